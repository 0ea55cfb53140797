/*
 * Runs a polling loop that, while the static loaded flag is set, waits, connects to a host decoded
 * from table values, sends a handshake and checks the server's first reply line. On a match it
 * reads a header, a counted block of body lines, a footer, an item line and a pending line. It
 * splits the item line into MainMidlet's parallel arrays and hands the other parts to
 * ConnectScreen2.infoList and the pending list. Every string and most numbers come from
 * constTable, which initConstants fills during class initialization, so the table must exist
 * before runClient or any constructor runs; clears drops all static state and cinitclone rebuilds
 * it.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances hold only the short and byte fields set by the constructor; the connection logic and
 * its shared flags are all static.
 */
public final class SessionClient2 {
    public short count;
    public short start;
    public short end;
    public byte kind;
    /**
     * Static initialization runs before any instance exists, so constTable is already filled here
     * and entry 0 gives flags the value 0.
     */
    public byte flags = (byte)constTable[0];

    /**
     * Holds 124 ints read by index everywhere in this class: loop starts, booleans, field indices,
     * the port and the character values fed to StringCodec.packChars.
     */
    private static int[] constTable;

    static {
        Static.regClass(24);
        // The table must be built before runClient or a constructor reads it; running this from
        // the static block guarantees that on first use of the class.
        cinitclone();
    }

    /**
     * Builds the table first and then a fresh pending list. Calling this again after clears
     * restores both, since clears sets them to null.
     */
    public static void cinitclone() {
        initConstants();
        pending = new ServerLink4();
    }

    /**
     * Each int is narrowed to short, so values outside -32768..32767 wrap: for example, 40000 is
     * stored as 40000 - 65536 = -25536.
     */
    public SessionClient2(final int start, final int end, final int count) {
        this.count = (short)count;
        this.start = (short)start;
        this.end = (short)end;
    }

    /**
     * Loop condition for runClient. The loop only runs while this is true, and a completely
     * processed item list sets it to false.
     */
    public static boolean loaded;
    /**
     * Holds the result of comparing the server's reply with the expected decoded string; it is
     * reset to false at the start of each connection.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed pieces of the pending line from each successful pass; never cleared
     * here, so it grows across passes.
     */
    public static ServerLink4 pending;
    /**
     * Set once a handshake has been written, which stops showRetryDialog from being shown on later
     * passes.
     */
    public static boolean greeted;

    // Keeps polling the server while loaded is set; a fully parsed item list clears it.
    public static void runClient() {
        // Any Throwable that escapes the inner catches is rethrown unchanged, so an Error still
        // ends the loop and reaches the caller.
        try {

            // loaded is rechecked after every pass, including right after the continue below, so
            // one pass that sets it to false ends the loop.
            while (!isZero(loaded ? 1 : 0)) {
                try {
                    // Shown before each wait until a handshake has gone out at least once.
                    if (isZero(greeted ? 1 : 0)) GameCanvas.showRetryDialog();

                    // The 3120 ms wait comes before every attempt, including the first. An
                    // interrupt throws InterruptedException, which the outermost per-pass catch
                    // swallows, and the loop goes on.
                    Thread.sleep(3120L);
                    // The host name is produced at run time by decryptBlowfish from two character
                    // sequences built out of table entries.
                    final String host = StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte)constTable[0], (byte)constTable[3], (byte)constTable[0], (byte)constTable[6], (byte)constTable[0], (byte)constTable[3], (byte)constTable[0], (byte)constTable[11], (byte)constTable[0], (byte)constTable[14], (byte)constTable[0], (byte)constTable[17], (byte)constTable[0], (byte)constTable[20], (byte)constTable[0], (byte)constTable[6] }), StringCodec.packChars(new byte[] { (byte)constTable[0], (byte)constTable[24], (byte)constTable[0], (byte)constTable[25], (byte)constTable[0], (byte)constTable[26], (byte)constTable[0], (byte)constTable[27], (byte)constTable[0], (byte)constTable[28], (byte)constTable[0], (byte)constTable[24], (byte)constTable[0], (byte)constTable[29], (byte)constTable[0], (byte)constTable[30], (byte)constTable[0], (byte)constTable[32], (byte)constTable[0], (byte)constTable[35], (byte)constTable[0], (byte)constTable[27], (byte)constTable[0], (byte)constTable[3], (byte)constTable[0], (byte)constTable[42], (byte)constTable[0], (byte)constTable[45], (byte)constTable[0], (byte)constTable[48], (byte)constTable[0], (byte)constTable[51], (byte)constTable[0], (byte)constTable[27], (byte)constTable[0], (byte)constTable[56], (byte)constTable[0], (byte)constTable[59], (byte)constTable[0], (byte)constTable[62], (byte)constTable[0], (byte)constTable[65], (byte)constTable[0], (byte)constTable[27], (byte)constTable[0], (byte)constTable[70], (byte)constTable[0], (byte)constTable[70] }));
                    // Entry 73 of the table holds the port, 6666.
                    final int port = constTable[73];
                    try {
                        // try-with-resources closes the socket on every exit from this block: the
                        // continue, a thrown exception and the normal end.
                        try (final Socket socket = SocketFactory.openSocket(host, port)) {
                            final OutputStream output = socket.getOutputStream();
                            // The second argument is entry 2, which is 1, so autoflush is on and
                            // println pushes the handshake out at once. Without that, readLine
                            // below could block forever while the handshake sat in the writer's
                            // buffer.
                            final PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constTable[2] != 0);
                            final InputStream input = socket.getInputStream();
                            final BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                            // The handshake goes out only while not authenticated. greeted is set
                            // once it has been sent, which stops the retry dialog on later passes.
                            // Each pass opens a new connection, which gets the handshake again.
                            authenticated = (constTable[0] != 0);
                            // authenticated was set to false just above, so this branch is taken
                            // on every connection.
                            if (isZero(authenticated ? 1 : 0)) {
                                writer.println(ChatScreen.handshake);
                                greeted = (constTable[2] != 0);
                            }
                            // readLine returns null at end of stream, and trim then throws
                            // NullPointerException. The catch around the socket block reports it
                            // and the loop retries.
                            final String reply = reader.readLine().trim();
                            // The comparison is exact and case-sensitive against the trimmed
                            // reply. A single mismatch sends control to the else branch, which
                            // shows the server's next line instead.
                            authenticated = reply.equals(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte)constTable[0], (byte)constTable[20], (byte)constTable[0], (byte)constTable[74], (byte)constTable[0], (byte)constTable[65], (byte)constTable[0], (byte)constTable[20], (byte)constTable[0], (byte)constTable[74], (byte)constTable[0], (byte)constTable[6], (byte)constTable[0], (byte)constTable[3], (byte)constTable[0], (byte)constTable[17] }), StringCodec.packChars(new byte[] { (byte)constTable[0], (byte)constTable[42], (byte)constTable[0], (byte)constTable[75], (byte)constTable[0], (byte)constTable[76], (byte)constTable[0], (byte)constTable[77], (byte)constTable[0], (byte)constTable[76], (byte)constTable[0], (byte)constTable[78], (byte)constTable[0], (byte)constTable[79], (byte)constTable[0], (byte)constTable[80], (byte)constTable[0], (byte)constTable[81], (byte)constTable[0], (byte)constTable[27], (byte)constTable[0], (byte)constTable[62], (byte)constTable[0], (byte)constTable[70] })));

                            if (isNonZero(authenticated ? 1 : 0)) {
                                final String header = reader.readLine();
                                // A non-numeric count throws NumberFormatException, caught by the
                                // outer connection catch and not by the parse catch below.
                                final int lineCount = Integer.parseInt(reader.readLine());
                                final StringBuffer body = new StringBuffer();

                                // Reads exactly lineCount lines, i running from 0 up to lineCount
                                // - 1. A zero or negative count reads none and leaves body empty.
                                // Each line is followed by a decoded separator string, so the
                                // separator also follows the last line.
                                for (int i = constTable[0]; !isAtLeast(i, lineCount); ++i) {
                                    final StringBuffer appended = body.append(reader.readLine());
                                    final String encoded = StringCodec.packChars(new byte[] { (byte)constTable[0], (byte)constTable[23], (byte)constTable[0], (byte)constTable[82], (byte)constTable[0], (byte)constTable[74], (byte)constTable[0], (byte)constTable[83], (byte)constTable[0], (byte)constTable[51], (byte)constTable[0], (byte)constTable[3], (byte)constTable[0], (byte)constTable[82], (byte)constTable[0], (byte)constTable[84] });
                                    appended.append(StringCodec.decryptBlowfish(encoded, StringCodec.packChars(new byte[] { (byte)constTable[0], (byte)constTable[85], (byte)constTable[0], (byte)constTable[86], (byte)constTable[0], (byte)constTable[14], (byte)constTable[0], (byte)constTable[87], (byte)constTable[0], (byte)constTable[3], (byte)constTable[0], (byte)constTable[56], (byte)constTable[0], (byte)constTable[48], (byte)constTable[0], (byte)constTable[28], (byte)constTable[0], (byte)constTable[88], (byte)constTable[0], (byte)constTable[6], (byte)constTable[0], (byte)constTable[89], (byte)constTable[0], (byte)constTable[70] })));
                                }

                                final String footer = reader.readLine();
                                final String itemData = reader.readLine();
                                final String pendingData = reader.readLine();
                                // The pending line is split before the parse try starts, so a
                                // failure here is handled by the connection catch.
                                final String[] pendingItems = TextUtil.split(pendingData, StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte)constTable[0], (byte)constTable[14], (byte)constTable[0], (byte)constTable[23], (byte)constTable[0], (byte)constTable[17], (byte)constTable[0], (byte)constTable[90], (byte)constTable[0], (byte)constTable[23], (byte)constTable[0], (byte)constTable[6], (byte)constTable[0], (byte)constTable[91], (byte)constTable[0], (byte)constTable[51] }), StringCodec.packChars(new byte[] { (byte)constTable[0], (byte)constTable[17], (byte)constTable[0], (byte)constTable[42], (byte)constTable[0], (byte)constTable[92], (byte)constTable[0], (byte)constTable[28], (byte)constTable[0], (byte)constTable[32], (byte)constTable[0], (byte)constTable[17], (byte)constTable[0], (byte)constTable[24], (byte)constTable[0], (byte)constTable[30], (byte)constTable[0], (byte)constTable[90], (byte)constTable[0], (byte)constTable[85], (byte)constTable[0], (byte)constTable[62], (byte)constTable[0], (byte)constTable[70] })));
                                // The dialog is cleared before the item list is parsed, whether or
                                // not parsing then succeeds.
                                GameCanvas.dialog = null;
                                try {
                                    final String[] entries = TextUtil.split(itemData, StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte)constTable[0], (byte)constTable[14], (byte)constTable[0], (byte)constTable[23], (byte)constTable[0], (byte)constTable[17], (byte)constTable[0], (byte)constTable[90], (byte)constTable[0], (byte)constTable[23], (byte)constTable[0], (byte)constTable[6], (byte)constTable[0], (byte)constTable[91], (byte)constTable[0], (byte)constTable[51] }), StringCodec.packChars(new byte[] { (byte)constTable[0], (byte)constTable[17], (byte)constTable[0], (byte)constTable[42], (byte)constTable[0], (byte)constTable[92], (byte)constTable[0], (byte)constTable[28], (byte)constTable[0], (byte)constTable[32], (byte)constTable[0], (byte)constTable[17], (byte)constTable[0], (byte)constTable[24], (byte)constTable[0], (byte)constTable[30], (byte)constTable[0], (byte)constTable[90], (byte)constTable[0], (byte)constTable[85], (byte)constTable[0], (byte)constTable[62], (byte)constTable[0], (byte)constTable[70] })));
                                    // All five arrays are replaced and sized to the entry count,
                                    // and index j refers to the same item in each.
                                    MainMidlet.names = new String[entries.length];
                                    MainMidlet.titles = new String[entries.length];
                                    MainMidlet.sizes = new short[entries.length];
                                    MainMidlet.flags = new byte[entries.length];
                                    MainMidlet.indexes = new int[entries.length];
                                    // Runs j from 0 to entries.length - 1, filling slot j of every
                                    // array on each step.
                                    for (int j = constTable[0]; !isAtLeast(j, entries.length); ++j) {

                                        // Trimming drops surrounding whitespace so the field split
                                        // and the numeric parses below see bare values.
                                        final String entry = entries[j].trim();
                                        final String fieldSeparator = StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte)constTable[0], (byte)constTable[93], (byte)constTable[0], (byte)constTable[3], (byte)constTable[0], (byte)constTable[83], (byte)constTable[0], (byte)constTable[91], (byte)constTable[0], (byte)constTable[23], (byte)constTable[0], (byte)constTable[3], (byte)constTable[0], (byte)constTable[65], (byte)constTable[0], (byte)constTable[20] }), StringCodec.packChars(new byte[] { (byte)constTable[0], (byte)constTable[51], (byte)constTable[0], (byte)constTable[94], (byte)constTable[0], (byte)constTable[75], (byte)constTable[0], (byte)constTable[20], (byte)constTable[0], (byte)constTable[23], (byte)constTable[0], (byte)constTable[17], (byte)constTable[0], (byte)constTable[95], (byte)constTable[0], (byte)constTable[96], (byte)constTable[0], (byte)constTable[97], (byte)constTable[0], (byte)constTable[81], (byte)constTable[0], (byte)constTable[23], (byte)constTable[0], (byte)constTable[70] }));
                                        final String[] fields = TextUtil.split(entry, fieldSeparator);

                                        // Fields 0 and 1 (entries 0 and 2 of the table) are the
                                        // name and title, and fields 2 and 3 (entries 4 and 5) are
                                        // parsed as short and byte. An entry with fewer than four
                                        // fields throws ArrayIndexOutOfBoundsException, and a bad
                                        // number throws NumberFormatException; both are caught
                                        // below.
                                        MainMidlet.names[j] = fields[constTable[0]];
                                        MainMidlet.titles[j] = fields[constTable[2]];
                                        // Short.parseShort accepts only -32768..32767 and
                                        // Byte.parseByte only -128..127, so larger values throw
                                        // rather than wrap.
                                        MainMidlet.sizes[j] = Short.parseShort(fields[constTable[4]]);
                                        MainMidlet.flags[j] = Byte.parseByte(fields[constTable[5]]);
                                        // indexes starts as the identity mapping, with slot j
                                        // holding j.
                                        MainMidlet.indexes[j] = j;
                                    }
                                    // The lines and the entries are kept only once the whole table
                                    // has been read, so a pass that fails adds nothing that the
                                    // next pass adds again.
                                    ConnectScreen2.infoList.addElement(header);
                                    // The joined body block is stored as a single element between
                                    // the header and footer, three elements per pass in that
                                    // order.
                                    ConnectScreen2.infoList.addElement(body.toString());
                                    ConnectScreen2.infoList.addElement(footer);

                                    // Each pending piece is trimmed before it is added to the
                                    // list.
                                    for (int k = constTable[0]; !isAtLeast(k, pendingItems.length); ++k) {
                                        pending.addElement(pendingItems[k].trim());
                                    }

                                    // These calls run only after all arrays and lists are filled,
                                    // in this order. If any of them throws, the parse catch
                                    // reports it and loaded stays set.
                                    MainMidlet.load();
                                    DataRefresher.logDecodedMessages();
                                    GameCanvas.initScreenSize();
                                    GameCanvas.shop.reload();
                                    // Entry 0 is 0, so this sets loaded to false and the while
                                    // condition ends the loop after this pass.
                                    loaded = (constTable[0] != 0);
                                } catch (final Exception parseError) {
                                    // On a parse failure a decoded message is shown, loaded stays
                                    // true and the next pass fetches the whole list again.
                                    GameCanvas.showStatus(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte)constTable[0], (byte)constTable[90], (byte)constTable[0], (byte)constTable[84], (byte)constTable[0], (byte)constTable[65], (byte)constTable[0], (byte)constTable[84], (byte)constTable[0], (byte)constTable[90], (byte)constTable[0], (byte)constTable[65], (byte)constTable[0], (byte)constTable[91], (byte)constTable[0], (byte)constTable[14] }), StringCodec.packChars(new byte[] { (byte)constTable[0], (byte)constTable[99], (byte)constTable[0], (byte)constTable[35], (byte)constTable[0], (byte)constTable[91], (byte)constTable[0], (byte)constTable[82], (byte)constTable[0], (byte)constTable[100], (byte)constTable[0], (byte)constTable[67], (byte)constTable[0], (byte)constTable[45], (byte)constTable[0], (byte)constTable[101], (byte)constTable[0], (byte)constTable[48], (byte)constTable[0], (byte)constTable[102], (byte)constTable[0], (byte)constTable[91], (byte)constTable[0], (byte)constTable[77], (byte)constTable[0], (byte)constTable[103], (byte)constTable[0], (byte)constTable[6], (byte)constTable[0], (byte)constTable[6], (byte)constTable[0], (byte)constTable[51], (byte)constTable[0], (byte)constTable[6], (byte)constTable[0], (byte)constTable[62], (byte)constTable[0], (byte)constTable[67], (byte)constTable[0], (byte)constTable[76], (byte)constTable[0], (byte)constTable[104], (byte)constTable[0], (byte)constTable[85], (byte)constTable[0], (byte)constTable[32], (byte)constTable[0], (byte)constTable[100], (byte)constTable[0], (byte)constTable[30], (byte)constTable[0], (byte)constTable[78], (byte)constTable[0], (byte)constTable[23], (byte)constTable[0], (byte)constTable[93], (byte)constTable[0], (byte)constTable[42], (byte)constTable[0], (byte)constTable[95], (byte)constTable[0], (byte)constTable[48], (byte)constTable[0], (byte)constTable[32], (byte)constTable[0], (byte)constTable[101], (byte)constTable[0], (byte)constTable[102], (byte)constTable[0], (byte)constTable[6], (byte)constTable[0], (byte)constTable[80], (byte)constTable[0], (byte)constTable[45], (byte)constTable[0], (byte)constTable[82], (byte)constTable[0], (byte)constTable[45], (byte)constTable[0], (byte)constTable[100], (byte)constTable[0], (byte)constTable[104], (byte)constTable[0], (byte)constTable[26], (byte)constTable[0], (byte)constTable[77], (byte)constTable[0], (byte)constTable[70] })));
                                }

                            } else {
                                // On a failed reply check the server's following line is displayed
                                // as the status text. A null line here is passed on as it stands.
                                GameCanvas.showStatus(reader.readLine());
                            }
                        }

                        // Skips nothing after the try; it returns to the while check with the
                        // socket already closed by try-with-resources.
                        continue;
                    } catch (final Exception error) {
                        // Connection, I/O and early-parse errors are printed and reported with a
                        // decoded message. The loop then waits and tries again.
                        error.printStackTrace();
                        GameCanvas.showStatus(StringCodec.decryptBlowfish(StringCodec.packChars(new byte[] { (byte)constTable[0], (byte)constTable[23], (byte)constTable[0], (byte)constTable[14], (byte)constTable[0], (byte)constTable[91], (byte)constTable[0], (byte)constTable[11], (byte)constTable[0], (byte)constTable[82], (byte)constTable[0], (byte)constTable[20], (byte)constTable[0], (byte)constTable[3], (byte)constTable[0], (byte)constTable[14] }), StringCodec.packChars(new byte[] { (byte)constTable[0], (byte)constTable[24], (byte)constTable[0], (byte)constTable[102], (byte)constTable[0], (byte)constTable[96], (byte)constTable[0], (byte)constTable[117], (byte)constTable[0], (byte)constTable[35], (byte)constTable[0], (byte)constTable[96], (byte)constTable[0], (byte)constTable[92], (byte)constTable[0], (byte)constTable[93], (byte)constTable[0], (byte)constTable[81], (byte)constTable[0], (byte)constTable[99], (byte)constTable[0], (byte)constTable[90], (byte)constTable[0], (byte)constTable[27], (byte)constTable[0], (byte)constTable[14], (byte)constTable[0], (byte)constTable[91], (byte)constTable[0], (byte)constTable[116], (byte)constTable[0], (byte)constTable[27], (byte)constTable[0], (byte)constTable[82], (byte)constTable[0], (byte)constTable[11], (byte)constTable[0], (byte)constTable[101], (byte)constTable[0], (byte)constTable[89], (byte)constTable[0], (byte)constTable[113], (byte)constTable[0], (byte)constTable[103], (byte)constTable[0], (byte)constTable[88], (byte)constTable[0], (byte)constTable[67], (byte)constTable[0], (byte)constTable[87], (byte)constTable[0], (byte)constTable[88], (byte)constTable[0], (byte)constTable[76], (byte)constTable[0], (byte)constTable[113], (byte)constTable[0], (byte)constTable[84], (byte)constTable[0], (byte)constTable[45], (byte)constTable[0], (byte)constTable[113], (byte)constTable[0], (byte)constTable[81], (byte)constTable[0], (byte)constTable[51], (byte)constTable[0], (byte)constTable[28], (byte)constTable[0], (byte)constTable[72], (byte)constTable[0], (byte)constTable[30], (byte)constTable[0], (byte)constTable[101], (byte)constTable[0], (byte)constTable[51], (byte)constTable[0], (byte)constTable[17], (byte)constTable[0], (byte)constTable[78], (byte)constTable[0], (byte)constTable[28], (byte)constTable[0], (byte)constTable[99], (byte)constTable[0], (byte)constTable[6], (byte)constTable[0], (byte)constTable[32], (byte)constTable[0], (byte)constTable[114], (byte)constTable[0], (byte)constTable[48], (byte)constTable[0], (byte)constTable[62], (byte)constTable[0], (byte)constTable[80], (byte)constTable[0], (byte)constTable[74], (byte)constTable[0], (byte)constTable[116], (byte)constTable[0], (byte)constTable[93], (byte)constTable[0], (byte)constTable[88], (byte)constTable[0], (byte)constTable[14], (byte)constTable[0], (byte)constTable[62], (byte)constTable[0], (byte)constTable[70], (byte)constTable[0], (byte)constTable[70] })));
                    }
                } catch (final Exception ignored) {

                }
            }
        } catch (final Throwable thrown) {
            throw thrown;
        }

    }

    // Lookup table of array indices, lengths, the port and encoded character values.
    private static void initConstants() {
        // Sized 124, so valid indices are 0 to 123; every index used in this class lies in that
        // range.
        constTable = new int[124];
        // Entry 0 serves as the loop start, the index of the first field and, through != 0, the
        // value false.
        constTable[0] = 0;
        constTable[1] = 16;
        // Entry 2 serves as the index of the second field and, through != 0, the value true.
        constTable[2] = 1;
        constTable[3] = 55;
        // Entries 4 and 5 are the indices of the third and fourth fields of an item entry.
        constTable[4] = 2;
        constTable[5] = 3;
        constTable[6] = 50;
        constTable[7] = 4;
        constTable[8] = 5;
        constTable[9] = 6;
        constTable[10] = 7;
        constTable[11] = 102;
        constTable[12] = 8;
        constTable[13] = 9;
        constTable[14] = 100;
        constTable[15] = 10;
        constTable[16] = 11;
        constTable[17] = 51;
        constTable[18] = 12;
        constTable[19] = 13;
        constTable[20] = 54;
        constTable[21] = 14;
        constTable[22] = 15;
        constTable[23] = 48;
        constTable[24] = 83;
        constTable[25] = 73;
        constTable[26] = 75;
        constTable[27] = 119;
        constTable[28] = 80;
        constTable[29] = 110;
        constTable[30] = 106;
        constTable[31] = 17;
        constTable[32] = 84;
        constTable[33] = 18;
        constTable[34] = 19;
        constTable[35] = 71;
        constTable[36] = 20;
        constTable[37] = 21;
        constTable[38] = 22;
        constTable[39] = 23;
        constTable[40] = 24;
        constTable[41] = 25;
        constTable[42] = 108;
        constTable[43] = 26;
        constTable[44] = 27;
        constTable[45] = 116;
        constTable[46] = 28;
        constTable[47] = 29;
        constTable[48] = 109;
        constTable[49] = 30;
        constTable[50] = 31;
        constTable[51] = 52;
        constTable[52] = 32;
        constTable[53] = 33;
        constTable[54] = 34;
        constTable[55] = 35;
        constTable[56] = 111;
        constTable[57] = 36;
        constTable[58] = 37;
        constTable[59] = 107;
        constTable[60] = 38;
        constTable[61] = 39;
        constTable[62] = 103;
        constTable[63] = 40;
        constTable[64] = 41;
        constTable[65] = 56;
        constTable[66] = 42;
        constTable[67] = 43;
        constTable[68] = 44;
        constTable[69] = 45;
        constTable[70] = 61;
        constTable[71] = 46;
        constTable[72] = 47;
        // Entry 73 is read as the socket port; all others from 74 up are character values or
        // unused.
        constTable[73] = 6666;
        constTable[74] = 98;
        constTable[75] = 72;
        constTable[76] = 115;
        constTable[77] = 77;
        constTable[78] = 117;
        constTable[79] = 90;
        constTable[80] = 81;
        constTable[81] = 79;
        constTable[82] = 49;
        constTable[83] = 97;
        constTable[84] = 57;
        constTable[85] = 104;
        constTable[86] = 86;
        constTable[87] = 121;
        constTable[88] = 78;
        constTable[89] = 85;
        constTable[90] = 53;
        constTable[91] = 99;
        constTable[92] = 114;
        constTable[93] = 101;
        constTable[94] = 67;
        constTable[95] = 113;
        constTable[96] = 65;
        constTable[97] = 120;
        constTable[98] = 88;
        constTable[99] = 105;
        constTable[100] = 89;
        constTable[101] = 87;
        constTable[102] = 122;
        constTable[103] = 66;
        constTable[104] = 118;
        constTable[105] = 58;
        constTable[106] = 59;
        constTable[107] = 60;
        constTable[108] = 62;
        constTable[109] = 63;
        constTable[110] = 64;
        constTable[111] = 68;
        constTable[112] = 69;
        constTable[113] = 70;
        constTable[114] = 74;
        constTable[115] = 76;
        constTable[116] = 82;
        constTable[117] = 112;
        constTable[118] = 91;
        constTable[119] = 92;
        constTable[120] = 93;
        constTable[121] = 94;
        constTable[122] = 95;
        constTable[123] = 96;
    }

    /**
     * Loops here continue while this returns false, which is the same as value < limit.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    /**
     * Turns the 1-or-0 form of a boolean back into a test; any nonzero value counts as true.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * True only for exactly 0, so the loop test !isZero(loaded ? 1 : 0) holds exactly while loaded
     * is true.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Resets every static flag and drops the table and pending list. Until cinitclone runs again,
     * runClient and the constructor would throw NullPointerException on the first constTable
     * access.
     */
    public static void clears() {
        loaded = false;
        authenticated = false;
        pending = null;
        greeted = false;
        constTable = null;
    }
}
