/*
 * Fetches startup data from a fixed server in a retry loop. Each pass waits, opens a socket, sends
 * the lobby handshake, checks the server's first reply against an expected string, and then reads
 * a heading, a counted body, a footer, an entry list and a message list into shared static state.
 * The host, the expected reply, the line suffix, the separators and the error prompts are not
 * plain text; each is built at run time from the int table made by initConstants, turned into a
 * string by StringDecoder.pairsToString and decrypted with StringDecoder.decryptBlowfish. The loop
 * runs only while connected is true, and a fully loaded pass sets it false to stop. The table, the
 * message store and the flags are static, so cinitclone must have run, and clears must not have
 * run since, when connect is called.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class NetworkClient2
{
    /**
     * Loop flag for connect: passes keep running while it is true, and only a pass that loads
     * every list sets it false. It defaults to false, so a caller must set it true before connect
     * or the loop test fails at once and connect returns without opening a socket.
     */
    public static boolean connected;
    /**
     * authenticated holds the result of the latest reply comparison. Each connection clears it
     * first and sends the handshake.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed message-list items from each loaded pass, appended after whatever
     * earlier passes added. cinitclone replaces it with a new ServerLink5 and clears sets it null.
     */
    public static ServerLink5 messages;
    /**
     * Stays false until the first handshake of the process is sent, and connect shows the waiting
     * screen on each pass while it is false. It is set true after a handshake and only clears
     * resets it, so later retries skip the waiting screen.
     */
    public static boolean pendingSend;
    /**
     * Table of 124 ints built once by initConstants. Its entries serve as array lengths, array
     * indices, byte values, the socket port and boolean sources, so changing one entry changes
     * every place that reads it. It is null after clears.
     */
    private static int[] constants;
    
    static {
        // Registration runs before cinitclone, so the constants table and message store exist by
        // the time class initialization finishes.
        Static.regClass(140);
        cinitclone();
    }
    
    /**
     * Builds the constants table first and then creates a new, empty message store. It is public,
     * so it can restore the state that clears drops. connect reads the table on every pass, so the
     * table must exist before connect runs.
     */
    public static void cinitclone() {
        initConstants();
        NetworkClient2.messages = new ServerLink5();
    }
    
    /**
     * Runs passes until one loads all server data. Each pass sleeps, decrypts the host, connects,
     * sends the handshake and checks the reply. A matching reply is followed by reading and
     * parsing the data, and a mismatch shows the server's next line as a prompt. A failed
     * connection or failed parse shows an error prompt. Only a fully parsed pass clears connected,
     * so every failure path leaves it true and leads to another pass after the next sleep. An
     * Error or other non-Exception throwable is passed on to the caller unchanged through rethrow.
     */
    public static void connect() {
        try {
            "".length();
            if ((((0x7B ^ 0x32) << " ".length() ^ 71 + 130 - 166 + 144) & (0x6 ^ 0xD ^ (0x79 ^ 0x6C) << " ".length() ^ -" ".length())) != 0) {
                return;
            }
            // connected is read again before each pass. That is why setting it false at the end of
            // a good load ends the loop after the continue that follows the socket close.
            while (!isFalse(NetworkClient2.connected ? 1 : 0)) {
                try {
                    // The waiting screen is shown only while no handshake has been sent in this
                    // process. pendingSend becomes true after the first handshake, which
                    // suppresses it on retries.
                    if (isFalse(NetworkClient2.pendingSend ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }
                    // The pause comes before every attempt, including the first, so a call to
                    // connect always takes at least 3.12 seconds. An interrupt here throws
                    // InterruptedException, which the catch at the end of the loop body swallows.
                    // Because Thread.sleep clears the interrupted status when it throws, the loop
                    // simply goes on to the next pass.
                    Thread.sleep(3120L);
                    // Cipher text for the host name: a 16-byte array (constants[0] is 1 << (1 <<
                    // (1 << 1)) = 16), filled by position from table values and turned into a
                    // string by pairsToString.
                    final byte[] hostBytes = new byte[NetworkClient2.constants[0]];
                    hostBytes[NetworkClient2.constants[1]] = (byte)NetworkClient2.constants[1];
                    hostBytes[NetworkClient2.constants[2]] = (byte)NetworkClient2.constants[3];
                    hostBytes[NetworkClient2.constants[4]] = (byte)NetworkClient2.constants[1];
                    hostBytes[NetworkClient2.constants[5]] = (byte)NetworkClient2.constants[6];
                    hostBytes[NetworkClient2.constants[7]] = (byte)NetworkClient2.constants[1];
                    hostBytes[NetworkClient2.constants[8]] = (byte)NetworkClient2.constants[3];
                    hostBytes[NetworkClient2.constants[9]] = (byte)NetworkClient2.constants[1];
                    hostBytes[NetworkClient2.constants[10]] = (byte)NetworkClient2.constants[11];
                    hostBytes[NetworkClient2.constants[12]] = (byte)NetworkClient2.constants[1];
                    hostBytes[NetworkClient2.constants[13]] = (byte)NetworkClient2.constants[14];
                    hostBytes[NetworkClient2.constants[15]] = (byte)NetworkClient2.constants[1];
                    hostBytes[NetworkClient2.constants[16]] = (byte)NetworkClient2.constants[17];
                    hostBytes[NetworkClient2.constants[18]] = (byte)NetworkClient2.constants[1];
                    hostBytes[NetworkClient2.constants[19]] = (byte)NetworkClient2.constants[20];
                    hostBytes[NetworkClient2.constants[21]] = (byte)NetworkClient2.constants[1];
                    hostBytes[NetworkClient2.constants[22]] = (byte)NetworkClient2.constants[6];
                    // The cipher text alone is not usable. It is decrypted below with a key built
                    // the same way from a second byte array.
                    final String hostCipher = StringDecoder.pairsToString(hostBytes);
                    // Key bytes for the host cipher text, in an array of constants[23] = 3 << 4 =
                    // 48 bytes. The last write goes to index constants[72] = 0x52 ^ 0x7D = 47, the
                    // final slot.
                    final byte[] hostKeyBytes = new byte[NetworkClient2.constants[23]];
                    hostKeyBytes[NetworkClient2.constants[1]] = (byte)NetworkClient2.constants[1];
                    hostKeyBytes[NetworkClient2.constants[2]] = (byte)NetworkClient2.constants[24];
                    hostKeyBytes[NetworkClient2.constants[4]] = (byte)NetworkClient2.constants[1];
                    hostKeyBytes[NetworkClient2.constants[5]] = (byte)NetworkClient2.constants[25];
                    hostKeyBytes[NetworkClient2.constants[7]] = (byte)NetworkClient2.constants[1];
                    hostKeyBytes[NetworkClient2.constants[8]] = (byte)NetworkClient2.constants[26];
                    hostKeyBytes[NetworkClient2.constants[9]] = (byte)NetworkClient2.constants[1];
                    hostKeyBytes[NetworkClient2.constants[10]] = (byte)NetworkClient2.constants[27];
                    hostKeyBytes[NetworkClient2.constants[12]] = (byte)NetworkClient2.constants[1];
                    hostKeyBytes[NetworkClient2.constants[13]] = (byte)NetworkClient2.constants[28];
                    hostKeyBytes[NetworkClient2.constants[15]] = (byte)NetworkClient2.constants[1];
                    hostKeyBytes[NetworkClient2.constants[16]] = (byte)NetworkClient2.constants[24];
                    hostKeyBytes[NetworkClient2.constants[18]] = (byte)NetworkClient2.constants[1];
                    hostKeyBytes[NetworkClient2.constants[19]] = (byte)NetworkClient2.constants[29];
                    hostKeyBytes[NetworkClient2.constants[21]] = (byte)NetworkClient2.constants[1];
                    hostKeyBytes[NetworkClient2.constants[22]] = (byte)NetworkClient2.constants[30];
                    hostKeyBytes[NetworkClient2.constants[0]] = (byte)NetworkClient2.constants[1];
                    hostKeyBytes[NetworkClient2.constants[31]] = (byte)NetworkClient2.constants[32];
                    hostKeyBytes[NetworkClient2.constants[33]] = (byte)NetworkClient2.constants[1];
                    hostKeyBytes[NetworkClient2.constants[34]] = (byte)NetworkClient2.constants[35];
                    hostKeyBytes[NetworkClient2.constants[36]] = (byte)NetworkClient2.constants[1];
                    hostKeyBytes[NetworkClient2.constants[37]] = (byte)NetworkClient2.constants[27];
                    hostKeyBytes[NetworkClient2.constants[38]] = (byte)NetworkClient2.constants[1];
                    hostKeyBytes[NetworkClient2.constants[39]] = (byte)NetworkClient2.constants[3];
                    hostKeyBytes[NetworkClient2.constants[40]] = (byte)NetworkClient2.constants[1];
                    hostKeyBytes[NetworkClient2.constants[41]] = (byte)NetworkClient2.constants[42];
                    hostKeyBytes[NetworkClient2.constants[43]] = (byte)NetworkClient2.constants[1];
                    hostKeyBytes[NetworkClient2.constants[44]] = (byte)NetworkClient2.constants[45];
                    hostKeyBytes[NetworkClient2.constants[46]] = (byte)NetworkClient2.constants[1];
                    hostKeyBytes[NetworkClient2.constants[47]] = (byte)NetworkClient2.constants[48];
                    hostKeyBytes[NetworkClient2.constants[49]] = (byte)NetworkClient2.constants[1];
                    hostKeyBytes[NetworkClient2.constants[50]] = (byte)NetworkClient2.constants[51];
                    hostKeyBytes[NetworkClient2.constants[52]] = (byte)NetworkClient2.constants[1];
                    hostKeyBytes[NetworkClient2.constants[53]] = (byte)NetworkClient2.constants[27];
                    hostKeyBytes[NetworkClient2.constants[54]] = (byte)NetworkClient2.constants[1];
                    hostKeyBytes[NetworkClient2.constants[55]] = (byte)NetworkClient2.constants[56];
                    hostKeyBytes[NetworkClient2.constants[57]] = (byte)NetworkClient2.constants[1];
                    hostKeyBytes[NetworkClient2.constants[58]] = (byte)NetworkClient2.constants[59];
                    hostKeyBytes[NetworkClient2.constants[60]] = (byte)NetworkClient2.constants[1];
                    hostKeyBytes[NetworkClient2.constants[61]] = (byte)NetworkClient2.constants[62];
                    hostKeyBytes[NetworkClient2.constants[63]] = (byte)NetworkClient2.constants[1];
                    hostKeyBytes[NetworkClient2.constants[64]] = (byte)NetworkClient2.constants[65];
                    hostKeyBytes[NetworkClient2.constants[66]] = (byte)NetworkClient2.constants[1];
                    hostKeyBytes[NetworkClient2.constants[67]] = (byte)NetworkClient2.constants[27];
                    hostKeyBytes[NetworkClient2.constants[68]] = (byte)NetworkClient2.constants[1];
                    hostKeyBytes[NetworkClient2.constants[69]] = (byte)NetworkClient2.constants[70];
                    hostKeyBytes[NetworkClient2.constants[71]] = (byte)NetworkClient2.constants[1];
                    hostKeyBytes[NetworkClient2.constants[72]] = (byte)NetworkClient2.constants[70];
                    // Decrypts the host name on every pass instead of caching it, so nothing
                    // derived from the table outlives a pass. If clears has nulled the table, the
                    // first table read throws and the catch at the end of the loop body skips the
                    // pass.
                    final String host = StringDecoder.decryptBlowfish(hostCipher, StringDecoder.pairsToString(hostKeyBytes));
                    // The port is a fixed entry of the constants table, not a setting, so changing
                    // it means changing initConstants.
                    final int port = NetworkClient2.constants[73];
                    try {
                        Throwable failure = null;
                        try {
                            // If opening the socket throws, no stream is created. The failure goes
                            // to the catch just below, which takes it as the first failure and
                            // throws it to the outer handler, where the connection-error prompt is
                            // shown.
                            final Socket socket = SocketFactory.open(host, port);
                            // on any failure the socket is closed; a close failure is kept as suppressed
                            exchange: {
                                try {
                                    final OutputStream outputStream = socket.getOutputStream();
                                    // Autoflush is on because constants[2] is 1 (" ".length()), so
                                    // the println of the handshake is sent at once. Without the
                                    // flush the readLine below would block waiting for a reply to
                                    // a request the server never received. Both streams use UTF-8
                                    // explicitly, so the platform default charset plays no part.
                                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), NetworkClient2.constants[2] != 0);
                                    final InputStream inputStream = socket.getInputStream();
                                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                    // Each pass opens a new connection, so the handshake is sent
                                    // on every pass.
                                    NetworkClient2.authenticated = (NetworkClient2.constants[1] != 0);
                                    // The test is always true here, because authenticated was just
                                    // set to constants[1], which is 0. As a result the handshake
                                    // is written before the first read on every pass.
                                    if (isFalse(NetworkClient2.authenticated ? 1 : 0)) {
                                        // The handshake text comes from the shared
                                        // LobbyScreen.handshake field and is sent as one line. If
                                        // it contains a line break, the server sees more than one
                                        // line.
                                        printWriter.println(LobbyScreen.handshake);
                                        // Set true only after the handshake has been written, so
                                        // the waiting screen stops showing from the next pass on.
                                        NetworkClient2.pendingSend = (NetworkClient2.constants[2] != 0);
                                    }
                                    // The first line from the server is trimmed before the
                                    // comparison, so leading and trailing spaces and a trailing
                                    // carriage return do not matter. At end of stream readLine
                                    // returns null and trim throws NullPointerException. That
                                    // failure is treated like any other body failure: the socket
                                    // is closed and the connection-error prompt is shown.
                                    final String reply = bufferedReader.readLine().trim();
                                    // Cipher text of the expected reply, again 16 bytes long. Like
                                    // every table in this method, it is rebuilt on each pass.
                                    final byte[] replyBytes = new byte[NetworkClient2.constants[0]];
                                    replyBytes[NetworkClient2.constants[1]] = (byte)NetworkClient2.constants[1];
                                    replyBytes[NetworkClient2.constants[2]] = (byte)NetworkClient2.constants[20];
                                    replyBytes[NetworkClient2.constants[4]] = (byte)NetworkClient2.constants[1];
                                    replyBytes[NetworkClient2.constants[5]] = (byte)NetworkClient2.constants[74];
                                    replyBytes[NetworkClient2.constants[7]] = (byte)NetworkClient2.constants[1];
                                    replyBytes[NetworkClient2.constants[8]] = (byte)NetworkClient2.constants[65];
                                    replyBytes[NetworkClient2.constants[9]] = (byte)NetworkClient2.constants[1];
                                    replyBytes[NetworkClient2.constants[10]] = (byte)NetworkClient2.constants[20];
                                    replyBytes[NetworkClient2.constants[12]] = (byte)NetworkClient2.constants[1];
                                    replyBytes[NetworkClient2.constants[13]] = (byte)NetworkClient2.constants[74];
                                    replyBytes[NetworkClient2.constants[15]] = (byte)NetworkClient2.constants[1];
                                    replyBytes[NetworkClient2.constants[16]] = (byte)NetworkClient2.constants[6];
                                    replyBytes[NetworkClient2.constants[18]] = (byte)NetworkClient2.constants[1];
                                    replyBytes[NetworkClient2.constants[19]] = (byte)NetworkClient2.constants[3];
                                    replyBytes[NetworkClient2.constants[21]] = (byte)NetworkClient2.constants[1];
                                    replyBytes[NetworkClient2.constants[22]] = (byte)NetworkClient2.constants[17];
                                    final String replyCipher = StringDecoder.pairsToString(replyBytes);
                                    // Key for the expected reply, in an array of constants[40] = 3
                                    // << 3 = 24 bytes. The last write goes to index constants[39],
                                    // which works out to (33 << 2) ^ 147 = 132 ^ 147 = 23.
                                    final byte[] replyKeyBytes = new byte[NetworkClient2.constants[40]];
                                    replyKeyBytes[NetworkClient2.constants[1]] = (byte)NetworkClient2.constants[1];
                                    replyKeyBytes[NetworkClient2.constants[2]] = (byte)NetworkClient2.constants[42];
                                    replyKeyBytes[NetworkClient2.constants[4]] = (byte)NetworkClient2.constants[1];
                                    replyKeyBytes[NetworkClient2.constants[5]] = (byte)NetworkClient2.constants[75];
                                    replyKeyBytes[NetworkClient2.constants[7]] = (byte)NetworkClient2.constants[1];
                                    replyKeyBytes[NetworkClient2.constants[8]] = (byte)NetworkClient2.constants[76];
                                    replyKeyBytes[NetworkClient2.constants[9]] = (byte)NetworkClient2.constants[1];
                                    replyKeyBytes[NetworkClient2.constants[10]] = (byte)NetworkClient2.constants[77];
                                    replyKeyBytes[NetworkClient2.constants[12]] = (byte)NetworkClient2.constants[1];
                                    replyKeyBytes[NetworkClient2.constants[13]] = (byte)NetworkClient2.constants[76];
                                    replyKeyBytes[NetworkClient2.constants[15]] = (byte)NetworkClient2.constants[1];
                                    replyKeyBytes[NetworkClient2.constants[16]] = (byte)NetworkClient2.constants[78];
                                    replyKeyBytes[NetworkClient2.constants[18]] = (byte)NetworkClient2.constants[1];
                                    replyKeyBytes[NetworkClient2.constants[19]] = (byte)NetworkClient2.constants[79];
                                    replyKeyBytes[NetworkClient2.constants[21]] = (byte)NetworkClient2.constants[1];
                                    replyKeyBytes[NetworkClient2.constants[22]] = (byte)NetworkClient2.constants[80];
                                    replyKeyBytes[NetworkClient2.constants[0]] = (byte)NetworkClient2.constants[1];
                                    replyKeyBytes[NetworkClient2.constants[31]] = (byte)NetworkClient2.constants[81];
                                    replyKeyBytes[NetworkClient2.constants[33]] = (byte)NetworkClient2.constants[1];
                                    replyKeyBytes[NetworkClient2.constants[34]] = (byte)NetworkClient2.constants[27];
                                    replyKeyBytes[NetworkClient2.constants[36]] = (byte)NetworkClient2.constants[1];
                                    replyKeyBytes[NetworkClient2.constants[37]] = (byte)NetworkClient2.constants[62];
                                    replyKeyBytes[NetworkClient2.constants[38]] = (byte)NetworkClient2.constants[1];
                                    replyKeyBytes[NetworkClient2.constants[39]] = (byte)NetworkClient2.constants[70];
                                    // Uses an exact, case-sensitive String.equals against the
                                    // decrypted value. A reply that differs in any character sends
                                    // control to the else branch, which shows the server's next
                                    // line instead of loading data.
                                    NetworkClient2.authenticated = reply.equals(StringDecoder.decryptBlowfish(replyCipher, StringDecoder.pairsToString(replyKeyBytes)));
                                    if (isTrue(NetworkClient2.authenticated ? 1 : 0)) {
                                        // The order of reads after a good reply is fixed by
                                        // position: heading, line count, that many body lines,
                                        // footer, entry list, message list. Any extra or missing
                                        // line on the server side shifts every later field.
                                        final String heading = bufferedReader.readLine();
                                        // The count line must be a plain decimal int. Any other
                                        // text throws NumberFormatException before the inner try,
                                        // so it is reported with the connection-error prompt, not
                                        // the load-error prompt. A count of zero or less reads no
                                        // body lines and leaves the body empty.
                                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                                        final StringBuffer sb = new StringBuffer();
                                        // i starts at constants[1], which is 0.
                                        int i = NetworkClient2.constants[1];
                                        "".length();
                                        if ("   ".length() == 0) {
                                            return;
                                        }
                                        // Runs while i < lineCount, so it reads exactly lineCount
                                        // lines. For lineCount = 3 it reads lines a, b and c, and
                                        // the body becomes a+S+b+S+c+S, where S is the decrypted
                                        // suffix; S follows the last line too. A null from
                                        // readLine is appended as the text "null" by StringBuffer.
                                        while (!atLeast(i, lineCount)) {
                                            sb.append(bufferedReader.readLine());
                                            // The suffix cipher text (16 bytes) and its 24-byte
                                            // key are rebuilt on every loop iteration from the
                                            // same table positions, so every body line gets the
                                            // same suffix.
                                            final byte[] suffixBytes = new byte[NetworkClient2.constants[0]];
                                            suffixBytes[NetworkClient2.constants[1]] = (byte)NetworkClient2.constants[1];
                                            suffixBytes[NetworkClient2.constants[2]] = (byte)NetworkClient2.constants[23];
                                            suffixBytes[NetworkClient2.constants[4]] = (byte)NetworkClient2.constants[1];
                                            suffixBytes[NetworkClient2.constants[5]] = (byte)NetworkClient2.constants[82];
                                            suffixBytes[NetworkClient2.constants[7]] = (byte)NetworkClient2.constants[1];
                                            suffixBytes[NetworkClient2.constants[8]] = (byte)NetworkClient2.constants[74];
                                            suffixBytes[NetworkClient2.constants[9]] = (byte)NetworkClient2.constants[1];
                                            suffixBytes[NetworkClient2.constants[10]] = (byte)NetworkClient2.constants[83];
                                            suffixBytes[NetworkClient2.constants[12]] = (byte)NetworkClient2.constants[1];
                                            suffixBytes[NetworkClient2.constants[13]] = (byte)NetworkClient2.constants[51];
                                            suffixBytes[NetworkClient2.constants[15]] = (byte)NetworkClient2.constants[1];
                                            suffixBytes[NetworkClient2.constants[16]] = (byte)NetworkClient2.constants[3];
                                            suffixBytes[NetworkClient2.constants[18]] = (byte)NetworkClient2.constants[1];
                                            suffixBytes[NetworkClient2.constants[19]] = (byte)NetworkClient2.constants[82];
                                            suffixBytes[NetworkClient2.constants[21]] = (byte)NetworkClient2.constants[1];
                                            suffixBytes[NetworkClient2.constants[22]] = (byte)NetworkClient2.constants[84];
                                            final String suffixCipher = StringDecoder.pairsToString(suffixBytes);
                                            final byte[] suffixKeyBytes = new byte[NetworkClient2.constants[40]];
                                            suffixKeyBytes[NetworkClient2.constants[1]] = (byte)NetworkClient2.constants[1];
                                            suffixKeyBytes[NetworkClient2.constants[2]] = (byte)NetworkClient2.constants[85];
                                            suffixKeyBytes[NetworkClient2.constants[4]] = (byte)NetworkClient2.constants[1];
                                            suffixKeyBytes[NetworkClient2.constants[5]] = (byte)NetworkClient2.constants[86];
                                            suffixKeyBytes[NetworkClient2.constants[7]] = (byte)NetworkClient2.constants[1];
                                            suffixKeyBytes[NetworkClient2.constants[8]] = (byte)NetworkClient2.constants[14];
                                            suffixKeyBytes[NetworkClient2.constants[9]] = (byte)NetworkClient2.constants[1];
                                            suffixKeyBytes[NetworkClient2.constants[10]] = (byte)NetworkClient2.constants[87];
                                            suffixKeyBytes[NetworkClient2.constants[12]] = (byte)NetworkClient2.constants[1];
                                            suffixKeyBytes[NetworkClient2.constants[13]] = (byte)NetworkClient2.constants[3];
                                            suffixKeyBytes[NetworkClient2.constants[15]] = (byte)NetworkClient2.constants[1];
                                            suffixKeyBytes[NetworkClient2.constants[16]] = (byte)NetworkClient2.constants[56];
                                            suffixKeyBytes[NetworkClient2.constants[18]] = (byte)NetworkClient2.constants[1];
                                            suffixKeyBytes[NetworkClient2.constants[19]] = (byte)NetworkClient2.constants[48];
                                            suffixKeyBytes[NetworkClient2.constants[21]] = (byte)NetworkClient2.constants[1];
                                            suffixKeyBytes[NetworkClient2.constants[22]] = (byte)NetworkClient2.constants[28];
                                            suffixKeyBytes[NetworkClient2.constants[0]] = (byte)NetworkClient2.constants[1];
                                            suffixKeyBytes[NetworkClient2.constants[31]] = (byte)NetworkClient2.constants[88];
                                            suffixKeyBytes[NetworkClient2.constants[33]] = (byte)NetworkClient2.constants[1];
                                            suffixKeyBytes[NetworkClient2.constants[34]] = (byte)NetworkClient2.constants[6];
                                            suffixKeyBytes[NetworkClient2.constants[36]] = (byte)NetworkClient2.constants[1];
                                            suffixKeyBytes[NetworkClient2.constants[37]] = (byte)NetworkClient2.constants[89];
                                            suffixKeyBytes[NetworkClient2.constants[38]] = (byte)NetworkClient2.constants[1];
                                            suffixKeyBytes[NetworkClient2.constants[39]] = (byte)NetworkClient2.constants[70];
                                            // The suffix is appended after the line it follows, so
                                            // the body never starts with a suffix.
                                            sb.append(StringDecoder.decryptBlowfish(suffixCipher, StringDecoder.pairsToString(suffixKeyBytes)));
                                            ++i;
                                            "".length();
                                        }
                                        // Footer, entry list and message list are each one line.
                                        // The two lists are split by separators decrypted below,
                                        // so an item of either list cannot contain a line break.
                                        final String footer = bufferedReader.readLine();
                                        final String entryList = bufferedReader.readLine();
                                        final String messageList = bufferedReader.readLine();
                                        // The message-list separator and the entry-list separator
                                        // below are built from identical cipher and key tables, so
                                        // both lists are split on the same decrypted string.
                                        final byte[] messageSepBytes = new byte[NetworkClient2.constants[0]];
                                        messageSepBytes[NetworkClient2.constants[1]] = (byte)NetworkClient2.constants[1];
                                        messageSepBytes[NetworkClient2.constants[2]] = (byte)NetworkClient2.constants[14];
                                        messageSepBytes[NetworkClient2.constants[4]] = (byte)NetworkClient2.constants[1];
                                        messageSepBytes[NetworkClient2.constants[5]] = (byte)NetworkClient2.constants[23];
                                        messageSepBytes[NetworkClient2.constants[7]] = (byte)NetworkClient2.constants[1];
                                        messageSepBytes[NetworkClient2.constants[8]] = (byte)NetworkClient2.constants[17];
                                        messageSepBytes[NetworkClient2.constants[9]] = (byte)NetworkClient2.constants[1];
                                        messageSepBytes[NetworkClient2.constants[10]] = (byte)NetworkClient2.constants[90];
                                        messageSepBytes[NetworkClient2.constants[12]] = (byte)NetworkClient2.constants[1];
                                        messageSepBytes[NetworkClient2.constants[13]] = (byte)NetworkClient2.constants[23];
                                        messageSepBytes[NetworkClient2.constants[15]] = (byte)NetworkClient2.constants[1];
                                        messageSepBytes[NetworkClient2.constants[16]] = (byte)NetworkClient2.constants[6];
                                        messageSepBytes[NetworkClient2.constants[18]] = (byte)NetworkClient2.constants[1];
                                        messageSepBytes[NetworkClient2.constants[19]] = (byte)NetworkClient2.constants[91];
                                        messageSepBytes[NetworkClient2.constants[21]] = (byte)NetworkClient2.constants[1];
                                        messageSepBytes[NetworkClient2.constants[22]] = (byte)NetworkClient2.constants[51];
                                        final String messageSepCipher = StringDecoder.pairsToString(messageSepBytes);
                                        // Key for the message separator, in an array of
                                        // constants[40] = 24 bytes.
                                        final byte[] messageSepKeyBytes = new byte[NetworkClient2.constants[40]];
                                        messageSepKeyBytes[NetworkClient2.constants[1]] = (byte)NetworkClient2.constants[1];
                                        messageSepKeyBytes[NetworkClient2.constants[2]] = (byte)NetworkClient2.constants[17];
                                        messageSepKeyBytes[NetworkClient2.constants[4]] = (byte)NetworkClient2.constants[1];
                                        messageSepKeyBytes[NetworkClient2.constants[5]] = (byte)NetworkClient2.constants[42];
                                        messageSepKeyBytes[NetworkClient2.constants[7]] = (byte)NetworkClient2.constants[1];
                                        messageSepKeyBytes[NetworkClient2.constants[8]] = (byte)NetworkClient2.constants[92];
                                        messageSepKeyBytes[NetworkClient2.constants[9]] = (byte)NetworkClient2.constants[1];
                                        messageSepKeyBytes[NetworkClient2.constants[10]] = (byte)NetworkClient2.constants[28];
                                        messageSepKeyBytes[NetworkClient2.constants[12]] = (byte)NetworkClient2.constants[1];
                                        messageSepKeyBytes[NetworkClient2.constants[13]] = (byte)NetworkClient2.constants[32];
                                        messageSepKeyBytes[NetworkClient2.constants[15]] = (byte)NetworkClient2.constants[1];
                                        messageSepKeyBytes[NetworkClient2.constants[16]] = (byte)NetworkClient2.constants[17];
                                        messageSepKeyBytes[NetworkClient2.constants[18]] = (byte)NetworkClient2.constants[1];
                                        messageSepKeyBytes[NetworkClient2.constants[19]] = (byte)NetworkClient2.constants[24];
                                        messageSepKeyBytes[NetworkClient2.constants[21]] = (byte)NetworkClient2.constants[1];
                                        messageSepKeyBytes[NetworkClient2.constants[22]] = (byte)NetworkClient2.constants[30];
                                        messageSepKeyBytes[NetworkClient2.constants[0]] = (byte)NetworkClient2.constants[1];
                                        messageSepKeyBytes[NetworkClient2.constants[31]] = (byte)NetworkClient2.constants[90];
                                        messageSepKeyBytes[NetworkClient2.constants[33]] = (byte)NetworkClient2.constants[1];
                                        messageSepKeyBytes[NetworkClient2.constants[34]] = (byte)NetworkClient2.constants[85];
                                        messageSepKeyBytes[NetworkClient2.constants[36]] = (byte)NetworkClient2.constants[1];
                                        messageSepKeyBytes[NetworkClient2.constants[37]] = (byte)NetworkClient2.constants[62];
                                        messageSepKeyBytes[NetworkClient2.constants[38]] = (byte)NetworkClient2.constants[1];
                                        messageSepKeyBytes[NetworkClient2.constants[39]] = (byte)NetworkClient2.constants[70];
                                        // The message list is split before the inner try. A null
                                        // list or a failure in split here therefore goes to the
                                        // connection-error path, not the load-error path.
                                        final String[] messageParts = Network.split(messageList, StringDecoder.decryptBlowfish(messageSepCipher, StringDecoder.pairsToString(messageSepKeyBytes)));
                                        // The overlay is cleared before parsing starts. It stays
                                        // cleared even if the parse below fails and a retry
                                        // follows.
                                        GameCanvas.overlay = null;
                                        try {
                                            // Same cipher table as the message separator above,
                                            // rebuilt inside the inner try so that any failure
                                            // from here on shows the load-error prompt.
                                            final byte[] entrySepBytes = new byte[NetworkClient2.constants[0]];
                                            entrySepBytes[NetworkClient2.constants[1]] = (byte)NetworkClient2.constants[1];
                                            entrySepBytes[NetworkClient2.constants[2]] = (byte)NetworkClient2.constants[14];
                                            entrySepBytes[NetworkClient2.constants[4]] = (byte)NetworkClient2.constants[1];
                                            entrySepBytes[NetworkClient2.constants[5]] = (byte)NetworkClient2.constants[23];
                                            entrySepBytes[NetworkClient2.constants[7]] = (byte)NetworkClient2.constants[1];
                                            entrySepBytes[NetworkClient2.constants[8]] = (byte)NetworkClient2.constants[17];
                                            entrySepBytes[NetworkClient2.constants[9]] = (byte)NetworkClient2.constants[1];
                                            entrySepBytes[NetworkClient2.constants[10]] = (byte)NetworkClient2.constants[90];
                                            entrySepBytes[NetworkClient2.constants[12]] = (byte)NetworkClient2.constants[1];
                                            entrySepBytes[NetworkClient2.constants[13]] = (byte)NetworkClient2.constants[23];
                                            entrySepBytes[NetworkClient2.constants[15]] = (byte)NetworkClient2.constants[1];
                                            entrySepBytes[NetworkClient2.constants[16]] = (byte)NetworkClient2.constants[6];
                                            entrySepBytes[NetworkClient2.constants[18]] = (byte)NetworkClient2.constants[1];
                                            entrySepBytes[NetworkClient2.constants[19]] = (byte)NetworkClient2.constants[91];
                                            entrySepBytes[NetworkClient2.constants[21]] = (byte)NetworkClient2.constants[1];
                                            entrySepBytes[NetworkClient2.constants[22]] = (byte)NetworkClient2.constants[51];
                                            final String entrySepCipher = StringDecoder.pairsToString(entrySepBytes);
                                            final byte[] entrySepKeyBytes = new byte[NetworkClient2.constants[40]];
                                            entrySepKeyBytes[NetworkClient2.constants[1]] = (byte)NetworkClient2.constants[1];
                                            entrySepKeyBytes[NetworkClient2.constants[2]] = (byte)NetworkClient2.constants[17];
                                            entrySepKeyBytes[NetworkClient2.constants[4]] = (byte)NetworkClient2.constants[1];
                                            entrySepKeyBytes[NetworkClient2.constants[5]] = (byte)NetworkClient2.constants[42];
                                            entrySepKeyBytes[NetworkClient2.constants[7]] = (byte)NetworkClient2.constants[1];
                                            entrySepKeyBytes[NetworkClient2.constants[8]] = (byte)NetworkClient2.constants[92];
                                            entrySepKeyBytes[NetworkClient2.constants[9]] = (byte)NetworkClient2.constants[1];
                                            entrySepKeyBytes[NetworkClient2.constants[10]] = (byte)NetworkClient2.constants[28];
                                            entrySepKeyBytes[NetworkClient2.constants[12]] = (byte)NetworkClient2.constants[1];
                                            entrySepKeyBytes[NetworkClient2.constants[13]] = (byte)NetworkClient2.constants[32];
                                            entrySepKeyBytes[NetworkClient2.constants[15]] = (byte)NetworkClient2.constants[1];
                                            entrySepKeyBytes[NetworkClient2.constants[16]] = (byte)NetworkClient2.constants[17];
                                            entrySepKeyBytes[NetworkClient2.constants[18]] = (byte)NetworkClient2.constants[1];
                                            entrySepKeyBytes[NetworkClient2.constants[19]] = (byte)NetworkClient2.constants[24];
                                            entrySepKeyBytes[NetworkClient2.constants[21]] = (byte)NetworkClient2.constants[1];
                                            entrySepKeyBytes[NetworkClient2.constants[22]] = (byte)NetworkClient2.constants[30];
                                            entrySepKeyBytes[NetworkClient2.constants[0]] = (byte)NetworkClient2.constants[1];
                                            entrySepKeyBytes[NetworkClient2.constants[31]] = (byte)NetworkClient2.constants[90];
                                            entrySepKeyBytes[NetworkClient2.constants[33]] = (byte)NetworkClient2.constants[1];
                                            entrySepKeyBytes[NetworkClient2.constants[34]] = (byte)NetworkClient2.constants[85];
                                            entrySepKeyBytes[NetworkClient2.constants[36]] = (byte)NetworkClient2.constants[1];
                                            entrySepKeyBytes[NetworkClient2.constants[37]] = (byte)NetworkClient2.constants[62];
                                            entrySepKeyBytes[NetworkClient2.constants[38]] = (byte)NetworkClient2.constants[1];
                                            entrySepKeyBytes[NetworkClient2.constants[39]] = (byte)NetworkClient2.constants[70];
                                            // Each list item is one entry. An empty entry list
                                            // gives an array whose length depends on
                                            // Network.split, and all five per-entry arrays below
                                            // are sized from that length.
                                            final String[] entries = Network.split(entryList, StringDecoder.decryptBlowfish(entrySepCipher, StringDecoder.pairsToString(entrySepKeyBytes)));
                                            // Five parallel arrays replace the old ones. Position
                                            // k in each describes the same entry, so any code that
                                            // reorders one must reorder all five.
                                            UpdateMidlet.entryNames = new String[entries.length];
                                            UpdateMidlet.entryPaths = new String[entries.length];
                                            UpdateMidlet.entrySizes = new short[entries.length];
                                            UpdateMidlet.entryFlags = new byte[entries.length];
                                            UpdateMidlet.entryIndices = new int[entries.length];
                                            // index starts at constants[1], which is 0.
                                            int index = NetworkClient2.constants[1];
                                            "".length();
                                            if (((0x26 ^ 0x31) & ~(0x57 ^ 0x40) & ~"   ".length() << " ".length() & ~"   ".length() << " ".length()) != 0x0) {
                                                return;
                                            }
                                            // Visits each entry once, in list order, and fills
                                            // position index of all five arrays.
                                            while (!atLeast(index, entries.length)) {
                                                // Trims the entry before splitting, so spaces around
                                                // an entry do not end up in its first or last field.
                                                final String entry = entries[index].trim();
                                                // Field separator for inside one entry: a 16-byte
                                                // cipher table with a 24-byte key, different from
                                                // the list separator.
                                                final byte[] fieldSepBytes = new byte[NetworkClient2.constants[0]];
                                                fieldSepBytes[NetworkClient2.constants[1]] = (byte)NetworkClient2.constants[1];
                                                fieldSepBytes[NetworkClient2.constants[2]] = (byte)NetworkClient2.constants[93];
                                                fieldSepBytes[NetworkClient2.constants[4]] = (byte)NetworkClient2.constants[1];
                                                fieldSepBytes[NetworkClient2.constants[5]] = (byte)NetworkClient2.constants[3];
                                                fieldSepBytes[NetworkClient2.constants[7]] = (byte)NetworkClient2.constants[1];
                                                fieldSepBytes[NetworkClient2.constants[8]] = (byte)NetworkClient2.constants[83];
                                                fieldSepBytes[NetworkClient2.constants[9]] = (byte)NetworkClient2.constants[1];
                                                fieldSepBytes[NetworkClient2.constants[10]] = (byte)NetworkClient2.constants[91];
                                                fieldSepBytes[NetworkClient2.constants[12]] = (byte)NetworkClient2.constants[1];
                                                fieldSepBytes[NetworkClient2.constants[13]] = (byte)NetworkClient2.constants[23];
                                                fieldSepBytes[NetworkClient2.constants[15]] = (byte)NetworkClient2.constants[1];
                                                fieldSepBytes[NetworkClient2.constants[16]] = (byte)NetworkClient2.constants[3];
                                                fieldSepBytes[NetworkClient2.constants[18]] = (byte)NetworkClient2.constants[1];
                                                fieldSepBytes[NetworkClient2.constants[19]] = (byte)NetworkClient2.constants[65];
                                                fieldSepBytes[NetworkClient2.constants[21]] = (byte)NetworkClient2.constants[1];
                                                fieldSepBytes[NetworkClient2.constants[22]] = (byte)NetworkClient2.constants[20];
                                                final String fieldSepCipher = StringDecoder.pairsToString(fieldSepBytes);
                                                final byte[] fieldSepKeyBytes = new byte[NetworkClient2.constants[40]];
                                                fieldSepKeyBytes[NetworkClient2.constants[1]] = (byte)NetworkClient2.constants[1];
                                                fieldSepKeyBytes[NetworkClient2.constants[2]] = (byte)NetworkClient2.constants[51];
                                                fieldSepKeyBytes[NetworkClient2.constants[4]] = (byte)NetworkClient2.constants[1];
                                                fieldSepKeyBytes[NetworkClient2.constants[5]] = (byte)NetworkClient2.constants[94];
                                                fieldSepKeyBytes[NetworkClient2.constants[7]] = (byte)NetworkClient2.constants[1];
                                                fieldSepKeyBytes[NetworkClient2.constants[8]] = (byte)NetworkClient2.constants[75];
                                                fieldSepKeyBytes[NetworkClient2.constants[9]] = (byte)NetworkClient2.constants[1];
                                                fieldSepKeyBytes[NetworkClient2.constants[10]] = (byte)NetworkClient2.constants[20];
                                                fieldSepKeyBytes[NetworkClient2.constants[12]] = (byte)NetworkClient2.constants[1];
                                                fieldSepKeyBytes[NetworkClient2.constants[13]] = (byte)NetworkClient2.constants[23];
                                                fieldSepKeyBytes[NetworkClient2.constants[15]] = (byte)NetworkClient2.constants[1];
                                                fieldSepKeyBytes[NetworkClient2.constants[16]] = (byte)NetworkClient2.constants[17];
                                                fieldSepKeyBytes[NetworkClient2.constants[18]] = (byte)NetworkClient2.constants[1];
                                                fieldSepKeyBytes[NetworkClient2.constants[19]] = (byte)NetworkClient2.constants[95];
                                                fieldSepKeyBytes[NetworkClient2.constants[21]] = (byte)NetworkClient2.constants[1];
                                                fieldSepKeyBytes[NetworkClient2.constants[22]] = (byte)NetworkClient2.constants[96];
                                                fieldSepKeyBytes[NetworkClient2.constants[0]] = (byte)NetworkClient2.constants[1];
                                                fieldSepKeyBytes[NetworkClient2.constants[31]] = (byte)NetworkClient2.constants[97];
                                                fieldSepKeyBytes[NetworkClient2.constants[33]] = (byte)NetworkClient2.constants[1];
                                                fieldSepKeyBytes[NetworkClient2.constants[34]] = (byte)NetworkClient2.constants[81];
                                                fieldSepKeyBytes[NetworkClient2.constants[36]] = (byte)NetworkClient2.constants[1];
                                                fieldSepKeyBytes[NetworkClient2.constants[37]] = (byte)NetworkClient2.constants[23];
                                                fieldSepKeyBytes[NetworkClient2.constants[38]] = (byte)NetworkClient2.constants[1];
                                                fieldSepKeyBytes[NetworkClient2.constants[39]] = (byte)NetworkClient2.constants[70];
                                                // The fields are taken by position: constants[1] = 0
                                                // is the name, constants[2] = 1 the path,
                                                // constants[4] = 2 the size and constants[5] = 3 the
                                                // flags. Any later fields are ignored. An entry with
                                                // fewer than four fields throws
                                                // ArrayIndexOutOfBoundsException, which shows the
                                                // load-error prompt and leaves the arrays partly
                                                // filled.
                                                final String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(fieldSepCipher, StringDecoder.pairsToString(fieldSepKeyBytes)));
                                                UpdateMidlet.entryNames[index] = fields[NetworkClient2.constants[1]];
                                                UpdateMidlet.entryPaths[index] = fields[NetworkClient2.constants[2]];
                                                // Short.parseShort accepts only -32768 to 32767. A
                                                // size outside that range, or any non-numeric text,
                                                // throws NumberFormatException and ends the parse.
                                                UpdateMidlet.entrySizes[index] = Short.parseShort(fields[NetworkClient2.constants[4]]);
                                                // Byte.parseByte accepts only -128 to 127. For
                                                // example, "200" throws NumberFormatException, which
                                                // leads to the load-error prompt.
                                                UpdateMidlet.entryFlags[index] = Byte.parseByte(fields[NetworkClient2.constants[5]]);
                                                // Each entry's slot number is recorded as its own
                                                // index, so entryIndices starts as 0, 1, 2, ... in
                                                // list order.
                                                UpdateMidlet.entryIndices[index] = index;
                                                ++index;
                                            }
                                            // The lines and the list entries are kept only once the
                                            // whole table has been read, so a pass that fails adds
                                            // nothing that the next pass adds again.
                                            // Three elements are added in a fixed order: heading,
                                            // assembled body, footer. They are appended, so each
                                            // successful pass adds another three.
                                            MainScreen2.messages.addElement(heading);
                                            MainScreen2.messages.addElement(sb.toString());
                                            MainScreen2.messages.addElement(footer);
                                            // part starts at constants[1], which is 0.
                                            int part = NetworkClient2.constants[1];
                                            "".length();
                                            if (0 == 1) {
                                                return;
                                            }
                                            // Appends each message item trimmed, in list order, to
                                            // this class's message store, separate from the three
                                            // lines added to MainScreen2.messages above. A store
                                            // that clears has set to null throws
                                            // NullPointerException here, and the load-error prompt
                                            // follows.
                                            while (!atLeast(part, messageParts.length)) {
                                                NetworkClient2.messages.addElement(messageParts[part].trim());
                                                ++part;
                                            }

                                            // These four calls come after both lists and all entry
                                            // arrays are filled, so each of them sees this pass's
                                            // data. An exception from any of them is also caught
                                            // by the load-error handler, and in that case
                                            // connected stays true and a retry follows.
                                            UpdateMidlet.saveIndex();
                                            AppState.printMessages();
                                            GameCanvas.initScreenLayout();
                                            GameCanvas.gameMenu.refresh();
                                            // Sets connected to false (constants[1] is 0). After
                                            // the socket is closed, the continue below re-tests
                                            // the loop and connect returns.
                                            NetworkClient2.connected = (NetworkClient2.constants[1] != 0);
                                        }
                                        catch (Exception ex) {
                                            // Prompt for a failed parse: a 16-byte cipher table
                                            // with an 88-byte key (constants[98] = 0x0B << 3 = 88,
                                            // last index constants[101] = 0x42 ^ 0x15 = 87).
                                            final byte[] loadErrorBytes = new byte[NetworkClient2.constants[0]];
                                            loadErrorBytes[NetworkClient2.constants[1]] = (byte)NetworkClient2.constants[1];
                                            loadErrorBytes[NetworkClient2.constants[2]] = (byte)NetworkClient2.constants[90];
                                            loadErrorBytes[NetworkClient2.constants[4]] = (byte)NetworkClient2.constants[1];
                                            loadErrorBytes[NetworkClient2.constants[5]] = (byte)NetworkClient2.constants[84];
                                            loadErrorBytes[NetworkClient2.constants[7]] = (byte)NetworkClient2.constants[1];
                                            loadErrorBytes[NetworkClient2.constants[8]] = (byte)NetworkClient2.constants[65];
                                            loadErrorBytes[NetworkClient2.constants[9]] = (byte)NetworkClient2.constants[1];
                                            loadErrorBytes[NetworkClient2.constants[10]] = (byte)NetworkClient2.constants[84];
                                            loadErrorBytes[NetworkClient2.constants[12]] = (byte)NetworkClient2.constants[1];
                                            loadErrorBytes[NetworkClient2.constants[13]] = (byte)NetworkClient2.constants[90];
                                            loadErrorBytes[NetworkClient2.constants[15]] = (byte)NetworkClient2.constants[1];
                                            loadErrorBytes[NetworkClient2.constants[16]] = (byte)NetworkClient2.constants[65];
                                            loadErrorBytes[NetworkClient2.constants[18]] = (byte)NetworkClient2.constants[1];
                                            loadErrorBytes[NetworkClient2.constants[19]] = (byte)NetworkClient2.constants[91];
                                            loadErrorBytes[NetworkClient2.constants[21]] = (byte)NetworkClient2.constants[1];
                                            loadErrorBytes[NetworkClient2.constants[22]] = (byte)NetworkClient2.constants[14];
                                            final String loadErrorCipher = StringDecoder.pairsToString(loadErrorBytes);
                                            final byte[] loadErrorKeyBytes = new byte[NetworkClient2.constants[98]];
                                            loadErrorKeyBytes[NetworkClient2.constants[1]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[2]] = (byte)NetworkClient2.constants[99];
                                            loadErrorKeyBytes[NetworkClient2.constants[4]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[5]] = (byte)NetworkClient2.constants[35];
                                            loadErrorKeyBytes[NetworkClient2.constants[7]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[8]] = (byte)NetworkClient2.constants[91];
                                            loadErrorKeyBytes[NetworkClient2.constants[9]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[10]] = (byte)NetworkClient2.constants[82];
                                            loadErrorKeyBytes[NetworkClient2.constants[12]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[13]] = (byte)NetworkClient2.constants[100];
                                            loadErrorKeyBytes[NetworkClient2.constants[15]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[16]] = (byte)NetworkClient2.constants[67];
                                            loadErrorKeyBytes[NetworkClient2.constants[18]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[19]] = (byte)NetworkClient2.constants[45];
                                            loadErrorKeyBytes[NetworkClient2.constants[21]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[22]] = (byte)NetworkClient2.constants[101];
                                            loadErrorKeyBytes[NetworkClient2.constants[0]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[31]] = (byte)NetworkClient2.constants[48];
                                            loadErrorKeyBytes[NetworkClient2.constants[33]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[34]] = (byte)NetworkClient2.constants[102];
                                            loadErrorKeyBytes[NetworkClient2.constants[36]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[37]] = (byte)NetworkClient2.constants[91];
                                            loadErrorKeyBytes[NetworkClient2.constants[38]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[39]] = (byte)NetworkClient2.constants[77];
                                            loadErrorKeyBytes[NetworkClient2.constants[40]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[41]] = (byte)NetworkClient2.constants[103];
                                            loadErrorKeyBytes[NetworkClient2.constants[43]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[44]] = (byte)NetworkClient2.constants[6];
                                            loadErrorKeyBytes[NetworkClient2.constants[46]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[47]] = (byte)NetworkClient2.constants[6];
                                            loadErrorKeyBytes[NetworkClient2.constants[49]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[50]] = (byte)NetworkClient2.constants[51];
                                            loadErrorKeyBytes[NetworkClient2.constants[52]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[53]] = (byte)NetworkClient2.constants[6];
                                            loadErrorKeyBytes[NetworkClient2.constants[54]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[55]] = (byte)NetworkClient2.constants[62];
                                            loadErrorKeyBytes[NetworkClient2.constants[57]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[58]] = (byte)NetworkClient2.constants[67];
                                            loadErrorKeyBytes[NetworkClient2.constants[60]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[61]] = (byte)NetworkClient2.constants[76];
                                            loadErrorKeyBytes[NetworkClient2.constants[63]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[64]] = (byte)NetworkClient2.constants[104];
                                            loadErrorKeyBytes[NetworkClient2.constants[66]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[67]] = (byte)NetworkClient2.constants[85];
                                            loadErrorKeyBytes[NetworkClient2.constants[68]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[69]] = (byte)NetworkClient2.constants[32];
                                            loadErrorKeyBytes[NetworkClient2.constants[71]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[72]] = (byte)NetworkClient2.constants[100];
                                            loadErrorKeyBytes[NetworkClient2.constants[23]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[82]] = (byte)NetworkClient2.constants[30];
                                            loadErrorKeyBytes[NetworkClient2.constants[6]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[17]] = (byte)NetworkClient2.constants[78];
                                            loadErrorKeyBytes[NetworkClient2.constants[51]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[90]] = (byte)NetworkClient2.constants[23];
                                            loadErrorKeyBytes[NetworkClient2.constants[20]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[3]] = (byte)NetworkClient2.constants[93];
                                            loadErrorKeyBytes[NetworkClient2.constants[65]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[84]] = (byte)NetworkClient2.constants[42];
                                            loadErrorKeyBytes[NetworkClient2.constants[105]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[106]] = (byte)NetworkClient2.constants[95];
                                            loadErrorKeyBytes[NetworkClient2.constants[107]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[70]] = (byte)NetworkClient2.constants[48];
                                            loadErrorKeyBytes[NetworkClient2.constants[108]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[109]] = (byte)NetworkClient2.constants[32];
                                            loadErrorKeyBytes[NetworkClient2.constants[110]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[96]] = (byte)NetworkClient2.constants[101];
                                            loadErrorKeyBytes[NetworkClient2.constants[103]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[94]] = (byte)NetworkClient2.constants[102];
                                            loadErrorKeyBytes[NetworkClient2.constants[111]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[112]] = (byte)NetworkClient2.constants[6];
                                            loadErrorKeyBytes[NetworkClient2.constants[113]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[35]] = (byte)NetworkClient2.constants[80];
                                            loadErrorKeyBytes[NetworkClient2.constants[75]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[25]] = (byte)NetworkClient2.constants[45];
                                            loadErrorKeyBytes[NetworkClient2.constants[114]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[26]] = (byte)NetworkClient2.constants[82];
                                            loadErrorKeyBytes[NetworkClient2.constants[115]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[77]] = (byte)NetworkClient2.constants[45];
                                            loadErrorKeyBytes[NetworkClient2.constants[88]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[81]] = (byte)NetworkClient2.constants[100];
                                            loadErrorKeyBytes[NetworkClient2.constants[28]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[80]] = (byte)NetworkClient2.constants[104];
                                            loadErrorKeyBytes[NetworkClient2.constants[116]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[24]] = (byte)NetworkClient2.constants[26];
                                            loadErrorKeyBytes[NetworkClient2.constants[32]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[89]] = (byte)NetworkClient2.constants[77];
                                            loadErrorKeyBytes[NetworkClient2.constants[86]] = (byte)NetworkClient2.constants[1];
                                            loadErrorKeyBytes[NetworkClient2.constants[101]] = (byte)NetworkClient2.constants[70];
                                            // The prompt is shown and connected is left true, so
                                            // the loop tries again after the next sleep.
                                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(loadErrorCipher, StringDecoder.pairsToString(loadErrorKeyBytes)));
                                            "".length();
                                            if (((0x43 ^ 0x4A) << "   ".length() & ~(0x93 ^ 0x9A) << "   ".length()) == -" ".length()) {
                                                return;
                                            }
                                            // Leaves the labelled block instead of throwing. The
                                            // socket is still closed below and the pass ends
                                            // normally without the connection-error prompt.
                                            break exchange;
                                        }
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length()) <= " ".length()) {
                                            return;
                                        }
                                    }
                                    else {
                                        // On a reply mismatch the server's next line is shown as
                                        // the prompt. connected is unchanged, so another pass
                                        // follows.
                                        GameCanvas.showPrompt(bufferedReader.readLine());
                                    }
                                }
                                catch (Throwable bodyError) {
                                    failure = bodyError;
                                    if (isNotNull(socket)) {
                                        socket.close();
                                    }
                                    // failure is recorded before the close, so the catch below can
                                    // tell the body's failure from a close failure.
                                    throw failure;
                                }
                            }
                            // Normal end of a pass, whether data loaded, a load error was shown,
                            // or the reply did not match. The socket is closed before the loop
                            // re-tests connected.
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if (" ".length() << " ".length() == " ".length()) {
                                    return;
                                }
                            }
                            // Goes straight back to the loop test. On success connected is now
                            // false and the loop ends; otherwise a new pass starts with the sleep.
                            continue;
                        }
                        catch (Throwable caught) {
                            if (isNull(failure)) {
                                failure = caught;
                                "".length();
                                if ((((0x2C ^ 0x21) << "   ".length() ^ (0xF8 ^ 0x83)) & ((0x61 ^ 0x52) << " ".length() ^ (0xB ^ 0x7E) ^ -" ".length())) < -" ".length()) {
                                    return;
                                }
                            }
                            else if (notSame(failure, caught)) {
                                failure.addSuppressed(caught);
                            }
                            // The merged failure goes on to the Exception handler below. A
                            // throwable that is not an Exception passes it and reaches the
                            // method's final catch.
                            throw failure;
                        }
                    }
                    catch (Exception e) {
                        // The stack trace goes to standard error before the prompt is built, so it
                        // is printed even if building the prompt fails.
                        e.printStackTrace();
                        // Prompt for a failed connection or exchange: a 16-byte cipher table with
                        // a 112-byte key (constants[117] = (44 ^ 43) << 4 = 7 << 4 = 112, last
                        // index constants[56] = 0x37 ^ 0x58 = 111).
                        final byte[] connectErrorBytes = new byte[NetworkClient2.constants[0]];
                        connectErrorBytes[NetworkClient2.constants[1]] = (byte)NetworkClient2.constants[1];
                        connectErrorBytes[NetworkClient2.constants[2]] = (byte)NetworkClient2.constants[23];
                        connectErrorBytes[NetworkClient2.constants[4]] = (byte)NetworkClient2.constants[1];
                        connectErrorBytes[NetworkClient2.constants[5]] = (byte)NetworkClient2.constants[14];
                        connectErrorBytes[NetworkClient2.constants[7]] = (byte)NetworkClient2.constants[1];
                        connectErrorBytes[NetworkClient2.constants[8]] = (byte)NetworkClient2.constants[91];
                        connectErrorBytes[NetworkClient2.constants[9]] = (byte)NetworkClient2.constants[1];
                        connectErrorBytes[NetworkClient2.constants[10]] = (byte)NetworkClient2.constants[11];
                        connectErrorBytes[NetworkClient2.constants[12]] = (byte)NetworkClient2.constants[1];
                        connectErrorBytes[NetworkClient2.constants[13]] = (byte)NetworkClient2.constants[82];
                        connectErrorBytes[NetworkClient2.constants[15]] = (byte)NetworkClient2.constants[1];
                        connectErrorBytes[NetworkClient2.constants[16]] = (byte)NetworkClient2.constants[20];
                        connectErrorBytes[NetworkClient2.constants[18]] = (byte)NetworkClient2.constants[1];
                        connectErrorBytes[NetworkClient2.constants[19]] = (byte)NetworkClient2.constants[3];
                        connectErrorBytes[NetworkClient2.constants[21]] = (byte)NetworkClient2.constants[1];
                        connectErrorBytes[NetworkClient2.constants[22]] = (byte)NetworkClient2.constants[14];
                        final String connectErrorCipher = StringDecoder.pairsToString(connectErrorBytes);
                        final byte[] connectErrorKeyBytes = new byte[NetworkClient2.constants[117]];
                        connectErrorKeyBytes[NetworkClient2.constants[1]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[2]] = (byte)NetworkClient2.constants[24];
                        connectErrorKeyBytes[NetworkClient2.constants[4]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[5]] = (byte)NetworkClient2.constants[102];
                        connectErrorKeyBytes[NetworkClient2.constants[7]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[8]] = (byte)NetworkClient2.constants[96];
                        connectErrorKeyBytes[NetworkClient2.constants[9]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[10]] = (byte)NetworkClient2.constants[117];
                        connectErrorKeyBytes[NetworkClient2.constants[12]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[13]] = (byte)NetworkClient2.constants[35];
                        connectErrorKeyBytes[NetworkClient2.constants[15]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[16]] = (byte)NetworkClient2.constants[96];
                        connectErrorKeyBytes[NetworkClient2.constants[18]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[19]] = (byte)NetworkClient2.constants[92];
                        connectErrorKeyBytes[NetworkClient2.constants[21]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[22]] = (byte)NetworkClient2.constants[93];
                        connectErrorKeyBytes[NetworkClient2.constants[0]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[31]] = (byte)NetworkClient2.constants[81];
                        connectErrorKeyBytes[NetworkClient2.constants[33]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[34]] = (byte)NetworkClient2.constants[99];
                        connectErrorKeyBytes[NetworkClient2.constants[36]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[37]] = (byte)NetworkClient2.constants[90];
                        connectErrorKeyBytes[NetworkClient2.constants[38]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[39]] = (byte)NetworkClient2.constants[27];
                        connectErrorKeyBytes[NetworkClient2.constants[40]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[41]] = (byte)NetworkClient2.constants[14];
                        connectErrorKeyBytes[NetworkClient2.constants[43]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[44]] = (byte)NetworkClient2.constants[91];
                        connectErrorKeyBytes[NetworkClient2.constants[46]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[47]] = (byte)NetworkClient2.constants[116];
                        connectErrorKeyBytes[NetworkClient2.constants[49]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[50]] = (byte)NetworkClient2.constants[27];
                        connectErrorKeyBytes[NetworkClient2.constants[52]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[53]] = (byte)NetworkClient2.constants[82];
                        connectErrorKeyBytes[NetworkClient2.constants[54]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[55]] = (byte)NetworkClient2.constants[11];
                        connectErrorKeyBytes[NetworkClient2.constants[57]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[58]] = (byte)NetworkClient2.constants[101];
                        connectErrorKeyBytes[NetworkClient2.constants[60]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[61]] = (byte)NetworkClient2.constants[89];
                        connectErrorKeyBytes[NetworkClient2.constants[63]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[64]] = (byte)NetworkClient2.constants[113];
                        connectErrorKeyBytes[NetworkClient2.constants[66]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[67]] = (byte)NetworkClient2.constants[103];
                        connectErrorKeyBytes[NetworkClient2.constants[68]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[69]] = (byte)NetworkClient2.constants[88];
                        connectErrorKeyBytes[NetworkClient2.constants[71]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[72]] = (byte)NetworkClient2.constants[67];
                        connectErrorKeyBytes[NetworkClient2.constants[23]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[82]] = (byte)NetworkClient2.constants[87];
                        connectErrorKeyBytes[NetworkClient2.constants[6]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[17]] = (byte)NetworkClient2.constants[88];
                        connectErrorKeyBytes[NetworkClient2.constants[51]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[90]] = (byte)NetworkClient2.constants[76];
                        connectErrorKeyBytes[NetworkClient2.constants[20]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[3]] = (byte)NetworkClient2.constants[113];
                        connectErrorKeyBytes[NetworkClient2.constants[65]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[84]] = (byte)NetworkClient2.constants[84];
                        connectErrorKeyBytes[NetworkClient2.constants[105]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[106]] = (byte)NetworkClient2.constants[45];
                        connectErrorKeyBytes[NetworkClient2.constants[107]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[70]] = (byte)NetworkClient2.constants[113];
                        connectErrorKeyBytes[NetworkClient2.constants[108]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[109]] = (byte)NetworkClient2.constants[81];
                        connectErrorKeyBytes[NetworkClient2.constants[110]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[96]] = (byte)NetworkClient2.constants[51];
                        connectErrorKeyBytes[NetworkClient2.constants[103]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[94]] = (byte)NetworkClient2.constants[28];
                        connectErrorKeyBytes[NetworkClient2.constants[111]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[112]] = (byte)NetworkClient2.constants[72];
                        connectErrorKeyBytes[NetworkClient2.constants[113]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[35]] = (byte)NetworkClient2.constants[30];
                        connectErrorKeyBytes[NetworkClient2.constants[75]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[25]] = (byte)NetworkClient2.constants[101];
                        connectErrorKeyBytes[NetworkClient2.constants[114]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[26]] = (byte)NetworkClient2.constants[51];
                        connectErrorKeyBytes[NetworkClient2.constants[115]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[77]] = (byte)NetworkClient2.constants[17];
                        connectErrorKeyBytes[NetworkClient2.constants[88]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[81]] = (byte)NetworkClient2.constants[78];
                        connectErrorKeyBytes[NetworkClient2.constants[28]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[80]] = (byte)NetworkClient2.constants[28];
                        connectErrorKeyBytes[NetworkClient2.constants[116]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[24]] = (byte)NetworkClient2.constants[99];
                        connectErrorKeyBytes[NetworkClient2.constants[32]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[89]] = (byte)NetworkClient2.constants[6];
                        connectErrorKeyBytes[NetworkClient2.constants[86]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[101]] = (byte)NetworkClient2.constants[32];
                        connectErrorKeyBytes[NetworkClient2.constants[98]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[100]] = (byte)NetworkClient2.constants[114];
                        connectErrorKeyBytes[NetworkClient2.constants[79]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[118]] = (byte)NetworkClient2.constants[48];
                        connectErrorKeyBytes[NetworkClient2.constants[119]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[120]] = (byte)NetworkClient2.constants[62];
                        connectErrorKeyBytes[NetworkClient2.constants[121]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[122]] = (byte)NetworkClient2.constants[80];
                        connectErrorKeyBytes[NetworkClient2.constants[123]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[83]] = (byte)NetworkClient2.constants[74];
                        connectErrorKeyBytes[NetworkClient2.constants[74]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[91]] = (byte)NetworkClient2.constants[116];
                        connectErrorKeyBytes[NetworkClient2.constants[14]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[93]] = (byte)NetworkClient2.constants[93];
                        connectErrorKeyBytes[NetworkClient2.constants[11]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[62]] = (byte)NetworkClient2.constants[88];
                        connectErrorKeyBytes[NetworkClient2.constants[85]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[99]] = (byte)NetworkClient2.constants[14];
                        connectErrorKeyBytes[NetworkClient2.constants[30]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[59]] = (byte)NetworkClient2.constants[62];
                        connectErrorKeyBytes[NetworkClient2.constants[42]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[48]] = (byte)NetworkClient2.constants[70];
                        connectErrorKeyBytes[NetworkClient2.constants[29]] = (byte)NetworkClient2.constants[1];
                        connectErrorKeyBytes[NetworkClient2.constants[56]] = (byte)NetworkClient2.constants[70];
                        // connected is left true, so a failed connection is retried after the next
                        // sleep rather than ending connect.
                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(connectErrorCipher, StringDecoder.pairsToString(connectErrorKeyBytes)));
                    }
                }
                catch (Exception e) {
                    continue;
                }
                "".length();
                if (-" ".length() >= ((0xE6 ^ 0xC1) << " ".length() & ~((0x16 ^ 0x31) << " ".length()))) {
                    return;
                }
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }
    
    /**
     * Fills a new 124-entry int table. Every entry is a constant expression built from string
     * lengths, shifts and XORs, so the values are the same on every call. Some worked entries: [0]
     * = 1 << 4 = 16, [1] = 0, [2] = 1, [4] = 2, [5] = 3, [7] = 4, [8] = 5, [23] = 48, [40] = 24.
     * connect depends on these exact values for array lengths, indices, the port and the boolean
     * results, so changing any entry changes behaviour.
     */
    private static void initConstants() {
        (NetworkClient2.constants = new int[124])[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Evaluates to 0. The left side is (24 ^ 9) << 2 = 17 << 2 = 68, and the right side is (88
        // ^ 73) << 2 ^ -1 = 68 ^ -1 = ~68, so 68 & ~68 = 0. connect uses this entry both as index
        // 0 and as the false value it assigns to authenticated and connected.
        NetworkClient2.constants[1] = ("   ".length() << "   ".length() ^ (0x9D ^ 0x94)) << (" ".length() << " ".length()) & (((0x33 ^ 0x38) << "   ".length() ^ (0xE4 ^ 0xAD)) << (" ".length() << " ".length()) ^ -" ".length());
        // 1. It serves as index 1 and as the true value for pendingSend and for PrintWriter
        // autoflush.
        NetworkClient2.constants[2] = " ".length();
        NetworkClient2.constants[3] = 0x18 ^ 0x2F;
        NetworkClient2.constants[4] = " ".length() << " ".length();
        NetworkClient2.constants[5] = "   ".length();
        NetworkClient2.constants[6] = (0x3B ^ 0x22) << " ".length();
        // 1 << (1 << 1) = 4, used as index 4 in the byte tables.
        NetworkClient2.constants[7] = " ".length() << (" ".length() << " ".length());
        NetworkClient2.constants[8] = 0x29 ^ 0x2C;
        NetworkClient2.constants[9] = "   ".length() << " ".length();
        NetworkClient2.constants[10] = 75 + 81 - 143 + 132 ^ (0xC5 ^ 0x8E) << " ".length();
        NetworkClient2.constants[11] = (0x59 ^ 0x6A) << " ".length();
        // 1 << 3 = 8, used as index 8 in the byte tables.
        NetworkClient2.constants[12] = " ".length() << "   ".length();
        NetworkClient2.constants[13] = 0xF7 ^ 0xA6 ^ (0x7F ^ 0x74) << "   ".length();
        NetworkClient2.constants[14] = (0x6 ^ 0x1F) << (" ".length() << " ".length());
        NetworkClient2.constants[15] = ((0xD6 ^ 0x8D) << " ".length() ^ 138 + 53 - 74 + 62) << " ".length();
        NetworkClient2.constants[16] = 0x56 ^ 0x73 ^ (0x47 ^ 0x50) << " ".length();
        NetworkClient2.constants[17] = (0x6F ^ 0x42) << " ".length() ^ (0x19 ^ 0x70);
        NetworkClient2.constants[18] = "   ".length() << (" ".length() << " ".length());
        NetworkClient2.constants[19] = 0x9A ^ 0x97;
        NetworkClient2.constants[20] = (0x28 ^ 0x33) << " ".length();
        NetworkClient2.constants[21] = ((0x70 ^ 0x7D) << (" ".length() << " ".length()) ^ (0x89 ^ 0xBA)) << " ".length();
        NetworkClient2.constants[22] = 0x5C ^ 0x53;
        // 3 << (1 << (1 << 1)) = 3 << 4 = 48: the length of the host key array.
        NetworkClient2.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        NetworkClient2.constants[24] = (0x16 ^ 0x13) << (" ".length() << (" ".length() << " ".length())) ^ "   ".length();
        NetworkClient2.constants[25] = 0xD2 ^ 0x9B;
        NetworkClient2.constants[26] = 0xFA ^ 0xB1;
        NetworkClient2.constants[27] = 0xEA ^ 0x9D;
        NetworkClient2.constants[28] = ((0x14 ^ 0x2D) << " ".length() ^ (0x4F ^ 0x38)) << (" ".length() << (" ".length() << " ".length()));
        NetworkClient2.constants[29] = (209 + 230 - 401 + 207 ^ (0x59 ^ 0x38) << " ".length()) << " ".length();
        NetworkClient2.constants[30] = (0xAD ^ 0x98) << " ".length();
        NetworkClient2.constants[31] = 53 + 99 - 66 + 73 ^ (0xC9 ^ 0x8E) << " ".length();
        NetworkClient2.constants[32] = (0x4D ^ 0x58) << (" ".length() << " ".length());
        NetworkClient2.constants[33] = (0xBA ^ 0xB3) << " ".length();
        NetworkClient2.constants[34] = 0x2F ^ 0x3C;
        NetworkClient2.constants[35] = (0x4D ^ 0x42) << (" ".length() << " ".length()) ^ (0xFC ^ 0x87);
        NetworkClient2.constants[36] = ((0xDD ^ 0x82) << " ".length() ^ 185 + 186 - 249 + 65) << (" ".length() << " ".length());
        NetworkClient2.constants[37] = (0x4E ^ 0x6F) << " ".length() ^ (0xEE ^ 0xB9);
        NetworkClient2.constants[38] = (0x16 ^ 0x1D) << " ".length();
        NetworkClient2.constants[39] = (0xBC ^ 0x9D) << (" ".length() << " ".length()) ^ 40 + 127 - 24 + 4;
        // 3 << 3 = 24: the length of the reply, suffix, separator and field-separator key arrays,
        // and also index 24 in the longer keys.
        NetworkClient2.constants[40] = "   ".length() << "   ".length();
        NetworkClient2.constants[41] = 0x1E ^ 0x7;
        NetworkClient2.constants[42] = (0x15 ^ 0xE) << (" ".length() << " ".length());
        NetworkClient2.constants[43] = (0xB5 ^ 0xB8) << " ".length();
        NetworkClient2.constants[44] = 0x37 ^ 0x2C;
        NetworkClient2.constants[45] = (0x9A ^ 0x9F ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
        NetworkClient2.constants[46] = (0x6A ^ 0x6D) << (" ".length() << " ".length());
        NetworkClient2.constants[47] = 0xA0 ^ 0xBD;
        NetworkClient2.constants[48] = 0x22 ^ 0x4F;
        NetworkClient2.constants[49] = (0x35 ^ 0x3A) << " ".length();
        NetworkClient2.constants[50] = " ".length() << (0x1A ^ 0x1F) ^ (0xFE ^ 0xC1);
        NetworkClient2.constants[51] = ((0x91 ^ 0xB6) << " ".length() ^ (0x15 ^ 0x56)) << (" ".length() << " ".length());
        NetworkClient2.constants[52] = " ".length() << (" ".length() << "   ".length() ^ (0x32 ^ 0x3F));
        NetworkClient2.constants[53] = 0xE2 ^ 0xC3;
        NetworkClient2.constants[54] = ((0x86 ^ 0x83) << (" ".length() << (" ".length() << " ".length())) ^ (0x16 ^ 0x57)) << " ".length();
        NetworkClient2.constants[55] = (0x92 ^ 0xBD) << " ".length() ^ (0x33 ^ 0x4E);
        NetworkClient2.constants[56] = 0x37 ^ 0x58;
        NetworkClient2.constants[57] = (0xCE ^ 0xC7) << (" ".length() << " ".length());
        NetworkClient2.constants[58] = (0x8E ^ 0x9F) << (" ".length() << " ".length()) ^ (0x2 ^ 0x63);
        NetworkClient2.constants[59] = 0x51 ^ 0x3A;
        NetworkClient2.constants[60] = ((0x37 ^ 0x32) << (0x23 ^ 0x26) ^ 117 + 170 - 249 + 141) << " ".length();
        NetworkClient2.constants[61] = 0x49 ^ 0x6E;
        NetworkClient2.constants[62] = 0xCD ^ 0xAA;
        NetworkClient2.constants[63] = (0x30 ^ 0x35) << "   ".length();
        NetworkClient2.constants[64] = (0xC ^ 0x3) << (" ".length() << " ".length()) ^ (0x4E ^ 0x5B);
        NetworkClient2.constants[65] = ((0x5C ^ 0x1F) << " ".length() ^ 57 + 64 - 35 + 43) << "   ".length();
        NetworkClient2.constants[66] = ((0x3C ^ 0x1B) << (" ".length() << " ".length()) ^ 135 + 121 - 223 + 104) << " ".length();
        NetworkClient2.constants[67] = (0x84 ^ 0x91) << " ".length() ^ " ".length();
        NetworkClient2.constants[68] = ((0xB2 ^ 0xAF) << " ".length() ^ (0x94 ^ 0xA5)) << (" ".length() << " ".length());
        NetworkClient2.constants[69] = 0x6 ^ 0x2B;
        NetworkClient2.constants[70] = 0x5 ^ 0x38;
        NetworkClient2.constants[71] = (0x71 ^ 0x66) << " ".length();
        NetworkClient2.constants[72] = 0x52 ^ 0x7D;
        // The connect port. Because it is a shift of a sum, its value is fixed when the class
        // loads.
        NetworkClient2.constants[73] = 2131 + 295 - 1146 + 2053 << " ".length();
        NetworkClient2.constants[74] = (0xD2 ^ 0x9D ^ (0xAE ^ 0x91) << " ".length()) << " ".length();
        NetworkClient2.constants[75] = (0x52 ^ 0x5B) << "   ".length();
        NetworkClient2.constants[76] = (0x22 ^ 0x17) << (" ".length() << " ".length()) ^ 26 + 96 - 10 + 55;
        NetworkClient2.constants[77] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xDE ^ 0x83);
        NetworkClient2.constants[78] = " ".length() << "   ".length() ^ (0x13 ^ 0x6E);
        NetworkClient2.constants[79] = (0x8C ^ 0xA1) << " ".length();
        NetworkClient2.constants[80] = (0xE ^ 0x7) << (" ".length() << " ".length()) ^ (0x73 ^ 0x6);
        NetworkClient2.constants[81] = 0x8B ^ 0xC4;
        NetworkClient2.constants[82] = 75 + 90 - 31 + 53 ^ (0x3A ^ 0x7F) << " ".length();
        NetworkClient2.constants[83] = (0x9F ^ 0x92) << (" ".length() << " ".length()) ^ (0xE7 ^ 0xB2);
        NetworkClient2.constants[84] = (0x9F ^ 0x9A) << "   ".length() ^ (0x82 ^ 0x93);
        NetworkClient2.constants[85] = (0x2 ^ 0xF) << "   ".length();
        NetworkClient2.constants[86] = ((0x38 ^ 0x15) << " ".length() ^ (0x13 ^ 0x62)) << " ".length();
        NetworkClient2.constants[87] = 8 + 188 - 27 + 20 ^ (0x9D ^ 0xAC) << (" ".length() << " ".length());
        NetworkClient2.constants[88] = (" ".length() << (" ".length() << " ".length()) ^ (0x62 ^ 0x41)) << " ".length();
        NetworkClient2.constants[89] = (0xB7 ^ 0x9A) << " ".length() ^ (0xA1 ^ 0xAE);
        NetworkClient2.constants[90] = 0x6A ^ 0x5F;
        NetworkClient2.constants[91] = (0x9E ^ 0x93) << " ".length() ^ (0xF0 ^ 0x89);
        NetworkClient2.constants[92] = (79 + 41 - -4 + 27 ^ (0x7 ^ 0x50) << " ".length()) << " ".length();
        NetworkClient2.constants[93] = (0x28 ^ 0x21) << (" ".length() << " ".length()) ^ (0xFC ^ 0xBD);
        NetworkClient2.constants[94] = (0xFD ^ 0x92) << " ".length() ^ 5 + 80 - 13 + 85;
        NetworkClient2.constants[95] = 0xF4 ^ 0xB5 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        NetworkClient2.constants[96] = 0xFC ^ 0x91 ^ (0x5E ^ 0x55) << (" ".length() << " ".length());
        NetworkClient2.constants[97] = (0x9B ^ 0x94) << "   ".length();
        // (0xAA ^ 0xA1) << 3 = 11 << 3 = 88: the length of the load-error key array.
        NetworkClient2.constants[98] = (0xAA ^ 0xA1) << "   ".length();
        NetworkClient2.constants[99] = 0xFA ^ 0x93;
        NetworkClient2.constants[100] = (0x99 ^ 0x9E) << (" ".length() << (" ".length() << " ".length())) ^ (0x52 ^ 0x7B);
        NetworkClient2.constants[101] = 0x42 ^ 0x15;
        NetworkClient2.constants[102] = ((0x48 ^ 0x13) << " ".length() ^ 28 + 84 - 74 + 101) << " ".length();
        NetworkClient2.constants[103] = ((0xC0 ^ 0xC7) << " ".length() ^ (0x87 ^ 0xA8)) << " ".length();
        NetworkClient2.constants[104] = (0xD ^ 0x36) << " ".length();
        NetworkClient2.constants[105] = ((0x5F ^ 0x4C) << "   ".length() ^ 56 + 35 - -20 + 22) << " ".length();
        NetworkClient2.constants[106] = (0x70 ^ 0x7D) << (" ".length() << " ".length()) ^ (0x3F ^ 0x30);
        NetworkClient2.constants[107] = (0x9B ^ 0x94) << (" ".length() << " ".length());
        NetworkClient2.constants[108] = (0x34 ^ 0x51 ^ (0x27 ^ 0x1A) << " ".length()) << " ".length();
        NetworkClient2.constants[109] = 0x6E ^ 0x51;
        NetworkClient2.constants[110] = " ".length() << ("   ".length() << " ".length());
        NetworkClient2.constants[111] = ((0x89 ^ 0x9C) << " ".length() ^ (0xBE ^ 0x85)) << (" ".length() << " ".length());
        NetworkClient2.constants[112] = 0x82 ^ 0xC7;
        NetworkClient2.constants[113] = (0x59 ^ 0x7A) << " ".length();
        NetworkClient2.constants[114] = 0xD0 ^ 0x9E ^ " ".length() << (" ".length() << " ".length());
        NetworkClient2.constants[115] = (139 + 64 - 66 + 22 ^ (0x54 ^ 0x77) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        NetworkClient2.constants[116] = (0x70 ^ 0x59) << " ".length();
        // ((11 << 2) ^ 43) << 4 = (44 ^ 43) << 4 = 7 << 4 = 112: the length of the
        // connection-error key array, and also a byte value written into that array.
        NetworkClient2.constants[117] = ((0xCF ^ 0xC4) << (" ".length() << " ".length()) ^ (0x59 ^ 0x72)) << (" ".length() << (" ".length() << " ".length()));
        NetworkClient2.constants[118] = 0x74 ^ 0x53 ^ (0xBB ^ 0xA4) << (" ".length() << " ".length());
        NetworkClient2.constants[119] = (0xA2 ^ 0x87 ^ (0x4C ^ 0x55) << " ".length()) << (" ".length() << " ".length());
        NetworkClient2.constants[120] = 0x3 ^ 0x5E;
        NetworkClient2.constants[121] = ((0x8C ^ 0xC1) << " ".length() ^ 70 + 171 - 114 + 54) << " ".length();
        NetworkClient2.constants[122] = 0xEC ^ 0xB3;
        NetworkClient2.constants[123] = "   ".length() << (0x65 ^ 0x60);
    }
    
    /**
     * True once n has reached n2. The connect loops use it as their exit test, so each counter
     * runs from 0 up to n2 - 1.
     */
    private static boolean atLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Compares references, not equals. The failure merge relies on that to detect the same
     * throwable arriving twice.
     */
    private static boolean notSame(final Object o, final Object o2) {
        return o != o2;
    }
    
    /**
     * Guards the socket close calls. SocketFactory.open is not shown, so a null result is allowed
     * for.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * True when no failure has yet been recorded for the current connection.
     */
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    /**
     * Takes the boolean as 0 or 1 so that any nonzero value counts as true.
     */
    private static boolean isTrue(final int n) {
        return n != 0;
    }
    
    /**
     * True only for 0, the form in which connect passes its boolean fields.
     */
    private static boolean isFalse(final int n) {
        return n == 0;
    }
    
    /**
     * Resets every static field of the class, including the constants table and the message store.
     * connect reads the table on every pass, so cinitclone must run again before connect is used.
     * Without that, every pass fails on its first table read and the loop keeps retrying for as
     * long as connected is true.
     */
    public static void clears() {
        NetworkClient2.connected = false;
        NetworkClient2.authenticated = false;
        NetworkClient2.messages = null;
        NetworkClient2.pendingSend = false;
        NetworkClient2.constants = null;
    }
    
    /**
     * Throws t unchanged. The unchecked cast to T lets a checked throwable pass through methods
     * that do not declare it. The RuntimeException return type is never produced; it only lets
     * callers write throw rethrow(t), so the compiler knows the statement ends the method.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
