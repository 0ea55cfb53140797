/*
 * Runs a client handshake with a remote server and a paced resend loop for a game session.
 * runSyncLoop waits, rebuilds a host name from the constants table through StringDecoder, opens a
 * socket, sends MainCanvas.requestLine, and checks the first reply line against another decoded
 * string. On a match it reads a fixed sequence of lines into MenuScreen.reportLines, the AppMidlet
 * tables and serverList, then saves and shows the menu. The instance method run sends
 * session.depth through PacketSender, spacing sends by CommandHandler3.timeoutMs, while the World
 * screen is current. All shared state is static, so initConstants must fill the table before
 * either loop runs, and clears empties it again.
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
 * Two entry points share this class: runSyncLoop is static and loops until stopped is false, while
 * run is the Runnable body bound to one Post session. Neither method starts a thread itself; the
 * caller decides which thread runs each loop, and both read the same static constants table.
 */
public class ServerSyncTask implements Runnable {
    /**
     * The Post whose depth is sent on each timed send in run and whose category caps how many
     * sends run makes before returning.
     */
    private Post session;
    /**
     * Starts at zero by Java default, so on the first pass of run the elapsed time equals the
     * current clock value and the first send happens immediately rather than after a full timeout.
     */
    private long lastAttemptTime;
    /**
     * Loop flag for runSyncLoop: the loop keeps going while it is true, and only a fully parsed
     * reply (or clears) changes it. Being public and static, any other code can also end the loop
     * by setting it.
     */
    public static boolean stopped;
    /**
     * Result of comparing the server's first reply line with the expected decoded string on the
     * latest connection; runSyncLoop sets it false before each request and then to the comparison
     * result.
     */
    public static boolean authenticated;
    /**
     * Accumulates trimmed server entries from every successful reply. It is created in cinitclone
     * and set to null by clears, so a sync after clears without a new cinitclone throws
     * NullPointerException at addElement.
     */
    public static ServerLink5 serverList;
    /**
     * Becomes true once a request line has been written on a connection; while it is true,
     * runSyncLoop skips GameCanvas.showRetry at the top of each pass.
     */
    public static boolean resendHeader;
    /**
     * Table of integers used as array sizes, indexes and byte values by both loops; it is null
     * until initConstants runs and again after clears.
     */
    private static int[] constants;

    static {
        // Called before cinitclone, so Static sees this class registered before the constants
        // table and server list exist.
        Static.regClass(146);
        cinitclone();
    }

    /**
     * Rebuilds the constants table first and then a fresh ServerLink5, replacing any earlier
     * server list and its entries. It must be called again after clears before either loop is
     * used, because both loops index constants on their first step.
     */
    public static void cinitclone() {
        initConstants();
        serverList = new ServerLink5();
    }

    /**
     * Package-private, so only code in app.net5 can bind a task to a Post; the session is kept for
     * the life of the task and never replaced.
     */
    ServerSyncTask(Post session) {
        this.session = session;
    }

    @Override
    public final void run() {
        try {
            // The counter starts from the table entry at index 0 and goes up by one per send, so
            // the number of sends run allows is session.category minus that starting value.
            int attempts = constants[0];

            // The body runs at least once before the slot count is checked, so one screen check
            // and possibly one send happen even when ClientState.countActiveSlots already reports
            // zero.
            do {
                // The instanceof test is turned into 1 or 0 for isZero, so the method leaves on
                // any screen other than World, including a null currentScreen, since instanceof is
                // false for null.
                if (isZero(GameCanvas.currentScreen instanceof World ? 1 : 0)) {
                    return;
                }

                // compareLongs gives -1, 0 or 1, and isNonNegative accepts 0 and 1, so a send is
                // due once the elapsed time reaches the timeout exactly. With timeoutMs 5000, an
                // elapsed 4999 ms gives -1 and the pass does nothing; 5000 ms gives 0 and sends.
                if (isNonNegative(compareLongs(System.currentTimeMillis() - this.lastAttemptTime, CommandHandler3.timeoutMs))) {
                    // The send happens before the sleep, so each send is followed by a full
                    // timeout of waiting rather than preceded by one.
                    PacketSender.getInstance().sendByteAndReset(this.session.depth);
                    // timeoutMs is used both as the due threshold and as the sleep length; an
                    // InterruptedException here jumps straight to the catch and ends run without
                    // updating lastAttemptTime.
                    Thread.sleep(CommandHandler3.timeoutMs);
                    // The time is taken after waking, so the next due check measures from the end
                    // of the sleep. Since the sleep already lasted timeoutMs, the next send needs
                    // roughly another full timeout of elapsed time beyond it.
                    this.lastAttemptTime = System.currentTimeMillis();
                    ++attempts;
                    // Inclusive limit: if attempts starts at a and category is c, run returns
                    // right after the send that brings attempts to c. A category at or below the
                    // starting value still allows exactly one send, because the check comes after
                    // the increment.
                    if (isAtLeast(attempts, this.session.category)) {
                        return;
                    }
                }
            } while (!isNonPositive(ClientState.countActiveSlots()));
        } catch (InterruptedException e) {
        }
    }

    /**
     * Each pass sleeps, resolves the host, connects, writes the request and parses the reply; any
     * failure is reported through GameCanvas.showText or swallowed, and the loop tries again on
     * the next pass. It runs on the caller's thread and returns only once stopped becomes false.
     */
    public static void runSyncLoop() {
        // Keeps retrying while the flag is set; a successful sync clears it.
        while (!isZero(stopped ? 1 : 0)) {
            // This outer try also covers the sleep and the string building, so an
            // InterruptedException or a decoding failure silently moves on to the next pass
            // instead of leaving the loop.
            try {
                // The retry prompt is shown only while no request line has yet been written; after
                // the first successful write sets resendHeader, later passes skip it.
                if (isZero(resendHeader ? 1 : 0)) {
                    GameCanvas.showRetry();
                }

                // The fixed 3120 ms pause comes before every connection, including the first, so a
                // sync always starts at least that long after the loop is entered.
                Thread.sleep(3120L);
                // The array is filled as index and value pairs taken from the constants table,
                // then turned into characters; the same pattern builds every key and cipher text
                // in this method, and any edit must keep each index inside the array length chosen
                // here.
                byte[] bytes = new byte[constants[1]];
                bytes[constants[0]] = (byte) constants[0];
                bytes[constants[2]] = (byte) constants[3];
                bytes[constants[4]] = (byte) constants[0];
                bytes[constants[5]] = (byte) constants[6];
                bytes[constants[7]] = (byte) constants[0];
                bytes[constants[8]] = (byte) constants[3];
                bytes[constants[9]] = (byte) constants[0];
                bytes[constants[10]] = (byte) constants[11];
                bytes[constants[12]] = (byte) constants[0];
                bytes[constants[13]] = (byte) constants[14];
                bytes[constants[15]] = (byte) constants[0];
                bytes[constants[16]] = (byte) constants[17];
                bytes[constants[18]] = (byte) constants[0];
                bytes[constants[19]] = (byte) constants[20];
                bytes[constants[21]] = (byte) constants[0];
                bytes[constants[22]] = (byte) constants[6];
                // The key string built here is paired with the next array in decryptBlowfish; the
                // two arrays are not interchangeable.
                String key = StringDecoder.bytesToChars(bytes);
                bytes = new byte[constants[23]];
                bytes[constants[0]] = (byte) constants[0];
                bytes[constants[2]] = (byte) constants[24];
                bytes[constants[4]] = (byte) constants[0];
                bytes[constants[5]] = (byte) constants[25];
                bytes[constants[7]] = (byte) constants[0];
                bytes[constants[8]] = (byte) constants[26];
                bytes[constants[9]] = (byte) constants[0];
                bytes[constants[10]] = (byte) constants[27];
                bytes[constants[12]] = (byte) constants[0];
                bytes[constants[13]] = (byte) constants[28];
                bytes[constants[15]] = (byte) constants[0];
                bytes[constants[16]] = (byte) constants[24];
                bytes[constants[18]] = (byte) constants[0];
                bytes[constants[19]] = (byte) constants[29];
                bytes[constants[21]] = (byte) constants[0];
                bytes[constants[22]] = (byte) constants[30];
                bytes[constants[1]] = (byte) constants[0];
                bytes[constants[31]] = (byte) constants[32];
                bytes[constants[33]] = (byte) constants[0];
                bytes[constants[34]] = (byte) constants[35];
                bytes[constants[36]] = (byte) constants[0];
                bytes[constants[37]] = (byte) constants[27];
                bytes[constants[38]] = (byte) constants[0];
                bytes[constants[39]] = (byte) constants[3];
                bytes[constants[40]] = (byte) constants[0];
                bytes[constants[41]] = (byte) constants[42];
                bytes[constants[43]] = (byte) constants[0];
                bytes[constants[44]] = (byte) constants[45];
                bytes[constants[46]] = (byte) constants[0];
                bytes[constants[47]] = (byte) constants[48];
                bytes[constants[49]] = (byte) constants[0];
                bytes[constants[50]] = (byte) constants[51];
                bytes[constants[52]] = (byte) constants[0];
                bytes[constants[53]] = (byte) constants[27];
                bytes[constants[54]] = (byte) constants[0];
                bytes[constants[55]] = (byte) constants[56];
                bytes[constants[57]] = (byte) constants[0];
                bytes[constants[58]] = (byte) constants[59];
                bytes[constants[60]] = (byte) constants[0];
                bytes[constants[61]] = (byte) constants[62];
                bytes[constants[63]] = (byte) constants[0];
                bytes[constants[64]] = (byte) constants[65];
                bytes[constants[66]] = (byte) constants[0];
                bytes[constants[67]] = (byte) constants[27];
                bytes[constants[68]] = (byte) constants[0];
                bytes[constants[69]] = (byte) constants[70];
                bytes[constants[71]] = (byte) constants[0];
                bytes[constants[72]] = (byte) constants[70];
                // The decrypted text is the host argument to SocketFactory.openSocket, so a change
                // to either array or to the key changes where the client connects.
                String decoded = StringDecoder.decryptBlowfish(key, StringDecoder.bytesToChars(bytes));
                // The port is the only connection value read straight from the table;
                // initConstants computes it with additions done before the shift, since Java ranks
                // + above <<.
                int port = constants[73];

                // Try-with-resources closes the socket when the pass ends, whether it succeeds,
                // throws from parsing, or returns to the loop, so each pass uses exactly one
                // connection.
                try (Socket socket = SocketFactory.openSocket(decoded, port)) {
                    OutputStream out = socket.getOutputStream();
                    // The second PrintWriter argument is the auto-flush flag; constants[2] is
                    // assigned 1, so the flag is true and println pushes the request line out
                    // without an explicit flush, which the blocking readLine below depends on.
                    PrintWriter writer = new PrintWriter(
                            new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[2] != 0);
                    InputStream in = socket.getInputStream();
                    // Both directions use UTF-8 explicitly, so the line protocol does not depend
                    // on the device's default charset.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                    // Every pass opens a new connection, so authenticated is cleared here and the
                    // request line goes out on each connection.
                    authenticated = false;
                    if (isZero(authenticated ? 1 : 0)) {
                        writer.println(MainCanvas.requestLine);
                        // Since constants[2] is 1 this sets resendHeader true, which is what makes
                        // later passes skip showRetry; it stays true for the rest of the program
                        // unless clears resets it.
                        resendHeader = constants[2] != 0;
                    }

                    // readLine blocks until the server sends a full line; if the server closes
                    // first it returns null, the trim call below throws NullPointerException, and
                    // the outer catch shows its error text.
                    String response = reader.readLine();
                    // Trimming removes surrounding whitespace and line-end leftovers before the
                    // exact equals comparison, so a reply padded with spaces still matches.
                    response = response.trim();
                    bytes = new byte[constants[1]];
                    bytes[constants[0]] = (byte) constants[0];
                    bytes[constants[2]] = (byte) constants[20];
                    bytes[constants[4]] = (byte) constants[0];
                    bytes[constants[5]] = (byte) constants[74];
                    bytes[constants[7]] = (byte) constants[0];
                    bytes[constants[8]] = (byte) constants[65];
                    bytes[constants[9]] = (byte) constants[0];
                    bytes[constants[10]] = (byte) constants[20];
                    bytes[constants[12]] = (byte) constants[0];
                    bytes[constants[13]] = (byte) constants[74];
                    bytes[constants[15]] = (byte) constants[0];
                    bytes[constants[16]] = (byte) constants[6];
                    bytes[constants[18]] = (byte) constants[0];
                    bytes[constants[19]] = (byte) constants[3];
                    bytes[constants[21]] = (byte) constants[0];
                    bytes[constants[22]] = (byte) constants[17];
                    // This pair of arrays yields the expected first reply line, rebuilt on each
                    // pass rather than cached between connections.
                    key = StringDecoder.bytesToChars(bytes);
                    bytes = new byte[constants[40]];
                    bytes[constants[0]] = (byte) constants[0];
                    bytes[constants[2]] = (byte) constants[42];
                    bytes[constants[4]] = (byte) constants[0];
                    bytes[constants[5]] = (byte) constants[75];
                    bytes[constants[7]] = (byte) constants[0];
                    bytes[constants[8]] = (byte) constants[76];
                    bytes[constants[9]] = (byte) constants[0];
                    bytes[constants[10]] = (byte) constants[77];
                    bytes[constants[12]] = (byte) constants[0];
                    bytes[constants[13]] = (byte) constants[76];
                    bytes[constants[15]] = (byte) constants[0];
                    bytes[constants[16]] = (byte) constants[78];
                    bytes[constants[18]] = (byte) constants[0];
                    bytes[constants[19]] = (byte) constants[79];
                    bytes[constants[21]] = (byte) constants[0];
                    bytes[constants[22]] = (byte) constants[80];
                    bytes[constants[1]] = (byte) constants[0];
                    bytes[constants[31]] = (byte) constants[81];
                    bytes[constants[33]] = (byte) constants[0];
                    bytes[constants[34]] = (byte) constants[27];
                    bytes[constants[36]] = (byte) constants[0];
                    bytes[constants[37]] = (byte) constants[62];
                    bytes[constants[38]] = (byte) constants[0];
                    bytes[constants[39]] = (byte) constants[70];
                    decoded = StringDecoder.decryptBlowfish(key, StringDecoder.bytesToChars(bytes));
                    // authenticated holds the result of this comparison. It stays true even when a
                    // later step fails, until the next pass clears it.
                    authenticated = response.equals(decoded);
                    // Only a matching first line leads to the structured read below; any other
                    // line makes the method read one more line and show it as a message.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // The reply after the match is read strictly in this order: a first line,
                        // a count line, that many body lines, a last line, the entry table line
                        // and the server list line. Reading one line too few or too many shifts
                        // every later field.
                        String firstLine = reader.readLine();
                        String countLine = reader.readLine();
                        // parseInt throws NumberFormatException on a blank or non-numeric count,
                        // which reaches the outer catch; a zero or negative count leaves the body
                        // empty because the loop test fails at once.
                        int lineCount = Integer.parseInt(countLine);
                        // The body is assembled from the counted lines and later stored as a
                        // single element of reportLines.
                        StringBuffer body = new StringBuffer();

                        // isAtLeast is inclusive, so the loop runs for i from the starting table
                        // value up to lineCount minus one; with lineCount 3 and a start of zero it
                        // reads exactly three lines.
                        for (int i = constants[0]; !isAtLeast(i, lineCount); ++i) {
                            // StringBuffer.append returns the same buffer, so appended is body
                            // itself and the later append adds to body. A null readLine result is
                            // appended as the text "null".
                            StringBuffer appended = body.append(reader.readLine());
                            bytes = new byte[constants[1]];
                            bytes[constants[0]] = (byte) constants[0];
                            bytes[constants[2]] = (byte) constants[23];
                            bytes[constants[4]] = (byte) constants[0];
                            bytes[constants[5]] = (byte) constants[82];
                            bytes[constants[7]] = (byte) constants[0];
                            bytes[constants[8]] = (byte) constants[74];
                            bytes[constants[9]] = (byte) constants[0];
                            bytes[constants[10]] = (byte) constants[83];
                            bytes[constants[12]] = (byte) constants[0];
                            bytes[constants[13]] = (byte) constants[51];
                            bytes[constants[15]] = (byte) constants[0];
                            bytes[constants[16]] = (byte) constants[3];
                            bytes[constants[18]] = (byte) constants[0];
                            bytes[constants[19]] = (byte) constants[82];
                            bytes[constants[21]] = (byte) constants[0];
                            bytes[constants[22]] = (byte) constants[84];
                            // The key and cipher arrays are rebuilt on every line of the loop, so
                            // each iteration decrypts the same string again before appending it.
                            key = StringDecoder.bytesToChars(bytes);
                            bytes = new byte[constants[40]];
                            bytes[constants[0]] = (byte) constants[0];
                            bytes[constants[2]] = (byte) constants[85];
                            bytes[constants[4]] = (byte) constants[0];
                            bytes[constants[5]] = (byte) constants[86];
                            bytes[constants[7]] = (byte) constants[0];
                            bytes[constants[8]] = (byte) constants[14];
                            bytes[constants[9]] = (byte) constants[0];
                            bytes[constants[10]] = (byte) constants[87];
                            bytes[constants[12]] = (byte) constants[0];
                            bytes[constants[13]] = (byte) constants[3];
                            bytes[constants[15]] = (byte) constants[0];
                            bytes[constants[16]] = (byte) constants[56];
                            bytes[constants[18]] = (byte) constants[0];
                            bytes[constants[19]] = (byte) constants[48];
                            bytes[constants[21]] = (byte) constants[0];
                            bytes[constants[22]] = (byte) constants[28];
                            bytes[constants[1]] = (byte) constants[0];
                            bytes[constants[31]] = (byte) constants[88];
                            bytes[constants[33]] = (byte) constants[0];
                            bytes[constants[34]] = (byte) constants[6];
                            bytes[constants[36]] = (byte) constants[0];
                            bytes[constants[37]] = (byte) constants[89];
                            bytes[constants[38]] = (byte) constants[0];
                            bytes[constants[39]] = (byte) constants[70];
                            decoded = StringDecoder.decryptBlowfish(key, StringDecoder.bytesToChars(bytes));
                            // The decrypted string goes after every body line, including the last,
                            // so three lines L1, L2, L3 produce L1, D, L2, D, L3, D where D is
                            // that string.
                            appended.append(decoded);
                        }

                        // These three reads follow the counted body directly; if the server sent
                        // fewer body lines than the count, these take the wrong lines or null.
                        String lastLine = reader.readLine();
                        String entryData = reader.readLine();
                        // serverData is split below right away, before the entry table, so a null
                        // here throws inside the outer catch rather than the inner one.
                        String serverData = reader.readLine();
                        bytes = new byte[constants[1]];
                        bytes[constants[0]] = (byte) constants[0];
                        bytes[constants[2]] = (byte) constants[14];
                        bytes[constants[4]] = (byte) constants[0];
                        bytes[constants[5]] = (byte) constants[23];
                        bytes[constants[7]] = (byte) constants[0];
                        bytes[constants[8]] = (byte) constants[17];
                        bytes[constants[9]] = (byte) constants[0];
                        bytes[constants[10]] = (byte) constants[90];
                        bytes[constants[12]] = (byte) constants[0];
                        bytes[constants[13]] = (byte) constants[23];
                        bytes[constants[15]] = (byte) constants[0];
                        bytes[constants[16]] = (byte) constants[6];
                        bytes[constants[18]] = (byte) constants[0];
                        bytes[constants[19]] = (byte) constants[91];
                        bytes[constants[21]] = (byte) constants[0];
                        bytes[constants[22]] = (byte) constants[51];
                        // This key and the cipher array after it are the same index and value
                        // pairs as the inner block below, so the split string used for serverData
                        // is the same one used for entryData.
                        key = StringDecoder.bytesToChars(bytes);
                        bytes = new byte[constants[40]];
                        bytes[constants[0]] = (byte) constants[0];
                        bytes[constants[2]] = (byte) constants[17];
                        bytes[constants[4]] = (byte) constants[0];
                        bytes[constants[5]] = (byte) constants[42];
                        bytes[constants[7]] = (byte) constants[0];
                        bytes[constants[8]] = (byte) constants[92];
                        bytes[constants[9]] = (byte) constants[0];
                        bytes[constants[10]] = (byte) constants[28];
                        bytes[constants[12]] = (byte) constants[0];
                        bytes[constants[13]] = (byte) constants[32];
                        bytes[constants[15]] = (byte) constants[0];
                        bytes[constants[16]] = (byte) constants[17];
                        bytes[constants[18]] = (byte) constants[0];
                        bytes[constants[19]] = (byte) constants[24];
                        bytes[constants[21]] = (byte) constants[0];
                        bytes[constants[22]] = (byte) constants[30];
                        bytes[constants[1]] = (byte) constants[0];
                        bytes[constants[31]] = (byte) constants[90];
                        bytes[constants[33]] = (byte) constants[0];
                        bytes[constants[34]] = (byte) constants[85];
                        bytes[constants[36]] = (byte) constants[0];
                        bytes[constants[37]] = (byte) constants[62];
                        bytes[constants[38]] = (byte) constants[0];
                        bytes[constants[39]] = (byte) constants[70];
                        decoded = StringDecoder.decryptBlowfish(key, StringDecoder.bytesToChars(bytes));
                        // ClientState.split receives the decoded string as its second argument;
                        // its pieces become serverList entries only after the whole entry table
                        // parses.
                        String[] serverParts = ClientState.split(serverData, decoded);

                        // The dialog is cleared before the table is parsed, so it stays cleared
                        // even if parsing fails and the inner catch then shows its error text.
                        GameCanvas.activeDialog = null;

                        // Failures while parsing the entry table land in the inner catch, which
                        // shows a message but leaves stopped unchanged, so the loop reconnects on
                        // the next pass; authenticated stays true from the match above.
                        try {
                            bytes = new byte[constants[1]];
                            bytes[constants[0]] = (byte) constants[0];
                            bytes[constants[2]] = (byte) constants[14];
                            bytes[constants[4]] = (byte) constants[0];
                            bytes[constants[5]] = (byte) constants[23];
                            bytes[constants[7]] = (byte) constants[0];
                            bytes[constants[8]] = (byte) constants[17];
                            bytes[constants[9]] = (byte) constants[0];
                            bytes[constants[10]] = (byte) constants[90];
                            bytes[constants[12]] = (byte) constants[0];
                            bytes[constants[13]] = (byte) constants[23];
                            bytes[constants[15]] = (byte) constants[0];
                            bytes[constants[16]] = (byte) constants[6];
                            bytes[constants[18]] = (byte) constants[0];
                            bytes[constants[19]] = (byte) constants[91];
                            bytes[constants[21]] = (byte) constants[0];
                            bytes[constants[22]] = (byte) constants[51];
                            // The key built here is identical to the one for serverData, and the
                            // next array matches too, so innerDecoded equals the string used to
                            // split serverData.
                            String innerKey = StringDecoder.bytesToChars(bytes);
                            bytes = new byte[constants[40]];
                            bytes[constants[0]] = (byte) constants[0];
                            bytes[constants[2]] = (byte) constants[17];
                            bytes[constants[4]] = (byte) constants[0];
                            bytes[constants[5]] = (byte) constants[42];
                            bytes[constants[7]] = (byte) constants[0];
                            bytes[constants[8]] = (byte) constants[92];
                            bytes[constants[9]] = (byte) constants[0];
                            bytes[constants[10]] = (byte) constants[28];
                            bytes[constants[12]] = (byte) constants[0];
                            bytes[constants[13]] = (byte) constants[32];
                            bytes[constants[15]] = (byte) constants[0];
                            bytes[constants[16]] = (byte) constants[17];
                            bytes[constants[18]] = (byte) constants[0];
                            bytes[constants[19]] = (byte) constants[24];
                            bytes[constants[21]] = (byte) constants[0];
                            bytes[constants[22]] = (byte) constants[30];
                            bytes[constants[1]] = (byte) constants[0];
                            bytes[constants[31]] = (byte) constants[90];
                            bytes[constants[33]] = (byte) constants[0];
                            bytes[constants[34]] = (byte) constants[85];
                            bytes[constants[36]] = (byte) constants[0];
                            bytes[constants[37]] = (byte) constants[62];
                            bytes[constants[38]] = (byte) constants[0];
                            bytes[constants[39]] = (byte) constants[70];
                            String innerDecoded = StringDecoder.decryptBlowfish(innerKey, StringDecoder.bytesToChars(bytes));
                            // Each part is one table entry; the number of parts fixes the length
                            // of all five AppMidlet arrays below.
                            String[] parts = ClientState.split(entryData, innerDecoded);
                            // All five arrays are replaced before any entry is parsed, so a
                            // failure partway through leaves new arrays with only the earlier rows
                            // filled and the rest at null or zero.
                            AppMidlet.names = new String[parts.length];
                            AppMidlet.values = new String[parts.length];
                            AppMidlet.sizes = new short[parts.length];
                            AppMidlet.kinds = new byte[parts.length];
                            AppMidlet.ids = new int[parts.length];

                            for (int k = constants[0]; !isAtLeast(k, parts.length); ++k) {
                                // Trimming each entry first keeps surrounding spaces out of the
                                // name field and out of the numbers handed to parseShort and
                                // parseByte.
                                String entry = parts[k].trim();
                                bytes = new byte[constants[1]];
                                bytes[constants[0]] = (byte) constants[0];
                                bytes[constants[2]] = (byte) constants[93];
                                bytes[constants[4]] = (byte) constants[0];
                                bytes[constants[5]] = (byte) constants[3];
                                bytes[constants[7]] = (byte) constants[0];
                                bytes[constants[8]] = (byte) constants[83];
                                bytes[constants[9]] = (byte) constants[0];
                                bytes[constants[10]] = (byte) constants[91];
                                bytes[constants[12]] = (byte) constants[0];
                                bytes[constants[13]] = (byte) constants[23];
                                bytes[constants[15]] = (byte) constants[0];
                                bytes[constants[16]] = (byte) constants[3];
                                bytes[constants[18]] = (byte) constants[0];
                                bytes[constants[19]] = (byte) constants[65];
                                bytes[constants[21]] = (byte) constants[0];
                                bytes[constants[22]] = (byte) constants[20];
                                // The per-entry field string is decrypted again on every row from
                                // the same arrays, so every row is split the same way.
                                key = StringDecoder.bytesToChars(bytes);
                                bytes = new byte[constants[40]];
                                bytes[constants[0]] = (byte) constants[0];
                                bytes[constants[2]] = (byte) constants[51];
                                bytes[constants[4]] = (byte) constants[0];
                                bytes[constants[5]] = (byte) constants[94];
                                bytes[constants[7]] = (byte) constants[0];
                                bytes[constants[8]] = (byte) constants[75];
                                bytes[constants[9]] = (byte) constants[0];
                                bytes[constants[10]] = (byte) constants[20];
                                bytes[constants[12]] = (byte) constants[0];
                                bytes[constants[13]] = (byte) constants[23];
                                bytes[constants[15]] = (byte) constants[0];
                                bytes[constants[16]] = (byte) constants[17];
                                bytes[constants[18]] = (byte) constants[0];
                                bytes[constants[19]] = (byte) constants[95];
                                bytes[constants[21]] = (byte) constants[0];
                                bytes[constants[22]] = (byte) constants[96];
                                bytes[constants[1]] = (byte) constants[0];
                                bytes[constants[31]] = (byte) constants[97];
                                bytes[constants[33]] = (byte) constants[0];
                                bytes[constants[34]] = (byte) constants[81];
                                bytes[constants[36]] = (byte) constants[0];
                                bytes[constants[37]] = (byte) constants[23];
                                bytes[constants[38]] = (byte) constants[0];
                                bytes[constants[39]] = (byte) constants[70];
                                decoded = StringDecoder.decryptBlowfish(key, StringDecoder.bytesToChars(bytes));
                                // Four fields are read, at table indexes 0, 1, 2 and 3 of
                                // constants; an entry with fewer fields throws
                                // ArrayIndexOutOfBoundsException and goes to the inner catch.
                                String[] fields = ClientState.split(entry, decoded);
                                AppMidlet.names[k] = fields[constants[0]];
                                AppMidlet.values[k] = fields[constants[2]];
                                // parseShort throws NumberFormatException for text outside -32768
                                // to 32767, such as 40000, and that ends the whole table parse.
                                AppMidlet.sizes[k] = Short.parseShort(fields[constants[4]]);
                                // parseByte accepts only -128 to 127, so a kind of 200 throws
                                // NumberFormatException and the inner catch reports it.
                                AppMidlet.kinds[k] = Byte.parseByte(fields[constants[5]]);
                                // The id is the entry's position in this reply, not a value sent
                                // by the server, so reordering the entries changes every id.
                                AppMidlet.ids[k] = k;
                            }

                            // The lines and the server list are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // These three are added in this order, so reportLines gains first,
                            // body, last as adjacent elements.
                            MenuScreen.reportLines.addElement(firstLine);
                            // The body string, with the decrypted text after each line, becomes
                            // one element between the first and last lines.
                            MenuScreen.reportLines.addElement(body.toString());
                            MenuScreen.reportLines.addElement(lastLine);

                            // Each part is trimmed and appended. Nothing here empties serverList.
                            for (int j = constants[0]; !isAtLeast(j, serverParts.length); ++j) {
                                serverList.addElement(serverParts[j].trim());
                            }

                            // Saving runs after the tables and lists are filled so it sees this
                            // reply's data; the message, session and menu steps follow in this
                            // order, and an exception from any of them still reaches the inner
                            // catch.
                            AppMidlet.saveData();
                            Messages.showMessages();
                            GameCanvas.initSession();
                            GameCanvas.menuScreen.show();
                            // This is the only place in the loop that changes stopped, so the
                            // loop's exit depends on this assignment; it runs only after every
                            // parse and screen step above has succeeded.
                            stopped = constants[0] != 0;
                        } catch (Exception ex) {
                            bytes = new byte[constants[1]];
                            bytes[constants[0]] = (byte) constants[0];
                            bytes[constants[2]] = (byte) constants[90];
                            bytes[constants[4]] = (byte) constants[0];
                            bytes[constants[5]] = (byte) constants[84];
                            bytes[constants[7]] = (byte) constants[0];
                            bytes[constants[8]] = (byte) constants[65];
                            bytes[constants[9]] = (byte) constants[0];
                            bytes[constants[10]] = (byte) constants[84];
                            bytes[constants[12]] = (byte) constants[0];
                            bytes[constants[13]] = (byte) constants[90];
                            bytes[constants[15]] = (byte) constants[0];
                            bytes[constants[16]] = (byte) constants[65];
                            bytes[constants[18]] = (byte) constants[0];
                            bytes[constants[19]] = (byte) constants[91];
                            bytes[constants[21]] = (byte) constants[0];
                            bytes[constants[22]] = (byte) constants[14];
                            // The error key is paired with the cipher array that follows; the
                            // resulting text is shown for any failure in the entry table or the
                            // steps after it.
                            String errorKey = StringDecoder.bytesToChars(bytes);
                            bytes = new byte[constants[98]];
                            bytes[constants[0]] = (byte) constants[0];
                            bytes[constants[2]] = (byte) constants[99];
                            bytes[constants[4]] = (byte) constants[0];
                            bytes[constants[5]] = (byte) constants[35];
                            bytes[constants[7]] = (byte) constants[0];
                            bytes[constants[8]] = (byte) constants[91];
                            bytes[constants[9]] = (byte) constants[0];
                            bytes[constants[10]] = (byte) constants[82];
                            bytes[constants[12]] = (byte) constants[0];
                            bytes[constants[13]] = (byte) constants[100];
                            bytes[constants[15]] = (byte) constants[0];
                            bytes[constants[16]] = (byte) constants[67];
                            bytes[constants[18]] = (byte) constants[0];
                            bytes[constants[19]] = (byte) constants[45];
                            bytes[constants[21]] = (byte) constants[0];
                            bytes[constants[22]] = (byte) constants[101];
                            bytes[constants[1]] = (byte) constants[0];
                            bytes[constants[31]] = (byte) constants[48];
                            bytes[constants[33]] = (byte) constants[0];
                            bytes[constants[34]] = (byte) constants[102];
                            bytes[constants[36]] = (byte) constants[0];
                            bytes[constants[37]] = (byte) constants[91];
                            bytes[constants[38]] = (byte) constants[0];
                            bytes[constants[39]] = (byte) constants[77];
                            bytes[constants[40]] = (byte) constants[0];
                            bytes[constants[41]] = (byte) constants[103];
                            bytes[constants[43]] = (byte) constants[0];
                            bytes[constants[44]] = (byte) constants[6];
                            bytes[constants[46]] = (byte) constants[0];
                            bytes[constants[47]] = (byte) constants[6];
                            bytes[constants[49]] = (byte) constants[0];
                            bytes[constants[50]] = (byte) constants[51];
                            bytes[constants[52]] = (byte) constants[0];
                            bytes[constants[53]] = (byte) constants[6];
                            bytes[constants[54]] = (byte) constants[0];
                            bytes[constants[55]] = (byte) constants[62];
                            bytes[constants[57]] = (byte) constants[0];
                            bytes[constants[58]] = (byte) constants[67];
                            bytes[constants[60]] = (byte) constants[0];
                            bytes[constants[61]] = (byte) constants[76];
                            bytes[constants[63]] = (byte) constants[0];
                            bytes[constants[64]] = (byte) constants[104];
                            bytes[constants[66]] = (byte) constants[0];
                            bytes[constants[67]] = (byte) constants[85];
                            bytes[constants[68]] = (byte) constants[0];
                            bytes[constants[69]] = (byte) constants[32];
                            bytes[constants[71]] = (byte) constants[0];
                            bytes[constants[72]] = (byte) constants[100];
                            bytes[constants[23]] = (byte) constants[0];
                            bytes[constants[82]] = (byte) constants[30];
                            bytes[constants[6]] = (byte) constants[0];
                            bytes[constants[17]] = (byte) constants[78];
                            bytes[constants[51]] = (byte) constants[0];
                            bytes[constants[90]] = (byte) constants[23];
                            bytes[constants[20]] = (byte) constants[0];
                            bytes[constants[3]] = (byte) constants[93];
                            bytes[constants[65]] = (byte) constants[0];
                            bytes[constants[84]] = (byte) constants[42];
                            bytes[constants[105]] = (byte) constants[0];
                            bytes[constants[106]] = (byte) constants[95];
                            bytes[constants[107]] = (byte) constants[0];
                            bytes[constants[70]] = (byte) constants[48];
                            bytes[constants[108]] = (byte) constants[0];
                            bytes[constants[109]] = (byte) constants[32];
                            bytes[constants[110]] = (byte) constants[0];
                            bytes[constants[96]] = (byte) constants[101];
                            bytes[constants[103]] = (byte) constants[0];
                            bytes[constants[94]] = (byte) constants[102];
                            bytes[constants[111]] = (byte) constants[0];
                            bytes[constants[112]] = (byte) constants[6];
                            bytes[constants[113]] = (byte) constants[0];
                            bytes[constants[35]] = (byte) constants[80];
                            bytes[constants[75]] = (byte) constants[0];
                            bytes[constants[25]] = (byte) constants[45];
                            bytes[constants[114]] = (byte) constants[0];
                            bytes[constants[26]] = (byte) constants[82];
                            bytes[constants[115]] = (byte) constants[0];
                            bytes[constants[77]] = (byte) constants[45];
                            bytes[constants[88]] = (byte) constants[0];
                            bytes[constants[81]] = (byte) constants[100];
                            bytes[constants[28]] = (byte) constants[0];
                            bytes[constants[80]] = (byte) constants[104];
                            bytes[constants[116]] = (byte) constants[0];
                            bytes[constants[24]] = (byte) constants[26];
                            bytes[constants[32]] = (byte) constants[0];
                            bytes[constants[89]] = (byte) constants[77];
                            bytes[constants[86]] = (byte) constants[0];
                            bytes[constants[101]] = (byte) constants[70];
                            String message = StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToChars(bytes));
                            // Showing the error text is the only effect of this catch: no field is
                            // reset, so the loop repeats the whole connection after the next 3120
                            // ms pause.
                            GameCanvas.showText(message);
                        }
                    } else {
                        // On a mismatched first line the server's next line is shown as it is; no
                        // decryption is applied to it, and authenticated stays false for this
                        // pass.
                        String message = reader.readLine();
                        GameCanvas.showText(message);
                    }
                } catch (Exception e) {
                    // Covers connect failures, a null first line, a bad count and a null
                    // serverData: the trace is printed to the standard error stream and a decoded
                    // error text is shown before the loop retries.
                    e.printStackTrace();
                    bytes = new byte[constants[1]];
                    bytes[constants[0]] = (byte) constants[0];
                    bytes[constants[2]] = (byte) constants[23];
                    bytes[constants[4]] = (byte) constants[0];
                    bytes[constants[5]] = (byte) constants[14];
                    bytes[constants[7]] = (byte) constants[0];
                    bytes[constants[8]] = (byte) constants[91];
                    bytes[constants[9]] = (byte) constants[0];
                    bytes[constants[10]] = (byte) constants[11];
                    bytes[constants[12]] = (byte) constants[0];
                    bytes[constants[13]] = (byte) constants[82];
                    bytes[constants[15]] = (byte) constants[0];
                    bytes[constants[16]] = (byte) constants[20];
                    bytes[constants[18]] = (byte) constants[0];
                    bytes[constants[19]] = (byte) constants[3];
                    bytes[constants[21]] = (byte) constants[0];
                    bytes[constants[22]] = (byte) constants[14];
                    // This error key differs from the inner catch's key, so the two catches show
                    // separately built messages.
                    String errorKey = StringDecoder.bytesToChars(bytes);
                    bytes = new byte[constants[117]];
                    bytes[constants[0]] = (byte) constants[0];
                    bytes[constants[2]] = (byte) constants[24];
                    bytes[constants[4]] = (byte) constants[0];
                    bytes[constants[5]] = (byte) constants[102];
                    bytes[constants[7]] = (byte) constants[0];
                    bytes[constants[8]] = (byte) constants[96];
                    bytes[constants[9]] = (byte) constants[0];
                    bytes[constants[10]] = (byte) constants[117];
                    bytes[constants[12]] = (byte) constants[0];
                    bytes[constants[13]] = (byte) constants[35];
                    bytes[constants[15]] = (byte) constants[0];
                    bytes[constants[16]] = (byte) constants[96];
                    bytes[constants[18]] = (byte) constants[0];
                    bytes[constants[19]] = (byte) constants[92];
                    bytes[constants[21]] = (byte) constants[0];
                    bytes[constants[22]] = (byte) constants[93];
                    bytes[constants[1]] = (byte) constants[0];
                    bytes[constants[31]] = (byte) constants[81];
                    bytes[constants[33]] = (byte) constants[0];
                    bytes[constants[34]] = (byte) constants[99];
                    bytes[constants[36]] = (byte) constants[0];
                    bytes[constants[37]] = (byte) constants[90];
                    bytes[constants[38]] = (byte) constants[0];
                    bytes[constants[39]] = (byte) constants[27];
                    bytes[constants[40]] = (byte) constants[0];
                    bytes[constants[41]] = (byte) constants[14];
                    bytes[constants[43]] = (byte) constants[0];
                    bytes[constants[44]] = (byte) constants[91];
                    bytes[constants[46]] = (byte) constants[0];
                    bytes[constants[47]] = (byte) constants[116];
                    bytes[constants[49]] = (byte) constants[0];
                    bytes[constants[50]] = (byte) constants[27];
                    bytes[constants[52]] = (byte) constants[0];
                    bytes[constants[53]] = (byte) constants[82];
                    bytes[constants[54]] = (byte) constants[0];
                    bytes[constants[55]] = (byte) constants[11];
                    bytes[constants[57]] = (byte) constants[0];
                    bytes[constants[58]] = (byte) constants[101];
                    bytes[constants[60]] = (byte) constants[0];
                    bytes[constants[61]] = (byte) constants[89];
                    bytes[constants[63]] = (byte) constants[0];
                    bytes[constants[64]] = (byte) constants[113];
                    bytes[constants[66]] = (byte) constants[0];
                    bytes[constants[67]] = (byte) constants[103];
                    bytes[constants[68]] = (byte) constants[0];
                    bytes[constants[69]] = (byte) constants[88];
                    bytes[constants[71]] = (byte) constants[0];
                    bytes[constants[72]] = (byte) constants[67];
                    bytes[constants[23]] = (byte) constants[0];
                    bytes[constants[82]] = (byte) constants[87];
                    bytes[constants[6]] = (byte) constants[0];
                    bytes[constants[17]] = (byte) constants[88];
                    bytes[constants[51]] = (byte) constants[0];
                    bytes[constants[90]] = (byte) constants[76];
                    bytes[constants[20]] = (byte) constants[0];
                    bytes[constants[3]] = (byte) constants[113];
                    bytes[constants[65]] = (byte) constants[0];
                    bytes[constants[84]] = (byte) constants[84];
                    bytes[constants[105]] = (byte) constants[0];
                    bytes[constants[106]] = (byte) constants[45];
                    bytes[constants[107]] = (byte) constants[0];
                    bytes[constants[70]] = (byte) constants[113];
                    bytes[constants[108]] = (byte) constants[0];
                    bytes[constants[109]] = (byte) constants[81];
                    bytes[constants[110]] = (byte) constants[0];
                    bytes[constants[96]] = (byte) constants[51];
                    bytes[constants[103]] = (byte) constants[0];
                    bytes[constants[94]] = (byte) constants[28];
                    bytes[constants[111]] = (byte) constants[0];
                    bytes[constants[112]] = (byte) constants[72];
                    bytes[constants[113]] = (byte) constants[0];
                    bytes[constants[35]] = (byte) constants[30];
                    bytes[constants[75]] = (byte) constants[0];
                    bytes[constants[25]] = (byte) constants[101];
                    bytes[constants[114]] = (byte) constants[0];
                    bytes[constants[26]] = (byte) constants[51];
                    bytes[constants[115]] = (byte) constants[0];
                    bytes[constants[77]] = (byte) constants[17];
                    bytes[constants[88]] = (byte) constants[0];
                    bytes[constants[81]] = (byte) constants[78];
                    bytes[constants[28]] = (byte) constants[0];
                    bytes[constants[80]] = (byte) constants[28];
                    bytes[constants[116]] = (byte) constants[0];
                    bytes[constants[24]] = (byte) constants[99];
                    bytes[constants[32]] = (byte) constants[0];
                    bytes[constants[89]] = (byte) constants[6];
                    bytes[constants[86]] = (byte) constants[0];
                    bytes[constants[101]] = (byte) constants[32];
                    bytes[constants[98]] = (byte) constants[0];
                    bytes[constants[100]] = (byte) constants[114];
                    bytes[constants[79]] = (byte) constants[0];
                    bytes[constants[118]] = (byte) constants[48];
                    bytes[constants[119]] = (byte) constants[0];
                    bytes[constants[120]] = (byte) constants[62];
                    bytes[constants[121]] = (byte) constants[0];
                    bytes[constants[122]] = (byte) constants[80];
                    bytes[constants[123]] = (byte) constants[0];
                    bytes[constants[83]] = (byte) constants[74];
                    bytes[constants[74]] = (byte) constants[0];
                    bytes[constants[91]] = (byte) constants[116];
                    bytes[constants[14]] = (byte) constants[0];
                    bytes[constants[93]] = (byte) constants[93];
                    bytes[constants[11]] = (byte) constants[0];
                    bytes[constants[62]] = (byte) constants[88];
                    bytes[constants[85]] = (byte) constants[0];
                    bytes[constants[99]] = (byte) constants[14];
                    bytes[constants[30]] = (byte) constants[0];
                    bytes[constants[59]] = (byte) constants[62];
                    bytes[constants[42]] = (byte) constants[0];
                    bytes[constants[48]] = (byte) constants[70];
                    bytes[constants[29]] = (byte) constants[0];
                    bytes[constants[56]] = (byte) constants[70];
                    // The text is decrypted only after the failure, so a decoding error here
                    // escapes to the outermost catch, which ignores it and lets the loop continue.
                    String message = StringDecoder.decryptBlowfish(errorKey, StringDecoder.bytesToChars(bytes));
                    GameCanvas.showText(message);
                }
            } catch (Exception ignored) {
                // the next pass retries
            }
        }
    }

    /**
     * Each slot is a constant bitwise or arithmetic expression evaluated under Java precedence: +
     * and - bind before << and >>, which bind before &, then ^. For example 80 + 41 - -57 + 17 ^
     * -1 sums first and XORs the result with -1. The array has 124 slots, so both loops must use
     * indexes below 124.
     */
    private static void initConstants() {
        constants = new int[124];
        // This slot is an AND of two XOR terms; many other slots use it as a fill value and as a
        // loop start, so changing it shifts array contents and loop bounds across the class.
        constants[0] = ((0 ^ 9) << (1 << 1) ^ (0x59 ^ 0x32))
                & ((0x8a ^ 0xa9) << (1 << 1) ^ 80 + 41 - -57 + 17 ^ -1);
        // Nested shifts group to the right because of the parentheses: 1 << (1 << (1 << 1))
        // evaluates the innermost shift first.
        constants[1] = 1 << (1 << (1 << 1));
        constants[2] = 1;
        constants[3] = (0xbd ^ 0xb2) << (1 << 1) ^ (0x76 ^ 0x7d);
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = (0x6e ^ 0x4b ^ (0x2e ^ 0x21) << (1 << 1)) << 1;
        constants[7] = 1 << (1 << 1);
        constants[8] = 0xa1 ^ 0xa4;
        constants[9] = 3 << 1;
        constants[10] = 0x9b ^ 0x9c;
        constants[11] = ((0xdb ^ 0x96) << 1 ^ 57 + 133 - 26 + 5) << 1;
        constants[12] = 1 << 3;
        constants[13] = 0x66 ^ 0x6f;
        constants[14] = (0x2e ^ 0x37) << (1 << 1);
        constants[15] = (0x68 ^ 3 ^ (0xb5 ^ 0x82) << 1) << 1;
        constants[16] = 0xe ^ 5;
        constants[17] = 0xb1 ^ 0x82;
        constants[18] = 3 << (1 << 1);
        constants[19] = 0x88 ^ 0x85;
        constants[20] = (0x80 ^ 0x9b) << 1;
        constants[21] = (0x5d ^ 0x5a) << 1;
        constants[22] = 0x39 ^ 0x72 ^ (0x98 ^ 0x89) << (1 << 1);
        constants[23] = 3 << (1 << (1 << 1));
        constants[24] = 0xd1 ^ 0xc0 ^ (0x70 ^ 0x51) << 1;
        constants[25] = 119 + 70 - 143 + 97 ^ (0x3f ^ 0x5c) << 1;
        constants[26] = 0x15 ^ 2 ^ (0xaa ^ 0xbd) << (1 << 1);
        constants[27] = 0x6b ^ 0x1c;
        constants[28] = (124 + 16 - 31 + 76 ^ (0x1b ^ 0x34) << (1 << 1))
                << (1 << (1 << 1));
        constants[29] = (1 << 1 ^ (0x39 ^ 0xc)) << 1;
        constants[30] = (0x1f ^ 0x2a) << 1;
        constants[31] = 0xd7 ^ 0xc6;
        constants[32] = (0x5f ^ 0x4a) << (1 << 1);
        constants[33] = ((0x51 ^ 0x4e) << 1 ^ (0x5c ^ 0x6b)) << 1;
        constants[34] = 0x5b ^ 0x48;
        constants[35] = 0xb6 ^ 0xa1 ^ (0x13 ^ 0x16) << (1 << (1 << 1));
        constants[36] = (0x29 ^ 0x34 ^ 3 << 3) << (1 << 1);
        constants[37] = 0x9d ^ 0x88;
        constants[38] = (0x76 ^ 0x7d) << 1;
        constants[39] = 0x60 ^ 0x77;
        constants[40] = 3 << 3;
        constants[41] = 0x6b ^ 0x72;
        constants[42] = (0x29 ^ 0x32) << (1 << 1);
        constants[43] = ((0x68 ^ 0x4b) << 1 ^ (0xee ^ 0xa5)) << 1;
        constants[44] = (0x5c ^ 0x61) << 1 ^ (0x2c ^ 0x4d);
        constants[45] = ((0x6e ^ 0x71) << (1 << 1) ^ (0x1c ^ 0x7d))
                << (1 << 1);
        constants[46] = (0x60 ^ 0x67) << (1 << 1);
        constants[47] = 0x22 ^ 0x3f;
        constants[48] = 0x74 ^ 0x19;
        constants[49] = (0x44 ^ 0x4b) << 1;
        constants[50] = (0x22 ^ 0x3b) << 1 ^ (0x7e ^ 0x53);
        constants[51] = (0x6e ^ 0x13 ^ (0x5f ^ 0x58) << (1 << (1 << 1)))
                << (1 << 1);
        constants[52] = 1 << (0xa8 ^ 0xad);
        constants[53] = 0x1e ^ 0x3f;
        constants[54] = (0x37 ^ 0x10 ^ (0x9d ^ 0x86) << 1) << 1;
        constants[55] = (0x6c ^ 0x39) << 1 ^ 66 + 108 - 45 + 8;
        constants[56] = 0xcf ^ 0xb4 ^ (0x44 ^ 0x41) << (1 << 1);
        constants[57] = (0x26 ^ 0x2f) << (1 << 1);
        constants[58] = 119 + 139 - 156 + 55 ^ (0xd3 ^ 0xc4) << 3;
        constants[59] = (0x68 ^ 0x3d) << 1 ^ 102 + 144 - 134 + 81;
        constants[60] = (0xb0 ^ 0xa3) << 1;
        constants[61] = (0x4a ^ 0xd) << 1 ^ 159 + 98 - 230 + 142;
        constants[62] = 0x1c ^ 0x7b;
        constants[63] = ((0x1e ^ 0x4b) << 1 ^ 41 + 121 - 69 + 82) << 3;
        constants[64] = 0x50 ^ 0x79;
        constants[65] = ((0x72 ^ 0x7b) << 3 ^ (0x2f ^ 0x60)) << 3;
        constants[66] = (0x6f ^ 0x7a) << 1;
        constants[67] = 0x4e ^ 0x65;
        constants[68] = ((0xb9 ^ 0xbc) << (1 << (1 << 1)) ^ (0xcc ^ 0x97))
                << (1 << 1);
        constants[69] = 19 + 117 - 28 + 67 ^ (0x72 ^ 0x33) << 1;
        constants[70] = 0xf ^ 0x32;
        constants[71] = (0x28 ^ 0x71 ^ (0x26 ^ 1) << 1) << 1;
        constants[72] = (8 ^ 1) << 3 ^ (0xec ^ 0x8b);
        // The sum is computed in full before the left shift, because addition outranks <<, and the
        // shifted result is the port passed to openSocket.
        constants[73] = 2565 + 2517 - 3448 + 1699 << 1;
        constants[74] = (0xa9 ^ 0x98) << 1;
        constants[75] = (0x45 ^ 0x4c) << 3;
        constants[76] = 7 ^ 0x74;
        constants[77] = 0x5b ^ 0x16;
        constants[78] = 0x70 ^ 5;
        constants[79] = (0x36 ^ 0x11 ^ (0x18 ^ 0x1d) << 1) << 1;
        constants[80] = 0x3a ^ 0x2f ^ (0x50 ^ 0x41) << (1 << 1);
        constants[81] = 119 + 29 - 60 + 147 ^ (0x88 ^ 0xa1) << (1 << 1);
        constants[82] = (0x1b ^ 0x50) << 1 ^ 6 + 55 - -62 + 44;
        constants[83] = (0xb7 ^ 0xba) << 1 ^ (0x42 ^ 0x39);
        constants[84] = 1 << (1 << (1 << 1)) ^ (0x7b ^ 0x52);
        constants[85] = (0xf ^ 2) << 3;
        constants[86] = (0xed ^ 0xc6) << 1;
        constants[87] = 0x2a ^ 0x53;
        constants[88] = (3 << (0x5e ^ 0x5b) ^ (0xd5 ^ 0x92)) << 1;
        constants[89] = 0xdd ^ 0x88;
        constants[90] = 0xce ^ 0x99 ^ (0x87 ^ 0xb6) << 1;
        constants[91] = 0xe ^ 0x6d;
        constants[92] = ((0xa2 ^ 0x9d) << 1 ^ (0xe3 ^ 0xa4)) << 1;
        constants[93] = (0xac ^ 0xa5) << 1 ^ (7 ^ 0x70);
        constants[94] = (0x38 ^ 0x4b) << 1 ^ 155 + 131 - 237 + 116;
        constants[95] = 7 ^ 0x76;
        constants[96] = (0x4d ^ 0x5e) << (1 << 1) ^ (0x31 ^ 0x3c);
        constants[97] = (0x4a ^ 0x5f ^ (0x2a ^ 0x27) << 1) << 3;
        constants[98] = (0x3e ^ 0x35) << 3;
        constants[99] = 0x31 ^ 0x58;
        constants[100] = (0x1d ^ 0x12) << 1 ^ (0x22 ^ 0x65);
        constants[101] = 0x12 ^ 0x45;
        constants[102] = (0x99 ^ 0xc6 ^ (0xac ^ 0x9d) << 1) << 1;
        constants[103] = ((0x87 ^ 0x8e) << 3 ^ (0x4f ^ 0x26)) << 1;
        constants[104] = (0xb ^ 0x30) << 1;
        constants[105] = (0x48 ^ 0x55) << 1;
        constants[106] = (2 ^ 0x53) << 1 ^ 36 + 109 - 92 + 100;
        constants[107] = (0x3a ^ 0x35) << (1 << 1);
        constants[108] = ((0x14 ^ 0x3d) << 1 ^ (0xf9 ^ 0xb4)) << 1;
        constants[109] = 0x3e ^ 1;
        constants[110] = 1 << (3 << 1);
        constants[111] = ((6 ^ 0x15) << 3 ^ 4 + 103 - 84 + 114) << (1 << 1);
        constants[112] = 3 << (1 << 1) ^ (0x5f ^ 0x16);
        constants[113] = (0x9f ^ 0x88 ^ (0x1e ^ 0x13) << (1 << 1)) << 1;
        constants[114] = (52 + 4 - -16 + 63 ^ (0xd9 ^ 0x88) << 1) << 1;
        constants[115] = (0x54 ^ 0x47) << (1 << 1);
        constants[116] = ((0xdb ^ 0xc2) << 1 ^ (7 ^ 0x1c)) << 1;
        constants[117] = ((0x89 ^ 0x80) << 3 ^ (0xe7 ^ 0xa8))
                << (1 << (1 << 1));
        constants[118] = 0 ^ 0x5b;
        constants[119] = (0x95 ^ 0x82) << (1 << 1);
        constants[120] = 0x1f ^ 0x42;
        constants[121] = (0xbb ^ 0x94) << 1;
        constants[122] = 0x15 ^ 0x4a;
        constants[123] = 3 << (0x98 ^ 0x9d);
    }

    /**
     * Inclusive comparison used for every loop bound and for the send limit in run, so a value
     * equal to the limit counts as reached.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Used to branch on the authenticated flag after it is turned into 1 or 0.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Boolean flags are turned into 1 or 0 before calling this, so it returns true exactly when
     * the flag is false.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Used with compareLongs, so a result of 0 (equal times) counts the same as 1 (greater).
     */
    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * True for zero and negative counts alike, so run stops when countActiveSlots returns 0 or any
     * negative value.
     */
    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    /**
     * Returns only -1, 0 or 1 rather than a difference, so no subtraction of the two longs can
     * overflow inside the comparison; callers test only the sign.
     */
    private static int compareLongs(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    /**
     * Resets every static field to its default, including the constants table and server list, so
     * runSyncLoop or run called afterwards throws NullPointerException on the first table access
     * until cinitclone runs again. Setting stopped false also ends a runSyncLoop that is between
     * passes.
     */
    public static void clears() {
        stopped = false;
        authenticated = false;
        serverList = null;
        resendHeader = false;
        constants = null;
    }
}
