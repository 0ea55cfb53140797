/*
 * Polls a remote server over a plain TCP socket until it delivers a catalog, then stores the
 * parsed catalog in MainMidlet's static arrays and refreshes the game. The static initializer
 * fills an int table through initConstants, and runSync reads that table for the host, the port,
 * the writer's flush flag, the field indices and every byte of the strings it hands to
 * StringCodec. Each pass of the loop sleeps, opens a new connection, sends GameScreen.handshake
 * and expects a status line, a header, a counted block of lines, a footer, a catalog line and an
 * entries line, in that order. Static flags shared across passes steer the loop, and clears resets
 * them and drops the table, so initState has to run again before that state is used.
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

public final class UpdateClient {
   /**
    * Keeps runSync looping while true and is set false only as the last step of a pass that
    * parsed, saved and refreshed the catalog without an exception.
    */
   public static boolean loaded;
   /**
    * Reset at the start of each connection, then set to whether the server's trimmed first line
    * equals the expected status string.
    */
   public static boolean authenticated;
   /**
    * Collects the trimmed entries from every successful pass; it is appended to, never replaced
    * inside runSync, and only initState builds a new empty one.
    */
   public static SessionClient3 entries;
   /**
    * Set true once the handshake has gone out; until then each pass calls Game.update before
    * sleeping.
    */
   public static boolean greeted;
   public String[][] table;
   public int total;
   public int index;
   public int mode;
   public String label;
   public int count;
   /**
    * Holds the 124 ints that runSync reads; the highest slot it reads is 117, and clears sets the
    * array to null.
    */
   private static int[] constants;

   static {
      // Registration runs first, then initState builds the table and the entry list, so both exist
      // before any static method of the class runs.
      Static.regClass(126);
      initState();
   }

   /**
    * Can be called again after clears to rebuild the table and start a fresh, empty entry list.
    */
   public static void initState() {
      // The table must be filled before runSync reads it; entries does not depend on it.
      initConstants();
      entries = new SessionClient3();
   }

   /**
    * Blocks the calling thread until one pass succeeds; a pass that fails at any step leaves
    * loaded unchanged, so the loop simply tries again after the next pause.
    */
   public static void runSync() {
      // Polls the server while the flag is set; a successfully parsed catalog clears it.
      while(!isZero(loaded ? 1 : 0)) {
         try {
            // Game.update runs only on passes before the first handshake has been written; once
            // greeted is set it is skipped.
            if(isZero(greeted ? 1 : 0)) {
               Game.update();
            }

            // The pause of 3120 ms comes before every attempt, including the first, and also
            // spaces out retries after a failed pass.
            Thread.sleep(3120L);
            String host = StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[6]}), StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[59], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[70]}));
            // The port is read from the table like the host, so both change only through
            // initConstants.
            int port = constants[73];

            // try-with-resources closes the socket at the end of each pass, whether the pass
            // succeeded or threw.
            try (Socket socket = SocketHelper.open(host, port)) {
               OutputStream output = socket.getOutputStream();
               // constants[2] is " ".length(), which is 1, so auto-flush is on and println pushes
               // the handshake out before the reader blocks waiting for the reply.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[2] != 0);
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // The handshake goes out only while not authenticated.
               // Each pass opens a new connection, which gets the handshake again.
               authenticated = constants[1] != 0;
               if(isZero(authenticated ? 1 : 0)) {
                  writer.println(GameScreen.handshake);
                  // constants[2] is 1, so greeted becomes true and every later pass skips
                  // Game.update.
                  greeted = constants[2] != 0;
               }

               // If the server closes without sending a line, readLine returns null and trim
               // throws a NullPointerException, which the catch around the socket handles.
               String response = reader.readLine();
               String status = response.trim();
               // String.equals makes this an exact, case-sensitive match against the decoded
               // status; only surrounding whitespace is forgiven, because of the trim.
               authenticated = status.equals(StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[17]}), StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70]})));
               if(isNonZero(authenticated ? 1 : 0)) {
                  // The header is held here and logged only after the catalog has parsed.
                  String header = reader.readLine();
                  // The line after the header gives how many body lines follow; a non-numeric or
                  // missing line throws here, and the catch around the socket handles it.
                  int lineCount = Integer.parseInt(reader.readLine());
                  // Collects the body lines, each followed by a decoded separator, so that the
                  // whole body becomes one log element.
                  StringBuffer buffer = new StringBuffer();

                  // Reads exactly lineCount lines: with 3 it reads three lines and appends the
                  // separator three times, and with 0 or a negative count it reads none.
                  for(int line = constants[1]; !isAtLeast(line, lineCount); line++) {
                     buffer.append(reader.readLine()).append(StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[84]}), StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[70]})));
                  }

                  // The footer, catalog line and entries line must arrive in this fixed order
                  // after the body; reading a different order would parse the wrong line.
                  String footer = reader.readLine();
                  String catalogLine = reader.readLine();
                  String entriesLine = reader.readLine();
                  // Splits the entries line with the same decoding arguments the catalog line uses
                  // at the next split, but keeps the parts until the catalog has parsed.
                  String[] entryParts = CommandProcessor.split(entriesLine, StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[51]}), StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70]})));

                  // Cleared before parsing starts, so it stays null even when the catalog fails to
                  // parse.
                  Game.current = null;

                  try {
                     String[] records = CommandProcessor.split(catalogLine, StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[51]}), StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70]})));
                     // All five MainMidlet arrays are replaced together and sized to the record
                     // count, so index r means the same record in each.
                     MainMidlet.names = new String[records.length];
                     MainMidlet.titles = new String[records.length];
                     MainMidlet.sizes = new short[records.length];
                     MainMidlet.flags = new byte[records.length];
                     MainMidlet.ids = new int[records.length];

                     // isAtLeast negated gives r < records.length, so r runs from constants[1] up
                     // to the last record.
                     for(int r = constants[1]; !isAtLeast(r, records.length); r++) {
                        // Trimming each record keeps spaces around the delimiters out of the
                        // fields.
                        String record = records[r].trim();
                        String[] fields = CommandProcessor.split(record, StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[20]}), StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[70]})));
                        // constants[1], [2], [4] and [5] pick fields 0, 1, 2 and 3 of the record;
                        // a record with fewer than four fields throws
                        // ArrayIndexOutOfBoundsException, which the catch below handles.
                        MainMidlet.names[r] = fields[constants[1]];
                        MainMidlet.titles[r] = fields[constants[2]];
                        // Short.parseShort throws for text outside -32768 to 32767, and
                        // Byte.parseByte on the next line throws for text outside -128 to 127.
                        MainMidlet.sizes[r] = Short.parseShort(fields[constants[4]]);
                        MainMidlet.flags[r] = Byte.parseByte(fields[constants[5]]);
                        // The id is the record's position in the catalog line, not a value sent by
                        // the server.
                        MainMidlet.ids[r] = r;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // Header, body and footer are logged in the order the server sent them.
                     ConnectScreen2.log.addElement(header);
                     ConnectScreen2.log.addElement(buffer.toString());
                     ConnectScreen2.log.addElement(footer);

                     // entries is appended to, so passes that succeed more than once add their
                     // entries after the ones already there.
                     for(int k = constants[1]; !isAtLeast(k, entryParts.length); k++) {
                        entries.addElement(entryParts[k].trim());
                     }

                     // The catalog is saved only after every record has parsed, and loaded is
                     // cleared only after the save and the refreshes, so a failure in any of them
                     // leaves the loop running.
                     MainMidlet.saveCatalog();
                     RecordStorage.decodeAndLog();
                     Game.refresh();
                     Game.view.refresh();
                     // constants[1] is 0, so this sets loaded to false and the while condition
                     // ends the loop.
                     loaded = constants[1] != 0;
                  } catch (Exception e) {
                     // This covers malformed catalog records and failures in the save or refresh
                     // steps.
                     Game.showMessage(StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[14]}), StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[70]})));
                  }
               } else {
                  // On a status mismatch the server's next line is shown as the message, and the
                  // loop retries after the next pause.
                  Game.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               // Reached for connection failures, null or missing lines, a bad line count and
               // anything else thrown outside the inner catalog try; loaded is untouched, so the
               // loop retries.
               e.printStackTrace();
               Game.showMessage(StringCodec.decode(StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[14]}), StringCodec.fromBytes(new byte[]{(byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[117], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[114], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[70]})));
            }
         } catch (Exception e) {
            // Catches what the socket try does not cover, such as an InterruptedException from the
            // sleep or a failure in Game.update, and goes on looping, so an interrupt does not end
            // the loop.
            continue;
         }
      }
   }

   /**
    * Fills the table from string lengths (" " is 1 and "   " is 3) combined with shifts, XORs and
    * sums, so each slot is fixed at run time; Java precedence puts + and - before shifts and
    * shifts before & and ^.
    */
   private static void initConstants() {
      constants = new int[124];
      // 1 << 1 is 2, 1 << 2 is 4, so the slot holds 1 << 4, which is 16.
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // (0x54 ^ 0x5d) is 9 and 9 << 4 is 144, and 144 ^ 191 is 47; on the right, 149 ^ (93 << 1)
      // is 149 ^ 186, which is 47, and 47 ^ -1 is -48; 47 & -48 is 0, so this slot is 0 and serves
      // runSync as a zero start index and as false.
      constants[1] = ((0x54 ^ 0x5d) << (" ".length() << (" ".length() << " ".length())) ^ 54 + 80 - 56 + 113)
            & (60 + 5 - 14 + 98 ^ (0x21 ^ 0x7c) << " ".length() ^ -" ".length());
      // This slot is 1, which runSync uses as true and as the second field index.
      constants[2] = " ".length();
      constants[3] = 0xf1 ^ 0xc6;
      // 1 << 1 gives 2, the third field index.
      constants[4] = " ".length() << " ".length();
      // "   ".length() gives 3, the fourth field index.
      constants[5] = "   ".length();
      constants[6] = (0xf ^ 0x16) << " ".length();
      // 1 << (1 << 1) is 1 << 2, which is 4.
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 0x32 ^ 0x6f ^ (0xaf ^ 0xa4) << "   ".length();
      constants[9] = "   ".length() << " ".length();
      constants[10] = 0x52 ^ 0x55;
      constants[11] = (122 + 70 - 64 + 53 ^ (0xe0 ^ 0xa3) << " ".length()) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = (0x6b ^ 0x58) << (" ".length() << " ".length()) ^ 133 + 73 - 67 + 58;
      constants[14] = (65 + 171 - 183 + 136 ^ (0xa3 ^ 0x8a) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[15] = (37 + 51 - 13 + 72 ^ (0x72 ^ 0x39) << " ".length()) << " ".length();
      constants[16] = 0x5a ^ 0x51;
      constants[17] = 0x35 ^ 6;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 0x9f ^ 0x92;
      constants[20] = (0x15 ^ 0xe) << " ".length();
      constants[21] = ("   ".length() << (0xb9 ^ 0xbc) ^ (0x6a ^ 0xd)) << " ".length();
      constants[22] = 0x1f ^ 0x10;
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = 0x69 ^ 0x3a;
      constants[25] = 0xe5 ^ 0xac;
      constants[26] = 3 ^ 0x48;
      constants[27] = (0xa9 ^ 0x92) << (" ".length() << " ".length()) ^ 13 + 149 - 61 + 54;
      constants[28] = (0xc5 ^ 0xc0) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = (0xa4 ^ 0x93) << " ".length();
      constants[30] = (0x35 ^ 0) << " ".length();
      constants[31] = 61 + 77 - 39 + 68 ^ (0x31 ^ 0x6a) << " ".length();
      constants[32] = (0xa7 ^ 0xb2) << (" ".length() << " ".length());
      constants[33] = (0xfe ^ 0xc5 ^ (2 ^ 0x1b) << " ".length()) << " ".length();
      constants[34] = 85 + 20 - 31 + 75 ^ (0x25 ^ 0x66) << " ".length();
      constants[35] = 0x82 ^ 0xc5;
      constants[36] = (172 + 69 - 76 + 34 ^ (0x79 ^ 0x18) << " ".length()) << (" ".length() << " ".length());
      constants[37] = 0x1d ^ 8;
      constants[38] = (58 + 186 - 118 + 77 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
      constants[39] = 0x66 ^ 0x2d ^ (0x3f ^ 0x28) << (" ".length() << " ".length());
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 0x4c ^ 0x55;
      constants[42] = ("   ".length() << (" ".length() << " ".length()) ^ (0x90 ^ 0x87))
            << (" ".length() << " ".length());
      constants[43] = (0x85 ^ 0x88) << " ".length();
      constants[44] = 0x8f ^ 0x94;
      constants[45] = (0x56 ^ 0x4b) << (" ".length() << " ".length());
      constants[46] = (0x9b ^ 0x9c) << (" ".length() << " ".length());
      constants[47] = 0x7e ^ 0x63;
      constants[48] = (6 ^ 0x51) << " ".length() ^ 178 + 180 - 224 + 61;
      constants[49] = (0xbe ^ 0xb1) << " ".length();
      constants[50] = 0x61 ^ 0x7e;
      constants[51] = (" ".length() << (" ".length() << " ".length()) ^ (0x57 ^ 0x5e))
            << (" ".length() << " ".length());
      constants[52] = " ".length() << (0x73 ^ 0x76);
      constants[53] = (0xdd ^ 0x8a) << " ".length() ^ 66 + 55 - 51 + 73;
      constants[54] = (0x24 ^ 0x35) << " ".length();
      constants[55] = (0xb3 ^ 0xba) << (" ".length() << (" ".length() << " ".length())) ^ 88 + 22 - 27 + 96;
      constants[56] = 0xa ^ 0x65;
      constants[57] = (0x46 ^ 0xf ^ " ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
      constants[58] = (2 ^ 0x4b) << " ".length() ^ 145 + 43 - 53 + 48;
      constants[59] = 0xd3 ^ 0xb8;
      constants[60] = (0x64 ^ 0x77) << " ".length();
      constants[61] = 0x60 ^ 0x47;
      constants[62] = 0xb7 ^ 0xc0 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[63] = ((0x3d ^ 0x68) << " ".length() ^ 57 + 129 - 57 + 46) << "   ".length();
      constants[64] = 0x4e ^ 0x67;
      constants[65] = (0x91 ^ 0x96) << "   ".length();
      constants[66] = ((6 ^ 0x29) << (" ".length() << " ".length()) ^ 63 + 135 - 152 + 123) << " ".length();
      constants[67] = 97 + 44 - 51 + 43 ^ (0xef ^ 0xb8) << " ".length();
      constants[68] = (0x92 ^ 0x99) << (" ".length() << " ".length());
      constants[69] = 76 + 134 - 204 + 139 ^ (0x67 ^ 0x48) << (" ".length() << " ".length());
      constants[70] = 0x41 ^ 0x7c;
      constants[71] = (0x89 ^ 0x9e) << " ".length();
      constants[72] = 0x2f ^ 0x64 ^ (0x7b ^ 0x62) << (" ".length() << " ".length());
      // runSync reads this slot as the port number when it opens each socket.
      constants[73] = 3115 + 2120 - 2148 + 130 + (339 + 345 - 667 + 330 << " ".length()) - (757 + 633 - 1171 + 1382)
            + (892 + 931 - 806 + 6) << " ".length();
      constants[74] = (" ".length() << (0x9c ^ 0x99) ^ (0xb1 ^ 0xa0)) << " ".length();
      constants[75] = (0xd4 ^ 0xc7 ^ (0x25 ^ 0x28) << " ".length()) << "   ".length();
      constants[76] = 0x5a ^ 0x29;
      constants[77] = 0x11 ^ 0x16 ^ (0x5f ^ 0x7a) << " ".length();
      constants[78] = 0x32 ^ 0x47;
      constants[79] = ((0x5c ^ 0x57) << "   ".length() ^ (0xce ^ 0xbb)) << " ".length();
      constants[80] = (0x2a ^ 0x13) << " ".length() ^ (0xb6 ^ 0x95);
      constants[81] = 84 + 172 - 98 + 35 ^ (0x5a ^ 0x1d) << " ".length();
      constants[82] = (0x78 ^ 0x5b) << " ".length() ^ (0xe ^ 0x79);
      constants[83] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xe5 ^ 0x94);
      constants[84] = (0x4b ^ 0x40) << (" ".length() << " ".length()) ^ (0x23 ^ 0x36);
      constants[85] = (0x1e ^ 0x49 ^ (0x4d ^ 0x60) << " ".length()) << "   ".length();
      constants[86] = ((0x50 ^ 0x61) << " ".length() ^ (0xef ^ 0xa6)) << " ".length();
      constants[87] = 0xd0 ^ 0xa9;
      constants[88] = ((0x55 ^ 0x66) << " ".length() ^ (0xdc ^ 0x9d)) << " ".length();
      constants[89] = 0x47 ^ 0x12;
      constants[90] = 0x1e ^ 0x4f ^ (0xc ^ 0x15) << (" ".length() << " ".length());
      constants[91] = 108 + 160 - 115 + 74 ^ " ".length() << (0x91 ^ 0x96);
      constants[92] = ((0xa3 ^ 0xac) << "   ".length() ^ (0x1d ^ 0x5c)) << " ".length();
      constants[93] = 0x2a ^ 0x4f;
      constants[94] = 0x82 ^ 0xc1;
      constants[95] = " ".length() << ("   ".length() << " ".length()) ^ (0x73 ^ 0x42);
      constants[96] = 12 + 79 - 64 + 210 ^ (7 ^ 0x2c) << (" ".length() << " ".length());
      constants[97] = (0xbb ^ 0xb4) << "   ".length();
      constants[98] = (0x2a ^ 0x21) << "   ".length();
      constants[99] = 0xcd ^ 0xa4;
      constants[100] = 0x53 ^ 0xa;
      constants[101] = 35 + 0 - -113 + 3 ^ "   ".length() << ("   ".length() << " ".length());
      constants[102] = (127 + 135 - 193 + 92 ^ (0x87 ^ 0xa0) << (" ".length() << " ".length())) << " ".length();
      constants[103] = (0x92 ^ 0xb3) << " ".length();
      constants[104] = (0x9a ^ 0xa1) << " ".length();
      constants[105] = ((0x11 ^ 0x14) << (" ".length() << (" ".length() << " ".length())) ^ (0xe2 ^ 0xaf))
            << " ".length();
      constants[106] = (0x54 ^ 0x47) << "   ".length() ^ 80 + 125 - 198 + 156;
      constants[107] = (0xb1 ^ 0xbe) << (" ".length() << " ".length());
      constants[108] = ((0xa ^ 0x21) << (" ".length() << " ".length()) ^ 168 + 70 - 184 + 125) << " ".length();
      constants[109] = 0xfa ^ 0xc5;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = (0xd0 ^ 0xc1) << (" ".length() << " ".length());
      constants[112] = 0xee ^ 0xaf ^ " ".length() << (" ".length() << " ".length());
      constants[113] = (0x8d ^ 0xae) << " ".length();
      constants[114] = (0x53 ^ 0x76) << " ".length();
      constants[115] = (0xbc ^ 0xaf) << (" ".length() << " ".length());
      constants[116] = (0x69 ^ 0x40) << " ".length();
      constants[117] = (3 ^ 4) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = (0x4b ^ 0x54) << "   ".length() ^ 12 + 144 - 24 + 31;
      constants[119] = (121 + 166 - 255 + 145 ^ (0x36 ^ 0x65) << " ".length()) << (" ".length() << " ".length());
      constants[120] = 0xec ^ 0xb1;
      constants[121] = (100 + 51 - 131 + 119 ^ (0x58 ^ 0x71) << (" ".length() << " ".length())) << " ".length();
      constants[122] = 0x30 ^ 0x6f;
      constants[123] = "   ".length() << (0x64 ^ 0x61);
   }

   /**
    * runSync loops on the negation of this test, which gives a strictly-less-than bound.
    */
   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   /**
    * Used only to test the authenticated flag after the status line is compared.
    */
   private static boolean isNonZero(int a) {
      return a != 0;
   }

   /**
    * Used for the loaded and greeted flags and for the authenticated flag before the handshake.
    */
   private static boolean isZero(int a) {
      return a == 0;
   }

   /**
    * Resets every static field; runSync called afterward returns at once because loaded is false,
    * and initState must run before the table or the entry list is used again.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      entries = null;
      greeted = false;
      constants = null;
   }
}
