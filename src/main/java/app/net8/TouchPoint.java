package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Client for the server handshake and data load. All connection state is static, so only one poll
 * loop is expected to run at a time, and the static initializer must have filled the constants
 * table before anything reads it.
 */
public final class TouchPoint {
   public int horizontalOffset;
   public int verticalOffset;
   public int actionCount;
   public int actionType;
   /**
    * Reads the static table during instance creation, so a SocketClient9 cannot be built after
    * clears() until cinitclone() has run again. constants[0] is 0, so this starts at 0.
    */
   public int commandIndex = TouchPoint.constants[0];
   public int flags;
   public static boolean loading;
   public static boolean verified;
   public static ServerLink5 entries;
   public static boolean handshakeSent;
   private static int[] constants;

   static {
      // Registration runs before cinitclone(), so the table and the listing are not built yet at
      // this point.
      Static.regClass(33);
      cinitclone();
   }

   /**
    * Rebuilds the constants table first, because every later index into it, including the one in
    * the field initializer above, needs a non-null array. It then replaces entries with an empty
    * listing. This is the way back from clears().
    */
   public static void cinitclone() {
      initConstants();
      entries = new ServerLink5();
   }

   public TouchPoint() {
      // constants[0] is 0, so the default offsets are both zero.
      this.horizontalOffset = constants[0];
      this.verticalOffset = constants[0];
   }

   public TouchPoint(int h, int v) {
      this.horizontalOffset = h;
      this.verticalOffset = v;
   }

   // Retries every few seconds until the server data has been loaded.
   public static void pollServer() {
      // Errors and other throwables that escape the per-attempt handlers leave the loop through
      // rethrow(), unchanged and unwrapped. Plain exceptions never end the loop. Only loading
      // becoming false does.
      try {
         while (loading) {
            // This outer handler swallows failures that happen outside the socket block: an
            // interrupted sleep, a failure while decoding the host, or an exception thrown by the
            // error dialog inside the inner catch. The next attempt then starts with no message
            // shown.
            try {
               // handshakeSent is set only after clientInfo has been written, so the exit option
               // is offered on every attempt until one connection has got that far.
               if (!handshakeSent) {
                  GameCanvas.showWaiting();
               }

               // The wait comes before the connect, so even the first attempt is delayed by about
               // 3.1 seconds, and a failed attempt never retries in a tight loop.
               Thread.sleep(3120L);
               String hostKey = StringDecoder.pairsToString(
                  new byte[]{
                     (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[11],
                     (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[6]
                  }
               );
               String hostCipher = StringDecoder.pairsToString(
                  new byte[]{
                     (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[27],
                     (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[30],
                     (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[3],
                     (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[51],
                     (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[56], (byte)constants[0], (byte)constants[59], (byte)constants[0], (byte)constants[62],
                     (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[70]
                  }
               );
               // Host and port are rebuilt on every attempt. Nothing about the connection is
               // cached between iterations.
               String host = StringDecoder.decryptBlowfish(hostKey, hostCipher);
               int port = constants[73];

               // The socket closes at the end of each attempt, even when the load fails. A retry
               // always opens a new connection.
               try (Socket s = SocketFactory.open(host, port)) {
                  OutputStream os = s.getOutputStream();
                  // constants[2] is 1, so auto-flush is on. println then pushes clientInfo out
                  // before the blocking readLine below. Without the flush, both sides could wait
                  // on each other.
                  PrintWriter pw = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), constants[2] != 0);
                  InputStream is = s.getInputStream();
                  BufferedReader br = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                  // constants[0] is 0, so this compares against false. Each attempt opens a new
                  // connection and clears verified, so clientInfo is sent on every attempt.
                  verified = constants[0] != 0;
                  if (verified == (constants[0] != 0)) {
                     pw.println(LobbyScreen.handshake);
                     // constants[2] is 1, so this sets handshakeSent to true.
                     handshakeSent = constants[2] != 0;
                  }

                  // If the server closes the stream first, readLine returns null and trim throws.
                  // The catch at the end of this block shows the generic message, and the loop
                  // tries again.
                  String str = br.readLine().trim();
                  String checkStr = StringDecoder.decryptBlowfish(
                     StringDecoder.pairsToString(
                        new byte[]{
                           (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[20],
                           (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[17]
                        }
                     ),
                     StringDecoder.pairsToString(
                        new byte[]{
                           (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[77],
                           (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[80],
                           (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70]
                        }
                     )
                  );
                  // This both assigns and tests verified, so a mismatch here also resets it to
                  // false for the next attempt. The order of the reply lines is fixed: check line,
                  // title, line count, that many lines, closing message, item data, command data.
                  if (verified = str.equals(checkStr)) {
                     String msgTitle = br.readLine();
                     // A count that is not an integer throws NumberFormatException, which is
                     // handled as a failed attempt. A count of zero or less reads no body lines.
                     int msgLines = Integer.parseInt(br.readLine());
                     StringBuffer sb = new StringBuffer();

                     // The decoded separator is appended after every line, including the last one.
                     // With three lines the body is line, sep, line, sep, line, sep. If the stream
                     // ends early, the loop stops with what it has. The next readLine calls then
                     // return null, so msg, itemData and commandData can be null.
                     for (int i = constants[0]; i < msgLines; i++) {
                        String line = br.readLine();
                        if (line == null) {
                           break;
                        }
                        sb.append(line);
                        String separator = StringDecoder.decryptBlowfish(
                           StringDecoder.pairsToString(
                              new byte[]{
                                 (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[83],
                                 (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[84]
                              }
                           ),
                           StringDecoder.pairsToString(
                              new byte[]{
                                 (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[87],
                                 (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[56], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[28],
                                 (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[70]
                              }
                           )
                        );
                        sb.append(separator);
                     }

                     String msg = br.readLine();
                     String itemData = br.readLine();
                     String commandData = br.readLine();
                     String decryptedCommands = StringDecoder.decryptBlowfish(
                        StringDecoder.pairsToString(
                           new byte[]{
                              (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[90],
                              (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[51]
                           }
                        ),
                        StringDecoder.pairsToString(
                           new byte[]{
                              (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[28],
                              (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[30],
                              (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70]
                           }
                        )
                     );

                     GameCanvas.overlay = null;

                     try {
                        // This uses the same key and cipher bytes as decryptedCommands above, so
                        // item records are split on the same delimiter as the command data.
                        String decCmd = StringDecoder.decryptBlowfish(
                           StringDecoder.pairsToString(
                              new byte[]{
                                 (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[90],
                                 (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[51]
                              }
                           ),
                           StringDecoder.pairsToString(
                              new byte[]{
                                 (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[28],
                                 (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[30],
                                 (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70]
                              }
                           )
                        );
                        String[] items = Network.split(itemData, decCmd);
                        // All five arrays are replaced before any record is parsed. If parsing
                        // fails partway, Mample2 keeps arrays that are only partly filled.
                        UpdateMidlet.entryNames = new String[items.length];
                        UpdateMidlet.entryPaths = new String[items.length];
                        UpdateMidlet.entrySizes = new short[items.length];
                        UpdateMidlet.entryFlags = new byte[items.length];
                        UpdateMidlet.entryIndices = new int[items.length];

                        for (int index = constants[0]; index < items.length; index++) {
                           String key = items[index].trim();
                           String model = StringDecoder.decryptBlowfish(
                              StringDecoder.pairsToString(
                                 new byte[]{
                                    (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[91],
                                    (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[20]
                                 }
                              ),
                              StringDecoder.pairsToString(
                                 new byte[]{
                                    (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[20],
                                    (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[96],
                                    (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[70]
                                 }
                              )
                           );
                           // Each record needs at least four fields, at indices 0, 1, 2 and 3
                           // (constants[0], [2], [4], [5]). A shorter record throws
                           // ArrayIndexOutOfBoundsException, which the load-error handler below
                           // reports.
                           String[] data2 = Network.split(key, model);
                           UpdateMidlet.entryNames[index] = data2[constants[0]];
                           UpdateMidlet.entryPaths[index] = data2[constants[2]];
                           // This must fit a short, -32768 to 32767, and kinds must fit a byte,
                           // -128 to 127. Anything out of range, or not a number, fails the whole
                           // load.
                           UpdateMidlet.entrySizes[index] = Short.parseShort(data2[constants[4]]);
                           UpdateMidlet.entryFlags[index] = Byte.parseByte(data2[constants[5]]);
                           // order starts as the identity permutation, 0 to n-1, before update()
                           // runs.
                           UpdateMidlet.entryIndices[index] = index;
                        }

                        // The lines and the list entries are kept only once the whole table has
                        // been read, so a pass that fails adds nothing that the next pass adds
                        // again.
                        MainScreen2.messages.addElement(msgTitle);
                        MainScreen2.messages.addElement(sb.toString());
                        MainScreen2.messages.addElement(msg);
                        // Command entries accumulate in the shared listing and are trimmed one by
                        // one.
                        for (String j : Network.split(commandData, decryptedCommands)) {
                           entries.addElement(j.trim());
                        }

                        // loading is cleared only after all four of these calls return, so an
                        // exception from any of them keeps the loop retrying. The calls run in
                        // this sequence, after every array has been filled.
                        UpdateMidlet.saveIndex();
                        AppState.printMessages();
                        GameCanvas.initScreenLayout();
                        GameCanvas.gameMenu.refresh();
                        // constants[0] is 0, so this sets loading to false and ends the while loop
                        // once this attempt's socket closes.
                        loading = constants[0] != 0;
                     } catch (Exception loadError) {
                        // A load failure is reported but not rethrown. loading stays true, so the
                        // loop tries again after the next wait.
                        GameCanvas.showNotice(
                           StringDecoder.decryptBlowfish(
                              StringDecoder.pairsToString(
                                 new byte[]{
                                    (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[84],
                                    (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[14]
                                 }
                              ),
                              StringDecoder.pairsToString(
                                 new byte[]{
                                    (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[82],
                                    (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[101],
                                    (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[77],
                                    (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[51],
                                    (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[76],
                                    (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[100],
                                    (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[93],
                                    (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[32],
                                    (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[80],
                                    (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[100],
                                    (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[70]
                                 }
                              )
                           )
                        );
                     }
                  } else {
                     // On a failed check, the server's next line is shown as it arrives. It may be
                     // null if the stream has ended.
                     String errorMsg = br.readLine();
                     GameCanvas.showNotice(errorMsg);
                  }
               } catch (Exception e) {
                  // Any failure inside the connection, including I/O, a null reply line or a parse
                  // error, is printed and reported with a fixed message. The loop then continues.
                  e.printStackTrace();
                  GameCanvas.showNotice(
                     StringDecoder.decryptBlowfish(
                        StringDecoder.pairsToString(
                           new byte[]{
                              (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[11],
                              (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[14]
                           }
                        ),
                        StringDecoder.pairsToString(
                           new byte[]{
                              (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[117],
                              (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[93],
                              (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[27],
                              (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[116], (byte)constants[0], (byte)constants[27],
                              (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[89],
                              (byte)constants[0], (byte)constants[113], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[67],
                              (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[113],
                              (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[113], (byte)constants[0], (byte)constants[81],
                              (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[30],
                              (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[78],
                              (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[32],
                              (byte)constants[0], (byte)constants[114], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[80],
                              (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[116], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[88],
                              (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[70]
                           }
                        )
                     )
                  );
               }
            } catch (Exception e) {
               continue;
            }
         }
      } catch (Throwable thrown) {
         // rethrow never returns. The throw only lets the compiler see that this path ends here.
         // The caught Throwable reaches the caller as its original type, including checked
         // exceptions that pollServer does not declare.
         throw rethrow(thrown);
      }
   }

   /**
    * This fills a fixed table of 124 ints that this class reads by index throughout. Each entry is
    * computed from string lengths, shifts and XORs, so the values never change at runtime. For
    * example, entry 0 is (0x2b ^ 0x1c) & ~(0xf2 ^ 0xc5), which is 0x37 & ~0x37 = 0. Entry 2 is "
    * ".length() = 1, entry 4 is 1 << 1 = 2, and entry 5 is "   ".length() = 3. Entries 0 and 2
    * also act as false and true in the comparisons above.
    */
   private static void initConstants() {
      constants = new int[124];
      constants[0] = (0x2b ^ 0x1c) & ~(0xf2 ^ 0xc5);
      constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[2] = " ".length();
      constants[3] = 0x14 ^ 0x23;
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = (0xb9 ^ 0xa2 ^ " ".length() << " ".length()) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 0x8d ^ 0x88;
      constants[9] = "   ".length() << " ".length();
      constants[10] = 0x9b ^ 0x9c;
      constants[11] = (0x2d ^ 0x1e) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 0x66 ^ 0x6f;
      constants[14] = (0x2e ^ 0x37) << (" ".length() << " ".length());
      constants[15] = (0x4e ^ 0x4b) << " ".length();
      constants[16] = 0x5a ^ 0x51;
      constants[17] = 0x84 ^ 0xb7;
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 0x7a ^ 0x77;
      constants[20] = (90 + 127 - 190 + 132 ^ (0x7d ^ 0x5c) << (" ".length() << " ".length())) << " ".length();
      constants[21] = ((1 ^ 8) << (" ".length() << (" ".length() << " ".length())) ^ 90 + 144 - 126 + 43) << " ".length();
      constants[22] = (0x6b ^ 0x4e) << " ".length() ^ (6 ^ 0x43);
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = 0x5a ^ 9;
      constants[25] = " ".length() << ("   ".length() << " ".length()) ^ (0xb1 ^ 0xb8);
      constants[26] = 83 + 26 - 103 + 131 ^ (0x33 ^ 0x52) << " ".length();
      constants[27] = (0xda ^ 0xb3) << " ".length() ^ 56 + 105 - 143 + 147;
      constants[28] = (0xf ^ 0xa) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = (0x71 ^ 0x46) << " ".length();
      constants[30] = (0x13 ^ 0x26) << " ".length();
      constants[31] = (0x14 ^ 0x13) << (" ".length() << " ".length()) ^ (0xa0 ^ 0xad);
      constants[32] = (0 ^ 0x4b ^ (0x9a ^ 0xb5) << " ".length()) << (" ".length() << " ".length());
      constants[33] = (0xbf ^ 0xb6) << " ".length();
      constants[34] = 0x2a ^ 0x39;
      constants[35] = 0x2d ^ 0x6a;
      constants[36] = (15 + 110 - 97 + 141 ^ (0x4b ^ 0x60) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[37] = 0xa6 ^ 0xb3;
      constants[38] = (0x9e ^ 0x95) << " ".length();
      constants[39] = (0x53 ^ 0x6c) << " ".length() ^ (0x24 ^ 0x4d);
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 0x61 ^ 0x78;
      constants[42] = (64 + 99 - 75 + 45 ^ (0x23 ^ 0x6c) << " ".length()) << (" ".length() << " ".length());
      constants[43] = (0x95 ^ 0x98) << " ".length();
      constants[44] = 0x83 ^ 0x84 ^ (0x60 ^ 0x67) << (" ".length() << " ".length());
      constants[45] = ((0xc9 ^ 0xc2) << (" ".length() << (" ".length() << " ".length())) ^ 49 + 78 - 63 + 109)
            << (" ".length() << " ".length());
      constants[46] = (0x53 ^ 0x10 ^ (0x9a ^ 0x8b) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[47] = 0x7c ^ 0x61;
      constants[48] = 0x13 ^ 0x7e;
      constants[49] = (0xac ^ 0xa3) << " ".length();
      constants[50] = (0x4f ^ 0x44) << (" ".length() << " ".length()) ^ (0x44 ^ 0x77);
      constants[51] = ((0xb ^ 0x2c) << " ".length() ^ (0xd0 ^ 0x93)) << (" ".length() << " ".length());
      constants[52] = " ".length() << (0x6a ^ 0x4d ^ (0x90 ^ 0x81) << " ".length());
      constants[53] = 0x84 ^ 0xa5;
      constants[54] = (0x1a ^ 0xb) << " ".length();
      constants[55] = 0x12 ^ 0x67 ^ (0x20 ^ 0xb) << " ".length();
      constants[56] = (0xa4 ^ 0x9f) << " ".length() ^ (0x27 ^ 0x3e);
      constants[57] = (" ".length() << (" ".length() << " ".length()) ^ (0x14 ^ 0x19)) << (" ".length() << " ".length());
      constants[58] = (0x83 ^ 0x8e) << "   ".length() ^ (0x71 ^ 0x3c);
      constants[59] = 0x84 ^ 0xc7 ^ (2 ^ 7) << "   ".length();
      constants[60] = (63 + 22 - 75 + 179 ^ (0xf7 ^ 0xa0) << " ".length()) << " ".length();
      constants[61] = (0x78 ^ 0x61) << (" ".length() << " ".length()) ^ (0x70 ^ 0x33);
      constants[62] = " ".length() << " ".length() ^ (0 ^ 0x65);
      constants[63] = (0x86 ^ 0x83) << "   ".length();
      constants[64] = 0x53 ^ 0x7a;
      constants[65] = ((0x20 ^ 3) << " ".length() ^ (0x80 ^ 0xc1)) << "   ".length();
      constants[66] = (2 ^ 0x17) << " ".length();
      constants[67] = 157 + 162 - 192 + 50 ^ (0xe3 ^ 0xae) << " ".length();
      constants[68] = (0xb6 ^ 0xbd) << (" ".length() << " ".length());
      constants[69] = (0xba ^ 0xbd) << "   ".length() ^ (0xb3 ^ 0xa6);
      constants[70] = (0xb8 ^ 0xa9) << (" ".length() << " ".length()) ^ (0x76 ^ 0xf);
      constants[71] = (0xa6 ^ 0xb1) << " ".length();
      constants[72] = 0xef ^ 0xc0;
      constants[73] = 456 + 1225 - 75 + 1563 + (185 + 97 - -140 + 441 << " ".length())
            - (416 + 581 - 728 + 1250 << " ".length()) + (92 + 134 - -98 + 45 << (" ".length() << " ".length()))
            << " ".length();
      constants[74] = (0xa3 ^ 0x92) << " ".length();
      constants[75] = ((0x17 ^ 0x3c) << " ".length() & ~((8 ^ 0x23) << " ".length()) ^ (0x9d ^ 0x94)) << "   ".length();
      constants[76] = 68 + 6 - 58 + 111 << " ".length() ^ 111 + 21 - 64 + 73;
      constants[77] = 0x7f ^ 0x32;
      constants[78] = (0x54 ^ 0x41) << (" ".length() << " ".length()) ^ (0xa8 ^ 0x89);
      constants[79] = ((0x74 ^ 0x61) << " ".length() ^ (0x84 ^ 0x83)) << " ".length();
      constants[80] = 0x29 ^ 0x78;
      constants[81] = 0x7b ^ 0x34;
      constants[82] = 0x66 ^ 0x3d ^ (0x4a ^ 0x7f) << " ".length();
      constants[83] = 0x21 ^ 0x40;
      constants[84] = "   ".length() << (" ".length() << " ".length()) ^ (0x75 ^ 0x40);
      constants[85] = (0x64 ^ 0x69) << "   ".length();
      constants[86] = (0xba ^ 0x91) << " ".length();
      constants[87] = 0xc3 ^ 0xba;
      constants[88] = ((0x6b ^ 0x58) << " ".length() ^ (0xe5 ^ 0xa4)) << " ".length();
      constants[89] = 0xe1 ^ 0xb4;
      constants[90] = 0x27 ^ 0x3c ^ (0xf ^ 0x18) << " ".length();
      constants[91] = (0xbf ^ 0xa4) << " ".length() ^ (0xea ^ 0xbf);
      constants[92] = (0x54 ^ 0x6d) << " ".length();
      constants[93] = 0xea ^ 0x8f;
      constants[94] = 0x55 ^ 0 ^ (0x54 ^ 0x5f) << " ".length();
      constants[95] = (0 ^ 0xb) << (" ".length() << " ".length()) ^ (0x6d ^ 0x30);
      constants[96] = 0x72 ^ 0x33;
      constants[97] = ((0x33 ^ 0x76) << " ".length() ^ 49 + 32 - 5 + 57) << "   ".length();
      constants[98] = (0x49 ^ 0x42) << "   ".length();
      constants[99] = 0xed ^ 0x84;
      constants[100] = 0x2b ^ 0x3e ^ (0x5a ^ 0x49) << (" ".length() << " ".length());
      constants[101] = 0x4c ^ 0x1b;
      constants[102] = ((0x60 ^ 0x75) << " ".length() ^ (0xa4 ^ 0xb3)) << " ".length();
      constants[103] = (18 + 43 - 4 + 74 ^ (0x27 ^ 0x76) << " ".length()) << " ".length();
      constants[104] = (0xa8 ^ 0x93) << " ".length();
      constants[105] = (0xa ^ 0x17) << " ".length();
      constants[106] = 0x10 ^ 0x2b;
      constants[107] = (0x80 ^ 0x8f) << (" ".length() << " ".length());
      constants[108] = (0xa4 ^ 0xbb) << " ".length();
      constants[109] = 0xba ^ 0x85;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = ((0x93 ^ 0x9e) << " ".length() ^ (0x42 ^ 0x49)) << (" ".length() << " ".length());
      constants[112] = 0x8a ^ 0xb3 ^ (0x6b ^ 0x74) << (" ".length() << " ".length());
      constants[113] = (0x36 ^ 0x1f ^ (4 ^ 1) << " ".length()) << " ".length();
      constants[114] = (0 + 132 - 14 + 17 ^ (0x4a ^ 0x1b) << " ".length()) << " ".length();
      constants[115] = (0x4c ^ 0x7f ^ " ".length() << (0xd ^ 8)) << (" ".length() << " ".length());
      constants[116] = (0x90 ^ 0xb9) << " ".length();
      constants[117] = (0x39 ^ 0x62 ^ (0x60 ^ 0x77) << (" ".length() << " ".length()))
            << (" ".length() << (" ".length() << " ".length()));
      constants[118] = 0x7c ^ 0x27;
      constants[119] = (53 + 25 - 25 + 76 ^ (0x10 ^ 0x5b) << " ".length()) << (" ".length() << " ".length());
      constants[120] = 92 + 24 - 18 + 29 ^ (0x5e ^ 0x4f) << " ".length();
      constants[121] = (130 + 138 - 209 + 84 ^ (0x2a ^ 0x2f) << (6 ^ 3)) << " ".length();
      constants[122] = 0xcb ^ 0x94;
      constants[123] = "   ".length() << (0x5b ^ 0x5e);
   }

   /**
    * Drops all static state, including the constants table. After this, pollServer() and both
    * constructors throw NullPointerException on their first table lookup until cinitclone() runs
    * again. With loading false, a pollServer() call that runs after cinitclone() returns without
    * connecting.
    */
   public static void clears() {
      loading = false;
      verified = false;
      entries = null;
      handshakeSent = false;
      constants = null;
   }

   /**
    * T is inferred as RuntimeException at the call site, so the compiler demands no throws clause.
    * The cast is erased, and the original Throwable propagates unchanged.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
