/*
 * Opens a client's stream connection and, separately, polls a second server until a startup table
 * has been loaded into the app's shared item, lobby and message state. run() connects through
 * Connector.open and stores the connection, its streams and three started threads on the owning
 * SocketClient3. It then sends a first message; on any failure it waits, disconnects and notifies
 * the owner's handler. The static runLoop() blocks its caller, retrying a handshake over a fresh
 * Socket every pass until a pass reads and applies the whole table. Static flags, the message list
 * and the constants table are shared across calls; cinitclone() must have run before either
 * method, and clears() drops that state again.
 */
package app;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

/**
 * Opens the socket connection of a client and, through {@link #runLoop()},
 * polls the server for the startup data (messages and items).
 */
public final class ConnectTask implements Runnable {
   /**
    * Client whose connection, stream fields, thread fields and started/opened flags run() fills
    * in.
    */
   private SocketClient3 owner;
   /**
    * Connection string passed unchanged to Connector.open.
    */
   private final String address;
   /**
    * Loop condition of runLoop; only a pass that finishes the startup steps sets it true, and only
    * clears sets it back to false.
    */
   public static boolean loaded;
   /**
    * Cleared at the start of each runLoop pass (constants[2] is 0) and set true only when the
    * first reply line matches the expected answer.
    */
   public static boolean authenticated;
   /**
    * Collects the trimmed message parts; created empty by cinitclone and set to null by clears.
    */
   public static ServerList messages;
   /**
    * Set true once a token has been written; nothing in runLoop resets it, so only clears returns
    * it to false.
    */
   public static boolean sendPending;
   /**
    * Source of every numeric value in this class: 0 and 1 as flags and loop starts, field indices,
    * the port, and the byte tables fed to StringDecoder; filled by initConstants with indices 0 to
    * 124.
    */
   private static int[] constants;

   static {
      Static.regClass(125);
      // Running this in the static initializer builds constants and messages before any
      // constructor, run or runLoop can read them.
      cinitclone();
   }

   /**
    * Can be called again to rebuild state after clears; it fills constants first and then replaces
    * messages with a new empty list, dropping any messages collected before.
    */
   public static void cinitclone() {
      initConstants();
      messages = new ServerList();
   }

   /**
    * Only stores its arguments; no connection work happens until run is called.
    */
   ConnectTask(SocketClient3 owner, String address) {
      this.owner = owner;
      this.address = address;
   }

   /**
    * Each step below depends on the one before, so a failure at any point skips the rest and goes
    * straight to the catch block.
    */
   @Override
   public final void run() {
      (this.owner.sendThread = new Thread(new Connector2())).start();
      // Both flags are set true (constants[0] is 1) before Connector.open, so they already hold
      // while the open is pending and also when it fails.
      this.owner.started = constants[0] != 0;
      this.owner.opened = constants[0] != 0;

      try {
         String target = this.address;
         // The cast requires the opened connection to be a SocketConnection; any other type throws
         // ClassCastException, which the catch below handles like a failed open.
         this.owner.connection = (SocketConnection) Connector.open(target);
         // Both streams are stored on the owner before the poll and listen threads start, so those
         // threads find them set; the output stream goes through SocketClient3.setOutputStream
         // while the input stream is assigned directly.
         SocketClient3.setOutputStream(this.owner, this.owner.connection.openDataOutputStream());
         this.owner.inputStream = this.owner.connection.openDataInputStream();
         (this.owner.pollThread = new Thread(SocketClient3.getQueue(this.owner))).start();
         // The listener is built around the owner itself and started right after the poll thread.
         this.owner.listenThread = new Thread(new ServerLink2(this.owner));
         this.owner.listenThread.start();
         // The timestamp is taken after all three threads are running and just before the first
         // message goes out.
         this.owner.timestamp = System.currentTimeMillis();
         // The first message carries the byte value of constants[1] (-27) and is sent only once
         // the output stream has been stored.
         SocketClient3.sendMessage(this.owner, new ServerLink((byte) constants[1]));
         // started is set back to false (constants[2] is 0) once the first message has been handed
         // to sendMessage.
         this.owner.started = constants[2] != 0;
         Checksum handler = this.owner.handler;
         PrintStream out = System.out;
         // The printed text is built at run time: decodeBytePairs turns a byte table into a
         // string, and decryptBlowfish decrypts it with a key decoded from a second table; the
         // result goes to standard output.
         String code = StringDecoder.decodeBytePairs(new byte[] {
               (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[7],
               (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[13],
               (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[18],
               (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[24]});
         out.println(StringDecoder.decryptBlowfish(code, StringDecoder.decodeBytePairs(new byte[] {
               (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[27],
               (byte) constants[2], (byte) constants[28], (byte) constants[2], (byte) constants[29],
               (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[30],
               (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[32],
               (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[37],
               (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[43],
               (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[49],
               (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[55],
               (byte) constants[2], (byte) constants[29], (byte) constants[2], (byte) constants[60],
               (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[21],
               (byte) constants[2], (byte) constants[68], (byte) constants[2], (byte) constants[63],
               (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[73]})));
      } catch (Exception ex) {
         // A 500 ms pause comes before disconnecting; an interrupt only cuts the pause short, and
         // the disconnect still follows.
         try {
            Thread.sleep(500L);
         } catch (InterruptedException interrupted) {
            // only a short pause before disconnecting
         }

         // disconnect runs whichever step failed; the handler is told the connection was lost only
         // when one is set, and a null handler is skipped.
         this.owner.disconnect();
         if (this.owner.handler != null) {
            this.owner.handler.onConnectionLost();
         }
      }
   }

   /**
    * Blocks the calling thread until loaded is true; each pass sleeps 3120 ms before its request,
    * so the first request comes at least 3.12 s after the call, and any exception in a pass is
    * swallowed so the loop simply tries again.
    */
   public static void runLoop() {
      while (!loaded) {
         try {
            // Because sendPending stays true after the first token is written, every later pass
            // calls showExitDialog before sleeping.
            if (sendPending) {
               MainCanvas.showExitDialog();
            }

            Thread.sleep(3120L);
            // The host name is built like the other strings here: a byte table decoded by
            // decodeBytePairs, then decrypted with a key decoded from a second table.
            String hostCode = StringDecoder.decodeBytePairs(new byte[] {
                  (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[76],
                  (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[13],
                  (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[18],
                  (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[76]});
            String host = StringDecoder.decryptBlowfish(hostCode, StringDecoder.decodeBytePairs(new byte[] {
                  (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[78],
                  (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[63],
                  (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[52],
                  (byte) constants[2], (byte) constants[81], (byte) constants[2], (byte) constants[82],
                  (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[84],
                  (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[75],
                  (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[86],
                  (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[21],
                  (byte) constants[2], (byte) constants[63], (byte) constants[2], (byte) constants[68],
                  (byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[55],
                  (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[63],
                  (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[73]}));
            // constants[88] is 6666, used as the port of the request socket.
            int port = constants[88];

            // This inner try covers opening the socket, the handshake and reading the table, and
            // shows a fixed warning on failure; the outer catch takes anything thrown outside it,
            // such as an interrupted sleep or a failure while showing that warning.
            try {
               // try-with-resources closes the socket at the end of every pass, whether it
               // succeeds or fails, so each pass works on a new connection.
               try (Socket socket = SocketFactory.openSocket(host, port)) {
                  OutputStream outputStream = socket.getOutputStream();
                  // The writer is created with auto-flush on (constants[0] is 1), so println sends
                  // the token at once; without that flush the readLine below could wait for a
                  // reply to a token still sitting in the buffer.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[0] != 0);
                  InputStream inputStream = socket.getInputStream();
                  // The reader decodes UTF-8, matching the writer.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // The token is sent while not authenticated.
                  // Each pass opens a new connection, which gets the handshake again.
                  authenticated = constants[2] != 0;
                  // authenticated was cleared on the line above, so this branch runs on every
                  // pass.
                  if (!authenticated) {
                     writer.println(GameMenuScreen.handshakeToken);
                     sendPending = constants[0] != 0;
                  }

                  // readLine returns null when the server closes without replying; trim then
                  // throws NullPointerException, which the request catch turns into the fixed
                  // warning.
                  String reply = reader.readLine().trim();
                  // The expected answer is decoded and decrypted in the same way; the comparison
                  // is exact and case-sensitive, after only the reply has been trimmed.
                  String replyCode = StringDecoder.decodeBytePairs(new byte[] {
                        (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[24],
                        (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[60],
                        (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[76],
                        (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[18]});
                  // the first reply line must match the expected answer
                  authenticated = reply.equals(StringDecoder.decryptBlowfish(replyCode, StringDecoder.decodeBytePairs(new byte[] {
                        (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[31],
                        (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[90],
                        (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[91],
                        (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[93],
                        (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[63],
                        (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[73]})));
                  // After a match the server must send, in this order: a header line, a count
                  // line, that many content lines, a footer, the item line and the message line.
                  if (authenticated) {
                     String header = reader.readLine();
                     String countLine = reader.readLine();
                     // A count line that is null or not a plain integer throws
                     // NumberFormatException here, outside the item try, so the request warning is
                     // shown; a count of 0 or less leaves the buffer empty.
                     int lineCount = Integer.parseInt(countLine);
                     // Collects the content lines, each followed by the decoded separator,
                     // including the last one; for example, two lines A and B give A, separator,
                     // B, separator.
                     StringBuffer buffer = new StringBuffer();

                     for (int line = constants[2]; line < lineCount; line++) {
                        // When the stream ends early, readLine returns null, and
                        // StringBuffer.append adds the four characters null instead of failing.
                        StringBuffer appended = buffer.append(reader.readLine());
                        // The separator is decoded and decrypted again on every pass of the loop;
                        // its value does not depend on the line.
                        String separatorCode = StringDecoder.decodeBytePairs(new byte[] {
                              (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[7],
                              (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[95],
                              (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[75],
                              (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[96]});
                        appended.append(StringDecoder.decryptBlowfish(separatorCode, StringDecoder.decodeBytePairs(new byte[] {
                              (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[98],
                              (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[30],
                              (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[68],
                              (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[80],
                              (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[76],
                              (byte) constants[2], (byte) constants[43], (byte) constants[2], (byte) constants[73]})));
                     }

                     // The footer, item line and message line are read before any parsing starts,
                     // so a short reply leaves them null rather than failing at this point.
                     String footer = reader.readLine();
                     String itemData = reader.readLine();
                     String messageData = reader.readLine();
                     String listSeparatorCode = StringDecoder.decodeBytePairs(new byte[] {
                           (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[25],
                           (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[100],
                           (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[76],
                           (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[21]});
                     // The message line is split before the item try begins, so a failure here is
                     // reported by the request catch, not the item catch.
                     String[] parts = TextSplitter.split(messageData, StringDecoder.decryptBlowfish(listSeparatorCode, StringDecoder.decodeBytePairs(new byte[] {
                           (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[85],
                           (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[80],
                           (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[18],
                           (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[82],
                           (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[97],
                           (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[73]})));

                     // The active dialog is cleared once all lines have been read and before the
                     // items are parsed.
                     MainCanvas.activeDialog = null;

                     // A failure inside this block shows a different warning from a failed request
                     // and leaves loaded false, so the next pass requests the whole table again.
                     try {
                        String itemSeparatorCode = StringDecoder.decodeBytePairs(new byte[] {
                              (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[25],
                              (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[100],
                              (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[76],
                              (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[21]});
                        // The separator comes from the same byte tables as the message separator
                        // above, so item entries and message parts are split on the same string.
                        String[] items = TextSplitter.split(itemData, StringDecoder.decryptBlowfish(itemSeparatorCode, StringDecoder.decodeBytePairs(new byte[] {
                              (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[85],
                              (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[80],
                              (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[18],
                              (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[82],
                              (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[97],
                              (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[73]})));
                        // All five parallel arrays are sized by the item count and replaced on
                        // every pass that gets here, so arrays from an earlier failed pass are
                        // discarded.
                        AppMain.itemNames = new String[items.length];
                        AppMain.itemValues = new String[items.length];
                        AppMain.itemCodes = new short[items.length];
                        AppMain.itemKinds = new byte[items.length];
                        AppMain.itemIds = new int[items.length];

                        // Each entry is trimmed and split, and fields 0 to 3 are read
                        // (constants[2], [0], [5] and [6] are 0, 1, 2 and 3); an entry with fewer
                        // than four fields throws ArrayIndexOutOfBoundsException, caught by the
                        // item catch.
                        for (int item = constants[2]; item < items.length; item++) {
                           String entry = items[item].trim();
                           String fieldSeparatorCode = StringDecoder.decodeBytePairs(new byte[] {
                                 (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[75],
                                 (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[26],
                                 (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[75],
                                 (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[60]});
                           String[] fields = TextSplitter.split(entry, StringDecoder.decryptBlowfish(fieldSeparatorCode, StringDecoder.decodeBytePairs(new byte[] {
                                 (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[101],
                                 (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[60],
                                 (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[18],
                                 (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[103],
                                 (byte) constants[2], (byte) constants[104], (byte) constants[2], (byte) constants[94],
                                 (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[73]})));
                           AppMain.itemNames[item] = fields[constants[2]];
                           AppMain.itemValues[item] = fields[constants[0]];
                           // Field 2 must parse as a short (-32768 to 32767) and field 3 as a byte
                           // (-128 to 127); for example, fields a, b, 7, 2 give code 7 and kind 2,
                           // while a code of 40000 throws NumberFormatException and the item
                           // warning is shown.
                           AppMain.itemCodes[item] = Short.parseShort(fields[constants[5]]);
                           AppMain.itemKinds[item] = Byte.parseByte(fields[constants[6]]);
                           // Each id equals the entry's position in the split item line.
                           AppMain.itemIds[item] = item;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        LobbyScreen.entries.addElement(header);
                        // The joined content lines are stored as one entry, placed between the
                        // header and the footer.
                        LobbyScreen.entries.addElement(buffer.toString());
                        LobbyScreen.entries.addElement(footer);

                        // Parts are trimmed and appended to the existing list without clearing it
                        // first.
                        for (int part = constants[2]; part < parts.length; part++) {
                           messages.addElement(parts[part].trim());
                        }

                        // Saving the items, reporting the messages, building the screens and
                        // resetting the controller run in this order, after both lists have been
                        // filled; an exception from any of them goes to the item catch.
                        AppMain.saveItems();
                        MessageReporter.reportMessages();
                        MainCanvas.initScreens();
                        MainCanvas.gameController.reset();
                        // A pass that gets this far sets loaded (constants[0] is 1), which ends
                        // the loop.
                        loaded = constants[0] != 0;
                     } catch (Exception itemError) {
                        // The decoded warning is shown and loaded stays false, so the loop makes a
                        // new request after its next sleep.
                        String warningCode = StringDecoder.decodeBytePairs(new byte[] {
                              (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[96],
                              (byte) constants[2], (byte) constants[4], (byte) constants[2], (byte) constants[96],
                              (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[4],
                              (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[77]});
                        MainCanvas.showWarning(StringDecoder.decryptBlowfish(warningCode, StringDecoder.decodeBytePairs(new byte[] {
                              (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[84],
                              (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[7],
                              (byte) constants[2], (byte) constants[46], (byte) constants[2], (byte) constants[70],
                              (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[107],
                              (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[108],
                              (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[90],
                              (byte) constants[2], (byte) constants[109], (byte) constants[2], (byte) constants[76],
                              (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[21],
                              (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[55],
                              (byte) constants[2], (byte) constants[70], (byte) constants[2], (byte) constants[89],
                              (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[97],
                              (byte) constants[2], (byte) constants[83], (byte) constants[2], (byte) constants[46],
                              (byte) constants[2], (byte) constants[82], (byte) constants[2], (byte) constants[91],
                              (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[10],
                              (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[102],
                              (byte) constants[2], (byte) constants[49], (byte) constants[2], (byte) constants[83],
                              (byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[108],
                              (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[93],
                              (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[7],
                              (byte) constants[2], (byte) constants[86], (byte) constants[2], (byte) constants[46],
                              (byte) constants[2], (byte) constants[27], (byte) constants[2], (byte) constants[79],
                              (byte) constants[2], (byte) constants[90], (byte) constants[2], (byte) constants[73]})));
                     }
                  } else {
                     // When the reply does not match, the server's next line is shown as the
                     // warning; a null line is passed on as it is.
                     MainCanvas.showWarning(reader.readLine());
                  }
               }
            } catch (Exception requestError) {
               // The stack trace goes to standard error before the fixed warning is decoded and
               // shown.
               requestError.printStackTrace();
               String errorCode = StringDecoder.decodeBytePairs(new byte[] {
                     (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[77],
                     (byte) constants[2], (byte) constants[26], (byte) constants[2], (byte) constants[13],
                     (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[60],
                     (byte) constants[2], (byte) constants[75], (byte) constants[2], (byte) constants[77]});
               MainCanvas.showWarning(StringDecoder.decryptBlowfish(errorCode, StringDecoder.decodeBytePairs(new byte[] {
                     (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[108],
                     (byte) constants[2], (byte) constants[103], (byte) constants[2], (byte) constants[29],
                     (byte) constants[2], (byte) constants[84], (byte) constants[2], (byte) constants[103],
                     (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[10],
                     (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[106],
                     (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[63],
                     (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[26],
                     (byte) constants[2], (byte) constants[118], (byte) constants[2], (byte) constants[63],
                     (byte) constants[2], (byte) constants[7], (byte) constants[2], (byte) constants[13],
                     (byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[43],
                     (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[109],
                     (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[70],
                     (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[99],
                     (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[40],
                     (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[86],
                     (byte) constants[2], (byte) constants[40], (byte) constants[2], (byte) constants[94],
                     (byte) constants[2], (byte) constants[21], (byte) constants[2], (byte) constants[80],
                     (byte) constants[2], (byte) constants[37], (byte) constants[2], (byte) constants[82],
                     (byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[21],
                     (byte) constants[2], (byte) constants[18], (byte) constants[2], (byte) constants[91],
                     (byte) constants[2], (byte) constants[80], (byte) constants[2], (byte) constants[106],
                     (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[83],
                     (byte) constants[2], (byte) constants[117], (byte) constants[2], (byte) constants[49],
                     (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[93],
                     (byte) constants[2], (byte) constants[24], (byte) constants[2], (byte) constants[118],
                     (byte) constants[2], (byte) constants[10], (byte) constants[2], (byte) constants[99],
                     (byte) constants[2], (byte) constants[77], (byte) constants[2], (byte) constants[55],
                     (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[73]})));
            }
         } catch (Exception ignored) {
            // retried on the next pass of the loop
         }
      }
   }

   /**
    * Allocates a new 125-entry table and assigns every index from 0 to 124, so calling it again
    * after clears restores the same values.
    */
   private static void initConstants() {
      constants = new int[125];
      constants[0] = 1;
      constants[1] = -27;
      constants[2] = 0;
      constants[3] = 16;
      constants[4] = 56;
      constants[5] = 2;
      constants[6] = 3;
      constants[7] = 49;
      constants[8] = 4;
      constants[9] = 5;
      constants[10] = 101;
      constants[11] = 6;
      constants[12] = 7;
      constants[13] = 102;
      constants[14] = 8;
      constants[15] = 9;
      constants[16] = 10;
      constants[17] = 11;
      constants[18] = 51;
      constants[19] = 12;
      constants[20] = 13;
      constants[21] = 52;
      constants[22] = 14;
      constants[23] = 15;
      constants[24] = 98;
      constants[25] = 48;
      constants[26] = 99;
      constants[27] = 118;
      constants[28] = 68;
      constants[29] = 112;
      constants[30] = 121;
      constants[31] = 72;
      constants[32] = 76;
      constants[33] = 17;
      constants[34] = 114;
      constants[35] = 18;
      constants[36] = 19;
      constants[37] = 47;
      constants[38] = 20;
      constants[39] = 21;
      constants[40] = 70;
      constants[41] = 22;
      constants[42] = 23;
      constants[43] = 85;
      constants[44] = 24;
      constants[45] = 25;
      constants[46] = 89;
      constants[47] = 26;
      constants[48] = 27;
      constants[49] = 109;
      constants[50] = 28;
      constants[51] = 29;
      constants[52] = 83;
      constants[53] = 30;
      constants[54] = 31;
      constants[55] = 103;
      constants[56] = 32;
      constants[57] = 33;
      constants[58] = 34;
      constants[59] = 35;
      constants[60] = 54;
      constants[61] = 36;
      constants[62] = 37;
      constants[63] = 119;
      constants[64] = 38;
      constants[65] = 39;
      constants[66] = 40;
      constants[67] = 41;
      constants[68] = 111;
      constants[69] = 42;
      constants[70] = 43;
      constants[71] = 44;
      constants[72] = 45;
      constants[73] = 61;
      constants[74] = 46;
      constants[75] = 55;
      constants[76] = 50;
      constants[77] = 100;
      constants[78] = 73;
      constants[79] = 75;
      constants[80] = 80;
      constants[81] = 110;
      constants[82] = 106;
      constants[83] = 84;
      constants[84] = 71;
      constants[85] = 108;
      constants[86] = 116;
      constants[87] = 107;
      constants[88] = 6666;
      constants[89] = 115;
      constants[90] = 77;
      constants[91] = 117;
      constants[92] = 90;
      constants[93] = 81;
      constants[94] = 79;
      constants[95] = 97;
      constants[96] = 57;
      constants[97] = 104;
      constants[98] = 86;
      constants[99] = 78;
      constants[100] = 53;
      constants[101] = 67;
      constants[102] = 113;
      constants[103] = 65;
      constants[104] = 120;
      constants[105] = 88;
      constants[106] = 105;
      constants[107] = 87;
      constants[108] = 122;
      constants[109] = 66;
      constants[110] = 58;
      constants[111] = 59;
      constants[112] = 60;
      constants[113] = 62;
      constants[114] = 63;
      constants[115] = 64;
      constants[116] = 69;
      constants[117] = 74;
      constants[118] = 82;
      constants[119] = 91;
      constants[120] = 92;
      constants[121] = 93;
      constants[122] = 94;
      constants[123] = 95;
      constants[124] = 96;
   }

   /**
    * Resets all three flags to false and drops messages and constants; cinitclone must run again
    * before run or runLoop, since both index constants.
    */
   public static void clears() {
      loaded = false;
      authenticated = false;
      messages = null;
      sendPending = false;
      constants = null;
   }
}
