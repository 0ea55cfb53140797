/*
 * Fetches startup data from a server over a plain socket and loads it into shared static state
 * used by the rest of the program. connectAndSync loops while loaded is set: it waits, opens a
 * connection, sends the handshake line, and checks the first reply line against an expected
 * decoded string. On a match, it reads a fixed sequence of reply lines. It fills the MainMidlet
 * arrays, the ConnectScreen2 info list and pending, and then triggers the screen and shop
 * refreshes. The host, port, delimiters and status texts come from the static int table through
 * StringCodec, so cinitclone must have run before any pass, and clears nulls that state again.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Only the static members are read or written by the methods here.
 */
public final class Channel {
    public NetLoader[] entries;
    public int size;
    public String label;
    public String[] lines;
    public byte mode;
    public int timeout;
    public int attempts;
    public static boolean loaded;
    // Numeric constants used to build the encoded strings and the port number.
    private static int[] table;
    /**
     * Set from the server's first reply line on every attempt. Each attempt clears it before the
     * handshake, so every attempt sends the handshake.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed item entries of each reply whose records all parsed. Entries are only
     * appended here.
     */
    public static ServerLink4 pending;
    /**
     * Becomes true once the handshake line has been printed, and stays true until clears runs.
     * While it is false, each pass of connectAndSync shows the retry dialog before waiting.
     */
    public static boolean helloSent;

    static {
        // Runs the registration call before the table is built, then cinitclone. Every static use
        // of the class after loading therefore finds table and pending set.
        Static.regClass(38);
        cinitclone();
    }

    public static void cinitclone() {
        // Entries are read only by index. Because table[1] is 0 and table[2] is 1, the expressions
        // "table[1] != 0" and "table[2] != 0" below give false and true. The indices 1, 2, 4 and 5
        // act as the numbers 0, 1, 2 and 3.
        Channel.table = new int[]{
                16, 0, 1, 55, 2, 3, 50, 4, 5, 6,
                7, 102, 8, 9, 100, 10, 11, 51, 12, 13,
                54, 14, 15, 48, 83, 73, 75, 119, 80, 110,
                106, 17, 84, 18, 19, 71, 20, 21, 22, 23,
                24, 25, 108, 26, 27, 116, 28, 29, 109, 30,
                31, 52, 32, 33, 34, 35, 111, 36, 37, 107,
                38, 39, 103, 40, 41, 56, 42, 43, 44, 45,
                61, 46, 47, 6666, 98, 72, 115, 77, 117, 90,
                81, 79, 49, 97, 57, 104, 86, 121, 78, 85,
                53, 99, 114, 101, 67, 113, 65, 120, 88, 105,
                89, 87, 122, 66, 118, 58, 59, 60, 62, 63,
                64, 68, 69, 70, 74, 76, 82, 112, 91, 92,
                93, 94, 95, 96};
        // Each call starts a new empty pending list, so entries appended by earlier passes are no
        // longer reachable through this field.
        Channel.pending = new ServerLink4();
    }

    /**
     * Polls the server while {@link #loaded} is set; the flag is cleared once the
     * received data has been applied.
     */
    public static void connectAndSync() {
        // The only exits from this loop are loaded turning false: at the end of a fully applied
        // reply, or by clears from elsewhere. Every failure path leaves it set, so the loop tries
        // again.
        while (Channel.loaded) {
            try {
                // Until a handshake has been sent once, the retry dialog is shown at the start of
                // every pass, including the first.
                if (!Channel.helloSent) {
                    GameView.showRetryDialog();
                }
                // Every attempt, the first included, waits 3120 ms before connecting. An
                // interruption here lands in the outermost catch, and the loop simply goes round
                // again.
                Thread.sleep(3120);
                // The host name is decoded from two packed byte arrays at each pass instead of
                // being kept as a field.
                final String host = StringCodec.decryptBlowfish(StringCodec.packChars(new byte[]{
                        (byte) Channel.table[1], (byte) Channel.table[3], (byte) Channel.table[1], (byte) Channel.table[6],
                        (byte) Channel.table[1], (byte) Channel.table[3], (byte) Channel.table[1], (byte) Channel.table[11],
                        (byte) Channel.table[1], (byte) Channel.table[14], (byte) Channel.table[1], (byte) Channel.table[17],
                        (byte) Channel.table[1], (byte) Channel.table[20], (byte) Channel.table[1], (byte) Channel.table[6]}),
                        StringCodec.packChars(new byte[]{
                        (byte) Channel.table[1], (byte) Channel.table[24], (byte) Channel.table[1], (byte) Channel.table[25],
                        (byte) Channel.table[1], (byte) Channel.table[26], (byte) Channel.table[1], (byte) Channel.table[27],
                        (byte) Channel.table[1], (byte) Channel.table[28], (byte) Channel.table[1], (byte) Channel.table[24],
                        (byte) Channel.table[1], (byte) Channel.table[29], (byte) Channel.table[1], (byte) Channel.table[30],
                        (byte) Channel.table[1], (byte) Channel.table[32], (byte) Channel.table[1], (byte) Channel.table[35],
                        (byte) Channel.table[1], (byte) Channel.table[27], (byte) Channel.table[1], (byte) Channel.table[3],
                        (byte) Channel.table[1], (byte) Channel.table[42], (byte) Channel.table[1], (byte) Channel.table[45],
                        (byte) Channel.table[1], (byte) Channel.table[48], (byte) Channel.table[1], (byte) Channel.table[51],
                        (byte) Channel.table[1], (byte) Channel.table[27], (byte) Channel.table[1], (byte) Channel.table[56],
                        (byte) Channel.table[1], (byte) Channel.table[59], (byte) Channel.table[1], (byte) Channel.table[62],
                        (byte) Channel.table[1], (byte) Channel.table[65], (byte) Channel.table[1], (byte) Channel.table[27],
                        (byte) Channel.table[1], (byte) Channel.table[70], (byte) Channel.table[1], (byte) Channel.table[70]}));
                // The port number is read from the same table that feeds the encoded strings.
                final int port = Channel.table[73];
                // Try-with-resources closes the socket at the end of every pass, before either
                // catch block below runs. Each pass therefore works on a fresh connection.
                try (Socket socket = SocketConnector.createSocket(host, port)) {
                    // The second argument is table[2] != 0, which is true, so auto-flush is on.
                    // The println of the handshake is sent right away, before the blocking
                    // readLine that waits for the server's reply.
                    final PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), Channel.table[2] != 0);
                    final BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    Channel.authenticated = (Channel.table[1] != 0);
                    // authenticated was just set to false, so this branch runs on every pass and
                    // the handshake is always sent.
                    if (!Channel.authenticated) {
                        out.println(ClientInfo.handshake);
                        Channel.helloSent = (Channel.table[2] != 0);
                    }
                    // The first reply line is trimmed and compared with a decoded expected string,
                    // and the result is stored in authenticated. If the stream ends first,
                    // readLine returns null and trim throws, which is handled by the
                    // connection-level catch below.
                    if ((Channel.authenticated = in.readLine().trim().equals(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[]{
                            (byte) Channel.table[1], (byte) Channel.table[20], (byte) Channel.table[1], (byte) Channel.table[74],
                            (byte) Channel.table[1], (byte) Channel.table[65], (byte) Channel.table[1], (byte) Channel.table[20],
                            (byte) Channel.table[1], (byte) Channel.table[74], (byte) Channel.table[1], (byte) Channel.table[6],
                            (byte) Channel.table[1], (byte) Channel.table[3], (byte) Channel.table[1], (byte) Channel.table[17]}),
                            StringCodec.packChars(new byte[]{
                            (byte) Channel.table[1], (byte) Channel.table[42], (byte) Channel.table[1], (byte) Channel.table[75],
                            (byte) Channel.table[1], (byte) Channel.table[76], (byte) Channel.table[1], (byte) Channel.table[77],
                            (byte) Channel.table[1], (byte) Channel.table[76], (byte) Channel.table[1], (byte) Channel.table[78],
                            (byte) Channel.table[1], (byte) Channel.table[79], (byte) Channel.table[1], (byte) Channel.table[80],
                            (byte) Channel.table[1], (byte) Channel.table[81], (byte) Channel.table[1], (byte) Channel.table[27],
                            (byte) Channel.table[1], (byte) Channel.table[62], (byte) Channel.table[1], (byte) Channel.table[70]}))))) {
                        // Reply layout after the match: one info line, a count n, n text lines,
                        // one more info line, the records line and the items line, read in exactly
                        // that order.
                        final String line = in.readLine();
                        // A count that is not a number throws NumberFormatException here. This is
                        // handled by the connection-level catch, so nothing from this pass is
                        // stored.
                        final int lineCount = Integer.parseInt(in.readLine());
                        // The n lines are joined with a decoded separator appended after each one,
                        // the last included. For n = 2 with lines "a" and "b", the result is "a",
                        // sep, "b", sep. For n of 0 or less the loop never runs and the block is
                        // an empty string.
                        final StringBuffer sb = new StringBuffer();
                        for (int i = Channel.table[1]; i < lineCount; ++i) {
                            // If the stream ends early, readLine returns null and
                            // StringBuffer.append adds the four characters "null" rather than
                            // failing.
                            sb.append(in.readLine());
                            sb.append(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[]{
                                    (byte) Channel.table[1], (byte) Channel.table[23], (byte) Channel.table[1], (byte) Channel.table[82],
                                    (byte) Channel.table[1], (byte) Channel.table[74], (byte) Channel.table[1], (byte) Channel.table[83],
                                    (byte) Channel.table[1], (byte) Channel.table[51], (byte) Channel.table[1], (byte) Channel.table[3],
                                    (byte) Channel.table[1], (byte) Channel.table[82], (byte) Channel.table[1], (byte) Channel.table[84]}),
                                    StringCodec.packChars(new byte[]{
                                    (byte) Channel.table[1], (byte) Channel.table[85], (byte) Channel.table[1], (byte) Channel.table[86],
                                    (byte) Channel.table[1], (byte) Channel.table[14], (byte) Channel.table[1], (byte) Channel.table[87],
                                    (byte) Channel.table[1], (byte) Channel.table[3], (byte) Channel.table[1], (byte) Channel.table[56],
                                    (byte) Channel.table[1], (byte) Channel.table[48], (byte) Channel.table[1], (byte) Channel.table[28],
                                    (byte) Channel.table[1], (byte) Channel.table[88], (byte) Channel.table[1], (byte) Channel.table[6],
                                    (byte) Channel.table[1], (byte) Channel.table[89], (byte) Channel.table[1], (byte) Channel.table[70]})));
                        }
                        // These three reads happen before any parsing, so the whole reply is
                        // consumed even if the parsing below fails.
                        final String lastLine = in.readLine();
                        final String recordsLine = in.readLine();
                        final String itemsLine = in.readLine();
                        // The items line is split with the same decoded delimiter as the records
                        // line below, since both are built from identical byte arrays. A null
                        // items line makes this call run on null before the inner try.
                        final String[] items = CommandHandler.split(itemsLine, StringCodec.decryptBlowfish(StringCodec.packChars(new byte[]{
                                (byte) Channel.table[1], (byte) Channel.table[14], (byte) Channel.table[1], (byte) Channel.table[23],
                                (byte) Channel.table[1], (byte) Channel.table[17], (byte) Channel.table[1], (byte) Channel.table[90],
                                (byte) Channel.table[1], (byte) Channel.table[23], (byte) Channel.table[1], (byte) Channel.table[6],
                                (byte) Channel.table[1], (byte) Channel.table[91], (byte) Channel.table[1], (byte) Channel.table[51]}),
                                StringCodec.packChars(new byte[]{
                                (byte) Channel.table[1], (byte) Channel.table[17], (byte) Channel.table[1], (byte) Channel.table[42],
                                (byte) Channel.table[1], (byte) Channel.table[92], (byte) Channel.table[1], (byte) Channel.table[28],
                                (byte) Channel.table[1], (byte) Channel.table[32], (byte) Channel.table[1], (byte) Channel.table[17],
                                (byte) Channel.table[1], (byte) Channel.table[24], (byte) Channel.table[1], (byte) Channel.table[30],
                                (byte) Channel.table[1], (byte) Channel.table[90], (byte) Channel.table[1], (byte) Channel.table[85],
                                (byte) Channel.table[1], (byte) Channel.table[62], (byte) Channel.table[1], (byte) Channel.table[70]})));
                        // The dialog reference is cleared as soon as the reply is read, whether or
                        // not the records parse afterwards.
                        GameView.dialog = null;
                        try {
                            // Failures from here on are handled by the inner catch, which only
                            // shows a status message. loaded stays set, so the whole exchange is
                            // repeated on the next pass.
                            final String[] records = CommandHandler.split(recordsLine, StringCodec.decryptBlowfish(StringCodec.packChars(new byte[]{
                                    (byte) Channel.table[1], (byte) Channel.table[14], (byte) Channel.table[1], (byte) Channel.table[23],
                                    (byte) Channel.table[1], (byte) Channel.table[17], (byte) Channel.table[1], (byte) Channel.table[90],
                                    (byte) Channel.table[1], (byte) Channel.table[23], (byte) Channel.table[1], (byte) Channel.table[6],
                                    (byte) Channel.table[1], (byte) Channel.table[91], (byte) Channel.table[1], (byte) Channel.table[51]}),
                                    StringCodec.packChars(new byte[]{
                                    (byte) Channel.table[1], (byte) Channel.table[17], (byte) Channel.table[1], (byte) Channel.table[42],
                                    (byte) Channel.table[1], (byte) Channel.table[92], (byte) Channel.table[1], (byte) Channel.table[28],
                                    (byte) Channel.table[1], (byte) Channel.table[32], (byte) Channel.table[1], (byte) Channel.table[17],
                                    (byte) Channel.table[1], (byte) Channel.table[24], (byte) Channel.table[1], (byte) Channel.table[30],
                                    (byte) Channel.table[1], (byte) Channel.table[90], (byte) Channel.table[1], (byte) Channel.table[85],
                                    (byte) Channel.table[1], (byte) Channel.table[62], (byte) Channel.table[1], (byte) Channel.table[70]})));
                            // The five MainMidlet arrays are replaced before any record is parsed.
                            // A pass that fails partway leaves them at the new length, filled only
                            // up to the failing record, with defaults after it.
                            MainMidlet.names = new String[records.length];
                            MainMidlet.values = new String[records.length];
                            MainMidlet.sizes = new short[records.length];
                            MainMidlet.flags = new byte[records.length];
                            MainMidlet.indexes = new int[records.length];
                            // Record k fills slot k of each parallel array, so all five arrays
                            // stay aligned by index.
                            for (int k = Channel.table[1]; k < records.length; ++k) {
                                // Each record is trimmed before being split into fields with a
                                // second decoded delimiter. A record with fewer than four fields
                                // throws ArrayIndexOutOfBoundsException at the field reads below.
                                final String[] fields = CommandHandler.split(records[k].trim(), StringCodec.decryptBlowfish(StringCodec.packChars(new byte[]{
                                        (byte) Channel.table[1], (byte) Channel.table[93], (byte) Channel.table[1], (byte) Channel.table[3],
                                        (byte) Channel.table[1], (byte) Channel.table[83], (byte) Channel.table[1], (byte) Channel.table[91],
                                        (byte) Channel.table[1], (byte) Channel.table[23], (byte) Channel.table[1], (byte) Channel.table[3],
                                        (byte) Channel.table[1], (byte) Channel.table[65], (byte) Channel.table[1], (byte) Channel.table[20]}),
                                        StringCodec.packChars(new byte[]{
                                        (byte) Channel.table[1], (byte) Channel.table[51], (byte) Channel.table[1], (byte) Channel.table[94],
                                        (byte) Channel.table[1], (byte) Channel.table[75], (byte) Channel.table[1], (byte) Channel.table[20],
                                        (byte) Channel.table[1], (byte) Channel.table[23], (byte) Channel.table[1], (byte) Channel.table[17],
                                        (byte) Channel.table[1], (byte) Channel.table[95], (byte) Channel.table[1], (byte) Channel.table[96],
                                        (byte) Channel.table[1], (byte) Channel.table[97], (byte) Channel.table[1], (byte) Channel.table[81],
                                        (byte) Channel.table[1], (byte) Channel.table[23], (byte) Channel.table[1], (byte) Channel.table[70]})));
                                // Fields 0 and 1 are stored as text; fields 2 and 3 are parsed as
                                // numbers.
                                MainMidlet.names[k] = fields[Channel.table[1]];
                                MainMidlet.values[k] = fields[Channel.table[2]];
                                // parseShort and parseByte throw NumberFormatException for
                                // non-numeric text or for values outside -32768..32767 and
                                // -128..127. For example, "200" fails for the flag byte.
                                MainMidlet.sizes[k] = Short.parseShort(fields[Channel.table[4]]);
                                MainMidlet.flags[k] = Byte.parseByte(fields[Channel.table[5]]);
                                // The index array starts as the identity mapping 0, 1, 2 and so
                                // on, in the same order as the records in the reply.
                                MainMidlet.indexes[k] = k;
                            }
                            // The info entries and the items are kept only once every record has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            ConnectScreen2.infoList.addElement(line);
                            // Each successful pass adds exactly three info entries in reply order:
                            // the first info line, the joined block, then the last info line.
                            ConnectScreen2.infoList.addElement(sb.toString());
                            ConnectScreen2.infoList.addElement(lastLine);
                            // Each item is trimmed before it is appended, so spaces around the
                            // delimiter do not end up in pending. An empty items line still gives
                            // whatever split returns for it.
                            int j = Channel.table[1];
                            while (j < items.length) {
                                Channel.pending.addElement(items[j].trim());
                                ++j;
                            }
                            // These calls run only after the arrays, the info list and pending
                            // have all been filled, so they see the new data.
                            MainMidlet.rebuild();
                            RecordStorage.logDecodedMessages();
                            GameView.initScreenSize();
                            GameView.shop.refresh();
                            // loaded is cleared last. If any call above throws, the inner catch
                            // shows its status and the loop runs again.
                            Channel.loaded = (Channel.table[1] != 0);
                        }
                        catch (Exception ex) {
                            // Shown when a record or a follow-up call fails. The socket is then
                            // closed by the enclosing try, and the next pass reconnects after the
                            // usual wait.
                            GameView.showStatus(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[]{
                                    (byte) Channel.table[1], (byte) Channel.table[90], (byte) Channel.table[1], (byte) Channel.table[84],
                                    (byte) Channel.table[1], (byte) Channel.table[65], (byte) Channel.table[1], (byte) Channel.table[84],
                                    (byte) Channel.table[1], (byte) Channel.table[90], (byte) Channel.table[1], (byte) Channel.table[65],
                                    (byte) Channel.table[1], (byte) Channel.table[91], (byte) Channel.table[1], (byte) Channel.table[14]}),
                                    StringCodec.packChars(new byte[]{
                                    (byte) Channel.table[1], (byte) Channel.table[99], (byte) Channel.table[1], (byte) Channel.table[35],
                                    (byte) Channel.table[1], (byte) Channel.table[91], (byte) Channel.table[1], (byte) Channel.table[82],
                                    (byte) Channel.table[1], (byte) Channel.table[100], (byte) Channel.table[1], (byte) Channel.table[67],
                                    (byte) Channel.table[1], (byte) Channel.table[45], (byte) Channel.table[1], (byte) Channel.table[101],
                                    (byte) Channel.table[1], (byte) Channel.table[48], (byte) Channel.table[1], (byte) Channel.table[102],
                                    (byte) Channel.table[1], (byte) Channel.table[91], (byte) Channel.table[1], (byte) Channel.table[77],
                                    (byte) Channel.table[1], (byte) Channel.table[103], (byte) Channel.table[1], (byte) Channel.table[6],
                                    (byte) Channel.table[1], (byte) Channel.table[6], (byte) Channel.table[1], (byte) Channel.table[51],
                                    (byte) Channel.table[1], (byte) Channel.table[6], (byte) Channel.table[1], (byte) Channel.table[62],
                                    (byte) Channel.table[1], (byte) Channel.table[67], (byte) Channel.table[1], (byte) Channel.table[76],
                                    (byte) Channel.table[1], (byte) Channel.table[104], (byte) Channel.table[1], (byte) Channel.table[85],
                                    (byte) Channel.table[1], (byte) Channel.table[32], (byte) Channel.table[1], (byte) Channel.table[100],
                                    (byte) Channel.table[1], (byte) Channel.table[30], (byte) Channel.table[1], (byte) Channel.table[78],
                                    (byte) Channel.table[1], (byte) Channel.table[23], (byte) Channel.table[1], (byte) Channel.table[93],
                                    (byte) Channel.table[1], (byte) Channel.table[42], (byte) Channel.table[1], (byte) Channel.table[95],
                                    (byte) Channel.table[1], (byte) Channel.table[48], (byte) Channel.table[1], (byte) Channel.table[32],
                                    (byte) Channel.table[1], (byte) Channel.table[101], (byte) Channel.table[1], (byte) Channel.table[102],
                                    (byte) Channel.table[1], (byte) Channel.table[6], (byte) Channel.table[1], (byte) Channel.table[80],
                                    (byte) Channel.table[1], (byte) Channel.table[45], (byte) Channel.table[1], (byte) Channel.table[82],
                                    (byte) Channel.table[1], (byte) Channel.table[45], (byte) Channel.table[1], (byte) Channel.table[100],
                                    (byte) Channel.table[1], (byte) Channel.table[104], (byte) Channel.table[1], (byte) Channel.table[26],
                                    (byte) Channel.table[1], (byte) Channel.table[77], (byte) Channel.table[1], (byte) Channel.table[70]})));
                        }
                    }
                    else {
                        // When the first line does not match, the following reply line is shown as
                        // the status. loaded stays set and helloSent is already true, so the next
                        // pass retries without the retry dialog.
                        GameView.showStatus(in.readLine());
                    }
                }
                catch (Exception ex2) {
                    // Covers connect failures, I/O errors and the null and number failures above.
                    // The trace is printed and a decoded status is shown, and the loop keeps
                    // going.
                    ex2.printStackTrace();
                    GameView.showStatus(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[]{
                            (byte) Channel.table[1], (byte) Channel.table[23], (byte) Channel.table[1], (byte) Channel.table[14],
                            (byte) Channel.table[1], (byte) Channel.table[91], (byte) Channel.table[1], (byte) Channel.table[11],
                            (byte) Channel.table[1], (byte) Channel.table[82], (byte) Channel.table[1], (byte) Channel.table[20],
                            (byte) Channel.table[1], (byte) Channel.table[3], (byte) Channel.table[1], (byte) Channel.table[14]}),
                            StringCodec.packChars(new byte[]{
                            (byte) Channel.table[1], (byte) Channel.table[24], (byte) Channel.table[1], (byte) Channel.table[102],
                            (byte) Channel.table[1], (byte) Channel.table[96], (byte) Channel.table[1], (byte) Channel.table[117],
                            (byte) Channel.table[1], (byte) Channel.table[35], (byte) Channel.table[1], (byte) Channel.table[96],
                            (byte) Channel.table[1], (byte) Channel.table[92], (byte) Channel.table[1], (byte) Channel.table[93],
                            (byte) Channel.table[1], (byte) Channel.table[81], (byte) Channel.table[1], (byte) Channel.table[99],
                            (byte) Channel.table[1], (byte) Channel.table[90], (byte) Channel.table[1], (byte) Channel.table[27],
                            (byte) Channel.table[1], (byte) Channel.table[14], (byte) Channel.table[1], (byte) Channel.table[91],
                            (byte) Channel.table[1], (byte) Channel.table[116], (byte) Channel.table[1], (byte) Channel.table[27],
                            (byte) Channel.table[1], (byte) Channel.table[82], (byte) Channel.table[1], (byte) Channel.table[11],
                            (byte) Channel.table[1], (byte) Channel.table[101], (byte) Channel.table[1], (byte) Channel.table[89],
                            (byte) Channel.table[1], (byte) Channel.table[113], (byte) Channel.table[1], (byte) Channel.table[103],
                            (byte) Channel.table[1], (byte) Channel.table[88], (byte) Channel.table[1], (byte) Channel.table[67],
                            (byte) Channel.table[1], (byte) Channel.table[87], (byte) Channel.table[1], (byte) Channel.table[88],
                            (byte) Channel.table[1], (byte) Channel.table[76], (byte) Channel.table[1], (byte) Channel.table[113],
                            (byte) Channel.table[1], (byte) Channel.table[84], (byte) Channel.table[1], (byte) Channel.table[45],
                            (byte) Channel.table[1], (byte) Channel.table[113], (byte) Channel.table[1], (byte) Channel.table[81],
                            (byte) Channel.table[1], (byte) Channel.table[51], (byte) Channel.table[1], (byte) Channel.table[28],
                            (byte) Channel.table[1], (byte) Channel.table[72], (byte) Channel.table[1], (byte) Channel.table[30],
                            (byte) Channel.table[1], (byte) Channel.table[101], (byte) Channel.table[1], (byte) Channel.table[51],
                            (byte) Channel.table[1], (byte) Channel.table[17], (byte) Channel.table[1], (byte) Channel.table[78],
                            (byte) Channel.table[1], (byte) Channel.table[28], (byte) Channel.table[1], (byte) Channel.table[99],
                            (byte) Channel.table[1], (byte) Channel.table[6], (byte) Channel.table[1], (byte) Channel.table[32],
                            (byte) Channel.table[1], (byte) Channel.table[114], (byte) Channel.table[1], (byte) Channel.table[48],
                            (byte) Channel.table[1], (byte) Channel.table[62], (byte) Channel.table[1], (byte) Channel.table[80],
                            (byte) Channel.table[1], (byte) Channel.table[74], (byte) Channel.table[1], (byte) Channel.table[116],
                            (byte) Channel.table[1], (byte) Channel.table[93], (byte) Channel.table[1], (byte) Channel.table[88],
                            (byte) Channel.table[1], (byte) Channel.table[14], (byte) Channel.table[1], (byte) Channel.table[62],
                            (byte) Channel.table[1], (byte) Channel.table[70], (byte) Channel.table[1], (byte) Channel.table[70]})));
                }
            }
            catch (Exception ex3) {
                // ignored; the loop simply tries again
            }
        }
    }

    /**
     * Resets every static flag and drops the table and pending references. Because table and
     * pending become null, cinitclone must run again before connectAndSync or anything that reads
     * pending is used after this call.
     */
    public static void clears() {
        Channel.loaded = false;
        Channel.authenticated = false;
        Channel.pending = null;
        Channel.helloSent = false;
        Channel.table = null;
    }
}
