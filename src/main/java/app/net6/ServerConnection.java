/*
 * Manages one shared client connection to a game server and a separate start-up exchange that
 * loads data from a text socket. A static singleton holds the socket streams, four thread slots
 * and one XOR key that is walked separately for outgoing bytes (writePos) and incoming bytes
 * (readPos). Packets are handed to the Worker's hub queue by enqueue, and writePacket sends each
 * one as an opcode byte, a two-byte length and the payload, XORing bytes with the key once
 * encrypted is set. connect starts a session only when the connection is neither ready nor
 * running, and disconnect or reset tear it down and zero both key positions so a new session
 * starts at the key's first byte. connectLoop keeps opening a line-based socket until a reply
 * matches, then loads announcements, a server list and an item table and ends the loop.
 */
package app.net6;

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

public final class ServerConnection {
    /**
     * Built by cinitclone when the class loads and set to null by clears, so getInstance returns
     * null after clears until cinitclone runs again.
     */
    protected static ServerConnection instance;
    public boolean enabled = false;
    private DataOutputStream output;
    public DataInputStream input;
    public KeyNormalizer listener;
    public SocketConnection socket;
    public boolean ready;
    public boolean running;
    /**
     * The Worker receives this connection; its hub.queue is where enqueue puts outgoing packets,
     * and getState hands the same Worker to other code in the package.
     */
    private final Worker state = new Worker(this);
    public Thread readerThread;
    public Thread writerThread;
    public Thread pingThread;
    public Thread timerThread;
    /**
     * Grows by 5 plus the payload length for each packet, so a 10-byte payload adds 15 and a
     * packet with no payload adds 5.
     */
    public int bytesWritten;
    public int retryCount;
    boolean encrypted;
    /**
     * Stays null until something else assigns it; encryptByte and decryptByte index it directly,
     * so encrypted may only be true once a non-empty key is stored here.
     */
    public byte[] cipherKey = null;
    /**
     * readPos and writePos are bytes, so they stay valid indexes only for keys of at most 128
     * bytes.
     */
    private byte readPos;
    private byte writePos;
    long lastActivity;
    public String message = "";
    public static boolean initialized;
    /**
     * Assigned through setQueue; resetConnection calls removeAllElements on it outside its try
     * block, so a reset before setQueue throws NullPointerException to the caller.
     */
    private ServerListing queue;
    /**
     * connectLoop keeps running only while this is true, and it sets this to false after a fully
     * loaded reply.
     */
    public static boolean finished;
    public static boolean authenticated;
    public static ServerListing serverList;
    public static boolean handshakeSent;

    static {
        Static.regClass(120);
        cinitclone();
    }

    public static void cinitclone() {
        ServerConnection.instance = new ServerConnection();
        ServerConnection.serverList = new ServerListing();
    }

    public static ServerConnection getInstance() {
        return ServerConnection.instance;
    }

    public final boolean isReady() {
        return this.ready;
    }

    public final void setListener(KeyNormalizer listener) {
        this.listener = listener;
    }

    /**
     * Prints the address and MainApp.startMode to standard output, then acts only when the
     * connection is idle; a call while ready or running does nothing else.
     */
    public final void connect(String serverAddress) {
        PrintStream out = System.out;
        StringBuilder builder = new StringBuilder(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 99, 0, 48, 0, 51, 0, 101, 0, 97, 0, 54, 0, 102, 0, 98}), StringDecoder.decodePairs(new byte[]{0, 51, 0, 79, 0, 73, 0, 50, 0, 79, 0, 100, 0, 99, 0, 50, 0, 53, 0, 69, 0, 73, 0, 112, 0, 109, 0, 49, 0, 55, 0, 120, 0, 102, 0, 54, 0, 73, 0, 48, 0, 109, 0, 103, 0, 61, 0, 61})));
        builder.append(serverAddress);
        out.println(String.valueOf(builder.append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}), StringDecoder.decodePairs(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61}))).append(MainApp.startMode)));
        if (this.ready == false && this.running == false) {
            // Encryption is switched off before the new session so its first bytes go out
            // unencrypted until a key is set up again.
            this.encrypted = false;
            this.socket = null;
            // The thread object is only created and stored here; this method does not call start
            // on it and calls SocketClient2.startWorker next.
            this.readerThread = new Thread(new ConnectionWorker(this, serverAddress));
            SocketClient2.startWorker();
        }
    }

    /**
     * Packets are not written here; they wait in the Worker's queue, and the socket write happens
     * later through writePacket or sendPacket.
     */
    public final void enqueue(PacketStream packet) {
        this.state.hub.queue.addElement(packet);
    }

    /**
     * Synchronized so packets from different threads cannot interleave their bytes or move
     * writePos out of order between them.
     */
    private synchronized void writePacket(PacketStream packet) {
        byte[] data = packet.getBytes();
        try {
            if (this.encrypted) {
                byte opcode = this.encryptByte(packet.opcode);
                this.output.writeByte(opcode);
            } else {
                this.output.writeByte(packet.opcode);
            }
            new StringBuffer(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 56, 0, 102, 0, 101, 0, 57, 0, 98, 0, 54, 0, 54, 0, 57}), StringDecoder.decodePairs(new byte[]{0, 90, 0, 48, 0, 78, 0, 68, 0, 103, 0, 71, 0, 122, 0, 76, 0, 86, 0, 97, 0, 118, 0, 76, 0, 103, 0, 105, 0, 68, 0, 106, 0, 74, 0, 82, 0, 88, 0, 87, 0, 67, 0, 103, 0, 61, 0, 61}))).append(packet.opcode).toString();
            if (data != null) {
                int length = data.length;
                // The length goes out as two encrypted bytes, except for opcode -31.
                if (packet.opcode != -31 && this.encrypted) {
                    // For a 300-byte payload the high byte is 1 and the low byte is 44; each is
                    // XORed with the next key byte in that order.
                    byte lengthByte = this.encryptByte((byte) (length >> 8));
                    this.output.writeByte(lengthByte);
                    lengthByte = this.encryptByte((byte) length);
                    this.output.writeByte(lengthByte);
                } else {
                    // writeShort sends the same two bytes, high byte first, but unencrypted, which
                    // covers both the plain mode and opcode -31 in encrypted mode.
                    this.output.writeShort(length);
                }
                // The payload is encrypted in place, so the array returned by getBytes holds
                // encrypted bytes after the call.
                if (this.encrypted) {
                    for (int i = 0; i < data.length; ++i) {
                        data[i] = this.encryptByte(data[i]);
                    }
                }
                this.output.write(data);
                this.bytesWritten += 5 + data.length;
            } else {
                // A packet without data still sends a zero length, and that length is not
                // encrypted even when encrypted is set.
                this.output.writeShort(0);
                this.bytesWritten += 5;
            }
            this.output.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * XORs one byte with the key at writePos, then advances and wraps the position. With a 4-byte
     * key and writePos 3, key[3] is used and the position goes to 4, then wraps to 0. Applying the
     * same key byte again gives the original byte back.
     */
    private byte encryptByte(byte in) {
        byte keyByte = this.cipherKey[this.writePos];
        ++this.writePos;
        byte result = ((byte) (keyByte & 0xFF ^ in & 0xFF));
        if (this.writePos >= this.cipherKey.length) {
            this.writePos = ((byte) (this.writePos % this.cipherKey.length));
        }

        return result;
    }

    /**
     * CommandRunner.instance is stopped before the connection is torn down.
     */
    public final void disconnect() {
        CommandRunner.instance.stop();
        this.resetConnection();
    }

    /**
     * Key, positions and flags are cleared first so no later write or read uses old key state.
     * Socket, streams and threads are then closed or interrupted in one try block, so an exception
     * from any step skips the steps after it.
     */
    private void resetConnection() {
        this.cipherKey = null;
        this.readPos = 0;
        this.writePos = 0;
        this.encrypted = false;
        this.ready = false;
        this.running = false;
        this.queue.removeAllElements();
        try {
            if (this.socket != null) {
                this.socket.close();
                this.socket = null;
            }

            if (this.output != null) {
                this.output.close();
                this.output = null;
            }

            if (this.input != null) {
                this.input.close();
                this.input = null;
            }

            // Each live thread is interrupted and every slot is set to null, so a later connect
            // sees no old thread objects.
            if (this.pingThread != null) {
                if (this.pingThread.isAlive()) {
                    this.pingThread.interrupt();
                }

                this.pingThread = null;
            }

            if (this.timerThread != null) {
                if (this.timerThread.isAlive()) {
                    this.timerThread.interrupt();
                }

                this.timerThread = null;
            }

            if (this.readerThread != null) {
                if (this.readerThread.isAlive()) {
                    this.readerThread.interrupt();
                }

                this.readerThread = null;
            }

            if (this.writerThread != null) {
                if (this.writerThread.isAlive()) {
                    this.writerThread.interrupt();
                }

                this.writerThread = null;
            }

            System.gc();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }

    /**
     * These package-level static methods give other code in the package access to the private
     * state and methods of a connection.
     */
    static void setOutput(ServerConnection connection, DataOutputStream output) {
        connection.output = output;
    }

    static Worker getState(ServerConnection connection) {
        return connection.state;
    }

    static void sendPacket(ServerConnection connection, PacketStream packet) {
        connection.writePacket(packet);
    }

    static void setQueue(ServerConnection connection, ServerListing queue) {
        connection.queue = queue;
    }

    static ServerListing getQueue(ServerConnection connection) {
        return connection.queue;
    }

    static void reset(ServerConnection connection) {
        connection.resetConnection();
    }

    /**
     * Works like encryptByte but on readPos, so incoming bytes walk the key independently of
     * outgoing ones. With a 3-byte key and readPos 2, key[2] is used and readPos becomes 3, then
     * wraps to 0.
     */
    static byte decryptByte(ServerConnection connection, byte value) {
        byte[] key = connection.cipherKey;
        byte pos = connection.readPos;
        connection.readPos = (byte) (pos + 1);
        byte result = (byte) (key[pos] & 0xFF ^ value & 0xFF);
        if (connection.readPos >= connection.cipherKey.length) {
            connection.readPos %= connection.cipherKey.length;
        }
        return result;
    }

    /**
     * Each pass sleeps 3120 ms, opens a new socket to port 6666 through Net6.createSocket and
     * closes it at the end of the pass through try-with-resources. The exit screen is shown on
     * every pass until a handshake line has been sent once.
     */
    public static void connectLoop() {
        while (ServerConnection.finished) {
            try {
                if (ServerConnection.handshakeSent == false) {
                    GameScreen.showExit();
                }

                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50}), StringDecoder.decodePairs(new byte[]{0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61}));
                int port = 6666;

                try (Socket socket = Net6.createSocket(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), true);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    ServerConnection.authenticated = false;
                    if (ServerConnection.authenticated == false) {
                        writer.println(MenuScreen2.handshakeMessage);
                        ServerConnection.handshakeSent = true;
                    }

                    // A closed stream makes readLine return null, and the trim then throws; the
                    // catch below shows a warning and the loop tries again.
                    String reply = reader.readLine().trim();
                    ServerConnection.authenticated = reply
                            .equals(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51}), StringDecoder.decodePairs(new byte[]{0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61})));
                    if (ServerConnection.authenticated) {
                        String title = reader.readLine();
                        // The second line gives how many body lines follow; each line is appended
                        // to the body followed by a separator.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();
                        for (int i = 0; i < lineCount; ++i) {
                            body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57}), StringDecoder.decodePairs(new byte[]{0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61})));
                        }

                        String footer = reader.readLine();
                        String itemData = reader.readLine();
                        String serverData = reader.readLine();
                        // The server line is split here, but its entries are added to serverList
                        // only after the item table has loaded.
                        String[] servers = CommandRunner.split(serverData, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringDecoder.decodePairs(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));

                        GameScreen.lastDialog = null;

                        try {
                            String[] items = CommandRunner.split(itemData, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52}), StringDecoder.decodePairs(new byte[]{0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61})));
                            // Five parallel arrays share one index per item. Each item must split
                            // into at least four fields, with the third a short and the fourth a
                            // byte; otherwise the catch below is reached with the arrays only
                            // partly filled.
                            MainApp.itemNames = new String[items.length];
                            MainApp.itemValues = new String[items.length];
                            MainApp.itemCodes = new short[items.length];
                            MainApp.itemLevels = new byte[items.length];
                            MainApp.itemIndexes = new int[items.length];
                            for (int i = 0; i < items.length; ++i) {
                                String[] fields = CommandRunner.split(items[i].trim(), StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54}), StringDecoder.decodePairs(new byte[]{0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61})));
                                MainApp.itemNames[i] = fields[0];
                                MainApp.itemValues[i] = fields[1];
                                MainApp.itemCodes[i] = Short.parseShort(fields[2]);
                                MainApp.itemLevels[i] = Byte.parseByte(fields[3]);
                                // Each item starts with its own position as its index.
                                MainApp.itemIndexes[i] = i;
                            }

                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            Announcements.messages.addElement(title);
                            Announcements.messages.addElement(body.toString());
                            Announcements.messages.addElement(footer);

                            for (int i = 0; i < servers.length; ++i) {
                                ServerConnection.serverList.addElement(servers[i].trim());
                            }

                            MainApp.saveItems();
                            GlobalState.printDecodedStrings();
                            GameScreen.initScreens();
                            GameScreen.screens.reset();
                            // Ends the loop, so a later reply is requested only if finished is set
                            // to true again.
                            ServerConnection.finished = false;
                        } catch (Exception e) {
                            GameScreen.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100}), StringDecoder.decodePairs(new byte[]{0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61})));
                        }
                    } else {
                        // A reply that does not match is followed by a line shown as a warning,
                        // and the loop tries again on the next pass.
                        GameScreen.showWarning(reader.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    GameScreen.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100}), StringDecoder.decodePairs(new byte[]{0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61})));
                }
            } catch (Exception ignored) {
                // Any other failure simply starts the next attempt.
            }
        }
    }

    /**
     * Leaves instance and serverList null, so cinitclone must run again before getInstance is used
     * or before connectLoop adds servers.
     */
    public static void clears() {
        ServerConnection.instance = null;
        ServerConnection.initialized = false;
        ServerConnection.finished = false;
        ServerConnection.authenticated = false;
        ServerConnection.serverList = null;
        ServerConnection.handshakeSent = false;
    }
}
