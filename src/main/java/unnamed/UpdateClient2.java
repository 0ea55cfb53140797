/*
 * Runs a polling loop that connects to a server on a fixed delay and sends a handshake on each
 * connection. When the server's reply matches an expected string, it reads a header line, a
 * counted block of body lines and a footer, then two delimited lines: one fills the host list in
 * items, the other fills MainMidlet's parallel catalog arrays. The loop runs while the static done
 * flag is true and sets it false only after a full catalog has been parsed and handed on. Every
 * literal string is built at run time from the shared constants table through StringCodec, so
 * initConstants must run before pollServer. A parse error shows a message and leaves the loop
 * running; a connection or read error does the same after printing the stack trace.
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

public final class UpdateClient2
{
    public int sequence;

    public NetworkWorker[] primaryEntries;

    public NetworkWorker[] secondaryEntries;

    /**
     * Loop condition for pollServer: the loop runs while this is true and the method stores false
     * once the catalog is loaded. Nothing shown sets it to true, so a caller must do that before
     * calling pollServer or the loop body never runs.
     */
    public static boolean done;

    /**
     * Result of comparing the trimmed server reply with the expected string on the most recent
     * connection; reset to false at the start of each connection.
     */
    public static boolean authenticated;

    /**
     * Host strings from the server list, appended in the order received; created empty by
     * initStatics and set to null by clears.
     */
    public static SessionClient3 items;

    /**
     * Becomes true once a handshake has been written and stays true until clears runs; while it is
     * false, each pass calls Game.poll first.
     */
    public static boolean helloSent;

    /**
     * Table of numbers from which every encoded byte array, the port, the field indexes and the
     * loop start values are read; null until initConstants runs and again after clears.
     */
    private static int[] constants;

    static
    {
        // Runs before initStatics, so the registration happens before the table and items exist.
        Static.regClass(58);
        // Builds the table on class load, so the encoded strings in pollServer can be formed the
        // first time it is called.
        initStatics();
    }

    /**
     * Order matters: the table is filled before items is created. The method is public, so it can
     * rebuild both after clears has set them to null.
     */
    public static void initStatics()
    {
        initConstants();
        items = new SessionClient3();
    }

    /**
     * Keeps contacting the server while the flag is set: authenticates, then reads the message,
     * the server list and the catalog. The flag is cleared once the catalog has been loaded.
     */
    public static void pollServer()
    {
        // Equivalent to while (done); the int round trip through isZero does not change the test.
        while (!isZero(done ? 1 : 0))
        {
            try
            {
                // helloSent is still false only until the first handshake has been written, so
                // Game.poll runs on passes before that and is skipped on all later passes.
                if (isZero(helloSent ? 1 : 0))
                {
                    Game.poll();
                }
                // Fixed 3120 ms pause before every attempt, the first one included, which also
                // sets the retry rate after failures. An interrupt ends up in the outermost catch,
                // and the loop simply goes on.
                Thread.sleep(3120L);
                // Host name decoded at run time: each byte array alternates constants[1] with
                // other table entries, pairsToString turns each array into a string, and
                // decryptBlowfish combines the two strings.
                String host = StringCodec.decryptBlowfish(
                        StringCodec.pairsToString(new byte[] {
                                (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[6],
                                (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[11],
                                (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[17],
                                (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[6] }),
                        StringCodec.pairsToString(new byte[] {
                                (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[25],
                                (byte) constants[1], (byte) constants[26], (byte) constants[1], (byte) constants[27],
                                (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[24],
                                (byte) constants[1], (byte) constants[29], (byte) constants[1], (byte) constants[30],
                                (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[35],
                                (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[3],
                                (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[45],
                                (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[51],
                                (byte) constants[1], (byte) constants[27], (byte) constants[1], (byte) constants[56],
                                (byte) constants[1], (byte) constants[59], (byte) constants[1], (byte) constants[62],
                                (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[27],
                                (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70] }));
                // Port read from the table; see initConstants for how it is computed.
                int port = constants[73];

                // try-with-resources closes the socket at the end of every pass, whether the pass
                // succeeds or throws, so each pass reconnects from scratch.
                try (Socket socket = SocketFactory.openSocket(host, port))
                {
                    OutputStream outputStream = socket.getOutputStream();
                    // Auto-flush is on because constants[2] is 1, so println pushes the handshake
                    // out at once; without it the handshake could sit in the buffer while readLine
                    // below blocks waiting for a reply.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), (constants[2] != 0));
                    InputStream inputStream = socket.getInputStream();
                    // Both directions use UTF-8, so the server must encode its lines the same way.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which starts unauthenticated, so the
                    // handshake is sent on every connection before the reply is read.
                    authenticated = false;
                    // Always true here, because the flag was cleared on the line above.
                    if (isZero(UpdateClient2.authenticated ? 1 : 0))
                    {
                        writer.println(GameScreen.handshake);
                        // constants[2] is 1, so this stores true, and later passes skip Game.poll.
                        helloSent = (constants[2] != 0);
                    }
                    // readLine returns null if the server closes the stream first; trim then
                    // throws a NullPointerException, which the catch at the end of this block
                    // turns into the error message.
                    String response = reader.readLine();
                    response = response.trim();
                    // Expected reply, decoded in the same way as the host. equals is exact and
                    // case sensitive; only the server's line is trimmed.
                    String expected = StringCodec.decryptBlowfish(
                            StringCodec.pairsToString(new byte[] {
                                    (byte) constants[1], (byte) constants[20], (byte) constants[1], (byte) constants[74],
                                    (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20],
                                    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[6],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[17] }),
                            StringCodec.pairsToString(new byte[] {
                                    (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[75],
                                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[77],
                                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[78],
                                    (byte) constants[1], (byte) constants[79], (byte) constants[1], (byte) constants[80],
                                    (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[27],
                                    (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70] }));
                    authenticated = response.equals(expected);
                    // On a mismatch the else branch shows the server's next line instead of
                    // reading the catalog.
                    if (isNonZero(authenticated ? 1 : 0))
                    {
                        // The line that follows a matching reply is kept as the first of the three
                        // log entries.
                        String clientMotd = reader.readLine();
                        // The number of body lines that follow. Text that is not a number throws
                        // NumberFormatException into the outer catch; zero or a negative count
                        // gives an empty body.
                        int motdLines = Integer.parseInt(reader.readLine());
                        StringBuffer motd = new StringBuffer();
                        // constants[1] evaluates to 0, so with motdLines 3 this reads exactly
                        // three lines (i = 0, 1, 2).
                        for (int i = constants[1]; !isAtLeast(i, motdLines); i++)
                        {
                            // Each body line gets a decoded separator appended, the last line
                            // included. A null line from a closed stream is appended as the text
                            // "null" by StringBuffer.
                            motd.append(reader.readLine()).append(StringCodec.decryptBlowfish(
                                    StringCodec.pairsToString(new byte[] {
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[82],
                                            (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[83],
                                            (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[3],
                                            (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[84] }),
                                    StringCodec.pairsToString(new byte[] {
                                            (byte) constants[1], (byte) constants[85], (byte) constants[1], (byte) constants[86],
                                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[87],
                                            (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[56],
                                            (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[28],
                                            (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[6],
                                            (byte) constants[1], (byte) constants[89], (byte) constants[1], (byte) constants[70] })));
                        }
                        // Read right after the counted block, so a wrong count shifts every later
                        // line by one.
                        String motdFooter = reader.readLine();
                        // Despite its name, this line holds the catalog entries that are split at
                        // the next try block.
                        String listCount = reader.readLine();
                        // This line holds the hosts that go into items.
                        String listRaw = reader.readLine();
                        // The host line is split here, outside the inner try, so a failure at this
                        // point goes to the outer catch. Its delimiter is built from the same
                        // bytes as the one used for the catalog line.
                        String[] hosts = CommandProcessor.split(listRaw, StringCodec.decryptBlowfish(
                                StringCodec.pairsToString(new byte[] {
                                        (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                        (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                        (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                        (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51] }),
                                StringCodec.pairsToString(new byte[] {
                                        (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                        (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                        (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                        (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                        (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                        (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70] })));
                        // Clears any pending message once the header, body, footer and both lists
                        // have been read.
                        Game.pendingMessage = null;

                        try
                        {
                            // Splits the catalog line with the same delimiter as the host line;
                            // the number of pieces sets the size of every catalog array.
                            String[] entries = CommandProcessor.split(listCount, StringCodec.decryptBlowfish(
                                    StringCodec.pairsToString(new byte[] {
                                            (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[23],
                                            (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[90],
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[6],
                                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[51] }),
                                    StringCodec.pairsToString(new byte[] {
                                            (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[42],
                                            (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[28],
                                            (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[17],
                                            (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[30],
                                            (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[85],
                                            (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[70] })));
                            // All five MainMidlet arrays are replaced with new arrays of one
                            // length, and the value at index i in each describes the same entry.
                            MainMidlet.names = new String[entries.length];
                            MainMidlet.titles = new String[entries.length];
                            MainMidlet.sizes = new short[entries.length];
                            MainMidlet.flags = new byte[entries.length];
                            MainMidlet.ids = new int[entries.length];

                            for (int i = constants[1]; !isAtLeast(i, entries.length); i++)
                            {
                                // Trimmed so that spaces next to the list delimiter do not end up
                                // in the fields.
                                String text = entries[i].trim();
                                // Fields within one entry are split on a second, different decoded
                                // delimiter.
                                String[] parts = CommandProcessor.split(text, StringCodec.decryptBlowfish(
                                        StringCodec.pairsToString(new byte[] {
                                                (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[3],
                                                (byte) constants[1], (byte) constants[83], (byte) constants[1], (byte) constants[91],
                                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[3],
                                                (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[20] }),
                                        StringCodec.pairsToString(new byte[] {
                                                (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[94],
                                                (byte) constants[1], (byte) constants[75], (byte) constants[1], (byte) constants[20],
                                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[17],
                                                (byte) constants[1], (byte) constants[95], (byte) constants[1], (byte) constants[96],
                                                (byte) constants[1], (byte) constants[97], (byte) constants[1], (byte) constants[81],
                                                (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[70] })));

                                // The field indexes come from constants[1], [2], [4] and [5],
                                // which evaluate to 0, 1, 2 and 3. Extra fields are ignored; an
                                // entry with fewer than four fields throws
                                // ArrayIndexOutOfBoundsException into the catch below.
                                MainMidlet.names[i] = parts[constants[1]];
                                MainMidlet.titles[i] = parts[constants[2]];
                                // Short.parseShort accepts only -32768 to 32767, so a field such
                                // as 40000 or a non-numeric one throws into the catch below; the
                                // same holds for Byte.parseByte with -128 to 127.
                                MainMidlet.sizes[i] = Short.parseShort(parts[constants[4]]);
                                MainMidlet.flags[i] = Byte.parseByte(parts[constants[5]]);
                                // The id is just the entry's position in the server list.
                                MainMidlet.ids[i] = i;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // The log gets exactly three elements in this order: header, joined body,
                            // footer.
                            ConnectScreen2.log.addElement(clientMotd);
                            // All body lines come out as one element, with their separators in
                            // place.
                            ConnectScreen2.log.addElement(motd.toString());
                            ConnectScreen2.log.addElement(motdFooter);

                            // Appends to whatever items already holds; the list is not cleared
                            // first.
                            for (int j = constants[1]; !isAtLeast(j, hosts.length); j++)
                            {
                                // Each host is trimmed for the same reason as the catalog entries.
                                items.addElement(hosts[j].trim());
                            }

                            // These four calls run only after the arrays, the log and items have
                            // been filled, and in this order: save, decode and log, refresh, then
                            // render.
                            MainMidlet.saveCatalog();
                            RecordStorage.decodeAndLog();
                            Game.refresh();
                            Game.view.render();
                            // constants[1] is 0, so this stores false and the while loop exits
                            // after this pass.
                            done = (constants[1] != 0);
                        }
                        catch (Exception e)
                        {
                            // Catches parse failures in the catalog and in the log and UI steps
                            // after it; a fixed decoded message is shown, done stays true, and the
                            // next pass retries after the delay.
                            Game.showText(StringCodec.decryptBlowfish(
                                    StringCodec.pairsToString(new byte[] {
                                            (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[84],
                                            (byte) constants[1], (byte) constants[65], (byte) constants[1], (byte) constants[84],
                                            (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[65],
                                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[14] }),
                                    StringCodec.pairsToString(new byte[] {
                                            (byte) constants[1], (byte) constants[99], (byte) constants[1], (byte) constants[35],
                                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[82],
                                            (byte) constants[1], (byte) constants[100], (byte) constants[1], (byte) constants[67],
                                            (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[101],
                                            (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[102],
                                            (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[77],
                                            (byte) constants[1], (byte) constants[103], (byte) constants[1], (byte) constants[6],
                                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[51],
                                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[62],
                                            (byte) constants[1], (byte) constants[67], (byte) constants[1], (byte) constants[76],
                                            (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[85],
                                            (byte) constants[1], (byte) constants[32], (byte) constants[1], (byte) constants[100],
                                            (byte) constants[1], (byte) constants[30], (byte) constants[1], (byte) constants[78],
                                            (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[93],
                                            (byte) constants[1], (byte) constants[42], (byte) constants[1], (byte) constants[95],
                                            (byte) constants[1], (byte) constants[48], (byte) constants[1], (byte) constants[32],
                                            (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[102],
                                            (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[80],
                                            (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[82],
                                            (byte) constants[1], (byte) constants[45], (byte) constants[1], (byte) constants[100],
                                            (byte) constants[1], (byte) constants[104], (byte) constants[1], (byte) constants[26],
                                            (byte) constants[1], (byte) constants[77], (byte) constants[1], (byte) constants[70] })));
                        }
                    }
                    else
                    {
                        // The server's next line is shown as the reason for the rejection; the
                        // loop then retries.
                        Game.showText(reader.readLine());
                    }
                }
                catch (Exception e)
                {
                    // Catches connection failures, read errors, a null reply and a bad body count.
                    // It prints the stack trace, shows a fixed decoded message, and lets the loop
                    // retry.
                    e.printStackTrace();
                    Game.showText(StringCodec.decryptBlowfish(
                            StringCodec.pairsToString(new byte[] {
                                    (byte) constants[1], (byte) constants[23], (byte) constants[1], (byte) constants[14],
                                    (byte) constants[1], (byte) constants[91], (byte) constants[1], (byte) constants[11],
                                    (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[20],
                                    (byte) constants[1], (byte) constants[3], (byte) constants[1], (byte) constants[14] }),
                            StringCodec.pairsToString(new byte[] {
                                    (byte) constants[1], (byte) constants[24], (byte) constants[1], (byte) constants[102],
                                    (byte) constants[1], (byte) constants[96], (byte) constants[1], (byte) constants[117],
                                    (byte) constants[1], (byte) constants[35], (byte) constants[1], (byte) constants[96],
                                    (byte) constants[1], (byte) constants[92], (byte) constants[1], (byte) constants[93],
                                    (byte) constants[1], (byte) constants[81], (byte) constants[1], (byte) constants[99],
                                    (byte) constants[1], (byte) constants[90], (byte) constants[1], (byte) constants[27],
                                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[91],
                                    (byte) constants[1], (byte) constants[116], (byte) constants[1], (byte) constants[27],
                                    (byte) constants[1], (byte) constants[82], (byte) constants[1], (byte) constants[11],
                                    (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[89],
                                    (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[103],
                                    (byte) constants[1], (byte) constants[88], (byte) constants[1], (byte) constants[67],
                                    (byte) constants[1], (byte) constants[87], (byte) constants[1], (byte) constants[88],
                                    (byte) constants[1], (byte) constants[76], (byte) constants[1], (byte) constants[113],
                                    (byte) constants[1], (byte) constants[84], (byte) constants[1], (byte) constants[45],
                                    (byte) constants[1], (byte) constants[113], (byte) constants[1], (byte) constants[81],
                                    (byte) constants[1], (byte) constants[51], (byte) constants[1], (byte) constants[28],
                                    (byte) constants[1], (byte) constants[72], (byte) constants[1], (byte) constants[30],
                                    (byte) constants[1], (byte) constants[101], (byte) constants[1], (byte) constants[51],
                                    (byte) constants[1], (byte) constants[17], (byte) constants[1], (byte) constants[78],
                                    (byte) constants[1], (byte) constants[28], (byte) constants[1], (byte) constants[99],
                                    (byte) constants[1], (byte) constants[6], (byte) constants[1], (byte) constants[32],
                                    (byte) constants[1], (byte) constants[114], (byte) constants[1], (byte) constants[48],
                                    (byte) constants[1], (byte) constants[62], (byte) constants[1], (byte) constants[80],
                                    (byte) constants[1], (byte) constants[74], (byte) constants[1], (byte) constants[116],
                                    (byte) constants[1], (byte) constants[93], (byte) constants[1], (byte) constants[88],
                                    (byte) constants[1], (byte) constants[14], (byte) constants[1], (byte) constants[62],
                                    (byte) constants[1], (byte) constants[70], (byte) constants[1], (byte) constants[70] })));
                }
            }
            catch (Exception e)
            {
            }
        }
    }

    // Fills the table of numbers from which the encoded byte arrays above are built.
    private static void initConstants()
    {
        // Sized for indexes 0 to 123. Each entry is fixed arithmetic evaluated with Java
        // precedence: + and - bind tighter than shifts, and shifts bind tighter than ^ and &.
        constants = new int[124];
        // 1 << (1 << (1 << 1)) is 1 << 4, which is 16.
        constants[0] = 1 << (1 << (1 << 1));
        // The left side is 0x29 ^ 48 = 25; the right side is (19 << 3 = 152) ^ 129 ^ -1, which is
        // ~25; 25 & ~25 is 0. This zero starts every byte pair and both loops and is the first
        // field index.
        constants[1] = (0x63 ^ 0x4a ^ 3 << (1 << (1 << 1))) & ((0x8c ^ 0x9f) << 3 ^ 55 + 80 - 33 + 27 ^ -1);
        // Used as true for the auto-flush and helloSent flags and as the index of the second entry
        // field.
        constants[2] = 1;
        constants[3] = 20 + 41 - -106 + 78 ^ (0xff ^ 0x9e) << 1;
        // 1 << 1 gives 2, the index of the size field.
        constants[4] = 1 << 1;
        // Index of the flags field.
        constants[5] = 3;
        constants[6] = (0 ^ 0x19) << 1;
        constants[7] = 1 << (1 << 1);
        constants[8] = 0x9c ^ 0xa5 ^ (3 ^ 0xc) << (1 << 1);
        constants[9] = 3 << 1;
        constants[10] = 0xd8 ^ 0x99 ^ (0x4a ^ 0x69) << 1;
        constants[11] = (0x29 ^ 0x1a) << 1;
        constants[12] = 1 << 3;
        constants[13] = 134 + 24 - 12 + 11 ^ (0x22 ^ 7) << (1 << 1);
        constants[14] = (0xde ^ 0xc7) << (1 << 1);
        constants[15] = (0x4c ^ 0x7b ^ (1 ^ 0x18) << 1) << 1;
        constants[16] = 0x4b ^ 0x40;
        constants[17] = 0x8d ^ 0xa4 ^ (0x7e ^ 0x73) << 1;
        constants[18] = 3 << (1 << 1);
        constants[19] = 0x6d ^ 0x60;
        constants[20] = (0x3a ^ 0x21) << 1;
        constants[21] = ((0x40 ^ 0x53) << 3 ^ 109 + 102 - 187 + 135) << 1;
        constants[22] = 0x14 ^ 0x1b;
        constants[23] = 3 << (1 << (1 << 1));
        constants[24] = 0xeb ^ 0xb8;
        constants[25] = (0x91 ^ 0xba) << 1 ^ (0xab ^ 0xb4);
        constants[26] = 0x2b ^ 0x60;
        constants[27] = (0x56 ^ 0x39) << 1 ^ 108 + 148 - 210 + 123;
        constants[28] = (0x78 ^ 0x7d) << (1 << (1 << 1));
        constants[29] = (0x42 ^ 0x6b ^ (0x2e ^ 0x21) << 1) << 1;
        constants[30] = (0x5a ^ 0x6f) << 1;
        constants[31] = (0x67 ^ 0x24) << 1 ^ 70 + 30 - 24 + 75;
        constants[32] = (121 + 109 - 174 + 93 ^ 1 << (0x91 ^ 0x96)) << (1 << 1);
        constants[33] = (0xcb ^ 0xc2) << 1;
        constants[34] = 0x5f ^ 0x28 ^ (0x6f ^ 0x76) << (1 << 1);
        constants[35] = 100 + 4 - 86 + 205 ^ (0x32 ^ 0x21) << 3;
        constants[36] = (2 ^ 7) << (1 << 1);
        constants[37] = 0x94 ^ 0x81;
        constants[38] = ((0x46 ^ 0x67) << 1 ^ (0xfc ^ 0xb5)) << 1;
        constants[39] = 0xaf ^ 0xb8;
        constants[40] = 3 << 3;
        constants[41] = 0x7d ^ 0x64;
        constants[42] = (0x47 ^ 0x5c) << (1 << 1);
        constants[43] = ((0x61 ^ 0x54) << 1 ^ (0xf3 ^ 0x94)) << 1;
        constants[44] = 30 + 66 - 54 + 137 ^ (0x68 ^ 0x7d) << 3;
        constants[45] = ((0x1d ^ 0x56) << 1 ^ 30 + 67 - 33 + 75) << (1 << 1);
        constants[46] = (128 + 111 - 167 + 65 ^ (0xe3 ^ 0xa4) << 1) << (1 << 1);
        constants[47] = 0x9a ^ 0x87;
        constants[48] = 0xb ^ 0x66;
        constants[49] = (4 ^ 0xb) << 1;
        constants[50] = 0xd8 ^ 0x97 ^ (0x4d ^ 0x48) << (1 << (1 << 1));
        constants[51] = (93 + 159 - 91 + 20 ^ (0x48 ^ 0x5f) << 3) << (1 << 1);
        constants[52] = 1 << (0xf ^ 0xa);
        constants[53] = 0x23 ^ 2;
        constants[54] = (0x83 ^ 0xa6 ^ (0 ^ 0xd) << (1 << 1)) << 1;
        constants[55] = 0xb0 ^ 0x93;
        constants[56] = 0xcc ^ 0xa3;
        constants[57] = (0x38 ^ 0x79 ^ (0xb2 ^ 0xbb) << 3) << (1 << 1);
        constants[58] = 0x29 ^ 0xc;
        constants[59] = 0xfc ^ 0xa5 ^ (0x3e ^ 0x27) << 1;
        constants[60] = (0x41 ^ 0x52) << 1;
        constants[61] = 0x78 ^ 0x5f;
        constants[62] = 1 ^ (0xc ^ 0x3f) << 1;
        constants[63] = ((0xf ^ 0x3a) << 1 ^ (0xdb ^ 0xb4)) << 3;
        constants[64] = 0x8a ^ 0xa3;
        constants[65] = (0x75 ^ 0x72) << 3;
        constants[66] = (0x26 ^ 0x33) << 1;
        constants[67] = 0x28 ^ 3;
        constants[68] = ((0x1b ^ 0x26) << 1 ^ (0x23 ^ 0x52)) << (1 << 1);
        constants[69] = 0xb8 ^ 0x95;
        constants[70] = (0x94 ^ 0x9d) << 1 ^ (0x66 ^ 0x49);
        constants[71] = (0xd7 ^ 0x9a ^ (0x8a ^ 0xa7) << 1) << 1;
        constants[72] = 78 + 77 - 149 + 135 ^ (0x58 ^ 9) << 1;
        // 1324 + 929 - 2022 + 3102 is 3333, and the shift doubles it to 6666; this is the port
        // pollServer connects to.
        constants[73] = 1324 + 929 - 2022 + 3102 << 1;
        constants[74] = (0x2d ^ 0x1c) << 1;
        constants[75] = (0x23 ^ 0x68 ^ (0x25 ^ 4) << 1) << 3;
        constants[76] = 0xc9 ^ 0xba;
        constants[77] = 0x64 ^ 0x29;
        constants[78] = 160 + 127 - 230 + 140 ^ (0x80 ^ 0x8b) << (1 << (1 << 1));
        constants[79] = ((0x2e ^ 0x7f) << 1 ^ 42 + 13 - -37 + 51) << 1;
        constants[80] = 0xea ^ 0xbb;
        constants[81] = 0x7e ^ 0x31;
        constants[82] = (0x4d ^ 0x78) << 1 ^ (0xfc ^ 0xa7);
        constants[83] = 3 << 3 ^ (0xfd ^ 0x84);
        constants[84] = 0xff ^ 0xc6;
        constants[85] = ((0xf7 ^ 0xbc) << 1 ^ 103 + 104 - 131 + 79) << 3;
        constants[86] = ((0x3c ^ 0x2b) << 3 ^ 87 + 84 - 130 + 106) << 1;
        constants[87] = (0x3b ^ 0x20) << 3 ^ 40 + 44 - -60 + 17;
        constants[88] = ((0x83 ^ 0x9c) << (1 << 1) ^ (0x76 ^ 0x2d)) << 1;
        constants[89] = 0xe ^ 0x5b;
        constants[90] = 0x87 ^ 0xb2;
        constants[91] = 0x6e ^ 0xd;
        constants[92] = (0x52 ^ 0x2f ^ (0x9e ^ 0x8f) << (1 << 1)) << 1;
        constants[93] = 0x71 ^ 0x12 ^ 3 << 1;
        constants[94] = (0x28 ^ 0xd) << 1 ^ (0x74 ^ 0x7d);
        constants[95] = 0xb7 ^ 0xc6;
        constants[96] = 0x5f ^ 0x1e;
        constants[97] = (0x8a ^ 0x85) << 3;
        constants[98] = (0xca ^ 0xc1) << 3;
        constants[99] = 0x2c ^ 0x45;
        constants[100] = 190 + 209 - 288 + 118 ^ (0x60 ^ 0x4f) << (1 << 1);
        constants[101] = 0x19 ^ 0x4e;
        constants[102] = (132 + 58 - 119 + 116 ^ (0xf7 ^ 0xb4) << 1) << 1;
        constants[103] = (0x52 ^ 0x73) << 1;
        constants[104] = ((0x7d ^ 0x36) << 1 ^ 65 + 8 - 37 + 137) << 1;
        constants[105] = (82 + 74 - 117 + 142 ^ (0x13 ^ 6) << 3) << 1;
        constants[106] = 0x2b ^ 0x1e ^ (0x6b ^ 0x6c) << 1;
        constants[107] = ((0x90 ^ 0xa9) << 1 ^ (0x4a ^ 0x37)) << (1 << 1);
        constants[108] = (0x26 ^ 0x39) << 1;
        constants[109] = (0x4e ^ 0x4b) << 3 ^ (0xa3 ^ 0xb4);
        constants[110] = 1 << (3 << 1);
        constants[111] = (0x40 ^ 0xf ^ (0x48 ^ 0x67) << 1) << (1 << 1);
        constants[112] = 0x61 ^ 0x24;
        constants[113] = (0x3e ^ 0x1d) << 1;
        constants[114] = (0xe0 ^ 0xc5) << 1;
        constants[115] = (1 << 3 ^ (0x4d ^ 0x56)) << (1 << 1);
        constants[116] = (0x21 ^ 8) << 1;
        constants[117] = (0x47 ^ 0x40) << (1 << (1 << 1));
        constants[118] = 0x6d ^ 0x32 ^ 1 << (1 << 1);
        constants[119] = (0x15 ^ 2) << (1 << 1);
        constants[120] = 0x20 ^ 0x7d;
        constants[121] = (0x17 ^ 0x38) << 1;
        constants[122] = (0xdb ^ 0xae) << 1 ^ 165 + 164 - 274 + 126;
        constants[123] = 3 << (0x2a ^ 0x2f);
    }

    /**
     * Loops are written as !isAtLeast(i, n), which means i < n.
     */
    private static boolean isAtLeast(int actual, int expected)
    {
        return actual >= expected;
    }

    /**
     * Used with the flag converted to 1 or 0, so it is true exactly when the flag is true.
     */
    private static boolean isNonZero(int value)
    {
        return value != 0;
    }

    /**
     * Pairs with isNonZero; the while loop negates it, so the loop runs while done is true.
     */
    private static boolean isZero(int value)
    {
        return value == 0;
    }

    /**
     * Resets all static state. Because the table and items become null, initStatics must run again
     * before any pass of pollServer can build its strings or add hosts; with done false the loop
     * does not start anyway.
     */
    public static void clears()
    {
        done = false;
        authenticated = false;
        items = null;
        helloSent = false;
        constants = null;
    }
}
