/*
 * Manages one connection to a server: it frames outgoing packets as a type byte, a two-byte length
 * and a payload, optionally XORs each byte with a repeating key table, and tears everything down
 * on reset. A separate static loop, syncLoop, keeps opening a line-based text socket, sends a
 * request line, checks the first reply line and, when it matches, reads a block of lines into
 * shared application tables before ending itself. Almost every number comes from the intConstants
 * table, so initConstants must run before the constructor or any method uses it; the static
 * initializer does this through cinitclone. Other code shares state through public and static
 * fields, and package-level static helpers reach the private stream, worker, pending list and
 * reset.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.io.SocketConnection;

/**
 * One shared instance lives in the static instance field, created by cinitclone after the constant
 * table exists. Connection state sits in per-instance fields, while the text sync loop uses only
 * static fields, so both paths can run without touching each other's data.
 */
public final class ServerConnection
{
    /**
     * Set by cinitclone and cleared to null by clears; getInstance returns whatever is stored
     * here, so it is null between a clears call and the next cinitclone.
     */
    protected static ServerConnection instance;
    /**
     * Starts false because the constructor compares intConstants[0], which is 0, against zero;
     * nothing else in this class changes it.
     */
    public boolean active;
    /**
     * Private and assigned only through the static setOutput helper; writeMessage writes to it
     * without a null check, so it must be set before any packet is written, and resetConnection
     * closes and nulls it.
     */
    private DataOutputStream output;
    public DataInputStream input;
    public KeyNormalizer handler;
    public SocketConnection connection;
    public boolean connected;
    public boolean ready;
    /**
     * Final and created in the constructor with a reference back to this object; queueMessage
     * reaches the pending list through it, and getSender hands it to other code in the package.
     */
    private final ConnectionWorker sender;
    /**
     * resetConnection interrupts any of these four threads that is still alive and then nulls the
     * field; connect is the only method here that assigns one, connectThread.
     */
    public Thread connectThread;
    public Thread pingThread;
    public Thread inputThread;
    public Thread sendThread;
    /**
     * Running count of bytes written by writeMessage; it grows by intConstants[8], which is 5,
     * plus the payload length for each successful write, and resetConnection does not zero it.
     */
    public int bytesSent;
    public int counter;
    /**
     * When true, writeMessage XORs the type byte, the length bytes (except for one packet type)
     * and every payload byte with keyTable; connect and resetConnection set it back to false.
     */
    boolean encrypted;
    /**
     * Key bytes shared by both directions; it must be non-null and non-empty whenever encrypted is
     * true or decryptByte runs, since both index it without checking. Because the positions below
     * are bytes, the table can hold at most 127 entries for the wrap-around to happen before a
     * position overflows to a negative index.
     */
    public byte[] keyTable;
    /**
     * Next key index for incoming bytes, advanced only by decryptByte; kept apart from writePos so
     * reading and writing each walk the key table independently.
     */
    private byte readPos;
    /**
     * Next key index for outgoing bytes, advanced only by encryptByte; resetConnection sets both
     * positions back to 0 so a new session starts at the first key byte.
     */
    private byte writePos;
    long lastActivity;
    public String message;
    public static boolean initialized;
    /**
     * Set through setPending and emptied by resetConnection; resetConnection calls
     * removeAllElements on it outside its try block, so it must be set before any reset or
     * disconnect.
     */
    private ServerLink5 pending;
    /**
     * syncLoop runs while this is true and sets it to false after a fully processed reply, which
     * ends the loop; clears also resets it to false.
     */
    public static boolean stopping;
    public static boolean authenticated;
    /**
     * Created empty by cinitclone; syncLoop appends each trimmed list entry from a successful
     * reply to it without clearing what is already there.
     */
    public static ServerLink5 items;
    /**
     * While false, each syncLoop pass first calls GameCanvas.showRetry; it becomes true once the
     * request line has been written and only clears sets it back to false.
     */
    public static boolean pingSent;
    /**
     * Lookup table of 126 ints filled by initConstants; code throughout reads numbers from it by
     * index, so it must be filled before the constructor runs and is null again after clears.
     */
    private static int[] intConstants;
    
    /**
     * Reads intConstants[0] straight away, so constructing before initConstants throws a
     * NullPointerException; cinitclone keeps the right order.
     */
    public ServerConnection() {
        this.active = (ServerConnection.intConstants[0] != 0);
        // The worker gets a reference to this object while the constructor is still running, so it
        // must not use this object's other fields until construction has finished.
        this.sender = new ConnectionWorker(this);
        this.keyTable = null;
        this.message = "";
    }
    
    /**
     * Returns the shared instance stored by cinitclone; no instance is created here.
     */
    public static ServerConnection getInstance() {
        return ServerConnection.instance;
    }
    
    public final boolean isConnected() {
        return this.connected;
    }
    
    /**
     * Stores the handler as given, with no null check; a later call replaces the earlier one.
     */
    public final void setHandler(final KeyNormalizer jcChat) {
        this.handler = jcChat;
    }
    
    /**
     * First prints a log line to standard output built from two decrypted strings, the address
     * argument and AppMidlet.tag, and then, only while both connected and ready are false,
     * prepares a new connection attempt. Calling it while already connected or ready only prints
     * the line.
     */
    public final void connect(final String s) {
        final PrintStream out = System.out;
        // The key and the data passed to decryptBlowfish are both built at run time from table
        // entries; the decrypted text begins the StringBuilder, and the argument s is appended
        // right after it.
        final String firstKey = StringCodec.bytesToChars(new byte[] {
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[3],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[6],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[9],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[12],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[15],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[18],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[21],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[24] });
        final StringBuilder builder = new StringBuilder(StringCodec.decryptBlowfish(firstKey, StringCodec.bytesToChars(new byte[] {
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[9],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[25],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[26],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[27],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[25],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[28],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[3],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[27],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[30],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[33],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[26],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[38],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[41],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[44],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[47],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[50],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[21],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[18],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[26],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[6],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[41],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[63],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[66],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[66] }))).append(s);
        // The second decrypted piece, followed by AppMidlet.tag, is appended to the same builder
        // before it is printed; these key and data sequences are the same table indexes that
        // syncLoop later uses to split each entry into fields.
        final String secondKey = StringCodec.bytesToChars(new byte[] {
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[12],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[47],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[15],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[3],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[6],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[47],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[69],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[18] });
        out.println(String.valueOf(builder.append(StringCodec.decryptBlowfish(secondKey, StringCodec.bytesToChars(new byte[] {
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[70],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[71],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[72],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[18],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[6],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[9],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[73],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[74],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[50],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[25],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[6],
                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[66] }))).append(AppMidlet.tag)));
        // Both flags are compared with intConstants[0] != 0, which is false, so this branch runs
        // only when the object is neither connected nor ready.
        if (this.connected == (ServerConnection.intConstants[0] != 0) && this.ready == (ServerConnection.intConstants[0] != 0)) {
            // Encryption is turned off and the old connection reference is dropped before the new
            // attempt, so the first bytes of a new session are written in plain form until
            // something else sets encrypted and keyTable.
            this.encrypted = (ServerConnection.intConstants[0] != 0);
            this.connection = null;
            // The new thread runs a ChatClient built from this object and the address; it is kept
            // in connectThread so resetConnection can interrupt it later if it is still alive.
            this.connectThread = new Thread(new ChatClient(this, s));
            Dispatcher.schedule();
        }
    }
    
    /**
     * Only appends the packet to the pending list reached through the worker's client and returns;
     * nothing is written to the socket here.
     */
    public final void queueMessage(final Packet packet) {
        this.sender.client.pending.addElement(packet);
    }
    
    /**
     * Synchronized so two callers cannot interleave bytes on the stream or advance writePos out of
     * step with the bytes actually written. The frame is a type byte, then a two-byte length and
     * the payload, or a zero length when toBytes returns null. IOException is printed and
     * swallowed, so callers are not told of a failed write and bytesSent is not raised for it.
     */
    private synchronized void writeMessage(final Packet packet) {
        final byte[] bytes = packet.toBytes();
        try {
            // The type byte is written first in both branches; when encrypted it uses up the first
            // key position, so the length and payload bytes use the positions after it.
            if (isNonZero(this.encrypted ? 1 : 0)) {
                final byte b = this.encryptByte(packet.type);
                this.output.writeByte(b);
            }
            else {
                this.output.writeByte(packet.type);
            }
            // This key and data pair is decrypted and its result is put into a StringBuffer with
            // the packet type appended, and that string is not passed to anything else.
            final String s = StringCodec.bytesToChars(new byte[] {
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[69],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[21],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[12],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[75],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[24],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[18],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[18],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[75] });
            new StringBuffer(StringCodec.decryptBlowfish(s, StringCodec.bytesToChars(new byte[] {
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[76],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[6],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[77],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[78],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[63],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[79],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[80],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[81],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[82],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[15],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[83],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[81],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[63],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[84],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[78],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[85],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[86],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[87],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[88],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[89],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[71],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[63],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[66],
                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[66] }))).append(packet.type).toString();
            // A null payload skips the length and payload logic and falls to the else branch,
            // which writes a plain zero length.
            if (isNotNull(bytes)) {
                final int length = bytes.length;
                // intConstants[90] is -31, so a packet of that type always takes the else branch
                // and gets a plain big-endian length, even when encrypted is true; its type byte
                // and payload are still XORed.
                if (notEqual(packet.type, ServerConnection.intConstants[90]) && isNonZero(this.encrypted ? 1 : 0)) {
                    // intConstants[13] is 8, so the high byte goes out first: for a length of 300
                    // (0x012C) the bytes 0x01 and then 0x2C are each XORed with the next key byte.
                    // Only the low 16 bits of the length survive, as with writeShort below.
                    byte b = this.encryptByte((byte)(length >> ServerConnection.intConstants[13]));
                    this.output.writeByte(b);
                    b = this.encryptByte((byte)length);
                    this.output.writeByte(b);
                }
                else {
                    // DataOutputStream.writeShort writes the high byte and then the low byte, so
                    // the plain and encrypted branches give the same order on the wire.
                    this.output.writeShort(length);
                }
                if (isNonZero(this.encrypted ? 1 : 0)) {
                    // The loop runs while i is below the length, since isAtLeast(i, n) means i >=
                    // n; each payload byte is replaced in the array returned by toBytes before the
                    // write.
                    for (int i = ServerConnection.intConstants[0]; !isAtLeast(i, bytes.length); ++i) {
                        bytes[i] = this.encryptByte(bytes[i]);
                    }
                }
                // bytesSent is raised only after write returns, so a write that throws is not
                // counted.
                this.output.write(bytes);
                this.bytesSent += ServerConnection.intConstants[8] + bytes.length;
            }
            else {
                // The empty-payload frame is the type byte plus a zero short; this short is
                // written plain even when encrypted is true and uses no key positions.
                this.output.writeShort(ServerConnection.intConstants[0]);
                this.bytesSent += ServerConnection.intConstants[8];
            }
            // Flushing after each frame pushes every message to the stream right away instead of
            // leaving it in a buffer.
            this.output.flush();
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Reads the key byte at the current write position, moves the position on by intConstants[2],
     * which is 1, wraps it at the table length, and returns the input byte XORed with that key
     * byte. Masking both bytes with 255 before the XOR gives the same low eight bits as a plain
     * XOR. Example with a four-entry table and writePos 3: keyTable[3] is used, the position
     * becomes 4, and 4 >= 4 wraps it to 0.
     */
    private byte encryptByte(final byte b) {
        final byte[] keyTable = this.keyTable;
        final byte writePos = this.writePos;
        this.writePos = (byte)(writePos + ServerConnection.intConstants[2]);
        final byte alpha = (byte)(keyTable[writePos] & ServerConnection.intConstants[91]);
        final byte masked = (byte)(b & ServerConnection.intConstants[91]);
        // The position is wrapped after the index is read, so a position equal to the length is
        // never used as an index as long as it was wrapped on the call before.
        if (isAtLeast(this.writePos, this.keyTable.length)) {
            this.writePos %= this.keyTable.length;
        }
        // XOR undoes itself: 0x41 with key 0x13 gives 0x52, and 0x52 with the same key gives 0x41
        // back, which is why decryptByte can use the same table.
        return (byte)(masked ^ alpha);
    }
    
    /**
     * Stops the shared client state first and then resets this object, so ClientState.instance
     * must exist before this is called.
     */
    public final void disconnect() {
        ClientState.instance.stop();
        this.resetConnection();
    }
    
    /**
     * Clears the key, both positions and the three flags, empties the pending list, then closes
     * the connection, the output and the input and interrupts any live thread. Everything after
     * removeAllElements sits in one try block, so an exception from an early close leaves later
     * fields and threads untouched; the exception is only printed.
     */
    private void resetConnection() {
        this.keyTable = null;
        // Both positions go back to intConstants[0], which is 0, so a key set for the next session
        // is used from its first byte in each direction.
        this.readPos = (byte)ServerConnection.intConstants[0];
        this.writePos = (byte)ServerConnection.intConstants[0];
        this.encrypted = (ServerConnection.intConstants[0] != 0);
        this.connected = (ServerConnection.intConstants[0] != 0);
        this.ready = (ServerConnection.intConstants[0] != 0);
        // Runs before the try block, so a null pending list throws out of this method before any
        // stream is closed.
        this.pending.removeAllElements();
        try {
            if (isNotNull(this.connection)) {
                this.connection.close();
                this.connection = null;
            }
            if (isNotNull(this.output)) {
                this.output.close();
                this.output = null;
            }
            if (isNotNull(this.input)) {
                this.input.close();
                this.input = null;
            }
            if (isNotNull(this.inputThread)) {
                // A thread is interrupted only while still alive, but its field is nulled either
                // way, so a finished thread is simply dropped.
                if (isNonZero(this.inputThread.isAlive() ? 1 : 0)) {
                    this.inputThread.interrupt();
                }
                this.inputThread = null;
            }
            if (isNotNull(this.sendThread)) {
                if (isNonZero(this.sendThread.isAlive() ? 1 : 0)) {
                    this.sendThread.interrupt();
                }
                this.sendThread = null;
            }
            if (isNotNull(this.connectThread)) {
                if (isNonZero(this.connectThread.isAlive() ? 1 : 0)) {
                    this.connectThread.interrupt();
                }
                this.connectThread = null;
            }
            if (isNotNull(this.pingThread)) {
                if (isNonZero(this.pingThread.isAlive() ? 1 : 0)) {
                    this.pingThread.interrupt();
                }
                this.pingThread = null;
            }
            // Asks the runtime to collect the closed streams and dropped threads; the JVM may
            // ignore this request.
            System.gc();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Package-level access to the private output field; writeMessage uses whatever stream was
     * stored here last.
     */
    static void setOutput(final ServerConnection connection, final DataOutputStream output) {
        connection.output = output;
    }
    
    static ConnectionWorker getSender(final ServerConnection connection) {
        return connection.sender;
    }
    
    /**
     * Package-level entry to the synchronized writeMessage, so every direct write from elsewhere
     * in the package goes through the same lock and key position.
     */
    static void write(final ServerConnection connection, final Packet packet) {
        connection.writeMessage(packet);
    }
    
    static void setPending(final ServerConnection connection, final ServerLink5 pending) {
        connection.pending = pending;
    }
    
    static ServerLink5 getPending(final ServerConnection connection) {
        return connection.pending;
    }
    
    /**
     * Package-level entry to resetConnection, with the same rule that the pending list must
     * already be set.
     */
    static void reset(final ServerConnection connection) {
        connection.resetConnection();
    }
    
    /**
     * Incoming counterpart of encryptByte using readPos: it XORs the byte with the key at the
     * current read position, then moves the position on and wraps it at the table length. In Java
     * the & binds tighter than ^, so each byte is masked before the XOR. Example with a
     * three-entry table and readPos 2: keyTable[2] is used, readPos becomes 3 and wraps to 0.
     */
    static byte decryptByte(final ServerConnection connection, final byte b) {
        final byte[] keyTable = connection.keyTable;
        final byte readPos = connection.readPos;
        connection.readPos = (byte)(readPos + ServerConnection.intConstants[2]);
        final byte result = (byte)(keyTable[readPos] & ServerConnection.intConstants[91] ^ b & ServerConnection.intConstants[91]);
        if (isAtLeast(connection.readPos, connection.keyTable.length)) {
            connection.readPos %= connection.keyTable.length;
        }
        return result;
    }
    
    /**
     * Static loop that runs while stopping is true; each pass waits, opens a fresh socket, sends
     * the request line and reads the reply. Any failure in a pass is shown as a status message and
     * the loop tries again, and only a fully parsed reply sets stopping to false and ends it.
     */
    public static void syncLoop() {
        while (!isZero(ServerConnection.stopping ? 1 : 0)) {
            try {
                // pingSent starts false, so the first pass shows the retry prompt; once any pass
                // has sent the request line the prompt is no longer shown.
                if (isZero(ServerConnection.pingSent ? 1 : 0)) {
                    GameCanvas.showRetry();
                }
                // The 3120 ms pause comes before every attempt, the first one included, so there
                // is always that delay before the first connection.
                Thread.sleep(3120L);
                // The host name is decrypted from table entries on every pass instead of being
                // stored in a field.
                final String hostKey = StringCodec.bytesToChars(new byte[] {
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[47],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[27],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[47],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[21],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[28],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[9],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[18],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[27] });
                final String host = StringCodec.decryptBlowfish(hostKey, StringCodec.bytesToChars(new byte[] {
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[92],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[26],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[93],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[94],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[95],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[92],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[96],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[85],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[97],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[79],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[94],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[47],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[98],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[99],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[41],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[70],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[94],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[100],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[101],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[63],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[69],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[94],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[66],
                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[66] }));
                // intConstants[102] is 6666, the port passed to SocketFactory.open with the
                // decrypted host.
                final int port = ServerConnection.intConstants[102];
                try {
                    // try-with-resources closes the socket at the end of each pass, on success and
                    // on exceptions, so no connection is carried over to the next pass.
                    try (final Socket socket = SocketFactory.open(host, port)) {
                        final OutputStream outputStream = socket.getOutputStream();
                        // intConstants[2] is 1, so auto-flush is on and println sends the request
                        // line at once without an explicit flush.
                        final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), ServerConnection.intConstants[2] != 0);
                        final InputStream inputStream = socket.getInputStream();
                        final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // Each pass opens a new connection, which gets the handshake again.
                        ServerConnection.authenticated = (ServerConnection.intConstants[0] != 0);
                        // authenticated was set to false on the line before, so this test always
                        // passes and the request line is written on every pass.
                        if (ServerConnection.authenticated == (ServerConnection.intConstants[0] != 0)) {
                            printWriter.println(MainCanvas.requestLine);
                            ServerConnection.pingSent = (ServerConnection.intConstants[2] != 0);
                        }
                        // readLine returns null when the server closes before sending a line; trim
                        // on null then throws a NullPointerException, which the catch further down
                        // reports like any other connection failure.
                        final String trim = bufferedReader.readLine().trim();
                        final String replyKey = StringCodec.bytesToChars(new byte[] {
                                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[18],
                                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[24],
                                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[69],
                                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[18],
                                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[24],
                                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[27],
                                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[47],
                                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[9] });
                        // authenticated becomes true only if the trimmed first line equals the
                        // decrypted reply string exactly, case included.
                        ServerConnection.authenticated = trim.equals(StringCodec.decryptBlowfish(replyKey, StringCodec.bytesToChars(new byte[] {
                                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[98],
                                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[72],
                                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[103],
                                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[104],
                                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[103],
                                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[105],
                                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[76],
                                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[106],
                                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[25],
                                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[94],
                                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[63],
                                (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[66] })));
                        // After a match the reply is read in a fixed order: one line, a count,
                        // that many lines, then three more lines; a reply that ends early or has a
                        // count that is not an integer throws and lands in the outer catch.
                        if (isNonZero(ServerConnection.authenticated ? 1 : 0)) {
                            final String line = bufferedReader.readLine();
                            // Integer.parseInt throws NumberFormatException for text that is not
                            // an integer; a count of 0 or less makes the loop below read nothing
                            // and leaves sb empty.
                            final int lineCount = Integer.parseInt(bufferedReader.readLine());
                            final StringBuffer sb = new StringBuffer();
                            // Each line read is followed by the same decrypted separator, so a
                            // count of 3 with lines A, B and C gives A, sep, B, sep, C, sep,
                            // ending with a separator.
                            for (int i = ServerConnection.intConstants[0]; !isAtLeast(i, lineCount); ++i) {
                                final StringBuffer appended = sb.append(bufferedReader.readLine());
                                final String separatorKey = StringCodec.bytesToChars(new byte[] {
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[6],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[44],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[24],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[15],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[70],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[47],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[44],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[75] });
                                appended.append(StringCodec.decryptBlowfish(separatorKey, StringCodec.bytesToChars(new byte[] {
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[107],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[82],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[28],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[108],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[47],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[100],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[41],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[95],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[77],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[27],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[109],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[66] })));
                            }
                            // line2 becomes a report line, line3 holds the entry table and line4
                            // holds the list for items; they are used in that order below.
                            final String line2 = bufferedReader.readLine();
                            final String line3 = bufferedReader.readLine();
                            final String line4 = bufferedReader.readLine();
                            final String listKey = StringCodec.bytesToChars(new byte[] {
                                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[28],
                                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[6],
                                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[9],
                                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[30],
                                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[6],
                                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[27],
                                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[3],
                                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[70] });
                            // This split runs outside the inner try, so an exception here goes to
                            // the outer catch and its failure message, not the parse error
                            // message.
                            final String[] split = ClientState.split(line4, StringCodec.decryptBlowfish(listKey, StringCodec.bytesToChars(new byte[] {
                                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[9],
                                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[98],
                                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[110],
                                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[95],
                                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[97],
                                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[9],
                                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[92],
                                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[85],
                                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[30],
                                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[107],
                                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[63],
                                    (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[66] })));
                            // The active dialog is cleared before parsing starts, so it stays
                            // cleared even if the parse below fails.
                            GameCanvas.activeDialog = null;
                            try {
                                final String entryKey = StringCodec.bytesToChars(new byte[] {
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[28],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[6],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[9],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[30],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[6],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[27],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[3],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[70] });
                                // Passed the same key and data sequences as the split of line4
                                // above, so entries and list items are split the same way.
                                final String[] entries = ClientState.split(line3, StringCodec.decryptBlowfish(entryKey, StringCodec.bytesToChars(new byte[] {
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[9],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[98],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[110],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[95],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[97],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[9],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[92],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[85],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[30],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[107],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[63],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[66] })));
                                // All five arrays are replaced with new ones sized to the entry
                                // count before any entry is parsed, so index i in each array
                                // belongs to the same entry.
                                AppMidlet.names = new String[entries.length];
                                AppMidlet.values = new String[entries.length];
                                AppMidlet.sizes = new short[entries.length];
                                AppMidlet.kinds = new byte[entries.length];
                                AppMidlet.ids = new int[entries.length];
                                // Runs while index is below entries.length; each entry is trimmed
                                // before it is split into fields.
                                for (int index = ServerConnection.intConstants[0]; !isAtLeast(index, entries.length); ++index) {
                                    final String entry = entries[index].trim();
                                    final String fieldKey = StringCodec.bytesToChars(new byte[] {
                                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[12],
                                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[47],
                                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[15],
                                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[3],
                                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[6],
                                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[47],
                                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[69],
                                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[18] });
                                    // Splits with the same key and data sequences connect uses for
                                    // the second part of its log line.
                                    final String[] fields = ClientState.split(entry, StringCodec.decryptBlowfish(fieldKey, StringCodec.bytesToChars(new byte[] {
                                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[70],
                                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[71],
                                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[72],
                                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[18],
                                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[6],
                                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[9],
                                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[73],
                                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[74],
                                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[50],
                                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[25],
                                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[6],
                                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[66] })));
                                    // Each entry needs at least four fields: field 0 is the name,
                                    // 1 the value, 2 a short and 3 a byte, read through
                                    // intConstants indexes 0, 2, 4 and 5, which hold 0, 1, 2 and
                                    // 3. Fewer fields throw ArrayIndexOutOfBoundsException and go
                                    // to the parse error branch.
                                    AppMidlet.names[index] = fields[ServerConnection.intConstants[0]];
                                    AppMidlet.values[index] = fields[ServerConnection.intConstants[2]];
                                    // Short.parseShort accepts -32768 to 32767 and Byte.parseByte
                                    // accepts -128 to 127; anything outside those ranges or not
                                    // numeric throws NumberFormatException, caught below.
                                    AppMidlet.sizes[index] = Short.parseShort(fields[ServerConnection.intConstants[4]]);
                                    AppMidlet.kinds[index] = Byte.parseByte(fields[ServerConnection.intConstants[5]]);
                                    // The id is simply the position in the reply, so the third
                                    // entry gets id 2.
                                    AppMidlet.ids[index] = index;
                                }
                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                MenuScreen.reportLines.addElement(line);
                                MenuScreen.reportLines.addElement(sb.toString());
                                MenuScreen.reportLines.addElement(line2);

                                // Each list entry is trimmed and appended to the shared items list
                                // in reply order.
                                for (int i = ServerConnection.intConstants[0]; !isAtLeast(i, split.length); ++i) {
                                    ServerConnection.items.addElement(split[i].trim());
                                }

                                // Saving and the screen calls come only after every table and list
                                // is filled, so they see the complete reply.
                                AppMidlet.saveData();
                                Messages.showMessages();
                                GameCanvas.initSession();
                                GameCanvas.menuScreen.show();
                                // Setting stopping to false makes the while test fail on its next
                                // check, so this is the one path that ends the loop.
                                ServerConnection.stopping = (ServerConnection.intConstants[0] != 0);
                            }
                            catch (Exception ex) {
                                // A parse failure shows a decrypted status message and leaves
                                // stopping true, so the next pass sleeps and asks the server
                                // again.
                                final String errorKey = StringCodec.bytesToChars(new byte[] {
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[30],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[75],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[69],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[75],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[30],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[69],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[3],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[28] });
                                GameCanvas.showStatus(StringCodec.decryptBlowfish(errorKey, StringCodec.bytesToChars(new byte[] {
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[84],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[79],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[3],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[44],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[111],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[62],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[99],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[89],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[41],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[80],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[3],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[104],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[112],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[27],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[27],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[70],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[27],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[63],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[62],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[103],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[83],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[107],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[97],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[111],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[85],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[105],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[6],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[12],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[98],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[73],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[41],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[97],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[89],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[80],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[27],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[106],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[99],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[44],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[99],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[111],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[83],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[93],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[104],
                                        (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[66] })));
                            }
                        }
                        else {
                            // When the first line does not match, the next line from the server is
                            // shown as the status, and the loop keeps trying on later passes.
                            GameCanvas.showStatus(bufferedReader.readLine());
                        }
                    }
                }
                catch (Exception ex3) {
                    // Socket, read and count failures from this pass are printed and reported with
                    // a decrypted status message; the loop then continues.
                    ex3.printStackTrace();
                    final String failureKey = StringCodec.bytesToChars(new byte[] {
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[6],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[28],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[3],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[21],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[44],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[18],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[47],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[28] });
                    GameCanvas.showStatus(StringCodec.decryptBlowfish(failureKey, StringCodec.bytesToChars(new byte[] {
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[92],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[80],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[74],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[38],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[79],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[74],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[110],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[12],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[25],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[84],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[30],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[94],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[28],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[3],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[87],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[94],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[44],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[21],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[89],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[109],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[119],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[112],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[77],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[62],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[108],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[77],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[103],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[119],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[75],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[99],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[119],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[25],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[70],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[95],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[68],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[85],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[89],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[70],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[9],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[105],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[95],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[84],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[27],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[97],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[86],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[41],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[63],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[106],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[24],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[87],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[12],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[77],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[28],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[63],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[66],
                            (byte) ServerConnection.intConstants[0], (byte) ServerConnection.intConstants[66] })));
                }
            }
            catch (Exception ex4) {}
        }
    }
    
    /**
     * Fills the 126-entry table that every other method reads by index; it must run before the
     * constructor, which cinitclone ensures by calling it first.
     */
    private static void initConstants() {
        ServerConnection.intConstants = new int[126];
        ServerConnection.intConstants[0] = 0;
        ServerConnection.intConstants[1] = 16;
        ServerConnection.intConstants[2] = 1;
        ServerConnection.intConstants[3] = 99;
        ServerConnection.intConstants[4] = 2;
        ServerConnection.intConstants[5] = 3;
        ServerConnection.intConstants[6] = 48;
        ServerConnection.intConstants[7] = 4;
        ServerConnection.intConstants[8] = 5;
        ServerConnection.intConstants[9] = 51;
        ServerConnection.intConstants[10] = 6;
        ServerConnection.intConstants[11] = 7;
        ServerConnection.intConstants[12] = 101;
        ServerConnection.intConstants[13] = 8;
        ServerConnection.intConstants[14] = 9;
        ServerConnection.intConstants[15] = 97;
        ServerConnection.intConstants[16] = 10;
        ServerConnection.intConstants[17] = 11;
        ServerConnection.intConstants[18] = 54;
        ServerConnection.intConstants[19] = 12;
        ServerConnection.intConstants[20] = 13;
        ServerConnection.intConstants[21] = 102;
        ServerConnection.intConstants[22] = 14;
        ServerConnection.intConstants[23] = 15;
        ServerConnection.intConstants[24] = 98;
        ServerConnection.intConstants[25] = 79;
        ServerConnection.intConstants[26] = 73;
        ServerConnection.intConstants[27] = 50;
        ServerConnection.intConstants[28] = 100;
        ServerConnection.intConstants[29] = 17;
        ServerConnection.intConstants[30] = 53;
        ServerConnection.intConstants[31] = 18;
        ServerConnection.intConstants[32] = 19;
        ServerConnection.intConstants[33] = 69;
        ServerConnection.intConstants[34] = 20;
        ServerConnection.intConstants[35] = 21;
        ServerConnection.intConstants[36] = 22;
        ServerConnection.intConstants[37] = 23;
        ServerConnection.intConstants[38] = 112;
        ServerConnection.intConstants[39] = 24;
        ServerConnection.intConstants[40] = 25;
        ServerConnection.intConstants[41] = 109;
        ServerConnection.intConstants[42] = 26;
        ServerConnection.intConstants[43] = 27;
        ServerConnection.intConstants[44] = 49;
        ServerConnection.intConstants[45] = 28;
        ServerConnection.intConstants[46] = 29;
        ServerConnection.intConstants[47] = 55;
        ServerConnection.intConstants[48] = 30;
        ServerConnection.intConstants[49] = 31;
        ServerConnection.intConstants[50] = 120;
        ServerConnection.intConstants[51] = 32;
        ServerConnection.intConstants[52] = 33;
        ServerConnection.intConstants[53] = 34;
        ServerConnection.intConstants[54] = 35;
        ServerConnection.intConstants[55] = 36;
        ServerConnection.intConstants[56] = 37;
        ServerConnection.intConstants[57] = 38;
        ServerConnection.intConstants[58] = 39;
        ServerConnection.intConstants[59] = 40;
        ServerConnection.intConstants[60] = 41;
        ServerConnection.intConstants[61] = 42;
        ServerConnection.intConstants[62] = 43;
        ServerConnection.intConstants[63] = 103;
        ServerConnection.intConstants[64] = 44;
        ServerConnection.intConstants[65] = 45;
        ServerConnection.intConstants[66] = 61;
        ServerConnection.intConstants[67] = 46;
        ServerConnection.intConstants[68] = 47;
        ServerConnection.intConstants[69] = 56;
        ServerConnection.intConstants[70] = 52;
        ServerConnection.intConstants[71] = 67;
        ServerConnection.intConstants[72] = 72;
        ServerConnection.intConstants[73] = 113;
        ServerConnection.intConstants[74] = 65;
        ServerConnection.intConstants[75] = 57;
        ServerConnection.intConstants[76] = 90;
        ServerConnection.intConstants[77] = 78;
        ServerConnection.intConstants[78] = 68;
        ServerConnection.intConstants[79] = 71;
        ServerConnection.intConstants[80] = 122;
        ServerConnection.intConstants[81] = 76;
        ServerConnection.intConstants[82] = 86;
        ServerConnection.intConstants[83] = 118;
        ServerConnection.intConstants[84] = 105;
        ServerConnection.intConstants[85] = 106;
        ServerConnection.intConstants[86] = 74;
        ServerConnection.intConstants[87] = 82;
        ServerConnection.intConstants[88] = 88;
        ServerConnection.intConstants[89] = 87;
        ServerConnection.intConstants[90] = -31;
        ServerConnection.intConstants[91] = 255;
        ServerConnection.intConstants[92] = 83;
        ServerConnection.intConstants[93] = 75;
        ServerConnection.intConstants[94] = 119;
        ServerConnection.intConstants[95] = 80;
        ServerConnection.intConstants[96] = 110;
        ServerConnection.intConstants[97] = 84;
        ServerConnection.intConstants[98] = 108;
        ServerConnection.intConstants[99] = 116;
        ServerConnection.intConstants[100] = 111;
        ServerConnection.intConstants[101] = 107;
        ServerConnection.intConstants[102] = 6666;
        ServerConnection.intConstants[103] = 115;
        ServerConnection.intConstants[104] = 77;
        ServerConnection.intConstants[105] = 117;
        ServerConnection.intConstants[106] = 81;
        ServerConnection.intConstants[107] = 104;
        ServerConnection.intConstants[108] = 121;
        ServerConnection.intConstants[109] = 85;
        ServerConnection.intConstants[110] = 114;
        ServerConnection.intConstants[111] = 89;
        ServerConnection.intConstants[112] = 66;
        ServerConnection.intConstants[113] = 58;
        ServerConnection.intConstants[114] = 59;
        ServerConnection.intConstants[115] = 60;
        ServerConnection.intConstants[116] = 62;
        ServerConnection.intConstants[117] = 63;
        ServerConnection.intConstants[118] = 64;
        ServerConnection.intConstants[119] = 70;
        ServerConnection.intConstants[120] = 91;
        ServerConnection.intConstants[121] = 92;
        ServerConnection.intConstants[122] = 93;
        ServerConnection.intConstants[123] = 94;
        ServerConnection.intConstants[124] = 95;
        ServerConnection.intConstants[125] = 96;
    }
    
    /**
     * Small predicate helpers used instead of direct comparisons throughout; loops are written as
     * !isAtLeast(i, n), which means i < n.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean notEqual(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Resets all static state to its defaults and drops the constant table, so getInstance returns
     * null and any code that reads intConstants fails until cinitclone runs again.
     */
    public static void clears() {
        ServerConnection.instance = null;
        ServerConnection.initialized = false;
        ServerConnection.stopping = false;
        ServerConnection.authenticated = false;
        ServerConnection.items = null;
        ServerConnection.pingSent = false;
        ServerConnection.intConstants = null;
    }
    
    /**
     * Order matters here: the constant table must exist before the constructor reads
     * intConstants[0], and items is made fresh so a new run starts with an empty list.
     */
    public static void cinitclone() {
        initConstants();
        ServerConnection.instance = new ServerConnection();
        ServerConnection.items = new ServerLink5();
    }
    
    static {
        // Calls Static.regClass with 120 before cinitclone, so that call runs before the constant
        // table, the instance or the items list exists.
        Static.regClass(120);
        cinitclone();
    }
}
