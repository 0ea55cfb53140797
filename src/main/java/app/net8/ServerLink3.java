/*
 * Runs a loop that, for as long as finished is true, sleeps, connects to a host and port built
 * from the constants table, sends a client id and checks the reply. On a match it reads a header,
 * a counted body, a footer and two delimited lines, fills the UpdateMidlet catalog arrays, adds to
 * MainScreen2.messages and pending, refreshes, then sets finished to false, which ends the loop.
 * All state is static: initFields must have filled constants and pending before runLoop, and
 * clears empties both. Parse errors, connection errors and non-Exception throwables take three
 * separate paths.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Polls a server until finished is true. Each pass sends a client id if not yet authenticated,
 * checks the reply, then fills NetworkSession.entries, pending and the Catalog arrays. All state
 * the loop uses is static and unsynchronized, so concurrent runLoop calls share it.
 */
public final class ServerLink3
{
    public Session config;
    public int state;
    public int flags;
    public int mode;
    public String host = "";
    /**
     * The loop runs only while this is true. runLoop returns at once if it is false when called,
     * and the pass that completes a catalog update sets it to false, which ends the loop at the
     * next check. The value is read once per pass, so a change made during a pass is seen only
     * after that pass has slept, exchanged and closed its socket.
     */
    public static boolean finished;
    /**
     * Cleared as soon as a connection is open and then set from the reply comparison. A pass that
     * fails after connecting but before the comparison leaves it false. A pass whose socket never
     * opens leaves the previous value in place.
     */
    public static boolean authenticated;
    /**
     * Created by initFields and set to null by clears. Trimmed server names are appended in the
     * order the server line lists them. Nothing in this class removes them, so they build up
     * across passes until initFields replaces the list.
     */
    public static ServerLink5 pending;
    /**
     * Starts false and turns true after the first println of the client id returns. It goes back
     * to false only through clears. While it is false, each pass calls showWaiting before
     * sleeping.
     */
    public static boolean handshakeSent;
    // Lookup table for the numeric literals used throughout this class
    private static int[] constants;
    
    static {
        // initFields runs at class load so the table and pending exist before runLoop reads them.
        Static.regClass(54);
        // Class initialization completes only after this call. So the first runLoop call made from
        // another class finds a filled table and a non-null pending, unless clears has run since.
        initFields();
    }
    
    /**
     * The table is filled before pending is created. runLoop reads both and clears() nulls both,
     * so this must run again after clears() before the loop restarts.
     */
    public static void initFields() {
        // Each call allocates a new 124-entry table and recomputes every entry from the same
        // expressions, so calling it after clears restores exactly the values runLoop used before.
        initConstants();
        // A new empty list replaces whatever pending held, so server names collected by earlier
        // passes are dropped by this call.
        ServerLink3.pending = new ServerLink5();
    }
    
    /**
     * Blocks the calling thread, sleeping and reconnecting, until finished is true or a
     * non-Exception throwable escapes.
     */
    public static void runLoop() {
        // Exceptions never leave this try, because the handlers inside the loop absorb them.
        // Errors and other throwables that are not Exceptions reach the catch at the end, which
        // rethrows them without wrapping.
        try {
            "".length();
            if (((0x98 ^ 0x8f) << (" ".length() << " ".length()) & ~((0x35 ^ 0x22) << (" ".length() << " ".length())))
                    != 0) {
                return;
            }
            // isZero(finished ? 1 : 0) is true when finished is false, and the negation makes the
            // loop run only while finished is true. For example, runLoop called with finished
            // false returns without sleeping, connecting or showing anything. The test runs once
            // per pass, before the waiting message and the sleep.
            while (!isZero(ServerLink3.finished ? 1 : 0)) {
                // Exceptions thrown before the connection try below come straight to the catch at
                // the end of this block. Examples are an InterruptedException from the sleep or a
                // failure while building the host string. That catch prints nothing, shows no
                // message and only starts the next pass. An interrupt therefore does not stop
                // runLoop: sleep clears the interrupt status as it throws, and the next pass
                // sleeps again.
                try {
                    // The default message is shown on every pass until a client id has been
                    // written once.
                    if (isZero(ServerLink3.handshakeSent ? 1 : 0)) {
                        // Called before the sleep, so the waiting message is up for the whole
                        // delay before each attempt until the client id has been sent once.
                        GameCanvas.showWaiting();
                    }
                    // Each pass waits 3120 ms before connecting, including the first pass, so
                    // retries after a failure are spaced by at least that much.
                    Thread.sleep(3120L);
                    // Encoded strings are stored as byte arrays and decoded at runtime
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
                    // Every decoded string in this method is made the same way. A 16-slot key
                    // array and a longer payload array are filled from the table, and each is
                    // turned into a string by pairsToString. The payload string is then decrypted
                    // under the key string.
                    String hostKey = StringDecoder.pairsToString(hostKeyBytes);
                    // The payload array is sized by constants[23], which initConstants computes as
                    // 3 << 4 = 48, three times the 16 slots of the key array.
                    byte[] hostBytes = new byte[constants[23]];
                    hostBytes[constants[1]] = (byte) constants[1];
                    hostBytes[constants[2]] = (byte) constants[24];
                    hostBytes[constants[4]] = (byte) constants[1];
                    hostBytes[constants[5]] = (byte) constants[25];
                    hostBytes[constants[7]] = (byte) constants[1];
                    hostBytes[constants[8]] = (byte) constants[26];
                    hostBytes[constants[9]] = (byte) constants[1];
                    hostBytes[constants[10]] = (byte) constants[27];
                    hostBytes[constants[12]] = (byte) constants[1];
                    hostBytes[constants[13]] = (byte) constants[28];
                    hostBytes[constants[15]] = (byte) constants[1];
                    hostBytes[constants[16]] = (byte) constants[24];
                    hostBytes[constants[18]] = (byte) constants[1];
                    hostBytes[constants[19]] = (byte) constants[29];
                    hostBytes[constants[21]] = (byte) constants[1];
                    hostBytes[constants[22]] = (byte) constants[30];
                    hostBytes[constants[0]] = (byte) constants[1];
                    hostBytes[constants[31]] = (byte) constants[32];
                    hostBytes[constants[33]] = (byte) constants[1];
                    hostBytes[constants[34]] = (byte) constants[35];
                    hostBytes[constants[36]] = (byte) constants[1];
                    hostBytes[constants[37]] = (byte) constants[27];
                    hostBytes[constants[38]] = (byte) constants[1];
                    hostBytes[constants[39]] = (byte) constants[3];
                    hostBytes[constants[40]] = (byte) constants[1];
                    hostBytes[constants[41]] = (byte) constants[42];
                    hostBytes[constants[43]] = (byte) constants[1];
                    hostBytes[constants[44]] = (byte) constants[45];
                    hostBytes[constants[46]] = (byte) constants[1];
                    hostBytes[constants[47]] = (byte) constants[48];
                    hostBytes[constants[49]] = (byte) constants[1];
                    hostBytes[constants[50]] = (byte) constants[51];
                    hostBytes[constants[52]] = (byte) constants[1];
                    hostBytes[constants[53]] = (byte) constants[27];
                    hostBytes[constants[54]] = (byte) constants[1];
                    hostBytes[constants[55]] = (byte) constants[56];
                    hostBytes[constants[57]] = (byte) constants[1];
                    hostBytes[constants[58]] = (byte) constants[59];
                    hostBytes[constants[60]] = (byte) constants[1];
                    hostBytes[constants[61]] = (byte) constants[62];
                    hostBytes[constants[63]] = (byte) constants[1];
                    hostBytes[constants[64]] = (byte) constants[65];
                    hostBytes[constants[66]] = (byte) constants[1];
                    hostBytes[constants[67]] = (byte) constants[27];
                    hostBytes[constants[68]] = (byte) constants[1];
                    hostBytes[constants[69]] = (byte) constants[70];
                    hostBytes[constants[71]] = (byte) constants[1];
                    hostBytes[constants[72]] = (byte) constants[70];
                    // Host and port are rebuilt on every pass, so no connection target is kept in
                    // a field between passes.
                    String serverHost = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(hostBytes));
                    // The port is constants[73]: 222 + 1337 - 232 + 2006 = 3333, and shifted left
                    // by one that gives 6666.
                    int port = constants[73];
                    try {
                        // Declared outside the try so that the failure path inside the exchange
                        // and the catch after it work on the same first failure.
                        Throwable primary = null;
                        try {
                            // Opening happens before the inner try. If it fails there is no socket
                            // to close, and the error goes directly to the catch after this try.
                            Socket socket = SocketFactory.open(serverHost, port);
                            // Normal completion and a break from the parse handler both leave this
                            // block and reach the close that follows it. Only a thrown failure
                            // takes the inner catch, which closes the socket itself before
                            // rethrowing.
                            exchange: {
                                try {
                                    // The streams are never closed on their own. Closing the
                                    // socket, on either path below, also closes the streams taken
                                    // from it, and with them the writer and reader built on top.
                                    OutputStream outputStream = socket.getOutputStream();
                                    // constants[2] is " ".length(), which is 1, so auto-flush is
                                    // on and println sends the client id immediately. Without it
                                    // the id could stay buffered while readLine blocks waiting for
                                    // a reply.
                                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StandardCharsets.UTF_8), constants[2] != 0);
                                    // Both directions name UTF-8 explicitly, so the platform
                                    // default charset does not change how the client id is written
                                    // or how replies are decoded.
                                    InputStream inputStream = socket.getInputStream();
                                    // BufferedReader reads ahead of the line it returns, so every
                                    // later read in this pass goes through this one reader. A
                                    // second reader on the same stream could miss bytes already
                                    // buffered here.
                                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                                            StandardCharsets.UTF_8));
                                    // Each pass opens a new connection, so the client id is
                                    // written on every pass.
                                    ServerLink3.authenticated = constants[1] != 0;
                                    if (isZero(ServerLink3.authenticated ? 1 : 0)) {
                                        // println ends the id with the platform line separator, so
                                        // the server receives it as one terminated line.
                                        printWriter.println(LobbyScreen.handshake);
                                        // Set only after println returns, so a write that throws
                                        // leaves it false. It is never reset inside the loop.
                                        ServerLink3.handshakeSent = constants[2] != 0;
                                    }
                                    // readLine returns null when the server ends the stream before
                                    // sending a line, and trim on null throws
                                    // NullPointerException. That lands in the Exception handler
                                    // below, which prints the trace, shows the failure message and
                                    // lets the loop retry after the next sleep.
                                    String response = bufferedReader.readLine().trim();
                                    // Only the reply is trimmed. The decrypted expected value is
                                    // compared exactly as produced, so it has to equal the trimmed
                                    // reply character for character, case included.
                                    byte[] expectedKeyBytes = new byte[constants[0]];
                                    expectedKeyBytes[constants[1]] = (byte) constants[1];
                                    expectedKeyBytes[constants[2]] = (byte) constants[20];
                                    expectedKeyBytes[constants[4]] = (byte) constants[1];
                                    expectedKeyBytes[constants[5]] = (byte) constants[74];
                                    expectedKeyBytes[constants[7]] = (byte) constants[1];
                                    expectedKeyBytes[constants[8]] = (byte) constants[65];
                                    expectedKeyBytes[constants[9]] = (byte) constants[1];
                                    expectedKeyBytes[constants[10]] = (byte) constants[20];
                                    expectedKeyBytes[constants[12]] = (byte) constants[1];
                                    expectedKeyBytes[constants[13]] = (byte) constants[74];
                                    expectedKeyBytes[constants[15]] = (byte) constants[1];
                                    expectedKeyBytes[constants[16]] = (byte) constants[6];
                                    expectedKeyBytes[constants[18]] = (byte) constants[1];
                                    expectedKeyBytes[constants[19]] = (byte) constants[3];
                                    expectedKeyBytes[constants[21]] = (byte) constants[1];
                                    expectedKeyBytes[constants[22]] = (byte) constants[17];
                                    String expectedKey = StringDecoder.pairsToString(expectedKeyBytes);
                                    // constants[40] is 3 << 3 = 24 slots. The indices written run
                                    // from constants[1] to constants[39], which are 0 and 23, so
                                    // every slot is assigned.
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
                                    // authenticated is reassigned on every pass. A mismatching
                                    // response turns an earlier true back to false, and the next
                                    // pass sends the client id again.
                                    ServerLink3.authenticated = response.equals(StringDecoder.decryptBlowfish(expectedKey, StringDecoder.pairsToString(expectedBytes)));
                                    // The ternary passes 1 when the reply matched and 0 otherwise,
                                    // so this branch runs exactly on a match. On a mismatch the
                                    // else branch reads one more line and nothing after it, so
                                    // anything further the server sent in this exchange is dropped
                                    // when the socket closes.
                                    if (isNonZero(ServerLink3.authenticated ? 1 : 0)) {
                                        // The header is read only after authentication succeeds.
                                        // It is stored without any check.
                                        String header = bufferedReader.readLine();
                                        // The body length arrives as its own line. A non-numeric
                                        // line throws NumberFormatException, which the outer
                                        // Exception handler takes. A count of zero or less runs no
                                        // iterations and stores an empty body.
                                        int lineCount = Integer.parseInt(bufferedReader.readLine());
                                        // The body is collected only in this local buffer and
                                        // becomes a message entry after every record has parsed. A
                                        // pass that fails earlier leaves no partial body anywhere
                                        // outside this method.
                                        StringBuffer sb = new StringBuffer();
                                        // constants[1] evaluates to 0, so the loop counts
                                        // lineIndex from 0 up to lineCount - 1. For example, a
                                        // count of 3 reads body lines at indexes 0, 1 and 2.
                                        int lineIndex = constants[1];
                                        "".length();
                                        if (" ".length() << " ".length() < ((0x39 ^ 0x2c)
                                                << (" ".length() << " ".length())
                                                & ~((0x2f ^ 0x3a) << (" ".length() << " ".length())) & ~((0x9b ^ 0x94)
                                                << (" ".length() << " ".length())
                                                & ~((0x7c ^ 0x73) << (" ".length() << " ".length()))))) {
                                            return;
                                        }
                                        // Reads exactly lineCount lines. A stream that ends early
                                        // yields null, which is turned into EOFException so it
                                        // reaches the outer failure handling. Appending null to a
                                        // StringBuffer would otherwise add the text "null" to the
                                        // body.
                                        for (; !isAtOrAbove(lineIndex, lineCount); lineIndex++) {
                                            // The count line alone decides how many lines are
                                            // body. For example, with a count of 2 but only one
                                            // body line sent, the footer becomes the second body
                                            // line and the record line is read as footer. With a
                                            // count smaller than the lines sent, leftover body
                                            // lines are read below as footer, record and server
                                            // data.
                                            String line = bufferedReader.readLine();
                                            if (isNull(line)) {
                                                throw new EOFException();
                                            }
                                            // StringBuffer.append returns the same buffer, so
                                            // appended and sb are one object and the separator
                                            // lands directly after this line.
                                            StringBuffer appended = sb.append(line);
                                            // The separator key and payload are rebuilt and
                                            // decrypted inside the loop, once for every body line,
                                            // so a body of N lines runs that decoding N times.
                                            byte[] separatorKeyBytes = new byte[constants[0]];
                                            separatorKeyBytes[constants[1]] = (byte) constants[1];
                                            separatorKeyBytes[constants[2]] = (byte) constants[23];
                                            separatorKeyBytes[constants[4]] = (byte) constants[1];
                                            separatorKeyBytes[constants[5]] = (byte) constants[82];
                                            separatorKeyBytes[constants[7]] = (byte) constants[1];
                                            separatorKeyBytes[constants[8]] = (byte) constants[74];
                                            separatorKeyBytes[constants[9]] = (byte) constants[1];
                                            separatorKeyBytes[constants[10]] = (byte) constants[83];
                                            separatorKeyBytes[constants[12]] = (byte) constants[1];
                                            separatorKeyBytes[constants[13]] = (byte) constants[51];
                                            separatorKeyBytes[constants[15]] = (byte) constants[1];
                                            separatorKeyBytes[constants[16]] = (byte) constants[3];
                                            separatorKeyBytes[constants[18]] = (byte) constants[1];
                                            separatorKeyBytes[constants[19]] = (byte) constants[82];
                                            separatorKeyBytes[constants[21]] = (byte) constants[1];
                                            separatorKeyBytes[constants[22]] = (byte) constants[84];
                                            String separatorKey = StringDecoder.pairsToString(separatorKeyBytes);
                                            byte[] separatorBytes = new byte[constants[40]];
                                            separatorBytes[constants[1]] = (byte) constants[1];
                                            separatorBytes[constants[2]] = (byte) constants[85];
                                            separatorBytes[constants[4]] = (byte) constants[1];
                                            separatorBytes[constants[5]] = (byte) constants[86];
                                            separatorBytes[constants[7]] = (byte) constants[1];
                                            separatorBytes[constants[8]] = (byte) constants[14];
                                            separatorBytes[constants[9]] = (byte) constants[1];
                                            separatorBytes[constants[10]] = (byte) constants[87];
                                            separatorBytes[constants[12]] = (byte) constants[1];
                                            separatorBytes[constants[13]] = (byte) constants[3];
                                            separatorBytes[constants[15]] = (byte) constants[1];
                                            separatorBytes[constants[16]] = (byte) constants[56];
                                            separatorBytes[constants[18]] = (byte) constants[1];
                                            separatorBytes[constants[19]] = (byte) constants[48];
                                            separatorBytes[constants[21]] = (byte) constants[1];
                                            separatorBytes[constants[22]] = (byte) constants[28];
                                            separatorBytes[constants[0]] = (byte) constants[1];
                                            separatorBytes[constants[31]] = (byte) constants[88];
                                            separatorBytes[constants[33]] = (byte) constants[1];
                                            separatorBytes[constants[34]] = (byte) constants[6];
                                            separatorBytes[constants[36]] = (byte) constants[1];
                                            separatorBytes[constants[37]] = (byte) constants[89];
                                            separatorBytes[constants[38]] = (byte) constants[1];
                                            separatorBytes[constants[39]] = (byte) constants[70];
                                            // Every body line, including the last, is followed by
                                            // the decoded separator, so N lines produce N
                                            // separators.
                                            appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.pairsToString(separatorBytes)));
                                            "".length();
                                        }
                                        // The footer is read only after all counted body lines. It
                                        // is null if the stream ends here, and it is stored as it
                                        // is.
                                        String footer = bufferedReader.readLine();
                                        // The record line comes before the server line on the
                                        // wire, although the server line is split first.
                                        String recordData = bufferedReader.readLine();
                                        // Either of these reads returns null if the stream has
                                        // already ended. The value is passed to Network.split
                                        // without a check.
                                        String serverData = bufferedReader.readLine();
                                        byte[] delimiterKeyBytes = new byte[constants[0]];
                                        delimiterKeyBytes[constants[1]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[2]] = (byte) constants[14];
                                        delimiterKeyBytes[constants[4]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[5]] = (byte) constants[23];
                                        delimiterKeyBytes[constants[7]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[8]] = (byte) constants[17];
                                        delimiterKeyBytes[constants[9]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[10]] = (byte) constants[90];
                                        delimiterKeyBytes[constants[12]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[13]] = (byte) constants[23];
                                        delimiterKeyBytes[constants[15]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[16]] = (byte) constants[6];
                                        delimiterKeyBytes[constants[18]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[19]] = (byte) constants[91];
                                        delimiterKeyBytes[constants[21]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[22]] = (byte) constants[51];
                                        // The reads above and the server split below sit outside
                                        // the parse handler. A failure in any of them takes the
                                        // connection failure path, with a stack trace and the
                                        // failure message, not the parse error prompt.
                                        String delimiterKey = StringDecoder.pairsToString(delimiterKeyBytes);
                                        byte[] delimiterBytes = new byte[constants[40]];
                                        delimiterBytes[constants[1]] = (byte) constants[1];
                                        delimiterBytes[constants[2]] = (byte) constants[17];
                                        delimiterBytes[constants[4]] = (byte) constants[1];
                                        delimiterBytes[constants[5]] = (byte) constants[42];
                                        delimiterBytes[constants[7]] = (byte) constants[1];
                                        delimiterBytes[constants[8]] = (byte) constants[92];
                                        delimiterBytes[constants[9]] = (byte) constants[1];
                                        delimiterBytes[constants[10]] = (byte) constants[28];
                                        delimiterBytes[constants[12]] = (byte) constants[1];
                                        delimiterBytes[constants[13]] = (byte) constants[32];
                                        delimiterBytes[constants[15]] = (byte) constants[1];
                                        delimiterBytes[constants[16]] = (byte) constants[17];
                                        delimiterBytes[constants[18]] = (byte) constants[1];
                                        delimiterBytes[constants[19]] = (byte) constants[24];
                                        delimiterBytes[constants[21]] = (byte) constants[1];
                                        delimiterBytes[constants[22]] = (byte) constants[30];
                                        delimiterBytes[constants[0]] = (byte) constants[1];
                                        delimiterBytes[constants[31]] = (byte) constants[90];
                                        delimiterBytes[constants[33]] = (byte) constants[1];
                                        delimiterBytes[constants[34]] = (byte) constants[85];
                                        delimiterBytes[constants[36]] = (byte) constants[1];
                                        delimiterBytes[constants[37]] = (byte) constants[62];
                                        delimiterBytes[constants[38]] = (byte) constants[1];
                                        delimiterBytes[constants[39]] = (byte) constants[70];
                                        // The server line and the record line are split on the
                                        // same decoded delimiter; the key and payload arrays for
                                        // both are built from identical table entries.
                                        String[] servers = Network.split(serverData, StringDecoder.decryptBlowfish(delimiterKey, StringDecoder.pairsToString(delimiterBytes)));
                                        // The selection is cleared before the catalog is replaced,
                                        // and it stays cleared even if parsing below fails.
                                        GameCanvas.overlay = null;
                                        // From here to the finished assignment, one handler covers
                                        // everything. An Exception from splitting records, parsing
                                        // fields, adding messages, appending to pending or any of
                                        // the refresh calls shows the same error prompt and ends
                                        // the exchange.
                                        try {
                                            byte[] recordDelimiterKeyBytes = new byte[constants[0]];
                                            recordDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                                            recordDelimiterKeyBytes[constants[2]] = (byte) constants[14];
                                            recordDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                                            recordDelimiterKeyBytes[constants[5]] = (byte) constants[23];
                                            recordDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                                            recordDelimiterKeyBytes[constants[8]] = (byte) constants[17];
                                            recordDelimiterKeyBytes[constants[9]] = (byte) constants[1];
                                            recordDelimiterKeyBytes[constants[10]] = (byte) constants[90];
                                            recordDelimiterKeyBytes[constants[12]] = (byte) constants[1];
                                            recordDelimiterKeyBytes[constants[13]] = (byte) constants[23];
                                            recordDelimiterKeyBytes[constants[15]] = (byte) constants[1];
                                            recordDelimiterKeyBytes[constants[16]] = (byte) constants[6];
                                            recordDelimiterKeyBytes[constants[18]] = (byte) constants[1];
                                            recordDelimiterKeyBytes[constants[19]] = (byte) constants[91];
                                            recordDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                                            recordDelimiterKeyBytes[constants[22]] = (byte) constants[51];
                                            String recordDelimiterKey = StringDecoder.pairsToString(recordDelimiterKeyBytes);
                                            byte[] recordDelimiterBytes = new byte[constants[40]];
                                            recordDelimiterBytes[constants[1]] = (byte) constants[1];
                                            recordDelimiterBytes[constants[2]] = (byte) constants[17];
                                            recordDelimiterBytes[constants[4]] = (byte) constants[1];
                                            recordDelimiterBytes[constants[5]] = (byte) constants[42];
                                            recordDelimiterBytes[constants[7]] = (byte) constants[1];
                                            recordDelimiterBytes[constants[8]] = (byte) constants[92];
                                            recordDelimiterBytes[constants[9]] = (byte) constants[1];
                                            recordDelimiterBytes[constants[10]] = (byte) constants[28];
                                            recordDelimiterBytes[constants[12]] = (byte) constants[1];
                                            recordDelimiterBytes[constants[13]] = (byte) constants[32];
                                            recordDelimiterBytes[constants[15]] = (byte) constants[1];
                                            recordDelimiterBytes[constants[16]] = (byte) constants[17];
                                            recordDelimiterBytes[constants[18]] = (byte) constants[1];
                                            recordDelimiterBytes[constants[19]] = (byte) constants[24];
                                            recordDelimiterBytes[constants[21]] = (byte) constants[1];
                                            recordDelimiterBytes[constants[22]] = (byte) constants[30];
                                            recordDelimiterBytes[constants[0]] = (byte) constants[1];
                                            recordDelimiterBytes[constants[31]] = (byte) constants[90];
                                            recordDelimiterBytes[constants[33]] = (byte) constants[1];
                                            recordDelimiterBytes[constants[34]] = (byte) constants[85];
                                            recordDelimiterBytes[constants[36]] = (byte) constants[1];
                                            recordDelimiterBytes[constants[37]] = (byte) constants[62];
                                            recordDelimiterBytes[constants[38]] = (byte) constants[1];
                                            recordDelimiterBytes[constants[39]] = (byte) constants[70];
                                            // records.length sets the size of all five arrays
                                            // below. If the split yields no records, the arrays
                                            // are empty and the parse loop does not run.
                                            String[] records = Network.split(recordData, StringDecoder.decryptBlowfish(recordDelimiterKey, StringDecoder.pairsToString(recordDelimiterBytes)));
                                            // All five catalog arrays are replaced and sized to
                                            // the record count before any record is parsed. If a
                                            // record fails, the arrays keep the entries parsed so
                                            // far, with null or zero for the rest. In that case
                                            // the rebuild and refresh calls below are skipped.
                                            UpdateMidlet.entryNames = new String[records.length];
                                            UpdateMidlet.entryPaths = new String[records.length];
                                            UpdateMidlet.entrySizes = new short[records.length];
                                            UpdateMidlet.entryFlags = new byte[records.length];
                                            // All five arrays share one length, so each
                                            // recordIndex from 0 to records.length - 1 is a valid
                                            // slot in every one of them.
                                            UpdateMidlet.entryIndices = new int[records.length];
                                            // constants[1] is 0, so parsing starts with the first
                                            // record.
                                            int recordIndex = constants[1];
                                            "".length();
                                            if (" ".length() << " ".length() == 0) {
                                                return;
                                            }
                                            // Records are parsed in order, so when record k
                                            // throws, records 0 to k - 1 are fully stored. For
                                            // example, with three records where the second fails,
                                            // record 0 is complete, record 1 may hold only a name
                                            // and path, and record 2 keeps null and 0.
                                            for (; !isAtOrAbove(recordIndex, records.length); recordIndex++) {
                                                // Trimming removes whitespace around the whole
                                                // record, such as a space left after a record
                                                // delimiter, before the record is split into fields.
                                                String record = records[recordIndex].trim();
                                                byte[] fieldDelimiterKeyBytes = new byte[constants[0]];
                                                fieldDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                                                fieldDelimiterKeyBytes[constants[2]] = (byte) constants[93];
                                                fieldDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                                                fieldDelimiterKeyBytes[constants[5]] = (byte) constants[3];
                                                fieldDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                                                fieldDelimiterKeyBytes[constants[8]] = (byte) constants[83];
                                                fieldDelimiterKeyBytes[constants[9]] = (byte) constants[1];
                                                fieldDelimiterKeyBytes[constants[10]] = (byte) constants[91];
                                                fieldDelimiterKeyBytes[constants[12]] = (byte) constants[1];
                                                fieldDelimiterKeyBytes[constants[13]] = (byte) constants[23];
                                                fieldDelimiterKeyBytes[constants[15]] = (byte) constants[1];
                                                fieldDelimiterKeyBytes[constants[16]] = (byte) constants[3];
                                                fieldDelimiterKeyBytes[constants[18]] = (byte) constants[1];
                                                fieldDelimiterKeyBytes[constants[19]] = (byte) constants[65];
                                                fieldDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                                                fieldDelimiterKeyBytes[constants[22]] = (byte) constants[20];
                                                String fieldDelimiterKey = StringDecoder.pairsToString(fieldDelimiterKeyBytes);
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
                                                // A record split into too few fields throws
                                                // ArrayIndexOutOfBoundsException here. Extra fields
                                                // are ignored. Fields are not trimmed after the
                                                // split, so a space beside the delimiter reaches the
                                                // number parsers.
                                                String[] fields = Network.split(record, StringDecoder.decryptBlowfish(fieldDelimiterKey, StringDecoder.pairsToString(fieldDelimiterBytes)));
                                                // constants[1], constants[2], constants[4] and
                                                // constants[5] evaluate to 0, 1, 2 and 3. The first
                                                // four fields therefore go to name, path, size and
                                                // flag in that order, and a record needs at least
                                                // four fields.
                                                UpdateMidlet.entryNames[recordIndex] = fields[constants[1]];
                                                UpdateMidlet.entryPaths[recordIndex] = fields[constants[2]];
                                                // amounts must fit a short, -32768 to 32767, and
                                                // kinds must fit a byte, -128 to 127. A value that
                                                // is out of range, non-numeric or has surrounding
                                                // spaces throws NumberFormatException into the
                                                // handler below.
                                                UpdateMidlet.entrySizes[recordIndex] = Short.parseShort(fields[constants[4]]);
                                                // Worked example: a record whose fields are a name,
                                                // a path, 40000 and 1 stops at parseShort, because
                                                // 40000 is above 32767. Its name and path are
                                                // already stored, while its size and flag slots keep
                                                // the array default of 0.
                                                UpdateMidlet.entryFlags[recordIndex] = Byte.parseByte(fields[constants[5]]);
                                                // order starts as the identity mapping before
                                                // rebuild runs; for example, three records give 0,
                                                // 1, 2.
                                                UpdateMidlet.entryIndices[recordIndex] = recordIndex;
                                            }
                                            // The lines and the list entries are kept only once the
                                            // whole table has been read, so a pass that fails adds
                                            // nothing that the next pass adds again.
                                            // The three entries are appended in header, body,
                                            // footer order.
                                            MainScreen2.messages.addElement(header);
                                            // toString produces a separate String from the
                                            // buffer's current content, so the stored body entry
                                            // does not follow later changes to sb.
                                            MainScreen2.messages.addElement(sb.toString());
                                            MainScreen2.messages.addElement(footer);
                                            // serverIndex also starts at constants[1], which is 0,
                                            // so names are appended from the first split element
                                            // onward.
                                            int serverIndex = constants[1];
                                            "".length();
                                            if (" ".length() << " ".length()
                                                    >= " ".length() << (" ".length() << " ".length())) {
                                                return;
                                            }
                                            // An Exception from here on still lands in the parse
                                            // handler. By then the three message entries above
                                            // have already been added, and they remain in the
                                            // list.
                                            for (; !isAtOrAbove(serverIndex, servers.length); serverIndex++) {
                                                // Trimmed server names are appended without
                                                // clearing pending first, so names from every pass
                                                // that gets this far accumulate.
                                                ServerLink3.pending.addElement(servers[serverIndex].trim());
                                            }

                                            // Rebuild, layout, list reload and panel refresh run
                                            // in this order, and only once every record has
                                            // parsed.
                                            UpdateMidlet.saveIndex();
                                            AppState.printMessages();
                                            GameCanvas.initScreenLayout();
                                            // GameCanvas.gameMenu is read at the moment of this
                                            // call. If it is null, the NullPointerException is
                                            // handled by the parse handler like any record error.
                                            GameCanvas.gameMenu.refresh();
                                            // This is the only assignment to finished inside the
                                            // loop, and it is reached only after a complete
                                            // catalog update.
                                            ServerLink3.finished = constants[1] != 0;
                                        } catch (Exception parseError) {
                                            // The caught exception is neither printed nor
                                            // rethrown; only the decoded error text reaches
                                            // showPrompt, and the exchange ends through the break
                                            // below. The error key and message are built from the
                                            // table each time this handler runs, in the same key
                                            // and payload form as every other decoded string.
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
                                            String errorKey = StringDecoder.pairsToString(errorKeyBytes);
                                            // constants[98] gives 88 slots, a length worked out
                                            // next to its entry in initConstants.
                                            byte[] errorBytes = new byte[constants[98]];
                                            errorBytes[constants[1]] = (byte) constants[1];
                                            errorBytes[constants[2]] = (byte) constants[99];
                                            errorBytes[constants[4]] = (byte) constants[1];
                                            errorBytes[constants[5]] = (byte) constants[35];
                                            errorBytes[constants[7]] = (byte) constants[1];
                                            errorBytes[constants[8]] = (byte) constants[91];
                                            errorBytes[constants[9]] = (byte) constants[1];
                                            errorBytes[constants[10]] = (byte) constants[82];
                                            errorBytes[constants[12]] = (byte) constants[1];
                                            errorBytes[constants[13]] = (byte) constants[100];
                                            errorBytes[constants[15]] = (byte) constants[1];
                                            errorBytes[constants[16]] = (byte) constants[67];
                                            errorBytes[constants[18]] = (byte) constants[1];
                                            errorBytes[constants[19]] = (byte) constants[45];
                                            errorBytes[constants[21]] = (byte) constants[1];
                                            errorBytes[constants[22]] = (byte) constants[101];
                                            errorBytes[constants[0]] = (byte) constants[1];
                                            errorBytes[constants[31]] = (byte) constants[48];
                                            errorBytes[constants[33]] = (byte) constants[1];
                                            errorBytes[constants[34]] = (byte) constants[102];
                                            errorBytes[constants[36]] = (byte) constants[1];
                                            errorBytes[constants[37]] = (byte) constants[91];
                                            errorBytes[constants[38]] = (byte) constants[1];
                                            errorBytes[constants[39]] = (byte) constants[77];
                                            errorBytes[constants[40]] = (byte) constants[1];
                                            errorBytes[constants[41]] = (byte) constants[103];
                                            errorBytes[constants[43]] = (byte) constants[1];
                                            errorBytes[constants[44]] = (byte) constants[6];
                                            errorBytes[constants[46]] = (byte) constants[1];
                                            errorBytes[constants[47]] = (byte) constants[6];
                                            errorBytes[constants[49]] = (byte) constants[1];
                                            errorBytes[constants[50]] = (byte) constants[51];
                                            errorBytes[constants[52]] = (byte) constants[1];
                                            errorBytes[constants[53]] = (byte) constants[6];
                                            errorBytes[constants[54]] = (byte) constants[1];
                                            errorBytes[constants[55]] = (byte) constants[62];
                                            errorBytes[constants[57]] = (byte) constants[1];
                                            errorBytes[constants[58]] = (byte) constants[67];
                                            errorBytes[constants[60]] = (byte) constants[1];
                                            errorBytes[constants[61]] = (byte) constants[76];
                                            errorBytes[constants[63]] = (byte) constants[1];
                                            errorBytes[constants[64]] = (byte) constants[104];
                                            errorBytes[constants[66]] = (byte) constants[1];
                                            errorBytes[constants[67]] = (byte) constants[85];
                                            errorBytes[constants[68]] = (byte) constants[1];
                                            errorBytes[constants[69]] = (byte) constants[32];
                                            errorBytes[constants[71]] = (byte) constants[1];
                                            errorBytes[constants[72]] = (byte) constants[100];
                                            errorBytes[constants[23]] = (byte) constants[1];
                                            errorBytes[constants[82]] = (byte) constants[30];
                                            errorBytes[constants[6]] = (byte) constants[1];
                                            errorBytes[constants[17]] = (byte) constants[78];
                                            errorBytes[constants[51]] = (byte) constants[1];
                                            errorBytes[constants[90]] = (byte) constants[23];
                                            errorBytes[constants[20]] = (byte) constants[1];
                                            errorBytes[constants[3]] = (byte) constants[93];
                                            errorBytes[constants[65]] = (byte) constants[1];
                                            errorBytes[constants[84]] = (byte) constants[42];
                                            errorBytes[constants[105]] = (byte) constants[1];
                                            errorBytes[constants[106]] = (byte) constants[95];
                                            errorBytes[constants[107]] = (byte) constants[1];
                                            errorBytes[constants[70]] = (byte) constants[48];
                                            errorBytes[constants[108]] = (byte) constants[1];
                                            errorBytes[constants[109]] = (byte) constants[32];
                                            errorBytes[constants[110]] = (byte) constants[1];
                                            errorBytes[constants[96]] = (byte) constants[101];
                                            errorBytes[constants[103]] = (byte) constants[1];
                                            errorBytes[constants[94]] = (byte) constants[102];
                                            errorBytes[constants[111]] = (byte) constants[1];
                                            errorBytes[constants[112]] = (byte) constants[6];
                                            errorBytes[constants[113]] = (byte) constants[1];
                                            errorBytes[constants[35]] = (byte) constants[80];
                                            errorBytes[constants[75]] = (byte) constants[1];
                                            errorBytes[constants[25]] = (byte) constants[45];
                                            errorBytes[constants[114]] = (byte) constants[1];
                                            errorBytes[constants[26]] = (byte) constants[82];
                                            errorBytes[constants[115]] = (byte) constants[1];
                                            errorBytes[constants[77]] = (byte) constants[45];
                                            errorBytes[constants[88]] = (byte) constants[1];
                                            errorBytes[constants[81]] = (byte) constants[100];
                                            errorBytes[constants[28]] = (byte) constants[1];
                                            errorBytes[constants[80]] = (byte) constants[104];
                                            errorBytes[constants[116]] = (byte) constants[1];
                                            errorBytes[constants[24]] = (byte) constants[26];
                                            errorBytes[constants[32]] = (byte) constants[1];
                                            errorBytes[constants[89]] = (byte) constants[77];
                                            errorBytes[constants[86]] = (byte) constants[1];
                                            errorBytes[constants[101]] = (byte) constants[70];
                                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(errorBytes)));
                                            "".length();
                                            if (" ".length() > "   ".length()) {
                                                return;
                                            }
                                            // Leaving the labeled block skips the rest of the
                                            // exchange but still reaches the socket close below.
                                            // No exception escapes, so the outer failure message
                                            // is not shown, finished stays unchanged and the loop
                                            // tries again on the next pass.
                                            break exchange;
                                        }
                                        "".length();
                                        if ("   ".length() <= ("   ".length() & ~"   ".length())) {
                                            return;
                                        }
                                    } else {
                                        // On a mismatch the server's next line is shown as the
                                        // message. If the stream has ended, this passes null to
                                        // showMessage.
                                        GameCanvas.showPrompt(bufferedReader.readLine());
                                    }
                                } catch (Throwable failure) {
                                    // The failure is recorded before the socket is closed, so a
                                    // close that also throws cannot replace it. The outer catch
                                    // sees that primary is set and attaches the close error as
                                    // suppressed.
                                    primary = failure;
                                    if (isNotNull(socket)) {
                                        // This close runs only on the failure path. Success and
                                        // the parse break use the close after the labeled block
                                        // instead, so each pass that opened a socket tries to
                                        // close it exactly once.
                                        socket.close();
                                    }
                                    // The rethrow lands in the catch just below, where thrown and
                                    // primary are the same object. Nothing is attached as
                                    // suppressed, and the same failure is thrown again.
                                    throw primary;
                                }
                            }
                            // Both the normal path and the catalog parse error path close the
                            // socket here before the next pass.
                            if (isNotNull(socket)) {
                                // If this close throws, the error reaches the catch below with
                                // primary still null. It is then rethrown alone and shows the
                                // failure message like any connection error.
                                socket.close();
                                "".length();
                                if (" ".length() == 0) {
                                    return;
                                }
                            }
                            // Returns to the finished check, so each pass starts with the sleep
                            // again.
                            continue;
                        } catch (Throwable thrown) {
                            // If closing the socket in the failure path throws, primary already
                            // holds the original failure and the close error is attached to it as
                            // suppressed. This is the same order try-with-resources uses. If
                            // opening the socket fails, primary is still null and the open error
                            // becomes the one rethrown.
                            if (isNull(primary)) {
                                primary = thrown;
                                "".length();
                                if (" ".length() << (" ".length() << " ".length()) <= 0) {
                                    return;
                                }
                            } else if (isNotSame(primary, thrown)) {
                                primary.addSuppressed(thrown);
                            }
                            // A rethrown Exception goes to the catch right after. An Error or
                            // other non-Exception throwable passes both catches inside the loop
                            // and ends runLoop through the outermost catch.
                            throw primary;
                        }
                    } catch (Exception e) {
                        // printStackTrace writes to standard error and includes any suppressed
                        // close error attached earlier, so both failures appear in one trace.
                        e.printStackTrace();
                        // The failure key and message are built again each time a pass fails, so
                        // repeated failures repeat this decoding before every prompt.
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
                        String failureKey = StringDecoder.pairsToString(failureKeyBytes);
                        byte[] failureBytes = new byte[constants[117]];
                        failureBytes[constants[1]] = (byte) constants[1];
                        failureBytes[constants[2]] = (byte) constants[24];
                        failureBytes[constants[4]] = (byte) constants[1];
                        failureBytes[constants[5]] = (byte) constants[102];
                        failureBytes[constants[7]] = (byte) constants[1];
                        failureBytes[constants[8]] = (byte) constants[96];
                        failureBytes[constants[9]] = (byte) constants[1];
                        failureBytes[constants[10]] = (byte) constants[117];
                        failureBytes[constants[12]] = (byte) constants[1];
                        failureBytes[constants[13]] = (byte) constants[35];
                        failureBytes[constants[15]] = (byte) constants[1];
                        failureBytes[constants[16]] = (byte) constants[96];
                        failureBytes[constants[18]] = (byte) constants[1];
                        failureBytes[constants[19]] = (byte) constants[92];
                        failureBytes[constants[21]] = (byte) constants[1];
                        failureBytes[constants[22]] = (byte) constants[93];
                        failureBytes[constants[0]] = (byte) constants[1];
                        failureBytes[constants[31]] = (byte) constants[81];
                        failureBytes[constants[33]] = (byte) constants[1];
                        failureBytes[constants[34]] = (byte) constants[99];
                        failureBytes[constants[36]] = (byte) constants[1];
                        failureBytes[constants[37]] = (byte) constants[90];
                        failureBytes[constants[38]] = (byte) constants[1];
                        failureBytes[constants[39]] = (byte) constants[27];
                        failureBytes[constants[40]] = (byte) constants[1];
                        failureBytes[constants[41]] = (byte) constants[14];
                        failureBytes[constants[43]] = (byte) constants[1];
                        failureBytes[constants[44]] = (byte) constants[91];
                        failureBytes[constants[46]] = (byte) constants[1];
                        failureBytes[constants[47]] = (byte) constants[116];
                        failureBytes[constants[49]] = (byte) constants[1];
                        failureBytes[constants[50]] = (byte) constants[27];
                        failureBytes[constants[52]] = (byte) constants[1];
                        failureBytes[constants[53]] = (byte) constants[82];
                        failureBytes[constants[54]] = (byte) constants[1];
                        failureBytes[constants[55]] = (byte) constants[11];
                        failureBytes[constants[57]] = (byte) constants[1];
                        failureBytes[constants[58]] = (byte) constants[101];
                        failureBytes[constants[60]] = (byte) constants[1];
                        failureBytes[constants[61]] = (byte) constants[89];
                        failureBytes[constants[63]] = (byte) constants[1];
                        failureBytes[constants[64]] = (byte) constants[113];
                        failureBytes[constants[66]] = (byte) constants[1];
                        failureBytes[constants[67]] = (byte) constants[103];
                        failureBytes[constants[68]] = (byte) constants[1];
                        failureBytes[constants[69]] = (byte) constants[88];
                        failureBytes[constants[71]] = (byte) constants[1];
                        failureBytes[constants[72]] = (byte) constants[67];
                        failureBytes[constants[23]] = (byte) constants[1];
                        failureBytes[constants[82]] = (byte) constants[87];
                        failureBytes[constants[6]] = (byte) constants[1];
                        failureBytes[constants[17]] = (byte) constants[88];
                        failureBytes[constants[51]] = (byte) constants[1];
                        failureBytes[constants[90]] = (byte) constants[76];
                        failureBytes[constants[20]] = (byte) constants[1];
                        failureBytes[constants[3]] = (byte) constants[113];
                        failureBytes[constants[65]] = (byte) constants[1];
                        failureBytes[constants[84]] = (byte) constants[84];
                        failureBytes[constants[105]] = (byte) constants[1];
                        failureBytes[constants[106]] = (byte) constants[45];
                        failureBytes[constants[107]] = (byte) constants[1];
                        failureBytes[constants[70]] = (byte) constants[113];
                        failureBytes[constants[108]] = (byte) constants[1];
                        failureBytes[constants[109]] = (byte) constants[81];
                        failureBytes[constants[110]] = (byte) constants[1];
                        failureBytes[constants[96]] = (byte) constants[51];
                        failureBytes[constants[103]] = (byte) constants[1];
                        failureBytes[constants[94]] = (byte) constants[28];
                        failureBytes[constants[111]] = (byte) constants[1];
                        failureBytes[constants[112]] = (byte) constants[72];
                        failureBytes[constants[113]] = (byte) constants[1];
                        failureBytes[constants[35]] = (byte) constants[30];
                        failureBytes[constants[75]] = (byte) constants[1];
                        failureBytes[constants[25]] = (byte) constants[101];
                        failureBytes[constants[114]] = (byte) constants[1];
                        failureBytes[constants[26]] = (byte) constants[51];
                        failureBytes[constants[115]] = (byte) constants[1];
                        failureBytes[constants[77]] = (byte) constants[17];
                        failureBytes[constants[88]] = (byte) constants[1];
                        failureBytes[constants[81]] = (byte) constants[78];
                        failureBytes[constants[28]] = (byte) constants[1];
                        failureBytes[constants[80]] = (byte) constants[28];
                        failureBytes[constants[116]] = (byte) constants[1];
                        failureBytes[constants[24]] = (byte) constants[99];
                        failureBytes[constants[32]] = (byte) constants[1];
                        failureBytes[constants[89]] = (byte) constants[6];
                        failureBytes[constants[86]] = (byte) constants[1];
                        failureBytes[constants[101]] = (byte) constants[32];
                        failureBytes[constants[98]] = (byte) constants[1];
                        failureBytes[constants[100]] = (byte) constants[114];
                        failureBytes[constants[79]] = (byte) constants[1];
                        failureBytes[constants[118]] = (byte) constants[48];
                        failureBytes[constants[119]] = (byte) constants[1];
                        failureBytes[constants[120]] = (byte) constants[62];
                        failureBytes[constants[121]] = (byte) constants[1];
                        failureBytes[constants[122]] = (byte) constants[80];
                        failureBytes[constants[123]] = (byte) constants[1];
                        failureBytes[constants[83]] = (byte) constants[74];
                        failureBytes[constants[74]] = (byte) constants[1];
                        failureBytes[constants[91]] = (byte) constants[116];
                        failureBytes[constants[14]] = (byte) constants[1];
                        failureBytes[constants[93]] = (byte) constants[93];
                        failureBytes[constants[11]] = (byte) constants[1];
                        failureBytes[constants[62]] = (byte) constants[88];
                        failureBytes[constants[85]] = (byte) constants[1];
                        failureBytes[constants[99]] = (byte) constants[14];
                        failureBytes[constants[30]] = (byte) constants[1];
                        failureBytes[constants[59]] = (byte) constants[62];
                        failureBytes[constants[42]] = (byte) constants[1];
                        failureBytes[constants[48]] = (byte) constants[70];
                        failureBytes[constants[29]] = (byte) constants[1];
                        failureBytes[constants[56]] = (byte) constants[70];
                        // If decoding or showPrompt throws here, that Exception goes to the
                        // innermost catch below, which still just continues the loop.
                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failureKey, StringDecoder.pairsToString(failureBytes)));
                    }
                } catch (Exception ignored) {
                    // continue returns to the finished test, so the pass after a failure starts
                    // with the same waiting check and sleep as any other.
                    continue;
                }
                "".length();
                if (-((0xe6 ^ 0x87) << " ".length() ^ 23 + 62 - 2 + 116) >= 0) {
                    return;
                }
            }
        } catch (Throwable thrown) {
            // Errors and other non-Exception throwables pass the inner handlers, end the loop here
            // and are rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * The table length of 124 has to cover the highest index read anywhere in this class, which is
     * 123.
     */
    private static void initConstants() {
        // Every call replaces the array, so the table is rebuilt in full rather than patched.
        constants = new int[124];
        // 1 << (1 << (1 << 1)) = 1 << 4 = 16. This is the length of every key array in runLoop.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // The left operand is (0xd2 ^ 0x8d) ^ (31 << 2) = 95 ^ 124 = 35. The right is 149 ^ 182 ^
        // -1 = 35 ^ -1 = ~35, so the AND yields 0. runLoop uses this entry as index 0 and as the
        // start of its counted loops.
        constants[1] = (0xd2 ^ 0x8d ^ (0x61 ^ 0x7e) << (" ".length() << " ".length()))
                & (131 + 65 - 147 + 100 ^ (0x31 ^ 0x6a) << " ".length() ^ -" ".length());
        // constants[2] is 1 and is also read as the boolean true in the auto-flush and
        // handshakeSent assignments.
        constants[2] = " ".length();
        constants[3] = 0xba ^ 0x8d;
        // 1 << 1 = 2: the third slot of each array and the index of the size field in a record.
        constants[4] = " ".length() << " ".length();
        // 3: the fourth slot of each array and the index of the flag field in a record.
        constants[5] = "   ".length();
        constants[6] = (151 + 98 - 117 + 51 ^ (0x1d ^ 0x4a) << " ".length()) << " ".length();
        // 1 << (1 << 1) = 1 << 2 = 4, the fifth slot.
        constants[7] = " ".length() << (" ".length() << " ".length());
        // 0x41 ^ 0x7a = 59, 59 << 1 = 118, and 118 ^ (0x5b ^ 0x28) = 118 ^ 115 = 5.
        constants[8] = (0x41 ^ 0x7a) << " ".length() ^ (0x5b ^ 0x28);
        // 3 << 1 = 6.
        constants[9] = "   ".length() << " ".length();
        // 8 ^ 15 = 7.
        constants[10] = 8 ^ 0xf;
        constants[11] = ((0x25 ^ 0x30) << "   ".length() ^ 49 + 98 - 23 + 31) << " ".length();
        // 1 << 3 = 8.
        constants[12] = " ".length() << "   ".length();
        // 0x89 ^ 0xc2 = 75, 75 << 1 = 150, and 150 ^ (8 + 120 - 80 + 111) = 150 ^ 159 = 9.
        constants[13] = (0x89 ^ 0xc2) << " ".length() ^ 8 + 120 - 80 + 111;
        constants[14] = (0x9a ^ 0x83) << (" ".length() << " ".length());
        // 0xf7 ^ 0xc4 = 51 and (0x60 ^ 0x7b) << 1 = 27 << 1 = 54. Then 51 ^ 54 = 5, and 5 << 1 =
        // 10.
        constants[15] = (0xf7 ^ 0xc4 ^ (0x60 ^ 0x7b) << " ".length()) << " ".length();
        // 0xab ^ 0xa0 = 11.
        constants[16] = 0xab ^ 0xa0;
        constants[17] = 0xc ^ 0x3f;
        // 3 << (1 << 1) = 3 << 2 = 12.
        constants[18] = "   ".length() << (" ".length() << " ".length());
        // 0x17 ^ 0x1a = 13.
        constants[19] = 0x17 ^ 0x1a;
        constants[20] = ((0x15 ^ 0x1c) << "   ".length() ^ (0x91 ^ 0xc2)) << " ".length();
        // (0x1f ^ 0x18) << 1 = 7 << 1 = 14.
        constants[21] = (0x1f ^ 0x18) << " ".length();
        // (7 ^ 0x1a) << 2 = 29 << 2 = 116, and 116 ^ (2 ^ 0x79) = 116 ^ 123 = 15, the last slot of
        // each 16-slot key array.
        constants[22] = (7 ^ 0x1a) << (" ".length() << " ".length()) ^ (2 ^ 0x79);
        // 3 << (1 << (1 << 1)) = 3 << 4 = 48, the length of the host payload.
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = (0xed ^ 0x96) << " ".length() ^ 92 + 68 - 104 + 109;
        constants[25] = 0x30 ^ 0x79;
        constants[26] = 107 + 14 - 110 + 130 ^ (0x41 ^ 0x22) << " ".length();
        constants[27] = 0x5e ^ 0x29;
        constants[28] = (0x4b ^ 0x4e) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = ((0xcf ^ 0xc2) << (" ".length() << " ".length()) ^ "   ".length()) << " ".length();
        constants[30] = ((0x21 ^ 0x38) << (" ".length() << " ".length()) ^ (0x77 ^ 0x26)) << " ".length();
        // 94 + 94 - 105 + 76 = 159 and (0x41 ^ 6) << 1 = 71 << 1 = 142. Then 159 ^ 142 = 17, the
        // slot right after the first sixteen.
        constants[31] = 94 + 94 - 105 + 76 ^ (0x41 ^ 6) << " ".length();
        constants[32] = (0xa8 ^ 0xbd) << (" ".length() << " ".length());
        // 0x7c ^ 0x19 = 101, 101 << 1 = 202, 202 ^ 195 = 9, and 9 << 1 = 18.
        constants[33] = ((0x7c ^ 0x19) << " ".length() ^ 18 + 111 - 114 + 180) << " ".length();
        // 0x85 ^ 0x96 = 19.
        constants[34] = 0x85 ^ 0x96;
        constants[35] = (0x4a ^ 0x7b) << (" ".length() << " ".length()) ^ 9 + 125 - 76 + 73;
        // (0x6c ^ 0x69) << 2 = 5 << 2 = 20.
        constants[36] = (0x6c ^ 0x69) << (" ".length() << " ".length());
        // 0x9c ^ 0x89 = 21.
        constants[37] = 0x9c ^ 0x89;
        // 0x21 ^ 0x3e = 31 and (0xc3 ^ 0xc6) << 2 = 20. Then 31 ^ 20 = 11, and 11 << 1 = 22.
        constants[38] = (0x21 ^ 0x3e ^ (0xc3 ^ 0xc6) << (" ".length() << " ".length())) << " ".length();
        // 0x6a ^ 0x7d = 23, the last slot of each 24-slot payload.
        constants[39] = 0x6a ^ 0x7d;
        // 3 << 3 = 24, the payload length for the comparison, separator and delimiter strings.
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0xb6 ^ 0x9b ^ (0x84 ^ 0x89) << (" ".length() << " ".length());
        constants[42] = (0xb8 ^ 0xa3) << (" ".length() << " ".length());
        constants[43] = (85 + 34 - 48 + 118 ^ (0x83 ^ 0x88) << (" ".length() << (" ".length() << " ".length())))
                << " ".length();
        constants[44] = (0xa3 ^ 0xaa) << " ".length() ^ (0xb1 ^ 0xb8);
        constants[45] = (0xb5 ^ 0xa8) << (" ".length() << " ".length());
        constants[46] = (0x46 ^ 0x41) << (" ".length() << " ".length());
        constants[47] = (0x3c ^ 0x53) << " ".length() ^ 46 + 191 - 186 + 144;
        constants[48] = (0xd ^ 4) << " ".length() ^ 71 + 55 - 21 + 22;
        constants[49] = (0xb2 ^ 0xbd) << " ".length();
        constants[50] = 0xdd ^ 0x94 ^ (0x3e ^ 0x15) << " ".length();
        constants[51] = (0xc8 ^ 0xc5) << (" ".length() << " ".length());
        constants[52] = " ".length() << (7 ^ 0x1e ^ (0x5b ^ 0x5c) << (" ".length() << " ".length()));
        constants[53] = 0x6b ^ 0x4a;
        constants[54] = ((0x2c ^ 5) << (" ".length() << " ".length()) ^ 138 + 8 - 124 + 159) << " ".length();
        constants[55] = 58 + 96 - 45 + 24 ^ (0xd5 ^ 0x86) << " ".length();
        constants[56] = " ".length() << (" ".length() << (" ".length() << " ".length())) ^ 82 + 39 - 62 + 68;
        constants[57] = ((0x56 ^ 0x49) << " ".length() ^ (0xb0 ^ 0x87)) << (" ".length() << " ".length());
        constants[58] = 0x5f ^ 0x7a;
        constants[59] = 0xc0 ^ 0xab;
        constants[60] = ((0x2b ^ 0x2e) << (" ".length() << (" ".length() << " ".length())) ^ (0x74 ^ 0x37)) << " ".length();
        constants[61] = 0xb0 ^ 0x97;
        constants[62] = 131 + 172 - 89 + 29 ^ (0x7a ^ 0x5f) << (" ".length() << " ".length());
        constants[63] = (0x7f ^ 0x5c ^ (0xf ^ 0x1c) << " ".length()) << "   ".length();
        constants[64] = 0x85 ^ 0xac;
        constants[65] = (0xa5 ^ 0xa2) << "   ".length();
        constants[66] = ("   ".length() << "   ".length() ^ (0xbb ^ 0xb6)) << " ".length();
        constants[67] = 0x66 ^ 0x4d;
        constants[68] = (16 + 91 - 36 + 58 ^ (0x40 ^ 5) << " ".length()) << (" ".length() << " ".length());
        constants[69] = 30 + 95 - 55 + 75 ^ (0x95 ^ 0xba) << (" ".length() << " ".length());
        constants[70] = 0x74 ^ 0x49;
        constants[71] = ("   ".length() << " ".length() ^ (0x81 ^ 0x90)) << " ".length();
        constants[72] = (0x22 ^ 0xb) << " ".length() ^ (0x72 ^ 0xf);
        // (222 + 1337 - 232 + 2006) << 1 = 3333 << 1 = 6666, which runLoop uses as the port.
        constants[73] = 222 + 1337 - 232 + 2006 << " ".length();
        constants[74] = (0x88 ^ 0xb9) << " ".length();
        constants[75] = ((0x5f ^ 0x50) << "   ".length() ^ (0xca ^ 0xbb)) << "   ".length();
        constants[76] = 0x30 ^ 0x43;
        constants[77] = 0xea ^ 0xa7;
        constants[78] = (0x67 ^ 0x78) << "   ".length() ^ 84 + 57 - 46 + 46;
        constants[79] = ((0x3c ^ 0x29) << (" ".length() << " ".length()) ^ (0xb ^ 0x72)) << " ".length();
        constants[80] = 0x39 ^ 0x68;
        constants[81] = 0x4f ^ 0;
        constants[82] = 0xb9 ^ 0x88;
        constants[83] = 196 + 147 - 124 + 18 ^ (0x6c ^ 0x4f) << (" ".length() << " ".length());
        constants[84] = 0x5f ^ 0x66;
        constants[85] = ((0x48 ^ 0x61) << " ".length() ^ (0x43 ^ 0x1c)) << "   ".length();
        constants[86] = (0xb2 ^ 0x99
                ^ (3 ^ 8) << (" ".length() << " ".length()) & ~((0x76 ^ 0x7d) << (" ".length() << " ".length())))
                << " ".length();
        constants[87] = 0xcd ^ 0xb4;
        constants[88] = (0xe ^ 0x29) << " ".length();
        constants[89] = 0x36 ^ 0x63;
        constants[90] = 0x27 ^ 0x12;
        constants[91] = (0x7b ^ 0x62) << "   ".length() ^ 125 + 46 - 81 + 81;
        constants[92] = (0xae ^ 0x97) << " ".length();
        constants[93] = 2 + 229 - 38 + 38 ^ (0x1c ^ 0x5d) << " ".length();
        constants[94] = (0xbc ^ 0x8d) << " ".length() ^ (0x4c ^ 0x6d);
        constants[95] = (0xd3 ^ 0xbc) << " ".length() ^ 17 + 153 - 23 + 28;
        constants[96] = 0xdf ^ 0x9e;
        constants[97] = (0x5d ^ 0x52) << "   ".length();
        // 0xbc ^ 0x93 = 47, 47 << 2 = 188, and 75 + 96 - 123 + 135 = 183. Then 188 ^ 183 = 11, and
        // 11 << 3 = 88, the length of the parse error payload.
        constants[98] = ((0xbc ^ 0x93) << (" ".length() << " ".length()) ^ 75 + 96 - 123 + 135) << "   ".length();
        constants[99] = 0x59 ^ 0x74 ^ (0x3c ^ 0x2d) << (" ".length() << " ".length());
        constants[100] = 189 + 3 - 50 + 65 ^ (0x75 ^ 0x3e) << " ".length();
        constants[101] = 0x1b ^ 0x4c;
        constants[102] = (" ".length() ^ (0x55 ^ 0x5a) << (" ".length() << " ".length())) << " ".length();
        constants[103] = ((0x66 ^ 0x49) << " ".length() ^ 80 + 21 - -21 + 5) << " ".length();
        constants[104] = (0xbc ^ 0x87) << " ".length();
        constants[105] = (" ".length() << "   ".length() ^ (5 ^ 0x10)) << " ".length();
        constants[106] = 0x50 ^ 0x13 ^ (1 ^ 0xe) << "   ".length();
        constants[107] = (0x63 ^ 0 ^ (0x6a ^ 0x71) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[108] = ((0xde ^ 0xc5) << (" ".length() << " ".length()) ^ (0xec ^ 0x9f)) << " ".length();
        constants[109] = 0x89 ^ 0xb6;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (90 + 101 - 103 + 67 ^ (0x78 ^ 0x3d) << " ".length()) << (" ".length() << " ".length());
        constants[112] = 0x66 ^ 0x23;
        constants[113] = (0xe3 ^ 0xc0) << " ".length();
        constants[114] = ((0x22 ^ 0x1b) << (" ".length() << " ".length()) ^ 4 + 93 - -23 + 73) << " ".length();
        constants[115] = (0x4c ^ 0x5f) << (" ".length() << " ".length());
        constants[116] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0xb0 ^ 0xa9))
                << " ".length();
        constants[117] = (0x55 ^ 0x52) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = 98 + 188 - 270 + 199 ^ (0x42 ^ 0x61) << (" ".length() << " ".length());
        constants[119] = (0x71 ^ 0x66) << (" ".length() << " ".length());
        constants[120] = 6 ^ 0x13 ^ (0x34 ^ 0x3d) << "   ".length();
        constants[121] = (0xbe ^ 0x91) << " ".length();
        constants[122] = 0x5b ^ 0x54 ^ (0x57 ^ 0x52) << (" ".length() << (" ".length() << " ".length()));
        constants[123] = "   ".length() << ((0x1e ^ 0x45) << " ".length() ^ 111 + 37 - 26 + 57);
    }
    
    /**
     * This is the exit test for every counted loop. When the limit is zero or negative it is true
     * at once and the loop body never runs.
     */
    private static boolean isAtOrAbove(final int n, final int n2) {
        // Worked example: with n2 = 2, n = 0 and n = 1 give false and n = 2 gives true, so a loop
        // guarded by the negation runs exactly twice.
        return n >= n2;
    }
    
    /**
     * This is a reference comparison, so an exception is never attached to itself as suppressed.
     */
    private static boolean isNotSame(final Object o, final Object o2) {
        return o != o2;
    }
    
    private static boolean isNotNull(final Object o) {
        // Guards each socket.close, so a null socket is skipped instead of throwing
        // NullPointerException.
        return o != null;
    }
    
    private static boolean isNull(final Object o) {
        // Used for the end-of-stream check on body lines and for the first-failure check in the
        // catch around the exchange.
        return o == null;
    }
    
    private static boolean isNonZero(final int n) {
        // runLoop passes flags as 1 for true and 0 for false through ternaries, so this returns
        // true exactly when the flag was true.
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        // With the same 1 or 0 encoding, this returns true exactly when the flag was false. The
        // loop test and the handshake tests read their flags this way.
        return n == 0;
    }
    
    /**
     * Resets every static to its initial state and drops the table and the pending list.
     * initFields must run again before runLoop, since the loop indexes constants and appends to
     * pending.
     */
    public static void clears() {
        // With finished false, a runLoop call made after clears returns without a single pass
        // until something sets finished to true again.
        ServerLink3.finished = false;
        ServerLink3.authenticated = false;
        ServerLink3.pending = null;
        // handshakeSent false brings back the waiting message on every pass until the next
        // successful println.
        ServerLink3.handshakeSent = false;
        // If finished is set true while constants is null, each pass throws NullPointerException
        // at its first table read after the sleep. The innermost catch continues, so the loop
        // keeps retrying without reaching the server until initFields runs.
        ServerLink3.constants = null;
    }
    
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased to Throwable, so nothing is checked at run time
        // and the throwable, checked or not, is thrown unchanged. At the call site T is inferred
        // as RuntimeException, so no throws clause is needed there.
        throw (T) thrown;
    }
}
