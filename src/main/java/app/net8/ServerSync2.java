/*
 * Fetches a status report and an entry table from a remote server and loads them into the shared
 * state of the application's screens. pollServer loops while the static finished flag is set. Each
 * pass waits, connects, sends LobbyScreen.handshake and compares the first reply line to an
 * expected string. On a match it reads the report, a line of entry records and a line of items,
 * fills the UpdateMidlet entry arrays, appends to MainScreen2.messages and items, then saves,
 * redraws and clears finished. The static block builds the constants table that every index, flag,
 * port and decoded string in the loop reads, so initStatics must have run before pollServer, and
 * again after clears.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ServerSync2 {
   public static int attempts = 0;
   public static long lastTime = 0L;
   /**
    * Loop condition of pollServer; the only assignment to false inside the loop is at the end of a
    * complete load, after the index is saved and the menu shown, so every other outcome of a pass
    * keeps polling.
    */
   public static boolean connected = false;
   public static boolean finished = false;
   /**
    * Reset to false at the start of each connection and set true only when the first reply line
    * matches the expected string; it picks between loading the data and showing the reply's next
    * line as a prompt.
    */
   public static boolean authenticated = false;
   /**
    * Receives one trimmed piece of the items line per successful load; nothing here empties it, so
    * a later successful load appends after earlier pieces. Created by initStatics and set to null
    * by clears.
    */
   public static ServerLink5 items = null;
   /**
    * Set true once the handshake line has been written and never reset inside pollServer, so the
    * waiting screen is shown on each pass only until the first handshake goes out, not on every
    * retry.
    */
   public static boolean greeted = false;
   /**
    * Every array index, flag value, port and byte in pollServer comes from this table, so it must
    * be filled before polling. Index 1 holds zero and index 2 holds one; the code uses them as
    * false and true, as loop starts and as record field positions.
    */
   private static int[] constants = null;

   static {
      Static.regClass(150);
      // Runs once at class load, so constants and items exist before any caller can reach
      // pollServer.
      initStatics();
   }

   public static void initStatics() {
      // Must come first: pollServer reads constants on its first step, and building items does not
      // depend on it.
      initConstants();
      // A new list on each call, so calling initStatics again drops items gathered by earlier
      // loads.
      items = new ServerLink5();
   }

   /**
    * Runs only while finished is true, and finished starts false, so a caller must set it before
    * calling or this returns at once. Each pass sleeps, opens a fresh connection, sends the
    * request, reads a reply and either loads the data or shows a status line. A pass
    * that fails in any way leaves finished set and the loop tries again.
    */
   public static void pollServer() {
      // Keeps polling the server while the flag is set; a successful load clears it.
      while (isNonZero(finished ? 1 : 0)) {
         // Catches whatever the inner handlers let through, such as an interrupted sleep, a
         // failure while decoding the host, or an exception thrown from inside a catch block, so
         // no exception ends the loop; finished is left as it was.
         try {
            if (isZero(greeted ? 1 : 0)) {
               GameCanvas.showWaiting();
            }

            // Fixed delay before every pass, the first included, so retries after a failure are
            // spaced at least this far apart.
            Thread.sleep(3120L);
            // The host is decoded again on every pass from two byte arrays whose values all come
            // from the constants table; the first array is passed with the second to
            // decryptBlowfish.
            String host = StringDecoder.decryptBlowfish(
               StringDecoder.pairsToString(new byte[]{
                  (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[6],
                  (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[11],
                  (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[17],
                  (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[6]
               }),
               StringDecoder.pairsToString(new byte[]{
                  (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[25],
                  (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[27],
                  (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[24],
                  (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30],
                  (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[35],
                  (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[3],
                  (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[45],
                  (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[51],
                  (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[56],
                  (byte)constants[1], (byte)constants[59], (byte)constants[1], (byte)constants[62],
                  (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[27],
                  (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[70]
               })
            );

            // try-with-resources closes the socket at the end of every pass, whether the pass
            // loads, shows a prompt or throws. The port is read from constants[73].
            try (Socket s = SocketFactory.open(host, constants[73])) {
               OutputStream output = s.getOutputStream();
               // constants[2] is one, so autoFlush is true and each println is sent at once;
               // without it the handshake could stay buffered while readLine below blocks waiting
               // for a reply that never comes.
               boolean autoFlush = constants[2] != 0;
               PrintWriter out = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), autoFlush);
               InputStream input = s.getInputStream();
               // Both directions use UTF-8, so the server's lines are compared and split as the
               // same characters it sent.
               BufferedReader in = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // Each pass opens a new connection, so the request line is written on every pass,
               // also after a pass that authenticated but then failed to parse.
               authenticated = constants[1] != 0;
               // authenticated was set false just above, so this branch runs on every connection.
               if (isZero(authenticated ? 1 : 0)) {
                  out.println(LobbyScreen.handshake);
                  greeted = constants[2] != 0;
               }

               // readLine returns null if the server closes before sending a line; trim then
               // throws, and the connection handler shows its fixed prompt while the loop retries.
               String requestResponse = in.readLine().trim();
               // The expected reply is decoded from constants on each pass, like the host.
               String reqExpected = StringDecoder.decryptBlowfish(
                  StringDecoder.pairsToString(new byte[]{
                     (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[74],
                     (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[20],
                     (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[6],
                     (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[17]
                  }),
                  StringDecoder.pairsToString(new byte[]{
                     (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[75],
                     (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77],
                     (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[78],
                     (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[80],
                     (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[27],
                     (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70]
                  })
               );
               // Exact, case-sensitive match against the trimmed reply; any other text takes the
               // else branch.
               authenticated = requestResponse.equals(reqExpected);
               if (isNonZero(authenticated ? 1 : 0)) {
                  // After a match the server must send, in this order: a header line, a count
                  // line, that many body lines, a footer line, a line of entry records and a line
                  // of items. Reading any line out of order shifts every later field.
                  String reportHeader = in.readLine();
                  // A non-numeric count throws NumberFormatException and ends the pass through the
                  // connection handler. A count of zero or less reads no body lines.
                  int count = Integer.parseInt(in.readLine());
                  StringBuffer reportBody = new StringBuffer();

                  // Starts at constants[1], which is zero, and runs while i is below count; for
                  // count 3 it reads three lines, each followed by the decoded suffix.
                  for(int i = constants[1]; !isAtLeast(i, count); ++i) {
                     reportBody.append(in.readLine());
                     // The same decoded suffix goes after every body line, the last included, so a
                     // non-empty body always ends with it.
                     reportBody.append(StringDecoder.decryptBlowfish(
                        StringDecoder.pairsToString(new byte[]{
                           (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[82],
                           (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[83],
                           (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[3],
                           (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[84]
                        }),
                        StringDecoder.pairsToString(new byte[]{
                           (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[86],
                           (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[87],
                           (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[56],
                           (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[28],
                           (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[6],
                           (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[70]
                        })
                     ));
                  }

                  String reportFooter = in.readLine();
                  // Despite the names, this line is split into the entry records and the next line
                  // into items.
                  String dbHeader = in.readLine();
                  String dbContents = in.readLine();
                  // Split now but added to items only after the entry table has parsed, so a table
                  // that fails to parse adds no items.
                  String[] arrElementsDBC = Network.split(
                     dbContents,
                     StringDecoder.decryptBlowfish(
                        StringDecoder.pairsToString(new byte[]{
                           (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[23],
                           (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[90],
                           (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[6],
                           (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[51]
                        }),
                        StringDecoder.pairsToString(new byte[]{
                           (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[42],
                           (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[28],
                           (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[17],
                           (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[30],
                           (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[85],
                           (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70]
                        })
                     )
                  );

                  // Cleared before the table is parsed, so the overlay is gone even when parsing
                  // fails and the fixed prompt is shown instead.
                  GameCanvas.overlay = null;

                  // Failures from here on, such as a record with too few fields or a number out of
                  // range, show a different fixed prompt from the connection handler's; finished
                  // stays set, so the next pass fetches everything again.
                  try {
                     // Same decoded separator as the items line; each piece is one entry record.
                     String[] arrElementsDB = Network.split(
                        dbHeader,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.pairsToString(new byte[]{
                              (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[23],
                              (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[90],
                              (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[6],
                              (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[51]
                           }),
                           StringDecoder.pairsToString(new byte[]{
                              (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[42],
                              (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[28],
                              (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[17],
                              (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[30],
                              (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[85],
                              (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70]
                           })
                        )
                     );
                     // All five arrays are replaced, sized to the record count, before any record
                     // is parsed; if a record then fails, these arrays stay replaced and only
                     // partly filled, whereas messages and items are left untouched.
                     UpdateMidlet.entryNames = new String[arrElementsDB.length];
                     UpdateMidlet.entryPaths = new String[arrElementsDB.length];
                     UpdateMidlet.entrySizes = new short[arrElementsDB.length];
                     UpdateMidlet.entryFlags = new byte[arrElementsDB.length];
                     UpdateMidlet.entryIndices = new int[arrElementsDB.length];

                     for(int i = constants[1]; !isAtLeast(i, arrElementsDB.length); ++i) {
                        // Trimmed before splitting, so spaces around the record do not end up in
                        // its name or in the numbers.
                        String record = arrElementsDB[i].trim();
                        // Fields inside a record use a different separator from the one between
                        // records.
                        String[] arrElementsDBRec = Network.split(
                           record,
                           StringDecoder.decryptBlowfish(
                              StringDecoder.pairsToString(new byte[]{
                                 (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[3],
                                 (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[91],
                                 (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[3],
                                 (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[20]
                              }),
                              StringDecoder.pairsToString(new byte[]{
                                 (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[94],
                                 (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[20],
                                 (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[17],
                                 (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[96],
                                 (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[81],
                                 (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[70]
                              })
                           )
                        );
                        // Fields are read by position: 0 name, 1 path, 2 size, 3 flag, taken from
                        // constants indexes 1, 2, 4 and 5. A record with fewer than four fields
                        // throws and goes to the fixed prompt.
                        UpdateMidlet.entryNames[i] = arrElementsDBRec[constants[1]];
                        UpdateMidlet.entryPaths[i] = arrElementsDBRec[constants[2]];
                        // Short.parseShort accepts only -32768 to 32767; a larger size, or one
                        // with surrounding spaces, throws.
                        UpdateMidlet.entrySizes[i] = Short.parseShort(arrElementsDBRec[constants[4]]);
                        // Byte.parseByte accepts only -128 to 127, so a flag of 200 throws and the
                        // whole load is retried.
                        UpdateMidlet.entryFlags[i] = Byte.parseByte(arrElementsDBRec[constants[5]]);
                        // Each index starts equal to its own position, so for three records the
                        // array is 0, 1, 2.
                        UpdateMidlet.entryIndices[i] = i;
                     }

                     // The lines and the list entries are kept only once the whole table has been
                     // read, so a pass that fails adds nothing that the next pass adds again.
                     // Report lines are appended, never replaced.
                     MainScreen2.messages.addElement(reportHeader);
                     // The whole body goes in as one element, not one per line read.
                     MainScreen2.messages.addElement(reportBody.toString());
                     MainScreen2.messages.addElement(reportFooter);
                     // Pieces are trimmed and added in split order, after the report lines.
                     for(int i = constants[1]; !isAtLeast(i, arrElementsDBC.length); ++i) {
                        items.addElement(arrElementsDBC[i].trim());
                     }

                     // Runs only after the arrays, messages and items are all complete, so
                     // saveIndex and printMessages see the whole load.
                     UpdateMidlet.saveIndex();
                     AppState.printMessages();
                     GameCanvas.initScreenLayout();
                     GameCanvas.gameMenu.show();
                     // constants[1] is zero, so this sets finished false; the socket closes as
                     // this try block ends and the while condition then stops polling.
                     finished = constants[1] != 0;
                  } catch (Exception parseError) {
                     // Shown in place of loading; the prompt text is decoded from constants like
                     // the other strings.
                     GameCanvas.showPrompt(StringDecoder.decryptBlowfish(
                        StringDecoder.pairsToString(new byte[]{
                           (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[84],
                           (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[84],
                           (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[65],
                           (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[14]
                        }),
                        StringDecoder.pairsToString(new byte[]{
                           (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[35],
                           (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[82],
                           (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[67],
                           (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[101],
                           (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[102],
                           (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[77],
                           (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[6],
                           (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[51],
                           (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[62],
                           (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[76],
                           (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[85],
                           (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[100],
                           (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[78],
                           (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[93],
                           (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[95],
                           (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[32],
                           (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[102],
                           (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[80],
                           (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[82],
                           (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[100],
                           (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[26],
                           (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[70]
                        })
                     ));
                  }
               } else {
                  // Shows the server's line after the mismatched reply; if the server sent no such
                  // line, readLine returns null and that null is what is passed to showPrompt.
                  GameCanvas.showPrompt(in.readLine());
               }
            } catch (Exception ex) {
               // Covers failures to connect, send, read the reply, read the count or read report
               // lines: the stack trace is printed and a fixed decoded prompt shown, and the loop
               // retries after the next sleep.
               ex.printStackTrace();
               GameCanvas.showPrompt(StringDecoder.decryptBlowfish(
                  StringDecoder.pairsToString(new byte[]{
                     (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[14],
                     (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[11],
                     (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[20],
                     (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[14]
                  }),
                  StringDecoder.pairsToString(new byte[]{
                     (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[102],
                     (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[117],
                     (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[96],
                     (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[93],
                     (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[99],
                     (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[27],
                     (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[91],
                     (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[27],
                     (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[11],
                     (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[89],
                     (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[103],
                     (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[67],
                     (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[88],
                     (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[113],
                     (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[45],
                     (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[81],
                     (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[28],
                     (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[30],
                     (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[51],
                     (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[78],
                     (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[99],
                     (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[32],
                     (byte)constants[1], (byte)constants[114], (byte)constants[1], (byte)constants[48],
                     (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[80],
                     (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[116],
                     (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[88],
                     (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[62],
                     (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[70]
                  })
               ));
            }
         } catch (Exception ignored) {
            // try again on the next pass
         }
      }
   }

   /**
    * Fills every slot of a new 124-entry table with values computed from shifts, XORs and sums;
    * pollServer reads them as indexes, flags, a port and byte values, and only some of them, up to
    * index 117.
    */
   private static void initConstants() {
      constants = new int[124];
      constants[0] = 1 << (1 << (1 << 1));
      // Any value ANDed with its own bitwise complement is zero, so this slot is always zero
      // whatever the shift gives.
      constants[1] = 3 << (1 << 1) & (3 << (1 << 1) ^ -1);
      // One: the autoFlush flag, the true value stored in greeted and record field position 1.
      constants[2] = 1;
      constants[3] = 0x7c ^ 0x4b;
      // Two, used as the field position of the size.
      constants[4] = 1 << 1;
      // Three, used as the field position of the flag.
      constants[5] = 3;
      constants[6] = (0x85 ^ 0x9c) << 1;
      constants[7] = 1 << (1 << 1);
      constants[8] = (0x1c ^ 0x31) << 1 ^ (0x1c ^ 0x43);
      constants[9] = 3 << 1;
      // In Java, + and - bind tighter than ^, and << binds tighter than ^ too, so the shifted XOR
      // and the whole sum are each computed first and then XORed together.
      constants[10] = (0xe5 ^ 0xac) << 1 ^ 142 + 46 - 173 + 134;
      constants[11] = (0x8e ^ 0xbd) << 1;
      constants[12] = 1 << 3;
      constants[13] = 0x5f ^ 0x56;
      constants[14] = (0x65 ^ 0x7c) << (1 << 1);
      constants[15] = (0x41 ^ 0x44) << 1;
      constants[16] = (0x4e ^ 0x6d) << (1 << 1) ^ 127 + 55 - 155 + 108;
      constants[17] = 0xae ^ 0x9d;
      constants[18] = 3 << (1 << 1);
      constants[19] = 0x39 ^ 0x34;
      constants[20] = (0x98 ^ 0x83) << 1;
      constants[21] = (0xc7 ^ 0xc0) << 1;
      constants[22] = 0x29 ^ 0x26;
      constants[23] = 3 << (1 << (1 << 1));
      constants[24] = 0x67 ^ 0x34;
      constants[25] = 0xc2 ^ 0x8b;
      constants[26] = 0x1b ^ 0x66 ^ (0x3b ^ 0x20) << 1;
      constants[27] = 0x33 ^ 0x44;
      constants[28] = (1 << (1 << 1) ^ 1) << (1 << (1 << 1));
      constants[29] = (0xb9 ^ 0x8e) << 1;
      constants[30] = (3 << (1 << 1) ^ (0x6a ^ 0x53)) << 1;
      constants[31] = 0xe ^ 0x1f;
      constants[32] = (0xbb ^ 0xae) << (1 << 1);
      constants[33] = (0x44 ^ 0x4d) << 1;
      constants[34] = 0x68 ^ 0x7b;
      constants[35] = (0x22 ^ 0x35) << 1 ^ (0x5b ^ 0x32);
      constants[36] = ((1 ^ 0x56) << 1 ^ 114 + 40 - 8 + 25) << (1 << 1);
      constants[37] = 0x71 ^ 0x64;
      constants[38] = (0xbb ^ 0xb0) << 1;
      constants[39] = 0x62 ^ 0x75;
      constants[40] = 3 << 3;
      constants[41] = 0xec ^ 0xaf ^ (0x75 ^ 0x58) << 1;
      constants[42] = (0x4c ^ 0x57) << (1 << 1);
      constants[43] = (0x67 ^ 0x1c ^ (5 ^ 0x3e) << 1) << 1;
      constants[44] = 0x6c ^ 0x77;
      constants[45] = (0xb6 ^ 0xab) << (1 << 1);
      constants[46] = (106 + 58 - 128 + 103 ^ (0xbb ^ 0x98) << (1 << 1)) << (1 << 1);
      constants[47] = 4 ^ 0x19;
      constants[48] = 0x1c ^ 0x71;
      constants[49] = (0x71 ^ 0x52 ^ (0xa1 ^ 0xaa) << (1 << 1)) << 1;
      constants[50] = 0x6a ^ 0x75;
      constants[51] = (0x8f ^ 0x82) << (1 << 1);
      constants[52] = 1 << (0x33 ^ 0x36);
      constants[53] = (0x30 ^ 0x23) << (1 << 1) ^ (0x28 ^ 0x45);
      constants[54] = (110 + 3 - 92 + 136 ^ (0x78 ^ 0x5b) << (1 << 1)) << 1;
      constants[55] = 0xac ^ 0x8f;
      constants[56] = 0x37 ^ 0x58;
      constants[57] = (0xe9 ^ 0xb8 ^ (8 ^ 3) << 3) << (1 << 1);
      constants[58] = 0x3b ^ 8 ^ (0x95 ^ 0x9e) << 1;
      constants[59] = 0x1b ^ 0x4c ^ (0x9d ^ 0x92) << (1 << 1);
      constants[60] = (0x9f ^ 0x8c) << 1;
      constants[61] = (0xac ^ 0x8b) << (1 << 1) ^ 14 + 184 - 47 + 36;
      constants[62] = (0x5a ^ 0x51) << 3 ^ (0x12 ^ 0x2d);
      constants[63] = (0x2a ^ 0x5d ^ (0xb5 ^ 0x8c) << 1) << 3;
      constants[64] = (0x96 ^ 0xb7) << (1 << 1) ^ 100 + 172 - 160 + 61;
      constants[65] = (0x90 ^ 0x97) << 3;
      constants[66] = ((0xa3 ^ 0xa6) << (1 << 1) ^ 1) << 1;
      constants[67] = 0x6a ^ 0x4f ^ (0x50 ^ 0x57) << 1;
      constants[68] = (0xa2 ^ 0xa9) << (1 << 1);
      constants[69] = 0xb8 ^ 0x9d ^ 1 << 3;
      constants[70] = 0x9d ^ 0xa0;
      constants[71] = (0x5d ^ 0x30 ^ (0x1d ^ 0x20) << 1) << 1;
      constants[72] = 0xa4 ^ 0x8b;
      // Read as the socket port. + and - bind tighter than <<, so the whole sum is computed first
      // and then shifted left by one.
      constants[73] = 1718 + 1745 - 3461 + 3331 << 1;
      constants[74] = (0x18 ^ 0x51 ^ (0x8e ^ 0x81) << 3) << 1;
      constants[75] = (0xb0 ^ 0xb9) << 3;
      constants[76] = 0xb2 ^ 0xc1;
      constants[77] = 142 + 111 - 163 + 105 ^ (0x1b ^ 0x5c) << 1;
      constants[78] = 0xd7 ^ 0xa2;
      constants[79] = (0xab ^ 0x86) << 1;
      constants[80] = 0x4d ^ 0x1c;
      constants[81] = 34 + 45 - -21 + 147 ^ (0xa1 ^ 0xb6) << 3;
      constants[82] = 151 + 70 - 56 + 24 ^ (0x77 ^ 0x54) << (1 << 1);
      constants[83] = 0x50 ^ 0x25 ^ (0x2b ^ 0x2e) << (1 << 1);
      constants[84] = 0x96 ^ 0xaf;
      constants[85] = (119 + 157 - 140 + 33 ^ (0xc ^ 0x25) << (1 << 1)) << 3;
      constants[86] = (0x77 ^ 0x5c) << 1;
      constants[87] = 0x2b ^ 0x52;
      constants[88] = (0xad ^ 0x8a) << 1;
      constants[89] = (0x8a ^ 0x81) << 3 ^ (0xad ^ 0xa0);
      constants[90] = 0x73 ^ 0x46;
      constants[91] = (0x3e ^ 0x33) << 3 ^ (8 ^ 3);
      constants[92] = (0x64 ^ 0x5d) << 1;
      constants[93] = 18 + 88 - 74 + 95 << 1 ^ 131 + 35 - 38 + 27;
      constants[94] = 6 ^ 0x45;
      constants[95] = 0x47 ^ 0x36;
      constants[96] = 0x7a ^ 0x3b;
      constants[97] = ((0x11 ^ 0x20) << 1 ^ (0xf9 ^ 0x94)) << 3;
      constants[98] = (0x5f ^ 0x54) << 3;
      constants[99] = 50 + 192 - 157 + 126 ^ (0x54 ^ 9) << 1;
      constants[100] = 0xa7 ^ 0x92 ^ (0x27 ^ 0x3c) << (1 << 1);
      constants[101] = 0x61 ^ 0x36;
      constants[102] = (0x6f ^ 0x54 ^ 3 << 1) << 1;
      constants[103] = (0x77 ^ 0x56) << 1;
      constants[104] = ((0x6d ^ 0x60) << 1 ^ (0x34 ^ 0x15)) << 1;
      constants[105] = ((0x7a ^ 0x69) << 1 ^ (6 ^ 0x3d)) << 1;
      constants[106] = 0x39 ^ 2;
      constants[107] = ((0x7f ^ 0x76) << (1 << 1) ^ (0x1e ^ 0x35)) << (1 << 1);
      constants[108] = (0xb0 ^ 0xaf) << 1;
      constants[109] = 118 + 150 - 194 + 95 ^ (0x31 ^ 0x7a) << 1;
      constants[110] = 1 << (3 << 1);
      constants[111] = (0x82 ^ 0x93) << (1 << 1);
      constants[112] = (0x87 ^ 0x80) << (1 << (1 << 1)) ^ (0x17 ^ 0x22);
      constants[113] = (0x6f ^ 0x4c) << 1;
      constants[114] = (0x24 ^ 1) << 1;
      constants[115] = (30 + 87 - 63 + 73 ^ (0x8e ^ 0x95) << (1 << 1)) << (1 << 1);
      constants[116] = (0x61 ^ 0x26 ^ (0x67 ^ 0x50) << 1) << 1;
      constants[117] = (0xbd ^ 0xba) << (1 << (1 << 1));
      constants[118] = 0xd5 ^ 0x8e;
      constants[119] = (2 ^ 0x15) << (1 << 1);
      constants[120] = 0x56 ^ 0xb;
      constants[121] = (0x28 ^ 7) << 1;
      constants[122] = (0x1f ^ 0x26) << (1 << 1) ^ 32 + 135 - 12 + 32;
      constants[123] = 3 << ((0x3d ^ 0x72) << 1 ^ 122 + 99 - 84 + 18);
   }

   /**
    * Used only inside a negation as the loop guard, so the loops run while a0 is less than a1.
    */
   private static boolean isAtLeast(int a0, int a1) {
      return a0 >= a1;
   }

   /**
    * Takes an int, so boolean flags are passed in as 1 or 0 before testing.
    */
   private static boolean isNonZero(int a0) {
      return a0 != 0;
   }

   /**
    * Same int form for the negative test on greeted and authenticated.
    */
   private static boolean isZero(int a0) {
      return a0 == 0;
   }

   /**
    * Returns every static field to its default, dropping items and the constants table. Since
    * finished becomes false, a later pollServer returns at once; initStatics must run again before
    * polling, because every step of a pass reads constants.
    */
   public static void clears() {
      attempts = 0;
      lastTime = 0L;
      connected = false;
      finished = false;
      authenticated = false;
      items = null;
      greeted = false;
      // With the table gone, any read of constants throws until initConstants runs again.
      constants = null;
   }
}
