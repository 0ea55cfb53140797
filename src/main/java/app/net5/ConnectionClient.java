/*
 * Repeatedly connects to a server, sends the client id and compares the first reply line with an
 * expected value decoded at run time. On a match it reads, in order, a header, a counted block of
 * body lines, a footer, an entry list and an item list. The entries fill parallel arrays in
 * AppMidlet, the header, joined body and footer go to MenuScreen.reportLines, and the trimmed item
 * parts are appended to the shared items store before AppMidlet.saveData and the screen calls run.
 * The host, the expected reply, the separators and both error messages are each held as a cipher
 * byte array plus a key byte array, both filled from the constants table built by initConstants
 * and turned into text by StringDecoder. State lives in public static fields shared with other
 * classes, so initStatics must have run, and not been undone by clears, before runLoop is entered;
 * most failures in a pass are shown as messages and the loop tries again after its fixed pause.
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
 * Final class whose shown methods are all static, so the public static fields below are the only
 * state they touch; every caller, and whatever thread is inside runLoop, sees the same values.
 */
public final class ConnectionClient
{
    public int retryCount;
    public String serverName;
    /**
     * Loop guard for runLoop: the while test reads it only at the top of each pass, so a change
     * made while a pass is running takes effect after that pass ends. clears sets it back to
     * false.
     */
    public static boolean finished;
    /**
     * Result of the most recent reply check. It is reset to false at the start of each session and
     * set to true only when the server's first line equals the decoded expected value. It keeps
     * that value after the socket closes, until the next session or clears.
     */
    public static boolean authenticated;
    /**
     * Store that collects the trimmed parts of the item list from every successful session. Passes
     * only append to it and never remove, so parts from earlier sessions stay. initStatics
     * replaces it with a new instance and clears sets it to null.
     */
    public static ServerLink5 items;
    /**
     * Set to true once the client id has been written to a socket; until then each pass first
     * calls GameCanvas.showRetry. Only clears sets it back to false, so after the first send the
     * retry call is skipped for good.
     */
    public static boolean handshakeSent;
    /**
     * Table of 124 ints that supplies every array length, array index and byte value used to build
     * the cipher and key arrays in runLoop, plus the port and the boolean flags written there. It
     * is null until initConstants runs and again after clears, and runLoop reads it on every pass.
     */
    private static int[] constants;
    
    static {
        // Runs once, when the class is first initialised, so the table and the item store exist
        // before any outside call to a static method of this class can proceed.
        Static.regClass(77);
        initStatics();
    }
    
    /**
     * Rebuilds the constants table, then replaces the item store with a new instance, dropping any
     * items gathered so far. This is the way back to a usable state after clears; the table comes
     * first because nothing in runLoop can run without it.
     */
    public static void initStatics() {
        initConstants();
        ConnectionClient.items = new ServerLink5();
    }
    
    /**
     * Blocking loop that runs one connect-and-read pass after each fixed pause while finished is
     * false at the top of a pass. Each pass opens and closes its own socket; a pass that throws is
     * either reported through GameCanvas.showMessage or silently skipped, and the loop goes on
     * either way.
     */
    public static void runLoop() {
        "".length();
        if (-"  ".length() >= 0) {
            return;
        }
        // isZero receives the boolean as 1 or 0, so the loop keeps running while finished is
        // false; the flag is tested only here.
        while (!isZero(ConnectionClient.finished ? 1 : 0)) {
            try {
                // Until the client id has been sent once, every pass starts by asking GameCanvas
                // to show its retry state; after the first send this call is skipped.
                if (isZero(ConnectionClient.handshakeSent ? 1 : 0)) {
                    GameCanvas.showRetry();
                }
                // Pause of 3120 ms before every pass, the first one included, so connection
                // attempts are at least that far apart. An interrupt here throws
                // InterruptedException, which the outermost catch turns into a silent move to the
                // next pass.
                Thread.sleep(3120L);
                // Cipher bytes for the host name: a fresh array filled slot by slot from the
                // constants table. Both this array and the key below are rebuilt on every pass, so
                // nothing decoded is kept between passes.
                byte[] hostCipher = new byte[constants[0]];
                hostCipher[constants[1]] = (byte) constants[1];
                hostCipher[constants[2]] = (byte) constants[3];
                hostCipher[constants[4]] = (byte) constants[1];
                hostCipher[constants[5]] = (byte) constants[6];
                hostCipher[constants[7]] = (byte) constants[1];
                hostCipher[constants[8]] = (byte) constants[3];
                hostCipher[constants[9]] = (byte) constants[1];
                hostCipher[constants[10]] = (byte) constants[11];
                hostCipher[constants[12]] = (byte) constants[1];
                hostCipher[constants[13]] = (byte) constants[14];
                hostCipher[constants[15]] = (byte) constants[1];
                hostCipher[constants[16]] = (byte) constants[17];
                hostCipher[constants[18]] = (byte) constants[1];
                hostCipher[constants[19]] = (byte) constants[20];
                hostCipher[constants[21]] = (byte) constants[1];
                hostCipher[constants[22]] = (byte) constants[6];
                // StringDecoder.bytesToChars turns the byte array into the cipher string that is
                // decoded below together with the key string.
                String encryptedHost = StringDecoder.bytesToChars(hostCipher);
                // Key bytes for the host, built the same way but with its own length from the
                // table. Each decoded value in this method pairs one cipher array with one key
                // array; mixing a cipher with another value's key would give different text.
                byte[] hostKey = new byte[constants[23]];
                hostKey[constants[1]] = (byte) constants[1];
                hostKey[constants[2]] = (byte) constants[24];
                hostKey[constants[4]] = (byte) constants[1];
                hostKey[constants[5]] = (byte) constants[25];
                hostKey[constants[7]] = (byte) constants[1];
                hostKey[constants[8]] = (byte) constants[26];
                hostKey[constants[9]] = (byte) constants[1];
                hostKey[constants[10]] = (byte) constants[27];
                hostKey[constants[12]] = (byte) constants[1];
                hostKey[constants[13]] = (byte) constants[28];
                hostKey[constants[15]] = (byte) constants[1];
                hostKey[constants[16]] = (byte) constants[24];
                hostKey[constants[18]] = (byte) constants[1];
                hostKey[constants[19]] = (byte) constants[29];
                hostKey[constants[21]] = (byte) constants[1];
                hostKey[constants[22]] = (byte) constants[30];
                hostKey[constants[0]] = (byte) constants[1];
                hostKey[constants[31]] = (byte) constants[32];
                hostKey[constants[33]] = (byte) constants[1];
                hostKey[constants[34]] = (byte) constants[35];
                hostKey[constants[36]] = (byte) constants[1];
                hostKey[constants[37]] = (byte) constants[27];
                hostKey[constants[38]] = (byte) constants[1];
                hostKey[constants[39]] = (byte) constants[3];
                hostKey[constants[40]] = (byte) constants[1];
                hostKey[constants[41]] = (byte) constants[42];
                hostKey[constants[43]] = (byte) constants[1];
                hostKey[constants[44]] = (byte) constants[45];
                hostKey[constants[46]] = (byte) constants[1];
                hostKey[constants[47]] = (byte) constants[48];
                hostKey[constants[49]] = (byte) constants[1];
                hostKey[constants[50]] = (byte) constants[51];
                hostKey[constants[52]] = (byte) constants[1];
                hostKey[constants[53]] = (byte) constants[27];
                hostKey[constants[54]] = (byte) constants[1];
                hostKey[constants[55]] = (byte) constants[56];
                hostKey[constants[57]] = (byte) constants[1];
                hostKey[constants[58]] = (byte) constants[59];
                hostKey[constants[60]] = (byte) constants[1];
                hostKey[constants[61]] = (byte) constants[62];
                hostKey[constants[63]] = (byte) constants[1];
                hostKey[constants[64]] = (byte) constants[65];
                hostKey[constants[66]] = (byte) constants[1];
                hostKey[constants[67]] = (byte) constants[27];
                hostKey[constants[68]] = (byte) constants[1];
                hostKey[constants[69]] = (byte) constants[70];
                hostKey[constants[71]] = (byte) constants[1];
                hostKey[constants[72]] = (byte) constants[70];
                // Host name for this pass: StringDecoder.decryptBlowfish takes the cipher string
                // and the key string, and its result goes straight to the socket factory without
                // being stored.
                String host = StringDecoder.decryptBlowfish(encryptedHost, StringDecoder.bytesToChars(hostKey));
                // Port from the constants table; it is the same value on every pass.
                int port = constants[73];
                try {
                    // Try-with-resources closes the socket when the block ends, whether the
                    // session succeeds, leaves by break, or throws, so each pass holds at most one
                    // open connection. A failure to open it goes to the connectError handler.
                    try (Socket socket = SocketFactory.openSocket(host, port)) {
                        // Labelled block so the parse-error handler can leave the session with
                        // break session: control then drops out of the try-with-resources, the
                        // socket is closed, and the continue below starts the next pass.
                        session: {
                            OutputStream outputStream = socket.getOutputStream();
                            // UTF-8 writer whose autoflush flag comes from constants[2], which
                            // evaluates to 1, so it is true; println therefore flushes at once and
                            // the client id reaches the server before readLine below starts
                            // waiting for the reply.
                            PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                    StandardCharsets.UTF_8), constants[2] != 0);
                            InputStream inputStream = socket.getInputStream();
                            // UTF-8 line reader over the same socket; every readLine below blocks
                            // until a full line or the end of stream, and returns null at the end
                            // of stream.
                            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                    StandardCharsets.UTF_8));
                            // The client id is sent only while not authenticated.
                            // Each pass opens a new connection, which gets the handshake again.
                            ConnectionClient.authenticated = constants[1] != 0;
                            if (isZero(ConnectionClient.authenticated ? 1 : 0)) {
                                // Sends the client id as one line. It is the only thing the client
                                // writes during a session, and the server's reply is read right
                                // after it.
                                writer.println(Protocol.clientId);
                                // constants[2] evaluates to 1, so handshakeSent becomes true once
                                // the id has been written and stays true for later passes.
                                ConnectionClient.handshakeSent = constants[2] != 0;
                            }
                            // First reply line, with surrounding whitespace removed before the
                            // comparison. If the server closes without sending a line, readLine
                            // gives null and trim throws NullPointerException, which the
                            // connectError handler reports.
                            String response = reader.readLine().trim();
                            // Cipher bytes for the reply the server must send; it is decoded below
                            // with its own key and compared with the trimmed reply.
                            byte[] expectedCipher = new byte[constants[0]];
                            expectedCipher[constants[1]] = (byte) constants[1];
                            expectedCipher[constants[2]] = (byte) constants[20];
                            expectedCipher[constants[4]] = (byte) constants[1];
                            expectedCipher[constants[5]] = (byte) constants[74];
                            expectedCipher[constants[7]] = (byte) constants[1];
                            expectedCipher[constants[8]] = (byte) constants[65];
                            expectedCipher[constants[9]] = (byte) constants[1];
                            expectedCipher[constants[10]] = (byte) constants[20];
                            expectedCipher[constants[12]] = (byte) constants[1];
                            expectedCipher[constants[13]] = (byte) constants[74];
                            expectedCipher[constants[15]] = (byte) constants[1];
                            expectedCipher[constants[16]] = (byte) constants[6];
                            expectedCipher[constants[18]] = (byte) constants[1];
                            expectedCipher[constants[19]] = (byte) constants[3];
                            expectedCipher[constants[21]] = (byte) constants[1];
                            expectedCipher[constants[22]] = (byte) constants[17];
                            String encryptedExpected = StringDecoder.bytesToChars(expectedCipher);
                            // Key bytes for the expected reply; its length comes from
                            // constants[40], the same length used by the separator keys further
                            // down.
                            byte[] expectedKey = new byte[constants[40]];
                            expectedKey[constants[1]] = (byte) constants[1];
                            expectedKey[constants[2]] = (byte) constants[42];
                            expectedKey[constants[4]] = (byte) constants[1];
                            expectedKey[constants[5]] = (byte) constants[75];
                            expectedKey[constants[7]] = (byte) constants[1];
                            expectedKey[constants[8]] = (byte) constants[76];
                            expectedKey[constants[9]] = (byte) constants[1];
                            expectedKey[constants[10]] = (byte) constants[77];
                            expectedKey[constants[12]] = (byte) constants[1];
                            expectedKey[constants[13]] = (byte) constants[76];
                            expectedKey[constants[15]] = (byte) constants[1];
                            expectedKey[constants[16]] = (byte) constants[78];
                            expectedKey[constants[18]] = (byte) constants[1];
                            expectedKey[constants[19]] = (byte) constants[79];
                            expectedKey[constants[21]] = (byte) constants[1];
                            expectedKey[constants[22]] = (byte) constants[80];
                            expectedKey[constants[0]] = (byte) constants[1];
                            expectedKey[constants[31]] = (byte) constants[81];
                            expectedKey[constants[33]] = (byte) constants[1];
                            expectedKey[constants[34]] = (byte) constants[27];
                            expectedKey[constants[36]] = (byte) constants[1];
                            expectedKey[constants[37]] = (byte) constants[62];
                            expectedKey[constants[38]] = (byte) constants[1];
                            expectedKey[constants[39]] = (byte) constants[70];
                            // String.equals makes this an exact, case-sensitive match of the whole
                            // trimmed line. Anything else, an empty line included, leaves
                            // authenticated false and takes the else branch that shows the
                            // server's next line.
                            ConnectionClient.authenticated = response.equals(StringDecoder.decryptBlowfish(encryptedExpected, StringDecoder.bytesToChars(expectedKey)));
                            // After a match the server is read in a fixed order: header line, body
                            // line count, that many body lines, footer line, entry list line, item
                            // list line. Reading in any other order would shift every later value
                            // by one line.
                            if (isNonZero(ConnectionClient.authenticated ? 1 : 0)) {
                                // The header is only held here; it reaches MenuScreen.reportLines
                                // after all entries have been parsed.
                                String header = reader.readLine();
                                // Body line count. A non-numeric or missing line makes
                                // Integer.parseInt throw NumberFormatException; this read is
                                // outside the parse-error handler, so it is reported with the
                                // connection failure message.
                                int lineCount = Integer.parseInt(reader.readLine());
                                // Collects the body lines, each followed by the decoded suffix; it
                                // becomes the single middle element added to reportLines.
                                StringBuffer buffer = new StringBuffer();
                                int i = constants[1];
                                "".length();
                                if (-" ".length() != -" ".length()) {
                                    return;
                                }
                                for (; !isAtLeast(i, lineCount); i++) {
                                    // StringBuffer.append returns the same buffer, so appended and
                                    // buffer are one object. A null line from a closed stream is
                                    // appended as the text null instead of failing.
                                    StringBuffer appended = buffer.append(reader.readLine());
                                    // Cipher for the suffix placed after every body line; it and
                                    // its key are rebuilt and decoded on each turn of the loop, so
                                    // the same text is added every time.
                                    byte[] suffixCipher = new byte[constants[0]];
                                    suffixCipher[constants[1]] = (byte) constants[1];
                                    suffixCipher[constants[2]] = (byte) constants[23];
                                    suffixCipher[constants[4]] = (byte) constants[1];
                                    suffixCipher[constants[5]] = (byte) constants[82];
                                    suffixCipher[constants[7]] = (byte) constants[1];
                                    suffixCipher[constants[8]] = (byte) constants[74];
                                    suffixCipher[constants[9]] = (byte) constants[1];
                                    suffixCipher[constants[10]] = (byte) constants[83];
                                    suffixCipher[constants[12]] = (byte) constants[1];
                                    suffixCipher[constants[13]] = (byte) constants[51];
                                    suffixCipher[constants[15]] = (byte) constants[1];
                                    suffixCipher[constants[16]] = (byte) constants[3];
                                    suffixCipher[constants[18]] = (byte) constants[1];
                                    suffixCipher[constants[19]] = (byte) constants[82];
                                    suffixCipher[constants[21]] = (byte) constants[1];
                                    suffixCipher[constants[22]] = (byte) constants[84];
                                    String encryptedSuffix = StringDecoder.bytesToChars(suffixCipher);
                                    byte[] suffixKey = new byte[constants[40]];
                                    suffixKey[constants[1]] = (byte) constants[1];
                                    suffixKey[constants[2]] = (byte) constants[85];
                                    suffixKey[constants[4]] = (byte) constants[1];
                                    suffixKey[constants[5]] = (byte) constants[86];
                                    suffixKey[constants[7]] = (byte) constants[1];
                                    suffixKey[constants[8]] = (byte) constants[14];
                                    suffixKey[constants[9]] = (byte) constants[1];
                                    suffixKey[constants[10]] = (byte) constants[87];
                                    suffixKey[constants[12]] = (byte) constants[1];
                                    suffixKey[constants[13]] = (byte) constants[3];
                                    suffixKey[constants[15]] = (byte) constants[1];
                                    suffixKey[constants[16]] = (byte) constants[56];
                                    suffixKey[constants[18]] = (byte) constants[1];
                                    suffixKey[constants[19]] = (byte) constants[48];
                                    suffixKey[constants[21]] = (byte) constants[1];
                                    suffixKey[constants[22]] = (byte) constants[28];
                                    suffixKey[constants[0]] = (byte) constants[1];
                                    suffixKey[constants[31]] = (byte) constants[88];
                                    suffixKey[constants[33]] = (byte) constants[1];
                                    suffixKey[constants[34]] = (byte) constants[6];
                                    suffixKey[constants[36]] = (byte) constants[1];
                                    suffixKey[constants[37]] = (byte) constants[89];
                                    suffixKey[constants[38]] = (byte) constants[1];
                                    suffixKey[constants[39]] = (byte) constants[70];
                                    // Adds the decoded suffix after the line just read, the last
                                    // line included. With two body lines a and b and suffix S, the
                                    // buffer ends as aSbS.
                                    appended.append(StringDecoder.decryptBlowfish(encryptedSuffix, StringDecoder.bytesToChars(suffixKey)));
                                    "".length();
                                }
                                // The footer follows the body lines directly; it is added to
                                // reportLines after the joined body.
                                String footer = reader.readLine();
                                // The entry list and the item list each arrive on a single line;
                                // both are split below by the same decoded separator.
                                String entryList = reader.readLine();
                                String itemList = reader.readLine();
                                // Cipher and key for the item separator. The entry separator built
                                // inside the try below is filled with exactly the same values at
                                // the same indices, so both lists are split on the same text.
                                byte[] delimiterCipher = new byte[constants[0]];
                                delimiterCipher[constants[1]] = (byte) constants[1];
                                delimiterCipher[constants[2]] = (byte) constants[14];
                                delimiterCipher[constants[4]] = (byte) constants[1];
                                delimiterCipher[constants[5]] = (byte) constants[23];
                                delimiterCipher[constants[7]] = (byte) constants[1];
                                delimiterCipher[constants[8]] = (byte) constants[17];
                                delimiterCipher[constants[9]] = (byte) constants[1];
                                delimiterCipher[constants[10]] = (byte) constants[90];
                                delimiterCipher[constants[12]] = (byte) constants[1];
                                delimiterCipher[constants[13]] = (byte) constants[23];
                                delimiterCipher[constants[15]] = (byte) constants[1];
                                delimiterCipher[constants[16]] = (byte) constants[6];
                                delimiterCipher[constants[18]] = (byte) constants[1];
                                delimiterCipher[constants[19]] = (byte) constants[91];
                                delimiterCipher[constants[21]] = (byte) constants[1];
                                delimiterCipher[constants[22]] = (byte) constants[51];
                                String encryptedDelimiter = StringDecoder.bytesToChars(delimiterCipher);
                                byte[] delimiterKey = new byte[constants[40]];
                                delimiterKey[constants[1]] = (byte) constants[1];
                                delimiterKey[constants[2]] = (byte) constants[17];
                                delimiterKey[constants[4]] = (byte) constants[1];
                                delimiterKey[constants[5]] = (byte) constants[42];
                                delimiterKey[constants[7]] = (byte) constants[1];
                                delimiterKey[constants[8]] = (byte) constants[92];
                                delimiterKey[constants[9]] = (byte) constants[1];
                                delimiterKey[constants[10]] = (byte) constants[28];
                                delimiterKey[constants[12]] = (byte) constants[1];
                                delimiterKey[constants[13]] = (byte) constants[32];
                                delimiterKey[constants[15]] = (byte) constants[1];
                                delimiterKey[constants[16]] = (byte) constants[17];
                                delimiterKey[constants[18]] = (byte) constants[1];
                                delimiterKey[constants[19]] = (byte) constants[24];
                                delimiterKey[constants[21]] = (byte) constants[1];
                                delimiterKey[constants[22]] = (byte) constants[30];
                                delimiterKey[constants[0]] = (byte) constants[1];
                                delimiterKey[constants[31]] = (byte) constants[90];
                                delimiterKey[constants[33]] = (byte) constants[1];
                                delimiterKey[constants[34]] = (byte) constants[85];
                                delimiterKey[constants[36]] = (byte) constants[1];
                                delimiterKey[constants[37]] = (byte) constants[62];
                                delimiterKey[constants[38]] = (byte) constants[1];
                                delimiterKey[constants[39]] = (byte) constants[70];
                                // This split runs before the try below, so a failure here goes to
                                // the connectError handler and shows the connection failure
                                // message, not the parse-error message; nothing has been stored at
                                // this point.
                                String[] itemParts = ClientState.split(itemList, StringDecoder.decryptBlowfish(encryptedDelimiter, StringDecoder.bytesToChars(delimiterKey)));
                                // Index into itemParts, starting at constants[1], which is 0; it
                                // is only advanced in the loop that appends items after the
                                // entries are stored.
                                int j = constants[1];
                                "".length();
                                if (" ".length() << (" ".length() << " ".length()) <= 0) {
                                    return;
                                }
                                // Cleared before parsing starts, so it stays null even if parsing
                                // then fails and the error message is shown.
                                GameCanvas.activeDialog = null;
                                // Every step that stores data or changes screens runs inside this
                                // try, so any failure while parsing entries or in the calls that
                                // follow is shown with the parse-error message, and the session is
                                // left through break session.
                                try {
                                    byte[] entryDelimiterCipher = new byte[constants[0]];
                                    entryDelimiterCipher[constants[1]] = (byte) constants[1];
                                    entryDelimiterCipher[constants[2]] = (byte) constants[14];
                                    entryDelimiterCipher[constants[4]] = (byte) constants[1];
                                    entryDelimiterCipher[constants[5]] = (byte) constants[23];
                                    entryDelimiterCipher[constants[7]] = (byte) constants[1];
                                    entryDelimiterCipher[constants[8]] = (byte) constants[17];
                                    entryDelimiterCipher[constants[9]] = (byte) constants[1];
                                    entryDelimiterCipher[constants[10]] = (byte) constants[90];
                                    entryDelimiterCipher[constants[12]] = (byte) constants[1];
                                    entryDelimiterCipher[constants[13]] = (byte) constants[23];
                                    entryDelimiterCipher[constants[15]] = (byte) constants[1];
                                    entryDelimiterCipher[constants[16]] = (byte) constants[6];
                                    entryDelimiterCipher[constants[18]] = (byte) constants[1];
                                    entryDelimiterCipher[constants[19]] = (byte) constants[91];
                                    entryDelimiterCipher[constants[21]] = (byte) constants[1];
                                    entryDelimiterCipher[constants[22]] = (byte) constants[51];
                                    String encryptedEntryDelimiter = StringDecoder.bytesToChars(entryDelimiterCipher);
                                    byte[] entryDelimiterKey = new byte[constants[40]];
                                    entryDelimiterKey[constants[1]] = (byte) constants[1];
                                    entryDelimiterKey[constants[2]] = (byte) constants[17];
                                    entryDelimiterKey[constants[4]] = (byte) constants[1];
                                    entryDelimiterKey[constants[5]] = (byte) constants[42];
                                    entryDelimiterKey[constants[7]] = (byte) constants[1];
                                    entryDelimiterKey[constants[8]] = (byte) constants[92];
                                    entryDelimiterKey[constants[9]] = (byte) constants[1];
                                    entryDelimiterKey[constants[10]] = (byte) constants[28];
                                    entryDelimiterKey[constants[12]] = (byte) constants[1];
                                    entryDelimiterKey[constants[13]] = (byte) constants[32];
                                    entryDelimiterKey[constants[15]] = (byte) constants[1];
                                    entryDelimiterKey[constants[16]] = (byte) constants[17];
                                    entryDelimiterKey[constants[18]] = (byte) constants[1];
                                    entryDelimiterKey[constants[19]] = (byte) constants[24];
                                    entryDelimiterKey[constants[21]] = (byte) constants[1];
                                    entryDelimiterKey[constants[22]] = (byte) constants[30];
                                    entryDelimiterKey[constants[0]] = (byte) constants[1];
                                    entryDelimiterKey[constants[31]] = (byte) constants[90];
                                    entryDelimiterKey[constants[33]] = (byte) constants[1];
                                    entryDelimiterKey[constants[34]] = (byte) constants[85];
                                    entryDelimiterKey[constants[36]] = (byte) constants[1];
                                    entryDelimiterKey[constants[37]] = (byte) constants[62];
                                    entryDelimiterKey[constants[38]] = (byte) constants[1];
                                    entryDelimiterKey[constants[39]] = (byte) constants[70];
                                    // Each piece of the entry list line is one entry, which is
                                    // then split again into its fields.
                                    String[] entries = ClientState.split(entryList, StringDecoder.decryptBlowfish(encryptedEntryDelimiter, StringDecoder.bytesToChars(entryDelimiterKey)));
                                    // The five parallel arrays are replaced here, before any entry
                                    // is parsed, and all take entries.length; index k in each
                                    // belongs to the same entry. If entry k fails to parse, slots
                                    // k onward keep null or zero.
                                    AppMidlet.names = new String[entries.length];
                                    AppMidlet.values = new String[entries.length];
                                    AppMidlet.sizes = new short[entries.length];
                                    AppMidlet.kinds = new byte[entries.length];
                                    AppMidlet.ids = new int[entries.length];
                                    int k = constants[1];
                                    "".length();
                                    if (-" ".length() >= 0) {
                                        return;
                                    }
                                    // One turn per entry, from index 0 up to entries.length minus
                                    // 1, with the same isAtLeast exit test as the body loop.
                                    for (; !isAtLeast(k, entries.length); k++) {
                                        // Whitespace around each entry is removed before its
                                        // fields are split; whitespace inside the fields is kept.
                                        String entry = entries[k].trim();
                                        // Cipher and key for the field separator, rebuilt and
                                        // decoded for every entry.
                                        byte[] fieldDelimiterCipher = new byte[constants[0]];
                                        fieldDelimiterCipher[constants[1]] = (byte) constants[1];
                                        fieldDelimiterCipher[constants[2]] = (byte) constants[93];
                                        fieldDelimiterCipher[constants[4]] = (byte) constants[1];
                                        fieldDelimiterCipher[constants[5]] = (byte) constants[3];
                                        fieldDelimiterCipher[constants[7]] = (byte) constants[1];
                                        fieldDelimiterCipher[constants[8]] = (byte) constants[83];
                                        fieldDelimiterCipher[constants[9]] = (byte) constants[1];
                                        fieldDelimiterCipher[constants[10]] = (byte) constants[91];
                                        fieldDelimiterCipher[constants[12]] = (byte) constants[1];
                                        fieldDelimiterCipher[constants[13]] = (byte) constants[23];
                                        fieldDelimiterCipher[constants[15]] = (byte) constants[1];
                                        fieldDelimiterCipher[constants[16]] = (byte) constants[3];
                                        fieldDelimiterCipher[constants[18]] = (byte) constants[1];
                                        fieldDelimiterCipher[constants[19]] = (byte) constants[65];
                                        fieldDelimiterCipher[constants[21]] = (byte) constants[1];
                                        fieldDelimiterCipher[constants[22]] = (byte) constants[20];
                                        String encryptedFieldDelimiter = StringDecoder.bytesToChars(fieldDelimiterCipher);
                                        byte[] fieldDelimiterKey = new byte[constants[40]];
                                        fieldDelimiterKey[constants[1]] = (byte) constants[1];
                                        fieldDelimiterKey[constants[2]] = (byte) constants[51];
                                        fieldDelimiterKey[constants[4]] = (byte) constants[1];
                                        fieldDelimiterKey[constants[5]] = (byte) constants[94];
                                        fieldDelimiterKey[constants[7]] = (byte) constants[1];
                                        fieldDelimiterKey[constants[8]] = (byte) constants[75];
                                        fieldDelimiterKey[constants[9]] = (byte) constants[1];
                                        fieldDelimiterKey[constants[10]] = (byte) constants[20];
                                        fieldDelimiterKey[constants[12]] = (byte) constants[1];
                                        fieldDelimiterKey[constants[13]] = (byte) constants[23];
                                        fieldDelimiterKey[constants[15]] = (byte) constants[1];
                                        fieldDelimiterKey[constants[16]] = (byte) constants[17];
                                        fieldDelimiterKey[constants[18]] = (byte) constants[1];
                                        fieldDelimiterKey[constants[19]] = (byte) constants[95];
                                        fieldDelimiterKey[constants[21]] = (byte) constants[1];
                                        fieldDelimiterKey[constants[22]] = (byte) constants[96];
                                        fieldDelimiterKey[constants[0]] = (byte) constants[1];
                                        fieldDelimiterKey[constants[31]] = (byte) constants[97];
                                        fieldDelimiterKey[constants[33]] = (byte) constants[1];
                                        fieldDelimiterKey[constants[34]] = (byte) constants[81];
                                        fieldDelimiterKey[constants[36]] = (byte) constants[1];
                                        fieldDelimiterKey[constants[37]] = (byte) constants[23];
                                        fieldDelimiterKey[constants[38]] = (byte) constants[1];
                                        fieldDelimiterKey[constants[39]] = (byte) constants[70];
                                        // Fields are read by position: indices constants[1], [2],
                                        // [4] and [5] evaluate to 0, 1, 2 and 3, so an entry needs
                                        // at least four fields. With fewer, the array access
                                        // throws and the parse-error handler takes over; extra
                                        // fields are ignored.
                                        String[] fields = ClientState.split(entry, StringDecoder.decryptBlowfish(encryptedFieldDelimiter, StringDecoder.bytesToChars(fieldDelimiterKey)));
                                        AppMidlet.names[k] = fields[constants[1]];
                                        AppMidlet.values[k] = fields[constants[2]];
                                        // Short.parseShort accepts only -32768 to 32767, so a
                                        // third field of 40000 throws NumberFormatException and
                                        // ends parsing at this entry.
                                        AppMidlet.sizes[k] = Short.parseShort(fields[constants[4]]);
                                        // Byte.parseByte accepts only -128 to 127; a fourth field
                                        // of 200 fails in the same way.
                                        AppMidlet.kinds[k] = Byte.parseByte(fields[constants[5]]);
                                        // Each id is the entry's position in this list, so ids run
                                        // 0, 1, 2 and so on, and are numbered from 0 again on
                                        // every successful session.
                                        AppMidlet.ids[k] = k;
                                    }
                                    // The lines and the entries are kept only once the whole table
                                    // has been read, so a pass that fails adds nothing that the
                                    // next pass adds again.
                                    // reportLines grows by exactly three elements per authenticated
                                    // pass: header, joined body, footer. This happens only after all
                                    // body lines and the footer have been read.
                                    MenuScreen.reportLines.addElement(header);
                                    MenuScreen.reportLines.addElement(buffer.toString());
                                    MenuScreen.reportLines.addElement(footer);

                                    // Appends every trimmed item part to the shared store in the
                                    // order received. This loop does not check for repeats, and
                                    // parts added by earlier sessions are kept.
                                    for (; !isAtLeast(j, itemParts.length); j++) {
                                        ConnectionClient.items.addElement(itemParts[j].trim());
                                    }

                                    // These four calls run in this order, after the arrays, report
                                    // lines and items are all filled. If one throws, the steps
                                    // before it have already taken effect and the parse-error
                                    // message is shown.
                                    AppMidlet.saveData();
                                    Messages.showMessages();
                                    GameCanvas.initSession();
                                    GameCanvas.menuScreen.show();
                                    ConnectionClient.finished = constants[1] != 0;
                                }
                                catch (Exception parseError) {
                                    // Cipher and key for the parse-error message, decoded only
                                    // when this handler runs; the key takes its own length from
                                    // constants[98].
                                    byte[] errorCipher = new byte[constants[0]];
                                    errorCipher[constants[1]] = (byte) constants[1];
                                    errorCipher[constants[2]] = (byte) constants[90];
                                    errorCipher[constants[4]] = (byte) constants[1];
                                    errorCipher[constants[5]] = (byte) constants[84];
                                    errorCipher[constants[7]] = (byte) constants[1];
                                    errorCipher[constants[8]] = (byte) constants[65];
                                    errorCipher[constants[9]] = (byte) constants[1];
                                    errorCipher[constants[10]] = (byte) constants[84];
                                    errorCipher[constants[12]] = (byte) constants[1];
                                    errorCipher[constants[13]] = (byte) constants[90];
                                    errorCipher[constants[15]] = (byte) constants[1];
                                    errorCipher[constants[16]] = (byte) constants[65];
                                    errorCipher[constants[18]] = (byte) constants[1];
                                    errorCipher[constants[19]] = (byte) constants[91];
                                    errorCipher[constants[21]] = (byte) constants[1];
                                    errorCipher[constants[22]] = (byte) constants[14];
                                    String encryptedError = StringDecoder.bytesToChars(errorCipher);
                                    byte[] errorKey = new byte[constants[98]];
                                    errorKey[constants[1]] = (byte) constants[1];
                                    errorKey[constants[2]] = (byte) constants[99];
                                    errorKey[constants[4]] = (byte) constants[1];
                                    errorKey[constants[5]] = (byte) constants[35];
                                    errorKey[constants[7]] = (byte) constants[1];
                                    errorKey[constants[8]] = (byte) constants[91];
                                    errorKey[constants[9]] = (byte) constants[1];
                                    errorKey[constants[10]] = (byte) constants[82];
                                    errorKey[constants[12]] = (byte) constants[1];
                                    errorKey[constants[13]] = (byte) constants[100];
                                    errorKey[constants[15]] = (byte) constants[1];
                                    errorKey[constants[16]] = (byte) constants[67];
                                    errorKey[constants[18]] = (byte) constants[1];
                                    errorKey[constants[19]] = (byte) constants[45];
                                    errorKey[constants[21]] = (byte) constants[1];
                                    errorKey[constants[22]] = (byte) constants[101];
                                    errorKey[constants[0]] = (byte) constants[1];
                                    errorKey[constants[31]] = (byte) constants[48];
                                    errorKey[constants[33]] = (byte) constants[1];
                                    errorKey[constants[34]] = (byte) constants[102];
                                    errorKey[constants[36]] = (byte) constants[1];
                                    errorKey[constants[37]] = (byte) constants[91];
                                    errorKey[constants[38]] = (byte) constants[1];
                                    errorKey[constants[39]] = (byte) constants[77];
                                    errorKey[constants[40]] = (byte) constants[1];
                                    errorKey[constants[41]] = (byte) constants[103];
                                    errorKey[constants[43]] = (byte) constants[1];
                                    errorKey[constants[44]] = (byte) constants[6];
                                    errorKey[constants[46]] = (byte) constants[1];
                                    errorKey[constants[47]] = (byte) constants[6];
                                    errorKey[constants[49]] = (byte) constants[1];
                                    errorKey[constants[50]] = (byte) constants[51];
                                    errorKey[constants[52]] = (byte) constants[1];
                                    errorKey[constants[53]] = (byte) constants[6];
                                    errorKey[constants[54]] = (byte) constants[1];
                                    errorKey[constants[55]] = (byte) constants[62];
                                    errorKey[constants[57]] = (byte) constants[1];
                                    errorKey[constants[58]] = (byte) constants[67];
                                    errorKey[constants[60]] = (byte) constants[1];
                                    errorKey[constants[61]] = (byte) constants[76];
                                    errorKey[constants[63]] = (byte) constants[1];
                                    errorKey[constants[64]] = (byte) constants[104];
                                    errorKey[constants[66]] = (byte) constants[1];
                                    errorKey[constants[67]] = (byte) constants[85];
                                    errorKey[constants[68]] = (byte) constants[1];
                                    errorKey[constants[69]] = (byte) constants[32];
                                    errorKey[constants[71]] = (byte) constants[1];
                                    errorKey[constants[72]] = (byte) constants[100];
                                    errorKey[constants[23]] = (byte) constants[1];
                                    errorKey[constants[82]] = (byte) constants[30];
                                    errorKey[constants[6]] = (byte) constants[1];
                                    errorKey[constants[17]] = (byte) constants[78];
                                    errorKey[constants[51]] = (byte) constants[1];
                                    errorKey[constants[90]] = (byte) constants[23];
                                    errorKey[constants[20]] = (byte) constants[1];
                                    errorKey[constants[3]] = (byte) constants[93];
                                    errorKey[constants[65]] = (byte) constants[1];
                                    errorKey[constants[84]] = (byte) constants[42];
                                    errorKey[constants[105]] = (byte) constants[1];
                                    errorKey[constants[106]] = (byte) constants[95];
                                    errorKey[constants[107]] = (byte) constants[1];
                                    errorKey[constants[70]] = (byte) constants[48];
                                    errorKey[constants[108]] = (byte) constants[1];
                                    errorKey[constants[109]] = (byte) constants[32];
                                    errorKey[constants[110]] = (byte) constants[1];
                                    errorKey[constants[96]] = (byte) constants[101];
                                    errorKey[constants[103]] = (byte) constants[1];
                                    errorKey[constants[94]] = (byte) constants[102];
                                    errorKey[constants[111]] = (byte) constants[1];
                                    errorKey[constants[112]] = (byte) constants[6];
                                    errorKey[constants[113]] = (byte) constants[1];
                                    errorKey[constants[35]] = (byte) constants[80];
                                    errorKey[constants[75]] = (byte) constants[1];
                                    errorKey[constants[25]] = (byte) constants[45];
                                    errorKey[constants[114]] = (byte) constants[1];
                                    errorKey[constants[26]] = (byte) constants[82];
                                    errorKey[constants[115]] = (byte) constants[1];
                                    errorKey[constants[77]] = (byte) constants[45];
                                    errorKey[constants[88]] = (byte) constants[1];
                                    errorKey[constants[81]] = (byte) constants[100];
                                    errorKey[constants[28]] = (byte) constants[1];
                                    errorKey[constants[80]] = (byte) constants[104];
                                    errorKey[constants[116]] = (byte) constants[1];
                                    errorKey[constants[24]] = (byte) constants[26];
                                    errorKey[constants[32]] = (byte) constants[1];
                                    errorKey[constants[89]] = (byte) constants[77];
                                    errorKey[constants[86]] = (byte) constants[1];
                                    errorKey[constants[101]] = (byte) constants[70];
                                    // The decoded text goes to GameCanvas.showMessage, the same
                                    // call used for the server's refusal line and for the
                                    // connection failure message.
                                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(encryptedError, StringDecoder.bytesToChars(errorKey)));
                                    "".length();
                                    if (((0x8e ^ 0x9d) & ~(0xa3 ^ 0xb0)) != 0) {
                                        return;
                                    }
                                    // Leaves the labelled block, so the socket is closed and the
                                    // loop moves on to its next pass.
                                    break session;
                                }
                                "".length();
                                if (-"  ".length() >= 0) {
                                    return;
                                }
                            } else {
                                // Refused session: the line after the reply is shown as received,
                                // nothing is stored, and the loop tries again after its pause.
                                GameCanvas.showMessage(reader.readLine());
                            }
                        }
                    }
                    // Reached whenever the session block ends without throwing, including after
                    // break session and after a refusal; it starts the next pass and tests
                    // finished again.
                    continue;
                }
                catch (Exception connectError) {
                    // The stack trace goes to standard error before the message is built, so it is
                    // printed even if building or showing the message then throws.
                    connectError.printStackTrace();
                    // Cipher and key for the connection failure message, built only inside this
                    // handler; the key takes its own length from constants[117].
                    byte[] failureCipher = new byte[constants[0]];
                    failureCipher[constants[1]] = (byte) constants[1];
                    failureCipher[constants[2]] = (byte) constants[23];
                    failureCipher[constants[4]] = (byte) constants[1];
                    failureCipher[constants[5]] = (byte) constants[14];
                    failureCipher[constants[7]] = (byte) constants[1];
                    failureCipher[constants[8]] = (byte) constants[91];
                    failureCipher[constants[9]] = (byte) constants[1];
                    failureCipher[constants[10]] = (byte) constants[11];
                    failureCipher[constants[12]] = (byte) constants[1];
                    failureCipher[constants[13]] = (byte) constants[82];
                    failureCipher[constants[15]] = (byte) constants[1];
                    failureCipher[constants[16]] = (byte) constants[20];
                    failureCipher[constants[18]] = (byte) constants[1];
                    failureCipher[constants[19]] = (byte) constants[3];
                    failureCipher[constants[21]] = (byte) constants[1];
                    failureCipher[constants[22]] = (byte) constants[14];
                    String encryptedFailure = StringDecoder.bytesToChars(failureCipher);
                    byte[] failureKey = new byte[constants[117]];
                    failureKey[constants[1]] = (byte) constants[1];
                    failureKey[constants[2]] = (byte) constants[24];
                    failureKey[constants[4]] = (byte) constants[1];
                    failureKey[constants[5]] = (byte) constants[102];
                    failureKey[constants[7]] = (byte) constants[1];
                    failureKey[constants[8]] = (byte) constants[96];
                    failureKey[constants[9]] = (byte) constants[1];
                    failureKey[constants[10]] = (byte) constants[117];
                    failureKey[constants[12]] = (byte) constants[1];
                    failureKey[constants[13]] = (byte) constants[35];
                    failureKey[constants[15]] = (byte) constants[1];
                    failureKey[constants[16]] = (byte) constants[96];
                    failureKey[constants[18]] = (byte) constants[1];
                    failureKey[constants[19]] = (byte) constants[92];
                    failureKey[constants[21]] = (byte) constants[1];
                    failureKey[constants[22]] = (byte) constants[93];
                    failureKey[constants[0]] = (byte) constants[1];
                    failureKey[constants[31]] = (byte) constants[81];
                    failureKey[constants[33]] = (byte) constants[1];
                    failureKey[constants[34]] = (byte) constants[99];
                    failureKey[constants[36]] = (byte) constants[1];
                    failureKey[constants[37]] = (byte) constants[90];
                    failureKey[constants[38]] = (byte) constants[1];
                    failureKey[constants[39]] = (byte) constants[27];
                    failureKey[constants[40]] = (byte) constants[1];
                    failureKey[constants[41]] = (byte) constants[14];
                    failureKey[constants[43]] = (byte) constants[1];
                    failureKey[constants[44]] = (byte) constants[91];
                    failureKey[constants[46]] = (byte) constants[1];
                    failureKey[constants[47]] = (byte) constants[116];
                    failureKey[constants[49]] = (byte) constants[1];
                    failureKey[constants[50]] = (byte) constants[27];
                    failureKey[constants[52]] = (byte) constants[1];
                    failureKey[constants[53]] = (byte) constants[82];
                    failureKey[constants[54]] = (byte) constants[1];
                    failureKey[constants[55]] = (byte) constants[11];
                    failureKey[constants[57]] = (byte) constants[1];
                    failureKey[constants[58]] = (byte) constants[101];
                    failureKey[constants[60]] = (byte) constants[1];
                    failureKey[constants[61]] = (byte) constants[89];
                    failureKey[constants[63]] = (byte) constants[1];
                    failureKey[constants[64]] = (byte) constants[113];
                    failureKey[constants[66]] = (byte) constants[1];
                    failureKey[constants[67]] = (byte) constants[103];
                    failureKey[constants[68]] = (byte) constants[1];
                    failureKey[constants[69]] = (byte) constants[88];
                    failureKey[constants[71]] = (byte) constants[1];
                    failureKey[constants[72]] = (byte) constants[67];
                    failureKey[constants[23]] = (byte) constants[1];
                    failureKey[constants[82]] = (byte) constants[87];
                    failureKey[constants[6]] = (byte) constants[1];
                    failureKey[constants[17]] = (byte) constants[88];
                    failureKey[constants[51]] = (byte) constants[1];
                    failureKey[constants[90]] = (byte) constants[76];
                    failureKey[constants[20]] = (byte) constants[1];
                    failureKey[constants[3]] = (byte) constants[113];
                    failureKey[constants[65]] = (byte) constants[1];
                    failureKey[constants[84]] = (byte) constants[84];
                    failureKey[constants[105]] = (byte) constants[1];
                    failureKey[constants[106]] = (byte) constants[45];
                    failureKey[constants[107]] = (byte) constants[1];
                    failureKey[constants[70]] = (byte) constants[113];
                    failureKey[constants[108]] = (byte) constants[1];
                    failureKey[constants[109]] = (byte) constants[81];
                    failureKey[constants[110]] = (byte) constants[1];
                    failureKey[constants[96]] = (byte) constants[51];
                    failureKey[constants[103]] = (byte) constants[1];
                    failureKey[constants[94]] = (byte) constants[28];
                    failureKey[constants[111]] = (byte) constants[1];
                    failureKey[constants[112]] = (byte) constants[72];
                    failureKey[constants[113]] = (byte) constants[1];
                    failureKey[constants[35]] = (byte) constants[30];
                    failureKey[constants[75]] = (byte) constants[1];
                    failureKey[constants[25]] = (byte) constants[101];
                    failureKey[constants[114]] = (byte) constants[1];
                    failureKey[constants[26]] = (byte) constants[51];
                    failureKey[constants[115]] = (byte) constants[1];
                    failureKey[constants[77]] = (byte) constants[17];
                    failureKey[constants[88]] = (byte) constants[1];
                    failureKey[constants[81]] = (byte) constants[78];
                    failureKey[constants[28]] = (byte) constants[1];
                    failureKey[constants[80]] = (byte) constants[28];
                    failureKey[constants[116]] = (byte) constants[1];
                    failureKey[constants[24]] = (byte) constants[99];
                    failureKey[constants[32]] = (byte) constants[1];
                    failureKey[constants[89]] = (byte) constants[6];
                    failureKey[constants[86]] = (byte) constants[1];
                    failureKey[constants[101]] = (byte) constants[32];
                    failureKey[constants[98]] = (byte) constants[1];
                    failureKey[constants[100]] = (byte) constants[114];
                    failureKey[constants[79]] = (byte) constants[1];
                    failureKey[constants[118]] = (byte) constants[48];
                    failureKey[constants[119]] = (byte) constants[1];
                    failureKey[constants[120]] = (byte) constants[62];
                    failureKey[constants[121]] = (byte) constants[1];
                    failureKey[constants[122]] = (byte) constants[80];
                    failureKey[constants[123]] = (byte) constants[1];
                    failureKey[constants[83]] = (byte) constants[74];
                    failureKey[constants[74]] = (byte) constants[1];
                    failureKey[constants[91]] = (byte) constants[116];
                    failureKey[constants[14]] = (byte) constants[1];
                    failureKey[constants[93]] = (byte) constants[93];
                    failureKey[constants[11]] = (byte) constants[1];
                    failureKey[constants[62]] = (byte) constants[88];
                    failureKey[constants[85]] = (byte) constants[1];
                    failureKey[constants[99]] = (byte) constants[14];
                    failureKey[constants[30]] = (byte) constants[1];
                    failureKey[constants[59]] = (byte) constants[62];
                    failureKey[constants[42]] = (byte) constants[1];
                    failureKey[constants[48]] = (byte) constants[70];
                    failureKey[constants[29]] = (byte) constants[1];
                    failureKey[constants[56]] = (byte) constants[70];
                    // Shows the failure message; the pass ends here and the loop waits through its
                    // pause again before reconnecting.
                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(encryptedFailure, StringDecoder.bytesToChars(failureKey)));
                }
            }
            catch (Exception ignored) {
                continue;
            }
            "".length();
            if (-(" ".length() << (0x70 ^ 0x77) ^ (0x4f ^ 0x6e) << (" ".length() << " ".length())) > 0) {
                return;
            }
        }
    }
    
    /**
     * Fills all 124 slots. Each value is an int expression built from string lengths, hexadecimal
     * XOR and shifts, and must be read with Java's operator precedence: + and - bind tighter than
     * <<, which binds tighter than & and ^.
     */
    private static void initConstants() {
        constants = new int[124];
        // Worked value: a one-space string has length 1, so this is 1 << (1 << (1 << 1)) = 1 << (1
        // << 2) = 1 << 4 = 16.
        ConnectionClient.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // Both sides of & equal 13 << 2 = 52, since 0x47 ^ 0x4A and 0x89 ^ 0x84 are both 0x0D; 52
        // & ~52 is 0. runLoop uses this 0 as the first index and as the false flag.
        ConnectionClient.constants[1] = (0x47 ^ 0x4A) << (" ".length() << " ".length()) & ~((0x89 ^ 0x84) << (" ".length() << " ".length()));
        // Value 1; runLoop uses it as index 1 and as the true flag for autoflush and for
        // handshakeSent.
        ConnectionClient.constants[2] = " ".length();
        ConnectionClient.constants[3] = 0x3B ^ 0xC;
        // 1 << 1 = 2, the index of the third field of an entry.
        ConnectionClient.constants[4] = " ".length() << " ".length();
        // A three-space string has length 3, the index of the fourth field.
        ConnectionClient.constants[5] = "   ".length();
        ConnectionClient.constants[6] = (110 + 27 - 103 + 151 ^ (0x36 ^ 0x33) << (0x45 ^ 0x40)) << " ".length();
        // 1 << (1 << 1) = 1 << 2 = 4.
        ConnectionClient.constants[7] = " ".length() << (" ".length() << " ".length());
        // Precedence example: 153 + 45 - 81 + 52 is 169, and (0x2F ^ 0x4) << 2 is 43 << 2 = 172,
        // so the value is 169 ^ 172 = 5.
        ConnectionClient.constants[8] = 153 + 45 - 81 + 52 ^ (0x2F ^ 0x4) << (" ".length() << " ".length());
        ConnectionClient.constants[9] = "   ".length() << " ".length();
        ConnectionClient.constants[10] = (0xD1 ^ 0x8A) << " ".length() ^ 148 + 71 - 170 + 128;
        ConnectionClient.constants[11] = (0xF7 ^ 0xB0 ^ (0x5A ^ 0x47) << (" ".length() << " ".length())) << " ".length();
        // 1 << 3 = 8.
        ConnectionClient.constants[12] = " ".length() << "   ".length();
        ConnectionClient.constants[13] = (0x94 ^ 0xB1) << " ".length() ^ (0xFC ^ 0xBF);
        ConnectionClient.constants[14] = ((0xE1 ^ 0xC4) << (" ".length() << " ".length()) ^ 17 + 38 - -82 + 4) << (" ".length() << " ".length());
        ConnectionClient.constants[15] = ((0x36 ^ 0x33) << " ".length() ^ (0x9B ^ 0x94)) << " ".length();
        ConnectionClient.constants[16] = 0xCE ^ 0xC5;
        ConnectionClient.constants[17] = 0x4A ^ 0x79;
        ConnectionClient.constants[18] = "   ".length() << (" ".length() << " ".length());
        ConnectionClient.constants[19] = 0x2A ^ 0x5D ^ (0x4E ^ 0x73) << " ".length();
        ConnectionClient.constants[20] = (3 ^ 0x18) << " ".length();
        ConnectionClient.constants[21] = ((0x73 ^ 0x5C) << (" ".length() << " ".length()) ^ 62 + 166 - 177 + 136) << " ".length();
        ConnectionClient.constants[22] = 0x89 ^ 0x86;
        ConnectionClient.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ConnectionClient.constants[24] = 0x4D ^ 0x1E;
        ConnectionClient.constants[25] = 0x7A ^ 0x33;
        ConnectionClient.constants[26] = (0x69 ^ 0x12) << " ".length() ^ 34 + 158 - 26 + 23;
        ConnectionClient.constants[27] = 147 + 150 - 159 + 99 ^ (0x20 ^ 0x6D) << " ".length();
        ConnectionClient.constants[28] = (0x90 ^ 0x95) << (" ".length() << (" ".length() << " ".length()));
        ConnectionClient.constants[29] = (5 ^ 0x32) << " ".length();
        ConnectionClient.constants[30] = (0 ^ 0x37 ^ " ".length() << " ".length()) << " ".length();
        ConnectionClient.constants[31] = 0x44 ^ 0x37 ^ (0x8E ^ 0xBF) << " ".length();
        ConnectionClient.constants[32] = ((0x40 ^ 0x63) << (" ".length() << " ".length()) ^ 65 + 17 - -43 + 28) << (" ".length() << " ".length());
        ConnectionClient.constants[33] = (0xB7 ^ 0xBE) << " ".length();
        ConnectionClient.constants[34] = 0x4B ^ 0x58;
        ConnectionClient.constants[35] = 0xAC ^ 0x8F ^ (0x71 ^ 0x68) << (" ".length() << " ".length());
        ConnectionClient.constants[36] = ((0xA9 ^ 0x80) << " ".length() ^ (0x65 ^ 0x32)) << (" ".length() << " ".length());
        ConnectionClient.constants[37] = 0x38 ^ 0x69 ^ (4 ^ 0x15) << (" ".length() << " ".length());
        ConnectionClient.constants[38] = ((0x78 ^ 0x77) << "   ".length() ^ (0x64 ^ 0x17)) << " ".length();
        ConnectionClient.constants[39] = 0x1F ^ 0x2E ^ (0x38 ^ 0x2B) << " ".length();
        // 3 << 3 = 24, the length runLoop gives to the expected-reply key and to each separator
        // key.
        ConnectionClient.constants[40] = "   ".length() << "   ".length();
        ConnectionClient.constants[41] = 49 + 11 - -76 + 53 ^ (0x6E ^ 0x47) << (" ".length() << " ".length());
        ConnectionClient.constants[42] = (0x70 ^ 0x6B) << (" ".length() << " ".length());
        ConnectionClient.constants[43] = ((0x62 ^ 0x23) << " ".length() ^ 26 + 75 - 94 + 136) << " ".length();
        ConnectionClient.constants[44] = 0xAD ^ 0x9A ^ (0xBA ^ 0xB1) << (" ".length() << " ".length());
        ConnectionClient.constants[45] = (101 + 114 - 171 + 97 ^ (0x6D ^ 0x64) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        ConnectionClient.constants[46] = ("   ".length() << ("   ".length() << " ".length()) ^ 66 + 14 - 43 + 162) << (" ".length() << " ".length());
        ConnectionClient.constants[47] = 0x54 ^ 0x49;
        ConnectionClient.constants[48] = 0x5E ^ 0x33;
        ConnectionClient.constants[49] = (0x39 ^ 0x36) << " ".length();
        ConnectionClient.constants[50] = (0xB7 ^ 0xB0) << " ".length() ^ (0x1D ^ 0xC);
        ConnectionClient.constants[51] = (0x15 ^ 0x18) << (" ".length() << " ".length());
        ConnectionClient.constants[52] = " ".length() << (3 ^ 6);
        ConnectionClient.constants[53] = 0x3D ^ 0x1C;
        ConnectionClient.constants[54] = (0x14 ^ 5) << " ".length();
        ConnectionClient.constants[55] = 0x25 ^ 6;
        ConnectionClient.constants[56] = 0xAA ^ 0xC5;
        ConnectionClient.constants[57] = (132 + 123 - 219 + 147 ^ (0xC9 ^ 0x96) << " ".length()) << (" ".length() << " ".length());
        ConnectionClient.constants[58] = (0x77 ^ 0x7E) << "   ".length() ^ (0xE7 ^ 0x8A);
        ConnectionClient.constants[59] = 0xE2 ^ 0x89;
        ConnectionClient.constants[60] = (0xBF ^ 0xAC) << " ".length();
        ConnectionClient.constants[61] = 0xB1 ^ 0x96;
        ConnectionClient.constants[62] = 0xDB ^ 0xBC;
        ConnectionClient.constants[63] = ((0xC ^ 0x7) << (" ".length() << " ".length()) ^ (0xBD ^ 0x94)) << "   ".length();
        ConnectionClient.constants[64] = 69 + 16 - 41 + 89 ^ (0x27 ^ 0xC) << (" ".length() << " ".length());
        ConnectionClient.constants[65] = ((0xB8 ^ 0x81) << " ".length() ^ (0xD8 ^ 0xAD)) << "   ".length();
        ConnectionClient.constants[66] = (0xDB ^ 0xBC ^ (0x90 ^ 0xA9) << " ".length()) << " ".length();
        ConnectionClient.constants[67] = (0xD0 ^ 0xA5) << " ".length() ^ 98 + 60 - -19 + 16;
        ConnectionClient.constants[68] = (0x2F ^ 0x54 ^ (0xD ^ 0xA) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        ConnectionClient.constants[69] = 5 + 3 - -98 + 81 ^ (0x76 ^ 0x3D) << " ".length();
        ConnectionClient.constants[70] = 95 + 125 - 109 + 60 ^ (0x5A ^ 0x11) << " ".length();
        ConnectionClient.constants[71] = (17 + 30 - -76 + 32 ^ (0x56 ^ 0x75) << (" ".length() << " ".length())) << " ".length();
        ConnectionClient.constants[72] = 0x76 ^ 0x59;
        ConnectionClient.constants[73] = 1982 + 2687 - 1736 + 400 << " ".length();
        ConnectionClient.constants[74] = (22 + 17 - -34 + 68 ^ (0x85 ^ 0xAA) << (" ".length() << " ".length())) << " ".length();
        ConnectionClient.constants[75] = (0x2A ^ 0x23) << "   ".length();
        ConnectionClient.constants[76] = 0x63 ^ 0x58 ^ (0x5D ^ 0x54) << "   ".length();
        ConnectionClient.constants[77] = "   ".length() << (0x62 ^ 0x67) ^ (0x21 ^ 0xC);
        ConnectionClient.constants[78] = 162 + 232 - 233 + 82 ^ (0xDB ^ 0x98) << " ".length();
        ConnectionClient.constants[79] = (0x32 ^ 0x1F) << " ".length();
        ConnectionClient.constants[80] = (0xD5 ^ 0xB4) << " ".length() ^ 123 + 60 - 113 + 77;
        ConnectionClient.constants[81] = 0x3A ^ 0x75;
        ConnectionClient.constants[82] = 0x48 ^ 0x1F ^ (0xB3 ^ 0x80) << " ".length();
        ConnectionClient.constants[83] = 0x7A ^ 0x61 ^ (0x94 ^ 0xA9) << " ".length();
        ConnectionClient.constants[84] = 90 + 161 - 143 + 71 ^ (0x21 ^ 0x64) << " ".length();
        ConnectionClient.constants[85] = (2 + 135 - 99 + 143 ^ (0x3B ^ 0x2C) << "   ".length()) << "   ".length();
        ConnectionClient.constants[86] = ((0x91 ^ 0xB2) << " ".length() ^ (0xFC ^ 0x91)) << " ".length();
        ConnectionClient.constants[87] = 0x40 ^ 0x39;
        ConnectionClient.constants[88] = (0x7E ^ 0xF ^ (0x11 ^ 0x3A) << " ".length()) << " ".length();
        ConnectionClient.constants[89] = 0xAA ^ 0xC1 ^ (0x85 ^ 0x9A) << " ".length();
        ConnectionClient.constants[90] = 0xB7 ^ 0x82;
        ConnectionClient.constants[91] = (0x6C ^ 0x4F) << " ".length() ^ (0x5C ^ 0x79);
        ConnectionClient.constants[92] = (0x97 ^ 0xAE) << " ".length();
        ConnectionClient.constants[93] = 0xC3 ^ 0xA6;
        ConnectionClient.constants[94] = (0x32 ^ 0x3) << (" ".length() << " ".length()) ^ 34 + 55 - -46 + 0;
        ConnectionClient.constants[95] = 31 + 173 - 32 + 51 ^ (0x5F ^ 0x8) << " ".length();
        ConnectionClient.constants[96] = (0x45 ^ 0x64) << (" ".length() << " ".length()) ^ 0 + 65 - -60 + 72;
        ConnectionClient.constants[97] = (0xAB ^ 0xA4) << "   ".length();
        ConnectionClient.constants[98] = ((0x70 ^ 0x2F) << " ".length() ^ 166 + 83 - 209 + 141) << "   ".length();
        ConnectionClient.constants[99] = (0x4F ^ 0x3C) << " ".length() ^ 42 + 49 - 36 + 88;
        ConnectionClient.constants[100] = 0xFB ^ 0xA2;
        ConnectionClient.constants[101] = 0xCA ^ 0x9D;
        ConnectionClient.constants[102] = ((0x52 ^ 0x5B) << " ".length() ^ (0x24 ^ 0xB)) << " ".length();
        ConnectionClient.constants[103] = (0x3D ^ 0x4C ^ (0x43 ^ 0x46) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        ConnectionClient.constants[104] = ((0x72 ^ 0x7F) << " ".length() ^ (0x3A ^ 0x1B)) << " ".length();
        ConnectionClient.constants[105] = (0xD2 ^ 0x9F ^ (0x27 ^ 0x22) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        ConnectionClient.constants[106] = (0x40 ^ 0x11) << " ".length() ^ 18 + 19 - -94 + 22;
        ConnectionClient.constants[107] = (0xB ^ 0x6A ^ (0x27 ^ 0x10) << " ".length()) << (" ".length() << " ".length());
        ConnectionClient.constants[108] = (0x87 ^ 0x98) << " ".length();
        ConnectionClient.constants[109] = 168 + 21 - 110 + 96 ^ (0x4B ^ 0x42) << (" ".length() << (" ".length() << " ".length()));
        ConnectionClient.constants[110] = " ".length() << ("   ".length() << " ".length());
        ConnectionClient.constants[111] = (0x4A ^ 0x5B) << (" ".length() << " ".length());
        ConnectionClient.constants[112] = 0x46 ^ 0x3;
        ConnectionClient.constants[113] = (0x5F ^ 0x7C) << " ".length();
        ConnectionClient.constants[114] = (0x3F ^ 0x14 ^ (0x11 ^ 0x16) << " ".length()) << " ".length();
        ConnectionClient.constants[115] = (0x27 ^ 0x34) << (" ".length() << " ".length());
        ConnectionClient.constants[116] = (97 + 132 - 124 + 80 ^ (0x45 ^ 0x4C) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        ConnectionClient.constants[117] = (0x6E ^ 0x69) << (" ".length() << (" ".length() << " ".length()));
        ConnectionClient.constants[118] = 0xF3 ^ 0x9E ^ (0x6A ^ 0x71) << " ".length();
        ConnectionClient.constants[119] = (0xD6 ^ 0xC1) << (" ".length() << " ".length());
        ConnectionClient.constants[120] = 99 + 12 - 50 + 132 ^ (0xB8 ^ 0x9F) << (" ".length() << " ".length());
        ConnectionClient.constants[121] = (0xD9 ^ 0xAE ^ (0x96 ^ 0x9D) << "   ".length()) << " ".length();
        ConnectionClient.constants[122] = 0xC0 ^ 0x9F;
        ConnectionClient.constants[123] = "   ".length() << (9 ^ 0x6A ^ (0xB ^ 0x38) << " ".length());
    }
    
    /**
     * True when n >= n2. runLoop's loops use its negation as the keep-going test, so they run
     * while the index is below the bound.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean notSame(final Object o, final Object o2) {
        return o != o2;
    }
    
    private static boolean notNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    /**
     * Tests an int made from a boolean as 1 or 0; isNonZero(1) is true.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    /**
     * Opposite of isNonZero: runLoop passes flag ? 1 : 0, so isZero(0) means the flag is false.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    /**
     * Returns all static state to its defaults: the three flags to false and both references to
     * null. Every pass of runLoop reads the table, so initStatics must run again before runLoop is
     * used; with finished false, a later runLoop starts looping again.
     */
    public static void clears() {
        ConnectionClient.finished = false;
        ConnectionClient.authenticated = false;
        ConnectionClient.items = null;
        ConnectionClient.handshakeSent = false;
        ConnectionClient.constants = null;
    }
}
