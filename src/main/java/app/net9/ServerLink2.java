/*
 * Polls a server in a loop on a background path until a list reply has been loaded, then stores
 * what it received in shared static state used by other screens. runConnectionLoop opens a new
 * socket on each pass, sends MainMenuScreen.requestPayload, and compares the first reply line with
 * an expected string. On a match it reads an info block, an entry table and a pending list, fills
 * the UpdaterMidlet arrays, ConnectScreen.infoList and pending, and then rebuilds the screens.
 * Every constant, including string bytes and the port, is read from lookupTable, so cinitclone
 * must have run before any constructor or loop call, and clears() must come after the last one.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

/**
 * Per-instance fields sit beside static connection state; of the instance fields, only version,
 * blocks and scratch are set here, all in the constructor.
 */
public final class ServerLink2
{
    public byte mode;
    public byte level;
    public byte kind;
    public byte version;
    public short count;
    public int port;
    public String host;
    public Image[] icons;
    public SocketSyncClient[] slots;
    public ClientSession[] records;
    public byte[] keyBytes;
    public byte[][] keyRows;
    public byte[][] blocks;
    public byte[] tail;
    public byte[] scratch;
    /**
     * runConnectionLoop runs only while this is true and returns as soon as a check finds it
     * false; a fully loaded reply clears it, and clears() also resets it.
     */
    public static boolean finished;
    /**
     * Set when the server's reply has matched. Each pass clears it and sends the request
     * payload before reading the reply line.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed entries of the last reply line on a successful pass; created by
     * cinitclone and dropped to null by clears().
     */
    public static ServerList pending;
    /**
     * Stays false until some pass has sent the payload; while it is false, each pass opens the
     * exit dialog before connecting.
     */
    public static boolean ready;
    /**
     * Holds every numeric constant the class uses, built once by initLookupTable; the code reads
     * fixed indices, for example entry 0 as zero and false, entry 3 as one and true, entry 1 as an
     * array size.
     */
    private static int[] lookupTable;

    static {
        // Registration comes first and the table is built after it, so anything that reads
        // lookupTable must run after this static block.
        Static.regClass(23);
        cinitclone();
    }

    /**
     * Relies on the static block having filled lookupTable; after clears() has nulled it, this
     * constructor throws NullPointerException until cinitclone runs again.
     */
    public ServerLink2() {
        // Entry 0 evaluates to zero, so version starts at 0; entry 1 is 1 << (1 << 1) = 4, so
        // blocks gets four null rows and scratch gets four zero bytes.
        this.version = (byte)lookupTable[0];
        this.blocks = new byte[lookupTable[1]][];
        this.scratch = new byte[lookupTable[1]];
    }
    
    /**
     * Rebuilds the constant table first, because ServerList construction and every later loop pass
     * read from it, then gives pending a fresh empty list, discarding any entries from earlier
     * passes.
     */
    public static void cinitclone() {
        initLookupTable();
        ServerLink2.pending = new ServerList();
    }
    
    /**
     * Each pass waits, connects, sends the request payload and reads a fixed sequence of reply
     * lines; any failure shows an error and the loop tries again, so the method returns only once
     * finished has been cleared.
     */
    public static void runConnectionLoop() {
        // Polls the server while the flag is set; it is cleared once the lists have been loaded
        while (ServerLink2.finished) {
            try {
                if (!ServerLink2.ready) {
                    // Repeats before every pass until the payload has been sent once; after that
                    // ready stays true and the dialog no longer shows.
                    GameCanvas.showExitDialog();
                }
                // Waits 3120 ms before every attempt, including the first, so a failing server is
                // retried at that rate instead of in a tight loop.
                Thread.sleep(3120L);
                // The host name is rebuilt on each pass: two byte arrays go through decodePairs
                // and then blowfishDecrypt; in every array the bytes at even positions are
                // lookupTable[0].
                final String hostname = StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[4], (byte)lookupTable[0], (byte)lookupTable[7], (byte)lookupTable[0], (byte)lookupTable[4], (byte)lookupTable[0], (byte)lookupTable[11], (byte)lookupTable[0], (byte)lookupTable[14], (byte)lookupTable[0], (byte)lookupTable[17], (byte)lookupTable[0], (byte)lookupTable[20], (byte)lookupTable[0], (byte)lookupTable[7] }), StringCipher.decodePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[24], (byte)lookupTable[0], (byte)lookupTable[25], (byte)lookupTable[0], (byte)lookupTable[26], (byte)lookupTable[0], (byte)lookupTable[27], (byte)lookupTable[0], (byte)lookupTable[28], (byte)lookupTable[0], (byte)lookupTable[24], (byte)lookupTable[0], (byte)lookupTable[29], (byte)lookupTable[0], (byte)lookupTable[30], (byte)lookupTable[0], (byte)lookupTable[32], (byte)lookupTable[0], (byte)lookupTable[35], (byte)lookupTable[0], (byte)lookupTable[27], (byte)lookupTable[0], (byte)lookupTable[4], (byte)lookupTable[0], (byte)lookupTable[42], (byte)lookupTable[0], (byte)lookupTable[45], (byte)lookupTable[0], (byte)lookupTable[48], (byte)lookupTable[0], (byte)lookupTable[51], (byte)lookupTable[0], (byte)lookupTable[27], (byte)lookupTable[0], (byte)lookupTable[56], (byte)lookupTable[0], (byte)lookupTable[59], (byte)lookupTable[0], (byte)lookupTable[62], (byte)lookupTable[0], (byte)lookupTable[65], (byte)lookupTable[0], (byte)lookupTable[27], (byte)lookupTable[0], (byte)lookupTable[70], (byte)lookupTable[0], (byte)lookupTable[70] }));
                final int port = lookupTable[73];
                // try-with-resources closes the socket at the end of every pass, whether it
                // succeeds or throws, so no connection outlives a pass.
                try (Socket socket = SocketFactory.connect(hostname, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // lookupTable[3] is 1, so autoFlush is on and println pushes the payload out
                    // at once; otherwise the payload could stay buffered while readLine below
                    // blocks waiting for a reply.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), lookupTable[3] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    // Reading and writing both use UTF-8, so the payload and the reply lines are
                    // encoded the same way.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // The payload is sent while the pass has not been accepted.
                    // Each pass opens a new connection, which gets the handshake again.
                    ServerLink2.authenticated = (lookupTable[0] != 0);
                    if (!ServerLink2.authenticated) {
                        printWriter.println(MainMenuScreen.requestPayload);
                        // Marks that a payload has gone out; from the next pass on, the exit
                        // dialog before connecting is skipped.
                        ServerLink2.ready = (lookupTable[3] != 0);
                    }
                    // readLine returns null when the server closes the stream early, and trim then
                    // throws NullPointerException, which the catch below turns into the connection
                    // error dialog.
                    final String trim = bufferedReader.readLine().trim();
                    // Matches the trimmed first line against a fixed string decoded in the same
                    // way as the host; only an exact match goes on to read the data lines, and
                    // anything else shows the following line as the error.
                    ServerLink2.authenticated = trim.equals(StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[20], (byte)lookupTable[0], (byte)lookupTable[74], (byte)lookupTable[0], (byte)lookupTable[65], (byte)lookupTable[0], (byte)lookupTable[20], (byte)lookupTable[0], (byte)lookupTable[74], (byte)lookupTable[0], (byte)lookupTable[7], (byte)lookupTable[0], (byte)lookupTable[4], (byte)lookupTable[0], (byte)lookupTable[17] }), StringCipher.decodePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[42], (byte)lookupTable[0], (byte)lookupTable[75], (byte)lookupTable[0], (byte)lookupTable[76], (byte)lookupTable[0], (byte)lookupTable[77], (byte)lookupTable[0], (byte)lookupTable[76], (byte)lookupTable[0], (byte)lookupTable[78], (byte)lookupTable[0], (byte)lookupTable[79], (byte)lookupTable[0], (byte)lookupTable[80], (byte)lookupTable[0], (byte)lookupTable[81], (byte)lookupTable[0], (byte)lookupTable[27], (byte)lookupTable[0], (byte)lookupTable[62], (byte)lookupTable[0], (byte)lookupTable[70] })));
                    if (ServerLink2.authenticated) {
                        // Reply lines arrive in this order: the match line, an info line, a count,
                        // that many text lines, a second info line, the entry table and the
                        // pending list.
                        final String line = bufferedReader.readLine();
                        // A value that is not an integer throws NumberFormatException and fails
                        // the pass; zero or a negative count leaves sb empty.
                        final int int1 = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        // the announced number of lines is joined with a separator
                        for (int i = lookupTable[0]; i < int1; ++i) {
                            // Every line, the last one included, is followed by the decoded
                            // separator; with a count of 2 and lines a and b, sb becomes a,
                            // separator, b, separator.
                            sb.append(bufferedReader.readLine()).append(StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[23], (byte)lookupTable[0], (byte)lookupTable[82], (byte)lookupTable[0], (byte)lookupTable[74], (byte)lookupTable[0], (byte)lookupTable[83], (byte)lookupTable[0], (byte)lookupTable[51], (byte)lookupTable[0], (byte)lookupTable[4], (byte)lookupTable[0], (byte)lookupTable[82], (byte)lookupTable[0], (byte)lookupTable[84] }), StringCipher.decodePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[85], (byte)lookupTable[0], (byte)lookupTable[86], (byte)lookupTable[0], (byte)lookupTable[14], (byte)lookupTable[0], (byte)lookupTable[87], (byte)lookupTable[0], (byte)lookupTable[4], (byte)lookupTable[0], (byte)lookupTable[56], (byte)lookupTable[0], (byte)lookupTable[48], (byte)lookupTable[0], (byte)lookupTable[28], (byte)lookupTable[0], (byte)lookupTable[88], (byte)lookupTable[0], (byte)lookupTable[7], (byte)lookupTable[0], (byte)lookupTable[89], (byte)lookupTable[0], (byte)lookupTable[70] })));
                        }
                        final String line2 = bufferedReader.readLine();
                        // line3 is read before line4 to keep the wire order, but it is parsed only
                        // after the pending list has been split.
                        final String line3 = bufferedReader.readLine();
                        final String line4 = bufferedReader.readLine();
                        // Runs outside the inner try, so a failure here is reported by the outer
                        // catch as a connection error rather than as a table error.
                        final String[] parseString2 = CommandHandler.split(line4, StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[14], (byte)lookupTable[0], (byte)lookupTable[23], (byte)lookupTable[0], (byte)lookupTable[17], (byte)lookupTable[0], (byte)lookupTable[90], (byte)lookupTable[0], (byte)lookupTable[23], (byte)lookupTable[0], (byte)lookupTable[7], (byte)lookupTable[0], (byte)lookupTable[91], (byte)lookupTable[0], (byte)lookupTable[51] }), StringCipher.decodePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[17], (byte)lookupTable[0], (byte)lookupTable[42], (byte)lookupTable[0], (byte)lookupTable[92], (byte)lookupTable[0], (byte)lookupTable[28], (byte)lookupTable[0], (byte)lookupTable[32], (byte)lookupTable[0], (byte)lookupTable[17], (byte)lookupTable[0], (byte)lookupTable[24], (byte)lookupTable[0], (byte)lookupTable[30], (byte)lookupTable[0], (byte)lookupTable[90], (byte)lookupTable[0], (byte)lookupTable[85], (byte)lookupTable[0], (byte)lookupTable[62], (byte)lookupTable[0], (byte)lookupTable[70] })));
                        // Cleared before the table is parsed, so the overlay is gone even when
                        // parsing then fails.
                        GameCanvas.overlay = null;
                        try {
                            // Uses the same separator bytes as the pending list split above, so
                            // both lines share one delimiter.
                            final String[] parseString4 = CommandHandler.split(line3, StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[14], (byte)lookupTable[0], (byte)lookupTable[23], (byte)lookupTable[0], (byte)lookupTable[17], (byte)lookupTable[0], (byte)lookupTable[90], (byte)lookupTable[0], (byte)lookupTable[23], (byte)lookupTable[0], (byte)lookupTable[7], (byte)lookupTable[0], (byte)lookupTable[91], (byte)lookupTable[0], (byte)lookupTable[51] }), StringCipher.decodePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[17], (byte)lookupTable[0], (byte)lookupTable[42], (byte)lookupTable[0], (byte)lookupTable[92], (byte)lookupTable[0], (byte)lookupTable[28], (byte)lookupTable[0], (byte)lookupTable[32], (byte)lookupTable[0], (byte)lookupTable[17], (byte)lookupTable[0], (byte)lookupTable[24], (byte)lookupTable[0], (byte)lookupTable[30], (byte)lookupTable[0], (byte)lookupTable[90], (byte)lookupTable[0], (byte)lookupTable[85], (byte)lookupTable[0], (byte)lookupTable[62], (byte)lookupTable[0], (byte)lookupTable[70] })));
                            // The five UpdaterMidlet arrays are replaced on every parse, never
                            // extended, and share one length: the number of entries in line3.
                            UpdaterMidlet.names = new String[parseString4.length];
                            UpdaterMidlet.values = new String[parseString4.length];
                            UpdaterMidlet.sizes = new short[parseString4.length];
                            UpdaterMidlet.flags = new byte[parseString4.length];
                            UpdaterMidlet.indices = new int[parseString4.length];
                            int n4 = lookupTable[0];
                            while (n4 < parseString4.length) {
                                final String trim3 = parseString4[n4].trim();
                                // Each entry is split again on a second decoded separator and must
                                // give at least four fields: name, value, a short size and a byte
                                // flag. With fewer fields the array access throws, and the catch
                                // below shows the table error.
                                final String[] parseString5 = CommandHandler.split(trim3, StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[93], (byte)lookupTable[0], (byte)lookupTable[4], (byte)lookupTable[0], (byte)lookupTable[83], (byte)lookupTable[0], (byte)lookupTable[91], (byte)lookupTable[0], (byte)lookupTable[23], (byte)lookupTable[0], (byte)lookupTable[4], (byte)lookupTable[0], (byte)lookupTable[65], (byte)lookupTable[0], (byte)lookupTable[20] }), StringCipher.decodePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[51], (byte)lookupTable[0], (byte)lookupTable[94], (byte)lookupTable[0], (byte)lookupTable[75], (byte)lookupTable[0], (byte)lookupTable[20], (byte)lookupTable[0], (byte)lookupTable[23], (byte)lookupTable[0], (byte)lookupTable[17], (byte)lookupTable[0], (byte)lookupTable[95], (byte)lookupTable[0], (byte)lookupTable[96], (byte)lookupTable[0], (byte)lookupTable[97], (byte)lookupTable[0], (byte)lookupTable[81], (byte)lookupTable[0], (byte)lookupTable[23], (byte)lookupTable[0], (byte)lookupTable[70] })));
                                UpdaterMidlet.names[n4] = parseString5[lookupTable[0]];
                                UpdaterMidlet.values[n4] = parseString5[lookupTable[3]];
                                // Fields 2 and 3 are parsed as short and byte, so values outside
                                // -32768..32767 or -128..127, or text that is not a number, throw
                                // NumberFormatException and end the parse.
                                UpdaterMidlet.sizes[n4] = Short.parseShort(parseString5[lookupTable[5]]);
                                UpdaterMidlet.flags[n4] = Byte.parseByte(parseString5[lookupTable[6]]);
                                // indices starts as the identity order 0, 1, 2 and so on, matching
                                // each entry's position in the reply.
                                UpdaterMidlet.indices[n4] = n4;
                                ++n4;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // These three go to infoList once the entry list has been parsed.
                            ConnectScreen.infoList.addElement(line);
                            // The joined text lines go in as one element between the two info
                            // lines, so infoList gains exactly three elements per successful pass.
                            ConnectScreen.infoList.addElement(sb.toString());
                            ConnectScreen.infoList.addElement(line2);

                            for (int n3 = lookupTable[0]; n3 < parseString2.length; ++n3) {
                                // Entries are trimmed before being stored, so padding around the
                                // separator does not reach pending.
                                ServerLink2.pending.addElement(parseString2[n3].trim());
                            }

                            // saveList runs only after all five arrays have been filled, and the
                            // screens are built only after that, so they see the new data.
                            UpdaterMidlet.saveList();
                            RecordStorage.printDecodedStrings();
                            GameCanvas.initScreens();
                            // refresh is called only after initScreens, in the same pass.
                            GameCanvas.battleScreen.refresh();
                            // lookupTable[0] is zero, so finished becomes false; the while check
                            // then ends the loop after try-with-resources has closed this socket.
                            ServerLink2.finished = (lookupTable[0] != 0);
                        }
                        catch (Exception ex3) {
                            // The next pass sends the payload again.
                            GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[90], (byte)lookupTable[0], (byte)lookupTable[84], (byte)lookupTable[0], (byte)lookupTable[65], (byte)lookupTable[0], (byte)lookupTable[84], (byte)lookupTable[0], (byte)lookupTable[90], (byte)lookupTable[0], (byte)lookupTable[65], (byte)lookupTable[0], (byte)lookupTable[91], (byte)lookupTable[0], (byte)lookupTable[14] }), StringCipher.decodePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[99], (byte)lookupTable[0], (byte)lookupTable[35], (byte)lookupTable[0], (byte)lookupTable[91], (byte)lookupTable[0], (byte)lookupTable[82], (byte)lookupTable[0], (byte)lookupTable[100], (byte)lookupTable[0], (byte)lookupTable[67], (byte)lookupTable[0], (byte)lookupTable[45], (byte)lookupTable[0], (byte)lookupTable[101], (byte)lookupTable[0], (byte)lookupTable[48], (byte)lookupTable[0], (byte)lookupTable[102], (byte)lookupTable[0], (byte)lookupTable[91], (byte)lookupTable[0], (byte)lookupTable[77], (byte)lookupTable[0], (byte)lookupTable[103], (byte)lookupTable[0], (byte)lookupTable[7], (byte)lookupTable[0], (byte)lookupTable[7], (byte)lookupTable[0], (byte)lookupTable[51], (byte)lookupTable[0], (byte)lookupTable[7], (byte)lookupTable[0], (byte)lookupTable[62], (byte)lookupTable[0], (byte)lookupTable[67], (byte)lookupTable[0], (byte)lookupTable[76], (byte)lookupTable[0], (byte)lookupTable[104], (byte)lookupTable[0], (byte)lookupTable[85], (byte)lookupTable[0], (byte)lookupTable[32], (byte)lookupTable[0], (byte)lookupTable[100], (byte)lookupTable[0], (byte)lookupTable[30], (byte)lookupTable[0], (byte)lookupTable[78], (byte)lookupTable[0], (byte)lookupTable[23], (byte)lookupTable[0], (byte)lookupTable[93], (byte)lookupTable[0], (byte)lookupTable[42], (byte)lookupTable[0], (byte)lookupTable[95], (byte)lookupTable[0], (byte)lookupTable[48], (byte)lookupTable[0], (byte)lookupTable[32], (byte)lookupTable[0], (byte)lookupTable[101], (byte)lookupTable[0], (byte)lookupTable[102], (byte)lookupTable[0], (byte)lookupTable[7], (byte)lookupTable[0], (byte)lookupTable[80], (byte)lookupTable[0], (byte)lookupTable[45], (byte)lookupTable[0], (byte)lookupTable[82], (byte)lookupTable[0], (byte)lookupTable[45], (byte)lookupTable[0], (byte)lookupTable[100], (byte)lookupTable[0], (byte)lookupTable[104], (byte)lookupTable[0], (byte)lookupTable[26], (byte)lookupTable[0], (byte)lookupTable[77], (byte)lookupTable[0], (byte)lookupTable[70] })));
                        }
                    }
                    else {
                        // On a mismatch the server's next line is shown as the message, and
                        // finished stays set, so the exchange is tried again.
                        GameCanvas.showErrorDialog(bufferedReader.readLine());
                    }
                }
                catch (Exception ex) {
                    // Covers connect failures, a missing reply line, a bad count and a failed
                    // pending split; finished is still set, so the loop retries after the next
                    // wait.
                    ex.printStackTrace();
                    GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[23], (byte)lookupTable[0], (byte)lookupTable[14], (byte)lookupTable[0], (byte)lookupTable[91], (byte)lookupTable[0], (byte)lookupTable[11], (byte)lookupTable[0], (byte)lookupTable[82], (byte)lookupTable[0], (byte)lookupTable[20], (byte)lookupTable[0], (byte)lookupTable[4], (byte)lookupTable[0], (byte)lookupTable[14] }), StringCipher.decodePairs(new byte[] { (byte)lookupTable[0], (byte)lookupTable[24], (byte)lookupTable[0], (byte)lookupTable[102], (byte)lookupTable[0], (byte)lookupTable[96], (byte)lookupTable[0], (byte)lookupTable[117], (byte)lookupTable[0], (byte)lookupTable[35], (byte)lookupTable[0], (byte)lookupTable[96], (byte)lookupTable[0], (byte)lookupTable[92], (byte)lookupTable[0], (byte)lookupTable[93], (byte)lookupTable[0], (byte)lookupTable[81], (byte)lookupTable[0], (byte)lookupTable[99], (byte)lookupTable[0], (byte)lookupTable[90], (byte)lookupTable[0], (byte)lookupTable[27], (byte)lookupTable[0], (byte)lookupTable[14], (byte)lookupTable[0], (byte)lookupTable[91], (byte)lookupTable[0], (byte)lookupTable[116], (byte)lookupTable[0], (byte)lookupTable[27], (byte)lookupTable[0], (byte)lookupTable[82], (byte)lookupTable[0], (byte)lookupTable[11], (byte)lookupTable[0], (byte)lookupTable[101], (byte)lookupTable[0], (byte)lookupTable[89], (byte)lookupTable[0], (byte)lookupTable[113], (byte)lookupTable[0], (byte)lookupTable[103], (byte)lookupTable[0], (byte)lookupTable[88], (byte)lookupTable[0], (byte)lookupTable[67], (byte)lookupTable[0], (byte)lookupTable[87], (byte)lookupTable[0], (byte)lookupTable[88], (byte)lookupTable[0], (byte)lookupTable[76], (byte)lookupTable[0], (byte)lookupTable[113], (byte)lookupTable[0], (byte)lookupTable[84], (byte)lookupTable[0], (byte)lookupTable[45], (byte)lookupTable[0], (byte)lookupTable[113], (byte)lookupTable[0], (byte)lookupTable[81], (byte)lookupTable[0], (byte)lookupTable[51], (byte)lookupTable[0], (byte)lookupTable[28], (byte)lookupTable[0], (byte)lookupTable[72], (byte)lookupTable[0], (byte)lookupTable[30], (byte)lookupTable[0], (byte)lookupTable[101], (byte)lookupTable[0], (byte)lookupTable[51], (byte)lookupTable[0], (byte)lookupTable[17], (byte)lookupTable[0], (byte)lookupTable[78], (byte)lookupTable[0], (byte)lookupTable[28], (byte)lookupTable[0], (byte)lookupTable[99], (byte)lookupTable[0], (byte)lookupTable[7], (byte)lookupTable[0], (byte)lookupTable[32], (byte)lookupTable[0], (byte)lookupTable[114], (byte)lookupTable[0], (byte)lookupTable[48], (byte)lookupTable[0], (byte)lookupTable[62], (byte)lookupTable[0], (byte)lookupTable[80], (byte)lookupTable[0], (byte)lookupTable[74], (byte)lookupTable[0], (byte)lookupTable[116], (byte)lookupTable[0], (byte)lookupTable[93], (byte)lookupTable[0], (byte)lookupTable[88], (byte)lookupTable[0], (byte)lookupTable[14], (byte)lookupTable[0], (byte)lookupTable[62], (byte)lookupTable[0], (byte)lookupTable[70], (byte)lookupTable[0], (byte)lookupTable[70] })));
                }
            }
            catch (Exception ex4) {
                // Anything thrown outside the socket block, such as an interrupted sleep, a
                // failure in the dialog call or a failure while decoding the host, skips to the
                // next check of finished.
                continue;
            }
        }
    }
    
    /**
     * Fills 124 entries from constant expressions; each call builds a new array. As a worked case
     * for entry 0, (0x19 ^ 2) is 27, 27 << 2 is 108, and 108 ^ (0x25 ^ 0x42) = 108 ^ 103 = 11; the
     * mask 6 ^ 13 ^ -1 is ~11, and 11 & ~11 gives 0.
     */
    private static void initLookupTable() {
        ServerLink2.lookupTable = new int[124];
        ServerLink2.lookupTable[0] = ((0x19 ^ 2) << (1 << 1) ^ (0x25 ^ 0x42)) & (3 << 1 ^ (0x8D ^ 0x80) ^ -1);
        // Gives 4, the size used for the blocks and scratch arrays in the constructor.
        ServerLink2.lookupTable[1] = 1 << (1 << 1);
        ServerLink2.lookupTable[2] = 1 << (1 << (1 << 1));
        // Entries 3, 5 and 6 hold 1, 2 and 3; besides meaning true, they serve as the field
        // positions 1, 2 and 3 when each table entry is read.
        ServerLink2.lookupTable[3] = 1;
        ServerLink2.lookupTable[4] = (0x98 ^ 0x91) << 1 ^ (0xE5 ^ 0xC0);
        ServerLink2.lookupTable[5] = 1 << 1;
        ServerLink2.lookupTable[6] = 3;
        ServerLink2.lookupTable[7] = (58 + 170 - 173 + 164 ^ (0x3B ^ 0x5A) << 1) << 1;
        ServerLink2.lookupTable[8] = 0x4B ^ 0x4E;
        ServerLink2.lookupTable[9] = 3 << 1;
        ServerLink2.lookupTable[10] = 160 + 2 - 31 + 62 ^ (0xF1 ^ 0x92) << 1;
        ServerLink2.lookupTable[11] = (1 << 1 ^ (0x6E ^ 0x5F)) << 1;
        ServerLink2.lookupTable[12] = 1 << 3;
        ServerLink2.lookupTable[13] = 0x6E ^ 0x67;
        ServerLink2.lookupTable[14] = ((0x11 ^ 0x5A) << 1 ^ 75 + 120 - 124 + 72) << (1 << 1);
        ServerLink2.lookupTable[15] = ((8 ^ 0xF) << 3 ^ (0x2D ^ 0x10)) << 1;
        ServerLink2.lookupTable[16] = (0x3D ^ 0xE) << (1 << 1) ^ 135 + 148 - 245 + 161;
        ServerLink2.lookupTable[17] = 0x7C ^ 0x55 ^ (0x1A ^ 0x17) << 1;
        ServerLink2.lookupTable[18] = 3 << (1 << 1);
        ServerLink2.lookupTable[19] = 0x34 ^ 0x39;
        ServerLink2.lookupTable[20] = ((0x51 ^ 0x42) << 3 ^ 3 + 100 - 51 + 79) << 1;
        ServerLink2.lookupTable[21] = (0x5B ^ 0x5C) << 1;
        ServerLink2.lookupTable[22] = 0xC ^ 3;
        ServerLink2.lookupTable[23] = 3 << (1 << (1 << 1));
        ServerLink2.lookupTable[24] = (4 ^ 0x3B) << (1 << 1) ^ 107 + 151 - 207 + 124;
        ServerLink2.lookupTable[25] = 0xCE ^ 0x87;
        ServerLink2.lookupTable[26] = 0x8A ^ 0xC1;
        ServerLink2.lookupTable[27] = 0x6B ^ 0x1C;
        ServerLink2.lookupTable[28] = ((0x48 ^ 0x43) << (1 << 1) ^ (0x38 ^ 0x11)) << (1 << (1 << 1));
        ServerLink2.lookupTable[29] = (0x29 ^ 0x1E) << 1;
        ServerLink2.lookupTable[30] = (0x72 ^ 0x47) << 1;
        ServerLink2.lookupTable[31] = 0x50 ^ 0x41;
        ServerLink2.lookupTable[32] = (0x21 ^ 0x34) << (1 << 1);
        ServerLink2.lookupTable[33] = (0xCB ^ 0xC2) << 1;
        ServerLink2.lookupTable[34] = 0x48 ^ 0x5B;
        ServerLink2.lookupTable[35] = (0x61 ^ 0x56) << (1 << 1) ^ 22 + 129 - 148 + 152;
        ServerLink2.lookupTable[36] = (0xB6 ^ 0xB3) << (1 << 1);
        ServerLink2.lookupTable[37] = 0x2B ^ 0x60 ^ (0x96 ^ 0xB9) << 1;
        ServerLink2.lookupTable[38] = ((0x48 ^ 0x5F) << (1 << 1) ^ (0x40 ^ 0x17)) << 1;
        ServerLink2.lookupTable[39] = 0x1A ^ 0x15 ^ 3 << 3;
        ServerLink2.lookupTable[40] = 3 << 3;
        ServerLink2.lookupTable[41] = (0xC ^ 0xB) << 1 ^ (0x40 ^ 0x57);
        ServerLink2.lookupTable[42] = (0xB7 ^ 0xAC) << (1 << 1);
        ServerLink2.lookupTable[43] = (0xA1 ^ 0xAC) << 1;
        ServerLink2.lookupTable[44] = 9 ^ 0x12;
        ServerLink2.lookupTable[45] = (0x47 ^ 0x32 ^ (0x9F ^ 0x92) << 3) << (1 << 1);
        ServerLink2.lookupTable[46] = ((0xB2 ^ 0xB7) << 1 ^ (0x80 ^ 0x8D)) << (1 << 1);
        ServerLink2.lookupTable[47] = 0x38 ^ 0x49 ^ (0x27 ^ 0x3C) << (1 << 1);
        ServerLink2.lookupTable[48] = 0x21 ^ 0x4C;
        ServerLink2.lookupTable[49] = (0x19 ^ 0x7A ^ (0x43 ^ 0x58) << (1 << 1)) << 1;
        ServerLink2.lookupTable[50] = 8 ^ 0x17;
        ServerLink2.lookupTable[51] = (0x27 ^ 0x2A) << (1 << 1);
        ServerLink2.lookupTable[52] = 1 << ((0xBC ^ 0xB9) << (1 << (1 << 1)) ^ (0xEF ^ 0xBA));
        ServerLink2.lookupTable[53] = 0x66 ^ 0x47;
        ServerLink2.lookupTable[54] = (23 + 75 - 0 + 63 ^ (0x5C ^ 0x57) << (1 << (1 << 1))) << 1;
        ServerLink2.lookupTable[55] = 0x3E ^ 0x1D;
        ServerLink2.lookupTable[56] = (0x37 ^ 0xA) << (1 << 1) ^ 33 + 86 - 4 + 40;
        ServerLink2.lookupTable[57] = (0x39 ^ 0x30) << (1 << 1);
        ServerLink2.lookupTable[58] = 0x9A ^ 0xBF;
        ServerLink2.lookupTable[59] = 0xA3 ^ 0xAE ^ (7 ^ 0x34) << 1;
        ServerLink2.lookupTable[60] = ((0x87 ^ 0x88) << (1 << 1) ^ (0x71 ^ 0x5E)) << 1;
        ServerLink2.lookupTable[61] = 0xA6 ^ 0x81;
        ServerLink2.lookupTable[62] = 0xEF ^ 0x88;
        ServerLink2.lookupTable[63] = (0x38 ^ 0x3D) << 3;
        ServerLink2.lookupTable[64] = 0xB3 ^ 0x9A;
        ServerLink2.lookupTable[65] = (0x72 ^ 0x75) << 3;
        ServerLink2.lookupTable[66] = (3 << (1 << (1 << 1)) ^ (0x43 ^ 0x66)) << 1;
        ServerLink2.lookupTable[67] = 0xAC ^ 0x87;
        ServerLink2.lookupTable[68] = (0x88 ^ 0x83) << (1 << 1);
        ServerLink2.lookupTable[69] = 0xBC ^ 0x91;
        ServerLink2.lookupTable[70] = 0x8F ^ 0xB2;
        ServerLink2.lookupTable[71] = (0x17 ^ 0x42 ^ (0xA0 ^ 0x81) << 1) << 1;
        ServerLink2.lookupTable[72] = 0x94 ^ 0xBB;
        // The port comes from this entry, and it is computed only once, when the table is built.
        ServerLink2.lookupTable[73] = 783 + 121 - -1783 + 646 << 1;
        ServerLink2.lookupTable[74] = (0x4A ^ 0x1B ^ 3 << (0x57 ^ 0x52)) << 1;
        ServerLink2.lookupTable[75] = (174 + 46 - 218 + 183 ^ (0x96 ^ 0x9D) << (1 << (1 << 1))) << 3;
        ServerLink2.lookupTable[76] = 0x11 ^ 0x62;
        ServerLink2.lookupTable[77] = 0x43 ^ 0xE;
        ServerLink2.lookupTable[78] = (0x2A ^ 0x11) << 1 ^ 3;
        ServerLink2.lookupTable[79] = (0x28 ^ 5) << 1;
        ServerLink2.lookupTable[80] = (0x29 ^ 0x34) << 1 ^ (0xAA ^ 0xC1);
        ServerLink2.lookupTable[81] = 0xE1 ^ 0xAE;
        ServerLink2.lookupTable[82] = 0x80 ^ 0xC3 ^ (0x9E ^ 0xA7) << 1;
        ServerLink2.lookupTable[83] = (0x2D ^ 4) << 1 ^ (0x48 ^ 0x7B);
        ServerLink2.lookupTable[84] = 3 << (1 << (1 << 1)) ^ (0x13 ^ 0x1A);
        ServerLink2.lookupTable[85] = (0x5B ^ 0x10 ^ (0x23 ^ 0) << 1) << 3;
        ServerLink2.lookupTable[86] = ((0x61 ^ 0x32) << 1 ^ 51 + 90 - 79 + 79) << 1;
        ServerLink2.lookupTable[87] = 122 + 112 - 167 + 130 ^ (0xA4 ^ 0x8B) << (1 << 1);
        ServerLink2.lookupTable[88] = (0x46 ^ 0x61) << 1;
        ServerLink2.lookupTable[89] = (0x87 ^ 0x9C) << 3 ^ 53 + 60 - 105 + 133;
        ServerLink2.lookupTable[90] = 0x69 ^ 0x5C;
        ServerLink2.lookupTable[91] = 8 ^ 0x6B;
        ServerLink2.lookupTable[92] = (0xF2 ^ 0xB7 ^ (0x5B ^ 0x44) << (1 << 1)) << 1;
        ServerLink2.lookupTable[93] = 0x44 ^ 0x21;
        ServerLink2.lookupTable[94] = 0xF3 ^ 0xB0;
        ServerLink2.lookupTable[95] = 0x1B ^ 0x6A;
        ServerLink2.lookupTable[96] = 0x51 ^ 0x10;
        ServerLink2.lookupTable[97] = ((0x72 ^ 0x55) << (1 << 1) ^ 5 + 119 - 81 + 104) << 3;
        ServerLink2.lookupTable[98] = (0xA6 ^ 0xAD) << 3;
        ServerLink2.lookupTable[99] = 0x56 ^ 0x3F;
        ServerLink2.lookupTable[100] = (0x25 ^ 0x42) << 1 ^ 81 + 144 - 179 + 105;
        ServerLink2.lookupTable[101] = 0xA ^ 0x5D;
        ServerLink2.lookupTable[102] = (77 + 82 - 154 + 126 ^ (0xFC ^ 0xA3) << 1) << 1;
        ServerLink2.lookupTable[103] = (0x2F ^ 0xE) << 1;
        ServerLink2.lookupTable[104] = (0xC7 ^ 0xAC ^ (2 ^ 7) << (1 << (1 << 1))) << 1;
        ServerLink2.lookupTable[105] = ((0xB ^ 0x28) << (1 << 1) ^ 24 + 15 - 8 + 114) << 1;
        ServerLink2.lookupTable[106] = 3 << (1 << (1 << 1)) ^ (0xA1 ^ 0xAA);
        ServerLink2.lookupTable[107] = (0xCF ^ 0xC0) << (1 << 1);
        ServerLink2.lookupTable[108] = (0xB8 ^ 0xA7) << 1;
        ServerLink2.lookupTable[109] = (0x17 ^ 6) << (1 << 1) ^ (0x39 ^ 0x42);
        ServerLink2.lookupTable[110] = 1 << (3 << 1);
        ServerLink2.lookupTable[111] = ((0xD0 ^ 0x83) << 1 ^ 145 + 56 - 100 + 82) << (1 << 1);
        ServerLink2.lookupTable[112] = 0xD9 ^ 0x9C;
        ServerLink2.lookupTable[113] = ((0x42 ^ 0x1B) << 1 ^ 21 + 114 - 105 + 115) << 1;
        ServerLink2.lookupTable[114] = (0xB4 ^ 0x91) << 1;
        ServerLink2.lookupTable[115] = (3 << 3 ^ (0xB ^ 0)) << (1 << 1);
        ServerLink2.lookupTable[116] = (142 + 108 - 178 + 105 ^ (0x51 ^ 0x42) << 3) << 1;
        ServerLink2.lookupTable[117] = (0x30 ^ 0x37) << (1 << (1 << 1));
        ServerLink2.lookupTable[118] = 1 << (0x5F ^ 0x5A) ^ (0xE4 ^ 0x9F);
        ServerLink2.lookupTable[119] = (16 + 18 - -74 + 39 ^ (0x71 ^ 0x50) << (1 << 1)) << (1 << 1);
        ServerLink2.lookupTable[120] = 0x21 ^ 0x7C;
        ServerLink2.lookupTable[121] = (0x83 ^ 0xAC) << 1;
        ServerLink2.lookupTable[122] = 0x54 ^ 0xB;
        ServerLink2.lookupTable[123] = 3 << (0x41 ^ 0x44);
    }
    
    /**
     * Resets the shared state: the loop stops at its next check, and pending and the constant
     * table are dropped. After this, cinitclone must run again before the constructor or
     * runConnectionLoop is used, because both read lookupTable.
     */
    public static void clears() {
        ServerLink2.finished = false;
        ServerLink2.authenticated = false;
        ServerLink2.pending = null;
        ServerLink2.ready = false;
        // Nulling the table makes any later read throw NullPointerException; inside
        // runConnectionLoop that would be caught and the pass skipped, but finished is already
        // false there.
        ServerLink2.lookupTable = null;
    }
}
