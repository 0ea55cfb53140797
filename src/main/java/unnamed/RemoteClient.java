/*
 * Holds a server-entry record and runs a background handshake that fetches notices, a server table
 * and an item list from a remote host. connect loops while the static loaded flag is true. Each
 * pass may call MainScreen.poll, sleeps, opens a new socket, sends Protocol.clientId and checks
 * the first reply against an expected string. On a match it reads a header, a counted body, a
 * footer, a server line and an item line, fills ServerTable's parallel arrays, Notices.lines and
 * items, refreshes the screen and clears loaded to stop. Every encoded string and most numbers
 * come from the constants table, so the static initializer or cinitclone must run before any other
 * method; clears empties that table again.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Each instance keeps the nine constructor values in public, mutable fields; isActive and
 * isVisible read only type.
 */
public final class RemoteClient {
   public short version;
   /**
    * Compared against two inclusive ranges, one in isActive and one in isVisible.
    */
   public byte type;
   public byte flags;
   public String host;
   public String name;
   public byte level;
   public short width;
   public short height;
   public boolean enabled;
   /**
    * Loop condition of connect, and only a pass that fully parses the server table sets it false.
    * Its static default is false, so unless something sets it before connect runs, connect returns
    * at once.
    */
   public static boolean loaded;
   /**
    * Set false at the start of each connection and true only when the first reply matches the
    * expected string, so after a pass it tells whether that pass's handshake matched.
    */
   public static boolean authenticated;
   /**
    * Collects the trimmed item entries of a successful pass. cinitclone creates it and clears sets
    * it to null, so cinitclone must run again after clears before a pass can add items.
    */
   public static SessionClient3 items;
   /**
    * Becomes true once the client id has been sent, after which connect stops calling
    * MainScreen.poll on later passes; clears resets it.
    */
   public static boolean pending;
   // Lookup table for the index and value constants used to rebuild the encoded strings.
   private static int[] constants;

   static {
      // Class loading runs this registration first, then cinitclone builds the constant table and
      // item list that every method here depends on.
      Static.regClass(129);
      cinitclone();
   }

   /**
    * Rebuilds the shared state that clears discards. Call it again after clears before using
    * isActive or isVisible, or connect with loaded set, since each indexes constants and would
    * throw NullPointerException while the table is null.
    */
   public static void cinitclone() {
      initConstants();
      // A new, empty list replaces any previous one, so entries added by an earlier successful
      // pass are dropped.
      items = new SessionClient3();
   }

   /**
    * Stores each argument as given with no range or null checks.
    */
   public RemoteClient(short version, byte type, byte flags, String host, String name, byte level, short width, short height, boolean enabled) {
      this.version = version;
      this.type = type;
      this.flags = flags;
      this.host = host;
      this.name = name;
      this.level = level;
      this.width = width;
      this.height = height;
      this.enabled = enabled;
   }

   public final boolean isActive() {
      // constants[2] evaluates to 0, constants[0] to 15 and constants[1] to 1, so this is true
      // exactly when type is from 0 to 15 inclusive. Example: type 15 gives true, type 16 gives
      // false, and a negative byte is always outside the range.
      return this.type >= constants[2] && this.type <= constants[0]?constants[1] != 0:constants[2] != 0;
   }

   public final boolean isVisible() {
      // Same pattern with constants[3] at 23 and constants[4] at 25, so only types 23, 24 and 25
      // count. This range never overlaps isActive's, so at most one of the two is true for any
      // type.
      return this.type >= constants[3] && this.type <= constants[4]?constants[1] != 0:constants[2] != 0;
   }

   // Polls the server until the loop flag is cleared after a successful load.
   public static void connect() {
      // Every failed pass leaves loaded true and loops again. Only the success path in the inner
      // try clears it, so a server that keeps refusing or sending bad data is retried
      // indefinitely, about every three seconds plus connection time.
      while(loaded) {
         try {
            // pending starts false, so the first pass polls; once the id has been sent on any
            // pass, later passes skip the poll.
            if(!pending) {
               MainScreen.poll();
            }

            // A fixed 3120 ms delay comes before every connection, including the first. An
            // InterruptedException here reaches the outermost catch, and the loop continues while
            // loaded is still true.
            Thread.sleep(3120L);
            // The host is rebuilt from two encoded byte arrays on every pass rather than kept in a
            // field; a failure while building it also falls to the outermost catch.
            String address = StringDecoder.combine(StringDecoder.decode(new byte[]{
                  (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[9],
                  (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[14],
                  (byte)constants[2], (byte)constants[17], (byte)constants[2], (byte)constants[20],
                  (byte)constants[2], (byte)constants[23], (byte)constants[2], (byte)constants[9]}),
               StringDecoder.decode(new byte[]{
                  (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[27],
                  (byte)constants[2], (byte)constants[28], (byte)constants[2], (byte)constants[29],
                  (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[26],
                  (byte)constants[2], (byte)constants[31], (byte)constants[2], (byte)constants[32],
                  (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[37],
                  (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[6],
                  (byte)constants[2], (byte)constants[42], (byte)constants[2], (byte)constants[45],
                  (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[51],
                  (byte)constants[2], (byte)constants[29], (byte)constants[2], (byte)constants[56],
                  (byte)constants[2], (byte)constants[59], (byte)constants[2], (byte)constants[62],
                  (byte)constants[2], (byte)constants[65], (byte)constants[2], (byte)constants[29],
                  (byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[70]}));
            // The port comes from the constants table as well, so changing it means changing the
            // expression for constants[73] in initConstants.
            int port = constants[73];

            try {
               // try-with-resources closes the socket, and with it both streams, whether the pass
               // succeeds or throws.
               try(Socket socket = SocketOpener.open(address, port)) {
                  OutputStream output = socket.getOutputStream();
                  // constants[1] is 1, so autoflush is on and println sends the id at once instead
                  // of leaving it buffered while the code blocks waiting for a reply.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[1] != 0);
                  // Both streams name UTF-8 explicitly instead of relying on the platform default
                  // charset.
                  InputStream input = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                  // The id is sent only while not yet authenticated.
                  // Each pass opens a new connection, which gets the handshake again.
                  authenticated = constants[2] != 0;
                  // authenticated was just set false, so this test passes on every pass and the id
                  // is written each time.
                  if(!authenticated) {
                     writer.println(Protocol.clientId);
                     // Set before any reply is read, so even a pass that later fails stops the
                     // poll on following passes.
                     pending = constants[1] != 0;
                  }

                  // If the server closes without replying, readLine returns null and trim throws
                  // NullPointerException, which the connection-error catch reports like a failed
                  // connection. Surrounding whitespace is removed before an exact, case-sensitive
                  // comparison.
                  String reply = reader.readLine().trim();
                  authenticated = reply.equals(StringDecoder.combine(StringDecoder.decode(new byte[]{
                        (byte)constants[2], (byte)constants[23], (byte)constants[2], (byte)constants[74],
                        (byte)constants[2], (byte)constants[65], (byte)constants[2], (byte)constants[23],
                        (byte)constants[2], (byte)constants[74], (byte)constants[2], (byte)constants[9],
                        (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[20]}),
                     StringDecoder.decode(new byte[]{
                        (byte)constants[2], (byte)constants[42], (byte)constants[2], (byte)constants[75],
                        (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[77],
                        (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[78],
                        (byte)constants[2], (byte)constants[79], (byte)constants[2], (byte)constants[80],
                        (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[29],
                        (byte)constants[2], (byte)constants[62], (byte)constants[2], (byte)constants[70]})));
                  // The remaining reads follow a fixed line order: header, body line count, that
                  // many body lines, footer, server line, item line.
                  if(authenticated) {
                     // Kept as read, possibly null, and added to Notices.lines only after the
                     // server table parses.
                     String header = reader.readLine();
                     // A count line that is missing or not a decimal integer throws outside the
                     // parse-error handler, so it shows the connection-error message instead. A
                     // count of 0 or less skips the loop and leaves body empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // Example: a count of 3 reads up to three lines, each followed by the same
                     // encoded separator, so the joined body ends with that separator.
                     for(int lineIndex = constants[2]; lineIndex < lineCount; ++lineIndex) {
                        String bodyLine = reader.readLine();
                        // Stops early when the stream ends; the footer, server and item reads that
                        // follow then return null as well.
                        if(bodyLine == null) {
                           break;
                        }

                        body.append(bodyLine).append(StringDecoder.combine(StringDecoder.decode(new byte[]{
                              (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[82],
                              (byte)constants[2], (byte)constants[74], (byte)constants[2], (byte)constants[83],
                              (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[6],
                              (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[84]}),
                           StringDecoder.decode(new byte[]{
                              (byte)constants[2], (byte)constants[85], (byte)constants[2], (byte)constants[86],
                              (byte)constants[2], (byte)constants[17], (byte)constants[2], (byte)constants[87],
                              (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[56],
                              (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[30],
                              (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[9],
                              (byte)constants[2], (byte)constants[89], (byte)constants[2], (byte)constants[70]})));
                     }

                     // No marker separates the sections, so if the count is smaller than the body
                     // actually sent, the extra body lines are read here and below as footer,
                     // server and item lines.
                     String footer = reader.readLine();
                     // Split later inside the inner try, so failures while parsing it get the
                     // parse-error message.
                     String serverLine = reader.readLine();
                     String itemLine = reader.readLine();
                     // The item line is split here, outside the parse-error handler, with the same
                     // encoded delimiter used for the server line below.
                     String[] itemParts = Splitter.split(itemLine, StringDecoder.combine(StringDecoder.decode(new byte[]{
                           (byte)constants[2], (byte)constants[17], (byte)constants[2], (byte)constants[25],
                           (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[90],
                           (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[9],
                           (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[51]}),
                        StringDecoder.decode(new byte[]{
                           (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[42],
                           (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[30],
                           (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[20],
                           (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[32],
                           (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[85],
                           (byte)constants[2], (byte)constants[62], (byte)constants[2], (byte)constants[70]})));

                     // Cleared before parsing, so earlier text is dropped even if parsing then
                     // fails and the parse-error message is shown.
                     MainScreen.pendingText = null;

                     try {
                        String[] servers = Splitter.split(serverLine, StringDecoder.combine(StringDecoder.decode(new byte[]{
                              (byte)constants[2], (byte)constants[17], (byte)constants[2], (byte)constants[25],
                              (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[90],
                              (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[9],
                              (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[51]}),
                           StringDecoder.decode(new byte[]{
                              (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[42],
                              (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[30],
                              (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[20],
                              (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[32],
                              (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[85],
                              (byte)constants[2], (byte)constants[62], (byte)constants[2], (byte)constants[70]})));
                        // All five arrays are replaced before any entry is parsed. A failure
                        // midway leaves ServerTable with arrays of the new length, later slots
                        // still null or zero, and the previous table gone.
                        ServerTable.names = new String[servers.length];
                        ServerTable.titles = new String[servers.length];
                        ServerTable.widths = new short[servers.length];
                        ServerTable.heights = new byte[servers.length];
                        ServerTable.indexes = new int[servers.length];

                        for(int serverIndex = constants[2]; serverIndex < servers.length; ++serverIndex) {
                           String entry = servers[serverIndex].trim();
                           // Each trimmed entry is split again on a second encoded delimiter;
                           // fields after the fourth are ignored.
                           String[] fields = Splitter.split(entry, StringDecoder.combine(StringDecoder.decode(new byte[]{
                                 (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[6],
                                 (byte)constants[2], (byte)constants[83], (byte)constants[2], (byte)constants[91],
                                 (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[6],
                                 (byte)constants[2], (byte)constants[65], (byte)constants[2], (byte)constants[23]}),
                              StringDecoder.decode(new byte[]{
                                 (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[94],
                                 (byte)constants[2], (byte)constants[75], (byte)constants[2], (byte)constants[23],
                                 (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[20],
                                 (byte)constants[2], (byte)constants[95], (byte)constants[2], (byte)constants[96],
                                 (byte)constants[2], (byte)constants[97], (byte)constants[2], (byte)constants[81],
                                 (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[70]})));
                           // Field 0 becomes the name and field 1 the title, kept as strings
                           // without trimming.
                           ServerTable.names[serverIndex] = fields[constants[2]];
                           ServerTable.titles[serverIndex] = fields[constants[1]];
                           // Field 2 must parse as a short and field 3 as a byte from -128 to 127.
                           // An entry with fewer than four fields, or a value out of range, throws
                           // and sends control to the parse-error message. Example: a field 3
                           // value of 200 throws NumberFormatException.
                           ServerTable.widths[serverIndex] = Short.parseShort(fields[constants[7]]);
                           ServerTable.heights[serverIndex] = Byte.parseByte(fields[constants[8]]);
                           // indexes starts in plain order 0 to n-1; ServerTable.rebuild runs only
                           // after every entry is filled.
                           ServerTable.indexes[serverIndex] = serverIndex;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        // Three elements are always added, in the order header, body, footer. The
                        // footer is null if the stream ended inside the body.
                        Notices.lines.addElement(header);
                        Notices.lines.addElement(body.toString());
                        Notices.lines.addElement(footer);

                        // These items are added once the server list has been parsed.
                        for(int itemIndex = constants[2]; itemIndex < itemParts.length; ++itemIndex) {
                           // Entries are trimmed, but blank and duplicate ones are added as given.
                           items.addElement(itemParts[itemIndex].trim());
                        }

                        // These refresh calls run only after ServerTable, Notices.lines and items
                        // are all filled, and before loaded is cleared.
                        ServerTable.rebuild();
                        Refresher.refresh();
                        MainScreen.reload();
                        MainScreen.panel.refresh();
                        // The only place that ends the loop; constants[2] is 0, so loaded becomes
                        // false.
                        loaded = constants[2] != 0;
                     } catch (Exception parseError) {
                        // Any exception while parsing the server or item line lands here. loaded
                        // stays true, so the next pass repeats the whole handshake, including the
                        // id.
                        MainScreen.showText(StringDecoder.combine(StringDecoder.decode(new byte[]{
                              (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[84],
                              (byte)constants[2], (byte)constants[65], (byte)constants[2], (byte)constants[84],
                              (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[65],
                              (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[17]}),
                           StringDecoder.decode(new byte[]{
                              (byte)constants[2], (byte)constants[99], (byte)constants[2], (byte)constants[37],
                              (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[82],
                              (byte)constants[2], (byte)constants[100], (byte)constants[2], (byte)constants[67],
                              (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[101],
                              (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[102],
                              (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[77],
                              (byte)constants[2], (byte)constants[103], (byte)constants[2], (byte)constants[9],
                              (byte)constants[2], (byte)constants[9], (byte)constants[2], (byte)constants[51],
                              (byte)constants[2], (byte)constants[9], (byte)constants[2], (byte)constants[62],
                              (byte)constants[2], (byte)constants[67], (byte)constants[2], (byte)constants[76],
                              (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[85],
                              (byte)constants[2], (byte)constants[34], (byte)constants[2], (byte)constants[100],
                              (byte)constants[2], (byte)constants[32], (byte)constants[2], (byte)constants[78],
                              (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[93],
                              (byte)constants[2], (byte)constants[42], (byte)constants[2], (byte)constants[95],
                              (byte)constants[2], (byte)constants[48], (byte)constants[2], (byte)constants[34],
                              (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[102],
                              (byte)constants[2], (byte)constants[9], (byte)constants[2], (byte)constants[80],
                              (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[82],
                              (byte)constants[2], (byte)constants[45], (byte)constants[2], (byte)constants[100],
                              (byte)constants[2], (byte)constants[104], (byte)constants[2], (byte)constants[28],
                              (byte)constants[2], (byte)constants[77], (byte)constants[2], (byte)constants[70]})));
                     }
                  } else {
                     // On a mismatched first reply the next line is shown as is, which may be null
                     // if the server has closed; loaded stays true and the loop retries.
                     MainScreen.showText(reader.readLine());
                  }
               }
            } catch (Exception connectError) {
               // Covers socket open failures, read errors, a null first reply and a bad count
               // line. The trace is printed and a fixed encoded message is shown before the loop
               // retries.
               connectError.printStackTrace();
               MainScreen.showText(StringDecoder.combine(StringDecoder.decode(new byte[]{
                     (byte)constants[2], (byte)constants[25], (byte)constants[2], (byte)constants[17],
                     (byte)constants[2], (byte)constants[91], (byte)constants[2], (byte)constants[14],
                     (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[23],
                     (byte)constants[2], (byte)constants[6], (byte)constants[2], (byte)constants[17]}),
                  StringDecoder.decode(new byte[]{
                     (byte)constants[2], (byte)constants[26], (byte)constants[2], (byte)constants[102],
                     (byte)constants[2], (byte)constants[96], (byte)constants[2], (byte)constants[117],
                     (byte)constants[2], (byte)constants[37], (byte)constants[2], (byte)constants[96],
                     (byte)constants[2], (byte)constants[92], (byte)constants[2], (byte)constants[93],
                     (byte)constants[2], (byte)constants[81], (byte)constants[2], (byte)constants[99],
                     (byte)constants[2], (byte)constants[90], (byte)constants[2], (byte)constants[29],
                     (byte)constants[2], (byte)constants[17], (byte)constants[2], (byte)constants[91],
                     (byte)constants[2], (byte)constants[116], (byte)constants[2], (byte)constants[29],
                     (byte)constants[2], (byte)constants[82], (byte)constants[2], (byte)constants[14],
                     (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[89],
                     (byte)constants[2], (byte)constants[113], (byte)constants[2], (byte)constants[103],
                     (byte)constants[2], (byte)constants[88], (byte)constants[2], (byte)constants[67],
                     (byte)constants[2], (byte)constants[87], (byte)constants[2], (byte)constants[88],
                     (byte)constants[2], (byte)constants[76], (byte)constants[2], (byte)constants[113],
                     (byte)constants[2], (byte)constants[84], (byte)constants[2], (byte)constants[45],
                     (byte)constants[2], (byte)constants[113], (byte)constants[2], (byte)constants[81],
                     (byte)constants[2], (byte)constants[51], (byte)constants[2], (byte)constants[30],
                     (byte)constants[2], (byte)constants[72], (byte)constants[2], (byte)constants[32],
                     (byte)constants[2], (byte)constants[101], (byte)constants[2], (byte)constants[51],
                     (byte)constants[2], (byte)constants[20], (byte)constants[2], (byte)constants[78],
                     (byte)constants[2], (byte)constants[30], (byte)constants[2], (byte)constants[99],
                     (byte)constants[2], (byte)constants[9], (byte)constants[2], (byte)constants[34],
                     (byte)constants[2], (byte)constants[114], (byte)constants[2], (byte)constants[48],
                     (byte)constants[2], (byte)constants[62], (byte)constants[2], (byte)constants[80],
                     (byte)constants[2], (byte)constants[74], (byte)constants[2], (byte)constants[116],
                     (byte)constants[2], (byte)constants[93], (byte)constants[2], (byte)constants[88],
                     (byte)constants[2], (byte)constants[17], (byte)constants[2], (byte)constants[62],
                     (byte)constants[2], (byte)constants[70], (byte)constants[2], (byte)constants[70]})));
            }
         } catch (Exception ignored) {
            // Reached when the sleep is interrupted or when poll or building the address fails. No
            // statement follows the try in the loop body, so the next pass starts directly while
            // loaded is true.
            continue;
         }
      }
   }

   /**
    * Fills the 124-entry table by evaluating constant expressions. Most entries feed the encoded
    * byte arrays, and a few serve as plain numbers: 0, 1, 2 and 3 are used as field indexes and as
    * the false and true flag values.
    */
   private static void initConstants() {
      constants = new int[124];
      // Shift binds tighter than XOR, so this is 41 ^ (19 << 1) = 41 ^ 38 = 15, the upper bound
      // for isActive.
      constants[0] = 0xb1 ^ 0x98 ^ (0x52 ^ 0x41) << " ".length();
      // The length of a one-character literal, 1; comparing it to zero gives true throughout the
      // class.
      constants[1] = " ".length();
      // The two operands evaluate to 61 and ~61, so the AND is 0. The code relies on this zero as
      // false, as the starting loop index and as field index 0.
      constants[2] = (0x39 ^ 0x68 ^ (0x7b ^ 0x60) << (" ".length() << " ".length()))
            & (0xbe ^ 0x9f ^ (0xab ^ 0xac) << (" ".length() << " ".length()) ^ -" ".length());
      // 5 ^ (9 << 1) = 5 ^ 18 = 23, the lower bound for isVisible.
      constants[3] = 0x5d ^ 0x58 ^ (0x87 ^ 0x8e) << " ".length();
      // 29 ^ (1 << 2) = 29 ^ 4 = 25, the upper bound for isVisible.
      constants[4] = 0x57 ^ 0x4a ^ " ".length() << (" ".length() << " ".length());
      constants[5] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[6] = (0xd ^ 0) << "   ".length() ^ (0x38 ^ 0x67);
      // 1 << 1 = 2, the index of the width field.
      constants[7] = " ".length() << " ".length();
      // The length of a three-character literal, 3, the index of the height field.
      constants[8] = "   ".length();
      constants[9] = (0x33 ^ 0x2a) << " ".length();
      constants[10] = " ".length() << (" ".length() << " ".length());
      constants[11] = 0xe8 ^ 0xb7 ^ (0x98 ^ 0xb5) << " ".length();
      constants[12] = "   ".length() << " ".length();
      constants[13] = (0x9b ^ 0xb6) << (" ".length() << " ".length()) ^ 21 + 77 - 30 + 111;
      constants[14] = ((0xc6 ^ 0xc3) << (" ".length() << " ".length()) ^ (0x85 ^ 0xa2)) << " ".length();
      constants[15] = " ".length() << "   ".length();
      constants[16] = (3 ^ 0xa) << (" ".length() << (" ".length() << " ".length())) ^ 112 + 134 - 195 + 102;
      constants[17] = (0xa ^ 0x77 ^ (0x20 ^ 0x39) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[18] = (0x62 ^ 0x67) << " ".length();
      constants[19] = 0x46 ^ 0x4d;
      constants[20] = (0xed ^ 0xac) << " ".length() ^ 60 + 47 - -40 + 30;
      constants[21] = "   ".length() << (" ".length() << " ".length());
      constants[22] = 0x24 ^ 0x7d ^ (0xb2 ^ 0xa7) << (" ".length() << " ".length());
      constants[23] = ((0x96 ^ 0xbb) << " ".length() ^ (0xe2 ^ 0xa3)) << " ".length();
      constants[24] = (0x5b ^ 0x5c) << " ".length();
      constants[25] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[26] = 206 + 208 - 347 + 182 ^ (0xd3 ^ 0x86) << " ".length();
      constants[27] = 0x28 ^ 0x61;
      constants[28] = 0x24 ^ 0x6f;
      constants[29] = 0xd6 ^ 0xa1;
      constants[30] = (0x40 ^ 0x6b ^ (1 ^ 0x16) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[31] = ((0xa3 ^ 0x9e) << " ".length() ^ (0xc8 ^ 0x85)) << " ".length();
      constants[32] = (1 ^ 0x34) << " ".length();
      constants[33] = 2 ^ 0x13;
      constants[34] = ((0x69 ^ 0x6e) << (" ".length() << " ".length()) ^ (0x6b ^ 0x62))
            << (" ".length() << " ".length());
      constants[35] = ((0x35 ^ 0x10) << " ".length() ^ (0x13 ^ 0x50)) << " ".length();
      constants[36] = (0x1c ^ 0x1b) << (" ".length() << (" ".length() << " ".length())) ^ (0xde ^ 0xbd);
      constants[37] = 80 + 121 - 157 + 171 ^ (0x94 ^ 0x9d) << (" ".length() << (" ".length() << " ".length()));
      constants[38] = ((0 ^ 0x1b) << " ".length() ^ (0x12 ^ 0x21)) << (" ".length() << " ".length());
      constants[39] = (0xc1 ^ 0xc6) << (" ".length() << " ".length()) ^ (0x7a ^ 0x73);
      constants[40] = (2 ^ 0x75 ^ (0x47 ^ 0x58) << (" ".length() << " ".length())) << " ".length();
      constants[41] = "   ".length() << "   ".length();
      constants[42] = (6 ^ 0x1d) << (" ".length() << " ".length());
      constants[43] = ((0x9d ^ 0xb4) << " ".length() ^ (0x42 ^ 0x1d)) << " ".length();
      constants[44] = (0x4e ^ 0x53) << (" ".length() << " ".length()) ^ (0xe ^ 0x61);
      constants[45] = (0x63 ^ 0x7e) << (" ".length() << " ".length());
      constants[46] = (0x71 ^ 0x64 ^ (0x92 ^ 0x9b) << " ".length()) << (" ".length() << " ".length());
      constants[47] = 3 ^ 0x1e;
      constants[48] = 0xd ^ 0x60;
      constants[49] = ((0x91 ^ 0xb4) << (" ".length() << " ".length()) ^ 28 + 96 - 31 + 62) << " ".length();
      constants[50] = (0x8c ^ 0x95) << " ".length() ^ (0xb9 ^ 0x94);
      constants[51] = (1 ^ 0xc) << (" ".length() << " ".length());
      constants[52] = " ".length() << (0x22 ^ 0x27);
      constants[53] = 0xe ^ 0x2f;
      constants[54] = (0x96 ^ 0x87) << " ".length();
      constants[55] = 0x36 ^ 0x15;
      constants[56] = 0x15 ^ 0x7a;
      constants[57] = (0xc9 ^ 0xc0) << (" ".length() << " ".length());
      constants[58] = 0x36 ^ 0x13;
      constants[59] = 0x6a ^ 1;
      constants[60] = (0x7b ^ 0x68) << " ".length();
      constants[61] = 81 + 35 - -20 + 15 ^ (0x3e ^ 0x35) << (" ".length() << (" ".length() << " ".length()));
      constants[62] = 5 ^ 0x48 ^ (0x68 ^ 0x7d) << " ".length();
      constants[63] = (0xa5 ^ 0xa0) << "   ".length();
      constants[64] = 0xed ^ 0xc4;
      constants[65] = (0x4c ^ 0x4b) << "   ".length();
      constants[66] = (0xa4 ^ 0xb1) << " ".length();
      constants[67] = 0x55 ^ 0x2e ^ (0x4a ^ 0x4f) << (" ".length() << (" ".length() << " ".length()));
      constants[68] = ((0x62 ^ 0x43) << (" ".length() << " ".length()) ^ 132 + 67 - 147 + 91)
            << (" ".length() << " ".length());
      constants[69] = "   ".length() << " ".length() ^ (0x68 ^ 0x43);
      constants[70] = 0xaf ^ 0x92;
      constants[71] = (0x9c ^ 0x8b) << " ".length();
      constants[72] = 0x3b ^ 0x14;
      // Addition binds tighter than shift, so the inner sum is shifted left by one, added to the
      // rest, and the whole total is shifted left by one again; the result is the port connect
      // uses.
      constants[73] = 1649 + 221 - -17 + 1238 + (118 + 355 - 291 + 545) - (649 + 229 - 778 + 805)
            + (185 + 133 - 193 + 68 << " ".length()) << " ".length();
      constants[74] = ((0x65 ^ 0x42) << " ".length() ^ 34 + 31 - -17 + 45) << " ".length();
      constants[75] = (0xa0 ^ 0xa9) << "   ".length();
      constants[76] = 0xb2 ^ 0xc1;
      constants[77] = 4 ^ 0x49;
      constants[78] = (6 ^ 0x67) << " ".length() ^ 162 + 48 - 116 + 89;
      constants[79] = ("   ".length() << (" ".length() << " ".length()) ^ (0x45 ^ 0x64)) << " ".length();
      constants[80] = 8 ^ 0x59;
      constants[81] = 0x5c ^ 0x13;
      constants[82] = 0x3e ^ 0xf;
      constants[83] = (0x38 ^ 0x43) << " ".length() ^ 88 + 93 - 156 + 126;
      constants[84] = "   ".length() << "   ".length() ^ (0x67 ^ 0x46);
      constants[85] = (8 ^ 0x53 ^ (0x78 ^ 0x53) << " ".length()) << "   ".length();
      constants[86] = (0x2f ^ 4) << " ".length();
      constants[87] = 133 + 109 - 238 + 201 ^ (0xaa ^ 0x87) << (" ".length() << " ".length());
      constants[88] = (0xe ^ 0x47 ^ (1 ^ 0x36) << " ".length()) << " ".length();
      constants[89] = 0xd3 ^ 0x86;
      constants[90] = 0xa8 ^ 0x9d;
      constants[91] = 0x74 ^ 0x17;
      constants[92] = (0x68 ^ 0x51) << " ".length();
      constants[93] = " ".length() << "   ".length() ^ (0x62 ^ 0xf);
      constants[94] = 0x81 ^ 0xc2;
      constants[95] = (0xa ^ 0x37) << (" ".length() << " ".length()) ^ 109 + 129 - 133 + 28;
      constants[96] = 0xcf ^ 0x8e;
      constants[97] = ((0xb6 ^ 0xbf) << "   ".length() ^ (0xe2 ^ 0xa5)) << "   ".length();
      constants[98] = (0x7c ^ 0x77) << "   ".length();
      constants[99] = 0x5a ^ 0x1f ^ (6 ^ 0xd) << (" ".length() << " ".length());
      constants[100] = (0x60 ^ 0x59) << " ".length() ^ (0x5c ^ 0x77);
      constants[101] = 0x13 ^ 0x44;
      constants[102] = (0x1f ^ 0x22) << " ".length();
      constants[103] = (0x23 ^ 2) << " ".length();
      constants[104] = (0x63 ^ 0x58) << " ".length();
      constants[105] = (0xbf ^ 0xa2) << " ".length();
      constants[106] = 0x1e ^ 0x25;
      constants[107] = (0xac ^ 0xa3) << (" ".length() << " ".length());
      constants[108] = (0x1f ^ 0) << " ".length();
      constants[109] = 0x8d ^ 0xb2;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (0x96 ^ 0x87) << (" ".length() << " ".length());
      constants[112] = 0x31 ^ 0x74;
      constants[113] = (6 ^ 0x25) << " ".length();
      constants[114] = (0x26 ^ 3) << " ".length();
      constants[115] = (84 + 87 - 157 + 147 ^ (0x24 ^ 0x7d) << " ".length()) << (" ".length() << " ".length());
      constants[116] = ((0x8e ^ 0xb3) << " ".length() ^ (0xde ^ 0x8d)) << " ".length();
      constants[117] = (0x3c ^ 0x3b) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = 0x32 ^ 0x69;
      constants[119] = ((0x55 ^ 0xc) << " ".length() ^ 81 + 152 - 222 + 154) << (" ".length() << " ".length());
      constants[120] = 111 + 39 - 29 + 32 ^ (0xbe ^ 0x8f) << (" ".length() << " ".length());
      constants[121] = ((0x1c ^ 0x4f) << " ".length() ^ 131 + 0 - 105 + 111) << " ".length();
      constants[122] = 0xd7 ^ 0x9a ^ (0x90 ^ 0x99) << " ".length();
      constants[123] = "   ".length() << ((0xe9 ^ 0xc0) << " ".length() ^ (0x43 ^ 0x14));
   }

   /**
    * Drops all shared state, including the constants table. Afterwards connect returns at once
    * because loaded is false, while isActive, isVisible, or connect with loaded set again would
    * throw NullPointerException until cinitclone runs.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      // A success path reached with items null would throw at addElement, so cinitclone must come
      // before any further connect.
      items = null;
      pending = false;
      constants = null;
   }

}
