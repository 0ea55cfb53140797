package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Shared client state lives in static fields, so runLoop, initStatics and clears can reach it
 * without an instance. Subclasses supply only onStart and handle.
 */
public abstract class NetworkClient2 {
    /**
     * Created by initStatics and nulled by clears. In this class only queue receives entries; the
     * other lists are just created and reset along with it.
     */
    public static ServerList sessions;
    public static ServerList bookmarks;
    public static ServerList history;
    public static ServerList recent;
    /**
     * runLoop repeats while this is true. It is set false only after the item list has been
     * parsed, stored and the screen refreshed, so a failure at any of those steps leaves it true
     * and causes another pass.
     */
    public static boolean stopped;
    /**
     * Becomes true when the server's first reply matches the expected line. Each connection clears
     * it before sending the handshake.
     */
    public static boolean authenticated;
    public static ServerList queue;
    /**
     * While this is false, every pass shows the default message before sleeping. It turns true
     * right after the handshake line is written.
     */
    public static boolean handshakeSent;
    /**
     * Lookup table filled by initConstants. Entries serve at once as array lengths, slot positions
     * and byte values, so editing one entry can change several of the strings built in runLoop.
     */
    private static int[] constants;

    static {
        // Runs on first use of the class, before initStatics. The lists and the table exist only
        // once this block has finished.
        Static.regClass(20);
        initStatics();
    }

    public NetworkClient2() {
    }

    /**
     * Builds the table before the lists, then replaces all five lists with empty ones and discards
     * any earlier entries. Calling this again after clears restores a usable state.
     */
    public static void initStatics() {
        initConstants();
        sessions = new ServerList();
        bookmarks = new ServerList();
        history = new ServerList();
        recent = new ServerList();
        queue = new ServerList();
    }

    public abstract void onStart();

    public abstract void handle(ScaledGraphics graphics);

    /**
     * Connects, authenticates and loads the item list, retrying every 3120 ms until a load fully
     * succeeds. Every exception is caught inside the loop, so the method returns only when stopped
     * is false at the top of a pass. If stopped is already false on entry, nothing happens.
     */
    public static void runLoop() {
        // Polls while the flag is set; it is cleared once the item list has been loaded.
        while (stopped) {
            try {
                if (!handshakeSent) {
                    // Shown on every pass until the handshake has been written once.
                    GameScreen.showDefaultMessage();
                }

                // The pause comes before the connect, so even the first attempt waits 3120 ms. An
                // interrupt here throws into the outer catch and starts the next pass; the loop
                // does not stop on interruption.
                Thread.sleep(3120L);
                // constants[0] is 16, so this array has 16 slots. Every even slot gets
                // constants[1], which is 0, and the odd slots carry the data, in the paired layout
                // that decodePairs takes.
                byte[] hostKeyBytes = new byte[constants[0]];
                hostKeyBytes[constants[1]] = (byte) constants[1];
                hostKeyBytes[constants[2]] = (byte) constants[3];
                hostKeyBytes[constants[4]] = (byte) constants[1];
                hostKeyBytes[constants[5]] = (byte) constants[6];
                hostKeyBytes[constants[7]] = (byte) constants[1];
                hostKeyBytes[constants[8]] = (byte) constants[3];
                hostKeyBytes[constants[9]] = (byte) constants[1];
                hostKeyBytes[constants[10]] = (byte) constants[11];
                hostKeyBytes[constants[12]] = (byte) constants[1];
                hostKeyBytes[constants[13]] = (byte) constants[14];
                hostKeyBytes[constants[15]] = (byte) constants[1];
                hostKeyBytes[constants[16]] = (byte) constants[17];
                hostKeyBytes[constants[18]] = (byte) constants[1];
                hostKeyBytes[constants[19]] = (byte) constants[20];
                hostKeyBytes[constants[21]] = (byte) constants[1];
                hostKeyBytes[constants[22]] = (byte) constants[6];
                String hostKey = StringCodec.decodePairs(hostKeyBytes);
                // constants[23] is 48, and the highest slot written below is constants[72], which
                // is 47, so the length fits exactly. Every byte array here must be longer than the
                // largest position written into it, or the write throws and the pass fails.
                byte[] hostCipherBytes = new byte[constants[23]];
                hostCipherBytes[constants[1]] = (byte) constants[1];
                hostCipherBytes[constants[2]] = (byte) constants[24];
                hostCipherBytes[constants[4]] = (byte) constants[1];
                hostCipherBytes[constants[5]] = (byte) constants[25];
                hostCipherBytes[constants[7]] = (byte) constants[1];
                hostCipherBytes[constants[8]] = (byte) constants[26];
                hostCipherBytes[constants[9]] = (byte) constants[1];
                hostCipherBytes[constants[10]] = (byte) constants[27];
                hostCipherBytes[constants[12]] = (byte) constants[1];
                hostCipherBytes[constants[13]] = (byte) constants[28];
                hostCipherBytes[constants[15]] = (byte) constants[1];
                hostCipherBytes[constants[16]] = (byte) constants[24];
                hostCipherBytes[constants[18]] = (byte) constants[1];
                hostCipherBytes[constants[19]] = (byte) constants[29];
                hostCipherBytes[constants[21]] = (byte) constants[1];
                hostCipherBytes[constants[22]] = (byte) constants[30];
                hostCipherBytes[constants[0]] = (byte) constants[1];
                hostCipherBytes[constants[31]] = (byte) constants[32];
                hostCipherBytes[constants[33]] = (byte) constants[1];
                hostCipherBytes[constants[34]] = (byte) constants[35];
                hostCipherBytes[constants[36]] = (byte) constants[1];
                hostCipherBytes[constants[37]] = (byte) constants[27];
                hostCipherBytes[constants[38]] = (byte) constants[1];
                hostCipherBytes[constants[39]] = (byte) constants[3];
                hostCipherBytes[constants[40]] = (byte) constants[1];
                hostCipherBytes[constants[41]] = (byte) constants[42];
                hostCipherBytes[constants[43]] = (byte) constants[1];
                hostCipherBytes[constants[44]] = (byte) constants[45];
                hostCipherBytes[constants[46]] = (byte) constants[1];
                hostCipherBytes[constants[47]] = (byte) constants[48];
                hostCipherBytes[constants[49]] = (byte) constants[1];
                hostCipherBytes[constants[50]] = (byte) constants[51];
                hostCipherBytes[constants[52]] = (byte) constants[1];
                hostCipherBytes[constants[53]] = (byte) constants[27];
                hostCipherBytes[constants[54]] = (byte) constants[1];
                hostCipherBytes[constants[55]] = (byte) constants[56];
                hostCipherBytes[constants[57]] = (byte) constants[1];
                hostCipherBytes[constants[58]] = (byte) constants[59];
                hostCipherBytes[constants[60]] = (byte) constants[1];
                hostCipherBytes[constants[61]] = (byte) constants[62];
                hostCipherBytes[constants[63]] = (byte) constants[1];
                hostCipherBytes[constants[64]] = (byte) constants[65];
                hostCipherBytes[constants[66]] = (byte) constants[1];
                hostCipherBytes[constants[67]] = (byte) constants[27];
                hostCipherBytes[constants[68]] = (byte) constants[1];
                hostCipherBytes[constants[69]] = (byte) constants[70];
                hostCipherBytes[constants[71]] = (byte) constants[1];
                hostCipherBytes[constants[72]] = (byte) constants[70];
                // The host comes from two table-built strings: the 48-slot array gives the
                // ciphertext and the 16-slot array gives the key.
                String hostCipher = StringCodec.decodePairs(hostCipherBytes);
                String host = StringCodec.decryptBlowfish(hostKey, hostCipher);
                // constants[73] is 6666.
                int port = constants[73];

                // The try-with-resources closes the socket on every path, including when parsing
                // below throws. Closing the socket also closes its streams, so the writer and
                // reader need no separate close.
                try (Socket socket = SocketFactory.connect(host, port)) {
                    OutputStream output = socket.getOutputStream();
                    // constants[2] is 1, so autoflush is on and println pushes the handshake out
                    // at once. Without autoflush the line could sit in the buffer while readLine
                    // below waits for a reply that never comes.
                    PrintWriter writer = new PrintWriter(
                            new OutputStreamWriter(output, StandardCharsets.UTF_8),
                            constants[2] != 0);
                    // Both directions use UTF-8 rather than the platform default, so the server
                    // must send and expect UTF-8.
                    InputStream input = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(input, StandardCharsets.UTF_8));
                    // The handshake is sent while no reply has matched on this connection.
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = constants[1] != 0;
                    if (!authenticated) {
                        writer.println(ConnectScreen2.handshake);
                        // constants[2] != 0 is always true here.
                        handshakeSent = constants[2] != 0;
                    }

                    // If the stream ends before any line arrives, readLine returns null and trim
                    // throws a NullPointerException, which the catch below turns into the failure
                    // dialog.
                    String response = reader.readLine().trim();
                    byte[] replyKeyBytes = new byte[constants[0]];
                    replyKeyBytes[constants[1]] = (byte) constants[1];
                    replyKeyBytes[constants[2]] = (byte) constants[20];
                    replyKeyBytes[constants[4]] = (byte) constants[1];
                    replyKeyBytes[constants[5]] = (byte) constants[74];
                    replyKeyBytes[constants[7]] = (byte) constants[1];
                    replyKeyBytes[constants[8]] = (byte) constants[65];
                    replyKeyBytes[constants[9]] = (byte) constants[1];
                    replyKeyBytes[constants[10]] = (byte) constants[20];
                    replyKeyBytes[constants[12]] = (byte) constants[1];
                    replyKeyBytes[constants[13]] = (byte) constants[74];
                    replyKeyBytes[constants[15]] = (byte) constants[1];
                    replyKeyBytes[constants[16]] = (byte) constants[6];
                    replyKeyBytes[constants[18]] = (byte) constants[1];
                    replyKeyBytes[constants[19]] = (byte) constants[3];
                    replyKeyBytes[constants[21]] = (byte) constants[1];
                    replyKeyBytes[constants[22]] = (byte) constants[17];
                    String replyKey = StringCodec.decodePairs(replyKeyBytes);
                    // constants[40] is 24, so this array holds 12 pairs. The positions used run up
                    // to constants[39], which is 23.
                    byte[] expectedBytes = new byte[constants[40]];
                    expectedBytes[constants[1]] = (byte) constants[1];
                    expectedBytes[constants[2]] = (byte) constants[42];
                    expectedBytes[constants[4]] = (byte) constants[1];
                    expectedBytes[constants[5]] = (byte) constants[75];
                    expectedBytes[constants[7]] = (byte) constants[1];
                    expectedBytes[constants[8]] = (byte) constants[76];
                    expectedBytes[constants[9]] = (byte) constants[1];
                    expectedBytes[constants[10]] = (byte) constants[77];
                    expectedBytes[constants[12]] = (byte) constants[1];
                    expectedBytes[constants[13]] = (byte) constants[76];
                    expectedBytes[constants[15]] = (byte) constants[1];
                    expectedBytes[constants[16]] = (byte) constants[78];
                    expectedBytes[constants[18]] = (byte) constants[1];
                    expectedBytes[constants[19]] = (byte) constants[79];
                    expectedBytes[constants[21]] = (byte) constants[1];
                    expectedBytes[constants[22]] = (byte) constants[80];
                    expectedBytes[constants[0]] = (byte) constants[1];
                    expectedBytes[constants[31]] = (byte) constants[81];
                    expectedBytes[constants[33]] = (byte) constants[1];
                    expectedBytes[constants[34]] = (byte) constants[27];
                    expectedBytes[constants[36]] = (byte) constants[1];
                    expectedBytes[constants[37]] = (byte) constants[62];
                    expectedBytes[constants[38]] = (byte) constants[1];
                    expectedBytes[constants[39]] = (byte) constants[70];
                    String expected = StringCodec.decodePairs(expectedBytes);
                    expected = StringCodec.decryptBlowfish(replyKey, expected);
                    // The trimmed response is compared with the decrypted value as it stands, so
                    // whitespace around the server's line is ignored, but nothing is trimmed from
                    // the expected side.
                    authenticated = response.equals(expected);
                    if (authenticated) {
                        // After a match the server must send, in this order: a header line, a line
                        // count, that many lines, a footer line, the items line and the queue
                        // line. Any change to that order misassigns every later read.
                        String header = reader.readLine();
                        // A missing or non-numeric count throws here, outside the inner try, so it
                        // reaches the failure dialog. A count of zero or less skips the loop and
                        // leaves the buffer empty.
                        int count = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();

                        // Each received line is followed by the decrypted separator, the last one
                        // included, so for a count of 1 or more the body always ends with a
                        // separator. A null line is appended by StringBuffer as the text "null".
                        for (int i = constants[1]; i < count; ++i) {
                            buffer.append(reader.readLine());
                            byte[] lineKeyBytes = new byte[constants[0]];
                            lineKeyBytes[constants[1]] = (byte) constants[1];
                            lineKeyBytes[constants[2]] = (byte) constants[23];
                            lineKeyBytes[constants[4]] = (byte) constants[1];
                            lineKeyBytes[constants[5]] = (byte) constants[82];
                            lineKeyBytes[constants[7]] = (byte) constants[1];
                            lineKeyBytes[constants[8]] = (byte) constants[74];
                            lineKeyBytes[constants[9]] = (byte) constants[1];
                            lineKeyBytes[constants[10]] = (byte) constants[83];
                            lineKeyBytes[constants[12]] = (byte) constants[1];
                            lineKeyBytes[constants[13]] = (byte) constants[51];
                            lineKeyBytes[constants[15]] = (byte) constants[1];
                            lineKeyBytes[constants[16]] = (byte) constants[3];
                            lineKeyBytes[constants[18]] = (byte) constants[1];
                            lineKeyBytes[constants[19]] = (byte) constants[82];
                            lineKeyBytes[constants[21]] = (byte) constants[1];
                            lineKeyBytes[constants[22]] = (byte) constants[84];
                            String lineKey = StringCodec.decodePairs(lineKeyBytes);
                            byte[] lineSeparatorBytes = new byte[constants[40]];
                            lineSeparatorBytes[constants[1]] = (byte) constants[1];
                            lineSeparatorBytes[constants[2]] = (byte) constants[85];
                            lineSeparatorBytes[constants[4]] = (byte) constants[1];
                            lineSeparatorBytes[constants[5]] = (byte) constants[86];
                            lineSeparatorBytes[constants[7]] = (byte) constants[1];
                            lineSeparatorBytes[constants[8]] = (byte) constants[14];
                            lineSeparatorBytes[constants[9]] = (byte) constants[1];
                            lineSeparatorBytes[constants[10]] = (byte) constants[87];
                            lineSeparatorBytes[constants[12]] = (byte) constants[1];
                            lineSeparatorBytes[constants[13]] = (byte) constants[3];
                            lineSeparatorBytes[constants[15]] = (byte) constants[1];
                            lineSeparatorBytes[constants[16]] = (byte) constants[56];
                            lineSeparatorBytes[constants[18]] = (byte) constants[1];
                            lineSeparatorBytes[constants[19]] = (byte) constants[48];
                            lineSeparatorBytes[constants[21]] = (byte) constants[1];
                            lineSeparatorBytes[constants[22]] = (byte) constants[28];
                            lineSeparatorBytes[constants[0]] = (byte) constants[1];
                            lineSeparatorBytes[constants[31]] = (byte) constants[88];
                            lineSeparatorBytes[constants[33]] = (byte) constants[1];
                            lineSeparatorBytes[constants[34]] = (byte) constants[6];
                            lineSeparatorBytes[constants[36]] = (byte) constants[1];
                            lineSeparatorBytes[constants[37]] = (byte) constants[89];
                            lineSeparatorBytes[constants[38]] = (byte) constants[1];
                            lineSeparatorBytes[constants[39]] = (byte) constants[70];
                            String lineSeparator = StringCodec.decodePairs(lineSeparatorBytes);
                            lineSeparator = StringCodec.decryptBlowfish(lineKey, lineSeparator);
                            buffer.append(lineSeparator);
                        }

                        String footer = reader.readLine();
                        String itemsLine = reader.readLine();
                        String queueLine = reader.readLine();
                        // Built from the same table entries as itemsKeyBytes and
                        // itemsDelimiterBytes below, so the queue line and the items line split on
                        // the same delimiter. Keep the two pairs in step when changing either.
                        byte[] queueKeyBytes = new byte[constants[0]];
                        queueKeyBytes[constants[1]] = (byte) constants[1];
                        queueKeyBytes[constants[2]] = (byte) constants[14];
                        queueKeyBytes[constants[4]] = (byte) constants[1];
                        queueKeyBytes[constants[5]] = (byte) constants[23];
                        queueKeyBytes[constants[7]] = (byte) constants[1];
                        queueKeyBytes[constants[8]] = (byte) constants[17];
                        queueKeyBytes[constants[9]] = (byte) constants[1];
                        queueKeyBytes[constants[10]] = (byte) constants[90];
                        queueKeyBytes[constants[12]] = (byte) constants[1];
                        queueKeyBytes[constants[13]] = (byte) constants[23];
                        queueKeyBytes[constants[15]] = (byte) constants[1];
                        queueKeyBytes[constants[16]] = (byte) constants[6];
                        queueKeyBytes[constants[18]] = (byte) constants[1];
                        queueKeyBytes[constants[19]] = (byte) constants[91];
                        queueKeyBytes[constants[21]] = (byte) constants[1];
                        queueKeyBytes[constants[22]] = (byte) constants[51];
                        String queueKey = StringCodec.decodePairs(queueKeyBytes);
                        byte[] queueDelimiterBytes = new byte[constants[40]];
                        queueDelimiterBytes[constants[1]] = (byte) constants[1];
                        queueDelimiterBytes[constants[2]] = (byte) constants[17];
                        queueDelimiterBytes[constants[4]] = (byte) constants[1];
                        queueDelimiterBytes[constants[5]] = (byte) constants[42];
                        queueDelimiterBytes[constants[7]] = (byte) constants[1];
                        queueDelimiterBytes[constants[8]] = (byte) constants[92];
                        queueDelimiterBytes[constants[9]] = (byte) constants[1];
                        queueDelimiterBytes[constants[10]] = (byte) constants[28];
                        queueDelimiterBytes[constants[12]] = (byte) constants[1];
                        queueDelimiterBytes[constants[13]] = (byte) constants[32];
                        queueDelimiterBytes[constants[15]] = (byte) constants[1];
                        queueDelimiterBytes[constants[16]] = (byte) constants[17];
                        queueDelimiterBytes[constants[18]] = (byte) constants[1];
                        queueDelimiterBytes[constants[19]] = (byte) constants[24];
                        queueDelimiterBytes[constants[21]] = (byte) constants[1];
                        queueDelimiterBytes[constants[22]] = (byte) constants[30];
                        queueDelimiterBytes[constants[0]] = (byte) constants[1];
                        queueDelimiterBytes[constants[31]] = (byte) constants[90];
                        queueDelimiterBytes[constants[33]] = (byte) constants[1];
                        queueDelimiterBytes[constants[34]] = (byte) constants[85];
                        queueDelimiterBytes[constants[36]] = (byte) constants[1];
                        queueDelimiterBytes[constants[37]] = (byte) constants[62];
                        queueDelimiterBytes[constants[38]] = (byte) constants[1];
                        queueDelimiterBytes[constants[39]] = (byte) constants[70];
                        String queueDelimiter = StringCodec.decodePairs(queueDelimiterBytes);
                        queueDelimiter = StringCodec.decryptBlowfish(queueKey, queueDelimiter);
                        String[] queueEntries = AudioPlayer.splitString(queueLine, queueDelimiter);

                        // Cleared before the items are parsed, so it stays cleared even if parsing
                        // below fails.
                        GameScreen.overlay = null;

                        // A failure from here on shows the error dialog rather than the failure
                        // dialog and leaves stopped true, so the next pass reconnects and reads
                        // everything again.
                        try {
                            byte[] itemsKeyBytes = new byte[constants[0]];
                            itemsKeyBytes[constants[1]] = (byte) constants[1];
                            itemsKeyBytes[constants[2]] = (byte) constants[14];
                            itemsKeyBytes[constants[4]] = (byte) constants[1];
                            itemsKeyBytes[constants[5]] = (byte) constants[23];
                            itemsKeyBytes[constants[7]] = (byte) constants[1];
                            itemsKeyBytes[constants[8]] = (byte) constants[17];
                            itemsKeyBytes[constants[9]] = (byte) constants[1];
                            itemsKeyBytes[constants[10]] = (byte) constants[90];
                            itemsKeyBytes[constants[12]] = (byte) constants[1];
                            itemsKeyBytes[constants[13]] = (byte) constants[23];
                            itemsKeyBytes[constants[15]] = (byte) constants[1];
                            itemsKeyBytes[constants[16]] = (byte) constants[6];
                            itemsKeyBytes[constants[18]] = (byte) constants[1];
                            itemsKeyBytes[constants[19]] = (byte) constants[91];
                            itemsKeyBytes[constants[21]] = (byte) constants[1];
                            itemsKeyBytes[constants[22]] = (byte) constants[51];
                            String itemsKey = StringCodec.decodePairs(itemsKeyBytes);
                            byte[] itemsDelimiterBytes = new byte[constants[40]];
                            itemsDelimiterBytes[constants[1]] = (byte) constants[1];
                            itemsDelimiterBytes[constants[2]] = (byte) constants[17];
                            itemsDelimiterBytes[constants[4]] = (byte) constants[1];
                            itemsDelimiterBytes[constants[5]] = (byte) constants[42];
                            itemsDelimiterBytes[constants[7]] = (byte) constants[1];
                            itemsDelimiterBytes[constants[8]] = (byte) constants[92];
                            itemsDelimiterBytes[constants[9]] = (byte) constants[1];
                            itemsDelimiterBytes[constants[10]] = (byte) constants[28];
                            itemsDelimiterBytes[constants[12]] = (byte) constants[1];
                            itemsDelimiterBytes[constants[13]] = (byte) constants[32];
                            itemsDelimiterBytes[constants[15]] = (byte) constants[1];
                            itemsDelimiterBytes[constants[16]] = (byte) constants[17];
                            itemsDelimiterBytes[constants[18]] = (byte) constants[1];
                            itemsDelimiterBytes[constants[19]] = (byte) constants[24];
                            itemsDelimiterBytes[constants[21]] = (byte) constants[1];
                            itemsDelimiterBytes[constants[22]] = (byte) constants[30];
                            itemsDelimiterBytes[constants[0]] = (byte) constants[1];
                            itemsDelimiterBytes[constants[31]] = (byte) constants[90];
                            itemsDelimiterBytes[constants[33]] = (byte) constants[1];
                            itemsDelimiterBytes[constants[34]] = (byte) constants[85];
                            itemsDelimiterBytes[constants[36]] = (byte) constants[1];
                            itemsDelimiterBytes[constants[37]] = (byte) constants[62];
                            itemsDelimiterBytes[constants[38]] = (byte) constants[1];
                            itemsDelimiterBytes[constants[39]] = (byte) constants[70];
                            String itemsDelimiter = StringCodec.decodePairs(itemsDelimiterBytes);
                            itemsDelimiter = StringCodec.decryptBlowfish(itemsKey, itemsDelimiter);
                            String[] items = AudioPlayer.splitString(itemsLine, itemsDelimiter);
                            // All five arrays are replaced before any item is parsed. If an item
                            // fails, the arrays keep this length with default values (null or 0)
                            // from the failing index onward, and saveItems is not reached.
                            MainMidlet.itemNames = new String[items.length];
                            MainMidlet.itemValues = new String[items.length];
                            MainMidlet.itemPriorities = new short[items.length];
                            MainMidlet.itemFlags = new byte[items.length];
                            MainMidlet.itemIds = new int[items.length];

                            // Index i in every array describes the same item, and itemIds records
                            // that position.
                            for (int index = constants[1]; index < items.length; ++index) {
                                // Only the whole item is trimmed. The fields split from it are
                                // not.
                                String item = items[index].trim();
                                byte[] fieldKeyBytes = new byte[constants[0]];
                                fieldKeyBytes[constants[1]] = (byte) constants[1];
                                fieldKeyBytes[constants[2]] = (byte) constants[93];
                                fieldKeyBytes[constants[4]] = (byte) constants[1];
                                fieldKeyBytes[constants[5]] = (byte) constants[3];
                                fieldKeyBytes[constants[7]] = (byte) constants[1];
                                fieldKeyBytes[constants[8]] = (byte) constants[83];
                                fieldKeyBytes[constants[9]] = (byte) constants[1];
                                fieldKeyBytes[constants[10]] = (byte) constants[91];
                                fieldKeyBytes[constants[12]] = (byte) constants[1];
                                fieldKeyBytes[constants[13]] = (byte) constants[23];
                                fieldKeyBytes[constants[15]] = (byte) constants[1];
                                fieldKeyBytes[constants[16]] = (byte) constants[3];
                                fieldKeyBytes[constants[18]] = (byte) constants[1];
                                fieldKeyBytes[constants[19]] = (byte) constants[65];
                                fieldKeyBytes[constants[21]] = (byte) constants[1];
                                fieldKeyBytes[constants[22]] = (byte) constants[20];
                                String fieldKey = StringCodec.decodePairs(fieldKeyBytes);
                                byte[] fieldDelimiterBytes = new byte[constants[40]];
                                fieldDelimiterBytes[constants[1]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[2]] = (byte) constants[51];
                                fieldDelimiterBytes[constants[4]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[5]] = (byte) constants[94];
                                fieldDelimiterBytes[constants[7]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[8]] = (byte) constants[75];
                                fieldDelimiterBytes[constants[9]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[10]] = (byte) constants[20];
                                fieldDelimiterBytes[constants[12]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[13]] = (byte) constants[23];
                                fieldDelimiterBytes[constants[15]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[16]] = (byte) constants[17];
                                fieldDelimiterBytes[constants[18]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[19]] = (byte) constants[95];
                                fieldDelimiterBytes[constants[21]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[22]] = (byte) constants[96];
                                fieldDelimiterBytes[constants[0]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[31]] = (byte) constants[97];
                                fieldDelimiterBytes[constants[33]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[34]] = (byte) constants[81];
                                fieldDelimiterBytes[constants[36]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[37]] = (byte) constants[23];
                                fieldDelimiterBytes[constants[38]] = (byte) constants[1];
                                fieldDelimiterBytes[constants[39]] = (byte) constants[70];
                                String fieldDelimiter = StringCodec.decodePairs(fieldDelimiterBytes);
                                fieldDelimiter = StringCodec.decryptBlowfish(fieldKey, fieldDelimiter);
                                // An item with fewer than four fields makes one of the reads below
                                // throw, which sends the pass to the error dialog. Fields after
                                // the fourth are ignored.
                                String[] fields = AudioPlayer.splitString(item, fieldDelimiter);
                                MainMidlet.itemNames[index] = fields[constants[1]];
                                MainMidlet.itemValues[index] = fields[constants[2]];
                                // parseShort accepts -32768 to 32767 and parseByte accepts -128 to
                                // 127. A value outside that range, or one with surrounding spaces,
                                // throws NumberFormatException.
                                MainMidlet.itemPriorities[index] = Short
                                        .parseShort(fields[constants[4]]);
                                MainMidlet.itemFlags[index] = Byte.parseByte(fields[constants[5]]);
                                MainMidlet.itemIds[index] = index;
                            }

                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Header, body and footer go in as three consecutive elements. Nothing
                            // here clears entries, so each pass that gets this far adds another three.
                            GameScreen2.entries.addElement(header);
                            GameScreen2.entries.addElement(buffer.toString());
                            GameScreen2.entries.addElement(footer);

                            // Entries are trimmed and appended to the existing queue. Nothing here
                            // empties it first.
                            for (int i = constants[1]; i < queueEntries.length; ++i) {
                                queue.addElement(queueEntries[i].trim());
                            }

                            // The items are stored and the screen refreshed before stopped is
                            // cleared. If any of these calls throws, the loop runs again and the
                            // whole list is fetched anew.
                            MainMidlet.saveItems();
                            RecordStorage.showMessages();
                            GameScreen.initLayout();
                            GameScreen.audio.refresh();
                            // constants[1] is 0, so this sets stopped to false and ends the loop
                            // after this pass.
                            stopped = constants[1] != 0;
                        } catch (Exception parseError) {
                            byte[] errorKeyBytes = new byte[constants[0]];
                            errorKeyBytes[constants[1]] = (byte) constants[1];
                            errorKeyBytes[constants[2]] = (byte) constants[90];
                            errorKeyBytes[constants[4]] = (byte) constants[1];
                            errorKeyBytes[constants[5]] = (byte) constants[84];
                            errorKeyBytes[constants[7]] = (byte) constants[1];
                            errorKeyBytes[constants[8]] = (byte) constants[65];
                            errorKeyBytes[constants[9]] = (byte) constants[1];
                            errorKeyBytes[constants[10]] = (byte) constants[84];
                            errorKeyBytes[constants[12]] = (byte) constants[1];
                            errorKeyBytes[constants[13]] = (byte) constants[90];
                            errorKeyBytes[constants[15]] = (byte) constants[1];
                            errorKeyBytes[constants[16]] = (byte) constants[65];
                            errorKeyBytes[constants[18]] = (byte) constants[1];
                            errorKeyBytes[constants[19]] = (byte) constants[91];
                            errorKeyBytes[constants[21]] = (byte) constants[1];
                            errorKeyBytes[constants[22]] = (byte) constants[14];
                            String errorKey = StringCodec.decodePairs(errorKeyBytes);
                            // constants[98] is 88, so this array holds 44 pairs. It is decrypted
                            // with the 16-slot key above, the same way as the other strings.
                            byte[] errorCipherBytes = new byte[constants[98]];
                            errorCipherBytes[constants[1]] = (byte) constants[1];
                            errorCipherBytes[constants[2]] = (byte) constants[99];
                            errorCipherBytes[constants[4]] = (byte) constants[1];
                            errorCipherBytes[constants[5]] = (byte) constants[35];
                            errorCipherBytes[constants[7]] = (byte) constants[1];
                            errorCipherBytes[constants[8]] = (byte) constants[91];
                            errorCipherBytes[constants[9]] = (byte) constants[1];
                            errorCipherBytes[constants[10]] = (byte) constants[82];
                            errorCipherBytes[constants[12]] = (byte) constants[1];
                            errorCipherBytes[constants[13]] = (byte) constants[100];
                            errorCipherBytes[constants[15]] = (byte) constants[1];
                            errorCipherBytes[constants[16]] = (byte) constants[67];
                            errorCipherBytes[constants[18]] = (byte) constants[1];
                            errorCipherBytes[constants[19]] = (byte) constants[45];
                            errorCipherBytes[constants[21]] = (byte) constants[1];
                            errorCipherBytes[constants[22]] = (byte) constants[101];
                            errorCipherBytes[constants[0]] = (byte) constants[1];
                            errorCipherBytes[constants[31]] = (byte) constants[48];
                            errorCipherBytes[constants[33]] = (byte) constants[1];
                            errorCipherBytes[constants[34]] = (byte) constants[102];
                            errorCipherBytes[constants[36]] = (byte) constants[1];
                            errorCipherBytes[constants[37]] = (byte) constants[91];
                            errorCipherBytes[constants[38]] = (byte) constants[1];
                            errorCipherBytes[constants[39]] = (byte) constants[77];
                            errorCipherBytes[constants[40]] = (byte) constants[1];
                            errorCipherBytes[constants[41]] = (byte) constants[103];
                            errorCipherBytes[constants[43]] = (byte) constants[1];
                            errorCipherBytes[constants[44]] = (byte) constants[6];
                            errorCipherBytes[constants[46]] = (byte) constants[1];
                            errorCipherBytes[constants[47]] = (byte) constants[6];
                            errorCipherBytes[constants[49]] = (byte) constants[1];
                            errorCipherBytes[constants[50]] = (byte) constants[51];
                            errorCipherBytes[constants[52]] = (byte) constants[1];
                            errorCipherBytes[constants[53]] = (byte) constants[6];
                            errorCipherBytes[constants[54]] = (byte) constants[1];
                            errorCipherBytes[constants[55]] = (byte) constants[62];
                            errorCipherBytes[constants[57]] = (byte) constants[1];
                            errorCipherBytes[constants[58]] = (byte) constants[67];
                            errorCipherBytes[constants[60]] = (byte) constants[1];
                            errorCipherBytes[constants[61]] = (byte) constants[76];
                            errorCipherBytes[constants[63]] = (byte) constants[1];
                            errorCipherBytes[constants[64]] = (byte) constants[104];
                            errorCipherBytes[constants[66]] = (byte) constants[1];
                            errorCipherBytes[constants[67]] = (byte) constants[85];
                            errorCipherBytes[constants[68]] = (byte) constants[1];
                            errorCipherBytes[constants[69]] = (byte) constants[32];
                            errorCipherBytes[constants[71]] = (byte) constants[1];
                            errorCipherBytes[constants[72]] = (byte) constants[100];
                            errorCipherBytes[constants[23]] = (byte) constants[1];
                            errorCipherBytes[constants[82]] = (byte) constants[30];
                            errorCipherBytes[constants[6]] = (byte) constants[1];
                            errorCipherBytes[constants[17]] = (byte) constants[78];
                            errorCipherBytes[constants[51]] = (byte) constants[1];
                            errorCipherBytes[constants[90]] = (byte) constants[23];
                            errorCipherBytes[constants[20]] = (byte) constants[1];
                            errorCipherBytes[constants[3]] = (byte) constants[93];
                            errorCipherBytes[constants[65]] = (byte) constants[1];
                            errorCipherBytes[constants[84]] = (byte) constants[42];
                            errorCipherBytes[constants[105]] = (byte) constants[1];
                            errorCipherBytes[constants[106]] = (byte) constants[95];
                            errorCipherBytes[constants[107]] = (byte) constants[1];
                            errorCipherBytes[constants[70]] = (byte) constants[48];
                            errorCipherBytes[constants[108]] = (byte) constants[1];
                            errorCipherBytes[constants[109]] = (byte) constants[32];
                            errorCipherBytes[constants[110]] = (byte) constants[1];
                            errorCipherBytes[constants[96]] = (byte) constants[101];
                            errorCipherBytes[constants[103]] = (byte) constants[1];
                            errorCipherBytes[constants[94]] = (byte) constants[102];
                            errorCipherBytes[constants[111]] = (byte) constants[1];
                            errorCipherBytes[constants[112]] = (byte) constants[6];
                            errorCipherBytes[constants[113]] = (byte) constants[1];
                            errorCipherBytes[constants[35]] = (byte) constants[80];
                            errorCipherBytes[constants[75]] = (byte) constants[1];
                            errorCipherBytes[constants[25]] = (byte) constants[45];
                            errorCipherBytes[constants[114]] = (byte) constants[1];
                            errorCipherBytes[constants[26]] = (byte) constants[82];
                            errorCipherBytes[constants[115]] = (byte) constants[1];
                            errorCipherBytes[constants[77]] = (byte) constants[45];
                            errorCipherBytes[constants[88]] = (byte) constants[1];
                            errorCipherBytes[constants[81]] = (byte) constants[100];
                            errorCipherBytes[constants[28]] = (byte) constants[1];
                            errorCipherBytes[constants[80]] = (byte) constants[104];
                            errorCipherBytes[constants[116]] = (byte) constants[1];
                            errorCipherBytes[constants[24]] = (byte) constants[26];
                            errorCipherBytes[constants[32]] = (byte) constants[1];
                            errorCipherBytes[constants[89]] = (byte) constants[77];
                            errorCipherBytes[constants[86]] = (byte) constants[1];
                            errorCipherBytes[constants[101]] = (byte) constants[70];
                            String errorMessage = StringCodec.decodePairs(errorCipherBytes);
                            errorMessage = StringCodec.decryptBlowfish(errorKey, errorMessage);
                            GameScreen.showErrorDialog(errorMessage);
                        }
                    } else {
                        // A reply that does not match is taken as a refusal, and the next line is
                        // shown as its message. stopped stays true, so the client reconnects after
                        // the pause. If that line is missing, null is passed to the dialog.
                        GameScreen.showErrorDialog(reader.readLine());
                    }
                } catch (Exception e) {

                    // Reached on I/O errors and on header or count parse failures for this
                    // connection. It prints the trace and shows a fixed message; stopped is left
                    // as it is, so the loop retries.
                    e.printStackTrace();
                    byte[] failureKeyBytes = new byte[constants[0]];
                    failureKeyBytes[constants[1]] = (byte) constants[1];
                    failureKeyBytes[constants[2]] = (byte) constants[23];
                    failureKeyBytes[constants[4]] = (byte) constants[1];
                    failureKeyBytes[constants[5]] = (byte) constants[14];
                    failureKeyBytes[constants[7]] = (byte) constants[1];
                    failureKeyBytes[constants[8]] = (byte) constants[91];
                    failureKeyBytes[constants[9]] = (byte) constants[1];
                    failureKeyBytes[constants[10]] = (byte) constants[11];
                    failureKeyBytes[constants[12]] = (byte) constants[1];
                    failureKeyBytes[constants[13]] = (byte) constants[82];
                    failureKeyBytes[constants[15]] = (byte) constants[1];
                    failureKeyBytes[constants[16]] = (byte) constants[20];
                    failureKeyBytes[constants[18]] = (byte) constants[1];
                    failureKeyBytes[constants[19]] = (byte) constants[3];
                    failureKeyBytes[constants[21]] = (byte) constants[1];
                    failureKeyBytes[constants[22]] = (byte) constants[14];
                    String failureKey = StringCodec.decodePairs(failureKeyBytes);
                    // constants[117] is 112, so this array holds 56 pairs.
                    byte[] failureCipherBytes = new byte[constants[117]];
                    failureCipherBytes[constants[1]] = (byte) constants[1];
                    failureCipherBytes[constants[2]] = (byte) constants[24];
                    failureCipherBytes[constants[4]] = (byte) constants[1];
                    failureCipherBytes[constants[5]] = (byte) constants[102];
                    failureCipherBytes[constants[7]] = (byte) constants[1];
                    failureCipherBytes[constants[8]] = (byte) constants[96];
                    failureCipherBytes[constants[9]] = (byte) constants[1];
                    failureCipherBytes[constants[10]] = (byte) constants[117];
                    failureCipherBytes[constants[12]] = (byte) constants[1];
                    failureCipherBytes[constants[13]] = (byte) constants[35];
                    failureCipherBytes[constants[15]] = (byte) constants[1];
                    failureCipherBytes[constants[16]] = (byte) constants[96];
                    failureCipherBytes[constants[18]] = (byte) constants[1];
                    failureCipherBytes[constants[19]] = (byte) constants[92];
                    failureCipherBytes[constants[21]] = (byte) constants[1];
                    failureCipherBytes[constants[22]] = (byte) constants[93];
                    failureCipherBytes[constants[0]] = (byte) constants[1];
                    failureCipherBytes[constants[31]] = (byte) constants[81];
                    failureCipherBytes[constants[33]] = (byte) constants[1];
                    failureCipherBytes[constants[34]] = (byte) constants[99];
                    failureCipherBytes[constants[36]] = (byte) constants[1];
                    failureCipherBytes[constants[37]] = (byte) constants[90];
                    failureCipherBytes[constants[38]] = (byte) constants[1];
                    failureCipherBytes[constants[39]] = (byte) constants[27];
                    failureCipherBytes[constants[40]] = (byte) constants[1];
                    failureCipherBytes[constants[41]] = (byte) constants[14];
                    failureCipherBytes[constants[43]] = (byte) constants[1];
                    failureCipherBytes[constants[44]] = (byte) constants[91];
                    failureCipherBytes[constants[46]] = (byte) constants[1];
                    failureCipherBytes[constants[47]] = (byte) constants[116];
                    failureCipherBytes[constants[49]] = (byte) constants[1];
                    failureCipherBytes[constants[50]] = (byte) constants[27];
                    failureCipherBytes[constants[52]] = (byte) constants[1];
                    failureCipherBytes[constants[53]] = (byte) constants[82];
                    failureCipherBytes[constants[54]] = (byte) constants[1];
                    failureCipherBytes[constants[55]] = (byte) constants[11];
                    failureCipherBytes[constants[57]] = (byte) constants[1];
                    failureCipherBytes[constants[58]] = (byte) constants[101];
                    failureCipherBytes[constants[60]] = (byte) constants[1];
                    failureCipherBytes[constants[61]] = (byte) constants[89];
                    failureCipherBytes[constants[63]] = (byte) constants[1];
                    failureCipherBytes[constants[64]] = (byte) constants[113];
                    failureCipherBytes[constants[66]] = (byte) constants[1];
                    failureCipherBytes[constants[67]] = (byte) constants[103];
                    failureCipherBytes[constants[68]] = (byte) constants[1];
                    failureCipherBytes[constants[69]] = (byte) constants[88];
                    failureCipherBytes[constants[71]] = (byte) constants[1];
                    failureCipherBytes[constants[72]] = (byte) constants[67];
                    failureCipherBytes[constants[23]] = (byte) constants[1];
                    failureCipherBytes[constants[82]] = (byte) constants[87];
                    failureCipherBytes[constants[6]] = (byte) constants[1];
                    failureCipherBytes[constants[17]] = (byte) constants[88];
                    failureCipherBytes[constants[51]] = (byte) constants[1];
                    failureCipherBytes[constants[90]] = (byte) constants[76];
                    failureCipherBytes[constants[20]] = (byte) constants[1];
                    failureCipherBytes[constants[3]] = (byte) constants[113];
                    failureCipherBytes[constants[65]] = (byte) constants[1];
                    failureCipherBytes[constants[84]] = (byte) constants[84];
                    failureCipherBytes[constants[105]] = (byte) constants[1];
                    failureCipherBytes[constants[106]] = (byte) constants[45];
                    failureCipherBytes[constants[107]] = (byte) constants[1];
                    failureCipherBytes[constants[70]] = (byte) constants[113];
                    failureCipherBytes[constants[108]] = (byte) constants[1];
                    failureCipherBytes[constants[109]] = (byte) constants[81];
                    failureCipherBytes[constants[110]] = (byte) constants[1];
                    failureCipherBytes[constants[96]] = (byte) constants[51];
                    failureCipherBytes[constants[103]] = (byte) constants[1];
                    failureCipherBytes[constants[94]] = (byte) constants[28];
                    failureCipherBytes[constants[111]] = (byte) constants[1];
                    failureCipherBytes[constants[112]] = (byte) constants[72];
                    failureCipherBytes[constants[113]] = (byte) constants[1];
                    failureCipherBytes[constants[35]] = (byte) constants[30];
                    failureCipherBytes[constants[75]] = (byte) constants[1];
                    failureCipherBytes[constants[25]] = (byte) constants[101];
                    failureCipherBytes[constants[114]] = (byte) constants[1];
                    failureCipherBytes[constants[26]] = (byte) constants[51];
                    failureCipherBytes[constants[115]] = (byte) constants[1];
                    failureCipherBytes[constants[77]] = (byte) constants[17];
                    failureCipherBytes[constants[88]] = (byte) constants[1];
                    failureCipherBytes[constants[81]] = (byte) constants[78];
                    failureCipherBytes[constants[28]] = (byte) constants[1];
                    failureCipherBytes[constants[80]] = (byte) constants[28];
                    failureCipherBytes[constants[116]] = (byte) constants[1];
                    failureCipherBytes[constants[24]] = (byte) constants[99];
                    failureCipherBytes[constants[32]] = (byte) constants[1];
                    failureCipherBytes[constants[89]] = (byte) constants[6];
                    failureCipherBytes[constants[86]] = (byte) constants[1];
                    failureCipherBytes[constants[101]] = (byte) constants[32];
                    failureCipherBytes[constants[98]] = (byte) constants[1];
                    failureCipherBytes[constants[100]] = (byte) constants[114];
                    failureCipherBytes[constants[79]] = (byte) constants[1];
                    failureCipherBytes[constants[118]] = (byte) constants[48];
                    failureCipherBytes[constants[119]] = (byte) constants[1];
                    failureCipherBytes[constants[120]] = (byte) constants[62];
                    failureCipherBytes[constants[121]] = (byte) constants[1];
                    failureCipherBytes[constants[122]] = (byte) constants[80];
                    failureCipherBytes[constants[123]] = (byte) constants[1];
                    failureCipherBytes[constants[83]] = (byte) constants[74];
                    failureCipherBytes[constants[74]] = (byte) constants[1];
                    failureCipherBytes[constants[91]] = (byte) constants[116];
                    failureCipherBytes[constants[14]] = (byte) constants[1];
                    failureCipherBytes[constants[93]] = (byte) constants[93];
                    failureCipherBytes[constants[11]] = (byte) constants[1];
                    failureCipherBytes[constants[62]] = (byte) constants[88];
                    failureCipherBytes[constants[85]] = (byte) constants[1];
                    failureCipherBytes[constants[99]] = (byte) constants[14];
                    failureCipherBytes[constants[30]] = (byte) constants[1];
                    failureCipherBytes[constants[59]] = (byte) constants[62];
                    failureCipherBytes[constants[42]] = (byte) constants[1];
                    failureCipherBytes[constants[48]] = (byte) constants[70];
                    failureCipherBytes[constants[29]] = (byte) constants[1];
                    failureCipherBytes[constants[56]] = (byte) constants[70];
                    String failureMessage = StringCodec.decodePairs(failureCipherBytes);
                    failureMessage = StringCodec.decryptBlowfish(failureKey, failureMessage);
                    // If showing the dialog itself throws, the outer catch swallows it and the
                    // loop continues.
                    GameScreen.showErrorDialog(failureMessage);
                }
            } catch (Exception ignored) {
                // Anything thrown outside the socket block lands here and is dropped, including a
                // table missing after clears or an interrupted sleep. With stopped still true, the
                // loop retries after the next pause, with no limit.
                continue;
            }
        }

    }

    /**
     * Fills a fresh 124-entry table. Some entries are written as shifts: 1 << (1 << (1 << 1)) is 1
     * << 4 = 16, 1 << (1 << 1) is 4, 1 << 1 is 2, 3 << 1 is 6 and 1 << 3 is 8. Entries 1, 2, 4, 5,
     * 7 to 10, 12, 13, 15, 16, 18, 19, 21 and 22 hold 0 to 15 in order and are the slot positions
     * of the 16-slot arrays. Entries 0, 31, 33, 34 and 36 to 39 continue that sequence with 16 to
     * 23 for the 24-slot arrays.
     */
    private static void initConstants() {
        constants = new int[124];
        constants[0] = 1 << (1 << (1 << 1));
        constants[1] = 0;
        constants[2] = 1;
        constants[3] = 55;
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = 50;
        constants[7] = 1 << (1 << 1);
        constants[8] = 5;
        constants[9] = 3 << 1;
        constants[10] = 7;
        constants[11] = 102;
        constants[12] = 1 << 3;
        constants[13] = 9;
        constants[14] = 100;
        constants[15] = 10;
        constants[16] = 11;
        constants[17] = 51;
        constants[18] = 12;
        constants[19] = 13;
        constants[20] = 54;
        constants[21] = 14;
        constants[22] = 15;
        constants[23] = 48;
        constants[24] = 83;
        constants[25] = 73;
        constants[26] = 75;
        constants[27] = 119;
        constants[28] = 80;
        constants[29] = 110;
        constants[30] = 106;
        constants[31] = 17;
        constants[32] = 84;
        constants[33] = 18;
        constants[34] = 19;
        constants[35] = 71;
        constants[36] = 20;
        constants[37] = 21;
        constants[38] = 22;
        constants[39] = 23;
        constants[40] = 24;
        constants[41] = 25;
        constants[42] = 108;
        constants[43] = 26;
        constants[44] = 27;
        constants[45] = 116;
        constants[46] = 28;
        constants[47] = 29;
        constants[48] = 109;
        constants[49] = 30;
        constants[50] = 31;
        constants[51] = 52;
        constants[52] = 32;
        constants[53] = 33;
        constants[54] = 34;
        constants[55] = 35;
        constants[56] = 111;
        constants[57] = 36;
        constants[58] = 37;
        constants[59] = 107;
        constants[60] = 38;
        constants[61] = 39;
        constants[62] = 103;
        constants[63] = 40;
        constants[64] = 41;
        constants[65] = 56;
        constants[66] = 42;
        constants[67] = 43;
        constants[68] = 44;
        constants[69] = 45;
        constants[70] = 61;
        constants[71] = 46;
        constants[72] = 47;
        constants[73] = 6666;
        constants[74] = 98;
        constants[75] = 72;
        constants[76] = 115;
        constants[77] = 77;
        constants[78] = 117;
        constants[79] = 90;
        constants[80] = 81;
        constants[81] = 79;
        constants[82] = 49;
        constants[83] = 97;
        constants[84] = 57;
        constants[85] = 104;
        constants[86] = 86;
        constants[87] = 121;
        constants[88] = 78;
        constants[89] = 85;
        constants[90] = 53;
        constants[91] = 99;
        constants[92] = 114;
        constants[93] = 101;
        constants[94] = 67;
        constants[95] = 113;
        constants[96] = 65;
        constants[97] = 120;
        constants[98] = 88;
        constants[99] = 105;
        constants[100] = 89;
        constants[101] = 87;
        constants[102] = 122;
        constants[103] = 66;
        constants[104] = 118;
        constants[105] = 58;
        constants[106] = 59;
        constants[107] = 60;
        constants[108] = 62;
        constants[109] = 63;
        constants[110] = 64;
        constants[111] = 68;
        constants[112] = 69;
        constants[113] = 70;
        constants[114] = 74;
        constants[115] = 76;
        constants[116] = 82;
        constants[117] = 112;
        constants[118] = 91;
        constants[119] = 92;
        constants[120] = 93;
        constants[121] = 94;
        constants[122] = 95;
        constants[123] = 96;
    }

    /**
     * Resets every static to its default and drops the table. After this, runLoop does nothing
     * while stopped is false. If stopped is set true again before initStatics runs, each pass
     * fails at the first table lookup and retries forever.
     */
    public static void clears() {
        sessions = null;
        bookmarks = null;
        history = null;
        recent = null;
        stopped = false;
        authenticated = false;
        queue = null;
        handshakeSent = false;
        constants = null;
    }

}
