/*
 * Runs a retry loop that connects to a server, sends the client id and, once the server's reply
 * matches an expected token, reads a header line, a counted block of lines, a footer and two
 * separated lists. One list fills the parallel arrays of ItemTable. The other is appended,
 * trimmed, to the shared ServerLink4 list, and the header, block and footer go to NewsFeed. State
 * lives in static flags: the loop repeats while loaded is true and clears it only after a full
 * pass, and greeted stops the retry dialog once the id has been sent. clears resets every flag and
 * drops the shared instance.
 */
package app.net;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

/**
 * A raw Vector that holds the trimmed entries from the server's item line; one shared instance is
 * created when the class initialises.
 */
public final class ServerLink4 extends Vector {

    /**
     * connectAndSync keeps looping while this is true and sets it false only after a pass that
     * reads and applies everything, so a caller must set it true to start a sync.
     */
    public static boolean loaded;
    public static boolean authenticated;
    public static ServerLink4 instance;
    /**
     * Set once the client id has been written; until then each attempt shows the retry dialog.
     */
    public static boolean greeted;

    static {
        Static.regClass(114);
        cinitclone();
    }

    public static void cinitclone() {
        instance = new ServerLink4();
    }

    /**
     * True when length is at least i, so the loops below use isAtLeast(x, n) == false as x < n.
     */
    private static boolean isAtLeast(int length, int i) {
        return length >= i;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * The unchecked cast lets any Throwable, checked or not, leave a method that declares none; it
     * never returns, and the return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * These overrides stay synchronized, so they lock on this list just as Vector's own methods
     * do.
     */
    @Override
    public final synchronized void addElement(Object object) {
        super.addElement(object);
    }

    @Override
    public final synchronized Object elementAt(int index) {
        return super.elementAt(index);
    }

    @Override
    public final synchronized void removeAllElements() {
        super.removeAllElements();
    }

    @Override
    public final synchronized boolean removeElement(Object object) {
        return super.removeElement(object);
    }

    @Override
    public final synchronized void insertElementAt(Object object, int index) {
        super.insertElementAt(object, index);
    }

    @Override
    public final synchronized void removeElementAt(int index) {
        super.removeElementAt(index);
    }

    /**
     * Returns at once without connecting when loaded is false. Otherwise each attempt waits 3120
     * ms, connects and runs the exchange, and the loop repeats until a pass ends with loaded
     * cleared.
     */
    public static void connectAndSync() {
        try {
            // Checked before each attempt; a rejected, broken or failed pass leaves loaded true,
            // so the loop tries again.
            while (!isZero(loaded ? 1 : 0)) {
                try {
                    // Shown only while greeted is false, which is before the first id has been
                    // sent on any connection.
                    if (isZero(greeted ? 1 : 0)) {
                        ClientUi.showRetryDialog();
                    }
                    // The wait also comes before the very first attempt, and an interrupt here is
                    // swallowed by the catch below, so the loop carries on.
                    Thread.sleep(3120);
                    String serverHost = StringDecoder.decryptBlowfish(StringDecoder.packChars(new byte[]{
                            0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50 }),
                            StringDecoder.packChars(new byte[]{ 0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106,
                                    0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52,
                                    0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61
                            }));
                    int serverPort = 6666;

                    // The socket is closed on every path, including failures.
                    try (Socket socket = SocketFactory.open(serverHost, serverPort)) {
                        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(socket.getOutputStream(), java.nio.charset.StandardCharsets.UTF_8);
                        PrintWriter out = new PrintWriter(outputStreamWriter, true);
                        InputStreamReader inputStreamReader = new InputStreamReader(socket.getInputStream(), java.nio.charset.StandardCharsets.UTF_8);
                        BufferedReader in = new BufferedReader(inputStreamReader);

                        // Each new connection starts unauthenticated.
                        authenticated = false;
                        // Since authenticated was just cleared, the id is always sent first; the
                        // PrintWriter autoflushes, so println puts it on the wire at once.
                        if (isZero(authenticated ? 1 : 0)) {
                            out.println(Protocol.clientId);
                            greeted = true;
                        }

                        // readLine returns null when the server closes the stream, and trim then
                        // throws; the catch below reports it and the loop retries.
                        String response = in.readLine().trim();
                        // The match is exact and case-sensitive after trimming only the reply.
                        authenticated = response.equals(StringDecoder.decryptBlowfish(StringDecoder.packChars(new byte[]{
                                0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 }),
                                StringDecoder.packChars(new byte[]{ 0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117,
                                        0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61
                                })));
                        // Rejected connections go to the else branch, which shows the server's
                        // next line as the message.
                        if (isNonZero(authenticated ? 1 : 0)) {
                            String line = in.readLine();
                            // A count that is not a number throws NumberFormatException, handled
                            // by the outer catch. With a count of 3, three lines are read, each
                            // followed by the same decoded separator; a count of 0 or less reads
                            // none.
                            int totalLines = Integer.parseInt(in.readLine());
                            StringBuffer mos = new StringBuffer();

                            for (int ctr = 0; isAtLeast(ctr, totalLines) == false; ctr++) {
                                String templine = in.readLine();
                                mos.append(templine).append(StringDecoder.decryptBlowfish(StringDecoder.packChars(new byte[]{
                                        0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 }),
                                        StringDecoder.packChars(new byte[]{ 0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111,
                                                0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61
                                        })));
                            }

                            String footer = in.readLine();
                            // The table built below comes from serversCsv, while itemCsv feeds the
                            // shared list.
                            String serversCsv = in.readLine();
                            String itemCsv = in.readLine();
                            String[] items = CommandHandler.split(itemCsv, StringDecoder.decryptBlowfish(StringDecoder.packChars(new byte[]{
                                    0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }),
                                    StringDecoder.packChars(new byte[]{ 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51,
                                            0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61
                                    })));

                            // Cleared before parsing, so the dialog reference is gone even if the
                            // parse then fails.
                            ClientUi.dialog = null;

                            try {
                                String[] items2 = CommandHandler
                                        .split(serversCsv,
                                                StringDecoder.decryptBlowfish(
                                                        StringDecoder.packChars(new byte[]{ 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }),
                                                        StringDecoder
                                                                .packChars(new byte[]{ 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51,
                                                                        0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
                                // All five arrays are replaced with the same length, one slot per
                                // entry, so a given index refers to one entry across them.
                                ItemTable.names = new String[items2.length];
                                ItemTable.descriptions = new String[items2.length];
                                ItemTable.sizes = new short[items2.length];
                                ItemTable.flags = new byte[items2.length];
                                ItemTable.indexes = new int[items2.length];

                                for (int i = 0; isAtLeast(i, items2.length) == false; i++) {
                                    String entry = items2[i].trim();
                                    // Each entry needs at least four fields; fewer throw
                                    // ArrayIndexOutOfBoundsException, which the catch turns into a
                                    // message and leaves loaded true.
                                    String[] data = CommandHandler
                                            .split(entry,
                                                    StringDecoder.decryptBlowfish(
                                                            StringDecoder.packChars(new byte[]{ 0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 }),
                                                            StringDecoder.packChars(new byte[]{ 0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51,
                                                                    0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61 })));
                                    ItemTable.names[i] = data[0];
                                    ItemTable.descriptions[i] = data[1];
                                    // The size must fit a short and the flag a byte, so a flag of
                                    // "200" throws NumberFormatException and fails the whole
                                    // table.
                                    ItemTable.sizes[i] = Short.parseShort(data[2]);
                                    ItemTable.flags[i] = Byte.parseByte(data[3]);
                                    // Indexes start as the identity order, before rebuild runs.
                                    ItemTable.indexes[i] = i;
                                }

                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                // These are appended once the item table has been read.
                                NewsFeed.lines.addElement(line);
                                NewsFeed.lines.addElement(mos.toString());
                                NewsFeed.lines.addElement(footer);

                                // The list is never cleared here.
                                for (int j = 0; isAtLeast(j, items.length) == false; j++) {
                                    // Needs instance to be non-null; after clears, call cinitclone
                                    // before syncing again or this throws.
                                    instance.addElement(items[j].trim());
                                }

                                ItemTable.rebuild();
                                Refresher.logDecodedMessages();
                                ClientUi.initScreenSize();
                                ClientUi.shop.refresh();
                                // Ends the while loop once this pass has completed.
                                loaded = false;
                            }

                            catch (Exception e) {
                                ClientUi.showMessage(StringDecoder.decryptBlowfish(StringDecoder.packChars(new byte[]{
                                        0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100 }),
                                        StringDecoder.packChars(new byte[]{ 0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87,
                                                0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52,
                                                0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89,
                                                0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84,
                                                0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89,
                                                0, 118, 0, 75, 0, 77, 0, 61
                                        })));
                            }
                        } else {
                            ClientUi.showMessage(in.readLine());
                        }
                    }

                    catch (Exception ex) {
                        // The stack trace goes to standard error before the user sees the message.
                        ex.printStackTrace();
                        ClientUi.showMessage(StringDecoder.decryptBlowfish(
                                StringDecoder.packChars(new byte[]{ 0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100 }),
                                StringDecoder.packChars(new byte[]{ 0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101,
                                        0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119,
                                        0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43,
                                        0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79,
                                        0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117,
                                        0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81,
                                        0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61 })));
                    }

                }

                catch (Exception ignored) {
                }

            }
        }

        catch (java.lang.Throwable thrown) {
            // Anything not caught inside the loop, errors included, leaves the method unchanged
            // through rethrow.
            throw rethrow(thrown);
        }

    }

    /**
     * Leaves instance null, so the shared list is unusable until cinitclone runs again.
     */
    public static void clears() {
        loaded = false;
        authenticated = false;
        instance = null;
        greeted = false;
    }
}
