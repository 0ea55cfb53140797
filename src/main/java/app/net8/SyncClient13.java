/*
 * Runs a polling loop that reconnects to one server until it has loaded a full item list, and
 * shares its results with other classes only through static fields. Each pass of sync() waits,
 * opens a socket, writes LobbyScreen.handshake and compares the first reply line with text rebuilt
 * from codeTable. On a match it reads a header, a counted body, a footer, an item line and a
 * message line. It then fills the UpdateMidlet entry arrays and two message lists, runs the save
 * and screen calls and clears running. Every array length, slot, byte value and the port come from
 * codeTable.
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

/**
 * Polls a sync server from static state: each pass connects, checks the greeting, and on a match
 * loads lobby entries, messages and the item list into other classes' static fields.
 */
public final class SyncClient13 {

    public short limit;
    public byte mode;
    public byte flags;

    /**
     * Loop flag for sync(). It must be true when sync() is called, and a full item load sets it
     * back to false.
     */
    public static boolean running = false;
    /**
     * Result of the last greeting comparison. While false, each connection sends the handshake
     * token first.
     */
    public static boolean authenticated = false;
    /**
     * Filled by sync() with trimmed message parts, which are appended, never replaced. clears()
     * sets it to null, and cinitclone() creates a new list.
     */
    public static ServerLink5 messages;
    /**
     * Becomes true once a handshake token has been written. While false, sync() shows the exit
     * dialog at the start of each pass.
     */
    public static boolean pending;
    // Values used as indices and contents of the encoded byte arrays in sync()
    private static int[] codeTable;

    static {
        // Runs first in the static initializer. If it throws, initialization of this class fails,
        // cinitclone() is never reached, and later uses of the class fail with
        // NoClassDefFoundError.
        Static.regClass(44);
        // The table must be built before sync() can run, because every array length, index and
        // port in sync() reads it.
        cinitclone();
    }

    /**
     * Rebuilds the table and replaces the message list. After clears(), this must be called again
     * before sync(), since both are null by then.
     */
    public static void cinitclone() {
        // initTable always allocates a fresh 124-entry array, so this also restores a table that
        // clears() has set to null. Any array obtained from the table before is left as it was.
        initTable();
        // Replacing the list drops everything earlier passes appended. Code that kept a reference
        // to the old ServerLink5 still sees the old entries, not the new empty list.
        messages = new ServerLink5();
    }

    // Connects to the sync server every few seconds until the item list has been loaded.
    public static void sync() {
        // The outer try handles what the per-pass catch cannot. That catch takes only Exception,
        // so an Error, or any other Throwable that is not an Exception, leaves the loop here and
        // is passed on by rethrow.
        try {
            // Loops only while running is true. running starts false, so a caller must set it
            // before calling or the method returns at once.
            while (!isZero(running ? 1 : 0)) {
                // One pass of the loop. Some exceptions escape the connection handling:
                // InterruptedException from the sleep, an index error while rebuilding the host,
                // or a failure while building the failure prompt. These land in the silent catch
                // below, which starts the next pass without any message.
                try {
                    // The exit dialog is shown on every pass until a handshake token has been sent
                    // once.
                    if (isZero(pending ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }
                    // The wait of 3.12 seconds comes before every attempt, the first included, and
                    // also paces retries after a failure.
                    Thread.sleep(3120L);

                    // Every array here takes its length from one table entry and each index and
                    // value from others. Changing an entry changes every array that reads it. An
                    // index that reaches the length throws ArrayIndexOutOfBoundsException, which
                    // at this point goes to the silent catch at the end of the loop.
                    byte[] hostBytes = new byte[codeTable[0]];
                    // With the table as built, the length is 16 and the slots are written in order
                    // 0, 1, 2 up to 15, each exactly once. Every even slot receives codeTable[1],
                    // which is 0, and each odd slot receives one of the other entries. The encoded
                    // text arrays below follow the same layout, and the key arrays do the same
                    // over their longer lengths.
                    hostBytes[codeTable[1]] = (byte) codeTable[1];
                    hostBytes[codeTable[2]] = (byte) codeTable[3];
                    hostBytes[codeTable[4]] = (byte) codeTable[1];
                    hostBytes[codeTable[5]] = (byte) codeTable[6];
                    hostBytes[codeTable[7]] = (byte) codeTable[1];
                    hostBytes[codeTable[8]] = (byte) codeTable[3];
                    hostBytes[codeTable[9]] = (byte) codeTable[1];
                    hostBytes[codeTable[10]] = (byte) codeTable[11];
                    hostBytes[codeTable[12]] = (byte) codeTable[1];
                    hostBytes[codeTable[13]] = (byte) codeTable[14];
                    hostBytes[codeTable[15]] = (byte) codeTable[1];
                    hostBytes[codeTable[16]] = (byte) codeTable[17];
                    hostBytes[codeTable[18]] = (byte) codeTable[1];
                    hostBytes[codeTable[19]] = (byte) codeTable[20];
                    hostBytes[codeTable[21]] = (byte) codeTable[1];
                    hostBytes[codeTable[22]] = (byte) codeTable[6];
                    // Every table entry except entry 73 is at most 122, so the (byte) casts in
                    // this method keep the values unchanged; an entry above 127 would wrap to a
                    // negative byte. Entry 73 holds 6666 and is read only as the port, never cast.
                    String encodedHost = StringDecoder.pairsToString(hostBytes);

                    // This key array is three times as long, since codeTable[23] is 48. Entries 1
                    // to 22 give slots 0 to 15, entry 0 gives 16, and entries 31, 33, 34, 36
                    // onward give 17 to 47, so all 48 slots are written. Key arrays of length
                    // codeTable[40], which is 24, stop at entry 39, slot 23.
                    byte[] hostKeyBytes = new byte[codeTable[23]];
                    hostKeyBytes[codeTable[1]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[2]] = (byte) codeTable[24];
                    hostKeyBytes[codeTable[4]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[5]] = (byte) codeTable[25];
                    hostKeyBytes[codeTable[7]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[8]] = (byte) codeTable[26];
                    hostKeyBytes[codeTable[9]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[10]] = (byte) codeTable[27];
                    hostKeyBytes[codeTable[12]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[13]] = (byte) codeTable[28];
                    hostKeyBytes[codeTable[15]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[16]] = (byte) codeTable[24];
                    hostKeyBytes[codeTable[18]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[19]] = (byte) codeTable[29];
                    hostKeyBytes[codeTable[21]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[22]] = (byte) codeTable[30];
                    hostKeyBytes[codeTable[0]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[31]] = (byte) codeTable[32];
                    hostKeyBytes[codeTable[33]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[34]] = (byte) codeTable[35];
                    hostKeyBytes[codeTable[36]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[37]] = (byte) codeTable[27];
                    hostKeyBytes[codeTable[38]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[39]] = (byte) codeTable[3];
                    hostKeyBytes[codeTable[40]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[41]] = (byte) codeTable[42];
                    hostKeyBytes[codeTable[43]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[44]] = (byte) codeTable[45];
                    hostKeyBytes[codeTable[46]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[47]] = (byte) codeTable[48];
                    hostKeyBytes[codeTable[49]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[50]] = (byte) codeTable[51];
                    hostKeyBytes[codeTable[52]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[53]] = (byte) codeTable[27];
                    hostKeyBytes[codeTable[54]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[55]] = (byte) codeTable[56];
                    hostKeyBytes[codeTable[57]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[58]] = (byte) codeTable[59];
                    hostKeyBytes[codeTable[60]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[61]] = (byte) codeTable[62];
                    hostKeyBytes[codeTable[63]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[64]] = (byte) codeTable[65];
                    hostKeyBytes[codeTable[66]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[67]] = (byte) codeTable[27];
                    hostKeyBytes[codeTable[68]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[69]] = (byte) codeTable[70];
                    hostKeyBytes[codeTable[71]] = (byte) codeTable[1];
                    hostKeyBytes[codeTable[72]] = (byte) codeTable[70];
                    // The host is decoded again on every pass from the table.
                    String host = StringDecoder.decryptBlowfish(encodedHost, StringDecoder.pairsToString(hostKeyBytes));
                    // The port comes from codeTable[73], which initTable sets to 6666.
                    int port = codeTable[73];

                    // Catches any Exception from connecting, from the exchange with the server or
                    // from closing the socket, and answers it with the failure prompt. The loop
                    // then goes on to its next pass with running unchanged.
                    try {
                        // Declared outside the inner try so the close-failure catch can see it. It
                        // stays null when the block finished normally or the socket was never
                        // opened. It holds the original failure when the inner catch ran.
                        Throwable primary = null;
                        // Opening the socket sits in this try but before the next one. A failure
                        // to connect therefore skips both close calls and goes straight to the
                        // close-failure catch, where primary is still null and the same exception
                        // is thrown on unchanged.
                        try {
                            // A new socket is opened for each pass and closed on both the normal
                            // and the failing path below.
                            Socket socket = SocketFactory.open(host, port);
                            try {
                                // The streams and their wrappers are local to this connection.
                                // Nothing buffered in one pass's writer or reader carries over to
                                // the next socket.
                                OutputStream outputStream = socket.getOutputStream();
                                // Auto-flush is on because codeTable[2] is 1. The token written by
                                // println is sent at once; without it the token would stay
                                // buffered while readLine waits for the server's greeting.
                                PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                        StandardCharsets.UTF_8), codeTable[2] != 0);
                                InputStream inputStream = socket.getInputStream();
                                // Neither the writer nor the reader is closed on its own. Closing
                                // the socket, which happens on both the normal and the failing
                                // path, also closes its input and output streams. Any lines the
                                // reader buffered ahead are dropped with it.
                                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                        StandardCharsets.UTF_8));
                                // Each connection is new, so the token is sent on every
                                // connection.
                                authenticated = codeTable[1] != 0;
                                if (isZero(authenticated ? 1 : 0)) {
                                    // println ends the token with the platform line separator and,
                                    // with auto-flush on, sends it at once. A null token would be
                                    // written as the text null.
                                    writer.println(LobbyScreen.handshake);
                                    // codeTable[2] is 1, so pending becomes true. This stops the
                                    // exit dialog at the top of later passes.
                                    pending = codeTable[2] != 0;
                                }

                                // Blocks until a full line arrives, the stream ends or the read
                                // fails. The comparison below uses the trimmed text, so spaces
                                // around the greeting do not prevent a match.
                                String greeting = reader.readLine();
                                // readLine returns null when the server closes before sending a
                                // line. trim then throws NullPointerException, which is reported
                                // through the connection-failure warning.
                                String trimmedGreeting = greeting.trim();

                                // The expected greeting is rebuilt on every connection, in the
                                // same 16-slot layout as the host text, and decoded with a 24-slot
                                // key.
                                byte[] replyBytes = new byte[codeTable[0]];
                                replyBytes[codeTable[1]] = (byte) codeTable[1];
                                replyBytes[codeTable[2]] = (byte) codeTable[20];
                                replyBytes[codeTable[4]] = (byte) codeTable[1];
                                replyBytes[codeTable[5]] = (byte) codeTable[74];
                                replyBytes[codeTable[7]] = (byte) codeTable[1];
                                replyBytes[codeTable[8]] = (byte) codeTable[65];
                                replyBytes[codeTable[9]] = (byte) codeTable[1];
                                replyBytes[codeTable[10]] = (byte) codeTable[20];
                                replyBytes[codeTable[12]] = (byte) codeTable[1];
                                replyBytes[codeTable[13]] = (byte) codeTable[74];
                                replyBytes[codeTable[15]] = (byte) codeTable[1];
                                replyBytes[codeTable[16]] = (byte) codeTable[6];
                                replyBytes[codeTable[18]] = (byte) codeTable[1];
                                replyBytes[codeTable[19]] = (byte) codeTable[3];
                                replyBytes[codeTable[21]] = (byte) codeTable[1];
                                replyBytes[codeTable[22]] = (byte) codeTable[17];
                                String encodedReply = StringDecoder.pairsToString(replyBytes);

                                byte[] replyKeyBytes = new byte[codeTable[40]];
                                replyKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                replyKeyBytes[codeTable[2]] = (byte) codeTable[42];
                                replyKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                replyKeyBytes[codeTable[5]] = (byte) codeTable[75];
                                replyKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                replyKeyBytes[codeTable[8]] = (byte) codeTable[76];
                                replyKeyBytes[codeTable[9]] = (byte) codeTable[1];
                                replyKeyBytes[codeTable[10]] = (byte) codeTable[77];
                                replyKeyBytes[codeTable[12]] = (byte) codeTable[1];
                                replyKeyBytes[codeTable[13]] = (byte) codeTable[76];
                                replyKeyBytes[codeTable[15]] = (byte) codeTable[1];
                                replyKeyBytes[codeTable[16]] = (byte) codeTable[78];
                                replyKeyBytes[codeTable[18]] = (byte) codeTable[1];
                                replyKeyBytes[codeTable[19]] = (byte) codeTable[79];
                                replyKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                replyKeyBytes[codeTable[22]] = (byte) codeTable[80];
                                replyKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                replyKeyBytes[codeTable[31]] = (byte) codeTable[81];
                                replyKeyBytes[codeTable[33]] = (byte) codeTable[1];
                                replyKeyBytes[codeTable[34]] = (byte) codeTable[27];
                                replyKeyBytes[codeTable[36]] = (byte) codeTable[1];
                                replyKeyBytes[codeTable[37]] = (byte) codeTable[62];
                                replyKeyBytes[codeTable[38]] = (byte) codeTable[1];
                                replyKeyBytes[codeTable[39]] = (byte) codeTable[70];
                                // Reassigned on every connection, so one mismatched greeting
                                // clears an earlier success and makes the next pass send the token
                                // again.
                                authenticated = trimmedGreeting.equals(StringDecoder.decryptBlowfish(encodedReply,
                                        StringDecoder.pairsToString(replyKeyBytes)));

                                // Every read that follows happens only after a match. On a
                                // mismatch the else branch reads one more line and hands it to
                                // showPrompt, even if it is null because the server closed.
                                // Nothing is stored, the socket closes on the normal path, and the
                                // pass ends with running still true.
                                if (nonZero(authenticated ? 1 : 0)) {
                                    // The header, and later the footer, are stored exactly as
                                    // read: not trimmed, and null if the stream has already ended.
                                    String header = reader.readLine();
                                    // The count line is read right after the header, before any
                                    // body line. Integer.parseInt does not trim, so the count must
                                    // be plain digits with at most a leading sign; a value such as
                                    // " 3" with a space, or a null line, throws
                                    // NumberFormatException.
                                    String lineCountText = reader.readLine();
                                    // NumberFormatException on a non-numeric count leaves this
                                    // pass before anything is added to the lobby or the messages.
                                    int lineCount = Integer.parseInt(lineCountText);
                                    // Starts empty on every matching connection. It becomes a
                                    // single string only when the three lines are stored, so a
                                    // pass that fails before then leaves no body behind.
                                    StringBuffer body = new StringBuffer();

                                    // Runs while line is below lineCount. A count of zero or less
                                    // gives an empty body but still reads the footer as the next
                                    // line.
                                    for (int line = codeTable[1]; !isAtLeast(line, lineCount); line++) {
                                        // If the stream ends early, readLine gives null and
                                        // StringBuffer appends the text "null". The decoded suffix
                                        // is appended after every body line, including the last.
                                        StringBuffer appended = body.append(reader.readLine());
                                        // The suffix is rebuilt and decoded again for every body
                                        // line from the same table entries. With a count of 3, the
                                        // body ends up as line, suffix, line, suffix, line,
                                        // suffix.
                                        byte[] lineSuffixBytes = new byte[codeTable[0]];
                                        lineSuffixBytes[codeTable[1]] = (byte) codeTable[1];
                                        lineSuffixBytes[codeTable[2]] = (byte) codeTable[23];
                                        lineSuffixBytes[codeTable[4]] = (byte) codeTable[1];
                                        lineSuffixBytes[codeTable[5]] = (byte) codeTable[82];
                                        lineSuffixBytes[codeTable[7]] = (byte) codeTable[1];
                                        lineSuffixBytes[codeTable[8]] = (byte) codeTable[74];
                                        lineSuffixBytes[codeTable[9]] = (byte) codeTable[1];
                                        lineSuffixBytes[codeTable[10]] = (byte) codeTable[83];
                                        lineSuffixBytes[codeTable[12]] = (byte) codeTable[1];
                                        lineSuffixBytes[codeTable[13]] = (byte) codeTable[51];
                                        lineSuffixBytes[codeTable[15]] = (byte) codeTable[1];
                                        lineSuffixBytes[codeTable[16]] = (byte) codeTable[3];
                                        lineSuffixBytes[codeTable[18]] = (byte) codeTable[1];
                                        lineSuffixBytes[codeTable[19]] = (byte) codeTable[82];
                                        lineSuffixBytes[codeTable[21]] = (byte) codeTable[1];
                                        lineSuffixBytes[codeTable[22]] = (byte) codeTable[84];
                                        String encodedLineSuffix = StringDecoder.pairsToString(lineSuffixBytes);
                                        // Like the other short keys, this array is 24 long, with
                                        // slots 0 to 23 each written once, in order, and zero in
                                        // every even slot.
                                        byte[] lineSuffixKeyBytes = new byte[codeTable[40]];
                                        lineSuffixKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                        lineSuffixKeyBytes[codeTable[2]] = (byte) codeTable[85];
                                        lineSuffixKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                        lineSuffixKeyBytes[codeTable[5]] = (byte) codeTable[86];
                                        lineSuffixKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                        lineSuffixKeyBytes[codeTable[8]] = (byte) codeTable[14];
                                        lineSuffixKeyBytes[codeTable[9]] = (byte) codeTable[1];
                                        lineSuffixKeyBytes[codeTable[10]] = (byte) codeTable[87];
                                        lineSuffixKeyBytes[codeTable[12]] = (byte) codeTable[1];
                                        lineSuffixKeyBytes[codeTable[13]] = (byte) codeTable[3];
                                        lineSuffixKeyBytes[codeTable[15]] = (byte) codeTable[1];
                                        lineSuffixKeyBytes[codeTable[16]] = (byte) codeTable[56];
                                        lineSuffixKeyBytes[codeTable[18]] = (byte) codeTable[1];
                                        lineSuffixKeyBytes[codeTable[19]] = (byte) codeTable[48];
                                        lineSuffixKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                        lineSuffixKeyBytes[codeTable[22]] = (byte) codeTable[28];
                                        lineSuffixKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                        lineSuffixKeyBytes[codeTable[31]] = (byte) codeTable[88];
                                        lineSuffixKeyBytes[codeTable[33]] = (byte) codeTable[1];
                                        lineSuffixKeyBytes[codeTable[34]] = (byte) codeTable[6];
                                        lineSuffixKeyBytes[codeTable[36]] = (byte) codeTable[1];
                                        lineSuffixKeyBytes[codeTable[37]] = (byte) codeTable[89];
                                        lineSuffixKeyBytes[codeTable[38]] = (byte) codeTable[1];
                                        lineSuffixKeyBytes[codeTable[39]] = (byte) codeTable[70];
                                        // StringBuffer.append returns the buffer it was called on,
                                        // so appended is body itself. This places the suffix
                                        // directly after the line just read.
                                        appended.append(StringDecoder.decryptBlowfish(encodedLineSuffix,
                                                StringDecoder.pairsToString(lineSuffixKeyBytes)));
                                    }

                                    // Read right after the last body line. If the count is smaller
                                    // than the number of body lines the server sent, a body line
                                    // takes the footer's place, and the item and message lines
                                    // shift with it.
                                    String footer = reader.readLine();
                                    // On the wire the item line comes before the message line,
                                    // though messages are handled first. Swapping these reads
                                    // would swap the two lists.
                                    String itemsLine = reader.readLine();
                                    String messagesLine = reader.readLine();

                                    // The message delimiter is decoded once per matching pass,
                                    // before any item parsing, from a 16-slot text array and a
                                    // 24-slot key.
                                    byte[] delimiterBytes = new byte[codeTable[0]];
                                    delimiterBytes[codeTable[1]] = (byte) codeTable[1];
                                    delimiterBytes[codeTable[2]] = (byte) codeTable[14];
                                    delimiterBytes[codeTable[4]] = (byte) codeTable[1];
                                    delimiterBytes[codeTable[5]] = (byte) codeTable[23];
                                    delimiterBytes[codeTable[7]] = (byte) codeTable[1];
                                    delimiterBytes[codeTable[8]] = (byte) codeTable[17];
                                    delimiterBytes[codeTable[9]] = (byte) codeTable[1];
                                    delimiterBytes[codeTable[10]] = (byte) codeTable[90];
                                    delimiterBytes[codeTable[12]] = (byte) codeTable[1];
                                    delimiterBytes[codeTable[13]] = (byte) codeTable[23];
                                    delimiterBytes[codeTable[15]] = (byte) codeTable[1];
                                    delimiterBytes[codeTable[16]] = (byte) codeTable[6];
                                    delimiterBytes[codeTable[18]] = (byte) codeTable[1];
                                    delimiterBytes[codeTable[19]] = (byte) codeTable[91];
                                    delimiterBytes[codeTable[21]] = (byte) codeTable[1];
                                    delimiterBytes[codeTable[22]] = (byte) codeTable[51];
                                    String encodedDelimiter = StringDecoder.pairsToString(delimiterBytes);

                                    byte[] delimiterKeyBytes = new byte[codeTable[40]];
                                    delimiterKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                    delimiterKeyBytes[codeTable[2]] = (byte) codeTable[17];
                                    delimiterKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                    delimiterKeyBytes[codeTable[5]] = (byte) codeTable[42];
                                    delimiterKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                    delimiterKeyBytes[codeTable[8]] = (byte) codeTable[92];
                                    delimiterKeyBytes[codeTable[9]] = (byte) codeTable[1];
                                    delimiterKeyBytes[codeTable[10]] = (byte) codeTable[28];
                                    delimiterKeyBytes[codeTable[12]] = (byte) codeTable[1];
                                    delimiterKeyBytes[codeTable[13]] = (byte) codeTable[32];
                                    delimiterKeyBytes[codeTable[15]] = (byte) codeTable[1];
                                    delimiterKeyBytes[codeTable[16]] = (byte) codeTable[17];
                                    delimiterKeyBytes[codeTable[18]] = (byte) codeTable[1];
                                    delimiterKeyBytes[codeTable[19]] = (byte) codeTable[24];
                                    delimiterKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                    delimiterKeyBytes[codeTable[22]] = (byte) codeTable[30];
                                    delimiterKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                    delimiterKeyBytes[codeTable[31]] = (byte) codeTable[90];
                                    delimiterKeyBytes[codeTable[33]] = (byte) codeTable[1];
                                    delimiterKeyBytes[codeTable[34]] = (byte) codeTable[85];
                                    delimiterKeyBytes[codeTable[36]] = (byte) codeTable[1];
                                    delimiterKeyBytes[codeTable[37]] = (byte) codeTable[62];
                                    delimiterKeyBytes[codeTable[38]] = (byte) codeTable[1];
                                    delimiterKeyBytes[codeTable[39]] = (byte) codeTable[70];
                                    // This split is outside the items try. If it throws, the
                                    // overlay stays set and the connection failure prompt is shown
                                    // rather than the item warning.
                                    String[] messageParts = Network.split(messagesLine, StringDecoder.decryptBlowfish(
                                            encodedDelimiter, StringDecoder.pairsToString(delimiterKeyBytes)));

                                    // Cleared before item parsing, so the dialog is dismissed even
                                    // if the item list later fails.
                                    GameCanvas.overlay = null;

                                    // Only failures inside this block produce the item warning.
                                    // After that warning the block ends normally: the socket is
                                    // closed on the normal path, running stays true and the next
                                    // pass asks the server again.
                                    try {
                                        byte[] itemDelimiterBytes = new byte[codeTable[0]];
                                        itemDelimiterBytes[codeTable[1]] = (byte) codeTable[1];
                                        itemDelimiterBytes[codeTable[2]] = (byte) codeTable[14];
                                        itemDelimiterBytes[codeTable[4]] = (byte) codeTable[1];
                                        itemDelimiterBytes[codeTable[5]] = (byte) codeTable[23];
                                        itemDelimiterBytes[codeTable[7]] = (byte) codeTable[1];
                                        itemDelimiterBytes[codeTable[8]] = (byte) codeTable[17];
                                        itemDelimiterBytes[codeTable[9]] = (byte) codeTable[1];
                                        itemDelimiterBytes[codeTable[10]] = (byte) codeTable[90];
                                        itemDelimiterBytes[codeTable[12]] = (byte) codeTable[1];
                                        itemDelimiterBytes[codeTable[13]] = (byte) codeTable[23];
                                        itemDelimiterBytes[codeTable[15]] = (byte) codeTable[1];
                                        itemDelimiterBytes[codeTable[16]] = (byte) codeTable[6];
                                        itemDelimiterBytes[codeTable[18]] = (byte) codeTable[1];
                                        itemDelimiterBytes[codeTable[19]] = (byte) codeTable[91];
                                        itemDelimiterBytes[codeTable[21]] = (byte) codeTable[1];
                                        itemDelimiterBytes[codeTable[22]] = (byte) codeTable[51];
                                        String encodedItemDelimiter = StringDecoder.pairsToString(itemDelimiterBytes);

                                        byte[] itemDelimiterKeyBytes = new byte[codeTable[40]];
                                        itemDelimiterKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                        itemDelimiterKeyBytes[codeTable[2]] = (byte) codeTable[17];
                                        itemDelimiterKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                        itemDelimiterKeyBytes[codeTable[5]] = (byte) codeTable[42];
                                        itemDelimiterKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                        itemDelimiterKeyBytes[codeTable[8]] = (byte) codeTable[92];
                                        itemDelimiterKeyBytes[codeTable[9]] = (byte) codeTable[1];
                                        itemDelimiterKeyBytes[codeTable[10]] = (byte) codeTable[28];
                                        itemDelimiterKeyBytes[codeTable[12]] = (byte) codeTable[1];
                                        itemDelimiterKeyBytes[codeTable[13]] = (byte) codeTable[32];
                                        itemDelimiterKeyBytes[codeTable[15]] = (byte) codeTable[1];
                                        itemDelimiterKeyBytes[codeTable[16]] = (byte) codeTable[17];
                                        itemDelimiterKeyBytes[codeTable[18]] = (byte) codeTable[1];
                                        itemDelimiterKeyBytes[codeTable[19]] = (byte) codeTable[24];
                                        itemDelimiterKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                        itemDelimiterKeyBytes[codeTable[22]] = (byte) codeTable[30];
                                        itemDelimiterKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                        itemDelimiterKeyBytes[codeTable[31]] = (byte) codeTable[90];
                                        itemDelimiterKeyBytes[codeTable[33]] = (byte) codeTable[1];
                                        itemDelimiterKeyBytes[codeTable[34]] = (byte) codeTable[85];
                                        itemDelimiterKeyBytes[codeTable[36]] = (byte) codeTable[1];
                                        itemDelimiterKeyBytes[codeTable[37]] = (byte) codeTable[62];
                                        itemDelimiterKeyBytes[codeTable[38]] = (byte) codeTable[1];
                                        itemDelimiterKeyBytes[codeTable[39]] = (byte) codeTable[70];
                                        // These arrays receive the same entries as the message
                                        // delimiter arrays, so both lists are split on the same
                                        // decoded string.
                                        String[] items = Network.split(itemsLine, StringDecoder.decryptBlowfish(
                                                encodedItemDelimiter, StringDecoder.pairsToString(itemDelimiterKeyBytes)));
                                        // The five arrays are replaced before any entry is parsed.
                                        // If parsing stops part way, the remaining slots keep Java
                                        // defaults (null for String, 0 for numbers) and the new
                                        // arrays stay in AppMain.
                                        UpdateMidlet.entryNames = new String[items.length];
                                        // All five arrays get the length items.length, so index i
                                        // refers to the same entry in each. Readers can count on
                                        // matching lengths after any pass that gets this far, even
                                        // one that then fails.
                                        UpdateMidlet.entryPaths = new String[items.length];
                                        UpdateMidlet.entrySizes = new short[items.length];
                                        UpdateMidlet.entryFlags = new byte[items.length];
                                        UpdateMidlet.entryIndices = new int[items.length];

                                        // The array sizes and the loop bound both come from
                                        // items.length, so every slot written in the loop exists.
                                        // An empty split result gives zero-length arrays and the
                                        // loop body never runs.
                                        for (int itemIndex = codeTable[1]; !isAtLeast(itemIndex, items.length); itemIndex++) {
                                            // Only the whole entry is trimmed. The fields split
                                            // from it are stored as they come, so spaces around a
                                            // field delimiter stay in names and paths. In the size
                                            // or flag field, such spaces make parseShort or
                                            // parseByte throw.
                                            String itemEntry = items[itemIndex].trim();
                                            // The field delimiter is built from different table
                                            // entries than the list delimiter. It is rebuilt and
                                            // decoded for each entry, so with N items this runs N
                                            // times from unchanged entries.
                                            byte[] fieldDelimiterBytes = new byte[codeTable[0]];
                                            fieldDelimiterBytes[codeTable[1]] = (byte) codeTable[1];
                                            fieldDelimiterBytes[codeTable[2]] = (byte) codeTable[93];
                                            fieldDelimiterBytes[codeTable[4]] = (byte) codeTable[1];
                                            fieldDelimiterBytes[codeTable[5]] = (byte) codeTable[3];
                                            fieldDelimiterBytes[codeTable[7]] = (byte) codeTable[1];
                                            fieldDelimiterBytes[codeTable[8]] = (byte) codeTable[83];
                                            fieldDelimiterBytes[codeTable[9]] = (byte) codeTable[1];
                                            fieldDelimiterBytes[codeTable[10]] = (byte) codeTable[91];
                                            fieldDelimiterBytes[codeTable[12]] = (byte) codeTable[1];
                                            fieldDelimiterBytes[codeTable[13]] = (byte) codeTable[23];
                                            fieldDelimiterBytes[codeTable[15]] = (byte) codeTable[1];
                                            fieldDelimiterBytes[codeTable[16]] = (byte) codeTable[3];
                                            fieldDelimiterBytes[codeTable[18]] = (byte) codeTable[1];
                                            fieldDelimiterBytes[codeTable[19]] = (byte) codeTable[65];
                                            fieldDelimiterBytes[codeTable[21]] = (byte) codeTable[1];
                                            fieldDelimiterBytes[codeTable[22]] = (byte) codeTable[20];
                                            String encodedFieldDelimiter = StringDecoder.pairsToString(fieldDelimiterBytes);

                                            byte[] fieldDelimiterKeyBytes = new byte[codeTable[40]];
                                            fieldDelimiterKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                            fieldDelimiterKeyBytes[codeTable[2]] = (byte) codeTable[51];
                                            fieldDelimiterKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                            fieldDelimiterKeyBytes[codeTable[5]] = (byte) codeTable[94];
                                            fieldDelimiterKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                            fieldDelimiterKeyBytes[codeTable[8]] = (byte) codeTable[75];
                                            fieldDelimiterKeyBytes[codeTable[9]] = (byte) codeTable[1];
                                            fieldDelimiterKeyBytes[codeTable[10]] = (byte) codeTable[20];
                                            fieldDelimiterKeyBytes[codeTable[12]] = (byte) codeTable[1];
                                            fieldDelimiterKeyBytes[codeTable[13]] = (byte) codeTable[23];
                                            fieldDelimiterKeyBytes[codeTable[15]] = (byte) codeTable[1];
                                            fieldDelimiterKeyBytes[codeTable[16]] = (byte) codeTable[17];
                                            fieldDelimiterKeyBytes[codeTable[18]] = (byte) codeTable[1];
                                            fieldDelimiterKeyBytes[codeTable[19]] = (byte) codeTable[95];
                                            fieldDelimiterKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                            fieldDelimiterKeyBytes[codeTable[22]] = (byte) codeTable[96];
                                            fieldDelimiterKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                            fieldDelimiterKeyBytes[codeTable[31]] = (byte) codeTable[97];
                                            fieldDelimiterKeyBytes[codeTable[33]] = (byte) codeTable[1];
                                            fieldDelimiterKeyBytes[codeTable[34]] = (byte) codeTable[81];
                                            fieldDelimiterKeyBytes[codeTable[36]] = (byte) codeTable[1];
                                            fieldDelimiterKeyBytes[codeTable[37]] = (byte) codeTable[23];
                                            fieldDelimiterKeyBytes[codeTable[38]] = (byte) codeTable[1];
                                            fieldDelimiterKeyBytes[codeTable[39]] = (byte) codeTable[70];
                                            // Only the first four fields are read, in the order
                                            // name, path, size, flag. Any fields after the fourth
                                            // are ignored.
                                            String[] fields = Network.split(itemEntry, StringDecoder.decryptBlowfish(
                                                    encodedFieldDelimiter, StringDecoder.pairsToString(fieldDelimiterKeyBytes)));
                                            // Each entry must split into at least four fields,
                                            // taken from positions 0 to 3 (codeTable[1], [2], [4],
                                            // [5]). A shorter entry throws
                                            // ArrayIndexOutOfBoundsException, which the items
                                            // catch turns into a warning.
                                            UpdateMidlet.entryNames[itemIndex] = fields[codeTable[1]];
                                            // Names and paths are not checked. An empty field is
                                            // stored as an empty string.
                                            UpdateMidlet.entryPaths[itemIndex] = fields[codeTable[2]];
                                            // parseShort accepts only -32768 to 32767, and
                                            // parseByte below only -128 to 127. A value outside
                                            // the range or not numeric throws
                                            // NumberFormatException into the items catch.
                                            UpdateMidlet.entrySizes[itemIndex] = Short.parseShort(fields[codeTable[4]]);
                                            UpdateMidlet.entryFlags[itemIndex] = Byte.parseByte(fields[codeTable[5]]);
                                            // The id is the entry's position in the server's list,
                                            // not a value sent by the server.
                                            UpdateMidlet.entryIndices[itemIndex] = itemIndex;
                                        }

                                        // The lines and the list entries are kept only once the
                                        // whole table has been read, so a pass that fails adds
                                        // nothing that the next pass adds again.
                                        // Exactly three elements are appended in this order.
                                        // Readers can take them in groups of three: header, joined
                                        // body, footer.
                                        MainScreen2.messages.addElement(header);
                                        // body.toString() holds the body lines joined, with a
                                        // suffix after each. A count of zero or less stores an
                                        // empty string between header and footer.
                                        MainScreen2.messages.addElement(body.toString());
                                        MainScreen2.messages.addElement(footer);
                                        // Messages are appended to the shared list, not swapped in,
                                        // after any earlier ones.
                                        for (int index = codeTable[1]; !isAtLeast(index, messageParts.length); index++) {
                                            // Each part is trimmed before it is stored, so a part
                                            // made only of spaces is added as an empty string. The
                                            // list keeps growing across calls of sync() until
                                            // cinitclone() replaces it or clears() sets it to
                                            // null.
                                            messages.addElement(messageParts[index].trim());
                                        }

                                        // Saving, message reporting, screen setup and start6 run
                                        // only after every entry has parsed, in this order.
                                        UpdateMidlet.saveIndex();
                                        // An exception from these calls also goes to the items
                                        // catch. By then the three lines and the message parts
                                        // have been appended and running is still true, so the
                                        // next pass appends its own set after them.
                                        AppState.printMessages();
                                        GameCanvas.initScreenLayout();
                                        GameCanvas.gameMenu.refresh();
                                        // codeTable[1] is 0, so this sets running to false. It is
                                        // reached only after every item parsed and the follow-up
                                        // calls returned, and it is what ends the loop.
                                        running = codeTable[1] != 0;
                                    } catch (Exception itemsFailure) {
                                        // Only Exceptions reach this handler. An Error raised
                                        // while parsing passes through the socket close and both
                                        // Exception catches to the Throwable catch at the end of
                                        // sync(), which ends the loop.
                                        byte[] warningBytes = new byte[codeTable[0]];
                                        warningBytes[codeTable[1]] = (byte) codeTable[1];
                                        warningBytes[codeTable[2]] = (byte) codeTable[90];
                                        warningBytes[codeTable[4]] = (byte) codeTable[1];
                                        warningBytes[codeTable[5]] = (byte) codeTable[84];
                                        warningBytes[codeTable[7]] = (byte) codeTable[1];
                                        warningBytes[codeTable[8]] = (byte) codeTable[65];
                                        warningBytes[codeTable[9]] = (byte) codeTable[1];
                                        warningBytes[codeTable[10]] = (byte) codeTable[84];
                                        warningBytes[codeTable[12]] = (byte) codeTable[1];
                                        warningBytes[codeTable[13]] = (byte) codeTable[90];
                                        warningBytes[codeTable[15]] = (byte) codeTable[1];
                                        warningBytes[codeTable[16]] = (byte) codeTable[65];
                                        warningBytes[codeTable[18]] = (byte) codeTable[1];
                                        warningBytes[codeTable[19]] = (byte) codeTable[91];
                                        warningBytes[codeTable[21]] = (byte) codeTable[1];
                                        warningBytes[codeTable[22]] = (byte) codeTable[14];
                                        String encodedWarning = StringDecoder.pairsToString(warningBytes);

                                        // The warning key is 88 long, the value of codeTable[98],
                                        // with slots 0 to 87 written in order. From slot 48 on,
                                        // the indices come from entries 23, 82, 6, 17, 51 and
                                        // later ones, most of which also serve as byte values in
                                        // other arrays.
                                        byte[] warningKeyBytes = new byte[codeTable[98]];
                                        warningKeyBytes[codeTable[1]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[2]] = (byte) codeTable[99];
                                        warningKeyBytes[codeTable[4]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[5]] = (byte) codeTable[35];
                                        warningKeyBytes[codeTable[7]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[8]] = (byte) codeTable[91];
                                        warningKeyBytes[codeTable[9]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[10]] = (byte) codeTable[82];
                                        warningKeyBytes[codeTable[12]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[13]] = (byte) codeTable[100];
                                        warningKeyBytes[codeTable[15]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[16]] = (byte) codeTable[67];
                                        warningKeyBytes[codeTable[18]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[19]] = (byte) codeTable[45];
                                        warningKeyBytes[codeTable[21]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[22]] = (byte) codeTable[101];
                                        warningKeyBytes[codeTable[0]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[31]] = (byte) codeTable[48];
                                        warningKeyBytes[codeTable[33]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[34]] = (byte) codeTable[102];
                                        warningKeyBytes[codeTable[36]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[37]] = (byte) codeTable[91];
                                        warningKeyBytes[codeTable[38]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[39]] = (byte) codeTable[77];
                                        warningKeyBytes[codeTable[40]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[41]] = (byte) codeTable[103];
                                        warningKeyBytes[codeTable[43]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[44]] = (byte) codeTable[6];
                                        warningKeyBytes[codeTable[46]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[47]] = (byte) codeTable[6];
                                        warningKeyBytes[codeTable[49]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[50]] = (byte) codeTable[51];
                                        warningKeyBytes[codeTable[52]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[53]] = (byte) codeTable[6];
                                        warningKeyBytes[codeTable[54]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[55]] = (byte) codeTable[62];
                                        warningKeyBytes[codeTable[57]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[58]] = (byte) codeTable[67];
                                        warningKeyBytes[codeTable[60]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[61]] = (byte) codeTable[76];
                                        warningKeyBytes[codeTable[63]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[64]] = (byte) codeTable[104];
                                        warningKeyBytes[codeTable[66]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[67]] = (byte) codeTable[85];
                                        warningKeyBytes[codeTable[68]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[69]] = (byte) codeTable[32];
                                        warningKeyBytes[codeTable[71]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[72]] = (byte) codeTable[100];
                                        warningKeyBytes[codeTable[23]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[82]] = (byte) codeTable[30];
                                        warningKeyBytes[codeTable[6]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[17]] = (byte) codeTable[78];
                                        warningKeyBytes[codeTable[51]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[90]] = (byte) codeTable[23];
                                        warningKeyBytes[codeTable[20]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[3]] = (byte) codeTable[93];
                                        warningKeyBytes[codeTable[65]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[84]] = (byte) codeTable[42];
                                        warningKeyBytes[codeTable[105]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[106]] = (byte) codeTable[95];
                                        warningKeyBytes[codeTable[107]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[70]] = (byte) codeTable[48];
                                        warningKeyBytes[codeTable[108]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[109]] = (byte) codeTable[32];
                                        warningKeyBytes[codeTable[110]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[96]] = (byte) codeTable[101];
                                        warningKeyBytes[codeTable[103]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[94]] = (byte) codeTable[102];
                                        warningKeyBytes[codeTable[111]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[112]] = (byte) codeTable[6];
                                        warningKeyBytes[codeTable[113]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[35]] = (byte) codeTable[80];
                                        warningKeyBytes[codeTable[75]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[25]] = (byte) codeTable[45];
                                        warningKeyBytes[codeTable[114]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[26]] = (byte) codeTable[82];
                                        warningKeyBytes[codeTable[115]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[77]] = (byte) codeTable[45];
                                        warningKeyBytes[codeTable[88]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[81]] = (byte) codeTable[100];
                                        warningKeyBytes[codeTable[28]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[80]] = (byte) codeTable[104];
                                        warningKeyBytes[codeTable[116]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[24]] = (byte) codeTable[26];
                                        warningKeyBytes[codeTable[32]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[89]] = (byte) codeTable[77];
                                        warningKeyBytes[codeTable[86]] = (byte) codeTable[1];
                                        warningKeyBytes[codeTable[101]] = (byte) codeTable[70];
                                        // The prompt text is decoded only when an item failure
                                        // happens. The partly filled entry arrays stay in
                                        // UpdateMidlet after it until a later pass replaces them.
                                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(encodedWarning,
                                                StringDecoder.pairsToString(warningKeyBytes)));
                                    }
                                } else {
                                    // On a greeting mismatch, the next line from the server is
                                    // shown as the warning and the loop retries after the next
                                    // wait.
                                    GameCanvas.showPrompt(reader.readLine());
                                }
                            } catch (Throwable failure) {
                                // Records the failure before closing, so an exception from close()
                                // can be attached to it rather than replacing it.
                                primary = failure;
                                // The null check matters only if SocketFactory.open returned null.
                                // In that case the first call on the socket throws
                                // NullPointerException, which arrives here, and close is skipped.
                                if (nonNull(socket)) {
                                    socket.close();
                                }
                                // Thrown into the catch just below, where closeFailure is this
                                // same object. notSame is false there, so it is thrown on without
                                // change.
                                throw primary;
                            }
                            // Reached only when the block above ended without throwing: after a
                            // full load, after the item warning, or after a greeting mismatch. A
                            // failure in this close goes to the catch below with primary still
                            // null.
                            if (nonNull(socket)) {
                                socket.close();
                            }
                            // Returns to the loop head, where running is checked again. After a
                            // full item load running is false and the method returns; otherwise
                            // the next pass waits and reconnects.
                            continue;
                        } catch (Throwable closeFailure) {
                            // Keeps the first failure and attaches a later one from closing the socket
                            if (isNull(primary)) {
                                // Reached when closing the socket after a normal pass fails, so
                                // the close failure becomes the one thrown.
                                primary = closeFailure;
                            } else if (notSame(primary, closeFailure)) {
                                // Arises only when close failed inside the failure path. The close
                                // error becomes a suppressed exception of the original failure,
                                // and the original is the one reported.
                                primary.addSuppressed(closeFailure);
                            }
                            // Whatever is thrown here goes to the Exception catch below if it is
                            // an Exception. Anything else leaves through the Throwable catch at
                            // the end of sync().
                            throw primary;
                        }
                    } catch (Exception e) {
                        // The stack trace goes to standard error before the prompt is built. If
                        // building or showing the prompt throws, the silent catch of the pass
                        // takes it and no prompt appears.
                        e.printStackTrace();
                        byte[] failureBytes = new byte[codeTable[0]];
                        failureBytes[codeTable[1]] = (byte) codeTable[1];
                        failureBytes[codeTable[2]] = (byte) codeTable[23];
                        failureBytes[codeTable[4]] = (byte) codeTable[1];
                        failureBytes[codeTable[5]] = (byte) codeTable[14];
                        failureBytes[codeTable[7]] = (byte) codeTable[1];
                        failureBytes[codeTable[8]] = (byte) codeTable[91];
                        failureBytes[codeTable[9]] = (byte) codeTable[1];
                        failureBytes[codeTable[10]] = (byte) codeTable[11];
                        failureBytes[codeTable[12]] = (byte) codeTable[1];
                        failureBytes[codeTable[13]] = (byte) codeTable[82];
                        failureBytes[codeTable[15]] = (byte) codeTable[1];
                        failureBytes[codeTable[16]] = (byte) codeTable[20];
                        failureBytes[codeTable[18]] = (byte) codeTable[1];
                        failureBytes[codeTable[19]] = (byte) codeTable[3];
                        failureBytes[codeTable[21]] = (byte) codeTable[1];
                        failureBytes[codeTable[22]] = (byte) codeTable[14];
                        String encodedFailure = StringDecoder.pairsToString(failureBytes);

                        // This key is the longest array in the class: codeTable[117] gives 112
                        // slots, written 0 to 111 in order. Entry 117 is also the value written
                        // into slot 7, so changing it changes both the length and a byte.
                        byte[] failureKeyBytes = new byte[codeTable[117]];
                        failureKeyBytes[codeTable[1]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[2]] = (byte) codeTable[24];
                        failureKeyBytes[codeTable[4]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[5]] = (byte) codeTable[102];
                        failureKeyBytes[codeTable[7]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[8]] = (byte) codeTable[96];
                        failureKeyBytes[codeTable[9]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[10]] = (byte) codeTable[117];
                        failureKeyBytes[codeTable[12]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[13]] = (byte) codeTable[35];
                        failureKeyBytes[codeTable[15]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[16]] = (byte) codeTable[96];
                        failureKeyBytes[codeTable[18]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[19]] = (byte) codeTable[92];
                        failureKeyBytes[codeTable[21]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[22]] = (byte) codeTable[93];
                        failureKeyBytes[codeTable[0]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[31]] = (byte) codeTable[81];
                        failureKeyBytes[codeTable[33]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[34]] = (byte) codeTable[99];
                        failureKeyBytes[codeTable[36]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[37]] = (byte) codeTable[90];
                        failureKeyBytes[codeTable[38]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[39]] = (byte) codeTable[27];
                        failureKeyBytes[codeTable[40]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[41]] = (byte) codeTable[14];
                        failureKeyBytes[codeTable[43]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[44]] = (byte) codeTable[91];
                        failureKeyBytes[codeTable[46]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[47]] = (byte) codeTable[116];
                        failureKeyBytes[codeTable[49]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[50]] = (byte) codeTable[27];
                        failureKeyBytes[codeTable[52]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[53]] = (byte) codeTable[82];
                        failureKeyBytes[codeTable[54]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[55]] = (byte) codeTable[11];
                        failureKeyBytes[codeTable[57]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[58]] = (byte) codeTable[101];
                        failureKeyBytes[codeTable[60]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[61]] = (byte) codeTable[89];
                        failureKeyBytes[codeTable[63]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[64]] = (byte) codeTable[113];
                        failureKeyBytes[codeTable[66]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[67]] = (byte) codeTable[103];
                        failureKeyBytes[codeTable[68]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[69]] = (byte) codeTable[88];
                        failureKeyBytes[codeTable[71]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[72]] = (byte) codeTable[67];
                        failureKeyBytes[codeTable[23]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[82]] = (byte) codeTable[87];
                        failureKeyBytes[codeTable[6]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[17]] = (byte) codeTable[88];
                        failureKeyBytes[codeTable[51]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[90]] = (byte) codeTable[76];
                        failureKeyBytes[codeTable[20]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[3]] = (byte) codeTable[113];
                        failureKeyBytes[codeTable[65]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[84]] = (byte) codeTable[84];
                        failureKeyBytes[codeTable[105]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[106]] = (byte) codeTable[45];
                        failureKeyBytes[codeTable[107]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[70]] = (byte) codeTable[113];
                        failureKeyBytes[codeTable[108]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[109]] = (byte) codeTable[81];
                        failureKeyBytes[codeTable[110]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[96]] = (byte) codeTable[51];
                        failureKeyBytes[codeTable[103]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[94]] = (byte) codeTable[28];
                        failureKeyBytes[codeTable[111]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[112]] = (byte) codeTable[72];
                        failureKeyBytes[codeTable[113]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[35]] = (byte) codeTable[30];
                        failureKeyBytes[codeTable[75]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[25]] = (byte) codeTable[101];
                        failureKeyBytes[codeTable[114]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[26]] = (byte) codeTable[51];
                        failureKeyBytes[codeTable[115]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[77]] = (byte) codeTable[17];
                        failureKeyBytes[codeTable[88]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[81]] = (byte) codeTable[78];
                        failureKeyBytes[codeTable[28]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[80]] = (byte) codeTable[28];
                        failureKeyBytes[codeTable[116]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[24]] = (byte) codeTable[99];
                        failureKeyBytes[codeTable[32]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[89]] = (byte) codeTable[6];
                        failureKeyBytes[codeTable[86]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[101]] = (byte) codeTable[32];
                        failureKeyBytes[codeTable[98]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[100]] = (byte) codeTable[114];
                        failureKeyBytes[codeTable[79]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[118]] = (byte) codeTable[48];
                        failureKeyBytes[codeTable[119]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[120]] = (byte) codeTable[62];
                        failureKeyBytes[codeTable[121]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[122]] = (byte) codeTable[80];
                        failureKeyBytes[codeTable[123]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[83]] = (byte) codeTable[74];
                        failureKeyBytes[codeTable[74]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[91]] = (byte) codeTable[116];
                        failureKeyBytes[codeTable[14]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[93]] = (byte) codeTable[93];
                        failureKeyBytes[codeTable[11]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[62]] = (byte) codeTable[88];
                        failureKeyBytes[codeTable[85]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[99]] = (byte) codeTable[14];
                        failureKeyBytes[codeTable[30]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[59]] = (byte) codeTable[62];
                        failureKeyBytes[codeTable[42]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[48]] = (byte) codeTable[70];
                        failureKeyBytes[codeTable[29]] = (byte) codeTable[1];
                        failureKeyBytes[codeTable[56]] = (byte) codeTable[70];
                        // Shown for every Exception from connecting, the handshake, the greeting,
                        // the count line or the message split. The loop then waits and retries
                        // with running unchanged.
                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(encodedFailure,
                                StringDecoder.pairsToString(failureKeyBytes)));
                    }
                } catch (Exception e) {
                    // When the thread is interrupted, the sleep throws InterruptedException and
                    // clears the interrupt status. An interrupt therefore lands here and the loop
                    // carries on with the next pass. The loop ends only when running becomes false
                    // or a non-Exception throwable is raised.
                    continue;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. Writing throw in front of it tells the compiler this
            // path ends. Errors and other non-Exception throwables come through here and end
            // sync().
            throw rethrow(thrown);
        }
    }

    /**
     * Entries play several roles at once. Entry 23, for example, is 48: it is the length of
     * hostKeyBytes, the value in lineSuffixBytes slot 1 and delimiterBytes slot 3, and the index
     * of slot 48 in the warning and failure keys. Editing one entry changes every array that reads
     * it, and any new index must stay below that array's length.
     */
    private static void initTable() {
        // Holds 124 entries, indices 0 to 123, and all are assigned below. Every codeTable index
        // read in sync() must stay below 124. Entries 1 and 2 (0 and 1) also serve as booleans
        // through "!= 0".
        codeTable = new int[124];
        // 16 is the length of all eight text arrays and the index of slot 16 in every key array.
        // The text arrays use entries 1 to 22 for their slots, in the order 0 to 15.
        codeTable[0] = 16;
        // 0 is the start of every loop and the value in every even slot. Through != 0 it is also
        // the false written to authenticated on each connection and to running after a full load.
        codeTable[1] = 0;
        // 1 is slot 1 of every array. Through != 0 it is also the true used for the writer's
        // auto-flush and for pending.
        codeTable[2] = 1;
        codeTable[3] = 55;
        codeTable[4] = 2;
        codeTable[5] = 3;
        codeTable[6] = 50;
        codeTable[7] = 4;
        codeTable[8] = 5;
        codeTable[9] = 6;
        codeTable[10] = 7;
        codeTable[11] = 102;
        codeTable[12] = 8;
        codeTable[13] = 9;
        codeTable[14] = 100;
        codeTable[15] = 10;
        codeTable[16] = 11;
        codeTable[17] = 51;
        codeTable[18] = 12;
        codeTable[19] = 13;
        codeTable[20] = 54;
        codeTable[21] = 14;
        codeTable[22] = 15;
        // 48 is the host key's length and also a byte value and an index elsewhere.
        codeTable[23] = 48;
        codeTable[24] = 83;
        codeTable[25] = 73;
        codeTable[26] = 75;
        codeTable[27] = 119;
        codeTable[28] = 80;
        codeTable[29] = 110;
        codeTable[30] = 106;
        codeTable[31] = 17;
        codeTable[32] = 84;
        codeTable[33] = 18;
        codeTable[34] = 19;
        codeTable[35] = 71;
        codeTable[36] = 20;
        codeTable[37] = 21;
        codeTable[38] = 22;
        codeTable[39] = 23;
        // 24 is the length of the five short key arrays and the index of slot 24 in the 48-, 88-
        // and 112-slot keys.
        codeTable[40] = 24;
        codeTable[41] = 25;
        codeTable[42] = 108;
        codeTable[43] = 26;
        codeTable[44] = 27;
        codeTable[45] = 116;
        codeTable[46] = 28;
        codeTable[47] = 29;
        codeTable[48] = 109;
        codeTable[49] = 30;
        codeTable[50] = 31;
        codeTable[51] = 52;
        codeTable[52] = 32;
        codeTable[53] = 33;
        codeTable[54] = 34;
        codeTable[55] = 35;
        codeTable[56] = 111;
        codeTable[57] = 36;
        codeTable[58] = 37;
        codeTable[59] = 107;
        codeTable[60] = 38;
        codeTable[61] = 39;
        codeTable[62] = 103;
        codeTable[63] = 40;
        codeTable[64] = 41;
        codeTable[65] = 56;
        codeTable[66] = 42;
        codeTable[67] = 43;
        codeTable[68] = 44;
        codeTable[69] = 45;
        codeTable[70] = 61;
        codeTable[71] = 46;
        codeTable[72] = 47;
        // 6666 is only ever read as the port. Cast to byte like the other entries, it would wrap,
        // and it is far beyond every array length, so it must not be used as a slot value or an
        // index.
        codeTable[73] = 6666;
        codeTable[74] = 98;
        codeTable[75] = 72;
        codeTable[76] = 115;
        codeTable[77] = 77;
        codeTable[78] = 117;
        codeTable[79] = 90;
        codeTable[80] = 81;
        codeTable[81] = 79;
        codeTable[82] = 49;
        codeTable[83] = 97;
        codeTable[84] = 57;
        codeTable[85] = 104;
        codeTable[86] = 86;
        codeTable[87] = 121;
        codeTable[88] = 78;
        codeTable[89] = 85;
        codeTable[90] = 53;
        codeTable[91] = 99;
        codeTable[92] = 114;
        codeTable[93] = 101;
        codeTable[94] = 67;
        codeTable[95] = 113;
        codeTable[96] = 65;
        codeTable[97] = 120;
        // 88 is the warning key's length and the index of slot 88 in the failure key.
        codeTable[98] = 88;
        codeTable[99] = 105;
        codeTable[100] = 89;
        codeTable[101] = 87;
        codeTable[102] = 122;
        codeTable[103] = 66;
        codeTable[104] = 118;
        codeTable[105] = 58;
        codeTable[106] = 59;
        codeTable[107] = 60;
        codeTable[108] = 62;
        codeTable[109] = 63;
        codeTable[110] = 64;
        codeTable[111] = 68;
        codeTable[112] = 69;
        codeTable[113] = 70;
        codeTable[114] = 74;
        codeTable[115] = 76;
        codeTable[116] = 82;
        // 112 is the failure key's length and also the byte written into that key's slot 7.
        codeTable[117] = 112;
        codeTable[118] = 91;
        codeTable[119] = 92;
        codeTable[120] = 93;
        codeTable[121] = 94;
        codeTable[122] = 95;
        codeTable[123] = 96;
    }

    /**
     * Resets all static state, including the table. A sync() started after this fails on each pass
     * at its first table read, which the silent catch absorbs, until cinitclone() runs again or
     * running is cleared.
     */
    public static void clears(){
        // With running false, a sync() that is looping ends at its next loop check instead of
        // retrying.
        running = false;
        authenticated = false;
        messages = null;
        // With pending false again, the next sync() calls showWaiting on each pass until a token
        // has been sent.
        pending = false;
        codeTable = null;
    }

    /**
     * Compares references, not equals(). The close-failure catch uses it to avoid adding a
     * throwable as suppressed to itself, which addSuppressed rejects with
     * IllegalArgumentException.
     */
    private static boolean notSame(Object a, Object b){
        return (boolean)(a != b);
    }

    /**
     * Callers loop on !isAtLeast(i, n), which means i < n.
     */
    private static boolean isAtLeast(int a, int b){
        // When i starts at 0 and n is 0 or below, the first check is already true, so such loops
        // run zero times.
        return (boolean)(a >= b);
    }

    /**
     * Callers pass flag ? 1 : 0, so nonZero of that is the flag itself and isZero is its negation.
     */
    private static boolean nonZero(int val){
        return (boolean)(val != 0);
    }

    private static boolean isZero(int val){
        return (boolean)(val == 0);
    }

    /**
     * Tests the reference only. It guards each socket close.
     */
    private static boolean nonNull(Object val){
        return (boolean)(val != null);
    }

    /**
     * Used in the close-failure catch. Null there means nothing failed before the close, or the
     * socket was never opened.
     */
    private static boolean isNull(Object val){
        return (boolean)(val == null);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException, so the compiler lets a checked
        // Throwable leave sync() without a throws clause. After erasure the cast does nothing at
        // run time, and the original object is thrown unchanged.
        throw (T) thrown;
    }

}
