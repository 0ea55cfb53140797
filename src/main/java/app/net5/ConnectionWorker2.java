/*
 * Runs two network flows that share this class's static state. Each instance reads framed packets
 * from one ServerConnection: it takes an id byte and a two- or four-byte size, decrypts byte by
 * byte once the session is encrypted, and reads the payload into a buffer that grows as data
 * arrives. Along the way it updates the session's byte counter and progress message, then sends
 * each packet to readPayload (which installs the key table and turns on encryption) or to the
 * session's handler. The static runConnection loop opens a socket, sends a request line and checks
 * the reply, then loads a report, a message list and a table into AppMidlet arrays, retrying until
 * a load succeeds. Every literal comes from the constants table, which the static initializer
 * fills and clears() drops, so cinitclone must run again before either flow is reused.
 */
package app.net5;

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
 * Instances are Runnable packet readers, each bound to the single ServerConnection given to the
 * constructor. The static fields and runConnection belong to the bootstrap flow and are shared by
 * every instance and every thread that touches this class.
 */
public final class ConnectionWorker2 implements Runnable {

    // Running state for the session task
    private ServerConnection session;
    /**
     * runConnection repeats its body only while this is true, so it returns at once if this is
     * false when it is called; a fully loaded table sets it false, and so does clears().
     */
    public static boolean running;
    /**
     * Set false at the start of each bootstrap pass, then set to whether the first reply line,
     * once trimmed, exactly matches the expected text built from the byte tables.
     */
    public static boolean authenticated;

    /**
     * Created empty by cinitclone and filled with trimmed message parts after a successful load;
     * clears() sets it to null, so a later load fails at addElement until cinitclone runs again.
     */
    public static ServerLink5 messages;
    /**
     * Becomes true once the first request line has been written; until then, each bootstrap pass
     * shows the retry screen before its pause.
     */
    public static boolean handshakeSent;

    /**
     * Holds every numeric value this class uses: header sizes, shifts, masks, packet markers, loop
     * starts, byte table indexes and contents, and the port. It must be filled before run,
     * readPayload or runConnection executes, because each of them indexes it directly.
     */
    private static int[] constants;

    static {
        // Runs once at class load, so the constants table and the message list exist before any
        // instance or static method can read them.
        Static.regClass(49);
        // Both regClass and this call complete inside the static initializer, so a failure in
        // either makes the class unusable.
        cinitclone();
    }

    /**
     * Rebuilds the constants table first and then replaces messages with a new empty list. After
     * clears() it is the only method shown that restores the state the two flows need.
     */
    public static void cinitclone() {
        // Fills all constants entries before anything reads them; nothing in the class checks for
        // a null table.
        initConstants();
        // A new list drops any message parts kept by an earlier successful load.
        messages = new ServerLink5();
    }

    /**
     * Package-private. The reader uses nothing but this session: its input stream, encryption
     * flag, key table, counters, handler and connection fields all come through this reference.
     */
    ConnectionWorker2(ServerConnection session) {
        // Capture the connection instance
        this.session = session;
    }

    /**
     * Main loop that consumes packets from the socket and hands them to the
     * registered packet handler.
     */
    @Override
    public final void run() {
        // Continue to process data until the connection drops
        while (isNonZero(session.isConnected() ? 1 : 0)) {
            // Each pass reads exactly one packet. Any exception while framing it, such as a failed
            // readByte, a negative size or an early end of stream, goes to the outer catch and
            // ends the loop, so the reader never carries on from the middle of a frame.
            try {
                // worker is the same object as this; the payload loop reaches the session through
                // worker.session, which is this.session.
                ConnectionWorker2 worker = this;
                // The first byte is always the packet id. If reading it throws, the outer catch
                // breaks the loop and cleanup runs.
                byte packetId = session.input.readByte();

                // The encryption flag is checked again for every field rather than once per
                // packet, and each byte passes through encryptByteFor in the order it came off the
                // stream. readPayload can turn the flag on, and it then applies from the next
                // packet's id byte.
                if (isNonZero(session.encrypted ? 1 : 0)) {
                    packetId = ServerConnection.encryptByteFor(session, packetId);
                }

                // Filled by exactly one branch below: the escape form gives a four-byte size, the
                // normal form a two-byte size.
                int packetSize;
                // An id equal to constants[0] is an escape, not a real id: the actual id follows
                // in the next byte, and the size field is four bytes wide instead of two.
                if (isEqual(packetId, constants[0])) {
                    // The replacement id is decrypted like the first byte, and the first byte is
                    // discarded.
                    packetId = session.input.readByte();
                    if (isNonZero(session.encrypted ? 1 : 0)) {
                        packetId = ServerConnection.encryptByteFor(session, packetId);
                    }

                    // All four size bytes are read raw first and then decrypted in place from
                    // index 0 upward, so decryption keeps the order in which they arrived.
                    byte[] sizeBytes = new byte[4];
                    sizeBytes[0] = (byte) session.input.readByte();
                    sizeBytes[1] = (byte) session.input.readByte();
                    sizeBytes[2] = (byte) session.input.readByte();
                    sizeBytes[3] = (byte) session.input.readByte();

                    if (isNonZero(session.encrypted ? 1 : 0)) {
                        // Runs only when the session is encrypted; otherwise the raw bytes are
                        // used as they are.
                        for (int bytes = 0; bytes < 4; ++bytes) {
                            sizeBytes[bytes] = (byte) ServerConnection.encryptByteFor(session,
                                    sizeBytes[bytes]);
                        }
                    }

                    // Assembles a big-endian int: constants[1] is 255 and masks off sign
                    // extension, and constants[2], [3] and [4] are the shifts 24, 16 and 8. For
                    // example, bytes 00 01 86 A0 give 65536 + 34304 + 160 = 100000. A first byte
                    // with its top bit set gives a negative size, which the check below rejects.
                    packetSize = ((sizeBytes[0] & constants[1]) << constants[2])
                            | ((sizeBytes[1] & constants[1]) << constants[3])
                            | ((sizeBytes[2] & constants[1]) << constants[4])
                            | (sizeBytes[3] & constants[1]);
                } else {
                    // In the short form with encryption on, two bytes are read, each is decrypted
                    // and masked with constants[1], and they are combined as high shifted left by
                    // constants[4] (8), OR low. For example, decrypted bytes 0x01 and 0x2C give
                    // 256 + 44 = 300.
                    if (isNonZero(session.encrypted ? 1 : 0)) {
                        byte[] sizeBytes = new byte[2];
                        sizeBytes[0] = (byte) session.input.readByte();
                        sizeBytes[1] = (byte) session.input.readByte();
                        packetSize = ((ServerConnection.encryptByteFor(session, sizeBytes[0])
                                & constants[1]) << constants[4])
                                | (ServerConnection.encryptByteFor(session, sizeBytes[1]) & constants[1]);
                    } else {
                        // Without encryption, the two-byte size comes from readUnsignedShort,
                        // which gives 0 to 65535, so this form can never be negative.
                        packetSize = session.input.readUnsignedShort();
                    }
                }

                // Read the payload bytes for the packet, growing the buffer as data arrives
                if (packetSize < 0) {
                    // Only the four-byte form can get here. The exception reaches the outer catch,
                    // which stops the reader before any buffer is sized from a negative value.
                    throw new IOException("Invalid packet size: " + packetSize);
                }
                // The first buffer is capped at 8192 bytes, so a large announced size does not
                // allocate everything before any data arrives. A size of zero gives an empty
                // array, the read loop is skipped, and the packet has an empty payload.
                byte[] packetBytes = new byte[Math.min(packetSize, 8192)];
                // constants[5] evaluates to zero, so both counters start at zero. A zero chunk can
                // never equal the end-of-stream value, which guarantees the loop test passes on
                // the first pass.
                int chunk = constants[5];
                int read = constants[5];

                // Stops when read returns constants[54] (minus one, end of stream) or when read
                // reaches packetSize. read can never pass packetSize, because each call is limited
                // to the free space and the buffer never grows beyond packetSize.
                while (notEqual(chunk, constants[54]) && !isAtLeast(read, packetSize)) {
                    // Grows only when the buffer is full, to the smaller of packetSize and twice
                    // the current length; the product is computed as a long so the doubling cannot
                    // overflow. For example, a 20000-byte packet goes through 8192, then 16384,
                    // then 20000 bytes.
                    if (read == packetBytes.length) {
                        packetBytes = Arrays.copyOf(packetBytes,
                                (int) Math.min((long) packetSize, (long) packetBytes.length * 2L));
                    }
                    // Asks for all the remaining space, but the stream may return fewer bytes, so
                    // the loop keeps asking until the size is met or the stream ends.
                    chunk = worker.session.input.read(packetBytes, read, packetBytes.length - read);
                    if (isPositive(chunk)) {
                        // read is the running total of payload bytes for this packet.
                        read += chunk;
                        // After each chunk, the session counter grows by the running total, not
                        // just the new chunk, plus constants[6], which evaluates to 5. For
                        // example, two chunks of 100 bytes add 105 and then 205.
                        worker.session.counter += read + constants[6];
                        // Adds the received and sent totals of the instance returned by
                        // ServerConnection.getInstance(), not those of worker.session, to drive
                        // the progress text.
                        int totalBytes = ServerConnection.getInstance().counter
                                + ServerConnection.getInstance().bytesSent;

                        ServerConnection target = worker.session;
                        // The progress text starts with the integer quotient of totalBytes by
                        // constants[7], which is 1024.
                        StringBuilder builder = new StringBuilder(
                                String.valueOf(totalBytes / constants[7]));

                        // The first of two char strings passed to StringDecoder.decryptBlowfish.
                        // The array has constants[3] slots, each filled from the constants table,
                        // and it becomes a String through bytesToChars.
                        byte[] msg1 = new byte[constants[3]];
                        msg1[constants[5]] = (byte) constants[5];
                        msg1[constants[8]] = (byte) constants[9];
                        msg1[constants[10]] = (byte) constants[5];
                        msg1[constants[11]] = (byte) constants[12];
                        msg1[constants[13]] = (byte) constants[5];
                        msg1[constants[6]] = (byte) constants[14];
                        msg1[constants[15]] = (byte) constants[5];
                        msg1[constants[16]] = (byte) constants[17];
                        msg1[constants[4]] = (byte) constants[5];
                        msg1[constants[18]] = (byte) constants[19];
                        msg1[constants[20]] = (byte) constants[5];
                        msg1[constants[21]] = (byte) constants[19];
                        msg1[constants[22]] = (byte) constants[5];
                        msg1[constants[23]] = (byte) constants[24];
                        msg1[constants[25]] = (byte) constants[5];
                        msg1[constants[26]] = (byte) constants[27];

                        String msg1Part1 = StringDecoder.bytesToChars(msg1);

                        // The second argument to the same decryptBlowfish call, built from a
                        // larger array with constants[2] slots; the variable msg1 is reused.
                        msg1 = new byte[constants[2]];
                        msg1[constants[5]] = (byte) constants[5];
                        msg1[constants[8]] = (byte) constants[28];
                        msg1[constants[10]] = (byte) constants[5];
                        msg1[constants[11]] = (byte) constants[29];
                        msg1[constants[13]] = (byte) constants[5];
                        msg1[constants[6]] = (byte) constants[30];
                        msg1[constants[15]] = (byte) constants[5];
                        msg1[constants[16]] = (byte) constants[31];
                        msg1[constants[4]] = (byte) constants[5];
                        msg1[constants[18]] = (byte) constants[32];
                        msg1[constants[20]] = (byte) constants[5];
                        msg1[constants[21]] = (byte) constants[33];
                        msg1[constants[22]] = (byte) constants[5];
                        msg1[constants[23]] = (byte) constants[34];
                        msg1[constants[25]] = (byte) constants[5];
                        msg1[constants[26]] = (byte) constants[35];
                        msg1[constants[3]] = (byte) constants[5];
                        msg1[constants[36]] = (byte) constants[37];
                        msg1[constants[38]] = (byte) constants[5];
                        msg1[constants[39]] = (byte) constants[40];
                        msg1[constants[41]] = (byte) constants[5];
                        msg1[constants[42]] = (byte) constants[43];
                        msg1[constants[44]] = (byte) constants[5];
                        msg1[constants[45]] = (byte) constants[46];

                        String msg1Part2 = StringDecoder.bytesToChars(msg1);

                        // Appends the decrypted text and then the remainder divided by
                        // constants[32] (102). For example, with totalBytes 2560, the quotient is
                        // 2, the remainder is 512 and 512 / 102 gives 5, so the text reads 2, the
                        // decrypted text, then 5.
                        builder = builder.append(StringDecoder.decryptBlowfish(msg1Part1, msg1Part2))
                                .append(totalBytes % constants[7] / constants[32]);

                        // A second pair of tables produces the text that ends the progress
                        // message; both parts are reassigned to the earlier variables.
                        msg1 = new byte[constants[3]];
                        msg1[constants[5]] = (byte) constants[5];
                        msg1[constants[8]] = (byte) constants[27];
                        msg1[constants[10]] = (byte) constants[5];
                        msg1[constants[11]] = (byte) constants[17];
                        msg1[constants[13]] = (byte) constants[5];
                        msg1[constants[6]] = (byte) constants[12];
                        msg1[constants[15]] = (byte) constants[5];
                        msg1[constants[16]] = (byte) constants[47];
                        msg1[constants[4]] = (byte) constants[5];
                        msg1[constants[18]] = (byte) constants[12];
                        msg1[constants[20]] = (byte) constants[5];
                        msg1[constants[21]] = (byte) constants[9];
                        msg1[constants[22]] = (byte) constants[5];
                        msg1[constants[23]] = (byte) constants[14];
                        msg1[constants[25]] = (byte) constants[5];
                        msg1[constants[26]] = (byte) constants[14];

                        msg1Part1 = StringDecoder.bytesToChars(msg1);

                        // The second argument for the trailing text, again with constants[2]
                        // slots.
                        msg1 = new byte[constants[2]];
                        msg1[constants[5]] = (byte) constants[5];
                        msg1[constants[8]] = (byte) constants[48];
                        msg1[constants[10]] = (byte) constants[5];
                        msg1[constants[11]] = (byte) constants[37];
                        msg1[constants[13]] = (byte) constants[5];
                        msg1[constants[6]] = (byte) constants[34];
                        msg1[constants[15]] = (byte) constants[5];
                        msg1[constants[16]] = (byte) constants[49];
                        msg1[constants[4]] = (byte) constants[5];
                        msg1[constants[18]] = (byte) constants[50];
                        msg1[constants[20]] = (byte) constants[5];
                        msg1[constants[21]] = (byte) constants[51];
                        msg1[constants[22]] = (byte) constants[5];
                        msg1[constants[23]] = (byte) constants[52];
                        msg1[constants[25]] = (byte) constants[5];
                        msg1[constants[26]] = (byte) constants[29];
                        msg1[constants[3]] = (byte) constants[5];
                        msg1[constants[36]] = (byte) constants[53];
                        msg1[constants[38]] = (byte) constants[5];
                        msg1[constants[39]] = (byte) constants[49];
                        msg1[constants[41]] = (byte) constants[5];
                        msg1[constants[42]] = (byte) constants[30];
                        msg1[constants[44]] = (byte) constants[5];
                        msg1[constants[45]] = (byte) constants[46];

                        msg1Part2 = StringDecoder.bytesToChars(msg1);

                        // The session's message is replaced after every chunk, so it always shows
                        // the total as of the latest read; String.valueOf on the builder returns
                        // its current contents.
                        target.message = String.valueOf(builder
                                .append(StringDecoder.decryptBlowfish(msg1Part1, msg1Part2)));
                    }
                }

                // The loop also ends on end of stream, so a packet whose data stopped early is
                // caught here; the outer catch then stops this reader instead of passing a partly
                // filled payload on.
                if (!isAtLeast(read, packetSize)) {
                    throw new IOException("Connection closed before packet was complete");
                }

                // The payload is decrypted in place only after it has been fully read, from index
                // 0 upward; chunk is reused as the index.
                if (isNonZero(worker.session.encrypted ? 1 : 0)) {
                    for (chunk = constants[5]; !isAtLeast(chunk, packetBytes.length); ++chunk) {
                        packetBytes[chunk] = (byte) ServerConnection.encryptByteFor(worker.session,
                                packetBytes[chunk]);
                    }
                }

                // At this point the buffer length always equals packetSize: growth stops at
                // packetSize, and read can only reach packetSize once the buffer has that length,
                // so the payload has no unused tail.
                Packet packet = new Packet(packetId, packetBytes);

                // Exceptions thrown while handling a packet are printed and ignored, so one bad
                // packet does not end the session. Framing errors above, by contrast, end the
                // loop.
                try {
                    // Packets whose type equals constants[55] carry key material and are handled
                    // by readPayload; every other type goes to the session's handler.
                    if (isEqual(packet.type,
                            constants[55])) {
                        // Handle session key packet
                        this.readPayload(packet);
                    } else {
                        // Delegate to the configured packet handler
                        this.session.handler.handle(packet);
                    }
                } catch (Exception handlerError) {
                    // Printing is the only reaction; the reader goes on to the next packet.
                    handlerError.printStackTrace();
                }
            } catch (Exception ignored) {
                // Stop reading once the stream fails
                break;
            }
        }

        // Clean up connection resources on exit
        if (isNonZero(this.session.connected ? 1 : 0)) {
            // Cleanup runs only when the session's connected field is still set and, for this
            // part, a handler is present. The loop itself tested isConnected(), which is a
            // different member from the connected field read here.
            if (isNotNull(this.session.handler)) {
                // compareLong is positive only when more than 500 ms have passed since
                // lastActivity. For example, 800 ms leads to SocketFactory.closeAll(), while 200
                // ms or exactly 500 ms lead to a flush of the handler.
                if (isPositive(compareLong(
                        System.currentTimeMillis() - this.session.lastActivity,
                        500L))) {
                    KeyNormalizer keyNormalizer;
                    keyNormalizer = this.session.handler;
                    // Taken only on the idle path; the handler is not flushed on this path.
                    SocketFactory.closeAll();
                } else {
                    // Taken when the session saw activity within the last 500 ms.
                    this.session.handler.flush();
                }
            }

            // resetFor is called only when the connection reference is non-null, and only inside
            // the connected check above.
            if (isNotNull(this.session.connection)) {
                ServerConnection.resetFor(this.session);
            }
        }

    }

    /**
     * Stores the encryption key material advertised by the server.
     */
    private void readPayload(Packet packet) {
        // Parse XOR key material
        try {
            // The length is a signed byte, so 0 to 127 work. A negative value makes the array
            // allocation throw NegativeArraySizeException, which this catch does not handle; it
            // goes on to the handler catch in run, keyTable stays as it was and the encryption
            // flag is unchanged.
            int keySize = packet.getInStream().readByte();
            // Any earlier table is replaced. If an IOException occurs partway through, the session
            // keeps this new, partly filled array, and the flag stays as it was.
            this.session.keyTable = new byte[keySize];
            for (int i = constants[5]; !isAtLeast(i, keySize); ++i) {
                // Reads keySize bytes, one per call through packet.getInStream().
                this.session.keyTable[i] = packet.getInStream().readByte();
            }

            // Turns the table into running XORs: from index 1 onward, each entry is XORed with the
            // previous, already updated entry. For example, 0x10, 0x22, 0x05 becomes 0x10, 0x32,
            // 0x37. Tables of length 0 or 1 skip the loop.
            for (int i = constants[5]; !isAtLeast(i, this.session.keyTable.length - constants[8]); ++i) {
                this.session.keyTable[i + constants[8]] ^= this.session.keyTable[i];
            }

            // constants[8] is one, so this sets encryption on, and only after the whole table has
            // been read and transformed. It applies to the next byte run reads, including for a
            // zero-length table.
            this.session.encrypted = constants[8] != 0;
        } catch (IOException e) {
            // Read errors are printed only; run goes on reading with the previous encryption
            // state.
            e.printStackTrace();
        }

    }

    /**
     * Executes the bootstrapping routine that negotiates with the remote server
     * and loads the data it sends.
     */
    public static void runConnection() {
        // Each pass opens one socket and runs the full exchange. A failed pass falls through to
        // the next one after the pause, and only a successful table load clears running.
        while (isNonZero(running ? 1 : 0)) {
            try {
                // The retry screen appears only before the first request has been written; after
                // that, passes retry without showing it.
                if (isZero(handshakeSent ? 1 : 0)) {
                    GameCanvas.showRetry();
                }

                // Allow a short grace period before retries
                Thread.sleep(3120L);

                // The host name is built from two byte tables joined by decryptBlowfish. The first
                // table has constants[3] slots and is filled entry by entry from constants.
                byte[] host1 = new byte[constants[3]];
                host1[constants[5]] = (byte) constants[5];
                host1[constants[8]] = (byte) constants[47];
                host1[constants[10]] = (byte) constants[5];
                host1[constants[11]] = (byte) constants[24];
                host1[constants[13]] = (byte) constants[5];
                host1[constants[6]] = (byte) constants[47];
                host1[constants[15]] = (byte) constants[5];
                host1[constants[16]] = (byte) constants[32];
                host1[constants[4]] = (byte) constants[5];
                host1[constants[18]] = (byte) constants[12];
                host1[constants[20]] = (byte) constants[5];
                host1[constants[21]] = (byte) constants[56];
                host1[constants[22]] = (byte) constants[5];
                host1[constants[23]] = (byte) constants[57];
                host1[constants[25]] = (byte) constants[5];
                host1[constants[26]] = (byte) constants[24];

                String msg1Part1 = StringDecoder.bytesToChars(host1);

                // The second argument for the host, with constants[58] slots.
                host1 = new byte[constants[58]];
                host1[constants[5]] = (byte) constants[5];
                host1[constants[8]] = (byte) constants[59];
                host1[constants[10]] = (byte) constants[5];
                host1[constants[11]] = (byte) constants[31];
                host1[constants[13]] = (byte) constants[5];
                host1[constants[6]] = (byte) constants[51];
                host1[constants[15]] = (byte) constants[5];
                host1[constants[16]] = (byte) constants[60];
                host1[constants[4]] = (byte) constants[5];
                host1[constants[18]] = (byte) constants[61];
                host1[constants[20]] = (byte) constants[5];
                host1[constants[21]] = (byte) constants[59];
                host1[constants[22]] = (byte) constants[5];
                host1[constants[23]] = (byte) constants[62];
                host1[constants[25]] = (byte) constants[5];
                host1[constants[26]] = (byte) constants[63];
                host1[constants[3]] = (byte) constants[5];
                host1[constants[36]] = (byte) constants[35];
                host1[constants[38]] = (byte) constants[5];
                host1[constants[39]] = (byte) constants[50];
                host1[constants[41]] = (byte) constants[5];
                host1[constants[42]] = (byte) constants[60];
                host1[constants[44]] = (byte) constants[5];
                host1[constants[45]] = (byte) constants[47];
                host1[constants[2]] = (byte) constants[5];
                host1[constants[64]] = (byte) constants[65];
                host1[constants[66]] = (byte) constants[5];
                host1[constants[67]] = (byte) constants[33];
                host1[constants[68]] = (byte) constants[5];
                host1[constants[69]] = (byte) constants[70];
                host1[constants[71]] = (byte) constants[5];
                host1[constants[72]] = (byte) constants[17];
                host1[constants[73]] = (byte) constants[5];
                host1[constants[74]] = (byte) constants[60];
                host1[constants[75]] = (byte) constants[5];
                host1[constants[76]] = (byte) constants[77];
                host1[constants[78]] = (byte) constants[5];
                host1[constants[79]] = (byte) constants[80];
                host1[constants[81]] = (byte) constants[5];
                host1[constants[82]] = (byte) constants[83];
                host1[constants[84]] = (byte) constants[5];
                host1[constants[85]] = (byte) constants[86];
                host1[constants[87]] = (byte) constants[5];
                host1[constants[88]] = (byte) constants[60];
                host1[constants[89]] = (byte) constants[5];
                host1[constants[90]] = (byte) constants[46];
                host1[constants[91]] = (byte) constants[5];
                host1[constants[92]] = (byte) constants[46];

                String msg1Part2 = StringDecoder.bytesToChars(host1);
                // Rebuilt on every pass instead of being cached, so each attempt repeats the table
                // fill and the decryptBlowfish call.
                String host = StringDecoder.decryptBlowfish(msg1Part1, msg1Part2);
                // The port comes from the constants table like every other literal here.
                int port = constants[93];

                try {
                    // The try-with-resources closes the socket on every exit from the block: a
                    // normal end, the continue statements below, and exceptions passed to the
                    // outer catch.
                    try (Socket socket = SocketFactory.openSocket(host, port)) {
                        OutputStream out = socket.getOutputStream();
                        // constants[8] is one, so autoflush is on and println sends the request at
                        // once; otherwise readLine below could wait for a reply to a request still
                        // sitting in the buffer.
                        PrintWriter writer = new PrintWriter(
                                new OutputStreamWriter(out, StandardCharsets.UTF_8),
                                constants[8] != 0);

                        InputStream in = socket.getInputStream();
                        // The request and the reply both use UTF-8.
                        BufferedReader reader = new BufferedReader(
                                new InputStreamReader(in, StandardCharsets.UTF_8));

                        // Each pass opens a new connection, which gets the handshake again.
                        authenticated = constants[5] != 0;
                        // authenticated was set false just above, so this branch always runs and
                        // every pass sends the request line.
                        if (isZero(authenticated ? 1 : 0)) {
                            // The request text is MainCanvas.requestLine, sent as one line.
                            writer.println(MainCanvas.requestLine);
                            // Once this is set, later passes stop showing the retry screen.
                            handshakeSent = constants[8] != 0;
                        }

                        // A null reply at end of stream makes trim() throw NullPointerException,
                        // which the connectError catch turns into the error status.
                        String reply = reader.readLine();
                        reply = reply.trim();

                        // The expected reply is built from two tables and compared below; any
                        // difference, including case, leaves the pass unauthenticated.
                        byte[] msg2 = new byte[constants[3]];
                        msg2[constants[5]] = (byte) constants[5];
                        msg2[constants[8]] = (byte) constants[57];
                        msg2[constants[10]] = (byte) constants[5];
                        msg2[constants[11]] = (byte) constants[14];
                        msg2[constants[13]] = (byte) constants[5];
                        msg2[constants[6]] = (byte) constants[86];
                        msg2[constants[15]] = (byte) constants[5];
                        msg2[constants[16]] = (byte) constants[57];
                        msg2[constants[4]] = (byte) constants[5];
                        msg2[constants[18]] = (byte) constants[14];
                        msg2[constants[20]] = (byte) constants[5];
                        msg2[constants[21]] = (byte) constants[24];
                        msg2[constants[22]] = (byte) constants[5];
                        msg2[constants[23]] = (byte) constants[47];
                        msg2[constants[25]] = (byte) constants[5];
                        msg2[constants[26]] = (byte) constants[56];

                        String msg2Part1 = StringDecoder.bytesToChars(msg2);

                        msg2 = new byte[constants[2]];
                        msg2[constants[5]] = (byte) constants[5];
                        msg2[constants[8]] = (byte) constants[65];
                        msg2[constants[10]] = (byte) constants[5];
                        msg2[constants[11]] = (byte) constants[28];
                        msg2[constants[13]] = (byte) constants[5];
                        msg2[constants[6]] = (byte) constants[30];
                        msg2[constants[15]] = (byte) constants[5];
                        msg2[constants[16]] = (byte) constants[94];
                        msg2[constants[4]] = (byte) constants[5];
                        msg2[constants[18]] = (byte) constants[30];
                        msg2[constants[20]] = (byte) constants[5];
                        msg2[constants[21]] = (byte) constants[95];
                        msg2[constants[22]] = (byte) constants[5];
                        msg2[constants[23]] = (byte) constants[52];
                        msg2[constants[25]] = (byte) constants[5];
                        msg2[constants[26]] = (byte) constants[96];
                        msg2[constants[3]] = (byte) constants[5];
                        msg2[constants[36]] = (byte) constants[53];
                        msg2[constants[38]] = (byte) constants[5];
                        msg2[constants[39]] = (byte) constants[60];
                        msg2[constants[41]] = (byte) constants[5];
                        msg2[constants[42]] = (byte) constants[83];
                        msg2[constants[44]] = (byte) constants[5];
                        msg2[constants[45]] = (byte) constants[46];

                        String msg2Part2 = StringDecoder.bytesToChars(msg2);

                        // Exact String equality after trimming the reply; the expected text is not
                        // trimmed.
                        authenticated = reply
                                .equals(StringDecoder.decryptBlowfish(msg2Part1, msg2Part2));

                        if (isNonZero(authenticated ? 1 : 0)) {
                            // After an accepted reply, the server sends, in order: a title line, a
                            // line count, that many body lines, a footer, one table line and one
                            // message line. Reading out of that order would shift every later
                            // field.
                            String title = reader.readLine();
                            // A count that is not a number throws NumberFormatException, which
                            // reaches the connectError catch.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer body = new StringBuffer();

                            for (int index = constants[5]; !isAtLeast(index,
                                    lineCount); ++index) {
                                // bodyPart is the same buffer as body, since append returns it.
                                // Each line is followed by the decrypted separator, so a count of
                                // 2 gives line one, separator, line two, separator.
                                StringBuffer bodyPart = body.append(reader.readLine());
                                // The separator's byte tables are rebuilt and decrypted again on
                                // every line, so the cost grows with lineCount.
                                byte[] msg15 = new byte[constants[3]];
                                msg15[constants[5]] = (byte) constants[5];
                                msg15[constants[8]] = (byte) constants[58];
                                msg15[constants[10]] = (byte) constants[5];
                                msg15[constants[11]] = (byte) constants[97];
                                msg15[constants[13]] = (byte) constants[5];
                                msg15[constants[6]] = (byte) constants[14];
                                msg15[constants[15]] = (byte) constants[5];
                                msg15[constants[16]] = (byte) constants[27];
                                msg15[constants[4]] = (byte) constants[5];
                                msg15[constants[18]] = (byte) constants[17];
                                msg15[constants[20]] = (byte) constants[5];
                                msg15[constants[21]] = (byte) constants[47];
                                msg15[constants[22]] = (byte) constants[5];
                                msg15[constants[23]] = (byte) constants[97];
                                msg15[constants[25]] = (byte) constants[5];
                                msg15[constants[26]] = (byte) constants[48];

                                String msg15Part1 = StringDecoder.bytesToChars(msg15);

                                msg15 = new byte[constants[2]];
                                msg15[constants[5]] = (byte) constants[5];
                                msg15[constants[8]] = (byte) constants[98];
                                msg15[constants[10]] = (byte) constants[5];
                                msg15[constants[11]] = (byte) constants[99];
                                msg15[constants[13]] = (byte) constants[5];
                                msg15[constants[6]] = (byte) constants[12];
                                msg15[constants[15]] = (byte) constants[5];
                                msg15[constants[16]] = (byte) constants[29];
                                msg15[constants[4]] = (byte) constants[5];
                                msg15[constants[18]] = (byte) constants[47];
                                msg15[constants[20]] = (byte) constants[5];
                                msg15[constants[21]] = (byte) constants[77];
                                msg15[constants[22]] = (byte) constants[5];
                                msg15[constants[23]] = (byte) constants[70];
                                msg15[constants[25]] = (byte) constants[5];
                                msg15[constants[26]] = (byte) constants[61];
                                msg15[constants[3]] = (byte) constants[5];
                                msg15[constants[36]] = (byte) constants[49];
                                msg15[constants[38]] = (byte) constants[5];
                                msg15[constants[39]] = (byte) constants[24];
                                msg15[constants[41]] = (byte) constants[5];
                                msg15[constants[42]] = (byte) constants[43];
                                msg15[constants[44]] = (byte) constants[5];
                                msg15[constants[45]] = (byte) constants[46];

                                String msg15Part2 = StringDecoder.bytesToChars(msg15);
                                bodyPart.append(StringDecoder.decryptBlowfish(msg15Part1, msg15Part2));
                            }

                            // The footer is read before the table, and the order matches what the
                            // server sends.
                            String footer = reader.readLine();

                            // reply is reused to hold the table line for the split below.
                            reply = reader.readLine();
                            // The message list comes as one line, split by the delimiter built
                            // next.
                            String value = reader.readLine();
                            // First table of the delimiter for the message line.
                            msg2 = new byte[constants[3]];
                            msg2[constants[5]] = (byte) constants[5];
                            msg2[constants[8]] = (byte) constants[12];
                            msg2[constants[10]] = (byte) constants[5];
                            msg2[constants[11]] = (byte) constants[58];
                            msg2[constants[13]] = (byte) constants[5];
                            msg2[constants[6]] = (byte) constants[56];
                            msg2[constants[15]] = (byte) constants[5];
                            msg2[constants[16]] = (byte) constants[100];
                            msg2[constants[4]] = (byte) constants[5];
                            msg2[constants[18]] = (byte) constants[58];
                            msg2[constants[20]] = (byte) constants[5];
                            msg2[constants[21]] = (byte) constants[24];
                            msg2[constants[22]] = (byte) constants[5];
                            msg2[constants[23]] = (byte) constants[9];
                            msg2[constants[25]] = (byte) constants[5];
                            msg2[constants[26]] = (byte) constants[17];

                            msg2Part1 = StringDecoder.bytesToChars(msg2);

                            // Second table of the same delimiter, with constants[2] slots.
                            msg2 = new byte[constants[2]];
                            msg2[constants[5]] = (byte) constants[5];
                            msg2[constants[8]] = (byte) constants[56];
                            msg2[constants[10]] = (byte) constants[5];
                            msg2[constants[11]] = (byte) constants[65];
                            msg2[constants[13]] = (byte) constants[5];
                            msg2[constants[6]] = (byte) constants[34];
                            msg2[constants[15]] = (byte) constants[5];
                            msg2[constants[16]] = (byte) constants[61];
                            msg2[constants[4]] = (byte) constants[5];
                            msg2[constants[18]] = (byte) constants[35];
                            msg2[constants[20]] = (byte) constants[5];
                            msg2[constants[21]] = (byte) constants[56];
                            msg2[constants[22]] = (byte) constants[5];
                            msg2[constants[23]] = (byte) constants[59];
                            msg2[constants[25]] = (byte) constants[5];
                            msg2[constants[26]] = (byte) constants[63];
                            msg2[constants[3]] = (byte) constants[5];
                            msg2[constants[36]] = (byte) constants[100];
                            msg2[constants[38]] = (byte) constants[5];
                            msg2[constants[39]] = (byte) constants[98];
                            msg2[constants[41]] = (byte) constants[5];
                            msg2[constants[42]] = (byte) constants[83];
                            msg2[constants[44]] = (byte) constants[5];
                            msg2[constants[45]] = (byte) constants[46];

                            msg2Part2 = StringDecoder.bytesToChars(msg2);

                            // ClientState.split breaks the message line on the decrypted
                            // delimiter; each part is trimmed later, before it is stored.
                            String[] messageParts = ClientState.split(value, StringDecoder
                                    .decryptBlowfish(msg2Part1, msg2Part2));

                            // The active dialog is cleared before the table is parsed, whether or
                            // not parsing then succeeds.
                            GameCanvas.activeDialog = null;

                            try {
                                // This delimiter is filled with the same index and value pairs as
                                // the one built for the message line, so the table line and the
                                // message line are split on the same text.
                                byte[] msg3 = new byte[constants[3]];
                                msg3[constants[5]] = (byte) constants[5];
                                msg3[constants[8]] = (byte) constants[12];
                                msg3[constants[10]] = (byte) constants[5];
                                msg3[constants[11]] = (byte) constants[58];
                                msg3[constants[13]] = (byte) constants[5];
                                msg3[constants[6]] = (byte) constants[56];
                                msg3[constants[15]] = (byte) constants[5];
                                msg3[constants[16]] = (byte) constants[100];
                                msg3[constants[4]] = (byte) constants[5];
                                msg3[constants[18]] = (byte) constants[58];
                                msg3[constants[20]] = (byte) constants[5];
                                msg3[constants[21]] = (byte) constants[24];
                                msg3[constants[22]] = (byte) constants[5];
                                msg3[constants[23]] = (byte) constants[9];
                                msg3[constants[25]] = (byte) constants[5];
                                msg3[constants[26]] = (byte) constants[17];

                                String msg3Part1 = StringDecoder.bytesToChars(msg3);

                                msg3 = new byte[constants[2]];
                                msg3[constants[5]] = (byte) constants[5];
                                msg3[constants[8]] = (byte) constants[56];
                                msg3[constants[10]] = (byte) constants[5];
                                msg3[constants[11]] = (byte) constants[65];
                                msg3[constants[13]] = (byte) constants[5];
                                msg3[constants[6]] = (byte) constants[34];
                                msg3[constants[15]] = (byte) constants[5];
                                msg3[constants[16]] = (byte) constants[61];
                                msg3[constants[4]] = (byte) constants[5];
                                msg3[constants[18]] = (byte) constants[35];
                                msg3[constants[20]] = (byte) constants[5];
                                msg3[constants[21]] = (byte) constants[56];
                                msg3[constants[22]] = (byte) constants[5];
                                msg3[constants[23]] = (byte) constants[59];
                                msg3[constants[25]] = (byte) constants[5];
                                msg3[constants[26]] = (byte) constants[63];
                                msg3[constants[3]] = (byte) constants[5];
                                msg3[constants[36]] = (byte) constants[100];
                                msg3[constants[38]] = (byte) constants[5];
                                msg3[constants[39]] = (byte) constants[98];
                                msg3[constants[41]] = (byte) constants[5];
                                msg3[constants[42]] = (byte) constants[83];
                                msg3[constants[44]] = (byte) constants[5];
                                msg3[constants[45]] = (byte) constants[46];

                                String msg3Part2 = StringDecoder.bytesToChars(msg3);

                                // Splits the table line into one string per entry; the number of
                                // parts sets the size of all five arrays.
                                String[] parts = ClientState.split(reply, StringDecoder.decryptBlowfish(msg3Part1, msg3Part2));
                                // Five parallel arrays are replaced as a whole and indexed by
                                // entry number. If a later entry fails, they stay partly filled
                                // while the report and message lists are left untouched.
                                AppMidlet.names = new String[parts.length];
                                AppMidlet.values = new String[parts.length];
                                AppMidlet.sizes = new short[parts.length];
                                AppMidlet.kinds = new byte[parts.length];
                                AppMidlet.ids = new int[parts.length];

                                // Entries are parsed in order, and the index of each becomes its
                                // id.
                                for (int entry = constants[5]; !isAtLeast(entry,
                                        parts.length); ++entry) {
                                    // The entry is trimmed before its fields are split, so spaces
                                    // around the delimiter at the entry boundary are dropped;
                                    // spaces inside fields are kept.
                                    String msg4line = parts[entry].trim();
                                    // Builds the field delimiter used inside each entry, a
                                    // different byte table from the entry delimiter.
                                    byte[] msg4 = new byte[constants[3]];
                                    msg4[constants[5]] = (byte) constants[5];
                                    msg4[constants[8]] = (byte) constants[19];
                                    msg4[constants[10]] = (byte) constants[5];
                                    msg4[constants[11]] = (byte) constants[47];
                                    msg4[constants[13]] = (byte) constants[5];
                                    msg4[constants[6]] = (byte) constants[27];
                                    msg4[constants[15]] = (byte) constants[5];
                                    msg4[constants[16]] = (byte) constants[9];
                                    msg4[constants[4]] = (byte) constants[5];
                                    msg4[constants[18]] = (byte) constants[58];
                                    msg4[constants[20]] = (byte) constants[5];
                                    msg4[constants[21]] = (byte) constants[47];
                                    msg4[constants[22]] = (byte) constants[5];
                                    msg4[constants[23]] = (byte) constants[86];
                                    msg4[constants[25]] = (byte) constants[5];
                                    msg4[constants[26]] = (byte) constants[57];

                                    String msg4Part1 = StringDecoder.bytesToChars(msg4);

                                    msg4 = new byte[constants[2]];
                                    msg4[constants[5]] = (byte) constants[5];
                                    msg4[constants[8]] = (byte) constants[17];
                                    msg4[constants[10]] = (byte) constants[5];
                                    msg4[constants[11]] = (byte) constants[101];
                                    msg4[constants[13]] = (byte) constants[5];
                                    msg4[constants[6]] = (byte) constants[28];
                                    msg4[constants[15]] = (byte) constants[5];
                                    msg4[constants[16]] = (byte) constants[57];
                                    msg4[constants[4]] = (byte) constants[5];
                                    msg4[constants[18]] = (byte) constants[58];
                                    msg4[constants[20]] = (byte) constants[5];
                                    msg4[constants[21]] = (byte) constants[56];
                                    msg4[constants[22]] = (byte) constants[5];
                                    msg4[constants[23]] = (byte) constants[40];
                                    msg4[constants[25]] = (byte) constants[5];
                                    msg4[constants[26]] = (byte) constants[102];
                                    msg4[constants[3]] = (byte) constants[5];
                                    msg4[constants[36]] = (byte) constants[103];
                                    msg4[constants[38]] = (byte) constants[5];
                                    msg4[constants[39]] = (byte) constants[53];
                                    msg4[constants[41]] = (byte) constants[5];
                                    msg4[constants[42]] = (byte) constants[58];
                                    msg4[constants[44]] = (byte) constants[5];
                                    msg4[constants[45]] = (byte) constants[46];

                                    String msg4Part2 = StringDecoder.bytesToChars(msg4);

                                    // Fields 0 to 3 are name, value, a short and a byte. For
                                    // example, an entry whose fields are a, b, 12, 3 gives name a,
                                    // value b, size 12 and kind 3. Fewer than four fields throws
                                    // ArrayIndexOutOfBoundsException, and a bad number throws
                                    // NumberFormatException; both go to the err2 catch.
                                    String[] msg4fields = ClientState.split(
                                            msg4line,
                                            StringDecoder.decryptBlowfish(msg4Part1, msg4Part2));
                                    AppMidlet.names[entry] = msg4fields[constants[5]];
                                    AppMidlet.values[entry] = msg4fields[constants[8]];
                                    // parseShort accepts -32768 to 32767; anything outside that
                                    // range fails the whole load.
                                    AppMidlet.sizes[entry] = Short
                                            .parseShort(msg4fields[constants[10]]);
                                    AppMidlet.kinds[entry] = Byte
                                            .parseByte(msg4fields[constants[11]]);
                                    // The id is simply the entry's position in the table line.
                                    AppMidlet.ids[entry] = entry;
                                }

                                // The lines and the message list are kept only once the whole table
                                // has been read, so a pass that fails adds nothing that the next
                                // pass adds again.
                                MenuScreen.reportLines.addElement(title);
                                // The report is kept as three elements: title, the joined body and
                                // footer, in that order.
                                MenuScreen.reportLines.addElement(body.toString());
                                // These additions run only after every table entry has parsed, as
                                // the comment above states.
                                MenuScreen.reportLines.addElement(footer);
                                // Every message part is trimmed before it is stored; empty parts
                                // are kept as empty strings.
                                for (int i = constants[5]; !isAtLeast(i,
                                        messageParts.length); ++i)
                                    messages.addElement(messageParts[i].trim());

                                // Saving comes before the screens change, so the newly loaded
                                // arrays are saved before the session starts and the menu shows.
                                AppMidlet.saveData();
                                Messages.showMessages();
                                GameCanvas.initSession();
                                GameCanvas.menuScreen.show();
                                // Clearing running makes this continue leave the loop: the socket
                                // closes through try-with-resources, and the while test then
                                // fails.
                                running = constants[5] != 0;
                                continue;
                            } catch (Exception err2) {
                                // A parse or load failure shows a fixed status built from two
                                // tables; it comes from the tables alone, not from the exception.
                                byte[] msg5 = new byte[constants[3]];
                                msg5[constants[5]] = (byte) constants[5];
                                msg5[constants[8]] = (byte) constants[100];
                                msg5[constants[10]] = (byte) constants[5];
                                msg5[constants[11]] = (byte) constants[48];
                                msg5[constants[13]] = (byte) constants[5];
                                msg5[constants[6]] = (byte) constants[86];
                                msg5[constants[15]] = (byte) constants[5];
                                msg5[constants[16]] = (byte) constants[48];
                                msg5[constants[4]] = (byte) constants[5];
                                msg5[constants[18]] = (byte) constants[100];
                                msg5[constants[20]] = (byte) constants[5];
                                msg5[constants[21]] = (byte) constants[86];
                                msg5[constants[22]] = (byte) constants[5];
                                msg5[constants[23]] = (byte) constants[9];
                                msg5[constants[25]] = (byte) constants[5];
                                msg5[constants[26]] = (byte) constants[12];

                                String msg5Part1 = StringDecoder.bytesToChars(msg5);

                                // The second part has constants[104] slots, larger than the other
                                // second parts in this method.
                                msg5 = new byte[constants[104]];
                                msg5[constants[5]] = (byte) constants[5];
                                msg5[constants[8]] = (byte) constants[105];
                                msg5[constants[10]] = (byte) constants[5];
                                msg5[constants[11]] = (byte) constants[50];
                                msg5[constants[13]] = (byte) constants[5];
                                msg5[constants[6]] = (byte) constants[9];
                                msg5[constants[15]] = (byte) constants[5];
                                msg5[constants[16]] = (byte) constants[97];
                                msg5[constants[4]] = (byte) constants[5];
                                msg5[constants[18]] = (byte) constants[106];
                                msg5[constants[20]] = (byte) constants[5];
                                msg5[constants[21]] = (byte) constants[88];
                                msg5[constants[22]] = (byte) constants[5];
                                msg5[constants[23]] = (byte) constants[33];
                                msg5[constants[25]] = (byte) constants[5];
                                msg5[constants[26]] = (byte) constants[107];
                                msg5[constants[3]] = (byte) constants[5];
                                msg5[constants[36]] = (byte) constants[70];
                                msg5[constants[38]] = (byte) constants[5];
                                msg5[constants[39]] = (byte) constants[108];
                                msg5[constants[41]] = (byte) constants[5];
                                msg5[constants[42]] = (byte) constants[9];
                                msg5[constants[44]] = (byte) constants[5];
                                msg5[constants[45]] = (byte) constants[94];
                                msg5[constants[2]] = (byte) constants[5];
                                msg5[constants[64]] = (byte) constants[109];
                                msg5[constants[66]] = (byte) constants[5];
                                msg5[constants[67]] = (byte) constants[24];
                                msg5[constants[68]] = (byte) constants[5];
                                msg5[constants[69]] = (byte) constants[24];
                                msg5[constants[71]] = (byte) constants[5];
                                msg5[constants[72]] = (byte) constants[17];
                                msg5[constants[73]] = (byte) constants[5];
                                msg5[constants[74]] = (byte) constants[24];
                                msg5[constants[75]] = (byte) constants[5];
                                msg5[constants[76]] = (byte) constants[83];
                                msg5[constants[78]] = (byte) constants[5];
                                msg5[constants[79]] = (byte) constants[88];
                                msg5[constants[81]] = (byte) constants[5];
                                msg5[constants[82]] = (byte) constants[30];
                                msg5[constants[84]] = (byte) constants[5];
                                msg5[constants[85]] = (byte) constants[110];
                                msg5[constants[87]] = (byte) constants[5];
                                msg5[constants[88]] = (byte) constants[98];
                                msg5[constants[89]] = (byte) constants[5];
                                msg5[constants[90]] = (byte) constants[35];
                                msg5[constants[91]] = (byte) constants[5];
                                msg5[constants[92]] = (byte) constants[106];
                                msg5[constants[58]] = (byte) constants[5];
                                msg5[constants[97]] = (byte) constants[63];
                                msg5[constants[24]] = (byte) constants[5];
                                msg5[constants[56]] = (byte) constants[95];
                                msg5[constants[17]] = (byte) constants[5];
                                msg5[constants[100]] = (byte) constants[58];
                                msg5[constants[57]] = (byte) constants[5];
                                msg5[constants[47]] = (byte) constants[19];
                                msg5[constants[86]] = (byte) constants[5];
                                msg5[constants[48]] = (byte) constants[65];
                                msg5[constants[111]] = (byte) constants[5];
                                msg5[constants[112]] = (byte) constants[40];
                                msg5[constants[113]] = (byte) constants[5];
                                msg5[constants[46]] = (byte) constants[70];
                                msg5[constants[114]] = (byte) constants[5];
                                msg5[constants[115]] = (byte) constants[35];
                                msg5[constants[116]] = (byte) constants[5];
                                msg5[constants[102]] = (byte) constants[107];
                                msg5[constants[109]] = (byte) constants[5];
                                msg5[constants[101]] = (byte) constants[108];
                                msg5[constants[117]] = (byte) constants[5];
                                msg5[constants[118]] = (byte) constants[24];
                                msg5[constants[119]] = (byte) constants[5];
                                msg5[constants[50]] = (byte) constants[96];
                                msg5[constants[28]] = (byte) constants[5];
                                msg5[constants[31]] = (byte) constants[33];
                                msg5[constants[120]] = (byte) constants[5];
                                msg5[constants[51]] = (byte) constants[97];
                                msg5[constants[37]] = (byte) constants[5];
                                msg5[constants[94]] = (byte) constants[33];
                                msg5[constants[49]] = (byte) constants[5];
                                msg5[constants[53]] = (byte) constants[106];
                                msg5[constants[61]] = (byte) constants[5];
                                msg5[constants[96]] = (byte) constants[110];
                                msg5[constants[121]] = (byte) constants[5];
                                msg5[constants[59]] = (byte) constants[51];
                                msg5[constants[35]] = (byte) constants[5];
                                msg5[constants[43]] = (byte) constants[94];
                                msg5[constants[99]] = (byte) constants[5];
                                msg5[constants[107]] = (byte) constants[46];

                                String msg5Part2 = StringDecoder.bytesToChars(msg5);
                                // Only the status is shown. The partly filled AppMidlet arrays
                                // stay, and running stays true.
                                String status = StringDecoder.decryptBlowfish(msg5Part1, msg5Part2);
                                GameCanvas.showStatus(status);
                            }
                            // The failure path also continues: the socket closes and the next pass
                            // starts with the retry pause and a new request.
                            continue;
                        }

                        // When the reply is not accepted, the next line is shown as the status,
                        // and the pass ends without clearing running, so the loop tries again.
                        GameCanvas.showStatus(reader.readLine());
                    }
                } catch (Exception connectError) {
                    // Covers connect failures and any read or parse error outside the inner catch:
                    // the stack trace is printed, then a fixed status is shown.
                    connectError.printStackTrace();
                    byte[] msgError = new byte[constants[3]];
                    msgError[constants[5]] = (byte) constants[5];
                    msgError[constants[8]] = (byte) constants[58];
                    msgError[constants[10]] = (byte) constants[5];
                    msgError[constants[11]] = (byte) constants[12];
                    msgError[constants[13]] = (byte) constants[5];
                    msgError[constants[6]] = (byte) constants[9];
                    msgError[constants[15]] = (byte) constants[5];
                    msgError[constants[16]] = (byte) constants[32];
                    msgError[constants[4]] = (byte) constants[5];
                    msgError[constants[18]] = (byte) constants[97];
                    msgError[constants[20]] = (byte) constants[5];
                    msgError[constants[21]] = (byte) constants[57];
                    msgError[constants[22]] = (byte) constants[5];
                    msgError[constants[23]] = (byte) constants[47];
                    msgError[constants[25]] = (byte) constants[5];
                    msgError[constants[26]] = (byte) constants[12];

                    String msgErrorPart1 = StringDecoder.bytesToChars(msgError);

                    // The second part has constants[122] slots; it is built the same way as the
                    // other messages.
                    msgError = new byte[constants[122]];
                    msgError[constants[5]] = (byte) constants[5];
                    msgError[constants[8]] = (byte) constants[59];
                    msgError[constants[10]] = (byte) constants[5];
                    msgError[constants[11]] = (byte) constants[108];
                    msgError[constants[13]] = (byte) constants[5];
                    msgError[constants[6]] = (byte) constants[102];
                    msgError[constants[15]] = (byte) constants[5];
                    msgError[constants[16]] = (byte) constants[122];
                    msgError[constants[4]] = (byte) constants[5];
                    msgError[constants[18]] = (byte) constants[50];
                    msgError[constants[20]] = (byte) constants[5];
                    msgError[constants[21]] = (byte) constants[102];
                    msgError[constants[22]] = (byte) constants[5];
                    msgError[constants[23]] = (byte) constants[34];
                    msgError[constants[25]] = (byte) constants[5];
                    msgError[constants[26]] = (byte) constants[19];
                    msgError[constants[3]] = (byte) constants[5];
                    msgError[constants[36]] = (byte) constants[53];
                    msgError[constants[38]] = (byte) constants[5];
                    msgError[constants[39]] = (byte) constants[105];
                    msgError[constants[41]] = (byte) constants[5];
                    msgError[constants[42]] = (byte) constants[100];
                    msgError[constants[44]] = (byte) constants[5];
                    msgError[constants[45]] = (byte) constants[60];
                    msgError[constants[2]] = (byte) constants[5];
                    msgError[constants[64]] = (byte) constants[12];
                    msgError[constants[66]] = (byte) constants[5];
                    msgError[constants[67]] = (byte) constants[9];
                    msgError[constants[68]] = (byte) constants[5];
                    msgError[constants[69]] = (byte) constants[121];
                    msgError[constants[71]] = (byte) constants[5];
                    msgError[constants[72]] = (byte) constants[60];
                    msgError[constants[73]] = (byte) constants[5];
                    msgError[constants[74]] = (byte) constants[97];
                    msgError[constants[75]] = (byte) constants[5];
                    msgError[constants[76]] = (byte) constants[32];
                    msgError[constants[78]] = (byte) constants[5];
                    msgError[constants[79]] = (byte) constants[107];
                    msgError[constants[81]] = (byte) constants[5];
                    msgError[constants[82]] = (byte) constants[43];
                    msgError[constants[84]] = (byte) constants[5];
                    msgError[constants[85]] = (byte) constants[119];
                    msgError[constants[87]] = (byte) constants[5];
                    msgError[constants[88]] = (byte) constants[109];
                    msgError[constants[89]] = (byte) constants[5];
                    msgError[constants[90]] = (byte) constants[49];
                    msgError[constants[91]] = (byte) constants[5];
                    msgError[constants[92]] = (byte) constants[88];
                    msgError[constants[58]] = (byte) constants[5];
                    msgError[constants[97]] = (byte) constants[29];
                    msgError[constants[24]] = (byte) constants[5];
                    msgError[constants[56]] = (byte) constants[49];
                    msgError[constants[17]] = (byte) constants[5];
                    msgError[constants[100]] = (byte) constants[30];
                    msgError[constants[57]] = (byte) constants[5];
                    msgError[constants[47]] = (byte) constants[119];
                    msgError[constants[86]] = (byte) constants[5];
                    msgError[constants[48]] = (byte) constants[48];
                    msgError[constants[111]] = (byte) constants[5];
                    msgError[constants[112]] = (byte) constants[33];
                    msgError[constants[113]] = (byte) constants[5];
                    msgError[constants[46]] = (byte) constants[119];
                    msgError[constants[114]] = (byte) constants[5];
                    msgError[constants[115]] = (byte) constants[53];
                    msgError[constants[116]] = (byte) constants[5];
                    msgError[constants[102]] = (byte) constants[17];
                    msgError[constants[109]] = (byte) constants[5];
                    msgError[constants[101]] = (byte) constants[61];
                    msgError[constants[117]] = (byte) constants[5];
                    msgError[constants[118]] = (byte) constants[92];
                    msgError[constants[119]] = (byte) constants[5];
                    msgError[constants[50]] = (byte) constants[63];
                    msgError[constants[28]] = (byte) constants[5];
                    msgError[constants[31]] = (byte) constants[107];
                    msgError[constants[120]] = (byte) constants[5];
                    msgError[constants[51]] = (byte) constants[17];
                    msgError[constants[37]] = (byte) constants[5];
                    msgError[constants[94]] = (byte) constants[56];
                    msgError[constants[49]] = (byte) constants[5];
                    msgError[constants[53]] = (byte) constants[95];
                    msgError[constants[61]] = (byte) constants[5];
                    msgError[constants[96]] = (byte) constants[61];
                    msgError[constants[121]] = (byte) constants[5];
                    msgError[constants[59]] = (byte) constants[105];
                    msgError[constants[35]] = (byte) constants[5];
                    msgError[constants[43]] = (byte) constants[24];
                    msgError[constants[99]] = (byte) constants[5];
                    msgError[constants[107]] = (byte) constants[35];
                    msgError[constants[104]] = (byte) constants[5];
                    msgError[constants[106]] = (byte) constants[120];
                    msgError[constants[52]] = (byte) constants[5];
                    msgError[constants[123]] = (byte) constants[70];
                    msgError[constants[124]] = (byte) constants[5];
                    msgError[constants[125]] = (byte) constants[83];
                    msgError[constants[126]] = (byte) constants[5];
                    msgError[constants[127]] = (byte) constants[96];
                    msgError[constants[128]] = (byte) constants[5];
                    msgError[constants[27]] = (byte) constants[14];
                    msgError[constants[14]] = (byte) constants[5];
                    msgError[constants[9]] = (byte) constants[121];
                    msgError[constants[12]] = (byte) constants[5];
                    msgError[constants[19]] = (byte) constants[19];
                    msgError[constants[32]] = (byte) constants[5];
                    msgError[constants[83]] = (byte) constants[49];
                    msgError[constants[98]] = (byte) constants[5];
                    msgError[constants[105]] = (byte) constants[12];
                    msgError[constants[63]] = (byte) constants[5];
                    msgError[constants[80]] = (byte) constants[83];
                    msgError[constants[65]] = (byte) constants[5];
                    msgError[constants[70]] = (byte) constants[46];
                    msgError[constants[62]] = (byte) constants[5];
                    msgError[constants[77]] = (byte) constants[46];

                    String msgErrorPart2 = StringDecoder.bytesToChars(msgError);
                    // The error status depends only on these two tables, whatever the exception
                    // was.
                    String status = StringDecoder.decryptBlowfish(msgErrorPart1, msgErrorPart2);
                    // After this, the pass ends, and the while test repeats the attempt because
                    // running is still set.
                    GameCanvas.showStatus(status);
                }
            } catch (Exception ignored) {
                // Ignore unexpected errors in the bootstrap flow
            }
        }

    }

    /**
     * Allocates a new 129-entry table and sets each entry from integer arithmetic on literals and
     * String lengths, so the values are the same on every run. No entry is read from another entry
     * or from outside input.
     */
    private static void initConstants() {
        constants = new int[129];
        constants[0] = -(0x24 ^ 0x4);
        constants[1] = 93 + 187 - 160 + 135;
        constants[2] = "   ".length() << "   ".length();
        constants[3] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[4] = " ".length() << "   ".length();
        constants[5] = "   ".length() << "   ".length()
                & ("   ".length() << "   ".length() ^ -" ".length());
        constants[6] = (0x4F ^ 0x6A) << (" ".length() << " ".length()) ^ 124 + 25 - 76 + 72;
        constants[7] = " ".length() << (((0x27 ^ 0x4) << (" ".length() << " ".length())
                ^ 84 + 86 - 79 + 46) << " ".length());
        constants[8] = " ".length();
        constants[9] = 0xEC ^ 0x8F;
        constants[10] = " ".length() << " ".length();
        constants[11] = "   ".length();
        constants[12] = ((0x36 ^ 0x2D) << " ".length() ^ (0x46 ^ 0x69)) << (" ".length() << " ".length());
        constants[13] = " ".length() << (" ".length() << " ".length());
        constants[14] = (0x78 ^ 0x49) << " ".length();
        constants[15] = "   ".length() << " ".length();
        constants[16] = " ".length() << (" ".length() << " ".length()) ^ "   ".length();
        constants[17] = (0x32 ^ 0x3F) << (" ".length() << " ".length());
        constants[18] = 0x3A ^ 0x33;
        constants[19] = 0x23 ^ 0x40 ^ "   ".length() << " ".length();
        constants[20] = (0x2C ^ 0x29) << " ".length();
        constants[21] = 139 + 158 - 254 + 126 ^ (0x72 ^ 0x23) << " ".length();
        constants[22] = "   ".length() << (" ".length() << " ".length());
        constants[23] = (0x41 ^ 0x72) << " ".length() ^ (0x55 ^ 0x3E);
        constants[24] = (66 + 115 - 108 + 58 ^ (8 ^ 0x45) << " ".length()) << " ".length();
        constants[25] = (0x9B ^ 0x9C) << " ".length();
        constants[26] = 0x1D ^ 0x12;
        constants[27] = 0x73 ^ 0x4C ^ (0x2E ^ 0x1) << " ".length();
        constants[28] = (0xB5 ^ 0xBC) << "   ".length();
        constants[29] = 0x31 ^ 0x48;
        constants[30] = 0x3D ^ 0x4E;
        constants[31] = 0x6 ^ 0x4F;
        constants[32] = (0x4F ^ 0x7C) << " ".length();
        constants[33] = ((0x90 ^ 0xB5) << " ".length() ^ (0x6D ^ 0x3A)) << (" ".length() << " ".length());
        constants[34] = (0x42 ^ 0x7B) << " ".length();
        constants[35] = (0x57 ^ 0x42) << (" ".length() << " ".length());
        constants[36] = 0x1D ^ 0xC;
        constants[37] = (0x38 ^ 0x5 ^ (0x80 ^ 0x97) << " ".length()) << (" ".length() << " ".length());
        constants[38] = ((0x39 ^ 0x28) << "   ".length() ^ 101 + 128 - 205 + 105) << " ".length();
        constants[39] = (0xC6 ^ 0x91) << " ".length() ^ 41 + 38 - 0 + 110;
        constants[40] = 0x36 ^ 0x47;
        constants[41] = (0xA0 ^ 0x83 ^ (0xB2 ^ 0xA1) << " ".length()) << (" ".length() << " ".length());
        constants[42] = 45 + 48 - 37 + 159 ^ (0x58 ^ 0x39) << " ".length();
        constants[43] = 0x18 ^ 0x4D;
        constants[44] = (" ".length() << (0x2B ^ 0x2E) ^ (0x78 ^ 0x53)) << " ".length();
        constants[45] = 0x66 ^ 0x71;
        constants[46] = 0xBD ^ 0x80;
        constants[47] = 0xC ^ 0x3B;
        constants[48] = (0x17 ^ 0x1C) << "   ".length() ^ (0x7B ^ 0x1A);
        constants[49] = (0x35 ^ 0x12) << " ".length();
        constants[50] = (0x33 ^ 0x2E) << "   ".length() ^ 43 + 135 - 51 + 48;
        constants[51] = 36 + 163 - 15 + 23 ^ (0xE6 ^ 0xC7) << (" ".length() << " ".length());
        constants[52] = (0x90 ^ 0xBD) << " ".length();
        constants[53] = 0x1C ^ 0x53;
        constants[54] = -" ".length();
        constants[55] = -((0xCD ^ 0xC6) << (" ".length() << (" ".length() << " ".length())) ^ 128 + 131 - 183 + 95);
        constants[56] = 0x7 ^ 0x34;
        constants[57] = (36 + 178 - 117 + 88 ^ (0x32 ^ 0x63) << " ".length()) << " ".length();
        constants[58] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[59] = (0x56 ^ 0x39) << " ".length() ^ 28 + 20 - 8 + 101;
        constants[60] = 0xE6 ^ 0x91;
        constants[61] = (0xA9 ^ 0xAC) << (" ".length() << (" ".length() << " ".length()));
        constants[62] = (0x6A ^ 0x5D) << " ".length();
        constants[63] = ((0xD6 ^ 0x8D) << " ".length() ^ 26 + 62 - 40 + 83) << " ".length();
        constants[64] = 5 + 158 - 146 + 154 ^ (0x26 ^ 0x7F) << " ".length();
        constants[65] = (0x30 ^ 0x43 ^ (0x90 ^ 0x9D) << "   ".length()) << (" ".length() << " ".length());
        constants[66] = (130 + 154 - 231 + 128 ^ (0x8F ^ 0x98) << "   ".length()) << " ".length();
        constants[67] = 0x38 ^ 0x23;
        constants[68] = ((0x3D ^ 0x2E) << (" ".length() << " ".length()) ^ (0x8C ^ 0xC7)) << (" ".length() << " ".length());
        constants[69] = 0x83 ^ 0x9E;
        constants[70] = 0xC ^ 0x1D ^ (0x9E ^ 0x81) << (" ".length() << " ".length());
        constants[71] = (0x44 ^ 0x4B) << " ".length();
        constants[72] = 0x7B ^ 0x64;
        constants[73] = " ".length() << ((0xAF ^ 0x8E) << (" ".length() << " ".length()) ^ 121 + 40 - 157 + 125);
        constants[74] = (0x94 ^ 0xBB) << " ".length() ^ 28 + 116 - 142 + 125;
        constants[75] = (0x22 ^ 0x33) << " ".length();
        constants[76] = (0x31 ^ 0x10) << (" ".length() << " ".length()) ^ 6 + 42 - 10 + 129;
        constants[77] = 3 ^ 0x6C;
        constants[78] = (10 + 152 - 90 + 109 ^ (0x58 ^ 0x77) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[79] = (0xE4 ^ 0xAF) << " ".length() ^ 101 + 34 - 54 + 98;
        constants[80] = 0x2C ^ 0x47;
        constants[81] = (0x2E ^ 0x5 ^ (0x65 ^ 0x62) << "   ".length()) << " ".length();
        constants[82] = 0x2A ^ 0x61 ^ (0xDF ^ 0xC4) << (" ".length() << " ".length());
        constants[83] = (0x92 ^ 0xA3) << " ".length() ^ (0x9F ^ 0x9A);
        constants[84] = (0x25 ^ 0x46 ^ (0x40 ^ 0x73) << " ".length()) << "   ".length();
        constants[85] = 0xEB ^ 0xC2;
        constants[86] = (0x1A ^ 0x1D) << "   ".length();
        constants[87] = ((0xA7 ^ 0x84) << " ".length() ^ (0xE8 ^ 0xBB)) << " ".length();
        constants[88] = 0x3E ^ 0x15;
        constants[89] = (0x62 ^ 0x69) << (" ".length() << " ".length());
        constants[90] = (0x84 ^ 0xA9) << " ".length() ^ (0x6 ^ 0x71);
        constants[91] = (0x36 ^ 0x3F ^ (0xBF ^ 0xB0) << " ".length()) << " ".length();
        constants[92] = 0x91 ^ 0xAE ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[93] = 1777 + 1734 - 1111 + 933 << " ".length();
        constants[94] = 0x69 ^ 0x24;
        constants[95] = 0xF1 ^ 0x84;
        constants[96] = 0x1C ^ 0x4D;
        constants[97] = (0x1F ^ 0x64) << " ".length() ^ 12 + 157 - 110 + 140;
        constants[98] = (0x1D ^ 0x10) << "   ".length();
        constants[99] = (0x6 ^ 0x2D) << " ".length();
        constants[100] = 0x1F ^ 0x2A;
        constants[101] = 0x35 ^ 0x76;
        constants[102] = (0xAE ^ 0x99) << (" ".length() << " ".length()) ^ 84 + 10 - 36 + 99;
        constants[103] = (12 + 78 - 47 + 108 ^ (0x10 ^ 0x3) << "   ".length()) << "   ".length();
        constants[104] = ((0x80 ^ 0x85) << "   ".length() ^ (0x94 ^ 0xB7)) << "   ".length();
        constants[105] = 0xD9 ^ 0xB0;
        constants[106] = 0x7F ^ 0x26;
        constants[107] = 0x45 ^ 0x12;
        constants[108] = (0xD ^ 0x30) << " ".length();
        constants[109] = (0x69 ^ 0x48) << " ".length();
        constants[110] = (0x40 ^ 0x13 ^ (0x3E ^ 0x33) << "   ".length()) << " ".length();
        constants[111] = ((0x86 ^ 0x93) << (" ".length() << " ".length()) ^ (0x1E ^ 0x57)) << " ".length();
        constants[112] = 0x3C ^ 7;
        constants[113] = (130 + 9 - 22 + 88 ^ (0x14 ^ 0x75) << " ".length()) << (" ".length() << " ".length());
        constants[114] = (26 + 82 - -55 + 8 ^ (0x79 ^ 0x54) << (" ".length() << " ".length())) << " ".length();
        constants[115] = 0xB9 ^ 0x86;
        constants[116] = " ".length() << ("   ".length() << " ".length());
        constants[117] = (0x8B ^ 0x86 ^ (0x79 ^ 0x7E) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[118] = 0x4 ^ 0x41;
        constants[119] = (0x43 ^ 0x44 ^ (0x21 ^ 0x28) << (" ".length() << " ".length())) << " ".length();
        constants[120] = (0x1F ^ 0x3A) << " ".length();
        constants[121] = (97 + 70 - 59 + 129 ^ (0x11 ^ 0x20) << (" ".length() << " ".length())) << " ".length();
        constants[122] = (0x26 ^ 0x21) << (" ".length() << (" ".length() << " ".length()));
        constants[123] = 0xAA ^ 0xBF ^ (0x81 ^ 0xA6) << " ".length();
        constants[124] = (0xD ^ 0x44 ^ (0x4A ^ 0x65) << " ".length()) << (" ".length() << " ".length());
        constants[125] = 0x27 ^ 0x7A;
        constants[126] = (0x6 ^ 0x29) << " ".length();
        constants[127] = 0x79 ^ 0x26;
        constants[128] = "   ".length() << ((0x1D ^ 0x2C) << (" ".length() << " ".length()) ^ 151 + 6 - 115 + 151);
    }

    /**
     * Plain int equality, used for packet ids and markers.
     */
    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    /**
     * True when left is at least right; most loops here use its negation as their continue
     * condition.
     */
    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean notSame(Object left, Object right) {
        return left != right;
    }

    /**
     * Used to guard handler and connection access during cleanup.
     */
    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * The flows turn booleans into 1 or 0 before testing them with this.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * A zero or negative int is not positive; run uses this for chunk sizes and for the sign from
     * compareLong.
     */
    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * Compares chunk with the end-of-stream constant in the read loop.
     */
    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    /**
     * Returns -1, 0 or 1 by the sign of left minus right, without computing a subtraction that
     * could overflow. For example, an elapsed time of 800 against 500 gives 1, and 500 against 500
     * gives 0.
     */
    private static int compareLong(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    /**
     * Resets all static state. Afterwards the constants table is null, so run, readPayload and
     * runConnection throw NullPointerException on their first table access until cinitclone runs
     * again.
     */
    public static void clears() {
        running = false;
        authenticated = false;
        messages = null;
        handshakeSent = false;
        constants = null;
    }
}
