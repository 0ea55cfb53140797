/*
 * Runs a polling loop that connects to a server, sends a handshake and checks the reply line
 * against an expected string; on a match it reads a title, a count of body lines, the body, a
 * footer, an item table and an entry list, then stores them in Notices.items, ItemCatalog's arrays
 * and entries, and refreshes the canvas. All of this shares static state: polling drives the loop,
 * greeted and accepted track handshake progress, and table supplies every index and constant. Each
 * instance also formats its value through its client's template, caching the result. Static
 * initialization builds table and entries before any use; clears() resets them all, so initStatics
 * must run again before the class is reused.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class Entry2 {
   /**
    * Number that getText formats; it is divided by 1000 first when the client's type matches one
    * of the three scaled types.
    */
   public int value;
   /**
    * Supplies the type and template that getText reads; it must be set before the first getText
    * call, or that call throws a NullPointerException.
    */
   public SocketClient5 client;
   /**
    * Cached result of getText; null until the first call, and never recomputed afterwards, so
    * later changes to value or client do not show up.
    */
   private String text;
   /**
    * pollServer loops only while this is true; a pass that stores the catalog successfully sets it
    * false, which ends the loop after that pass.
    */
   public static boolean polling = false;
   /**
    * Set false just before each handshake, then to whether the server's first reply matched the
    * expected string.
    */
   public static boolean accepted = false;
   /**
    * Receives the trimmed entry strings from a successful pass; initStatics creates it and
    * clears() sets it to null.
    */
   public static ServerList entries = null;
   /**
    * While false, every pass shows the exit dialog before sleeping; it becomes true once a
    * handshake line has been written.
    */
   public static boolean greeted = false;
   /**
    * Integer constants used throughout the class as indexes, flags, loop starts and byte values;
    * initConstants fills it and clears() drops it.
    */
   private static int[] table;

   static {
      // Runs once during class initialization, before the statics are set up.
      Static.regClass(30);
      initStatics();
   }

   /**
    * The table has to be built before the list, because every later use of the class reads table;
    * calling this again after clears() restores a usable state with an empty list.
    */
   public static void initStatics() {
      initConstants();
      entries = new ServerList();
   }

   /**
    * Formats value with the client's template on the first call and returns the cached string on
    * every later call.
    */
   public final String getText() {
      // A non-null cache skips all formatting, so each instance formats at most once unless text
      // is reset.
      if (isNull(this.text)) {
         // Values of these three types are scaled down by 1000 before formatting.
         if (isNotEqual(this.client.type, table[0]) &&
                 isNotEqual(this.client.type, table[1]) &&
                 isNotEqual(this.client.type, table[2])) {
            // For all other types the value is passed as a plain integer string, e.g. 2500 gives
            // "2500"; the decoded string argument is identical in both branches.
            this.text = Connector3.format(this.client.template, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) table[4], (byte) table[6], (byte) table[4], (byte) table[6], (byte) table[4], (byte) table[11], (byte) table[4], (byte) table[6], (byte) table[4], (byte) table[16], (byte) table[4], (byte) table[19], (byte) table[4], (byte) table[22], (byte) table[4], (byte) table[19]}), StringDecoder.decodeBytePairs(new byte[]{(byte) table[4], (byte) table[26], (byte) table[4], (byte) table[27], (byte) table[4], (byte) table[28], (byte) table[4], (byte) table[29], (byte) table[4], (byte) table[30], (byte) table[4], (byte) table[31], (byte) table[4], (byte) table[32], (byte) table[4], (byte) table[33], (byte) table[4], (byte) table[35], (byte) table[4], (byte) table[16], (byte) table[4], (byte) table[40], (byte) table[4], (byte) table[43]})), String.valueOf(this.value));
         } else {
            // Float division keeps the fraction: 2500 gives 2.5 and String.valueOf prints "2.5",
            // while 1 gives "0.001"; large values lose precision, because a float holds about
            // seven significant digits.
            float scaled = (float)this.value / 1000.0F;
            this.text = Connector3.format(this.client.template, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte) table[4], (byte) table[6], (byte) table[4], (byte) table[6], (byte) table[4], (byte) table[11], (byte) table[4], (byte) table[6], (byte) table[4], (byte) table[16], (byte) table[4], (byte) table[19], (byte) table[4], (byte) table[22], (byte) table[4], (byte) table[19]}), StringDecoder.decodeBytePairs(new byte[]{(byte) table[4], (byte) table[26], (byte) table[4], (byte) table[27], (byte) table[4], (byte) table[28], (byte) table[4], (byte) table[29], (byte) table[4], (byte) table[30], (byte) table[4], (byte) table[31], (byte) table[4], (byte) table[32], (byte) table[4], (byte) table[33], (byte) table[4], (byte) table[35], (byte) table[4], (byte) table[16], (byte) table[4], (byte) table[40], (byte) table[4], (byte) table[43]})), String.valueOf(scaled));
         }
      }

      // Both branches assign text, so the value returned here is never null unless
      // Connector3.format returns null.
      return this.text;
   }

   /**
    * Blocks the calling thread until polling is false; each pass opens one connection and does one
    * exchange.
    */
   public static void pollServer() {
      // polling is read only at the top of each pass, so clearing it from elsewhere takes effect
      // once the current pass, including its sleep and its connection, has finished.
      while (polling) {
         // The outer try also catches an interrupt during the sleep or a failure from the dialog,
         // so neither one ends the loop; only polling does.
         try {
            if (!greeted) {
               // Shown on every pass until greeted is set, so repeated failed connections show it
               // repeatedly.
               MainCanvas.showExitDialog();
            }
            // The 3120 ms wait comes before each attempt, including the first, so even an
            // immediate success takes at least that long.
            Thread.sleep(3120L);
            // The host string is decoded again on every pass rather than stored.
            String host = StringDecoder.decryptBlowfish(
               StringDecoder.decodeBytePairs(new byte[]{
                  (byte) table[4], (byte) table[44], (byte) table[4], (byte) table[28], (byte) table[4], (byte) table[44], (byte) table[4], (byte) table[45],
                  (byte) table[4], (byte) table[46], (byte) table[4], (byte) table[6], (byte) table[4], (byte) table[47], (byte) table[4], (byte) table[28]
               }),
               StringDecoder.decodeBytePairs(new byte[]{
                  (byte) table[4], (byte) table[48], (byte) table[4], (byte) table[40], (byte) table[4], (byte) table[30], (byte) table[4], (byte) table[49],
                  (byte) table[4], (byte) table[50], (byte) table[4], (byte) table[48], (byte) table[4], (byte) table[51], (byte) table[4], (byte) table[52],
                  (byte) table[4], (byte) table[53], (byte) table[4], (byte) table[54], (byte) table[4], (byte) table[49], (byte) table[4], (byte) table[44],
                  (byte) table[4], (byte) table[26], (byte) table[4], (byte) table[58], (byte) table[4], (byte) table[61], (byte) table[4], (byte) table[11],
                  (byte) table[4], (byte) table[49], (byte) table[4], (byte) table[68], (byte) table[4], (byte) table[71], (byte) table[4], (byte) table[74],
                  (byte) table[4], (byte) table[77], (byte) table[4], (byte) table[49], (byte) table[4], (byte) table[43], (byte) table[4], (byte) table[43]
               })
            );
            int port = table[84];

            try {
               // Try-with-resources closes the socket at the end of every pass, whether it
               // succeeds or throws, so no connection outlives its pass.
               try (Socket socket = SocketFactory.createSocket(host, port)) {
                  // table[5] is 1, so the writer flushes on println; without that, the handshake
                  // could stay in the buffer while readLine below waits for a reply that never
                  // comes.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), table[5] != 0);
                  // Both directions use UTF-8, so the server must encode its lines the same way.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                  // The handshake is sent only while not accepted.
                  // Each pass opens a new connection, which gets the handshake again.
                  accepted = table[4] != 0;
                  // accepted was just set false (table[4] is 0), so this test always passes and
                  // the handshake is written once per connection.
                  if (isZero(accepted ? 1 : 0)) {
                     writer.println(Protocol.handshake);
                     // Marks the handshake as sent, which stops the exit dialog on later passes.
                     greeted = table[5] != 0;
                  }

                  // readLine returns null when the stream ends, and calling trim on it throws a
                  // NullPointerException, which the connection handler below reports as a
                  // connection warning.
                  String reply = reader.readLine().trim();
                  String expected = StringDecoder.decryptBlowfish(
                     StringDecoder.decodeBytePairs(new byte[]{
                        (byte) table[4], (byte) table[47], (byte) table[4], (byte) table[22], (byte) table[4], (byte) table[77], (byte) table[4], (byte) table[47],
                        (byte) table[4], (byte) table[22], (byte) table[4], (byte) table[28], (byte) table[4], (byte) table[44], (byte) table[4], (byte) table[6]
                     }),
                     StringDecoder.decodeBytePairs(new byte[]{
                        (byte) table[4], (byte) table[26], (byte) table[4], (byte) table[85], (byte) table[4], (byte) table[35], (byte) table[4], (byte) table[86],
                        (byte) table[4], (byte) table[35], (byte) table[4], (byte) table[87], (byte) table[4], (byte) table[88], (byte) table[4], (byte) table[89],
                        (byte) table[4], (byte) table[90], (byte) table[4], (byte) table[49], (byte) table[4], (byte) table[74], (byte) table[4], (byte) table[43]
                     })
                  );
                  // accepted changes only here, just before the handshake, or in clears().
                  accepted = reply.equals(expected);
                  // Only a reply equal to the decoded expected string, after trimming, leads on to
                  // reading the payload.
                  if (isNonZero(accepted ? 1 : 0)) {
                     // The title is kept untrimmed, exactly as sent.
                     String title = reader.readLine();
                     // A missing or non-numeric count makes parseInt throw, which goes to the
                     // connection handler rather than the parse handler.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();

                     // Runs from 0 while line is below lineCount, so a count of 3 reads three
                     // lines and a count of zero or less reads none and leaves the body empty.
                     for (int line = table[4]; !isAtLeast(line, lineCount); ++line) {
                        String bodyLine = reader.readLine();
                        // An early end of stream stops reading but keeps the lines gathered so
                        // far.
                        if (isNull(bodyLine)) {
                           break;
                        }
                        // A decoded separator follows every line, including the last one, so three
                        // lines give three separators.
                        body.append(bodyLine).append(StringDecoder.decryptBlowfish(
                           StringDecoder.decodeBytePairs(new byte[]{
                              (byte) table[4], (byte) table[32], (byte) table[4], (byte) table[91], (byte) table[4], (byte) table[22], (byte) table[4], (byte) table[92],
                              (byte) table[4], (byte) table[11], (byte) table[4], (byte) table[44], (byte) table[4], (byte) table[91], (byte) table[4], (byte) table[19]
                           }),
                           StringDecoder.decodeBytePairs(new byte[]{
                              (byte) table[4], (byte) table[93], (byte) table[4], (byte) table[94], (byte) table[4], (byte) table[46], (byte) table[4], (byte) table[95],
                              (byte) table[4], (byte) table[44], (byte) table[4], (byte) table[68], (byte) table[4], (byte) table[61], (byte) table[4], (byte) table[50],
                              (byte) table[4], (byte) table[96], (byte) table[4], (byte) table[28], (byte) table[4], (byte) table[97], (byte) table[4], (byte) table[43]
                           })
                        ));
                     }

                     // The footer, item and entry lines are read in this fixed order; any of them
                     // is null if the stream has already ended.
                     String footer = reader.readLine();
                     String itemData = reader.readLine();
                     String entryData = reader.readLine();
                     // Entries are split before the guarded block, so a failure here is reported
                     // as a connection problem, not a parse problem.
                     String[] entryParts = Splitter.split(
                        entryData,
                        StringDecoder.decryptBlowfish(
                           StringDecoder.decodeBytePairs(new byte[]{
                              (byte) table[4], (byte) table[46], (byte) table[4], (byte) table[32], (byte) table[4], (byte) table[6], (byte) table[4], (byte) table[16],
                              (byte) table[4], (byte) table[32], (byte) table[4], (byte) table[28], (byte) table[4], (byte) table[98], (byte) table[4], (byte) table[11]
                           }),
                           StringDecoder.decodeBytePairs(new byte[]{
                              (byte) table[4], (byte) table[6], (byte) table[4], (byte) table[26], (byte) table[4], (byte) table[99], (byte) table[4], (byte) table[50],
                              (byte) table[4], (byte) table[53], (byte) table[4], (byte) table[6], (byte) table[4], (byte) table[48], (byte) table[4], (byte) table[52],
                              (byte) table[4], (byte) table[16], (byte) table[4], (byte) table[93], (byte) table[4], (byte) table[74], (byte) table[4], (byte) table[43]
                           })
                        )
                     );

                     // The dialog is cleared whether or not the catalog that follows parses.
                     MainCanvas.activeDialog = null;

                     try {
                        // Items use the same decoded delimiter as the entry list.
                        String[] items = Splitter.split(
                           itemData,
                           StringDecoder.decryptBlowfish(
                              StringDecoder.decodeBytePairs(new byte[]{
                                 (byte) table[4], (byte) table[46], (byte) table[4], (byte) table[32], (byte) table[4], (byte) table[6], (byte) table[4], (byte) table[16],
                                 (byte) table[4], (byte) table[32], (byte) table[4], (byte) table[28], (byte) table[4], (byte) table[98], (byte) table[4], (byte) table[11]
                              }),
                              StringDecoder.decodeBytePairs(new byte[]{
                                 (byte) table[4], (byte) table[6], (byte) table[4], (byte) table[26], (byte) table[4], (byte) table[99], (byte) table[4], (byte) table[50],
                                 (byte) table[4], (byte) table[53], (byte) table[4], (byte) table[6], (byte) table[4], (byte) table[48], (byte) table[4], (byte) table[52],
                                 (byte) table[4], (byte) table[16], (byte) table[4], (byte) table[93], (byte) table[4], (byte) table[74], (byte) table[4], (byte) table[43]
                              })
                           )
                        );
                        // All five arrays are replaced before any item is parsed, so a failure
                        // partway leaves them at the new length, with default values past the
                        // failing item.
                        ItemCatalog.itemNames = new String[items.length];
                        ItemCatalog.itemValues = new String[items.length];
                        ItemCatalog.itemCodes = new short[items.length];
                        ItemCatalog.itemKinds = new byte[items.length];
                        ItemCatalog.itemIds = new int[items.length];

                        // One pass per item; the index also becomes the item's id.
                        for (int index = table[4]; !isAtLeast(index, items.length); ++index) {
                           String item = items[index].trim();
                           // Each item needs at least four fields; fewer throws
                           // ArrayIndexOutOfBoundsException, which the parse handler below
                           // catches.
                           String[] fields = Splitter.split(
                              item,
                              StringDecoder.decryptBlowfish(
                                 StringDecoder.decodeBytePairs(new byte[]{
                                    (byte) table[4], (byte) table[100], (byte) table[4], (byte) table[44], (byte) table[4], (byte) table[92], (byte) table[4], (byte) table[98],
                                    (byte) table[4], (byte) table[32], (byte) table[4], (byte) table[44], (byte) table[4], (byte) table[77], (byte) table[4], (byte) table[47]
                                 }),
                                 StringDecoder.decodeBytePairs(new byte[]{
                                    (byte) table[4], (byte) table[11], (byte) table[4], (byte) table[27], (byte) table[4], (byte) table[85], (byte) table[4], (byte) table[47],
                                    (byte) table[4], (byte) table[32], (byte) table[4], (byte) table[6], (byte) table[4], (byte) table[29], (byte) table[4], (byte) table[101],
                                    (byte) table[4], (byte) table[102], (byte) table[4], (byte) table[90], (byte) table[4], (byte) table[32], (byte) table[4], (byte) table[43]
                                 })
                              )
                           );
                           // Fields 0 to 3 map in order to name, value, code and kind; table[4],
                           // table[5], table[7] and table[8] evaluate to 0, 1, 2 and 3.
                           ItemCatalog.itemNames[index] = fields[table[4]];
                           ItemCatalog.itemValues[index] = fields[table[5]];
                           // parseShort accepts only -32768 to 32767 and throws
                           // NumberFormatException otherwise, failing the whole catalog.
                           ItemCatalog.itemCodes[index] = Short.parseShort(fields[table[7]]);
                           // The kind must fit in a byte, -128 to 127, or parsing throws.
                           ItemCatalog.itemKinds[index] = Byte.parseByte(fields[table[8]]);
                           // Ids equal the item's position in the received list, e.g. the third
                           // item gets 2.
                           ItemCatalog.itemIds[index] = index;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        // Title, body and footer are always added as three consecutive elements.
                        // footer may be null if the stream ended.
                        Notices.items.addElement(title);
                        Notices.items.addElement(body.toString());
                        Notices.items.addElement(footer);

                        // Entries are appended after anything already in the list, not replacing
                        // it.
                        for (int part = table[4]; !isAtLeast(part, entryParts.length); ++part) {
                           entries.addElement(entryParts[part].trim());
                        }

                        // Saving, reporting, building screens and refreshing happen in this order,
                        // only after every array and list is filled; gameController must already
                        // exist, or the refresh throws into the parse handler.
                        ItemCatalog.saveItems();
                        MessageReporter.reportMessages();
                        MainCanvas.initScreens();
                        MainCanvas.gameController.refresh();
                        // table[4] is 0, so this sets polling false; the loop ends after the
                        // socket closes at the end of this pass.
                        polling = table[4] != 0;
                     } catch (Exception parseError) {
                        // polling stays true here, so the next pass repeats the whole exchange,
                        // including a fresh handshake and a full reread.
                        MainCanvas.showWarning(StringDecoder.decryptBlowfish(
                           StringDecoder.decodeBytePairs(new byte[]{
                              (byte) table[4], (byte) table[16], (byte) table[4], (byte) table[19], (byte) table[4], (byte) table[77], (byte) table[4], (byte) table[19],
                              (byte) table[4], (byte) table[16], (byte) table[4], (byte) table[77], (byte) table[4], (byte) table[98], (byte) table[4], (byte) table[46]
                           }),
                           StringDecoder.decodeBytePairs(new byte[]{
                              (byte) table[4], (byte) table[104], (byte) table[4], (byte) table[54], (byte) table[4], (byte) table[98], (byte) table[4], (byte) table[91],
                              (byte) table[4], (byte) table[105], (byte) table[4], (byte) table[79], (byte) table[4], (byte) table[58], (byte) table[4], (byte) table[106],
                              (byte) table[4], (byte) table[61], (byte) table[4], (byte) table[107], (byte) table[4], (byte) table[98], (byte) table[4], (byte) table[86],
                              (byte) table[4], (byte) table[108], (byte) table[4], (byte) table[28], (byte) table[4], (byte) table[28], (byte) table[4], (byte) table[11],
                              (byte) table[4], (byte) table[28], (byte) table[4], (byte) table[74], (byte) table[4], (byte) table[79], (byte) table[4], (byte) table[35],
                              (byte) table[4], (byte) table[33], (byte) table[4], (byte) table[93], (byte) table[4], (byte) table[53], (byte) table[4], (byte) table[105],
                              (byte) table[4], (byte) table[52], (byte) table[4], (byte) table[87], (byte) table[4], (byte) table[32], (byte) table[4], (byte) table[100],
                              (byte) table[4], (byte) table[26], (byte) table[4], (byte) table[29], (byte) table[4], (byte) table[61], (byte) table[4], (byte) table[53],
                              (byte) table[4], (byte) table[106], (byte) table[4], (byte) table[107], (byte) table[4], (byte) table[28], (byte) table[4], (byte) table[89],
                              (byte) table[4], (byte) table[58], (byte) table[4], (byte) table[91], (byte) table[4], (byte) table[58], (byte) table[4], (byte) table[105],
                              (byte) table[4], (byte) table[33], (byte) table[4], (byte) table[30], (byte) table[4], (byte) table[86], (byte) table[4], (byte) table[43]
                           })
                        ));
                     }
                  } else {
                     // On a rejected reply, the server's next line is shown as the warning text;
                     // it may be null if the stream ended, and polling stays true, so the loop
                     // retries.
                     MainCanvas.showWarning(reader.readLine());
                  }
               }
            } catch (Exception connectionError) {
               // The stack trace goes to standard error before the user sees the warning; the loop
               // then tries again after the next sleep.
               connectionError.printStackTrace();
               MainCanvas.showWarning(StringDecoder.decryptBlowfish(
                  StringDecoder.decodeBytePairs(new byte[]{
                     (byte) table[4], (byte) table[32], (byte) table[4], (byte) table[46], (byte) table[4], (byte) table[98], (byte) table[4], (byte) table[45],
                     (byte) table[4], (byte) table[91], (byte) table[4], (byte) table[47], (byte) table[4], (byte) table[44], (byte) table[4], (byte) table[46]
                  }),
                  StringDecoder.decodeBytePairs(new byte[]{
                     (byte) table[4], (byte) table[48], (byte) table[4], (byte) table[107], (byte) table[4], (byte) table[101], (byte) table[4], (byte) table[117],
                     (byte) table[4], (byte) table[54], (byte) table[4], (byte) table[101], (byte) table[4], (byte) table[99], (byte) table[4], (byte) table[100],
                     (byte) table[4], (byte) table[90], (byte) table[4], (byte) table[104], (byte) table[4], (byte) table[16], (byte) table[4], (byte) table[49],
                     (byte) table[4], (byte) table[46], (byte) table[4], (byte) table[98], (byte) table[4], (byte) table[116], (byte) table[4], (byte) table[49],
                     (byte) table[4], (byte) table[91], (byte) table[4], (byte) table[45], (byte) table[4], (byte) table[106], (byte) table[4], (byte) table[97],
                     (byte) table[4], (byte) table[2], (byte) table[4], (byte) table[108], (byte) table[4], (byte) table[96], (byte) table[4], (byte) table[79],
                     (byte) table[4], (byte) table[95], (byte) table[4], (byte) table[96], (byte) table[4], (byte) table[35], (byte) table[4], (byte) table[2],
                     (byte) table[4], (byte) table[19], (byte) table[4], (byte) table[58], (byte) table[4], (byte) table[2], (byte) table[4], (byte) table[90],
                     (byte) table[4], (byte) table[11], (byte) table[4], (byte) table[50], (byte) table[4], (byte) table[83], (byte) table[4], (byte) table[52],
                     (byte) table[4], (byte) table[106], (byte) table[4], (byte) table[11], (byte) table[4], (byte) table[6], (byte) table[4], (byte) table[87],
                     (byte) table[4], (byte) table[50], (byte) table[4], (byte) table[104], (byte) table[4], (byte) table[28], (byte) table[4], (byte) table[53],
                     (byte) table[4], (byte) table[114], (byte) table[4], (byte) table[61], (byte) table[4], (byte) table[74], (byte) table[4], (byte) table[89],
                     (byte) table[4], (byte) table[22], (byte) table[4], (byte) table[116], (byte) table[4], (byte) table[100], (byte) table[4], (byte) table[96],
                     (byte) table[4], (byte) table[46], (byte) table[4], (byte) table[74], (byte) table[4], (byte) table[43], (byte) table[4], (byte) table[43]
                  })
               ));
            }
         } catch (Exception ignored) {
            // Any other failure just waits for the next round.
         }
      }
   }

   /**
    * Allocates a fresh array of 124 entries and fills each from a constant expression, so the
    * values are the same on every run.
    */
   private static void initConstants() {
      table = new int[124];
      table[0] = ((0xd0 ^ 0x95) << 1 ^ 67 + 106 - 169 + 145) << 1;
      table[1] = 1 << (3 << 1);
      table[2] = (48 + 150 - 77 + 30 ^ (0x2e ^ 3) << (1 << 1)) << 1;
      table[3] = 1 << (1 << (1 << 1));
      // Both operands evaluate to 0x3d, and 0x3d & ~0x3d is 0; this index provides the zero used
      // as the loop start and as the false flag.
      table[4] = (0x5c ^ 0x61) & ~(0xbc ^ 0x81);
      // Serves as the true flag and as the index of an item's second field.
      table[5] = 1;
      table[6] = 0x7c ^ 0x37 ^ (0x4e ^ 0x41) << 3;
      table[7] = 1 << 1;
      table[8] = 3;
      table[9] = 1 << (1 << 1);
      table[10] = 0x6f ^ 0x6a;
      table[11] = (9 ^ 4) << (1 << 1);
      table[12] = 3 << 1;
      table[13] = 0x3e ^ 0x75 ^ (0x8e ^ 0x9d) << (1 << 1);
      table[14] = 1 << 3;
      table[15] = 0x6e ^ 0x67;
      table[16] = 0x79 ^ 0x4c;
      table[17] = (0x7a ^ 0x7f) << 1;
      table[18] = 3 << 1 ^ (0x5f ^ 0x52);
      table[19] = 0xb ^ 0x32;
      table[20] = 3 << (1 << 1);
      table[21] = (0x45 ^ 0x4e) << (1 << 1) ^ (0x69 ^ 0x48);
      table[22] = (0xb7 ^ 0x86) << 1;
      table[23] = (0x2c ^ 0x2b) << 1;
      table[24] = 2 ^ 0xd;
      table[25] = 3 << 3;
      table[26] = (0x39 ^ 0x22) << (1 << 1);
      table[27] = 5 ^ 0x46;
      table[28] = ((0xa1 ^ 0x86) << (1 << 1) ^ 80 + 76 - 64 + 41) << 1;
      table[29] = 0x6f ^ 0x1e;
      table[30] = 0x2f ^ 0x64;
      table[31] = 0x14 ^ 0x51;
      table[32] = 3 << (1 << (1 << 1));
      table[33] = ((0x50 ^ 0x5b) << 3 ^ (0xe9 ^ 0x8a)) << 1;
      table[34] = 0xb4 ^ 0xa5;
      table[35] = 8 ^ 0x29 ^ (0x2f ^ 6) << 1;
      table[36] = (0x89 ^ 0x80) << 1;
      table[37] = 0x66 ^ 0x75;
      table[38] = (0x42 ^ 3 ^ (0x55 ^ 0x44) << (1 << 1)) << (1 << 1);
      table[39] = 0x84 ^ 0x91;
      table[40] = 0x37 ^ 0x7e;
      table[41] = (0x4e ^ 0x45) << 1;
      table[42] = 0xcc ^ 0xa3 ^ (0x38 ^ 0x37) << 3;
      table[43] = 0x1d ^ 0x20;
      table[44] = 0x6c ^ 0x11 ^ (0x27 ^ 2) << 1;
      table[45] = (0x63 ^ 0x50) << 1;
      table[46] = (0x9d ^ 0xae ^ (0x77 ^ 0x62) << 1) << (1 << 1);
      table[47] = (0xb8 ^ 0xa3) << 1;
      table[48] = 3 << (1 << (1 << 1)) ^ (0x16 ^ 0x75);
      table[49] = 0xc8 ^ 0xbd ^ 1 << 1;
      table[50] = ((0x1f ^ 0x40) << 1 ^ 141 + 130 - 264 + 180) << (1 << (1 << 1));
      table[51] = (0x34 ^ 3) << 1;
      table[52] = (44 + 49 - 77 + 151 ^ (0xe8 ^ 0xa1) << 1) << 1;
      table[53] = ((0x19 ^ 0x1e) << (1 << (1 << 1)) ^ (0xfd ^ 0x98)) << (1 << 1);
      table[54] = 0x1f ^ 0x58;
      table[55] = 0x6e ^ 1 ^ (0x95 ^ 0xae) << 1;
      table[56] = (0x6f ^ 0x14 ^ (0x6f ^ 0x54) << 1) << 1;
      table[57] = 0x22 ^ 0x39;
      table[58] = (0x83 ^ 0x9e) << (1 << 1);
      table[59] = (1 << 3 ^ (0x7e ^ 0x71)) << (1 << 1);
      table[60] = 51 + 20 - -17 + 133 ^ 3 << (3 << 1);
      table[61] = (0x1b ^ 0x1e) << 3 ^ (0xf2 ^ 0xb7);
      table[62] = ((0x95 ^ 0x84) << 3 ^ 115 + 104 - 109 + 25) << 1;
      table[63] = (0xc5 ^ 0x92) << 1 ^ 127 + 156 - 262 + 156;
      table[64] = 1 << ((0x65 ^ 0x54) << (1 << 1) ^ 25 + 6 - -143 + 19);
      table[65] = 0x75 ^ 0x54;
      table[66] = (3 << 3 ^ (0x6d ^ 0x64)) << 1;
      table[67] = 0x38 ^ 0x1b;
      table[68] = (9 ^ 4) << 3 ^ (0x7e ^ 0x79);
      table[69] = (0x56 ^ 0x1f ^ 1 << (3 << 1)) << (1 << 1);
      table[70] = (0x8e ^ 0x97) << 1 ^ (0x28 ^ 0x3f);
      table[71] = 179 + 215 - 241 + 72 ^ (0xca ^ 0x8f) << 1;
      table[72] = (0x1b ^ 8) << 1;
      table[73] = 0x9d ^ 0xba;
      table[74] = (0x61 ^ 0x76) << 1 ^ (0xc7 ^ 0x8e);
      table[75] = (0x98 ^ 0x9d) << 3;
      table[76] = 123 + 47 - 49 + 14 ^ (0x52 ^ 5) << 1;
      table[77] = (0x75 ^ 0x2c ^ (0x8c ^ 0xa3) << 1) << 3;
      table[78] = (0x6d ^ 0x78) << 1;
      table[79] = (0xde ^ 0x85) << 1 ^ 105 + 136 - 217 + 133;
      table[80] = (0x3d ^ 0x50 ^ (0xb2 ^ 0x81) << 1) << (1 << 1);
      table[81] = 0x30 ^ 0x1d;
      table[82] = (0xfb ^ 0x80 ^ (0x30 ^ 0x2b) << (1 << 1)) << 1;
      table[83] = 0xec ^ 0xc3;
      table[84] = 1 + 506 - -931 + 1895 << 1;
      table[85] = (0x4e ^ 0x47) << 3;
      table[86] = 0x2d ^ 0x60;
      table[87] = 0x1b ^ 0x6e;
      table[88] = (0x5f ^ 0x72) << 1;
      table[89] = (0x27 ^ 0x1a) << 1 ^ (0xee ^ 0xc5);
      table[90] = (0x10 ^ 0x73) << 1 ^ 43 + 125 - 44 + 13;
      table[91] = 0x1a ^ 0x53 ^ (0x7c ^ 0x73) << 3;
      table[92] = 25 + 61 - -6 + 35 ^ (0x2d ^ 0x22) << 1;
      table[93] = (0x24 ^ 0x29) << 3;
      table[94] = ((0x5f ^ 0x1e) << 1 ^ 93 + 30 - 38 + 84) << 1;
      table[95] = (0x48 ^ 0x51) << 3 ^ 37 + 117 - 105 + 128;
      table[96] = (0x1a ^ 0x3d) << 1;
      table[97] = 6 ^ 0x53;
      table[98] = 0x10 ^ 0x57 ^ (0x24 ^ 0x2d) << (1 << 1);
      table[99] = (0x5a ^ 0x63) << 1;
      table[100] = 0x77 ^ 0x22 ^ 3 << (1 << (1 << 1));
      table[101] = 99 + 117 - 119 + 32 ^ 3 << (3 << 1);
      table[102] = ((0x23 ^ 0xe) << 1 ^ (0x47 ^ 0x12)) << 3;
      table[103] = (114 + 124 - 127 + 24 ^ (0x53 ^ 0x70) << (1 << 1)) << 3;
      table[104] = 0xaa ^ 0xc3;
      table[105] = (0xf9 ^ 0xc6) << 1 ^ (0xb9 ^ 0x9e);
      table[106] = 0x66 ^ 0x31;
      table[107] = (130 + 25 - 41 + 29 ^ (0xc9 ^ 0x90) << 1) << 1;
      table[108] = (0x8b ^ 0xaa) << 1;
      table[109] = (0x9d ^ 0x80) << 1;
      table[110] = 1 << (1 << (1 << 1)) ^ (0xbd ^ 0x96);
      table[111] = (0xfa ^ 0xa7 ^ (0x10 ^ 0x39) << 1) << (1 << 1);
      table[112] = 0x46 ^ 0x79;
      table[113] = (0x82 ^ 0x93) << (1 << 1);
      table[114] = (0xda ^ 0xb7 ^ (0x96 ^ 0x9f) << 3) << 1;
      table[115] = (0x8a ^ 0x99) << (1 << 1);
      table[116] = (0x9d ^ 0xb4) << 1;
      table[117] = (0xc4 ^ 0xc3) << (1 << (1 << 1));
      table[118] = 0x2a ^ 0x71;
      table[119] = (0x96 ^ 0x81) << (1 << 1);
      table[120] = 0xac ^ 0x93 ^ (0x9b ^ 0xaa) << 1;
      table[121] = (0x98 ^ 0xb7) << 1;
      table[122] = 154 + 143 - 144 + 6 ^ 3 << (3 << 1);
      table[123] = 3 << (162 + 150 - 153 + 10 ^ (0x50 ^ 0x7b) << (1 << 1));
   }

   /**
    * Loops negate this call, so !isAtLeast(i, n) reads as i < n.
    */
   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   /**
    * A plain reference check with no other side effect.
    */
   private static boolean isNull(Object object) {
      return object == null;
   }

   /**
    * Applied to accepted after it is mapped to 1 or 0.
    */
   private static boolean isNonZero(int number) {
      return number != 0;
   }

   /**
    * Likewise applied to accepted mapped to 1 or 0; true means not accepted.
    */
   private static boolean isZero(int number) {
      return number == 0;
   }

   /**
    * Used three times in getText to test the client's type against the scaled types.
    */
   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   /**
    * Resets all static state to its defaults; after this, table is null, so initStatics must run
    * before getText or pollServer is used again.
    */
   public static void clears() {
      // A running loop notices this only at the top of its next pass.
      polling = false;
      accepted = false;
      entries = null;
      greeted = false;
      table = null;
   }

}
