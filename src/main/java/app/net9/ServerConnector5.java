/*
 * Runs a polling loop while the static done flag is true. On each pass it waits, opens a new
 * socket to a host decoded from constant-built byte arrays, sends MainMenuScreen.requestPayload
 * when not authenticated, and reads a line-based reply. An accepted status is followed by a
 * header, a counted block of body lines, a footer, an item line and an entry line. These fill
 * ItemTable's parallel arrays, ConnectScreen.infoList and the shared entries list, and then the
 * screens are rebuilt. The static flags are shared between passes and with clears(), and every
 * index, flag and coded string is read from the table that initConstants() fills, so that table
 * must exist before any pass.
 */
package app.net9;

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
 * Final, so no subclass can change the equality that is delegated to table. The only instance
 * state is table; all connection state is static and shared by every caller.
 */
public final class ServerConnector5 {
   /**
    * A raw Hashtable holds the per-instance mappings. Hashtable rejects null keys and null values
    * with NullPointerException, so getEntry(null) and a putEntry call with a null argument both
    * throw.
    */
   public Hashtable table = new Hashtable();
   /**
    * connectAndSync only loops while this is true, so a caller must set it before calling. The
    * only place a pass reassigns it is after a fully loaded item table, and clears() sets it to
    * false.
    */
   public static boolean done;
   /**
    * Set when a status is accepted. Each pass clears it before sending the request, and
    * clears() resets it too.
    */
   public static boolean authenticated;
   /**
    * The entry line of each accepted reply is appended here. cinitclone() creates it and clears()
    * sets it to null, so cinitclone() must run again after clears() before a pass reaches the
    * append.
    */
   public static ServerList entries;
   /**
    * Starts false. A pass that sends the payload sets it from constants[2], which is 1, so it
    * becomes true and stays so until clears(). While it is false, every pass first shows the exit
    * dialog.
    */
   public static boolean pending;
   /**
    * Holds 124 ints filled by initConstants(). Every loop start, field index, flag, the port and
    * each byte of the coded strings in connectAndSync is read from here. It is null after
    * clears().
    */
   private static int[] constants;

   static {
      // Runs once when the class is initialized and before cinitclone(), so the constants and the
      // entries list exist before any static method of this class can run.
      Static.regClass(134);
      cinitclone();
   }

   /**
    * Rebuilds the static state, constants first and then a new, empty entries list. Calling it
    * after clears() restores both, but it leaves done, authenticated and pending as they are.
    */
   public static void cinitclone() {
      initConstants();
      entries = new ServerList();
   }

   /**
    * A plain lookup in table that returns null when no mapping exists for the key.
    */
   public final Object getEntry(Object key) {
      return this.table.get(key);
   }

   /**
    * Equality is delegated to the table, so an instance compares equal to itself and to a map
    * with the same mappings rather than to another connector.
    */
   @Override
   public final boolean equals(Object other) {
      return this == other || this.table.equals(other);
   }

   /**
    * Kept in step with equals because both go to table. Two connectors with equal tables hash
    * alike, and the hash changes whenever putEntry changes the table.
    */
   @Override
   public final int hashCode() {
      return this.table.hashCode();
   }

   /**
    * Replaces any earlier value for an equal key. Because hashCode follows the table, adding a
    * mapping while this instance is a key in a hash-based collection changes its hash there.
    */
   public final void putEntry(Object key, Object value) {
      this.table.put(key, value);
   }

   /**
    * Blocks the calling thread. It returns only when done is false at the top of a pass, or when
    * an Error escapes, because every Exception is caught inside the loop. Each pass first waits
    * 3120 ms, so even a successful first pass takes at least that long.
    */
   public static void connectAndSync() {
      // keeps polling the server for as long as the flag stays set
      while (!isZero(done ? 1 : 0)) {
         try {
            // pending is false until a payload has been sent. The exit dialog therefore shows on
            // the first pass, before any connection is tried, and on every later pass until a
            // payload goes out.
            if (isZero(pending ? 1 : 0)) {
               ClientUi.showExitDialog();
            }

            // An interrupt here throws InterruptedException, which the outermost catch swallows.
            // Thread.sleep clears the interrupt status when it throws, so interrupting the thread
            // does not end the loop; only done does.
            Thread.sleep(3120L);
            // The key for the host string is rebuilt from constants on every pass. Each coded
            // array here alternates the value of constants[1] with a second value, and decodePairs
            // turns the array into the string.
            String key = StringCipher.decodePairs(new byte[]{
               (byte)constants[1],
               (byte)constants[3],
               (byte)constants[1],
               (byte)constants[6],
               (byte)constants[1],
               (byte)constants[3],
               (byte)constants[1],
               (byte)constants[11],
               (byte)constants[1],
               (byte)constants[14],
               (byte)constants[1],
               (byte)constants[17],
               (byte)constants[1],
               (byte)constants[20],
               (byte)constants[1],
               (byte)constants[6]
            });
            // The host is decoded on every pass from two coded arrays, the first serving as the
            // key; nothing decoded is kept between passes.
            String host = StringCipher.blowfishDecrypt(
               key,
               StringCipher.decodePairs(
                  new byte[]{
                     (byte)constants[1],
                     (byte)constants[24],
                     (byte)constants[1],
                     (byte)constants[25],
                     (byte)constants[1],
                     (byte)constants[26],
                     (byte)constants[1],
                     (byte)constants[27],
                     (byte)constants[1],
                     (byte)constants[28],
                     (byte)constants[1],
                     (byte)constants[24],
                     (byte)constants[1],
                     (byte)constants[29],
                     (byte)constants[1],
                     (byte)constants[30],
                     (byte)constants[1],
                     (byte)constants[32],
                     (byte)constants[1],
                     (byte)constants[35],
                     (byte)constants[1],
                     (byte)constants[27],
                     (byte)constants[1],
                     (byte)constants[3],
                     (byte)constants[1],
                     (byte)constants[42],
                     (byte)constants[1],
                     (byte)constants[45],
                     (byte)constants[1],
                     (byte)constants[48],
                     (byte)constants[1],
                     (byte)constants[51],
                     (byte)constants[1],
                     (byte)constants[27],
                     (byte)constants[1],
                     (byte)constants[56],
                     (byte)constants[1],
                     (byte)constants[59],
                     (byte)constants[1],
                     (byte)constants[62],
                     (byte)constants[1],
                     (byte)constants[65],
                     (byte)constants[1],
                     (byte)constants[27],
                     (byte)constants[1],
                     (byte)constants[70],
                     (byte)constants[1],
                     (byte)constants[70]
                  }
               )
            );
            // The port is read from constants[73], which initConstants() computes.
            int port = constants[73];

            try {
               // A new socket is opened on each pass. If opening throws, it does so before the try
               // below, so nothing needs closing and the outer catch shows the connection dialog.
               Socket socket = SocketOpener.open(host, port);
               // Holds the throwable from the body so the finally block can attach a close error
               // to it instead of losing one of the two.
               Throwable failure = null;

               try {
                  OutputStream out = socket.getOutputStream();
                  // constants[2] is 1, so autoFlush is on and each println is flushed at once.
                  // Without that, the payload could stay in the buffer while readLine waits for a
                  // reply that depends on it.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[2] != 0);
                  InputStream in = socket.getInputStream();
                  // Both directions use UTF-8, and every field of the reply arrives as one line.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                  // The payload is sent only while not authenticated.
                  // Each pass opens a new connection, which gets the handshake again.
                  authenticated = constants[1] != 0;
                  // authenticated has just been reassigned, and this test decides whether the
                  // payload goes out before the status line is read.
                  if (isZero(authenticated ? 1 : 0)) {
                     // println ends the payload with the platform line separator, and autoFlush
                     // sends it immediately.
                     writer.println(MainMenuScreen.requestPayload);
                     // Records that a payload has gone out, which suppresses the exit dialog on
                     // later passes.
                     pending = constants[2] != 0;
                  }

                  // readLine returns null if the server closes first; trim then throws
                  // NullPointerException, which the outer catch reports with the connection
                  // dialog. The trim drops surrounding whitespace so the comparison below sees
                  // only the status text.
                  String status = reader.readLine().trim();
                  // The status must equal the decoded expected string exactly, including case. Any
                  // other line leads to the else branch, which reads just one more line.
                  authenticated = status.equals(
                     StringCipher.blowfishDecrypt(
                        StringCipher.decodePairs(
                           new byte[]{
                              (byte)constants[1],
                              (byte)constants[20],
                              (byte)constants[1],
                              (byte)constants[74],
                              (byte)constants[1],
                              (byte)constants[65],
                              (byte)constants[1],
                              (byte)constants[20],
                              (byte)constants[1],
                              (byte)constants[74],
                              (byte)constants[1],
                              (byte)constants[6],
                              (byte)constants[1],
                              (byte)constants[3],
                              (byte)constants[1],
                              (byte)constants[17]
                           }
                        ),
                        StringCipher.decodePairs(
                           new byte[]{
                              (byte)constants[1],
                              (byte)constants[42],
                              (byte)constants[1],
                              (byte)constants[75],
                              (byte)constants[1],
                              (byte)constants[76],
                              (byte)constants[1],
                              (byte)constants[77],
                              (byte)constants[1],
                              (byte)constants[76],
                              (byte)constants[1],
                              (byte)constants[78],
                              (byte)constants[1],
                              (byte)constants[79],
                              (byte)constants[1],
                              (byte)constants[80],
                              (byte)constants[1],
                              (byte)constants[81],
                              (byte)constants[1],
                              (byte)constants[27],
                              (byte)constants[1],
                              (byte)constants[62],
                              (byte)constants[1],
                              (byte)constants[70]
                           }
                        )
                     )
                  );
                  // Only an accepted status reads the rest of the reply. The layout from here is
                  // one line each: header, decimal line count, that many body lines, footer, item
                  // data and entry data.
                  if (isNonZero(authenticated ? 1 : 0)) {
                     String header = reader.readLine();
                     // A non-numeric count throws NumberFormatException, which goes to the outer
                     // handler. A count of zero or less leaves the body empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // Starts at the value held in constants[1] and runs while i is below
                     // lineCount. Each body line is followed by a decoded separator, so a server
                     // sending lines a and b yields a, separator, b, separator.
                     for (int i = constants[1]; !isAtLeast(i, lineCount); i++) {
                        // If the stream ends early, readLine returns null and StringBuffer appends
                        // it as the text "null" rather than throwing.
                        body.append(reader.readLine()).append(
                           StringCipher.blowfishDecrypt(
                              StringCipher.decodePairs(
                                 new byte[]{
                                    (byte)constants[1],
                                    (byte)constants[23],
                                    (byte)constants[1],
                                    (byte)constants[82],
                                    (byte)constants[1],
                                    (byte)constants[74],
                                    (byte)constants[1],
                                    (byte)constants[83],
                                    (byte)constants[1],
                                    (byte)constants[51],
                                    (byte)constants[1],
                                    (byte)constants[3],
                                    (byte)constants[1],
                                    (byte)constants[82],
                                    (byte)constants[1],
                                    (byte)constants[84]
                                 }
                              ),
                              StringCipher.decodePairs(
                                 new byte[]{
                                    (byte)constants[1],
                                    (byte)constants[85],
                                    (byte)constants[1],
                                    (byte)constants[86],
                                    (byte)constants[1],
                                    (byte)constants[14],
                                    (byte)constants[1],
                                    (byte)constants[87],
                                    (byte)constants[1],
                                    (byte)constants[3],
                                    (byte)constants[1],
                                    (byte)constants[56],
                                    (byte)constants[1],
                                    (byte)constants[48],
                                    (byte)constants[1],
                                    (byte)constants[28],
                                    (byte)constants[1],
                                    (byte)constants[88],
                                    (byte)constants[1],
                                    (byte)constants[6],
                                    (byte)constants[1],
                                    (byte)constants[89],
                                    (byte)constants[1],
                                    (byte)constants[70]
                                 }
                              )
                           )
                        );
                     }

                     // The footer is read whatever the body held. A missing line gives null, which
                     // is later stored in infoList unchanged.
                     String footer = reader.readLine();
                     // itemData is read before entryData to keep the wire order, but entries are
                     // split first.
                     String itemData = reader.readLine();
                     String entryData = reader.readLine();
                     // The entry line and the item line are split with the same decoded delimiter.
                     // The parts are kept in entryParts until the item table has been parsed.
                     String[] entryParts = CommandHandler.split(
                        entryData,
                        StringCipher.blowfishDecrypt(
                           StringCipher.decodePairs(
                              new byte[]{
                                 (byte)constants[1],
                                 (byte)constants[14],
                                 (byte)constants[1],
                                 (byte)constants[23],
                                 (byte)constants[1],
                                 (byte)constants[17],
                                 (byte)constants[1],
                                 (byte)constants[90],
                                 (byte)constants[1],
                                 (byte)constants[23],
                                 (byte)constants[1],
                                 (byte)constants[6],
                                 (byte)constants[1],
                                 (byte)constants[91],
                                 (byte)constants[1],
                                 (byte)constants[51]
                              }
                           ),
                           StringCipher.decodePairs(
                              new byte[]{
                                 (byte)constants[1],
                                 (byte)constants[17],
                                 (byte)constants[1],
                                 (byte)constants[42],
                                 (byte)constants[1],
                                 (byte)constants[92],
                                 (byte)constants[1],
                                 (byte)constants[28],
                                 (byte)constants[1],
                                 (byte)constants[32],
                                 (byte)constants[1],
                                 (byte)constants[17],
                                 (byte)constants[1],
                                 (byte)constants[24],
                                 (byte)constants[1],
                                 (byte)constants[30],
                                 (byte)constants[1],
                                 (byte)constants[90],
                                 (byte)constants[1],
                                 (byte)constants[85],
                                 (byte)constants[1],
                                 (byte)constants[62],
                                 (byte)constants[1],
                                 (byte)constants[70]
                              }
                           )
                        )
                     );

                     // overlay is cleared before the items are parsed, so it stays cleared even if
                     // parsing then fails.
                     ClientUi.overlay = null;

                     try {
                        // The item line is split into one string per item, and each string is
                        // split again below with a different decoded delimiter.
                        String[] itemLines = CommandHandler.split(
                           itemData,
                           StringCipher.blowfishDecrypt(
                              StringCipher.decodePairs(
                                 new byte[]{
                                    (byte)constants[1],
                                    (byte)constants[14],
                                    (byte)constants[1],
                                    (byte)constants[23],
                                    (byte)constants[1],
                                    (byte)constants[17],
                                    (byte)constants[1],
                                    (byte)constants[90],
                                    (byte)constants[1],
                                    (byte)constants[23],
                                    (byte)constants[1],
                                    (byte)constants[6],
                                    (byte)constants[1],
                                    (byte)constants[91],
                                    (byte)constants[1],
                                    (byte)constants[51]
                                 }
                              ),
                              StringCipher.decodePairs(
                                 new byte[]{
                                    (byte)constants[1],
                                    (byte)constants[17],
                                    (byte)constants[1],
                                    (byte)constants[42],
                                    (byte)constants[1],
                                    (byte)constants[92],
                                    (byte)constants[1],
                                    (byte)constants[28],
                                    (byte)constants[1],
                                    (byte)constants[32],
                                    (byte)constants[1],
                                    (byte)constants[17],
                                    (byte)constants[1],
                                    (byte)constants[24],
                                    (byte)constants[1],
                                    (byte)constants[30],
                                    (byte)constants[1],
                                    (byte)constants[90],
                                    (byte)constants[1],
                                    (byte)constants[85],
                                    (byte)constants[1],
                                    (byte)constants[62],
                                    (byte)constants[1],
                                    (byte)constants[70]
                                 }
                              )
                           )
                        );
                        // Five parallel arrays are replaced, all sized to the number of item
                        // strings, so position k means the same item in each of them. The previous
                        // arrays are dropped before any item is parsed.
                        ItemTable.names = new String[itemLines.length];
                        ItemTable.values = new String[itemLines.length];
                        ItemTable.sizes = new short[itemLines.length];
                        ItemTable.flags = new byte[itemLines.length];
                        ItemTable.indices = new int[itemLines.length];

                        for (int index = constants[1]; !isAtLeast(index, itemLines.length); index++) {
                           // Each item is trimmed before its fields are split, so spaces or a
                           // carriage return around it never reach the number parsers.
                           String itemLine = itemLines[index].trim();
                           String[] fields = CommandHandler.split(
                              itemLine,
                              StringCipher.blowfishDecrypt(
                                 StringCipher.decodePairs(
                                    new byte[]{
                                       (byte)constants[1],
                                       (byte)constants[93],
                                       (byte)constants[1],
                                       (byte)constants[3],
                                       (byte)constants[1],
                                       (byte)constants[83],
                                       (byte)constants[1],
                                       (byte)constants[91],
                                       (byte)constants[1],
                                       (byte)constants[23],
                                       (byte)constants[1],
                                       (byte)constants[3],
                                       (byte)constants[1],
                                       (byte)constants[65],
                                       (byte)constants[1],
                                       (byte)constants[20]
                                    }
                                 ),
                                 StringCipher.decodePairs(
                                    new byte[]{
                                       (byte)constants[1],
                                       (byte)constants[51],
                                       (byte)constants[1],
                                       (byte)constants[94],
                                       (byte)constants[1],
                                       (byte)constants[75],
                                       (byte)constants[1],
                                       (byte)constants[20],
                                       (byte)constants[1],
                                       (byte)constants[23],
                                       (byte)constants[1],
                                       (byte)constants[17],
                                       (byte)constants[1],
                                       (byte)constants[95],
                                       (byte)constants[1],
                                       (byte)constants[96],
                                       (byte)constants[1],
                                       (byte)constants[97],
                                       (byte)constants[1],
                                       (byte)constants[81],
                                       (byte)constants[1],
                                       (byte)constants[23],
                                       (byte)constants[1],
                                       (byte)constants[70]
                                    }
                                 )
                              )
                           );
                           // Field positions come from constants: constants[1] for the name,
                           // constants[2] (1) for the value, constants[4] (2) for the size and
                           // constants[5] (3) for the flag. An item with too few fields throws
                           // ArrayIndexOutOfBoundsException, which itemError catches.
                           ItemTable.names[index] = fields[constants[1]];
                           ItemTable.values[index] = fields[constants[2]];
                           // Short.parseShort accepts only -32768 to 32767; a field of 40000
                           // throws NumberFormatException, which ends parsing of the whole table.
                           ItemTable.sizes[index] = Short.parseShort(fields[constants[4]]);
                           // Byte.parseByte accepts only -128 to 127; a field of 200 throws and
                           // ends parsing in the same way.
                           ItemTable.flags[index] = Byte.parseByte(fields[constants[5]]);
                           // indices starts as the identity order, so slot 4 holds 4.
                           ItemTable.indices[index] = index;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        // These three elements are always added together and in this order: header,
                        // joined body, footer.
                        ConnectScreen.infoList.addElement(header);
                        // The body is stored as a single string with its separators included,
                        // between the header and the footer.
                        ConnectScreen.infoList.addElement(body.toString());
                        ConnectScreen.infoList.addElement(footer);

                        // Entries are appended, never replaced.
                        for (int j = constants[1]; !isAtLeast(j, entryParts.length); j++) {
                           // Every part that split returns is added after trimming, so a part of
                           // only spaces is added as an empty string.
                           entries.addElement(entryParts[j].trim());
                        }

                        // These calls run only after the table and both lists have been filled, in
                        // this order: save the list, print strings, build the screens, then
                        // refresh the battle screen.
                        ItemTable.saveList();
                        RecordStorage.printDecodedStrings();
                        ClientUi.initScreens();
                        ClientUi.battleScreen.refresh();
                        // done is reassigned from constants[1], the same value every loop here
                        // starts at. This is the only place a pass changes done, so a pass that
                        // fails leaves it as it was and the loop retries after the next wait.
                        done = constants[1] != 0;
                     } catch (Exception itemError) {
                        // Any Exception from parsing the items or from the calls after it ends up
                        // here and shows one fixed decoded message. Nothing after the failing step
                        // runs, and done keeps its value, so the next pass fetches the whole reply
                        // again.
                        ClientUi.showDialog(
                           StringCipher.blowfishDecrypt(
                              StringCipher.decodePairs(
                                 new byte[]{
                                    (byte)constants[1],
                                    (byte)constants[90],
                                    (byte)constants[1],
                                    (byte)constants[84],
                                    (byte)constants[1],
                                    (byte)constants[65],
                                    (byte)constants[1],
                                    (byte)constants[84],
                                    (byte)constants[1],
                                    (byte)constants[90],
                                    (byte)constants[1],
                                    (byte)constants[65],
                                    (byte)constants[1],
                                    (byte)constants[91],
                                    (byte)constants[1],
                                    (byte)constants[14]
                                 }
                              ),
                              StringCipher.decodePairs(
                                 new byte[]{
                                    (byte)constants[1],
                                    (byte)constants[99],
                                    (byte)constants[1],
                                    (byte)constants[35],
                                    (byte)constants[1],
                                    (byte)constants[91],
                                    (byte)constants[1],
                                    (byte)constants[82],
                                    (byte)constants[1],
                                    (byte)constants[100],
                                    (byte)constants[1],
                                    (byte)constants[67],
                                    (byte)constants[1],
                                    (byte)constants[45],
                                    (byte)constants[1],
                                    (byte)constants[101],
                                    (byte)constants[1],
                                    (byte)constants[48],
                                    (byte)constants[1],
                                    (byte)constants[102],
                                    (byte)constants[1],
                                    (byte)constants[91],
                                    (byte)constants[1],
                                    (byte)constants[77],
                                    (byte)constants[1],
                                    (byte)constants[103],
                                    (byte)constants[1],
                                    (byte)constants[6],
                                    (byte)constants[1],
                                    (byte)constants[6],
                                    (byte)constants[1],
                                    (byte)constants[51],
                                    (byte)constants[1],
                                    (byte)constants[6],
                                    (byte)constants[1],
                                    (byte)constants[62],
                                    (byte)constants[1],
                                    (byte)constants[67],
                                    (byte)constants[1],
                                    (byte)constants[76],
                                    (byte)constants[1],
                                    (byte)constants[104],
                                    (byte)constants[1],
                                    (byte)constants[85],
                                    (byte)constants[1],
                                    (byte)constants[32],
                                    (byte)constants[1],
                                    (byte)constants[100],
                                    (byte)constants[1],
                                    (byte)constants[30],
                                    (byte)constants[1],
                                    (byte)constants[78],
                                    (byte)constants[1],
                                    (byte)constants[23],
                                    (byte)constants[1],
                                    (byte)constants[93],
                                    (byte)constants[1],
                                    (byte)constants[42],
                                    (byte)constants[1],
                                    (byte)constants[95],
                                    (byte)constants[1],
                                    (byte)constants[48],
                                    (byte)constants[1],
                                    (byte)constants[32],
                                    (byte)constants[1],
                                    (byte)constants[101],
                                    (byte)constants[1],
                                    (byte)constants[102],
                                    (byte)constants[1],
                                    (byte)constants[6],
                                    (byte)constants[1],
                                    (byte)constants[80],
                                    (byte)constants[1],
                                    (byte)constants[45],
                                    (byte)constants[1],
                                    (byte)constants[82],
                                    (byte)constants[1],
                                    (byte)constants[45],
                                    (byte)constants[1],
                                    (byte)constants[100],
                                    (byte)constants[1],
                                    (byte)constants[104],
                                    (byte)constants[1],
                                    (byte)constants[26],
                                    (byte)constants[1],
                                    (byte)constants[77],
                                    (byte)constants[1],
                                    (byte)constants[70]
                                 }
                              )
                           )
                        );
                     }
                  } else {
                     // On a rejected status, the next reply line is shown as the message. If the
                     // server sent nothing more, that line is null.
                     ClientUi.showDialog(reader.readLine());
                  }
               } catch (Throwable thrown) {
                  // The primary failure is recorded before it is rethrown, so the finally block
                  // knows to guard the close.
                  failure = thrown;
                  // The throwable is rethrown unchanged. An Exception goes on to the outer catch,
                  // while an Error leaves connectAndSync entirely.
                  throw thrown;
               } finally {
                  // If open returned null, getOutputStream has already thrown
                  // NullPointerException, and this test skips the close.
                  if (isNotNull(socket)) {
                     if (isNull(failure)) {
                        // With no earlier failure, an exception from close propagates to the outer
                        // catch and is shown as a connection failure.
                        socket.close();
                     } else {
                        try {
                           // With an earlier failure pending, a close error must not replace it,
                           // so it is caught and attached to that failure instead.
                           socket.close();
                        } catch (Throwable closeError) {
                           // addSuppressed throws IllegalArgumentException when a throwable is
                           // passed to itself, so an identity check guards the call.
                           if (isDifferent(failure, closeError)) {
                              failure.addSuppressed(closeError);
                           }
                        }
                     }
                  }
               }
            } catch (Exception e) {
               // Any Exception from connecting, reading or closing is printed to standard error
               // and then reported with one fixed decoded message. The loop then continues to the
               // next pass.
               e.printStackTrace();
               ClientUi.showDialog(
                  StringCipher.blowfishDecrypt(
                     StringCipher.decodePairs(
                        new byte[]{
                           (byte)constants[1],
                           (byte)constants[23],
                           (byte)constants[1],
                           (byte)constants[14],
                           (byte)constants[1],
                           (byte)constants[91],
                           (byte)constants[1],
                           (byte)constants[11],
                           (byte)constants[1],
                           (byte)constants[82],
                           (byte)constants[1],
                           (byte)constants[20],
                           (byte)constants[1],
                           (byte)constants[3],
                           (byte)constants[1],
                           (byte)constants[14]
                        }
                     ),
                     StringCipher.decodePairs(
                        new byte[]{
                           (byte)constants[1],
                           (byte)constants[24],
                           (byte)constants[1],
                           (byte)constants[102],
                           (byte)constants[1],
                           (byte)constants[96],
                           (byte)constants[1],
                           (byte)constants[117],
                           (byte)constants[1],
                           (byte)constants[35],
                           (byte)constants[1],
                           (byte)constants[96],
                           (byte)constants[1],
                           (byte)constants[92],
                           (byte)constants[1],
                           (byte)constants[93],
                           (byte)constants[1],
                           (byte)constants[81],
                           (byte)constants[1],
                           (byte)constants[99],
                           (byte)constants[1],
                           (byte)constants[90],
                           (byte)constants[1],
                           (byte)constants[27],
                           (byte)constants[1],
                           (byte)constants[14],
                           (byte)constants[1],
                           (byte)constants[91],
                           (byte)constants[1],
                           (byte)constants[116],
                           (byte)constants[1],
                           (byte)constants[27],
                           (byte)constants[1],
                           (byte)constants[82],
                           (byte)constants[1],
                           (byte)constants[11],
                           (byte)constants[1],
                           (byte)constants[101],
                           (byte)constants[1],
                           (byte)constants[89],
                           (byte)constants[1],
                           (byte)constants[113],
                           (byte)constants[1],
                           (byte)constants[103],
                           (byte)constants[1],
                           (byte)constants[88],
                           (byte)constants[1],
                           (byte)constants[67],
                           (byte)constants[1],
                           (byte)constants[87],
                           (byte)constants[1],
                           (byte)constants[88],
                           (byte)constants[1],
                           (byte)constants[76],
                           (byte)constants[1],
                           (byte)constants[113],
                           (byte)constants[1],
                           (byte)constants[84],
                           (byte)constants[1],
                           (byte)constants[45],
                           (byte)constants[1],
                           (byte)constants[113],
                           (byte)constants[1],
                           (byte)constants[81],
                           (byte)constants[1],
                           (byte)constants[51],
                           (byte)constants[1],
                           (byte)constants[28],
                           (byte)constants[1],
                           (byte)constants[72],
                           (byte)constants[1],
                           (byte)constants[30],
                           (byte)constants[1],
                           (byte)constants[101],
                           (byte)constants[1],
                           (byte)constants[51],
                           (byte)constants[1],
                           (byte)constants[17],
                           (byte)constants[1],
                           (byte)constants[78],
                           (byte)constants[1],
                           (byte)constants[28],
                           (byte)constants[1],
                           (byte)constants[99],
                           (byte)constants[1],
                           (byte)constants[6],
                           (byte)constants[1],
                           (byte)constants[32],
                           (byte)constants[1],
                           (byte)constants[114],
                           (byte)constants[1],
                           (byte)constants[48],
                           (byte)constants[1],
                           (byte)constants[62],
                           (byte)constants[1],
                           (byte)constants[80],
                           (byte)constants[1],
                           (byte)constants[74],
                           (byte)constants[1],
                           (byte)constants[116],
                           (byte)constants[1],
                           (byte)constants[93],
                           (byte)constants[1],
                           (byte)constants[88],
                           (byte)constants[1],
                           (byte)constants[14],
                           (byte)constants[1],
                           (byte)constants[62],
                           (byte)constants[1],
                           (byte)constants[70],
                           (byte)constants[1],
                           (byte)constants[70]
                        }
                     )
                  )
               );
            }
         } catch (Exception ignored) {
         }
      }
   }

   /**
    * Fills all 124 slots with constant expressions. Java precedence applies inside them: + and -
    * bind tighter than <<, which binds tighter than & and ^. For example, a << 1 ^ 176 + 93 means
    * (a << 1) ^ (176 + 93). connectAndSync casts these ints to byte, which keeps only the low
    * eight bits.
    */
   private static void initConstants() {
      constants = new int[124];
      constants[0] = 1 << (1 << (1 << 1));
      // constants[1] serves as the start of every loop, the name field index, and the source of
      // the authenticated and done assignments. Changing it shifts all of these at once.
      constants[1] = ((0x33 ^ 0xc) << (1 << 1) ^ 176 + 93 - 189 + 117) & ((0xa4 ^ 0xa1) << 3 ^ (0xa2 ^ 0xb3) ^ -1);
      // constants[2] is 1. It is the autoFlush flag, the value pending takes after a send, and the
      // index of the value field.
      constants[2] = 1;
      constants[3] = 0x92 ^ 0xa5;
      // constants[4] is 1 << 1, which is 2, the index of the size field.
      constants[4] = 1 << 1;
      // constants[5] is 3, the index of the flag field.
      constants[5] = 3;
      constants[6] = (0x81 ^ 0x98) << 1;
      constants[7] = 1 << (1 << 1);
      constants[8] = 92 + 63 - 100 + 106 ^ (0x2e ^ 7) << (1 << 1);
      constants[9] = 3 << 1;
      constants[10] = 0x2a ^ 0x2f ^ 1 << 1;
      constants[11] = (0x70 ^ 0x43) << 1;
      constants[12] = 1 << 3;
      constants[13] = 0x50 ^ 0x61 ^ (0x42 ^ 0x45) << 3;
      constants[14] = (0x71 ^ 0x68) << (1 << 1);
      constants[15] = (0xad ^ 0xa8) << 1;
      constants[16] = (0x87 ^ 0xa4) << (1 << 1) ^ 116 + 129 - 130 + 20;
      constants[17] = 97 + 141 - 195 + 134 ^ (0x87 ^ 0xc6) << 1;
      constants[18] = 3 << (1 << 1);
      constants[19] = 0xc9 ^ 0xc4;
      constants[20] = (3 << 3 ^ 3) << 1;
      constants[21] = (3 << 1 ^ 1) << 1;
      constants[22] = 108 + 69 - 67 + 21 ^ (0x5f ^ 0x7c) << (1 << 1);
      constants[23] = 3 << (1 << (1 << 1));
      constants[24] = 0xb ^ 0x58;
      constants[25] = 0xe0 ^ 0xa9;
      constants[26] = 0xe ^ 0x45;
      constants[27] = 0xc6 ^ 0xb1;
      constants[28] = (0xa1 ^ 0xa4) << (1 << (1 << 1));
      constants[29] = ((0x7f ^ 0x3e) << 1 ^ 21 + 25 - -72 + 63) << 1;
      constants[30] = (0x68 ^ 0x37 ^ (0x2c ^ 0x19) << 1) << 1;
      constants[31] = (0x53 ^ 0x12) << 1 ^ 140 + 123 - 219 + 103;
      constants[32] = (0x29 ^ 0x3c) << (1 << 1);
      constants[33] = (0xf6 ^ 0xc3 ^ (0x31 ^ 0x3e) << (1 << 1)) << 1;
      constants[34] = 0xb8 ^ 0x93 ^ (0xc5 ^ 0xc2) << 3;
      constants[35] = (0x50 ^ 0x2d) << 1 ^ 64 + 95 - 153 + 183;
      constants[36] = (3 ^ 3 << 1) << (1 << 1);
      constants[37] = 0x20 ^ 0x35;
      constants[38] = ((0xb5 ^ 0x8c) << 1 ^ (0x6c ^ 0x15)) << 1;
      constants[39] = 1 << (0xc ^ 9) ^ (0x8b ^ 0xbc);
      constants[40] = 3 << 3;
      constants[41] = 8 ^ 0x11;
      constants[42] = (0xb4 ^ 0xaf) << (1 << 1);
      constants[43] = (3 ^ 0xe) << 1;
      constants[44] = 85 + 124 - 207 + 183 ^ (0xe0 ^ 0xb1) << 1;
      constants[45] = ((0x67 ^ 0x30) << 1 ^ 34 + 153 - 56 + 48) << (1 << 1);
      constants[46] = (109 + 14 - -8 + 66 ^ (0xdd ^ 0xbc) << 1) << (1 << 1);
      constants[47] = 137 + 120 - 95 + 19 ^ (0x27 ^ 0x32) << 3;
      constants[48] = 0x2b ^ 0x46;
      constants[49] = ((0xda ^ 0x91) << 1 ^ 6 + 9 - -94 + 44) << 1;
      constants[50] = (0x2a ^ 0x27) << 3 ^ (0x43 ^ 0x34);
      constants[51] = (0xdf ^ 0x82 ^ (4 ^ 1) << (1 << (1 << 1))) << (1 << 1);
      constants[52] = 1 << ((0x13 ^ 0x5a) << 1 ^ 77 + 93 - 167 + 148);
      constants[53] = 0x97 ^ 0xb6;
      constants[54] = (1 ^ 1 << (1 << (1 << 1))) << 1;
      constants[55] = 0x66 ^ 9 ^ (0xa7 ^ 0xb4) << (1 << 1);
      constants[56] = 173 + 206 - 221 + 95 ^ (0x3e ^ 0x77) << 1;
      constants[57] = ((0x99 ^ 0xc2) << 1 ^ 112 + 146 - 219 + 152) << (1 << 1);
      constants[58] = 0xd ^ 0x20 ^ 1 << 3;
      constants[59] = 0x41 ^ 0x2a;
      constants[60] = ((0x24 ^ 0x39) << (1 << 1) ^ (0xc8 ^ 0xaf)) << 1;
      constants[61] = 166 + 59 - 53 + 19 ^ (0x9b ^ 0x88) << 3;
      constants[62] = (0x46 ^ 0x4f) << (1 << 1) ^ (0xc9 ^ 0x8a);
      constants[63] = (0x21 ^ 0x32 ^ (0x5f ^ 0x54) << 1) << 3;
      constants[64] = 0x3e ^ 0x17;
      constants[65] = (0x4a ^ 0x4d) << 3;
      constants[66] = (0x4f ^ 0x5a) << 1;
      constants[67] = 0xaa ^ 0x81;
      constants[68] = (0x61 ^ 0x6a) << (1 << 1);
      constants[69] = 0x40 ^ 0x6d;
      constants[70] = 1 << (3 << 1) ^ (0x57 ^ 0x2a);
      constants[71] = (0xaf ^ 0xb8) << 1;
      constants[72] = 0x97 ^ 0xb8;
      // The final << 1 applies to the whole sum before it, because + and - bind tighter than <<.
      // The result is the port that connectAndSync uses.
      constants[73] = (136 + 108 - 76 + 145 << 1) + (283 + 293 - 262 + 27 << 1)
         - (188 + 124 - 285 + 218 << (1 << 1)) + (289 + 104 - -1287 + 1325) << 1;
      constants[74] = ((0x9d ^ 0x92) << 1 ^ (0xaf ^ 0x80)) << 1;
      constants[75] = (0x96 ^ 0x9f) << 3;
      constants[76] = 0x6f ^ 0x26 ^ (0x26 ^ 0x3b) << 1;
      constants[77] = 0xd ^ 0x40;
      constants[78] = 0xf8 ^ 0xa1 ^ (0x5f ^ 0x54) << (1 << 1);
      constants[79] = (0xee ^ 0xc3) << 1;
      constants[80] = 0x35 ^ 0x64;
      constants[81] = 0x15 ^ 0x5a;
      constants[82] = 0xb5 ^ 0x84;
      constants[83] = 0x36 ^ 0x57;
      constants[84] = (0xee ^ 0xc3) << 1 ^ (0x7d ^ 0x1e);
      constants[85] = (0xb5 ^ 0xb8) << 3;
      constants[86] = (0xac ^ 0xa5 ^ (0xd3 ^ 0xc2) << 1) << 1;
      constants[87] = 0x79 ^ 0;
      constants[88] = (0xb6 ^ 0x91) << 1;
      constants[89] = (0x44 ^ 0x61) << (1 << 1) ^ 88 + 16 - 7 + 96;
      constants[90] = 73 + 25 - -46 + 101 ^ 3 << (3 << 1);
      constants[91] = 0xe ^ 0x6d;
      constants[92] = (243 + 221 - 274 + 63 ^ (0x5f ^ 0x6e) << (1 << 1)) << 1;
      constants[93] = 0x14 ^ 0x71;
      constants[94] = 0x5b ^ 0x18;
      constants[95] = (0x3d ^ 0x30) << 3 ^ (0x14 ^ 0xd);
      constants[96] = 0x14 ^ 0x55;
      constants[97] = (0x31 ^ 0x3e) << 3;
      constants[98] = (0x2a ^ 0xb ^ (0xf ^ 0x1a) << 1) << 3;
      constants[99] = (0x51 ^ 0x6a) << (1 << 1) ^ 7 + 121 - 54 + 59;
      constants[100] = 0xfa ^ 0xa3;
      constants[101] = 0xab ^ 0xc6 ^ (0x13 ^ 0xe) << 1;
      constants[102] = (0xe ^ 0x33) << 1;
      constants[103] = (0x2e ^ 0xf) << 1;
      constants[104] = ((0x19 ^ 0x5c) << 1 ^ 55 + 18 - -4 + 100) << 1;
      constants[105] = (0xb0 ^ 0xad) << 1;
      constants[106] = 0x31 ^ 0xa;
      constants[107] = ((0x98 ^ 0xc7) << 1 ^ 36 + 150 - 173 + 164) << (1 << 1);
      constants[108] = (0x95 ^ 0x9a ^ 1 << (1 << (1 << 1))) << 1;
      constants[109] = 0x82 ^ 0xbd;
      constants[110] = 1 << (3 << 1);
      constants[111] = ((0xa ^ 0x1b) << (1 << 1) ^ (0xdd ^ 0x88)) << (1 << 1);
      constants[112] = 0xd3 ^ 0x96;
      constants[113] = (0x73 ^ 0x3a ^ (0xbf ^ 0x8a) << 1) << 1;
      constants[114] = (0xe4 ^ 0xc1) << 1;
      constants[115] = (0x8c ^ 0xbd ^ (0x4f ^ 0x5e) << 1) << (1 << 1);
      constants[116] = (0x1b ^ 0x32) << 1;
      constants[117] = (0x6d ^ 4 ^ (0xba ^ 0x8d) << 1) << (1 << (1 << 1));
      constants[118] = 0x17 ^ 0x4c;
      constants[119] = ((0xc7 ^ 0x98) << 1 ^ 93 + 42 - 84 + 118) << (1 << 1);
      constants[120] = 0x16 ^ 0x4b;
      constants[121] = (5 ^ 0x2a) << 1;
      constants[122] = 0x31 ^ 0x6e;
      constants[123] = 3 << (0xb1 ^ 0xb4);
   }

   /**
    * Loops here test !isAtLeast(i, n), which is i < n, so the upper bound is exclusive. With n of
    * 0 or less, the loop body never runs.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Compares by identity, not with equals, because identity is exactly what addSuppressed
    * refuses.
    */
   private static boolean isDifferent(Object first, Object second) {
      return first != second;
   }

   /**
    * Used by the socket cleanup, where open may have returned null.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
   }

   /**
    * Flags are mapped to 1 or 0 before these tests, so isNonZero(flag ? 1 : 0) is true exactly
    * when the flag is true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * isZero(flag ? 1 : 0) is true exactly when the flag is false. This is how the loop condition
    * and the pending and authenticated checks read their booleans.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets all static state. With done false, connectAndSync stops at its next check. entries and
    * constants become null, so cinitclone() must run before another loop or any code that appends
    * to entries. ItemTable, infoList and table are left untouched.
    */
   public static void clears() {
      done = false;
      authenticated = false;
      entries = null;
      pending = false;
      // A pass still running reads constants on its next step and throws NullPointerException. The
      // catch blocks in connectAndSync end up absorbing it in the outermost handler, and the loop
      // then checks done.
      constants = null;
   }
}
