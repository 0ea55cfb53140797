/*
 * Runs a background loop that connects to a server, sends a handshake and checks the server's
 * first line against an expected greeting. When the greeting matches, it reads a catalog and
 * spreads it into MainMidlet's arrays, MessageLog.entries and the shared items list. The host,
 * port, expected greeting, separators and messages all come from the constants table built by
 * initConstants. Each string is produced by StringCodec.decryptBlowfish from a key and a
 * ciphertext. The static initializer calls cinitclone to fill constants and create cache and
 * items. clears resets all six static fields, so cinitclone must run again before register, lookup
 * or runClient are used.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class NetworkClient4 {
   /**
    * Maps a boxed Short of each NetworkSyncClient's flagBits to that client; created in cinitclone
    * and set to null by clears.
    */
   private static RemoteClient2 cache;
   /**
    * runClient loops while this is false; the only assignment in runClient stores constants[1] !=
    * 0, which is false because constants[1] is 0.
    */
   public static boolean done;
   /**
    * Set to false at the start of each connection, then set from comparing the server's first line
    * with the expected greeting.
    */
   public static boolean authenticated;
   /**
    * Receives the trimmed entries of the separated list of every loaded catalog; nothing here
    * removes earlier entries, so repeated loads keep adding.
    */
   public static SessionClient3 items;
   /**
    * Becomes true once a handshake line has been written; while false, each pass first calls
    * Game.onConnectAttempt.
    */
   public static boolean sentGreeting;
   /**
    * Holds 124 ints that serve as array indices, field positions, flags, the port and the bytes
    * fed to StringCodec.
    */
   private static int[] constants;

   static {
      // Runs once when the class is initialized, before cinitclone builds the fields the other
      // methods read.
      Static.regClass(96);
      cinitclone();
   }

   /**
    * Replaces constants, cache and items with fresh values; constants comes first because every
    * later step in runClient indexes into it.
    */
   public static void cinitclone() {
      initConstants();
      cache = new RemoteClient2();
      items = new SessionClient3();
   }

   /**
    * lookup finds r again only when it is passed the same flagBits value, boxed the same way as
    * here.
    */
   public static void register(NetworkSyncClient r) {
      cache.store(new Short(r.flagBits), r);
   }

   /**
    * The result is cast to NetworkSyncClient, so only values stored through register should live
    * in cache.
    */
   public static NetworkSyncClient lookup(short k) {
      return (NetworkSyncClient)cache.lookup(new Short(k));
   }

   /**
    * Blocks the calling thread in a loop of connection passes; each pass waits, connects, and
    * either loads the catalog, shows a server message or shows an error message.
    */
   public static void runClient() {
      // Keeps polling while the flag is set; it is cleared once the catalog has been loaded.
      while(!isZero(done ? 1 : 0)) {
         // Exceptions thrown outside the inner connection block, such as an InterruptedException
         // from sleep, land in retryError and start the next pass.
         try {
            if (isZero(sentGreeting ? 1 : 0)) {
               Game.onConnectAttempt();
            }

            // Waits 3120 ms before every attempt, the first included, so no two connections open
            // less than about 3.1 seconds apart.
            Thread.sleep(3120L);
            String hostKey = StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[6]});
            String hostCipher = StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[59], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[70]});
            // The host name is not stored as text; it is decrypted on every pass from the key and
            // ciphertext built just above.
            String host = StringCodec.decryptBlowfish(hostKey, hostCipher);
            // constants[73] is 6666, used as the TCP port.
            int port = constants[73];

            try {
               // Holds whatever the connection block throws, so that finally can attach a close
               // error to it instead of replacing it.
               Throwable failure = null;
               Socket connection = null;

               try {
                  connection = SocketFactory.connect(host, port);
                  OutputStream os = connection.getOutputStream();
                  // constants[2] is 1, so autoFlush is on and each println is pushed to the socket
                  // at once, before the reply is read.
                  PrintWriter out = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), constants[2] != 0);
                  InputStream is = connection.getInputStream();
                  BufferedReader in = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                  // The handshake is sent only while not authenticated.
                  // Each pass opens a new connection, which gets the handshake again.
                  authenticated = constants[1] != 0;
                  if (isZero(authenticated ? 1 : 0)) {
                     out.println(GameScreen.handshake);
                     sentGreeting = constants[2] != 0;
                  }

                  // If the server closes before sending a line, readLine gives null and trim
                  // throws a NullPointerException, which is handled in connectError.
                  String serverHello = in.readLine().trim();
                  String helloKey = StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[17]});
                  String helloCipher = StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70]});
                  String expectedHello = StringCodec.decryptBlowfish(helloKey, helloCipher);
                  // Only an exact, case-sensitive match of the trimmed first line with the
                  // decrypted greeting counts as authenticated.
                  authenticated = serverHello.equals(expectedHello);
                  if (isNonZero(authenticated ? 1 : 0)) {
                     String cat = in.readLine();
                     // A count that is not an integer throws NumberFormatException here, outside
                     // the catalog try, so it is reported through connectError rather than
                     // catalogError.
                     int linesCount = Integer.parseInt(in.readLine());
                     StringBuffer sb = new StringBuffer();

                     // Reads exactly linesCount lines, from 0 up to linesCount - 1; a count of 0
                     // or less reads none and leaves sb empty.
                     for(int line = constants[1]; !isAtLeast(line, linesCount); ++line) {
                        String received = in.readLine();
                        // Stops with EOFException rather than storing a short table when the
                        // stream ends before linesCount lines.
                        if (received == null) {
                           throw new EOFException();
                        }

                        StringBuffer appended = sb.append(received);
                        String suffixKey = StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[84]});
                        String suffixData = StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[70]});
                        String suffix = StringCodec.decryptBlowfish(suffixKey, suffixData);
                        // Each line is followed by the same decrypted suffix; with lines A, B and
                        // suffix S, sb ends as ASBS.
                        appended.append(suffix);
                     }

                     String book = in.readLine();
                     String refs = in.readLine();
                     // The three lines after the table arrive in this fixed order: book, refs,
                     // then the separated list text.
                     String stxt = in.readLine();
                     String slist = StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[51]}), StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70]}));
                     // The separator used here comes from the key and ciphertext written inline on
                     // the line above.
                     String[] itemsArr = CommandProcessor.split(stxt, slist);

                     Game.cachedList = null;

                     try {
                        // The separator for refs is decrypted from the same key and ciphertext as
                        // slist, so both lists are split on the same string.
                        String[] entries = CommandProcessor.split(refs, StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[51]}), StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70]})));
                        // All five arrays are replaced with the entry count before parsing, so if
                        // a later entry fails, they keep this length with unfilled slots at their
                        // defaults.
                        MainMidlet.names = new String[entries.length];
                        MainMidlet.titles = new String[entries.length];
                        MainMidlet.sizes = new short[entries.length];
                        MainMidlet.flags = new byte[entries.length];
                        MainMidlet.ids = new int[entries.length];
                        // constants[1] is 0, so indexing starts at the first entry.
                        int index = constants[1];

                        while(!isAtLeast(index, entries.length)) {
                           String entry = entries[index].trim();
                           // Each entry is split on a second, separately decrypted separator into
                           // its fields.
                           String[] itemsSplit = CommandProcessor.split(entry, StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[20]}), StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[70]})));
                           // Field positions are constants[1], [2], [4] and [5], that is 0, 1, 2
                           // and 3: name, title, size, flag.
                           MainMidlet.names[index] = itemsSplit[constants[1]];
                           MainMidlet.titles[index] = itemsSplit[constants[2]];
                           // Fewer than four fields throws ArrayIndexOutOfBoundsException, and a
                           // value outside the short range throws NumberFormatException; both go
                           // to catalogError.
                           MainMidlet.sizes[index] = Short.parseShort(itemsSplit[constants[4]]);
                           // Byte.parseByte accepts -128 to 127, so a flag field of 5 is stored
                           // while 300 makes the whole catalog fail.
                           MainMidlet.flags[index] = Byte.parseByte(itemsSplit[constants[5]]);
                           // Stores the current index and then advances it, so ids come out as 0,
                           // 1, 2 and so on, one per entry.
                           MainMidlet.ids[index] = index++;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        // These three entries are appended in this order every time the catalog
                        // arrives.
                        MessageLog.entries.addElement(cat);
                        MessageLog.entries.addElement(sb.toString());
                        MessageLog.entries.addElement(book);

                        for(int i = constants[1]; !isAtLeast(i, itemsArr.length); ++i) {
                           // Each list entry is trimmed before it is added to items.
                           items.addElement(itemsArr[i].trim());
                        }

                        // These four calls run only after every entry has parsed and all the
                        // entries above have been appended.
                        MainMidlet.saveCatalog();
                        RecordStorage.decodeAndLog();
                        Game.reload();
                        Game.view.refresh();
                        // Stores constants[1] != 0, which is false since constants[1] is 0.
                        done = constants[1] != 0;
                     } catch (Exception catalogError) {
                        // Reached when the entry table fails to parse; the decrypted message is
                        // shown and the pass ends without the appends or calls above.
                        Game.showMessage(StringCodec.decryptBlowfish(StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[14]}), StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[70]})));
                     }

                     // Skips the server-message line below; the finally block still closes the
                     // socket before the next pass starts.
                     continue;
                  }

                  // Reached only when the greeting does not match; the server's next line is shown
                  // as-is, and is null if the stream has ended.
                  Game.showMessage(in.readLine());
               } catch (Throwable thrown) {
                  failure = thrown;
                  // Rethrowing lets the outer handler report the error after finally has closed
                  // the socket.
                  throw thrown;
               } finally {
                  if (isNotNull(connection)) {
                     // When the block already failed, an error from close is attached as
                     // suppressed so the first failure stays the one reported.
                     if (isNotNull(failure)) {
                        try {
                           connection.close();
                        } catch (Throwable closeError) {
                           // addSuppressed refuses to attach a throwable to itself, so the same
                           // object is skipped.
                           if (notSame(failure, closeError)) {
                              failure.addSuppressed(closeError);
                           }
                        }
                     } else {
                        // On the normal path an exception from close is not caught here and
                        // reaches connectError.
                        connection.close();
                     }
                  }

               }
            } catch (Exception connectError) {
               // Connection and protocol errors are both printed and reported with a decrypted
               // message, then the loop goes on after the next wait.
               connectError.printStackTrace();
               String errorKey = StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[14]});
               String errorText = StringCodec.pairsToString(new byte[]{(byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[117], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[114], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[80], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[70]});
               Game.showMessage(StringCodec.decryptBlowfish(errorKey, errorText));
            }
         } catch (Exception retryError) {
            // Any Exception escaping the pass is dropped and the loop retries; Errors are not
            // caught and end runClient.
            continue;
         }
      }
   }

   // Lookup table for the indices and character codes used above.
   private static void initConstants() {
      // 124 slots, indices 0 to 123; every index read in runClient lies in that range.
      constants = new int[124];
      // 1 << 1 is 2, 1 << 2 is 4, 1 << 4 is 16.
      constants[0] = 1 << (1 << (1 << 1));
      // 32 ^ 119 is 87 and 31 ^ 104 is 119; every bit of 87 is also set in 119, so 87 & ~119 is 0.
      constants[1] = (32 ^ 119) & ~(31 ^ 104);
      constants[2] = 1;
      constants[3] = 55;
      // Evaluates to 2, the field position of the size.
      constants[4] = 1 << 1;
      // Evaluates to 3, the field position of the flag.
      constants[5] = 2 + 1;
      constants[6] = 50;
      constants[7] = 1 << (1 << 1);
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
      // Addition binds tighter than shift, so this is 3 << 4, which is 48.
      constants[23] = 2 + 1 << (1 << (1 << 1));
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
    * Loop bound test: for a count b, indices 0 to b - 1 pass and b stops the loop.
    */
   private static boolean isAtLeast(int a, int b) {
      return a >= b;
   }

   /**
    * Reference comparison, not equals, as needed for the self-suppression check in finally.
    */
   private static boolean notSame(Object paramObject1, Object paramObject2) {
      return paramObject1 != paramObject2;
   }

   private static boolean isNotNull(Object paramObject) {
      return paramObject != null;
   }

   /**
    * The loop passes booleans as 1 or 0, so a nonzero value means true.
    */
   private static boolean isNonZero(int paramInt) {
      return paramInt != 0;
   }

   private static boolean isZero(int paramInt) {
      return paramInt == 0;
   }

   /**
    * Sets every static field back to null, false or the default, so register, lookup and runClient
    * need cinitclone to run again before they use cache, items or constants.
    */
   public static void clears() {
      cache = null;
      done = false;
      authenticated = false;
      items = null;
      sentGreeting = false;
      constants = null;
   }
}
