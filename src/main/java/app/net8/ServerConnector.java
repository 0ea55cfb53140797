/*
 * Runs a client exchange over a socket. connectLoop opens a connection, sends
 * LobbyScreen.handshake and compares the first reply line with a fixed string. On a match it reads
 * a fixed sequence of lines: message text goes to MainScreen2.messages, an entry table goes into
 * UpdateMidlet's five parallel arrays, and a list of items is appended to ServerConnector.items.
 * The static flags are state shared with the rest of the program: the loop runs only while done is
 * true, and it sets done to false after a pass has applied everything. The fixed strings it opens
 * with, compares, splits by and shows on failure are rebuilt at the point of use from the
 * constants table through StringDecoder. For that reason initConstants must have run through the
 * static initializer or cinitclone before connectLoop starts, and clears() leaves the class
 * unusable until cinitclone runs again.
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

public final class ServerConnector {
    /**
     * Acts as connectLoop's keep-running flag: the loop body runs only while done is true, and the
     * fully successful path stores false into it. Its default value is false, so connectLoop does
     * nothing unless something sets done to true before the call; clears() puts it back to false.
     */
    public static boolean done;
    /**
     * Holds whether the trimmed first reply line of the latest attempt equalled the expected
     * string. Each attempt first forces it to false, because constants[1] is 0. It is therefore
     * true only from a matching reply until the next attempt begins.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed pieces of the last line of each successful exchange. Entries are only
     * appended here and never removed, so several successful passes accumulate their items.
     * cinitclone creates the list and clears() sets it to null; after clears() the append in
     * connectLoop fails until cinitclone runs again.
     */
    public static ServerLink5 items;

    /**
     * Becomes true once a handshake line has been written to a connection. While it is false, each
     * loop pass calls GameCanvas.showWaiting before sleeping. Within this class only clears() sets
     * it back to false.
     */
    public static boolean greeted;
    /**
     * Table of 124 integers that connectLoop reads for array lengths, array positions and byte
     * values. It is null until initConstants runs and becomes null again after clears(), so any
     * pass of connectLoop needs it filled first.
     */
    private static int[] constants;

    static {
        // Class initialization calls Static.regClass first and then performs the same setup that
        // cinitclone repeats after clears(). As a result, both the constants table and the items
        // list exist as soon as the class is loaded.
        Static.regClass(136);
        cinitclone();
    }

    /**
     * Rebuilds the two pieces of state that clears() sets to null: the constants table and a new,
     * empty items list. Calling it while items already holds data replaces the list and drops the
     * earlier entries. The three boolean flags are left untouched, so a caller that wants
     * connectLoop to run must still set done.
     */
    public static void cinitclone() {
        initConstants();
        ServerConnector.items = new ServerLink5();
    }

    /**
     * Returns at once; the work runs in ConnectTask2 on a new thread that is neither named nor
     * kept. ConnectTask2 receives s2 in its first and third positions, s in its second, and then
     * the two widgets unchanged. Because nothing here waits for the thread, no result or exception
     * reaches the caller.
     */
    public static void startConnection(final String s, final String s2, final Widget widget, final Widget widget2) {
        new Thread(new ConnectTask2(s2, s, s2, widget, widget2)).start();
    }

    /**
     * Starts the connectThread held by SocketClient3.instance. A java.lang.Thread can be started
     * only once, so a second call on the same thread object throws IllegalThreadStateException.
     * SocketClient3.instance must already be set, or the call fails with a NullPointerException.
     */
    public static void startWorker() {
        SocketClient3.instance.connectThread.start();
    }

    // Polls the server every few seconds until the session data has been received and applied.
    public static void connectLoop() {
        // This outer try only hands on what escapes the loop, unchanged, through rethrow. The
        // handlers inside the loop catch every Exception, so in practice only Throwables that are
        // not Exceptions, such as Errors, reach the end of the method this way.
        try {
            "".length();
            if ("   ".length() < -" ".length()) {
                return;
            }
            // isZero(done ? 1 : 0) is true when done is false, so the negated test keeps looping
            // only while done is true. A pass that fails with an Exception leaves done unchanged,
            // and so does a pass that ends after a non-matching reply. In both cases the loop
            // tries again after the next sleep.
            while (!isZero(ServerConnector.done ? 1 : 0)) {
                try {
                    // Until a handshake has been sent, every pass puts up the waiting display
                    // before sleeping. Once greeted is true, this call is skipped, even across
                    // later failed attempts.
                    if (isZero(ServerConnector.greeted ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }
                    // Each pass waits 3120 milliseconds before connecting, the first pass
                    // included, so the earliest attempt comes a little over three seconds after
                    // the call. An InterruptedException here is caught by the handler at the
                    // bottom of the loop, which just starts the next pass.
                    Thread.sleep(3120L);
                    // Builds a 16-entry array; constants[0] is 16. Each even position receives
                    // constants[1], which is zero, and each odd position receives a value from the
                    // table. The positions used, constants[1], [2], [4], [5], [7] and so on up to
                    // [22], evaluate in turn to 0 through 15, so every slot is written before the
                    // array is used.
                    final byte[] array = new byte[ServerConnector.constants[0]];
                    array[ServerConnector.constants[1]] = (byte)ServerConnector.constants[1];
                    array[ServerConnector.constants[2]] = (byte)ServerConnector.constants[3];
                    array[ServerConnector.constants[4]] = (byte)ServerConnector.constants[1];
                    array[ServerConnector.constants[5]] = (byte)ServerConnector.constants[6];
                    array[ServerConnector.constants[7]] = (byte)ServerConnector.constants[1];
                    array[ServerConnector.constants[8]] = (byte)ServerConnector.constants[3];
                    array[ServerConnector.constants[9]] = (byte)ServerConnector.constants[1];
                    array[ServerConnector.constants[10]] = (byte)ServerConnector.constants[11];
                    array[ServerConnector.constants[12]] = (byte)ServerConnector.constants[1];
                    array[ServerConnector.constants[13]] = (byte)ServerConnector.constants[14];
                    array[ServerConnector.constants[15]] = (byte)ServerConnector.constants[1];
                    array[ServerConnector.constants[16]] = (byte)ServerConnector.constants[17];
                    array[ServerConnector.constants[18]] = (byte)ServerConnector.constants[1];
                    array[ServerConnector.constants[19]] = (byte)ServerConnector.constants[20];
                    array[ServerConnector.constants[21]] = (byte)ServerConnector.constants[1];
                    array[ServerConnector.constants[22]] = (byte)ServerConnector.constants[6];
                    // pairsToString turns the 16 bytes into a String. The result is used only as
                    // the first argument of the decryptBlowfish call below and is rebuilt on every
                    // pass.
                    final String pairsToString = StringDecoder.pairsToString(array);
                    // array2 has 48 entries, since constants[23] is 3 << 4. It is filled with the
                    // same alternating pattern, and its positions continue up to 47 through
                    // constants[72].
                    final byte[] array2 = new byte[ServerConnector.constants[23]];
                    array2[ServerConnector.constants[1]] = (byte)ServerConnector.constants[1];
                    array2[ServerConnector.constants[2]] = (byte)ServerConnector.constants[24];
                    array2[ServerConnector.constants[4]] = (byte)ServerConnector.constants[1];
                    array2[ServerConnector.constants[5]] = (byte)ServerConnector.constants[25];
                    array2[ServerConnector.constants[7]] = (byte)ServerConnector.constants[1];
                    array2[ServerConnector.constants[8]] = (byte)ServerConnector.constants[26];
                    array2[ServerConnector.constants[9]] = (byte)ServerConnector.constants[1];
                    array2[ServerConnector.constants[10]] = (byte)ServerConnector.constants[27];
                    array2[ServerConnector.constants[12]] = (byte)ServerConnector.constants[1];
                    array2[ServerConnector.constants[13]] = (byte)ServerConnector.constants[28];
                    array2[ServerConnector.constants[15]] = (byte)ServerConnector.constants[1];
                    array2[ServerConnector.constants[16]] = (byte)ServerConnector.constants[24];
                    array2[ServerConnector.constants[18]] = (byte)ServerConnector.constants[1];
                    array2[ServerConnector.constants[19]] = (byte)ServerConnector.constants[29];
                    array2[ServerConnector.constants[21]] = (byte)ServerConnector.constants[1];
                    array2[ServerConnector.constants[22]] = (byte)ServerConnector.constants[30];
                    array2[ServerConnector.constants[0]] = (byte)ServerConnector.constants[1];
                    array2[ServerConnector.constants[31]] = (byte)ServerConnector.constants[32];
                    array2[ServerConnector.constants[33]] = (byte)ServerConnector.constants[1];
                    array2[ServerConnector.constants[34]] = (byte)ServerConnector.constants[35];
                    array2[ServerConnector.constants[36]] = (byte)ServerConnector.constants[1];
                    array2[ServerConnector.constants[37]] = (byte)ServerConnector.constants[27];
                    array2[ServerConnector.constants[38]] = (byte)ServerConnector.constants[1];
                    array2[ServerConnector.constants[39]] = (byte)ServerConnector.constants[3];
                    array2[ServerConnector.constants[40]] = (byte)ServerConnector.constants[1];
                    array2[ServerConnector.constants[41]] = (byte)ServerConnector.constants[42];
                    array2[ServerConnector.constants[43]] = (byte)ServerConnector.constants[1];
                    array2[ServerConnector.constants[44]] = (byte)ServerConnector.constants[45];
                    array2[ServerConnector.constants[46]] = (byte)ServerConnector.constants[1];
                    array2[ServerConnector.constants[47]] = (byte)ServerConnector.constants[48];
                    array2[ServerConnector.constants[49]] = (byte)ServerConnector.constants[1];
                    array2[ServerConnector.constants[50]] = (byte)ServerConnector.constants[51];
                    array2[ServerConnector.constants[52]] = (byte)ServerConnector.constants[1];
                    array2[ServerConnector.constants[53]] = (byte)ServerConnector.constants[27];
                    array2[ServerConnector.constants[54]] = (byte)ServerConnector.constants[1];
                    array2[ServerConnector.constants[55]] = (byte)ServerConnector.constants[56];
                    array2[ServerConnector.constants[57]] = (byte)ServerConnector.constants[1];
                    array2[ServerConnector.constants[58]] = (byte)ServerConnector.constants[59];
                    array2[ServerConnector.constants[60]] = (byte)ServerConnector.constants[1];
                    array2[ServerConnector.constants[61]] = (byte)ServerConnector.constants[62];
                    array2[ServerConnector.constants[63]] = (byte)ServerConnector.constants[1];
                    array2[ServerConnector.constants[64]] = (byte)ServerConnector.constants[65];
                    array2[ServerConnector.constants[66]] = (byte)ServerConnector.constants[1];
                    array2[ServerConnector.constants[67]] = (byte)ServerConnector.constants[27];
                    array2[ServerConnector.constants[68]] = (byte)ServerConnector.constants[1];
                    array2[ServerConnector.constants[69]] = (byte)ServerConnector.constants[70];
                    array2[ServerConnector.constants[71]] = (byte)ServerConnector.constants[1];
                    array2[ServerConnector.constants[72]] = (byte)ServerConnector.constants[70];
                    // The two decoded strings go into decryptBlowfish, and its output becomes the
                    // first argument of SocketFactory.open. Nothing is cached, so every pass
                    // repeats both decodings and the decryption.
                    final String decryptBlowfish = StringDecoder.decryptBlowfish(pairsToString, StringDecoder.pairsToString(array2));
                    // The second argument for SocketFactory.open comes straight from the table.
                    // initConstants computes it once and nothing in this class changes it.
                    final int n = ServerConnector.constants[73];
                    try {
                        // t carries the Throwable from the session body to the outer handler. This
                        // lets the socket be closed exactly once on the failure path while the
                        // same Throwable is rethrown.
                        Throwable t = null;
                        Object o = null;
                        try {
                            // If opening fails, the exception is outside the inner handler, which
                            // covers only the block below. It reaches the outer handler with t
                            // still null, so t takes it and rethrows it to the Exception handler
                            // at the bottom, which prints the stack trace and shows the failure
                            // prompt.
                            final Socket open = SocketFactory.open(decryptBlowfish, n);
                            // The session label lets the parse-failure handler leave the whole
                            // body with break session. After the break, the socket close at the
                            // bottom and the following continue still run.
                            session: {
                                try {
                                    final OutputStream outputStream = open.getOutputStream();
                                    // Autoflush is on because constants[2] is 1, so println pushes
                                    // the handshake out at once. Without it the line could stay
                                    // buffered while readLine below waits for an answer. Both
                                    // directions use UTF-8, so the remote end must encode its
                                    // lines the same way.
                                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), ServerConnector.constants[2] != 0);
                                    final InputStream inputStream = open.getInputStream();
                                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                    // constants[1] is 0, so authenticated is reset to false at the
                                    // start of every attempt. The test that follows is therefore
                                    // always true and the handshake is sent on every connection.
                                    ServerConnector.authenticated = (ServerConnector.constants[1] != 0);
                                    if (isZero(ServerConnector.authenticated ? 1 : 0)) {
                                        // Sends one handshake line per connection. The line is
                                        // whatever LobbyScreen.handshake holds at this moment,
                                        // read again on each pass rather than kept.
                                        printWriter.println(LobbyScreen.handshake);
                                        // constants[2] is 1, so greeted becomes true and later
                                        // passes stop calling showWaiting.
                                        ServerConnector.greeted = (ServerConnector.constants[2] != 0);
                                    }
                                    // Blocks until a full line arrives. If the stream ends first,
                                    // readLine returns null and trim throws a
                                    // NullPointerException. The inner handler then closes the
                                    // socket and rethrows, and the pass ends in the generic
                                    // failure prompt.
                                    final String trim = bufferedReader.readLine().trim();
                                    // array3 (16 entries) and array4 (24 entries, because
                                    // constants[40] is 3 << 3) yield the string the first reply
                                    // line must equal. array4's positions run up to 23 through
                                    // constants[39].
                                    final byte[] array3 = new byte[ServerConnector.constants[0]];
                                    array3[ServerConnector.constants[1]] = (byte)ServerConnector.constants[1];
                                    array3[ServerConnector.constants[2]] = (byte)ServerConnector.constants[20];
                                    array3[ServerConnector.constants[4]] = (byte)ServerConnector.constants[1];
                                    array3[ServerConnector.constants[5]] = (byte)ServerConnector.constants[74];
                                    array3[ServerConnector.constants[7]] = (byte)ServerConnector.constants[1];
                                    array3[ServerConnector.constants[8]] = (byte)ServerConnector.constants[65];
                                    array3[ServerConnector.constants[9]] = (byte)ServerConnector.constants[1];
                                    array3[ServerConnector.constants[10]] = (byte)ServerConnector.constants[20];
                                    array3[ServerConnector.constants[12]] = (byte)ServerConnector.constants[1];
                                    array3[ServerConnector.constants[13]] = (byte)ServerConnector.constants[74];
                                    array3[ServerConnector.constants[15]] = (byte)ServerConnector.constants[1];
                                    array3[ServerConnector.constants[16]] = (byte)ServerConnector.constants[6];
                                    array3[ServerConnector.constants[18]] = (byte)ServerConnector.constants[1];
                                    array3[ServerConnector.constants[19]] = (byte)ServerConnector.constants[3];
                                    array3[ServerConnector.constants[21]] = (byte)ServerConnector.constants[1];
                                    array3[ServerConnector.constants[22]] = (byte)ServerConnector.constants[17];
                                    final String pairsToString2 = StringDecoder.pairsToString(array3);
                                    final byte[] array4 = new byte[ServerConnector.constants[40]];
                                    array4[ServerConnector.constants[1]] = (byte)ServerConnector.constants[1];
                                    array4[ServerConnector.constants[2]] = (byte)ServerConnector.constants[42];
                                    array4[ServerConnector.constants[4]] = (byte)ServerConnector.constants[1];
                                    array4[ServerConnector.constants[5]] = (byte)ServerConnector.constants[75];
                                    array4[ServerConnector.constants[7]] = (byte)ServerConnector.constants[1];
                                    array4[ServerConnector.constants[8]] = (byte)ServerConnector.constants[76];
                                    array4[ServerConnector.constants[9]] = (byte)ServerConnector.constants[1];
                                    array4[ServerConnector.constants[10]] = (byte)ServerConnector.constants[77];
                                    array4[ServerConnector.constants[12]] = (byte)ServerConnector.constants[1];
                                    array4[ServerConnector.constants[13]] = (byte)ServerConnector.constants[76];
                                    array4[ServerConnector.constants[15]] = (byte)ServerConnector.constants[1];
                                    array4[ServerConnector.constants[16]] = (byte)ServerConnector.constants[78];
                                    array4[ServerConnector.constants[18]] = (byte)ServerConnector.constants[1];
                                    array4[ServerConnector.constants[19]] = (byte)ServerConnector.constants[79];
                                    array4[ServerConnector.constants[21]] = (byte)ServerConnector.constants[1];
                                    array4[ServerConnector.constants[22]] = (byte)ServerConnector.constants[80];
                                    array4[ServerConnector.constants[0]] = (byte)ServerConnector.constants[1];
                                    array4[ServerConnector.constants[31]] = (byte)ServerConnector.constants[81];
                                    array4[ServerConnector.constants[33]] = (byte)ServerConnector.constants[1];
                                    array4[ServerConnector.constants[34]] = (byte)ServerConnector.constants[27];
                                    array4[ServerConnector.constants[36]] = (byte)ServerConnector.constants[1];
                                    array4[ServerConnector.constants[37]] = (byte)ServerConnector.constants[62];
                                    array4[ServerConnector.constants[38]] = (byte)ServerConnector.constants[1];
                                    array4[ServerConnector.constants[39]] = (byte)ServerConnector.constants[70];
                                    // The comparison is exact and case-sensitive, after trimming
                                    // only the received line. A match leads into the data block.
                                    // Anything else goes to the else branch, which reads one more
                                    // line and shows it.
                                    ServerConnector.authenticated = trim.equals(StringDecoder.decryptBlowfish(pairsToString2, StringDecoder.pairsToString(array4)));
                                    if (isNonZero(ServerConnector.authenticated ? 1 : 0)) {
                                        // After an accepted first line, the reply is read in a
                                        // fixed order: one line kept as it is, a count line, that
                                        // many lines gathered into sb, and then three more lines.
                                        // No line's content is checked before use, so the remote
                                        // end has to keep exactly this layout.
                                        final String line = bufferedReader.readLine();
                                        // Integer.parseInt throws NumberFormatException for a
                                        // count that is not a number, and also for a null line.
                                        // This call sits outside the parsing handler, so the
                                        // failure closes the socket and ends in the generic
                                        // failure prompt rather than the parse prompt.
                                        final int int1 = Integer.parseInt(bufferedReader.readLine());
                                        final StringBuffer sb = new StringBuffer();
                                        // With a count of 0 or a negative count, the loop reads
                                        // nothing and sb stays empty. For example, a count of 2
                                        // reads two lines and builds first + S + second + S, where
                                        // S is the string decoded inside the loop.
                                        int i = ServerConnector.constants[1];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                        while (!atLeast(i, int1)) {
                                            // If readLine returns null here,
                                            // StringBuffer.append(String) writes the four
                                            // characters null. Reading then continues without any
                                            // error.
                                            final StringBuffer sb2 = sb.append(bufferedReader.readLine());
                                            // The suffix appended after each received line is
                                            // decoded from the same array5 and array6 contents on
                                            // every iteration, so every line gets the identical
                                            // suffix. array6 has 24 entries.
                                            final byte[] array5 = new byte[ServerConnector.constants[0]];
                                            array5[ServerConnector.constants[1]] = (byte)ServerConnector.constants[1];
                                            array5[ServerConnector.constants[2]] = (byte)ServerConnector.constants[23];
                                            array5[ServerConnector.constants[4]] = (byte)ServerConnector.constants[1];
                                            array5[ServerConnector.constants[5]] = (byte)ServerConnector.constants[82];
                                            array5[ServerConnector.constants[7]] = (byte)ServerConnector.constants[1];
                                            array5[ServerConnector.constants[8]] = (byte)ServerConnector.constants[74];
                                            array5[ServerConnector.constants[9]] = (byte)ServerConnector.constants[1];
                                            array5[ServerConnector.constants[10]] = (byte)ServerConnector.constants[83];
                                            array5[ServerConnector.constants[12]] = (byte)ServerConnector.constants[1];
                                            array5[ServerConnector.constants[13]] = (byte)ServerConnector.constants[51];
                                            array5[ServerConnector.constants[15]] = (byte)ServerConnector.constants[1];
                                            array5[ServerConnector.constants[16]] = (byte)ServerConnector.constants[3];
                                            array5[ServerConnector.constants[18]] = (byte)ServerConnector.constants[1];
                                            array5[ServerConnector.constants[19]] = (byte)ServerConnector.constants[82];
                                            array5[ServerConnector.constants[21]] = (byte)ServerConnector.constants[1];
                                            array5[ServerConnector.constants[22]] = (byte)ServerConnector.constants[84];
                                            final String pairsToString3 = StringDecoder.pairsToString(array5);
                                            final byte[] array6 = new byte[ServerConnector.constants[40]];
                                            array6[ServerConnector.constants[1]] = (byte)ServerConnector.constants[1];
                                            array6[ServerConnector.constants[2]] = (byte)ServerConnector.constants[85];
                                            array6[ServerConnector.constants[4]] = (byte)ServerConnector.constants[1];
                                            array6[ServerConnector.constants[5]] = (byte)ServerConnector.constants[86];
                                            array6[ServerConnector.constants[7]] = (byte)ServerConnector.constants[1];
                                            array6[ServerConnector.constants[8]] = (byte)ServerConnector.constants[14];
                                            array6[ServerConnector.constants[9]] = (byte)ServerConnector.constants[1];
                                            array6[ServerConnector.constants[10]] = (byte)ServerConnector.constants[87];
                                            array6[ServerConnector.constants[12]] = (byte)ServerConnector.constants[1];
                                            array6[ServerConnector.constants[13]] = (byte)ServerConnector.constants[3];
                                            array6[ServerConnector.constants[15]] = (byte)ServerConnector.constants[1];
                                            array6[ServerConnector.constants[16]] = (byte)ServerConnector.constants[56];
                                            array6[ServerConnector.constants[18]] = (byte)ServerConnector.constants[1];
                                            array6[ServerConnector.constants[19]] = (byte)ServerConnector.constants[48];
                                            array6[ServerConnector.constants[21]] = (byte)ServerConnector.constants[1];
                                            array6[ServerConnector.constants[22]] = (byte)ServerConnector.constants[28];
                                            array6[ServerConnector.constants[0]] = (byte)ServerConnector.constants[1];
                                            array6[ServerConnector.constants[31]] = (byte)ServerConnector.constants[88];
                                            array6[ServerConnector.constants[33]] = (byte)ServerConnector.constants[1];
                                            array6[ServerConnector.constants[34]] = (byte)ServerConnector.constants[6];
                                            array6[ServerConnector.constants[36]] = (byte)ServerConnector.constants[1];
                                            array6[ServerConnector.constants[37]] = (byte)ServerConnector.constants[89];
                                            array6[ServerConnector.constants[38]] = (byte)ServerConnector.constants[1];
                                            array6[ServerConnector.constants[39]] = (byte)ServerConnector.constants[70];
                                            // The suffix is added right after the line it belongs
                                            // to, so sb alternates received line, suffix, received
                                            // line, suffix, in arrival order.
                                            sb2.append(StringDecoder.decryptBlowfish(pairsToString3, StringDecoder.pairsToString(array6)));
                                            "".length();
                                            ++i;
                                        }
                                        // These three lines follow the counted block. line2
                                        // becomes message text, line3 is split into the entry
                                        // table parsed below, and line4 is split into the items
                                        // appended to the list.
                                        final String line2 = bufferedReader.readLine();
                                        final String line3 = bufferedReader.readLine();
                                        final String line4 = bufferedReader.readLine();
                                        // array7 (16 entries) and array8 (24 entries) decode to
                                        // the second argument passed to Network.split for line4.
                                        final byte[] array7 = new byte[ServerConnector.constants[0]];
                                        array7[ServerConnector.constants[1]] = (byte)ServerConnector.constants[1];
                                        array7[ServerConnector.constants[2]] = (byte)ServerConnector.constants[14];
                                        array7[ServerConnector.constants[4]] = (byte)ServerConnector.constants[1];
                                        array7[ServerConnector.constants[5]] = (byte)ServerConnector.constants[23];
                                        array7[ServerConnector.constants[7]] = (byte)ServerConnector.constants[1];
                                        array7[ServerConnector.constants[8]] = (byte)ServerConnector.constants[17];
                                        array7[ServerConnector.constants[9]] = (byte)ServerConnector.constants[1];
                                        array7[ServerConnector.constants[10]] = (byte)ServerConnector.constants[90];
                                        array7[ServerConnector.constants[12]] = (byte)ServerConnector.constants[1];
                                        array7[ServerConnector.constants[13]] = (byte)ServerConnector.constants[23];
                                        array7[ServerConnector.constants[15]] = (byte)ServerConnector.constants[1];
                                        array7[ServerConnector.constants[16]] = (byte)ServerConnector.constants[6];
                                        array7[ServerConnector.constants[18]] = (byte)ServerConnector.constants[1];
                                        array7[ServerConnector.constants[19]] = (byte)ServerConnector.constants[91];
                                        array7[ServerConnector.constants[21]] = (byte)ServerConnector.constants[1];
                                        array7[ServerConnector.constants[22]] = (byte)ServerConnector.constants[51];
                                        final String pairsToString4 = StringDecoder.pairsToString(array7);
                                        final byte[] array8 = new byte[ServerConnector.constants[40]];
                                        array8[ServerConnector.constants[1]] = (byte)ServerConnector.constants[1];
                                        array8[ServerConnector.constants[2]] = (byte)ServerConnector.constants[17];
                                        array8[ServerConnector.constants[4]] = (byte)ServerConnector.constants[1];
                                        array8[ServerConnector.constants[5]] = (byte)ServerConnector.constants[42];
                                        array8[ServerConnector.constants[7]] = (byte)ServerConnector.constants[1];
                                        array8[ServerConnector.constants[8]] = (byte)ServerConnector.constants[92];
                                        array8[ServerConnector.constants[9]] = (byte)ServerConnector.constants[1];
                                        array8[ServerConnector.constants[10]] = (byte)ServerConnector.constants[28];
                                        array8[ServerConnector.constants[12]] = (byte)ServerConnector.constants[1];
                                        array8[ServerConnector.constants[13]] = (byte)ServerConnector.constants[32];
                                        array8[ServerConnector.constants[15]] = (byte)ServerConnector.constants[1];
                                        array8[ServerConnector.constants[16]] = (byte)ServerConnector.constants[17];
                                        array8[ServerConnector.constants[18]] = (byte)ServerConnector.constants[1];
                                        array8[ServerConnector.constants[19]] = (byte)ServerConnector.constants[24];
                                        array8[ServerConnector.constants[21]] = (byte)ServerConnector.constants[1];
                                        array8[ServerConnector.constants[22]] = (byte)ServerConnector.constants[30];
                                        array8[ServerConnector.constants[0]] = (byte)ServerConnector.constants[1];
                                        array8[ServerConnector.constants[31]] = (byte)ServerConnector.constants[90];
                                        array8[ServerConnector.constants[33]] = (byte)ServerConnector.constants[1];
                                        array8[ServerConnector.constants[34]] = (byte)ServerConnector.constants[85];
                                        array8[ServerConnector.constants[36]] = (byte)ServerConnector.constants[1];
                                        array8[ServerConnector.constants[37]] = (byte)ServerConnector.constants[62];
                                        array8[ServerConnector.constants[38]] = (byte)ServerConnector.constants[1];
                                        array8[ServerConnector.constants[39]] = (byte)ServerConnector.constants[70];
                                        // split2 is computed before overlay is cleared and before
                                        // the parsing handler begins. A failure here therefore
                                        // goes down the generic failure-prompt path and not the
                                        // parse prompt.
                                        final String[] split2 = Network.split(line4, StringDecoder.decryptBlowfish(pairsToString4, StringDecoder.pairsToString(array8)));
                                        // The overlay is cleared whether or not the parsing below
                                        // succeeds, because this line runs before that handler is
                                        // entered.
                                        GameCanvas.overlay = null;
                                        try {
                                            // array9 and array10 hold exactly the same entries as
                                            // array7 and array8. line3 is therefore split with the
                                            // same second argument as line4.
                                            final byte[] array9 = new byte[ServerConnector.constants[0]];
                                            array9[ServerConnector.constants[1]] = (byte)ServerConnector.constants[1];
                                            array9[ServerConnector.constants[2]] = (byte)ServerConnector.constants[14];
                                            array9[ServerConnector.constants[4]] = (byte)ServerConnector.constants[1];
                                            array9[ServerConnector.constants[5]] = (byte)ServerConnector.constants[23];
                                            array9[ServerConnector.constants[7]] = (byte)ServerConnector.constants[1];
                                            array9[ServerConnector.constants[8]] = (byte)ServerConnector.constants[17];
                                            array9[ServerConnector.constants[9]] = (byte)ServerConnector.constants[1];
                                            array9[ServerConnector.constants[10]] = (byte)ServerConnector.constants[90];
                                            array9[ServerConnector.constants[12]] = (byte)ServerConnector.constants[1];
                                            array9[ServerConnector.constants[13]] = (byte)ServerConnector.constants[23];
                                            array9[ServerConnector.constants[15]] = (byte)ServerConnector.constants[1];
                                            array9[ServerConnector.constants[16]] = (byte)ServerConnector.constants[6];
                                            array9[ServerConnector.constants[18]] = (byte)ServerConnector.constants[1];
                                            array9[ServerConnector.constants[19]] = (byte)ServerConnector.constants[91];
                                            array9[ServerConnector.constants[21]] = (byte)ServerConnector.constants[1];
                                            array9[ServerConnector.constants[22]] = (byte)ServerConnector.constants[51];
                                            final String pairsToString5 = StringDecoder.pairsToString(array9);
                                            final byte[] array10 = new byte[ServerConnector.constants[40]];
                                            array10[ServerConnector.constants[1]] = (byte)ServerConnector.constants[1];
                                            array10[ServerConnector.constants[2]] = (byte)ServerConnector.constants[17];
                                            array10[ServerConnector.constants[4]] = (byte)ServerConnector.constants[1];
                                            array10[ServerConnector.constants[5]] = (byte)ServerConnector.constants[42];
                                            array10[ServerConnector.constants[7]] = (byte)ServerConnector.constants[1];
                                            array10[ServerConnector.constants[8]] = (byte)ServerConnector.constants[92];
                                            array10[ServerConnector.constants[9]] = (byte)ServerConnector.constants[1];
                                            array10[ServerConnector.constants[10]] = (byte)ServerConnector.constants[28];
                                            array10[ServerConnector.constants[12]] = (byte)ServerConnector.constants[1];
                                            array10[ServerConnector.constants[13]] = (byte)ServerConnector.constants[32];
                                            array10[ServerConnector.constants[15]] = (byte)ServerConnector.constants[1];
                                            array10[ServerConnector.constants[16]] = (byte)ServerConnector.constants[17];
                                            array10[ServerConnector.constants[18]] = (byte)ServerConnector.constants[1];
                                            array10[ServerConnector.constants[19]] = (byte)ServerConnector.constants[24];
                                            array10[ServerConnector.constants[21]] = (byte)ServerConnector.constants[1];
                                            array10[ServerConnector.constants[22]] = (byte)ServerConnector.constants[30];
                                            array10[ServerConnector.constants[0]] = (byte)ServerConnector.constants[1];
                                            array10[ServerConnector.constants[31]] = (byte)ServerConnector.constants[90];
                                            array10[ServerConnector.constants[33]] = (byte)ServerConnector.constants[1];
                                            array10[ServerConnector.constants[34]] = (byte)ServerConnector.constants[85];
                                            array10[ServerConnector.constants[36]] = (byte)ServerConnector.constants[1];
                                            array10[ServerConnector.constants[37]] = (byte)ServerConnector.constants[62];
                                            array10[ServerConnector.constants[38]] = (byte)ServerConnector.constants[1];
                                            array10[ServerConnector.constants[39]] = (byte)ServerConnector.constants[70];
                                            final String[] split3 = Network.split(line3, StringDecoder.decryptBlowfish(pairsToString5, StringDecoder.pairsToString(array10)));
                                            // All five UpdateMidlet arrays are replaced by new
                                            // arrays sized to the number of pieces before any
                                            // piece is parsed. If one piece fails, the new arrays
                                            // stay in place with the earlier slots filled and the
                                            // later ones at their default values, null or 0, and
                                            // the parse prompt is shown.
                                            UpdateMidlet.entryNames = new String[split3.length];
                                            UpdateMidlet.entryPaths = new String[split3.length];
                                            UpdateMidlet.entrySizes = new short[split3.length];
                                            UpdateMidlet.entryFlags = new byte[split3.length];
                                            UpdateMidlet.entryIndices = new int[split3.length];
                                            int k = ServerConnector.constants[1];
                                            "".length();
                                            if (" ".length() << (" ".length() << " ".length()) < " ".length() << " ".length()) {
                                                return;
                                            }
                                            // Parses one entry per piece: the piece is trimmed,
                                            // split again, and fields 0 to 3 (constants[1], [2],
                                            // [4], [5]) go into the name, path, size and flag
                                            // arrays. A piece with fewer than four fields throws
                                            // ArrayIndexOutOfBoundsException. A size outside
                                            // -32768..32767 or a flag outside -128..127 throws
                                            // NumberFormatException.
                                            while (!atLeast(k, split3.length)) {
                                                final String trim2 = split3[k].trim();
                                                // array11 (16 entries) and array12 (24 entries) give
                                                // the second argument for splitting each single
                                                // entry. They are decoded again on every iteration,
                                                // always to the same string.
                                                final byte[] array11 = new byte[ServerConnector.constants[0]];
                                                array11[ServerConnector.constants[1]] = (byte)ServerConnector.constants[1];
                                                array11[ServerConnector.constants[2]] = (byte)ServerConnector.constants[93];
                                                array11[ServerConnector.constants[4]] = (byte)ServerConnector.constants[1];
                                                array11[ServerConnector.constants[5]] = (byte)ServerConnector.constants[3];
                                                array11[ServerConnector.constants[7]] = (byte)ServerConnector.constants[1];
                                                array11[ServerConnector.constants[8]] = (byte)ServerConnector.constants[83];
                                                array11[ServerConnector.constants[9]] = (byte)ServerConnector.constants[1];
                                                array11[ServerConnector.constants[10]] = (byte)ServerConnector.constants[91];
                                                array11[ServerConnector.constants[12]] = (byte)ServerConnector.constants[1];
                                                array11[ServerConnector.constants[13]] = (byte)ServerConnector.constants[23];
                                                array11[ServerConnector.constants[15]] = (byte)ServerConnector.constants[1];
                                                array11[ServerConnector.constants[16]] = (byte)ServerConnector.constants[3];
                                                array11[ServerConnector.constants[18]] = (byte)ServerConnector.constants[1];
                                                array11[ServerConnector.constants[19]] = (byte)ServerConnector.constants[65];
                                                array11[ServerConnector.constants[21]] = (byte)ServerConnector.constants[1];
                                                array11[ServerConnector.constants[22]] = (byte)ServerConnector.constants[20];
                                                final String pairsToString6 = StringDecoder.pairsToString(array11);
                                                final byte[] array12 = new byte[ServerConnector.constants[40]];
                                                array12[ServerConnector.constants[1]] = (byte)ServerConnector.constants[1];
                                                array12[ServerConnector.constants[2]] = (byte)ServerConnector.constants[51];
                                                array12[ServerConnector.constants[4]] = (byte)ServerConnector.constants[1];
                                                array12[ServerConnector.constants[5]] = (byte)ServerConnector.constants[94];
                                                array12[ServerConnector.constants[7]] = (byte)ServerConnector.constants[1];
                                                array12[ServerConnector.constants[8]] = (byte)ServerConnector.constants[75];
                                                array12[ServerConnector.constants[9]] = (byte)ServerConnector.constants[1];
                                                array12[ServerConnector.constants[10]] = (byte)ServerConnector.constants[20];
                                                array12[ServerConnector.constants[12]] = (byte)ServerConnector.constants[1];
                                                array12[ServerConnector.constants[13]] = (byte)ServerConnector.constants[23];
                                                array12[ServerConnector.constants[15]] = (byte)ServerConnector.constants[1];
                                                array12[ServerConnector.constants[16]] = (byte)ServerConnector.constants[17];
                                                array12[ServerConnector.constants[18]] = (byte)ServerConnector.constants[1];
                                                array12[ServerConnector.constants[19]] = (byte)ServerConnector.constants[95];
                                                array12[ServerConnector.constants[21]] = (byte)ServerConnector.constants[1];
                                                array12[ServerConnector.constants[22]] = (byte)ServerConnector.constants[96];
                                                array12[ServerConnector.constants[0]] = (byte)ServerConnector.constants[1];
                                                array12[ServerConnector.constants[31]] = (byte)ServerConnector.constants[97];
                                                array12[ServerConnector.constants[33]] = (byte)ServerConnector.constants[1];
                                                array12[ServerConnector.constants[34]] = (byte)ServerConnector.constants[81];
                                                array12[ServerConnector.constants[36]] = (byte)ServerConnector.constants[1];
                                                array12[ServerConnector.constants[37]] = (byte)ServerConnector.constants[23];
                                                array12[ServerConnector.constants[38]] = (byte)ServerConnector.constants[1];
                                                array12[ServerConnector.constants[39]] = (byte)ServerConnector.constants[70];
                                                final String[] split4 = Network.split(trim2, StringDecoder.decryptBlowfish(pairsToString6, StringDecoder.pairsToString(array12)));
                                                UpdateMidlet.entryNames[k] = split4[ServerConnector.constants[1]];
                                                UpdateMidlet.entryPaths[k] = split4[ServerConnector.constants[2]];
                                                UpdateMidlet.entrySizes[k] = Short.parseShort(split4[ServerConnector.constants[4]]);
                                                UpdateMidlet.entryFlags[k] = Byte.parseByte(split4[ServerConnector.constants[5]]);
                                                // entryIndices keeps each entry's original position,
                                                // so right after this loop entryIndices[k] equals k
                                                // for every k.
                                                UpdateMidlet.entryIndices[k] = k;
                                                ++k;
                                            }
                                            // The lines and the list entries are kept only once the
                                            // whole table has been read, so a pass that fails adds
                                            // nothing that the next pass adds again.
                                            MainScreen2.messages.addElement(line);
                                            // The counted block is stored between line and line2,
                                            // so the three messages keep the order in which they
                                            // were received.
                                            MainScreen2.messages.addElement(sb.toString());
                                            MainScreen2.messages.addElement(line2);
                                            // The items loop runs only after every entry has
                                            // parsed. A piece that trims to an empty string is
                                            // still appended as an empty string.
                                            int j = ServerConnector.constants[1];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                            while (!atLeast(j, split2.length)) {
                                                ServerConnector.items.addElement(split2[j].trim());
                                                ++j;
                                            }

                                            // Saving the index, printing the messages and
                                            // rebuilding the screen layout and menu come only
                                            // after the tables and lists are complete, so these
                                            // calls see this pass's data. An exception from any of
                                            // them is also caught by the parse handler below. By
                                            // then the messages and items of this pass have
                                            // already been appended.
                                            UpdateMidlet.saveIndex();
                                            AppState.printMessages();
                                            GameCanvas.initScreenLayout();
                                            GameCanvas.gameMenu.refresh();
                                            // constants[1] is 0, so done becomes false. After the
                                            // socket is closed below, the loop condition fails and
                                            // connectLoop returns.
                                            ServerConnector.done = (ServerConnector.constants[1] != 0);
                                        }
                                        catch (Exception ex2) {
                                            // Runs for any Exception thrown from the entry split
                                            // onward, including those from the calls after the
                                            // lists are filled. It shows a fixed prompt built from
                                            // array13 (16 entries) and array14, and done stays
                                            // true, so the loop tries again.
                                            final byte[] array13 = new byte[ServerConnector.constants[0]];
                                            array13[ServerConnector.constants[1]] = (byte)ServerConnector.constants[1];
                                            array13[ServerConnector.constants[2]] = (byte)ServerConnector.constants[90];
                                            array13[ServerConnector.constants[4]] = (byte)ServerConnector.constants[1];
                                            array13[ServerConnector.constants[5]] = (byte)ServerConnector.constants[84];
                                            array13[ServerConnector.constants[7]] = (byte)ServerConnector.constants[1];
                                            array13[ServerConnector.constants[8]] = (byte)ServerConnector.constants[65];
                                            array13[ServerConnector.constants[9]] = (byte)ServerConnector.constants[1];
                                            array13[ServerConnector.constants[10]] = (byte)ServerConnector.constants[84];
                                            array13[ServerConnector.constants[12]] = (byte)ServerConnector.constants[1];
                                            array13[ServerConnector.constants[13]] = (byte)ServerConnector.constants[90];
                                            array13[ServerConnector.constants[15]] = (byte)ServerConnector.constants[1];
                                            array13[ServerConnector.constants[16]] = (byte)ServerConnector.constants[65];
                                            array13[ServerConnector.constants[18]] = (byte)ServerConnector.constants[1];
                                            array13[ServerConnector.constants[19]] = (byte)ServerConnector.constants[91];
                                            array13[ServerConnector.constants[21]] = (byte)ServerConnector.constants[1];
                                            array13[ServerConnector.constants[22]] = (byte)ServerConnector.constants[14];
                                            final String pairsToString7 = StringDecoder.pairsToString(array13);
                                            // array14 has 88 entries: constants[98] is ((25 << 2)
                                            // ^ 111) << 3, which is 11 << 3. Its later positions
                                            // are taken from table entries that also serve
                                            // elsewhere as byte values.
                                            final byte[] array14 = new byte[ServerConnector.constants[98]];
                                            array14[ServerConnector.constants[1]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[2]] = (byte)ServerConnector.constants[99];
                                            array14[ServerConnector.constants[4]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[5]] = (byte)ServerConnector.constants[35];
                                            array14[ServerConnector.constants[7]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[8]] = (byte)ServerConnector.constants[91];
                                            array14[ServerConnector.constants[9]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[10]] = (byte)ServerConnector.constants[82];
                                            array14[ServerConnector.constants[12]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[13]] = (byte)ServerConnector.constants[100];
                                            array14[ServerConnector.constants[15]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[16]] = (byte)ServerConnector.constants[67];
                                            array14[ServerConnector.constants[18]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[19]] = (byte)ServerConnector.constants[45];
                                            array14[ServerConnector.constants[21]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[22]] = (byte)ServerConnector.constants[101];
                                            array14[ServerConnector.constants[0]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[31]] = (byte)ServerConnector.constants[48];
                                            array14[ServerConnector.constants[33]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[34]] = (byte)ServerConnector.constants[102];
                                            array14[ServerConnector.constants[36]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[37]] = (byte)ServerConnector.constants[91];
                                            array14[ServerConnector.constants[38]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[39]] = (byte)ServerConnector.constants[77];
                                            array14[ServerConnector.constants[40]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[41]] = (byte)ServerConnector.constants[103];
                                            array14[ServerConnector.constants[43]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[44]] = (byte)ServerConnector.constants[6];
                                            array14[ServerConnector.constants[46]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[47]] = (byte)ServerConnector.constants[6];
                                            array14[ServerConnector.constants[49]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[50]] = (byte)ServerConnector.constants[51];
                                            array14[ServerConnector.constants[52]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[53]] = (byte)ServerConnector.constants[6];
                                            array14[ServerConnector.constants[54]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[55]] = (byte)ServerConnector.constants[62];
                                            array14[ServerConnector.constants[57]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[58]] = (byte)ServerConnector.constants[67];
                                            array14[ServerConnector.constants[60]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[61]] = (byte)ServerConnector.constants[76];
                                            array14[ServerConnector.constants[63]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[64]] = (byte)ServerConnector.constants[104];
                                            array14[ServerConnector.constants[66]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[67]] = (byte)ServerConnector.constants[85];
                                            array14[ServerConnector.constants[68]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[69]] = (byte)ServerConnector.constants[32];
                                            array14[ServerConnector.constants[71]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[72]] = (byte)ServerConnector.constants[100];
                                            array14[ServerConnector.constants[23]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[82]] = (byte)ServerConnector.constants[30];
                                            array14[ServerConnector.constants[6]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[17]] = (byte)ServerConnector.constants[78];
                                            array14[ServerConnector.constants[51]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[90]] = (byte)ServerConnector.constants[23];
                                            array14[ServerConnector.constants[20]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[3]] = (byte)ServerConnector.constants[93];
                                            array14[ServerConnector.constants[65]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[84]] = (byte)ServerConnector.constants[42];
                                            array14[ServerConnector.constants[105]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[106]] = (byte)ServerConnector.constants[95];
                                            array14[ServerConnector.constants[107]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[70]] = (byte)ServerConnector.constants[48];
                                            array14[ServerConnector.constants[108]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[109]] = (byte)ServerConnector.constants[32];
                                            array14[ServerConnector.constants[110]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[96]] = (byte)ServerConnector.constants[101];
                                            array14[ServerConnector.constants[103]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[94]] = (byte)ServerConnector.constants[102];
                                            array14[ServerConnector.constants[111]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[112]] = (byte)ServerConnector.constants[6];
                                            array14[ServerConnector.constants[113]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[35]] = (byte)ServerConnector.constants[80];
                                            array14[ServerConnector.constants[75]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[25]] = (byte)ServerConnector.constants[45];
                                            array14[ServerConnector.constants[114]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[26]] = (byte)ServerConnector.constants[82];
                                            array14[ServerConnector.constants[115]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[77]] = (byte)ServerConnector.constants[45];
                                            array14[ServerConnector.constants[88]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[81]] = (byte)ServerConnector.constants[100];
                                            array14[ServerConnector.constants[28]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[80]] = (byte)ServerConnector.constants[104];
                                            array14[ServerConnector.constants[116]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[24]] = (byte)ServerConnector.constants[26];
                                            array14[ServerConnector.constants[32]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[89]] = (byte)ServerConnector.constants[77];
                                            array14[ServerConnector.constants[86]] = (byte)ServerConnector.constants[1];
                                            array14[ServerConnector.constants[101]] = (byte)ServerConnector.constants[70];
                                            // The decoded text is shown through showPrompt. The
                                            // break then leaves the session block, so the socket
                                            // is still closed and the next pass follows.
                                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(pairsToString7, StringDecoder.pairsToString(array14)));
                                            "".length();
                                            if (-"  ".length() > 0) {
                                                return;
                                            }
                                            break session;
                                        }
                                        "".length();
                                        if ((0x8E ^ 0x8B) <= 0) {
                                            return;
                                        }
                                    }
                                    else {
                                        // For a first line that does not match, the next line
                                        // received is shown unchanged. If the remote end has
                                        // already closed the stream, showPrompt receives null.
                                        GameCanvas.showPrompt(bufferedReader.readLine());
                                    }
                                }
                                catch (Throwable t2) {
                                    // Records the Throwable and closes the socket before
                                    // rethrowing, so any failure inside the session block still
                                    // releases the connection. An IOException thrown by close
                                    // itself goes to the outer handler instead of t.
                                    t = t2;
                                    if (isNotNull(open)) {
                                        open.close();
                                    }
                                    throw t;
                                }
                            }
                            // This is the normal exit from the session block, including after the
                            // break from the parse handler. The socket is closed here, and
                            // continue returns to the loop condition, which ends the loop only if
                            // done was cleared.
                            if (isNotNull(open)) {
                                open.close();
                                "".length();
                                if ("   ".length() <= " ".length()) {
                                    return;
                                }
                            }
                            // Skips the trailing statements of the pass and goes straight back to
                            // the loop test.
                            continue;
                        }
                        catch (Throwable t2) {
                            // Two cases arrive here. When t is null, the failure came from
                            // SocketFactory.open, before the session block, and it becomes the
                            // Throwable to rethrow. When t is set, this is either the same object
                            // rethrown from the inner handler or a new failure from close.
                            if (isNull(t)) {
                                t = t2;
                                "".length();
                                if (" ".length() << " ".length() <= 0) {
                                    return;
                                }
                            }
                            else if (notSame(t, t2)) {
                                // A failure from close that differs from the original is attached
                                // to t as suppressed, so the first cause stays the one reported
                                // and the close error is not lost.
                                t.addSuppressed(t2);
                            }
                            // If the rethrown Throwable is an Exception, the handler below catches
                            // it. An Error passes both loop handlers and leaves through rethrow at
                            // the end of the method.
                            throw t;
                        }
                    }
                    catch (Exception ex) {
                        // Covers failures to open the socket, I/O errors, a missing first line or
                        // count line, a malformed count, and a failing split of line4. The stack
                        // trace goes to standard error and a fixed prompt is shown. done is left
                        // as it was, so the loop retries after the next sleep.
                        ex.printStackTrace();
                        final byte[] array15 = new byte[ServerConnector.constants[0]];
                        array15[ServerConnector.constants[1]] = (byte)ServerConnector.constants[1];
                        array15[ServerConnector.constants[2]] = (byte)ServerConnector.constants[23];
                        array15[ServerConnector.constants[4]] = (byte)ServerConnector.constants[1];
                        array15[ServerConnector.constants[5]] = (byte)ServerConnector.constants[14];
                        array15[ServerConnector.constants[7]] = (byte)ServerConnector.constants[1];
                        array15[ServerConnector.constants[8]] = (byte)ServerConnector.constants[91];
                        array15[ServerConnector.constants[9]] = (byte)ServerConnector.constants[1];
                        array15[ServerConnector.constants[10]] = (byte)ServerConnector.constants[11];
                        array15[ServerConnector.constants[12]] = (byte)ServerConnector.constants[1];
                        array15[ServerConnector.constants[13]] = (byte)ServerConnector.constants[82];
                        array15[ServerConnector.constants[15]] = (byte)ServerConnector.constants[1];
                        array15[ServerConnector.constants[16]] = (byte)ServerConnector.constants[20];
                        array15[ServerConnector.constants[18]] = (byte)ServerConnector.constants[1];
                        array15[ServerConnector.constants[19]] = (byte)ServerConnector.constants[3];
                        array15[ServerConnector.constants[21]] = (byte)ServerConnector.constants[1];
                        array15[ServerConnector.constants[22]] = (byte)ServerConnector.constants[14];
                        final String pairsToString8 = StringDecoder.pairsToString(array15);
                        // array16 has 112 entries: constants[117] is ((87 << 1) ^ 169) << 4, which
                        // is 7 << 4. Like array14, it reuses many table entries as positions, up
                        // to constants[123].
                        final byte[] array16 = new byte[ServerConnector.constants[117]];
                        array16[ServerConnector.constants[1]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[2]] = (byte)ServerConnector.constants[24];
                        array16[ServerConnector.constants[4]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[5]] = (byte)ServerConnector.constants[102];
                        array16[ServerConnector.constants[7]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[8]] = (byte)ServerConnector.constants[96];
                        array16[ServerConnector.constants[9]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[10]] = (byte)ServerConnector.constants[117];
                        array16[ServerConnector.constants[12]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[13]] = (byte)ServerConnector.constants[35];
                        array16[ServerConnector.constants[15]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[16]] = (byte)ServerConnector.constants[96];
                        array16[ServerConnector.constants[18]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[19]] = (byte)ServerConnector.constants[92];
                        array16[ServerConnector.constants[21]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[22]] = (byte)ServerConnector.constants[93];
                        array16[ServerConnector.constants[0]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[31]] = (byte)ServerConnector.constants[81];
                        array16[ServerConnector.constants[33]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[34]] = (byte)ServerConnector.constants[99];
                        array16[ServerConnector.constants[36]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[37]] = (byte)ServerConnector.constants[90];
                        array16[ServerConnector.constants[38]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[39]] = (byte)ServerConnector.constants[27];
                        array16[ServerConnector.constants[40]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[41]] = (byte)ServerConnector.constants[14];
                        array16[ServerConnector.constants[43]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[44]] = (byte)ServerConnector.constants[91];
                        array16[ServerConnector.constants[46]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[47]] = (byte)ServerConnector.constants[116];
                        array16[ServerConnector.constants[49]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[50]] = (byte)ServerConnector.constants[27];
                        array16[ServerConnector.constants[52]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[53]] = (byte)ServerConnector.constants[82];
                        array16[ServerConnector.constants[54]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[55]] = (byte)ServerConnector.constants[11];
                        array16[ServerConnector.constants[57]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[58]] = (byte)ServerConnector.constants[101];
                        array16[ServerConnector.constants[60]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[61]] = (byte)ServerConnector.constants[89];
                        array16[ServerConnector.constants[63]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[64]] = (byte)ServerConnector.constants[113];
                        array16[ServerConnector.constants[66]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[67]] = (byte)ServerConnector.constants[103];
                        array16[ServerConnector.constants[68]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[69]] = (byte)ServerConnector.constants[88];
                        array16[ServerConnector.constants[71]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[72]] = (byte)ServerConnector.constants[67];
                        array16[ServerConnector.constants[23]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[82]] = (byte)ServerConnector.constants[87];
                        array16[ServerConnector.constants[6]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[17]] = (byte)ServerConnector.constants[88];
                        array16[ServerConnector.constants[51]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[90]] = (byte)ServerConnector.constants[76];
                        array16[ServerConnector.constants[20]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[3]] = (byte)ServerConnector.constants[113];
                        array16[ServerConnector.constants[65]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[84]] = (byte)ServerConnector.constants[84];
                        array16[ServerConnector.constants[105]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[106]] = (byte)ServerConnector.constants[45];
                        array16[ServerConnector.constants[107]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[70]] = (byte)ServerConnector.constants[113];
                        array16[ServerConnector.constants[108]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[109]] = (byte)ServerConnector.constants[81];
                        array16[ServerConnector.constants[110]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[96]] = (byte)ServerConnector.constants[51];
                        array16[ServerConnector.constants[103]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[94]] = (byte)ServerConnector.constants[28];
                        array16[ServerConnector.constants[111]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[112]] = (byte)ServerConnector.constants[72];
                        array16[ServerConnector.constants[113]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[35]] = (byte)ServerConnector.constants[30];
                        array16[ServerConnector.constants[75]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[25]] = (byte)ServerConnector.constants[101];
                        array16[ServerConnector.constants[114]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[26]] = (byte)ServerConnector.constants[51];
                        array16[ServerConnector.constants[115]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[77]] = (byte)ServerConnector.constants[17];
                        array16[ServerConnector.constants[88]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[81]] = (byte)ServerConnector.constants[78];
                        array16[ServerConnector.constants[28]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[80]] = (byte)ServerConnector.constants[28];
                        array16[ServerConnector.constants[116]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[24]] = (byte)ServerConnector.constants[99];
                        array16[ServerConnector.constants[32]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[89]] = (byte)ServerConnector.constants[6];
                        array16[ServerConnector.constants[86]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[101]] = (byte)ServerConnector.constants[32];
                        array16[ServerConnector.constants[98]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[100]] = (byte)ServerConnector.constants[114];
                        array16[ServerConnector.constants[79]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[118]] = (byte)ServerConnector.constants[48];
                        array16[ServerConnector.constants[119]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[120]] = (byte)ServerConnector.constants[62];
                        array16[ServerConnector.constants[121]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[122]] = (byte)ServerConnector.constants[80];
                        array16[ServerConnector.constants[123]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[83]] = (byte)ServerConnector.constants[74];
                        array16[ServerConnector.constants[74]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[91]] = (byte)ServerConnector.constants[116];
                        array16[ServerConnector.constants[14]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[93]] = (byte)ServerConnector.constants[93];
                        array16[ServerConnector.constants[11]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[62]] = (byte)ServerConnector.constants[88];
                        array16[ServerConnector.constants[85]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[99]] = (byte)ServerConnector.constants[14];
                        array16[ServerConnector.constants[30]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[59]] = (byte)ServerConnector.constants[62];
                        array16[ServerConnector.constants[42]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[48]] = (byte)ServerConnector.constants[70];
                        array16[ServerConnector.constants[29]] = (byte)ServerConnector.constants[1];
                        array16[ServerConnector.constants[56]] = (byte)ServerConnector.constants[70];
                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(pairsToString8, StringDecoder.pairsToString(array16)));
                    }
                }
                catch (Exception ex2) {
                    // Catches any Exception thrown during the pass outside the handlers above,
                    // such as an interrupted sleep or a failure while building or showing the
                    // failure prompt. It moves to the next pass without any message.
                    continue;
                }
                "".length();
                if (" ".length() >= " ".length() << " ".length()) {
                    return;
                }
            }
        }
        catch (Throwable t4) {
            // Rethrows the caught Throwable unchanged and unwrapped; the throw keyword only
            // satisfies the compiler, because rethrow never returns.
            throw rethrow(t4);
        }
    }
    
    // Fills the table of small integers used for array sizes, indices and byte values.
    private static void initConstants() {
        // Each entry comes from an integer expression of shifts, XORs, sums and single-space or
        // three-space string lengths. For example, constants[0] = 1 << (1 << (1 << 1)) = 1 << 4 =
        // 16. constants[1] reduces to 13 & ~13 = 0, which is why constants[1] acts as zero
        // throughout connectLoop.
        ServerConnector.constants = new int[124];
        ServerConnector.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Both halves evaluate to 13: (9 << 3) ^ 69 is 13, and (13 << 3) ^ 101 is also 13. The
        // second half is XORed with -1, giving ~13, so the AND leaves 0.
        ServerConnector.constants[1] = ((0x5E ^ 0x57) << "   ".length() ^ (2 ^ 0x47)) & ((0x10 ^ 0x1D) << "   ".length() ^ (0xA1 ^ 0xC4) ^ -" ".length());
        // constants[2] is 1. It serves as position 1 in the arrays and, compared with 0, as the
        // value true for autoflush and greeted.
        ServerConnector.constants[2] = " ".length();
        ServerConnector.constants[3] = 18 + 46 - 45 + 152 ^ (0xB1 ^ 0x96) << (" ".length() << " ".length());
        ServerConnector.constants[4] = " ".length() << " ".length();
        ServerConnector.constants[5] = "   ".length();
        ServerConnector.constants[6] = ((0x2C ^ 0x6F) << " ".length() ^ 117 + 121 - 210 + 131) << " ".length();
        ServerConnector.constants[7] = " ".length() << (" ".length() << " ".length());
        ServerConnector.constants[8] = 0x4A ^ 0x4F;
        ServerConnector.constants[9] = "   ".length() << " ".length();
        ServerConnector.constants[10] = 0x9C ^ 0x9B;
        ServerConnector.constants[11] = (0x45 ^ 0x76) << " ".length();
        ServerConnector.constants[12] = " ".length() << "   ".length();
        ServerConnector.constants[13] = 2 ^ 0xB;
        ServerConnector.constants[14] = ((0x46 ^ 3) << " ".length() ^ 18 + 121 - 96 + 104) << (" ".length() << " ".length());
        ServerConnector.constants[15] = ((0x6F ^ 0x62) << " ".length() ^ (0x64 ^ 0x7B)) << " ".length();
        ServerConnector.constants[16] = 112 + 92 - 86 + 11 ^ (0xD9 ^ 0x9C) << " ".length();
        ServerConnector.constants[17] = (0xC8 ^ 0xC3) << "   ".length() ^ (0xF2 ^ 0x99);
        ServerConnector.constants[18] = "   ".length() << (" ".length() << " ".length());
        ServerConnector.constants[19] = (0x6E ^ 0x2F) << " ".length() ^ 69 + 4 - -23 + 47;
        ServerConnector.constants[20] = (0x73 ^ 6 ^ (0xF6 ^ 0xC1) << " ".length()) << " ".length();
        ServerConnector.constants[21] = (0xC3 ^ 0xC4) << " ".length();
        ServerConnector.constants[22] = 12 + 182 - 192 + 183 ^ (0x4D ^ 0x16) << " ".length();
        // 3 << (1 << (1 << 1)) is 3 << 4, which is 48, the length of array2.
        ServerConnector.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerConnector.constants[24] = 0x41 ^ 0x72 ^ "   ".length() << (0x48 ^ 0x4D);
        ServerConnector.constants[25] = 0xEF ^ 0xA6;
        ServerConnector.constants[26] = (0xDF ^ 0xC2) << " ".length() ^ (0xC5 ^ 0xB4);
        ServerConnector.constants[27] = 0xEE ^ 0x99;
        ServerConnector.constants[28] = (0x58 ^ 0x5D) << (" ".length() << (" ".length() << " ".length()));
        ServerConnector.constants[29] = (0x88 ^ 0xBF) << " ".length();
        ServerConnector.constants[30] = (46 + 51 - -19 + 71 ^ (0x7B ^ 0x3C) << " ".length()) << " ".length();
        ServerConnector.constants[31] = 0x12 ^ 3;
        ServerConnector.constants[32] = (" ".length() << (" ".length() << " ".length()) ^ (0x53 ^ 0x42)) << (" ".length() << " ".length());
        ServerConnector.constants[33] = (0x47 ^ 0x4E) << " ".length();
        ServerConnector.constants[34] = 0x92 ^ 0x81;
        ServerConnector.constants[35] = 123 + 156 - 58 + 28 ^ (0x73 ^ 0x2C) << " ".length();
        ServerConnector.constants[36] = (0xB3 ^ 0xB6) << (" ".length() << " ".length());
        ServerConnector.constants[37] = 0x78 ^ 0x15 ^ (0xC9 ^ 0xC6) << "   ".length();
        ServerConnector.constants[38] = ((0x2C ^ 0x1F) << (" ".length() << " ".length()) ^ 54 + 52 - -58 + 35) << " ".length();
        ServerConnector.constants[39] = 0xD ^ 0x1A;
        // 3 << 3 is 24, the length of array4, array6, array8, array10 and array12.
        ServerConnector.constants[40] = "   ".length() << "   ".length();
        ServerConnector.constants[41] = (0x18 ^ 0x3D) << (" ".length() << " ".length()) ^ 32 + 130 - 77 + 56;
        ServerConnector.constants[42] = (0x6A ^ 0x71) << (" ".length() << " ".length());
        ServerConnector.constants[43] = (0x21 ^ 0x2C) << " ".length();
        ServerConnector.constants[44] = (0xAB ^ 0x9C) << " ".length() ^ (0x7F ^ 0xA);
        ServerConnector.constants[45] = ((0x53 ^ 0x54) << (" ".length() << " ".length()) ^ " ".length()) << (" ".length() << " ".length());
        ServerConnector.constants[46] = (0x33 ^ 0x38 ^ "   ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ServerConnector.constants[47] = 0xE ^ 0x29 ^ (0xA0 ^ 0xBD) << " ".length();
        ServerConnector.constants[48] = 177 + 54 - 41 + 27 ^ (0x61 ^ 0x4C) << (" ".length() << " ".length());
        ServerConnector.constants[49] = (0x22 ^ 0x2D) << " ".length();
        ServerConnector.constants[50] = 0x49 ^ 0x56;
        ServerConnector.constants[51] = (0x1E ^ 0x13) << (" ".length() << " ".length());
        ServerConnector.constants[52] = " ".length() << (0xB4 ^ 0xB1);
        ServerConnector.constants[53] = 0xA4 ^ 0x85;
        ServerConnector.constants[54] = (160 + 94 - 165 + 90 ^ (0xDC ^ 0x8D) << " ".length()) << " ".length();
        ServerConnector.constants[55] = 0x64 ^ 0x45 ^ " ".length() << " ".length();
        ServerConnector.constants[56] = (0x4D ^ 0x3A) << " ".length() ^ 75 + 67 - 67 + 54;
        ServerConnector.constants[57] = (0x4A ^ 0x43) << (" ".length() << " ".length());
        ServerConnector.constants[58] = 0xC ^ 0x29;
        ServerConnector.constants[59] = 0xE2 ^ 0xA9 ^ " ".length() << (0x19 ^ 0x1C);
        ServerConnector.constants[60] = (0x89 ^ 0x9A) << " ".length();
        ServerConnector.constants[61] = 0xBE ^ 0x99;
        ServerConnector.constants[62] = 0x6D ^ 0x7A ^ (0x79 ^ 0x7E) << (" ".length() << (" ".length() << " ".length()));
        ServerConnector.constants[63] = (101 + 69 - -1 + 0 ^ (0xC4 ^ 0x93) << " ".length()) << "   ".length();
        ServerConnector.constants[64] = 0x5C ^ 0x75;
        ServerConnector.constants[65] = (0x3C ^ 0x3B) << "   ".length();
        ServerConnector.constants[66] = (0x77 ^ 0 ^ (0x86 ^ 0xB7) << " ".length()) << " ".length();
        ServerConnector.constants[67] = (0x2E ^ 0x73) << " ".length() ^ 10 + 48 - 9 + 96;
        ServerConnector.constants[68] = ((0x76 ^ 0x57) << " ".length() ^ (0xEC ^ 0xA5)) << (" ".length() << " ".length());
        ServerConnector.constants[69] = (0x87 ^ 0x88) << " ".length() ^ (0xE ^ 0x3D);
        ServerConnector.constants[70] = " ".length() << ("   ".length() << " ".length()) ^ (0x1F ^ 0x62);
        ServerConnector.constants[71] = (" ".length() << (0x5F ^ 0x5A) ^ (0x89 ^ 0xBE)) << " ".length();
        ServerConnector.constants[72] = 0x18 ^ 0x37;
        ServerConnector.constants[73] = 150 + 1654 - -254 + 1275 << " ".length();
        ServerConnector.constants[74] = ((0xAF ^ 0xBA) << "   ".length() ^ 32 + 121 - 118 + 118) << " ".length();
        ServerConnector.constants[75] = (0 ^ 9) << "   ".length();
        ServerConnector.constants[76] = 0x6D ^ 0x1E;
        ServerConnector.constants[77] = (0xB4 ^ 0x8D) << " ".length() ^ (0xB4 ^ 0x8B);
        ServerConnector.constants[78] = 226 + 73 - 157 + 111 ^ (0xAF ^ 0xBE) << "   ".length();
        ServerConnector.constants[79] = (0x20 ^ 0xD) << " ".length();
        ServerConnector.constants[80] = 0x57 ^ 6;
        ServerConnector.constants[81] = (0x3C ^ 0x23) << (" ".length() << " ".length()) ^ (8 ^ 0x3B);
        ServerConnector.constants[82] = (0x4B ^ 0x6A) << (" ".length() << " ".length()) ^ 149 + 163 - 183 + 52;
        ServerConnector.constants[83] = 0x31 ^ 0x50;
        ServerConnector.constants[84] = 0x57 ^ 0x12 ^ (0x92 ^ 0x8D) << (" ".length() << " ".length());
        ServerConnector.constants[85] = ((0xC2 ^ 0x87) << " ".length() ^ 92 + 23 - 54 + 74) << "   ".length();
        ServerConnector.constants[86] = (130 + 4 - -92 + 11 ^ (0x4E ^ 0x2D) << " ".length()) << " ".length();
        ServerConnector.constants[87] = 0xFC ^ 0x85;
        ServerConnector.constants[88] = (0x53 ^ 0x74) << " ".length();
        ServerConnector.constants[89] = 0xE8 ^ 0xBD;
        ServerConnector.constants[90] = 0xF ^ 0x3A;
        ServerConnector.constants[91] = 0xFC ^ 0x9F;
        ServerConnector.constants[92] = (0xCB ^ 0xB6 ^ (0x21 ^ 0x30) << (" ".length() << " ".length())) << " ".length();
        ServerConnector.constants[93] = (0x29 ^ 0x1E) << " ".length() ^ (0xC8 ^ 0xC3);
        ServerConnector.constants[94] = 0xD0 ^ 0x93;
        ServerConnector.constants[95] = (0x6B ^ 0x78) << " ".length() ^ (0xC ^ 0x5B);
        ServerConnector.constants[96] = (0x42 ^ 0x6F) << " ".length() ^ (0x57 ^ 0x4C);
        ServerConnector.constants[97] = (0x10 ^ 0x1F) << "   ".length();
        // (0x8C ^ 0x95) is 25, and 25 << 2 is 100; 100 ^ 111 is 11, and 11 << 3 is 88, the length
        // of array14.
        ServerConnector.constants[98] = ((0x8C ^ 0x95) << (" ".length() << " ".length()) ^ (0x27 ^ 0x48)) << "   ".length();
        ServerConnector.constants[99] = 0xC1 ^ 0xA8;
        ServerConnector.constants[100] = (0x11 ^ 0x16) << " ".length() ^ (0x2E ^ 0x79);
        ServerConnector.constants[101] = 0xF ^ 0x58;
        ServerConnector.constants[102] = (0x89 ^ 0xB4) << " ".length();
        ServerConnector.constants[103] = (0x33 ^ 0x12) << " ".length();
        ServerConnector.constants[104] = (" ".length() << " ".length() ^ (0x8A ^ 0xB3)) << " ".length();
        ServerConnector.constants[105] = (0x30 ^ 0x2D) << " ".length();
        ServerConnector.constants[106] = (0x3A ^ 0x29) << (" ".length() << " ".length()) ^ (0x12 ^ 0x65);
        ServerConnector.constants[107] = (0x1C ^ 0x13) << (" ".length() << " ".length());
        ServerConnector.constants[108] = (0xA2 ^ 0xBD) << " ".length();
        ServerConnector.constants[109] = 0x26 ^ 0x6B ^ (0x51 ^ 0x68) << " ".length();
        ServerConnector.constants[110] = " ".length() << ("   ".length() << " ".length());
        ServerConnector.constants[111] = (147 + 160 - 231 + 95 ^ (0x7A ^ 0x27) << " ".length()) << (" ".length() << " ".length());
        ServerConnector.constants[112] = 0x26 ^ 0x63;
        ServerConnector.constants[113] = (0x16 ^ 0x19 ^ (0x98 ^ 0x93) << (" ".length() << " ".length())) << " ".length();
        ServerConnector.constants[114] = (47 + 5 - -68 + 19 ^ (0xE4 ^ 0xB3) << " ".length()) << " ".length();
        ServerConnector.constants[115] = (0x2B ^ 0x38) << (" ".length() << " ".length());
        ServerConnector.constants[116] = ((0xB9 ^ 0xBC) << " ".length() ^ (0x40 ^ 0x63)) << " ".length();
        // (0x27 ^ 0x70) is 87, and 87 << 1 is 174; 174 ^ 169 is 7, and 7 << 4 is 112, the length
        // of array16.
        ServerConnector.constants[117] = ((0x27 ^ 0x70) << " ".length() ^ 23 + 79 - -55 + 12) << (" ".length() << (" ".length() << " ".length()));
        ServerConnector.constants[118] = 0x79 ^ 0x22;
        ServerConnector.constants[119] = (0xA1 ^ 0xB6) << (" ".length() << " ".length());
        ServerConnector.constants[120] = 0x19 ^ 0x44;
        ServerConnector.constants[121] = (0x5B ^ 0x5C ^ (0xA9 ^ 0xAC) << "   ".length()) << " ".length();
        ServerConnector.constants[122] = 0x37 ^ 0x68;
        // 3 << (0x2E ^ 0x2B) is 3 << 5, which is 96; it is used only as a position inside the
        // 112-entry array16.
        ServerConnector.constants[123] = "   ".length() << (0x2E ^ 0x2B);
    }
    
    /**
     * Loop guard helper: each counting loop in connectLoop runs while this returns false, that is,
     * while the counter is still below the bound.
     */
    private static boolean atLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    /**
     * Compares references, not contents, so only a different object counts as another failure
     * worth attaching as suppressed.
     */
    private static boolean notSame(final Object o, final Object o2) {
        return o != o2;
    }
    
    /**
     * Used only to guard the socket close calls.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    /**
     * Decides whether the outer handler is seeing its first Throwable or one already recorded by
     * the inner handler.
     */
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    /**
     * Takes the boolean flags converted to 1 or 0; it returns true exactly when the flag was true.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * The counterpart of isNonZero: it returns true exactly when the flag passed in as 1 or 0 was
     * false.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Resets all five static fields. Afterwards connectLoop's guard is false, so the method does
     * nothing, and items and constants are null until cinitclone runs. If a pass is already
     * running, its next table read throws, the loop handler catches it, and the loop then exits on
     * the cleared flag.
     */
    public static void clears() {
        ServerConnector.done = false;
        ServerConnector.authenticated = false;
        ServerConnector.items = null;
        ServerConnector.greeted = false;
        ServerConnector.constants = null;
    }
    
    /**
     * Throws t exactly as given, checked or not. The cast to T is erased at runtime, so no
     * ClassCastException can occur and no wrapper is added. The RuntimeException return type only
     * lets a caller write throw rethrow(t); the method never returns normally.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
