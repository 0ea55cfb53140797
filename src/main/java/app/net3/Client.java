/*
 * Runs a polling loop that opens a socket, sends a handshake token, and compares the first reply
 * line with an expected string. On a match it reads a message, an item table and a server list.
 * The host, the expected reply and every delimiter are built at run time from the integer table
 * that initConstants fills, through StringDecoder calls, so that table must exist before run or
 * the constructor is used. Results go into shared static state: the AppMain item arrays,
 * MessageStore.messages and entries. A fully handled reply clears done, which ends run; any
 * failure shows a warning and the loop tries again after its sleep.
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
 * Each instance holds only a title and a size. All network state is static, so every caller of run
 * shares it.
 */
public final class Client { 
   public short width;
   public short height;
   public String title;
   /**
    * constants[0] evaluates to 0, so enabled starts false. Because this initializer reads the
    * table, constructing a Client after clears() and before cinitclone() throws
    * NullPointerException.
    */
   public boolean enabled = Client.constants[0] != 0;
   /**
    * run loops while this is true and sets it false after a fully handled reply. Static fields
    * start false and clears() also sets it false.
    */
   public static boolean done;
   /**
    * Reset to false at the start of every connection, then set to the result of comparing the
    * reply with the expected string.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed server entries. It is set to null by clears() and replaced with a new
    * list by cinitclone().
    */
   public static ServerList entries;
   /**
    * Stays false until a token has been written on some pass; while false, each pass shows the
    * exit dialog first.
    */
   public static boolean pending;
   /**
    * Source of every index, flag, port and byte that run uses; filled by initConstants.
    */
   private static int[] constants;

   public Client(String title, short width, short height) {
      this.width = width;
      this.height = height;
      this.title = title;
   }

   // Polls the server while done is set; a complete load of the item list clears it.
   public static void run() {
      // The loop runs while done is true, so run returns at once unless done was set true before
      // the call.
      while(!isZero(done ? 1 : 0)) {
         try {
            // pending is set only after a token is sent, so the exit dialog appears on each pass
            // until the first send succeeds.
            if (isZero(pending ? 1 : 0)) {
               MainCanvas.showExitDialog();
            }

            // Every attempt, the first included, waits 3120 ms. An InterruptedException is caught
            // by the outer catch, and the loop goes on.
            Thread.sleep(3120L);
            // The host name is not stored as text. It comes from table entries through
            // decodeBytePairs, and the next line passes it through a second StringDecoder step
            // whose key is built the same way.
            String host = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[6]});
            host = StringDecoder.decryptBlowfish(host, StringDecoder.decodeBytePairs(new byte[]{(byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[56], (byte)constants[0], (byte)constants[59], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[70]}));
            // The port also comes from the table, so the table must be filled before any pass.
            int port = constants[73];

            try {
               // If opening fails, the exception skips the whole body and reaches the catch that
               // shows the connection warning.
               Socket socket = SocketFactory.open(host, port);
               // Holds the throwable from the body so that finally can attach any error from
               // close() to it instead of losing it.
               Throwable failure = null;

               try {
                  OutputStream output = socket.getOutputStream();
                  // constants[2] is 1, so this writer flushes on every println. Without that, the
                  // token could stay buffered while readLine below waits for the server's answer.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[2] != 0);
                  InputStream input = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                  // The token is sent only while not authenticated.
                  // Each pass opens a new connection, which gets the handshake again.
                  authenticated = constants[0] != 0;
                  // authenticated was cleared on the line above, so this branch runs on every pass
                  // and each new connection receives the token.
                  if (isZero(authenticated ? 1 : 0)) {
                     writer.println(GameMenuScreen.handshakeToken);
                     // From here on, later passes skip the exit dialog.
                     pending = constants[2] != 0;
                  }

                  // readLine returns null if the server closes first. trim then throws
                  // NullPointerException, which is rethrown after the socket closes and reaches
                  // the connection-warning catch.
                  String reply = reader.readLine().trim();
                  // Built the same way as the host. Only the received side is trimmed, so the
                  // expected string must match exactly, including case.
                  String expectedReply = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[17]});
                  expectedReply = StringDecoder.decryptBlowfish(expectedReply, StringDecoder.decodeBytePairs(new byte[]{(byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70]}));
                  authenticated = reply.equals(expectedReply);
                  if (isNonZero(authenticated ? 1 : 0)) {
                     // After a match the server must send, in order: a title line, a line count,
                     // that many body lines, a footer line, one line of item rows and one line of
                     // server entries.
                     String messageTitle = reader.readLine();
                     String lineCountText = reader.readLine();
                     // A non-numeric count throws NumberFormatException outside the inner try, so
                     // it shows the connection warning rather than the parse warning. A count of 0
                     // or below leaves the body empty.
                     int lineCount = Integer.parseInt(lineCountText);
                     StringBuffer body = new StringBuffer();

                     // Runs lineCount times; with a count of 3, i takes 0, 1 and 2, then
                     // isAtLeast(3, 3) stops the loop.
                     for(int i = constants[0]; !isAtLeast(i, lineCount); ++i) {
                        // If the stream ends early, readLine gives null and StringBuffer.append
                        // adds the text "null" instead of failing.
                        StringBuffer appended = body.append(reader.readLine());
                        // Rebuilt on each iteration and appended after every line, the last one
                        // included, so a non-empty body always ends with the separator.
                        String separator = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[84]});
                        separator = StringDecoder.decryptBlowfish(separator, StringDecoder.decodeBytePairs(new byte[]{(byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[56], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[70]}));
                        appended.append(separator);
                     }

                     String messageFooter = reader.readLine();
                     String itemData = reader.readLine();
                     String serverData = reader.readLine();
                     // This delimiter separates entries on the server line. It is split before the
                     // inner try, so a failure here reaches the connection warning.
                     String delimiter = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[51]});
                     delimiter = StringDecoder.decryptBlowfish(delimiter, StringDecoder.decodeBytePairs(new byte[]{(byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70]}));
                     String[] servers = GameLoop.split(serverData, delimiter);

                     // Cleared once the whole reply has been read and before parsing begins, so it
                     // is cleared even when item parsing then fails.
                     MainCanvas.activeDialog = null;

                     try {
                        // Built from the same table indexes as the server-list delimiter above.
                        String itemDelimiter = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[51]});
                        itemDelimiter = StringDecoder.decryptBlowfish(itemDelimiter, StringDecoder.decodeBytePairs(new byte[]{(byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70]}));
                        String[] itemRows = GameLoop.split(itemData, itemDelimiter);
                        // All five arrays are replaced, each sized to the row count, before any
                        // row is parsed. If a row fails, the arrays keep the earlier rows and
                        // default values (null or 0) from that row on.
                        AppMain.itemNames = new String[itemRows.length];
                        AppMain.itemValues = new String[itemRows.length];
                        AppMain.itemCodes = new short[itemRows.length];
                        AppMain.itemKinds = new byte[itemRows.length];
                        AppMain.itemIds = new int[itemRows.length];

                        for(int i = constants[0]; !isAtLeast(i, itemRows.length); ++i) {
                           // Each row is trimmed before it is split, so spaces around a row do not
                           // reach the first or last field.
                           String row = itemRows[i].trim();
                           String fieldDelimiter = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[20]});
                           fieldDelimiter = StringDecoder.decryptBlowfish(fieldDelimiter, StringDecoder.decodeBytePairs(new byte[]{(byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[70]}));
                           // A row needs at least four fields, read at indexes 0, 1, 2 and 3
                           // (constants[0], [2], [4] and [5]). A shorter row throws
                           // ArrayIndexOutOfBoundsException, which shows the parse warning.
                           String[] fields = GameLoop.split(row, fieldDelimiter);
                           AppMain.itemNames[i] = fields[constants[0]];
                           AppMain.itemValues[i] = fields[constants[2]];
                           // Short.parseShort accepts -32768 to 32767. A field of "40000" throws
                           // NumberFormatException, and the parse warning is shown.
                           AppMain.itemCodes[i] = Short.parseShort(fields[constants[4]]);
                           // Byte.parseByte accepts -128 to 127; larger values fail the same way.
                           AppMain.itemKinds[i] = Byte.parseByte(fields[constants[5]]);
                           // The id is the row's position in this reply, not a value sent by the
                           // server.
                           AppMain.itemIds[i] = i;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        // Stored as three consecutive elements (title, body, footer), so readers of
                        // messages depend on that grouping of three.
                        MessageStore.messages.addElement(messageTitle);
                        MessageStore.messages.addElement(body.toString());
                        MessageStore.messages.addElement(messageFooter);

                        // Each entry is trimmed in place and then appended after whatever entries
                        // already holds; the list is not emptied first.
                        for(int i = constants[0]; !isAtLeast(i, servers.length); ++i) {
                           servers[i] = servers[i].trim();
                           entries.addElement(servers[i]);
                        }

                        // Runs only after the item arrays, messages and entries are all filled.
                        // The screens are set up after the data is in place and refreshed last.
                        AppMain.saveItems();
                        MessageReporter.reportMessages();
                        MainCanvas.initScreens();
                        MainCanvas.gameController.refresh();
                        // This is the only exit from the loop: run returns after this pass without
                        // sleeping again.
                        done = constants[0] != 0;
                     } catch (Exception parseError) {
                        String warning = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[14]});
                        warning = StringDecoder.decryptBlowfish(warning, StringDecoder.decodeBytePairs(new byte[]{(byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[70]}));
                        MainCanvas.showWarning(warning);
                     }
                  } else {
                     // On a mismatch the server's next line is shown as the warning, and it can be
                     // null if the stream ends.
                     String message = reader.readLine();
                     MainCanvas.showWarning(message);
                  }
               } catch (Throwable error) {
                  // The error is recorded for finally and rethrown. Exceptions reach the
                  // connection-warning catch, while Errors leave run entirely.
                  failure = error;
                  throw error;
               } finally {
                  // Closes the socket on every exit from the body, in the same way
                  // try-with-resources does.
                  if (isNotNull(socket)) {
                     if (isNotNull(failure)) {
                        try {
                           socket.close();
                        } catch (Throwable closeError) {
                           // addSuppressed throws IllegalArgumentException when given the
                           // throwable itself, so the two are compared by identity first.
                           if (notSame(failure, closeError)) {
                              failure.addSuppressed(closeError);
                           }
                        }
                     } else {
                        // Without an earlier failure, an error from close() goes straight to the
                        // connection-warning catch.
                        socket.close();
                     }
                  }

               }
            } catch (Exception connectError) {
               // The stack trace is printed and a warning is shown. done is unchanged, so the loop
               // retries after its next sleep.
               connectError.printStackTrace();
               MainCanvas.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[3], (byte)constants[0], (byte)constants[14]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[117], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[116], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[113], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[113], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[113], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[6], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[114], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[116], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[70]})));
            }
         } catch (Exception ignored) {
            // retried on the next pass
         }
      }

   }

   // Table of small integers used as array indices and byte values above.
   private static void initConstants() {
      // Makes a new 124-entry array and fills every slot from a constant integer expression. Java
      // binds shifts tighter than ^ and &, and that order sets each result.
      constants = new int[124];
      // Worked value: 0x9c^0xaf = 51, (0x49^0x58)<<1 = 34, 51^34 = 17, and 17<<2 = 68. The right
      // side gives 143^158 = 17, 17<<2 = 68, then ^-1 = ~68. So 68 & ~68 = 0, which serves as the
      // false flag and starting index.
      constants[0] = (0x9c ^ 0xaf ^ (0x49 ^ 0x58) << 1) << (1 << 1) & ((97 + 31 - 92 + 107 ^ (0x52 ^ 0x1d) << 1) << (1 << 1) ^ -1);
      constants[1] = 1 << (1 << (1 << 1));
      // Index 2 is 1. It serves as the true flag for autoflush and pending, and as the item field
      // index 1.
      constants[2] = 1;
      constants[3] = 1 ^ 0x36;
      // Index 4 is 2 and index 5 is 3; they are the item field indexes for the code and the kind.
      constants[4] = 1 << 1;
      constants[5] = 3;
      constants[6] = ((0x22 ^ 0x31) << 3 ^ 4 + 47 - -24 + 54) << 1;
      constants[7] = 1 << (1 << 1);
      constants[8] = 0x60 ^ 0x65;
      constants[9] = 3 << 1;
      constants[10] = 0x7b ^ 0x16 ^ (0xac ^ 0x99) << 1;
      constants[11] = (0x91 ^ 0xa2) << 1;
      constants[12] = 1 << 3;
      constants[13] = 3 ^ (0x9a ^ 0x9f) << 1;
      constants[14] = ((0x69 ^ 0x3e) << 1 ^ 167 + 100 - 130 + 46) << (1 << 1);
      constants[15] = (88 + 120 - 177 + 114 ^ (0x3a ^ 0x1f) << (1 << 1)) << 1;
      constants[16] = 0x2f ^ 0x24;
      constants[17] = 0x23 ^ 0x10;
      constants[18] = 3 << (1 << 1);
      constants[19] = 0xbc ^ 0xb1;
      constants[20] = (0x7c ^ 0x67) << 1;
      constants[21] = (0x5e ^ 0x59) << 1;
      constants[22] = 0xb5 ^ 0xba;
      constants[23] = 3 << (1 << (1 << 1));
      constants[24] = 0xde ^ 0x8d;
      constants[25] = 0x8b ^ 0xc2;
      constants[26] = (0x34 ^ 0x73) << 1 ^ 139 + 109 - 103 + 52;
      constants[27] = 0x79 ^ 0xe;
      constants[28] = (0x27 ^ 0x22) << (1 << (1 << 1));
      constants[29] = ((0xb ^ 0x2a) << (1 << 1) ^ 157 + 16 - 157 + 163) << 1;
      constants[30] = (7 ^ 0x32) << 1;
      constants[31] = 0xd6 ^ 0xc7;
      constants[32] = (0x8c ^ 0x99) << (1 << 1);
      constants[33] = (0xcb ^ 0xc2) << 1;
      constants[34] = (0x2b ^ 0x20) << 1 ^ (0x15 ^ 0x10);
      constants[35] = 1 << 3 ^ (0xe9 ^ 0xa6);
      constants[36] = (0xb6 ^ 0x87 ^ (0x76 ^ 0x7b) << (1 << 1)) << (1 << 1);
      constants[37] = 0x3c ^ 0x29;
      constants[38] = (0xa8 ^ 0xa3) << 1;
      constants[39] = 0xa ^ 0x1d;
      constants[40] = 3 << 3;
      constants[41] = (0x38 ^ 0x6f) << 1 ^ 129 + 25 - 1 + 30;
      constants[42] = (0xde ^ 0xc5) << (1 << 1);
      constants[43] = (0x6d ^ 0x60) << 1;
      constants[44] = 0x77 ^ 0x5a ^ (0xa3 ^ 0xb8) << 1;
      constants[45] = (0x2d ^ 0x30) << (1 << 1);
      constants[46] = ((0xb7 ^ 0x82) << 1 ^ (0xcd ^ 0xa0)) << (1 << 1);
      constants[47] = 0x7e ^ 0x2f ^ (0xd6 ^ 0xc5) << (1 << 1);
      constants[48] = (0x63 ^ 6) << 1 ^ 52 + 54 - 66 + 127;
      constants[49] = (0x9c ^ 0x93) << 1;
      constants[50] = 0xaa ^ 0xb5;
      constants[51] = (0xa0 ^ 0xad) << (1 << 1);
      constants[52] = 1 << (4 ^ 1);
      constants[53] = 0x5b ^ 0x7a;
      constants[54] = (149 + 15 - 130 + 139 ^ (0x97 ^ 0xb8) << (1 << 1)) << 1;
      constants[55] = 0xdf ^ 0xb8 ^ (0x3d ^ 0x2c) << (1 << 1);
      constants[56] = 0x7c ^ 0x13;
      constants[57] = (0x5f ^ 0x56) << (1 << 1);
      constants[58] = 0 ^ 0x25;
      constants[59] = (0xef ^ 0x96) << 1 ^ 118 + 28 - 143 + 150;
      constants[60] = (64 + 40 - 11 + 74 ^ (0xa6 ^ 0x8b) << (1 << 1)) << 1;
      constants[61] = (0x27 ^ 0x2a) << 3 ^ (0x18 ^ 0x57);
      constants[62] = (0x60 ^ 0x1d) << 1 ^ 121 + 128 - 180 + 88;
      constants[63] = (0x64 ^ 0xb ^ (0x5e ^ 0x6b) << 1) << 3;
      constants[64] = (0x52 ^ 0x47) << (1 << 1) ^ (0x1d ^ 0x60);
      constants[65] = (0x64 ^ 0x33 ^ (0xc6 ^ 0xc3) << (1 << (1 << 1))) << 3;
      constants[66] = (0x1f ^ 0x72 ^ (0x5e ^ 0x51) << 3) << 1;
      constants[67] = 0x5b ^ 0x68 ^ 3 << 3;
      constants[68] = ((0x65 ^ 0x68) << 1 ^ (0x46 ^ 0x57)) << (1 << 1);
      constants[69] = 0x78 ^ 0x55;
      constants[70] = 3 << 1 ^ (0x7b ^ 0x40);
      constants[71] = ((0x26 ^ 0x15) << 1 ^ (0x67 ^ 0x16)) << 1;
      constants[72] = (0x5b ^ 0x70) << 1 ^ (0x48 ^ 0x31);
      constants[73] = 1353 + 2935 - 2245 + 1290 << 1;
      constants[74] = (0x86 ^ 0xb7) << 1;
      constants[75] = (0x39 ^ 0x2a ^ (0x34 ^ 0x39) << 1) << 3;
      constants[76] = 0xcf ^ 0xc2 ^ (0xba ^ 0x85) << 1;
      constants[77] = 206 + 162 - 290 + 149 ^ (0x20 ^ 0x77) << 1;
      constants[78] = 0x48 ^ 0x3d;
      constants[79] = ((0x9a ^ 0x91) << (1 << 1) ^ 1) << 1;
      constants[80] = 0x31 ^ 0x68 ^ 1 << 3;
      constants[81] = 0x36 ^ 0x79;
      constants[82] = 0x5d ^ 0x6c;
      constants[83] = 0x10 ^ 0x71;
      constants[84] = 0x74 ^ 0x4d;
      constants[85] = (0x62 ^ 0x6f) << 3;
      constants[86] = (0x73 ^ 0x58) << 1;
      constants[87] = 0x7d ^ 4;
      constants[88] = (0x71 ^ 0x78 ^ (0x93 ^ 0x84) << 1) << 1;
      constants[89] = (0x15 ^ 0x64) << 1 ^ 148 + 137 - 159 + 57;
      constants[90] = (0xa6 ^ 0x95) << 1 ^ (0xc4 ^ 0x97);
      constants[91] = (0x1c ^ 0x27) << 1 ^ (0x89 ^ 0x9c);
      constants[92] = (0xac ^ 0x95) << 1;
      constants[93] = 0xdd ^ 0xb8;
      constants[94] = (0x9e ^ 0xab) << 1 ^ (0x5e ^ 0x77);
      constants[95] = 0x1e ^ 0x6f ^ (0x12 ^ 0x51) & ~(0x70 ^ 0x33);
      constants[96] = 0xf2 ^ 0xb3;
      constants[97] = (0x9c ^ 0x93) << 3;
      constants[98] = ((0x69 ^ 0x6e) << (1 << (1 << 1)) ^ (0x6a ^ 0x11)) << 3;
      constants[99] = 0xce ^ 0xa7;
      constants[100] = (0x7c ^ 0x6d) << (1 << 1) ^ (0x20 ^ 0x3d);
      constants[101] = 0x7c ^ 0x5d ^ (0x8d ^ 0xb6) << 1;
      constants[102] = (7 ^ 0x3a) << 1;
      constants[103] = (0x28 ^ 9) << 1;
      constants[104] = (0x65 ^ 0x2a ^ (0x48 ^ 0x55) << (1 << 1)) << 1;
      constants[105] = (0x59 ^ 0x2c ^ (0x55 ^ 0x58) << 3) << 1;
      constants[106] = 0x78 ^ 0x43;
      constants[107] = (0x27 ^ 0x28) << (1 << 1);
      constants[108] = (0xb4 ^ 0xab) << 1;
      constants[109] = 0x2a ^ 0x15;
      constants[110] = 1 << (3 << 1);
      constants[111] = (79 + 67 - 109 + 146 ^ (0xb ^ 0x58) << 1) << (1 << 1);
      constants[112] = 185 + 67 - 228 + 171 ^ (0x3f ^ 0x7c) << 1;
      constants[113] = (94 + 127 - 165 + 73 ^ (0x28 ^ 0x79) << 1) << 1;
      constants[114] = (0x74 ^ 0x51) << 1;
      constants[115] = (0x78 ^ 0x6b) << (1 << 1);
      constants[116] = ((0x59 ^ 0x62) << 1 ^ (0xed ^ 0xb2)) << 1;
      constants[117] = (4 ^ 3) << (1 << (1 << 1));
      constants[118] = (0x5d ^ 0x5a) << (1 << (1 << 1)) ^ (0x32 ^ 0x19);
      constants[119] = (0x21 ^ 0x36) << (1 << 1);
      constants[120] = 1 ^ 0x5c;
      constants[121] = (81 + 114 - 191 + 131 ^ (7 ^ 0x12) << 3) << 1;
      constants[122] = (8 ^ 0xf) << 1 ^ (0xc9 ^ 0x98);
      constants[123] = 3 << (19 + 20 - -110 + 36 ^ (0xaa ^ 0x85) << (1 << 1));
   }

   /**
    * The loops call it as !isAtLeast(i, n), which keeps running while i < n.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Compares references, not equals(); the close handler relies on this.
    */
   private static boolean notSame(Object left, Object right) {
      return left != right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Call sites pass booleans encoded as 1 or 0.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Used with the same 1 or 0 encoding; in run's loop condition a zero means done is false.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static field and drops the table. Any later run, constructor call or use of
    * entries before cinitclone() throws NullPointerException at the first table read or list use.
    */
   public static void clears() {
      done = false;
      authenticated = false;
      entries = null;
      pending = false;
      constants = null;
   }

   static {
      Static.regClass(67);
      // Runs once when the class loads, so the table and the server list are ready before first
      // use.
      cinitclone();
   }

   /**
    * Rebuilds the table and replaces entries with a new empty ServerList, dropping any stored
    * entries. It is public so that state cleared by clears() can be restored.
    */
   public static void cinitclone() {
      initConstants();
      entries = new ServerList();
   }
}
