/*
 * Runs a blocking retry loop that loads data from a remote server over a line-based UTF-8 socket
 * exchange, and keeps a registry of connectors keyed by their slot value. Each pass of run()
 * builds the host name, the expected reply and several separator strings from byte tables indexed
 * through the shared constants array, decoding each with StringDecoder.pairsToString and
 * decryptBlowfish. After a matching reply it reads a message block, an index table and an item
 * list from the same connection. It then fills UpdateMidlet's entry arrays, MainScreen2.messages
 * and entries, and refreshes the screen. initStatics() must have filled constants before run()
 * builds any string, and clears() resets every static field to null or false.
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
 * All state is static, so every caller shares one registry, one entries list and one set of flags.
 * The static block runs initStatics() when the class is first used, so constants is already filled
 * by the time run() starts.
 */
public final class ServerSession3 {
    /**
     * Written only by register(), read only by lookup(), and set to null by clears();
     * initStatics() replaces it with a new, separate instance.
     */
    private static ConnectionWorker2 registry;
    /**
     * Read at the head of each pass of run(). A pass that has already started runs to its end
     * before the new value is seen, so setting it from elsewhere stops the loop after the current
     * pass, including its sleep.
     */
    public static boolean stopped;
    /**
     * True once the last reply matched. Each pass of run() clears it before sending the
     * handshake, and clears() resets it to false.
     */
    public static boolean authenticated;
    /**
     * Takes one trimmed string per item from the last line of each successful load. Items are
     * appended after those of earlier passes, because nothing in this class empties it; clears()
     * sets it to null and initStatics() creates a new one.
     */
    public static ServerLink5 entries;
    /**
     * Stays false until the handshake has been written once. While it is false, every pass of
     * run() calls GameCanvas.showWaiting() before sleeping.
     */
    public static boolean flushed;
    /**
     * Holds 124 ints built by initConstants(). run() uses the same entries both as array lengths
     * and indexes and as byte values, so editing one entry changes every table that refers to it.
     * For example, constants[1], [2], [4] and [5] are 0, 1, 2 and 3, which is why they appear as
     * the first field positions.
     */
    private static int[] constants;
    static {
        Static.regClass(96);
        initStatics();
    }

    /**
     * Recreates all three shared objects, so calling it after clears() makes register(), lookup()
     * and run() usable again. Any connectors stored in the old registry and any items in the old
     * entries are dropped, because fresh instances replace them.
     */
    public static void initStatics() {
        // constants is filled first because run() reads it on every pass. registry and entries do
        // not depend on it, so their order relative to each other does not matter.
        initConstants();
        registry = new ConnectionWorker2();
        entries = new ServerLink5();
    }

    /**
     * Keys the connector by its slot field, boxed as a Short, so lookup() must be given that same
     * short value. Throws NullPointerException once clears() has set registry to null.
     */
    public static void register(final ServerConnector3 connector) {
        // connector.slot is read before put() is called, so a null connector throws
        // NullPointerException here. The slot is boxed into a fresh Short on each call, and
        // lookup() boxes its argument the same way.
        ServerSession3.registry.put(new Short(connector.slot), connector);
    }

    /**
     * Only register() adds to registry, so a hit is always a connector stored under its slot
     * value.
     */
    public static ServerConnector3 lookup(final short serverID) {
        return (ServerConnector3) ServerSession3.registry.get(new Short(serverID));
    }

    /**
     * Blocking loop for a background thread. Each pass waits, connects, sends the handshake, and
     * checks the reply. On a match it reads messages, an item list and
     * an entry index from the same connection. Any failure shows a prompt, and the loop tries
     * again on the next pass.
     */
    public static void run() {
        "".length();
        // 9 + 57 - 24 + 10 is 52, which is never at most 3 (the length of "   "). This return is
        // therefore never taken, and run() always reaches the loop.
        if (9 + 57 - 24 + 10 <= "   ".length()) {
            return;
        }
        // Retries every few seconds until the server data has been loaded
        while (!isZero(ServerSession3.stopped ? 1 : 0)) {
            // The outer try covers the sleep and everything up to opening the socket. Anything
            // thrown there, including InterruptedException from Thread.sleep or a failure while
            // decrypting the host, is dropped by the catch at the bottom without a prompt, and the
            // loop goes on to its next pass.
            try {
                if (isZero(ServerSession3.flushed ? 1 : 0)) {
                    // Because flushed turns true only after a handshake is written, the waiting
                    // screen appears before the pause on every pass until the first connection
                    // gets far enough to send the handshake.
                    GameCanvas.showWaiting();
                }
                // The 3120 ms pause comes first in every pass, including the first. The first
                // connection attempt therefore starts about 3.1 seconds after run() is called, and
                // each failed pass waits the same time before the next try.
                Thread.sleep(3120L);
                // constants[0] is 16, so this key table has 16 bytes. The slot indexes used below,
                // constants[1] through constants[22], take the values 0 to 15, so every slot is
                // written. Each even slot takes the same value as slot 0, and the odd slots carry
                // the varying bytes that pairsToString turns into the key text.
                final byte[] hostKeyBytes = new byte[ServerSession3.constants[0]];
                hostKeyBytes[ServerSession3.constants[1]] = (byte) ServerSession3.constants[1];
                hostKeyBytes[ServerSession3.constants[2]] = (byte) ServerSession3.constants[3];
                hostKeyBytes[ServerSession3.constants[4]] = (byte) ServerSession3.constants[1];
                hostKeyBytes[ServerSession3.constants[5]] = (byte) ServerSession3.constants[6];
                hostKeyBytes[ServerSession3.constants[7]] = (byte) ServerSession3.constants[1];
                hostKeyBytes[ServerSession3.constants[8]] = (byte) ServerSession3.constants[3];
                hostKeyBytes[ServerSession3.constants[9]] = (byte) ServerSession3.constants[1];
                hostKeyBytes[ServerSession3.constants[10]] = (byte) ServerSession3.constants[11];
                hostKeyBytes[ServerSession3.constants[12]] = (byte) ServerSession3.constants[1];
                hostKeyBytes[ServerSession3.constants[13]] = (byte) ServerSession3.constants[14];
                hostKeyBytes[ServerSession3.constants[15]] = (byte) ServerSession3.constants[1];
                hostKeyBytes[ServerSession3.constants[16]] = (byte) ServerSession3.constants[17];
                hostKeyBytes[ServerSession3.constants[18]] = (byte) ServerSession3.constants[1];
                hostKeyBytes[ServerSession3.constants[19]] = (byte) ServerSession3.constants[20];
                hostKeyBytes[ServerSession3.constants[21]] = (byte) ServerSession3.constants[1];
                hostKeyBytes[ServerSession3.constants[22]] = (byte) ServerSession3.constants[6];
                final String hostKey = StringDecoder.pairsToString(hostKeyBytes);
                // constants[23] is 48 (3 << 4). The indexes written below run up to constants[72],
                // which is 47, so all 48 bytes are set in the same alternating layout as the key.
                final byte[] hostBytes = new byte[ServerSession3.constants[23]];
                hostBytes[ServerSession3.constants[1]] = (byte) ServerSession3.constants[1];
                hostBytes[ServerSession3.constants[2]] = (byte) ServerSession3.constants[24];
                hostBytes[ServerSession3.constants[4]] = (byte) ServerSession3.constants[1];
                hostBytes[ServerSession3.constants[5]] = (byte) ServerSession3.constants[25];
                hostBytes[ServerSession3.constants[7]] = (byte) ServerSession3.constants[1];
                hostBytes[ServerSession3.constants[8]] = (byte) ServerSession3.constants[26];
                hostBytes[ServerSession3.constants[9]] = (byte) ServerSession3.constants[1];
                hostBytes[ServerSession3.constants[10]] = (byte) ServerSession3.constants[27];
                hostBytes[ServerSession3.constants[12]] = (byte) ServerSession3.constants[1];
                hostBytes[ServerSession3.constants[13]] = (byte) ServerSession3.constants[28];
                hostBytes[ServerSession3.constants[15]] = (byte) ServerSession3.constants[1];
                hostBytes[ServerSession3.constants[16]] = (byte) ServerSession3.constants[24];
                hostBytes[ServerSession3.constants[18]] = (byte) ServerSession3.constants[1];
                hostBytes[ServerSession3.constants[19]] = (byte) ServerSession3.constants[29];
                hostBytes[ServerSession3.constants[21]] = (byte) ServerSession3.constants[1];
                hostBytes[ServerSession3.constants[22]] = (byte) ServerSession3.constants[30];
                hostBytes[ServerSession3.constants[0]] = (byte) ServerSession3.constants[1];
                hostBytes[ServerSession3.constants[31]] = (byte) ServerSession3.constants[32];
                hostBytes[ServerSession3.constants[33]] = (byte) ServerSession3.constants[1];
                hostBytes[ServerSession3.constants[34]] = (byte) ServerSession3.constants[35];
                hostBytes[ServerSession3.constants[36]] = (byte) ServerSession3.constants[1];
                hostBytes[ServerSession3.constants[37]] = (byte) ServerSession3.constants[27];
                hostBytes[ServerSession3.constants[38]] = (byte) ServerSession3.constants[1];
                hostBytes[ServerSession3.constants[39]] = (byte) ServerSession3.constants[3];
                hostBytes[ServerSession3.constants[40]] = (byte) ServerSession3.constants[1];
                hostBytes[ServerSession3.constants[41]] = (byte) ServerSession3.constants[42];
                hostBytes[ServerSession3.constants[43]] = (byte) ServerSession3.constants[1];
                hostBytes[ServerSession3.constants[44]] = (byte) ServerSession3.constants[45];
                hostBytes[ServerSession3.constants[46]] = (byte) ServerSession3.constants[1];
                hostBytes[ServerSession3.constants[47]] = (byte) ServerSession3.constants[48];
                hostBytes[ServerSession3.constants[49]] = (byte) ServerSession3.constants[1];
                hostBytes[ServerSession3.constants[50]] = (byte) ServerSession3.constants[51];
                hostBytes[ServerSession3.constants[52]] = (byte) ServerSession3.constants[1];
                hostBytes[ServerSession3.constants[53]] = (byte) ServerSession3.constants[27];
                hostBytes[ServerSession3.constants[54]] = (byte) ServerSession3.constants[1];
                hostBytes[ServerSession3.constants[55]] = (byte) ServerSession3.constants[56];
                hostBytes[ServerSession3.constants[57]] = (byte) ServerSession3.constants[1];
                hostBytes[ServerSession3.constants[58]] = (byte) ServerSession3.constants[59];
                hostBytes[ServerSession3.constants[60]] = (byte) ServerSession3.constants[1];
                hostBytes[ServerSession3.constants[61]] = (byte) ServerSession3.constants[62];
                hostBytes[ServerSession3.constants[63]] = (byte) ServerSession3.constants[1];
                hostBytes[ServerSession3.constants[64]] = (byte) ServerSession3.constants[65];
                hostBytes[ServerSession3.constants[66]] = (byte) ServerSession3.constants[1];
                hostBytes[ServerSession3.constants[67]] = (byte) ServerSession3.constants[27];
                hostBytes[ServerSession3.constants[68]] = (byte) ServerSession3.constants[1];
                hostBytes[ServerSession3.constants[69]] = (byte) ServerSession3.constants[70];
                hostBytes[ServerSession3.constants[71]] = (byte) ServerSession3.constants[1];
                hostBytes[ServerSession3.constants[72]] = (byte) ServerSession3.constants[70];
                // This call sits outside the socket's try. If decryptBlowfish throws here, the
                // error skips the connection prompt and is swallowed by the outermost catch, and
                // the next pass starts after the usual sleep.
                final String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(hostBytes));
                // constants[73] is 6666. The port is fixed in the table and is not read from the
                // server or from any setting.
                final int port = ServerSession3.constants[73];
                // try-with-resources closes the socket at the end of each pass, whether the pass
                // succeeds or fails, so no connection is kept between passes. The reader and
                // writer wrap this socket's streams and are not used after it closes. A failure to
                // open the socket goes to the catch at the end of this block, which shows the
                // error prompt.
                try (final Socket socket = SocketFactory.open(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // The auto-flush argument is constants[2] != 0, which is true because
                    // constants[2] is 1. println() therefore pushes the handshake out at once.
                    // Without that, the line could stay buffered while readLine() below waits for
                    // a reply.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream,
                            StandardCharsets.UTF_8), ServerSession3.constants[2] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    // Both directions use UTF-8, so the handshake and the server's lines use the
                    // same charset whatever the platform default is. That keeps the equals()
                    // comparison with the decrypted reply consistent.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream,
                            StandardCharsets.UTF_8));
                    // Each pass opens a new connection, so the handshake is sent on every pass.
                    ServerSession3.authenticated = (ServerSession3.constants[1] != 0);
                    // authenticated was set to false just above, so this branch runs on every pass
                    // and the handshake is written before any reply is read.
                    if (isZero(ServerSession3.authenticated ? 1 : 0)) {
                        printWriter.println(LobbyScreen.handshake);
                        // constants[2] != 0 is true, so once the first handshake is written,
                        // flushed stays true and later passes skip showWaiting().
                        ServerSession3.flushed = ServerSession3.constants[2] != 0;
                    }
                    // readLine() returns null if the server closes the connection without sending
                    // a line; trim() then throws NullPointerException, which the connection catch
                    // turns into the error prompt. trim() removes surrounding whitespace before
                    // the exact comparison below.
                    final String reply = bufferedReader.readLine().trim();
                    // Another 16-byte key in the same layout as hostKeyBytes, with different
                    // odd-slot values. It is used only to decrypt the expected reply.
                    final byte[] replyKeyBytes = new byte[ServerSession3.constants[0]];
                    replyKeyBytes[ServerSession3.constants[1]] = (byte) ServerSession3.constants[1];
                    replyKeyBytes[ServerSession3.constants[2]] = (byte) ServerSession3.constants[20];
                    replyKeyBytes[ServerSession3.constants[4]] = (byte) ServerSession3.constants[1];
                    replyKeyBytes[ServerSession3.constants[5]] = (byte) ServerSession3.constants[74];
                    replyKeyBytes[ServerSession3.constants[7]] = (byte) ServerSession3.constants[1];
                    replyKeyBytes[ServerSession3.constants[8]] = (byte) ServerSession3.constants[65];
                    replyKeyBytes[ServerSession3.constants[9]] = (byte) ServerSession3.constants[1];
                    replyKeyBytes[ServerSession3.constants[10]] = (byte) ServerSession3.constants[20];
                    replyKeyBytes[ServerSession3.constants[12]] = (byte) ServerSession3.constants[1];
                    replyKeyBytes[ServerSession3.constants[13]] = (byte) ServerSession3.constants[74];
                    replyKeyBytes[ServerSession3.constants[15]] = (byte) ServerSession3.constants[1];
                    replyKeyBytes[ServerSession3.constants[16]] = (byte) ServerSession3.constants[6];
                    replyKeyBytes[ServerSession3.constants[18]] = (byte) ServerSession3.constants[1];
                    replyKeyBytes[ServerSession3.constants[19]] = (byte) ServerSession3.constants[3];
                    replyKeyBytes[ServerSession3.constants[21]] = (byte) ServerSession3.constants[1];
                    replyKeyBytes[ServerSession3.constants[22]] = (byte) ServerSession3.constants[17];
                    final String replyKey = StringDecoder.pairsToString(replyKeyBytes);
                    // constants[40] is 24 (3 << 3). The indexes written run up to constants[39],
                    // which is 23, so all 24 bytes are set.
                    final byte[] replyBytes = new byte[ServerSession3.constants[40]];
                    replyBytes[ServerSession3.constants[1]] = (byte) ServerSession3.constants[1];
                    replyBytes[ServerSession3.constants[2]] = (byte) ServerSession3.constants[42];
                    replyBytes[ServerSession3.constants[4]] = (byte) ServerSession3.constants[1];
                    replyBytes[ServerSession3.constants[5]] = (byte) ServerSession3.constants[75];
                    replyBytes[ServerSession3.constants[7]] = (byte) ServerSession3.constants[1];
                    replyBytes[ServerSession3.constants[8]] = (byte) ServerSession3.constants[76];
                    replyBytes[ServerSession3.constants[9]] = (byte) ServerSession3.constants[1];
                    replyBytes[ServerSession3.constants[10]] = (byte) ServerSession3.constants[77];
                    replyBytes[ServerSession3.constants[12]] = (byte) ServerSession3.constants[1];
                    replyBytes[ServerSession3.constants[13]] = (byte) ServerSession3.constants[76];
                    replyBytes[ServerSession3.constants[15]] = (byte) ServerSession3.constants[1];
                    replyBytes[ServerSession3.constants[16]] = (byte) ServerSession3.constants[78];
                    replyBytes[ServerSession3.constants[18]] = (byte) ServerSession3.constants[1];
                    replyBytes[ServerSession3.constants[19]] = (byte) ServerSession3.constants[79];
                    replyBytes[ServerSession3.constants[21]] = (byte) ServerSession3.constants[1];
                    replyBytes[ServerSession3.constants[22]] = (byte) ServerSession3.constants[80];
                    replyBytes[ServerSession3.constants[0]] = (byte) ServerSession3.constants[1];
                    replyBytes[ServerSession3.constants[31]] = (byte) ServerSession3.constants[81];
                    replyBytes[ServerSession3.constants[33]] = (byte) ServerSession3.constants[1];
                    replyBytes[ServerSession3.constants[34]] = (byte) ServerSession3.constants[27];
                    replyBytes[ServerSession3.constants[36]] = (byte) ServerSession3.constants[1];
                    replyBytes[ServerSession3.constants[37]] = (byte) ServerSession3.constants[62];
                    replyBytes[ServerSession3.constants[38]] = (byte) ServerSession3.constants[1];
                    replyBytes[ServerSession3.constants[39]] = (byte) ServerSession3.constants[70];
                    // equals() is exact and case-sensitive, so a reply that differs by even one
                    // character goes to the else branch. The expected text is decrypted again on
                    // every pass rather than kept between passes.
                    ServerSession3.authenticated = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.pairsToString(replyBytes)));
                    // Only a matching reply reads the rest of the data. Otherwise the server's
                    // next line is shown as a prompt and the pass ends.
                    if (nonZero(ServerSession3.authenticated ? 1 : 0)) {
                        // The first line after the reply is held until the index table has loaded,
                        // and only then is it added as the first of the three messages.
                        final String line = bufferedReader.readLine();
                        // This line is outside the inner try. A count that is not a number throws
                        // NumberFormatException, which reaches the connection catch and shows the
                        // connection error prompt rather than the load failure prompt.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        int i = ServerSession3.constants[1];
                        "".length();
                        // The length of "   " (3) never equals the length of " " (1), so this
                        // return is never taken.
                        if ("   ".length() == " ".length()) {
                            return;
                        }
                        // The loop runs lineCount times, and a count of 0 or less reads no lines
                        // and leaves sb empty. For example, a count of 2 with lines "a" and "b"
                        // gives "a", then the separator, then "b", then the separator again: the
                        // separator follows every line, including the last.
                        while (!atLeast(i, lineCount)) {
                            // StringBuffer.append returns the same buffer, so sb2 and sb are one
                            // object and the separator appended below lands in sb. A null line,
                            // read when the stream ends early, is appended as the text "null"
                            // rather than causing a failure.
                            final StringBuffer sb2 = sb.append(bufferedReader.readLine());
                            // The separator key and payload are rebuilt and decrypted on every
                            // iteration. They produce the same text each time, so the cost grows
                            // with lineCount but the result does not change.
                            final byte[] separatorKeyBytes = new byte[ServerSession3.constants[0]];
                            separatorKeyBytes[ServerSession3.constants[1]] = (byte) ServerSession3.constants[1];
                            separatorKeyBytes[ServerSession3.constants[2]] = (byte) ServerSession3.constants[23];
                            separatorKeyBytes[ServerSession3.constants[4]] = (byte) ServerSession3.constants[1];
                            separatorKeyBytes[ServerSession3.constants[5]] = (byte) ServerSession3.constants[82];
                            separatorKeyBytes[ServerSession3.constants[7]] = (byte) ServerSession3.constants[1];
                            separatorKeyBytes[ServerSession3.constants[8]] = (byte) ServerSession3.constants[74];
                            separatorKeyBytes[ServerSession3.constants[9]] = (byte) ServerSession3.constants[1];
                            separatorKeyBytes[ServerSession3.constants[10]] = (byte) ServerSession3.constants[83];
                            separatorKeyBytes[ServerSession3.constants[12]] = (byte) ServerSession3.constants[1];
                            separatorKeyBytes[ServerSession3.constants[13]] = (byte) ServerSession3.constants[51];
                            separatorKeyBytes[ServerSession3.constants[15]] = (byte) ServerSession3.constants[1];
                            separatorKeyBytes[ServerSession3.constants[16]] = (byte) ServerSession3.constants[3];
                            separatorKeyBytes[ServerSession3.constants[18]] = (byte) ServerSession3.constants[1];
                            separatorKeyBytes[ServerSession3.constants[19]] = (byte) ServerSession3.constants[82];
                            separatorKeyBytes[ServerSession3.constants[21]] = (byte) ServerSession3.constants[1];
                            separatorKeyBytes[ServerSession3.constants[22]] = (byte) ServerSession3.constants[84];
                            final String separatorKey = StringDecoder.pairsToString(separatorKeyBytes);
                            // This payload uses the same 24-byte length and the same slot indexes
                            // as replyBytes, with different odd-slot values.
                            final byte[] separatorBytes = new byte[ServerSession3.constants[40]];
                            separatorBytes[ServerSession3.constants[1]] = (byte) ServerSession3.constants[1];
                            separatorBytes[ServerSession3.constants[2]] = (byte) ServerSession3.constants[85];
                            separatorBytes[ServerSession3.constants[4]] = (byte) ServerSession3.constants[1];
                            separatorBytes[ServerSession3.constants[5]] = (byte) ServerSession3.constants[86];
                            separatorBytes[ServerSession3.constants[7]] = (byte) ServerSession3.constants[1];
                            separatorBytes[ServerSession3.constants[8]] = (byte) ServerSession3.constants[14];
                            separatorBytes[ServerSession3.constants[9]] = (byte) ServerSession3.constants[1];
                            separatorBytes[ServerSession3.constants[10]] = (byte) ServerSession3.constants[87];
                            separatorBytes[ServerSession3.constants[12]] = (byte) ServerSession3.constants[1];
                            separatorBytes[ServerSession3.constants[13]] = (byte) ServerSession3.constants[3];
                            separatorBytes[ServerSession3.constants[15]] = (byte) ServerSession3.constants[1];
                            separatorBytes[ServerSession3.constants[16]] = (byte) ServerSession3.constants[56];
                            separatorBytes[ServerSession3.constants[18]] = (byte) ServerSession3.constants[1];
                            separatorBytes[ServerSession3.constants[19]] = (byte) ServerSession3.constants[48];
                            separatorBytes[ServerSession3.constants[21]] = (byte) ServerSession3.constants[1];
                            separatorBytes[ServerSession3.constants[22]] = (byte) ServerSession3.constants[28];
                            separatorBytes[ServerSession3.constants[0]] = (byte) ServerSession3.constants[1];
                            separatorBytes[ServerSession3.constants[31]] = (byte) ServerSession3.constants[88];
                            separatorBytes[ServerSession3.constants[33]] = (byte) ServerSession3.constants[1];
                            separatorBytes[ServerSession3.constants[34]] = (byte) ServerSession3.constants[6];
                            separatorBytes[ServerSession3.constants[36]] = (byte) ServerSession3.constants[1];
                            separatorBytes[ServerSession3.constants[37]] = (byte) ServerSession3.constants[89];
                            separatorBytes[ServerSession3.constants[38]] = (byte) ServerSession3.constants[1];
                            separatorBytes[ServerSession3.constants[39]] = (byte) ServerSession3.constants[70];
                            // The decrypted separator is appended directly after the line just
                            // read. sb therefore holds the lines joined and terminated by that
                            // separator, and this becomes the second message.
                            sb2.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.pairsToString(separatorBytes)));
                            "".length();
                            ++i;
                        }
                        // The line after the counted block becomes the third message, once the
                        // table has loaded.
                        final String line2 = bufferedReader.readLine();
                        // line3 (the index) is read before line4 (the items), but line4 is split
                        // first.
                        final String line3 = bufferedReader.readLine();
                        final String line4 = bufferedReader.readLine();
                        // listKeyBytes and listBytes hold the same values, slot for slot, as
                        // indexKeyBytes and indexBytes in the try below. The item list and the
                        // index rows are therefore split on the same separator.
                        final byte[] listKeyBytes = new byte[ServerSession3.constants[0]];
                        listKeyBytes[ServerSession3.constants[1]] = (byte) ServerSession3.constants[1];
                        listKeyBytes[ServerSession3.constants[2]] = (byte) ServerSession3.constants[14];
                        listKeyBytes[ServerSession3.constants[4]] = (byte) ServerSession3.constants[1];
                        listKeyBytes[ServerSession3.constants[5]] = (byte) ServerSession3.constants[23];
                        listKeyBytes[ServerSession3.constants[7]] = (byte) ServerSession3.constants[1];
                        listKeyBytes[ServerSession3.constants[8]] = (byte) ServerSession3.constants[17];
                        listKeyBytes[ServerSession3.constants[9]] = (byte) ServerSession3.constants[1];
                        listKeyBytes[ServerSession3.constants[10]] = (byte) ServerSession3.constants[90];
                        listKeyBytes[ServerSession3.constants[12]] = (byte) ServerSession3.constants[1];
                        listKeyBytes[ServerSession3.constants[13]] = (byte) ServerSession3.constants[23];
                        listKeyBytes[ServerSession3.constants[15]] = (byte) ServerSession3.constants[1];
                        listKeyBytes[ServerSession3.constants[16]] = (byte) ServerSession3.constants[6];
                        listKeyBytes[ServerSession3.constants[18]] = (byte) ServerSession3.constants[1];
                        listKeyBytes[ServerSession3.constants[19]] = (byte) ServerSession3.constants[91];
                        listKeyBytes[ServerSession3.constants[21]] = (byte) ServerSession3.constants[1];
                        listKeyBytes[ServerSession3.constants[22]] = (byte) ServerSession3.constants[51];
                        final String listKey = StringDecoder.pairsToString(listKeyBytes);
                        final byte[] listBytes = new byte[ServerSession3.constants[40]];
                        listBytes[ServerSession3.constants[1]] = (byte) ServerSession3.constants[1];
                        listBytes[ServerSession3.constants[2]] = (byte) ServerSession3.constants[17];
                        listBytes[ServerSession3.constants[4]] = (byte) ServerSession3.constants[1];
                        listBytes[ServerSession3.constants[5]] = (byte) ServerSession3.constants[42];
                        listBytes[ServerSession3.constants[7]] = (byte) ServerSession3.constants[1];
                        listBytes[ServerSession3.constants[8]] = (byte) ServerSession3.constants[92];
                        listBytes[ServerSession3.constants[9]] = (byte) ServerSession3.constants[1];
                        listBytes[ServerSession3.constants[10]] = (byte) ServerSession3.constants[28];
                        listBytes[ServerSession3.constants[12]] = (byte) ServerSession3.constants[1];
                        listBytes[ServerSession3.constants[13]] = (byte) ServerSession3.constants[32];
                        listBytes[ServerSession3.constants[15]] = (byte) ServerSession3.constants[1];
                        listBytes[ServerSession3.constants[16]] = (byte) ServerSession3.constants[17];
                        listBytes[ServerSession3.constants[18]] = (byte) ServerSession3.constants[1];
                        listBytes[ServerSession3.constants[19]] = (byte) ServerSession3.constants[24];
                        listBytes[ServerSession3.constants[21]] = (byte) ServerSession3.constants[1];
                        listBytes[ServerSession3.constants[22]] = (byte) ServerSession3.constants[30];
                        listBytes[ServerSession3.constants[0]] = (byte) ServerSession3.constants[1];
                        listBytes[ServerSession3.constants[31]] = (byte) ServerSession3.constants[90];
                        listBytes[ServerSession3.constants[33]] = (byte) ServerSession3.constants[1];
                        listBytes[ServerSession3.constants[34]] = (byte) ServerSession3.constants[85];
                        listBytes[ServerSession3.constants[36]] = (byte) ServerSession3.constants[1];
                        listBytes[ServerSession3.constants[37]] = (byte) ServerSession3.constants[62];
                        listBytes[ServerSession3.constants[38]] = (byte) ServerSession3.constants[1];
                        listBytes[ServerSession3.constants[39]] = (byte) ServerSession3.constants[70];
                        // Network.split runs outside the inner try, so a failure while splitting
                        // the item list goes to the connection catch and its prompt, not to the
                        // load failure prompt. items is used only after the index table has been
                        // parsed.
                        final String[] items = Network.split(line4, StringDecoder.decryptBlowfish(listKey, StringDecoder.pairsToString(listBytes)));
                        // The overlay is cleared before the index is parsed. It therefore stays
                        // cleared even when the inner catch later shows the load failure prompt.
                        GameCanvas.overlay = null;
                        // Only errors while parsing the index and refreshing the screen land in
                        // the catch below. The next pass sends the handshake again.
                        try {
                            // The same key and payload as for the item list are rebuilt here, so
                            // line3 is split on the same separator as line4.
                            final byte[] indexKeyBytes = new byte[ServerSession3.constants[0]];
                            indexKeyBytes[ServerSession3.constants[1]] = (byte) ServerSession3.constants[1];
                            indexKeyBytes[ServerSession3.constants[2]] = (byte) ServerSession3.constants[14];
                            indexKeyBytes[ServerSession3.constants[4]] = (byte) ServerSession3.constants[1];
                            indexKeyBytes[ServerSession3.constants[5]] = (byte) ServerSession3.constants[23];
                            indexKeyBytes[ServerSession3.constants[7]] = (byte) ServerSession3.constants[1];
                            indexKeyBytes[ServerSession3.constants[8]] = (byte) ServerSession3.constants[17];
                            indexKeyBytes[ServerSession3.constants[9]] = (byte) ServerSession3.constants[1];
                            indexKeyBytes[ServerSession3.constants[10]] = (byte) ServerSession3.constants[90];
                            indexKeyBytes[ServerSession3.constants[12]] = (byte) ServerSession3.constants[1];
                            indexKeyBytes[ServerSession3.constants[13]] = (byte) ServerSession3.constants[23];
                            indexKeyBytes[ServerSession3.constants[15]] = (byte) ServerSession3.constants[1];
                            indexKeyBytes[ServerSession3.constants[16]] = (byte) ServerSession3.constants[6];
                            indexKeyBytes[ServerSession3.constants[18]] = (byte) ServerSession3.constants[1];
                            indexKeyBytes[ServerSession3.constants[19]] = (byte) ServerSession3.constants[91];
                            indexKeyBytes[ServerSession3.constants[21]] = (byte) ServerSession3.constants[1];
                            indexKeyBytes[ServerSession3.constants[22]] = (byte) ServerSession3.constants[51];
                            final String indexKey = StringDecoder.pairsToString(indexKeyBytes);
                            final byte[] indexBytes = new byte[ServerSession3.constants[40]];
                            indexBytes[ServerSession3.constants[1]] = (byte) ServerSession3.constants[1];
                            indexBytes[ServerSession3.constants[2]] = (byte) ServerSession3.constants[17];
                            indexBytes[ServerSession3.constants[4]] = (byte) ServerSession3.constants[1];
                            indexBytes[ServerSession3.constants[5]] = (byte) ServerSession3.constants[42];
                            indexBytes[ServerSession3.constants[7]] = (byte) ServerSession3.constants[1];
                            indexBytes[ServerSession3.constants[8]] = (byte) ServerSession3.constants[92];
                            indexBytes[ServerSession3.constants[9]] = (byte) ServerSession3.constants[1];
                            indexBytes[ServerSession3.constants[10]] = (byte) ServerSession3.constants[28];
                            indexBytes[ServerSession3.constants[12]] = (byte) ServerSession3.constants[1];
                            indexBytes[ServerSession3.constants[13]] = (byte) ServerSession3.constants[32];
                            indexBytes[ServerSession3.constants[15]] = (byte) ServerSession3.constants[1];
                            indexBytes[ServerSession3.constants[16]] = (byte) ServerSession3.constants[17];
                            indexBytes[ServerSession3.constants[18]] = (byte) ServerSession3.constants[1];
                            indexBytes[ServerSession3.constants[19]] = (byte) ServerSession3.constants[24];
                            indexBytes[ServerSession3.constants[21]] = (byte) ServerSession3.constants[1];
                            indexBytes[ServerSession3.constants[22]] = (byte) ServerSession3.constants[30];
                            indexBytes[ServerSession3.constants[0]] = (byte) ServerSession3.constants[1];
                            indexBytes[ServerSession3.constants[31]] = (byte) ServerSession3.constants[90];
                            indexBytes[ServerSession3.constants[33]] = (byte) ServerSession3.constants[1];
                            indexBytes[ServerSession3.constants[34]] = (byte) ServerSession3.constants[85];
                            indexBytes[ServerSession3.constants[36]] = (byte) ServerSession3.constants[1];
                            indexBytes[ServerSession3.constants[37]] = (byte) ServerSession3.constants[62];
                            indexBytes[ServerSession3.constants[38]] = (byte) ServerSession3.constants[1];
                            indexBytes[ServerSession3.constants[39]] = (byte) ServerSession3.constants[70];
                            // Each element of rows is one index entry, and rows.length sets the
                            // size of all five UpdateMidlet arrays below.
                            final String[] rows = Network.split(line3, StringDecoder.decryptBlowfish(indexKey, StringDecoder.pairsToString(indexBytes)));
                            // The five arrays are replaced before any row is parsed. If a later
                            // row fails, they keep the new length: rows parsed before the failure
                            // stay filled, and the rest keep the defaults of null or 0.
                            UpdateMidlet.entryNames = new String[rows.length];
                            UpdateMidlet.entryPaths = new String[rows.length];
                            UpdateMidlet.entrySizes = new short[rows.length];
                            UpdateMidlet.entryFlags = new byte[rows.length];
                            UpdateMidlet.entryIndices = new int[rows.length];
                            // index is both the position in rows and the value stored in
                            // entryIndices.
                            int index = ServerSession3.constants[1];
                            "".length();
                            // -1 is never greater than 0, so this return is never taken.
                            if (-" ".length() > 0) {
                                return;
                            }
                            while (!atLeast(index, rows.length)) {
                                // Whitespace around a row is removed before it is split, so
                                // padding from the server does not end up in the first or last
                                // field.
                                final String row = rows[index].trim();
                                // The field separator has its own 16-byte key and a 24-byte
                                // payload, built in the same layout as the others. Both are
                                // rebuilt for every row.
                                final byte[] fieldKeyBytes = new byte[ServerSession3.constants[0]];
                                fieldKeyBytes[ServerSession3.constants[1]] = (byte) ServerSession3.constants[1];
                                fieldKeyBytes[ServerSession3.constants[2]] = (byte) ServerSession3.constants[93];
                                fieldKeyBytes[ServerSession3.constants[4]] = (byte) ServerSession3.constants[1];
                                fieldKeyBytes[ServerSession3.constants[5]] = (byte) ServerSession3.constants[3];
                                fieldKeyBytes[ServerSession3.constants[7]] = (byte) ServerSession3.constants[1];
                                fieldKeyBytes[ServerSession3.constants[8]] = (byte) ServerSession3.constants[83];
                                fieldKeyBytes[ServerSession3.constants[9]] = (byte) ServerSession3.constants[1];
                                fieldKeyBytes[ServerSession3.constants[10]] = (byte) ServerSession3.constants[91];
                                fieldKeyBytes[ServerSession3.constants[12]] = (byte) ServerSession3.constants[1];
                                fieldKeyBytes[ServerSession3.constants[13]] = (byte) ServerSession3.constants[23];
                                fieldKeyBytes[ServerSession3.constants[15]] = (byte) ServerSession3.constants[1];
                                fieldKeyBytes[ServerSession3.constants[16]] = (byte) ServerSession3.constants[3];
                                fieldKeyBytes[ServerSession3.constants[18]] = (byte) ServerSession3.constants[1];
                                fieldKeyBytes[ServerSession3.constants[19]] = (byte) ServerSession3.constants[65];
                                fieldKeyBytes[ServerSession3.constants[21]] = (byte) ServerSession3.constants[1];
                                fieldKeyBytes[ServerSession3.constants[22]] = (byte) ServerSession3.constants[20];
                                final String fieldKey = StringDecoder.pairsToString(fieldKeyBytes);
                                final byte[] fieldBytes = new byte[ServerSession3.constants[40]];
                                fieldBytes[ServerSession3.constants[1]] = (byte) ServerSession3.constants[1];
                                fieldBytes[ServerSession3.constants[2]] = (byte) ServerSession3.constants[51];
                                fieldBytes[ServerSession3.constants[4]] = (byte) ServerSession3.constants[1];
                                fieldBytes[ServerSession3.constants[5]] = (byte) ServerSession3.constants[94];
                                fieldBytes[ServerSession3.constants[7]] = (byte) ServerSession3.constants[1];
                                fieldBytes[ServerSession3.constants[8]] = (byte) ServerSession3.constants[75];
                                fieldBytes[ServerSession3.constants[9]] = (byte) ServerSession3.constants[1];
                                fieldBytes[ServerSession3.constants[10]] = (byte) ServerSession3.constants[20];
                                fieldBytes[ServerSession3.constants[12]] = (byte) ServerSession3.constants[1];
                                fieldBytes[ServerSession3.constants[13]] = (byte) ServerSession3.constants[23];
                                fieldBytes[ServerSession3.constants[15]] = (byte) ServerSession3.constants[1];
                                fieldBytes[ServerSession3.constants[16]] = (byte) ServerSession3.constants[17];
                                fieldBytes[ServerSession3.constants[18]] = (byte) ServerSession3.constants[1];
                                fieldBytes[ServerSession3.constants[19]] = (byte) ServerSession3.constants[95];
                                fieldBytes[ServerSession3.constants[21]] = (byte) ServerSession3.constants[1];
                                fieldBytes[ServerSession3.constants[22]] = (byte) ServerSession3.constants[96];
                                fieldBytes[ServerSession3.constants[0]] = (byte) ServerSession3.constants[1];
                                fieldBytes[ServerSession3.constants[31]] = (byte) ServerSession3.constants[97];
                                fieldBytes[ServerSession3.constants[33]] = (byte) ServerSession3.constants[1];
                                fieldBytes[ServerSession3.constants[34]] = (byte) ServerSession3.constants[81];
                                fieldBytes[ServerSession3.constants[36]] = (byte) ServerSession3.constants[1];
                                fieldBytes[ServerSession3.constants[37]] = (byte) ServerSession3.constants[23];
                                fieldBytes[ServerSession3.constants[38]] = (byte) ServerSession3.constants[1];
                                fieldBytes[ServerSession3.constants[39]] = (byte) ServerSession3.constants[70];
                                // Each row must have at least four fields. A shorter row throws
                                // ArrayIndexOutOfBoundsException at the first missing field, which
                                // the load failure catch handles. Any fields after the fourth are
                                // ignored.
                                final String[] fields = Network.split(row, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.pairsToString(fieldBytes)));
                                // constants[1], [2], [4] and [5] are 0, 1, 2 and 3, so the name,
                                // path, size and flags are taken from the row's fields in that
                                // order.
                                UpdateMidlet.entryNames[index] = fields[ServerSession3.constants[1]];
                                UpdateMidlet.entryPaths[index] = fields[ServerSession3.constants[2]];
                                // Short.parseShort accepts only -32768 to 32767. A larger value or
                                // non-numeric text throws NumberFormatException, which goes to the
                                // load failure catch. The field is not trimmed, so spaces around
                                // the number also fail.
                                UpdateMidlet.entrySizes[index] = Short.parseShort(fields[ServerSession3.constants[4]]);
                                // Byte.parseByte accepts only -128 to 127, and anything else fails
                                // in the same way as the size field.
                                UpdateMidlet.entryFlags[index] = Byte.parseByte(fields[ServerSession3.constants[5]]);
                                // Each entry stores its own position, so row 3 stores 3.
                                // entryIndices starts out in the same order as the rows sent by
                                // the server.
                                UpdateMidlet.entryIndices[index] = index;
                                ++index;
                            }
                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Each successful pass adds three messages, always in this order: the
                            // first line, the joined block, the second line.
                            MainScreen2.messages.addElement(line);
                            // Stored between the first and second lines. When lineCount is
                            // positive, this text always ends with the separator.
                            MainScreen2.messages.addElement(sb.toString());
                            MainScreen2.messages.addElement(line2);
                            // j walks items in server order. Items from earlier successful passes
                            // stay in entries, so a second successful pass appends its whole list
                            // after the first.
                            int j = ServerSession3.constants[1];
                            "".length();
                            // 1 < 1 is false, so this return is never taken.
                            if (1 < 1) {
                                return;
                            }
                            while (!atLeast(j, items.length)) {
                                // Each item is trimmed before it is stored, so an item made only
                                // of whitespace is stored as an empty string rather than skipped.
                                ServerSession3.entries.addElement(items[j].trim());
                                ++j;
                            }

                            // The data is in place before these calls. saveIndex() runs after the
                            // entry arrays are filled, and the message print and screen refresh
                            // run after messages and entries have their new contents. An exception
                            // from any of these calls lands in the load failure catch.
                            UpdateMidlet.saveIndex();
                            AppState.printMessages();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();
                            ServerSession3.stopped = (ServerSession3.constants[1] != 0);
                        }
                        catch (Exception loadError) {
                            // This catch shows a fixed, decrypted prompt. Unlike the connection
                            // catch, it does not print or show the exception itself, so the cause
                            // of a parse failure is not visible at run time.
                            final byte[] failureKeyBytes = new byte[ServerSession3.constants[0]];
                            failureKeyBytes[ServerSession3.constants[1]] = (byte) ServerSession3.constants[1];
                            failureKeyBytes[ServerSession3.constants[2]] = (byte) ServerSession3.constants[90];
                            failureKeyBytes[ServerSession3.constants[4]] = (byte) ServerSession3.constants[1];
                            failureKeyBytes[ServerSession3.constants[5]] = (byte) ServerSession3.constants[84];
                            failureKeyBytes[ServerSession3.constants[7]] = (byte) ServerSession3.constants[1];
                            failureKeyBytes[ServerSession3.constants[8]] = (byte) ServerSession3.constants[65];
                            failureKeyBytes[ServerSession3.constants[9]] = (byte) ServerSession3.constants[1];
                            failureKeyBytes[ServerSession3.constants[10]] = (byte) ServerSession3.constants[84];
                            failureKeyBytes[ServerSession3.constants[12]] = (byte) ServerSession3.constants[1];
                            failureKeyBytes[ServerSession3.constants[13]] = (byte) ServerSession3.constants[90];
                            failureKeyBytes[ServerSession3.constants[15]] = (byte) ServerSession3.constants[1];
                            failureKeyBytes[ServerSession3.constants[16]] = (byte) ServerSession3.constants[65];
                            failureKeyBytes[ServerSession3.constants[18]] = (byte) ServerSession3.constants[1];
                            failureKeyBytes[ServerSession3.constants[19]] = (byte) ServerSession3.constants[91];
                            failureKeyBytes[ServerSession3.constants[21]] = (byte) ServerSession3.constants[1];
                            failureKeyBytes[ServerSession3.constants[22]] = (byte) ServerSession3.constants[14];
                            final String failureKey = StringDecoder.pairsToString(failureKeyBytes);
                            // constants[98] is 88. The indexes written below cover 0 to 87, with
                            // the last forty taken from constants entries whose values continue
                            // from 48 to 87, so every slot is set.
                            final byte[] failureBytes = new byte[ServerSession3.constants[98]];
                            failureBytes[ServerSession3.constants[1]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[2]] = (byte) ServerSession3.constants[99];
                            failureBytes[ServerSession3.constants[4]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[5]] = (byte) ServerSession3.constants[35];
                            failureBytes[ServerSession3.constants[7]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[8]] = (byte) ServerSession3.constants[91];
                            failureBytes[ServerSession3.constants[9]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[10]] = (byte) ServerSession3.constants[82];
                            failureBytes[ServerSession3.constants[12]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[13]] = (byte) ServerSession3.constants[100];
                            failureBytes[ServerSession3.constants[15]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[16]] = (byte) ServerSession3.constants[67];
                            failureBytes[ServerSession3.constants[18]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[19]] = (byte) ServerSession3.constants[45];
                            failureBytes[ServerSession3.constants[21]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[22]] = (byte) ServerSession3.constants[101];
                            failureBytes[ServerSession3.constants[0]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[31]] = (byte) ServerSession3.constants[48];
                            failureBytes[ServerSession3.constants[33]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[34]] = (byte) ServerSession3.constants[102];
                            failureBytes[ServerSession3.constants[36]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[37]] = (byte) ServerSession3.constants[91];
                            failureBytes[ServerSession3.constants[38]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[39]] = (byte) ServerSession3.constants[77];
                            failureBytes[ServerSession3.constants[40]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[41]] = (byte) ServerSession3.constants[103];
                            failureBytes[ServerSession3.constants[43]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[44]] = (byte) ServerSession3.constants[6];
                            failureBytes[ServerSession3.constants[46]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[47]] = (byte) ServerSession3.constants[6];
                            failureBytes[ServerSession3.constants[49]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[50]] = (byte) ServerSession3.constants[51];
                            failureBytes[ServerSession3.constants[52]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[53]] = (byte) ServerSession3.constants[6];
                            failureBytes[ServerSession3.constants[54]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[55]] = (byte) ServerSession3.constants[62];
                            failureBytes[ServerSession3.constants[57]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[58]] = (byte) ServerSession3.constants[67];
                            failureBytes[ServerSession3.constants[60]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[61]] = (byte) ServerSession3.constants[76];
                            failureBytes[ServerSession3.constants[63]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[64]] = (byte) ServerSession3.constants[104];
                            failureBytes[ServerSession3.constants[66]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[67]] = (byte) ServerSession3.constants[85];
                            failureBytes[ServerSession3.constants[68]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[69]] = (byte) ServerSession3.constants[32];
                            failureBytes[ServerSession3.constants[71]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[72]] = (byte) ServerSession3.constants[100];
                            failureBytes[ServerSession3.constants[23]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[82]] = (byte) ServerSession3.constants[30];
                            failureBytes[ServerSession3.constants[6]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[17]] = (byte) ServerSession3.constants[78];
                            failureBytes[ServerSession3.constants[51]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[90]] = (byte) ServerSession3.constants[23];
                            failureBytes[ServerSession3.constants[20]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[3]] = (byte) ServerSession3.constants[93];
                            failureBytes[ServerSession3.constants[65]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[84]] = (byte) ServerSession3.constants[42];
                            failureBytes[ServerSession3.constants[105]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[106]] = (byte) ServerSession3.constants[95];
                            failureBytes[ServerSession3.constants[107]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[70]] = (byte) ServerSession3.constants[48];
                            failureBytes[ServerSession3.constants[108]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[109]] = (byte) ServerSession3.constants[32];
                            failureBytes[ServerSession3.constants[110]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[96]] = (byte) ServerSession3.constants[101];
                            failureBytes[ServerSession3.constants[103]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[94]] = (byte) ServerSession3.constants[102];
                            failureBytes[ServerSession3.constants[111]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[112]] = (byte) ServerSession3.constants[6];
                            failureBytes[ServerSession3.constants[113]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[35]] = (byte) ServerSession3.constants[80];
                            failureBytes[ServerSession3.constants[75]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[25]] = (byte) ServerSession3.constants[45];
                            failureBytes[ServerSession3.constants[114]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[26]] = (byte) ServerSession3.constants[82];
                            failureBytes[ServerSession3.constants[115]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[77]] = (byte) ServerSession3.constants[45];
                            failureBytes[ServerSession3.constants[88]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[81]] = (byte) ServerSession3.constants[100];
                            failureBytes[ServerSession3.constants[28]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[80]] = (byte) ServerSession3.constants[104];
                            failureBytes[ServerSession3.constants[116]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[24]] = (byte) ServerSession3.constants[26];
                            failureBytes[ServerSession3.constants[32]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[89]] = (byte) ServerSession3.constants[77];
                            failureBytes[ServerSession3.constants[86]] = (byte) ServerSession3.constants[1];
                            failureBytes[ServerSession3.constants[101]] = (byte) ServerSession3.constants[70];
                            // After the prompt, control leaves both try blocks, the socket is
                            // closed, and the next pass starts with the usual sleep and a new
                            // handshake.
                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failureKey, StringDecoder.pairsToString(failureBytes)));
                        }
                    }
                    else {
                        // When the reply does not match, the server's next line is shown as is. If
                        // the server has closed the connection, readLine() returns null and that
                        // null is passed to showPrompt.
                        GameCanvas.showPrompt(bufferedReader.readLine());
                    }
                }
                catch (Exception connectError) {
                    // The stack trace goes to standard error before the prompt, so connection and
                    // protocol failures can be seen in the log even though the user sees only the
                    // fixed message.
                    connectError.printStackTrace();
                    final byte[] errorKeyBytes = new byte[ServerSession3.constants[0]];
                    errorKeyBytes[ServerSession3.constants[1]] = (byte) ServerSession3.constants[1];
                    errorKeyBytes[ServerSession3.constants[2]] = (byte) ServerSession3.constants[23];
                    errorKeyBytes[ServerSession3.constants[4]] = (byte) ServerSession3.constants[1];
                    errorKeyBytes[ServerSession3.constants[5]] = (byte) ServerSession3.constants[14];
                    errorKeyBytes[ServerSession3.constants[7]] = (byte) ServerSession3.constants[1];
                    errorKeyBytes[ServerSession3.constants[8]] = (byte) ServerSession3.constants[91];
                    errorKeyBytes[ServerSession3.constants[9]] = (byte) ServerSession3.constants[1];
                    errorKeyBytes[ServerSession3.constants[10]] = (byte) ServerSession3.constants[11];
                    errorKeyBytes[ServerSession3.constants[12]] = (byte) ServerSession3.constants[1];
                    errorKeyBytes[ServerSession3.constants[13]] = (byte) ServerSession3.constants[82];
                    errorKeyBytes[ServerSession3.constants[15]] = (byte) ServerSession3.constants[1];
                    errorKeyBytes[ServerSession3.constants[16]] = (byte) ServerSession3.constants[20];
                    errorKeyBytes[ServerSession3.constants[18]] = (byte) ServerSession3.constants[1];
                    errorKeyBytes[ServerSession3.constants[19]] = (byte) ServerSession3.constants[3];
                    errorKeyBytes[ServerSession3.constants[21]] = (byte) ServerSession3.constants[1];
                    errorKeyBytes[ServerSession3.constants[22]] = (byte) ServerSession3.constants[14];
                    final String errorKey = StringDecoder.pairsToString(errorKeyBytes);
                    // constants[117] is 112 (7 << 4), the length of the error payload built below.
                    final byte[] errorBytes = new byte[ServerSession3.constants[117]];
                    errorBytes[ServerSession3.constants[1]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[2]] = (byte) ServerSession3.constants[24];
                    errorBytes[ServerSession3.constants[4]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[5]] = (byte) ServerSession3.constants[102];
                    errorBytes[ServerSession3.constants[7]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[8]] = (byte) ServerSession3.constants[96];
                    errorBytes[ServerSession3.constants[9]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[10]] = (byte) ServerSession3.constants[117];
                    errorBytes[ServerSession3.constants[12]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[13]] = (byte) ServerSession3.constants[35];
                    errorBytes[ServerSession3.constants[15]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[16]] = (byte) ServerSession3.constants[96];
                    errorBytes[ServerSession3.constants[18]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[19]] = (byte) ServerSession3.constants[92];
                    errorBytes[ServerSession3.constants[21]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[22]] = (byte) ServerSession3.constants[93];
                    errorBytes[ServerSession3.constants[0]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[31]] = (byte) ServerSession3.constants[81];
                    errorBytes[ServerSession3.constants[33]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[34]] = (byte) ServerSession3.constants[99];
                    errorBytes[ServerSession3.constants[36]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[37]] = (byte) ServerSession3.constants[90];
                    errorBytes[ServerSession3.constants[38]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[39]] = (byte) ServerSession3.constants[27];
                    errorBytes[ServerSession3.constants[40]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[41]] = (byte) ServerSession3.constants[14];
                    errorBytes[ServerSession3.constants[43]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[44]] = (byte) ServerSession3.constants[91];
                    errorBytes[ServerSession3.constants[46]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[47]] = (byte) ServerSession3.constants[116];
                    errorBytes[ServerSession3.constants[49]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[50]] = (byte) ServerSession3.constants[27];
                    errorBytes[ServerSession3.constants[52]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[53]] = (byte) ServerSession3.constants[82];
                    errorBytes[ServerSession3.constants[54]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[55]] = (byte) ServerSession3.constants[11];
                    errorBytes[ServerSession3.constants[57]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[58]] = (byte) ServerSession3.constants[101];
                    errorBytes[ServerSession3.constants[60]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[61]] = (byte) ServerSession3.constants[89];
                    errorBytes[ServerSession3.constants[63]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[64]] = (byte) ServerSession3.constants[113];
                    errorBytes[ServerSession3.constants[66]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[67]] = (byte) ServerSession3.constants[103];
                    errorBytes[ServerSession3.constants[68]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[69]] = (byte) ServerSession3.constants[88];
                    errorBytes[ServerSession3.constants[71]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[72]] = (byte) ServerSession3.constants[67];
                    errorBytes[ServerSession3.constants[23]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[82]] = (byte) ServerSession3.constants[87];
                    errorBytes[ServerSession3.constants[6]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[17]] = (byte) ServerSession3.constants[88];
                    errorBytes[ServerSession3.constants[51]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[90]] = (byte) ServerSession3.constants[76];
                    errorBytes[ServerSession3.constants[20]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[3]] = (byte) ServerSession3.constants[113];
                    errorBytes[ServerSession3.constants[65]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[84]] = (byte) ServerSession3.constants[84];
                    errorBytes[ServerSession3.constants[105]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[106]] = (byte) ServerSession3.constants[45];
                    errorBytes[ServerSession3.constants[107]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[70]] = (byte) ServerSession3.constants[113];
                    errorBytes[ServerSession3.constants[108]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[109]] = (byte) ServerSession3.constants[81];
                    errorBytes[ServerSession3.constants[110]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[96]] = (byte) ServerSession3.constants[51];
                    errorBytes[ServerSession3.constants[103]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[94]] = (byte) ServerSession3.constants[28];
                    errorBytes[ServerSession3.constants[111]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[112]] = (byte) ServerSession3.constants[72];
                    errorBytes[ServerSession3.constants[113]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[35]] = (byte) ServerSession3.constants[30];
                    errorBytes[ServerSession3.constants[75]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[25]] = (byte) ServerSession3.constants[101];
                    errorBytes[ServerSession3.constants[114]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[26]] = (byte) ServerSession3.constants[51];
                    errorBytes[ServerSession3.constants[115]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[77]] = (byte) ServerSession3.constants[17];
                    errorBytes[ServerSession3.constants[88]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[81]] = (byte) ServerSession3.constants[78];
                    errorBytes[ServerSession3.constants[28]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[80]] = (byte) ServerSession3.constants[28];
                    errorBytes[ServerSession3.constants[116]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[24]] = (byte) ServerSession3.constants[99];
                    errorBytes[ServerSession3.constants[32]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[89]] = (byte) ServerSession3.constants[6];
                    errorBytes[ServerSession3.constants[86]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[101]] = (byte) ServerSession3.constants[32];
                    errorBytes[ServerSession3.constants[98]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[100]] = (byte) ServerSession3.constants[114];
                    errorBytes[ServerSession3.constants[79]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[118]] = (byte) ServerSession3.constants[48];
                    errorBytes[ServerSession3.constants[119]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[120]] = (byte) ServerSession3.constants[62];
                    errorBytes[ServerSession3.constants[121]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[122]] = (byte) ServerSession3.constants[80];
                    errorBytes[ServerSession3.constants[123]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[83]] = (byte) ServerSession3.constants[74];
                    errorBytes[ServerSession3.constants[74]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[91]] = (byte) ServerSession3.constants[116];
                    errorBytes[ServerSession3.constants[14]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[93]] = (byte) ServerSession3.constants[93];
                    errorBytes[ServerSession3.constants[11]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[62]] = (byte) ServerSession3.constants[88];
                    errorBytes[ServerSession3.constants[85]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[99]] = (byte) ServerSession3.constants[14];
                    errorBytes[ServerSession3.constants[30]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[59]] = (byte) ServerSession3.constants[62];
                    errorBytes[ServerSession3.constants[42]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[48]] = (byte) ServerSession3.constants[70];
                    errorBytes[ServerSession3.constants[29]] = (byte) ServerSession3.constants[1];
                    errorBytes[ServerSession3.constants[56]] = (byte) ServerSession3.constants[70];
                    // If showPrompt or the decryption here throws, that exception goes to the
                    // outermost catch and is dropped. In either case the pass ends and the next
                    // one starts after the sleep.
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(errorBytes)));
                }
            }
            catch (Exception ignored) {
                // The next pass still begins with the waiting screen check and the 3120 ms sleep,
                // so even repeated failures here retry at most once every few seconds.
                continue;
            }
        }
    }

    // Index and byte values used to build the encoded strings in run()
    private static void initConstants() {
        // The array has 124 slots, indexed 0 to 123, and every slot is assigned below. Some
        // entries are computed from string lengths and XOR rather than written as literals; the
        // comments below work out a few.
        ServerSession3.constants = new int[124];
        // " ".length() is 1, so this is 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 = 16, the
        // length of every key table.
        ServerSession3.constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // 0x5F ^ 0x10 is 0x4F and 0x59 ^ 0x16 is also 0x4F, so this is 0x4F & ~0x4F = 0. That
        // value fills every even slot in the tables and starts each loop counter.
        ServerSession3.constants[1] = (0x5F ^ 0x10) & ~(0x59 ^ 0x16);
        ServerSession3.constants[2] = " ".length();
        // Shift binds tighter than XOR, so this is 0x1B ^ (0x0B << 2) = 27 ^ 44 = 55. Used as an
        // index, it addresses slot 55 of the two longest tables.
        ServerSession3.constants[3] = (0x9B ^ 0x80) ^ (0xB7 ^ 0xBC) << (" ".length() << " ".length());
        ServerSession3.constants[4] = " ".length() << " ".length();
        ServerSession3.constants[5] = "   ".length();
        // 0x2 ^ 0x31 is 0x33, and 0x41 ^ 0x54 is 0x15, which shifted left once gives 0x2A. 0x33 ^
        // 0x2A is 0x19 = 25, and shifting once more gives 50.
        ServerSession3.constants[6] = ((0x2 ^ 0x31) ^ (0x41 ^ 0x54) << " ".length()) << " ".length();
        ServerSession3.constants[7] = " ".length() << (" ".length() << " ".length());
        ServerSession3.constants[8] = 5;
        ServerSession3.constants[9] = "   ".length() << " ".length();
        ServerSession3.constants[10] = 7;
        ServerSession3.constants[11] = 102;
        ServerSession3.constants[12] = " ".length() << "   ".length();
        ServerSession3.constants[13] = 9;
        ServerSession3.constants[14] = (0x5 ^ 0x1C) << (" ".length() << " ".length());
        ServerSession3.constants[15] = 10;
        ServerSession3.constants[16] = 11;
        ServerSession3.constants[17] = 51;
        ServerSession3.constants[18] = "   ".length() << (" ".length() << " ".length());
        ServerSession3.constants[19] = 13;
        ServerSession3.constants[20] = (0x33 ^ 0x28) << " ".length();
        ServerSession3.constants[21] = 14;
        ServerSession3.constants[22] = 15;
        // 3 << (1 << (1 << 1)) is 3 << 4 = 48, the length of the host table.
        ServerSession3.constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        ServerSession3.constants[24] = 83;
        ServerSession3.constants[25] = 73;
        // 0x64 ^ 0x19 is 125, and (0x56 ^ 0x4D) << 1 is 27 << 1 = 54. 125 ^ 54 gives 75, since the
        // shift is applied before the XOR.
        ServerSession3.constants[26] = (0x64 ^ 0x19) ^ (0x56 ^ 0x4D) << " ".length();
        ServerSession3.constants[27] = 119;
        ServerSession3.constants[28] = (0x12 ^ 0x17) << (" ".length() << (" ".length() << " ".length()));
        ServerSession3.constants[29] = 110;
        ServerSession3.constants[30] = 106;
        ServerSession3.constants[31] = 17;
        ServerSession3.constants[32] = 84;
        // (1 << 2) is 4, 0xA0 ^ 0xAD is 13, 4 ^ 13 is 9, and 9 << 1 is 18, which continues the run
        // of slot indexes 17, 18, 19.
        ServerSession3.constants[33] = (" ".length() << (" ".length() << " ".length()) ^ (0xA0 ^ 0xAD)) << " ".length();
        ServerSession3.constants[34] = 0x14 ^ 0x7;
        ServerSession3.constants[35] = 71;
        ServerSession3.constants[36] = (0x90 ^ 0x95) << (" ".length() << " ".length());
        ServerSession3.constants[37] = 21;
        ServerSession3.constants[38] = (0xBA ^ 0xB1) << " ".length();
        ServerSession3.constants[39] = 23;
        // 3 << 3 is 24, the length of the reply, separator, list, index and field payloads.
        ServerSession3.constants[40] = "   ".length() << "   ".length();
        ServerSession3.constants[41] = 25;
        ServerSession3.constants[42] = 108;
        ServerSession3.constants[43] = 26;
        ServerSession3.constants[44] = 27;
        ServerSession3.constants[45] = (0x48 ^ 0x55) << (" ".length() << " ".length());
        ServerSession3.constants[46] = (0x7D ^ 0x7A) << (" ".length() << " ".length());
        ServerSession3.constants[47] = 29;
        ServerSession3.constants[48] = 109;
        // (0xB7 ^ 0x90) << 1 is 39 << 1 = 78, and 0x9 ^ 0x48 is 65. 78 ^ 65 is 15, and 15 << 1 is
        // 30, one of the slot indexes between 29 and 31.
        ServerSession3.constants[49] = ((0xB7 ^ 0x90) << " ".length() ^ (0x9 ^ 0x48)) << " ".length();
        // 0xD0 ^ 0xBB is 107, and (0x3A ^ 0x27) << 2 is 29 << 2 = 116. 107 ^ 116 is 31, the slot
        // index that follows 30.
        ServerSession3.constants[50] = 0xD0 ^ 0xBB ^ (0x3A ^ 0x27) << (" ".length() << " ".length());
        ServerSession3.constants[51] = 52;
        ServerSession3.constants[52] = " ".length() << (0x53 ^ 0x56);
        ServerSession3.constants[53] = 33;
        ServerSession3.constants[54] = 34;
        ServerSession3.constants[55] = 35;
        ServerSession3.constants[56] = 111;
        ServerSession3.constants[57] = (" ".length() ^ " ".length() << "   ".length()) << (" ".length() << " ".length());
        ServerSession3.constants[58] = 37;
        ServerSession3.constants[59] = 107;
        ServerSession3.constants[60] = 38;
        ServerSession3.constants[61] = 39;
        ServerSession3.constants[62] = 103;
        ServerSession3.constants[63] = 40;
        ServerSession3.constants[64] = 41;
        ServerSession3.constants[65] = 56;
        ServerSession3.constants[66] = 42;
        ServerSession3.constants[67] = 43;
        ServerSession3.constants[68] = 44;
        ServerSession3.constants[69] = 45;
        ServerSession3.constants[70] = 61;
        ServerSession3.constants[71] = 46;
        ServerSession3.constants[72] = 47;
        // The connection port read by run(). Changing it changes where every pass connects, since
        // no other port is tried.
        ServerSession3.constants[73] = 6666;
        ServerSession3.constants[74] = 98;
        ServerSession3.constants[75] = 72;
        ServerSession3.constants[76] = 115;
        ServerSession3.constants[77] = 77;
        ServerSession3.constants[78] = 117;
        ServerSession3.constants[79] = 90;
        ServerSession3.constants[80] = 81;
        ServerSession3.constants[81] = 79;
        ServerSession3.constants[82] = 49;
        ServerSession3.constants[83] = 97;
        ServerSession3.constants[84] = 57;
        ServerSession3.constants[85] = 104;
        ServerSession3.constants[86] = 86;
        ServerSession3.constants[87] = 121;
        ServerSession3.constants[88] = 78;
        ServerSession3.constants[89] = 85;
        ServerSession3.constants[90] = 53;
        ServerSession3.constants[91] = 99;
        ServerSession3.constants[92] = 114;
        ServerSession3.constants[93] = 101;
        ServerSession3.constants[94] = 67;
        ServerSession3.constants[95] = 113;
        ServerSession3.constants[96] = 65;
        ServerSession3.constants[97] = 120;
        ServerSession3.constants[98] = 88;
        ServerSession3.constants[99] = 105;
        ServerSession3.constants[100] = 89;
        ServerSession3.constants[101] = 87;
        ServerSession3.constants[102] = 122;
        ServerSession3.constants[103] = 66;
        ServerSession3.constants[104] = 118;
        ServerSession3.constants[105] = 58;
        ServerSession3.constants[106] = 59;
        ServerSession3.constants[107] = 60;
        ServerSession3.constants[108] = 62;
        ServerSession3.constants[109] = 63;
        ServerSession3.constants[110] = 64;
        // 0xCC ^ 0xDD is 0x11 = 17, and 17 << 2 is 68, a slot index in the two longest tables.
        ServerSession3.constants[111] = (0xCC ^ 0xDD) << (" ".length() << " ".length());
        ServerSession3.constants[112] = 69;
        ServerSession3.constants[113] = 70;
        ServerSession3.constants[114] = 74;
        ServerSession3.constants[115] = 76;
        ServerSession3.constants[116] = 82;
        // 0x19 ^ 0x1E is 7, and 7 << (1 << (1 << 1)) is 7 << 4 = 112, the length of the connection
        // error payload.
        ServerSession3.constants[117] = (0x19 ^ 0x1E) << (" ".length() << (" ".length() << " ".length()));
        ServerSession3.constants[118] = 91;
        ServerSession3.constants[119] = 92;
        ServerSession3.constants[120] = 93;
        ServerSession3.constants[121] = 94;
        ServerSession3.constants[122] = 95;
        ServerSession3.constants[123] = 96;
    }

    /**
     * Loops in run() call this as !atLeast(i, n), which continues while i < n. For example, with n
     * = 2 the counter takes 0 and 1 and stops at 2, and with n = 0 the body never runs.
     */
    private static boolean atLeast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * run() passes a flag as flag ? 1 : 0, so this is true exactly when that flag is true.
     */
    private static boolean nonZero(final int value) {
        return value != 0;
    }

    /**
     * The inverse of nonZero(). It is true only for 0, so a flag converted as flag ? 1 : 0 is
     * false here exactly when the flag is true.
     */
    private static boolean isZero(final int value) {
        return value == 0;
    }

    /**
     * After this call, register() and lookup() throw NullPointerException until initStatics() runs
     * again. A run() loop that is still going fails when it reaches the constants tables; the
     * outermost catch drops that error, and the loop keeps sleeping and retrying because stopped
     * is false.
     */
    public static void clears() {
        ServerSession3.registry = null;
        // 3 - 3 != 0 and, on the next line, 1 - 1 != 0 both evaluate to false, so both flags are
        // cleared just as flushed is.
        ServerSession3.stopped = ("   ".length() - "   ".length() != 0);
        ServerSession3.authenticated = (" ".length() - " ".length() != 0);
        ServerSession3.entries = null;
        ServerSession3.flushed = false;
        ServerSession3.constants = null;
    }
}
