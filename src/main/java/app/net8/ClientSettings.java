/*
 * A polling loop keeps opening a socket to a server whose host, port and expected reply are all
 * built at run time from the static integer table. On each pass it sends LobbyScreen.handshake,
 * reads one reply line and compares it with the expected text. A match leads to reading message
 * lines, an item table and an entry list into shared static state: the UpdateMidlet arrays,
 * MainScreen2.messages and ClientSettings.entries. A reply that does not match is followed by one
 * line, which is shown as a prompt. The static initializer fills the table and creates entries
 * through cinitclone; clears nulls both, and cinitclone must run again before a pass can get past
 * its first table lookup.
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
 * pollServer reads and writes the static fields below without any locking.
 */
public final class ClientSettings {
    /**
     * Every array length, slot index, byte value and the port used by pollServer is read from this
     * table. Nothing in pollServer writes to it. It is null between clears and the next
     * cinitclone.
     */
    private static int[] constants;
    public int status;
    public String host;
    /**
     * Only the loop condition in pollServer reads this. While it is false, the loop keeps
     * retrying.
     */
    public static boolean loaded;
    /**
     * Set on each pass from the server's first reply line. Each pass clears it first, so every
     * new connection sends the client id.
     */
    public static boolean authenticated;
    /**
     * Gets the trimmed entry strings from each accepted reply. cinitclone creates it and clears()
     * sets it to null.
     */
    public static ServerLink5 entries;
    /**
     * Becomes true once the client id has been written. While it is false, each pass opens the
     * retry dialog first.
     */
    public static boolean pending;

    // Connects to the server every few seconds until the item table has been received.
    public static void pollServer() {
        // Every Exception from a pass is caught inside the loop. The method only leaves when
        // loaded is true, or when an Error or other non-Exception throwable escapes, which the
        // outer catch passes on unchanged.
        try {
            "".length();
            // -2 >= 0 is false, so this return never runs.
            if (-"  ".length() >= 0) {
                return;
            }

            // This is the only loop exit besides an escaping throwable. Each pass either goes back
            // through continue or falls through to the condition.
            while (!isZero(loaded ? 1 : 0)) {
                // Three layers of handlers nest inside this one. Closest to the socket, the
                // Throwable handlers close the socket and keep the first failure. Around them, an
                // Exception handler prints a trace and shows the error prompt. This outermost
                // layer swallows everything else that is an Exception, so a single bad pass never
                // stops polling.
                try {
                    // The retry dialog opens on each pass only until a client id has been written.
                    // After that pending stays true until clears() runs.
                    if (isZero(pending ? 1 : 0)) {
                        // This runs before the sleep, so the waiting screen is already up during
                        // the whole delay before each attempt. On a fresh start, pending is false
                        // and the screen appears on the very first pass.
                        GameCanvas.showWaiting();
                    }

                    // The wait comes before every attempt, the first one included, so the first
                    // connection starts about 3.12 seconds after the call. An interrupt during the
                    // sleep throws InterruptedException, which clears the interrupt flag; the
                    // catch at 688 swallows it and polling continues.
                    Thread.sleep(3120L);
                    // Every string in this method is built the same way. A text array and a key
                    // array are filled slot by slot from constants, turned into strings by
                    // packChars and passed to decryptBlowfish. Many table entries are shared
                    // between these arrays, so changing one constant can change several strings at
                    // once. After clears() the table is null and this line throws on every pass.
                    byte[] hostBytes = new byte[constants[0]];
                    // Every text and key array is filled in pairs. Each even slot gets
                    // constants[1], which is 0, and the slot after it gets the byte that varies.
                    // Across the 16 writes, the index constants run through slots 0 to 15 in
                    // order, and every later text array repeats this exact index sequence.
                    hostBytes[constants[1]] = (byte) constants[1];
                    hostBytes[constants[2]] = (byte) constants[3];
                    hostBytes[constants[4]] = (byte) constants[1];
                    hostBytes[constants[5]] = (byte) constants[6];
                    hostBytes[constants[7]] = (byte) constants[1];
                    hostBytes[constants[8]] = (byte) constants[3];
                    hostBytes[constants[9]] = (byte) constants[1];
                    hostBytes[constants[10]] = (byte) constants[11];
                    hostBytes[constants[12]] = (byte) constants[1];
                    hostBytes[constants[13]] = (byte) constants[14];
                    hostBytes[constants[15]] = (byte) constants[1];
                    hostBytes[constants[16]] = (byte) constants[17];
                    hostBytes[constants[18]] = (byte) constants[1];
                    hostBytes[constants[19]] = (byte) constants[20];
                    hostBytes[constants[21]] = (byte) constants[1];
                    hostBytes[constants[22]] = (byte) constants[6];
                    // The filled array is turned into the encrypted host text. On its own it is
                    // not the host; it is only used together with the key string built next.
                    String hostText = StringDecoder.pairsToString(hostBytes);
                    // The key array is 48 slots long, because constants[23] is 3 << 4. It starts
                    // with the same sixteen index constants as the text array and then continues
                    // to higher slots. A slot that no assignment reaches keeps Java's default
                    // value of 0.
                    byte[] hostKeyBytes = new byte[constants[23]];
                    hostKeyBytes[constants[1]] = (byte) constants[1];
                    hostKeyBytes[constants[2]] = (byte) constants[24];
                    hostKeyBytes[constants[4]] = (byte) constants[1];
                    hostKeyBytes[constants[5]] = (byte) constants[25];
                    hostKeyBytes[constants[7]] = (byte) constants[1];
                    hostKeyBytes[constants[8]] = (byte) constants[26];
                    hostKeyBytes[constants[9]] = (byte) constants[1];
                    hostKeyBytes[constants[10]] = (byte) constants[27];
                    hostKeyBytes[constants[12]] = (byte) constants[1];
                    hostKeyBytes[constants[13]] = (byte) constants[28];
                    hostKeyBytes[constants[15]] = (byte) constants[1];
                    hostKeyBytes[constants[16]] = (byte) constants[24];
                    hostKeyBytes[constants[18]] = (byte) constants[1];
                    hostKeyBytes[constants[19]] = (byte) constants[29];
                    hostKeyBytes[constants[21]] = (byte) constants[1];
                    hostKeyBytes[constants[22]] = (byte) constants[30];
                    // constants[0] is the text arrays' length, 16. Here it also serves as an
                    // index, the first slot past the range the key shares with the text arrays.
                    hostKeyBytes[constants[0]] = (byte) constants[1];
                    hostKeyBytes[constants[31]] = (byte) constants[32];
                    hostKeyBytes[constants[33]] = (byte) constants[1];
                    hostKeyBytes[constants[34]] = (byte) constants[35];
                    hostKeyBytes[constants[36]] = (byte) constants[1];
                    hostKeyBytes[constants[37]] = (byte) constants[27];
                    hostKeyBytes[constants[38]] = (byte) constants[1];
                    hostKeyBytes[constants[39]] = (byte) constants[3];
                    hostKeyBytes[constants[40]] = (byte) constants[1];
                    hostKeyBytes[constants[41]] = (byte) constants[42];
                    hostKeyBytes[constants[43]] = (byte) constants[1];
                    hostKeyBytes[constants[44]] = (byte) constants[45];
                    hostKeyBytes[constants[46]] = (byte) constants[1];
                    hostKeyBytes[constants[47]] = (byte) constants[48];
                    hostKeyBytes[constants[49]] = (byte) constants[1];
                    hostKeyBytes[constants[50]] = (byte) constants[51];
                    hostKeyBytes[constants[52]] = (byte) constants[1];
                    hostKeyBytes[constants[53]] = (byte) constants[27];
                    hostKeyBytes[constants[54]] = (byte) constants[1];
                    hostKeyBytes[constants[55]] = (byte) constants[56];
                    hostKeyBytes[constants[57]] = (byte) constants[1];
                    hostKeyBytes[constants[58]] = (byte) constants[59];
                    hostKeyBytes[constants[60]] = (byte) constants[1];
                    hostKeyBytes[constants[61]] = (byte) constants[62];
                    hostKeyBytes[constants[63]] = (byte) constants[1];
                    hostKeyBytes[constants[64]] = (byte) constants[65];
                    hostKeyBytes[constants[66]] = (byte) constants[1];
                    hostKeyBytes[constants[67]] = (byte) constants[27];
                    hostKeyBytes[constants[68]] = (byte) constants[1];
                    hostKeyBytes[constants[69]] = (byte) constants[70];
                    hostKeyBytes[constants[71]] = (byte) constants[1];
                    hostKeyBytes[constants[72]] = (byte) constants[70];
                    // A failure while building or decrypting the host falls to the catch at 688,
                    // which retries after the next sleep and shows nothing.
                    String serverHost = StringDecoder.decryptBlowfish(hostText, StringDecoder.pairsToString(hostKeyBytes));
                    // The port is read straight from the table, so changing constants[73] changes
                    // where every pass connects. Nothing in this method validates it before
                    // SocketFactory.open receives it.
                    int port = constants[73];
                    // This handler covers the connect, the whole exchange and the closing of the
                    // socket. Any Exception that escapes it goes to the handler that prints a
                    // stack trace and shows the error prompt, including failures rethrown by the
                    // inner Throwable handlers. The parse failure is the exception: it is handled
                    // inside and leaves through the labeled break.
                    try {
                        // primary holds the first failure of this exchange. An exception thrown by
                        // close() is then attached to it with addSuppressed instead of replacing
                        // it, as try-with-resources would do.
                        Throwable primary = null;
                        // A throwable that is not an Exception, such as an Error, passes through
                        // this layer's Throwable handler unchanged. The Exception handlers outside
                        // do not catch it, so it leaves the loop and the method through the final
                        // rethrow.
                        try {
                            // The socket is closed on every path from here. If the exchange
                            // throws, it is closed at 525. If the block finishes or leaves through
                            // break handled, it is closed at 531.
                            Socket socket = SocketFactory.open(serverHost, port);
                            // The labeled block lets the parse-failure path reach the normal close
                            // right after showing its prompt. Because that path never goes through
                            // the Throwable handlers, a parse failure is not reported a second
                            // time as a connection error.
                            handled: {
                                try {
                                    // The writer and the reader are built over this socket's two
                                    // streams. They are never closed on their own; closing the
                                    // socket is what ends them.
                                    OutputStream outputStream = socket.getOutputStream();
                                    // constants[2] is 1, so autoflush is on. println then pushes
                                    // the client id out before the readLine below blocks for the
                                    // reply. Without the flush, both sides could wait for each
                                    // other.
                                    PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    // Both directions name UTF-8 explicitly. The id that is sent
                                    // and every server line that is read are therefore encoded the
                                    // same way, whatever the device's default charset is.
                                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                                    // Each pass opens a new connection, so the id is sent on
                                    // every pass.
                                    authenticated = constants[1] != 0;
                                    // The condition reads the value assigned on the line just
                                    // above, so whether the id is sent never depends on how the
                                    // previous pass ended.
                                    if (isZero(authenticated ? 1 : 0)) {
                                        // println ends the id with the platform line separator.
                                        // The server side is expected to read the id as a line,
                                        // since the reply is read back with readLine.
                                        printWriter.println(LobbyScreen.handshake);
                                        // Set right after the write, so a pass that fails later in
                                        // the exchange still keeps the retry dialog from opening
                                        // on the next pass.
                                        pending = constants[2] != 0;
                                    }

                                    // Server lines are read in a fixed order: this reply, then, if
                                    // accepted, a first line, a line count, that many body lines,
                                    // a last line, the item line and the entry line. readLine
                                    // returns null at end of stream. trim then throws
                                    // NullPointerException, which reaches the catch at 551 and
                                    // shows the error message.
                                    String reply = bufferedReader.readLine().trim();
                                    // The expected reply is rebuilt and decrypted on every pass
                                    // instead of being cached. It uses a 16-slot text array,
                                    // filled with the same index sequence as the host text.
                                    byte[] expectedBytes = new byte[constants[0]];
                                    expectedBytes[constants[1]] = (byte) constants[1];
                                    expectedBytes[constants[2]] = (byte) constants[20];
                                    expectedBytes[constants[4]] = (byte) constants[1];
                                    expectedBytes[constants[5]] = (byte) constants[74];
                                    expectedBytes[constants[7]] = (byte) constants[1];
                                    expectedBytes[constants[8]] = (byte) constants[65];
                                    expectedBytes[constants[9]] = (byte) constants[1];
                                    expectedBytes[constants[10]] = (byte) constants[20];
                                    expectedBytes[constants[12]] = (byte) constants[1];
                                    expectedBytes[constants[13]] = (byte) constants[74];
                                    expectedBytes[constants[15]] = (byte) constants[1];
                                    expectedBytes[constants[16]] = (byte) constants[6];
                                    expectedBytes[constants[18]] = (byte) constants[1];
                                    expectedBytes[constants[19]] = (byte) constants[3];
                                    expectedBytes[constants[21]] = (byte) constants[1];
                                    expectedBytes[constants[22]] = (byte) constants[17];
                                    String expectedText = StringDecoder.pairsToString(expectedBytes);
                                    // This key is 24 slots long, because constants[40] is 3 << 3.
                                    // It matches the key length used for the separator, the
                                    // delimiters and the field delimiter below.
                                    byte[] expectedKeyBytes = new byte[constants[40]];
                                    expectedKeyBytes[constants[1]] = (byte) constants[1];
                                    expectedKeyBytes[constants[2]] = (byte) constants[42];
                                    expectedKeyBytes[constants[4]] = (byte) constants[1];
                                    expectedKeyBytes[constants[5]] = (byte) constants[75];
                                    expectedKeyBytes[constants[7]] = (byte) constants[1];
                                    expectedKeyBytes[constants[8]] = (byte) constants[76];
                                    expectedKeyBytes[constants[9]] = (byte) constants[1];
                                    expectedKeyBytes[constants[10]] = (byte) constants[77];
                                    expectedKeyBytes[constants[12]] = (byte) constants[1];
                                    expectedKeyBytes[constants[13]] = (byte) constants[76];
                                    expectedKeyBytes[constants[15]] = (byte) constants[1];
                                    expectedKeyBytes[constants[16]] = (byte) constants[78];
                                    expectedKeyBytes[constants[18]] = (byte) constants[1];
                                    expectedKeyBytes[constants[19]] = (byte) constants[79];
                                    expectedKeyBytes[constants[21]] = (byte) constants[1];
                                    expectedKeyBytes[constants[22]] = (byte) constants[80];
                                    expectedKeyBytes[constants[0]] = (byte) constants[1];
                                    expectedKeyBytes[constants[31]] = (byte) constants[81];
                                    expectedKeyBytes[constants[33]] = (byte) constants[1];
                                    expectedKeyBytes[constants[34]] = (byte) constants[27];
                                    expectedKeyBytes[constants[36]] = (byte) constants[1];
                                    expectedKeyBytes[constants[37]] = (byte) constants[62];
                                    expectedKeyBytes[constants[38]] = (byte) constants[1];
                                    expectedKeyBytes[constants[39]] = (byte) constants[70];
                                    // This is an exact, case-sensitive match against the trimmed
                                    // reply. It overwrites the earlier value, so a rejected reply
                                    // on a later pass sets authenticated back to false.
                                    authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedText, StringDecoder.pairsToString(expectedKeyBytes)));
                                    // Only a matching reply causes the payload lines to be read.
                                    // Any other reply, an empty one included, goes to the else
                                    // branch, which reads exactly one more line.
                                    if (isNonZero(authenticated ? 1 : 0)) {
                                        // firstLine and lastLine are stored as they were read: not
                                        // trimmed, and possibly null. Nothing is done with them
                                        // until the whole item table has parsed.
                                        String firstLine = bufferedReader.readLine();
                                        // parseInt throws NumberFormatException for null, blank or
                                        // non-numeric text, and that leads to the error message at
                                        // 551. A zero or negative count reads no body lines.
                                        int lineCount = Integer.parseInt(bufferedReader.readLine());
                                        // The buffer holds all body lines for one message element.
                                        // With a count of zero it stays empty, and that empty
                                        // string is still added as the middle message.
                                        StringBuffer stringBuffer = new StringBuffer();
                                        "".length();
                                        // -1 != -1 is false, so the loop below is always reached.
                                        if (-" ".length() != -" ".length()) {
                                            return;
                                        }

                                        // Each body line is followed by the decrypted separator,
                                        // the last one included. For a count of 2 the buffer holds
                                        // line1, separator, line2, separator.
                                        for (int i = constants[1]; !isAtLeast(i, lineCount); ++i) {
                                            // append returns the same buffer, so body and
                                            // stringBuffer are one object and the separator at 220
                                            // lands in stringBuffer. A null line is appended as
                                            // the text "null".
                                            StringBuffer body = stringBuffer.append(bufferedReader.readLine());
                                            // The separator text and key are rebuilt and decrypted
                                            // on each iteration. A body of n lines therefore
                                            // decrypts the same separator n times.
                                            byte[] separatorBytes = new byte[constants[0]];
                                            separatorBytes[constants[1]] = (byte) constants[1];
                                            separatorBytes[constants[2]] = (byte) constants[23];
                                            separatorBytes[constants[4]] = (byte) constants[1];
                                            separatorBytes[constants[5]] = (byte) constants[82];
                                            separatorBytes[constants[7]] = (byte) constants[1];
                                            separatorBytes[constants[8]] = (byte) constants[74];
                                            separatorBytes[constants[9]] = (byte) constants[1];
                                            separatorBytes[constants[10]] = (byte) constants[83];
                                            separatorBytes[constants[12]] = (byte) constants[1];
                                            separatorBytes[constants[13]] = (byte) constants[51];
                                            separatorBytes[constants[15]] = (byte) constants[1];
                                            separatorBytes[constants[16]] = (byte) constants[3];
                                            separatorBytes[constants[18]] = (byte) constants[1];
                                            separatorBytes[constants[19]] = (byte) constants[82];
                                            separatorBytes[constants[21]] = (byte) constants[1];
                                            separatorBytes[constants[22]] = (byte) constants[84];
                                            // This is the encrypted separator text. It is paired
                                            // with a 24-slot key whose index order matches the
                                            // other 24-slot keys in this method.
                                            String separatorText = StringDecoder.pairsToString(separatorBytes);
                                            byte[] separatorKeyBytes = new byte[constants[40]];
                                            separatorKeyBytes[constants[1]] = (byte) constants[1];
                                            separatorKeyBytes[constants[2]] = (byte) constants[85];
                                            separatorKeyBytes[constants[4]] = (byte) constants[1];
                                            separatorKeyBytes[constants[5]] = (byte) constants[86];
                                            separatorKeyBytes[constants[7]] = (byte) constants[1];
                                            separatorKeyBytes[constants[8]] = (byte) constants[14];
                                            separatorKeyBytes[constants[9]] = (byte) constants[1];
                                            separatorKeyBytes[constants[10]] = (byte) constants[87];
                                            separatorKeyBytes[constants[12]] = (byte) constants[1];
                                            separatorKeyBytes[constants[13]] = (byte) constants[3];
                                            separatorKeyBytes[constants[15]] = (byte) constants[1];
                                            separatorKeyBytes[constants[16]] = (byte) constants[56];
                                            separatorKeyBytes[constants[18]] = (byte) constants[1];
                                            separatorKeyBytes[constants[19]] = (byte) constants[48];
                                            separatorKeyBytes[constants[21]] = (byte) constants[1];
                                            separatorKeyBytes[constants[22]] = (byte) constants[28];
                                            separatorKeyBytes[constants[0]] = (byte) constants[1];
                                            separatorKeyBytes[constants[31]] = (byte) constants[88];
                                            separatorKeyBytes[constants[33]] = (byte) constants[1];
                                            separatorKeyBytes[constants[34]] = (byte) constants[6];
                                            separatorKeyBytes[constants[36]] = (byte) constants[1];
                                            separatorKeyBytes[constants[37]] = (byte) constants[89];
                                            separatorKeyBytes[constants[38]] = (byte) constants[1];
                                            separatorKeyBytes[constants[39]] = (byte) constants[70];
                                            body.append(StringDecoder.decryptBlowfish(separatorText, StringDecoder.pairsToString(separatorKeyBytes)));
                                            "".length();
                                        }

                                        // Read after the last body line. If the count is larger
                                        // than the number of lines the server actually sends, this
                                        // read and the two after it take whatever follows, or null
                                        // at end of stream.
                                        String lastLine = bufferedReader.readLine();
                                        // The item line comes before the entry line. Swapping
                                        // these reads would parse each with the other's format.
                                        String itemData = bufferedReader.readLine();
                                        String entryData = bufferedReader.readLine();
                                        // Everything from here up to the inner try runs outside
                                        // the parse-failure handler. If building this delimiter or
                                        // splitting the entry line throws, the exchange's
                                        // Throwable handler closes the socket, and the connection
                                        // error prompt is shown instead of the parse failure
                                        // prompt.
                                        byte[] delimiterBytes = new byte[constants[0]];
                                        delimiterBytes[constants[1]] = (byte) constants[1];
                                        delimiterBytes[constants[2]] = (byte) constants[14];
                                        delimiterBytes[constants[4]] = (byte) constants[1];
                                        delimiterBytes[constants[5]] = (byte) constants[23];
                                        delimiterBytes[constants[7]] = (byte) constants[1];
                                        delimiterBytes[constants[8]] = (byte) constants[17];
                                        delimiterBytes[constants[9]] = (byte) constants[1];
                                        delimiterBytes[constants[10]] = (byte) constants[90];
                                        delimiterBytes[constants[12]] = (byte) constants[1];
                                        delimiterBytes[constants[13]] = (byte) constants[23];
                                        delimiterBytes[constants[15]] = (byte) constants[1];
                                        delimiterBytes[constants[16]] = (byte) constants[6];
                                        delimiterBytes[constants[18]] = (byte) constants[1];
                                        delimiterBytes[constants[19]] = (byte) constants[91];
                                        delimiterBytes[constants[21]] = (byte) constants[1];
                                        delimiterBytes[constants[22]] = (byte) constants[51];
                                        // This is the encrypted text of the delimiter that splits
                                        // the entry line. It is decrypted with the key built right
                                        // after it.
                                        String delimiterText = StringDecoder.pairsToString(delimiterBytes);
                                        byte[] delimiterKeyBytes = new byte[constants[40]];
                                        delimiterKeyBytes[constants[1]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[2]] = (byte) constants[17];
                                        delimiterKeyBytes[constants[4]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[5]] = (byte) constants[42];
                                        delimiterKeyBytes[constants[7]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[8]] = (byte) constants[92];
                                        delimiterKeyBytes[constants[9]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[10]] = (byte) constants[28];
                                        delimiterKeyBytes[constants[12]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[13]] = (byte) constants[32];
                                        delimiterKeyBytes[constants[15]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[16]] = (byte) constants[17];
                                        delimiterKeyBytes[constants[18]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[19]] = (byte) constants[24];
                                        delimiterKeyBytes[constants[21]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[22]] = (byte) constants[30];
                                        delimiterKeyBytes[constants[0]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[31]] = (byte) constants[90];
                                        delimiterKeyBytes[constants[33]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[34]] = (byte) constants[85];
                                        delimiterKeyBytes[constants[36]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[37]] = (byte) constants[62];
                                        delimiterKeyBytes[constants[38]] = (byte) constants[1];
                                        delimiterKeyBytes[constants[39]] = (byte) constants[70];
                                        // This delimiter is built from the same constants as the
                                        // item delimiter at 287, so entries and items are split on
                                        // the same text.
                                        String[] entryParts = Network.split(entryData, StringDecoder.decryptBlowfish(delimiterText, StringDecoder.pairsToString(delimiterKeyBytes)));

                                        // This is cleared before the item table is parsed, so it
                                        // stays null even when parsing fails and the failure
                                        // message is shown.
                                        GameCanvas.overlay = null;
                                        // This handler catches Exception only, and it covers
                                        // everything from the item delimiter through the menu
                                        // refresh. Any Exception in that range shows the parse
                                        // failure prompt and ends the pass normally. An Error
                                        // still escapes to the outer layers.
                                        try {
                                            // The item delimiter is built and decrypted a second
                                            // time here, even though the entry delimiter above was
                                            // produced from the same table entries. The decrypted
                                            // entry delimiter is not reused.
                                            byte[] itemDelimiterBytes = new byte[constants[0]];
                                            itemDelimiterBytes[constants[1]] = (byte) constants[1];
                                            itemDelimiterBytes[constants[2]] = (byte) constants[14];
                                            itemDelimiterBytes[constants[4]] = (byte) constants[1];
                                            itemDelimiterBytes[constants[5]] = (byte) constants[23];
                                            itemDelimiterBytes[constants[7]] = (byte) constants[1];
                                            itemDelimiterBytes[constants[8]] = (byte) constants[17];
                                            itemDelimiterBytes[constants[9]] = (byte) constants[1];
                                            itemDelimiterBytes[constants[10]] = (byte) constants[90];
                                            itemDelimiterBytes[constants[12]] = (byte) constants[1];
                                            itemDelimiterBytes[constants[13]] = (byte) constants[23];
                                            itemDelimiterBytes[constants[15]] = (byte) constants[1];
                                            itemDelimiterBytes[constants[16]] = (byte) constants[6];
                                            itemDelimiterBytes[constants[18]] = (byte) constants[1];
                                            itemDelimiterBytes[constants[19]] = (byte) constants[91];
                                            itemDelimiterBytes[constants[21]] = (byte) constants[1];
                                            itemDelimiterBytes[constants[22]] = (byte) constants[51];
                                            String itemDelimiterText = StringDecoder.pairsToString(itemDelimiterBytes);
                                            byte[] itemDelimiterKeyBytes = new byte[constants[40]];
                                            itemDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                                            itemDelimiterKeyBytes[constants[2]] = (byte) constants[17];
                                            itemDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                                            itemDelimiterKeyBytes[constants[5]] = (byte) constants[42];
                                            itemDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                                            itemDelimiterKeyBytes[constants[8]] = (byte) constants[92];
                                            itemDelimiterKeyBytes[constants[9]] = (byte) constants[1];
                                            itemDelimiterKeyBytes[constants[10]] = (byte) constants[28];
                                            itemDelimiterKeyBytes[constants[12]] = (byte) constants[1];
                                            itemDelimiterKeyBytes[constants[13]] = (byte) constants[32];
                                            itemDelimiterKeyBytes[constants[15]] = (byte) constants[1];
                                            itemDelimiterKeyBytes[constants[16]] = (byte) constants[17];
                                            itemDelimiterKeyBytes[constants[18]] = (byte) constants[1];
                                            itemDelimiterKeyBytes[constants[19]] = (byte) constants[24];
                                            itemDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                                            itemDelimiterKeyBytes[constants[22]] = (byte) constants[30];
                                            itemDelimiterKeyBytes[constants[0]] = (byte) constants[1];
                                            itemDelimiterKeyBytes[constants[31]] = (byte) constants[90];
                                            itemDelimiterKeyBytes[constants[33]] = (byte) constants[1];
                                            itemDelimiterKeyBytes[constants[34]] = (byte) constants[85];
                                            itemDelimiterKeyBytes[constants[36]] = (byte) constants[1];
                                            itemDelimiterKeyBytes[constants[37]] = (byte) constants[62];
                                            itemDelimiterKeyBytes[constants[38]] = (byte) constants[1];
                                            itemDelimiterKeyBytes[constants[39]] = (byte) constants[70];
                                            // All five UpdateMidlet arrays below are sized from
                                            // items.length. Index i therefore refers to the same
                                            // row in each of them, and they stay parallel.
                                            String[] items = Network.split(itemData, StringDecoder.decryptBlowfish(itemDelimiterText, StringDecoder.pairsToString(itemDelimiterKeyBytes)));
                                            // All five arrays are replaced before any row is
                                            // filled. If a row fails, ItemTable keeps these new
                                            // arrays with that row and the later ones left at null
                                            // or 0, and rebuild is not called.
                                            UpdateMidlet.entryNames = new String[items.length];
                                            UpdateMidlet.entryPaths = new String[items.length];
                                            UpdateMidlet.entrySizes = new short[items.length];
                                            UpdateMidlet.entryFlags = new byte[items.length];
                                            UpdateMidlet.entryIndices = new int[items.length];
                                            "".length();
                                            // -1 >= 0 is false, so the row loop always runs.
                                            if (-" ".length() >= 0) {
                                                return;
                                            }

                                            // Row i fills slot i in all five arrays, in order from
                                            // 0 to items.length - 1.
                                            for (int i = constants[1]; !isAtLeast(i, items.length); ++i) {
                                                // Each row is trimmed once as a whole before being
                                                // split. A null element in items would throw here
                                                // and abort the whole table, not just that row.
                                                String item = items[i].trim();
                                                // The field delimiter is a different text from the
                                                // item delimiter. It is rebuilt and decrypted once
                                                // per row, with its own 24-slot key.
                                                byte[] fieldDelimiterBytes = new byte[constants[0]];
                                                fieldDelimiterBytes[constants[1]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[2]] = (byte) constants[93];
                                                fieldDelimiterBytes[constants[4]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[5]] = (byte) constants[3];
                                                fieldDelimiterBytes[constants[7]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[8]] = (byte) constants[83];
                                                fieldDelimiterBytes[constants[9]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[10]] = (byte) constants[91];
                                                fieldDelimiterBytes[constants[12]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[13]] = (byte) constants[23];
                                                fieldDelimiterBytes[constants[15]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[16]] = (byte) constants[3];
                                                fieldDelimiterBytes[constants[18]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[19]] = (byte) constants[65];
                                                fieldDelimiterBytes[constants[21]] = (byte) constants[1];
                                                fieldDelimiterBytes[constants[22]] = (byte) constants[20];
                                                String fieldDelimiterText = StringDecoder.pairsToString(fieldDelimiterBytes);
                                                // This key has the same 24-slot layout as the other
                                                // delimiter keys, but its data bytes differ. Each
                                                // delimiter therefore decrypts to its own text even
                                                // though the text arrays share one index pattern.
                                                byte[] fieldDelimiterKeyBytes = new byte[constants[40]];
                                                fieldDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                                                fieldDelimiterKeyBytes[constants[2]] = (byte) constants[51];
                                                fieldDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                                                fieldDelimiterKeyBytes[constants[5]] = (byte) constants[94];
                                                fieldDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                                                fieldDelimiterKeyBytes[constants[8]] = (byte) constants[75];
                                                fieldDelimiterKeyBytes[constants[9]] = (byte) constants[1];
                                                fieldDelimiterKeyBytes[constants[10]] = (byte) constants[20];
                                                fieldDelimiterKeyBytes[constants[12]] = (byte) constants[1];
                                                fieldDelimiterKeyBytes[constants[13]] = (byte) constants[23];
                                                fieldDelimiterKeyBytes[constants[15]] = (byte) constants[1];
                                                fieldDelimiterKeyBytes[constants[16]] = (byte) constants[17];
                                                fieldDelimiterKeyBytes[constants[18]] = (byte) constants[1];
                                                fieldDelimiterKeyBytes[constants[19]] = (byte) constants[95];
                                                fieldDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                                                fieldDelimiterKeyBytes[constants[22]] = (byte) constants[96];
                                                fieldDelimiterKeyBytes[constants[0]] = (byte) constants[1];
                                                fieldDelimiterKeyBytes[constants[31]] = (byte) constants[97];
                                                fieldDelimiterKeyBytes[constants[33]] = (byte) constants[1];
                                                fieldDelimiterKeyBytes[constants[34]] = (byte) constants[81];
                                                fieldDelimiterKeyBytes[constants[36]] = (byte) constants[1];
                                                fieldDelimiterKeyBytes[constants[37]] = (byte) constants[23];
                                                fieldDelimiterKeyBytes[constants[38]] = (byte) constants[1];
                                                fieldDelimiterKeyBytes[constants[39]] = (byte) constants[70];
                                                // Each row needs at least four fields, at positions
                                                // 0 to 3 (constants[1], [2], [4] and [5] are 0, 1, 2
                                                // and 3): name, description, size and flags. Fewer
                                                // fields raise ArrayIndexOutOfBoundsException, and
                                                // extra fields are ignored.
                                                String[] fields = Network.split(item, StringDecoder.decryptBlowfish(fieldDelimiterText, StringDecoder.pairsToString(fieldDelimiterKeyBytes)));
                                                // Fields 0 and 1 are stored as strings exactly as
                                                // split returned them. Only the numeric fields that
                                                // follow are checked.
                                                UpdateMidlet.entryNames[i] = fields[constants[1]];
                                                UpdateMidlet.entryPaths[i] = fields[constants[2]];
                                                // Only the whole row is trimmed, not each field.
                                                // Size must parse as a short (-32768 to 32767) and
                                                // flags as a byte (-128 to 127). Anything else,
                                                // including spaces around the number, throws
                                                // NumberFormatException and leads to the failure
                                                // message.
                                                UpdateMidlet.entrySizes[i] = Short.parseShort(fields[constants[4]]);
                                                UpdateMidlet.entryFlags[i] = Byte.parseByte(fields[constants[5]]);
                                                // indexes starts as the identity mapping 0, 1, 2 and
                                                // so on before rebuild runs.
                                                UpdateMidlet.entryIndices[i] = i;
                                            }

                                            // The lines and the list entries are kept only once the
                                            // whole table has been read, so a pass that fails adds
                                            // nothing that the next pass adds again.
                                            // The three strings go in as consecutive elements in
                                            // this order. Nothing in this class removes them, so
                                            // each accepted pass adds three more.
                                            MainScreen2.messages.addElement(firstLine);
                                            // The joined body keeps the trailing separator after
                                            // its last line, as the loop above appended it. An
                                            // empty body adds an empty string.
                                            MainScreen2.messages.addElement(stringBuffer.toString());
                                            MainScreen2.messages.addElement(lastLine);
                                            // The index starts at constants[1], which is 0. The
                                            // loop below walks entryParts from its first element.
                                            int index = constants[1];
                                            "".length();
                                            // 1 << (1 << 1) is 4, and 4 <= 0 is false.
                                            if (" ".length() << (" ".length() << " ".length()) <= 0) {
                                                return;
                                            }

                                            // Each part is trimmed and appended. entries is not
                                            // emptied first, so it grows by entryParts.length on
                                            // every accepted pass. If clears() has set entries to
                                            // null, this throws and the parse failure message below
                                            // is shown.
                                            while (!isAtLeast(index, entryParts.length)) {
                                                ClientSettings.entries.addElement(entryParts[index].trim());
                                                ++index;
                                            }

                                            // rebuild and the calls after it run only once every
                                            // row has parsed. A failure on any row skips all of
                                            // them.
                                            UpdateMidlet.saveIndex();
                                            // These four calls run in this order, and only after
                                            // the arrays, the three messages and the entries have
                                            // all been updated. Each of them therefore sees the
                                            // complete new state from this pass.
                                            AppState.printMessages();
                                            GameCanvas.initScreenLayout();
                                            GameCanvas.gameMenu.refresh();
                                            loaded = constants[1] != 0;
                                        } catch (Exception exception) {
                                            // The parse failure prompt is built from its own
                                            // 16-slot text array, using the same index sequence as
                                            // every other text in this method.
                                            byte[] failureBytes = new byte[constants[0]];
                                            failureBytes[constants[1]] = (byte) constants[1];
                                            failureBytes[constants[2]] = (byte) constants[90];
                                            failureBytes[constants[4]] = (byte) constants[1];
                                            failureBytes[constants[5]] = (byte) constants[84];
                                            failureBytes[constants[7]] = (byte) constants[1];
                                            failureBytes[constants[8]] = (byte) constants[65];
                                            failureBytes[constants[9]] = (byte) constants[1];
                                            failureBytes[constants[10]] = (byte) constants[84];
                                            failureBytes[constants[12]] = (byte) constants[1];
                                            failureBytes[constants[13]] = (byte) constants[90];
                                            failureBytes[constants[15]] = (byte) constants[1];
                                            failureBytes[constants[16]] = (byte) constants[65];
                                            failureBytes[constants[18]] = (byte) constants[1];
                                            failureBytes[constants[19]] = (byte) constants[91];
                                            failureBytes[constants[21]] = (byte) constants[1];
                                            failureBytes[constants[22]] = (byte) constants[14];
                                            String failureText = StringDecoder.pairsToString(failureBytes);
                                            // The key for this prompt is 88 slots long, because
                                            // constants[98] works out to 11 << 3. Its index
                                            // constants run well past the range the text array
                                            // uses.
                                            byte[] failureKeyBytes = new byte[constants[98]];
                                            failureKeyBytes[constants[1]] = (byte) constants[1];
                                            failureKeyBytes[constants[2]] = (byte) constants[99];
                                            failureKeyBytes[constants[4]] = (byte) constants[1];
                                            failureKeyBytes[constants[5]] = (byte) constants[35];
                                            failureKeyBytes[constants[7]] = (byte) constants[1];
                                            failureKeyBytes[constants[8]] = (byte) constants[91];
                                            failureKeyBytes[constants[9]] = (byte) constants[1];
                                            failureKeyBytes[constants[10]] = (byte) constants[82];
                                            failureKeyBytes[constants[12]] = (byte) constants[1];
                                            failureKeyBytes[constants[13]] = (byte) constants[100];
                                            failureKeyBytes[constants[15]] = (byte) constants[1];
                                            failureKeyBytes[constants[16]] = (byte) constants[67];
                                            failureKeyBytes[constants[18]] = (byte) constants[1];
                                            failureKeyBytes[constants[19]] = (byte) constants[45];
                                            failureKeyBytes[constants[21]] = (byte) constants[1];
                                            failureKeyBytes[constants[22]] = (byte) constants[101];
                                            failureKeyBytes[constants[0]] = (byte) constants[1];
                                            failureKeyBytes[constants[31]] = (byte) constants[48];
                                            failureKeyBytes[constants[33]] = (byte) constants[1];
                                            failureKeyBytes[constants[34]] = (byte) constants[102];
                                            failureKeyBytes[constants[36]] = (byte) constants[1];
                                            failureKeyBytes[constants[37]] = (byte) constants[91];
                                            failureKeyBytes[constants[38]] = (byte) constants[1];
                                            failureKeyBytes[constants[39]] = (byte) constants[77];
                                            failureKeyBytes[constants[40]] = (byte) constants[1];
                                            failureKeyBytes[constants[41]] = (byte) constants[103];
                                            failureKeyBytes[constants[43]] = (byte) constants[1];
                                            failureKeyBytes[constants[44]] = (byte) constants[6];
                                            failureKeyBytes[constants[46]] = (byte) constants[1];
                                            failureKeyBytes[constants[47]] = (byte) constants[6];
                                            failureKeyBytes[constants[49]] = (byte) constants[1];
                                            failureKeyBytes[constants[50]] = (byte) constants[51];
                                            failureKeyBytes[constants[52]] = (byte) constants[1];
                                            failureKeyBytes[constants[53]] = (byte) constants[6];
                                            failureKeyBytes[constants[54]] = (byte) constants[1];
                                            failureKeyBytes[constants[55]] = (byte) constants[62];
                                            failureKeyBytes[constants[57]] = (byte) constants[1];
                                            failureKeyBytes[constants[58]] = (byte) constants[67];
                                            failureKeyBytes[constants[60]] = (byte) constants[1];
                                            failureKeyBytes[constants[61]] = (byte) constants[76];
                                            failureKeyBytes[constants[63]] = (byte) constants[1];
                                            failureKeyBytes[constants[64]] = (byte) constants[104];
                                            failureKeyBytes[constants[66]] = (byte) constants[1];
                                            failureKeyBytes[constants[67]] = (byte) constants[85];
                                            failureKeyBytes[constants[68]] = (byte) constants[1];
                                            failureKeyBytes[constants[69]] = (byte) constants[32];
                                            failureKeyBytes[constants[71]] = (byte) constants[1];
                                            failureKeyBytes[constants[72]] = (byte) constants[100];
                                            failureKeyBytes[constants[23]] = (byte) constants[1];
                                            failureKeyBytes[constants[82]] = (byte) constants[30];
                                            failureKeyBytes[constants[6]] = (byte) constants[1];
                                            failureKeyBytes[constants[17]] = (byte) constants[78];
                                            failureKeyBytes[constants[51]] = (byte) constants[1];
                                            failureKeyBytes[constants[90]] = (byte) constants[23];
                                            failureKeyBytes[constants[20]] = (byte) constants[1];
                                            failureKeyBytes[constants[3]] = (byte) constants[93];
                                            failureKeyBytes[constants[65]] = (byte) constants[1];
                                            failureKeyBytes[constants[84]] = (byte) constants[42];
                                            failureKeyBytes[constants[105]] = (byte) constants[1];
                                            failureKeyBytes[constants[106]] = (byte) constants[95];
                                            failureKeyBytes[constants[107]] = (byte) constants[1];
                                            failureKeyBytes[constants[70]] = (byte) constants[48];
                                            failureKeyBytes[constants[108]] = (byte) constants[1];
                                            failureKeyBytes[constants[109]] = (byte) constants[32];
                                            failureKeyBytes[constants[110]] = (byte) constants[1];
                                            failureKeyBytes[constants[96]] = (byte) constants[101];
                                            failureKeyBytes[constants[103]] = (byte) constants[1];
                                            failureKeyBytes[constants[94]] = (byte) constants[102];
                                            failureKeyBytes[constants[111]] = (byte) constants[1];
                                            failureKeyBytes[constants[112]] = (byte) constants[6];
                                            failureKeyBytes[constants[113]] = (byte) constants[1];
                                            failureKeyBytes[constants[35]] = (byte) constants[80];
                                            failureKeyBytes[constants[75]] = (byte) constants[1];
                                            failureKeyBytes[constants[25]] = (byte) constants[45];
                                            failureKeyBytes[constants[114]] = (byte) constants[1];
                                            failureKeyBytes[constants[26]] = (byte) constants[82];
                                            failureKeyBytes[constants[115]] = (byte) constants[1];
                                            failureKeyBytes[constants[77]] = (byte) constants[45];
                                            failureKeyBytes[constants[88]] = (byte) constants[1];
                                            failureKeyBytes[constants[81]] = (byte) constants[100];
                                            failureKeyBytes[constants[28]] = (byte) constants[1];
                                            failureKeyBytes[constants[80]] = (byte) constants[104];
                                            failureKeyBytes[constants[116]] = (byte) constants[1];
                                            failureKeyBytes[constants[24]] = (byte) constants[26];
                                            failureKeyBytes[constants[32]] = (byte) constants[1];
                                            failureKeyBytes[constants[89]] = (byte) constants[77];
                                            failureKeyBytes[constants[86]] = (byte) constants[1];
                                            failureKeyBytes[constants[101]] = (byte) constants[70];
                                            // Only the fixed failure text is shown. The caught
                                            // exception is neither printed nor shown, unlike on
                                            // the connection error path, which prints a stack
                                            // trace first.
                                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failureText, StringDecoder.pairsToString(failureKeyBytes)));
                                            "".length();
                                            // 0x8e ^ 0x9d and 0xa3 ^ 0xb0 are both 0x13, so the
                                            // mask is 0x13 & ~0x13 = 0. The return is skipped and
                                            // break handled always runs.
                                            if (((0x8e ^ 0x9d) & ~(0xa3 ^ 0xb0)) != 0) {
                                                return;
                                            }
                                            // Leaves the labeled block, skipping the rest of it
                                            // and going straight to the close at 530.
                                            break handled;
                                        }
                                        "".length();
                                        // -2 >= 0 is false, so this return never runs.
                                        if (-"  ".length() >= 0) {
                                            return;
                                        }
                                    } else {
                                        // A rejected reply is followed by one more line, which is
                                        // shown as it is. If the stream has already ended,
                                        // showMessage receives null.
                                        String message = bufferedReader.readLine();
                                        // After a rejected reply, nothing more is read. The socket
                                        // is closed normally, and the next pass sleeps, reconnects
                                        // and sends the id again.
                                        GameCanvas.showPrompt(message);
                                    }
                                } catch (Throwable throwable) {
                                    // Record the failure before closing, so an exception from
                                    // close is added to it at 547 instead of hiding it.
                                    primary = throwable;
                                    // The null check matters only if SocketFactory.open returned
                                    // null. In that case getOutputStream threw, and skipping close
                                    // avoids a second NullPointerException that would hide the
                                    // first.
                                    if (isNotNull(socket)) {
                                        socket.close();
                                    }
                                    // The original failure is rethrown so the enclosing Throwable
                                    // handler sees that primary is already set. That handler then
                                    // keeps this object as the failure to report.
                                    throw primary;
                                }
                            }
                            // This is the close on the normal path: after a table has been read,
                            // after a rejected reply, or after the labeled break. An exception
                            // thrown by this close reaches the next handler with primary still
                            // null.
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                // -1 >= 0 is false, so control always reaches continue.
                                if (-" ".length() >= 0) {
                                    return;
                                }
                            }
                            // continue returns to the loop condition directly. It skips the
                            // constant check at the end of the pass, which only the error-prompt
                            // path reaches.
                            continue;
                        } catch (Throwable throwable) {
                            // primary is null only when the failure came from connect or from the
                            // close at 531. Otherwise it is the same object caught at 522 and is
                            // rethrown as it is.
                            if (isNull(primary)) {
                                primary = throwable;
                                "".length();
                                // null != null is false, so this return never runs.
                                if (null != null) {
                                    return;
                                }

                            } else if (notSame(primary, throwable)) {
                                // Reached only when the close at 525 threw after the exchange had
                                // already failed.
                                primary.addSuppressed(throwable);
                            }
                            // If primary is an Exception, it is caught by the handler just
                            // outside, which prints it and shows the error prompt. Any other
                            // throwable leaves pollServer.
                            throw primary;
                        }
                    } catch (Exception exception) {
                        // Every Exception from connecting or from the exchange ends up here,
                        // including ones already handled and rethrown above. loaded is not
                        // changed, so the loop keeps going after the message.
                        exception.printStackTrace();

                        // The connection error prompt uses its own 16-slot text array. It is built
                        // only after the stack trace has been printed, so the trace appears even
                        // if building the prompt fails.
                        byte[] errorBytes = new byte[constants[0]];
                        errorBytes[constants[1]] = (byte) constants[1];
                        errorBytes[constants[2]] = (byte) constants[23];
                        errorBytes[constants[4]] = (byte) constants[1];
                        errorBytes[constants[5]] = (byte) constants[14];
                        errorBytes[constants[7]] = (byte) constants[1];
                        errorBytes[constants[8]] = (byte) constants[91];
                        errorBytes[constants[9]] = (byte) constants[1];
                        errorBytes[constants[10]] = (byte) constants[11];
                        errorBytes[constants[12]] = (byte) constants[1];
                        errorBytes[constants[13]] = (byte) constants[82];
                        errorBytes[constants[15]] = (byte) constants[1];
                        errorBytes[constants[16]] = (byte) constants[20];
                        errorBytes[constants[18]] = (byte) constants[1];
                        errorBytes[constants[19]] = (byte) constants[3];
                        errorBytes[constants[21]] = (byte) constants[1];
                        errorBytes[constants[22]] = (byte) constants[14];
                        String errorText = StringDecoder.pairsToString(errorBytes);
                        // This key is 112 slots long, because constants[117] is 7 << 4. It is the
                        // longest array in the method, and its index constants reach the highest
                        // table entries, up to constants[123].
                        byte[] errorKeyBytes = new byte[constants[117]];
                        errorKeyBytes[constants[1]] = (byte) constants[1];
                        errorKeyBytes[constants[2]] = (byte) constants[24];
                        errorKeyBytes[constants[4]] = (byte) constants[1];
                        errorKeyBytes[constants[5]] = (byte) constants[102];
                        errorKeyBytes[constants[7]] = (byte) constants[1];
                        errorKeyBytes[constants[8]] = (byte) constants[96];
                        errorKeyBytes[constants[9]] = (byte) constants[1];
                        errorKeyBytes[constants[10]] = (byte) constants[117];
                        errorKeyBytes[constants[12]] = (byte) constants[1];
                        errorKeyBytes[constants[13]] = (byte) constants[35];
                        errorKeyBytes[constants[15]] = (byte) constants[1];
                        errorKeyBytes[constants[16]] = (byte) constants[96];
                        errorKeyBytes[constants[18]] = (byte) constants[1];
                        errorKeyBytes[constants[19]] = (byte) constants[92];
                        errorKeyBytes[constants[21]] = (byte) constants[1];
                        errorKeyBytes[constants[22]] = (byte) constants[93];
                        errorKeyBytes[constants[0]] = (byte) constants[1];
                        errorKeyBytes[constants[31]] = (byte) constants[81];
                        errorKeyBytes[constants[33]] = (byte) constants[1];
                        errorKeyBytes[constants[34]] = (byte) constants[99];
                        errorKeyBytes[constants[36]] = (byte) constants[1];
                        errorKeyBytes[constants[37]] = (byte) constants[90];
                        errorKeyBytes[constants[38]] = (byte) constants[1];
                        errorKeyBytes[constants[39]] = (byte) constants[27];
                        errorKeyBytes[constants[40]] = (byte) constants[1];
                        errorKeyBytes[constants[41]] = (byte) constants[14];
                        errorKeyBytes[constants[43]] = (byte) constants[1];
                        errorKeyBytes[constants[44]] = (byte) constants[91];
                        errorKeyBytes[constants[46]] = (byte) constants[1];
                        errorKeyBytes[constants[47]] = (byte) constants[116];
                        errorKeyBytes[constants[49]] = (byte) constants[1];
                        errorKeyBytes[constants[50]] = (byte) constants[27];
                        errorKeyBytes[constants[52]] = (byte) constants[1];
                        errorKeyBytes[constants[53]] = (byte) constants[82];
                        errorKeyBytes[constants[54]] = (byte) constants[1];
                        errorKeyBytes[constants[55]] = (byte) constants[11];
                        errorKeyBytes[constants[57]] = (byte) constants[1];
                        errorKeyBytes[constants[58]] = (byte) constants[101];
                        errorKeyBytes[constants[60]] = (byte) constants[1];
                        errorKeyBytes[constants[61]] = (byte) constants[89];
                        errorKeyBytes[constants[63]] = (byte) constants[1];
                        errorKeyBytes[constants[64]] = (byte) constants[113];
                        errorKeyBytes[constants[66]] = (byte) constants[1];
                        errorKeyBytes[constants[67]] = (byte) constants[103];
                        errorKeyBytes[constants[68]] = (byte) constants[1];
                        errorKeyBytes[constants[69]] = (byte) constants[88];
                        errorKeyBytes[constants[71]] = (byte) constants[1];
                        errorKeyBytes[constants[72]] = (byte) constants[67];
                        errorKeyBytes[constants[23]] = (byte) constants[1];
                        errorKeyBytes[constants[82]] = (byte) constants[87];
                        errorKeyBytes[constants[6]] = (byte) constants[1];
                        errorKeyBytes[constants[17]] = (byte) constants[88];
                        errorKeyBytes[constants[51]] = (byte) constants[1];
                        errorKeyBytes[constants[90]] = (byte) constants[76];
                        errorKeyBytes[constants[20]] = (byte) constants[1];
                        errorKeyBytes[constants[3]] = (byte) constants[113];
                        errorKeyBytes[constants[65]] = (byte) constants[1];
                        errorKeyBytes[constants[84]] = (byte) constants[84];
                        errorKeyBytes[constants[105]] = (byte) constants[1];
                        errorKeyBytes[constants[106]] = (byte) constants[45];
                        errorKeyBytes[constants[107]] = (byte) constants[1];
                        errorKeyBytes[constants[70]] = (byte) constants[113];
                        errorKeyBytes[constants[108]] = (byte) constants[1];
                        errorKeyBytes[constants[109]] = (byte) constants[81];
                        errorKeyBytes[constants[110]] = (byte) constants[1];
                        errorKeyBytes[constants[96]] = (byte) constants[51];
                        errorKeyBytes[constants[103]] = (byte) constants[1];
                        errorKeyBytes[constants[94]] = (byte) constants[28];
                        errorKeyBytes[constants[111]] = (byte) constants[1];
                        errorKeyBytes[constants[112]] = (byte) constants[72];
                        errorKeyBytes[constants[113]] = (byte) constants[1];
                        errorKeyBytes[constants[35]] = (byte) constants[30];
                        errorKeyBytes[constants[75]] = (byte) constants[1];
                        errorKeyBytes[constants[25]] = (byte) constants[101];
                        errorKeyBytes[constants[114]] = (byte) constants[1];
                        errorKeyBytes[constants[26]] = (byte) constants[51];
                        errorKeyBytes[constants[115]] = (byte) constants[1];
                        errorKeyBytes[constants[77]] = (byte) constants[17];
                        errorKeyBytes[constants[88]] = (byte) constants[1];
                        errorKeyBytes[constants[81]] = (byte) constants[78];
                        errorKeyBytes[constants[28]] = (byte) constants[1];
                        errorKeyBytes[constants[80]] = (byte) constants[28];
                        errorKeyBytes[constants[116]] = (byte) constants[1];
                        errorKeyBytes[constants[24]] = (byte) constants[99];
                        errorKeyBytes[constants[32]] = (byte) constants[1];
                        errorKeyBytes[constants[89]] = (byte) constants[6];
                        errorKeyBytes[constants[86]] = (byte) constants[1];
                        errorKeyBytes[constants[101]] = (byte) constants[32];
                        errorKeyBytes[constants[98]] = (byte) constants[1];
                        errorKeyBytes[constants[100]] = (byte) constants[114];
                        errorKeyBytes[constants[79]] = (byte) constants[1];
                        errorKeyBytes[constants[118]] = (byte) constants[48];
                        errorKeyBytes[constants[119]] = (byte) constants[1];
                        errorKeyBytes[constants[120]] = (byte) constants[62];
                        errorKeyBytes[constants[121]] = (byte) constants[1];
                        errorKeyBytes[constants[122]] = (byte) constants[80];
                        errorKeyBytes[constants[123]] = (byte) constants[1];
                        errorKeyBytes[constants[83]] = (byte) constants[74];
                        errorKeyBytes[constants[74]] = (byte) constants[1];
                        errorKeyBytes[constants[91]] = (byte) constants[116];
                        errorKeyBytes[constants[14]] = (byte) constants[1];
                        errorKeyBytes[constants[93]] = (byte) constants[93];
                        errorKeyBytes[constants[11]] = (byte) constants[1];
                        errorKeyBytes[constants[62]] = (byte) constants[88];
                        errorKeyBytes[constants[85]] = (byte) constants[1];
                        errorKeyBytes[constants[99]] = (byte) constants[14];
                        errorKeyBytes[constants[30]] = (byte) constants[1];
                        errorKeyBytes[constants[59]] = (byte) constants[62];
                        errorKeyBytes[constants[42]] = (byte) constants[1];
                        errorKeyBytes[constants[48]] = (byte) constants[70];
                        errorKeyBytes[constants[29]] = (byte) constants[1];
                        errorKeyBytes[constants[56]] = (byte) constants[70];
                        // Here the key string is kept in a local before the decrypt call. The
                        // other prompts build theirs inline, but the result is the same.
                        String errorKey = StringDecoder.pairsToString(errorKeyBytes);
                        // The prompt does not say which step failed. Details go only to the
                        // printed stack trace, and loaded is left as it was, so the next pass
                        // starts after the usual sleep.
                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorText, errorKey));
                    }
                } catch (Exception exception) {
                    // This swallows failures outside the socket part without any message: an
                    // interrupted sleep, an exception from showRetryDialog, a null constants
                    // table, or a failure while building or decrypting the host.
                    continue;
                }
                "".length();
                // Shifts bind tighter than ^, so this is (1 << 7) ^ (0x21 << 2) = 128 ^ 132 = 4.
                // -4 > 0 is false, so after the error message the loop goes back to its condition.
                if (-(" ".length() << (0x70 ^ 0x77) ^ (0x4f ^ 0x6e) << (" ".length() << " ".length())) > 0) {
                    return;
                }
            }
        } catch (Throwable undeclared) {
            // rethrow never returns; writing throw in front of it satisfies the compiler's flow
            // check. Only non-Exception throwables get here, since every Exception is caught
            // inside the loop.
            throw rethrow(undeclared);
        }
    }


    static {
        // The table must be filled here before pollServer runs, because every string and index in
        // it comes from constants.
        Static.regClass(77);
        // regClass runs before the table exists. cinitclone then builds the table and the entries
        // list, so both are in place by the time any static method of this class can be called.
        cinitclone();
    }

    /**
     * Builds a new table and a new, empty entries list. Calling it after clears() is what makes
     * pollServer able to connect again.
     */
    public static void cinitclone() {
        // The table is filled before entries is replaced. A failure while filling the table would
        // therefore leave the previous entries list untouched.
        initConstants();
        // A new empty list replaces any existing one. Entries added by earlier passes are dropped,
        // along with any references that code outside this class kept through the field.
        entries = new ServerLink5();
    }

    // Fills the lookup table of obfuscated integer constants used above.
    private static void initConstants() {
        // There are 124 slots, indexes 0 to 123, and pollServer reads as high as constants[123].
        constants = new int[124];
        // " ".length() is 1 and "   ".length() is 3. This line is 1 << (1 << (1 << 1)) = 1 << 4 =
        // 16.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // 0x47 ^ 0x4a and 0x89 ^ 0x84 are both 0xd. 13 << 2 = 52, and 52 & ~52 = 0, so
        // constants[1] is 0.
        constants[1] = (0x47 ^ 0x4a) << (" ".length() << " ".length()) & ~((0x89 ^ 0x84) << (" ".length() << " ".length()));
        // constants[2] is 1. It serves as slot index 1, as the PrintWriter autoflush flag and as
        // the value that sets pending to true.
        constants[2] = " ".length();
        constants[3] = 0x3b ^ 0xc;
        // 1 << 1 = 2, so constants[4] is 2. The constants[2] and constants[5] entries around it
        // are 1 and 3.
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = (0x6e + 0x1b - 0x67 + 0x97 ^ (0x36 ^ 0x33) << (0x45 ^ 0x40)) << " ".length();
        // constants[7] is 4, the fifth slot in the 0 to 15 index run shared by every text array.
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 0x99 + 0x2d - 0x51 + 0x34 ^ (0x2f ^ 4) << (" ".length() << " ".length());
        constants[9] = "   ".length() << " ".length();
        constants[10] = (0xd1 ^ 0x8a) << " ".length() ^ 0x94 + 0x47 - 0xaa + 0x80;
        constants[11] = (0xf7 ^ 0xb0 ^ (0x5a ^ 0x47) << (" ".length() << " ".length())) << " ".length();
        // constants[12] is 1 << 3, which is 8, the ninth slot in that index run.
        constants[12] = " ".length() << "   ".length();
        constants[13] = (0x94 ^ 0xb1) << " ".length() ^ (0xfc ^ 0xbf);
        constants[14] = ((0xe1 ^ 0xc4) << (" ".length() << " ".length()) ^ 0x11 + 0x26 - -82 + 0x4) << (" ".length() << " ".length());
        constants[15] = ((0x36 ^ 0x33) << " ".length() ^ (0x9b ^ 0x94)) << " ".length();
        constants[16] = 0xce ^ 0xc5;
        constants[17] = 0x4a ^ 0x79;
        // constants[18] is 3 << 2, which is 12.
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 0x2a ^ 0x5d ^ (0x4e ^ 0x73) << " ".length();
        constants[20] = (0x3 ^ 0x18) << " ".length();
        constants[21] = ((0x73 ^ 0x5c) << (" ".length() << " ".length()) ^ 0x3e + 0xa6 - 0xb1 + 0x88) << " ".length();
        constants[22] = 0x89 ^ 0x86;
        // constants[23] is 48. It sets the host key's length and is also used as a slot index in
        // the two longest keys.
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 0x4d ^ 0x1e;
        constants[25] = 0x7a ^ 0x33;
        constants[26] = (0x69 ^ 0x12) << " ".length() ^ 0x22 + 0x9e - 0x1a + 0x17;
        constants[27] = 0x93 + 0x96 - 0x9f + 0x63 ^ (0x20 ^ 0x6d) << " ".length();
        constants[28] = (0x90 ^ 0x95) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0x5 ^ 0x32) << " ".length();
        constants[30] = (0x0 ^ 0x37 ^ " ".length() << " ".length()) << " ".length();
        constants[31] = 0x44 ^ 0x37 ^ (0x8e ^ 0xbf) << " ".length();
        constants[32] = ((0x40 ^ 0x63) << (" ".length() << " ".length()) ^ 0x41 + 17 - -43 + 28) << (" ".length() << " ".length());
        constants[33] = (0xb7 ^ 0xbe) << " ".length();
        constants[34] = 0x4b ^ 0x58;
        constants[35] = 0xac ^ 0x8f ^ (0x71 ^ 0x68) << (" ".length() << " ".length());
        constants[36] = ((0xa9 ^ 0x80) << " ".length() ^ (0x65 ^ 0x32)) << (" ".length() << " ".length());
        constants[37] = 0x38 ^ 0x69 ^ (0x4 ^ 0x15) << (" ".length() << " ".length());
        constants[38] = ((0x78 ^ 0x77) << "   ".length() ^ (0x64 ^ 0x17)) << " ".length();
        constants[39] = 0x1f ^ 0x2e ^ (0x38 ^ 0x2b) << " ".length();
        // constants[40] is 24. It is the length of every 24-slot key, and it also serves as a slot
        // index inside the 88-slot and 112-slot keys.
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x31 + 0xb - -76 + 0x35 ^ (0x6e ^ 0x47) << (" ".length() << " ".length());
        constants[42] = (0x70 ^ 0x6b) << (" ".length() << " ".length());
        constants[43] = ((0x62 ^ 0x23) << " ".length() ^ 0x1a + 0x4b - 0x5e + 0x88) << " ".length();
        constants[44] = 0xad ^ 0x9a ^ (0xba ^ 0xb1) << (" ".length() << " ".length());
        constants[45] = (0x65 + 0x72 - 0xab + 0x61 ^ (0x6d ^ 0x64) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        constants[46] = ("   ".length() << ("   ".length() << " ".length()) ^ 0x42 + 0xe - 0x2b + 0xa2) << (" ".length() << " ".length());
        constants[47] = 0x54 ^ 0x49;
        constants[48] = 0x5e ^ 0x33;
        constants[49] = (0x39 ^ 0x36) << " ".length();
        constants[50] = (0xb7 ^ 0xb0) << " ".length() ^ (0x1d ^ 0xc);
        constants[51] = (0x15 ^ 0x18) << (" ".length() << " ".length());
        constants[52] = " ".length() << (0x3 ^ 0x6);
        constants[53] = 0x3d ^ 0x1c;
        constants[54] = (0x14 ^ 0x5) << " ".length();
        constants[55] = 0x25 ^ 0x6;
        constants[56] = 0xaa ^ 0xc5;
        constants[57] = (0x84 + 0x7b - 0xdb + 0x93 ^ (0xc9 ^ 0x96) << " ".length()) << (" ".length() << " ".length());
        constants[58] = (0x77 ^ 0x7e) << "   ".length() ^ (0xe7 ^ 0x8a);
        constants[59] = 0xe2 ^ 0x89;
        constants[60] = (0xbf ^ 0xac) << " ".length();
        constants[61] = 0xb1 ^ 0x96;
        constants[62] = 0xdb ^ 0xbc;
        constants[63] = ((0xc ^ 0x7) << (" ".length() << " ".length()) ^ (0xbd ^ 0x94)) << "   ".length();
        constants[64] = 0x45 + 0x10 - 0x29 + 0x59 ^ (0x27 ^ 0xc) << (" ".length() << " ".length());
        constants[65] = ((0xb8 ^ 0x81) << " ".length() ^ (0xd8 ^ 0xad)) << "   ".length();
        constants[66] = (0xdb ^ 0xbc ^ (0x90 ^ 0xa9) << " ".length()) << " ".length();
        constants[67] = (0xd0 ^ 0xa5) << " ".length() ^ 0x62 + 0x3c - -19 + 0x10;
        constants[68] = (0x2f ^ 0x54 ^ (0xd ^ 0xa) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        constants[69] = 0x5 + 0x3 - -98 + 0x51 ^ (0x76 ^ 0x3d) << " ".length();
        constants[70] = 0x5f + 0x7d - 0x6d + 0x3c ^ (0x5a ^ 0x11) << " ".length();
        constants[71] = (0x11 + 0x1e - -76 + 0x20 ^ (0x56 ^ 0x75) << (" ".length() << " ".length())) << " ".length();
        constants[72] = 0x76 ^ 0x59;
        // The port is this sum shifted left by one. Editing any of its terms changes the port that
        // every pass connects to.
        constants[73] = 0x7be + 0xa7f - 0x6c8 + 0x190 << " ".length();
        constants[74] = (0x16 + 0x11 - -34 + 0x44 ^ (0x85 ^ 0xaa) << (" ".length() << " ".length())) << " ".length();
        constants[75] = (0x2a ^ 0x23) << "   ".length();
        constants[76] = 0x63 ^ 0x58 ^ (0x5d ^ 0x54) << "   ".length();
        constants[77] = "   ".length() << (0x62 ^ 0x67) ^ (0x21 ^ 0xc);
        constants[78] = 0xa2 + 0xe8 - 0xe9 + 0x52 ^ (0xdb ^ 0x98) << " ".length();
        constants[79] = (0x32 ^ 0x1f) << " ".length();
        constants[80] = (0xd5 ^ 0xb4) << " ".length() ^ 0x7b + 0x3c - 0x71 + 0x4d;
        constants[81] = 0x3a ^ 0x75;
        constants[82] = 0x48 ^ 0x1f ^ (0xb3 ^ 0x80) << " ".length();
        constants[83] = 0x7a ^ 0x61 ^ (0x94 ^ 0xa9) << " ".length();
        constants[84] = 0x5a + 0xa1 - 0x8f + 0x47 ^ (0x21 ^ 0x64) << " ".length();
        constants[85] = (0x2 + 0x87 - 0x63 + 0x8f ^ (0x3b ^ 0x2c) << "   ".length()) << "   ".length();
        constants[86] = ((0x91 ^ 0xb2) << " ".length() ^ (0xfc ^ 0x91)) << " ".length();
        constants[87] = 0x40 ^ 0x39;
        constants[88] = (0x7e ^ 0xf ^ (0x11 ^ 0x3a) << " ".length()) << " ".length();
        constants[89] = 0xaa ^ 0xc1 ^ (0x85 ^ 0x9a) << " ".length();
        constants[90] = 0xb7 ^ 0x82;
        constants[91] = (0x6c ^ 0x4f) << " ".length() ^ (0x5c ^ 0x79);
        constants[92] = (0x97 ^ 0xae) << " ".length();
        constants[93] = 0xc3 ^ 0xa6;
        constants[94] = (0x32 ^ 0x3) << (" ".length() << " ".length()) ^ 0x22 + 0x37 - -46 + 0x0;
        constants[95] = 0x1f + 0xad - 0x20 + 0x33 ^ (0x5f ^ 0x8) << " ".length();
        constants[96] = (0x45 ^ 0x64) << (" ".length() << " ".length()) ^ 0x0 + 0x41 - -60 + 0x48;
        constants[97] = (0xab ^ 0xa4) << "   ".length();
        // constants[98] works out to 11 << 3, which is 88, the length of the parse failure key. It
        // also appears as a slot index in the 112-slot error key.
        constants[98] = ((0x70 ^ 0x2f) << " ".length() ^ 0xa6 + 0x53 - 0xd1 + 0x8d) << "   ".length();
        constants[99] = (0x4f ^ 0x3c) << " ".length() ^ 0x2a + 0x31 - 0x24 + 0x58;
        constants[100] = 0xfb ^ 0xa2;
        constants[101] = 0xca ^ 0x9d;
        constants[102] = ((0x52 ^ 0x5b) << " ".length() ^ (0x24 ^ 0xb)) << " ".length();
        constants[103] = (0x3d ^ 0x4c ^ (0x43 ^ 0x46) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[104] = ((0x72 ^ 0x7f) << " ".length() ^ (0x3a ^ 0x1b)) << " ".length();
        constants[105] = (0xd2 ^ 0x9f ^ (0x27 ^ 0x22) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[106] = (0x40 ^ 0x11) << " ".length() ^ 0x12 + 0x13 - -94 + 0x16;
        constants[107] = (0xb ^ 0x6a ^ (0x27 ^ 0x10) << " ".length()) << (" ".length() << " ".length());
        constants[108] = (0x87 ^ 0x98) << " ".length();
        constants[109] = 0xa8 + 0x15 - 0x6e + 0x60 ^ (0x4b ^ 0x42) << (" ".length() << (" ".length() << " ".length()));
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (0x4a ^ 0x5b) << (" ".length() << " ".length());
        constants[112] = 0x46 ^ 0x3;
        constants[113] = (0x5f ^ 0x7c) << " ".length();
        constants[114] = (0x3f ^ 0x14 ^ (0x11 ^ 0x16) << " ".length()) << " ".length();
        constants[115] = (0x27 ^ 0x34) << (" ".length() << " ".length());
        constants[116] = (0x61 + 0x84 - 0x7c + 0x50 ^ (0x45 ^ 0x4c) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        // constants[117] is 7 << 4, which is 112. It gives the error key's length and is also one
        // of that key's data values.
        constants[117] = (0x6e ^ 0x69) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = 0xf3 ^ 0x9e ^ (0x6a ^ 0x71) << " ".length();
        constants[119] = (0xd6 ^ 0xc1) << (" ".length() << " ".length());
        constants[120] = 0x63 + 0xc - 0x32 + 0x84 ^ (0xb8 ^ 0x9f) << (" ".length() << " ".length());
        constants[121] = (0xd9 ^ 0xae ^ (0x96 ^ 0x9d) << "   ".length()) << " ".length();
        constants[122] = 0xc0 ^ 0x9f;
        // This is the last slot that initConstants fills. Shrinking the table below 124 entries
        // would break the error key's final assignments.
        constants[123] = "   ".length() << (0x9 ^ 0x6a ^ (0xb ^ 0x38) << " ".length());
    }

    /**
     * The loops above test !isAtLeast(i, n), which means i < n.
     */
    private static boolean isAtLeast(int value, int limit) {
        // With a limit of zero or less, this is true at once, so a loop guarded by its negation
        // runs no iterations.
        return value >= limit;
    }

    private static boolean notSame(Object first, Object second) {
        // This compares references, not equals(). A close failure that is the very same object as
        // primary is never passed to addSuppressed, which rejects a throwable suppressing itself.
        return first != second;
    }

    private static boolean isNotNull(Object value) {
        // It guards both socket.close calls against a null socket.
        return value != null;
    }

    private static boolean isNull(Object value) {
        // This is true only when no earlier failure has been recorded for the current pass.
        return value == null;
    }

    private static boolean isNonZero(int value) {
        // The boolean fields are turned into 1 or 0 at the call sites and tested through this
        // helper and isZero.
        return value != 0;
    }

    private static boolean isZero(int value) {
        // This is true for 0. A boolean converted to 0 is false, so this tests for a false flag.
        return value == 0;
    }

    /**
     * Resets all static state, including the constants table and entries. Until cinitclone runs
     * again, each pollServer pass fails at its first table lookup and only retries.
     */
    public static void clears() {
        // All four flags return to their starting values. The next pass therefore shows the
        // waiting screen and sends the id again, once cinitclone has restored the table.
        loaded = false;
        authenticated = false;
        entries = null;
        pending = false;
        // Nulling the table last means the three flags and entries are already reset by the time
        // any pass fails its next lookup.
        constants = null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so nothing is checked at run time and the original throwable is
        // thrown as it is, checked or not.
        throw (T) thrown;
    }
}
