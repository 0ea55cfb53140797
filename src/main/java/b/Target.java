/*
 * Target holds a point that remembers where it started and tracks its current position, plus a
 * one-step offset derived from the two by an arithmetic right shift. The class also has a static
 * loader, run(), which connects to a server over a socket on each pass, sends the client id and
 * compares the first reply line with an expected decoded string. When they match, it reads a
 * header, a counted block of text lines, a footer and two data lines, and fills ItemTable,
 * Messages.items and the static lines list from them. It then hands control to the UI code. The
 * static constants table is built once by cinitclone and is read by the constructors, moveTo and
 * run, so cinitclone must have run before any of them; clears drops that table and the other
 * static state.
 */
package b;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class Target {
   /**
    * Loop flag for run: the loop keeps going while this is false at the top of a pass, and run
    * sets it from constants[0] only after a complete load.
    */
   public static boolean stopped;
   /**
    * Result of the handshake on the current pass; it is reset at the start of each connection and
    * then set from the comparison of the reply with the expected string.
    */
   public static boolean authenticated = false;
   /**
    * Receives the trimmed entries of the line-data record on each successful pass; cinitclone
    * creates it and clears sets it to null.
    */
   public static MessageList lines = null;
   /**
    * While this is false at the top of a pass, run shows the retry dialog before waiting; it is
    * set just after the client id has been written.
    */
   public static boolean greeted = false;
   /**
    * Shared table of fixed ints filled by initConstants; every constant used in this class is read
    * from here by index, so it must not be null when a constructor, moveTo or run executes.
    */
   private static int[] constants = null;
   /**
    * Both constructors set this from constants[0]; no other shown code reads or writes it.
    */
   public boolean ready;
   public long lastTime;
   /**
    * Current position, set by the constructors and replaced by moveTo.
    */
   public int x;
   public int y;
   /**
    * Reference point that moveTo measures offsets from; no shown method other than the
    * constructors changes it.
    */
   public int originX;
   public int originY;
   /**
    * Per-step offsets, computed as the distance from the origin shifted right by constants[1]; the
    * four-argument constructor leaves both at the int default of 0.
    */
   public int dx;
   public int dy;
   public int type;
   public Block objectType;
   /**
    * Holds a constant chosen by whichever constructor or moveTo ran last; the six-argument
    * constructor leaves it at the byte default of 0.
    */
   public byte flags;
   public CachedImage buffer;

   static {
      // The class is registered first, and only then is the table built and the list created, so
      // any code that uses constants must come after this block.
      Static.regClass(143);
      cinitclone();
   }

   /**
    * Builds the constants table before the list is created; calling it again after clears restores
    * a usable state, since both statics are assigned fresh.
    */
   public static void cinitclone() {
      initConstants();
      lines = new MessageList();
   }

   /**
    * The parameter order is fromX, originY, originX, y, so the start x comes from originX and the
    * start y from y, while originY is stored on its own. fromX is used only to derive dx, and dy
    * is fixed.
    */
   public Target(short type, short objectId, int fromX, int originY, int originX, int y) {
      this.ready = constants[0] != 0;
      this.lastTime = 0L;
      this.type = type;
      this.objectType = ChannelFactory.find(objectId);
      this.originX = originX;
      this.originY = originY;
      this.x = originX;
      this.y = y;
      // Subtraction binds tighter than >>, so this is (originX - fromX) >> constants[1]. The shift
      // is arithmetic, so a negative distance rounds down: with a shift of 2, a distance of -5
      // gives -2 and 5 gives 1.
      this.dx = originX - fromX >> constants[1];
      this.dy = constants[2];
   }

   /**
    * Origin and current position both start at (x, y). dx and dy stay 0 until moveTo is called.
    */
   public Target(short type, short objectId, int x, int y) {
      this.ready = constants[0] != 0;
      this.lastTime = 0L;
      this.type = type;
      this.objectType = ChannelFactory.find(objectId);
      this.x = x;
      this.originX = x;
      this.y = y;
      this.originY = y;
      // Only this constructor sets flags here; moveTo later overwrites it with a different table
      // entry.
      this.flags = (byte)constants[3];
   }

   /**
    * Moves to an absolute position and recomputes both offsets from the stored origin rather than
    * from the previous position, so repeated calls do not pile up rounding from the shift.
    */
   public final void moveTo(int x, int y) {
      this.x = x;
      this.y = y;
      // As in the constructor, (x - originX) is shifted as a whole; for example, with a shift of
      // 1, x = 13 and originX = 10 give dx = 1, and x = 7 gives dx = -2.
      this.dx = x - this.originX >> constants[1];
      this.dy = y - this.originY >> constants[1];
      // Marks the point as moved, using the same table entry as the shift width.
      this.flags = (byte)constants[1];
   }

   // Keeps contacting the server until the game data has been received and loaded.
   public static void run() {
      // stopped is turned into 1 or 0 so the int helper can test it; the loop exits only when
      // stopped is true at this check.
      while(!isZero(stopped ? 1 : 0)) {
         try {
            // The retry dialog appears on every pass until the client id has been sent once.
            if (isZero(greeted ? 1 : 0)) {
               ClientUi.showRetryDialog();
            }

            // The wait comes before each attempt, including the first, so a connection is made
            // only after about 3.1 seconds. An interrupt here, or a failure while building the
            // host on the next lines, escapes to the outermost catch, which skips to the next pass
            // with no message.
            Thread.sleep(3120L);
            // The host name is recovered by decrypting a packed string with a packed key; both are
            // rebuilt from the constants table on every pass.
            String hostKey = StringDecoder.packChars(new byte[]{(byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[7]});
            String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.packChars(new byte[]{(byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[25], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[29], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[56], (byte)constants[0], (byte)constants[59], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[70]}));
            // The port is a fixed table entry, not a value read from the server.
            int port = constants[73];

            // try-with-resources closes the socket at the end of every pass, whether the pass
            // succeeds or throws, so no connection is kept between passes.
            try (Socket socket = SocketFactory.createSocket(host, port)) {
               OutputStream output = socket.getOutputStream();
               // Whether println flushes on its own depends on constants[3]; the client id must
               // reach the server before the readLine below can get an answer.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[3] != 0);
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // The client id is sent only while not authenticated.
               // Each pass opens a new connection, which gets the handshake again.
               authenticated = constants[0] != 0;
               // The id line is written only when authenticated, reset just above, is still false.
               if (isZero(authenticated ? 1 : 0)) {
                  writer.println(Protocol.clientId);
                  // After this, later passes no longer show the retry dialog.
                  greeted = constants[3] != 0;
               }

               // If the server closes the connection without replying, readLine returns null and
               // trim throws NullPointerException, which goes to the catch below that prints the
               // stack trace and shows the failure message.
               String reply = reader.readLine().trim();
               String replyKey = StringDecoder.packChars(new byte[]{(byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[17]});
               String expectedReply = StringDecoder.packChars(new byte[]{(byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[79], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70]});
               // The match is exact and case-sensitive after trimming surrounding whitespace;
               // anything else takes the else branch, which displays the server's next line.
               authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, expectedReply));
               if (isNonZero(authenticated ? 1 : 0)) {
                  // The reply after a good handshake must come in this order: header, line count,
                  // that many text lines, footer, item data and line data, each one line long.
                  String header = reader.readLine();
                  // A count that is not a decimal int throws NumberFormatException outside the
                  // item try, so it ends the pass through the connection-level catch. A count of
                  // zero or less reads no text lines.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer text = new StringBuffer();

                  // i starts at the table's first entry and runs while it is less than lineCount;
                  // for a count of 3, three lines are read, one per pass through the loop.
                  for(int i = constants[0]; !isGreaterOrEqual(i, lineCount); ++i) {
                     // StringBuffer.append of a null String adds the four characters "null", so a
                     // stream that ends early puts that text into the joined block rather than
                     // failing.
                     StringBuffer appended = text.append(reader.readLine());
                     String separatorKey = StringDecoder.packChars(new byte[]{(byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[84]});
                     // The decoded separator is added after each line, including the last, so
                     // three lines give line, separator, line, separator, line, separator.
                     appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.packChars(new byte[]{(byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[86], (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[56], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[70]})));
                  }

                  // The footer and the two data lines are read even when lineCount is zero; a
                  // missing line yields null here, which fails later at the split.
                  String footer = reader.readLine();
                  String itemData = reader.readLine();
                  String lineData = reader.readLine();
                  String listKey = StringDecoder.packChars(new byte[]{(byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[51]});
                  // The line data is split here, before the item try, so an error in splitting it
                  // is handled by the connection-level catch and not by the item catch.
                  String[] entries = CommandHandler.split(lineData, StringDecoder.decryptBlowfish(listKey, StringDecoder.packChars(new byte[]{(byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70]})));

                  // The dialog is cleared once the data has been read, before parsing, so it is
                  // gone even if the item table below fails to parse.
                  ClientUi.dialog = null;

                  // Errors in parsing items or in the loading calls that follow are caught here,
                  // which shows a decoded message and leaves stopped unchanged, so the outer loop
                  // tries again.
                  try {
                     String itemKey = StringDecoder.packChars(new byte[]{(byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[51]});
                     String[] items = CommandHandler.split(itemData, StringDecoder.decryptBlowfish(itemKey, StringDecoder.packChars(new byte[]{(byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70]})));
                     // All five ItemTable arrays are replaced with new ones sized to the item
                     // count before any entry is parsed. If parsing fails part way, the arrays
                     // stay allocated with the later slots at their defaults.
                     ItemTable.names = new String[items.length];
                     ItemTable.labels = new String[items.length];
                     ItemTable.sizes = new short[items.length];
                     ItemTable.flags = new byte[items.length];
                     ItemTable.indexes = new int[items.length];

                     for(int i = constants[0]; !isGreaterOrEqual(i, items.length); ++i) {
                        // Trimming removes whitespace around each item before it is split into
                        // fields, so padding around the item separator does no harm.
                        String item = items[i].trim();
                        String fieldKey = StringDecoder.packChars(new byte[]{(byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[83], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[20]});
                        // Each item is split into fields with a second decoded separator, distinct
                        // from the one that splits items.
                        String[] fields = CommandHandler.split(item, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.packChars(new byte[]{(byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[94], (byte)constants[0], (byte)constants[75], (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[97], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[70]})));
                        // Each field goes into its own parallel array by a fixed index; an item
                        // with too few fields throws ArrayIndexOutOfBoundsException, which the
                        // item catch reports.
                        ItemTable.names[i] = fields[constants[0]];
                        ItemTable.labels[i] = fields[constants[3]];
                        // Short.parseShort accepts only -32768 to 32767; a field such as "40000"
                        // throws NumberFormatException and stops the whole table load.
                        ItemTable.sizes[i] = Short.parseShort(fields[constants[1]]);
                        // Byte.parseByte accepts only -128 to 127, so a field such as "200" also
                        // stops the load.
                        ItemTable.flags[i] = Byte.parseByte(fields[constants[6]]);
                        // indexes starts as the identity mapping, entry i holding i, before
                        // ItemTable.build runs.
                        ItemTable.indexes[i] = i;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // Header, joined text and footer are appended in this order on every successful
                     // pass. Nothing is removed, so repeated passes add further triples.
                     Messages.items.addElement(header);
                     // The joined text, with its trailing separator, is stored as a single element
                     // between header and footer.
                     Messages.items.addElement(text.toString());
                     Messages.items.addElement(footer);

                     // The entries are appended to the existing list without clearing it, so every
                     // successful pass adds its entries after those already present.
                     for(int i = constants[0]; !isGreaterOrEqual(i, entries.length); ++i) {
                        lines.addElement(entries[i].trim());
                     }

                     // build runs only after every array slot has been filled and the messages
                     // added, and the UI calls follow in this order; moving them earlier would
                     // expose a partly filled table.
                     ItemTable.build();
                     Refresher.logDecodedMessages();
                     ClientUi.initScreenSize();
                     ClientUi.shop.refresh();
                     // Set last, so the loop stops only after every loading step above has
                     // returned without throwing.
                     stopped = constants[0] != 0;
                  } catch (Exception e) {
                     // Failure path for item parsing or loading: the decoded text is shown and the
                     // loop carries on with a new connection on its next pass.
                     String errorKey = StringDecoder.packChars(new byte[]{(byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[65], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[14]});
                     ClientUi.showTextMessage(StringDecoder.decryptBlowfish(errorKey, StringDecoder.packChars(new byte[]{(byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[85], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[42], (byte)constants[0], (byte)constants[95], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[100], (byte)constants[0], (byte)constants[104], (byte)constants[0], (byte)constants[26], (byte)constants[0], (byte)constants[77], (byte)constants[0], (byte)constants[70]})));
                  }
               } else {
                  // On a handshake mismatch, the server's next line is shown as the message, and
                  // the loop tries again after the next wait.
                  ClientUi.showTextMessage(reader.readLine());
               }
            } catch (Exception e) {
               // Connection, read and handshake errors are printed, then a decoded failure message
               // is shown; the loop then goes to its next pass.
               e.printStackTrace();
               String failureKey = StringDecoder.packChars(new byte[]{(byte)constants[0], (byte)constants[23], (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[20], (byte)constants[0], (byte)constants[5], (byte)constants[0], (byte)constants[14]});
               ClientUi.showTextMessage(StringDecoder.decryptBlowfish(failureKey, StringDecoder.packChars(new byte[]{(byte)constants[0], (byte)constants[24], (byte)constants[0], (byte)constants[102], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[117], (byte)constants[0], (byte)constants[35], (byte)constants[0], (byte)constants[96], (byte)constants[0], (byte)constants[92], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[90], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[91], (byte)constants[0], (byte)constants[116], (byte)constants[0], (byte)constants[27], (byte)constants[0], (byte)constants[82], (byte)constants[0], (byte)constants[11], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[89], (byte)constants[0], (byte)constants[113], (byte)constants[0], (byte)constants[103], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[67], (byte)constants[0], (byte)constants[87], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[76], (byte)constants[0], (byte)constants[113], (byte)constants[0], (byte)constants[84], (byte)constants[0], (byte)constants[45], (byte)constants[0], (byte)constants[113], (byte)constants[0], (byte)constants[81], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[72], (byte)constants[0], (byte)constants[30], (byte)constants[0], (byte)constants[101], (byte)constants[0], (byte)constants[51], (byte)constants[0], (byte)constants[17], (byte)constants[0], (byte)constants[78], (byte)constants[0], (byte)constants[28], (byte)constants[0], (byte)constants[99], (byte)constants[0], (byte)constants[7], (byte)constants[0], (byte)constants[32], (byte)constants[0], (byte)constants[114], (byte)constants[0], (byte)constants[48], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[80], (byte)constants[0], (byte)constants[74], (byte)constants[0], (byte)constants[116], (byte)constants[0], (byte)constants[93], (byte)constants[0], (byte)constants[88], (byte)constants[0], (byte)constants[14], (byte)constants[0], (byte)constants[62], (byte)constants[0], (byte)constants[70], (byte)constants[0], (byte)constants[70]})));
            }
         } catch (Exception e) {
            // Catches what escapes the inner handlers, including an interrupt of the sleep and
            // errors while decoding the host, and moves straight to the next pass.
            continue;
         }
      }
   }

   /**
    * Fills all 124 entries from fixed integer expressions, so the table is the same every time
    * this runs. In these expressions + and - bind tighter than << and >>, which bind tighter than
    * & and ^, so a ^ b << c shifts b before the XOR.
    */
   private static void initConstants() {
      constants = new int[124];
      constants[0] = (0x44 ^ 0x5b) << " ".length() & ~((0x93 ^ 0x8c) << " ".length());
      constants[1] = " ".length() << " ".length();
      constants[2] = 0x54 ^ 0x51;
      constants[3] = " ".length();
      constants[4] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[5] = 87 + 30 - -9 + 1 ^ (0x68 ^ 0x61) << "   ".length();
      constants[6] = "   ".length();
      constants[7] = (0x25 ^ 0x2a ^ (0x5f ^ 0x54) << " ".length()) << " ".length();
      constants[8] = " ".length() << (" ".length() << " ".length());
      constants[9] = "   ".length() << " ".length();
      constants[10] = 0xe ^ 9;
      constants[11] = (0x7a ^ 0x49) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 0x69 ^ 0x60;
      constants[14] = (0x2f ^ 0x36) << (" ".length() << " ".length());
      constants[15] = ((0x48 ^ 0x71) << " ".length() ^ (0x31 ^ 0x46)) << " ".length();
      constants[16] = 0x3b ^ 0x30;
      constants[17] = 0x55 ^ 2 ^ (0x5c ^ 0x45) << (" ".length() << " ".length());
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = (0xb ^ 2) << (" ".length() << " ".length()) ^ (0xbc ^ 0x95);
      constants[20] = (0x4f ^ 0x54) << " ".length();
      constants[21] = (0x87 ^ 0x80) << " ".length();
      constants[22] = 0xc6 ^ 0x8f ^ (0x8a ^ 0xa9) << " ".length();
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = 0xa9 ^ 0xc2 ^ (0x46 ^ 0x41) << "   ".length();
      constants[25] = 0xd0 ^ 0xbd ^ (0x5c ^ 0x55) << (" ".length() << " ".length());
      constants[26] = 0xc4 ^ 0xab ^ (0xb9 ^ 0xb0) << (" ".length() << " ".length());
      constants[27] = 0xf5 ^ 0x82;
      constants[28] = (0xbd ^ 0xb8) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = (0xb5 ^ 0x82) << " ".length();
      constants[30] = (0x7e ^ 0x4b) << " ".length();
      constants[31] = 95 + 46 - 137 + 171 ^ (0x3b ^ 0x64) << " ".length();
      constants[32] = (0x14 ^ 1) << (" ".length() << " ".length());
      constants[33] = ((0x7b ^ 0x2c) << " ".length() ^ 96 + 21 - 39 + 89) << " ".length();
      constants[34] = (0x2e ^ 0x6b) << " ".length() ^ 16 + 128 - 119 + 128;
      constants[35] = 0x45 ^ 0x2e ^ (0x8c ^ 0x87) << (" ".length() << " ".length());
      constants[36] = ((0 ^ 0x61) << " ".length() ^ 164 + 23 - 69 + 81) << (" ".length() << " ".length());
      constants[37] = 0x2a ^ 0x3f;
      constants[38] = (0x86 ^ 0x8d) << " ".length();
      constants[39] = 0x80 ^ 0x97;
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 0x86 ^ 0x9f;
      constants[42] = ("   ".length() ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
      constants[43] = (115 + 37 - 103 + 132 ^ (1 ^ 0x16) << "   ".length()) << " ".length();
      constants[44] = 25 + 126 - 122 + 98 ^ (0x5d ^ 0x44) << (" ".length() << " ".length());
      constants[45] = (0x48 ^ 0x55) << (" ".length() << " ".length());
      constants[46] = ((0x1e ^ 0x51) << " ".length() ^ 51 + 66 - -13 + 23) << (" ".length() << " ".length());
      constants[47] = 0x74 ^ 0x69;
      constants[48] = 0xe5 ^ 0xc0 ^ (0xbf ^ 0xb6) << "   ".length();
      constants[49] = (0x52 ^ 0x5d) << " ".length();
      constants[50] = 0x49 ^ 0x56;
      constants[51] = (67 + 91 - 127 + 146 ^ (0x5a ^ 0x75) << (" ".length() << " ".length()))
              << (" ".length() << " ".length());
      constants[52] = " ".length()
              << ((0x2f ^ 0x2a) << (" ".length() << (" ".length() << " ".length())) ^ (0xe2 ^ 0xb7));
      constants[53] = 0x12 ^ 0x33;
      constants[54] = (0x97 ^ 0x86) << " ".length();
      constants[55] = (0x19 ^ 0x42) << " ".length() ^ 34 + 135 - 38 + 18;
      constants[56] = (0x2e ^ 0x41) << " ".length() ^ 46 + 163 - 76 + 44;
      constants[57] = (0x7f ^ 0x76) << (" ".length() << " ".length());
      constants[58] = " ".length() << (" ".length() << " ".length()) ^ (0x11 ^ 0x30);
      constants[59] = 111 + 213 - 158 + 57 ^ (0x17 ^ 0x3a) << (" ".length() << " ".length());
      constants[60] = (0x46 ^ 0x55) << " ".length();
      constants[61] = (0x98 ^ 0x9d) << (0x5b ^ 0x5e) ^ 5 + 81 - 13 + 62;
      constants[62] = (5 ^ 0x36) << (" ".length() << " ".length()) ^ 27 + 0 - -136 + 8;
      constants[63] = (0xc4 ^ 0xc1) << "   ".length();
      constants[64] = 0x7b ^ 2 ^ (0x9a ^ 0x9f) << (" ".length() << (" ".length() << " ".length()));
      constants[65] = (0x61 ^ 0x66) << "   ".length();
      constants[66] = (69 + 157 - 58 + 21 ^ (0x50 ^ 0x45) << "   ".length()) << " ".length();
      constants[67] = 51 + 93 - 132 + 159 ^ " ".length() << (0xb9 ^ 0xbe);
      constants[68] = (0x97 ^ 0xbe ^ (0x2c ^ 0x3d) << " ".length()) << (" ".length() << " ".length());
      constants[69] = 0x22 ^ 0xf;
      constants[70] = (0x48 ^ 0x43) << (" ".length() << (" ".length() << " ".length())) ^ 101 + 44 - 80 + 76;
      constants[71] = (0x40 ^ 0x57) << " ".length();
      constants[72] = (9 ^ 2) << (" ".length() << " ".length()) ^ "   ".length();
      // The sum is worked out first and then shifted; this entry is the one run uses as the port.
      constants[73] = 202 + 288 - -475 + 2368 << " ".length();
      constants[74] = (0xf4 ^ 0xc5) << " ".length();
      constants[75] = (0x37 ^ 0x3e) << "   ".length();
      constants[76] = 151 + 140 - 53 + 9 ^ (0x31 ^ 0x10) << (" ".length() << " ".length());
      constants[77] = (0x72 ^ 0x59) << " ".length() ^ (0xb2 ^ 0xa9);
      constants[78] = 0xd1 ^ 0xa4;
      constants[79] = (1 ^ 0x2c) << " ".length();
      constants[80] = 0xf1 ^ 0xa0;
      constants[81] = 159 + 214 - 363 + 217 ^ (0x3f ^ 0x14) << (" ".length() << " ".length());
      constants[82] = 0x52 ^ 0x63;
      constants[83] = (0x25 ^ 0xa) << " ".length() ^ (0x15 ^ 0x2a);
      constants[84] = 0x3e ^ 0x7b ^ (0x88 ^ 0x97) << (" ".length() << " ".length());
      constants[85] = (0x53 ^ 0x5e) << "   ".length();
      constants[86] = (172 + 61 - 155 + 103 ^ (0x7e ^ 0x31) << " ".length()) << " ".length();
      constants[87] = 0x1c ^ 0x6d ^ " ".length() << "   ".length();
      constants[88] = (0x26 ^ 1) << " ".length();
      constants[89] = 93 + 1 - 92 + 125 ^ (0x6b ^ 0x7e) << " ".length();
      constants[90] = 0x96 ^ 0xa3;
      constants[91] = (0x25 ^ 0x30) << (" ".length() << " ".length()) ^ (0x92 ^ 0xa5);
      constants[92] = (0xb8 ^ 0x81) << " ".length();
      constants[93] = 0x10 ^ 0x75;
      constants[94] = 0x59 ^ 0x1a;
      constants[95] = (0x31 ^ 0x36) << "   ".length() ^ (0x76 ^ 0x3f);
      constants[96] = 0x6f ^ 0x2e;
      constants[97] = (0x80 ^ 0x8f) << "   ".length();
      constants[98] = (116 + 37 - 87 + 139 ^ (0xec ^ 0x8f) << " ".length()) << "   ".length();
      constants[99] = 0xcc ^ 0xa5;
      constants[100] = 0x59 ^ 0;
      constants[101] = 0x9b ^ 0x8a ^ (0x93 ^ 0xb0) << " ".length();
      constants[102] = (0x98 ^ 0xa5) << " ".length();
      constants[103] = (73 + 14 - 11 + 109 ^ (0xaf ^ 0xbc) << "   ".length()) << " ".length();
      constants[104] = (0x21 ^ 0x1a) << " ".length();
      constants[105] = (" ".length() << (" ".length() << " ".length()) ^ (0x96 ^ 0x8f)) << " ".length();
      constants[106] = 0x17 ^ 0x2c;
      constants[107] = (0x39 ^ 0x3c ^ (0x96 ^ 0x93) << " ".length()) << (" ".length() << " ".length());
      constants[108] = (0x85 ^ 0x9e ^ " ".length() << (" ".length() << " ".length())) << " ".length();
      constants[109] = 0x97 ^ 0xa8;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = ((0xef ^ 0xb4) << " ".length() ^ 6 + 99 - 22 + 84) << (" ".length() << " ".length());
      constants[112] = 0x12 ^ 0x57;
      constants[113] = (0x4e ^ 0x6d) << " ".length();
      constants[114] = (0x26 ^ 3) << " ".length();
      constants[115] = ((0x85 ^ 0x98) << " ".length() ^ (0x70 ^ 0x59)) << (" ".length() << " ".length());
      constants[116] = (116 + 134 - 133 + 64 ^ (0x22 ^ 5) << (" ".length() << " ".length())) << " ".length();
      constants[117] = ((0x3b ^ 0x28) << " ".length() ^ (0x5f ^ 0x7e))
              << (" ".length() << (" ".length() << " ".length()));
      constants[118] = (0x68 ^ 0x53) << " ".length() ^ (0x66 ^ 0x4b);
      constants[119] = (0xa1 ^ 0xb6) << (" ".length() << " ".length());
      constants[120] = 0x4c ^ 0x11;
      constants[121] = (0xa1 ^ 0x82 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
      constants[122] = 0xd8 ^ 0x87;
      constants[123] = "   ".length() << (65 + 142 - 126 + 64 ^ (0x72 ^ 0x57) << (" ".length() << " ".length()));
   }

   /**
    * Plain >= comparison; the loops stop as soon as this returns true.
    */
   private static boolean isGreaterOrEqual(int left, int right) {
      return left >= right;
   }

   /**
    * Used with booleans turned into 1 or 0, so it returns true exactly when the flag was true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * The inverse of isNonZero for the same 1 or 0 encoding; the loop condition and the retry and
    * handshake checks rely on it.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Returns every static to its default, including the constants table and the list. After this,
    * a constructor, moveTo or run throws NullPointerException when it reads constants, until
    * cinitclone is called again.
    */
   public static void clears() {
      stopped = false;
      authenticated = false;
      lines = null;
      greeted = false;
      constants = null;
   }
}
