/*
 * Runs a background retry loop that connects to a fixed host and port, sends a request line,
 * compares the first reply line with an expected string and, on a match, reads the rest of the
 * reply into shared static arrays and lists before handing the application to its menu screen. All
 * the static state here (finished, authorized, sentHello, entries, table) is shared by every
 * caller. Every method that builds text or picks an index reads the integer constants in table, so
 * initConstants must have run first; the static initializer arranges this through cinitclone.
 * After clears, cinitclone must run again before describe or connectLoop touch table.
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

public final class ServerSync
{
    public static boolean finished;
    /**
     * Reset to false at the start of every connection pass and set only by comparing the server's
     * first reply line with the expected string.
     */
    public static boolean authorized;
    /**
     * Receives the trimmed parts of the entry list from each fully parsed reply; created by
     * cinitclone and set to null by clears.
     */
    public static ServerLink5 entries;
    /**
     * Supplies the server name and retry count that describe reads, so it must be non-null the
     * first time describe runs on this instance.
     */
    public ConnectionClient header;
    /**
     * Raw time value that describe shows either as a whole number or as seconds.
     */
    public int timeMillis;
    /**
     * Null until describe first runs; after that it is returned unchanged, so later changes to
     * timeMillis or header are not reflected.
     */
    private String cached;
    /**
     * False until a request line has been written; while it is false, each pass of connectLoop
     * shows the retry screen before sleeping.
     */
    public static boolean sentHello;
    /**
     * Integer constants read by index throughout the class; every decoded string, loop start,
     * field index, flag and the port come from here.
     */
    private static int[] table;
    
    // Built once and cached; the time is shown in milliseconds or in seconds depending on the retry count.
    public final String describe() {
        // The text is built at most once per instance, on the first call that finds cached still
        // null.
        if (isNull(this.cached)) {
            // The raw value is used only when retryCount matches none of table[0], table[1] and
            // table[2], which initConstants sets to 62, 64 and 70; a count equal to any of them
            // takes the seconds branch instead.
            if (differsInt(this.header.retryCount, ServerSync.table[0]) && differsInt(this.header.retryCount, ServerSync.table[1]) && differsInt(this.header.retryCount, ServerSync.table[2])) {
                // NetClient2.replaceAllWith receives the server name, a string that StringDecoder
                // builds from the two byte arrays, and the time as digits; with timeMillis 2500
                // the value passed is "2500".
                this.cached = NetClient2.replaceAllWith(this.header.serverName, StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] { (byte)ServerSync.table[4], (byte)ServerSync.table[6], (byte)ServerSync.table[4], (byte)ServerSync.table[6], (byte)ServerSync.table[4], (byte)ServerSync.table[11], (byte)ServerSync.table[4], (byte)ServerSync.table[6], (byte)ServerSync.table[4], (byte)ServerSync.table[16], (byte)ServerSync.table[4], (byte)ServerSync.table[19], (byte)ServerSync.table[4], (byte)ServerSync.table[22], (byte)ServerSync.table[4], (byte)ServerSync.table[19] }), StringDecoder.bytesToChars(new byte[] { (byte)ServerSync.table[4], (byte)ServerSync.table[26], (byte)ServerSync.table[4], (byte)ServerSync.table[27], (byte)ServerSync.table[4], (byte)ServerSync.table[28], (byte)ServerSync.table[4], (byte)ServerSync.table[29], (byte)ServerSync.table[4], (byte)ServerSync.table[30], (byte)ServerSync.table[4], (byte)ServerSync.table[31], (byte)ServerSync.table[4], (byte)ServerSync.table[32], (byte)ServerSync.table[4], (byte)ServerSync.table[33], (byte)ServerSync.table[4], (byte)ServerSync.table[35], (byte)ServerSync.table[4], (byte)ServerSync.table[16], (byte)ServerSync.table[4], (byte)ServerSync.table[40], (byte)ServerSync.table[4], (byte)ServerSync.table[43] })), String.valueOf(this.timeMillis));
            }
            else {
                // Float division turns milliseconds into seconds: 2500 becomes 2.5 and
                // String.valueOf gives "2.5", while 2000 gives "2.0", never "2".
                final float low = this.timeMillis / 1000.0f;
                this.cached = NetClient2.replaceAllWith(this.header.serverName, StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] { (byte)ServerSync.table[4], (byte)ServerSync.table[6], (byte)ServerSync.table[4], (byte)ServerSync.table[6], (byte)ServerSync.table[4], (byte)ServerSync.table[11], (byte)ServerSync.table[4], (byte)ServerSync.table[6], (byte)ServerSync.table[4], (byte)ServerSync.table[16], (byte)ServerSync.table[4], (byte)ServerSync.table[19], (byte)ServerSync.table[4], (byte)ServerSync.table[22], (byte)ServerSync.table[4], (byte)ServerSync.table[19] }), StringDecoder.bytesToChars(new byte[] { (byte)ServerSync.table[4], (byte)ServerSync.table[26], (byte)ServerSync.table[4], (byte)ServerSync.table[27], (byte)ServerSync.table[4], (byte)ServerSync.table[28], (byte)ServerSync.table[4], (byte)ServerSync.table[29], (byte)ServerSync.table[4], (byte)ServerSync.table[30], (byte)ServerSync.table[4], (byte)ServerSync.table[31], (byte)ServerSync.table[4], (byte)ServerSync.table[32], (byte)ServerSync.table[4], (byte)ServerSync.table[33], (byte)ServerSync.table[4], (byte)ServerSync.table[35], (byte)ServerSync.table[4], (byte)ServerSync.table[16], (byte)ServerSync.table[4], (byte)ServerSync.table[40], (byte)ServerSync.table[4], (byte)ServerSync.table[43] })), String.valueOf(low));
            }
        }
        return this.cached;
    }
    
    /**
     * The loop runs only while finished is true, so a caller must set finished before calling, or
     * this returns at once; each pass sleeps, connects, and then either finishes or shows a notice
     * and tries again.
     */
    public static void connectLoop() {
        // isFalse returns true for 0, so the negation keeps looping while finished is true.
        while (!isFalse(ServerSync.finished ? 1 : 0)) {
            try {
                // Before the first request line has been written, each pass first shows the retry
                // screen.
                if (isFalse(ServerSync.sentHello ? 1 : 0)) {
                    GameCanvas.showRetry();
                }
                // Each attempt, including the first, waits 3120 ms, which spaces out retries after
                // any failure.
                Thread.sleep(3120L);
                final String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] { (byte)ServerSync.table[4], (byte)ServerSync.table[44], (byte)ServerSync.table[4], (byte)ServerSync.table[28], (byte)ServerSync.table[4], (byte)ServerSync.table[44], (byte)ServerSync.table[4], (byte)ServerSync.table[45], (byte)ServerSync.table[4], (byte)ServerSync.table[46], (byte)ServerSync.table[4], (byte)ServerSync.table[6], (byte)ServerSync.table[4], (byte)ServerSync.table[47], (byte)ServerSync.table[4], (byte)ServerSync.table[28] }), StringDecoder.bytesToChars(new byte[] { (byte)ServerSync.table[4], (byte)ServerSync.table[48], (byte)ServerSync.table[4], (byte)ServerSync.table[40], (byte)ServerSync.table[4], (byte)ServerSync.table[30], (byte)ServerSync.table[4], (byte)ServerSync.table[49], (byte)ServerSync.table[4], (byte)ServerSync.table[50], (byte)ServerSync.table[4], (byte)ServerSync.table[48], (byte)ServerSync.table[4], (byte)ServerSync.table[51], (byte)ServerSync.table[4], (byte)ServerSync.table[52], (byte)ServerSync.table[4], (byte)ServerSync.table[53], (byte)ServerSync.table[4], (byte)ServerSync.table[54], (byte)ServerSync.table[4], (byte)ServerSync.table[49], (byte)ServerSync.table[4], (byte)ServerSync.table[44], (byte)ServerSync.table[4], (byte)ServerSync.table[26], (byte)ServerSync.table[4], (byte)ServerSync.table[58], (byte)ServerSync.table[4], (byte)ServerSync.table[61], (byte)ServerSync.table[4], (byte)ServerSync.table[11], (byte)ServerSync.table[4], (byte)ServerSync.table[49], (byte)ServerSync.table[4], (byte)ServerSync.table[68], (byte)ServerSync.table[4], (byte)ServerSync.table[71], (byte)ServerSync.table[4], (byte)ServerSync.table[74], (byte)ServerSync.table[4], (byte)ServerSync.table[77], (byte)ServerSync.table[4], (byte)ServerSync.table[49], (byte)ServerSync.table[4], (byte)ServerSync.table[43], (byte)ServerSync.table[4], (byte)ServerSync.table[43] }));
                // table[84] is set to 6666 in initConstants.
                final int port = ServerSync.table[84];
                // try-with-resources closes the socket at the end of each pass, on success and on
                // failure alike, so no connection outlives its pass.
                try (final Socket socket = SocketFactory.connect(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on because table[5] is 1, so println sends the request at once;
                    // without it, the request could sit in the buffer while readLine below waits
                    // for a reply.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), ServerSync.table[5] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    ServerSync.authorized = (ServerSync.table[4] != 0);
                    // authorized was just set to false, because table[4] is 0, so this branch runs
                    // on every pass and the request line is always sent.
                    if (isFalse(ServerSync.authorized ? 1 : 0)) {
                        printWriter.println(MainCanvas.requestLine);
                        // table[5] is 1, so sentHello becomes true and later passes skip the retry
                        // screen.
                        ServerSync.sentHello = (ServerSync.table[5] != 0);
                    }
                    // If the server closes the stream before sending a line, readLine returns null
                    // and trim throws; the outer catch then reports the failure and the loop tries
                    // again.
                    final String response = bufferedReader.readLine().trim();
                    final String expected = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] { (byte)ServerSync.table[4], (byte)ServerSync.table[47], (byte)ServerSync.table[4], (byte)ServerSync.table[22], (byte)ServerSync.table[4], (byte)ServerSync.table[77], (byte)ServerSync.table[4], (byte)ServerSync.table[47], (byte)ServerSync.table[4], (byte)ServerSync.table[22], (byte)ServerSync.table[4], (byte)ServerSync.table[28], (byte)ServerSync.table[4], (byte)ServerSync.table[44], (byte)ServerSync.table[4], (byte)ServerSync.table[6] }), StringDecoder.bytesToChars(new byte[] { (byte)ServerSync.table[4], (byte)ServerSync.table[26], (byte)ServerSync.table[4], (byte)ServerSync.table[85], (byte)ServerSync.table[4], (byte)ServerSync.table[35], (byte)ServerSync.table[4], (byte)ServerSync.table[86], (byte)ServerSync.table[4], (byte)ServerSync.table[35], (byte)ServerSync.table[4], (byte)ServerSync.table[87], (byte)ServerSync.table[4], (byte)ServerSync.table[88], (byte)ServerSync.table[4], (byte)ServerSync.table[89], (byte)ServerSync.table[4], (byte)ServerSync.table[90], (byte)ServerSync.table[4], (byte)ServerSync.table[49], (byte)ServerSync.table[4], (byte)ServerSync.table[74], (byte)ServerSync.table[4], (byte)ServerSync.table[43] }));
                    // Only an exact match after trimming counts; trailing spaces on the reply line
                    // are ignored, but case and inner spaces are not.
                    ServerSync.authorized = response.equals(expected);
                    if (isTrue(ServerSync.authorized ? 1 : 0)) {
                        // The reply continues with a first line, a line count, that many body lines,
                        // a last line, a row list and an entry list.
                        final String firstLine = bufferedReader.readLine();
                        // A count that is not a plain integer throws NumberFormatException here,
                        // which reaches the outer catch rather than the inner one.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        // Reads exactly lineCount lines and appends a decoded separator after each
                        // one, so the body ends with that separator; a count of zero or less
                        // leaves the body empty.
                        for (int i = ServerSync.table[4]; !reached(i, lineCount); ++i) {
                            // If the stream ends early, readLine returns null and StringBuffer
                            // appends the text "null" rather than failing.
                            sb.append(bufferedReader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] { (byte)ServerSync.table[4], (byte)ServerSync.table[32], (byte)ServerSync.table[4], (byte)ServerSync.table[91], (byte)ServerSync.table[4], (byte)ServerSync.table[22], (byte)ServerSync.table[4], (byte)ServerSync.table[92], (byte)ServerSync.table[4], (byte)ServerSync.table[11], (byte)ServerSync.table[4], (byte)ServerSync.table[44], (byte)ServerSync.table[4], (byte)ServerSync.table[91], (byte)ServerSync.table[4], (byte)ServerSync.table[19] }), StringDecoder.bytesToChars(new byte[] { (byte)ServerSync.table[4], (byte)ServerSync.table[93], (byte)ServerSync.table[4], (byte)ServerSync.table[94], (byte)ServerSync.table[4], (byte)ServerSync.table[46], (byte)ServerSync.table[4], (byte)ServerSync.table[95], (byte)ServerSync.table[4], (byte)ServerSync.table[44], (byte)ServerSync.table[4], (byte)ServerSync.table[68], (byte)ServerSync.table[4], (byte)ServerSync.table[61], (byte)ServerSync.table[4], (byte)ServerSync.table[50], (byte)ServerSync.table[4], (byte)ServerSync.table[96], (byte)ServerSync.table[4], (byte)ServerSync.table[28], (byte)ServerSync.table[4], (byte)ServerSync.table[97], (byte)ServerSync.table[4], (byte)ServerSync.table[43] })));
                        }
                        final String lastLine = bufferedReader.readLine();
                        final String rowList = bufferedReader.readLine();
                        final String entryList = bufferedReader.readLine();
                        // The entry list is split with the same decoded separator as the row list,
                        // before the inner try, so a failure here skips the inner catch's notice.
                        final String[] entryParts = ClientState.split(entryList, StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] { (byte)ServerSync.table[4], (byte)ServerSync.table[46], (byte)ServerSync.table[4], (byte)ServerSync.table[32], (byte)ServerSync.table[4], (byte)ServerSync.table[6], (byte)ServerSync.table[4], (byte)ServerSync.table[16], (byte)ServerSync.table[4], (byte)ServerSync.table[32], (byte)ServerSync.table[4], (byte)ServerSync.table[28], (byte)ServerSync.table[4], (byte)ServerSync.table[98], (byte)ServerSync.table[4], (byte)ServerSync.table[11] }), StringDecoder.bytesToChars(new byte[] { (byte)ServerSync.table[4], (byte)ServerSync.table[6], (byte)ServerSync.table[4], (byte)ServerSync.table[26], (byte)ServerSync.table[4], (byte)ServerSync.table[99], (byte)ServerSync.table[4], (byte)ServerSync.table[50], (byte)ServerSync.table[4], (byte)ServerSync.table[53], (byte)ServerSync.table[4], (byte)ServerSync.table[6], (byte)ServerSync.table[4], (byte)ServerSync.table[48], (byte)ServerSync.table[4], (byte)ServerSync.table[52], (byte)ServerSync.table[4], (byte)ServerSync.table[16], (byte)ServerSync.table[4], (byte)ServerSync.table[93], (byte)ServerSync.table[4], (byte)ServerSync.table[74], (byte)ServerSync.table[4], (byte)ServerSync.table[43] })));
                        // Any open dialog is dropped before the table is parsed, whether or not
                        // parsing then succeeds.
                        GameCanvas.activeDialog = null;
                        try {
                            final String[] rows = ClientState.split(rowList, StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] { (byte)ServerSync.table[4], (byte)ServerSync.table[46], (byte)ServerSync.table[4], (byte)ServerSync.table[32], (byte)ServerSync.table[4], (byte)ServerSync.table[6], (byte)ServerSync.table[4], (byte)ServerSync.table[16], (byte)ServerSync.table[4], (byte)ServerSync.table[32], (byte)ServerSync.table[4], (byte)ServerSync.table[28], (byte)ServerSync.table[4], (byte)ServerSync.table[98], (byte)ServerSync.table[4], (byte)ServerSync.table[11] }), StringDecoder.bytesToChars(new byte[] { (byte)ServerSync.table[4], (byte)ServerSync.table[6], (byte)ServerSync.table[4], (byte)ServerSync.table[26], (byte)ServerSync.table[4], (byte)ServerSync.table[99], (byte)ServerSync.table[4], (byte)ServerSync.table[50], (byte)ServerSync.table[4], (byte)ServerSync.table[53], (byte)ServerSync.table[4], (byte)ServerSync.table[6], (byte)ServerSync.table[4], (byte)ServerSync.table[48], (byte)ServerSync.table[4], (byte)ServerSync.table[52], (byte)ServerSync.table[4], (byte)ServerSync.table[16], (byte)ServerSync.table[4], (byte)ServerSync.table[93], (byte)ServerSync.table[4], (byte)ServerSync.table[74], (byte)ServerSync.table[4], (byte)ServerSync.table[43] })));
                            // The five arrays are replaced, each sized to the row count, so the
                            // index k of a row is the same in all of them.
                            AppMidlet.names = new String[rows.length];
                            AppMidlet.values = new String[rows.length];
                            AppMidlet.sizes = new short[rows.length];
                            AppMidlet.kinds = new byte[rows.length];
                            AppMidlet.ids = new int[rows.length];
                            // A failure part-way leaves these new arrays holding the rows parsed
                            // so far, with default values (null or zero) in the later slots.
                            for (int k = ServerSync.table[4]; !reached(k, rows.length); ++k) {
                                final String row = rows[k].trim();
                                // Each row needs at least four fields, at indexes 0, 1, 2 and 3
                                // (table[4], table[5], table[7] and table[8]); a shorter row
                                // throws an index exception that the inner catch turns into a
                                // notice.
                                final String[] fields = ClientState.split(row, StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] { (byte)ServerSync.table[4], (byte)ServerSync.table[100], (byte)ServerSync.table[4], (byte)ServerSync.table[44], (byte)ServerSync.table[4], (byte)ServerSync.table[92], (byte)ServerSync.table[4], (byte)ServerSync.table[98], (byte)ServerSync.table[4], (byte)ServerSync.table[32], (byte)ServerSync.table[4], (byte)ServerSync.table[44], (byte)ServerSync.table[4], (byte)ServerSync.table[77], (byte)ServerSync.table[4], (byte)ServerSync.table[47] }), StringDecoder.bytesToChars(new byte[] { (byte)ServerSync.table[4], (byte)ServerSync.table[11], (byte)ServerSync.table[4], (byte)ServerSync.table[27], (byte)ServerSync.table[4], (byte)ServerSync.table[85], (byte)ServerSync.table[4], (byte)ServerSync.table[47], (byte)ServerSync.table[4], (byte)ServerSync.table[32], (byte)ServerSync.table[4], (byte)ServerSync.table[6], (byte)ServerSync.table[4], (byte)ServerSync.table[29], (byte)ServerSync.table[4], (byte)ServerSync.table[101], (byte)ServerSync.table[4], (byte)ServerSync.table[102], (byte)ServerSync.table[4], (byte)ServerSync.table[90], (byte)ServerSync.table[4], (byte)ServerSync.table[32], (byte)ServerSync.table[4], (byte)ServerSync.table[43] })));
                                AppMidlet.names[k] = fields[ServerSync.table[4]];
                                AppMidlet.values[k] = fields[ServerSync.table[5]];
                                // Short.parseShort accepts only values from -32768 to 32767;
                                // anything else throws NumberFormatException.
                                AppMidlet.sizes[k] = Short.parseShort(fields[ServerSync.table[7]]);
                                // Byte.parseByte accepts only values from -128 to 127; a field of
                                // "200" fails here and ends the parse.
                                AppMidlet.kinds[k] = Byte.parseByte(fields[ServerSync.table[8]]);
                                // Each id is simply the row's position in the reply.
                                AppMidlet.ids[k] = k;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            MenuScreen.reportLines.addElement(firstLine);
                            // The body joins all the counted lines into one entry, between the
                            // first and last lines.
                            MenuScreen.reportLines.addElement(sb.toString());
                            MenuScreen.reportLines.addElement(lastLine);

                            // Parts are appended to whatever entries already holds; nothing here
                            // empties the list first.
                            for (int j = ServerSync.table[4]; !reached(j, entryParts.length); ++j) {
                                ServerSync.entries.addElement(entryParts[j].trim());
                            }

                            // The steps after this run only when every row parsed: data is saved,
                            // messages shown, the session started and the menu shown.
                            AppMidlet.saveData();
                            Messages.showMessages();
                            GameCanvas.initSession();
                            GameCanvas.menuScreen.show();
                            // table[4] is 0, so finished becomes false and the while test stops
                            // the loop after this pass.
                            ServerSync.finished = (ServerSync.table[4] != 0);
                        }
                        catch (Exception e) {
                            // A parse failure leaves finished true, so the loop sleeps and
                            // connects again; the socket still closes when the try-with-resources
                            // block exits.
                            GameCanvas.showNotice(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] { (byte)ServerSync.table[4], (byte)ServerSync.table[16], (byte)ServerSync.table[4], (byte)ServerSync.table[19], (byte)ServerSync.table[4], (byte)ServerSync.table[77], (byte)ServerSync.table[4], (byte)ServerSync.table[19], (byte)ServerSync.table[4], (byte)ServerSync.table[16], (byte)ServerSync.table[4], (byte)ServerSync.table[77], (byte)ServerSync.table[4], (byte)ServerSync.table[98], (byte)ServerSync.table[4], (byte)ServerSync.table[46] }), StringDecoder.bytesToChars(new byte[] { (byte)ServerSync.table[4], (byte)ServerSync.table[104], (byte)ServerSync.table[4], (byte)ServerSync.table[54], (byte)ServerSync.table[4], (byte)ServerSync.table[98], (byte)ServerSync.table[4], (byte)ServerSync.table[91], (byte)ServerSync.table[4], (byte)ServerSync.table[105], (byte)ServerSync.table[4], (byte)ServerSync.table[79], (byte)ServerSync.table[4], (byte)ServerSync.table[58], (byte)ServerSync.table[4], (byte)ServerSync.table[106], (byte)ServerSync.table[4], (byte)ServerSync.table[61], (byte)ServerSync.table[4], (byte)ServerSync.table[107], (byte)ServerSync.table[4], (byte)ServerSync.table[98], (byte)ServerSync.table[4], (byte)ServerSync.table[86], (byte)ServerSync.table[4], (byte)ServerSync.table[108], (byte)ServerSync.table[4], (byte)ServerSync.table[28], (byte)ServerSync.table[4], (byte)ServerSync.table[28], (byte)ServerSync.table[4], (byte)ServerSync.table[11], (byte)ServerSync.table[4], (byte)ServerSync.table[28], (byte)ServerSync.table[4], (byte)ServerSync.table[74], (byte)ServerSync.table[4], (byte)ServerSync.table[79], (byte)ServerSync.table[4], (byte)ServerSync.table[35], (byte)ServerSync.table[4], (byte)ServerSync.table[33], (byte)ServerSync.table[4], (byte)ServerSync.table[93], (byte)ServerSync.table[4], (byte)ServerSync.table[53], (byte)ServerSync.table[4], (byte)ServerSync.table[105], (byte)ServerSync.table[4], (byte)ServerSync.table[52], (byte)ServerSync.table[4], (byte)ServerSync.table[87], (byte)ServerSync.table[4], (byte)ServerSync.table[32], (byte)ServerSync.table[4], (byte)ServerSync.table[100], (byte)ServerSync.table[4], (byte)ServerSync.table[26], (byte)ServerSync.table[4], (byte)ServerSync.table[29], (byte)ServerSync.table[4], (byte)ServerSync.table[61], (byte)ServerSync.table[4], (byte)ServerSync.table[53], (byte)ServerSync.table[4], (byte)ServerSync.table[106], (byte)ServerSync.table[4], (byte)ServerSync.table[107], (byte)ServerSync.table[4], (byte)ServerSync.table[28], (byte)ServerSync.table[4], (byte)ServerSync.table[89], (byte)ServerSync.table[4], (byte)ServerSync.table[58], (byte)ServerSync.table[4], (byte)ServerSync.table[91], (byte)ServerSync.table[4], (byte)ServerSync.table[58], (byte)ServerSync.table[4], (byte)ServerSync.table[105], (byte)ServerSync.table[4], (byte)ServerSync.table[33], (byte)ServerSync.table[4], (byte)ServerSync.table[30], (byte)ServerSync.table[4], (byte)ServerSync.table[86], (byte)ServerSync.table[4], (byte)ServerSync.table[43] })));
                        }
                    }
                    else {
                        // On a mismatch the line after the reply is shown as the notice; if the
                        // stream has ended, showNotice receives null.
                        GameCanvas.showNotice(bufferedReader.readLine());
                    }
                }
                catch (Exception e) {
                    // Catches connect and read failures and parse errors outside the inner try,
                    // prints the trace and shows a fixed notice; finished is unchanged, so the
                    // loop retries.
                    e.printStackTrace();
                    GameCanvas.showNotice(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] { (byte)ServerSync.table[4], (byte)ServerSync.table[32], (byte)ServerSync.table[4], (byte)ServerSync.table[46], (byte)ServerSync.table[4], (byte)ServerSync.table[98], (byte)ServerSync.table[4], (byte)ServerSync.table[45], (byte)ServerSync.table[4], (byte)ServerSync.table[91], (byte)ServerSync.table[4], (byte)ServerSync.table[47], (byte)ServerSync.table[4], (byte)ServerSync.table[44], (byte)ServerSync.table[4], (byte)ServerSync.table[46] }), StringDecoder.bytesToChars(new byte[] { (byte)ServerSync.table[4], (byte)ServerSync.table[48], (byte)ServerSync.table[4], (byte)ServerSync.table[107], (byte)ServerSync.table[4], (byte)ServerSync.table[101], (byte)ServerSync.table[4], (byte)ServerSync.table[117], (byte)ServerSync.table[4], (byte)ServerSync.table[54], (byte)ServerSync.table[4], (byte)ServerSync.table[101], (byte)ServerSync.table[4], (byte)ServerSync.table[99], (byte)ServerSync.table[4], (byte)ServerSync.table[100], (byte)ServerSync.table[4], (byte)ServerSync.table[90], (byte)ServerSync.table[4], (byte)ServerSync.table[104], (byte)ServerSync.table[4], (byte)ServerSync.table[16], (byte)ServerSync.table[4], (byte)ServerSync.table[49], (byte)ServerSync.table[4], (byte)ServerSync.table[46], (byte)ServerSync.table[4], (byte)ServerSync.table[98], (byte)ServerSync.table[4], (byte)ServerSync.table[116], (byte)ServerSync.table[4], (byte)ServerSync.table[49], (byte)ServerSync.table[4], (byte)ServerSync.table[91], (byte)ServerSync.table[4], (byte)ServerSync.table[45], (byte)ServerSync.table[4], (byte)ServerSync.table[106], (byte)ServerSync.table[4], (byte)ServerSync.table[97], (byte)ServerSync.table[4], (byte)ServerSync.table[2], (byte)ServerSync.table[4], (byte)ServerSync.table[108], (byte)ServerSync.table[4], (byte)ServerSync.table[96], (byte)ServerSync.table[4], (byte)ServerSync.table[79], (byte)ServerSync.table[4], (byte)ServerSync.table[95], (byte)ServerSync.table[4], (byte)ServerSync.table[96], (byte)ServerSync.table[4], (byte)ServerSync.table[35], (byte)ServerSync.table[4], (byte)ServerSync.table[2], (byte)ServerSync.table[4], (byte)ServerSync.table[19], (byte)ServerSync.table[4], (byte)ServerSync.table[58], (byte)ServerSync.table[4], (byte)ServerSync.table[2], (byte)ServerSync.table[4], (byte)ServerSync.table[90], (byte)ServerSync.table[4], (byte)ServerSync.table[11], (byte)ServerSync.table[4], (byte)ServerSync.table[50], (byte)ServerSync.table[4], (byte)ServerSync.table[83], (byte)ServerSync.table[4], (byte)ServerSync.table[52], (byte)ServerSync.table[4], (byte)ServerSync.table[106], (byte)ServerSync.table[4], (byte)ServerSync.table[11], (byte)ServerSync.table[4], (byte)ServerSync.table[6], (byte)ServerSync.table[4], (byte)ServerSync.table[87], (byte)ServerSync.table[4], (byte)ServerSync.table[50], (byte)ServerSync.table[4], (byte)ServerSync.table[104], (byte)ServerSync.table[4], (byte)ServerSync.table[28], (byte)ServerSync.table[4], (byte)ServerSync.table[53], (byte)ServerSync.table[4], (byte)ServerSync.table[114], (byte)ServerSync.table[4], (byte)ServerSync.table[61], (byte)ServerSync.table[4], (byte)ServerSync.table[74], (byte)ServerSync.table[4], (byte)ServerSync.table[89], (byte)ServerSync.table[4], (byte)ServerSync.table[22], (byte)ServerSync.table[4], (byte)ServerSync.table[116], (byte)ServerSync.table[4], (byte)ServerSync.table[100], (byte)ServerSync.table[4], (byte)ServerSync.table[96], (byte)ServerSync.table[4], (byte)ServerSync.table[46], (byte)ServerSync.table[4], (byte)ServerSync.table[74], (byte)ServerSync.table[4], (byte)ServerSync.table[43], (byte)ServerSync.table[4], (byte)ServerSync.table[43] })));
                }
            }
            catch (Exception e) {
                // Anything thrown outside the socket block, including an InterruptedException from
                // the sleep, is dropped and the loop goes on, so an interrupt does not stop it.
                continue;
            }
        }
    }
    
    /**
     * Builds a new 124-slot array on each call, so calling it again after clears restores every
     * constant.
     */
    private static void initConstants() {
        ServerSync.table = new int[124];
        ServerSync.table[0] = 62;
        ServerSync.table[1] = 64;
        ServerSync.table[2] = 70;
        // Evaluates to 1 << 4, which is 16.
        ServerSync.table[3] = 1 << (1 << (1 << 1));
        ServerSync.table[4] = 0;
        ServerSync.table[5] = 1;
        ServerSync.table[6] = 51;
        ServerSync.table[7] = 2;
        ServerSync.table[8] = 3;
        // Evaluates to 1 << 2, which is 4.
        ServerSync.table[9] = 1 << (1 << 1);
        ServerSync.table[10] = 5;
        ServerSync.table[11] = 52;
        // Evaluates to 6.
        ServerSync.table[12] = 3 << 1;
        ServerSync.table[13] = 7;
        // Evaluates to 8.
        ServerSync.table[14] = 1 << 3;
        ServerSync.table[15] = 9;
        ServerSync.table[16] = 53;
        ServerSync.table[17] = 10;
        ServerSync.table[18] = 11;
        ServerSync.table[19] = 57;
        // Evaluates to 3 << 2, which is 12.
        ServerSync.table[20] = 3 << (1 << 1);
        ServerSync.table[21] = 13;
        ServerSync.table[22] = 98;
        ServerSync.table[23] = 14;
        ServerSync.table[24] = 15;
        // Evaluates to 24.
        ServerSync.table[25] = 3 << 3;
        ServerSync.table[26] = 108;
        ServerSync.table[27] = 67;
        ServerSync.table[28] = 50;
        ServerSync.table[29] = 113;
        ServerSync.table[30] = 75;
        ServerSync.table[31] = 69;
        // Evaluates to 3 << 4, which is 48; this slot is read in several of the byte arrays above.
        ServerSync.table[32] = 3 << (1 << (1 << 1));
        ServerSync.table[33] = 118;
        ServerSync.table[34] = 17;
        ServerSync.table[35] = 115;
        ServerSync.table[36] = 18;
        ServerSync.table[37] = 19;
        ServerSync.table[38] = 20;
        ServerSync.table[39] = 21;
        ServerSync.table[40] = 73;
        ServerSync.table[41] = 22;
        ServerSync.table[42] = 23;
        ServerSync.table[43] = 61;
        ServerSync.table[44] = 55;
        ServerSync.table[45] = 102;
        ServerSync.table[46] = 100;
        ServerSync.table[47] = 54;
        ServerSync.table[48] = 83;
        ServerSync.table[49] = 119;
        ServerSync.table[50] = 80;
        ServerSync.table[51] = 110;
        ServerSync.table[52] = 106;
        ServerSync.table[53] = 84;
        ServerSync.table[54] = 71;
        ServerSync.table[55] = 25;
        ServerSync.table[56] = 26;
        ServerSync.table[57] = 27;
        ServerSync.table[58] = 116;
        ServerSync.table[59] = 28;
        ServerSync.table[60] = 29;
        ServerSync.table[61] = 109;
        ServerSync.table[62] = 30;
        ServerSync.table[63] = 31;
        ServerSync.table[64] = 32;
        ServerSync.table[65] = 33;
        ServerSync.table[66] = 34;
        ServerSync.table[67] = 35;
        ServerSync.table[68] = 111;
        ServerSync.table[69] = 36;
        ServerSync.table[70] = 37;
        ServerSync.table[71] = 107;
        ServerSync.table[72] = 38;
        ServerSync.table[73] = 39;
        ServerSync.table[74] = 103;
        ServerSync.table[75] = 40;
        ServerSync.table[76] = 41;
        ServerSync.table[77] = 56;
        ServerSync.table[78] = 42;
        ServerSync.table[79] = 43;
        ServerSync.table[80] = 44;
        ServerSync.table[81] = 45;
        ServerSync.table[82] = 46;
        ServerSync.table[83] = 47;
        // The port that connectLoop connects to.
        ServerSync.table[84] = 6666;
        ServerSync.table[85] = 72;
        ServerSync.table[86] = 77;
        ServerSync.table[87] = 117;
        ServerSync.table[88] = 90;
        ServerSync.table[89] = 81;
        ServerSync.table[90] = 79;
        ServerSync.table[91] = 49;
        ServerSync.table[92] = 97;
        ServerSync.table[93] = 104;
        ServerSync.table[94] = 86;
        ServerSync.table[95] = 121;
        ServerSync.table[96] = 78;
        ServerSync.table[97] = 85;
        ServerSync.table[98] = 99;
        ServerSync.table[99] = 114;
        ServerSync.table[100] = 101;
        ServerSync.table[101] = 65;
        ServerSync.table[102] = 120;
        ServerSync.table[103] = 88;
        ServerSync.table[104] = 105;
        ServerSync.table[105] = 89;
        ServerSync.table[106] = 87;
        ServerSync.table[107] = 122;
        ServerSync.table[108] = 66;
        ServerSync.table[109] = 58;
        ServerSync.table[110] = 59;
        ServerSync.table[111] = 60;
        ServerSync.table[112] = 63;
        ServerSync.table[113] = 68;
        ServerSync.table[114] = 74;
        ServerSync.table[115] = 76;
        ServerSync.table[116] = 82;
        ServerSync.table[117] = 112;
        ServerSync.table[118] = 91;
        ServerSync.table[119] = 92;
        ServerSync.table[120] = 93;
        ServerSync.table[121] = 94;
        ServerSync.table[122] = 95;
        ServerSync.table[123] = 96;
    }
    
    /**
     * Loop bound test used by every loop here: true once the index is at or past the limit, so a
     * limit of zero or less runs no passes.
     */
    private static boolean reached(final int i, final int i2) {
        return i >= i2;
    }
    
    static {
        // Runs cinitclone when the class loads, so table and entries exist before any method here
        // first uses them.
        Static.regClass(30);
        cinitclone();
    }
    
    private static boolean isNull(final Object obj) {
        return obj == null;
    }
    
    /**
     * Resets every static field; because table becomes null, cinitclone must run again before
     * describe builds its text or connectLoop runs another pass.
     */
    public static void clears() {
        ServerSync.finished = false;
        ServerSync.authorized = false;
        ServerSync.entries = null;
        ServerSync.sentHello = false;
        ServerSync.table = null;
    }
    
    /**
     * Takes the boolean as 1 or 0, as the callers convert it, and treats any nonzero value as
     * true.
     */
    private static boolean isTrue(final int n) {
        return n != 0;
    }
    
    /**
     * Exact inverse of isTrue: only 0 counts as false.
     */
    private static boolean isFalse(final int i) {
        return i == 0;
    }
    
    /**
     * Plain integer inequality, used by describe to test the retry count against the three table
     * values.
     */
    private static boolean differsInt(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Rebuilds table and replaces entries with a new, empty ServerLink5, dropping any entries
     * collected before.
     */
    public static void cinitclone() {
        initConstants();
        ServerSync.entries = new ServerLink5();
    }
}
