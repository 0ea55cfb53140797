/*
 * Runs a background loop that opens a socket on each pass to a host whose name is decrypted at run
 * time, sends a request line and compares the first reply line with a decrypted expected value. On
 * a match it reads a fixed sequence of lines, fills the AppMidlet entry arrays, the report lines
 * and the queue, saves, shows the menu and sets stopped so the loop ends. On a mismatch or failure
 * it shows a message and tries again after the next pause. Every string, index and the port come
 * from the constants table, which the static initializer builds before any method can run; a
 * short-keyed cache of ServerLink7 objects sits beside this.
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
 * Периодический обмен данными с сервером через сокет.
 */
public final class SocketSync {

    /**
     * Holds ServerLink7 objects keyed by a boxed Short made from each link's flags. cinitclone
     * creates it and clears sets it to null, so put and get work only after cinitclone has run
     * since the last clears.
     */
    private static SocketClient3 cache;
    /**
     * stopped ends the loop in runSync once it is true; within this class only a fully parsed
     * reply sets it, and clears sets it back to false. authorized holds the outcome of the latest
     * reply comparison and is reset to false at the start of every connection.
     */
    public static boolean stopped, authorized;
    /**
     * Receives the trimmed items of the queue line after a successful pass. cinitclone replaces it
     * with a new ServerLink5 and clears sets it to null.
     */
    public static ServerLink5 queue;
    /**
     * Becomes true when the first request line is sent and is never set back to false inside
     * runSync. From the second pass on, each pass therefore begins with GameCanvas.showRetry
     * before its pause.
     */
    public static boolean greeted;
    /**
     * Table of 124 ints built by initConstants. runSync reads every array length, array index,
     * byte value and the port from it, so the table must be filled before runSync starts.
     */
    private static int[] constants;

    static {
        // Static.regClass is called with 96 before the static state is built, and both happen
        // once, when the class is first loaded.
        Static.regClass(96);
        // Building the state here means constants, cache and queue are ready before other code can
        // call any static method of the class.
        SocketSync.cinitclone();
    }

    /**
     * Rebuilds the constants table first and then creates a fresh cache and queue. Calling it
     * again after clears restores a usable state, and calling it at any other time discards
     * whatever the old cache and queue held.
     */
    public static void cinitclone() {
        initConstants();
        SocketSync.cache = new SocketClient3();
        SocketSync.queue = new ServerLink5();
    }

    /**
     * Stores the link under its flags value boxed as a Short. A second link with the same flags is
     * stored under an equal key, and what store then does with the earlier entry is decided by
     * SocketClient3. A null link throws NullPointerException when flags is read.
     */
    public static void put(final ServerLink7 link) {
        cache.store(new Short(link.flags), link);
    }

    /**
     * Looks up with the same kind of boxed-Short key that put uses, so passing a link's flags
     * value is how that link is found again. The result is cast to ServerLink7, and a null result
     * passes through the cast as null.
     */
    public static ServerLink7 get(final short n) {
        return (ServerLink7) cache.lookup(new Short(n));
    }

    /**
     * Blocks the calling thread until stopped is true, so callers run it on a thread of its own.
     * Each pass shows the optional retry prompt, pauses 3120 ms, decrypts the host, makes one
     * connection with request and reply, then parses or shows a message. try-with-resources closes
     * the socket at the end of the connection's body, whatever the outcome.
     */
    public static void runSync() {
        // stopped is read only here, at the top of each pass. A change made from another thread
        // therefore takes effect only after the current pass, including its pause and connection,
        // has finished.
        while (!SocketSync.stopped) {
            try {
                // On the very first pass greeted is still false, so no retry prompt appears. After
                // any pass has sent the request, every later pass shows the prompt before waiting.
                if (SocketSync.greeted) {
                    GameCanvas.showRetry();
                }
                // The pause comes before the connection, so even the first attempt starts 3120 ms
                // after runSync is called. An InterruptedException here goes to the outermost
                // catch, which skips the rest of the pass, and the loop goes on.
                Thread.sleep(3120L);
                // зашифрованные строки собираются побайтно
                final byte[] hostKeyBytes = new byte[constants[0]];
                // Key and ciphertext arrays are rebuilt and decrypted on every pass, with every
                // index and byte value read from the constants table. Nothing is cached between
                // passes, so changing one table entry changes every string built from it.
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
                // bytesToChars turns the key bytes into a String, which decryptBlowfish then uses
                // as the key for the second array. Key and ciphertext must be built from matching
                // entries, or the host name comes out wrong.
                final String hostKey = StringDecoder.bytesToChars(hostKeyBytes);
                final byte[] hostBytes = new byte[constants[23]];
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
                // The decrypted text is the host name handed to SocketFactory.connect. An
                // exception while decrypting it is not inside the connection's try, so it falls to
                // the outermost catch and the pass ends without any message.
                final String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToChars(hostBytes));
                // The port is read from the table on every pass; its value is fixed by the
                // expression for constants[73] in initConstants.
                final int port = constants[73];
                // The catch clause of this try-with-resources statement also catches exceptions
                // thrown by connect itself, so a refused connection shows the general error text.
                // When a socket was opened, it is closed before that catch runs.
                try (Socket socket = SocketFactory.connect(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // The second argument turns autoflush on, since constants[2] is 1. Each
                    // println is then written to the socket at once, before the client blocks on
                    // readLine waiting for the answer. Both directions use UTF-8, so the server
                    // must too.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // constants[1] is 0, so this compares against false. The request line is sent
                    // only while the reply comparison of this connection has not succeeded.
                    // Each pass opens a new connection, which gets the handshake again.
                    SocketSync.authorized = (constants[1] != 0);
                    // The request text comes from MainCanvas.requestLine and is sent once per
                    // connection. greeted is set here rather than after a good reply, so a failed
                    // first pass already makes later passes show the retry prompt.
                    if (SocketSync.authorized == (constants[1] != 0)) {
                        printWriter.println(MainCanvas.requestLine);
                        SocketSync.greeted = (constants[2] != 0);
                    }
                    // Blocks until the server sends a full line. If the server closes the stream
                    // first, readLine returns null and trim throws NullPointerException, which the
                    // connection's catch turns into the error text. Surrounding whitespace is
                    // removed before the comparison below.
                    final String reply = bufferedReader.readLine().trim();
                    // The expected reply is decrypted with its own key, separate from the host
                    // key, and both are rebuilt on every connection.
                    final byte[] replyKeyBytes = new byte[constants[0]];
                    replyKeyBytes[constants[1]] = (byte) constants[1];
                    replyKeyBytes[constants[2]] = (byte) constants[20];
                    replyKeyBytes[constants[4]] = (byte) constants[1];
                    replyKeyBytes[constants[5]] = (byte) constants[74];
                    replyKeyBytes[constants[7]] = (byte) constants[1];
                    replyKeyBytes[constants[8]] = (byte) constants[65];
                    replyKeyBytes[constants[9]] = (byte) constants[1];
                    replyKeyBytes[constants[10]] = (byte) constants[20];
                    replyKeyBytes[constants[12]] = (byte) constants[1];
                    replyKeyBytes[constants[13]] = (byte) constants[74];
                    replyKeyBytes[constants[15]] = (byte) constants[1];
                    replyKeyBytes[constants[16]] = (byte) constants[6];
                    replyKeyBytes[constants[18]] = (byte) constants[1];
                    replyKeyBytes[constants[19]] = (byte) constants[3];
                    replyKeyBytes[constants[21]] = (byte) constants[1];
                    replyKeyBytes[constants[22]] = (byte) constants[17];
                    final String replyKey = StringDecoder.bytesToChars(replyKeyBytes);
                    final byte[] replyBytes = new byte[constants[40]];
                    replyBytes[constants[1]] = (byte) constants[1];
                    replyBytes[constants[2]] = (byte) constants[42];
                    replyBytes[constants[4]] = (byte) constants[1];
                    replyBytes[constants[5]] = (byte) constants[75];
                    replyBytes[constants[7]] = (byte) constants[1];
                    replyBytes[constants[8]] = (byte) constants[76];
                    replyBytes[constants[9]] = (byte) constants[1];
                    replyBytes[constants[10]] = (byte) constants[77];
                    replyBytes[constants[12]] = (byte) constants[1];
                    replyBytes[constants[13]] = (byte) constants[76];
                    replyBytes[constants[15]] = (byte) constants[1];
                    replyBytes[constants[16]] = (byte) constants[78];
                    replyBytes[constants[18]] = (byte) constants[1];
                    replyBytes[constants[19]] = (byte) constants[79];
                    replyBytes[constants[21]] = (byte) constants[1];
                    replyBytes[constants[22]] = (byte) constants[80];
                    replyBytes[constants[0]] = (byte) constants[1];
                    replyBytes[constants[31]] = (byte) constants[81];
                    replyBytes[constants[33]] = (byte) constants[1];
                    replyBytes[constants[34]] = (byte) constants[27];
                    replyBytes[constants[36]] = (byte) constants[1];
                    replyBytes[constants[37]] = (byte) constants[62];
                    replyBytes[constants[38]] = (byte) constants[1];
                    replyBytes[constants[39]] = (byte) constants[70];
                    // equals needs an exact, case-sensitive match with the decrypted expected
                    // value. Any other reply, including an empty line, leaves authorized false and
                    // takes the else branch.
                    SocketSync.authorized = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.bytesToChars(replyBytes)));
                    // From here the reply is read as a fixed order of lines: a first report line,
                    // a count, that many body lines, a second report line, the entries line and
                    // the queue line. A missing or extra line shifts every line after it into the
                    // wrong role.
                    if (SocketSync.authorized) {
                        final String line = bufferedReader.readLine();
                        // A count that is not a plain integer throws NumberFormatException here,
                        // before the inner try, so it reaches the connection's catch and shows the
                        // general error text rather than the parse error. A count of zero or below
                        // reads no body lines and leaves the buffer empty.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        // The loop starts at constants[1], which is 0, and reads exactly lineCount
                        // lines from the same reader.
                        for (int i = constants[1]; i < lineCount; i++) {
                            // Each body line is appended and then followed by the decrypted
                            // suffix, so a count of 2 with lines A and B gives A, suffix, B,
                            // suffix. A null line from a closed stream is appended as the text
                            // null rather than throwing.
                            final StringBuffer appended = sb.append(bufferedReader.readLine());
                            // The suffix arrays are built inside the loop body, so the suffix is
                            // decrypted again for every body line.
                            final byte[] suffixKeyBytes = new byte[constants[0]];
                            suffixKeyBytes[constants[1]] = (byte) constants[1];
                            suffixKeyBytes[constants[2]] = (byte) constants[23];
                            suffixKeyBytes[constants[4]] = (byte) constants[1];
                            suffixKeyBytes[constants[5]] = (byte) constants[82];
                            suffixKeyBytes[constants[7]] = (byte) constants[1];
                            suffixKeyBytes[constants[8]] = (byte) constants[74];
                            suffixKeyBytes[constants[9]] = (byte) constants[1];
                            suffixKeyBytes[constants[10]] = (byte) constants[83];
                            suffixKeyBytes[constants[12]] = (byte) constants[1];
                            suffixKeyBytes[constants[13]] = (byte) constants[51];
                            suffixKeyBytes[constants[15]] = (byte) constants[1];
                            suffixKeyBytes[constants[16]] = (byte) constants[3];
                            suffixKeyBytes[constants[18]] = (byte) constants[1];
                            suffixKeyBytes[constants[19]] = (byte) constants[82];
                            suffixKeyBytes[constants[21]] = (byte) constants[1];
                            suffixKeyBytes[constants[22]] = (byte) constants[84];
                            final String suffixKey = StringDecoder.bytesToChars(suffixKeyBytes);
                            // The suffix ciphertext has length constants[40], the same length as
                            // the expected-reply, queue-separator and field-separator ciphertexts.
                            final byte[] suffixBytes = new byte[constants[40]];
                            suffixBytes[constants[1]] = (byte) constants[1];
                            suffixBytes[constants[2]] = (byte) constants[85];
                            suffixBytes[constants[4]] = (byte) constants[1];
                            suffixBytes[constants[5]] = (byte) constants[86];
                            suffixBytes[constants[7]] = (byte) constants[1];
                            suffixBytes[constants[8]] = (byte) constants[14];
                            suffixBytes[constants[9]] = (byte) constants[1];
                            suffixBytes[constants[10]] = (byte) constants[87];
                            suffixBytes[constants[12]] = (byte) constants[1];
                            suffixBytes[constants[13]] = (byte) constants[3];
                            suffixBytes[constants[15]] = (byte) constants[1];
                            suffixBytes[constants[16]] = (byte) constants[56];
                            suffixBytes[constants[18]] = (byte) constants[1];
                            suffixBytes[constants[19]] = (byte) constants[48];
                            suffixBytes[constants[21]] = (byte) constants[1];
                            suffixBytes[constants[22]] = (byte) constants[28];
                            suffixBytes[constants[0]] = (byte) constants[1];
                            suffixBytes[constants[31]] = (byte) constants[88];
                            suffixBytes[constants[33]] = (byte) constants[1];
                            suffixBytes[constants[34]] = (byte) constants[6];
                            suffixBytes[constants[36]] = (byte) constants[1];
                            suffixBytes[constants[37]] = (byte) constants[89];
                            suffixBytes[constants[38]] = (byte) constants[1];
                            suffixBytes[constants[39]] = (byte) constants[70];
                            appended.append(StringDecoder.decryptBlowfish(suffixKey, StringDecoder.bytesToChars(suffixBytes)));
                        }
                        // These three reads happen before any parsing, so the whole reply has been
                        // received by the time the lines are split.
                        final String line2 = bufferedReader.readLine();
                        final String entriesLine = bufferedReader.readLine();
                        final String queueLine = bufferedReader.readLine();
                        final byte[] delimiterKeyBytes = new byte[constants[0]];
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
                        final String delimiterKey = StringDecoder.bytesToChars(delimiterKeyBytes);
                        final byte[] delimiterBytes = new byte[constants[40]];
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
                        // The queue line is split outside the inner try, so an exception from this
                        // split reaches the connection's catch, not the parse-error branch. The
                        // pieces go into the queue only after all entries have parsed.
                        final String[] split = ClientState.split(queueLine, StringDecoder.decryptBlowfish(delimiterKey, StringDecoder.bytesToChars(delimiterBytes)));
                        // Clears the active dialog before parsing, whether or not the parsing then
                        // succeeds.
                        GameCanvas.activeDialog = null;
                        try {
                            // The entry separator is built from exactly the same table entries as
                            // the queue separator above, so the entries line and the queue line
                            // are split on the same text.
                            final byte[] entryDelimiterKeyBytes = new byte[constants[0]];
                            entryDelimiterKeyBytes[constants[1]] = (byte) constants[1];
                            entryDelimiterKeyBytes[constants[2]] = (byte) constants[14];
                            entryDelimiterKeyBytes[constants[4]] = (byte) constants[1];
                            entryDelimiterKeyBytes[constants[5]] = (byte) constants[23];
                            entryDelimiterKeyBytes[constants[7]] = (byte) constants[1];
                            entryDelimiterKeyBytes[constants[8]] = (byte) constants[17];
                            entryDelimiterKeyBytes[constants[9]] = (byte) constants[1];
                            entryDelimiterKeyBytes[constants[10]] = (byte) constants[90];
                            entryDelimiterKeyBytes[constants[12]] = (byte) constants[1];
                            entryDelimiterKeyBytes[constants[13]] = (byte) constants[23];
                            entryDelimiterKeyBytes[constants[15]] = (byte) constants[1];
                            entryDelimiterKeyBytes[constants[16]] = (byte) constants[6];
                            entryDelimiterKeyBytes[constants[18]] = (byte) constants[1];
                            entryDelimiterKeyBytes[constants[19]] = (byte) constants[91];
                            entryDelimiterKeyBytes[constants[21]] = (byte) constants[1];
                            entryDelimiterKeyBytes[constants[22]] = (byte) constants[51];
                            final String entryDelimiterKey = StringDecoder.bytesToChars(entryDelimiterKeyBytes);
                            final byte[] entryDelimiterBytes = new byte[constants[40]];
                            entryDelimiterBytes[constants[1]] = (byte) constants[1];
                            entryDelimiterBytes[constants[2]] = (byte) constants[17];
                            entryDelimiterBytes[constants[4]] = (byte) constants[1];
                            entryDelimiterBytes[constants[5]] = (byte) constants[42];
                            entryDelimiterBytes[constants[7]] = (byte) constants[1];
                            entryDelimiterBytes[constants[8]] = (byte) constants[92];
                            entryDelimiterBytes[constants[9]] = (byte) constants[1];
                            entryDelimiterBytes[constants[10]] = (byte) constants[28];
                            entryDelimiterBytes[constants[12]] = (byte) constants[1];
                            entryDelimiterBytes[constants[13]] = (byte) constants[32];
                            entryDelimiterBytes[constants[15]] = (byte) constants[1];
                            entryDelimiterBytes[constants[16]] = (byte) constants[17];
                            entryDelimiterBytes[constants[18]] = (byte) constants[1];
                            entryDelimiterBytes[constants[19]] = (byte) constants[24];
                            entryDelimiterBytes[constants[21]] = (byte) constants[1];
                            entryDelimiterBytes[constants[22]] = (byte) constants[30];
                            entryDelimiterBytes[constants[0]] = (byte) constants[1];
                            entryDelimiterBytes[constants[31]] = (byte) constants[90];
                            entryDelimiterBytes[constants[33]] = (byte) constants[1];
                            entryDelimiterBytes[constants[34]] = (byte) constants[85];
                            entryDelimiterBytes[constants[36]] = (byte) constants[1];
                            entryDelimiterBytes[constants[37]] = (byte) constants[62];
                            entryDelimiterBytes[constants[38]] = (byte) constants[1];
                            entryDelimiterBytes[constants[39]] = (byte) constants[70];
                            // Each piece of the entries line becomes one entry. The five AppMidlet
                            // arrays are replaced with new arrays of that length, so the entries
                            // from any earlier pass are dropped even if a later step of this pass
                            // fails.
                            final String[] split2 = ClientState.split(entriesLine, StringDecoder.decryptBlowfish(entryDelimiterKey, StringDecoder.bytesToChars(entryDelimiterBytes)));
                            // The arrays run in parallel: index l in names, values, sizes, kinds
                            // and ids describes the same entry.
                            AppMidlet.names = new String[split2.length];
                            AppMidlet.values = new String[split2.length];
                            AppMidlet.sizes = new short[split2.length];
                            AppMidlet.kinds = new byte[split2.length];
                            AppMidlet.ids = new int[split2.length];
                            // l is the entry's position in the split result and also becomes its
                            // id, so ids run 0, 1, 2 and on in the order the server sent the
                            // entries.
                            for (int l = constants[1]; l < split2.length; ++l) {
                                // Trimming removes spaces around the entry separator before the
                                // entry is split into fields.
                                final String entry = split2[l].trim();
                                final byte[] fieldDelimiterKeyBytes = new byte[constants[0]];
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
                                final String fieldDelimiterKey = StringDecoder.bytesToChars(fieldDelimiterKeyBytes);
                                // The field separator is built from different table entries than
                                // the entry separator, and it splits one entry, not the whole
                                // line.
                                final byte[] fieldDelimiterBytes = new byte[constants[40]];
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
                                // Each entry must yield at least four fields: name, value, a size
                                // that fits a short and a kind that fits a byte. With three fields
                                // the read of the fourth throws ArrayIndexOutOfBoundsException,
                                // and a size of 40000 fails Short.parseShort; both go to the
                                // parse-error branch. Fields after the fourth are ignored.
                                final String[] split3 = ClientState.split(entry, StringDecoder.decryptBlowfish(fieldDelimiterKey, StringDecoder.bytesToChars(fieldDelimiterBytes)));
                                AppMidlet.names[l] = split3[constants[1]];
                                AppMidlet.values[l] = split3[constants[2]];
                                AppMidlet.sizes[l] = Short.parseShort(split3[constants[4]]);
                                AppMidlet.kinds[l] = Byte.parseByte(split3[constants[5]]);
                                // If a later entry fails, nothing on the error path resets the
                                // arrays. They keep the entries already filled, with nulls or
                                // zeros after them.
                                AppMidlet.ids[l] = l;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // The three report entries are added once the entries have been
                            // parsed.
                            MenuScreen.reportLines.addElement(line);
                            // The three report entries go in the fixed order: first line, joined
                            // body, second line.
                            MenuScreen.reportLines.addElement(sb.toString());
                            MenuScreen.reportLines.addElement(line2);

                            // Items are trimmed one by one and appended.
                            for (int k = constants[1]; k < split.length; k++) {
                                // Items are appended in server order, and an item made only of
                                // spaces is added as an empty string.
                                SocketSync.queue.addElement(split[k].trim());
                            }

                            // After all the data is in place these four calls run in order: save,
                            // show messages, start the session, show the menu. An exception from
                            // any of them goes to the parse-error branch below. stopped then stays
                            // false, and the next pass repeats the whole exchange.
                            AppMidlet.saveData();
                            Messages.showMessages();
                            GameCanvas.initSession();
                            GameCanvas.menuScreen.show();
                            // Assigns constants[2] != 0, which is true.
                            SocketSync.stopped = (constants[2] != 0);
                        } catch (Exception ignored) {
                            // Reached when any step from splitting the entries to showing the menu
                            // throws. The decrypted parse-error text is shown, stopped stays
                            // false, and the loop tries again after the next pause.
                            final byte[] parseErrorKeyBytes = new byte[constants[0]];
                            parseErrorKeyBytes[constants[1]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[2]] = (byte) constants[90];
                            parseErrorKeyBytes[constants[4]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[5]] = (byte) constants[84];
                            parseErrorKeyBytes[constants[7]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[8]] = (byte) constants[65];
                            parseErrorKeyBytes[constants[9]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[10]] = (byte) constants[84];
                            parseErrorKeyBytes[constants[12]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[13]] = (byte) constants[90];
                            parseErrorKeyBytes[constants[15]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[16]] = (byte) constants[65];
                            parseErrorKeyBytes[constants[18]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[19]] = (byte) constants[91];
                            parseErrorKeyBytes[constants[21]] = (byte) constants[1];
                            parseErrorKeyBytes[constants[22]] = (byte) constants[14];
                            final String parseErrorKey = StringDecoder.bytesToChars(parseErrorKeyBytes);
                            // This ciphertext has its own length, constants[98]. Its later
                            // positions are indexed through table entries chosen out of table
                            // order, so each write depends on its own index entry.
                            final byte[] parseErrorBytes = new byte[constants[98]];
                            parseErrorBytes[constants[1]] = (byte) constants[1];
                            parseErrorBytes[constants[2]] = (byte) constants[99];
                            parseErrorBytes[constants[4]] = (byte) constants[1];
                            parseErrorBytes[constants[5]] = (byte) constants[35];
                            parseErrorBytes[constants[7]] = (byte) constants[1];
                            parseErrorBytes[constants[8]] = (byte) constants[91];
                            parseErrorBytes[constants[9]] = (byte) constants[1];
                            parseErrorBytes[constants[10]] = (byte) constants[82];
                            parseErrorBytes[constants[12]] = (byte) constants[1];
                            parseErrorBytes[constants[13]] = (byte) constants[100];
                            parseErrorBytes[constants[15]] = (byte) constants[1];
                            parseErrorBytes[constants[16]] = (byte) constants[67];
                            parseErrorBytes[constants[18]] = (byte) constants[1];
                            parseErrorBytes[constants[19]] = (byte) constants[45];
                            parseErrorBytes[constants[21]] = (byte) constants[1];
                            parseErrorBytes[constants[22]] = (byte) constants[101];
                            parseErrorBytes[constants[0]] = (byte) constants[1];
                            parseErrorBytes[constants[31]] = (byte) constants[48];
                            parseErrorBytes[constants[33]] = (byte) constants[1];
                            parseErrorBytes[constants[34]] = (byte) constants[102];
                            parseErrorBytes[constants[36]] = (byte) constants[1];
                            parseErrorBytes[constants[37]] = (byte) constants[91];
                            parseErrorBytes[constants[38]] = (byte) constants[1];
                            parseErrorBytes[constants[39]] = (byte) constants[77];
                            parseErrorBytes[constants[40]] = (byte) constants[1];
                            parseErrorBytes[constants[41]] = (byte) constants[103];
                            parseErrorBytes[constants[43]] = (byte) constants[1];
                            parseErrorBytes[constants[44]] = (byte) constants[6];
                            parseErrorBytes[constants[46]] = (byte) constants[1];
                            parseErrorBytes[constants[47]] = (byte) constants[6];
                            parseErrorBytes[constants[49]] = (byte) constants[1];
                            parseErrorBytes[constants[50]] = (byte) constants[51];
                            parseErrorBytes[constants[52]] = (byte) constants[1];
                            parseErrorBytes[constants[53]] = (byte) constants[6];
                            parseErrorBytes[constants[54]] = (byte) constants[1];
                            parseErrorBytes[constants[55]] = (byte) constants[62];
                            parseErrorBytes[constants[57]] = (byte) constants[1];
                            parseErrorBytes[constants[58]] = (byte) constants[67];
                            parseErrorBytes[constants[60]] = (byte) constants[1];
                            parseErrorBytes[constants[61]] = (byte) constants[76];
                            parseErrorBytes[constants[63]] = (byte) constants[1];
                            parseErrorBytes[constants[64]] = (byte) constants[104];
                            parseErrorBytes[constants[66]] = (byte) constants[1];
                            parseErrorBytes[constants[67]] = (byte) constants[85];
                            parseErrorBytes[constants[68]] = (byte) constants[1];
                            parseErrorBytes[constants[69]] = (byte) constants[32];
                            parseErrorBytes[constants[71]] = (byte) constants[1];
                            parseErrorBytes[constants[72]] = (byte) constants[100];
                            parseErrorBytes[constants[23]] = (byte) constants[1];
                            parseErrorBytes[constants[82]] = (byte) constants[30];
                            parseErrorBytes[constants[6]] = (byte) constants[1];
                            parseErrorBytes[constants[17]] = (byte) constants[78];
                            parseErrorBytes[constants[51]] = (byte) constants[1];
                            parseErrorBytes[constants[90]] = (byte) constants[23];
                            parseErrorBytes[constants[20]] = (byte) constants[1];
                            parseErrorBytes[constants[3]] = (byte) constants[93];
                            parseErrorBytes[constants[65]] = (byte) constants[1];
                            parseErrorBytes[constants[84]] = (byte) constants[42];
                            parseErrorBytes[constants[105]] = (byte) constants[1];
                            parseErrorBytes[constants[106]] = (byte) constants[95];
                            parseErrorBytes[constants[107]] = (byte) constants[1];
                            parseErrorBytes[constants[70]] = (byte) constants[48];
                            parseErrorBytes[constants[108]] = (byte) constants[1];
                            parseErrorBytes[constants[109]] = (byte) constants[32];
                            parseErrorBytes[constants[110]] = (byte) constants[1];
                            parseErrorBytes[constants[96]] = (byte) constants[101];
                            parseErrorBytes[constants[103]] = (byte) constants[1];
                            parseErrorBytes[constants[94]] = (byte) constants[102];
                            parseErrorBytes[constants[111]] = (byte) constants[1];
                            parseErrorBytes[constants[112]] = (byte) constants[6];
                            parseErrorBytes[constants[113]] = (byte) constants[1];
                            parseErrorBytes[constants[35]] = (byte) constants[80];
                            parseErrorBytes[constants[75]] = (byte) constants[1];
                            parseErrorBytes[constants[25]] = (byte) constants[45];
                            parseErrorBytes[constants[114]] = (byte) constants[1];
                            parseErrorBytes[constants[26]] = (byte) constants[82];
                            parseErrorBytes[constants[115]] = (byte) constants[1];
                            parseErrorBytes[constants[77]] = (byte) constants[45];
                            parseErrorBytes[constants[88]] = (byte) constants[1];
                            parseErrorBytes[constants[81]] = (byte) constants[100];
                            parseErrorBytes[constants[28]] = (byte) constants[1];
                            parseErrorBytes[constants[80]] = (byte) constants[104];
                            parseErrorBytes[constants[116]] = (byte) constants[1];
                            parseErrorBytes[constants[24]] = (byte) constants[26];
                            parseErrorBytes[constants[32]] = (byte) constants[1];
                            parseErrorBytes[constants[89]] = (byte) constants[77];
                            parseErrorBytes[constants[86]] = (byte) constants[1];
                            parseErrorBytes[constants[101]] = (byte) constants[70];
                            // The exception caught in this branch is discarded. The
                            // connection-level catch, by contrast, also prints a stack trace.
                            GameCanvas.showText(StringDecoder.decryptBlowfish(parseErrorKey, StringDecoder.bytesToChars(parseErrorBytes)));
                        }
                    } else {
                        // A reply that does not match is followed by one more line, which is shown
                        // as text. If the server has closed the stream, readLine gives null and
                        // showText receives that null.
                        GameCanvas.showText(bufferedReader.readLine());
                    }
                } catch (Exception e) {
                    // Covers failed connects, I/O errors, a stream closed before the reply, and a
                    // bad line count. The stack trace goes to standard error and a fixed decrypted
                    // error text is shown; stopped is untouched, so the loop retries.
                    e.printStackTrace();
                    final byte[] errorKeyBytes = new byte[constants[0]];
                    errorKeyBytes[constants[1]] = (byte) constants[1];
                    errorKeyBytes[constants[2]] = (byte) constants[23];
                    errorKeyBytes[constants[4]] = (byte) constants[1];
                    errorKeyBytes[constants[5]] = (byte) constants[14];
                    errorKeyBytes[constants[7]] = (byte) constants[1];
                    errorKeyBytes[constants[8]] = (byte) constants[91];
                    errorKeyBytes[constants[9]] = (byte) constants[1];
                    errorKeyBytes[constants[10]] = (byte) constants[11];
                    errorKeyBytes[constants[12]] = (byte) constants[1];
                    errorKeyBytes[constants[13]] = (byte) constants[82];
                    errorKeyBytes[constants[15]] = (byte) constants[1];
                    errorKeyBytes[constants[16]] = (byte) constants[20];
                    errorKeyBytes[constants[18]] = (byte) constants[1];
                    errorKeyBytes[constants[19]] = (byte) constants[3];
                    errorKeyBytes[constants[21]] = (byte) constants[1];
                    errorKeyBytes[constants[22]] = (byte) constants[14];
                    final String errorKey = StringDecoder.bytesToChars(errorKeyBytes);
                    // The error text uses the longest ciphertext in this method, of length
                    // constants[117]. Its key has the same length, constants[0], as every other
                    // key here, and both are decrypted anew on each failure.
                    final byte[] errorBytes = new byte[constants[117]];
                    errorBytes[constants[1]] = (byte) constants[1];
                    errorBytes[constants[2]] = (byte) constants[24];
                    errorBytes[constants[4]] = (byte) constants[1];
                    errorBytes[constants[5]] = (byte) constants[102];
                    errorBytes[constants[7]] = (byte) constants[1];
                    errorBytes[constants[8]] = (byte) constants[96];
                    errorBytes[constants[9]] = (byte) constants[1];
                    errorBytes[constants[10]] = (byte) constants[117];
                    errorBytes[constants[12]] = (byte) constants[1];
                    errorBytes[constants[13]] = (byte) constants[35];
                    errorBytes[constants[15]] = (byte) constants[1];
                    errorBytes[constants[16]] = (byte) constants[96];
                    errorBytes[constants[18]] = (byte) constants[1];
                    errorBytes[constants[19]] = (byte) constants[92];
                    errorBytes[constants[21]] = (byte) constants[1];
                    errorBytes[constants[22]] = (byte) constants[93];
                    errorBytes[constants[0]] = (byte) constants[1];
                    errorBytes[constants[31]] = (byte) constants[81];
                    errorBytes[constants[33]] = (byte) constants[1];
                    errorBytes[constants[34]] = (byte) constants[99];
                    errorBytes[constants[36]] = (byte) constants[1];
                    errorBytes[constants[37]] = (byte) constants[90];
                    errorBytes[constants[38]] = (byte) constants[1];
                    errorBytes[constants[39]] = (byte) constants[27];
                    errorBytes[constants[40]] = (byte) constants[1];
                    errorBytes[constants[41]] = (byte) constants[14];
                    errorBytes[constants[43]] = (byte) constants[1];
                    errorBytes[constants[44]] = (byte) constants[91];
                    errorBytes[constants[46]] = (byte) constants[1];
                    errorBytes[constants[47]] = (byte) constants[116];
                    errorBytes[constants[49]] = (byte) constants[1];
                    errorBytes[constants[50]] = (byte) constants[27];
                    errorBytes[constants[52]] = (byte) constants[1];
                    errorBytes[constants[53]] = (byte) constants[82];
                    errorBytes[constants[54]] = (byte) constants[1];
                    errorBytes[constants[55]] = (byte) constants[11];
                    errorBytes[constants[57]] = (byte) constants[1];
                    errorBytes[constants[58]] = (byte) constants[101];
                    errorBytes[constants[60]] = (byte) constants[1];
                    errorBytes[constants[61]] = (byte) constants[89];
                    errorBytes[constants[63]] = (byte) constants[1];
                    errorBytes[constants[64]] = (byte) constants[113];
                    errorBytes[constants[66]] = (byte) constants[1];
                    errorBytes[constants[67]] = (byte) constants[103];
                    errorBytes[constants[68]] = (byte) constants[1];
                    errorBytes[constants[69]] = (byte) constants[88];
                    errorBytes[constants[71]] = (byte) constants[1];
                    errorBytes[constants[72]] = (byte) constants[67];
                    errorBytes[constants[23]] = (byte) constants[1];
                    errorBytes[constants[82]] = (byte) constants[87];
                    errorBytes[constants[6]] = (byte) constants[1];
                    errorBytes[constants[17]] = (byte) constants[88];
                    errorBytes[constants[51]] = (byte) constants[1];
                    errorBytes[constants[90]] = (byte) constants[76];
                    errorBytes[constants[20]] = (byte) constants[1];
                    errorBytes[constants[3]] = (byte) constants[113];
                    errorBytes[constants[65]] = (byte) constants[1];
                    errorBytes[constants[84]] = (byte) constants[84];
                    errorBytes[constants[105]] = (byte) constants[1];
                    errorBytes[constants[106]] = (byte) constants[45];
                    errorBytes[constants[107]] = (byte) constants[1];
                    errorBytes[constants[70]] = (byte) constants[113];
                    errorBytes[constants[108]] = (byte) constants[1];
                    errorBytes[constants[109]] = (byte) constants[81];
                    errorBytes[constants[110]] = (byte) constants[1];
                    errorBytes[constants[96]] = (byte) constants[51];
                    errorBytes[constants[103]] = (byte) constants[1];
                    errorBytes[constants[94]] = (byte) constants[28];
                    errorBytes[constants[111]] = (byte) constants[1];
                    errorBytes[constants[112]] = (byte) constants[72];
                    errorBytes[constants[113]] = (byte) constants[1];
                    errorBytes[constants[35]] = (byte) constants[30];
                    errorBytes[constants[75]] = (byte) constants[1];
                    errorBytes[constants[25]] = (byte) constants[101];
                    errorBytes[constants[114]] = (byte) constants[1];
                    errorBytes[constants[26]] = (byte) constants[51];
                    errorBytes[constants[115]] = (byte) constants[1];
                    errorBytes[constants[77]] = (byte) constants[17];
                    errorBytes[constants[88]] = (byte) constants[1];
                    errorBytes[constants[81]] = (byte) constants[78];
                    errorBytes[constants[28]] = (byte) constants[1];
                    errorBytes[constants[80]] = (byte) constants[28];
                    errorBytes[constants[116]] = (byte) constants[1];
                    errorBytes[constants[24]] = (byte) constants[99];
                    errorBytes[constants[32]] = (byte) constants[1];
                    errorBytes[constants[89]] = (byte) constants[6];
                    errorBytes[constants[86]] = (byte) constants[1];
                    errorBytes[constants[101]] = (byte) constants[32];
                    errorBytes[constants[98]] = (byte) constants[1];
                    errorBytes[constants[100]] = (byte) constants[114];
                    errorBytes[constants[79]] = (byte) constants[1];
                    errorBytes[constants[118]] = (byte) constants[48];
                    errorBytes[constants[119]] = (byte) constants[1];
                    errorBytes[constants[120]] = (byte) constants[62];
                    errorBytes[constants[121]] = (byte) constants[1];
                    errorBytes[constants[122]] = (byte) constants[80];
                    errorBytes[constants[123]] = (byte) constants[1];
                    errorBytes[constants[83]] = (byte) constants[74];
                    errorBytes[constants[74]] = (byte) constants[1];
                    errorBytes[constants[91]] = (byte) constants[116];
                    errorBytes[constants[14]] = (byte) constants[1];
                    errorBytes[constants[93]] = (byte) constants[93];
                    errorBytes[constants[11]] = (byte) constants[1];
                    errorBytes[constants[62]] = (byte) constants[88];
                    errorBytes[constants[85]] = (byte) constants[1];
                    errorBytes[constants[99]] = (byte) constants[14];
                    errorBytes[constants[30]] = (byte) constants[1];
                    errorBytes[constants[59]] = (byte) constants[62];
                    errorBytes[constants[42]] = (byte) constants[1];
                    errorBytes[constants[48]] = (byte) constants[70];
                    errorBytes[constants[29]] = (byte) constants[1];
                    errorBytes[constants[56]] = (byte) constants[70];
                    // If decrypting or showing this message throws, the exception escapes to the
                    // outermost catch, which ends the pass with no further message.
                    GameCanvas.showText(StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToChars(errorBytes)));
                }
            } catch (Exception ignored) {
                // ошибка цикла подавляется, попытка повторяется
                continue;
            }
        }
    }

    /**
     * Fills a new 124-entry table in which each value is a constant expression of shifts, xors,
     * masks and sums. The results never vary, so every call produces the same table. Every index
     * the other methods read must stay below 124.
     */
    private static void initConstants() {
        constants = new int[124];

        // Java precedence decides how these expressions group: additive operators bind tighter
        // than shifts, shifts tighter than &, and & tighter than ^. So a << 1 ^ b + c means (a <<
        // 1) ^ (b + c). Nested shifts work from the inside out: 1 << (1 << 1) is 1 << 2, which is
        // 4.
        constants[0] = 1 << (1 << (1 << 1));
        // Both parenthesized xors give the same value, so the mask ~x & x is zero. That is why
        // this entry is the 0 that runSync relies on for false and for the first array index.
        constants[1] = (0x5f ^ 0x10) & ~(0x59 ^ 0x16);
        constants[2] = 1;
        constants[3] = 0x9b ^ 0x80 ^ (0xb7 ^ 0xbc) << (1 << 1);
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = (2 ^ 0x31 ^ (0x41 ^ 0x54) << 1) << 1;
        constants[7] = 1 << (1 << 1);
        constants[8] = (0x48 ^ 0xb) << 1 ^ 118 + 17 - 25 + 21;
        constants[9] = 3 << 1;
        constants[10] = 0x8a ^ 0x8d;
        constants[11] = (0x1a ^ 0x29) << 1;
        constants[12] = 1 << 3;
        constants[13] = 0x29 ^ 0xa ^ (0x4a ^ 0x5f) << 1;
        constants[14] = (8 ^ 0x11) << (1 << 1);
        constants[15] = ((0x95 ^ 0xb6) << 1 ^ (0xd2 ^ 0x91)) << 1;
        constants[16] = (0x2b ^ 0x20) << 1 ^ (0x47 ^ 0x5a);
        constants[17] = (7 ^ 0x4e) << 1 ^ 62 + 149 - 57 + 7;
        constants[18] = 3 << (1 << 1);
        constants[19] = (0x8e ^ 0x97) << 1 ^ (0xa9 ^ 0x96);
        constants[20] = (0x33 ^ 0x28) << 1;
        constants[21] = (190 + 63 - 198 + 142 ^ (0x33 ^ 0x52) << 1) << 1;
        constants[22] = 0xe ^ 0x21 ^ 1 << (0x8f ^ 0x8a);
        constants[23] = 3 << (1 << (1 << 1));
        constants[24] = 0x7e ^ 0x4f ^ (0x84 ^ 0xb5) << 1;
        constants[25] = 0xfe ^ 0xb7;
        constants[26] = 0x64 ^ 0x19 ^ (0x56 ^ 0x4d) << 1;
        constants[27] = 0x55 ^ 0x22;
        constants[28] = (0x12 ^ 0x17) << (1 << (1 << 1));
        constants[29] = (0x35 ^ 0x38 ^ (0x80 ^ 0x9d) << 1) << 1;
        constants[30] = (0xa ^ 0x3f) << 1;
        constants[31] = 0x23 ^ 0x32;
        constants[32] = (86 + 64 - 26 + 91 ^ (0xc2 ^ 0xa3) << 1) << (1 << 1);
        constants[33] = (1 << (1 << 1) ^ (0xa0 ^ 0xad)) << 1;
        constants[34] = 0x14 ^ 7;
        constants[35] = 0x15 ^ 6 ^ (5 ^ 0x10) << (1 << 1);
        constants[36] = (0x90 ^ 0x95) << (1 << 1);
        constants[37] = (0x14 ^ 3) << (1 << 1) ^ (0x44 ^ 0xd);
        constants[38] = (0xba ^ 0xb1) << 1;
        constants[39] = 0x74 ^ 0x63;
        constants[40] = 3 << 3;
        constants[41] = (0 ^ 0x2f) << 1 ^ (0xfa ^ 0xbd);
        constants[42] = ((0x24 ^ 0x31) << 3 ^ 52 + 165 - 187 + 149) << (1 << 1);
        constants[43] = (0x62 ^ 0x1f ^ (0x4b ^ 0x4c) << (1 << (1 << 1))) << 1;
        constants[44] = 0x39 ^ 0x22;
        constants[45] = (0x48 ^ 0x55) << (1 << 1);
        constants[46] = (0x7d ^ 0x7a) << (1 << 1);
        constants[47] = (0x3b ^ 0x7c) << 1 ^ 105 + 67 - 140 + 115;
        constants[48] = 0 ^ 0x2b ^ (0x8d ^ 0xae) << 1;
        constants[49] = ((0xb7 ^ 0x90) << 1 ^ (0 ^ 0x41)) << 1;
        constants[50] = 0xd0 ^ 0xbb ^ (0x3a ^ 0x27) << (1 << 1);
        constants[51] = (4 ^ 9) << (1 << 1);
        constants[52] = 1 << (0x53 ^ 0x56);
        constants[53] = 1 << (0x6c ^ 0x6b) ^ 17 + 112 - 24 + 56;
        constants[54] = (0x13 ^ 2) << 1;
        constants[55] = 0x39 ^ 0x1a;
        constants[56] = 0xaf ^ 0xc0;
        constants[57] = (1 ^ 1 << 3) << (1 << 1);
        constants[58] = 61 + 94 - 76 + 98 ^ (0x23 ^ 6) << (1 << 1);
        constants[59] = 0xc2 ^ 0xa9;
        constants[60] = ((0x2a ^ 5) << 1 ^ (0xf1 ^ 0xbc)) << 1;
        constants[61] = 0x9b ^ 0xbc;
        constants[62] = 0x10 ^ 0x77;
        constants[63] = ((0x5f ^ 2) << 1 ^ 45 + 51 - 42 + 137) << 3;
        constants[64] = 0x53 ^ 0x7a;
        constants[65] = ((0xa4 ^ 0xa9) << 3 ^ (0x1c ^ 0x73)) << 3;
        constants[66] = (0x4e ^ 0x1d ^ (0x42 ^ 0x61) << 1) << 1;
        constants[67] = 0 ^ 0x2b;
        constants[68] = (0x1b ^ 0x10) << (1 << 1);
        constants[69] = 0xd ^ 0x20;
        constants[70] = 8 ^ 0x35;
        constants[71] = (0x5c ^ 0xf ^ (0x27 ^ 0x36) << (1 << 1)) << 1;
        constants[72] = 109 + 168 - 204 + 114 ^ (0x20 ^ 5) << (1 << 1);
        // The port is built here. The additive groups are summed first, and the final << 1 applies
        // to the whole sum, because addition binds tighter than a shift. - -x subtracts a
        // negative, so it adds x.
        constants[73] = (120 + 317 - 418 + 360 << (1 << 1)) + (60 + 22 - -711 + 166)
                - -(31 + 99 - -70 + 106) + ((0x17 ^ 0x52) << 3) << 1;
        constants[74] = (32 + 161 - 144 + 136 ^ (0x59 ^ 0x48) << 3) << 1;
        constants[75] = (77 + 14 - 70 + 168 ^ (0xeb ^ 0xc6) << (1 << 1)) << 3;
        constants[76] = 0x48 ^ 0x3b;
        constants[77] = (0xa4 ^ 0x83) << 1 ^ 3;
        constants[78] = (0 ^ 0x19) << 1 ^ (0x77 ^ 0x30);
        constants[79] = (0x7b ^ 0x58 ^ (0x6d ^ 0x6a) << 1) << 1;
        constants[80] = 0x5b ^ 0xa;
        constants[81] = 0x64 ^ 0x2b;
        constants[82] = 0xe ^ 0x3f;
        constants[83] = 0 ^ 0x61;
        constants[84] = (0x77 ^ 0x5c) << (1 << 1) ^ 49 + 49 - 13 + 64;
        constants[85] = (0xe5 ^ 0xc2 ^ (0x12 ^ 7) << 1) << 3;
        constants[86] = (0xef ^ 0xc4) << 1;
        constants[87] = 231 + 245 - 344 + 119 ^ (0x5c ^ 0x1d) << 1;
        constants[88] = (0xb6 ^ 0x91) << 1;
        constants[89] = 0xe ^ 0x5b;
        constants[90] = 1 << (3 << 1) ^ (0xf7 ^ 0x82);
        constants[91] = (0x88 ^ 0x85) << 3 ^ (0x15 ^ 0x1e);
        constants[92] = (125 + 19 - 98 + 89 ^ (0x2c ^ 0x73) << 1) << 1;
        constants[93] = (0x6d ^ 0x74) << (1 << 1) ^ 1;
        constants[94] = 0x72 ^ 0x31;
        constants[95] = 0x35 ^ 0x44;
        constants[96] = 0xe5 ^ 0xa4;
        constants[97] = (61 + 18 - -24 + 66 ^ (0x73 ^ 0x20) << 1) << 3;
        constants[98] = (56 + 123 - 54 + 2 ^ (0xb ^ 0x16) << (1 << 1)) << 3;
        constants[99] = 0x78 ^ 0x4b ^ (0x7a ^ 0x57) << 1;
        constants[100] = 0xa ^ 0x53;
        constants[101] = 3 << (1 << (1 << 1)) ^ (0x10 ^ 0x77);
        constants[102] = (0xa1 ^ 0x9c) << 1;
        constants[103] = ((0x40 ^ 0x65) << 1 ^ (0xf5 ^ 0x9e)) << 1;
        constants[104] = (0x79 ^ 0x42) << 1;
        constants[105] = (0xa2 ^ 0xbf) << 1;
        constants[106] = 0x19 ^ 0x22;
        constants[107] = (0x68 ^ 0x67) << (1 << 1);
        constants[108] = ((0x12 ^ 0x5b) << 1 ^ 107 + 6 - 53 + 81) << 1;
        constants[109] = 0x67 ^ 0x20 ^ (0xb1 ^ 0xbe) << 3;
        constants[110] = 1 << (3 << 1);
        constants[111] = (0x84 ^ 0x95) << (1 << 1);
        constants[112] = 0x5f ^ 0x1a;
        constants[113] = (62 + 80 - 44 + 47 ^ (0x47 ^ 0x1e) << 1) << 1;
        constants[114] = (0x9d ^ 0xb8) << 1;
        constants[115] = ((0x6b ^ 0x7a) << 3 ^ 8 + 56 - 38 + 129) << (1 << 1);
        constants[116] = (0x61 ^ 0x48) << 1;
        constants[117] = (0x19 ^ 0x1e) << (1 << (1 << 1));
        constants[118] = 40 + 221 - 54 + 48 ^ (0x47 ^ 0x6e) << (1 << 1);
        constants[119] = (48 + 28 - -33 + 74 ^ (0x59 ^ 0x5c) << (0x3a ^ 0x3f)) << (1 << 1);
        constants[120] = 0xbf ^ 0x98 ^ (0x63 ^ 0x5e) << 1;
        constants[121] = (0x19 ^ 0x36) << 1;
        constants[122] = (0x74 ^ 0x61) << 1 ^ (0x1f ^ 0x6a);
        constants[123] = 3 << (0x31 ^ 0x34);
    }

    /**
     * Drops all static state: cache, queue and the constants table become null and the three flags
     * false. put and get throw NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        SocketSync.cache = null;
        // With stopped back to false, a later call to runSync, made after cinitclone, runs its
        // loop again.
        SocketSync.stopped = false;
        SocketSync.authorized = false;
        SocketSync.queue = null;
        SocketSync.greeted = false;

        // Setting the table to null releases it; cinitclone rebuilds it through initConstants.
        SocketSync.constants = null;
    }
}
