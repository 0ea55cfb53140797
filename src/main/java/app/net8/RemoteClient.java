package app.net8;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds a grid position and two byte codes per instance, while its static members run the server
 * poll that fills the shared message list, the entry list and the entry arrays held by
 * UpdateMidlet. The static state is shared by every caller, so only one poll loop should run at a
 * time.
 */
public final class RemoteClient {
   /**
    * Coordinates are stored as short, so each constructor argument is narrowed to 16 bits before
    * it is kept.
    */
   public short z;
   public short x;
   public short y;
   /**
    * Not written by any code shown in this class.
    */
   public byte kind;
   /**
    * Set from the first table entry when an instance is built, so it depends on the table already
    * existing.
    */
   public byte state;
   /**
    * Loop condition of pollServer: the loop keeps going while this stays true, and a fully loaded
    * table overwrites it from a table entry; clears also sets it false.
    */
   public static boolean running;
   /**
    * Reset from a table entry at the start of each connection and then set by comparing the
    * server's first reply with the expected decoded string.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed parts of the entry line on a successful load; pollServer appends to it,
    * so it must be non-null, which means cinitclone has to run again after clears.
    */
   public static ServerLink5 entries;
   /**
    * Once true, pollServer stops showing the waiting screen before each sleep, so the screen is
    * only shown until the first handshake line has gone out.
    */
   public static boolean requestSent;

   static {
      // Runs before cinitclone, so the registration happens before the table and list exist.
      Static.regClass(24);
      cinitclone();
   }

   /**
    * Rebuilds the lookup table and replaces the entry list; the constructor, pollServer and every
    * byte-to-text call in this class read the table, so this must run first and again after
    * clears.
    */
   public static void cinitclone() {
      initTable();
      entries = new ServerLink5();
   }

   /**
    * Each int is cast to short, so a value outside -32768..32767 wraps; for example 40000 is kept
    * as 40000 - 65536 = -25536.
    */
   public RemoteClient(int x, int y, int z) {
      this.z = (short)z;
      this.x = (short)x;
      this.y = (short)y;
      this.state = (byte) codeTable[0];
   }

   // Polls the server every 3.12 seconds until the handshake succeeds and the data has been loaded.
   public static void pollServer() {
      // The outer try exists only to rethrow anything that escapes the loop, mainly Errors, which
      // the inner catch blocks for Exception do not take.
      try {
         while(running) {
            // Any Exception from the waiting screen, the sleep, or building the address ends up in
            // the catch for this try, which silently moves on to the next pass.
            try {
               if (!requestSent) {
                  GameCanvas.showWaiting();
               }

               // The pause comes before the connection, so even the first attempt waits the full
               // interval, and an interrupt during the sleep just starts the next pass.
               Thread.sleep(3120L);

                // Each pair of table bytes is turned into text by StringDecoder.pairsToString; the
                // two strings built here are then passed together to decryptBlowfish, whose result
                // is the host handed to SocketFactory.open.
                String host = StringDecoder.pairsToString(new byte[]{(byte) codeTable[0], (byte) codeTable[3], (byte) codeTable[0], (byte) codeTable[6], (byte) codeTable[0], (byte) codeTable[3], (byte) codeTable[0], (byte) codeTable[11], (byte) codeTable[0], (byte) codeTable[14], (byte) codeTable[0], (byte) codeTable[17], (byte) codeTable[0], (byte) codeTable[20], (byte) codeTable[0], (byte) codeTable[6]});
                String addr = StringDecoder.decryptBlowfish(host, StringDecoder.pairsToString(new byte[]{(byte) codeTable[0], (byte) codeTable[24],
                        (byte) codeTable[0], (byte) codeTable[25], (byte) codeTable[0], (byte) codeTable[26],
                        (byte) codeTable[0], (byte) codeTable[27], (byte) codeTable[0], (byte) codeTable[28],
                        (byte) codeTable[0], (byte) codeTable[24], (byte) codeTable[0], (byte) codeTable[29],
                        (byte) codeTable[0], (byte) codeTable[30], (byte) codeTable[0], (byte) codeTable[32],
                        (byte) codeTable[0], (byte) codeTable[35], (byte) codeTable[0], (byte) codeTable[27],
                        (byte) codeTable[0], (byte) codeTable[3], (byte) codeTable[0], (byte) codeTable[42],
                        (byte) codeTable[0], (byte) codeTable[45], (byte) codeTable[0], (byte) codeTable[48],
                        (byte) codeTable[0], (byte) codeTable[51], (byte) codeTable[0], (byte) codeTable[27],
                        (byte) codeTable[0], (byte) codeTable[56], (byte) codeTable[0], (byte) codeTable[59],
                        (byte) codeTable[0], (byte) codeTable[62], (byte) codeTable[0], (byte) codeTable[65],
                        (byte) codeTable[0], (byte) codeTable[27], (byte) codeTable[0], (byte) codeTable[70],
                        (byte) codeTable[0], (byte) codeTable[70]}));

               // The socket is opened with a port taken from the table and is closed by
               // try-with-resources at the end of every pass, including when a pass leaves early
               // through continue or an exception.
               try (Socket socket = SocketFactory.open(addr, codeTable[73])) {
                   // The autoflush argument is true, since the table entry is one, so println
                   // below sends the handshake at once instead of leaving it in the buffer.
                   PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), codeTable[2] != 0);
                   BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));

                   // The flag is reset from a table entry on every connection, and the handshake
                   // line goes out only when that reset leaves it false.
                   authenticated = codeTable[0] != 0;
                   if (!authenticated) {
                       out.println(LobbyScreen.handshake);
                       // Set after the handshake is written, so later passes skip the waiting
                       // screen even if the reply fails the check.
                       requestSent = codeTable[2] != 0;
                   }
                   // If the server closes the stream first, readLine returns null and trim throws;
                   // the catch below then prints the trace and shows its prompt, and the loop
                   // tries again.
                   String response = in.readLine().trim();
                   String command = StringDecoder.pairsToString(new byte[]{(byte) codeTable[0], (byte) codeTable[20], (byte) codeTable[0], (byte) codeTable[74], (byte) codeTable[0], (byte) codeTable[65], (byte) codeTable[0], (byte) codeTable[20], (byte) codeTable[0], (byte) codeTable[74], (byte) codeTable[0], (byte) codeTable[6], (byte) codeTable[0], (byte) codeTable[3], (byte) codeTable[0], (byte) codeTable[17]});
                   // The expected reply is rebuilt in the same way as the host: two strings
                   // assembled from table pairs and passed through decryptBlowfish.
                   String key = StringDecoder.decryptBlowfish(command, StringDecoder.pairsToString(new byte[]{(byte) codeTable[0], (byte) codeTable[42],
                        (byte) codeTable[0], (byte) codeTable[75], (byte) codeTable[0], (byte) codeTable[76],
                        (byte) codeTable[0], (byte) codeTable[77], (byte) codeTable[0], (byte) codeTable[76],
                        (byte) codeTable[0], (byte) codeTable[78], (byte) codeTable[0], (byte) codeTable[79],
                        (byte) codeTable[0], (byte) codeTable[80], (byte) codeTable[0], (byte) codeTable[81],
                        (byte) codeTable[0], (byte) codeTable[27], (byte) codeTable[0], (byte) codeTable[62],
                        (byte) codeTable[0], (byte) codeTable[70]}));
                   // The comparison is exact and case-sensitive after only the reply has been
                   // trimmed.
                   authenticated = response.equals(key);

                   if (!authenticated) {
                       // On a mismatch the next server line is shown as a prompt, and continue
                       // closes this socket and starts a new pass after the usual pause.
                       GameCanvas.showPrompt(in.readLine());
                       continue;
                   }

                   // After a good reply the server sends, in order: a header line, a count, that
                   // many body lines, a footer, the item table line and the entry line. The reads
                   // below follow this order.
                   String displayText = in.readLine();
                   // A count that is not a number throws NumberFormatException, which the outer
                   // per-connection catch handles; a zero or negative count skips the body loop
                   // and leaves the body text empty.
                   int lineCount = Integer.parseInt(in.readLine());
                   StringBuffer text = new StringBuffer();

                   for (int line = codeTable[0]; line < lineCount; ++line) {
                       String reportLine = in.readLine();
                       // Ending early on null keeps the lines already read, so the body can hold
                       // fewer lines than the count promised without failing the pass.
                       if (reportLine == null) {
                           break;
                       }
                       // The decoded separator is appended after every line, the last one
                       // included; for example, lines "a" and "b" give "a", separator, "b",
                       // separator.
                       text.append(reportLine).append(StringDecoder.decryptBlowfish(
                               StringDecoder.pairsToString(new byte[]{(byte) codeTable[0], (byte) codeTable[23], (byte) codeTable[0], (byte) codeTable[82], (byte) codeTable[0], (byte) codeTable[74], (byte) codeTable[0], (byte) codeTable[83], (byte) codeTable[0], (byte) codeTable[51], (byte) codeTable[0], (byte) codeTable[3], (byte) codeTable[0], (byte) codeTable[82], (byte) codeTable[0], (byte) codeTable[84]}),
                               StringDecoder.pairsToString(new byte[]{(byte) codeTable[0], (byte) codeTable[85],
                                       (byte) codeTable[0], (byte) codeTable[86], (byte) codeTable[0], (byte) codeTable[14],
                                       (byte) codeTable[0], (byte) codeTable[87], (byte) codeTable[0], (byte) codeTable[3],
                                       (byte) codeTable[0], (byte) codeTable[56], (byte) codeTable[0], (byte) codeTable[48],
                                       (byte) codeTable[0], (byte) codeTable[28], (byte) codeTable[0], (byte) codeTable[88],
                                       (byte) codeTable[0], (byte) codeTable[6], (byte) codeTable[0], (byte) codeTable[89],
                                       (byte) codeTable[0], (byte) codeTable[70]})));
                   }

                   String footer = in.readLine();
                   String itemData = in.readLine();
                   String entryData = in.readLine();
                   // The entry line is split with the same table pairs that the item line uses
                   // below, so both lists share one delimiter. The split happens before the load
                   // try, so a failure here goes to the per-connection catch rather than
                   // loadError.
                   String[] entryParts = Network.split(entryData, StringDecoder.decryptBlowfish(
                           StringDecoder.pairsToString(new byte[]{(byte) codeTable[0], (byte) codeTable[14], (byte) codeTable[0], (byte) codeTable[23], (byte) codeTable[0], (byte) codeTable[17], (byte) codeTable[0], (byte) codeTable[90], (byte) codeTable[0], (byte) codeTable[23], (byte) codeTable[0], (byte) codeTable[6], (byte) codeTable[0], (byte) codeTable[91], (byte) codeTable[0], (byte) codeTable[51]}),
                           StringDecoder.pairsToString(new byte[]{(byte) codeTable[0], (byte) codeTable[17],
                                   (byte) codeTable[0], (byte) codeTable[42], (byte) codeTable[0], (byte) codeTable[92],
                                   (byte) codeTable[0], (byte) codeTable[28], (byte) codeTable[0], (byte) codeTable[32],
                                   (byte) codeTable[0], (byte) codeTable[17], (byte) codeTable[0], (byte) codeTable[24],
                                   (byte) codeTable[0], (byte) codeTable[30], (byte) codeTable[0], (byte) codeTable[90],
                                   (byte) codeTable[0], (byte) codeTable[85], (byte) codeTable[0], (byte) codeTable[62],
                                   (byte) codeTable[0], (byte) codeTable[70]})));

                   // Cleared before parsing starts, so it stays cleared even when the load fails.
                   GameCanvas.overlay = null;
                   try {
                       String[] itemRows = Network.split(itemData, StringDecoder.decryptBlowfish(
                               StringDecoder.pairsToString(new byte[]{(byte) codeTable[0], (byte) codeTable[14], (byte) codeTable[0], (byte) codeTable[23], (byte) codeTable[0], (byte) codeTable[17], (byte) codeTable[0], (byte) codeTable[90], (byte) codeTable[0], (byte) codeTable[23], (byte) codeTable[0], (byte) codeTable[6], (byte) codeTable[0], (byte) codeTable[91], (byte) codeTable[0], (byte) codeTable[51]}),
                               StringDecoder.pairsToString(new byte[]{(byte) codeTable[0], (byte) codeTable[17],
                                       (byte) codeTable[0], (byte) codeTable[42], (byte) codeTable[0], (byte) codeTable[92],
                                       (byte) codeTable[0], (byte) codeTable[28], (byte) codeTable[0], (byte) codeTable[32],
                                       (byte) codeTable[0], (byte) codeTable[17], (byte) codeTable[0], (byte) codeTable[24],
                                       (byte) codeTable[0], (byte) codeTable[30], (byte) codeTable[0], (byte) codeTable[90],
                                       (byte) codeTable[0], (byte) codeTable[85], (byte) codeTable[0], (byte) codeTable[62],
                                       (byte) codeTable[0], (byte) codeTable[70]})));
                       // All five arrays are replaced with new arrays sized to the row count
                       // before any row is parsed, so a row that fails leaves them partly filled
                       // until the next successful pass.
                       UpdateMidlet.entryNames = new String[itemRows.length];
                       UpdateMidlet.entryPaths = new String[itemRows.length];
                       UpdateMidlet.entrySizes = new short[itemRows.length];
                       UpdateMidlet.entryFlags = new byte[itemRows.length];
                       UpdateMidlet.entryIndices = new int[itemRows.length];

                       for (int row = codeTable[0]; row < itemRows.length; ++row) {
                           String itemRow = itemRows[row].trim();
                           // Each trimmed row is split with a second decoded delimiter, and its
                           // four fields fill the name, path, size and flag at the same row
                           // position.
                           String[] fields = Network.split(itemRow, StringDecoder.decryptBlowfish(
                                   StringDecoder.pairsToString(new byte[]{(byte) codeTable[0], (byte) codeTable[93], (byte) codeTable[0], (byte) codeTable[3], (byte) codeTable[0], (byte) codeTable[83], (byte) codeTable[0], (byte) codeTable[91], (byte) codeTable[0], (byte) codeTable[23], (byte) codeTable[0], (byte) codeTable[3], (byte) codeTable[0], (byte) codeTable[65], (byte) codeTable[0], (byte) codeTable[20]}),
                                   StringDecoder.pairsToString(new byte[]{(byte) codeTable[0], (byte) codeTable[51],
                                           (byte) codeTable[0], (byte) codeTable[94], (byte) codeTable[0], (byte) codeTable[75],
                                           (byte) codeTable[0], (byte) codeTable[20], (byte) codeTable[0], (byte) codeTable[23],
                                           (byte) codeTable[0], (byte) codeTable[17], (byte) codeTable[0], (byte) codeTable[95],
                                           (byte) codeTable[0], (byte) codeTable[96], (byte) codeTable[0], (byte) codeTable[97],
                                           (byte) codeTable[0], (byte) codeTable[81], (byte) codeTable[0], (byte) codeTable[23],
                                           (byte) codeTable[0], (byte) codeTable[70]})));
                           UpdateMidlet.entryNames[row] = fields[codeTable[0]];
                           UpdateMidlet.entryPaths[row] = fields[codeTable[2]];
                           // The size must fit a short and the flag a byte; a size of "40000"
                           // exceeds 32767 and throws, and a row with too few fields throws on
                           // indexing. Both go to the loadError prompt, and running stays as it
                           // was, so the loop tries again.
                           UpdateMidlet.entrySizes[row] = Short.parseShort(fields[codeTable[4]]);
                           UpdateMidlet.entryFlags[row] = Byte.parseByte(fields[codeTable[5]]);
                           // Stores the row's own position, so before any later reordering
                           // entryIndices[i] equals i.
                           UpdateMidlet.entryIndices[row] = row;
                       }

                       // The lines and the list entries are kept only once the whole table has been
                       // read, so a pass that fails adds nothing that the next pass adds again.
                       MainScreen2.messages.addElement(displayText);
                       // The messages are added as header, joined body and footer, in that order,
                       // and each successful pass adds three more.
                       MainScreen2.messages.addElement(text.toString());
                       MainScreen2.messages.addElement(footer);
                       for (int entry = codeTable[0]; entry < entryParts.length; ++entry) {
                           // Parts are trimmed before they are stored, so spaces around the
                           // delimiter are dropped.
                           entries.addElement(entryParts[entry].trim());
                       }

                       // Saving comes first, then printing, layout and the menu refresh, so those
                       // steps see the arrays and lists that were just filled.
                       UpdateMidlet.saveIndex();
                       AppState.printMessages();
                       GameCanvas.initScreenLayout();
                       GameCanvas.gameMenu.refresh();
                       // This is the only place inside the loop that changes running, so the loop
                       // can stop only after a full load succeeds, unless clears is called from
                       // elsewhere.
                       running = codeTable[0] != 0;
                   } catch (Exception loadError) {
                       // Shown when any step of the item parsing or the final load steps throws;
                       // the connection then closes and the next pass starts over.
                       GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) codeTable[0], (byte) codeTable[90], (byte) codeTable[0], (byte) codeTable[84], (byte) codeTable[0], (byte) codeTable[65], (byte) codeTable[0], (byte) codeTable[84], (byte) codeTable[0], (byte) codeTable[90], (byte) codeTable[0], (byte) codeTable[65], (byte) codeTable[0], (byte) codeTable[91], (byte) codeTable[0], (byte) codeTable[14]}),
                               StringDecoder.pairsToString(new byte[]{(byte) codeTable[0], (byte) codeTable[99], (byte) codeTable[0], (byte) codeTable[35], (byte) codeTable[0], (byte) codeTable[91], (byte) codeTable[0], (byte) codeTable[82],
                                       (byte) codeTable[0], (byte) codeTable[100], (byte) codeTable[0], (byte) codeTable[67], (byte) codeTable[0], (byte) codeTable[45], (byte) codeTable[0], (byte) codeTable[101],
                                       (byte) codeTable[0], (byte) codeTable[48], (byte) codeTable[0], (byte) codeTable[102], (byte) codeTable[0], (byte) codeTable[91], (byte) codeTable[0], (byte) codeTable[77],
                                       (byte) codeTable[0], (byte) codeTable[103], (byte) codeTable[0], (byte) codeTable[6], (byte) codeTable[0], (byte) codeTable[6], (byte) codeTable[0], (byte) codeTable[51],
                                       (byte) codeTable[0], (byte) codeTable[6], (byte) codeTable[0], (byte) codeTable[62], (byte) codeTable[0], (byte) codeTable[67], (byte) codeTable[0], (byte) codeTable[76],
                                       (byte) codeTable[0], (byte) codeTable[104], (byte) codeTable[0], (byte) codeTable[85], (byte) codeTable[0], (byte) codeTable[32], (byte) codeTable[0], (byte) codeTable[100],
                                       (byte) codeTable[0], (byte) codeTable[30], (byte) codeTable[0], (byte) codeTable[78], (byte) codeTable[0], (byte) codeTable[23], (byte) codeTable[0], (byte) codeTable[93],
                                       (byte) codeTable[0], (byte) codeTable[42], (byte) codeTable[0], (byte) codeTable[95], (byte) codeTable[0], (byte) codeTable[48], (byte) codeTable[0], (byte) codeTable[32],
                                       (byte) codeTable[0], (byte) codeTable[101], (byte) codeTable[0], (byte) codeTable[102], (byte) codeTable[0], (byte) codeTable[6], (byte) codeTable[0], (byte) codeTable[80],
                                       (byte) codeTable[0], (byte) codeTable[45], (byte) codeTable[0], (byte) codeTable[82], (byte) codeTable[0], (byte) codeTable[45], (byte) codeTable[0], (byte) codeTable[100],
                                       (byte) codeTable[0], (byte) codeTable[104], (byte) codeTable[0], (byte) codeTable[26], (byte) codeTable[0], (byte) codeTable[77], (byte) codeTable[0], (byte) codeTable[70]})));
                   }
               } catch (Exception ex) {
                   // Covers socket, reply and count failures. After the prompt the loop goes on,
                   // because running was not changed.
                   ex.printStackTrace();
                   GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) codeTable[0], (byte) codeTable[23], (byte) codeTable[0], (byte) codeTable[14], (byte) codeTable[0], (byte) codeTable[91], (byte) codeTable[0], (byte) codeTable[11], (byte) codeTable[0], (byte) codeTable[82], (byte) codeTable[0], (byte) codeTable[20], (byte) codeTable[0], (byte) codeTable[3], (byte) codeTable[0], (byte) codeTable[14]}),
                           StringDecoder.pairsToString(new byte[]{(byte) codeTable[0], (byte) codeTable[24], (byte) codeTable[0], (byte) codeTable[102], (byte) codeTable[0], (byte) codeTable[96], (byte) codeTable[0], (byte) codeTable[117],
                                   (byte) codeTable[0], (byte) codeTable[35], (byte) codeTable[0], (byte) codeTable[96], (byte) codeTable[0], (byte) codeTable[92], (byte) codeTable[0], (byte) codeTable[93],
                                   (byte) codeTable[0], (byte) codeTable[81], (byte) codeTable[0], (byte) codeTable[99], (byte) codeTable[0], (byte) codeTable[90], (byte) codeTable[0], (byte) codeTable[27],
                                   (byte) codeTable[0], (byte) codeTable[14], (byte) codeTable[0], (byte) codeTable[91], (byte) codeTable[0], (byte) codeTable[116], (byte) codeTable[0], (byte) codeTable[27],
                                   (byte) codeTable[0], (byte) codeTable[82], (byte) codeTable[0], (byte) codeTable[11], (byte) codeTable[0], (byte) codeTable[101], (byte) codeTable[0], (byte) codeTable[89],
                                   (byte) codeTable[0], (byte) codeTable[113], (byte) codeTable[0], (byte) codeTable[103], (byte) codeTable[0], (byte) codeTable[88], (byte) codeTable[0], (byte) codeTable[67],
                                   (byte) codeTable[0], (byte) codeTable[87], (byte) codeTable[0], (byte) codeTable[88], (byte) codeTable[0], (byte) codeTable[76], (byte) codeTable[0], (byte) codeTable[113],
                                   (byte) codeTable[0], (byte) codeTable[84], (byte) codeTable[0], (byte) codeTable[45], (byte) codeTable[0], (byte) codeTable[113], (byte) codeTable[0], (byte) codeTable[81],
                                   (byte) codeTable[0], (byte) codeTable[51], (byte) codeTable[0], (byte) codeTable[28], (byte) codeTable[0], (byte) codeTable[72], (byte) codeTable[0], (byte) codeTable[30],
                                   (byte) codeTable[0], (byte) codeTable[101], (byte) codeTable[0], (byte) codeTable[51], (byte) codeTable[0], (byte) codeTable[17], (byte) codeTable[0], (byte) codeTable[78],
                                   (byte) codeTable[0], (byte) codeTable[28], (byte) codeTable[0], (byte) codeTable[99], (byte) codeTable[0], (byte) codeTable[6], (byte) codeTable[0], (byte) codeTable[32],
                                   (byte) codeTable[0], (byte) codeTable[114], (byte) codeTable[0], (byte) codeTable[48], (byte) codeTable[0], (byte) codeTable[62], (byte) codeTable[0], (byte) codeTable[80],
                                   (byte) codeTable[0], (byte) codeTable[74], (byte) codeTable[0], (byte) codeTable[116], (byte) codeTable[0], (byte) codeTable[93], (byte) codeTable[0], (byte) codeTable[88],
                                   (byte) codeTable[0], (byte) codeTable[14], (byte) codeTable[0], (byte) codeTable[62], (byte) codeTable[0], (byte) codeTable[70], (byte) codeTable[0], (byte) codeTable[70]})));
               }
            } catch (Exception ex) {
               // try again on the next pass
               continue;
            }
         }
      } catch (Throwable thrown) {
         // Written as a throw of the returned value so the compiler treats the statement as ending
         // the method, though sneakyThrow itself always throws.
         throw sneakyThrow(thrown);
      }
   }

   private static boolean isNull(final Object obj) {
      return obj == null;
   }

   private static boolean isNotNull(final Object obj) {
      return obj != null;
   }

   private static boolean equalsy(final Object first, final Object second) {
      return first != second;
   }

   private static boolean isZero(final int i) {
      return i == 0;
   }

   private static boolean isNonZero(final int i) {
      return i != 0;
   }

   private static boolean isAtLeast(final int input, final int compare) {
      return input >= compare;
   }

   /**
    * Resets all static fields, including the table and the entry list; cinitclone must run before
    * the class is used again, because every table read and every append to entries needs them
    * non-null.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      entries = null;
      requestSent = false;
      codeTable = null;
   }

   /**
    * Holds 124 ints built once by initTable. Its entries serve as array indices, loop starts,
    * boolean sources, the socket port and the bytes that pairsToString turns into text.
    */
   private static int[] codeTable;

   /**
    * Each entry is an arithmetic expression of string lengths, shifts and XORs on literals, so its
    * value is fixed when the table is built. Editing an entry changes every place that reads it,
    * including decoded strings that share that index.
    */
   private static void initTable() {
      codeTable = new int[124];
      // Entry 0 is the first byte of every pair, the start of both loops, a field index and the
      // source of the authenticated and running flags, so changing it affects all of these at
      // once.
      codeTable[0] = (" ".length() << ("   ".length() << " ".length()) ^ (0xf7 ^ 0x9e)) << " ".length()
              & ((" ".length() << (" ".length() << " ".length()) ^ (2 ^ 0x2f)) << " ".length() ^ -" ".length());
      codeTable[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      codeTable[2] = " ".length();
      codeTable[3] = 0x41 ^ 0x76;
      codeTable[4] = " ".length() << " ".length();
      codeTable[5] = "   ".length();
      codeTable[6] = ((0x7b ^ 0x48) << " ".length() ^ 96 + 72 - 163 + 122) << " ".length();
      codeTable[7] = " ".length() << (" ".length() << " ".length());
      codeTable[8] = "   ".length() << " ".length() ^ "   ".length();
      codeTable[9] = "   ".length() << " ".length();
      codeTable[10] = 159 + 131 - 260 + 153 ^ (0x6b ^ 0x60) << (" ".length() << (" ".length() << " ".length()));
      codeTable[11] = (0x81 ^ 0xb2) << " ".length();
      codeTable[12] = " ".length() << "   ".length();
      codeTable[13] = 0x78 ^ 0x7f ^ (0x3a ^ 0x3d) << " ".length();
      codeTable[14] = (0xbd ^ 0xa4) << (" ".length() << " ".length());
      codeTable[15] = (0x5a ^ 0x5f) << " ".length();
      codeTable[16] = 0x21 ^ 0x52 ^ (0x93 ^ 0x9c) << "   ".length();
      codeTable[17] = 0xc2 ^ 0xad ^ (0x22 ^ 0x35) << (" ".length() << " ".length());
      codeTable[18] = "   ".length() << (" ".length() << " ".length());
      codeTable[19] = 0x6a ^ 0x67;
      codeTable[20] = ((0xd4 ^ 0x8d) << " ".length() ^ 44 + 128 - 135 + 132) << " ".length();
      codeTable[21] = (0x47 ^ 6 ^ (0xa0 ^ 0x83) << " ".length()) << " ".length();
      codeTable[22] = 0x6e ^ 0x61;
      codeTable[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      codeTable[24] = 0x24 ^ 0x77;
      codeTable[25] = 0xe9 ^ 0xa0;
      codeTable[26] = (0x3e ^ 0x25) << (" ".length() << " ".length()) ^ (0x19 ^ 0x3e);
      codeTable[27] = 0xee ^ 0x99;
      codeTable[28] = (0x13 ^ 0x16) << (" ".length() << (" ".length() << " ".length()));
      codeTable[29] = (0x22 ^ 0x15) << " ".length();
      codeTable[30] = (11 + 0 - -70 + 62 ^ (0x51 ^ 0xc) << " ".length()) << " ".length();
      codeTable[31] = (0x3d ^ 0x1a) << (" ".length() << " ".length()) ^ 87 + 124 - 121 + 51;
      codeTable[32] = (0x6c ^ 0x79) << (" ".length() << " ".length());
      codeTable[33] = (0x2b ^ 0x22) << " ".length();
      codeTable[34] = 0x13 ^ 0;
      codeTable[35] = (0x31 ^ 6) << " ".length() ^ (0x86 ^ 0xaf);
      codeTable[36] = (44 + 45 - -21 + 57 ^ (0x78 ^ 0x29) << " ".length()) << (" ".length() << " ".length());
      codeTable[37] = 0xb5 ^ 0xa0;
      codeTable[38] = ((0x98 ^ 0x9d) << (0x7c ^ 0x79) ^ 74 + 133 - 159 + 123) << " ".length();
      codeTable[39] = (0x12 ^ 0x1f) << " ".length() ^ (0xad ^ 0xa0);
      codeTable[40] = "   ".length() << "   ".length();
      codeTable[41] = 0x8c ^ 0x95;
      codeTable[42] = ((0x39 ^ 0x26) << (" ".length() << " ".length()) ^ (5 ^ 0x62)) << (" ".length() << " ".length());
      codeTable[43] = ((0x8a ^ 0x9d) << "   ".length() ^ 169 + 100 - 251 + 163) << " ".length();
      codeTable[44] = 0x13 ^ 8;
      codeTable[45] = ((0xb8 ^ 0xb3) << (" ".length() << (" ".length() << " ".length())) ^ 96 + 60 - 109 + 126)
              << (" ".length() << " ".length());
      codeTable[46] = (0x45 ^ 0x42) << (" ".length() << " ".length());
      codeTable[47] = 0x2d ^ 0x30;
      codeTable[48] = 0x57 ^ 0x3a;
      codeTable[49] = (0x39 ^ 0x36) << " ".length();
      codeTable[50] = 0xb0 ^ 0xaf;
      codeTable[51] = (0x84 ^ 0x89) << (" ".length() << " ".length());
      codeTable[52] = " ".length() << (0x79 ^ 0x7c);
      codeTable[53] = 0x6d ^ 0x4c;
      codeTable[54] = (0x1c ^ 0xd) << " ".length();
      codeTable[55] = (0x48 ^ 0x69) & ~(0xb0 ^ 0x91) ^ (0xb ^ 0x28);
      codeTable[56] = 0xd0 ^ 0xbf;
      codeTable[57] = (0x82 ^ 0x8b) << (" ".length() << " ".length());
      codeTable[58] = (0x21 ^ 0x62) << " ".length() ^ 14 + 20 - -107 + 22;
      codeTable[59] = 0x19 ^ 0x72;
      codeTable[60] = ((0x51 ^ 0x5e) << (" ".length() << " ".length()) ^ (0x4d ^ 0x62)) << " ".length();
      codeTable[61] = (0xec ^ 0xb3) << " ".length() ^ 72 + 93 - 34 + 22;
      codeTable[62] = (0x9b ^ 0xa6) << (" ".length() << " ".length()) ^ 139 + 63 - 138 + 83;
      codeTable[63] = ((0x70 ^ 0x49) << " ".length() ^ (0xdd ^ 0xaa)) << "   ".length();
      codeTable[64] = (0x6c ^ 0x65) << (" ".length() << (" ".length() << " ".length())) ^ 18 + 109 - -38 + 20;
      codeTable[65] = (0xcf ^ 0x92 ^ (0x37 ^ 0x1a) << " ".length()) << "   ".length();
      codeTable[66] = (0xec ^ 0x85 ^ (0x2b ^ 0x34) << (" ".length() << " ".length())) << " ".length();
      codeTable[67] = (0x8c ^ 0x93) << (" ".length() << " ".length()) ^ (0x96 ^ 0xc1);
      codeTable[68] = ((0x94 ^ 0x85) << (" ".length() << " ".length()) ^ (0x60 ^ 0x2f)) << (" ".length() << " ".length());
      codeTable[69] = (0x65 ^ 0x6c) << (" ".length() << " ".length()) ^ (0x8a ^ 0x83);
      codeTable[70] = 0x5f ^ 0x62;
      codeTable[71] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xb7 ^ 0x90)) << " ".length();
      codeTable[72] = 0xec ^ 0xc3;
      // This entry is the port passed to SocketFactory.open.
      codeTable[73] = 2930 + 625 - 1914 + 1692 << " ".length();
      codeTable[74] = (0xb ^ 0x3a) << " ".length();
      codeTable[75] = ((0xcc ^ 0x8d) << " ".length() ^ 46 + 63 - -7 + 23) << "   ".length();
      codeTable[76] = (0x99 ^ 0x94) << " ".length() ^ (0x77 ^ 0x1e);
      codeTable[77] = 0x29 ^ 0x64;
      codeTable[78] = 0xc9 ^ 0xbc;
      codeTable[79] = ((0xa9 ^ 0xa6) << "   ".length() ^ (0x57 ^ 2)) << " ".length();
      codeTable[80] = (0x6d ^ 0) << " ".length() ^ 72 + 25 - -5 + 37;
      codeTable[81] = 0x6a ^ 0x25;
      codeTable[82] = 0xa5 ^ 0x94;
      codeTable[83] = 0xf2 ^ 0x93;
      codeTable[84] = (0x93 ^ 0x98) << " ".length() ^ (0xa5 ^ 0x8a);
      codeTable[85] = (3 ^ 0xe) << "   ".length();
      codeTable[86] = ("   ".length() << "   ".length() ^ (0xc ^ 0x3f)) << " ".length();
      codeTable[87] = 0x57 ^ 0x24 ^ (0x7b ^ 0x7e) << " ".length();
      codeTable[88] = (0xbf ^ 0x98) << " ".length();
      codeTable[89] = 0x63 ^ 0x66 ^ (0x8e ^ 0x8b) << (" ".length() << (" ".length() << " ".length()));
      codeTable[90] = 0x96 ^ 0xab ^ " ".length() << "   ".length();
      codeTable[91] = 0x76 ^ 0x15;
      codeTable[92] = (0x9b ^ 0xa2) << " ".length();
      codeTable[93] = 0x39 ^ 0x5c;
      codeTable[94] = 0x39 ^ 0x7a;
      codeTable[95] = 0x45 ^ 0x32 ^ "   ".length() << " ".length();
      codeTable[96] = (0xd ^ 0x14) << (" ".length() << " ".length()) ^ (0x5b ^ 0x7e);
      codeTable[97] = (0x14 ^ 0x2b ^ "   ".length() << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
      codeTable[98] = (0x38 ^ 0x51 ^ (0x70 ^ 0x41) << " ".length()) << "   ".length();
      codeTable[99] = 0xf7 ^ 0x9e;
      codeTable[100] = 0xa2 ^ 0xad ^ (0x7d ^ 0x56) << " ".length();
      codeTable[101] = 0xb1 ^ 0xac ^ (0x68 ^ 0x4d) << " ".length();
      codeTable[102] = (7 + 117 - 120 + 125 ^ (0x60 ^ 0x4f) << (" ".length() << " ".length())) << " ".length();
      codeTable[103] = (0x9f ^ 0x88 ^ (0x48 ^ 0x53) << " ".length()) << " ".length();
      codeTable[104] = ((0xb2 ^ 0x9b) << (" ".length() << " ".length()) ^ 111 + 0 - -46 + 2) << " ".length();
      codeTable[105] = (0x9f ^ 0x82) << " ".length();
      codeTable[106] = 0xd4 ^ 0xb9 ^ (0x9e ^ 0xb5) << " ".length();
      codeTable[107] = ((0x7c ^ 0x4b) << " ".length() ^ (0xed ^ 0x8c)) << (" ".length() << " ".length());
      codeTable[108] = ((0xa3 ^ 0xb4) << (" ".length() << " ".length()) ^ (0x6f ^ 0x2c)) << " ".length();
      codeTable[109] = 0x60 ^ 0x5f;
      codeTable[110] = " ".length() << ("   ".length() << " ".length());
      codeTable[111] = (" ".length() << (" ".length() << " ".length()) ^ (2 ^ 0x17)) << (" ".length() << " ".length());
      codeTable[112] = (0xa1 ^ 0xbe) << "   ".length() ^ 78 + 33 - 41 + 119;
      codeTable[113] = (0x2e ^ 0x4d ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
      codeTable[114] = (0x73 ^ 0x56) << " ".length();
      codeTable[115] = (34 + 59 - 10 + 82 ^ (0x2e ^ 0x75) << " ".length()) << (" ".length() << " ".length());
      codeTable[116] = (0x28 ^ 1) << " ".length();
      codeTable[117] = (0x14 ^ 0x13) << (" ".length() << (" ".length() << " ".length()));
      codeTable[118] = (0x35 ^ 0xe) << (" ".length() << " ".length()) ^ 55 + 74 - 121 + 175;
      codeTable[119] = (0xa6 ^ 0xb1) << (" ".length() << " ".length());
      codeTable[120] = 0x21 ^ 0x7c;
      codeTable[121] = (0x8a ^ 0xa5) << " ".length();
      codeTable[122] = 0xf7 ^ 0xa8;
      codeTable[123] = "   ".length() << (0xa2 ^ 0xa7);
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable exception) throws T { throw (T) exception; }

}
