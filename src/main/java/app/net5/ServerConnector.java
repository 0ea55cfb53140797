/*
 * Runs a polling client that keeps reconnecting to a server until a full reply has been read and
 * applied. Each pass of pollServer waits, opens a socket, sends MainCanvas.requestLine, and
 * compares the first reply line with an expected token. On a match it reads a header, a counted
 * body, a trailer, an item table and a record line. These fill the App5 arrays,
 * MenuScreen.reportLines and the shared entries list before the screens are refreshed. All passes
 * share static state: loaded drives the loop, authorized holds the handshake result, pending gates
 * the retry prompt, and constants supplies every index, flag, port and byte the method uses. The
 * static initializer builds that state through cinitclone, and clears tears it down again.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances only carry the five small instance fields set by the constructors; the networking
 * state and behaviour are all static and shared by every caller.
 */
public final class ServerConnector {

   /**
    * Set from the first argument of the two- and three-argument constructors; the no-argument
    * constructor leaves it at Java's default of 0.
    */
   public int width;
    /**
     * Set from the second argument of the two- and three-argument constructors, otherwise 0.
     */
    public int height;
   /**
    * Written only by the three-argument constructor through a byte cast, so an origin outside
    * -128..127 wraps, for example 200 becomes -56.
    */
   public byte mode;
   /**
    * Every constructor copies constants[0] here through a byte cast, so the table must exist
    * before any instance is created.
    */
   public byte flags;
   /**
    * Every constructor copies constants[1] here, which initConstants sets to -1, so each new
    * instance starts with level -1.
    */
   public short level;
    /**
     * pollServer repeats its loop only while this is true and reads it once at the start of each
     * pass. The success path assigns it from constants[0], and clears sets it to false.
     */
    public static boolean loaded;
    /**
     * Reset from constants[0] before each request and then replaced by the outcome of comparing
     * the trimmed first reply line with the expected token.
     */
    public static boolean authorized;
    /**
     * Receives the trimmed records of each successful reply and is appended to, never emptied, by
     * pollServer. cinitclone replaces it with a new list and clears sets it to null.
     */
    public static ServerLink5 entries;
    /**
     * While false, each pass starts by calling GameCanvas.showRetry. It becomes true, from
     * constants[3], once a request line has been sent, so the prompt stops on later passes until
     * clears resets it.
     */
    public static boolean pending;
    /**
     * The 125-slot table filled by initConstants; pollServer and the constructors read it for loop
     * starts, field indices, flags, the port and every byte handed to StringDecoder.
     */
    private static int[] constants;

    /**
     * Builds the constants table and then a fresh entries list. Calling it again replaces entries,
     * so records gathered by earlier passes are no longer reachable through this class.
     */
    public static void cinitclone() {
        // The table has to be filled first because the constructors and pollServer index into it.
        ServerConnector.initConstants();
        ServerConnector.entries = new ServerLink5();
    }

    /**
     * Stores the two dimensions and leaves mode at 0; flags and level come from the table, so this
     * throws NullPointerException if clears has run since the table was built.
     */
    public ServerConnector(final int s, final int c) {
        this.flags = (byte)ServerConnector.constants[0];
        this.level = (short)ServerConnector.constants[1];
        this.width = s;
        this.height = c;
    }

    /**
     * Same as the two-argument form, but also stores origin in mode with a byte cast.
     */
    public ServerConnector(final int code, final int result, final int origin) {
        this.flags = (byte)ServerConnector.constants[0];
        this.level = (short)ServerConnector.constants[1];
        this.width = code;
        this.height = result;
        this.mode = (byte)origin;
    }

    /**
     * Sets only flags and level from the table; width, height and mode stay at 0.
     */
    public ServerConnector() {
        this.flags = (byte)ServerConnector.constants[0];
        this.level = (short)ServerConnector.constants[1];
    }

    /**
     * Blocks the calling thread for the whole exchange: at least 3120 ms per pass plus however
     * long the connect and each readLine wait. The sequence is: optional retry prompt, sleep, get
     * host, connect, send request, check token, then either read and apply the reply or show an
     * error. After a failed pass the loop simply starts over.
     */
    public static void pollServer() {
        // The condition is tested only between passes, so clearing loaded from another thread does
        // not interrupt a pass already in progress.
        while (ServerConnector.loaded) {
            // This catch swallows everything that escapes a pass. That includes an
            // InterruptedException from the sleep, a failure while building the host string, and
            // any exception thrown by the message calls in the inner handlers. The loop then goes
            // straight on to the next pass.
            try {
                // On the first pass, and on every pass until a request line has been sent, the
                // user sees the retry prompt.
                if (!ServerConnector.pending) {
                    GameCanvas.showRetry();
                }
                // The wait also comes before the first attempt. A successful reply therefore
                // arrives at least 3.12 s after the call, and a server that keeps failing is
                // contacted at most about once every 3.12 s.
                Thread.sleep(3120L);
                // The host name is produced anew on each pass by StringDecoder.decryptBlowfish.
                // Its two inputs are char sequences that bytesToChars builds from byte arrays,
                // which alternate constants[0] with other table entries.
                final String host = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] { (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[4], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[7], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[4], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[12], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[15], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[18], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[21], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[7] }), StringDecoder.bytesToChars(new byte[] { (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[25], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[26], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[27], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[28], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[29], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[25], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[30], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[31], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[33], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[36], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[28], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[4], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[43], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[46], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[49], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[52], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[28], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[57], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[60], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[63], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[66], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[28], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[71], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[71] }));
                // Try-with-resources closes the socket at the end of every pass, whether it
                // succeeds or throws. The port is constants[74].
                try (final Socket sock = SocketFactory.create(host, ServerConnector.constants[74])) {
                    // The second argument is constants[3] != 0, which is true because that slot is
                    // 1. Autoflush is therefore on, so println pushes the request out before the
                    // following readLine starts waiting; without the flush both sides could wait
                    // on each other.
                    final PrintWriter out = new PrintWriter(new OutputStreamWriter(sock.getOutputStream(), StandardCharsets.UTF_8), (boolean)(ServerConnector.constants[3] != 0));
                    // The reader and writer wrap the same socket in UTF-8, and every reply part
                    // below is read as one line of text.
                    final BufferedReader in = new BufferedReader(new InputStreamReader(sock.getInputStream(), StandardCharsets.UTF_8));
                    // The request line goes out only while not authorized.
                    // Each pass opens a new connection, which gets the handshake again.
                    ServerConnector.authorized = (ServerConnector.constants[0] != 0);
                    if (!ServerConnector.authorized) {
                        // The whole request is the single line held in MainCanvas.requestLine,
                        // ended by the platform line separator that println appends.
                        out.println(MainCanvas.requestLine);
                        // Set after the send, so a pass that fails before reaching this line still
                        // shows the retry prompt next time.
                        ServerConnector.pending = (ServerConnector.constants[3] != 0);
                    }
                    // readLine returns null if the server closes the connection first. Then trim
                    // throws NullPointerException, which goes to the outer catch below and shows
                    // the general connection message.
                    final String resp = in.readLine().trim();
                    // The match is exact and case-sensitive after trimming. Any other first line
                    // sends control to the else branch, which shows the server's next line as a
                    // message.
                    ServerConnector.authorized = resp.equals(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] { (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[21], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[75], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[66], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[21], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[75], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[7], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[4], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[18] }), StringDecoder.bytesToChars(new byte[] { (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[43], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[76], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[77], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[78], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[77], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[79], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[80], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[81], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[82], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[28], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[63], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[71] })));
                    if (ServerConnector.authorized) {
                        // The header line is kept as-is, untrimmed, and added first to
                        // MenuScreen.reportLines only after the table has been parsed.
                        String line = in.readLine();
                        // A missing or non-numeric count line makes Integer.parseInt throw
                        // NumberFormatException. That happens outside the inner try, so the outer
                        // handler prints the stack trace and shows the general message.
                        final int count = Integer.parseInt(in.readLine());
                        // Each body line is followed by the separator string from decryptBlowfish,
                        // so the result also ends with it. With a separator S and the lines "a"
                        // and "b", the buffer becomes "aSbS". A line that reads as null is
                        // appended as the text "null".
                        final StringBuffer content = new StringBuffer();
                        // The counter starts from constants[0], so a count no greater than that
                        // start gives an empty body and the next read is the trailer line.
                        int j = ServerConnector.constants[0];
                        while (j < count) {
                            // The separator is decrypted again on every iteration from the same
                            // index sequences, so every line is followed by the same call's
                            // result.
                            content.append(in.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] { (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[24], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[83], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[75], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[84], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[52], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[4], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[83], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[85] }), StringDecoder.bytesToChars(new byte[] { (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[86], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[87], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[15], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[88], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[4], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[57], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[49], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[29], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[89], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[7], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[90], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[71] })));
                            ++j;
                        }
                        // The line after the body; it becomes the third report line.
                        final String parsed = in.readLine();
                        // The item table, one line holding all items, split below into items and
                        // then into fields.
                        final String raw = in.readLine();
                        // The record line whose parts are appended to entries once the table is
                        // fully parsed.
                        final String data = in.readLine();
                        // This split runs before the inner try, so a failure here is handled by
                        // the outer catch with its general message rather than by the table-error
                        // message.
                        final String[] records = ClientState.split(data, StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] { (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[15], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[24], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[18], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[91], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[24], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[7], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[92], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[52] }), StringDecoder.bytesToChars(new byte[] { (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[18], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[43], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[93], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[29], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[33], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[18], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[25], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[31], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[91], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[86], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[63], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[71] })));
                        // The dialog reference is cleared as soon as the trailer parts have been
                        // read, whether or not the table that follows parses.
                        GameCanvas.activeDialog = null;
                        try {
                            // Built from exactly the same index sequences as the record separator
                            // on the line above, so both splits are given identical
                            // decryptBlowfish inputs.
                            final String details = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] { (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[15], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[24], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[18], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[91], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[24], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[7], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[92], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[52] }), StringDecoder.bytesToChars(new byte[] { (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[18], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[43], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[93], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[29], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[33], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[18], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[25], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[31], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[91], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[86], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[63], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[71] }));
                            // Each element of items is one record of the table and becomes one
                            // slot in the five App5 arrays.
                            final String[] items = ClientState.split(raw, details);
                            // All five arrays are replaced before any item is parsed. If parsing
                            // stops part way, they keep the new length, and later slots stay null
                            // or 0.
                            App5.names = new String[items.length];
                            App5.values = new String[items.length];
                            App5.sizes = new short[items.length];
                            App5.kinds = new byte[items.length];
                            App5.ids = new int[items.length];
                            // Walks every item in order; index k is shared by all five arrays, so
                            // slot k in each describes the same item.
                            int k = ServerConnector.constants[0];
                            while (k < items.length) {
                                // Trimming removes spaces left around the item separator, so the
                                // first field does not carry leading blanks.
                                final String item = items[k].trim();
                                // The field separator is obtained on every pass of the loop from
                                // the same fixed index sequences.
                                final String lookup = StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] { (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[94], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[4], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[84], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[92], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[24], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[4], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[66], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[21] }), StringDecoder.bytesToChars(new byte[] { (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[52], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[95], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[76], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[21], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[24], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[18], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[96], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[97], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[98], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[82], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[24], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[71] }));
                                final String[] fields = ClientState.split(item, lookup);
                                // Fields are read at constants[0], 1, 2 and 3 (slots 3, 5 and 6 of
                                // the table hold 1, 2 and 3). An item with fewer than four fields
                                // throws ArrayIndexOutOfBoundsException, which goes to the inner
                                // catch.
                                App5.names[k] = fields[ServerConnector.constants[0]];
                                App5.values[k] = fields[ServerConnector.constants[3]];
                                // Short.parseShort accepts only -32768..32767, so a size field of
                                // 40000 throws NumberFormatException. Surrounding spaces in a
                                // field also make it fail, since only the whole item was trimmed.
                                App5.sizes[k] = Short.parseShort(fields[ServerConnector.constants[5]]);
                                // Byte.parseByte accepts only -128..127; a kind field of 300
                                // throws and ends the table parse through the inner catch.
                                App5.kinds[k] = Byte.parseByte(fields[ServerConnector.constants[6]]);
                                // The id is simply the item's position in the received table, for
                                // example 0, 1, 2 for three items.
                                App5.ids[k] = k;
                                ++k;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Three entries are added per successful read: header, joined body, and
                            // the line after the body. Nothing here removes earlier entries.
                            MenuScreen.reportLines.addElement(line);
                            MenuScreen.reportLines.addElement(content.toString());
                            MenuScreen.reportLines.addElement(parsed);

                            // Records are appended after the report lines, each trimmed, in the
                            // order they arrived; records from earlier successful passes stay in
                            // the list.
                            int entry = ServerConnector.constants[0];
                            while (entry < records.length) {
                                ServerConnector.entries.addElement(records[entry].trim());
                                ++entry;
                            }

                            // Saving comes after the arrays and entries are filled, so it sees the
                            // new table.
                            App5.saveData();
                            // The message display, session start and menu refresh run in this
                            // order once the data is in place; an exception from any of them goes
                            // to the inner catch.
                            Messages.showMessages();
                            GameCanvas.initSession();
                            GameCanvas.menuScreen.refresh();
                            // Assigned last, so loaded changes only after every step above has
                            // succeeded. If anything earlier throws, loaded keeps its value and
                            // the next pass repeats the whole request.
                            ServerConnector.loaded = (ServerConnector.constants[0] != 0);
                        }
                        catch (final Exception ex2) {
                            // Covers failures in table parsing, list updates, saving and screen
                            // refresh. It shows one fixed message returned by decryptBlowfish,
                            // prints no stack trace, and lets the loop try again after the next
                            // sleep.
                            GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] { (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[91], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[85], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[66], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[85], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[91], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[66], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[92], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[15] }), StringDecoder.bytesToChars(new byte[] { (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[100], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[36], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[92], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[83], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[101], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[68], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[46], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[102], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[49], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[103], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[92], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[78], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[104], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[7], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[7], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[52], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[7], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[63], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[68], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[77], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[105], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[86], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[33], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[101], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[31], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[79], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[24], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[94], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[43], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[96], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[49], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[33], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[102], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[103], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[7], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[81], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[46], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[83], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[46], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[101], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[105], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[27], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[78], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[71] })));
                        }
                    }
                    else {
                        // When the token does not match, the server's following line is passed to
                        // the user unchanged, and the loop retries on the next pass.
                        GameCanvas.showMessage(in.readLine());
                    }
                }
                catch (final Exception ex) {
                    // By the time this runs, try-with-resources has already closed the socket. The
                    // handler covers connect errors, early end of stream, a bad count and the
                    // record split, and it logs the stack trace before showing a fixed message.
                    ex.printStackTrace();
                    GameCanvas.showMessage(StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[] { (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[24], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[15], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[92], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[12], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[83], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[21], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[4], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[15] }), StringDecoder.bytesToChars(new byte[] { (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[25], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[103], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[97], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[118], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[36], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[97], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[93], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[94], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[82], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[100], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[91], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[28], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[15], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[92], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[117], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[28], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[83], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[12], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[102], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[90], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[114], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[104], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[89], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[68], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[88], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[89], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[77], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[114], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[85], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[46], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[114], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[82], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[52], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[29], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[73], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[31], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[102], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[52], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[18], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[79], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[29], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[100], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[7], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[33], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[115], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[49], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[63], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[81], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[75], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[117], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[94], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[89], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[15], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[63], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[71], (byte) ServerConnector.constants[0], (byte) ServerConnector.constants[71] })));
                }
            }
            catch (final Exception ex3) {}
        }
    }

    /**
     * Fills all 125 slots with constant expressions evaluated on every call; nothing here depends
     * on outside state. Both cinitclone and the constructors rely on this running first.
     */
    private static void initConstants() {
        (ServerConnector.constants = new int[125])[0] = 1 << (1 << 1) & (1 << (1 << 1) ^ -1);
        // The value every constructor copies into level.
        ServerConnector.constants[1] = -1;
        ServerConnector.constants[2] = 1 << (1 << (1 << 1));
        // Used three ways: as true for the writer's autoflush, as the value that sets pending, and
        // as the field index for values.
        ServerConnector.constants[3] = 1;
        ServerConnector.constants[4] = 0x47 ^ 0x18 ^ (0x68 ^ 0x65) << 3;
        // The field index for sizes, the third field of an item.
        ServerConnector.constants[5] = 1 << 1;
        // The field index for kinds, the fourth field of an item.
        ServerConnector.constants[6] = 3;
        ServerConnector.constants[7] = (9 + 61 - 2 + 95 ^ (0x4d ^ 0x10) << 1) << 1;
        ServerConnector.constants[8] = 1 << (1 << 1);
        ServerConnector.constants[9] = 0x86 ^ 0x83;
        ServerConnector.constants[10] = 3 << 1;
        ServerConnector.constants[11] = 17 + 107 - 85 + 150 ^ (0x54 ^ 9) << 1;
        ServerConnector.constants[12] = (92 + 77 - 146 + 134 ^ (0x34 ^ 0x63) << 1) << 1;
        ServerConnector.constants[13] = 1 << 3;
        ServerConnector.constants[14] = 0x18 ^ 0x43 ^ (0x50 ^ 0x79) << 1;
        ServerConnector.constants[15] = (0x26 ^ 0x3f) << (1 << 1);
        ServerConnector.constants[16] = (0xee ^ 0xb5 ^ (0x30 ^ 0x1f) << 1) << 1;
        ServerConnector.constants[17] = 0xa8 ^ 0xa3;
        ServerConnector.constants[18] = 0x2d ^ 0x1e;
        ServerConnector.constants[19] = 3 << (1 << 1);
        ServerConnector.constants[20] = 0x9b ^ 0x96;
        ServerConnector.constants[21] = (117 + 26 - 49 + 57 ^ (0x29 ^ 0xa) << (1 << 1)) << 1;
        ServerConnector.constants[22] = (0x47 ^ 0x40) << 1;
        ServerConnector.constants[23] = 0xa7 ^ 0xa8;
        ServerConnector.constants[24] = 3 << (1 << (1 << 1));
        ServerConnector.constants[25] = 68 + 106 - 108 + 151 ^ (0x2b ^ 0x6e) << 1;
        ServerConnector.constants[26] = (0x38 ^ 0x37) << 3 ^ (0x1e ^ 0x2f);
        ServerConnector.constants[27] = 0x23 ^ 0x68;
        ServerConnector.constants[28] = 0xd7 ^ 0x8e ^ (3 ^ 0x14) << 1;
        ServerConnector.constants[29] = ((0x13 ^ 0x3a) << 1 ^ (0x7b ^ 0x2c)) << (1 << (1 << 1));
        ServerConnector.constants[30] = (0x60 ^ 0x57) << 1;
        ServerConnector.constants[31] = (0x69 ^ 0x5c) << 1;
        ServerConnector.constants[32] = 0x56 ^ 0x53 ^ (0x2a ^ 0x2f) << (1 << 1);
        ServerConnector.constants[33] = (1 << 1 ^ (0x3a ^ 0x2d)) << (1 << 1);
        ServerConnector.constants[34] = ((0xb3 ^ 0xb8) << 1 ^ (0xda ^ 0xc5)) << 1;
        ServerConnector.constants[35] = 21 + 76 - 68 + 112 ^ (0xda ^ 0x95) << 1;
        ServerConnector.constants[36] = 0x35 ^ 0x72;
        ServerConnector.constants[37] = ((0x75 ^ 0x20) << 1 ^ 61 + 47 - 98 + 165) << (1 << 1);
        ServerConnector.constants[38] = 0x24 ^ 0x31;
        ServerConnector.constants[39] = (0xa4 ^ 0xbf ^ 1 << (1 << (1 << 1))) << 1;
        ServerConnector.constants[40] = 1 << 3 ^ (0x27 ^ 0x38);
        ServerConnector.constants[41] = 3 << 3;
        ServerConnector.constants[42] = 0x21 ^ 0x38;
        ServerConnector.constants[43] = (0x61 ^ 0x7a) << (1 << 1);
        ServerConnector.constants[44] = (0x65 ^ 0x68) << 1;
        ServerConnector.constants[45] = (0x72 ^ 0x1f) << 1 ^ 133 + 178 - 161 + 43;
        ServerConnector.constants[46] = (0x90 ^ 0x8d) << (1 << 1);
        ServerConnector.constants[47] = (0x82 ^ 0x85) << (1 << 1);
        ServerConnector.constants[48] = 32 + 19 - -11 + 71 ^ (0x32 ^ 0x21) << 3;
        ServerConnector.constants[49] = 0x74 ^ 0x1f ^ 3 << 1;
        ServerConnector.constants[50] = (0x14 ^ 0x11 ^ (0x3d ^ 0x38) << 1) << 1;
        ServerConnector.constants[51] = 0xde ^ 0xc1;
        ServerConnector.constants[52] = (0x70 ^ 0x11 ^ (0x77 ^ 0x6c) << (1 << 1)) << (1 << 1);
        ServerConnector.constants[53] = 1 << (0x78 ^ 0x7d);
        ServerConnector.constants[54] = 119 + 51 - 167 + 164 ^ (0xdf ^ 0x9c) << 1;
        ServerConnector.constants[55] = (0x4b ^ 0x5a) << 1;
        ServerConnector.constants[56] = 0xa4 ^ 0x87;
        ServerConnector.constants[57] = 159 + 139 - 199 + 152 ^ (0x31 ^ 0x14) << (1 << 1);
        ServerConnector.constants[58] = (0x94 ^ 0x9d) << (1 << 1);
        ServerConnector.constants[59] = 0x15 ^ 0x30;
        ServerConnector.constants[60] = 0xa ^ 0x61;
        ServerConnector.constants[61] = (0x68 ^ 0x5b ^ 1 << (0x4b ^ 0x4e)) << 1;
        ServerConnector.constants[62] = 0xc ^ 0x2f ^ 1 << (1 << 1);
        ServerConnector.constants[63] = 0x2b ^ 0x4c;
        ServerConnector.constants[64] = (0xa6 ^ 0xa3) << 3;
        ServerConnector.constants[65] = (0x6e ^ 0x71) << (1 << 1) ^ (0xfb ^ 0xae);
        ServerConnector.constants[66] = (0x7c ^ 0x7b) << 3;
        ServerConnector.constants[67] = ((0x39 ^ 0x6c) << 1 ^ 49 + 147 - 8 + 3) << 1;
        ServerConnector.constants[68] = 0x98 ^ 0xb3;
        ServerConnector.constants[69] = (0xb ^ 0) << (1 << 1);
        ServerConnector.constants[70] = 0x78 ^ 0x2f ^ (0xae ^ 0x93) << 1;
        ServerConnector.constants[71] = 0x94 ^ 0xa9;
        ServerConnector.constants[72] = (1 << (1 << 1) ^ (0x6f ^ 0x7c)) << 1;
        ServerConnector.constants[73] = 0x7f ^ 0x64 ^ (0x96 ^ 0x9b) << (1 << 1);
        // This slot is the port handed to SocketFactory.create on every pass.
        ServerConnector.constants[74] = 1159 + 507 - 1098 + 2765 << 1;
        ServerConnector.constants[75] = (0x93 ^ 0xa2) << 1;
        ServerConnector.constants[76] = (128 + 50 - 152 + 113 ^ (0xea ^ 0xab) << 1) << 3;
        ServerConnector.constants[77] = (0x33 ^ 0x14) << 1 ^ (0x43 ^ 0x7e);
        ServerConnector.constants[78] = 0xc7 ^ 0x8a;
        ServerConnector.constants[79] = 3 << (1 << (1 << 1)) ^ (0x52 ^ 0x17);
        ServerConnector.constants[80] = ((0xb1 ^ 0x9a) << (1 << 1) ^ 51 + 96 - 109 + 91) << 1;
        ServerConnector.constants[81] = 0xcb ^ 0x9a;
        ServerConnector.constants[82] = 0x7d ^ 0x3c ^ (0x48 ^ 0x4f) << 1;
        ServerConnector.constants[83] = 0x90 ^ 0xa1;
        ServerConnector.constants[84] = 0xea ^ 0x9f ^ (0x7b ^ 0x7e) << (1 << 1);
        ServerConnector.constants[85] = 0x9b ^ 0xa2;
        ServerConnector.constants[86] = (0x92 ^ 0x9f) << 3;
        ServerConnector.constants[87] = (0x52 ^ 0x79) << 1;
        ServerConnector.constants[88] = 0x82 ^ 0x8b ^ (0x77 ^ 0x70) << (1 << (1 << 1));
        ServerConnector.constants[89] = (0x9e ^ 0xb9) << 1;
        ServerConnector.constants[90] = 0x7d ^ 0x28;
        ServerConnector.constants[91] = 0xf7 ^ 0xc2;
        ServerConnector.constants[92] = 0x2c ^ 0x4f;
        ServerConnector.constants[93] = (63 + 42 - 84 + 168 ^ (0x71 ^ 0x50) << (1 << 1)) << 1;
        ServerConnector.constants[94] = (0xb3 ^ 0x88) << 1 ^ (0x45 ^ 0x56);
        ServerConnector.constants[95] = (0x3a ^ 0xd) << (1 << 1) ^ 98 + 14 - 9 + 56;
        ServerConnector.constants[96] = (0x4b ^ 0x42) << 3 ^ (0xa6 ^ 0x9f);
        ServerConnector.constants[97] = (3 ^ 0xc) << (1 << 1) ^ (0x31 ^ 0x4c);
        ServerConnector.constants[98] = (0x20 ^ 0x2f) << 3;
        ServerConnector.constants[99] = (0x10 ^ 0x1b) << 3;
        ServerConnector.constants[100] = 0x43 ^ 0x2a;
        ServerConnector.constants[101] = 143 + 52 - 113 + 117 ^ (0x3b ^ 0x74) << 1;
        ServerConnector.constants[102] = 38 + 74 - 29 + 134 ^ (0xc5 ^ 0x82) << 1;
        ServerConnector.constants[103] = (0x13 ^ 0x50 ^ (0xc ^ 0x33) << 1) << 1;
        ServerConnector.constants[104] = (0x6f ^ 0x4e) << 1;
        ServerConnector.constants[105] = (0x7c ^ 0x47) << 1;
        ServerConnector.constants[106] = (0x4d ^ 0x50) << 1;
        ServerConnector.constants[107] = 0xac ^ 0x97;
        ServerConnector.constants[108] = ((0xa6 ^ 0x89) << (1 << 1) ^ 45 + 43 - 26 + 117) << (1 << 1);
        ServerConnector.constants[109] = ((0x58 ^ 0x49) << 1 ^ (0xf9 ^ 0xc4)) << 1;
        ServerConnector.constants[110] = (0x43 ^ 0x68) << (1 << 1) ^ 109 + 53 - 149 + 134;
        ServerConnector.constants[111] = 1 << (3 << 1);
        ServerConnector.constants[112] = (0x39 ^ 0x28) << (1 << 1);
        ServerConnector.constants[113] = 0x61 ^ 0x24;
        ServerConnector.constants[114] = (0x5d ^ 0x7e) << 1;
        ServerConnector.constants[115] = (6 ^ 0x23) << 1;
        ServerConnector.constants[116] = (0xfe ^ 0xa9 ^ (0x4d ^ 0x5c) << (1 << 1)) << (1 << 1);
        ServerConnector.constants[117] = (60 + 58 - -3 + 34 ^ (0x7e ^ 0x27) << 1) << 1;
        ServerConnector.constants[118] = (0x4d ^ 0x4a) << (1 << (1 << 1));
        ServerConnector.constants[119] = (0x71 ^ 0x50) << 1 ^ (0x62 ^ 0x7b);
        ServerConnector.constants[120] = (0x57 ^ 0x40) << (1 << 1);
        ServerConnector.constants[121] = 0xa ^ 0x57;
        ServerConnector.constants[122] = (0xb5 ^ 0x96 ^ 3 << (1 << 1)) << 1;
        ServerConnector.constants[123] = 0xc ^ 0x7b ^ (0x49 ^ 0x4c) << 3;
        ServerConnector.constants[124] = 3 << (0x3f ^ 0x3a);
    }

    /**
     * Drops all static state, including the table. Afterwards any constructor throws
     * NullPointerException at constants[0], and pollServer returns at once because loaded is
     * false. cinitclone must run again before the class is used.
     */
    public static void clears() {
        ServerConnector.loaded = false;
        ServerConnector.authorized = false;
        // With entries null, a pass already in progress that reaches the record loop throws there
        // and ends up in the inner catch.
        ServerConnector.entries = null;
        ServerConnector.pending = false;
        ServerConnector.constants = null;
    }

    static {
        // Runs once during class initialization: registration with Static.regClass comes first,
        // then cinitclone builds the table and the entries list, so both exist before any
        // constructor or pollServer call.
        Static.regClass(31);
        cinitclone();
    }
}
