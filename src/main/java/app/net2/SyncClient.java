/*
 * Keeps a capped list of text lines for each instance, and runs a static polling loop that reads
 * text, a table of entries and a server list from a remote host. addLinesWithPrefix and addLines
 * split incoming text with BitmapFont.defaultFont, append the pieces to lines, drop entries after
 * the first until the cap holds, and may ask the current World to refresh. runSyncLoop sleeps,
 * connects, sends LobbyScreen.handshake and checks the reply. On a match it reads a fixed sequence
 * of lines into Announcement.parts, Catalog and pending, then rebuilds game state. Sizes, indices,
 * limits and the port all come from the static constants table.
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
 * Final class that combines two things: per-instance state (host, port and lines) and static state
 * (the loop flags, pending and constants) that every instance shares. The static initializer must
 * finish before any method runs, because every method except the comparison helpers and clears
 * reads constants.
 */
public final class SyncClient {

   /**
    * Port given to the two-argument constructor. runSyncLoop does not read this field; it connects
    * to a port read from constants[90].
    */
   public int port;
   /**
    * Host given to the two-argument constructor. The no-argument constructor leaves it null.
    * runSyncLoop builds its own host string on each pass instead of reading this field.
    */
   public String host;
   /**
    * Per-instance list of display lines. Both add methods append to it, and trimLines keeps its
    * size at or below constants[29]. It starts empty for every new instance, and clears never
    * touches it.
    */
   public ServerList lines = new ServerList();
   /**
    * runSyncLoop keeps looping only while this flag is true, because its condition negates
    * isFalse. Its default is false and cinitclone does not set it, so a caller must set it to true
    * before calling runSyncLoop, or the loop body never runs. The success path of a pass reassigns
    * it from constants[0].
    */
   public static boolean stopped;
   /**
    * Set again on every connection, first from constants[0] and then from whether the server's
    * trimmed reply equals the decoded expected text. Any code reading it sees the result of the
    * latest pass.
    */
   public static boolean authorized;
   /**
    * Shared list that runSyncLoop appends trimmed server strings to. Each successful pass adds
    * more entries, and duplicates are not filtered out. cinitclone replaces it with a new empty
    * list, and clears sets it to null.
    */
   public static ServerList pending;
   /**
    * Becomes true once a handshake line has been written, and only clears resets it. While it is
    * false, each pass of runSyncLoop calls GameScreen2.showExitPrompt before sleeping.
    */
   public static boolean helloSent;
   /**
    * Lookup table of 125 ints that initConstants fills. Every array size, array index, limit,
    * boolean seed and the port in this class are read from here. It is null before initConstants
    * runs and after clears.
    */
   private static int[] constants;

   static {
      // Runs once at class initialization, before cinitclone builds the constants table that the
      // other methods depend on.
      Static.regClass(160);
      // Builds constants and pending at class initialization, so both exist before any instance or
      // static method is used.
      cinitclone();
   }

   /**
    * Rebuilds the constants table and replaces pending with a new empty list. Calling it a second
    * time discards any server entries already queued. It is the only shown way to restore state
    * after clears has set both fields to null.
    */
   public static void cinitclone() {
      // Must come first, because every other method reads constants for its indices and sizes.
      initConstants();
      // A fresh list means earlier entries are not carried over into the new state.
      pending = new ServerList();
   }

   /**
    * Stores the given host and port without checking them. lines is already an empty list from its
    * field initializer.
    */
   public SyncClient(String host, int port) {
      this.host = host;
      this.port = port;
   }

   /**
    * Leaves host null and port zero. lines still starts as an empty list.
    */
   public SyncClient() {
   }

   /**
    * Appends one heading line, made of a decoded prefix followed by title, and then one line for
    * each piece that splitLines cuts text into, each with its own decoded prefix. It then trims
    * the list and may refresh the World. For example, if text splits into three pieces, four
    * entries are appended before trimming. The method uses both strings without checking them for
    * null.
    */
   public final void addLinesWithPrefix(String title, String text) {
      // The refresh decision is made before anything is appended, so the comparison uses the size
      // before this call. Checking after the append would compare against a larger size and give a
      // different answer.
      int refreshNeeded = constants[0];
      // Because && short-circuits, ClientState.getInstance() is only called while World.online is
      // true. The test uses reference identity, so this instance must be the current one.
      // constants[1] is the length of a one-character string, so the right side is the last index.
      // For example, with five lines, World.playerSlot must equal 4; with an empty list it would
      // have to equal -1.
      if(isTrue(World.online?1:0) && isSame(ClientState.getInstance().current(), this)
              && isEqual(World.playerSlot, this.lines.size() - constants[1])) {
         // Marks that a refresh is needed; step 155 reads this flag after trimming.
         refreshNeeded = constants[1];
      }

      // Holds the same list reference as this.lines; the heading entry is appended through it.
      ServerList target = this.lines;
      byte[] titleHead = new byte[constants[2]];
      titleHead[constants[0]] = (byte)constants[0];
      titleHead[constants[1]] = (byte)constants[3];
      titleHead[constants[4]] = (byte)constants[0];
      titleHead[constants[5]] = (byte)constants[3];
      titleHead[constants[6]] = (byte)constants[0];
      titleHead[constants[7]] = (byte)constants[8];
      titleHead[constants[9]] = (byte)constants[0];
      titleHead[constants[10]] = (byte)constants[11];
      titleHead[constants[12]] = (byte)constants[0];
      titleHead[constants[13]] = (byte)constants[14];
      titleHead[constants[15]] = (byte)constants[0];
      titleHead[constants[16]] = (byte)constants[17];
      titleHead[constants[18]] = (byte)constants[0];
      titleHead[constants[19]] = (byte)constants[11];
      titleHead[constants[20]] = (byte)constants[0];
      titleHead[constants[21]] = (byte)constants[3];
      // The head array is turned into a string here. At step 93 it becomes the first argument to
      // StringDecoder.decrypt, and the tail built next becomes the second.
      String titlePrefix = StringDecoder.pairsToString(titleHead);
      // The tail arrays here are sized constants[22], which is larger than the head size
      // constants[2], since constants[2] is itself written as an index into the tail.
      byte[] titleTail = new byte[constants[22]];
      titleTail[constants[0]] = (byte)constants[0];
      titleTail[constants[1]] = (byte)constants[3];
      titleTail[constants[4]] = (byte)constants[0];
      titleTail[constants[5]] = (byte)constants[23];
      titleTail[constants[6]] = (byte)constants[0];
      titleTail[constants[7]] = (byte)constants[24];
      titleTail[constants[9]] = (byte)constants[0];
      titleTail[constants[10]] = (byte)constants[25];
      titleTail[constants[12]] = (byte)constants[0];
      titleTail[constants[13]] = (byte)constants[26];
      titleTail[constants[15]] = (byte)constants[0];
      titleTail[constants[16]] = (byte)constants[27];
      titleTail[constants[18]] = (byte)constants[0];
      titleTail[constants[19]] = (byte)constants[28];
      titleTail[constants[20]] = (byte)constants[0];
      titleTail[constants[21]] = (byte)constants[29];
      titleTail[constants[2]] = (byte)constants[0];
      titleTail[constants[30]] = (byte)constants[31];
      titleTail[constants[32]] = (byte)constants[0];
      titleTail[constants[33]] = (byte)constants[34];
      titleTail[constants[35]] = (byte)constants[0];
      titleTail[constants[36]] = (byte)constants[37];
      titleTail[constants[38]] = (byte)constants[0];
      titleTail[constants[39]] = (byte)constants[40];
      // The decoded prefix goes first and title is appended unchanged, so the heading is always
      // the first entry this call adds.
      target.addElement(String.valueOf(new StringBuilder(StringDecoder.decrypt(titlePrefix,
              StringDecoder.pairsToString(titleTail))).append(title)));
      // Cuts text into a ServerList of pieces using BitmapFont.defaultFont and the limit
      // constants[41]. addLines uses the same limit, so both methods split text the same way.
      ServerList wrapped = BitmapFont.defaultFont.splitLines(text, constants[41]);
      // Loop index starting at constants[0], the same value used as the first index in every table
      // access in this class.
      int index = constants[0];
      "".length();
      if(null != null) {
         return;
      }

      // Visits each piece in order. If splitLines returns an empty list, only the heading from
      // step 93 is added.
      for(; !isAtLeast(index, wrapped.size()); index++) {
         // Each pass rebuilds the line prefix from the same constant entries before appending the
         // piece at the current index.
         ServerList lineTarget = this.lines;
         byte[] lineHead = new byte[constants[2]];
         lineHead[constants[0]] = (byte)constants[0];
         lineHead[constants[1]] = (byte)constants[3];
         lineHead[constants[4]] = (byte)constants[0];
         lineHead[constants[5]] = (byte)constants[29];
         lineHead[constants[6]] = (byte)constants[0];
         lineHead[constants[7]] = (byte)constants[29];
         lineHead[constants[9]] = (byte)constants[0];
         lineHead[constants[10]] = (byte)constants[8];
         lineHead[constants[12]] = (byte)constants[0];
         lineHead[constants[13]] = (byte)constants[42];
         lineHead[constants[15]] = (byte)constants[0];
         lineHead[constants[16]] = (byte)constants[14];
         lineHead[constants[18]] = (byte)constants[0];
         lineHead[constants[19]] = (byte)constants[43];
         lineHead[constants[20]] = (byte)constants[0];
         lineHead[constants[21]] = (byte)constants[44];
         // This prefix is built from different constant entries than the heading prefix, so the
         // body lines and the heading get separate decoded prefixes.
         String linePrefix = StringDecoder.pairsToString(lineHead);
         byte[] lineTail = new byte[constants[22]];
         lineTail[constants[0]] = (byte)constants[0];
         lineTail[constants[1]] = (byte)constants[34];
         lineTail[constants[4]] = (byte)constants[0];
         lineTail[constants[5]] = (byte)constants[37];
         lineTail[constants[6]] = (byte)constants[0];
         lineTail[constants[7]] = (byte)constants[45];
         lineTail[constants[9]] = (byte)constants[0];
         lineTail[constants[10]] = (byte)constants[31];
         lineTail[constants[12]] = (byte)constants[0];
         lineTail[constants[13]] = (byte)constants[46];
         lineTail[constants[15]] = (byte)constants[0];
         lineTail[constants[16]] = (byte)constants[28];
         lineTail[constants[18]] = (byte)constants[0];
         lineTail[constants[19]] = (byte)constants[27];
         lineTail[constants[20]] = (byte)constants[0];
         lineTail[constants[21]] = (byte)constants[47];
         lineTail[constants[2]] = (byte)constants[0];
         lineTail[constants[30]] = (byte)constants[25];
         lineTail[constants[32]] = (byte)constants[0];
         lineTail[constants[33]] = (byte)constants[48];
         lineTail[constants[35]] = (byte)constants[0];
         lineTail[constants[36]] = (byte)constants[23];
         lineTail[constants[38]] = (byte)constants[0];
         lineTail[constants[39]] = (byte)constants[40];
         // Appends the decoded prefix plus the piece at the current index, keeping the pieces in
         // the order splitLines returned them.
         lineTarget.addElement(String.valueOf(new StringBuilder(StringDecoder.decrypt(linePrefix,
                 StringDecoder.pairsToString(lineTail))).append(wrapped.elementAt(index))));
      }

      // Trimming comes before the refresh so the size check covers everything just added and
      // the refresh sees the trimmed list.
      this.trimLines();

      // Runs only when step 46 set the flag. It asks World.current() to refresh once per call,
      // however many lines were added.
      if(isTrue(refreshNeeded)) {
         World.current().refresh();
      }
   }

   /**
    * Removes the entry at index constants[1] (the second position) again and again until size is
    * at most constants[29]. Each removal moves later entries down one place. For example, if the
    * list is three entries over the cap, three removals happen, and the entries that were at
    * positions 1, 2 and 3 are dropped.
    */
   private void trimLines() {
      "".length();
      if(" ".length() << " ".length() < 0) {
         return;
      }

      // the first line is kept, older lines after it are dropped
      while(!isAtMost(this.lines.size(), constants[29])) {
         // Removing at a fixed index instead of the last index drops the oldest lines after the
         // first one, so the newest lines appended at the end survive.
         this.lines.removeElementAt(constants[1]);
      }
   }

   /**
    * Same steps as addLinesWithPrefix, but with no heading and no prefixes. Each piece from
    * splitLines is appended as it is, then the list is trimmed and the World may refresh. For
    * example, text that splits into two pieces adds exactly two entries before trimming.
    */
   public final void addLines(String text) {
      // Decided before appending for the same reason as in addLinesWithPrefix: the last-index test
      // must use the size from before this call.
      int refreshNeeded = constants[0];
      if(isTrue(World.online?1:0) && isSame(ClientState.getInstance().current(), this)
              && isEqual(World.playerSlot, this.lines.size() - constants[1])) {
         refreshNeeded = constants[1];
      }

      // Uses the same font and limit constants[41] as addLinesWithPrefix.
      ServerList wrapped = BitmapFont.defaultFont.splitLines(text, constants[41]);
      int index = constants[0];
      "".length();
      if(" ".length() != " ".length()) {
         return;
      }

      // An empty result from splitLines adds nothing, but trimLines still runs and a refresh may
      // still happen.
      for(; !isAtLeast(index, wrapped.size()); index++) {
         this.lines.addElement(wrapped.elementAt(index));
      }

      // Trimming first means the refresh at step 193 sees the list already within its cap.
      this.trimLines();

      // Refreshes only if the state checked at step 174 held before the append.
      if(isTrue(refreshNeeded)) {
         World.current().refresh();
      }
   }

   /**
    * Blocks the calling thread, looping through sleep, connect, handshake, reply check and data
    * read until stopped is false when the loop condition is checked. Two preconditions apply:
    * stopped must be true on entry, and constants must be built. Every exception inside a pass is
    * caught, so a failure only shows a message and the next pass tries again after the sleep.
    */
   public static void runSyncLoop() {
      "".length();
      if(((0x6b ^ 0x6e) & ~(0x25 ^ 0x20)) != 0) {
         return;
      }

      // Checked before every pass, including after the continue statements at steps 711 and 848.
      // Setting stopped to false from anywhere ends the loop at the next check.
      while(!isFalse(stopped?1:0)) {
         try {
            // Until a handshake has been written on some earlier pass, every pass shows the exit
            // prompt first. This includes passes after connection failures that happened before
            // the handshake was sent.
            if(isFalse(helloSent?1:0)) {
               GameScreen2.showExitPrompt();
            }

            // Waits 3120 ms before every connection attempt, including the first one. Retries
            // after a failure are therefore spaced by at least this pause. If the sleep is
            // interrupted, the catch at step 848 starts the next pass.
            Thread.sleep(3120L);
            // Head array for the host string. It is rebuilt on every pass, as are all the other
            // decoded strings in this loop.
            byte[] hostHead = new byte[constants[2]];
            hostHead[constants[0]] = (byte)constants[0];
            hostHead[constants[1]] = (byte)constants[43];
            hostHead[constants[4]] = (byte)constants[0];
            hostHead[constants[5]] = (byte)constants[29];
            hostHead[constants[6]] = (byte)constants[0];
            hostHead[constants[7]] = (byte)constants[43];
            hostHead[constants[9]] = (byte)constants[0];
            hostHead[constants[10]] = (byte)constants[49];
            hostHead[constants[12]] = (byte)constants[0];
            hostHead[constants[13]] = (byte)constants[50];
            hostHead[constants[15]] = (byte)constants[0];
            hostHead[constants[16]] = (byte)constants[51];
            hostHead[constants[18]] = (byte)constants[0];
            hostHead[constants[19]] = (byte)constants[52];
            hostHead[constants[20]] = (byte)constants[0];
            hostHead[constants[21]] = (byte)constants[29];
            String hostPrefix = StringDecoder.pairsToString(hostHead);
            byte[] hostTail = new byte[constants[44]];
            hostTail[constants[0]] = (byte)constants[0];
            hostTail[constants[1]] = (byte)constants[53];
            hostTail[constants[4]] = (byte)constants[0];
            hostTail[constants[5]] = (byte)constants[54];
            hostTail[constants[6]] = (byte)constants[0];
            hostTail[constants[7]] = (byte)constants[55];
            hostTail[constants[9]] = (byte)constants[0];
            hostTail[constants[10]] = (byte)constants[23];
            hostTail[constants[12]] = (byte)constants[0];
            hostTail[constants[13]] = (byte)constants[56];
            hostTail[constants[15]] = (byte)constants[0];
            hostTail[constants[16]] = (byte)constants[53];
            hostTail[constants[18]] = (byte)constants[0];
            hostTail[constants[19]] = (byte)constants[57];
            hostTail[constants[20]] = (byte)constants[0];
            hostTail[constants[21]] = (byte)constants[46];
            hostTail[constants[2]] = (byte)constants[0];
            hostTail[constants[30]] = (byte)constants[58];
            hostTail[constants[32]] = (byte)constants[0];
            hostTail[constants[33]] = (byte)constants[59];
            hostTail[constants[35]] = (byte)constants[0];
            hostTail[constants[36]] = (byte)constants[23];
            hostTail[constants[38]] = (byte)constants[0];
            hostTail[constants[39]] = (byte)constants[43];
            hostTail[constants[22]] = (byte)constants[0];
            hostTail[constants[60]] = (byte)constants[61];
            hostTail[constants[62]] = (byte)constants[0];
            hostTail[constants[63]] = (byte)constants[64];
            hostTail[constants[65]] = (byte)constants[0];
            hostTail[constants[66]] = (byte)constants[45];
            hostTail[constants[67]] = (byte)constants[0];
            hostTail[constants[68]] = (byte)constants[69];
            hostTail[constants[70]] = (byte)constants[0];
            hostTail[constants[71]] = (byte)constants[23];
            hostTail[constants[72]] = (byte)constants[0];
            hostTail[constants[73]] = (byte)constants[74];
            hostTail[constants[75]] = (byte)constants[0];
            hostTail[constants[76]] = (byte)constants[77];
            hostTail[constants[78]] = (byte)constants[0];
            hostTail[constants[79]] = (byte)constants[80];
            hostTail[constants[81]] = (byte)constants[0];
            hostTail[constants[82]] = (byte)constants[83];
            hostTail[constants[84]] = (byte)constants[0];
            hostTail[constants[85]] = (byte)constants[23];
            hostTail[constants[86]] = (byte)constants[0];
            hostTail[constants[87]] = (byte)constants[40];
            hostTail[constants[88]] = (byte)constants[0];
            hostTail[constants[89]] = (byte)constants[40];
            // The host is derived again on every pass from fixed table data, so each attempt
            // connects to the same address.
            String host = StringDecoder.decrypt(hostPrefix, StringDecoder.pairsToString(hostTail));
            // The port comes from constants[90]; the instance port field is not used here.
            int port = constants[90];

            try {
               // The try-with-resources closes the socket on every exit from the block: normal
               // end, break body, or an exception. Connection errors thrown by
               // SocketFactory.connect go to the handler at step 713.
               try (Socket socket = SocketFactory.connect(host, port)) {
                  // A labeled block, so that the parse-error handler can leave it with break body
                  // and still let the socket close normally.
                  body: {
                     OutputStream outputStream = socket.getOutputStream();
                     // Autoflush is on because constants[1] is nonzero. Each println is sent right
                     // away. Without it, the handshake could stay in the buffer while step 297
                     // waits for a reply that never comes.
                     PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                             StandardCharsets.UTF_8), constants[1] != 0);
                     // Both directions use UTF-8, so the handshake and every line read are encoded
                     // the same way.
                     InputStream inputStream = socket.getInputStream();
                     BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                             StandardCharsets.UTF_8));
                     // The handshake is written only while not yet authorized.
                     // Each pass opens a new connection, which gets the handshake again.
                     authorized = constants[0] != 0;
                     // Because step 291 has just reset authorized, this branch runs on every
                     // connection, and each new socket gets the handshake.
                     if(isFalse(authorized?1:0)) {
                        writer.println(LobbyScreen.handshake);
                        // Once set, later passes skip the exit prompt at step 205.
                        helloSent = constants[1] != 0;
                     }

                     // The first reply line decides authorization. If the server closes the stream
                     // first, readLine returns null, trim throws NullPointerException, and the
                     // handler at step 713 shows the failure message.
                     String reply = reader.readLine().trim();
                     byte[] replyHead = new byte[constants[2]];
                     replyHead[constants[0]] = (byte)constants[0];
                     replyHead[constants[1]] = (byte)constants[52];
                     replyHead[constants[4]] = (byte)constants[0];
                     replyHead[constants[5]] = (byte)constants[11];
                     replyHead[constants[6]] = (byte)constants[0];
                     replyHead[constants[7]] = (byte)constants[83];
                     replyHead[constants[9]] = (byte)constants[0];
                     replyHead[constants[10]] = (byte)constants[52];
                     replyHead[constants[12]] = (byte)constants[0];
                     replyHead[constants[13]] = (byte)constants[11];
                     replyHead[constants[15]] = (byte)constants[0];
                     replyHead[constants[16]] = (byte)constants[29];
                     replyHead[constants[18]] = (byte)constants[0];
                     replyHead[constants[19]] = (byte)constants[43];
                     replyHead[constants[20]] = (byte)constants[0];
                     replyHead[constants[21]] = (byte)constants[51];
                     String replyPrefix = StringDecoder.pairsToString(replyHead);
                     byte[] replyTail = new byte[constants[22]];
                     replyTail[constants[0]] = (byte)constants[0];
                     replyTail[constants[1]] = (byte)constants[61];
                     replyTail[constants[4]] = (byte)constants[0];
                     replyTail[constants[5]] = (byte)constants[91];
                     replyTail[constants[6]] = (byte)constants[0];
                     replyTail[constants[7]] = (byte)constants[92];
                     replyTail[constants[9]] = (byte)constants[0];
                     replyTail[constants[10]] = (byte)constants[26];
                     replyTail[constants[12]] = (byte)constants[0];
                     replyTail[constants[13]] = (byte)constants[92];
                     replyTail[constants[15]] = (byte)constants[0];
                     replyTail[constants[16]] = (byte)constants[93];
                     replyTail[constants[18]] = (byte)constants[0];
                     replyTail[constants[19]] = (byte)constants[28];
                     replyTail[constants[20]] = (byte)constants[0];
                     replyTail[constants[21]] = (byte)constants[94];
                     replyTail[constants[2]] = (byte)constants[0];
                     replyTail[constants[30]] = (byte)constants[95];
                     replyTail[constants[32]] = (byte)constants[0];
                     replyTail[constants[33]] = (byte)constants[23];
                     replyTail[constants[35]] = (byte)constants[0];
                     replyTail[constants[36]] = (byte)constants[80];
                     replyTail[constants[38]] = (byte)constants[0];
                     replyTail[constants[39]] = (byte)constants[40];
                     // An exact, case-sensitive match against the decoded text, after trimming
                     // only the reply side. Any other reply sends control to the else branch at
                     // step 707.
                     authorized = reply.equals(StringDecoder.decrypt(replyPrefix, StringDecoder.pairsToString(replyTail)));
                     // Lines read after authorization: heading, count, that many body lines,
                     // footer, table line and server line, in that order. Reading any of them out
                     // of order would shift every later field.
                     if(isTrue(authorized?1:0)) {
                        // Heading text, stored as the first of the three Announcement.parts
                        // entries at step 571.
                        String heading = reader.readLine();
                        String countLine = reader.readLine();
                        // The count line must be a plain decimal int; otherwise parseInt throws
                        // NumberFormatException and the handler at step 713 runs. A count of zero
                        // or less reads no body lines and leaves the body empty.
                        int lineCount = Integer.parseInt(countLine);
                        // Collects the body lines. It is turned into a single string only after
                        // the table has been parsed successfully.
                        StringBuffer text = new StringBuffer();
                        int line = constants[0];
                        "".length();
                        if(((0x79 ^ 0x50) & ~(0x44 ^ 0x6d)) != 0) {
                           return;
                        }

                        // Reads exactly lineCount more lines. For example, a count of 3 reads
                        // three lines, and each one is followed by the decoded separator, so the
                        // body ends with a separator too.
                        for(; !isAtLeast(line, lineCount); line++) {
                           // append returns the same buffer, so appended and text are one object.
                           // If the stream ends early, readLine returns null and
                           // StringBuffer.append adds the four characters null instead of
                           // throwing.
                           StringBuffer appended = text.append(reader.readLine());
                           byte[] breakHead = new byte[constants[2]];
                           breakHead[constants[0]] = (byte)constants[0];
                           breakHead[constants[1]] = (byte)constants[44];
                           breakHead[constants[4]] = (byte)constants[0];
                           breakHead[constants[5]] = (byte)constants[3];
                           breakHead[constants[6]] = (byte)constants[0];
                           breakHead[constants[7]] = (byte)constants[11];
                           breakHead[constants[9]] = (byte)constants[0];
                           breakHead[constants[10]] = (byte)constants[96];
                           breakHead[constants[12]] = (byte)constants[0];
                           breakHead[constants[13]] = (byte)constants[69];
                           breakHead[constants[15]] = (byte)constants[0];
                           breakHead[constants[16]] = (byte)constants[43];
                           breakHead[constants[18]] = (byte)constants[0];
                           breakHead[constants[19]] = (byte)constants[3];
                           breakHead[constants[20]] = (byte)constants[0];
                           breakHead[constants[21]] = (byte)constants[14];
                           String breakPrefix = StringDecoder.pairsToString(breakHead);
                           byte[] breakTail = new byte[constants[22]];
                           breakTail[constants[0]] = (byte)constants[0];
                           breakTail[constants[1]] = (byte)constants[97];
                           breakTail[constants[4]] = (byte)constants[0];
                           breakTail[constants[5]] = (byte)constants[98];
                           breakTail[constants[6]] = (byte)constants[0];
                           breakTail[constants[7]] = (byte)constants[50];
                           breakTail[constants[9]] = (byte)constants[0];
                           breakTail[constants[10]] = (byte)constants[99];
                           breakTail[constants[12]] = (byte)constants[0];
                           breakTail[constants[13]] = (byte)constants[43];
                           breakTail[constants[15]] = (byte)constants[0];
                           breakTail[constants[16]] = (byte)constants[74];
                           breakTail[constants[18]] = (byte)constants[0];
                           breakTail[constants[19]] = (byte)constants[45];
                           breakTail[constants[20]] = (byte)constants[0];
                           breakTail[constants[21]] = (byte)constants[56];
                           breakTail[constants[2]] = (byte)constants[0];
                           breakTail[constants[30]] = (byte)constants[47];
                           breakTail[constants[32]] = (byte)constants[0];
                           breakTail[constants[33]] = (byte)constants[29];
                           breakTail[constants[35]] = (byte)constants[0];
                           breakTail[constants[36]] = (byte)constants[100];
                           breakTail[constants[38]] = (byte)constants[0];
                           breakTail[constants[39]] = (byte)constants[40];
                           // Adds the decoded separator after each body line, including the last
                           // one.
                           appended.append(StringDecoder.decrypt(breakPrefix, StringDecoder.pairsToString(breakTail)));
                           "".length();
                        }

                        // Footer text, stored as the third Announcement.parts entry.
                        String footer = reader.readLine();
                        // One line holding every table entry. It is split at step 501, inside the
                        // inner try.
                        String catalogLine = reader.readLine();
                        // One line holding every server entry. It is split at step 448, before the
                        // inner try, so an error there reaches the handler at step 713 instead of
                        // the parse-error handler.
                        String serverLine = reader.readLine();
                        byte[] serverSepHead = new byte[constants[2]];
                        serverSepHead[constants[0]] = (byte)constants[0];
                        serverSepHead[constants[1]] = (byte)constants[50];
                        serverSepHead[constants[4]] = (byte)constants[0];
                        serverSepHead[constants[5]] = (byte)constants[44];
                        serverSepHead[constants[6]] = (byte)constants[0];
                        serverSepHead[constants[7]] = (byte)constants[51];
                        serverSepHead[constants[9]] = (byte)constants[0];
                        serverSepHead[constants[10]] = (byte)constants[42];
                        serverSepHead[constants[12]] = (byte)constants[0];
                        serverSepHead[constants[13]] = (byte)constants[44];
                        serverSepHead[constants[15]] = (byte)constants[0];
                        serverSepHead[constants[16]] = (byte)constants[29];
                        serverSepHead[constants[18]] = (byte)constants[0];
                        serverSepHead[constants[19]] = (byte)constants[8];
                        serverSepHead[constants[20]] = (byte)constants[0];
                        serverSepHead[constants[21]] = (byte)constants[69];
                        String serverSepPrefix = StringDecoder.pairsToString(serverSepHead);
                        byte[] serverSepTail = new byte[constants[22]];
                        serverSepTail[constants[0]] = (byte)constants[0];
                        serverSepTail[constants[1]] = (byte)constants[51];
                        serverSepTail[constants[4]] = (byte)constants[0];
                        serverSepTail[constants[5]] = (byte)constants[61];
                        serverSepTail[constants[6]] = (byte)constants[0];
                        serverSepTail[constants[7]] = (byte)constants[31];
                        serverSepTail[constants[9]] = (byte)constants[0];
                        serverSepTail[constants[10]] = (byte)constants[56];
                        serverSepTail[constants[12]] = (byte)constants[0];
                        serverSepTail[constants[13]] = (byte)constants[58];
                        serverSepTail[constants[15]] = (byte)constants[0];
                        serverSepTail[constants[16]] = (byte)constants[51];
                        serverSepTail[constants[18]] = (byte)constants[0];
                        serverSepTail[constants[19]] = (byte)constants[53];
                        serverSepTail[constants[20]] = (byte)constants[0];
                        serverSepTail[constants[21]] = (byte)constants[46];
                        serverSepTail[constants[2]] = (byte)constants[0];
                        serverSepTail[constants[30]] = (byte)constants[42];
                        serverSepTail[constants[32]] = (byte)constants[0];
                        serverSepTail[constants[33]] = (byte)constants[97];
                        serverSepTail[constants[35]] = (byte)constants[0];
                        serverSepTail[constants[36]] = (byte)constants[80];
                        serverSepTail[constants[38]] = (byte)constants[0];
                        serverSepTail[constants[39]] = (byte)constants[40];
                        // The server separator is assembled from exactly the same constant entries
                        // as the table separator at steps 458 to 500, so both lines are split on
                        // the same string.
                        String[] servers = TextUtil.split(serverLine, StringDecoder.decrypt(serverSepPrefix,
                                StringDecoder.pairsToString(serverSepTail)));
                        int server = constants[0];
                        "".length();
                        if(" ".length() << " ".length() == " ".length()) {
                           return;
                        }

                        // Cleared before the table is parsed, so it stays null even when the parse
                        // below fails.
                        GameScreen2.pendingScreen = null;
                        // Errors from here on (a bad entry, a number out of range, or a failure in
                        // the rebuild calls) show the message built at steps 587 to 694 instead of
                        // the connection-failure message.
                        try {
                           byte[] catalogSepHead = new byte[constants[2]];
                           catalogSepHead[constants[0]] = (byte)constants[0];
                           catalogSepHead[constants[1]] = (byte)constants[50];
                           catalogSepHead[constants[4]] = (byte)constants[0];
                           catalogSepHead[constants[5]] = (byte)constants[44];
                           catalogSepHead[constants[6]] = (byte)constants[0];
                           catalogSepHead[constants[7]] = (byte)constants[51];
                           catalogSepHead[constants[9]] = (byte)constants[0];
                           catalogSepHead[constants[10]] = (byte)constants[42];
                           catalogSepHead[constants[12]] = (byte)constants[0];
                           catalogSepHead[constants[13]] = (byte)constants[44];
                           catalogSepHead[constants[15]] = (byte)constants[0];
                           catalogSepHead[constants[16]] = (byte)constants[29];
                           catalogSepHead[constants[18]] = (byte)constants[0];
                           catalogSepHead[constants[19]] = (byte)constants[8];
                           catalogSepHead[constants[20]] = (byte)constants[0];
                           catalogSepHead[constants[21]] = (byte)constants[69];
                           String catalogSepPrefix = StringDecoder.pairsToString(catalogSepHead);
                           byte[] catalogSepTail = new byte[constants[22]];
                           catalogSepTail[constants[0]] = (byte)constants[0];
                           catalogSepTail[constants[1]] = (byte)constants[51];
                           catalogSepTail[constants[4]] = (byte)constants[0];
                           catalogSepTail[constants[5]] = (byte)constants[61];
                           catalogSepTail[constants[6]] = (byte)constants[0];
                           catalogSepTail[constants[7]] = (byte)constants[31];
                           catalogSepTail[constants[9]] = (byte)constants[0];
                           catalogSepTail[constants[10]] = (byte)constants[56];
                           catalogSepTail[constants[12]] = (byte)constants[0];
                           catalogSepTail[constants[13]] = (byte)constants[58];
                           catalogSepTail[constants[15]] = (byte)constants[0];
                           catalogSepTail[constants[16]] = (byte)constants[51];
                           catalogSepTail[constants[18]] = (byte)constants[0];
                           catalogSepTail[constants[19]] = (byte)constants[53];
                           catalogSepTail[constants[20]] = (byte)constants[0];
                           catalogSepTail[constants[21]] = (byte)constants[46];
                           catalogSepTail[constants[2]] = (byte)constants[0];
                           catalogSepTail[constants[30]] = (byte)constants[42];
                           catalogSepTail[constants[32]] = (byte)constants[0];
                           catalogSepTail[constants[33]] = (byte)constants[97];
                           catalogSepTail[constants[35]] = (byte)constants[0];
                           catalogSepTail[constants[36]] = (byte)constants[80];
                           catalogSepTail[constants[38]] = (byte)constants[0];
                           catalogSepTail[constants[39]] = (byte)constants[40];
                           // Gives one string per table entry; each entry is trimmed and split
                           // into fields below.
                           String[] entries = TextUtil.split(catalogLine, StringDecoder.decrypt(catalogSepPrefix,
                                   StringDecoder.pairsToString(catalogSepTail)));
                           // All five Catalog arrays are replaced with new arrays of the entry
                           // count before any entry is parsed. If parsing stops partway, these new
                           // arrays stay in place, with the remaining slots still null or zero.
                           Catalog.names = new String[entries.length];
                           Catalog.labels = new String[entries.length];
                           Catalog.values = new short[entries.length];
                           Catalog.kinds = new byte[entries.length];
                           Catalog.ids = new int[entries.length];
                           int entry = constants[0];
                           "".length();
                           if(-" ".length() != -" ".length()) {
                              return;
                           }

                           // Fills every array slot at the same index, so the five arrays stay
                           // parallel: slot i of each describes entry i.
                           for(; !isAtLeast(entry, entries.length); entry++) {
                              // Trimming removes whitespace around the entry before it is split
                              // into fields.
                              String entryText = entries[entry].trim();
                              byte[] fieldSepHead = new byte[constants[2]];
                              fieldSepHead[constants[0]] = (byte)constants[0];
                              fieldSepHead[constants[1]] = (byte)constants[17];
                              fieldSepHead[constants[4]] = (byte)constants[0];
                              fieldSepHead[constants[5]] = (byte)constants[43];
                              fieldSepHead[constants[6]] = (byte)constants[0];
                              fieldSepHead[constants[7]] = (byte)constants[96];
                              fieldSepHead[constants[9]] = (byte)constants[0];
                              fieldSepHead[constants[10]] = (byte)constants[8];
                              fieldSepHead[constants[12]] = (byte)constants[0];
                              fieldSepHead[constants[13]] = (byte)constants[44];
                              fieldSepHead[constants[15]] = (byte)constants[0];
                              fieldSepHead[constants[16]] = (byte)constants[43];
                              fieldSepHead[constants[18]] = (byte)constants[0];
                              fieldSepHead[constants[19]] = (byte)constants[83];
                              fieldSepHead[constants[20]] = (byte)constants[0];
                              fieldSepHead[constants[21]] = (byte)constants[52];
                              String fieldSepPrefix = StringDecoder.pairsToString(fieldSepHead);
                              byte[] fieldSepTail = new byte[constants[22]];
                              fieldSepTail[constants[0]] = (byte)constants[0];
                              fieldSepTail[constants[1]] = (byte)constants[69];
                              fieldSepTail[constants[4]] = (byte)constants[0];
                              fieldSepTail[constants[5]] = (byte)constants[101];
                              fieldSepTail[constants[6]] = (byte)constants[0];
                              fieldSepTail[constants[7]] = (byte)constants[91];
                              fieldSepTail[constants[9]] = (byte)constants[0];
                              fieldSepTail[constants[10]] = (byte)constants[52];
                              fieldSepTail[constants[12]] = (byte)constants[0];
                              fieldSepTail[constants[13]] = (byte)constants[44];
                              fieldSepTail[constants[15]] = (byte)constants[0];
                              fieldSepTail[constants[16]] = (byte)constants[51];
                              fieldSepTail[constants[18]] = (byte)constants[0];
                              fieldSepTail[constants[19]] = (byte)constants[102];
                              fieldSepTail[constants[20]] = (byte)constants[0];
                              fieldSepTail[constants[21]] = (byte)constants[103];
                              fieldSepTail[constants[2]] = (byte)constants[0];
                              fieldSepTail[constants[30]] = (byte)constants[104];
                              fieldSepTail[constants[32]] = (byte)constants[0];
                              fieldSepTail[constants[33]] = (byte)constants[95];
                              fieldSepTail[constants[35]] = (byte)constants[0];
                              fieldSepTail[constants[36]] = (byte)constants[44];
                              fieldSepTail[constants[38]] = (byte)constants[0];
                              fieldSepTail[constants[39]] = (byte)constants[40];
                              // Each entry needs at least four fields. Fewer causes
                              // ArrayIndexOutOfBoundsException at the reads below, which the
                              // parse-error handler catches.
                              String[] fields = TextUtil.split(entryText, StringDecoder.decrypt(fieldSepPrefix,
                                      StringDecoder.pairsToString(fieldSepTail)));
                              Catalog.names[entry] = fields[constants[0]];
                              Catalog.labels[entry] = fields[constants[1]];
                              // Must parse as a short, so -32768 to 32767; anything else throws
                              // NumberFormatException into the parse-error handler.
                              Catalog.values[entry] = Short.parseShort(fields[constants[4]]);
                              // Must parse as a byte, so -128 to 127; for example, 200 fails and
                              // ends the parse.
                              Catalog.kinds[entry] = Byte.parseByte(fields[constants[5]]);
                              // The id is the entry's position in the received line, so the first
                              // entry gets the starting index and each later entry gets the next
                              // one.
                              Catalog.ids[entry] = entry;
                           }

                           // The lines and the entries are kept only once the whole table has been
                           // read, so a pass that fails adds nothing that the next pass adds again.
                           // Heading, body and footer are added in that order, three entries per
                           // successful read. Code that reads parts depends on this grouping.
                           Announcement.parts.addElement(heading);
                           // The body is stored as one string with the separators from step 398
                           // still in it.
                           Announcement.parts.addElement(text.toString());
                           Announcement.parts.addElement(footer);

                           // Reuses the server index declared before the inner try, and appends in
                           // the order the servers arrived.
                           for(; !isAtLeast(server, servers.length); server++) {
                              // pending is only appended to here.
                              pending.addElement(servers[server].trim());
                           }

                           // These four calls run only after the Catalog arrays,
                           // Announcement.parts and pending have all been filled in this pass, so
                           // each call runs after this pass's data is stored.
                           Catalog.build();
                           DataLoader.load();
                           GameScreen2.resetState();
                           GameScreen2.mainMenu.rebuild();
                           // The last step of a successful pass. The while condition rereads
                           // stopped after the continue at step 711, so this assignment decides
                           // whether another pass runs.
                           stopped = constants[0] != 0;
                        } catch (Exception parseError) {
                           // Head array for the message shown when parsing or the rebuild calls
                           // fail.
                           byte[] errorHead = new byte[constants[2]];
                           errorHead[constants[0]] = (byte)constants[0];
                           errorHead[constants[1]] = (byte)constants[42];
                           errorHead[constants[4]] = (byte)constants[0];
                           errorHead[constants[5]] = (byte)constants[14];
                           errorHead[constants[6]] = (byte)constants[0];
                           errorHead[constants[7]] = (byte)constants[83];
                           errorHead[constants[9]] = (byte)constants[0];
                           errorHead[constants[10]] = (byte)constants[14];
                           errorHead[constants[12]] = (byte)constants[0];
                           errorHead[constants[13]] = (byte)constants[42];
                           errorHead[constants[15]] = (byte)constants[0];
                           errorHead[constants[16]] = (byte)constants[83];
                           errorHead[constants[18]] = (byte)constants[0];
                           errorHead[constants[19]] = (byte)constants[8];
                           errorHead[constants[20]] = (byte)constants[0];
                           errorHead[constants[21]] = (byte)constants[50];
                           String errorPrefix = StringDecoder.pairsToString(errorHead);
                           byte[] errorTail = new byte[constants[105]];
                           errorTail[constants[0]] = (byte)constants[0];
                           errorTail[constants[1]] = (byte)constants[24];
                           errorTail[constants[4]] = (byte)constants[0];
                           errorTail[constants[5]] = (byte)constants[59];
                           errorTail[constants[6]] = (byte)constants[0];
                           errorTail[constants[7]] = (byte)constants[8];
                           errorTail[constants[9]] = (byte)constants[0];
                           errorTail[constants[10]] = (byte)constants[3];
                           errorTail[constants[12]] = (byte)constants[0];
                           errorTail[constants[13]] = (byte)constants[106];
                           errorTail[constants[15]] = (byte)constants[0];
                           errorTail[constants[16]] = (byte)constants[85];
                           errorTail[constants[18]] = (byte)constants[0];
                           errorTail[constants[19]] = (byte)constants[64];
                           errorTail[constants[20]] = (byte)constants[0];
                           errorTail[constants[21]] = (byte)constants[27];
                           errorTail[constants[2]] = (byte)constants[0];
                           errorTail[constants[30]] = (byte)constants[45];
                           errorTail[constants[32]] = (byte)constants[0];
                           errorTail[constants[33]] = (byte)constants[107];
                           errorTail[constants[35]] = (byte)constants[0];
                           errorTail[constants[36]] = (byte)constants[8];
                           errorTail[constants[38]] = (byte)constants[0];
                           errorTail[constants[39]] = (byte)constants[26];
                           errorTail[constants[22]] = (byte)constants[0];
                           errorTail[constants[60]] = (byte)constants[25];
                           errorTail[constants[62]] = (byte)constants[0];
                           errorTail[constants[63]] = (byte)constants[29];
                           errorTail[constants[65]] = (byte)constants[0];
                           errorTail[constants[66]] = (byte)constants[29];
                           errorTail[constants[67]] = (byte)constants[0];
                           errorTail[constants[68]] = (byte)constants[69];
                           errorTail[constants[70]] = (byte)constants[0];
                           errorTail[constants[71]] = (byte)constants[29];
                           errorTail[constants[72]] = (byte)constants[0];
                           errorTail[constants[73]] = (byte)constants[80];
                           errorTail[constants[75]] = (byte)constants[0];
                           errorTail[constants[76]] = (byte)constants[85];
                           errorTail[constants[78]] = (byte)constants[0];
                           errorTail[constants[79]] = (byte)constants[92];
                           errorTail[constants[81]] = (byte)constants[0];
                           errorTail[constants[82]] = (byte)constants[108];
                           errorTail[constants[84]] = (byte)constants[0];
                           errorTail[constants[85]] = (byte)constants[97];
                           errorTail[constants[86]] = (byte)constants[0];
                           errorTail[constants[87]] = (byte)constants[58];
                           errorTail[constants[88]] = (byte)constants[0];
                           errorTail[constants[89]] = (byte)constants[106];
                           errorTail[constants[44]] = (byte)constants[0];
                           errorTail[constants[3]] = (byte)constants[46];
                           errorTail[constants[29]] = (byte)constants[0];
                           errorTail[constants[51]] = (byte)constants[93];
                           errorTail[constants[69]] = (byte)constants[0];
                           errorTail[constants[42]] = (byte)constants[44];
                           errorTail[constants[52]] = (byte)constants[0];
                           errorTail[constants[43]] = (byte)constants[17];
                           errorTail[constants[83]] = (byte)constants[0];
                           errorTail[constants[14]] = (byte)constants[61];
                           errorTail[constants[109]] = (byte)constants[0];
                           errorTail[constants[110]] = (byte)constants[102];
                           errorTail[constants[111]] = (byte)constants[0];
                           errorTail[constants[40]] = (byte)constants[45];
                           errorTail[constants[112]] = (byte)constants[0];
                           errorTail[constants[113]] = (byte)constants[58];
                           errorTail[constants[114]] = (byte)constants[0];
                           errorTail[constants[103]] = (byte)constants[27];
                           errorTail[constants[25]] = (byte)constants[0];
                           errorTail[constants[101]] = (byte)constants[107];
                           errorTail[constants[115]] = (byte)constants[0];
                           errorTail[constants[37]] = (byte)constants[29];
                           errorTail[constants[116]] = (byte)constants[0];
                           errorTail[constants[59]] = (byte)constants[94];
                           errorTail[constants[91]] = (byte)constants[0];
                           errorTail[constants[54]] = (byte)constants[64];
                           errorTail[constants[48]] = (byte)constants[0];
                           errorTail[constants[55]] = (byte)constants[3];
                           errorTail[constants[34]] = (byte)constants[0];
                           errorTail[constants[26]] = (byte)constants[64];
                           errorTail[constants[47]] = (byte)constants[0];
                           errorTail[constants[95]] = (byte)constants[106];
                           errorTail[constants[56]] = (byte)constants[0];
                           errorTail[constants[94]] = (byte)constants[108];
                           errorTail[constants[117]] = (byte)constants[0];
                           errorTail[constants[53]] = (byte)constants[55];
                           errorTail[constants[58]] = (byte)constants[0];
                           errorTail[constants[100]] = (byte)constants[26];
                           errorTail[constants[98]] = (byte)constants[0];
                           errorTail[constants[27]] = (byte)constants[40];
                           // Shows the decoded parse-failure text. The received heading, body,
                           // footer and servers are not stored, because steps 571 to 579 never
                           // ran.
                           GameScreen2.showMessage(StringDecoder.decrypt(errorPrefix, StringDecoder.pairsToString(errorTail)));
                           "".length();
                           if(null != null) {
                              return;
                           }
                           // Leaves the labeled block. The socket then closes, and step 711 moves
                           // straight on to the next pass.
                           break body;
                        }

                        "".length();
                        if((0xbf ^ 0xba) <= 0) {
                           return;
                        }
                     } else {
                        // When the reply does not match, the next server line is shown as it is.
                        // If the stream has ended, this shows null instead of throwing.
                        GameScreen2.showMessage(reader.readLine());
                     }
                  }
               }
               // Reached after the socket closes, on success, on a parse failure, or when the
               // reply does not match. It skips the rest of the body and goes back to the loop
               // condition.
               continue;
            } catch (Exception error) {
               // Handles connection errors, a missing reply, a bad count, and read errors before
               // the inner try. The stack trace is printed to standard error before the message is
               // shown.
               error.printStackTrace();
               // Head array for the connection-failure message. Its tail is sized constants[118],
               // the largest tail in this class.
               byte[] failHead = new byte[constants[2]];
               failHead[constants[0]] = (byte)constants[0];
               failHead[constants[1]] = (byte)constants[44];
               failHead[constants[4]] = (byte)constants[0];
               failHead[constants[5]] = (byte)constants[50];
               failHead[constants[6]] = (byte)constants[0];
               failHead[constants[7]] = (byte)constants[8];
               failHead[constants[9]] = (byte)constants[0];
               failHead[constants[10]] = (byte)constants[49];
               failHead[constants[12]] = (byte)constants[0];
               failHead[constants[13]] = (byte)constants[3];
               failHead[constants[15]] = (byte)constants[0];
               failHead[constants[16]] = (byte)constants[52];
               failHead[constants[18]] = (byte)constants[0];
               failHead[constants[19]] = (byte)constants[43];
               failHead[constants[20]] = (byte)constants[0];
               failHead[constants[21]] = (byte)constants[50];
               String failPrefix = StringDecoder.pairsToString(failHead);
               byte[] failTail = new byte[constants[118]];
               failTail[constants[0]] = (byte)constants[0];
               failTail[constants[1]] = (byte)constants[53];
               failTail[constants[4]] = (byte)constants[0];
               failTail[constants[5]] = (byte)constants[107];
               failTail[constants[6]] = (byte)constants[0];
               failTail[constants[7]] = (byte)constants[103];
               failTail[constants[9]] = (byte)constants[0];
               failTail[constants[10]] = (byte)constants[118];
               failTail[constants[12]] = (byte)constants[0];
               failTail[constants[13]] = (byte)constants[59];
               failTail[constants[15]] = (byte)constants[0];
               failTail[constants[16]] = (byte)constants[103];
               failTail[constants[18]] = (byte)constants[0];
               failTail[constants[19]] = (byte)constants[31];
               failTail[constants[20]] = (byte)constants[0];
               failTail[constants[21]] = (byte)constants[17];
               failTail[constants[2]] = (byte)constants[0];
               failTail[constants[30]] = (byte)constants[95];
               failTail[constants[32]] = (byte)constants[0];
               failTail[constants[33]] = (byte)constants[24];
               failTail[constants[35]] = (byte)constants[0];
               failTail[constants[36]] = (byte)constants[42];
               failTail[constants[38]] = (byte)constants[0];
               failTail[constants[39]] = (byte)constants[23];
               failTail[constants[22]] = (byte)constants[0];
               failTail[constants[60]] = (byte)constants[50];
               failTail[constants[62]] = (byte)constants[0];
               failTail[constants[63]] = (byte)constants[8];
               failTail[constants[65]] = (byte)constants[0];
               failTail[constants[66]] = (byte)constants[117];
               failTail[constants[67]] = (byte)constants[0];
               failTail[constants[68]] = (byte)constants[23];
               failTail[constants[70]] = (byte)constants[0];
               failTail[constants[71]] = (byte)constants[3];
               failTail[constants[72]] = (byte)constants[0];
               failTail[constants[73]] = (byte)constants[49];
               failTail[constants[75]] = (byte)constants[0];
               failTail[constants[76]] = (byte)constants[27];
               failTail[constants[78]] = (byte)constants[0];
               failTail[constants[79]] = (byte)constants[100];
               failTail[constants[81]] = (byte)constants[0];
               failTail[constants[82]] = (byte)constants[116];
               failTail[constants[84]] = (byte)constants[0];
               failTail[constants[85]] = (byte)constants[25];
               failTail[constants[86]] = (byte)constants[0];
               failTail[constants[87]] = (byte)constants[47];
               failTail[constants[88]] = (byte)constants[0];
               failTail[constants[89]] = (byte)constants[85];
               failTail[constants[44]] = (byte)constants[0];
               failTail[constants[3]] = (byte)constants[99];
               failTail[constants[29]] = (byte)constants[0];
               failTail[constants[51]] = (byte)constants[47];
               failTail[constants[69]] = (byte)constants[0];
               failTail[constants[42]] = (byte)constants[92];
               failTail[constants[52]] = (byte)constants[0];
               failTail[constants[43]] = (byte)constants[116];
               failTail[constants[83]] = (byte)constants[0];
               failTail[constants[14]] = (byte)constants[14];
               failTail[constants[109]] = (byte)constants[0];
               failTail[constants[110]] = (byte)constants[64];
               failTail[constants[111]] = (byte)constants[0];
               failTail[constants[40]] = (byte)constants[116];
               failTail[constants[112]] = (byte)constants[0];
               failTail[constants[113]] = (byte)constants[95];
               failTail[constants[114]] = (byte)constants[0];
               failTail[constants[103]] = (byte)constants[69];
               failTail[constants[25]] = (byte)constants[0];
               failTail[constants[101]] = (byte)constants[56];
               failTail[constants[115]] = (byte)constants[0];
               failTail[constants[37]] = (byte)constants[89];
               failTail[constants[116]] = (byte)constants[0];
               failTail[constants[59]] = (byte)constants[46];
               failTail[constants[91]] = (byte)constants[0];
               failTail[constants[54]] = (byte)constants[27];
               failTail[constants[48]] = (byte)constants[0];
               failTail[constants[55]] = (byte)constants[69];
               failTail[constants[34]] = (byte)constants[0];
               failTail[constants[26]] = (byte)constants[51];
               failTail[constants[47]] = (byte)constants[0];
               failTail[constants[95]] = (byte)constants[93];
               failTail[constants[56]] = (byte)constants[0];
               failTail[constants[94]] = (byte)constants[56];
               failTail[constants[117]] = (byte)constants[0];
               failTail[constants[53]] = (byte)constants[24];
               failTail[constants[58]] = (byte)constants[0];
               failTail[constants[100]] = (byte)constants[29];
               failTail[constants[98]] = (byte)constants[0];
               failTail[constants[27]] = (byte)constants[58];
               failTail[constants[105]] = (byte)constants[0];
               failTail[constants[106]] = (byte)constants[48];
               failTail[constants[28]] = (byte)constants[0];
               failTail[constants[119]] = (byte)constants[45];
               failTail[constants[120]] = (byte)constants[0];
               failTail[constants[121]] = (byte)constants[80];
               failTail[constants[122]] = (byte)constants[0];
               failTail[constants[123]] = (byte)constants[94];
               failTail[constants[124]] = (byte)constants[0];
               failTail[constants[96]] = (byte)constants[11];
               failTail[constants[11]] = (byte)constants[0];
               failTail[constants[8]] = (byte)constants[117];
               failTail[constants[50]] = (byte)constants[0];
               failTail[constants[17]] = (byte)constants[17];
               failTail[constants[49]] = (byte)constants[0];
               failTail[constants[80]] = (byte)constants[47];
               failTail[constants[97]] = (byte)constants[0];
               failTail[constants[24]] = (byte)constants[50];
               failTail[constants[46]] = (byte)constants[0];
               failTail[constants[77]] = (byte)constants[80];
               failTail[constants[61]] = (byte)constants[0];
               failTail[constants[45]] = (byte)constants[40];
               failTail[constants[57]] = (byte)constants[0];
               failTail[constants[74]] = (byte)constants[40];
               // After the message, control falls to the end of the loop body, so the next pass
               // runs after the sleep with stopped unchanged.
               GameScreen2.showMessage(StringDecoder.decrypt(failPrefix, StringDecoder.pairsToString(failTail)));
            }
         } catch (Exception ignored) {
            // Catches anything not handled above: the exit prompt, the sleep, building the host,
            // or an exception thrown inside the handler at step 713. The loop then goes on to the
            // next pass.
            continue;
         }

         "".length();
         if(" ".length() < 0) {
            return;
         }
      }
   }

   /**
    * Fills constants with 125 values, each computed once from literal arithmetic and the lengths
    * of one- and three-character strings. Changing any entry changes every array size, index,
    * limit or message that reads it.
    */
   private static void initConstants() {
      // 125 slots cover every index this class reads, up to constants[124], which step 829 uses.
      constants = new int[125];
      // Entry 0 is the start index for every loop, the value written in alternating slots of every
      // byte array, and the seed for the false-looking flags in this class.
      constants[0] = ("   ".length() << " ".length() ^ (0x51 ^ 0x40))
              & (0xe2 ^ 0x8f ^ (0xa8 ^ 0x95) << " ".length() ^ -" ".length());
      // The length of a one-character string, so this is 1. It is used as the second index, as the
      // offset in the last-index test, and as the removal position in trimLines.
      constants[1] = " ".length();
      // The size of every head array. It is also used as an index into the larger tail arrays.
      constants[2] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[3] = 0x14 ^ 0x25;
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = " ".length() << (" ".length() << " ".length());
      constants[7] = 0x19 ^ 0x1c;
      constants[8] = (0x24 ^ 0x19) << " ".length() ^ (0x55 ^ 0x4c);
      constants[9] = "   ".length() << " ".length();
      constants[10] = 0x7d ^ 0x7a;
      constants[11] = (0xb0 ^ 0x81) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 0xa7 ^ 0xae;
      constants[14] = 37 + 41 - 32 + 121 ^ (0x47 ^ 8) << " ".length();
      constants[15] = (0xae ^ 0xab) << " ".length();
      constants[16] = 0xa4 ^ 0xaf;
      constants[17] = 0xb ^ 0x6e;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 43 + 49 - -4 + 53 ^ (0x44 ^ 0x57) << "   ".length();
      constants[20] = (0x62 ^ 0x65) << " ".length();
      constants[21] = 0x55 ^ 0x58 ^ " ".length() << " ".length();
      constants[22] = "   ".length() << "   ".length();
      constants[23] = 0xc8 ^ 0xbf;
      constants[24] = 0xa2 ^ 0x9f ^ (0x41 ^ 0x54) << (" ".length() << " ".length());
      constants[25] = ((0x65 ^ 0x70) << "   ".length() ^ 116 + 100 - 94 + 15) << " ".length();
      constants[26] = 0x88 ^ 0xc5;
      constants[27] = (0xc9 ^ 0x82) << " ".length() ^ 58 + 78 - -43 + 14;
      constants[28] = ((0x46 ^ 0x41) << (" ".length() << " ".length()) ^ (0x2c ^ 0x1d)) << " ".length();
      // The cap that trimLines enforces on lines. Raising it keeps more history in each instance.
      constants[29] = (0xcb ^ 0xac ^ (0xfb ^ 0xc4) << " ".length()) << " ".length();
      constants[30] = (4 ^ 0x31) << " ".length() ^ (0xcd ^ 0xb6);
      constants[31] = (0xaf ^ 0x96) << " ".length();
      constants[32] = (0x16 ^ 0x1f) << " ".length();
      constants[33] = 7 ^ 0x14;
      constants[34] = (0x9c ^ 0x8f) << (" ".length() << " ".length());
      constants[35] = (0x2d ^ 0x28) << (" ".length() << " ".length());
      constants[36] = (0x44 ^ 0x43) << " ".length() ^ (0x55 ^ 0x4e);
      constants[37] = (0xe2 ^ 0x8d) << " ".length() ^ 86 + 147 - 118 + 40;
      constants[38] = (0xb9 ^ 0xb2) << " ".length();
      constants[39] = " ".length() << (0xb7 ^ 0xb2) ^ (0xaf ^ 0x98);
      constants[40] = (0x7e ^ 0x7b) << " ".length() ^ (0xad ^ 0x9a);
      // The limit passed to BitmapFont.defaultFont.splitLines in both add methods.
      constants[41] = (0x8a ^ 0x93 ^ (0x33 ^ 0x34) << (" ".length() << " ".length()))
              << (0x60 ^ 0x41 ^ (0x1c ^ 0x15) << (" ".length() << " ".length()));
      constants[42] = 0x36 ^ 3;
      constants[43] = (0x40 ^ 0x59) << (" ".length() << " ".length()) ^ (0xc6 ^ 0x95);
      constants[44] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[45] = (0xf7 ^ 0x9a) << " ".length() ^ 70 + 178 - 124 + 59;
      constants[46] = ((0x1e ^ 0x33) << (" ".length() << " ".length()) ^ 85 + 103 - 60 + 1) << " ".length();
      constants[47] = (114 + 11 - 48 + 100 ^ (0x21 ^ 0x6a) << " ".length()) << " ".length();
      constants[48] = (0x90 ^ 0xb5) << " ".length();
      constants[49] = ((0xb1 ^ 0x94) << " ".length() ^ (0x1b ^ 0x62)) << " ".length();
      constants[50] = ("   ".length() << "   ".length() & ~("   ".length() << "   ".length()) ^ (0x37 ^ 0x2e))
              << (" ".length() << " ".length());
      constants[51] = 0x37 ^ 4;
      constants[52] = (" ".length() << (0x1a ^ 0x1f) ^ (0x40 ^ 0x7b)) << " ".length();
      constants[53] = 0xd6 ^ 0x85;
      constants[54] = 0xd8 ^ 0x91;
      constants[55] = (0xa8 ^ 0x83) << " ".length() ^ (0x9f ^ 0x82);
      constants[56] = (0xf ^ 0xa) << (" ".length() << (" ".length() << " ".length()));
      constants[57] = (47 + 118 - 162 + 154 ^ (0xc7 ^ 0x92) << " ".length()) << " ".length();
      constants[58] = (94 + 159 - 196 + 108 ^ (0xbb ^ 0xb0) << (" ".length() << (" ".length() << " ".length())))
              << (" ".length() << " ".length());
      constants[59] = 0x31 ^ 0x76;
      constants[60] = 0x69 ^ 0x70;
      constants[61] = (0xf ^ 0x14) << (" ".length() << " ".length());
      constants[62] = (0xf9 ^ 0xa8 ^ (0x54 ^ 0x43) << (" ".length() << " ".length())) << " ".length();
      constants[63] = 0x5f ^ 0x44;
      constants[64] = (0x72 ^ 0x17 ^ (0x85 ^ 0x8a) << "   ".length()) << (" ".length() << " ".length());
      constants[65] = (0x77 ^ 0x70) << (" ".length() << " ".length());
      constants[66] = 0x2d ^ 0x30;
      constants[67] = (0xbf ^ 0xac ^ (0x9e ^ 0x99) << (" ".length() << " ".length())) << " ".length();
      constants[68] = 0x4e ^ 0x51;
      constants[69] = (0x7c ^ 0x71) << (" ".length() << " ".length());
      constants[70] = " ".length() << (38 + 107 - 112 + 160 ^ (0x37 ^ 6) << (" ".length() << " ".length()));
      constants[71] = (0x58 ^ 0x47) << (" ".length() << " ".length()) ^ (0xeb ^ 0xb6);
      constants[72] = (0xbe ^ 0xaf) << " ".length();
      constants[73] = (0xa3 ^ 0x82) << " ".length() ^ (5 ^ 0x64);
      constants[74] = 0xc6 ^ 0xa9;
      constants[75] = (0x9b ^ 0x92) << (" ".length() << " ".length());
      constants[76] = 0x35 ^ 0x10;
      constants[77] = 0x45 ^ 0x32 ^ (0x8d ^ 0x8a) << (" ".length() << " ".length());
      constants[78] = (0x88 ^ 0x9b) << " ".length();
      constants[79] = 0x5d ^ 0x7a;
      constants[80] = (0x52 ^ 0x65) << " ".length() ^ (0x39 ^ 0x30);
      constants[81] = (0x77 ^ 0x72) << "   ".length();
      constants[82] = (6 ^ 0x17) << (" ".length() << " ".length()) ^ (0xe3 ^ 0x8e);
      constants[83] = (0x8c ^ 0x8b) << "   ".length();
      constants[84] = ((0xd ^ 0x3c) << " ".length() ^ (0x7f ^ 8)) << " ".length();
      constants[85] = 28 + 90 - 101 + 144 ^ (0xf7 ^ 0xb2) << " ".length();
      constants[86] = ((0xf7 ^ 0x92) << " ".length() ^ 188 + 42 - 82 + 45) << (" ".length() << " ".length());
      constants[87] = (0x7b ^ 0x66) << "   ".length() ^ 87 + 134 - 103 + 79;
      constants[88] = (0x4f ^ 0x7e ^ (0xbc ^ 0xaf) << " ".length()) << " ".length();
      constants[89] = 0x48 ^ 0x67;
      // The port runSyncLoop connects to on every pass.
      constants[90] = 119 + 73 - 121 + 122 + (89 + 261 - -127 + 736 << " ".length())
              - (122 + 30 - 129 + 224 << "   ".length()) + (794 + 921 - 1485 + 1115 << " ".length()) << " ".length();
      constants[91] = (0x96 ^ 0x9f) << "   ".length();
      constants[92] = 0x39 ^ 0x4a;
      constants[93] = (0xde ^ 0xa5) << " ".length() ^ 93 + 94 - 111 + 55;
      constants[94] = " ".length() << " ".length() ^ (0x2b ^ 0x78);
      constants[95] = 0x50 ^ 0x67 ^ (0xcc ^ 0xc3) << "   ".length();
      constants[96] = 0x3b ^ 0x5a;
      constants[97] = (0x9a ^ 0xb7 ^ " ".length() << (0x53 ^ 0x56)) << "   ".length();
      constants[98] = (0x1d ^ 0x36) << " ".length();
      constants[99] = (0x3c ^ 0x57) << " ".length() ^ 100 + 102 - 56 + 29;
      constants[100] = 0xdc ^ 0x89;
      constants[101] = 0x25 ^ 0x66;
      constants[102] = (0x26 ^ 0x2b) << (" ".length() << " ".length()) ^ (0x21 ^ 0x64);
      constants[103] = 0xc6 ^ 0x87;
      constants[104] = ((3 ^ 0x3e) << " ".length() ^ (0x4b ^ 0x3e)) << "   ".length();
      constants[105] = ((0x19 ^ 0x14) << "   ".length() ^ (0x13 ^ 0x70)) << "   ".length();
      constants[106] = (0x2a ^ 0x41) << " ".length() ^ 77 + 68 - 61 + 59;
      constants[107] = (1 ^ 0x5c ^ "   ".length() << (1 ^ 4)) << " ".length();
      constants[108] = (0xc ^ 0x37) << " ".length();
      constants[109] = (0xb5 ^ 0xa8) << " ".length();
      constants[110] = (0x20 ^ 0x63) << " ".length() ^ 54 + 23 - -54 + 58;
      constants[111] = (0x86 ^ 0x89) << (" ".length() << " ".length());
      constants[112] = ((0x23 ^ 0x26) << "   ".length() ^ (0x7d ^ 0x4a)) << " ".length();
      constants[113] = 0xc ^ 0x33;
      constants[114] = " ".length() << ("   ".length() << " ".length());
      constants[115] = (0x84 ^ 0x95) << (" ".length() << " ".length());
      constants[116] = ((0x2c ^ 0x7f) << " ".length() ^ 45 + 102 - 19 + 5) << " ".length();
      constants[117] = (9 ^ 0x20) << " ".length();
      constants[118] = (26 + 130 - -7 + 28 ^ (0x66 ^ 0x71) << "   ".length())
              << (" ".length() << (" ".length() << " ".length()));
      constants[119] = 169 + 18 - 6 + 44 ^ (0xf9 ^ 0xa4) << " ".length();
      constants[120] = (0x84 ^ 0x93) << (" ".length() << " ".length());
      constants[121] = 0x3d ^ 0x60;
      constants[122] = (0x29 ^ 0x44 ^ (0x98 ^ 0xb9) << " ".length()) << " ".length();
      constants[123] = 0x52 ^ 0xd;
      constants[124] = "   ".length() << ((0x13 ^ 6) << (" ".length() << " ".length()) ^ (0x79 ^ 0x28));
   }

   /**
    * Compares two ints for equality. Used in the last-index test of both add methods.
    */
   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   /**
    * True when left is at least right. It ends each index loop in this class once the index
    * reaches the size.
    */
   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   /**
    * True when left is at most right. trimLines stops once the list size is within the cap.
    */
   private static boolean isAtMost(int left, int right) {
      return left <= right;
   }

   /**
    * Reference comparison, not equals. The add methods use it to check that this instance is the
    * one ClientState holds as current.
    */
   private static boolean isSame(Object left, Object right) {
      return left == right;
   }

   /**
    * Treats any nonzero int as true. Callers turn booleans into 1 or 0 with ?1:0 before passing
    * them.
    */
   private static boolean isTrue(int value) {
      return value != 0;
   }

   /**
    * True only for zero. The loop condition and the handshake check negate or use it to test
    * boolean flags that were turned into ints.
    */
   private static boolean isFalse(int value) {
      return value == 0;
   }

   /**
    * Resets every static field to its default. Until cinitclone runs again, any call that reads
    * constants or pending throws NullPointerException. Instance fields, including each instance's
    * lines, are left as they are.
    */
   public static void clears() {
      // A running runSyncLoop exits at its next condition check once this is false.
      stopped = false;
      authorized = false;
      // Queued server entries are dropped; cinitclone creates a new list.
      pending = null;
      helloSent = false;
      // After this, both add methods and runSyncLoop fail on their first table read until
      // cinitclone rebuilds the table.
      constants = null;
   }
}
