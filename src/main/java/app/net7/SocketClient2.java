/*
 * Fetches startup data from a server over a line-based text socket protocol and loads it into
 * shared static tables, repeating the attempt until one pass succeeds. On each pass, connectLoop
 * waits, connects to a host and port built from the constants table and decoded strings, sends
 * Protocol.clientId, and compares the first reply line with an expected value. On a match it reads
 * a message block, an item line and a server line, fills ItemTable's parallel arrays, appends to
 * Messages.items and entries, then asks ItemTable, Refresher and GameScreen to update before
 * setting dataLoaded. Failures show a dialog through GameScreen and the loop tries again.
 * cinitclone, which the static initializer runs, must build the table before connectLoop reads it;
 * clears resets the flags and drops both the table and entries.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class SocketClient2 {
   public int counterA;
   public int counterB;
   public int counterC;
   public int counterD;
   /**
    * Lookup table filled by initConstants and read by connectLoop for byte values, loop starts,
    * field indexes, booleans and the port; clears sets it to null, after which connectLoop cannot
    * index it until cinitclone runs again.
    */
   private static int[] constants;
   /**
    * Loop flag for connectLoop: it becomes true only at the end of a pass that has parsed every
    * item, filled the lists and run every update call, and clears sets it back to false.
    */
   public static boolean dataLoaded;
   /**
    * Reset to false at the start of every connected pass, then set to whether the trimmed first
    * reply line equals the expected value; it is true only between that comparison and the start
    * of the next pass.
    */
   public static boolean authenticated;
   /**
    * Server names appended by successful passes; nothing in connectLoop removes them, and clears
    * sets the list to null, so cinitclone must build a new list before another pass appends to it.
    */
   public static ServerList entries;
   /**
    * Becomes true once the client id has been written on any pass and stays true across passes, so
    * GameScreen.showDefaultMessage stops being called after the first send; clears sets it back to
    * false.
    */
   public static boolean handshakeSent;

   static {
      Static.regClass(111);
      // Runs once when the class is initialized, after Static.regClass, so the table and the
      // entries list exist before any static method here is first called.
      cinitclone();
   }

   /**
    * Public so the table and the list can be rebuilt after clears has dropped them; calling it
    * while a pass is running would replace entries under that pass.
    */
   public static void cinitclone() {
      // The table is built first, so every later reader of constants sees a filled array; a new,
      // empty entries list then replaces any earlier one.
      initConstants();
      entries = new ServerList();
   }

   // Repeats the exchange with the server while dataLoaded is false.
   public static void connectLoop() {
      // Tested only at the top of each pass, so a pass that is already running finishes before the
      // loop sees dataLoaded change; a pass that fails anywhere leaves it false and the loop runs
      // again.
      while(isZero(dataLoaded ? 1 : 0)) {
         try {
            // Until a client id has been sent, for example while every connection attempt fails,
            // the default message is shown again at the start of each pass.
            if (isZero(handshakeSent ? 1 : 0)) {
               // Called before the wait, so the message is up for the whole delay and the connect
               // attempt that follows.
               GameScreen.showDefaultMessage();
            }

            // Each pass, including the first, waits 3120 ms before connecting. An interrupt makes
            // sleep throw InterruptedException; the outermost catch swallows it and the loop
            // starts another pass instead of stopping.
            Thread.sleep(3120L);
            // Each encoded array alternates constants[1] with another table entry; decodePairs
            // turns the array into a string that, with a second decoded string passed as the key,
            // goes to decryptBlowfish.
            String hostPart = StringCodec.decodePairs(
               new byte[]{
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
               }
            );
            // The host is decoded again on every pass rather than cached, so the constants table
            // must still be present on each pass.
            String host = StringCodec.decryptBlowfish(hostPart, StringCodec.decodePairs(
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
            ));
            // The port is a table entry computed in initConstants, not read from the server or
            // from configuration.
            int port = constants[73];

            // try-with-resources closes the socket at the end of the pass whether the pass returns
            // normally or throws; closing the socket also closes the streams taken from it, so the
            // writer and reader need no separate close.
            try (Socket socket = SocketConnector.connect(host, port)) {
               OutputStream output = socket.getOutputStream();
               // The second argument is constants[2], which is 1, so autoflush is on: println
               // flushes the client id to the server before readLine blocks waiting for the reply,
               // which would otherwise wait on data still buffered locally.
               PrintWriter writer = new PrintWriter(
                  new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[2] != 0 ? true : false
               );
               InputStream input = socket.getInputStream();
               // Both directions use UTF-8, so the server must encode its reply lines in UTF-8 for
               // the string comparisons and splits below to match.
               BufferedReader reader = new BufferedReader(
                  new InputStreamReader(input, StandardCharsets.UTF_8)
               );
               // The client id is sent while the pass has not been authenticated; a reply line
               // is read and checked after it.
               // Each pass opens a new connection, which gets the handshake again.
               authenticated = constants[1] != 0;
               // authenticated was just set from constants[1], which is zero, so this test passes
               // and the client id is sent on every connected pass.
               if (isZero(authenticated ? 1 : 0)) {
                  writer.println(Protocol.clientId);
                  // Set only after println returns, so a pass whose write throws leaves the
                  // default message showing on the next pass.
                  handshakeSent = constants[2] != 0 ? true : false;
               }

               // The first reply line is compared with the expected handshake value.
               String reply = reader.readLine().trim();
               // The expected reply is rebuilt from two encoded arrays on every pass; the second
               // decoded string is passed as the key argument of decryptBlowfish.
               String expectedPart = StringCodec.decodePairs(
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
               );
               // String.equals is exact and case-sensitive. The reply was trimmed but the decoded
               // value is not, so spaces around the server's line are ignored while any other
               // difference makes authenticated false.
               authenticated = reply.equals(StringCodec.decryptBlowfish(expectedPart, StringCodec.decodePairs(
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
               )));
               // On a match the payload comes next as lines in this order: first message, a line
               // count N, N block lines, last message, item line, server line. With N of 2 that is
               // seven more lines read.
               if (isNonZero(authenticated ? 1 : 0)) {
                  // Kept as read, without trimming; a null here, at end of stream, is later stored
                  // into Messages.items as is.
                  String firstMessage = reader.readLine();
                  // Integer.parseInt does not trim, so a count such as " 3" throws
                  // NumberFormatException. This happens before the inner try, so the outer catch
                  // handles it and shows the general error dialog.
                  int lineCount = Integer.parseInt(reader.readLine());
                  // Collects the N block lines into one string that is added to Messages.items
                  // only after the items have parsed.
                  StringBuffer buffer = new StringBuffer();
                  // constants[1] is zero, so counting starts at 0.
                  int lineIndex = constants[1];

                  // Runs while lineIndex is below lineCount; a count of 0 or a negative count
                  // skips the loop and leaves the buffer empty.
                  while(!isAtLeast(lineIndex, lineCount)) {
                     // append returns the same StringBuffer, so line and buffer are one object.
                     // Each block line is followed by the decoded separator: for lines A, B and C
                     // the result is A, sep, B, sep, C, sep, with the separator also after the
                     // last line.
                     StringBuffer line = buffer.append(reader.readLine());
                     // The separator is decoded again on each iteration, so its cost grows with
                     // the line count sent by the server.
                     String separatorPart = StringCodec.decodePairs(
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
                     );
                     line.append(StringCodec.decryptBlowfish(separatorPart, StringCodec.decodePairs(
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
                     )));
                     // Only the counter controls the loop, so exactly lineCount lines are read
                     // whatever they contain.
                     ++lineIndex;
                  }

                  // Read right after the block, so a server that sends fewer block lines than its
                  // count makes this and the following reads take the wrong lines.
                  String lastMessage = reader.readLine();
                  // The item line is read before the server line but parsed after it.
                  String itemData = reader.readLine();
                  // The server line is split first, outside the inner try, so a failure while
                  // decoding its separator goes to the outer catch rather than to the item error
                  // dialog.
                  String serverData = reader.readLine();

                  // Built from the same index sequence as itemSplitPart, and the key array below
                  // matches the one used for the items, so both lines are split on the same
                  // decoded separator.
                  String serverSplitPart = StringCodec.decodePairs(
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
                  );
                  // The resulting names are only appended to entries after every item has parsed.
                  String[] servers = StringTools.splitString(
                     serverData, StringCodec.decryptBlowfish(serverSplitPart, StringCodec.decodePairs(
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
                     ))
                  );

                  // Cleared before item parsing starts, so it stays null even when the items then
                  // fail to parse.
                  GameScreen.cachedData = null;

                  // Only the item parsing, the list appends and the update calls are guarded here;
                  // a failure in any of them shows the item error dialog and leaves dataLoaded
                  // false, so the loop makes another pass.
                  try {
                     // Recomputed inside the try even though it matches serverSplitPart, so a
                     // decoding failure here shows the item error dialog.
                     String itemSplitPart = StringCodec.decodePairs(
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
                     );
                     String[] items = StringTools.splitString(
                        itemData, StringCodec.decryptBlowfish(itemSplitPart, StringCodec.decodePairs(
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
                        ))
                     );
                     // The five arrays are parallel: one index describes one item in all of them.
                     // They are replaced before any item parses, so a failure partway leaves them
                     // at the new length with later slots null or zero.
                     ItemTable.names = new String[items.length];
                     ItemTable.values = new String[items.length];
                     ItemTable.priorities = new short[items.length];
                     ItemTable.flags = new byte[items.length];
                     ItemTable.indexes = new int[items.length];
                     // Starts at constants[1], zero, and walks items in the order the server sent
                     // them.
                     int itemIndex = constants[1];

                     // Runs while itemIndex is below the item count; an empty split result leaves
                     // all five arrays at length zero.
                     while(!isAtLeast(itemIndex, items.length)) {
                        // Only the whole item is trimmed; its fields are not, so a space inside a
                        // numeric field makes the parse below throw.
                        String item = items[itemIndex].trim();
                        String fieldSplitPart = StringCodec.decodePairs(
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
                        );
                        // A third decoded separator splits one item into its fields; only the
                        // first four fields are read and any further fields are ignored.
                        String[] fields = StringTools.splitString(
                           item, StringCodec.decryptBlowfish(fieldSplitPart, StringCodec.decodePairs(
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
                           ))
                        );
                        // Field indexes come from constants[1], [2], [4] and [5], which hold 0, 1,
                        // 2 and 3. An item with fewer than four fields throws
                        // ArrayIndexOutOfBoundsException, which the inner catch turns into the
                        // item error dialog.
                        ItemTable.names[itemIndex] = fields[constants[1]];
                        ItemTable.values[itemIndex] = fields[constants[2]];
                        // Short.parseShort accepts -32768 to 32767 and Byte.parseByte accepts -128
                        // to 127; a value outside its range, or one that is not a plain decimal,
                        // throws NumberFormatException. For fields "a", "b", "12", "3" this slot
                        // gets 12 and the next gets 3.
                        ItemTable.priorities[itemIndex] = Short.parseShort(fields[constants[4]]);
                        ItemTable.flags[itemIndex] = Byte.parseByte(fields[constants[5]]);
                        // Each item records its own position, so indexes starts as 0, 1, 2 and so
                        // on before ItemTable.reload runs.
                        ItemTable.indexes[itemIndex] = itemIndex;
                        ++itemIndex;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // Messages gains three entries per authenticated pass, always in this order:
                     // first message, joined block, last message. Nothing here empties it, so a
                     // repeated pass adds three more.
                     Messages.items.addElement(firstMessage);
                     // The block holds the separator after each line, including the last, as built
                     // in the block loop.
                     Messages.items.addElement(buffer.toString());
                     Messages.items.addElement(lastMessage);

                     // constants[1] again gives zero, so every server name from the split is
                     // appended in order.
                     int serverIndex = constants[1];

                     while(!isAtLeast(serverIndex, servers.length)) {
                        // Each name is trimmed before it is stored. This loop never empties
                        // entries.
                        entries.addElement(servers[serverIndex].trim());
                        ++serverIndex;
                     }

                     // Runs only after the arrays are filled and the lists appended. If any of
                     // these four calls throws, the appended messages and names stay in place and
                     // the next pass appends them again before retrying.
                     ItemTable.reload();
                     Refresher.refresh();
                     GameScreen.initLayout();
                     GameScreen.audio.update();
                     // Set last, using constants[2], so dataLoaded becomes true only when every
                     // step above has returned; the while test then ends the loop after this pass.
                     dataLoaded = constants[2] != 0;
                  } catch (Exception parseError) {
                     // Decoded only when the items, the appends or the update calls fail; the
                     // message comes from two encoded arrays in the same way as the other strings.
                     String parseErrorPart = StringCodec.decodePairs(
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
                     );
                     // The dialog replaces nothing already loaded; execution falls through to the
                     // end of the pass, the socket closes, and the loop waits and reconnects.
                     GameScreen.showErrorDialog(StringCodec.decryptBlowfish(parseErrorPart, StringCodec.decodePairs(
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
                     )));
                  }
               } else {
                  // When the reply does not match, the following server line is shown as the error
                  // text, passed as read; dataLoaded stays false, so the loop reconnects after the
                  // wait.
                  GameScreen.showErrorDialog(reader.readLine());
               }
            } catch (Exception e) {
               // Reached for failures outside the inner try: a connection error, a null reply line
               // whose trim throws NullPointerException, a bad count, or an error thrown by the
               // item error dialog itself.
               e.printStackTrace();
               // Decoded after the stack trace is printed, so the trace is printed even if
               // decoding this message fails.
               String errorPart = StringCodec.decodePairs(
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
               );
               // If building or showing this dialog throws, the outermost catch swallows it and
               // the loop continues.
               GameScreen.showErrorDialog(StringCodec.decryptBlowfish(errorPart, StringCodec.decodePairs(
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
               )));
            }
         } catch (Exception ignored) {
            // The failure is dropped; the loop tries again.
         }
      }
   }

   /**
    * Rebuilds the whole table on every call, so cinitclone can be run again after clears.
    */
   private static void initConstants() {
      // Sized to 124 entries; connectLoop reads indexes up to 117.
      constants = new int[124];
      constants[0] = 1 << (1 << (1 << 1));
      // x ^ -1 is the bitwise complement of x, so this is x & ~x, which is zero for any x;
      // connectLoop uses this entry as its loop start, as field index 0 and as false.
      constants[1] = 3 << 1 & (3 << 1 ^ -1);
      // Used as true for autoflush, handshakeSent and dataLoaded, and as field index 1.
      constants[2] = 1;
      // In Java, + and - bind tighter than << and >>, which bind tighter than &, and & binds
      // tighter than ^, so each entry below evaluates in that order rather than left to right.
      constants[3] = 72 ^ 121 ^ 3 << 1;
      // Field index 2, read for the priority value.
      constants[4] = 1 << 1;
      // Field index 3, read for the flag value.
      constants[5] = 3;
      constants[6] = (206 ^ 189 ^ (244 ^ 193) << 1) << 1;
      constants[7] = 1 << (1 << 1);
      constants[8] = 9 + 41 - -44 + 85 ^ (49 ^ 106) << 1;
      constants[9] = 3 << 1;
      constants[10] = 72 ^ 79;
      constants[11] = (111 ^ 8 ^ (214 ^ 195) << (1 << 1)) << 1;
      constants[12] = 1 << 3;
      constants[13] = 78 ^ 71;
      constants[14] = (1 << (1 << 1) ^ (47 ^ 50)) << (1 << 1);
      constants[15] = ((153 ^ 158) << 1 ^ (127 ^ 116)) << 1;
      constants[16] = 151 + 19 - 22 + 53 ^ (215 ^ 182) << 1;
      constants[17] = (103 ^ 68) << 1 ^ (126 ^ 11);
      constants[18] = 3 << (1 << 1);
      constants[19] = (171 ^ 172) << (1 << (1 << 1)) ^ (239 ^ 146);
      constants[20] = (246 ^ 145 ^ (217 ^ 198) << (1 << 1)) << 1;
      constants[21] = (61 ^ 126 ^ (177 ^ 160) << (1 << 1)) << 1;
      constants[22] = (116 ^ 85) << 1 ^ (79 ^ 2);
      constants[23] = 3 << (1 << (1 << 1));
      constants[24] = 190 ^ 179 ^ (59 ^ 20) << 1;
      constants[25] = (160 ^ 181) << (1 << 1) ^ (106 ^ 119);
      constants[26] = (34 ^ 91) << 1 ^ 126 + 167 - 133 + 25;
      constants[27] = (199 ^ 176) << 1 ^ 143 + 114 - 146 + 42;
      constants[28] = ((41 ^ 56) << 1 ^ (187 ^ 156)) << (1 << (1 << 1));
      constants[29] = ((125 ^ 50) << 1 ^ 22 + 20 - -82 + 45) << 1;
      constants[30] = (44 ^ 25) << 1;
      constants[31] = 248 ^ 187 ^ (89 ^ 112) << 1;
      constants[32] = (11 ^ 30) << (1 << 1);
      constants[33] = (139 ^ 130) << 1;
      constants[34] = 20 ^ 7;
      constants[35] = 78 ^ 9;
      constants[36] = (58 ^ 63) << (1 << 1);
      constants[37] = 177 ^ 160 ^ 1 << (1 << 1);
      constants[38] = ((10 ^ 65) << 1 ^ 2 + 19 - -22 + 114) << 1;
      constants[39] = (73 ^ 98) << (1 << 1) ^ 157 + 185 - 270 + 115;
      constants[40] = 3 << 3;
      constants[41] = 89 ^ 64;
      constants[42] = (94 ^ 69) << (1 << 1);
      constants[43] = (6 ^ 11) << 1;
      constants[44] = 9 ^ 18;
      constants[45] = (48 ^ 45) << (1 << 1);
      constants[46] = (1 << (1 << 1) ^ 3) << (1 << 1);
      constants[47] = 76 ^ 81;
      constants[48] = 249 ^ 148;
      constants[49] = (148 ^ 163 ^ (2 ^ 5) << 3) << 1;
      constants[50] = (31 ^ 72) << 1 ^ 52 + 97 - 59 + 87;
      constants[51] = ((238 ^ 165) << 1 ^ 97 + 51 - 112 + 119) << (1 << 1);
      constants[52] = 1 << (127 ^ 122);
      constants[53] = (33 ^ 40) << 3 ^ (57 ^ 80);
      constants[54] = (18 + 159 - 58 + 94 ^ (35 ^ 18) << (1 << 1)) << 1;
      constants[55] = 94 ^ 125;
      constants[56] = 214 + 149 - 256 + 148 ^ (145 ^ 152) << (1 << (1 << 1));
      constants[57] = ((34 ^ 37) << (1 << 1) ^ (63 ^ 42)) << (1 << 1);
      constants[58] = (1 ^ 46) << 1 ^ (226 ^ 153);
      constants[59] = 41 ^ 66;
      constants[60] = (40 ^ 59) << 1;
      constants[61] = 93 ^ 122;
      constants[62] = 67 ^ 38 ^ 1 << 1;
      constants[63] = (19 ^ 22) << 3;
      constants[64] = 23 + 80 - 36 + 66 ^ (125 ^ 86) << (1 << 1);
      constants[65] = (32 ^ 39) << 3;
      constants[66] = ((227 ^ 186) << 1 ^ 100 + 35 - 68 + 100) << 1;
      constants[67] = 8 ^ 35;
      constants[68] = (89 ^ 82) << (1 << 1);
      constants[69] = 107 + 85 - 73 + 10 ^ (41 ^ 2) << (1 << 1);
      constants[70] = 171 ^ 150;
      constants[71] = (91 ^ 76) << 1;
      constants[72] = 12 ^ 109 ^ (136 ^ 175) << 1;
      // The whole sum is shifted left by one, because + and - bind tighter than <<; this entry is
      // read as the port.
      constants[73] = 2498 + 156 - -390 + 289 << 1;
      constants[74] = ((108 ^ 65) << 1 ^ (101 ^ 14)) << 1;
      constants[75] = (25 + 100 - -63 + 19 ^ (28 ^ 127) << 1) << 3;
      constants[76] = 78 ^ 61;
      constants[77] = 0 ^ 77;
      constants[78] = 176 ^ 197;
      constants[79] = (56 ^ 21) << 1;
      constants[80] = 85 ^ 4;
      constants[81] = 34 ^ 109;
      constants[82] = 64 ^ 15 ^ (251 ^ 196) << 1;
      constants[83] = 70 ^ 39;
      constants[84] = 187 ^ 194 ^ 1 << (3 << 1);
      constants[85] = (205 ^ 192) << 3;
      constants[86] = ((17 ^ 24) << 1 ^ (168 ^ 145)) << 1;
      constants[87] = 223 ^ 168 ^ (33 ^ 38) << 1;
      constants[88] = (30 ^ 57) << 1;
      constants[89] = 178 ^ 187 ^ (111 ^ 120) << (1 << 1);
      constants[90] = 6 + 8 - -18 + 109 ^ (164 ^ 179) << 3;
      constants[91] = 241 ^ 146;
      constants[92] = (130 ^ 187) << 1;
      constants[93] = 3 << 3 ^ (13 ^ 112);
      constants[94] = 51 + 44 - -104 + 6 ^ (22 ^ 81) << 1;
      constants[95] = 195 ^ 178;
      constants[96] = 129 ^ 192;
      constants[97] = (127 ^ 112) << 3;
      constants[98] = (165 ^ 170 ^ 1 << (1 << 1)) << 3;
      constants[99] = 46 ^ 71;
      constants[100] = 70 ^ 103 ^ (110 ^ 97) << 3;
      constants[101] = (176 ^ 157) << 1 ^ (131 ^ 142);
      constants[102] = (1 << (28 ^ 27) ^ 55 + 186 - 180 + 128) << 1;
      constants[103] = (168 ^ 137) << 1;
      constants[104] = (41 ^ 18) << 1;
      constants[105] = (105 ^ 116) << 1;
      constants[106] = 186 ^ 129;
      constants[107] = (1 << (1 << (1 << 1)) & ~(1 << (1 << (1 << 1))) ^ (83 ^ 92)) << (1 << 1);
      constants[108] = ((62 ^ 125) << 1 ^ 50 + 20 - -38 + 45) << 1;
      constants[109] = 166 ^ 153;
      constants[110] = 1 << (3 << 1);
      constants[111] = (122 ^ 107) << (1 << 1);
      constants[112] = 54 ^ 115;
      constants[113] = (19 ^ 48) << 1;
      constants[114] = (145 + 40 - 22 + 24 ^ (35 ^ 108) << 1) << 1;
      constants[115] = (115 + 1 - -6 + 31 ^ (200 ^ 141) << 1) << (1 << 1);
      constants[116] = ((198 ^ 179) << 1 ^ 42 + 115 - 31 + 69) << 1;
      constants[117] = (126 ^ 107 ^ (89 ^ 80) << 1) << (1 << (1 << 1));
      constants[118] = (12 ^ 47) << 1 ^ (168 ^ 181);
      constants[119] = (3 << (27 ^ 30) ^ (221 ^ 170)) << (1 << 1);
      constants[120] = 115 ^ 46;
      constants[121] = (143 ^ 160) << 1;
      constants[122] = 73 ^ 100 ^ (172 ^ 149) << 1;
      constants[123] = 3 << (235 ^ 136 ^ (1 ^ 50) << 1);
   }

   /**
    * Used as the end test of each loop: a loop runs while its index is below the bound.
    */
   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   /**
    * Tests an int made from a boolean; the caller passes authenticated converted to 1 or 0.
    */
   private static boolean isNonZero(int iN) {
      return iN != 0;
   }

   /**
    * Callers pass a boolean converted to 1 or 0, so this returns true exactly when that boolean is
    * false.
    */
   private static boolean isZero(int iN) {
      return iN == 0;
   }

   /**
    * Resets the loop state so that a later connectLoop would run again; it does not touch
    * ItemTable or Messages.items, which keep what earlier passes loaded.
    */
   public static void clears() {
      dataLoaded = false;
      authenticated = false;
      // After this, a pass that reaches the append step would throw NullPointerException, so
      // cinitclone must run before connectLoop is called again.
      entries = null;
      handshakeSent = false;
      // Dropping the table means every later read of constants throws NullPointerException until
      // initConstants runs again through cinitclone.
      constants = null;
   }
}
