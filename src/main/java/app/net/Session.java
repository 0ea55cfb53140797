/*
 * Polls a server in a loop until it has delivered a full data set, then loads that data into
 * static tables shared with the game screens. Each round of runLoop waits, opens a socket, sends
 * Protocol.clientId and compares the first reply line with a decoded expected value. On a match it
 * reads a title, a counted block of lines, a footer, an item line and an entry line. Items fill
 * ItemTable's parallel arrays, the text goes to ConnectScreen2.infoList and the entries to the
 * static entries list, and only then is done set, which ends the loop. The static fields are
 * shared by all callers, and clears resets them so the loop can run again.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class Session {
   public int kind;
   public int index;
   public int count;
   public String host;
   public String label;
   public int port;
   public int level;
   /**
    * Set only after a complete reply has been parsed and every refresh call has returned, so
    * runLoop stops at its next check; clears sets it back to false.
    */
   public static boolean done;
   /**
    * True only when the latest reply's first line matched the expected handshake value.
    */
   public static boolean authenticated;
   /**
    * Gets one trimmed string per part of the entry line on each successful pass; created by
    * cinitclone and set to null by clears.
    */
   public static ServerLink4 entries;
   /**
    * Becomes true once the client id has been sent, after which each later round calls
    * GameCanvas.updateConnecting before its wait.
    */
   public static boolean greeted;

   static {
      // Registration runs before the list is created, and from class load the entries list is
      // non-null until clears runs.
      Static.regClass(50);
      cinitclone();
   }

   /**
    * Replaces the entries list with a new empty one, dropping anything gathered before.
    */
   public static void cinitclone() {
      entries = new ServerLink4();
   }

   /**
    * The kind parameter is a byte widened to int when stored, so kind always lies in -128..127.
    */
   public Session(byte kind, int index, int count, String host, String label, int port, int level) {
      this.index = index;
      this.count = count;
      this.kind = kind;
      this.host = host;
      this.label = label;
      this.port = port;
      this.level = level;
   }

   /**
    * Blocks the calling thread until done is true, making one connection attempt per round; each
    * round first waits 3120 ms, so a failed attempt is retried about three seconds later.
    */
   public static void runLoop() {
      while(!done) {
         try {
            if(greeted) {
               GameCanvas.updateConnecting();
            }

            Thread.sleep(3120L);
            // The server address is decoded afresh each round; the first packChars result is the
            // key passed to decryptBlowfish, the second the text it decodes.
            String addressKey = StringCodec.packChars(new byte[]{
               0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50});
            String address = StringCodec.decryptBlowfish(addressKey, StringCodec.packChars(new byte[]{
               0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
               0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52,
               0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
            int serverPort = 6666;

            try {
               // Try-with-resources closes the socket, and with it both streams, on every exit
               // from this block, exceptions included.
               try(Socket socket = SocketFactory.open(address, serverPort)) {
                  OutputStream outputStream = socket.getOutputStream();
                  // Autoflush is on, so println sends the client id at once rather than leaving it
                  // buffered while the reader waits for a reply.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
                  InputStream inputStream = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // Each pass opens a new connection, which gets the handshake again.
                  authenticated = false;
                  if(!authenticated) {
                     writer.println(Protocol.clientId);
                     greeted = true;
                  }

                  // Trimming lets the match succeed even when the server ends the line with spaces
                  // or a carriage return.
                  String reply = reader.readLine().trim();
                  String replyKey = StringCodec.packChars(new byte[]{
                     0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51});
                  authenticated = reply.equals(StringCodec.decryptBlowfish(replyKey, StringCodec.packChars(new byte[]{
                     0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81,
                     0, 79, 0, 119, 0, 103, 0, 61})));
                  if(authenticated) {
                     String title = reader.readLine();
                     // A count of 3 reads three body lines, giving line1, separator, line2,
                     // separator, line3, separator; a count of 0 leaves the buffer empty. A
                     // non-numeric line throws outside the inner try, so the outer catch shows its
                     // message.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer buffer = new StringBuffer();

                     // every received line is followed by a decoded separator
                     for(int line = 0; line < lineCount; ++line) {
                        StringBuffer appended = buffer.append(reader.readLine());
                        String separatorKey = StringCodec.packChars(new byte[]{
                           0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57});
                        appended.append(StringCodec.decryptBlowfish(separatorKey, StringCodec.packChars(new byte[]{
                           0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80,
                           0, 78, 0, 50, 0, 85, 0, 61})));
                     }

                     String footer = reader.readLine();
                     String itemData = reader.readLine();
                     String entryData = reader.readLine();
                     String listKey = StringCodec.packChars(new byte[]{
                        0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                     // Entries and items are split with the same decoded delimiter, built from the
                     // same key and text.
                     String[] entryParts = CommandHandler.split(entryData, StringCodec.decryptBlowfish(listKey, StringCodec.packChars(new byte[]{
                        0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                        0, 53, 0, 104, 0, 103, 0, 61})));

                     // Cleared before the table is parsed, so the cached data is dropped even if
                     // parsing below fails.
                     GameCanvas.cachedData = null;

                     try {
                        String itemKey = StringCodec.packChars(new byte[]{
                           0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52});
                        String[] items = CommandHandler.split(itemData, StringCodec.decryptBlowfish(itemKey, StringCodec.packChars(new byte[]{
                           0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106,
                           0, 53, 0, 104, 0, 103, 0, 61})));
                        // All five arrays take their size from the item count and are filled at
                        // the same index, so entry n of each array describes the same item.
                        ItemTable.names = new String[items.length];
                        ItemTable.descriptions = new String[items.length];
                        ItemTable.values = new short[items.length];
                        ItemTable.types = new byte[items.length];
                        ItemTable.ids = new int[items.length];

                        for(int n = 0; n < items.length; ++n) {
                           String item = items[n].trim();
                           String fieldKey = StringCodec.packChars(new byte[]{
                              0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54});
                           // Each item needs at least four fields: name, description, a short
                           // value and a byte type. Fewer fields, or a number out of range such as
                           // 40000 for the value, throws into the catch below, which shows its
                           // message and leaves done false so the loop retries.
                           String[] fields = CommandHandler.split(item, StringCodec.decryptBlowfish(fieldKey, StringCodec.packChars(new byte[]{
                              0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65,
                              0, 120, 0, 79, 0, 48, 0, 61})));
                           ItemTable.names[n] = fields[0];
                           ItemTable.descriptions[n] = fields[1];
                           ItemTable.values[n] = Short.parseShort(fields[2]);
                           ItemTable.types[n] = Byte.parseByte(fields[3]);
                           // The id is the item's position in the received order, so the first
                           // item gets id 0.
                           ItemTable.ids[n] = n;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        ConnectScreen2.infoList.addElement(title);
                        ConnectScreen2.infoList.addElement(buffer.toString());
                        ConnectScreen2.infoList.addElement(footer);

                        for(int n = 0; n < entryParts.length; ++n) {
                           entries.addElement(entryParts[n].trim());
                        }

                        ItemTable.build();
                        RecordStorage.logDecodedMessages();
                        GameCanvas.initScreenSize();
                        GameCanvas.shop.reload();
                        // Set last, so the loop ends only when the rebuild and every screen
                        // refresh above have returned normally.
                        done = true;
                     } catch (Exception e) {
                        String errorKey = StringCodec.packChars(new byte[]{
                           0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100});
                        GameCanvas.showMessage(StringCodec.decryptBlowfish(errorKey, StringCodec.packChars(new byte[]{
                           0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87,
                           0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52,
                           0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89,
                           0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84,
                           0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89,
                           0, 118, 0, 75, 0, 77, 0, 61})));
                     }
                  } else {
                     // On a handshake mismatch the server's next line is shown as the message, and
                     // another attempt follows after the next wait.
                     GameCanvas.showMessage(reader.readLine());
                  }
               }
            } catch (Exception e) {
               // Socket, handshake and header read errors land here: the trace is printed, a fixed
               // message is shown and done stays false.
               e.printStackTrace();
               String errorKey = StringCodec.packChars(new byte[]{
                  0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100});
               GameCanvas.showMessage(StringCodec.decryptBlowfish(errorKey, StringCodec.packChars(new byte[]{
                  0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101,
                  0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119,
                  0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
                  0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
                  0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117,
                  0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
                  0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61})));
            }
         } catch (Exception e) {
            // any other failure just retries on the next round
            continue;
         }
      }
   }

   /**
    * Resets the shared flags so runLoop may run again; entries stays null afterwards until
    * cinitclone is called.
    */
   public static void clears() {
      done = false;
      authenticated = false;
      entries = null;
      greeted = false;
   }
}
