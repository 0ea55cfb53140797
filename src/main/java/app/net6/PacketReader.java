/*
 * Reads length-prefixed packets from a ServerConnection and hands each one to the connection's
 * handler, undoing the connection's byte-wise decryption once a key packet has switched it on. It
 * also runs a static login loop that fetches start-up data over a separate line-based socket. In
 * run, each packet is a command byte, then a two- or four-byte big-endian length, then a body,
 * read in that order and decrypted one byte at a time in stream order. The static fields are
 * shared with the rest of the program: stopped keeps connectLoop retrying, greeted and
 * authenticated track the handshake, and messages collects server names. Every literal comes from
 * the constants table, which the static initializer fills through cinitclone and which clears
 * empties.
 */
package app.net6;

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
import java.io.EOFException;

/**
 * Reads incoming packets from a server connection and runs the login loop.
 */
public final class PacketReader implements Runnable {

    /** Connection whose input stream is read. */
    private ServerConnection connection;

    /** Initial size of the packet buffer; it grows as packet data arrives. */
    private static final int READ_CHUNK = 8192;

    /**
     * connectLoop keeps retrying while this is true, and a pass that loads the whole item table
     * and finishes the screen setup sets it to false. clears also sets it to false. It starts
     * false, so connectLoop returns at once unless other code sets it first.
     */
    public static boolean stopped;
    /**
     * Set from comparing the server's first reply line with the expected text. Each pass clears
     * it before sending the handshake message.
     */
    public static boolean authenticated;
    /**
     * Gets one trimmed entry per server name from a successful login pass. Entries are only
     * appended here, never removed, so a second successful connectLoop run adds to what the first
     * left. cinitclone creates it and clears sets it to null.
     */
    public static ServerListing messages;
    /**
     * Stays false until connectLoop has sent the handshake line once, and while it is false each
     * pass first calls GameScreen.showExit. Only clears sets it back to false.
     */
    public static boolean greeted;
    /**
     * Table of 129 ints built by initConstants. Its entries serve as array indices, bit masks,
     * shift counts, loop bounds, the key command, the port and the byte values of the string
     * tables. run, readKey and connectLoop all index it, so it must be filled before any of them
     * runs.
     */
    private static int[] constants;
    static {Static.regClass(49); cinitclone();}
    /**
     * Builds the constants table and gives messages a new empty ServerListing. The static
     * initializer calls it when the class loads. After clears it has to be called again before any
     * packet or login code runs, because clears sets both fields to null.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ServerListing();
    }

    /**
     * @param connection connection to read packets from
     */
    PacketReader(ServerConnection connection) {
        // Only this reference is kept. The encryption flag, key, input stream, byte counters,
        // handler and channel are read through it on each use rather than copied into the reader.
        this.connection = connection;
    }

    /**
     * Reads packets while the connection is up, decrypting header and body when encryption is on,
     * and passes them to the connection's handler. A key packet switches encryption on.
     * When reading stops, the disconnect handling of the connection is run.
     */

    @Override
    public final void run() {
        // Reads one packet per turn until the connection reports it is down or a read or framing
        // step fails. Each boolean test in this method goes through a ternary and isNonZero, which
        // gives the same result as testing the boolean directly.
        while (isNonZero(connection.isConnected() ? 1 : 0)) {
            try {
                // The command byte is read first and, when encryption is on, decrypted before it
                // is compared with constants[0]. decryptByte receives the connection and is called
                // once for each received byte in stream order, header bytes included, and every
                // later step keeps that order.
                byte command = connection.input.readByte();
                int length;
                if (isNonZero(connection.encrypted ? 1 : 0))
                    command = ServerConnection.decryptByte(connection, command);
                // A command equal to constants[0] marks the extended header, which carries the
                // real command and a four-byte length. Any other command is the real one and is
                // followed by a two-byte length, so a packet whose real command equals
                // constants[0] can only arrive in the extended form.
                if (isEqual(command, constants[0])) {
                    // extended header: the real command byte, then a four-byte length, both decrypted when encryption is on
                    command = connection.input.readByte();
                    if (isNonZero(connection.encrypted ? 1 : 0)) command = ServerConnection.decryptByte(connection, command);
                    // Each of the four length bytes is read and, if needed, decrypted in its own
                    // statement, so the bytes are consumed and decrypted strictly in the order b1
                    // to b4.
                    byte b1 = connection.encrypted ? ServerConnection.decryptByte(connection, connection.input.readByte()) : connection.input.readByte();
                    byte b2 = connection.encrypted ? ServerConnection.decryptByte(connection, connection.input.readByte()) : connection.input.readByte();
                    byte b3 = connection.encrypted ? ServerConnection.decryptByte(connection, connection.input.readByte()) : connection.input.readByte();
                    byte b4 = connection.encrypted ? ServerConnection.decryptByte(connection, connection.input.readByte()) : connection.input.readByte();
                    // Assembles the length big-endian. constants[1] is 255, and constants[2],
                    // constants[3] and constants[4] are 24, 16 and 8, so each byte is masked to
                    // 0..255 and shifted into place. For example, bytes 0x00 0x01 0x02 0x03 give
                    // 65536 + 512 + 3 = 66051. A first byte of 0x80 or more makes the int
                    // negative, and the length check below rejects that.
                    length = (b1 & constants[1]) << constants[2] | (b2 & constants[1]) << constants[3]
                            | (b3 & constants[1]) << constants[4] | b4 & constants[1];
                } else {
                    // The short header is two bytes with the high byte first, so the length always
                    // falls in 0..65535.
                    if (isNonZero(connection.encrypted ? 1 : 0)) {
                        // Both raw bytes are read before either one is decrypted. decryptByte
                        // still runs on b1 before b2, because Java evaluates the operands of the |
                        // expression left to right.
                        byte b1 = connection.input.readByte();
                        byte b2 = connection.input.readByte();
                        // Uses the same mask and shift as the extended header, with constants[4] =
                        // 8. For example, decrypted bytes 0x01 0x2C give 256 + 44 = 300.
                        length = (ServerConnection.decryptByte(connection, b1) & constants[1]) << constants[4]
                                | ServerConnection.decryptByte(connection, b2) & constants[1];
                    } else {
                        // Without encryption, readUnsignedShort reads the same two big-endian
                        // bytes and returns the value directly, which is never negative.
                        length = connection.input.readUnsignedShort();
                    }
                }
                // Only the four-byte form can produce a negative length. The IOException lands in
                // the outer catch, which ends the loop and leads to the disconnect handling after
                // it.
                if (length < 0)
                    throw new IOException("Invalid packet length: " + length);
                // The buffer starts at no more than READ_CHUNK bytes, so a large announced length
                // does not allocate its full size before any data arrives. A zero length gives an
                // empty array, the read loop is skipped, and an empty body is handed on.
                byte[] data = new byte[Math.min(length, READ_CHUNK)];
                // constants[5] is 0, so both counters start at zero. read only guards the loop
                // until the first call sets it.
                int read = constants[5];
                int offset = constants[5];
                // The loop stops when the stream reports its end, because read returns
                // constants[54], which is -1, or when offset reaches length. A read therefore
                // never asks for bytes beyond this packet.
                while (isNotEqual(read, constants[54]) && !isAtLeast(offset, length)) {
                    // The buffer is full but the packet is not yet complete, so the buffer
                    // doubles, capped at length. The product is computed as a long so doubling a
                    // large array cannot overflow int. For example, a length of 20000 grows the
                    // buffer from 8192 to 16384 to 20000.
                    if (isAtLeast(offset, data.length))
                        data = Arrays.copyOf(data, (int) Math.min((long) length, (long) data.length * 2L));
                    // Asks for at most the free space left in the buffer, which is never more than
                    // the bytes this packet still needs, so the next packet's header stays in the
                    // stream.
                    read = connection.input.read(data, offset, data.length - offset);
                    // A result of zero or -1 adds nothing. Only a positive count advances offset
                    // and rebuilds the traffic text.
                    if (isPositive(read)) {
                        offset += read;
                        // bytesIn grows by the running offset plus constants[6], which is 5, on
                        // every chunk, not by this chunk's size alone. For a body that arrives as
                        // two chunks of 100 bytes, it grows by 105 and then by 205.
                        connection.bytesIn += offset + constants[6];
                        // The total is taken from the connection returned by
                        // ServerConnection.getInstance, which need not be the one being read,
                        // while the text below is stored on connection through target.
                        int total = ServerConnection.getInstance().bytesIn + ServerConnection.getInstance().bytesOut;
                        ServerConnection target = connection;
                        // The text starts with total / constants[7], and constants[7] is 1024, so
                        // a total of 5000 bytes starts the text with 4.
                        StringBuilder builder = new StringBuilder(String.valueOf(total / constants[7]));
                        // None of the byte tables in this method change at run time. Each pair is
                        // turned into strings by StringCodec.fromBytes and combined by
                        // StringCodec.decode, and the result is the piece placed between the
                        // numbers.
                        byte[] bytes = new byte[constants[3]];
                        bytes[constants[5]] = (byte) constants[5];
                        bytes[constants[8]] = (byte) constants[9];
                        bytes[constants[10]] = (byte) constants[5];
                        bytes[constants[11]] = (byte) constants[12];
                        bytes[constants[13]] = (byte) constants[5];
                        bytes[constants[6]] = (byte) constants[14];
                        bytes[constants[15]] = (byte) constants[5];
                        bytes[constants[16]] = (byte) constants[17];
                        bytes[constants[4]] = (byte) constants[5];
                        bytes[constants[18]] = (byte) constants[19];
                        bytes[constants[20]] = (byte) constants[5];
                        bytes[constants[21]] = (byte) constants[19];
                        bytes[constants[22]] = (byte) constants[5];
                        bytes[constants[23]] = (byte) constants[24];
                        bytes[constants[25]] = (byte) constants[5];
                        bytes[constants[26]] = (byte) constants[27];
                        // The first table becomes the first argument of decode and the second
                        // table its second argument, the same arrangement every fixed string in
                        // this file uses.
                        String part = StringCodec.fromBytes(bytes);
                        bytes = new byte[constants[2]];
                        bytes[constants[5]] = (byte) constants[5];
                        bytes[constants[8]] = (byte) constants[28];
                        bytes[constants[10]] = (byte) constants[5];
                        bytes[constants[11]] = (byte) constants[29];
                        bytes[constants[13]] = (byte) constants[5];
                        bytes[constants[6]] = (byte) constants[30];
                        bytes[constants[15]] = (byte) constants[5];
                        bytes[constants[16]] = (byte) constants[31];
                        bytes[constants[4]] = (byte) constants[5];
                        bytes[constants[18]] = (byte) constants[32];
                        bytes[constants[20]] = (byte) constants[5];
                        bytes[constants[21]] = (byte) constants[33];
                        bytes[constants[22]] = (byte) constants[5];
                        bytes[constants[23]] = (byte) constants[34];
                        bytes[constants[25]] = (byte) constants[5];
                        bytes[constants[26]] = (byte) constants[35];
                        bytes[constants[3]] = (byte) constants[5];
                        bytes[constants[36]] = (byte) constants[37];
                        bytes[constants[38]] = (byte) constants[5];
                        bytes[constants[39]] = (byte) constants[40];
                        bytes[constants[41]] = (byte) constants[5];
                        bytes[constants[42]] = (byte) constants[43];
                        bytes[constants[44]] = (byte) constants[5];
                        bytes[constants[45]] = (byte) constants[46];
                        part = StringCodec.decode(part, StringCodec.fromBytes(bytes));
                        // After the decoded piece comes the remainder divided by constants[32],
                        // which is 102. A total of 5000 leaves a remainder of 904, and 904 / 102
                        // is 8. A remainder of 1020 to 1023 gives the two digits 10.
                        StringBuilder status = builder.append(part).append(total % constants[7] / constants[32]);
                        // A second pair of tables gives the trailing piece that is appended after
                        // the digit.
                        bytes = new byte[constants[3]];
                        bytes[constants[5]] = (byte) constants[5];
                        bytes[constants[8]] = (byte) constants[27];
                        bytes[constants[10]] = (byte) constants[5];
                        bytes[constants[11]] = (byte) constants[17];
                        bytes[constants[13]] = (byte) constants[5];
                        bytes[constants[6]] = (byte) constants[12];
                        bytes[constants[15]] = (byte) constants[5];
                        bytes[constants[16]] = (byte) constants[47];
                        bytes[constants[4]] = (byte) constants[5];
                        bytes[constants[18]] = (byte) constants[12];
                        bytes[constants[20]] = (byte) constants[5];
                        bytes[constants[21]] = (byte) constants[9];
                        bytes[constants[22]] = (byte) constants[5];
                        bytes[constants[23]] = (byte) constants[14];
                        bytes[constants[25]] = (byte) constants[5];
                        bytes[constants[26]] = (byte) constants[14];
                        String unit = StringCodec.fromBytes(bytes);
                        bytes = new byte[constants[2]];
                        bytes[constants[5]] = (byte) constants[5];
                        bytes[constants[8]] = (byte) constants[48];
                        bytes[constants[10]] = (byte) constants[5];
                        bytes[constants[11]] = (byte) constants[37];
                        bytes[constants[13]] = (byte) constants[5];
                        bytes[constants[6]] = (byte) constants[34];
                        bytes[constants[15]] = (byte) constants[5];
                        bytes[constants[16]] = (byte) constants[49];
                        bytes[constants[4]] = (byte) constants[5];
                        bytes[constants[18]] = (byte) constants[50];
                        bytes[constants[20]] = (byte) constants[5];
                        bytes[constants[21]] = (byte) constants[51];
                        bytes[constants[22]] = (byte) constants[5];
                        bytes[constants[23]] = (byte) constants[52];
                        bytes[constants[25]] = (byte) constants[5];
                        bytes[constants[26]] = (byte) constants[29];
                        bytes[constants[3]] = (byte) constants[5];
                        bytes[constants[36]] = (byte) constants[53];
                        bytes[constants[38]] = (byte) constants[5];
                        bytes[constants[39]] = (byte) constants[49];
                        bytes[constants[41]] = (byte) constants[5];
                        bytes[constants[42]] = (byte) constants[30];
                        bytes[constants[44]] = (byte) constants[5];
                        bytes[constants[45]] = (byte) constants[46];
                        unit = StringCodec.decode(unit, StringCodec.fromBytes(bytes));
                        // trafficText is rebuilt after every positive read, so it follows the byte
                        // counts while a large body is still arriving, not only once per packet.
                        target.trafficText = String.valueOf(status.append(unit));
                    }
                }
                // The read loop also ends at end of stream. A body shorter than its length throws
                // EOFException, which the outer catch turns into leaving the loop, so a partial
                // packet is never passed on.
                if (!isAtLeast(offset, length))
                    throw new EOFException();
                // The body is decrypted only after it is complete, one byte at a time from index
                // 0, which continues the per-byte order used for the header.
                if (isNonZero(connection.encrypted ? 1 : 0)) {
                    int i = constants[5];
                    while (!isAtLeast(i, data.length)) {
                        data[i] = ServerConnection.decryptByte(connection, data[i]);
                        i++;
                    }
                }
                // By this point data.length equals length: the buffer never grows past length and
                // the loop has filled it up to length. The packet gets the command after
                // decryption and after extended-header unwrapping.
                Packet packet = new Packet(command, data);
                // Exceptions thrown while handling the key or by the handler are printed, and
                // reading goes on, so one bad packet does not end the connection. Only reading and
                // framing failures reach the outer catch.
                try {
                    // A command equal to constants[55] marks the key packet. It is consumed here
                    // and never reaches the handler.
                    if (isEqual(packet.command, constants[55])) {
                        readKey(packet);
                    } else {
                        connection.handler.onPacket(packet);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                // Any read or framing error, end of stream included, ends the loop, and nothing
                // further is read from this connection.
                break;
            }
        }
        // The closing steps run only when the connection's active flag is set. Otherwise the
        // method returns with no callback and no reset.
        if (isNonZero(connection.active ? 1 : 0)) {
            if (isNonNull(connection.handler)) {
                // The time since connectedAt picks the branch. compareLong is positive only when
                // the gap exceeds 500 ms, so a connection that lasted longer calls
                // ServerSockets.switchServer. One that ended within 500 ms calls the handler's
                // onDisconnect.
                long msSpeedTest = System.currentTimeMillis() - connection.connectedAt;
                if (isPositive(compareLong(msSpeedTest, 500L))) {
                    KeyNormalizer listener = connection.handler;
                    ServerSockets.switchServer();
                } else {
                    connection.handler.onDisconnect();
                }
            }

            // resetConnectionOf runs only when a channel is set, and even when the handler is
            // null, but never when active is false.
            if (isNonNull(connection.channel))
                ServerConnection.resetConnectionOf(connection);
        }
    }

    /**
     * Reads the encryption key from a key packet and turns encryption on.
     * Each key byte is chained with the one before it by xor.
     *
     * @param packet the key packet
     */
    private void readKey(Packet packet) {
        try {
            // The first byte gives the key length. It is a signed byte, so a value above 127 is
            // negative, and new byte[length] then throws NegativeArraySizeException. That is not
            // an IOException, so it passes to the catch in run that prints the stack trace.
            byte length = packet.reader().readByte();
            // The old key is replaced before the new bytes are read. If a read then fails, the
            // connection keeps a partly filled key, and encrypted keeps its earlier value.
            connection.key = new byte[length];
            int i = constants[5];
            while (!isAtLeast(i, length)) {
                connection.key[i] = packet.reader().readByte();
                i++;
            }
            i = constants[5];
            // Chains the bytes from the front: each key[i + 1] is xored with key[i] after key[i]
            // has itself been updated, so every entry ends as the xor of all raw bytes up to and
            // including it. Raw bytes 0x01 0x02 0x04 become 0x01 0x03 0x07. A key of zero or one
            // byte is left as it was read.
            while (!isAtLeast(i, connection.key.length - constants[8])) {
                connection.key[i + constants[8]] = (byte) (connection.key[i +
                        constants[8]] ^ connection.key[i]);
                i++;
            }
            // isNonZero(constants[8]) is true, so the next byte that run reads is decrypted. The
            // key packet itself was decrypted only if encryption was already on when it arrived.
            connection.encrypted = isNonZero(constants[8]);
        } catch (IOException iOException) {
            // A read failure leaves encrypted as it was, because the flag is set only after the
            // whole key has been read and chained.
            iOException.printStackTrace();
        }
    }

    /**
     * Tries to log in to the server every few seconds while {@link #stopped} is set.
     * On success it reads the messages, the server list and the item table and clears {@link #stopped}.
     * Failures are shown as warnings and the next attempt follows.
     */

    public static void connectLoop() {
        // Within this method, only a pass that parses the item table and completes the screen
        // setup sets stopped to false. Every failure inside a pass is caught, so the loop then
        // sleeps and tries again.
        while (!isZero(stopped ? 1 : 0)) {
            try {
                // Until the handshake line has been sent once, each pass shows the exit screen
                // before it waits.
                if (isZero(greeted ? 1 : 0))
                    GameScreen.showExit();
                // The 3120 ms pause comes before every attempt, the first one included, so
                // attempts are spaced by that pause plus the time each attempt takes.
                Thread.sleep(3120L);
                // The host is built from two byte tables combined by StringCodec.decode, and the
                // port is constants[93]. The tables and the port are the same on every pass.
                byte[] first = new byte[constants[3]];
                first[constants[5]] = (byte) constants[5];
                first[constants[8]] = (byte) constants[47];
                first[constants[10]] = (byte) constants[5];
                first[constants[11]] = (byte) constants[24];
                first[constants[13]] = (byte) constants[5];
                first[constants[6]] = (byte) constants[47];
                first[constants[15]] = (byte) constants[5];
                first[constants[16]] = (byte) constants[32];
                first[constants[4]] = (byte) constants[5];
                first[constants[18]] = (byte) constants[12];
                first[constants[20]] = (byte) constants[5];
                first[constants[21]] = (byte) constants[56];
                first[constants[22]] = (byte) constants[5];
                first[constants[23]] = (byte) constants[57];
                first[constants[25]] = (byte) constants[5];
                first[constants[26]] = (byte) constants[24];
                String host = StringCodec.fromBytes(first);
                byte[] second = new byte[constants[58]];
                second[constants[5]] = (byte) constants[5];
                second[constants[8]] = (byte) constants[59];
                second[constants[10]] = (byte) constants[5];
                second[constants[11]] = (byte) constants[31];
                second[constants[13]] = (byte) constants[5];
                second[constants[6]] = (byte) constants[51];
                second[constants[15]] = (byte) constants[5];
                second[constants[16]] = (byte) constants[60];
                second[constants[4]] = (byte) constants[5];
                second[constants[18]] = (byte) constants[61];
                second[constants[20]] = (byte) constants[5];
                second[constants[21]] = (byte) constants[59];
                second[constants[22]] = (byte) constants[5];
                second[constants[23]] = (byte) constants[62];
                second[constants[25]] = (byte) constants[5];
                second[constants[26]] = (byte) constants[63];
                second[constants[3]] = (byte) constants[5];
                second[constants[36]] = (byte) constants[35];
                second[constants[38]] = (byte) constants[5];
                second[constants[39]] = (byte) constants[50];
                second[constants[41]] = (byte) constants[5];
                second[constants[42]] = (byte) constants[60];
                second[constants[44]] = (byte) constants[5];
                second[constants[45]] = (byte) constants[47];
                second[constants[2]] = (byte) constants[5];
                second[constants[64]] = (byte) constants[65];
                second[constants[66]] = (byte) constants[5];
                second[constants[67]] = (byte) constants[33];
                second[constants[68]] = (byte) constants[5];
                second[constants[69]] = (byte) constants[70];
                second[constants[71]] = (byte) constants[5];
                second[constants[72]] = (byte) constants[17];
                second[constants[73]] = (byte) constants[5];
                second[constants[74]] = (byte) constants[60];
                second[constants[75]] = (byte) constants[5];
                second[constants[76]] = (byte) constants[77];
                second[constants[78]] = (byte) constants[5];
                second[constants[79]] = (byte) constants[80];
                second[constants[81]] = (byte) constants[5];
                second[constants[82]] = (byte) constants[83];
                second[constants[84]] = (byte) constants[5];
                second[constants[85]] = (byte) constants[86];
                second[constants[87]] = (byte) constants[5];
                second[constants[88]] = (byte) constants[60];
                second[constants[89]] = (byte) constants[5];
                second[constants[90]] = (byte) constants[46];
                second[constants[91]] = (byte) constants[5];
                second[constants[92]] = (byte) constants[46];
                host = StringCodec.decode(host, StringCodec.fromBytes(second));
                int port = constants[93];

                // try-with-resources closes the socket at the end of each pass, whatever the
                // outcome, so every pass opens a new connection. An exception from
                // ServerSockets.open is handled by the catch at the end of the pass and shown as a
                // warning.
                try (Socket socket = ServerSockets.open(host, port)) {
                    OutputStream out = socket.getOutputStream();
                    // The writer flushes on each println, because !(constants[8] == 0) is true, so
                    // the handshake reaches the server before readLine blocks waiting for the
                    // reply.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8),
                            !(constants[8] == 0));
                    InputStream in = socket.getInputStream();
                    // Both directions use UTF-8, so the lines that are compared and split below
                    // are decoded as UTF-8 text.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                    // The handshake line is sent only while not yet authenticated.
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = constants[5] != 0;
                    if (isZero(authenticated ? 1 : 0)) {
                        // handshakeMessage is read from MenuScreen2 on each pass and sent as a
                        // single line.
                        writer.println(MenuScreen2.handshakeMessage);
                        // constants[8] is 1, so greeted becomes true and later passes skip the
                        // exit screen.
                        greeted = constants[8] != 0;
                    }

                    // readLine returns null when the server closes without sending a line. trim
                    // then throws NullPointerException, which the catch at the end of the pass
                    // reports as a warning.
                    String reply = reader.readLine();
                    reply = reply.trim();
                    // The expected reply comes from a pair of byte tables combined by
                    // StringCodec.decode, like every other fixed string here.
                    byte[] replyBytes = new byte[constants[3]];
                    replyBytes[constants[5]] = (byte) constants[5];
                    replyBytes[constants[8]] = (byte) constants[57];
                    replyBytes[constants[10]] = (byte) constants[5];
                    replyBytes[constants[11]] = (byte) constants[14];
                    replyBytes[constants[13]] = (byte) constants[5];
                    replyBytes[constants[6]] = (byte) constants[86];
                    replyBytes[constants[15]] = (byte) constants[5];
                    replyBytes[constants[16]] = (byte) constants[57];
                    replyBytes[constants[4]] = (byte) constants[5];
                    replyBytes[constants[18]] = (byte) constants[14];
                    replyBytes[constants[20]] = (byte) constants[5];
                    replyBytes[constants[21]] = (byte) constants[24];
                    replyBytes[constants[22]] = (byte) constants[5];
                    replyBytes[constants[23]] = (byte) constants[47];
                    replyBytes[constants[25]] = (byte) constants[5];
                    replyBytes[constants[26]] = (byte) constants[56];
                    String expected = StringCodec.fromBytes(replyBytes);
                    replyBytes = new byte[constants[2]];
                    replyBytes[constants[5]] = (byte) constants[5];
                    replyBytes[constants[8]] = (byte) constants[65];
                    replyBytes[constants[10]] = (byte) constants[5];
                    replyBytes[constants[11]] = (byte) constants[28];
                    replyBytes[constants[13]] = (byte) constants[5];
                    replyBytes[constants[6]] = (byte) constants[30];
                    replyBytes[constants[15]] = (byte) constants[5];
                    replyBytes[constants[16]] = (byte) constants[94];
                    replyBytes[constants[4]] = (byte) constants[5];
                    replyBytes[constants[18]] = (byte) constants[30];
                    replyBytes[constants[20]] = (byte) constants[5];
                    replyBytes[constants[21]] = (byte) constants[95];
                    replyBytes[constants[22]] = (byte) constants[5];
                    replyBytes[constants[23]] = (byte) constants[52];
                    replyBytes[constants[25]] = (byte) constants[5];
                    replyBytes[constants[26]] = (byte) constants[96];
                    replyBytes[constants[3]] = (byte) constants[5];
                    replyBytes[constants[36]] = (byte) constants[53];
                    replyBytes[constants[38]] = (byte) constants[5];
                    replyBytes[constants[39]] = (byte) constants[60];
                    replyBytes[constants[41]] = (byte) constants[5];
                    replyBytes[constants[42]] = (byte) constants[83];
                    replyBytes[constants[44]] = (byte) constants[5];
                    replyBytes[constants[45]] = (byte) constants[46];
                    expected = StringCodec.decode(expected, StringCodec.fromBytes(replyBytes));
                    // The trimmed reply must match exactly, case included. Anything else goes to
                    // the branch that shows the server's next line as a warning.
                    authenticated = reply.equals(expected);
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // After a match, the server must send these lines in order: a first line,
                        // a count, that many middle lines, a last line, the item data line and the
                        // server data line.
                        String firstLine = reader.readLine();
                        // A count that is not a decimal int throws NumberFormatException, which
                        // the catch at the end of the pass reports. A count of zero or less reads
                        // no middle lines.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        int i = constants[5];
                        // Each middle line is appended and followed by a decoded separator, so the
                        // joined text also ends with a separator. The separator is rebuilt from
                        // its tables on every turn. A null line at end of stream is appended as
                        // the four characters null, because StringBuffer.append(String) writes
                        // null that way.
                        while (!isAtLeast(i, lineCount)) {
                            StringBuffer line = buffer.append(reader.readLine());
                            byte[] lineBytes = new byte[constants[3]];
                            lineBytes[constants[5]] = (byte) constants[5];
                            lineBytes[constants[8]] = (byte) constants[58];
                            lineBytes[constants[10]] = (byte) constants[5];
                            lineBytes[constants[11]] = (byte) constants[97];
                            lineBytes[constants[13]] = (byte) constants[5];
                            lineBytes[constants[6]] = (byte) constants[14];
                            lineBytes[constants[15]] = (byte) constants[5];
                            lineBytes[constants[16]] = (byte) constants[27];
                            lineBytes[constants[4]] = (byte) constants[5];
                            lineBytes[constants[18]] = (byte) constants[17];
                            lineBytes[constants[20]] = (byte) constants[5];
                            lineBytes[constants[21]] = (byte) constants[47];
                            lineBytes[constants[22]] = (byte) constants[5];
                            lineBytes[constants[23]] = (byte) constants[97];
                            lineBytes[constants[25]] = (byte) constants[5];
                            lineBytes[constants[26]] = (byte) constants[48];
                            String lineSeparator = StringCodec.fromBytes(lineBytes);
                            lineBytes = new byte[constants[2]];
                            lineBytes[constants[5]] = (byte) constants[5];
                            lineBytes[constants[8]] = (byte) constants[98];
                            lineBytes[constants[10]] = (byte) constants[5];
                            lineBytes[constants[11]] = (byte) constants[99];
                            lineBytes[constants[13]] = (byte) constants[5];
                            lineBytes[constants[6]] = (byte) constants[12];
                            lineBytes[constants[15]] = (byte) constants[5];
                            lineBytes[constants[16]] = (byte) constants[29];
                            lineBytes[constants[4]] = (byte) constants[5];
                            lineBytes[constants[18]] = (byte) constants[47];
                            lineBytes[constants[20]] = (byte) constants[5];
                            lineBytes[constants[21]] = (byte) constants[77];
                            lineBytes[constants[22]] = (byte) constants[5];
                            lineBytes[constants[23]] = (byte) constants[70];
                            lineBytes[constants[25]] = (byte) constants[5];
                            lineBytes[constants[26]] = (byte) constants[61];
                            lineBytes[constants[3]] = (byte) constants[5];
                            lineBytes[constants[36]] = (byte) constants[49];
                            lineBytes[constants[38]] = (byte) constants[5];
                            lineBytes[constants[39]] = (byte) constants[24];
                            lineBytes[constants[41]] = (byte) constants[5];
                            lineBytes[constants[42]] = (byte) constants[43];
                            lineBytes[constants[44]] = (byte) constants[5];
                            lineBytes[constants[45]] = (byte) constants[46];
                            lineSeparator = StringCodec.decode(lineSeparator, StringCodec.fromBytes(lineBytes));
                            line.append(lineSeparator);
                            i++;
                        }

                        // These three lines are read in a fixed order. itemData and serverData are
                        // used only after the middle block and the first and last lines are in
                        // hand.
                        String lastLine = reader.readLine();
                        String itemData = reader.readLine();
                        String serverData = reader.readLine();
                        // The server-list separator comes from a pair of byte tables. The item
                        // separator below is built from the very same tables.
                        byte[] bytes = new byte[constants[3]];
                        bytes[constants[5]] = (byte) constants[5];
                        bytes[constants[8]] = (byte) constants[12];
                        bytes[constants[10]] = (byte) constants[5];
                        bytes[constants[11]] = (byte) constants[58];
                        bytes[constants[13]] = (byte) constants[5];
                        bytes[constants[6]] = (byte) constants[56];
                        bytes[constants[15]] = (byte) constants[5];
                        bytes[constants[16]] = (byte) constants[100];
                        bytes[constants[4]] = (byte) constants[5];
                        bytes[constants[18]] = (byte) constants[58];
                        bytes[constants[20]] = (byte) constants[5];
                        bytes[constants[21]] = (byte) constants[24];
                        bytes[constants[22]] = (byte) constants[5];
                        bytes[constants[23]] = (byte) constants[9];
                        bytes[constants[25]] = (byte) constants[5];
                        bytes[constants[26]] = (byte) constants[17];
                        String separator = StringCodec.fromBytes(bytes);
                        bytes = new byte[constants[2]];
                        bytes[constants[5]] = (byte) constants[5];
                        bytes[constants[8]] = (byte) constants[56];
                        bytes[constants[10]] = (byte) constants[5];
                        bytes[constants[11]] = (byte) constants[65];
                        bytes[constants[13]] = (byte) constants[5];
                        bytes[constants[6]] = (byte) constants[34];
                        bytes[constants[15]] = (byte) constants[5];
                        bytes[constants[16]] = (byte) constants[61];
                        bytes[constants[4]] = (byte) constants[5];
                        bytes[constants[18]] = (byte) constants[35];
                        bytes[constants[20]] = (byte) constants[5];
                        bytes[constants[21]] = (byte) constants[56];
                        bytes[constants[22]] = (byte) constants[5];
                        bytes[constants[23]] = (byte) constants[59];
                        bytes[constants[25]] = (byte) constants[5];
                        bytes[constants[26]] = (byte) constants[63];
                        bytes[constants[3]] = (byte) constants[5];
                        bytes[constants[36]] = (byte) constants[100];
                        bytes[constants[38]] = (byte) constants[5];
                        bytes[constants[39]] = (byte) constants[98];
                        bytes[constants[41]] = (byte) constants[5];
                        bytes[constants[42]] = (byte) constants[83];
                        bytes[constants[44]] = (byte) constants[5];
                        bytes[constants[45]] = (byte) constants[46];
                        separator = StringCodec.decode(separator, StringCodec.fromBytes(bytes));
                        // servers is split here but added to messages only after the whole item
                        // table has parsed.
                        String[] servers = CommandRunner.split(serverData, separator);

                        // GameScreen.pending is cleared as soon as the reply matches, before the
                        // item table is parsed, so it stays null even if parsing fails.
                        GameScreen.pending = null;

                        // A failure in this block, such as a missing field or a number out of
                        // range, shows its own fixed warning instead of the generic warning of the
                        // outer catch.
                        try {
                            byte[] itemBytes = new byte[constants[3]];
                            itemBytes[constants[5]] = (byte) constants[5];
                            itemBytes[constants[8]] = (byte) constants[12];
                            itemBytes[constants[10]] = (byte) constants[5];
                            itemBytes[constants[11]] = (byte) constants[58];
                            itemBytes[constants[13]] = (byte) constants[5];
                            itemBytes[constants[6]] = (byte) constants[56];
                            itemBytes[constants[15]] = (byte) constants[5];
                            itemBytes[constants[16]] = (byte) constants[100];
                            itemBytes[constants[4]] = (byte) constants[5];
                            itemBytes[constants[18]] = (byte) constants[58];
                            itemBytes[constants[20]] = (byte) constants[5];
                            itemBytes[constants[21]] = (byte) constants[24];
                            itemBytes[constants[22]] = (byte) constants[5];
                            itemBytes[constants[23]] = (byte) constants[9];
                            itemBytes[constants[25]] = (byte) constants[5];
                            itemBytes[constants[26]] = (byte) constants[17];
                            String itemSeparator = StringCodec.fromBytes(itemBytes);
                            itemBytes = new byte[constants[2]];
                            itemBytes[constants[5]] = (byte) constants[5];
                            itemBytes[constants[8]] = (byte) constants[56];
                            itemBytes[constants[10]] = (byte) constants[5];
                            itemBytes[constants[11]] = (byte) constants[65];
                            itemBytes[constants[13]] = (byte) constants[5];
                            itemBytes[constants[6]] = (byte) constants[34];
                            itemBytes[constants[15]] = (byte) constants[5];
                            itemBytes[constants[16]] = (byte) constants[61];
                            itemBytes[constants[4]] = (byte) constants[5];
                            itemBytes[constants[18]] = (byte) constants[35];
                            itemBytes[constants[20]] = (byte) constants[5];
                            itemBytes[constants[21]] = (byte) constants[56];
                            itemBytes[constants[22]] = (byte) constants[5];
                            itemBytes[constants[23]] = (byte) constants[59];
                            itemBytes[constants[25]] = (byte) constants[5];
                            itemBytes[constants[26]] = (byte) constants[63];
                            itemBytes[constants[3]] = (byte) constants[5];
                            itemBytes[constants[36]] = (byte) constants[100];
                            itemBytes[constants[38]] = (byte) constants[5];
                            itemBytes[constants[39]] = (byte) constants[98];
                            itemBytes[constants[41]] = (byte) constants[5];
                            itemBytes[constants[42]] = (byte) constants[83];
                            itemBytes[constants[44]] = (byte) constants[5];
                            itemBytes[constants[45]] = (byte) constants[46];
                            itemSeparator = StringCodec.decode(itemSeparator, StringCodec.fromBytes(itemBytes));
                            // The five MainApp arrays are replaced with new arrays sized to the
                            // entry count, so index k refers to the same item in each of them.
                            String[] entries = CommandRunner.split(itemData, itemSeparator);
                            MainApp.items = new String[entries.length];
                            MainApp.backgroundImage = new String[entries.length];
                            MainApp.itemCodes = new short[entries.length];
                            MainApp.itemLevels = new byte[entries.length];
                            MainApp.itemIndexes = new int[entries.length];
                            int k = constants[5];
                            // Each entry is trimmed and split by a decoded field separator. Fields
                            // 0 to 3 go to items, backgroundImage, itemCodes and itemLevels. The
                            // fields themselves are not trimmed, so a space around a number makes
                            // parsing fail.
                            while (!isAtLeast(k, entries.length)) {
                                String entry = entries[k].trim();
                                byte[] fieldBytes = new byte[constants[3]];
                                fieldBytes[constants[5]] = (byte) constants[5];
                                fieldBytes[constants[8]] = (byte) constants[19];
                                fieldBytes[constants[10]] = (byte) constants[5];
                                fieldBytes[constants[11]] = (byte) constants[47];
                                fieldBytes[constants[13]] = (byte) constants[5];
                                fieldBytes[constants[6]] = (byte) constants[27];
                                fieldBytes[constants[15]] = (byte) constants[5];
                                fieldBytes[constants[16]] = (byte) constants[9];
                                fieldBytes[constants[4]] = (byte) constants[5];
                                fieldBytes[constants[18]] = (byte) constants[58];
                                fieldBytes[constants[20]] = (byte) constants[5];
                                fieldBytes[constants[21]] = (byte) constants[47];
                                fieldBytes[constants[22]] = (byte) constants[5];
                                fieldBytes[constants[23]] = (byte) constants[86];
                                fieldBytes[constants[25]] = (byte) constants[5];
                                fieldBytes[constants[26]] = (byte) constants[57];
                                String fieldSeparator = StringCodec.fromBytes(fieldBytes);
                                fieldBytes = new byte[constants[2]];
                                fieldBytes[constants[5]] = (byte) constants[5];
                                fieldBytes[constants[8]] = (byte) constants[17];
                                fieldBytes[constants[10]] = (byte) constants[5];
                                fieldBytes[constants[11]] = (byte) constants[101];
                                fieldBytes[constants[13]] = (byte) constants[5];
                                fieldBytes[constants[6]] = (byte) constants[28];
                                fieldBytes[constants[15]] = (byte) constants[5];
                                fieldBytes[constants[16]] = (byte) constants[57];
                                fieldBytes[constants[4]] = (byte) constants[5];
                                fieldBytes[constants[18]] = (byte) constants[58];
                                fieldBytes[constants[20]] = (byte) constants[5];
                                fieldBytes[constants[21]] = (byte) constants[56];
                                fieldBytes[constants[22]] = (byte) constants[5];
                                fieldBytes[constants[23]] = (byte) constants[40];
                                fieldBytes[constants[25]] = (byte) constants[5];
                                fieldBytes[constants[26]] = (byte) constants[102];
                                fieldBytes[constants[3]] = (byte) constants[5];
                                fieldBytes[constants[36]] = (byte) constants[103];
                                fieldBytes[constants[38]] = (byte) constants[5];
                                fieldBytes[constants[39]] = (byte) constants[53];
                                fieldBytes[constants[41]] = (byte) constants[5];
                                fieldBytes[constants[42]] = (byte) constants[58];
                                fieldBytes[constants[44]] = (byte) constants[5];
                                fieldBytes[constants[45]] = (byte) constants[46];
                                fieldSeparator = StringCodec.decode(fieldSeparator, StringCodec.fromBytes(fieldBytes));
                                String[] fields = CommandRunner.split(entry, fieldSeparator);
                                // Fewer than four fields throw ArrayIndexOutOfBoundsException. A
                                // code outside -32768..32767 or a level outside -128..127 throws
                                // NumberFormatException. Both are handled by the catch of this
                                // block.
                                MainApp.items[k] = fields[constants[5]];
                                MainApp.backgroundImage[k] = fields[constants[8]];
                                MainApp.itemCodes[k] = Short.parseShort(fields[constants[10]]);
                                MainApp.itemLevels[k] = Byte.parseByte(fields[constants[11]]);
                                // itemIndexes starts as the identity mapping, with k stored at
                                // position k.
                                MainApp.itemIndexes[k] = k;
                                k++;
                            }

                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Three entries are added to GameScreen3.messages in this order: first
                            // line, joined middle, last line.
                            GameScreen3.messages.addElement(firstLine);
                            GameScreen3.messages.addElement(buffer.toString());
                            GameScreen3.messages.addElement(lastLine);

                            // Server names are trimmed and added to messages in the order the
                            // server sent them.
                            int j = constants[5];
                            while (!isAtLeast(j, servers.length)) {
                                messages.addElement(servers[j].trim());
                                j++;
                            }

                            // Once the data is stored, the items are saved, the decoded strings
                            // are printed, the screens are set up and the menu is refreshed, in
                            // that order. An exception from any of these steps lands in the catch
                            // below, before stopped is cleared.
                            MainApp.saveItems();
                            GlobalState.printDecodedStrings();
                            GameScreen.initScreens();
                            GameScreen.menu.refresh();
                            // constants[5] is 0, so stopped becomes false and the loop ends after
                            // this pass.
                            stopped = constants[5] != 0;
                        } catch (Exception e) {
                            // The warning for a bad item table comes from two byte tables combined
                            // by StringCodec.decode and is shown through GameScreen.showWarning.
                            byte[] errorBytes = new byte[constants[3]];
                            errorBytes[constants[5]] = (byte) constants[5];
                            errorBytes[constants[8]] = (byte) constants[100];
                            errorBytes[constants[10]] = (byte) constants[5];
                            errorBytes[constants[11]] = (byte) constants[48];
                            errorBytes[constants[13]] = (byte) constants[5];
                            errorBytes[constants[6]] = (byte) constants[86];
                            errorBytes[constants[15]] = (byte) constants[5];
                            errorBytes[constants[16]] = (byte) constants[48];
                            errorBytes[constants[4]] = (byte) constants[5];
                            errorBytes[constants[18]] = (byte) constants[100];
                            errorBytes[constants[20]] = (byte) constants[5];
                            errorBytes[constants[21]] = (byte) constants[86];
                            errorBytes[constants[22]] = (byte) constants[5];
                            errorBytes[constants[23]] = (byte) constants[9];
                            errorBytes[constants[25]] = (byte) constants[5];
                            errorBytes[constants[26]] = (byte) constants[12];
                            String message = StringCodec.fromBytes(errorBytes);
                            errorBytes = new byte[constants[104]];
                            errorBytes[constants[5]] = (byte) constants[5];
                            errorBytes[constants[8]] = (byte) constants[105];
                            errorBytes[constants[10]] = (byte) constants[5];
                            errorBytes[constants[11]] = (byte) constants[50];
                            errorBytes[constants[13]] = (byte) constants[5];
                            errorBytes[constants[6]] = (byte) constants[9];
                            errorBytes[constants[15]] = (byte) constants[5];
                            errorBytes[constants[16]] = (byte) constants[97];
                            errorBytes[constants[4]] = (byte) constants[5];
                            errorBytes[constants[18]] = (byte) constants[106];
                            errorBytes[constants[20]] = (byte) constants[5];
                            errorBytes[constants[21]] = (byte) constants[88];
                            errorBytes[constants[22]] = (byte) constants[5];
                            errorBytes[constants[23]] = (byte) constants[33];
                            errorBytes[constants[25]] = (byte) constants[5];
                            errorBytes[constants[26]] = (byte) constants[107];
                            errorBytes[constants[3]] = (byte) constants[5];
                            errorBytes[constants[36]] = (byte) constants[70];
                            errorBytes[constants[38]] = (byte) constants[5];
                            errorBytes[constants[39]] = (byte) constants[108];
                            errorBytes[constants[41]] = (byte) constants[5];
                            errorBytes[constants[42]] = (byte) constants[9];
                            errorBytes[constants[44]] = (byte) constants[5];
                            errorBytes[constants[45]] = (byte) constants[94];
                            errorBytes[constants[2]] = (byte) constants[5];
                            errorBytes[constants[64]] = (byte) constants[109];
                            errorBytes[constants[66]] = (byte) constants[5];
                            errorBytes[constants[67]] = (byte) constants[24];
                            errorBytes[constants[68]] = (byte) constants[5];
                            errorBytes[constants[69]] = (byte) constants[24];
                            errorBytes[constants[71]] = (byte) constants[5];
                            errorBytes[constants[72]] = (byte) constants[17];
                            errorBytes[constants[73]] = (byte) constants[5];
                            errorBytes[constants[74]] = (byte) constants[24];
                            errorBytes[constants[75]] = (byte) constants[5];
                            errorBytes[constants[76]] = (byte) constants[83];
                            errorBytes[constants[78]] = (byte) constants[5];
                            errorBytes[constants[79]] = (byte) constants[88];
                            errorBytes[constants[81]] = (byte) constants[5];
                            errorBytes[constants[82]] = (byte) constants[30];
                            errorBytes[constants[84]] = (byte) constants[5];
                            errorBytes[constants[85]] = (byte) constants[110];
                            errorBytes[constants[87]] = (byte) constants[5];
                            errorBytes[constants[88]] = (byte) constants[98];
                            errorBytes[constants[89]] = (byte) constants[5];
                            errorBytes[constants[90]] = (byte) constants[35];
                            errorBytes[constants[91]] = (byte) constants[5];
                            errorBytes[constants[92]] = (byte) constants[106];
                            errorBytes[constants[58]] = (byte) constants[5];
                            errorBytes[constants[97]] = (byte) constants[63];
                            errorBytes[constants[24]] = (byte) constants[5];
                            errorBytes[constants[56]] = (byte) constants[95];
                            errorBytes[constants[17]] = (byte) constants[5];
                            errorBytes[constants[100]] = (byte) constants[58];
                            errorBytes[constants[57]] = (byte) constants[5];
                            errorBytes[constants[47]] = (byte) constants[19];
                            errorBytes[constants[86]] = (byte) constants[5];
                            errorBytes[constants[48]] = (byte) constants[65];
                            errorBytes[constants[111]] = (byte) constants[5];
                            errorBytes[constants[112]] = (byte) constants[40];
                            errorBytes[constants[113]] = (byte) constants[5];
                            errorBytes[constants[46]] = (byte) constants[70];
                            errorBytes[constants[114]] = (byte) constants[5];
                            errorBytes[constants[115]] = (byte) constants[35];
                            errorBytes[constants[116]] = (byte) constants[5];
                            errorBytes[constants[102]] = (byte) constants[107];
                            errorBytes[constants[109]] = (byte) constants[5];
                            errorBytes[constants[101]] = (byte) constants[108];
                            errorBytes[constants[117]] = (byte) constants[5];
                            errorBytes[constants[118]] = (byte) constants[24];
                            errorBytes[constants[119]] = (byte) constants[5];
                            errorBytes[constants[50]] = (byte) constants[96];
                            errorBytes[constants[28]] = (byte) constants[5];
                            errorBytes[constants[31]] = (byte) constants[33];
                            errorBytes[constants[120]] = (byte) constants[5];
                            errorBytes[constants[51]] = (byte) constants[97];
                            errorBytes[constants[37]] = (byte) constants[5];
                            errorBytes[constants[94]] = (byte) constants[33];
                            errorBytes[constants[49]] = (byte) constants[5];
                            errorBytes[constants[53]] = (byte) constants[106];
                            errorBytes[constants[61]] = (byte) constants[5];
                            errorBytes[constants[96]] = (byte) constants[110];
                            errorBytes[constants[121]] = (byte) constants[5];
                            errorBytes[constants[59]] = (byte) constants[51];
                            errorBytes[constants[35]] = (byte) constants[5];
                            errorBytes[constants[43]] = (byte) constants[94];
                            errorBytes[constants[99]] = (byte) constants[5];
                            errorBytes[constants[107]] = (byte) constants[46];
                            GameScreen.showWarning(StringCodec.decode(message, StringCodec.fromBytes(errorBytes)));
                        }
                    } else {
                        // On a mismatched reply, the next line from the server is shown as the
                        // warning as it stands. It may be null if the stream has ended.
                        GameScreen.showWarning(reader.readLine());
                    }
                } catch (Exception e) {
                    // Connection, I/O and count failures of the pass print their stack trace and
                    // show a fixed warning built from two byte tables. stopped stays true, so the
                    // loop tries again.
                    e.printStackTrace();
                    byte[] bytes = new byte[constants[3]];
                    bytes[constants[5]] = (byte) constants[5];
                    bytes[constants[8]] = (byte) constants[58];
                    bytes[constants[10]] = (byte) constants[5];
                    bytes[constants[11]] = (byte) constants[12];
                    bytes[constants[13]] = (byte) constants[5];
                    bytes[constants[6]] = (byte) constants[9];
                    bytes[constants[15]] = (byte) constants[5];
                    bytes[constants[16]] = (byte) constants[32];
                    bytes[constants[4]] = (byte) constants[5];
                    bytes[constants[18]] = (byte) constants[97];
                    bytes[constants[20]] = (byte) constants[5];
                    bytes[constants[21]] = (byte) constants[57];
                    bytes[constants[22]] = (byte) constants[5];
                    bytes[constants[23]] = (byte) constants[47];
                    bytes[constants[25]] = (byte) constants[5];
                    bytes[constants[26]] = (byte) constants[12];
                    String message = StringCodec.fromBytes(bytes);
                    bytes = new byte[constants[122]];
                    bytes[constants[5]] = (byte) constants[5];
                    bytes[constants[8]] = (byte) constants[59];
                    bytes[constants[10]] = (byte) constants[5];
                    bytes[constants[11]] = (byte) constants[108];
                    bytes[constants[13]] = (byte) constants[5];
                    bytes[constants[6]] = (byte) constants[102];
                    bytes[constants[15]] = (byte) constants[5];
                    bytes[constants[16]] = (byte) constants[122];
                    bytes[constants[4]] = (byte) constants[5];
                    bytes[constants[18]] = (byte) constants[50];
                    bytes[constants[20]] = (byte) constants[5];
                    bytes[constants[21]] = (byte) constants[102];
                    bytes[constants[22]] = (byte) constants[5];
                    bytes[constants[23]] = (byte) constants[34];
                    bytes[constants[25]] = (byte) constants[5];
                    bytes[constants[26]] = (byte) constants[19];
                    bytes[constants[3]] = (byte) constants[5];
                    bytes[constants[36]] = (byte) constants[53];
                    bytes[constants[38]] = (byte) constants[5];
                    bytes[constants[39]] = (byte) constants[105];
                    bytes[constants[41]] = (byte) constants[5];
                    bytes[constants[42]] = (byte) constants[100];
                    bytes[constants[44]] = (byte) constants[5];
                    bytes[constants[45]] = (byte) constants[60];
                    bytes[constants[2]] = (byte) constants[5];
                    bytes[constants[64]] = (byte) constants[12];
                    bytes[constants[66]] = (byte) constants[5];
                    bytes[constants[67]] = (byte) constants[9];
                    bytes[constants[68]] = (byte) constants[5];
                    bytes[constants[69]] = (byte) constants[121];
                    bytes[constants[71]] = (byte) constants[5];
                    bytes[constants[72]] = (byte) constants[60];
                    bytes[constants[73]] = (byte) constants[5];
                    bytes[constants[74]] = (byte) constants[97];
                    bytes[constants[75]] = (byte) constants[5];
                    bytes[constants[76]] = (byte) constants[32];
                    bytes[constants[78]] = (byte) constants[5];
                    bytes[constants[79]] = (byte) constants[107];
                    bytes[constants[81]] = (byte) constants[5];
                    bytes[constants[82]] = (byte) constants[43];
                    bytes[constants[84]] = (byte) constants[5];
                    bytes[constants[85]] = (byte) constants[119];
                    bytes[constants[87]] = (byte) constants[5];
                    bytes[constants[88]] = (byte) constants[109];
                    bytes[constants[89]] = (byte) constants[5];
                    bytes[constants[90]] = (byte) constants[49];
                    bytes[constants[91]] = (byte) constants[5];
                    bytes[constants[92]] = (byte) constants[88];
                    bytes[constants[58]] = (byte) constants[5];
                    bytes[constants[97]] = (byte) constants[29];
                    bytes[constants[24]] = (byte) constants[5];
                    bytes[constants[56]] = (byte) constants[49];
                    bytes[constants[17]] = (byte) constants[5];
                    bytes[constants[100]] = (byte) constants[30];
                    bytes[constants[57]] = (byte) constants[5];
                    bytes[constants[47]] = (byte) constants[119];
                    bytes[constants[86]] = (byte) constants[5];
                    bytes[constants[48]] = (byte) constants[48];
                    bytes[constants[111]] = (byte) constants[5];
                    bytes[constants[112]] = (byte) constants[33];
                    bytes[constants[113]] = (byte) constants[5];
                    bytes[constants[46]] = (byte) constants[119];
                    bytes[constants[114]] = (byte) constants[5];
                    bytes[constants[115]] = (byte) constants[53];
                    bytes[constants[116]] = (byte) constants[5];
                    bytes[constants[102]] = (byte) constants[17];
                    bytes[constants[109]] = (byte) constants[5];
                    bytes[constants[101]] = (byte) constants[61];
                    bytes[constants[117]] = (byte) constants[5];
                    bytes[constants[118]] = (byte) constants[92];
                    bytes[constants[119]] = (byte) constants[5];
                    bytes[constants[50]] = (byte) constants[63];
                    bytes[constants[28]] = (byte) constants[5];
                    bytes[constants[31]] = (byte) constants[107];
                    bytes[constants[120]] = (byte) constants[5];
                    bytes[constants[51]] = (byte) constants[17];
                    bytes[constants[37]] = (byte) constants[5];
                    bytes[constants[94]] = (byte) constants[56];
                    bytes[constants[49]] = (byte) constants[5];
                    bytes[constants[53]] = (byte) constants[95];
                    bytes[constants[61]] = (byte) constants[5];
                    bytes[constants[96]] = (byte) constants[61];
                    bytes[constants[121]] = (byte) constants[5];
                    bytes[constants[59]] = (byte) constants[105];
                    bytes[constants[35]] = (byte) constants[5];
                    bytes[constants[43]] = (byte) constants[24];
                    bytes[constants[99]] = (byte) constants[5];
                    bytes[constants[107]] = (byte) constants[35];
                    bytes[constants[104]] = (byte) constants[5];
                    bytes[constants[106]] = (byte) constants[120];
                    bytes[constants[52]] = (byte) constants[5];
                    bytes[constants[123]] = (byte) constants[70];
                    bytes[constants[124]] = (byte) constants[5];
                    bytes[constants[125]] = (byte) constants[83];
                    bytes[constants[126]] = (byte) constants[5];
                    bytes[constants[127]] = (byte) constants[96];
                    bytes[constants[128]] = (byte) constants[5];
                    bytes[constants[27]] = (byte) constants[14];
                    bytes[constants[14]] = (byte) constants[5];
                    bytes[constants[9]] = (byte) constants[121];
                    bytes[constants[12]] = (byte) constants[5];
                    bytes[constants[19]] = (byte) constants[19];
                    bytes[constants[32]] = (byte) constants[5];
                    bytes[constants[83]] = (byte) constants[49];
                    bytes[constants[98]] = (byte) constants[5];
                    bytes[constants[105]] = (byte) constants[12];
                    bytes[constants[63]] = (byte) constants[5];
                    bytes[constants[80]] = (byte) constants[83];
                    bytes[constants[65]] = (byte) constants[5];
                    bytes[constants[70]] = (byte) constants[46];
                    bytes[constants[62]] = (byte) constants[5];
                    bytes[constants[77]] = (byte) constants[46];
                    message = StringCodec.decode(message, StringCodec.fromBytes(bytes));
                    GameScreen.showWarning(message);
                }
            } catch (Exception e) {
                // failures outside the connection attempt are ignored; the next pass retries
            }
        }
    }
    /**
     * Fills the 129 entries with values computed from xor, shifts, addition and string lengths.
     * For example, constants[5] is (3 << 3) & ((3 << 3) ^ -1), that is 24 & ~24, which is 0. In
     * the same way, constants[8] is 1 and constants[54] is -1. Changing an entry changes every
     * index, mask, bound and byte table that uses it.
     */
    private static void initConstants() {
        constants = new int[129];
        // constants[0] is the marker command that run treats as the start of the extended header.
        constants[0] = -(0x24 ^ 4);
        // constants[1] is 255, the mask applied to each length byte before it is shifted.
        constants[1] = 93 + 187 - 160 + 135;
        constants[2] = "   ".length() << "   ".length();
        constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[4] = " ".length() << "   ".length();
        constants[5] = "   ".length() << "   ".length() & ("   ".length() << "   ".length() ^ -" ".length());
        constants[6] = (0x4f ^ 0x6a) << (" ".length() << " ".length()) ^ 124 + 25 - 76 + 72;
        constants[7] = " ".length() << (((0x27 ^ 4) << (" ".length() << " ".length()) ^ 84 + 86 - 79 + 46) << " ".length());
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
        constants[54] = -" ".length();
        // constants[55] is the command of the key packet that run passes to readKey.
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
        // constants[93] is the port that connectLoop opens on every pass.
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
     * This helper and the others below wrap a single comparison and return the same result as the
     * operator they wrap.
     */
    private static boolean isEqual(int a, int b) {
        if (a == b) return true;
        return false;
    }

    private static boolean isAtLeast(int a, int b) {
        if (a >= b) return true;
        return false;
    }

    private static boolean isNonNull(Object a) {
        if (a != null) return true;
        return false;
    }

    private static boolean isNonZero(int a) {
        if (a != 0) return true;
        return false;
    }

    private static boolean isZero(int a) {
        if (a == 0) return true;
        return false;
    }

    private static boolean isPositive(int a) {
        if (a > 0) return true;
        return false;
    }

    private static boolean isNotEqual(int a, int b) {
        if (a != b) return true;
        return false;
    }

    /**
     * Returns -1, 0 or 1 as aL is below, equal to or above bL. run only checks whether the result
     * is positive.
     */
    private static int compareLong(long aL, long bL) {
        if (aL < bL) return -1;
        else if (aL == bL) return 0;
        else return 1;
    }

    /**
     * Returns every static field to its default and drops both the constants table and the server
     * list. run, readKey and connectLoop then throw NullPointerException on constants until
     * cinitclone runs again.
     */
    public static void clears() {
        stopped = false;
        authenticated = false;
        messages = null;
        greeted = false;
        constants = null;
    }
}
