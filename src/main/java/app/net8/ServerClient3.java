package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Holds one entry's state, flags, count, title, rank, limit and enabled flag, while the static
 * fields carry the shared state of the connection loop in runClient.
 */
public final class ServerClient3 {

    public int state;
    public int flags;
    public int count;
    public String title;
    public boolean enabled;
    public int rank;
    public int limit;

    public static boolean done;
    public static boolean authorized;
    public static ServerLink5 entries;
    public static boolean sent;

    // Lookup table for the state codes, the server port and the bytes of the encoded strings
    private static int[] constants;

    static {
        // This runs before cinitclone, so the registration happens even if building the table
        // fails.
        Static.regClass(42);
        // The constructor and runClient both index constants, so this must finish before either is
        // used.
        cinitclone();
    }

    /**
     * Rebuilds the table and starts an empty entries list; after clears() this is the only way
     * back to a usable state, since both fields are null then.
     */
    public static void cinitclone() {
        // The table is filled before entries is created, so a failure here leaves entries
        // unchanged.
        initConstants();
        entries = new ServerLink5();
    }

    /**
     * Codes 0 to 6 map to constants[0] to constants[6]; any other code leaves state at the int
     * default of 0. The other arguments are stored as given, with no range or null checks.
     */
    public ServerClient3(int state, int flags, int count, String title, int rank, boolean enabled) {
        // After clears() has nulled the table, codes 0 to 6 throw NullPointerException here, while
        // other codes still construct.
        switch (state) {
            case 0:
                this.state = constants[0];
                break;
            case 1:
                this.state = constants[1];
                break;
            case 2:
                this.state = constants[2];
                break;
            case 3:
                this.state = constants[3];
                break;
            case 4:
                this.state = constants[4];
                break;
            case 5:
                this.state = constants[5];
                break;
            case 6:
                this.state = constants[6];
                break;
            default:
                break;
        }
        this.flags = flags;
        this.count = count;
        this.title = title;
        this.rank = rank;
        this.enabled = enabled;
    }

    // Connects to the server every few seconds, authenticates and loads the lists it sends back
    public static void runClient() {
        // Each pass is one full attempt: connect, authenticate and load. Only the done flag ends
        // the loop.
        while (!done) {
            try {
                // Once the handshake has gone out, sent stays true, so later retries skip the
                // connecting screen.
                if (!sent) {
                    GameCanvas.showWaiting();
                }
                // The wait comes before every attempt, including the first, so the first
                // connection starts about 3.1 seconds after the call. An interrupt here ends up in
                // the outermost catch and the loop continues.
                Thread.sleep(3120);
                // Every byte pair starts with constants[8]; pairsToString reads the array two
                // bytes at a time, so its length must stay even.
                String host = StringDecoder.pairsToString(new byte[]{
                        (byte) constants[8], (byte) constants[10], (byte) constants[8], (byte) constants[13],
                        (byte) constants[8], (byte) constants[10], (byte) constants[8], (byte) constants[18],
                        (byte) constants[8], (byte) constants[21], (byte) constants[8], (byte) constants[24],
                        (byte) constants[8], (byte) constants[27], (byte) constants[8], (byte) constants[13]});
                String hostKey = StringDecoder.pairsToString(new byte[]{
                        (byte) constants[8], (byte) constants[31], (byte) constants[8], (byte) constants[32],
                        (byte) constants[8], (byte) constants[33], (byte) constants[8], (byte) constants[34],
                        (byte) constants[8], (byte) constants[35], (byte) constants[8], (byte) constants[31],
                        (byte) constants[8], (byte) constants[36], (byte) constants[8], (byte) constants[37],
                        (byte) constants[8], (byte) constants[39], (byte) constants[8], (byte) constants[42],
                        (byte) constants[8], (byte) constants[34], (byte) constants[8], (byte) constants[10],
                        (byte) constants[8], (byte) constants[49], (byte) constants[8], (byte) constants[52],
                        (byte) constants[8], (byte) constants[55], (byte) constants[8], (byte) constants[58],
                        (byte) constants[8], (byte) constants[34], (byte) constants[8], (byte) constants[63],
                        (byte) constants[8], (byte) constants[66], (byte) constants[8], (byte) constants[69],
                        (byte) constants[8], (byte) constants[72], (byte) constants[8], (byte) constants[34],
                        (byte) constants[8], (byte) constants[77], (byte) constants[8], (byte) constants[77]});
                // The address is decrypted again on every attempt, so nothing of it stays in a
                // field between passes.
                String address = StringDecoder.decryptBlowfish(host, hostKey);
                int port = constants[80];
                // With try-with-resources the socket is closed on every path, including the prompt
                // paths below.
                try (Socket socket = SocketFactory.open(address, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on, so println pushes the handshake out at once; without it the
                    // line could sit in the buffer while readLine below waits for a reply.
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), ((1 ^ 0) != 0));
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, so the handshake is sent on every pass.
                    authorized = ((1 ^ 1) != 0);
                    if (!authorized) {
                        out.println(LobbyScreen.handshake);
                        sent = ((1 ^ 0) != 0);
                    }
                    // At end of stream readLine returns null and trim throws NullPointerException,
                    // which the connection catch turns into the error prompt.
                    String expect = in.readLine().trim();
                    // The first reply line, trimmed, must match the decrypted expected token
                    // exactly. If it doesn't, the next line is treated as a message for the user.
                    authorized = expect.equals(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                            (byte) constants[8], (byte) constants[27], (byte) constants[8], (byte) constants[81],
                            (byte) constants[8], (byte) constants[72], (byte) constants[8], (byte) constants[27],
                            (byte) constants[8], (byte) constants[81], (byte) constants[8], (byte) constants[13],
                            (byte) constants[8], (byte) constants[10], (byte) constants[8], (byte) constants[24]}),
                            StringDecoder.pairsToString(new byte[]{
                            (byte) constants[8], (byte) constants[49], (byte) constants[8], (byte) constants[82],
                            (byte) constants[8], (byte) constants[83], (byte) constants[8], (byte) constants[84],
                            (byte) constants[8], (byte) constants[83], (byte) constants[8], (byte) constants[85],
                            (byte) constants[8], (byte) constants[86], (byte) constants[8], (byte) constants[87],
                            (byte) constants[8], (byte) constants[88], (byte) constants[8], (byte) constants[34],
                            (byte) constants[8], (byte) constants[69], (byte) constants[8], (byte) constants[77]})));
                    if (authorized) {
                        // The server must send these lines in exactly this order: greeting,
                        // message count, that many message lines, a closing line, the item groups
                        // line and the resources line. Reading them in any other order shifts
                        // every later field.
                        String motd = in.readLine();
                        // A count that isn't a plain integer throws NumberFormatException and ends
                        // this pass with the error prompt. A count of zero or less skips the loop,
                        // and an empty string is still added to the feed.
                        int messageCount = Integer.parseInt(in.readLine());
                        StringBuffer messageBuffer = new StringBuffer();
                        // Each line is followed by the same decrypted separator. For example, with
                        // two lines "a" and "b" the buffer becomes a, sep, b, sep, so the
                        // separator also ends the text.
                        for (int i = 0; i < messageCount; i++) {
                            String messageString = in.readLine();
                            messageBuffer.append(messageString);
                            String messageNoise = StringDecoder.pairsToString(new byte[]{
                                    (byte) constants[8], (byte) constants[30], (byte) constants[8], (byte) constants[89],
                                    (byte) constants[8], (byte) constants[81], (byte) constants[8], (byte) constants[90],
                                    (byte) constants[8], (byte) constants[58], (byte) constants[8], (byte) constants[10],
                                    (byte) constants[8], (byte) constants[89], (byte) constants[8], (byte) constants[91]});
                            messageBuffer.append(StringDecoder.decryptBlowfish(messageNoise, StringDecoder.pairsToString(new byte[]{
                                    (byte) constants[8], (byte) constants[92], (byte) constants[8], (byte) constants[93],
                                    (byte) constants[8], (byte) constants[21], (byte) constants[8], (byte) constants[94],
                                    (byte) constants[8], (byte) constants[10], (byte) constants[8], (byte) constants[63],
                                    (byte) constants[8], (byte) constants[55], (byte) constants[8], (byte) constants[35],
                                    (byte) constants[8], (byte) constants[95], (byte) constants[8], (byte) constants[13],
                                    (byte) constants[8], (byte) constants[96], (byte) constants[8], (byte) constants[77]})));
                        }
                        String endMessageNoise = in.readLine();
                        String messages = in.readLine();
                        String resources = in.readLine();
                        // This key pair has the same bytes as the one for resourceSplit below, so
                        // resources and item groups are split on the same delimiter.
                        String resourceList = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                                (byte) constants[8], (byte) constants[21], (byte) constants[8], (byte) constants[30],
                                (byte) constants[8], (byte) constants[24], (byte) constants[8], (byte) constants[97],
                                (byte) constants[8], (byte) constants[30], (byte) constants[8], (byte) constants[13],
                                (byte) constants[8], (byte) constants[98], (byte) constants[8], (byte) constants[58]}),
                                StringDecoder.pairsToString(new byte[]{
                                (byte) constants[8], (byte) constants[24], (byte) constants[8], (byte) constants[49],
                                (byte) constants[8], (byte) constants[99], (byte) constants[8], (byte) constants[35],
                                (byte) constants[8], (byte) constants[39], (byte) constants[8], (byte) constants[24],
                                (byte) constants[8], (byte) constants[31], (byte) constants[8], (byte) constants[37],
                                (byte) constants[8], (byte) constants[97], (byte) constants[8], (byte) constants[92],
                                (byte) constants[8], (byte) constants[69], (byte) constants[8], (byte) constants[77]}));
                        // If resources is null because the stream ended, the outcome depends on
                        // how Network.split handles null.
                        String[] parts = Network.split(resources, resourceList);
                        // The overlay is cleared before the catalog is parsed, so it stays cleared
                        // even if parsing fails below.
                        GameCanvas.overlay = null;
                        try {
                            String resourceSplit = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                                    (byte) constants[8], (byte) constants[21], (byte) constants[8], (byte) constants[30],
                                    (byte) constants[8], (byte) constants[24], (byte) constants[8], (byte) constants[97],
                                    (byte) constants[8], (byte) constants[30], (byte) constants[8], (byte) constants[13],
                                    (byte) constants[8], (byte) constants[98], (byte) constants[8], (byte) constants[58]}),
                                    StringDecoder.pairsToString(new byte[]{
                                    (byte) constants[8], (byte) constants[24], (byte) constants[8], (byte) constants[49],
                                    (byte) constants[8], (byte) constants[99], (byte) constants[8], (byte) constants[35],
                                    (byte) constants[8], (byte) constants[39], (byte) constants[8], (byte) constants[24],
                                    (byte) constants[8], (byte) constants[31], (byte) constants[8], (byte) constants[37],
                                    (byte) constants[8], (byte) constants[97], (byte) constants[8], (byte) constants[92],
                                    (byte) constants[8], (byte) constants[69], (byte) constants[8], (byte) constants[77]}));
                            String[] itemGroupsSplit = Network.split(messages, resourceSplit);
                            // All five arrays are replaced with the same length before any row is
                            // parsed, so they stay parallel. A failure partway through leaves
                            // later slots as null or 0.
                            UpdateMidlet.entryNames = new String[itemGroupsSplit.length];
                            UpdateMidlet.entryPaths = new String[itemGroupsSplit.length];
                            UpdateMidlet.entrySizes = new short[itemGroupsSplit.length];
                            UpdateMidlet.entryFlags = new byte[itemGroupsSplit.length];
                            UpdateMidlet.entryIndices = new int[itemGroupsSplit.length];
                            for (int i = 0; i < itemGroupsSplit.length; i++) {
                                // Each group must split into at least four fields: name, path,
                                // size and flag. Fewer fields throw
                                // ArrayIndexOutOfBoundsException, which the catch below turns into
                                // a prompt.
                                String item = itemGroupsSplit[i].trim();
                                String itemSplit = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                                        (byte) constants[8], (byte) constants[100], (byte) constants[8], (byte) constants[10],
                                        (byte) constants[8], (byte) constants[90], (byte) constants[8], (byte) constants[98],
                                        (byte) constants[8], (byte) constants[30], (byte) constants[8], (byte) constants[10],
                                        (byte) constants[8], (byte) constants[72], (byte) constants[8], (byte) constants[27]}),
                                        StringDecoder.pairsToString(new byte[]{
                                        (byte) constants[8], (byte) constants[58], (byte) constants[8], (byte) constants[101],
                                        (byte) constants[8], (byte) constants[82], (byte) constants[8], (byte) constants[27],
                                        (byte) constants[8], (byte) constants[30], (byte) constants[8], (byte) constants[24],
                                        (byte) constants[8], (byte) constants[102], (byte) constants[8], (byte) constants[103],
                                        (byte) constants[8], (byte) constants[104], (byte) constants[8], (byte) constants[88],
                                        (byte) constants[8], (byte) constants[30], (byte) constants[8], (byte) constants[77]}));
                                String[] fields = Network.split(item, itemSplit);
                                UpdateMidlet.entryNames[i] = fields[0];
                                UpdateMidlet.entryPaths[i] = fields[1];
                                // The size must fit a short (-32768 to 32767) and the flag a byte
                                // (-128 to 127). Values outside those ranges, or non-numeric ones,
                                // throw NumberFormatException.
                                UpdateMidlet.entrySizes[i] = Short.parseShort(fields[2]);
                                UpdateMidlet.entryFlags[i] = Byte.parseByte(fields[3]);
                                // Indexes start as the identity order, with entry i pointing at
                                // row i.
                                UpdateMidlet.entryIndices[i] = i;
                            }
                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // The feed always gets exactly three items per successful pass: the
                            // greeting, the joined body and the closing line.
                            MainScreen2.messages.addElement(motd);
                            MainScreen2.messages.addElement(messageBuffer.toString());
                            MainScreen2.messages.addElement(endMessageNoise);
                            for (int i = 0; i < parts.length; i++) {
                                // Nothing here clears entries, so each successful pass adds its
                                // trimmed parts after those from earlier passes, duplicates
                                // included.
                                entries.addElement(parts[i].trim());
                            }

                            // The index is saved only after every row has parsed, so a bad row
                            // never reaches it.
                            UpdateMidlet.saveIndex();
                            // The messages print and the menu is built only after the catalog is
                            // complete, since both follow a successful parse.
                            AppState.printMessages();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();
                            done = ((1 ^ 0) != 0);
                        } catch (Exception e) {
                            // Any failure while parsing the catalog ends here and is not rethrown,
                            // so the connection catch below does not run for it. The socket still
                            // closes when the try block exits.
                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                                    (byte) constants[8], (byte) constants[97], (byte) constants[8], (byte) constants[91],
                                    (byte) constants[8], (byte) constants[72], (byte) constants[8], (byte) constants[91],
                                    (byte) constants[8], (byte) constants[97], (byte) constants[8], (byte) constants[72],
                                    (byte) constants[8], (byte) constants[98], (byte) constants[8], (byte) constants[21]}),
                                    StringDecoder.pairsToString(new byte[]{
                                    (byte) constants[8], (byte) constants[106], (byte) constants[8], (byte) constants[42],
                                    (byte) constants[8], (byte) constants[98], (byte) constants[8], (byte) constants[89],
                                    (byte) constants[8], (byte) constants[107], (byte) constants[8], (byte) constants[74],
                                    (byte) constants[8], (byte) constants[52], (byte) constants[8], (byte) constants[108],
                                    (byte) constants[8], (byte) constants[55], (byte) constants[8], (byte) constants[109],
                                    (byte) constants[8], (byte) constants[98], (byte) constants[8], (byte) constants[84],
                                    (byte) constants[8], (byte) constants[110], (byte) constants[8], (byte) constants[13],
                                    (byte) constants[8], (byte) constants[13], (byte) constants[8], (byte) constants[58],
                                    (byte) constants[8], (byte) constants[13], (byte) constants[8], (byte) constants[69],
                                    (byte) constants[8], (byte) constants[74], (byte) constants[8], (byte) constants[83],
                                    (byte) constants[8], (byte) constants[111], (byte) constants[8], (byte) constants[92],
                                    (byte) constants[8], (byte) constants[39], (byte) constants[8], (byte) constants[107],
                                    (byte) constants[8], (byte) constants[37], (byte) constants[8], (byte) constants[85],
                                    (byte) constants[8], (byte) constants[30], (byte) constants[8], (byte) constants[100],
                                    (byte) constants[8], (byte) constants[49], (byte) constants[8], (byte) constants[102],
                                    (byte) constants[8], (byte) constants[55], (byte) constants[8], (byte) constants[39],
                                    (byte) constants[8], (byte) constants[108], (byte) constants[8], (byte) constants[109],
                                    (byte) constants[8], (byte) constants[13], (byte) constants[8], (byte) constants[87],
                                    (byte) constants[8], (byte) constants[52], (byte) constants[8], (byte) constants[89],
                                    (byte) constants[8], (byte) constants[52], (byte) constants[8], (byte) constants[107],
                                    (byte) constants[8], (byte) constants[111], (byte) constants[8], (byte) constants[33],
                                    (byte) constants[8], (byte) constants[84], (byte) constants[8], (byte) constants[77]})));
                        }
                    } else {
                        // On a failed check the server's next line is shown as is; a null from a
                        // closed stream is passed through unchanged.
                        GameCanvas.showPrompt(in.readLine());
                    }
                } catch (Exception e) {
                    // This covers failures to connect, to send the handshake and to read lines.
                    // Each one logs the stack trace, shows a fixed prompt and lets the loop try
                    // again after the next wait.
                    e.printStackTrace();
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                            (byte) constants[8], (byte) constants[30], (byte) constants[8], (byte) constants[21],
                            (byte) constants[8], (byte) constants[98], (byte) constants[8], (byte) constants[18],
                            (byte) constants[8], (byte) constants[89], (byte) constants[8], (byte) constants[27],
                            (byte) constants[8], (byte) constants[10], (byte) constants[8], (byte) constants[21]}),
                            StringDecoder.pairsToString(new byte[]{
                            (byte) constants[8], (byte) constants[31], (byte) constants[8], (byte) constants[109],
                            (byte) constants[8], (byte) constants[103], (byte) constants[8], (byte) constants[124],
                            (byte) constants[8], (byte) constants[42], (byte) constants[8], (byte) constants[103],
                            (byte) constants[8], (byte) constants[99], (byte) constants[8], (byte) constants[100],
                            (byte) constants[8], (byte) constants[88], (byte) constants[8], (byte) constants[106],
                            (byte) constants[8], (byte) constants[97], (byte) constants[8], (byte) constants[34],
                            (byte) constants[8], (byte) constants[21], (byte) constants[8], (byte) constants[98],
                            (byte) constants[8], (byte) constants[123], (byte) constants[8], (byte) constants[34],
                            (byte) constants[8], (byte) constants[89], (byte) constants[8], (byte) constants[18],
                            (byte) constants[8], (byte) constants[108], (byte) constants[8], (byte) constants[96],
                            (byte) constants[8], (byte) constants[120], (byte) constants[8], (byte) constants[110],
                            (byte) constants[8], (byte) constants[95], (byte) constants[8], (byte) constants[74],
                            (byte) constants[8], (byte) constants[94], (byte) constants[8], (byte) constants[95],
                            (byte) constants[8], (byte) constants[83], (byte) constants[8], (byte) constants[120],
                            (byte) constants[8], (byte) constants[91], (byte) constants[8], (byte) constants[52],
                            (byte) constants[8], (byte) constants[120], (byte) constants[8], (byte) constants[88],
                            (byte) constants[8], (byte) constants[58], (byte) constants[8], (byte) constants[35],
                            (byte) constants[8], (byte) constants[79], (byte) constants[8], (byte) constants[37],
                            (byte) constants[8], (byte) constants[108], (byte) constants[8], (byte) constants[58],
                            (byte) constants[8], (byte) constants[24], (byte) constants[8], (byte) constants[85],
                            (byte) constants[8], (byte) constants[35], (byte) constants[8], (byte) constants[106],
                            (byte) constants[8], (byte) constants[13], (byte) constants[8], (byte) constants[39],
                            (byte) constants[8], (byte) constants[121], (byte) constants[8], (byte) constants[55],
                            (byte) constants[8], (byte) constants[69], (byte) constants[8], (byte) constants[87],
                            (byte) constants[8], (byte) constants[81], (byte) constants[8], (byte) constants[123],
                            (byte) constants[8], (byte) constants[100], (byte) constants[8], (byte) constants[95],
                            (byte) constants[8], (byte) constants[21], (byte) constants[8], (byte) constants[69],
                            (byte) constants[8], (byte) constants[77], (byte) constants[8], (byte) constants[77]})));
                }
            } catch (Exception e) {
                // Failures before the connection attempt are ignored; the loop simply retries
                continue;
            }
        }
    }

    /**
     * Fills a 131-entry table from constant expressions only. Here " ".length() is 1 and "
     * ".length() is 3, so the results never vary between runs.
     */
    private static void initConstants() {
        constants = new int[131];
        // Java binds + and - tighter than <<, and << tighter than ^ and &. So "a + b << 1" shifts
        // the whole sum, while "x ^ y << 1" shifts only y. Keep that in mind when editing any
        // entry.
        constants[0] = 374 + 305 - 299 + 267;
        // The shift applies to the whole sum on its left, not just to 407.
        constants[1] = 358 + 73 - 247 + 407 << " ".length();
        constants[2] = 237 + 259 - 330 + 157 + (275 + 224 - 287 + 817) - ((0x6f ^ 0x36) << " ".length()) + (0x29 ^ 0x2e);
        constants[3] = 280 + 139 - -64 + 160;
        constants[4] = 427 + 162 - 285 + 239 + (308 + 442 - 747 + 456) - (263 + 244 - 447 + 247 << " ".length())
                + (225 + 15 - 156 + 173);
        // The final shift applies to everything before it on the line, not just to the last term
        // in parentheses.
        constants[5] = ((0xe0 ^ 0xc5) << (" ".length() << " ".length())) + (46 + 71 - 83 + 121) - (247 + 44 - 176 + 136)
                + (3 ^ 0x76) << (" ".length() << " ".length());
        constants[6] = ((0x5e ^ 1) << "   ".length()) + (447 + 175 - 29 + 164)
                - (323 + 162 - 479 + 349 << (" ".length() << " ".length())) + (86 + 294 - 95 + 226 << " ".length());
        constants[7] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[8] = (0x24 ^ 0x6b) & ~(0x3e ^ 0x71);
        constants[9] = " ".length();
        constants[10] = 0xc ^ 0x3b;
        constants[11] = " ".length() << " ".length();
        constants[12] = "   ".length();
        constants[13] = (0x40 ^ 0x59) << " ".length();
        constants[14] = " ".length() << (" ".length() << " ".length());
        constants[15] = 0x46 ^ 0x43;
        constants[16] = "   ".length() << " ".length();
        constants[17] = 0x7e ^ 0x21 ^ (6 ^ 0xd) << "   ".length();
        constants[18] = (0x51 ^ 0x62) << " ".length();
        constants[19] = " ".length() << "   ".length();
        constants[20] = 0xcd ^ 0xc4;
        constants[21] = ((0x23 ^ 0x26) << (" ".length() << " ".length()) ^ (0x11 ^ 0x1c)) << (" ".length() << " ".length());
        constants[22] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (1 ^ 0x14)) << " ".length();
        constants[23] = 51 + 167 - 112 + 79 ^ (0x48 ^ 0x11) << " ".length();
        constants[24] = 100 + 0 - 83 + 118 ^ (0x6d ^ 0x40) << (" ".length() << " ".length());
        constants[25] = "   ".length() << (" ".length() << " ".length());
        constants[26] = 30 + 114 - 53 + 38 ^ (0x58 ^ 0x7b) << (" ".length() << " ".length());
        constants[27] = (0xab ^ 0xb0) << " ".length();
        constants[28] = (0x78 ^ 0x11 ^ (0x68 ^ 0x5f) << " ".length()) << " ".length();
        constants[29] = (0x60 ^ 0x77) << (" ".length() << " ".length()) ^ (0x5f ^ 0xc);
        constants[30] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[31] = 0x5f ^ 0xc;
        constants[32] = 0xfd ^ 0xb8 ^ "   ".length() << (" ".length() << " ".length());
        constants[33] = 0x7a ^ 0x31;
        constants[34] = 0x34 ^ 0x43;
        constants[35] = (88 + 131 - 109 + 69 ^ (0x22 ^ 0x79) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        constants[36] = ((0xbf ^ 0x98) << " ".length() ^ (0xb9 ^ 0xc0)) << " ".length();
        constants[37] = (0x2a ^ 0x1f) << " ".length();
        constants[38] = 0x7e ^ 0x6f;
        constants[39] = ((0x84 ^ 0x9b) << " ".length() ^ (0x8e ^ 0xa5)) << (" ".length() << " ".length());
        constants[40] = (" ".length() << "   ".length() ^ " ".length()) << " ".length();
        constants[41] = (0xd ^ 4) << " ".length() ^ " ".length();
        constants[42] = 0x6b ^ 0x52 ^ (0x20 ^ 0x1f) << " ".length();
        constants[43] = (104 + 124 - 71 + 26 ^ (0x71 ^ 0x28) << " ".length()) << (" ".length() << " ".length());
        constants[44] = 0x26 ^ 0x33;
        constants[45] = (0x7c ^ 0x77) << " ".length();
        constants[46] = 0x84 ^ 0x93;
        constants[47] = "   ".length() << "   ".length();
        constants[48] = 0xa4 ^ 0xbd;
        constants[49] = (0x81 ^ 0x9a) << (" ".length() << " ".length());
        constants[50] = ((0xce ^ 0xc1) << " ".length() ^ (0x8d ^ 0x9e)) << " ".length();
        constants[51] = 0x48 ^ 0x53;
        constants[52] = (0x3f ^ 0x66 ^ (0x70 ^ 0x61) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[53] = (5 ^ 2) << (" ".length() << " ".length());
        constants[54] = 0x15 ^ 8;
        constants[55] = 0x69 ^ 4;
        constants[56] = (0x49 ^ 0x46) << " ".length();
        constants[57] = 9 ^ 0x16;
        constants[58] = (0x6a ^ 0x7f ^ "   ".length() << "   ".length()) << (" ".length() << " ".length());
        constants[59] = " ".length() << (0x9b ^ 0x9e);
        constants[60] = 0x54 ^ 0x75;
        constants[61] = (75 + 3 - -94 + 39 ^ (0xa ^ 0x6b) << " ".length()) << " ".length();
        constants[62] = 0x6a ^ 0x63 ^ (0x37 ^ 0x22) << " ".length();
        constants[63] = 0xa2 ^ 0xbd ^ (0x62 ^ 0x65) << (" ".length() << (" ".length() << " ".length()));
        constants[64] = (0x8b ^ 0x82) << (" ".length() << " ".length());
        constants[65] = 96 + 116 - 207 + 186 ^ (0xd ^ 0x40) << " ".length();
        constants[66] = (0x52 ^ 0x57) << (" ".length() << " ".length()) ^ 105 + 123 - 139 + 38;
        constants[67] = (79 + 131 - 176 + 101 ^ (0x5d ^ 0x78) << (" ".length() << " ".length())) << " ".length();
        constants[68] = " ".length() << " ".length() ^ (0x88 ^ 0xad);
        constants[69] = 0x2c ^ 0x4b;
        constants[70] = (0x7e ^ 0x67 ^ (0x50 ^ 0x57) << (" ".length() << " ".length())) << "   ".length();
        constants[71] = (0xf0 ^ 0x85) << " ".length() ^ 133 + 101 - 120 + 81;
        constants[72] = (0x47 ^ 0x6a ^ (0xae ^ 0xbb) << " ".length()) << "   ".length();
        constants[73] = (0xbc ^ 0xa9) << " ".length();
        constants[74] = 0x3c ^ 0x17;
        constants[75] = (116 + 103 - 184 + 112 ^ (0xb1 ^ 0xa2) << "   ".length()) << (" ".length() << " ".length());
        constants[76] = 0x59 ^ 0x1e ^ (0x40 ^ 0x75) << " ".length();
        constants[77] = 0x60 ^ 0x5d;
        constants[78] = (0x10 ^ 7) << " ".length();
        constants[79] = 112 + 88 - 129 + 64 ^ (0x6c ^ 0x79) << "   ".length();
        // The final shift by one applies to the whole expression, and this entry is used as the
        // port in runClient.
        constants[80] = 341 + 503 - 494 + 1643 + (1030 + 209 - 1147 + 1147 << " ".length()) - (67 + 414 - -762 + 630)
                + (548 + 126 - 347 + 408) << " ".length();
        constants[81] = (0x1e ^ 0x2f) << " ".length();
        constants[82] = (0xbb ^ 0xb2) << "   ".length();
        constants[83] = 0x6e ^ 0x1d;
        constants[84] = 137 + 15 - 63 + 144 ^ (0x89 ^ 0xa0) << (" ".length() << " ".length());
        constants[85] = (0x48 ^ 0x5b) << (" ".length() << " ".length()) ^ (0x52 ^ 0x6b);
        constants[86] = (0xa8 ^ 0x8b ^ (0xf ^ 8) << " ".length()) << " ".length();
        constants[87] = (0x81 ^ 0x86) << " ".length() ^ (0x22 ^ 0x7d);
        constants[88] = 0x9f ^ 0x80 ^ (0x98 ^ 0x9d) << (" ".length() << (" ".length() << " ".length()));
        constants[89] = 0x37 ^ 6;
        constants[90] = 0x64 ^ 5;
        constants[91] = 0x40 ^ 0x19 ^ "   ".length() << (0xa3 ^ 0xa6);
        constants[92] = (0x47 ^ 0xe ^ (0x97 ^ 0x86) << (" ".length() << " ".length())) << "   ".length();
        constants[93] = (0x32 ^ 0x1b ^ " ".length() << " ".length()) << " ".length();
        constants[94] = 0xce ^ 0xb7;
        constants[95] = (0x1e ^ 0x39) << " ".length();
        constants[96] = (0x81 ^ 0x94) << (" ".length() << " ".length()) ^ " ".length();
        constants[97] = 0xa0 ^ 0x95;
        constants[98] = 2 ^ 0x61;
        constants[99] = (43 + 58 - -19 + 129 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
        constants[100] = 0x56 ^ 0x33;
        constants[101] = 162 + 35 - 179 + 205 ^ (0xa7 ^ 0x80) << (" ".length() << " ".length());
        constants[102] = 0x38 ^ 0x49;
        constants[103] = 0x17 ^ 0x56;
        constants[104] = (0xf ^ 0) << "   ".length();
        constants[105] = (49 + 8 - -97 + 3 ^ (0xe1 ^ 0xaa) << " ".length()) << "   ".length();
        constants[106] = 70 + 11 - -85 + 51 ^ (0xc ^ 7) << (" ".length() << (" ".length() << " ".length()));
        constants[107] = 0x29 ^ 0x70;
        constants[108] = 0xf4 ^ 0xa3;
        constants[109] = (0x8c ^ 0x91 ^ " ".length() << (0xc7 ^ 0xc2)) << " ".length();
        constants[110] = (0xb6 ^ 0x97) << " ".length();
        constants[111] = (0x6d ^ 0x5e ^ " ".length() << "   ".length()) << " ".length();
        constants[112] = (0xaf ^ 0xb2) << " ".length();
        constants[113] = (0x4b ^ 0x44) << " ".length() ^ (0x17 ^ 0x32);
        constants[114] = (0xbd ^ 0xb2) << (" ".length() << " ".length());
        constants[115] = (0x45 ^ 0x5a) << " ".length();
        constants[116] = 0xa2 ^ 0x9d;
        constants[117] = " ".length() << ("   ".length() << " ".length());
        constants[118] = (0x1c ^ 0xd) << (" ".length() << " ".length());
        constants[119] = 0xce ^ 0x8b;
        constants[120] = (181 + 37 - 112 + 77 ^ (0x6b ^ 0x4e) << (" ".length() << " ".length())) << " ".length();
        constants[121] = (0xaf ^ 0x8a) << " ".length();
        constants[122] = ((0xb9 ^ 0xb4) << "   ".length() ^ (0xf0 ^ 0x8b)) << (" ".length() << " ".length());
        constants[123] = (0xb0 ^ 0x99) << " ".length();
        constants[124] = (0x76 ^ 0x6b ^ (0x4e ^ 0x43) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        constants[125] = 0x9b ^ 0x84 ^ (0x7e ^ 0x6f) << (" ".length() << " ".length());
        constants[126] = (0xc ^ 0x1b) << (" ".length() << " ".length());
        constants[127] = 219 + 123 - 229 + 130 ^ (0xe3 ^ 0xb4) << " ".length();
        constants[128] = ((0xd ^ 4) << (" ".length() << (" ".length() << " ".length())) ^ 179 + 144 - 260 + 128)
                << " ".length();
        constants[129] = 0x2b ^ 0x74;
        constants[130] = "   ".length() << (0xf ^ 0x22 ^ (8 ^ 0xd) << "   ".length());
    }

    /**
     * Resets every static to its default and nulls the table and list. Until cinitclone runs
     * again, the constructor throws for codes 0 to 6, and each pass of runClient fails when it
     * reads constants and goes back to waiting.
     */
    public static void clears() {
        done = false;
        authorized = false;
        // With entries null, a later successful pass in runClient would throw NullPointerException
        // at addElement.
        entries = null;
        sent = false;
        constants = null;
    }
}
