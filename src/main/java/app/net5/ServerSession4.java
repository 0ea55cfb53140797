/*
 * Runs a retry loop that, while loaded is set, sleeps, opens a socket to a host and port built
 * from the constants table, sends a request line and compares the server's first reply line with
 * an expected string. On a match it reads a fixed run of lines: a message, a counted block of
 * text, a further line, an entry table and a delimited list. From these it fills ClientState's
 * parallel arrays, queues the list in pending, appends to MenuScreen.reportLines, brings up the
 * menu and clears loaded. Every string literal the code needs comes from StringDecoder, built from
 * byte arrays filled out of the constants table, so initConstants must run before run does.
 * Failures show a message and the next pass tries again, while clears resets all the static state.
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
 * Holds only static state shared by run, the static initializer and clears. The three instance
 * fields are never read or written by any method here.
 */
public final class ServerSession4 {

    // Lookup table for the numeric constants used by this class.
    private static int[] constants;

    public int port;
    public String host;
    public String token;
    /**
     * run loops only while this is true. A pass that loads the whole session assigns it from
     * constants[1] != 0, and clears sets it false. Nothing in this class sets it true, so the flag
     * must already be true for run to do any work.
     */
    public static boolean loaded;
    /**
     * Cleared before each attempt sends the request line, and set by a matching reply
     * check.
     */
    public static boolean authenticated;
    /**
     * Collects the trimmed entries of the delimited list read at the end of each successful
     * handshake. Entries are appended and never removed here, so a second full pass adds the same
     * entries again. cinitclone creates a new one and clears sets it to null, after which the
     * append in run would throw.
     */
    public static ServerLink5 pending;
    /**
     * Records that a request line has been written at least once. run calls GameCanvas.showRetry
     * before sleeping only while this is false. Only clears resets it, so later passes skip
     * showRetry even if they fail.
     */
    public static boolean sentHello;

    static {
        // The constants table has to exist before anything reads it, so the initializer builds it
        // here and then creates pending. Static.regClass is called first with its literal
        // argument.
        Static.regClass(99);
        cinitclone();
    }

    /**
     * Rebuilds the constants table and replaces pending with an empty ServerLink5. Calling it
     * after clears restores both, because clears nulls them; loaded and sentHello keep whatever
     * values they had.
     */
    public static void cinitclone() {
        initConstants();
        pending = new ServerLink5();
    }

    /**
     * Drives the whole session handshake on the calling thread and blocks for the full sleep on
     * every pass. Its only normal exit is the loop condition turning false. Each pass either loads
     * the session, shows a server-supplied message, or shows one of two locally decoded error
     * messages, then goes around again.
     */
    public static void run() {
        // Keeps retrying until a session has been loaded, which clears the flag.
        while (loaded) {
            // This outer try exists mainly for Thread.sleep and for anything thrown while building
            // the host strings or inside either catch block below. All of those are swallowed by
            // the continue at the bottom.
            try {
                // Runs before the sleep, so on the very first pass the retry display appears
                // before any connection is tried.
                if (!sentHello) {
                    GameCanvas.showRetry();
                }

                // Each pass, the first included, waits before connecting, which spaces out
                // reconnect attempts. An InterruptedException lands in the outer catch and the
                // loop continues. Because sleep clears the interrupt status when it throws,
                // interrupting this thread does not stop the loop; only clearing loaded does.
                Thread.sleep(3120L);
                // Every string below is produced the same way. A key array of length constants[0]
                // and a data array are filled entry by entry from the table, each turned into a
                // String by StringDecoder.bytesToChars, and then passed as key and input to
                // StringDecoder.decryptBlowfish. In every block, each second assignment writes
                // constants[1], alternating with the varying entries.
                byte[] hostKeyBytes = new byte[constants[0]];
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
                // The key string for the host name. It is rebuilt on every pass because the arrays
                // are locals of the loop body.
                String hostKey = StringDecoder.bytesToChars(hostKeyBytes);
                // The data array for the host name is sized by constants[23]. Its later index
                // entries run past constants[22] up to constants[72], so the table must hold at
                // least that many entries.
                byte[] hostBytes = new byte[constants[23]];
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
                // The decoded host name is held only in this local and goes straight to
                // SocketFactory.create.
                String hostname = StringDecoder.decryptBlowfish(hostKey, StringDecoder.bytesToChars(hostBytes));
                // The port is a single table entry. Its value comes from the long shifted sum in
                // initConstants, so changing that expression changes the port.
                final int port = constants[73];

                // Try-with-resources closes the socket on every way out of this block, including
                // the two catch paths. That also closes the raw streams the writer and reader
                // wrap, so each pass starts from a fresh connection.
                try (final Socket socket = SocketFactory.create(hostname, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // The second argument is PrintWriter's autoflush flag, taken from
                    // constants[2]. With autoflush on, println pushes the request line out at
                    // once. That matters because the very next step blocks in readLine waiting for
                    // the server's answer to that line.
                    final PrintWriter writer = new PrintWriter(
                            new OutputStreamWriter(
                                    outputStream,
                                    StandardCharsets.UTF_8
                            ), constants[2] != 0
                    );

                    final InputStream inputStream = socket.getInputStream();
                    // UTF-8 on both sides keeps the request and the reply lines in one encoding.
                    // The BufferedReader may read ahead, so every later line of the reply has to
                    // come through this same reader.
                    final BufferedReader reader = new BufferedReader(
                            new InputStreamReader(
                                    inputStream,
                                    StandardCharsets.UTF_8
                            )
                    );

                    // The request line is sent while not authenticated.
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = constants[1] != 0;
                    // constants[1] is built in initConstants as a value ANDed with its own
                    // complement, so it is zero and the assignment just above sets authenticated
                    // to false. This branch therefore runs on every pass, and the request line is
                    // written on each new connection.
                    if (!authenticated) {
                        writer.println(MainCanvas.requestLine);
                        // Set after the write, so a failure in println leaves sentHello unchanged
                        // and the retry display still appears on the next pass.
                        sentHello = constants[2] != 0;
                    }

                    // Blocks until the server sends a full line or closes the stream. If the
                    // stream closes first, readLine returns null and trim throws a
                    // NullPointerException, which the catch at the end of the socket block turns
                    // into the failure message. Trimming drops surrounding spaces before the exact
                    // comparison below.
                    final String authenticatedResponse = reader.readLine().trim();
                    // Key for the expected first reply line, built from its own set of table
                    // entries.
                    byte[] replyKeyBytes = new byte[constants[0]];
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
                    String replyKey = StringDecoder.bytesToChars(replyKeyBytes);
                    // The data array for the expected reply is sized by constants[40], the same
                    // size used for the separator and delimiter arrays further down.
                    byte[] replyBytes = new byte[constants[40]];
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
                    // String.equals is exact and case-sensitive, so any extra character beyond the
                    // trimmed whitespace fails the match. If the decoded string were null, equals
                    // would return false and the else branch would show the next server line
                    // instead.
                    authenticated = authenticatedResponse.equals(
                            StringDecoder.decryptBlowfish(replyKey, StringDecoder.bytesToChars(replyBytes)));

                    // On a match, the rest of the reply must arrive in a fixed order: message,
                    // line count, that many lines, one more line, the entry table line, then the
                    // list line. Reading them in any other order shifts every later field.
                    if (authenticated) {
                        // May be null if the server closed early. It is still stored later,
                        // because Vector-style addElement accepts null.
                        final String motd = reader.readLine();
                        // A missing or non-numeric line makes parseInt throw
                        // NumberFormatException. That is outside the inner try, so the failure
                        // message is shown rather than the error message.
                        final int lineCount = Integer.parseInt(reader.readLine());

                        // Collects the counted block of text. The separator is appended after
                        // every line, the last one included, so the result always ends with it
                        // unless the count is zero or negative, in which case it stays empty.
                        final StringBuffer centerText = new StringBuffer();

                        // Example: lineCount 2 with lines "a" and "b" yields "a", separator, "b",
                        // separator. If a line is null because the stream ended,
                        // StringBuffer.append writes the four characters "null" rather than
                        // throwing.
                        for (int i = constants[1]; i < lineCount; i++) {
                            // append returns the same buffer, so appended and centerText name one
                            // object and the separator appended below lands in centerText.
                            final StringBuffer appended = centerText.append(
                                    reader.readLine()
                            );
                            // The separator key and data are rebuilt and decoded on every
                            // iteration from the same table entries, so each line gets the same
                            // separator.
                            byte[] lineSeparatorKeyBytes = new byte[constants[0]];
                            lineSeparatorKeyBytes[constants[1]] = (byte) constants[1];
                            lineSeparatorKeyBytes[constants[2]] = (byte) constants[23];
                            lineSeparatorKeyBytes[constants[4]] = (byte) constants[1];
                            lineSeparatorKeyBytes[constants[5]] = (byte) constants[82];
                            lineSeparatorKeyBytes[constants[7]] = (byte) constants[1];
                            lineSeparatorKeyBytes[constants[8]] = (byte) constants[74];
                            lineSeparatorKeyBytes[constants[9]] = (byte) constants[1];
                            lineSeparatorKeyBytes[constants[10]] = (byte) constants[83];
                            lineSeparatorKeyBytes[constants[12]] = (byte) constants[1];
                            lineSeparatorKeyBytes[constants[13]] = (byte) constants[51];
                            lineSeparatorKeyBytes[constants[15]] = (byte) constants[1];
                            lineSeparatorKeyBytes[constants[16]] = (byte) constants[3];
                            lineSeparatorKeyBytes[constants[18]] = (byte) constants[1];
                            lineSeparatorKeyBytes[constants[19]] = (byte) constants[82];
                            lineSeparatorKeyBytes[constants[21]] = (byte) constants[1];
                            lineSeparatorKeyBytes[constants[22]] = (byte) constants[84];
                            String lineSeparatorKey = StringDecoder.bytesToChars(lineSeparatorKeyBytes);
                            byte[] lineSeparatorBytes = new byte[constants[40]];
                            lineSeparatorBytes[constants[1]] = (byte) constants[1];
                            lineSeparatorBytes[constants[2]] = (byte) constants[85];
                            lineSeparatorBytes[constants[4]] = (byte) constants[1];
                            lineSeparatorBytes[constants[5]] = (byte) constants[86];
                            lineSeparatorBytes[constants[7]] = (byte) constants[1];
                            lineSeparatorBytes[constants[8]] = (byte) constants[14];
                            lineSeparatorBytes[constants[9]] = (byte) constants[1];
                            lineSeparatorBytes[constants[10]] = (byte) constants[87];
                            lineSeparatorBytes[constants[12]] = (byte) constants[1];
                            lineSeparatorBytes[constants[13]] = (byte) constants[3];
                            lineSeparatorBytes[constants[15]] = (byte) constants[1];
                            lineSeparatorBytes[constants[16]] = (byte) constants[56];
                            lineSeparatorBytes[constants[18]] = (byte) constants[1];
                            lineSeparatorBytes[constants[19]] = (byte) constants[48];
                            lineSeparatorBytes[constants[21]] = (byte) constants[1];
                            lineSeparatorBytes[constants[22]] = (byte) constants[28];
                            lineSeparatorBytes[constants[0]] = (byte) constants[1];
                            lineSeparatorBytes[constants[31]] = (byte) constants[88];
                            lineSeparatorBytes[constants[33]] = (byte) constants[1];
                            lineSeparatorBytes[constants[34]] = (byte) constants[6];
                            lineSeparatorBytes[constants[36]] = (byte) constants[1];
                            lineSeparatorBytes[constants[37]] = (byte) constants[89];
                            lineSeparatorBytes[constants[38]] = (byte) constants[1];
                            lineSeparatorBytes[constants[39]] = (byte) constants[70];
                            // Adds the decoded separator right after the line just appended,
                            // keeping the line-then-separator order described above.
                            appended.append(StringDecoder.decryptBlowfish(lineSeparatorKey,
                                    StringDecoder.bytesToChars(lineSeparatorBytes)));
                        }

                        // Read here but only used as the third string appended to
                        // MenuScreen.reportLines.
                        final String currencySymbol = reader.readLine();

                        // Holds the whole entry table on one line; it is split into entries below.
                        final String centerLine = reader.readLine();
                        // Holds the list that ends up in pending once split.
                        final String channelLine = reader.readLine();

                        // The list key and delimiter arrays are filled from exactly the same table
                        // entries as the entry-list arrays inside the try below. The two decoder
                        // calls therefore get identical inputs, and both lines are split on the
                        // same delimiter.
                        byte[] listKeyBytes = new byte[constants[0]];
                        listKeyBytes[constants[1]] = (byte) constants[1];
                        listKeyBytes[constants[2]] = (byte) constants[14];
                        listKeyBytes[constants[4]] = (byte) constants[1];
                        listKeyBytes[constants[5]] = (byte) constants[23];
                        listKeyBytes[constants[7]] = (byte) constants[1];
                        listKeyBytes[constants[8]] = (byte) constants[17];
                        listKeyBytes[constants[9]] = (byte) constants[1];
                        listKeyBytes[constants[10]] = (byte) constants[90];
                        listKeyBytes[constants[12]] = (byte) constants[1];
                        listKeyBytes[constants[13]] = (byte) constants[23];
                        listKeyBytes[constants[15]] = (byte) constants[1];
                        listKeyBytes[constants[16]] = (byte) constants[6];
                        listKeyBytes[constants[18]] = (byte) constants[1];
                        listKeyBytes[constants[19]] = (byte) constants[91];
                        listKeyBytes[constants[21]] = (byte) constants[1];
                        listKeyBytes[constants[22]] = (byte) constants[51];
                        String listKey = StringDecoder.bytesToChars(listKeyBytes);
                        byte[] listDelimiterBytes = new byte[constants[40]];
                        listDelimiterBytes[constants[1]] = (byte) constants[1];
                        listDelimiterBytes[constants[2]] = (byte) constants[17];
                        listDelimiterBytes[constants[4]] = (byte) constants[1];
                        listDelimiterBytes[constants[5]] = (byte) constants[42];
                        listDelimiterBytes[constants[7]] = (byte) constants[1];
                        listDelimiterBytes[constants[8]] = (byte) constants[92];
                        listDelimiterBytes[constants[9]] = (byte) constants[1];
                        listDelimiterBytes[constants[10]] = (byte) constants[28];
                        listDelimiterBytes[constants[12]] = (byte) constants[1];
                        listDelimiterBytes[constants[13]] = (byte) constants[32];
                        listDelimiterBytes[constants[15]] = (byte) constants[1];
                        listDelimiterBytes[constants[16]] = (byte) constants[17];
                        listDelimiterBytes[constants[18]] = (byte) constants[1];
                        listDelimiterBytes[constants[19]] = (byte) constants[24];
                        listDelimiterBytes[constants[21]] = (byte) constants[1];
                        listDelimiterBytes[constants[22]] = (byte) constants[30];
                        listDelimiterBytes[constants[0]] = (byte) constants[1];
                        listDelimiterBytes[constants[31]] = (byte) constants[90];
                        listDelimiterBytes[constants[33]] = (byte) constants[1];
                        listDelimiterBytes[constants[34]] = (byte) constants[85];
                        listDelimiterBytes[constants[36]] = (byte) constants[1];
                        listDelimiterBytes[constants[37]] = (byte) constants[62];
                        listDelimiterBytes[constants[38]] = (byte) constants[1];
                        listDelimiterBytes[constants[39]] = (byte) constants[70];
                        // The list line is split before the inner try, so an exception from
                        // TextSplitter.split here skips the inner catch and shows the failure
                        // message instead.
                        final String[] en = TextSplitter.split(
                                channelLine,
                                StringDecoder.decryptBlowfish(listKey, StringDecoder.bytesToChars(listDelimiterBytes)));

                        // Cleared before the entry table is parsed, so the dialog is dropped even
                        // when parsing then fails and the error message is shown.
                        GameCanvas.activeDialog = null;

                        // Everything from the table parse through the menu display sits in this
                        // try, so any exception there shows the error message, leaves loaded set
                        // and lets the loop try again.
                        try {
                            // Rebuilt from the same entries as the list key above, so it yields
                            // the same delimiter as the one used for channelLine.
                            byte[] entryListKeyBytes = new byte[constants[0]];
                            entryListKeyBytes[constants[1]] = (byte) constants[1];
                            entryListKeyBytes[constants[2]] = (byte) constants[14];
                            entryListKeyBytes[constants[4]] = (byte) constants[1];
                            entryListKeyBytes[constants[5]] = (byte) constants[23];
                            entryListKeyBytes[constants[7]] = (byte) constants[1];
                            entryListKeyBytes[constants[8]] = (byte) constants[17];
                            entryListKeyBytes[constants[9]] = (byte) constants[1];
                            entryListKeyBytes[constants[10]] = (byte) constants[90];
                            entryListKeyBytes[constants[12]] = (byte) constants[1];
                            entryListKeyBytes[constants[13]] = (byte) constants[23];
                            entryListKeyBytes[constants[15]] = (byte) constants[1];
                            entryListKeyBytes[constants[16]] = (byte) constants[6];
                            entryListKeyBytes[constants[18]] = (byte) constants[1];
                            entryListKeyBytes[constants[19]] = (byte) constants[91];
                            entryListKeyBytes[constants[21]] = (byte) constants[1];
                            entryListKeyBytes[constants[22]] = (byte) constants[51];
                            String entryListKey = StringDecoder.bytesToChars(entryListKeyBytes);
                            byte[] entryListDelimiterBytes = new byte[constants[40]];
                            entryListDelimiterBytes[constants[1]] = (byte) constants[1];
                            entryListDelimiterBytes[constants[2]] = (byte) constants[17];
                            entryListDelimiterBytes[constants[4]] = (byte) constants[1];
                            entryListDelimiterBytes[constants[5]] = (byte) constants[42];
                            entryListDelimiterBytes[constants[7]] = (byte) constants[1];
                            entryListDelimiterBytes[constants[8]] = (byte) constants[92];
                            entryListDelimiterBytes[constants[9]] = (byte) constants[1];
                            entryListDelimiterBytes[constants[10]] = (byte) constants[28];
                            entryListDelimiterBytes[constants[12]] = (byte) constants[1];
                            entryListDelimiterBytes[constants[13]] = (byte) constants[32];
                            entryListDelimiterBytes[constants[15]] = (byte) constants[1];
                            entryListDelimiterBytes[constants[16]] = (byte) constants[17];
                            entryListDelimiterBytes[constants[18]] = (byte) constants[1];
                            entryListDelimiterBytes[constants[19]] = (byte) constants[24];
                            entryListDelimiterBytes[constants[21]] = (byte) constants[1];
                            entryListDelimiterBytes[constants[22]] = (byte) constants[30];
                            entryListDelimiterBytes[constants[0]] = (byte) constants[1];
                            entryListDelimiterBytes[constants[31]] = (byte) constants[90];
                            entryListDelimiterBytes[constants[33]] = (byte) constants[1];
                            entryListDelimiterBytes[constants[34]] = (byte) constants[85];
                            entryListDelimiterBytes[constants[36]] = (byte) constants[1];
                            entryListDelimiterBytes[constants[37]] = (byte) constants[62];
                            entryListDelimiterBytes[constants[38]] = (byte) constants[1];
                            entryListDelimiterBytes[constants[39]] = (byte) constants[70];
                            // Each element of dc is one entry of the table, which still needs
                            // trimming and splitting into fields.
                            final String[] dc = TextSplitter.split(
                                    centerLine,
                                    StringDecoder.decryptBlowfish(entryListKey,
                                            StringDecoder.bytesToChars(entryListDelimiterBytes)));

                            // The five parallel arrays are replaced before any entry is parsed, so
                            // they already have the new length, indexed by entry position, when a
                            // later entry throws.
                            ClientState.names = new String[dc.length];
                            ClientState.values = new String[dc.length];
                            ClientState.sizes = new short[dc.length];
                            ClientState.kinds = new byte[dc.length];
                            ClientState.ids = new int[dc.length];

                            // Index i is shared across all five arrays, so entry i's name, value,
                            // size, kind and id stay aligned.
                            for (int i = constants[1]; i < dc.length; i++) {
                                // Trimming removes spaces left around the delimiter before the
                                // field split.
                                final String c = dc[i].trim();

                                // Key for the field delimiter, which differs from the list
                                // delimiter, so entries and fields use separate separators.
                                byte[] fieldKeyBytes = new byte[constants[0]];
                                fieldKeyBytes[constants[1]] = (byte) constants[1];
                                fieldKeyBytes[constants[2]] = (byte) constants[93];
                                fieldKeyBytes[constants[4]] = (byte) constants[1];
                                fieldKeyBytes[constants[5]] = (byte) constants[3];
                                fieldKeyBytes[constants[7]] = (byte) constants[1];
                                fieldKeyBytes[constants[8]] = (byte) constants[83];
                                fieldKeyBytes[constants[9]] = (byte) constants[1];
                                fieldKeyBytes[constants[10]] = (byte) constants[91];
                                fieldKeyBytes[constants[12]] = (byte) constants[1];
                                fieldKeyBytes[constants[13]] = (byte) constants[23];
                                fieldKeyBytes[constants[15]] = (byte) constants[1];
                                fieldKeyBytes[constants[16]] = (byte) constants[3];
                                fieldKeyBytes[constants[18]] = (byte) constants[1];
                                fieldKeyBytes[constants[19]] = (byte) constants[65];
                                fieldKeyBytes[constants[21]] = (byte) constants[1];
                                fieldKeyBytes[constants[22]] = (byte) constants[20];
                                String fieldKey = StringDecoder.bytesToChars(fieldKeyBytes);
                                byte[] fieldDelimiterBytes = new byte[constants[40]];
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
                                // An entry must split into at least as many fields as the highest
                                // index read below. A shorter entry throws
                                // ArrayIndexOutOfBoundsException, which the inner catch turns into
                                // the error message.
                                final String[] channel = TextSplitter.split(
                                        c,
                                        StringDecoder.decryptBlowfish(fieldKey,
                                                StringDecoder.bytesToChars(fieldDelimiterBytes)));
                                // Field positions are given by table entries. Index constants[1]
                                // is zero, so the name comes from the first field.
                                ClientState.names[i] = channel[constants[1]];
                                ClientState.values[i] = channel[constants[2]];
                                // parseShort rejects text outside the short range or non-numeric
                                // text with NumberFormatException, for example "40000". That
                                // aborts the whole table load through the inner catch.
                                ClientState.sizes[i] = Short.parseShort(channel[constants[4]]);
                                // Same rule as the size field, but within the byte range, so "200"
                                // throws.
                                ClientState.kinds[i] = Byte.parseByte(channel[constants[5]]);
                                // The id is the entry's position in the table line, not a value
                                // sent by the server.
                                ClientState.ids[i] = i;
                            }

                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Three entries are appended on every pass that gets this far; nothing
                            // here removes the earlier ones.
                            MenuScreen.reportLines.addElement(motd);
                            MenuScreen.reportLines.addElement(centerText.toString());
                            MenuScreen.reportLines.addElement(currencySymbol);

                            // Appends every split list entry, trimmed, to the shared pending
                            // collection. The loop starts at index zero, because constants[1] is
                            // zero.
                            for (int i = constants[1]; i < en.length; i++) {
                                pending.addElement(en[i].trim());
                            }

                            // Runs only after all five ClientState arrays are fully filled, so
                            // refresh sees a complete table.
                            ClientState.refresh();
                            Messages.showMessages();
                            GameCanvas.initSession();
                            // If any of these four calls throws, the inner catch runs and loaded
                            // stays set. The next pass then repeats the handshake and appends the
                            // report lines and pending entries again.
                            GameCanvas.menuScreen.show();
                            // Because constants[1] is zero, this sets loaded to false, and the
                            // while condition ends the loop after this pass. It is the last step,
                            // so loaded is only cleared once the menu has been shown.
                            loaded = constants[1] != 0;
                        } catch (Exception e) {
                            // Key for the error message, built from its own set of entries.
                            byte[] errorKeyBytes = new byte[constants[0]];
                            errorKeyBytes[constants[1]] = (byte) constants[1];
                            errorKeyBytes[constants[2]] = (byte) constants[90];
                            errorKeyBytes[constants[4]] = (byte) constants[1];
                            errorKeyBytes[constants[5]] = (byte) constants[84];
                            errorKeyBytes[constants[7]] = (byte) constants[1];
                            errorKeyBytes[constants[8]] = (byte) constants[65];
                            errorKeyBytes[constants[9]] = (byte) constants[1];
                            errorKeyBytes[constants[10]] = (byte) constants[84];
                            errorKeyBytes[constants[12]] = (byte) constants[1];
                            errorKeyBytes[constants[13]] = (byte) constants[90];
                            errorKeyBytes[constants[15]] = (byte) constants[1];
                            errorKeyBytes[constants[16]] = (byte) constants[65];
                            errorKeyBytes[constants[18]] = (byte) constants[1];
                            errorKeyBytes[constants[19]] = (byte) constants[91];
                            errorKeyBytes[constants[21]] = (byte) constants[1];
                            errorKeyBytes[constants[22]] = (byte) constants[14];
                            String errorKey = StringDecoder.bytesToChars(errorKeyBytes);
                            // The error message array is sized by constants[98]. Past
                            // constants[72], its index entries are drawn from across the table
                            // rather than in table order, yet still alternate with writes of
                            // constants[1].
                            byte[] errorBytes = new byte[constants[98]];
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
                            // How the decoded error text is displayed is up to
                            // GameCanvas.showMessage.
                            GameCanvas.showMessage(StringDecoder.decryptBlowfish(errorKey,
                                    StringDecoder.bytesToChars(errorBytes)));
                        }
                    } else {
                        // On a mismatched first reply, the server's next line is shown as is. If
                        // the stream has ended, this passes null.
                        GameCanvas.showMessage(reader.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Key for the failure message, which uses yet another set of entries.
                    byte[] failureKeyBytes = new byte[constants[0]];
                    failureKeyBytes[constants[1]] = (byte) constants[1];
                    failureKeyBytes[constants[2]] = (byte) constants[23];
                    failureKeyBytes[constants[4]] = (byte) constants[1];
                    failureKeyBytes[constants[5]] = (byte) constants[14];
                    failureKeyBytes[constants[7]] = (byte) constants[1];
                    failureKeyBytes[constants[8]] = (byte) constants[91];
                    failureKeyBytes[constants[9]] = (byte) constants[1];
                    failureKeyBytes[constants[10]] = (byte) constants[11];
                    failureKeyBytes[constants[12]] = (byte) constants[1];
                    failureKeyBytes[constants[13]] = (byte) constants[82];
                    failureKeyBytes[constants[15]] = (byte) constants[1];
                    failureKeyBytes[constants[16]] = (byte) constants[20];
                    failureKeyBytes[constants[18]] = (byte) constants[1];
                    failureKeyBytes[constants[19]] = (byte) constants[3];
                    failureKeyBytes[constants[21]] = (byte) constants[1];
                    failureKeyBytes[constants[22]] = (byte) constants[14];
                    String failureKey = StringDecoder.bytesToChars(failureKeyBytes);
                    // Sized by constants[117]. Its indexes reach entries up to constants[123], the
                    // last slot initConstants fills.
                    byte[] failureBytes = new byte[constants[117]];
                    failureBytes[constants[1]] = (byte) constants[1];
                    failureBytes[constants[2]] = (byte) constants[24];
                    failureBytes[constants[4]] = (byte) constants[1];
                    failureBytes[constants[5]] = (byte) constants[102];
                    failureBytes[constants[7]] = (byte) constants[1];
                    failureBytes[constants[8]] = (byte) constants[96];
                    failureBytes[constants[9]] = (byte) constants[1];
                    failureBytes[constants[10]] = (byte) constants[117];
                    failureBytes[constants[12]] = (byte) constants[1];
                    failureBytes[constants[13]] = (byte) constants[35];
                    failureBytes[constants[15]] = (byte) constants[1];
                    failureBytes[constants[16]] = (byte) constants[96];
                    failureBytes[constants[18]] = (byte) constants[1];
                    failureBytes[constants[19]] = (byte) constants[92];
                    failureBytes[constants[21]] = (byte) constants[1];
                    failureBytes[constants[22]] = (byte) constants[93];
                    failureBytes[constants[0]] = (byte) constants[1];
                    failureBytes[constants[31]] = (byte) constants[81];
                    failureBytes[constants[33]] = (byte) constants[1];
                    failureBytes[constants[34]] = (byte) constants[99];
                    failureBytes[constants[36]] = (byte) constants[1];
                    failureBytes[constants[37]] = (byte) constants[90];
                    failureBytes[constants[38]] = (byte) constants[1];
                    failureBytes[constants[39]] = (byte) constants[27];
                    failureBytes[constants[40]] = (byte) constants[1];
                    failureBytes[constants[41]] = (byte) constants[14];
                    failureBytes[constants[43]] = (byte) constants[1];
                    failureBytes[constants[44]] = (byte) constants[91];
                    failureBytes[constants[46]] = (byte) constants[1];
                    failureBytes[constants[47]] = (byte) constants[116];
                    failureBytes[constants[49]] = (byte) constants[1];
                    failureBytes[constants[50]] = (byte) constants[27];
                    failureBytes[constants[52]] = (byte) constants[1];
                    failureBytes[constants[53]] = (byte) constants[82];
                    failureBytes[constants[54]] = (byte) constants[1];
                    failureBytes[constants[55]] = (byte) constants[11];
                    failureBytes[constants[57]] = (byte) constants[1];
                    failureBytes[constants[58]] = (byte) constants[101];
                    failureBytes[constants[60]] = (byte) constants[1];
                    failureBytes[constants[61]] = (byte) constants[89];
                    failureBytes[constants[63]] = (byte) constants[1];
                    failureBytes[constants[64]] = (byte) constants[113];
                    failureBytes[constants[66]] = (byte) constants[1];
                    failureBytes[constants[67]] = (byte) constants[103];
                    failureBytes[constants[68]] = (byte) constants[1];
                    failureBytes[constants[69]] = (byte) constants[88];
                    failureBytes[constants[71]] = (byte) constants[1];
                    failureBytes[constants[72]] = (byte) constants[67];
                    failureBytes[constants[23]] = (byte) constants[1];
                    failureBytes[constants[82]] = (byte) constants[87];
                    failureBytes[constants[6]] = (byte) constants[1];
                    failureBytes[constants[17]] = (byte) constants[88];
                    failureBytes[constants[51]] = (byte) constants[1];
                    failureBytes[constants[90]] = (byte) constants[76];
                    failureBytes[constants[20]] = (byte) constants[1];
                    failureBytes[constants[3]] = (byte) constants[113];
                    failureBytes[constants[65]] = (byte) constants[1];
                    failureBytes[constants[84]] = (byte) constants[84];
                    failureBytes[constants[105]] = (byte) constants[1];
                    failureBytes[constants[106]] = (byte) constants[45];
                    failureBytes[constants[107]] = (byte) constants[1];
                    failureBytes[constants[70]] = (byte) constants[113];
                    failureBytes[constants[108]] = (byte) constants[1];
                    failureBytes[constants[109]] = (byte) constants[81];
                    failureBytes[constants[110]] = (byte) constants[1];
                    failureBytes[constants[96]] = (byte) constants[51];
                    failureBytes[constants[103]] = (byte) constants[1];
                    failureBytes[constants[94]] = (byte) constants[28];
                    failureBytes[constants[111]] = (byte) constants[1];
                    failureBytes[constants[112]] = (byte) constants[72];
                    failureBytes[constants[113]] = (byte) constants[1];
                    failureBytes[constants[35]] = (byte) constants[30];
                    failureBytes[constants[75]] = (byte) constants[1];
                    failureBytes[constants[25]] = (byte) constants[101];
                    failureBytes[constants[114]] = (byte) constants[1];
                    failureBytes[constants[26]] = (byte) constants[51];
                    failureBytes[constants[115]] = (byte) constants[1];
                    failureBytes[constants[77]] = (byte) constants[17];
                    failureBytes[constants[88]] = (byte) constants[1];
                    failureBytes[constants[81]] = (byte) constants[78];
                    failureBytes[constants[28]] = (byte) constants[1];
                    failureBytes[constants[80]] = (byte) constants[28];
                    failureBytes[constants[116]] = (byte) constants[1];
                    failureBytes[constants[24]] = (byte) constants[99];
                    failureBytes[constants[32]] = (byte) constants[1];
                    failureBytes[constants[89]] = (byte) constants[6];
                    failureBytes[constants[86]] = (byte) constants[1];
                    failureBytes[constants[101]] = (byte) constants[32];
                    failureBytes[constants[98]] = (byte) constants[1];
                    failureBytes[constants[100]] = (byte) constants[114];
                    failureBytes[constants[79]] = (byte) constants[1];
                    failureBytes[constants[118]] = (byte) constants[48];
                    failureBytes[constants[119]] = (byte) constants[1];
                    failureBytes[constants[120]] = (byte) constants[62];
                    failureBytes[constants[121]] = (byte) constants[1];
                    failureBytes[constants[122]] = (byte) constants[80];
                    failureBytes[constants[123]] = (byte) constants[1];
                    failureBytes[constants[83]] = (byte) constants[74];
                    failureBytes[constants[74]] = (byte) constants[1];
                    failureBytes[constants[91]] = (byte) constants[116];
                    failureBytes[constants[14]] = (byte) constants[1];
                    failureBytes[constants[93]] = (byte) constants[93];
                    failureBytes[constants[11]] = (byte) constants[1];
                    failureBytes[constants[62]] = (byte) constants[88];
                    failureBytes[constants[85]] = (byte) constants[1];
                    failureBytes[constants[99]] = (byte) constants[14];
                    failureBytes[constants[30]] = (byte) constants[1];
                    failureBytes[constants[59]] = (byte) constants[62];
                    failureBytes[constants[42]] = (byte) constants[1];
                    failureBytes[constants[48]] = (byte) constants[70];
                    failureBytes[constants[29]] = (byte) constants[1];
                    failureBytes[constants[56]] = (byte) constants[70];
                    // The same display call as the error path, but with the failure text. A throw
                    // from here or from the decoding above escapes to the outer catch.
                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(failureKey,
                            StringDecoder.bytesToChars(failureBytes)));
                }
            } catch (Exception e) {
                // Swallows the exception without logging, so a failure in the catch blocks or in
                // sleep goes unreported; the loop only re-checks loaded.
                continue;
            }
        }
    }

    /**
     * Fills a 124-entry table from expressions built with string-literal lengths, hex XOR, shifts
     * and arithmetic. Java precedence decides how each reads: additive operators bind tighter than
     * shifts, shifts tighter than &, and & tighter than ^. Every read of constants in run depends
     * on this having run first.
     */
    private static void initConstants() {
        // Indexes 0 through 123 are each assigned once, in order, by the lines below, so no slot
        // is left at the default zero by omission.
        constants = new int[124];
        // Sizes every key array. The shifts nest to the right, so the innermost shift is evaluated
        // first and its result becomes the shift count of the next one out.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // The left operand is one shift and the mask is the complement of that same shift. A value
        // ANDed with its own complement is zero, so this entry is zero whatever the literal
        // lengths are.
        constants[1] = " ".length() << " ".length() & ~(" ".length() << " ".length());
        // Used as the autoflush flag, as the source of sentHello and as a field index, so changing
        // it affects all three.
        constants[2] = " ".length();
        constants[3] = 0x33 ^ 4;
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = (4 ^ 0x1d) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        // Reads as ((0x9f ^ 0x94) << "   ".length()) ^ (0x26 ^ 0x7b), because the shift is
        // evaluated before the XOR.
        constants[8] = (0x9f ^ 0x94) << "   ".length() ^ (0x26 ^ 0x7b);
        constants[9] = "   ".length() << " ".length();
        // Reads as ((0x2e ^ 0x7b) << " ".length()) ^ (98 + 104 - 69 + 40). The sum is computed
        // first, since addition binds tighter than both shift and XOR.
        constants[10] = (0x2e ^ 0x7b) << " ".length() ^ 98 + 104 - 69 + 40;
        constants[11] = (0x5e ^ 0x47 ^ (0x16 ^ 3) << " ".length()) << " ".length();
        constants[12] = " ".length() << "   ".length();
        constants[13] = 0x49 ^ 0x40;
        // The inner XOR of a shifted value with a sum is parenthesized, and the whole result is
        // then shifted again by the nested length shift on the continuation line.
        constants[14] = ((0x2d ^ 2) << (" ".length() << " ".length()) ^ 36 + 149 - 24 + 4)
                << (" ".length() << " ".length());
        constants[15] = (0xb7 ^ 0xb2) << " ".length();
        constants[16] = (0x9f ^ 0x90) << "   ".length() ^ (0x21 ^ 0x52);
        constants[17] = 6 ^ 9 ^ (0x52 ^ 0x5d) << (" ".length() << " ".length());
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 0x82 ^ 0x8f;
        constants[20] = (0x62 ^ 0x27 ^ (0x90 ^ 0xbf) << " ".length()) << " ".length();
        constants[21] = ((0x66 ^ 0x61) << (" ".length() << " ".length()) ^ (0xd9 ^ 0xc2)) << " ".length();
        constants[22] = (0x13 ^ 0x34) << (" ".length() << " ".length()) ^ 110 + 27 - 27 + 37;
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = (0x56 ^ 0x5d) << (" ".length() << " ".length()) ^ 125 + 20 - 47 + 29;
        constants[25] = 0xa ^ 0x43;
        constants[26] = 0x38 ^ 0x73;
        constants[27] = 0xa ^ 0x7d;
        constants[28] = (0x73 ^ 0x76) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = (0xac ^ 0x9b) << " ".length();
        constants[30] = (0xb3 ^ 0xa8 ^ (0xbd ^ 0xaa) << " ".length()) << " ".length();
        constants[31] = (0x6a ^ 0x21) << " ".length() ^ 124 + 119 - 111 + 3;
        constants[32] = (0x3c ^ 0x29) << (" ".length() << " ".length());
        constants[33] = ((0x59 ^ 0x1e) << " ".length() ^ 99 + 85 - 57 + 8) << " ".length();
        constants[34] = 0x38 ^ 0x2b;
        constants[35] = 0x22 ^ 0x65;
        constants[36] = (88 + 111 - 132 + 104 ^ (0xe1 ^ 0xb6) << " ".length()) << (" ".length() << " ".length());
        constants[37] = (0xb0 ^ 0xa9) << " ".length() ^ (0xa5 ^ 0x82);
        constants[38] = (0x57 ^ 0x5c) << " ".length();
        // Reads as ((0xa7 ^ 0x8e) & ~(0x9c ^ 0xb5)) ^ (0x77 ^ 0x60), because & binds tighter than
        // ^. Regrouping these parentheses would change the value.
        constants[39] = (0xa7 ^ 0x8e) & ~(0x9c ^ 0xb5) ^ (0x77 ^ 0x60);
        constants[40] = "   ".length() << "   ".length();
        constants[41] = (0x7f ^ 0x20) << " ".length() ^ 101 + 3 - 69 + 132;
        constants[42] = (0xa4 ^ 0xc5 ^ (0x7e ^ 0x43) << " ".length()) << (" ".length() << " ".length());
        // The shift binds tighter than the XORs, so this is 0x6f ^ 0x42 ^ (" ".length() << (0x9d ^
        // 0x98)), with the whole parenthesized result shifted once more.
        constants[43] = (0x6f ^ 0x42 ^ " ".length() << (0x9d ^ 0x98)) << " ".length();
        constants[44] = 0x94 ^ 0x8f;
        constants[45] = (0x1a ^ 7) << (" ".length() << " ".length());
        constants[46] = (0x7b ^ 0x14 ^ (0xa4 ^ 0xa9) << "   ".length()) << (" ".length() << " ".length());
        constants[47] = 0x93 ^ 0x8e;
        constants[48] = 0x44 ^ 0x79 ^ (0x7a ^ 0x7f) << (" ".length() << (" ".length() << " ".length()));
        constants[49] = (0x6e ^ 0x43 ^ (0xb0 ^ 0xa1) << " ".length()) << " ".length();
        constants[50] = 0x8a ^ 0xb5 ^ " ".length() << (0x2e ^ 0x2b);
        constants[51] = (0xa0 ^ 0xaf ^ " ".length() << " ".length()) << (" ".length() << " ".length());
        constants[52] = " ".length() << (0x63 ^ 0x66);
        // Same shape as the earlier AND-then-XOR entry: the masked value is computed first and
        // then XORed with the last parenthesized term.
        constants[53] = (0xc1 ^ 0x8e) & ~(0x26 ^ 0x69) ^ (0x3c ^ 0x1d);
        constants[54] = ((0xac ^ 0xb9) << (" ".length() << " ".length()) ^ (0xff ^ 0xba)) << " ".length();
        constants[55] = 0x32 ^ 0x51 ^ " ".length() << ("   ".length() << " ".length());
        constants[56] = 0x2d ^ 0x76 ^ (0x33 ^ 0x3e) << (" ".length() << " ".length());
        constants[57] = ("   ".length() << " ".length() ^ (0x78 ^ 0x77)) << (" ".length() << " ".length());
        constants[58] = 0x22 ^ 7;
        constants[59] = 0x36 ^ 0x5d;
        constants[60] = ((0xbb ^ 0x8c) << " ".length() ^ (0xd2 ^ 0xaf)) << " ".length();
        constants[61] = (0x1e ^ 0x1b) << " ".length() ^ (0x48 ^ 0x65);
        constants[62] = (0x71 ^ 0x7e) << (" ".length() << " ".length()) ^ (0x76 ^ 0x2d);
        constants[63] = (0x6d ^ 0x68) << "   ".length();
        constants[64] = 0x5d ^ 0x74;
        constants[65] = (112 + 39 - 129 + 133 ^ (0x7b ^ 0x5c) << (" ".length() << " ".length())) << "   ".length();
        constants[66] = (0xa4 ^ 0x8b ^ (0xa2 ^ 0xbf) << " ".length()) << " ".length();
        constants[67] = (0x81 ^ 0xa0) << " ".length() ^ (0x6b ^ 2);
        constants[68] = (0x62 ^ 0x69) << (" ".length() << " ".length());
        constants[69] = 0x3c ^ 0x6d ^ (0x54 ^ 0x4b) << (" ".length() << " ".length());
        constants[70] = (0x20 ^ 0xb) << " ".length() ^ (0xc5 ^ 0xae);
        constants[71] = (0x72 ^ 0x65) << " ".length();
        constants[72] = 0x1c ^ 0x33;
        // The additive operators bind tighter than the final shift, so the three inner shifts are
        // summed with the middle term first. The trailing << " ".length() on the last line then
        // shifts that entire sum, giving the port read in run.
        constants[73] = (392 + 538 - 804 + 955 << " ".length()) + (481 + 830 - 1167 + 691)
                - (559 + 160 - 304 + 244 << (" ".length() << " ".length()))
                + (520 + 218 - 378 + 383 << (" ".length() << " ".length())) << " ".length();
        constants[74] = ((0xfa ^ 0xa1) << " ".length() ^ 134 + 50 - 118 + 69) << " ".length();
        constants[75] = (0x19 ^ 0x10) << "   ".length();
        // Subtracting -37 adds 37. The sum then becomes the left operand of an XOR with the
        // shifted term.
        constants[76] = 65 + 92 - -37 + 53 ^ (0x43 ^ 0x62) << (" ".length() << " ".length());
        constants[77] = 0x66 ^ 0x2b;
        constants[78] = 73 + 110 - 137 + 81 ^ (0x3a ^ 0x3f) << " ".length();
        constants[79] = (0x91 ^ 0xbc) << " ".length();
        constants[80] = 0xe ^ 0x5f;
        constants[81] = 0xe6 ^ 0xa9;
        constants[82] = 0x4b ^ 0x7a;
        constants[83] = (0x57 ^ 0x42) << " ".length() ^ (0x41 ^ 0xa);
        constants[84] = 0x14 ^ 0x2d;
        constants[85] = (0x31 ^ 0x3c) << "   ".length();
        constants[86] = (0x48 ^ 0x63) << " ".length();
        constants[87] = 0x12 ^ 0x5f ^ (0x2a ^ 0x27) << (" ".length() << " ".length());
        constants[88] = ((9 ^ 0x1e) << "   ".length() ^ 83 + 4 - 1 + 73) << " ".length();
        constants[89] = 0xf9 ^ 0xac;
        constants[90] = 0xb2 ^ 0x8f ^ " ".length() << "   ".length();
        // XOR with 0 leaves 0x41 unchanged, so only the shifted term alters it.
        constants[91] = 0x41 ^ 0 ^ (0x90 ^ 0x81) << " ".length();
        constants[92] = (0x83 ^ 0xba) << " ".length();
        constants[93] = 0xd0 ^ 0xa3 ^ (0xaa ^ 0xa1) << " ".length();
        constants[94] = 0xd1 ^ 0x92;
        constants[95] = 129 + 71 - 132 + 151 ^ (0x93 ^ 0xc6) << " ".length();
        constants[96] = 215 + 33 - 82 + 53 ^ (0xf0 ^ 0xbd) << " ".length();
        constants[97] = (0xf0 ^ 0xad ^ (0x4f ^ 0x66) << " ".length()) << "   ".length();
        constants[98] = (0x8c ^ 0x87) << "   ".length();
        constants[99] = 0x27 ^ 0x4e;
        constants[100] = 0xfe ^ 0xa7;
        constants[101] = (0xcb ^ 0xaa) << " ".length() ^ 86 + 19 - 61 + 105;
        constants[102] = (0x7d ^ 0x40) << " ".length();
        constants[103] = (0x41 ^ 0x1e ^ (0x72 ^ 0x4d) << " ".length()) << " ".length();
        constants[104] = (0x41 ^ 0x7a) << " ".length();
        constants[105] = (55 + 101 - 40 + 37 ^ (0x6f ^ 0x4e) << (" ".length() << " ".length())) << " ".length();
        constants[106] = 0x2a ^ 0x11;
        constants[107] = (0x9d ^ 0x92) << (" ".length() << " ".length());
        // Again a subtraction of a negative literal inside the sum. The sum is XORed with the
        // shifted XOR, and the whole result is shifted once more.
        constants[108] = ((0x2f ^ 0x18) << (" ".length() << " ".length()) ^ 50 + 6 - -49 + 90) << " ".length();
        constants[109] = 0x7b ^ 0x44;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = ((0xbe ^ 0x93) << " ".length() ^ (0x76 ^ 0x3d)) << (" ".length() << " ".length());
        constants[112] = 0x78 ^ 0x3d;
        constants[113] = (0x1d ^ 0x60 ^ (0xb2 ^ 0x9d) << " ".length()) << " ".length();
        constants[114] = (75 + 160 - 82 + 14 ^ (0xc7 ^ 0x86) << " ".length()) << " ".length();
        constants[115] = ((0x19 ^ 0x38) << " ".length() ^ (0xc2 ^ 0x93)) << (" ".length() << " ".length());
        constants[116] = (" ".length() << ("   ".length() << " ".length()) ^ (0xe8 ^ 0x81)) << " ".length();
        constants[117] = ((0x6b ^ 0x66) << "   ".length() ^ (0xd ^ 0x62))
                << (" ".length() << (" ".length() << " ".length()));
        constants[118] = 0xa7 ^ 0x88 ^ (0xa8 ^ 0xb5) << (" ".length() << " ".length());
        constants[119] = (0xa1 ^ 0xac ^ (0x71 ^ 0x7c) << " ".length()) << (" ".length() << " ".length());
        constants[120] = 0x11 ^ 0x28 ^ (0x2d ^ 0x34) << (" ".length() << " ".length());
        constants[121] = (0x3c ^ 0x13) << " ".length();
        constants[122] = 0x69 ^ 0x36;
        // The last slot. It is read only as a length in the initializer's pattern and as an index
        // in the failure message array, so the table cannot shrink below 124 entries.
        constants[123] = "   ".length() << (0x86 ^ 0x83);
    }

    /**
     * Returns every static field to its default. After this, run exits at once because loaded is
     * false. Any later use needs cinitclone again, since pending and constants are null.
     */
    public static void clears() {
        loaded = false;
        authenticated = false;
        // With pending null, the list append in run would throw inside the inner try and show the
        // error message.
        pending = null;
        sentHello = false;
        // Dropping the table means any read of constants before the next cinitclone throws
        // NullPointerException. Inside run's loop, that lands in the outer catch.
        constants = null;
    }
}
