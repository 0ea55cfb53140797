/*
 * Downloads an item table and a server list from a remote server over a line-based text exchange,
 * and loads them into the application's static state. runSyncLoop repeats while loaded is set.
 * Each pass waits, connects, sends Protocol.clientId and compares the server's first reply line
 * with an expected string. On a match it reads a header line, a counted block of lines, a footer
 * line, an item line and a server line, then fills AppMain's item arrays, LobbyScreen.entries and
 * serverList. The host, expected reply, separators and warning texts are byte tables from
 * constants, passed through StringDecoder.decodeBytePairs and then StringDecoder.decryptBlowfish.
 * The static initializer builds constants and serverList before any call, and clears resets every
 * static field.
 */
package app.net3;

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
 * All state that runSyncLoop reads or writes is static, so every caller and thread in the program
 * shares one connection status, one server list and one constants table; only the four short
 * fields belong to an instance.
 */
public final class NetworkClient3
{
    /**
     * Set only by the constructor, from its first argument; the other three short fields take the
     * second, third and fourth arguments in the same order.
     */
    public short x;
    public short y;
    public short z;
    public short w;
    /**
     * Loop condition of runSyncLoop. Nothing in this class sets it to true, so a caller has to set
     * it before calling runSyncLoop, or the method returns at once; it goes back to false only
     * after a full table has been parsed and stored.
     */
    public static boolean loaded;
    /**
     * Cleared at the start of every connection pass and then set to whether the server's first
     * reply line matched the expected string, so it reflects only the most recent pass.
     */
    public static boolean authenticated;
    /**
     * Created in cinitclone and only appended to by runSyncLoop, so entries from a successful pass
     * add to whatever the list already held; clears sets it to null, and cinitclone must run again
     * before another pass.
     */
    public static ServerList serverList;
    /**
     * False until a connection has been opened and the client id has been written; while it stays
     * false, every loop pass starts by showing the exit dialog.
     */
    public static boolean pendingFlush;
    /**
     * Lookup table for every number runSyncLoop uses: lengths and indices of the byte arrays, the
     * byte values themselves, boolean values read as "!= 0", and the port. Filled by
     * initConstants.
     */
    private static int[] constants;
    
    static {
        // Runs when the class is first loaded. Static.regClass is called first, then cinitclone,
        // so constants exists before any static method of this class can read it.
        Static.regClass(85);
        cinitclone();
    }
    
    /**
     * Rebuilds the shared state that runSyncLoop depends on. After clears has set constants and
     * serverList to null, it must be called again before runSyncLoop, whose first array access
     * would otherwise throw.
     */
    public static void cinitclone() {
        // Builds a new table each call, replacing any earlier one.
        initConstants();
        NetworkClient3.serverList = new ServerList();
    }
    
    /**
     * Stores the four values unchanged; no range checks are applied to them.
     */
    public NetworkClient3(final short x, final short y, final short z, final short w) {
        super();
        this.x = x;
        this.y = y;
        this.z = z;
        this.w = w;
    }
    
    // Repeats the server exchange while loaded is set; a complete download clears it.
    public static void runSyncLoop() {
        // The outer try only handles throwables that escape the per-pass catch below, which are
        // the ones that are not Exceptions, such as Errors; these end the loop.
        try {
            // Re-read at the top of every pass. A pass that stores the table clears it, so the
            // loop stops after that pass; failed passes leave it set and the loop retries.
            while (NetworkClient3.loaded) {
                try {
                    // Once a connection has been made and the id sent, pendingFlush is true and
                    // later passes skip the dialog.
                    if (!NetworkClient3.pendingFlush) {
                        MainCanvas.showExitDialog();
                    }
                    // Each pass, including the first, waits 3120 ms before connecting, which
                    // spaces retries about three seconds apart. An interrupt here throws
                    // InterruptedException, which the catch at the end of the pass ignores, so the
                    // loop simply goes on.
                    Thread.sleep(3120L);
                    // Host cipher text: decodeBytePairs turns this table into a string that
                    // decryptBlowfish below takes as its cipher argument, with the next string as
                    // its key.
                    final String hostCipher = StringDecoder.decodeBytePairs(new byte[] { (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[3], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[6], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[3], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[11], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[14], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[17], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[20], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[6] });
                    final String hostKey = StringDecoder.decodeBytePairs(new byte[] { (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[24], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[25], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[26], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[27], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[28], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[24], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[29], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[30], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[32], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[35], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[27], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[3], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[42], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[45], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[48], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[51], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[27], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[56], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[59], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[62], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[65], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[27], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[70], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[70] });
                    // Decoded again on every pass; a failure here escapes the connection try and
                    // is swallowed by the pass-level catch, so the loop retries without showing a
                    // warning.
                    final String host = StringDecoder.decryptBlowfish(hostCipher, hostKey);
                    // The port is read directly from the table and is the only constant used
                    // without a byte cast.
                    final int port = NetworkClient3.constants[73];
                    try {
                        // Any IOException from connecting is caught by the Exception handler
                        // further down, which logs it and shows a warning before the next pass.
                        final Socket socket = SocketConnector.connect(host, port);
                        // Holds the first throwable raised while the socket is in use, so the
                        // finally block can attach any close failure to it instead of losing it.
                        Throwable primary = null;
                        try {
                            final OutputStream outputStream = socket.getOutputStream();
                            // constants[2] is 1, so autoflush is on and each println is sent at
                            // once; without it the client id could stay in the buffer while
                            // readLine below waits for a reply.
                            final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), NetworkClient3.constants[2] != 0);
                            final InputStream inputStream = socket.getInputStream();
                            // Both directions use UTF-8, so the id and every line read are encoded
                            // the same way as the text passed to the splitter and stored in
                            // AppMain.
                            final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                            // Each pass opens a new connection, which gets the handshake again.
                            NetworkClient3.authenticated = (NetworkClient3.constants[1] != 0);
                            // authenticated was cleared on the line above, so the id is written on
                            // every pass before any reply is read.
                            if (!NetworkClient3.authenticated) {
                                printWriter.println(Protocol.clientId);
                                // constants[2] is 1, so this sets the flag to true and suppresses
                                // the exit dialog on later passes.
                                NetworkClient3.pendingFlush = (NetworkClient3.constants[2] != 0);
                            }
                            // If the server closes before sending a line, readLine returns null
                            // and trim throws NullPointerException; that reaches the catch-all
                            // below, the socket is closed, and the connection-failure warning is
                            // shown.
                            final String reply = bufferedReader.readLine().trim();
                            // Cipher tables have constants[0] = 16 bytes. Their indices come from
                            // constants too: entries 1, 2, 4, 5, 7, 8, 9, 10, 12, 13, 15, 16, 18,
                            // 19, 21, 22 hold 0 through 15 in that order, so each slot is written
                            // once.
                            final byte[] replyCipherBytes = new byte[NetworkClient3.constants[0]];
                            replyCipherBytes[NetworkClient3.constants[1]] = (byte)NetworkClient3.constants[1];
                            replyCipherBytes[NetworkClient3.constants[2]] = (byte)NetworkClient3.constants[20];
                            replyCipherBytes[NetworkClient3.constants[4]] = (byte)NetworkClient3.constants[1];
                            replyCipherBytes[NetworkClient3.constants[5]] = (byte)NetworkClient3.constants[74];
                            replyCipherBytes[NetworkClient3.constants[7]] = (byte)NetworkClient3.constants[1];
                            replyCipherBytes[NetworkClient3.constants[8]] = (byte)NetworkClient3.constants[65];
                            replyCipherBytes[NetworkClient3.constants[9]] = (byte)NetworkClient3.constants[1];
                            replyCipherBytes[NetworkClient3.constants[10]] = (byte)NetworkClient3.constants[20];
                            replyCipherBytes[NetworkClient3.constants[12]] = (byte)NetworkClient3.constants[1];
                            replyCipherBytes[NetworkClient3.constants[13]] = (byte)NetworkClient3.constants[74];
                            replyCipherBytes[NetworkClient3.constants[15]] = (byte)NetworkClient3.constants[1];
                            replyCipherBytes[NetworkClient3.constants[16]] = (byte)NetworkClient3.constants[6];
                            replyCipherBytes[NetworkClient3.constants[18]] = (byte)NetworkClient3.constants[1];
                            replyCipherBytes[NetworkClient3.constants[19]] = (byte)NetworkClient3.constants[3];
                            replyCipherBytes[NetworkClient3.constants[21]] = (byte)NetworkClient3.constants[1];
                            replyCipherBytes[NetworkClient3.constants[22]] = (byte)NetworkClient3.constants[17];
                            // Decoded string of the expected reply, used as the cipher argument of
                            // decryptBlowfish on the authenticated line.
                            final String replyCipher = StringDecoder.decodeBytePairs(replyCipherBytes);
                            // Key tables have constants[40] = 24 bytes; slots 16 to 23 are reached
                            // through constants[0], [31], [33], [34], [36], [37], [38] and [39],
                            // which hold 16 through 23.
                            final byte[] replyKeyBytes = new byte[NetworkClient3.constants[40]];
                            replyKeyBytes[NetworkClient3.constants[1]] = (byte)NetworkClient3.constants[1];
                            replyKeyBytes[NetworkClient3.constants[2]] = (byte)NetworkClient3.constants[42];
                            replyKeyBytes[NetworkClient3.constants[4]] = (byte)NetworkClient3.constants[1];
                            replyKeyBytes[NetworkClient3.constants[5]] = (byte)NetworkClient3.constants[75];
                            replyKeyBytes[NetworkClient3.constants[7]] = (byte)NetworkClient3.constants[1];
                            replyKeyBytes[NetworkClient3.constants[8]] = (byte)NetworkClient3.constants[76];
                            replyKeyBytes[NetworkClient3.constants[9]] = (byte)NetworkClient3.constants[1];
                            replyKeyBytes[NetworkClient3.constants[10]] = (byte)NetworkClient3.constants[77];
                            replyKeyBytes[NetworkClient3.constants[12]] = (byte)NetworkClient3.constants[1];
                            replyKeyBytes[NetworkClient3.constants[13]] = (byte)NetworkClient3.constants[76];
                            replyKeyBytes[NetworkClient3.constants[15]] = (byte)NetworkClient3.constants[1];
                            replyKeyBytes[NetworkClient3.constants[16]] = (byte)NetworkClient3.constants[78];
                            replyKeyBytes[NetworkClient3.constants[18]] = (byte)NetworkClient3.constants[1];
                            replyKeyBytes[NetworkClient3.constants[19]] = (byte)NetworkClient3.constants[79];
                            replyKeyBytes[NetworkClient3.constants[21]] = (byte)NetworkClient3.constants[1];
                            replyKeyBytes[NetworkClient3.constants[22]] = (byte)NetworkClient3.constants[80];
                            // constants[0] is 16, so it serves as the length of the cipher tables
                            // and here as the index of the seventeenth key byte.
                            replyKeyBytes[NetworkClient3.constants[0]] = (byte)NetworkClient3.constants[1];
                            replyKeyBytes[NetworkClient3.constants[31]] = (byte)NetworkClient3.constants[81];
                            replyKeyBytes[NetworkClient3.constants[33]] = (byte)NetworkClient3.constants[1];
                            replyKeyBytes[NetworkClient3.constants[34]] = (byte)NetworkClient3.constants[27];
                            replyKeyBytes[NetworkClient3.constants[36]] = (byte)NetworkClient3.constants[1];
                            replyKeyBytes[NetworkClient3.constants[37]] = (byte)NetworkClient3.constants[62];
                            replyKeyBytes[NetworkClient3.constants[38]] = (byte)NetworkClient3.constants[1];
                            replyKeyBytes[NetworkClient3.constants[39]] = (byte)NetworkClient3.constants[70];
                            // Exact, case-sensitive comparison: the reply is trimmed but the
                            // decrypted value is not, so surrounding whitespace on the server's
                            // line still matches while any other difference rejects the pass.
                            NetworkClient3.authenticated = reply.equals(StringDecoder.decryptBlowfish(replyCipher, StringDecoder.decodeBytePairs(replyKeyBytes)));
                            // On a match the download proceeds; otherwise the server's next line
                            // is shown as a warning and the pass ends.
                            if (NetworkClient3.authenticated) {
                                // Kept as received, without trimming, and stored in
                                // LobbyScreen.entries only after the whole table has parsed.
                                final String headerLine = bufferedReader.readLine();
                                // The second line must be a decimal count; a null line or
                                // non-numeric text throws NumberFormatException, which ends the
                                // pass through the connection-failure warning.
                                final int lineCount = Integer.parseInt(bufferedReader.readLine());
                                // Collects the counted lines, each one followed by the decrypted
                                // suffix string.
                                final StringBuffer sb = new StringBuffer();
                                // Runs lineCount times starting from constants[1], which is 0; a
                                // count of 0 or below leaves the buffer empty and reads no lines.
                                for (int i = NetworkClient3.constants[1]; i < lineCount; ++i) {
                                    final String line = bufferedReader.readLine();
                                    // A stream that ends before lineCount lines arrive raises
                                    // EOFException, which is handled like any other connection
                                    // failure.
                                    if (line == null) {
                                        throw new EOFException();
                                    }
                                    sb.append(line);
                                    // The suffix tables are rebuilt and decrypted on each
                                    // iteration, yet produce the same string every time, so the
                                    // result is line1 + suffix + line2 + suffix and so on.
                                    final byte[] suffixCipherBytes = new byte[NetworkClient3.constants[0]];
                                    suffixCipherBytes[NetworkClient3.constants[1]] = (byte)NetworkClient3.constants[1];
                                    suffixCipherBytes[NetworkClient3.constants[2]] = (byte)NetworkClient3.constants[23];
                                    suffixCipherBytes[NetworkClient3.constants[4]] = (byte)NetworkClient3.constants[1];
                                    suffixCipherBytes[NetworkClient3.constants[5]] = (byte)NetworkClient3.constants[82];
                                    suffixCipherBytes[NetworkClient3.constants[7]] = (byte)NetworkClient3.constants[1];
                                    suffixCipherBytes[NetworkClient3.constants[8]] = (byte)NetworkClient3.constants[74];
                                    suffixCipherBytes[NetworkClient3.constants[9]] = (byte)NetworkClient3.constants[1];
                                    suffixCipherBytes[NetworkClient3.constants[10]] = (byte)NetworkClient3.constants[83];
                                    suffixCipherBytes[NetworkClient3.constants[12]] = (byte)NetworkClient3.constants[1];
                                    suffixCipherBytes[NetworkClient3.constants[13]] = (byte)NetworkClient3.constants[51];
                                    suffixCipherBytes[NetworkClient3.constants[15]] = (byte)NetworkClient3.constants[1];
                                    suffixCipherBytes[NetworkClient3.constants[16]] = (byte)NetworkClient3.constants[3];
                                    suffixCipherBytes[NetworkClient3.constants[18]] = (byte)NetworkClient3.constants[1];
                                    suffixCipherBytes[NetworkClient3.constants[19]] = (byte)NetworkClient3.constants[82];
                                    suffixCipherBytes[NetworkClient3.constants[21]] = (byte)NetworkClient3.constants[1];
                                    suffixCipherBytes[NetworkClient3.constants[22]] = (byte)NetworkClient3.constants[84];
                                    final String suffixCipher = StringDecoder.decodeBytePairs(suffixCipherBytes);
                                    final byte[] suffixKeyBytes = new byte[NetworkClient3.constants[40]];
                                    suffixKeyBytes[NetworkClient3.constants[1]] = (byte)NetworkClient3.constants[1];
                                    suffixKeyBytes[NetworkClient3.constants[2]] = (byte)NetworkClient3.constants[85];
                                    suffixKeyBytes[NetworkClient3.constants[4]] = (byte)NetworkClient3.constants[1];
                                    suffixKeyBytes[NetworkClient3.constants[5]] = (byte)NetworkClient3.constants[86];
                                    suffixKeyBytes[NetworkClient3.constants[7]] = (byte)NetworkClient3.constants[1];
                                    suffixKeyBytes[NetworkClient3.constants[8]] = (byte)NetworkClient3.constants[14];
                                    suffixKeyBytes[NetworkClient3.constants[9]] = (byte)NetworkClient3.constants[1];
                                    suffixKeyBytes[NetworkClient3.constants[10]] = (byte)NetworkClient3.constants[87];
                                    suffixKeyBytes[NetworkClient3.constants[12]] = (byte)NetworkClient3.constants[1];
                                    suffixKeyBytes[NetworkClient3.constants[13]] = (byte)NetworkClient3.constants[3];
                                    suffixKeyBytes[NetworkClient3.constants[15]] = (byte)NetworkClient3.constants[1];
                                    suffixKeyBytes[NetworkClient3.constants[16]] = (byte)NetworkClient3.constants[56];
                                    suffixKeyBytes[NetworkClient3.constants[18]] = (byte)NetworkClient3.constants[1];
                                    suffixKeyBytes[NetworkClient3.constants[19]] = (byte)NetworkClient3.constants[48];
                                    suffixKeyBytes[NetworkClient3.constants[21]] = (byte)NetworkClient3.constants[1];
                                    suffixKeyBytes[NetworkClient3.constants[22]] = (byte)NetworkClient3.constants[28];
                                    suffixKeyBytes[NetworkClient3.constants[0]] = (byte)NetworkClient3.constants[1];
                                    suffixKeyBytes[NetworkClient3.constants[31]] = (byte)NetworkClient3.constants[88];
                                    suffixKeyBytes[NetworkClient3.constants[33]] = (byte)NetworkClient3.constants[1];
                                    suffixKeyBytes[NetworkClient3.constants[34]] = (byte)NetworkClient3.constants[6];
                                    suffixKeyBytes[NetworkClient3.constants[36]] = (byte)NetworkClient3.constants[1];
                                    suffixKeyBytes[NetworkClient3.constants[37]] = (byte)NetworkClient3.constants[89];
                                    suffixKeyBytes[NetworkClient3.constants[38]] = (byte)NetworkClient3.constants[1];
                                    suffixKeyBytes[NetworkClient3.constants[39]] = (byte)NetworkClient3.constants[70];
                                    // Example: with lineCount 2 and lines "a" and "b", the buffer
                                    // ends as "a", suffix, "b", suffix, concatenated with nothing
                                    // else between them.
                                    sb.append(StringDecoder.decryptBlowfish(suffixCipher, StringDecoder.decodeBytePairs(suffixKeyBytes)));
                                }
                                // The footer, item and server lines follow the counted block in
                                // that fixed order; reading them in a different order would put
                                // the data into the wrong variables.
                                final String footerLine = bufferedReader.readLine();
                                final String itemData = bufferedReader.readLine();
                                final String serverData = bufferedReader.readLine();
                                // Tables for the separator that splits the server line; the
                                // item-separator tables further down hold the same indices and
                                // values, so both lines are split by one separator.
                                final byte[] serverSeparatorCipherBytes = new byte[NetworkClient3.constants[0]];
                                serverSeparatorCipherBytes[NetworkClient3.constants[1]] = (byte)NetworkClient3.constants[1];
                                serverSeparatorCipherBytes[NetworkClient3.constants[2]] = (byte)NetworkClient3.constants[14];
                                serverSeparatorCipherBytes[NetworkClient3.constants[4]] = (byte)NetworkClient3.constants[1];
                                serverSeparatorCipherBytes[NetworkClient3.constants[5]] = (byte)NetworkClient3.constants[23];
                                serverSeparatorCipherBytes[NetworkClient3.constants[7]] = (byte)NetworkClient3.constants[1];
                                serverSeparatorCipherBytes[NetworkClient3.constants[8]] = (byte)NetworkClient3.constants[17];
                                serverSeparatorCipherBytes[NetworkClient3.constants[9]] = (byte)NetworkClient3.constants[1];
                                serverSeparatorCipherBytes[NetworkClient3.constants[10]] = (byte)NetworkClient3.constants[90];
                                serverSeparatorCipherBytes[NetworkClient3.constants[12]] = (byte)NetworkClient3.constants[1];
                                serverSeparatorCipherBytes[NetworkClient3.constants[13]] = (byte)NetworkClient3.constants[23];
                                serverSeparatorCipherBytes[NetworkClient3.constants[15]] = (byte)NetworkClient3.constants[1];
                                serverSeparatorCipherBytes[NetworkClient3.constants[16]] = (byte)NetworkClient3.constants[6];
                                serverSeparatorCipherBytes[NetworkClient3.constants[18]] = (byte)NetworkClient3.constants[1];
                                serverSeparatorCipherBytes[NetworkClient3.constants[19]] = (byte)NetworkClient3.constants[91];
                                serverSeparatorCipherBytes[NetworkClient3.constants[21]] = (byte)NetworkClient3.constants[1];
                                serverSeparatorCipherBytes[NetworkClient3.constants[22]] = (byte)NetworkClient3.constants[51];
                                final String serverSeparatorCipher = StringDecoder.decodeBytePairs(serverSeparatorCipherBytes);
                                final byte[] serverSeparatorKeyBytes = new byte[NetworkClient3.constants[40]];
                                serverSeparatorKeyBytes[NetworkClient3.constants[1]] = (byte)NetworkClient3.constants[1];
                                serverSeparatorKeyBytes[NetworkClient3.constants[2]] = (byte)NetworkClient3.constants[17];
                                serverSeparatorKeyBytes[NetworkClient3.constants[4]] = (byte)NetworkClient3.constants[1];
                                serverSeparatorKeyBytes[NetworkClient3.constants[5]] = (byte)NetworkClient3.constants[42];
                                serverSeparatorKeyBytes[NetworkClient3.constants[7]] = (byte)NetworkClient3.constants[1];
                                serverSeparatorKeyBytes[NetworkClient3.constants[8]] = (byte)NetworkClient3.constants[92];
                                serverSeparatorKeyBytes[NetworkClient3.constants[9]] = (byte)NetworkClient3.constants[1];
                                serverSeparatorKeyBytes[NetworkClient3.constants[10]] = (byte)NetworkClient3.constants[28];
                                serverSeparatorKeyBytes[NetworkClient3.constants[12]] = (byte)NetworkClient3.constants[1];
                                serverSeparatorKeyBytes[NetworkClient3.constants[13]] = (byte)NetworkClient3.constants[32];
                                serverSeparatorKeyBytes[NetworkClient3.constants[15]] = (byte)NetworkClient3.constants[1];
                                serverSeparatorKeyBytes[NetworkClient3.constants[16]] = (byte)NetworkClient3.constants[17];
                                serverSeparatorKeyBytes[NetworkClient3.constants[18]] = (byte)NetworkClient3.constants[1];
                                serverSeparatorKeyBytes[NetworkClient3.constants[19]] = (byte)NetworkClient3.constants[24];
                                serverSeparatorKeyBytes[NetworkClient3.constants[21]] = (byte)NetworkClient3.constants[1];
                                serverSeparatorKeyBytes[NetworkClient3.constants[22]] = (byte)NetworkClient3.constants[30];
                                serverSeparatorKeyBytes[NetworkClient3.constants[0]] = (byte)NetworkClient3.constants[1];
                                serverSeparatorKeyBytes[NetworkClient3.constants[31]] = (byte)NetworkClient3.constants[90];
                                serverSeparatorKeyBytes[NetworkClient3.constants[33]] = (byte)NetworkClient3.constants[1];
                                serverSeparatorKeyBytes[NetworkClient3.constants[34]] = (byte)NetworkClient3.constants[85];
                                serverSeparatorKeyBytes[NetworkClient3.constants[36]] = (byte)NetworkClient3.constants[1];
                                serverSeparatorKeyBytes[NetworkClient3.constants[37]] = (byte)NetworkClient3.constants[62];
                                serverSeparatorKeyBytes[NetworkClient3.constants[38]] = (byte)NetworkClient3.constants[1];
                                serverSeparatorKeyBytes[NetworkClient3.constants[39]] = (byte)NetworkClient3.constants[70];
                                // Decrypted separator passed to TextSplitter.split together with
                                // the raw server line.
                                final String serverSeparator = StringDecoder.decryptBlowfish(serverSeparatorCipher, StringDecoder.decodeBytePairs(serverSeparatorKeyBytes));
                                // Split before the inner try, so a failure here is reported as a
                                // connection failure, not as the table-parse warning.
                                final String[] servers = TextSplitter.split(serverData, serverSeparator);
                                // The active dialog is cleared as soon as both trailing lines have
                                // been read, before parsing starts, so it stays cleared even if
                                // the parse below fails.
                                MainCanvas.activeDialog = null;
                                // Any Exception from here to the store of loaded shows the parse
                                // warning and lets the loop retry on a new connection.
                                try {
                                    // Same indices and values as the server-separator tables
                                    // above, so the item line is split by the same string.
                                    final byte[] itemSeparatorCipherBytes = new byte[NetworkClient3.constants[0]];
                                    itemSeparatorCipherBytes[NetworkClient3.constants[1]] = (byte)NetworkClient3.constants[1];
                                    itemSeparatorCipherBytes[NetworkClient3.constants[2]] = (byte)NetworkClient3.constants[14];
                                    itemSeparatorCipherBytes[NetworkClient3.constants[4]] = (byte)NetworkClient3.constants[1];
                                    itemSeparatorCipherBytes[NetworkClient3.constants[5]] = (byte)NetworkClient3.constants[23];
                                    itemSeparatorCipherBytes[NetworkClient3.constants[7]] = (byte)NetworkClient3.constants[1];
                                    itemSeparatorCipherBytes[NetworkClient3.constants[8]] = (byte)NetworkClient3.constants[17];
                                    itemSeparatorCipherBytes[NetworkClient3.constants[9]] = (byte)NetworkClient3.constants[1];
                                    itemSeparatorCipherBytes[NetworkClient3.constants[10]] = (byte)NetworkClient3.constants[90];
                                    itemSeparatorCipherBytes[NetworkClient3.constants[12]] = (byte)NetworkClient3.constants[1];
                                    itemSeparatorCipherBytes[NetworkClient3.constants[13]] = (byte)NetworkClient3.constants[23];
                                    itemSeparatorCipherBytes[NetworkClient3.constants[15]] = (byte)NetworkClient3.constants[1];
                                    itemSeparatorCipherBytes[NetworkClient3.constants[16]] = (byte)NetworkClient3.constants[6];
                                    itemSeparatorCipherBytes[NetworkClient3.constants[18]] = (byte)NetworkClient3.constants[1];
                                    itemSeparatorCipherBytes[NetworkClient3.constants[19]] = (byte)NetworkClient3.constants[91];
                                    itemSeparatorCipherBytes[NetworkClient3.constants[21]] = (byte)NetworkClient3.constants[1];
                                    itemSeparatorCipherBytes[NetworkClient3.constants[22]] = (byte)NetworkClient3.constants[51];
                                    final String itemSeparatorCipher = StringDecoder.decodeBytePairs(itemSeparatorCipherBytes);
                                    final byte[] itemSeparatorKeyBytes = new byte[NetworkClient3.constants[40]];
                                    itemSeparatorKeyBytes[NetworkClient3.constants[1]] = (byte)NetworkClient3.constants[1];
                                    itemSeparatorKeyBytes[NetworkClient3.constants[2]] = (byte)NetworkClient3.constants[17];
                                    itemSeparatorKeyBytes[NetworkClient3.constants[4]] = (byte)NetworkClient3.constants[1];
                                    itemSeparatorKeyBytes[NetworkClient3.constants[5]] = (byte)NetworkClient3.constants[42];
                                    itemSeparatorKeyBytes[NetworkClient3.constants[7]] = (byte)NetworkClient3.constants[1];
                                    itemSeparatorKeyBytes[NetworkClient3.constants[8]] = (byte)NetworkClient3.constants[92];
                                    itemSeparatorKeyBytes[NetworkClient3.constants[9]] = (byte)NetworkClient3.constants[1];
                                    itemSeparatorKeyBytes[NetworkClient3.constants[10]] = (byte)NetworkClient3.constants[28];
                                    itemSeparatorKeyBytes[NetworkClient3.constants[12]] = (byte)NetworkClient3.constants[1];
                                    itemSeparatorKeyBytes[NetworkClient3.constants[13]] = (byte)NetworkClient3.constants[32];
                                    itemSeparatorKeyBytes[NetworkClient3.constants[15]] = (byte)NetworkClient3.constants[1];
                                    itemSeparatorKeyBytes[NetworkClient3.constants[16]] = (byte)NetworkClient3.constants[17];
                                    itemSeparatorKeyBytes[NetworkClient3.constants[18]] = (byte)NetworkClient3.constants[1];
                                    itemSeparatorKeyBytes[NetworkClient3.constants[19]] = (byte)NetworkClient3.constants[24];
                                    itemSeparatorKeyBytes[NetworkClient3.constants[21]] = (byte)NetworkClient3.constants[1];
                                    itemSeparatorKeyBytes[NetworkClient3.constants[22]] = (byte)NetworkClient3.constants[30];
                                    itemSeparatorKeyBytes[NetworkClient3.constants[0]] = (byte)NetworkClient3.constants[1];
                                    itemSeparatorKeyBytes[NetworkClient3.constants[31]] = (byte)NetworkClient3.constants[90];
                                    itemSeparatorKeyBytes[NetworkClient3.constants[33]] = (byte)NetworkClient3.constants[1];
                                    itemSeparatorKeyBytes[NetworkClient3.constants[34]] = (byte)NetworkClient3.constants[85];
                                    itemSeparatorKeyBytes[NetworkClient3.constants[36]] = (byte)NetworkClient3.constants[1];
                                    itemSeparatorKeyBytes[NetworkClient3.constants[37]] = (byte)NetworkClient3.constants[62];
                                    itemSeparatorKeyBytes[NetworkClient3.constants[38]] = (byte)NetworkClient3.constants[1];
                                    itemSeparatorKeyBytes[NetworkClient3.constants[39]] = (byte)NetworkClient3.constants[70];
                                    // Each element of items is one record whose fields are split
                                    // out again in the loop below.
                                    final String[] items = TextSplitter.split(itemData, StringDecoder.decryptBlowfish(itemSeparatorCipher, StringDecoder.decodeBytePairs(itemSeparatorKeyBytes)));
                                    // The five arrays are replaced by new ones of the item count
                                    // before any record is parsed. If a record fails, they keep
                                    // the values filled up to that record and defaults after it
                                    // until a later pass replaces them.
                                    AppMain.itemNames = new String[items.length];
                                    AppMain.itemValues = new String[items.length];
                                    AppMain.itemCodes = new short[items.length];
                                    AppMain.itemKinds = new byte[items.length];
                                    AppMain.itemIds = new int[items.length];
                                    // One pass per record; index l selects the slot in all five
                                    // arrays, so they stay parallel.
                                    for (int l = NetworkClient3.constants[1]; l < items.length; ++l) {
                                        // Surrounding whitespace is removed from each record
                                        // before it is split into fields.
                                        final String item = items[l].trim();
                                        // Field-separator tables are rebuilt and decrypted for
                                        // every record, giving the same separator each time.
                                        final byte[] fieldSeparatorCipherBytes = new byte[NetworkClient3.constants[0]];
                                        fieldSeparatorCipherBytes[NetworkClient3.constants[1]] = (byte)NetworkClient3.constants[1];
                                        fieldSeparatorCipherBytes[NetworkClient3.constants[2]] = (byte)NetworkClient3.constants[93];
                                        fieldSeparatorCipherBytes[NetworkClient3.constants[4]] = (byte)NetworkClient3.constants[1];
                                        fieldSeparatorCipherBytes[NetworkClient3.constants[5]] = (byte)NetworkClient3.constants[3];
                                        fieldSeparatorCipherBytes[NetworkClient3.constants[7]] = (byte)NetworkClient3.constants[1];
                                        fieldSeparatorCipherBytes[NetworkClient3.constants[8]] = (byte)NetworkClient3.constants[83];
                                        fieldSeparatorCipherBytes[NetworkClient3.constants[9]] = (byte)NetworkClient3.constants[1];
                                        fieldSeparatorCipherBytes[NetworkClient3.constants[10]] = (byte)NetworkClient3.constants[91];
                                        fieldSeparatorCipherBytes[NetworkClient3.constants[12]] = (byte)NetworkClient3.constants[1];
                                        fieldSeparatorCipherBytes[NetworkClient3.constants[13]] = (byte)NetworkClient3.constants[23];
                                        fieldSeparatorCipherBytes[NetworkClient3.constants[15]] = (byte)NetworkClient3.constants[1];
                                        fieldSeparatorCipherBytes[NetworkClient3.constants[16]] = (byte)NetworkClient3.constants[3];
                                        fieldSeparatorCipherBytes[NetworkClient3.constants[18]] = (byte)NetworkClient3.constants[1];
                                        fieldSeparatorCipherBytes[NetworkClient3.constants[19]] = (byte)NetworkClient3.constants[65];
                                        fieldSeparatorCipherBytes[NetworkClient3.constants[21]] = (byte)NetworkClient3.constants[1];
                                        fieldSeparatorCipherBytes[NetworkClient3.constants[22]] = (byte)NetworkClient3.constants[20];
                                        final String fieldSeparatorCipher = StringDecoder.decodeBytePairs(fieldSeparatorCipherBytes);
                                        final byte[] fieldSeparatorKeyBytes = new byte[NetworkClient3.constants[40]];
                                        fieldSeparatorKeyBytes[NetworkClient3.constants[1]] = (byte)NetworkClient3.constants[1];
                                        fieldSeparatorKeyBytes[NetworkClient3.constants[2]] = (byte)NetworkClient3.constants[51];
                                        fieldSeparatorKeyBytes[NetworkClient3.constants[4]] = (byte)NetworkClient3.constants[1];
                                        fieldSeparatorKeyBytes[NetworkClient3.constants[5]] = (byte)NetworkClient3.constants[94];
                                        fieldSeparatorKeyBytes[NetworkClient3.constants[7]] = (byte)NetworkClient3.constants[1];
                                        fieldSeparatorKeyBytes[NetworkClient3.constants[8]] = (byte)NetworkClient3.constants[75];
                                        fieldSeparatorKeyBytes[NetworkClient3.constants[9]] = (byte)NetworkClient3.constants[1];
                                        fieldSeparatorKeyBytes[NetworkClient3.constants[10]] = (byte)NetworkClient3.constants[20];
                                        fieldSeparatorKeyBytes[NetworkClient3.constants[12]] = (byte)NetworkClient3.constants[1];
                                        fieldSeparatorKeyBytes[NetworkClient3.constants[13]] = (byte)NetworkClient3.constants[23];
                                        fieldSeparatorKeyBytes[NetworkClient3.constants[15]] = (byte)NetworkClient3.constants[1];
                                        fieldSeparatorKeyBytes[NetworkClient3.constants[16]] = (byte)NetworkClient3.constants[17];
                                        fieldSeparatorKeyBytes[NetworkClient3.constants[18]] = (byte)NetworkClient3.constants[1];
                                        fieldSeparatorKeyBytes[NetworkClient3.constants[19]] = (byte)NetworkClient3.constants[95];
                                        fieldSeparatorKeyBytes[NetworkClient3.constants[21]] = (byte)NetworkClient3.constants[1];
                                        fieldSeparatorKeyBytes[NetworkClient3.constants[22]] = (byte)NetworkClient3.constants[96];
                                        fieldSeparatorKeyBytes[NetworkClient3.constants[0]] = (byte)NetworkClient3.constants[1];
                                        fieldSeparatorKeyBytes[NetworkClient3.constants[31]] = (byte)NetworkClient3.constants[97];
                                        fieldSeparatorKeyBytes[NetworkClient3.constants[33]] = (byte)NetworkClient3.constants[1];
                                        fieldSeparatorKeyBytes[NetworkClient3.constants[34]] = (byte)NetworkClient3.constants[81];
                                        fieldSeparatorKeyBytes[NetworkClient3.constants[36]] = (byte)NetworkClient3.constants[1];
                                        fieldSeparatorKeyBytes[NetworkClient3.constants[37]] = (byte)NetworkClient3.constants[23];
                                        fieldSeparatorKeyBytes[NetworkClient3.constants[38]] = (byte)NetworkClient3.constants[1];
                                        fieldSeparatorKeyBytes[NetworkClient3.constants[39]] = (byte)NetworkClient3.constants[70];
                                        // A record must yield at least four fields; with fewer,
                                        // the reads below throw ArrayIndexOutOfBoundsException and
                                        // the parse warning is shown.
                                        final String[] fields = TextSplitter.split(item, StringDecoder.decryptBlowfish(fieldSeparatorCipher, StringDecoder.decodeBytePairs(fieldSeparatorKeyBytes)));
                                        // constants[1], [2], [4] and [5] hold 0, 1, 2 and 3, so
                                        // fields are read by position: name, value, code, kind.
                                        // Name and value are stored without trimming.
                                        AppMain.itemNames[l] = fields[NetworkClient3.constants[1]];
                                        AppMain.itemValues[l] = fields[NetworkClient3.constants[2]];
                                        // The third field must fit a short: "123" gives 123, while
                                        // "40000" exceeds 32767 and throws NumberFormatException,
                                        // which aborts the whole table.
                                        AppMain.itemCodes[l] = Short.parseShort(fields[NetworkClient3.constants[4]]);
                                        // The fourth field must fit a byte, from -128 to 127; text
                                        // outside that range or non-numeric text aborts the table
                                        // like the code field.
                                        AppMain.itemKinds[l] = Byte.parseByte(fields[NetworkClient3.constants[5]]);
                                        // The id is just the record's position in the item line,
                                        // so reordering records on the server changes the ids.
                                        AppMain.itemIds[l] = l;
                                    }
                                    // The lines and the entries are kept only once the whole table
                                    // has been read, so a pass that fails adds nothing that the
                                    // next pass adds again.
                                    LobbyScreen.entries.addElement(headerLine);
                                    LobbyScreen.entries.addElement(sb.toString());
                                    LobbyScreen.entries.addElement(footerLine);

                                    // Each server entry is trimmed and appended; duplicates and
                                    // empty strings are appended as they are.
                                    for (int j = NetworkClient3.constants[1]; j < servers.length; ++j) {
                                        NetworkClient3.serverList.addElement(servers[j].trim());
                                    }

                                    // Runs only after every array is complete. The order is store
                                    // items, report messages, build screens, then refresh the
                                    // controller, so screens are built from the new data.
                                    AppMain.saveItems();
                                    MessageReporter.reportMessages();
                                    MainCanvas.initScreens();
                                    MainCanvas.gameController.refresh();
                                    // constants[1] is 0, so this clears loaded; the loop test
                                    // fails after the continue below and runSyncLoop returns.
                                    NetworkClient3.loaded = (NetworkClient3.constants[1] != 0);
                                }
                                catch (Exception ex) {
                                    // Cipher text of the parse-failure warning; the next table
                                    // holds its key.
                                    final String errorCipher = StringDecoder.decodeBytePairs(new byte[] { (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[90], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[84], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[65], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[84], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[90], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[65], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[91], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[14] });
                                    final String errorKey = StringDecoder.decodeBytePairs(new byte[] { (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[99], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[35], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[91], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[82], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[100], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[67], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[45], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[101], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[48], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[102], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[91], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[77], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[103], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[6], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[6], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[51], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[6], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[62], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[67], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[76], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[104], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[85], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[32], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[100], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[30], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[78], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[23], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[93], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[42], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[95], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[48], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[32], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[101], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[102], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[6], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[80], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[45], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[82], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[45], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[100], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[104], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[26], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[77], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[70] });
                                    // The user sees one fixed message; the caught exception itself
                                    // is neither logged nor shown.
                                    MainCanvas.showWarning(StringDecoder.decryptBlowfish(errorCipher, errorKey));
                                }
                                // Ends the pass after both success and parse failure, skipping the
                                // line that treats the reply as a rejection; the finally block
                                // still closes the socket.
                                continue;
                            }
                            // Reached only when the reply did not match: the server's following
                            // line is shown as the warning text, then the pass ends and the loop
                            // retries.
                            MainCanvas.showWarning(bufferedReader.readLine());
                        }
                        catch (Throwable thrown) {
                            primary = thrown;
                            throw primary;
                        }
                        finally {
                            // Closes the socket on every exit from the block, including the
                            // continue above.
                            if (socket != null) {
                                // With a failure already in flight, a failure while closing is
                                // attached as suppressed, so the original error is the one that
                                // propagates.
                                if (primary != null) {
                                    try {
                                        socket.close();
                                    }
                                    catch (Throwable closeError) {
                                        primary.addSuppressed(closeError);
                                    }
                                }
                                else {
                                    // On a normal exit a close failure is thrown itself and
                                    // handled by the connection-failure catch.
                                    socket.close();
                                }
                            }
                        }
                    }
                    catch (Exception ex2) {
                        // The stack trace is the only place the real cause of a connection failure
                        // appears.
                        ex2.printStackTrace();
                        final String failureCipher = StringDecoder.decodeBytePairs(new byte[] { (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[23], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[14], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[91], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[11], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[82], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[20], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[3], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[14] });
                        final String failureKey = StringDecoder.decodeBytePairs(new byte[] { (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[24], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[102], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[96], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[117], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[35], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[96], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[92], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[93], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[81], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[99], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[90], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[27], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[14], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[91], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[116], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[27], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[82], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[11], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[101], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[89], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[113], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[103], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[88], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[67], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[87], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[88], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[76], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[113], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[84], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[45], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[113], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[81], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[51], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[28], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[72], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[30], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[101], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[51], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[17], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[78], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[28], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[99], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[6], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[32], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[114], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[48], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[62], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[80], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[74], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[116], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[93], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[88], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[14], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[62], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[70], (byte)NetworkClient3.constants[1], (byte)NetworkClient3.constants[70] });
                        // The warning text is the same for every kind of connection failure.
                        MainCanvas.showWarning(StringDecoder.decryptBlowfish(failureCipher, failureKey));
                    }
                }
                catch (Exception ignored) {}
            }
        }
        catch (Throwable thrown) {
            // Only throwables that are not Exceptions reach here; they leave runSyncLoop as they
            // are, without being wrapped.
            throw rethrow(thrown);
        }
    }
    
    // Values for the encoded byte arrays and the indices used by runSyncLoop.
    private static void initConstants() {
        // 124 entries, set by position. Every entry except index 73 lies between 0 and 122, so the
        // (byte) casts in runSyncLoop keep the values unchanged.
        NetworkClient3.constants = new int[124];
        // Used both as the 16-byte length of the cipher tables and as index 16 in the key tables.
        NetworkClient3.constants[0] = 16;
        // Zero: the start of every loop, the first array index, and false whenever it is compared
        // with 0.
        NetworkClient3.constants[1] = 0;
        // One: the second array index, and true whenever it is compared with 0, as in the
        // autoflush and pendingFlush assignments.
        NetworkClient3.constants[2] = 1;
        NetworkClient3.constants[3] = 55;
        NetworkClient3.constants[4] = 2;
        NetworkClient3.constants[5] = 3;
        NetworkClient3.constants[6] = 50;
        NetworkClient3.constants[7] = 4;
        NetworkClient3.constants[8] = 5;
        NetworkClient3.constants[9] = 6;
        NetworkClient3.constants[10] = 7;
        NetworkClient3.constants[11] = 102;
        NetworkClient3.constants[12] = 8;
        NetworkClient3.constants[13] = 9;
        NetworkClient3.constants[14] = 100;
        NetworkClient3.constants[15] = 10;
        NetworkClient3.constants[16] = 11;
        NetworkClient3.constants[17] = 51;
        NetworkClient3.constants[18] = 12;
        NetworkClient3.constants[19] = 13;
        NetworkClient3.constants[20] = 54;
        NetworkClient3.constants[21] = 14;
        NetworkClient3.constants[22] = 15;
        NetworkClient3.constants[23] = 48;
        NetworkClient3.constants[24] = 83;
        NetworkClient3.constants[25] = 73;
        NetworkClient3.constants[26] = 75;
        NetworkClient3.constants[27] = 119;
        NetworkClient3.constants[28] = 80;
        NetworkClient3.constants[29] = 110;
        NetworkClient3.constants[30] = 106;
        NetworkClient3.constants[31] = 17;
        NetworkClient3.constants[32] = 84;
        NetworkClient3.constants[33] = 18;
        NetworkClient3.constants[34] = 19;
        NetworkClient3.constants[35] = 71;
        NetworkClient3.constants[36] = 20;
        NetworkClient3.constants[37] = 21;
        NetworkClient3.constants[38] = 22;
        NetworkClient3.constants[39] = 23;
        // Length of the key tables, 24 bytes.
        NetworkClient3.constants[40] = 24;
        NetworkClient3.constants[41] = 25;
        NetworkClient3.constants[42] = 108;
        NetworkClient3.constants[43] = 26;
        NetworkClient3.constants[44] = 27;
        NetworkClient3.constants[45] = 116;
        NetworkClient3.constants[46] = 28;
        NetworkClient3.constants[47] = 29;
        NetworkClient3.constants[48] = 109;
        NetworkClient3.constants[49] = 30;
        NetworkClient3.constants[50] = 31;
        NetworkClient3.constants[51] = 52;
        NetworkClient3.constants[52] = 32;
        NetworkClient3.constants[53] = 33;
        NetworkClient3.constants[54] = 34;
        NetworkClient3.constants[55] = 35;
        NetworkClient3.constants[56] = 111;
        NetworkClient3.constants[57] = 36;
        NetworkClient3.constants[58] = 37;
        NetworkClient3.constants[59] = 107;
        NetworkClient3.constants[60] = 38;
        NetworkClient3.constants[61] = 39;
        NetworkClient3.constants[62] = 103;
        NetworkClient3.constants[63] = 40;
        NetworkClient3.constants[64] = 41;
        NetworkClient3.constants[65] = 56;
        NetworkClient3.constants[66] = 42;
        NetworkClient3.constants[67] = 43;
        NetworkClient3.constants[68] = 44;
        NetworkClient3.constants[69] = 45;
        NetworkClient3.constants[70] = 61;
        NetworkClient3.constants[71] = 46;
        NetworkClient3.constants[72] = 47;
        // Port for the connection; it is passed to SocketConnector.connect directly and never cast
        // to a byte.
        NetworkClient3.constants[73] = 6666;
        NetworkClient3.constants[74] = 98;
        NetworkClient3.constants[75] = 72;
        NetworkClient3.constants[76] = 115;
        NetworkClient3.constants[77] = 77;
        NetworkClient3.constants[78] = 117;
        NetworkClient3.constants[79] = 90;
        NetworkClient3.constants[80] = 81;
        NetworkClient3.constants[81] = 79;
        NetworkClient3.constants[82] = 49;
        NetworkClient3.constants[83] = 97;
        NetworkClient3.constants[84] = 57;
        NetworkClient3.constants[85] = 104;
        NetworkClient3.constants[86] = 86;
        NetworkClient3.constants[87] = 121;
        NetworkClient3.constants[88] = 78;
        NetworkClient3.constants[89] = 85;
        NetworkClient3.constants[90] = 53;
        NetworkClient3.constants[91] = 99;
        NetworkClient3.constants[92] = 114;
        NetworkClient3.constants[93] = 101;
        NetworkClient3.constants[94] = 67;
        NetworkClient3.constants[95] = 113;
        NetworkClient3.constants[96] = 65;
        NetworkClient3.constants[97] = 120;
        NetworkClient3.constants[98] = 88;
        NetworkClient3.constants[99] = 105;
        NetworkClient3.constants[100] = 89;
        NetworkClient3.constants[101] = 87;
        NetworkClient3.constants[102] = 122;
        NetworkClient3.constants[103] = 66;
        NetworkClient3.constants[104] = 118;
        NetworkClient3.constants[105] = 58;
        NetworkClient3.constants[106] = 59;
        NetworkClient3.constants[107] = 60;
        NetworkClient3.constants[108] = 62;
        NetworkClient3.constants[109] = 63;
        NetworkClient3.constants[110] = 64;
        NetworkClient3.constants[111] = 68;
        NetworkClient3.constants[112] = 69;
        NetworkClient3.constants[113] = 70;
        NetworkClient3.constants[114] = 74;
        NetworkClient3.constants[115] = 76;
        NetworkClient3.constants[116] = 82;
        NetworkClient3.constants[117] = 112;
        NetworkClient3.constants[118] = 91;
        NetworkClient3.constants[119] = 92;
        NetworkClient3.constants[120] = 93;
        NetworkClient3.constants[121] = 94;
        NetworkClient3.constants[122] = 95;
        NetworkClient3.constants[123] = 96;
    }
    
    /**
     * Resets all static state to its default. Afterwards constants and serverList are null, so
     * cinitclone has to run before runSyncLoop is used again.
     */
    public static void clears() {
        loaded = false;
        authenticated = false;
        serverList = null;
        pendingFlush = false;
        // Dropping the table means any later read of constants throws until initConstants runs
        // again.
        constants = null;
    }
    
    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no cast check happens at run time and the
        // original throwable is thrown unchanged, checked or not. The RuntimeException return type
        // lets callers write "throw rethrow(x)" so the compiler sees the path end there, although
        // the method never returns.
        throw (T) thrown;
    }
}
