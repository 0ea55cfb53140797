/*
 * Fetches a session from a remote server in a polling loop and installs it into shared game state.
 * run waits, opens a socket to a host and port taken from a static integer table and
 * decryptBlowfish, sends MainCanvas.requestLine when the authenticated flag is off, and compares
 * the first reply line with an expected string built the same way. On a match it reads a block of
 * lines, a buffer spec and a playlist spec, fills ServerBuffer's parallel arrays,
 * SessionData.lines and the playlist, then saves and switches GameCanvas to the menu; otherwise it
 * shows a message and tries again. The table must exist before run reads it, which the static
 * initializer arranges through cinitclone; clears resets the shared flags and drops the table and
 * playlist.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Its state and working methods are static and shared by every caller, so run and clears act on
 * the same flags, table and playlist; the static initializer at the bottom runs before any of
 * these members can be used.
 */
public final class NetClient3 {

    /**
     * run loops only while this is true, and a static boolean starts false, so run returns at once
     * unless it is set to true first; inside run it is written only after a loaded round has shown
     * the menu, and clears sets it false, which ends the loop at its next check.
     */
    public static boolean loaded;
    /**
     * This is true after the last reply matched. Each round clears it before sending the
     * request line.
     */
    public static boolean authenticated;

    /**
     * Receives one trimmed element per playlist entry on each loaded round, always appended after
     * the elements of earlier rounds; cinitclone gives it a new ServerLink5 and clears sets it to
     * null.
     */
    public static ServerLink5 playlist;
    /**
     * Read at the start of every pass to decide whether GameCanvas.showRetry is called; it is set
     * only just after the request line has been written and is reset only by clears, so once a
     * request has gone out the retry prompt stops for the rest of the session.
     */
    public static boolean greeted;

    public int count;
    public SocketSession[] slots;
    public SocketSession[] extras;

    /**
     * Integer table that run reads for array lengths, array slots, byte values, the port and the
     * flag values it assigns; it has 124 entries, is filled by initConstants, and is null after
     * clears until cinitclone runs again, so run must not be called in between.
     */
    private static int[] constants;

    /**
     * Must run before run, because every step of a round indexes the table; it creates the table
     * first and then a new playlist, and it leaves loaded, authenticated and greeted as they are,
     * so after clears a caller still has to set loaded again.
     */
    public static void cinitclone() {
        initConstants();
        playlist = new ServerLink5();
    }

    /**
     * Each pass of the loop is one round: wait, connect, optionally send the request, check the
     * reply, then either install the session or show a message. Exceptions of a round are handled
     * inside the loop, so only a Throwable that is not an Exception, such as an Error, leaves run,
     * and it is passed out unchanged through rethrow.
     */
    public static void run() {
        try {
            // Polls the server while the flag is set; a completed load clears it.
            while (!isZero(loaded ? 1 : 0)) {
                // Any Exception that escapes the round, including one thrown while an error
                // message is being built, lands in the catch at the end of the loop and starts the
                // next pass, so a failing server makes run retry every few seconds for as long as
                // loaded stays true.
                try {
                    // The same ternary-to-int pattern is used for every flag test: isZero(flag ? 1
                    // : 0) is true exactly when the flag is false, so this shows the retry prompt
                    // until a request line has been sent once.
                    if (isZero(greeted ? 1 : 0)) {
                        GameCanvas.showRetry();
                    }
                    // The wait comes before the connect, so even the first attempt is delayed by
                    // 3120 ms. If the thread is interrupted, sleep throws InterruptedException and
                    // clears the interrupt status; the loop's catch then continues, so an
                    // interrupt alone does not stop the polling.
                    Thread.sleep(3120L);
                    // Assembles the first input for the host name slot by slot from the table; the
                    // array length and each slot index are table entries, so changing an entry
                    // that is used as an index can push a write past the array's end.
                    byte[] bytes = new byte[constants[0]];
                    bytes[constants[1]] = (byte) constants[1];
                    bytes[constants[2]] = (byte) constants[3];
                    bytes[constants[4]] = (byte) constants[1];
                    bytes[constants[5]] = (byte) constants[6];
                    bytes[constants[7]] = (byte) constants[1];
                    bytes[constants[8]] = (byte) constants[3];
                    bytes[constants[9]] = (byte) constants[1];
                    bytes[constants[10]] = (byte) constants[11];
                    bytes[constants[12]] = (byte) constants[1];
                    bytes[constants[13]] = (byte) constants[14];
                    bytes[constants[15]] = (byte) constants[1];
                    bytes[constants[16]] = (byte) constants[17];
                    bytes[constants[18]] = (byte) constants[1];
                    bytes[constants[19]] = (byte) constants[20];
                    bytes[constants[21]] = (byte) constants[1];
                    bytes[constants[22]] = (byte) constants[6];
                    // bytesToChars turns the assembled array into the first string passed to
                    // decryptBlowfish; the same two-step pattern, one array turned into text and a
                    // second array as the other argument, is repeated for every string this method
                    // needs.
                    String hostCipher = StringDecoder.bytesToChars(bytes);
                    // A second, longer array built the same way supplies the second argument for
                    // the host decryption; it is rebuilt on every pass, so the host string is
                    // derived afresh each round rather than cached.
                    byte[] bytes2 = new byte[constants[23]];
                    bytes2[constants[1]] = (byte) constants[1];
                    bytes2[constants[2]] = (byte) constants[24];
                    bytes2[constants[4]] = (byte) constants[1];
                    bytes2[constants[5]] = (byte) constants[25];
                    bytes2[constants[7]] = (byte) constants[1];
                    bytes2[constants[8]] = (byte) constants[26];
                    bytes2[constants[9]] = (byte) constants[1];
                    bytes2[constants[10]] = (byte) constants[27];
                    bytes2[constants[12]] = (byte) constants[1];
                    bytes2[constants[13]] = (byte) constants[28];
                    bytes2[constants[15]] = (byte) constants[1];
                    bytes2[constants[16]] = (byte) constants[24];
                    bytes2[constants[18]] = (byte) constants[1];
                    bytes2[constants[19]] = (byte) constants[29];
                    bytes2[constants[21]] = (byte) constants[1];
                    bytes2[constants[22]] = (byte) constants[30];
                    bytes2[constants[0]] = (byte) constants[1];
                    bytes2[constants[31]] = (byte) constants[32];
                    bytes2[constants[33]] = (byte) constants[1];
                    bytes2[constants[34]] = (byte) constants[35];
                    bytes2[constants[36]] = (byte) constants[1];
                    bytes2[constants[37]] = (byte) constants[27];
                    bytes2[constants[38]] = (byte) constants[1];
                    bytes2[constants[39]] = (byte) constants[3];
                    bytes2[constants[40]] = (byte) constants[1];
                    bytes2[constants[41]] = (byte) constants[42];
                    bytes2[constants[43]] = (byte) constants[1];
                    bytes2[constants[44]] = (byte) constants[45];
                    bytes2[constants[46]] = (byte) constants[1];
                    bytes2[constants[47]] = (byte) constants[48];
                    bytes2[constants[49]] = (byte) constants[1];
                    bytes2[constants[50]] = (byte) constants[51];
                    bytes2[constants[52]] = (byte) constants[1];
                    bytes2[constants[53]] = (byte) constants[27];
                    bytes2[constants[54]] = (byte) constants[1];
                    bytes2[constants[55]] = (byte) constants[56];
                    bytes2[constants[57]] = (byte) constants[1];
                    bytes2[constants[58]] = (byte) constants[59];
                    bytes2[constants[60]] = (byte) constants[1];
                    bytes2[constants[61]] = (byte) constants[62];
                    bytes2[constants[63]] = (byte) constants[1];
                    bytes2[constants[64]] = (byte) constants[65];
                    bytes2[constants[66]] = (byte) constants[1];
                    bytes2[constants[67]] = (byte) constants[27];
                    bytes2[constants[68]] = (byte) constants[1];
                    bytes2[constants[69]] = (byte) constants[70];
                    bytes2[constants[71]] = (byte) constants[1];
                    bytes2[constants[72]] = (byte) constants[70];
                    // The decrypted text is used directly as the host for SocketFactory.open;
                    // nothing here checks it, so a bad result shows up only as a connection
                    // failure and the connect error message.
                    String host = StringDecoder.decryptBlowfish(hostCipher, StringDecoder.bytesToChars(bytes2));
                    // The port comes from the table like every other fixed value and is the same
                    // on every pass.
                    int port = constants[73];
                    try {
                        // Together with the two catch blocks below this reproduces
                        // try-with-resources by hand: the body's exception is kept in
                        // primaryError, the socket is closed, and a close failure is either
                        // reported alone or attached to the body's exception as suppressed.
                        Throwable primaryError = null;
                        try {
                            // If open throws, no socket exists and control goes straight to the
                            // outer catch that shows the connect error; if it returns null, the
                            // first getOutputStream call throws and the null checks below skip the
                            // close.
                            Socket socket = SocketFactory.open(host, port);
                            try {
                                OutputStream outputStream = socket.getOutputStream();
                                // Writes UTF-8 over the socket; the second argument is the
                                // autoflush flag from the table, and only with autoflush on does
                                // println push the request line out before the blocking readLine
                                // below.
                                PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                                InputStream inputStream = socket.getInputStream();
                                // Replies are read as UTF-8 text, one line at a time; readLine
                                // strips the line terminator and returns null once the server
                                // closes the stream.
                                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                                // The request line is sent only while not authenticated.
                                // Each pass opens a new connection, which gets the handshake again.
                                authenticated = constants[1] != 0;
                                // Because authenticated was just assigned from the table, whether
                                // a request is sent depends on that entry; when it reads as zero
                                // the request goes out on every new connection.
                                if (isZero(authenticated ? 1 : 0)) {
                                    printWriter.println(MainCanvas.requestLine);
                                    // Marks that a request has been written at least once, which
                                    // suppresses showRetry at the top of later passes.
                                    greeted = constants[2] != 0;
                                }

                                // The reply is trimmed before comparison, so surrounding spaces or
                                // a stray carriage return from the server do not cause a mismatch;
                                // if the server closes before sending anything, readLine returns
                                // null and trim throws NullPointerException, which ends in the
                                // connect error message.
                                String readLine = bufferedReader.readLine().trim();
                                // Builds the two inputs for the expected reply the same way as the
                                // host, from different table slots, and rebuilds them on every
                                // pass.
                                byte[] bytes4 = new byte[constants[0]];
                                bytes4[constants[1]] = (byte) constants[1];
                                bytes4[constants[2]] = (byte) constants[20];
                                bytes4[constants[4]] = (byte) constants[1];
                                bytes4[constants[5]] = (byte) constants[74];
                                bytes4[constants[7]] = (byte) constants[1];
                                bytes4[constants[8]] = (byte) constants[65];
                                bytes4[constants[9]] = (byte) constants[1];
                                bytes4[constants[10]] = (byte) constants[20];
                                bytes4[constants[12]] = (byte) constants[1];
                                bytes4[constants[13]] = (byte) constants[74];
                                bytes4[constants[15]] = (byte) constants[1];
                                bytes4[constants[16]] = (byte) constants[6];
                                bytes4[constants[18]] = (byte) constants[1];
                                bytes4[constants[19]] = (byte) constants[3];
                                bytes4[constants[21]] = (byte) constants[1];
                                bytes4[constants[22]] = (byte) constants[17];
                                String replyCipher = StringDecoder.bytesToChars(bytes4);
                                byte[] bytes5 = new byte[constants[40]];
                                bytes5[constants[1]] = (byte) constants[1];
                                bytes5[constants[2]] = (byte) constants[42];
                                bytes5[constants[4]] = (byte) constants[1];
                                bytes5[constants[5]] = (byte) constants[75];
                                bytes5[constants[7]] = (byte) constants[1];
                                bytes5[constants[8]] = (byte) constants[76];
                                bytes5[constants[9]] = (byte) constants[1];
                                bytes5[constants[10]] = (byte) constants[77];
                                bytes5[constants[12]] = (byte) constants[1];
                                bytes5[constants[13]] = (byte) constants[76];
                                bytes5[constants[15]] = (byte) constants[1];
                                bytes5[constants[16]] = (byte) constants[78];
                                bytes5[constants[18]] = (byte) constants[1];
                                bytes5[constants[19]] = (byte) constants[79];
                                bytes5[constants[21]] = (byte) constants[1];
                                bytes5[constants[22]] = (byte) constants[80];
                                bytes5[constants[0]] = (byte) constants[1];
                                bytes5[constants[31]] = (byte) constants[81];
                                bytes5[constants[33]] = (byte) constants[1];
                                bytes5[constants[34]] = (byte) constants[27];
                                bytes5[constants[36]] = (byte) constants[1];
                                bytes5[constants[37]] = (byte) constants[62];
                                bytes5[constants[38]] = (byte) constants[1];
                                bytes5[constants[39]] = (byte) constants[70];
                                String expectedReply = StringDecoder.decryptBlowfish(replyCipher, StringDecoder.bytesToChars(bytes5));
                                // Only the received line is trimmed, so the comparison is exact
                                // against the decrypted text; any difference in case or content
                                // sends the round to the else branch, which shows the server's
                                // next line.
                                authenticated = readLine.equals(expectedReply);

                                if (isNonZero(authenticated ? 1 : 0)) {
                                    // The reply after a match is read in a fixed order: a first
                                    // line, a count, that many lines, a last line, the buffer spec
                                    // and the playlist spec; reading out of this order would shift
                                    // every later field.
                                    String firstLine = bufferedReader.readLine();
                                    // The count line is not trimmed, so a leading or trailing
                                    // space makes parseInt throw NumberFormatException; that
                                    // happens outside the inner try, so it leads to the connect
                                    // error message rather than the parse error message.
                                    int lineCount = Integer.parseInt(bufferedReader.readLine());
                                    // Collects the counted lines into one string that later
                                    // becomes the middle element added to SessionData.lines.
                                    StringBuffer joinedLines = new StringBuffer();

                                    // The loop stops as soon as line reaches lineCount, so a count
                                    // equal to or below the starting index reads no lines and
                                    // leaves joinedLines empty; a count larger than the lines sent
                                    // makes readLine return null, which StringBuffer.append stores
                                    // as the text null.
                                    for (int line = constants[1]; !isAtLeast(line, lineCount); line++) {
                                        // append returns the same buffer it was called on, so
                                        // appended and joinedLines are one object and the suffix
                                        // added below lands right after this line.
                                        StringBuffer appended = joinedLines.append(bufferedReader.readLine());
                                        byte[] bytes6 = new byte[constants[0]];
                                        bytes6[constants[1]] = (byte) constants[1];
                                        bytes6[constants[2]] = (byte) constants[23];
                                        bytes6[constants[4]] = (byte) constants[1];
                                        bytes6[constants[5]] = (byte) constants[82];
                                        bytes6[constants[7]] = (byte) constants[1];
                                        bytes6[constants[8]] = (byte) constants[74];
                                        bytes6[constants[9]] = (byte) constants[1];
                                        bytes6[constants[10]] = (byte) constants[83];
                                        bytes6[constants[12]] = (byte) constants[1];
                                        bytes6[constants[13]] = (byte) constants[51];
                                        bytes6[constants[15]] = (byte) constants[1];
                                        bytes6[constants[16]] = (byte) constants[3];
                                        bytes6[constants[18]] = (byte) constants[1];
                                        bytes6[constants[19]] = (byte) constants[82];
                                        bytes6[constants[21]] = (byte) constants[1];
                                        bytes6[constants[22]] = (byte) constants[84];
                                        // The suffix is decrypted again on every iteration from
                                        // the same slots, so each line receives the same suffix;
                                        // moving this pair above the loop would give the same
                                        // result.
                                        String suffixCipher = StringDecoder.bytesToChars(bytes6);
                                        byte[] bytes7 = new byte[constants[40]];
                                        bytes7[constants[1]] = (byte) constants[1];
                                        bytes7[constants[2]] = (byte) constants[85];
                                        bytes7[constants[4]] = (byte) constants[1];
                                        bytes7[constants[5]] = (byte) constants[86];
                                        bytes7[constants[7]] = (byte) constants[1];
                                        bytes7[constants[8]] = (byte) constants[14];
                                        bytes7[constants[9]] = (byte) constants[1];
                                        bytes7[constants[10]] = (byte) constants[87];
                                        bytes7[constants[12]] = (byte) constants[1];
                                        bytes7[constants[13]] = (byte) constants[3];
                                        bytes7[constants[15]] = (byte) constants[1];
                                        bytes7[constants[16]] = (byte) constants[56];
                                        bytes7[constants[18]] = (byte) constants[1];
                                        bytes7[constants[19]] = (byte) constants[48];
                                        bytes7[constants[21]] = (byte) constants[1];
                                        bytes7[constants[22]] = (byte) constants[28];
                                        bytes7[constants[0]] = (byte) constants[1];
                                        bytes7[constants[31]] = (byte) constants[88];
                                        bytes7[constants[33]] = (byte) constants[1];
                                        bytes7[constants[34]] = (byte) constants[6];
                                        bytes7[constants[36]] = (byte) constants[1];
                                        bytes7[constants[37]] = (byte) constants[89];
                                        bytes7[constants[38]] = (byte) constants[1];
                                        bytes7[constants[39]] = (byte) constants[70];
                                        // The suffix follows every line, the last one included:
                                        // with a count of two and lines a and b, the buffer holds
                                        // a, the suffix, b and the suffix again.
                                        appended.append(StringDecoder.decryptBlowfish(suffixCipher, StringDecoder.bytesToChars(bytes7)));
                                    }

                                    // These three reads complete the reply; the last line goes
                                    // into SessionData.lines, while the two specs are only split
                                    // below and are not stored as text.
                                    String lastLine = bufferedReader.readLine();
                                    String bufferSpec = bufferedReader.readLine();
                                    String playlistSpec = bufferedReader.readLine();
                                    // Builds the separator for the playlist spec; the slots and
                                    // table entries here are the same as those for the entry
                                    // delimiter inside the try below, so both specs are split on
                                    // the same decrypted text.
                                    byte[] bytes8 = new byte[constants[0]];
                                    bytes8[constants[1]] = (byte) constants[1];
                                    bytes8[constants[2]] = (byte) constants[14];
                                    bytes8[constants[4]] = (byte) constants[1];
                                    bytes8[constants[5]] = (byte) constants[23];
                                    bytes8[constants[7]] = (byte) constants[1];
                                    bytes8[constants[8]] = (byte) constants[17];
                                    bytes8[constants[9]] = (byte) constants[1];
                                    bytes8[constants[10]] = (byte) constants[90];
                                    bytes8[constants[12]] = (byte) constants[1];
                                    bytes8[constants[13]] = (byte) constants[23];
                                    bytes8[constants[15]] = (byte) constants[1];
                                    bytes8[constants[16]] = (byte) constants[6];
                                    bytes8[constants[18]] = (byte) constants[1];
                                    bytes8[constants[19]] = (byte) constants[91];
                                    bytes8[constants[21]] = (byte) constants[1];
                                    bytes8[constants[22]] = (byte) constants[51];
                                    String delimiterCipher = StringDecoder.bytesToChars(bytes8);
                                    byte[] bytes9 = new byte[constants[40]];
                                    bytes9[constants[1]] = (byte) constants[1];
                                    bytes9[constants[2]] = (byte) constants[17];
                                    bytes9[constants[4]] = (byte) constants[1];
                                    bytes9[constants[5]] = (byte) constants[42];
                                    bytes9[constants[7]] = (byte) constants[1];
                                    bytes9[constants[8]] = (byte) constants[92];
                                    bytes9[constants[9]] = (byte) constants[1];
                                    bytes9[constants[10]] = (byte) constants[28];
                                    bytes9[constants[12]] = (byte) constants[1];
                                    bytes9[constants[13]] = (byte) constants[32];
                                    bytes9[constants[15]] = (byte) constants[1];
                                    bytes9[constants[16]] = (byte) constants[17];
                                    bytes9[constants[18]] = (byte) constants[1];
                                    bytes9[constants[19]] = (byte) constants[24];
                                    bytes9[constants[21]] = (byte) constants[1];
                                    bytes9[constants[22]] = (byte) constants[30];
                                    bytes9[constants[0]] = (byte) constants[1];
                                    bytes9[constants[31]] = (byte) constants[90];
                                    bytes9[constants[33]] = (byte) constants[1];
                                    bytes9[constants[34]] = (byte) constants[85];
                                    bytes9[constants[36]] = (byte) constants[1];
                                    bytes9[constants[37]] = (byte) constants[62];
                                    bytes9[constants[38]] = (byte) constants[1];
                                    bytes9[constants[39]] = (byte) constants[70];
                                    String delimiter = StringDecoder.decryptBlowfish(delimiterCipher, StringDecoder.bytesToChars(bytes9));
                                    // Splits the playlist spec before the inner try, so a failure
                                    // here goes through the socket close path to the connect error
                                    // message, while the buffer spec is split inside the try and
                                    // reports the parse error message instead.
                                    String[] strings = ShapeSplit.split(playlistSpec, delimiter);

                                    // Clears whatever dialog GameCanvas has open before the
                                    // session data is installed; this runs even if the parsing
                                    // below then fails.
                                    GameCanvas.activeDialog = null;

                                    // Everything from here to the menu switch reports failure
                                    // through the parse error message; the socket stays open
                                    // during that message and is closed by the normal close path
                                    // afterwards.
                                    try {
                                        // Rebuilds the same two arrays as the playlist delimiter
                                        // above, slot for slot, to get the separator for the
                                        // buffer spec.
                                        byte[] bytes10 = new byte[constants[0]];
                                        bytes10[constants[1]] = (byte) constants[1];
                                        bytes10[constants[2]] = (byte) constants[14];
                                        bytes10[constants[4]] = (byte) constants[1];
                                        bytes10[constants[5]] = (byte) constants[23];
                                        bytes10[constants[7]] = (byte) constants[1];
                                        bytes10[constants[8]] = (byte) constants[17];
                                        bytes10[constants[9]] = (byte) constants[1];
                                        bytes10[constants[10]] = (byte) constants[90];
                                        bytes10[constants[12]] = (byte) constants[1];
                                        bytes10[constants[13]] = (byte) constants[23];
                                        bytes10[constants[15]] = (byte) constants[1];
                                        bytes10[constants[16]] = (byte) constants[6];
                                        bytes10[constants[18]] = (byte) constants[1];
                                        bytes10[constants[19]] = (byte) constants[91];
                                        bytes10[constants[21]] = (byte) constants[1];
                                        bytes10[constants[22]] = (byte) constants[51];
                                        String entryDelimiterCipher = StringDecoder.bytesToChars(bytes10);
                                        byte[] bytes11 = new byte[constants[40]];
                                        bytes11[constants[1]] = (byte) constants[1];
                                        bytes11[constants[2]] = (byte) constants[17];
                                        bytes11[constants[4]] = (byte) constants[1];
                                        bytes11[constants[5]] = (byte) constants[42];
                                        bytes11[constants[7]] = (byte) constants[1];
                                        bytes11[constants[8]] = (byte) constants[92];
                                        bytes11[constants[9]] = (byte) constants[1];
                                        bytes11[constants[10]] = (byte) constants[28];
                                        bytes11[constants[12]] = (byte) constants[1];
                                        bytes11[constants[13]] = (byte) constants[32];
                                        bytes11[constants[15]] = (byte) constants[1];
                                        bytes11[constants[16]] = (byte) constants[17];
                                        bytes11[constants[18]] = (byte) constants[1];
                                        bytes11[constants[19]] = (byte) constants[24];
                                        bytes11[constants[21]] = (byte) constants[1];
                                        bytes11[constants[22]] = (byte) constants[30];
                                        bytes11[constants[0]] = (byte) constants[1];
                                        bytes11[constants[31]] = (byte) constants[90];
                                        bytes11[constants[33]] = (byte) constants[1];
                                        bytes11[constants[34]] = (byte) constants[85];
                                        bytes11[constants[36]] = (byte) constants[1];
                                        bytes11[constants[37]] = (byte) constants[62];
                                        bytes11[constants[38]] = (byte) constants[1];
                                        bytes11[constants[39]] = (byte) constants[70];
                                        String entryDelimiter = StringDecoder.decryptBlowfish(entryDelimiterCipher, StringDecoder.bytesToChars(bytes11));
                                        // Each resulting part describes one ServerBuffer entry;
                                        // the number of parts sets the size of all five arrays
                                        // below.
                                        String[] addressParts = ShapeSplit.split(bufferSpec, entryDelimiter);
                                        // The five parallel arrays are replaced before any entry
                                        // is parsed, so if an entry later fails, they keep the
                                        // entries parsed before it and default values (null or
                                        // zero) from that point on, and the previous contents are
                                        // already gone.
                                        ServerBuffer.names = new String[addressParts.length];
                                        ServerBuffer.values = new String[addressParts.length];
                                        ServerBuffer.sizes = new short[addressParts.length];
                                        ServerBuffer.kinds = new byte[addressParts.length];
                                        ServerBuffer.ids = new int[addressParts.length];

                                        // Entry i of every array describes the same part; the loop
                                        // writes all five arrays at the same index on each pass so
                                        // they stay aligned.
                                        for (int entry = constants[1]; !isAtLeast(entry, addressParts.length); entry++) {
                                            // Trimming each part here means spaces around the
                                            // entry separator in the spec do not end up in the
                                            // first or last field.
                                            String entryText = addressParts[entry].trim();
                                            // The field separator is decrypted anew for every
                                            // entry from the same slots, so all entries are split
                                            // on the same text.
                                            byte[] bytes12 = new byte[constants[0]];
                                            bytes12[constants[1]] = (byte) constants[1];
                                            bytes12[constants[2]] = (byte) constants[93];
                                            bytes12[constants[4]] = (byte) constants[1];
                                            bytes12[constants[5]] = (byte) constants[3];
                                            bytes12[constants[7]] = (byte) constants[1];
                                            bytes12[constants[8]] = (byte) constants[83];
                                            bytes12[constants[9]] = (byte) constants[1];
                                            bytes12[constants[10]] = (byte) constants[91];
                                            bytes12[constants[12]] = (byte) constants[1];
                                            bytes12[constants[13]] = (byte) constants[23];
                                            bytes12[constants[15]] = (byte) constants[1];
                                            bytes12[constants[16]] = (byte) constants[3];
                                            bytes12[constants[18]] = (byte) constants[1];
                                            bytes12[constants[19]] = (byte) constants[65];
                                            bytes12[constants[21]] = (byte) constants[1];
                                            bytes12[constants[22]] = (byte) constants[20];
                                            String fieldDelimiterCipher = StringDecoder.bytesToChars(bytes12);
                                            byte[] bytes13 = new byte[constants[40]];
                                            bytes13[constants[1]] = (byte) constants[1];
                                            bytes13[constants[2]] = (byte) constants[51];
                                            bytes13[constants[4]] = (byte) constants[1];
                                            bytes13[constants[5]] = (byte) constants[94];
                                            bytes13[constants[7]] = (byte) constants[1];
                                            bytes13[constants[8]] = (byte) constants[75];
                                            bytes13[constants[9]] = (byte) constants[1];
                                            bytes13[constants[10]] = (byte) constants[20];
                                            bytes13[constants[12]] = (byte) constants[1];
                                            bytes13[constants[13]] = (byte) constants[23];
                                            bytes13[constants[15]] = (byte) constants[1];
                                            bytes13[constants[16]] = (byte) constants[17];
                                            bytes13[constants[18]] = (byte) constants[1];
                                            bytes13[constants[19]] = (byte) constants[95];
                                            bytes13[constants[21]] = (byte) constants[1];
                                            bytes13[constants[22]] = (byte) constants[96];
                                            bytes13[constants[0]] = (byte) constants[1];
                                            bytes13[constants[31]] = (byte) constants[97];
                                            bytes13[constants[33]] = (byte) constants[1];
                                            bytes13[constants[34]] = (byte) constants[81];
                                            bytes13[constants[36]] = (byte) constants[1];
                                            bytes13[constants[37]] = (byte) constants[23];
                                            bytes13[constants[38]] = (byte) constants[1];
                                            bytes13[constants[39]] = (byte) constants[70];
                                            String fieldDelimiter = StringDecoder.decryptBlowfish(fieldDelimiterCipher, StringDecoder.bytesToChars(bytes13));
                                            // Each entry must yield at least four fields, in the
                                            // order name, value, size and kind; fewer fields make
                                            // the index below throw
                                            // ArrayIndexOutOfBoundsException, and extra fields are
                                            // ignored.
                                            String[] strings2 = ShapeSplit.split(entryText, fieldDelimiter);
                                            // Name and value are stored untrimmed, so only spaces
                                            // at the very ends of the whole entry have been
                                            // removed.
                                            ServerBuffer.names[entry] = strings2[constants[1]];
                                            ServerBuffer.values[entry] = strings2[constants[2]];
                                            // parseShort accepts only a decimal value in the short
                                            // range, so a value outside it or text with spaces
                                            // throws NumberFormatException and the round ends with
                                            // the parse error message.
                                            ServerBuffer.sizes[entry] = Short.parseShort(strings2[constants[4]]);
                                            // parseByte has the same rule for the byte range, so a
                                            // kind outside it also ends the round with the parse
                                            // error message.
                                            ServerBuffer.kinds[entry] = Byte.parseByte(strings2[constants[5]]);
                                            // The id of each entry is its position in the spec, so
                                            // ids stay in step with the array index.
                                            ServerBuffer.ids[entry] = entry;
                                        }

                                        // The lines and the entries are kept only once the whole table
                                        // has been read, so a pass that fails adds nothing that the
                                        // next pass adds again.
                                        // Exactly three elements are added per loaded round, in the
                                        // order first, joined, last, once the specs have been
                                        // parsed.
                                        SessionData.lines.addElement(firstLine);
                                        // toString takes a copy of the buffer's current text, so
                                        // the stored element does not change if the buffer is
                                        // reused.
                                        SessionData.lines.addElement(joinedLines.toString());
                                        SessionData.lines.addElement(lastLine);

                                        // Entries are appended and never replaced. Each successful
                                        // round adds its entries after those from earlier rounds.
                                        // If clears has set playlist to null, this line throws and
                                        // the round ends with the parse error message.
                                        for (int index = constants[1]; !isAtLeast(index, strings.length); index++) {
                                            // Entries are trimmed one by one, so spaces around the
                                            // playlist separator do not reach the playlist.
                                            playlist.addElement(strings[index].trim());
                                        }

                                        // saveData runs only after all arrays are filled and the
                                        // lines and playlist have been added, so it sees the
                                        // complete new session.
                                        ServerBuffer.saveData();
                                        // The four calls run in this order, and loaded is updated
                                        // only after all of them return, so an exception in any of
                                        // them leaves the loop running for another round and shows
                                        // the parse error message.
                                        Messages.showMessages();
                                        GameCanvas.initSession();
                                        GameCanvas.menuScreen.show();
                                        // This is the only place inside run that writes loaded;
                                        // the loop condition reads it at the next check, so the
                                        // value assigned here decides whether run stops after a
                                        // successful round.
                                        loaded = constants[1] != 0;
                                    } catch (Exception parseError) {
                                        // Builds the parse error message with the same two-array
                                        // pattern, using a third, longer array for the second
                                        // argument; it is built only when an exception has been
                                        // caught.
                                        byte[] bytes14 = new byte[constants[0]];
                                        bytes14[constants[1]] = (byte) constants[1];
                                        bytes14[constants[2]] = (byte) constants[90];
                                        bytes14[constants[4]] = (byte) constants[1];
                                        bytes14[constants[5]] = (byte) constants[84];
                                        bytes14[constants[7]] = (byte) constants[1];
                                        bytes14[constants[8]] = (byte) constants[65];
                                        bytes14[constants[9]] = (byte) constants[1];
                                        bytes14[constants[10]] = (byte) constants[84];
                                        bytes14[constants[12]] = (byte) constants[1];
                                        bytes14[constants[13]] = (byte) constants[90];
                                        bytes14[constants[15]] = (byte) constants[1];
                                        bytes14[constants[16]] = (byte) constants[65];
                                        bytes14[constants[18]] = (byte) constants[1];
                                        bytes14[constants[19]] = (byte) constants[91];
                                        bytes14[constants[21]] = (byte) constants[1];
                                        bytes14[constants[22]] = (byte) constants[14];
                                        String parseErrorCipher = StringDecoder.bytesToChars(bytes14);
                                        byte[] bytes15 = new byte[constants[98]];
                                        bytes15[constants[1]] = (byte) constants[1];
                                        bytes15[constants[2]] = (byte) constants[99];
                                        bytes15[constants[4]] = (byte) constants[1];
                                        bytes15[constants[5]] = (byte) constants[35];
                                        bytes15[constants[7]] = (byte) constants[1];
                                        bytes15[constants[8]] = (byte) constants[91];
                                        bytes15[constants[9]] = (byte) constants[1];
                                        bytes15[constants[10]] = (byte) constants[82];
                                        bytes15[constants[12]] = (byte) constants[1];
                                        bytes15[constants[13]] = (byte) constants[100];
                                        bytes15[constants[15]] = (byte) constants[1];
                                        bytes15[constants[16]] = (byte) constants[67];
                                        bytes15[constants[18]] = (byte) constants[1];
                                        bytes15[constants[19]] = (byte) constants[45];
                                        bytes15[constants[21]] = (byte) constants[1];
                                        bytes15[constants[22]] = (byte) constants[101];
                                        bytes15[constants[0]] = (byte) constants[1];
                                        bytes15[constants[31]] = (byte) constants[48];
                                        bytes15[constants[33]] = (byte) constants[1];
                                        bytes15[constants[34]] = (byte) constants[102];
                                        bytes15[constants[36]] = (byte) constants[1];
                                        bytes15[constants[37]] = (byte) constants[91];
                                        bytes15[constants[38]] = (byte) constants[1];
                                        bytes15[constants[39]] = (byte) constants[77];
                                        bytes15[constants[40]] = (byte) constants[1];
                                        bytes15[constants[41]] = (byte) constants[103];
                                        bytes15[constants[43]] = (byte) constants[1];
                                        bytes15[constants[44]] = (byte) constants[6];
                                        bytes15[constants[46]] = (byte) constants[1];
                                        bytes15[constants[47]] = (byte) constants[6];
                                        bytes15[constants[49]] = (byte) constants[1];
                                        bytes15[constants[50]] = (byte) constants[51];
                                        bytes15[constants[52]] = (byte) constants[1];
                                        bytes15[constants[53]] = (byte) constants[6];
                                        bytes15[constants[54]] = (byte) constants[1];
                                        bytes15[constants[55]] = (byte) constants[62];
                                        bytes15[constants[57]] = (byte) constants[1];
                                        bytes15[constants[58]] = (byte) constants[67];
                                        bytes15[constants[60]] = (byte) constants[1];
                                        bytes15[constants[61]] = (byte) constants[76];
                                        bytes15[constants[63]] = (byte) constants[1];
                                        bytes15[constants[64]] = (byte) constants[104];
                                        bytes15[constants[66]] = (byte) constants[1];
                                        bytes15[constants[67]] = (byte) constants[85];
                                        bytes15[constants[68]] = (byte) constants[1];
                                        bytes15[constants[69]] = (byte) constants[32];
                                        bytes15[constants[71]] = (byte) constants[1];
                                        bytes15[constants[72]] = (byte) constants[100];
                                        bytes15[constants[23]] = (byte) constants[1];
                                        bytes15[constants[82]] = (byte) constants[30];
                                        bytes15[constants[6]] = (byte) constants[1];
                                        bytes15[constants[17]] = (byte) constants[78];
                                        bytes15[constants[51]] = (byte) constants[1];
                                        bytes15[constants[90]] = (byte) constants[23];
                                        bytes15[constants[20]] = (byte) constants[1];
                                        bytes15[constants[3]] = (byte) constants[93];
                                        bytes15[constants[65]] = (byte) constants[1];
                                        bytes15[constants[84]] = (byte) constants[42];
                                        bytes15[constants[105]] = (byte) constants[1];
                                        bytes15[constants[106]] = (byte) constants[95];
                                        bytes15[constants[107]] = (byte) constants[1];
                                        bytes15[constants[70]] = (byte) constants[48];
                                        bytes15[constants[108]] = (byte) constants[1];
                                        bytes15[constants[109]] = (byte) constants[32];
                                        bytes15[constants[110]] = (byte) constants[1];
                                        bytes15[constants[96]] = (byte) constants[101];
                                        bytes15[constants[103]] = (byte) constants[1];
                                        bytes15[constants[94]] = (byte) constants[102];
                                        bytes15[constants[111]] = (byte) constants[1];
                                        bytes15[constants[112]] = (byte) constants[6];
                                        bytes15[constants[113]] = (byte) constants[1];
                                        bytes15[constants[35]] = (byte) constants[80];
                                        bytes15[constants[75]] = (byte) constants[1];
                                        bytes15[constants[25]] = (byte) constants[45];
                                        bytes15[constants[114]] = (byte) constants[1];
                                        bytes15[constants[26]] = (byte) constants[82];
                                        bytes15[constants[115]] = (byte) constants[1];
                                        bytes15[constants[77]] = (byte) constants[45];
                                        bytes15[constants[88]] = (byte) constants[1];
                                        bytes15[constants[81]] = (byte) constants[100];
                                        bytes15[constants[28]] = (byte) constants[1];
                                        bytes15[constants[80]] = (byte) constants[104];
                                        bytes15[constants[116]] = (byte) constants[1];
                                        bytes15[constants[24]] = (byte) constants[26];
                                        bytes15[constants[32]] = (byte) constants[1];
                                        bytes15[constants[89]] = (byte) constants[77];
                                        bytes15[constants[86]] = (byte) constants[1];
                                        bytes15[constants[101]] = (byte) constants[70];
                                        String parseErrorMessage = StringDecoder.decryptBlowfish(parseErrorCipher, StringDecoder.bytesToChars(bytes15));
                                        // The caught exception is not printed or rethrown, so the
                                        // parse error message is the only trace of the failure;
                                        // control then falls through to the socket close and the
                                        // next pass.
                                        GameCanvas.showText(parseErrorMessage);
                                    }
                                } else {
                                    // On a reply mismatch the server's next line is shown as it
                                    // is; if the stream has ended, readLine returns null and that
                                    // null is what showText receives.
                                    GameCanvas.showText(bufferedReader.readLine());
                                }
                            } catch (Throwable bodyError) {
                                // Any Throwable from the socket body, including the rethrown parse
                                // of the count or a null reply, is remembered so that a close
                                // failure can be attached to it instead of replacing it.
                                primaryError = bodyError;
                                if (isNotNull(socket)) {
                                    socket.close();
                                }
                                // Rethrowing from inside this catch hands the body's exception to
                                // the catch just below; that catch sees the same object as
                                // primaryError, so notSame is false and nothing is suppressed.
                                throw primaryError;
                            }

                            // Reached only when the body finished without throwing; the socket is
                            // closed here so each pass releases its connection before the next one
                            // is opened.
                            if (isNotNull(socket)) {
                                socket.close();
                            }
                        } catch (Throwable closeError) {
                            // A close failure after a successful body has no earlier error, so it
                            // becomes the error that is reported.
                            if (isNull(primaryError)) {
                                primaryError = closeError;
                            } else if (notSame(primaryError, closeError)) {
                                // When closing after a body failure throws as well, the close
                                // exception is attached to the body's exception, so the first
                                // failure is the one reported and the second is kept as
                                // suppressed; the reference check avoids addSuppressed being given
                                // the exception itself, which it rejects with
                                // IllegalArgumentException.
                                primaryError.addSuppressed(closeError);
                            }
                            // The rethrown error reaches the Exception catch below only if it is
                            // an Exception; an Error passes both catches and leaves run through
                            // the outer Throwable handler.
                            throw primaryError;
                        }
                    } catch (Exception connectError) {
                        // The stack trace goes to standard error, and then the user sees the
                        // connect error message; the loop then waits and tries again.
                        connectError.printStackTrace();
                        // Builds the connect error message with the same two-array pattern; if the
                        // table is null after clears, the first index here throws, the loop's
                        // catch continues, and the loop ends at its next check because clears also
                        // set loaded false.
                        byte[] bytes16 = new byte[constants[0]];
                        bytes16[constants[1]] = (byte) constants[1];
                        bytes16[constants[2]] = (byte) constants[23];
                        bytes16[constants[4]] = (byte) constants[1];
                        bytes16[constants[5]] = (byte) constants[14];
                        bytes16[constants[7]] = (byte) constants[1];
                        bytes16[constants[8]] = (byte) constants[91];
                        bytes16[constants[9]] = (byte) constants[1];
                        bytes16[constants[10]] = (byte) constants[11];
                        bytes16[constants[12]] = (byte) constants[1];
                        bytes16[constants[13]] = (byte) constants[82];
                        bytes16[constants[15]] = (byte) constants[1];
                        bytes16[constants[16]] = (byte) constants[20];
                        bytes16[constants[18]] = (byte) constants[1];
                        bytes16[constants[19]] = (byte) constants[3];
                        bytes16[constants[21]] = (byte) constants[1];
                        bytes16[constants[22]] = (byte) constants[14];
                        String connectErrorCipher = StringDecoder.bytesToChars(bytes16);
                        byte[] bytes17 = new byte[constants[117]];
                        bytes17[constants[1]] = (byte) constants[1];
                        bytes17[constants[2]] = (byte) constants[24];
                        bytes17[constants[4]] = (byte) constants[1];
                        bytes17[constants[5]] = (byte) constants[102];
                        bytes17[constants[7]] = (byte) constants[1];
                        bytes17[constants[8]] = (byte) constants[96];
                        bytes17[constants[9]] = (byte) constants[1];
                        bytes17[constants[10]] = (byte) constants[117];
                        bytes17[constants[12]] = (byte) constants[1];
                        bytes17[constants[13]] = (byte) constants[35];
                        bytes17[constants[15]] = (byte) constants[1];
                        bytes17[constants[16]] = (byte) constants[96];
                        bytes17[constants[18]] = (byte) constants[1];
                        bytes17[constants[19]] = (byte) constants[92];
                        bytes17[constants[21]] = (byte) constants[1];
                        bytes17[constants[22]] = (byte) constants[93];
                        bytes17[constants[0]] = (byte) constants[1];
                        bytes17[constants[31]] = (byte) constants[81];
                        bytes17[constants[33]] = (byte) constants[1];
                        bytes17[constants[34]] = (byte) constants[99];
                        bytes17[constants[36]] = (byte) constants[1];
                        bytes17[constants[37]] = (byte) constants[90];
                        bytes17[constants[38]] = (byte) constants[1];
                        bytes17[constants[39]] = (byte) constants[27];
                        bytes17[constants[40]] = (byte) constants[1];
                        bytes17[constants[41]] = (byte) constants[14];
                        bytes17[constants[43]] = (byte) constants[1];
                        bytes17[constants[44]] = (byte) constants[91];
                        bytes17[constants[46]] = (byte) constants[1];
                        bytes17[constants[47]] = (byte) constants[116];
                        bytes17[constants[49]] = (byte) constants[1];
                        bytes17[constants[50]] = (byte) constants[27];
                        bytes17[constants[52]] = (byte) constants[1];
                        bytes17[constants[53]] = (byte) constants[82];
                        bytes17[constants[54]] = (byte) constants[1];
                        bytes17[constants[55]] = (byte) constants[11];
                        bytes17[constants[57]] = (byte) constants[1];
                        bytes17[constants[58]] = (byte) constants[101];
                        bytes17[constants[60]] = (byte) constants[1];
                        bytes17[constants[61]] = (byte) constants[89];
                        bytes17[constants[63]] = (byte) constants[1];
                        bytes17[constants[64]] = (byte) constants[113];
                        bytes17[constants[66]] = (byte) constants[1];
                        bytes17[constants[67]] = (byte) constants[103];
                        bytes17[constants[68]] = (byte) constants[1];
                        bytes17[constants[69]] = (byte) constants[88];
                        bytes17[constants[71]] = (byte) constants[1];
                        bytes17[constants[72]] = (byte) constants[67];
                        bytes17[constants[23]] = (byte) constants[1];
                        bytes17[constants[82]] = (byte) constants[87];
                        bytes17[constants[6]] = (byte) constants[1];
                        bytes17[constants[17]] = (byte) constants[88];
                        bytes17[constants[51]] = (byte) constants[1];
                        bytes17[constants[90]] = (byte) constants[76];
                        bytes17[constants[20]] = (byte) constants[1];
                        bytes17[constants[3]] = (byte) constants[113];
                        bytes17[constants[65]] = (byte) constants[1];
                        bytes17[constants[84]] = (byte) constants[84];
                        bytes17[constants[105]] = (byte) constants[1];
                        bytes17[constants[106]] = (byte) constants[45];
                        bytes17[constants[107]] = (byte) constants[1];
                        bytes17[constants[70]] = (byte) constants[113];
                        bytes17[constants[108]] = (byte) constants[1];
                        bytes17[constants[109]] = (byte) constants[81];
                        bytes17[constants[110]] = (byte) constants[1];
                        bytes17[constants[96]] = (byte) constants[51];
                        bytes17[constants[103]] = (byte) constants[1];
                        bytes17[constants[94]] = (byte) constants[28];
                        bytes17[constants[111]] = (byte) constants[1];
                        bytes17[constants[112]] = (byte) constants[72];
                        bytes17[constants[113]] = (byte) constants[1];
                        bytes17[constants[35]] = (byte) constants[30];
                        bytes17[constants[75]] = (byte) constants[1];
                        bytes17[constants[25]] = (byte) constants[101];
                        bytes17[constants[114]] = (byte) constants[1];
                        bytes17[constants[26]] = (byte) constants[51];
                        bytes17[constants[115]] = (byte) constants[1];
                        bytes17[constants[77]] = (byte) constants[17];
                        bytes17[constants[88]] = (byte) constants[1];
                        bytes17[constants[81]] = (byte) constants[78];
                        bytes17[constants[28]] = (byte) constants[1];
                        bytes17[constants[80]] = (byte) constants[28];
                        bytes17[constants[116]] = (byte) constants[1];
                        bytes17[constants[24]] = (byte) constants[99];
                        bytes17[constants[32]] = (byte) constants[1];
                        bytes17[constants[89]] = (byte) constants[6];
                        bytes17[constants[86]] = (byte) constants[1];
                        bytes17[constants[101]] = (byte) constants[32];
                        bytes17[constants[98]] = (byte) constants[1];
                        bytes17[constants[100]] = (byte) constants[114];
                        bytes17[constants[79]] = (byte) constants[1];
                        bytes17[constants[118]] = (byte) constants[48];
                        bytes17[constants[119]] = (byte) constants[1];
                        bytes17[constants[120]] = (byte) constants[62];
                        bytes17[constants[121]] = (byte) constants[1];
                        bytes17[constants[122]] = (byte) constants[80];
                        bytes17[constants[123]] = (byte) constants[1];
                        bytes17[constants[83]] = (byte) constants[74];
                        bytes17[constants[74]] = (byte) constants[1];
                        bytes17[constants[91]] = (byte) constants[116];
                        bytes17[constants[14]] = (byte) constants[1];
                        bytes17[constants[93]] = (byte) constants[93];
                        bytes17[constants[11]] = (byte) constants[1];
                        bytes17[constants[62]] = (byte) constants[88];
                        bytes17[constants[85]] = (byte) constants[1];
                        bytes17[constants[99]] = (byte) constants[14];
                        bytes17[constants[30]] = (byte) constants[1];
                        bytes17[constants[59]] = (byte) constants[62];
                        bytes17[constants[42]] = (byte) constants[1];
                        bytes17[constants[48]] = (byte) constants[70];
                        bytes17[constants[29]] = (byte) constants[1];
                        bytes17[constants[56]] = (byte) constants[70];
                        String connectErrorMessage = StringDecoder.decryptBlowfish(connectErrorCipher, StringDecoder.bytesToChars(bytes17));
                        // After this message control leaves the round normally, so the loop sleeps
                        // again before the next attempt.
                        GameCanvas.showText(connectErrorMessage);
                    }
                } catch (Exception ignored) {
                    // Swallows anything thrown while setting up or reporting a round, such as an
                    // interrupted sleep or a failure while building a message, and goes straight
                    // to the next loop check.
                    continue;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw in front of the call is never reached, and its only
            // role is to make the statement end the method in the eyes of the language.
            throw rethrow(thrown);
        }
    }

    /**
     * Every entry is computed from literals, string lengths, XOR, shifts and additions, so the
     * table is the same on every call and has no inputs. In Java additive operators bind tighter
     * than shifts and shifts tighter than XOR, so an expression such as a + b ^ c << d is read as
     * (a + b) ^ (c << d); changing the grouping changes the entry.
     */
    private static void initConstants() {
        constants = new int[124];
        // Shifts associate to the left, but the parentheses here nest the shift counts, so the
        // innermost shift is computed first and its result becomes the count of the next one out.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // The & combines two fully parenthesized halves; inside each half the shifts are applied
        // before the XORs, and the unary minus applies to the length value alone.
        constants[1] = (0x63 ^ 0x4a ^ "   ".length() << (" ".length() << (" ".length() << " ".length())))
                & ((0x8c ^ 0x9f) << "   ".length() ^ 55 + 80 - 33 + 27 ^ -" ".length());
        constants[2] = " ".length();
        // Addition and subtraction here are done first, the shift second, and the XOR last, so the
        // whole sum is XORed with the shifted value.
        constants[3] = 20 + 41 - -106 + 78 ^ (0xff ^ 0x9e) << " ".length();
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = (0 ^ 0x19) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x9c ^ 0xa5 ^ (3 ^ 0xc) << (" ".length() << " ".length());
        constants[9] = "   ".length() << " ".length();
        constants[10] = 0xd8 ^ 0x99 ^ (0x4a ^ 0x69) << " ".length();
        constants[11] = (0x29 ^ 0x1a) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = 134 + 24 - 12 + 11 ^ (0x22 ^ 7) << (" ".length() << " ".length());
        constants[14] = (0xde ^ 0xc7) << (" ".length() << " ".length());
        constants[15] = (0x4c ^ 0x7b ^ (1 ^ 0x18) << " ".length()) << " ".length();
        constants[16] = 0x4b ^ 0x40;
        constants[17] = 0x8d ^ 0xa4 ^ (0x7e ^ 0x73) << " ".length();
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 0x6d ^ 0x60;
        constants[20] = (0x3a ^ 0x21) << " ".length();
        constants[21] = ((0x40 ^ 0x53) << "   ".length() ^ 109 + 102 - 187 + 135) << " ".length();
        constants[22] = 0x14 ^ 0x1b;
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 0xeb ^ 0xb8;
        constants[25] = (0x91 ^ 0xba) << " ".length() ^ (0xab ^ 0xb4);
        constants[26] = 0x2b ^ 0x60;
        // The trailing sum is one operand of the XOR, because the additive operators bind tighter
        // than XOR.
        constants[27] = (0x56 ^ 0x39) << " ".length() ^ 108 + 148 - 210 + 123;
        constants[28] = (0x78 ^ 0x7d) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0x42 ^ 0x6b ^ (0x2e ^ 0x21) << " ".length()) << " ".length();
        constants[30] = (0x5a ^ 0x6f) << " ".length();
        constants[31] = (0x67 ^ 0x24) << " ".length() ^ 70 + 30 - 24 + 75;
        constants[32] = (121 + 109 - 174 + 93 ^ " ".length() << (0x91 ^ 0x96)) << (" ".length() << " ".length());
        constants[33] = (0xcb ^ 0xc2) << " ".length();
        constants[34] = 0x5f ^ 0x28 ^ (0x6f ^ 0x76) << (" ".length() << " ".length());
        constants[35] = 100 + 4 - 86 + 205 ^ (0x32 ^ 0x21) << "   ".length();
        constants[36] = (2 ^ 7) << (" ".length() << " ".length());
        constants[37] = 0x94 ^ 0x81;
        constants[38] = ((0x46 ^ 0x67) << " ".length() ^ (0xfc ^ 0xb5)) << " ".length();
        constants[39] = 0xaf ^ 0xb8;
        // Two string lengths as both operand and count: the shift is applied to the left length by
        // the right one.
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x7d ^ 0x64;
        constants[42] = (0x47 ^ 0x5c) << (" ".length() << " ".length());
        constants[43] = ((0x61 ^ 0x54) << " ".length() ^ (0xf3 ^ 0x94)) << " ".length();
        constants[44] = 30 + 66 - 54 + 137 ^ (0x68 ^ 0x7d) << "   ".length();
        constants[45] = ((0x1d ^ 0x56) << " ".length() ^ 30 + 67 - 33 + 75) << (" ".length() << " ".length());
        constants[46] = (128 + 111 - 167 + 65 ^ (0xe3 ^ 0xa4) << " ".length()) << (" ".length() << " ".length());
        constants[47] = 0x9a ^ 0x87;
        constants[48] = 0xb ^ 0x66;
        constants[49] = (4 ^ 0xb) << " ".length();
        constants[50] = 0xd8 ^ 0x97 ^ (0x4d ^ 0x48) << (" ".length() << (" ".length() << " ".length()));
        constants[51] = (93 + 159 - 91 + 20 ^ (0x48 ^ 0x5f) << "   ".length()) << (" ".length() << " ".length());
        constants[52] = " ".length() << (0xf ^ 0xa);
        constants[53] = 0x23 ^ 2;
        constants[54] = (0x83 ^ 0xa6 ^ (0 ^ 0xd) << (" ".length() << " ".length())) << " ".length();
        constants[55] = 0xb0 ^ 0x93;
        constants[56] = 0xcc ^ 0xa3;
        constants[57] = (0x38 ^ 0x79 ^ (0xb2 ^ 0xbb) << "   ".length()) << (" ".length() << " ".length());
        constants[58] = 0x29 ^ 0xc;
        constants[59] = 0xfc ^ 0xa5 ^ (0x3e ^ 0x27) << " ".length();
        constants[60] = (0x41 ^ 0x52) << " ".length();
        constants[61] = 0x78 ^ 0x5f;
        constants[62] = " ".length() ^ (0xc ^ 0x3f) << " ".length();
        constants[63] = ((0xf ^ 0x3a) << " ".length() ^ (0xdb ^ 0xb4)) << "   ".length();
        constants[64] = 0x8a ^ 0xa3;
        constants[65] = (0x75 ^ 0x72) << "   ".length();
        constants[66] = (0x26 ^ 0x33) << " ".length();
        constants[67] = 0x28 ^ 3;
        constants[68] = ((0x1b ^ 0x26) << " ".length() ^ (0x23 ^ 0x52)) << (" ".length() << " ".length());
        constants[69] = 0xb8 ^ 0x95;
        constants[70] = (0x94 ^ 0x9d) << " ".length() ^ (0x66 ^ 0x49);
        constants[71] = (0xd7 ^ 0x9a ^ (0x8a ^ 0xa7) << " ".length()) << " ".length();
        constants[72] = 78 + 77 - 149 + 135 ^ (0x58 ^ 9) << " ".length();
        // This entry supplies the port for the connection; the additions and the subtraction are
        // evaluated before the shift, so the whole sum is shifted.
        constants[73] = 1324 + 929 - 2022 + 3102 << " ".length();
        constants[74] = (0x2d ^ 0x1c) << " ".length();
        constants[75] = (0x23 ^ 0x68 ^ (0x25 ^ 4) << " ".length()) << "   ".length();
        constants[76] = 0xc9 ^ 0xba;
        constants[77] = 0x64 ^ 0x29;
        constants[78] = 160 + 127 - 230 + 140 ^ (0x80 ^ 0x8b) << (" ".length() << (" ".length() << " ".length()));
        constants[79] = ((0x2e ^ 0x7f) << " ".length() ^ 42 + 13 - -37 + 51) << " ".length();
        constants[80] = 0xea ^ 0xbb;
        constants[81] = 0x7e ^ 0x31;
        constants[82] = (0x4d ^ 0x78) << " ".length() ^ (0xfc ^ 0xa7);
        // The left shift is computed before the XOR, and the parenthesized XOR on the right is
        // evaluated first of all.
        constants[83] = "   ".length() << "   ".length() ^ (0xfd ^ 0x84);
        constants[84] = 0xff ^ 0xc6;
        constants[85] = ((0xf7 ^ 0xbc) << " ".length() ^ 103 + 104 - 131 + 79) << "   ".length();
        constants[86] = ((0x3c ^ 0x2b) << "   ".length() ^ 87 + 84 - 130 + 106) << " ".length();
        constants[87] = (0x3b ^ 0x20) << "   ".length() ^ 40 + 44 - -60 + 17;
        constants[88] = ((0x83 ^ 0x9c) << (" ".length() << " ".length()) ^ (0x76 ^ 0x2d)) << " ".length();
        constants[89] = 0xe ^ 0x5b;
        constants[90] = 0x87 ^ 0xb2;
        constants[91] = 0x6e ^ 0xd;
        constants[92] = (0x52 ^ 0x2f ^ (0x9e ^ 0x8f) << (" ".length() << " ".length())) << " ".length();
        constants[93] = 0x71 ^ 0x12 ^ "   ".length() << " ".length();
        constants[94] = (0x28 ^ 0xd) << " ".length() ^ (0x74 ^ 0x7d);
        constants[95] = 0xb7 ^ 0xc6;
        constants[96] = 0x5f ^ 0x1e;
        constants[97] = (0x8a ^ 0x85) << "   ".length();
        constants[98] = (0xca ^ 0xc1) << "   ".length();
        constants[99] = 0x2c ^ 0x45;
        constants[100] = 190 + 209 - 288 + 118 ^ (0x60 ^ 0x4f) << (" ".length() << " ".length());
        constants[101] = 0x19 ^ 0x4e;
        constants[102] = (132 + 58 - 119 + 116 ^ (0xf7 ^ 0xb4) << " ".length()) << " ".length();
        constants[103] = (0x52 ^ 0x73) << " ".length();
        constants[104] = ((0x7d ^ 0x36) << " ".length() ^ 65 + 8 - 37 + 137) << " ".length();
        constants[105] = (82 + 74 - 117 + 142 ^ (0x13 ^ 6) << "   ".length()) << " ".length();
        constants[106] = 0x2b ^ 0x1e ^ (0x6b ^ 0x6c) << " ".length();
        constants[107] = ((0x90 ^ 0xa9) << " ".length() ^ (0x4a ^ 0x37)) << (" ".length() << " ".length());
        constants[108] = (0x26 ^ 0x39) << " ".length();
        constants[109] = (0x4e ^ 0x4b) << "   ".length() ^ (0xa3 ^ 0xb4);
        // The shift count is itself a shift of the two lengths, evaluated first because of the
        // parentheses.
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (0x40 ^ 0xf ^ (0x48 ^ 0x67) << " ".length()) << (" ".length() << " ".length());
        constants[112] = 0x61 ^ 0x24;
        constants[113] = (0x3e ^ 0x1d) << " ".length();
        constants[114] = (0xe0 ^ 0xc5) << " ".length();
        constants[115] = (" ".length() << "   ".length() ^ (0x4d ^ 0x56)) << (" ".length() << " ".length());
        constants[116] = (0x21 ^ 8) << " ".length();
        constants[117] = (0x47 ^ 0x40) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = 0x6d ^ 0x32 ^ " ".length() << (" ".length() << " ".length());
        constants[119] = (0x15 ^ 2) << (" ".length() << " ".length());
        constants[120] = 0x20 ^ 0x7d;
        constants[121] = (0x17 ^ 0x38) << " ".length();
        constants[122] = (0xdb ^ 0xae) << " ".length() ^ 165 + 164 - 274 + 126;
        // The last entry filled; the array was sized to hold exactly the indices written here, so
        // adding another entry also requires enlarging the array.
        constants[123] = "   ".length() << (0x2a ^ 0x2f);
    }

    /**
     * Used as the stop test of every counting loop in run: isAtLeast(2, 3) is false, so the loop
     * continues, while isAtLeast(3, 3) is true and ends it.
     */
    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    /**
     * Compares references, not equals, so two distinct exceptions with equal content still count
     * as different.
     */
    private static boolean notSame(Object o, Object o2) {
        return o != o2;
    }

    /**
     * Guards the close calls so a null socket, possible only if SocketFactory.open returns one, is
     * not closed.
     */
    private static boolean isNotNull(Object o) {
        return o != null;
    }

    /**
     * Tells the close-failure handler whether a body exception was already recorded.
     */
    private static boolean isNull(Object o) {
        return o == null;
    }

    /**
     * Called with a boolean turned into 1 or 0, so it returns the flag itself.
     */
    private static boolean isNonZero(int n) {
        return n != 0;
    }

    /**
     * Called with a boolean turned into 1 or 0, so it returns the negation of the flag.
     */
    private static boolean isZero(int n) {
        return n == 0;
    }

    /**
     * Resets the four static fields and drops the table; a running loop sees loaded false at its
     * next check and stops, and any round still in progress fails at its next table access.
     * cinitclone must run again before run can be used.
     */
    public static void clears() {
        loaded = false;
        authenticated = false;
        playlist = null;
        greeted = false;
        constants = null;
    }

    /**
     * The unchecked cast lets a checked Throwable be thrown from a method that declares none; the
     * exception object passes through unchanged, with its type and stack trace intact.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    static {
        // Registration with Static happens before the table is built, so it cannot rely on the
        // table or the playlist.
        Static.regClass(58);
        // Builds the table and the playlist once when the class is initialized, which is why run
        // can be called without calling cinitclone first, as long as clears has not been called
        // since.
        cinitclone();
    }
}
