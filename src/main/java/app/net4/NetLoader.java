/*
 * Runs a polling loop that keeps connecting to a server, checks the server's first reply line
 * against an expected value and, on a match, reads a news block, an item table and a message list
 * into shared static state before refreshing the UI. The host, the keys and the separators never
 * appear as text: each is rebuilt from the private numbers table as a byte array and turned into a
 * string by StringDecoder.decodeChars. The host, the expected reply, the separators and both error
 * texts are then decrypted with StringDecoder.decryptBlowfish, using another decoded string as the
 * key. The table is filled through cinitclone from the static initializer, so it exists before
 * pollServer can run, and clears drops it together with the message list and the flags. Instances
 * hold only three public ints and take no part in the polling.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class NetLoader {
   /**
    * Plain coordinates set by the constructors; the two-argument constructor leaves z at Java's
    * default of 0.
    */
   public int x;
   public int y;
   public int z;
   /**
    * Loop condition of pollServer, tested only at the top of each pass, so a change made mid-pass
    * takes effect after that pass's sleep and connection have finished.
    */
   public static boolean running;
   /**
    * Reset before every exchange and then set from the reply comparison, so it reflects only the
    * connection that is current or most recent.
    */
   public static boolean handshakeOk;
   /**
    * Created empty in cinitclone and only appended to by pollServer, so trimmed lines from every
    * fully loaded pass build up here until clears sets it to null.
    */
   public static MessageList messages;
   /**
    * Outlives each connection: once set, later passes skip ClientUi.tick at the top of the loop.
    */
   public static boolean clientIdSent;
   /**
    * Holds constants computed by initNumbers; pollServer reads every index, flag, byte and the
    * port from it, so it must be filled before pollServer runs.
    */
   private static int[] numbers;

   static {
      // Runs during class initialization, which Java completes before any outside use of a static
      // member, and it comes before cinitclone fills the table and creates the list.
      Static.regClass(27);
      cinitclone();
   }

   /**
    * Rebuilds the table and gives messages a fresh empty list. Calling it after clears restores
    * the state that pollServer depends on, and any earlier messages are discarded.
    */
   public static void cinitclone() {
      initNumbers();
      messages = new MessageList();
   }

   public NetLoader(int x, int y, int z, int extra) {
      this.x = x;
      this.y = y;
      this.z = z;
   }

   public NetLoader(int x, int y) {
      this.x = x;
      this.y = y;
   }

   /**
    * Sets all three flags to false and nulls both the list and the table, so a running poll loop
    * exits when it next tests running, and cinitclone must run again before another poll.
    */
   public static void clears() {
      running = false;
      handshakeOk = false;
      messages = null;
      clientIdSent = false;
      numbers = null;
   }

   // Polls the server while running, loading the news, messages and item table once the handshake succeeds.
   public static void pollServer() {
      // Each pass may tick the UI, waits, connects, sends the id if needed, checks the reply, then
      // reads and stores the payload; a failure ends only the current pass, and the loop goes on.
      while (running) {
         try {
            if (!clientIdSent) {
               ClientUi.tick();
            }
            // The fixed 3120 ms wait comes before every connection, including the first, so the
            // first request goes out about three seconds after the call. An interrupt throws
            // InterruptedException, which the outer catch drops before the next pass.
            Thread.sleep(3120L);
            // Each key and ciphertext array is numbers[1] followed by a varying entry, repeated,
            // so every array has even length; the host is rebuilt this way on every pass rather
            // than kept in a field.
            String hostKey = StringDecoder.decodeChars(new byte[]{(byte)numbers[1], (byte)numbers[3], (byte)numbers[1], (byte)numbers[6], (byte)numbers[1], (byte)numbers[3], (byte)numbers[1], (byte)numbers[11], (byte)numbers[1], (byte)numbers[14], (byte)numbers[1], (byte)numbers[17], (byte)numbers[1], (byte)numbers[20], (byte)numbers[1], (byte)numbers[6]});
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeChars(new byte[]{(byte)numbers[1], (byte)numbers[24], (byte)numbers[1], (byte)numbers[25], (byte)numbers[1], (byte)numbers[26], (byte)numbers[1], (byte)numbers[27], (byte)numbers[1], (byte)numbers[28], (byte)numbers[1], (byte)numbers[24], (byte)numbers[1], (byte)numbers[29], (byte)numbers[1], (byte)numbers[30], (byte)numbers[1], (byte)numbers[32], (byte)numbers[1], (byte)numbers[35], (byte)numbers[1], (byte)numbers[27], (byte)numbers[1], (byte)numbers[3], (byte)numbers[1], (byte)numbers[42], (byte)numbers[1], (byte)numbers[45], (byte)numbers[1], (byte)numbers[48], (byte)numbers[1], (byte)numbers[51], (byte)numbers[1], (byte)numbers[27], (byte)numbers[1], (byte)numbers[56], (byte)numbers[1], (byte)numbers[59], (byte)numbers[1], (byte)numbers[62], (byte)numbers[1], (byte)numbers[65], (byte)numbers[1], (byte)numbers[27], (byte)numbers[1], (byte)numbers[70], (byte)numbers[1], (byte)numbers[70]}));
            // Unlike the host, the port is taken straight from the table, with no decoding step.
            int port = numbers[73];

            // try-with-resources closes the socket when the pass ends, whether the exchange
            // succeeds, is rejected or throws; Java closes it before the matching catch below
            // runs.
            try (Socket socket = Connector.open(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // The autoflush flag comes from numbers[2]. The writer is never flushed explicitly,
               // so the client id reaches the server before the read below only if that flag turns
               // on autoflush for println.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), numbers[2] != 0);
               InputStream inputStream = socket.getInputStream();
               // Both streams name UTF-8 explicitly, so the exchange does not depend on the
               // platform's default charset.
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // The client id is sent only while no handshake has succeeded on this connection.
               // Each pass opens a new connection, which gets the handshake again.
               handshakeOk = numbers[1] != 0;
               if (!handshakeOk) {
                  writer.println(Protocol.clientId);
                  // Because this flag is static, the first successful send also affects every
                  // later pass, not only this connection.
                  clientIdSent = numbers[2] != 0;
               }

               // Blocks until the server sends a line. If the server closes first, readLine
               // returns null and trim throws NullPointerException, which the inner catch reports
               // with the fixed failure message.
               String reply = reader.readLine().trim();
               String handshakeKey = StringDecoder.decodeChars(new byte[]{(byte)numbers[1], (byte)numbers[20], (byte)numbers[1], (byte)numbers[74], (byte)numbers[1], (byte)numbers[65], (byte)numbers[1], (byte)numbers[20], (byte)numbers[1], (byte)numbers[74], (byte)numbers[1], (byte)numbers[6], (byte)numbers[1], (byte)numbers[3], (byte)numbers[1], (byte)numbers[17]});
               // Only the reply is trimmed, not the expected value, so any difference in case or
               // inner spacing fails the check and leads to the else branch.
               handshakeOk = reply.equals(StringDecoder.decryptBlowfish(handshakeKey, StringDecoder.decodeChars(new byte[]{(byte)numbers[1], (byte)numbers[42], (byte)numbers[1], (byte)numbers[75], (byte)numbers[1], (byte)numbers[76], (byte)numbers[1], (byte)numbers[77], (byte)numbers[1], (byte)numbers[76], (byte)numbers[1], (byte)numbers[78], (byte)numbers[1], (byte)numbers[79], (byte)numbers[1], (byte)numbers[80], (byte)numbers[1], (byte)numbers[81], (byte)numbers[1], (byte)numbers[27], (byte)numbers[1], (byte)numbers[62], (byte)numbers[1], (byte)numbers[70]})));
               if (handshakeOk) {
                  // After a match the stream must carry these lines in order: a title, a line
                  // count, that many body lines, a footer, the item data and the message data.
                  String title = reader.readLine();
                  // A missing or non-numeric count makes parseInt throw NumberFormatException,
                  // which the inner catch handles before any shared state has changed.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer buffer = new StringBuffer();

                  // Counts from numbers[1] up to lineCount, so a count at or below that start
                  // leaves the body empty.
                  for (int i = numbers[1]; i < lineCount; i++) {
                     buffer.append(reader.readLine());
                     String lineKey = StringDecoder.decodeChars(new byte[]{(byte)numbers[1], (byte)numbers[23], (byte)numbers[1], (byte)numbers[82], (byte)numbers[1], (byte)numbers[74], (byte)numbers[1], (byte)numbers[83], (byte)numbers[1], (byte)numbers[51], (byte)numbers[1], (byte)numbers[3], (byte)numbers[1], (byte)numbers[82], (byte)numbers[1], (byte)numbers[84]});
                     // The same decrypted separator follows every line, so lines a and b give a,
                     // separator, b, separator, with a trailing separator. If the stream ends
                     // early, readLine returns null and StringBuffer.append adds the four
                     // characters null instead of failing.
                     buffer.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.decodeChars(new byte[]{(byte)numbers[1], (byte)numbers[85], (byte)numbers[1], (byte)numbers[86], (byte)numbers[1], (byte)numbers[14], (byte)numbers[1], (byte)numbers[87], (byte)numbers[1], (byte)numbers[3], (byte)numbers[1], (byte)numbers[56], (byte)numbers[1], (byte)numbers[48], (byte)numbers[1], (byte)numbers[28], (byte)numbers[1], (byte)numbers[88], (byte)numbers[1], (byte)numbers[6], (byte)numbers[1], (byte)numbers[89], (byte)numbers[1], (byte)numbers[70]})));
                  }

                  String footer = reader.readLine();
                  String itemData = reader.readLine();
                  String messageData = reader.readLine();
                  String listKey = StringDecoder.decodeChars(new byte[]{(byte)numbers[1], (byte)numbers[14], (byte)numbers[1], (byte)numbers[23], (byte)numbers[1], (byte)numbers[17], (byte)numbers[1], (byte)numbers[90], (byte)numbers[1], (byte)numbers[23], (byte)numbers[1], (byte)numbers[6], (byte)numbers[1], (byte)numbers[91], (byte)numbers[1], (byte)numbers[51]});
                  // Messages and items are split with the same key and the same ciphertext, so
                  // both lists use one separator. This split runs before the item try block, so a
                  // failure here goes to the inner catch at the end of the connection block, not
                  // to the item catch.
                  String[] messageLines = TextSplitter.split(messageData, StringDecoder.decryptBlowfish(listKey, StringDecoder.decodeChars(new byte[]{(byte)numbers[1], (byte)numbers[17], (byte)numbers[1], (byte)numbers[42], (byte)numbers[1], (byte)numbers[92], (byte)numbers[1], (byte)numbers[28], (byte)numbers[1], (byte)numbers[32], (byte)numbers[1], (byte)numbers[17], (byte)numbers[1], (byte)numbers[24], (byte)numbers[1], (byte)numbers[30], (byte)numbers[1], (byte)numbers[90], (byte)numbers[1], (byte)numbers[85], (byte)numbers[1], (byte)numbers[62], (byte)numbers[1], (byte)numbers[70]})));

                  // The pending UI state is cleared even if item parsing then fails.
                  ClientUi.pending = null;

                  try {
                     String itemKey = StringDecoder.decodeChars(new byte[]{(byte)numbers[1], (byte)numbers[14], (byte)numbers[1], (byte)numbers[23], (byte)numbers[1], (byte)numbers[17], (byte)numbers[1], (byte)numbers[90], (byte)numbers[1], (byte)numbers[23], (byte)numbers[1], (byte)numbers[6], (byte)numbers[1], (byte)numbers[91], (byte)numbers[1], (byte)numbers[51]});
                     String[] items = TextSplitter.split(itemData, StringDecoder.decryptBlowfish(itemKey, StringDecoder.decodeChars(new byte[]{(byte)numbers[1], (byte)numbers[17], (byte)numbers[1], (byte)numbers[42], (byte)numbers[1], (byte)numbers[92], (byte)numbers[1], (byte)numbers[28], (byte)numbers[1], (byte)numbers[32], (byte)numbers[1], (byte)numbers[17], (byte)numbers[1], (byte)numbers[24], (byte)numbers[1], (byte)numbers[30], (byte)numbers[1], (byte)numbers[90], (byte)numbers[1], (byte)numbers[85], (byte)numbers[1], (byte)numbers[62], (byte)numbers[1], (byte)numbers[70]})));
                     // All five arrays are replaced and sized to the entry count, and ItemTable
                     // holds them before any entry is parsed. If an entry fails, ItemTable keeps
                     // the new arrays with only the earlier slots filled.
                     ItemTable.names = new String[items.length];
                     ItemTable.values = new String[items.length];
                     ItemTable.sizes = new short[items.length];
                     ItemTable.flags = new byte[items.length];
                     ItemTable.indexes = new int[items.length];

                     for (int i = numbers[1]; i < items.length; i++) {
                        // Whole entries are trimmed before splitting, but the fields are not, so a
                        // space next to a number still makes the numeric parse throw.
                        String entry = items[i].trim();
                        String fieldKey = StringDecoder.decodeChars(new byte[]{(byte)numbers[1], (byte)numbers[93], (byte)numbers[1], (byte)numbers[3], (byte)numbers[1], (byte)numbers[83], (byte)numbers[1], (byte)numbers[91], (byte)numbers[1], (byte)numbers[23], (byte)numbers[1], (byte)numbers[3], (byte)numbers[1], (byte)numbers[65], (byte)numbers[1], (byte)numbers[20]});
                        // Entries use their own key and ciphertext for the field separator. An
                        // entry with too few fields throws ArrayIndexOutOfBoundsException and
                        // sends control to the catch below.
                        String[] fields = TextSplitter.split(entry, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.decodeChars(new byte[]{(byte)numbers[1], (byte)numbers[51], (byte)numbers[1], (byte)numbers[94], (byte)numbers[1], (byte)numbers[75], (byte)numbers[1], (byte)numbers[20], (byte)numbers[1], (byte)numbers[23], (byte)numbers[1], (byte)numbers[17], (byte)numbers[1], (byte)numbers[95], (byte)numbers[1], (byte)numbers[96], (byte)numbers[1], (byte)numbers[97], (byte)numbers[1], (byte)numbers[81], (byte)numbers[1], (byte)numbers[23], (byte)numbers[1], (byte)numbers[70]})));
                        ItemTable.names[i] = fields[numbers[1]];
                        ItemTable.values[i] = fields[numbers[2]];
                        // Short.parseShort accepts only -32768 to 32767 and Byte.parseByte only
                        // -128 to 127, so a flag field of 200 throws NumberFormatException while
                        // 12 parses. The field positions are numbers[4] and numbers[5].
                        ItemTable.sizes[i] = Short.parseShort(fields[numbers[4]]);
                        ItemTable.flags[i] = Byte.parseByte(fields[numbers[5]]);
                        // Each slot starts mapped to its own position, so entry 3 holds 3, before
                        // ItemTable.rebuild runs.
                        ItemTable.indexes[i] = i;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // ServerNews receives exactly three entries per successful handshake, in this
                     // order: title, joined body, footer.
                     ServerNews.lines.addElement(title);
                     ServerNews.lines.addElement(buffer.toString());
                     ServerNews.lines.addElement(footer);

                     // Messages are appended, not replaced.
                     for (int i = numbers[1]; i < messageLines.length; i++) {
                        messages.addElement(messageLines[i].trim());
                     }

                     // The rebuild and the three refreshes run in this order, only after the
                     // table, the news and the messages are in place; an exception from any of
                     // them also lands in the catch below.
                     ItemTable.rebuild();
                     Refresher.refresh();
                     ClientUi.reload();
                     ClientUi.screen.refresh();
                     // After a full load, the loop condition is set from numbers[1], which decides
                     // whether pollServer makes another pass.
                     running = numbers[1] != 0;
                  } catch (Exception e) {
                     String errorKey = StringDecoder.decodeChars(new byte[]{(byte)numbers[1], (byte)numbers[90], (byte)numbers[1], (byte)numbers[84], (byte)numbers[1], (byte)numbers[65], (byte)numbers[1], (byte)numbers[84], (byte)numbers[1], (byte)numbers[90], (byte)numbers[1], (byte)numbers[65], (byte)numbers[1], (byte)numbers[91], (byte)numbers[1], (byte)numbers[14]});
                     String errorText = StringDecoder.decodeChars(new byte[]{(byte)numbers[1], (byte)numbers[99], (byte)numbers[1], (byte)numbers[35], (byte)numbers[1], (byte)numbers[91], (byte)numbers[1], (byte)numbers[82], (byte)numbers[1], (byte)numbers[100], (byte)numbers[1], (byte)numbers[67], (byte)numbers[1], (byte)numbers[45], (byte)numbers[1], (byte)numbers[101], (byte)numbers[1], (byte)numbers[48], (byte)numbers[1], (byte)numbers[102], (byte)numbers[1], (byte)numbers[91], (byte)numbers[1], (byte)numbers[77], (byte)numbers[1], (byte)numbers[103], (byte)numbers[1], (byte)numbers[6], (byte)numbers[1], (byte)numbers[6], (byte)numbers[1], (byte)numbers[51], (byte)numbers[1], (byte)numbers[6], (byte)numbers[1], (byte)numbers[62], (byte)numbers[1], (byte)numbers[67], (byte)numbers[1], (byte)numbers[76], (byte)numbers[1], (byte)numbers[104], (byte)numbers[1], (byte)numbers[85], (byte)numbers[1], (byte)numbers[32], (byte)numbers[1], (byte)numbers[100], (byte)numbers[1], (byte)numbers[30], (byte)numbers[1], (byte)numbers[78], (byte)numbers[1], (byte)numbers[23], (byte)numbers[1], (byte)numbers[93], (byte)numbers[1], (byte)numbers[42], (byte)numbers[1], (byte)numbers[95], (byte)numbers[1], (byte)numbers[48], (byte)numbers[1], (byte)numbers[32], (byte)numbers[1], (byte)numbers[101], (byte)numbers[1], (byte)numbers[102], (byte)numbers[1], (byte)numbers[6], (byte)numbers[1], (byte)numbers[80], (byte)numbers[1], (byte)numbers[45], (byte)numbers[1], (byte)numbers[82], (byte)numbers[1], (byte)numbers[45], (byte)numbers[1], (byte)numbers[100], (byte)numbers[1], (byte)numbers[104], (byte)numbers[1], (byte)numbers[26], (byte)numbers[1], (byte)numbers[77], (byte)numbers[1], (byte)numbers[70]});
                     // A failure while reading the table shows a decrypted message and leaves
                     // running unchanged, so the next pass repeats the whole exchange over a new
                     // connection.
                     ClientUi.showMessage(StringDecoder.decryptBlowfish(errorKey, errorText));
                  }
               } else {
                  // On a rejected reply, the server's next line is shown exactly as read, without
                  // trimming.
                  ClientUi.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               // Connection, read and parse failures are printed to standard error and then shown
               // to the user as a fixed decrypted message, and the loop keeps running.
               e.printStackTrace();
               String failKey = StringDecoder.decodeChars(new byte[]{(byte)numbers[1], (byte)numbers[23], (byte)numbers[1], (byte)numbers[14], (byte)numbers[1], (byte)numbers[91], (byte)numbers[1], (byte)numbers[11], (byte)numbers[1], (byte)numbers[82], (byte)numbers[1], (byte)numbers[20], (byte)numbers[1], (byte)numbers[3], (byte)numbers[1], (byte)numbers[14]});
               String failText = StringDecoder.decodeChars(new byte[]{(byte)numbers[1], (byte)numbers[24], (byte)numbers[1], (byte)numbers[102], (byte)numbers[1], (byte)numbers[96], (byte)numbers[1], (byte)numbers[117], (byte)numbers[1], (byte)numbers[35], (byte)numbers[1], (byte)numbers[96], (byte)numbers[1], (byte)numbers[92], (byte)numbers[1], (byte)numbers[93], (byte)numbers[1], (byte)numbers[81], (byte)numbers[1], (byte)numbers[99], (byte)numbers[1], (byte)numbers[90], (byte)numbers[1], (byte)numbers[27], (byte)numbers[1], (byte)numbers[14], (byte)numbers[1], (byte)numbers[91], (byte)numbers[1], (byte)numbers[116], (byte)numbers[1], (byte)numbers[27], (byte)numbers[1], (byte)numbers[82], (byte)numbers[1], (byte)numbers[11], (byte)numbers[1], (byte)numbers[101], (byte)numbers[1], (byte)numbers[89], (byte)numbers[1], (byte)numbers[113], (byte)numbers[1], (byte)numbers[103], (byte)numbers[1], (byte)numbers[88], (byte)numbers[1], (byte)numbers[67], (byte)numbers[1], (byte)numbers[87], (byte)numbers[1], (byte)numbers[88], (byte)numbers[1], (byte)numbers[76], (byte)numbers[1], (byte)numbers[113], (byte)numbers[1], (byte)numbers[84], (byte)numbers[1], (byte)numbers[45], (byte)numbers[1], (byte)numbers[113], (byte)numbers[1], (byte)numbers[81], (byte)numbers[1], (byte)numbers[51], (byte)numbers[1], (byte)numbers[28], (byte)numbers[1], (byte)numbers[72], (byte)numbers[1], (byte)numbers[30], (byte)numbers[1], (byte)numbers[101], (byte)numbers[1], (byte)numbers[51], (byte)numbers[1], (byte)numbers[17], (byte)numbers[1], (byte)numbers[78], (byte)numbers[1], (byte)numbers[28], (byte)numbers[1], (byte)numbers[99], (byte)numbers[1], (byte)numbers[6], (byte)numbers[1], (byte)numbers[32], (byte)numbers[1], (byte)numbers[114], (byte)numbers[1], (byte)numbers[48], (byte)numbers[1], (byte)numbers[62], (byte)numbers[1], (byte)numbers[80], (byte)numbers[1], (byte)numbers[74], (byte)numbers[1], (byte)numbers[116], (byte)numbers[1], (byte)numbers[93], (byte)numbers[1], (byte)numbers[88], (byte)numbers[1], (byte)numbers[14], (byte)numbers[1], (byte)numbers[62], (byte)numbers[1], (byte)numbers[70], (byte)numbers[1], (byte)numbers[70]});
               ClientUi.showMessage(StringDecoder.decryptBlowfish(failKey, failText));
            }
         } catch (Exception e) {
            // Anything thrown outside the connection block is dropped, and the next pass begins.
            // This covers the UI tick, the sleep, rebuilding the host and showing the failure
            // message.
            continue;
         }
      }
   }

   private static void initNumbers() {
      // All 124 entries are set once. Each is an expression over string lengths and hex literals,
      // so the constants exist only as computed results.
      numbers = new int[124];
      // A one-space literal has length 1 and a three-space literal has length 3, so these calls
      // act as the integers 1 and 3.
      numbers[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      numbers[1] = (6 ^ 0x1b) & ~(0xad ^ 0xb0);
      numbers[2] = " ".length();
      // Java binds + and - tighter than <<, and << tighter than & and ^, so a ^ b << c means a ^
      // (b << c). For example, 2 ^ 1 << 2 is 2 ^ 4 = 6, not 3 << 2 = 12.
      numbers[3] = (0x62 ^ 0x4b) << (" ".length() << " ".length()) ^ 15 + 79 - -38 + 15;
      numbers[4] = " ".length() << " ".length();
      numbers[5] = "   ".length();
      numbers[6] = (0x7f ^ 0x66) << " ".length();
      numbers[7] = " ".length() << (" ".length() << " ".length());
      numbers[8] = 0x24 ^ 0x3d ^ (0x49 ^ 0x4e) << (" ".length() << " ".length());
      numbers[9] = "   ".length() << " ".length();
      numbers[10] = 0x50 ^ 0x57;
      numbers[11] = ((0xa4 ^ 0x93) << " ".length() ^ (0x34 ^ 0x69)) << " ".length();
      numbers[12] = " ".length() << "   ".length();
      numbers[13] = 0 + 38 - -26 + 75 ^ (0x1a ^ 0x5b) << " ".length();
      numbers[14] = (54 + 112 - 50 + 75 ^ (0xde ^ 0x8d) << " ".length()) << (" ".length() << " ".length());
      numbers[15] = ((0xb3 ^ 0xb6) << (" ".length() << (" ".length() << " ".length())) ^ (0x6f ^ 0x3a)) << " ".length();
      numbers[16] = 0xad ^ 0xaa ^ "   ".length() << (" ".length() << " ".length());
      numbers[17] = (0x9f ^ 0x8e) << "   ".length() ^ 127 + 74 - 102 + 88;
      numbers[18] = "   ".length() << (" ".length() << " ".length());
      numbers[19] = 0x6b ^ 0x60 ^ "   ".length() << " ".length();
      numbers[20] = (0x15 ^ 0xe) << " ".length();
      numbers[21] = ((0x61 ^ 0x7e) << (" ".length() << " ".length()) ^ (0x1f ^ 0x64)) << " ".length();
      numbers[22] = (0x5f ^ 0x7e) << " ".length() ^ (0x28 ^ 0x65);
      numbers[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      numbers[24] = 210 + 26 - 205 + 196 ^ (0xa5 ^ 0xae) << (" ".length() << (" ".length() << " ".length()));
      numbers[25] = 0x33 ^ 0x7a;
      numbers[26] = 0x73 ^ 0x38;
      numbers[27] = 200 + 125 - 133 + 19 ^ (0xbe ^ 0x97) << (" ".length() << " ".length());
      numbers[28] = (0x26 ^ 0x4f ^ (0x11 ^ 0xa) << (" ".length() << " ".length()))
            << (" ".length() << (" ".length() << " ".length()));
      numbers[29] = (0x20 ^ 0x17) << " ".length();
      numbers[30] = ((0xfa ^ 0xab) << " ".length() ^ 8 + 22 - -113 + 8) << " ".length();
      numbers[31] = 0xd5 ^ 0xc4;
      numbers[32] = (0x6d ^ 0x78) << (" ".length() << " ".length());
      numbers[33] = (0x44 ^ 0x4d) << " ".length();
      numbers[34] = 0x37 ^ 0x2c ^ " ".length() << "   ".length();
      numbers[35] = 0x5d ^ 0x1a;
      numbers[36] = (0x3d ^ 0x1e ^ (0xa2 ^ 0xb1) << " ".length()) << (" ".length() << " ".length());
      numbers[37] = 0x3a ^ 0x3d ^ (0x7e ^ 0x77) << " ".length();
      numbers[38] = (0x96 ^ 0x9d) << " ".length();
      numbers[39] = 0xab ^ 0xbc;
      numbers[40] = "   ".length() << "   ".length();
      numbers[41] = 0x9b ^ 0x82;
      numbers[42] = (0x98 ^ 0x83) << (" ".length() << " ".length());
      numbers[43] = (0xad ^ 0xaa ^ (0xc3 ^ 0xc6) << " ".length()) << " ".length();
      numbers[44] = 54 + 51 - 82 + 152 ^ (0xb ^ 0x26) << (" ".length() << " ".length());
      numbers[45] = (0xbc ^ 0xa1) << (" ".length() << " ".length());
      numbers[46] = (0x82 ^ 0x85) << (" ".length() << " ".length());
      numbers[47] = 0x21 ^ 0x3c;
      numbers[48] = (0x16 ^ 0x23) << (" ".length() << " ".length()) ^ 6 + 183 - 30 + 26;
      numbers[49] = (0xd5 ^ 0x84 ^ (0x2f ^ 0) << " ".length()) << " ".length();
      numbers[50] = 0x3c ^ 0x5f ^ (0x27 ^ 0x38) << (" ".length() << " ".length());
      numbers[51] = (0x85 ^ 0xb0 ^ (5 ^ 2) << "   ".length()) << (" ".length() << " ".length());
      numbers[52] = " ".length() << (0x12 ^ 0x17);
      numbers[53] = (0x3d ^ 0x3a) << " ".length() ^ (0x1f ^ 0x30);
      numbers[54] = (0x61 ^ 0x70) << " ".length();
      numbers[55] = 0x70 ^ 0x53;
      numbers[56] = 0xd1 ^ 0xa4 ^ (0x23 ^ 0x2e) << " ".length();
      numbers[57] = (0x17 ^ 0x1e) << (" ".length() << " ".length());
      numbers[58] = (0x85 ^ 0xba) << " ".length() ^ (0x16 ^ 0x4d);
      numbers[59] = (0xbf ^ 0x84) << " ".length() ^ (0x4d ^ 0x50);
      numbers[60] = ((0xa1 ^ 0xb0) << " ".length() ^ (0x94 ^ 0xa5)) << " ".length();
      numbers[61] = 0xd ^ 0x2a;
      numbers[62] = (0x3d ^ 0x50) << " ".length() ^ 159 + 40 - 172 + 162;
      numbers[63] = (0x9e ^ 0x9b) << "   ".length();
      numbers[64] = 0xb6 ^ 0x9f;
      numbers[65] = (0xf7 ^ 0xa4 ^ (0x8d ^ 0x98) << (" ".length() << " ".length())) << "   ".length();
      numbers[66] = (0x70 ^ 0x2d ^ (0x58 ^ 0x51) << "   ".length()) << " ".length();
      numbers[67] = 44 + 159 - 167 + 135 ^ " ".length() << (0x2b ^ 0x2c);
      numbers[68] = (0x1c ^ 0x17) << (" ".length() << " ".length());
      numbers[69] = 0xeb ^ 0xc6;
      numbers[70] = (0x45 ^ 0x48) << "   ".length() ^ (0xd1 ^ 0x84);
      numbers[71] = (0xae ^ 0xb9) << " ".length();
      numbers[72] = 0xb4 ^ 0x9b;
      numbers[73] = 1657 + 2629 - 2589 + 1636 << " ".length();
      numbers[74] = (0x2e ^ 0x1f) << " ".length();
      numbers[75] = (0x37 ^ 0x3e) << "   ".length();
      numbers[76] = 0xc7 ^ 0xb4;
      numbers[77] = 0x49 ^ 4;
      // The ~ is applied first, and & binds tighter than ^, so this reads as (a & ~b) ^ c.
      numbers[78] = (0xea ^ 0xa9) & ~(7 ^ 0x44) ^ (0xfb ^ 0x8e);
      numbers[79] = (0xb ^ 0x26) << " ".length();
      numbers[80] = 0xf0 ^ 0xa1;
      numbers[81] = 0x8f ^ 0xc0;
      numbers[82] = (7 ^ 0x1c) << (" ".length() << " ".length()) ^ (0x9e ^ 0xc3);
      numbers[83] = 0x11 ^ 0x70;
      numbers[84] = 0x9e ^ 0xa7;
      numbers[85] = (0x8e ^ 0x83) << "   ".length();
      numbers[86] = (0xa1 ^ 0x82 ^ " ".length() << "   ".length()) << " ".length();
      numbers[87] = (0x4e ^ 0x47) << "   ".length() ^ (0x40 ^ 0x71);
      numbers[88] = ((0x21 ^ 0x76) << " ".length() ^ 4 + 48 - -80 + 5) << " ".length();
      numbers[89] = (0x6a ^ 0x63) << (" ".length() << " ".length()) ^ (0xca ^ 0xbb);
      numbers[90] = 0xac ^ 0x99;
      numbers[91] = (0xe2 ^ 0xc1) << " ".length() ^ (0x22 ^ 7);
      numbers[92] = ((5 ^ 0x2a) << (" ".length() << " ".length()) ^ 6 + 41 - -66 + 20) << " ".length();
      numbers[93] = (0xcf ^ 0xb8) << " ".length() ^ 70 + 27 - 66 + 108;
      numbers[94] = 178 + 102 - 186 + 131 ^ (0x34 ^ 0x65) << " ".length();
      numbers[95] = 0x11 ^ 0x60;
      numbers[96] = 166 + 206 - 217 + 86 ^ (0x7c ^ 0x77) << (" ".length() << (" ".length() << " ".length()));
      numbers[97] = (0x92 ^ 0x9d) << "   ".length();
      numbers[98] = ((0x17 ^ 0x3e) << " ".length() ^ (0x57 ^ 0xe)) << "   ".length();
      numbers[99] = 0xfc ^ 0xbd ^ (0x33 ^ 0x36) << "   ".length();
      numbers[100] = 0x56 ^ 0xf;
      numbers[101] = (0x21 ^ 0x24) << "   ".length() ^ 88 + 91 - 100 + 48;
      numbers[102] = (0x10 ^ 0x2d) << " ".length();
      numbers[103] = (0x8a ^ 0xab) << " ".length();
      numbers[104] = (0x2f ^ 0x14) << " ".length();
      numbers[105] = (0x1f ^ 0x56 ^ (0x5e ^ 0x4b) << (" ".length() << " ".length())) << " ".length();
      numbers[106] = (0x19 ^ 0x36) << " ".length() ^ (0xde ^ 0xbb);
      numbers[107] = ((7 ^ 0x26) << " ".length() ^ (0x15 ^ 0x58)) << (" ".length() << " ".length());
      numbers[108] = (0x87 ^ 0x80 ^ "   ".length() << "   ".length()) << " ".length();
      numbers[109] = 0x6d ^ 0x52;
      numbers[110] = " ".length() << ("   ".length() << " ".length());
      numbers[111] = ((1 ^ 0x28) << (" ".length() << " ".length()) ^ 123 + 70 - 24 + 12)
            << (" ".length() << " ".length());
      numbers[112] = " ".length() << ("   ".length() << " ".length()) ^ (0x93 ^ 0x96);
      numbers[113] = ((0xd4 ^ 0x8f) << " ".length() ^ 42 + 129 - 111 + 89) << " ".length();
      numbers[114] = (0x27 ^ 2) << " ".length();
      numbers[115] = (105 + 32 - 79 + 119 ^ (0x73 ^ 0x22) << " ".length()) << (" ".length() << " ".length());
      numbers[116] = ((0x53 ^ 0x6e) << " ".length() ^ (0x4f ^ 0x1c)) << " ".length();
      numbers[117] = ((0xa ^ 0x4b) << " ".length() ^ 108 + 92 - 174 + 107)
            << (" ".length() << (" ".length() << " ".length()));
      numbers[118] = 0xe3 ^ 0xb8;
      numbers[119] = (0xa0 ^ 0xb7) << (" ".length() << " ".length());
      numbers[120] = 0xf ^ 0x6e ^ (0x61 ^ 0x6e) << (" ".length() << " ".length());
      numbers[121] = ((0x9e ^ 0xa3) << " ".length() ^ (0x57 ^ 2)) << " ".length();
      numbers[122] = 0xfe ^ 0xa1;
      // For an int, Java uses only the low five bits of a shift distance, so a computed distance
      // of 33 shifts by 1.
      numbers[123] = "   ".length() << ((2 ^ 0x15) << " ".length() ^ (0x85 ^ 0xae));
   }
}
