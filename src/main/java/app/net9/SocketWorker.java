/*
 * Runs a retrying client loop that connects to a remote host over a line-based UTF-8 protocol,
 * sends a client id and checks the server's first reply line against an expected value. On a match
 * it reads a title, a counted block of content lines, a data line, a footer line and an id-list
 * line, then fills the parallel arrays in ItemTable from the footer, appends to Messages.items and
 * resultQueue, rebuilds the game screens and sets finished so the loop stops. All state is static
 * and shared: the static initializer calls cinitclone, which fills the constants table and creates
 * the queues, and runLoop reads that table for every index, port and flag. clears nulls everything
 * again, so cinitclone must run before runLoop can do useful work.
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

/**
 * Declares two abstract instance methods, but every field and the whole network exchange are
 * static and so are shared by all subclasses.
 */
public abstract class SocketWorker
{
    public static MessageList sendQueue;
    public static MessageList receiveQueue;
    public static MessageList errorQueue;
    public static MessageList doneQueue;
    /**
     * Loop guard for runLoop: it is set to true only as the last step of a fully parsed reply, and
     * clears sets it back to false.
     */
    public static boolean finished;
    /**
     * Holds the result of the handshake comparison for the current connection; each pass sets it
     * to false before it sends anything.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed ids from the server's last line, in order; each successful pass appends
     * to it and replaces nothing.
     */
    public static MessageList resultQueue;
    /**
     * While this is false, each pass of runLoop opens the exit dialog before it sleeps; it becomes
     * true once the client id has been written.
     */
    public static boolean helloSent;
    // number table the encoded byte arrays below are built from
    private static int[] constants;
    
    static {
        // Runs once when the class loads, before cinitclone, so the constants table and the queues
        // exist before anything calls runLoop.
        Static.regClass(20);
        cinitclone();
    }
    
    /**
     * Fills the constants table first and then creates new queues, replacing any that exist. After
     * clears it must run again before runLoop, because every index, port and flag in runLoop is
     * read from the constants table.
     */
    public static void cinitclone() {
        initConstants();
        SocketWorker.sendQueue = new MessageList();
        SocketWorker.receiveQueue = new MessageList();
        SocketWorker.errorQueue = new MessageList();
        SocketWorker.doneQueue = new MessageList();
        SocketWorker.resultQueue = new MessageList();
    }
    
    public abstract void tick();
    
    public abstract void handle(final ScaledGraphics p0);
    
    /**
     * Blocks the calling thread until a pass parses a full reply. Each pass sleeps, connects,
     * performs the handshake and parses the reply, and any failure ends that pass only. The next
     * pass then starts over with a new connection.
     */
    public static void runLoop() {
        while (!SocketWorker.finished) {
            try {
                // This stays true until a pass reaches the println of the client id, so a host
                // that can't be reached opens the dialog on every retry.
                if (!SocketWorker.helloSent) {
                    GameCanvas.showExitDialog();
                }
                // The wait comes before every attempt, including the first, so even a first
                // connection that succeeds starts about 3.1 seconds after the call.
                Thread.sleep(3120L);
                final String host = StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[] {
                    (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[11], 
                    (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[6] }), StringCipher.decodePairs(new byte[] {
                    (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[25], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[27], 
                    (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[29], (byte)constants[1], (byte)constants[30], 
                    (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[3], 
                    (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[51], 
                    (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[59], (byte)constants[1], (byte)constants[62], 
                    (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[70] }));
                // constants[73] is 6666, so each pass connects to the same host on port 6666.
                final int port = constants[73];
                // The try-with-resources block closes the socket at the end of every pass, whether
                // it succeeds or fails, so no connection is kept between retries.
                try (final Socket socket = SocketFactory.open(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // The autoflush argument is constants[2] != 0, that is 1 != 0, which is true.
                    // The println of the id is therefore flushed at once, before readLine blocks
                    // waiting for the server's reply.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    // The reader decodes UTF-8, the same charset the writer uses, so non-ASCII
                    // text is read back the same way it was sent.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // The id is sent only while unauthenticated.
                    // Each pass opens a new connection, which gets the handshake again.
                    SocketWorker.authenticated = (constants[1] != 0);
                    // authenticated was set to false from constants[1], which is 0, just above, so
                    // this branch is taken on every connection.
                    if (!SocketWorker.authenticated) {
                        printWriter.println(Protocol.clientId);
                        // constants[2] is 1, so this sets the flag to true and later passes skip
                        // the exit dialog.
                        SocketWorker.helloSent = (constants[2] != 0);
                    }
                    // If the server closes the connection first, readLine returns null and trim
                    // throws. That exception lands in the catch below, which prints the trace and
                    // shows the generic error dialog. trim also removes stray whitespace, such as
                    // a trailing carriage return, before the exact comparison.
                    final String trim = bufferedReader.readLine().trim();
                    // Only an exact, case-sensitive match counts. On any other reply the else
                    // branch shows the server's next line as the error text.
                    SocketWorker.authenticated = trim.equals(StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[] {
                        (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[20], 
                        (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[17] }), StringCipher.decodePairs(new byte[] {
                        (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[77], 
                        (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[79], (byte)constants[1], (byte)constants[80], 
                        (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[27], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70] })));
                    if (SocketWorker.authenticated) {
                        // The reply must follow a fixed line order: title, line count, that many
                        // content lines, then data, footer and id list.
                        final String title = bufferedReader.readLine();
                        // A count line that is not a decimal integer throws NumberFormatException,
                        // which is handled by the outer catch with the generic dialog, not by the
                        // parse-error dialog.
                        final int int1 = Integer.parseInt(bufferedReader.readLine());
                        final StringBuffer content = new StringBuffer();
                        // reached(n, int1) is n >= int1, so the loop reads int1 lines starting
                        // from index 0. With a count of 3 it reads three lines, and with 0 or a
                        // negative count it reads none.
                        for (int n = constants[1]; !reached(n, int1); n++) {
                            final String line = bufferedReader.readLine();
                            // An early end of stream stops the block without an error. The
                            // readLine calls that follow then return null for data, footer and
                            // list.
                            if (line == null) {
                                break;
                            }
                            // The decoded separator is appended after every line, including the
                            // last one. Two lines "a" and "b" therefore give "a", separator, "b",
                            // separator.
                            content.append(line).append(StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[] {
                                (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[83], 
                                (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[84] }), StringCipher.decodePairs(new byte[] {
                                (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[86], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[87], 
                                (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[56], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[28], 
                                (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[89], (byte)constants[1], (byte)constants[70] })));
                        }
                        // These three readLine calls must run in this order because the server
                        // sends these lines one after another.
                        final String data = bufferedReader.readLine();
                        final String footer = bufferedReader.readLine();
                        final String list = bufferedReader.readLine();
                        // The id list is split before the inner try and with the same separator as
                        // the footer split below, so a failure here goes to the outer catch and
                        // its generic dialog.
                        final String[] ids = Splitter.split(list, StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[] {
                            (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[90], 
                            (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[51] }), StringCipher.decodePairs(new byte[] {
                            (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[28], 
                            (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[30], 
                            (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70] })));
                        // The overlay is cleared before the footer is parsed, so it stays cleared
                        // even if the parse fails.
                        GameCanvas.overlay = null;
                        try {
                            final String[] entries = Splitter.split(footer, StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[] {
                                (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[90], 
                                (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[51] }), StringCipher.decodePairs(new byte[] {
                                (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[28], 
                                (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[30], 
                                (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70] })));
                            // The five arrays are parallel and indexed by position in the footer.
                            // They are reallocated here, before any entry is parsed, which
                            // replaces the tables from earlier passes.
                            ItemTable.names = new String[entries.length];
                            ItemTable.values = new String[entries.length];
                            ItemTable.sizes = new short[entries.length];
                            ItemTable.flags = new byte[entries.length];
                            ItemTable.indices = new int[entries.length];
                            // The loop runs entries.length times, from index 0; a footer that
                            // splits into no entries leaves all five arrays at length 0.
                            for (int n3 = constants[1]; !reached(n3, entries.length); n3++) {
                                // The whitespace around each entry is removed before it is split,
                                // so spaces after the entry separator do not end up in the name
                                // field.
                                final String s = entries[n3].trim();
                                // Each entry is split into its fields with a different decoded
                                // separator from the one used between entries.
                                final String[] fields = Splitter.split(s, StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[] {
                                    (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[83], (byte)constants[1], (byte)constants[91], 
                                    (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[20] }), StringCipher.decodePairs(new byte[] {
                                    (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[94], (byte)constants[1], (byte)constants[75], (byte)constants[1], (byte)constants[20], 
                                    (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[96], 
                                    (byte)constants[1], (byte)constants[97], (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[70] })));
                                // The field indices come from constants[1], [2], [4] and [5],
                                // which are 0, 1, 2 and 3. An entry with fewer than four fields
                                // throws ArrayIndexOutOfBoundsException, and the catch below shows
                                // the parse-error dialog.
                                ItemTable.names[n3] = fields[constants[1]];
                                ItemTable.values[n3] = fields[constants[2]];
                                // Short.parseShort accepts only -32768 to 32767. A size field of
                                // "40000" throws NumberFormatException and ends the whole parse in
                                // the catch below.
                                ItemTable.sizes[n3] = Short.parseShort(fields[constants[4]]);
                                // Byte.parseByte accepts only -128 to 127, so a flag field of
                                // "200" fails in the same way.
                                ItemTable.flags[n3] = Byte.parseByte(fields[constants[5]]);
                                // Each index starts equal to its own position, so for entry 2 the
                                // value is 2.
                                ItemTable.indices[n3] = n3;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Three elements are appended in a fixed order: title, joined content,
                            // data. Repeat successes append again rather than replace.
                            Messages.items.addElement(title);
                            Messages.items.addElement(content.toString());
                            Messages.items.addElement(data);

                            // The ids are trimmed and appended in the order the server listed
                            // them.
                            for (int n2 = constants[1]; !reached(n2, ids.length); n2++) {
                                SocketWorker.resultQueue.addElement(ids[n2].trim());
                            }

                            // These four calls run only after every entry, message and id has been
                            // stored. If one of them throws, the catch shows the parse-error
                            // dialog, and the items appended above stay in place while finished
                            // stays false.
                            ItemTable.finish();
                            Refresher.refresh();
                            GameCanvas.initScreens();
                            GameCanvas.battleScreen.reset();
                            // constants[2] is 1, so this sets finished to true. It is the last
                            // statement of the success path, so an exception at any earlier step
                            // leaves the loop running.
                            SocketWorker.finished = (constants[2] != 0);
                        }
                        catch (Exception ex) {
                            // Shown when the footer cannot be parsed or any later step fails. The
                            // socket still closes at the end of the pass and the loop tries again
                            // after the next sleep.
                            GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[] {
                                (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[84], 
                                (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[65], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[14] }), StringCipher.decodePairs(new byte[] {
                                (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[82], 
                                (byte)constants[1], (byte)constants[100], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[101], 
                                (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[77], 
                                (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[51], 
                                (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[67], (byte)constants[1], (byte)constants[76], 
                                (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[85], (byte)constants[1], (byte)constants[32], (byte)constants[1], (byte)constants[100], 
                                (byte)constants[1], (byte)constants[30], (byte)constants[1], (byte)constants[78], (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[93], 
                                (byte)constants[1], (byte)constants[42], (byte)constants[1], (byte)constants[95], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[32], 
                                (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[80], 
                                (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[100], 
                                (byte)constants[1], (byte)constants[104], (byte)constants[1], (byte)constants[26], (byte)constants[1], (byte)constants[77], (byte)constants[1], (byte)constants[70] })));
                        }
                    }
                    else {
                        // The line after a mismatched handshake reply is shown as the error text.
                        // If the server has already closed the connection, readLine returns null.
                        GameCanvas.showErrorDialog(bufferedReader.readLine());
                    }
                }
                catch (Exception ex2) {
                    // The stack trace goes to standard error before the generic dialog. This catch
                    // covers connect failures, a handshake reply that ends early, a bad count line
                    // and failures in the id split.
                    ex2.printStackTrace();
                    GameCanvas.showErrorDialog(StringCipher.blowfishDecrypt(StringCipher.decodePairs(new byte[] {
                        (byte)constants[1], (byte)constants[23], (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[11], 
                        (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[20], (byte)constants[1], (byte)constants[3], (byte)constants[1], (byte)constants[14] }), StringCipher.decodePairs(new byte[] {
                        (byte)constants[1], (byte)constants[24], (byte)constants[1], (byte)constants[102], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[117], 
                        (byte)constants[1], (byte)constants[35], (byte)constants[1], (byte)constants[96], (byte)constants[1], (byte)constants[92], (byte)constants[1], (byte)constants[93], 
                        (byte)constants[1], (byte)constants[81], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[90], (byte)constants[1], (byte)constants[27], 
                        (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[91], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[27], 
                        (byte)constants[1], (byte)constants[82], (byte)constants[1], (byte)constants[11], (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[89], 
                        (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[103], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[67], 
                        (byte)constants[1], (byte)constants[87], (byte)constants[1], (byte)constants[88], (byte)constants[1], (byte)constants[76], (byte)constants[1], (byte)constants[113], 
                        (byte)constants[1], (byte)constants[84], (byte)constants[1], (byte)constants[45], (byte)constants[1], (byte)constants[113], (byte)constants[1], (byte)constants[81], 
                        (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[72], (byte)constants[1], (byte)constants[30], 
                        (byte)constants[1], (byte)constants[101], (byte)constants[1], (byte)constants[51], (byte)constants[1], (byte)constants[17], (byte)constants[1], (byte)constants[78], 
                        (byte)constants[1], (byte)constants[28], (byte)constants[1], (byte)constants[99], (byte)constants[1], (byte)constants[6], (byte)constants[1], (byte)constants[32], 
                        (byte)constants[1], (byte)constants[114], (byte)constants[1], (byte)constants[48], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[80], 
                        (byte)constants[1], (byte)constants[74], (byte)constants[1], (byte)constants[116], (byte)constants[1], (byte)constants[93], (byte)constants[1], (byte)constants[88], 
                        (byte)constants[1], (byte)constants[14], (byte)constants[1], (byte)constants[62], (byte)constants[1], (byte)constants[70], (byte)constants[1], (byte)constants[70] })));
                }
            }
            catch (Exception ex) {
                // any failure just waits for the next attempt
                continue;
            }
        }
    }
    
    /**
     * Allocates 124 entries, so indices 0 through 123 are valid. runLoop reads this table for the
     * byte values in its encoded arrays, for loop starts and booleans, for field indices and for
     * the port.
     */
    private static void initConstants() {
        SocketWorker.constants = new int[124];
        SocketWorker.constants[0] = 16;
        // Entries 1, 2, 4 and 5 hold 0, 1, 2 and 3. runLoop uses 0 as a loop start and as false, 1
        // as true, and 0 to 3 as the field positions within a footer entry.
        SocketWorker.constants[1] = 0;
        SocketWorker.constants[2] = 1;
        SocketWorker.constants[3] = 55;
        SocketWorker.constants[4] = 2;
        SocketWorker.constants[5] = 3;
        SocketWorker.constants[6] = 50;
        SocketWorker.constants[7] = 4;
        SocketWorker.constants[8] = 5;
        SocketWorker.constants[9] = 6;
        SocketWorker.constants[10] = 7;
        SocketWorker.constants[11] = 102;
        SocketWorker.constants[12] = 8;
        SocketWorker.constants[13] = 9;
        SocketWorker.constants[14] = 100;
        SocketWorker.constants[15] = 10;
        SocketWorker.constants[16] = 11;
        SocketWorker.constants[17] = 51;
        SocketWorker.constants[18] = 12;
        SocketWorker.constants[19] = 13;
        SocketWorker.constants[20] = 54;
        SocketWorker.constants[21] = 14;
        SocketWorker.constants[22] = 15;
        SocketWorker.constants[23] = 48;
        SocketWorker.constants[24] = 83;
        SocketWorker.constants[25] = 73;
        SocketWorker.constants[26] = 75;
        SocketWorker.constants[27] = 119;
        SocketWorker.constants[28] = 80;
        SocketWorker.constants[29] = 110;
        SocketWorker.constants[30] = 106;
        SocketWorker.constants[31] = 17;
        SocketWorker.constants[32] = 84;
        SocketWorker.constants[33] = 18;
        SocketWorker.constants[34] = 19;
        SocketWorker.constants[35] = 71;
        SocketWorker.constants[36] = 20;
        SocketWorker.constants[37] = 21;
        SocketWorker.constants[38] = 22;
        SocketWorker.constants[39] = 23;
        SocketWorker.constants[40] = 24;
        SocketWorker.constants[41] = 25;
        SocketWorker.constants[42] = 108;
        SocketWorker.constants[43] = 26;
        SocketWorker.constants[44] = 27;
        SocketWorker.constants[45] = 116;
        SocketWorker.constants[46] = 28;
        SocketWorker.constants[47] = 29;
        SocketWorker.constants[48] = 109;
        SocketWorker.constants[49] = 30;
        SocketWorker.constants[50] = 31;
        SocketWorker.constants[51] = 52;
        SocketWorker.constants[52] = 32;
        SocketWorker.constants[53] = 33;
        SocketWorker.constants[54] = 34;
        SocketWorker.constants[55] = 35;
        SocketWorker.constants[56] = 111;
        SocketWorker.constants[57] = 36;
        SocketWorker.constants[58] = 37;
        SocketWorker.constants[59] = 107;
        SocketWorker.constants[60] = 38;
        SocketWorker.constants[61] = 39;
        SocketWorker.constants[62] = 103;
        SocketWorker.constants[63] = 40;
        SocketWorker.constants[64] = 41;
        SocketWorker.constants[65] = 56;
        SocketWorker.constants[66] = 42;
        SocketWorker.constants[67] = 43;
        SocketWorker.constants[68] = 44;
        SocketWorker.constants[69] = 45;
        SocketWorker.constants[70] = 61;
        SocketWorker.constants[71] = 46;
        SocketWorker.constants[72] = 47;
        // Entry 73 is the only value in the table above 255. runLoop uses it directly as the port
        // number and never casts it to a byte.
        SocketWorker.constants[73] = 6666;
        SocketWorker.constants[74] = 98;
        SocketWorker.constants[75] = 72;
        SocketWorker.constants[76] = 115;
        SocketWorker.constants[77] = 77;
        SocketWorker.constants[78] = 117;
        SocketWorker.constants[79] = 90;
        SocketWorker.constants[80] = 81;
        SocketWorker.constants[81] = 79;
        SocketWorker.constants[82] = 49;
        SocketWorker.constants[83] = 97;
        SocketWorker.constants[84] = 57;
        SocketWorker.constants[85] = 104;
        SocketWorker.constants[86] = 86;
        SocketWorker.constants[87] = 121;
        SocketWorker.constants[88] = 78;
        SocketWorker.constants[89] = 85;
        SocketWorker.constants[90] = 53;
        SocketWorker.constants[91] = 99;
        SocketWorker.constants[92] = 114;
        SocketWorker.constants[93] = 101;
        SocketWorker.constants[94] = 67;
        SocketWorker.constants[95] = 113;
        SocketWorker.constants[96] = 65;
        SocketWorker.constants[97] = 120;
        SocketWorker.constants[98] = 88;
        SocketWorker.constants[99] = 105;
        SocketWorker.constants[100] = 89;
        SocketWorker.constants[101] = 87;
        SocketWorker.constants[102] = 122;
        SocketWorker.constants[103] = 66;
        SocketWorker.constants[104] = 118;
        SocketWorker.constants[105] = 58;
        SocketWorker.constants[106] = 59;
        SocketWorker.constants[107] = 60;
        SocketWorker.constants[108] = 62;
        SocketWorker.constants[109] = 63;
        SocketWorker.constants[110] = 64;
        SocketWorker.constants[111] = 68;
        SocketWorker.constants[112] = 69;
        SocketWorker.constants[113] = 70;
        SocketWorker.constants[114] = 74;
        SocketWorker.constants[115] = 76;
        SocketWorker.constants[116] = 82;
        SocketWorker.constants[117] = 112;
        SocketWorker.constants[118] = 91;
        SocketWorker.constants[119] = 92;
        SocketWorker.constants[120] = 93;
        SocketWorker.constants[121] = 94;
        SocketWorker.constants[122] = 95;
        SocketWorker.constants[123] = 96;
    }
    
    /**
     * Returns i >= limit, so each !reached(i, limit) loop condition means i < limit.
     */
    private static boolean reached(final int i, final int limit) {
        return i >= limit;
    }
    
    /**
     * Undoes cinitclone and resets the flags: the queues and the constants table become null, and
     * finished, authenticated and helloSent become false. cinitclone must run again before the
     * queues or runLoop can be used.
     */
    public static void clears() {
        SocketWorker.sendQueue = null;
        SocketWorker.receiveQueue = null;
        SocketWorker.errorQueue = null;
        SocketWorker.doneQueue = null;
        SocketWorker.finished = false;
        SocketWorker.authenticated = false;
        SocketWorker.resultQueue = null;
        SocketWorker.helloSent = false;
        SocketWorker.constants = null;
    }
}
