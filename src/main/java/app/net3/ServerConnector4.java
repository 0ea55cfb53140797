/*
 * Repeatedly connects to a server, sends a handshake token and, if the first reply matches an
 * expected string, reads a label, a block of rows, two further lines and a message line from the
 * same stream. From these it fills parallel item arrays on Screen, appends entries to
 * LobbyScreen.entries and this class's message list, then calls the refresh steps in other
 * classes. The static flags finished, loggedIn and greeted hold the state between passes. The
 * constants table is filled by the static initializer and must exist before pollServer runs.
 * clears resets all of this state.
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

public final class ServerConnector4 {
    /**
     * Set by both constructors and not read anywhere in this class.
     */
    public int leftEdge;
    public int topEdge;
    /**
     * Only the four-argument constructor sets this; the two-argument form leaves it at 0.
     */
    public int rightEdge;
    /**
     * Loop condition for pollServer. It starts false, so pollServer returns at once unless
     * something sets it true first. A complete load sets it false again.
     */
    public static boolean finished = false;
    /**
     * True only while the current connection's first reply matched the expected string. It is
     * reset to false at the start of every connection.
     */
    public static boolean loggedIn = false;
    /**
     * Receives the trimmed entries of each message line, appended and never cleared here.
     * cinitclone creates it and clears sets it back to null.
     */
    public static ServerList messages = null;
    /**
     * Becomes true once a handshake token has been written. From then on pollServer stops calling
     * showExitDialog; only clears resets it.
     */
    public static boolean greeted = false;
    /**
     * A table of 124 ints filled by initConstants. Some entries serve as plain numbers: 0 for loop
     * starts and false, 1 for true, 2 and 3 as field indexes, and the port. The other entries only
     * feed the StringDecoder byte arrays.
     */
    private static int[] constants;
    
    /**
     * Copies the first three arguments into the edge fields.
     */
    public ServerConnector4(int leftEdge, int topEdge, int rightEdge, int extra) {
        this.leftEdge = leftEdge;
        this.topEdge = topEdge;
        this.rightEdge = rightEdge;
    }
    
    public ServerConnector4(int leftEdge, int topEdge) {
        this.leftEdge = leftEdge;
        this.topEdge = topEdge;
    }
    
    /**
     * Fills the constants table first and then makes a new empty message list. The static
     * initializer runs it, and it must run again after clears before pollServer can read the
     * table.
     */
    public static void cinitclone() {
        initConstants();
        ServerConnector4.messages = new ServerList();
    }
    
    // Keeps polling as long as the flag is set; a successful load clears it.
    public static void pollServer() {
        while (ServerConnector4.finished) {
            try {
                // On each pass before the first token is sent, the exit dialog is shown again,
                // then the wait follows.
                if (!ServerConnector4.greeted) {
                    MainCanvas.showExitDialog();
                }
                // Every pass, including the first, waits 3120 ms before connecting. This spaces
                // out retries after failed or rejected passes.
                Thread.sleep(3120L);
                // The host name is rebuilt on every pass from the constants table, so a null table
                // after clears would fail here with an exception that the outer catch at the end
                // of the loop swallows.
                final String host = StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[6] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70] }));
                // constants[73] is 6666.
                final int port = constants[73];
                // try-with-resources closes the socket when the pass ends: normally, through
                // either continue, or by an exception.
                try (final Socket client = SocketFactory.create(host, port)) {
                    final OutputStream out = client.getOutputStream();
                    // constants[2] is 1, so auto-flush is on and println sends the token at once.
                    // Without the flush the token could stay buffered while readLine below waits
                    // for a reply that never comes.
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[2] != 0);
                    final InputStream in = client.getInputStream();
                    // Both directions use UTF-8, so the server must send and expect that encoding.
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                    // Each new connection starts logged out, so the token goes out on every pass
                    // before the reply is read.
                    ServerConnector4.loggedIn = false;
                    if (!ServerConnector4.loggedIn) {
                        writer.println(GameMenuScreen.handshakeToken);
                        // constants[2] != 0 is true, so greeted becomes true as soon as the token
                        // has been written.
                        ServerConnector4.greeted = (constants[2] != 0);
                    }
                    // If the server closes the stream before replying, readLine returns null and
                    // trim throws NullPointerException. The catch below turns that into a warning
                    // and a retry.
                    String line = reader.readLine().trim();
                    // The reply is trimmed before the comparison, but the expected string is not.
                    // Surrounding spaces in the reply are ignored, while any in the expected
                    // string would have to be sent exactly.
                    ServerConnector4.loggedIn = line.equals(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[17] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70] })));
                    if (ServerConnector4.loggedIn) {
                        // The label is kept as read, without trimming, and later becomes the first
                        // of the three lobby entries.
                        final String label = reader.readLine();
                        // The row count must be a plain integer line. A null or non-numeric line
                        // throws here, outside the inner try, so it ends in the outer catch's
                        // warning and another pass.
                        final int rows = Integer.parseInt(reader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        // Reads at most the stated number of rows, starting at constants[1] = 0. A
                        // count of 0 or less reads none and leaves the block empty. For example,
                        // with a count of 3 and only 2 rows before end of stream, the block holds
                        // 2 rows and the loop stops at the null.
                        for (int i = constants[1]; i < rows; ++i) {
                            final String row = reader.readLine();
                            if (row == null) {
                                break;
                            }
                            // Each row is followed by the same separator string, including the
                            // last one. Two rows A and B give A, separator, B, separator.
                            sb.append(row).append(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[84] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[56], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70] })));
                        }
                        // Read without trimming and stored as the third lobby entry. It is null if
                        // the stream ended here.
                        final String encryptedLine2 = reader.readLine();
                        // The item line is read here, before the message line, but it is parsed
                        // only after the messages are split. Both reads must stay in this order
                        // to match the stream.
                        final String encryptedLine3 = reader.readLine();
                        // The message line is read third after the row block, and its entries are
                        // split before the item line is parsed.
                        final String shared = reader.readLine();
                        // Splits the message line on a separator string built from the constants
                        // table. The same separator splits the item line below.
                        final String[] messages = GameLoop.split(shared, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70] })));
                        // The active dialog is cleared before the item table is parsed, so it
                        // stays cleared even when parsing fails.
                        MainCanvas.activeDialog = null;
                        try {
                            final String[] itms = GameLoop.split(encryptedLine3, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70] })));
                            // All five Screen arrays are replaced with new arrays of the item
                            // count before any entry is parsed. If parsing stops partway, they
                            // keep only the entries filled so far.
                            Screen.itemNames = new String[itms.length];
                            Screen.itemValues = new String[itms.length];
                            Screen.itemCodes = new short[itms.length];
                            Screen.itemKinds = new byte[itms.length];
                            Screen.itemIds = new int[itms.length];
                            // k starts at constants[1] = 0 and covers every item, so position k in
                            // each array belongs to the same item.
                            for (int k = constants[1]; k < itms.length; ++k) {
                                final String current = itms[k].trim();
                                // Each trimmed item is split into fields on a second separator
                                // string. It needs at least four fields, or the index below throws
                                // and the inner catch reports it.
                                final String[] parts = GameLoop.split(current, StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[94], (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[70] })));
                                // Fields are read by index: constants[1] = 0 is the name and
                                // constants[2] = 1 is the value, both kept as text.
                                Screen.itemNames[k] = parts[constants[1]];
                                Screen.itemValues[k] = parts[constants[2]];
                                // Field constants[4] = 2 must fit a short (-32768 to 32767) and
                                // field constants[5] = 3 must fit a byte (-128 to 127). A value
                                // such as 200 in the fourth field throws NumberFormatException,
                                // which goes to the inner catch.
                                Screen.itemCodes[k] = Short.parseShort(parts[constants[4]]);
                                Screen.itemKinds[k] = Byte.parseByte(parts[constants[5]]);
                                // The id is simply the item's position in this table, so ids run
                                // 0, 1, 2 in the order the server sent them.
                                Screen.itemIds[k] = k;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Each successful load appends three entries in this fixed order: label,
                            // joined rows, then the next line. That last entry may be null.
                            LobbyScreen.entries.addElement(label);
                            LobbyScreen.entries.addElement(sb.toString());
                            LobbyScreen.entries.addElement(encryptedLine2);

                            // j starts at constants[1] = 0. Each message is trimmed before it is
                            // appended, so the list grows by one entry per message on every
                            // successful pass. The list must exist, which cinitclone ensures.
                            for (int j = constants[1]; j < messages.length; ++j) {
                                ServerConnector4.messages.addElement(messages[j].trim());
                            }

                            // These four calls run only after the item arrays, lobby entries and
                            // messages are all in place, in this order.
                            Screen.saveItems();
                            MessageReporter.reportMessages();
                            MainCanvas.initScreens();
                            MainCanvas.gameController.refresh();
                            // constants[1] is 0, so finished becomes false. The continue below
                            // then makes the while condition fail and ends pollServer.
                            ServerConnector4.finished = (constants[1] != 0);
                            // continue skips to the while check and closes the socket on the way
                            // out of the try-with-resources.
                            continue;
                        } catch (Exception e) {
                            // Any failure while parsing the item table or in the calls after it is
                            // shown as a fixed warning. finished stays true, so the loop retries
                            // after the next wait.
                            MainCanvas.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[14] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[70] })));
                            // Goes back to the while check with finished unchanged, so another
                            // full pass follows.
                            continue;
                        }
                    }
                    else {
                        // A rejected handshake shows the server's next line as the warning. The
                        // loop then tries again after the wait, because finished is untouched.
                        MainCanvas.showWarning(reader.readLine());
                    }
                }
                catch (Exception e) {
                    // The stack trace is printed before the fixed warning. This catch receives
                    // connection errors, a missing first reply and a bad row count.
                    e.printStackTrace();
                    MainCanvas.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[14] }), StringDecoder.decodeBytePairs(new byte[] { (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[102], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[117], (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[11], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[78], (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[80], (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70] })));
                    // The socket is already closed by this point, and the pass ends with finished
                    // still true.
                    continue;
                }
            }
            catch (Exception ex) {}
        }
    }
    
    /**
     * Allocates a new table of 124 entries on each call, replacing any earlier table. The
     * unnumbered statement below both creates the array and sets entry 0.
     */
    private static void initConstants() {
        (ServerConnector4.constants = new int[124])[0] = 16;
        // Index 1 is 0. It serves as every loop start, the false value given to finished and the
        // first field index.
        ServerConnector4.constants[1] = 0;
        // Index 2 is 1. It serves as the auto-flush and greeted flags and as the second field
        // index.
        ServerConnector4.constants[2] = 1;
        ServerConnector4.constants[3] = 55;
        // Indexes 4 and 5 hold 2 and 3, the third and fourth field positions in each item.
        ServerConnector4.constants[4] = 2;
        ServerConnector4.constants[5] = 3;
        ServerConnector4.constants[6] = 50;
        ServerConnector4.constants[7] = 4;
        ServerConnector4.constants[8] = 5;
        ServerConnector4.constants[9] = 6;
        ServerConnector4.constants[10] = 7;
        ServerConnector4.constants[11] = 102;
        ServerConnector4.constants[12] = 8;
        ServerConnector4.constants[13] = 9;
        ServerConnector4.constants[14] = 100;
        ServerConnector4.constants[15] = 10;
        ServerConnector4.constants[16] = 11;
        ServerConnector4.constants[17] = 51;
        ServerConnector4.constants[18] = 12;
        ServerConnector4.constants[19] = 13;
        ServerConnector4.constants[20] = 54;
        ServerConnector4.constants[21] = 14;
        ServerConnector4.constants[22] = 15;
        ServerConnector4.constants[23] = 48;
        ServerConnector4.constants[24] = 83;
        ServerConnector4.constants[25] = 73;
        ServerConnector4.constants[26] = 75;
        ServerConnector4.constants[27] = 119;
        ServerConnector4.constants[28] = 80;
        ServerConnector4.constants[29] = 110;
        ServerConnector4.constants[30] = 106;
        ServerConnector4.constants[31] = 17;
        ServerConnector4.constants[32] = 84;
        ServerConnector4.constants[33] = 18;
        ServerConnector4.constants[34] = 19;
        ServerConnector4.constants[35] = 71;
        ServerConnector4.constants[36] = 20;
        ServerConnector4.constants[37] = 21;
        ServerConnector4.constants[38] = 22;
        ServerConnector4.constants[39] = 23;
        ServerConnector4.constants[40] = 24;
        ServerConnector4.constants[41] = 25;
        ServerConnector4.constants[42] = 108;
        ServerConnector4.constants[43] = 26;
        ServerConnector4.constants[44] = 27;
        ServerConnector4.constants[45] = 116;
        ServerConnector4.constants[46] = 28;
        ServerConnector4.constants[47] = 29;
        ServerConnector4.constants[48] = 109;
        ServerConnector4.constants[49] = 30;
        ServerConnector4.constants[50] = 31;
        ServerConnector4.constants[51] = 52;
        ServerConnector4.constants[52] = 32;
        ServerConnector4.constants[53] = 33;
        ServerConnector4.constants[54] = 34;
        ServerConnector4.constants[55] = 35;
        ServerConnector4.constants[56] = 111;
        ServerConnector4.constants[57] = 36;
        ServerConnector4.constants[58] = 37;
        ServerConnector4.constants[59] = 107;
        ServerConnector4.constants[60] = 38;
        ServerConnector4.constants[61] = 39;
        ServerConnector4.constants[62] = 103;
        ServerConnector4.constants[63] = 40;
        ServerConnector4.constants[64] = 41;
        ServerConnector4.constants[65] = 56;
        ServerConnector4.constants[66] = 42;
        ServerConnector4.constants[67] = 43;
        ServerConnector4.constants[68] = 44;
        ServerConnector4.constants[69] = 45;
        ServerConnector4.constants[70] = 61;
        ServerConnector4.constants[71] = 46;
        ServerConnector4.constants[72] = 47;
        // Index 73 is the port pollServer connects to.
        ServerConnector4.constants[73] = 6666;
        ServerConnector4.constants[74] = 98;
        ServerConnector4.constants[75] = 72;
        ServerConnector4.constants[76] = 115;
        ServerConnector4.constants[77] = 77;
        ServerConnector4.constants[78] = 117;
        ServerConnector4.constants[79] = 90;
        ServerConnector4.constants[80] = 81;
        ServerConnector4.constants[81] = 79;
        ServerConnector4.constants[82] = 49;
        ServerConnector4.constants[83] = 97;
        ServerConnector4.constants[84] = 57;
        ServerConnector4.constants[85] = 104;
        ServerConnector4.constants[86] = 86;
        ServerConnector4.constants[87] = 121;
        ServerConnector4.constants[88] = 78;
        ServerConnector4.constants[89] = 85;
        ServerConnector4.constants[90] = 53;
        ServerConnector4.constants[91] = 99;
        ServerConnector4.constants[92] = 114;
        ServerConnector4.constants[93] = 101;
        ServerConnector4.constants[94] = 67;
        ServerConnector4.constants[95] = 113;
        ServerConnector4.constants[96] = 65;
        ServerConnector4.constants[97] = 120;
        ServerConnector4.constants[98] = 88;
        ServerConnector4.constants[99] = 105;
        ServerConnector4.constants[100] = 89;
        ServerConnector4.constants[101] = 87;
        ServerConnector4.constants[102] = 122;
        ServerConnector4.constants[103] = 66;
        ServerConnector4.constants[104] = 118;
        ServerConnector4.constants[105] = 58;
        ServerConnector4.constants[106] = 59;
        ServerConnector4.constants[107] = 60;
        ServerConnector4.constants[108] = 62;
        ServerConnector4.constants[109] = 63;
        ServerConnector4.constants[110] = 64;
        ServerConnector4.constants[111] = 68;
        ServerConnector4.constants[112] = 69;
        ServerConnector4.constants[113] = 70;
        ServerConnector4.constants[114] = 74;
        ServerConnector4.constants[115] = 76;
        ServerConnector4.constants[116] = 82;
        ServerConnector4.constants[117] = 112;
        ServerConnector4.constants[118] = 91;
        ServerConnector4.constants[119] = 92;
        ServerConnector4.constants[120] = 93;
        ServerConnector4.constants[121] = 94;
        ServerConnector4.constants[122] = 95;
        ServerConnector4.constants[123] = 96;
    }
    
    /**
     * Resets both loop flags and greeted, and drops the message list and constants table. With
     * finished false, a later pollServer call returns before it touches the null table. cinitclone
     * must run again before polling can resume.
     */
    public static void clears() {
        ServerConnector4.finished = false;
        ServerConnector4.loggedIn = false;
        ServerConnector4.messages = null;
        ServerConnector4.greeted = false;
        ServerConnector4.constants = null;
    }
    
    static {
        // Called with 27 while the class initializes, before cinitclone fills the table and
        // creates the message list.
        Static.regClass(27);
        // Runs once when the class is first initialized, so the table exists before any pollServer
        // call.
        cinitclone();
    }
}
