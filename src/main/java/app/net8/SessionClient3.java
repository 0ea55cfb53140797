package app.net8;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Each instance only holds four short coordinates. The static members run one blocking connection
 * loop that fetches session data and fills GameItem, MainScreen2.messages and entries.
 */
public final class SessionClient3 {
   public short startX;
   public short startY;
   public short endX;
   public short endY;
   /**
    * connectLoop keeps going only while this is true. It starts false and cinitclone does not set
    * it, so a caller must set it before calling connectLoop or the loop returns at once.
    */
   public static boolean finished;
   /**
    * This is overwritten on every pass by comparing the server's first reply line. It also decides
    * whether the client id is sent on the next connection.
    */
   public static boolean authenticated;
   public static ServerLink5 entries;
   /**
    * This becomes true once the client id has been written. After that, later passes skip the
    * retry dialog.
    */
   public static boolean helloSent;
   /**
    * connectLoop reads this table on every pass, so it must be filled before the loop runs.
    * clears() sets it to null.
    */
   private static int[] codeTable;

   /**
    * This rebuilds the table and replaces entries with an empty list. The static initializer calls
    * it, and it must be called again after clears() before the loop is reused.
    */
   public static void cinitclone() {
      initCodeTable();
      entries = new ServerLink5();
   }

   /**
    * The coordinates are stored as given, with no range or ordering check.
    */
   public SessionClient3(short startX, short startY, short endX, short endY) {
      this.startX = startX;
      this.startY = startY;
      this.endX = endX;
      this.endY = endY;
   }

   /**
    * This blocks the calling thread. Each pass waits, opens one socket and does one request and
    * reply exchange. An Exception from a pass is reported or ignored and the loop goes on. Any
    * other Throwable ends the loop.
    */
   public static void connectLoop() {
      while(true) {
         if(!isZero(finished ? 1 : 0)) {
            try {
               try {
                  try {
                     if(isZero(helloSent ? 1 : 0)) {
                        GameCanvas.showWaiting();
                     }

                     // The wait comes before every attempt, including the first. An interrupt here
                     // throws InterruptedException, which is reported like a connection error, so
                     // interrupting does not stop the loop.
                     Thread.sleep(3120L);
                     String encodedHost = StringDecoder.pairsToString(new byte[]{(byte)codeTable[1], (byte)codeTable[3], (byte)codeTable[1], (byte)codeTable[6], (byte)codeTable[1], (byte)codeTable[3], (byte)codeTable[1], (byte)codeTable[11], (byte)codeTable[1], (byte)codeTable[14], (byte)codeTable[1], (byte)codeTable[17], (byte)codeTable[1], (byte)codeTable[20], (byte)codeTable[1], (byte)codeTable[6]});
                     String host = StringDecoder.decryptBlowfish(encodedHost, StringDecoder.pairsToString(new byte[]{(byte)codeTable[1], (byte)codeTable[24], (byte)codeTable[1], (byte)codeTable[25], (byte)codeTable[1], (byte)codeTable[26], (byte)codeTable[1], (byte)codeTable[27], (byte)codeTable[1], (byte)codeTable[28], (byte)codeTable[1], (byte)codeTable[24], (byte)codeTable[1], (byte)codeTable[29], (byte)codeTable[1], (byte)codeTable[30], (byte)codeTable[1], (byte)codeTable[32], (byte)codeTable[1], (byte)codeTable[35], (byte)codeTable[1], (byte)codeTable[27], (byte)codeTable[1], (byte)codeTable[3], (byte)codeTable[1], (byte)codeTable[42], (byte)codeTable[1], (byte)codeTable[45], (byte)codeTable[1], (byte)codeTable[48], (byte)codeTable[1], (byte)codeTable[51], (byte)codeTable[1], (byte)codeTable[27], (byte)codeTable[1], (byte)codeTable[56], (byte)codeTable[1], (byte)codeTable[59], (byte)codeTable[1], (byte)codeTable[62], (byte)codeTable[1], (byte)codeTable[65], (byte)codeTable[1], (byte)codeTable[27], (byte)codeTable[1], (byte)codeTable[70], (byte)codeTable[1], (byte)codeTable[70]}));
                     Throwable failure = null;

                     try {
                        Socket socket = SocketFactory.open(host, codeTable[73]);

                        try {
                           // codeTable[2] is 1, so autoflush is on. println then sends the id
                           // before the blocking readLine below, without waiting for a buffer to
                           // fill.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), codeTable[2] != 0);
                           BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                           // Each pass opens a new socket, so the id is sent on every pass.
                           authenticated = codeTable[1] != 0;
                           if(isZero(authenticated ? 1 : 0)) {
                              writer.println(LobbyScreen.handshake);
                              helloSent = codeTable[2] != 0;
                           }

                           // readLine returns null at end of stream, and trim then throws
                           // NullPointerException. That is reported as a connection error and the
                           // loop retries.
                           String response = reader.readLine().trim();
                           // A mismatch resets authenticated to false even if an earlier pass
                           // succeeded.
                           authenticated = response.equals(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte)codeTable[1], (byte)codeTable[20], (byte)codeTable[1], (byte)codeTable[74], (byte)codeTable[1], (byte)codeTable[65], (byte)codeTable[1], (byte)codeTable[20], (byte)codeTable[1], (byte)codeTable[74], (byte)codeTable[1], (byte)codeTable[6], (byte)codeTable[1], (byte)codeTable[3], (byte)codeTable[1], (byte)codeTable[17]}), StringDecoder.pairsToString(new byte[]{(byte)codeTable[1], (byte)codeTable[42], (byte)codeTable[1], (byte)codeTable[75], (byte)codeTable[1], (byte)codeTable[76], (byte)codeTable[1], (byte)codeTable[77], (byte)codeTable[1], (byte)codeTable[76], (byte)codeTable[1], (byte)codeTable[78], (byte)codeTable[1], (byte)codeTable[79], (byte)codeTable[1], (byte)codeTable[80], (byte)codeTable[1], (byte)codeTable[81], (byte)codeTable[1], (byte)codeTable[27], (byte)codeTable[1], (byte)codeTable[62], (byte)codeTable[1], (byte)codeTable[70]})));
                           if(isNonZero(authenticated ? 1 : 0)) {
                              // Reply layout: header, body line count, body lines, footer, item list, message list
                              String header = reader.readLine();
                              // A non-numeric count throws NumberFormatException and the pass is
                              // reported as a connection error. A zero or negative count gives an
                              // empty body.
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer body = new StringBuffer();

                              for(int i = codeTable[1]; !isAtOrAbove(i, lineCount); ++i) {
                                 // Each body line gets the decoded separator after it, including
                                 // the last line. If the stream ends early, StringBuffer appends
                                 // the text "null".
                                 body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte)codeTable[1], (byte)codeTable[23], (byte)codeTable[1], (byte)codeTable[82], (byte)codeTable[1], (byte)codeTable[74], (byte)codeTable[1], (byte)codeTable[83], (byte)codeTable[1], (byte)codeTable[51], (byte)codeTable[1], (byte)codeTable[3], (byte)codeTable[1], (byte)codeTable[82], (byte)codeTable[1], (byte)codeTable[84]}), StringDecoder.pairsToString(new byte[]{(byte)codeTable[1], (byte)codeTable[85], (byte)codeTable[1], (byte)codeTable[86], (byte)codeTable[1], (byte)codeTable[14], (byte)codeTable[1], (byte)codeTable[87], (byte)codeTable[1], (byte)codeTable[3], (byte)codeTable[1], (byte)codeTable[56], (byte)codeTable[1], (byte)codeTable[48], (byte)codeTable[1], (byte)codeTable[28], (byte)codeTable[1], (byte)codeTable[88], (byte)codeTable[1], (byte)codeTable[6], (byte)codeTable[1], (byte)codeTable[89], (byte)codeTable[1], (byte)codeTable[70]})));
                              }

                              String footer = reader.readLine();
                              String itemData = reader.readLine();
                              String messageData = reader.readLine();
                              String[] messages = Network.split(messageData, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte)codeTable[1], (byte)codeTable[14], (byte)codeTable[1], (byte)codeTable[23], (byte)codeTable[1], (byte)codeTable[17], (byte)codeTable[1], (byte)codeTable[90], (byte)codeTable[1], (byte)codeTable[23], (byte)codeTable[1], (byte)codeTable[6], (byte)codeTable[1], (byte)codeTable[91], (byte)codeTable[1], (byte)codeTable[51]}), StringDecoder.pairsToString(new byte[]{(byte)codeTable[1], (byte)codeTable[17], (byte)codeTable[1], (byte)codeTable[42], (byte)codeTable[1], (byte)codeTable[92], (byte)codeTable[1], (byte)codeTable[28], (byte)codeTable[1], (byte)codeTable[32], (byte)codeTable[1], (byte)codeTable[17], (byte)codeTable[1], (byte)codeTable[24], (byte)codeTable[1], (byte)codeTable[30], (byte)codeTable[1], (byte)codeTable[90], (byte)codeTable[1], (byte)codeTable[85], (byte)codeTable[1], (byte)codeTable[62], (byte)codeTable[1], (byte)codeTable[70]})));

                              // This happens before the items are parsed, so the cache is dropped
                              // even when item parsing fails below.
                              GameCanvas.overlay = null;

                              // Failures while parsing items are caught here and shown as text.
                              // finished is left unchanged, so the loop tries again.
                              try {
                                 String[] items = Network.split(itemData, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte)codeTable[1], (byte)codeTable[14], (byte)codeTable[1], (byte)codeTable[23], (byte)codeTable[1], (byte)codeTable[17], (byte)codeTable[1], (byte)codeTable[90], (byte)codeTable[1], (byte)codeTable[23], (byte)codeTable[1], (byte)codeTable[6], (byte)codeTable[1], (byte)codeTable[91], (byte)codeTable[1], (byte)codeTable[51]}), StringDecoder.pairsToString(new byte[]{(byte)codeTable[1], (byte)codeTable[17], (byte)codeTable[1], (byte)codeTable[42], (byte)codeTable[1], (byte)codeTable[92], (byte)codeTable[1], (byte)codeTable[28], (byte)codeTable[1], (byte)codeTable[32], (byte)codeTable[1], (byte)codeTable[17], (byte)codeTable[1], (byte)codeTable[24], (byte)codeTable[1], (byte)codeTable[30], (byte)codeTable[1], (byte)codeTable[90], (byte)codeTable[1], (byte)codeTable[85], (byte)codeTable[1], (byte)codeTable[62], (byte)codeTable[1], (byte)codeTable[70]})));
                                 // The five parallel arrays are all given the same new length
                                 // before any are filled. A failure partway leaves the later slots
                                 // at their defaults.
                                 UpdateMidlet.entryNames = new String[items.length];
                                 UpdateMidlet.entryPaths = new String[items.length];
                                 UpdateMidlet.entrySizes = new short[items.length];
                                 UpdateMidlet.entryFlags = new byte[items.length];
                                 UpdateMidlet.entryIndices = new int[items.length];

                                 for(int i = codeTable[1]; !isAtOrAbove(i, items.length); ++i) {
                                    String line = items[i].trim();
                                    // Field order per item is name at 0, info at 1, price at 2,
                                    // icon at 3. Fewer than four fields throws
                                    // ArrayIndexOutOfBoundsException, which the catch below
                                    // handles.
                                    String[] fields = Network.split(line, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte)codeTable[1], (byte)codeTable[93], (byte)codeTable[1], (byte)codeTable[3], (byte)codeTable[1], (byte)codeTable[83], (byte)codeTable[1], (byte)codeTable[91], (byte)codeTable[1], (byte)codeTable[23], (byte)codeTable[1], (byte)codeTable[3], (byte)codeTable[1], (byte)codeTable[65], (byte)codeTable[1], (byte)codeTable[20]}), StringDecoder.pairsToString(new byte[]{(byte)codeTable[1], (byte)codeTable[51], (byte)codeTable[1], (byte)codeTable[94], (byte)codeTable[1], (byte)codeTable[75], (byte)codeTable[1], (byte)codeTable[20], (byte)codeTable[1], (byte)codeTable[23], (byte)codeTable[1], (byte)codeTable[17], (byte)codeTable[1], (byte)codeTable[95], (byte)codeTable[1], (byte)codeTable[96], (byte)codeTable[1], (byte)codeTable[97], (byte)codeTable[1], (byte)codeTable[81], (byte)codeTable[1], (byte)codeTable[23], (byte)codeTable[1], (byte)codeTable[70]})));
                                    UpdateMidlet.entryNames[i] = fields[codeTable[1]];
                                    UpdateMidlet.entryPaths[i] = fields[codeTable[2]];
                                    // The price must fit a short (-32768 to 32767) and the icon a
                                    // byte (-128 to 127). Otherwise NumberFormatException ends the
                                    // item parse.
                                    UpdateMidlet.entrySizes[i] = Short.parseShort(fields[codeTable[4]]);
                                    UpdateMidlet.entryFlags[i] = Byte.parseByte(fields[codeTable[5]]);
                                    // This records each item's position in the server's list, for
                                    // example 0, 1, 2 for three items.
                                    UpdateMidlet.entryIndices[i] = i;
                                 }

                                 // The lines and the list entries are kept only once the whole
                                 // table has been read, so a pass that fails adds nothing that the
                                 // next pass adds again.
                                 // MainScreen2.messages is only appended to. Every successful pass
                                 // adds three more elements: header, body, footer.
                                 MainScreen2.messages.addElement(header);
                                 MainScreen2.messages.addElement(body.toString());
                                 MainScreen2.messages.addElement(footer);
                                 // Message entries also build up across passes. Each split piece is
                                 // trimmed before it is stored.
                                 for(int i = codeTable[1]; !isAtOrAbove(i, messages.length); ++i) {
                                    entries.addElement(messages[i].trim());
                                 }

                                 // init and the screen refreshes run only after every array slot
                                 // has been filled.
                                 UpdateMidlet.saveIndex();
                                 AppState.printMessages();
                                 GameCanvas.initScreenLayout();
                                 GameCanvas.gameMenu.refresh();
                                 // This is the only place in the loop that changes finished. The
                                 // loop ends after this pass if the value makes it false.
                                 finished = codeTable[1] != 0;
                              } catch (Exception e) {
                                 GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte)codeTable[1], (byte)codeTable[90], (byte)codeTable[1], (byte)codeTable[84], (byte)codeTable[1], (byte)codeTable[65], (byte)codeTable[1], (byte)codeTable[84], (byte)codeTable[1], (byte)codeTable[90], (byte)codeTable[1], (byte)codeTable[65], (byte)codeTable[1], (byte)codeTable[91], (byte)codeTable[1], (byte)codeTable[14]}), StringDecoder.pairsToString(new byte[]{(byte)codeTable[1], (byte)codeTable[99], (byte)codeTable[1], (byte)codeTable[35], (byte)codeTable[1], (byte)codeTable[91], (byte)codeTable[1], (byte)codeTable[82], (byte)codeTable[1], (byte)codeTable[100], (byte)codeTable[1], (byte)codeTable[67], (byte)codeTable[1], (byte)codeTable[45], (byte)codeTable[1], (byte)codeTable[101], (byte)codeTable[1], (byte)codeTable[48], (byte)codeTable[1], (byte)codeTable[102], (byte)codeTable[1], (byte)codeTable[91], (byte)codeTable[1], (byte)codeTable[77], (byte)codeTable[1], (byte)codeTable[103], (byte)codeTable[1], (byte)codeTable[6], (byte)codeTable[1], (byte)codeTable[6], (byte)codeTable[1], (byte)codeTable[51], (byte)codeTable[1], (byte)codeTable[6], (byte)codeTable[1], (byte)codeTable[62], (byte)codeTable[1], (byte)codeTable[67], (byte)codeTable[1], (byte)codeTable[76], (byte)codeTable[1], (byte)codeTable[104], (byte)codeTable[1], (byte)codeTable[85], (byte)codeTable[1], (byte)codeTable[32], (byte)codeTable[1], (byte)codeTable[100], (byte)codeTable[1], (byte)codeTable[30], (byte)codeTable[1], (byte)codeTable[78], (byte)codeTable[1], (byte)codeTable[23], (byte)codeTable[1], (byte)codeTable[93], (byte)codeTable[1], (byte)codeTable[42], (byte)codeTable[1], (byte)codeTable[95], (byte)codeTable[1], (byte)codeTable[48], (byte)codeTable[1], (byte)codeTable[32], (byte)codeTable[1], (byte)codeTable[101], (byte)codeTable[1], (byte)codeTable[102], (byte)codeTable[1], (byte)codeTable[6], (byte)codeTable[1], (byte)codeTable[80], (byte)codeTable[1], (byte)codeTable[45], (byte)codeTable[1], (byte)codeTable[82], (byte)codeTable[1], (byte)codeTable[45], (byte)codeTable[1], (byte)codeTable[100], (byte)codeTable[1], (byte)codeTable[104], (byte)codeTable[1], (byte)codeTable[26], (byte)codeTable[1], (byte)codeTable[77], (byte)codeTable[1], (byte)codeTable[70]})));
                              }
                           } else {
                              // On a rejected reply, the server's next line is shown as is and the
                              // loop tries again.
                              GameCanvas.showPrompt(reader.readLine());
                           }
                        } catch (Throwable error) {
                           // This mirrors try-with-resources: the socket is closed on any failure,
                           // then the original throwable is rethrown.
                           failure = error;
                           if(isNotNull(socket)) {
                              socket.close();
                           }

                           throw failure;
                        }

                        // The socket is closed on the success path. An IOException from close goes
                        // to the outer catch with failure still null.
                        if(isNotNull(socket)) {
                           socket.close();
                        }
                     } catch (Throwable error) {
                        // If open or close failed with no earlier error, that error becomes the
                        // failure. A close error after an earlier failure is attached as
                        // suppressed.
                        if(isNull(failure)) {
                           failure = error;
                        } else if(isDifferent(failure, error)) {
                           // The identity check is needed because addSuppressed throws
                           // IllegalArgumentException when a throwable would suppress itself.
                           failure.addSuppressed(error);
                        }

                        throw failure;
                     }
                  } catch (Exception e) {
                     // Any Exception from one pass ends up here. The trace is printed, a fixed
                     // message is shown, and the next pass starts.
                     e.printStackTrace();
                     GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte)codeTable[1], (byte)codeTable[23], (byte)codeTable[1], (byte)codeTable[14], (byte)codeTable[1], (byte)codeTable[91], (byte)codeTable[1], (byte)codeTable[11], (byte)codeTable[1], (byte)codeTable[82], (byte)codeTable[1], (byte)codeTable[20], (byte)codeTable[1], (byte)codeTable[3], (byte)codeTable[1], (byte)codeTable[14]}), StringDecoder.pairsToString(new byte[]{(byte)codeTable[1], (byte)codeTable[24], (byte)codeTable[1], (byte)codeTable[102], (byte)codeTable[1], (byte)codeTable[96], (byte)codeTable[1], (byte)codeTable[117], (byte)codeTable[1], (byte)codeTable[35], (byte)codeTable[1], (byte)codeTable[96], (byte)codeTable[1], (byte)codeTable[92], (byte)codeTable[1], (byte)codeTable[93], (byte)codeTable[1], (byte)codeTable[81], (byte)codeTable[1], (byte)codeTable[99], (byte)codeTable[1], (byte)codeTable[90], (byte)codeTable[1], (byte)codeTable[27], (byte)codeTable[1], (byte)codeTable[14], (byte)codeTable[1], (byte)codeTable[91], (byte)codeTable[1], (byte)codeTable[116], (byte)codeTable[1], (byte)codeTable[27], (byte)codeTable[1], (byte)codeTable[82], (byte)codeTable[1], (byte)codeTable[11], (byte)codeTable[1], (byte)codeTable[101], (byte)codeTable[1], (byte)codeTable[89], (byte)codeTable[1], (byte)codeTable[113], (byte)codeTable[1], (byte)codeTable[103], (byte)codeTable[1], (byte)codeTable[88], (byte)codeTable[1], (byte)codeTable[67], (byte)codeTable[1], (byte)codeTable[87], (byte)codeTable[1], (byte)codeTable[88], (byte)codeTable[1], (byte)codeTable[76], (byte)codeTable[1], (byte)codeTable[113], (byte)codeTable[1], (byte)codeTable[84], (byte)codeTable[1], (byte)codeTable[45], (byte)codeTable[1], (byte)codeTable[113], (byte)codeTable[1], (byte)codeTable[81], (byte)codeTable[1], (byte)codeTable[51], (byte)codeTable[1], (byte)codeTable[28], (byte)codeTable[1], (byte)codeTable[72], (byte)codeTable[1], (byte)codeTable[30], (byte)codeTable[1], (byte)codeTable[101], (byte)codeTable[1], (byte)codeTable[51], (byte)codeTable[1], (byte)codeTable[17], (byte)codeTable[1], (byte)codeTable[78], (byte)codeTable[1], (byte)codeTable[28], (byte)codeTable[1], (byte)codeTable[99], (byte)codeTable[1], (byte)codeTable[6], (byte)codeTable[1], (byte)codeTable[32], (byte)codeTable[1], (byte)codeTable[114], (byte)codeTable[1], (byte)codeTable[48], (byte)codeTable[1], (byte)codeTable[62], (byte)codeTable[1], (byte)codeTable[80], (byte)codeTable[1], (byte)codeTable[74], (byte)codeTable[1], (byte)codeTable[116], (byte)codeTable[1], (byte)codeTable[93], (byte)codeTable[1], (byte)codeTable[88], (byte)codeTable[1], (byte)codeTable[14], (byte)codeTable[1], (byte)codeTable[62], (byte)codeTable[1], (byte)codeTable[70], (byte)codeTable[1], (byte)codeTable[70]})));
                  }
               } catch (Exception ignored) {
               }
               continue;
            } catch (Throwable thrown) {
               // Only non-Exception throwables get this far. rethrow returns nothing, and writing
               // "throw" here lets the compiler see that this branch ends.
               throw rethrow(thrown);
            }
         }

         // This is reached only when finished is false at the top of a pass.
         return;
      }
   }

   /**
    * The table holds 124 fixed values computed at class load. Every index read in connectLoop must
    * stay below 124.
    */
   private static void initCodeTable() {
      codeTable = new int[124];
      codeTable[0] = 1 << (1 << (1 << 1));
      codeTable[1] = (0x13 ^ 0x1a ^ (0xbf ^ 0xae) << 1) << 1 & ((1 << (0x34 ^ 0x31) ^ (0x45 ^ 0x4e)) << 1 ^ -1);
      codeTable[2] = 1;
      codeTable[3] = 0xe ^ 0x39;
      codeTable[4] = 1 << 1;
      codeTable[5] = 3;
      codeTable[6] = (142 + 21 - 66 + 72 ^ (0xc9 ^ 0xc2) << (1 << (1 << 1))) << 1;
      codeTable[7] = 1 << (1 << 1);
      codeTable[8] = 0x38 ^ 0x3d;
      codeTable[9] = 3 << 1;
      codeTable[10] = 0x30 ^ 0x37;
      codeTable[11] = ((0x94 ^ 0x8d) << 1 ^ 1) << 1;
      codeTable[12] = 1 << 3;
      codeTable[13] = 0x82 ^ 0x97 ^ (0x78 ^ 0x7f) << (1 << 1);
      codeTable[14] = (0x10 ^ 0x47 ^ (0x6d ^ 0x4a) << 1) << (1 << 1);
      codeTable[15] = ((0xec ^ 0xb5) << 1 ^ 103 + 157 - 172 + 95) << 1;
      codeTable[16] = 54 + 82 - 110 + 141 ^ (0x21 ^ 0xa) << (1 << 1);
      codeTable[17] = 0x25 ^ 0x16;
      codeTable[18] = 3 << (1 << 1);
      codeTable[19] = 0xa0 ^ 0xad;
      codeTable[20] = (1 ^ 0x1a) << 1;
      codeTable[21] = (0x14 ^ 0x13) << 1;
      codeTable[22] = 0x4d ^ 0x14 ^ (0x62 ^ 0x49) << 1;
      codeTable[23] = 3 << (1 << (1 << 1));
      codeTable[24] = 0x5e ^ 0xd;
      codeTable[25] = 0x7c ^ 9 ^ (0x84 ^ 0x8b) << (1 << 1);
      codeTable[26] = 188 + 201 - 235 + 61 ^ (0x4e ^ 0x69) << (1 << 1);
      codeTable[27] = 0x8f ^ 0xb6 ^ (0xb3 ^ 0x94) << 1;
      codeTable[28] = (0x4e ^ 0x4b) << (1 << (1 << 1));
      codeTable[29] = (0x6f ^ 0x4e ^ (0x45 ^ 0x4e) << 1) << 1;
      codeTable[30] = (0xb7 ^ 0x82) << 1;
      codeTable[31] = 16 + 25 - -72 + 50 ^ (0x50 ^ 9) << 1;
      codeTable[32] = (0x28 ^ 0xd ^ 3 << (1 << (1 << 1))) << (1 << 1);
      codeTable[33] = (0x8e ^ 0x87) << 1;
      codeTable[34] = 0x5a ^ 0x49;
      codeTable[35] = 0x5d ^ 0x4c ^ (0x23 ^ 8) << 1;
      codeTable[36] = ((0x60 ^ 0x73) << 3 ^ 38 + 140 - 146 + 125) << (1 << 1);
      codeTable[37] = 0x76 ^ 0x63;
      codeTable[38] = (8 ^ 0x67 ^ (0xb9 ^ 0xa0) << (1 << 1)) << 1;
      codeTable[39] = (0x45 ^ 0x4a) << 3 ^ (0xd9 ^ 0xb6);
      codeTable[40] = 3 << 3;
      codeTable[41] = 0xa5 ^ 0xbc;
      codeTable[42] = (0x5d ^ 0x5a ^ (0x24 ^ 0x23) << (1 << 1)) << (1 << 1);
      codeTable[43] = (0xad ^ 0xc4 ^ (0x51 ^ 0x48) << (1 << 1)) << 1;
      codeTable[44] = 1 << 1 ^ (0x82 ^ 0x9b);
      codeTable[45] = (147 + 146 - 230 + 156 ^ (0x6f ^ 0xc) << 1) << (1 << 1);
      codeTable[46] = (0x79 ^ 0x7e) << (1 << 1);
      codeTable[47] = 110 + 6 - 114 + 153 ^ (0x7d ^ 0x3e) << 1;
      codeTable[48] = (0x72 ^ 0x1b) << 1 ^ 73 + 56 - 38 + 100;
      codeTable[49] = (0x47 ^ 0x48) << 1;
      codeTable[50] = 0x33 ^ 0x2c;
      codeTable[51] = (0xac ^ 0xa1) << (1 << 1);
      codeTable[52] = 1 << ((0x83 ^ 0xb8) << 1 ^ (9 ^ 0x7a));
      codeTable[53] = 0x27 ^ 6;
      codeTable[54] = ((0xf ^ 0x2c) << 1 ^ (0x23 ^ 0x74)) << 1;
      codeTable[55] = 0x42 ^ 0x61;
      codeTable[56] = 0x7a ^ 0x15;
      codeTable[57] = (17 + 86 - 59 + 91 ^ (0x7b ^ 0x3c) << 1) << (1 << 1);
      codeTable[58] = 0xb7 ^ 0x92;
      codeTable[59] = 0x5e ^ 0x37 ^ 1 << 1;
      codeTable[60] = ((0x7b ^ 0x72) << (1 << 1) ^ (0x67 ^ 0x50)) << 1;
      codeTable[61] = (0x6a ^ 0x7f) << 1 ^ (0x6c ^ 0x61);
      codeTable[62] = 0x78 ^ 0x1f;
      codeTable[63] = (0x4b ^ 0x4e) << 3;
      codeTable[64] = 0x7c ^ 0x2d ^ (0xa9 ^ 0xa6) << 3;
      codeTable[65] = (0x89 ^ 0x8e) << 3;
      codeTable[66] = (1 << (1 << 1) ^ (0xd5 ^ 0xc4)) << 1;
      codeTable[67] = 3 << 1 ^ (0x28 ^ 5);
      codeTable[68] = (0xbb ^ 0xb0) << (1 << 1);
      codeTable[69] = 0x85 ^ 0xa8;
      codeTable[70] = (0xec ^ 0xc3) << 1 ^ (0xfb ^ 0x98);
      codeTable[71] = (0x43 ^ 0x54) << 1;
      codeTable[72] = 0x7f ^ 0x36 ^ (0x7a ^ 0x49) << 1;
      codeTable[73] = 981 + 1124 - 135 + 1363 << 1;
      codeTable[74] = (0xe ^ 0x3f) << 1;
      codeTable[75] = (0x5c ^ 0x55) << 3;
      codeTable[76] = 0xfd ^ 0x8e;
      codeTable[77] = 5 ^ 0x48;
      codeTable[78] = (0xb ^ 0x38) << (1 << 1) ^ 52 + 23 - 18 + 128;
      codeTable[79] = ((0xe2 ^ 0xa7) << 1 ^ 78 + 70 - 109 + 128) << 1;
      codeTable[80] = 0x53 ^ 2;
      codeTable[81] = 0x43 ^ 0xc;
      codeTable[82] = 0x4a ^ 0x19 ^ (0x11 ^ 0x20) << 1;
      codeTable[83] = 23 + 125 - 27 + 124 ^ (0xb2 ^ 0x97) << (1 << 1);
      codeTable[84] = 0xd5 ^ 0xc2 ^ (0x5d ^ 0x4a) << 1;
      codeTable[85] = (0x6b ^ 0x66) << 3;
      codeTable[86] = ((0xca ^ 0x9f) << 1 ^ 37 + 37 - 35 + 90) << 1;
      codeTable[87] = 0xcd ^ 0xb4;
      codeTable[88] = (0x7f ^ 0x58) << 1;
      codeTable[89] = 0x6b ^ 0x3e;
      codeTable[90] = 0x9b ^ 0x86 ^ (4 ^ 1) << 3;
      codeTable[91] = 1 << (1 << 1) ^ (0x48 ^ 0x2f);
      codeTable[92] = (94 + 111 - 145 + 83 ^ (0x18 ^ 0x43) << 1) << 1;
      codeTable[93] = 0xa2 ^ 0xc7;
      codeTable[94] = 0xe1 ^ 0xa2;
      codeTable[95] = 0xe7 ^ 0x96;
      codeTable[96] = 0x21 ^ 0x60;
      codeTable[97] = (0x2d ^ 0x22) << 3;
      codeTable[98] = ((0x5f ^ 0x10) << 1 ^ 61 + 45 - -39 + 4) << 3;
      codeTable[99] = 0x36 ^ 0x5f;
      codeTable[100] = 0xd8 ^ 0x81;
      codeTable[101] = 0x63 ^ 0x34;
      codeTable[102] = ((0x98 ^ 0x81) << (1 << 1) ^ (0x1c ^ 0x45)) << 1;
      codeTable[103] = ((0x67 ^ 0x6e) << 1 ^ (9 ^ 0x3a)) << 1;
      codeTable[104] = (0x41 ^ 0x7a) << 1;
      codeTable[105] = (0x47 ^ 0x5a) << 1;
      codeTable[106] = (5 ^ 2) << (1 << (1 << 1)) ^ (0xc5 ^ 0x8e);
      codeTable[107] = (0x5d ^ 0x52) << (1 << 1);
      codeTable[108] = (0x38 ^ 0x6f ^ (0x72 ^ 0x7b) << 3) << 1;
      codeTable[109] = (0x63 ^ 0x74) << (1 << 1) ^ (0x2c ^ 0x4f);
      codeTable[110] = 1 << (3 << 1);
      codeTable[111] = (0xbe ^ 0xaf) << (1 << 1);
      codeTable[112] = (0x34 ^ 0x2b) << 1 ^ (0x45 ^ 0x3e);
      codeTable[113] = (0x7f ^ 0x5c) << 1;
      codeTable[114] = ((0x1f ^ 0x28) << 1 ^ (0x45 ^ 0xe)) << 1;
      codeTable[115] = (0x6d ^ 0x7e) << (1 << 1);
      codeTable[116] = (0x4a ^ 0x63) << 1;
      codeTable[117] = (0x20 ^ 0x27) << (1 << (1 << 1));
      codeTable[118] = (0x6d ^ 0x6a) << 1 ^ (0x2d ^ 0x78);
      codeTable[119] = (0x7b ^ 0x6c) << (1 << 1);
      codeTable[120] = 0x2b ^ 0x76;
      codeTable[121] = (0xde ^ 0x89 ^ (0x7f ^ 0x70) << 3) << 1;
      codeTable[122] = 0xc1 ^ 0x9e;
      codeTable[123] = 3 << (1 << 1 ^ (0xc6 ^ 0xc1));
   }

   private static boolean isAtOrAbove(int value, int limit) {
      return value >= limit;
   }

   /**
    * This compares identity, not equals, which matches what addSuppressed checks.
    */
   private static boolean isDifferent(Object first, Object second) {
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

   /**
    * This resets every static field to its default. entries and codeTable stay null until
    * cinitclone runs again, so connectLoop cannot run in between.
    */
   public static void clears() {
      finished = false;
      authenticated = false;
      entries = null;
      helloSent = false;
      codeTable = null;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, so checked throwables pass through
      // without being declared.
      throw (T) thrown;
   }

   static {
      Static.regClass(85);
      cinitclone();
   }
}
