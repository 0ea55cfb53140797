/*
 * Runs a blocking retry loop that fetches a catalog from a server over a line-based text socket
 * and installs it into shared static state. Each pass of runSync may prepare the connection,
 * waits, and then builds the host and the strings it needs from the constants table through
 * StringCodec. It then connects, sends a greeting and compares the first reply line with an
 * expected value. On a match it reads a title, a counted block of lines, a closing line, a catalog
 * line and an items line, then fills the MainMidlet arrays, the ConnectScreen2 log and items,
 * saves and reloads the catalog, and clears loaded to stop the loop. The static initializer fills
 * the constants table that every pass indexes, and clears resets all static state, after which
 * cinitclone must run again before another pass.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * All behaviour here is static: the loop, its flags, the item container and the constants table
 * are shared by every caller of the class rather than held per instance.
 */
public final class SyncClient2 {
    public int attemptCount;
    public int sessionId;
    public int lastError;
    /**
     * Loop condition of runSync. The field starts false, so runSync returns at once unless it is
     * set true before the call; a pass that installs the catalog sets it back to false, and clears
     * does the same.
     */
    public static boolean loaded;
    /**
     * Set by a matching reply. Each pass clears it, sends the greeting and then reads and
     * compares a reply, and that comparison overwrites this flag.
     */
    public static boolean authenticated;
    /**
     * Receives each trimmed part of the items line from a successful pass. It is created in
     * cinitclone and set to null by clears, so after clears it stays null until cinitclone runs
     * again.
     */
    public static SessionClient3 items;
    /**
     * Becomes true the first time a greeting is written. While it is false, each pass calls
     * Game.prepareConnection before sleeping, so that call happens on every pass up to and
     * including the first one that reaches the greeting; clears sets it back to false.
     */
    public static boolean helloSent;
    /**
     * Table of 124 ints filled by initConstants. runSync reads array lengths, write positions,
     * byte values and the port from it, so it must be set before any pass runs; it is null after
     * clears.
     */
    private static int[] constants;

    static {
        // Runs once per class load, before the table and the item container exist.
        Static.regClass(141);
        // The same setup that a direct call to cinitclone performs, so class loading alone leaves
        // constants and items ready for runSync.
        cinitclone();
    }

    /**
     * Builds the constants table first and then a fresh item container. Calling it after clears
     * restores the state runSync needs; calling it at any other time replaces the container and so
     * drops the items collected so far.
     */
    public static void cinitclone() {
        initConstants();
        items = new SessionClient3();
    }

    /**
     * Blocks the calling thread and repeats connection passes until one installs the catalog.
     * Every failure path leaves loaded true, so a refused or broken connection, a wrong reply, or
     * a catalog that cannot be parsed all lead to a new pass with a new socket after the next
     * wait.
     */
    public static void runSync() {
        // Repeats while the flag is set; it is cleared once the catalog has been applied.
        while (loaded) {
            // This outer try catches what the socket handler below does not: an interrupted sleep,
            // a failure while building the host or its argument, and anything thrown from inside
            // the socket catch itself. All of these are swallowed without a message, and the while
            // test is evaluated again.
            try {
                // prepareConnection is called only while no greeting has been sent yet, so after
                // the first greeting it is skipped on later passes until clears resets helloSent.
                if (!helloSent) {
                    Game.prepareConnection();
                }
                // The 3120 ms wait happens on every pass, including the first, so even a server
                // that answers at once is reached no sooner than about 3.12 s after runSync
                // starts, and a failing one is retried about every 3.12 s plus the time the failed
                // attempt took.
                Thread.sleep(3120L);
                // Each byte array in this method takes its length from the table and is filled
                // position by position: the index entries used resolve to 0, 1, 2 and onward with
                // no gaps, so every position is written. Each even position receives constants[1],
                // which is 0, and each odd position receives another table value. With
                // constants[0] equal to 16, this array has 16 positions.
                byte[] hostBytes = new byte[constants[0]];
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
                // pairsToString is applied to both arrays of a pair: the 16-byte array gives the
                // first argument of decryptBlowfish and the longer array gives the second. Every
                // string built below follows this same two-array shape.
                String hostText = StringCodec.pairsToString(hostBytes);
                // constants[23] is 48, so this argument array has 48 positions, filled from 0 to
                // 47 by the lines below.
                byte[] hostArgBytes = new byte[constants[23]];
                hostArgBytes[constants[1]] = (byte) constants[1];
                hostArgBytes[constants[2]] = (byte) constants[24];
                hostArgBytes[constants[4]] = (byte) constants[1];
                hostArgBytes[constants[5]] = (byte) constants[25];
                hostArgBytes[constants[7]] = (byte) constants[1];
                hostArgBytes[constants[8]] = (byte) constants[26];
                hostArgBytes[constants[9]] = (byte) constants[1];
                hostArgBytes[constants[10]] = (byte) constants[27];
                hostArgBytes[constants[12]] = (byte) constants[1];
                hostArgBytes[constants[13]] = (byte) constants[28];
                hostArgBytes[constants[15]] = (byte) constants[1];
                hostArgBytes[constants[16]] = (byte) constants[24];
                hostArgBytes[constants[18]] = (byte) constants[1];
                hostArgBytes[constants[19]] = (byte) constants[29];
                hostArgBytes[constants[21]] = (byte) constants[1];
                hostArgBytes[constants[22]] = (byte) constants[30];
                hostArgBytes[constants[0]] = (byte) constants[1];
                hostArgBytes[constants[31]] = (byte) constants[32];
                hostArgBytes[constants[33]] = (byte) constants[1];
                hostArgBytes[constants[34]] = (byte) constants[35];
                hostArgBytes[constants[36]] = (byte) constants[1];
                hostArgBytes[constants[37]] = (byte) constants[27];
                hostArgBytes[constants[38]] = (byte) constants[1];
                hostArgBytes[constants[39]] = (byte) constants[3];
                hostArgBytes[constants[40]] = (byte) constants[1];
                hostArgBytes[constants[41]] = (byte) constants[42];
                hostArgBytes[constants[43]] = (byte) constants[1];
                hostArgBytes[constants[44]] = (byte) constants[45];
                hostArgBytes[constants[46]] = (byte) constants[1];
                hostArgBytes[constants[47]] = (byte) constants[48];
                hostArgBytes[constants[49]] = (byte) constants[1];
                hostArgBytes[constants[50]] = (byte) constants[51];
                hostArgBytes[constants[52]] = (byte) constants[1];
                hostArgBytes[constants[53]] = (byte) constants[27];
                hostArgBytes[constants[54]] = (byte) constants[1];
                hostArgBytes[constants[55]] = (byte) constants[56];
                hostArgBytes[constants[57]] = (byte) constants[1];
                hostArgBytes[constants[58]] = (byte) constants[59];
                hostArgBytes[constants[60]] = (byte) constants[1];
                hostArgBytes[constants[61]] = (byte) constants[62];
                hostArgBytes[constants[63]] = (byte) constants[1];
                hostArgBytes[constants[64]] = (byte) constants[65];
                hostArgBytes[constants[66]] = (byte) constants[1];
                hostArgBytes[constants[67]] = (byte) constants[27];
                hostArgBytes[constants[68]] = (byte) constants[1];
                hostArgBytes[constants[69]] = (byte) constants[70];
                hostArgBytes[constants[71]] = (byte) constants[1];
                hostArgBytes[constants[72]] = (byte) constants[70];
                // This call and the array building above sit outside the socket try, so a failure
                // here reaches only the outer catch and no message is shown for it.
                String host = StringCodec.decryptBlowfish(hostText, StringCodec.pairsToString(hostArgBytes));
                // The port is entry 73 of the table, 6666, and is the same on every pass.
                int port = constants[73];
                // The socket is a resource of this try, so it is closed on every exit from the
                // block: after the catalog is installed, after a mismatch, and after any
                // exception. An exception from SocketConnector.connect itself is handled by this
                // try's own catch, so a refused connection shows the connection message.
                try (Socket socket = SocketConnector.connect(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Auto-flush is on, so println sends the greeting immediately. Without it, the
                    // greeting could sit in the writer's buffer while readLine below waits for a
                    // reply that the server never sends.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StandardCharsets.UTF_8), true);
                    InputStream inputStream = socket.getInputStream();
                    // Both directions name UTF-8 explicitly, so the text exchanged does not depend
                    // on the platform's default encoding.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StandardCharsets.UTF_8));
                    // The greeting is sent while not authenticated, and a reply line is read
                    // below.
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = constants[1] != 0;
                    if (!authenticated) {
                        writer.println(ClientIdentity.greeting);
                        // Setting the flag here makes later passes skip Game.prepareConnection,
                        // even if this pass fails after the greeting.
                        helloSent = true;
                    }
                    // Only leading and trailing whitespace is removed before the comparison, so a
                    // reply that ends in a carriage return still matches. If the server closes the
                    // stream first, readLine returns null and trim throws, and the catch below
                    // reports it as a connection error.
                    String reply = reader.readLine().trim();
                    // The expected reply is built from the table anew on each pass, in the same
                    // two-array form as the host, with a 16-byte first array.
                    byte[] replyBytes = new byte[constants[0]];
                    replyBytes[constants[1]] = (byte) constants[1];
                    replyBytes[constants[2]] = (byte) constants[20];
                    replyBytes[constants[4]] = (byte) constants[1];
                    replyBytes[constants[5]] = (byte) constants[74];
                    replyBytes[constants[7]] = (byte) constants[1];
                    replyBytes[constants[8]] = (byte) constants[65];
                    replyBytes[constants[9]] = (byte) constants[1];
                    replyBytes[constants[10]] = (byte) constants[20];
                    replyBytes[constants[12]] = (byte) constants[1];
                    replyBytes[constants[13]] = (byte) constants[74];
                    replyBytes[constants[15]] = (byte) constants[1];
                    replyBytes[constants[16]] = (byte) constants[6];
                    replyBytes[constants[18]] = (byte) constants[1];
                    replyBytes[constants[19]] = (byte) constants[3];
                    replyBytes[constants[21]] = (byte) constants[1];
                    replyBytes[constants[22]] = (byte) constants[17];
                    String replyText = StringCodec.pairsToString(replyBytes);
                    // constants[40] is 24, so this argument array has 24 positions, 0 to 23.
                    byte[] replyArgBytes = new byte[constants[40]];
                    replyArgBytes[constants[1]] = (byte) constants[1];
                    replyArgBytes[constants[2]] = (byte) constants[42];
                    replyArgBytes[constants[4]] = (byte) constants[1];
                    replyArgBytes[constants[5]] = (byte) constants[75];
                    replyArgBytes[constants[7]] = (byte) constants[1];
                    replyArgBytes[constants[8]] = (byte) constants[76];
                    replyArgBytes[constants[9]] = (byte) constants[1];
                    replyArgBytes[constants[10]] = (byte) constants[77];
                    replyArgBytes[constants[12]] = (byte) constants[1];
                    replyArgBytes[constants[13]] = (byte) constants[76];
                    replyArgBytes[constants[15]] = (byte) constants[1];
                    replyArgBytes[constants[16]] = (byte) constants[78];
                    replyArgBytes[constants[18]] = (byte) constants[1];
                    replyArgBytes[constants[19]] = (byte) constants[79];
                    replyArgBytes[constants[21]] = (byte) constants[1];
                    replyArgBytes[constants[22]] = (byte) constants[80];
                    replyArgBytes[constants[0]] = (byte) constants[1];
                    replyArgBytes[constants[31]] = (byte) constants[81];
                    replyArgBytes[constants[33]] = (byte) constants[1];
                    replyArgBytes[constants[34]] = (byte) constants[27];
                    replyArgBytes[constants[36]] = (byte) constants[1];
                    replyArgBytes[constants[37]] = (byte) constants[62];
                    replyArgBytes[constants[38]] = (byte) constants[1];
                    replyArgBytes[constants[39]] = (byte) constants[70];
                    // The comparison is exact and case-sensitive after the trim. Its result
                    // replaces the false value set above and chooses between the catalog path and
                    // the path that shows the server's next line.
                    authenticated = reply.equals(StringCodec.decryptBlowfish(replyText,
                            StringCodec.pairsToString(replyArgBytes)));
                    if (authenticated) {
                        // After a match the server is expected to send, in order: a title line, a
                        // count line, that many body lines, a closing line, a catalog line and an
                        // items line. Each read consumes the next line, so reordering these reads
                        // would assign the wrong text to each value.
                        String title = reader.readLine();
                        String lineCountText = reader.readLine();
                        // This parse is outside the inner try, so a count that is not a decimal
                        // int, or a missing line, throws NumberFormatException into the socket
                        // catch and shows the connection message. A count of 0 or less skips the
                        // loop and leaves the buffer empty.
                        int lineCount = Integer.parseInt(lineCountText);
                        StringBuffer buffer = new StringBuffer();
                        // The loop runs exactly lineCount times, for example twice when the count
                        // line is 2, and it reads one body line per pass.
                        for (int lineIndex = constants[1]; lineIndex < lineCount; lineIndex++) {
                            // append returns the same buffer, so line and buffer are one object:
                            // each body line is followed directly by the decoded suffix. With a
                            // count of 2, the buffer ends as first line, suffix, second line,
                            // suffix. If the stream ends early, readLine returns null and append
                            // adds the four letters null.
                            StringBuffer line = buffer.append(reader.readLine());
                            // The suffix is rebuilt from the same table entries on every
                            // iteration, so each body line gets an identical suffix.
                            byte[] suffixBytes = new byte[constants[0]];
                            suffixBytes[constants[1]] = (byte) constants[1];
                            suffixBytes[constants[2]] = (byte) constants[23];
                            suffixBytes[constants[4]] = (byte) constants[1];
                            suffixBytes[constants[5]] = (byte) constants[82];
                            suffixBytes[constants[7]] = (byte) constants[1];
                            suffixBytes[constants[8]] = (byte) constants[74];
                            suffixBytes[constants[9]] = (byte) constants[1];
                            suffixBytes[constants[10]] = (byte) constants[83];
                            suffixBytes[constants[12]] = (byte) constants[1];
                            suffixBytes[constants[13]] = (byte) constants[51];
                            suffixBytes[constants[15]] = (byte) constants[1];
                            suffixBytes[constants[16]] = (byte) constants[3];
                            suffixBytes[constants[18]] = (byte) constants[1];
                            suffixBytes[constants[19]] = (byte) constants[82];
                            suffixBytes[constants[21]] = (byte) constants[1];
                            suffixBytes[constants[22]] = (byte) constants[84];
                            String suffixText = StringCodec.pairsToString(suffixBytes);
                            // This argument array also has 24 positions, taken from constants[40].
                            byte[] suffixArgBytes = new byte[constants[40]];
                            suffixArgBytes[constants[1]] = (byte) constants[1];
                            suffixArgBytes[constants[2]] = (byte) constants[85];
                            suffixArgBytes[constants[4]] = (byte) constants[1];
                            suffixArgBytes[constants[5]] = (byte) constants[86];
                            suffixArgBytes[constants[7]] = (byte) constants[1];
                            suffixArgBytes[constants[8]] = (byte) constants[14];
                            suffixArgBytes[constants[9]] = (byte) constants[1];
                            suffixArgBytes[constants[10]] = (byte) constants[87];
                            suffixArgBytes[constants[12]] = (byte) constants[1];
                            suffixArgBytes[constants[13]] = (byte) constants[3];
                            suffixArgBytes[constants[15]] = (byte) constants[1];
                            suffixArgBytes[constants[16]] = (byte) constants[56];
                            suffixArgBytes[constants[18]] = (byte) constants[1];
                            suffixArgBytes[constants[19]] = (byte) constants[48];
                            suffixArgBytes[constants[21]] = (byte) constants[1];
                            suffixArgBytes[constants[22]] = (byte) constants[28];
                            suffixArgBytes[constants[0]] = (byte) constants[1];
                            suffixArgBytes[constants[31]] = (byte) constants[88];
                            suffixArgBytes[constants[33]] = (byte) constants[1];
                            suffixArgBytes[constants[34]] = (byte) constants[6];
                            suffixArgBytes[constants[36]] = (byte) constants[1];
                            suffixArgBytes[constants[37]] = (byte) constants[89];
                            suffixArgBytes[constants[38]] = (byte) constants[1];
                            suffixArgBytes[constants[39]] = (byte) constants[70];
                            line.append(StringCodec.decryptBlowfish(suffixText,
                                    StringCodec.pairsToString(suffixArgBytes)));
                        }
                        // These three reads come after the counted block: lastLine becomes the
                        // third log entry, catalogLine feeds the catalog arrays and itemsLine
                        // feeds items.
                        String lastLine = reader.readLine();
                        String catalogLine = reader.readLine();
                        String itemsLine = reader.readLine();
                        // The item separator is built from exactly the same table entries as the
                        // catalog separator inside the try below, so both lines are split on one
                        // and the same string.
                        byte[] itemSeparatorBytes = new byte[constants[0]];
                        itemSeparatorBytes[constants[1]] = (byte) constants[1];
                        itemSeparatorBytes[constants[2]] = (byte) constants[14];
                        itemSeparatorBytes[constants[4]] = (byte) constants[1];
                        itemSeparatorBytes[constants[5]] = (byte) constants[23];
                        itemSeparatorBytes[constants[7]] = (byte) constants[1];
                        itemSeparatorBytes[constants[8]] = (byte) constants[17];
                        itemSeparatorBytes[constants[9]] = (byte) constants[1];
                        itemSeparatorBytes[constants[10]] = (byte) constants[90];
                        itemSeparatorBytes[constants[12]] = (byte) constants[1];
                        itemSeparatorBytes[constants[13]] = (byte) constants[23];
                        itemSeparatorBytes[constants[15]] = (byte) constants[1];
                        itemSeparatorBytes[constants[16]] = (byte) constants[6];
                        itemSeparatorBytes[constants[18]] = (byte) constants[1];
                        itemSeparatorBytes[constants[19]] = (byte) constants[91];
                        itemSeparatorBytes[constants[21]] = (byte) constants[1];
                        itemSeparatorBytes[constants[22]] = (byte) constants[51];
                        String itemSeparatorText = StringCodec.pairsToString(itemSeparatorBytes);
                        byte[] itemSeparatorArgBytes = new byte[constants[40]];
                        itemSeparatorArgBytes[constants[1]] = (byte) constants[1];
                        itemSeparatorArgBytes[constants[2]] = (byte) constants[17];
                        itemSeparatorArgBytes[constants[4]] = (byte) constants[1];
                        itemSeparatorArgBytes[constants[5]] = (byte) constants[42];
                        itemSeparatorArgBytes[constants[7]] = (byte) constants[1];
                        itemSeparatorArgBytes[constants[8]] = (byte) constants[92];
                        itemSeparatorArgBytes[constants[9]] = (byte) constants[1];
                        itemSeparatorArgBytes[constants[10]] = (byte) constants[28];
                        itemSeparatorArgBytes[constants[12]] = (byte) constants[1];
                        itemSeparatorArgBytes[constants[13]] = (byte) constants[32];
                        itemSeparatorArgBytes[constants[15]] = (byte) constants[1];
                        itemSeparatorArgBytes[constants[16]] = (byte) constants[17];
                        itemSeparatorArgBytes[constants[18]] = (byte) constants[1];
                        itemSeparatorArgBytes[constants[19]] = (byte) constants[24];
                        itemSeparatorArgBytes[constants[21]] = (byte) constants[1];
                        itemSeparatorArgBytes[constants[22]] = (byte) constants[30];
                        itemSeparatorArgBytes[constants[0]] = (byte) constants[1];
                        itemSeparatorArgBytes[constants[31]] = (byte) constants[90];
                        itemSeparatorArgBytes[constants[33]] = (byte) constants[1];
                        itemSeparatorArgBytes[constants[34]] = (byte) constants[85];
                        itemSeparatorArgBytes[constants[36]] = (byte) constants[1];
                        itemSeparatorArgBytes[constants[37]] = (byte) constants[62];
                        itemSeparatorArgBytes[constants[38]] = (byte) constants[1];
                        itemSeparatorArgBytes[constants[39]] = (byte) constants[70];
                        // The items line is split before the inner try, so anything thrown here
                        // shows the connection message rather than the load message. The resulting
                        // parts are applied only after the catalog loop succeeds.
                        String[] itemParts = Splitter.split(itemsLine, StringCodec.decryptBlowfish(itemSeparatorText,
                                StringCodec.pairsToString(itemSeparatorArgBytes)));
                        // The cache is dropped before parsing starts, so it is null from here on
                        // whether the catalog then loads or fails.
                        Game.cache = null;
                        // From here on, errors show the load message instead of the connection
                        // message. Either way loaded stays true, so the whole exchange is repeated
                        // on the next pass.
                        try {
                            byte[] catalogSeparatorBytes = new byte[constants[0]];
                            catalogSeparatorBytes[constants[1]] = (byte) constants[1];
                            catalogSeparatorBytes[constants[2]] = (byte) constants[14];
                            catalogSeparatorBytes[constants[4]] = (byte) constants[1];
                            catalogSeparatorBytes[constants[5]] = (byte) constants[23];
                            catalogSeparatorBytes[constants[7]] = (byte) constants[1];
                            catalogSeparatorBytes[constants[8]] = (byte) constants[17];
                            catalogSeparatorBytes[constants[9]] = (byte) constants[1];
                            catalogSeparatorBytes[constants[10]] = (byte) constants[90];
                            catalogSeparatorBytes[constants[12]] = (byte) constants[1];
                            catalogSeparatorBytes[constants[13]] = (byte) constants[23];
                            catalogSeparatorBytes[constants[15]] = (byte) constants[1];
                            catalogSeparatorBytes[constants[16]] = (byte) constants[6];
                            catalogSeparatorBytes[constants[18]] = (byte) constants[1];
                            catalogSeparatorBytes[constants[19]] = (byte) constants[91];
                            catalogSeparatorBytes[constants[21]] = (byte) constants[1];
                            catalogSeparatorBytes[constants[22]] = (byte) constants[51];
                            String catalogSeparatorText = StringCodec.pairsToString(catalogSeparatorBytes);
                            byte[] catalogSeparatorArgBytes = new byte[constants[40]];
                            catalogSeparatorArgBytes[constants[1]] = (byte) constants[1];
                            catalogSeparatorArgBytes[constants[2]] = (byte) constants[17];
                            catalogSeparatorArgBytes[constants[4]] = (byte) constants[1];
                            catalogSeparatorArgBytes[constants[5]] = (byte) constants[42];
                            catalogSeparatorArgBytes[constants[7]] = (byte) constants[1];
                            catalogSeparatorArgBytes[constants[8]] = (byte) constants[92];
                            catalogSeparatorArgBytes[constants[9]] = (byte) constants[1];
                            catalogSeparatorArgBytes[constants[10]] = (byte) constants[28];
                            catalogSeparatorArgBytes[constants[12]] = (byte) constants[1];
                            catalogSeparatorArgBytes[constants[13]] = (byte) constants[32];
                            catalogSeparatorArgBytes[constants[15]] = (byte) constants[1];
                            catalogSeparatorArgBytes[constants[16]] = (byte) constants[17];
                            catalogSeparatorArgBytes[constants[18]] = (byte) constants[1];
                            catalogSeparatorArgBytes[constants[19]] = (byte) constants[24];
                            catalogSeparatorArgBytes[constants[21]] = (byte) constants[1];
                            catalogSeparatorArgBytes[constants[22]] = (byte) constants[30];
                            catalogSeparatorArgBytes[constants[0]] = (byte) constants[1];
                            catalogSeparatorArgBytes[constants[31]] = (byte) constants[90];
                            catalogSeparatorArgBytes[constants[33]] = (byte) constants[1];
                            catalogSeparatorArgBytes[constants[34]] = (byte) constants[85];
                            catalogSeparatorArgBytes[constants[36]] = (byte) constants[1];
                            catalogSeparatorArgBytes[constants[37]] = (byte) constants[62];
                            catalogSeparatorArgBytes[constants[38]] = (byte) constants[1];
                            catalogSeparatorArgBytes[constants[39]] = (byte) constants[70];
                            // Each part of the catalog line becomes one row. A catalog line with 3
                            // parts gives arrays of length 3, indexed 0 to 2.
                            String[] entries = Splitter.split(catalogLine, StringCodec.decryptBlowfish(catalogSeparatorText,
                                    StringCodec.pairsToString(catalogSeparatorArgBytes)));
                            // The five MainMidlet arrays are replaced before any entry is parsed.
                            // If a later entry throws, they keep the rows filled so far and
                            // default values (null, 0) for the remaining rows.
                            MainMidlet.names = new String[entries.length];
                            MainMidlet.titles = new String[entries.length];
                            MainMidlet.sizes = new short[entries.length];
                            MainMidlet.flags = new byte[entries.length];
                            MainMidlet.ids = new int[entries.length];
                            for (int index = constants[1]; index < entries.length; index++) {
                                // Whitespace around each entry is trimmed before it is split into
                                // fields, so spaces next to the catalog separator do not become
                                // part of the name or of a number.
                                String entry = entries[index].trim();
                                // The field separator comes from different table entries than the
                                // catalog separator, and it is rebuilt for each row.
                                byte[] fieldSeparatorBytes = new byte[constants[0]];
                                fieldSeparatorBytes[constants[1]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[2]] = (byte) constants[93];
                                fieldSeparatorBytes[constants[4]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[5]] = (byte) constants[3];
                                fieldSeparatorBytes[constants[7]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[8]] = (byte) constants[83];
                                fieldSeparatorBytes[constants[9]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[10]] = (byte) constants[91];
                                fieldSeparatorBytes[constants[12]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[13]] = (byte) constants[23];
                                fieldSeparatorBytes[constants[15]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[16]] = (byte) constants[3];
                                fieldSeparatorBytes[constants[18]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[19]] = (byte) constants[65];
                                fieldSeparatorBytes[constants[21]] = (byte) constants[1];
                                fieldSeparatorBytes[constants[22]] = (byte) constants[20];
                                String fieldSeparatorText = StringCodec.pairsToString(fieldSeparatorBytes);
                                byte[] fieldSeparatorArgBytes = new byte[constants[40]];
                                fieldSeparatorArgBytes[constants[1]] = (byte) constants[1];
                                fieldSeparatorArgBytes[constants[2]] = (byte) constants[51];
                                fieldSeparatorArgBytes[constants[4]] = (byte) constants[1];
                                fieldSeparatorArgBytes[constants[5]] = (byte) constants[94];
                                fieldSeparatorArgBytes[constants[7]] = (byte) constants[1];
                                fieldSeparatorArgBytes[constants[8]] = (byte) constants[75];
                                fieldSeparatorArgBytes[constants[9]] = (byte) constants[1];
                                fieldSeparatorArgBytes[constants[10]] = (byte) constants[20];
                                fieldSeparatorArgBytes[constants[12]] = (byte) constants[1];
                                fieldSeparatorArgBytes[constants[13]] = (byte) constants[23];
                                fieldSeparatorArgBytes[constants[15]] = (byte) constants[1];
                                fieldSeparatorArgBytes[constants[16]] = (byte) constants[17];
                                fieldSeparatorArgBytes[constants[18]] = (byte) constants[1];
                                fieldSeparatorArgBytes[constants[19]] = (byte) constants[95];
                                fieldSeparatorArgBytes[constants[21]] = (byte) constants[1];
                                fieldSeparatorArgBytes[constants[22]] = (byte) constants[96];
                                fieldSeparatorArgBytes[constants[0]] = (byte) constants[1];
                                fieldSeparatorArgBytes[constants[31]] = (byte) constants[97];
                                fieldSeparatorArgBytes[constants[33]] = (byte) constants[1];
                                fieldSeparatorArgBytes[constants[34]] = (byte) constants[81];
                                fieldSeparatorArgBytes[constants[36]] = (byte) constants[1];
                                fieldSeparatorArgBytes[constants[37]] = (byte) constants[23];
                                fieldSeparatorArgBytes[constants[38]] = (byte) constants[1];
                                fieldSeparatorArgBytes[constants[39]] = (byte) constants[70];
                                String[] fields = Splitter.split(entry, StringCodec.decryptBlowfish(fieldSeparatorText,
                                        StringCodec.pairsToString(fieldSeparatorArgBytes)));
                                // Fields 0 and 1 are stored as text. Field 2 must parse as a short
                                // from -32768 to 32767, and field 3 as a byte from -128 to 127.
                                // Fewer than four fields, or a number that is out of range or not
                                // decimal, throws into the load-error catch. Fields after the
                                // fourth are not read.
                                MainMidlet.names[index] = fields[constants[1]];
                                MainMidlet.titles[index] = fields[constants[2]];
                                MainMidlet.sizes[index] = Short.parseShort(fields[constants[4]]);
                                MainMidlet.flags[index] = Byte.parseByte(fields[constants[5]]);
                                // ids holds each row's own position, so after a load ids[i] equals
                                // i for every row, for example 0, 1 and 2 for three rows.
                                MainMidlet.ids[index] = index;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Three log entries are added on every pass that gets this far.
                            ConnectScreen2.log.addElement(title);
                            // The body lines enter the log as one string, with the suffix after
                            // each line, between the title and the closing line.
                            ConnectScreen2.log.addElement(buffer.toString());
                            ConnectScreen2.log.addElement(lastLine);

                            // Items are appended once the catalog has been parsed.
                            for (int itemIndex = constants[1]; itemIndex < itemParts.length; itemIndex++) {
                                // Each part is trimmed before it is added. The container is not
                                // emptied here, so a later successful pass adds its parts after
                                // those already present.
                                items.addElement(itemParts[itemIndex].trim());
                            }

                            // The save, the decode, the reload and the canvas update run in this
                            // order, after every array and the log have been filled. If any of
                            // them throws, control goes to the load-error catch and loaded is not
                            // cleared.
                            MainMidlet.saveCatalog();
                            RecordStorage.decodeAndLog();
                            Game.reloadCatalog();
                            Game.canvas.update();
                            // constants[1] is 0, so this sets loaded to false; the while test then
                            // ends the loop after the socket has been closed.
                            loaded = constants[1] != 0;
                        } catch (Exception e) {
                            // The load message uses a 16-byte first array and an 88-byte argument,
                            // constants[98]. Unlike the connection path, this catch does not print
                            // the stack trace.
                            byte[] loadErrorBytes = new byte[constants[0]];
                            loadErrorBytes[constants[1]] = (byte) constants[1];
                            loadErrorBytes[constants[2]] = (byte) constants[90];
                            loadErrorBytes[constants[4]] = (byte) constants[1];
                            loadErrorBytes[constants[5]] = (byte) constants[84];
                            loadErrorBytes[constants[7]] = (byte) constants[1];
                            loadErrorBytes[constants[8]] = (byte) constants[65];
                            loadErrorBytes[constants[9]] = (byte) constants[1];
                            loadErrorBytes[constants[10]] = (byte) constants[84];
                            loadErrorBytes[constants[12]] = (byte) constants[1];
                            loadErrorBytes[constants[13]] = (byte) constants[90];
                            loadErrorBytes[constants[15]] = (byte) constants[1];
                            loadErrorBytes[constants[16]] = (byte) constants[65];
                            loadErrorBytes[constants[18]] = (byte) constants[1];
                            loadErrorBytes[constants[19]] = (byte) constants[91];
                            loadErrorBytes[constants[21]] = (byte) constants[1];
                            loadErrorBytes[constants[22]] = (byte) constants[14];
                            String loadErrorText = StringCodec.pairsToString(loadErrorBytes);
                            // The 88 positions are filled from 0 to 87 by the lines below, with
                            // the index entries continuing past 47 through the same table.
                            byte[] loadErrorArgBytes = new byte[constants[98]];
                            loadErrorArgBytes[constants[1]] = (byte) constants[1];
                            loadErrorArgBytes[constants[2]] = (byte) constants[99];
                            loadErrorArgBytes[constants[4]] = (byte) constants[1];
                            loadErrorArgBytes[constants[5]] = (byte) constants[35];
                            loadErrorArgBytes[constants[7]] = (byte) constants[1];
                            loadErrorArgBytes[constants[8]] = (byte) constants[91];
                            loadErrorArgBytes[constants[9]] = (byte) constants[1];
                            loadErrorArgBytes[constants[10]] = (byte) constants[82];
                            loadErrorArgBytes[constants[12]] = (byte) constants[1];
                            loadErrorArgBytes[constants[13]] = (byte) constants[100];
                            loadErrorArgBytes[constants[15]] = (byte) constants[1];
                            loadErrorArgBytes[constants[16]] = (byte) constants[67];
                            loadErrorArgBytes[constants[18]] = (byte) constants[1];
                            loadErrorArgBytes[constants[19]] = (byte) constants[45];
                            loadErrorArgBytes[constants[21]] = (byte) constants[1];
                            loadErrorArgBytes[constants[22]] = (byte) constants[101];
                            loadErrorArgBytes[constants[0]] = (byte) constants[1];
                            loadErrorArgBytes[constants[31]] = (byte) constants[48];
                            loadErrorArgBytes[constants[33]] = (byte) constants[1];
                            loadErrorArgBytes[constants[34]] = (byte) constants[102];
                            loadErrorArgBytes[constants[36]] = (byte) constants[1];
                            loadErrorArgBytes[constants[37]] = (byte) constants[91];
                            loadErrorArgBytes[constants[38]] = (byte) constants[1];
                            loadErrorArgBytes[constants[39]] = (byte) constants[77];
                            loadErrorArgBytes[constants[40]] = (byte) constants[1];
                            loadErrorArgBytes[constants[41]] = (byte) constants[103];
                            loadErrorArgBytes[constants[43]] = (byte) constants[1];
                            loadErrorArgBytes[constants[44]] = (byte) constants[6];
                            loadErrorArgBytes[constants[46]] = (byte) constants[1];
                            loadErrorArgBytes[constants[47]] = (byte) constants[6];
                            loadErrorArgBytes[constants[49]] = (byte) constants[1];
                            loadErrorArgBytes[constants[50]] = (byte) constants[51];
                            loadErrorArgBytes[constants[52]] = (byte) constants[1];
                            loadErrorArgBytes[constants[53]] = (byte) constants[6];
                            loadErrorArgBytes[constants[54]] = (byte) constants[1];
                            loadErrorArgBytes[constants[55]] = (byte) constants[62];
                            loadErrorArgBytes[constants[57]] = (byte) constants[1];
                            loadErrorArgBytes[constants[58]] = (byte) constants[67];
                            loadErrorArgBytes[constants[60]] = (byte) constants[1];
                            loadErrorArgBytes[constants[61]] = (byte) constants[76];
                            loadErrorArgBytes[constants[63]] = (byte) constants[1];
                            loadErrorArgBytes[constants[64]] = (byte) constants[104];
                            loadErrorArgBytes[constants[66]] = (byte) constants[1];
                            loadErrorArgBytes[constants[67]] = (byte) constants[85];
                            loadErrorArgBytes[constants[68]] = (byte) constants[1];
                            loadErrorArgBytes[constants[69]] = (byte) constants[32];
                            loadErrorArgBytes[constants[71]] = (byte) constants[1];
                            loadErrorArgBytes[constants[72]] = (byte) constants[100];
                            loadErrorArgBytes[constants[23]] = (byte) constants[1];
                            loadErrorArgBytes[constants[82]] = (byte) constants[30];
                            loadErrorArgBytes[constants[6]] = (byte) constants[1];
                            loadErrorArgBytes[constants[17]] = (byte) constants[78];
                            loadErrorArgBytes[constants[51]] = (byte) constants[1];
                            loadErrorArgBytes[constants[90]] = (byte) constants[23];
                            loadErrorArgBytes[constants[20]] = (byte) constants[1];
                            loadErrorArgBytes[constants[3]] = (byte) constants[93];
                            loadErrorArgBytes[constants[65]] = (byte) constants[1];
                            loadErrorArgBytes[constants[84]] = (byte) constants[42];
                            loadErrorArgBytes[constants[105]] = (byte) constants[1];
                            loadErrorArgBytes[constants[106]] = (byte) constants[95];
                            loadErrorArgBytes[constants[107]] = (byte) constants[1];
                            loadErrorArgBytes[constants[70]] = (byte) constants[48];
                            loadErrorArgBytes[constants[108]] = (byte) constants[1];
                            loadErrorArgBytes[constants[109]] = (byte) constants[32];
                            loadErrorArgBytes[constants[110]] = (byte) constants[1];
                            loadErrorArgBytes[constants[96]] = (byte) constants[101];
                            loadErrorArgBytes[constants[103]] = (byte) constants[1];
                            loadErrorArgBytes[constants[94]] = (byte) constants[102];
                            loadErrorArgBytes[constants[111]] = (byte) constants[1];
                            loadErrorArgBytes[constants[112]] = (byte) constants[6];
                            loadErrorArgBytes[constants[113]] = (byte) constants[1];
                            loadErrorArgBytes[constants[35]] = (byte) constants[80];
                            loadErrorArgBytes[constants[75]] = (byte) constants[1];
                            loadErrorArgBytes[constants[25]] = (byte) constants[45];
                            loadErrorArgBytes[constants[114]] = (byte) constants[1];
                            loadErrorArgBytes[constants[26]] = (byte) constants[82];
                            loadErrorArgBytes[constants[115]] = (byte) constants[1];
                            loadErrorArgBytes[constants[77]] = (byte) constants[45];
                            loadErrorArgBytes[constants[88]] = (byte) constants[1];
                            loadErrorArgBytes[constants[81]] = (byte) constants[100];
                            loadErrorArgBytes[constants[28]] = (byte) constants[1];
                            loadErrorArgBytes[constants[80]] = (byte) constants[104];
                            loadErrorArgBytes[constants[116]] = (byte) constants[1];
                            loadErrorArgBytes[constants[24]] = (byte) constants[26];
                            loadErrorArgBytes[constants[32]] = (byte) constants[1];
                            loadErrorArgBytes[constants[89]] = (byte) constants[77];
                            loadErrorArgBytes[constants[86]] = (byte) constants[1];
                            loadErrorArgBytes[constants[101]] = (byte) constants[70];
                            // If showing the message throws, that exception goes to the socket
                            // catch and the connection message is shown as well.
                            Game.showMessage(StringCodec.decryptBlowfish(loadErrorText,
                                    StringCodec.pairsToString(loadErrorArgBytes)));
                        }
                    } else {
                        // On a mismatch, the next line from the server is shown as it is. If the
                        // server has already closed the stream, readLine returns null and that
                        // null is passed on. loaded stays true, so the pass is repeated.
                        Game.showMessage(reader.readLine());
                    }
                } catch (Exception e) {
                    // Reached for any failure from connecting through reading the items line, and
                    // also when the load-error catch or the mismatch read throws. The trace is
                    // printed before the message is built.
                    e.printStackTrace();
                    // The connection message pairs a 16-byte first array with the longest argument
                    // in the method, 112 positions, from constants[117].
                    byte[] connectErrorBytes = new byte[constants[0]];
                    connectErrorBytes[constants[1]] = (byte) constants[1];
                    connectErrorBytes[constants[2]] = (byte) constants[23];
                    connectErrorBytes[constants[4]] = (byte) constants[1];
                    connectErrorBytes[constants[5]] = (byte) constants[14];
                    connectErrorBytes[constants[7]] = (byte) constants[1];
                    connectErrorBytes[constants[8]] = (byte) constants[91];
                    connectErrorBytes[constants[9]] = (byte) constants[1];
                    connectErrorBytes[constants[10]] = (byte) constants[11];
                    connectErrorBytes[constants[12]] = (byte) constants[1];
                    connectErrorBytes[constants[13]] = (byte) constants[82];
                    connectErrorBytes[constants[15]] = (byte) constants[1];
                    connectErrorBytes[constants[16]] = (byte) constants[20];
                    connectErrorBytes[constants[18]] = (byte) constants[1];
                    connectErrorBytes[constants[19]] = (byte) constants[3];
                    connectErrorBytes[constants[21]] = (byte) constants[1];
                    connectErrorBytes[constants[22]] = (byte) constants[14];
                    String connectErrorText = StringCodec.pairsToString(connectErrorBytes);
                    // The positions are filled from 0 to 111, using index entries up to 123, the
                    // last entry in the table.
                    byte[] connectErrorArgBytes = new byte[constants[117]];
                    connectErrorArgBytes[constants[1]] = (byte) constants[1];
                    connectErrorArgBytes[constants[2]] = (byte) constants[24];
                    connectErrorArgBytes[constants[4]] = (byte) constants[1];
                    connectErrorArgBytes[constants[5]] = (byte) constants[102];
                    connectErrorArgBytes[constants[7]] = (byte) constants[1];
                    connectErrorArgBytes[constants[8]] = (byte) constants[96];
                    connectErrorArgBytes[constants[9]] = (byte) constants[1];
                    connectErrorArgBytes[constants[10]] = (byte) constants[117];
                    connectErrorArgBytes[constants[12]] = (byte) constants[1];
                    connectErrorArgBytes[constants[13]] = (byte) constants[35];
                    connectErrorArgBytes[constants[15]] = (byte) constants[1];
                    connectErrorArgBytes[constants[16]] = (byte) constants[96];
                    connectErrorArgBytes[constants[18]] = (byte) constants[1];
                    connectErrorArgBytes[constants[19]] = (byte) constants[92];
                    connectErrorArgBytes[constants[21]] = (byte) constants[1];
                    connectErrorArgBytes[constants[22]] = (byte) constants[93];
                    connectErrorArgBytes[constants[0]] = (byte) constants[1];
                    connectErrorArgBytes[constants[31]] = (byte) constants[81];
                    connectErrorArgBytes[constants[33]] = (byte) constants[1];
                    connectErrorArgBytes[constants[34]] = (byte) constants[99];
                    connectErrorArgBytes[constants[36]] = (byte) constants[1];
                    connectErrorArgBytes[constants[37]] = (byte) constants[90];
                    connectErrorArgBytes[constants[38]] = (byte) constants[1];
                    connectErrorArgBytes[constants[39]] = (byte) constants[27];
                    connectErrorArgBytes[constants[40]] = (byte) constants[1];
                    connectErrorArgBytes[constants[41]] = (byte) constants[14];
                    connectErrorArgBytes[constants[43]] = (byte) constants[1];
                    connectErrorArgBytes[constants[44]] = (byte) constants[91];
                    connectErrorArgBytes[constants[46]] = (byte) constants[1];
                    connectErrorArgBytes[constants[47]] = (byte) constants[116];
                    connectErrorArgBytes[constants[49]] = (byte) constants[1];
                    connectErrorArgBytes[constants[50]] = (byte) constants[27];
                    connectErrorArgBytes[constants[52]] = (byte) constants[1];
                    connectErrorArgBytes[constants[53]] = (byte) constants[82];
                    connectErrorArgBytes[constants[54]] = (byte) constants[1];
                    connectErrorArgBytes[constants[55]] = (byte) constants[11];
                    connectErrorArgBytes[constants[57]] = (byte) constants[1];
                    connectErrorArgBytes[constants[58]] = (byte) constants[101];
                    connectErrorArgBytes[constants[60]] = (byte) constants[1];
                    connectErrorArgBytes[constants[61]] = (byte) constants[89];
                    connectErrorArgBytes[constants[63]] = (byte) constants[1];
                    connectErrorArgBytes[constants[64]] = (byte) constants[113];
                    connectErrorArgBytes[constants[66]] = (byte) constants[1];
                    connectErrorArgBytes[constants[67]] = (byte) constants[103];
                    connectErrorArgBytes[constants[68]] = (byte) constants[1];
                    connectErrorArgBytes[constants[69]] = (byte) constants[88];
                    connectErrorArgBytes[constants[71]] = (byte) constants[1];
                    connectErrorArgBytes[constants[72]] = (byte) constants[67];
                    connectErrorArgBytes[constants[23]] = (byte) constants[1];
                    connectErrorArgBytes[constants[82]] = (byte) constants[87];
                    connectErrorArgBytes[constants[6]] = (byte) constants[1];
                    connectErrorArgBytes[constants[17]] = (byte) constants[88];
                    connectErrorArgBytes[constants[51]] = (byte) constants[1];
                    connectErrorArgBytes[constants[90]] = (byte) constants[76];
                    connectErrorArgBytes[constants[20]] = (byte) constants[1];
                    connectErrorArgBytes[constants[3]] = (byte) constants[113];
                    connectErrorArgBytes[constants[65]] = (byte) constants[1];
                    connectErrorArgBytes[constants[84]] = (byte) constants[84];
                    connectErrorArgBytes[constants[105]] = (byte) constants[1];
                    connectErrorArgBytes[constants[106]] = (byte) constants[45];
                    connectErrorArgBytes[constants[107]] = (byte) constants[1];
                    connectErrorArgBytes[constants[70]] = (byte) constants[113];
                    connectErrorArgBytes[constants[108]] = (byte) constants[1];
                    connectErrorArgBytes[constants[109]] = (byte) constants[81];
                    connectErrorArgBytes[constants[110]] = (byte) constants[1];
                    connectErrorArgBytes[constants[96]] = (byte) constants[51];
                    connectErrorArgBytes[constants[103]] = (byte) constants[1];
                    connectErrorArgBytes[constants[94]] = (byte) constants[28];
                    connectErrorArgBytes[constants[111]] = (byte) constants[1];
                    connectErrorArgBytes[constants[112]] = (byte) constants[72];
                    connectErrorArgBytes[constants[113]] = (byte) constants[1];
                    connectErrorArgBytes[constants[35]] = (byte) constants[30];
                    connectErrorArgBytes[constants[75]] = (byte) constants[1];
                    connectErrorArgBytes[constants[25]] = (byte) constants[101];
                    connectErrorArgBytes[constants[114]] = (byte) constants[1];
                    connectErrorArgBytes[constants[26]] = (byte) constants[51];
                    connectErrorArgBytes[constants[115]] = (byte) constants[1];
                    connectErrorArgBytes[constants[77]] = (byte) constants[17];
                    connectErrorArgBytes[constants[88]] = (byte) constants[1];
                    connectErrorArgBytes[constants[81]] = (byte) constants[78];
                    connectErrorArgBytes[constants[28]] = (byte) constants[1];
                    connectErrorArgBytes[constants[80]] = (byte) constants[28];
                    connectErrorArgBytes[constants[116]] = (byte) constants[1];
                    connectErrorArgBytes[constants[24]] = (byte) constants[99];
                    connectErrorArgBytes[constants[32]] = (byte) constants[1];
                    connectErrorArgBytes[constants[89]] = (byte) constants[6];
                    connectErrorArgBytes[constants[86]] = (byte) constants[1];
                    connectErrorArgBytes[constants[101]] = (byte) constants[32];
                    connectErrorArgBytes[constants[98]] = (byte) constants[1];
                    connectErrorArgBytes[constants[100]] = (byte) constants[114];
                    connectErrorArgBytes[constants[79]] = (byte) constants[1];
                    connectErrorArgBytes[constants[118]] = (byte) constants[48];
                    connectErrorArgBytes[constants[119]] = (byte) constants[1];
                    connectErrorArgBytes[constants[120]] = (byte) constants[62];
                    connectErrorArgBytes[constants[121]] = (byte) constants[1];
                    connectErrorArgBytes[constants[122]] = (byte) constants[80];
                    connectErrorArgBytes[constants[123]] = (byte) constants[1];
                    connectErrorArgBytes[constants[83]] = (byte) constants[74];
                    connectErrorArgBytes[constants[74]] = (byte) constants[1];
                    connectErrorArgBytes[constants[91]] = (byte) constants[116];
                    connectErrorArgBytes[constants[14]] = (byte) constants[1];
                    connectErrorArgBytes[constants[93]] = (byte) constants[93];
                    connectErrorArgBytes[constants[11]] = (byte) constants[1];
                    connectErrorArgBytes[constants[62]] = (byte) constants[88];
                    connectErrorArgBytes[constants[85]] = (byte) constants[1];
                    connectErrorArgBytes[constants[99]] = (byte) constants[14];
                    connectErrorArgBytes[constants[30]] = (byte) constants[1];
                    connectErrorArgBytes[constants[59]] = (byte) constants[62];
                    connectErrorArgBytes[constants[42]] = (byte) constants[1];
                    connectErrorArgBytes[constants[48]] = (byte) constants[70];
                    connectErrorArgBytes[constants[29]] = (byte) constants[1];
                    connectErrorArgBytes[constants[56]] = (byte) constants[70];
                    // If showing this message throws, the outer catch swallows it, and the loop
                    // goes on to the next pass.
                    Game.showMessage(StringCodec.decryptBlowfish(connectErrorText,
                            StringCodec.pairsToString(connectErrorArgBytes)));
                }
            } catch (Exception ignored) {
                // retried on the next pass
            }
        }
    }

    // Lookup table for the array sizes, indices and byte values used above.
    private static void initConstants() {
        // Every index from 0 to 123 is assigned exactly once below, and runSync reads entries up
        // to index 123, so the table has no unset slot that a pass depends on.
        int[] values = new int[124];
        values[0] = 16;
        values[1] = 0;
        values[2] = 1;
        values[3] = 55;
        values[4] = 2;
        values[5] = 3;
        values[6] = 50;
        values[7] = 4;
        values[8] = 5;
        values[9] = 6;
        values[10] = 7;
        values[11] = 102;
        values[12] = 8;
        values[13] = 9;
        values[14] = 100;
        values[15] = 10;
        values[16] = 11;
        values[17] = 51;
        values[18] = 12;
        values[19] = 13;
        values[20] = 54;
        values[21] = 14;
        values[22] = 15;
        values[23] = 48;
        values[24] = 83;
        values[25] = 73;
        values[26] = 75;
        values[27] = 119;
        values[28] = 80;
        values[29] = 110;
        values[30] = 106;
        values[31] = 17;
        values[32] = 84;
        values[33] = 18;
        values[34] = 19;
        values[35] = 71;
        values[36] = 20;
        values[37] = 21;
        values[38] = 22;
        values[39] = 23;
        values[40] = 24;
        values[41] = 25;
        values[42] = 108;
        values[43] = 26;
        values[44] = 27;
        values[45] = 116;
        values[46] = 28;
        values[47] = 29;
        values[48] = 109;
        values[49] = 30;
        values[50] = 31;
        values[51] = 52;
        values[52] = 32;
        values[53] = 33;
        values[54] = 34;
        values[55] = 35;
        values[56] = 111;
        values[57] = 36;
        values[58] = 37;
        values[59] = 107;
        values[60] = 38;
        values[61] = 39;
        values[62] = 103;
        values[63] = 40;
        values[64] = 41;
        values[65] = 56;
        values[66] = 42;
        values[67] = 43;
        values[68] = 44;
        values[69] = 45;
        values[70] = 61;
        values[71] = 46;
        values[72] = 47;
        values[73] = 6666;
        values[74] = 98;
        values[75] = 72;
        values[76] = 115;
        values[77] = 77;
        values[78] = 117;
        values[79] = 90;
        values[80] = 81;
        values[81] = 79;
        values[82] = 49;
        values[83] = 97;
        values[84] = 57;
        values[85] = 104;
        values[86] = 86;
        values[87] = 121;
        values[88] = 78;
        values[89] = 85;
        values[90] = 53;
        values[91] = 99;
        values[92] = 114;
        values[93] = 101;
        values[94] = 67;
        values[95] = 113;
        values[96] = 65;
        values[97] = 120;
        values[98] = 88;
        values[99] = 105;
        values[100] = 89;
        values[101] = 87;
        values[102] = 122;
        values[103] = 66;
        values[104] = 118;
        values[105] = 58;
        values[106] = 59;
        values[107] = 60;
        values[108] = 62;
        values[109] = 63;
        values[110] = 64;
        values[111] = 68;
        values[112] = 69;
        values[113] = 70;
        values[114] = 74;
        values[115] = 76;
        values[116] = 82;
        values[117] = 112;
        values[118] = 91;
        values[119] = 92;
        values[120] = 93;
        values[121] = 94;
        values[122] = 95;
        values[123] = 96;
        // The table reaches the field only after every entry is set, and runSync reads it only
        // through this field.
        constants = values;
    }

    /**
     * Resets every static field to its default and drops the table and the item container; the
     * three instance fields are left as they are. Afterwards runSync returns at once because
     * loaded is false, and cinitclone must run before loaded is set true again, since each pass
     * indexes constants.
     */
    public static void clears() {
        loaded = false;
        authenticated = false;
        items = null;
        helloSent = false;
        constants = null;
    }
}
