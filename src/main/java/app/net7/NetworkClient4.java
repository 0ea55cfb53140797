/*
 * Runs a client's startup exchange with a server over a socket, and also wraps a per-instance
 * key-value table. runSession loops, and each pass waits about 3.1 seconds and then connects to a
 * host decrypted from the int table and a port read from that table. It then sends the handshake,
 * compares the reply with a decrypted expected string and, on a match, reads a title, a counted
 * block of lines, three more lines and an item table. The parsed results fill MainMidlet's
 * parallel item arrays, MessageBoard.messages and the shared entries list, and then the storage
 * and screen setup calls run. The static flags and the constants table are shared state, so the
 * table must be built by the static initializer or cinitclone before runSession, and clears resets
 * all of them.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Hashtable;

/**
 * Static members hold the session state, while each instance holds only its own Hashtable, which
 * is used by lookup, put, equals and hashCode.
 */
public final class NetworkClient4 {
   /**
    * Read as the loop condition of runSession, and this is the last field that its success path
    * assigns.
    */
   public static boolean loaded;
   /**
    * Holds whether the last handshake reply matched the expected string, and it is reset at the
    * start of each connection.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed tokens of the entry line after a successful pass; it is created by
    * cinitclone and set to null by clears.
    */
   public static ServerList entries;
   /**
    * Starts false, so each pass shows the default message until a handshake has been written on
    * some connection.
    */
   public static boolean connected;
   /**
    * Hashtable accepts no null keys or values, so a put with a null argument throws
    * NullPointerException, and so does a lookup with a null key.
    */
   public Hashtable<Object,Object> values = new Hashtable<>();
   /**
    * One table of ints that serves as the false and true flags, the loop starts, the field
    * indices, the port and the bytes of every encoded string; any index read before initConstants
    * runs, or after clears, throws NullPointerException.
    */
   private static int[] constants;

   static {
      // Registration is called with 134 before cinitclone runs, so it happens before the constants
      // table exists.
      Static.regClass(134);
      cinitclone();
   }

   /**
    * initConstants must come first, because every other read in the class goes through constants.
    * Calling this again after clears rebuilds both the table and an empty ServerList, and any
    * entries collected earlier are dropped.
    */
   public static void cinitclone() {
      initConstants();
      entries = new ServerList();
   }

   /**
    * Returns null when the key is absent, which is the same result as a key mapped to nothing.
    */
   public final Object lookup(Object key) {
      return this.values.get(key);
   }

   @Override
   public final boolean equals(Object value) {
      // This compares the backing Hashtable with the argument, so apart from this instance
      // itself it is true only for a Map holding the same mappings.
      return this == value || this.values.equals(value);
   }

   /**
    * Delegates to the same Hashtable as equals, so two objects that compare equal also share a
    * hash code.
    */
   @Override
   public final int hashCode() {
      return this.values.hashCode();
   }

   /**
    * Replaces any earlier value stored under an equal key.
    */
   public final void put(Object key, Object value) {
      this.values.put(key, value);
   }

   /**
    * Blocks the calling thread for the whole session, so it must not run on a thread that has to
    * stay responsive. Every exception inside a pass is handled within that pass and the loop moves
    * on to the next attempt.
    */
   public static void runSession() {
      // keep polling the server until the item list has been received
      while(!isZero(loaded ? 1 : 0)) {
         // The outer try also catches failures that occur before the socket exists, such as an
         // interrupted sleep or a null constants table after clears, and those passes end
         // silently.
         try {
            if (isZero(connected ? 1 : 0)) {
               GameScreen.showDefaultMessage();
            }

            // The wait comes before the connection, so even the first attempt starts about 3.12
            // seconds after the call, and later attempts are spaced by this delay plus the time
            // the previous pass took.
            Thread.sleep(3120L);
            // The key and the ciphertext are both built from the constants table and first passed
            // through StringCipher.decode; the host string is the decrypted result.
            String hostKey = StringCipher.decode(new byte[]{(byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[6]});
            String baseUrl = StringCipher.decrypt(hostKey, StringCipher.decode(new byte[]{(byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[59], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[70]}));
            // Reads the port from the table, and the value there is 6666.
            int port = constants[73];

            // try-with-resources closes the socket at the end of every pass, whether the pass
            // succeeds, fails while parsing or throws.
            try (Socket socket = SocketFactory.open(baseUrl, port)) {
               OutputStream os = socket.getOutputStream();
               // The second argument is constants[2] != 0, which is true, so println flushes at
               // once. Without that flush the handshake could stay buffered while readLine below
               // waits for a reply.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), constants[2] != 0);
               InputStream is = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
               // The handshake is sent only while authenticated is false; a response line is read
               // after it.
               // Each pass opens a new connection, which gets the handshake again.
               authenticated = constants[1] != 0;
               // The line above sets authenticated to false because constants[1] is 0, so this
               // branch runs on every connection and connected becomes true right after the first
               // handshake is written.
               if (isZero(authenticated ? 1 : 0)) {
                  writer.println(ConnectScreen2.handshake);
                  connected = constants[2] != 0;
               }

               // If the server closes the stream, readLine returns null and trim throws
               // NullPointerException. The catch at the end of this block then prints it and shows
               // the connection error dialog.
               String handshakeResponse = reader.readLine().trim();
               String expectedKey = StringCipher.decode(new byte[]{(byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[17]});
               // An exact string comparison decides the branch; any other reply counts as a
               // rejection, and the next line is shown as the error text.
               authenticated = handshakeResponse.equals(StringCipher.decrypt(expectedKey, StringCipher.decode(new byte[]{(byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70]})));
               if (isNonZero(authenticated ? 1 : 0)) {
                  String title = reader.readLine();
                  // A count that is not a valid int throws NumberFormatException outside the inner
                  // try, so it is reported through the connection error dialog and not the parse
                  // error dialog.
                  int numLines = Integer.parseInt(reader.readLine());
                  StringBuffer body = new StringBuffer();

                  // Reads exactly numLines lines, and a count of zero or less reads none and
                  // leaves body empty. For example, with numLines 2 and lines "a" and "b", body
                  // becomes "a", then the separator, then "b", then the separator again.
                  for(int i = constants[1]; !isAtLeast(i, numLines); ++i) {
                     String line = reader.readLine();
                     // A stream that ends before the counted lines have all arrived fails the pass
                     // with EOFException, so a short block is never stored.
                     if (line == null) {
                        throw new EOFException();
                     }

                     StringBuffer sb = body.append(line);
                     String lineKey = StringCipher.decode(new byte[]{(byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[84]});
                     // The separator is decrypted again for each line and appended after that
                     // line, including the last one.
                     sb.append(StringCipher.decrypt(lineKey, StringCipher.decode(new byte[]{(byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[70]})));
                  }

                  // After the counted block the reply carries three fixed lines in order: a line
                  // stored as the third message, the item table, and the entry list.
                  String lineCount = reader.readLine();
                  String headerLine = reader.readLine();
                  String bodyData = reader.readLine();
                  String delimiterKey = StringCipher.decode(new byte[]{(byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[51]});
                  String[] tokens = AudioPlayer.splitString(bodyData, StringCipher.decrypt(delimiterKey, StringCipher.decode(new byte[]{(byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70]})));

                  // Cleared before parsing begins, so the overlay is gone even if the item table
                  // then fails to parse.
                  GameScreen.overlay = null;

                  try {
                     String listKey = StringCipher.decode(new byte[]{(byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[51]});
                     String[] items = AudioPlayer.splitString(headerLine, StringCipher.decrypt(listKey, StringCipher.decode(new byte[]{(byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70]})));
                     // The five arrays are replaced here, before any item is parsed, and all of
                     // them take the length of the item list so that one index k describes one
                     // item across them.
                     MainMidlet.itemNames = new String[items.length];
                     MainMidlet.itemValues = new String[items.length];
                     MainMidlet.itemPriorities = new short[items.length];
                     MainMidlet.itemFlags = new byte[items.length];
                     MainMidlet.itemIds = new int[items.length];

                     for(int k = constants[1]; !isAtLeast(k, items.length); ++k) {
                        // Surrounding whitespace is trimmed from each item before it is split into
                        // fields.
                        String s = items[k].trim();
                        String fieldKey = StringCipher.decode(new byte[]{(byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[20]});
                        // each item: name, value, priority, flags
                        String[] itemData = AudioPlayer.splitString(s, StringCipher.decrypt(fieldKey, StringCipher.decode(new byte[]{(byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[70]})));
                        MainMidlet.itemNames[k] = itemData[constants[1]];
                        MainMidlet.itemValues[k] = itemData[constants[2]];
                        // Short.parseShort accepts only -32768 to 32767, and Byte.parseByte below
                        // accepts only -128 to 127. A value outside those ranges, or an item with
                        // fewer than four fields, throws, and the catch below shows the parse
                        // error dialog.
                        MainMidlet.itemPriorities[k] = Short.parseShort(itemData[constants[4]]);
                        MainMidlet.itemFlags[k] = Byte.parseByte(itemData[constants[5]]);
                        // The id is the item's position in the table, so ids run 0, 1, 2 and so on
                        // in the order the server sent the items.
                        MainMidlet.itemIds[k] = k;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // The three values are appended as a consecutive triple: title, joined body,
                     // then the line after the body.
                     MessageBoard.messages.addElement(title);
                     MessageBoard.messages.addElement(body.toString());
                     MessageBoard.messages.addElement(lineCount);

                     // Each token is trimmed and appended, and since entries is never emptied
                     // between passes the list keeps growing with each successful pass.
                     for(int j = constants[1]; !isAtLeast(j, tokens.length); ++j) {
                        entries.addElement(tokens[j].trim());
                     }

                     // These calls run only after every item, message and entry has been stored,
                     // so each of them sees a complete table.
                     MainMidlet.saveItems();
                     RecordStorage.showMessages();
                     GameScreen.initLayout();
                     GameScreen.audio.reset();
                     loaded = constants[1] != 0;
                  } catch (Exception parseError) {
                     String messageKey = StringCipher.decode(new byte[]{(byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[14]});
                     GameScreen.showErrorDialog(StringCipher.decrypt(messageKey, StringCipher.decode(new byte[]{
                        (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[82],
                        (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[101],
                        (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[77],
                        (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[51],
                        (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[76],
                        (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[100],
                        (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[93],
                        (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[32],
                        (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[80],
                        (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[100],
                        (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[70]})));
                  }
               } else {
                  // Shows the server's next line as the error message, so when the handshake is
                  // rejected the text of the dialog comes from the server.
                  GameScreen.showErrorDialog(reader.readLine());
               }
            } catch (Exception connectionError) {
               // The stack trace is printed before the dialog, so a failed connection or read is
               // recorded as well as shown.
               connectionError.printStackTrace();
               // The dialog text is decrypted the same way as the other strings: the key and the
               // ciphertext come from the constants table and are passed through decode and then
               // decrypt.
               String errorKey = StringCipher.decode(new byte[]{(byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[14]});
               GameScreen.showErrorDialog(StringCipher.decrypt(errorKey, StringCipher.decode(new byte[]{
                  (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[117],
                  (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[93],
                  (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[27],
                  (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[27],
                  (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[89],
                  (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[67],
                  (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[113],
                  (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[81],
                  (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[30],
                  (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[78],
                  (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[32],
                  (byte)constants[1], (byte)constants[114], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[80],
                  (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[88],
                  (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[70]})));
            }
         } catch (Exception ignored) {
            // retried on the next pass
         }
      }

   }

   private static void initConstants() {
      // The table has 124 entries. Entries 1 and 2 hold 0 and 1 and serve both as false and true,
      // through != 0, and as the first two field indices; entries 4 and 5 hold the other two field
      // indices, 2 and 3.
      constants = new int[124];
      constants[0] = 16;
      constants[1] = 0;
      constants[2] = 1;
      constants[3] = 55;
      constants[4] = 2;
      constants[5] = 3;
      constants[6] = 50;
      constants[7] = 4;
      constants[8] = 5;
      constants[9] = 6;
      constants[10] = 7;
      constants[11] = 102;
      constants[12] = 8;
      constants[13] = 9;
      constants[14] = 100;
      constants[15] = 10;
      constants[16] = 11;
      constants[17] = 51;
      constants[18] = 12;
      constants[19] = 13;
      constants[20] = 54;
      constants[21] = 14;
      constants[22] = 15;
      constants[23] = 48;
      constants[24] = 83;
      constants[25] = 73;
      constants[26] = 75;
      constants[27] = 119;
      constants[28] = 80;
      constants[29] = 110;
      constants[30] = 106;
      constants[31] = 17;
      constants[32] = 84;
      constants[33] = 18;
      constants[34] = 19;
      constants[35] = 71;
      constants[36] = 20;
      constants[37] = 21;
      constants[38] = 22;
      constants[39] = 23;
      constants[40] = 24;
      constants[41] = 25;
      constants[42] = 108;
      constants[43] = 26;
      constants[44] = 27;
      constants[45] = 116;
      constants[46] = 28;
      constants[47] = 29;
      constants[48] = 109;
      constants[49] = 30;
      constants[50] = 31;
      constants[51] = 52;
      constants[52] = 32;
      constants[53] = 33;
      constants[54] = 34;
      constants[55] = 35;
      constants[56] = 111;
      constants[57] = 36;
      constants[58] = 37;
      constants[59] = 107;
      constants[60] = 38;
      constants[61] = 39;
      constants[62] = 103;
      constants[63] = 40;
      constants[64] = 41;
      constants[65] = 56;
      constants[66] = 42;
      constants[67] = 43;
      constants[68] = 44;
      constants[69] = 45;
      constants[70] = 61;
      constants[71] = 46;
      constants[72] = 47;
      // This entry is read by runSession as the socket port.
      constants[73] = 6666;
      constants[74] = 98;
      constants[75] = 72;
      constants[76] = 115;
      constants[77] = 77;
      constants[78] = 117;
      constants[79] = 90;
      constants[80] = 81;
      constants[81] = 79;
      constants[82] = 49;
      constants[83] = 97;
      constants[84] = 57;
      constants[85] = 104;
      constants[86] = 86;
      constants[87] = 121;
      constants[88] = 78;
      constants[89] = 85;
      constants[90] = 53;
      constants[91] = 99;
      constants[92] = 114;
      constants[93] = 101;
      constants[94] = 67;
      constants[95] = 113;
      constants[96] = 65;
      constants[97] = 120;
      constants[98] = 88;
      constants[99] = 105;
      constants[100] = 89;
      constants[101] = 87;
      constants[102] = 122;
      constants[103] = 66;
      constants[104] = 118;
      constants[105] = 58;
      constants[106] = 59;
      constants[107] = 60;
      constants[108] = 62;
      constants[109] = 63;
      constants[110] = 64;
      constants[111] = 68;
      constants[112] = 69;
      constants[113] = 70;
      constants[114] = 74;
      constants[115] = 76;
      constants[116] = 82;
      constants[117] = 112;
      constants[118] = 91;
      constants[119] = 92;
      constants[120] = 93;
      constants[121] = 94;
      constants[122] = 95;
      constants[123] = 96;
   }

   /**
    * The loops call this negated as their stop condition, so !isAtLeast(i, n) is the same as i <
    * n.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   /**
    * Used on the authenticated flag after it has been converted to 1 or 0.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   /**
    * Used on the loaded and connected flags after they have been converted to 1 or 0.
    */
   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Resets every static field to its default, while instance tables are left as they are.
    * Afterwards entries and constants are null, so cinitclone must run again before runSession can
    * reach a server.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      entries = null;
      connected = false;
      constants = null;
   }
}
