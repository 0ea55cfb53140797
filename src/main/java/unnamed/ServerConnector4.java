/*
 * Keeps a client in step with a server over a line-based text socket, and separately sends timed
 * requests while a World panel is shown. connectAndSync loops while stopRequested is true. Each
 * pass pauses, connects on port 6666, sends Protocol.clientId and checks the first reply line
 * against an expected code. On a match it reads a title, a counted block of news lines, an author,
 * an item catalog line and a server entry line, then fills ItemTable, Messages.items and
 * serverList and clears the flag so the loop ends. run, used as a Runnable built from a Unit,
 * sends PacketSender requests spaced by Timing.delay, and clears resets all static state that the
 * static block builds through cinitclone.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Shared connection state lives in static fields, so connectAndSync and the UI code it calls all
 * see one set of flags; an instance adds only the Unit and the timestamp that drive run.
 */
public class ServerConnector4 implements Runnable
{
    /**
     * Loop condition of connectAndSync: the loop runs while this is true and stops once a complete
     * sync sets it to false. It starts false and cinitclone does not set it, so a caller must set
     * it to true first or the method returns at once.
     */
    public static boolean stopRequested;

    /**
     * Set to false at the start of each connection, then to whether the first server line matched
     * the expected code; only a match leads on to reading the news and catalog.
     */
    public static boolean authenticated;

    /**
     * Receives each trimmed server entry from a successful sync; it is created empty in cinitclone
     * and set to null by clears.
     */
    public static MessageList serverList;

    /**
     * Becomes true once the client id has been written on a connection; while it is still false,
     * each pass of connectAndSync first calls ClientUi.onDisconnect.
     */
    public static boolean greetingSent;

    /**
     * Filled by initConstants; the code here reads index 0 as 0, index 2 as 1, indexes 4 and 5 as
     * 2 and 3, and index 73 as the port 6666, so the table must exist before run or connectAndSync
     * indexes it.
     */
    private static int[] constants;

    /**
     * Registration with Static happens first, then cinitclone builds constants and serverList, so
     * both exist before any method of the class is called.
     */
    static
    {
        Static.regClass(146);
        ServerConnector4.cinitclone();
    }

    /**
     * Builds constants and a fresh, empty serverList; after clears this must run again, because
     * both are null then and the methods here index or append to them.
     */
    public static void cinitclone()
    {
        ServerConnector4.initConstants();

        serverList = new MessageList();
    }

    /**
     * Supplies priority, passed with every request in run, and status, the number of sends after
     * which run returns.
     */
    private Unit config;

    /**
     * Time of the last send in milliseconds; it starts at 0, so the first check in run sees a huge
     * elapsed time and sends at once.
     */
    private long lastPollTime;

    ServerConnector4(final Unit config)
    {
        this.config = config;
    }

    /**
     * Sends up to config.status requests while a World panel is shown and Splitter.countOccupied
     * stays positive. With status 3 it sends three times and returns when sendCount reaches 3; a
     * status of 1 or less returns after the first send.
     */
    @Override
    public final void run()
    {
        try
        {
            // constants[0] is 0, so counting starts from zero.
            int sendCount = ServerConnector4.constants[0];

            // The body runs once before the condition is tested, so a count of zero or less ends
            // run after that first pass.
            do
            {
                // Returns as soon as the current panel is not a World, checked before every
                // attempt.
                if (ServerConnector4.isZero(ClientUi.currentPanel instanceof World ? 1 : 0))
                {
                    return;
                }

                // compareLongs gives 0 or 1 when the elapsed time has reached Timing.delay, e.g.
                // 1500 ms elapsed against a 1000 ms delay gives 1; when it has not, the loop
                // checks again straight away without sleeping.
                if (ServerConnector4.isNonNegative(ServerConnector4.compareLongs(System.currentTimeMillis() - this.lastPollTime, Timing.delay)))
                {
                    PacketSender.getInstance().sendRequest(this.config.priority);

                    Thread.sleep(Timing.delay);

                    // The timestamp is taken after the sleep, so the next send waits a further
                    // full delay: with a 500 ms delay, sends come about 1000 ms apart.
                    this.lastPollTime = System.currentTimeMillis();

                    sendCount++;

                    if (ServerConnector4.isAtLeast(sendCount, this.config.status))
                    {
                        return;
                    }
                }
            }
            while (!ServerConnector4.isNonPositive(Splitter.countOccupied()));
        }
        catch (final InterruptedException interruptedException1)
        {
            // An interrupt during the sleep ends run quietly, and the remaining requests are not
            // sent.
            return;
        }
    }

    /**
     * Each pass sleeps, opens a socket, does the handshake and, on a matching code, reads and
     * installs the whole reply; any failure shows an error and leaves the flag set, so another
     * pass follows. It returns only when stopRequested is false at the top of a pass.
     */
    public static void connectAndSync()
    {
        // keeps retrying until a full sync has succeeded
        while (ServerConnector4.stopRequested)
        {
            try
            {
                // ClientUi.onDisconnect runs before every pass until a greeting has gone out;
                // after that greetingSent stays true and this step is skipped.
                if (ServerConnector4.isZero(ServerConnector4.greetingSent ? 1 : 0))
                {
                    ClientUi.onDisconnect();
                }

                // Waits 3120 ms before every connect, including the first, which also spaces out
                // retries after a failure.
                Thread.sleep(3120L);

                // The host name is produced by StringDecoder from two stored strings on every
                // pass.
                final String host = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]
                    { 0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50 }), StringDecoder.pairsToString(new byte[]
                        { 0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52,
                            0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61 }));

                // constants[73] is 6666.
                final int port = ServerConnector4.constants[73];

                try
                {
                    // try-with-resources closes the socket when the pass ends, whether it succeeds
                    // or throws, so every pass works on a fresh connection.
                    try (final Socket socket = SocketFactory.open(host, port))
                    {
                        // Autoflush is on because constants[2] is 1; without it the readLine below
                        // could wait on a reply to a greeting still held in the buffer.
                        final PrintWriter outgoingWriter = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8),
                            ServerConnector4.constants[2] != 0);
                        final BufferedReader incomingReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));

                        // Each pass opens a new connection, which gets the handshake again.
                        ServerConnector4.authenticated = ServerConnector4.constants[0] != 0;
                        // authenticated was just set to false, so this branch runs on every
                        // connection, writing the client id as the first line and setting
                        // greetingSent to true.
                        if (ServerConnector4.isZero(ServerConnector4.authenticated ? 1 : 0))
                        {
                            outgoingWriter.println(Protocol.clientId);
                            ServerConnector4.greetingSent = ServerConnector4.constants[2] != 0;
                        }

                        // If the stream ends before this line, readLine returns null and trim
                        // throws, which the handler further down reports as a connection error.
                        final String challengeCode = incomingReader.readLine().trim();
                        final String decryptedIncomingCode = StringDecoder
                            .decryptBlowfish(
                                StringDecoder.pairsToString(new byte[]
                                    { 0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 }),
                                StringDecoder.pairsToString(new byte[]
                                    { 0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61 }));

                        // The trimmed line must match the expected code exactly, case included.
                        ServerConnector4.authenticated = challengeCode.equals(decryptedIncomingCode);

                        if (ServerConnector4.isNonZero(ServerConnector4.authenticated ? 1 : 0))
                        {
                            // After a match the reply is read strictly in this order: title, a
                            // line with the news line count, that many lines, author, catalog
                            // line, server entry line.
                            final String title = incomingReader.readLine();
                            final String lengthStr = incomingReader.readLine();
                            // A count that is not a number throws NumberFormatException, caught
                            // further down; zero or a negative count reads no news lines.
                            final int remainingLines = Integer.parseInt(lengthStr);

                            final StringBuffer newsPayload = new StringBuffer();

                            for (int lineIndex = ServerConnector4.constants[0]; !ServerConnector4.isAtLeast(lineIndex,
                                remainingLines); lineIndex++)
                            {
                                // Every news line is followed by a separator from StringDecoder,
                                // so a count of 2 builds line, separator, line, separator.
                                newsPayload.append(incomingReader.readLine()).append(StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[]
                                        { 0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 }),
                                    StringDecoder.pairsToString(new byte[]
                                        { 0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61 })));
                            }

                            final String author = incomingReader.readLine();

                            final String encryptedHeader1 = incomingReader.readLine();
                            final String encryptedHeader2 = incomingReader.readLine();
                            final String prepareDecrypt = StringDecoder
                                .decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[]
                                        { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }),
                                    StringDecoder.pairsToString(new byte[]
                                        { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 }));

                            // The server entries are split out of the last line before the catalog
                            // is parsed, and are stored only if the catalog parses.
                            final String[] serverEntries = Splitter.split(encryptedHeader2, prepareDecrypt);

                            // Cleared before parsing starts, whether or not the catalog that
                            // follows parses.
                            ClientUi.pendingTask = null;

                            try
                            {
                                final String prepareDecrypt1 = StringDecoder
                                    .decryptBlowfish(
                                        StringDecoder.pairsToString(new byte[]
                                            { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }),
                                        StringDecoder.pairsToString(new byte[]
                                            { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 }));

                                // The catalog line is split with the same separator as the server
                                // entry line.
                                final String[] fileParts = Splitter.split(encryptedHeader1, prepareDecrypt1);

                                // All five ItemTable arrays are replaced before any is filled, so
                                // they share one length; if an entry fails, they stay partly
                                // filled.
                                ItemTable.names = new String[fileParts.length];
                                ItemTable.titles = new String[fileParts.length];
                                ItemTable.sizes = new short[fileParts.length];
                                ItemTable.flags = new byte[fileParts.length];
                                ItemTable.indexes = new int[fileParts.length];

                                for (int itemIndex = ServerConnector4.constants[0]; !ServerConnector4.isAtLeast(itemIndex,
                                    fileParts.length); itemIndex++)
                                {
                                    // Each entry is trimmed, then split into fields read at
                                    // indexes 0, 1, 2 and 3 through constants 0, 2, 4 and 5.
                                    final String fileSpec = fileParts[itemIndex].trim();

                                    final String prepareDecrypt2 = StringDecoder
                                        .decryptBlowfish(
                                            StringDecoder.pairsToString(new byte[]
                                                { 0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 }),
                                            StringDecoder.pairsToString(new byte[]
                                                { 0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61 }));

                                    final String[] fileSpecParts = Splitter.split(fileSpec, prepareDecrypt2);

                                    ItemTable.names[itemIndex] = fileSpecParts[ServerConnector4.constants[0]];
                                    ItemTable.titles[itemIndex] = fileSpecParts[ServerConnector4.constants[2]];
                                    // Fields a, b, 12, 1 give size 12 and flag 1; fewer than four
                                    // fields, or a size above 32767 or a flag above 127, throws
                                    // and is reported by the handler below.
                                    ItemTable.sizes[itemIndex] = Short.parseShort(fileSpecParts[ServerConnector4.constants[4]]);
                                    ItemTable.flags[itemIndex] = Byte.parseByte(fileSpecParts[ServerConnector4.constants[5]]);
                                    // Records each item's position in the catalog line.
                                    ItemTable.indexes[itemIndex] = itemIndex;
                                }

                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                Messages.items.addElement(title);
                                Messages.items.addElement(newsPayload.toString());
                                Messages.items.addElement(author);

                                for (int entryIndex = ServerConnector4.constants[0]; !ServerConnector4.isAtLeast(entryIndex,
                                    serverEntries.length); entryIndex++)
                                {
                                    ServerConnector4.serverList
                                        .addElement(serverEntries[entryIndex].trim());
                                }

                                // Catalog save, Refresher, showing and redrawing the main panel
                                // all run before the loop flag is cleared.
                                ItemTable.saveCatalog();

                                Refresher.decodeAndLog();

                                ClientUi.showMain();

                                ClientUi.mainPanel.redraw();

                                // constants[0] is 0, so stopRequested becomes false and the loop
                                // ends after this pass.
                                ServerConnector4.stopRequested = ServerConnector4.constants[0] != 0;
                            }
                            catch (final Exception e5)
                            {
                                // A parse or install failure shows a fixed message and leaves
                                // stopRequested true, so the loop runs again.
                                ClientUi.showError(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]
                                    { 0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100 }), StringDecoder.pairsToString(new byte[]
                                    { 0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50,
                                        0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108,
                                        0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77,
                                        0, 61 })));
                            }
                        }
                        else
                        {
                            // On a mismatch the server's next line is shown as the error, and the
                            // loop runs again.
                            final String errorMessage = incomingReader.readLine();

                            ClientUi.showError(errorMessage);
                        }
                    }
                }
                catch (final Exception e2)
                {
                    // Connection, read and count errors land here: the stack trace is printed, a
                    // fixed message is shown and the next pass retries.
                    e2.printStackTrace();
                    ClientUi.showError(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]
                        { 0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100 }), StringDecoder.pairsToString(new byte[]
                        { 0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82,
                            0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116,
                            0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74,
                            0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61 })));
                }
            }
            catch (final Exception e)
            {
                // retried on the next pass
                continue;
            }
        }
    }

    /**
     * Fills the 124-entry table with fixed values; the code in this class reads only indexes 0, 2,
     * 4, 5 and 73.
     */
    private static void initConstants()
    {
        ServerConnector4.constants = new int[124];

        ServerConnector4.constants[0] = 0;
        ServerConnector4.constants[1] = 16;
        ServerConnector4.constants[2] = 1;
        ServerConnector4.constants[3] = 55;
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
     * True once value has reached limit, e.g. 3 and 3 give true; the loops continue while it is
     * false.
     */
    private static boolean isAtLeast(final int value, final int limit)
    {
        return value >= limit;
    }

    /**
     * Used on booleans turned into 1 or 0, so true gives true.
     */
    private static boolean isNonZero(final int value)
    {
        return value != 0;
    }

    /**
     * Used on booleans turned into 1 or 0, so false gives true.
     */
    private static boolean isZero(final int value)
    {
        return value == 0;
    }

    /**
     * Applied to compareLongs results: 0 or 1 give true, -1 gives false.
     */
    private static boolean isNonNegative(final int value)
    {
        return value >= 0;
    }

    /**
     * True for 0 or below; run stops looping when Splitter.countOccupied() falls into that range.
     */
    private static boolean isNonPositive(final int value)
    {
        return value <= 0;
    }

    /**
     * Compares directly instead of subtracting, so no overflow can occur; 5 against 9 gives -1, 9
     * against 9 gives 0.
     */
    private static int compareLongs(final long first, final long second)
    {
        return first < second ? -1 : first == second ? 0 : 1;
    }

    /**
     * Resets every static field to its default; constants and serverList become null, so
     * cinitclone must run before run or connectAndSync is used again.
     */
    public static void clears()
    {
        stopRequested = false;
        authenticated = false;
        serverList = null;
        greetingSent = false;
        constants = null;
    }

}
