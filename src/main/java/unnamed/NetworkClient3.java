/*
 * Fetches game data from a server and loads it into the item tables and the message board,
 * repeating until one load succeeds. run() is a loop: it opens the session if needed, waits,
 * connects to a host and port built in code, sends a handshake and checks the server's reply
 * against an expected string. After a good reply it reads a fixed sequence of lines and parses
 * them, and only then fills the shared tables. The static flags are shared by run() and clears();
 * clears() resets them so polling can start again.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class NetworkClient3 {
   public int currentIndex;
   public int sourceIndex;
   public int limit = 3;
   public int targetIndex;
   public boolean flagSet;
   /**
    * Set only by a successful load; while false, run() keeps looping.
    */
   public static boolean finished;
   public static boolean authenticated;
   /**
    * Created in the static block; clears() sets it to null, and cinitclone() creates a new empty
    * one.
    */
   public static SessionClient3 results;
   public static boolean sessionOpen;

   static {
      Static.regClass(15);
      // Runs in class initialisation, so results exists before run() is first called.
      cinitclone();
   }

   public static void cinitclone() {
      results = new SessionClient3();
   }

   public NetworkClient3(int sourceIndex, int targetIndex) {
      this.sourceIndex = sourceIndex;
      this.targetIndex = targetIndex;
      // Reading starts at targetIndex, not at sourceIndex.
      this.currentIndex = this.targetIndex;
      this.flagSet = false;
   }

   // Polls the server every few seconds and loads the data it sends back.
   public static void run() {
      while (!finished) {
         try {
            // sessionOpen is set after the handshake is sent and cleared only by clears(), so
            // initSession() runs on the first pass and again after a reset.
            if (!sessionOpen) {
               Game.initSession();
            }

            // The wait of 3120 ms comes before the connection, so even the first pass is delayed.
            Thread.sleep(3120L);
            String hostKey = StringCodec.pairsToString(new byte[] {
                  0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50});
            String host = StringCodec.decryptBlowfish(hostKey, StringCodec.pairsToString(new byte[] {
                  0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
                  0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52,
                  0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
            int port = 6666;

            // try-with-resources closes the socket at the end of each pass, whether it succeeds or
            // fails.
            try (Socket socket = SocketConnector.open(host, port)) {
               OutputStream outputStream = socket.getOutputStream();
               // Autoflush is on, so println() sends the handshake at once, before the reply is
               // read.
               PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
               InputStream inputStream = socket.getInputStream();
               BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
               // Each pass opens a new connection, which gets the handshake again.
               authenticated = false;
               if (!authenticated) {
                  writer.println(GameScreen.handshake);
                  sessionOpen = true;
               }

               // If the server closes without replying, readLine() returns null and trim() throws;
               // the catch below reports it.
               String reply = reader.readLine().trim();
               String replyKey = StringCodec.pairsToString(new byte[] {
                     0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51});
               // The session counts as authenticated only when the trimmed reply exactly equals
               // the decoded expected string.
               authenticated = reply.equals(StringCodec.decryptBlowfish(replyKey, StringCodec.pairsToString(new byte[] {
                     0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117,
                     0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
               if (authenticated) {
                  // After the reply, the server must send, in this order: a header, a line count,
                  // that many lines, a footer, item data and list data.
                  String header = reader.readLine();
                  String lineCountText = reader.readLine();
                  // A count that is not a number throws here, outside the load try, so the outer
                  // catch reports it.
                  int lineCount = Integer.parseInt(lineCountText);
                  StringBuffer buffer = new StringBuffer();

                  // A separator follows each line, the last one too: with a count of 2 and lines
                  // "a" and "b" the buffer holds a, separator, b, separator. A count of 0 gives an
                  // empty string.
                  for (int lineIndex = 0; lineIndex < lineCount; lineIndex++) {
                     StringBuffer appended = buffer.append(reader.readLine());
                     String separatorKey = StringCodec.pairsToString(new byte[] {
                           0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57});
                     appended.append(StringCodec.decryptBlowfish(separatorKey, StringCodec.pairsToString(new byte[] {
                           0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111,
                           0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                  }

                  String footer = reader.readLine();
                  String itemData = reader.readLine();
                  String listData = reader.readLine();
                  String listKey = StringCodec.pairsToString(new byte[] {
                        0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                  String[] listEntries = TextUtil.split(listData, StringCodec.decryptBlowfish(listKey, StringCodec.pairsToString(new byte[] {
                        0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51,
                        0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));

                  // The selection is cleared before the load, so it stays null even if the load
                  // fails.
                  Game.selection = null;

                  try {
                     String itemKey = StringCodec.pairsToString(new byte[] {
                           0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                     // Same key and same bytes as the list split above, so records and list
                     // entries use one separator.
                     String[] records = TextUtil.split(itemData, StringCodec.decryptBlowfish(itemKey, StringCodec.pairsToString(new byte[] {
                           0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51,
                           0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                     // The five arrays are replaced with ones sized to the record count. If a
                     // later record fails, they stay partly filled.
                     ItemTable.names = new String[records.length];
                     ItemTable.texts = new String[records.length];
                     ItemTable.amounts = new short[records.length];
                     ItemTable.kinds = new byte[records.length];
                     ItemTable.indices = new int[records.length];

                     for (int recordIndex = 0; recordIndex < records.length; recordIndex++) {
                        String record = records[recordIndex].trim();
                        String fieldKey = StringCodec.pairsToString(new byte[] {
                              0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54});
                        // A record needs at least four fields; with fewer, the lookups below throw
                        // and the load catch reports it.
                        String[] fields = TextUtil.split(record, StringCodec.decryptBlowfish(fieldKey, StringCodec.pairsToString(new byte[] {
                              0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51,
                              0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                        ItemTable.names[recordIndex] = fields[0];
                        ItemTable.texts[recordIndex] = fields[1];
                        // A number outside the short range, or outside -128 to 127 for kinds,
                        // throws NumberFormatException and ends the load.
                        ItemTable.amounts[recordIndex] = Short.parseShort(fields[2]);
                        ItemTable.kinds[recordIndex] = Byte.parseByte(fields[3]);
                        // Each index starts out equal to the record's position.
                        ItemTable.indices[recordIndex] = recordIndex;
                     }

                     // The lines and the entries are kept only once the whole table has been read,
                     // so a pass that fails adds nothing that the next pass adds again.
                     // Each successful pass adds three entries in this order, and nothing here
                     // removes earlier ones.
                     MessageBoard.entries.addElement(header);
                     MessageBoard.entries.addElement(buffer.toString());
                     MessageBoard.entries.addElement(footer);

                     for (int entryIndex = 0; entryIndex < listEntries.length; entryIndex++) {
                        // Entries build up across passes. After clears() this is null, so the pass
                        // ends in the load catch.
                        results.addElement(listEntries[entryIndex].trim());
                     }

                     // The tables are built first, then the cache and the game are reloaded, then
                     // the view is updated.
                     ItemTable.build();
                     ItemCache.reload();
                     Game.reload();
                     Game.view.update();
                     // A successful load sets finished, which ends the polling.
                     finished = true;
                  } catch (Exception loadError) {
                     // finished stays false, so the loop connects again on the next pass.
                     String errorKey = StringCodec.pairsToString(new byte[] {
                           0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100});
                     Game.showMessage(StringCodec.decryptBlowfish(errorKey, StringCodec.pairsToString(new byte[] {
                           0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87,
                           0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52,
                           0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89,
                           0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84,
                           0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89,
                           0, 118, 0, 75, 0, 77, 0, 61})));
                  }
               } else {
                  // When the reply does not match, the server's next line is shown as the message,
                  // and polling goes on.
                  Game.showMessage(reader.readLine());
               }
            } catch (Exception e) {
               // Connection and read errors reach here; the pass ends and the loop tries again.
               e.printStackTrace();
               String errorKey = StringCodec.pairsToString(new byte[] {
                     0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100});
               Game.showMessage(StringCodec.decryptBlowfish(errorKey, StringCodec.pairsToString(new byte[] {
                     0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101,
                     0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119,
                     0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
                     0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
                     0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117,
                     0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
                     0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61})));
            }
         } catch (Exception e) {
            // tried again on the next pass
         }
      }
   }

   /**
    * Resetting sessionOpen makes the next run() call initSession() again. results stays null until
    * cinitclone() is called.
    */
   public static void clears() {
      finished = false;
      authenticated = false;
      results = null;
      sessionOpen = false;
   }
}
