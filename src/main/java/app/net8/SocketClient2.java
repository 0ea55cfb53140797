/*
 * Connects to a server in a retry loop, sends one handshake line, compares the first reply line
 * with a decrypted expected string, and then either shows a server prompt or reads messages, a
 * list and a table of entries into shared static state. The host, the expected reply, the
 * delimiters and the prompt texts are each built from byte arrays filled from the constants table
 * and passed through StringDecoder.pairsToString and decryptBlowfish. The static initializer fills
 * the constants table and the lines list, so it has to run before the constructor or
 * connectAndSync. A successful load sets finished, which ends the loop. Any failure shows a
 * prompt, and the next pass tries again after a pause. clears drops the shared state, and
 * initStatics has to run again before the class is reused.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.EOFException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds only static connection state plus three per-instance fields; every literal it needs comes
 * from the constants table rather than being written inline.
 */
public final class SocketClient2 {
    /**
     * Starts at constants[0], which initConstants sets to -1, so a new instance begins with a
     * negative status.
     */
    public int lastStatus;
    /**
     * Initialised from the same constants[1] != 0 flag that connectAndSync compares against
     * finished, authenticated and needsFlush.
     */
    public boolean pendingFlush;
    /**
     * The constructor does not set this, so it keeps Java's default of false.
     */
    public boolean enabled;
    /**
     * Loop control for connectAndSync: the loop runs while this differs from the constants[1]
     * flag, and the success path assigns exactly that flag, so only a complete load stops the
     * retries.
     */
    public static boolean finished;
    /**
     * Reassigned on every pass: first to the constants[1] flag before the handshake, then to
     * whether the server's first reply equals the decrypted expected string.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed list items of a successful load through addElement; initStatics
     * replaces it with a new empty ServerLink5, and clears sets it to null.
     */
    public static ServerLink5 lines;
    /**
     * Set to true once a handshake line has been written; the waiting screen is shown only while
     * it equals the constants[1] flag.
     */
    public static boolean needsFlush;
    /**
     * Lookup table of 125 ints filled by initConstants; null after clears, at which point the
     * constructor and connectAndSync throw NullPointerException on their first read of it.
     */
    private static int[] constants;

    static {
        // Runs during class initialisation, before initStatics, so the registration happens before
        // any static field is filled and before any constructor or static method can run.
        Static.regClass(156);
        // Filling the table here means any first use of the class, including the constructor,
        // finds constants populated.
        initStatics();
    }

    /**
     * Both fields are read from the table, so constructing an instance after clears fails with a
     * NullPointerException until initStatics runs again.
     */
    public SocketClient2() {
        this.lastStatus = SocketClient2.constants[0];
        this.pendingFlush = (SocketClient2.constants[1] != 0);
    }

    /**
     * Order matters: initConstants must come first because everything else indexes the table.
     * Calling this again also discards any lines collected by an earlier load, since lines is
     * replaced with a new empty instance.
     */
    public static void initStatics() {
        initConstants();
        SocketClient2.lines = new ServerLink5();
    }

    /**
     * Blocks the calling thread until a load succeeds. Each pass sleeps, opens a socket, sends the
     * handshake and reads the reply lines in a fixed order. Failures are reported with a prompt,
     * and the loop then starts another pass.
     */
    public static void connectAndSync() {
        // Retries every few seconds for as long as the flag stays set; a successful load clears it
        while (finished != (SocketClient2.constants[1] != 0)) {
            // Exceptions escaping this try, such as InterruptedException from the sleep or
            // anything thrown while showing an error prompt, are caught by the empty handler at
            // the end of the loop body, so the loop simply starts another pass.
            try {
                if (needsFlush == (SocketClient2.constants[1] != 0)) {
                    GameCanvas.showWaiting();
                }
                // The pause comes before the connection attempt, so even the first pass waits 3.12
                // seconds, and retries after a failure are spaced by the same delay.
                Thread.sleep(3120L);
                // The array length is constants[2], which is 1 << (1 << (1 << 1)), that is 1 << 4
                // = 16. The index constants evaluate in ascending order (constants[5] = 1 << 1 =
                // 2, constants[9] = 0x2d ^ 0x28 = 5), so the slots are filled from first to last,
                // with every other slot set to constants[1].
                final byte[] hostBytes = new byte[SocketClient2.constants[2]];
                hostBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                hostBytes[SocketClient2.constants[3]] = (byte)SocketClient2.constants[4];
                hostBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[1];
                hostBytes[SocketClient2.constants[6]] = (byte)SocketClient2.constants[7];
                hostBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[1];
                hostBytes[SocketClient2.constants[9]] = (byte)SocketClient2.constants[4];
                hostBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                hostBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[12];
                hostBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                hostBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[15];
                hostBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                hostBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[18];
                hostBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                hostBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[21];
                hostBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[1];
                hostBytes[SocketClient2.constants[23]] = (byte)SocketClient2.constants[7];
                // This key array is longer: constants[24] = 3 << 4 = 48, and its last index
                // constants[73] = 0x0d ^ 0x22 = 47, so each of the 48 slots is assigned exactly
                // once.
                final byte[] hostKeyBytes = new byte[SocketClient2.constants[24]];
                hostKeyBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                hostKeyBytes[SocketClient2.constants[3]] = (byte)SocketClient2.constants[25];
                hostKeyBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[1];
                hostKeyBytes[SocketClient2.constants[6]] = (byte)SocketClient2.constants[26];
                hostKeyBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[1];
                hostKeyBytes[SocketClient2.constants[9]] = (byte)SocketClient2.constants[27];
                hostKeyBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                hostKeyBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[28];
                hostKeyBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                hostKeyBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[29];
                hostKeyBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                hostKeyBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[25];
                hostKeyBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                hostKeyBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[30];
                hostKeyBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[1];
                hostKeyBytes[SocketClient2.constants[23]] = (byte)SocketClient2.constants[31];
                hostKeyBytes[SocketClient2.constants[2]] = (byte)SocketClient2.constants[1];
                hostKeyBytes[SocketClient2.constants[32]] = (byte)SocketClient2.constants[33];
                hostKeyBytes[SocketClient2.constants[34]] = (byte)SocketClient2.constants[1];
                hostKeyBytes[SocketClient2.constants[35]] = (byte)SocketClient2.constants[36];
                hostKeyBytes[SocketClient2.constants[37]] = (byte)SocketClient2.constants[1];
                hostKeyBytes[SocketClient2.constants[38]] = (byte)SocketClient2.constants[28];
                hostKeyBytes[SocketClient2.constants[39]] = (byte)SocketClient2.constants[1];
                hostKeyBytes[SocketClient2.constants[40]] = (byte)SocketClient2.constants[4];
                hostKeyBytes[SocketClient2.constants[41]] = (byte)SocketClient2.constants[1];
                hostKeyBytes[SocketClient2.constants[42]] = (byte)SocketClient2.constants[43];
                hostKeyBytes[SocketClient2.constants[44]] = (byte)SocketClient2.constants[1];
                hostKeyBytes[SocketClient2.constants[45]] = (byte)SocketClient2.constants[46];
                hostKeyBytes[SocketClient2.constants[47]] = (byte)SocketClient2.constants[1];
                hostKeyBytes[SocketClient2.constants[48]] = (byte)SocketClient2.constants[49];
                hostKeyBytes[SocketClient2.constants[50]] = (byte)SocketClient2.constants[1];
                hostKeyBytes[SocketClient2.constants[51]] = (byte)SocketClient2.constants[52];
                hostKeyBytes[SocketClient2.constants[53]] = (byte)SocketClient2.constants[1];
                hostKeyBytes[SocketClient2.constants[54]] = (byte)SocketClient2.constants[28];
                hostKeyBytes[SocketClient2.constants[55]] = (byte)SocketClient2.constants[1];
                hostKeyBytes[SocketClient2.constants[56]] = (byte)SocketClient2.constants[57];
                hostKeyBytes[SocketClient2.constants[58]] = (byte)SocketClient2.constants[1];
                hostKeyBytes[SocketClient2.constants[59]] = (byte)SocketClient2.constants[60];
                hostKeyBytes[SocketClient2.constants[61]] = (byte)SocketClient2.constants[1];
                hostKeyBytes[SocketClient2.constants[62]] = (byte)SocketClient2.constants[63];
                hostKeyBytes[SocketClient2.constants[64]] = (byte)SocketClient2.constants[1];
                hostKeyBytes[SocketClient2.constants[65]] = (byte)SocketClient2.constants[66];
                hostKeyBytes[SocketClient2.constants[67]] = (byte)SocketClient2.constants[1];
                hostKeyBytes[SocketClient2.constants[68]] = (byte)SocketClient2.constants[28];
                hostKeyBytes[SocketClient2.constants[69]] = (byte)SocketClient2.constants[1];
                hostKeyBytes[SocketClient2.constants[70]] = (byte)SocketClient2.constants[71];
                hostKeyBytes[SocketClient2.constants[72]] = (byte)SocketClient2.constants[1];
                hostKeyBytes[SocketClient2.constants[73]] = (byte)SocketClient2.constants[71];
                // The host is decrypted again on every pass rather than cached, so each retry
                // rebuilds both arrays. A decryption failure throws before the socket try and is
                // swallowed by the outermost catch, with no prompt.
                final String host = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(hostBytes), StringDecoder.pairsToString(hostKeyBytes));
                // Read from the table on each pass; initConstants fills constants[74], and the
                // socket open takes it together with the decrypted host.
                final int port = SocketClient2.constants[74];
                // Try-with-resources closes the socket when the block ends, and it does so before
                // the catch at 390 runs. Closing the socket also closes the reader and writer
                // built on its streams, so they need no separate close.
                try (final Socket socket = SocketFactory.open(host, port)) {
                    // Autoflush is true because constants[3] is 1, so println pushes the handshake
                    // to the server at once. Without autoflush, the line could sit in the buffer
                    // while readLine below waits for a reply.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), (boolean)(SocketClient2.constants[3] != 0));
                    // Both directions use UTF-8 explicitly, so the handshake and the reply text do
                    // not depend on the platform's default charset.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // Resets the shared flag to the constants[1] value before the reply arrives.
                    // The check on the next line compares against the same expression, so in this
                    // thread it passes and the handshake is written on every pass.
                    SocketClient2.authenticated = (SocketClient2.constants[1] != 0);
                    if (SocketClient2.authenticated == (SocketClient2.constants[1] != 0)) {
                        // Sends the handshake as one line. The server's answer is then read line
                        // by line, and the order of the readLine calls below must match the order
                        // in which the server writes them.
                        printWriter.println(LobbyScreen.handshake);
                        // Marks that a handshake has gone out; from then on the waiting screen at
                        // 42 appears only if needsFlush matches the constants[1] flag.
                        needsFlush = (SocketClient2.constants[3] != 0);
                    }
                    // readLine returns null when the server closes without answering; calling trim
                    // on it then throws NullPointerException, which goes to the catch at 390.
                    // Trimming strips spaces and stray carriage returns so the exact comparison at
                    // 164 can succeed.
                    final String reply = bufferedReader.readLine().trim();
                    // Built like the host bytes: 16 slots in ascending order, with the even ones
                    // holding constants[1] and the odd ones holding the varying values.
                    final byte[] expectedBytes = new byte[SocketClient2.constants[2]];
                    expectedBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                    expectedBytes[SocketClient2.constants[3]] = (byte)SocketClient2.constants[21];
                    expectedBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[1];
                    expectedBytes[SocketClient2.constants[6]] = (byte)SocketClient2.constants[75];
                    expectedBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[1];
                    expectedBytes[SocketClient2.constants[9]] = (byte)SocketClient2.constants[66];
                    expectedBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                    expectedBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[21];
                    expectedBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                    expectedBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[75];
                    expectedBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                    expectedBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[7];
                    expectedBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                    expectedBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[4];
                    expectedBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[1];
                    expectedBytes[SocketClient2.constants[23]] = (byte)SocketClient2.constants[18];
                    // The key length is constants[41] = 3 << 3 = 24, and its last index is
                    // constants[40] = 0x39 ^ 0x2e = 23.
                    final byte[] expectedKeyBytes = new byte[SocketClient2.constants[41]];
                    expectedKeyBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                    expectedKeyBytes[SocketClient2.constants[3]] = (byte)SocketClient2.constants[43];
                    expectedKeyBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[1];
                    expectedKeyBytes[SocketClient2.constants[6]] = (byte)SocketClient2.constants[76];
                    expectedKeyBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[1];
                    expectedKeyBytes[SocketClient2.constants[9]] = (byte)SocketClient2.constants[77];
                    expectedKeyBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                    expectedKeyBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[78];
                    expectedKeyBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                    expectedKeyBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[77];
                    expectedKeyBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                    expectedKeyBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[79];
                    expectedKeyBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                    expectedKeyBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[80];
                    expectedKeyBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[1];
                    expectedKeyBytes[SocketClient2.constants[23]] = (byte)SocketClient2.constants[81];
                    expectedKeyBytes[SocketClient2.constants[2]] = (byte)SocketClient2.constants[1];
                    expectedKeyBytes[SocketClient2.constants[32]] = (byte)SocketClient2.constants[82];
                    expectedKeyBytes[SocketClient2.constants[34]] = (byte)SocketClient2.constants[1];
                    expectedKeyBytes[SocketClient2.constants[35]] = (byte)SocketClient2.constants[28];
                    expectedKeyBytes[SocketClient2.constants[37]] = (byte)SocketClient2.constants[1];
                    expectedKeyBytes[SocketClient2.constants[38]] = (byte)SocketClient2.constants[63];
                    expectedKeyBytes[SocketClient2.constants[39]] = (byte)SocketClient2.constants[1];
                    expectedKeyBytes[SocketClient2.constants[40]] = (byte)SocketClient2.constants[71];
                    // String.equals compares exactly, including case, so the reply must match the
                    // decrypted text character for character after the trim at 121.
                    SocketClient2.authenticated = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(expectedBytes), StringDecoder.pairsToString(expectedKeyBytes)));
                    // When authenticated equals the constants[1] flag, the next server line is
                    // shown as a prompt and this pass ends without setting finished, so the loop
                    // retries after the next pause. The other value of authenticated selects the
                    // data load below.
                    if (SocketClient2.authenticated == (SocketClient2.constants[1] != 0)) {
                        GameCanvas.showPrompt(bufferedReader.readLine());
                    }
                    else {
                        // The data section is read in a fixed order: a first line, a line count,
                        // that many body lines, a last line, the row data and the list data. One
                        // missing or extra line shifts every later field.
                        final String firstLine = bufferedReader.readLine();
                        // A count that is not a number, or a null line, makes parseInt throw
                        // NumberFormatException, which is handled at 390. A count of zero or less
                        // skips the body loop and leaves the body empty.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer body = new StringBuffer();
                        int lineIndex = SocketClient2.constants[1];
                        // A decrypted separator is appended after every body line, including the
                        // last. For example, a count of 2 with lines "a" and "b" produces "a" +
                        // sep + "b" + sep.
                        while (lineIndex < lineCount) {
                            final String bodyLine = bufferedReader.readLine();
                            if (bodyLine == null) {
                                // Without this check, a short stream would append the text "null"
                                // to the body. Throwing EOFException instead sends the pass to the
                                // catch at 390.
                                throw new EOFException();
                            }
                            body.append(bodyLine);
                            // The separator arrays are rebuilt and decrypted for every body line.
                            // The inputs never change between iterations, so each line gets the
                            // same separator.
                            final byte[] separatorBytes = new byte[SocketClient2.constants[2]];
                            separatorBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                            separatorBytes[SocketClient2.constants[3]] = (byte)SocketClient2.constants[24];
                            separatorBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[1];
                            separatorBytes[SocketClient2.constants[6]] = (byte)SocketClient2.constants[83];
                            separatorBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[1];
                            separatorBytes[SocketClient2.constants[9]] = (byte)SocketClient2.constants[75];
                            separatorBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                            separatorBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[84];
                            separatorBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                            separatorBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[52];
                            separatorBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                            separatorBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[4];
                            separatorBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                            separatorBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[83];
                            separatorBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[1];
                            separatorBytes[SocketClient2.constants[23]] = (byte)SocketClient2.constants[85];
                            final byte[] separatorKeyBytes = new byte[SocketClient2.constants[41]];
                            separatorKeyBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                            separatorKeyBytes[SocketClient2.constants[3]] = (byte)SocketClient2.constants[86];
                            separatorKeyBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[1];
                            separatorKeyBytes[SocketClient2.constants[6]] = (byte)SocketClient2.constants[87];
                            separatorKeyBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[1];
                            separatorKeyBytes[SocketClient2.constants[9]] = (byte)SocketClient2.constants[15];
                            separatorKeyBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                            separatorKeyBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[88];
                            separatorKeyBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                            separatorKeyBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[4];
                            separatorKeyBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                            separatorKeyBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[57];
                            separatorKeyBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                            separatorKeyBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[49];
                            separatorKeyBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[1];
                            separatorKeyBytes[SocketClient2.constants[23]] = (byte)SocketClient2.constants[29];
                            separatorKeyBytes[SocketClient2.constants[2]] = (byte)SocketClient2.constants[1];
                            separatorKeyBytes[SocketClient2.constants[32]] = (byte)SocketClient2.constants[89];
                            separatorKeyBytes[SocketClient2.constants[34]] = (byte)SocketClient2.constants[1];
                            separatorKeyBytes[SocketClient2.constants[35]] = (byte)SocketClient2.constants[7];
                            separatorKeyBytes[SocketClient2.constants[37]] = (byte)SocketClient2.constants[1];
                            separatorKeyBytes[SocketClient2.constants[38]] = (byte)SocketClient2.constants[90];
                            separatorKeyBytes[SocketClient2.constants[39]] = (byte)SocketClient2.constants[1];
                            separatorKeyBytes[SocketClient2.constants[40]] = (byte)SocketClient2.constants[71];
                            body.append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(separatorBytes), StringDecoder.pairsToString(separatorKeyBytes)));
                            ++lineIndex;
                        }
                        // These three lines are read only after the body loop has consumed exactly
                        // lineCount lines, so they line up with the server's output only if the
                        // count was right.
                        final String lastLine = bufferedReader.readLine();
                        final String rowData = bufferedReader.readLine();
                        final String listData = bufferedReader.readLine();
                        // The list delimiter arrays and the row delimiter arrays at 272 and 289
                        // are filled from exactly the same constants, slot by slot, so both splits
                        // use the same delimiter string.
                        final byte[] listDelimBytes = new byte[SocketClient2.constants[2]];
                        listDelimBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                        listDelimBytes[SocketClient2.constants[3]] = (byte)SocketClient2.constants[15];
                        listDelimBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[1];
                        listDelimBytes[SocketClient2.constants[6]] = (byte)SocketClient2.constants[24];
                        listDelimBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[1];
                        listDelimBytes[SocketClient2.constants[9]] = (byte)SocketClient2.constants[18];
                        listDelimBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                        listDelimBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[91];
                        listDelimBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                        listDelimBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[24];
                        listDelimBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                        listDelimBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[7];
                        listDelimBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                        listDelimBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[92];
                        listDelimBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[1];
                        listDelimBytes[SocketClient2.constants[23]] = (byte)SocketClient2.constants[52];
                        final byte[] listDelimKeyBytes = new byte[SocketClient2.constants[41]];
                        listDelimKeyBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                        listDelimKeyBytes[SocketClient2.constants[3]] = (byte)SocketClient2.constants[18];
                        listDelimKeyBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[1];
                        listDelimKeyBytes[SocketClient2.constants[6]] = (byte)SocketClient2.constants[43];
                        listDelimKeyBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[1];
                        listDelimKeyBytes[SocketClient2.constants[9]] = (byte)SocketClient2.constants[93];
                        listDelimKeyBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                        listDelimKeyBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[29];
                        listDelimKeyBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                        listDelimKeyBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[33];
                        listDelimKeyBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                        listDelimKeyBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[18];
                        listDelimKeyBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                        listDelimKeyBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[25];
                        listDelimKeyBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[1];
                        listDelimKeyBytes[SocketClient2.constants[23]] = (byte)SocketClient2.constants[31];
                        listDelimKeyBytes[SocketClient2.constants[2]] = (byte)SocketClient2.constants[1];
                        listDelimKeyBytes[SocketClient2.constants[32]] = (byte)SocketClient2.constants[91];
                        listDelimKeyBytes[SocketClient2.constants[34]] = (byte)SocketClient2.constants[1];
                        listDelimKeyBytes[SocketClient2.constants[35]] = (byte)SocketClient2.constants[86];
                        listDelimKeyBytes[SocketClient2.constants[37]] = (byte)SocketClient2.constants[1];
                        listDelimKeyBytes[SocketClient2.constants[38]] = (byte)SocketClient2.constants[63];
                        listDelimKeyBytes[SocketClient2.constants[39]] = (byte)SocketClient2.constants[1];
                        listDelimKeyBytes[SocketClient2.constants[40]] = (byte)SocketClient2.constants[71];
                        // This split is outside the inner try. A failure here goes to the outer
                        // catch at 390, not to the parse-error prompt at 358.
                        final String[] listItems = Network.split(listData, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(listDelimBytes), StringDecoder.pairsToString(listDelimKeyBytes)));
                        // The overlay is cleared before the table is parsed, so it stays cleared
                        // even if parsing fails and the parse-error prompt is shown.
                        GameCanvas.overlay = null;
                        try {
                            // Decrypting the row delimiter inside the inner try means a failure
                            // here is reported as a parse error rather than a connection error.
                            final byte[] rowDelimBytes = new byte[SocketClient2.constants[2]];
                            rowDelimBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                            rowDelimBytes[SocketClient2.constants[3]] = (byte)SocketClient2.constants[15];
                            rowDelimBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[1];
                            rowDelimBytes[SocketClient2.constants[6]] = (byte)SocketClient2.constants[24];
                            rowDelimBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[1];
                            rowDelimBytes[SocketClient2.constants[9]] = (byte)SocketClient2.constants[18];
                            rowDelimBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                            rowDelimBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[91];
                            rowDelimBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                            rowDelimBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[24];
                            rowDelimBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                            rowDelimBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[7];
                            rowDelimBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                            rowDelimBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[92];
                            rowDelimBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[1];
                            rowDelimBytes[SocketClient2.constants[23]] = (byte)SocketClient2.constants[52];
                            final byte[] rowDelimKeyBytes = new byte[SocketClient2.constants[41]];
                            rowDelimKeyBytes[SocketClient2.constants[1]] = (byte)SocketClient2.constants[1];
                            rowDelimKeyBytes[SocketClient2.constants[3]] = (byte)SocketClient2.constants[18];
                            rowDelimKeyBytes[SocketClient2.constants[5]] = (byte)SocketClient2.constants[1];
                            rowDelimKeyBytes[SocketClient2.constants[6]] = (byte)SocketClient2.constants[43];
                            rowDelimKeyBytes[SocketClient2.constants[8]] = (byte)SocketClient2.constants[1];
                            rowDelimKeyBytes[SocketClient2.constants[9]] = (byte)SocketClient2.constants[93];
                            rowDelimKeyBytes[SocketClient2.constants[10]] = (byte)SocketClient2.constants[1];
                            rowDelimKeyBytes[SocketClient2.constants[11]] = (byte)SocketClient2.constants[29];
                            rowDelimKeyBytes[SocketClient2.constants[13]] = (byte)SocketClient2.constants[1];
                            rowDelimKeyBytes[SocketClient2.constants[14]] = (byte)SocketClient2.constants[33];
                            rowDelimKeyBytes[SocketClient2.constants[16]] = (byte)SocketClient2.constants[1];
                            rowDelimKeyBytes[SocketClient2.constants[17]] = (byte)SocketClient2.constants[18];
                            rowDelimKeyBytes[SocketClient2.constants[19]] = (byte)SocketClient2.constants[1];
                            rowDelimKeyBytes[SocketClient2.constants[20]] = (byte)SocketClient2.constants[25];
                            rowDelimKeyBytes[SocketClient2.constants[22]] = (byte)SocketClient2.constants[1];
                            rowDelimKeyBytes[SocketClient2.constants[23]] = (byte)SocketClient2.constants[31];
                            rowDelimKeyBytes[SocketClient2.constants[2]] = (byte)SocketClient2.constants[1];
                            rowDelimKeyBytes[SocketClient2.constants[32]] = (byte)SocketClient2.constants[91];
                            rowDelimKeyBytes[SocketClient2.constants[34]] = (byte)SocketClient2.constants[1];
                            rowDelimKeyBytes[SocketClient2.constants[35]] = (byte)SocketClient2.constants[86];
                            rowDelimKeyBytes[SocketClient2.constants[37]] = (byte)SocketClient2.constants[1];
                            rowDelimKeyBytes[SocketClient2.constants[38]] = (byte)SocketClient2.constants[63];
                            rowDelimKeyBytes[SocketClient2.constants[39]] = (byte)SocketClient2.constants[1];
                            rowDelimKeyBytes[SocketClient2.constants[40]] = (byte)SocketClient2.constants[71];
                            // Each element of rows becomes one table entry. Its position in this
                            // array is also the index into all five UpdateMidlet arrays.
                            final String[] rows = Network.split(rowData, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(rowDelimBytes), StringDecoder.pairsToString(rowDelimKeyBytes)));
                            // The five arrays are replaced before any row is parsed and stay
                            // parallel: entry i is described by entryNames[i], entryPaths[i],
                            // entrySizes[i], entryFlags[i] and entryIndices[i]. A failure partway
                            // through leaves the new arrays assigned, with the rows before the
                            // failure filled in.
                            UpdateMidlet.entryNames = new String[rows.length];
                            UpdateMidlet.entryPaths = new String[rows.length];
                            UpdateMidlet.entrySizes = new short[rows.length];
                            UpdateMidlet.entryFlags = new byte[rows.length];
                            UpdateMidlet.entryIndices = new int[rows.length];
                            // The step constants[3] is 1, so every row is visited once, in order.
                            for (int row = SocketClient2.constants[1]; row < rows.length; row += SocketClient2.constants[3]) {
                                // Each row is trimmed before being split on a third delimiter,
                                // built inline from 16 value bytes and 24 key bytes. Only the
                                // first four fields are read and any extra ones are ignored. A row
                                // with fewer than four fields throws
                                // ArrayIndexOutOfBoundsException, which the catch at 358 handles.
                                final String[] fields = Network.split(rows[row].trim(), StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                                        (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[94], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[4],
                                        (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[84], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[92],
                                        (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[24], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[4],
                                        (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[66], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[21] }),
                                        StringDecoder.pairsToString(new byte[] {
                                        (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[52], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[95],
                                        (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[76], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[21],
                                        (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[24], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[18],
                                        (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[96], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[97],
                                        (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[98], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[82],
                                        (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[24], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[71] })));
                                // Field indices come from the table: constants[3] is 1,
                                // constants[5] is 2 and constants[6] is 3, so name, path, size and
                                // flag are taken from the row's fields in that order.
                                UpdateMidlet.entryNames[row] = fields[SocketClient2.constants[1]];
                                UpdateMidlet.entryPaths[row] = fields[SocketClient2.constants[3]];
                                // Short.parseShort accepts only -32768 to 32767. A size of
                                // "40000", for example, throws NumberFormatException, and the load
                                // stops at the parse-error prompt.
                                UpdateMidlet.entrySizes[row] = Short.parseShort(fields[SocketClient2.constants[5]]);
                                // Byte.parseByte accepts only -128 to 127, so a flag field such as
                                // "200" also ends the load with the parse-error prompt.
                                UpdateMidlet.entryFlags[row] = Byte.parseByte(fields[SocketClient2.constants[6]]);
                                // Records each entry's original position. Right after loading, the
                                // third row holds 2, so this array starts as the identity mapping
                                // 0, 1, 2 and so on.
                                UpdateMidlet.entryIndices[row] = row;
                            }
                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            MainScreen2.messages.addElement(firstLine);
                            // The body is stored as one string holding every body line followed by
                            // its separator, between the first and last lines, so these three
                            // messages always arrive in that order.
                            MainScreen2.messages.addElement(body.toString());
                            MainScreen2.messages.addElement(lastLine);
                            // Starts the list index at the table's constants[1] entry. The loop
                            // appends each list item trimmed, in server order, to the shared lines
                            // list, which must be non-null here, as initStatics leaves it.
                            int listIndex = SocketClient2.constants[1];
                            while (listIndex < listItems.length) {
                                SocketClient2.lines.addElement(listItems[listIndex].trim());
                                ++listIndex;
                            }

                            // The index is saved only after all five arrays are fully filled, and
                            // the messages are printed only after the three new ones have been
                            // appended.
                            UpdateMidlet.saveIndex();
                            AppState.printMessages();
                            // The layout is set up before the menu refresh, so the menu redraws
                            // against the new layout and the newly loaded entries.
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();
                            // Setting finished last means the loop ends only after every step
                            // above has completed. An exception in any earlier step leaves
                            // finished unchanged, and another pass follows.
                            finished = (SocketClient2.constants[1] != 0);
                        }
                        catch (Exception parseError) {
                            // Shows a fixed decrypted message for any parse failure. finished is
                            // not set, so after the pause the whole connection and load are
                            // attempted again.
                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                                    (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[91], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[85],
                                    (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[66], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[85],
                                    (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[91], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[66],
                                    (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[92], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[15] }),
                                    StringDecoder.pairsToString(new byte[] {
                                    (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[100], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[36],
                                    (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[92], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[83],
                                    (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[101], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[68],
                                    (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[46], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[102],
                                    (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[49], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[103],
                                    (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[92], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[78],
                                    (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[104], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[7],
                                    (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[7], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[52],
                                    (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[7], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[63],
                                    (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[68], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[77],
                                    (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[105], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[86],
                                    (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[33], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[101],
                                    (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[31], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[79],
                                    (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[24], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[94],
                                    (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[43], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[96],
                                    (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[49], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[33],
                                    (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[102], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[103],
                                    (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[7], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[81],
                                    (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[46], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[83],
                                    (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[46], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[101],
                                    (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[105], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[27],
                                    (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[78], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[71] })));
                        }
                    }
                }
                catch (Exception e) {
                    // Prints the stack trace to the standard error stream, then shows a different
                    // decrypted prompt from the parse-error one. The socket has already been
                    // closed by the try-with-resources at 113, and the loop retries on its next
                    // pass.
                    e.printStackTrace();
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] {
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[24], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[15],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[92], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[12],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[83], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[21],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[4], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[15] }),
                            StringDecoder.pairsToString(new byte[] {
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[25], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[103],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[97], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[118],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[36], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[97],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[93], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[94],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[82], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[100],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[91], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[28],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[15], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[92],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[117], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[28],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[83], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[12],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[102], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[90],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[114], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[104],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[89], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[68],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[88], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[89],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[77], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[114],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[85], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[46],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[114], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[82],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[52], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[29],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[73], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[31],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[102], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[52],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[18], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[79],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[29], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[100],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[7], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[33],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[115], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[49],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[63], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[81],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[75], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[117],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[94], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[89],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[15], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[63],
                            (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[71], (byte)SocketClient2.constants[1], (byte)SocketClient2.constants[71] })));
                }
            }
            catch (Exception ignored) {}
        }
    }
    
    // Lookup table used for array sizes, indices, the port and encoded characters
    private static void initConstants() {
        (SocketClient2.constants = new int[125])[0] = -1;
        // The constant at index 1 is used as the index of each array's first slot, as the filler
        // for every even slot, as the start value of each counter, and, through != 0, as the flag
        // compared with finished, authenticated and needsFlush. Changing it changes all of these
        // at once.
        SocketClient2.constants[1] = 3 << ((0x87 ^ 0x90) << (1 << 1) ^ (0xa ^ 0x53)) & (3 << (0x71 ^ 0x1e ^ (0x3b ^ 0xe) << 1) ^ -1);
        // Worked through: 1 << 1 = 2, 1 << 2 = 4, 1 << 4 = 16. This is the length of every 16-slot
        // value array and also the index of slot 16 in the longer key arrays.
        SocketClient2.constants[2] = 1 << (1 << (1 << 1));
        // A plain 1 serves three roles: the second slot index, the loop step at 320, and the true
        // autoflush argument at 114.
        SocketClient2.constants[3] = 1;
        SocketClient2.constants[4] = 0xab ^ 0x9c;
        SocketClient2.constants[5] = 1 << 1;
        SocketClient2.constants[6] = 3;
        SocketClient2.constants[7] = (0x26 ^ 0x3f) << 1;
        // 1 << (1 << 1) = 1 << 2 = 4, the fifth slot index in every byte array.
        SocketClient2.constants[8] = 1 << (1 << 1);
        SocketClient2.constants[9] = 0x2d ^ 0x28;
        SocketClient2.constants[10] = 3 << 1;
        SocketClient2.constants[11] = 0xa1 ^ 0xa6;
        SocketClient2.constants[12] = (0xad ^ 0x9e) << 1;
        SocketClient2.constants[13] = 1 << 3;
        // Java applies + before <<, and << before ^. Here 0xe5 ^ 0xc6 = 0x23, shifted left once to
        // 0x46, then 0xcc ^ 0x83 = 0x4f, and 0x4f ^ 0x46 = 9, the tenth slot index.
        SocketClient2.constants[14] = 0xcc ^ 0x83 ^ (0xe5 ^ 0xc6) << 1;
        SocketClient2.constants[15] = (0x24 ^ 0x3d) << (1 << 1);
        SocketClient2.constants[16] = (0x9f ^ 0x9a) << 1;
        SocketClient2.constants[17] = (0x8e ^ 0x9b) << (1 << 1) ^ (0x9d ^ 0xc2);
        SocketClient2.constants[18] = 0x8f ^ 0xbc;
        SocketClient2.constants[19] = 3 << (1 << 1);
        SocketClient2.constants[20] = 0x8f ^ 0x82;
        SocketClient2.constants[21] = (33 + 56 - -18 + 66 ^ (0x23 ^ 0x78) << 1) << 1;
        SocketClient2.constants[22] = ((0xbd ^ 0xba) << (1 << (1 << 1)) ^ (0x1e ^ 0x69)) << 1;
        // Following the same precedence: 107 + 77 - 121 + 94 = 157, and (0xd2 ^ 0x9b) << 1 = 73 <<
        // 1 = 146. Then 157 ^ 146 = 15, the last index of a 16-slot array.
        SocketClient2.constants[23] = 107 + 77 - 121 + 94 ^ (0xd2 ^ 0x9b) << 1;
        SocketClient2.constants[24] = 3 << (1 << (1 << 1));
        SocketClient2.constants[25] = 2 ^ 0x51;
        SocketClient2.constants[26] = 3 ^ (0xe5 ^ 0xc0) << 1;
        SocketClient2.constants[27] = (0xd ^ 0) << 3 ^ (0x25 ^ 6);
        SocketClient2.constants[28] = 0x50 ^ 0x27;
        SocketClient2.constants[29] = (0x1e ^ 0x1b) << (1 << (1 << 1));
        SocketClient2.constants[30] = (0x5c ^ 0x6b) << 1;
        SocketClient2.constants[31] = (0x33 ^ 6) << 1;
        SocketClient2.constants[32] = 0x75 ^ 0x64;
        SocketClient2.constants[33] = ((0 ^ 0x13) << 1 ^ (7 ^ 0x34)) << (1 << 1);
        SocketClient2.constants[34] = (1 ^ 1 << 3) << 1;
        SocketClient2.constants[35] = 0x52 ^ 0x6f ^ (0x4f ^ 0x58) << 1;
        SocketClient2.constants[36] = 0x5f ^ 0x18;
        SocketClient2.constants[37] = (0x21 ^ 0x24) << (1 << 1);
        SocketClient2.constants[38] = 0xa4 ^ 0xb1;
        SocketClient2.constants[39] = (0x98 ^ 0x93) << 1;
        SocketClient2.constants[40] = 0x39 ^ 0x2e;
        // 3 << 3 = 24, the length of the shorter key arrays used for the expected reply, the
        // separator and both delimiters.
        SocketClient2.constants[41] = 3 << 3;
        SocketClient2.constants[42] = 1 ^ 3 << 3;
        SocketClient2.constants[43] = (0xaa ^ 0xb1) << (1 << 1);
        SocketClient2.constants[44] = (1 << 1 ^ (0x47 ^ 0x48)) << 1;
        SocketClient2.constants[45] = (0xdc ^ 0x97) << 1 ^ 44 + 57 - 51 + 91;
        SocketClient2.constants[46] = (0x53 ^ 0x4e) << (1 << 1);
        SocketClient2.constants[47] = (0x31 ^ 0x36) << (1 << 1);
        SocketClient2.constants[48] = 0x12 ^ 0xf;
        SocketClient2.constants[49] = 3 << (1 << (1 << 1)) ^ (0xd6 ^ 0x8b);
        SocketClient2.constants[50] = ((0x6f ^ 0x40) << (1 << 1) ^ 2 + 63 - -25 + 89) << 1;
        SocketClient2.constants[51] = 6 + 67 - 54 + 126 ^ (0xe6 ^ 0xa1) << 1;
        SocketClient2.constants[52] = (0x13 ^ 0x1e) << (1 << 1);
        SocketClient2.constants[53] = 1 << (0xb ^ 0xe);
        SocketClient2.constants[54] = 0x14 ^ 0x57 ^ (0x9e ^ 0xaf) << 1;
        SocketClient2.constants[55] = (0x23 ^ 0x32) << 1;
        SocketClient2.constants[56] = 0x47 ^ 0x64;
        SocketClient2.constants[57] = 0x2a ^ 0x45;
        SocketClient2.constants[58] = ((0x7d ^ 0x6a) << (1 << 1) ^ (0x46 ^ 0x13)) << (1 << 1);
        SocketClient2.constants[59] = (0xb6 ^ 0xaf) << (1 << 1) ^ (0xcb ^ 0x8a);
        SocketClient2.constants[60] = 0xc4 ^ 0xaf;
        SocketClient2.constants[61] = (0x2d ^ 0x32 ^ 3 << (1 << 1)) << 1;
        SocketClient2.constants[62] = 0xc ^ 0x2b;
        SocketClient2.constants[63] = 0xf3 ^ 0x94;
        SocketClient2.constants[64] = (0xa4 ^ 0xa1) << 3;
        SocketClient2.constants[65] = 0x3b ^ 0x5a ^ (0x55 ^ 0x5c) << 3;
        SocketClient2.constants[66] = (0 ^ 7) << 3;
        SocketClient2.constants[67] = ((0x40 ^ 0x4f) << 3 ^ (0x2d ^ 0x40)) << 1;
        SocketClient2.constants[68] = 1 << 1 ^ (0x75 ^ 0x5c);
        SocketClient2.constants[69] = (0x89 ^ 0x82) << (1 << 1);
        SocketClient2.constants[70] = 0x71 ^ 0x5c;
        SocketClient2.constants[71] = (0x7e ^ 0x67) << (1 << 1) ^ (0x54 ^ 0xd);
        SocketClient2.constants[72] = (0x19 ^ 0xe) << 1;
        SocketClient2.constants[73] = 0xd ^ 0x22;
        // Additive operators bind tighter than <<, so 501 + 2621 - 1759 + 1970 = 3333 is shifted
        // once to 6666, the port passed to SocketFactory.open.
        SocketClient2.constants[74] = 501 + 2621 - 1759 + 1970 << 1;
        SocketClient2.constants[75] = (0x80 ^ 0xb1) << 1;
        SocketClient2.constants[76] = (0x44 ^ 0x4d) << 3;
        SocketClient2.constants[77] = 0xc ^ 0x7f;
        SocketClient2.constants[78] = 0x72 ^ 0x3f;
        SocketClient2.constants[79] = 0xf8 ^ 0x9b ^ (0x8b ^ 0x80) << 1;
        SocketClient2.constants[80] = (0x50 ^ 0x7d) << 1;
        SocketClient2.constants[81] = 0xe4 ^ 0xb5;
        SocketClient2.constants[82] = 0xc2 ^ 0x85 ^ 1 << 3;
        SocketClient2.constants[83] = 0x32 ^ 0x49 ^ (0x93 ^ 0xb6) << 1;
        SocketClient2.constants[84] = 0xde ^ 0xbf;
        SocketClient2.constants[85] = 0x18 ^ 0x21;
        SocketClient2.constants[86] = (63 + 8 - 45 + 109 ^ (0x59 ^ 0x1c) << 1) << 3;
        SocketClient2.constants[87] = (0x5a ^ 0x71) << 1;
        SocketClient2.constants[88] = 0xe ^ 0x77;
        SocketClient2.constants[89] = (0x7c ^ 0x5b) << 1;
        SocketClient2.constants[90] = (0x74 ^ 0x45) << 1 ^ (0x9d ^ 0xaa);
        SocketClient2.constants[91] = 0x2b ^ 0x3a ^ (5 ^ 0xc) << (1 << 1);
        SocketClient2.constants[92] = 0xdd ^ 0x92 ^ (0x6a ^ 0x61) << (1 << 1);
        SocketClient2.constants[93] = ((0x4b ^ 0x42) << (1 << 1) ^ (0x30 ^ 0x2d)) << 1;
        SocketClient2.constants[94] = 0xc5 ^ 0xa0;
        SocketClient2.constants[95] = 127 + 37 - 13 + 70 ^ (0x27 ^ 0x68) << 1;
        SocketClient2.constants[96] = (0x10 ^ 0x21) << 1 ^ (0xb7 ^ 0xa4);
        SocketClient2.constants[97] = 0x58 ^ 0x19;
        SocketClient2.constants[98] = ((0x81 ^ 0x8c) << 3 ^ (0x18 ^ 0x7f)) << 3;
        SocketClient2.constants[99] = (0x24 ^ 0x2f) << 3;
        SocketClient2.constants[100] = 0xb7 ^ 0x80 ^ (0x77 ^ 0x58) << 1;
        SocketClient2.constants[101] = 144 + 63 - 110 + 62 ^ (0x5a ^ 0x39) << 1;
        SocketClient2.constants[102] = (0xe ^ 0x13) << 3 ^ 190 + 88 - 94 + 7;
        SocketClient2.constants[103] = (0x2c ^ 0x59 ^ (0x3c ^ 0x35) << 3) << 1;
        SocketClient2.constants[104] = (0xbf ^ 0x9e) << 1;
        SocketClient2.constants[105] = (3 ^ 0x7e ^ (9 ^ 0x2a) << 1) << 1;
        SocketClient2.constants[106] = (0x36 ^ 0x2b) << 1;
        SocketClient2.constants[107] = 0x94 ^ 0x9f ^ 3 << (1 << (1 << 1));
        SocketClient2.constants[108] = (0xca ^ 0xa7 ^ (0x7f ^ 0x4e) << 1) << (1 << 1);
        SocketClient2.constants[109] = (4 ^ 0x1b) << 1;
        SocketClient2.constants[110] = 0x74 ^ 5 ^ (0x1a ^ 0x3d) << 1;
        SocketClient2.constants[111] = 1 << (3 << 1);
        SocketClient2.constants[112] = (30 + 2 - -1 + 136 ^ (0x14 ^ 3) << 3) << (1 << 1);
        SocketClient2.constants[113] = 0x57 ^ 0x30 ^ (0x12 ^ 3) << 1;
        SocketClient2.constants[114] = (0xe3 ^ 0xc0) << 1;
        SocketClient2.constants[115] = (0x10 ^ 0x35) << 1;
        SocketClient2.constants[116] = ((0x71 ^ 0x60) << (1 << 1) ^ (4 ^ 0x53)) << (1 << 1);
        SocketClient2.constants[117] = (0x83 ^ 0xaa) << 1;
        SocketClient2.constants[118] = (56 + 122 - 131 + 126 ^ (0xc4 ^ 0x91) << 1) << (1 << (1 << 1));
        SocketClient2.constants[119] = 0x74 ^ 0x2f;
        SocketClient2.constants[120] = ((0x9e ^ 0xb7) << 1 ^ (0x29 ^ 0x6c)) << (1 << 1);
        SocketClient2.constants[121] = 0xb8 ^ 0x89 ^ (0x43 ^ 0x58) << (1 << 1);
        SocketClient2.constants[122] = (0x89 ^ 0xa6) << 1;
        SocketClient2.constants[123] = 0x6d ^ 0x32;
        SocketClient2.constants[124] = 3 << (0x9d ^ 0x98);
    }
    
    /**
     * Clears the three static flags to false and drops lines and the table. After this call, the
     * constructor and connectAndSync throw NullPointerException when they index constants, until
     * initStatics rebuilds both.
     */
    public static void clears() {
        finished = false;
        SocketClient2.authenticated = false;
        SocketClient2.lines = null;
        SocketClient2.needsFlush = false;
        SocketClient2.constants = null;
    }
}
