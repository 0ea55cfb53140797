/*
 * Fetches news lines, an item table and a list of entries from one server over a line-based text
 * protocol, and stores them in static holders kept by other classes. connectAndSync loops while
 * loaded is true: each pass sleeps, opens a socket, sends ClientInfo.handshake unless
 * authenticated is already set, and compares the first reply line with an expected text. On a
 * match it reads, in order, a heading line, a line count, that many body lines, a footer line, a
 * table line and a list line, then fills ItemTable, ServerNews.lines and entries. The static
 * fields loaded, authenticated, handshakeSent, entries and constants are shared by every call, and
 * the passes change them as they go. Every array length, index and byte value is read from the
 * constants table, so initStatics must have filled it before connectAndSync runs; clears empties
 * it again.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ServerSession2 {
    public int attempts;
    public String token;
    public String hostName;
    /**
     * Controls the retry loop in connectAndSync, which runs only while this is true. The success
     * path assigns it constants[1] != 0, and constants[1] is 2 & ~2 = 0, so a fully stored table
     * sets it to false and ends the loop. clears also sets it to false.
     */
    public static boolean loaded;
    /**
     * True after the server's reply matched the expected text. A failed attempt clears it, so the
     * next connection sends the handshake again.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed items of the list line after each accepted session, appended after any
     * items already present. initStatics creates it and clears sets it to null, so appending after
     * clears without a new initStatics throws NullPointerException inside the table try, which the
     * error path then reports.
     */
    public static ServerList entries;
    /**
     * Becomes true the first time the handshake is written on a socket and is reset only by
     * clears. While it is false, every pass of connectAndSync calls MainScreen.beginConnect before
     * sleeping, so that call repeats once per pass until a handshake has been sent.
     */
    public static boolean handshakeSent;
    /**
     * Lookup table of 124 ints filled by initConstants. connectAndSync reads every array length,
     * array index, byte value, the port and the two PrintWriter and loaded booleans from it, so
     * any reordering of its entries changes all of them at once.
     */
    private static int[] constants;
    
    static {
        // Runs once when the class is loaded, before any static method here can be called. The
        // call to Static.regClass comes first, and initStatics then fills constants and creates
        // entries, so both exist before connectAndSync is first invoked.
        Static.regClass(99);
        initStatics();
    }
    
    /**
     * Fills the constants table first and then gives entries a new, empty ServerList. Calling it
     * again after clears restores both, which connectAndSync needs; calling it while a sync is
     * running replaces entries and drops any items already appended.
     */
    public static void initStatics() {
        initConstants();
        ServerSession2.entries = new ServerList();
    }
    
    // Every text used below is assembled from a byte array and decoded at runtime.
    public static void connectAndSync() {
        try {
            "".length();
            if ((((0x9b ^ 0x9e) << "   ".length() ^ (0x2b ^ 0x1e)) << " ".length()
                    & (((0xb8 ^ 0x83) << " ".length() ^ (0x5a ^ 0x31)) << " ".length() ^ -" ".length())) > 0) {
                return;
            }
            // Repeats whole connection attempts while loaded is true; if loaded is false on entry
            // the method returns at once without any network access. Each pass is independent: a
            // failed pass shows a message or is swallowed and the loop starts again, and only a
            // pass that stores the table ends it by clearing loaded. An Error thrown in a pass is
            // not caught by the Exception handlers and leaves the method through the outermost
            // catch.
            while (!isZero(ServerSession2.loaded ? 1 : 0)) {
                try {
                    // beginConnect is called on every pass until a handshake has been written, so
                    // the screen can show connecting state for the whole time the first connection
                    // keeps failing. Once handshakeSent is true this call is skipped for good,
                    // even when a later pass has to send the handshake again.
                    if (isZero(ServerSession2.handshakeSent ? 1 : 0)) {
                        MainScreen.beginConnect();
                    }
                    // The pause comes before the connection, so even the first attempt waits 3120
                    // ms, and failed attempts are spaced at least that far apart. An interrupt
                    // while sleeping raises InterruptedException, which skips the inner try
                    // entirely and is handled by the outermost Exception catch with a plain
                    // continue.
                    Thread.sleep(3120L);
                    // Builds the key text for the host name: a byte array of length constants[0]
                    // in which each write pairs a slot index from constants with a byte value from
                    // constants. TextCodec.fromBytes turns it into a String, which then serves as
                    // the first argument to TextCodec.decode when the host is decoded below.
                    final byte[] hostKeyBytes = new byte[ServerSession2.constants[0]];
                    hostKeyBytes[ServerSession2.constants[1]] = (byte)ServerSession2.constants[1];
                    hostKeyBytes[ServerSession2.constants[2]] = (byte)ServerSession2.constants[3];
                    hostKeyBytes[ServerSession2.constants[4]] = (byte)ServerSession2.constants[1];
                    hostKeyBytes[ServerSession2.constants[5]] = (byte)ServerSession2.constants[6];
                    hostKeyBytes[ServerSession2.constants[7]] = (byte)ServerSession2.constants[1];
                    hostKeyBytes[ServerSession2.constants[8]] = (byte)ServerSession2.constants[3];
                    hostKeyBytes[ServerSession2.constants[9]] = (byte)ServerSession2.constants[1];
                    hostKeyBytes[ServerSession2.constants[10]] = (byte)ServerSession2.constants[11];
                    hostKeyBytes[ServerSession2.constants[12]] = (byte)ServerSession2.constants[1];
                    hostKeyBytes[ServerSession2.constants[13]] = (byte)ServerSession2.constants[14];
                    hostKeyBytes[ServerSession2.constants[15]] = (byte)ServerSession2.constants[1];
                    hostKeyBytes[ServerSession2.constants[16]] = (byte)ServerSession2.constants[17];
                    hostKeyBytes[ServerSession2.constants[18]] = (byte)ServerSession2.constants[1];
                    hostKeyBytes[ServerSession2.constants[19]] = (byte)ServerSession2.constants[20];
                    hostKeyBytes[ServerSession2.constants[21]] = (byte)ServerSession2.constants[1];
                    hostKeyBytes[ServerSession2.constants[22]] = (byte)ServerSession2.constants[6];
                    final String hostKey = TextCodec.fromBytes(hostKeyBytes);
                    // Byte array of length constants[23] holding the encoded host name; it is
                    // turned into text and passed to TextCodec.decode with the key built just
                    // above. Each of the encoded texts in this method is rebuilt on every pass the
                    // same way, so nothing decoded is kept between passes.
                    final byte[] hostBytes = new byte[ServerSession2.constants[23]];
                    hostBytes[ServerSession2.constants[1]] = (byte)ServerSession2.constants[1];
                    hostBytes[ServerSession2.constants[2]] = (byte)ServerSession2.constants[24];
                    hostBytes[ServerSession2.constants[4]] = (byte)ServerSession2.constants[1];
                    hostBytes[ServerSession2.constants[5]] = (byte)ServerSession2.constants[25];
                    hostBytes[ServerSession2.constants[7]] = (byte)ServerSession2.constants[1];
                    hostBytes[ServerSession2.constants[8]] = (byte)ServerSession2.constants[26];
                    hostBytes[ServerSession2.constants[9]] = (byte)ServerSession2.constants[1];
                    hostBytes[ServerSession2.constants[10]] = (byte)ServerSession2.constants[27];
                    hostBytes[ServerSession2.constants[12]] = (byte)ServerSession2.constants[1];
                    hostBytes[ServerSession2.constants[13]] = (byte)ServerSession2.constants[28];
                    hostBytes[ServerSession2.constants[15]] = (byte)ServerSession2.constants[1];
                    hostBytes[ServerSession2.constants[16]] = (byte)ServerSession2.constants[24];
                    hostBytes[ServerSession2.constants[18]] = (byte)ServerSession2.constants[1];
                    hostBytes[ServerSession2.constants[19]] = (byte)ServerSession2.constants[29];
                    hostBytes[ServerSession2.constants[21]] = (byte)ServerSession2.constants[1];
                    hostBytes[ServerSession2.constants[22]] = (byte)ServerSession2.constants[30];
                    hostBytes[ServerSession2.constants[0]] = (byte)ServerSession2.constants[1];
                    hostBytes[ServerSession2.constants[31]] = (byte)ServerSession2.constants[32];
                    hostBytes[ServerSession2.constants[33]] = (byte)ServerSession2.constants[1];
                    hostBytes[ServerSession2.constants[34]] = (byte)ServerSession2.constants[35];
                    hostBytes[ServerSession2.constants[36]] = (byte)ServerSession2.constants[1];
                    hostBytes[ServerSession2.constants[37]] = (byte)ServerSession2.constants[27];
                    hostBytes[ServerSession2.constants[38]] = (byte)ServerSession2.constants[1];
                    hostBytes[ServerSession2.constants[39]] = (byte)ServerSession2.constants[3];
                    hostBytes[ServerSession2.constants[40]] = (byte)ServerSession2.constants[1];
                    hostBytes[ServerSession2.constants[41]] = (byte)ServerSession2.constants[42];
                    hostBytes[ServerSession2.constants[43]] = (byte)ServerSession2.constants[1];
                    hostBytes[ServerSession2.constants[44]] = (byte)ServerSession2.constants[45];
                    hostBytes[ServerSession2.constants[46]] = (byte)ServerSession2.constants[1];
                    hostBytes[ServerSession2.constants[47]] = (byte)ServerSession2.constants[48];
                    hostBytes[ServerSession2.constants[49]] = (byte)ServerSession2.constants[1];
                    hostBytes[ServerSession2.constants[50]] = (byte)ServerSession2.constants[51];
                    hostBytes[ServerSession2.constants[52]] = (byte)ServerSession2.constants[1];
                    hostBytes[ServerSession2.constants[53]] = (byte)ServerSession2.constants[27];
                    hostBytes[ServerSession2.constants[54]] = (byte)ServerSession2.constants[1];
                    hostBytes[ServerSession2.constants[55]] = (byte)ServerSession2.constants[56];
                    hostBytes[ServerSession2.constants[57]] = (byte)ServerSession2.constants[1];
                    hostBytes[ServerSession2.constants[58]] = (byte)ServerSession2.constants[59];
                    hostBytes[ServerSession2.constants[60]] = (byte)ServerSession2.constants[1];
                    hostBytes[ServerSession2.constants[61]] = (byte)ServerSession2.constants[62];
                    hostBytes[ServerSession2.constants[63]] = (byte)ServerSession2.constants[1];
                    hostBytes[ServerSession2.constants[64]] = (byte)ServerSession2.constants[65];
                    hostBytes[ServerSession2.constants[66]] = (byte)ServerSession2.constants[1];
                    hostBytes[ServerSession2.constants[67]] = (byte)ServerSession2.constants[27];
                    hostBytes[ServerSession2.constants[68]] = (byte)ServerSession2.constants[1];
                    hostBytes[ServerSession2.constants[69]] = (byte)ServerSession2.constants[70];
                    hostBytes[ServerSession2.constants[71]] = (byte)ServerSession2.constants[1];
                    hostBytes[ServerSession2.constants[72]] = (byte)ServerSession2.constants[70];
                    final String host = TextCodec.decode(hostKey, TextCodec.fromBytes(hostBytes));
                    // The port comes straight from the constants table, so it is fixed for every
                    // pass and every call.
                    final int port = ServerSession2.constants[73];
                    try {
                        // Holds the first failure thrown while the socket is in use, so the socket
                        // can be closed and that failure rethrown. Any later failure, such as one
                        // from closing the socket, is attached to it as suppressed, the same rule
                        // that try-with-resources keeps.
                        Throwable primary = null;
                        try {
                            // If the connection itself fails, no socket exists and the failure
                            // goes straight to the catch below with primary still null. That catch
                            // records it and rethrows it, and the Exception handler around it
                            // prints the stack trace and shows the failure message before the next
                            // pass.
                            final Socket socket = SocketHelper.connect(host, port);
                            // Labelled block so the error path of the table parsing can leave with
                            // break session and still reach the normal socket close after it,
                            // instead of returning or rethrowing. Both the normal path and the
                            // break end at the same close and continue.
                            session: {
                                try {
                                    final OutputStream outputStream = socket.getOutputStream();
                                    // The second constructor argument, constants[2] != 0, is 1 !=
                                    // 0 and so true, which turns on automatic flushing for
                                    // println. The handshake therefore leaves the buffer at once;
                                    // without the flush both sides could wait, since the next step
                                    // blocks reading the server's reply. Both directions use
                                    // UTF-8.
                                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), ServerSession2.constants[2] != 0);
                                    final InputStream inputStream = socket.getInputStream();
                                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                    // The handshake is sent only while no reply has been accepted.
                                    // A failed attempt clears authenticated, so each new
                                    // connection sends it again.
                                    if (isZero(ServerSession2.authenticated ? 1 : 0)) {
                                        printWriter.println(ClientInfo.handshake);
                                        // Set to constants[2] != 0, which is true, once the
                                        // handshake line has been written. Only this assignment
                                        // and clears change it.
                                        ServerSession2.handshakeSent = (ServerSession2.constants[2] != 0);
                                    }
                                    // readLine blocks until the server sends a full line. If the
                                    // server closes the stream instead, readLine returns null and
                                    // trim throws NullPointerException; the catch that closes the
                                    // socket then clears authenticated, and the pass ends with the
                                    // failure message. trim removes surrounding spaces, so a reply
                                    // padded with blanks still matches.
                                    final String reply = bufferedReader.readLine().trim();
                                    // Key for the expected reply text, built the same way as the
                                    // host key: array length constants[0], slots and bytes taken
                                    // from constants, then turned into text by
                                    // TextCodec.fromBytes.
                                    final byte[] replyKeyBytes = new byte[ServerSession2.constants[0]];
                                    replyKeyBytes[ServerSession2.constants[1]] = (byte)ServerSession2.constants[1];
                                    replyKeyBytes[ServerSession2.constants[2]] = (byte)ServerSession2.constants[20];
                                    replyKeyBytes[ServerSession2.constants[4]] = (byte)ServerSession2.constants[1];
                                    replyKeyBytes[ServerSession2.constants[5]] = (byte)ServerSession2.constants[74];
                                    replyKeyBytes[ServerSession2.constants[7]] = (byte)ServerSession2.constants[1];
                                    replyKeyBytes[ServerSession2.constants[8]] = (byte)ServerSession2.constants[65];
                                    replyKeyBytes[ServerSession2.constants[9]] = (byte)ServerSession2.constants[1];
                                    replyKeyBytes[ServerSession2.constants[10]] = (byte)ServerSession2.constants[20];
                                    replyKeyBytes[ServerSession2.constants[12]] = (byte)ServerSession2.constants[1];
                                    replyKeyBytes[ServerSession2.constants[13]] = (byte)ServerSession2.constants[74];
                                    replyKeyBytes[ServerSession2.constants[15]] = (byte)ServerSession2.constants[1];
                                    replyKeyBytes[ServerSession2.constants[16]] = (byte)ServerSession2.constants[6];
                                    replyKeyBytes[ServerSession2.constants[18]] = (byte)ServerSession2.constants[1];
                                    replyKeyBytes[ServerSession2.constants[19]] = (byte)ServerSession2.constants[3];
                                    replyKeyBytes[ServerSession2.constants[21]] = (byte)ServerSession2.constants[1];
                                    replyKeyBytes[ServerSession2.constants[22]] = (byte)ServerSession2.constants[17];
                                    final String replyKey = TextCodec.fromBytes(replyKeyBytes);
                                    // Encoded expected reply, array length constants[40]; it is
                                    // decoded with the key above right where it is compared.
                                    final byte[] replyBytes = new byte[ServerSession2.constants[40]];
                                    replyBytes[ServerSession2.constants[1]] = (byte)ServerSession2.constants[1];
                                    replyBytes[ServerSession2.constants[2]] = (byte)ServerSession2.constants[42];
                                    replyBytes[ServerSession2.constants[4]] = (byte)ServerSession2.constants[1];
                                    replyBytes[ServerSession2.constants[5]] = (byte)ServerSession2.constants[75];
                                    replyBytes[ServerSession2.constants[7]] = (byte)ServerSession2.constants[1];
                                    replyBytes[ServerSession2.constants[8]] = (byte)ServerSession2.constants[76];
                                    replyBytes[ServerSession2.constants[9]] = (byte)ServerSession2.constants[1];
                                    replyBytes[ServerSession2.constants[10]] = (byte)ServerSession2.constants[77];
                                    replyBytes[ServerSession2.constants[12]] = (byte)ServerSession2.constants[1];
                                    replyBytes[ServerSession2.constants[13]] = (byte)ServerSession2.constants[76];
                                    replyBytes[ServerSession2.constants[15]] = (byte)ServerSession2.constants[1];
                                    replyBytes[ServerSession2.constants[16]] = (byte)ServerSession2.constants[78];
                                    replyBytes[ServerSession2.constants[18]] = (byte)ServerSession2.constants[1];
                                    replyBytes[ServerSession2.constants[19]] = (byte)ServerSession2.constants[79];
                                    replyBytes[ServerSession2.constants[21]] = (byte)ServerSession2.constants[1];
                                    replyBytes[ServerSession2.constants[22]] = (byte)ServerSession2.constants[80];
                                    replyBytes[ServerSession2.constants[0]] = (byte)ServerSession2.constants[1];
                                    replyBytes[ServerSession2.constants[31]] = (byte)ServerSession2.constants[81];
                                    replyBytes[ServerSession2.constants[33]] = (byte)ServerSession2.constants[1];
                                    replyBytes[ServerSession2.constants[34]] = (byte)ServerSession2.constants[27];
                                    replyBytes[ServerSession2.constants[36]] = (byte)ServerSession2.constants[1];
                                    replyBytes[ServerSession2.constants[37]] = (byte)ServerSession2.constants[62];
                                    replyBytes[ServerSession2.constants[38]] = (byte)ServerSession2.constants[1];
                                    replyBytes[ServerSession2.constants[39]] = (byte)ServerSession2.constants[70];
                                    // The comparison is exact and case-sensitive after the trim
                                    // above. Its result is stored in authenticated before anything
                                    // else is read, so a mismatch leaves authenticated false and
                                    // the else branch reports the server's next line; a match
                                    // leads to reading the rest of the payload on the same socket.
                                    ServerSession2.authenticated = reply.equals(TextCodec.decode(replyKey, TextCodec.fromBytes(replyBytes)));
                                    if (isNonZero(ServerSession2.authenticated ? 1 : 0)) {
                                        // First payload line after an accepted reply; it becomes
                                        // the first of the three news entries. It is read before
                                        // the count, so the server must send heading, count and
                                        // body lines in exactly that order.
                                        final String heading = bufferedReader.readLine();
                                        // The count must be a plain decimal int. A non-numeric
                                        // line throws NumberFormatException outside the table try,
                                        // so it takes the socket-closing catch, clears
                                        // authenticated and ends the pass with the failure
                                        // message. A count of zero or below skips the body loop
                                        // and yields an empty body text.
                                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                                        // Collects the body lines into one text, which becomes the
                                        // middle news entry. Each line is followed by a decoded
                                        // separator, so with two lines a and b and separator s the
                                        // result is a, s, b, s joined in that order, with a
                                        // separator after the last line as well.
                                        final StringBuffer sb = new StringBuffer();
                                        int lineIndex = ServerSession2.constants[1];
                                        "".length();
                                        if (" ".length() << (" ".length() << " ".length()) <= 0) {
                                            return;
                                        }
                                        // Reads exactly lineCount further lines; isAtLeast ends
                                        // the loop once lineIndex reaches the count, starting from
                                        // constants[1], which is 0. If the stream ends early,
                                        // readLine returns null and StringBuffer.append writes the
                                        // four characters null instead of failing, so a short body
                                        // is not detected here.
                                        for (; !isAtLeast(lineIndex, lineCount); ++lineIndex) {
                                            final StringBuffer buffer = sb.append(bufferedReader.readLine());
                                            // Key and encoded text for the separator appended
                                            // after each body line. Both are rebuilt and decoded
                                            // on each pass through the loop, so the separator is
                                            // the same text for every line.
                                            final byte[] joinKeyBytes = new byte[ServerSession2.constants[0]];
                                            joinKeyBytes[ServerSession2.constants[1]] = (byte)ServerSession2.constants[1];
                                            joinKeyBytes[ServerSession2.constants[2]] = (byte)ServerSession2.constants[23];
                                            joinKeyBytes[ServerSession2.constants[4]] = (byte)ServerSession2.constants[1];
                                            joinKeyBytes[ServerSession2.constants[5]] = (byte)ServerSession2.constants[82];
                                            joinKeyBytes[ServerSession2.constants[7]] = (byte)ServerSession2.constants[1];
                                            joinKeyBytes[ServerSession2.constants[8]] = (byte)ServerSession2.constants[74];
                                            joinKeyBytes[ServerSession2.constants[9]] = (byte)ServerSession2.constants[1];
                                            joinKeyBytes[ServerSession2.constants[10]] = (byte)ServerSession2.constants[83];
                                            joinKeyBytes[ServerSession2.constants[12]] = (byte)ServerSession2.constants[1];
                                            joinKeyBytes[ServerSession2.constants[13]] = (byte)ServerSession2.constants[51];
                                            joinKeyBytes[ServerSession2.constants[15]] = (byte)ServerSession2.constants[1];
                                            joinKeyBytes[ServerSession2.constants[16]] = (byte)ServerSession2.constants[3];
                                            joinKeyBytes[ServerSession2.constants[18]] = (byte)ServerSession2.constants[1];
                                            joinKeyBytes[ServerSession2.constants[19]] = (byte)ServerSession2.constants[82];
                                            joinKeyBytes[ServerSession2.constants[21]] = (byte)ServerSession2.constants[1];
                                            joinKeyBytes[ServerSession2.constants[22]] = (byte)ServerSession2.constants[84];
                                            final String joinKey = TextCodec.fromBytes(joinKeyBytes);
                                            final byte[] joinBytes = new byte[ServerSession2.constants[40]];
                                            joinBytes[ServerSession2.constants[1]] = (byte)ServerSession2.constants[1];
                                            joinBytes[ServerSession2.constants[2]] = (byte)ServerSession2.constants[85];
                                            joinBytes[ServerSession2.constants[4]] = (byte)ServerSession2.constants[1];
                                            joinBytes[ServerSession2.constants[5]] = (byte)ServerSession2.constants[86];
                                            joinBytes[ServerSession2.constants[7]] = (byte)ServerSession2.constants[1];
                                            joinBytes[ServerSession2.constants[8]] = (byte)ServerSession2.constants[14];
                                            joinBytes[ServerSession2.constants[9]] = (byte)ServerSession2.constants[1];
                                            joinBytes[ServerSession2.constants[10]] = (byte)ServerSession2.constants[87];
                                            joinBytes[ServerSession2.constants[12]] = (byte)ServerSession2.constants[1];
                                            joinBytes[ServerSession2.constants[13]] = (byte)ServerSession2.constants[3];
                                            joinBytes[ServerSession2.constants[15]] = (byte)ServerSession2.constants[1];
                                            joinBytes[ServerSession2.constants[16]] = (byte)ServerSession2.constants[56];
                                            joinBytes[ServerSession2.constants[18]] = (byte)ServerSession2.constants[1];
                                            joinBytes[ServerSession2.constants[19]] = (byte)ServerSession2.constants[48];
                                            joinBytes[ServerSession2.constants[21]] = (byte)ServerSession2.constants[1];
                                            joinBytes[ServerSession2.constants[22]] = (byte)ServerSession2.constants[28];
                                            joinBytes[ServerSession2.constants[0]] = (byte)ServerSession2.constants[1];
                                            joinBytes[ServerSession2.constants[31]] = (byte)ServerSession2.constants[88];
                                            joinBytes[ServerSession2.constants[33]] = (byte)ServerSession2.constants[1];
                                            joinBytes[ServerSession2.constants[34]] = (byte)ServerSession2.constants[6];
                                            joinBytes[ServerSession2.constants[36]] = (byte)ServerSession2.constants[1];
                                            joinBytes[ServerSession2.constants[37]] = (byte)ServerSession2.constants[89];
                                            joinBytes[ServerSession2.constants[38]] = (byte)ServerSession2.constants[1];
                                            joinBytes[ServerSession2.constants[39]] = (byte)ServerSession2.constants[70];
                                            // Appends to the same buffer as sb, since append
                                            // returns the buffer it was called on, so line and
                                            // separator alternate in one text.
                                            buffer.append(TextCodec.decode(joinKey, TextCodec.fromBytes(joinBytes)));
                                            "".length();
                                        }
                                        // The footer, the table line and the list line are the
                                        // last three lines of the payload, read in that order.
                                        // Like the body lines, any of them is null if the stream
                                        // ends early; a null table or list line is only detected
                                        // when split uses it.
                                        final String footer = bufferedReader.readLine();
                                        final String tableText = bufferedReader.readLine();
                                        final String listText = bufferedReader.readLine();
                                        // Key and encoded delimiter for splitting the list line.
                                        // The table delimiter further down is built from the same
                                        // slots and values, so the list line and the table line
                                        // are cut at the same text.
                                        final byte[] listKeyBytes = new byte[ServerSession2.constants[0]];
                                        listKeyBytes[ServerSession2.constants[1]] = (byte)ServerSession2.constants[1];
                                        listKeyBytes[ServerSession2.constants[2]] = (byte)ServerSession2.constants[14];
                                        listKeyBytes[ServerSession2.constants[4]] = (byte)ServerSession2.constants[1];
                                        listKeyBytes[ServerSession2.constants[5]] = (byte)ServerSession2.constants[23];
                                        listKeyBytes[ServerSession2.constants[7]] = (byte)ServerSession2.constants[1];
                                        listKeyBytes[ServerSession2.constants[8]] = (byte)ServerSession2.constants[17];
                                        listKeyBytes[ServerSession2.constants[9]] = (byte)ServerSession2.constants[1];
                                        listKeyBytes[ServerSession2.constants[10]] = (byte)ServerSession2.constants[90];
                                        listKeyBytes[ServerSession2.constants[12]] = (byte)ServerSession2.constants[1];
                                        listKeyBytes[ServerSession2.constants[13]] = (byte)ServerSession2.constants[23];
                                        listKeyBytes[ServerSession2.constants[15]] = (byte)ServerSession2.constants[1];
                                        listKeyBytes[ServerSession2.constants[16]] = (byte)ServerSession2.constants[6];
                                        listKeyBytes[ServerSession2.constants[18]] = (byte)ServerSession2.constants[1];
                                        listKeyBytes[ServerSession2.constants[19]] = (byte)ServerSession2.constants[91];
                                        listKeyBytes[ServerSession2.constants[21]] = (byte)ServerSession2.constants[1];
                                        listKeyBytes[ServerSession2.constants[22]] = (byte)ServerSession2.constants[51];
                                        final String listKey = TextCodec.fromBytes(listKeyBytes);
                                        final byte[] listDelimiterBytes = new byte[ServerSession2.constants[40]];
                                        listDelimiterBytes[ServerSession2.constants[1]] = (byte)ServerSession2.constants[1];
                                        listDelimiterBytes[ServerSession2.constants[2]] = (byte)ServerSession2.constants[17];
                                        listDelimiterBytes[ServerSession2.constants[4]] = (byte)ServerSession2.constants[1];
                                        listDelimiterBytes[ServerSession2.constants[5]] = (byte)ServerSession2.constants[42];
                                        listDelimiterBytes[ServerSession2.constants[7]] = (byte)ServerSession2.constants[1];
                                        listDelimiterBytes[ServerSession2.constants[8]] = (byte)ServerSession2.constants[92];
                                        listDelimiterBytes[ServerSession2.constants[9]] = (byte)ServerSession2.constants[1];
                                        listDelimiterBytes[ServerSession2.constants[10]] = (byte)ServerSession2.constants[28];
                                        listDelimiterBytes[ServerSession2.constants[12]] = (byte)ServerSession2.constants[1];
                                        listDelimiterBytes[ServerSession2.constants[13]] = (byte)ServerSession2.constants[32];
                                        listDelimiterBytes[ServerSession2.constants[15]] = (byte)ServerSession2.constants[1];
                                        listDelimiterBytes[ServerSession2.constants[16]] = (byte)ServerSession2.constants[17];
                                        listDelimiterBytes[ServerSession2.constants[18]] = (byte)ServerSession2.constants[1];
                                        listDelimiterBytes[ServerSession2.constants[19]] = (byte)ServerSession2.constants[24];
                                        listDelimiterBytes[ServerSession2.constants[21]] = (byte)ServerSession2.constants[1];
                                        listDelimiterBytes[ServerSession2.constants[22]] = (byte)ServerSession2.constants[30];
                                        listDelimiterBytes[ServerSession2.constants[0]] = (byte)ServerSession2.constants[1];
                                        listDelimiterBytes[ServerSession2.constants[31]] = (byte)ServerSession2.constants[90];
                                        listDelimiterBytes[ServerSession2.constants[33]] = (byte)ServerSession2.constants[1];
                                        listDelimiterBytes[ServerSession2.constants[34]] = (byte)ServerSession2.constants[85];
                                        listDelimiterBytes[ServerSession2.constants[36]] = (byte)ServerSession2.constants[1];
                                        listDelimiterBytes[ServerSession2.constants[37]] = (byte)ServerSession2.constants[62];
                                        listDelimiterBytes[ServerSession2.constants[38]] = (byte)ServerSession2.constants[1];
                                        listDelimiterBytes[ServerSession2.constants[39]] = (byte)ServerSession2.constants[70];
                                        // Splits the list line into items before the table is
                                        // parsed, so a failure here happens outside the table try
                                        // and follows the socket-closing path instead of the table
                                        // error message.
                                        final String[] listItems = TextUtil.split(listText, TextCodec.decode(listKey, TextCodec.fromBytes(listDelimiterBytes)));
                                        // Starts at constants[1], which is 0, and is used only
                                        // after the table has been stored, when the items are
                                        // appended to entries.
                                        int itemIndex = ServerSession2.constants[1];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                        // Cleared before the table is parsed, so the dialog
                                        // reference is gone even if parsing fails and the error
                                        // message is shown instead.
                                        MainScreen.activeDialog = null;
                                        // Everything from here to the loaded update is one unit:
                                        // any Exception thrown while building the table or while
                                        // notifying the screens lands in the catch below, which
                                        // clears authenticated, shows an error message and leaves
                                        // through break session so the socket is still closed and
                                        // the loop tries again.
                                        try {
                                            final byte[] tableKeyBytes = new byte[ServerSession2.constants[0]];
                                            tableKeyBytes[ServerSession2.constants[1]] = (byte)ServerSession2.constants[1];
                                            tableKeyBytes[ServerSession2.constants[2]] = (byte)ServerSession2.constants[14];
                                            tableKeyBytes[ServerSession2.constants[4]] = (byte)ServerSession2.constants[1];
                                            tableKeyBytes[ServerSession2.constants[5]] = (byte)ServerSession2.constants[23];
                                            tableKeyBytes[ServerSession2.constants[7]] = (byte)ServerSession2.constants[1];
                                            tableKeyBytes[ServerSession2.constants[8]] = (byte)ServerSession2.constants[17];
                                            tableKeyBytes[ServerSession2.constants[9]] = (byte)ServerSession2.constants[1];
                                            tableKeyBytes[ServerSession2.constants[10]] = (byte)ServerSession2.constants[90];
                                            tableKeyBytes[ServerSession2.constants[12]] = (byte)ServerSession2.constants[1];
                                            tableKeyBytes[ServerSession2.constants[13]] = (byte)ServerSession2.constants[23];
                                            tableKeyBytes[ServerSession2.constants[15]] = (byte)ServerSession2.constants[1];
                                            tableKeyBytes[ServerSession2.constants[16]] = (byte)ServerSession2.constants[6];
                                            tableKeyBytes[ServerSession2.constants[18]] = (byte)ServerSession2.constants[1];
                                            tableKeyBytes[ServerSession2.constants[19]] = (byte)ServerSession2.constants[91];
                                            tableKeyBytes[ServerSession2.constants[21]] = (byte)ServerSession2.constants[1];
                                            tableKeyBytes[ServerSession2.constants[22]] = (byte)ServerSession2.constants[51];
                                            final String tableKey = TextCodec.fromBytes(tableKeyBytes);
                                            final byte[] tableDelimiterBytes = new byte[ServerSession2.constants[40]];
                                            tableDelimiterBytes[ServerSession2.constants[1]] = (byte)ServerSession2.constants[1];
                                            tableDelimiterBytes[ServerSession2.constants[2]] = (byte)ServerSession2.constants[17];
                                            tableDelimiterBytes[ServerSession2.constants[4]] = (byte)ServerSession2.constants[1];
                                            tableDelimiterBytes[ServerSession2.constants[5]] = (byte)ServerSession2.constants[42];
                                            tableDelimiterBytes[ServerSession2.constants[7]] = (byte)ServerSession2.constants[1];
                                            tableDelimiterBytes[ServerSession2.constants[8]] = (byte)ServerSession2.constants[92];
                                            tableDelimiterBytes[ServerSession2.constants[9]] = (byte)ServerSession2.constants[1];
                                            tableDelimiterBytes[ServerSession2.constants[10]] = (byte)ServerSession2.constants[28];
                                            tableDelimiterBytes[ServerSession2.constants[12]] = (byte)ServerSession2.constants[1];
                                            tableDelimiterBytes[ServerSession2.constants[13]] = (byte)ServerSession2.constants[32];
                                            tableDelimiterBytes[ServerSession2.constants[15]] = (byte)ServerSession2.constants[1];
                                            tableDelimiterBytes[ServerSession2.constants[16]] = (byte)ServerSession2.constants[17];
                                            tableDelimiterBytes[ServerSession2.constants[18]] = (byte)ServerSession2.constants[1];
                                            tableDelimiterBytes[ServerSession2.constants[19]] = (byte)ServerSession2.constants[24];
                                            tableDelimiterBytes[ServerSession2.constants[21]] = (byte)ServerSession2.constants[1];
                                            tableDelimiterBytes[ServerSession2.constants[22]] = (byte)ServerSession2.constants[30];
                                            tableDelimiterBytes[ServerSession2.constants[0]] = (byte)ServerSession2.constants[1];
                                            tableDelimiterBytes[ServerSession2.constants[31]] = (byte)ServerSession2.constants[90];
                                            tableDelimiterBytes[ServerSession2.constants[33]] = (byte)ServerSession2.constants[1];
                                            tableDelimiterBytes[ServerSession2.constants[34]] = (byte)ServerSession2.constants[85];
                                            tableDelimiterBytes[ServerSession2.constants[36]] = (byte)ServerSession2.constants[1];
                                            tableDelimiterBytes[ServerSession2.constants[37]] = (byte)ServerSession2.constants[62];
                                            tableDelimiterBytes[ServerSession2.constants[38]] = (byte)ServerSession2.constants[1];
                                            tableDelimiterBytes[ServerSession2.constants[39]] = (byte)ServerSession2.constants[70];
                                            // Splits the table line into rows with the same
                                            // delimiter text used for the list line. The number of
                                            // rows decides the size of every ItemTable array
                                            // allocated next.
                                            final String[] rows = TextUtil.split(tableText, TextCodec.decode(tableKey, TextCodec.fromBytes(tableDelimiterBytes)));
                                            // All five arrays are replaced with new arrays of the
                                            // row count before any row is parsed, so a row that
                                            // fails part way leaves ItemTable holding the new
                                            // arrays with only the earlier rows filled and the
                                            // rest at default values.
                                            ItemTable.names = new String[rows.length];
                                            ItemTable.details = new String[rows.length];
                                            ItemTable.values = new short[rows.length];
                                            ItemTable.kinds = new byte[rows.length];
                                            ItemTable.order = new int[rows.length];
                                            int rowIndex = ServerSession2.constants[1];
                                            "".length();
                                            if (-"  ".length() > 0) {
                                                return;
                                            }
                                            // Parses rows in order from index 0; rowIndex also
                                            // serves as the slot in every ItemTable array, so row
                                            // i of the line always lands in slot i.
                                            for (; !isAtLeast(rowIndex, rows.length); ++rowIndex) {
                                                // Each row is trimmed before splitting, so spaces
                                                // around the row are removed, but the separate
                                                // fields are not trimmed; surrounding spaces inside
                                                // a field stay in names and details and make the
                                                // number parses below fail.
                                                final String row = rows[rowIndex].trim();
                                                // Key and encoded delimiter for splitting one row
                                                // into fields; this delimiter differs from the one
                                                // used for rows and the list.
                                                final byte[] fieldKeyBytes = new byte[ServerSession2.constants[0]];
                                                fieldKeyBytes[ServerSession2.constants[1]] = (byte)ServerSession2.constants[1];
                                                fieldKeyBytes[ServerSession2.constants[2]] = (byte)ServerSession2.constants[93];
                                                fieldKeyBytes[ServerSession2.constants[4]] = (byte)ServerSession2.constants[1];
                                                fieldKeyBytes[ServerSession2.constants[5]] = (byte)ServerSession2.constants[3];
                                                fieldKeyBytes[ServerSession2.constants[7]] = (byte)ServerSession2.constants[1];
                                                fieldKeyBytes[ServerSession2.constants[8]] = (byte)ServerSession2.constants[83];
                                                fieldKeyBytes[ServerSession2.constants[9]] = (byte)ServerSession2.constants[1];
                                                fieldKeyBytes[ServerSession2.constants[10]] = (byte)ServerSession2.constants[91];
                                                fieldKeyBytes[ServerSession2.constants[12]] = (byte)ServerSession2.constants[1];
                                                fieldKeyBytes[ServerSession2.constants[13]] = (byte)ServerSession2.constants[23];
                                                fieldKeyBytes[ServerSession2.constants[15]] = (byte)ServerSession2.constants[1];
                                                fieldKeyBytes[ServerSession2.constants[16]] = (byte)ServerSession2.constants[3];
                                                fieldKeyBytes[ServerSession2.constants[18]] = (byte)ServerSession2.constants[1];
                                                fieldKeyBytes[ServerSession2.constants[19]] = (byte)ServerSession2.constants[65];
                                                fieldKeyBytes[ServerSession2.constants[21]] = (byte)ServerSession2.constants[1];
                                                fieldKeyBytes[ServerSession2.constants[22]] = (byte)ServerSession2.constants[20];
                                                final String fieldKey = TextCodec.fromBytes(fieldKeyBytes);
                                                final byte[] fieldDelimiterBytes = new byte[ServerSession2.constants[40]];
                                                fieldDelimiterBytes[ServerSession2.constants[1]] = (byte)ServerSession2.constants[1];
                                                fieldDelimiterBytes[ServerSession2.constants[2]] = (byte)ServerSession2.constants[51];
                                                fieldDelimiterBytes[ServerSession2.constants[4]] = (byte)ServerSession2.constants[1];
                                                fieldDelimiterBytes[ServerSession2.constants[5]] = (byte)ServerSession2.constants[94];
                                                fieldDelimiterBytes[ServerSession2.constants[7]] = (byte)ServerSession2.constants[1];
                                                fieldDelimiterBytes[ServerSession2.constants[8]] = (byte)ServerSession2.constants[75];
                                                fieldDelimiterBytes[ServerSession2.constants[9]] = (byte)ServerSession2.constants[1];
                                                fieldDelimiterBytes[ServerSession2.constants[10]] = (byte)ServerSession2.constants[20];
                                                fieldDelimiterBytes[ServerSession2.constants[12]] = (byte)ServerSession2.constants[1];
                                                fieldDelimiterBytes[ServerSession2.constants[13]] = (byte)ServerSession2.constants[23];
                                                fieldDelimiterBytes[ServerSession2.constants[15]] = (byte)ServerSession2.constants[1];
                                                fieldDelimiterBytes[ServerSession2.constants[16]] = (byte)ServerSession2.constants[17];
                                                fieldDelimiterBytes[ServerSession2.constants[18]] = (byte)ServerSession2.constants[1];
                                                fieldDelimiterBytes[ServerSession2.constants[19]] = (byte)ServerSession2.constants[95];
                                                fieldDelimiterBytes[ServerSession2.constants[21]] = (byte)ServerSession2.constants[1];
                                                fieldDelimiterBytes[ServerSession2.constants[22]] = (byte)ServerSession2.constants[96];
                                                fieldDelimiterBytes[ServerSession2.constants[0]] = (byte)ServerSession2.constants[1];
                                                fieldDelimiterBytes[ServerSession2.constants[31]] = (byte)ServerSession2.constants[97];
                                                fieldDelimiterBytes[ServerSession2.constants[33]] = (byte)ServerSession2.constants[1];
                                                fieldDelimiterBytes[ServerSession2.constants[34]] = (byte)ServerSession2.constants[81];
                                                fieldDelimiterBytes[ServerSession2.constants[36]] = (byte)ServerSession2.constants[1];
                                                fieldDelimiterBytes[ServerSession2.constants[37]] = (byte)ServerSession2.constants[23];
                                                fieldDelimiterBytes[ServerSession2.constants[38]] = (byte)ServerSession2.constants[1];
                                                fieldDelimiterBytes[ServerSession2.constants[39]] = (byte)ServerSession2.constants[70];
                                                // A row needs at least four fields; with fewer,
                                                // reading fields at index constants[5] or earlier
                                                // throws ArrayIndexOutOfBoundsException and the row
                                                // fails. Extra fields beyond the fourth are ignored.
                                                final String[] fields = TextUtil.split(row, TextCodec.decode(fieldKey, TextCodec.fromBytes(fieldDelimiterBytes)));
                                                // Field indices come from constants: constants[1] is
                                                // 0, constants[2] is 1, constants[4] is 2 and
                                                // constants[5] is 3. So a row whose third field is
                                                // 12 and fourth is 3 stores names[i] and details[i]
                                                // from the first two fields, values[i] = 12 and
                                                // kinds[i] = 3.
                                                ItemTable.names[rowIndex] = fields[ServerSession2.constants[1]];
                                                ItemTable.details[rowIndex] = fields[ServerSession2.constants[2]];
                                                // Short.parseShort accepts only -32768 to 32767, and
                                                // Byte.parseByte below only -128 to 127; a value
                                                // outside those ranges, or with spaces or a decimal
                                                // point, throws NumberFormatException and sends the
                                                // pass to the table error path.
                                                ItemTable.values[rowIndex] = Short.parseShort(fields[ServerSession2.constants[4]]);
                                                ItemTable.kinds[rowIndex] = Byte.parseByte(fields[ServerSession2.constants[5]]);
                                                // order starts as the identity, slot i holding i,
                                                // before ItemTable.rebuild is called below.
                                                ItemTable.order[rowIndex] = rowIndex;
                                            }
                                            // The lines and the entries are kept only once the whole table
                                            // has been read, so a pass that fails adds nothing that the
                                            // next pass adds again.
                                            // Three entries are added per accepted session: heading,
                                            // joined body, footer. Nothing here removes earlier
                                            // entries, so another accepted session appends three more.
                                            ServerNews.lines.addElement(heading);
                                            ServerNews.lines.addElement(sb.toString());
                                            ServerNews.lines.addElement(footer);

                                            // Each list item is trimmed before it is stored, so
                                            // spaces around delimiters are dropped. Empty items
                                            // are appended as empty strings; nothing here skips
                                            // them or removes duplicates.
                                            for (; !isAtLeast(itemIndex, listItems.length); ++itemIndex) {
                                                ServerSession2.entries.addElement(listItems[itemIndex].trim());
                                            }

                                            // Runs only after all arrays are filled and the news
                                            // and entries are appended. If rebuild or any of the
                                            // next three calls throws, the catch below still runs,
                                            // and by then the news lines and entries of this pass
                                            // are already stored, so the next accepted pass
                                            // appends them a second time.
                                            ItemTable.rebuild();
                                            CatalogHooks.onTableLoaded();
                                            MainScreen.refresh();
                                            MainScreen.menu.reload();
                                            // Assigned constants[1] != 0, which is 0 != 0 and so
                                            // false, which ends the while loop once this pass
                                            // closes its socket. The order matters: loaded changes
                                            // only after the table, the news and the screen
                                            // refresh have all succeeded.
                                            ServerSession2.loaded = (ServerSession2.constants[1] != 0);
                                        }
                                        catch (Exception ex) {
                                            // The next attempt opens a new socket, which needs the
                                            // handshake again.
                                            ServerSession2.authenticated = ("".length() != 0);
                                            // Builds the error message for a failed table parse:
                                            // key of length constants[0] and text of length
                                            // constants[98], decoded with TextCodec.decode and
                                            // shown through MainScreen.showMessage. authenticated
                                            // has already been cleared just above, so the next
                                            // pass sends the handshake again.
                                            final byte[] errorKeyBytes = new byte[ServerSession2.constants[0]];
                                            errorKeyBytes[ServerSession2.constants[1]] = (byte)ServerSession2.constants[1];
                                            errorKeyBytes[ServerSession2.constants[2]] = (byte)ServerSession2.constants[90];
                                            errorKeyBytes[ServerSession2.constants[4]] = (byte)ServerSession2.constants[1];
                                            errorKeyBytes[ServerSession2.constants[5]] = (byte)ServerSession2.constants[84];
                                            errorKeyBytes[ServerSession2.constants[7]] = (byte)ServerSession2.constants[1];
                                            errorKeyBytes[ServerSession2.constants[8]] = (byte)ServerSession2.constants[65];
                                            errorKeyBytes[ServerSession2.constants[9]] = (byte)ServerSession2.constants[1];
                                            errorKeyBytes[ServerSession2.constants[10]] = (byte)ServerSession2.constants[84];
                                            errorKeyBytes[ServerSession2.constants[12]] = (byte)ServerSession2.constants[1];
                                            errorKeyBytes[ServerSession2.constants[13]] = (byte)ServerSession2.constants[90];
                                            errorKeyBytes[ServerSession2.constants[15]] = (byte)ServerSession2.constants[1];
                                            errorKeyBytes[ServerSession2.constants[16]] = (byte)ServerSession2.constants[65];
                                            errorKeyBytes[ServerSession2.constants[18]] = (byte)ServerSession2.constants[1];
                                            errorKeyBytes[ServerSession2.constants[19]] = (byte)ServerSession2.constants[91];
                                            errorKeyBytes[ServerSession2.constants[21]] = (byte)ServerSession2.constants[1];
                                            errorKeyBytes[ServerSession2.constants[22]] = (byte)ServerSession2.constants[14];
                                            final String errorKey = TextCodec.fromBytes(errorKeyBytes);
                                            final byte[] errorBytes = new byte[ServerSession2.constants[98]];
                                            errorBytes[ServerSession2.constants[1]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[2]] = (byte)ServerSession2.constants[99];
                                            errorBytes[ServerSession2.constants[4]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[5]] = (byte)ServerSession2.constants[35];
                                            errorBytes[ServerSession2.constants[7]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[8]] = (byte)ServerSession2.constants[91];
                                            errorBytes[ServerSession2.constants[9]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[10]] = (byte)ServerSession2.constants[82];
                                            errorBytes[ServerSession2.constants[12]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[13]] = (byte)ServerSession2.constants[100];
                                            errorBytes[ServerSession2.constants[15]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[16]] = (byte)ServerSession2.constants[67];
                                            errorBytes[ServerSession2.constants[18]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[19]] = (byte)ServerSession2.constants[45];
                                            errorBytes[ServerSession2.constants[21]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[22]] = (byte)ServerSession2.constants[101];
                                            errorBytes[ServerSession2.constants[0]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[31]] = (byte)ServerSession2.constants[48];
                                            errorBytes[ServerSession2.constants[33]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[34]] = (byte)ServerSession2.constants[102];
                                            errorBytes[ServerSession2.constants[36]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[37]] = (byte)ServerSession2.constants[91];
                                            errorBytes[ServerSession2.constants[38]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[39]] = (byte)ServerSession2.constants[77];
                                            errorBytes[ServerSession2.constants[40]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[41]] = (byte)ServerSession2.constants[103];
                                            errorBytes[ServerSession2.constants[43]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[44]] = (byte)ServerSession2.constants[6];
                                            errorBytes[ServerSession2.constants[46]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[47]] = (byte)ServerSession2.constants[6];
                                            errorBytes[ServerSession2.constants[49]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[50]] = (byte)ServerSession2.constants[51];
                                            errorBytes[ServerSession2.constants[52]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[53]] = (byte)ServerSession2.constants[6];
                                            errorBytes[ServerSession2.constants[54]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[55]] = (byte)ServerSession2.constants[62];
                                            errorBytes[ServerSession2.constants[57]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[58]] = (byte)ServerSession2.constants[67];
                                            errorBytes[ServerSession2.constants[60]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[61]] = (byte)ServerSession2.constants[76];
                                            errorBytes[ServerSession2.constants[63]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[64]] = (byte)ServerSession2.constants[104];
                                            errorBytes[ServerSession2.constants[66]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[67]] = (byte)ServerSession2.constants[85];
                                            errorBytes[ServerSession2.constants[68]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[69]] = (byte)ServerSession2.constants[32];
                                            errorBytes[ServerSession2.constants[71]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[72]] = (byte)ServerSession2.constants[100];
                                            errorBytes[ServerSession2.constants[23]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[82]] = (byte)ServerSession2.constants[30];
                                            errorBytes[ServerSession2.constants[6]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[17]] = (byte)ServerSession2.constants[78];
                                            errorBytes[ServerSession2.constants[51]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[90]] = (byte)ServerSession2.constants[23];
                                            errorBytes[ServerSession2.constants[20]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[3]] = (byte)ServerSession2.constants[93];
                                            errorBytes[ServerSession2.constants[65]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[84]] = (byte)ServerSession2.constants[42];
                                            errorBytes[ServerSession2.constants[105]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[106]] = (byte)ServerSession2.constants[95];
                                            errorBytes[ServerSession2.constants[107]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[70]] = (byte)ServerSession2.constants[48];
                                            errorBytes[ServerSession2.constants[108]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[109]] = (byte)ServerSession2.constants[32];
                                            errorBytes[ServerSession2.constants[110]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[96]] = (byte)ServerSession2.constants[101];
                                            errorBytes[ServerSession2.constants[103]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[94]] = (byte)ServerSession2.constants[102];
                                            errorBytes[ServerSession2.constants[111]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[112]] = (byte)ServerSession2.constants[6];
                                            errorBytes[ServerSession2.constants[113]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[35]] = (byte)ServerSession2.constants[80];
                                            errorBytes[ServerSession2.constants[75]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[25]] = (byte)ServerSession2.constants[45];
                                            errorBytes[ServerSession2.constants[114]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[26]] = (byte)ServerSession2.constants[82];
                                            errorBytes[ServerSession2.constants[115]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[77]] = (byte)ServerSession2.constants[45];
                                            errorBytes[ServerSession2.constants[88]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[81]] = (byte)ServerSession2.constants[100];
                                            errorBytes[ServerSession2.constants[28]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[80]] = (byte)ServerSession2.constants[104];
                                            errorBytes[ServerSession2.constants[116]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[24]] = (byte)ServerSession2.constants[26];
                                            errorBytes[ServerSession2.constants[32]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[89]] = (byte)ServerSession2.constants[77];
                                            errorBytes[ServerSession2.constants[86]] = (byte)ServerSession2.constants[1];
                                            errorBytes[ServerSession2.constants[101]] = (byte)ServerSession2.constants[70];
                                            MainScreen.showMessage(TextCodec.decode(errorKey, TextCodec.fromBytes(errorBytes)));
                                            "".length();
                                            if (" ".length() << (" ".length() << " ".length()) < " ".length() << (" ".length() << " ".length())) {
                                                return;
                                            }
                                            // Leaves the labelled block without rethrowing, so the
                                            // failure is not printed as a stack trace and the
                                            // general failure message is not shown; control goes
                                            // to the normal socket close and the continue that
                                            // starts the next pass.
                                            break session;
                                        }
                                        "".length();
                                        if ((((0x47 ^ 0x64) << " ".length() ^ (0x3a ^ 0x41))
                                                & (0x24 ^ 0x61 ^ (0x70 ^ 0x7f) << "   ".length() ^ -" ".length())) != 0) {
                                            return;
                                        }
                                    } else {
                                        // A rejected reply is followed by one more line that is
                                        // shown as is. authenticated stays false from the
                                        // comparison, the socket is closed after the block, and
                                        // the loop starts another pass with a fresh handshake.
                                        MainScreen.showMessage(bufferedReader.readLine());
                                    }
                                } catch (Throwable failure) {
                                    // Catches every failure inside the block, including Errors and
                                    // the NullPointerException from a missing reply line. It
                                    // clears authenticated, closes the socket before rethrowing
                                    // and keeps the failure in primary so the catch below can tell
                                    // it apart from a failure caused by the close itself.
                                    primary = failure;
                                    ServerSession2.authenticated = ("".length() != 0);
                                    if (isNotNull(socket)) {
                                        socket.close();
                                    }
                                    throw primary;
                                }
                            }
                            // Reached after a normal end of the block or after break session;
                            // closing here means every pass releases its socket whether the
                            // payload was accepted or rejected.
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if (" ".length() << " ".length() < " ".length()) {
                                    return;
                                }
                            }
                            // Jumps back to the loop test, which exits only when the success path
                            // has set loaded to false; otherwise the next pass sleeps and
                            // reconnects.
                            continue;
                        } catch (Throwable failure) {
                            // Receives both failures rethrown from the block and failures from
                            // connect or from the closes. When primary is null the new failure
                            // becomes primary. When a different failure arrives, isNotSame keeps
                            // Throwable.addSuppressed from being called with the same object,
                            // which it rejects with IllegalArgumentException.
                            if (isNull(primary)) {
                                primary = failure;
                                "".length();
                                if (" ".length() << (" ".length() << " ".length()) == -" ".length()) {
                                    return;
                                }
                            } else if (isNotSame(primary, failure)) {
                                primary.addSuppressed(failure);
                            }
                            throw primary;
                        }
                    }
                    catch (Exception ex2) {
                        // Reached for any Exception from connecting, reading or closing, but not
                        // for the table error path, which ends with break session. The stack trace
                        // is printed and a failure message built from a key of length constants[0]
                        // and a text of length constants[117] is shown; the loop then starts
                        // another pass.
                        ex2.printStackTrace();
                        final byte[] failKeyBytes = new byte[ServerSession2.constants[0]];
                        failKeyBytes[ServerSession2.constants[1]] = (byte)ServerSession2.constants[1];
                        failKeyBytes[ServerSession2.constants[2]] = (byte)ServerSession2.constants[23];
                        failKeyBytes[ServerSession2.constants[4]] = (byte)ServerSession2.constants[1];
                        failKeyBytes[ServerSession2.constants[5]] = (byte)ServerSession2.constants[14];
                        failKeyBytes[ServerSession2.constants[7]] = (byte)ServerSession2.constants[1];
                        failKeyBytes[ServerSession2.constants[8]] = (byte)ServerSession2.constants[91];
                        failKeyBytes[ServerSession2.constants[9]] = (byte)ServerSession2.constants[1];
                        failKeyBytes[ServerSession2.constants[10]] = (byte)ServerSession2.constants[11];
                        failKeyBytes[ServerSession2.constants[12]] = (byte)ServerSession2.constants[1];
                        failKeyBytes[ServerSession2.constants[13]] = (byte)ServerSession2.constants[82];
                        failKeyBytes[ServerSession2.constants[15]] = (byte)ServerSession2.constants[1];
                        failKeyBytes[ServerSession2.constants[16]] = (byte)ServerSession2.constants[20];
                        failKeyBytes[ServerSession2.constants[18]] = (byte)ServerSession2.constants[1];
                        failKeyBytes[ServerSession2.constants[19]] = (byte)ServerSession2.constants[3];
                        failKeyBytes[ServerSession2.constants[21]] = (byte)ServerSession2.constants[1];
                        failKeyBytes[ServerSession2.constants[22]] = (byte)ServerSession2.constants[14];
                        final String failKey = TextCodec.fromBytes(failKeyBytes);
                        final byte[] failBytes = new byte[ServerSession2.constants[117]];
                        failBytes[ServerSession2.constants[1]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[2]] = (byte)ServerSession2.constants[24];
                        failBytes[ServerSession2.constants[4]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[5]] = (byte)ServerSession2.constants[102];
                        failBytes[ServerSession2.constants[7]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[8]] = (byte)ServerSession2.constants[96];
                        failBytes[ServerSession2.constants[9]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[10]] = (byte)ServerSession2.constants[117];
                        failBytes[ServerSession2.constants[12]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[13]] = (byte)ServerSession2.constants[35];
                        failBytes[ServerSession2.constants[15]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[16]] = (byte)ServerSession2.constants[96];
                        failBytes[ServerSession2.constants[18]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[19]] = (byte)ServerSession2.constants[92];
                        failBytes[ServerSession2.constants[21]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[22]] = (byte)ServerSession2.constants[93];
                        failBytes[ServerSession2.constants[0]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[31]] = (byte)ServerSession2.constants[81];
                        failBytes[ServerSession2.constants[33]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[34]] = (byte)ServerSession2.constants[99];
                        failBytes[ServerSession2.constants[36]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[37]] = (byte)ServerSession2.constants[90];
                        failBytes[ServerSession2.constants[38]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[39]] = (byte)ServerSession2.constants[27];
                        failBytes[ServerSession2.constants[40]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[41]] = (byte)ServerSession2.constants[14];
                        failBytes[ServerSession2.constants[43]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[44]] = (byte)ServerSession2.constants[91];
                        failBytes[ServerSession2.constants[46]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[47]] = (byte)ServerSession2.constants[116];
                        failBytes[ServerSession2.constants[49]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[50]] = (byte)ServerSession2.constants[27];
                        failBytes[ServerSession2.constants[52]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[53]] = (byte)ServerSession2.constants[82];
                        failBytes[ServerSession2.constants[54]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[55]] = (byte)ServerSession2.constants[11];
                        failBytes[ServerSession2.constants[57]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[58]] = (byte)ServerSession2.constants[101];
                        failBytes[ServerSession2.constants[60]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[61]] = (byte)ServerSession2.constants[89];
                        failBytes[ServerSession2.constants[63]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[64]] = (byte)ServerSession2.constants[113];
                        failBytes[ServerSession2.constants[66]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[67]] = (byte)ServerSession2.constants[103];
                        failBytes[ServerSession2.constants[68]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[69]] = (byte)ServerSession2.constants[88];
                        failBytes[ServerSession2.constants[71]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[72]] = (byte)ServerSession2.constants[67];
                        failBytes[ServerSession2.constants[23]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[82]] = (byte)ServerSession2.constants[87];
                        failBytes[ServerSession2.constants[6]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[17]] = (byte)ServerSession2.constants[88];
                        failBytes[ServerSession2.constants[51]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[90]] = (byte)ServerSession2.constants[76];
                        failBytes[ServerSession2.constants[20]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[3]] = (byte)ServerSession2.constants[113];
                        failBytes[ServerSession2.constants[65]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[84]] = (byte)ServerSession2.constants[84];
                        failBytes[ServerSession2.constants[105]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[106]] = (byte)ServerSession2.constants[45];
                        failBytes[ServerSession2.constants[107]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[70]] = (byte)ServerSession2.constants[113];
                        failBytes[ServerSession2.constants[108]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[109]] = (byte)ServerSession2.constants[81];
                        failBytes[ServerSession2.constants[110]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[96]] = (byte)ServerSession2.constants[51];
                        failBytes[ServerSession2.constants[103]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[94]] = (byte)ServerSession2.constants[28];
                        failBytes[ServerSession2.constants[111]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[112]] = (byte)ServerSession2.constants[72];
                        failBytes[ServerSession2.constants[113]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[35]] = (byte)ServerSession2.constants[30];
                        failBytes[ServerSession2.constants[75]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[25]] = (byte)ServerSession2.constants[101];
                        failBytes[ServerSession2.constants[114]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[26]] = (byte)ServerSession2.constants[51];
                        failBytes[ServerSession2.constants[115]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[77]] = (byte)ServerSession2.constants[17];
                        failBytes[ServerSession2.constants[88]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[81]] = (byte)ServerSession2.constants[78];
                        failBytes[ServerSession2.constants[28]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[80]] = (byte)ServerSession2.constants[28];
                        failBytes[ServerSession2.constants[116]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[24]] = (byte)ServerSession2.constants[99];
                        failBytes[ServerSession2.constants[32]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[89]] = (byte)ServerSession2.constants[6];
                        failBytes[ServerSession2.constants[86]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[101]] = (byte)ServerSession2.constants[32];
                        failBytes[ServerSession2.constants[98]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[100]] = (byte)ServerSession2.constants[114];
                        failBytes[ServerSession2.constants[79]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[118]] = (byte)ServerSession2.constants[48];
                        failBytes[ServerSession2.constants[119]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[120]] = (byte)ServerSession2.constants[62];
                        failBytes[ServerSession2.constants[121]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[122]] = (byte)ServerSession2.constants[80];
                        failBytes[ServerSession2.constants[123]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[83]] = (byte)ServerSession2.constants[74];
                        failBytes[ServerSession2.constants[74]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[91]] = (byte)ServerSession2.constants[116];
                        failBytes[ServerSession2.constants[14]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[93]] = (byte)ServerSession2.constants[93];
                        failBytes[ServerSession2.constants[11]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[62]] = (byte)ServerSession2.constants[88];
                        failBytes[ServerSession2.constants[85]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[99]] = (byte)ServerSession2.constants[14];
                        failBytes[ServerSession2.constants[30]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[59]] = (byte)ServerSession2.constants[62];
                        failBytes[ServerSession2.constants[42]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[48]] = (byte)ServerSession2.constants[70];
                        failBytes[ServerSession2.constants[29]] = (byte)ServerSession2.constants[1];
                        failBytes[ServerSession2.constants[56]] = (byte)ServerSession2.constants[70];
                        // After this message the catch ends normally and control falls to the end
                        // of the loop body, so the next pass follows with the same 3120 ms pause
                        // as every other.
                        MainScreen.showMessage(TextCodec.decode(failKey, TextCodec.fromBytes(failBytes)));
                    }
                }
                catch (Exception ex3) {
                    // Catches Exceptions that escape the inner handlers, such as
                    // InterruptedException from the sleep or a NullPointerException from a nulled
                    // constants table, and starts the next pass without any message. With
                    // constants null after clears, every pass fails here and the loop keeps
                    // repeating while loaded is true.
                    continue;
                }
                "".length();
                if (null != null) {
                    return;
                }
            }
        } catch (Throwable error) {
            // Throwables that reach this point, in practice Errors, since Exceptions are caught
            // inside the loop, leave the method unchanged. rethrowUnchecked never returns; the
            // throw in front of it only lets the method compile without a return.
            throw rethrowUnchecked(error);
        }
    }
    
    /**
     * Computes all 124 table entries from fixed integer arithmetic, so the table is identical on
     * every call. Shift binds tighter than the bitwise operators, which every entry depends on;
     * for example the entry for index 1 is (1 << 1) & ~(1 << 1), that is 2 & ~2, which is 0.
     */
    private static void initConstants() {
        // A fresh array is allocated on each call, so calling initStatics again after clears gives
        // connectAndSync a complete table once more.
        ServerSession2.constants = new int[124];
        ServerSession2.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Evaluates to 0: both shifts give 2, and 2 & ~2 clears the only set bit. This value is
        // the first field index, the start of every loop counter and the false value assigned to
        // loaded on success.
        ServerSession2.constants[1] = " ".length() << " ".length() & ~(" ".length() << " ".length());
        // Evaluates to 1: used as the second field index and, compared with 0, as true for the
        // PrintWriter flush flag and for handshakeSent.
        ServerSession2.constants[2] = " ".length();
        ServerSession2.constants[3] = 0x33 ^ 4;
        // Evaluates to 1 << 1 = 2, the third field index, the one parsed as a short.
        ServerSession2.constants[4] = " ".length() << " ".length();
        // Evaluates to 3, the length of a three-character literal, the fourth field index, the one
        // parsed as a byte.
        ServerSession2.constants[5] = "   ".length();
        ServerSession2.constants[6] = (4 ^ 0x1d) << " ".length();
        ServerSession2.constants[7] = " ".length() << (" ".length() << " ".length());
        ServerSession2.constants[8] = (0x9f ^ 0x94) << "   ".length() ^ (0x26 ^ 0x7b);
        ServerSession2.constants[9] = "   ".length() << " ".length();
        ServerSession2.constants[10] = (0x2e ^ 0x7b) << " ".length() ^ 98 + 104 - 69 + 40;
        ServerSession2.constants[11] = (0x5e ^ 0x47 ^ (0x16 ^ 3) << " ".length()) << " ".length();
        ServerSession2.constants[12] = " ".length() << "   ".length();
        ServerSession2.constants[13] = 0x49 ^ 0x40;
        ServerSession2.constants[14] = ((0x2d ^ 2) << (" ".length() << " ".length()) ^ 36 + 149 - 24 + 4)
                << (" ".length() << " ".length());
        ServerSession2.constants[15] = (0xb7 ^ 0xb2) << " ".length();
        ServerSession2.constants[16] = (0x9f ^ 0x90) << "   ".length() ^ (0x21 ^ 0x52);
        ServerSession2.constants[17] = 6 ^ 9 ^ (0x52 ^ 0x5d) << (" ".length() << " ".length());
        ServerSession2.constants[18] = "   ".length() << (" ".length() << " ".length());
        ServerSession2.constants[19] = 0x82 ^ 0x8f;
        ServerSession2.constants[20] = (0x62 ^ 0x27 ^ (0x90 ^ 0xbf) << " ".length()) << " ".length();
        ServerSession2.constants[21] = ((0x66 ^ 0x61) << (" ".length() << " ".length()) ^ (0xd9 ^ 0xc2)) << " ".length();
        ServerSession2.constants[22] = (0x13 ^ 0x34) << (" ".length() << " ".length()) ^ 110 + 27 - 27 + 37;
        ServerSession2.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerSession2.constants[24] = (0x56 ^ 0x5d) << (" ".length() << " ".length()) ^ 125 + 20 - 47 + 29;
        ServerSession2.constants[25] = 0xa ^ 0x43;
        ServerSession2.constants[26] = 0x38 ^ 0x73;
        ServerSession2.constants[27] = 0xa ^ 0x7d;
        ServerSession2.constants[28] = (0x73 ^ 0x76) << (" ".length() << (" ".length() << " ".length()));
        ServerSession2.constants[29] = (0xac ^ 0x9b) << " ".length();
        ServerSession2.constants[30] = (0xb3 ^ 0xa8 ^ (0xbd ^ 0xaa) << " ".length()) << " ".length();
        ServerSession2.constants[31] = (0x6a ^ 0x21) << " ".length() ^ 124 + 119 - 111 + 3;
        ServerSession2.constants[32] = (0x3c ^ 0x29) << (" ".length() << " ".length());
        ServerSession2.constants[33] = ((0x59 ^ 0x1e) << " ".length() ^ 99 + 85 - 57 + 8) << " ".length();
        ServerSession2.constants[34] = 0x38 ^ 0x2b;
        ServerSession2.constants[35] = 0x22 ^ 0x65;
        ServerSession2.constants[36] = (88 + 111 - 132 + 104 ^ (0xe1 ^ 0xb6) << " ".length()) << (" ".length() << " ".length());
        ServerSession2.constants[37] = (0xb0 ^ 0xa9) << " ".length() ^ (0xa5 ^ 0x82);
        ServerSession2.constants[38] = (0x57 ^ 0x5c) << " ".length();
        ServerSession2.constants[39] = (0xa7 ^ 0x8e) & ~(0x9c ^ 0xb5) ^ (0x77 ^ 0x60);
        ServerSession2.constants[40] = "   ".length() << "   ".length();
        ServerSession2.constants[41] = (0x7f ^ 0x20) << " ".length() ^ 101 + 3 - 69 + 132;
        ServerSession2.constants[42] = (0xa4 ^ 0xc5 ^ (0x7e ^ 0x43) << " ".length()) << (" ".length() << " ".length());
        ServerSession2.constants[43] = (0x6f ^ 0x42 ^ " ".length() << (0x9d ^ 0x98)) << " ".length();
        ServerSession2.constants[44] = 0x94 ^ 0x8f;
        ServerSession2.constants[45] = (0x1a ^ 7) << (" ".length() << " ".length());
        ServerSession2.constants[46] = (0x7b ^ 0x14 ^ (0xa4 ^ 0xa9) << "   ".length()) << (" ".length() << " ".length());
        ServerSession2.constants[47] = 0x93 ^ 0x8e;
        ServerSession2.constants[48] = 0x44 ^ 0x79 ^ (0x7a ^ 0x7f) << (" ".length() << (" ".length() << " ".length()));
        ServerSession2.constants[49] = (0x6e ^ 0x43 ^ (0xb0 ^ 0xa1) << " ".length()) << " ".length();
        ServerSession2.constants[50] = 0x8a ^ 0xb5 ^ " ".length() << (0x2e ^ 0x2b);
        ServerSession2.constants[51] = (0xa0 ^ 0xaf ^ " ".length() << " ".length()) << (" ".length() << " ".length());
        ServerSession2.constants[52] = " ".length() << (0x63 ^ 0x66);
        ServerSession2.constants[53] = (0xc1 ^ 0x8e) & ~(0x26 ^ 0x69) ^ (0x3c ^ 0x1d);
        ServerSession2.constants[54] = ((0xac ^ 0xb9) << (" ".length() << " ".length()) ^ (0xff ^ 0xba)) << " ".length();
        ServerSession2.constants[55] = 0x32 ^ 0x51 ^ " ".length() << ("   ".length() << " ".length());
        ServerSession2.constants[56] = 0x2d ^ 0x76 ^ (0x33 ^ 0x3e) << (" ".length() << " ".length());
        ServerSession2.constants[57] = ("   ".length() << " ".length() ^ (0x78 ^ 0x77)) << (" ".length() << " ".length());
        ServerSession2.constants[58] = 0x22 ^ 7;
        ServerSession2.constants[59] = 0x36 ^ 0x5d;
        ServerSession2.constants[60] = ((0xbb ^ 0x8c) << " ".length() ^ (0xd2 ^ 0xaf)) << " ".length();
        ServerSession2.constants[61] = (0x1e ^ 0x1b) << " ".length() ^ (0x48 ^ 0x65);
        ServerSession2.constants[62] = (0x71 ^ 0x7e) << (" ".length() << " ".length()) ^ (0x76 ^ 0x2d);
        ServerSession2.constants[63] = (0x6d ^ 0x68) << "   ".length();
        ServerSession2.constants[64] = 0x5d ^ 0x74;
        ServerSession2.constants[65] = (112 + 39 - 129 + 133 ^ (0x7b ^ 0x5c) << (" ".length() << " ".length())) << "   ".length();
        ServerSession2.constants[66] = (0xa4 ^ 0x8b ^ (0xa2 ^ 0xbf) << " ".length()) << " ".length();
        ServerSession2.constants[67] = (0x81 ^ 0xa0) << " ".length() ^ (0x6b ^ 2);
        ServerSession2.constants[68] = (0x62 ^ 0x69) << (" ".length() << " ".length());
        ServerSession2.constants[69] = 0x3c ^ 0x6d ^ (0x54 ^ 0x4b) << (" ".length() << " ".length());
        ServerSession2.constants[70] = (0x20 ^ 0xb) << " ".length() ^ (0xc5 ^ 0xae);
        ServerSession2.constants[71] = (0x72 ^ 0x65) << " ".length();
        ServerSession2.constants[72] = 0x1c ^ 0x33;
        ServerSession2.constants[73] = (392 + 538 - 804 + 955 << " ".length()) + (481 + 830 - 1167 + 691)
                - (559 + 160 - 304 + 244 << (" ".length() << " ".length()))
                + (520 + 218 - 378 + 383 << (" ".length() << " ".length())) << " ".length();
        ServerSession2.constants[74] = ((0xfa ^ 0xa1) << " ".length() ^ 134 + 50 - 118 + 69) << " ".length();
        ServerSession2.constants[75] = (0x19 ^ 0x10) << "   ".length();
        ServerSession2.constants[76] = 65 + 92 - -37 + 53 ^ (0x43 ^ 0x62) << (" ".length() << " ".length());
        ServerSession2.constants[77] = 0x66 ^ 0x2b;
        ServerSession2.constants[78] = 73 + 110 - 137 + 81 ^ (0x3a ^ 0x3f) << " ".length();
        ServerSession2.constants[79] = (0x91 ^ 0xbc) << " ".length();
        ServerSession2.constants[80] = 0xe ^ 0x5f;
        ServerSession2.constants[81] = 0xe6 ^ 0xa9;
        ServerSession2.constants[82] = 0x4b ^ 0x7a;
        ServerSession2.constants[83] = (0x57 ^ 0x42) << " ".length() ^ (0x41 ^ 0xa);
        ServerSession2.constants[84] = 0x14 ^ 0x2d;
        ServerSession2.constants[85] = (0x31 ^ 0x3c) << "   ".length();
        ServerSession2.constants[86] = (0x48 ^ 0x63) << " ".length();
        ServerSession2.constants[87] = 0x12 ^ 0x5f ^ (0x2a ^ 0x27) << (" ".length() << " ".length());
        ServerSession2.constants[88] = ((9 ^ 0x1e) << "   ".length() ^ 83 + 4 - 1 + 73) << " ".length();
        ServerSession2.constants[89] = 0xf9 ^ 0xac;
        ServerSession2.constants[90] = 0xb2 ^ 0x8f ^ " ".length() << "   ".length();
        ServerSession2.constants[91] = 0x41 ^ 0 ^ (0x90 ^ 0x81) << " ".length();
        ServerSession2.constants[92] = (0x83 ^ 0xba) << " ".length();
        ServerSession2.constants[93] = 0xd0 ^ 0xa3 ^ (0xaa ^ 0xa1) << " ".length();
        ServerSession2.constants[94] = 0xd1 ^ 0x92;
        ServerSession2.constants[95] = 129 + 71 - 132 + 151 ^ (0x93 ^ 0xc6) << " ".length();
        ServerSession2.constants[96] = 215 + 33 - 82 + 53 ^ (0xf0 ^ 0xbd) << " ".length();
        ServerSession2.constants[97] = (0xf0 ^ 0xad ^ (0x4f ^ 0x66) << " ".length()) << "   ".length();
        ServerSession2.constants[98] = (0x8c ^ 0x87) << "   ".length();
        ServerSession2.constants[99] = 0x27 ^ 0x4e;
        ServerSession2.constants[100] = 0xfe ^ 0xa7;
        ServerSession2.constants[101] = (0xcb ^ 0xaa) << " ".length() ^ 86 + 19 - 61 + 105;
        ServerSession2.constants[102] = (0x7d ^ 0x40) << " ".length();
        ServerSession2.constants[103] = (0x41 ^ 0x1e ^ (0x72 ^ 0x4d) << " ".length()) << " ".length();
        ServerSession2.constants[104] = (0x41 ^ 0x7a) << " ".length();
        ServerSession2.constants[105] = (55 + 101 - 40 + 37 ^ (0x6f ^ 0x4e) << (" ".length() << " ".length())) << " ".length();
        ServerSession2.constants[106] = 0x2a ^ 0x11;
        ServerSession2.constants[107] = (0x9d ^ 0x92) << (" ".length() << " ".length());
        ServerSession2.constants[108] = ((0x2f ^ 0x18) << (" ".length() << " ".length()) ^ 50 + 6 - -49 + 90) << " ".length();
        ServerSession2.constants[109] = 0x7b ^ 0x44;
        ServerSession2.constants[110] = " ".length() << ("   ".length() << " ".length());
        ServerSession2.constants[111] = ((0xbe ^ 0x93) << " ".length() ^ (0x76 ^ 0x3d)) << (" ".length() << " ".length());
        ServerSession2.constants[112] = 0x78 ^ 0x3d;
        ServerSession2.constants[113] = (0x1d ^ 0x60 ^ (0xb2 ^ 0x9d) << " ".length()) << " ".length();
        ServerSession2.constants[114] = (75 + 160 - 82 + 14 ^ (0xc7 ^ 0x86) << " ".length()) << " ".length();
        ServerSession2.constants[115] = ((0x19 ^ 0x38) << " ".length() ^ (0xc2 ^ 0x93)) << (" ".length() << " ".length());
        ServerSession2.constants[116] = (" ".length() << ("   ".length() << " ".length()) ^ (0xe8 ^ 0x81)) << " ".length();
        ServerSession2.constants[117] = ((0x6b ^ 0x66) << "   ".length() ^ (0xd ^ 0x62))
                << (" ".length() << (" ".length() << " ".length()));
        ServerSession2.constants[118] = 0xa7 ^ 0x88 ^ (0xa8 ^ 0xb5) << (" ".length() << " ".length());
        ServerSession2.constants[119] = (0xa1 ^ 0xac ^ (0x71 ^ 0x7c) << " ".length()) << (" ".length() << " ".length());
        ServerSession2.constants[120] = 0x11 ^ 0x28 ^ (0x2d ^ 0x34) << (" ".length() << " ".length());
        ServerSession2.constants[121] = (0x3c ^ 0x13) << " ".length();
        ServerSession2.constants[122] = 0x69 ^ 0x36;
        ServerSession2.constants[123] = "   ".length() << (0x86 ^ 0x83);
    }
    
    /**
     * Loop exit test for all three counting loops: the loop continues while n is below n2, so a
     * bound of zero or less runs no iterations.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Identity, not equals, comparison; used so a failure is never added as suppressed to itself.
     */
    private static boolean isNotSame(final Object o, final Object o2) {
        return o != o2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    /**
     * Takes the boolean flags as 1 or 0 through a conditional; nonzero means the flag was true.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Resets every piece of shared static state: the three flags become false, since an empty
     * string's length is 0, and entries and constants become null. After this, connectAndSync
     * returns at once while loaded stays false; if loaded is set true again without a new
     * initStatics, every pass fails on the null table.
     */
    public static void clears() {
        ServerSession2.loaded = ("".length() != 0);
        ServerSession2.authenticated = ("".length() != 0);
        ServerSession2.entries = null;
        ServerSession2.handshakeSent = ("".length() != 0);
        ServerSession2.constants = null;
    }
    
    // Lets a checked Throwable leave a method that declares no checked exceptions.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original throwable is thrown
        // unchanged; at the call site T is inferred as RuntimeException, so the caller declares no
        // checked exception.
        throw (T) thrown;
    }
}
