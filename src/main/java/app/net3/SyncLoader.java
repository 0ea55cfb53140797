/*
 * Repeatedly connects to a server, runs a line-based handshake over UTF-8, and on success loads an
 * item table, three lobby text entries and a server list into shared static state. syncLoop drives
 * everything: each pass sleeps, opens a new socket to a host string decrypted at run time, sends
 * the client id, checks the first reply line against an expected string, then reads title, a
 * counted body, footer, item data and server data in that fixed order. Every literal string is
 * produced by StringDecoder from byte arrays filled from the constants table, so init must have
 * run before syncLoop, and clears undoes that.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Only the static members take part in the connection loop; the instance fields are plain holders
 * set at construction.
 */
public final class SyncLoader {
   public SyncClient6[] items;
   public ConnectionLoop[] tasks;
   public long lastTime = 0L;
   /**
    * Milliseconds since the epoch at the moment the instance is created.
    */
   public long startedAt = System.currentTimeMillis();
   /**
    * Exit flag for syncLoop, checked once at the top of each pass; it is public and static, so
    * other code can end the loop by setting it.
    */
   public static boolean done = false;
   /**
    * Set only from the server's first reply line; each new connection clears it and sends
    * the client id first.
    */
   public static boolean authOk = false;
   /**
    * Server names collected on a successful pass; created by init, appended to rather than
    * replaced, and set to null by clears.
    */
   public static ServerList results;
   /**
    * Stays false until a client id has been written on some connection; while it is false each
    * pass starts by calling MainCanvas.showExitDialog.
    */
   public static boolean headerSent;
   public short[] codes;
   /**
    * Lookup table of small ints filled by initConstants; every byte array and several indices,
    * flags and the port below are read from it, so it must be non-null before syncLoop runs.
    */
   private static int[] constants;

   static {
      // Runs once when the class is loaded, so the constants table and results exist before any
      // static method here is first called.
      Static.regClass(155);
      init();
   }

   public static void init() {
      // The table must be filled first because everything else in the class reads from it.
      initConstants();
      results = new ServerList();
   }

   /**
    * Runs until done is true and never returns otherwise, so it blocks its calling thread. Each
    * failure is shown as a warning and the pass simply repeats after the next sleep, so a server
    * that is down is retried about every 3.12 seconds.
    */
   public static void syncLoop() {
      // The helper takes an int, hence the 1/0 conversion of the boolean flag.
      while (!isZero(done ? 1 : 0)) {
         try {
            if (isZero(SyncLoader.headerSent ? 1 : 0)) {
               MainCanvas.showExitDialog();
            }

            // The wait comes before every attempt, including the first. An InterruptedException
            // here skips the rest of the pass and is swallowed by the outermost catch, so
            // interrupting the thread does not stop the loop.
            Thread.sleep(3120L);
            // Key for the host string, decoded fresh on each pass from a pair array;
            // decryptBlowfish takes the key first and the encoded text second.
            String key = StringDecoder.decodeBytePairs(new byte[]{
               (byte) constants[1], (byte) constants[3],
               (byte) constants[1], (byte) constants[6],
               (byte) constants[1], (byte) constants[3],
               (byte) constants[1], (byte) constants[11],
               (byte) constants[1], (byte) constants[14],
               (byte) constants[1], (byte) constants[17],
               (byte) constants[1], (byte) constants[20],
               (byte) constants[1], (byte) constants[6]
            });
            // The host name exists only as encrypted text and is recovered on each pass.
            String host = StringDecoder.decryptBlowfish(
               key,
               StringDecoder.decodeBytePairs(
                  new byte[]{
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
                     (byte) constants[1], (byte) constants[70]
                  }
               )
            );
            // constants[73] holds 6666.
            int port = constants[73];

            // try-with-resources closes the socket at the end of every pass, whether it succeeds
            // or throws, so each pass works on a fresh connection.
            try (Socket socket = SocketFactory.open(host, port)) {
               OutputStream out = socket.getOutputStream();
               // constants[2] is 1, so autoflush is on and println pushes the id out at once;
               // without that the id would sit in the buffer while readLine below waits for a
               // reply that never comes.
               PrintWriter pw = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[2] != 0);
               InputStream in = socket.getInputStream();
               // Every message in this protocol is one line, so all reads go through readLine on
               // this reader.
               BufferedReader br = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
               // The id is sent only while not yet authenticated.
               // Each pass opens a new connection, which gets the handshake again.
               authOk = constants[1] != 0;
               // The line just above set authOk from constants[1], which is 0, so the flag is
               // false here and the id is written on each pass.
               if (isZero(authOk ? 1 : 0)) {
                  pw.println(Protocol.clientId);
                  // constants[2] is 1, so this sets the flag to true; from the next pass on the
                  // exit dialog at the top of the loop is skipped.
                  headerSent = constants[2] != 0;
               }

               // Blocks until the server sends a full line or closes the stream; at end of stream
               // this returns null.
               String line = br.readLine();
               // Trimming drops trailing spaces or a stray carriage return so the comparison below
               // is exact. A null line throws a NullPointerException here, which lands in the
               // outer catch and shows the general error warning.
               String response = line.trim();
               // Expected reply, decrypted from a second key and ciphertext pair; it is rebuilt on
               // every pass.
               String secret = StringDecoder.decryptBlowfish(
                  StringDecoder.decodeBytePairs(
                     new byte[]{
                        (byte) constants[1], (byte) constants[20],
                        (byte) constants[1], (byte) constants[74],
                        (byte) constants[1], (byte) constants[65],
                        (byte) constants[1], (byte) constants[20],
                        (byte) constants[1], (byte) constants[74],
                        (byte) constants[1], (byte) constants[6],
                        (byte) constants[1], (byte) constants[3],
                        (byte) constants[1], (byte) constants[17]
                     }
                  ),
                  StringDecoder.decodeBytePairs(
                     new byte[]{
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
                        (byte) constants[1], (byte) constants[70]
                     }
                  )
               );
               // String.equals is exact and case-sensitive, so any extra or changed character
               // fails the check. This is the only point where authOk can become true.
               authOk = response.equals(secret);
               if (isNonZero(authOk ? 1 : 0)) {
                  // After a match the server is expected to send, in this order: title, count,
                  // that many body lines, footer, item data, server data.
                  String title = br.readLine();
                  String countLine = br.readLine();
                  // This parse sits outside the inner try, so a missing or non-numeric count line
                  // goes to the outer catch and shows the general error, not the item-table
                  // warning.
                  int cnt = Integer.parseInt(countLine);
                  // StringBuffer is the synchronized builder; here it is only used by this thread.
                  StringBuffer sb = new StringBuffer();

                  // Counts from constants[1], which is 0, up to cnt minus one; a count of zero or
                  // less reads no body lines.
                  for (int i = constants[1]; !isAtLeast(i, cnt); i++) {
                     String enc = br.readLine();
                     // End of stream before cnt lines stops the body early; the fewer lines read
                     // so far are kept and the later reads then return null.
                     if (enc == null) {
                        break;
                     }

                     sb.append(enc);
                     // Each body line is followed by the same decrypted suffix, the last one
                     // included. Example: cnt 2 with lines "A" and "B" gives "A" + S + "B" + S,
                     // where S is the suffix.
                     sb.append(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodeBytePairs(
                              new byte[]{
                                 (byte) constants[1], (byte) constants[23],
                                 (byte) constants[1], (byte) constants[82],
                                 (byte) constants[1], (byte) constants[74],
                                 (byte) constants[1], (byte) constants[83],
                                 (byte) constants[1], (byte) constants[51],
                                 (byte) constants[1], (byte) constants[3],
                                 (byte) constants[1], (byte) constants[82],
                                 (byte) constants[1], (byte) constants[84]
                              }
                           ),
                           StringDecoder.decodeBytePairs(
                              new byte[]{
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
                                 (byte) constants[1], (byte) constants[70]
                              }
                           )
                        )
                     );
                  }

                  // These three reads assume the body held exactly cnt lines; if the server sent
                  // more or fewer, each value shifts by one line.
                  String footer = br.readLine();
                  String itemData = br.readLine();
                  String serverData = br.readLine();
                  // Built from exactly the same key and ciphertext arrays as protoKey inside the
                  // try below.
                  String separator = StringDecoder.decryptBlowfish(
                     StringDecoder.decodeBytePairs(
                        new byte[]{
                           (byte) constants[1], (byte) constants[14],
                           (byte) constants[1], (byte) constants[23],
                           (byte) constants[1], (byte) constants[17],
                           (byte) constants[1], (byte) constants[90],
                           (byte) constants[1], (byte) constants[23],
                           (byte) constants[1], (byte) constants[6],
                           (byte) constants[1], (byte) constants[91],
                           (byte) constants[1], (byte) constants[51]
                        }
                     ),
                     StringDecoder.decodeBytePairs(
                        new byte[]{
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
                           (byte) constants[1], (byte) constants[70]
                        }
                     )
                  );
                  // Split here, before the inner try, so a failure in GameLoop.split goes to the
                  // outer catch; the names are trimmed only when added to results.
                  String[] servers = GameLoop.split(serverData, separator);

                  // The connection dialog is dropped before the item data is parsed.
                  MainCanvas.activeDialog = null;

                  // Anything that fails from here to the end of the block shows the item-table
                  // warning and leaves the connection to close normally.
                  try {
                     // Same inputs as separator above, so item records and server names are split
                     // on the same text.
                     String protoKey = StringDecoder.decryptBlowfish(
                        StringDecoder.decodeBytePairs(
                           new byte[]{
                              (byte) constants[1], (byte) constants[14],
                              (byte) constants[1], (byte) constants[23],
                              (byte) constants[1], (byte) constants[17],
                              (byte) constants[1], (byte) constants[90],
                              (byte) constants[1], (byte) constants[23],
                              (byte) constants[1], (byte) constants[6],
                              (byte) constants[1], (byte) constants[91],
                              (byte) constants[1], (byte) constants[51]
                           }
                        ),
                        StringDecoder.decodeBytePairs(
                           new byte[]{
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
                              (byte) constants[1], (byte) constants[70]
                           }
                        )
                     );
                     // Each part is one item record; the number of parts fixes the size of the
                     // whole table.
                     String[] reflectedData = GameLoop.split(itemData, protoKey);
                     // The five ItemTable arrays are parallel and replaced wholesale: index i in
                     // each one describes the same item, and any table from a previous pass is
                     // dropped.
                     ItemTable.names = new String[reflectedData.length];
                     ItemTable.values = new String[reflectedData.length];
                     ItemTable.codes = new short[reflectedData.length];
                     ItemTable.kinds = new byte[reflectedData.length];
                     ItemTable.ids = new int[reflectedData.length];

                     // Loop bound is the record count, starting from constants[1], which is 0.
                     for (int i = constants[1]; !isAtLeast(i, reflectedData.length); i++) {
                        // Surrounding whitespace is removed from the record before it is split
                        // into fields.
                        String item = reflectedData[i].trim();
                        // Field delimiter, decrypted again for every record from the same two
                        // arrays.
                        String delim1 = StringDecoder.decryptBlowfish(
                           StringDecoder.decodeBytePairs(
                              new byte[]{
                                 (byte) constants[1], (byte) constants[93],
                                 (byte) constants[1], (byte) constants[3],
                                 (byte) constants[1], (byte) constants[83],
                                 (byte) constants[1], (byte) constants[91],
                                 (byte) constants[1], (byte) constants[23],
                                 (byte) constants[1], (byte) constants[3],
                                 (byte) constants[1], (byte) constants[65],
                                 (byte) constants[1], (byte) constants[20]
                              }
                           ),
                           StringDecoder.decodeBytePairs(
                              new byte[]{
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
                                 (byte) constants[1], (byte) constants[70]
                              }
                           )
                        );
                        // A record needs at least four fields; fewer makes the indexing below
                        // throw ArrayIndexOutOfBoundsException, caught by the inner catch, and any
                        // extra fields are ignored.
                        String[] props = GameLoop.split(item, delim1);
                        // Field positions are constants[1], [2], [4] and [5], that is 0, 1, 2 and
                        // 3. Example: a record "sword", "hit", "12", "4" gives name "sword", value
                        // "hit", code 12 and kind 4.
                        ItemTable.names[i] = props[constants[1]];
                        ItemTable.values[i] = props[constants[2]];
                        // Short.parseShort accepts only -32768 to 32767 and Byte.parseByte only
                        // -128 to 127; a value outside the range or not numeric throws
                        // NumberFormatException.
                        ItemTable.codes[i] = Short.parseShort(props[constants[4]]);
                        ItemTable.kinds[i] = Byte.parseByte(props[constants[5]]);
                        // The id is the record's position in the item data, not a value sent by
                        // the server.
                        ItemTable.ids[i] = i;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // Three entries are appended in this order: title, joined body, footer. Code
                     // reading LobbyScreen.entries relies on these positions.
                     LobbyScreen.entries.addElement(title);
                     // The body added here is the joined string built above, suffixes included.
                     LobbyScreen.entries.addElement(sb.toString());
                     LobbyScreen.entries.addElement(footer);

                     // Each server name is trimmed and appended to the shared list; earlier
                     // entries stay in place.
                     for (int i = constants[1]; !isAtLeast(i, servers.length); i++) {
                        results.addElement(servers[i].trim());
                     }

                     // The four calls below run only after the item table, lobby entries and
                     // server list are all filled, so anything they read sees the complete data
                     // from this pass.
                     ItemTable.saveItems();
                     MessageReporter.reportMessages();
                     MainCanvas.initScreens();
                     MainCanvas.gameController.reset();
                     done = constants[1] != 0;
                  } catch (Exception e) {
                     // The exception itself is dropped; the user sees a fixed decrypted message
                     // whatever the cause was.
                     MainCanvas.showWarning(
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodeBytePairs(
                              new byte[]{
                                 (byte) constants[1], (byte) constants[90],
                                 (byte) constants[1], (byte) constants[84],
                                 (byte) constants[1], (byte) constants[65],
                                 (byte) constants[1], (byte) constants[84],
                                 (byte) constants[1], (byte) constants[90],
                                 (byte) constants[1], (byte) constants[65],
                                 (byte) constants[1], (byte) constants[91],
                                 (byte) constants[1], (byte) constants[14]
                              }
                           ),
                           StringDecoder.decodeBytePairs(
                              new byte[]{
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
                                 (byte) constants[1], (byte) constants[70]
                              }
                           )
                        )
                     );
                  }
               } else {
                  // A reply that does not match is followed by a line of server text, shown to the
                  // user as is; if the stream has ended, this passes null on.
                  String message = br.readLine();
                  MainCanvas.showWarning(message);
               }
            } catch (Exception e) {
               // Reached by I/O errors, a closed stream, a bad count line or a failed split
               // outside the inner try. The trace goes to standard error and a fixed decrypted
               // message is shown, then the loop goes on to its next pass.
               e.printStackTrace();
               // Key for the error text, decoded from its own pair array.
               String errorKey = StringDecoder.decodeBytePairs(
                  new byte[]{
                     (byte) constants[1], (byte) constants[23],
                     (byte) constants[1], (byte) constants[14],
                     (byte) constants[1], (byte) constants[91],
                     (byte) constants[1], (byte) constants[11],
                     (byte) constants[1], (byte) constants[82],
                     (byte) constants[1], (byte) constants[20],
                     (byte) constants[1], (byte) constants[3],
                     (byte) constants[1], (byte) constants[14]
                  }
               );
               String errorText = StringDecoder.decryptBlowfish(
                  errorKey,
                  StringDecoder.decodeBytePairs(
                     new byte[]{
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
                        (byte) constants[1], (byte) constants[70]
                     }
                  )
               );
               // If this call throws, the outermost catch swallows it and the loop continues.
               MainCanvas.showWarning(errorText);
            }
         } catch (Exception ignored) {
         }
      }
   }

   // Table of small integers used as array sizes, indices and byte values above.
   private static void initConstants() {
      // 124 entries, indices 0 to 123. The same values serve as byte values in the arrays above
      // and as plain numbers: 0 for false and loop starts, 1 for true, 2 and 3 as field positions,
      // 6666 as the port.
      constants = new int[124];
      constants[0] = 16;
      constants[1] = 0;
      constants[2] = 1;
      constants[3] = 55;
      constants[4] = 2;
      constants[5] = 3;
      constants[6] = 50;
      constants[7] = 4;
      constants[8] = 5;
      constants[9] = 6;
      constants[10] = 7;
      constants[11] = 102;
      constants[12] = 8;
      constants[13] = 9;
      constants[14] = 100;
      constants[15] = 10;
      constants[16] = 11;
      constants[17] = 51;
      constants[18] = 12;
      constants[19] = 13;
      constants[20] = 54;
      constants[21] = 14;
      constants[22] = 15;
      constants[23] = 48;
      constants[24] = 83;
      constants[25] = 73;
      constants[26] = 75;
      constants[27] = 119;
      constants[28] = 80;
      constants[29] = 110;
      constants[30] = 106;
      constants[31] = 17;
      constants[32] = 84;
      constants[33] = 18;
      constants[34] = 19;
      constants[35] = 71;
      constants[36] = 20;
      constants[37] = 21;
      constants[38] = 22;
      constants[39] = 23;
      constants[40] = 24;
      constants[41] = 25;
      constants[42] = 108;
      constants[43] = 26;
      constants[44] = 27;
      constants[45] = 116;
      constants[46] = 28;
      constants[47] = 29;
      constants[48] = 109;
      constants[49] = 30;
      constants[50] = 31;
      constants[51] = 52;
      constants[52] = 32;
      constants[53] = 33;
      constants[54] = 34;
      constants[55] = 35;
      constants[56] = 111;
      constants[57] = 36;
      constants[58] = 37;
      constants[59] = 107;
      constants[60] = 38;
      constants[61] = 39;
      constants[62] = 103;
      constants[63] = 40;
      constants[64] = 41;
      constants[65] = 56;
      constants[66] = 42;
      constants[67] = 43;
      constants[68] = 44;
      constants[69] = 45;
      constants[70] = 61;
      constants[71] = 46;
      constants[72] = 47;
      // Read as the port number when each connection is opened.
      constants[73] = 6666;
      constants[74] = 98;
      constants[75] = 72;
      constants[76] = 115;
      constants[77] = 77;
      constants[78] = 117;
      constants[79] = 90;
      constants[80] = 81;
      constants[81] = 79;
      constants[82] = 49;
      constants[83] = 97;
      constants[84] = 57;
      constants[85] = 104;
      constants[86] = 86;
      constants[87] = 121;
      constants[88] = 78;
      constants[89] = 85;
      constants[90] = 53;
      constants[91] = 99;
      constants[92] = 114;
      constants[93] = 101;
      constants[94] = 67;
      constants[95] = 113;
      constants[96] = 65;
      constants[97] = 120;
      constants[98] = 88;
      constants[99] = 105;
      constants[100] = 89;
      constants[101] = 87;
      constants[102] = 122;
      constants[103] = 66;
      constants[104] = 118;
      constants[105] = 58;
      constants[106] = 59;
      constants[107] = 60;
      constants[108] = 62;
      constants[109] = 63;
      constants[110] = 64;
      constants[111] = 68;
      constants[112] = 69;
      constants[113] = 70;
      constants[114] = 74;
      constants[115] = 76;
      constants[116] = 82;
      constants[117] = 112;
      constants[118] = 91;
      constants[119] = 92;
      constants[120] = 93;
      constants[121] = 94;
      constants[122] = 95;
      constants[123] = 96;
   }

   /**
    * Same as value >= limit; it serves as the exit test of every counting loop here.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Helpers take an int, so boolean flags are passed in as 1 or 0.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static to its starting state. Because constants and results become null, init
    * must run again before syncLoop; otherwise the first table or list access throws
    * NullPointerException.
    */
   public static void clears() {
      done = false;
      authOk = false;
      results = null;
      headerSent = false;
      // Setting constants to null also blocks all string decoding in this class until init fills
      // the table again.
      constants = null;
   }
}
