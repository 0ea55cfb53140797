/*
 * Polls a server until it gets one complete, well-formed reply, then loads that reply into shared
 * application state. pollLoop runs while loaded is true. Each pass waits, rebuilds the host, the
 * port, the expected reply and the separators from constantPool through StringCrypt, connects,
 * sends GameScreen.handshake and compares the first reply line. A matching reply is followed by a
 * title, a counted block of lines, a footer, a record list and an item list. The records fill the
 * parallel arrays of MainMidlet, the other parts go to LoadScreen.serverInfo and items, and loaded
 * is then cleared. initConstants must fill constantPool before any pass runs, and clears drops
 * both the pool and the item list.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds only static polling state and static methods. pollLoop reads and writes the static fields,
 * while the instance fields declared below are not touched by any method in this class.
 */
public final class ServerPoller {

    public byte kind;
    public String hostName;
    public int port;
    public int retryDelay;
    public int counter;
    public String[] labels;
    public ServerLink7[] entries;
    /**
     * Loop condition of pollLoop, so it must be true when pollLoop is called or the method returns
     * at once. Nothing in this class sets it to true. pollLoop sets it to false only after a reply
     * has been fully parsed and stored, and clears sets it to false as well.
     */
    public static boolean loaded;
    /**
     * Set to false at the start of every connection and set again from the comparison of the reply
     * with the expected string. It is therefore true only for a pass whose first reply line
     * matched.
     */
    public static boolean authenticated;
    /**
     * Receives each trimmed item of a successful reply through addElement, in the order the server
     * listed them. cinitclone replaces it with a new, empty ChatClient and clears sets it to null,
     * so it must be rebuilt before another load adds to it.
     */
    public static ChatClient items;
    /**
     * Starts false and becomes true the first time a handshake line is written. While it is false,
     * every pass begins by calling MainCanvas.showQuitPrompt. A pass that fails before it writes
     * the handshake, for example because the socket cannot be opened, leaves it false, so the
     * prompt appears again on the next pass.
     */
    public static boolean greeted;
    /**
     * Source of every index, array length, byte value and flag value that pollLoop uses.
     * initConstants fills all 124 slots, and clears sets the array to null, after which pollLoop
     * cannot run a pass until cinitclone builds it again.
     */
    private static int[] constantPool;

    static {
        // Runs once, when the class is first initialized. Static.regClass(38) is called before
        // cinitclone, so the pool and the item list exist before any code in this class can read
        // them.
        Static.regClass(38);
        cinitclone();
    }

    /**
     * Builds a fresh constant pool and a fresh, empty item list. Any items added by an earlier
     * load are discarded. Because it is public, it can be called again after clears to make
     * pollLoop usable once more.
     */
    public static void cinitclone() {
        initConstants();
        items = new ChatClient();
    }

    /**
     * Blocks the calling thread until one pass stores a full reply, so it belongs on a thread
     * other than the one that draws the screens. A pass that fails at any step shows a status
     * message or is skipped silently, and the loop then starts over with a new delay and a new
     * connection.
     */
    public static void pollLoop() {
        // keeps polling until a complete server reply has been handled
        while (ServerPoller.loaded) {
            try {
                // On the first pass greeted is still false, so the prompt is shown. After any pass
                // that reached the handshake, greeted is true and later passes skip the prompt.
                if (ServerPoller.greeted == false) {
                    MainCanvas.showQuitPrompt();
                }
                // The wait comes before every connection, the first one included, so the first
                // attempt starts about 3.12 seconds after the call. If the thread is interrupted,
                // the InterruptedException goes to the outermost handler, and the loop continues
                // as long as loaded is still true.
                Thread.sleep(3120);
                // The array length and every slot index and value are read from constantPool, so
                // the array holds the same bytes on every pass. Its contents can only change
                // through initConstants.
                byte[] hostData = new byte[ServerPoller.constantPool[0]];
                hostData[ServerPoller.constantPool[1]] = (byte) ServerPoller.constantPool[1];
                hostData[ServerPoller.constantPool[2]] = (byte) ServerPoller.constantPool[3];
                hostData[ServerPoller.constantPool[4]] = (byte) ServerPoller.constantPool[1];
                hostData[ServerPoller.constantPool[5]] = (byte) ServerPoller.constantPool[6];
                hostData[ServerPoller.constantPool[7]] = (byte) ServerPoller.constantPool[1];
                hostData[ServerPoller.constantPool[8]] = (byte) ServerPoller.constantPool[3];
                hostData[ServerPoller.constantPool[9]] = (byte) ServerPoller.constantPool[1];
                hostData[ServerPoller.constantPool[10]] = (byte) ServerPoller.constantPool[11];
                hostData[ServerPoller.constantPool[12]] = (byte) ServerPoller.constantPool[1];
                hostData[ServerPoller.constantPool[13]] = (byte) ServerPoller.constantPool[14];
                hostData[ServerPoller.constantPool[15]] = (byte) ServerPoller.constantPool[1];
                hostData[ServerPoller.constantPool[16]] = (byte) ServerPoller.constantPool[17];
                hostData[ServerPoller.constantPool[18]] = (byte) ServerPoller.constantPool[1];
                hostData[ServerPoller.constantPool[19]] = (byte) ServerPoller.constantPool[20];
                hostData[ServerPoller.constantPool[21]] = (byte) ServerPoller.constantPool[1];
                hostData[ServerPoller.constantPool[22]] = (byte) ServerPoller.constantPool[6];
                // StringCrypt.decodeChars turns the byte array into the cipher text. The text and
                // the key built next are then passed to decryptBlowfish to produce the host name.
                String hostCipher = StringCrypt.decodeChars(hostData);
                // The key array takes its length from a different pool entry than the cipher text
                // array, and it is filled with the same two-step pattern of index and value
                // lookups.
                byte[] hostKeyData = new byte[ServerPoller.constantPool[23]];
                hostKeyData[ServerPoller.constantPool[1]] = (byte) ServerPoller.constantPool[1];
                hostKeyData[ServerPoller.constantPool[2]] = (byte) ServerPoller.constantPool[24];
                hostKeyData[ServerPoller.constantPool[4]] = (byte) ServerPoller.constantPool[1];
                hostKeyData[ServerPoller.constantPool[5]] = (byte) ServerPoller.constantPool[25];
                hostKeyData[ServerPoller.constantPool[7]] = (byte) ServerPoller.constantPool[1];
                hostKeyData[ServerPoller.constantPool[8]] = (byte) ServerPoller.constantPool[26];
                hostKeyData[ServerPoller.constantPool[9]] = (byte) ServerPoller.constantPool[1];
                hostKeyData[ServerPoller.constantPool[10]] = (byte) ServerPoller.constantPool[27];
                hostKeyData[ServerPoller.constantPool[12]] = (byte) ServerPoller.constantPool[1];
                hostKeyData[ServerPoller.constantPool[13]] = (byte) ServerPoller.constantPool[28];
                hostKeyData[ServerPoller.constantPool[15]] = (byte) ServerPoller.constantPool[1];
                hostKeyData[ServerPoller.constantPool[16]] = (byte) ServerPoller.constantPool[24];
                hostKeyData[ServerPoller.constantPool[18]] = (byte) ServerPoller.constantPool[1];
                hostKeyData[ServerPoller.constantPool[19]] = (byte) ServerPoller.constantPool[29];
                hostKeyData[ServerPoller.constantPool[21]] = (byte) ServerPoller.constantPool[1];
                hostKeyData[ServerPoller.constantPool[22]] = (byte) ServerPoller.constantPool[30];
                hostKeyData[ServerPoller.constantPool[0]] = (byte) ServerPoller.constantPool[1];
                hostKeyData[ServerPoller.constantPool[31]] = (byte) ServerPoller.constantPool[32];
                hostKeyData[ServerPoller.constantPool[33]] = (byte) ServerPoller.constantPool[1];
                hostKeyData[ServerPoller.constantPool[34]] = (byte) ServerPoller.constantPool[35];
                hostKeyData[ServerPoller.constantPool[36]] = (byte) ServerPoller.constantPool[1];
                hostKeyData[ServerPoller.constantPool[37]] = (byte) ServerPoller.constantPool[27];
                hostKeyData[ServerPoller.constantPool[38]] = (byte) ServerPoller.constantPool[1];
                hostKeyData[ServerPoller.constantPool[39]] = (byte) ServerPoller.constantPool[3];
                hostKeyData[ServerPoller.constantPool[40]] = (byte) ServerPoller.constantPool[1];
                hostKeyData[ServerPoller.constantPool[41]] = (byte) ServerPoller.constantPool[42];
                hostKeyData[ServerPoller.constantPool[43]] = (byte) ServerPoller.constantPool[1];
                hostKeyData[ServerPoller.constantPool[44]] = (byte) ServerPoller.constantPool[45];
                hostKeyData[ServerPoller.constantPool[46]] = (byte) ServerPoller.constantPool[1];
                hostKeyData[ServerPoller.constantPool[47]] = (byte) ServerPoller.constantPool[48];
                hostKeyData[ServerPoller.constantPool[49]] = (byte) ServerPoller.constantPool[1];
                hostKeyData[ServerPoller.constantPool[50]] = (byte) ServerPoller.constantPool[51];
                hostKeyData[ServerPoller.constantPool[52]] = (byte) ServerPoller.constantPool[1];
                hostKeyData[ServerPoller.constantPool[53]] = (byte) ServerPoller.constantPool[27];
                hostKeyData[ServerPoller.constantPool[54]] = (byte) ServerPoller.constantPool[1];
                hostKeyData[ServerPoller.constantPool[55]] = (byte) ServerPoller.constantPool[56];
                hostKeyData[ServerPoller.constantPool[57]] = (byte) ServerPoller.constantPool[1];
                hostKeyData[ServerPoller.constantPool[58]] = (byte) ServerPoller.constantPool[59];
                hostKeyData[ServerPoller.constantPool[60]] = (byte) ServerPoller.constantPool[1];
                hostKeyData[ServerPoller.constantPool[61]] = (byte) ServerPoller.constantPool[62];
                hostKeyData[ServerPoller.constantPool[63]] = (byte) ServerPoller.constantPool[1];
                hostKeyData[ServerPoller.constantPool[64]] = (byte) ServerPoller.constantPool[65];
                hostKeyData[ServerPoller.constantPool[66]] = (byte) ServerPoller.constantPool[1];
                hostKeyData[ServerPoller.constantPool[67]] = (byte) ServerPoller.constantPool[27];
                hostKeyData[ServerPoller.constantPool[68]] = (byte) ServerPoller.constantPool[1];
                hostKeyData[ServerPoller.constantPool[69]] = (byte) ServerPoller.constantPool[70];
                hostKeyData[ServerPoller.constantPool[71]] = (byte) ServerPoller.constantPool[1];
                hostKeyData[ServerPoller.constantPool[72]] = (byte) ServerPoller.constantPool[70];
                // The host name is decrypted again on every pass, not cached. An exception thrown
                // here is outside the socket try block, so it goes to the outermost handler and no
                // status message is shown.
                String host = StringCrypt.decryptBlowfish(hostCipher, StringCrypt.decodeChars(hostKeyData));
                // The port comes only from pool entry 73. Connecting to a different port means
                // changing that expression in initConstants.
                int serverPort = ServerPoller.constantPool[73];
                // SocketOpener.open may throw while the resource is being opened. That exception
                // is caught by the connectionError handler below, because that catch belongs to
                // this try-with-resources statement. The socket is closed at the end of the block
                // on every path, including after a successful load.
                try (Socket socket = SocketOpener.open(host, serverPort)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Pool entry 2 is one, so autoflush is on and println sends the handshake
                    // immediately. Without the flush, the handshake could stay in the writer's
                    // buffer while readLine below waits for a reply that never comes.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), ServerPoller.constantPool[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    // Reads and writes both use UTF-8, so the server must send its reply in that
                    // encoding for the string comparison and the number parsing to work.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    ServerPoller.authenticated = ServerPoller.constantPool[1] != 0;
                    // This test always passes, because authenticated was set to false on the line
                    // above from pool entry 1, which is zero. The handshake is therefore sent on
                    // every connection.
                    if (ServerPoller.authenticated == false) {
                        writer.println(GameScreen.handshake);
                        // greeted becomes true from pool entry 2, which is one. This stops the
                        // quit prompt on later passes.
                        ServerPoller.greeted = ServerPoller.constantPool[2] != 0;
                    }
                    // If the server closes the connection before sending a line, readLine returns
                    // null and trim throws a NullPointerException, which the connectionError
                    // handler reports. Trimming means leading and trailing whitespace in the reply
                    // does not affect the comparison.
                    String reply = reader.readLine().trim();
                    // The expected reply is built with the same pattern as the host name: a cipher
                    // text array, then a key array, both decoded and then decrypted.
                    byte[] expectedData = new byte[ServerPoller.constantPool[0]];
                    expectedData[ServerPoller.constantPool[1]] = (byte) ServerPoller.constantPool[1];
                    expectedData[ServerPoller.constantPool[2]] = (byte) ServerPoller.constantPool[20];
                    expectedData[ServerPoller.constantPool[4]] = (byte) ServerPoller.constantPool[1];
                    expectedData[ServerPoller.constantPool[5]] = (byte) ServerPoller.constantPool[74];
                    expectedData[ServerPoller.constantPool[7]] = (byte) ServerPoller.constantPool[1];
                    expectedData[ServerPoller.constantPool[8]] = (byte) ServerPoller.constantPool[65];
                    expectedData[ServerPoller.constantPool[9]] = (byte) ServerPoller.constantPool[1];
                    expectedData[ServerPoller.constantPool[10]] = (byte) ServerPoller.constantPool[20];
                    expectedData[ServerPoller.constantPool[12]] = (byte) ServerPoller.constantPool[1];
                    expectedData[ServerPoller.constantPool[13]] = (byte) ServerPoller.constantPool[74];
                    expectedData[ServerPoller.constantPool[15]] = (byte) ServerPoller.constantPool[1];
                    expectedData[ServerPoller.constantPool[16]] = (byte) ServerPoller.constantPool[6];
                    expectedData[ServerPoller.constantPool[18]] = (byte) ServerPoller.constantPool[1];
                    expectedData[ServerPoller.constantPool[19]] = (byte) ServerPoller.constantPool[3];
                    expectedData[ServerPoller.constantPool[21]] = (byte) ServerPoller.constantPool[1];
                    expectedData[ServerPoller.constantPool[22]] = (byte) ServerPoller.constantPool[17];
                    String expectedCipher = StringCrypt.decodeChars(expectedData);
                    // Pool entry 40 is the key length shared by the expected reply and by the four
                    // separators decrypted below.
                    byte[] expectedKeyData = new byte[ServerPoller.constantPool[40]];
                    expectedKeyData[ServerPoller.constantPool[1]] = (byte) ServerPoller.constantPool[1];
                    expectedKeyData[ServerPoller.constantPool[2]] = (byte) ServerPoller.constantPool[42];
                    expectedKeyData[ServerPoller.constantPool[4]] = (byte) ServerPoller.constantPool[1];
                    expectedKeyData[ServerPoller.constantPool[5]] = (byte) ServerPoller.constantPool[75];
                    expectedKeyData[ServerPoller.constantPool[7]] = (byte) ServerPoller.constantPool[1];
                    expectedKeyData[ServerPoller.constantPool[8]] = (byte) ServerPoller.constantPool[76];
                    expectedKeyData[ServerPoller.constantPool[9]] = (byte) ServerPoller.constantPool[1];
                    expectedKeyData[ServerPoller.constantPool[10]] = (byte) ServerPoller.constantPool[77];
                    expectedKeyData[ServerPoller.constantPool[12]] = (byte) ServerPoller.constantPool[1];
                    expectedKeyData[ServerPoller.constantPool[13]] = (byte) ServerPoller.constantPool[76];
                    expectedKeyData[ServerPoller.constantPool[15]] = (byte) ServerPoller.constantPool[1];
                    expectedKeyData[ServerPoller.constantPool[16]] = (byte) ServerPoller.constantPool[78];
                    expectedKeyData[ServerPoller.constantPool[18]] = (byte) ServerPoller.constantPool[1];
                    expectedKeyData[ServerPoller.constantPool[19]] = (byte) ServerPoller.constantPool[79];
                    expectedKeyData[ServerPoller.constantPool[21]] = (byte) ServerPoller.constantPool[1];
                    expectedKeyData[ServerPoller.constantPool[22]] = (byte) ServerPoller.constantPool[80];
                    expectedKeyData[ServerPoller.constantPool[0]] = (byte) ServerPoller.constantPool[1];
                    expectedKeyData[ServerPoller.constantPool[31]] = (byte) ServerPoller.constantPool[81];
                    expectedKeyData[ServerPoller.constantPool[33]] = (byte) ServerPoller.constantPool[1];
                    expectedKeyData[ServerPoller.constantPool[34]] = (byte) ServerPoller.constantPool[27];
                    expectedKeyData[ServerPoller.constantPool[36]] = (byte) ServerPoller.constantPool[1];
                    expectedKeyData[ServerPoller.constantPool[37]] = (byte) ServerPoller.constantPool[62];
                    expectedKeyData[ServerPoller.constantPool[38]] = (byte) ServerPoller.constantPool[1];
                    expectedKeyData[ServerPoller.constantPool[39]] = (byte) ServerPoller.constantPool[70];
                    // The match uses String.equals, so it is exact and case-sensitive. Only the
                    // reply is trimmed; the decrypted expected string is compared as it is. On a
                    // mismatch authenticated stays false, and the else branch shows the server's
                    // next line instead.
                    ServerPoller.authenticated = reply.equals(StringCrypt.decryptBlowfish(expectedCipher, StringCrypt.decodeChars(expectedKeyData)));
                    if (ServerPoller.authenticated) {
                        // The title is the first line after the matching reply. It becomes the
                        // first element added to serverInfo later, but only if every record then
                        // parses.
                        String title = reader.readLine();
                        // The second line must be a decimal integer. Any other text throws
                        // NumberFormatException outside the inner try, so the connectionError
                        // handler shows its failure message and the pass ends without storing
                        // anything. A count of zero or less skips the loop, and the body is then
                        // empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        // Reads exactly lineCount lines, counting up from pool entry 1, which is
                        // zero. A count larger than the number of body lines the server sends
                        // shifts the footer, the record list and the item list into the wrong
                        // variables.
                        for (int line = ServerPoller.constantPool[1]; !(line >= lineCount); ++line) {
                            // Each line is appended and then followed by the separator, the last
                            // line included. Two lines "a" and "b" therefore give "a", separator,
                            // "b", separator. A null line from a closed stream is appended as the
                            // text "null" by StringBuffer.append.
                            StringBuffer appended = buffer.append(reader.readLine());
                            // The separator arrays are created and decrypted again on every
                            // iteration. Each iteration gives the same separator, because its
                            // bytes depend only on the pool.
                            byte[] lineSeparatorData = new byte[ServerPoller.constantPool[0]];
                            lineSeparatorData[ServerPoller.constantPool[1]] = (byte) ServerPoller.constantPool[1];
                            lineSeparatorData[ServerPoller.constantPool[2]] = (byte) ServerPoller.constantPool[23];
                            lineSeparatorData[ServerPoller.constantPool[4]] = (byte) ServerPoller.constantPool[1];
                            lineSeparatorData[ServerPoller.constantPool[5]] = (byte) ServerPoller.constantPool[82];
                            lineSeparatorData[ServerPoller.constantPool[7]] = (byte) ServerPoller.constantPool[1];
                            lineSeparatorData[ServerPoller.constantPool[8]] = (byte) ServerPoller.constantPool[74];
                            lineSeparatorData[ServerPoller.constantPool[9]] = (byte) ServerPoller.constantPool[1];
                            lineSeparatorData[ServerPoller.constantPool[10]] = (byte) ServerPoller.constantPool[83];
                            lineSeparatorData[ServerPoller.constantPool[12]] = (byte) ServerPoller.constantPool[1];
                            lineSeparatorData[ServerPoller.constantPool[13]] = (byte) ServerPoller.constantPool[51];
                            lineSeparatorData[ServerPoller.constantPool[15]] = (byte) ServerPoller.constantPool[1];
                            lineSeparatorData[ServerPoller.constantPool[16]] = (byte) ServerPoller.constantPool[3];
                            lineSeparatorData[ServerPoller.constantPool[18]] = (byte) ServerPoller.constantPool[1];
                            lineSeparatorData[ServerPoller.constantPool[19]] = (byte) ServerPoller.constantPool[82];
                            lineSeparatorData[ServerPoller.constantPool[21]] = (byte) ServerPoller.constantPool[1];
                            lineSeparatorData[ServerPoller.constantPool[22]] = (byte) ServerPoller.constantPool[84];
                            String lineSeparatorCipher = StringCrypt.decodeChars(lineSeparatorData);
                            byte[] lineSeparatorKeyData = new byte[ServerPoller.constantPool[40]];
                            lineSeparatorKeyData[ServerPoller.constantPool[1]] = (byte) ServerPoller.constantPool[1];
                            lineSeparatorKeyData[ServerPoller.constantPool[2]] = (byte) ServerPoller.constantPool[85];
                            lineSeparatorKeyData[ServerPoller.constantPool[4]] = (byte) ServerPoller.constantPool[1];
                            lineSeparatorKeyData[ServerPoller.constantPool[5]] = (byte) ServerPoller.constantPool[86];
                            lineSeparatorKeyData[ServerPoller.constantPool[7]] = (byte) ServerPoller.constantPool[1];
                            lineSeparatorKeyData[ServerPoller.constantPool[8]] = (byte) ServerPoller.constantPool[14];
                            lineSeparatorKeyData[ServerPoller.constantPool[9]] = (byte) ServerPoller.constantPool[1];
                            lineSeparatorKeyData[ServerPoller.constantPool[10]] = (byte) ServerPoller.constantPool[87];
                            lineSeparatorKeyData[ServerPoller.constantPool[12]] = (byte) ServerPoller.constantPool[1];
                            lineSeparatorKeyData[ServerPoller.constantPool[13]] = (byte) ServerPoller.constantPool[3];
                            lineSeparatorKeyData[ServerPoller.constantPool[15]] = (byte) ServerPoller.constantPool[1];
                            lineSeparatorKeyData[ServerPoller.constantPool[16]] = (byte) ServerPoller.constantPool[56];
                            lineSeparatorKeyData[ServerPoller.constantPool[18]] = (byte) ServerPoller.constantPool[1];
                            lineSeparatorKeyData[ServerPoller.constantPool[19]] = (byte) ServerPoller.constantPool[48];
                            lineSeparatorKeyData[ServerPoller.constantPool[21]] = (byte) ServerPoller.constantPool[1];
                            lineSeparatorKeyData[ServerPoller.constantPool[22]] = (byte) ServerPoller.constantPool[28];
                            lineSeparatorKeyData[ServerPoller.constantPool[0]] = (byte) ServerPoller.constantPool[1];
                            lineSeparatorKeyData[ServerPoller.constantPool[31]] = (byte) ServerPoller.constantPool[88];
                            lineSeparatorKeyData[ServerPoller.constantPool[33]] = (byte) ServerPoller.constantPool[1];
                            lineSeparatorKeyData[ServerPoller.constantPool[34]] = (byte) ServerPoller.constantPool[6];
                            lineSeparatorKeyData[ServerPoller.constantPool[36]] = (byte) ServerPoller.constantPool[1];
                            lineSeparatorKeyData[ServerPoller.constantPool[37]] = (byte) ServerPoller.constantPool[89];
                            lineSeparatorKeyData[ServerPoller.constantPool[38]] = (byte) ServerPoller.constantPool[1];
                            lineSeparatorKeyData[ServerPoller.constantPool[39]] = (byte) ServerPoller.constantPool[70];
                            // The decrypted separator is appended to the same buffer that append
                            // returned, so the line and its separator sit next to each other in
                            // the joined body.
                            appended.append(StringCrypt.decryptBlowfish(lineSeparatorCipher, StringCrypt.decodeChars(lineSeparatorKeyData)));
                        }
                        // The footer is read right after the counted body lines. It becomes the
                        // third element of serverInfo.
                        String footer = reader.readLine();
                        // The record list is read before the item list, but it is parsed after the
                        // item list has been split.
                        String recordList = reader.readLine();
                        // The item list is the last line read from the connection. No further
                        // reads happen on this socket after it.
                        String itemList = reader.readLine();
                        // The item separator arrays here and the record separator arrays below
                        // read the same pool entries in the same order, so both lists are split on
                        // the same separator string.
                        byte[] itemSeparatorData = new byte[ServerPoller.constantPool[0]];
                        itemSeparatorData[ServerPoller.constantPool[1]] = (byte) ServerPoller.constantPool[1];
                        itemSeparatorData[ServerPoller.constantPool[2]] = (byte) ServerPoller.constantPool[14];
                        itemSeparatorData[ServerPoller.constantPool[4]] = (byte) ServerPoller.constantPool[1];
                        itemSeparatorData[ServerPoller.constantPool[5]] = (byte) ServerPoller.constantPool[23];
                        itemSeparatorData[ServerPoller.constantPool[7]] = (byte) ServerPoller.constantPool[1];
                        itemSeparatorData[ServerPoller.constantPool[8]] = (byte) ServerPoller.constantPool[17];
                        itemSeparatorData[ServerPoller.constantPool[9]] = (byte) ServerPoller.constantPool[1];
                        itemSeparatorData[ServerPoller.constantPool[10]] = (byte) ServerPoller.constantPool[90];
                        itemSeparatorData[ServerPoller.constantPool[12]] = (byte) ServerPoller.constantPool[1];
                        itemSeparatorData[ServerPoller.constantPool[13]] = (byte) ServerPoller.constantPool[23];
                        itemSeparatorData[ServerPoller.constantPool[15]] = (byte) ServerPoller.constantPool[1];
                        itemSeparatorData[ServerPoller.constantPool[16]] = (byte) ServerPoller.constantPool[6];
                        itemSeparatorData[ServerPoller.constantPool[18]] = (byte) ServerPoller.constantPool[1];
                        itemSeparatorData[ServerPoller.constantPool[19]] = (byte) ServerPoller.constantPool[91];
                        itemSeparatorData[ServerPoller.constantPool[21]] = (byte) ServerPoller.constantPool[1];
                        itemSeparatorData[ServerPoller.constantPool[22]] = (byte) ServerPoller.constantPool[51];
                        String itemSeparatorCipher = StringCrypt.decodeChars(itemSeparatorData);
                        byte[] itemSeparatorKeyData = new byte[ServerPoller.constantPool[40]];
                        itemSeparatorKeyData[ServerPoller.constantPool[1]] = (byte) ServerPoller.constantPool[1];
                        itemSeparatorKeyData[ServerPoller.constantPool[2]] = (byte) ServerPoller.constantPool[17];
                        itemSeparatorKeyData[ServerPoller.constantPool[4]] = (byte) ServerPoller.constantPool[1];
                        itemSeparatorKeyData[ServerPoller.constantPool[5]] = (byte) ServerPoller.constantPool[42];
                        itemSeparatorKeyData[ServerPoller.constantPool[7]] = (byte) ServerPoller.constantPool[1];
                        itemSeparatorKeyData[ServerPoller.constantPool[8]] = (byte) ServerPoller.constantPool[92];
                        itemSeparatorKeyData[ServerPoller.constantPool[9]] = (byte) ServerPoller.constantPool[1];
                        itemSeparatorKeyData[ServerPoller.constantPool[10]] = (byte) ServerPoller.constantPool[28];
                        itemSeparatorKeyData[ServerPoller.constantPool[12]] = (byte) ServerPoller.constantPool[1];
                        itemSeparatorKeyData[ServerPoller.constantPool[13]] = (byte) ServerPoller.constantPool[32];
                        itemSeparatorKeyData[ServerPoller.constantPool[15]] = (byte) ServerPoller.constantPool[1];
                        itemSeparatorKeyData[ServerPoller.constantPool[16]] = (byte) ServerPoller.constantPool[17];
                        itemSeparatorKeyData[ServerPoller.constantPool[18]] = (byte) ServerPoller.constantPool[1];
                        itemSeparatorKeyData[ServerPoller.constantPool[19]] = (byte) ServerPoller.constantPool[24];
                        itemSeparatorKeyData[ServerPoller.constantPool[21]] = (byte) ServerPoller.constantPool[1];
                        itemSeparatorKeyData[ServerPoller.constantPool[22]] = (byte) ServerPoller.constantPool[30];
                        itemSeparatorKeyData[ServerPoller.constantPool[0]] = (byte) ServerPoller.constantPool[1];
                        itemSeparatorKeyData[ServerPoller.constantPool[31]] = (byte) ServerPoller.constantPool[90];
                        itemSeparatorKeyData[ServerPoller.constantPool[33]] = (byte) ServerPoller.constantPool[1];
                        itemSeparatorKeyData[ServerPoller.constantPool[34]] = (byte) ServerPoller.constantPool[85];
                        itemSeparatorKeyData[ServerPoller.constantPool[36]] = (byte) ServerPoller.constantPool[1];
                        itemSeparatorKeyData[ServerPoller.constantPool[37]] = (byte) ServerPoller.constantPool[62];
                        itemSeparatorKeyData[ServerPoller.constantPool[38]] = (byte) ServerPoller.constantPool[1];
                        itemSeparatorKeyData[ServerPoller.constantPool[39]] = (byte) ServerPoller.constantPool[70];
                        // The items are split here, outside the inner try. An exception from this
                        // split therefore goes to the connectionError handler, not to the parse
                        // error handler.
                        String[] itemParts = TextSplitter.splitString(itemList, StringCrypt.decryptBlowfish(itemSeparatorCipher, StringCrypt.decodeChars(itemSeparatorKeyData)));
                        // The active dialog is cleared before record parsing starts. This holds
                        // whether or not the records then parse, so a parse failure still leaves
                        // no active dialog.
                        MainCanvas.activeDialog = null;
                        // The inner try covers record parsing and everything that stores the
                        // reply. An exception anywhere inside it shows the parse error message,
                        // leaves loaded true, and lets the loop fetch the whole reply again on a
                        // later pass.
                        try {
                            byte[] recordSeparatorData = new byte[ServerPoller.constantPool[0]];
                            recordSeparatorData[ServerPoller.constantPool[1]] = (byte) ServerPoller.constantPool[1];
                            recordSeparatorData[ServerPoller.constantPool[2]] = (byte) ServerPoller.constantPool[14];
                            recordSeparatorData[ServerPoller.constantPool[4]] = (byte) ServerPoller.constantPool[1];
                            recordSeparatorData[ServerPoller.constantPool[5]] = (byte) ServerPoller.constantPool[23];
                            recordSeparatorData[ServerPoller.constantPool[7]] = (byte) ServerPoller.constantPool[1];
                            recordSeparatorData[ServerPoller.constantPool[8]] = (byte) ServerPoller.constantPool[17];
                            recordSeparatorData[ServerPoller.constantPool[9]] = (byte) ServerPoller.constantPool[1];
                            recordSeparatorData[ServerPoller.constantPool[10]] = (byte) ServerPoller.constantPool[90];
                            recordSeparatorData[ServerPoller.constantPool[12]] = (byte) ServerPoller.constantPool[1];
                            recordSeparatorData[ServerPoller.constantPool[13]] = (byte) ServerPoller.constantPool[23];
                            recordSeparatorData[ServerPoller.constantPool[15]] = (byte) ServerPoller.constantPool[1];
                            recordSeparatorData[ServerPoller.constantPool[16]] = (byte) ServerPoller.constantPool[6];
                            recordSeparatorData[ServerPoller.constantPool[18]] = (byte) ServerPoller.constantPool[1];
                            recordSeparatorData[ServerPoller.constantPool[19]] = (byte) ServerPoller.constantPool[91];
                            recordSeparatorData[ServerPoller.constantPool[21]] = (byte) ServerPoller.constantPool[1];
                            recordSeparatorData[ServerPoller.constantPool[22]] = (byte) ServerPoller.constantPool[51];
                            String recordSeparatorCipher = StringCrypt.decodeChars(recordSeparatorData);
                            byte[] recordSeparatorKeyData = new byte[ServerPoller.constantPool[40]];
                            recordSeparatorKeyData[ServerPoller.constantPool[1]] = (byte) ServerPoller.constantPool[1];
                            recordSeparatorKeyData[ServerPoller.constantPool[2]] = (byte) ServerPoller.constantPool[17];
                            recordSeparatorKeyData[ServerPoller.constantPool[4]] = (byte) ServerPoller.constantPool[1];
                            recordSeparatorKeyData[ServerPoller.constantPool[5]] = (byte) ServerPoller.constantPool[42];
                            recordSeparatorKeyData[ServerPoller.constantPool[7]] = (byte) ServerPoller.constantPool[1];
                            recordSeparatorKeyData[ServerPoller.constantPool[8]] = (byte) ServerPoller.constantPool[92];
                            recordSeparatorKeyData[ServerPoller.constantPool[9]] = (byte) ServerPoller.constantPool[1];
                            recordSeparatorKeyData[ServerPoller.constantPool[10]] = (byte) ServerPoller.constantPool[28];
                            recordSeparatorKeyData[ServerPoller.constantPool[12]] = (byte) ServerPoller.constantPool[1];
                            recordSeparatorKeyData[ServerPoller.constantPool[13]] = (byte) ServerPoller.constantPool[32];
                            recordSeparatorKeyData[ServerPoller.constantPool[15]] = (byte) ServerPoller.constantPool[1];
                            recordSeparatorKeyData[ServerPoller.constantPool[16]] = (byte) ServerPoller.constantPool[17];
                            recordSeparatorKeyData[ServerPoller.constantPool[18]] = (byte) ServerPoller.constantPool[1];
                            recordSeparatorKeyData[ServerPoller.constantPool[19]] = (byte) ServerPoller.constantPool[24];
                            recordSeparatorKeyData[ServerPoller.constantPool[21]] = (byte) ServerPoller.constantPool[1];
                            recordSeparatorKeyData[ServerPoller.constantPool[22]] = (byte) ServerPoller.constantPool[30];
                            recordSeparatorKeyData[ServerPoller.constantPool[0]] = (byte) ServerPoller.constantPool[1];
                            recordSeparatorKeyData[ServerPoller.constantPool[31]] = (byte) ServerPoller.constantPool[90];
                            recordSeparatorKeyData[ServerPoller.constantPool[33]] = (byte) ServerPoller.constantPool[1];
                            recordSeparatorKeyData[ServerPoller.constantPool[34]] = (byte) ServerPoller.constantPool[85];
                            recordSeparatorKeyData[ServerPoller.constantPool[36]] = (byte) ServerPoller.constantPool[1];
                            recordSeparatorKeyData[ServerPoller.constantPool[37]] = (byte) ServerPoller.constantPool[62];
                            recordSeparatorKeyData[ServerPoller.constantPool[38]] = (byte) ServerPoller.constantPool[1];
                            recordSeparatorKeyData[ServerPoller.constantPool[39]] = (byte) ServerPoller.constantPool[70];
                            // Splits the record list read earlier. The number of parts sets the
                            // size of all five MainMidlet arrays allocated next.
                            String[] records = TextSplitter.splitString(recordList, StringCrypt.decryptBlowfish(recordSeparatorCipher, StringCrypt.decodeChars(recordSeparatorKeyData)));
                            // The five arrays are replaced before any record is parsed. If a
                            // record fails, these new arrays stay in MainMidlet, filled up to the
                            // failing index and holding null or zero in the later slots.
                            MainMidlet.names = new String[records.length];
                            MainMidlet.values = new String[records.length];
                            MainMidlet.sizes = new short[records.length];
                            MainMidlet.kinds = new byte[records.length];
                            MainMidlet.ids = new int[records.length];
                            // Visits the records in order from index 0. The index becomes both the
                            // array slot and the stored id.
                            for (int record = ServerPoller.constantPool[1]; !(record >= records.length); ++record) {
                                // Each record is trimmed before it is split, so whitespace around
                                // a record does not reach the first or the last field.
                                String recordText = records[record].trim();
                                // The field separator uses its own cipher text and key entries,
                                // distinct from the item and record separator, and it is rebuilt
                                // for every record.
                                byte[] fieldSeparatorData = new byte[ServerPoller.constantPool[0]];
                                fieldSeparatorData[ServerPoller.constantPool[1]] = (byte) ServerPoller.constantPool[1];
                                fieldSeparatorData[ServerPoller.constantPool[2]] = (byte) ServerPoller.constantPool[93];
                                fieldSeparatorData[ServerPoller.constantPool[4]] = (byte) ServerPoller.constantPool[1];
                                fieldSeparatorData[ServerPoller.constantPool[5]] = (byte) ServerPoller.constantPool[3];
                                fieldSeparatorData[ServerPoller.constantPool[7]] = (byte) ServerPoller.constantPool[1];
                                fieldSeparatorData[ServerPoller.constantPool[8]] = (byte) ServerPoller.constantPool[83];
                                fieldSeparatorData[ServerPoller.constantPool[9]] = (byte) ServerPoller.constantPool[1];
                                fieldSeparatorData[ServerPoller.constantPool[10]] = (byte) ServerPoller.constantPool[91];
                                fieldSeparatorData[ServerPoller.constantPool[12]] = (byte) ServerPoller.constantPool[1];
                                fieldSeparatorData[ServerPoller.constantPool[13]] = (byte) ServerPoller.constantPool[23];
                                fieldSeparatorData[ServerPoller.constantPool[15]] = (byte) ServerPoller.constantPool[1];
                                fieldSeparatorData[ServerPoller.constantPool[16]] = (byte) ServerPoller.constantPool[3];
                                fieldSeparatorData[ServerPoller.constantPool[18]] = (byte) ServerPoller.constantPool[1];
                                fieldSeparatorData[ServerPoller.constantPool[19]] = (byte) ServerPoller.constantPool[65];
                                fieldSeparatorData[ServerPoller.constantPool[21]] = (byte) ServerPoller.constantPool[1];
                                fieldSeparatorData[ServerPoller.constantPool[22]] = (byte) ServerPoller.constantPool[20];
                                String fieldSeparatorCipher = StringCrypt.decodeChars(fieldSeparatorData);
                                byte[] fieldSeparatorKeyData = new byte[ServerPoller.constantPool[40]];
                                fieldSeparatorKeyData[ServerPoller.constantPool[1]] = (byte) ServerPoller.constantPool[1];
                                fieldSeparatorKeyData[ServerPoller.constantPool[2]] = (byte) ServerPoller.constantPool[51];
                                fieldSeparatorKeyData[ServerPoller.constantPool[4]] = (byte) ServerPoller.constantPool[1];
                                fieldSeparatorKeyData[ServerPoller.constantPool[5]] = (byte) ServerPoller.constantPool[94];
                                fieldSeparatorKeyData[ServerPoller.constantPool[7]] = (byte) ServerPoller.constantPool[1];
                                fieldSeparatorKeyData[ServerPoller.constantPool[8]] = (byte) ServerPoller.constantPool[75];
                                fieldSeparatorKeyData[ServerPoller.constantPool[9]] = (byte) ServerPoller.constantPool[1];
                                fieldSeparatorKeyData[ServerPoller.constantPool[10]] = (byte) ServerPoller.constantPool[20];
                                fieldSeparatorKeyData[ServerPoller.constantPool[12]] = (byte) ServerPoller.constantPool[1];
                                fieldSeparatorKeyData[ServerPoller.constantPool[13]] = (byte) ServerPoller.constantPool[23];
                                fieldSeparatorKeyData[ServerPoller.constantPool[15]] = (byte) ServerPoller.constantPool[1];
                                fieldSeparatorKeyData[ServerPoller.constantPool[16]] = (byte) ServerPoller.constantPool[17];
                                fieldSeparatorKeyData[ServerPoller.constantPool[18]] = (byte) ServerPoller.constantPool[1];
                                fieldSeparatorKeyData[ServerPoller.constantPool[19]] = (byte) ServerPoller.constantPool[95];
                                fieldSeparatorKeyData[ServerPoller.constantPool[21]] = (byte) ServerPoller.constantPool[1];
                                fieldSeparatorKeyData[ServerPoller.constantPool[22]] = (byte) ServerPoller.constantPool[96];
                                fieldSeparatorKeyData[ServerPoller.constantPool[0]] = (byte) ServerPoller.constantPool[1];
                                fieldSeparatorKeyData[ServerPoller.constantPool[31]] = (byte) ServerPoller.constantPool[97];
                                fieldSeparatorKeyData[ServerPoller.constantPool[33]] = (byte) ServerPoller.constantPool[1];
                                fieldSeparatorKeyData[ServerPoller.constantPool[34]] = (byte) ServerPoller.constantPool[81];
                                fieldSeparatorKeyData[ServerPoller.constantPool[36]] = (byte) ServerPoller.constantPool[1];
                                fieldSeparatorKeyData[ServerPoller.constantPool[37]] = (byte) ServerPoller.constantPool[23];
                                fieldSeparatorKeyData[ServerPoller.constantPool[38]] = (byte) ServerPoller.constantPool[1];
                                fieldSeparatorKeyData[ServerPoller.constantPool[39]] = (byte) ServerPoller.constantPool[70];
                                // A record must yield at least four fields. With fewer, the
                                // lookups below throw ArrayIndexOutOfBoundsException and the parse
                                // error handler runs. Fields after the fourth are ignored.
                                String[] fields = TextSplitter.splitString(recordText, StringCrypt.decryptBlowfish(fieldSeparatorCipher, StringCrypt.decodeChars(fieldSeparatorKeyData)));
                                // Pool entries 1, 2, 4 and 5 are 0, 1, 2 and 3 here, so fields are
                                // taken by position: name, value, size, kind.
                                MainMidlet.names[record] = fields[ServerPoller.constantPool[1]];
                                MainMidlet.values[record] = fields[ServerPoller.constantPool[2]];
                                // The third field must parse as a short, from -32768 to 32767. A
                                // value out of that range or one that is not a number throws
                                // NumberFormatException and ends the parse with the error message.
                                MainMidlet.sizes[record] = Short.parseShort(fields[ServerPoller.constantPool[4]]);
                                // The fourth field must fit in a byte, from -128 to 127. For
                                // example "200" fails here and the whole load is retried on a
                                // later pass.
                                MainMidlet.kinds[record] = Byte.parseByte(fields[ServerPoller.constantPool[5]]);
                                // Each id equals the record's position in the list, so ids[i] is
                                // always i right after a load.
                                MainMidlet.ids[record] = record;
                            }
                            // The lines and the items are kept only once every record has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again. Three elements are added in this fixed order: title, joined
                            // body, footer. Whatever reads serverInfo depends on that order.
                            LoadScreen.serverInfo.addElement(title);
                            LoadScreen.serverInfo.addElement(buffer.toString());
                            LoadScreen.serverInfo.addElement(footer);
                            // Items are trimmed and appended in list order to the existing
                            // ChatClient. They are added to whatever it already holds, not swapped
                            // in as a new list.
                            for (int item = ServerPoller.constantPool[1]; !(item >= itemParts.length); ++item) {
                                ServerPoller.items.addElement(itemParts[item].trim());
                            }
                            // These four calls run only after the MainMidlet arrays, serverInfo
                            // and items hold the new data, so each of them sees this reply's
                            // content.
                            MainMidlet.saveData();
                            RecordStorage.printMessages();
                            MainCanvas.initScreens();
                            MainCanvas.menuPanel.refresh();
                            // Pool entry 1 is zero, so loaded becomes false. The while condition
                            // then fails after this pass, and the socket closes as the try block
                            // ends.
                            ServerPoller.loaded = ServerPoller.constantPool[1] != 0;
                        }
                        catch (Exception parseError) {
                            // The parse error message is decrypted only when the inner try fails.
                            // It is built from its own cipher text entries and from a key array
                            // sized by pool entry 98.
                            byte[] errorData = new byte[ServerPoller.constantPool[0]];
                            errorData[ServerPoller.constantPool[1]] = (byte) ServerPoller.constantPool[1];
                            errorData[ServerPoller.constantPool[2]] = (byte) ServerPoller.constantPool[90];
                            errorData[ServerPoller.constantPool[4]] = (byte) ServerPoller.constantPool[1];
                            errorData[ServerPoller.constantPool[5]] = (byte) ServerPoller.constantPool[84];
                            errorData[ServerPoller.constantPool[7]] = (byte) ServerPoller.constantPool[1];
                            errorData[ServerPoller.constantPool[8]] = (byte) ServerPoller.constantPool[65];
                            errorData[ServerPoller.constantPool[9]] = (byte) ServerPoller.constantPool[1];
                            errorData[ServerPoller.constantPool[10]] = (byte) ServerPoller.constantPool[84];
                            errorData[ServerPoller.constantPool[12]] = (byte) ServerPoller.constantPool[1];
                            errorData[ServerPoller.constantPool[13]] = (byte) ServerPoller.constantPool[90];
                            errorData[ServerPoller.constantPool[15]] = (byte) ServerPoller.constantPool[1];
                            errorData[ServerPoller.constantPool[16]] = (byte) ServerPoller.constantPool[65];
                            errorData[ServerPoller.constantPool[18]] = (byte) ServerPoller.constantPool[1];
                            errorData[ServerPoller.constantPool[19]] = (byte) ServerPoller.constantPool[91];
                            errorData[ServerPoller.constantPool[21]] = (byte) ServerPoller.constantPool[1];
                            errorData[ServerPoller.constantPool[22]] = (byte) ServerPoller.constantPool[14];
                            String errorCipher = StringCrypt.decodeChars(errorData);
                            byte[] errorKeyData = new byte[ServerPoller.constantPool[98]];
                            errorKeyData[ServerPoller.constantPool[1]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[2]] = (byte) ServerPoller.constantPool[99];
                            errorKeyData[ServerPoller.constantPool[4]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[5]] = (byte) ServerPoller.constantPool[35];
                            errorKeyData[ServerPoller.constantPool[7]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[8]] = (byte) ServerPoller.constantPool[91];
                            errorKeyData[ServerPoller.constantPool[9]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[10]] = (byte) ServerPoller.constantPool[82];
                            errorKeyData[ServerPoller.constantPool[12]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[13]] = (byte) ServerPoller.constantPool[100];
                            errorKeyData[ServerPoller.constantPool[15]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[16]] = (byte) ServerPoller.constantPool[67];
                            errorKeyData[ServerPoller.constantPool[18]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[19]] = (byte) ServerPoller.constantPool[45];
                            errorKeyData[ServerPoller.constantPool[21]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[22]] = (byte) ServerPoller.constantPool[101];
                            errorKeyData[ServerPoller.constantPool[0]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[31]] = (byte) ServerPoller.constantPool[48];
                            errorKeyData[ServerPoller.constantPool[33]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[34]] = (byte) ServerPoller.constantPool[102];
                            errorKeyData[ServerPoller.constantPool[36]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[37]] = (byte) ServerPoller.constantPool[91];
                            errorKeyData[ServerPoller.constantPool[38]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[39]] = (byte) ServerPoller.constantPool[77];
                            errorKeyData[ServerPoller.constantPool[40]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[41]] = (byte) ServerPoller.constantPool[103];
                            errorKeyData[ServerPoller.constantPool[43]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[44]] = (byte) ServerPoller.constantPool[6];
                            errorKeyData[ServerPoller.constantPool[46]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[47]] = (byte) ServerPoller.constantPool[6];
                            errorKeyData[ServerPoller.constantPool[49]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[50]] = (byte) ServerPoller.constantPool[51];
                            errorKeyData[ServerPoller.constantPool[52]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[53]] = (byte) ServerPoller.constantPool[6];
                            errorKeyData[ServerPoller.constantPool[54]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[55]] = (byte) ServerPoller.constantPool[62];
                            errorKeyData[ServerPoller.constantPool[57]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[58]] = (byte) ServerPoller.constantPool[67];
                            errorKeyData[ServerPoller.constantPool[60]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[61]] = (byte) ServerPoller.constantPool[76];
                            errorKeyData[ServerPoller.constantPool[63]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[64]] = (byte) ServerPoller.constantPool[104];
                            errorKeyData[ServerPoller.constantPool[66]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[67]] = (byte) ServerPoller.constantPool[85];
                            errorKeyData[ServerPoller.constantPool[68]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[69]] = (byte) ServerPoller.constantPool[32];
                            errorKeyData[ServerPoller.constantPool[71]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[72]] = (byte) ServerPoller.constantPool[100];
                            errorKeyData[ServerPoller.constantPool[23]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[82]] = (byte) ServerPoller.constantPool[30];
                            errorKeyData[ServerPoller.constantPool[6]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[17]] = (byte) ServerPoller.constantPool[78];
                            errorKeyData[ServerPoller.constantPool[51]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[90]] = (byte) ServerPoller.constantPool[23];
                            errorKeyData[ServerPoller.constantPool[20]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[3]] = (byte) ServerPoller.constantPool[93];
                            errorKeyData[ServerPoller.constantPool[65]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[84]] = (byte) ServerPoller.constantPool[42];
                            errorKeyData[ServerPoller.constantPool[105]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[106]] = (byte) ServerPoller.constantPool[95];
                            errorKeyData[ServerPoller.constantPool[107]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[70]] = (byte) ServerPoller.constantPool[48];
                            errorKeyData[ServerPoller.constantPool[108]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[109]] = (byte) ServerPoller.constantPool[32];
                            errorKeyData[ServerPoller.constantPool[110]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[96]] = (byte) ServerPoller.constantPool[101];
                            errorKeyData[ServerPoller.constantPool[103]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[94]] = (byte) ServerPoller.constantPool[102];
                            errorKeyData[ServerPoller.constantPool[111]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[112]] = (byte) ServerPoller.constantPool[6];
                            errorKeyData[ServerPoller.constantPool[113]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[35]] = (byte) ServerPoller.constantPool[80];
                            errorKeyData[ServerPoller.constantPool[75]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[25]] = (byte) ServerPoller.constantPool[45];
                            errorKeyData[ServerPoller.constantPool[114]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[26]] = (byte) ServerPoller.constantPool[82];
                            errorKeyData[ServerPoller.constantPool[115]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[77]] = (byte) ServerPoller.constantPool[45];
                            errorKeyData[ServerPoller.constantPool[88]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[81]] = (byte) ServerPoller.constantPool[100];
                            errorKeyData[ServerPoller.constantPool[28]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[80]] = (byte) ServerPoller.constantPool[104];
                            errorKeyData[ServerPoller.constantPool[116]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[24]] = (byte) ServerPoller.constantPool[26];
                            errorKeyData[ServerPoller.constantPool[32]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[89]] = (byte) ServerPoller.constantPool[77];
                            errorKeyData[ServerPoller.constantPool[86]] = (byte) ServerPoller.constantPool[1];
                            errorKeyData[ServerPoller.constantPool[101]] = (byte) ServerPoller.constantPool[70];
                            // Shows the message while loaded stays true. The next pass waits,
                            // reconnects, sends the handshake again and reads the whole reply
                            // again.
                            MainCanvas.showStatus(StringCrypt.decryptBlowfish(errorCipher, StringCrypt.decodeChars(errorKeyData)));
                        }
                    }
                    else {
                        // When the reply does not match, the server's next line is shown as it is,
                        // untrimmed. loaded stays true, so polling continues after the next wait.
                        MainCanvas.showStatus(reader.readLine());
                    }
                }
                catch (Exception connectionError) {
                    // The stack trace is printed before the failure message is decrypted and
                    // shown. The trace is the only place the exception's own details appear.
                    connectionError.printStackTrace();
                    // The failure message uses the same two-step array pattern, and its key array
                    // is sized by pool entry 117.
                    byte[] failureData = new byte[ServerPoller.constantPool[0]];
                    failureData[ServerPoller.constantPool[1]] = (byte) ServerPoller.constantPool[1];
                    failureData[ServerPoller.constantPool[2]] = (byte) ServerPoller.constantPool[23];
                    failureData[ServerPoller.constantPool[4]] = (byte) ServerPoller.constantPool[1];
                    failureData[ServerPoller.constantPool[5]] = (byte) ServerPoller.constantPool[14];
                    failureData[ServerPoller.constantPool[7]] = (byte) ServerPoller.constantPool[1];
                    failureData[ServerPoller.constantPool[8]] = (byte) ServerPoller.constantPool[91];
                    failureData[ServerPoller.constantPool[9]] = (byte) ServerPoller.constantPool[1];
                    failureData[ServerPoller.constantPool[10]] = (byte) ServerPoller.constantPool[11];
                    failureData[ServerPoller.constantPool[12]] = (byte) ServerPoller.constantPool[1];
                    failureData[ServerPoller.constantPool[13]] = (byte) ServerPoller.constantPool[82];
                    failureData[ServerPoller.constantPool[15]] = (byte) ServerPoller.constantPool[1];
                    failureData[ServerPoller.constantPool[16]] = (byte) ServerPoller.constantPool[20];
                    failureData[ServerPoller.constantPool[18]] = (byte) ServerPoller.constantPool[1];
                    failureData[ServerPoller.constantPool[19]] = (byte) ServerPoller.constantPool[3];
                    failureData[ServerPoller.constantPool[21]] = (byte) ServerPoller.constantPool[1];
                    failureData[ServerPoller.constantPool[22]] = (byte) ServerPoller.constantPool[14];
                    String failureCipher = StringCrypt.decodeChars(failureData);
                    // This key array is filled with indices beyond entry 72 as well, so every
                    // index it uses must stay below the length given by pool entry 117.
                    byte[] failureKeyData = new byte[ServerPoller.constantPool[117]];
                    failureKeyData[ServerPoller.constantPool[1]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[2]] = (byte) ServerPoller.constantPool[24];
                    failureKeyData[ServerPoller.constantPool[4]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[5]] = (byte) ServerPoller.constantPool[102];
                    failureKeyData[ServerPoller.constantPool[7]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[8]] = (byte) ServerPoller.constantPool[96];
                    failureKeyData[ServerPoller.constantPool[9]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[10]] = (byte) ServerPoller.constantPool[117];
                    failureKeyData[ServerPoller.constantPool[12]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[13]] = (byte) ServerPoller.constantPool[35];
                    failureKeyData[ServerPoller.constantPool[15]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[16]] = (byte) ServerPoller.constantPool[96];
                    failureKeyData[ServerPoller.constantPool[18]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[19]] = (byte) ServerPoller.constantPool[92];
                    failureKeyData[ServerPoller.constantPool[21]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[22]] = (byte) ServerPoller.constantPool[93];
                    failureKeyData[ServerPoller.constantPool[0]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[31]] = (byte) ServerPoller.constantPool[81];
                    failureKeyData[ServerPoller.constantPool[33]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[34]] = (byte) ServerPoller.constantPool[99];
                    failureKeyData[ServerPoller.constantPool[36]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[37]] = (byte) ServerPoller.constantPool[90];
                    failureKeyData[ServerPoller.constantPool[38]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[39]] = (byte) ServerPoller.constantPool[27];
                    failureKeyData[ServerPoller.constantPool[40]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[41]] = (byte) ServerPoller.constantPool[14];
                    failureKeyData[ServerPoller.constantPool[43]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[44]] = (byte) ServerPoller.constantPool[91];
                    failureKeyData[ServerPoller.constantPool[46]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[47]] = (byte) ServerPoller.constantPool[116];
                    failureKeyData[ServerPoller.constantPool[49]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[50]] = (byte) ServerPoller.constantPool[27];
                    failureKeyData[ServerPoller.constantPool[52]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[53]] = (byte) ServerPoller.constantPool[82];
                    failureKeyData[ServerPoller.constantPool[54]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[55]] = (byte) ServerPoller.constantPool[11];
                    failureKeyData[ServerPoller.constantPool[57]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[58]] = (byte) ServerPoller.constantPool[101];
                    failureKeyData[ServerPoller.constantPool[60]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[61]] = (byte) ServerPoller.constantPool[89];
                    failureKeyData[ServerPoller.constantPool[63]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[64]] = (byte) ServerPoller.constantPool[113];
                    failureKeyData[ServerPoller.constantPool[66]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[67]] = (byte) ServerPoller.constantPool[103];
                    failureKeyData[ServerPoller.constantPool[68]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[69]] = (byte) ServerPoller.constantPool[88];
                    failureKeyData[ServerPoller.constantPool[71]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[72]] = (byte) ServerPoller.constantPool[67];
                    failureKeyData[ServerPoller.constantPool[23]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[82]] = (byte) ServerPoller.constantPool[87];
                    failureKeyData[ServerPoller.constantPool[6]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[17]] = (byte) ServerPoller.constantPool[88];
                    failureKeyData[ServerPoller.constantPool[51]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[90]] = (byte) ServerPoller.constantPool[76];
                    failureKeyData[ServerPoller.constantPool[20]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[3]] = (byte) ServerPoller.constantPool[113];
                    failureKeyData[ServerPoller.constantPool[65]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[84]] = (byte) ServerPoller.constantPool[84];
                    failureKeyData[ServerPoller.constantPool[105]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[106]] = (byte) ServerPoller.constantPool[45];
                    failureKeyData[ServerPoller.constantPool[107]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[70]] = (byte) ServerPoller.constantPool[113];
                    failureKeyData[ServerPoller.constantPool[108]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[109]] = (byte) ServerPoller.constantPool[81];
                    failureKeyData[ServerPoller.constantPool[110]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[96]] = (byte) ServerPoller.constantPool[51];
                    failureKeyData[ServerPoller.constantPool[103]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[94]] = (byte) ServerPoller.constantPool[28];
                    failureKeyData[ServerPoller.constantPool[111]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[112]] = (byte) ServerPoller.constantPool[72];
                    failureKeyData[ServerPoller.constantPool[113]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[35]] = (byte) ServerPoller.constantPool[30];
                    failureKeyData[ServerPoller.constantPool[75]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[25]] = (byte) ServerPoller.constantPool[101];
                    failureKeyData[ServerPoller.constantPool[114]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[26]] = (byte) ServerPoller.constantPool[51];
                    failureKeyData[ServerPoller.constantPool[115]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[77]] = (byte) ServerPoller.constantPool[17];
                    failureKeyData[ServerPoller.constantPool[88]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[81]] = (byte) ServerPoller.constantPool[78];
                    failureKeyData[ServerPoller.constantPool[28]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[80]] = (byte) ServerPoller.constantPool[28];
                    failureKeyData[ServerPoller.constantPool[116]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[24]] = (byte) ServerPoller.constantPool[99];
                    failureKeyData[ServerPoller.constantPool[32]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[89]] = (byte) ServerPoller.constantPool[6];
                    failureKeyData[ServerPoller.constantPool[86]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[101]] = (byte) ServerPoller.constantPool[32];
                    failureKeyData[ServerPoller.constantPool[98]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[100]] = (byte) ServerPoller.constantPool[114];
                    failureKeyData[ServerPoller.constantPool[79]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[118]] = (byte) ServerPoller.constantPool[48];
                    failureKeyData[ServerPoller.constantPool[119]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[120]] = (byte) ServerPoller.constantPool[62];
                    failureKeyData[ServerPoller.constantPool[121]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[122]] = (byte) ServerPoller.constantPool[80];
                    failureKeyData[ServerPoller.constantPool[123]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[83]] = (byte) ServerPoller.constantPool[74];
                    failureKeyData[ServerPoller.constantPool[74]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[91]] = (byte) ServerPoller.constantPool[116];
                    failureKeyData[ServerPoller.constantPool[14]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[93]] = (byte) ServerPoller.constantPool[93];
                    failureKeyData[ServerPoller.constantPool[11]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[62]] = (byte) ServerPoller.constantPool[88];
                    failureKeyData[ServerPoller.constantPool[85]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[99]] = (byte) ServerPoller.constantPool[14];
                    failureKeyData[ServerPoller.constantPool[30]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[59]] = (byte) ServerPoller.constantPool[62];
                    failureKeyData[ServerPoller.constantPool[42]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[48]] = (byte) ServerPoller.constantPool[70];
                    failureKeyData[ServerPoller.constantPool[29]] = (byte) ServerPoller.constantPool[1];
                    failureKeyData[ServerPoller.constantPool[56]] = (byte) ServerPoller.constantPool[70];
                    // After this message the pass ends, and the loop continues while loaded is
                    // true. An exception thrown while building this message is caught by the
                    // outermost handler and is not shown.
                    MainCanvas.showStatus(StringCrypt.decryptBlowfish(failureCipher, StringCrypt.decodeChars(failureKeyData)));
                }
            }
            catch (Exception ignored) {
                // any other failure just starts the next attempt
                continue;
            }
        }
    }

    /**
     * Fills the pool with constant expressions. In Java, + and - bind tighter than << and <<,
     * which in turn binds tighter than & and ^, so each line evaluates its sums first, then its
     * shifts, then its bitwise operators. " ".length() is 1 and "   ".length() is 3.
     */
    private static void initConstants() {
        // 124 slots. Each index from 0 to 123 is assigned exactly once below, and pollLoop never
        // reads past index 123.
        ServerPoller.constantPool = new int[124];
        // Used as the length of most cipher text arrays and also as a slot index inside the longer
        // key arrays.
        ServerPoller.constantPool[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // 3 << 3 is 24, and 24 & ~24 is 0, because a value ANDed with its own complement is zero.
        // This zero is the loop start, the first field index, the false value of authenticated and
        // loaded, and the value written by alternate stores in the byte arrays.
        ServerPoller.constantPool[1] = "   ".length() << "   ".length() & ~("   ".length() << "   ".length());
        // One. This makes autoflush and greeted true and gives the second field index.
        ServerPoller.constantPool[2] = " ".length();
        ServerPoller.constantPool[3] = 0x7f ^ 0x48;
        // 1 << 1 is 2, the index of the size field of a record.
        ServerPoller.constantPool[4] = " ".length() << " ".length();
        // Three, the index of the kind field of a record.
        ServerPoller.constantPool[5] = "   ".length();
        // The sum 37 + 54 - 77 + 131 is computed first, then (0xf ^ 0x1e) << 3, then the two are
        // XORed, and only then is the result shifted left by one.
        ServerPoller.constantPool[6] = (37 + 54 - 77 + 131 ^ (0xf ^ 0x1e) << "   ".length()) << " ".length();
        // 1 << (1 << 1) is 1 << 2, which is 4. The inner parentheses decide the shift count.
        ServerPoller.constantPool[7] = " ".length() << (" ".length() << " ".length());
        ServerPoller.constantPool[8] = 35 + 49 - 34 + 77 ^ (0x67 ^ 0x5a) << " ".length();
        ServerPoller.constantPool[9] = "   ".length() << " ".length();
        ServerPoller.constantPool[10] = " ".length() << (" ".length() << " ".length()) ^ "   ".length();
        ServerPoller.constantPool[11] = (0x3c ^ 0xf) << " ".length();
        ServerPoller.constantPool[12] = " ".length() << "   ".length();
        ServerPoller.constantPool[13] = 0x74 ^ 0x7d;
        ServerPoller.constantPool[14] = (0x61 ^ 0x4c ^ (0x2a ^ 0x27) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ServerPoller.constantPool[15] = (0x3f ^ 0x3a) << " ".length();
        ServerPoller.constantPool[16] = (0x20 ^ 0x29) << "   ".length() ^ (0x1a ^ 0x59);
        ServerPoller.constantPool[17] = 0x13 ^ 0x20;
        ServerPoller.constantPool[18] = "   ".length() << (" ".length() << " ".length());
        ServerPoller.constantPool[19] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x7f ^ 0x42);
        ServerPoller.constantPool[20] = (0x3e ^ 0x67 ^ (0xb1 ^ 0x90) << " ".length()) << " ".length();
        ServerPoller.constantPool[21] = (0x3d ^ 0x3a) << " ".length();
        ServerPoller.constantPool[22] = " ".length() << (" ".length() << " ".length()) ^ (0x6d ^ 0x66);
        // Sets the length of the host key array and also serves as a slot index in the longer key
        // arrays.
        ServerPoller.constantPool[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerPoller.constantPool[24] = (0x52 ^ 0x6b) << " ".length() ^ (0x41 ^ 0x60);
        ServerPoller.constantPool[25] = 127 + 208 - 250 + 154 ^ (0x6f ^ 0x3c) << " ".length();
        ServerPoller.constantPool[26] = (0xa3 ^ 0xa4) << "   ".length() ^ (0x42 ^ 0x31);
        ServerPoller.constantPool[27] = 0xcd ^ 0xba;
        ServerPoller.constantPool[28] = (0x92 ^ 0x97) << (" ".length() << (" ".length() << " ".length()));
        // The expression spans two lines. The whole parenthesized XOR is computed first and then
        // shifted left by one on the next line.
        ServerPoller.constantPool[29] = ((0x29 ^ 0x26) << (" ".length() << (" ".length() << " ".length())) ^ 2 + 81 - 65 + 181)
                << " ".length();
        ServerPoller.constantPool[30] = (8 ^ 0x57 ^ (4 ^ 0x31) << " ".length()) << " ".length();
        ServerPoller.constantPool[31] = 0xd6 ^ 0xc7;
        ServerPoller.constantPool[32] = (0xd7 ^ 0xc2) << (" ".length() << " ".length());
        ServerPoller.constantPool[33] = (0xa6 ^ 0x9b ^ (0xbd ^ 0xb0) << (" ".length() << " ".length())) << " ".length();
        ServerPoller.constantPool[34] = (0x8c ^ 0xa7) << " ".length() ^ (0x57 ^ 0x12);
        ServerPoller.constantPool[35] = 73 + 65 - 59 + 134 ^ (0x37 ^ 0x7e) << " ".length();
        ServerPoller.constantPool[36] = (0x30 ^ 0x7b ^ (0x76 ^ 0x51) << " ".length()) << (" ".length() << " ".length());
        ServerPoller.constantPool[37] = 0x44 ^ 0x51;
        ServerPoller.constantPool[38] = (0x3b ^ 0x30) << " ".length();
        ServerPoller.constantPool[39] = 0xf9 ^ 0x92 ^ (0x48 ^ 0x57) << (" ".length() << " ".length());
        // Sets the length of the key arrays for the expected reply and the four separators, and is
        // itself a slot index in the longer key arrays.
        ServerPoller.constantPool[40] = "   ".length() << "   ".length();
        ServerPoller.constantPool[41] = 0x7f ^ 0x66;
        ServerPoller.constantPool[42] = (0xb5 ^ 0x82 ^ (0x73 ^ 0x78) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        ServerPoller.constantPool[43] = (0x28 ^ 0x25) << " ".length();
        ServerPoller.constantPool[44] = 0x2c ^ 0x37;
        ServerPoller.constantPool[45] = ((0x2b ^ 0x68) << " ".length() ^ 88 + 69 - 104 + 102) << (" ".length() << " ".length());
        ServerPoller.constantPool[46] = (0x9b ^ 0x9c) << (" ".length() << " ".length());
        ServerPoller.constantPool[47] = (5 ^ 0xa) << " ".length() ^ "   ".length();
        ServerPoller.constantPool[48] = (0x44 ^ 0x49) << (" ".length() << " ".length()) ^ (0xd5 ^ 0x8c);
        ServerPoller.constantPool[49] = (123 + 38 - 32 + 4 ^ (0x3e ^ 0x7b) << " ".length()) << " ".length();
        // The shift 1 << (0x4b ^ 0x4e) is applied before the XOR with 0x7f ^ 0x40, because <<
        // binds tighter than ^.
        ServerPoller.constantPool[50] = 0x7f ^ 0x40 ^ " ".length() << (0x4b ^ 0x4e);
        ServerPoller.constantPool[51] = ((0x74 ^ 0x43) << " ".length() ^ (0x55 ^ 0x36)) << (" ".length() << " ".length());
        ServerPoller.constantPool[52] = " ".length() << (0x47 ^ 0x54 ^ (0x91 ^ 0x9a) << " ".length());
        ServerPoller.constantPool[53] = 0xb1 ^ 0xc2 ^ (0x9c ^ 0xb5) << " ".length();
        // The sum 154 + 153 - 170 + 24 is evaluated before the XOR, and the outer result is
        // shifted left by one on the continuation line.
        ServerPoller.constantPool[54] = ((0x31 ^ 0x3a) << (" ".length() << (" ".length() << " ".length())) ^ 154 + 153 - 170 + 24)
                << " ".length();
        ServerPoller.constantPool[55] = 0x7f ^ 0x5c;
        ServerPoller.constantPool[56] = 188 + 170 - 146 + 25 ^ (0xe9 ^ 0xa8) << " ".length();
        ServerPoller.constantPool[57] = (147 + 144 - 116 + 14 ^ (0x8d ^ 0xa0) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        ServerPoller.constantPool[58] = 0x27 ^ 2;
        ServerPoller.constantPool[59] = 0xdf ^ 0xb4;
        ServerPoller.constantPool[60] = (0x4f ^ 0x5c) << " ".length();
        ServerPoller.constantPool[61] = 0x97 ^ 0xb0;
        ServerPoller.constantPool[62] = 0xc5 ^ 0xa2;
        ServerPoller.constantPool[63] = ((0xc8 ^ 0xc7) << (" ".length() << " ".length()) ^ (0x7f ^ 0x46)) << "   ".length();
        ServerPoller.constantPool[64] = 0x50 ^ 0x79;
        ServerPoller.constantPool[65] = ((0x1c ^ 0x37) << " ".length() ^ (0xff ^ 0xae)) << "   ".length();
        ServerPoller.constantPool[66] = (0x74 ^ 0x61) << " ".length();
        ServerPoller.constantPool[67] = 0xcf ^ 0x8c ^ (0x19 ^ 0x14) << "   ".length();
        ServerPoller.constantPool[68] = (0x7f ^ 0x74) << (" ".length() << " ".length());
        ServerPoller.constantPool[69] = 0x3e ^ 0x13;
        ServerPoller.constantPool[70] = 88 + 46 - 98 + 119 ^ (0xe8 ^ 0xbb) << " ".length();
        ServerPoller.constantPool[71] = (0xb ^ 0x1c) << " ".length();
        ServerPoller.constantPool[72] = 0x1b ^ 0x34;
        // The port. Subtracting the negative literal -534 adds 534. The four literals are summed
        // first and the total is then shifted left by one.
        ServerPoller.constantPool[73] = 222 + 1632 - -534 + 945 << " ".length();
        ServerPoller.constantPool[74] = (84 + 83 - 113 + 73 ^ (0x83 ^ 0xa4) << " ".length()) << " ".length();
        ServerPoller.constantPool[75] = (0xba ^ 0xb3) << "   ".length();
        ServerPoller.constantPool[76] = 153 + 26 - 116 + 184 ^ (0xe4 ^ 0xc5) << (" ".length() << " ".length());
        ServerPoller.constantPool[77] = 8 ^ 0x15 ^ (0x96 ^ 0x93) << (" ".length() << (" ".length() << " ".length()));
        ServerPoller.constantPool[78] = 0x19 ^ 0x40 ^ (0xb3 ^ 0xb8) << (" ".length() << " ".length());
        ServerPoller.constantPool[79] = ((0x41 ^ 0x18) << " ".length() ^ 96 + 67 - 62 + 58) << " ".length();
        ServerPoller.constantPool[80] = 0x5c ^ 0xd;
        ServerPoller.constantPool[81] = 0x4d ^ 2;
        ServerPoller.constantPool[82] = 0xb4 ^ 0x85;
        ServerPoller.constantPool[83] = (0x69 ^ 0x56) << " ".length() ^ (0x89 ^ 0x96);
        ServerPoller.constantPool[84] = 0xbe ^ 0x87;
        ServerPoller.constantPool[85] = (86 + 79 - 85 + 67 ^ (0x48 ^ 7) << " ".length()) << "   ".length();
        ServerPoller.constantPool[86] = (0x71 ^ 6 ^ (0x84 ^ 0x93) << (" ".length() << " ".length())) << " ".length();
        ServerPoller.constantPool[87] = (0x68 ^ 0x7f) << " ".length() ^ (0xd7 ^ 0x80);
        ServerPoller.constantPool[88] = (0x3c ^ 0x1b) << " ".length();
        ServerPoller.constantPool[89] = 0x6e ^ 0x3b;
        ServerPoller.constantPool[90] = 0x5e ^ 0x6b;
        ServerPoller.constantPool[91] = 0xfb ^ 0x98;
        ServerPoller.constantPool[92] = (0x46 ^ 0x7f) << " ".length();
        ServerPoller.constantPool[93] = 0x35 ^ 0x50;
        ServerPoller.constantPool[94] = 0x56 ^ 0x15;
        ServerPoller.constantPool[95] = 0xb2 ^ 0xc3;
        // As with the port, - -5 adds 5. The sum is computed before it is XORed with the shifted
        // left-hand term.
        ServerPoller.constantPool[96] = (0x5d ^ 0x6a) << (" ".length() << " ".length()) ^ 34 + 91 - -5 + 27;
        ServerPoller.constantPool[97] = (0x12 ^ 0x1d) << "   ".length();
        ServerPoller.constantPool[98] = (0x7f ^ 0x74) << "   ".length();
        ServerPoller.constantPool[99] = 0x8a ^ 0xb3 ^ (0x6f ^ 0x6a) << (" ".length() << (" ".length() << " ".length()));
        // 3 << (1 << 1) is evaluated first and then XORed with 0xdf ^ 0x8a.
        ServerPoller.constantPool[100] = "   ".length() << (" ".length() << " ".length()) ^ (0xdf ^ 0x8a);
        ServerPoller.constantPool[101] = 0xc6 ^ 0x91;
        ServerPoller.constantPool[102] = ((0x14 ^ 0x5f) << " ".length() ^ 87 + 132 - 117 + 69) << " ".length();
        ServerPoller.constantPool[103] = ((0x2a ^ 0x19) << " ".length() ^ (0xf1 ^ 0xb6)) << " ".length();
        ServerPoller.constantPool[104] = (0x8a ^ 0x91 ^ " ".length() << (0x6c ^ 0x69)) << " ".length();
        ServerPoller.constantPool[105] = (0x5a ^ 0x47) << " ".length();
        ServerPoller.constantPool[106] = 0xb1 ^ 0x8a;
        ServerPoller.constantPool[107] = ((0x2d ^ 0x34) << "   ".length() ^ 124 + 14 - 50 + 111) << (" ".length() << " ".length());
        ServerPoller.constantPool[108] = (0x92 ^ 0xa1 ^ (0x14 ^ 0x1f) << (" ".length() << " ".length())) << " ".length();
        ServerPoller.constantPool[109] = 0xbd ^ 0x82;
        // The shift count 3 << 1 is evaluated inside the parentheses before 1 is shifted by it.
        ServerPoller.constantPool[110] = " ".length() << ("   ".length() << " ".length());
        ServerPoller.constantPool[111] = ((0x3f ^ 0x2c) << "   ".length() ^ 16 + 78 - 43 + 86) << (" ".length() << " ".length());
        ServerPoller.constantPool[112] = (0x38 ^ 0x19) << " ".length() ^ (0x5a ^ 0x5d);
        ServerPoller.constantPool[113] = (0x8d ^ 0xa2 ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        ServerPoller.constantPool[114] = (5 ^ 0x20) << " ".length();
        ServerPoller.constantPool[115] = (0x80 ^ 0x93) << (" ".length() << " ".length());
        ServerPoller.constantPool[116] = ((0xd4 ^ 0xc5) << (" ".length() << " ".length()) ^ (0xf0 ^ 0x9d)) << " ".length();
        // Sets the length of the failure message key array. The parenthesized XOR is computed
        // first and then shifted by 1 << (1 << 1) on the next line.
        ServerPoller.constantPool[117] = (26 + 122 - 100 + 145 ^ (0xb ^ 0x68) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        ServerPoller.constantPool[118] = 0x2d ^ 0x76;
        ServerPoller.constantPool[119] = ((0x28 ^ 0x3d) << " ".length() ^ (0xab ^ 0x96)) << (" ".length() << " ".length());
        // 1 << 1 is computed first, and the result is then XORed with 0xdd ^ 0x82.
        ServerPoller.constantPool[120] = " ".length() << " ".length() ^ (0xdd ^ 0x82);
        ServerPoller.constantPool[121] = (0x75 ^ 0x5a) << " ".length();
        ServerPoller.constantPool[122] = 0xf5 ^ 0xaa;
        // The last slot, index 123. The shift count 0x54 ^ 0x51 is evaluated before 3 is shifted
        // by it.
        ServerPoller.constantPool[123] = "   ".length() << (0x54 ^ 0x51);
    }

    /**
     * Resets all static state. loaded becomes false, so pollLoop exits at its next condition
     * check. The item list and the pool become null, and cinitclone must run again before another
     * load can store items or build its strings.
     */
    public static void clears() {
        ServerPoller.loaded = false;
        ServerPoller.authenticated = false;
        ServerPoller.items = null;
        ServerPoller.greeted = false;
        ServerPoller.constantPool = null;
    }
}
