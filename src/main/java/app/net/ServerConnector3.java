/*
 * Fetches a host and data tables from a server in a retry loop, then fills shared client tables
 * from the reply. Class initialization builds a fixed integer table that supplies every array
 * length, array index, stored byte and the port used later, so it must finish before runClient
 * starts; clears wipes that table along with the shared flags. Each pass of runClient waits,
 * derives the host from two byte arrays through StringDecoder, connects, sends Protocol.clientId,
 * and checks the first reply line against another derived value. A matching reply is followed by a
 * header line, a counted body, a trailer, an item line and a message line, which fill ItemTable,
 * Messages.items and messages before the UI is refreshed and running is cleared. Failures show a
 * status text and leave running set, so the loop tries again.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import app.net.Protocol;
import app.net.StringDecoder;
import app.net.SocketFactory;
import app.net.ClientUi;
import app.net.Messages;
import app.net.Splitter;
import app.net.ItemTable;
import app.net.Refresher;
import app.net.MessageList;

/**
 * All state that the methods here read or write is static, so every caller of runClient, clears or
 * cinitclone works on one shared connection state.
 */
public final class ServerConnector3 {
    public int attempts;
    public int bufferSize;
    public int sequence;
    public int maxRetries;

    /**
     * Loop condition for runClient. It starts false, so a caller must set it true before calling
     * runClient or the loop body never runs. Only a fully parsed reply or clears sets it back to
     * false.
     */
    public static boolean running;
    /**
     * Per-connection result of the reply check: forced false right after each connect, then true
     * only when the first reply line equals the derived expected value.
     */
    public static boolean authenticated;
    /**
     * Receives one trimmed entry per message part after a successful load. It is created by
     * cinitclone and nulled by clears, so an add after clears throws a NullPointerException inside
     * the load block.
     */
    public static MessageList messages;
    /**
     * Starts false, so the first pass shows the retry dialog. Once the client id has been written
     * it becomes true (constants[2] is 1), and later passes skip the dialog. Only clears sets it
     * back to false.
     */
    public static boolean reconnectFlag;
    /**
     * 124-entry lookup table filled by initConstants. Every length, index and byte value in
     * runClient reads it, so it must be non-null before a pass starts; clears sets it to null.
     */
    private static int [] constants;
    static {
        // Class initialization makes the registration call and then cinitclone, so the table and
        // the message list exist before any static method here can run.
        Static.regClass(111);
        cinitclone();
    }


    /**
     * Rebuilds the constants table and a fresh message list. The static block calls it once;
     * calling it again after clears restores what runClient needs. Entries collected in the old
     * list are dropped, because a new MessageList replaces it.
     */
    public static void cinitclone() {
        initConstants();
        // A new list is created even when one already exists, so anything added by an earlier load
        // is no longer reachable through messages.
        messages = new MessageList();
    }


    /**
     * Blocks the calling thread until running turns false. Each pass sleeps about three seconds,
     * opens one socket and either loads everything or reports a status text. No exception escapes.
     * Connection and parse failures become status messages, and anything else, including an
     * InterruptedException from the sleep, is dropped, so the loop goes round again. A successful
     * load is the only path inside this method that clears running.
     */
    public static void runClient() {
        // Polls the server every few seconds until its data has been loaded.
        while (ServerConnector3.running) {
            // This outer try catches whatever the inner handlers do not, such as an interrupt
            // during the sleep or a failure while deriving the host, and ignores it without
            // showing any status.
            try {
                // On the first pass reconnectFlag is still false, so the dialog appears. After the
                // id has been sent once the flag is true, and retries run without reopening it.
                if (!ServerConnector3.reconnectFlag) {
                    ClientUi.showRetryDialog();
                }
                // The 3120 ms wait comes before every attempt, the first one included, so even a
                // reachable server is contacted only about three seconds after the call; the same
                // wait paces the retries.
                Thread.sleep(3120L);
                // Key array of length constants[0] = 1 << (1 << (1 << 1)) = 1 << 4 = 16. Its slots
                // come from the table too: constants[1], [2], [4], [5], [7], [8], [9], [10], [12]
                // and [13] evaluate to 0, 1, 2, 3, 4, 5, 6, 7, 8 and 9, so the assignments fill it
                // in ascending order. packChars then turns it into the key string.
                byte[] hostKeyBytes = new byte[constants[0]];
                hostKeyBytes[constants[1]] = (byte)constants[1];
                hostKeyBytes[constants[2]] = (byte)constants[3];
                hostKeyBytes[constants[4]] = (byte)constants[1];
                hostKeyBytes[constants[5]] = (byte)constants[6];
                hostKeyBytes[constants[7]] = (byte)constants[1];
                hostKeyBytes[constants[8]] = (byte)constants[3];
                hostKeyBytes[constants[9]] = (byte)constants[1];
                hostKeyBytes[constants[10]] = (byte)constants[11];
                hostKeyBytes[constants[12]] = (byte)constants[1];
                hostKeyBytes[constants[13]] = (byte)constants[14];
                hostKeyBytes[constants[15]] = (byte)constants[1];
                hostKeyBytes[constants[16]] = (byte)constants[17];
                hostKeyBytes[constants[18]] = (byte)constants[1];
                hostKeyBytes[constants[19]] = (byte)constants[20];
                hostKeyBytes[constants[21]] = (byte)constants[1];
                hostKeyBytes[constants[22]] = (byte)constants[6];
                // packChars receives the finished array, so every slot must be assigned before
                // this call; unassigned slots would keep their default zero.
                String hostKey = StringDecoder.packChars(hostKeyBytes);
                // Cipher array of length constants[23] = 3 << (1 << (1 << 1)) = 3 << 4 = 48. It is
                // filled the same way as the key, slot by slot from the table.
                byte[] hostCipherBytes = new byte[constants[23]];
                hostCipherBytes[constants[1]] = (byte)constants[1];
                hostCipherBytes[constants[2]] = (byte)constants[24];
                hostCipherBytes[constants[4]] = (byte)constants[1];
                hostCipherBytes[constants[5]] = (byte)constants[25];
                hostCipherBytes[constants[7]] = (byte)constants[1];
                hostCipherBytes[constants[8]] = (byte)constants[26];
                hostCipherBytes[constants[9]] = (byte)constants[1];
                hostCipherBytes[constants[10]] = (byte)constants[27];
                hostCipherBytes[constants[12]] = (byte)constants[1];
                hostCipherBytes[constants[13]] = (byte)constants[28];
                hostCipherBytes[constants[15]] = (byte)constants[1];
                hostCipherBytes[constants[16]] = (byte)constants[24];
                hostCipherBytes[constants[18]] = (byte)constants[1];
                hostCipherBytes[constants[19]] = (byte)constants[29];
                hostCipherBytes[constants[21]] = (byte)constants[1];
                hostCipherBytes[constants[22]] = (byte)constants[30];
                // constants[0] serves as the 16-byte key length above and as slot 16 here, so one
                // table entry can play both roles. Changing an entry changes every place that
                // reads it.
                hostCipherBytes[constants[0]] = (byte)constants[1];
                hostCipherBytes[constants[31]] = (byte)constants[32];
                hostCipherBytes[constants[33]] = (byte)constants[1];
                hostCipherBytes[constants[34]] = (byte)constants[35];
                hostCipherBytes[constants[36]] = (byte)constants[1];
                hostCipherBytes[constants[37]] = (byte)constants[27];
                hostCipherBytes[constants[38]] = (byte)constants[1];
                hostCipherBytes[constants[39]] = (byte)constants[3];
                hostCipherBytes[constants[40]] = (byte)constants[1];
                hostCipherBytes[constants[41]] = (byte)constants[42];
                hostCipherBytes[constants[43]] = (byte)constants[1];
                hostCipherBytes[constants[44]] = (byte)constants[45];
                hostCipherBytes[constants[46]] = (byte)constants[1];
                hostCipherBytes[constants[47]] = (byte)constants[48];
                hostCipherBytes[constants[49]] = (byte)constants[1];
                hostCipherBytes[constants[50]] = (byte)constants[51];
                hostCipherBytes[constants[52]] = (byte)constants[1];
                hostCipherBytes[constants[53]] = (byte)constants[27];
                hostCipherBytes[constants[54]] = (byte)constants[1];
                hostCipherBytes[constants[55]] = (byte)constants[56];
                hostCipherBytes[constants[57]] = (byte)constants[1];
                hostCipherBytes[constants[58]] = (byte)constants[59];
                hostCipherBytes[constants[60]] = (byte)constants[1];
                hostCipherBytes[constants[61]] = (byte)constants[62];
                hostCipherBytes[constants[63]] = (byte)constants[1];
                hostCipherBytes[constants[64]] = (byte)constants[65];
                hostCipherBytes[constants[66]] = (byte)constants[1];
                hostCipherBytes[constants[67]] = (byte)constants[27];
                hostCipherBytes[constants[68]] = (byte)constants[1];
                hostCipherBytes[constants[69]] = (byte)constants[70];
                hostCipherBytes[constants[71]] = (byte)constants[1];
                hostCipherBytes[constants[72]] = (byte)constants[70];
                // Like the key, the cipher text is rebuilt from scratch on every pass. Nothing is
                // cached between passes.
                String hostCipher = StringDecoder.packChars(hostCipherBytes);
                // decryptBlowfish takes the key first and the cipher text second. If this call or
                // any step above throws, the pass ends in the silent outer catch, with no status
                // shown and no connection attempted.
                String host = StringDecoder.decryptBlowfish(hostKey, hostCipher);
                // The port is also a table entry: a sum of literals shifted left by one.
                int port = constants[73];

                // This inner try separates connection and protocol failures, which are reported as
                // a status, from the silent outer catch.
                try {
                    // try-with-resources closes the socket on every exit from this block,
                    // including the continue after a rejected reply and the normal end after a
                    // load, so each pass uses a fresh connection.
                    try (Socket socket = SocketFactory.create(host, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        // The second argument is constants[2] != 0, which is true. println
                        // therefore flushes at once. That matters because the next read blocks
                        // until the server answers the id; without the flush the id could stay in
                        // the buffer while both sides wait.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                        InputStream inputStream = socket.getInputStream();
                        // Both directions use UTF-8, so the server must encode its lines the same
                        // way.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // The id is sent only while not authenticated. Each new connection starts
                        // unauthenticated, so the id is sent again on every attempt, whatever
                        // ended the previous one.
                        ServerConnector3.authenticated = false;
                        if (!ServerConnector3.authenticated) {
                            // The id goes out as a single line, terminated by println's line
                            // separator.
                            writer.println(Protocol.clientId);
                            // This is set only after the socket was created and the id written. A
                            // failure in SocketFactory.create leaves it unchanged, so before the
                            // first successful send the retry dialog keeps appearing on each pass.
                            ServerConnector3.reconnectFlag = constants[2] != 0;
                        }

                        // readLine returns null when the server closes the stream. trim then
                        // throws a NullPointerException, which the connection catch reports as a
                        // failure.
                        String reply = reader.readLine().trim();
                        // The expected reply uses its own 16-byte key, built slot by slot like the
                        // host key.
                        byte[] replyKeyBytes = new byte[constants[0]];
                        replyKeyBytes[constants[1]] = (byte)constants[1];
                        replyKeyBytes[constants[2]] = (byte)constants[20];
                        replyKeyBytes[constants[4]] = (byte)constants[1];
                        replyKeyBytes[constants[5]] = (byte)constants[74];
                        replyKeyBytes[constants[7]] = (byte)constants[1];
                        replyKeyBytes[constants[8]] = (byte)constants[65];
                        replyKeyBytes[constants[9]] = (byte)constants[1];
                        replyKeyBytes[constants[10]] = (byte)constants[20];
                        replyKeyBytes[constants[12]] = (byte)constants[1];
                        replyKeyBytes[constants[13]] = (byte)constants[74];
                        replyKeyBytes[constants[15]] = (byte)constants[1];
                        replyKeyBytes[constants[16]] = (byte)constants[6];
                        replyKeyBytes[constants[18]] = (byte)constants[1];
                        replyKeyBytes[constants[19]] = (byte)constants[3];
                        replyKeyBytes[constants[21]] = (byte)constants[1];
                        replyKeyBytes[constants[22]] = (byte)constants[17];
                        String replyKey = StringDecoder.packChars(replyKeyBytes);
                        // The reply cipher has length constants[40] = 3 << 3 = 24.
                        byte[] replyCipherBytes = new byte[constants[40]];
                        replyCipherBytes[constants[1]] = (byte)constants[1];
                        replyCipherBytes[constants[2]] = (byte)constants[42];
                        replyCipherBytes[constants[4]] = (byte)constants[1];
                        replyCipherBytes[constants[5]] = (byte)constants[75];
                        replyCipherBytes[constants[7]] = (byte)constants[1];
                        replyCipherBytes[constants[8]] = (byte)constants[76];
                        replyCipherBytes[constants[9]] = (byte)constants[1];
                        replyCipherBytes[constants[10]] = (byte)constants[77];
                        replyCipherBytes[constants[12]] = (byte)constants[1];
                        replyCipherBytes[constants[13]] = (byte)constants[76];
                        replyCipherBytes[constants[15]] = (byte)constants[1];
                        replyCipherBytes[constants[16]] = (byte)constants[78];
                        replyCipherBytes[constants[18]] = (byte)constants[1];
                        replyCipherBytes[constants[19]] = (byte)constants[79];
                        replyCipherBytes[constants[21]] = (byte)constants[1];
                        replyCipherBytes[constants[22]] = (byte)constants[80];
                        replyCipherBytes[constants[0]] = (byte)constants[1];
                        replyCipherBytes[constants[31]] = (byte)constants[81];
                        replyCipherBytes[constants[33]] = (byte)constants[1];
                        replyCipherBytes[constants[34]] = (byte)constants[27];
                        replyCipherBytes[constants[36]] = (byte)constants[1];
                        replyCipherBytes[constants[37]] = (byte)constants[62];
                        replyCipherBytes[constants[38]] = (byte)constants[1];
                        replyCipherBytes[constants[39]] = (byte)constants[70];
                        String replyCipher = StringDecoder.packChars(replyCipherBytes);
                        // Only the received line is trimmed before the exact, case-sensitive
                        // comparison; the derived value is compared as decryptBlowfish returns it.
                        ServerConnector3.authenticated = (boolean)(reply.equals(StringDecoder.decryptBlowfish(replyKey, replyCipher)));
                        // On a mismatch the following line is shown as the status text. continue
                        // closes the socket, skips the load and returns to the loop check with
                        // running still true, so the attempt repeats after the next sleep.
                        if (!ServerConnector3.authenticated) {
                            ClientUi.showStatus(reader.readLine());
                            continue;
                        }

                        // This header line is held until the item table has parsed and only then
                        // stored in Messages.items.
                        String firstLine = reader.readLine();
                        // Integer.parseInt throws NumberFormatException on a non-numeric or null
                        // line. Because this is outside the load try, that case is handled by the
                        // connection catch. A count of zero or less leaves the body empty.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // The body is built in a StringBuffer and stored as one string once the
                        // item table has parsed.
                        StringBuffer body = new StringBuffer();
                        // constants[1] = (3 << 1) & ((3 << 1) ^ -1) = 6 & -7 = 0, so counting
                        // starts at zero.
                        int lineIndex = constants[1];

                        // Reads exactly lineCount further lines. For example, a count of 3 yields
                        // line1+sep+line2+sep+line3+sep: the separator follows every line, the
                        // last included. If the stream ends early, readLine gives null and
                        // StringBuffer.append stores the four characters null.
                        while (lineIndex < lineCount) {
                            String line = reader.readLine();
                            body.append(line);
                            lineIndex++;
                            // The separator key and cipher are rebuilt inside the loop for every
                            // line. The table is fixed, so each pass produces the same separator.
                            byte[] suffixKeyBytes = new byte[constants[0]];
                            suffixKeyBytes[constants[1]] = (byte)constants[1];
                            suffixKeyBytes[constants[2]] = (byte)constants[23];
                            suffixKeyBytes[constants[4]] = (byte)constants[1];
                            suffixKeyBytes[constants[5]] = (byte)constants[82];
                            suffixKeyBytes[constants[7]] = (byte)constants[1];
                            suffixKeyBytes[constants[8]] = (byte)constants[74];
                            suffixKeyBytes[constants[9]] = (byte)constants[1];
                            suffixKeyBytes[constants[10]] = (byte)constants[83];
                            suffixKeyBytes[constants[12]] = (byte)constants[1];
                            suffixKeyBytes[constants[13]] = (byte)constants[51];
                            suffixKeyBytes[constants[15]] = (byte)constants[1];
                            suffixKeyBytes[constants[16]] = (byte)constants[3];
                            suffixKeyBytes[constants[18]] = (byte)constants[1];
                            suffixKeyBytes[constants[19]] = (byte)constants[82];
                            suffixKeyBytes[constants[21]] = (byte)constants[1];
                            suffixKeyBytes[constants[22]] = (byte)constants[84];
                            String suffixKey = StringDecoder.packChars(suffixKeyBytes);
                            // Separator cipher of 24 bytes, assigned over the same slot sequence
                            // as the reply cipher.
                            byte[] suffixCipherBytes = new byte[constants[40]];
                            suffixCipherBytes[constants[1]] = (byte)constants[1];
                            suffixCipherBytes[constants[2]] = (byte)constants[85];
                            suffixCipherBytes[constants[4]] = (byte)constants[1];
                            suffixCipherBytes[constants[5]] = (byte)constants[86];
                            suffixCipherBytes[constants[7]] = (byte)constants[1];
                            suffixCipherBytes[constants[8]] = (byte)constants[14];
                            suffixCipherBytes[constants[9]] = (byte)constants[1];
                            suffixCipherBytes[constants[10]] = (byte)constants[87];
                            suffixCipherBytes[constants[12]] = (byte)constants[1];
                            suffixCipherBytes[constants[13]] = (byte)constants[3];
                            suffixCipherBytes[constants[15]] = (byte)constants[1];
                            suffixCipherBytes[constants[16]] = (byte)constants[56];
                            suffixCipherBytes[constants[18]] = (byte)constants[1];
                            suffixCipherBytes[constants[19]] = (byte)constants[48];
                            suffixCipherBytes[constants[21]] = (byte)constants[1];
                            suffixCipherBytes[constants[22]] = (byte)constants[28];
                            suffixCipherBytes[constants[0]] = (byte)constants[1];
                            suffixCipherBytes[constants[31]] = (byte)constants[88];
                            suffixCipherBytes[constants[33]] = (byte)constants[1];
                            suffixCipherBytes[constants[34]] = (byte)constants[6];
                            suffixCipherBytes[constants[36]] = (byte)constants[1];
                            suffixCipherBytes[constants[37]] = (byte)constants[89];
                            suffixCipherBytes[constants[38]] = (byte)constants[1];
                            suffixCipherBytes[constants[39]] = (byte)constants[70];
                            String suffixCipher = StringDecoder.packChars(suffixCipherBytes);
                            // The separator goes after the line just read, not before it, which
                            // puts a separator at the very end of the body.
                            body.append(StringDecoder.decryptBlowfish(suffixKey, suffixCipher));
                        }

                        // Three more lines follow in a fixed order: trailer, item data, message
                        // data. Reading them in another order would hand the wrong line to each
                        // parser.
                        String lastLine = reader.readLine();
                        String itemData = reader.readLine();
                        String messageData = reader.readLine();
                        // Delimiter for the message line. The item split further down builds a
                        // byte-for-byte identical key and cipher, so message parts and item rows
                        // use the same delimiter.
                        byte[] splitKeyBytes = new byte[constants[0]];
                        splitKeyBytes[constants[1]] = (byte)constants[1];
                        splitKeyBytes[constants[2]] = (byte)constants[14];
                        splitKeyBytes[constants[4]] = (byte)constants[1];
                        splitKeyBytes[constants[5]] = (byte)constants[23];
                        splitKeyBytes[constants[7]] = (byte)constants[1];
                        splitKeyBytes[constants[8]] = (byte)constants[17];
                        splitKeyBytes[constants[9]] = (byte)constants[1];
                        splitKeyBytes[constants[10]] = (byte)constants[90];
                        splitKeyBytes[constants[12]] = (byte)constants[1];
                        splitKeyBytes[constants[13]] = (byte)constants[23];
                        splitKeyBytes[constants[15]] = (byte)constants[1];
                        splitKeyBytes[constants[16]] = (byte)constants[6];
                        splitKeyBytes[constants[18]] = (byte)constants[1];
                        splitKeyBytes[constants[19]] = (byte)constants[91];
                        splitKeyBytes[constants[21]] = (byte)constants[1];
                        splitKeyBytes[constants[22]] = (byte)constants[51];
                        String splitKey = StringDecoder.packChars(splitKeyBytes);
                        // Delimiter cipher of 24 bytes. The item block repeats these same
                        // assignments.
                        byte[] splitCipherBytes = new byte[constants[40]];
                        splitCipherBytes[constants[1]] = (byte)constants[1];
                        splitCipherBytes[constants[2]] = (byte)constants[17];
                        splitCipherBytes[constants[4]] = (byte)constants[1];
                        splitCipherBytes[constants[5]] = (byte)constants[42];
                        splitCipherBytes[constants[7]] = (byte)constants[1];
                        splitCipherBytes[constants[8]] = (byte)constants[92];
                        splitCipherBytes[constants[9]] = (byte)constants[1];
                        splitCipherBytes[constants[10]] = (byte)constants[28];
                        splitCipherBytes[constants[12]] = (byte)constants[1];
                        splitCipherBytes[constants[13]] = (byte)constants[32];
                        splitCipherBytes[constants[15]] = (byte)constants[1];
                        splitCipherBytes[constants[16]] = (byte)constants[17];
                        splitCipherBytes[constants[18]] = (byte)constants[1];
                        splitCipherBytes[constants[19]] = (byte)constants[24];
                        splitCipherBytes[constants[21]] = (byte)constants[1];
                        splitCipherBytes[constants[22]] = (byte)constants[30];
                        splitCipherBytes[constants[0]] = (byte)constants[1];
                        splitCipherBytes[constants[31]] = (byte)constants[90];
                        splitCipherBytes[constants[33]] = (byte)constants[1];
                        splitCipherBytes[constants[34]] = (byte)constants[85];
                        splitCipherBytes[constants[36]] = (byte)constants[1];
                        splitCipherBytes[constants[37]] = (byte)constants[62];
                        splitCipherBytes[constants[38]] = (byte)constants[1];
                        splitCipherBytes[constants[39]] = (byte)constants[70];
                        String splitCipher = StringDecoder.packChars(splitCipherBytes);
                        // The message parts are split here but added to messages only after every
                        // item row has parsed.
                        String[] messageParts = Splitter.split(messageData, StringDecoder.decryptBlowfish(splitKey, splitCipher));

                        // The dialog is cleared before the item parse. A parse failure therefore
                        // still leaves it null, and because reconnectFlag is already true, the
                        // next pass does not reopen it.
                        ClientUi.dialog = null;

                        // Every failure from here to the UI refresh, whether a malformed number, a
                        // short row or an exception from the calls after the loop, lands in
                        // loadError. That shows the derived error text and leaves running true for
                        // another attempt.
                        try {
                            // Rebuilds the same delimiter as the message split, from identical
                            // table entries.
                            byte[] itemSplitKeyBytes = new byte[constants[0]];
                            itemSplitKeyBytes[constants[1]] = (byte)constants[1];
                            itemSplitKeyBytes[constants[2]] = (byte)constants[14];
                            itemSplitKeyBytes[constants[4]] = (byte)constants[1];
                            itemSplitKeyBytes[constants[5]] = (byte)constants[23];
                            itemSplitKeyBytes[constants[7]] = (byte)constants[1];
                            itemSplitKeyBytes[constants[8]] = (byte)constants[17];
                            itemSplitKeyBytes[constants[9]] = (byte)constants[1];
                            itemSplitKeyBytes[constants[10]] = (byte)constants[90];
                            itemSplitKeyBytes[constants[12]] = (byte)constants[1];
                            itemSplitKeyBytes[constants[13]] = (byte)constants[23];
                            itemSplitKeyBytes[constants[15]] = (byte)constants[1];
                            itemSplitKeyBytes[constants[16]] = (byte)constants[6];
                            itemSplitKeyBytes[constants[18]] = (byte)constants[1];
                            itemSplitKeyBytes[constants[19]] = (byte)constants[91];
                            itemSplitKeyBytes[constants[21]] = (byte)constants[1];
                            itemSplitKeyBytes[constants[22]] = (byte)constants[51];
                            String itemSplitKey = StringDecoder.packChars(itemSplitKeyBytes);
                            byte[] itemSplitCipherBytes = new byte[constants[40]];
                            itemSplitCipherBytes[constants[1]] = (byte)constants[1];
                            itemSplitCipherBytes[constants[2]] = (byte)constants[17];
                            itemSplitCipherBytes[constants[4]] = (byte)constants[1];
                            itemSplitCipherBytes[constants[5]] = (byte)constants[42];
                            itemSplitCipherBytes[constants[7]] = (byte)constants[1];
                            itemSplitCipherBytes[constants[8]] = (byte)constants[92];
                            itemSplitCipherBytes[constants[9]] = (byte)constants[1];
                            itemSplitCipherBytes[constants[10]] = (byte)constants[28];
                            itemSplitCipherBytes[constants[12]] = (byte)constants[1];
                            itemSplitCipherBytes[constants[13]] = (byte)constants[32];
                            itemSplitCipherBytes[constants[15]] = (byte)constants[1];
                            itemSplitCipherBytes[constants[16]] = (byte)constants[17];
                            itemSplitCipherBytes[constants[18]] = (byte)constants[1];
                            itemSplitCipherBytes[constants[19]] = (byte)constants[24];
                            itemSplitCipherBytes[constants[21]] = (byte)constants[1];
                            itemSplitCipherBytes[constants[22]] = (byte)constants[30];
                            itemSplitCipherBytes[constants[0]] = (byte)constants[1];
                            itemSplitCipherBytes[constants[31]] = (byte)constants[90];
                            itemSplitCipherBytes[constants[33]] = (byte)constants[1];
                            itemSplitCipherBytes[constants[34]] = (byte)constants[85];
                            itemSplitCipherBytes[constants[36]] = (byte)constants[1];
                            itemSplitCipherBytes[constants[37]] = (byte)constants[62];
                            itemSplitCipherBytes[constants[38]] = (byte)constants[1];
                            itemSplitCipherBytes[constants[39]] = (byte)constants[70];
                            String itemSplitCipher = StringDecoder.packChars(itemSplitCipherBytes);
                            // Each element of itemRows is one item record, which is split again
                            // into fields below.
                            String[] itemRows = Splitter.split(itemData, StringDecoder.decryptBlowfish(itemSplitKey, itemSplitCipher));
                            // The five parallel arrays are replaced before any row is parsed, all
                            // sized to the row count. If parsing fails part way, ItemTable keeps
                            // the new arrays with only the earlier rows filled until a later pass
                            // replaces them again.
                            ItemTable.names = new String[itemRows.length];
                            ItemTable.titles = new String[itemRows.length];
                            ItemTable.sizes = new short[itemRows.length];
                            ItemTable.flags = new byte[itemRows.length];
                            ItemTable.indexes = new int[itemRows.length];
                            // Row counting starts at constants[1], which is 0.
                            int row = constants[1];

                            while (row < itemRows.length) {
                                // Each row is trimmed before the field split, so surrounding
                                // whitespace does not become part of the first or last field.
                                String rowText = itemRows[row].trim();
                                // The field delimiter comes from a separate key and cipher,
                                // distinct from the row delimiter's table entries.
                                byte[] fieldKeyBytes = new byte[constants[0]];
                                fieldKeyBytes[constants[1]] = (byte)constants[1];
                                fieldKeyBytes[constants[2]] = (byte)constants[93];
                                fieldKeyBytes[constants[4]] = (byte)constants[1];
                                fieldKeyBytes[constants[5]] = (byte)constants[3];
                                fieldKeyBytes[constants[7]] = (byte)constants[1];
                                fieldKeyBytes[constants[8]] = (byte)constants[83];
                                fieldKeyBytes[constants[9]] = (byte)constants[1];
                                fieldKeyBytes[constants[10]] = (byte)constants[91];
                                fieldKeyBytes[constants[12]] = (byte)constants[1];
                                fieldKeyBytes[constants[13]] = (byte)constants[23];
                                fieldKeyBytes[constants[15]] = (byte)constants[1];
                                fieldKeyBytes[constants[16]] = (byte)constants[3];
                                fieldKeyBytes[constants[18]] = (byte)constants[1];
                                fieldKeyBytes[constants[19]] = (byte)constants[65];
                                fieldKeyBytes[constants[21]] = (byte)constants[1];
                                fieldKeyBytes[constants[22]] = (byte)constants[20];
                                String fieldKey = StringDecoder.packChars(fieldKeyBytes);
                                byte[] fieldCipherBytes = new byte[constants[40]];
                                fieldCipherBytes[constants[1]] = (byte)constants[1];
                                fieldCipherBytes[constants[2]] = (byte)constants[51];
                                fieldCipherBytes[constants[4]] = (byte)constants[1];
                                fieldCipherBytes[constants[5]] = (byte)constants[94];
                                fieldCipherBytes[constants[7]] = (byte)constants[1];
                                fieldCipherBytes[constants[8]] = (byte)constants[75];
                                fieldCipherBytes[constants[9]] = (byte)constants[1];
                                fieldCipherBytes[constants[10]] = (byte)constants[20];
                                fieldCipherBytes[constants[12]] = (byte)constants[1];
                                fieldCipherBytes[constants[13]] = (byte)constants[23];
                                fieldCipherBytes[constants[15]] = (byte)constants[1];
                                fieldCipherBytes[constants[16]] = (byte)constants[17];
                                fieldCipherBytes[constants[18]] = (byte)constants[1];
                                fieldCipherBytes[constants[19]] = (byte)constants[95];
                                fieldCipherBytes[constants[21]] = (byte)constants[1];
                                fieldCipherBytes[constants[22]] = (byte)constants[96];
                                fieldCipherBytes[constants[0]] = (byte)constants[1];
                                fieldCipherBytes[constants[31]] = (byte)constants[97];
                                fieldCipherBytes[constants[33]] = (byte)constants[1];
                                fieldCipherBytes[constants[34]] = (byte)constants[81];
                                fieldCipherBytes[constants[36]] = (byte)constants[1];
                                fieldCipherBytes[constants[37]] = (byte)constants[23];
                                fieldCipherBytes[constants[38]] = (byte)constants[1];
                                fieldCipherBytes[constants[39]] = (byte)constants[70];
                                String fieldCipher = StringDecoder.packChars(fieldCipherBytes);
                                // A row needs at least four fields; any fields after the fourth
                                // are ignored.
                                String[] fields = Splitter.split(rowText, StringDecoder.decryptBlowfish(fieldKey, fieldCipher));
                                // Column order is fixed: 0 is the name and 1 is the title. Too few
                                // fields throw ArrayIndexOutOfBoundsException, which is handled as
                                // a load error.
                                ItemTable.names[row] = fields[constants[1]];
                                ItemTable.titles[row] = fields[constants[2]];
                                // Column 2 is parsed as a short, so it must lie between -32768 and
                                // 32767. A value like 40000 throws NumberFormatException.
                                ItemTable.sizes[row] = Short.parseShort(fields[constants[4]]);
                                // Column 3 is parsed as a byte, so it must lie between -128 and
                                // 127. A value like 200 fails the parse.
                                ItemTable.flags[row] = Byte.parseByte(fields[constants[5]]);
                                // indexes starts out as the identity mapping. With three rows it
                                // holds 0, 1 and 2 before ItemTable.rebuild runs.
                                ItemTable.indexes[row] = row;
                                ++row;
                            }

                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // These three entries are added once the item and message data have
                            // been parsed.
                            Messages.items.addElement(firstLine);
                            // The body goes in as a single element, not one element per received
                            // line.
                            Messages.items.addElement(body.toString());
                            Messages.items.addElement(lastLine);

                            // Message parts are counted from constants[1], which is 0.
                            int messageIndex = constants[1];

                            while (messageIndex < messageParts.length) {
                                // Parts are trimmed and appended to the existing list. Nothing
                                // here clears it first, so it keeps whatever earlier loads added
                                // unless cinitclone has replaced it.
                                ServerConnector3.messages.addElement(messageParts[messageIndex].trim());
                                ++messageIndex;
                            }

                            // These calls run only after all five item arrays and both message
                            // stores have been filled, so rebuild sees a complete table. An
                            // exception from any of them is handled like a parse failure, and
                            // running stays true.
                            ItemTable.rebuild();
                            Refresher.logDecodedMessages();
                            ClientUi.initScreenSize();
                            ClientUi.shop.refresh();
                            // constants[1] != 0 evaluates as 0 != 0, which is false. This stops
                            // the loop once the socket closes, and it is the only assignment in
                            // runClient that ends it.
                            ServerConnector3.running = constants[1] != 0;
                        } catch (Exception loadError) {
                            // Error-text key of 16 bytes, built like the other keys.
                            byte[] errorKeyBytes = new byte[constants[0]];
                            errorKeyBytes[constants[1]] = (byte)constants[1];
                            errorKeyBytes[constants[2]] = (byte)constants[90];
                            errorKeyBytes[constants[4]] = (byte)constants[1];
                            errorKeyBytes[constants[5]] = (byte)constants[84];
                            errorKeyBytes[constants[7]] = (byte)constants[1];
                            errorKeyBytes[constants[8]] = (byte)constants[65];
                            errorKeyBytes[constants[9]] = (byte)constants[1];
                            errorKeyBytes[constants[10]] = (byte)constants[84];
                            errorKeyBytes[constants[12]] = (byte)constants[1];
                            errorKeyBytes[constants[13]] = (byte)constants[90];
                            errorKeyBytes[constants[15]] = (byte)constants[1];
                            errorKeyBytes[constants[16]] = (byte)constants[65];
                            errorKeyBytes[constants[18]] = (byte)constants[1];
                            errorKeyBytes[constants[19]] = (byte)constants[91];
                            errorKeyBytes[constants[21]] = (byte)constants[1];
                            errorKeyBytes[constants[22]] = (byte)constants[14];
                            String errorKey = StringDecoder.packChars(errorKeyBytes);
                            // Error cipher of length constants[98] = ((0xA5 ^ 0xAA) ^ (1 << 2)) <<
                            // 3 = (15 ^ 4) << 3 = 11 << 3 = 88.
                            byte[] errorCipherBytes = new byte[constants[98]];
                            errorCipherBytes[constants[1]] = (byte)constants[1];
                            errorCipherBytes[constants[2]] = (byte)constants[99];
                            errorCipherBytes[constants[4]] = (byte)constants[1];
                            errorCipherBytes[constants[5]] = (byte)constants[35];
                            errorCipherBytes[constants[7]] = (byte)constants[1];
                            errorCipherBytes[constants[8]] = (byte)constants[91];
                            errorCipherBytes[constants[9]] = (byte)constants[1];
                            errorCipherBytes[constants[10]] = (byte)constants[82];
                            errorCipherBytes[constants[12]] = (byte)constants[1];
                            errorCipherBytes[constants[13]] = (byte)constants[100];
                            errorCipherBytes[constants[15]] = (byte)constants[1];
                            errorCipherBytes[constants[16]] = (byte)constants[67];
                            errorCipherBytes[constants[18]] = (byte)constants[1];
                            errorCipherBytes[constants[19]] = (byte)constants[45];
                            errorCipherBytes[constants[21]] = (byte)constants[1];
                            errorCipherBytes[constants[22]] = (byte)constants[101];
                            errorCipherBytes[constants[0]] = (byte)constants[1];
                            errorCipherBytes[constants[31]] = (byte)constants[48];
                            errorCipherBytes[constants[33]] = (byte)constants[1];
                            errorCipherBytes[constants[34]] = (byte)constants[102];
                            errorCipherBytes[constants[36]] = (byte)constants[1];
                            errorCipherBytes[constants[37]] = (byte)constants[91];
                            errorCipherBytes[constants[38]] = (byte)constants[1];
                            errorCipherBytes[constants[39]] = (byte)constants[77];
                            errorCipherBytes[constants[40]] = (byte)constants[1];
                            errorCipherBytes[constants[41]] = (byte)constants[103];
                            errorCipherBytes[constants[43]] = (byte)constants[1];
                            errorCipherBytes[constants[44]] = (byte)constants[6];
                            errorCipherBytes[constants[46]] = (byte)constants[1];
                            errorCipherBytes[constants[47]] = (byte)constants[6];
                            errorCipherBytes[constants[49]] = (byte)constants[1];
                            errorCipherBytes[constants[50]] = (byte)constants[51];
                            errorCipherBytes[constants[52]] = (byte)constants[1];
                            errorCipherBytes[constants[53]] = (byte)constants[6];
                            errorCipherBytes[constants[54]] = (byte)constants[1];
                            errorCipherBytes[constants[55]] = (byte)constants[62];
                            errorCipherBytes[constants[57]] = (byte)constants[1];
                            errorCipherBytes[constants[58]] = (byte)constants[67];
                            errorCipherBytes[constants[60]] = (byte)constants[1];
                            errorCipherBytes[constants[61]] = (byte)constants[76];
                            errorCipherBytes[constants[63]] = (byte)constants[1];
                            errorCipherBytes[constants[64]] = (byte)constants[104];
                            errorCipherBytes[constants[66]] = (byte)constants[1];
                            errorCipherBytes[constants[67]] = (byte)constants[85];
                            errorCipherBytes[constants[68]] = (byte)constants[1];
                            errorCipherBytes[constants[69]] = (byte)constants[32];
                            errorCipherBytes[constants[71]] = (byte)constants[1];
                            errorCipherBytes[constants[72]] = (byte)constants[100];
                            // From slot 48 on, the indices reuse entries that serve elsewhere as
                            // lengths or byte values. constants[23] is the 48-byte host cipher
                            // length and is slot 48 here.
                            errorCipherBytes[constants[23]] = (byte)constants[1];
                            errorCipherBytes[constants[82]] = (byte)constants[30];
                            errorCipherBytes[constants[6]] = (byte)constants[1];
                            errorCipherBytes[constants[17]] = (byte)constants[78];
                            errorCipherBytes[constants[51]] = (byte)constants[1];
                            errorCipherBytes[constants[90]] = (byte)constants[23];
                            errorCipherBytes[constants[20]] = (byte)constants[1];
                            errorCipherBytes[constants[3]] = (byte)constants[93];
                            errorCipherBytes[constants[65]] = (byte)constants[1];
                            errorCipherBytes[constants[84]] = (byte)constants[42];
                            errorCipherBytes[constants[105]] = (byte)constants[1];
                            errorCipherBytes[constants[106]] = (byte)constants[95];
                            errorCipherBytes[constants[107]] = (byte)constants[1];
                            errorCipherBytes[constants[70]] = (byte)constants[48];
                            errorCipherBytes[constants[108]] = (byte)constants[1];
                            errorCipherBytes[constants[109]] = (byte)constants[32];
                            errorCipherBytes[constants[110]] = (byte)constants[1];
                            errorCipherBytes[constants[96]] = (byte)constants[101];
                            errorCipherBytes[constants[103]] = (byte)constants[1];
                            errorCipherBytes[constants[94]] = (byte)constants[102];
                            errorCipherBytes[constants[111]] = (byte)constants[1];
                            errorCipherBytes[constants[112]] = (byte)constants[6];
                            errorCipherBytes[constants[113]] = (byte)constants[1];
                            errorCipherBytes[constants[35]] = (byte)constants[80];
                            errorCipherBytes[constants[75]] = (byte)constants[1];
                            errorCipherBytes[constants[25]] = (byte)constants[45];
                            errorCipherBytes[constants[114]] = (byte)constants[1];
                            errorCipherBytes[constants[26]] = (byte)constants[82];
                            errorCipherBytes[constants[115]] = (byte)constants[1];
                            errorCipherBytes[constants[77]] = (byte)constants[45];
                            errorCipherBytes[constants[88]] = (byte)constants[1];
                            errorCipherBytes[constants[81]] = (byte)constants[100];
                            errorCipherBytes[constants[28]] = (byte)constants[1];
                            errorCipherBytes[constants[80]] = (byte)constants[104];
                            errorCipherBytes[constants[116]] = (byte)constants[1];
                            errorCipherBytes[constants[24]] = (byte)constants[26];
                            errorCipherBytes[constants[32]] = (byte)constants[1];
                            errorCipherBytes[constants[89]] = (byte)constants[77];
                            errorCipherBytes[constants[86]] = (byte)constants[1];
                            errorCipherBytes[constants[101]] = (byte)constants[70];
                            String errorCipher = StringDecoder.packChars(errorCipherBytes);
                            String errorText = StringDecoder.decryptBlowfish(errorKey, errorCipher);
                            // This status replaces the retry dialog as the feedback for a failed
                            // load. The pass then ends, and the loop tries again after the sleep.
                            ClientUi.showStatus(errorText);
                        }
                    }
                } catch (Exception connectError) {
                    // The stack trace goes to standard error before the fixed status text is
                    // shown, so the concrete cause stays visible only there.
                    connectError.printStackTrace();
                    // Failure-text key of 16 bytes, assembled like the other keys.
                    byte[] failKeyBytes = new byte[constants[0]];
                    failKeyBytes[constants[1]] = (byte)constants[1];
                    failKeyBytes[constants[2]] = (byte)constants[23];
                    failKeyBytes[constants[4]] = (byte)constants[1];
                    failKeyBytes[constants[5]] = (byte)constants[14];
                    failKeyBytes[constants[7]] = (byte)constants[1];
                    failKeyBytes[constants[8]] = (byte)constants[91];
                    failKeyBytes[constants[9]] = (byte)constants[1];
                    failKeyBytes[constants[10]] = (byte)constants[11];
                    failKeyBytes[constants[12]] = (byte)constants[1];
                    failKeyBytes[constants[13]] = (byte)constants[82];
                    failKeyBytes[constants[15]] = (byte)constants[1];
                    failKeyBytes[constants[16]] = (byte)constants[20];
                    failKeyBytes[constants[18]] = (byte)constants[1];
                    failKeyBytes[constants[19]] = (byte)constants[3];
                    failKeyBytes[constants[21]] = (byte)constants[1];
                    failKeyBytes[constants[22]] = (byte)constants[14];
                    String failKey = StringDecoder.packChars(failKeyBytes);
                    // Failure cipher of length constants[117] = ((0x7E ^ 0x6B) ^ ((0x59 ^ 0x50) <<
                    // 1)) << 4 = (21 ^ 18) << 4 = 7 << 4 = 112.
                    byte[] failCipherBytes = new byte[constants[117]];
                    failCipherBytes[constants[1]] = (byte)constants[1];
                    failCipherBytes[constants[2]] = (byte)constants[24];
                    failCipherBytes[constants[4]] = (byte)constants[1];
                    failCipherBytes[constants[5]] = (byte)constants[102];
                    failCipherBytes[constants[7]] = (byte)constants[1];
                    failCipherBytes[constants[8]] = (byte)constants[96];
                    failCipherBytes[constants[9]] = (byte)constants[1];
                    failCipherBytes[constants[10]] = (byte)constants[117];
                    failCipherBytes[constants[12]] = (byte)constants[1];
                    failCipherBytes[constants[13]] = (byte)constants[35];
                    failCipherBytes[constants[15]] = (byte)constants[1];
                    failCipherBytes[constants[16]] = (byte)constants[96];
                    failCipherBytes[constants[18]] = (byte)constants[1];
                    failCipherBytes[constants[19]] = (byte)constants[92];
                    failCipherBytes[constants[21]] = (byte)constants[1];
                    failCipherBytes[constants[22]] = (byte)constants[93];
                    failCipherBytes[constants[0]] = (byte)constants[1];
                    failCipherBytes[constants[31]] = (byte)constants[81];
                    failCipherBytes[constants[33]] = (byte)constants[1];
                    failCipherBytes[constants[34]] = (byte)constants[99];
                    failCipherBytes[constants[36]] = (byte)constants[1];
                    failCipherBytes[constants[37]] = (byte)constants[90];
                    failCipherBytes[constants[38]] = (byte)constants[1];
                    failCipherBytes[constants[39]] = (byte)constants[27];
                    failCipherBytes[constants[40]] = (byte)constants[1];
                    failCipherBytes[constants[41]] = (byte)constants[14];
                    failCipherBytes[constants[43]] = (byte)constants[1];
                    failCipherBytes[constants[44]] = (byte)constants[91];
                    failCipherBytes[constants[46]] = (byte)constants[1];
                    failCipherBytes[constants[47]] = (byte)constants[116];
                    failCipherBytes[constants[49]] = (byte)constants[1];
                    failCipherBytes[constants[50]] = (byte)constants[27];
                    failCipherBytes[constants[52]] = (byte)constants[1];
                    failCipherBytes[constants[53]] = (byte)constants[82];
                    failCipherBytes[constants[54]] = (byte)constants[1];
                    failCipherBytes[constants[55]] = (byte)constants[11];
                    failCipherBytes[constants[57]] = (byte)constants[1];
                    failCipherBytes[constants[58]] = (byte)constants[101];
                    failCipherBytes[constants[60]] = (byte)constants[1];
                    failCipherBytes[constants[61]] = (byte)constants[89];
                    failCipherBytes[constants[63]] = (byte)constants[1];
                    failCipherBytes[constants[64]] = (byte)constants[113];
                    failCipherBytes[constants[66]] = (byte)constants[1];
                    failCipherBytes[constants[67]] = (byte)constants[103];
                    failCipherBytes[constants[68]] = (byte)constants[1];
                    failCipherBytes[constants[69]] = (byte)constants[88];
                    failCipherBytes[constants[71]] = (byte)constants[1];
                    failCipherBytes[constants[72]] = (byte)constants[67];
                    failCipherBytes[constants[23]] = (byte)constants[1];
                    failCipherBytes[constants[82]] = (byte)constants[87];
                    failCipherBytes[constants[6]] = (byte)constants[1];
                    failCipherBytes[constants[17]] = (byte)constants[88];
                    failCipherBytes[constants[51]] = (byte)constants[1];
                    failCipherBytes[constants[90]] = (byte)constants[76];
                    failCipherBytes[constants[20]] = (byte)constants[1];
                    failCipherBytes[constants[3]] = (byte)constants[113];
                    failCipherBytes[constants[65]] = (byte)constants[1];
                    failCipherBytes[constants[84]] = (byte)constants[84];
                    failCipherBytes[constants[105]] = (byte)constants[1];
                    failCipherBytes[constants[106]] = (byte)constants[45];
                    failCipherBytes[constants[107]] = (byte)constants[1];
                    failCipherBytes[constants[70]] = (byte)constants[113];
                    failCipherBytes[constants[108]] = (byte)constants[1];
                    failCipherBytes[constants[109]] = (byte)constants[81];
                    failCipherBytes[constants[110]] = (byte)constants[1];
                    failCipherBytes[constants[96]] = (byte)constants[51];
                    failCipherBytes[constants[103]] = (byte)constants[1];
                    failCipherBytes[constants[94]] = (byte)constants[28];
                    failCipherBytes[constants[111]] = (byte)constants[1];
                    failCipherBytes[constants[112]] = (byte)constants[72];
                    failCipherBytes[constants[113]] = (byte)constants[1];
                    failCipherBytes[constants[35]] = (byte)constants[30];
                    failCipherBytes[constants[75]] = (byte)constants[1];
                    failCipherBytes[constants[25]] = (byte)constants[101];
                    failCipherBytes[constants[114]] = (byte)constants[1];
                    failCipherBytes[constants[26]] = (byte)constants[51];
                    failCipherBytes[constants[115]] = (byte)constants[1];
                    failCipherBytes[constants[77]] = (byte)constants[17];
                    failCipherBytes[constants[88]] = (byte)constants[1];
                    failCipherBytes[constants[81]] = (byte)constants[78];
                    failCipherBytes[constants[28]] = (byte)constants[1];
                    failCipherBytes[constants[80]] = (byte)constants[28];
                    failCipherBytes[constants[116]] = (byte)constants[1];
                    failCipherBytes[constants[24]] = (byte)constants[99];
                    failCipherBytes[constants[32]] = (byte)constants[1];
                    failCipherBytes[constants[89]] = (byte)constants[6];
                    failCipherBytes[constants[86]] = (byte)constants[1];
                    failCipherBytes[constants[101]] = (byte)constants[32];
                    failCipherBytes[constants[98]] = (byte)constants[1];
                    failCipherBytes[constants[100]] = (byte)constants[114];
                    failCipherBytes[constants[79]] = (byte)constants[1];
                    failCipherBytes[constants[118]] = (byte)constants[48];
                    failCipherBytes[constants[119]] = (byte)constants[1];
                    failCipherBytes[constants[120]] = (byte)constants[62];
                    failCipherBytes[constants[121]] = (byte)constants[1];
                    failCipherBytes[constants[122]] = (byte)constants[80];
                    failCipherBytes[constants[123]] = (byte)constants[1];
                    failCipherBytes[constants[83]] = (byte)constants[74];
                    failCipherBytes[constants[74]] = (byte)constants[1];
                    failCipherBytes[constants[91]] = (byte)constants[116];
                    failCipherBytes[constants[14]] = (byte)constants[1];
                    failCipherBytes[constants[93]] = (byte)constants[93];
                    failCipherBytes[constants[11]] = (byte)constants[1];
                    failCipherBytes[constants[62]] = (byte)constants[88];
                    failCipherBytes[constants[85]] = (byte)constants[1];
                    failCipherBytes[constants[99]] = (byte)constants[14];
                    failCipherBytes[constants[30]] = (byte)constants[1];
                    failCipherBytes[constants[59]] = (byte)constants[62];
                    failCipherBytes[constants[42]] = (byte)constants[1];
                    failCipherBytes[constants[48]] = (byte)constants[70];
                    failCipherBytes[constants[29]] = (byte)constants[1];
                    failCipherBytes[constants[56]] = (byte)constants[70];
                    String failCipher = StringDecoder.packChars(failCipherBytes);
                    // If deriving or showing this text throws, the exception escapes to the outer
                    // catch and the pass ends with no status.
                    ClientUi.showStatus(StringDecoder.decryptBlowfish(failKey, failCipher));
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Fills the 124 entries from the lengths of one-space and three-space strings combined with
     * xor, shifts and sums. Java precedence decides each value: + and - bind tighter than <<,
     * which binds tighter than &, then ^. For example, constants[8] = (9 + 41 + 44 + 85) ^ ((0x31
     * ^ 0x6A) << 1) = 179 ^ 182 = 5. Entries are shared across all arrays, so changing one alters
     * every length, slot or byte that reads it.
     */
    private static void initConstants() {
        // The size must cover the highest index read in runClient, which is 123.
        constants = new int[124];
        // 1 << (1 << (1 << 1)) = 1 << 4 = 16, used as the length of every key array.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // (3 << 1) & ((3 << 1) ^ -1) = 6 & -7 = 0. This zero is the start index of each loop, the
        // first slot of each array, and the value that makes running false.
        constants[1] = "   ".length() << " ".length() & ("   ".length() << " ".length() ^ -" ".length());
        // 1, the second slot of each array; it also makes the autoflush and reconnectFlag
        // comparisons true.
        constants[2] = " ".length();
        constants[3] = 0x48 ^ 0x79 ^ "   ".length() << " ".length();
        // 1 << 1 = 2, the third slot of each array.
        constants[4] = " ".length() << " ".length();
        // 3, the fourth slot of each array.
        constants[5] = "   ".length();
        constants[6] = (0xCE ^ 0xBD ^ (0xF4 ^ 0xC1) << " ".length()) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        constants[8] = 9 + 41 - -44 + 85 ^ (0x31 ^ 0x6A) << " ".length();
        constants[9] = "   ".length() << " ".length();
        // 0x48 ^ 0x4F = 7, the eighth slot.
        constants[10] = 0x48 ^ 0x4F;
        constants[11] = (0x6F ^ 8 ^ (0xD6 ^ 0xC3) << (" ".length() << " ".length())) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = 0x4E ^ 0x47;
        constants[14] = (" ".length() << (" ".length() << " ".length()) ^ (0x2F ^ 0x32)) << (" ".length() << " ".length());
        constants[15] = ((0x99 ^ 0x9E) << " ".length() ^ (0x7F ^ 0x74)) << " ".length();
        constants[16] = 151 + 19 - 22 + 53 ^ (0xD7 ^ 0xB6) << " ".length();
        constants[17] = (0x67 ^ 0x44) << " ".length() ^ (0x7E ^ 0xB);
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = (0xAB ^ 0xAC) << (" ".length() << (" ".length() << " ".length())) ^ (0xEF ^ 0x92);
        constants[20] = (0xF6 ^ 0x91 ^ (0xD9 ^ 0xC6) << (" ".length() << " ".length())) << " ".length();
        constants[21] = (0x3D ^ 0x7E ^ (0xB1 ^ 0xA0) << (" ".length() << " ".length())) << " ".length();
        constants[22] = (0x74 ^ 0x55) << " ".length() ^ (0x4F ^ 2);
        // 3 << 4 = 48, the host cipher length and, in the longer arrays, slot 48.
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 0xBE ^ 0xB3 ^ (0x3B ^ 0x14) << " ".length();
        constants[25] = (0xA0 ^ 0xB5) << (" ".length() << " ".length()) ^ (0x6A ^ 0x77);
        constants[26] = (0x22 ^ 0x5B) << " ".length() ^ 126 + 167 - 133 + 25;
        constants[27] = (0xC7 ^ 0xB0) << " ".length() ^ 143 + 114 - 146 + 42;
        constants[28] = ((0x29 ^ 0x38) << " ".length() ^ (0xBB ^ 0x9C)) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = ((0x7D ^ 0x32) << " ".length() ^ 22 + 20 - -82 + 45) << " ".length();
        constants[30] = (0x2C ^ 0x19) << " ".length();
        constants[31] = 0xF8 ^ 0xBB ^ (0x59 ^ 0x70) << " ".length();
        constants[32] = (0xB ^ 0x1E) << (" ".length() << " ".length());
        constants[33] = (0x8B ^ 0x82) << " ".length();
        constants[34] = 0x14 ^ 7;
        constants[35] = 0x4E ^ 9;
        constants[36] = (0x3A ^ 0x3F) << (" ".length() << " ".length());
        constants[37] = 0xB1 ^ 0xA0 ^ " ".length() << (" ".length() << " ".length());
        constants[38] = ((0xA ^ 0x41) << " ".length() ^ 2 + 19 - -22 + 114) << " ".length();
        constants[39] = (0x49 ^ 0x62) << (" ".length() << " ".length()) ^ 157 + 185 - 270 + 115;
        // 3 << 3 = 24, the length of the reply, separator, delimiter and field ciphers.
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 0x59 ^ 0x40;
        constants[42] = (0x5E ^ 0x45) << (" ".length() << " ".length());
        constants[43] = (6 ^ 0xB) << " ".length();
        constants[44] = 9 ^ 0x12;
        constants[45] = (0x30 ^ 0x2D) << (" ".length() << " ".length());
        constants[46] = (" ".length() << (" ".length() << " ".length()) ^ "   ".length()) << (" ".length() << " ".length());
        constants[47] = 0x4C ^ 0x51;
        constants[48] = 0xF9 ^ 0x94;
        constants[49] = (0x94 ^ 0xA3 ^ (2 ^ 5) << "   ".length()) << " ".length();
        constants[50] = (0x1F ^ 0x48) << " ".length() ^ 52 + 97 - 59 + 87;
        constants[51] = ((0xEE ^ 0xA5) << " ".length() ^ 97 + 51 - 112 + 119) << (" ".length() << " ".length());
        constants[52] = " ".length() << (0x7F ^ 0x7A);
        constants[53] = (0x21 ^ 0x28) << "   ".length() ^ (0x39 ^ 0x50);
        constants[54] = (18 + 159 - 58 + 94 ^ (0x23 ^ 0x12) << (" ".length() << " ".length())) << " ".length();
        constants[55] = 0x5E ^ 0x7D;
        constants[56] = 214 + 149 - 256 + 148 ^ (0x91 ^ 0x98) << (" ".length() << (" ".length() << " ".length()));
        constants[57] = ((0x22 ^ 0x25) << (" ".length() << " ".length()) ^ (0x3F ^ 0x2A)) << (" ".length() << " ".length());
        constants[58] = (1 ^ 0x2E) << " ".length() ^ (0xE2 ^ 0x99);
        constants[59] = 0x29 ^ 0x42;
        constants[60] = (0x28 ^ 0x3B) << " ".length();
        constants[61] = 0x5D ^ 0x7A;
        constants[62] = 0x43 ^ 0x26 ^ " ".length() << " ".length();
        constants[63] = (0x13 ^ 0x16) << "   ".length();
        constants[64] = 23 + 80 - 36 + 66 ^ (0x7D ^ 0x56) << (" ".length() << " ".length());
        constants[65] = (0x20 ^ 0x27) << "   ".length();
        constants[66] = ((0xE3 ^ 0xBA) << " ".length() ^ 100 + 35 - 68 + 100) << " ".length();
        constants[67] = 8 ^ 0x23;
        constants[68] = (0x59 ^ 0x52) << (" ".length() << " ".length());
        constants[69] = 107 + 85 - 73 + 10 ^ (0x29 ^ 2) << (" ".length() << " ".length());
        constants[70] = 0xAB ^ 0x96;
        constants[71] = (0x5B ^ 0x4C) << " ".length();
        constants[72] = 0xC ^ 0x6D ^ (0x88 ^ 0xAF) << " ".length();
        // + binds tighter than <<, so the whole sum is shifted left by one to give the port.
        constants[73] = 2498 + 156 - -390 + 289 << " ".length();
        constants[74] = ((0x6C ^ 0x41) << " ".length() ^ (0x65 ^ 0xE)) << " ".length();
        constants[75] = (25 + 100 - -63 + 19 ^ (0x1C ^ 0x7F) << " ".length()) << "   ".length();
        constants[76] = 0x4E ^ 0x3D;
        constants[77] = 0 ^ 0x4D;
        constants[78] = 0xB0 ^ 0xC5;
        constants[79] = (0x38 ^ 0x15) << " ".length();
        constants[80] = 0x55 ^ 4;
        constants[81] = 0x22 ^ 0x6D;
        constants[82] = 0x40 ^ 0xF ^ (0xFB ^ 0xC4) << " ".length();
        constants[83] = 0x46 ^ 0x27;
        constants[84] = 0xBB ^ 0xC2 ^ " ".length() << ("   ".length() << " ".length());
        constants[85] = (0xCD ^ 0xC0) << "   ".length();
        constants[86] = ((0x11 ^ 0x18) << " ".length() ^ (0xA8 ^ 0x91)) << " ".length();
        constants[87] = 0xDF ^ 0xA8 ^ (0x21 ^ 0x26) << " ".length();
        constants[88] = (0x1E ^ 0x39) << " ".length();
        constants[89] = 0xB2 ^ 0xBB ^ (0x6F ^ 0x78) << (" ".length() << " ".length());
        constants[90] = 6 + 8 - -18 + 109 ^ (0xA4 ^ 0xB3) << "   ".length();
        constants[91] = 0xF1 ^ 0x92;
        constants[92] = (0x82 ^ 0xBB) << " ".length();
        constants[93] = "   ".length() << "   ".length() ^ (0xD ^ 0x70);
        constants[94] = 51 + 44 - -104 + 6 ^ (0x16 ^ 0x51) << " ".length();
        constants[95] = 0xC3 ^ 0xB2;
        constants[96] = 0x81 ^ 0xC0;
        constants[97] = (0x7F ^ 0x70) << "   ".length();
        // Evaluates to 88, the error cipher length (traced where it is used).
        constants[98] = (0xA5 ^ 0xAA ^ " ".length() << (" ".length() << " ".length())) << "   ".length();
        constants[99] = 0x2E ^ 0x47;
        constants[100] = 0x46 ^ 0x67 ^ (0x6E ^ 0x61) << "   ".length();
        constants[101] = (0xB0 ^ 0x9D) << " ".length() ^ (0x83 ^ 0x8E);
        constants[102] = (" ".length() << (0x1C ^ 0x1B) ^ 55 + 186 - 180 + 128) << " ".length();
        constants[103] = (0xA8 ^ 0x89) << " ".length();
        constants[104] = (0x29 ^ 0x12) << " ".length();
        constants[105] = (0x69 ^ 0x74) << " ".length();
        constants[106] = 0xBA ^ 0x81;
        // The & term is 16 & ~16 = 0 and & binds tighter than ^, so this reduces to (0 ^ (0x53 ^
        // 0x5C)) << 2 = 15 << 2 = 60.
        constants[107] = (" ".length() << (" ".length() << (" ".length() << " ".length())) & ~(" ".length() << (" ".length() << (" ".length() << " ".length()))) ^ (0x53 ^ 0x5C)) << (" ".length() << " ".length());
        constants[108] = ((0x3E ^ 0x7D) << " ".length() ^ 50 + 20 - -38 + 45) << " ".length();
        constants[109] = 0xA6 ^ 0x99;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (0x7A ^ 0x6B) << (" ".length() << " ".length());
        constants[112] = 0x36 ^ 0x73;
        constants[113] = (0x13 ^ 0x30) << " ".length();
        constants[114] = (145 + 40 - 22 + 24 ^ (0x23 ^ 0x6C) << " ".length()) << " ".length();
        constants[115] = (115 + 1 - -6 + 31 ^ (0xC8 ^ 0x8D) << " ".length()) << (" ".length() << " ".length());
        constants[116] = ((0xC6 ^ 0xB3) << " ".length() ^ 42 + 115 - 31 + 69) << " ".length();
        // Evaluates to 112, the failure cipher length.
        constants[117] = (0x7E ^ 0x6B ^ (0x59 ^ 0x50) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = (0xC ^ 0x2F) << " ".length() ^ (0xA8 ^ 0xB5);
        constants[119] = ("   ".length() << (0x1B ^ 0x1E) ^ (0xDD ^ 0xAA)) << (" ".length() << " ".length());
        constants[120] = 0x73 ^ 0x2E;
        constants[121] = (0x8F ^ 0xA0) << " ".length();
        constants[122] = 0x49 ^ 0x64 ^ (0xAC ^ 0x95) << " ".length();
        constants[123] = "   ".length() << (0xEB ^ 0x88 ^ (1 ^ 0x32) << " ".length());
    }

    /**
     * Returns all shared statics to their defaults and drops the table and the message list.
     * Because running goes false first, a runClient loop exits at its next check. A pass already
     * past that check that then reads constants or messages gets a NullPointerException, which the
     * catches in runClient absorb. Before another load, cinitclone has to run and running has to
     * be set true again.
     */
    public static void clears() {
        ServerConnector3.running = false;
        ServerConnector3.authenticated = false;
        // With the list gone, a load that reaches the message step before cinitclone runs fails in
        // the load block.
        ServerConnector3.messages = null;
        ServerConnector3.reconnectFlag = false;
        // With the table null, runClient cannot build any array until cinitclone calls
        // initConstants again.
        ServerConnector3.constants = null;
    }
}
