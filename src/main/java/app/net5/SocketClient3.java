/*
 * Keeps a client reconnecting to a game server until the server accepts it and the startup data it
 * sends has been applied, while instances separately wrap a Hashtable. connectLoop repeats passes
 * while the static flag stopRequested is true. Each pass waits, connects, sends Protocol3.clientId
 * and checks the reply. On a match it reads a header, counted text lines, a footer, a catalog line
 * and a message line into Catalog, ServerInfo.lines and messages. Strings, the port and array
 * sizes come from the static constants pool, which the static initializer fills through
 * cinitclone; clears empties it again.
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
import java.util.Hashtable;

/**
 * The instance side and the static side share nothing. An instance carries only table, while the
 * connection flags, messages and constants are static, so every caller of connectLoop shares them.
 */
public final class SocketClient3
{
    public final Object lookup(final Object object) {
        // Returns the value table maps the key to, or null when there is no mapping. Hashtable.get
        // throws NullPointerException for a null key, so callers must not pass null here.
        return this.table.get(object);
    }

    /**
     * Delegates to the Hashtable. The result is true when o is this instance or a Map with the
     * same entries as table; another SocketClient3, which is not a Map, never compares equal.
     */
    @Override
    public final boolean equals(final Object o) {
        return this == o || this.table.equals(o);
    }

    @Override
    public final int hashCode() {
        // Uses the Hashtable's hash, so when this object equals a Map through table.equals, both
        // report the same hash code. A new instance with an empty table hashes to 0, like any
        // empty Map.
        return this.table.hashCode();
    }

    public final void store(final Object key, final Object value) {
        // Adds the mapping or replaces an existing one, so a later lookup with an equal key
        // returns value. Hashtable.put throws NullPointerException for a null key or a null value.
        this.table.put(key, value);
        "".length();
    }

    /**
     * Public and reassignable, so lookup, store, equals and hashCode act on whatever Hashtable it
     * holds at call time. The constructor sets it to a fresh empty table.
     */
    public Hashtable table;
    /**
     * The while test in connectLoop runs its body while this is true, and a successful pass sets
     * it false. No code in this class sets it true, so it must already be true when connectLoop is
     * called, or no pass is made at all.
     */
    public static boolean stopRequested;
    /**
     * Set false at the start of each connection, then set to the result of comparing the server's
     * first reply with the expected string. A true value selects the branch that reads and applies
     * the server data.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed parts of the message line on each pass that gets through the catalog
     * parse. cinitclone creates it and clears sets it to null.
     */
    public static ServerLink5 messages;
    /**
     * Becomes true once any connection has written the client id. While it is false, each pass
     * calls GameCanvas.showRetry before waiting. Only clears sets it back to false.
     */
    public static boolean greeted;
    // Integer pool for array sizes, indices and encoded string bytes.
    private static int[] constants;
    
    static {
        // Runs before cinitclone, so constants and messages are not yet set while Static.regClass
        // executes.
        Static.regClass(134);
        cinitclone();
    }
    
    public SocketClient3() {
        // Each instance gets its own empty table, and no static state is touched.
        this.table = new Hashtable();
    }
    
    public static void cinitclone() {
        // Fills the constant pool before anything else, because every size, index, byte value and
        // the port used by connectLoop is read from it.
        initConstants();
        // Replaces messages with a new ServerLink5, so parts collected before this call are no
        // longer reachable through the field.
        SocketClient3.messages = new ServerLink5();
    }
    
    /**
     * Blocks the calling thread. The loop ends once a pass sets stopRequested false, and failures
     * inside a pass are absorbed so that another pass follows after the next wait.
     */
    public static void connectLoop() {
        "".length();
        if (((131 + 144 - 183 + 59 ^ (0x3b ^ 0x2a) << "   ".length()) << " ".length()
                & ((0xe3 ^ 0x80 ^ (0x9c ^ 0x83) << (" ".length() << " ".length())) << " ".length() ^ -" ".length()))
                >= " ".length() << (" ".length() << " ".length())) {
            return;
        }
        // Retries until the server accepts the client and the received data has been applied.
        while (!isZero(stopRequested ? 1 : 0)) {
            // This outer try covers what the inner handler does not: an interrupted sleep, a
            // failure while building the host string, and any exception thrown by the inner catch
            // block itself. Each of these skips straight to the next pass.
            try {
                // greeted stays false until some connection gets as far as sending the id. Through
                // repeated connection failures, the retry screen is shown again on every pass.
                if (isZero(greeted ? 1 : 0)) {
                    GameCanvas.showRetry();
                }
                // Waits 3120 ms before every attempt, the first one included. A server that
                // answers at once is still reached only after about three seconds, and a failing
                // server is retried at that rate.
                Thread.sleep(3120L);
                // The array has constants[0] = 16 slots. The index constants used below are
                // constants[1] = 0 up to constants[22] = 15, so they cover it exactly.
                byte[] hostPartBytes = new byte[constants[0]];
                hostPartBytes[constants[1]] = (byte) constants[1];
                hostPartBytes[constants[2]] = (byte) constants[3];
                hostPartBytes[constants[4]] = (byte) constants[1];
                hostPartBytes[constants[5]] = (byte) constants[6];
                hostPartBytes[constants[7]] = (byte) constants[1];
                hostPartBytes[constants[8]] = (byte) constants[3];
                hostPartBytes[constants[9]] = (byte) constants[1];
                hostPartBytes[constants[10]] = (byte) constants[11];
                hostPartBytes[constants[12]] = (byte) constants[1];
                hostPartBytes[constants[13]] = (byte) constants[14];
                hostPartBytes[constants[15]] = (byte) constants[1];
                hostPartBytes[constants[16]] = (byte) constants[17];
                hostPartBytes[constants[18]] = (byte) constants[1];
                hostPartBytes[constants[19]] = (byte) constants[20];
                hostPartBytes[constants[21]] = (byte) constants[1];
                hostPartBytes[constants[22]] = (byte) constants[6];
                // The part string built here and the code string built next are passed to
                // Decode.decode together. The same two-array pattern produces every fixed string
                // in this method.
                String hostPart = Decode.b2c(hostPartBytes);
                // constants[23] is 3 << 4 = 48, so the host's code array is three times the size
                // of its part array. Its indices run from constants[1] = 0 to constants[72] = 47.
                byte[] hostCodeBytes = new byte[constants[23]];
                hostCodeBytes[constants[1]] = (byte) constants[1];
                hostCodeBytes[constants[2]] = (byte) constants[24];
                hostCodeBytes[constants[4]] = (byte) constants[1];
                hostCodeBytes[constants[5]] = (byte) constants[25];
                hostCodeBytes[constants[7]] = (byte) constants[1];
                hostCodeBytes[constants[8]] = (byte) constants[26];
                hostCodeBytes[constants[9]] = (byte) constants[1];
                hostCodeBytes[constants[10]] = (byte) constants[27];
                hostCodeBytes[constants[12]] = (byte) constants[1];
                hostCodeBytes[constants[13]] = (byte) constants[28];
                hostCodeBytes[constants[15]] = (byte) constants[1];
                hostCodeBytes[constants[16]] = (byte) constants[24];
                hostCodeBytes[constants[18]] = (byte) constants[1];
                hostCodeBytes[constants[19]] = (byte) constants[29];
                hostCodeBytes[constants[21]] = (byte) constants[1];
                hostCodeBytes[constants[22]] = (byte) constants[30];
                hostCodeBytes[constants[0]] = (byte) constants[1];
                hostCodeBytes[constants[31]] = (byte) constants[32];
                hostCodeBytes[constants[33]] = (byte) constants[1];
                hostCodeBytes[constants[34]] = (byte) constants[35];
                hostCodeBytes[constants[36]] = (byte) constants[1];
                hostCodeBytes[constants[37]] = (byte) constants[27];
                hostCodeBytes[constants[38]] = (byte) constants[1];
                hostCodeBytes[constants[39]] = (byte) constants[3];
                hostCodeBytes[constants[40]] = (byte) constants[1];
                hostCodeBytes[constants[41]] = (byte) constants[42];
                hostCodeBytes[constants[43]] = (byte) constants[1];
                hostCodeBytes[constants[44]] = (byte) constants[45];
                hostCodeBytes[constants[46]] = (byte) constants[1];
                hostCodeBytes[constants[47]] = (byte) constants[48];
                hostCodeBytes[constants[49]] = (byte) constants[1];
                hostCodeBytes[constants[50]] = (byte) constants[51];
                hostCodeBytes[constants[52]] = (byte) constants[1];
                hostCodeBytes[constants[53]] = (byte) constants[27];
                hostCodeBytes[constants[54]] = (byte) constants[1];
                hostCodeBytes[constants[55]] = (byte) constants[56];
                hostCodeBytes[constants[57]] = (byte) constants[1];
                hostCodeBytes[constants[58]] = (byte) constants[59];
                hostCodeBytes[constants[60]] = (byte) constants[1];
                hostCodeBytes[constants[61]] = (byte) constants[62];
                hostCodeBytes[constants[63]] = (byte) constants[1];
                hostCodeBytes[constants[64]] = (byte) constants[65];
                hostCodeBytes[constants[66]] = (byte) constants[1];
                hostCodeBytes[constants[67]] = (byte) constants[27];
                hostCodeBytes[constants[68]] = (byte) constants[1];
                hostCodeBytes[constants[69]] = (byte) constants[70];
                hostCodeBytes[constants[71]] = (byte) constants[1];
                hostCodeBytes[constants[72]] = (byte) constants[70];
                // The host name exists only as this decoded result. Pointing the client at another
                // server means changing the constant entries that feed both arrays.
                String host = Decode.decode(hostPart, Decode.b2c(hostCodeBytes));
                // constants[73] works out to (626 + 682 - 980 + 3005) << 1 = 3333 << 1 = 6666.
                int port = constants[73];
                // Connector.createSocket runs in the resource header, so a failure to connect is
                // still handled by this try's catch clause, which logs the trace and shows the
                // failure dialog. When a socket was opened, it is closed as the block ends, after
                // success or failure.
                try (Socket socket = Connector.createSocket(host, port)) {
                    // The streams are wrapped anew on each connection. Closing the socket at the
                    // end of the try also closes its input and output streams.
                    OutputStream outputStream = socket.getOutputStream();
                    // constants[2] is 1, so autoflush is on and println sends the id at once.
                    // Without it, the id could stay buffered while readLine below waits for a
                    // reply.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StandardCharsets.UTF_8), constants[2] != 0);
                    // Both directions use UTF-8, so the id is sent, and every line is read, as
                    // UTF-8 text.
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StandardCharsets.UTF_8));
                    // The id is sent while authenticated is false.
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = constants[1] != 0;
                    if (isZero(authenticated ? 1 : 0)) {
                        // println ends the id with the platform line separator, which the server
                        // must accept as the end of the line.
                        writer.println(Protocol3.clientId);
                        // constants[2] is 1, so greeted becomes true here, and later passes no
                        // longer show the retry screen.
                        greeted = constants[2] != 0;
                    }
                    // readLine returns null when the server closes before sending a line. trim
                    // then throws NullPointerException, which the inner catch turns into the
                    // failure dialog. trim also strips surrounding whitespace, so a padded reply
                    // can still match.
                    String reply = reader.readLine().trim();
                    // The expected reply is built only after the reply has arrived. A closed
                    // stream therefore fails before this array is filled.
                    byte[] replyPartBytes = new byte[constants[0]];
                    replyPartBytes[constants[1]] = (byte) constants[1];
                    replyPartBytes[constants[2]] = (byte) constants[20];
                    replyPartBytes[constants[4]] = (byte) constants[1];
                    replyPartBytes[constants[5]] = (byte) constants[74];
                    replyPartBytes[constants[7]] = (byte) constants[1];
                    replyPartBytes[constants[8]] = (byte) constants[65];
                    replyPartBytes[constants[9]] = (byte) constants[1];
                    replyPartBytes[constants[10]] = (byte) constants[20];
                    replyPartBytes[constants[12]] = (byte) constants[1];
                    replyPartBytes[constants[13]] = (byte) constants[74];
                    replyPartBytes[constants[15]] = (byte) constants[1];
                    replyPartBytes[constants[16]] = (byte) constants[6];
                    replyPartBytes[constants[18]] = (byte) constants[1];
                    replyPartBytes[constants[19]] = (byte) constants[3];
                    replyPartBytes[constants[21]] = (byte) constants[1];
                    replyPartBytes[constants[22]] = (byte) constants[17];
                    String replyPart = Decode.b2c(replyPartBytes);
                    // constants[40] is 3 << 3 = 24, half the size of the host code array. Its
                    // indices run from 0 to constants[39] = 23.
                    byte[] replyCodeBytes = new byte[constants[40]];
                    replyCodeBytes[constants[1]] = (byte) constants[1];
                    replyCodeBytes[constants[2]] = (byte) constants[42];
                    replyCodeBytes[constants[4]] = (byte) constants[1];
                    replyCodeBytes[constants[5]] = (byte) constants[75];
                    replyCodeBytes[constants[7]] = (byte) constants[1];
                    replyCodeBytes[constants[8]] = (byte) constants[76];
                    replyCodeBytes[constants[9]] = (byte) constants[1];
                    replyCodeBytes[constants[10]] = (byte) constants[77];
                    replyCodeBytes[constants[12]] = (byte) constants[1];
                    replyCodeBytes[constants[13]] = (byte) constants[76];
                    replyCodeBytes[constants[15]] = (byte) constants[1];
                    replyCodeBytes[constants[16]] = (byte) constants[78];
                    replyCodeBytes[constants[18]] = (byte) constants[1];
                    replyCodeBytes[constants[19]] = (byte) constants[79];
                    replyCodeBytes[constants[21]] = (byte) constants[1];
                    replyCodeBytes[constants[22]] = (byte) constants[80];
                    replyCodeBytes[constants[0]] = (byte) constants[1];
                    replyCodeBytes[constants[31]] = (byte) constants[81];
                    replyCodeBytes[constants[33]] = (byte) constants[1];
                    replyCodeBytes[constants[34]] = (byte) constants[27];
                    replyCodeBytes[constants[36]] = (byte) constants[1];
                    replyCodeBytes[constants[37]] = (byte) constants[62];
                    replyCodeBytes[constants[38]] = (byte) constants[1];
                    replyCodeBytes[constants[39]] = (byte) constants[70];
                    // The comparison is exact and case-sensitive. Only a reply equal to the
                    // decoded string sets authenticated; any other reply sends control to the else
                    // branch, which shows the server's next line.
                    authenticated = reply.equals(Decode.decode(replyPart, Decode.b2c(replyCodeBytes)));
                    if (isNonZero(authenticated ? 1 : 0)) {
                        // header and footer are kept exactly as read, without trimming, and later
                        // go into ServerInfo.lines unchanged.
                        String header = reader.readLine();
                        // The count line is parsed without trimming. A value with spaces, a
                        // non-number or a missing line throws before Catalog, ServerInfo or
                        // messages are touched, and reaches the failure dialog rather than the
                        // parse-error dialog.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // Collects the counted lines into one string that later becomes the middle
                        // entry added to ServerInfo.lines.
                        StringBuffer text = new StringBuffer();
                        int lineIndex = constants[1];
                        "".length();
                        if ((118 + 121 - 85 + 37 ^ (0x66 ^ 0x3b) << " ".length()) <= 0) {
                            return;
                        }
                        // Runs lineCount times; a zero or negative count reads no lines and leaves
                        // text empty. With a count of 3 and lines A, B and C, text ends as A,
                        // separator, B, separator, C, separator, with a separator after the last
                        // line too.
                        for (; !isAtLeast(lineIndex, lineCount); lineIndex++) {
                            // StringBuffer.append turns a null line from a closed stream into the
                            // text null instead of throwing, so an early end of stream here does
                            // not stop the loop.
                            text.append(reader.readLine());
                            // The separator is rebuilt on every iteration from the same constants,
                            // so each appended separator comes from identical inputs.
                            byte[] separatorPartBytes = new byte[constants[0]];
                            separatorPartBytes[constants[1]] = (byte) constants[1];
                            separatorPartBytes[constants[2]] = (byte) constants[23];
                            separatorPartBytes[constants[4]] = (byte) constants[1];
                            separatorPartBytes[constants[5]] = (byte) constants[82];
                            separatorPartBytes[constants[7]] = (byte) constants[1];
                            separatorPartBytes[constants[8]] = (byte) constants[74];
                            separatorPartBytes[constants[9]] = (byte) constants[1];
                            separatorPartBytes[constants[10]] = (byte) constants[83];
                            separatorPartBytes[constants[12]] = (byte) constants[1];
                            separatorPartBytes[constants[13]] = (byte) constants[51];
                            separatorPartBytes[constants[15]] = (byte) constants[1];
                            separatorPartBytes[constants[16]] = (byte) constants[3];
                            separatorPartBytes[constants[18]] = (byte) constants[1];
                            separatorPartBytes[constants[19]] = (byte) constants[82];
                            separatorPartBytes[constants[21]] = (byte) constants[1];
                            separatorPartBytes[constants[22]] = (byte) constants[84];
                            String separatorPart = Decode.b2c(separatorPartBytes);
                            byte[] separatorCodeBytes = new byte[constants[40]];
                            separatorCodeBytes[constants[1]] = (byte) constants[1];
                            separatorCodeBytes[constants[2]] = (byte) constants[85];
                            separatorCodeBytes[constants[4]] = (byte) constants[1];
                            separatorCodeBytes[constants[5]] = (byte) constants[86];
                            separatorCodeBytes[constants[7]] = (byte) constants[1];
                            separatorCodeBytes[constants[8]] = (byte) constants[14];
                            separatorCodeBytes[constants[9]] = (byte) constants[1];
                            separatorCodeBytes[constants[10]] = (byte) constants[87];
                            separatorCodeBytes[constants[12]] = (byte) constants[1];
                            separatorCodeBytes[constants[13]] = (byte) constants[3];
                            separatorCodeBytes[constants[15]] = (byte) constants[1];
                            separatorCodeBytes[constants[16]] = (byte) constants[56];
                            separatorCodeBytes[constants[18]] = (byte) constants[1];
                            separatorCodeBytes[constants[19]] = (byte) constants[48];
                            separatorCodeBytes[constants[21]] = (byte) constants[1];
                            separatorCodeBytes[constants[22]] = (byte) constants[28];
                            separatorCodeBytes[constants[0]] = (byte) constants[1];
                            separatorCodeBytes[constants[31]] = (byte) constants[88];
                            separatorCodeBytes[constants[33]] = (byte) constants[1];
                            separatorCodeBytes[constants[34]] = (byte) constants[6];
                            separatorCodeBytes[constants[36]] = (byte) constants[1];
                            separatorCodeBytes[constants[37]] = (byte) constants[89];
                            separatorCodeBytes[constants[38]] = (byte) constants[1];
                            separatorCodeBytes[constants[39]] = (byte) constants[70];
                            // Appending after each line, rather than between lines, is what gives
                            // text its trailing separator.
                            text.append(Decode.decode(separatorPart, Decode.b2c(separatorCodeBytes)));
                            "".length();
                        }
                        String footer = reader.readLine();
                        // The catalog line comes before the message line on the wire, but the
                        // message line is split first.
                        String catalogLine = reader.readLine();
                        // The message line is split here, outside the parse try. An exception from
                        // this split goes to the failure dialog, and the catalog has not been
                        // touched yet.
                        String messageLine = reader.readLine();
                        // This delimiter uses the same constant entries, in the same order, as the
                        // entry delimiter inside the try below, so the message line and the
                        // catalog line are split on the same string.
                        byte[] delimiterPartBytes = new byte[constants[0]];
                        delimiterPartBytes[constants[1]] = (byte) constants[1];
                        delimiterPartBytes[constants[2]] = (byte) constants[14];
                        delimiterPartBytes[constants[4]] = (byte) constants[1];
                        delimiterPartBytes[constants[5]] = (byte) constants[23];
                        delimiterPartBytes[constants[7]] = (byte) constants[1];
                        delimiterPartBytes[constants[8]] = (byte) constants[17];
                        delimiterPartBytes[constants[9]] = (byte) constants[1];
                        delimiterPartBytes[constants[10]] = (byte) constants[90];
                        delimiterPartBytes[constants[12]] = (byte) constants[1];
                        delimiterPartBytes[constants[13]] = (byte) constants[23];
                        delimiterPartBytes[constants[15]] = (byte) constants[1];
                        delimiterPartBytes[constants[16]] = (byte) constants[6];
                        delimiterPartBytes[constants[18]] = (byte) constants[1];
                        delimiterPartBytes[constants[19]] = (byte) constants[91];
                        delimiterPartBytes[constants[21]] = (byte) constants[1];
                        delimiterPartBytes[constants[22]] = (byte) constants[51];
                        String delimiterPart = Decode.b2c(delimiterPartBytes);
                        byte[] delimiterCodeBytes = new byte[constants[40]];
                        delimiterCodeBytes[constants[1]] = (byte) constants[1];
                        delimiterCodeBytes[constants[2]] = (byte) constants[17];
                        delimiterCodeBytes[constants[4]] = (byte) constants[1];
                        delimiterCodeBytes[constants[5]] = (byte) constants[42];
                        delimiterCodeBytes[constants[7]] = (byte) constants[1];
                        delimiterCodeBytes[constants[8]] = (byte) constants[92];
                        delimiterCodeBytes[constants[9]] = (byte) constants[1];
                        delimiterCodeBytes[constants[10]] = (byte) constants[28];
                        delimiterCodeBytes[constants[12]] = (byte) constants[1];
                        delimiterCodeBytes[constants[13]] = (byte) constants[32];
                        delimiterCodeBytes[constants[15]] = (byte) constants[1];
                        delimiterCodeBytes[constants[16]] = (byte) constants[17];
                        delimiterCodeBytes[constants[18]] = (byte) constants[1];
                        delimiterCodeBytes[constants[19]] = (byte) constants[24];
                        delimiterCodeBytes[constants[21]] = (byte) constants[1];
                        delimiterCodeBytes[constants[22]] = (byte) constants[30];
                        delimiterCodeBytes[constants[0]] = (byte) constants[1];
                        delimiterCodeBytes[constants[31]] = (byte) constants[90];
                        delimiterCodeBytes[constants[33]] = (byte) constants[1];
                        delimiterCodeBytes[constants[34]] = (byte) constants[85];
                        delimiterCodeBytes[constants[36]] = (byte) constants[1];
                        delimiterCodeBytes[constants[37]] = (byte) constants[62];
                        delimiterCodeBytes[constants[38]] = (byte) constants[1];
                        delimiterCodeBytes[constants[39]] = (byte) constants[70];
                        // The parts wait in messageParts and reach messages only after the catalog
                        // loop has finished without an exception.
                        String[] messageParts = PlayerCard.split(messageLine,
                                Decode.decode(delimiterPart, Decode.b2c(delimiterCodeBytes)));
                        // Set up here but advanced only by the loop that copies parts into
                        // messages.
                        int messageIndex = constants[1];
                        "".length();
                        if (null != null) {
                            return;
                        }
                        // Cleared before parsing starts, so GameCanvas.pending is null afterwards
                        // even when the parse below fails.
                        GameCanvas.pending = null;
                        // Any parse failure in this block shows the error dialog and leaves
                        // stopRequested true. The loop then reconnects and sends the client id
                        // again.
                        try {
                            byte[] entryDelimiterPartBytes = new byte[constants[0]];
                            entryDelimiterPartBytes[constants[1]] = (byte) constants[1];
                            entryDelimiterPartBytes[constants[2]] = (byte) constants[14];
                            entryDelimiterPartBytes[constants[4]] = (byte) constants[1];
                            entryDelimiterPartBytes[constants[5]] = (byte) constants[23];
                            entryDelimiterPartBytes[constants[7]] = (byte) constants[1];
                            entryDelimiterPartBytes[constants[8]] = (byte) constants[17];
                            entryDelimiterPartBytes[constants[9]] = (byte) constants[1];
                            entryDelimiterPartBytes[constants[10]] = (byte) constants[90];
                            entryDelimiterPartBytes[constants[12]] = (byte) constants[1];
                            entryDelimiterPartBytes[constants[13]] = (byte) constants[23];
                            entryDelimiterPartBytes[constants[15]] = (byte) constants[1];
                            entryDelimiterPartBytes[constants[16]] = (byte) constants[6];
                            entryDelimiterPartBytes[constants[18]] = (byte) constants[1];
                            entryDelimiterPartBytes[constants[19]] = (byte) constants[91];
                            entryDelimiterPartBytes[constants[21]] = (byte) constants[1];
                            entryDelimiterPartBytes[constants[22]] = (byte) constants[51];
                            String entryDelimiterPart = Decode.b2c(entryDelimiterPartBytes);
                            byte[] entryDelimiterCodeBytes = new byte[constants[40]];
                            entryDelimiterCodeBytes[constants[1]] = (byte) constants[1];
                            entryDelimiterCodeBytes[constants[2]] = (byte) constants[17];
                            entryDelimiterCodeBytes[constants[4]] = (byte) constants[1];
                            entryDelimiterCodeBytes[constants[5]] = (byte) constants[42];
                            entryDelimiterCodeBytes[constants[7]] = (byte) constants[1];
                            entryDelimiterCodeBytes[constants[8]] = (byte) constants[92];
                            entryDelimiterCodeBytes[constants[9]] = (byte) constants[1];
                            entryDelimiterCodeBytes[constants[10]] = (byte) constants[28];
                            entryDelimiterCodeBytes[constants[12]] = (byte) constants[1];
                            entryDelimiterCodeBytes[constants[13]] = (byte) constants[32];
                            entryDelimiterCodeBytes[constants[15]] = (byte) constants[1];
                            entryDelimiterCodeBytes[constants[16]] = (byte) constants[17];
                            entryDelimiterCodeBytes[constants[18]] = (byte) constants[1];
                            entryDelimiterCodeBytes[constants[19]] = (byte) constants[24];
                            entryDelimiterCodeBytes[constants[21]] = (byte) constants[1];
                            entryDelimiterCodeBytes[constants[22]] = (byte) constants[30];
                            entryDelimiterCodeBytes[constants[0]] = (byte) constants[1];
                            entryDelimiterCodeBytes[constants[31]] = (byte) constants[90];
                            entryDelimiterCodeBytes[constants[33]] = (byte) constants[1];
                            entryDelimiterCodeBytes[constants[34]] = (byte) constants[85];
                            entryDelimiterCodeBytes[constants[36]] = (byte) constants[1];
                            entryDelimiterCodeBytes[constants[37]] = (byte) constants[62];
                            entryDelimiterCodeBytes[constants[38]] = (byte) constants[1];
                            entryDelimiterCodeBytes[constants[39]] = (byte) constants[70];
                            // The catalog line is split into one entry per catalog row. If the
                            // split yields no entries, every Catalog array gets length 0 and the
                            // entry loop is skipped.
                            String[] entries = PlayerCard.split(catalogLine,
                                    Decode.decode(entryDelimiterPart, Decode.b2c(entryDelimiterCodeBytes)));
                            // The five Catalog arrays are replaced by arrays sized to the entry
                            // count before any entry is parsed. When an entry fails, they keep
                            // that size with only the slots before it filled.
                            Catalog.names = new String[entries.length];
                            Catalog.labels = new String[entries.length];
                            Catalog.values = new short[entries.length];
                            Catalog.kinds = new byte[entries.length];
                            Catalog.indices = new int[entries.length];
                            int entryIndex = constants[1];
                            "".length();
                            if (" ".length() << " ".length() <= ((0xf3 ^ 0xb2) & ~(0x55 ^ 0x14))) {
                                return;
                            }
                            // Walks every entry in order. Each entry must split into at least four
                            // fields, or reading a field below throws
                            // ArrayIndexOutOfBoundsException, which goes to the parse-error
                            // handler.
                            for (; !isAtLeast(entryIndex, entries.length); entryIndex++) {
                                // Trimmed before the split, so whitespace around an entry reaches
                                // neither its first nor its last field.
                                String entry = entries[entryIndex].trim();
                                byte[] fieldDelimiterPartBytes = new byte[constants[0]];
                                fieldDelimiterPartBytes[constants[1]] = (byte) constants[1];
                                fieldDelimiterPartBytes[constants[2]] = (byte) constants[93];
                                fieldDelimiterPartBytes[constants[4]] = (byte) constants[1];
                                fieldDelimiterPartBytes[constants[5]] = (byte) constants[3];
                                fieldDelimiterPartBytes[constants[7]] = (byte) constants[1];
                                fieldDelimiterPartBytes[constants[8]] = (byte) constants[83];
                                fieldDelimiterPartBytes[constants[9]] = (byte) constants[1];
                                fieldDelimiterPartBytes[constants[10]] = (byte) constants[91];
                                fieldDelimiterPartBytes[constants[12]] = (byte) constants[1];
                                fieldDelimiterPartBytes[constants[13]] = (byte) constants[23];
                                fieldDelimiterPartBytes[constants[15]] = (byte) constants[1];
                                fieldDelimiterPartBytes[constants[16]] = (byte) constants[3];
                                fieldDelimiterPartBytes[constants[18]] = (byte) constants[1];
                                fieldDelimiterPartBytes[constants[19]] = (byte) constants[65];
                                fieldDelimiterPartBytes[constants[21]] = (byte) constants[1];
                                fieldDelimiterPartBytes[constants[22]] = (byte) constants[20];
                                String fieldDelimiterPart = Decode.b2c(fieldDelimiterPartBytes);
                                byte[] fieldDelimiterCodeBytes = new byte[constants[40]];
                                fieldDelimiterCodeBytes[constants[1]] = (byte) constants[1];
                                fieldDelimiterCodeBytes[constants[2]] = (byte) constants[51];
                                fieldDelimiterCodeBytes[constants[4]] = (byte) constants[1];
                                fieldDelimiterCodeBytes[constants[5]] = (byte) constants[94];
                                fieldDelimiterCodeBytes[constants[7]] = (byte) constants[1];
                                fieldDelimiterCodeBytes[constants[8]] = (byte) constants[75];
                                fieldDelimiterCodeBytes[constants[9]] = (byte) constants[1];
                                fieldDelimiterCodeBytes[constants[10]] = (byte) constants[20];
                                fieldDelimiterCodeBytes[constants[12]] = (byte) constants[1];
                                fieldDelimiterCodeBytes[constants[13]] = (byte) constants[23];
                                fieldDelimiterCodeBytes[constants[15]] = (byte) constants[1];
                                fieldDelimiterCodeBytes[constants[16]] = (byte) constants[17];
                                fieldDelimiterCodeBytes[constants[18]] = (byte) constants[1];
                                fieldDelimiterCodeBytes[constants[19]] = (byte) constants[95];
                                fieldDelimiterCodeBytes[constants[21]] = (byte) constants[1];
                                fieldDelimiterCodeBytes[constants[22]] = (byte) constants[96];
                                fieldDelimiterCodeBytes[constants[0]] = (byte) constants[1];
                                fieldDelimiterCodeBytes[constants[31]] = (byte) constants[97];
                                fieldDelimiterCodeBytes[constants[33]] = (byte) constants[1];
                                fieldDelimiterCodeBytes[constants[34]] = (byte) constants[81];
                                fieldDelimiterCodeBytes[constants[36]] = (byte) constants[1];
                                fieldDelimiterCodeBytes[constants[37]] = (byte) constants[23];
                                fieldDelimiterCodeBytes[constants[38]] = (byte) constants[1];
                                fieldDelimiterCodeBytes[constants[39]] = (byte) constants[70];
                                // The field delimiter is built from its own constants, distinct
                                // from the entry delimiter, so an entry is split into fields on a
                                // different string than the one separating entries.
                                String[] fields = PlayerCard.split(entry,
                                        Decode.decode(fieldDelimiterPart, Decode.b2c(fieldDelimiterCodeBytes)));
                                // Fields are taken by position: constants[1], [2], [4] and [5] are
                                // 0, 1, 2 and 3. Fields 0 to 3 go to names, labels, values and
                                // kinds; any further fields are ignored.
                                Catalog.names[entryIndex] = fields[constants[1]];
                                Catalog.labels[entryIndex] = fields[constants[2]];
                                // Short.parseShort accepts -32768 to 32767, and Byte.parseByte
                                // accepts -128 to 127. A value outside these ranges, or one with
                                // spaces, throws NumberFormatException into the parse-error
                                // handler.
                                Catalog.values[entryIndex] = Short.parseShort(fields[constants[4]]);
                                Catalog.kinds[entryIndex] = Byte.parseByte(fields[constants[5]]);
                                // Records each entry's position in the catalog line, 0 for the
                                // first entry and entries.length - 1 for the last.
                                Catalog.indices[entryIndex] = entryIndex;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // These three entries are always added in the order header, text, footer.
                            // Nothing clears ServerInfo.lines first, so each pass that gets here
                            // appends three more.
                            ServerInfo.lines.addElement(header);
                            ServerInfo.lines.addElement(text.toString());
                            ServerInfo.lines.addElement(footer);

                            // With a message line split into three parts, messageIndex takes the
                            // values 0, 1 and 2, and messages grows by three on this pass.
                            for (; !isAtLeast(messageIndex, messageParts.length); messageIndex++) {
                                // Each part is trimmed, then appended. messages is not cleared
                                // first.
                                messages.addElement(messageParts[messageIndex].trim());
                            }

                            // These four calls run after the lines and messages have been
                            // appended. If one of them throws, the handler below shows the
                            // parse-error dialog and stopRequested keeps its value, so the loop
                            // makes another pass.
                            Catalog.rebuild();
                            DataLoader.load();
                            GameCanvas.initSession();
                            GameCanvas.menuScreen.show();
                            // constants[1] is 0, so stopRequested becomes false. The socket is
                            // closed as the try ends, then the while test fails and connectLoop
                            // returns.
                            stopRequested = constants[1] != 0;
                        } catch (Exception parseError) {
                            byte[] errorPartBytes = new byte[constants[0]];
                            errorPartBytes[constants[1]] = (byte) constants[1];
                            errorPartBytes[constants[2]] = (byte) constants[90];
                            errorPartBytes[constants[4]] = (byte) constants[1];
                            errorPartBytes[constants[5]] = (byte) constants[84];
                            errorPartBytes[constants[7]] = (byte) constants[1];
                            errorPartBytes[constants[8]] = (byte) constants[65];
                            errorPartBytes[constants[9]] = (byte) constants[1];
                            errorPartBytes[constants[10]] = (byte) constants[84];
                            errorPartBytes[constants[12]] = (byte) constants[1];
                            errorPartBytes[constants[13]] = (byte) constants[90];
                            errorPartBytes[constants[15]] = (byte) constants[1];
                            errorPartBytes[constants[16]] = (byte) constants[65];
                            errorPartBytes[constants[18]] = (byte) constants[1];
                            errorPartBytes[constants[19]] = (byte) constants[91];
                            errorPartBytes[constants[21]] = (byte) constants[1];
                            errorPartBytes[constants[22]] = (byte) constants[14];
                            String errorPart = Decode.b2c(errorPartBytes);
                            // The parse-error text is decoded only when a failure occurs.
                            // constants[98] = (33 ^ (21 << 1)) << 3 = 11 << 3 = 88 gives the size
                            // of its code array.
                            byte[] errorCodeBytes = new byte[constants[98]];
                            errorCodeBytes[constants[1]] = (byte) constants[1];
                            errorCodeBytes[constants[2]] = (byte) constants[99];
                            errorCodeBytes[constants[4]] = (byte) constants[1];
                            errorCodeBytes[constants[5]] = (byte) constants[35];
                            errorCodeBytes[constants[7]] = (byte) constants[1];
                            errorCodeBytes[constants[8]] = (byte) constants[91];
                            errorCodeBytes[constants[9]] = (byte) constants[1];
                            errorCodeBytes[constants[10]] = (byte) constants[82];
                            errorCodeBytes[constants[12]] = (byte) constants[1];
                            errorCodeBytes[constants[13]] = (byte) constants[100];
                            errorCodeBytes[constants[15]] = (byte) constants[1];
                            errorCodeBytes[constants[16]] = (byte) constants[67];
                            errorCodeBytes[constants[18]] = (byte) constants[1];
                            errorCodeBytes[constants[19]] = (byte) constants[45];
                            errorCodeBytes[constants[21]] = (byte) constants[1];
                            errorCodeBytes[constants[22]] = (byte) constants[101];
                            errorCodeBytes[constants[0]] = (byte) constants[1];
                            errorCodeBytes[constants[31]] = (byte) constants[48];
                            errorCodeBytes[constants[33]] = (byte) constants[1];
                            errorCodeBytes[constants[34]] = (byte) constants[102];
                            errorCodeBytes[constants[36]] = (byte) constants[1];
                            errorCodeBytes[constants[37]] = (byte) constants[91];
                            errorCodeBytes[constants[38]] = (byte) constants[1];
                            errorCodeBytes[constants[39]] = (byte) constants[77];
                            errorCodeBytes[constants[40]] = (byte) constants[1];
                            errorCodeBytes[constants[41]] = (byte) constants[103];
                            errorCodeBytes[constants[43]] = (byte) constants[1];
                            errorCodeBytes[constants[44]] = (byte) constants[6];
                            errorCodeBytes[constants[46]] = (byte) constants[1];
                            errorCodeBytes[constants[47]] = (byte) constants[6];
                            errorCodeBytes[constants[49]] = (byte) constants[1];
                            errorCodeBytes[constants[50]] = (byte) constants[51];
                            errorCodeBytes[constants[52]] = (byte) constants[1];
                            errorCodeBytes[constants[53]] = (byte) constants[6];
                            errorCodeBytes[constants[54]] = (byte) constants[1];
                            errorCodeBytes[constants[55]] = (byte) constants[62];
                            errorCodeBytes[constants[57]] = (byte) constants[1];
                            errorCodeBytes[constants[58]] = (byte) constants[67];
                            errorCodeBytes[constants[60]] = (byte) constants[1];
                            errorCodeBytes[constants[61]] = (byte) constants[76];
                            errorCodeBytes[constants[63]] = (byte) constants[1];
                            errorCodeBytes[constants[64]] = (byte) constants[104];
                            errorCodeBytes[constants[66]] = (byte) constants[1];
                            errorCodeBytes[constants[67]] = (byte) constants[85];
                            errorCodeBytes[constants[68]] = (byte) constants[1];
                            errorCodeBytes[constants[69]] = (byte) constants[32];
                            errorCodeBytes[constants[71]] = (byte) constants[1];
                            errorCodeBytes[constants[72]] = (byte) constants[100];
                            errorCodeBytes[constants[23]] = (byte) constants[1];
                            errorCodeBytes[constants[82]] = (byte) constants[30];
                            errorCodeBytes[constants[6]] = (byte) constants[1];
                            errorCodeBytes[constants[17]] = (byte) constants[78];
                            errorCodeBytes[constants[51]] = (byte) constants[1];
                            errorCodeBytes[constants[90]] = (byte) constants[23];
                            errorCodeBytes[constants[20]] = (byte) constants[1];
                            errorCodeBytes[constants[3]] = (byte) constants[93];
                            errorCodeBytes[constants[65]] = (byte) constants[1];
                            errorCodeBytes[constants[84]] = (byte) constants[42];
                            errorCodeBytes[constants[105]] = (byte) constants[1];
                            errorCodeBytes[constants[106]] = (byte) constants[95];
                            errorCodeBytes[constants[107]] = (byte) constants[1];
                            errorCodeBytes[constants[70]] = (byte) constants[48];
                            errorCodeBytes[constants[108]] = (byte) constants[1];
                            errorCodeBytes[constants[109]] = (byte) constants[32];
                            errorCodeBytes[constants[110]] = (byte) constants[1];
                            errorCodeBytes[constants[96]] = (byte) constants[101];
                            errorCodeBytes[constants[103]] = (byte) constants[1];
                            errorCodeBytes[constants[94]] = (byte) constants[102];
                            errorCodeBytes[constants[111]] = (byte) constants[1];
                            errorCodeBytes[constants[112]] = (byte) constants[6];
                            errorCodeBytes[constants[113]] = (byte) constants[1];
                            errorCodeBytes[constants[35]] = (byte) constants[80];
                            errorCodeBytes[constants[75]] = (byte) constants[1];
                            errorCodeBytes[constants[25]] = (byte) constants[45];
                            errorCodeBytes[constants[114]] = (byte) constants[1];
                            errorCodeBytes[constants[26]] = (byte) constants[82];
                            errorCodeBytes[constants[115]] = (byte) constants[1];
                            errorCodeBytes[constants[77]] = (byte) constants[45];
                            errorCodeBytes[constants[88]] = (byte) constants[1];
                            errorCodeBytes[constants[81]] = (byte) constants[100];
                            errorCodeBytes[constants[28]] = (byte) constants[1];
                            errorCodeBytes[constants[80]] = (byte) constants[104];
                            errorCodeBytes[constants[116]] = (byte) constants[1];
                            errorCodeBytes[constants[24]] = (byte) constants[26];
                            errorCodeBytes[constants[32]] = (byte) constants[1];
                            errorCodeBytes[constants[89]] = (byte) constants[77];
                            errorCodeBytes[constants[86]] = (byte) constants[1];
                            errorCodeBytes[constants[101]] = (byte) constants[70];
                            // Shows the parse-error text. The socket stays open until the
                            // try-with-resources block ends just after, and the next pass
                            // reconnects and sends the id again.
                            GameCanvas.showDialog(Decode.decode(errorPart, Decode.b2c(errorCodeBytes)));
                            "".length();
                            if (-"  ".length() > 0) {
                                return;
                            }
                        }
                        "".length();
                        if ("   ".length() == " ".length() << (" ".length() << " ".length())) {
                            return;
                        }
                    } else {
                        // After a rejected reply, the server's next line is shown as it is.
                        // stopRequested is untouched, so the loop reconnects after the next wait.
                        GameCanvas.showDialog(reader.readLine());
                    }
                } catch (Exception e) {
                    // Failures from connecting, from reading the handshake or the counted lines,
                    // and from splitting the message line land here. The stack trace goes to
                    // standard error before the fixed failure dialog is shown.
                    e.printStackTrace();
                    byte[] failurePartBytes = new byte[constants[0]];
                    failurePartBytes[constants[1]] = (byte) constants[1];
                    failurePartBytes[constants[2]] = (byte) constants[23];
                    failurePartBytes[constants[4]] = (byte) constants[1];
                    failurePartBytes[constants[5]] = (byte) constants[14];
                    failurePartBytes[constants[7]] = (byte) constants[1];
                    failurePartBytes[constants[8]] = (byte) constants[91];
                    failurePartBytes[constants[9]] = (byte) constants[1];
                    failurePartBytes[constants[10]] = (byte) constants[11];
                    failurePartBytes[constants[12]] = (byte) constants[1];
                    failurePartBytes[constants[13]] = (byte) constants[82];
                    failurePartBytes[constants[15]] = (byte) constants[1];
                    failurePartBytes[constants[16]] = (byte) constants[20];
                    failurePartBytes[constants[18]] = (byte) constants[1];
                    failurePartBytes[constants[19]] = (byte) constants[3];
                    failurePartBytes[constants[21]] = (byte) constants[1];
                    failurePartBytes[constants[22]] = (byte) constants[14];
                    String failurePart = Decode.b2c(failurePartBytes);
                    // constants[117] = (105 ^ (55 << 1)) << 4 = (105 ^ 110) << 4 = 7 << 4 = 112
                    // slots, the largest array built in this method.
                    byte[] failureCodeBytes = new byte[constants[117]];
                    failureCodeBytes[constants[1]] = (byte) constants[1];
                    failureCodeBytes[constants[2]] = (byte) constants[24];
                    failureCodeBytes[constants[4]] = (byte) constants[1];
                    failureCodeBytes[constants[5]] = (byte) constants[102];
                    failureCodeBytes[constants[7]] = (byte) constants[1];
                    failureCodeBytes[constants[8]] = (byte) constants[96];
                    failureCodeBytes[constants[9]] = (byte) constants[1];
                    failureCodeBytes[constants[10]] = (byte) constants[117];
                    failureCodeBytes[constants[12]] = (byte) constants[1];
                    failureCodeBytes[constants[13]] = (byte) constants[35];
                    failureCodeBytes[constants[15]] = (byte) constants[1];
                    failureCodeBytes[constants[16]] = (byte) constants[96];
                    failureCodeBytes[constants[18]] = (byte) constants[1];
                    failureCodeBytes[constants[19]] = (byte) constants[92];
                    failureCodeBytes[constants[21]] = (byte) constants[1];
                    failureCodeBytes[constants[22]] = (byte) constants[93];
                    failureCodeBytes[constants[0]] = (byte) constants[1];
                    failureCodeBytes[constants[31]] = (byte) constants[81];
                    failureCodeBytes[constants[33]] = (byte) constants[1];
                    failureCodeBytes[constants[34]] = (byte) constants[99];
                    failureCodeBytes[constants[36]] = (byte) constants[1];
                    failureCodeBytes[constants[37]] = (byte) constants[90];
                    failureCodeBytes[constants[38]] = (byte) constants[1];
                    failureCodeBytes[constants[39]] = (byte) constants[27];
                    failureCodeBytes[constants[40]] = (byte) constants[1];
                    failureCodeBytes[constants[41]] = (byte) constants[14];
                    failureCodeBytes[constants[43]] = (byte) constants[1];
                    failureCodeBytes[constants[44]] = (byte) constants[91];
                    failureCodeBytes[constants[46]] = (byte) constants[1];
                    failureCodeBytes[constants[47]] = (byte) constants[116];
                    failureCodeBytes[constants[49]] = (byte) constants[1];
                    failureCodeBytes[constants[50]] = (byte) constants[27];
                    failureCodeBytes[constants[52]] = (byte) constants[1];
                    failureCodeBytes[constants[53]] = (byte) constants[82];
                    failureCodeBytes[constants[54]] = (byte) constants[1];
                    failureCodeBytes[constants[55]] = (byte) constants[11];
                    failureCodeBytes[constants[57]] = (byte) constants[1];
                    failureCodeBytes[constants[58]] = (byte) constants[101];
                    failureCodeBytes[constants[60]] = (byte) constants[1];
                    failureCodeBytes[constants[61]] = (byte) constants[89];
                    failureCodeBytes[constants[63]] = (byte) constants[1];
                    failureCodeBytes[constants[64]] = (byte) constants[113];
                    failureCodeBytes[constants[66]] = (byte) constants[1];
                    failureCodeBytes[constants[67]] = (byte) constants[103];
                    failureCodeBytes[constants[68]] = (byte) constants[1];
                    failureCodeBytes[constants[69]] = (byte) constants[88];
                    failureCodeBytes[constants[71]] = (byte) constants[1];
                    failureCodeBytes[constants[72]] = (byte) constants[67];
                    failureCodeBytes[constants[23]] = (byte) constants[1];
                    failureCodeBytes[constants[82]] = (byte) constants[87];
                    failureCodeBytes[constants[6]] = (byte) constants[1];
                    failureCodeBytes[constants[17]] = (byte) constants[88];
                    failureCodeBytes[constants[51]] = (byte) constants[1];
                    failureCodeBytes[constants[90]] = (byte) constants[76];
                    failureCodeBytes[constants[20]] = (byte) constants[1];
                    failureCodeBytes[constants[3]] = (byte) constants[113];
                    failureCodeBytes[constants[65]] = (byte) constants[1];
                    failureCodeBytes[constants[84]] = (byte) constants[84];
                    failureCodeBytes[constants[105]] = (byte) constants[1];
                    failureCodeBytes[constants[106]] = (byte) constants[45];
                    failureCodeBytes[constants[107]] = (byte) constants[1];
                    failureCodeBytes[constants[70]] = (byte) constants[113];
                    failureCodeBytes[constants[108]] = (byte) constants[1];
                    failureCodeBytes[constants[109]] = (byte) constants[81];
                    failureCodeBytes[constants[110]] = (byte) constants[1];
                    failureCodeBytes[constants[96]] = (byte) constants[51];
                    failureCodeBytes[constants[103]] = (byte) constants[1];
                    failureCodeBytes[constants[94]] = (byte) constants[28];
                    failureCodeBytes[constants[111]] = (byte) constants[1];
                    failureCodeBytes[constants[112]] = (byte) constants[72];
                    failureCodeBytes[constants[113]] = (byte) constants[1];
                    failureCodeBytes[constants[35]] = (byte) constants[30];
                    failureCodeBytes[constants[75]] = (byte) constants[1];
                    failureCodeBytes[constants[25]] = (byte) constants[101];
                    failureCodeBytes[constants[114]] = (byte) constants[1];
                    failureCodeBytes[constants[26]] = (byte) constants[51];
                    failureCodeBytes[constants[115]] = (byte) constants[1];
                    failureCodeBytes[constants[77]] = (byte) constants[17];
                    failureCodeBytes[constants[88]] = (byte) constants[1];
                    failureCodeBytes[constants[81]] = (byte) constants[78];
                    failureCodeBytes[constants[28]] = (byte) constants[1];
                    failureCodeBytes[constants[80]] = (byte) constants[28];
                    failureCodeBytes[constants[116]] = (byte) constants[1];
                    failureCodeBytes[constants[24]] = (byte) constants[99];
                    failureCodeBytes[constants[32]] = (byte) constants[1];
                    failureCodeBytes[constants[89]] = (byte) constants[6];
                    failureCodeBytes[constants[86]] = (byte) constants[1];
                    failureCodeBytes[constants[101]] = (byte) constants[32];
                    failureCodeBytes[constants[98]] = (byte) constants[1];
                    failureCodeBytes[constants[100]] = (byte) constants[114];
                    failureCodeBytes[constants[79]] = (byte) constants[1];
                    failureCodeBytes[constants[118]] = (byte) constants[48];
                    failureCodeBytes[constants[119]] = (byte) constants[1];
                    failureCodeBytes[constants[120]] = (byte) constants[62];
                    failureCodeBytes[constants[121]] = (byte) constants[1];
                    failureCodeBytes[constants[122]] = (byte) constants[80];
                    failureCodeBytes[constants[123]] = (byte) constants[1];
                    failureCodeBytes[constants[83]] = (byte) constants[74];
                    failureCodeBytes[constants[74]] = (byte) constants[1];
                    failureCodeBytes[constants[91]] = (byte) constants[116];
                    failureCodeBytes[constants[14]] = (byte) constants[1];
                    failureCodeBytes[constants[93]] = (byte) constants[93];
                    failureCodeBytes[constants[11]] = (byte) constants[1];
                    failureCodeBytes[constants[62]] = (byte) constants[88];
                    failureCodeBytes[constants[85]] = (byte) constants[1];
                    failureCodeBytes[constants[99]] = (byte) constants[14];
                    failureCodeBytes[constants[30]] = (byte) constants[1];
                    failureCodeBytes[constants[59]] = (byte) constants[62];
                    failureCodeBytes[constants[42]] = (byte) constants[1];
                    failureCodeBytes[constants[48]] = (byte) constants[70];
                    failureCodeBytes[constants[29]] = (byte) constants[1];
                    failureCodeBytes[constants[56]] = (byte) constants[70];
                    // After the dialog the pass ends, and the loop tries again because
                    // stopRequested was not changed.
                    GameCanvas.showDialog(Decode.decode(failurePart, Decode.b2c(failureCodeBytes)));
                }
            } catch (Exception ignored) {
                // Any exception that escapes the inner handlers starts the next pass at once, with
                // no dialog. The wait at the top of that pass still applies.
                continue;
            }
            "".length();
            if (null != null) {
                return;
            }
        }
    }
    
    /**
     * Sets the four flags and references back to false and null, constants included. connectLoop
     * reads both constants and messages, so cinitclone must run before the loop is started again.
     */
    public static void clears() {
        SocketClient3.stopRequested = false;
        SocketClient3.authenticated = false;
        SocketClient3.messages = null;
        SocketClient3.greeted = false;
        SocketClient3.constants = null;
    }
    
    /**
     * Fills all 124 slots with ints built from shifts, XORs and string lengths. They are used as
     * array sizes, indices, fill values, byte values and the port, and several slots serve as both
     * an index and a byte value, so changing one slot affects every place that reads it.
     */
    private static void initConstants() {
        constants = new int[124];
        // 1 << (1 << (1 << 1)) = 1 << (1 << 2) = 1 << 4 = 16.
        constants[0] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // The left side is (63 << 2) ^ 197 = 252 ^ 197 = 57, and the right side is (5 << 3) ^ 17 ^
        // -1, which is 57 ^ -1, the bitwise complement of 57. So 57 & ~57 = 0, the value used to
        // fill slots, start loops and clear flags.
        constants[1] = ((0x33 ^ 0xc) << (" ".length() << " ".length()) ^ 176 + 93 - 189 + 117)
                & ((0xa4 ^ 0xa1) << "   ".length() ^ (0xa2 ^ 0xb3) ^ -" ".length());
        // 1, read as the autoflush flag, as the value greeted takes, and as the second index of
        // every array.
        constants[2] = " ".length();
        constants[3] = 0x92 ^ 0xa5;
        // 1 << 1 = 2, the third index.
        constants[4] = " ".length() << " ".length();
        constants[5] = "   ".length();
        constants[6] = (0x81 ^ 0x98) << " ".length();
        constants[7] = " ".length() << (" ".length() << " ".length());
        // Shifting binds tighter than XOR, so this is 161 ^ (41 << 2) = 161 ^ 164 = 5.
        constants[8] = 92 + 63 - 100 + 106 ^ (0x2e ^ 7) << (" ".length() << " ".length());
        constants[9] = "   ".length() << " ".length();
        // 5 ^ (1 << 1) = 5 ^ 2 = 7.
        constants[10] = 0x2a ^ 0x2f ^ " ".length() << " ".length();
        constants[11] = (0x70 ^ 0x43) << " ".length();
        constants[12] = " ".length() << "   ".length();
        // 49 ^ (7 << 3) = 49 ^ 56 = 9.
        constants[13] = 0x50 ^ 0x61 ^ (0x42 ^ 0x45) << "   ".length();
        constants[14] = (0x71 ^ 0x68) << (" ".length() << " ".length());
        constants[15] = (0xad ^ 0xa8) << " ".length();
        // (35 << 2) ^ 135 = 140 ^ 135 = 11.
        constants[16] = (0x87 ^ 0xa4) << (" ".length() << " ".length()) ^ 116 + 129 - 130 + 20;
        constants[17] = 97 + 141 - 195 + 134 ^ (0x87 ^ 0xc6) << " ".length();
        constants[18] = "   ".length() << (" ".length() << " ".length());
        constants[19] = 0xc9 ^ 0xc4;
        constants[20] = ("   ".length() << "   ".length() ^ "   ".length()) << " ".length();
        constants[21] = ("   ".length() << " ".length() ^ " ".length()) << " ".length();
        // 131 ^ (35 << 2) = 131 ^ 140 = 15, the last index of each 16-byte part array.
        constants[22] = 108 + 69 - 67 + 21 ^ (0x5f ^ 0x7c) << (" ".length() << " ".length());
        // 3 << (1 << (1 << 1)) = 3 << 4 = 48, the size of the host code array.
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = 0xb ^ 0x58;
        constants[25] = 0xe0 ^ 0xa9;
        constants[26] = 0xe ^ 0x45;
        constants[27] = 0xc6 ^ 0xb1;
        constants[28] = (0xa1 ^ 0xa4) << (" ".length() << (" ".length() << " ".length()));
        constants[29] = ((0x7f ^ 0x3e) << " ".length() ^ 21 + 25 - -72 + 63) << " ".length();
        constants[30] = (0x68 ^ 0x37 ^ (0x2c ^ 0x19) << " ".length()) << " ".length();
        // (65 << 1) ^ 147 = 130 ^ 147 = 17, the first index past a 16-byte part array.
        constants[31] = (0x53 ^ 0x12) << " ".length() ^ 140 + 123 - 219 + 103;
        constants[32] = (0x29 ^ 0x3c) << (" ".length() << " ".length());
        // (53 ^ (15 << 2)) << 1 = (53 ^ 60) << 1 = 9 << 1 = 18.
        constants[33] = (0xf6 ^ 0xc3 ^ (0x31 ^ 0x3e) << (" ".length() << " ".length())) << " ".length();
        constants[34] = 0xb8 ^ 0x93 ^ (0xc5 ^ 0xc2) << "   ".length();
        constants[35] = (0x50 ^ 0x2d) << " ".length() ^ 64 + 95 - 153 + 183;
        constants[36] = ("   ".length() ^ "   ".length() << " ".length()) << (" ".length() << " ".length());
        constants[37] = 0x20 ^ 0x35;
        constants[38] = ((0xb5 ^ 0x8c) << " ".length() ^ (0x6c ^ 0x15)) << " ".length();
        // (1 << 5) ^ 55 = 32 ^ 55 = 23, the last index of a 24-byte code array.
        constants[39] = " ".length() << (0xc ^ 9) ^ (0x8b ^ 0xbc);
        // 3 << 3 = 24, the size of the reply, separator, delimiter and field-delimiter code
        // arrays.
        constants[40] = "   ".length() << "   ".length();
        constants[41] = 8 ^ 0x11;
        constants[42] = (0xb4 ^ 0xaf) << (" ".length() << " ".length());
        constants[43] = (3 ^ 0xe) << " ".length();
        constants[44] = 85 + 124 - 207 + 183 ^ (0xe0 ^ 0xb1) << " ".length();
        constants[45] = ((0x67 ^ 0x30) << " ".length() ^ 34 + 153 - 56 + 48) << (" ".length() << " ".length());
        constants[46] = (109 + 14 - -8 + 66 ^ (0xdd ^ 0xbc) << " ".length()) << (" ".length() << " ".length());
        constants[47] = 137 + 120 - 95 + 19 ^ (0x27 ^ 0x32) << "   ".length();
        constants[48] = 0x2b ^ 0x46;
        constants[49] = ((0xda ^ 0x91) << " ".length() ^ 6 + 9 - -94 + 44) << " ".length();
        constants[50] = (0x2a ^ 0x27) << "   ".length() ^ (0x43 ^ 0x34);
        constants[51] = (0xdf ^ 0x82 ^ (4 ^ 1) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[52] = " ".length() << ((0x13 ^ 0x5a) << " ".length() ^ 77 + 93 - 167 + 148);
        constants[53] = 0x97 ^ 0xb6;
        constants[54] = (" ".length() ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[55] = 0x66 ^ 9 ^ (0xa7 ^ 0xb4) << (" ".length() << " ".length());
        constants[56] = 173 + 206 - 221 + 95 ^ (0x3e ^ 0x77) << " ".length();
        constants[57] = ((0x99 ^ 0xc2) << " ".length() ^ 112 + 146 - 219 + 152) << (" ".length() << " ".length());
        constants[58] = 0xd ^ 0x20 ^ " ".length() << "   ".length();
        constants[59] = 0x41 ^ 0x2a;
        constants[60] = ((0x24 ^ 0x39) << (" ".length() << " ".length()) ^ (0xc8 ^ 0xaf)) << " ".length();
        constants[61] = 166 + 59 - 53 + 19 ^ (0x9b ^ 0x88) << "   ".length();
        constants[62] = (0x46 ^ 0x4f) << (" ".length() << " ".length()) ^ (0xc9 ^ 0x8a);
        constants[63] = (0x21 ^ 0x32 ^ (0x5f ^ 0x54) << " ".length()) << "   ".length();
        constants[64] = 0x3e ^ 0x17;
        constants[65] = (0x4a ^ 0x4d) << "   ".length();
        constants[66] = (0x4f ^ 0x5a) << " ".length();
        constants[67] = 0xaa ^ 0x81;
        constants[68] = (0x61 ^ 0x6a) << (" ".length() << " ".length());
        constants[69] = 0x40 ^ 0x6d;
        constants[70] = " ".length() << ("   ".length() << " ".length()) ^ (0x57 ^ 0x2a);
        constants[71] = (0xaf ^ 0xb8) << " ".length();
        // 0x97 ^ 0xb8 = 47, the last index of the 48-byte host code array.
        constants[72] = 0x97 ^ 0xb8;
        // The additions happen before the final shift: (626 + 682 - 980 + 3005) << 1 = 3333 << 1 =
        // 6666.
        constants[73] = (136 + 108 - 76 + 145 << " ".length()) + (283 + 293 - 262 + 27 << " ".length())
                - (188 + 124 - 285 + 218 << (" ".length() << " ".length())) + (289 + 104 - -1287 + 1325) << " ".length();
        constants[74] = ((0x9d ^ 0x92) << " ".length() ^ (0xaf ^ 0x80)) << " ".length();
        constants[75] = (0x96 ^ 0x9f) << "   ".length();
        constants[76] = 0x6f ^ 0x26 ^ (0x26 ^ 0x3b) << " ".length();
        constants[77] = 0xd ^ 0x40;
        constants[78] = 0xf8 ^ 0xa1 ^ (0x5f ^ 0x54) << (" ".length() << " ".length());
        constants[79] = (0xee ^ 0xc3) << " ".length();
        constants[80] = 0x35 ^ 0x64;
        constants[81] = 0x15 ^ 0x5a;
        constants[82] = 0xb5 ^ 0x84;
        constants[83] = 0x36 ^ 0x57;
        constants[84] = (0xee ^ 0xc3) << " ".length() ^ (0x7d ^ 0x1e);
        constants[85] = (0xb5 ^ 0xb8) << "   ".length();
        constants[86] = (0xac ^ 0xa5 ^ (0xd3 ^ 0xc2) << " ".length()) << " ".length();
        constants[87] = 0x79 ^ 0;
        constants[88] = (0xb6 ^ 0x91) << " ".length();
        constants[89] = (0x44 ^ 0x61) << (" ".length() << " ".length()) ^ 88 + 16 - 7 + 96;
        constants[90] = 73 + 25 - -46 + 101 ^ "   ".length() << ("   ".length() << " ".length());
        constants[91] = 0xe ^ 0x6d;
        constants[92] = (243 + 221 - 274 + 63 ^ (0x5f ^ 0x6e) << (" ".length() << " ".length())) << " ".length();
        constants[93] = 0x14 ^ 0x71;
        constants[94] = 0x5b ^ 0x18;
        constants[95] = (0x3d ^ 0x30) << "   ".length() ^ (0x14 ^ 0xd);
        constants[96] = 0x14 ^ 0x55;
        constants[97] = (0x31 ^ 0x3e) << "   ".length();
        // (33 ^ (21 << 1)) << 3 = 11 << 3 = 88, the size of the parse-error code array.
        constants[98] = (0x2a ^ 0xb ^ (0xf ^ 0x1a) << " ".length()) << "   ".length();
        constants[99] = (0x51 ^ 0x6a) << (" ".length() << " ".length()) ^ 7 + 121 - 54 + 59;
        constants[100] = 0xfa ^ 0xa3;
        constants[101] = 0xab ^ 0xc6 ^ (0x13 ^ 0xe) << " ".length();
        constants[102] = (0xe ^ 0x33) << " ".length();
        constants[103] = (0x2e ^ 0xf) << " ".length();
        constants[104] = ((0x19 ^ 0x5c) << " ".length() ^ 55 + 18 - -4 + 100) << " ".length();
        constants[105] = (0xb0 ^ 0xad) << " ".length();
        constants[106] = 0x31 ^ 0xa;
        constants[107] = ((0x98 ^ 0xc7) << " ".length() ^ 36 + 150 - 173 + 164) << (" ".length() << " ".length());
        constants[108] = (0x95 ^ 0x9a ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[109] = 0x82 ^ 0xbd;
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = ((0xa ^ 0x1b) << (" ".length() << " ".length()) ^ (0xdd ^ 0x88))
                << (" ".length() << " ".length());
        constants[112] = 0xd3 ^ 0x96;
        constants[113] = (0x73 ^ 0x3a ^ (0xbf ^ 0x8a) << " ".length()) << " ".length();
        constants[114] = (0xe4 ^ 0xc1) << " ".length();
        constants[115] = (0x8c ^ 0xbd ^ (0x4f ^ 0x5e) << " ".length()) << (" ".length() << " ".length());
        constants[116] = (0x1b ^ 0x32) << " ".length();
        // (105 ^ (55 << 1)) << 4 = 7 << 4 = 112, the size of the failure code array.
        constants[117] = (0x6d ^ 4 ^ (0xba ^ 0x8d) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = 0x17 ^ 0x4c;
        constants[119] = ((0xc7 ^ 0x98) << " ".length() ^ 93 + 42 - 84 + 118) << (" ".length() << " ".length());
        constants[120] = 0x16 ^ 0x4b;
        constants[121] = (5 ^ 0x2a) << " ".length();
        constants[122] = 0x31 ^ 0x6e;
        // 0xb1 ^ 0xb4 is 5, so this is 3 << 5 = 96.
        constants[123] = "   ".length() << (0xb1 ^ 0xb4);
    }
    
    private static boolean isAtLeast(final int value, final int limit) {
        // False exactly while value < limit, so a loop written as !isAtLeast(i, n) runs for i from
        // its start value up to n - 1, and not at all when n is at or below that start.
        return value >= limit;
    }
    
    private static boolean isNonZero(final int value) {
        // Used with booleans passed in as 1 or 0, so isNonZero(authenticated ? 1 : 0) is true
        // exactly when authenticated is true.
        return value != 0;
    }
    
    private static boolean isZero(final int value) {
        // isZero(stopRequested ? 1 : 0) is true when the flag is false, so the loop test
        // !isZero(...) holds only while stopRequested is true.
        return value == 0;
    }
}
