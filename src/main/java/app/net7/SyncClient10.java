/*
 * Runs a polling loop that connects to a server, sends a handshake, and checks the server's first
 * reply against an expected string. On a match it reads a block of lines that fill the item arrays
 * in MainMidlet, the entries in GameScreen2 and the static queue. Every address, key, delimiter
 * and message is built at run time by StringCodec.decodePairs over bytes taken from the constants
 * table, usually followed by StringCodec.decryptBlowfish with a second decoded string as its key.
 * The table must be filled by initConstants, through cinitclone in the static initializer, before
 * runSession runs, and clears resets all static state.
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

/**
 * Every value runSession uses is static, so one session loop is shared by the whole program; the
 * instance fields below are separate from it.
 */
public final class SyncClient10 {
   // The session loop keeps polling the server while this is set
   public static boolean running;
   /**
    * Static. Each pass clears it before sending the handshake, and the server's first reply sets
    * it when it matches.
    */
   public static boolean authenticated;
   /**
    * Instance array, separate from the static GameScreen2.entries that runSession appends to.
    */
   public SyncWorker4[] entries;
   public String host;
   public int retryCount;
   /**
    * Created empty in cinitclone and set to null by clears; runSession appends each trimmed queue
    * item, so it grows across passes until clears runs.
    */
   public static ServerList queue;
   /**
    * Starts false, so passes before the first handshake show the default message; it is set to
    * true once a handshake is written and only clears resets it.
    */
   public static boolean pendingSend;
   // Lookup table used to build the encoded byte arrays and numbers below
   private static int[] constants;

   /**
    * Each pass opens one connection and follows a fixed order: sleep, build the address, connect,
    * send the handshake, check the first reply, then either parse the data block or show the
    * server's message. An error ends only the current pass, and the loop tries again after the
    * next sleep unless a successful parse has cleared running.
    */
   public static void runSession() {
      while(running) {
         try {
            // True only before the first handshake is written, because nothing in this method sets
            // pendingSend back to false.
            if (!pendingSend) {
               GameScreen.showDefaultMessage();
            }

            // Waits 3120 ms before every attempt, the first included; an InterruptedException here
            // falls to the outer catch and the loop goes round again.
            Thread.sleep(3120L);
            // The host string is decoded from pairs of table bytes and then decrypted at the next
            // step with the key decoded below.
            String address = StringCodec.decodePairs(new byte[]{(byte) (constants[1]), (byte) (constants[3]), (byte) (constants[1]), (byte) (constants[6]), (byte) (constants[1]), (byte) (constants[3]), (byte) (constants[1]), (byte) (constants[11]), (byte) (constants[1]), (byte) (constants[14]), (byte) (constants[1]), (byte) (constants[17]), (byte) (constants[1]), (byte) (constants[20]), (byte) (constants[1]), (byte) (constants[6])});
            String addressKey = StringCodec.decodePairs(new byte[]{(byte) (constants[1]), (byte) (constants[24]), (byte) (constants[1]), (byte) (constants[25]), (byte) (constants[1]), (byte) (constants[26]), (byte) (constants[1]), (byte) (constants[27]), (byte) (constants[1]), (byte) (constants[28]), (byte) (constants[1]), (byte) (constants[24]), (byte) (constants[1]), (byte) (constants[29]), (byte) (constants[1]), (byte) (constants[30]), (byte) (constants[1]), (byte) (constants[32]), (byte) (constants[1]), (byte) (constants[35]), (byte) (constants[1]), (byte) (constants[27]), (byte) (constants[1]), (byte) (constants[3]), (byte) (constants[1]), (byte) (constants[42]), (byte) (constants[1]), (byte) (constants[45]), (byte) (constants[1]), (byte) (constants[48]), (byte) (constants[1]), (byte) (constants[51]), (byte) (constants[1]), (byte) (constants[27]), (byte) (constants[1]), (byte) (constants[56]), (byte) (constants[1]), (byte) (constants[59]), (byte) (constants[1]), (byte) (constants[62]), (byte) (constants[1]), (byte) (constants[65]), (byte) (constants[1]), (byte) (constants[27]), (byte) (constants[1]), (byte) (constants[70]), (byte) (constants[1]), (byte) (constants[70])});
            address = StringCodec.decryptBlowfish(address, addressKey);
            // Address and port are rebuilt from the table on every pass rather than kept between
            // passes.
            int port = constants[73];

            // The socket closes when this block exits, whether the pass succeeds or throws, so
            // every pass starts on a new connection.
            try (Socket socket = SocketConnector.connect(address, port)) {
               OutputStream output = socket.getOutputStream();
               // constants[2] is 1, so the writer flushes on println and the handshake is sent
               // before the blocking read below.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[2] != 0);
               InputStream input = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
               // The handshake is written only while unauthenticated.
               // Each pass opens a new connection, which gets the handshake again.
               authenticated = (constants[1] != 0);
               // constants[1] is 0, so authenticated is false at this point and the handshake is
               // written on every pass.
               if (!authenticated) {
                  writer.println(ConnectScreen2.handshake);
                  // Records that a handshake has gone out, which stops the default message at the
                  // top of later passes.
                  pendingSend = (constants[2] != 0);
               }

               // readLine returns null if the server closes before replying; trim then throws
               // NullPointerException, which the connection catch reports.
               String firstLine = reader.readLine();
               String line = firstLine.trim();
               String encoded = StringCodec.decodePairs(new byte[]{(byte) (constants[1]), (byte) (constants[20]), (byte) (constants[1]), (byte) (constants[74]), (byte) (constants[1]), (byte) (constants[65]), (byte) (constants[1]), (byte) (constants[20]), (byte) (constants[1]), (byte) (constants[74]), (byte) (constants[1]), (byte) (constants[6]), (byte) (constants[1]), (byte) (constants[3]), (byte) (constants[1]), (byte) (constants[17])});
               String key = StringCodec.decodePairs(new byte[]{(byte) (constants[1]), (byte) (constants[42]), (byte) (constants[1]), (byte) (constants[75]), (byte) (constants[1]), (byte) (constants[76]), (byte) (constants[1]), (byte) (constants[77]), (byte) (constants[1]), (byte) (constants[76]), (byte) (constants[1]), (byte) (constants[78]), (byte) (constants[1]), (byte) (constants[79]), (byte) (constants[1]), (byte) (constants[80]), (byte) (constants[1]), (byte) (constants[81]), (byte) (constants[1]), (byte) (constants[27]), (byte) (constants[1]), (byte) (constants[62]), (byte) (constants[1]), (byte) (constants[70])});
               // The expected first reply is decryptBlowfish of the first decoded string under the
               // second; the result is stored back into key.
               key = StringCodec.decryptBlowfish(encoded, key);
               // Exact, case-sensitive comparison of the trimmed first line; any other reply takes
               // the else branch and shows the server's message.
               authenticated = line.equals(key);
               if (authenticated) {
                  String title = reader.readLine();
                  // The second line must be a decimal integer; a NumberFormatException here is
                  // outside the inner try, so the connection catch reports it.
                  int lineCount = Integer.parseInt(reader.readLine());
                  StringBuffer text = new StringBuffer();

                  // Each received line is followed by a decoded joining string
                  for(int i = constants[1]; i < lineCount; ++i) {
                     // The loop starts at constants[1], which is 0. With lineCount 0 or negative
                     // it does not run and text stays empty; with lineCount 2 and lines A and B,
                     // text becomes A, joiner, B, joiner.
                     String part = reader.readLine();
                     text.append(part);
                     // part is reused to hold the encoded joiner once the received line has been
                     // appended.
                     part = StringCodec.decodePairs(new byte[]{(byte) (constants[1]), (byte) (constants[23]), (byte) (constants[1]), (byte) (constants[82]), (byte) (constants[1]), (byte) (constants[74]), (byte) (constants[1]), (byte) (constants[83]), (byte) (constants[1]), (byte) (constants[51]), (byte) (constants[1]), (byte) (constants[3]), (byte) (constants[1]), (byte) (constants[82]), (byte) (constants[1]), (byte) (constants[84])});
                     String partKey = StringCodec.decodePairs(new byte[]{(byte) (constants[1]), (byte) (constants[85]), (byte) (constants[1]), (byte) (constants[86]), (byte) (constants[1]), (byte) (constants[14]), (byte) (constants[1]), (byte) (constants[87]), (byte) (constants[1]), (byte) (constants[3]), (byte) (constants[1]), (byte) (constants[56]), (byte) (constants[1]), (byte) (constants[48]), (byte) (constants[1]), (byte) (constants[28]), (byte) (constants[1]), (byte) (constants[88]), (byte) (constants[1]), (byte) (constants[6]), (byte) (constants[1]), (byte) (constants[89]), (byte) (constants[1]), (byte) (constants[70])});
                     // Decrypted on every pass of the loop from the same inputs, so every line is
                     // followed by the same joining string.
                     partKey = StringCodec.decryptBlowfish(part, partKey);
                     text.append(partKey);
                  }

                  // Three more lines follow the text block in a fixed order: footer, item data,
                  // then queue data.
                  String footer = reader.readLine();
                  String itemData = reader.readLine();
                  String queueData = reader.readLine();
                  String delimiter = StringCodec.decodePairs(new byte[]{(byte) (constants[1]), (byte) (constants[14]), (byte) (constants[1]), (byte) (constants[23]), (byte) (constants[1]), (byte) (constants[17]), (byte) (constants[1]), (byte) (constants[90]), (byte) (constants[1]), (byte) (constants[23]), (byte) (constants[1]), (byte) (constants[6]), (byte) (constants[1]), (byte) (constants[91]), (byte) (constants[1]), (byte) (constants[51])});
                  String delimiterKey = StringCodec.decodePairs(new byte[]{(byte) (constants[1]), (byte) (constants[17]), (byte) (constants[1]), (byte) (constants[42]), (byte) (constants[1]), (byte) (constants[92]), (byte) (constants[1]), (byte) (constants[28]), (byte) (constants[1]), (byte) (constants[32]), (byte) (constants[1]), (byte) (constants[17]), (byte) (constants[1]), (byte) (constants[24]), (byte) (constants[1]), (byte) (constants[30]), (byte) (constants[1]), (byte) (constants[90]), (byte) (constants[1]), (byte) (constants[85]), (byte) (constants[1]), (byte) (constants[62]), (byte) (constants[1]), (byte) (constants[70])});
                  delimiter = StringCodec.decryptBlowfish(delimiter, delimiterKey);
                  // This split still lies outside the inner try, so a failure here goes to the
                  // connection catch rather than to the parse-error dialog.
                  String[] queueItems = AudioPlayer.splitString(queueData, delimiter);

                  // Cleared before parsing starts, so it stays null whether or not the item
                  // parsing below succeeds.
                  GameScreen.overlay = null;

                  try {
                     // These two byte arrays use the same table indexes as the queue delimiter
                     // above, so items and queue entries are split on the same string.
                     String itemDelimiter = StringCodec.decodePairs(new byte[]{(byte) (constants[1]), (byte) (constants[14]), (byte) (constants[1]), (byte) (constants[23]), (byte) (constants[1]), (byte) (constants[17]), (byte) (constants[1]), (byte) (constants[90]), (byte) (constants[1]), (byte) (constants[23]), (byte) (constants[1]), (byte) (constants[6]), (byte) (constants[1]), (byte) (constants[91]), (byte) (constants[1]), (byte) (constants[51])});
                     String itemDelimiterKey = StringCodec.decodePairs(new byte[]{(byte) (constants[1]), (byte) (constants[17]), (byte) (constants[1]), (byte) (constants[42]), (byte) (constants[1]), (byte) (constants[92]), (byte) (constants[1]), (byte) (constants[28]), (byte) (constants[1]), (byte) (constants[32]), (byte) (constants[1]), (byte) (constants[17]), (byte) (constants[1]), (byte) (constants[24]), (byte) (constants[1]), (byte) (constants[30]), (byte) (constants[1]), (byte) (constants[90]), (byte) (constants[1]), (byte) (constants[85]), (byte) (constants[1]), (byte) (constants[62]), (byte) (constants[1]), (byte) (constants[70])});
                     itemDelimiterKey = StringCodec.decryptBlowfish(itemDelimiter, itemDelimiterKey);
                     String[] items = AudioPlayer.splitString(itemData, itemDelimiterKey);
                     // All five arrays get the item count as their length, so index k refers to
                     // the same item in each of them.
                     MainMidlet.itemNames = new String[items.length];
                     MainMidlet.itemValues = new String[items.length];
                     MainMidlet.itemPriorities = new short[items.length];
                     MainMidlet.itemFlags = new byte[items.length];
                     MainMidlet.itemIds = new int[items.length];

                     // Each item is split into name, value, priority and flags
                     for(int k = constants[1]; k < items.length; ++k) {
                        // Trimmed before splitting so surrounding whitespace reaches neither the
                        // name field nor the numeric parses.
                        String item = items[k].trim();
                        String fieldDelimiter = StringCodec.decodePairs(new byte[]{(byte) (constants[1]), (byte) (constants[93]), (byte) (constants[1]), (byte) (constants[3]), (byte) (constants[1]), (byte) (constants[83]), (byte) (constants[1]), (byte) (constants[91]), (byte) (constants[1]), (byte) (constants[23]), (byte) (constants[1]), (byte) (constants[3]), (byte) (constants[1]), (byte) (constants[65]), (byte) (constants[1]), (byte) (constants[20])});
                        String fieldDelimiterKey = StringCodec.decodePairs(new byte[]{(byte) (constants[1]), (byte) (constants[51]), (byte) (constants[1]), (byte) (constants[94]), (byte) (constants[1]), (byte) (constants[75]), (byte) (constants[1]), (byte) (constants[20]), (byte) (constants[1]), (byte) (constants[23]), (byte) (constants[1]), (byte) (constants[17]), (byte) (constants[1]), (byte) (constants[95]), (byte) (constants[1]), (byte) (constants[96]), (byte) (constants[1]), (byte) (constants[97]), (byte) (constants[1]), (byte) (constants[81]), (byte) (constants[1]), (byte) (constants[23]), (byte) (constants[1]), (byte) (constants[70])});
                        fieldDelimiterKey = StringCodec.decryptBlowfish(fieldDelimiter, fieldDelimiterKey);
                        // fields needs at least four parts; the indexes constants[1], [2], [4] and
                        // [5] evaluate to 0, 1, 2 and 3, giving name, value, priority and flags.
                        String[] fields = AudioPlayer.splitString(item, fieldDelimiterKey);
                        MainMidlet.itemNames[k] = fields[constants[1]];
                        MainMidlet.itemValues[k] = fields[constants[2]];
                        // Short.parseShort and Byte.parseByte throw NumberFormatException on text
                        // outside their ranges; a flag of 200, for example, is above a byte's 127.
                        // That, or fewer than four fields, goes to the parse-error catch.
                        MainMidlet.itemPriorities[k] = Short.parseShort(fields[constants[4]]);
                        MainMidlet.itemFlags[k] = Byte.parseByte(fields[constants[5]]);
                        // Ids are positions in the received order, so the first item gets 0 and
                        // the last gets items.length minus 1.
                        MainMidlet.itemIds[k] = k;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // The three entries are appended in this order: title, text, footer, once the
                     // item list has been parsed.
                     GameScreen2.entries.addElement(title);
                     GameScreen2.entries.addElement(text.toString());
                     GameScreen2.entries.addElement(footer);

                     for(int j = constants[1]; j < queueItems.length; ++j) {
                        // Each queue element is trimmed and stored in the order the server sent
                        // it.
                        String item = queueItems[j].trim();
                        // Entries are appended and never replaced.
                        queue.addElement(item);
                     }

                     // Saving and screen refresh run only after the arrays, entries and queue are
                     // all filled, in this order: save, messages, layout, audio.
                     MainMidlet.saveItems();
                     RecordStorage.showMessages();
                     GameScreen.initLayout();
                     GameScreen.audio.refresh();
                     // constants[1] is 0, so this clears running and the loop ends after this
                     // pass; a reply that fails to parse leaves running set, and the loop tries
                     // again.
                     running = (constants[1] != 0);
                  } catch (Exception parseError) {
                     // encoded, key and line are reused to decode a fixed text for the parse-error
                     // dialog; running is left unchanged on this path.
                     encoded = StringCodec.decodePairs(new byte[]{(byte) (constants[1]), (byte) (constants[90]), (byte) (constants[1]), (byte) (constants[84]), (byte) (constants[1]), (byte) (constants[65]), (byte) (constants[1]), (byte) (constants[84]), (byte) (constants[1]), (byte) (constants[90]), (byte) (constants[1]), (byte) (constants[65]), (byte) (constants[1]), (byte) (constants[91]), (byte) (constants[1]), (byte) (constants[14])});
                     key = StringCodec.decodePairs(new byte[]{(byte) (constants[1]), (byte) (constants[99]), (byte) (constants[1]), (byte) (constants[35]), (byte) (constants[1]), (byte) (constants[91]), (byte) (constants[1]), (byte) (constants[82]), (byte) (constants[1]), (byte) (constants[100]), (byte) (constants[1]), (byte) (constants[67]), (byte) (constants[1]), (byte) (constants[45]), (byte) (constants[1]), (byte) (constants[101]), (byte) (constants[1]), (byte) (constants[48]), (byte) (constants[1]), (byte) (constants[102]), (byte) (constants[1]), (byte) (constants[91]), (byte) (constants[1]), (byte) (constants[77]), (byte) (constants[1]), (byte) (constants[103]), (byte) (constants[1]), (byte) (constants[6]), (byte) (constants[1]), (byte) (constants[6]), (byte) (constants[1]), (byte) (constants[51]), (byte) (constants[1]), (byte) (constants[6]), (byte) (constants[1]), (byte) (constants[62]), (byte) (constants[1]), (byte) (constants[67]), (byte) (constants[1]), (byte) (constants[76]), (byte) (constants[1]), (byte) (constants[104]), (byte) (constants[1]), (byte) (constants[85]), (byte) (constants[1]), (byte) (constants[32]), (byte) (constants[1]), (byte) (constants[100]), (byte) (constants[1]), (byte) (constants[30]), (byte) (constants[1]), (byte) (constants[78]), (byte) (constants[1]), (byte) (constants[23]), (byte) (constants[1]), (byte) (constants[93]), (byte) (constants[1]), (byte) (constants[42]), (byte) (constants[1]), (byte) (constants[95]), (byte) (constants[1]), (byte) (constants[48]), (byte) (constants[1]), (byte) (constants[32]), (byte) (constants[1]), (byte) (constants[101]), (byte) (constants[1]), (byte) (constants[102]), (byte) (constants[1]), (byte) (constants[6]), (byte) (constants[1]), (byte) (constants[80]), (byte) (constants[1]), (byte) (constants[45]), (byte) (constants[1]), (byte) (constants[82]), (byte) (constants[1]), (byte) (constants[45]), (byte) (constants[1]), (byte) (constants[100]), (byte) (constants[1]), (byte) (constants[104]), (byte) (constants[1]), (byte) (constants[26]), (byte) (constants[1]), (byte) (constants[77]), (byte) (constants[1]), (byte) (constants[70])});
                     line = StringCodec.decryptBlowfish(encoded, key);
                     GameScreen.showErrorDialog(line);
                  }
               } else {
                  // On a rejected reply the next line is shown as the error text; readLine returns
                  // null at end of stream, and that null goes to the dialog.
                  String message = reader.readLine();
                  GameScreen.showErrorDialog(message);
               }
            } catch (Exception connectionError) {
               // Reached on connect failures, a closed stream, and the count and split errors
               // above; the stack trace is printed before a fixed decoded message is shown.
               connectionError.printStackTrace();
               String errorData = StringCodec.decodePairs(new byte[]{(byte) (constants[1]), (byte) (constants[23]), (byte) (constants[1]), (byte) (constants[14]), (byte) (constants[1]), (byte) (constants[91]), (byte) (constants[1]), (byte) (constants[11]), (byte) (constants[1]), (byte) (constants[82]), (byte) (constants[1]), (byte) (constants[20]), (byte) (constants[1]), (byte) (constants[3]), (byte) (constants[1]), (byte) (constants[14])});
               String errorKey = StringCodec.decodePairs(new byte[]{(byte) (constants[1]), (byte) (constants[24]), (byte) (constants[1]), (byte) (constants[102]), (byte) (constants[1]), (byte) (constants[96]), (byte) (constants[1]), (byte) (constants[117]), (byte) (constants[1]), (byte) (constants[35]), (byte) (constants[1]), (byte) (constants[96]), (byte) (constants[1]), (byte) (constants[92]), (byte) (constants[1]), (byte) (constants[93]), (byte) (constants[1]), (byte) (constants[81]), (byte) (constants[1]), (byte) (constants[99]), (byte) (constants[1]), (byte) (constants[90]), (byte) (constants[1]), (byte) (constants[27]), (byte) (constants[1]), (byte) (constants[14]), (byte) (constants[1]), (byte) (constants[91]), (byte) (constants[1]), (byte) (constants[116]), (byte) (constants[1]), (byte) (constants[27]), (byte) (constants[1]), (byte) (constants[82]), (byte) (constants[1]), (byte) (constants[11]), (byte) (constants[1]), (byte) (constants[101]), (byte) (constants[1]), (byte) (constants[89]), (byte) (constants[1]), (byte) (constants[113]), (byte) (constants[1]), (byte) (constants[103]), (byte) (constants[1]), (byte) (constants[88]), (byte) (constants[1]), (byte) (constants[67]), (byte) (constants[1]), (byte) (constants[87]), (byte) (constants[1]), (byte) (constants[88]), (byte) (constants[1]), (byte) (constants[76]), (byte) (constants[1]), (byte) (constants[113]), (byte) (constants[1]), (byte) (constants[84]), (byte) (constants[1]), (byte) (constants[45]), (byte) (constants[1]), (byte) (constants[113]), (byte) (constants[1]), (byte) (constants[81]), (byte) (constants[1]), (byte) (constants[51]), (byte) (constants[1]), (byte) (constants[28]), (byte) (constants[1]), (byte) (constants[72]), (byte) (constants[1]), (byte) (constants[30]), (byte) (constants[1]), (byte) (constants[101]), (byte) (constants[1]), (byte) (constants[51]), (byte) (constants[1]), (byte) (constants[17]), (byte) (constants[1]), (byte) (constants[78]), (byte) (constants[1]), (byte) (constants[28]), (byte) (constants[1]), (byte) (constants[99]), (byte) (constants[1]), (byte) (constants[6]), (byte) (constants[1]), (byte) (constants[32]), (byte) (constants[1]), (byte) (constants[114]), (byte) (constants[1]), (byte) (constants[48]), (byte) (constants[1]), (byte) (constants[62]), (byte) (constants[1]), (byte) (constants[80]), (byte) (constants[1]), (byte) (constants[74]), (byte) (constants[1]), (byte) (constants[116]), (byte) (constants[1]), (byte) (constants[93]), (byte) (constants[1]), (byte) (constants[88]), (byte) (constants[1]), (byte) (constants[14]), (byte) (constants[1]), (byte) (constants[62]), (byte) (constants[1]), (byte) (constants[70]), (byte) (constants[1]), (byte) (constants[70])});
               String errorMessage = StringCodec.decryptBlowfish(errorData, errorKey);
               GameScreen.showErrorDialog(errorMessage);
            }
         } catch (Exception ignored) {
            // Any failure simply retries on the next pass
         }
      }

   }

   /**
    * Fills a local 124-entry array from constant integer expressions and assigns it to constants
    * in one step at the end. Every entry is fixed at each run; for example values[4] is 1 << 1,
    * which is 2.
    */
   private static void initConstants() {
      int[] values = new int[124];
      values[0] = 1 << (1 << (1 << 1));
      // 129 ^ 138 and 158 ^ 149 are both 11, so this is 22 & ~22, which is 0; runSession uses this
      // entry as its zero for indexes, loop starts and false.
      values[1] = (129 ^ 138) << 1 & ~((158 ^ 149) << 1);
      // Serves as true for autoflush and pendingSend, and as the index of the value field.
      values[2] = 1;
      values[3] = 133 ^ 178;
      // Entries 4 and 5, which are 2 and 3, are the priority and flag field indexes in runSession.
      values[4] = 1 << 1;
      values[5] = 3;
      values[6] = (172 ^ 181) << 1;
      values[7] = 1 << (1 << 1);
      values[8] = (89 ^ 74) << 1 ^ (178 ^ 145);
      values[9] = 3 << 1;
      values[10] = (120 + 72 - 74 + 29 ^ (90 ^ 127) << (1 << 1));
      values[11] = (155 ^ 168) << 1;
      values[12] = 1 << 3;
      values[13] = 117 ^ 124;
      values[14] = (174 ^ 183) << (1 << 1);
      values[15] = (3 << (1 << (1 << 1)) ^ (34 ^ 23)) << 1;
      values[16] = (169 ^ 174) << (1 << 1) ^ (104 ^ 127);
      values[17] = 241 ^ 194;
      values[18] = 3 << (1 << 1);
      values[19] = 11 ^ 6;
      values[20] = (65 ^ 90) << 1;
      values[21] = ((102 ^ 57) << 1 ^ 180 + 101 - 243 + 147) << 1;
      values[22] = 91 ^ 84;
      values[23] = 3 << (1 << (1 << 1));
      values[24] = 72 ^ 27;
      values[25] = 49 ^ 120;
      values[26] = 220 ^ 151;
      values[27] = 101 ^ 18;
      values[28] = ((154 ^ 179) << 1 ^ (211 ^ 132)) << (1 << (1 << 1));
      values[29] = ((41 ^ 32) << 1 ^ (80 ^ 117)) << 1;
      values[30] = (90 ^ 111) << 1;
      values[31] = (84 ^ 17) << 1 ^ 18 + 10 - -98 + 29;
      values[32] = (84 ^ 65) << (1 << 1);
      values[33] = (79 ^ 70) << 1;
      values[34] = 89 ^ 74;
      values[35] = 71 ^ 0;
      values[36] = (61 ^ 56) << (1 << 1);
      values[37] = (66 ^ 77) << 3 ^ (72 ^ 37);
      values[38] = (177 ^ 186) << 1;
      values[39] = 71 ^ 80;
      values[40] = 3 << 3;
      values[41] = (108 ^ 79) << 1 & ~((77 ^ 110) << 1) ^ (190 ^ 167);
      values[42] = (71 ^ 92) << (1 << 1);
      values[43] = (245 ^ 182 ^ (2 ^ 37) << 1) << 1;
      values[44] = 60 ^ 39;
      values[45] = (170 + 154 - 302 + 165 ^ (2 ^ 81) << 1) << (1 << 1);
      values[46] = (190 ^ 133 ^ (144 ^ 159) << (1 << 1)) << (1 << 1);
      values[47] = (179 ^ 190) << 3 ^ (108 ^ 25);
      values[48] = ((110 ^ 107) << (1 << 1) ^ 21 ^ 108);
      values[49] = (109 + 60 - 133 + 109 ^ (84 ^ 27) << 1) << 1;
      values[50] = 102 ^ 121;
      values[51] = (82 ^ 95) << (1 << 1);
      values[52] = 1 << (81 ^ 48 ^ (94 ^ 71) << (1 << 1));
      values[53] = 66 ^ 45 ^ (23 ^ 48) << 1;
      values[54] = (136 ^ 195 ^ (92 ^ 113) << 1) << 1;
      values[55] = 158 ^ 189;
      values[56] = 108 ^ 3;
      values[57] = (((48 ^ 113) << 1 ^ 78 + 43 - 7 + 25) << (1 << 1));
      values[58] = (112 ^ 123) << 3 ^ (188 ^ 193);
      values[59] = 3 << (3 << 1) ^ 9 + 157 - 2 + 7;
      values[60] = ((75 ^ 78) << (1 << (1 << 1)) ^ (29 ^ 94)) << 1;
      values[61] = 83 ^ 116;
      values[62] = 3 << (1 << (1 << 1)) ^ (94 ^ 9);
      values[63] = (82 ^ 87) << 3;
      values[64] = 63 ^ 22;
      values[65] = (63 + 139 - 120 + 99 ^ (102 ^ 63) << 1) << 3;
      values[66] = (((114 ^ 91) << 1 ^ (90 ^ 29)) << 1);
      values[67] = 100 ^ 29 ^ (57 ^ 16) << 1;
      values[68] = (206 ^ 197) << (1 << 1);
      values[69] = 161 ^ 140;
      values[70] = 121 ^ 68;
      values[71] = (114 ^ 101) << 1;
      values[72] = 136 ^ 167;
      // runSession reads this entry as the port number when it connects.
      values[73] = 569 + 1534 - -95 + 891 + (420 + 400 - 778 + 441) - (498 + 166 - 515 + 368 << (1 << 1)) + (1766 + 1092 - 1513 + 484) << 1;
      values[74] = (20 ^ 37) << 1;
      values[75] = (176 ^ 185) << 3;
      values[76] = 58 ^ 73;
      values[77] = 19 ^ 94;
      values[78] = (30 ^ 51) << 1 ^ (2 ^ 45);
      values[79] = (((227 ^ 148) << 1 ^ 134 + 189 - 229 + 101) << 1);
      values[80] = 49 ^ 96;
      values[81] = 239 ^ 160;
      values[82] = (145 ^ 140) << 1 ^ (186 ^ 177);
      values[83] = 34 + 136 - 11 + 94 ^ (179 ^ 148) << (1 << 1);
      values[84] = 169 ^ 144;
      values[85] = ((1 << (126 ^ 123) ^ (40 ^ 5)) << 3);
      values[86] = (51 + 122 - 44 + 10 ^ (117 ^ 112) << (55 ^ 50)) << 1;
      values[87] = 86 ^ 13 ^ (175 ^ 190) << 1;
      values[88] = (105 ^ 78) << 1;
      values[89] = (126 ^ 123) << 1 ^ (154 ^ 197);
      values[90] = 94 ^ 107;
      values[91] = 37 ^ 70;
      values[92] = (103 ^ 94) << 1;
      values[93] = 103 ^ 40 ^ (74 ^ 95) << 1;
      values[94] = 105 + 5 - 43 + 144 ^ (97 ^ 104) << (1 << (1 << 1));
      values[95] = 75 ^ 58;
      values[96] = (12 ^ 101) << 1 ^ 43 + 67 - -31 + 6;
      values[97] = ((129 ^ 132) << 1 ^ (15 ^ 10)) << 3;
      values[98] = ((22 ^ 51) << (1 << 1) ^ 111 + 38 - 80 + 90) << 3;
      values[99] = (84 ^ 89) << (1 << (1 << 1)) ^ 18 + 176 - 115 + 106;
      values[100] = 73 ^ 16;
      values[101] = 247 ^ 160;
      values[102] = ((105 ^ 88) << 1 ^ (91 ^ 4)) << 1;
      values[103] = ((44 ^ 63) << 3 ^ 14 + 80 - 21 + 112) << 1;
      values[104] = (151 ^ 172) << 1;
      values[105] = (109 + 107 - 180 + 91 ^ (7 ^ 54) << 1) << 1;
      values[106] = 5 ^ 62;
      values[107] = (141 ^ 130) << (1 << 1);
      values[108] = ((118 ^ 99) << 3 ^ 22 + 59 - -39 + 63) << 1;
      values[109] = (183 ^ 144) << 1 ^ (205 ^ 188);
      values[110] = 1 << (3 << 1);
      values[111] = (75 ^ 90) << (1 << 1);
      values[112] = 97 ^ 36;
      values[113] = (174 ^ 181 ^ (136 ^ 143) << 3) << 1;
      values[114] = ((107 ^ 114) << 1 ^ (11 ^ 28)) << 1;
      values[115] = (150 + 153 - 249 + 159 ^ (123 ^ 24) << 1) << (1 << 1);
      values[116] = (149 ^ 188) << 1;
      values[117] = (116 + 83 - 169 + 97 ^ (64 ^ 79) << 3) << (1 << (1 << 1));
      values[118] = 206 ^ 169 ^ (120 ^ 119) << (1 << 1);
      values[119] = ((3 ^ 60) << 1 ^ (25 ^ 112)) << (1 << 1);
      values[120] = (22 ^ 25) << 3 ^ (161 ^ 132);
      values[121] = (133 ^ 170) << 1;
      values[122] = 155 ^ 196;
      values[123] = 3 << (30 ^ 27);
      // The table is assigned only after every entry has been set.
      constants = values;
   }

   /**
    * Order matters: the table is built before the queue is created, and both must exist before
    * runSession runs.
    */
   public static void cinitclone() {
      initConstants();
      // Replaces any earlier queue with a new empty one.
      queue = new ServerList();
   }

   /**
    * Resets every static field to its default; with running false, a loop in runSession stops at
    * its next check. constants and queue become null, so cinitclone must run again before another
    * session.
    */
   public static void clears() {
      running = false;
      authenticated = false;
      queue = null;
      pendingSend = false;
      constants = null;
   }

   static {
      // Registers the class with the number 159 before its tables are built.
      Static.regClass(159);
      // Runs once when the class is first initialized, so constants and queue exist before any
      // static method here is called.
      cinitclone();
   }
}
