/*
 * Polls a server in a loop and loads a message and an item table from it. The host, the port, the
 * expected reply and every delimiter and dialog text are rebuilt at run time from the constants
 * table through StringCodec. The static initializer fills that table and a new entries list before
 * anything else runs. Each pass of syncLoop sleeps, opens a socket, writes
 * ConnectScreen2.handshake and checks the first reply line; on a match it fills the parallel
 * arrays on Fonts, Messages.items and entries, and on failure shows an error dialog and tries
 * again. clears resets the shared statics.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds two kinds of state. The instance fields describe one endpoint (host, font state and port)
 * and are set only by the constructors. The static fields are shared by syncLoop, clears and the
 * static initializer. syncLoop is static and reads none of the instance fields: it builds its own
 * local host and port on each pass.
 */
public final class ServerSync {
    /**
     * Endpoint host name as given to a constructor. Public and not final, so other code may
     * replace it after construction.
     */
    public String host;
    /**
     * BitmapFont value tied to this endpoint: BitmapFont.fontI for the one-argument constructor,
     * the caller's value for the three-argument one.
     */
    BitmapFont state;
    /**
     * Endpoint port. It comes from constants[0] when only a host is given, otherwise from the
     * caller without any range check.
     */
    public int port;
    /**
     * Ends syncLoop once it is true. The while condition re-reads it at the start of each pass, so
     * a pass in progress finishes first. It is also public, so other code can set or clear it.
     */
    public static boolean loaded;
    /**
     * Result of the reply check on the latest pass. It is overwritten twice per connection: first
     * with constants[2] != 0 before the handshake decision, then with the outcome of comparing the
     * reply line.
     */
    public static boolean authenticated;
    /**
     * Trimmed entry strings collected from every pass that completes the item table. The static
     * initializer creates it, cinitclone replaces it, and clears sets it to null.
     */
    public static ServerList entries;
    /**
     * Set once the handshake has been written. While it is false, each pass first shows
     * GameScreen's default message.
     */
    public static boolean sent;
    /**
     * Table of integers that every size, index, byte value, flag and port in this class is read
     * from. Until initConstants has run, or after clears has nulled it, any read throws
     * NullPointerException.
     */
    private static int[] constants;

    /**
     * Rebuilds the static tables. It runs once from the static initializer and can be called again
     * after clears to restore constants and entries. It does not touch loaded, authenticated or
     * sent.
     */
    public static void cinitclone() {
        // Must come first: the one-argument constructor and syncLoop read constants, and nothing
        // else in this class fills it.
        initConstants();
        // Replaces the list outright, so entries collected by earlier passes are dropped when this
        // runs again.
        ServerSync.entries = new ServerList();
    }

    /**
     * Builds an endpoint from a host alone, using BitmapFont.fontI and a port taken from the
     * constants table.
     */
    public ServerSync(String host) {
        this.state = BitmapFont.fontI;
        this.host = host;
        // Reads constants, so this constructor throws NullPointerException if clears has run and
        // cinitclone has not run since.
        this.port = ServerSync.constants[0];
    }

    /**
     * Builds an endpoint from explicit values. It reads no static state, so it still works after
     * clears.
     */
    public ServerSync(String host, BitmapFont state, int port) {
        this.state = state;
        this.host = host;
        this.port = port;
    }

    // Polls the server until loaded is set, reading the message and item lists it sends.
    public static void syncLoop() {
        // The only exit is loaded becoming true. A failing pass leaves loaded unchanged, so the
        // loop keeps retrying about every 3120 ms plus the time the pass itself takes.
        while (!loaded) {
            try {
                // The default message is shown on each pass until a handshake has been written.
                // After that, later passes skip it even when they fail.
                if (!sent) {
                    GameScreen.showDefaultMessage();
                }
                // The pause comes before the connection, so the first attempt starts at least 3120
                // ms after syncLoop is called. An interrupt during the sleep lands in the
                // outermost catch and starts the next pass.
                Thread.sleep(3120L);
                // Byte buffers like this one are filled in pairs of statements. Each pair writes
                // constants[2] into one slot and a second table value into the next slot, and the
                // result is handed to StringCodec.decodePairs. The (byte) cast keeps only the low
                // eight bits of each int.
                byte[] hostData = new byte[constants[1]];
                hostData[constants[2]] = (byte) constants[2];
                hostData[constants[3]] = (byte) constants[4];
                hostData[constants[5]] = (byte) constants[2];
                hostData[constants[6]] = (byte) constants[7];
                hostData[constants[8]] = (byte) constants[2];
                hostData[constants[9]] = (byte) constants[4];
                hostData[constants[10]] = (byte) constants[2];
                hostData[constants[11]] = (byte) constants[12];
                hostData[constants[13]] = (byte) constants[2];
                hostData[constants[14]] = (byte) constants[15];
                hostData[constants[16]] = (byte) constants[2];
                hostData[constants[17]] = (byte) constants[18];
                hostData[constants[19]] = (byte) constants[2];
                hostData[constants[20]] = (byte) constants[21];
                hostData[constants[22]] = (byte) constants[2];
                hostData[constants[23]] = (byte) constants[7];
                // The text decoded here is not used as it stands: it is the first argument to
                // decryptBlowfish, paired with a key decoded from the next buffer.
                String hostText = StringCodec.decodePairs(hostData);
                // The key buffer takes its length from constants[24], a different entry from the
                // text buffer above, and it reuses the same slot indexes for its first pairs.
                byte[] hostKeyData = new byte[constants[24]];
                hostKeyData[constants[2]] = (byte) constants[2];
                hostKeyData[constants[3]] = (byte) constants[25];
                hostKeyData[constants[5]] = (byte) constants[2];
                hostKeyData[constants[6]] = (byte) constants[26];
                hostKeyData[constants[8]] = (byte) constants[2];
                hostKeyData[constants[9]] = (byte) constants[27];
                hostKeyData[constants[10]] = (byte) constants[2];
                hostKeyData[constants[11]] = (byte) constants[28];
                hostKeyData[constants[13]] = (byte) constants[2];
                hostKeyData[constants[14]] = (byte) constants[29];
                hostKeyData[constants[16]] = (byte) constants[2];
                hostKeyData[constants[17]] = (byte) constants[25];
                hostKeyData[constants[19]] = (byte) constants[2];
                hostKeyData[constants[20]] = (byte) constants[30];
                hostKeyData[constants[22]] = (byte) constants[2];
                hostKeyData[constants[23]] = (byte) constants[31];
                hostKeyData[constants[1]] = (byte) constants[2];
                hostKeyData[constants[32]] = (byte) constants[33];
                hostKeyData[constants[34]] = (byte) constants[2];
                hostKeyData[constants[35]] = (byte) constants[36];
                hostKeyData[constants[0]] = (byte) constants[2];
                hostKeyData[constants[37]] = (byte) constants[28];
                hostKeyData[constants[38]] = (byte) constants[2];
                hostKeyData[constants[39]] = (byte) constants[4];
                hostKeyData[constants[40]] = (byte) constants[2];
                hostKeyData[constants[41]] = (byte) constants[42];
                hostKeyData[constants[43]] = (byte) constants[2];
                hostKeyData[constants[44]] = (byte) constants[45];
                hostKeyData[constants[46]] = (byte) constants[2];
                hostKeyData[constants[47]] = (byte) constants[48];
                hostKeyData[constants[49]] = (byte) constants[2];
                hostKeyData[constants[50]] = (byte) constants[51];
                hostKeyData[constants[52]] = (byte) constants[2];
                hostKeyData[constants[53]] = (byte) constants[28];
                hostKeyData[constants[54]] = (byte) constants[2];
                hostKeyData[constants[55]] = (byte) constants[56];
                hostKeyData[constants[57]] = (byte) constants[2];
                hostKeyData[constants[58]] = (byte) constants[59];
                hostKeyData[constants[60]] = (byte) constants[2];
                hostKeyData[constants[61]] = (byte) constants[62];
                hostKeyData[constants[63]] = (byte) constants[2];
                hostKeyData[constants[64]] = (byte) constants[65];
                hostKeyData[constants[66]] = (byte) constants[2];
                hostKeyData[constants[67]] = (byte) constants[28];
                hostKeyData[constants[68]] = (byte) constants[2];
                hostKeyData[constants[69]] = (byte) constants[70];
                hostKeyData[constants[71]] = (byte) constants[2];
                hostKeyData[constants[72]] = (byte) constants[70];
                // The host is recomputed on every pass rather than cached. A change in constants
                // between passes would therefore change the address the next pass connects to.
                String host = StringCodec.decryptBlowfish(hostText, StringCodec.decodePairs(hostKeyData));
                // The port comes straight from constants[73]. The instance field port is not
                // consulted.
                int port = constants[73];
                // Try-with-resources closes the socket at the end of each pass, on success and on
                // failure alike. An exception from opening the socket, from reading or from
                // closing it is handled by the catch that belongs to this same try.
                try (Socket socket = SocketFactory.open(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // The second PrintWriter argument is the auto-flush flag. With auto-flush on,
                    // println flushes the handshake to the socket at once; with it off, the line
                    // would sit in the writer's buffer until the writer is flushed or closed.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                            StandardCharsets.UTF_8), constants[3] != 0);
                    InputStream inputStream = socket.getInputStream();
                    // Replies are read one line at a time as UTF-8. Each readLine call consumes
                    // the next line of the fixed reply layout, so the order of the reads below
                    // must match what the server sends.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                            StandardCharsets.UTF_8));
                    // The handshake is sent only while not authenticated.
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = constants[2] != 0;
                    if (!authenticated) {
                        writer.println(ConnectScreen2.handshake);
                        // Recording that the handshake went out stops the default message on later
                        // passes, even if this connection then fails.
                        sent = constants[3] != 0;
                    }
                    // readLine returns null when the server closes the stream without a line.
                    // Calling trim on that null throws NullPointerException, which goes to the
                    // outer catch and its failure dialog. Only the reply is trimmed; later lines
                    // are used exactly as read.
                    String reply = reader.readLine().trim();
                    // The expected reply is built with the same pair layout. It is recomputed on
                    // every pass, so each connection compares against the value the current table
                    // yields.
                    byte[] expectedData = new byte[constants[1]];
                    expectedData[constants[2]] = (byte) constants[2];
                    expectedData[constants[3]] = (byte) constants[21];
                    expectedData[constants[5]] = (byte) constants[2];
                    expectedData[constants[6]] = (byte) constants[74];
                    expectedData[constants[8]] = (byte) constants[2];
                    expectedData[constants[9]] = (byte) constants[65];
                    expectedData[constants[10]] = (byte) constants[2];
                    expectedData[constants[11]] = (byte) constants[21];
                    expectedData[constants[13]] = (byte) constants[2];
                    expectedData[constants[14]] = (byte) constants[74];
                    expectedData[constants[16]] = (byte) constants[2];
                    expectedData[constants[17]] = (byte) constants[7];
                    expectedData[constants[19]] = (byte) constants[2];
                    expectedData[constants[20]] = (byte) constants[4];
                    expectedData[constants[22]] = (byte) constants[2];
                    expectedData[constants[23]] = (byte) constants[18];
                    // As with the host, this decoded text is the first argument to
                    // decryptBlowfish, together with the key built next.
                    String expectedText = StringCodec.decodePairs(expectedData);
                    byte[] expectedKeyData = new byte[constants[40]];
                    expectedKeyData[constants[2]] = (byte) constants[2];
                    expectedKeyData[constants[3]] = (byte) constants[42];
                    expectedKeyData[constants[5]] = (byte) constants[2];
                    expectedKeyData[constants[6]] = (byte) constants[75];
                    expectedKeyData[constants[8]] = (byte) constants[2];
                    expectedKeyData[constants[9]] = (byte) constants[76];
                    expectedKeyData[constants[10]] = (byte) constants[2];
                    expectedKeyData[constants[11]] = (byte) constants[77];
                    expectedKeyData[constants[13]] = (byte) constants[2];
                    expectedKeyData[constants[14]] = (byte) constants[76];
                    expectedKeyData[constants[16]] = (byte) constants[2];
                    expectedKeyData[constants[17]] = (byte) constants[78];
                    expectedKeyData[constants[19]] = (byte) constants[2];
                    expectedKeyData[constants[20]] = (byte) constants[79];
                    expectedKeyData[constants[22]] = (byte) constants[2];
                    expectedKeyData[constants[23]] = (byte) constants[80];
                    expectedKeyData[constants[1]] = (byte) constants[2];
                    expectedKeyData[constants[32]] = (byte) constants[81];
                    expectedKeyData[constants[34]] = (byte) constants[2];
                    expectedKeyData[constants[35]] = (byte) constants[28];
                    expectedKeyData[constants[0]] = (byte) constants[2];
                    expectedKeyData[constants[37]] = (byte) constants[62];
                    expectedKeyData[constants[38]] = (byte) constants[2];
                    expectedKeyData[constants[39]] = (byte) constants[70];
                    // The comparison is exact and case-sensitive. A reply that matches only after
                    // changing case, or that differs inside the line, leaves authenticated false
                    // and takes the else branch. Surrounding whitespace was already removed by
                    // trim.
                    authenticated = reply.equals(StringCodec.decryptBlowfish(expectedText,
                            StringCodec.decodePairs(expectedKeyData)));
                    if (authenticated) {
                        // After a matching reply the server's lines are read in this fixed order:
                        // title, line count, that many body lines, footer, item list, entry list.
                        String title = reader.readLine();
                        // A count line that is not a decimal integer, or is null, throws
                        // NumberFormatException. It is caught by the outer catch, before anything
                        // has been stored.
                        int lineCount = Integer.parseInt(reader.readLine());
                        // StringBuffer is used here only as a local accumulator. The finished text
                        // becomes the second of the three message elements.
                        StringBuffer body = new StringBuffer();
                        // Reads exactly lineCount body lines. A count of zero or a negative count
                        // reads none and leaves the body empty, so the next readLine is taken as
                        // the footer.
                        for (int lineIndex = constants[2]; lineIndex < lineCount; lineIndex++) {
                            // append returns the same buffer, so appended and body are one object.
                            // A null line is appended as the four characters null, per
                            // StringBuffer.append.
                            StringBuffer appended = body.append(reader.readLine());
                            // The suffix and its key are rebuilt on every body line. Each line
                            // therefore gets the same suffix, at the cost of decoding it again
                            // each time.
                            byte[] suffixData = new byte[constants[1]];
                            suffixData[constants[2]] = (byte) constants[2];
                            suffixData[constants[3]] = (byte) constants[24];
                            suffixData[constants[5]] = (byte) constants[2];
                            suffixData[constants[6]] = (byte) constants[82];
                            suffixData[constants[8]] = (byte) constants[2];
                            suffixData[constants[9]] = (byte) constants[74];
                            suffixData[constants[10]] = (byte) constants[2];
                            suffixData[constants[11]] = (byte) constants[83];
                            suffixData[constants[13]] = (byte) constants[2];
                            suffixData[constants[14]] = (byte) constants[51];
                            suffixData[constants[16]] = (byte) constants[2];
                            suffixData[constants[17]] = (byte) constants[4];
                            suffixData[constants[19]] = (byte) constants[2];
                            suffixData[constants[20]] = (byte) constants[82];
                            suffixData[constants[22]] = (byte) constants[2];
                            suffixData[constants[23]] = (byte) constants[84];
                            String suffixText = StringCodec.decodePairs(suffixData);
                            byte[] suffixKeyData = new byte[constants[40]];
                            suffixKeyData[constants[2]] = (byte) constants[2];
                            suffixKeyData[constants[3]] = (byte) constants[85];
                            suffixKeyData[constants[5]] = (byte) constants[2];
                            suffixKeyData[constants[6]] = (byte) constants[86];
                            suffixKeyData[constants[8]] = (byte) constants[2];
                            suffixKeyData[constants[9]] = (byte) constants[15];
                            suffixKeyData[constants[10]] = (byte) constants[2];
                            suffixKeyData[constants[11]] = (byte) constants[87];
                            suffixKeyData[constants[13]] = (byte) constants[2];
                            suffixKeyData[constants[14]] = (byte) constants[4];
                            suffixKeyData[constants[16]] = (byte) constants[2];
                            suffixKeyData[constants[17]] = (byte) constants[56];
                            suffixKeyData[constants[19]] = (byte) constants[2];
                            suffixKeyData[constants[20]] = (byte) constants[48];
                            suffixKeyData[constants[22]] = (byte) constants[2];
                            suffixKeyData[constants[23]] = (byte) constants[29];
                            suffixKeyData[constants[1]] = (byte) constants[2];
                            suffixKeyData[constants[32]] = (byte) constants[88];
                            suffixKeyData[constants[34]] = (byte) constants[2];
                            suffixKeyData[constants[35]] = (byte) constants[7];
                            suffixKeyData[constants[0]] = (byte) constants[2];
                            suffixKeyData[constants[37]] = (byte) constants[89];
                            suffixKeyData[constants[38]] = (byte) constants[2];
                            suffixKeyData[constants[39]] = (byte) constants[70];
                            // Each body line is followed by the decoded suffix. For example, with
                            // lineCount 2 and lines A and B, body becomes A, suffix, B, suffix,
                            // ending with a suffix after the last line too.
                            appended.append(StringCodec.decryptBlowfish(suffixText, StringCodec.decodePairs(suffixKeyData)));
                        }
                        // The footer, item list and entry list are read before any parsing. A
                        // stream that ends early leaves these as null, and the failure only shows
                        // up when they are used.
                        String footer = reader.readLine();
                        String itemList = reader.readLine();
                        // This line is kept whole here and split below, before the overlay is
                        // cleared.
                        String entryList = reader.readLine();
                        // Builds the separator used to split the entry list. It is set up with the
                        // same slots and table entries as the item separator further down.
                        byte[] delimiterData = new byte[constants[1]];
                        delimiterData[constants[2]] = (byte) constants[2];
                        delimiterData[constants[3]] = (byte) constants[15];
                        delimiterData[constants[5]] = (byte) constants[2];
                        delimiterData[constants[6]] = (byte) constants[24];
                        delimiterData[constants[8]] = (byte) constants[2];
                        delimiterData[constants[9]] = (byte) constants[18];
                        delimiterData[constants[10]] = (byte) constants[2];
                        delimiterData[constants[11]] = (byte) constants[90];
                        delimiterData[constants[13]] = (byte) constants[2];
                        delimiterData[constants[14]] = (byte) constants[24];
                        delimiterData[constants[16]] = (byte) constants[2];
                        delimiterData[constants[17]] = (byte) constants[7];
                        delimiterData[constants[19]] = (byte) constants[2];
                        delimiterData[constants[20]] = (byte) constants[91];
                        delimiterData[constants[22]] = (byte) constants[2];
                        delimiterData[constants[23]] = (byte) constants[51];
                        String delimiterText = StringCodec.decodePairs(delimiterData);
                        byte[] delimiterKeyData = new byte[constants[40]];
                        delimiterKeyData[constants[2]] = (byte) constants[2];
                        delimiterKeyData[constants[3]] = (byte) constants[18];
                        delimiterKeyData[constants[5]] = (byte) constants[2];
                        delimiterKeyData[constants[6]] = (byte) constants[42];
                        delimiterKeyData[constants[8]] = (byte) constants[2];
                        delimiterKeyData[constants[9]] = (byte) constants[92];
                        delimiterKeyData[constants[10]] = (byte) constants[2];
                        delimiterKeyData[constants[11]] = (byte) constants[29];
                        delimiterKeyData[constants[13]] = (byte) constants[2];
                        delimiterKeyData[constants[14]] = (byte) constants[33];
                        delimiterKeyData[constants[16]] = (byte) constants[2];
                        delimiterKeyData[constants[17]] = (byte) constants[18];
                        delimiterKeyData[constants[19]] = (byte) constants[2];
                        delimiterKeyData[constants[20]] = (byte) constants[25];
                        delimiterKeyData[constants[22]] = (byte) constants[2];
                        delimiterKeyData[constants[23]] = (byte) constants[31];
                        delimiterKeyData[constants[1]] = (byte) constants[2];
                        delimiterKeyData[constants[32]] = (byte) constants[90];
                        delimiterKeyData[constants[34]] = (byte) constants[2];
                        delimiterKeyData[constants[35]] = (byte) constants[85];
                        delimiterKeyData[constants[0]] = (byte) constants[2];
                        delimiterKeyData[constants[37]] = (byte) constants[62];
                        delimiterKeyData[constants[38]] = (byte) constants[2];
                        delimiterKeyData[constants[39]] = (byte) constants[70];
                        // This split sits outside the inner try. If it throws, for example on a
                        // null entry line, control goes to the outer catch: the overlay is left as
                        // it was and nothing is stored.
                        String[] entryParts = Splitter.splitString(entryList,
                                StringCodec.decryptBlowfish(delimiterText, StringCodec.decodePairs(delimiterKeyData)));
                        // The overlay is cleared before items are parsed. It stays cleared even
                        // when item parsing fails below.
                        GameScreen.overlay = null;
                        try {
                            // Filled with exactly the same indexes and table entries as
                            // delimiterData and delimiterKeyData above, so items are split on the
                            // same kind of separator as entries.
                            byte[] itemDelimiterData = new byte[constants[1]];
                            itemDelimiterData[constants[2]] = (byte) constants[2];
                            itemDelimiterData[constants[3]] = (byte) constants[15];
                            itemDelimiterData[constants[5]] = (byte) constants[2];
                            itemDelimiterData[constants[6]] = (byte) constants[24];
                            itemDelimiterData[constants[8]] = (byte) constants[2];
                            itemDelimiterData[constants[9]] = (byte) constants[18];
                            itemDelimiterData[constants[10]] = (byte) constants[2];
                            itemDelimiterData[constants[11]] = (byte) constants[90];
                            itemDelimiterData[constants[13]] = (byte) constants[2];
                            itemDelimiterData[constants[14]] = (byte) constants[24];
                            itemDelimiterData[constants[16]] = (byte) constants[2];
                            itemDelimiterData[constants[17]] = (byte) constants[7];
                            itemDelimiterData[constants[19]] = (byte) constants[2];
                            itemDelimiterData[constants[20]] = (byte) constants[91];
                            itemDelimiterData[constants[22]] = (byte) constants[2];
                            itemDelimiterData[constants[23]] = (byte) constants[51];
                            String itemDelimiterText = StringCodec.decodePairs(itemDelimiterData);
                            byte[] itemDelimiterKeyData = new byte[constants[40]];
                            itemDelimiterKeyData[constants[2]] = (byte) constants[2];
                            itemDelimiterKeyData[constants[3]] = (byte) constants[18];
                            itemDelimiterKeyData[constants[5]] = (byte) constants[2];
                            itemDelimiterKeyData[constants[6]] = (byte) constants[42];
                            itemDelimiterKeyData[constants[8]] = (byte) constants[2];
                            itemDelimiterKeyData[constants[9]] = (byte) constants[92];
                            itemDelimiterKeyData[constants[10]] = (byte) constants[2];
                            itemDelimiterKeyData[constants[11]] = (byte) constants[29];
                            itemDelimiterKeyData[constants[13]] = (byte) constants[2];
                            itemDelimiterKeyData[constants[14]] = (byte) constants[33];
                            itemDelimiterKeyData[constants[16]] = (byte) constants[2];
                            itemDelimiterKeyData[constants[17]] = (byte) constants[18];
                            itemDelimiterKeyData[constants[19]] = (byte) constants[2];
                            itemDelimiterKeyData[constants[20]] = (byte) constants[25];
                            itemDelimiterKeyData[constants[22]] = (byte) constants[2];
                            itemDelimiterKeyData[constants[23]] = (byte) constants[31];
                            itemDelimiterKeyData[constants[1]] = (byte) constants[2];
                            itemDelimiterKeyData[constants[32]] = (byte) constants[90];
                            itemDelimiterKeyData[constants[34]] = (byte) constants[2];
                            itemDelimiterKeyData[constants[35]] = (byte) constants[85];
                            itemDelimiterKeyData[constants[0]] = (byte) constants[2];
                            itemDelimiterKeyData[constants[37]] = (byte) constants[62];
                            itemDelimiterKeyData[constants[38]] = (byte) constants[2];
                            itemDelimiterKeyData[constants[39]] = (byte) constants[70];
                            // A trailing or doubled separator may give empty pieces, depending on
                            // Splitter; any such piece still reaches the field parsing below,
                            // which needs enough fields.
                            String[] items = Splitter.splitString(itemList,
                                    StringCodec.decryptBlowfish(itemDelimiterText, StringCodec.decodePairs(itemDelimiterKeyData)));
                            // Five parallel arrays are replaced together, all sized to the item
                            // count, so index i in each refers to the same item. The old arrays
                            // are discarded here. If parsing then fails, the new arrays stay in
                            // place, filled only up to the failing item, with null or zero after
                            // it.
                            Fonts.itemNames = new String[items.length];
                            Fonts.itemValues = new String[items.length];
                            Fonts.itemPriorities = new short[items.length];
                            Fonts.itemFlags = new byte[items.length];
                            Fonts.itemIds = new int[items.length];
                            // Items are processed in list order, and the loop index becomes each
                            // item's id.
                            for (int itemIndex = constants[2]; itemIndex < items.length; itemIndex++) {
                                // Surrounding whitespace is removed before splitting, so padding
                                // around the item separator does not end up in the first or last
                                // field.
                                String item = items[itemIndex].trim();
                                // The field separator and its key are rebuilt for every item, in
                                // the same pair layout as the other buffers.
                                byte[] fieldDelimiterData = new byte[constants[1]];
                                fieldDelimiterData[constants[2]] = (byte) constants[2];
                                fieldDelimiterData[constants[3]] = (byte) constants[93];
                                fieldDelimiterData[constants[5]] = (byte) constants[2];
                                fieldDelimiterData[constants[6]] = (byte) constants[4];
                                fieldDelimiterData[constants[8]] = (byte) constants[2];
                                fieldDelimiterData[constants[9]] = (byte) constants[83];
                                fieldDelimiterData[constants[10]] = (byte) constants[2];
                                fieldDelimiterData[constants[11]] = (byte) constants[91];
                                fieldDelimiterData[constants[13]] = (byte) constants[2];
                                fieldDelimiterData[constants[14]] = (byte) constants[24];
                                fieldDelimiterData[constants[16]] = (byte) constants[2];
                                fieldDelimiterData[constants[17]] = (byte) constants[4];
                                fieldDelimiterData[constants[19]] = (byte) constants[2];
                                fieldDelimiterData[constants[20]] = (byte) constants[65];
                                fieldDelimiterData[constants[22]] = (byte) constants[2];
                                fieldDelimiterData[constants[23]] = (byte) constants[21];
                                String fieldDelimiterText = StringCodec.decodePairs(fieldDelimiterData);
                                byte[] fieldDelimiterKeyData = new byte[constants[40]];
                                fieldDelimiterKeyData[constants[2]] = (byte) constants[2];
                                fieldDelimiterKeyData[constants[3]] = (byte) constants[51];
                                fieldDelimiterKeyData[constants[5]] = (byte) constants[2];
                                fieldDelimiterKeyData[constants[6]] = (byte) constants[94];
                                fieldDelimiterKeyData[constants[8]] = (byte) constants[2];
                                fieldDelimiterKeyData[constants[9]] = (byte) constants[75];
                                fieldDelimiterKeyData[constants[10]] = (byte) constants[2];
                                fieldDelimiterKeyData[constants[11]] = (byte) constants[21];
                                fieldDelimiterKeyData[constants[13]] = (byte) constants[2];
                                fieldDelimiterKeyData[constants[14]] = (byte) constants[24];
                                fieldDelimiterKeyData[constants[16]] = (byte) constants[2];
                                fieldDelimiterKeyData[constants[17]] = (byte) constants[18];
                                fieldDelimiterKeyData[constants[19]] = (byte) constants[2];
                                fieldDelimiterKeyData[constants[20]] = (byte) constants[95];
                                fieldDelimiterKeyData[constants[22]] = (byte) constants[2];
                                fieldDelimiterKeyData[constants[23]] = (byte) constants[96];
                                fieldDelimiterKeyData[constants[1]] = (byte) constants[2];
                                fieldDelimiterKeyData[constants[32]] = (byte) constants[97];
                                fieldDelimiterKeyData[constants[34]] = (byte) constants[2];
                                fieldDelimiterKeyData[constants[35]] = (byte) constants[81];
                                fieldDelimiterKeyData[constants[0]] = (byte) constants[2];
                                fieldDelimiterKeyData[constants[37]] = (byte) constants[24];
                                fieldDelimiterKeyData[constants[38]] = (byte) constants[2];
                                fieldDelimiterKeyData[constants[39]] = (byte) constants[70];
                                // Each item is split into fields, and the four fields are read at
                                // the indexes held in constants[2], constants[3], constants[5] and
                                // constants[6]. An item with too few fields throws
                                // ArrayIndexOutOfBoundsException, which the inner catch turns into
                                // the error dialog.
                                String[] fields = Splitter.splitString(item,
                                        StringCodec.decryptBlowfish(fieldDelimiterText, StringCodec.decodePairs(fieldDelimiterKeyData)));
                                // Name and value are stored as split, with no trimming inside the
                                // item, so spaces next to a field separator stay part of the
                                // field.
                                Fonts.itemNames[itemIndex] = fields[constants[2]];
                                Fonts.itemValues[itemIndex] = fields[constants[3]];
                                // Short.parseShort accepts only decimal values from -32768 to
                                // 32767, with no spaces. Anything else throws
                                // NumberFormatException and stops the whole table.
                                Fonts.itemPriorities[itemIndex] = Short.parseShort(fields[constants[5]]);
                                // Byte.parseByte accepts only -128 to 127. For example, 200
                                // throws, while -5 is stored as -5.
                                Fonts.itemFlags[itemIndex] = Byte.parseByte(fields[constants[6]]);
                                // The id is simply the item's position in the received list, so
                                // ids run from zero upward with no gaps.
                                Fonts.itemIds[itemIndex] = itemIndex;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Three elements are added on every pass that gets this far.
                            Messages.items.addElement(title);
                            // The body goes in between title and footer, so readers of
                            // Messages.items can find each message as three consecutive elements
                            // in that order.
                            Messages.items.addElement(body.toString());
                            Messages.items.addElement(footer);

                            // Entries are appended to the existing list without checking for
                            // duplicates, so a pass that runs again after a later step failed adds
                            // the same entries a second time.
                            for (int entryIndex = constants[2]; entryIndex < entryParts.length; entryIndex++) {
                                entries.addElement(entryParts[entryIndex].trim());
                            }

                            // Runs only after every item has parsed, so saveItems sees fully
                            // filled arrays.
                            Fonts.saveItems();
                            // These four calls run in a fixed order after the data is in place. An
                            // exception in any of them skips those after it, leaves loaded
                            // unchanged and shows the error dialog, while the messages and entries
                            // already added stay.
                            RecordStorage.showMessages();
                            GameScreen.initLayout();
                            GameScreen.audio.refresh();
                            // This is the only place in this class that can end the loop. It
                            // assigns the result of constants[3] != 0, and it runs only when
                            // everything above in this try completed.
                            loaded = constants[3] != 0;
                        } catch (Exception ex) {
                            // The item or post-processing failure is not logged here, unlike the
                            // outer catch. It only shows a dialog built from its own text and a
                            // longer key, taken from constants[98].
                            byte[] errorData = new byte[constants[1]];
                            errorData[constants[2]] = (byte) constants[2];
                            errorData[constants[3]] = (byte) constants[90];
                            errorData[constants[5]] = (byte) constants[2];
                            errorData[constants[6]] = (byte) constants[84];
                            errorData[constants[8]] = (byte) constants[2];
                            errorData[constants[9]] = (byte) constants[65];
                            errorData[constants[10]] = (byte) constants[2];
                            errorData[constants[11]] = (byte) constants[84];
                            errorData[constants[13]] = (byte) constants[2];
                            errorData[constants[14]] = (byte) constants[90];
                            errorData[constants[16]] = (byte) constants[2];
                            errorData[constants[17]] = (byte) constants[65];
                            errorData[constants[19]] = (byte) constants[2];
                            errorData[constants[20]] = (byte) constants[91];
                            errorData[constants[22]] = (byte) constants[2];
                            errorData[constants[23]] = (byte) constants[15];
                            // Decoded the same way as the other texts; the key below uses many
                            // more pairs than the earlier keys.
                            String errorText = StringCodec.decodePairs(errorData);
                            // The key length comes from constants[98], and its later pairs use
                            // table entries in an irregular index order, so each slot must be
                            // matched with its own assignment rather than with a pattern.
                            byte[] errorKeyData = new byte[constants[98]];
                            errorKeyData[constants[2]] = (byte) constants[2];
                            errorKeyData[constants[3]] = (byte) constants[99];
                            errorKeyData[constants[5]] = (byte) constants[2];
                            errorKeyData[constants[6]] = (byte) constants[36];
                            errorKeyData[constants[8]] = (byte) constants[2];
                            errorKeyData[constants[9]] = (byte) constants[91];
                            errorKeyData[constants[10]] = (byte) constants[2];
                            errorKeyData[constants[11]] = (byte) constants[82];
                            errorKeyData[constants[13]] = (byte) constants[2];
                            errorKeyData[constants[14]] = (byte) constants[100];
                            errorKeyData[constants[16]] = (byte) constants[2];
                            errorKeyData[constants[17]] = (byte) constants[67];
                            errorKeyData[constants[19]] = (byte) constants[2];
                            errorKeyData[constants[20]] = (byte) constants[45];
                            errorKeyData[constants[22]] = (byte) constants[2];
                            errorKeyData[constants[23]] = (byte) constants[101];
                            errorKeyData[constants[1]] = (byte) constants[2];
                            errorKeyData[constants[32]] = (byte) constants[48];
                            errorKeyData[constants[34]] = (byte) constants[2];
                            errorKeyData[constants[35]] = (byte) constants[102];
                            errorKeyData[constants[0]] = (byte) constants[2];
                            errorKeyData[constants[37]] = (byte) constants[91];
                            errorKeyData[constants[38]] = (byte) constants[2];
                            errorKeyData[constants[39]] = (byte) constants[77];
                            errorKeyData[constants[40]] = (byte) constants[2];
                            errorKeyData[constants[41]] = (byte) constants[103];
                            errorKeyData[constants[43]] = (byte) constants[2];
                            errorKeyData[constants[44]] = (byte) constants[7];
                            errorKeyData[constants[46]] = (byte) constants[2];
                            errorKeyData[constants[47]] = (byte) constants[7];
                            errorKeyData[constants[49]] = (byte) constants[2];
                            errorKeyData[constants[50]] = (byte) constants[51];
                            errorKeyData[constants[52]] = (byte) constants[2];
                            errorKeyData[constants[53]] = (byte) constants[7];
                            errorKeyData[constants[54]] = (byte) constants[2];
                            errorKeyData[constants[55]] = (byte) constants[62];
                            errorKeyData[constants[57]] = (byte) constants[2];
                            errorKeyData[constants[58]] = (byte) constants[67];
                            errorKeyData[constants[60]] = (byte) constants[2];
                            errorKeyData[constants[61]] = (byte) constants[76];
                            errorKeyData[constants[63]] = (byte) constants[2];
                            errorKeyData[constants[64]] = (byte) constants[104];
                            errorKeyData[constants[66]] = (byte) constants[2];
                            errorKeyData[constants[67]] = (byte) constants[85];
                            errorKeyData[constants[68]] = (byte) constants[2];
                            errorKeyData[constants[69]] = (byte) constants[33];
                            errorKeyData[constants[71]] = (byte) constants[2];
                            errorKeyData[constants[72]] = (byte) constants[100];
                            errorKeyData[constants[24]] = (byte) constants[2];
                            errorKeyData[constants[82]] = (byte) constants[31];
                            errorKeyData[constants[7]] = (byte) constants[2];
                            errorKeyData[constants[18]] = (byte) constants[78];
                            errorKeyData[constants[51]] = (byte) constants[2];
                            errorKeyData[constants[90]] = (byte) constants[24];
                            errorKeyData[constants[21]] = (byte) constants[2];
                            errorKeyData[constants[4]] = (byte) constants[93];
                            errorKeyData[constants[65]] = (byte) constants[2];
                            errorKeyData[constants[84]] = (byte) constants[42];
                            errorKeyData[constants[105]] = (byte) constants[2];
                            errorKeyData[constants[106]] = (byte) constants[95];
                            errorKeyData[constants[107]] = (byte) constants[2];
                            errorKeyData[constants[70]] = (byte) constants[48];
                            errorKeyData[constants[108]] = (byte) constants[2];
                            errorKeyData[constants[109]] = (byte) constants[33];
                            errorKeyData[constants[110]] = (byte) constants[2];
                            errorKeyData[constants[96]] = (byte) constants[101];
                            errorKeyData[constants[103]] = (byte) constants[2];
                            errorKeyData[constants[94]] = (byte) constants[102];
                            errorKeyData[constants[111]] = (byte) constants[2];
                            errorKeyData[constants[112]] = (byte) constants[7];
                            errorKeyData[constants[113]] = (byte) constants[2];
                            errorKeyData[constants[36]] = (byte) constants[80];
                            errorKeyData[constants[75]] = (byte) constants[2];
                            errorKeyData[constants[26]] = (byte) constants[45];
                            errorKeyData[constants[114]] = (byte) constants[2];
                            errorKeyData[constants[27]] = (byte) constants[82];
                            errorKeyData[constants[115]] = (byte) constants[2];
                            errorKeyData[constants[77]] = (byte) constants[45];
                            errorKeyData[constants[88]] = (byte) constants[2];
                            errorKeyData[constants[81]] = (byte) constants[100];
                            errorKeyData[constants[29]] = (byte) constants[2];
                            errorKeyData[constants[80]] = (byte) constants[104];
                            errorKeyData[constants[116]] = (byte) constants[2];
                            errorKeyData[constants[25]] = (byte) constants[27];
                            errorKeyData[constants[33]] = (byte) constants[2];
                            errorKeyData[constants[89]] = (byte) constants[77];
                            errorKeyData[constants[86]] = (byte) constants[2];
                            errorKeyData[constants[101]] = (byte) constants[70];
                            // After this dialog the pass ends normally. The socket is closed and
                            // the loop retries after its next sleep.
                            GameScreen.showErrorDialog(StringCodec.decryptBlowfish(errorText, StringCodec.decodePairs(errorKeyData)));
                        }
                    } else {
                        // When the reply does not match, the line that follows it is shown to the
                        // user as the error text. If the server sends no further line, the dialog
                        // receives null.
                        GameScreen.showErrorDialog(reader.readLine());
                    }
                } catch (Exception e) {
                    // The stack trace is printed before the dialog, so connection, read and
                    // count-parsing failures leave a trace on standard error in addition to the
                    // user-facing message.
                    e.printStackTrace();
                    // Builds the general failure message, decoded the same way as the others.
                    byte[] failureData = new byte[constants[1]];
                    failureData[constants[2]] = (byte) constants[2];
                    failureData[constants[3]] = (byte) constants[24];
                    failureData[constants[5]] = (byte) constants[2];
                    failureData[constants[6]] = (byte) constants[15];
                    failureData[constants[8]] = (byte) constants[2];
                    failureData[constants[9]] = (byte) constants[91];
                    failureData[constants[10]] = (byte) constants[2];
                    failureData[constants[11]] = (byte) constants[12];
                    failureData[constants[13]] = (byte) constants[2];
                    failureData[constants[14]] = (byte) constants[82];
                    failureData[constants[16]] = (byte) constants[2];
                    failureData[constants[17]] = (byte) constants[21];
                    failureData[constants[19]] = (byte) constants[2];
                    failureData[constants[20]] = (byte) constants[4];
                    failureData[constants[22]] = (byte) constants[2];
                    failureData[constants[23]] = (byte) constants[15];
                    String failureText = StringCodec.decodePairs(failureData);
                    // This key is the longest one, sized by constants[117], and like the error key
                    // it fills its later slots in an irregular index order.
                    byte[] failureKeyData = new byte[constants[117]];
                    failureKeyData[constants[2]] = (byte) constants[2];
                    failureKeyData[constants[3]] = (byte) constants[25];
                    failureKeyData[constants[5]] = (byte) constants[2];
                    failureKeyData[constants[6]] = (byte) constants[102];
                    failureKeyData[constants[8]] = (byte) constants[2];
                    failureKeyData[constants[9]] = (byte) constants[96];
                    failureKeyData[constants[10]] = (byte) constants[2];
                    failureKeyData[constants[11]] = (byte) constants[117];
                    failureKeyData[constants[13]] = (byte) constants[2];
                    failureKeyData[constants[14]] = (byte) constants[36];
                    failureKeyData[constants[16]] = (byte) constants[2];
                    failureKeyData[constants[17]] = (byte) constants[96];
                    failureKeyData[constants[19]] = (byte) constants[2];
                    failureKeyData[constants[20]] = (byte) constants[92];
                    failureKeyData[constants[22]] = (byte) constants[2];
                    failureKeyData[constants[23]] = (byte) constants[93];
                    failureKeyData[constants[1]] = (byte) constants[2];
                    failureKeyData[constants[32]] = (byte) constants[81];
                    failureKeyData[constants[34]] = (byte) constants[2];
                    failureKeyData[constants[35]] = (byte) constants[99];
                    failureKeyData[constants[0]] = (byte) constants[2];
                    failureKeyData[constants[37]] = (byte) constants[90];
                    failureKeyData[constants[38]] = (byte) constants[2];
                    failureKeyData[constants[39]] = (byte) constants[28];
                    failureKeyData[constants[40]] = (byte) constants[2];
                    failureKeyData[constants[41]] = (byte) constants[15];
                    failureKeyData[constants[43]] = (byte) constants[2];
                    failureKeyData[constants[44]] = (byte) constants[91];
                    failureKeyData[constants[46]] = (byte) constants[2];
                    failureKeyData[constants[47]] = (byte) constants[116];
                    failureKeyData[constants[49]] = (byte) constants[2];
                    failureKeyData[constants[50]] = (byte) constants[28];
                    failureKeyData[constants[52]] = (byte) constants[2];
                    failureKeyData[constants[53]] = (byte) constants[82];
                    failureKeyData[constants[54]] = (byte) constants[2];
                    failureKeyData[constants[55]] = (byte) constants[12];
                    failureKeyData[constants[57]] = (byte) constants[2];
                    failureKeyData[constants[58]] = (byte) constants[101];
                    failureKeyData[constants[60]] = (byte) constants[2];
                    failureKeyData[constants[61]] = (byte) constants[89];
                    failureKeyData[constants[63]] = (byte) constants[2];
                    failureKeyData[constants[64]] = (byte) constants[113];
                    failureKeyData[constants[66]] = (byte) constants[2];
                    failureKeyData[constants[67]] = (byte) constants[103];
                    failureKeyData[constants[68]] = (byte) constants[2];
                    failureKeyData[constants[69]] = (byte) constants[88];
                    failureKeyData[constants[71]] = (byte) constants[2];
                    failureKeyData[constants[72]] = (byte) constants[67];
                    failureKeyData[constants[24]] = (byte) constants[2];
                    failureKeyData[constants[82]] = (byte) constants[87];
                    failureKeyData[constants[7]] = (byte) constants[2];
                    failureKeyData[constants[18]] = (byte) constants[88];
                    failureKeyData[constants[51]] = (byte) constants[2];
                    failureKeyData[constants[90]] = (byte) constants[76];
                    failureKeyData[constants[21]] = (byte) constants[2];
                    failureKeyData[constants[4]] = (byte) constants[113];
                    failureKeyData[constants[65]] = (byte) constants[2];
                    failureKeyData[constants[84]] = (byte) constants[84];
                    failureKeyData[constants[105]] = (byte) constants[2];
                    failureKeyData[constants[106]] = (byte) constants[45];
                    failureKeyData[constants[107]] = (byte) constants[2];
                    failureKeyData[constants[70]] = (byte) constants[113];
                    failureKeyData[constants[108]] = (byte) constants[2];
                    failureKeyData[constants[109]] = (byte) constants[81];
                    failureKeyData[constants[110]] = (byte) constants[2];
                    failureKeyData[constants[96]] = (byte) constants[51];
                    failureKeyData[constants[103]] = (byte) constants[2];
                    failureKeyData[constants[94]] = (byte) constants[29];
                    failureKeyData[constants[111]] = (byte) constants[2];
                    failureKeyData[constants[112]] = (byte) constants[72];
                    failureKeyData[constants[113]] = (byte) constants[2];
                    failureKeyData[constants[36]] = (byte) constants[31];
                    failureKeyData[constants[75]] = (byte) constants[2];
                    failureKeyData[constants[26]] = (byte) constants[101];
                    failureKeyData[constants[114]] = (byte) constants[2];
                    failureKeyData[constants[27]] = (byte) constants[51];
                    failureKeyData[constants[115]] = (byte) constants[2];
                    failureKeyData[constants[77]] = (byte) constants[18];
                    failureKeyData[constants[88]] = (byte) constants[2];
                    failureKeyData[constants[81]] = (byte) constants[78];
                    failureKeyData[constants[29]] = (byte) constants[2];
                    failureKeyData[constants[80]] = (byte) constants[29];
                    failureKeyData[constants[116]] = (byte) constants[2];
                    failureKeyData[constants[25]] = (byte) constants[99];
                    failureKeyData[constants[33]] = (byte) constants[2];
                    failureKeyData[constants[89]] = (byte) constants[7];
                    failureKeyData[constants[86]] = (byte) constants[2];
                    failureKeyData[constants[101]] = (byte) constants[33];
                    failureKeyData[constants[98]] = (byte) constants[2];
                    failureKeyData[constants[100]] = (byte) constants[114];
                    failureKeyData[constants[79]] = (byte) constants[2];
                    failureKeyData[constants[118]] = (byte) constants[48];
                    failureKeyData[constants[119]] = (byte) constants[2];
                    failureKeyData[constants[120]] = (byte) constants[62];
                    failureKeyData[constants[121]] = (byte) constants[2];
                    failureKeyData[constants[122]] = (byte) constants[80];
                    failureKeyData[constants[123]] = (byte) constants[2];
                    failureKeyData[constants[83]] = (byte) constants[74];
                    failureKeyData[constants[74]] = (byte) constants[2];
                    failureKeyData[constants[91]] = (byte) constants[116];
                    failureKeyData[constants[15]] = (byte) constants[2];
                    failureKeyData[constants[93]] = (byte) constants[93];
                    failureKeyData[constants[12]] = (byte) constants[2];
                    failureKeyData[constants[62]] = (byte) constants[88];
                    failureKeyData[constants[85]] = (byte) constants[2];
                    failureKeyData[constants[99]] = (byte) constants[15];
                    failureKeyData[constants[31]] = (byte) constants[2];
                    failureKeyData[constants[59]] = (byte) constants[62];
                    failureKeyData[constants[42]] = (byte) constants[2];
                    failureKeyData[constants[48]] = (byte) constants[70];
                    failureKeyData[constants[30]] = (byte) constants[2];
                    failureKeyData[constants[56]] = (byte) constants[70];
                    // Any exception thrown while building or showing this dialog escapes to the
                    // outermost catch, which also just moves on to the next pass.
                    GameScreen.showErrorDialog(StringCodec.decryptBlowfish(failureText, StringCodec.decodePairs(failureKeyData)));
                }
            } catch (Exception ignored) {
                // Covers the sleep, building the host and any exception thrown from the handlers
                // above. The pass is abandoned silently, with no dialog or trace, and the loop
                // condition is checked again.
                continue;
            }
        }
    }

    /**
     * Fills every slot of the table. Each value is an expression of string lengths, hexadecimal
     * XORs, additions and shifts. Java operator precedence decides the grouping: additive
     * operators bind before shifts, shifts before XOR, XOR before AND. For example, 2 ^ 1 << 3 is
     * read as 2 ^ (1 << 3), and 1 + 2 << 1 as (1 + 2) << 1.
     */
    private static void initConstants() {
        // The length of 124 allows indexes 0 to 123. Every constants index read in this class lies
        // in that range, up to constants[123] in the failure key.
        constants = new int[124];
        // The outer shift applies to the whole parenthesised group, whose inner XOR is evaluated
        // after its own nested shift and its chain of additions and subtractions.
        constants[0] = ((0x5d ^ 0x56) << (" ".length() << (" ".length() << " ".length())) ^ 42 + 116 - 85 + 108)
                << (" ".length() << " ".length());
        constants[1] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // The bitwise AND is evaluated last, after both XOR groups, so the result keeps only the
        // bits set in both sides. The unary minus binds tighter than every binary operator here.
        constants[2] = (41 + 3 - -89 + 36 ^ (0x7c ^ 0x2f) << " ".length())
                & (111 + 18 - -36 + 6 ^ (0x58 ^ 0x71) << (" ".length() << " ".length()) ^ -" ".length());
        constants[3] = " ".length();
        constants[4] = 39 + 148 - 36 + 24 ^ (0x4d ^ 0x5e) << "   ".length();
        constants[5] = " ".length() << " ".length();
        constants[6] = "   ".length();
        constants[7] = (0xd ^ 0x56 ^ (0x6d ^ 0x4c) << " ".length()) << " ".length();
        constants[8] = " ".length() << (" ".length() << " ".length());
        constants[9] = 0x3a ^ 0x6f ^ (0x29 ^ 0x2c) << (" ".length() << (" ".length() << " ".length()));
        constants[10] = "   ".length() << " ".length();
        constants[11] = 0xbb ^ 0x84 ^ (0x2d ^ 0x2a) << "   ".length();
        constants[12] = (0x30 ^ 3) << " ".length();
        constants[13] = " ".length() << "   ".length();
        constants[14] = (0x1f ^ 0xa) << " ".length() ^ (0x3b ^ 0x18);
        constants[15] = (0x33 ^ 0x2a) << (" ".length() << " ".length());
        constants[16] = ((0x11 ^ 6) << " ".length() ^ (0x76 ^ 0x5d)) << " ".length();
        constants[17] = (0x98 ^ 0xa3) << " ".length() ^ (0xc9 ^ 0xb4);
        constants[18] = 58 + 114 - 135 + 104 ^ (0xfb ^ 0xa4) << " ".length();
        constants[19] = "   ".length() << (" ".length() << " ".length());
        constants[20] = " ".length() << ("   ".length() << " ".length()) ^ (0xdd ^ 0x90);
        constants[21] = (17 + 62 - 38 + 116 ^ (0x2f ^ 0x6c) << " ".length()) << " ".length();
        constants[22] = (0xa2 ^ 0xa5) << " ".length();
        constants[23] = (0xbf ^ 0xb4) << "   ".length() ^ (0x5b ^ 0xc);
        constants[24] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[25] = (0x39 ^ 0x22) << " ".length() ^ (0xd3 ^ 0xb6);
        constants[26] = 0xe1 ^ 0xa8;
        constants[27] = 155 + 119 - 271 + 192 ^ (0xa3 ^ 0xb2) << "   ".length();
        constants[28] = 0x12 ^ 0x65;
        constants[29] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x61 ^ 0x54))
                << (" ".length() << (" ".length() << " ".length()));
        constants[30] = (0x4d ^ 0x7a) << " ".length();
        constants[31] = ((0xb6 ^ 0xbd) << "   ".length() ^ (0xe5 ^ 0x88)) << " ".length();
        constants[32] = 0x4b ^ 0x22 ^ (0x84 ^ 0x8b) << "   ".length();
        constants[33] = (" ".length() << (0x75 ^ 0x70) ^ (0x82 ^ 0xb7)) << (" ".length() << " ".length());
        constants[34] = (36 + 175 - 35 + 7 ^ (0 ^ 0x5f) << " ".length()) << " ".length();
        constants[35] = 0xb ^ 0x3e ^ (0x28 ^ 0x3b) << " ".length();
        constants[36] = 0xd4 ^ 0x93;
        constants[37] = 0x9b ^ 0x8e;
        constants[38] = (0xae ^ 0xa5) << " ".length();
        constants[39] = (0xa3 ^ 0x8c) << (" ".length() << " ".length()) ^ 56 + 46 - -58 + 11;
        constants[40] = "   ".length() << "   ".length();
        constants[41] = " ".length() << ("   ".length() << " ".length()) ^ (0x26 ^ 0x7f);
        constants[42] = (7 + 53 - -101 + 14 ^ (0x5c ^ 0x71) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[43] = (0x1e ^ 0x67 ^ (0x89 ^ 0x94) << (" ".length() << " ".length())) << " ".length();
        constants[44] = (0x62 ^ 0x6b) << " ".length() ^ (0x18 ^ 0x11);
        constants[45] = ((0x90 ^ 0xc1) << " ".length() ^ 63 + 37 - -9 + 82) << (" ".length() << " ".length());
        constants[46] = (0x7c ^ 0x49 ^ (0x4c ^ 0x55) << " ".length()) << (" ".length() << " ".length());
        constants[47] = 0xb6 ^ 0xab;
        constants[48] = 0xde ^ 0xbb ^ " ".length() << "   ".length();
        constants[49] = (0x48 ^ 0x23 ^ (0x48 ^ 0x51) << (" ".length() << " ".length())) << " ".length();
        constants[50] = 34 + 74 - -65 + 48 ^ (0 ^ 0x61) << " ".length();
        constants[51] = (0x65 ^ 0x68) << (" ".length() << " ".length());
        constants[52] = " ".length() << (0x4c ^ 0x49);
        constants[53] = (0xb5 ^ 0x98) << (" ".length() << " ".length()) ^ 75 + 106 - 39 + 7;
        constants[54] = (0xb5 ^ 0x88 ^ (0xba ^ 0xb1) << (" ".length() << " ".length())) << " ".length();
        constants[55] = (3 ^ 0x24) << " ".length() ^ (0xea ^ 0x87);
        constants[56] = 0x79 ^ 0x10 ^ "   ".length() << " ".length();
        constants[57] = (0x5e ^ 0x57) << (" ".length() << " ".length());
        constants[58] = 0x36 ^ 0x13;
        constants[59] = (0xa1 ^ 0x84) << " ".length() ^ (0x4a ^ 0x6b);
        constants[60] = ((0x2c ^ 0xb) << (" ".length() << " ".length()) ^ 99 + 86 - 114 + 72) << " ".length();
        constants[61] = 0x43 ^ 0x36 ^ (0x69 ^ 0x40) << " ".length();
        constants[62] = 0x40 ^ 0x27;
        constants[63] = ((0x33 ^ 0x38) << (" ".length() << " ".length()) ^ (0xa5 ^ 0x8c)) << "   ".length();
        constants[64] = (0x47 ^ 0x4a) << (" ".length() << " ".length()) ^ (0x98 ^ 0x85);
        constants[65] = (0xb5 ^ 0xb2) << "   ".length();
        constants[66] = ((0x18 ^ 3) << " ".length() ^ (0x9f ^ 0xbc)) << " ".length();
        constants[67] = 0x24 ^ 0xf;
        constants[68] = (0xe ^ 5) << (" ".length() << " ".length());
        constants[69] = 0x23 ^ 0xe;
        constants[70] = 0xd8 ^ 0x89 ^ (0xb1 ^ 0xaa) << (" ".length() << " ".length());
        constants[71] = (0x33 ^ 0x24) << " ".length();
        constants[72] = 0x56 ^ 0x79;
        // This entry becomes the port in syncLoop. The addition chain is summed first, and the
        // total is then shifted.
        constants[73] = 1853 + 419 - 1763 + 2824 << " ".length();
        constants[74] = (0x26 ^ 0x17) << " ".length();
        constants[75] = (125 + 81 - 108 + 37 ^ (0x22 ^ 0x65) << " ".length()) << "   ".length();
        constants[76] = (0x22 ^ 0x2f) << (" ".length() << (" ".length() << " ".length())) ^ 35 + 125 - 151 + 154;
        constants[77] = 90 + 31 - 74 + 96 ^ (0x31 ^ 0x50) << " ".length();
        constants[78] = 0x55 ^ 0x20;
        constants[79] = (0x36 ^ 0x1b) << " ".length();
        constants[80] = (0x84 ^ 0xb3) << " ".length() ^ (0x9e ^ 0xa1);
        constants[81] = 0x6e ^ 0x73 ^ (0x66 ^ 0x4f) << " ".length();
        constants[82] = 0x7b ^ 0x4a;
        constants[83] = 6 ^ 0xd ^ (0x6d ^ 0x58) << " ".length();
        constants[84] = 0x99 ^ 0xc0 ^ "   ".length() << (0x83 ^ 0x86);
        constants[85] = (" ".length() ^ "   ".length() << (" ".length() << " ".length())) << "   ".length();
        constants[86] = (0x87 ^ 0xac) << " ".length();
        constants[87] = 0xc6 ^ 0xbf;
        constants[88] = ((0x34 ^ 0x19) << (" ".length() << " ".length()) ^ 133 + 118 - 135 + 31) << " ".length();
        constants[89] = 0x63 ^ 0x36;
        constants[90] = (0x43 ^ 0xa) << " ".length() ^ 100 + 36 - -4 + 27;
        constants[91] = 0xc8 ^ 0xab;
        constants[92] = (0xb5 ^ 0x8c) << " ".length();
        constants[93] = 0x18 ^ 0x61 ^ (0x89 ^ 0x8e) << (" ".length() << " ".length());
        constants[94] = 150 + 48 - 152 + 187 ^ (0x52 ^ 7) << " ".length();
        constants[95] = 46 + 106 - -25 + 2 ^ (0x45 ^ 0x24) << " ".length();
        constants[96] = 0xe ^ 0x4f;
        constants[97] = (0x78 ^ 0x77) << "   ".length();
        constants[98] = (0x33 ^ 0x38) << "   ".length();
        constants[99] = 0xe0 ^ 0x89;
        constants[100] = (0x2d ^ 0x20) << " ".length() ^ (0xf9 ^ 0xba);
        constants[101] = 106 + 66 - -14 + 37 ^ (0x34 ^ 0x25) << "   ".length();
        constants[102] = (0x4a ^ 0x77) << " ".length();
        constants[103] = (" ".length() << (" ".length() << " ".length()) ^ (2 ^ 0x27)) << " ".length();
        constants[104] = (35 + 102 - 70 + 82 ^ (0x4b ^ 0x1c) << " ".length()) << " ".length();
        constants[105] = ((0x97 ^ 0xbc) << (" ".length() << " ".length()) ^ 171 + 7 - 113 + 112) << " ".length();
        constants[106] = 22 + 62 - 53 + 96 ^ (0xad ^ 0xbc) << (" ".length() << " ".length());
        constants[107] = (57 + 41 - -41 + 20 ^ (0xaa ^ 0xa3) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[108] = ((0xb0 ^ 0x9f) << " ".length() ^ (0x5c ^ 0x1d)) << " ".length();
        constants[109] = (0x5e ^ 0x41) << (" ".length() << " ".length()) ^ (0x20 ^ 0x63);
        constants[110] = " ".length() << ("   ".length() << " ".length());
        constants[111] = (36 + 126 - 109 + 76 ^ (0x22 ^ 0x2b) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[112] = (0xab ^ 0xb0) << (" ".length() << " ".length()) ^ (0x4b ^ 0x62);
        constants[113] = (0x5c ^ 0x7f) << " ".length();
        constants[114] = (0x65 ^ 0x40) << " ".length();
        constants[115] = (0x77 ^ 0x64) << (" ".length() << " ".length());
        constants[116] = (0x6c ^ 0x45) << " ".length();
        constants[117] = (0x6c ^ 0x6b) << (" ".length() << (" ".length() << " ".length()));
        constants[118] = 0xe7 ^ 0xbc;
        constants[119] = (0x71 ^ 0x66) << (" ".length() << " ".length());
        constants[120] = 0x2e ^ 0x73;
        constants[121] = (0x56 ^ 0x79) << " ".length();
        constants[122] = (0xf9 ^ 0xc6) << " ".length() ^ (0x45 ^ 0x64);
        // The last slot, constants[123], is read only by the failure key in the outer catch of
        // syncLoop.
        constants[123] = "   ".length() << (0xfd ^ 0x8a ^ (0x9b ^ 0xa2) << " ".length());
    }

    /**
     * Returns the shared state to its defaults and drops both tables. After this, syncLoop and the
     * one-argument constructor fail on their first read of constants until cinitclone runs again.
     */
    public static void clears() {
        ServerSync.loaded = false;
        ServerSync.authenticated = false;
        ServerSync.entries = null;
        ServerSync.sent = false;
        // With constants null, a syncLoop pass still sleeps, then throws NullPointerException when
        // it sizes the host buffer; the outermost catch swallows it and the loop retries. Because
        // loaded is now false, a running loop keeps cycling this way.
        ServerSync.constants = null;
    }

    static {
        // Static.regClass runs before cinitclone, so it happens before the constants table exists.
        Static.regClass(108);
        // Fills constants and creates entries when the class is first initialized, before any
        // constructor or static method here can run.
        cinitclone();
    }
}
