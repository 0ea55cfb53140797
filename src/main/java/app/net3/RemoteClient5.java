/*
 * Runs a blocking retry loop that, while the static done flag is set, waits, connects to a server
 * and loads startup data from it. Each pass rebuilds strings from the constants table with
 * StringDecoder: the address, the value the server's first line must match, and the delimiters
 * used to split the payload. After a match, the pass reads a title, a counted run of body lines, a
 * footer, a table line and a message line. It fills the DataSource arrays, Announcements.entries
 * and messages, then calls the load, refresh, screen and controller steps. Every failure shows a
 * warning and the loop tries again; initStatics must have run first, and clears undoes it.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * All state and behaviour used by pollServer sit in static fields and methods, so every caller in
 * the same class loader shares one set of flags, one message list and one constants table; index,
 * label and entries are the only per-instance fields.
 */
public final class RemoteClient5 {
    /**
     * pollServer loops only while this is true. Its static default is false, so pollServer returns
     * at once unless done is set before the call. A pass that finishes the whole load reassigns it
     * from constants[1].
     */
    public static boolean done;
    /**
     * Set when a pass matches the server's first line; each pass clears it before sending the
     * client id.
     */
    public static boolean authenticated;
    /**
     * Created by initStatics and appended to by pollServer with the trimmed pieces of the message
     * line. Nothing in pollServer empties it, so pieces from several passes pile up in arrival
     * order. clears sets it to null, and only initStatics makes it usable again.
     */
    public static ServerList messages;
    /**
     * Starts false. While it is false, every pass begins by calling MainCanvas.showExitDialog. It
     * becomes true right after the client id is written, because constants[2] is the literal 1,
     * and nothing in pollServer sets it back to false.
     */
    public static boolean greeted;
    /**
     * Filled once by initConstants with 124 entries. Every array length, array position and stored
     * byte in pollServer comes from here, as do the port, the autoflush switch and the values
     * given to done and authenticated. Editing one entry can change several decoded strings at
     * once, since the same entries are reused across tables.
     */
    private static int[] constants;
    public int index;
    public String label;
    public SyncClient14[] entries;

    static {
        // Runs when the class is first initialised, before any static method can be called.
        // regClass goes first, then initStatics, so constants and messages exist before pollServer
        // can read them.
        Static.regClass(159);
        initStatics();
    }

    /**
     * Builds constants before creating a new, empty messages list. It is also the way back after
     * clears, which nulls both; calling it again replaces the list, so any pieces gathered earlier
     * are dropped.
     */
    public static void initStatics() {
        initConstants();
        messages = new ServerList();
    }

    /**
     * Runs on the caller's thread and returns only when done is false at the top of the loop. Each
     * pass sleeps, connects, reads and either finishes the load or shows a warning. Exceptions
     * never leave the method, because every pass is wrapped in catch blocks that lead back to the
     * loop test.
     */
    public static void pollServer() {
        // keeps polling while the flag is set; a successful load clears it
        while (!isZero(done ? 1 : 0)) {
            // Covers the whole pass. Anything thrown outside the socket block goes to the silent
            // catch at the bottom: an InterruptedException from the sleep, an error while building
            // the address, or an exception thrown inside one of the inner catch blocks. The loop
            // then simply goes round again.
            try {
                // greeted turns true only after the client id is written, so every pass before the
                // first connection that gets that far shows the exit dialog again. Later passes
                // skip it.
                if (isZero(greeted ? 1 : 0)) {
                    MainCanvas.showExitDialog();
                }

                // A fixed 3120 ms pause comes before every attempt, the first one included. A
                // successful load therefore finishes no sooner than about three seconds after the
                // call, and failed attempts are spaced by at least this much plus the time each
                // attempt takes.
                Thread.sleep(3120L);
                byte[] host;
                // The array length and every position and value come from the constants table.
                // StringDecoder.decodeBytePairs turns the filled array into the first string
                // handed to decryptBlowfish below. The order of the assignments matters only where
                // two of them hit the same position, in which case the later one wins.
                host = new byte[constants[0]];

                host[constants[1]] = (byte) constants[1];
                host[constants[2]] = (byte) constants[3];
                host[constants[4]] = (byte) constants[1];
                host[constants[5]] = (byte) constants[6];
                host[constants[7]] = (byte) constants[1];
                host[constants[8]] = (byte) constants[3];
                host[constants[9]] = (byte) constants[1];
                host[constants[10]] = (byte) constants[11];
                host[constants[12]] = (byte) constants[1];
                host[constants[13]] = (byte) constants[14];
                host[constants[15]] = (byte) constants[1];
                host[constants[16]] = (byte) constants[17];
                host[constants[18]] = (byte) constants[1];
                host[constants[19]] = (byte) constants[20];
                host[constants[21]] = (byte) constants[1];
                host[constants[22]] = (byte) constants[6];
                // hostBlob is not used as an address itself. It is the first argument to the
                // decryptBlowfish call that produces the address.
                String hostBlob = StringDecoder.decodeBytePairs(host);
                byte[] k;
                // A second, longer table sized by constants[23]. Its decoded string is the second
                // argument to decryptBlowfish, and the call's result then replaces it in hostAddr.
                k = new byte[constants[23]];
                k[constants[1]] = (byte) constants[1];
                k[constants[2]] = (byte) constants[24];
                k[constants[4]] = (byte) constants[1];
                k[constants[5]] = (byte) constants[25];
                k[constants[7]] = (byte) constants[1];
                k[constants[8]] = (byte) constants[26];
                k[constants[9]] = (byte) constants[1];
                k[constants[10]] = (byte) constants[27];
                k[constants[12]] = (byte) constants[1];
                k[constants[13]] = (byte) constants[28];
                k[constants[15]] = (byte) constants[1];
                k[constants[16]] = (byte) constants[24];
                k[constants[18]] = (byte) constants[1];
                k[constants[19]] = (byte) constants[29];
                k[constants[21]] = (byte) constants[1];
                k[constants[22]] = (byte) constants[30];
                k[constants[0]] = (byte) constants[1];
                k[constants[31]] = (byte) constants[32];
                k[constants[33]] = (byte) constants[1];
                k[constants[34]] = (byte) constants[35];
                k[constants[36]] = (byte) constants[1];
                k[constants[37]] = (byte) constants[27];
                k[constants[38]] = (byte) constants[1];
                k[constants[39]] = (byte) constants[3];
                k[constants[40]] = (byte) constants[1];
                k[constants[41]] = (byte) constants[42];
                k[constants[43]] = (byte) constants[1];
                k[constants[44]] = (byte) constants[45];
                k[constants[46]] = (byte) constants[1];
                k[constants[47]] = (byte) constants[48];
                k[constants[49]] = (byte) constants[1];
                k[constants[50]] = (byte) constants[51];
                k[constants[52]] = (byte) constants[1];
                k[constants[53]] = (byte) constants[27];
                k[constants[54]] = (byte) constants[1];
                k[constants[55]] = (byte) constants[56];
                k[constants[57]] = (byte) constants[1];
                k[constants[58]] = (byte) constants[59];
                k[constants[60]] = (byte) constants[1];
                k[constants[61]] = (byte) constants[62];
                k[constants[63]] = (byte) constants[1];
                k[constants[64]] = (byte) constants[65];
                k[constants[66]] = (byte) constants[1];
                k[constants[67]] = (byte) constants[27];
                k[constants[68]] = (byte) constants[1];
                k[constants[69]] = (byte) constants[70];
                k[constants[71]] = (byte) constants[1];
                k[constants[72]] = (byte) constants[70];
                String hostAddr = StringDecoder.decodeBytePairs(k);
                // hostAddr first holds the decoded second string, then is overwritten with the
                // decrypted result. Only that result reaches SocketFactory.connect. If decryption
                // throws, the pass ends in the silent outer catch with no warning shown.
                hostAddr = StringDecoder.decryptBlowfish(hostBlob, hostAddr);
                // The port is read straight from constants[73], so it changes only if
                // initConstants changes.
                int hostPort = constants[73];

                // try-with-resources closes the socket on every way out of the block: normal end,
                // continue and exception. An exception from SocketFactory.connect during resource
                // setup is also caught by the catch below, so a refused or failed connection shows
                // a warning rather than failing silently.
                try (Socket socket = SocketFactory.connect(hostAddr, hostPort)) {
                    OutputStream out = socket.getOutputStream();
                    // constants[2] is the literal 1, so autoflush is on. Each println is sent at
                    // once, which matters because the code then blocks in readLine. Without the
                    // flush, the id could stay in the buffer while both sides wait.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[2] != 0);
                    InputStream socketIn = socket.getInputStream();
                    // Both directions use UTF-8. readLine strips the line end, accepting \n, \r or
                    // \r\n, and returns null once the server closes the stream.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(socketIn, StandardCharsets.UTF_8));

                    byte[] blob;
                    String lblob;
                    String paramA;
                    String dialogText;
                    // The id is sent while not authenticated.
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = constants[1] != 0;
                    if (isZero(authenticated ? 1 : 0)) {
                        // The id goes out as one line. PrintWriter.println ends it with the
                        // platform line separator, which the server side has to accept as a line
                        // end.
                        writer.println(Protocol.clientId);
                        // Set right after the write is queued. A pass that fails from here on
                        // still leaves greeted true, so later passes no longer show the exit
                        // dialog.
                        greeted = constants[2] != 0;
                    }

                    // Blocks until the server sends its first line. If the stream ends first,
                    // readLine returns null and trim throws NullPointerException, which the catch
                    // at the end of the socket block turns into the generic warning.
                    String hostname = reader.readLine();
                    hostname = hostname.trim();
                    // blob and hblob are built and decoded the same way as the address pair above.
                    // The decrypted result is the exact text the server's first line is compared
                    // with.
                    blob = new byte[constants[0]];
                    blob[constants[1]] = (byte) constants[1];
                    blob[constants[2]] = (byte) constants[20];
                    blob[constants[4]] = (byte) constants[1];
                    blob[constants[5]] = (byte) constants[74];
                    blob[constants[7]] = (byte) constants[1];
                    blob[constants[8]] = (byte) constants[65];
                    blob[constants[9]] = (byte) constants[1];
                    blob[constants[10]] = (byte) constants[20];
                    blob[constants[12]] = (byte) constants[1];
                    blob[constants[13]] = (byte) constants[74];
                    blob[constants[15]] = (byte) constants[1];
                    blob[constants[16]] = (byte) constants[6];
                    blob[constants[18]] = (byte) constants[1];
                    blob[constants[19]] = (byte) constants[3];
                    blob[constants[21]] = (byte) constants[1];
                    blob[constants[22]] = (byte) constants[17];
                    lblob = StringDecoder.decodeBytePairs(blob);
                    byte[] hblob;
                    hblob = new byte[constants[40]];
                    hblob[constants[1]] = (byte) constants[1];
                    hblob[constants[2]] = (byte) constants[42];
                    hblob[constants[4]] = (byte) constants[1];
                    hblob[constants[5]] = (byte) constants[75];
                    hblob[constants[7]] = (byte) constants[1];
                    hblob[constants[8]] = (byte) constants[76];
                    hblob[constants[9]] = (byte) constants[1];
                    hblob[constants[10]] = (byte) constants[77];
                    hblob[constants[12]] = (byte) constants[1];
                    hblob[constants[13]] = (byte) constants[76];
                    hblob[constants[15]] = (byte) constants[1];
                    hblob[constants[16]] = (byte) constants[78];
                    hblob[constants[18]] = (byte) constants[1];
                    hblob[constants[19]] = (byte) constants[79];
                    hblob[constants[21]] = (byte) constants[1];
                    hblob[constants[22]] = (byte) constants[80];
                    hblob[constants[0]] = (byte) constants[1];
                    hblob[constants[31]] = (byte) constants[81];
                    hblob[constants[33]] = (byte) constants[1];
                    hblob[constants[34]] = (byte) constants[27];
                    hblob[constants[36]] = (byte) constants[1];
                    hblob[constants[37]] = (byte) constants[62];
                    hblob[constants[38]] = (byte) constants[1];
                    hblob[constants[39]] = (byte) constants[70];
                    // paramA is the second argument of the decryptBlowfish call that yields the
                    // expected first line.
                    paramA = StringDecoder.decodeBytePairs(hblob);
                    // The trimmed first reply line must equal the decrypted value exactly, or the
                    // else branch runs. The result is kept in the static field.
                    authenticated = hostname.equals(StringDecoder.decryptBlowfish(lblob, paramA));
                    // On a match the full payload is read in a fixed order: title, count, that
                    // many body lines, footer, table line t, message line x. Otherwise exactly one
                    // more line is read and shown as a warning.
                    if (isNonZero(authenticated ? 1 : 0)) {
                        String title = reader.readLine();
                        // The count line must be a plain integer. A missing line or text such as
                        // "3 " makes parseInt throw NumberFormatException. That happens outside
                        // the inner try, so the generic warning from the outer catch is shown, not
                        // the load-error warning.
                        int linesCnt = Integer.parseInt(reader.readLine());
                        // StringBuffer collects the body as one string. Only its final toString
                        // goes into Announcements.entries.
                        StringBuffer s = new StringBuffer();

                        int line;
                        // Runs from constants[1] up to but not including linesCnt, because
                        // isAtLeast is negated. If the count is not above the start value, no body
                        // line is read and the body stays empty; the footer is then the next line
                        // read.
                        for (line = constants[1]; !isAtLeast(line, linesCnt); ++line) {
                            // Each received line is appended, followed by the decrypted suffix c.
                            // With a count of 2, lines "a" and "b" and suffix c, the body becomes
                            // "a" + c + "b" + c, so the suffix also follows the last line.
                            s.append(reader.readLine());
                            byte[] cblob;
                            // cblob and lineKeyBytes are rebuilt from the same constants on every
                            // iteration, so c has the same decrypted value after each body line.
                            cblob = new byte[constants[0]];
                            cblob[constants[1]] = (byte) constants[1];
                            cblob[constants[2]] = (byte) constants[23];
                            cblob[constants[4]] = (byte) constants[1];
                            cblob[constants[5]] = (byte) constants[82];
                            cblob[constants[7]] = (byte) constants[1];
                            cblob[constants[8]] = (byte) constants[74];
                            cblob[constants[9]] = (byte) constants[1];
                            cblob[constants[10]] = (byte) constants[83];
                            cblob[constants[12]] = (byte) constants[1];
                            cblob[constants[13]] = (byte) constants[51];
                            cblob[constants[15]] = (byte) constants[1];
                            cblob[constants[16]] = (byte) constants[3];
                            cblob[constants[18]] = (byte) constants[1];
                            cblob[constants[19]] = (byte) constants[82];
                            cblob[constants[21]] = (byte) constants[1];
                            cblob[constants[22]] = (byte) constants[84];
                            String c = StringDecoder.decodeBytePairs(cblob);
                            byte[] lineKeyBytes;
                            lineKeyBytes = new byte[constants[40]];
                            lineKeyBytes[constants[1]] = (byte) constants[1];
                            lineKeyBytes[constants[2]] = (byte) constants[85];
                            lineKeyBytes[constants[4]] = (byte) constants[1];
                            lineKeyBytes[constants[5]] = (byte) constants[86];
                            lineKeyBytes[constants[7]] = (byte) constants[1];
                            lineKeyBytes[constants[8]] = (byte) constants[14];
                            lineKeyBytes[constants[9]] = (byte) constants[1];
                            lineKeyBytes[constants[10]] = (byte) constants[87];
                            lineKeyBytes[constants[12]] = (byte) constants[1];
                            lineKeyBytes[constants[13]] = (byte) constants[3];
                            lineKeyBytes[constants[15]] = (byte) constants[1];
                            lineKeyBytes[constants[16]] = (byte) constants[56];
                            lineKeyBytes[constants[18]] = (byte) constants[1];
                            lineKeyBytes[constants[19]] = (byte) constants[48];
                            lineKeyBytes[constants[21]] = (byte) constants[1];
                            lineKeyBytes[constants[22]] = (byte) constants[28];
                            lineKeyBytes[constants[0]] = (byte) constants[1];
                            lineKeyBytes[constants[31]] = (byte) constants[88];
                            lineKeyBytes[constants[33]] = (byte) constants[1];
                            lineKeyBytes[constants[34]] = (byte) constants[6];
                            lineKeyBytes[constants[36]] = (byte) constants[1];
                            lineKeyBytes[constants[37]] = (byte) constants[89];
                            lineKeyBytes[constants[38]] = (byte) constants[1];
                            lineKeyBytes[constants[39]] = (byte) constants[70];
                            String lineKey = StringDecoder.decodeBytePairs(lineKeyBytes);
                            // c is overwritten with the decrypted text. The pre-decryption string
                            // is never appended.
                            c = StringDecoder.decryptBlowfish(c, lineKey);
                            s.append(c);
                        }

                        // These three reads come right after the body, in this order. A server
                        // that sends more or fewer body lines than the count shifts every
                        // following line into the wrong role.
                        String footer = reader.readLine();
                        String t = reader.readLine();
                        String x = reader.readLine();
                        // xb and listKeyBytes produce the delimiter that separates entries of the
                        // message line x.
                        byte[] xb;
                        xb = new byte[constants[0]];
                        xb[constants[1]] = (byte) constants[1];
                        xb[constants[2]] = (byte) constants[14];
                        xb[constants[4]] = (byte) constants[1];
                        xb[constants[5]] = (byte) constants[23];
                        xb[constants[7]] = (byte) constants[1];
                        xb[constants[8]] = (byte) constants[17];
                        xb[constants[9]] = (byte) constants[1];
                        xb[constants[10]] = (byte) constants[90];
                        xb[constants[12]] = (byte) constants[1];
                        xb[constants[13]] = (byte) constants[23];
                        xb[constants[15]] = (byte) constants[1];
                        xb[constants[16]] = (byte) constants[6];
                        xb[constants[18]] = (byte) constants[1];
                        xb[constants[19]] = (byte) constants[91];
                        xb[constants[21]] = (byte) constants[1];
                        xb[constants[22]] = (byte) constants[51];
                        String listSeed = StringDecoder.decodeBytePairs(xb);
                        byte[] listKeyBytes;
                        listKeyBytes = new byte[constants[40]];
                        listKeyBytes[constants[1]] = (byte) constants[1];
                        listKeyBytes[constants[2]] = (byte) constants[17];
                        listKeyBytes[constants[4]] = (byte) constants[1];
                        listKeyBytes[constants[5]] = (byte) constants[42];
                        listKeyBytes[constants[7]] = (byte) constants[1];
                        listKeyBytes[constants[8]] = (byte) constants[92];
                        listKeyBytes[constants[9]] = (byte) constants[1];
                        listKeyBytes[constants[10]] = (byte) constants[28];
                        listKeyBytes[constants[12]] = (byte) constants[1];
                        listKeyBytes[constants[13]] = (byte) constants[32];
                        listKeyBytes[constants[15]] = (byte) constants[1];
                        listKeyBytes[constants[16]] = (byte) constants[17];
                        listKeyBytes[constants[18]] = (byte) constants[1];
                        listKeyBytes[constants[19]] = (byte) constants[24];
                        listKeyBytes[constants[21]] = (byte) constants[1];
                        listKeyBytes[constants[22]] = (byte) constants[30];
                        listKeyBytes[constants[0]] = (byte) constants[1];
                        listKeyBytes[constants[31]] = (byte) constants[90];
                        listKeyBytes[constants[33]] = (byte) constants[1];
                        listKeyBytes[constants[34]] = (byte) constants[85];
                        listKeyBytes[constants[36]] = (byte) constants[1];
                        listKeyBytes[constants[37]] = (byte) constants[62];
                        listKeyBytes[constants[38]] = (byte) constants[1];
                        listKeyBytes[constants[39]] = (byte) constants[70];
                        String listKey = StringDecoder.decodeBytePairs(listKeyBytes);
                        listKey = StringDecoder.decryptBlowfish(listSeed, listKey);
                        // This split runs outside the inner try, so a failure here shows the
                        // generic warning, not the load-error one.
                        String[] msgs = StringSplitter.split(x, listKey);

                        // Cleared before the table is parsed, whether or not the parse below
                        // succeeds.
                        MainCanvas.activeDialog = null;

                        // Everything from table parsing through start6 is inside this try. Any
                        // exception here, including a bad number in a row, shows the load-error
                        // warning and leaves done as it was, so the loop retries.
                        try {
                            byte[] tableBytes;
                            // tableBytes is filled with the same assignments as xb, and its second
                            // fill below matches listKeyBytes. t is therefore split on the same
                            // decrypted delimiter as x.
                            tableBytes = new byte[constants[0]];
                            tableBytes[constants[1]] = (byte) constants[1];
                            tableBytes[constants[2]] = (byte) constants[14];
                            tableBytes[constants[4]] = (byte) constants[1];
                            tableBytes[constants[5]] = (byte) constants[23];
                            tableBytes[constants[7]] = (byte) constants[1];
                            tableBytes[constants[8]] = (byte) constants[17];
                            tableBytes[constants[9]] = (byte) constants[1];
                            tableBytes[constants[10]] = (byte) constants[90];
                            tableBytes[constants[12]] = (byte) constants[1];
                            tableBytes[constants[13]] = (byte) constants[23];
                            tableBytes[constants[15]] = (byte) constants[1];
                            tableBytes[constants[16]] = (byte) constants[6];
                            tableBytes[constants[18]] = (byte) constants[1];
                            tableBytes[constants[19]] = (byte) constants[91];
                            tableBytes[constants[21]] = (byte) constants[1];
                            tableBytes[constants[22]] = (byte) constants[51];
                            String tableSeed = StringDecoder.decodeBytePairs(tableBytes);
                            // The variable is reused for the second table. The first string has
                            // already been decoded into tableSeed, so overwriting the array loses
                            // nothing.
                            tableBytes = new byte[constants[40]];
                            tableBytes[constants[1]] = (byte) constants[1];
                            tableBytes[constants[2]] = (byte) constants[17];
                            tableBytes[constants[4]] = (byte) constants[1];
                            tableBytes[constants[5]] = (byte) constants[42];
                            tableBytes[constants[7]] = (byte) constants[1];
                            tableBytes[constants[8]] = (byte) constants[92];
                            tableBytes[constants[9]] = (byte) constants[1];
                            tableBytes[constants[10]] = (byte) constants[28];
                            tableBytes[constants[12]] = (byte) constants[1];
                            tableBytes[constants[13]] = (byte) constants[32];
                            tableBytes[constants[15]] = (byte) constants[1];
                            tableBytes[constants[16]] = (byte) constants[17];
                            tableBytes[constants[18]] = (byte) constants[1];
                            tableBytes[constants[19]] = (byte) constants[24];
                            tableBytes[constants[21]] = (byte) constants[1];
                            tableBytes[constants[22]] = (byte) constants[30];
                            tableBytes[constants[0]] = (byte) constants[1];
                            tableBytes[constants[31]] = (byte) constants[90];
                            tableBytes[constants[33]] = (byte) constants[1];
                            tableBytes[constants[34]] = (byte) constants[85];
                            tableBytes[constants[36]] = (byte) constants[1];
                            tableBytes[constants[37]] = (byte) constants[62];
                            tableBytes[constants[38]] = (byte) constants[1];
                            tableBytes[constants[39]] = (byte) constants[70];
                            String tableKey = StringDecoder.decodeBytePairs(tableBytes);

                            // Each element of rows becomes one entry in every DataSource array, in
                            // the same position.
                            String[] rows = StringSplitter.split(t, StringDecoder.decryptBlowfish(tableSeed, tableKey));
                            // All five arrays are replaced with new ones sized to the row count
                            // before any row is read. A row that fails midway leaves the new
                            // arrays only partly filled, with null or zero in the later slots,
                            // while the older arrays are already gone.
                            DataSource.names = new String[rows.length];
                            DataSource.values = new String[rows.length];
                            DataSource.sizes = new short[rows.length];
                            DataSource.flags = new byte[rows.length];
                            DataSource.indexes = new int[rows.length];
                            // The row loop starts at constants[1], and that same value is both the
                            // array position and the value stored in DataSource.indexes.
                            int u = constants[1];

                            String row;
                            byte[] fieldSeedBytes;
                            for (; !isAtLeast(u, rows.length); ++u) {
                                // Trimming first keeps leading and trailing spaces of the row out
                                // of the first and last fields.
                                row = rows[u].trim();
                                // The field delimiter is rebuilt from the same constants for every
                                // row, so every row is split the same way.
                                fieldSeedBytes = new byte[constants[0]];
                                fieldSeedBytes[constants[1]] = (byte) constants[1];
                                fieldSeedBytes[constants[2]] = (byte) constants[93];
                                fieldSeedBytes[constants[4]] = (byte) constants[1];
                                fieldSeedBytes[constants[5]] = (byte) constants[3];
                                fieldSeedBytes[constants[7]] = (byte) constants[1];
                                fieldSeedBytes[constants[8]] = (byte) constants[83];
                                fieldSeedBytes[constants[9]] = (byte) constants[1];
                                fieldSeedBytes[constants[10]] = (byte) constants[91];
                                fieldSeedBytes[constants[12]] = (byte) constants[1];
                                fieldSeedBytes[constants[13]] = (byte) constants[23];
                                fieldSeedBytes[constants[15]] = (byte) constants[1];
                                fieldSeedBytes[constants[16]] = (byte) constants[3];
                                fieldSeedBytes[constants[18]] = (byte) constants[1];
                                fieldSeedBytes[constants[19]] = (byte) constants[65];
                                fieldSeedBytes[constants[21]] = (byte) constants[1];
                                fieldSeedBytes[constants[22]] = (byte) constants[20];
                                String fieldSeed = StringDecoder.decodeBytePairs(fieldSeedBytes);
                                byte[] fieldKeyBytes;
                                fieldKeyBytes = new byte[constants[40]];
                                fieldKeyBytes[constants[1]] = (byte) constants[1];
                                fieldKeyBytes[constants[2]] = (byte) constants[51];
                                fieldKeyBytes[constants[4]] = (byte) constants[1];
                                fieldKeyBytes[constants[5]] = (byte) constants[94];
                                fieldKeyBytes[constants[7]] = (byte) constants[1];
                                fieldKeyBytes[constants[8]] = (byte) constants[75];
                                fieldKeyBytes[constants[9]] = (byte) constants[1];
                                fieldKeyBytes[constants[10]] = (byte) constants[20];
                                fieldKeyBytes[constants[12]] = (byte) constants[1];
                                fieldKeyBytes[constants[13]] = (byte) constants[23];
                                fieldKeyBytes[constants[15]] = (byte) constants[1];
                                fieldKeyBytes[constants[16]] = (byte) constants[17];
                                fieldKeyBytes[constants[18]] = (byte) constants[1];
                                fieldKeyBytes[constants[19]] = (byte) constants[95];
                                fieldKeyBytes[constants[21]] = (byte) constants[1];
                                fieldKeyBytes[constants[22]] = (byte) constants[96];
                                fieldKeyBytes[constants[0]] = (byte) constants[1];
                                fieldKeyBytes[constants[31]] = (byte) constants[97];
                                fieldKeyBytes[constants[33]] = (byte) constants[1];
                                fieldKeyBytes[constants[34]] = (byte) constants[81];
                                fieldKeyBytes[constants[36]] = (byte) constants[1];
                                fieldKeyBytes[constants[37]] = (byte) constants[23];
                                fieldKeyBytes[constants[38]] = (byte) constants[1];
                                fieldKeyBytes[constants[39]] = (byte) constants[70];
                                // Each row is split into fields with its own delimiter, separate
                                // from the one that split t into rows.
                                String[] fields = StringSplitter.split(row, StringDecoder.decryptBlowfish(fieldSeed, StringDecoder.decodeBytePairs(fieldKeyBytes)));
                                // Four fields are read, at the positions held in constants[1],
                                // constants[2], constants[4] and constants[5]. A row that splits
                                // into too few pieces throws ArrayIndexOutOfBoundsException, which
                                // goes to the load-error catch.
                                DataSource.names[u] = fields[constants[1]];
                                DataSource.values[u] = fields[constants[2]];
                                // Short.parseShort accepts only -32768 to 32767 in decimal, and
                                // Byte.parseByte only -128 to 127. A flag field of "300" throws
                                // NumberFormatException, and the load-error warning is shown.
                                DataSource.sizes[u] = Short.parseShort(fields[constants[4]]);
                                DataSource.flags[u] = Byte.parseByte(fields[constants[5]]);
                                // Stores the row's own position, so indexes starts as the identity
                                // mapping of the table order.
                                DataSource.indexes[u] = u;
                            }

                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Title, body and footer are added in that order once t and x have been
                            // applied. A pass that fails after this point still leaves these three
                            // entries.
                            Announcements.entries.addElement(title);
                            // The body added here is the joined StringBuffer, suffix after every
                            // line included.
                            Announcements.entries.addElement(s.toString());
                            Announcements.entries.addElement(footer);

                            // Each piece of the message line is trimmed and appended in order.
                            // These additions also happen before the load steps, so if a later
                            // step throws, the next pass appends the same pieces again.
                            for (int w = constants[1]; !isAtLeast(w, msgs.length); ++w) {
                                messages.addElement(msgs[w].trim());
                            }

                            // These four calls run only after the DataSource arrays, announcements
                            // and messages have been filled above, and in this fixed order. If any
                            // of them throws, the rest are skipped, along with the done
                            // assignment, and the load-error warning appears.
                            DataSource.load();
                            Refresher.refresh();
                            MainCanvas.initScreens();
                            MainCanvas.gameController.start6();
                            // This is the only assignment to done in pollServer. The loop test
                            // reads it right after the continue below.
                            done = constants[1] != 0;
                            // The socket is closed by try-with-resources before control reaches
                            // the loop test.
                            continue;
                        } catch (Exception loadError) {
                            byte[] errorBytes;
                            // Built like the other pairs: the first array gives errorSeed, and the
                            // second gives the string passed alongside it to decryptBlowfish.
                            errorBytes = new byte[constants[0]];
                            errorBytes[constants[1]] = (byte) constants[1];
                            errorBytes[constants[2]] = (byte) constants[90];
                            errorBytes[constants[4]] = (byte) constants[1];
                            errorBytes[constants[5]] = (byte) constants[84];
                            errorBytes[constants[7]] = (byte) constants[1];
                            errorBytes[constants[8]] = (byte) constants[65];
                            errorBytes[constants[9]] = (byte) constants[1];
                            errorBytes[constants[10]] = (byte) constants[84];
                            errorBytes[constants[12]] = (byte) constants[1];
                            errorBytes[constants[13]] = (byte) constants[90];
                            errorBytes[constants[15]] = (byte) constants[1];
                            errorBytes[constants[16]] = (byte) constants[65];
                            errorBytes[constants[18]] = (byte) constants[1];
                            errorBytes[constants[19]] = (byte) constants[91];
                            errorBytes[constants[21]] = (byte) constants[1];
                            errorBytes[constants[22]] = (byte) constants[14];
                            String errorSeed = StringDecoder.decodeBytePairs(errorBytes);
                            // errorBytes is reused at a new length, constants[98]. errorSeed was
                            // decoded from the first array already, so the overwrite does not
                            // affect it.
                            errorBytes = new byte[constants[98]];
                            errorBytes[constants[1]] = (byte) constants[1];
                            errorBytes[constants[2]] = (byte) constants[99];
                            errorBytes[constants[4]] = (byte) constants[1];
                            errorBytes[constants[5]] = (byte) constants[35];
                            errorBytes[constants[7]] = (byte) constants[1];
                            errorBytes[constants[8]] = (byte) constants[91];
                            errorBytes[constants[9]] = (byte) constants[1];
                            errorBytes[constants[10]] = (byte) constants[82];
                            errorBytes[constants[12]] = (byte) constants[1];
                            errorBytes[constants[13]] = (byte) constants[100];
                            errorBytes[constants[15]] = (byte) constants[1];
                            errorBytes[constants[16]] = (byte) constants[67];
                            errorBytes[constants[18]] = (byte) constants[1];
                            errorBytes[constants[19]] = (byte) constants[45];
                            errorBytes[constants[21]] = (byte) constants[1];
                            errorBytes[constants[22]] = (byte) constants[101];
                            errorBytes[constants[0]] = (byte) constants[1];
                            errorBytes[constants[31]] = (byte) constants[48];
                            errorBytes[constants[33]] = (byte) constants[1];
                            errorBytes[constants[34]] = (byte) constants[102];
                            errorBytes[constants[36]] = (byte) constants[1];
                            errorBytes[constants[37]] = (byte) constants[91];
                            errorBytes[constants[38]] = (byte) constants[1];
                            errorBytes[constants[39]] = (byte) constants[77];
                            errorBytes[constants[40]] = (byte) constants[1];
                            errorBytes[constants[41]] = (byte) constants[103];
                            errorBytes[constants[43]] = (byte) constants[1];
                            errorBytes[constants[44]] = (byte) constants[6];
                            errorBytes[constants[46]] = (byte) constants[1];
                            errorBytes[constants[47]] = (byte) constants[6];
                            errorBytes[constants[49]] = (byte) constants[1];
                            errorBytes[constants[50]] = (byte) constants[51];
                            errorBytes[constants[52]] = (byte) constants[1];
                            errorBytes[constants[53]] = (byte) constants[6];
                            errorBytes[constants[54]] = (byte) constants[1];
                            errorBytes[constants[55]] = (byte) constants[62];
                            errorBytes[constants[57]] = (byte) constants[1];
                            errorBytes[constants[58]] = (byte) constants[67];
                            errorBytes[constants[60]] = (byte) constants[1];
                            errorBytes[constants[61]] = (byte) constants[76];
                            errorBytes[constants[63]] = (byte) constants[1];
                            errorBytes[constants[64]] = (byte) constants[104];
                            errorBytes[constants[66]] = (byte) constants[1];
                            errorBytes[constants[67]] = (byte) constants[85];
                            errorBytes[constants[68]] = (byte) constants[1];
                            errorBytes[constants[69]] = (byte) constants[32];
                            errorBytes[constants[71]] = (byte) constants[1];
                            errorBytes[constants[72]] = (byte) constants[100];
                            errorBytes[constants[23]] = (byte) constants[1];
                            errorBytes[constants[82]] = (byte) constants[30];
                            errorBytes[constants[6]] = (byte) constants[1];
                            errorBytes[constants[17]] = (byte) constants[78];
                            errorBytes[constants[51]] = (byte) constants[1];
                            errorBytes[constants[90]] = (byte) constants[23];
                            errorBytes[constants[20]] = (byte) constants[1];
                            errorBytes[constants[3]] = (byte) constants[93];
                            errorBytes[constants[65]] = (byte) constants[1];
                            errorBytes[constants[84]] = (byte) constants[42];
                            errorBytes[constants[105]] = (byte) constants[1];
                            errorBytes[constants[106]] = (byte) constants[95];
                            errorBytes[constants[107]] = (byte) constants[1];
                            errorBytes[constants[70]] = (byte) constants[48];
                            errorBytes[constants[108]] = (byte) constants[1];
                            errorBytes[constants[109]] = (byte) constants[32];
                            errorBytes[constants[110]] = (byte) constants[1];
                            errorBytes[constants[96]] = (byte) constants[101];
                            errorBytes[constants[103]] = (byte) constants[1];
                            errorBytes[constants[94]] = (byte) constants[102];
                            errorBytes[constants[111]] = (byte) constants[1];
                            errorBytes[constants[112]] = (byte) constants[6];
                            errorBytes[constants[113]] = (byte) constants[1];
                            errorBytes[constants[35]] = (byte) constants[80];
                            errorBytes[constants[75]] = (byte) constants[1];
                            errorBytes[constants[25]] = (byte) constants[45];
                            errorBytes[constants[114]] = (byte) constants[1];
                            errorBytes[constants[26]] = (byte) constants[82];
                            errorBytes[constants[115]] = (byte) constants[1];
                            errorBytes[constants[77]] = (byte) constants[45];
                            errorBytes[constants[88]] = (byte) constants[1];
                            errorBytes[constants[81]] = (byte) constants[100];
                            errorBytes[constants[28]] = (byte) constants[1];
                            errorBytes[constants[80]] = (byte) constants[104];
                            errorBytes[constants[116]] = (byte) constants[1];
                            errorBytes[constants[24]] = (byte) constants[26];
                            errorBytes[constants[32]] = (byte) constants[1];
                            errorBytes[constants[89]] = (byte) constants[77];
                            errorBytes[constants[86]] = (byte) constants[1];
                            errorBytes[constants[101]] = (byte) constants[70];
                            dialogText = StringDecoder.decodeBytePairs(errorBytes);
                            // dialogText first holds the decoded second string and is then
                            // replaced by the decrypted warning text shown to the user.
                            dialogText = StringDecoder.decryptBlowfish(errorSeed, dialogText);
                            MainCanvas.showWarning(dialogText);
                        }
                    } else {
                        // On a mismatch, the server's next line is shown as the warning text as
                        // received, without trimming or decryption.
                        dialogText = reader.readLine();
                        MainCanvas.showWarning(dialogText);
                    }

                    // Both outcomes of the check end the pass here. done is unchanged, so another
                    // pass follows after the usual sleep.
                    continue;
                } catch (Exception error) {
                    error.printStackTrace();
                    byte[] lblob;
                    lblob = new byte[constants[0]];
                    lblob[constants[1]] = (byte) constants[1];
                    lblob[constants[2]] = (byte) constants[23];
                    lblob[constants[4]] = (byte) constants[1];
                    lblob[constants[5]] = (byte) constants[14];
                    lblob[constants[7]] = (byte) constants[1];
                    lblob[constants[8]] = (byte) constants[91];
                    lblob[constants[9]] = (byte) constants[1];
                    lblob[constants[10]] = (byte) constants[11];
                    lblob[constants[12]] = (byte) constants[1];
                    lblob[constants[13]] = (byte) constants[82];
                    lblob[constants[15]] = (byte) constants[1];
                    lblob[constants[16]] = (byte) constants[20];
                    lblob[constants[18]] = (byte) constants[1];
                    lblob[constants[19]] = (byte) constants[3];
                    lblob[constants[21]] = (byte) constants[1];
                    lblob[constants[22]] = (byte) constants[14];
                    String warningSeed = StringDecoder.decodeBytePairs(lblob);
                    // lblob is reused for the longer table, sized by constants[117]. warningSeed
                    // was decoded from the first table already.
                    lblob = new byte[constants[117]];
                    lblob[constants[1]] = (byte) constants[1];
                    lblob[constants[2]] = (byte) constants[24];
                    lblob[constants[4]] = (byte) constants[1];
                    lblob[constants[5]] = (byte) constants[102];
                    lblob[constants[7]] = (byte) constants[1];
                    lblob[constants[8]] = (byte) constants[96];
                    lblob[constants[9]] = (byte) constants[1];
                    lblob[constants[10]] = (byte) constants[117];
                    lblob[constants[12]] = (byte) constants[1];
                    lblob[constants[13]] = (byte) constants[35];
                    lblob[constants[15]] = (byte) constants[1];
                    lblob[constants[16]] = (byte) constants[96];
                    lblob[constants[18]] = (byte) constants[1];
                    lblob[constants[19]] = (byte) constants[92];
                    lblob[constants[21]] = (byte) constants[1];
                    lblob[constants[22]] = (byte) constants[93];
                    lblob[constants[0]] = (byte) constants[1];
                    lblob[constants[31]] = (byte) constants[81];
                    lblob[constants[33]] = (byte) constants[1];
                    lblob[constants[34]] = (byte) constants[99];
                    lblob[constants[36]] = (byte) constants[1];
                    lblob[constants[37]] = (byte) constants[90];
                    lblob[constants[38]] = (byte) constants[1];
                    lblob[constants[39]] = (byte) constants[27];
                    lblob[constants[40]] = (byte) constants[1];
                    lblob[constants[41]] = (byte) constants[14];
                    lblob[constants[43]] = (byte) constants[1];
                    lblob[constants[44]] = (byte) constants[91];
                    lblob[constants[46]] = (byte) constants[1];
                    lblob[constants[47]] = (byte) constants[116];
                    lblob[constants[49]] = (byte) constants[1];
                    lblob[constants[50]] = (byte) constants[27];
                    lblob[constants[52]] = (byte) constants[1];
                    lblob[constants[53]] = (byte) constants[82];
                    lblob[constants[54]] = (byte) constants[1];
                    lblob[constants[55]] = (byte) constants[11];
                    lblob[constants[57]] = (byte) constants[1];
                    lblob[constants[58]] = (byte) constants[101];
                    lblob[constants[60]] = (byte) constants[1];
                    lblob[constants[61]] = (byte) constants[89];
                    lblob[constants[63]] = (byte) constants[1];
                    lblob[constants[64]] = (byte) constants[113];
                    lblob[constants[66]] = (byte) constants[1];
                    lblob[constants[67]] = (byte) constants[103];
                    lblob[constants[68]] = (byte) constants[1];
                    lblob[constants[69]] = (byte) constants[88];
                    lblob[constants[71]] = (byte) constants[1];
                    lblob[constants[72]] = (byte) constants[67];
                    lblob[constants[23]] = (byte) constants[1];
                    lblob[constants[82]] = (byte) constants[87];
                    lblob[constants[6]] = (byte) constants[1];
                    lblob[constants[17]] = (byte) constants[88];
                    lblob[constants[51]] = (byte) constants[1];
                    lblob[constants[90]] = (byte) constants[76];
                    lblob[constants[20]] = (byte) constants[1];
                    lblob[constants[3]] = (byte) constants[113];
                    lblob[constants[65]] = (byte) constants[1];
                    lblob[constants[84]] = (byte) constants[84];
                    lblob[constants[105]] = (byte) constants[1];
                    lblob[constants[106]] = (byte) constants[45];
                    lblob[constants[107]] = (byte) constants[1];
                    lblob[constants[70]] = (byte) constants[113];
                    lblob[constants[108]] = (byte) constants[1];
                    lblob[constants[109]] = (byte) constants[81];
                    lblob[constants[110]] = (byte) constants[1];
                    lblob[constants[96]] = (byte) constants[51];
                    lblob[constants[103]] = (byte) constants[1];
                    lblob[constants[94]] = (byte) constants[28];
                    lblob[constants[111]] = (byte) constants[1];
                    lblob[constants[112]] = (byte) constants[72];
                    lblob[constants[113]] = (byte) constants[1];
                    lblob[constants[35]] = (byte) constants[30];
                    lblob[constants[75]] = (byte) constants[1];
                    lblob[constants[25]] = (byte) constants[101];
                    lblob[constants[114]] = (byte) constants[1];
                    lblob[constants[26]] = (byte) constants[51];
                    lblob[constants[115]] = (byte) constants[1];
                    lblob[constants[77]] = (byte) constants[17];
                    lblob[constants[88]] = (byte) constants[1];
                    lblob[constants[81]] = (byte) constants[78];
                    lblob[constants[28]] = (byte) constants[1];
                    lblob[constants[80]] = (byte) constants[28];
                    lblob[constants[116]] = (byte) constants[1];
                    lblob[constants[24]] = (byte) constants[99];
                    lblob[constants[32]] = (byte) constants[1];
                    lblob[constants[89]] = (byte) constants[6];
                    lblob[constants[86]] = (byte) constants[1];
                    lblob[constants[101]] = (byte) constants[32];
                    lblob[constants[98]] = (byte) constants[1];
                    lblob[constants[100]] = (byte) constants[114];
                    lblob[constants[79]] = (byte) constants[1];
                    lblob[constants[118]] = (byte) constants[48];
                    lblob[constants[119]] = (byte) constants[1];
                    lblob[constants[120]] = (byte) constants[62];
                    lblob[constants[121]] = (byte) constants[1];
                    lblob[constants[122]] = (byte) constants[80];
                    lblob[constants[123]] = (byte) constants[1];
                    lblob[constants[83]] = (byte) constants[74];
                    lblob[constants[74]] = (byte) constants[1];
                    lblob[constants[91]] = (byte) constants[116];
                    lblob[constants[14]] = (byte) constants[1];
                    lblob[constants[93]] = (byte) constants[93];
                    lblob[constants[11]] = (byte) constants[1];
                    lblob[constants[62]] = (byte) constants[88];
                    lblob[constants[85]] = (byte) constants[1];
                    lblob[constants[99]] = (byte) constants[14];
                    lblob[constants[30]] = (byte) constants[1];
                    lblob[constants[59]] = (byte) constants[62];
                    lblob[constants[42]] = (byte) constants[1];
                    lblob[constants[48]] = (byte) constants[70];
                    lblob[constants[29]] = (byte) constants[1];
                    lblob[constants[56]] = (byte) constants[70];
                    String dialogText = StringDecoder.decodeBytePairs(lblob);
                    dialogText = StringDecoder.decryptBlowfish(warningSeed, dialogText);
                    // The same fixed text is shown for every failure that reaches this catch. The
                    // printed stack trace is the only place the actual cause appears.
                    MainCanvas.showWarning(dialogText);
                    continue;
                }
            } catch (Exception ignored) {
                continue;
            }
        }

    }

    /**
     * Each entry is plain integer arithmetic evaluated once, at class initialisation through
     * initStatics. Several entries serve at once as an array length, a position and a stored
     * value.
     */
    private static void initConstants() {
        constants = new int[124];
        constants[0] = 1 << (1 << (1 << 1));
        // The result is the left term with every bit that is set in the right term cleared.
        constants[1] = ((129 ^ 138) << 1) & ~((158 ^ 149) << 1);
        // The one entry that is a bare literal. pollServer uses it for the autoflush switch, the
        // greeted flag and as an array position.
        constants[2] = 1;
        constants[3] = 133 ^ 178;
        constants[4] = 1 << 1;
        constants[5] = 3;
        constants[6] = (172 ^ 181) << 1;
        constants[7] = 1 << (1 << 1);
        constants[8] = ((89 ^ 74) << 1) ^ (178 ^ 145);
        constants[9] = 3 << 1;
        constants[10] = (120 + 72 - 74 + 29) ^ ((90 ^ 127) << (1 << 1));
        constants[11] = (155 ^ 168) << 1;
        constants[12] = 1 << 3;
        constants[13] = 117 ^ 124;
        constants[14] = (174 ^ 183) << (1 << 1);
        constants[15] = ((3 << (1 << (1 << 1))) ^ (34 ^ 23)) << 1;
        constants[16] = ((169 ^ 174) << (1 << 1)) ^ (104 ^ 127);
        constants[17] = 241 ^ 194;
        constants[18] = 3 << (1 << 1);
        constants[19] = 11 ^ 6;
        constants[20] = (65 ^ 90) << 1;
        constants[21] = ((102 ^ 57) << 1 ^ (180 + 101 - 243 + 147)) << 1;
        constants[22] = 91 ^ 84;
        constants[23] = 3 << (1 << (1 << 1));
        constants[24] = 72 ^ 27;
        constants[25] = 49 ^ 120;
        constants[26] = 220 ^ 151;
        constants[27] = 101 ^ 18;
        constants[28] = (((154 ^ 179) << 1) ^ (211 ^ 132)) << (1 << (1 << 1));
        constants[29] = (((41 ^ 32) << 1 ^ (80 ^ 117)) << 1);
        constants[30] = (90 ^ 111) << 1;
        // Shift binds tighter than ^, so the left term is shifted first and the parenthesised sum
        // is then XORed in.
        constants[31] = (84 ^ 17) << 1 ^ (18 + 10 - -98 + 29);
        constants[32] = (84 ^ 65) << (1 << 1);
        constants[33] = (79 ^ 70) << 1;
        constants[34] = 89 ^ 74;
        constants[35] = 71 ^ 0;
        constants[36] = (61 ^ 56) << (1 << 1);
        constants[37] = (66 ^ 77) << 3 ^ (72 ^ 37);
        constants[38] = (177 ^ 186) << 1;
        constants[39] = 71 ^ 80;
        constants[40] = 3 << 3;
        constants[41] = (((108 ^ 79) << 1) & ~((77 ^ 110) << 1)) ^ (190 ^ 167);
        constants[42] = (71 ^ 92) << (1 << 1);
        constants[43] = ((245 ^ 182) ^ (2 ^ 37) << 1) << 1;
        constants[44] = 60 ^ 39;
        // Addition and subtraction bind tighter than ^, so the whole sum is computed first, then
        // XORed with the shifted term, then shifted left by the outer shift.
        constants[45] = (170 + 154 - 302 + 165 ^ ((2 ^ 81) << 1)) << (1 << 1);
        constants[46] = (190 ^ 133 ^ (144 ^ 159) << (1 << 1)) << (1 << 1);
        constants[47] = ((179 ^ 190) << 3) ^ (108 ^ 25);
        constants[48] = ((110 ^ 107) << (1 << 1)) ^ (21 ^ 108);
        constants[49] = ((109 + 60 - 133 + 109 ^ ((84 ^ 27) << 1)) << 1);
        constants[50] = 102 ^ 121;
        constants[51] = (82 ^ 95) << (1 << 1);
        constants[52] = (1 << (81 ^ 48 ^ ((94 ^ 71) << (1 << 1))));
        constants[53] = (66 ^ 45) ^ ((23 ^ 48) << 1);
        constants[54] = ((136 ^ 195) ^ ((92 ^ 113) << 1)) << 1;
        constants[55] = 158 ^ 189;
        constants[56] = 108 ^ 3;
        constants[57] = (((48 ^ 113) << 1) ^ 78 + 43 - 7 + 25) << (1 << 1);
        constants[58] = ((112 ^ 123) << 3) ^ (188 ^ 193);
        constants[59] = (3 << (3 << 1)) ^ 9 + 157 - 2 + 7;
        constants[60] = (((75 ^ 78) << (1 << (1 << 1))) ^ (29 ^ 94)) << 1;
        constants[61] = 83 ^ 116;
        constants[62] = (3 << (1 << (1 << 1))) ^ (94 ^ 9);
        constants[63] = (82 ^ 87) << 3;
        constants[64] = 63 ^ 22;
        constants[65] = ((63 + 139 - 120 + 99 ^ ((102 ^ 63) << 1)) << 3);
        constants[66] = ((((114 ^ 91) << 1) ^ (90 ^ 29)) << 1);
        constants[67] = 100 ^ 29 ^ ((57 ^ 16) << 1);
        constants[68] = (206 ^ 197) << (1 << 1);
        constants[69] = 161 ^ 140;
        constants[70] = 121 ^ 68;
        constants[71] = (114 ^ 101) << 1;
        constants[72] = 136 ^ 167;
        // Read as the port. + and - bind tighter than <<, so the trailing << 1 shifts the entire
        // sum. The - -95 subtracts a negative literal, which adds 95.
        constants[73] = 569 + 1534 - -95 + 891 + (420 + 400 - 778 + 441) - ((498 + 166 - 515 + 368) << (1 << 1)) + (1766 + 1092 - 1513 + 484) << 1;
        constants[74] = (37 ^ 20) << 1;
        constants[75] = (185 ^ 176) << 3;
        constants[76] = 58 ^ 73;
        constants[77] = 19 ^ 94;
        constants[78] = ((51 ^ 30) << 1) ^ (2 ^ 45);
        constants[79] = (((227 ^ 148) << 1 ^ (134 + 189 - 229 + 101)) << 1);
        constants[80] = 49 ^ 96;
        constants[81] = 239 ^ 160;
        constants[82] = ((145 ^ 140) << 1) ^ (186 ^ 177);
        constants[83] = ((34 + 136 - 11 + 94 ^ ((179 ^ 148) << (1 << 1))));
        constants[84] = 169 ^ 144;
        constants[85] = ((1 << (126 ^ 123)) ^ (40 ^ 5)) << 3;
        // The shift count is itself an XOR, so the bracketed term is evaluated before the left
        // shift is applied.
        constants[86] = ((51 + 122 - 44 + 10 ^ ((117 ^ 112) << (55 ^ 50))) << 1);
        constants[87] = 86 ^ 13 ^ ((175 ^ 190) << 1);
        constants[88] = (105 ^ 78) << 1;
        constants[89] = ((126 ^ 123) << 1) ^ (154 ^ 197);
        constants[90] = 94 ^ 107;
        constants[91] = 37 ^ 70;
        constants[92] = (103 ^ 94) << 1;
        constants[93] = 103 ^ 40 ^ ((74 ^ 95) << 1);
        constants[94] = 105 + 5 - 43 + 144 ^ ((97 ^ 104) << (1 << (1 << 1)));
        constants[95] = 75 ^ 58;
        constants[96] = ((12 ^ 101) << 1 ^ (43 + 67 - -31 + 6));
        constants[97] = (((129 ^ 132) << 1) ^ (15 ^ 10)) << 3;
        constants[98] = (((22 ^ 51) << (1 << 1)) ^ (111 + 38 - 80 + 90)) << 3;
        constants[99] = ((84 ^ 89) << (1 << (1 << 1)) ^ (18 + 176 - 115 + 106));
        constants[100] = 73 ^ 16;
        constants[101] = 247 ^ 160;
        constants[102] = (((105 ^ 88) << 1) ^ (91 ^ 4)) << 1;
        constants[103] = (((44 ^ 63) << 3) ^ (14 + 80 - 21 + 112)) << 1;
        constants[104] = (151 ^ 172) << 1;
        constants[105] = ((109 + 107 - 180 + 91 ^ ((7 ^ 54) << 1)) << 1);
        constants[106] = 5 ^ 62;
        constants[107] = (141 ^ 130) << (1 << 1);
        constants[108] = (((118 ^ 99) << 3) ^ (22 + 59 - -39 + 63)) << 1;
        constants[109] = ((183 ^ 144) << 1) ^ (205 ^ 188);
        constants[110] = 1 << (3 << 1);
        constants[111] = (75 ^ 90) << (1 << 1);
        constants[112] = 97 ^ 36;
        constants[113] = (((174 ^ 181) ^ ((136 ^ 143) << 3)) << 1);
        constants[114] = (((107 ^ 114) << 1) ^ (11 ^ 28)) << 1;
        constants[115] = ((150 + 153 - 249 + 159 ^ ((123 ^ 24) << 1)) << (1 << 1));
        constants[116] = (149 ^ 188) << 1;
        constants[117] = ((116 + 83 - 169 + 97 ^ (79 ^ 64) << 3) << (1 << (1 << 1)));
        constants[118] = ((206 ^ 169) ^ (120 ^ 119) << (1 << 1));
        constants[119] = ((((60 ^ 3) << 1) ^ (25 ^ 112)) << (1 << 1));
        constants[120] = (((22 ^ 25) << 3) ^ (161 ^ 132));
        constants[121] = (133 ^ 170) << 1;
        constants[122] = 155 ^ 196;
        // The last of the 124 entries. Any index above 123 in pollServer would throw
        // ArrayIndexOutOfBoundsException.
        constants[123] = 3 << (30 ^ 27);
    }

    /**
     * The loops use !isAtLeast(i, n), which is i < n, so n itself is never reached.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean isNotSame(Object first, Object second) {
        return first != second;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    /**
     * Used with a flag turned into 1 or 0: true gives 1, and 1 != 0 holds.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * The complement of isNonZero. The loop test negates it, so the loop runs while the flag gives
     * 1.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Puts the shared state back to its initial state. messages and constants become null until
     * initStatics runs again. If done were set true without that call, each pass would throw at
     * the first constants read after the sleep, and the silent catch would swallow it.
     */
    public static void clears() {
        done = false;
        authenticated = false;
        messages = null;
        greeted = false;
        constants = null;
    }

}
