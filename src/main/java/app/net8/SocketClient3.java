/*
 * Manages one client connection to a game server, plus a separate line-based lookup that loads
 * lobby messages, a server list and an entry table. The single instance, built in the static
 * initializer, holds the socket, its streams, four thread fields and two cursors into a shared key
 * stream. connect stores a connect thread built around the target, send queues packets, and
 * writePacket frames each packet as an opcode byte, a two-byte length and the payload, XORing
 * bytes with the key stream when encryption is on. decode is the inbound counterpart and has its
 * own cursor. closeConnection resets the cipher state and flags and then closes and interrupts
 * everything, so a later attempt starts again at key position zero.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.io.SocketConnection;

/**
 * Other classes in this package reach the private state through the static accessors near the end.
 * For example, the output stream and send queue must be installed through them before packets can
 * be written or the connection closed.
 */
public final class SocketClient3 {

    /**
     * Shared instance returned by getInstance. It is set by cinitclone and nulled by clears.
     */
    protected static SocketClient3 instance;

    public boolean active;
    /**
     * Stream that writePacket writes frames to. It is installed through setOutStream, and
     * closeConnection closes and nulls it, so it must be set again before the next write.
     */
    private DataOutputStream outStream;
    public DataInputStream inStream;
    public Checksum handler;
    public SocketConnection socket;
    /**
     * While open or connecting is true, connect logs and then returns without starting anything.
     * closeConnection sets both to false.
     */
    public boolean open;
    public boolean connecting;
    /**
     * Built with this client when the instance is constructed and never replaced. send reaches the
     * outgoing queue through its hub, and getSession hands it to other classes.
     */
    private final SyncWorker2 connectionState = new SyncWorker2(this);
    public Thread connectThread;
    public Thread mainThread;
    public Thread readThread;
    public Thread writeThread;
    /**
     * Grows by 5 plus the payload length for each frame writePacket writes, and by 5 for a frame
     * with no payload.
     */
    public int sentBytes;
    public int counter;
    /**
     * When true, writePacket passes the opcode, the length bytes for most opcodes, and the payload
     * through encode. In this class connect and closeConnection only ever set it to false.
     */
    boolean encrypted;
    /**
     * XOR key shared by both directions. It must be non-null whenever encrypted is true, because
     * encode and decode index into it. closeConnection drops it.
     */
    public byte[] keyStream;
    /**
     * Inbound and outbound bytes use separate cursors into keyStream, so reading and writing never
     * move each other's position. closeConnection returns both cursors to zero.
     */
    private byte readPos;
    private byte writePos;
    long lastTime;
    public String text = "";
    public static boolean shutdown;
    /**
     * Queue that closeConnection empties. It must be set with setSendQueue before the first close,
     * because removeAllElements is called on it outside any try.
     */
    private ServerLink5 sendQueue;
    /**
     * pollServers loops only while this is true and sets it to false after a fully successful
     * load. It must therefore be true before pollServers is called, or the loop body never runs.
     */
    public static boolean stopped;
    /**
     * Set per round by pollServers from whether the server's status line matches the expected
     * text.
     */
    public static boolean authorized;
    public static ServerLink5 serverList;
    /**
     * Set to true once a handshake has been sent; while it is true pollServers skips the waiting
     * screen.
     */
    public static boolean needsRefresh;
    /**
     * Lookup table filled by initConstants2. Most numbers in the methods are read from it by
     * index, so it must be built before any of those methods runs.
     */
    private static int[] constants;

    static {
        // Runs before cinitclone, so this call happens before the constants table and the instance
        // exist.
        Static.regClass(120);
        cinitclone();
    }

    /**
     * Builds the constants table first, because the instance's methods read it, and then creates a
     * fresh instance and an empty server list. Calling it again after clears restores all three.
     */
    public static void cinitclone() {
        initConstants2();
        instance = new SocketClient3();
        serverList = new ServerLink5();
    }

    public static SocketClient3 getInstance() {
        return instance;
    }

    public final boolean isOpen() {
        return this.open;
    }

    public final void setHandler(final Checksum handler) {
        this.handler = handler;
    }

    /**
     * The log line is printed before the open/connecting check, so it appears even when the call
     * then returns without doing anything. Past the check, the method turns encryption off, drops
     * the old socket reference, stores a new connect thread built around s and calls
     * ServerConnector.startWorker. This method itself never calls start on that thread.
     */
    public final void connect(final String s) {
        final PrintStream out = System.out;
        final StringBuilder sb = new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte) SocketClient3.constants[0], (byte) 99, (byte) SocketClient3.constants[0], (byte) 48, (byte) SocketClient3.constants[0], (byte) 51, (byte) SocketClient3.constants[0], (byte) 101, (byte) SocketClient3.constants[0], (byte) 97, (byte) SocketClient3.constants[0], (byte) 54, (byte) SocketClient3.constants[0], (byte) 102, (byte) SocketClient3.constants[0], (byte) 98 }), StringDecoder.pairsToString(new byte[] { (byte) SocketClient3.constants[0], (byte) 51, (byte) SocketClient3.constants[0], (byte) 79, (byte) SocketClient3.constants[0], (byte) 73, (byte) SocketClient3.constants[0], (byte) 50, (byte) SocketClient3.constants[0], (byte) 79, (byte) SocketClient3.constants[0], (byte) 100, (byte) SocketClient3.constants[0], (byte) 99, (byte) SocketClient3.constants[0], (byte) 50, (byte) SocketClient3.constants[0], (byte) 53, (byte) SocketClient3.constants[0], (byte) 69, (byte) SocketClient3.constants[0], (byte) 73, (byte) SocketClient3.constants[0], (byte) 112, (byte) SocketClient3.constants[0], (byte) 109, (byte) SocketClient3.constants[0], (byte) 49, (byte) SocketClient3.constants[0], (byte) 55, (byte) SocketClient3.constants[0], (byte) 120, (byte) SocketClient3.constants[0], (byte) 102, (byte) SocketClient3.constants[0], (byte) 54, (byte) SocketClient3.constants[0], (byte) 73, (byte) SocketClient3.constants[0], (byte) 48, (byte) SocketClient3.constants[0], (byte) 109, (byte) SocketClient3.constants[0], (byte) 103, (byte) SocketClient3.constants[0], (byte) 61, (byte) SocketClient3.constants[0], (byte) 61 })));
        sb.append(s);
        out.println(String.valueOf(sb.append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte) SocketClient3.constants[0], (byte) 101, (byte) SocketClient3.constants[0], (byte) 55, (byte) SocketClient3.constants[0], (byte) 97, (byte) SocketClient3.constants[0], (byte) 99, (byte) SocketClient3.constants[0], (byte) 48, (byte) SocketClient3.constants[0], (byte) 55, (byte) SocketClient3.constants[0], (byte) 56, (byte) SocketClient3.constants[0], (byte) 54 }), StringDecoder.pairsToString(new byte[] { (byte) SocketClient3.constants[0], (byte) 52, (byte) SocketClient3.constants[0], (byte) 67, (byte) SocketClient3.constants[0], (byte) 72, (byte) SocketClient3.constants[0], (byte) 54, (byte) SocketClient3.constants[0], (byte) 48, (byte) SocketClient3.constants[0], (byte) 51, (byte) SocketClient3.constants[0], (byte) 113, (byte) SocketClient3.constants[0], (byte) 65, (byte) SocketClient3.constants[0], (byte) 120, (byte) SocketClient3.constants[0], (byte) 79, (byte) SocketClient3.constants[0], (byte) 48, (byte) SocketClient3.constants[0], (byte) 61 }))).append(UpdateMidlet.mode)));
        if (this.open || this.connecting) {
            return;
        }
        // Each attempt starts unencrypted, so frames go out as plain bytes until encrypted is set
        // to true through the package-visible field.
        this.encrypted = (SocketClient3.constants[0] != 0);
        this.socket = null;
        this.connectThread = new Thread(new ServerLink2(this, s));
        ServerConnector.startWorker();
    }

    /**
     * Only queues the packet on the session's hub; nothing is written here. The bytes reach the
     * socket when dispatchPacket passes the packet to writePacket.
     */
    public final void send(final ProtocolClient clientPacket) {
        this.connectionState.hub.sendQueue.addElement(clientPacket);
    }

    /**
     * Synchronized so two callers cannot interleave frame bytes or take key stream positions out
     * of order. A frame is the opcode byte, two length bytes, then the payload. For example, a
     * 300-byte payload under encryption sends its length as encode(1) then encode(44), since 300
     * is 1*256 + 44.
     */
    private synchronized void writePacket(final ProtocolClient protocolClient) {
        final byte[] outputBytes = protocolClient.getOutputBytes();
        try {
            if (this.encrypted) {
                this.outStream.writeByte(this.encode(protocolClient.opcode));
            } else {
                this.outStream.writeByte(protocolClient.opcode);
            }
            final StringBuffer sb = new StringBuffer(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte) SocketClient3.constants[0], (byte) 56, (byte) SocketClient3.constants[0], (byte) 102, (byte) SocketClient3.constants[0], (byte) 101, (byte) SocketClient3.constants[0], (byte) 57, (byte) SocketClient3.constants[0], (byte) 98, (byte) SocketClient3.constants[0], (byte) 54, (byte) SocketClient3.constants[0], (byte) 54, (byte) SocketClient3.constants[0], (byte) 57 }), StringDecoder.pairsToString(new byte[] { (byte) SocketClient3.constants[0], (byte) 90, (byte) SocketClient3.constants[0], (byte) 48, (byte) SocketClient3.constants[0], (byte) 78, (byte) SocketClient3.constants[0], (byte) 68, (byte) SocketClient3.constants[0], (byte) 103, (byte) SocketClient3.constants[0], (byte) 71, (byte) SocketClient3.constants[0], (byte) 122, (byte) SocketClient3.constants[0], (byte) 76, (byte) SocketClient3.constants[0], (byte) 86, (byte) SocketClient3.constants[0], (byte) 97, (byte) SocketClient3.constants[0], (byte) 118, (byte) SocketClient3.constants[0], (byte) 76, (byte) SocketClient3.constants[0], (byte) 103, (byte) SocketClient3.constants[0], (byte) 105, (byte) SocketClient3.constants[0], (byte) 68, (byte) SocketClient3.constants[0], (byte) 106, (byte) SocketClient3.constants[0], (byte) 74, (byte) SocketClient3.constants[0], (byte) 82, (byte) SocketClient3.constants[0], (byte) 88, (byte) SocketClient3.constants[0], (byte) 87, (byte) SocketClient3.constants[0], (byte) 67, (byte) SocketClient3.constants[0], (byte) 103, (byte) SocketClient3.constants[0], (byte) 61, (byte) SocketClient3.constants[0], (byte) 61 })));
            sb.append(protocolClient.opcode);
            sb.toString();
            // A null payload still gets a zero length field, so the reader finds two length bytes
            // after the opcode in every frame.
            if (null != outputBytes) {
                final int length = outputBytes.length;
                // Opcode -31 sends its length as a plain big-endian short even when encryption is
                // on, though its opcode byte and payload are still encoded. Other opcodes under
                // encryption send the high and low length bytes separately, so each byte takes its
                // own key position. In both forms a length above 65535 keeps only its low 16 bits.
                if (protocolClient.opcode != SocketClient3.constants[90] && this.encrypted) {
                    this.outStream.writeByte(this.encode((byte)(length >> SocketClient3.constants[13])));
                    this.outStream.writeByte(this.encode((byte)length));
                }
                else {
                    this.outStream.writeShort(length);
                }
                // The payload array is overwritten in place, so after this call it holds the
                // encoded bytes rather than the original ones.
                if (this.encrypted) {
                    for (int i = SocketClient3.constants[0]; i < outputBytes.length; ++i) {
                        outputBytes[i] = this.encode(outputBytes[i]);
                    }
                }
                this.outStream.write(outputBytes);
                // Counts 5 bytes per frame on top of the payload length.
                this.sentBytes += SocketClient3.constants[8] + outputBytes.length;
            }
            else {
                this.outStream.writeShort(SocketClient3.constants[0]);
                this.sentBytes += SocketClient3.constants[8];
            }
            this.outStream.flush();
        }
        catch (IOException ex) {
            // A write failure is only printed, so the caller gets no signal that the frame was not
            // sent.
            ex.printStackTrace();
        }
    }

    // XORs an outgoing byte with the next byte of the key stream
    private byte encode(final byte b) {
        // The key byte is read at the current position before the cursor advances. With a 3-byte
        // key the positions used run 0, 1, 2, and the cursor then wraps from 3 back to 0.
        final byte[] keyStream = this.keyStream;
        final byte writePos = this.writePos;
        this.writePos = (byte)(writePos + SocketClient3.constants[2]);
        // Both sides are masked to 8 bits before the XOR. For example, key byte 0x5A and input
        // 0x3C give 0x66, and 0x66 XOR 0x5A gives 0x3C back, which is why decode at the same key
        // position reverses this.
        byte b2 = (byte)(keyStream[writePos] & SocketClient3.constants[91] ^ (b & SocketClient3.constants[91]));
        if (this.writePos >= this.keyStream.length) {
            this.writePos %= this.keyStream.length;
        }
        return b2;
    }

    /**
     * Stops the shared Checksum instance first and then tears the connection down.
     * resetConnectionOf does the teardown without that stop.
     */
    public final void disconnect() {
        Checksum.instance.stop();
        closeConnection();
    }

    private void closeConnection() {
        // Cipher state and both flags are reset before any close call, so they are back at their
        // start values even if a later close throws.
        this.keyStream = null;
        this.writePos = (this.readPos = (byte) SocketClient3.constants[0]);
        this.encrypted=SocketClient3.constants[0]!=0;
        this.open = (SocketClient3.constants[0] != 0);
        this.connecting = (SocketClient3.constants[0] != 0);
        // Pending packets are discarded rather than sent. This call sits outside the try, so a
        // null queue throws straight out of the method.
        this.sendQueue.removeAllElements();
        // A single try covers every close and interrupt, so an exception from an earlier close
        // leaves the later streams and threads as they were.
        try {
            if (this.socket != null) {
                this.socket.close();
                this.socket = null;
            }
            if (this.outStream != null) {
                this.outStream.close();
                this.outStream = null;
            }
            if (this.inStream != null) {
                this.inStream.close();
                this.inStream = null;
            }
            // Threads are only interrupted, not joined, so one may still be running for a while
            // after its field has been set to null.
            if (this.readThread != null) {
                if (this.readThread.isAlive()) {
                    this.readThread.interrupt();
                }
                this.readThread = null;
            }
            if (this.writeThread != null) {
                if (this.writeThread.isAlive()) {
                    this.writeThread.interrupt();
                }
                this.writeThread = null;
            }
            if (this.connectThread != null) {
                if (this.connectThread.isAlive()) {
                    this.connectThread.interrupt();
                }
                this.connectThread = null;
            }
            if (this.mainThread != null) {
                if (this.mainThread.isAlive()) {
                    this.mainThread.interrupt();
                }
                this.mainThread = null;
            }
            System.gc();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Package-level setter for the private output stream. writePacket needs it set, and it has to
     * be set again after every close.
     */
    static void setOutStream(final SocketClient3 istance, final DataOutputStream outStream2) {
        istance.outStream = outStream2;
    }

    /**
     * Gives package classes the session object, which is where send finds the outgoing queue.
     */
    static SyncWorker2 getSession(final SocketClient3 istance) {
        return istance.connectionState;
    }

    /**
     * The only route from outside this class to writePacket, which is private.
     */
    static void dispatchPacket(final SocketClient3 istance, final ProtocolClient clientPacket) {
        istance.writePacket(clientPacket);
    }

    /**
     * Must be called before closeConnection runs, since that method empties this queue.
     */
    static void setSendQueue(final SocketClient3 istance, final ServerLink5 sendQueue2) {
        istance.sendQueue = sendQueue2;
    }

    static ServerLink5 getSendQueue(final SocketClient3 istance) {
        return istance.sendQueue;
    }

    /**
     * Teardown without stopping Checksum, unlike disconnect.
     */
    static void resetConnectionOf(final SocketClient3 socketClient3) {
        socketClient3.closeConnection();
    }

    // XORs an incoming byte with the next byte of the key stream
    static byte decode(final SocketClient3 socketClient3, final byte b) {
        // Works like encode but uses readPos, so incoming bytes consume key positions
        // independently of outgoing ones, and both sequences start from position 0 after a close.
        final byte[] keyStream = socketClient3.keyStream;
        final byte readPos = socketClient3.readPos;
        socketClient3.readPos = (byte)(readPos + SocketClient3.constants[2]);
        byte b2 = (byte)(keyStream[readPos] & SocketClient3.constants[91] ^ (b & SocketClient3.constants[91]));
        // Wraps the same way encode does: with a 3-byte key, position 3 becomes 0.
        if (socketClient3.readPos >= socketClient3.keyStream.length) {
            socketClient3.readPos %= socketClient3.keyStream.length;
        }
        return b2;
    }

    // Keeps asking the server for its message, server list and entry index until they load
    public static void pollServers() {
        // Each failed or rejected round leaves stopped true, so the loop tries again after the
        // next pause. Only a fully parsed and applied reply sets it to false.
        while (SocketClient3.stopped) {
            try {
                // The waiting screen appears on the first round, and on any round where
                // needsRefresh has been reset to false by clears.
                if (!SocketClient3.needsRefresh) {
                    GameCanvas.showWaiting();
                }
                // The pause runs before every attempt, the first included. An InterruptedException
                // from it falls to the outermost empty catch, so interrupting the thread does not
                // end the loop.
                Thread.sleep(3120L);
                final String decryptBlowfish = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte) SocketClient3.constants[0], (byte) 55, (byte) SocketClient3.constants[0], (byte) 50, (byte) SocketClient3.constants[0], (byte) 55, (byte) SocketClient3.constants[0], (byte) 102, (byte) SocketClient3.constants[0], (byte) 100, (byte) SocketClient3.constants[0], (byte) 51, (byte) SocketClient3.constants[0], (byte) 54, (byte) SocketClient3.constants[0], (byte) 50 }), StringDecoder.pairsToString(new byte[] { (byte) SocketClient3.constants[0], (byte) 83, (byte) SocketClient3.constants[0], (byte) 73, (byte) SocketClient3.constants[0], (byte) 75, (byte) SocketClient3.constants[0], (byte) 119, (byte) SocketClient3.constants[0], (byte) 80, (byte) SocketClient3.constants[0], (byte) 83, (byte) SocketClient3.constants[0], (byte) 110, (byte) SocketClient3.constants[0], (byte) 106, (byte) SocketClient3.constants[0], (byte) 84, (byte) SocketClient3.constants[0], (byte) 71, (byte) SocketClient3.constants[0], (byte) 119, (byte) SocketClient3.constants[0], (byte) 55, (byte) SocketClient3.constants[0], (byte) 108, (byte) SocketClient3.constants[0], (byte) 116, (byte) SocketClient3.constants[0], (byte) 109, (byte) SocketClient3.constants[0], (byte) 52, (byte) SocketClient3.constants[0], (byte) 119, (byte) SocketClient3.constants[0], (byte) 111, (byte) SocketClient3.constants[0], (byte) 107, (byte) SocketClient3.constants[0], (byte) 103, (byte) SocketClient3.constants[0], (byte) 56, (byte) SocketClient3.constants[0], (byte) 119, (byte) SocketClient3.constants[0], (byte) 61, (byte) SocketClient3.constants[0], (byte) 61 }));
                // Port 6666, read from the constants table.
                final int n = SocketClient3.constants[102];
                // try-with-resources closes the socket at the end of every round, whether the
                // round succeeds or throws.
                try (Socket socket = SocketFactory.open(decryptBlowfish, n)) {
                    // The second argument turns autoflush on, so println sends the handshake line
                    // at once without a separate flush.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), SocketClient3.constants[2] != 0);
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // Each round opens a new connection, so the handshake is sent on every round.
                    // needsRefresh then stays true, which stops showExit from being called on later
                    // rounds.
                    SocketClient3.authorized = (SocketClient3.constants[0] != 0);
                    if (!SocketClient3.authorized) {
                        printWriter.println(LobbyScreen.handshake);
                        SocketClient3.needsRefresh = (SocketClient3.constants[2] != 0);
                    }
                    // When the stream is closed, readLine returns null and trim then throws; the
                    // handler for the socket block below turns that into a prompt.
                    final String trim = bufferedReader.readLine().trim();
                    // Only an exact match of the trimmed first line authorizes the round.
                    // Otherwise the server's next line is shown to the user as-is.
                    SocketClient3.authorized = trim.equals(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte) SocketClient3.constants[0], (byte) 54, (byte) SocketClient3.constants[0], (byte) 98, (byte) SocketClient3.constants[0], (byte) 56, (byte) SocketClient3.constants[0], (byte) 54, (byte) SocketClient3.constants[0], (byte) 98, (byte) SocketClient3.constants[0], (byte) 50, (byte) SocketClient3.constants[0], (byte) 55, (byte) SocketClient3.constants[0], (byte) 51 }), StringDecoder.pairsToString(new byte[] { (byte) SocketClient3.constants[0], (byte) 108, (byte) SocketClient3.constants[0], (byte) 72, (byte) SocketClient3.constants[0], (byte) 115, (byte) SocketClient3.constants[0], (byte) 77, (byte) SocketClient3.constants[0], (byte) 115, (byte) SocketClient3.constants[0], (byte) 117, (byte) SocketClient3.constants[0], (byte) 90, (byte) SocketClient3.constants[0], (byte) 81, (byte) SocketClient3.constants[0], (byte) 79, (byte) SocketClient3.constants[0], (byte) 119, (byte) SocketClient3.constants[0], (byte) 103, (byte) SocketClient3.constants[0], (byte) 61 })));
                    if (SocketClient3.authorized) {
                        // After the status line the reply is read in this order: a message line, a
                        // count n, n lines, a second message line, the entry table line and the
                        // server list line.
                        final String line = bufferedReader.readLine();
                        // This parse sits outside the inner try, so a non-numeric count is handled
                        // by the catch for the socket block rather than the parse-failure catch.
                        final int int1 = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        // Each of the n lines is followed by the separator, the last one included.
                        // For example, n = 2 with lines a and b gives a, sep, b, sep; n = 0 gives
                        // an empty string.
                        for (int j = SocketClient3.constants[0]; j < int1; ++j) {
                            sb.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte) SocketClient3.constants[0], (byte) 48, (byte) SocketClient3.constants[0], (byte) 49, (byte) SocketClient3.constants[0], (byte) 98, (byte) SocketClient3.constants[0], (byte) 97, (byte) SocketClient3.constants[0], (byte) 52, (byte) SocketClient3.constants[0], (byte) 55, (byte) SocketClient3.constants[0], (byte) 49, (byte) SocketClient3.constants[0], (byte) 57 }), StringDecoder.pairsToString(new byte[] { (byte) SocketClient3.constants[0], (byte) 104, (byte) SocketClient3.constants[0], (byte) 86, (byte) SocketClient3.constants[0], (byte) 100, (byte) SocketClient3.constants[0], (byte) 121, (byte) SocketClient3.constants[0], (byte) 55, (byte) SocketClient3.constants[0], (byte) 111, (byte) SocketClient3.constants[0], (byte) 109, (byte) SocketClient3.constants[0], (byte) 80, (byte) SocketClient3.constants[0], (byte) 78, (byte) SocketClient3.constants[0], (byte) 50, (byte) SocketClient3.constants[0], (byte) 85, (byte) SocketClient3.constants[0], (byte) 61 })));
                        }
                        final String line2 = bufferedReader.readLine();
                        final String line3 = bufferedReader.readLine();
                        final String split = bufferedReader.readLine();
                        // The server list is split before the inner try, so a failure here skips
                        // the overlay reset and the whole table parse.
                        final String[] split2 = Network.split(split, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte) SocketClient3.constants[0], (byte) 100, (byte) SocketClient3.constants[0], (byte) 48, (byte) SocketClient3.constants[0], (byte) 51, (byte) SocketClient3.constants[0], (byte) 53, (byte) SocketClient3.constants[0], (byte) 48, (byte) SocketClient3.constants[0], (byte) 50, (byte) SocketClient3.constants[0], (byte) 99, (byte) SocketClient3.constants[0], (byte) 52 }), StringDecoder.pairsToString(new byte[] { (byte) SocketClient3.constants[0], (byte) 51, (byte) SocketClient3.constants[0], (byte) 108, (byte) SocketClient3.constants[0], (byte) 114, (byte) SocketClient3.constants[0], (byte) 80, (byte) SocketClient3.constants[0], (byte) 84, (byte) SocketClient3.constants[0], (byte) 51, (byte) SocketClient3.constants[0], (byte) 83, (byte) SocketClient3.constants[0], (byte) 106, (byte) SocketClient3.constants[0], (byte) 53, (byte) SocketClient3.constants[0], (byte) 104, (byte) SocketClient3.constants[0], (byte) 103, (byte) SocketClient3.constants[0], (byte) 61 })));
                        // The overlay is cleared before the table is parsed, and it stays cleared
                        // even if parsing then fails.
                        GameCanvas.overlay = null;
                        try {
                            // Uses the same separator as the server list line.
                            final String[] split3 = Network.split(line3, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte) SocketClient3.constants[0], (byte) 100, (byte) SocketClient3.constants[0], (byte) 48, (byte) SocketClient3.constants[0], (byte) 51, (byte) SocketClient3.constants[0], (byte) 53, (byte) SocketClient3.constants[0], (byte) 48, (byte) SocketClient3.constants[0], (byte) 50, (byte) SocketClient3.constants[0], (byte) 99, (byte) SocketClient3.constants[0], (byte) 52 }), StringDecoder.pairsToString(new byte[] { (byte) SocketClient3.constants[0], (byte) 51, (byte) SocketClient3.constants[0], (byte) 108, (byte) SocketClient3.constants[0], (byte) 114, (byte) SocketClient3.constants[0], (byte) 80, (byte) SocketClient3.constants[0], (byte) 84, (byte) SocketClient3.constants[0], (byte) 51, (byte) SocketClient3.constants[0], (byte) 83, (byte) SocketClient3.constants[0], (byte) 106, (byte) SocketClient3.constants[0], (byte) 53, (byte) SocketClient3.constants[0], (byte) 104, (byte) SocketClient3.constants[0], (byte) 103, (byte) SocketClient3.constants[0], (byte) 61 })));
                            // All five arrays are replaced before parsing starts. A failure
                            // partway through leaves them at the new length with only the earlier
                            // slots filled.
                            UpdateMidlet.entryNames = new String[split3.length];
                            UpdateMidlet.entryPaths = new String[split3.length];
                            UpdateMidlet.entrySizes = new short[split3.length];
                            UpdateMidlet.entryFlags = new byte[split3.length];
                            UpdateMidlet.entryIndices = new int[split3.length];
                            for (int l = SocketClient3.constants[0]; l < split3.length; ++l) {
                                // Fields 0 to 3 of each entry are its name, path, size and flags.
                                // The size must fit a short and the flags must fit a byte: a size
                                // of 40000 throws NumberFormatException, and an entry with fewer
                                // than four fields throws ArrayIndexOutOfBoundsException. Both
                                // land in the catch below.
                                final String[] split4 = Network.split(split3[l].trim(), StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte) SocketClient3.constants[0], (byte) 101, (byte) SocketClient3.constants[0], (byte) 55, (byte) SocketClient3.constants[0], (byte) 97, (byte) SocketClient3.constants[0], (byte) 99, (byte) SocketClient3.constants[0], (byte) 48, (byte) SocketClient3.constants[0], (byte) 55, (byte) SocketClient3.constants[0], (byte) 56, (byte) SocketClient3.constants[0], (byte) 54 }), StringDecoder.pairsToString(new byte[] { (byte) SocketClient3.constants[0], (byte) 52, (byte) SocketClient3.constants[0], (byte) 67, (byte) SocketClient3.constants[0], (byte) 72, (byte) SocketClient3.constants[0], (byte) 54, (byte) SocketClient3.constants[0], (byte) 48, (byte) SocketClient3.constants[0], (byte) 51, (byte) SocketClient3.constants[0], (byte) 113, (byte) SocketClient3.constants[0], (byte) 65, (byte) SocketClient3.constants[0], (byte) 120, (byte) SocketClient3.constants[0], (byte) 79, (byte) SocketClient3.constants[0], (byte) 48, (byte) SocketClient3.constants[0], (byte) 61 })));
                                UpdateMidlet.entryNames[l] = split4[SocketClient3.constants[0]];
                                UpdateMidlet.entryPaths[l] = split4[SocketClient3.constants[2]];
                                UpdateMidlet.entrySizes[l] = Short.parseShort(split4[SocketClient3.constants[4]]);
                                UpdateMidlet.entryFlags[l] = Byte.parseByte(split4[SocketClient3.constants[5]]);
                                // Each index starts out equal to its own position, giving 0 to
                                // n-1.
                                UpdateMidlet.entryIndices[l] = l;
                            }
                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again. Messages are only appended, never cleared here. A round that
                            // fails after this point adds them again on the next try.
                            MainScreen2.messages.addElement(line);
                            MainScreen2.messages.addElement(sb.toString());
                            MainScreen2.messages.addElement(line2);
                            // Entries are appended to whatever serverList already holds; nothing
                            // clears it here.
                            for (int k = SocketClient3.constants[0]; k < split2.length; ++k) {
                                SocketClient3.serverList.addElement(split2[k].trim());
                            }

                            // stopped is cleared only after these four calls, so an exception from
                            // any of them sends the round to the catch and the loop runs again.
                            UpdateMidlet.saveIndex();
                            AppState.printMessages();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();
                            SocketClient3.stopped = (SocketClient3.constants[0] != 0);
                        }
                        catch (Exception ex) {
                            // Parse or refresh failures show a fixed prompt and leave stopped
                            // true, so the next round retries.
                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte) SocketClient3.constants[0], (byte) 53, (byte) SocketClient3.constants[0], (byte) 57, (byte) SocketClient3.constants[0], (byte) 56, (byte) SocketClient3.constants[0], (byte) 57, (byte) SocketClient3.constants[0], (byte) 53, (byte) SocketClient3.constants[0], (byte) 56, (byte) SocketClient3.constants[0], (byte) 99, (byte) SocketClient3.constants[0], (byte) 100 }), StringDecoder.pairsToString(new byte[] { (byte) SocketClient3.constants[0], (byte) 105, (byte) SocketClient3.constants[0], (byte) 71, (byte) SocketClient3.constants[0], (byte) 99, (byte) SocketClient3.constants[0], (byte) 49, (byte) SocketClient3.constants[0], (byte) 89, (byte) SocketClient3.constants[0], (byte) 43, (byte) SocketClient3.constants[0], (byte) 116, (byte) SocketClient3.constants[0], (byte) 87, (byte) SocketClient3.constants[0], (byte) 109, (byte) SocketClient3.constants[0], (byte) 122, (byte) SocketClient3.constants[0], (byte) 99, (byte) SocketClient3.constants[0], (byte) 77, (byte) SocketClient3.constants[0], (byte) 66, (byte) SocketClient3.constants[0], (byte) 50, (byte) SocketClient3.constants[0], (byte) 50, (byte) SocketClient3.constants[0], (byte) 52, (byte) SocketClient3.constants[0], (byte) 50, (byte) SocketClient3.constants[0], (byte) 103, (byte) SocketClient3.constants[0], (byte) 43, (byte) SocketClient3.constants[0], (byte) 115, (byte) SocketClient3.constants[0], (byte) 118, (byte) SocketClient3.constants[0], (byte) 104, (byte) SocketClient3.constants[0], (byte) 84, (byte) SocketClient3.constants[0], (byte) 89, (byte) SocketClient3.constants[0], (byte) 106, (byte) SocketClient3.constants[0], (byte) 117, (byte) SocketClient3.constants[0], (byte) 48, (byte) SocketClient3.constants[0], (byte) 101, (byte) SocketClient3.constants[0], (byte) 108, (byte) SocketClient3.constants[0], (byte) 113, (byte) SocketClient3.constants[0], (byte) 109, (byte) SocketClient3.constants[0], (byte) 84, (byte) SocketClient3.constants[0], (byte) 87, (byte) SocketClient3.constants[0], (byte) 122, (byte) SocketClient3.constants[0], (byte) 50, (byte) SocketClient3.constants[0], (byte) 81, (byte) SocketClient3.constants[0], (byte) 116, (byte) SocketClient3.constants[0], (byte) 49, (byte) SocketClient3.constants[0], (byte) 116, (byte) SocketClient3.constants[0], (byte) 89, (byte) SocketClient3.constants[0], (byte) 118, (byte) SocketClient3.constants[0], (byte) 75, (byte) SocketClient3.constants[0], (byte) 77, (byte) SocketClient3.constants[0], (byte) 61 })));
                        }
                    }
                    else {
                        // If the server sends no further line, readLine returns null and that null
                        // is passed straight to showPrompt.
                        GameCanvas.showPrompt(bufferedReader.readLine());
                    }
                }
                catch (Exception ex2) {
                    // Connection and read errors are printed, a fixed prompt is shown, and the
                    // loop continues.
                    ex2.printStackTrace();
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte) SocketClient3.constants[0], (byte) 48, (byte) SocketClient3.constants[0], (byte) 100, (byte) SocketClient3.constants[0], (byte) 99, (byte) SocketClient3.constants[0], (byte) 102, (byte) SocketClient3.constants[0], (byte) 49, (byte) SocketClient3.constants[0], (byte) 54, (byte) SocketClient3.constants[0], (byte) 55, (byte) SocketClient3.constants[0], (byte) 100 }), StringDecoder.pairsToString(new byte[] { (byte) SocketClient3.constants[0], (byte) 83, (byte) SocketClient3.constants[0], (byte) 122, (byte) SocketClient3.constants[0], (byte) 65, (byte) SocketClient3.constants[0], (byte) 112, (byte) SocketClient3.constants[0], (byte) 71, (byte) SocketClient3.constants[0], (byte) 65, (byte) SocketClient3.constants[0], (byte) 114, (byte) SocketClient3.constants[0], (byte) 101, (byte) SocketClient3.constants[0], (byte) 79, (byte) SocketClient3.constants[0], (byte) 105, (byte) SocketClient3.constants[0], (byte) 53, (byte) SocketClient3.constants[0], (byte) 119, (byte) SocketClient3.constants[0], (byte) 100, (byte) SocketClient3.constants[0], (byte) 99, (byte) SocketClient3.constants[0], (byte) 82, (byte) SocketClient3.constants[0], (byte) 119, (byte) SocketClient3.constants[0], (byte) 49, (byte) SocketClient3.constants[0], (byte) 102, (byte) SocketClient3.constants[0], (byte) 87, (byte) SocketClient3.constants[0], (byte) 85, (byte) SocketClient3.constants[0], (byte) 70, (byte) SocketClient3.constants[0], (byte) 66, (byte) SocketClient3.constants[0], (byte) 78, (byte) SocketClient3.constants[0], (byte) 43, (byte) SocketClient3.constants[0], (byte) 121, (byte) SocketClient3.constants[0], (byte) 78, (byte) SocketClient3.constants[0], (byte) 115, (byte) SocketClient3.constants[0], (byte) 70, (byte) SocketClient3.constants[0], (byte) 57, (byte) SocketClient3.constants[0], (byte) 116, (byte) SocketClient3.constants[0], (byte) 70, (byte) SocketClient3.constants[0], (byte) 79, (byte) SocketClient3.constants[0], (byte) 52, (byte) SocketClient3.constants[0], (byte) 80, (byte) SocketClient3.constants[0], (byte) 47, (byte) SocketClient3.constants[0], (byte) 106, (byte) SocketClient3.constants[0], (byte) 87, (byte) SocketClient3.constants[0], (byte) 52, (byte) SocketClient3.constants[0], (byte) 51, (byte) SocketClient3.constants[0], (byte) 117, (byte) SocketClient3.constants[0], (byte) 80, (byte) SocketClient3.constants[0], (byte) 105, (byte) SocketClient3.constants[0], (byte) 50, (byte) SocketClient3.constants[0], (byte) 84, (byte) SocketClient3.constants[0], (byte) 74, (byte) SocketClient3.constants[0], (byte) 109, (byte) SocketClient3.constants[0], (byte) 103, (byte) SocketClient3.constants[0], (byte) 81, (byte) SocketClient3.constants[0], (byte) 98, (byte) SocketClient3.constants[0], (byte) 82, (byte) SocketClient3.constants[0], (byte) 101, (byte) SocketClient3.constants[0], (byte) 78, (byte) SocketClient3.constants[0], (byte) 100, (byte) SocketClient3.constants[0], (byte) 103, (byte) SocketClient3.constants[0], (byte) 61, (byte) SocketClient3.constants[0], (byte) 61 })));
                }
            }
            catch (Exception ex3) {}
        }
    }

    /**
     * Fills the 126-entry table that the rest of the class reads by index. Uses in this file:
     * index 0 (0) serves as zero, false and loop start; index 2 (1) as step and true; indexes 4
     * and 5 (2 and 3) as field positions; index 8 (5) as the per-frame byte count; index 13 (8) as
     * the length shift; index 90 (-31) as the opcode whose length is sent plain; index 91 (255) as
     * the byte mask; index 102 (6666) as the port. Changing an entry changes every place that
     * reads it.
     */
    private static void initConstants2() {
        SocketClient3.constants = new int[126];
        SocketClient3.constants[0] = 0;
        SocketClient3.constants[1] = 16;
        SocketClient3.constants[2] = 1;
        SocketClient3.constants[3] = 99;
        SocketClient3.constants[4] = 2;
        SocketClient3.constants[5] = 3;
        SocketClient3.constants[6] = 48;
        SocketClient3.constants[7] = 4;
        SocketClient3.constants[8] = 5;
        SocketClient3.constants[9] = 51;
        SocketClient3.constants[10] = 6;
        SocketClient3.constants[11] = 7;
        SocketClient3.constants[12] = 101;
        SocketClient3.constants[13] = 8;
        SocketClient3.constants[14] = 9;
        SocketClient3.constants[15] = 97;
        SocketClient3.constants[16] = 10;
        SocketClient3.constants[17] = 11;
        SocketClient3.constants[18] = 54;
        SocketClient3.constants[19] = 12;
        SocketClient3.constants[20] = 13;
        SocketClient3.constants[21] = 102;
        SocketClient3.constants[22] = 14;
        SocketClient3.constants[23] = 15;
        SocketClient3.constants[24] = 98;
        SocketClient3.constants[25] = 79;
        SocketClient3.constants[26] = 73;
        SocketClient3.constants[27] = 50;
        SocketClient3.constants[28] = 100;
        SocketClient3.constants[29] = 17;
        SocketClient3.constants[30] = 53;
        SocketClient3.constants[31] = 18;
        SocketClient3.constants[32] = 19;
        SocketClient3.constants[33] = 69;
        SocketClient3.constants[34] = 20;
        SocketClient3.constants[35] = 21;
        SocketClient3.constants[36] = 22;
        SocketClient3.constants[37] = 23;
        SocketClient3.constants[38] = 112;
        SocketClient3.constants[39] = 24;
        SocketClient3.constants[40] = 25;
        SocketClient3.constants[41] = 109;
        SocketClient3.constants[42] = 26;
        SocketClient3.constants[43] = 27;
        SocketClient3.constants[44] = 49;
        SocketClient3.constants[45] = 28;
        SocketClient3.constants[46] = 29;
        SocketClient3.constants[47] = 55;
        SocketClient3.constants[48] = 30;
        SocketClient3.constants[49] = 31;
        SocketClient3.constants[50] = 120;
        SocketClient3.constants[51] = 32;
        SocketClient3.constants[52] = 33;
        SocketClient3.constants[53] = 34;
        SocketClient3.constants[54] = 35;
        SocketClient3.constants[55] = 36;
        SocketClient3.constants[56] = 37;
        SocketClient3.constants[57] = 38;
        SocketClient3.constants[58] = 39;
        SocketClient3.constants[59] = 40;
        SocketClient3.constants[60] = 41;
        SocketClient3.constants[61] = 42;
        SocketClient3.constants[62] = 43;
        SocketClient3.constants[63] = 103;
        SocketClient3.constants[64] = 44;
        SocketClient3.constants[65] = 45;
        SocketClient3.constants[66] = 61;
        SocketClient3.constants[67] = 46;
        SocketClient3.constants[68] = 47;
        SocketClient3.constants[69] = 56;
        SocketClient3.constants[70] = 52;
        SocketClient3.constants[71] = 67;
        SocketClient3.constants[72] = 72;
        SocketClient3.constants[73] = 113;
        SocketClient3.constants[74] = 65;
        SocketClient3.constants[75] = 57;
        SocketClient3.constants[76] = 90;
        SocketClient3.constants[77] = 78;
        SocketClient3.constants[78] = 68;
        SocketClient3.constants[79] = 71;
        SocketClient3.constants[80] = 122;
        SocketClient3.constants[81] = 76;
        SocketClient3.constants[82] = 86;
        SocketClient3.constants[83] = 118;
        SocketClient3.constants[84] = 105;
        SocketClient3.constants[85] = 106;
        SocketClient3.constants[86] = 74;
        SocketClient3.constants[87] = 82;
        SocketClient3.constants[88] = 88;
        SocketClient3.constants[89] = 87;
        SocketClient3.constants[90] = -31;
        SocketClient3.constants[91] = 255;
        SocketClient3.constants[92] = 83;
        SocketClient3.constants[93] = 75;
        SocketClient3.constants[94] = 119;
        SocketClient3.constants[95] = 80;
        SocketClient3.constants[96] = 110;
        SocketClient3.constants[97] = 84;
        SocketClient3.constants[98] = 108;
        SocketClient3.constants[99] = 116;
        SocketClient3.constants[100] = 111;
        SocketClient3.constants[101] = 107;
        SocketClient3.constants[102] = 6666;
        SocketClient3.constants[103] = 115;
        SocketClient3.constants[104] = 77;
        SocketClient3.constants[105] = 117;
        SocketClient3.constants[106] = 81;
        SocketClient3.constants[107] = 104;
        SocketClient3.constants[108] = 121;
        SocketClient3.constants[109] = 85;
        SocketClient3.constants[110] = 114;
        SocketClient3.constants[111] = 89;
        SocketClient3.constants[112] = 66;
        SocketClient3.constants[113] = 58;
        SocketClient3.constants[114] = 59;
        SocketClient3.constants[115] = 60;
        SocketClient3.constants[116] = 62;
        SocketClient3.constants[117] = 63;
        SocketClient3.constants[118] = 64;
        SocketClient3.constants[119] = 70;
        SocketClient3.constants[120] = 91;
        SocketClient3.constants[121] = 92;
        SocketClient3.constants[122] = 93;
        SocketClient3.constants[123] = 94;
        SocketClient3.constants[124] = 95;
        SocketClient3.constants[125] = 96;
    }

    /**
     * Drops all static state and resets the flags to false. Afterwards getInstance returns null
     * and any method that reads constants throws NullPointerException until cinitclone runs again.
     * It does not close an open connection; disconnect does that.
     */
    public static void clears() {
        instance = null;
        shutdown = false;
        stopped = false;
        authorized = false;
        serverList = null;
        needsRefresh = false;
        constants = null;
    }
}
