/*
 * Runs two network paths for a client: a binary packet receive loop bound to one Connection, and a
 * static text exchange that loads record tables and a server list. run() reads frames made of an
 * opcode byte, a 2- or 4-byte length and a payload. Once a key packet has set the connection to
 * encrypting, it passes every byte through Connection.encryptByte, then hands each packet to the
 * connection's listener. connectAndSync() repeats a handshake and line-by-line parse, with a pause
 * before each try, until one full table has been stored. Both paths index the shared intConstants
 * table that the static initializer builds, and clears() sets that table to null.
 */
package app.net2;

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
 * Each instance reads from the single Connection it was built with, while the static fields carry
 * sync state shared by every caller of connectAndSync and clears. The class is final and
 * implements Runnable, so run() is the whole of its thread's work.
 */
public final class NetworkLoop implements Runnable {
  /**
   * The connection whose input stream, encrypting flag, key, listener and counters run() and
   * readXorKey read and change. It is set once by the constructor.
   */
  private Connection connection;
  /**
   * Loop guard for connectAndSync: its retry loop runs only while this is true, and a pass that
   * stores the full record table sets it to false. A caller that leaves it false gets no
   * connection attempt at all.
   */
  public static boolean finished;
  /**
   * Reset to false at the start of every connectAndSync pass, then set to whether the server's
   * first reply line equals the decoded expected status.
   */
  public static boolean authenticated;
  /**
   * Receives one trimmed entry per server name after a successful sync. initStatic replaces it
   * with a new empty list, and clears sets it to null.
   */
  public static ServerList serverList;
  /**
   * Set true once the handshake line has been written. While it is still false, each pass of
   * connectAndSync first calls GameScreen2.showExitPrompt.
   */
  public static boolean handshakeSent;
  /**
   * Every index, length, mask, shift and opcode comparison in this class reads from this array. It
   * is null until initConstants runs, and null again after clears, so any read in between throws a
   * NullPointerException.
   */
  private static int[] intConstants;
  /**
   * Upper bound on the first payload buffer. Small packets get an exact-size buffer, and large
   * ones start here and grow.
   */
  private static final int READ_CHUNK = 8192;

  static {
    // Runs once when the class loads. Static.regClass is called before the table is built, and
    // initStatic fills intConstants and serverList before any instance or static method can read
    // them.
    Static.regClass(49);
    initStatic();
  }

  /**
   * Builds the constant table and a fresh, empty ServerList. It can be called again after clears
   * to make the class usable; any entries in the old list are dropped.
   */
  public static void initStatic() {
    initConstants();
    serverList = new ServerList();
  }

  /**
   * Package-private, so the thread that runs this loop is created within app.net2.
   */
  NetworkLoop(Connection connection) {
    this.connection = connection;
  }

  /**
   * Reads packets until the connection stops reporting connected or a read or format error is
   * thrown, then does the shutdown steps below the outer loop. A key packet or a listener
   * exception only restarts the inner read loop; neither one ends the thread.
   */
  @Override
  public final void run() {
    // The labeled blocks route control flow: break keyReceived goes to the continue below, and
    // break packetFailed falls to the end of this loop body. Both re-enter the inner while. An
    // unlabeled break inside the try leaves this while(true) itself, because labeled blocks are
    // not loops.
    while (true) {
      packetFailed: {
        keyReceived: {
          try {
            // The loop is tested through isConnected(), while the shutdown code below checks the
            // connected field directly.
            while (isNonZero(this.connection.isConnected() ? 1 : 0)) {
              // A local alias that the payload and decryption steps use in place of this.
              NetworkLoop self = this;
              // readByte throws EOFException when the stream ends; the catch at the bottom of the
              // try turns that into a normal exit from the loop.
              byte opcode = this.connection.input.readByte();
              // The opcode is decrypted before it is compared with the marker value, so the marker
              // is recognized after encryption has been switched on as well.
              if (isNonZero(this.connection.encrypting ? 1 : 0)) {
                opcode = Connection.encryptByte(this.connection, opcode);
              }

              // A marker byte is followed by the real opcode and a 4-byte length;
              // otherwise the length takes 2 bytes.
              int length;
              // The byte is sign-extended to int before it is compared, so intConstants[0] = -32
              // matches the wire byte 0xE0. Any other value takes one of the 2-byte length
              // branches.
              if (intEquals(opcode, intConstants[0])) {
                // In the long form the real opcode follows the marker and is decrypted in the same
                // way, replacing the marker value.
                opcode = this.connection.input.readByte();
                if (isNonZero(this.connection.encrypting ? 1 : 0)) {
                  opcode = Connection.encryptByte(this.connection, opcode);
                }

                // Each length byte is read and, when encrypting, decrypted one at a time in
                // arrival order: len1 first, len4 last.
                byte len1 = this.connection.encrypting
                    ? Connection.encryptByte(this.connection, this.connection.input.readByte())
                    : this.connection.input.readByte();
                byte len2 = this.connection.encrypting
                    ? Connection.encryptByte(this.connection, this.connection.input.readByte())
                    : this.connection.input.readByte();
                byte len3 = this.connection.encrypting
                    ? Connection.encryptByte(this.connection, this.connection.input.readByte())
                    : this.connection.input.readByte();
                byte len4 = this.connection.encrypting
                    ? Connection.encryptByte(this.connection, this.connection.input.readByte())
                    : this.connection.input.readByte();
                // Big-endian assembly with shifts of 24, 16 and 8, each byte masked with 255 to
                // undo sign extension. For example, bytes 0x00, 0x00, 0x01, 0x2C give 256 + 44 =
                // 300. A first byte of 0x80 or more yields a negative int, which the check below
                // rejects.
                length = (len1 & intConstants[1]) << intConstants[2]
                    | (len2 & intConstants[1]) << intConstants[3]
                    | (len3 & intConstants[1]) << intConstants[4]
                    | len4 & intConstants[1];
                "".length();
                if (("   ".length() & ("   ".length() ^ -" ".length()))
                    >= "   ".length()) {
                  return;
                }
              } else if (isNonZero(this.connection.encrypting ? 1 : 0)) {
                // Both raw bytes are read first. Java evaluates the left operand of the | first,
                // so encryptByte then sees len1 before len2.
                byte len1 = this.connection.input.readByte();
                byte len2 = this.connection.input.readByte();
                // Two-byte big-endian length: len1 shifted by 8, ORed with len2, each masked to
                // 0..255. For example, 0x01, 0xF4 gives 500. The result ranges from 0 to 65535.
                length = (Connection.encryptByte(this.connection, len1) & intConstants[1])
                        << intConstants[4]
                    | Connection.encryptByte(this.connection, len2) & intConstants[1];
                "".length();
                if (" ".length() << (" ".length() << " ".length())
                    < " ".length() << " ".length()) {
                  return;
                }
              } else {
                // Plain two-byte length, read big-endian as 0..65535 by DataInput's
                // readUnsignedShort.
                length = this.connection.input.readUnsignedShort();
              }

              // Only the 4-byte form can produce a negative length. The IOException is caught at
              // the bottom of the try, which ends the read loop and runs the shutdown steps.
              if (length < 0) {
                throw new IOException("Invalid packet length: " + length);
              }

              // The buffer grows as the bytes arrive, up to the announced length.
              byte[] data = new byte[Math.min(length, READ_CHUNK)];
              // Both counters start at intConstants[5], which is 0. A read of 0 is not the
              // end-of-stream value, so the loop below is entered.
              int read = intConstants[5];
              int offset = intConstants[5];
              "".length();
              if (" ".length() << (" ".length() << " ".length()) <= 0) {
                return;
              }

              // Stops when read returns -1, the end-of-stream value in intConstants[54], or once
              // offset reaches the announced length. For a length of 0 the loop body never runs.
              while (intNotEquals(read, intConstants[54])
                  && !intAtLeast(offset, length)) {
                // The buffer grows only when it is full, doubling but never past the announced
                // length. For 20000 bytes the sizes go 8192, then 16384, then 20000.
                if (offset == data.length) {
                  // The doubling is done in long so that a size near Integer.MAX_VALUE cannot
                  // overflow to a negative before it is capped at length.
                  data = Arrays.copyOf(data, (int) Math.min((long) length, (long) data.length * 2L));
                }
                // There is always at least one free slot here, so by the InputStream contract read
                // blocks until it returns one or more bytes or -1. Only positive counts advance
                // offset.
                if (isPositive(read = self.connection.input.read(data, offset, data.length - offset))) {
                  offset += read;
                  self.connection.messageCount += offset + intConstants[6];
                  // The total is taken from the Connection.getInstance() object's received and
                  // sent counters, while the text built from it is stored on self.connection.
                  int total =
                      Connection.getInstance().messageCount + Connection.getInstance().bytesSent;
                  Connection target = self.connection;
                  // The text starts with the whole number of 1024-byte units in total, using
                  // intConstants[7] = 1024. For total = 2600 it starts "2".
                  StringBuilder builder =
                      new StringBuilder(String.valueOf(total / intConstants[7]));
                  // A 16-slot array whose indices and values all come from intConstants.
                  // pairsToString turns it into the Blowfish key for the first decoded piece.
                  byte[] firstKeyBytes = new byte[intConstants[3]];
                  firstKeyBytes[intConstants[5]] = (byte) intConstants[5];
                  firstKeyBytes[intConstants[8]] = (byte) intConstants[9];
                  firstKeyBytes[intConstants[10]] = (byte) intConstants[5];
                  firstKeyBytes[intConstants[11]] = (byte) intConstants[12];
                  firstKeyBytes[intConstants[13]] = (byte) intConstants[5];
                  firstKeyBytes[intConstants[6]] = (byte) intConstants[14];
                  firstKeyBytes[intConstants[15]] = (byte) intConstants[5];
                  firstKeyBytes[intConstants[16]] = (byte) intConstants[17];
                  firstKeyBytes[intConstants[4]] = (byte) intConstants[5];
                  firstKeyBytes[intConstants[18]] = (byte) intConstants[19];
                  firstKeyBytes[intConstants[20]] = (byte) intConstants[5];
                  firstKeyBytes[intConstants[21]] = (byte) intConstants[19];
                  firstKeyBytes[intConstants[22]] = (byte) intConstants[5];
                  firstKeyBytes[intConstants[23]] = (byte) intConstants[24];
                  firstKeyBytes[intConstants[25]] = (byte) intConstants[5];
                  firstKeyBytes[intConstants[26]] = (byte) intConstants[27];
                  String firstKey = StringDecoder.pairsToString(firstKeyBytes);
                  // The cipher text for the first piece sits in a 24-slot array (intConstants[2] =
                  // 24) and is filled the same way.
                  byte[] firstCipherBytes = new byte[intConstants[2]];
                  firstCipherBytes[intConstants[5]] = (byte) intConstants[5];
                  firstCipherBytes[intConstants[8]] = (byte) intConstants[28];
                  firstCipherBytes[intConstants[10]] = (byte) intConstants[5];
                  firstCipherBytes[intConstants[11]] = (byte) intConstants[29];
                  firstCipherBytes[intConstants[13]] = (byte) intConstants[5];
                  firstCipherBytes[intConstants[6]] = (byte) intConstants[30];
                  firstCipherBytes[intConstants[15]] = (byte) intConstants[5];
                  firstCipherBytes[intConstants[16]] = (byte) intConstants[31];
                  firstCipherBytes[intConstants[4]] = (byte) intConstants[5];
                  firstCipherBytes[intConstants[18]] = (byte) intConstants[32];
                  firstCipherBytes[intConstants[20]] = (byte) intConstants[5];
                  firstCipherBytes[intConstants[21]] = (byte) intConstants[33];
                  firstCipherBytes[intConstants[22]] = (byte) intConstants[5];
                  firstCipherBytes[intConstants[23]] = (byte) intConstants[34];
                  firstCipherBytes[intConstants[25]] = (byte) intConstants[5];
                  firstCipherBytes[intConstants[26]] = (byte) intConstants[35];
                  firstCipherBytes[intConstants[3]] = (byte) intConstants[5];
                  firstCipherBytes[intConstants[36]] = (byte) intConstants[37];
                  firstCipherBytes[intConstants[38]] = (byte) intConstants[5];
                  firstCipherBytes[intConstants[39]] = (byte) intConstants[40];
                  firstCipherBytes[intConstants[41]] = (byte) intConstants[5];
                  firstCipherBytes[intConstants[42]] = (byte) intConstants[43];
                  firstCipherBytes[intConstants[44]] = (byte) intConstants[5];
                  firstCipherBytes[intConstants[45]] = (byte) intConstants[46];
                  // After the first decoded piece comes (total % 1024) / 102, a single count from
                  // 0 to 10. For total = 2600 that is 552 / 102 = 5, so the text so far reads "2",
                  // the decoded piece, then "5".
                  StringBuilder partial =
                      builder.append(StringDecoder.decryptBlowfish(firstKey, StringDecoder.pairsToString(firstCipherBytes)))
                          .append(total % intConstants[7] / intConstants[32]);
                  // A second key/cipher pair, built the same way, supplies the piece that ends the
                  // text.
                  byte[] secondKeyBytes = new byte[intConstants[3]];
                  secondKeyBytes[intConstants[5]] = (byte) intConstants[5];
                  secondKeyBytes[intConstants[8]] = (byte) intConstants[27];
                  secondKeyBytes[intConstants[10]] = (byte) intConstants[5];
                  secondKeyBytes[intConstants[11]] = (byte) intConstants[17];
                  secondKeyBytes[intConstants[13]] = (byte) intConstants[5];
                  secondKeyBytes[intConstants[6]] = (byte) intConstants[12];
                  secondKeyBytes[intConstants[15]] = (byte) intConstants[5];
                  secondKeyBytes[intConstants[16]] = (byte) intConstants[47];
                  secondKeyBytes[intConstants[4]] = (byte) intConstants[5];
                  secondKeyBytes[intConstants[18]] = (byte) intConstants[12];
                  secondKeyBytes[intConstants[20]] = (byte) intConstants[5];
                  secondKeyBytes[intConstants[21]] = (byte) intConstants[9];
                  secondKeyBytes[intConstants[22]] = (byte) intConstants[5];
                  secondKeyBytes[intConstants[23]] = (byte) intConstants[14];
                  secondKeyBytes[intConstants[25]] = (byte) intConstants[5];
                  secondKeyBytes[intConstants[26]] = (byte) intConstants[14];
                  String secondKey = StringDecoder.pairsToString(secondKeyBytes);
                  byte[] secondCipherBytes = new byte[intConstants[2]];
                  secondCipherBytes[intConstants[5]] = (byte) intConstants[5];
                  secondCipherBytes[intConstants[8]] = (byte) intConstants[48];
                  secondCipherBytes[intConstants[10]] = (byte) intConstants[5];
                  secondCipherBytes[intConstants[11]] = (byte) intConstants[37];
                  secondCipherBytes[intConstants[13]] = (byte) intConstants[5];
                  secondCipherBytes[intConstants[6]] = (byte) intConstants[34];
                  secondCipherBytes[intConstants[15]] = (byte) intConstants[5];
                  secondCipherBytes[intConstants[16]] = (byte) intConstants[49];
                  secondCipherBytes[intConstants[4]] = (byte) intConstants[5];
                  secondCipherBytes[intConstants[18]] = (byte) intConstants[50];
                  secondCipherBytes[intConstants[20]] = (byte) intConstants[5];
                  secondCipherBytes[intConstants[21]] = (byte) intConstants[51];
                  secondCipherBytes[intConstants[22]] = (byte) intConstants[5];
                  secondCipherBytes[intConstants[23]] = (byte) intConstants[52];
                  secondCipherBytes[intConstants[25]] = (byte) intConstants[5];
                  secondCipherBytes[intConstants[26]] = (byte) intConstants[29];
                  secondCipherBytes[intConstants[3]] = (byte) intConstants[5];
                  secondCipherBytes[intConstants[36]] = (byte) intConstants[53];
                  secondCipherBytes[intConstants[38]] = (byte) intConstants[5];
                  secondCipherBytes[intConstants[39]] = (byte) intConstants[49];
                  secondCipherBytes[intConstants[41]] = (byte) intConstants[5];
                  secondCipherBytes[intConstants[42]] = (byte) intConstants[30];
                  secondCipherBytes[intConstants[44]] = (byte) intConstants[5];
                  secondCipherBytes[intConstants[45]] = (byte) intConstants[46];
                  // hostName is rebuilt from scratch after every chunk read, so it always reflects
                  // the counters after the latest read, including chunks of a packet that is not
                  // yet complete.
                  target.hostName = String.valueOf(
                      partial.append(StringDecoder.decryptBlowfish(secondKey, StringDecoder.pairsToString(secondCipherBytes))));
                }
              }

              // If the stream ended early, the EOFException is caught at the bottom of the try and
              // ends the loop. The partial payload is never handed to the listener.
              if (offset < length) {
                throw new EOFException();
              }

              // The payload is decrypted in place, byte by byte, in arrival order, and only after
              // the whole length has been read. Packets that arrive before the key packet pass
              // through unchanged.
              if (isNonZero(self.connection.encrypting ? 1 : 0)) {
                int index = intConstants[5];
                "".length();
                if (-"   ".length() >= 0) {
                  return;
                }

                for (; !intAtLeast(index, data.length); index++) {
                  data[index] = Connection.encryptByte(self.connection, data[index]);
                }
              }

              // The handler is built from the final opcode, already decrypted and with any marker
              // replaced, and the decrypted payload.
              ConnectionHandler packet = new ConnectionHandler(opcode, data);
              try {
                // A packet whose kind equals intConstants[55] = -27 installs the byte key rather
                // than going to the listener. After the key is stored, break keyReceived re-enters
                // the read loop.
                if (intEquals(packet.kind, intConstants[55])) {
                  readXorKey(packet);
                  break keyReceived;
                }

                // Every other packet goes to the listener. An exception from the handler is
                // printed, and break packetFailed re-enters the read loop, so one bad packet does
                // not close the connection.
                this.connection.listener.handle(packet);
              } catch (Exception error) {
                error.printStackTrace();
                break packetFailed;
              }

              "".length();
              if (-(0xa7 ^ 0xa2) >= 0) {
                return;
              }
            }
            // Reached when isConnected() turns false. It leaves the outer while(true) and goes to
            // the shutdown steps.
            break;
          } catch (Exception error) {
            // Any exception from reading or framing, such as an EOFException, a negative length or
            // a socket error, also ends the thread's loop. Listener failures are handled
            // separately above.
            break;
          }
        }

        "".length();
        if (" ".length() << " ".length() != " ".length() << " ".length()) {
          return;
        }
        // Key packets land here. The continue restarts the outer loop, which enters the read loop
        // again with encrypting now set.
        continue;
      }

      "".length();
      if (" ".length() << (" ".length() << " ".length()) == 0) {
        return;
      }
    }

    // Shutdown runs only if the connected field is still set. The listener is either released or
    // flushed, then the connection state is reset.
    if (isNonZero(this.connection.connected ? 1 : 0)) {
      if (isNotNull(this.connection.listener)) {
        // compareLong returns 1 only when more than 500 ms have passed since connection.timestamp.
        // At exactly 500 ms or less, the listener is flushed instead.
        if (isPositive(compareLong(System.currentTimeMillis() - this.connection.timestamp, 500L))) {
          ImageDecoder listener = this.connection.listener;
          // When the last recorded time is over 500 ms old, SocketFactory.release() is called and
          // nothing is flushed.
          SocketFactory.release();
          "".length();
          if ((" ".length() << ("   ".length() << " ".length())
                      & ~(" ".length() << ("   ".length() << " ".length())))
              >= " ".length()) {
            return;
          }
        } else {
          // A recent timestamp, 500 ms or less, gets a flush on the listener.
          this.connection.listener.flush();
        }
      }

      if (isNotNull(this.connection.socket)) {
        // resetState runs only when a socket exists, and whether or not a listener was present.
        Connection.resetState(this.connection);
      }
    }
  }

  /**
   * Reads a one-byte length and then that many key bytes from the packet, chains them, and turns
   * encrypting on. The length is a signed byte, so at most 127 bytes. A negative length throws
   * NegativeArraySizeException, which is not an IOException and so reaches run's handler around
   * the listener call.
   */
  private void readXorKey(ConnectionHandler packet) {
    try {
      byte keyLength = packet.getInput().readByte();
      // The old key is replaced before any key byte is read. A read failure partway through leaves
      // a partly filled key on the connection while encrypting keeps its previous value.
      this.connection.key = new byte[keyLength];
      int index = intConstants[5];
      "".length();
      if (" ".length() << (" ".length() << " ".length()) < " ".length()) {
        return;
      }

      // Fills the new key in wire order, one readByte per slot. Too few bytes in the payload raise
      // the IOException handled below.
      for (; !intAtLeast(index, keyLength); index++) {
        this.connection.key[index] = packet.getInput().readByte();
      }

      int chainIndex = intConstants[5];
      "".length();
      if (" ".length() != " ".length()) {
        return;
      }

      // Each key byte is chained with the one before it.
      for (; !intAtLeast(chainIndex, this.connection.key.length - intConstants[8]); chainIndex++) {
        // Running XOR: each slot becomes the XOR of every raw byte up to and including it. For
        // example, raw bytes 3, 5, 6 become 3, 3^5 = 6, then 6^6 = 0. A key of length 0 or 1 is
        // left unchanged.
        this.connection.key[chainIndex + intConstants[8]] ^= this.connection.key[chainIndex];
      }

      // Encrypting is switched on only after the key is complete, so every later byte run() reads
      // passes through encryptByte.
      this.connection.encrypting = intConstants[8] != 0;
    } catch (IOException error) {
      // Read errors are printed and swallowed. The method returns, and run() still restarts its
      // read loop as it would after a good key.
      error.printStackTrace();
      return;
    }

    "".length();
    if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
      return;
    }
  }

  /**
   * Retries a text exchange with a fixed host until one reply is fully parsed and stored. Each
   * pass waits 3120 ms, opens a socket, sends the handshake, checks the status line, then reads
   * the header, a counted block of lines, a footer, a record line and a server line. On failure it
   * shows a message and tries again. Error throwables escape through sneakyThrow without being
   * declared.
   */
  public static void connectAndSync() {
    try {
      "".length();
      if (-"  ".length() >= 0) {
        return;
      }

      // Repeats while finished is true. Success sets it to false, so the loop ends after that
      // pass's continue.
      while (!isZero(finished ? 1 : 0)) {
        try {
          // The exit prompt is shown on each pass until a handshake has been written once.
          if (isZero(handshakeSent ? 1 : 0)) {
            GameScreen2.showExitPrompt();
          }

          // The pause comes before every attempt, including the first. An InterruptedException is
          // caught by the generic handler below, which shows the error message and tries again.
          Thread.sleep(3120L);
          // The host name is decoded from a 16-slot key array and a 48-slot cipher array, both
          // filled from intConstants, on every pass.
          byte[] hostKeyBytes = new byte[intConstants[3]];
          hostKeyBytes[intConstants[5]] = (byte) intConstants[5];
          hostKeyBytes[intConstants[8]] = (byte) intConstants[47];
          hostKeyBytes[intConstants[10]] = (byte) intConstants[5];
          hostKeyBytes[intConstants[11]] = (byte) intConstants[24];
          hostKeyBytes[intConstants[13]] = (byte) intConstants[5];
          hostKeyBytes[intConstants[6]] = (byte) intConstants[47];
          hostKeyBytes[intConstants[15]] = (byte) intConstants[5];
          hostKeyBytes[intConstants[16]] = (byte) intConstants[32];
          hostKeyBytes[intConstants[4]] = (byte) intConstants[5];
          hostKeyBytes[intConstants[18]] = (byte) intConstants[12];
          hostKeyBytes[intConstants[20]] = (byte) intConstants[5];
          hostKeyBytes[intConstants[21]] = (byte) intConstants[56];
          hostKeyBytes[intConstants[22]] = (byte) intConstants[5];
          hostKeyBytes[intConstants[23]] = (byte) intConstants[57];
          hostKeyBytes[intConstants[25]] = (byte) intConstants[5];
          hostKeyBytes[intConstants[26]] = (byte) intConstants[24];
          String hostKey = StringDecoder.pairsToString(hostKeyBytes);
          byte[] hostCipherBytes = new byte[intConstants[58]];
          hostCipherBytes[intConstants[5]] = (byte) intConstants[5];
          hostCipherBytes[intConstants[8]] = (byte) intConstants[59];
          hostCipherBytes[intConstants[10]] = (byte) intConstants[5];
          hostCipherBytes[intConstants[11]] = (byte) intConstants[31];
          hostCipherBytes[intConstants[13]] = (byte) intConstants[5];
          hostCipherBytes[intConstants[6]] = (byte) intConstants[51];
          hostCipherBytes[intConstants[15]] = (byte) intConstants[5];
          hostCipherBytes[intConstants[16]] = (byte) intConstants[60];
          hostCipherBytes[intConstants[4]] = (byte) intConstants[5];
          hostCipherBytes[intConstants[18]] = (byte) intConstants[61];
          hostCipherBytes[intConstants[20]] = (byte) intConstants[5];
          hostCipherBytes[intConstants[21]] = (byte) intConstants[59];
          hostCipherBytes[intConstants[22]] = (byte) intConstants[5];
          hostCipherBytes[intConstants[23]] = (byte) intConstants[62];
          hostCipherBytes[intConstants[25]] = (byte) intConstants[5];
          hostCipherBytes[intConstants[26]] = (byte) intConstants[63];
          hostCipherBytes[intConstants[3]] = (byte) intConstants[5];
          hostCipherBytes[intConstants[36]] = (byte) intConstants[35];
          hostCipherBytes[intConstants[38]] = (byte) intConstants[5];
          hostCipherBytes[intConstants[39]] = (byte) intConstants[50];
          hostCipherBytes[intConstants[41]] = (byte) intConstants[5];
          hostCipherBytes[intConstants[42]] = (byte) intConstants[60];
          hostCipherBytes[intConstants[44]] = (byte) intConstants[5];
          hostCipherBytes[intConstants[45]] = (byte) intConstants[47];
          hostCipherBytes[intConstants[2]] = (byte) intConstants[5];
          hostCipherBytes[intConstants[64]] = (byte) intConstants[65];
          hostCipherBytes[intConstants[66]] = (byte) intConstants[5];
          hostCipherBytes[intConstants[67]] = (byte) intConstants[33];
          hostCipherBytes[intConstants[68]] = (byte) intConstants[5];
          hostCipherBytes[intConstants[69]] = (byte) intConstants[70];
          hostCipherBytes[intConstants[71]] = (byte) intConstants[5];
          hostCipherBytes[intConstants[72]] = (byte) intConstants[17];
          hostCipherBytes[intConstants[73]] = (byte) intConstants[5];
          hostCipherBytes[intConstants[74]] = (byte) intConstants[60];
          hostCipherBytes[intConstants[75]] = (byte) intConstants[5];
          hostCipherBytes[intConstants[76]] = (byte) intConstants[77];
          hostCipherBytes[intConstants[78]] = (byte) intConstants[5];
          hostCipherBytes[intConstants[79]] = (byte) intConstants[80];
          hostCipherBytes[intConstants[81]] = (byte) intConstants[5];
          hostCipherBytes[intConstants[82]] = (byte) intConstants[83];
          hostCipherBytes[intConstants[84]] = (byte) intConstants[5];
          hostCipherBytes[intConstants[85]] = (byte) intConstants[86];
          hostCipherBytes[intConstants[87]] = (byte) intConstants[5];
          hostCipherBytes[intConstants[88]] = (byte) intConstants[60];
          hostCipherBytes[intConstants[89]] = (byte) intConstants[5];
          hostCipherBytes[intConstants[90]] = (byte) intConstants[46];
          hostCipherBytes[intConstants[91]] = (byte) intConstants[5];
          hostCipherBytes[intConstants[92]] = (byte) intConstants[46];
          String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(hostCipherBytes));
          // intConstants[93] works out to 6666.
          int port = intConstants[93];
          try {
            // Records the first throwable from the session so that a later one thrown while
            // closing is added as suppressed rather than replacing it.
            Throwable primary = null;
            try {
              Socket socket = SocketFactory.createSocket(host, port);
              // break session skips the rest of the exchange and goes to the normal socket close.
              session: {
                try {
                  OutputStream outputStream = socket.getOutputStream();
                  // The second argument is true, so each println is flushed to the socket at once
                  // and the handshake goes out before the blocking read.
                  PrintWriter writer = new PrintWriter(
                      new OutputStreamWriter(outputStream, StandardCharsets.UTF_8),
                      intConstants[8] != 0);
                  InputStream inputStream = socket.getInputStream();
                  BufferedReader reader = new BufferedReader(
                      new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                  // Each pass opens a new connection, which gets the handshake again.
                  authenticated = intConstants[5] != 0;
                  if (isZero(authenticated ? 1 : 0)) {
                    writer.println(LobbyScreen.handshake);
                    handshakeSent = intConstants[8] != 0;
                  }

                  // A closed stream makes readLine return null, and the trim throws a
                  // NullPointerException, which goes to the error handler below and leads to a
                  // retry.
                  String line = reader.readLine();
                  String status = line.trim();
                  byte[] statusKeyBytes = new byte[intConstants[3]];
                  statusKeyBytes[intConstants[5]] = (byte) intConstants[5];
                  statusKeyBytes[intConstants[8]] = (byte) intConstants[57];
                  statusKeyBytes[intConstants[10]] = (byte) intConstants[5];
                  statusKeyBytes[intConstants[11]] = (byte) intConstants[14];
                  statusKeyBytes[intConstants[13]] = (byte) intConstants[5];
                  statusKeyBytes[intConstants[6]] = (byte) intConstants[86];
                  statusKeyBytes[intConstants[15]] = (byte) intConstants[5];
                  statusKeyBytes[intConstants[16]] = (byte) intConstants[57];
                  statusKeyBytes[intConstants[4]] = (byte) intConstants[5];
                  statusKeyBytes[intConstants[18]] = (byte) intConstants[14];
                  statusKeyBytes[intConstants[20]] = (byte) intConstants[5];
                  statusKeyBytes[intConstants[21]] = (byte) intConstants[24];
                  statusKeyBytes[intConstants[22]] = (byte) intConstants[5];
                  statusKeyBytes[intConstants[23]] = (byte) intConstants[47];
                  statusKeyBytes[intConstants[25]] = (byte) intConstants[5];
                  statusKeyBytes[intConstants[26]] = (byte) intConstants[56];
                  String statusKey = StringDecoder.pairsToString(statusKeyBytes);
                  byte[] statusCipherBytes = new byte[intConstants[2]];
                  statusCipherBytes[intConstants[5]] = (byte) intConstants[5];
                  statusCipherBytes[intConstants[8]] = (byte) intConstants[65];
                  statusCipherBytes[intConstants[10]] = (byte) intConstants[5];
                  statusCipherBytes[intConstants[11]] = (byte) intConstants[28];
                  statusCipherBytes[intConstants[13]] = (byte) intConstants[5];
                  statusCipherBytes[intConstants[6]] = (byte) intConstants[30];
                  statusCipherBytes[intConstants[15]] = (byte) intConstants[5];
                  statusCipherBytes[intConstants[16]] = (byte) intConstants[94];
                  statusCipherBytes[intConstants[4]] = (byte) intConstants[5];
                  statusCipherBytes[intConstants[18]] = (byte) intConstants[30];
                  statusCipherBytes[intConstants[20]] = (byte) intConstants[5];
                  statusCipherBytes[intConstants[21]] = (byte) intConstants[95];
                  statusCipherBytes[intConstants[22]] = (byte) intConstants[5];
                  statusCipherBytes[intConstants[23]] = (byte) intConstants[52];
                  statusCipherBytes[intConstants[25]] = (byte) intConstants[5];
                  statusCipherBytes[intConstants[26]] = (byte) intConstants[96];
                  statusCipherBytes[intConstants[3]] = (byte) intConstants[5];
                  statusCipherBytes[intConstants[36]] = (byte) intConstants[53];
                  statusCipherBytes[intConstants[38]] = (byte) intConstants[5];
                  statusCipherBytes[intConstants[39]] = (byte) intConstants[60];
                  statusCipherBytes[intConstants[41]] = (byte) intConstants[5];
                  statusCipherBytes[intConstants[42]] = (byte) intConstants[83];
                  statusCipherBytes[intConstants[44]] = (byte) intConstants[5];
                  statusCipherBytes[intConstants[45]] = (byte) intConstants[46];
                  // The trimmed first line must equal the decoded status text exactly, with case
                  // preserved. Any other line sends the flow to the else branch.
                  authenticated = status.equals(
                      StringDecoder.decryptBlowfish(statusKey, StringDecoder.pairsToString(statusCipherBytes)));
                  if (isNonZero(authenticated ? 1 : 0)) {
                    String header = reader.readLine();
                    // The second line gives the number of block lines. A non-numeric value throws
                    // NumberFormatException and goes to the error handler; zero or a negative
                    // value reads no lines.
                    int count = Integer.parseInt(reader.readLine());
                    StringBuffer planets = new StringBuffer();
                    int lineIndex = intConstants[5];
                    "".length();
                    if (" ".length() < 0) {
                      return;
                    }

                    // Each of the count lines is appended and followed by a decoded separator, so
                    // the buffer ends with a separator when count is positive.
                    for (; !intAtLeast(lineIndex, count); lineIndex++) {
                      StringBuffer appended = planets.append(reader.readLine());
                      byte[] lineKeyBytes = new byte[intConstants[3]];
                      lineKeyBytes[intConstants[5]] = (byte) intConstants[5];
                      lineKeyBytes[intConstants[8]] = (byte) intConstants[58];
                      lineKeyBytes[intConstants[10]] = (byte) intConstants[5];
                      lineKeyBytes[intConstants[11]] = (byte) intConstants[97];
                      lineKeyBytes[intConstants[13]] = (byte) intConstants[5];
                      lineKeyBytes[intConstants[6]] = (byte) intConstants[14];
                      lineKeyBytes[intConstants[15]] = (byte) intConstants[5];
                      lineKeyBytes[intConstants[16]] = (byte) intConstants[27];
                      lineKeyBytes[intConstants[4]] = (byte) intConstants[5];
                      lineKeyBytes[intConstants[18]] = (byte) intConstants[17];
                      lineKeyBytes[intConstants[20]] = (byte) intConstants[5];
                      lineKeyBytes[intConstants[21]] = (byte) intConstants[47];
                      lineKeyBytes[intConstants[22]] = (byte) intConstants[5];
                      lineKeyBytes[intConstants[23]] = (byte) intConstants[97];
                      lineKeyBytes[intConstants[25]] = (byte) intConstants[5];
                      lineKeyBytes[intConstants[26]] = (byte) intConstants[48];
                      String lineKey = StringDecoder.pairsToString(lineKeyBytes);
                      byte[] lineCipherBytes = new byte[intConstants[2]];
                      lineCipherBytes[intConstants[5]] = (byte) intConstants[5];
                      lineCipherBytes[intConstants[8]] = (byte) intConstants[98];
                      lineCipherBytes[intConstants[10]] = (byte) intConstants[5];
                      lineCipherBytes[intConstants[11]] = (byte) intConstants[99];
                      lineCipherBytes[intConstants[13]] = (byte) intConstants[5];
                      lineCipherBytes[intConstants[6]] = (byte) intConstants[12];
                      lineCipherBytes[intConstants[15]] = (byte) intConstants[5];
                      lineCipherBytes[intConstants[16]] = (byte) intConstants[29];
                      lineCipherBytes[intConstants[4]] = (byte) intConstants[5];
                      lineCipherBytes[intConstants[18]] = (byte) intConstants[47];
                      lineCipherBytes[intConstants[20]] = (byte) intConstants[5];
                      lineCipherBytes[intConstants[21]] = (byte) intConstants[77];
                      lineCipherBytes[intConstants[22]] = (byte) intConstants[5];
                      lineCipherBytes[intConstants[23]] = (byte) intConstants[70];
                      lineCipherBytes[intConstants[25]] = (byte) intConstants[5];
                      lineCipherBytes[intConstants[26]] = (byte) intConstants[61];
                      lineCipherBytes[intConstants[3]] = (byte) intConstants[5];
                      lineCipherBytes[intConstants[36]] = (byte) intConstants[49];
                      lineCipherBytes[intConstants[38]] = (byte) intConstants[5];
                      lineCipherBytes[intConstants[39]] = (byte) intConstants[24];
                      lineCipherBytes[intConstants[41]] = (byte) intConstants[5];
                      lineCipherBytes[intConstants[42]] = (byte) intConstants[43];
                      lineCipherBytes[intConstants[44]] = (byte) intConstants[5];
                      lineCipherBytes[intConstants[45]] = (byte) intConstants[46];
                      appended.append(StringDecoder.decryptBlowfish(lineKey, StringDecoder.pairsToString(lineCipherBytes)));
                      "".length();
                    }

                    // These three lines are read in fixed order right after the block. A missing
                    // line yields null, and the split or parse that follows then fails.
                    String footer = reader.readLine();
                    String recordLine = reader.readLine();
                    String serverLine = reader.readLine();
                    byte[] serverKeyBytes = new byte[intConstants[3]];
                    serverKeyBytes[intConstants[5]] = (byte) intConstants[5];
                    serverKeyBytes[intConstants[8]] = (byte) intConstants[12];
                    serverKeyBytes[intConstants[10]] = (byte) intConstants[5];
                    serverKeyBytes[intConstants[11]] = (byte) intConstants[58];
                    serverKeyBytes[intConstants[13]] = (byte) intConstants[5];
                    serverKeyBytes[intConstants[6]] = (byte) intConstants[56];
                    serverKeyBytes[intConstants[15]] = (byte) intConstants[5];
                    serverKeyBytes[intConstants[16]] = (byte) intConstants[100];
                    serverKeyBytes[intConstants[4]] = (byte) intConstants[5];
                    serverKeyBytes[intConstants[18]] = (byte) intConstants[58];
                    serverKeyBytes[intConstants[20]] = (byte) intConstants[5];
                    serverKeyBytes[intConstants[21]] = (byte) intConstants[24];
                    serverKeyBytes[intConstants[22]] = (byte) intConstants[5];
                    serverKeyBytes[intConstants[23]] = (byte) intConstants[9];
                    serverKeyBytes[intConstants[25]] = (byte) intConstants[5];
                    serverKeyBytes[intConstants[26]] = (byte) intConstants[17];
                    String serverKey = StringDecoder.pairsToString(serverKeyBytes);
                    byte[] serverCipherBytes = new byte[intConstants[2]];
                    serverCipherBytes[intConstants[5]] = (byte) intConstants[5];
                    serverCipherBytes[intConstants[8]] = (byte) intConstants[56];
                    serverCipherBytes[intConstants[10]] = (byte) intConstants[5];
                    serverCipherBytes[intConstants[11]] = (byte) intConstants[65];
                    serverCipherBytes[intConstants[13]] = (byte) intConstants[5];
                    serverCipherBytes[intConstants[6]] = (byte) intConstants[34];
                    serverCipherBytes[intConstants[15]] = (byte) intConstants[5];
                    serverCipherBytes[intConstants[16]] = (byte) intConstants[61];
                    serverCipherBytes[intConstants[4]] = (byte) intConstants[5];
                    serverCipherBytes[intConstants[18]] = (byte) intConstants[35];
                    serverCipherBytes[intConstants[20]] = (byte) intConstants[5];
                    serverCipherBytes[intConstants[21]] = (byte) intConstants[56];
                    serverCipherBytes[intConstants[22]] = (byte) intConstants[5];
                    serverCipherBytes[intConstants[23]] = (byte) intConstants[59];
                    serverCipherBytes[intConstants[25]] = (byte) intConstants[5];
                    serverCipherBytes[intConstants[26]] = (byte) intConstants[63];
                    serverCipherBytes[intConstants[3]] = (byte) intConstants[5];
                    serverCipherBytes[intConstants[36]] = (byte) intConstants[100];
                    serverCipherBytes[intConstants[38]] = (byte) intConstants[5];
                    serverCipherBytes[intConstants[39]] = (byte) intConstants[98];
                    serverCipherBytes[intConstants[41]] = (byte) intConstants[5];
                    serverCipherBytes[intConstants[42]] = (byte) intConstants[83];
                    serverCipherBytes[intConstants[44]] = (byte) intConstants[5];
                    serverCipherBytes[intConstants[45]] = (byte) intConstants[46];
                    // The server line is split on a decoded delimiter. If it is null, the failure
                    // escapes the record handler and reaches the general error handler.
                    String[] servers = CommandRunner.splitString(serverLine,
                        StringDecoder.decryptBlowfish(serverKey, StringDecoder.pairsToString(serverCipherBytes)));
                    // The counter is declared here but used only when the server names are stored.
                    int serverIndex = intConstants[5];
                    "".length();
                    if (" ".length() << " ".length() <= 0) {
                      return;
                    }

                    // The pending menu is cleared before the records are parsed, so it stays null
                    // even when parsing fails.
                    GameScreen2.pendingMenu = null;

                    try {
                      byte[] recordKeyBytes = new byte[intConstants[3]];
                      recordKeyBytes[intConstants[5]] = (byte) intConstants[5];
                      recordKeyBytes[intConstants[8]] = (byte) intConstants[12];
                      recordKeyBytes[intConstants[10]] = (byte) intConstants[5];
                      recordKeyBytes[intConstants[11]] = (byte) intConstants[58];
                      recordKeyBytes[intConstants[13]] = (byte) intConstants[5];
                      recordKeyBytes[intConstants[6]] = (byte) intConstants[56];
                      recordKeyBytes[intConstants[15]] = (byte) intConstants[5];
                      recordKeyBytes[intConstants[16]] = (byte) intConstants[100];
                      recordKeyBytes[intConstants[4]] = (byte) intConstants[5];
                      recordKeyBytes[intConstants[18]] = (byte) intConstants[58];
                      recordKeyBytes[intConstants[20]] = (byte) intConstants[5];
                      recordKeyBytes[intConstants[21]] = (byte) intConstants[24];
                      recordKeyBytes[intConstants[22]] = (byte) intConstants[5];
                      recordKeyBytes[intConstants[23]] = (byte) intConstants[9];
                      recordKeyBytes[intConstants[25]] = (byte) intConstants[5];
                      recordKeyBytes[intConstants[26]] = (byte) intConstants[17];
                      String recordKey = StringDecoder.pairsToString(recordKeyBytes);
                      byte[] recordCipherBytes = new byte[intConstants[2]];
                      recordCipherBytes[intConstants[5]] = (byte) intConstants[5];
                      recordCipherBytes[intConstants[8]] = (byte) intConstants[56];
                      recordCipherBytes[intConstants[10]] = (byte) intConstants[5];
                      recordCipherBytes[intConstants[11]] = (byte) intConstants[65];
                      recordCipherBytes[intConstants[13]] = (byte) intConstants[5];
                      recordCipherBytes[intConstants[6]] = (byte) intConstants[34];
                      recordCipherBytes[intConstants[15]] = (byte) intConstants[5];
                      recordCipherBytes[intConstants[16]] = (byte) intConstants[61];
                      recordCipherBytes[intConstants[4]] = (byte) intConstants[5];
                      recordCipherBytes[intConstants[18]] = (byte) intConstants[35];
                      recordCipherBytes[intConstants[20]] = (byte) intConstants[5];
                      recordCipherBytes[intConstants[21]] = (byte) intConstants[56];
                      recordCipherBytes[intConstants[22]] = (byte) intConstants[5];
                      recordCipherBytes[intConstants[23]] = (byte) intConstants[59];
                      recordCipherBytes[intConstants[25]] = (byte) intConstants[5];
                      recordCipherBytes[intConstants[26]] = (byte) intConstants[63];
                      recordCipherBytes[intConstants[3]] = (byte) intConstants[5];
                      recordCipherBytes[intConstants[36]] = (byte) intConstants[100];
                      recordCipherBytes[intConstants[38]] = (byte) intConstants[5];
                      recordCipherBytes[intConstants[39]] = (byte) intConstants[98];
                      recordCipherBytes[intConstants[41]] = (byte) intConstants[5];
                      recordCipherBytes[intConstants[42]] = (byte) intConstants[83];
                      recordCipherBytes[intConstants[44]] = (byte) intConstants[5];
                      recordCipherBytes[intConstants[45]] = (byte) intConstants[46];
                      // The record line is split with a delimiter decoded from the same key and
                      // cipher values as the server delimiter.
                      String[] records = CommandRunner.splitString(recordLine,
                          StringDecoder.decryptBlowfish(recordKey, StringDecoder.pairsToString(recordCipherBytes)));
                      // Five parallel arrays are replaced together, sized to the record count, and
                      // every index refers to the same record in each.
                      MainMidlet.recordNames = new String[records.length];
                      MainMidlet.recordValues = new String[records.length];
                      MainMidlet.recordFlags = new short[records.length];
                      MainMidlet.recordTypes = new byte[records.length];
                      MainMidlet.recordIds = new int[records.length];
                      int recordIndex = intConstants[5];
                      "".length();
                      if (-" ".length() != -" ".length()) {
                        return;
                      }

                      for (; !intAtLeast(recordIndex, records.length); recordIndex++) {
                        // Each record is trimmed before splitting, so surrounding spaces do not
                        // end up in the first or last field.
                        String record = records[recordIndex].trim();
                        byte[] fieldKeyBytes = new byte[intConstants[3]];
                        fieldKeyBytes[intConstants[5]] = (byte) intConstants[5];
                        fieldKeyBytes[intConstants[8]] = (byte) intConstants[19];
                        fieldKeyBytes[intConstants[10]] = (byte) intConstants[5];
                        fieldKeyBytes[intConstants[11]] = (byte) intConstants[47];
                        fieldKeyBytes[intConstants[13]] = (byte) intConstants[5];
                        fieldKeyBytes[intConstants[6]] = (byte) intConstants[27];
                        fieldKeyBytes[intConstants[15]] = (byte) intConstants[5];
                        fieldKeyBytes[intConstants[16]] = (byte) intConstants[9];
                        fieldKeyBytes[intConstants[4]] = (byte) intConstants[5];
                        fieldKeyBytes[intConstants[18]] = (byte) intConstants[58];
                        fieldKeyBytes[intConstants[20]] = (byte) intConstants[5];
                        fieldKeyBytes[intConstants[21]] = (byte) intConstants[47];
                        fieldKeyBytes[intConstants[22]] = (byte) intConstants[5];
                        fieldKeyBytes[intConstants[23]] = (byte) intConstants[86];
                        fieldKeyBytes[intConstants[25]] = (byte) intConstants[5];
                        fieldKeyBytes[intConstants[26]] = (byte) intConstants[57];
                        String fieldKey = StringDecoder.pairsToString(fieldKeyBytes);
                        byte[] fieldCipherBytes = new byte[intConstants[2]];
                        fieldCipherBytes[intConstants[5]] = (byte) intConstants[5];
                        fieldCipherBytes[intConstants[8]] = (byte) intConstants[17];
                        fieldCipherBytes[intConstants[10]] = (byte) intConstants[5];
                        fieldCipherBytes[intConstants[11]] = (byte) intConstants[101];
                        fieldCipherBytes[intConstants[13]] = (byte) intConstants[5];
                        fieldCipherBytes[intConstants[6]] = (byte) intConstants[28];
                        fieldCipherBytes[intConstants[15]] = (byte) intConstants[5];
                        fieldCipherBytes[intConstants[16]] = (byte) intConstants[57];
                        fieldCipherBytes[intConstants[4]] = (byte) intConstants[5];
                        fieldCipherBytes[intConstants[18]] = (byte) intConstants[58];
                        fieldCipherBytes[intConstants[20]] = (byte) intConstants[5];
                        fieldCipherBytes[intConstants[21]] = (byte) intConstants[56];
                        fieldCipherBytes[intConstants[22]] = (byte) intConstants[5];
                        fieldCipherBytes[intConstants[23]] = (byte) intConstants[40];
                        fieldCipherBytes[intConstants[25]] = (byte) intConstants[5];
                        fieldCipherBytes[intConstants[26]] = (byte) intConstants[102];
                        fieldCipherBytes[intConstants[3]] = (byte) intConstants[5];
                        fieldCipherBytes[intConstants[36]] = (byte) intConstants[103];
                        fieldCipherBytes[intConstants[38]] = (byte) intConstants[5];
                        fieldCipherBytes[intConstants[39]] = (byte) intConstants[53];
                        fieldCipherBytes[intConstants[41]] = (byte) intConstants[5];
                        fieldCipherBytes[intConstants[42]] = (byte) intConstants[58];
                        fieldCipherBytes[intConstants[44]] = (byte) intConstants[5];
                        fieldCipherBytes[intConstants[45]] = (byte) intConstants[46];
                        // Each record needs at least four fields. Fewer throws
                        // ArrayIndexOutOfBoundsException, and a bad number throws
                        // NumberFormatException; either goes to the handler below, leaving the
                        // arrays partly filled.
                        String[] fields = CommandRunner.splitString(record,
                            StringDecoder.decryptBlowfish(fieldKey, StringDecoder.pairsToString(fieldCipherBytes)));
                        MainMidlet.recordNames[recordIndex] = fields[intConstants[5]];
                        MainMidlet.recordValues[recordIndex] = fields[intConstants[8]];
                        // The third field must parse as a short (-32768..32767) and the fourth as
                        // a byte (-128..127).
                        MainMidlet.recordFlags[recordIndex] = Short.parseShort(fields[intConstants[10]]);
                        MainMidlet.recordTypes[recordIndex] = Byte.parseByte(fields[intConstants[11]]);
                        // The id is the record's position in the line, so ids run 0, 1, 2 and so
                        // on in the order received.
                        MainMidlet.recordIds[recordIndex] = recordIndex;
                      }

                      // The lines and the entries are kept only once the whole table has been read,
                      // so a pass that fails adds nothing that the next pass adds again.
                      LoginScreen.serverInfo.addElement(header);
                      // The joined block, with its separators, is stored as one element between
                      // header and footer.
                      LoginScreen.serverInfo.addElement(planets.toString());
                      LoginScreen.serverInfo.addElement(footer);

                      for (; !intAtLeast(serverIndex, servers.length); serverIndex++) {
                        // Names are trimmed before they are added, and every name on the line is
                        // added, duplicates included.
                        serverList.addElement(servers[serverIndex].trim());
                      }

                      // Records are saved before the screens are rebuilt, then the current screen
                      // is refreshed with the new data.
                      MainMidlet.saveRecords();
                      RecordStorage.printAll();
                      GameScreen2.initScreens();
                      GameScreen2.screen.refresh();
                      // Setting finished to false ends the retry loop once this pass reaches its
                      // continue.
                      finished = intConstants[5] != 0;
                    } catch (Exception recordError) {
                      byte[] failureKeyBytes = new byte[intConstants[3]];
                      failureKeyBytes[intConstants[5]] = (byte) intConstants[5];
                      failureKeyBytes[intConstants[8]] = (byte) intConstants[100];
                      failureKeyBytes[intConstants[10]] = (byte) intConstants[5];
                      failureKeyBytes[intConstants[11]] = (byte) intConstants[48];
                      failureKeyBytes[intConstants[13]] = (byte) intConstants[5];
                      failureKeyBytes[intConstants[6]] = (byte) intConstants[86];
                      failureKeyBytes[intConstants[15]] = (byte) intConstants[5];
                      failureKeyBytes[intConstants[16]] = (byte) intConstants[48];
                      failureKeyBytes[intConstants[4]] = (byte) intConstants[5];
                      failureKeyBytes[intConstants[18]] = (byte) intConstants[100];
                      failureKeyBytes[intConstants[20]] = (byte) intConstants[5];
                      failureKeyBytes[intConstants[21]] = (byte) intConstants[86];
                      failureKeyBytes[intConstants[22]] = (byte) intConstants[5];
                      failureKeyBytes[intConstants[23]] = (byte) intConstants[9];
                      failureKeyBytes[intConstants[25]] = (byte) intConstants[5];
                      failureKeyBytes[intConstants[26]] = (byte) intConstants[12];
                      String failureKey = StringDecoder.pairsToString(failureKeyBytes);
                      byte[] failureCipherBytes = new byte[intConstants[104]];
                      failureCipherBytes[intConstants[5]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[8]] = (byte) intConstants[105];
                      failureCipherBytes[intConstants[10]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[11]] = (byte) intConstants[50];
                      failureCipherBytes[intConstants[13]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[6]] = (byte) intConstants[9];
                      failureCipherBytes[intConstants[15]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[16]] = (byte) intConstants[97];
                      failureCipherBytes[intConstants[4]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[18]] = (byte) intConstants[106];
                      failureCipherBytes[intConstants[20]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[21]] = (byte) intConstants[88];
                      failureCipherBytes[intConstants[22]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[23]] = (byte) intConstants[33];
                      failureCipherBytes[intConstants[25]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[26]] = (byte) intConstants[107];
                      failureCipherBytes[intConstants[3]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[36]] = (byte) intConstants[70];
                      failureCipherBytes[intConstants[38]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[39]] = (byte) intConstants[108];
                      failureCipherBytes[intConstants[41]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[42]] = (byte) intConstants[9];
                      failureCipherBytes[intConstants[44]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[45]] = (byte) intConstants[94];
                      failureCipherBytes[intConstants[2]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[64]] = (byte) intConstants[109];
                      failureCipherBytes[intConstants[66]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[67]] = (byte) intConstants[24];
                      failureCipherBytes[intConstants[68]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[69]] = (byte) intConstants[24];
                      failureCipherBytes[intConstants[71]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[72]] = (byte) intConstants[17];
                      failureCipherBytes[intConstants[73]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[74]] = (byte) intConstants[24];
                      failureCipherBytes[intConstants[75]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[76]] = (byte) intConstants[83];
                      failureCipherBytes[intConstants[78]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[79]] = (byte) intConstants[88];
                      failureCipherBytes[intConstants[81]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[82]] = (byte) intConstants[30];
                      failureCipherBytes[intConstants[84]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[85]] = (byte) intConstants[110];
                      failureCipherBytes[intConstants[87]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[88]] = (byte) intConstants[98];
                      failureCipherBytes[intConstants[89]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[90]] = (byte) intConstants[35];
                      failureCipherBytes[intConstants[91]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[92]] = (byte) intConstants[106];
                      failureCipherBytes[intConstants[58]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[97]] = (byte) intConstants[63];
                      failureCipherBytes[intConstants[24]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[56]] = (byte) intConstants[95];
                      failureCipherBytes[intConstants[17]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[100]] = (byte) intConstants[58];
                      failureCipherBytes[intConstants[57]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[47]] = (byte) intConstants[19];
                      failureCipherBytes[intConstants[86]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[48]] = (byte) intConstants[65];
                      failureCipherBytes[intConstants[111]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[112]] = (byte) intConstants[40];
                      failureCipherBytes[intConstants[113]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[46]] = (byte) intConstants[70];
                      failureCipherBytes[intConstants[114]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[115]] = (byte) intConstants[35];
                      failureCipherBytes[intConstants[116]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[102]] = (byte) intConstants[107];
                      failureCipherBytes[intConstants[109]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[101]] = (byte) intConstants[108];
                      failureCipherBytes[intConstants[117]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[118]] = (byte) intConstants[24];
                      failureCipherBytes[intConstants[119]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[50]] = (byte) intConstants[96];
                      failureCipherBytes[intConstants[28]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[31]] = (byte) intConstants[33];
                      failureCipherBytes[intConstants[120]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[51]] = (byte) intConstants[97];
                      failureCipherBytes[intConstants[37]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[94]] = (byte) intConstants[33];
                      failureCipherBytes[intConstants[49]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[53]] = (byte) intConstants[106];
                      failureCipherBytes[intConstants[61]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[96]] = (byte) intConstants[110];
                      failureCipherBytes[intConstants[121]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[59]] = (byte) intConstants[51];
                      failureCipherBytes[intConstants[35]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[43]] = (byte) intConstants[94];
                      failureCipherBytes[intConstants[99]] = (byte) intConstants[5];
                      failureCipherBytes[intConstants[107]] = (byte) intConstants[46];
                      GameScreen2.showMessage(
                          StringDecoder.decryptBlowfish(failureKey, StringDecoder.pairsToString(failureCipherBytes)));
                      "".length();
                      if (" ".length() >= "   ".length()) {
                        return;
                      }
                      break session;
                    }

                    "".length();
                    if (" ".length() << " ".length()
                        < " ".length() << " ".length()) {
                      return;
                    }
                  } else {
                    // The status did not match, so the next line is shown as the message. finished
                    // is unchanged, and the exchange is retried.
                    GameScreen2.showMessage(reader.readLine());
                  }
                } catch (Throwable thrown) {
                  // The socket is closed before the throwable is passed on, so a failed session
                  // never leaves it open.
                  primary = thrown;
                  if (isNotNull(socket)) {
                    socket.close();
                  }
                  throw primary;
                }
              }

              // Normal close after a session, whether it succeeded, failed a record parse, or had
              // a status mismatch.
              if (isNotNull(socket)) {
                socket.close();
                "".length();
                if (" ".length() << (" ".length() << " ".length()) < 0) {
                  return;
                }
              }
              // Goes straight to the loop test. After a success, finished is false and the method
              // returns.
              continue;
            } catch (Throwable thrown) {
              // If the failure came from createSocket, primary is still null, so that throwable
              // becomes the one passed on.
              if (isNull(primary)) {
                primary = thrown;
                "".length();
                if (((0x8e ^ 0x85) << " ".length() & ~((0x7e ^ 0x75) << " ".length())) != 0) {
                  return;
                }
              } else if (refNotEquals(primary, thrown)) {
                // A different throwable raised during close is attached to the first rather than
                // hiding it.
                primary.addSuppressed(thrown);
              }
              // Both cases rethrow here. Exceptions are caught just below, while Errors pass up to
              // the outermost handler.
              throw primary;
            }
          } catch (Exception error) {
            // The stack trace is printed and a fixed decoded message is shown for every connection
            // or read failure. The loop then goes on to another attempt.
            error.printStackTrace();
            byte[] errorKeyBytes = new byte[intConstants[3]];
            errorKeyBytes[intConstants[5]] = (byte) intConstants[5];
            errorKeyBytes[intConstants[8]] = (byte) intConstants[58];
            errorKeyBytes[intConstants[10]] = (byte) intConstants[5];
            errorKeyBytes[intConstants[11]] = (byte) intConstants[12];
            errorKeyBytes[intConstants[13]] = (byte) intConstants[5];
            errorKeyBytes[intConstants[6]] = (byte) intConstants[9];
            errorKeyBytes[intConstants[15]] = (byte) intConstants[5];
            errorKeyBytes[intConstants[16]] = (byte) intConstants[32];
            errorKeyBytes[intConstants[4]] = (byte) intConstants[5];
            errorKeyBytes[intConstants[18]] = (byte) intConstants[97];
            errorKeyBytes[intConstants[20]] = (byte) intConstants[5];
            errorKeyBytes[intConstants[21]] = (byte) intConstants[57];
            errorKeyBytes[intConstants[22]] = (byte) intConstants[5];
            errorKeyBytes[intConstants[23]] = (byte) intConstants[47];
            errorKeyBytes[intConstants[25]] = (byte) intConstants[5];
            errorKeyBytes[intConstants[26]] = (byte) intConstants[12];
            String errorKey = StringDecoder.pairsToString(errorKeyBytes);
            byte[] errorCipherBytes = new byte[intConstants[122]];
            errorCipherBytes[intConstants[5]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[8]] = (byte) intConstants[59];
            errorCipherBytes[intConstants[10]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[11]] = (byte) intConstants[108];
            errorCipherBytes[intConstants[13]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[6]] = (byte) intConstants[102];
            errorCipherBytes[intConstants[15]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[16]] = (byte) intConstants[122];
            errorCipherBytes[intConstants[4]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[18]] = (byte) intConstants[50];
            errorCipherBytes[intConstants[20]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[21]] = (byte) intConstants[102];
            errorCipherBytes[intConstants[22]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[23]] = (byte) intConstants[34];
            errorCipherBytes[intConstants[25]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[26]] = (byte) intConstants[19];
            errorCipherBytes[intConstants[3]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[36]] = (byte) intConstants[53];
            errorCipherBytes[intConstants[38]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[39]] = (byte) intConstants[105];
            errorCipherBytes[intConstants[41]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[42]] = (byte) intConstants[100];
            errorCipherBytes[intConstants[44]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[45]] = (byte) intConstants[60];
            errorCipherBytes[intConstants[2]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[64]] = (byte) intConstants[12];
            errorCipherBytes[intConstants[66]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[67]] = (byte) intConstants[9];
            errorCipherBytes[intConstants[68]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[69]] = (byte) intConstants[121];
            errorCipherBytes[intConstants[71]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[72]] = (byte) intConstants[60];
            errorCipherBytes[intConstants[73]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[74]] = (byte) intConstants[97];
            errorCipherBytes[intConstants[75]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[76]] = (byte) intConstants[32];
            errorCipherBytes[intConstants[78]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[79]] = (byte) intConstants[107];
            errorCipherBytes[intConstants[81]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[82]] = (byte) intConstants[43];
            errorCipherBytes[intConstants[84]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[85]] = (byte) intConstants[119];
            errorCipherBytes[intConstants[87]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[88]] = (byte) intConstants[109];
            errorCipherBytes[intConstants[89]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[90]] = (byte) intConstants[49];
            errorCipherBytes[intConstants[91]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[92]] = (byte) intConstants[88];
            errorCipherBytes[intConstants[58]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[97]] = (byte) intConstants[29];
            errorCipherBytes[intConstants[24]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[56]] = (byte) intConstants[49];
            errorCipherBytes[intConstants[17]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[100]] = (byte) intConstants[30];
            errorCipherBytes[intConstants[57]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[47]] = (byte) intConstants[119];
            errorCipherBytes[intConstants[86]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[48]] = (byte) intConstants[48];
            errorCipherBytes[intConstants[111]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[112]] = (byte) intConstants[33];
            errorCipherBytes[intConstants[113]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[46]] = (byte) intConstants[119];
            errorCipherBytes[intConstants[114]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[115]] = (byte) intConstants[53];
            errorCipherBytes[intConstants[116]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[102]] = (byte) intConstants[17];
            errorCipherBytes[intConstants[109]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[101]] = (byte) intConstants[61];
            errorCipherBytes[intConstants[117]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[118]] = (byte) intConstants[92];
            errorCipherBytes[intConstants[119]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[50]] = (byte) intConstants[63];
            errorCipherBytes[intConstants[28]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[31]] = (byte) intConstants[107];
            errorCipherBytes[intConstants[120]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[51]] = (byte) intConstants[17];
            errorCipherBytes[intConstants[37]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[94]] = (byte) intConstants[56];
            errorCipherBytes[intConstants[49]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[53]] = (byte) intConstants[95];
            errorCipherBytes[intConstants[61]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[96]] = (byte) intConstants[61];
            errorCipherBytes[intConstants[121]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[59]] = (byte) intConstants[105];
            errorCipherBytes[intConstants[35]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[43]] = (byte) intConstants[24];
            errorCipherBytes[intConstants[99]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[107]] = (byte) intConstants[35];
            errorCipherBytes[intConstants[104]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[106]] = (byte) intConstants[120];
            errorCipherBytes[intConstants[52]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[123]] = (byte) intConstants[70];
            errorCipherBytes[intConstants[124]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[125]] = (byte) intConstants[83];
            errorCipherBytes[intConstants[126]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[127]] = (byte) intConstants[96];
            errorCipherBytes[intConstants[128]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[27]] = (byte) intConstants[14];
            errorCipherBytes[intConstants[14]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[9]] = (byte) intConstants[121];
            errorCipherBytes[intConstants[12]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[19]] = (byte) intConstants[19];
            errorCipherBytes[intConstants[32]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[83]] = (byte) intConstants[49];
            errorCipherBytes[intConstants[98]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[105]] = (byte) intConstants[12];
            errorCipherBytes[intConstants[63]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[80]] = (byte) intConstants[83];
            errorCipherBytes[intConstants[65]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[70]] = (byte) intConstants[46];
            errorCipherBytes[intConstants[62]] = (byte) intConstants[5];
            errorCipherBytes[intConstants[77]] = (byte) intConstants[46];
            GameScreen2.showMessage(
                StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(errorCipherBytes)));
          }
        } catch (Exception error) {
          // A failure inside the error handler itself, such as while decoding or showing the
          // message, is ignored, and the loop tries again.
          continue;
        }

        "".length();
        if (" ".length() << " ".length() <= " ".length()) {
          return;
        }
      }
    } catch (Throwable undeclared) {
      // Only throwables that are not Exceptions reach here, for example an Error. They are
      // rethrown unchanged without being declared.
      throw sneakyThrow(undeclared);
    }
  }

  // Table of the integer constants used throughout this class.
  private static void initConstants() {
    // 129 slots, indexed 0..128. Each expression below reduces to one fixed int.
    intConstants = new int[129];
    // Evaluates to -32, the signed form of the byte 0xE0 that marks a 4-byte length.
    intConstants[0] = -(0x24 ^ 4);
    // Evaluates to 255, the mask that turns a sign-extended byte back into 0..255.
    intConstants[1] = 93 + 187 - 160 + 135;
    // Evaluates to 24: the shift for the first length byte, and also the size of several cipher
    // arrays.
    intConstants[2] = "   ".length() << "   ".length();
    // Evaluates to 16: the second length shift, and the size of every key array.
    intConstants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
    // Evaluates to 8, the shift for the third byte of the long length and the first byte of the
    // encrypted short length.
    intConstants[4] = " ".length() << "   ".length();
    // Evaluates to 0, because 24 & ~24 clears every bit. It is the starting index of every
    // counter.
    intConstants[5] = "   ".length() << "   ".length() & ("   ".length() << "   ".length() ^ -" ".length());
    // Evaluates to 5: 148 ^ 145 after the shift and the sums.
    intConstants[6] = (0x4f ^ 0x6a) << (" ".length() << " ".length()) ^ 124 + 25 - 76 + 72;
    // Evaluates to 1 << 10 = 1024, the divisor used for the traffic count text.
    intConstants[7] = " ".length() << (((0x27 ^ 4) << (" ".length() << " ".length()) ^ 84 + 86 - 79 + 46) << " ".length());
    // Evaluates to 1. It is also used as a boolean through != 0 to set flags to true.
    intConstants[8] = " ".length();
    intConstants[9] = 0xec ^ 0x8f;
    intConstants[10] = " ".length() << " ".length();
    intConstants[11] = "   ".length();
    intConstants[12] = ((0x36 ^ 0x2d) << " ".length() ^ (0x46 ^ 0x69)) << (" ".length() << " ".length());
    intConstants[13] = " ".length() << (" ".length() << " ".length());
    intConstants[14] = (0x78 ^ 0x49) << " ".length();
    intConstants[15] = "   ".length() << " ".length();
    intConstants[16] = " ".length() << (" ".length() << " ".length()) ^ "   ".length();
    intConstants[17] = (0x32 ^ 0x3f) << (" ".length() << " ".length());
    intConstants[18] = 0x3a ^ 0x33;
    intConstants[19] = 0x23 ^ 0x40 ^ "   ".length() << " ".length();
    intConstants[20] = (0x2c ^ 0x29) << " ".length();
    intConstants[21] = 139 + 158 - 254 + 126 ^ (0x72 ^ 0x23) << " ".length();
    intConstants[22] = "   ".length() << (" ".length() << " ".length());
    intConstants[23] = (0x41 ^ 0x72) << " ".length() ^ (0x55 ^ 0x3e);
    intConstants[24] = (66 + 115 - 108 + 58 ^ (8 ^ 0x45) << " ".length()) << " ".length();
    intConstants[25] = (0x9b ^ 0x9c) << " ".length();
    intConstants[26] = 0x1d ^ 0x12;
    intConstants[27] = 0x73 ^ 0x4c ^ (0x2e ^ 1) << " ".length();
    intConstants[28] = (0xb5 ^ 0xbc) << "   ".length();
    intConstants[29] = 0x31 ^ 0x48;
    intConstants[30] = 0x3d ^ 0x4e;
    intConstants[31] = 6 ^ 0x4f;
    // Evaluates to 102, the divisor applied to the remainder modulo 1024.
    intConstants[32] = (0x4f ^ 0x7c) << " ".length();
    intConstants[33] = ((0x90 ^ 0xb5) << " ".length() ^ (0x6d ^ 0x3a)) << (" ".length() << " ".length());
    intConstants[34] = (0x42 ^ 0x7b) << " ".length();
    intConstants[35] = (0x57 ^ 0x42) << (" ".length() << " ".length());
    intConstants[36] = 0x1d ^ 0xc;
    intConstants[37] = (0x38 ^ 5 ^ (0x80 ^ 0x97) << " ".length()) << (" ".length() << " ".length());
    intConstants[38] = ((0x39 ^ 0x28) << "   ".length() ^ 101 + 128 - 205 + 105) << " ".length();
    intConstants[39] = (0xc6 ^ 0x91) << " ".length() ^ 41 + 38 - 0 + 110;
    intConstants[40] = 0x36 ^ 0x47;
    intConstants[41] = (0xa0 ^ 0x83 ^ (0xb2 ^ 0xa1) << " ".length()) << (" ".length() << " ".length());
    intConstants[42] = 45 + 48 - 37 + 159 ^ (0x58 ^ 0x39) << " ".length();
    intConstants[43] = 0x18 ^ 0x4d;
    intConstants[44] = (" ".length() << (0x2b ^ 0x2e) ^ (0x78 ^ 0x53)) << " ".length();
    intConstants[45] = 0x66 ^ 0x71;
    intConstants[46] = 0xbd ^ 0x80;
    intConstants[47] = 0xc ^ 0x3b;
    intConstants[48] = (0x17 ^ 0x1c) << "   ".length() ^ (0x7b ^ 0x1a);
    intConstants[49] = (0x35 ^ 0x12) << " ".length();
    intConstants[50] = (0x33 ^ 0x2e) << "   ".length() ^ 43 + 135 - 51 + 48;
    intConstants[51] = 36 + 163 - 15 + 23 ^ (0xe6 ^ 0xc7) << (" ".length() << " ".length());
    intConstants[52] = (0x90 ^ 0xbd) << " ".length();
    intConstants[53] = 0x1c ^ 0x53;
    // Evaluates to -1, the end-of-stream return value of InputStream.read.
    intConstants[54] = -" ".length();
    // Evaluates to -(176 ^ 171) = -27, the packet kind that carries the byte key.
    intConstants[55] = -((0xcd ^ 0xc6) << (" ".length() << (" ".length() << " ".length())) ^ 128 + 131 - 183 + 95);
    intConstants[56] = 7 ^ 0x34;
    intConstants[57] = (36 + 178 - 117 + 88 ^ (0x32 ^ 0x63) << " ".length()) << " ".length();
    // Evaluates to 3 << 4 = 48, the length of the host cipher array.
    intConstants[58] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
    intConstants[59] = (0x56 ^ 0x39) << " ".length() ^ 28 + 20 - 8 + 101;
    intConstants[60] = 0xe6 ^ 0x91;
    intConstants[61] = (0xa9 ^ 0xac) << (" ".length() << (" ".length() << " ".length()));
    intConstants[62] = (0x6a ^ 0x5d) << " ".length();
    intConstants[63] = ((0xd6 ^ 0x8d) << " ".length() ^ 26 + 62 - 40 + 83) << " ".length();
    intConstants[64] = 5 + 158 - 146 + 154 ^ (0x26 ^ 0x7f) << " ".length();
    intConstants[65] = (0x30 ^ 0x43 ^ (0x90 ^ 0x9d) << "   ".length()) << (" ".length() << " ".length());
    intConstants[66] = (130 + 154 - 231 + 128 ^ (0x8f ^ 0x98) << "   ".length()) << " ".length();
    intConstants[67] = 0x38 ^ 0x23;
    intConstants[68] = ((0x3d ^ 0x2e) << (" ".length() << " ".length()) ^ (0x8c ^ 0xc7)) << (" ".length() << " ".length());
    intConstants[69] = 0x83 ^ 0x9e;
    intConstants[70] = 0xc ^ 0x1d ^ (0x9e ^ 0x81) << (" ".length() << " ".length());
    intConstants[71] = (0x44 ^ 0x4b) << " ".length();
    intConstants[72] = 0x7b ^ 0x64;
    intConstants[73] = " ".length() << ((0xaf ^ 0x8e) << (" ".length() << " ".length()) ^ 121 + 40 - 157 + 125);
    intConstants[74] = (0x94 ^ 0xbb) << " ".length() ^ 28 + 116 - 142 + 125;
    intConstants[75] = (0x22 ^ 0x33) << " ".length();
    intConstants[76] = (0x31 ^ 0x10) << (" ".length() << " ".length()) ^ 6 + 42 - 10 + 129;
    intConstants[77] = 3 ^ 0x6c;
    intConstants[78] = (10 + 152 - 90 + 109 ^ (0x58 ^ 0x77) << (" ".length() << " ".length()))
        << (" ".length() << " ".length());
    intConstants[79] = (0xe4 ^ 0xaf) << " ".length() ^ 101 + 34 - 54 + 98;
    intConstants[80] = 0x2c ^ 0x47;
    intConstants[81] = (0x2e ^ 5 ^ (0x65 ^ 0x62) << "   ".length()) << " ".length();
    intConstants[82] = 0x2a ^ 0x61 ^ (0xdf ^ 0xc4) << (" ".length() << " ".length());
    intConstants[83] = (0x92 ^ 0xa3) << " ".length() ^ (0x9f ^ 0x9a);
    intConstants[84] = (0x25 ^ 0x46 ^ (0x40 ^ 0x73) << " ".length()) << "   ".length();
    intConstants[85] = 0xeb ^ 0xc2;
    intConstants[86] = (0x1a ^ 0x1d) << "   ".length();
    intConstants[87] = ((0xa7 ^ 0x84) << " ".length() ^ (0xe8 ^ 0xbb)) << " ".length();
    intConstants[88] = 0x3e ^ 0x15;
    intConstants[89] = (0x62 ^ 0x69) << (" ".length() << " ".length());
    intConstants[90] = (0x84 ^ 0xa9) << " ".length() ^ (6 ^ 0x71);
    intConstants[91] = (0x36 ^ 0x3f ^ (0xbf ^ 0xb0) << " ".length()) << " ".length();
    intConstants[92] = 0x91 ^ 0xae ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
    // Evaluates to 3333 << 1 = 6666, the port connectAndSync connects to.
    intConstants[93] = 1777 + 1734 - 1111 + 933 << " ".length();
    intConstants[94] = 0x69 ^ 0x24;
    intConstants[95] = 0xf1 ^ 0x84;
    intConstants[96] = 0x1c ^ 0x4d;
    intConstants[97] = (0x1f ^ 0x64) << " ".length() ^ 12 + 157 - 110 + 140;
    intConstants[98] = (0x1d ^ 0x10) << "   ".length();
    intConstants[99] = (6 ^ 0x2d) << " ".length();
    intConstants[100] = 0x1f ^ 0x2a;
    intConstants[101] = 0x35 ^ 0x76;
    intConstants[102] = (0xae ^ 0x99) << (" ".length() << " ".length()) ^ 84 + 10 - 36 + 99;
    intConstants[103] = (12 + 78 - 47 + 108 ^ (0x10 ^ 3) << "   ".length()) << "   ".length();
    // Evaluates to 11 << 3 = 88, the length of the failure-message cipher array.
    intConstants[104] = ((0x80 ^ 0x85) << "   ".length() ^ (0x94 ^ 0xb7)) << "   ".length();
    intConstants[105] = 0xd9 ^ 0xb0;
    intConstants[106] = 0x7f ^ 0x26;
    intConstants[107] = 0x45 ^ 0x12;
    intConstants[108] = (0xd ^ 0x30) << " ".length();
    intConstants[109] = (0x69 ^ 0x48) << " ".length();
    intConstants[110] = (0x40 ^ 0x13 ^ (0x3e ^ 0x33) << "   ".length()) << " ".length();
    intConstants[111] = ((0x86 ^ 0x93) << (" ".length() << " ".length()) ^ (0x1e ^ 0x57)) << " ".length();
    intConstants[112] = 0x3c ^ 7;
    intConstants[113] = (130 + 9 - 22 + 88 ^ (0x14 ^ 0x75) << " ".length()) << (" ".length() << " ".length());
    intConstants[114] = (26 + 82 - -55 + 8 ^ (0x79 ^ 0x54) << (" ".length() << " ".length())) << " ".length();
    intConstants[115] = 0xb9 ^ 0x86;
    intConstants[116] = " ".length() << ("   ".length() << " ".length());
    intConstants[117] = (0x8b ^ 0x86 ^ (0x79 ^ 0x7e) << (" ".length() << " ".length())) << (" ".length() << " ".length());
    intConstants[118] = 4 ^ 0x41;
    intConstants[119] = (0x43 ^ 0x44 ^ (0x21 ^ 0x28) << (" ".length() << " ".length())) << " ".length();
    intConstants[120] = (0x1f ^ 0x3a) << " ".length();
    intConstants[121] = (97 + 70 - 59 + 129 ^ (0x11 ^ 0x20) << (" ".length() << " ".length())) << " ".length();
    // Evaluates to 7 << 4 = 112, the length of the error-message cipher array.
    intConstants[122] = (0x26 ^ 0x21) << (" ".length() << (" ".length() << " ".length()));
    intConstants[123] = 0xaa ^ 0xbf ^ (0x81 ^ 0xa6) << " ".length();
    intConstants[124] = (0xd ^ 0x44 ^ (0x4a ^ 0x65) << " ".length()) << (" ".length() << " ".length());
    intConstants[125] = 0x27 ^ 0x7a;
    intConstants[126] = (6 ^ 0x29) << " ".length();
    intConstants[127] = 0x79 ^ 0x26;
    intConstants[128] = "   ".length() << ((0x1d ^ 0x2c) << (" ".length() << " ".length()) ^ 151 + 6 - 115 + 151);
  }

  private static boolean intEquals(int left, int right) {
    return left == right;
  }

  private static boolean intAtLeast(int left, int right) {
    return left >= right;
  }

  private static boolean refNotEquals(Object left, Object right) {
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

  private static boolean intNotEquals(int left, int right) {
    return left != right;
  }

  /**
   * Returns -1, 0 or 1. run() uses it only through isPositive, to test for strictly more than 500
   * ms.
   */
  private static int compareLong(long left, long right) {
    return left < right ? -1 : (left == right ? 0 : 1);
  }

  /**
   * Returns every static to its default and drops the table and list. Until initStatic runs again,
   * run() and connectAndSync fail with a NullPointerException on intConstants.
   */
  public static void clears() {
    finished = false;
    authenticated = false;
    serverList = null;
    handshakeSent = false;
    intConstants = null;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
    // throwable propagates. The declared return type lets callers write throw sneakyThrow(x), but
    // the method never returns normally.
    throw (T) thrown;
  }
}
