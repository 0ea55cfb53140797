/*
 * Wraps a Hashtable in an object, and separately runs a static loop that connects to a remote
 * host, performs a handshake, and on success loads an entry table, a block of text lines and a
 * message list into static state shared with the catalog and screen classes. The static
 * initializer registers the class and fills an int array; the host, the port, the keys and the
 * separators are all built from that array at run time through StringCrypt. runConnectionLoop
 * repeats while running is true: it sleeps, opens a socket, sends Protocol.clientId and reads a
 * fixed sequence of reply lines, and a complete load clears running so the loop ends. clears
 * resets every static field and leaves constants and messages null, so cinitclone has to run again
 * before the loop or the message list is used.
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
import java.util.Hashtable;

/**
 * Instance side is a thin map wrapper: lookups, stores, equality and hashing all go straight to
 * the wrapped table, while all connection state is static and shared by every instance.
 */
public final class RemoteClient {
   /**
    * Raw Hashtable, so keys and values are plain Objects; Hashtable rejects null keys and values,
    * so putValue with either null, or getValue with a null key, throws NullPointerException.
    */
   public Hashtable table;
   /**
    * Loop condition for runConnectionLoop, checked only at the top of each pass; it must already
    * be true when the loop is called or the body never runs, and it is set false after a full load
    * or by clears.
    */
   public static boolean running;
   /**
    * Set from the reply of each connection attempt, which clears it first and sends the client
    * id.
    */
   public static boolean authenticated;
   /**
    * Receives every trimmed message line of a successful load; a fresh instance is made in
    * cinitclone and clears sets it to null.
    */
   public static ChatClient messages;
   /**
    * Set once the client id has been written; from then on each pass starts by calling
    * GameCanvas.showQuitPrompt before it sleeps.
    */
   public static boolean clientIdSent;
   /**
    * Source values for every encoded byte array and for the port; filled by initConstants with 124
    * entries and set to null by clears.
    */
   private static int[] constants;

   static {
      // Registers class id 134 before the fields are set up, and cinitclone then fills the
      // constants before messages is created.
      Static.regClass(134);
      cinitclone();
   }

   /**
    * Callable again after clears to restore constants and a new, empty message list; constants are
    * set first because every later string depends on them.
    */
   public static void cinitclone() {
      initConstants();
      messages = new ChatClient();
   }

   public RemoteClient() {
      this.table = new Hashtable();
   }

   /**
    * Returns null when the key has no mapping.
    */
   public final Object getValue(Object key) {
      return this.table.get(key);
   }

   /**
    * Compares the wrapped table with the argument directly, so apart from this instance itself
    * the result is true only when the argument is a Map holding the same mappings.
    */
   @Override
   public final boolean equals(Object other) {
      return this == other || this.table.equals(other);
   }

   /**
    * Uses the table's hash, so a RemoteClient and a Map with the same mappings hash alike,
    * matching how equals compares them.
    */
   @Override
   public final int hashCode() {
      return this.table.hashCode();
   }

   public final void putValue(Object key, Object value) {
      this.table.put(key, value);
   }

   /**
    * Blocking loop that keeps the caller's thread until running turns false; each pass is a
    * complete, independent connection attempt, and a failed pass leaves running true so the next
    * one starts after another sleep.
    */
   public static void runConnectionLoop() {
      while (running) {
         try {
            // Only passes after the first id has been sent reach this branch, so the very first
            // attempt shows no prompt.
            if (clientIdSent) {
               GameCanvas.showQuitPrompt();
            }

            // The 3120 ms wait comes before every attempt, including the first; an interruption
            // here is caught by the outermost handler and the loop simply goes on.
            Thread.sleep(3120L);
            // The encoded strings are built from the constant pool; every even byte is zero.
            String host = StringCrypt.decryptBlowfish(
                  StringCrypt.decodeChars(new byte[]{
                        0, (byte) constants[3], 0, (byte) constants[6], 0, (byte) constants[3], 0, (byte) constants[11],
                        0, (byte) constants[14], 0, (byte) constants[17], 0, (byte) constants[20], 0, (byte) constants[6]}),
                  StringCrypt.decodeChars(new byte[]{
                        0, (byte) constants[24], 0, (byte) constants[25], 0, (byte) constants[26], 0, (byte) constants[27],
                        0, (byte) constants[28], 0, (byte) constants[24], 0, (byte) constants[29], 0, (byte) constants[30],
                        0, (byte) constants[32], 0, (byte) constants[35], 0, (byte) constants[27], 0, (byte) constants[3],
                        0, (byte) constants[42], 0, (byte) constants[45], 0, (byte) constants[48], 0, (byte) constants[51],
                        0, (byte) constants[27], 0, (byte) constants[56], 0, (byte) constants[59], 0, (byte) constants[62],
                        0, (byte) constants[65], 0, (byte) constants[27], 0, (byte) constants[70], 0, (byte) constants[70]}));

            try {
               // The port is read from constants[73]; any failure to connect is handled by the
               // catch that shows a status message.
               Socket socket = SocketFactory.open(host, constants[73]);
               // Holds whatever the body throws, so the finally block can attach a failed close to
               // it as a suppressed exception rather than lose it.
               Throwable failure = null;

               try {
                  OutputStream output = socket.getOutputStream();
                  // Auto-flush is on, so println pushes the id out at once; without it the
                  // readLine below could block waiting for a reply to data never sent.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), true);
                  InputStream input = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                  // Each pass opens a new connection, which gets the handshake again.
                  authenticated = false;
                  // Always true right after the reset above, so the id is written on every pass.
                  if (!authenticated) {
                     writer.println(Protocol.clientId);
                     clientIdSent = true;
                  }

                  // readLine returns null at end of stream, and the trim then throws
                  // NullPointerException, which reaches the catch that shows a status message and
                  // retries.
                  String reply = reader.readLine().trim();
                  String authKey = StringCrypt.decodeChars(new byte[]{
                        0, (byte) constants[20], 0, (byte) constants[74], 0, (byte) constants[65], 0, (byte) constants[20],
                        0, (byte) constants[74], 0, (byte) constants[6], 0, (byte) constants[3], 0, (byte) constants[17]});
                  // True only when the trimmed first reply line exactly equals the decrypted
                  // expected value; any other reply counts as refused.
                  authenticated = reply.equals(StringCrypt.decryptBlowfish(authKey, StringCrypt.decodeChars(new byte[]{
                        0, (byte) constants[42], 0, (byte) constants[75], 0, (byte) constants[76], 0, (byte) constants[77],
                        0, (byte) constants[76], 0, (byte) constants[78], 0, (byte) constants[79], 0, (byte) constants[80],
                        0, (byte) constants[81], 0, (byte) constants[27], 0, (byte) constants[62], 0, (byte) constants[70]})));
                  if (!authenticated) {
                     // On refusal the server's next line is shown as the status; running stays
                     // true, so the handshake is repeated after the next sleep.
                     GameCanvas.showStatus(reader.readLine());
                  } else {
                     // After acceptance the reply is read strictly in order: header, line count,
                     // that many text lines, footer, entry list, message list.
                     String header = reader.readLine();
                     // A non-numeric count throws NumberFormatException into the outer handler;
                     // zero or a negative count reads no lines and leaves the text empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer text = new StringBuffer();

                     for (int line = 0; line < lineCount; ++line) {
                        // A decrypted separator follows every line, the last included; with a
                        // count of 2 the text is line one, separator, line two, separator.
                        text.append(reader.readLine()).append(StringCrypt.decryptBlowfish(
                              StringCrypt.decodeChars(new byte[]{
                                    0, (byte) constants[23], 0, (byte) constants[82], 0, (byte) constants[74], 0, (byte) constants[83],
                                    0, (byte) constants[51], 0, (byte) constants[3], 0, (byte) constants[82], 0, (byte) constants[84]}),
                              StringCrypt.decodeChars(new byte[]{
                                    0, (byte) constants[85], 0, (byte) constants[86], 0, (byte) constants[14], 0, (byte) constants[87],
                                    0, (byte) constants[3], 0, (byte) constants[56], 0, (byte) constants[48], 0, (byte) constants[28],
                                    0, (byte) constants[88], 0, (byte) constants[6], 0, (byte) constants[89], 0, (byte) constants[70]})));
                     }

                     String footer = reader.readLine();
                     String entryList = reader.readLine();
                     String messageList = reader.readLine();
                     // Split outside the inner try, so a failure here skips the inner handler's
                     // status and reaches the outer one; the entry list below is split with the
                     // same separator.
                     String[] messageLines = TextUtil.split(messageList, StringCrypt.decryptBlowfish(
                           StringCrypt.decodeChars(new byte[]{
                                 0, (byte) constants[14], 0, (byte) constants[23], 0, (byte) constants[17], 0, (byte) constants[90],
                                 0, (byte) constants[23], 0, (byte) constants[6], 0, (byte) constants[91], 0, (byte) constants[51]}),
                           StringCrypt.decodeChars(new byte[]{
                                 0, (byte) constants[17], 0, (byte) constants[42], 0, (byte) constants[92], 0, (byte) constants[28],
                                 0, (byte) constants[32], 0, (byte) constants[17], 0, (byte) constants[24], 0, (byte) constants[30],
                                 0, (byte) constants[90], 0, (byte) constants[85], 0, (byte) constants[62], 0, (byte) constants[70]})));

                     // Cleared before parsing begins, so it stays null even if the entries then
                     // fail to parse.
                     GameCanvas.pendingScreen = null;

                     try {
                        String[] entries = TextUtil.split(entryList, StringCrypt.decryptBlowfish(
                              StringCrypt.decodeChars(new byte[]{
                                    0, (byte) constants[14], 0, (byte) constants[23], 0, (byte) constants[17], 0, (byte) constants[90],
                                    0, (byte) constants[23], 0, (byte) constants[6], 0, (byte) constants[91], 0, (byte) constants[51]}),
                              StringCrypt.decodeChars(new byte[]{
                                    0, (byte) constants[17], 0, (byte) constants[42], 0, (byte) constants[92], 0, (byte) constants[28],
                                    0, (byte) constants[32], 0, (byte) constants[17], 0, (byte) constants[24], 0, (byte) constants[30],
                                    0, (byte) constants[90], 0, (byte) constants[85], 0, (byte) constants[62], 0, (byte) constants[70]})));
                        // Every Catalog array is replaced with one sized to the entry count; if
                        // parsing stops partway, the later slots keep their default values.
                        Catalog.names = new String[entries.length];
                        Catalog.labels = new String[entries.length];
                        Catalog.amounts = new short[entries.length];
                        Catalog.kinds = new byte[entries.length];
                        Catalog.ids = new int[entries.length];

                        // Each entry carries two strings, a short and a byte.
                        for (int index = 0; index < entries.length; ++index) {
                           // Fields come from a second separator; fewer than four fields throws
                           // ArrayIndexOutOfBoundsException into the inner handler, and extra
                           // fields are ignored.
                           String[] fields = TextUtil.split(entries[index].trim(), StringCrypt.decryptBlowfish(
                                 StringCrypt.decodeChars(new byte[]{
                                       0, (byte) constants[93], 0, (byte) constants[3], 0, (byte) constants[83], 0, (byte) constants[91],
                                       0, (byte) constants[23], 0, (byte) constants[3], 0, (byte) constants[65], 0, (byte) constants[20]}),
                                 StringCrypt.decodeChars(new byte[]{
                                       0, (byte) constants[51], 0, (byte) constants[94], 0, (byte) constants[75], 0, (byte) constants[20],
                                       0, (byte) constants[23], 0, (byte) constants[17], 0, (byte) constants[95], 0, (byte) constants[96],
                                       0, (byte) constants[97], 0, (byte) constants[81], 0, (byte) constants[23], 0, (byte) constants[70]})));
                           Catalog.names[index] = fields[0];
                           Catalog.labels[index] = fields[1];
                           // Must parse within -32768..32767, and the next field within -128..127,
                           // or NumberFormatException ends the load.
                           Catalog.amounts[index] = Short.parseShort(fields[2]);
                           Catalog.kinds[index] = Byte.parseByte(fields[3]);
                           // The id is just the entry's position, so the third entry gets id 2.
                           Catalog.ids[index] = index;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        // Always added as three elements: header, text, footer.
                        LoadScreen.serverInfo.addElement(header);
                        // The joined text, separators included, goes in as a single element
                        // between header and footer.
                        LoadScreen.serverInfo.addElement(text.toString());
                        LoadScreen.serverInfo.addElement(footer);

                        // Appended to whatever messages already holds rather than replacing it,
                        // each line trimmed first.
                        for (int index = 0; index < messageLines.length; ++index) {
                           messages.addElement(messageLines[index].trim());
                        }

                        // Order matters: the catalog is rebuilt from the new arrays before the
                        // catalog screen is initialised and the canvas and current screen are
                        // refreshed.
                        Catalog.rebuild();
                        CatalogScreen.init();
                        GameCanvas.refresh();
                        GameCanvas.screen.reload();
                        // Ends the loop after this pass; the socket is still closed by the finally
                        // block below.
                        running = false;
                     } catch (Exception e) {
                        // Any parse failure in the entries shows a fixed status; running stays
                        // true, so the whole handshake and load are repeated on the next pass.
                        GameCanvas.showStatus(StringCrypt.decryptBlowfish(
                              StringCrypt.decodeChars(new byte[]{
                                    0, (byte) constants[90], 0, (byte) constants[84], 0, (byte) constants[65], 0, (byte) constants[84],
                                    0, (byte) constants[90], 0, (byte) constants[65], 0, (byte) constants[91], 0, (byte) constants[14]}),
                              StringCrypt.decodeChars(new byte[]{
                                    0, (byte) constants[99], 0, (byte) constants[35], 0, (byte) constants[91], 0, (byte) constants[82],
                                    0, (byte) constants[100], 0, (byte) constants[67], 0, (byte) constants[45], 0, (byte) constants[101],
                                    0, (byte) constants[48], 0, (byte) constants[102], 0, (byte) constants[91], 0, (byte) constants[77],
                                    0, (byte) constants[103], 0, (byte) constants[6], 0, (byte) constants[6], 0, (byte) constants[51],
                                    0, (byte) constants[6], 0, (byte) constants[62], 0, (byte) constants[67], 0, (byte) constants[76],
                                    0, (byte) constants[104], 0, (byte) constants[85], 0, (byte) constants[32], 0, (byte) constants[100],
                                    0, (byte) constants[30], 0, (byte) constants[78], 0, (byte) constants[23], 0, (byte) constants[93],
                                    0, (byte) constants[42], 0, (byte) constants[95], 0, (byte) constants[48], 0, (byte) constants[32],
                                    0, (byte) constants[101], 0, (byte) constants[102], 0, (byte) constants[6], 0, (byte) constants[80],
                                    0, (byte) constants[45], 0, (byte) constants[82], 0, (byte) constants[45], 0, (byte) constants[100],
                                    0, (byte) constants[104], 0, (byte) constants[26], 0, (byte) constants[77], 0, (byte) constants[70]})));
                     }
                  }
               } catch (Throwable t) {
                  // Catches Throwable so close errors can be attached in every case; the rethrow
                  // means an Error passes both Exception handlers and leaves the method.
                  failure = t;
                  throw t;
               } finally {
                  // Only a socket that was actually returned is closed.
                  if (socket != null) {
                     if (failure != null) {
                        try {
                           // A failure while closing is attached to the first error, so the
                           // exception that ends up at the outer handlers is the one from the
                           // body.
                           socket.close();
                        } catch (Throwable closeError) {
                           failure.addSuppressed(closeError);
                        }
                     } else {
                        // On the normal path a close failure is not suppressed and goes to the
                        // handler below, which shows the status even after a full load.
                        socket.close();
                     }
                  }

               }
            } catch (Exception e) {
               // Connection, I/O and read-format failures end up here: the trace is printed, a
               // fixed status is shown, and running is left unchanged.
               e.printStackTrace();
               GameCanvas.showStatus(StringCrypt.decryptBlowfish(
                     StringCrypt.decodeChars(new byte[]{
                           0, (byte) constants[23], 0, (byte) constants[14], 0, (byte) constants[91], 0, (byte) constants[11],
                           0, (byte) constants[82], 0, (byte) constants[20], 0, (byte) constants[3], 0, (byte) constants[14]}),
                     StringCrypt.decodeChars(new byte[]{
                           0, (byte) constants[24], 0, (byte) constants[102], 0, (byte) constants[96], 0, (byte) constants[117],
                           0, (byte) constants[35], 0, (byte) constants[96], 0, (byte) constants[92], 0, (byte) constants[93],
                           0, (byte) constants[81], 0, (byte) constants[99], 0, (byte) constants[90], 0, (byte) constants[27],
                           0, (byte) constants[14], 0, (byte) constants[91], 0, (byte) constants[116], 0, (byte) constants[27],
                           0, (byte) constants[82], 0, (byte) constants[11], 0, (byte) constants[101], 0, (byte) constants[89],
                           0, (byte) constants[113], 0, (byte) constants[103], 0, (byte) constants[88], 0, (byte) constants[67],
                           0, (byte) constants[87], 0, (byte) constants[88], 0, (byte) constants[76], 0, (byte) constants[113],
                           0, (byte) constants[84], 0, (byte) constants[45], 0, (byte) constants[113], 0, (byte) constants[81],
                           0, (byte) constants[51], 0, (byte) constants[28], 0, (byte) constants[72], 0, (byte) constants[30],
                           0, (byte) constants[101], 0, (byte) constants[51], 0, (byte) constants[17], 0, (byte) constants[78],
                           0, (byte) constants[28], 0, (byte) constants[99], 0, (byte) constants[6], 0, (byte) constants[32],
                           0, (byte) constants[114], 0, (byte) constants[48], 0, (byte) constants[62], 0, (byte) constants[80],
                           0, (byte) constants[74], 0, (byte) constants[116], 0, (byte) constants[93], 0, (byte) constants[88],
                           0, (byte) constants[14], 0, (byte) constants[62], 0, (byte) constants[70], 0, (byte) constants[70]})));
            }
         } catch (Exception e) {
            // Any other failure is ignored and the next attempt follows.
         }
      }

   }

   /**
    * Each value comes from string lengths, XOR and shifts; " ".length() is 1 and "   ".length() is
    * 3, and shifts bind tighter than XOR, so constants[10] is (0x2a ^ 0x2f) ^ (1 << 1) = 5 ^ 2 =
    * 7.
    */
   private static void initConstants() {
      // 124 slots; the byte arrays read indexes up to 117, and index 73 is the port.
      constants = new int[124];
      // Shifts nest right to left: 1 << 1 is 2, 1 << 2 is 4, 1 << 4 is 16.
      constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[1] = ((0x33 ^ 0xc) << (" ".length() << " ".length()) ^ 176 + 93 - 189 + 117)
            & ((0xa4 ^ 0xa1) << "   ".length() ^ (0xa2 ^ 0xb3) ^ -" ".length());
      constants[2] = " ".length();
      constants[3] = 0x92 ^ 0xa5;
      constants[4] = " ".length() << " ".length();
      constants[5] = "   ".length();
      constants[6] = (0x81 ^ 0x98) << " ".length();
      constants[7] = " ".length() << (" ".length() << " ".length());
      constants[8] = 92 + 63 - 100 + 106 ^ (0x2e ^ 7) << (" ".length() << " ".length());
      constants[9] = "   ".length() << " ".length();
      constants[10] = 0x2a ^ 0x2f ^ " ".length() << " ".length();
      constants[11] = (0x70 ^ 0x43) << " ".length();
      constants[12] = " ".length() << "   ".length();
      constants[13] = 0x50 ^ 0x61 ^ (0x42 ^ 0x45) << "   ".length();
      constants[14] = (0x71 ^ 0x68) << (" ".length() << " ".length());
      constants[15] = (0xad ^ 0xa8) << " ".length();
      constants[16] = (0x87 ^ 0xa4) << (" ".length() << " ".length()) ^ 116 + 129 - 130 + 20;
      constants[17] = 97 + 141 - 195 + 134 ^ (0x87 ^ 0xc6) << " ".length();
      constants[18] = "   ".length() << (" ".length() << " ".length());
      constants[19] = 0xc9 ^ 0xc4;
      constants[20] = ("   ".length() << "   ".length() ^ "   ".length()) << " ".length();
      constants[21] = ("   ".length() << " ".length() ^ " ".length()) << " ".length();
      constants[22] = 108 + 69 - 67 + 21 ^ (0x5f ^ 0x7c) << (" ".length() << " ".length());
      constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[24] = 0xb ^ 0x58;
      constants[25] = 0xe0 ^ 0xa9;
      constants[26] = 0xe ^ 0x45;
      constants[27] = 0xc6 ^ 0xb1;
      constants[28] = (0xa1 ^ 0xa4) << (" ".length() << (" ".length() << " ".length()));
      constants[29] = ((0x7f ^ 0x3e) << " ".length() ^ 21 + 25 - -72 + 63) << " ".length();
      constants[30] = (0x68 ^ 0x37 ^ (0x2c ^ 0x19) << " ".length()) << " ".length();
      constants[31] = (0x53 ^ 0x12) << " ".length() ^ 140 + 123 - 219 + 103;
      constants[32] = (0x29 ^ 0x3c) << (" ".length() << " ".length());
      constants[33] = (0xf6 ^ 0xc3 ^ (0x31 ^ 0x3e) << (" ".length() << " ".length())) << " ".length();
      constants[34] = 0xb8 ^ 0x93 ^ (0xc5 ^ 0xc2) << "   ".length();
      constants[35] = (0x50 ^ 0x2d) << " ".length() ^ 64 + 95 - 153 + 183;
      constants[36] = ("   ".length() ^ "   ".length() << " ".length()) << (" ".length() << " ".length());
      constants[37] = 0x20 ^ 0x35;
      constants[38] = ((0xb5 ^ 0x8c) << " ".length() ^ (0x6c ^ 0x15)) << " ".length();
      constants[39] = " ".length() << (0xc ^ 9) ^ (0x8b ^ 0xbc);
      constants[40] = "   ".length() << "   ".length();
      constants[41] = 8 ^ 0x11;
      constants[42] = (0xb4 ^ 0xaf) << (" ".length() << " ".length());
      constants[43] = (3 ^ 0xe) << " ".length();
      constants[44] = 85 + 124 - 207 + 183 ^ (0xe0 ^ 0xb1) << " ".length();
      constants[45] = ((0x67 ^ 0x30) << " ".length() ^ 34 + 153 - 56 + 48) << (" ".length() << " ".length());
      constants[46] = (109 + 14 - -8 + 66 ^ (0xdd ^ 0xbc) << " ".length()) << (" ".length() << " ".length());
      constants[47] = 137 + 120 - 95 + 19 ^ (0x27 ^ 0x32) << "   ".length();
      constants[48] = 0x2b ^ 0x46;
      constants[49] = ((0xda ^ 0x91) << " ".length() ^ 6 + 9 - -94 + 44) << " ".length();
      constants[50] = (0x2a ^ 0x27) << "   ".length() ^ (0x43 ^ 0x34);
      constants[51] = (0xdf ^ 0x82 ^ (4 ^ 1) << (" ".length() << (" ".length() << " ".length())))
            << (" ".length() << " ".length());
      constants[52] = " ".length() << ((0x13 ^ 0x5a) << " ".length() ^ 77 + 93 - 167 + 148);
      constants[53] = 0x97 ^ 0xb6;
      constants[54] = (" ".length() ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[55] = 0x66 ^ 9 ^ (0xa7 ^ 0xb4) << (" ".length() << " ".length());
      constants[56] = 173 + 206 - 221 + 95 ^ (0x3e ^ 0x77) << " ".length();
      constants[57] = ((0x99 ^ 0xc2) << " ".length() ^ 112 + 146 - 219 + 152) << (" ".length() << " ".length());
      constants[58] = 0xd ^ 0x20 ^ " ".length() << "   ".length();
      constants[59] = 0x41 ^ 0x2a;
      constants[60] = ((0x24 ^ 0x39) << (" ".length() << " ".length()) ^ (0xc8 ^ 0xaf)) << " ".length();
      constants[61] = 166 + 59 - 53 + 19 ^ (0x9b ^ 0x88) << "   ".length();
      constants[62] = (0x46 ^ 0x4f) << (" ".length() << " ".length()) ^ (0xc9 ^ 0x8a);
      constants[63] = (0x21 ^ 0x32 ^ (0x5f ^ 0x54) << " ".length()) << "   ".length();
      constants[64] = 0x3e ^ 0x17;
      constants[65] = (0x4a ^ 0x4d) << "   ".length();
      constants[66] = (0x4f ^ 0x5a) << " ".length();
      constants[67] = 0xaa ^ 0x81;
      constants[68] = (0x61 ^ 0x6a) << (" ".length() << " ".length());
      constants[69] = 0x40 ^ 0x6d;
      constants[70] = " ".length() << ("   ".length() << " ".length()) ^ (0x57 ^ 0x2a);
      constants[71] = (0xaf ^ 0xb8) << " ".length();
      constants[72] = 0x97 ^ 0xb8;
      // Addition binds tighter than shift, so the four-term sum is computed first and the whole
      // result is then shifted left by one.
      constants[73] = (136 + 108 - 76 + 145 << " ".length()) + (283 + 293 - 262 + 27 << " ".length())
            - (188 + 124 - 285 + 218 << (" ".length() << " ".length())) + (289 + 104 - -1287 + 1325) << " ".length();
      constants[74] = ((0x9d ^ 0x92) << " ".length() ^ (0xaf ^ 0x80)) << " ".length();
      constants[75] = (0x96 ^ 0x9f) << "   ".length();
      constants[76] = 0x6f ^ 0x26 ^ (0x26 ^ 0x3b) << " ".length();
      constants[77] = 0xd ^ 0x40;
      constants[78] = 0xf8 ^ 0xa1 ^ (0x5f ^ 0x54) << (" ".length() << " ".length());
      constants[79] = (0xee ^ 0xc3) << " ".length();
      constants[80] = 0x35 ^ 0x64;
      constants[81] = 0x15 ^ 0x5a;
      constants[82] = 0xb5 ^ 0x84;
      constants[83] = 0x36 ^ 0x57;
      constants[84] = (0xee ^ 0xc3) << " ".length() ^ (0x7d ^ 0x1e);
      constants[85] = (0xb5 ^ 0xb8) << "   ".length();
      constants[86] = (0xac ^ 0xa5 ^ (0xd3 ^ 0xc2) << " ".length()) << " ".length();
      constants[87] = 0x79 ^ 0;
      constants[88] = (0xb6 ^ 0x91) << " ".length();
      constants[89] = (0x44 ^ 0x61) << (" ".length() << " ".length()) ^ 88 + 16 - 7 + 96;
      constants[90] = 73 + 25 - -46 + 101 ^ "   ".length() << ("   ".length() << " ".length());
      constants[91] = 0xe ^ 0x6d;
      constants[92] = (243 + 221 - 274 + 63 ^ (0x5f ^ 0x6e) << (" ".length() << " ".length())) << " ".length();
      constants[93] = 0x14 ^ 0x71;
      constants[94] = 0x5b ^ 0x18;
      constants[95] = (0x3d ^ 0x30) << "   ".length() ^ (0x14 ^ 0xd);
      constants[96] = 0x14 ^ 0x55;
      constants[97] = (0x31 ^ 0x3e) << "   ".length();
      constants[98] = (0x2a ^ 0xb ^ (0xf ^ 0x1a) << " ".length()) << "   ".length();
      constants[99] = (0x51 ^ 0x6a) << (" ".length() << " ".length()) ^ 7 + 121 - 54 + 59;
      constants[100] = 0xfa ^ 0xa3;
      constants[101] = 0xab ^ 0xc6 ^ (0x13 ^ 0xe) << " ".length();
      constants[102] = (0xe ^ 0x33) << " ".length();
      constants[103] = (0x2e ^ 0xf) << " ".length();
      constants[104] = ((0x19 ^ 0x5c) << " ".length() ^ 55 + 18 - -4 + 100) << " ".length();
      constants[105] = (0xb0 ^ 0xad) << " ".length();
      constants[106] = 0x31 ^ 0xa;
      constants[107] = ((0x98 ^ 0xc7) << " ".length() ^ 36 + 150 - 173 + 164) << (" ".length() << " ".length());
      constants[108] = (0x95 ^ 0x9a ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
      constants[109] = 0x82 ^ 0xbd;
      constants[110] = " ".length() << ("   ".length() << " ".length());
      constants[111] = ((0xa ^ 0x1b) << (" ".length() << " ".length()) ^ (0xdd ^ 0x88))
            << (" ".length() << " ".length());
      constants[112] = 0xd3 ^ 0x96;
      constants[113] = (0x73 ^ 0x3a ^ (0xbf ^ 0x8a) << " ".length()) << " ".length();
      constants[114] = (0xe4 ^ 0xc1) << " ".length();
      constants[115] = (0x8c ^ 0xbd ^ (0x4f ^ 0x5e) << " ".length()) << (" ".length() << " ".length());
      constants[116] = (0x1b ^ 0x32) << " ".length();
      constants[117] = (0x6d ^ 4 ^ (0xba ^ 0x8d) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
      constants[118] = 0x17 ^ 0x4c;
      constants[119] = ((0xc7 ^ 0x98) << " ".length() ^ 93 + 42 - 84 + 118) << (" ".length() << " ".length());
      constants[120] = 0x16 ^ 0x4b;
      constants[121] = (5 ^ 0x2a) << " ".length();
      constants[122] = 0x31 ^ 0x6e;
      constants[123] = "   ".length() << (0xb1 ^ 0xb4);
   }

   /**
    * Resets all static state; a running loop stops at its next check of running, and cinitclone
    * must be called before the constants or the message list are used again.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      messages = null;
      clientIdSent = false;
      constants = null;
   }
}
