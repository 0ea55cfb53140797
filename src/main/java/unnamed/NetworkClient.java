/*
 * Polls a server in a loop until one full exchange succeeds, then loads what it sends into shared
 * client tables and refreshes the UI. Each pass of pollServer waits, builds the host name and
 * several delimiters from the nums pool through StringDecoder, opens a socket, sends
 * Protocol.clientId, and checks the first reply line against an expected value. On a match it
 * reads a header, a counted body, item rows and message parts into Messages.items, ItemTable and
 * the static messages list, then clears running to stop. The static initializer fills nums before
 * anything else, and clears resets every static, including nums, so cinitclone must run again
 * before reuse.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds both per-instance text data, wrapped at construction, and the static state driving the
 * polling loop. The statics running, handshakeOk, helloSent and messages are shared by every
 * caller; pollServer reads and writes them without locking. Every encoded array and most loop
 * bounds index into nums, so the class is unusable while nums is null.
 */
public final class NetworkClient {
    /**
     * Stored from the byte passed to the constructor, so it holds a value in the byte range -128
     * to 127 even though the field is an int.
     */
    public int kind;
    /**
     * Taken by reference from the constructor argument, so later changes by the caller to that
     * array show through here.
     */
    public short[] codes;
    /**
     * Lines produced by Fonts.primary.wrap from the constructor's first string, wrapped at the
     * width held in nums[0].
     */
    public String[] hosts;
    /**
     * Lines produced by Fonts.secondary.wrap from the constructor's second string, at the same
     * width nums[0] used for hosts.
     */
    public String[] urls;
    /**
     * Kept by reference, like codes; the constructor copies nothing.
     */
    public String[] tags;
    /**
     * Stored as given by the constructor; nothing in this class reads it afterward.
     */
    public short limit;
    /**
     * The polling loop keeps going while this is true and sets it false only after a complete,
     * successful pass. If it is already false when pollServer is called, the method returns at
     * once without connecting.
     */
    public static boolean running;
    /**
     * Reset to false at the start of each connection and then set from whether the first reply
     * line equals the expected text. It decides whether the pass reads the data payload or just
     * shows the server's line.
     */
    public static boolean handshakeOk;
    /**
     * Receives the trimmed message parts of each successful pass. clears sets it to null, so
     * cinitclone has to recreate it before the next pass adds to it.
     */
    public static MessageList messages;
    /**
     * Becomes true once the client id has been written on a connection. Until then, each pass
     * shows the waiting screen before its delay, so the waiting screen appears only up to the
     * first send after a reset.
     */
    public static boolean helloSent;
    // number pool used to build the encoded byte arrays
    private static int[] nums;
    /**
     * The width nums[0] and the Fonts wrappers are read here, so constructing an instance after
     * clears, while nums is null, fails with a NullPointerException. The n parameter is accepted
     * but never stored.
     */
    public NetworkClient(final short n, final byte kind, final String s, final String s2, final String[] tags, final short[] codes, final short limit) {
        this.kind = kind;
        // Both text arguments are wrapped to the same width but through different Fonts instances,
        // so the resulting line counts of hosts and urls can differ for equal input.
        this.hosts = Fonts.primary.wrap(s, NetworkClient.nums[0]);
        this.urls = Fonts.secondary.wrap(s2, NetworkClient.nums[0]);
        this.tags = tags;
        this.codes = codes;
        this.limit = limit;
    }

    /**
     * Blocks the calling thread for as long as running stays true, making one connection attempt
     * roughly every 3.12 seconds. A pass that fails at any stage, whether connection, handshake
     * mismatch, parsing or display, leaves running unchanged so the next pass tries again. Only
     * the full success path at the end clears running and ends the loop.
     */
    public static void pollServer() {
        // Booleans are turned into 0 or 1 and tested with isZero, so the loop condition reads as
        // running being true.
        while (!isZero(NetworkClient.running ? 1 : 0)) {
            try {
                // helloSent is still false before the first client id goes out, so only the early
                // passes show the waiting screen.
                if (isZero(NetworkClient.helloSent ? 1 : 0)) {
                    ClientUi.showWaiting();
                }
                // The pause comes before the connection rather than after it, so even the first
                // attempt waits 3120 ms. An interrupt here throws InterruptedException, which the
                // outermost catch swallows, and the loop simply continues.
                Thread.sleep(3120L);
                // nums[1] evaluates to 1 shifted left by 4, so this array has 16 entries. The
                // assignments below index it through nums entries, and pairsToString turns the
                // filled array into the encoded form of the host.
                final byte[] hostBytes = new byte[NetworkClient.nums[1]];
                hostBytes[NetworkClient.nums[2]] = (byte)NetworkClient.nums[2];
                hostBytes[NetworkClient.nums[3]] = (byte)NetworkClient.nums[4];
                hostBytes[NetworkClient.nums[5]] = (byte)NetworkClient.nums[2];
                hostBytes[NetworkClient.nums[6]] = (byte)NetworkClient.nums[7];
                hostBytes[NetworkClient.nums[8]] = (byte)NetworkClient.nums[2];
                hostBytes[NetworkClient.nums[9]] = (byte)NetworkClient.nums[4];
                hostBytes[NetworkClient.nums[10]] = (byte)NetworkClient.nums[2];
                hostBytes[NetworkClient.nums[11]] = (byte)NetworkClient.nums[12];
                hostBytes[NetworkClient.nums[13]] = (byte)NetworkClient.nums[2];
                hostBytes[NetworkClient.nums[14]] = (byte)NetworkClient.nums[15];
                hostBytes[NetworkClient.nums[16]] = (byte)NetworkClient.nums[2];
                hostBytes[NetworkClient.nums[17]] = (byte)NetworkClient.nums[18];
                hostBytes[NetworkClient.nums[19]] = (byte)NetworkClient.nums[2];
                hostBytes[NetworkClient.nums[20]] = (byte)NetworkClient.nums[21];
                hostBytes[NetworkClient.nums[22]] = (byte)NetworkClient.nums[2];
                hostBytes[NetworkClient.nums[23]] = (byte)NetworkClient.nums[7];
                // The encoded host and the key built next both go through
                // StringDecoder.pairsToString, and decryptBlowfish then combines them into the
                // host name to connect to.
                final String hostEncoded = StringDecoder.pairsToString(hostBytes);
                // nums[24] is 3 shifted left by 4, so the key array has 48 entries, three times
                // the length of the encoded host array.
                final byte[] hostKeyBytes = new byte[NetworkClient.nums[24]];
                hostKeyBytes[NetworkClient.nums[2]] = (byte)NetworkClient.nums[2];
                hostKeyBytes[NetworkClient.nums[3]] = (byte)NetworkClient.nums[25];
                hostKeyBytes[NetworkClient.nums[5]] = (byte)NetworkClient.nums[2];
                hostKeyBytes[NetworkClient.nums[6]] = (byte)NetworkClient.nums[26];
                hostKeyBytes[NetworkClient.nums[8]] = (byte)NetworkClient.nums[2];
                hostKeyBytes[NetworkClient.nums[9]] = (byte)NetworkClient.nums[27];
                hostKeyBytes[NetworkClient.nums[10]] = (byte)NetworkClient.nums[2];
                hostKeyBytes[NetworkClient.nums[11]] = (byte)NetworkClient.nums[28];
                hostKeyBytes[NetworkClient.nums[13]] = (byte)NetworkClient.nums[2];
                hostKeyBytes[NetworkClient.nums[14]] = (byte)NetworkClient.nums[29];
                hostKeyBytes[NetworkClient.nums[16]] = (byte)NetworkClient.nums[2];
                hostKeyBytes[NetworkClient.nums[17]] = (byte)NetworkClient.nums[25];
                hostKeyBytes[NetworkClient.nums[19]] = (byte)NetworkClient.nums[2];
                hostKeyBytes[NetworkClient.nums[20]] = (byte)NetworkClient.nums[30];
                hostKeyBytes[NetworkClient.nums[22]] = (byte)NetworkClient.nums[2];
                hostKeyBytes[NetworkClient.nums[23]] = (byte)NetworkClient.nums[31];
                hostKeyBytes[NetworkClient.nums[1]] = (byte)NetworkClient.nums[2];
                hostKeyBytes[NetworkClient.nums[32]] = (byte)NetworkClient.nums[33];
                hostKeyBytes[NetworkClient.nums[34]] = (byte)NetworkClient.nums[2];
                hostKeyBytes[NetworkClient.nums[35]] = (byte)NetworkClient.nums[36];
                hostKeyBytes[NetworkClient.nums[37]] = (byte)NetworkClient.nums[2];
                hostKeyBytes[NetworkClient.nums[38]] = (byte)NetworkClient.nums[28];
                hostKeyBytes[NetworkClient.nums[39]] = (byte)NetworkClient.nums[2];
                hostKeyBytes[NetworkClient.nums[40]] = (byte)NetworkClient.nums[4];
                hostKeyBytes[NetworkClient.nums[41]] = (byte)NetworkClient.nums[2];
                hostKeyBytes[NetworkClient.nums[42]] = (byte)NetworkClient.nums[43];
                hostKeyBytes[NetworkClient.nums[44]] = (byte)NetworkClient.nums[2];
                hostKeyBytes[NetworkClient.nums[45]] = (byte)NetworkClient.nums[46];
                hostKeyBytes[NetworkClient.nums[47]] = (byte)NetworkClient.nums[2];
                hostKeyBytes[NetworkClient.nums[48]] = (byte)NetworkClient.nums[49];
                hostKeyBytes[NetworkClient.nums[50]] = (byte)NetworkClient.nums[2];
                hostKeyBytes[NetworkClient.nums[51]] = (byte)NetworkClient.nums[52];
                hostKeyBytes[NetworkClient.nums[53]] = (byte)NetworkClient.nums[2];
                hostKeyBytes[NetworkClient.nums[54]] = (byte)NetworkClient.nums[28];
                hostKeyBytes[NetworkClient.nums[55]] = (byte)NetworkClient.nums[2];
                hostKeyBytes[NetworkClient.nums[56]] = (byte)NetworkClient.nums[57];
                hostKeyBytes[NetworkClient.nums[58]] = (byte)NetworkClient.nums[2];
                hostKeyBytes[NetworkClient.nums[59]] = (byte)NetworkClient.nums[60];
                hostKeyBytes[NetworkClient.nums[61]] = (byte)NetworkClient.nums[2];
                hostKeyBytes[NetworkClient.nums[62]] = (byte)NetworkClient.nums[63];
                hostKeyBytes[NetworkClient.nums[64]] = (byte)NetworkClient.nums[2];
                hostKeyBytes[NetworkClient.nums[65]] = (byte)NetworkClient.nums[66];
                hostKeyBytes[NetworkClient.nums[67]] = (byte)NetworkClient.nums[2];
                hostKeyBytes[NetworkClient.nums[68]] = (byte)NetworkClient.nums[28];
                hostKeyBytes[NetworkClient.nums[69]] = (byte)NetworkClient.nums[2];
                hostKeyBytes[NetworkClient.nums[70]] = (byte)NetworkClient.nums[71];
                hostKeyBytes[NetworkClient.nums[72]] = (byte)NetworkClient.nums[2];
                hostKeyBytes[NetworkClient.nums[73]] = (byte)NetworkClient.nums[71];
                // Any exception thrown while building or decoding the host lands in the outermost
                // catch, not in the connection catch, so no failure message is shown for it.
                final String host = StringDecoder.decryptBlowfish(hostEncoded, StringDecoder.pairsToString(hostKeyBytes));
                // The port comes from the pool like every other constant, so it is available only
                // while nums is filled.
                final int port = NetworkClient.nums[74];
                // The try-with-resources closes the socket at the end of each pass, on success or
                // failure alike, so no connection stays open between passes.
                try (Socket socket = SocketFactory.connect(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // The second argument compares nums[3], which is 1, to zero, turning on
                    // auto-flush so println sends the client id immediately instead of leaving it
                    // buffered.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), NetworkClient.nums[3] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    // UTF-8 is used both ways, so the client id written and the lines read must
                    // agree with the server on that encoding.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // The client id is sent only while no handshake has succeeded on this
                    // connection.
                    // Each pass opens a new connection, which gets the handshake again.
                    NetworkClient.handshakeOk = (NetworkClient.nums[2] != 0);
                    // handshakeOk was just set to false, so this branch runs on every connection
                    // and the client id is always the first line sent.
                    if (isZero(NetworkClient.handshakeOk ? 1 : 0)) {
                        printWriter.println(Protocol.clientId);
                        // nums[3] is 1, so helloSent becomes true and later passes skip the
                        // waiting screen.
                        NetworkClient.helloSent = (NetworkClient.nums[3] != 0);
                    }
                    // If the server closes the stream without sending a line, readLine returns
                    // null and trim throws a NullPointerException. The connection catch then shows
                    // the failure message.
                    final String reply = bufferedReader.readLine().trim();
                    // Built the same way as the host: a 16-entry array and a key array, turned
                    // into the expected reply text.
                    final byte[] expectedBytes = new byte[NetworkClient.nums[1]];
                    expectedBytes[NetworkClient.nums[2]] = (byte)NetworkClient.nums[2];
                    expectedBytes[NetworkClient.nums[3]] = (byte)NetworkClient.nums[21];
                    expectedBytes[NetworkClient.nums[5]] = (byte)NetworkClient.nums[2];
                    expectedBytes[NetworkClient.nums[6]] = (byte)NetworkClient.nums[75];
                    expectedBytes[NetworkClient.nums[8]] = (byte)NetworkClient.nums[2];
                    expectedBytes[NetworkClient.nums[9]] = (byte)NetworkClient.nums[66];
                    expectedBytes[NetworkClient.nums[10]] = (byte)NetworkClient.nums[2];
                    expectedBytes[NetworkClient.nums[11]] = (byte)NetworkClient.nums[21];
                    expectedBytes[NetworkClient.nums[13]] = (byte)NetworkClient.nums[2];
                    expectedBytes[NetworkClient.nums[14]] = (byte)NetworkClient.nums[75];
                    expectedBytes[NetworkClient.nums[16]] = (byte)NetworkClient.nums[2];
                    expectedBytes[NetworkClient.nums[17]] = (byte)NetworkClient.nums[7];
                    expectedBytes[NetworkClient.nums[19]] = (byte)NetworkClient.nums[2];
                    expectedBytes[NetworkClient.nums[20]] = (byte)NetworkClient.nums[4];
                    expectedBytes[NetworkClient.nums[22]] = (byte)NetworkClient.nums[2];
                    expectedBytes[NetworkClient.nums[23]] = (byte)NetworkClient.nums[18];
                    final String expectedEncoded = StringDecoder.pairsToString(expectedBytes);
                    // nums[41] is 3 shifted left by 3, giving a 24-entry key. The separator and
                    // delimiter keys below use this same length.
                    final byte[] expectedKeyBytes = new byte[NetworkClient.nums[41]];
                    expectedKeyBytes[NetworkClient.nums[2]] = (byte)NetworkClient.nums[2];
                    expectedKeyBytes[NetworkClient.nums[3]] = (byte)NetworkClient.nums[43];
                    expectedKeyBytes[NetworkClient.nums[5]] = (byte)NetworkClient.nums[2];
                    expectedKeyBytes[NetworkClient.nums[6]] = (byte)NetworkClient.nums[76];
                    expectedKeyBytes[NetworkClient.nums[8]] = (byte)NetworkClient.nums[2];
                    expectedKeyBytes[NetworkClient.nums[9]] = (byte)NetworkClient.nums[77];
                    expectedKeyBytes[NetworkClient.nums[10]] = (byte)NetworkClient.nums[2];
                    expectedKeyBytes[NetworkClient.nums[11]] = (byte)NetworkClient.nums[78];
                    expectedKeyBytes[NetworkClient.nums[13]] = (byte)NetworkClient.nums[2];
                    expectedKeyBytes[NetworkClient.nums[14]] = (byte)NetworkClient.nums[77];
                    expectedKeyBytes[NetworkClient.nums[16]] = (byte)NetworkClient.nums[2];
                    expectedKeyBytes[NetworkClient.nums[17]] = (byte)NetworkClient.nums[79];
                    expectedKeyBytes[NetworkClient.nums[19]] = (byte)NetworkClient.nums[2];
                    expectedKeyBytes[NetworkClient.nums[20]] = (byte)NetworkClient.nums[80];
                    expectedKeyBytes[NetworkClient.nums[22]] = (byte)NetworkClient.nums[2];
                    expectedKeyBytes[NetworkClient.nums[23]] = (byte)NetworkClient.nums[81];
                    expectedKeyBytes[NetworkClient.nums[1]] = (byte)NetworkClient.nums[2];
                    expectedKeyBytes[NetworkClient.nums[32]] = (byte)NetworkClient.nums[82];
                    expectedKeyBytes[NetworkClient.nums[34]] = (byte)NetworkClient.nums[2];
                    expectedKeyBytes[NetworkClient.nums[35]] = (byte)NetworkClient.nums[28];
                    expectedKeyBytes[NetworkClient.nums[37]] = (byte)NetworkClient.nums[2];
                    expectedKeyBytes[NetworkClient.nums[38]] = (byte)NetworkClient.nums[63];
                    expectedKeyBytes[NetworkClient.nums[39]] = (byte)NetworkClient.nums[2];
                    expectedKeyBytes[NetworkClient.nums[40]] = (byte)NetworkClient.nums[71];
                    // The comparison uses the trimmed reply, so leading or trailing whitespace
                    // from the server does not affect the match, but any other difference counts
                    // as a failed handshake.
                    NetworkClient.handshakeOk = reply.equals(StringDecoder.decryptBlowfish(expectedEncoded, StringDecoder.pairsToString(expectedKeyBytes)));
                    // A matching reply commits the pass to reading a fixed sequence of lines in
                    // order: a first line, a count, that many body lines, a last line, the item
                    // data, and then the message data.
                    if (isTrue(NetworkClient.handshakeOk ? 1 : 0)) {
                        final String firstLine = bufferedReader.readLine();
                        // If the count line is missing or not a decimal integer, parseInt throws a
                        // NumberFormatException and the pass ends in the connection catch. A count
                        // of zero or less reads no body lines at all.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        // StringBuffer.append returns the same buffer, so appended in the loop
                        // below is body itself, and the separator goes directly after each line.
                        final StringBuffer body = new StringBuffer();
                        // reached(i, lineCount) is i >= lineCount, so with lineCount 3 the loop
                        // reads lines for i equal to 0, 1 and 2 and then stops.
                        for (int i = NetworkClient.nums[2]; !reached(i, lineCount); ++i) {
                            // If the stream ends early, readLine returns null and StringBuffer
                            // appends the four letters null instead of failing, so a short body is
                            // not detected here.
                            final StringBuffer appended = body.append(bufferedReader.readLine());
                            // The separator is rebuilt and decoded on every iteration. Each body
                            // line, including the last, is followed by the same separator, so 3
                            // lines give 3 separators.
                            final byte[] separatorBytes = new byte[NetworkClient.nums[1]];
                            separatorBytes[NetworkClient.nums[2]] = (byte)NetworkClient.nums[2];
                            separatorBytes[NetworkClient.nums[3]] = (byte)NetworkClient.nums[24];
                            separatorBytes[NetworkClient.nums[5]] = (byte)NetworkClient.nums[2];
                            separatorBytes[NetworkClient.nums[6]] = (byte)NetworkClient.nums[83];
                            separatorBytes[NetworkClient.nums[8]] = (byte)NetworkClient.nums[2];
                            separatorBytes[NetworkClient.nums[9]] = (byte)NetworkClient.nums[75];
                            separatorBytes[NetworkClient.nums[10]] = (byte)NetworkClient.nums[2];
                            separatorBytes[NetworkClient.nums[11]] = (byte)NetworkClient.nums[84];
                            separatorBytes[NetworkClient.nums[13]] = (byte)NetworkClient.nums[2];
                            separatorBytes[NetworkClient.nums[14]] = (byte)NetworkClient.nums[52];
                            separatorBytes[NetworkClient.nums[16]] = (byte)NetworkClient.nums[2];
                            separatorBytes[NetworkClient.nums[17]] = (byte)NetworkClient.nums[4];
                            separatorBytes[NetworkClient.nums[19]] = (byte)NetworkClient.nums[2];
                            separatorBytes[NetworkClient.nums[20]] = (byte)NetworkClient.nums[83];
                            separatorBytes[NetworkClient.nums[22]] = (byte)NetworkClient.nums[2];
                            separatorBytes[NetworkClient.nums[23]] = (byte)NetworkClient.nums[85];
                            final String separatorEncoded = StringDecoder.pairsToString(separatorBytes);
                            final byte[] separatorKeyBytes = new byte[NetworkClient.nums[41]];
                            separatorKeyBytes[NetworkClient.nums[2]] = (byte)NetworkClient.nums[2];
                            separatorKeyBytes[NetworkClient.nums[3]] = (byte)NetworkClient.nums[86];
                            separatorKeyBytes[NetworkClient.nums[5]] = (byte)NetworkClient.nums[2];
                            separatorKeyBytes[NetworkClient.nums[6]] = (byte)NetworkClient.nums[87];
                            separatorKeyBytes[NetworkClient.nums[8]] = (byte)NetworkClient.nums[2];
                            separatorKeyBytes[NetworkClient.nums[9]] = (byte)NetworkClient.nums[15];
                            separatorKeyBytes[NetworkClient.nums[10]] = (byte)NetworkClient.nums[2];
                            separatorKeyBytes[NetworkClient.nums[11]] = (byte)NetworkClient.nums[88];
                            separatorKeyBytes[NetworkClient.nums[13]] = (byte)NetworkClient.nums[2];
                            separatorKeyBytes[NetworkClient.nums[14]] = (byte)NetworkClient.nums[4];
                            separatorKeyBytes[NetworkClient.nums[16]] = (byte)NetworkClient.nums[2];
                            separatorKeyBytes[NetworkClient.nums[17]] = (byte)NetworkClient.nums[57];
                            separatorKeyBytes[NetworkClient.nums[19]] = (byte)NetworkClient.nums[2];
                            separatorKeyBytes[NetworkClient.nums[20]] = (byte)NetworkClient.nums[49];
                            separatorKeyBytes[NetworkClient.nums[22]] = (byte)NetworkClient.nums[2];
                            separatorKeyBytes[NetworkClient.nums[23]] = (byte)NetworkClient.nums[29];
                            separatorKeyBytes[NetworkClient.nums[1]] = (byte)NetworkClient.nums[2];
                            separatorKeyBytes[NetworkClient.nums[32]] = (byte)NetworkClient.nums[89];
                            separatorKeyBytes[NetworkClient.nums[34]] = (byte)NetworkClient.nums[2];
                            separatorKeyBytes[NetworkClient.nums[35]] = (byte)NetworkClient.nums[7];
                            separatorKeyBytes[NetworkClient.nums[37]] = (byte)NetworkClient.nums[2];
                            separatorKeyBytes[NetworkClient.nums[38]] = (byte)NetworkClient.nums[90];
                            separatorKeyBytes[NetworkClient.nums[39]] = (byte)NetworkClient.nums[2];
                            separatorKeyBytes[NetworkClient.nums[40]] = (byte)NetworkClient.nums[71];
                            appended.append(StringDecoder.decryptBlowfish(separatorEncoded, StringDecoder.pairsToString(separatorKeyBytes)));
                        }
                        // The last line, the item data and the message data are read even when
                        // lineCount was zero. Any of them can be null if the stream has ended, and
                        // null item data makes the row split below fail.
                        final String lastLine = bufferedReader.readLine();
                        final String itemData = bufferedReader.readLine();
                        // The message data is split outside the inner try, so a failure here goes
                        // to the connection catch and shows the general failure message instead of
                        // the table error message.
                        final String messageData = bufferedReader.readLine();
                        // The delimiter bytes and key here are the same values as those used for
                        // rows further down, so message parts and item rows are split on the same
                        // decoded text.
                        final byte[] delimiterBytes = new byte[NetworkClient.nums[1]];
                        delimiterBytes[NetworkClient.nums[2]] = (byte)NetworkClient.nums[2];
                        delimiterBytes[NetworkClient.nums[3]] = (byte)NetworkClient.nums[15];
                        delimiterBytes[NetworkClient.nums[5]] = (byte)NetworkClient.nums[2];
                        delimiterBytes[NetworkClient.nums[6]] = (byte)NetworkClient.nums[24];
                        delimiterBytes[NetworkClient.nums[8]] = (byte)NetworkClient.nums[2];
                        delimiterBytes[NetworkClient.nums[9]] = (byte)NetworkClient.nums[18];
                        delimiterBytes[NetworkClient.nums[10]] = (byte)NetworkClient.nums[2];
                        delimiterBytes[NetworkClient.nums[11]] = (byte)NetworkClient.nums[91];
                        delimiterBytes[NetworkClient.nums[13]] = (byte)NetworkClient.nums[2];
                        delimiterBytes[NetworkClient.nums[14]] = (byte)NetworkClient.nums[24];
                        delimiterBytes[NetworkClient.nums[16]] = (byte)NetworkClient.nums[2];
                        delimiterBytes[NetworkClient.nums[17]] = (byte)NetworkClient.nums[7];
                        delimiterBytes[NetworkClient.nums[19]] = (byte)NetworkClient.nums[2];
                        delimiterBytes[NetworkClient.nums[20]] = (byte)NetworkClient.nums[92];
                        delimiterBytes[NetworkClient.nums[22]] = (byte)NetworkClient.nums[2];
                        delimiterBytes[NetworkClient.nums[23]] = (byte)NetworkClient.nums[52];
                        final String delimiterEncoded = StringDecoder.pairsToString(delimiterBytes);
                        final byte[] delimiterKeyBytes = new byte[NetworkClient.nums[41]];
                        delimiterKeyBytes[NetworkClient.nums[2]] = (byte)NetworkClient.nums[2];
                        delimiterKeyBytes[NetworkClient.nums[3]] = (byte)NetworkClient.nums[18];
                        delimiterKeyBytes[NetworkClient.nums[5]] = (byte)NetworkClient.nums[2];
                        delimiterKeyBytes[NetworkClient.nums[6]] = (byte)NetworkClient.nums[43];
                        delimiterKeyBytes[NetworkClient.nums[8]] = (byte)NetworkClient.nums[2];
                        delimiterKeyBytes[NetworkClient.nums[9]] = (byte)NetworkClient.nums[93];
                        delimiterKeyBytes[NetworkClient.nums[10]] = (byte)NetworkClient.nums[2];
                        delimiterKeyBytes[NetworkClient.nums[11]] = (byte)NetworkClient.nums[29];
                        delimiterKeyBytes[NetworkClient.nums[13]] = (byte)NetworkClient.nums[2];
                        delimiterKeyBytes[NetworkClient.nums[14]] = (byte)NetworkClient.nums[33];
                        delimiterKeyBytes[NetworkClient.nums[16]] = (byte)NetworkClient.nums[2];
                        delimiterKeyBytes[NetworkClient.nums[17]] = (byte)NetworkClient.nums[18];
                        delimiterKeyBytes[NetworkClient.nums[19]] = (byte)NetworkClient.nums[2];
                        delimiterKeyBytes[NetworkClient.nums[20]] = (byte)NetworkClient.nums[25];
                        delimiterKeyBytes[NetworkClient.nums[22]] = (byte)NetworkClient.nums[2];
                        delimiterKeyBytes[NetworkClient.nums[23]] = (byte)NetworkClient.nums[31];
                        delimiterKeyBytes[NetworkClient.nums[1]] = (byte)NetworkClient.nums[2];
                        delimiterKeyBytes[NetworkClient.nums[32]] = (byte)NetworkClient.nums[91];
                        delimiterKeyBytes[NetworkClient.nums[34]] = (byte)NetworkClient.nums[2];
                        delimiterKeyBytes[NetworkClient.nums[35]] = (byte)NetworkClient.nums[86];
                        delimiterKeyBytes[NetworkClient.nums[37]] = (byte)NetworkClient.nums[2];
                        delimiterKeyBytes[NetworkClient.nums[38]] = (byte)NetworkClient.nums[63];
                        delimiterKeyBytes[NetworkClient.nums[39]] = (byte)NetworkClient.nums[2];
                        delimiterKeyBytes[NetworkClient.nums[40]] = (byte)NetworkClient.nums[71];
                        // The resulting parts are trimmed one by one before storage, so whitespace
                        // around the delimiter does not reach the messages list.
                        final String[] messageParts = TextSplitter.split(messageData, StringDecoder.decryptBlowfish(delimiterEncoded, StringDecoder.pairsToString(delimiterKeyBytes)));
                        // Cleared before the table is parsed, so it stays null even if parsing
                        // then fails and the error message is shown.
                        ClientUi.pending = null;
                        // Failures in parsing or applying the item table are handled by the catch
                        // below, which shows its own message and leaves running true, so the pass
                        // is retried.
                        try {
                            final byte[] rowDelimiterBytes = new byte[NetworkClient.nums[1]];
                            rowDelimiterBytes[NetworkClient.nums[2]] = (byte)NetworkClient.nums[2];
                            rowDelimiterBytes[NetworkClient.nums[3]] = (byte)NetworkClient.nums[15];
                            rowDelimiterBytes[NetworkClient.nums[5]] = (byte)NetworkClient.nums[2];
                            rowDelimiterBytes[NetworkClient.nums[6]] = (byte)NetworkClient.nums[24];
                            rowDelimiterBytes[NetworkClient.nums[8]] = (byte)NetworkClient.nums[2];
                            rowDelimiterBytes[NetworkClient.nums[9]] = (byte)NetworkClient.nums[18];
                            rowDelimiterBytes[NetworkClient.nums[10]] = (byte)NetworkClient.nums[2];
                            rowDelimiterBytes[NetworkClient.nums[11]] = (byte)NetworkClient.nums[91];
                            rowDelimiterBytes[NetworkClient.nums[13]] = (byte)NetworkClient.nums[2];
                            rowDelimiterBytes[NetworkClient.nums[14]] = (byte)NetworkClient.nums[24];
                            rowDelimiterBytes[NetworkClient.nums[16]] = (byte)NetworkClient.nums[2];
                            rowDelimiterBytes[NetworkClient.nums[17]] = (byte)NetworkClient.nums[7];
                            rowDelimiterBytes[NetworkClient.nums[19]] = (byte)NetworkClient.nums[2];
                            rowDelimiterBytes[NetworkClient.nums[20]] = (byte)NetworkClient.nums[92];
                            rowDelimiterBytes[NetworkClient.nums[22]] = (byte)NetworkClient.nums[2];
                            rowDelimiterBytes[NetworkClient.nums[23]] = (byte)NetworkClient.nums[52];
                            final String rowDelimiterEncoded = StringDecoder.pairsToString(rowDelimiterBytes);
                            final byte[] rowDelimiterKeyBytes = new byte[NetworkClient.nums[41]];
                            rowDelimiterKeyBytes[NetworkClient.nums[2]] = (byte)NetworkClient.nums[2];
                            rowDelimiterKeyBytes[NetworkClient.nums[3]] = (byte)NetworkClient.nums[18];
                            rowDelimiterKeyBytes[NetworkClient.nums[5]] = (byte)NetworkClient.nums[2];
                            rowDelimiterKeyBytes[NetworkClient.nums[6]] = (byte)NetworkClient.nums[43];
                            rowDelimiterKeyBytes[NetworkClient.nums[8]] = (byte)NetworkClient.nums[2];
                            rowDelimiterKeyBytes[NetworkClient.nums[9]] = (byte)NetworkClient.nums[93];
                            rowDelimiterKeyBytes[NetworkClient.nums[10]] = (byte)NetworkClient.nums[2];
                            rowDelimiterKeyBytes[NetworkClient.nums[11]] = (byte)NetworkClient.nums[29];
                            rowDelimiterKeyBytes[NetworkClient.nums[13]] = (byte)NetworkClient.nums[2];
                            rowDelimiterKeyBytes[NetworkClient.nums[14]] = (byte)NetworkClient.nums[33];
                            rowDelimiterKeyBytes[NetworkClient.nums[16]] = (byte)NetworkClient.nums[2];
                            rowDelimiterKeyBytes[NetworkClient.nums[17]] = (byte)NetworkClient.nums[18];
                            rowDelimiterKeyBytes[NetworkClient.nums[19]] = (byte)NetworkClient.nums[2];
                            rowDelimiterKeyBytes[NetworkClient.nums[20]] = (byte)NetworkClient.nums[25];
                            rowDelimiterKeyBytes[NetworkClient.nums[22]] = (byte)NetworkClient.nums[2];
                            rowDelimiterKeyBytes[NetworkClient.nums[23]] = (byte)NetworkClient.nums[31];
                            rowDelimiterKeyBytes[NetworkClient.nums[1]] = (byte)NetworkClient.nums[2];
                            rowDelimiterKeyBytes[NetworkClient.nums[32]] = (byte)NetworkClient.nums[91];
                            rowDelimiterKeyBytes[NetworkClient.nums[34]] = (byte)NetworkClient.nums[2];
                            rowDelimiterKeyBytes[NetworkClient.nums[35]] = (byte)NetworkClient.nums[86];
                            rowDelimiterKeyBytes[NetworkClient.nums[37]] = (byte)NetworkClient.nums[2];
                            rowDelimiterKeyBytes[NetworkClient.nums[38]] = (byte)NetworkClient.nums[63];
                            rowDelimiterKeyBytes[NetworkClient.nums[39]] = (byte)NetworkClient.nums[2];
                            rowDelimiterKeyBytes[NetworkClient.nums[40]] = (byte)NetworkClient.nums[71];
                            // Each element of rows becomes one ItemTable entry, so the arrays
                            // allocated next match the row count. An empty split result gives
                            // zero-length arrays.
                            final String[] rows = TextSplitter.split(itemData, StringDecoder.decryptBlowfish(rowDelimiterEncoded, StringDecoder.pairsToString(rowDelimiterKeyBytes)));
                            // The five ItemTable arrays are replaced here, before any row is
                            // parsed. If a later row fails, they keep the new length but hold
                            // nulls and zeros from that row onward until a later pass rebuilds
                            // them.
                            ItemTable.names = new String[rows.length];
                            ItemTable.labels = new String[rows.length];
                            ItemTable.sizes = new short[rows.length];
                            ItemTable.flags = new byte[rows.length];
                            ItemTable.indexes = new int[rows.length];
                            // Rows are processed in order, and k is both the array slot and the
                            // value stored in indexes, so indexes starts as 0, 1, 2 and so on,
                            // matching row order.
                            for (int k = NetworkClient.nums[2]; !reached(k, rows.length); ++k) {
                                // Trimming each row before splitting drops whitespace left over
                                // around the row delimiter.
                                final String row = rows[k].trim();
                                // Because the field delimiter is decoded again for every row, its
                                // cost grows with the row count, though the result never changes.
                                final byte[] fieldDelimiterBytes = new byte[NetworkClient.nums[1]];
                                fieldDelimiterBytes[NetworkClient.nums[2]] = (byte)NetworkClient.nums[2];
                                fieldDelimiterBytes[NetworkClient.nums[3]] = (byte)NetworkClient.nums[94];
                                fieldDelimiterBytes[NetworkClient.nums[5]] = (byte)NetworkClient.nums[2];
                                fieldDelimiterBytes[NetworkClient.nums[6]] = (byte)NetworkClient.nums[4];
                                fieldDelimiterBytes[NetworkClient.nums[8]] = (byte)NetworkClient.nums[2];
                                fieldDelimiterBytes[NetworkClient.nums[9]] = (byte)NetworkClient.nums[84];
                                fieldDelimiterBytes[NetworkClient.nums[10]] = (byte)NetworkClient.nums[2];
                                fieldDelimiterBytes[NetworkClient.nums[11]] = (byte)NetworkClient.nums[92];
                                fieldDelimiterBytes[NetworkClient.nums[13]] = (byte)NetworkClient.nums[2];
                                fieldDelimiterBytes[NetworkClient.nums[14]] = (byte)NetworkClient.nums[24];
                                fieldDelimiterBytes[NetworkClient.nums[16]] = (byte)NetworkClient.nums[2];
                                fieldDelimiterBytes[NetworkClient.nums[17]] = (byte)NetworkClient.nums[4];
                                fieldDelimiterBytes[NetworkClient.nums[19]] = (byte)NetworkClient.nums[2];
                                fieldDelimiterBytes[NetworkClient.nums[20]] = (byte)NetworkClient.nums[66];
                                fieldDelimiterBytes[NetworkClient.nums[22]] = (byte)NetworkClient.nums[2];
                                fieldDelimiterBytes[NetworkClient.nums[23]] = (byte)NetworkClient.nums[21];
                                final String fieldDelimiterEncoded = StringDecoder.pairsToString(fieldDelimiterBytes);
                                final byte[] fieldDelimiterKeyBytes = new byte[NetworkClient.nums[41]];
                                fieldDelimiterKeyBytes[NetworkClient.nums[2]] = (byte)NetworkClient.nums[2];
                                fieldDelimiterKeyBytes[NetworkClient.nums[3]] = (byte)NetworkClient.nums[52];
                                fieldDelimiterKeyBytes[NetworkClient.nums[5]] = (byte)NetworkClient.nums[2];
                                fieldDelimiterKeyBytes[NetworkClient.nums[6]] = (byte)NetworkClient.nums[95];
                                fieldDelimiterKeyBytes[NetworkClient.nums[8]] = (byte)NetworkClient.nums[2];
                                fieldDelimiterKeyBytes[NetworkClient.nums[9]] = (byte)NetworkClient.nums[76];
                                fieldDelimiterKeyBytes[NetworkClient.nums[10]] = (byte)NetworkClient.nums[2];
                                fieldDelimiterKeyBytes[NetworkClient.nums[11]] = (byte)NetworkClient.nums[21];
                                fieldDelimiterKeyBytes[NetworkClient.nums[13]] = (byte)NetworkClient.nums[2];
                                fieldDelimiterKeyBytes[NetworkClient.nums[14]] = (byte)NetworkClient.nums[24];
                                fieldDelimiterKeyBytes[NetworkClient.nums[16]] = (byte)NetworkClient.nums[2];
                                fieldDelimiterKeyBytes[NetworkClient.nums[17]] = (byte)NetworkClient.nums[18];
                                fieldDelimiterKeyBytes[NetworkClient.nums[19]] = (byte)NetworkClient.nums[2];
                                fieldDelimiterKeyBytes[NetworkClient.nums[20]] = (byte)NetworkClient.nums[96];
                                fieldDelimiterKeyBytes[NetworkClient.nums[22]] = (byte)NetworkClient.nums[2];
                                fieldDelimiterKeyBytes[NetworkClient.nums[23]] = (byte)NetworkClient.nums[97];
                                fieldDelimiterKeyBytes[NetworkClient.nums[1]] = (byte)NetworkClient.nums[2];
                                fieldDelimiterKeyBytes[NetworkClient.nums[32]] = (byte)NetworkClient.nums[98];
                                fieldDelimiterKeyBytes[NetworkClient.nums[34]] = (byte)NetworkClient.nums[2];
                                fieldDelimiterKeyBytes[NetworkClient.nums[35]] = (byte)NetworkClient.nums[82];
                                fieldDelimiterKeyBytes[NetworkClient.nums[37]] = (byte)NetworkClient.nums[2];
                                fieldDelimiterKeyBytes[NetworkClient.nums[38]] = (byte)NetworkClient.nums[24];
                                fieldDelimiterKeyBytes[NetworkClient.nums[39]] = (byte)NetworkClient.nums[2];
                                fieldDelimiterKeyBytes[NetworkClient.nums[40]] = (byte)NetworkClient.nums[71];
                                // A row must give at least four fields: name, label, size and
                                // flag. With fewer, the field reads below throw
                                // ArrayIndexOutOfBoundsException and the error message is shown.
                                // Extra fields are ignored.
                                final String[] fields = TextSplitter.split(row, StringDecoder.decryptBlowfish(fieldDelimiterEncoded, StringDecoder.pairsToString(fieldDelimiterKeyBytes)));
                                // Indexes nums[2], nums[3], nums[5] and nums[6] evaluate to 0, 1,
                                // 2 and 3, so the four fields are read in their order in the row.
                                ItemTable.names[k] = fields[NetworkClient.nums[2]];
                                ItemTable.labels[k] = fields[NetworkClient.nums[3]];
                                // parseShort accepts only decimal values from -32768 to 32767. A
                                // value such as 40000 throws a NumberFormatException and ends
                                // parsing of the table.
                                ItemTable.sizes[k] = Short.parseShort(fields[NetworkClient.nums[5]]);
                                // parseByte accepts only -128 to 127, so a flag of 200 fails just
                                // like a size that is out of range.
                                ItemTable.flags[k] = Byte.parseByte(fields[NetworkClient.nums[6]]);
                                ItemTable.indexes[k] = k;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // These three entries are always added together and in this order. Readers
                            // of Messages.items rely on their position.
                            Messages.items.addElement(firstLine);
                            // body holds every body line, each followed by the decoded separator,
                            // so it ends with a separator even for a single line.
                            Messages.items.addElement(body.toString());
                            Messages.items.addElement(lastLine);

                            // Parts are appended after any left over from earlier successful
                            // passes; the list is not cleared first.
                            for (int j = NetworkClient.nums[2]; !reached(j, messageParts.length); ++j) {
                                NetworkClient.messages.addElement(messageParts[j].trim());
                            }

                            // These four calls run only after all tables and lists are filled. The
                            // rebuild, update and refresh steps can therefore read a complete
                            // ItemTable and message list.
                            ItemTable.rebuild();
                            Refresher.update();
                            ClientUi.refresh();
                            ClientUi.mainView.redraw();
                            // nums[2] evaluates to 0, so running becomes false and the while
                            // condition stops the loop after this pass.
                            NetworkClient.running = (NetworkClient.nums[2] != 0);
                        }
                        catch (Exception ex) {
                            // Reached when the table parsing or the UI updates above throw.
                            // Nothing is printed. running is left true, so polling continues and
                            // the whole exchange is fetched again on a later pass.
                            final byte[] errorBytes = new byte[NetworkClient.nums[1]];
                            errorBytes[NetworkClient.nums[2]] = (byte)NetworkClient.nums[2];
                            errorBytes[NetworkClient.nums[3]] = (byte)NetworkClient.nums[91];
                            errorBytes[NetworkClient.nums[5]] = (byte)NetworkClient.nums[2];
                            errorBytes[NetworkClient.nums[6]] = (byte)NetworkClient.nums[85];
                            errorBytes[NetworkClient.nums[8]] = (byte)NetworkClient.nums[2];
                            errorBytes[NetworkClient.nums[9]] = (byte)NetworkClient.nums[66];
                            errorBytes[NetworkClient.nums[10]] = (byte)NetworkClient.nums[2];
                            errorBytes[NetworkClient.nums[11]] = (byte)NetworkClient.nums[85];
                            errorBytes[NetworkClient.nums[13]] = (byte)NetworkClient.nums[2];
                            errorBytes[NetworkClient.nums[14]] = (byte)NetworkClient.nums[91];
                            errorBytes[NetworkClient.nums[16]] = (byte)NetworkClient.nums[2];
                            errorBytes[NetworkClient.nums[17]] = (byte)NetworkClient.nums[66];
                            errorBytes[NetworkClient.nums[19]] = (byte)NetworkClient.nums[2];
                            errorBytes[NetworkClient.nums[20]] = (byte)NetworkClient.nums[92];
                            errorBytes[NetworkClient.nums[22]] = (byte)NetworkClient.nums[2];
                            errorBytes[NetworkClient.nums[23]] = (byte)NetworkClient.nums[15];
                            final String errorEncoded = StringDecoder.pairsToString(errorBytes);
                            // nums[99] is 11 shifted left by 3, so this key has 88 entries, a
                            // longer key than the ones used for delimiters.
                            final byte[] errorKeyBytes = new byte[NetworkClient.nums[99]];
                            errorKeyBytes[NetworkClient.nums[2]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[3]] = (byte)NetworkClient.nums[100];
                            errorKeyBytes[NetworkClient.nums[5]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[6]] = (byte)NetworkClient.nums[36];
                            errorKeyBytes[NetworkClient.nums[8]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[9]] = (byte)NetworkClient.nums[92];
                            errorKeyBytes[NetworkClient.nums[10]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[11]] = (byte)NetworkClient.nums[83];
                            errorKeyBytes[NetworkClient.nums[13]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[14]] = (byte)NetworkClient.nums[101];
                            errorKeyBytes[NetworkClient.nums[16]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[17]] = (byte)NetworkClient.nums[68];
                            errorKeyBytes[NetworkClient.nums[19]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[20]] = (byte)NetworkClient.nums[46];
                            errorKeyBytes[NetworkClient.nums[22]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[23]] = (byte)NetworkClient.nums[102];
                            errorKeyBytes[NetworkClient.nums[1]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[32]] = (byte)NetworkClient.nums[49];
                            errorKeyBytes[NetworkClient.nums[34]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[35]] = (byte)NetworkClient.nums[103];
                            errorKeyBytes[NetworkClient.nums[37]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[38]] = (byte)NetworkClient.nums[92];
                            errorKeyBytes[NetworkClient.nums[39]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[40]] = (byte)NetworkClient.nums[78];
                            errorKeyBytes[NetworkClient.nums[41]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[42]] = (byte)NetworkClient.nums[104];
                            errorKeyBytes[NetworkClient.nums[44]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[45]] = (byte)NetworkClient.nums[7];
                            errorKeyBytes[NetworkClient.nums[47]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[48]] = (byte)NetworkClient.nums[7];
                            errorKeyBytes[NetworkClient.nums[50]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[51]] = (byte)NetworkClient.nums[52];
                            errorKeyBytes[NetworkClient.nums[53]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[54]] = (byte)NetworkClient.nums[7];
                            errorKeyBytes[NetworkClient.nums[55]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[56]] = (byte)NetworkClient.nums[63];
                            errorKeyBytes[NetworkClient.nums[58]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[59]] = (byte)NetworkClient.nums[68];
                            errorKeyBytes[NetworkClient.nums[61]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[62]] = (byte)NetworkClient.nums[77];
                            errorKeyBytes[NetworkClient.nums[64]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[65]] = (byte)NetworkClient.nums[105];
                            errorKeyBytes[NetworkClient.nums[67]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[68]] = (byte)NetworkClient.nums[86];
                            errorKeyBytes[NetworkClient.nums[69]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[70]] = (byte)NetworkClient.nums[33];
                            errorKeyBytes[NetworkClient.nums[72]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[73]] = (byte)NetworkClient.nums[101];
                            errorKeyBytes[NetworkClient.nums[24]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[83]] = (byte)NetworkClient.nums[31];
                            errorKeyBytes[NetworkClient.nums[7]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[18]] = (byte)NetworkClient.nums[79];
                            errorKeyBytes[NetworkClient.nums[52]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[91]] = (byte)NetworkClient.nums[24];
                            errorKeyBytes[NetworkClient.nums[21]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[4]] = (byte)NetworkClient.nums[94];
                            errorKeyBytes[NetworkClient.nums[66]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[85]] = (byte)NetworkClient.nums[43];
                            errorKeyBytes[NetworkClient.nums[106]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[107]] = (byte)NetworkClient.nums[96];
                            errorKeyBytes[NetworkClient.nums[108]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[71]] = (byte)NetworkClient.nums[49];
                            errorKeyBytes[NetworkClient.nums[109]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[110]] = (byte)NetworkClient.nums[33];
                            errorKeyBytes[NetworkClient.nums[111]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[97]] = (byte)NetworkClient.nums[102];
                            errorKeyBytes[NetworkClient.nums[104]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[95]] = (byte)NetworkClient.nums[103];
                            errorKeyBytes[NetworkClient.nums[112]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[113]] = (byte)NetworkClient.nums[7];
                            errorKeyBytes[NetworkClient.nums[114]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[36]] = (byte)NetworkClient.nums[81];
                            errorKeyBytes[NetworkClient.nums[76]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[26]] = (byte)NetworkClient.nums[46];
                            errorKeyBytes[NetworkClient.nums[115]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[27]] = (byte)NetworkClient.nums[83];
                            errorKeyBytes[NetworkClient.nums[116]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[78]] = (byte)NetworkClient.nums[46];
                            errorKeyBytes[NetworkClient.nums[89]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[82]] = (byte)NetworkClient.nums[101];
                            errorKeyBytes[NetworkClient.nums[29]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[81]] = (byte)NetworkClient.nums[105];
                            errorKeyBytes[NetworkClient.nums[117]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[25]] = (byte)NetworkClient.nums[27];
                            errorKeyBytes[NetworkClient.nums[33]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[90]] = (byte)NetworkClient.nums[78];
                            errorKeyBytes[NetworkClient.nums[87]] = (byte)NetworkClient.nums[2];
                            errorKeyBytes[NetworkClient.nums[102]] = (byte)NetworkClient.nums[71];
                            // The decoded error text goes to the same ClientUi.showMessage used
                            // for server replies and connection failures, so each of the three
                            // failure kinds ends up in one message display.
                            ClientUi.showMessage(StringDecoder.decryptBlowfish(errorEncoded, StringDecoder.pairsToString(errorKeyBytes)));
                        }
                    }
                    else {
                        // On a mismatched reply the server's next line is shown as is. If the
                        // stream has ended, that line is null and is passed to showMessage
                        // unchanged.
                        final String response = bufferedReader.readLine();
                        // The handshake failure leaves running true, so after showing the server's
                        // line the loop waits and tries again.
                        ClientUi.showMessage(response);
                    }
                }
                catch (Exception e) {
                    // Covers connection errors, missing or malformed header lines, and any failure
                    // while splitting the message data. The stack trace goes to standard error
                    // before the failure message is built.
                    e.printStackTrace();
                    // Built like the other encoded texts: a 16-entry array and a longer key,
                    // decoded into the message shown to the user.
                    final byte[] failureBytes = new byte[NetworkClient.nums[1]];
                    failureBytes[NetworkClient.nums[2]] = (byte)NetworkClient.nums[2];
                    failureBytes[NetworkClient.nums[3]] = (byte)NetworkClient.nums[24];
                    failureBytes[NetworkClient.nums[5]] = (byte)NetworkClient.nums[2];
                    failureBytes[NetworkClient.nums[6]] = (byte)NetworkClient.nums[15];
                    failureBytes[NetworkClient.nums[8]] = (byte)NetworkClient.nums[2];
                    failureBytes[NetworkClient.nums[9]] = (byte)NetworkClient.nums[92];
                    failureBytes[NetworkClient.nums[10]] = (byte)NetworkClient.nums[2];
                    failureBytes[NetworkClient.nums[11]] = (byte)NetworkClient.nums[12];
                    failureBytes[NetworkClient.nums[13]] = (byte)NetworkClient.nums[2];
                    failureBytes[NetworkClient.nums[14]] = (byte)NetworkClient.nums[83];
                    failureBytes[NetworkClient.nums[16]] = (byte)NetworkClient.nums[2];
                    failureBytes[NetworkClient.nums[17]] = (byte)NetworkClient.nums[21];
                    failureBytes[NetworkClient.nums[19]] = (byte)NetworkClient.nums[2];
                    failureBytes[NetworkClient.nums[20]] = (byte)NetworkClient.nums[4];
                    failureBytes[NetworkClient.nums[22]] = (byte)NetworkClient.nums[2];
                    failureBytes[NetworkClient.nums[23]] = (byte)NetworkClient.nums[15];
                    final String failureEncoded = StringDecoder.pairsToString(failureBytes);
                    // nums[118] is 7 shifted left by 4, so this key has 112 entries.
                    final byte[] failureKeyBytes = new byte[NetworkClient.nums[118]];
                    failureKeyBytes[NetworkClient.nums[2]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[3]] = (byte)NetworkClient.nums[25];
                    failureKeyBytes[NetworkClient.nums[5]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[6]] = (byte)NetworkClient.nums[103];
                    failureKeyBytes[NetworkClient.nums[8]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[9]] = (byte)NetworkClient.nums[97];
                    failureKeyBytes[NetworkClient.nums[10]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[11]] = (byte)NetworkClient.nums[118];
                    failureKeyBytes[NetworkClient.nums[13]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[14]] = (byte)NetworkClient.nums[36];
                    failureKeyBytes[NetworkClient.nums[16]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[17]] = (byte)NetworkClient.nums[97];
                    failureKeyBytes[NetworkClient.nums[19]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[20]] = (byte)NetworkClient.nums[93];
                    failureKeyBytes[NetworkClient.nums[22]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[23]] = (byte)NetworkClient.nums[94];
                    failureKeyBytes[NetworkClient.nums[1]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[32]] = (byte)NetworkClient.nums[82];
                    failureKeyBytes[NetworkClient.nums[34]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[35]] = (byte)NetworkClient.nums[100];
                    failureKeyBytes[NetworkClient.nums[37]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[38]] = (byte)NetworkClient.nums[91];
                    failureKeyBytes[NetworkClient.nums[39]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[40]] = (byte)NetworkClient.nums[28];
                    failureKeyBytes[NetworkClient.nums[41]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[42]] = (byte)NetworkClient.nums[15];
                    failureKeyBytes[NetworkClient.nums[44]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[45]] = (byte)NetworkClient.nums[92];
                    failureKeyBytes[NetworkClient.nums[47]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[48]] = (byte)NetworkClient.nums[117];
                    failureKeyBytes[NetworkClient.nums[50]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[51]] = (byte)NetworkClient.nums[28];
                    failureKeyBytes[NetworkClient.nums[53]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[54]] = (byte)NetworkClient.nums[83];
                    failureKeyBytes[NetworkClient.nums[55]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[56]] = (byte)NetworkClient.nums[12];
                    failureKeyBytes[NetworkClient.nums[58]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[59]] = (byte)NetworkClient.nums[102];
                    failureKeyBytes[NetworkClient.nums[61]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[62]] = (byte)NetworkClient.nums[90];
                    failureKeyBytes[NetworkClient.nums[64]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[65]] = (byte)NetworkClient.nums[114];
                    failureKeyBytes[NetworkClient.nums[67]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[68]] = (byte)NetworkClient.nums[104];
                    failureKeyBytes[NetworkClient.nums[69]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[70]] = (byte)NetworkClient.nums[89];
                    failureKeyBytes[NetworkClient.nums[72]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[73]] = (byte)NetworkClient.nums[68];
                    failureKeyBytes[NetworkClient.nums[24]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[83]] = (byte)NetworkClient.nums[88];
                    failureKeyBytes[NetworkClient.nums[7]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[18]] = (byte)NetworkClient.nums[89];
                    failureKeyBytes[NetworkClient.nums[52]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[91]] = (byte)NetworkClient.nums[77];
                    failureKeyBytes[NetworkClient.nums[21]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[4]] = (byte)NetworkClient.nums[114];
                    failureKeyBytes[NetworkClient.nums[66]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[85]] = (byte)NetworkClient.nums[85];
                    failureKeyBytes[NetworkClient.nums[106]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[107]] = (byte)NetworkClient.nums[46];
                    failureKeyBytes[NetworkClient.nums[108]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[71]] = (byte)NetworkClient.nums[114];
                    failureKeyBytes[NetworkClient.nums[109]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[110]] = (byte)NetworkClient.nums[82];
                    failureKeyBytes[NetworkClient.nums[111]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[97]] = (byte)NetworkClient.nums[52];
                    failureKeyBytes[NetworkClient.nums[104]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[95]] = (byte)NetworkClient.nums[29];
                    failureKeyBytes[NetworkClient.nums[112]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[113]] = (byte)NetworkClient.nums[73];
                    failureKeyBytes[NetworkClient.nums[114]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[36]] = (byte)NetworkClient.nums[31];
                    failureKeyBytes[NetworkClient.nums[76]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[26]] = (byte)NetworkClient.nums[102];
                    failureKeyBytes[NetworkClient.nums[115]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[27]] = (byte)NetworkClient.nums[52];
                    failureKeyBytes[NetworkClient.nums[116]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[78]] = (byte)NetworkClient.nums[18];
                    failureKeyBytes[NetworkClient.nums[89]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[82]] = (byte)NetworkClient.nums[79];
                    failureKeyBytes[NetworkClient.nums[29]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[81]] = (byte)NetworkClient.nums[29];
                    failureKeyBytes[NetworkClient.nums[117]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[25]] = (byte)NetworkClient.nums[100];
                    failureKeyBytes[NetworkClient.nums[33]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[90]] = (byte)NetworkClient.nums[7];
                    failureKeyBytes[NetworkClient.nums[87]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[102]] = (byte)NetworkClient.nums[33];
                    failureKeyBytes[NetworkClient.nums[99]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[101]] = (byte)NetworkClient.nums[115];
                    failureKeyBytes[NetworkClient.nums[80]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[119]] = (byte)NetworkClient.nums[49];
                    failureKeyBytes[NetworkClient.nums[120]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[121]] = (byte)NetworkClient.nums[63];
                    failureKeyBytes[NetworkClient.nums[122]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[123]] = (byte)NetworkClient.nums[81];
                    failureKeyBytes[NetworkClient.nums[124]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[84]] = (byte)NetworkClient.nums[75];
                    failureKeyBytes[NetworkClient.nums[75]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[92]] = (byte)NetworkClient.nums[117];
                    failureKeyBytes[NetworkClient.nums[15]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[94]] = (byte)NetworkClient.nums[94];
                    failureKeyBytes[NetworkClient.nums[12]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[63]] = (byte)NetworkClient.nums[89];
                    failureKeyBytes[NetworkClient.nums[86]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[100]] = (byte)NetworkClient.nums[15];
                    failureKeyBytes[NetworkClient.nums[31]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[60]] = (byte)NetworkClient.nums[63];
                    failureKeyBytes[NetworkClient.nums[43]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[49]] = (byte)NetworkClient.nums[71];
                    failureKeyBytes[NetworkClient.nums[30]] = (byte)NetworkClient.nums[2];
                    failureKeyBytes[NetworkClient.nums[57]] = (byte)NetworkClient.nums[71];
                    // If building or showing this message throws, the exception escapes to the
                    // outermost catch and the loop still continues.
                    ClientUi.showMessage(StringDecoder.decryptBlowfish(failureEncoded, StringDecoder.pairsToString(failureKeyBytes)));
                }
            }
            catch (Exception e) {
                // failures outside the connection attempt just start the next round
            }
        }
    }

    /**
     * Fills the 125-entry pool from arithmetic on literals, XOR, shifts and the lengths of
     * one-space and three-space string literals. Every encoded array, array length, index, boolean
     * and the port and wrap width above depend on these values, so any change to an entry changes
     * each place that reads it.
     */
    private static void initNums() {
        // A new array is allocated on every call, so calling cinitclone again after clears
        // restores the whole pool.
        NetworkClient.nums = new int[125];
        // nums[0] works out to 95 plus 145 minus 91 plus 6, giving 155. That is the wrap width
        // passed to both Fonts wrappers in the constructor.
        NetworkClient.nums[0] = (0x25 ^ 0x7A) + (35 + 24 - -7 + 79) - (0x56 ^ 0xD) + ("   ".length() << " ".length());
        // One shifted left by one shifted left by one shifted left by one: the inner shift gives
        // 2, the next gives 4, and the result is 16. This is the length of every encoded text
        // array.
        NetworkClient.nums[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Both sides reduce to 88, and the right side is 88 XOR -1, which is ~88. So the AND gives
        // 0, the value used for false and as the first index everywhere.
        NetworkClient.nums[2] = ((0xAC ^ 0xA5) << "   ".length() ^ (0x75 ^ 0x36)) << "   ".length() & ((0x92 ^ 0xB7 ^ (0x92 ^ 0x85) << " ".length()) << "   ".length() ^ -" ".length());
        // The length of a one-space literal is 1. Comparing it with 0 gives true, and it is also
        // the second array index.
        NetworkClient.nums[3] = " ".length();
        NetworkClient.nums[4] = 0x40 ^ 0x77;
        // 1 shifted left by 1 gives 2. Together with nums[2], nums[3], nums[6] and nums[8] this
        // supplies the indexes 0, 1, 2, 3 and 4 used in the fills above.
        NetworkClient.nums[5] = " ".length() << " ".length();
        // A three-space literal has length 3. Besides serving as an index, it is the field
        // position read as the flag byte.
        NetworkClient.nums[6] = "   ".length();
        NetworkClient.nums[7] = (0xA1 ^ 0xB8) << " ".length();
        NetworkClient.nums[8] = " ".length() << (" ".length() << " ".length());
        NetworkClient.nums[9] = 0x17 ^ 0x12;
        NetworkClient.nums[10] = "   ".length() << " ".length();
        NetworkClient.nums[11] = 173 + 13 - -10 + 1 ^ (0xD5 ^ 0xB4) << " ".length();
        NetworkClient.nums[12] = (68 + 148 - 70 + 21 ^ (0x1C ^ 0x39) << (" ".length() << " ".length())) << " ".length();
        NetworkClient.nums[13] = " ".length() << "   ".length();
        NetworkClient.nums[14] = 0x72 ^ 0x13 ^ (0xA0 ^ 0xAD) << "   ".length();
        NetworkClient.nums[15] = (0x1E ^ 7) << (" ".length() << " ".length());
        NetworkClient.nums[16] = (0x85 ^ 0x80) << " ".length();
        NetworkClient.nums[17] = 0xC8 ^ 0xC3;
        NetworkClient.nums[18] = 0x87 ^ 0xB4;
        NetworkClient.nums[19] = "   ".length() << (" ".length() << " ".length());
        NetworkClient.nums[20] = " ".length() << ("   ".length() << " ".length()) ^ (0xE1 ^ 0xAC);
        NetworkClient.nums[21] = (0x2C ^ 0x37) << " ".length();
        NetworkClient.nums[22] = (" ".length() ^ "   ".length() << " ".length()) << " ".length();
        NetworkClient.nums[23] = 0x29 ^ 0x66 ^ " ".length() << ("   ".length() << " ".length());
        NetworkClient.nums[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        NetworkClient.nums[25] = 0x1F ^ 0x4E ^ " ".length() << " ".length();
        NetworkClient.nums[26] = 0xCC ^ 0x85;
        NetworkClient.nums[27] = 0x77 ^ 0x3C;
        NetworkClient.nums[28] = (0x52 ^ 0xB) << " ".length() ^ 196 + 96 - 207 + 112;
        NetworkClient.nums[29] = ((0x16 ^ 0x4D) << " ".length() ^ 99 + 165 - 106 + 21) << (" ".length() << (" ".length() << " ".length()));
        NetworkClient.nums[30] = ((0x55 ^ 0x4C) << (" ".length() << " ".length()) ^ (0x59 ^ 0xA)) << " ".length();
        NetworkClient.nums[31] = (0x18 ^ 0x2D) << " ".length();
        NetworkClient.nums[32] = (0x6C ^ 0x55) << " ".length() ^ (0x6B ^ 0x8);
        NetworkClient.nums[33] = (63 + 113 - 93 + 78 ^ (0x70 ^ 0x5D) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        NetworkClient.nums[34] = ((0x4 ^ 0x11) << (" ".length() << " ".length()) ^ (0x1F ^ 0x42)) << " ".length();
        NetworkClient.nums[35] = 0x89 ^ 0x9A;
        NetworkClient.nums[36] = 47 + 113 - -47 + 24 ^ (0x86 ^ 0x83) << (0x82 ^ 0x87);
        NetworkClient.nums[37] = (0x41 ^ 0x44) << (" ".length() << " ".length());
        NetworkClient.nums[38] = 0x1B ^ 0xE;
        NetworkClient.nums[39] = (0x4E ^ 0x45) << " ".length();
        NetworkClient.nums[40] = 0x93 ^ 0xB2 ^ (0x8A ^ 0x91) << " ".length();
        NetworkClient.nums[41] = "   ".length() << "   ".length();
        NetworkClient.nums[42] = " ".length() << "   ".length() ^ (0xA4 ^ 0xB5);
        NetworkClient.nums[43] = (0xB1 ^ 0xAA) << (" ".length() << " ".length());
        NetworkClient.nums[44] = (0x23 ^ 0x14 ^ (0x7B ^ 0x66) << " ".length()) << " ".length();
        NetworkClient.nums[45] = 0x8 ^ 0x27 ^ (0x4F ^ 0x42) << (" ".length() << " ".length());
        NetworkClient.nums[46] = (0x47 ^ 0x5C ^ "   ".length() << " ".length()) << (" ".length() << " ".length());
        NetworkClient.nums[47] = (0x6A ^ 0x6D) << (" ".length() << " ".length());
        NetworkClient.nums[48] = 0x6B ^ 0x76;
        NetworkClient.nums[49] = (0x57 ^ 0x3E) << " ".length() ^ 47 + 131 - 45 + 58;
        NetworkClient.nums[50] = (0x56 ^ 0x59) << " ".length();
        NetworkClient.nums[51] = 144 + 109 - 247 + 163 ^ (0x5F ^ 0x4) << " ".length();
        NetworkClient.nums[52] = (0x61 ^ 0x34 ^ (0x19 ^ 0x12) << "   ".length()) << (" ".length() << " ".length());
        NetworkClient.nums[53] = " ".length() << (0x8E ^ 0x9B ^ " ".length() << (" ".length() << (" ".length() << " ".length())));
        NetworkClient.nums[54] = 0x4 ^ 0x25;
        NetworkClient.nums[55] = (0xAD ^ 0xBC) << " ".length();
        NetworkClient.nums[56] = (0x5 ^ 0x2) << (" ".length() << " ".length()) ^ (0xB4 ^ 0x8B);
        NetworkClient.nums[57] = 0xC1 ^ 0xAE;
        NetworkClient.nums[58] = (0x54 ^ 0x5D) << (" ".length() << " ".length());
        NetworkClient.nums[59] = 156 + 62 - 151 + 114 ^ (0x9E ^ 0x97) << (" ".length() << (" ".length() << " ".length()));
        NetworkClient.nums[60] = 0x77 ^ 0x1C;
        NetworkClient.nums[61] = (0x3C ^ 0x3B ^ (0x4C ^ 0x49) << (" ".length() << " ".length())) << " ".length();
        NetworkClient.nums[62] = 0x1A ^ 0x3D;
        NetworkClient.nums[63] = 0x50 ^ 0x37;
        NetworkClient.nums[64] = (0xBA ^ 0xBF) << "   ".length();
        NetworkClient.nums[65] = 0x3D ^ 0x14;
        NetworkClient.nums[66] = (0x8 ^ 0xF) << "   ".length();
        NetworkClient.nums[67] = (" ".length() << " ".length() ^ (0x8 ^ 0x1F)) << " ".length();
        NetworkClient.nums[68] = (0x9B ^ 0xBC) << " ".length() ^ (0x11 ^ 0x74);
        NetworkClient.nums[69] = (0x22 ^ 0x29) << (" ".length() << " ".length());
        NetworkClient.nums[70] = 0xAD ^ 0x80;
        NetworkClient.nums[71] = (0xAA ^ 0x85) << (" ".length() << " ".length()) ^ 127 + 62 - 135 + 75;
        NetworkClient.nums[72] = ((0x4C ^ 0x5D) << (" ".length() << " ".length()) ^ (0x17 ^ 0x44)) << " ".length();
        NetworkClient.nums[73] = 0x88 ^ 0xA7;
        NetworkClient.nums[74] = (266 + 419 - 541 + 279 << " ".length()) + (1553 + 96 - 577 + 707) - -(31 + 58 - -72 + 74) + (101 + 149 - -4 + 219) << " ".length();
        NetworkClient.nums[75] = (0x99 ^ 0xA8) << " ".length();
        NetworkClient.nums[76] = (0x1D ^ 0x14) << "   ".length();
        NetworkClient.nums[77] = 0x3B ^ 0x48;
        NetworkClient.nums[78] = 170 + 19 - 157 + 161 ^ (0xE ^ 0x2D) << (" ".length() << " ".length());
        NetworkClient.nums[79] = 0x54 ^ 0x21;
        NetworkClient.nums[80] = ((0x96 ^ 0xB7) << " ".length() ^ (0xE5 ^ 0x8A)) << " ".length();
        NetworkClient.nums[81] = 0x3D ^ 0x6C;
        NetworkClient.nums[82] = (0xF6 ^ 0xC3) << " ".length() ^ (0x8B ^ 0xAE);
        NetworkClient.nums[83] = 36 + 98 - 20 + 37 ^ (0xCF ^ 0x9C) << " ".length();
        NetworkClient.nums[84] = 0x10 ^ 0x71;
        NetworkClient.nums[85] = (0x43 ^ 0x56) << " ".length() ^ (0x41 ^ 0x52);
        NetworkClient.nums[86] = (0x25 ^ 0x28) << "   ".length();
        NetworkClient.nums[87] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xA0 ^ 0xBB)) << " ".length();
        NetworkClient.nums[88] = 0xFB ^ 0x82;
        NetworkClient.nums[89] = ((0x3D ^ 0x36) << (" ".length() << " ".length()) ^ (0x5E ^ 0x55)) << " ".length();
        NetworkClient.nums[90] = 0x70 ^ 0x25;
        NetworkClient.nums[91] = 72 + 53 - 49 + 101 ^ (0x20 ^ 0x1) << (" ".length() << " ".length());
        NetworkClient.nums[92] = 20 + 85 - 19 + 159 ^ (0x4D ^ 0x6) << " ".length();
        NetworkClient.nums[93] = (0x2F ^ 0x16) << " ".length();
        NetworkClient.nums[94] = (0xA6 ^ 0xBF) << "   ".length() ^ 117 + 86 - 139 + 109;
        NetworkClient.nums[95] = (0x7B ^ 0x3A) << " ".length() ^ 10 + 86 - -93 + 4;
        NetworkClient.nums[96] = 0x60 ^ 0x11;
        NetworkClient.nums[97] = 0xC9 ^ 0x88;
        NetworkClient.nums[98] = (0x7C ^ 0x73) << "   ".length();
        NetworkClient.nums[99] = (0x95 ^ 0x9E) << "   ".length();
        NetworkClient.nums[100] = 0x6D ^ 0x4;
        NetworkClient.nums[101] = 0x12 ^ 0x4B;
        NetworkClient.nums[102] = 0xB5 ^ 0xC4 ^ (0x28 ^ 0x3B) << " ".length();
        NetworkClient.nums[103] = (0x74 ^ 0x9 ^ " ".length() << ("   ".length() << " ".length())) << " ".length();
        NetworkClient.nums[104] = (0x6D ^ 0x4C) << " ".length();
        NetworkClient.nums[105] = (0x2E ^ 0x15) << " ".length();
        NetworkClient.nums[106] = (29 + 119 - 38 + 51 ^ (0x4A ^ 0x65) << (" ".length() << " ".length())) << " ".length();
        NetworkClient.nums[107] = 0x79 ^ 0x42;
        NetworkClient.nums[108] = (86 + 24 - 34 + 103 ^ (0x36 ^ 0x19) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        NetworkClient.nums[109] = (0xD ^ 0x12) << " ".length();
        NetworkClient.nums[110] = 0x23 ^ 0x1C;
        NetworkClient.nums[111] = " ".length() << ("   ".length() << " ".length());
        NetworkClient.nums[112] = (0x6F ^ 0x7E) << (" ".length() << " ".length());
        NetworkClient.nums[113] = 0xF6 ^ 0xB3;
        NetworkClient.nums[114] = (45 + 163 - 71 + 52 ^ (0x24 ^ 0x6B) << " ".length()) << " ".length();
        NetworkClient.nums[115] = (0xB9 ^ 0x9C) << " ".length();
        NetworkClient.nums[116] = (0xE1 ^ 0x90 ^ (0xF7 ^ 0xC6) << " ".length()) << (" ".length() << " ".length());
        NetworkClient.nums[117] = ((0xE5 ^ 0xAA) << " ".length() ^ 92 + 19 - 71 + 143) << " ".length();
        NetworkClient.nums[118] = (0xAC ^ 0xAB) << (" ".length() << (" ".length() << " ".length()));
        NetworkClient.nums[119] = 0x34 ^ 0x6F;
        NetworkClient.nums[120] = (0x75 ^ 0x28 ^ (0x95 ^ 0xB0) << " ".length()) << (" ".length() << " ".length());
        NetworkClient.nums[121] = (0x28 ^ 0x2D) << "   ".length() ^ (0x71 ^ 0x4);
        NetworkClient.nums[122] = (0xBC ^ 0x93) << " ".length();
        NetworkClient.nums[123] = (0x3B ^ 0x74) << " ".length() ^ 118 + 161 - 105 + 19;
        NetworkClient.nums[124] = "   ".length() << (0x68 ^ 0x6D);
    }

    /**
     * Loop bound test used in the loops above: it is true once the counter n has reached or passed
     * n2, so the loops run while n is less than n2.
     */
    private static boolean reached(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Returns true for any nonzero value. pollServer passes booleans converted to 1 or 0.
     */
    private static boolean isTrue(final int n) {
        return n != 0;
    }

    /**
     * The opposite of isTrue: true only for zero, so isZero applied to a boolean converted to 1 or
     * 0 reads as a logical not.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    static {
        // Runs once when the class is initialized, before cinitclone, so the registration happens
        // before nums exists.
        Static.regClass(74);
        cinitclone();
    }

    /**
     * Rebuilds what clears removes. The static initializer calls it once, and it must be called
     * again after clears before pollServer or the constructor is used.
     */
    public static void cinitclone() {
        // The pool must be filled first, since nothing else here may read nums before it exists.
        initNums();
        // A fresh, empty list replaces any earlier one, so message parts from passes before a
        // reset are gone.
        NetworkClient.messages = new MessageList();
    }

    /**
     * Returns every static field to its default value. Afterward running is false, so pollServer
     * returns at once. nums and messages are null until cinitclone runs again.
     */
    public static void clears() {
        NetworkClient.running = false;
        NetworkClient.handshakeOk = false;
        // Any code still holding the previous list keeps its own reference. Only this field is
        // cleared.
        NetworkClient.messages = null;
        NetworkClient.helloSent = false;
        // With the pool gone, the constructor and any new polling pass throw a
        // NullPointerException when they first read nums.
        NetworkClient.nums = null;
    }

}
