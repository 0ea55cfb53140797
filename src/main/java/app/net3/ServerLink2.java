/*
 * Drives a client's link to a server in two independent ways. An instance wraps a Connection and,
 * as a Runnable, reads framed packets from its input stream until the connection closes. Each
 * frame's channel byte and length are read, then its payload, which is decoded with encodeByte
 * once the key packet has switched the connection to encrypted mode; the packet then goes to
 * readPayload or to the connection's handler. The static runConnectionLoop instead repeats a
 * line-based socket session while ready is set, checks a status line and loads item and message
 * tables into shared static state. Both paths read their numbers from the constants table, so
 * cinitclone must have run, as the static initializer does, and again after clears, before either
 * is used.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Instances are created only inside the package, one per Connection, and run is their entry point
 * as a Runnable; the static fields are shared by every instance and by runConnectionLoop.
 */
public final class ServerLink2 implements Runnable {
   private Connection connection;
   /**
    * Keeps runConnectionLoop going while true, and a pass that loads the item table sets it false.
    * It starts false, so the loop body runs only if something sets it first.
    */
   public static boolean ready;
   /**
    * Cleared at the start of each socket pass and set true only when the first reply line matches
    * the expected status.
    */
   public static boolean authorized;
   /**
    * Collects the trimmed message entries of a successful pass; cinitclone creates it and clears
    * sets it to null.
    */
   public static MessageList messages;
   /**
    * Set true once a pass has written the client id; while it is false, each loop pass first shows
    * the exit dialog.
    */
   public static boolean connected;
   /**
    * Filled by initConstants; almost every number in this class is read from it, so it must be
    * non-null before run or runConnectionLoop executes.
    */
   private static int[] constants;

   static {
      // Calls Static.regClass with 49 before cinitclone builds the constants and the message list,
      // so both exist as soon as the class is loaded.
      Static.regClass(49);
      cinitclone();
   }

   /**
    * Rebuilds the constants table and a fresh, empty MessageList; calling it after clears restores
    * what clears set to null.
    */
   public static void cinitclone() {
      initConstants();
      messages = new MessageList();
   }

   /**
    * Keeps the connection whose streams, key, counters and handler run reads and updates.
    */
   ServerLink2(Connection connection) {
      this.connection = connection;
   }

   /**
    * Reads frames until the connection reports closed or a read throws, then runs the close
    * handling below once. Each frame is a channel byte, a length and that many payload bytes, all
    * passed through Connection.encodeByte while the connection is in encrypted mode.
    */
   public final void run() {
      try {
         // isOpen is checked only between frames, so a frame that has started is read to its end
         // or to a failure.
         while (isNonZero(this.connection.isOpen() ? 1 : 0)) {
            // Waits for the next frame to start; a failure here ends the loop through the outer
            // catch.
            byte channel = this.connection.inputStream.readByte();
            if (isNonZero(this.connection.encrypted ? 1 : 0)) {
               channel = Connection.encodeByte(this.connection, channel);
            }

            int length;
            // constants[0] is -32, so a decoded channel byte of -32 selects the extended header;
            // any other byte is the channel itself and a two-byte length follows.
            if (isEqual(channel, constants[0])) {
               // extended header: the real channel byte follows, then a four-byte length
               channel = this.connection.inputStream.readByte();
               if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                  channel = Connection.encodeByte(this.connection, channel);
               }

               // The four length bytes are read and, in encrypted mode, decoded one at a time in
               // arrival order, first to fourth.
               byte first = this.connection.encrypted ? Connection.encodeByte(this.connection, this.connection.inputStream.readByte()) : this.connection.inputStream.readByte();
               byte second = this.connection.encrypted ? Connection.encodeByte(this.connection, this.connection.inputStream.readByte()) : this.connection.inputStream.readByte();
               byte third = this.connection.encrypted ? Connection.encodeByte(this.connection, this.connection.inputStream.readByte()) : this.connection.inputStream.readByte();
               byte fourth = this.connection.encrypted ? Connection.encodeByte(this.connection, this.connection.inputStream.readByte()) : this.connection.inputStream.readByte();
               // Big-endian, with masks of 255 and shifts of 24, 16 and 8: bytes 0x00 0x01 0x00
               // 0x10 give 65536 + 16 = 65552, which a two-byte length could not hold.
               length = (first & constants[1]) << constants[2] | (second & constants[1]) << constants[3] | (third & constants[1]) << constants[4] | fourth & constants[1];
            } else if (isNonZero(this.connection.encrypted ? 1 : 0)) {
               // In encrypted mode the two length bytes are read raw and decoded one by one, high
               // byte first, because readUnsignedShort would combine them before they could be
               // decoded.
               byte high = this.connection.inputStream.readByte();
               byte low = this.connection.inputStream.readByte();
               // The high byte is shifted by 8 and OR-ed with the low byte, both masked to 0..255:
               // decoded bytes 0x01 and 0x2C give 256 + 44 = 300.
               length = (Connection.encodeByte(this.connection, high) & constants[1]) << constants[4] | Connection.encodeByte(this.connection, low) & constants[1];
            } else {
               // Unencrypted, the length is a plain big-endian unsigned short, 0 to 65535.
               length = this.connection.inputStream.readUnsignedShort();
            }

            // the buffer grows as the payload arrives, up to the announced length
            byte[] payload = new byte[Math.min(length, 8192)];
            // read starts at 0 rather than -1 so the loop below is entered; offset counts the
            // payload bytes received so far.
            int read = constants[5];
            int offset = constants[5];

            // Stops when read returns -1 (constants[54]) or offset reaches length; with a length
            // of 0 the loop never runs and an empty payload is delivered.
            while (isNotEqual(read, constants[54]) && !isAtLeast(offset, length)) {
               // The buffer starts at min(length, 8192) and doubles only when full, capped at
               // length: for length 20000 it goes 8192, 16384, 20000, so memory follows the bytes
               // that actually arrive rather than the announced size.
               if (isAtLeast(offset, payload.length)) {
                  payload = Arrays.copyOf(payload, (int) Math.min((long) length, (long) payload.length * 2L));
               }

               // Reads into the free tail of the buffer; a return of 0 or -1 skips the counting,
               // and -1 then ends the loop through its condition.
               if (isPositive(read = this.connection.inputStream.read(payload, offset, payload.length - offset))) {
                  offset += read;
                  // Adds the running offset plus 5 to the connection's count on each chunk, so the
                  // sum depends on how the payload was split into reads.
                  this.connection.messageCount += offset + constants[6];
                  // The total is taken from the shared Connection.getInstance() counters,
                  // messageCount plus bytesWritten, not from this connection's fields.
                  int total = Connection.getInstance().messageCount + Connection.getInstance().bytesWritten;
                  Connection target = this.connection;
                  // Builds the traffic text as total / 1024, a decrypted piece of text, then
                  // (total % 1024) / 102 and another decrypted piece; for total 2600 that gives 2,
                  // then 552 / 102 = 5.
                  target.trafficText = String.valueOf(new StringBuilder(String.valueOf(total / constants[7])).append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[5], (byte)constants[9], (byte)constants[5], (byte)constants[12], (byte)constants[5], (byte)constants[14], (byte)constants[5], (byte)constants[17], (byte)constants[5], (byte)constants[19], (byte)constants[5], (byte)constants[19], (byte)constants[5], (byte)constants[24], (byte)constants[5], (byte)constants[27]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[5], (byte)constants[28], (byte)constants[5], (byte)constants[29], (byte)constants[5], (byte)constants[30], (byte)constants[5], (byte)constants[31], (byte)constants[5], (byte)constants[32], (byte)constants[5], (byte)constants[33], (byte)constants[5], (byte)constants[34], (byte)constants[5], (byte)constants[35], (byte)constants[5], (byte)constants[37], (byte)constants[5], (byte)constants[40], (byte)constants[5], (byte)constants[43], (byte)constants[5], (byte)constants[46]}))).append(total % constants[7] / constants[32]).append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[5], (byte)constants[27], (byte)constants[5], (byte)constants[17], (byte)constants[5], (byte)constants[12], (byte)constants[5], (byte)constants[47], (byte)constants[5], (byte)constants[12], (byte)constants[5], (byte)constants[9], (byte)constants[5], (byte)constants[14], (byte)constants[5], (byte)constants[14]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[5], (byte)constants[48], (byte)constants[5], (byte)constants[37], (byte)constants[5], (byte)constants[34], (byte)constants[5], (byte)constants[49], (byte)constants[5], (byte)constants[50], (byte)constants[5], (byte)constants[51], (byte)constants[5], (byte)constants[52], (byte)constants[5], (byte)constants[29], (byte)constants[5], (byte)constants[53], (byte)constants[5], (byte)constants[49], (byte)constants[5], (byte)constants[30], (byte)constants[5], (byte)constants[46]}))));
               }
            }

            // a stream that ends inside the payload ends reading; the incomplete packet is not delivered
            if (!isAtLeast(offset, length)) {
               // Thrown inside the outer try, so it leaves the frame loop and goes straight to the
               // close handling.
               throw new IOException("Connection closed before the packet was complete");
            }

            // The payload is decoded only once it is complete, in index order, after the header
            // and length bytes of the same frame.
            if (isNonZero(this.connection.encrypted ? 1 : 0)) {
               for (int i = constants[5]; !isAtLeast(i, payload.length); ++i) {
                  payload[i] = Connection.encodeByte(this.connection, payload[i]);
               }
            }

            // The channel is the decoded byte, so in encrypted mode the routing below compares the
            // decoded value, not the byte on the wire.
            Packet packet = new Packet(channel, payload);

            try {
               // constants[55] is -27: that channel carries the key and is consumed here instead
               // of going to the handler.
               if (isEqual(packet.channelId, constants[55])) {
                  this.readPayload(packet);
               } else {
                  this.connection.handler.handle(packet);
               }
            } catch (Exception e) {
               // A failure while handling one packet is printed and the loop moves on to the next
               // frame, so one bad packet does not close the link.
               e.printStackTrace();
            }
         }
      } catch (Exception e) {
         // a read failure ends the loop and falls through to the cleanup below
      }

      // Runs only for a connection marked opened; the timing branch also needs a handler, while
      // the reset below depends only on the nested connection field.
      if (isNonZero(this.connection.opened ? 1 : 0)) {
         if (isNotNull(this.connection.handler)) {
            // compareLong returns 1 only when more than 500 ms have passed since the connection's
            // timestamp: at 501 ms the SocketFactory close runs, at exactly 500 ms or less the
            // handler's onIdle runs.
            if (isPositive(compareLong(System.currentTimeMillis() - this.connection.timestamp, 500L))) {
               KeyNormalizer handler = this.connection.handler;
               SocketFactory.close();
            } else {
               this.connection.handler.onIdle();
            }
         }

         // resetState is called only when the nested connection field is set, after the handler
         // branch.
         if (isNotNull(this.connection.connection)) {
            Connection.resetState(this.connection);
         }
      }

   }

   // Reads the key bytes sent by the server, chains them with XOR and switches the stream to decoded mode.
   private void readPayload(Packet packet) {
      // The key packet is a length byte followed by that many key bytes; an IOException while
      // reading is printed and leaves encrypted as it was.
      try {
         // The count is a signed byte, and keyStream is replaced by a new array of that length
         // before any key byte is read.
         byte keyLength = packet.getDataInput().readByte();
         this.connection.keyStream = new byte[keyLength];
         int index = constants[5];

         while (!isAtLeast(index, keyLength)) {
            this.connection.keyStream[index] = packet.getDataInput().readByte();
            ++index;
         }

         index = constants[5];

         // Chains forward in place: each byte is XOR-ed with the already updated byte before it,
         // so each ends as the XOR of all bytes up to it; a key of 1, 2, 4 becomes 1, 3, 7, and a
         // key of length 0 or 1 stays unchanged.
         while (!isAtLeast(index, this.connection.keyStream.length - constants[8])) {
            this.connection.keyStream[index + constants[8]] ^= this.connection.keyStream[index];
            ++index;
         }

         // Set only after the key is fully read and chained, so frames from the next one on are
         // decoded, while the key packet itself was read in the mode that held before.
         this.connection.encrypted = constants[8] != 0;
      } catch (IOException e) {
         e.printStackTrace();
      }

   }

   /**
    * Repeats a socket session until a pass loads the item table or ready is false. Each pass waits
    * 3120 ms, connects to the decrypted host on port 6666, sends the client id and checks the
    * first reply line. After a match it reads a heading, a counted body, a closing line, an item
    * line and a message line. A failure shows a warning and the next pass tries again.
    */
   public static void runConnectionLoop() {
      try {
         // Checked before each pass; a successful pass sets ready to false, and that is what ends
         // the loop.
         while (!isZero(ready ? 1 : 0)) {
            try {
               // connected stays true after the first pass that writes the client id, so the exit
               // dialog shows only while no pass has got that far.
               if (isZero(connected ? 1 : 0)) {
                  MainCanvas.showExitDialog();
               }

               // The delay comes before every attempt, the first one included; an interruption
               // lands in the outer catch and the loop simply continues.
               Thread.sleep(3120L);
               String hostKey = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[5], (byte)constants[47], (byte)constants[5], (byte)constants[24], (byte)constants[5], (byte)constants[47], (byte)constants[5], (byte)constants[32], (byte)constants[5], (byte)constants[12], (byte)constants[5], (byte)constants[56], (byte)constants[5], (byte)constants[57], (byte)constants[5], (byte)constants[24]});
               String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodeBytePairs(new byte[]{(byte)constants[5], (byte)constants[59], (byte)constants[5], (byte)constants[31], (byte)constants[5], (byte)constants[51], (byte)constants[5], (byte)constants[60], (byte)constants[5], (byte)constants[61], (byte)constants[5], (byte)constants[59], (byte)constants[5], (byte)constants[62], (byte)constants[5], (byte)constants[63], (byte)constants[5], (byte)constants[35], (byte)constants[5], (byte)constants[50], (byte)constants[5], (byte)constants[60], (byte)constants[5], (byte)constants[47], (byte)constants[5], (byte)constants[65], (byte)constants[5], (byte)constants[33], (byte)constants[5], (byte)constants[70], (byte)constants[5], (byte)constants[17], (byte)constants[5], (byte)constants[60], (byte)constants[5], (byte)constants[77], (byte)constants[5], (byte)constants[80], (byte)constants[5], (byte)constants[83], (byte)constants[5], (byte)constants[86], (byte)constants[5], (byte)constants[60], (byte)constants[5], (byte)constants[46], (byte)constants[5], (byte)constants[46]}));
               int port = constants[93];

               // try-with-resources closes the socket at the end of each pass, on success or
               // failure, so every pass opens a new connection.
               try (Socket socket = SocketFactory.open(host, port)) {
                  OutputStream outputStream = socket.getOutputStream();
                  // Auto-flush is on, since constants[8] is 1, so println sends the client id at
                  // once; without it the server would wait for the id while readLine below waits
                  // for the server.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[8] != 0);
                  InputStream inputStream = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // Each pass opens a new connection, which gets the handshake again.
                  authorized = constants[5] != 0;
                  // authorized was just cleared, so this branch is taken on every pass.
                  if (isZero(authorized ? 1 : 0)) {
                     writer.println(Protocol.clientId);
                     connected = constants[8] != 0;
                  }

                  String firstLine = reader.readLine();
                  // A closed stream makes readLine return null and trim throw; the inner catch
                  // turns that into the connection warning.
                  String status = firstLine.trim();
                  String statusKey = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[5], (byte)constants[57], (byte)constants[5], (byte)constants[14], (byte)constants[5], (byte)constants[86], (byte)constants[5], (byte)constants[57], (byte)constants[5], (byte)constants[14], (byte)constants[5], (byte)constants[24], (byte)constants[5], (byte)constants[47], (byte)constants[5], (byte)constants[56]});
                  String expectedStatus = StringDecoder.decodeBytePairs(new byte[]{(byte)constants[5], (byte)constants[65], (byte)constants[5], (byte)constants[28], (byte)constants[5], (byte)constants[30], (byte)constants[5], (byte)constants[94], (byte)constants[5], (byte)constants[30], (byte)constants[5], (byte)constants[95], (byte)constants[5], (byte)constants[52], (byte)constants[5], (byte)constants[96], (byte)constants[5], (byte)constants[53], (byte)constants[5], (byte)constants[60], (byte)constants[5], (byte)constants[83], (byte)constants[5], (byte)constants[46]});
                  // Only an exact match of the trimmed line lets the session go on; anything else
                  // goes to the else branch.
                  authorized = status.equals(StringDecoder.decryptBlowfish(statusKey, expectedStatus));
                  if (isNonZero(authorized ? 1 : 0)) {
                     String heading = reader.readLine();
                     // The third line gives how many body lines follow; a non-numeric line throws
                     // NumberFormatException and the pass counts as failed, while a count of 0 or
                     // less leaves the body empty.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();
                     int lineIndex = constants[5];

                     // Each body line is followed by the same decrypted separator, the last one
                     // included.
                     while (!isAtLeast(lineIndex, lineCount)) {
                        StringBuffer appended = body.append(reader.readLine());
                        appended.append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[5], (byte)constants[58], (byte)constants[5], (byte)constants[97], (byte)constants[5], (byte)constants[14], (byte)constants[5], (byte)constants[27], (byte)constants[5], (byte)constants[17], (byte)constants[5], (byte)constants[47], (byte)constants[5], (byte)constants[97], (byte)constants[5], (byte)constants[48]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[5], (byte)constants[98], (byte)constants[5], (byte)constants[99], (byte)constants[5], (byte)constants[12], (byte)constants[5], (byte)constants[29], (byte)constants[5], (byte)constants[47], (byte)constants[5], (byte)constants[77], (byte)constants[5], (byte)constants[70], (byte)constants[5], (byte)constants[61], (byte)constants[5], (byte)constants[49], (byte)constants[5], (byte)constants[24], (byte)constants[5], (byte)constants[43], (byte)constants[5], (byte)constants[46]})));
                        ++lineIndex;
                     }

                     String closing = reader.readLine();
                     String itemLine = reader.readLine();
                     String messageLine = reader.readLine();
                     // The message line and, below, the item line are split on the same decrypted
                     // separator.
                     String[] entries = Splitter.split(messageLine, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[5], (byte)constants[12], (byte)constants[5], (byte)constants[58], (byte)constants[5], (byte)constants[56], (byte)constants[5], (byte)constants[100], (byte)constants[5], (byte)constants[58], (byte)constants[5], (byte)constants[24], (byte)constants[5], (byte)constants[9], (byte)constants[5], (byte)constants[17]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[5], (byte)constants[56], (byte)constants[5], (byte)constants[65], (byte)constants[5], (byte)constants[34], (byte)constants[5], (byte)constants[61], (byte)constants[5], (byte)constants[35], (byte)constants[5], (byte)constants[56], (byte)constants[5], (byte)constants[59], (byte)constants[5], (byte)constants[63], (byte)constants[5], (byte)constants[100], (byte)constants[5], (byte)constants[98], (byte)constants[5], (byte)constants[83], (byte)constants[5], (byte)constants[46]})));

                     // Cleared before the items are parsed, so even a pass whose table fails to
                     // parse leaves no active dialog.
                     MainCanvas.activeDialog = null;

                     try {
                        String[] items = Splitter.split(itemLine, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[5], (byte)constants[12], (byte)constants[5], (byte)constants[58], (byte)constants[5], (byte)constants[56], (byte)constants[5], (byte)constants[100], (byte)constants[5], (byte)constants[58], (byte)constants[5], (byte)constants[24], (byte)constants[5], (byte)constants[9], (byte)constants[5], (byte)constants[17]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[5], (byte)constants[56], (byte)constants[5], (byte)constants[65], (byte)constants[5], (byte)constants[34], (byte)constants[5], (byte)constants[61], (byte)constants[5], (byte)constants[35], (byte)constants[5], (byte)constants[56], (byte)constants[5], (byte)constants[59], (byte)constants[5], (byte)constants[63], (byte)constants[5], (byte)constants[100], (byte)constants[5], (byte)constants[98], (byte)constants[5], (byte)constants[83], (byte)constants[5], (byte)constants[46]})));
                        // All five item arrays are replaced together, sized by the item count,
                        // before any entry is parsed; a parse failure leaves the remaining slots
                        // at their default values.
                        ItemTable.names = new String[items.length];
                        ItemTable.values = new String[items.length];
                        ItemTable.sizes = new short[items.length];
                        ItemTable.flags = new byte[items.length];
                        ItemTable.indexes = new int[items.length];
                        int itemIndex = constants[5];

                        while (!isAtLeast(itemIndex, items.length)) {
                           String item = items[itemIndex].trim();
                           // Each item must split into at least four fields, a name, a value, a
                           // short and a byte; fewer fields or a number out of range throws, and
                           // the whole pass falls to the catch below.
                           String[] fields = Splitter.split(item, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[5], (byte)constants[19], (byte)constants[5], (byte)constants[47], (byte)constants[5], (byte)constants[27], (byte)constants[5], (byte)constants[9], (byte)constants[5], (byte)constants[58], (byte)constants[5], (byte)constants[47], (byte)constants[5], (byte)constants[86], (byte)constants[5], (byte)constants[57]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[5], (byte)constants[17], (byte)constants[5], (byte)constants[101], (byte)constants[5], (byte)constants[28], (byte)constants[5], (byte)constants[57], (byte)constants[5], (byte)constants[58], (byte)constants[5], (byte)constants[56], (byte)constants[5], (byte)constants[40], (byte)constants[5], (byte)constants[102], (byte)constants[5], (byte)constants[103], (byte)constants[5], (byte)constants[53], (byte)constants[5], (byte)constants[58], (byte)constants[5], (byte)constants[46]})));
                           ItemTable.names[itemIndex] = fields[constants[5]];
                           ItemTable.values[itemIndex] = fields[constants[8]];
                           ItemTable.sizes[itemIndex] = Short.parseShort(fields[constants[10]]);
                           ItemTable.flags[itemIndex] = Byte.parseByte(fields[constants[11]]);
                           // indexes starts as the identity mapping 0, 1, 2 and so on.
                           ItemTable.indexes[itemIndex] = itemIndex;
                           ++itemIndex;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        Messages.items.addElement(heading);
                        Messages.items.addElement(body.toString());
                        Messages.items.addElement(closing);

                        int entryIndex = constants[5];

                        // Entries are trimmed and appended after anything already in the shared
                        // messages list.
                        while (!isAtLeast(entryIndex, entries.length)) {
                           messages.addElement(entries[entryIndex].trim());
                           ++entryIndex;
                        }

                        // Saving, reporting, screen setup and controller reset run in this order,
                        // only after both tables are filled; ready is cleared last, so an
                        // exception in any of these calls leaves it set and the loop tries again.
                        ItemTable.saveItems();
                        Refresher.reportMessages();
                        MainCanvas.initScreens();
                        MainCanvas.gameController.reset();
                        ready = constants[5] != 0;
                     } catch (Exception e) {
                        // Shown when the item table, the entries or the follow-up calls fail; the
                        // socket then closes and the loop retries after the next delay.
                        MainCanvas.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[5], (byte)constants[100], (byte)constants[5], (byte)constants[48], (byte)constants[5], (byte)constants[86], (byte)constants[5], (byte)constants[48], (byte)constants[5], (byte)constants[100], (byte)constants[5], (byte)constants[86], (byte)constants[5], (byte)constants[9], (byte)constants[5], (byte)constants[12]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[5], (byte)constants[105], (byte)constants[5], (byte)constants[50], (byte)constants[5], (byte)constants[9], (byte)constants[5], (byte)constants[97], (byte)constants[5], (byte)constants[106], (byte)constants[5], (byte)constants[88], (byte)constants[5], (byte)constants[33], (byte)constants[5], (byte)constants[107], (byte)constants[5], (byte)constants[70], (byte)constants[5], (byte)constants[108], (byte)constants[5], (byte)constants[9], (byte)constants[5], (byte)constants[94], (byte)constants[5], (byte)constants[109], (byte)constants[5], (byte)constants[24], (byte)constants[5], (byte)constants[24], (byte)constants[5], (byte)constants[17], (byte)constants[5], (byte)constants[24], (byte)constants[5], (byte)constants[83], (byte)constants[5], (byte)constants[88], (byte)constants[5], (byte)constants[30], (byte)constants[5], (byte)constants[110], (byte)constants[5], (byte)constants[98], (byte)constants[5], (byte)constants[35], (byte)constants[5], (byte)constants[106], (byte)constants[5], (byte)constants[63], (byte)constants[5], (byte)constants[95], (byte)constants[5], (byte)constants[58], (byte)constants[5], (byte)constants[19], (byte)constants[5], (byte)constants[65], (byte)constants[5], (byte)constants[40], (byte)constants[5], (byte)constants[70], (byte)constants[5], (byte)constants[35], (byte)constants[5], (byte)constants[107], (byte)constants[5], (byte)constants[108], (byte)constants[5], (byte)constants[24], (byte)constants[5], (byte)constants[96], (byte)constants[5], (byte)constants[33], (byte)constants[5], (byte)constants[97], (byte)constants[5], (byte)constants[33], (byte)constants[5], (byte)constants[106], (byte)constants[5], (byte)constants[110], (byte)constants[5], (byte)constants[51], (byte)constants[5], (byte)constants[94], (byte)constants[5], (byte)constants[46]})));
                     }
                  } else {
                     // On a status mismatch the server's next line becomes the warning text;
                     // authorized stays false and the loop tries again.
                     MainCanvas.showWarning(reader.readLine());
                  }
               } catch (Exception e) {
                  // Any other failure in the session, from connecting to reading, is printed and
                  // then shown as a fixed decrypted warning.
                  e.printStackTrace();
                  MainCanvas.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[]{(byte)constants[5], (byte)constants[58], (byte)constants[5], (byte)constants[12], (byte)constants[5], (byte)constants[9], (byte)constants[5], (byte)constants[32], (byte)constants[5], (byte)constants[97], (byte)constants[5], (byte)constants[57], (byte)constants[5], (byte)constants[47], (byte)constants[5], (byte)constants[12]}), StringDecoder.decodeBytePairs(new byte[]{(byte)constants[5], (byte)constants[59], (byte)constants[5], (byte)constants[108], (byte)constants[5], (byte)constants[102], (byte)constants[5], (byte)constants[122], (byte)constants[5], (byte)constants[50], (byte)constants[5], (byte)constants[102], (byte)constants[5], (byte)constants[34], (byte)constants[5], (byte)constants[19], (byte)constants[5], (byte)constants[53], (byte)constants[5], (byte)constants[105], (byte)constants[5], (byte)constants[100], (byte)constants[5], (byte)constants[60], (byte)constants[5], (byte)constants[12], (byte)constants[5], (byte)constants[9], (byte)constants[5], (byte)constants[121], (byte)constants[5], (byte)constants[60], (byte)constants[5], (byte)constants[97], (byte)constants[5], (byte)constants[32], (byte)constants[5], (byte)constants[107], (byte)constants[5], (byte)constants[43], (byte)constants[5], (byte)constants[119], (byte)constants[5], (byte)constants[109], (byte)constants[5], (byte)constants[49], (byte)constants[5], (byte)constants[88], (byte)constants[5], (byte)constants[29], (byte)constants[5], (byte)constants[49], (byte)constants[5], (byte)constants[30], (byte)constants[5], (byte)constants[119], (byte)constants[5], (byte)constants[48], (byte)constants[5], (byte)constants[33], (byte)constants[5], (byte)constants[119], (byte)constants[5], (byte)constants[53], (byte)constants[5], (byte)constants[17], (byte)constants[5], (byte)constants[61], (byte)constants[5], (byte)constants[92], (byte)constants[5], (byte)constants[63], (byte)constants[5], (byte)constants[107], (byte)constants[5], (byte)constants[17], (byte)constants[5], (byte)constants[56], (byte)constants[5], (byte)constants[95], (byte)constants[5], (byte)constants[61], (byte)constants[5], (byte)constants[105], (byte)constants[5], (byte)constants[24], (byte)constants[5], (byte)constants[35], (byte)constants[5], (byte)constants[120], (byte)constants[5], (byte)constants[70], (byte)constants[5], (byte)constants[83], (byte)constants[5], (byte)constants[96], (byte)constants[5], (byte)constants[14], (byte)constants[5], (byte)constants[121], (byte)constants[5], (byte)constants[19], (byte)constants[5], (byte)constants[49], (byte)constants[5], (byte)constants[12], (byte)constants[5], (byte)constants[83], (byte)constants[5], (byte)constants[46], (byte)constants[5], (byte)constants[46]})));
               }
            } catch (Exception e) {
               // the next attempt follows on the next pass
            }
         }

      } catch (Throwable thrown) {
         // Errors are not caught by the Exception handlers inside, so they reach here and are
         // rethrown unchanged.
         throw rethrow(thrown);
      }
   }

   // Lookup table of the numeric constants used above.
   private static void initConstants() {
      // Sized 129 to cover indexes 0 to 128; some entries are used as numbers in the code above,
      // many others as byte values for the encoded strings.
      constants = new int[129];
      constants[0] = -32;
      constants[1] = 255;
      constants[2] = 24;
      constants[3] = 16;
      constants[4] = 8;
      // Index 5 holds 0, the start value of every counter and the first byte of each pair in the
      // encoded strings.
      constants[5] = 0;
      constants[6] = 5;
      constants[7] = 1024;
      constants[8] = 1;
      constants[9] = 99;
      constants[10] = 2;
      constants[11] = 3;
      constants[12] = 100;
      constants[13] = 4;
      constants[14] = 98;
      constants[15] = 6;
      constants[16] = 7;
      constants[17] = 52;
      constants[18] = 9;
      constants[19] = 101;
      constants[20] = 10;
      constants[21] = 11;
      constants[22] = 12;
      constants[23] = 13;
      constants[24] = 50;
      constants[25] = 14;
      constants[26] = 15;
      constants[27] = 97;
      constants[28] = 72;
      constants[29] = 121;
      constants[30] = 115;
      constants[31] = 73;
      constants[32] = 102;
      constants[33] = 116;
      constants[34] = 114;
      constants[35] = 84;
      constants[36] = 17;
      constants[37] = 76;
      constants[38] = 18;
      constants[39] = 19;
      constants[40] = 113;
      constants[41] = 20;
      constants[42] = 21;
      constants[43] = 85;
      constants[44] = 22;
      constants[45] = 23;
      constants[46] = 61;
      constants[47] = 55;
      constants[48] = 57;
      constants[49] = 78;
      constants[50] = 71;
      constants[51] = 75;
      constants[52] = 90;
      constants[53] = 79;
      // -1, the value read returns at end of stream.
      constants[54] = -1;
      // -27, the channel that carries the key packet.
      constants[55] = -27;
      constants[56] = 51;
      constants[57] = 54;
      constants[58] = 48;
      constants[59] = 83;
      constants[60] = 119;
      constants[61] = 80;
      constants[62] = 110;
      constants[63] = 106;
      constants[64] = 25;
      constants[65] = 108;
      constants[66] = 26;
      constants[67] = 27;
      constants[68] = 28;
      constants[69] = 29;
      constants[70] = 109;
      constants[71] = 30;
      constants[72] = 31;
      constants[73] = 32;
      constants[74] = 33;
      constants[75] = 34;
      constants[76] = 35;
      constants[77] = 111;
      constants[78] = 36;
      constants[79] = 37;
      constants[80] = 107;
      constants[81] = 38;
      constants[82] = 39;
      constants[83] = 103;
      constants[84] = 40;
      constants[85] = 41;
      constants[86] = 56;
      constants[87] = 42;
      constants[88] = 43;
      constants[89] = 44;
      constants[90] = 45;
      constants[91] = 46;
      constants[92] = 47;
      // The port runConnectionLoop connects to.
      constants[93] = 6666;
      constants[94] = 77;
      constants[95] = 117;
      constants[96] = 81;
      constants[97] = 49;
      constants[98] = 104;
      constants[99] = 86;
      constants[100] = 53;
      constants[101] = 67;
      constants[102] = 65;
      constants[103] = 120;
      constants[104] = 88;
      constants[105] = 105;
      constants[106] = 89;
      constants[107] = 87;
      constants[108] = 122;
      constants[109] = 66;
      constants[110] = 118;
      constants[111] = 58;
      constants[112] = 59;
      constants[113] = 60;
      constants[114] = 62;
      constants[115] = 63;
      constants[116] = 64;
      constants[117] = 68;
      constants[118] = 69;
      constants[119] = 70;
      constants[120] = 74;
      constants[121] = 82;
      constants[122] = 112;
      constants[123] = 91;
      constants[124] = 92;
      constants[125] = 93;
      constants[126] = 94;
      constants[127] = 95;
      constants[128] = 96;
   }

   /**
    * These helpers each wrap one operator; booleans reach isNonZero and isZero as 1 or 0.
    */
   private static boolean isEqual(int first, int second) {
      return first == second;
   }

   /**
    * Used negated as a loop guard: !isAtLeast(i, n) means i < n.
    */
   private static boolean isAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   private static boolean isPositive(int value) {
      return value > 0;
   }

   private static boolean isNotEqual(int first, int second) {
      return first != second;
   }

   /**
    * Three-way comparison returning -1, 0 or 1; paired with isPositive it tests strictly greater
    * than.
    */
   private static int compareLong(long first, long second) {
      return first < second ? -1 : (first == second ? 0 : 1);
   }

   /**
    * Nulls the message list and the constants table too, so run and runConnectionLoop fail until
    * cinitclone rebuilds them.
    */
   public static void clears() {
      ready = false;
      authorized = false;
      messages = null;
      connected = false;
      constants = null;
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked, so the original throwable is thrown as it is; the
      // RuntimeException return type lets callers write throw rethrow(...) with no throws clause.
      throw (T) thrown;
   }
}
