/*
 * Runs a background loop that connects to a server and sends a request payload, then reads a fixed
 * line protocol: a reply line that must match an expected token, a title, a counted block of text
 * lines, a footer, a delimited table and a delimited message line. The table rows are split into
 * fields and written into parallel arrays on UpdaterMidlet. Only once every row has parsed are the
 * title, text and footer appended to ConnectScreen.infoList and the messages to a shared list;
 * screens are then rebuilt. Records can also be cached by their short id through store and find.
 * All state is static, set up by initState from the static initializer and dropped by clears.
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

/**
 * Holds only static members, so its fields are shared by every caller and by the thread that runs
 * syncLoop.
 */
public final class SyncClient6 {
   /**
    * Maps a boxed Short id to a Record3; created by initState and set to null by clears, so store
    * and find fail after clears until initState runs again.
    */
   private static KeyedStore cache;
   /**
    * Loop guard read at the top of each syncLoop pass; the loop exits only when this is true.
    */
   public static boolean stopped;
   /**
    * Reset before every handshake and then set from the comparison of the server's reply with the
    * expected token.
    */
   public static boolean authenticated;
   /**
    * Receives one trimmed entry per delimited part of the message line on each pass that parses
    * its table.
    */
   public static MessageList messages;
   /**
    * Stays false until a payload has been written, and while false each pass calls
    * GameCanvas.exitDialog before sleeping.
    */
   public static boolean helloSent;
   /**
    * Index table filled by initConstants; syncLoop reads it for byte values, loop starts, field
    * indices, the autoflush flag and the port.
    */
   private static int[] constants;

   static {
      // Registration runs before initState, so it happens once per class load even if initState is
      // called again later.
      Static.regClass(96);
      initState();
   }

   /**
    * Builds the constant table first, then replaces the cache and message list with empty ones,
    * discarding anything stored before.
    */
   public static void initState() {
      initConstants();
      cache = new KeyedStore();
      messages = new MessageList();
   }

   /**
    * Keyed by the record's own id boxed as a Short, so storing a second record with the same id
    * goes to the same key as the first.
    */
   public static void store(Record3 record) {
      cache.putEntry(new Short(record.id), record);
   }

   /**
    * The short is boxed the same way as in store, so lookups match stored ids by value; the result
    * is cast to Record3.
    */
   public static Record3 find(short key) {
      return (Record3)cache.getEntry(new Short(key));
   }

   // Connects to the server, authenticates and loads the received tables; repeats until a load succeeds.
   public static void syncLoop() {
      // Each pass runs the whole exchange on a fresh socket; the body ends with continue on every
      // failure path, so only the stopped flag ends the loop.
      while(!isZero(stopped ? 1 : 0)) {
         try {
            // Before any payload has been sent, each pass first calls GameCanvas.exitDialog.
            if (isZero(helloSent ? 1 : 0)) {
               GameCanvas.exitDialog();
            }

            // Waits 3120 ms before every connection attempt, including the first, which also
            // spaces out retries after errors.
            Thread.sleep(3120L);
            // The key and the host ciphertext are both built from constant-table bytes and passed
            // through decodePairs; decrypt then combines them into the host name.
            String hostKey = StringCipher.decodePairs(new byte[]{(byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[6]});
            String host = StringCipher.decrypt(hostKey, StringCipher.decodePairs(new byte[]{(byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[59], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[70]}));
            // The port is read from the constant table rather than sent by the server.
            int port = constants[73];

            try {
               // Any connect failure here throws to the outer catch, which prints the trace and
               // shows an error dialog before the next pass.
               Socket socket = SocketFactory.createSocket(host, port);
               // Records the first throwable from the socket block so the finally step can attach
               // any close error to it instead of replacing it.
               Throwable primary = null;

               try {
                  OutputStream outputStream = socket.getOutputStream();
                  // constants[2] is 1, so the writer autoflushes on println; without that the
                  // payload could stay buffered while the reader blocks waiting for the reply.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), isNonZero(constants[2]));
                  InputStream inputStream = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // The payload is sent only while not authenticated.
                  // Each pass opens a new connection, which gets the handshake again.
                  authenticated = isNonZero(constants[1]);
                  if (isZero(authenticated ? 1 : 0)) {
                     writer.println(MainMenuScreen.requestPayload);
                     helloSent = isNonZero(constants[2]);
                  }

                  // A closed stream makes readLine return null, and the trim call then throws;
                  // that is handled by the outer catch as a connection error.
                  String reply = reader.readLine().trim();
                  String replyKey = StringCipher.decodePairs(new byte[]{(byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[17]});
                  // The trimmed reply must equal the decrypted token exactly; the flag left here
                  // decides whether the rest of the protocol is read.
                  authenticated = reply.equals(StringCipher.decrypt(replyKey, StringCipher.decodePairs(new byte[]{(byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70]})));
                  if (!isNonZero(authenticated ? 1 : 0)) {
                     // On a mismatch the server's next line is shown as the error text, and
                     // continue still runs the finally step that closes the socket.
                     GameCanvas.showErrorDialog(reader.readLine());
                     continue;
                  }

                  // Lines after the reply are read in a fixed order: title, count, that many text
                  // lines, footer, table, message line.
                  String title = reader.readLine();
                  // A non-numeric count throws NumberFormatException, which the outer catch
                  // reports as a connection error; a count of 0 or less reads no text lines.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer text = new StringBuffer();

                  // Starts at constants[1], which is 0, and runs while line is below lineCount, so
                  // exactly lineCount lines are read.
                  for(int line = constants[1]; !isAtLeast(line, lineCount); ++line) {
                     text.append(reader.readLine());
                     String lineKey = StringCipher.decodePairs(new byte[]{(byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[84]});
                     // A decrypted separator is appended after every line, the last one included;
                     // for a count of 2 the text is line1, separator, line2, separator.
                     text.append(StringCipher.decrypt(lineKey, StringCipher.decodePairs(new byte[]{(byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[70]})));
                  }

                  String footer = reader.readLine();
                  String table = reader.readLine();
                  // The message line is split now, but its parts are added to messages only after
                  // the table has fully parsed.
                  String messageLine = reader.readLine();
                  String listKey = StringCipher.decodePairs(new byte[]{(byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[51]});
                  // The key and ciphertext here are the same bytes as for the table split below,
                  // so message parts and table rows share one delimiter.
                  String[] parts = CommandHandler.split(messageLine, StringCipher.decrypt(listKey, StringCipher.decodePairs(new byte[]{(byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70]})));

                  // The overlay is cleared before parsing starts, so it stays cleared even if the
                  // table then fails.
                  GameCanvas.overlay = null;

                  try {
                     String tableKey = StringCipher.decodePairs(new byte[]{(byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[51]});
                     String[] rows = CommandHandler.split(table, StringCipher.decrypt(tableKey, StringCipher.decodePairs(new byte[]{(byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70]})));
                     // All five arrays are replaced with the row count before any row is parsed; a
                     // failure partway leaves them partly filled, with defaults in the remaining
                     // slots.
                     UpdaterMidlet.names = new String[rows.length];
                     UpdaterMidlet.values = new String[rows.length];
                     UpdaterMidlet.sizes = new short[rows.length];
                     UpdaterMidlet.flags = new byte[rows.length];
                     UpdaterMidlet.indices = new int[rows.length];

                     // Loop from 0 to rows.length - 1; each row becomes one slot in every parallel
                     // array.
                     for(int row = constants[1]; !isAtLeast(row, rows.length); ++row) {
                        String entry = rows[row].trim();
                        String fieldKey = StringCipher.decodePairs(new byte[]{(byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[20]});
                        // Each trimmed row is split again on a second decrypted delimiter into at
                        // least four fields.
                        String[] fields = CommandHandler.split(entry, StringCipher.decrypt(fieldKey, StringCipher.decodePairs(new byte[]{(byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[70]})));
                        // Field indices are constants[1], constants[2], constants[4] and
                        // constants[5], which are 0, 1, 2 and 3, so a row with fewer than four
                        // fields throws and goes to the table error path.
                        UpdaterMidlet.names[row] = fields[constants[1]];
                        UpdaterMidlet.values[row] = fields[constants[2]];
                        // Short.parseShort and Byte.parseByte throw on text that is not a number
                        // or is out of range (a byte outside -128 to 127), which also ends the
                        // pass on the table error path.
                        UpdaterMidlet.sizes[row] = Short.parseShort(fields[constants[4]]);
                        UpdaterMidlet.flags[row] = Byte.parseByte(fields[constants[5]]);
                        // Starts as the identity mapping, row i holding index i.
                        UpdaterMidlet.indices[row] = row;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // Appended in the order title, text, footer. Every pass that gets this far
                     // adds three more entries.
                     ConnectScreen.infoList.addElement(title);
                     ConnectScreen.infoList.addElement(text.toString());
                     ConnectScreen.infoList.addElement(footer);

                     // Every message part is trimmed before it is added; empty parts are still
                     // added.
                     for(int part = constants[1]; !isAtLeast(part, parts.length); ++part) {
                        messages.addElement(parts[part].trim());
                     }

                     // Runs only after the arrays, info list and messages are all updated, so they
                     // see the whole new table.
                     UpdaterMidlet.saveList();
                     RecordStorage.printDecodedStrings();
                     GameCanvas.initScreens();
                     GameCanvas.battleScreen.refresh();
                     // constants[1] is 0, so isNonZero gives false and stopped is set to false
                     // here.
                     stopped = isNonZero(constants[1]);
                  } catch (Exception tableError) {
                     String errorKey = StringCipher.decodePairs(new byte[]{(byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[14]});
                     // The key and message are decoded and decrypted the same way as the other
                     // strings before being shown as the error text.
                     GameCanvas.showErrorDialog(StringCipher.decrypt(errorKey, StringCipher.decodePairs(new byte[]{(byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[70]})));
                     // Skips to the next pass; the finally block still closes the socket first.
                     continue;
                  }
               } catch (Throwable failure) {
                  // Rethrown after recording, so the failure still reaches the outer catch once
                  // the finally block has closed the socket.
                  primary = failure;
                  throw failure;
               } finally {
                  // The socket is closed on every exit from the block: normal end, continue, or a
                  // thrown failure.
                  if (isNotNull(socket)) {
                     if (isNotNull(primary)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           // With a failure already in flight, a close error is attached as
                           // suppressed so the first failure is the one that reaches the outer
                           // catch.
                           primary.addSuppressed(closeError);
                        }
                     } else {
                        // With no earlier failure, a close error here is thrown as is and handled
                        // by the outer catch.
                        socket.close();
                     }
                  }

               }
            } catch (Exception connectError) {
               // Prints the stack trace, then shows a fixed decrypted message, so the dialog text
               // does not depend on the error.
               connectError.printStackTrace();
               String messageKey = StringCipher.decodePairs(new byte[]{(byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[14]});
               GameCanvas.showErrorDialog(StringCipher.decrypt(messageKey, StringCipher.decodePairs(new byte[]{(byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[117], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[114], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[70]})));
            }
         } catch (Exception ignored) {
            // Covers an interrupted sleep and errors outside the socket block, such as from
            // exitDialog; the pass restarts without any dialog.
            continue;
         }
      }

   }

   // Lookup table used for the encoded byte strings, array indices and the port.
   private static void initConstants() {
      // 124 slots are allocated; syncLoop reads only some of them.
      constants = new int[124];
      // Worked out right to left: 1 << 1 is 2, 1 << 2 is 4, 1 << 4 is 16.
      constants[0] = 1 << (1 << (1 << 1));
      // Both XORs give 0x4f, and 0x4f & ~0x4f is 0; this is the zero used for loop starts, the
      // first field index and the false flags.
      constants[1] = (0x5f ^ 0x10) & ~(0x59 ^ 0x16);
      constants[2] = 1;
      constants[3] = 0x9b ^ 0x80 ^ (0xb7 ^ 0xbc) << (1 << 1);
      // Evaluates to 2, the index of the third field of a table row.
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = (2 ^ 0x31 ^ (0x41 ^ 0x54) << 1) << 1;
      constants[7] = 1 << (1 << 1);
      constants[8] = (0x48 ^ 0xb) << 1 ^ 118 + 17 - 25 + 21;
      constants[9] = 3 << 1;
      constants[10] = 0x8a ^ 0x8d;
      constants[11] = (0x1a ^ 0x29) << 1;
      constants[12] = 1 << 3;
      constants[13] = 0x29 ^ 0xa ^ (0x4a ^ 0x5f) << 1;
      constants[14] = (8 ^ 0x11) << (1 << 1);
      constants[15] = ((0x95 ^ 0xb6) << 1 ^ (0xd2 ^ 0x91)) << 1;
      constants[16] = (0x2b ^ 0x20) << 1 ^ (0x47 ^ 0x5a);
      constants[17] = (7 ^ 0x4e) << 1 ^ 62 + 149 - 57 + 7;
      constants[18] = 3 << (1 << 1);
      constants[19] = (0x8e ^ 0x97) << 1 ^ (0xa9 ^ 0x96);
      constants[20] = (0x33 ^ 0x28) << 1;
      constants[21] = (190 + 63 - 198 + 142 ^ (0x33 ^ 0x52) << 1) << 1;
      constants[22] = 0xe ^ 0x21 ^ 1 << (0x8f ^ 0x8a);
      constants[23] = 3 << (1 << (1 << 1));
      constants[24] = 0x7e ^ 0x4f ^ (0x84 ^ 0xb5) << 1;
      constants[25] = 0xfe ^ 0xb7;
      constants[26] = 0x64 ^ 0x19 ^ (0x56 ^ 0x4d) << 1;
      constants[27] = 0x55 ^ 0x22;
      constants[28] = (0x12 ^ 0x17) << (1 << (1 << 1));
      constants[29] = (0x35 ^ 0x38 ^ (0x80 ^ 0x9d) << 1) << 1;
      constants[30] = (0xa ^ 0x3f) << 1;
      constants[31] = 0x23 ^ 0x32;
      constants[32] = (86 + 64 - 26 + 91 ^ (0xc2 ^ 0xa3) << 1) << (1 << 1);
      constants[33] = (1 << (1 << 1) ^ (0xa0 ^ 0xad)) << 1;
      constants[34] = 0x14 ^ 7;
      constants[35] = 0x15 ^ 6 ^ (5 ^ 0x10) << (1 << 1);
      constants[36] = (0x90 ^ 0x95) << (1 << 1);
      constants[37] = (0x14 ^ 3) << (1 << 1) ^ (0x44 ^ 0xd);
      constants[38] = (0xba ^ 0xb1) << 1;
      constants[39] = 0x74 ^ 0x63;
      constants[40] = 3 << 3;
      constants[41] = (0 ^ 0x2f) << 1 ^ (0xfa ^ 0xbd);
      constants[42] = ((0x24 ^ 0x31) << 3 ^ 52 + 165 - 187 + 149) << (1 << 1);
      constants[43] = (0x62 ^ 0x1f ^ (0x4b ^ 0x4c) << (1 << (1 << 1))) << 1;
      constants[44] = 0x39 ^ 0x22;
      constants[45] = (0x48 ^ 0x55) << (1 << 1);
      constants[46] = (0x7d ^ 0x7a) << (1 << 1);
      constants[47] = (0x3b ^ 0x7c) << 1 ^ 105 + 67 - 140 + 115;
      constants[48] = 0 ^ 0x2b ^ (0x8d ^ 0xae) << 1;
      constants[49] = ((0xb7 ^ 0x90) << 1 ^ (0 ^ 0x41)) << 1;
      constants[50] = 0xd0 ^ 0xbb ^ (0x3a ^ 0x27) << (1 << 1);
      constants[51] = (4 ^ 9) << (1 << 1);
      constants[52] = 1 << (0x53 ^ 0x56);
      constants[53] = 1 << (0x6c ^ 0x6b) ^ 17 + 112 - 24 + 56;
      constants[54] = (0x13 ^ 2) << 1;
      constants[55] = 0x39 ^ 0x1a;
      constants[56] = 0xaf ^ 0xc0;
      constants[57] = (1 ^ 1 << 3) << (1 << 1);
      constants[58] = 61 + 94 - 76 + 98 ^ (0x23 ^ 6) << (1 << 1);
      constants[59] = 0xc2 ^ 0xa9;
      constants[60] = ((0x2a ^ 5) << 1 ^ (0xf1 ^ 0xbc)) << 1;
      constants[61] = 0x9b ^ 0xbc;
      constants[62] = 0x10 ^ 0x77;
      constants[63] = ((0x5f ^ 2) << 1 ^ 45 + 51 - 42 + 137) << 3;
      constants[64] = 0x53 ^ 0x7a;
      constants[65] = ((0xa4 ^ 0xa9) << 3 ^ (0x1c ^ 0x73)) << 3;
      constants[66] = (0x4e ^ 0x1d ^ (0x42 ^ 0x61) << 1) << 1;
      constants[67] = 0 ^ 0x2b;
      constants[68] = (0x1b ^ 0x10) << (1 << 1);
      constants[69] = 0xd ^ 0x20;
      constants[70] = 8 ^ 0x35;
      constants[71] = (0x5c ^ 0xf ^ (0x27 ^ 0x36) << (1 << 1)) << 1;
      constants[72] = 109 + 168 - 204 + 114 ^ (0x20 ^ 5) << (1 << 1);
      // Evaluated once at initialization and used as the connection port for every pass.
      constants[73] = (120 + 317 - 418 + 360 << (1 << 1)) + (60 + 22 - -711 + 166)
            - -(31 + 99 - -70 + 106) + ((0x17 ^ 0x52) << 3) << 1;
      constants[74] = (32 + 161 - 144 + 136 ^ (0x59 ^ 0x48) << 3) << 1;
      constants[75] = (77 + 14 - 70 + 168 ^ (0xeb ^ 0xc6) << (1 << 1)) << 3;
      constants[76] = 0x48 ^ 0x3b;
      constants[77] = (0xa4 ^ 0x83) << 1 ^ 3;
      constants[78] = (0 ^ 0x19) << 1 ^ (0x77 ^ 0x30);
      constants[79] = (0x7b ^ 0x58 ^ (0x6d ^ 0x6a) << 1) << 1;
      constants[80] = 0x5b ^ 0xa;
      constants[81] = 0x64 ^ 0x2b;
      constants[82] = 0xe ^ 0x3f;
      constants[83] = 0 ^ 0x61;
      constants[84] = (0x77 ^ 0x5c) << (1 << 1) ^ 49 + 49 - 13 + 64;
      constants[85] = (0xe5 ^ 0xc2 ^ (0x12 ^ 7) << 1) << 3;
      constants[86] = (0xef ^ 0xc4) << 1;
      constants[87] = 231 + 245 - 344 + 119 ^ (0x5c ^ 0x1d) << 1;
      constants[88] = (0xb6 ^ 0x91) << 1;
      constants[89] = 0xe ^ 0x5b;
      constants[90] = 1 << (3 << 1) ^ (0xf7 ^ 0x82);
      constants[91] = (0x88 ^ 0x85) << 3 ^ (0x15 ^ 0x1e);
      constants[92] = (125 + 19 - 98 + 89 ^ (0x2c ^ 0x73) << 1) << 1;
      constants[93] = (0x6d ^ 0x74) << (1 << 1) ^ 1;
      constants[94] = 0x72 ^ 0x31;
      constants[95] = 0x35 ^ 0x44;
      constants[96] = 0xe5 ^ 0xa4;
      constants[97] = (61 + 18 - -24 + 66 ^ (0x73 ^ 0x20) << 1) << 3;
      constants[98] = (56 + 123 - 54 + 2 ^ (0xb ^ 0x16) << (1 << 1)) << 3;
      constants[99] = 0x78 ^ 0x4b ^ (0x7a ^ 0x57) << 1;
      constants[100] = 0xa ^ 0x53;
      constants[101] = 3 << (1 << (1 << 1)) ^ (0x10 ^ 0x77);
      constants[102] = (0xa1 ^ 0x9c) << 1;
      constants[103] = ((0x40 ^ 0x65) << 1 ^ (0xf5 ^ 0x9e)) << 1;
      constants[104] = (0x79 ^ 0x42) << 1;
      constants[105] = (0xa2 ^ 0xbf) << 1;
      constants[106] = 0x19 ^ 0x22;
      constants[107] = (0x68 ^ 0x67) << (1 << 1);
      constants[108] = ((0x12 ^ 0x5b) << 1 ^ 107 + 6 - 53 + 81) << 1;
      constants[109] = 0x67 ^ 0x20 ^ (0xb1 ^ 0xbe) << 3;
      constants[110] = 1 << (3 << 1);
      constants[111] = (0x84 ^ 0x95) << (1 << 1);
      constants[112] = 0x5f ^ 0x1a;
      constants[113] = (62 + 80 - 44 + 47 ^ (0x47 ^ 0x1e) << 1) << 1;
      constants[114] = (0x9d ^ 0xb8) << 1;
      constants[115] = ((0x6b ^ 0x7a) << 3 ^ 8 + 56 - 38 + 129) << (1 << 1);
      constants[116] = (0x61 ^ 0x48) << 1;
      constants[117] = (0x19 ^ 0x1e) << (1 << (1 << 1));
      constants[118] = 40 + 221 - 54 + 48 ^ (0x47 ^ 0x6e) << (1 << 1);
      constants[119] = (48 + 28 - -33 + 74 ^ (0x59 ^ 0x5c) << (0x3a ^ 0x3f)) << (1 << 1);
      constants[120] = 0xbf ^ 0x98 ^ (0x63 ^ 0x5e) << 1;
      constants[121] = (0x19 ^ 0x36) << 1;
      constants[122] = (0x74 ^ 0x61) << 1 ^ (0x1f ^ 0x6a);
      constants[123] = 3 << (0x31 ^ 0x34);
   }

   /**
    * Loops use the negation, so they continue while value is below limit and never run when limit
    * is 0 or negative.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Guards the close call so a null socket is skipped.
    */
   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Turns constant-table ints into booleans: 0 gives false, any other value gives true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Applied to flags turned into 1 or 0, so isZero(flag ? 1 : 0) is true exactly when the flag is
    * false.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static to its default; syncLoop, store and find need initState to run again
    * before use, because cache, messages and constants are null afterwards.
    */
   public static void clears() {
      cache = null;
      stopped = false;
      authenticated = false;
      messages = null;
      helloSent = false;
      // With constants null, a syncLoop pass fails at its first table read and restarts silently.
      constants = null;
   }
}
