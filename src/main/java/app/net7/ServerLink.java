/*
 * Runs the client's two network tasks: a receive loop, run, over an already-open Connection, and a
 * static connectLoop that polls a server over a line-based text protocol until it has loaded the
 * startup data. run reads each frame's type byte and length. The length is 16-bit, or 32-bit when
 * the type byte is the marker -32. When the connection's cipher is on, run deciphers header and
 * payload bytes. It then builds the cipher table itself for packets whose channelId is -27, or
 * queues the packet on the connection's handler, and it also rewrites the connection's status text
 * as bytes arrive. connectLoop sends a handshake line and compares the reply with an expected
 * line; on a match it reads a text block, an item table and a server list into shared static
 * state, then clears stopped to end. Every method indexes the static constants table, which the
 * static initializer fills through cinitclone; clears() drops it, so cinitclone must run again
 * before reuse.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.EOFException;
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
 * Implements Runnable so an instance can be handed to a Thread as the receive loop for one
 * Connection. The static fields and connectLoop are shared across all instances and with other
 * classes that read the flags and serverList.
 */
public final class ServerLink implements Runnable {

   /**
    * The connection this receive loop reads. The constructor sets it once, and run uses it for
    * input, cipher state, byte counters, the packet handler and disconnect.
    */
   private Connection connection;
   /**
    * connectLoop keeps making passes only while this is true and sets it false after a complete
    * load. It starts false and clears() resets it to false, so connectLoop returns at once unless
    * it has been set true first.
    */
   public static boolean stopped;
   /**
    * Set from the server's first reply. Each attempt clears it before sending the
    * handshake line.
    */
   public static boolean authenticated;
   /**
    * Server names gathered by connectLoop, trimmed and appended in the order the server line lists
    * them. cinitclone creates a fresh empty list and clears() sets it to null.
    */
   public static ServerList serverList;
   /**
    * Set true once connectLoop has sent a handshake line. While it is false, each pass shows the
    * default message before its wait.
    */
   public static boolean greeted;
   /**
    * Shared int table that every method indexes for array sizes, array indexes, byte values,
    * limits and the port. It is null until initConstants runs and again after clears().
    */
   private static int[] constants;
   // payload buffers start at this size and grow as the announced bytes actually arrive
   private static final int INITIAL_PAYLOAD_CAPACITY = 65536;
   
   static {
      // Runs once when the class is first initialized. Registration with Static comes first, then
      // cinitclone fills constants and serverList, so both exist before any instance or static
      // method is used.
      Static.regClass(49);
      cinitclone();
   }

   /**
    * Rebuilds the static state that clears() drops: constants first, then a new empty ServerList.
    * Call it again after clears() and before run, handlePacket or connectLoop, since each of them
    * indexes constants.
    */
   public static void cinitclone() {
      initConstants();
      serverList = new ServerList();
   }

   /**
    * Package-private constructor. The connection is stored without a null check, and run
    * dereferences it on its first step.
    */
   ServerLink(Connection connection) {
      this.connection = connection;
   }

   // Reads framed packets until the connection drops, then runs the disconnect handling.
   @Override
   public final void run() {
      // isConnected() is checked once per frame, so a close is noticed only after the current
      // frame has finished or a read has failed.
      while(isNonZero(this.connection.isConnected() ? 1 : 0)) {
         try {
            // Alias for this, used for the connection in the payload read, the cipher pass and the
            // status update.
            ServerLink link = this;
            // readByte blocks until a byte arrives and throws EOFException at end of stream; the
            // outer catch turns that into leaving the loop.
            byte type = this.connection.input.readByte();
            if(isNonZero(this.connection.useCipher ? 1 : 0)) {
               // With the cipher on, every byte passes through decrypt in the order it arrived:
               // the type byte, then the length bytes, then the payload.
               type = Connection.decrypt(this.connection, type);
            }

            byte b1;
            int length;
            // constants[0] is -32. The byte is sign-extended before the comparison, so the marker
            // on the wire is the byte 0xE0.
            if(intEquals(type, constants[0])) {
               // extended header: real type, then a 32-bit length whose bytes are deciphered when the
               // cipher is on
               byte realType = this.connection.input.readByte();
               if(isNonZero(this.connection.useCipher ? 1 : 0)) {
                  realType = Connection.decrypt(this.connection, realType);
               }

               // Each ternary reads one byte and deciphers it before the next read starts, so the
               // four length bytes reach decrypt in arrival order.
               byte b0 = this.connection.useCipher ? Connection.decrypt(this.connection, this.connection.input.readByte()) : this.connection.input.readByte();
               b1 = this.connection.useCipher ? Connection.decrypt(this.connection, this.connection.input.readByte()) : this.connection.input.readByte();
               byte b2 = this.connection.useCipher ? Connection.decrypt(this.connection, this.connection.input.readByte()) : this.connection.input.readByte();
               byte b3 = this.connection.useCipher ? Connection.decrypt(this.connection, this.connection.input.readByte()) : this.connection.input.readByte();
               // Assembles a big-endian 32-bit value, masking each byte with 255 and shifting by
               // 24, 16, 8 and 0. For example, bytes 00 01 00 00 give 65536. A first byte of 0x80
               // or more makes the sum negative, and the length check after the header rejects
               // that.
               length = ((b0 & constants[1]) << constants[2]) + ((b1 & constants[1]) << constants[3]) + ((b2 & constants[1]) << constants[4]) + (b3 & constants[1]);
               "".length();
               // The packet keeps the type byte that followed the marker, not the marker itself.
               type = realType;
               // 3 & (3 ^ -1) is 3 & ~3, which is 0 and never at least 3, so this return is not
               // taken.
               if(("   ".length() & ("   ".length() ^ -" ".length())) >= "   ".length()) {
                  return;
               }
            } else if(isNonZero(this.connection.useCipher ? 1 : 0)) {
               byte b0 = this.connection.input.readByte();
               b1 = this.connection.input.readByte();
               // The shifts are 8 and 0, so the value ranges from 0 to 65535. Java evaluates the
               // left operand first, so b0 is deciphered before b1, which is the order they were
               // read.
               length = ((Connection.decrypt(this.connection, b0) & constants[1]) << constants[4]) + (Connection.decrypt(this.connection, b1) & constants[1]);
               "".length();
               // 1 << (1 << 1) is 4, and 4 < 2 is false, so control falls through.
               if(" ".length() << (" ".length() << " ".length()) < " ".length() << " ".length()) {
                  return;
               }
            } else {
               // Without the cipher, the two length bytes are read directly as an unsigned
               // big-endian short, from 0 to 65535.
               length = this.connection.input.readUnsignedShort();
            }

            // Only the extended header can give a negative length. The IOException goes to the
            // outer catch and ends the receive loop.
            if(length < 0) {
               throw new IOException("Invalid packet length: " + length);
            }

            // Allocation is capped at 65536 so that a large announced length does not reserve its
            // full size before any bytes have arrived. A length of 0 gives an empty array and
            // skips the read loop.
            byte[] payload = new byte[Math.min(length, INITIAL_PAYLOAD_CAPACITY)];
            // count starts at 0 (constants[5]) rather than -1 so that the loop condition lets the
            // first read happen. offset counts the payload bytes stored so far.
            int count = constants[5];
            int offset = constants[5];
            "".length();
            // 4 <= 0 is false, so this return is not taken.
            if(" ".length() << (" ".length() << " ".length()) <= 0) {
               return;
            }

            // The loop stops when read reports end of stream with -1 (constants[54]) or when all
            // length bytes are in. If it stops early, offset stays below length and the check
            // after the loop throws.
            while(intNotEquals(count, constants[54]) && !intAtLeast(offset, length)) {
               // The buffer doubles but never grows past length. For a length of 200000, the sizes
               // go 65536, then 131072, then 200000.
               if(intAtLeast(offset, payload.length)) {
                  payload = Arrays.copyOf(payload, (int)Math.min((long)length, 2L * payload.length));
               }

               // read may return fewer bytes than were asked for, so the loop repeats until the
               // total reaches length. A return of 0 leaves offset unchanged and the loop reads
               // again.
               if(isPositive(count = link.connection.input.read(payload, offset, payload.length - offset))) {
                  offset += count;
                  // After each read this adds the running offset plus 5 (constants[6]), not the
                  // byte count of that read. For example, reads of 100 and then 50 bytes add 105
                  // and then 155.
                  link.connection.counter += offset + constants[6];
                  // The total is the received counter plus the sent bytes of the connection
                  // returned by Connection.getInstance(). The status text is still written to this
                  // loop's own connection.
                  int total = Connection.getInstance().counter + Connection.getInstance().bytesSent;
                  Connection target = link.connection;
                  // status text: total / 1024 followed by one more digit of the remainder
                  StringBuilder status = new StringBuilder(String.valueOf(total / constants[7]));
                  // Every even index of this 16-byte array (constants[3]) gets 0 and each odd
                  // index gets a table value. decodePairs turns the array into the head string for
                  // the separator.
                  byte[] separatorHeadBytes = new byte[constants[3]];
                  separatorHeadBytes[constants[5]] = (byte)constants[5];
                  separatorHeadBytes[constants[8]] = (byte)constants[9];
                  separatorHeadBytes[constants[10]] = (byte)constants[5];
                  separatorHeadBytes[constants[11]] = (byte)constants[12];
                  separatorHeadBytes[constants[13]] = (byte)constants[5];
                  separatorHeadBytes[constants[6]] = (byte)constants[14];
                  separatorHeadBytes[constants[15]] = (byte)constants[5];
                  separatorHeadBytes[constants[16]] = (byte)constants[17];
                  separatorHeadBytes[constants[4]] = (byte)constants[5];
                  separatorHeadBytes[constants[18]] = (byte)constants[19];
                  separatorHeadBytes[constants[20]] = (byte)constants[5];
                  separatorHeadBytes[constants[21]] = (byte)constants[19];
                  separatorHeadBytes[constants[22]] = (byte)constants[5];
                  separatorHeadBytes[constants[23]] = (byte)constants[24];
                  separatorHeadBytes[constants[25]] = (byte)constants[5];
                  separatorHeadBytes[constants[26]] = (byte)constants[27];
                  // The head string is rebuilt on every read, because it is a local of this block.
                  String separatorHead = StringCodec.decodePairs(separatorHeadBytes);
                  // The 24-byte body array (constants[2]) uses the same layout, with 0 at every
                  // even index from 0 to 22.
                  byte[] separatorBodyBytes = new byte[constants[2]];
                  separatorBodyBytes[constants[5]] = (byte)constants[5];
                  separatorBodyBytes[constants[8]] = (byte)constants[28];
                  separatorBodyBytes[constants[10]] = (byte)constants[5];
                  separatorBodyBytes[constants[11]] = (byte)constants[29];
                  separatorBodyBytes[constants[13]] = (byte)constants[5];
                  separatorBodyBytes[constants[6]] = (byte)constants[30];
                  separatorBodyBytes[constants[15]] = (byte)constants[5];
                  separatorBodyBytes[constants[16]] = (byte)constants[31];
                  separatorBodyBytes[constants[4]] = (byte)constants[5];
                  separatorBodyBytes[constants[18]] = (byte)constants[32];
                  separatorBodyBytes[constants[20]] = (byte)constants[5];
                  separatorBodyBytes[constants[21]] = (byte)constants[33];
                  separatorBodyBytes[constants[22]] = (byte)constants[5];
                  separatorBodyBytes[constants[23]] = (byte)constants[34];
                  separatorBodyBytes[constants[25]] = (byte)constants[5];
                  separatorBodyBytes[constants[26]] = (byte)constants[35];
                  separatorBodyBytes[constants[3]] = (byte)constants[5];
                  separatorBodyBytes[constants[36]] = (byte)constants[37];
                  separatorBodyBytes[constants[38]] = (byte)constants[5];
                  separatorBodyBytes[constants[39]] = (byte)constants[40];
                  separatorBodyBytes[constants[41]] = (byte)constants[5];
                  separatorBodyBytes[constants[42]] = (byte)constants[43];
                  separatorBodyBytes[constants[44]] = (byte)constants[5];
                  separatorBodyBytes[constants[45]] = (byte)constants[46];
                  // Worked example: a total of 5000 gives 5000 / 1024 = 4, then 5000 % 1024 = 904
                  // and 904 / 102 (constants[32]) = 8. The text is therefore 4, then the
                  // separator, then 8. Remainders from 1020 to 1023 give 10.
                  StringBuilder statusWithSeparator = status.append(StringCodec.decryptBlowfish(separatorHead, StringCodec.decodePairs(separatorBodyBytes))).append(total % constants[7] / constants[32]);
                  // The suffix head is built in the same 16-byte layout, with a different set of
                  // odd-index values.
                  byte[] suffixHeadBytes = new byte[constants[3]];
                  suffixHeadBytes[constants[5]] = (byte)constants[5];
                  suffixHeadBytes[constants[8]] = (byte)constants[27];
                  suffixHeadBytes[constants[10]] = (byte)constants[5];
                  suffixHeadBytes[constants[11]] = (byte)constants[17];
                  suffixHeadBytes[constants[13]] = (byte)constants[5];
                  suffixHeadBytes[constants[6]] = (byte)constants[12];
                  suffixHeadBytes[constants[15]] = (byte)constants[5];
                  suffixHeadBytes[constants[16]] = (byte)constants[47];
                  suffixHeadBytes[constants[4]] = (byte)constants[5];
                  suffixHeadBytes[constants[18]] = (byte)constants[12];
                  suffixHeadBytes[constants[20]] = (byte)constants[5];
                  suffixHeadBytes[constants[21]] = (byte)constants[9];
                  suffixHeadBytes[constants[22]] = (byte)constants[5];
                  suffixHeadBytes[constants[23]] = (byte)constants[14];
                  suffixHeadBytes[constants[25]] = (byte)constants[5];
                  suffixHeadBytes[constants[26]] = (byte)constants[14];
                  String suffixHead = StringCodec.decodePairs(suffixHeadBytes);
                  // The suffix body is also 24 bytes, with zeros at the even indexes.
                  byte[] suffixBodyBytes = new byte[constants[2]];
                  suffixBodyBytes[constants[5]] = (byte)constants[5];
                  suffixBodyBytes[constants[8]] = (byte)constants[48];
                  suffixBodyBytes[constants[10]] = (byte)constants[5];
                  suffixBodyBytes[constants[11]] = (byte)constants[37];
                  suffixBodyBytes[constants[13]] = (byte)constants[5];
                  suffixBodyBytes[constants[6]] = (byte)constants[34];
                  suffixBodyBytes[constants[15]] = (byte)constants[5];
                  suffixBodyBytes[constants[16]] = (byte)constants[49];
                  suffixBodyBytes[constants[4]] = (byte)constants[5];
                  suffixBodyBytes[constants[18]] = (byte)constants[50];
                  suffixBodyBytes[constants[20]] = (byte)constants[5];
                  suffixBodyBytes[constants[21]] = (byte)constants[51];
                  suffixBodyBytes[constants[22]] = (byte)constants[5];
                  suffixBodyBytes[constants[23]] = (byte)constants[52];
                  suffixBodyBytes[constants[25]] = (byte)constants[5];
                  suffixBodyBytes[constants[26]] = (byte)constants[29];
                  suffixBodyBytes[constants[3]] = (byte)constants[5];
                  suffixBodyBytes[constants[36]] = (byte)constants[53];
                  suffixBodyBytes[constants[38]] = (byte)constants[5];
                  suffixBodyBytes[constants[39]] = (byte)constants[49];
                  suffixBodyBytes[constants[41]] = (byte)constants[5];
                  suffixBodyBytes[constants[42]] = (byte)constants[30];
                  suffixBodyBytes[constants[44]] = (byte)constants[5];
                  suffixBodyBytes[constants[45]] = (byte)constants[46];
                  // statusText is rewritten after each successful read, so it changes several
                  // times while a large payload arrives. For a frame of length 0 it is not updated
                  // at all.
                  target.statusText = String.valueOf(statusWithSeparator.append(StringCodec.decryptBlowfish(suffixHead, StringCodec.decodePairs(suffixBodyBytes))));
               }
            }

            // Reached when read returned -1 before length bytes had arrived. The EOFException goes
            // to the outer catch and ends the loop, so a short frame is never passed on.
            if(offset < length) {
               throw new EOFException();
            }

            // The payload is deciphered only after the whole frame has been read, from index 0
            // upward, continuing the order of the header bytes.
            if(isNonZero(link.connection.useCipher ? 1 : 0)) {
               int index = constants[5];

               // The condition -3 < 0 is always true, so the break at the end of the payload is
               // the only exit.
               for("".length(); -"   ".length() < 0; ++index) {
                  if(intAtLeast(index, payload.length)) {
                     break;
                  }

                  payload[index] = Connection.decrypt(link.connection, payload[index]);
               }
            }

            // NetworkClient wraps the type byte and the finished payload, and its channelId
            // decides the route below.
            NetworkClient packet = new NetworkClient(type, payload);

            try {
               // Packets with channelId -27 (constants[55]) are handled here on the receive
               // thread. That way useCipher is already set when the next frame's first byte is
               // read. All other packets go to the handler's queue.
               if(intEquals(packet.channelId, constants[55])) {
                  this.handlePacket(packet);
               } else {
                  this.connection.handler.add(packet);
               }
            } catch (Exception ex) {
               // A failure while handling or queuing one packet is printed, and the loop goes on
               // to the next frame.
               ex.printStackTrace();
            }

            "".length();
            // -(0xa7 ^ 0xa2) is -5, which is never >= 0, so this return is not taken.
            if(-(0xa7 ^ 0xa2) >= 0) {
               return;
            }
         } catch (Exception ex) {
            // a failed read ends the receive loop
            break;
         }

         "".length();
         // 1 << 1 != 1 << 1 is 2 != 2, which is false, so the loop goes on.
         if(" ".length() << " ".length() != " ".length() << " ".length()) {
            return;
         }
      }

      // Disconnect handling runs only when the connection's connected flag is still set after the
      // loop ends.
      if(isNonZero(this.connection.connected ? 1 : 0)) {
         if(isNotNull(this.connection.handler)) {
            // compareLongs returns -1, 0 or 1, so isPositive holds only when more than 500 ms have
            // passed since timestamp. At exactly 500 ms, the handler's process() runs instead.
            if(isPositive(compareLongs(System.currentTimeMillis() - this.connection.timestamp, 500L))) {
               BlockList handler = this.connection.handler;
               // When more than 500 ms have passed, onConnectionLost() is called and
               // handler.process() is not.
               SocketFactory.onConnectionLost();
               "".length();
               // 1 << 6 is 64, and 64 & ~64 is 0, which is never >= 1, so execution continues to
               // the socket check.
               if((" ".length() << ("   ".length() << " ".length()) & ~(" ".length() << ("   ".length() << " ".length()))) >= " ".length()) {
                  return;
               }
            } else {
               // Within 500 ms of timestamp, the queued packets are processed once more before the
               // socket is closed.
               this.connection.handler.process();
            }
         }

         // Connection.disconnect is called whenever a socket object exists, on both the
         // onConnectionLost and the process paths.
         if(isNotNull(this.connection.socket)) {
            Connection.disconnect(this.connection);
         }
      }

   }

   // Builds the cipher table from the packet and switches the connection to ciphered mode.
   private void handlePacket(NetworkClient packet) {
      try {
         // size is a signed byte, so the table holds 0 to 127 entries. A byte of 0x80 or more
         // reads as negative, and new byte[size] then throws NegativeArraySizeException; the
         // IOException catch here does not take it, so run's per-packet catch prints it.
         byte size = packet.getInStream().readByte();
         // A new table replaces any earlier one each time this packet arrives.
         this.connection.cipherTable = new byte[size];

         int index;
         // -1 < 0 always holds, so the loop exits only through the break when index reaches size.
         for(index = constants[5]; -" ".length() < 0; ++index) {
            if(intAtLeast(index, size)) {
               break;
            }

            // If the packet holds fewer than size bytes, readByte throws IOException, caught
            // below. The table is then left partly filled and useCipher is not changed by this
            // call.
            this.connection.cipherTable[index] = packet.getInStream().readByte();
         }

         // index is reset so the chaining pass starts again from entry 0.
         index = constants[5];

         // each byte is chained with the one before it
         for("".length(); " ".length() >= 0; ++index) {
            // The pass stops at length - 1 so that index + 1 stays in bounds. A table of 0 or 1
            // entries is left unchanged.
            if(intAtLeast(index, this.connection.cipherTable.length - constants[8])) {
               break;
            }

            // Each step uses the entry already updated, so every entry ends as the XOR of all
            // original entries up to it. For example, 3, 5, 6 become 3, 3^5 = 6, and 3^5^6 = 0.
            this.connection.cipherTable[index + constants[8]] ^= this.connection.cipherTable[index];
         }

         // constants[8] is 1, so this sets useCipher to true. It comes last, so the table is
         // complete before any byte is deciphered with it.
         this.connection.useCipher = constants[8] != 0;
      } catch (IOException ex) {
         // On a short read the trace is printed and the method returns without switching the
         // cipher on.
         ex.printStackTrace();
         return;
      }

      "".length();
      // 4 <= 1 is false, so this return is not taken.
      if(" ".length() << (" ".length() << " ".length()) <= " ".length()) {
         return;
      }
   }

   /**
    * Blocks the calling thread. Each pass waits 3120 ms, opens a new socket, runs the text
    * exchange and closes the socket, and passes repeat while stopped is true. Only a full load
    * sets stopped false; a wrong reply, a load error or any exception leaves it true for another
    * pass.
    */
   public static void connectLoop() {
      // !isZero(stopped ? 1 : 0) holds exactly when stopped is true.
      while(!isZero(stopped ? 1 : 0)) {
         try {
            // Until the first handshake has been sent, greeted is false, so the default message
            // shows before each wait.
            if(isZero(greeted ? 1 : 0)) {
               GameScreen.showDefaultMessage();
            }

            // The wait comes before every attempt, including the first, so a failed pass retries
            // after 3.12 s. An InterruptedException goes to the last catch and the loop continues.
            Thread.sleep(3120L);
            // The host head uses the same 16-byte layout as the other heads, with zeros at even
            // indexes.
            byte[] hostHeadBytes = new byte[constants[3]];
            hostHeadBytes[constants[5]] = (byte)constants[5];
            hostHeadBytes[constants[8]] = (byte)constants[47];
            hostHeadBytes[constants[10]] = (byte)constants[5];
            hostHeadBytes[constants[11]] = (byte)constants[24];
            hostHeadBytes[constants[13]] = (byte)constants[5];
            hostHeadBytes[constants[6]] = (byte)constants[47];
            hostHeadBytes[constants[15]] = (byte)constants[5];
            hostHeadBytes[constants[16]] = (byte)constants[32];
            hostHeadBytes[constants[4]] = (byte)constants[5];
            hostHeadBytes[constants[18]] = (byte)constants[12];
            hostHeadBytes[constants[20]] = (byte)constants[5];
            hostHeadBytes[constants[21]] = (byte)constants[56];
            hostHeadBytes[constants[22]] = (byte)constants[5];
            hostHeadBytes[constants[23]] = (byte)constants[57];
            hostHeadBytes[constants[25]] = (byte)constants[5];
            hostHeadBytes[constants[26]] = (byte)constants[24];
            String hostHead = StringCodec.decodePairs(hostHeadBytes);
            // The host body is 48 bytes (constants[58]), with zeros at the even indexes from 0 to
            // 46.
            byte[] hostBodyBytes = new byte[constants[58]];
            hostBodyBytes[constants[5]] = (byte)constants[5];
            hostBodyBytes[constants[8]] = (byte)constants[59];
            hostBodyBytes[constants[10]] = (byte)constants[5];
            hostBodyBytes[constants[11]] = (byte)constants[31];
            hostBodyBytes[constants[13]] = (byte)constants[5];
            hostBodyBytes[constants[6]] = (byte)constants[51];
            hostBodyBytes[constants[15]] = (byte)constants[5];
            hostBodyBytes[constants[16]] = (byte)constants[60];
            hostBodyBytes[constants[4]] = (byte)constants[5];
            hostBodyBytes[constants[18]] = (byte)constants[61];
            hostBodyBytes[constants[20]] = (byte)constants[5];
            hostBodyBytes[constants[21]] = (byte)constants[59];
            hostBodyBytes[constants[22]] = (byte)constants[5];
            hostBodyBytes[constants[23]] = (byte)constants[62];
            hostBodyBytes[constants[25]] = (byte)constants[5];
            hostBodyBytes[constants[26]] = (byte)constants[63];
            hostBodyBytes[constants[3]] = (byte)constants[5];
            hostBodyBytes[constants[36]] = (byte)constants[35];
            hostBodyBytes[constants[38]] = (byte)constants[5];
            hostBodyBytes[constants[39]] = (byte)constants[50];
            hostBodyBytes[constants[41]] = (byte)constants[5];
            hostBodyBytes[constants[42]] = (byte)constants[60];
            hostBodyBytes[constants[44]] = (byte)constants[5];
            hostBodyBytes[constants[45]] = (byte)constants[47];
            hostBodyBytes[constants[2]] = (byte)constants[5];
            hostBodyBytes[constants[64]] = (byte)constants[65];
            hostBodyBytes[constants[66]] = (byte)constants[5];
            hostBodyBytes[constants[67]] = (byte)constants[33];
            hostBodyBytes[constants[68]] = (byte)constants[5];
            hostBodyBytes[constants[69]] = (byte)constants[70];
            hostBodyBytes[constants[71]] = (byte)constants[5];
            hostBodyBytes[constants[72]] = (byte)constants[17];
            hostBodyBytes[constants[73]] = (byte)constants[5];
            hostBodyBytes[constants[74]] = (byte)constants[60];
            hostBodyBytes[constants[75]] = (byte)constants[5];
            hostBodyBytes[constants[76]] = (byte)constants[77];
            hostBodyBytes[constants[78]] = (byte)constants[5];
            hostBodyBytes[constants[79]] = (byte)constants[80];
            hostBodyBytes[constants[81]] = (byte)constants[5];
            hostBodyBytes[constants[82]] = (byte)constants[83];
            hostBodyBytes[constants[84]] = (byte)constants[5];
            hostBodyBytes[constants[85]] = (byte)constants[86];
            hostBodyBytes[constants[87]] = (byte)constants[5];
            hostBodyBytes[constants[88]] = (byte)constants[60];
            hostBodyBytes[constants[89]] = (byte)constants[5];
            hostBodyBytes[constants[90]] = (byte)constants[46];
            hostBodyBytes[constants[91]] = (byte)constants[5];
            hostBodyBytes[constants[92]] = (byte)constants[46];
            // The host text is rebuilt on every pass from the head and body strings.
            String host = StringCodec.decryptBlowfish(hostHead, StringCodec.decodePairs(hostBodyBytes));
            // constants[93] is 6666.
            int port = constants[93];

            try {
               // try-with-resources closes the socket when the pass ends, whether it ends normally
               // or not. A failure to open goes to the connection-error catch below.
               try (Socket socket = SocketFactory.open(host, port)) {
                  OutputStream out = socket.getOutputStream();
                  // autoFlush is true (constants[8] != 0), so println pushes the handshake out
                  // before readLine blocks for the reply. Without the flush, both sides could wait
                  // on each other.
                  PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[8] != 0);
                  InputStream in = socket.getInputStream();
                  // Both directions exchange UTF-8 text lines.
                  BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                  // Each pass opens a new connection, which gets the handshake again.
                  authenticated = constants[5] != 0;
                  // authenticated was set false just above, so this branch runs on every pass and
                  // each new socket gets the handshake.
                  if(isZero(authenticated ? 1 : 0)) {
                     // ConnectScreen2.handshake is sent as one line. greeted becomes true even if
                     // the reply later fails, so the default message stops showing from the next
                     // pass on.
                     writer.println(ConnectScreen2.handshake);
                     greeted = constants[8] != 0;
                  }

                  // readLine returns null if the server closes without sending a line. trim() then
                  // throws NullPointerException, which the connection-error catch handles.
                  String reply = reader.readLine();
                  String trimmedReply = reply.trim();
                  // The expected-reply head uses the same 16-byte layout.
                  byte[] replyHeadBytes = new byte[constants[3]];
                  replyHeadBytes[constants[5]] = (byte)constants[5];
                  replyHeadBytes[constants[8]] = (byte)constants[57];
                  replyHeadBytes[constants[10]] = (byte)constants[5];
                  replyHeadBytes[constants[11]] = (byte)constants[14];
                  replyHeadBytes[constants[13]] = (byte)constants[5];
                  replyHeadBytes[constants[6]] = (byte)constants[86];
                  replyHeadBytes[constants[15]] = (byte)constants[5];
                  replyHeadBytes[constants[16]] = (byte)constants[57];
                  replyHeadBytes[constants[4]] = (byte)constants[5];
                  replyHeadBytes[constants[18]] = (byte)constants[14];
                  replyHeadBytes[constants[20]] = (byte)constants[5];
                  replyHeadBytes[constants[21]] = (byte)constants[24];
                  replyHeadBytes[constants[22]] = (byte)constants[5];
                  replyHeadBytes[constants[23]] = (byte)constants[47];
                  replyHeadBytes[constants[25]] = (byte)constants[5];
                  replyHeadBytes[constants[26]] = (byte)constants[56];
                  String replyHead = StringCodec.decodePairs(replyHeadBytes);
                  // The expected-reply body is 24 bytes, with zeros at even indexes.
                  byte[] replyBodyBytes = new byte[constants[2]];
                  replyBodyBytes[constants[5]] = (byte)constants[5];
                  replyBodyBytes[constants[8]] = (byte)constants[65];
                  replyBodyBytes[constants[10]] = (byte)constants[5];
                  replyBodyBytes[constants[11]] = (byte)constants[28];
                  replyBodyBytes[constants[13]] = (byte)constants[5];
                  replyBodyBytes[constants[6]] = (byte)constants[30];
                  replyBodyBytes[constants[15]] = (byte)constants[5];
                  replyBodyBytes[constants[16]] = (byte)constants[94];
                  replyBodyBytes[constants[4]] = (byte)constants[5];
                  replyBodyBytes[constants[18]] = (byte)constants[30];
                  replyBodyBytes[constants[20]] = (byte)constants[5];
                  replyBodyBytes[constants[21]] = (byte)constants[95];
                  replyBodyBytes[constants[22]] = (byte)constants[5];
                  replyBodyBytes[constants[23]] = (byte)constants[52];
                  replyBodyBytes[constants[25]] = (byte)constants[5];
                  replyBodyBytes[constants[26]] = (byte)constants[96];
                  replyBodyBytes[constants[3]] = (byte)constants[5];
                  replyBodyBytes[constants[36]] = (byte)constants[53];
                  replyBodyBytes[constants[38]] = (byte)constants[5];
                  replyBodyBytes[constants[39]] = (byte)constants[60];
                  replyBodyBytes[constants[41]] = (byte)constants[5];
                  replyBodyBytes[constants[42]] = (byte)constants[83];
                  replyBodyBytes[constants[44]] = (byte)constants[5];
                  replyBodyBytes[constants[45]] = (byte)constants[46];
                  // authenticated is true only when the trimmed reply equals the expected text
                  // exactly, case included. Whitespace around the server's line is ignored.
                  authenticated = trimmedReply.equals(StringCodec.decryptBlowfish(replyHead, StringCodec.decodePairs(replyBodyBytes)));
                  if(isNonZero(authenticated ? 1 : 0)) {
                     // After a match, the order is a first line, a count line, that many body
                     // lines, a last line, an item line and a server line.
                     String firstLine = reader.readLine();
                     // parseInt throws NumberFormatException for a count that is not a number, and
                     // that goes to the connection-error catch. A count of 0 or less reads no body
                     // lines.
                     int lineCount = Integer.parseInt(reader.readLine());
                     StringBuffer body = new StringBuffer();
                     int lineIndex = constants[5];

                     // 1 >= 0 always holds, so the loop exits only through the break once
                     // lineIndex reaches lineCount.
                     for("".length(); " ".length() >= 0; ++lineIndex) {
                        if(intAtLeast(lineIndex, lineCount)) {
                           break;
                        }

                        // If the stream has closed, readLine returns null, and StringBuffer.append
                        // adds it as the four characters null.
                        StringBuffer appended = body.append(reader.readLine());
                        // A joiner string is built on every iteration and appended after each body
                        // line, the last one included. So n lines give n joiners.
                        byte[] joinHeadBytes = new byte[constants[3]];
                        joinHeadBytes[constants[5]] = (byte)constants[5];
                        joinHeadBytes[constants[8]] = (byte)constants[58];
                        joinHeadBytes[constants[10]] = (byte)constants[5];
                        joinHeadBytes[constants[11]] = (byte)constants[97];
                        joinHeadBytes[constants[13]] = (byte)constants[5];
                        joinHeadBytes[constants[6]] = (byte)constants[14];
                        joinHeadBytes[constants[15]] = (byte)constants[5];
                        joinHeadBytes[constants[16]] = (byte)constants[27];
                        joinHeadBytes[constants[4]] = (byte)constants[5];
                        joinHeadBytes[constants[18]] = (byte)constants[17];
                        joinHeadBytes[constants[20]] = (byte)constants[5];
                        joinHeadBytes[constants[21]] = (byte)constants[47];
                        joinHeadBytes[constants[22]] = (byte)constants[5];
                        joinHeadBytes[constants[23]] = (byte)constants[97];
                        joinHeadBytes[constants[25]] = (byte)constants[5];
                        joinHeadBytes[constants[26]] = (byte)constants[48];
                        String joinHead = StringCodec.decodePairs(joinHeadBytes);
                        byte[] joinBodyBytes = new byte[constants[2]];
                        joinBodyBytes[constants[5]] = (byte)constants[5];
                        joinBodyBytes[constants[8]] = (byte)constants[98];
                        joinBodyBytes[constants[10]] = (byte)constants[5];
                        joinBodyBytes[constants[11]] = (byte)constants[99];
                        joinBodyBytes[constants[13]] = (byte)constants[5];
                        joinBodyBytes[constants[6]] = (byte)constants[12];
                        joinBodyBytes[constants[15]] = (byte)constants[5];
                        joinBodyBytes[constants[16]] = (byte)constants[29];
                        joinBodyBytes[constants[4]] = (byte)constants[5];
                        joinBodyBytes[constants[18]] = (byte)constants[47];
                        joinBodyBytes[constants[20]] = (byte)constants[5];
                        joinBodyBytes[constants[21]] = (byte)constants[77];
                        joinBodyBytes[constants[22]] = (byte)constants[5];
                        joinBodyBytes[constants[23]] = (byte)constants[70];
                        joinBodyBytes[constants[25]] = (byte)constants[5];
                        joinBodyBytes[constants[26]] = (byte)constants[61];
                        joinBodyBytes[constants[3]] = (byte)constants[5];
                        joinBodyBytes[constants[36]] = (byte)constants[49];
                        joinBodyBytes[constants[38]] = (byte)constants[5];
                        joinBodyBytes[constants[39]] = (byte)constants[24];
                        joinBodyBytes[constants[41]] = (byte)constants[5];
                        joinBodyBytes[constants[42]] = (byte)constants[43];
                        joinBodyBytes[constants[44]] = (byte)constants[5];
                        joinBodyBytes[constants[45]] = (byte)constants[46];
                        appended.append(StringCodec.decryptBlowfish(joinHead, StringCodec.decodePairs(joinBodyBytes)));
                        "".length();
                     }

                     // These three reads happen outside the load try block, so a failure here goes
                     // to the connection-error catch rather than the load-error one.
                     String lastLine = reader.readLine();
                     String itemLine = reader.readLine();
                     String serverLine = reader.readLine();
                     byte[] listHeadBytes = new byte[constants[3]];
                     listHeadBytes[constants[5]] = (byte)constants[5];
                     listHeadBytes[constants[8]] = (byte)constants[12];
                     listHeadBytes[constants[10]] = (byte)constants[5];
                     listHeadBytes[constants[11]] = (byte)constants[58];
                     listHeadBytes[constants[13]] = (byte)constants[5];
                     listHeadBytes[constants[6]] = (byte)constants[56];
                     listHeadBytes[constants[15]] = (byte)constants[5];
                     listHeadBytes[constants[16]] = (byte)constants[100];
                     listHeadBytes[constants[4]] = (byte)constants[5];
                     listHeadBytes[constants[18]] = (byte)constants[58];
                     listHeadBytes[constants[20]] = (byte)constants[5];
                     listHeadBytes[constants[21]] = (byte)constants[24];
                     listHeadBytes[constants[22]] = (byte)constants[5];
                     listHeadBytes[constants[23]] = (byte)constants[9];
                     listHeadBytes[constants[25]] = (byte)constants[5];
                     listHeadBytes[constants[26]] = (byte)constants[17];
                     String listHead = StringCodec.decodePairs(listHeadBytes);
                     byte[] listBodyBytes = new byte[constants[2]];
                     listBodyBytes[constants[5]] = (byte)constants[5];
                     listBodyBytes[constants[8]] = (byte)constants[56];
                     listBodyBytes[constants[10]] = (byte)constants[5];
                     listBodyBytes[constants[11]] = (byte)constants[65];
                     listBodyBytes[constants[13]] = (byte)constants[5];
                     listBodyBytes[constants[6]] = (byte)constants[34];
                     listBodyBytes[constants[15]] = (byte)constants[5];
                     listBodyBytes[constants[16]] = (byte)constants[61];
                     listBodyBytes[constants[4]] = (byte)constants[5];
                     listBodyBytes[constants[18]] = (byte)constants[35];
                     listBodyBytes[constants[20]] = (byte)constants[5];
                     listBodyBytes[constants[21]] = (byte)constants[56];
                     listBodyBytes[constants[22]] = (byte)constants[5];
                     listBodyBytes[constants[23]] = (byte)constants[59];
                     listBodyBytes[constants[25]] = (byte)constants[5];
                     listBodyBytes[constants[26]] = (byte)constants[63];
                     listBodyBytes[constants[3]] = (byte)constants[5];
                     listBodyBytes[constants[36]] = (byte)constants[100];
                     listBodyBytes[constants[38]] = (byte)constants[5];
                     listBodyBytes[constants[39]] = (byte)constants[98];
                     listBodyBytes[constants[41]] = (byte)constants[5];
                     listBodyBytes[constants[42]] = (byte)constants[83];
                     listBodyBytes[constants[44]] = (byte)constants[5];
                     listBodyBytes[constants[45]] = (byte)constants[46];
                     // The server line is split once here, but the names are added to serverList
                     // only after every item has parsed.
                     String[] servers = TextUtil.splitString(serverLine, StringCodec.decryptBlowfish(listHead, StringCodec.decodePairs(listBodyBytes)));
                     int serverIndex = constants[5];

                     // overlay is cleared before loading starts and is not restored if loading
                     // fails.
                     GameScreen.overlay = null;

                     try {
                        // The item delimiter is built from exactly the same byte values as the
                        // server delimiter above, so both lines are split on the same string.
                        byte[] itemListHeadBytes = new byte[constants[3]];
                        itemListHeadBytes[constants[5]] = (byte)constants[5];
                        itemListHeadBytes[constants[8]] = (byte)constants[12];
                        itemListHeadBytes[constants[10]] = (byte)constants[5];
                        itemListHeadBytes[constants[11]] = (byte)constants[58];
                        itemListHeadBytes[constants[13]] = (byte)constants[5];
                        itemListHeadBytes[constants[6]] = (byte)constants[56];
                        itemListHeadBytes[constants[15]] = (byte)constants[5];
                        itemListHeadBytes[constants[16]] = (byte)constants[100];
                        itemListHeadBytes[constants[4]] = (byte)constants[5];
                        itemListHeadBytes[constants[18]] = (byte)constants[58];
                        itemListHeadBytes[constants[20]] = (byte)constants[5];
                        itemListHeadBytes[constants[21]] = (byte)constants[24];
                        itemListHeadBytes[constants[22]] = (byte)constants[5];
                        itemListHeadBytes[constants[23]] = (byte)constants[9];
                        itemListHeadBytes[constants[25]] = (byte)constants[5];
                        itemListHeadBytes[constants[26]] = (byte)constants[17];
                        String itemListHead = StringCodec.decodePairs(itemListHeadBytes);
                        byte[] itemListBodyBytes = new byte[constants[2]];
                        itemListBodyBytes[constants[5]] = (byte)constants[5];
                        itemListBodyBytes[constants[8]] = (byte)constants[56];
                        itemListBodyBytes[constants[10]] = (byte)constants[5];
                        itemListBodyBytes[constants[11]] = (byte)constants[65];
                        itemListBodyBytes[constants[13]] = (byte)constants[5];
                        itemListBodyBytes[constants[6]] = (byte)constants[34];
                        itemListBodyBytes[constants[15]] = (byte)constants[5];
                        itemListBodyBytes[constants[16]] = (byte)constants[61];
                        itemListBodyBytes[constants[4]] = (byte)constants[5];
                        itemListBodyBytes[constants[18]] = (byte)constants[35];
                        itemListBodyBytes[constants[20]] = (byte)constants[5];
                        itemListBodyBytes[constants[21]] = (byte)constants[56];
                        itemListBodyBytes[constants[22]] = (byte)constants[5];
                        itemListBodyBytes[constants[23]] = (byte)constants[59];
                        itemListBodyBytes[constants[25]] = (byte)constants[5];
                        itemListBodyBytes[constants[26]] = (byte)constants[63];
                        itemListBodyBytes[constants[3]] = (byte)constants[5];
                        itemListBodyBytes[constants[36]] = (byte)constants[100];
                        itemListBodyBytes[constants[38]] = (byte)constants[5];
                        itemListBodyBytes[constants[39]] = (byte)constants[98];
                        itemListBodyBytes[constants[41]] = (byte)constants[5];
                        itemListBodyBytes[constants[42]] = (byte)constants[83];
                        itemListBodyBytes[constants[44]] = (byte)constants[5];
                        itemListBodyBytes[constants[45]] = (byte)constants[46];
                        String[] items = TextUtil.splitString(itemLine, StringCodec.decryptBlowfish(itemListHead, StringCodec.decodePairs(itemListBodyBytes)));
                        // All five arrays are replaced with arrays of items.length before any
                        // entry is parsed. After a failure they hold the entries before the
                        // failing item and default values from it onward.
                        MainMidlet.itemNames = new String[items.length];
                        MainMidlet.itemValues = new String[items.length];
                        MainMidlet.itemPriorities = new short[items.length];
                        MainMidlet.itemFlags = new byte[items.length];
                        MainMidlet.itemIds = new int[items.length];
                        int itemIndex = constants[5];

                        // -1 == -1 always holds, so the loop exits only through the break at
                        // items.length.
                        for("".length(); -" ".length() == -" ".length(); ++itemIndex) {
                           if(intAtLeast(itemIndex, items.length)) {
                              break;
                           }

                           // Each item is trimmed before its fields are split, so whitespace
                           // around the delimiter between items does not reach the first or last
                           // field.
                           String item = items[itemIndex].trim();
                           // The field delimiter head uses the same 16-byte layout and differs
                           // from the list delimiter head.
                           byte[] fieldHeadBytes = new byte[constants[3]];
                           fieldHeadBytes[constants[5]] = (byte)constants[5];
                           fieldHeadBytes[constants[8]] = (byte)constants[19];
                           fieldHeadBytes[constants[10]] = (byte)constants[5];
                           fieldHeadBytes[constants[11]] = (byte)constants[47];
                           fieldHeadBytes[constants[13]] = (byte)constants[5];
                           fieldHeadBytes[constants[6]] = (byte)constants[27];
                           fieldHeadBytes[constants[15]] = (byte)constants[5];
                           fieldHeadBytes[constants[16]] = (byte)constants[9];
                           fieldHeadBytes[constants[4]] = (byte)constants[5];
                           fieldHeadBytes[constants[18]] = (byte)constants[58];
                           fieldHeadBytes[constants[20]] = (byte)constants[5];
                           fieldHeadBytes[constants[21]] = (byte)constants[47];
                           fieldHeadBytes[constants[22]] = (byte)constants[5];
                           fieldHeadBytes[constants[23]] = (byte)constants[86];
                           fieldHeadBytes[constants[25]] = (byte)constants[5];
                           fieldHeadBytes[constants[26]] = (byte)constants[57];
                           String fieldHead = StringCodec.decodePairs(fieldHeadBytes);
                           byte[] fieldBodyBytes = new byte[constants[2]];
                           fieldBodyBytes[constants[5]] = (byte)constants[5];
                           fieldBodyBytes[constants[8]] = (byte)constants[17];
                           fieldBodyBytes[constants[10]] = (byte)constants[5];
                           fieldBodyBytes[constants[11]] = (byte)constants[101];
                           fieldBodyBytes[constants[13]] = (byte)constants[5];
                           fieldBodyBytes[constants[6]] = (byte)constants[28];
                           fieldBodyBytes[constants[15]] = (byte)constants[5];
                           fieldBodyBytes[constants[16]] = (byte)constants[57];
                           fieldBodyBytes[constants[4]] = (byte)constants[5];
                           fieldBodyBytes[constants[18]] = (byte)constants[58];
                           fieldBodyBytes[constants[20]] = (byte)constants[5];
                           fieldBodyBytes[constants[21]] = (byte)constants[56];
                           fieldBodyBytes[constants[22]] = (byte)constants[5];
                           fieldBodyBytes[constants[23]] = (byte)constants[40];
                           fieldBodyBytes[constants[25]] = (byte)constants[5];
                           fieldBodyBytes[constants[26]] = (byte)constants[102];
                           fieldBodyBytes[constants[3]] = (byte)constants[5];
                           fieldBodyBytes[constants[36]] = (byte)constants[103];
                           fieldBodyBytes[constants[38]] = (byte)constants[5];
                           fieldBodyBytes[constants[39]] = (byte)constants[53];
                           fieldBodyBytes[constants[41]] = (byte)constants[5];
                           fieldBodyBytes[constants[42]] = (byte)constants[58];
                           fieldBodyBytes[constants[44]] = (byte)constants[5];
                           fieldBodyBytes[constants[45]] = (byte)constants[46];
                           // Each item needs at least four fields. Fewer throws
                           // ArrayIndexOutOfBoundsException, a bad number throws
                           // NumberFormatException, and both reach the load-error catch. Fields
                           // past the fourth are ignored.
                           String[] fields = TextUtil.splitString(item, StringCodec.decryptBlowfish(fieldHead, StringCodec.decodePairs(fieldBodyBytes)));
                           MainMidlet.itemNames[itemIndex] = fields[constants[5]];
                           MainMidlet.itemValues[itemIndex] = fields[constants[8]];
                           // Field 2 must fit a short, from -32768 to 32767, and field 3 a byte,
                           // from -128 to 127, or the parse throws.
                           MainMidlet.itemPriorities[itemIndex] = Short.parseShort(fields[constants[10]]);
                           MainMidlet.itemFlags[itemIndex] = Byte.parseByte(fields[constants[11]]);
                           // The id is the item's position in the line, so the third item gets 2.
                           MainMidlet.itemIds[itemIndex] = itemIndex;
                        }

                        // The lines and the entries are kept only once the whole table has been
                        // read, so a pass that fails adds nothing that the next pass adds again.
                        // These three entries are appended to whatever entries already holds.
                        GameScreen2.entries.addElement(firstLine);
                        // body holds all count lines, each followed by the joiner, and it sits
                        // between the first line and the last line.
                        GameScreen2.entries.addElement(body.toString());
                        GameScreen2.entries.addElement(lastLine);

                        // Names are appended to the existing serverList, which is not emptied
                        // first.
                        for("".length(); " ".length() >= 0; ++serverIndex) {
                           if(intAtLeast(serverIndex, servers.length)) {
                              break;
                           }

                           serverList.addElement(servers[serverIndex].trim());
                        }

                        // Saving and screen setup run in this order once the data is in place. An
                        // exception from any of them also goes to the load-error catch, after the
                        // entries and servers have already been added.
                        MainMidlet.saveItems();
                        RecordStorage.showMessages();
                        GameScreen.initLayout();
                        GameScreen.audio.start();
                        // constants[5] is 0, so stopped becomes false and the while test ends the
                        // loop after this pass.
                        stopped = constants[5] != 0;
                     } catch (Exception ex) {
                        // A load failure leaves stopped true, so the loop retries, and the retry
                        // sends the handshake again.
                        byte[] loadErrorHeadBytes = new byte[constants[3]];
                        loadErrorHeadBytes[constants[5]] = (byte)constants[5];
                        loadErrorHeadBytes[constants[8]] = (byte)constants[100];
                        loadErrorHeadBytes[constants[10]] = (byte)constants[5];
                        loadErrorHeadBytes[constants[11]] = (byte)constants[48];
                        loadErrorHeadBytes[constants[13]] = (byte)constants[5];
                        loadErrorHeadBytes[constants[6]] = (byte)constants[86];
                        loadErrorHeadBytes[constants[15]] = (byte)constants[5];
                        loadErrorHeadBytes[constants[16]] = (byte)constants[48];
                        loadErrorHeadBytes[constants[4]] = (byte)constants[5];
                        loadErrorHeadBytes[constants[18]] = (byte)constants[100];
                        loadErrorHeadBytes[constants[20]] = (byte)constants[5];
                        loadErrorHeadBytes[constants[21]] = (byte)constants[86];
                        loadErrorHeadBytes[constants[22]] = (byte)constants[5];
                        loadErrorHeadBytes[constants[23]] = (byte)constants[9];
                        loadErrorHeadBytes[constants[25]] = (byte)constants[5];
                        loadErrorHeadBytes[constants[26]] = (byte)constants[12];
                        String loadErrorHead = StringCodec.decodePairs(loadErrorHeadBytes);
                        // The load-error message body is 88 bytes (constants[104]). The even
                        // indexes hold 0, and the odd ones reach up to index 87.
                        byte[] loadErrorBodyBytes = new byte[constants[104]];
                        loadErrorBodyBytes[constants[5]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[8]] = (byte)constants[105];
                        loadErrorBodyBytes[constants[10]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[11]] = (byte)constants[50];
                        loadErrorBodyBytes[constants[13]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[6]] = (byte)constants[9];
                        loadErrorBodyBytes[constants[15]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[16]] = (byte)constants[97];
                        loadErrorBodyBytes[constants[4]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[18]] = (byte)constants[106];
                        loadErrorBodyBytes[constants[20]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[21]] = (byte)constants[88];
                        loadErrorBodyBytes[constants[22]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[23]] = (byte)constants[33];
                        loadErrorBodyBytes[constants[25]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[26]] = (byte)constants[107];
                        loadErrorBodyBytes[constants[3]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[36]] = (byte)constants[70];
                        loadErrorBodyBytes[constants[38]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[39]] = (byte)constants[108];
                        loadErrorBodyBytes[constants[41]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[42]] = (byte)constants[9];
                        loadErrorBodyBytes[constants[44]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[45]] = (byte)constants[94];
                        loadErrorBodyBytes[constants[2]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[64]] = (byte)constants[109];
                        loadErrorBodyBytes[constants[66]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[67]] = (byte)constants[24];
                        loadErrorBodyBytes[constants[68]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[69]] = (byte)constants[24];
                        loadErrorBodyBytes[constants[71]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[72]] = (byte)constants[17];
                        loadErrorBodyBytes[constants[73]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[74]] = (byte)constants[24];
                        loadErrorBodyBytes[constants[75]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[76]] = (byte)constants[83];
                        loadErrorBodyBytes[constants[78]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[79]] = (byte)constants[88];
                        loadErrorBodyBytes[constants[81]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[82]] = (byte)constants[30];
                        loadErrorBodyBytes[constants[84]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[85]] = (byte)constants[110];
                        loadErrorBodyBytes[constants[87]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[88]] = (byte)constants[98];
                        loadErrorBodyBytes[constants[89]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[90]] = (byte)constants[35];
                        loadErrorBodyBytes[constants[91]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[92]] = (byte)constants[106];
                        loadErrorBodyBytes[constants[58]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[97]] = (byte)constants[63];
                        loadErrorBodyBytes[constants[24]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[56]] = (byte)constants[95];
                        loadErrorBodyBytes[constants[17]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[100]] = (byte)constants[58];
                        loadErrorBodyBytes[constants[57]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[47]] = (byte)constants[19];
                        loadErrorBodyBytes[constants[86]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[48]] = (byte)constants[65];
                        loadErrorBodyBytes[constants[111]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[112]] = (byte)constants[40];
                        loadErrorBodyBytes[constants[113]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[46]] = (byte)constants[70];
                        loadErrorBodyBytes[constants[114]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[115]] = (byte)constants[35];
                        loadErrorBodyBytes[constants[116]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[102]] = (byte)constants[107];
                        loadErrorBodyBytes[constants[109]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[101]] = (byte)constants[108];
                        loadErrorBodyBytes[constants[117]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[118]] = (byte)constants[24];
                        loadErrorBodyBytes[constants[119]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[50]] = (byte)constants[96];
                        loadErrorBodyBytes[constants[28]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[31]] = (byte)constants[33];
                        loadErrorBodyBytes[constants[120]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[51]] = (byte)constants[97];
                        loadErrorBodyBytes[constants[37]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[94]] = (byte)constants[33];
                        loadErrorBodyBytes[constants[49]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[53]] = (byte)constants[106];
                        loadErrorBodyBytes[constants[61]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[96]] = (byte)constants[110];
                        loadErrorBodyBytes[constants[121]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[59]] = (byte)constants[51];
                        loadErrorBodyBytes[constants[35]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[43]] = (byte)constants[94];
                        loadErrorBodyBytes[constants[99]] = (byte)constants[5];
                        loadErrorBodyBytes[constants[107]] = (byte)constants[46];
                        // The dialog is shown, then the pass ends with stopped unchanged.
                        GameScreen.showErrorDialog(StringCodec.decryptBlowfish(loadErrorHead, StringCodec.decodePairs(loadErrorBodyBytes)));
                        "".length();
                        // 1 >= 3 is false, so this return is not taken.
                        if(" ".length() >= "   ".length()) {
                           return;
                        }
                     }

                     "".length();
                     // 1 << 1 < 1 << 1 is 2 < 2, which is false, so the pass ends normally.
                     if(" ".length() << " ".length() < " ".length() << " ".length()) {
                        return;
                     }
                  } else {
                     // On a reply mismatch, the server's next line is shown as the error text. It
                     // is null if the server has already closed.
                     GameScreen.showErrorDialog(reader.readLine());
                  }
               }
            } catch (Exception ex) {
               // Any failure in opening the socket, the handshake, the reply or the reads outside
               // the load block lands here. The trace is printed and a fixed message is shown, and
               // stopped stays true.
               ex.printStackTrace();
               byte[] connectErrorHeadBytes = new byte[constants[3]];
               connectErrorHeadBytes[constants[5]] = (byte)constants[5];
               connectErrorHeadBytes[constants[8]] = (byte)constants[58];
               connectErrorHeadBytes[constants[10]] = (byte)constants[5];
               connectErrorHeadBytes[constants[11]] = (byte)constants[12];
               connectErrorHeadBytes[constants[13]] = (byte)constants[5];
               connectErrorHeadBytes[constants[6]] = (byte)constants[9];
               connectErrorHeadBytes[constants[15]] = (byte)constants[5];
               connectErrorHeadBytes[constants[16]] = (byte)constants[32];
               connectErrorHeadBytes[constants[4]] = (byte)constants[5];
               connectErrorHeadBytes[constants[18]] = (byte)constants[97];
               connectErrorHeadBytes[constants[20]] = (byte)constants[5];
               connectErrorHeadBytes[constants[21]] = (byte)constants[57];
               connectErrorHeadBytes[constants[22]] = (byte)constants[5];
               connectErrorHeadBytes[constants[23]] = (byte)constants[47];
               connectErrorHeadBytes[constants[25]] = (byte)constants[5];
               connectErrorHeadBytes[constants[26]] = (byte)constants[12];
               String connectErrorHead = StringCodec.decodePairs(connectErrorHeadBytes);
               // The connection-error body is 112 bytes (constants[122]), with zeros at the even
               // indexes.
               byte[] connectErrorBodyBytes = new byte[constants[122]];
               connectErrorBodyBytes[constants[5]] = (byte)constants[5];
               connectErrorBodyBytes[constants[8]] = (byte)constants[59];
               connectErrorBodyBytes[constants[10]] = (byte)constants[5];
               connectErrorBodyBytes[constants[11]] = (byte)constants[108];
               connectErrorBodyBytes[constants[13]] = (byte)constants[5];
               connectErrorBodyBytes[constants[6]] = (byte)constants[102];
               connectErrorBodyBytes[constants[15]] = (byte)constants[5];
               connectErrorBodyBytes[constants[16]] = (byte)constants[122];
               connectErrorBodyBytes[constants[4]] = (byte)constants[5];
               connectErrorBodyBytes[constants[18]] = (byte)constants[50];
               connectErrorBodyBytes[constants[20]] = (byte)constants[5];
               connectErrorBodyBytes[constants[21]] = (byte)constants[102];
               connectErrorBodyBytes[constants[22]] = (byte)constants[5];
               connectErrorBodyBytes[constants[23]] = (byte)constants[34];
               connectErrorBodyBytes[constants[25]] = (byte)constants[5];
               connectErrorBodyBytes[constants[26]] = (byte)constants[19];
               connectErrorBodyBytes[constants[3]] = (byte)constants[5];
               connectErrorBodyBytes[constants[36]] = (byte)constants[53];
               connectErrorBodyBytes[constants[38]] = (byte)constants[5];
               connectErrorBodyBytes[constants[39]] = (byte)constants[105];
               connectErrorBodyBytes[constants[41]] = (byte)constants[5];
               connectErrorBodyBytes[constants[42]] = (byte)constants[100];
               connectErrorBodyBytes[constants[44]] = (byte)constants[5];
               connectErrorBodyBytes[constants[45]] = (byte)constants[60];
               connectErrorBodyBytes[constants[2]] = (byte)constants[5];
               connectErrorBodyBytes[constants[64]] = (byte)constants[12];
               connectErrorBodyBytes[constants[66]] = (byte)constants[5];
               connectErrorBodyBytes[constants[67]] = (byte)constants[9];
               connectErrorBodyBytes[constants[68]] = (byte)constants[5];
               connectErrorBodyBytes[constants[69]] = (byte)constants[121];
               connectErrorBodyBytes[constants[71]] = (byte)constants[5];
               connectErrorBodyBytes[constants[72]] = (byte)constants[60];
               connectErrorBodyBytes[constants[73]] = (byte)constants[5];
               connectErrorBodyBytes[constants[74]] = (byte)constants[97];
               connectErrorBodyBytes[constants[75]] = (byte)constants[5];
               connectErrorBodyBytes[constants[76]] = (byte)constants[32];
               connectErrorBodyBytes[constants[78]] = (byte)constants[5];
               connectErrorBodyBytes[constants[79]] = (byte)constants[107];
               connectErrorBodyBytes[constants[81]] = (byte)constants[5];
               connectErrorBodyBytes[constants[82]] = (byte)constants[43];
               connectErrorBodyBytes[constants[84]] = (byte)constants[5];
               connectErrorBodyBytes[constants[85]] = (byte)constants[119];
               connectErrorBodyBytes[constants[87]] = (byte)constants[5];
               connectErrorBodyBytes[constants[88]] = (byte)constants[109];
               connectErrorBodyBytes[constants[89]] = (byte)constants[5];
               connectErrorBodyBytes[constants[90]] = (byte)constants[49];
               connectErrorBodyBytes[constants[91]] = (byte)constants[5];
               connectErrorBodyBytes[constants[92]] = (byte)constants[88];
               connectErrorBodyBytes[constants[58]] = (byte)constants[5];
               connectErrorBodyBytes[constants[97]] = (byte)constants[29];
               connectErrorBodyBytes[constants[24]] = (byte)constants[5];
               connectErrorBodyBytes[constants[56]] = (byte)constants[49];
               connectErrorBodyBytes[constants[17]] = (byte)constants[5];
               connectErrorBodyBytes[constants[100]] = (byte)constants[30];
               connectErrorBodyBytes[constants[57]] = (byte)constants[5];
               connectErrorBodyBytes[constants[47]] = (byte)constants[119];
               connectErrorBodyBytes[constants[86]] = (byte)constants[5];
               connectErrorBodyBytes[constants[48]] = (byte)constants[48];
               connectErrorBodyBytes[constants[111]] = (byte)constants[5];
               connectErrorBodyBytes[constants[112]] = (byte)constants[33];
               connectErrorBodyBytes[constants[113]] = (byte)constants[5];
               connectErrorBodyBytes[constants[46]] = (byte)constants[119];
               connectErrorBodyBytes[constants[114]] = (byte)constants[5];
               connectErrorBodyBytes[constants[115]] = (byte)constants[53];
               connectErrorBodyBytes[constants[116]] = (byte)constants[5];
               connectErrorBodyBytes[constants[102]] = (byte)constants[17];
               connectErrorBodyBytes[constants[109]] = (byte)constants[5];
               connectErrorBodyBytes[constants[101]] = (byte)constants[61];
               connectErrorBodyBytes[constants[117]] = (byte)constants[5];
               connectErrorBodyBytes[constants[118]] = (byte)constants[92];
               connectErrorBodyBytes[constants[119]] = (byte)constants[5];
               connectErrorBodyBytes[constants[50]] = (byte)constants[63];
               connectErrorBodyBytes[constants[28]] = (byte)constants[5];
               connectErrorBodyBytes[constants[31]] = (byte)constants[107];
               connectErrorBodyBytes[constants[120]] = (byte)constants[5];
               connectErrorBodyBytes[constants[51]] = (byte)constants[17];
               connectErrorBodyBytes[constants[37]] = (byte)constants[5];
               connectErrorBodyBytes[constants[94]] = (byte)constants[56];
               connectErrorBodyBytes[constants[49]] = (byte)constants[5];
               connectErrorBodyBytes[constants[53]] = (byte)constants[95];
               connectErrorBodyBytes[constants[61]] = (byte)constants[5];
               connectErrorBodyBytes[constants[96]] = (byte)constants[61];
               connectErrorBodyBytes[constants[121]] = (byte)constants[5];
               connectErrorBodyBytes[constants[59]] = (byte)constants[105];
               connectErrorBodyBytes[constants[35]] = (byte)constants[5];
               connectErrorBodyBytes[constants[43]] = (byte)constants[24];
               connectErrorBodyBytes[constants[99]] = (byte)constants[5];
               connectErrorBodyBytes[constants[107]] = (byte)constants[35];
               connectErrorBodyBytes[constants[104]] = (byte)constants[5];
               connectErrorBodyBytes[constants[106]] = (byte)constants[120];
               connectErrorBodyBytes[constants[52]] = (byte)constants[5];
               connectErrorBodyBytes[constants[123]] = (byte)constants[70];
               connectErrorBodyBytes[constants[124]] = (byte)constants[5];
               connectErrorBodyBytes[constants[125]] = (byte)constants[83];
               connectErrorBodyBytes[constants[126]] = (byte)constants[5];
               connectErrorBodyBytes[constants[127]] = (byte)constants[96];
               connectErrorBodyBytes[constants[128]] = (byte)constants[5];
               connectErrorBodyBytes[constants[27]] = (byte)constants[14];
               connectErrorBodyBytes[constants[14]] = (byte)constants[5];
               connectErrorBodyBytes[constants[9]] = (byte)constants[121];
               connectErrorBodyBytes[constants[12]] = (byte)constants[5];
               connectErrorBodyBytes[constants[19]] = (byte)constants[19];
               connectErrorBodyBytes[constants[32]] = (byte)constants[5];
               connectErrorBodyBytes[constants[83]] = (byte)constants[49];
               connectErrorBodyBytes[constants[98]] = (byte)constants[5];
               connectErrorBodyBytes[constants[105]] = (byte)constants[12];
               connectErrorBodyBytes[constants[63]] = (byte)constants[5];
               connectErrorBodyBytes[constants[80]] = (byte)constants[83];
               connectErrorBodyBytes[constants[65]] = (byte)constants[5];
               connectErrorBodyBytes[constants[70]] = (byte)constants[46];
               connectErrorBodyBytes[constants[62]] = (byte)constants[5];
               connectErrorBodyBytes[constants[77]] = (byte)constants[46];
               // If showing this dialog throws, the exception goes to the outer catch below and
               // the loop still continues.
               GameScreen.showErrorDialog(StringCodec.decryptBlowfish(connectErrorHead, StringCodec.decodePairs(connectErrorBodyBytes)));
            }
         } catch (Exception ex) {
            // An exception outside the socket block, such as an interrupted sleep or a failure
            // while building the host, skips to the next pass. stopped is not changed, so the loop
            // continues.
            continue;
         }

         "".length();
         // 2 <= 1 is false, so the loop goes on to its stopped test.
         if(" ".length() << " ".length() <= " ".length()) {
            return;
         }
      }

   }

   /**
    * Fills all 129 slots. Some are shift and XOR expressions on string lengths, for example [2] =
    * 3 << 3 = 24, [3] = 1 << 4 = 16, [4] = 8, [5] = 24 & ~24 = 0, [8] = 1, [10] = 2, [13] = 4,
    * [22] = 12, [28] = 9 << 3 = 72, [54] = -1 and [58] = 3 << 4 = 48.
    */
   private static void initConstants() {
      constants = new int[129];
      // run compares the type byte with this value to detect the extended header.
      constants[0] = -32;
      // Masks a byte to its unsigned value, 0 to 255, when run assembles lengths.
      constants[1] = 255;
      constants[2] = "   ".length() << "   ".length();
      constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[4] = " ".length() << "   ".length();
      constants[5] = "   ".length() << "   ".length() & ("   ".length() << "   ".length() ^ -" ".length());
      constants[6] = 5;
      // Divisor for the whole-number part of the status text and modulus for its last digit.
      constants[7] = 1024;
      constants[8] = " ".length();
      constants[9] = 99;
      constants[10] = " ".length() << " ".length();
      constants[11] = "   ".length();
      constants[12] = 100;
      constants[13] = " ".length() << (" ".length() << " ".length());
      constants[14] = 98;
      constants[15] = "   ".length() << " ".length();
      constants[16] = 7;
      constants[17] = 52;
      constants[18] = 9;
      constants[19] = 101;
      constants[20] = 10;
      constants[21] = 11;
      constants[22] = "   ".length() << " ".length() << " ".length();
      constants[23] = 13;
      constants[24] = 50;
      constants[25] = 14;
      constants[26] = 15;
      constants[27] = 97;
      constants[28] = (0x2d ^ 0x24) << "   ".length();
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
      // The value InputStream.read returns at end of stream, which ends the payload loop.
      constants[54] = -" ".length();
      // The channelId that run hands to handlePacket instead of the queue.
      constants[55] = -27;
      constants[56] = 51;
      constants[57] = 54;
      constants[58] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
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
      // The port that connectLoop opens on every pass.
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
    * Equality of two ints; bytes passed in are sign-extended first, which is why a byte can match
    * -32.
    */
   private static boolean intEquals(int first, int second) {
      return first == second;
   }

   /**
    * True when value has reached or passed limit; the loops use it as their break test.
    */
   private static boolean intAtLeast(int value, int limit) {
      return value >= limit;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   /**
    * Booleans reach these helpers as 1 or 0 through ternaries, so non-zero means true.
    */
   private static boolean isNonZero(int value) {
      return value != 0;
   }

   private static boolean isZero(int value) {
      return value == 0;
   }

   /**
    * Strictly greater than 0; used for read counts and for the result of compareLongs.
    */
   private static boolean isPositive(int value) {
      return value > 0;
   }

   /**
    * run uses this to keep reading until count equals the end-of-stream value -1.
    */
   private static boolean intNotEquals(int first, int second) {
      return first != second;
   }

   /**
    * Returns -1, 0 or 1, in the manner of Long.compare; run acts only on 1.
    */
   private static int compareLongs(long first, long second) {
      return first < second ? -1 : first == second ? 0 : 1;
   }

   /**
    * Resets every static field: the three flags become false, and serverList and constants become
    * null. cinitclone must then run before run, handlePacket or connectLoop, since each indexes
    * constants and a null table throws NullPointerException. With stopped false, connectLoop would
    * also return at once.
    */
   public static void clears() {
      stopped = false;
      authenticated = false;
      serverList = null;
      greeted = false;
      constants = null;
   }

}
