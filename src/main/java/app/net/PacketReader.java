/*
 * Reads framed packets from a NetworkConnection on one thread, and through a static retry loop
 * performs a line-based handshake with a remote host that loads a bulletin, a server list and an
 * item table. run() reads an id byte and a two- or four-byte length, collects the payload,
 * reverses the per-byte transform while the connection's encrypted flag is set, and then either
 * installs a new keystream or hands the packet to the connection's handler. runConnectionLoop()
 * repeats while stopped is true: it waits, connects, sends Protocol.clientId and checks the first
 * reply line. On acceptance it fills Bulletin, serverLines and ItemTable, then clears stopped. The
 * host, separators and status texts are built at run time from the constants table through
 * StringCodec, so initFields must have run (the static block does this), and clears() must be
 * followed by initFields before either path runs again.
 */
package app.net;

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
 * One instance serves one NetworkConnection as a Runnable. The static fields are shared by every
 * instance and by runConnectionLoop, so the handshake state belongs to the whole process rather
 * than to a single connection.
 */
public final class PacketReader implements Runnable {
   /**
    * Connection whose input stream, encrypted flag, keystream, handler, counters and traffic label
    * run() reads and updates. Only the constructor sets it.
    */
   private NetworkConnection connection;
   /**
    * Loop flag for runConnectionLoop: the loop keeps trying while it is true, and a reply that is
    * accepted and fully parsed sets it to false. clears() also sets it to false, and the loop body
    * does not run while it is false.
    */
   public static boolean stopped;
   /**
    * Set when a reply is accepted; each attempt clears it before sending the
    * client id.
    */
   public static boolean authenticated;
   /**
    * Trimmed server-list entries, appended by each accepted reply. initFields creates the list and
    * clears() sets it to null, so an append after clears() without initFields throws
    * NullPointerException.
    */
   public static MessageList serverLines;
   /**
    * Set once the client id has been written. While it is false, each pass of runConnectionLoop
    * shows the retry dialog before waiting. In this class only clears() sets it back to false.
    */
   public static boolean helloSent;
   /**
    * Integer table filled by initConstants and read for every index, array length, shift and byte
    * value below. clears() sets it to null, and any use after that throws NullPointerException
    * until initFields runs again.
    */
   private static int[] constants;

   static {
      // Registers the class with Static, then fills the constants and the server-line list, so
      // both exist before any instance or static method here runs.
      Static.regClass(49);
      initFields();
   }

   /**
    * Rebuilds the constants table and starts a new, empty server-line list. It is public so state
    * can be restored after clears(). Calling it again discards the earlier server lines.
    */
   public static void initFields() {
      initConstants();
      serverLines = new MessageList();
   }

   /**
    * Binds the reader to its connection. run() then blocks on that connection's reads until it
    * stops reporting connected or a read fails.
    */
   PacketReader(NetworkConnection connection) {
      this.connection = connection;
   }

   /**
    * Reads packets until the connection stops reporting connected or a stream read fails, then
    * tears the connection down. Each packet is an id byte (possibly an extended-header marker), a
    * length, and that many payload bytes. Header and payload bytes pass through encryptByte only
    * while encrypted is set, and a key packet can switch that flag on partway through the stream.
    * Handler failures are printed and reading resumes on the same connection; stream failures end
    * the loop without printing.
    */
   @Override
   public final void run() {
      // Restarted after a key packet or a handler failure, so reading resumes on the same
      // connection. Only the two unlabeled breaks inside the try leave this loop.
      while (true) {
         // Breaking this label after a handler throws skips to the end of the outer loop body,
         // which starts reading again.
         handlerFailed: {
            // Breaking this label after a key packet leaves the inner loop. The continue that
            // follows the block restarts it with the new keystream in place.
            keyPacket: {
               try {
                  // Checks isConnected() before each packet. When it turns false, the inner loop
                  // ends and the break after it leaves the outer loop, which leads to teardown.
                  while (isNonZero(this.connection.isConnected() ? 1 : 0)) {
                     // Same object as this; the payload loop, the traffic update and the payload
                     // transform go through this alias.
                     PacketReader self = this;
                     // Blocks until the next id byte arrives. Any exception here or in a later
                     // header or payload read reaches the catch at the bottom of the try, which
                     // ends reading.
                     byte packetId = this.connection.input.readByte();
                     // The id byte is transformed first, so the marker test below compares the
                     // transformed value, not the raw byte.
                     if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                        packetId = NetworkConnection.encryptByte(this.connection, packetId);
                     }
                     // Holds the second length byte in the four-byte form and the low length byte
                     // in the two-byte form.
                     byte lengthByte;
                     int offset;
                     int length;
                     // A transformed id equal to constants[0] is a marker, not a packet id: the
                     // real id and a four-byte length follow it.
                     if (isEqual(packetId, constants[0])) {
                        // extended header: real packet id followed by a four byte length
                        packetId = this.connection.input.readByte();
                        // The real id is transformed by the same rule as the marker before it.
                        if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                           packetId = NetworkConnection.encryptByte(this.connection, packetId);
                        }
                        // Like the packet id, these four length bytes pass through encryptByte
                        // only when encrypted is set.
                        byte firstByte = this.connection.encrypted ? NetworkConnection.encryptByte(this.connection, this.connection.input.readByte()) : this.connection.input.readByte();
                        lengthByte = this.connection.encrypted ? NetworkConnection.encryptByte(this.connection, this.connection.input.readByte()) : this.connection.input.readByte();
                        // offset briefly holds the third length byte here; it is reset to
                        // constants[5] before the payload loop.
                        offset = this.connection.encrypted ? NetworkConnection.encryptByte(this.connection, this.connection.input.readByte()) : this.connection.input.readByte();
                        byte lastByte = this.connection.encrypted ? NetworkConnection.encryptByte(this.connection, this.connection.input.readByte()) : this.connection.input.readByte();
                        // Assembles the four bytes big-endian. constants[1] is 255 (93 + 187 - 160
                        // + 135) and strips sign extension; constants[2], constants[3] and
                        // constants[4] are the shifts 24, 16 and 8. Bytes 0x00 0x01 0x02 0x03 give
                        // 65536 + 512 + 3 = 66051. A first byte of 0x80 or above makes the int
                        // negative.
                        length = (firstByte & constants[1]) << constants[2] | (lengthByte & constants[1]) << constants[3]
                              | (offset & constants[1]) << constants[4] | lastByte & constants[1];
                        "".length();
                        if (("   ".length() & ("   ".length() ^ -" ".length())) >= "   ".length()) {
                           return;
                        }
                     } else if (isNonZero(this.connection.encrypted ? 1 : 0)) {
                        byte highByte = this.connection.input.readByte();
                        lengthByte = this.connection.input.readByte();
                        // The high byte is shifted left by constants[4] (8) and joined with the
                        // low byte, both masked with 255. Transformed bytes 0x01 and 0x2C give 256
                        // + 44 = 300. The result always lies in 0 to 65535.
                        length = (NetworkConnection.encryptByte(this.connection, highByte) & constants[1]) << constants[4]
                              | NetworkConnection.encryptByte(this.connection, (byte) lengthByte) & constants[1];
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) < " ".length() << " ".length()) {
                           return;
                        }
                     } else {
                        // Plain stream: a big-endian unsigned 16-bit length from 0 to 65535, so
                        // only the extended header can exceed the first buffer.
                        length = this.connection.input.readUnsignedShort();
                     }
                     // the buffer grows with the bytes that actually arrive instead of trusting the header
                     byte[] payload = new byte[Math.min(length, 0x10000)];
                     // count holds the last read() result and offset the number of bytes stored so
                     // far. constants[5] is zero, because x & (x ^ -1) is x & ~x, which clears
                     // every bit.
                     int count = constants[5];
                     offset = constants[5];
                     "".length();
                     if (" ".length() << (" ".length() << " ".length()) <= 0) {
                        return;
                     }
                     // Stops at end of stream, when read() returns constants[54] (-1), or once
                     // offset reaches length. A zero length skips reading entirely and yields an
                     // empty payload.
                     while (isNotEqual(count, constants[54]) && !isAtLeast(offset, length)) {
                        // Doubles a full buffer but never grows it past length. For length 200000
                        // the sizes go 65536, 131072, 200000, so memory follows the bytes that
                        // actually arrive.
                        if (offset == payload.length) {
                           payload = Arrays.copyOf(payload, (int) Math.min((long) length, 2L * payload.length));
                        }
                        // Reads into the free tail of the buffer. Only a positive count advances
                        // offset and updates the traffic figures; -1 ends the loop through its
                        // condition.
                        if (isPositive(count = self.connection.input.read(payload, offset, payload.length - offset))) {
                           offset += count;
                           // After every successful read, retries grows by the running offset, not
                           // by this read's count, plus constants[6].
                           self.connection.retries += offset + constants[6];
                           // The total comes from the NetworkConnection.getInstance() object
                           // rather than from self.connection, and adds its retries to its
                           // bytesSent.
                           int totalBytes = NetworkConnection.getInstance().retries + NetworkConnection.getInstance().bytesSent;
                           NetworkConnection conn = self.connection;
                           // Whole units of constants[7], which is 1 << 10 = 1024, so a total of
                           // 2560 starts the label with 2.
                           StringBuilder traffic = new StringBuilder(String.valueOf(totalBytes / constants[7]));
                           // A separator's cipher text is rebuilt on every successful read: an
                           // array of constants[3] (16) bytes, each slot assigned from the
                           // constants table and then packed into a string by
                           // StringCodec.packChars.
                           byte[] cipherBytes1 = new byte[constants[3]];
                           cipherBytes1[constants[5]] = (byte) constants[5];
                           cipherBytes1[constants[8]] = (byte) constants[9];
                           cipherBytes1[constants[10]] = (byte) constants[5];
                           cipherBytes1[constants[11]] = (byte) constants[12];
                           cipherBytes1[constants[13]] = (byte) constants[5];
                           cipherBytes1[constants[6]] = (byte) constants[14];
                           cipherBytes1[constants[15]] = (byte) constants[5];
                           cipherBytes1[constants[16]] = (byte) constants[17];
                           cipherBytes1[constants[4]] = (byte) constants[5];
                           cipherBytes1[constants[18]] = (byte) constants[19];
                           cipherBytes1[constants[20]] = (byte) constants[5];
                           cipherBytes1[constants[21]] = (byte) constants[19];
                           cipherBytes1[constants[22]] = (byte) constants[5];
                           cipherBytes1[constants[23]] = (byte) constants[24];
                           cipherBytes1[constants[25]] = (byte) constants[5];
                           cipherBytes1[constants[26]] = (byte) constants[27];
                           String cipherText1 = StringCodec.packChars(cipherBytes1);
                           // The key array has constants[2] (24) slots, filled the same way and
                           // handed with the cipher text to StringCodec.decryptBlowfish.
                           byte[] keyBytes1 = new byte[constants[2]];
                           keyBytes1[constants[5]] = (byte) constants[5];
                           keyBytes1[constants[8]] = (byte) constants[28];
                           keyBytes1[constants[10]] = (byte) constants[5];
                           keyBytes1[constants[11]] = (byte) constants[29];
                           keyBytes1[constants[13]] = (byte) constants[5];
                           keyBytes1[constants[6]] = (byte) constants[30];
                           keyBytes1[constants[15]] = (byte) constants[5];
                           keyBytes1[constants[16]] = (byte) constants[31];
                           keyBytes1[constants[4]] = (byte) constants[5];
                           keyBytes1[constants[18]] = (byte) constants[32];
                           keyBytes1[constants[20]] = (byte) constants[5];
                           keyBytes1[constants[21]] = (byte) constants[33];
                           keyBytes1[constants[22]] = (byte) constants[5];
                           keyBytes1[constants[23]] = (byte) constants[34];
                           keyBytes1[constants[25]] = (byte) constants[5];
                           keyBytes1[constants[26]] = (byte) constants[35];
                           keyBytes1[constants[3]] = (byte) constants[5];
                           keyBytes1[constants[36]] = (byte) constants[37];
                           keyBytes1[constants[38]] = (byte) constants[5];
                           keyBytes1[constants[39]] = (byte) constants[40];
                           keyBytes1[constants[41]] = (byte) constants[5];
                           keyBytes1[constants[42]] = (byte) constants[43];
                           keyBytes1[constants[44]] = (byte) constants[5];
                           keyBytes1[constants[45]] = (byte) constants[46];
                           // Appends the decrypted separator, then the remainder modulo 1024
                           // divided by constants[32], which is (0x4f ^ 0x7c) << 1 = 102. For
                           // 2560, 2560 % 1024 = 512 and 512 / 102 = 5. A remainder of 1023 gives
                           // 10.
                           StringBuilder trafficWithFraction = traffic.append(StringCodec.decryptBlowfish(cipherText1, StringCodec.packChars(keyBytes1)))
                                 .append(totalBytes % constants[7] / constants[32]);
                           byte[] cipherBytes2 = new byte[constants[3]];
                           cipherBytes2[constants[5]] = (byte) constants[5];
                           cipherBytes2[constants[8]] = (byte) constants[27];
                           cipherBytes2[constants[10]] = (byte) constants[5];
                           cipherBytes2[constants[11]] = (byte) constants[17];
                           cipherBytes2[constants[13]] = (byte) constants[5];
                           cipherBytes2[constants[6]] = (byte) constants[12];
                           cipherBytes2[constants[15]] = (byte) constants[5];
                           cipherBytes2[constants[16]] = (byte) constants[47];
                           cipherBytes2[constants[4]] = (byte) constants[5];
                           cipherBytes2[constants[18]] = (byte) constants[12];
                           cipherBytes2[constants[20]] = (byte) constants[5];
                           cipherBytes2[constants[21]] = (byte) constants[9];
                           cipherBytes2[constants[22]] = (byte) constants[5];
                           cipherBytes2[constants[23]] = (byte) constants[14];
                           cipherBytes2[constants[25]] = (byte) constants[5];
                           cipherBytes2[constants[26]] = (byte) constants[14];
                           // The suffix string is decrypted the same way, from its own cipher text
                           // and key, and appended last.
                           String cipherText2 = StringCodec.packChars(cipherBytes2);
                           byte[] keyBytes2 = new byte[constants[2]];
                           keyBytes2[constants[5]] = (byte) constants[5];
                           keyBytes2[constants[8]] = (byte) constants[48];
                           keyBytes2[constants[10]] = (byte) constants[5];
                           keyBytes2[constants[11]] = (byte) constants[37];
                           keyBytes2[constants[13]] = (byte) constants[5];
                           keyBytes2[constants[6]] = (byte) constants[34];
                           keyBytes2[constants[15]] = (byte) constants[5];
                           keyBytes2[constants[16]] = (byte) constants[49];
                           keyBytes2[constants[4]] = (byte) constants[5];
                           keyBytes2[constants[18]] = (byte) constants[50];
                           keyBytes2[constants[20]] = (byte) constants[5];
                           keyBytes2[constants[21]] = (byte) constants[51];
                           keyBytes2[constants[22]] = (byte) constants[5];
                           keyBytes2[constants[23]] = (byte) constants[52];
                           keyBytes2[constants[25]] = (byte) constants[5];
                           keyBytes2[constants[26]] = (byte) constants[29];
                           keyBytes2[constants[3]] = (byte) constants[5];
                           keyBytes2[constants[36]] = (byte) constants[53];
                           keyBytes2[constants[38]] = (byte) constants[5];
                           keyBytes2[constants[39]] = (byte) constants[49];
                           keyBytes2[constants[41]] = (byte) constants[5];
                           keyBytes2[constants[42]] = (byte) constants[30];
                           keyBytes2[constants[44]] = (byte) constants[5];
                           keyBytes2[constants[45]] = (byte) constants[46];
                           // trafficLabel is rewritten after every successful read, so it also
                           // changes while a packet is still being read.
                           conn.trafficLabel = String.valueOf(trafficWithFraction.append(StringCodec.decryptBlowfish(cipherText2, StringCodec.packChars(keyBytes2))));
                        }
                     }
                     // A stream that ends inside the payload ends reading: the incomplete packet
                     // is not delivered.
                     if (!isAtLeast(offset, length)) {
                        // The exception goes to the catch at the bottom of the try, which does not
                        // print it, so teardown follows silently.
                        throw new IOException("Connection closed before the packet was complete");
                     }
                     // Payload bytes are transformed in place, first to last, only after the whole
                     // packet has arrived.
                     if (isNonZero(self.connection.encrypted ? 1 : 0)) {
                        int index = constants[5];
                        "".length();
                        if (-"   ".length() >= 0) {
                           return;
                        }
                        // index runs from zero to payload.length - 1; an empty payload skips the
                        // loop.
                        for (; !isAtLeast(index, payload.length); index++) {
                           payload[index] = NetworkConnection.encryptByte(self.connection, payload[index]);
                        }
                     }
                     // The id and the transformed payload are wrapped in a RemoteLink, whose
                     // channel decides between key handling and the handler.
                     RemoteLink packet = new RemoteLink(packetId, payload);
                     try {
                        // A packet on channel constants[55] carries a new keystream and is
                        // consumed here rather than passed to the handler.
                        if (isEqual(packet.channel, constants[55])) {
                           handleKeyPacket(packet);
                           // Leaves the inner loop. Reading resumes through the continue after the
                           // labeled block, with encrypted now set if the key was read in full.
                           break keyPacket;
                        }
                        // An exception from the handler, or from handleKeyPacket other than the
                        // IOException it catches itself, is printed, and reading resumes with the
                        // next packet.
                        this.connection.handler.process(packet);
                     } catch (Exception ex) {
                        ex.printStackTrace();
                        // Skips to the end of the outer loop body, which starts the try and the
                        // inner loop again on the same connection.
                        break handlerFailed;
                     }
                     "".length();
                     if (-(0xa7 ^ 0xa2) >= 0) {
                        return;
                     }
                  }
                  // Reached when isConnected() turns false. This unlabeled break leaves the outer
                  // while(true), not a labeled block.
                  break;
               } catch (Exception ex) {
                  // End of stream, failed reads, truncated packets and negative lengths all end
                  // reading here without printing anything.
                  break;
               }
            }
            "".length();
            if (" ".length() << " ".length() != " ".length() << " ".length()) {
               return;
            }
            // Restarts reading after a key packet.
            continue;
         }
         "".length();
         if (" ".length() << (" ".length() << " ".length()) == 0) {
            return;
         }
      }
      // Teardown runs only when the connection's connected field is true. When it is false, the
      // method returns and leaves the connection as it is.
      if (isNonZero(this.connection.connected ? 1 : 0)) {
         if (isNotNull(this.connection.handler)) {
            // compareLong gives 1 only when more than 500 ms have passed since the connection's
            // timestamp. Exactly 500 ms counts as recent and takes the shutdown branch.
            if (isPositive(compareLong(System.currentTimeMillis() - this.connection.timestamp, 500L))) {
               KeyMapper handler = this.connection.handler;
               // After the 500 ms window, SocketFactory.release() is called here instead of
               // handler.shutdown().
               SocketFactory.release();
               "".length();
               if ((" ".length() << ("   ".length() << " ".length())
                     & ~(" ".length() << ("   ".length() << " ".length()))) >= " ".length()) {
                  return;
               }
            } else {
               // Within the window, the handler is shut down directly.
               this.connection.handler.shutdown();
            }
         }
         // Whichever handler branch ran, the connection is reset only when its inner connection
         // object exists.
         if (isNotNull(this.connection.connection)) {
            NetworkConnection.resetConnection(this.connection);
         }
      }
   }

   /**
    * Installs a new keystream from a key packet: a signed length byte, that many key bytes,
    * in-place chaining, then the encrypted flag. The keystream array is replaced before the reads,
    * so a failure partway through leaves a partly filled array while the flag keeps its old value.
    */
   private void handleKeyPacket(RemoteLink packet) {
      try {
         // Read as a signed byte, so a usable length is 0 to 127. A negative value makes new
         // byte[] throw NegativeArraySizeException, which is not an IOException and reaches the
         // handler catch in run().
         byte keyLength = packet.getInStream().readByte();
         this.connection.keystream = new byte[keyLength];
         int index = constants[5];
         "".length();
         if (" ".length() << (" ".length() << " ".length()) < " ".length()) {
            return;
         }
         // Copies the raw key bytes in arrival order. An IOException from the stream jumps to the
         // catch below and leaves the remaining slots at zero.
         for (; !isAtLeast(index, keyLength); index++) {
            this.connection.keystream[index] = packet.getInStream().readByte();
         }
         int position = constants[5];
         "".length();
         if (" ".length() != " ".length()) {
            return;
         }
         // each key byte is chained with the one before it
         for (; !isAtLeast(position, this.connection.keystream.length - constants[8]); position++) {
            // Each byte is XORed with its already updated predecessor, so every byte becomes the
            // XOR of all bytes up to it: [1, 2, 4] becomes [1, 3, 7]. For a length of 0 or 1 the
            // loop does not run.
            this.connection.keystream[position + constants[8]] ^= this.connection.keystream[position];
         }
         // constants[8] is 1, so this sets encrypted to true, even for an empty key.
         this.connection.encrypted = constants[8] != 0;
      } catch (IOException ex) {
         // The failure is printed and encrypted keeps its old value, while keystream already
         // refers to the new array.
         ex.printStackTrace();
         return;
      }
      "".length();
      if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
         return;
      }
   }

   /**
    * Repeats a connect-and-handshake pass while stopped is true. Each pass may show the retry
    * dialog, then sleeps, opens a socket to a host decrypted at run time, sends Protocol.clientId
    * and reads one status line. An accepted status is followed by the title, body lines, footer,
    * item data and server list. Success loads the results and sets stopped to false; a rejected
    * status, a parse failure or an I/O failure leaves stopped true, so a later pass tries again.
    */
   public static void runConnectionLoop() {
      try {
         "".length();
         if (-"  ".length() >= 0) {
            return;
         }
         // Runs only while stopped is true; if stopped is false on entry, the method returns
         // without connecting.
         while (!isZero(stopped ? 1 : 0)) {
            try {
               // Until the client id has been sent once, each pass shows the retry dialog before
               // waiting.
               if (isZero(helloSent ? 1 : 0)) {
                  GameCanvas.showRetryDialog();
               }
               // A fixed wait of 3120 ms comes before every attempt, including the first. An
               // interruption throws InterruptedException into the failure handler further down.
               Thread.sleep(3120L);
               // The host's cipher text is built slot by slot from the constants table on every
               // pass, not once.
               byte[] cipherBytes = new byte[constants[3]];
               cipherBytes[constants[5]] = (byte) constants[5];
               cipherBytes[constants[8]] = (byte) constants[47];
               cipherBytes[constants[10]] = (byte) constants[5];
               cipherBytes[constants[11]] = (byte) constants[24];
               cipherBytes[constants[13]] = (byte) constants[5];
               cipherBytes[constants[6]] = (byte) constants[47];
               cipherBytes[constants[15]] = (byte) constants[5];
               cipherBytes[constants[16]] = (byte) constants[32];
               cipherBytes[constants[4]] = (byte) constants[5];
               cipherBytes[constants[18]] = (byte) constants[12];
               cipherBytes[constants[20]] = (byte) constants[5];
               cipherBytes[constants[21]] = (byte) constants[56];
               cipherBytes[constants[22]] = (byte) constants[5];
               cipherBytes[constants[23]] = (byte) constants[57];
               cipherBytes[constants[25]] = (byte) constants[5];
               cipherBytes[constants[26]] = (byte) constants[24];
               String cipherText = StringCodec.packChars(cipherBytes);
               byte[] keyBytes = new byte[constants[58]];
               keyBytes[constants[5]] = (byte) constants[5];
               keyBytes[constants[8]] = (byte) constants[59];
               keyBytes[constants[10]] = (byte) constants[5];
               keyBytes[constants[11]] = (byte) constants[31];
               keyBytes[constants[13]] = (byte) constants[5];
               keyBytes[constants[6]] = (byte) constants[51];
               keyBytes[constants[15]] = (byte) constants[5];
               keyBytes[constants[16]] = (byte) constants[60];
               keyBytes[constants[4]] = (byte) constants[5];
               keyBytes[constants[18]] = (byte) constants[61];
               keyBytes[constants[20]] = (byte) constants[5];
               keyBytes[constants[21]] = (byte) constants[59];
               keyBytes[constants[22]] = (byte) constants[5];
               keyBytes[constants[23]] = (byte) constants[62];
               keyBytes[constants[25]] = (byte) constants[5];
               keyBytes[constants[26]] = (byte) constants[63];
               keyBytes[constants[3]] = (byte) constants[5];
               keyBytes[constants[36]] = (byte) constants[35];
               keyBytes[constants[38]] = (byte) constants[5];
               keyBytes[constants[39]] = (byte) constants[50];
               keyBytes[constants[41]] = (byte) constants[5];
               keyBytes[constants[42]] = (byte) constants[60];
               keyBytes[constants[44]] = (byte) constants[5];
               keyBytes[constants[45]] = (byte) constants[47];
               keyBytes[constants[2]] = (byte) constants[5];
               keyBytes[constants[64]] = (byte) constants[65];
               keyBytes[constants[66]] = (byte) constants[5];
               keyBytes[constants[67]] = (byte) constants[33];
               keyBytes[constants[68]] = (byte) constants[5];
               keyBytes[constants[69]] = (byte) constants[70];
               keyBytes[constants[71]] = (byte) constants[5];
               keyBytes[constants[72]] = (byte) constants[17];
               keyBytes[constants[73]] = (byte) constants[5];
               keyBytes[constants[74]] = (byte) constants[60];
               keyBytes[constants[75]] = (byte) constants[5];
               keyBytes[constants[76]] = (byte) constants[77];
               keyBytes[constants[78]] = (byte) constants[5];
               keyBytes[constants[79]] = (byte) constants[80];
               keyBytes[constants[81]] = (byte) constants[5];
               keyBytes[constants[82]] = (byte) constants[83];
               keyBytes[constants[84]] = (byte) constants[5];
               keyBytes[constants[85]] = (byte) constants[86];
               keyBytes[constants[87]] = (byte) constants[5];
               keyBytes[constants[88]] = (byte) constants[60];
               keyBytes[constants[89]] = (byte) constants[5];
               keyBytes[constants[90]] = (byte) constants[46];
               keyBytes[constants[91]] = (byte) constants[5];
               keyBytes[constants[92]] = (byte) constants[46];
               // The host name is decrypted with a key array of constants[58] (3 << 4 = 48) slots.
               String host = StringCodec.decryptBlowfish(cipherText, StringCodec.packChars(keyBytes));
               // The port comes from constants[93].
               int port = constants[93];
               try {
                  // primary keeps the first Throwable, so a later failure can be attached to it
                  // instead of hiding it.
                  Throwable primary = null;
                  Object resource = null;
                  try {
                     // If the socket cannot be opened, the failure reaches the catch below before
                     // any close is needed, and then the failure status is shown.
                     Socket socket = SocketFactory.open(host, port);
                     closeSocket: {
                        try {
                           OutputStream outputStream = socket.getOutputStream();
                           // Autoflush is on (constants[8] != 0), so println sends the client id
                           // at once without an explicit flush.
                           PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                 StandardCharsets.UTF_8), constants[8] != 0);
                           InputStream inputStream = socket.getInputStream();
                           BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                 StandardCharsets.UTF_8));
                           // The client id is sent while authenticated is false.
                           // Each pass opens a new connection, which gets the handshake again.
                           authenticated = constants[5] != 0;
                           if (isZero(authenticated ? 1 : 0)) {
                              // Sent as one UTF-8 line ending in the platform line separator that
                              // println adds.
                              writer.println(Protocol.clientId);
                              // Set as soon as the id is written, even if the reply later fails,
                              // so later passes skip the retry dialog.
                              helloSent = constants[8] != 0;
                           }
                           // Blocks for the first reply line. If the stream ends first, readLine
                           // returns null and trim() throws NullPointerException, which closes the
                           // socket and leads to the failure status.
                           String firstLine = reader.readLine();
                           // Surrounding whitespace is dropped before the comparison.
                           String status = firstLine.trim();
                           byte[] expectedCipherBytes = new byte[constants[3]];
                           expectedCipherBytes[constants[5]] = (byte) constants[5];
                           expectedCipherBytes[constants[8]] = (byte) constants[57];
                           expectedCipherBytes[constants[10]] = (byte) constants[5];
                           expectedCipherBytes[constants[11]] = (byte) constants[14];
                           expectedCipherBytes[constants[13]] = (byte) constants[5];
                           expectedCipherBytes[constants[6]] = (byte) constants[86];
                           expectedCipherBytes[constants[15]] = (byte) constants[5];
                           expectedCipherBytes[constants[16]] = (byte) constants[57];
                           expectedCipherBytes[constants[4]] = (byte) constants[5];
                           expectedCipherBytes[constants[18]] = (byte) constants[14];
                           expectedCipherBytes[constants[20]] = (byte) constants[5];
                           expectedCipherBytes[constants[21]] = (byte) constants[24];
                           expectedCipherBytes[constants[22]] = (byte) constants[5];
                           expectedCipherBytes[constants[23]] = (byte) constants[47];
                           expectedCipherBytes[constants[25]] = (byte) constants[5];
                           expectedCipherBytes[constants[26]] = (byte) constants[56];
                           String expectedCipherText = StringCodec.packChars(expectedCipherBytes);
                           byte[] expectedKeyBytes = new byte[constants[2]];
                           expectedKeyBytes[constants[5]] = (byte) constants[5];
                           expectedKeyBytes[constants[8]] = (byte) constants[65];
                           expectedKeyBytes[constants[10]] = (byte) constants[5];
                           expectedKeyBytes[constants[11]] = (byte) constants[28];
                           expectedKeyBytes[constants[13]] = (byte) constants[5];
                           expectedKeyBytes[constants[6]] = (byte) constants[30];
                           expectedKeyBytes[constants[15]] = (byte) constants[5];
                           expectedKeyBytes[constants[16]] = (byte) constants[94];
                           expectedKeyBytes[constants[4]] = (byte) constants[5];
                           expectedKeyBytes[constants[18]] = (byte) constants[30];
                           expectedKeyBytes[constants[20]] = (byte) constants[5];
                           expectedKeyBytes[constants[21]] = (byte) constants[95];
                           expectedKeyBytes[constants[22]] = (byte) constants[5];
                           expectedKeyBytes[constants[23]] = (byte) constants[52];
                           expectedKeyBytes[constants[25]] = (byte) constants[5];
                           expectedKeyBytes[constants[26]] = (byte) constants[96];
                           expectedKeyBytes[constants[3]] = (byte) constants[5];
                           expectedKeyBytes[constants[36]] = (byte) constants[53];
                           expectedKeyBytes[constants[38]] = (byte) constants[5];
                           expectedKeyBytes[constants[39]] = (byte) constants[60];
                           expectedKeyBytes[constants[41]] = (byte) constants[5];
                           expectedKeyBytes[constants[42]] = (byte) constants[83];
                           expectedKeyBytes[constants[44]] = (byte) constants[5];
                           expectedKeyBytes[constants[45]] = (byte) constants[46];
                           // The trimmed first line must equal the decrypted expected text
                           // exactly. Any other text, including a case difference, takes the
                           // rejected branch.
                           authenticated = status.equals(StringCodec.decryptBlowfish(expectedCipherText, StringCodec.packChars(expectedKeyBytes)));
                           if (isNonZero(authenticated ? 1 : 0)) {
                              // After acceptance the reply is read in a fixed order: title, line
                              // count, that many body lines, footer, item data, server list.
                              String title = reader.readLine();
                              // A count line that is not an integer throws NumberFormatException,
                              // which closes the socket and leads to the failure status. A count
                              // of zero or less gives an empty body.
                              int lineCount = Integer.parseInt(reader.readLine());
                              StringBuffer body = new StringBuffer();
                              int lineIndex = constants[5];
                              "".length();
                              if (" ".length() < 0) {
                                 return;
                              }
                              // Reads exactly lineCount lines, one per pass.
                              for (; !isAtLeast(lineIndex, lineCount); lineIndex++) {
                                 // Each body line is followed by a decrypted separator, so the
                                 // body also ends with one. If the stream has ended,
                                 // StringBuffer.append adds the text null for that line.
                                 StringBuffer appended = body.append(reader.readLine());
                                 byte[] lineCipherBytes = new byte[constants[3]];
                                 lineCipherBytes[constants[5]] = (byte) constants[5];
                                 lineCipherBytes[constants[8]] = (byte) constants[58];
                                 lineCipherBytes[constants[10]] = (byte) constants[5];
                                 lineCipherBytes[constants[11]] = (byte) constants[97];
                                 lineCipherBytes[constants[13]] = (byte) constants[5];
                                 lineCipherBytes[constants[6]] = (byte) constants[14];
                                 lineCipherBytes[constants[15]] = (byte) constants[5];
                                 lineCipherBytes[constants[16]] = (byte) constants[27];
                                 lineCipherBytes[constants[4]] = (byte) constants[5];
                                 lineCipherBytes[constants[18]] = (byte) constants[17];
                                 lineCipherBytes[constants[20]] = (byte) constants[5];
                                 lineCipherBytes[constants[21]] = (byte) constants[47];
                                 lineCipherBytes[constants[22]] = (byte) constants[5];
                                 lineCipherBytes[constants[23]] = (byte) constants[97];
                                 lineCipherBytes[constants[25]] = (byte) constants[5];
                                 lineCipherBytes[constants[26]] = (byte) constants[48];
                                 String lineCipherText = StringCodec.packChars(lineCipherBytes);
                                 byte[] lineKeyBytes = new byte[constants[2]];
                                 lineKeyBytes[constants[5]] = (byte) constants[5];
                                 lineKeyBytes[constants[8]] = (byte) constants[98];
                                 lineKeyBytes[constants[10]] = (byte) constants[5];
                                 lineKeyBytes[constants[11]] = (byte) constants[99];
                                 lineKeyBytes[constants[13]] = (byte) constants[5];
                                 lineKeyBytes[constants[6]] = (byte) constants[12];
                                 lineKeyBytes[constants[15]] = (byte) constants[5];
                                 lineKeyBytes[constants[16]] = (byte) constants[29];
                                 lineKeyBytes[constants[4]] = (byte) constants[5];
                                 lineKeyBytes[constants[18]] = (byte) constants[47];
                                 lineKeyBytes[constants[20]] = (byte) constants[5];
                                 lineKeyBytes[constants[21]] = (byte) constants[77];
                                 lineKeyBytes[constants[22]] = (byte) constants[5];
                                 lineKeyBytes[constants[23]] = (byte) constants[70];
                                 lineKeyBytes[constants[25]] = (byte) constants[5];
                                 lineKeyBytes[constants[26]] = (byte) constants[61];
                                 lineKeyBytes[constants[3]] = (byte) constants[5];
                                 lineKeyBytes[constants[36]] = (byte) constants[49];
                                 lineKeyBytes[constants[38]] = (byte) constants[5];
                                 lineKeyBytes[constants[39]] = (byte) constants[24];
                                 lineKeyBytes[constants[41]] = (byte) constants[5];
                                 lineKeyBytes[constants[42]] = (byte) constants[43];
                                 lineKeyBytes[constants[44]] = (byte) constants[5];
                                 lineKeyBytes[constants[45]] = (byte) constants[46];
                                 appended.append(StringCodec.decryptBlowfish(lineCipherText, StringCodec.packChars(lineKeyBytes)));
                                 "".length();
                              }
                              // All three lines are read before any parsing, so the socket has
                              // delivered the whole reply before the item table is touched.
                              String footer = reader.readLine();
                              String itemData = reader.readLine();
                              String serverList = reader.readLine();
                              byte[] listCipherBytes = new byte[constants[3]];
                              listCipherBytes[constants[5]] = (byte) constants[5];
                              listCipherBytes[constants[8]] = (byte) constants[12];
                              listCipherBytes[constants[10]] = (byte) constants[5];
                              listCipherBytes[constants[11]] = (byte) constants[58];
                              listCipherBytes[constants[13]] = (byte) constants[5];
                              listCipherBytes[constants[6]] = (byte) constants[56];
                              listCipherBytes[constants[15]] = (byte) constants[5];
                              listCipherBytes[constants[16]] = (byte) constants[100];
                              listCipherBytes[constants[4]] = (byte) constants[5];
                              listCipherBytes[constants[18]] = (byte) constants[58];
                              listCipherBytes[constants[20]] = (byte) constants[5];
                              listCipherBytes[constants[21]] = (byte) constants[24];
                              listCipherBytes[constants[22]] = (byte) constants[5];
                              listCipherBytes[constants[23]] = (byte) constants[9];
                              listCipherBytes[constants[25]] = (byte) constants[5];
                              listCipherBytes[constants[26]] = (byte) constants[17];
                              String listCipherText = StringCodec.packChars(listCipherBytes);
                              byte[] listKeyBytes = new byte[constants[2]];
                              listKeyBytes[constants[5]] = (byte) constants[5];
                              listKeyBytes[constants[8]] = (byte) constants[56];
                              listKeyBytes[constants[10]] = (byte) constants[5];
                              listKeyBytes[constants[11]] = (byte) constants[65];
                              listKeyBytes[constants[13]] = (byte) constants[5];
                              listKeyBytes[constants[6]] = (byte) constants[34];
                              listKeyBytes[constants[15]] = (byte) constants[5];
                              listKeyBytes[constants[16]] = (byte) constants[61];
                              listKeyBytes[constants[4]] = (byte) constants[5];
                              listKeyBytes[constants[18]] = (byte) constants[35];
                              listKeyBytes[constants[20]] = (byte) constants[5];
                              listKeyBytes[constants[21]] = (byte) constants[56];
                              listKeyBytes[constants[22]] = (byte) constants[5];
                              listKeyBytes[constants[23]] = (byte) constants[59];
                              listKeyBytes[constants[25]] = (byte) constants[5];
                              listKeyBytes[constants[26]] = (byte) constants[63];
                              listKeyBytes[constants[3]] = (byte) constants[5];
                              listKeyBytes[constants[36]] = (byte) constants[100];
                              listKeyBytes[constants[38]] = (byte) constants[5];
                              listKeyBytes[constants[39]] = (byte) constants[98];
                              listKeyBytes[constants[41]] = (byte) constants[5];
                              listKeyBytes[constants[42]] = (byte) constants[83];
                              listKeyBytes[constants[44]] = (byte) constants[5];
                              listKeyBytes[constants[45]] = (byte) constants[46];
                              // Server-list entries are split now but added to serverLines only
                              // after the item table has parsed.
                              String[] entries = CommandHandler.split(serverList, StringCodec.decryptBlowfish(listCipherText, StringCodec.packChars(listKeyBytes)));
                              int entryIndex = constants[5];
                              "".length();
                              if (" ".length() << " ".length() <= 0) {
                                 return;
                              }
                              // The dialog is cleared before items are parsed.
                              GameCanvas.dialog = null;
                              // A failure in this block shows the decrypted error text and closes
                              // the socket. If the failure comes before the appends, nothing has
                              // been added to Bulletin or serverLines.
                              try {
                                 byte[] itemCipherBytes = new byte[constants[3]];
                                 itemCipherBytes[constants[5]] = (byte) constants[5];
                                 itemCipherBytes[constants[8]] = (byte) constants[12];
                                 itemCipherBytes[constants[10]] = (byte) constants[5];
                                 itemCipherBytes[constants[11]] = (byte) constants[58];
                                 itemCipherBytes[constants[13]] = (byte) constants[5];
                                 itemCipherBytes[constants[6]] = (byte) constants[56];
                                 itemCipherBytes[constants[15]] = (byte) constants[5];
                                 itemCipherBytes[constants[16]] = (byte) constants[100];
                                 itemCipherBytes[constants[4]] = (byte) constants[5];
                                 itemCipherBytes[constants[18]] = (byte) constants[58];
                                 itemCipherBytes[constants[20]] = (byte) constants[5];
                                 itemCipherBytes[constants[21]] = (byte) constants[24];
                                 itemCipherBytes[constants[22]] = (byte) constants[5];
                                 itemCipherBytes[constants[23]] = (byte) constants[9];
                                 itemCipherBytes[constants[25]] = (byte) constants[5];
                                 itemCipherBytes[constants[26]] = (byte) constants[17];
                                 String itemCipherText = StringCodec.packChars(itemCipherBytes);
                                 byte[] itemKeyBytes = new byte[constants[2]];
                                 itemKeyBytes[constants[5]] = (byte) constants[5];
                                 itemKeyBytes[constants[8]] = (byte) constants[56];
                                 itemKeyBytes[constants[10]] = (byte) constants[5];
                                 itemKeyBytes[constants[11]] = (byte) constants[65];
                                 itemKeyBytes[constants[13]] = (byte) constants[5];
                                 itemKeyBytes[constants[6]] = (byte) constants[34];
                                 itemKeyBytes[constants[15]] = (byte) constants[5];
                                 itemKeyBytes[constants[16]] = (byte) constants[61];
                                 itemKeyBytes[constants[4]] = (byte) constants[5];
                                 itemKeyBytes[constants[18]] = (byte) constants[35];
                                 itemKeyBytes[constants[20]] = (byte) constants[5];
                                 itemKeyBytes[constants[21]] = (byte) constants[56];
                                 itemKeyBytes[constants[22]] = (byte) constants[5];
                                 itemKeyBytes[constants[23]] = (byte) constants[59];
                                 itemKeyBytes[constants[25]] = (byte) constants[5];
                                 itemKeyBytes[constants[26]] = (byte) constants[63];
                                 itemKeyBytes[constants[3]] = (byte) constants[5];
                                 itemKeyBytes[constants[36]] = (byte) constants[100];
                                 itemKeyBytes[constants[38]] = (byte) constants[5];
                                 itemKeyBytes[constants[39]] = (byte) constants[98];
                                 itemKeyBytes[constants[41]] = (byte) constants[5];
                                 itemKeyBytes[constants[42]] = (byte) constants[83];
                                 itemKeyBytes[constants[44]] = (byte) constants[5];
                                 itemKeyBytes[constants[45]] = (byte) constants[46];
                                 // Item data is split with the same cipher text and key as the
                                 // server list, so both lists use one delimiter.
                                 String[] items = CommandHandler.split(itemData, StringCodec.decryptBlowfish(itemCipherText, StringCodec.packChars(itemKeyBytes)));
                                 // The five ItemTable arrays are replaced before any item parses,
                                 // so a failing item leaves new arrays that are only partly
                                 // filled.
                                 ItemTable.names = new String[items.length];
                                 ItemTable.labels = new String[items.length];
                                 ItemTable.sizes = new short[items.length];
                                 ItemTable.flags = new byte[items.length];
                                 ItemTable.indexes = new int[items.length];
                                 int itemIndex = constants[5];
                                 "".length();
                                 if (-" ".length() != -" ".length()) {
                                    return;
                                 }
                                 // One pass per split item, filling position itemIndex in all five
                                 // arrays.
                                 for (; !isAtLeast(itemIndex, items.length); itemIndex++) {
                                    // Each item is trimmed and then split into fields: name,
                                    // label, a short size and a byte flag. It must supply at least
                                    // four fields.
                                    String item = items[itemIndex].trim();
                                    byte[] fieldCipherBytes = new byte[constants[3]];
                                    fieldCipherBytes[constants[5]] = (byte) constants[5];
                                    fieldCipherBytes[constants[8]] = (byte) constants[19];
                                    fieldCipherBytes[constants[10]] = (byte) constants[5];
                                    fieldCipherBytes[constants[11]] = (byte) constants[47];
                                    fieldCipherBytes[constants[13]] = (byte) constants[5];
                                    fieldCipherBytes[constants[6]] = (byte) constants[27];
                                    fieldCipherBytes[constants[15]] = (byte) constants[5];
                                    fieldCipherBytes[constants[16]] = (byte) constants[9];
                                    fieldCipherBytes[constants[4]] = (byte) constants[5];
                                    fieldCipherBytes[constants[18]] = (byte) constants[58];
                                    fieldCipherBytes[constants[20]] = (byte) constants[5];
                                    fieldCipherBytes[constants[21]] = (byte) constants[47];
                                    fieldCipherBytes[constants[22]] = (byte) constants[5];
                                    fieldCipherBytes[constants[23]] = (byte) constants[86];
                                    fieldCipherBytes[constants[25]] = (byte) constants[5];
                                    fieldCipherBytes[constants[26]] = (byte) constants[57];
                                    String fieldCipherText = StringCodec.packChars(fieldCipherBytes);
                                    byte[] fieldKeyBytes = new byte[constants[2]];
                                    fieldKeyBytes[constants[5]] = (byte) constants[5];
                                    fieldKeyBytes[constants[8]] = (byte) constants[17];
                                    fieldKeyBytes[constants[10]] = (byte) constants[5];
                                    fieldKeyBytes[constants[11]] = (byte) constants[101];
                                    fieldKeyBytes[constants[13]] = (byte) constants[5];
                                    fieldKeyBytes[constants[6]] = (byte) constants[28];
                                    fieldKeyBytes[constants[15]] = (byte) constants[5];
                                    fieldKeyBytes[constants[16]] = (byte) constants[57];
                                    fieldKeyBytes[constants[4]] = (byte) constants[5];
                                    fieldKeyBytes[constants[18]] = (byte) constants[58];
                                    fieldKeyBytes[constants[20]] = (byte) constants[5];
                                    fieldKeyBytes[constants[21]] = (byte) constants[56];
                                    fieldKeyBytes[constants[22]] = (byte) constants[5];
                                    fieldKeyBytes[constants[23]] = (byte) constants[40];
                                    fieldKeyBytes[constants[25]] = (byte) constants[5];
                                    fieldKeyBytes[constants[26]] = (byte) constants[102];
                                    fieldKeyBytes[constants[3]] = (byte) constants[5];
                                    fieldKeyBytes[constants[36]] = (byte) constants[103];
                                    fieldKeyBytes[constants[38]] = (byte) constants[5];
                                    fieldKeyBytes[constants[39]] = (byte) constants[53];
                                    fieldKeyBytes[constants[41]] = (byte) constants[5];
                                    fieldKeyBytes[constants[42]] = (byte) constants[58];
                                    fieldKeyBytes[constants[44]] = (byte) constants[5];
                                    fieldKeyBytes[constants[45]] = (byte) constants[46];
                                    // Fields use a third delimiter, decrypted from its own cipher
                                    // text and key.
                                    String[] fields = CommandHandler.split(item, StringCodec.decryptBlowfish(fieldCipherText, StringCodec.packChars(fieldKeyBytes)));
                                    ItemTable.names[itemIndex] = fields[constants[5]];
                                    ItemTable.labels[itemIndex] = fields[constants[8]];
                                    // Short.parseShort and Byte.parseByte throw
                                    // NumberFormatException for text outside -32768..32767 or
                                    // -128..127, and fewer than four fields throws
                                    // ArrayIndexOutOfBoundsException. Either one ends the parse
                                    // through the catch below.
                                    ItemTable.sizes[itemIndex] = Short.parseShort(fields[constants[10]]);
                                    ItemTable.flags[itemIndex] = Byte.parseByte(fields[constants[11]]);
                                    // indexes starts as the identity mapping, with position i
                                    // holding i.
                                    ItemTable.indexes[itemIndex] = itemIndex;
                                 }
                                 // The lines and the entries are kept only once the whole table has
                                 // been read, so a pass that fails adds nothing that the next pass
                                 // adds again.
                                 // Three entries are appended per accepted reply, in the order title,
                                 // body, footer. Nothing removes earlier entries.
                                 Bulletin.entries.addElement(title);
                                 Bulletin.entries.addElement(body.toString());
                                 Bulletin.entries.addElement(footer);

                                 // entryIndex was set to zero before the try, and every entry is
                                 // trimmed before it is stored.
                                 for (; !isAtLeast(entryIndex, entries.length); entryIndex++) {
                                    serverLines.addElement(entries[entryIndex].trim());
                                 }

                                 // Loading and screen refresh run only once the table, bulletin
                                 // and server lines are in place. If one of these calls throws,
                                 // the error path still runs, although the entries have already
                                 // been appended.
                                 ItemTable.load();
                                 Refresher.logDecodedMessages();
                                 GameCanvas.initScreenSize();
                                 GameCanvas.shop.refresh();
                                 // Clearing stopped ends the outer loop once the socket below is
                                 // closed.
                                 stopped = constants[5] != 0;
                              } catch (Exception ex) {
                                 // The error message is decrypted from its own cipher text and a
                                 // longer key array of constants[104] slots.
                                 byte[] errorCipherBytes = new byte[constants[3]];
                                 errorCipherBytes[constants[5]] = (byte) constants[5];
                                 errorCipherBytes[constants[8]] = (byte) constants[100];
                                 errorCipherBytes[constants[10]] = (byte) constants[5];
                                 errorCipherBytes[constants[11]] = (byte) constants[48];
                                 errorCipherBytes[constants[13]] = (byte) constants[5];
                                 errorCipherBytes[constants[6]] = (byte) constants[86];
                                 errorCipherBytes[constants[15]] = (byte) constants[5];
                                 errorCipherBytes[constants[16]] = (byte) constants[48];
                                 errorCipherBytes[constants[4]] = (byte) constants[5];
                                 errorCipherBytes[constants[18]] = (byte) constants[100];
                                 errorCipherBytes[constants[20]] = (byte) constants[5];
                                 errorCipherBytes[constants[21]] = (byte) constants[86];
                                 errorCipherBytes[constants[22]] = (byte) constants[5];
                                 errorCipherBytes[constants[23]] = (byte) constants[9];
                                 errorCipherBytes[constants[25]] = (byte) constants[5];
                                 errorCipherBytes[constants[26]] = (byte) constants[12];
                                 String errorCipherText = StringCodec.packChars(errorCipherBytes);
                                 byte[] errorKeyBytes = new byte[constants[104]];
                                 errorKeyBytes[constants[5]] = (byte) constants[5];
                                 errorKeyBytes[constants[8]] = (byte) constants[105];
                                 errorKeyBytes[constants[10]] = (byte) constants[5];
                                 errorKeyBytes[constants[11]] = (byte) constants[50];
                                 errorKeyBytes[constants[13]] = (byte) constants[5];
                                 errorKeyBytes[constants[6]] = (byte) constants[9];
                                 errorKeyBytes[constants[15]] = (byte) constants[5];
                                 errorKeyBytes[constants[16]] = (byte) constants[97];
                                 errorKeyBytes[constants[4]] = (byte) constants[5];
                                 errorKeyBytes[constants[18]] = (byte) constants[106];
                                 errorKeyBytes[constants[20]] = (byte) constants[5];
                                 errorKeyBytes[constants[21]] = (byte) constants[88];
                                 errorKeyBytes[constants[22]] = (byte) constants[5];
                                 errorKeyBytes[constants[23]] = (byte) constants[33];
                                 errorKeyBytes[constants[25]] = (byte) constants[5];
                                 errorKeyBytes[constants[26]] = (byte) constants[107];
                                 errorKeyBytes[constants[3]] = (byte) constants[5];
                                 errorKeyBytes[constants[36]] = (byte) constants[70];
                                 errorKeyBytes[constants[38]] = (byte) constants[5];
                                 errorKeyBytes[constants[39]] = (byte) constants[108];
                                 errorKeyBytes[constants[41]] = (byte) constants[5];
                                 errorKeyBytes[constants[42]] = (byte) constants[9];
                                 errorKeyBytes[constants[44]] = (byte) constants[5];
                                 errorKeyBytes[constants[45]] = (byte) constants[94];
                                 errorKeyBytes[constants[2]] = (byte) constants[5];
                                 errorKeyBytes[constants[64]] = (byte) constants[109];
                                 errorKeyBytes[constants[66]] = (byte) constants[5];
                                 errorKeyBytes[constants[67]] = (byte) constants[24];
                                 errorKeyBytes[constants[68]] = (byte) constants[5];
                                 errorKeyBytes[constants[69]] = (byte) constants[24];
                                 errorKeyBytes[constants[71]] = (byte) constants[5];
                                 errorKeyBytes[constants[72]] = (byte) constants[17];
                                 errorKeyBytes[constants[73]] = (byte) constants[5];
                                 errorKeyBytes[constants[74]] = (byte) constants[24];
                                 errorKeyBytes[constants[75]] = (byte) constants[5];
                                 errorKeyBytes[constants[76]] = (byte) constants[83];
                                 errorKeyBytes[constants[78]] = (byte) constants[5];
                                 errorKeyBytes[constants[79]] = (byte) constants[88];
                                 errorKeyBytes[constants[81]] = (byte) constants[5];
                                 errorKeyBytes[constants[82]] = (byte) constants[30];
                                 errorKeyBytes[constants[84]] = (byte) constants[5];
                                 errorKeyBytes[constants[85]] = (byte) constants[110];
                                 errorKeyBytes[constants[87]] = (byte) constants[5];
                                 errorKeyBytes[constants[88]] = (byte) constants[98];
                                 errorKeyBytes[constants[89]] = (byte) constants[5];
                                 errorKeyBytes[constants[90]] = (byte) constants[35];
                                 errorKeyBytes[constants[91]] = (byte) constants[5];
                                 errorKeyBytes[constants[92]] = (byte) constants[106];
                                 errorKeyBytes[constants[58]] = (byte) constants[5];
                                 errorKeyBytes[constants[97]] = (byte) constants[63];
                                 errorKeyBytes[constants[24]] = (byte) constants[5];
                                 errorKeyBytes[constants[56]] = (byte) constants[95];
                                 errorKeyBytes[constants[17]] = (byte) constants[5];
                                 errorKeyBytes[constants[100]] = (byte) constants[58];
                                 errorKeyBytes[constants[57]] = (byte) constants[5];
                                 errorKeyBytes[constants[47]] = (byte) constants[19];
                                 errorKeyBytes[constants[86]] = (byte) constants[5];
                                 errorKeyBytes[constants[48]] = (byte) constants[65];
                                 errorKeyBytes[constants[111]] = (byte) constants[5];
                                 errorKeyBytes[constants[112]] = (byte) constants[40];
                                 errorKeyBytes[constants[113]] = (byte) constants[5];
                                 errorKeyBytes[constants[46]] = (byte) constants[70];
                                 errorKeyBytes[constants[114]] = (byte) constants[5];
                                 errorKeyBytes[constants[115]] = (byte) constants[35];
                                 errorKeyBytes[constants[116]] = (byte) constants[5];
                                 errorKeyBytes[constants[102]] = (byte) constants[107];
                                 errorKeyBytes[constants[109]] = (byte) constants[5];
                                 errorKeyBytes[constants[101]] = (byte) constants[108];
                                 errorKeyBytes[constants[117]] = (byte) constants[5];
                                 errorKeyBytes[constants[118]] = (byte) constants[24];
                                 errorKeyBytes[constants[119]] = (byte) constants[5];
                                 errorKeyBytes[constants[50]] = (byte) constants[96];
                                 errorKeyBytes[constants[28]] = (byte) constants[5];
                                 errorKeyBytes[constants[31]] = (byte) constants[33];
                                 errorKeyBytes[constants[120]] = (byte) constants[5];
                                 errorKeyBytes[constants[51]] = (byte) constants[97];
                                 errorKeyBytes[constants[37]] = (byte) constants[5];
                                 errorKeyBytes[constants[94]] = (byte) constants[33];
                                 errorKeyBytes[constants[49]] = (byte) constants[5];
                                 errorKeyBytes[constants[53]] = (byte) constants[106];
                                 errorKeyBytes[constants[61]] = (byte) constants[5];
                                 errorKeyBytes[constants[96]] = (byte) constants[110];
                                 errorKeyBytes[constants[121]] = (byte) constants[5];
                                 errorKeyBytes[constants[59]] = (byte) constants[51];
                                 errorKeyBytes[constants[35]] = (byte) constants[5];
                                 errorKeyBytes[constants[43]] = (byte) constants[94];
                                 errorKeyBytes[constants[99]] = (byte) constants[5];
                                 errorKeyBytes[constants[107]] = (byte) constants[46];
                                 // Only the status is shown; ItemTable keeps the partly filled
                                 // arrays left by the failed parse.
                                 GameCanvas.showStatus(StringCodec.decryptBlowfish(errorCipherText, StringCodec.packChars(errorKeyBytes)));
                                 "".length();
                                 if (" ".length() >= "   ".length()) {
                                    return;
                                 }
                                 // Jumps to the close below, so the socket is closed. The loop
                                 // then retries with stopped still true, and the next attempt
                                 // sends the client id again.
                                 break closeSocket;
                              }
                              "".length();
                              if (" ".length() << " ".length() < " ".length() << " ".length()) {
                                 return;
                              }
                           } else {
                              // On a rejected status, the next reply line is shown as the message,
                              // and the pass ends with stopped unchanged.
                              GameCanvas.showStatus(reader.readLine());
                           }
                        } catch (Throwable thrown) {
                           // Any failure after the socket opened closes the socket here before the
                           // failure moves outward.
                           primary = thrown;
                           if (isNotNull(socket)) {
                              socket.close();
                           }
                           throw primary;
                        }
                     }
                     // Both a normal finish and break closeSocket close the socket here; the
                     // failure path has already closed it above.
                     if (isNotNull(socket)) {
                        socket.close();
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) < 0) {
                           return;
                        }
                     }
                     // Starts the next pass at once, with no status shown; whether it runs depends
                     // on stopped.
                     continue;
                  } catch (Throwable thrown) {
                     // mirrors try-with-resources: keep the first failure, attach later ones
                     if (isNull(primary)) {
                        // First failure seen at this level becomes the one rethrown.
                        primary = thrown;
                        "".length();
                        if (((0x8e ^ 0x85) << " ".length() & ~((0x7e ^ 0x75) << " ".length())) != 0) {
                           return;
                        }
                     } else if (isNotSame(primary, thrown)) {
                        // addSuppressed is used only for a different throwable, because a
                        // throwable cannot suppress itself. The inner catch usually rethrows the
                        // same object, so it is neither replaced nor attached.
                        primary.addSuppressed(thrown);
                     }
                     // An Exception goes to the failure handler below; an Error passes it and
                     // reaches the outer Throwable catch, which ends the method.
                     throw primary;
                  }
               } catch (Exception ex) {
                  // Connection, read and handshake failures are printed and a decrypted failure
                  // status is shown. stopped stays true, so the loop tries again after the next
                  // wait.
                  ex.printStackTrace();
                  byte[] failCipherBytes = new byte[constants[3]];
                  failCipherBytes[constants[5]] = (byte) constants[5];
                  failCipherBytes[constants[8]] = (byte) constants[58];
                  failCipherBytes[constants[10]] = (byte) constants[5];
                  failCipherBytes[constants[11]] = (byte) constants[12];
                  failCipherBytes[constants[13]] = (byte) constants[5];
                  failCipherBytes[constants[6]] = (byte) constants[9];
                  failCipherBytes[constants[15]] = (byte) constants[5];
                  failCipherBytes[constants[16]] = (byte) constants[32];
                  failCipherBytes[constants[4]] = (byte) constants[5];
                  failCipherBytes[constants[18]] = (byte) constants[97];
                  failCipherBytes[constants[20]] = (byte) constants[5];
                  failCipherBytes[constants[21]] = (byte) constants[57];
                  failCipherBytes[constants[22]] = (byte) constants[5];
                  failCipherBytes[constants[23]] = (byte) constants[47];
                  failCipherBytes[constants[25]] = (byte) constants[5];
                  failCipherBytes[constants[26]] = (byte) constants[12];
                  String failCipherText = StringCodec.packChars(failCipherBytes);
                  byte[] failKeyBytes = new byte[constants[122]];
                  failKeyBytes[constants[5]] = (byte) constants[5];
                  failKeyBytes[constants[8]] = (byte) constants[59];
                  failKeyBytes[constants[10]] = (byte) constants[5];
                  failKeyBytes[constants[11]] = (byte) constants[108];
                  failKeyBytes[constants[13]] = (byte) constants[5];
                  failKeyBytes[constants[6]] = (byte) constants[102];
                  failKeyBytes[constants[15]] = (byte) constants[5];
                  failKeyBytes[constants[16]] = (byte) constants[122];
                  failKeyBytes[constants[4]] = (byte) constants[5];
                  failKeyBytes[constants[18]] = (byte) constants[50];
                  failKeyBytes[constants[20]] = (byte) constants[5];
                  failKeyBytes[constants[21]] = (byte) constants[102];
                  failKeyBytes[constants[22]] = (byte) constants[5];
                  failKeyBytes[constants[23]] = (byte) constants[34];
                  failKeyBytes[constants[25]] = (byte) constants[5];
                  failKeyBytes[constants[26]] = (byte) constants[19];
                  failKeyBytes[constants[3]] = (byte) constants[5];
                  failKeyBytes[constants[36]] = (byte) constants[53];
                  failKeyBytes[constants[38]] = (byte) constants[5];
                  failKeyBytes[constants[39]] = (byte) constants[105];
                  failKeyBytes[constants[41]] = (byte) constants[5];
                  failKeyBytes[constants[42]] = (byte) constants[100];
                  failKeyBytes[constants[44]] = (byte) constants[5];
                  failKeyBytes[constants[45]] = (byte) constants[60];
                  failKeyBytes[constants[2]] = (byte) constants[5];
                  failKeyBytes[constants[64]] = (byte) constants[12];
                  failKeyBytes[constants[66]] = (byte) constants[5];
                  failKeyBytes[constants[67]] = (byte) constants[9];
                  failKeyBytes[constants[68]] = (byte) constants[5];
                  failKeyBytes[constants[69]] = (byte) constants[121];
                  failKeyBytes[constants[71]] = (byte) constants[5];
                  failKeyBytes[constants[72]] = (byte) constants[60];
                  failKeyBytes[constants[73]] = (byte) constants[5];
                  failKeyBytes[constants[74]] = (byte) constants[97];
                  failKeyBytes[constants[75]] = (byte) constants[5];
                  failKeyBytes[constants[76]] = (byte) constants[32];
                  failKeyBytes[constants[78]] = (byte) constants[5];
                  failKeyBytes[constants[79]] = (byte) constants[107];
                  failKeyBytes[constants[81]] = (byte) constants[5];
                  failKeyBytes[constants[82]] = (byte) constants[43];
                  failKeyBytes[constants[84]] = (byte) constants[5];
                  failKeyBytes[constants[85]] = (byte) constants[119];
                  failKeyBytes[constants[87]] = (byte) constants[5];
                  failKeyBytes[constants[88]] = (byte) constants[109];
                  failKeyBytes[constants[89]] = (byte) constants[5];
                  failKeyBytes[constants[90]] = (byte) constants[49];
                  failKeyBytes[constants[91]] = (byte) constants[5];
                  failKeyBytes[constants[92]] = (byte) constants[88];
                  failKeyBytes[constants[58]] = (byte) constants[5];
                  failKeyBytes[constants[97]] = (byte) constants[29];
                  failKeyBytes[constants[24]] = (byte) constants[5];
                  failKeyBytes[constants[56]] = (byte) constants[49];
                  failKeyBytes[constants[17]] = (byte) constants[5];
                  failKeyBytes[constants[100]] = (byte) constants[30];
                  failKeyBytes[constants[57]] = (byte) constants[5];
                  failKeyBytes[constants[47]] = (byte) constants[119];
                  failKeyBytes[constants[86]] = (byte) constants[5];
                  failKeyBytes[constants[48]] = (byte) constants[48];
                  failKeyBytes[constants[111]] = (byte) constants[5];
                  failKeyBytes[constants[112]] = (byte) constants[33];
                  failKeyBytes[constants[113]] = (byte) constants[5];
                  failKeyBytes[constants[46]] = (byte) constants[119];
                  failKeyBytes[constants[114]] = (byte) constants[5];
                  failKeyBytes[constants[115]] = (byte) constants[53];
                  failKeyBytes[constants[116]] = (byte) constants[5];
                  failKeyBytes[constants[102]] = (byte) constants[17];
                  failKeyBytes[constants[109]] = (byte) constants[5];
                  failKeyBytes[constants[101]] = (byte) constants[61];
                  failKeyBytes[constants[117]] = (byte) constants[5];
                  failKeyBytes[constants[118]] = (byte) constants[92];
                  failKeyBytes[constants[119]] = (byte) constants[5];
                  failKeyBytes[constants[50]] = (byte) constants[63];
                  failKeyBytes[constants[28]] = (byte) constants[5];
                  failKeyBytes[constants[31]] = (byte) constants[107];
                  failKeyBytes[constants[120]] = (byte) constants[5];
                  failKeyBytes[constants[51]] = (byte) constants[17];
                  failKeyBytes[constants[37]] = (byte) constants[5];
                  failKeyBytes[constants[94]] = (byte) constants[56];
                  failKeyBytes[constants[49]] = (byte) constants[5];
                  failKeyBytes[constants[53]] = (byte) constants[95];
                  failKeyBytes[constants[61]] = (byte) constants[5];
                  failKeyBytes[constants[96]] = (byte) constants[61];
                  failKeyBytes[constants[121]] = (byte) constants[5];
                  failKeyBytes[constants[59]] = (byte) constants[105];
                  failKeyBytes[constants[35]] = (byte) constants[5];
                  failKeyBytes[constants[43]] = (byte) constants[24];
                  failKeyBytes[constants[99]] = (byte) constants[5];
                  failKeyBytes[constants[107]] = (byte) constants[35];
                  failKeyBytes[constants[104]] = (byte) constants[5];
                  failKeyBytes[constants[106]] = (byte) constants[120];
                  failKeyBytes[constants[52]] = (byte) constants[5];
                  failKeyBytes[constants[123]] = (byte) constants[70];
                  failKeyBytes[constants[124]] = (byte) constants[5];
                  failKeyBytes[constants[125]] = (byte) constants[83];
                  failKeyBytes[constants[126]] = (byte) constants[5];
                  failKeyBytes[constants[127]] = (byte) constants[96];
                  failKeyBytes[constants[128]] = (byte) constants[5];
                  failKeyBytes[constants[27]] = (byte) constants[14];
                  failKeyBytes[constants[14]] = (byte) constants[5];
                  failKeyBytes[constants[9]] = (byte) constants[121];
                  failKeyBytes[constants[12]] = (byte) constants[5];
                  failKeyBytes[constants[19]] = (byte) constants[19];
                  failKeyBytes[constants[32]] = (byte) constants[5];
                  failKeyBytes[constants[83]] = (byte) constants[49];
                  failKeyBytes[constants[98]] = (byte) constants[5];
                  failKeyBytes[constants[105]] = (byte) constants[12];
                  failKeyBytes[constants[63]] = (byte) constants[5];
                  failKeyBytes[constants[80]] = (byte) constants[83];
                  failKeyBytes[constants[65]] = (byte) constants[5];
                  failKeyBytes[constants[70]] = (byte) constants[46];
                  failKeyBytes[constants[62]] = (byte) constants[5];
                  failKeyBytes[constants[77]] = (byte) constants[46];
                  // This status uses its own cipher text and a key array of constants[122] slots.
                  GameCanvas.showStatus(StringCodec.decryptBlowfish(failCipherText, StringCodec.packChars(failKeyBytes)));
               }
            } catch (Exception ex) {
               // Exceptions raised while handling a failure are dropped, and the loop continues.
               continue;
            }
            "".length();
            if (" ".length() << " ".length() <= " ".length()) {
               return;
            }
         }
      } catch (Throwable thrown) {
         // Errors leave the loop here through rethrow, which lets any Throwable pass without a
         // throws clause.
         throw rethrow(thrown);
      }
   }

   /**
    * Fills the 129-entry table from constant expressions, so every call gives the same values.
    */
   private static void initConstants() {
      constants = new int[129];
      constants[0] = -(0x24 ^ 4);
      // 255, the mask that turns a signed byte into 0 to 255.
      constants[1] = 93 + 187 - 160 + 135;
      // 3 << 3 = 24: the top shift for a four-byte length, and also the length of most key arrays.
      constants[2] = "   ".length() << "   ".length();
      // 1 << (1 << 2) = 16: the second shift for a four-byte length, and the length of every
      // cipher array.
      constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
      // 1 << 3 = 8: the shift for the byte just above the lowest one in both length forms.
      constants[4] = " ".length() << "   ".length();
      // 3 << 3 is 24, and 24 & (24 ^ -1) is 24 & ~24 = 0. This zero is every start index and the
      // false value for the flags.
      constants[5] = "   ".length() << "   ".length() & ("   ".length() << "   ".length() ^ -" ".length());
      constants[6] = (0x4f ^ 0x6a) << (" ".length() << " ".length()) ^ 124 + 25 - 76 + 72;
      // (0x27 ^ 4) << 2 is 140 and 84 + 86 - 79 + 46 is 137. 140 ^ 137 is 5, 5 << 1 is 10, and 1
      // << 10 = 1024.
      constants[7] = " ".length() << (((0x27 ^ 4) << (" ".length() << " ".length()) ^ 84 + 86 - 79 + 46) << " ".length());
      // 1: the true value for the flags and the one-step offset in key chaining.
      constants[8] = " ".length();
      constants[9] = 0xec ^ 0x8f;
      constants[10] = " ".length() << " ".length();
      constants[11] = "   ".length();
      constants[12] = ((0x36 ^ 0x2d) << " ".length() ^ (0x46 ^ 0x69)) << (" ".length() << " ".length());
      constants[13] = " ".length() << (" ".length() << " ".length());
      constants[14] = (0x78 ^ 0x49) << " ".length();
      constants[15] = "   ".length() << " ".length();
      constants[16] = " ".length() << (" ".length() << " ".length()) ^ "   ".length();
      constants[17] = (0x32 ^ 0x3f) << (" ".length() << " ".length());
      constants[18] = 0x3a ^ 0x33;
      constants[19] = 0x23 ^ 0x40 ^ "   ".length() << " ".length();
      constants[20] = (0x2c ^ 0x29) << " ".length();
      constants[21] = 139 + 158 - 254 + 126 ^ (0x72 ^ 0x23) << " ".length();
      constants[22] = "   ".length() << (" ".length() << " ".length());
      constants[23] = (0x41 ^ 0x72) << " ".length() ^ (0x55 ^ 0x3e);
      constants[24] = (66 + 115 - 108 + 58 ^ (8 ^ 0x45) << " ".length()) << " ".length();
      constants[25] = (0x9b ^ 0x9c) << " ".length();
      constants[26] = 0x1d ^ 0x12;
      constants[27] = 0x73 ^ 0x4c ^ (0x2e ^ 1) << " ".length();
      constants[28] = (0xb5 ^ 0xbc) << "   ".length();
      constants[29] = 0x31 ^ 0x48;
      constants[30] = 0x3d ^ 0x4e;
      constants[31] = 6 ^ 0x4f;
      constants[32] = (0x4f ^ 0x7c) << " ".length();
      constants[33] = ((0x90 ^ 0xb5) << " ".length() ^ (0x6d ^ 0x3a)) << (" ".length() << " ".length());
      constants[34] = (0x42 ^ 0x7b) << " ".length();
      constants[35] = (0x57 ^ 0x42) << (" ".length() << " ".length());
      constants[36] = 0x1d ^ 0xc;
      constants[37] = (0x38 ^ 5 ^ (0x80 ^ 0x97) << " ".length()) << (" ".length() << " ".length());
      constants[38] = ((0x39 ^ 0x28) << "   ".length() ^ 101 + 128 - 205 + 105) << " ".length();
      constants[39] = (0xc6 ^ 0x91) << " ".length() ^ 41 + 38 - 0 + 110;
      constants[40] = 0x36 ^ 0x47;
      constants[41] = (0xa0 ^ 0x83 ^ (0xb2 ^ 0xa1) << " ".length()) << (" ".length() << " ".length());
      constants[42] = 45 + 48 - 37 + 159 ^ (0x58 ^ 0x39) << " ".length();
      constants[43] = 0x18 ^ 0x4d;
      constants[44] = (" ".length() << (0x2b ^ 0x2e) ^ (0x78 ^ 0x53)) << " ".length();
      constants[45] = 0x66 ^ 0x71;
      constants[46] = 0xbd ^ 0x80;
      constants[47] = 0xc ^ 0x3b;
      constants[48] = (0x17 ^ 0x1c) << "   ".length() ^ (0x7b ^ 0x1a);
      constants[49] = (0x35 ^ 0x12) << " ".length();
      constants[50] = (0x33 ^ 0x2e) << "   ".length() ^ 43 + 135 - 51 + 48;
      constants[51] = 36 + 163 - 15 + 23 ^ (0xe6 ^ 0xc7) << (" ".length() << " ".length());
      constants[52] = (0x90 ^ 0xbd) << " ".length();
      constants[53] = 0x1c ^ 0x53;
      // -1, the end-of-stream result of read().
      constants[54] = -" ".length();
      constants[55] = -((0xcd ^ 0xc6) << (" ".length() << (" ".length() << " ".length())) ^ 128 + 131 - 183 + 95);
      constants[56] = 7 ^ 0x34;
      constants[57] = (36 + 178 - 117 + 88 ^ (0x32 ^ 0x63) << " ".length()) << " ".length();
      constants[58] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[59] = (0x56 ^ 0x39) << " ".length() ^ 28 + 20 - 8 + 101;
      constants[60] = 0xe6 ^ 0x91;
      constants[61] = (0xa9 ^ 0xac) << (" ".length() << (" ".length() << " ".length()));
      constants[62] = (0x6a ^ 0x5d) << " ".length();
      constants[63] = ((0xd6 ^ 0x8d) << " ".length() ^ 26 + 62 - 40 + 83) << " ".length();
      constants[64] = 5 + 158 - 146 + 154 ^ (0x26 ^ 0x7f) << " ".length();
      constants[65] = (0x30 ^ 0x43 ^ (0x90 ^ 0x9d) << "   ".length()) << (" ".length() << " ".length());
      constants[66] = (130 + 154 - 231 + 128 ^ (0x8f ^ 0x98) << "   ".length()) << " ".length();
      constants[67] = 0x38 ^ 0x23;
      constants[68] = ((0x3d ^ 0x2e) << (" ".length() << " ".length()) ^ (0x8c ^ 0xc7)) << (" ".length() << " ".length());
      constants[69] = 0x83 ^ 0x9e;
      constants[70] = 0xc ^ 0x1d ^ (0x9e ^ 0x81) << (" ".length() << " ".length());
      constants[71] = (0x44 ^ 0x4b) << " ".length();
      constants[72] = 0x7b ^ 0x64;
      constants[73] = " ".length() << ((0xaf ^ 0x8e) << (" ".length() << " ".length()) ^ 121 + 40 - 157 + 125);
      constants[74] = (0x94 ^ 0xbb) << " ".length() ^ 28 + 116 - 142 + 125;
      constants[75] = (0x22 ^ 0x33) << " ".length();
      constants[76] = (0x31 ^ 0x10) << (" ".length() << " ".length()) ^ 6 + 42 - 10 + 129;
      constants[77] = 3 ^ 0x6c;
      constants[78] = (10 + 152 - 90 + 109 ^ (0x58 ^ 0x77) << (" ".length() << " ".length()))
            << (" ".length() << " ".length());
      constants[79] = (0xe4 ^ 0xaf) << " ".length() ^ 101 + 34 - 54 + 98;
      constants[80] = 0x2c ^ 0x47;
      constants[81] = (0x2e ^ 5 ^ (0x65 ^ 0x62) << "   ".length()) << " ".length();
      constants[82] = 0x2a ^ 0x61 ^ (0xdf ^ 0xc4) << (" ".length() << " ".length());
      constants[83] = (0x92 ^ 0xa3) << " ".length() ^ (0x9f ^ 0x9a);
      constants[84] = (0x25 ^ 0x46 ^ (0x40 ^ 0x73) << " ".length()) << "   ".length();
      constants[85] = 0xeb ^ 0xc2;
      constants[86] = (0x1a ^ 0x1d) << "   ".length();
      constants[87] = ((0xa7 ^ 0x84) << " ".length() ^ (0xe8 ^ 0xbb)) << " ".length();
      constants[88] = 0x3e ^ 0x15;
      constants[89] = (0x62 ^ 0x69) << (" ".length() << " ".length());
      constants[90] = (0x84 ^ 0xa9) << " ".length() ^ (6 ^ 0x71);
      constants[91] = (0x36 ^ 0x3f ^ (0xbf ^ 0xb0) << " ".length()) << " ".length();
      constants[92] = 0x91 ^ 0xae ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
      constants[93] = 1777 + 1734 - 1111 + 933 << " ".length();
      constants[94] = 0x69 ^ 0x24;
      constants[95] = 0xf1 ^ 0x84;
      constants[96] = 0x1c ^ 0x4d;
      constants[97] = (0x1f ^ 0x64) << " ".length() ^ 12 + 157 - 110 + 140;
      constants[98] = (0x1d ^ 0x10) << "   ".length();
      constants[99] = (6 ^ 0x2d) << " ".length();
      constants[100] = 0x1f ^ 0x2a;
      constants[101] = 0x35 ^ 0x76;
      constants[102] = (0xae ^ 0x99) << (" ".length() << " ".length()) ^ 84 + 10 - 36 + 99;
      constants[103] = (12 + 78 - 47 + 108 ^ (0x10 ^ 3) << "   ".length()) << "   ".length();
      constants[104] = ((0x80 ^ 0x85) << "   ".length() ^ (0x94 ^ 0xb7)) << "   ".length();
      constants[105] = 0xd9 ^ 0xb0;
      constants[106] = 0x7f ^ 0x26;
      constants[107] = 0x45 ^ 0x12;
      constants[108] = (0xd ^ 0x30) << " ".length();
      constants[109] = (0x69 ^ 0x48) << " ".length();
      constants[110] = (0x40 ^ 0x13 ^ (0x3e ^ 0x33) << "   ".length()) << " ".length();
      constants[111] = ((0x86 ^ 0x93) << (" ".length() << " ".length()) ^ (0x1e ^ 0x57)) << " ".length();
      constants[112] = 0x3c ^ 7;
      constants[113] = (130 + 9 - 22 + 88 ^ (0x14 ^ 0x75) << " ".length()) << (" ".length() << " ".length());
      constants[114] = (26 + 82 - -55 + 8 ^ (0x79 ^ 0x54) << (" ".length() << " ".length())) << " ".length();
      constants[115] = 0xb9 ^ 0x86;
      constants[116] = " ".length() << ("   ".length() << " ".length());
      constants[117] = (0x8b ^ 0x86 ^ (0x79 ^ 0x7e) << (" ".length() << " ".length())) << (" ".length() << " ".length());
      constants[118] = 4 ^ 0x41;
      constants[119] = (0x43 ^ 0x44 ^ (0x21 ^ 0x28) << (" ".length() << " ".length())) << " ".length();
      constants[120] = (0x1f ^ 0x3a) << " ".length();
      constants[121] = (97 + 70 - 59 + 129 ^ (0x11 ^ 0x20) << (" ".length() << " ".length())) << " ".length();
      constants[122] = (0x26 ^ 0x21) << (" ".length() << (" ".length() << " ".length()));
      constants[123] = 0xaa ^ 0xbf ^ (0x81 ^ 0xa6) << " ".length();
      constants[124] = (0xd ^ 0x44 ^ (0x4a ^ 0x65) << " ".length()) << (" ".length() << " ".length());
      constants[125] = 0x27 ^ 0x7a;
      constants[126] = (6 ^ 0x29) << " ".length();
      constants[127] = 0x79 ^ 0x26;
      constants[128] = "   ".length() << ((0x1d ^ 0x2c) << (" ".length() << " ".length()) ^ 151 + 6 - 115 + 151);
   }

   /**
    * These helpers each wrap a single comparison and change no state.
    */
   private static boolean isEqual(int left, int right) {
      return left == right;
   }

   /**
    * Every loop bound in this class uses this test, and each loop runs while it is false.
    */
   private static boolean isAtLeast(int left, int right) {
      return left >= right;
   }

   private static boolean isNotSame(Object left, Object right) {
      return left != right;
   }

   private static boolean isNotNull(Object value) {
      return value != null;
   }

   private static boolean isNull(Object value) {
      return value == null;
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

   private static boolean isNotEqual(int left, int right) {
      return left != right;
   }

   /**
    * Returns -1, 0 or 1 by comparing, never by subtracting, so large differences cannot overflow.
    * run() only tests for 1.
    */
   private static int compareLong(long left, long right) {
      return left < right ? -1 : left == right ? 0 : 1;
   }

   /**
    * Sets every static field to its default, including constants and serverLines to null.
    * initFields must run again before run() or runConnectionLoop, or they throw
    * NullPointerException.
    */
   public static void clears() {
      stopped = false;
      authenticated = false;
      serverLines = null;
      helloSent = false;
      constants = null;
   }

   // lets a checked exception pass through without being declared
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is not checked at run time, so the original throwable leaves unchanged. The
      // RuntimeException return type lets callers write throw rethrow(...).
      throw (T) thrown;
   }
}
