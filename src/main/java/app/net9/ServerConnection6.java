/*
 * Runs a background polling loop that keeps contacting one server until the static loaded flag
 * becomes true. Each pass waits, opens a socket to a host and port taken from embedded data, sends
 * MainMenuScreen.requestPayload, and compares a one-line reply with an expected string. On a match
 * it reads a fixed sequence of lines: a first line, a counted block of text lines, a last line, an
 * item table and an entry list. It then fills the parallel UpdaterMidlet arrays,
 * ConnectScreen.infoList and the static entries list, and calls the save and screen-refresh
 * routines. INT_TABLE and entries are created once by cinitclone during class initialization and
 * are nulled by clears, so runSyncLoop depends on cinitclone having run since the last clears.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public final class ServerConnection6
{
    public int retryCount;
    public String hostName;
    public String clientId;
    /**
     * Loop guard for runSyncLoop: passes repeat while this is false. Both clears and the flag's
     * initial value leave it false.
     */
    public static boolean loaded;
    /**
     * Set from the last reply match. It is cleared for each new connection, so every connection
     * sends the request payload.
     */
    public static boolean authenticated;
    /**
     * Receives one trimmed element per part of the server's entry line on each matching pass. It
     * is appended to without being cleared between passes, is created by cinitclone and is set to
     * null by clears.
     */
    public static ServerList entries;
    /**
     * Stays false until a request payload has been written on some connection. While it is false,
     * each pass of runSyncLoop begins by calling GameCanvas.showExitDialog before it sleeps. Once
     * set, it is reset only by clears.
     */
    public static boolean greeted;
    
    // Small integer constants used as indices and byte values in runSyncLoop
    private static int[] INT_TABLE;
    
    static {
        // Registers the class first and then builds the lookup table and entry list. Every static
        // member therefore finds INT_TABLE and entries in place on first use.
        Static.regClass(99);
        cinitclone();
    }
    
    public ServerConnection6() {
        super();
    }
    
    /**
     * The table must be built before anything reads INT_TABLE, and a new ServerList replaces any
     * earlier one. This is the only code that restores what clears nulls, so it has to run again
     * after clears before runSyncLoop can get past its first array allocation.
     */
    public static void cinitclone() {
        initializeIntTable();
        ServerConnection6.entries = new ServerList();
    }
    
    /**
     * Blocks the calling thread, one connection attempt per pass, until loaded is true. Exceptions
     * are absorbed per pass and shown as dialogs, so the loop keeps going after network or parsing
     * failures. Only a Throwable that is not an Exception, such as an Error, leaves the loop,
     * through the rethrow at the end.
     */
    public static void runSyncLoop() {
        try {
            "".length();
            // Both operands reduce to 58, and the right one is XORed with -1, so the test is 58 &
            // ~58 = 0, which is never greater than zero. The early return is therefore never
            // taken.
            if ((((0x9b ^ 0x9e) << "   ".length() ^ (0x2b ^ 0x1e)) << " ".length()
                    & (((0xb8 ^ 0x83) << " ".length() ^ (0x5a ^ 0x31)) << " ".length() ^ -" ".length())) > 0) {
                return;
            }
            // Re-evaluated only after a pass ends, whether through the continue statements or by
            // falling through. A pass that sets loaded stops the loop only at this check.
            while (!isZero(loaded ? 1 : 0)) {
                try {
                    // Checked before the sleep, so the exit dialog appears on the very first pass
                    // and on every later pass until some connection has written the request
                    // payload.
                    if (isZero(greeted ? 1 : 0)) {
                        GameCanvas.showExitDialog();
                    }
                    // The wait comes before each attempt, including the first, giving at least
                    // 3120 ms between connections. An InterruptedException from here skips to the
                    // catch at the bottom and starts the next pass.
                    Thread.sleep(3120L);
                    // INT_TABLE[0] is 1 << (1 << (1 << 1)) = 1 << 4 = 16, so every key array here
                    // holds sixteen bytes. The slots are filled two at a time, and the first slot
                    // of each pair always takes the value of INT_TABLE[1].
                    byte[] hostKeyBytes = new byte[INT_TABLE[0]];
                    hostKeyBytes[INT_TABLE[1]] = (byte) INT_TABLE[1];
                    hostKeyBytes[INT_TABLE[2]] = (byte) INT_TABLE[3];
                    hostKeyBytes[INT_TABLE[4]] = (byte) INT_TABLE[1];
                    hostKeyBytes[INT_TABLE[5]] = (byte) INT_TABLE[6];
                    hostKeyBytes[INT_TABLE[7]] = (byte) INT_TABLE[1];
                    hostKeyBytes[INT_TABLE[8]] = (byte) INT_TABLE[3];
                    hostKeyBytes[INT_TABLE[9]] = (byte) INT_TABLE[1];
                    hostKeyBytes[INT_TABLE[10]] = (byte) INT_TABLE[11];
                    hostKeyBytes[INT_TABLE[12]] = (byte) INT_TABLE[1];
                    hostKeyBytes[INT_TABLE[13]] = (byte) INT_TABLE[14];
                    hostKeyBytes[INT_TABLE[15]] = (byte) INT_TABLE[1];
                    hostKeyBytes[INT_TABLE[16]] = (byte) INT_TABLE[17];
                    hostKeyBytes[INT_TABLE[18]] = (byte) INT_TABLE[1];
                    hostKeyBytes[INT_TABLE[19]] = (byte) INT_TABLE[20];
                    hostKeyBytes[INT_TABLE[21]] = (byte) INT_TABLE[1];
                    hostKeyBytes[INT_TABLE[22]] = (byte) INT_TABLE[6];
                    // The key text from decodePairs is used only as the first argument to
                    // blowfishDecrypt below.
                    String hostKey = StringCipher.decodePairs(hostKeyBytes);
                    // INT_TABLE[23] is 3 << 4 = 48, giving a 48-byte encrypted host array. It is
                    // filled in the same pairwise pattern as the key.
                    byte[] hostDataBytes = new byte[INT_TABLE[23]];
                    hostDataBytes[INT_TABLE[1]] = (byte) INT_TABLE[1];
                    hostDataBytes[INT_TABLE[2]] = (byte) INT_TABLE[24];
                    hostDataBytes[INT_TABLE[4]] = (byte) INT_TABLE[1];
                    hostDataBytes[INT_TABLE[5]] = (byte) INT_TABLE[25];
                    hostDataBytes[INT_TABLE[7]] = (byte) INT_TABLE[1];
                    hostDataBytes[INT_TABLE[8]] = (byte) INT_TABLE[26];
                    hostDataBytes[INT_TABLE[9]] = (byte) INT_TABLE[1];
                    hostDataBytes[INT_TABLE[10]] = (byte) INT_TABLE[27];
                    hostDataBytes[INT_TABLE[12]] = (byte) INT_TABLE[1];
                    hostDataBytes[INT_TABLE[13]] = (byte) INT_TABLE[28];
                    hostDataBytes[INT_TABLE[15]] = (byte) INT_TABLE[1];
                    hostDataBytes[INT_TABLE[16]] = (byte) INT_TABLE[24];
                    hostDataBytes[INT_TABLE[18]] = (byte) INT_TABLE[1];
                    hostDataBytes[INT_TABLE[19]] = (byte) INT_TABLE[29];
                    hostDataBytes[INT_TABLE[21]] = (byte) INT_TABLE[1];
                    hostDataBytes[INT_TABLE[22]] = (byte) INT_TABLE[30];
                    hostDataBytes[INT_TABLE[0]] = (byte) INT_TABLE[1];
                    hostDataBytes[INT_TABLE[31]] = (byte) INT_TABLE[32];
                    hostDataBytes[INT_TABLE[33]] = (byte) INT_TABLE[1];
                    hostDataBytes[INT_TABLE[34]] = (byte) INT_TABLE[35];
                    hostDataBytes[INT_TABLE[36]] = (byte) INT_TABLE[1];
                    hostDataBytes[INT_TABLE[37]] = (byte) INT_TABLE[27];
                    hostDataBytes[INT_TABLE[38]] = (byte) INT_TABLE[1];
                    hostDataBytes[INT_TABLE[39]] = (byte) INT_TABLE[3];
                    hostDataBytes[INT_TABLE[40]] = (byte) INT_TABLE[1];
                    hostDataBytes[INT_TABLE[41]] = (byte) INT_TABLE[42];
                    hostDataBytes[INT_TABLE[43]] = (byte) INT_TABLE[1];
                    hostDataBytes[INT_TABLE[44]] = (byte) INT_TABLE[45];
                    hostDataBytes[INT_TABLE[46]] = (byte) INT_TABLE[1];
                    hostDataBytes[INT_TABLE[47]] = (byte) INT_TABLE[48];
                    hostDataBytes[INT_TABLE[49]] = (byte) INT_TABLE[1];
                    hostDataBytes[INT_TABLE[50]] = (byte) INT_TABLE[51];
                    hostDataBytes[INT_TABLE[52]] = (byte) INT_TABLE[1];
                    hostDataBytes[INT_TABLE[53]] = (byte) INT_TABLE[27];
                    hostDataBytes[INT_TABLE[54]] = (byte) INT_TABLE[1];
                    hostDataBytes[INT_TABLE[55]] = (byte) INT_TABLE[56];
                    hostDataBytes[INT_TABLE[57]] = (byte) INT_TABLE[1];
                    hostDataBytes[INT_TABLE[58]] = (byte) INT_TABLE[59];
                    hostDataBytes[INT_TABLE[60]] = (byte) INT_TABLE[1];
                    hostDataBytes[INT_TABLE[61]] = (byte) INT_TABLE[62];
                    hostDataBytes[INT_TABLE[63]] = (byte) INT_TABLE[1];
                    hostDataBytes[INT_TABLE[64]] = (byte) INT_TABLE[65];
                    hostDataBytes[INT_TABLE[66]] = (byte) INT_TABLE[1];
                    hostDataBytes[INT_TABLE[67]] = (byte) INT_TABLE[27];
                    hostDataBytes[INT_TABLE[68]] = (byte) INT_TABLE[1];
                    hostDataBytes[INT_TABLE[69]] = (byte) INT_TABLE[70];
                    hostDataBytes[INT_TABLE[71]] = (byte) INT_TABLE[1];
                    hostDataBytes[INT_TABLE[72]] = (byte) INT_TABLE[70];
                    // The same three steps (decode the key array, decode the data array, then
                    // blowfishDecrypt) produce every embedded string in this method: host, reply
                    // check, separators and dialog texts. Each is rebuilt on every use and never
                    // cached.
                    String host = StringCipher.blowfishDecrypt(hostKey, StringCipher.decodePairs(hostDataBytes));
                    // The port comes from the table entry computed once at class load, so every
                    // connection uses the same port.
                    int port = INT_TABLE[73];
                    try {
                        // failure holds the first Throwable seen for this socket. This lets the
                        // two catch blocks below close the socket and still rethrow the original
                        // error, with any close error attached as suppressed.
                        Throwable failure = null;
                        Object resource = null;
                        try {
                            // If open itself throws, failure is still null. The outer catch
                            // records the exception and rethrows it to the dialog handler, and
                            // nothing is closed because no socket exists.
                            Socket socket = SocketFactory.open(host, port);
                            // The label lets the parsing error handler leave the whole block with
                            // break handled. The socket is then closed by the normal close below
                            // instead of by the rethrow path.
                            handled: {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // INT_TABLE[2] is 1, so auto-flush is on. println then pushes
                                    // the payload to the server immediately, which matters because
                                    // the next step blocks in readLine waiting for the reply.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StandardCharsets.UTF_8), INT_TABLE[2] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StandardCharsets.UTF_8));
                                    // The request payload is sent only while authenticated is
                                    // false. The flag is cleared for every new connection, so
                                    // each socket carries its own request before the reply is read.
                                    ServerConnection6.authenticated = false;
                                    if (isZero(ServerConnection6.authenticated ? 1 : 0)) {
                                        // After this write succeeds, greeted turns true, since
                                        // INT_TABLE[2] is 1, and the exit dialog stops appearing
                                        // at the start of later passes.
                                        writer.println(MainMenuScreen.requestPayload);
                                        greeted = INT_TABLE[2] != 0;
                                    }
                                    // readLine returns null when the server closes the stream, and
                                    // trim then throws a NullPointerException. The Throwable
                                    // handler closes the socket, and the outer handler shows the
                                    // failure dialog.
                                    String reply = reader.readLine().trim();
                                    // Sixteen-byte key for the expected reply, filled in the same
                                    // pairwise pattern as the host key.
                                    byte[] replyKeyBytes = new byte[INT_TABLE[0]];
                                    replyKeyBytes[INT_TABLE[1]] = (byte) INT_TABLE[1];
                                    replyKeyBytes[INT_TABLE[2]] = (byte) INT_TABLE[20];
                                    replyKeyBytes[INT_TABLE[4]] = (byte) INT_TABLE[1];
                                    replyKeyBytes[INT_TABLE[5]] = (byte) INT_TABLE[74];
                                    replyKeyBytes[INT_TABLE[7]] = (byte) INT_TABLE[1];
                                    replyKeyBytes[INT_TABLE[8]] = (byte) INT_TABLE[65];
                                    replyKeyBytes[INT_TABLE[9]] = (byte) INT_TABLE[1];
                                    replyKeyBytes[INT_TABLE[10]] = (byte) INT_TABLE[20];
                                    replyKeyBytes[INT_TABLE[12]] = (byte) INT_TABLE[1];
                                    replyKeyBytes[INT_TABLE[13]] = (byte) INT_TABLE[74];
                                    replyKeyBytes[INT_TABLE[15]] = (byte) INT_TABLE[1];
                                    replyKeyBytes[INT_TABLE[16]] = (byte) INT_TABLE[6];
                                    replyKeyBytes[INT_TABLE[18]] = (byte) INT_TABLE[1];
                                    replyKeyBytes[INT_TABLE[19]] = (byte) INT_TABLE[3];
                                    replyKeyBytes[INT_TABLE[21]] = (byte) INT_TABLE[1];
                                    replyKeyBytes[INT_TABLE[22]] = (byte) INT_TABLE[17];
                                    String replyKey = StringCipher.decodePairs(replyKeyBytes);
                                    // INT_TABLE[40] is 3 << 3 = 24 bytes of encrypted expected
                                    // reply.
                                    byte[] replyDataBytes = new byte[INT_TABLE[40]];
                                    replyDataBytes[INT_TABLE[1]] = (byte) INT_TABLE[1];
                                    replyDataBytes[INT_TABLE[2]] = (byte) INT_TABLE[42];
                                    replyDataBytes[INT_TABLE[4]] = (byte) INT_TABLE[1];
                                    replyDataBytes[INT_TABLE[5]] = (byte) INT_TABLE[75];
                                    replyDataBytes[INT_TABLE[7]] = (byte) INT_TABLE[1];
                                    replyDataBytes[INT_TABLE[8]] = (byte) INT_TABLE[76];
                                    replyDataBytes[INT_TABLE[9]] = (byte) INT_TABLE[1];
                                    replyDataBytes[INT_TABLE[10]] = (byte) INT_TABLE[77];
                                    replyDataBytes[INT_TABLE[12]] = (byte) INT_TABLE[1];
                                    replyDataBytes[INT_TABLE[13]] = (byte) INT_TABLE[76];
                                    replyDataBytes[INT_TABLE[15]] = (byte) INT_TABLE[1];
                                    replyDataBytes[INT_TABLE[16]] = (byte) INT_TABLE[78];
                                    replyDataBytes[INT_TABLE[18]] = (byte) INT_TABLE[1];
                                    replyDataBytes[INT_TABLE[19]] = (byte) INT_TABLE[79];
                                    replyDataBytes[INT_TABLE[21]] = (byte) INT_TABLE[1];
                                    replyDataBytes[INT_TABLE[22]] = (byte) INT_TABLE[80];
                                    replyDataBytes[INT_TABLE[0]] = (byte) INT_TABLE[1];
                                    replyDataBytes[INT_TABLE[31]] = (byte) INT_TABLE[81];
                                    replyDataBytes[INT_TABLE[33]] = (byte) INT_TABLE[1];
                                    replyDataBytes[INT_TABLE[34]] = (byte) INT_TABLE[27];
                                    replyDataBytes[INT_TABLE[36]] = (byte) INT_TABLE[1];
                                    replyDataBytes[INT_TABLE[37]] = (byte) INT_TABLE[62];
                                    replyDataBytes[INT_TABLE[38]] = (byte) INT_TABLE[1];
                                    replyDataBytes[INT_TABLE[39]] = (byte) INT_TABLE[70];
                                    // The match sets the static authenticated flag for the rest of
                                    // this pass, and a mismatch clears it again. Only the received
                                    // line is trimmed; the decrypted expected value is compared as
                                    // is, with exact, case-sensitive equality.
                                    ServerConnection6.authenticated = reply.equals(StringCipher.blowfishDecrypt(replyKey, StringCipher.decodePairs(replyDataBytes)));
                                    // Only a matching reply reads the data block. Any other reply
                                    // takes the else branch, which shows the next line from the
                                    // server as an error message.
                                    if (isNonZero(ServerConnection6.authenticated ? 1 : 0)) {
                                        // Kept unparsed and later added as the first of the three
                                        // infoList elements.
                                        String firstLine = reader.readLine();
                                        // Integer.parseInt throws on a missing or non-numeric
                                        // line. This happens before the parsing try below, so it
                                        // reaches the generic failure dialog rather than the
                                        // parsing error dialog. A count of zero or less reads no
                                        // text lines and leaves the text empty.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        StringBuffer text = new StringBuffer();
                                        // INT_TABLE[1] is 2 & ~2 = 0, so counting starts at zero.
                                        int lineIndex = INT_TABLE[1];
                                        "".length();
                                        // 1 << (1 << 1) is 4, which is never <= 0, so this return
                                        // is never taken.
                                        if (" ".length() << (" ".length() << " ".length()) <= 0) {
                                            return;
                                        }
                                        // Reads exactly lineCount lines and appends the separator
                                        // after each one, the last included. For a count of 2 the
                                        // text becomes line1, separator, line2, separator. If the
                                        // stream ends early, StringBuffer.append(String) with null
                                        // adds the four characters null rather than failing.
                                        for (; !isAtLeast(lineIndex, lineCount); lineIndex++) {
                                            StringBuffer appended = text.append(reader.readLine());
                                            // The separator key and data are rebuilt and decrypted
                                            // on every iteration, so their cost grows with
                                            // lineCount.
                                            byte[] separatorKeyBytes = new byte[INT_TABLE[0]];
                                            separatorKeyBytes[INT_TABLE[1]] = (byte) INT_TABLE[1];
                                            separatorKeyBytes[INT_TABLE[2]] = (byte) INT_TABLE[23];
                                            separatorKeyBytes[INT_TABLE[4]] = (byte) INT_TABLE[1];
                                            separatorKeyBytes[INT_TABLE[5]] = (byte) INT_TABLE[82];
                                            separatorKeyBytes[INT_TABLE[7]] = (byte) INT_TABLE[1];
                                            separatorKeyBytes[INT_TABLE[8]] = (byte) INT_TABLE[74];
                                            separatorKeyBytes[INT_TABLE[9]] = (byte) INT_TABLE[1];
                                            separatorKeyBytes[INT_TABLE[10]] = (byte) INT_TABLE[83];
                                            separatorKeyBytes[INT_TABLE[12]] = (byte) INT_TABLE[1];
                                            separatorKeyBytes[INT_TABLE[13]] = (byte) INT_TABLE[51];
                                            separatorKeyBytes[INT_TABLE[15]] = (byte) INT_TABLE[1];
                                            separatorKeyBytes[INT_TABLE[16]] = (byte) INT_TABLE[3];
                                            separatorKeyBytes[INT_TABLE[18]] = (byte) INT_TABLE[1];
                                            separatorKeyBytes[INT_TABLE[19]] = (byte) INT_TABLE[82];
                                            separatorKeyBytes[INT_TABLE[21]] = (byte) INT_TABLE[1];
                                            separatorKeyBytes[INT_TABLE[22]] = (byte) INT_TABLE[84];
                                            String separatorKey = StringCipher.decodePairs(separatorKeyBytes);
                                            byte[] separatorDataBytes = new byte[INT_TABLE[40]];
                                            separatorDataBytes[INT_TABLE[1]] = (byte) INT_TABLE[1];
                                            separatorDataBytes[INT_TABLE[2]] = (byte) INT_TABLE[85];
                                            separatorDataBytes[INT_TABLE[4]] = (byte) INT_TABLE[1];
                                            separatorDataBytes[INT_TABLE[5]] = (byte) INT_TABLE[86];
                                            separatorDataBytes[INT_TABLE[7]] = (byte) INT_TABLE[1];
                                            separatorDataBytes[INT_TABLE[8]] = (byte) INT_TABLE[14];
                                            separatorDataBytes[INT_TABLE[9]] = (byte) INT_TABLE[1];
                                            separatorDataBytes[INT_TABLE[10]] = (byte) INT_TABLE[87];
                                            separatorDataBytes[INT_TABLE[12]] = (byte) INT_TABLE[1];
                                            separatorDataBytes[INT_TABLE[13]] = (byte) INT_TABLE[3];
                                            separatorDataBytes[INT_TABLE[15]] = (byte) INT_TABLE[1];
                                            separatorDataBytes[INT_TABLE[16]] = (byte) INT_TABLE[56];
                                            separatorDataBytes[INT_TABLE[18]] = (byte) INT_TABLE[1];
                                            separatorDataBytes[INT_TABLE[19]] = (byte) INT_TABLE[48];
                                            separatorDataBytes[INT_TABLE[21]] = (byte) INT_TABLE[1];
                                            separatorDataBytes[INT_TABLE[22]] = (byte) INT_TABLE[28];
                                            separatorDataBytes[INT_TABLE[0]] = (byte) INT_TABLE[1];
                                            separatorDataBytes[INT_TABLE[31]] = (byte) INT_TABLE[88];
                                            separatorDataBytes[INT_TABLE[33]] = (byte) INT_TABLE[1];
                                            separatorDataBytes[INT_TABLE[34]] = (byte) INT_TABLE[6];
                                            separatorDataBytes[INT_TABLE[36]] = (byte) INT_TABLE[1];
                                            separatorDataBytes[INT_TABLE[37]] = (byte) INT_TABLE[89];
                                            separatorDataBytes[INT_TABLE[38]] = (byte) INT_TABLE[1];
                                            separatorDataBytes[INT_TABLE[39]] = (byte) INT_TABLE[70];
                                            // appended refers to the same buffer as text, because
                                            // StringBuffer.append returns the buffer it was called
                                            // on. The separator therefore lands right after the
                                            // line just read.
                                            appended.append(StringCipher.blowfishDecrypt(separatorKey, StringCipher.decodePairs(separatorDataBytes)));
                                            "".length();
                                        }
                                        // The server must send these three lines in exactly this
                                        // order after the counted block: last line, item table,
                                        // entry list. Any shift in the count puts text lines into
                                        // these variables.
                                        String lastLine = reader.readLine();
                                        String itemsLine = reader.readLine();
                                        String entriesLine = reader.readLine();
                                        // The key and data arrays here use the same table entries,
                                        // in the same order, as listKeyBytes and listDataBytes
                                        // below. The entry list and the item table are therefore
                                        // split on the same delimiter.
                                        byte[] delimiterKeyBytes = new byte[INT_TABLE[0]];
                                        delimiterKeyBytes[INT_TABLE[1]] = (byte) INT_TABLE[1];
                                        delimiterKeyBytes[INT_TABLE[2]] = (byte) INT_TABLE[14];
                                        delimiterKeyBytes[INT_TABLE[4]] = (byte) INT_TABLE[1];
                                        delimiterKeyBytes[INT_TABLE[5]] = (byte) INT_TABLE[23];
                                        delimiterKeyBytes[INT_TABLE[7]] = (byte) INT_TABLE[1];
                                        delimiterKeyBytes[INT_TABLE[8]] = (byte) INT_TABLE[17];
                                        delimiterKeyBytes[INT_TABLE[9]] = (byte) INT_TABLE[1];
                                        delimiterKeyBytes[INT_TABLE[10]] = (byte) INT_TABLE[90];
                                        delimiterKeyBytes[INT_TABLE[12]] = (byte) INT_TABLE[1];
                                        delimiterKeyBytes[INT_TABLE[13]] = (byte) INT_TABLE[23];
                                        delimiterKeyBytes[INT_TABLE[15]] = (byte) INT_TABLE[1];
                                        delimiterKeyBytes[INT_TABLE[16]] = (byte) INT_TABLE[6];
                                        delimiterKeyBytes[INT_TABLE[18]] = (byte) INT_TABLE[1];
                                        delimiterKeyBytes[INT_TABLE[19]] = (byte) INT_TABLE[91];
                                        delimiterKeyBytes[INT_TABLE[21]] = (byte) INT_TABLE[1];
                                        delimiterKeyBytes[INT_TABLE[22]] = (byte) INT_TABLE[51];
                                        String delimiterKey = StringCipher.decodePairs(delimiterKeyBytes);
                                        byte[] delimiterDataBytes = new byte[INT_TABLE[40]];
                                        delimiterDataBytes[INT_TABLE[1]] = (byte) INT_TABLE[1];
                                        delimiterDataBytes[INT_TABLE[2]] = (byte) INT_TABLE[17];
                                        delimiterDataBytes[INT_TABLE[4]] = (byte) INT_TABLE[1];
                                        delimiterDataBytes[INT_TABLE[5]] = (byte) INT_TABLE[42];
                                        delimiterDataBytes[INT_TABLE[7]] = (byte) INT_TABLE[1];
                                        delimiterDataBytes[INT_TABLE[8]] = (byte) INT_TABLE[92];
                                        delimiterDataBytes[INT_TABLE[9]] = (byte) INT_TABLE[1];
                                        delimiterDataBytes[INT_TABLE[10]] = (byte) INT_TABLE[28];
                                        delimiterDataBytes[INT_TABLE[12]] = (byte) INT_TABLE[1];
                                        delimiterDataBytes[INT_TABLE[13]] = (byte) INT_TABLE[32];
                                        delimiterDataBytes[INT_TABLE[15]] = (byte) INT_TABLE[1];
                                        delimiterDataBytes[INT_TABLE[16]] = (byte) INT_TABLE[17];
                                        delimiterDataBytes[INT_TABLE[18]] = (byte) INT_TABLE[1];
                                        delimiterDataBytes[INT_TABLE[19]] = (byte) INT_TABLE[24];
                                        delimiterDataBytes[INT_TABLE[21]] = (byte) INT_TABLE[1];
                                        delimiterDataBytes[INT_TABLE[22]] = (byte) INT_TABLE[30];
                                        delimiterDataBytes[INT_TABLE[0]] = (byte) INT_TABLE[1];
                                        delimiterDataBytes[INT_TABLE[31]] = (byte) INT_TABLE[90];
                                        delimiterDataBytes[INT_TABLE[33]] = (byte) INT_TABLE[1];
                                        delimiterDataBytes[INT_TABLE[34]] = (byte) INT_TABLE[85];
                                        delimiterDataBytes[INT_TABLE[36]] = (byte) INT_TABLE[1];
                                        delimiterDataBytes[INT_TABLE[37]] = (byte) INT_TABLE[62];
                                        delimiterDataBytes[INT_TABLE[38]] = (byte) INT_TABLE[1];
                                        delimiterDataBytes[INT_TABLE[39]] = (byte) INT_TABLE[70];
                                        // Split before the parsing try. An exception from this
                                        // line goes to the generic failure dialog, not the parsing
                                        // error dialog.
                                        String[] entryParts = CommandHandler.split(entriesLine, StringCipher.blowfishDecrypt(delimiterKey, StringCipher.decodePairs(delimiterDataBytes)));
                                        // Starts at INT_TABLE[1], which is 0. The loop that uses
                                        // it runs only after every item has parsed.
                                        int entryIndex = INT_TABLE[1];
                                        "".length();
                                        // null != null is always false, so this return is never
                                        // taken.
                                        if (null != null) {
                                            return;
                                        }
                                        // The overlay is cleared as soon as the reply matched and
                                        // the lines were read, before parsing. It stays cleared
                                        // even if the parsing below fails.
                                        GameCanvas.overlay = null;
                                        try {
                                            byte[] listKeyBytes = new byte[INT_TABLE[0]];
                                            listKeyBytes[INT_TABLE[1]] = (byte) INT_TABLE[1];
                                            listKeyBytes[INT_TABLE[2]] = (byte) INT_TABLE[14];
                                            listKeyBytes[INT_TABLE[4]] = (byte) INT_TABLE[1];
                                            listKeyBytes[INT_TABLE[5]] = (byte) INT_TABLE[23];
                                            listKeyBytes[INT_TABLE[7]] = (byte) INT_TABLE[1];
                                            listKeyBytes[INT_TABLE[8]] = (byte) INT_TABLE[17];
                                            listKeyBytes[INT_TABLE[9]] = (byte) INT_TABLE[1];
                                            listKeyBytes[INT_TABLE[10]] = (byte) INT_TABLE[90];
                                            listKeyBytes[INT_TABLE[12]] = (byte) INT_TABLE[1];
                                            listKeyBytes[INT_TABLE[13]] = (byte) INT_TABLE[23];
                                            listKeyBytes[INT_TABLE[15]] = (byte) INT_TABLE[1];
                                            listKeyBytes[INT_TABLE[16]] = (byte) INT_TABLE[6];
                                            listKeyBytes[INT_TABLE[18]] = (byte) INT_TABLE[1];
                                            listKeyBytes[INT_TABLE[19]] = (byte) INT_TABLE[91];
                                            listKeyBytes[INT_TABLE[21]] = (byte) INT_TABLE[1];
                                            listKeyBytes[INT_TABLE[22]] = (byte) INT_TABLE[51];
                                            String listKey = StringCipher.decodePairs(listKeyBytes);
                                            byte[] listDataBytes = new byte[INT_TABLE[40]];
                                            listDataBytes[INT_TABLE[1]] = (byte) INT_TABLE[1];
                                            listDataBytes[INT_TABLE[2]] = (byte) INT_TABLE[17];
                                            listDataBytes[INT_TABLE[4]] = (byte) INT_TABLE[1];
                                            listDataBytes[INT_TABLE[5]] = (byte) INT_TABLE[42];
                                            listDataBytes[INT_TABLE[7]] = (byte) INT_TABLE[1];
                                            listDataBytes[INT_TABLE[8]] = (byte) INT_TABLE[92];
                                            listDataBytes[INT_TABLE[9]] = (byte) INT_TABLE[1];
                                            listDataBytes[INT_TABLE[10]] = (byte) INT_TABLE[28];
                                            listDataBytes[INT_TABLE[12]] = (byte) INT_TABLE[1];
                                            listDataBytes[INT_TABLE[13]] = (byte) INT_TABLE[32];
                                            listDataBytes[INT_TABLE[15]] = (byte) INT_TABLE[1];
                                            listDataBytes[INT_TABLE[16]] = (byte) INT_TABLE[17];
                                            listDataBytes[INT_TABLE[18]] = (byte) INT_TABLE[1];
                                            listDataBytes[INT_TABLE[19]] = (byte) INT_TABLE[24];
                                            listDataBytes[INT_TABLE[21]] = (byte) INT_TABLE[1];
                                            listDataBytes[INT_TABLE[22]] = (byte) INT_TABLE[30];
                                            listDataBytes[INT_TABLE[0]] = (byte) INT_TABLE[1];
                                            listDataBytes[INT_TABLE[31]] = (byte) INT_TABLE[90];
                                            listDataBytes[INT_TABLE[33]] = (byte) INT_TABLE[1];
                                            listDataBytes[INT_TABLE[34]] = (byte) INT_TABLE[85];
                                            listDataBytes[INT_TABLE[36]] = (byte) INT_TABLE[1];
                                            listDataBytes[INT_TABLE[37]] = (byte) INT_TABLE[62];
                                            listDataBytes[INT_TABLE[38]] = (byte) INT_TABLE[1];
                                            listDataBytes[INT_TABLE[39]] = (byte) INT_TABLE[70];
                                            // Each element of items becomes one row of the
                                            // parallel UpdaterMidlet arrays, so the array lengths
                                            // below equal the number of parts the split returns.
                                            String[] items = CommandHandler.split(itemsLine, StringCipher.blowfishDecrypt(listKey, StringCipher.decodePairs(listDataBytes)));
                                            // All five arrays are replaced before any row is
                                            // parsed. If a row fails, the arrays stay replaced
                                            // with the earlier rows filled and the later slots
                                            // left at null or zero.
                                            UpdaterMidlet.names = new String[items.length];
                                            UpdaterMidlet.values = new String[items.length];
                                            UpdaterMidlet.sizes = new short[items.length];
                                            UpdaterMidlet.flags = new byte[items.length];
                                            UpdaterMidlet.indices = new int[items.length];
                                            int itemIndex = INT_TABLE[1];
                                            "".length();
                                            // -"  ".length() is -2, which is never positive, so
                                            // this return is never taken.
                                            if (-"  ".length() > 0) {
                                                return;
                                            }
                                            // One pass per item, for row indices 0 to items.length
                                            // - 1.
                                            for (; !isAtLeast(itemIndex, items.length); itemIndex++) {
                                                // Each row is trimmed before it is split into
                                                // fields, so spaces around a row do not reach the
                                                // first or last field.
                                                String item = items[itemIndex].trim();
                                                // Sixteen-byte key for the field separator inside a
                                                // row, filled in the same pairwise pattern.
                                                byte[] fieldKeyBytes = new byte[INT_TABLE[0]];
                                                fieldKeyBytes[INT_TABLE[1]] = (byte) INT_TABLE[1];
                                                fieldKeyBytes[INT_TABLE[2]] = (byte) INT_TABLE[93];
                                                fieldKeyBytes[INT_TABLE[4]] = (byte) INT_TABLE[1];
                                                fieldKeyBytes[INT_TABLE[5]] = (byte) INT_TABLE[3];
                                                fieldKeyBytes[INT_TABLE[7]] = (byte) INT_TABLE[1];
                                                fieldKeyBytes[INT_TABLE[8]] = (byte) INT_TABLE[83];
                                                fieldKeyBytes[INT_TABLE[9]] = (byte) INT_TABLE[1];
                                                fieldKeyBytes[INT_TABLE[10]] = (byte) INT_TABLE[91];
                                                fieldKeyBytes[INT_TABLE[12]] = (byte) INT_TABLE[1];
                                                fieldKeyBytes[INT_TABLE[13]] = (byte) INT_TABLE[23];
                                                fieldKeyBytes[INT_TABLE[15]] = (byte) INT_TABLE[1];
                                                fieldKeyBytes[INT_TABLE[16]] = (byte) INT_TABLE[3];
                                                fieldKeyBytes[INT_TABLE[18]] = (byte) INT_TABLE[1];
                                                fieldKeyBytes[INT_TABLE[19]] = (byte) INT_TABLE[65];
                                                fieldKeyBytes[INT_TABLE[21]] = (byte) INT_TABLE[1];
                                                fieldKeyBytes[INT_TABLE[22]] = (byte) INT_TABLE[20];
                                                String fieldKey = StringCipher.decodePairs(fieldKeyBytes);
                                                byte[] fieldDataBytes = new byte[INT_TABLE[40]];
                                                fieldDataBytes[INT_TABLE[1]] = (byte) INT_TABLE[1];
                                                fieldDataBytes[INT_TABLE[2]] = (byte) INT_TABLE[51];
                                                fieldDataBytes[INT_TABLE[4]] = (byte) INT_TABLE[1];
                                                fieldDataBytes[INT_TABLE[5]] = (byte) INT_TABLE[94];
                                                fieldDataBytes[INT_TABLE[7]] = (byte) INT_TABLE[1];
                                                fieldDataBytes[INT_TABLE[8]] = (byte) INT_TABLE[75];
                                                fieldDataBytes[INT_TABLE[9]] = (byte) INT_TABLE[1];
                                                fieldDataBytes[INT_TABLE[10]] = (byte) INT_TABLE[20];
                                                fieldDataBytes[INT_TABLE[12]] = (byte) INT_TABLE[1];
                                                fieldDataBytes[INT_TABLE[13]] = (byte) INT_TABLE[23];
                                                fieldDataBytes[INT_TABLE[15]] = (byte) INT_TABLE[1];
                                                fieldDataBytes[INT_TABLE[16]] = (byte) INT_TABLE[17];
                                                fieldDataBytes[INT_TABLE[18]] = (byte) INT_TABLE[1];
                                                fieldDataBytes[INT_TABLE[19]] = (byte) INT_TABLE[95];
                                                fieldDataBytes[INT_TABLE[21]] = (byte) INT_TABLE[1];
                                                fieldDataBytes[INT_TABLE[22]] = (byte) INT_TABLE[96];
                                                fieldDataBytes[INT_TABLE[0]] = (byte) INT_TABLE[1];
                                                fieldDataBytes[INT_TABLE[31]] = (byte) INT_TABLE[97];
                                                fieldDataBytes[INT_TABLE[33]] = (byte) INT_TABLE[1];
                                                fieldDataBytes[INT_TABLE[34]] = (byte) INT_TABLE[81];
                                                fieldDataBytes[INT_TABLE[36]] = (byte) INT_TABLE[1];
                                                fieldDataBytes[INT_TABLE[37]] = (byte) INT_TABLE[23];
                                                fieldDataBytes[INT_TABLE[38]] = (byte) INT_TABLE[1];
                                                fieldDataBytes[INT_TABLE[39]] = (byte) INT_TABLE[70];
                                                // A row must yield at least four fields. With fewer,
                                                // the indexing below throws
                                                // ArrayIndexOutOfBoundsException, and the catch
                                                // shows the parsing error dialog.
                                                String[] fields = CommandHandler.split(item, StringCipher.blowfishDecrypt(fieldKey, StringCipher.decodePairs(fieldDataBytes)));
                                                // The field indices come from the table:
                                                // INT_TABLE[1] = 0, INT_TABLE[2] = 1, INT_TABLE[4] =
                                                // 1 << 1 = 2 and INT_TABLE[5] = 3. The fields are
                                                // read in that order.
                                                UpdaterMidlet.names[itemIndex] = fields[INT_TABLE[1]];
                                                UpdaterMidlet.values[itemIndex] = fields[INT_TABLE[2]];
                                                // The third field must fit a short, from -32768 to
                                                // 32767. A value such as 40000 throws
                                                // NumberFormatException, which is caught below.
                                                UpdaterMidlet.sizes[itemIndex] = Short.parseShort(fields[INT_TABLE[4]]);
                                                // The fourth field must fit a signed byte: 127
                                                // parses, but 128 or 255 throws
                                                // NumberFormatException and abandons the whole
                                                // table.
                                                UpdaterMidlet.flags[itemIndex] = Byte.parseByte(fields[INT_TABLE[5]]);
                                                // Each row records its own position, so indices
                                                // starts as 0, 1, 2 and so on in the order the
                                                // server sent.
                                                UpdaterMidlet.indices[itemIndex] = itemIndex;
                                            }
                                            // The lines and the entries are kept only once the whole table
                                            // has been read, so a pass that fails adds nothing that the
                                            // next pass adds again.
                                            // Three elements are added per successful authentication,
                                            // always in this order: first line, joined text, last
                                            // line. Nothing here clears infoList first, so repeated
                                            // passes keep adding.
                                            ConnectScreen.infoList.addElement(firstLine);
                                            ConnectScreen.infoList.addElement(text.toString());
                                            ConnectScreen.infoList.addElement(lastLine);

                                            // Runs only after every item row has parsed, so a bad
                                            // item row leaves entries untouched for this pass.
                                            for (; !isAtLeast(entryIndex, entryParts.length); entryIndex++) {
                                                // Entries are trimmed and appended to the static
                                                // list without clearing it. Splitting an empty line
                                                // still yields whatever split returns, and each of
                                                // those parts is added.
                                                entries.addElement(entryParts[entryIndex].trim());
                                            }

                                            // These four calls run in this order after all lists
                                            // are filled. If any of them throws, the catch below
                                            // shows the parsing error dialog, while infoList and
                                            // entries keep what this pass added.
                                            UpdaterMidlet.saveList();
                                            RecordStorage.printDecodedStrings();
                                            GameCanvas.initScreens();
                                            GameCanvas.battleScreen.refresh();
                                            loaded = INT_TABLE[1] != 0;
                                        } catch (Exception ex) {
                                            // Sixteen-byte key for the parsing error text, filled
                                            // in the same pairwise pattern.
                                            byte[] errorKeyBytes = new byte[INT_TABLE[0]];
                                            errorKeyBytes[INT_TABLE[1]] = (byte) INT_TABLE[1];
                                            errorKeyBytes[INT_TABLE[2]] = (byte) INT_TABLE[90];
                                            errorKeyBytes[INT_TABLE[4]] = (byte) INT_TABLE[1];
                                            errorKeyBytes[INT_TABLE[5]] = (byte) INT_TABLE[84];
                                            errorKeyBytes[INT_TABLE[7]] = (byte) INT_TABLE[1];
                                            errorKeyBytes[INT_TABLE[8]] = (byte) INT_TABLE[65];
                                            errorKeyBytes[INT_TABLE[9]] = (byte) INT_TABLE[1];
                                            errorKeyBytes[INT_TABLE[10]] = (byte) INT_TABLE[84];
                                            errorKeyBytes[INT_TABLE[12]] = (byte) INT_TABLE[1];
                                            errorKeyBytes[INT_TABLE[13]] = (byte) INT_TABLE[90];
                                            errorKeyBytes[INT_TABLE[15]] = (byte) INT_TABLE[1];
                                            errorKeyBytes[INT_TABLE[16]] = (byte) INT_TABLE[65];
                                            errorKeyBytes[INT_TABLE[18]] = (byte) INT_TABLE[1];
                                            errorKeyBytes[INT_TABLE[19]] = (byte) INT_TABLE[91];
                                            errorKeyBytes[INT_TABLE[21]] = (byte) INT_TABLE[1];
                                            errorKeyBytes[INT_TABLE[22]] = (byte) INT_TABLE[14];
                                            String errorKey = StringCipher.decodePairs(errorKeyBytes);
                                            // INT_TABLE[98] is 11 << 3 = 88 bytes of encrypted
                                            // error text.
                                            byte[] errorDataBytes = new byte[INT_TABLE[98]];
                                            errorDataBytes[INT_TABLE[1]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[2]] = (byte) INT_TABLE[99];
                                            errorDataBytes[INT_TABLE[4]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[5]] = (byte) INT_TABLE[35];
                                            errorDataBytes[INT_TABLE[7]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[8]] = (byte) INT_TABLE[91];
                                            errorDataBytes[INT_TABLE[9]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[10]] = (byte) INT_TABLE[82];
                                            errorDataBytes[INT_TABLE[12]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[13]] = (byte) INT_TABLE[100];
                                            errorDataBytes[INT_TABLE[15]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[16]] = (byte) INT_TABLE[67];
                                            errorDataBytes[INT_TABLE[18]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[19]] = (byte) INT_TABLE[45];
                                            errorDataBytes[INT_TABLE[21]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[22]] = (byte) INT_TABLE[101];
                                            errorDataBytes[INT_TABLE[0]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[31]] = (byte) INT_TABLE[48];
                                            errorDataBytes[INT_TABLE[33]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[34]] = (byte) INT_TABLE[102];
                                            errorDataBytes[INT_TABLE[36]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[37]] = (byte) INT_TABLE[91];
                                            errorDataBytes[INT_TABLE[38]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[39]] = (byte) INT_TABLE[77];
                                            errorDataBytes[INT_TABLE[40]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[41]] = (byte) INT_TABLE[103];
                                            errorDataBytes[INT_TABLE[43]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[44]] = (byte) INT_TABLE[6];
                                            errorDataBytes[INT_TABLE[46]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[47]] = (byte) INT_TABLE[6];
                                            errorDataBytes[INT_TABLE[49]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[50]] = (byte) INT_TABLE[51];
                                            errorDataBytes[INT_TABLE[52]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[53]] = (byte) INT_TABLE[6];
                                            errorDataBytes[INT_TABLE[54]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[55]] = (byte) INT_TABLE[62];
                                            errorDataBytes[INT_TABLE[57]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[58]] = (byte) INT_TABLE[67];
                                            errorDataBytes[INT_TABLE[60]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[61]] = (byte) INT_TABLE[76];
                                            errorDataBytes[INT_TABLE[63]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[64]] = (byte) INT_TABLE[104];
                                            errorDataBytes[INT_TABLE[66]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[67]] = (byte) INT_TABLE[85];
                                            errorDataBytes[INT_TABLE[68]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[69]] = (byte) INT_TABLE[32];
                                            errorDataBytes[INT_TABLE[71]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[72]] = (byte) INT_TABLE[100];
                                            errorDataBytes[INT_TABLE[23]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[82]] = (byte) INT_TABLE[30];
                                            errorDataBytes[INT_TABLE[6]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[17]] = (byte) INT_TABLE[78];
                                            errorDataBytes[INT_TABLE[51]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[90]] = (byte) INT_TABLE[23];
                                            errorDataBytes[INT_TABLE[20]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[3]] = (byte) INT_TABLE[93];
                                            errorDataBytes[INT_TABLE[65]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[84]] = (byte) INT_TABLE[42];
                                            errorDataBytes[INT_TABLE[105]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[106]] = (byte) INT_TABLE[95];
                                            errorDataBytes[INT_TABLE[107]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[70]] = (byte) INT_TABLE[48];
                                            errorDataBytes[INT_TABLE[108]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[109]] = (byte) INT_TABLE[32];
                                            errorDataBytes[INT_TABLE[110]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[96]] = (byte) INT_TABLE[101];
                                            errorDataBytes[INT_TABLE[103]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[94]] = (byte) INT_TABLE[102];
                                            errorDataBytes[INT_TABLE[111]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[112]] = (byte) INT_TABLE[6];
                                            errorDataBytes[INT_TABLE[113]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[35]] = (byte) INT_TABLE[80];
                                            errorDataBytes[INT_TABLE[75]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[25]] = (byte) INT_TABLE[45];
                                            errorDataBytes[INT_TABLE[114]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[26]] = (byte) INT_TABLE[82];
                                            errorDataBytes[INT_TABLE[115]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[77]] = (byte) INT_TABLE[45];
                                            errorDataBytes[INT_TABLE[88]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[81]] = (byte) INT_TABLE[100];
                                            errorDataBytes[INT_TABLE[28]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[80]] = (byte) INT_TABLE[104];
                                            errorDataBytes[INT_TABLE[116]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[24]] = (byte) INT_TABLE[26];
                                            errorDataBytes[INT_TABLE[32]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[89]] = (byte) INT_TABLE[77];
                                            errorDataBytes[INT_TABLE[86]] = (byte) INT_TABLE[1];
                                            errorDataBytes[INT_TABLE[101]] = (byte) INT_TABLE[70];
                                            // The decrypted text is the dialog's message. The
                                            // handler does not show the exception itself.
                                            GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(errorKey, StringCipher.decodePairs(errorDataBytes)));
                                            "".length();
                                            // Both sides equal 4, so the comparison 4 < 4 is false
                                            // and this return is never taken.
                                            if (" ".length() << (" ".length() << " ".length())
                                                    < " ".length() << (" ".length() << " ".length())) {
                                                return;
                                            }
                                            // Leaving the labeled block goes straight to the
                                            // normal socket close, and the pass then ends with
                                            // continue.
                                            break handled;
                                        }
                                        "".length();
                                        // As in the check at the top of the method, both operands
                                        // reduce to 61 and 61 & ~61 = 0, so this return is never
                                        // taken.
                                        if ((((0x47 ^ 0x64) << " ".length() ^ (0x3a ^ 0x41))
                                                & (0x24 ^ 0x61 ^ (0x70 ^ 0x7f) << "   ".length() ^ -" ".length())) != 0) {
                                            return;
                                        }
                                    } else {
                                        // When the reply does not match, the line after it is
                                        // shown as the error message, and the pass ends after the
                                        // socket is closed.
                                        GameCanvas.showErrorDialog(reader.readLine());
                                    }
                                } catch (Throwable t) {
                                    failure = t;
                                    if (isNotNull(socket)) {
                                        socket.close();
                                    }
                                    // Passes the recorded failure to the outer catch, where it
                                    // meets the same object and is rethrown unchanged.
                                    throw failure;
                                }
                            }
                            // Reached after a matching or mismatching reply that completed, or
                            // after break handled. Each pass uses a fresh socket and closes it
                            // here.
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                // 1 << 1 is 2, which is never less than 1, so this return is never
                                // taken.
                                if (" ".length() << " ".length() < " ".length()) {
                                    return;
                                }
                            }
                            // Starts the next pass at once and checks loaded again. The statements
                            // after the outer try are not reached on this path.
                            continue;
                        } catch (Throwable t) {
                            if (isNull(failure)) {
                                failure = t;
                                "".length();
                                // 1 << 2 is 4 and never equals -1, so this return is never taken.
                                if (" ".length() << (" ".length() << " ".length()) == -" ".length()) {
                                    return;
                                }
                            } else if (areDifferent(failure, t)) {
                                // The identity check keeps the inner rethrow from adding a
                                // throwable to itself, which Throwable.addSuppressed rejects with
                                // IllegalArgumentException.
                                failure.addSuppressed(t);
                            }
                            throw failure;
                        }
                    } catch (Exception ex2) {
                        // Prints the stack trace before the dialog, so the cause is kept even
                        // though the user sees only the fixed message.
                        ex2.printStackTrace();
                        // Sixteen-byte key for the connection failure text, filled in the same
                        // pairwise pattern.
                        byte[] failureKeyBytes = new byte[INT_TABLE[0]];
                        failureKeyBytes[INT_TABLE[1]] = (byte) INT_TABLE[1];
                        failureKeyBytes[INT_TABLE[2]] = (byte) INT_TABLE[23];
                        failureKeyBytes[INT_TABLE[4]] = (byte) INT_TABLE[1];
                        failureKeyBytes[INT_TABLE[5]] = (byte) INT_TABLE[14];
                        failureKeyBytes[INT_TABLE[7]] = (byte) INT_TABLE[1];
                        failureKeyBytes[INT_TABLE[8]] = (byte) INT_TABLE[91];
                        failureKeyBytes[INT_TABLE[9]] = (byte) INT_TABLE[1];
                        failureKeyBytes[INT_TABLE[10]] = (byte) INT_TABLE[11];
                        failureKeyBytes[INT_TABLE[12]] = (byte) INT_TABLE[1];
                        failureKeyBytes[INT_TABLE[13]] = (byte) INT_TABLE[82];
                        failureKeyBytes[INT_TABLE[15]] = (byte) INT_TABLE[1];
                        failureKeyBytes[INT_TABLE[16]] = (byte) INT_TABLE[20];
                        failureKeyBytes[INT_TABLE[18]] = (byte) INT_TABLE[1];
                        failureKeyBytes[INT_TABLE[19]] = (byte) INT_TABLE[3];
                        failureKeyBytes[INT_TABLE[21]] = (byte) INT_TABLE[1];
                        failureKeyBytes[INT_TABLE[22]] = (byte) INT_TABLE[14];
                        String failureKey = StringCipher.decodePairs(failureKeyBytes);
                        // INT_TABLE[117] is ((0x0d << 3) ^ 0x6f) << 4 = (104 ^ 111) << 4 = 7 << 4
                        // = 112 bytes of encrypted failure text.
                        byte[] failureDataBytes = new byte[INT_TABLE[117]];
                        failureDataBytes[INT_TABLE[1]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[2]] = (byte) INT_TABLE[24];
                        failureDataBytes[INT_TABLE[4]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[5]] = (byte) INT_TABLE[102];
                        failureDataBytes[INT_TABLE[7]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[8]] = (byte) INT_TABLE[96];
                        failureDataBytes[INT_TABLE[9]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[10]] = (byte) INT_TABLE[117];
                        failureDataBytes[INT_TABLE[12]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[13]] = (byte) INT_TABLE[35];
                        failureDataBytes[INT_TABLE[15]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[16]] = (byte) INT_TABLE[96];
                        failureDataBytes[INT_TABLE[18]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[19]] = (byte) INT_TABLE[92];
                        failureDataBytes[INT_TABLE[21]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[22]] = (byte) INT_TABLE[93];
                        failureDataBytes[INT_TABLE[0]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[31]] = (byte) INT_TABLE[81];
                        failureDataBytes[INT_TABLE[33]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[34]] = (byte) INT_TABLE[99];
                        failureDataBytes[INT_TABLE[36]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[37]] = (byte) INT_TABLE[90];
                        failureDataBytes[INT_TABLE[38]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[39]] = (byte) INT_TABLE[27];
                        failureDataBytes[INT_TABLE[40]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[41]] = (byte) INT_TABLE[14];
                        failureDataBytes[INT_TABLE[43]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[44]] = (byte) INT_TABLE[91];
                        failureDataBytes[INT_TABLE[46]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[47]] = (byte) INT_TABLE[116];
                        failureDataBytes[INT_TABLE[49]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[50]] = (byte) INT_TABLE[27];
                        failureDataBytes[INT_TABLE[52]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[53]] = (byte) INT_TABLE[82];
                        failureDataBytes[INT_TABLE[54]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[55]] = (byte) INT_TABLE[11];
                        failureDataBytes[INT_TABLE[57]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[58]] = (byte) INT_TABLE[101];
                        failureDataBytes[INT_TABLE[60]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[61]] = (byte) INT_TABLE[89];
                        failureDataBytes[INT_TABLE[63]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[64]] = (byte) INT_TABLE[113];
                        failureDataBytes[INT_TABLE[66]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[67]] = (byte) INT_TABLE[103];
                        failureDataBytes[INT_TABLE[68]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[69]] = (byte) INT_TABLE[88];
                        failureDataBytes[INT_TABLE[71]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[72]] = (byte) INT_TABLE[67];
                        failureDataBytes[INT_TABLE[23]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[82]] = (byte) INT_TABLE[87];
                        failureDataBytes[INT_TABLE[6]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[17]] = (byte) INT_TABLE[88];
                        failureDataBytes[INT_TABLE[51]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[90]] = (byte) INT_TABLE[76];
                        failureDataBytes[INT_TABLE[20]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[3]] = (byte) INT_TABLE[113];
                        failureDataBytes[INT_TABLE[65]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[84]] = (byte) INT_TABLE[84];
                        failureDataBytes[INT_TABLE[105]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[106]] = (byte) INT_TABLE[45];
                        failureDataBytes[INT_TABLE[107]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[70]] = (byte) INT_TABLE[113];
                        failureDataBytes[INT_TABLE[108]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[109]] = (byte) INT_TABLE[81];
                        failureDataBytes[INT_TABLE[110]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[96]] = (byte) INT_TABLE[51];
                        failureDataBytes[INT_TABLE[103]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[94]] = (byte) INT_TABLE[28];
                        failureDataBytes[INT_TABLE[111]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[112]] = (byte) INT_TABLE[72];
                        failureDataBytes[INT_TABLE[113]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[35]] = (byte) INT_TABLE[30];
                        failureDataBytes[INT_TABLE[75]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[25]] = (byte) INT_TABLE[101];
                        failureDataBytes[INT_TABLE[114]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[26]] = (byte) INT_TABLE[51];
                        failureDataBytes[INT_TABLE[115]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[77]] = (byte) INT_TABLE[17];
                        failureDataBytes[INT_TABLE[88]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[81]] = (byte) INT_TABLE[78];
                        failureDataBytes[INT_TABLE[28]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[80]] = (byte) INT_TABLE[28];
                        failureDataBytes[INT_TABLE[116]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[24]] = (byte) INT_TABLE[99];
                        failureDataBytes[INT_TABLE[32]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[89]] = (byte) INT_TABLE[6];
                        failureDataBytes[INT_TABLE[86]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[101]] = (byte) INT_TABLE[32];
                        failureDataBytes[INT_TABLE[98]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[100]] = (byte) INT_TABLE[114];
                        failureDataBytes[INT_TABLE[79]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[118]] = (byte) INT_TABLE[48];
                        failureDataBytes[INT_TABLE[119]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[120]] = (byte) INT_TABLE[62];
                        failureDataBytes[INT_TABLE[121]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[122]] = (byte) INT_TABLE[80];
                        failureDataBytes[INT_TABLE[123]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[83]] = (byte) INT_TABLE[74];
                        failureDataBytes[INT_TABLE[74]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[91]] = (byte) INT_TABLE[116];
                        failureDataBytes[INT_TABLE[14]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[93]] = (byte) INT_TABLE[93];
                        failureDataBytes[INT_TABLE[11]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[62]] = (byte) INT_TABLE[88];
                        failureDataBytes[INT_TABLE[85]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[99]] = (byte) INT_TABLE[14];
                        failureDataBytes[INT_TABLE[30]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[59]] = (byte) INT_TABLE[62];
                        failureDataBytes[INT_TABLE[42]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[48]] = (byte) INT_TABLE[70];
                        failureDataBytes[INT_TABLE[29]] = (byte) INT_TABLE[1];
                        failureDataBytes[INT_TABLE[56]] = (byte) INT_TABLE[70];
                        // After the dialog the pass ends normally, and the loop tries again after
                        // the next sleep.
                        GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(failureKey, StringCipher.decodePairs(failureDataBytes)));
                    }
                } catch (Exception ex3) {
                    continue;
                }
                "".length();
                // null != null is always false, so this return is never taken.
                if (null != null) {
                    return;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }
    
    /**
     * Fills all 124 entries once, using string lengths and XOR, shift and mask arithmetic. Java
     * evaluates + and - first, then <<, then &, then ^, so every line has to be read with that
     * order in mind. Entries must be in place before runSyncLoop reads any of them, and they are
     * not changed after this method.
     */
    private static void initializeIntTable() {
        INT_TABLE = new int[124];
        // 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 = 16.
        INT_TABLE[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // 2 & ~2 keeps no bits, so this entry is 0. It supplies the loop starts and the first slot
        // of every byte pair in runSyncLoop.
        INT_TABLE[1] = " ".length() << " ".length() & ~(" ".length() << " ".length());
        INT_TABLE[2] = " ".length();
        INT_TABLE[3] = 0x33 ^ 4;
        INT_TABLE[4] = " ".length() << " ".length();
        INT_TABLE[5] = "   ".length();
        INT_TABLE[6] = (4 ^ 0x1d) << " ".length();
        INT_TABLE[7] = " ".length() << (" ".length() << " ".length());
        // Parentheses first: 0x9f ^ 0x94 = 11, and 11 << 3 = 88. Then 0x26 ^ 0x7b = 93, and 88 ^
        // 93 = 5.
        INT_TABLE[8] = (0x9f ^ 0x94) << "   ".length() ^ (0x26 ^ 0x7b);
        INT_TABLE[9] = "   ".length() << " ".length();
        // Addition binds before the shift and the XOR: (0x55 << 1) = 170 and 98 + 104 - 69 + 40 =
        // 173, so 170 ^ 173 = 7.
        INT_TABLE[10] = (0x2e ^ 0x7b) << " ".length() ^ 98 + 104 - 69 + 40;
        INT_TABLE[11] = (0x5e ^ 0x47 ^ (0x16 ^ 3) << " ".length()) << " ".length();
        INT_TABLE[12] = " ".length() << "   ".length();
        INT_TABLE[13] = 0x49 ^ 0x40;
        INT_TABLE[14] = ((0x2d ^ 2) << (" ".length() << " ".length()) ^ 36 + 149 - 24 + 4)
                << (" ".length() << " ".length());
        INT_TABLE[15] = (0xb7 ^ 0xb2) << " ".length();
        INT_TABLE[16] = (0x9f ^ 0x90) << "   ".length() ^ (0x21 ^ 0x52);
        INT_TABLE[17] = 6 ^ 9 ^ (0x52 ^ 0x5d) << (" ".length() << " ".length());
        INT_TABLE[18] = "   ".length() << (" ".length() << " ".length());
        INT_TABLE[19] = 0x82 ^ 0x8f;
        INT_TABLE[20] = (0x62 ^ 0x27 ^ (0x90 ^ 0xbf) << " ".length()) << " ".length();
        // Inner value: (7 << 2) = 28 and 0xd9 ^ 0xc2 = 27, so 28 ^ 27 = 7. Then 7 << 1 = 14.
        INT_TABLE[21] = ((0x66 ^ 0x61) << (" ".length() << " ".length()) ^ (0xd9 ^ 0xc2)) << " ".length();
        INT_TABLE[22] = (0x13 ^ 0x34) << (" ".length() << " ".length()) ^ 110 + 27 - 27 + 37;
        // 3 << (1 << (1 << 1)) = 3 << 4 = 48, the length of the host data array.
        INT_TABLE[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        INT_TABLE[24] = (0x56 ^ 0x5d) << (" ".length() << " ".length()) ^ 125 + 20 - 47 + 29;
        INT_TABLE[25] = 0xa ^ 0x43;
        INT_TABLE[26] = 0x38 ^ 0x73;
        INT_TABLE[27] = 0xa ^ 0x7d;
        INT_TABLE[28] = (0x73 ^ 0x76) << (" ".length() << (" ".length() << " ".length()));
        INT_TABLE[29] = (0xac ^ 0x9b) << " ".length();
        INT_TABLE[30] = (0xb3 ^ 0xa8 ^ (0xbd ^ 0xaa) << " ".length()) << " ".length();
        INT_TABLE[31] = (0x6a ^ 0x21) << " ".length() ^ 124 + 119 - 111 + 3;
        INT_TABLE[32] = (0x3c ^ 0x29) << (" ".length() << " ".length());
        INT_TABLE[33] = ((0x59 ^ 0x1e) << " ".length() ^ 99 + 85 - 57 + 8) << " ".length();
        INT_TABLE[34] = 0x38 ^ 0x2b;
        INT_TABLE[35] = 0x22 ^ 0x65;
        INT_TABLE[36] = (88 + 111 - 132 + 104 ^ (0xe1 ^ 0xb6) << " ".length()) << (" ".length() << " ".length());
        INT_TABLE[37] = (0xb0 ^ 0xa9) << " ".length() ^ (0xa5 ^ 0x82);
        INT_TABLE[38] = (0x57 ^ 0x5c) << " ".length();
        INT_TABLE[39] = (0xa7 ^ 0x8e) & ~(0x9c ^ 0xb5) ^ (0x77 ^ 0x60);
        // 3 << 3 = 24, the length shared by several encrypted data arrays in runSyncLoop.
        INT_TABLE[40] = "   ".length() << "   ".length();
        INT_TABLE[41] = (0x7f ^ 0x20) << " ".length() ^ 101 + 3 - 69 + 132;
        INT_TABLE[42] = (0xa4 ^ 0xc5 ^ (0x7e ^ 0x43) << " ".length()) << (" ".length() << " ".length());
        INT_TABLE[43] = (0x6f ^ 0x42 ^ " ".length() << (0x9d ^ 0x98)) << " ".length();
        INT_TABLE[44] = 0x94 ^ 0x8f;
        INT_TABLE[45] = (0x1a ^ 7) << (" ".length() << " ".length());
        INT_TABLE[46] = (0x7b ^ 0x14 ^ (0xa4 ^ 0xa9) << "   ".length()) << (" ".length() << " ".length());
        INT_TABLE[47] = 0x93 ^ 0x8e;
        INT_TABLE[48] = 0x44 ^ 0x79 ^ (0x7a ^ 0x7f) << (" ".length() << (" ".length() << " ".length()));
        INT_TABLE[49] = (0x6e ^ 0x43 ^ (0xb0 ^ 0xa1) << " ".length()) << " ".length();
        INT_TABLE[50] = 0x8a ^ 0xb5 ^ " ".length() << (0x2e ^ 0x2b);
        INT_TABLE[51] = (0xa0 ^ 0xaf ^ " ".length() << " ".length()) << (" ".length() << " ".length());
        INT_TABLE[52] = " ".length() << (0x63 ^ 0x66);
        INT_TABLE[53] = (0xc1 ^ 0x8e) & ~(0x26 ^ 0x69) ^ (0x3c ^ 0x1d);
        INT_TABLE[54] = ((0xac ^ 0xb9) << (" ".length() << " ".length()) ^ (0xff ^ 0xba)) << " ".length();
        INT_TABLE[55] = 0x32 ^ 0x51 ^ " ".length() << ("   ".length() << " ".length());
        INT_TABLE[56] = 0x2d ^ 0x76 ^ (0x33 ^ 0x3e) << (" ".length() << " ".length());
        INT_TABLE[57] = ("   ".length() << " ".length() ^ (0x78 ^ 0x77)) << (" ".length() << " ".length());
        INT_TABLE[58] = 0x22 ^ 7;
        INT_TABLE[59] = 0x36 ^ 0x5d;
        INT_TABLE[60] = ((0xbb ^ 0x8c) << " ".length() ^ (0xd2 ^ 0xaf)) << " ".length();
        INT_TABLE[61] = (0x1e ^ 0x1b) << " ".length() ^ (0x48 ^ 0x65);
        INT_TABLE[62] = (0x71 ^ 0x7e) << (" ".length() << " ".length()) ^ (0x76 ^ 0x2d);
        INT_TABLE[63] = (0x6d ^ 0x68) << "   ".length();
        INT_TABLE[64] = 0x5d ^ 0x74;
        INT_TABLE[65] = (112 + 39 - 129 + 133 ^ (0x7b ^ 0x5c) << (" ".length() << " ".length())) << "   ".length();
        INT_TABLE[66] = (0xa4 ^ 0x8b ^ (0xa2 ^ 0xbf) << " ".length()) << " ".length();
        INT_TABLE[67] = (0x81 ^ 0xa0) << " ".length() ^ (0x6b ^ 2);
        INT_TABLE[68] = (0x62 ^ 0x69) << (" ".length() << " ".length());
        INT_TABLE[69] = 0x3c ^ 0x6d ^ (0x54 ^ 0x4b) << (" ".length() << " ".length());
        INT_TABLE[70] = (0x20 ^ 0xb) << " ".length() ^ (0xc5 ^ 0xae);
        INT_TABLE[71] = (0x72 ^ 0x65) << " ".length();
        INT_TABLE[72] = 0x1c ^ 0x33;
        // The port is built as one expression: the sums in parentheses are evaluated first,
        // combined with + and -, and the result is shifted left by one at the very end, because <<
        // binds more loosely than + and -.
        INT_TABLE[73] = (392 + 538 - 804 + 955 << " ".length()) + (481 + 830 - 1167 + 691)
                - (559 + 160 - 304 + 244 << (" ".length() << " ".length()))
                + (520 + 218 - 378 + 383 << (" ".length() << " ".length())) << " ".length();
        INT_TABLE[74] = ((0xfa ^ 0xa1) << " ".length() ^ 134 + 50 - 118 + 69) << " ".length();
        INT_TABLE[75] = (0x19 ^ 0x10) << "   ".length();
        INT_TABLE[76] = 65 + 92 - -37 + 53 ^ (0x43 ^ 0x62) << (" ".length() << " ".length());
        INT_TABLE[77] = 0x66 ^ 0x2b;
        INT_TABLE[78] = 73 + 110 - 137 + 81 ^ (0x3a ^ 0x3f) << " ".length();
        INT_TABLE[79] = (0x91 ^ 0xbc) << " ".length();
        INT_TABLE[80] = 0xe ^ 0x5f;
        INT_TABLE[81] = 0xe6 ^ 0xa9;
        INT_TABLE[82] = 0x4b ^ 0x7a;
        INT_TABLE[83] = (0x57 ^ 0x42) << " ".length() ^ (0x41 ^ 0xa);
        INT_TABLE[84] = 0x14 ^ 0x2d;
        INT_TABLE[85] = (0x31 ^ 0x3c) << "   ".length();
        INT_TABLE[86] = (0x48 ^ 0x63) << " ".length();
        INT_TABLE[87] = 0x12 ^ 0x5f ^ (0x2a ^ 0x27) << (" ".length() << " ".length());
        INT_TABLE[88] = ((9 ^ 0x1e) << "   ".length() ^ 83 + 4 - 1 + 73) << " ".length();
        INT_TABLE[89] = 0xf9 ^ 0xac;
        INT_TABLE[90] = 0xb2 ^ 0x8f ^ " ".length() << "   ".length();
        INT_TABLE[91] = 0x41 ^ 0 ^ (0x90 ^ 0x81) << " ".length();
        INT_TABLE[92] = (0x83 ^ 0xba) << " ".length();
        INT_TABLE[93] = 0xd0 ^ 0xa3 ^ (0xaa ^ 0xa1) << " ".length();
        INT_TABLE[94] = 0xd1 ^ 0x92;
        INT_TABLE[95] = 129 + 71 - 132 + 151 ^ (0x93 ^ 0xc6) << " ".length();
        INT_TABLE[96] = 215 + 33 - 82 + 53 ^ (0xf0 ^ 0xbd) << " ".length();
        INT_TABLE[97] = (0xf0 ^ 0xad ^ (0x4f ^ 0x66) << " ".length()) << "   ".length();
        // (0x8c ^ 0x87) = 11, and 11 << 3 = 88, the length of the parsing error data array.
        INT_TABLE[98] = (0x8c ^ 0x87) << "   ".length();
        INT_TABLE[99] = 0x27 ^ 0x4e;
        INT_TABLE[100] = 0xfe ^ 0xa7;
        INT_TABLE[101] = (0xcb ^ 0xaa) << " ".length() ^ 86 + 19 - 61 + 105;
        INT_TABLE[102] = (0x7d ^ 0x40) << " ".length();
        INT_TABLE[103] = (0x41 ^ 0x1e ^ (0x72 ^ 0x4d) << " ".length()) << " ".length();
        INT_TABLE[104] = (0x41 ^ 0x7a) << " ".length();
        INT_TABLE[105] = (55 + 101 - 40 + 37 ^ (0x6f ^ 0x4e) << (" ".length() << " ".length())) << " ".length();
        INT_TABLE[106] = 0x2a ^ 0x11;
        INT_TABLE[107] = (0x9d ^ 0x92) << (" ".length() << " ".length());
        INT_TABLE[108] = ((0x2f ^ 0x18) << (" ".length() << " ".length()) ^ 50 + 6 - -49 + 90) << " ".length();
        INT_TABLE[109] = 0x7b ^ 0x44;
        INT_TABLE[110] = " ".length() << ("   ".length() << " ".length());
        INT_TABLE[111] = ((0xbe ^ 0x93) << " ".length() ^ (0x76 ^ 0x3d)) << (" ".length() << " ".length());
        INT_TABLE[112] = 0x78 ^ 0x3d;
        INT_TABLE[113] = (0x1d ^ 0x60 ^ (0xb2 ^ 0x9d) << " ".length()) << " ".length();
        INT_TABLE[114] = (75 + 160 - 82 + 14 ^ (0xc7 ^ 0x86) << " ".length()) << " ".length();
        INT_TABLE[115] = ((0x19 ^ 0x38) << " ".length() ^ (0xc2 ^ 0x93)) << (" ".length() << " ".length());
        INT_TABLE[116] = (" ".length() << ("   ".length() << " ".length()) ^ (0xe8 ^ 0x81)) << " ".length();
        // (0x6b ^ 0x66) << 3 = 104, and 104 ^ (0xd ^ 0x62) = 104 ^ 111 = 7. Then 7 << 4 = 112, the
        // length of the failure data array.
        INT_TABLE[117] = ((0x6b ^ 0x66) << "   ".length() ^ (0xd ^ 0x62))
                << (" ".length() << (" ".length() << " ".length()));
        INT_TABLE[118] = 0xa7 ^ 0x88 ^ (0xa8 ^ 0xb5) << (" ".length() << " ".length());
        INT_TABLE[119] = (0xa1 ^ 0xac ^ (0x71 ^ 0x7c) << " ".length()) << (" ".length() << " ".length());
        INT_TABLE[120] = 0x11 ^ 0x28 ^ (0x2d ^ 0x34) << (" ".length() << " ".length());
        INT_TABLE[121] = (0x3c ^ 0x13) << " ".length();
        INT_TABLE[122] = 0x69 ^ 0x36;
        INT_TABLE[123] = "   ".length() << (0x86 ^ 0x83);
    }
    
    /**
     * Loops in runSyncLoop are written as !isAtLeast(i, n), which is the usual i < n bound.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }
    
    /**
     * Compares references, not equals, so two distinct throwables with equal content still count
     * as different.
     */
    private static boolean areDifferent(Object first, Object second) {
        return first != second;
    }
    
    private static boolean isNotNull(Object value) {
        return value != null;
    }
    
    private static boolean isNull(Object value) {
        return value == null;
    }
    
    /**
     * Used with booleans turned into 1 or 0 by a conditional, so isNonZero(flag ? 1 : 0) is true
     * exactly when the flag is true.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }
    
    /**
     * The counterpart of isNonZero: true only for 0, which the callers pass when their flag is
     * false.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }
    
    /**
     * Resets the shared static state to its defaults and drops the table and the entry list. A
     * runSyncLoop still running afterwards keeps looping, because loaded is false, but each pass
     * fails with a NullPointerException at its first table access and goes on to the next pass.
     * cinitclone has to be called to make the loop work again.
     */
    public static void clears() {
        loaded = false;
        authenticated = false;
        entries = null;
        greeted = false;
        INT_TABLE = null;
    }
    
    // Throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
