/*
 * Runs a blocking polling loop that connects to a server, sends the client id, and compares the
 * first reply line with an expected value. On a match it reads a header, a counted block of body
 * lines, a footer, a record line and an entry line. Each record is split into four fields that
 * fill the parallel arrays of ItemTable. Header, body and footer then go to Messages.items and the
 * trimmed entries to this class's items list, before the table is saved and the screens are
 * rebuilt. The host and the fixed strings compared or split on are built at run time by
 * decodePairs and decryptBlowfish from values picked out of the constants table. The static
 * initializer must fill that table before the constructor or the loop is used, and clears empties
 * all static state again.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances only carry five small fields set by the constructor, while the static fields hold the
 * sync state that syncWithServer reads and writes on every pass.
 */
public final class SocketClient8 {
    public byte kind;
    /**
     * Set by the constructor to constants[0], which is 0.
     */
    public byte flags;
    /**
     * The constructor narrows its int arguments into z, x and y, so only their low 16 bits
     * survive.
     */
    public short z;
    public short x;
    public short y;
    /**
     * Loop condition of syncWithServer; it starts false, so the loop returns at once unless a
     * caller sets it true first, and it is set false again after a pass that stores the whole
     * table.
     */
    public static boolean loaded = false;
    /**
     * Reset to false at the start of each connection, then set to whether the first reply line
     * equals the expected string.
     */
    public static boolean authenticated = false;
    /**
     * Receives the trimmed entries from a successful pass; it is null until the static initializer
     * runs and again after clears, so adding to it then would throw.
     */
    public static MessageList items = null;
    /**
     * Set true right after the client id is written and never set back to false except by clears.
     * On the first pass it is still false, so GameScreen.showExit runs before the first connection
     * is tried.
     */
    public static boolean connected = false;
    /**
     * Lookup table of 124 ints read as array sizes, array positions, byte values, the port and the
     * flag values 0 and 1; it is null until initConstants runs and after clears.
     */
    private static int[] constants = null;

    /**
     * Reads constants[0], so the static initializer must have run first. The int arguments are
     * cast to short, which keeps their low 16 bits: 70000 becomes 4464 (70000 - 65536), while -1
     * stays -1.
     */
    public SocketClient8(final int i, final int j, final int k) {
        this.flags = (byte)constants[0];
        // Arguments map i to x, j to y and k to z, which is not the order in which the fields are
        // declared.
        this.z = (short)k;
        this.x = (short)i;
        this.y = (short)j;
    }

    /**
     * Fills the constants table before creating the list, and replaces items with a new empty
     * list, so any entries held before are dropped; calling it again after clears restores the
     * state the static initializer set up.
     */
    public static void cinitclone() {
        initConstants();
        items = new MessageList();
    }

    /**
     * Blocks the calling thread for as long as loaded is true. Each pass sleeps, connects, and
     * either stores the server's table and sets loaded false, or shows a warning and leaves loaded
     * true, so a failing server is retried roughly every 3120 ms plus connection time with no
     * limit on attempts.
     */
    public static void syncWithServer() {
        while (loaded) {
            try {
                // Checked before the sleep, so GameScreen.showExit runs on every pass until the
                // client id has been sent once.
                if (!SocketClient8.connected) {
                    GameScreen.showExit();
                }
                // The sleep comes before the connect, so even the first attempt waits 3120 ms; an
                // InterruptedException lands in the outermost catch, which continues the loop, so
                // interrupting the thread does not stop it.
                Thread.sleep(3120L);
                // The array is constants[1] = 16 bytes long and every position from 0 to 15 is
                // set. Each even position gets constants[0] (0) and each odd position gets a table
                // value, so decodePairs receives eight two-byte pairs that each start with a zero
                // byte.
                final byte[] hostKeyBytes = new byte[constants[1]];
                hostKeyBytes[constants[0]] = (byte) constants[0];
                hostKeyBytes[constants[2]] = (byte) constants[3];
                hostKeyBytes[constants[4]] = (byte) constants[0];
                hostKeyBytes[constants[5]] = (byte) constants[6];
                hostKeyBytes[constants[7]] = (byte) constants[0];
                hostKeyBytes[constants[8]] = (byte) constants[3];
                hostKeyBytes[constants[9]] = (byte) constants[0];
                hostKeyBytes[constants[10]] = (byte) constants[11];
                hostKeyBytes[constants[12]] = (byte) constants[0];
                hostKeyBytes[constants[13]] = (byte) constants[14];
                hostKeyBytes[constants[15]] = (byte) constants[0];
                hostKeyBytes[constants[16]] = (byte) constants[17];
                hostKeyBytes[constants[18]] = (byte) constants[0];
                hostKeyBytes[constants[19]] = (byte) constants[20];
                hostKeyBytes[constants[21]] = (byte) constants[0];
                hostKeyBytes[constants[22]] = (byte) constants[6];
                // The decoded text serves as the key for decrypting the host below.
                final String hostKey = StringDecoder.decodePairs(hostKeyBytes);
                // Size is constants[23] = 48, and the positions set run through every index from 0
                // to 47 in order, giving 24 pairs laid out as for the key, zero byte first.
                final byte[] hostCipherBytes = new byte[constants[23]];
                hostCipherBytes[constants[0]] = (byte) constants[0];
                hostCipherBytes[constants[2]] = (byte) constants[24];
                hostCipherBytes[constants[4]] = (byte) constants[0];
                hostCipherBytes[constants[5]] = (byte) constants[25];
                hostCipherBytes[constants[7]] = (byte) constants[0];
                hostCipherBytes[constants[8]] = (byte) constants[26];
                hostCipherBytes[constants[9]] = (byte) constants[0];
                hostCipherBytes[constants[10]] = (byte) constants[27];
                hostCipherBytes[constants[12]] = (byte) constants[0];
                hostCipherBytes[constants[13]] = (byte) constants[28];
                hostCipherBytes[constants[15]] = (byte) constants[0];
                hostCipherBytes[constants[16]] = (byte) constants[24];
                hostCipherBytes[constants[18]] = (byte) constants[0];
                hostCipherBytes[constants[19]] = (byte) constants[29];
                hostCipherBytes[constants[21]] = (byte) constants[0];
                hostCipherBytes[constants[22]] = (byte) constants[30];
                hostCipherBytes[constants[1]] = (byte) constants[0];
                hostCipherBytes[constants[31]] = (byte) constants[32];
                hostCipherBytes[constants[33]] = (byte) constants[0];
                hostCipherBytes[constants[34]] = (byte) constants[35];
                hostCipherBytes[constants[36]] = (byte) constants[0];
                hostCipherBytes[constants[37]] = (byte) constants[27];
                hostCipherBytes[constants[38]] = (byte) constants[0];
                hostCipherBytes[constants[39]] = (byte) constants[3];
                hostCipherBytes[constants[40]] = (byte) constants[0];
                hostCipherBytes[constants[41]] = (byte) constants[42];
                hostCipherBytes[constants[43]] = (byte) constants[0];
                hostCipherBytes[constants[44]] = (byte) constants[45];
                hostCipherBytes[constants[46]] = (byte) constants[0];
                hostCipherBytes[constants[47]] = (byte) constants[48];
                hostCipherBytes[constants[49]] = (byte) constants[0];
                hostCipherBytes[constants[50]] = (byte) constants[51];
                hostCipherBytes[constants[52]] = (byte) constants[0];
                hostCipherBytes[constants[53]] = (byte) constants[27];
                hostCipherBytes[constants[54]] = (byte) constants[0];
                hostCipherBytes[constants[55]] = (byte) constants[56];
                hostCipherBytes[constants[57]] = (byte) constants[0];
                hostCipherBytes[constants[58]] = (byte) constants[59];
                hostCipherBytes[constants[60]] = (byte) constants[0];
                hostCipherBytes[constants[61]] = (byte) constants[62];
                hostCipherBytes[constants[63]] = (byte) constants[0];
                hostCipherBytes[constants[64]] = (byte) constants[65];
                hostCipherBytes[constants[66]] = (byte) constants[0];
                hostCipherBytes[constants[67]] = (byte) constants[27];
                hostCipherBytes[constants[68]] = (byte) constants[0];
                hostCipherBytes[constants[69]] = (byte) constants[70];
                hostCipherBytes[constants[71]] = (byte) constants[0];
                hostCipherBytes[constants[72]] = (byte) constants[70];
                // The host is decoded afresh on every pass from the same fixed bytes, so every
                // pass dials the same host.
                final String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.decodePairs(hostCipherBytes));
                // The port is the fixed table value 6666.
                final int port = constants[73];
                // try-with-resources closes the socket at the end of every pass, whether the
                // exchange succeeds or throws, so each pass starts on a new connection; a failure
                // to connect goes to the connectionError handler.
                try (Socket socket = SocketFactory.connect(host, port)) {
                    final OutputStream output = socket.getOutputStream();
                    // The autoflush flag is constants[2] != 0, which is true, so println sends the
                    // id at once; without flushing, the id could stay buffered while readLine
                    // below waits for a reply.
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[2] != 0);
                    final InputStream input = socket.getInputStream();
                    // Reader and writer both use UTF-8, so the client id and every reply line are
                    // encoded the same way in both directions.
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    SocketClient8.authenticated = (constants[0] != 0);
                    // authenticated was just set from constants[0], which is 0, so this test
                    // always passes and the client id is written on every connection.
                    if (!SocketClient8.authenticated) {
                        // println ends the id with the platform line separator, and the server
                        // side is read one line at a time in the same way.
                        writer.println(Protocol.clientId);
                        // constants[2] is 1, so connected becomes true as soon as the write
                        // returns, before any reply is read.
                        SocketClient8.connected = (constants[2] != 0);
                    }
                    // readLine blocks until a full line arrives; if the server closes first it
                    // returns null, trim then throws, and the connectionError handler shows a
                    // warning and the pass is retried.
                    String line = reader.readLine();
                    // Trimming drops surrounding spaces, so a reply padded with whitespace still
                    // matches the expected string exactly.
                    final String reply = line.trim();
                    // Built like the host key: 16 bytes, with a zero byte first in each of the
                    // eight pairs.
                    final byte[] expectedKeyBytes = new byte[constants[1]];
                    expectedKeyBytes[constants[0]] = (byte) constants[0];
                    expectedKeyBytes[constants[2]] = (byte) constants[20];
                    expectedKeyBytes[constants[4]] = (byte) constants[0];
                    expectedKeyBytes[constants[5]] = (byte) constants[74];
                    expectedKeyBytes[constants[7]] = (byte) constants[0];
                    expectedKeyBytes[constants[8]] = (byte) constants[65];
                    expectedKeyBytes[constants[9]] = (byte) constants[0];
                    expectedKeyBytes[constants[10]] = (byte) constants[20];
                    expectedKeyBytes[constants[12]] = (byte) constants[0];
                    expectedKeyBytes[constants[13]] = (byte) constants[74];
                    expectedKeyBytes[constants[15]] = (byte) constants[0];
                    expectedKeyBytes[constants[16]] = (byte) constants[6];
                    expectedKeyBytes[constants[18]] = (byte) constants[0];
                    expectedKeyBytes[constants[19]] = (byte) constants[3];
                    expectedKeyBytes[constants[21]] = (byte) constants[0];
                    expectedKeyBytes[constants[22]] = (byte) constants[17];
                    final String expectedKey = StringDecoder.decodePairs(expectedKeyBytes);
                    // Size is constants[40] = 24, and every position from 0 to 23 is set, giving
                    // twelve pairs that each start with a zero byte.
                    final byte[] expectedCipherBytes = new byte[constants[40]];
                    expectedCipherBytes[constants[0]] = (byte) constants[0];
                    expectedCipherBytes[constants[2]] = (byte) constants[42];
                    expectedCipherBytes[constants[4]] = (byte) constants[0];
                    expectedCipherBytes[constants[5]] = (byte) constants[75];
                    expectedCipherBytes[constants[7]] = (byte) constants[0];
                    expectedCipherBytes[constants[8]] = (byte) constants[76];
                    expectedCipherBytes[constants[9]] = (byte) constants[0];
                    expectedCipherBytes[constants[10]] = (byte) constants[77];
                    expectedCipherBytes[constants[12]] = (byte) constants[0];
                    expectedCipherBytes[constants[13]] = (byte) constants[76];
                    expectedCipherBytes[constants[15]] = (byte) constants[0];
                    expectedCipherBytes[constants[16]] = (byte) constants[78];
                    expectedCipherBytes[constants[18]] = (byte) constants[0];
                    expectedCipherBytes[constants[19]] = (byte) constants[79];
                    expectedCipherBytes[constants[21]] = (byte) constants[0];
                    expectedCipherBytes[constants[22]] = (byte) constants[80];
                    expectedCipherBytes[constants[1]] = (byte) constants[0];
                    expectedCipherBytes[constants[31]] = (byte) constants[81];
                    expectedCipherBytes[constants[33]] = (byte) constants[0];
                    expectedCipherBytes[constants[34]] = (byte) constants[27];
                    expectedCipherBytes[constants[36]] = (byte) constants[0];
                    expectedCipherBytes[constants[37]] = (byte) constants[62];
                    expectedCipherBytes[constants[38]] = (byte) constants[0];
                    expectedCipherBytes[constants[39]] = (byte) constants[70];
                    // The first reply line decides whether the data block follows
                    SocketClient8.authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.decodePairs(expectedCipherBytes)));
                    // String.equals compares case-sensitively and character by character, so any
                    // difference sends control to the else branch, which shows the server's next
                    // line instead.
                    if (SocketClient8.authenticated) {
                        // The header is the line right after the reply and is kept untrimmed.
                        line = reader.readLine();
                        final String header = line;
                        // A non-numeric count, or a null line when the stream ends, makes parseInt
                        // throw a NumberFormatException outside the inner try, so the
                        // connectionError handler reports it; a count of zero or less yields an
                        // empty body.
                        final int lineCount = Integer.parseInt(reader.readLine());
                        // Each body line is appended and followed by the decoded separator, so
                        // with a count of 2 and lines "a" and "b" the body is a, separator, b,
                        // separator, with the separator also trailing the last line.
                        final StringBuffer body = new StringBuffer();
                        for (int lineIndex = constants[0]; lineIndex < lineCount; ++lineIndex) {
                            // If the stream ends inside the block, readLine returns null and
                            // StringBuffer.append adds the four characters "null" in its place.
                            line = reader.readLine();
                            body.append(line);
                            // The separator is decoded again on each iteration from the same fixed
                            // bytes, 16 for the key and 24 for the cipher, so every line gets the
                            // same separator.
                            final byte[] lineSeparatorKeyBytes = new byte[constants[1]];
                            lineSeparatorKeyBytes[constants[0]] = (byte) constants[0];
                            lineSeparatorKeyBytes[constants[2]] = (byte) constants[23];
                            lineSeparatorKeyBytes[constants[4]] = (byte) constants[0];
                            lineSeparatorKeyBytes[constants[5]] = (byte) constants[82];
                            lineSeparatorKeyBytes[constants[7]] = (byte) constants[0];
                            lineSeparatorKeyBytes[constants[8]] = (byte) constants[74];
                            lineSeparatorKeyBytes[constants[9]] = (byte) constants[0];
                            lineSeparatorKeyBytes[constants[10]] = (byte) constants[83];
                            lineSeparatorKeyBytes[constants[12]] = (byte) constants[0];
                            lineSeparatorKeyBytes[constants[13]] = (byte) constants[51];
                            lineSeparatorKeyBytes[constants[15]] = (byte) constants[0];
                            lineSeparatorKeyBytes[constants[16]] = (byte) constants[3];
                            lineSeparatorKeyBytes[constants[18]] = (byte) constants[0];
                            lineSeparatorKeyBytes[constants[19]] = (byte) constants[82];
                            lineSeparatorKeyBytes[constants[21]] = (byte) constants[0];
                            lineSeparatorKeyBytes[constants[22]] = (byte) constants[84];
                            final String lineSeparatorKey = StringDecoder.decodePairs(lineSeparatorKeyBytes);
                            final byte[] lineSeparatorCipherBytes = new byte[constants[40]];
                            lineSeparatorCipherBytes[constants[0]] = (byte) constants[0];
                            lineSeparatorCipherBytes[constants[2]] = (byte) constants[85];
                            lineSeparatorCipherBytes[constants[4]] = (byte) constants[0];
                            lineSeparatorCipherBytes[constants[5]] = (byte) constants[86];
                            lineSeparatorCipherBytes[constants[7]] = (byte) constants[0];
                            lineSeparatorCipherBytes[constants[8]] = (byte) constants[14];
                            lineSeparatorCipherBytes[constants[9]] = (byte) constants[0];
                            lineSeparatorCipherBytes[constants[10]] = (byte) constants[87];
                            lineSeparatorCipherBytes[constants[12]] = (byte) constants[0];
                            lineSeparatorCipherBytes[constants[13]] = (byte) constants[3];
                            lineSeparatorCipherBytes[constants[15]] = (byte) constants[0];
                            lineSeparatorCipherBytes[constants[16]] = (byte) constants[56];
                            lineSeparatorCipherBytes[constants[18]] = (byte) constants[0];
                            lineSeparatorCipherBytes[constants[19]] = (byte) constants[48];
                            lineSeparatorCipherBytes[constants[21]] = (byte) constants[0];
                            lineSeparatorCipherBytes[constants[22]] = (byte) constants[28];
                            lineSeparatorCipherBytes[constants[1]] = (byte) constants[0];
                            lineSeparatorCipherBytes[constants[31]] = (byte) constants[88];
                            lineSeparatorCipherBytes[constants[33]] = (byte) constants[0];
                            lineSeparatorCipherBytes[constants[34]] = (byte) constants[6];
                            lineSeparatorCipherBytes[constants[36]] = (byte) constants[0];
                            lineSeparatorCipherBytes[constants[37]] = (byte) constants[89];
                            lineSeparatorCipherBytes[constants[38]] = (byte) constants[0];
                            lineSeparatorCipherBytes[constants[39]] = (byte) constants[70];
                            body.append(StringDecoder.decryptBlowfish(lineSeparatorKey, StringDecoder.decodePairs(lineSeparatorCipherBytes)));
                        }
                        // Footer, record line and entry line are read in this fixed order right
                        // after the counted block, so the server must send exactly lineCount body
                        // lines: one extra line would be read as the footer and shift the record
                        // and entry lines along by one.
                        line = reader.readLine();
                        final String footer = line;
                        line = reader.readLine();
                        final String recordsLine = line;
                        line = reader.readLine();
                        final String entriesLine = line;
                        // The key and cipher here use the same table positions and values as the
                        // record separator further down, so entries and records are split on the
                        // same string.
                        final byte[] listSeparatorKeyBytes = new byte[constants[1]];
                        listSeparatorKeyBytes[constants[0]] = (byte) constants[0];
                        listSeparatorKeyBytes[constants[2]] = (byte) constants[14];
                        listSeparatorKeyBytes[constants[4]] = (byte) constants[0];
                        listSeparatorKeyBytes[constants[5]] = (byte) constants[23];
                        listSeparatorKeyBytes[constants[7]] = (byte) constants[0];
                        listSeparatorKeyBytes[constants[8]] = (byte) constants[17];
                        listSeparatorKeyBytes[constants[9]] = (byte) constants[0];
                        listSeparatorKeyBytes[constants[10]] = (byte) constants[90];
                        listSeparatorKeyBytes[constants[12]] = (byte) constants[0];
                        listSeparatorKeyBytes[constants[13]] = (byte) constants[23];
                        listSeparatorKeyBytes[constants[15]] = (byte) constants[0];
                        listSeparatorKeyBytes[constants[16]] = (byte) constants[6];
                        listSeparatorKeyBytes[constants[18]] = (byte) constants[0];
                        listSeparatorKeyBytes[constants[19]] = (byte) constants[91];
                        listSeparatorKeyBytes[constants[21]] = (byte) constants[0];
                        listSeparatorKeyBytes[constants[22]] = (byte) constants[51];
                        final String listSeparatorKey = StringDecoder.decodePairs(listSeparatorKeyBytes);
                        final byte[] listSeparatorCipherBytes = new byte[constants[40]];
                        listSeparatorCipherBytes[constants[0]] = (byte) constants[0];
                        listSeparatorCipherBytes[constants[2]] = (byte) constants[17];
                        listSeparatorCipherBytes[constants[4]] = (byte) constants[0];
                        listSeparatorCipherBytes[constants[5]] = (byte) constants[42];
                        listSeparatorCipherBytes[constants[7]] = (byte) constants[0];
                        listSeparatorCipherBytes[constants[8]] = (byte) constants[92];
                        listSeparatorCipherBytes[constants[9]] = (byte) constants[0];
                        listSeparatorCipherBytes[constants[10]] = (byte) constants[28];
                        listSeparatorCipherBytes[constants[12]] = (byte) constants[0];
                        listSeparatorCipherBytes[constants[13]] = (byte) constants[32];
                        listSeparatorCipherBytes[constants[15]] = (byte) constants[0];
                        listSeparatorCipherBytes[constants[16]] = (byte) constants[17];
                        listSeparatorCipherBytes[constants[18]] = (byte) constants[0];
                        listSeparatorCipherBytes[constants[19]] = (byte) constants[24];
                        listSeparatorCipherBytes[constants[21]] = (byte) constants[0];
                        listSeparatorCipherBytes[constants[22]] = (byte) constants[30];
                        listSeparatorCipherBytes[constants[1]] = (byte) constants[0];
                        listSeparatorCipherBytes[constants[31]] = (byte) constants[90];
                        listSeparatorCipherBytes[constants[33]] = (byte) constants[0];
                        listSeparatorCipherBytes[constants[34]] = (byte) constants[85];
                        listSeparatorCipherBytes[constants[36]] = (byte) constants[0];
                        listSeparatorCipherBytes[constants[37]] = (byte) constants[62];
                        listSeparatorCipherBytes[constants[38]] = (byte) constants[0];
                        listSeparatorCipherBytes[constants[39]] = (byte) constants[70];
                        // This split runs before the inner try, so an exception here is reported
                        // by the connectionError handler rather than the parse warning.
                        final String[] entries = StringDecoder4.split(entriesLine, StringDecoder.decryptBlowfish(listSeparatorKey, StringDecoder.decodePairs(listSeparatorCipherBytes)));
                        // Cleared before the records are parsed, so it is null afterwards whether
                        // or not parsing succeeds.
                        GameScreen.pending = null;
                        // Anything thrown from here on, by record parsing, list updates, saving or
                        // screen setup, gets the fixed parse warning, leaves loaded true and lets
                        // the loop try again.
                        try {
                            final byte[] recordSeparatorKeyBytes = new byte[constants[1]];
                            recordSeparatorKeyBytes[constants[0]] = (byte) constants[0];
                            recordSeparatorKeyBytes[constants[2]] = (byte) constants[14];
                            recordSeparatorKeyBytes[constants[4]] = (byte) constants[0];
                            recordSeparatorKeyBytes[constants[5]] = (byte) constants[23];
                            recordSeparatorKeyBytes[constants[7]] = (byte) constants[0];
                            recordSeparatorKeyBytes[constants[8]] = (byte) constants[17];
                            recordSeparatorKeyBytes[constants[9]] = (byte) constants[0];
                            recordSeparatorKeyBytes[constants[10]] = (byte) constants[90];
                            recordSeparatorKeyBytes[constants[12]] = (byte) constants[0];
                            recordSeparatorKeyBytes[constants[13]] = (byte) constants[23];
                            recordSeparatorKeyBytes[constants[15]] = (byte) constants[0];
                            recordSeparatorKeyBytes[constants[16]] = (byte) constants[6];
                            recordSeparatorKeyBytes[constants[18]] = (byte) constants[0];
                            recordSeparatorKeyBytes[constants[19]] = (byte) constants[91];
                            recordSeparatorKeyBytes[constants[21]] = (byte) constants[0];
                            recordSeparatorKeyBytes[constants[22]] = (byte) constants[51];
                            final String recordSeparatorKey = StringDecoder.decodePairs(recordSeparatorKeyBytes);
                            final byte[] recordSeparatorCipherBytes = new byte[constants[40]];
                            recordSeparatorCipherBytes[constants[0]] = (byte) constants[0];
                            recordSeparatorCipherBytes[constants[2]] = (byte) constants[17];
                            recordSeparatorCipherBytes[constants[4]] = (byte) constants[0];
                            recordSeparatorCipherBytes[constants[5]] = (byte) constants[42];
                            recordSeparatorCipherBytes[constants[7]] = (byte) constants[0];
                            recordSeparatorCipherBytes[constants[8]] = (byte) constants[92];
                            recordSeparatorCipherBytes[constants[9]] = (byte) constants[0];
                            recordSeparatorCipherBytes[constants[10]] = (byte) constants[28];
                            recordSeparatorCipherBytes[constants[12]] = (byte) constants[0];
                            recordSeparatorCipherBytes[constants[13]] = (byte) constants[32];
                            recordSeparatorCipherBytes[constants[15]] = (byte) constants[0];
                            recordSeparatorCipherBytes[constants[16]] = (byte) constants[17];
                            recordSeparatorCipherBytes[constants[18]] = (byte) constants[0];
                            recordSeparatorCipherBytes[constants[19]] = (byte) constants[24];
                            recordSeparatorCipherBytes[constants[21]] = (byte) constants[0];
                            recordSeparatorCipherBytes[constants[22]] = (byte) constants[30];
                            recordSeparatorCipherBytes[constants[1]] = (byte) constants[0];
                            recordSeparatorCipherBytes[constants[31]] = (byte) constants[90];
                            recordSeparatorCipherBytes[constants[33]] = (byte) constants[0];
                            recordSeparatorCipherBytes[constants[34]] = (byte) constants[85];
                            recordSeparatorCipherBytes[constants[36]] = (byte) constants[0];
                            recordSeparatorCipherBytes[constants[37]] = (byte) constants[62];
                            recordSeparatorCipherBytes[constants[38]] = (byte) constants[0];
                            recordSeparatorCipherBytes[constants[39]] = (byte) constants[70];
                            // Splits the record line into records, one per item, sized before any
                            // field is parsed.
                            final String[] records = StringDecoder4.split(recordsLine, StringDecoder.decryptBlowfish(recordSeparatorKey, StringDecoder.decodePairs(recordSeparatorCipherBytes)));
                            // All five parallel arrays are replaced and sized to the record count
                            // before any record is parsed. If a record fails, the slots from that
                            // record on keep their defaults: null names and values, and zero
                            // sizes, flags and indexes.
                            ItemTable.names = new String[records.length];
                            ItemTable.values = new String[records.length];
                            ItemTable.sizes = new short[records.length];
                            ItemTable.flags = new byte[records.length];
                            ItemTable.indexes = new int[records.length];
                            // Each record carries four fields: name, value, size and flag
                            for (int recordIndex = constants[0]; recordIndex < records.length; ++recordIndex) {
                                // Trimming each record removes whitespace around the separators,
                                // so the first and last fields come out clean.
                                final String record = records[recordIndex].trim();
                                // The field separator is decoded from its own fixed key and cipher
                                // bytes, which differ from those of the record separator.
                                final String[] fields = StringDecoder4.split(record,
                                        StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[20]}),
                                                StringDecoder.decodePairs(new byte[]{(byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[70]})));
                                // A record with fewer than four fields throws
                                // ArrayIndexOutOfBoundsException on one of these reads and ends
                                // the pass in the parse warning; fields beyond the fourth are
                                // ignored.
                                ItemTable.names[recordIndex] = fields[constants[0]];
                                ItemTable.values[recordIndex] = fields[constants[2]];
                                // Short.parseShort accepts only -32768 to 32767, so "40000" throws
                                // NumberFormatException; Byte.parseByte below accepts only -128 to
                                // 127, so "200" throws as well.
                                ItemTable.sizes[recordIndex] = Short.parseShort(fields[constants[4]]);
                                ItemTable.flags[recordIndex] = Byte.parseByte(fields[constants[5]]);
                                // Each slot stores its own position, so the third record gets 2
                                // and the array runs 0 to n-1 in record order.
                                ItemTable.indexes[recordIndex] = recordIndex;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            Messages.items.addElement(header);
                            // The body goes in as one string holding every line and its trailing
                            // separator, between the header and the footer.
                            Messages.items.addElement(body.toString());
                            Messages.items.addElement(footer);

                            // Each entry is trimmed and appended to this class's own items list,
                            // not to Messages.items, so " a " is stored as "a".
                            int entryIndex = constants[0];
                            while (entryIndex < entries.length) {
                                final String trim = entries[entryIndex].trim();
                                SocketClient8.items.addElement(trim);
                                ++entryIndex;
                            }

                            // These four calls run only after every record and entry has been
                            // stored, and always in this order; an exception in any of them is
                            // caught below like a parse error.
                            ItemTable.save();
                            GlobalState.printDecodedStrings();
                            GameScreen.initScreens();
                            GameScreen.screens.refresh();
                            // constants[0] is 0, so loaded becomes false and the while loop ends
                            // after this pass, once try-with-resources has closed the socket.
                            SocketClient8.loaded = (constants[0] != 0);
                        } catch (Exception parseError) {
                            // The parse warning text is decoded from two fixed byte arrays, the
                            // first giving the key and the second the cipher text.
                            GameScreen.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{(byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[65], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[14]}),
                                    StringDecoder.decodePairs(new byte[]{(byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[70]})));
                        }
                    } else {
                        // On a reply that does not match, the server's next line is shown as the
                        // warning; loaded stays true, so the next pass sleeps and connects again.
                        GameScreen.showWarning(reader.readLine());
                    }
                } catch (Exception connectionError) {
                    // The stack trace goes to standard error before the fixed warning is shown.
                    // This handler covers failed connects, I/O errors, a missing first line and a
                    // bad line count, and loaded stays true so the loop retries.
                    connectionError.printStackTrace();
                    // The key is decoded from its own eight zero-led pairs, separate from the keys
                    // used for the host and the separators.
                    final String errorKey = StringDecoder.decodePairs(new byte[]{(byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[3], (byte) constants[0], (byte) constants[14]});
                    GameScreen.showWarning(StringDecoder.decryptBlowfish(errorKey,
                            StringDecoder.decodePairs(new byte[]{(byte) constants[0], (byte) constants[24], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[117], (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[90], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[67], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[81], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[51], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[6], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[114], (byte) constants[0], (byte) constants[48], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[116], (byte) constants[0], (byte) constants[93], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[62], (byte) constants[0], (byte) constants[70], (byte) constants[0], (byte) constants[70]})));
                }
            } catch (Exception ignored) {
                // Any other failure just retries on the next pass
                continue;
            }
        }
    }

    static {
        // Runs once when the class is first initialized, before any constructor or static method
        // call, so constants and items are filled before syncWithServer or the constructor reads
        // them.
        Static.regClass(24);
        cinitclone();
    }

    /**
     * Allocates a fresh table on each call, so a later call discards the previous array. Entries 0
     * and 2 hold 0 and 1 and serve as false, true and loop starts; many others hold array
     * positions up to 47; entry 73 holds the port; and the rest supply byte values.
     */
    private static void initConstants() {
        SocketClient8.constants = new int[124];
        SocketClient8.constants[0] = 0;
        SocketClient8.constants[1] = 16;
        SocketClient8.constants[2] = 1;
        SocketClient8.constants[3] = 55;
        SocketClient8.constants[4] = 2;
        SocketClient8.constants[5] = 3;
        SocketClient8.constants[6] = 50;
        SocketClient8.constants[7] = 4;
        SocketClient8.constants[8] = 5;
        SocketClient8.constants[9] = 6;
        SocketClient8.constants[10] = 7;
        SocketClient8.constants[11] = 102;
        SocketClient8.constants[12] = 8;
        SocketClient8.constants[13] = 9;
        SocketClient8.constants[14] = 100;
        SocketClient8.constants[15] = 10;
        SocketClient8.constants[16] = 11;
        SocketClient8.constants[17] = 51;
        SocketClient8.constants[18] = 12;
        SocketClient8.constants[19] = 13;
        SocketClient8.constants[20] = 54;
        SocketClient8.constants[21] = 14;
        SocketClient8.constants[22] = 15;
        SocketClient8.constants[23] = 48;
        SocketClient8.constants[24] = 83;
        SocketClient8.constants[25] = 73;
        SocketClient8.constants[26] = 75;
        SocketClient8.constants[27] = 119;
        SocketClient8.constants[28] = 80;
        SocketClient8.constants[29] = 110;
        SocketClient8.constants[30] = 106;
        SocketClient8.constants[31] = 17;
        SocketClient8.constants[32] = 84;
        SocketClient8.constants[33] = 18;
        SocketClient8.constants[34] = 19;
        SocketClient8.constants[35] = 71;
        SocketClient8.constants[36] = 20;
        SocketClient8.constants[37] = 21;
        SocketClient8.constants[38] = 22;
        SocketClient8.constants[39] = 23;
        SocketClient8.constants[40] = 24;
        SocketClient8.constants[41] = 25;
        SocketClient8.constants[42] = 108;
        SocketClient8.constants[43] = 26;
        SocketClient8.constants[44] = 27;
        SocketClient8.constants[45] = 116;
        SocketClient8.constants[46] = 28;
        SocketClient8.constants[47] = 29;
        SocketClient8.constants[48] = 109;
        SocketClient8.constants[49] = 30;
        SocketClient8.constants[50] = 31;
        SocketClient8.constants[51] = 52;
        SocketClient8.constants[52] = 32;
        SocketClient8.constants[53] = 33;
        SocketClient8.constants[54] = 34;
        SocketClient8.constants[55] = 35;
        SocketClient8.constants[56] = 111;
        SocketClient8.constants[57] = 36;
        SocketClient8.constants[58] = 37;
        SocketClient8.constants[59] = 107;
        SocketClient8.constants[60] = 38;
        SocketClient8.constants[61] = 39;
        SocketClient8.constants[62] = 103;
        SocketClient8.constants[63] = 40;
        SocketClient8.constants[64] = 41;
        SocketClient8.constants[65] = 56;
        SocketClient8.constants[66] = 42;
        SocketClient8.constants[67] = 43;
        SocketClient8.constants[68] = 44;
        SocketClient8.constants[69] = 45;
        SocketClient8.constants[70] = 61;
        SocketClient8.constants[71] = 46;
        SocketClient8.constants[72] = 47;
        SocketClient8.constants[73] = 6666;
        SocketClient8.constants[74] = 98;
        SocketClient8.constants[75] = 72;
        SocketClient8.constants[76] = 115;
        SocketClient8.constants[77] = 77;
        SocketClient8.constants[78] = 117;
        SocketClient8.constants[79] = 90;
        SocketClient8.constants[80] = 81;
        SocketClient8.constants[81] = 79;
        SocketClient8.constants[82] = 49;
        SocketClient8.constants[83] = 97;
        SocketClient8.constants[84] = 57;
        SocketClient8.constants[85] = 104;
        SocketClient8.constants[86] = 86;
        SocketClient8.constants[87] = 121;
        SocketClient8.constants[88] = 78;
        SocketClient8.constants[89] = 85;
        SocketClient8.constants[90] = 53;
        SocketClient8.constants[91] = 99;
        SocketClient8.constants[92] = 114;
        SocketClient8.constants[93] = 101;
        SocketClient8.constants[94] = 67;
        SocketClient8.constants[95] = 113;
        SocketClient8.constants[96] = 65;
        SocketClient8.constants[97] = 120;
        SocketClient8.constants[98] = 88;
        SocketClient8.constants[99] = 105;
        SocketClient8.constants[100] = 89;
        SocketClient8.constants[101] = 87;
        SocketClient8.constants[102] = 122;
        SocketClient8.constants[103] = 66;
        SocketClient8.constants[104] = 118;
        SocketClient8.constants[105] = 58;
        SocketClient8.constants[106] = 59;
        SocketClient8.constants[107] = 60;
        SocketClient8.constants[108] = 62;
        SocketClient8.constants[109] = 63;
        SocketClient8.constants[110] = 64;
        SocketClient8.constants[111] = 68;
        SocketClient8.constants[112] = 69;
        SocketClient8.constants[113] = 70;
        SocketClient8.constants[114] = 74;
        SocketClient8.constants[115] = 76;
        SocketClient8.constants[116] = 82;
        SocketClient8.constants[117] = 112;
        SocketClient8.constants[118] = 91;
        SocketClient8.constants[119] = 92;
        SocketClient8.constants[120] = 93;
        SocketClient8.constants[121] = 94;
        SocketClient8.constants[122] = 95;
        SocketClient8.constants[123] = 96;
    }

    /**
     * Resets all static state. Afterwards syncWithServer returns at once because loaded is false,
     * while the constructor throws a NullPointerException on constants until cinitclone runs
     * again.
     */
    public static void clears() {
        SocketClient8.loaded = false;
        SocketClient8.authenticated = false;
        SocketClient8.items = null;
        SocketClient8.connected = false;
        // Dropping the table also makes every table-based string inside syncWithServer unavailable
        // until cinitclone rebuilds it.
        SocketClient8.constants = null;
    }
}
