/*
 * Wraps a Hashtable for per-instance lookups and runs a static loop that fetches data from a
 * server and installs it into ItemTable, Messages and the entries list. Each pass of runLoop
 * waits, opens a socket, sends a handshake, checks the reply and then reads a fixed sequence of
 * lines: title, line count, body lines, footer, item data and entry data. The flags loaded,
 * authenticated and keepAlive are static and shared by every caller. They steer whether the loop
 * repeats, whether data is read and whether a retry dialog appears. The constants table is built
 * at class initialization and supplies string bytes, field positions and the port. clears resets
 * all of this, so cinitclone must run again before runLoop is used.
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
import java.util.Hashtable;

/**
 * Instances only carry their own table; all networking state is static, so every instance and
 * every thread calling runLoop shares the same flags and entries.
 */
public final class KeyedStore {
   /**
    * Public raw Hashtable, so callers can bypass put; Hashtable rejects null keys and null values
    * with NullPointerException and synchronizes each call on itself.
    */
   public Hashtable table = new Hashtable();
   /**
    * runLoop keeps starting passes for as long as this is true; a fully installed download
    * reassigns it from the table, and clears sets it false, which ends the loop at its next check.
    */
   public static boolean loaded;
   /**
    * Overwritten on every connection, first from the table and then from comparing the server's
    * first reply line with the expected string, so it reflects only the latest pass.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed parts of the entry line on each successful pass; parts are appended,
    * never replaced, so repeated passes accumulate; cinitclone replaces the list and clears sets
    * it to null.
    */
   public static MessageList entries;
   /**
    * While false, each pass shows the retry dialog before sleeping; it starts false as a static
    * default, so the first pass always shows the dialog until a handshake is sent.
    */
   public static boolean keepAlive;
   /**
    * Indexed table filled by initConstants; runLoop reads it by position up to index 117, so
    * entries must keep their order.
    */
   private static int[] constants;

   static {
      // Runs once when the class is initialized; the registration call happens first, then
      // cinitclone builds the table and the entries list, so both exist once initialization
      // completes.
      Static.regClass(134);
      cinitclone();
   }

   /**
    * Rebuilds the constants table and replaces entries with a new MessageList, dropping anything
    * appended earlier; it is the only way to restore constants and entries after clears has set
    * them to null.
    */
   public static void cinitclone() {
      initConstants();
      entries = new MessageList();
   }

   /**
    * Returns null when the key is absent; because Hashtable cannot store null values, null always
    * means absent. A null key throws NullPointerException rather than returning null.
    */
   public final Object lookup(Object key) {
      return this.table.get(key);
   }

   @Override
   public final boolean equals(Object other) {
      // True for this instance itself; otherwise delegates to Hashtable.equals, which is true
      // only when other is a Map with the same mappings. Another KeyedStore is not a Map, so
      // comparing two KeyedStores gives false even when their tables match.
      return this == other || this.table.equals(other);
   }

   @Override
   public final int hashCode() {
      // Follows the table's contents, so adding a mapping through put or the public field changes
      // the hash; an instance used as a key in a hash-based collection must not be mutated while
      // stored there.
      return this.table.hashCode();
   }

   public final void put(Object key, Object value) {
      // An equal existing key has its value replaced, and the previous value that Hashtable.put
      // returns is discarded; a null key or value throws NullPointerException.
      this.table.put(key, value);
      "".length();
   }

   // Connects to the server repeatedly while the flag is set and reads the message, entry and item data.
   public static void runLoop() {
      // Blocks the calling thread for as long as loaded stays true; ordinary exceptions are caught
      // per pass, and any Throwable that escapes them is rethrown unchanged through rethrow$.
      try {
         "".length();
         if (((131 + 144 - 183 + 59 ^ (0x3b ^ 0x2a) << "   ".length()) << " ".length()
               & ((0xe3 ^ 0x80 ^ (0x9c ^ 0x83) << (" ".length() << " ".length())) << " ".length() ^ -" ".length()))
               >= " ".length() << (" ".length() << " ".length())) {
            return;
         }
         // The double negation means the loop repeats while loaded is true; if loaded is false on
         // entry, for instance right after clears, runLoop returns without connecting.
         while (!isZero(loaded ? 1 : 0)) {
            try {
               if (isZero(keepAlive ? 1 : 0)) {
                  GameCanvas.showRetryDialog();
               }

               // Every pass, the first included, waits about 3.1 seconds before connecting, which
               // spaces out retries; an interrupt throws InterruptedException, caught at 477, so
               // that pass skips the connection entirely.
               Thread.sleep(3120L);
               // The server address is decrypted on every pass from two byte arrays built from the
               // table; StringCodec.decryptBlowfish receives the packed first array as its first
               // argument and the packed second array as its second.
               String address = StringCodec.decryptBlowfish(
                  StringCodec.packChars(new byte[]{
                     (byte) constants[1], (byte) constants[3],
                     (byte) constants[1], (byte) constants[6],
                     (byte) constants[1], (byte) constants[3],
                     (byte) constants[1], (byte) constants[11],
                     (byte) constants[1], (byte) constants[14],
                     (byte) constants[1], (byte) constants[17],
                     (byte) constants[1], (byte) constants[20],
                     (byte) constants[1], (byte) constants[6]}
                  ),
                  StringCodec.packChars(new byte[]{
                     (byte) constants[1], (byte) constants[24],
                     (byte) constants[1], (byte) constants[25],
                     (byte) constants[1], (byte) constants[26],
                     (byte) constants[1], (byte) constants[27],
                     (byte) constants[1], (byte) constants[28],
                     (byte) constants[1], (byte) constants[24],
                     (byte) constants[1], (byte) constants[29],
                     (byte) constants[1], (byte) constants[30],
                     (byte) constants[1], (byte) constants[32],
                     (byte) constants[1], (byte) constants[35],
                     (byte) constants[1], (byte) constants[27],
                     (byte) constants[1], (byte) constants[3],
                     (byte) constants[1], (byte) constants[42],
                     (byte) constants[1], (byte) constants[45],
                     (byte) constants[1], (byte) constants[48],
                     (byte) constants[1], (byte) constants[51],
                     (byte) constants[1], (byte) constants[27],
                     (byte) constants[1], (byte) constants[56],
                     (byte) constants[1], (byte) constants[59],
                     (byte) constants[1], (byte) constants[62],
                     (byte) constants[1], (byte) constants[65],
                     (byte) constants[1], (byte) constants[27],
                     (byte) constants[1], (byte) constants[70],
                     (byte) constants[1], (byte) constants[70]}
                  )
               );
               int port = constants[73];

               // This try spans connecting, the handshake and reading the header lines, so any
               // failure there, including a refused connection or a malformed count, reaches the
               // catch at 402.
               try {
                  // try-with-resources closes the socket when the block ends or throws, which also
                  // closes its input and output streams, so the reader and writer need no separate
                  // close.
                  try (Socket socket = SocketFactory.open(address, port)) {
                     OutputStream outputStream = socket.getOutputStream();
                     // Autoflush is taken from the table; println at 122 reaches the socket only
                     // when autoflush is on, since nothing else flushes the writer before readLine
                     // at 126 blocks for the reply.
                     PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                           StandardCharsets.UTF_8), constants[2] != 0);
                     InputStream inputStream = socket.getInputStream();
                     // The reader and writer both use UTF-8, so the handshake is sent and the
                     // server's lines are read in the same charset.
                     BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                           StandardCharsets.UTF_8));
                     // The handshake is sent only while not yet authenticated.
                     // Each pass opens a new connection, which gets the handshake again.
                     authenticated = constants[1] != 0;
                     if (isZero(authenticated ? 1 : 0)) {
                        writer.println(ClientInfo.handshake);
                        keepAlive = constants[2] != 0;
                     }

                     // BufferedReader.readLine returns null when the server closes the stream, and
                     // calling trim on it then throws NullPointerException, which is handled by
                     // the catch at 402.
                     String response = reader.readLine().trim();
                     // String.equals is case-sensitive and exact, so the reply matches only after
                     // surrounding whitespace has been trimmed and every remaining character
                     // agrees.
                     authenticated = response.equals(StringCodec.decryptBlowfish(
                        StringCodec.packChars(new byte[]{
                           (byte) constants[1], (byte) constants[20],
                           (byte) constants[1], (byte) constants[74],
                           (byte) constants[1], (byte) constants[65],
                           (byte) constants[1], (byte) constants[20],
                           (byte) constants[1], (byte) constants[74],
                           (byte) constants[1], (byte) constants[6],
                           (byte) constants[1], (byte) constants[3],
                           (byte) constants[1], (byte) constants[17]}
                        ),
                        StringCodec.packChars(new byte[]{
                           (byte) constants[1], (byte) constants[42],
                           (byte) constants[1], (byte) constants[75],
                           (byte) constants[1], (byte) constants[76],
                           (byte) constants[1], (byte) constants[77],
                           (byte) constants[1], (byte) constants[76],
                           (byte) constants[1], (byte) constants[78],
                           (byte) constants[1], (byte) constants[79],
                           (byte) constants[1], (byte) constants[80],
                           (byte) constants[1], (byte) constants[81],
                           (byte) constants[1], (byte) constants[27],
                           (byte) constants[1], (byte) constants[62],
                           (byte) constants[1], (byte) constants[70]}
                        )
                     ));
                     // On a match the full data sequence is read; otherwise the next server line
                     // is shown as text and the pass ends.
                     if (isNonZero(authenticated ? 1 : 0)) {
                        // The reads must stay in this order, because the server sends the title,
                        // then the body line count, then the body lines, footer, item line and
                        // entry line.
                        String title = reader.readLine();
                        // A non-numeric count throws NumberFormatException, which lands in the
                        // catch at 402 because the item try at 231 has not started yet.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // Collects the body lines, each followed by a decrypted separator, into
                        // one string that later becomes the middle element of the three added to
                        // Messages.items.
                        StringBuffer buffer = new StringBuffer();
                        // Starts from the same table entry used as the first index elsewhere, so
                        // the loop below reads exactly lineCount lines; a zero or negative count
                        // reads none and leaves the buffer empty.
                        int line = constants[1];
                        "".length();
                        if ((118 + 121 - 85 + 37 ^ (0x66 ^ 0x3b) << " ".length()) <= 0) {
                           return;
                        }
                        for (; !reachedLimit(line, lineCount); line++) {
                           // If the stream ends early, readLine returns null and
                           // StringBuffer.append writes the four characters null instead of
                           // throwing, so a short body is padded rather than rejected.
                           buffer.append(reader.readLine()).append(StringCodec.decryptBlowfish(
                              StringCodec.packChars(new byte[]{
                                 (byte) constants[1], (byte) constants[23],
                                 (byte) constants[1], (byte) constants[82],
                                 (byte) constants[1], (byte) constants[74],
                                 (byte) constants[1], (byte) constants[83],
                                 (byte) constants[1], (byte) constants[51],
                                 (byte) constants[1], (byte) constants[3],
                                 (byte) constants[1], (byte) constants[82],
                                 (byte) constants[1], (byte) constants[84]}
                              ),
                              StringCodec.packChars(new byte[]{
                                 (byte) constants[1], (byte) constants[85],
                                 (byte) constants[1], (byte) constants[86],
                                 (byte) constants[1], (byte) constants[14],
                                 (byte) constants[1], (byte) constants[87],
                                 (byte) constants[1], (byte) constants[3],
                                 (byte) constants[1], (byte) constants[56],
                                 (byte) constants[1], (byte) constants[48],
                                 (byte) constants[1], (byte) constants[28],
                                 (byte) constants[1], (byte) constants[88],
                                 (byte) constants[1], (byte) constants[6],
                                 (byte) constants[1], (byte) constants[89],
                                 (byte) constants[1], (byte) constants[70]}
                              )
                           ));
                           "".length();
                        }

                        // Read before any parsing, so all three lines are consumed from the socket
                        // even if parsing the item data later fails.
                        String footer = reader.readLine();
                        String itemData = reader.readLine();
                        String entryData = reader.readLine();
                        String[] entryParts = CommandHandler.split(
                           entryData,
                           StringCodec.decryptBlowfish(
                              StringCodec.packChars(new byte[]{
                                 (byte) constants[1], (byte) constants[14],
                                 (byte) constants[1], (byte) constants[23],
                                 (byte) constants[1], (byte) constants[17],
                                 (byte) constants[1], (byte) constants[90],
                                 (byte) constants[1], (byte) constants[23],
                                 (byte) constants[1], (byte) constants[6],
                                 (byte) constants[1], (byte) constants[91],
                                 (byte) constants[1], (byte) constants[51]}
                              ),
                              StringCodec.packChars(new byte[]{
                                 (byte) constants[1], (byte) constants[17],
                                 (byte) constants[1], (byte) constants[42],
                                 (byte) constants[1], (byte) constants[92],
                                 (byte) constants[1], (byte) constants[28],
                                 (byte) constants[1], (byte) constants[32],
                                 (byte) constants[1], (byte) constants[17],
                                 (byte) constants[1], (byte) constants[24],
                                 (byte) constants[1], (byte) constants[30],
                                 (byte) constants[1], (byte) constants[90],
                                 (byte) constants[1], (byte) constants[85],
                                 (byte) constants[1], (byte) constants[62],
                                 (byte) constants[1], (byte) constants[70]}
                              )
                           )
                        );
                        // Entry index for the loop at 317; it starts from the same first-index
                        // entry as the other counters.
                        int part = constants[1];
                        "".length();
                        if (null != null) {
                           return;
                        }

                        // Clears the canvas dialog before parsing, so the retry dialog or any
                        // other current dialog is dropped, whether or not parsing succeeds.
                        GameCanvas.dialog = null;
                        // Failures from here on, including bad item fields and errors in the
                        // refresh calls, are shown with the message at 327 and do not reach the
                        // catch at 402.
                        try {
                           // Uses byte arrays identical to those at 195, so item records and entry
                           // parts are separated by the same delimiter.
                           String[] itemLines = CommandHandler.split(
                              itemData,
                              StringCodec.decryptBlowfish(
                                 StringCodec.packChars(new byte[]{
                                    (byte) constants[1], (byte) constants[14],
                                    (byte) constants[1], (byte) constants[23],
                                    (byte) constants[1], (byte) constants[17],
                                    (byte) constants[1], (byte) constants[90],
                                    (byte) constants[1], (byte) constants[23],
                                    (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[91],
                                    (byte) constants[1], (byte) constants[51]}
                                 ),
                                 StringCodec.packChars(new byte[]{
                                    (byte) constants[1], (byte) constants[17],
                                    (byte) constants[1], (byte) constants[42],
                                    (byte) constants[1], (byte) constants[92],
                                    (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[32],
                                    (byte) constants[1], (byte) constants[17],
                                    (byte) constants[1], (byte) constants[24],
                                    (byte) constants[1], (byte) constants[30],
                                    (byte) constants[1], (byte) constants[90],
                                    (byte) constants[1], (byte) constants[85],
                                    (byte) constants[1], (byte) constants[62],
                                    (byte) constants[1], (byte) constants[70]}
                                 )
                              )
                           );
                           // All five ItemTable arrays are replaced together and sized by the
                           // number of item records, so they stay parallel; a failure partway
                           // through leaves them replaced but only partly filled.
                           ItemTable.names = new String[itemLines.length];
                           ItemTable.labels = new String[itemLines.length];
                           ItemTable.sizes = new short[itemLines.length];
                           ItemTable.flags = new byte[itemLines.length];
                           ItemTable.indexes = new int[itemLines.length];
                           // Record index, shared as the position in every ItemTable array.
                           int index = constants[1];
                           "".length();
                           if (" ".length() << " ".length() <= ((0xf3 ^ 0xb2) & ~(0x55 ^ 0x14))) {
                              return;
                           }
                           // Runs once per item record, filling the same position in all five
                           // arrays, so after the loop each array holds exactly itemLines.length
                           // entries.
                           for (; !reachedLimit(index, itemLines.length); index++) {
                              // Trimming removes whitespace around the record before it is split,
                              // so leading or trailing spaces do not end up inside the first or
                              // last field.
                              String itemLine = itemLines[index].trim();
                              // Fields within a record use a different delimiter from the one
                              // separating records.
                              String[] fields = CommandHandler.split(
                                 itemLine,
                                 StringCodec.decryptBlowfish(
                                    StringCodec.packChars(new byte[]{
                                       (byte) constants[1], (byte) constants[93],
                                       (byte) constants[1], (byte) constants[3],
                                       (byte) constants[1], (byte) constants[83],
                                       (byte) constants[1], (byte) constants[91],
                                       (byte) constants[1], (byte) constants[23],
                                       (byte) constants[1], (byte) constants[3],
                                       (byte) constants[1], (byte) constants[65],
                                       (byte) constants[1], (byte) constants[20]}
                                    ),
                                    StringCodec.packChars(new byte[]{
                                       (byte) constants[1], (byte) constants[51],
                                       (byte) constants[1], (byte) constants[94],
                                       (byte) constants[1], (byte) constants[75],
                                       (byte) constants[1], (byte) constants[20],
                                       (byte) constants[1], (byte) constants[23],
                                       (byte) constants[1], (byte) constants[17],
                                       (byte) constants[1], (byte) constants[95],
                                       (byte) constants[1], (byte) constants[96],
                                       (byte) constants[1], (byte) constants[97],
                                       (byte) constants[1], (byte) constants[81],
                                       (byte) constants[1], (byte) constants[23],
                                       (byte) constants[1], (byte) constants[70]}
                                    )
                                 )
                              );
                              // Field positions come from the table; a record with too few fields
                              // throws ArrayIndexOutOfBoundsException, which is caught at 326.
                              ItemTable.names[index] = fields[constants[1]];
                              ItemTable.labels[index] = fields[constants[2]];
                              // Short.parseShort accepts only -32768 to 32767, so a field of 40000
                              // throws NumberFormatException and aborts the whole item table.
                              ItemTable.sizes[index] = Short.parseShort(fields[constants[4]]);
                              // Byte.parseByte accepts only -128 to 127, so a field of 200 throws
                              // NumberFormatException, which is caught at 326.
                              ItemTable.flags[index] = Byte.parseByte(fields[constants[5]]);
                              // Starts as an identity mapping, for example record 4 maps to 4,
                              // before ItemTable.finish runs.
                              ItemTable.indexes[index] = index;
                           }

                           // The lines and the entries are kept only once the whole table has been
                           // read, so a pass that fails adds nothing that the next pass adds again.
                           // Title, body and footer are always added as three consecutive elements,
                           // in this order.
                           Messages.items.addElement(title);
                           // The body string holds every body line, each followed by its
                           // separator, including after the last line.
                           Messages.items.addElement(buffer.toString());
                           Messages.items.addElement(footer);

                           // part still holds the starting value set at 224, so all entry parts
                           // are appended in their original order.
                           for (; !reachedLimit(part, entryParts.length); part++) {
                              // Each part is trimmed before it is stored, so spaces around the
                              // delimiter do not reach the stored entries.
                              entries.addElement(entryParts[part].trim());
                           }

                           // Runs only after the arrays are filled and the messages added, and
                           // before the screen and shop refresh that follow.
                           ItemTable.finish();
                           RecordStorage.logDecodedMessages();
                           GameCanvas.initScreenSize();
                           GameCanvas.shop.refresh();
                           // Reassigned from the table only after every step above succeeds; this
                           // value decides whether the while loop starts another pass.
                           loaded = constants[1] != 0;
                        } catch (Exception itemError) {
                           // Reached for any exception in the item stage; the loop then continues
                           // with the next pass.
                           GameCanvas.showText(
                              StringCodec.decryptBlowfish(
                                 StringCodec.packChars(new byte[]{
                                    (byte) constants[1], (byte) constants[90],
                                    (byte) constants[1], (byte) constants[84],
                                    (byte) constants[1], (byte) constants[65],
                                    (byte) constants[1], (byte) constants[84],
                                    (byte) constants[1], (byte) constants[90],
                                    (byte) constants[1], (byte) constants[65],
                                    (byte) constants[1], (byte) constants[91],
                                    (byte) constants[1], (byte) constants[14]}
                                 ),
                                 StringCodec.packChars(new byte[]{
                                    (byte) constants[1], (byte) constants[99],
                                    (byte) constants[1], (byte) constants[35],
                                    (byte) constants[1], (byte) constants[91],
                                    (byte) constants[1], (byte) constants[82],
                                    (byte) constants[1], (byte) constants[100],
                                    (byte) constants[1], (byte) constants[67],
                                    (byte) constants[1], (byte) constants[45],
                                    (byte) constants[1], (byte) constants[101],
                                    (byte) constants[1], (byte) constants[48],
                                    (byte) constants[1], (byte) constants[102],
                                    (byte) constants[1], (byte) constants[91],
                                    (byte) constants[1], (byte) constants[77],
                                    (byte) constants[1], (byte) constants[103],
                                    (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[51],
                                    (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[62],
                                    (byte) constants[1], (byte) constants[67],
                                    (byte) constants[1], (byte) constants[76],
                                    (byte) constants[1], (byte) constants[104],
                                    (byte) constants[1], (byte) constants[85],
                                    (byte) constants[1], (byte) constants[32],
                                    (byte) constants[1], (byte) constants[100],
                                    (byte) constants[1], (byte) constants[30],
                                    (byte) constants[1], (byte) constants[78],
                                    (byte) constants[1], (byte) constants[23],
                                    (byte) constants[1], (byte) constants[93],
                                    (byte) constants[1], (byte) constants[42],
                                    (byte) constants[1], (byte) constants[95],
                                    (byte) constants[1], (byte) constants[48],
                                    (byte) constants[1], (byte) constants[32],
                                    (byte) constants[1], (byte) constants[101],
                                    (byte) constants[1], (byte) constants[102],
                                    (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[80],
                                    (byte) constants[1], (byte) constants[45],
                                    (byte) constants[1], (byte) constants[82],
                                    (byte) constants[1], (byte) constants[45],
                                    (byte) constants[1], (byte) constants[100],
                                    (byte) constants[1], (byte) constants[104],
                                    (byte) constants[1], (byte) constants[26],
                                    (byte) constants[1], (byte) constants[77],
                                    (byte) constants[1], (byte) constants[70]}
                                 )
                              )
                           );
                           "".length();
                           if (-"  ".length() > 0) {
                              return;
                           }
                        }

                        "".length();
                        if ("   ".length() == " ".length() << (" ".length() << " ".length())) {
                           return;
                        }
                     } else {
                        // When the reply does not match, the server's next line is shown as the
                        // message; if the stream has ended, showText receives null.
                        GameCanvas.showText(reader.readLine());
                     }
                  }
                  // Jumps straight to the next pass once the socket has been closed.
                  continue;
               } catch (Exception connectError) {
                  // Prints the stack trace to standard error before showing the decrypted failure
                  // message, so the cause of each failed connection is logged.
                  connectError.printStackTrace();
                  GameCanvas.showText(
                     StringCodec.decryptBlowfish(
                        StringCodec.packChars(new byte[]{
                           (byte) constants[1], (byte) constants[23],
                           (byte) constants[1], (byte) constants[14],
                           (byte) constants[1], (byte) constants[91],
                           (byte) constants[1], (byte) constants[11],
                           (byte) constants[1], (byte) constants[82],
                           (byte) constants[1], (byte) constants[20],
                           (byte) constants[1], (byte) constants[3],
                           (byte) constants[1], (byte) constants[14]}
                        ),
                        StringCodec.packChars(new byte[]{
                           (byte) constants[1], (byte) constants[24],
                           (byte) constants[1], (byte) constants[102],
                           (byte) constants[1], (byte) constants[96],
                           (byte) constants[1], (byte) constants[117],
                           (byte) constants[1], (byte) constants[35],
                           (byte) constants[1], (byte) constants[96],
                           (byte) constants[1], (byte) constants[92],
                           (byte) constants[1], (byte) constants[93],
                           (byte) constants[1], (byte) constants[81],
                           (byte) constants[1], (byte) constants[99],
                           (byte) constants[1], (byte) constants[90],
                           (byte) constants[1], (byte) constants[27],
                           (byte) constants[1], (byte) constants[14],
                           (byte) constants[1], (byte) constants[91],
                           (byte) constants[1], (byte) constants[116],
                           (byte) constants[1], (byte) constants[27],
                           (byte) constants[1], (byte) constants[82],
                           (byte) constants[1], (byte) constants[11],
                           (byte) constants[1], (byte) constants[101],
                           (byte) constants[1], (byte) constants[89],
                           (byte) constants[1], (byte) constants[113],
                           (byte) constants[1], (byte) constants[103],
                           (byte) constants[1], (byte) constants[88],
                           (byte) constants[1], (byte) constants[67],
                           (byte) constants[1], (byte) constants[87],
                           (byte) constants[1], (byte) constants[88],
                           (byte) constants[1], (byte) constants[76],
                           (byte) constants[1], (byte) constants[113],
                           (byte) constants[1], (byte) constants[84],
                           (byte) constants[1], (byte) constants[45],
                           (byte) constants[1], (byte) constants[113],
                           (byte) constants[1], (byte) constants[81],
                           (byte) constants[1], (byte) constants[51],
                           (byte) constants[1], (byte) constants[28],
                           (byte) constants[1], (byte) constants[72],
                           (byte) constants[1], (byte) constants[30],
                           (byte) constants[1], (byte) constants[101],
                           (byte) constants[1], (byte) constants[51],
                           (byte) constants[1], (byte) constants[17],
                           (byte) constants[1], (byte) constants[78],
                           (byte) constants[1], (byte) constants[28],
                           (byte) constants[1], (byte) constants[99],
                           (byte) constants[1], (byte) constants[6],
                           (byte) constants[1], (byte) constants[32],
                           (byte) constants[1], (byte) constants[114],
                           (byte) constants[1], (byte) constants[48],
                           (byte) constants[1], (byte) constants[62],
                           (byte) constants[1], (byte) constants[80],
                           (byte) constants[1], (byte) constants[74],
                           (byte) constants[1], (byte) constants[116],
                           (byte) constants[1], (byte) constants[93],
                           (byte) constants[1], (byte) constants[88],
                           (byte) constants[1], (byte) constants[14],
                           (byte) constants[1], (byte) constants[62],
                           (byte) constants[1], (byte) constants[70],
                           (byte) constants[1], (byte) constants[70]}
                        )
                     )
                  );
               }
            } catch (Exception ignored) {
               // Catches anything thrown outside the connection block, such as an interrupted
               // sleep or an exception raised while showing a dialog or message, so the loop keeps
               // running.
               continue;
            }

            "".length();
            if (null != null) {
               return;
            }
         }
      } catch (Throwable undeclared) {
         // Passes the original Throwable on without wrapping it, including checked exceptions that
         // runLoop does not declare.
         throw rethrow$(undeclared);
      }
   }

   // Table of small integers used as string bytes, array indices and the port number.
   private static void initConstants() {
      // Holds 124 entries; runLoop reads by fixed position, so inserting or removing an entry
      // shifts every later index it uses.
      constants = new int[124];
      // Shift is left-associative, but the parentheses make each inner shift amount evaluate
      // first.
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[1] = ((0x33 ^ 0xc) << (" ".length() << " ".length()) ^ 176 + 93 - 189 + 117)
         & ((0xa4 ^ 0xa1) << "   ".length() ^ (0xa2 ^ 0xb3) ^ -" ".length());
      constants[2] = " ".length();
      constants[3] = 0x92 ^ 0xa5;
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = (0x81 ^ 0x98) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      // Java evaluates + and - before <<, and << before ^, so this is the arithmetic sum XORed
      // with the shifted term.
      constants[8] = 92 + 63 - 100 + 106 ^ (0x2e ^ 7) << (" ".length() << " ".length());
      constants[9] = "   ".length() << " ".length();
      constants[10] = 0x2a ^ 0x2f ^ " ".length() << " ".length();
      constants[11] = (0x70 ^ 0x43) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 0x50 ^ 0x61 ^ (0x42 ^ 0x45) << "   ".length();
      constants[14] = (0x71 ^ 0x68) << (" ".length() << " ".length());
      constants[15] = (0xad ^ 0xa8) << " ".length();
      constants[16] = (0x87 ^ 0xa4) << (" ".length() << " ".length()) ^ 116 + 129 - 130 + 20;
      constants[17] = 97 + 141 - 195 + 134 ^ (0x87 ^ 0xc6) << " ".length();
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 0xc9 ^ 0xc4;
      constants[20] = ("   ".length() << "   ".length() ^ "   ".length()) << " ".length();
      constants[21] = ("   ".length() << " ".length() ^ " ".length()) << " ".length();
      constants[22] = 108 + 69 - 67 + 21 ^ (0x5f ^ 0x7c) << (" ".length() << " ".length());
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = 0xb ^ 0x58;
      constants[25] = 0xe0 ^ 0xa9;
      constants[26] = 0xe ^ 0x45;
      constants[27] = 0xc6 ^ 0xb1;
      constants[28] = (0xa1 ^ 0xa4) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = ((0x7f ^ 0x3e) << " ".length() ^ 21 + 25 - -72 + 63) << " ".length();
      constants[30] = (0x68 ^ 0x37 ^ (0x2c ^ 0x19) << " ".length()) << " ".length();
      constants[31] = (0x53 ^ 0x12) << " ".length() ^ 140 + 123 - 219 + 103;
      constants[32] = (0x29 ^ 0x3c) << (" ".length() << " ".length());
      constants[33] = (0xf6 ^ 0xc3 ^ (0x31 ^ 0x3e) << (" ".length() << " ".length())) << " ".length();
      constants[34] = 0xb8 ^ 0x93 ^ (0xc5 ^ 0xc2) << "   ".length();
      constants[35] = (0x50 ^ 0x2d) << " ".length() ^ 64 + 95 - 153 + 183;
      constants[36] = ("   ".length() ^ "   ".length() << " ".length()) << (" ".length() << " ".length());
      constants[37] = 0x20 ^ 0x35;
      constants[38] = ((0xb5 ^ 0x8c) << " ".length() ^ (0x6c ^ 0x15)) << " ".length();
      constants[39] = " ".length() << (0xc ^ 9) ^ (0x8b ^ 0xbc);
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 8 ^ 0x11;
      constants[42] = (0xb4 ^ 0xaf) << (" ".length() << " ".length());
      constants[43] = (3 ^ 0xe) << " ".length();
      constants[44] = 85 + 124 - 207 + 183 ^ (0xe0 ^ 0xb1) << " ".length();
      constants[45] = ((0x67 ^ 0x30) << " ".length() ^ 34 + 153 - 56 + 48) << (" ".length() << " ".length());
      constants[46] = (109 + 14 - -8 + 66 ^ (0xdd ^ 0xbc) << " ".length()) << (" ".length() << " ".length());
      constants[47] = 137 + 120 - 95 + 19 ^ (0x27 ^ 0x32) << "   ".length();
      constants[48] = 0x2b ^ 0x46;
      constants[49] = ((0xda ^ 0x91) << " ".length() ^ 6 + 9 - -94 + 44) << " ".length();
      constants[50] = (0x2a ^ 0x27) << "   ".length() ^ (0x43 ^ 0x34);
      constants[51] = (0xdf ^ 0x82 ^ (4 ^ 1) << (" ".length() << (" ".length() << " ".length())))
         << (" ".length() << " ".length());
      // Java uses only the low five bits of an int shift count, so the computed count here is
      // taken modulo 32.
      constants[52] = " ".length() << ((0x13 ^ 0x5a) << " ".length() ^ 77 + 93 - 167 + 148);
      constants[53] = 0x97 ^ 0xb6;
      constants[54] = (" ".length() ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[55] = 0x66 ^ 9 ^ (0xa7 ^ 0xb4) << (" ".length() << " ".length());
      constants[56] = 173 + 206 - 221 + 95 ^ (0x3e ^ 0x77) << " ".length();
      constants[57] = ((0x99 ^ 0xc2) << " ".length() ^ 112 + 146 - 219 + 152) << (" ".length() << " ".length());
      constants[58] = 0xd ^ 0x20 ^ " ".length() << "   ".length();
      constants[59] = 0x41 ^ 0x2a;
      constants[60] = ((0x24 ^ 0x39) << (" ".length() << " ".length()) ^ (0xc8 ^ 0xaf)) << " ".length();
      constants[61] = 166 + 59 - 53 + 19 ^ (0x9b ^ 0x88) << "   ".length();
      constants[62] = (0x46 ^ 0x4f) << (" ".length() << " ".length()) ^ (0xc9 ^ 0x8a);
      constants[63] = (0x21 ^ 0x32 ^ (0x5f ^ 0x54) << " ".length()) << "   ".length();
      constants[64] = 0x3e ^ 0x17;
      constants[65] = (0x4a ^ 0x4d) << "   ".length();
      constants[66] = (0x4f ^ 0x5a) << " ".length();
      constants[67] = 0xaa ^ 0x81;
      constants[68] = (0x61 ^ 0x6a) << (" ".length() << " ".length());
      constants[69] = 0x40 ^ 0x6d;
      constants[70] = " ".length() << ("   ".length() << " ".length()) ^ (0x57 ^ 0x2a);
      constants[71] = (0xaf ^ 0xb8) << " ".length();
      constants[72] = 0x97 ^ 0xb8;
      // Because << binds more loosely than + and -, the final shift applies to the whole sum, not
      // only to its last term; runLoop uses this entry as the port.
      constants[73] = (136 + 108 - 76 + 145 << " ".length())
         + (283 + 293 - 262 + 27 << " ".length())
         - (188 + 124 - 285 + 218 << (" ".length() << " ".length()))
         + (289 + 104 - -1287 + 1325) << " ".length();
      constants[74] = ((0x9d ^ 0x92) << " ".length() ^ (0xaf ^ 0x80)) << " ".length();
      constants[75] = (0x96 ^ 0x9f) << "   ".length();
      constants[76] = 0x6f ^ 0x26 ^ (0x26 ^ 0x3b) << " ".length();
      constants[77] = 0xd ^ 0x40;
      constants[78] = 0xf8 ^ 0xa1 ^ (0x5f ^ 0x54) << (" ".length() << " ".length());
      constants[79] = (0xee ^ 0xc3) << " ".length();
      constants[80] = 0x35 ^ 0x64;
      constants[81] = 0x15 ^ 0x5a;
      constants[82] = 0xb5 ^ 0x84;
      constants[83] = 0x36 ^ 0x57;
      constants[84] = (0xee ^ 0xc3) << " ".length() ^ (0x7d ^ 0x1e);
      constants[85] = (0xb5 ^ 0xb8) << "   ".length();
      constants[86] = (0xac ^ 0xa5 ^ (0xd3 ^ 0xc2) << " ".length()) << " ".length();
      constants[87] = 0x79 ^ 0;
      constants[88] = (0xb6 ^ 0x91) << " ".length();
      constants[89] = (0x44 ^ 0x61) << (" ".length() << " ".length()) ^ 88 + 16 - 7 + 96;
      constants[90] = 73 + 25 - -46 + 101 ^ "   ".length() << ("   ".length() << " ".length());
      constants[91] = 0xe ^ 0x6d;
      constants[92] = (243 + 221 - 274 + 63 ^ (0x5f ^ 0x6e) << (" ".length() << " ".length())) << " ".length();
      constants[93] = 0x14 ^ 0x71;
      constants[94] = 0x5b ^ 0x18;
      constants[95] = (0x3d ^ 0x30) << "   ".length() ^ (0x14 ^ 0xd);
      constants[96] = 0x14 ^ 0x55;
      constants[97] = (0x31 ^ 0x3e) << "   ".length();
      constants[98] = (0x2a ^ 0xb ^ (0xf ^ 0x1a) << " ".length()) << "   ".length();
      constants[99] = (0x51 ^ 0x6a) << (" ".length() << " ".length()) ^ 7 + 121 - 54 + 59;
      constants[100] = 0xfa ^ 0xa3;
      constants[101] = 0xab ^ 0xc6 ^ (0x13 ^ 0xe) << " ".length();
      constants[102] = (0xe ^ 0x33) << " ".length();
      constants[103] = (0x2e ^ 0xf) << " ".length();
      constants[104] = ((0x19 ^ 0x5c) << " ".length() ^ 55 + 18 - -4 + 100) << " ".length();
      constants[105] = (0xb0 ^ 0xad) << " ".length();
      constants[106] = 0x31 ^ 0xa;
      constants[107] = ((0x98 ^ 0xc7) << " ".length() ^ 36 + 150 - 173 + 164) << (" ".length() << " ".length());
      constants[108] = (0x95 ^ 0x9a ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[109] = 0x82 ^ 0xbd;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = ((0xa ^ 0x1b) << (" ".length() << " ".length()) ^ (0xdd ^ 0x88)) << (" ".length() << " ".length());
      constants[112] = 0xd3 ^ 0x96;
      constants[113] = (0x73 ^ 0x3a ^ (0xbf ^ 0x8a) << " ".length()) << " ".length();
      constants[114] = (0xe4 ^ 0xc1) << " ".length();
      constants[115] = (0x8c ^ 0xbd ^ (0x4f ^ 0x5e) << " ".length()) << (" ".length() << " ".length());
      constants[116] = (0x1b ^ 0x32) << " ".length();
      constants[117] = (0x6d ^ 4 ^ (0xba ^ 0x8d) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = 0x17 ^ 0x4c;
      constants[119] = ((0xc7 ^ 0x98) << " ".length() ^ 93 + 42 - 84 + 118) << (" ".length() << " ".length());
      constants[120] = 0x16 ^ 0x4b;
      constants[121] = (5 ^ 0x2a) << " ".length();
      constants[122] = 0x31 ^ 0x6e;
      constants[123] = "   ".length() << (0xb1 ^ 0xb4);
   }

   /**
    * True once value has reached or passed limit; with limit 0, any start of 0 or more stops a
    * loop immediately.
    */
   private static boolean reachedLimit(int value, int limit) {
      return value >= limit;
   }

   private static boolean notSame(Object first, Object second) {
      return first != second;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * runLoop passes flags converted to 1 or 0, so this is true exactly when the flag is true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Counterpart of isNonZero; with a flag converted to 1 or 0, it is true exactly when the flag
    * is false.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static to its default. loaded becomes false, so runLoop stops at its next check,
    * and keepAlive becomes false, so the retry dialog returns. constants and entries become null,
    * so cinitclone must run before runLoop or any use of entries.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      entries = null;
      keepAlive = false;
      constants = null;
   }

   /**
    * The cast to T is unchecked and erased, so the original throwable is thrown as is; declaring a
    * RuntimeException return lets callers write throw rethrow$(x), which satisfies the compiler's
    * flow checks.
    */
   private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
