/*
 * Runs a polling loop that repeatedly connects to a server, sends the client id and, when the
 * server answers with the expected reply, downloads a catalog and an item list into shared static
 * tables. Each pass sleeps, opens a new socket to a host and port rebuilt from the integer table,
 * sends Protocol.clientId, compares the first reply line with an expected string, then reads a
 * fixed sequence of lines. The indices, flag values and string bytes in run are read from the
 * constants table, so cinitclone must have built it and clears must not have dropped it since. A
 * fully parsed catalog fills the MainMidlet arrays, the ConnectScreen2 log and items, then clears
 * loaded so the loop stops; a failure shows a message through Game.showMessage and the loop tries
 * again.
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
 * All state is static and shared, so run, clears and cinitclone act on one set of fields whichever
 * caller uses them; there is no per-instance state.
 */
public final class SocketClient {
   public String host;
   public String port;
   public int attempts;
   /**
    * run loops only while this is true, and it starts false, so run returns at once unless it is
    * set before the call; a successful catalog pass and clears both reset it to false.
    */
   public static boolean loaded = false;
   /**
    * Set by a matching server reply. Each pass clears it before sending the client id, so a
    * retry after a parse error sends the id again.
    */
   public static boolean authenticated = false;
   /**
    * Receives the trimmed item entries from each successful pass in server order; cinitclone
    * replaces it with a new SessionClient3 and clears sets it to null, so adding items after
    * clears and before cinitclone would throw.
    */
   public static SessionClient3 items;
   /**
    * Set to true as soon as the client id has been written; while it stays true, later passes skip
    * Game.sendPending, and only clears sets it back to false.
    */
   public static boolean flushRequested = false;
   /**
    * Built by initConstants; run reads every array index, loop start, flag value and string byte
    * from it, so once clears has set it to null any pass throws at its first lookup.
    */
   private static int[] constants;

   // Keeps contacting the server while the flag is set; a fully parsed catalog clears it.
   public static void run() {
      // The flag is read once per pass, so clearing it from elsewhere ends the loop only after the
      // current pass finishes.
      while(loaded) {
         try {
            // Pending game data is sent only until the id has been written once; after that
            // flushRequested stays true and this step is skipped on every retry.
            if (!flushRequested) {
               Game.sendPending();
            }

            // Waits a little over three seconds before each connection, which also spaces out
            // retries after a failed pass, since every failure path leads back here.
            Thread.sleep(3120L);
            // Each byte array alternates constants[1] with another table entry;
            // StringCodec.pairsToString turns the array into a string, and this one becomes the
            // first argument to decryptBlowfish below.
            String encoded = StringCodec.pairsToString(
               new byte[]{
                  (byte) constants[1],
                  (byte) constants[3],
                  (byte) constants[1],
                  (byte) constants[6],
                  (byte) constants[1],
                  (byte) constants[3],
                  (byte) constants[1],
                  (byte) constants[11],
                  (byte) constants[1],
                  (byte) constants[14],
                  (byte) constants[1],
                  (byte) constants[17],
                  (byte) constants[1],
                  (byte) constants[20],
                  (byte) constants[1],
                  (byte) constants[6]
               }
            );
            // The host name is the decryptBlowfish result of the string above and a second string
            // built the same way from other table entries, so both arrays must stay unchanged for
            // the connection to reach the same host.
            String decoded = StringCodec.decryptBlowfish(
               encoded,
               StringCodec.pairsToString(
                  new byte[]{
                     (byte) constants[1],
                     (byte) constants[24],
                     (byte) constants[1],
                     (byte) constants[25],
                     (byte) constants[1],
                     (byte) constants[26],
                     (byte) constants[1],
                     (byte) constants[27],
                     (byte) constants[1],
                     (byte) constants[28],
                     (byte) constants[1],
                     (byte) constants[24],
                     (byte) constants[1],
                     (byte) constants[29],
                     (byte) constants[1],
                     (byte) constants[30],
                     (byte) constants[1],
                     (byte) constants[32],
                     (byte) constants[1],
                     (byte) constants[35],
                     (byte) constants[1],
                     (byte) constants[27],
                     (byte) constants[1],
                     (byte) constants[3],
                     (byte) constants[1],
                     (byte) constants[42],
                     (byte) constants[1],
                     (byte) constants[45],
                     (byte) constants[1],
                     (byte) constants[48],
                     (byte) constants[1],
                     (byte) constants[51],
                     (byte) constants[1],
                     (byte) constants[27],
                     (byte) constants[1],
                     (byte) constants[56],
                     (byte) constants[1],
                     (byte) constants[59],
                     (byte) constants[1],
                     (byte) constants[62],
                     (byte) constants[1],
                     (byte) constants[65],
                     (byte) constants[1],
                     (byte) constants[27],
                     (byte) constants[1],
                     (byte) constants[70],
                     (byte) constants[1],
                     (byte) constants[70]
                  }
               )
            );
            // The port is a fixed table entry rather than the port field, so the instance fields
            // host and port play no part in the connection.
            int serverPort = constants[73];

            // The try-with-resources closes the socket at the end of every pass, after success or
            // failure, so each pass works on a fresh connection and the next pass must redo the
            // handshake.
            try (Socket socket = SocketFactory.open(decoded, serverPort)) {
               OutputStream outputStream = socket.getOutputStream();
               // constants[2] is 1, so the writer flushes on each println; without that the id
               // would stay in the buffer and the readLine below would block waiting for a reply
               // the server never sends.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
               InputStream inputStream = socket.getInputStream();
               // Both directions use UTF-8, so the id and the server's lines must be UTF-8 text;
               // reads are line by line, and each readLine blocks until a full line or end of
               // stream.
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // The id is sent only while not yet authenticated.
               // Each pass opens a new connection, which gets the handshake again.
               authenticated = constants[1] != 0;
               // constants[1] evaluates to zero, so authenticated is always false here and the id
               // is written on every pass.
               if (!authenticated) {
                  writer.println(Protocol.clientId);
                  // Marks that the id has gone out, which stops Game.sendPending from running on
                  // later passes.
                  flushRequested = constants[2] != 0;
               }

               // If the server closes the stream before replying, readLine returns null and trim
               // throws NullPointerException, which the outer catch of this pass turns into the
               // error message below.
               String response = reader.readLine().trim();
               // Builds the expected reply the same way as the host: a pair-built string decrypted
               // with a second pair-built key.
               encoded = StringCodec.pairsToString(
                  new byte[]{
                     (byte) constants[1],
                     (byte) constants[20],
                     (byte) constants[1],
                     (byte) constants[74],
                     (byte) constants[1],
                     (byte) constants[65],
                     (byte) constants[1],
                     (byte) constants[20],
                     (byte) constants[1],
                     (byte) constants[74],
                     (byte) constants[1],
                     (byte) constants[6],
                     (byte) constants[1],
                     (byte) constants[3],
                     (byte) constants[1],
                     (byte) constants[17]
                  }
               );
               decoded = StringCodec.decryptBlowfish(
                  encoded,
                  StringCodec.pairsToString(
                     new byte[]{
                        (byte) constants[1],
                        (byte) constants[42],
                        (byte) constants[1],
                        (byte) constants[75],
                        (byte) constants[1],
                        (byte) constants[76],
                        (byte) constants[1],
                        (byte) constants[77],
                        (byte) constants[1],
                        (byte) constants[76],
                        (byte) constants[1],
                        (byte) constants[78],
                        (byte) constants[1],
                        (byte) constants[79],
                        (byte) constants[1],
                        (byte) constants[80],
                        (byte) constants[1],
                        (byte) constants[81],
                        (byte) constants[1],
                        (byte) constants[27],
                        (byte) constants[1],
                        (byte) constants[62],
                        (byte) constants[1],
                        (byte) constants[70]
                     }
                  )
               );
               // The comparison is exact and case-sensitive after trimming the reply, so any other
               // text sends control to the else branch, which reads one more line and shows it as
               // a message.
               authenticated = response.equals(decoded);
               if (authenticated) {
                  // After a matching reply the server must send, in order: this first line, a line
                  // count, that many body lines, a last line, the catalog line and the item line;
                  // for a count of 2 that is seven more lines.
                  String firstLine = reader.readLine();
                  // A missing or non-numeric count throws NumberFormatException; this sits outside
                  // the inner try, so it reaches the outer catch, and Game.pending is left as it
                  // was.
                  int lineCount = Integer.parseInt(reader.readLine());
                  // Collects the body lines into one string that later becomes the middle entry of
                  // the ConnectScreen2 log.
                  StringBuffer buffer = new StringBuffer();

                  // Starts at constants[1], which is zero, and stops when i reaches lineCount, so
                  // a count of zero or less reads no body lines and leaves the buffer empty.
                  for(int i = constants[1]; !isAtLeast(i, lineCount); ++i) {
                     // append returns the same buffer, so line and buffer are one object; the
                     // separator appended below goes after every body line, including the last.
                     StringBuffer line = buffer.append(reader.readLine());
                     encoded = StringCodec.pairsToString(
                        new byte[]{
                           (byte) constants[1],
                           (byte) constants[23],
                           (byte) constants[1],
                           (byte) constants[82],
                           (byte) constants[1],
                           (byte) constants[74],
                           (byte) constants[1],
                           (byte) constants[83],
                           (byte) constants[1],
                           (byte) constants[51],
                           (byte) constants[1],
                           (byte) constants[3],
                           (byte) constants[1],
                           (byte) constants[82],
                           (byte) constants[1],
                           (byte) constants[84]
                        }
                     );
                     // Unlike the other strings, this key is passed to decryptBlowfish straight
                     // from pairsToString; the decrypted separator is appended after each body
                     // line, so a count of 3 gives line, separator, line, separator, line,
                     // separator.
                     decoded = StringCodec.pairsToString(
                        new byte[]{
                           (byte) constants[1],
                           (byte) constants[85],
                           (byte) constants[1],
                           (byte) constants[86],
                           (byte) constants[1],
                           (byte) constants[14],
                           (byte) constants[1],
                           (byte) constants[87],
                           (byte) constants[1],
                           (byte) constants[3],
                           (byte) constants[1],
                           (byte) constants[56],
                           (byte) constants[1],
                           (byte) constants[48],
                           (byte) constants[1],
                           (byte) constants[28],
                           (byte) constants[1],
                           (byte) constants[88],
                           (byte) constants[1],
                           (byte) constants[6],
                           (byte) constants[1],
                           (byte) constants[89],
                           (byte) constants[1],
                           (byte) constants[70]
                        }
                     );
                     // The separator is decrypted again on each iteration from the same arrays, so
                     // its cost grows with lineCount.
                     line.append(StringCodec.decryptBlowfish(encoded, decoded));
                  }

                  // These three reads follow the body directly; a short stream makes readLine
                  // return null, and a null itemData or catalogData fails in the splits that
                  // follow.
                  String lastLine = reader.readLine();
                  String catalogData = reader.readLine();
                  String itemData = reader.readLine();
                  // Builds the separator for the item line from a pair-built string and key.
                  encoded = StringCodec.pairsToString(
                     new byte[]{
                        (byte) constants[1],
                        (byte) constants[14],
                        (byte) constants[1],
                        (byte) constants[23],
                        (byte) constants[1],
                        (byte) constants[17],
                        (byte) constants[1],
                        (byte) constants[90],
                        (byte) constants[1],
                        (byte) constants[23],
                        (byte) constants[1],
                        (byte) constants[6],
                        (byte) constants[1],
                        (byte) constants[91],
                        (byte) constants[1],
                        (byte) constants[51]
                     }
                  );
                  decoded = StringCodec.decryptBlowfish(
                     encoded,
                     StringCodec.pairsToString(
                        new byte[]{
                           (byte) constants[1],
                           (byte) constants[17],
                           (byte) constants[1],
                           (byte) constants[42],
                           (byte) constants[1],
                           (byte) constants[92],
                           (byte) constants[1],
                           (byte) constants[28],
                           (byte) constants[1],
                           (byte) constants[32],
                           (byte) constants[1],
                           (byte) constants[17],
                           (byte) constants[1],
                           (byte) constants[24],
                           (byte) constants[1],
                           (byte) constants[30],
                           (byte) constants[1],
                           (byte) constants[90],
                           (byte) constants[1],
                           (byte) constants[85],
                           (byte) constants[1],
                           (byte) constants[62],
                           (byte) constants[1],
                           (byte) constants[70]
                        }
                     )
                  );
                  // The item line is split before the inner try, so a failure here goes to the
                  // outer catch, shows the general error message and leaves Game.pending
                  // untouched.
                  String[] itemEntries = CommandProcessor.split(itemData, decoded);

                  // Cleared before the catalog is parsed, so a catalog failure still drops the
                  // pending data.
                  Game.pending = null;

                  // Errors inside this block show the catalog parse message instead of the general
                  // error message, and the socket is still closed by the outer try.
                  try {
                     // Built from the same entries as the item separator above, so the catalog
                     // line and the item line are split on the same separator.
                     encoded = StringCodec.pairsToString(
                        new byte[]{
                           (byte) constants[1],
                           (byte) constants[14],
                           (byte) constants[1],
                           (byte) constants[23],
                           (byte) constants[1],
                           (byte) constants[17],
                           (byte) constants[1],
                           (byte) constants[90],
                           (byte) constants[1],
                           (byte) constants[23],
                           (byte) constants[1],
                           (byte) constants[6],
                           (byte) constants[1],
                           (byte) constants[91],
                           (byte) constants[1],
                           (byte) constants[51]
                        }
                     );
                     decoded = StringCodec.decryptBlowfish(
                        encoded,
                        StringCodec.pairsToString(
                           new byte[]{
                              (byte) constants[1],
                              (byte) constants[17],
                              (byte) constants[1],
                              (byte) constants[42],
                              (byte) constants[1],
                              (byte) constants[92],
                              (byte) constants[1],
                              (byte) constants[28],
                              (byte) constants[1],
                              (byte) constants[32],
                              (byte) constants[1],
                              (byte) constants[17],
                              (byte) constants[1],
                              (byte) constants[24],
                              (byte) constants[1],
                              (byte) constants[30],
                              (byte) constants[1],
                              (byte) constants[90],
                              (byte) constants[1],
                              (byte) constants[85],
                              (byte) constants[1],
                              (byte) constants[62],
                              (byte) constants[1],
                              (byte) constants[70]
                           }
                        )
                     );
                     // Each element of entries is one catalog record; its count sets the length of
                     // all five MainMidlet arrays.
                     String[] entries = CommandProcessor.split(catalogData, decoded);
                     // The five arrays are replaced before any record is parsed, so a record that
                     // fails to parse leaves them holding the records read so far, with nulls and
                     // zeros after them.
                     MainMidlet.names = new String[entries.length];
                     MainMidlet.titles = new String[entries.length];
                     MainMidlet.sizes = new short[entries.length];
                     MainMidlet.flags = new byte[entries.length];
                     MainMidlet.ids = new int[entries.length];

                     // Walks the records from index zero up to the last one, filling position i of
                     // each array from record i.
                     for(int i = constants[1]; !isAtLeast(i, entries.length); ++i) {
                        // Trimming removes whitespace around each record so the field split and
                        // number parsing below do not see it.
                        String entry = entries[i].trim();
                        encoded = StringCodec.pairsToString(
                           new byte[]{
                              (byte) constants[1],
                              (byte) constants[93],
                              (byte) constants[1],
                              (byte) constants[3],
                              (byte) constants[1],
                              (byte) constants[83],
                              (byte) constants[1],
                              (byte) constants[91],
                              (byte) constants[1],
                              (byte) constants[23],
                              (byte) constants[1],
                              (byte) constants[3],
                              (byte) constants[1],
                              (byte) constants[65],
                              (byte) constants[1],
                              (byte) constants[20]
                           }
                        );
                        // Builds the separator between fields within one record from its own
                        // pair-built string and key.
                        decoded = StringCodec.decryptBlowfish(
                           encoded,
                           StringCodec.pairsToString(
                              new byte[]{
                                 (byte) constants[1],
                                 (byte) constants[51],
                                 (byte) constants[1],
                                 (byte) constants[94],
                                 (byte) constants[1],
                                 (byte) constants[75],
                                 (byte) constants[1],
                                 (byte) constants[20],
                                 (byte) constants[1],
                                 (byte) constants[23],
                                 (byte) constants[1],
                                 (byte) constants[17],
                                 (byte) constants[1],
                                 (byte) constants[95],
                                 (byte) constants[1],
                                 (byte) constants[96],
                                 (byte) constants[1],
                                 (byte) constants[97],
                                 (byte) constants[1],
                                 (byte) constants[81],
                                 (byte) constants[1],
                                 (byte) constants[23],
                                 (byte) constants[1],
                                 (byte) constants[70]
                              }
                           )
                        );
                        // A record with fewer than four fields throws
                        // ArrayIndexOutOfBoundsException, which the parse error handler below
                        // reports.
                        String[] parts = CommandProcessor.split(entry, decoded);
                        // Fields are taken by table index: constants[1] is 0, constants[2] is 1,
                        // constants[4] is 2 and constants[5] is 3; for fields a, b, 12 and 3 the
                        // record stores name a, title b, size 12 and flag 3.
                        MainMidlet.names[i] = parts[constants[1]];
                        MainMidlet.titles[i] = parts[constants[2]];
                        // Short.parseShort accepts only -32768 to 32767, so a size such as 40000
                        // throws NumberFormatException and the whole catalog counts as failed.
                        MainMidlet.sizes[i] = Short.parseShort(parts[constants[4]]);
                        // The flag must fit a signed byte, -128 to 127; a larger value fails the
                        // same way as an oversized size.
                        MainMidlet.flags[i] = Byte.parseByte(parts[constants[5]]);
                        // The id of each record is its position in the server's list, so ids run
                        // 0, 1, 2 and so on and change if the server reorders records.
                        MainMidlet.ids[i] = i;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // The three log entries are added in server order, with the joined body in the
                     // middle.
                     ConnectScreen2.log.addElement(firstLine);
                     ConnectScreen2.log.addElement(buffer.toString());
                     ConnectScreen2.log.addElement(lastLine);

                     // Adds each item entry, trimmed, in server order; items is not cleared first,
                     // so a later successful pass adds to the earlier entries.
                     for(int i = constants[1]; !isAtLeast(i, itemEntries.length); ++i) {
                        items.addElement(itemEntries[i].trim());
                     }

                     // These steps run in this order after all tables are filled, and loaded is
                     // cleared only after all four return, so an exception in any of them shows
                     // the parse message and leaves the loop running.
                     MainMidlet.saveCatalog();
                     RecordStorage.decodeAndLog();
                     Game.refresh();
                     Game.screen.refresh();
                     // constants[1] is zero, so this sets loaded to false and the while loop ends
                     // after this pass.
                     loaded = constants[1] != 0;
                  } catch (Exception parseError) {
                     // Builds the text shown when the catalog or any step after it fails,
                     // decrypted from a pair-built string and key like the others.
                     encoded = StringCodec.pairsToString(
                        new byte[]{
                           (byte) constants[1],
                           (byte) constants[90],
                           (byte) constants[1],
                           (byte) constants[84],
                           (byte) constants[1],
                           (byte) constants[65],
                           (byte) constants[1],
                           (byte) constants[84],
                           (byte) constants[1],
                           (byte) constants[90],
                           (byte) constants[1],
                           (byte) constants[65],
                           (byte) constants[1],
                           (byte) constants[91],
                           (byte) constants[1],
                           (byte) constants[14]
                        }
                     );
                     decoded = StringCodec.decryptBlowfish(
                        encoded,
                        StringCodec.pairsToString(
                           new byte[]{
                              (byte) constants[1],
                              (byte) constants[99],
                              (byte) constants[1],
                              (byte) constants[35],
                              (byte) constants[1],
                              (byte) constants[91],
                              (byte) constants[1],
                              (byte) constants[82],
                              (byte) constants[1],
                              (byte) constants[100],
                              (byte) constants[1],
                              (byte) constants[67],
                              (byte) constants[1],
                              (byte) constants[45],
                              (byte) constants[1],
                              (byte) constants[101],
                              (byte) constants[1],
                              (byte) constants[48],
                              (byte) constants[1],
                              (byte) constants[102],
                              (byte) constants[1],
                              (byte) constants[91],
                              (byte) constants[1],
                              (byte) constants[77],
                              (byte) constants[1],
                              (byte) constants[103],
                              (byte) constants[1],
                              (byte) constants[6],
                              (byte) constants[1],
                              (byte) constants[6],
                              (byte) constants[1],
                              (byte) constants[51],
                              (byte) constants[1],
                              (byte) constants[6],
                              (byte) constants[1],
                              (byte) constants[62],
                              (byte) constants[1],
                              (byte) constants[67],
                              (byte) constants[1],
                              (byte) constants[76],
                              (byte) constants[1],
                              (byte) constants[104],
                              (byte) constants[1],
                              (byte) constants[85],
                              (byte) constants[1],
                              (byte) constants[32],
                              (byte) constants[1],
                              (byte) constants[100],
                              (byte) constants[1],
                              (byte) constants[30],
                              (byte) constants[1],
                              (byte) constants[78],
                              (byte) constants[1],
                              (byte) constants[23],
                              (byte) constants[1],
                              (byte) constants[93],
                              (byte) constants[1],
                              (byte) constants[42],
                              (byte) constants[1],
                              (byte) constants[95],
                              (byte) constants[1],
                              (byte) constants[48],
                              (byte) constants[1],
                              (byte) constants[32],
                              (byte) constants[1],
                              (byte) constants[101],
                              (byte) constants[1],
                              (byte) constants[102],
                              (byte) constants[1],
                              (byte) constants[6],
                              (byte) constants[1],
                              (byte) constants[80],
                              (byte) constants[1],
                              (byte) constants[45],
                              (byte) constants[1],
                              (byte) constants[82],
                              (byte) constants[1],
                              (byte) constants[45],
                              (byte) constants[1],
                              (byte) constants[100],
                              (byte) constants[1],
                              (byte) constants[104],
                              (byte) constants[1],
                              (byte) constants[26],
                              (byte) constants[1],
                              (byte) constants[77],
                              (byte) constants[1],
                              (byte) constants[70]
                           }
                        )
                     );
                     // The loop keeps running, so the next pass reconnects, sends the id again and
                     // requests the catalog again.
                     Game.showMessage(decoded);
                  }
               } else {
                  // When the reply does not match, the server is expected to send one more line,
                  // which is shown to the user as it is.
                  String message = reader.readLine();
                  Game.showMessage(message);
               }
            } catch (Exception e) {
               // Any failure in the connection, handshake or reading outside the inner try lands
               // here: the stack trace is printed and a fixed message is shown.
               e.printStackTrace();
               String errorEncoded = StringCodec.pairsToString(
                  new byte[]{
                     (byte) constants[1],
                     (byte) constants[23],
                     (byte) constants[1],
                     (byte) constants[14],
                     (byte) constants[1],
                     (byte) constants[91],
                     (byte) constants[1],
                     (byte) constants[11],
                     (byte) constants[1],
                     (byte) constants[82],
                     (byte) constants[1],
                     (byte) constants[20],
                     (byte) constants[1],
                     (byte) constants[3],
                     (byte) constants[1],
                     (byte) constants[14]
                  }
               );
               // The general error text comes from a pair-built string and key, decrypted the same
               // way as the host.
               String errorMessage = StringCodec.decryptBlowfish(
                  errorEncoded,
                  StringCodec.pairsToString(
                     new byte[]{
                        (byte) constants[1],
                        (byte) constants[24],
                        (byte) constants[1],
                        (byte) constants[102],
                        (byte) constants[1],
                        (byte) constants[96],
                        (byte) constants[1],
                        (byte) constants[117],
                        (byte) constants[1],
                        (byte) constants[35],
                        (byte) constants[1],
                        (byte) constants[96],
                        (byte) constants[1],
                        (byte) constants[92],
                        (byte) constants[1],
                        (byte) constants[93],
                        (byte) constants[1],
                        (byte) constants[81],
                        (byte) constants[1],
                        (byte) constants[99],
                        (byte) constants[1],
                        (byte) constants[90],
                        (byte) constants[1],
                        (byte) constants[27],
                        (byte) constants[1],
                        (byte) constants[14],
                        (byte) constants[1],
                        (byte) constants[91],
                        (byte) constants[1],
                        (byte) constants[116],
                        (byte) constants[1],
                        (byte) constants[27],
                        (byte) constants[1],
                        (byte) constants[82],
                        (byte) constants[1],
                        (byte) constants[11],
                        (byte) constants[1],
                        (byte) constants[101],
                        (byte) constants[1],
                        (byte) constants[89],
                        (byte) constants[1],
                        (byte) constants[113],
                        (byte) constants[1],
                        (byte) constants[103],
                        (byte) constants[1],
                        (byte) constants[88],
                        (byte) constants[1],
                        (byte) constants[67],
                        (byte) constants[1],
                        (byte) constants[87],
                        (byte) constants[1],
                        (byte) constants[88],
                        (byte) constants[1],
                        (byte) constants[76],
                        (byte) constants[1],
                        (byte) constants[113],
                        (byte) constants[1],
                        (byte) constants[84],
                        (byte) constants[1],
                        (byte) constants[45],
                        (byte) constants[1],
                        (byte) constants[113],
                        (byte) constants[1],
                        (byte) constants[81],
                        (byte) constants[1],
                        (byte) constants[51],
                        (byte) constants[1],
                        (byte) constants[28],
                        (byte) constants[1],
                        (byte) constants[72],
                        (byte) constants[1],
                        (byte) constants[30],
                        (byte) constants[1],
                        (byte) constants[101],
                        (byte) constants[1],
                        (byte) constants[51],
                        (byte) constants[1],
                        (byte) constants[17],
                        (byte) constants[1],
                        (byte) constants[78],
                        (byte) constants[1],
                        (byte) constants[28],
                        (byte) constants[1],
                        (byte) constants[99],
                        (byte) constants[1],
                        (byte) constants[6],
                        (byte) constants[1],
                        (byte) constants[32],
                        (byte) constants[1],
                        (byte) constants[114],
                        (byte) constants[1],
                        (byte) constants[48],
                        (byte) constants[1],
                        (byte) constants[62],
                        (byte) constants[1],
                        (byte) constants[80],
                        (byte) constants[1],
                        (byte) constants[74],
                        (byte) constants[1],
                        (byte) constants[116],
                        (byte) constants[1],
                        (byte) constants[93],
                        (byte) constants[1],
                        (byte) constants[88],
                        (byte) constants[1],
                        (byte) constants[14],
                        (byte) constants[1],
                        (byte) constants[62],
                        (byte) constants[1],
                        (byte) constants[70],
                        (byte) constants[1],
                        (byte) constants[70]
                     }
                  )
               );
               // If building or showing this message itself throws, the exception goes to the
               // catch around the whole pass, which ignores it, and the loop goes on.
               Game.showMessage(errorMessage);
            }
         } catch (Exception ignored) {
         }
      }
   }

   /**
    * Resets every static field, including dropping the constants table, so run can be used again
    * only after cinitclone rebuilds the table and the items container.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      items = null;
      flushRequested = false;
      constants = null;
   }

   // Lookup table for array indices and encoded string bytes.
   private static void initConstants() {
      // Holds 124 entries, each computed from fixed integer expressions, so the values are the
      // same on every call.
      constants = new int[124];
      constants[0] = 1 << (1 << (1 << 1));
      // Computes to zero: the left side reduces to 25 and the right side to 25 XOR -1, the bitwise
      // complement of 25, and 25 AND its complement is 0; run uses this entry as index 0, loop
      // start and false.
      constants[1] = (14 ^ 61 ^ (34 ^ 55) << 1) & ((2 ^ 13) << 3 ^ (199 ^ 166) ^ -1);
      // Entries 2, 4 and 5 hold 1, 2 and 3; run uses entry 2 as the flag for true and entries 2, 4
      // and 5 as the field indices 1, 2 and 3 of a catalog record.
      constants[2] = 1;
      constants[3] = 57 ^ 14;
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = (100 ^ 125) << 1;
      constants[7] = 1 << (1 << 1);
      constants[8] = 80 ^ 85;
      constants[9] = 3 << 1;
      constants[10] = 241 ^ 144 ^ (83 ^ 96) << 1;
      constants[11] = (153 ^ 144 ^ (152 ^ 133) << 1) << 1;
      constants[12] = 1 << 3;
      constants[13] = 130 ^ 139;
      constants[14] = ((33 ^ 46) << 3 ^ (109 ^ 12)) << (1 << 1);
      constants[15] = (92 ^ 89) << 1;
      constants[16] = 2 ^ 39 ^ (9 ^ 30) << 1;
      constants[17] = (42 ^ 47) << (1 << 1) ^ (166 ^ 129);
      constants[18] = 3 << (1 << 1);
      constants[19] = 57 ^ 52;
      constants[20] = (92 ^ 71) << 1;
      constants[21] = ((151 ^ 130) << (1 << 1) ^ (42 ^ 121)) << 1;
      constants[22] = 190 ^ 177;
      constants[23] = 3 << (1 << (1 << 1));
      constants[24] = 247 ^ 164;
      constants[25] = 105 + 143 - 72 + 47 ^ (142 ^ 197) << 1;
      constants[26] = 77 ^ 112 ^ (0 ^ 59) << 1;
      constants[27] = 223 ^ 168;
      constants[28] = ((189 ^ 170) << 1 ^ (42 ^ 1)) << (1 << (1 << 1));
      constants[29] = (221 ^ 192 ^ (37 ^ 48) << 1) << 1;
      constants[30] = (3 << 3 ^ (49 ^ 28)) << 1;
      constants[31] = 172 ^ 189;
      constants[32] = (37 ^ 48) << (1 << 1);
      constants[33] = (16 ^ 25) << 1;
      constants[34] = (75 ^ 98) << 1 ^ (13 ^ 76);
      constants[35] = (42 ^ 35) << (1 << 1) ^ (211 ^ 176);
      constants[36] = (191 ^ 186) << (1 << 1);
      constants[37] = 159 ^ 138;
      constants[38] = ((165 ^ 160) << (1 << (1 << 1)) ^ (26 ^ 65)) << 1;
      constants[39] = (46 ^ 33) << 1 ^ (130 ^ 139);
      constants[40] = 3 << 3;
      constants[41] = 36 ^ 61;
      constants[42] = (77 ^ 86) << (1 << 1);
      constants[43] = (56 ^ 53) << 1;
      constants[44] = 148 ^ 143;
      constants[45] = (59 ^ 118 ^ (61 ^ 56) << (1 << (1 << 1))) << (1 << 1);
      constants[46] = (149 + 179 - 297 + 166 ^ (12 ^ 109) << 1) << (1 << 1);
      constants[47] = 14 + 10 - -70 + 125 ^ (81 ^ 50) << 1;
      constants[48] = 84 ^ 57;
      constants[49] = ((85 ^ 72) << 1 ^ (0 ^ 53)) << 1;
      constants[50] = 106 ^ 75 ^ (76 ^ 83) << 1;
      constants[51] = (187 ^ 182) << (1 << 1);
      constants[52] = 1 << (170 ^ 175);
      constants[53] = 6 ^ 39;
      constants[54] = (135 + 125 - 124 + 45 ^ (162 ^ 139) << (1 << 1)) << 1;
      constants[55] = 98 ^ 65;
      constants[56] = 156 + 73 - 75 + 53 ^ (182 ^ 179) << (96 ^ 101);
      constants[57] = (108 ^ 101) << (1 << 1);
      constants[58] = 124 ^ 89;
      constants[59] = 252 ^ 151;
      constants[60] = (3 << (1 << (1 << 1)) ^ (190 ^ 157)) << 1;
      constants[61] = 204 + 93 - 275 + 205 ^ (128 ^ 177) << (1 << 1);
      constants[62] = 104 ^ 15;
      constants[63] = ((90 ^ 81) << 1 ^ (175 ^ 188)) << 3;
      constants[64] = 149 ^ 188;
      constants[65] = (31 ^ 24) << 3;
      constants[66] = (230 ^ 159 ^ (2 ^ 25) << (1 << 1)) << 1;
      constants[67] = 115 ^ 88 ^ (132 ^ 159) << 1 & ~((133 ^ 158) << 1);
      constants[68] = (122 ^ 113) << (1 << 1);
      constants[69] = 101 ^ 72;
      constants[70] = (69 ^ 10) << 1 ^ 147 + 59 - 146 + 103;
      constants[71] = (57 + 19 - -22 + 35 ^ (114 ^ 59) << 1) << 1;
      constants[72] = 56 ^ 23;
      constants[73] = (92 + 49 - -10 + 50 << (1 << (1 << 1))) + (10 + 25 - 14 + 186 << 3) - ((124 ^ 53) << (170 ^ 175)) + (331 + 552 - 842 + 756)
         << 1;
      constants[74] = (65 ^ 114 ^ 1 << 1) << 1;
      constants[75] = ((60 ^ 91) << 1 ^ 153 + 188 - 277 + 135) << 3;
      constants[76] = (245 ^ 134) << 1 ^ 37 + 39 - 42 + 115;
      constants[77] = 126 ^ 51;
      constants[78] = 183 ^ 134 ^ (29 ^ 12) << (1 << 1);
      constants[79] = (3 ^ (163 ^ 180) << 1) << 1;
      constants[80] = (142 ^ 163) << 1 ^ (108 ^ 103);
      constants[81] = (39 ^ 20) << (1 << 1) ^ 115 + 88 - 167 + 95;
      constants[82] = 49 ^ 0;
      constants[83] = 119 ^ 22;
      constants[84] = 75 ^ 114;
      constants[85] = (99 ^ 110) << 3;
      constants[86] = (7 ^ 44) << 1;
      constants[87] = 215 ^ 174;
      constants[88] = (178 ^ 149) << 1;
      constants[89] = (190 ^ 183) << (1 << (1 << 1)) ^ 13 + 187 - 71 + 68;
      constants[90] = 116 ^ 65;
      constants[91] = 204 ^ 175;
      constants[92] = (67 ^ 122) << 1;
      constants[93] = 240 ^ 149;
      constants[94] = 232 ^ 171;
      constants[95] = 113 ^ 0;
      constants[96] = (1 ^ 30) << 3 ^ 106 + 47 - 73 + 105;
      constants[97] = (70 ^ 89 ^ 1 << (1 << (1 << 1))) << 3;
      constants[98] = (103 ^ 64 ^ (29 ^ 22) << (1 << 1)) << 3;
      constants[99] = (89 ^ 86) << (1 << 1) ^ (12 ^ 89);
      constants[100] = 105 + 77 - 177 + 122 ^ (98 ^ 113) << 1;
      constants[101] = 144 ^ 199;
      constants[102] = (190 ^ 131) << 1;
      constants[103] = ((183 ^ 170) << (1 << 1) ^ (248 ^ 173)) << 1;
      constants[104] = ((32 ^ 119) << 1 ^ 31 + 61 - 58 + 115) << 1;
      constants[105] = (83 ^ 78) << 1;
      constants[106] = 41 ^ 18;
      constants[107] = (1 << 3 ^ (2 ^ 5)) << (1 << 1);
      constants[108] = (156 ^ 131) << 1;
      constants[109] = 177 ^ 142;
      constants[110] = 1 << (3 << 1);
      constants[111] = (23 ^ 6) << (1 << 1);
      constants[112] = 8 ^ 77;
      constants[113] = (125 ^ 104 ^ (64 ^ 91) << 1) << 1;
      constants[114] = (0 ^ 37) << 1;
      constants[115] = ((206 ^ 199) << (1 << 1) ^ (8 ^ 63)) << (1 << 1);
      constants[116] = (96 + 131 - 145 + 75 ^ (152 ^ 181) << (1 << 1)) << 1;
      constants[117] = (3 << 3 ^ (102 ^ 121)) << (1 << (1 << 1));
      constants[118] = 106 ^ 49;
      constants[119] = ((138 ^ 165) << (1 << 1) ^ 127 + 43 - 133 + 134) << (1 << 1);
      constants[120] = 254 ^ 163;
      constants[121] = (2 ^ 91 ^ (4 ^ 63) << 1) << 1;
      constants[122] = (8 ^ 15) << 3 ^ (218 ^ 189);
      constants[123] = 3 << ((69 ^ 64) << (1 << 1) ^ (8 ^ 25));
   }

   /**
    * The loops in run continue while this is false, which is the same as value being less than
    * limit.
    */
   private static boolean isAtLeast(int value, int limit) {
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

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   static {
      // Runs once when the class is loaded, registering with Static and then building the table
      // and items, so run can rely on both on its first call.
      Static.regClass(107);
      cinitclone();
   }

   /**
    * Rebuilds the constants table first and then creates a new items container; calling it after
    * clears restores what run needs, and calling it at any time discards items collected so far.
    */
   public static void cinitclone() {
      initConstants();
      items = new SessionClient3();
   }
}
