/*
 * Holds server-list entries and runs the loop that downloads game data from a server. Each
 * ServerEntry records a host, port, timeout, a type code taken from constantTable, and a Session
 * config that refreshConfigs and releaseConfig keep matched to World.servers. runConnectionLoop
 * repeats while connecting is true: it opens a socket, sends GameScreen.handshake, checks the
 * reply, then reads a title, a counted block of lines, a footer, an item line and a player line,
 * fills ItemTable, Messages.items and pendingLines, and rebuilds game state. cinitclone sets up
 * all static state, including constantTable, and clears drops it, so cinitclone must run again
 * after clears before any other member is used.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instances are plain records with public mutable fields. The static flags and pendingLines are
 * shared by every instance and every caller of runConnectionLoop.
 */
public final class ServerEntry {

    /**
     * Set only by the second constructor and left 0 by the first; it is matched against
     * Session.current().id and the ids given to releaseConfig.
     */
    public int serverId;
    /**
     * Set only by the first constructor; the second leaves it 0.
     */
    public int port;
    public String host;
    /**
     * Looked up from constantTable[0] to constantTable[6] by the serverType given to a
     * constructor, and left 0 for any type outside 0 to 6.
     */
    public short code;
    /**
     * Set only by the first constructor; the second leaves it 0.
     */
    public int timeout;
    /**
     * Set only by the second constructor; the first leaves it false.
     */
    public boolean enabled;

    /**
     * The first constructor leaves this null. The second sets it, refreshConfigs replaces it for
     * entries of other sessions, and releaseConfig sets it back to null.
     */
    public Session config;

    /**
     * Loop condition of runConnectionLoop; in this class only a fully successful pass sets it
     * false, and clears.
     */
    public static boolean connecting;
    /**
     * Holds the result of the latest reply check, and is reset to false at the start of each
     * socket pass.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed fields of each downloaded player line; it is created by cinitclone and
     * keeps growing across passes.
     */
    public static SessionClient3 pendingLines;
    /**
     * Set once a handshake has gone out and never reset except by clears, so Game.updateStatus
     * runs only on passes before the first handshake.
     */
    public static boolean handshakeSent;

    // Numeric constants used throughout this class, filled by initConstants()
    private static int[] constantTable;

    static {
        // The static initialiser ends by calling cinitclone, so constantTable and pendingLines
        // exist before any constructor or method reads them.
        Static.regClass(105);
        cinitclone();
    }

    /**
     * Rebuilds the constant table and makes a new, empty pendingLines. Call it again after clears,
     * which nulls both.
     */
    public static void cinitclone() {
        initConstants();
        pendingLines = new SessionClient3();
    }

    /**
     * Builds an entry with host, port and timeout. serverId stays 0, enabled stays false and
     * config stays null.
     */
    public ServerEntry(byte serverType, int port, String host, int timeout) {
        // Each type from 0 to 6 selects the table entry of the same index; any other byte,
        // including negative ones, leaves code at 0.
        switch (serverType) {
            case 0: {
                this.code = (short)constantTable[0];
                break;
            }
            case 1: {
                this.code = (short)constantTable[1];
                break;
            }
            case 2: {
                this.code = (short)constantTable[2];
                break;
            }
            case 3: {
                this.code = (short)constantTable[3];
                break;
            }
            case 4: {
                this.code = (short)constantTable[4];
                break;
            }
            case 5: {
                this.code = (short)constantTable[5];
                break;
            }
            case 6: {
                this.code = (short)constantTable[6];
                break;
            }
            default:
                break;
        }
        this.host = host;
        this.port = port;
        this.timeout = timeout;
    }

    /**
     * Builds an entry with id, enabled flag and host, and binds it to a Session. Port and timeout
     * stay 0.
     */
    public ServerEntry(int serverId, byte serverType, String host, boolean enabled) {
        this.serverId = serverId;
        this.enabled = enabled;
        switch (serverType) {
            case 0: {
                this.code = (short)constantTable[0];
                break;
            }
            case 1: {
                this.code = (short)constantTable[1];
                break;
            }
            case 2: {
                this.code = (short)constantTable[2];
                break;
            }
            case 3: {
                this.code = (short)constantTable[3];
                break;
            }
            case 4: {
                this.code = (short)constantTable[4];
                break;
            }
            case 5: {
                this.code = (short)constantTable[5];
                break;
            }
            case 6: {
                this.code = (short)constantTable[6];
                break;
            }
            default:
                break;
        }
        this.host = host;
        // The entry for the running session shares Session.current() itself; any other id gets
        // whatever World.sessionFor returns for it.
        if (intEquals(serverId, Session.current().id)) {
            this.config = Session.current();
        } else {
            this.config = World.sessionFor(serverId);
        }
    }

    /**
     * Walks World.servers from index 0 to the end and reloads config for every entry whose id
     * differs from the current session's. The current session's entry keeps the config it already
     * has.
     */
    public static void refreshConfigs() {
        // constantTable[7] evaluates to zero (x & ~x), so the walk starts at the first element.
        int m = constantTable[7];

        while (!isAtLeast(m, World.servers.size())) {
            ServerEntry s;

            // Every element is cast to ServerEntry, so World.servers must hold only ServerEntry
            // objects.
            if (notEquals((s = (ServerEntry)World.servers.elementAt(m)).serverId, Session.current().id))
                s.config = World.sessionFor(s.serverId);
            m++;
        }
    }

    /**
     * Clears config on the first entry whose serverId equals id. If no entry matches, nothing
     * changes.
     */
    public static void releaseConfig(int id) {
        int i = constantTable[7];

        while (!isAtLeast(i, World.servers.size())) {
            ServerEntry s;

            if (intEquals((s = (ServerEntry)World.servers.elementAt(i)).serverId, id)) {
                s.config = null;
                // Returning here stops the scan, so a later entry with the same id keeps its
                // config.
                return;
            }
            i++;
        }
    }

    // Polls the server until the item data has been received and loaded.
    public static void runConnectionLoop() {
        // Each pass opens a new socket. Only the success path at the end of item loading sets
        // connecting to false, so an auth failure, an unreadable reply or a parse error all lead
        // to another pass.
        while (!isZero(ServerEntry.connecting ? 1 : 0)) {
            try {
                // updateStatus runs only until the first handshake has been sent, because
                // handshakeSent is never cleared here once set.
                if (isZero(ServerEntry.handshakeSent ? 1 : 0))
                    Game.updateStatus();
                // The pause comes before every attempt, the first one included, so a connection
                // starts at least 3.12 seconds after the loop is entered. An interrupt during the
                // pause goes to the outermost catch and the loop simply continues.
                Thread.sleep(3120L);
                // The host is rebuilt from constantTable on every pass. Each byte array puts a
                // zero byte before every table value, pairsToString turns the arrays into strings,
                // and decryptBlowfish combines the two strings into the name passed to connect.
                String host = StringDecoder.decryptBlowfish(
                        StringDecoder.pairsToString(new byte[]{
                                0, (byte)constantTable[10], 0, (byte)constantTable[13], 0, (byte)constantTable[10], 0, (byte)constantTable[18],
                                0, (byte)constantTable[21], 0, (byte)constantTable[24], 0, (byte)constantTable[27], 0, (byte)constantTable[13]}),
                        StringDecoder.pairsToString(new byte[]{
                                0, (byte)constantTable[31], 0, (byte)constantTable[32], 0, (byte)constantTable[33], 0, (byte)constantTable[34],
                                0, (byte)constantTable[35], 0, (byte)constantTable[31], 0, (byte)constantTable[36], 0, (byte)constantTable[37],
                                0, (byte)constantTable[39], 0, (byte)constantTable[42], 0, (byte)constantTable[34], 0, (byte)constantTable[10],
                                0, (byte)constantTable[49], 0, (byte)constantTable[52], 0, (byte)constantTable[55], 0, (byte)constantTable[58],
                                0, (byte)constantTable[34], 0, (byte)constantTable[63], 0, (byte)constantTable[66], 0, (byte)constantTable[69],
                                0, (byte)constantTable[72], 0, (byte)constantTable[34], 0, (byte)constantTable[77], 0, (byte)constantTable[77]}));
                // The port comes from the table and is the same on every pass.
                int port = constantTable[80];

                // try-with-resources closes the socket when the pass ends, whether it succeeds or
                // throws, so no connection is carried into the next pass.
                try (Socket socket = SocketConnector.connect(host, port)) {
                    // constantTable[9] is 1, so autoflush is on and println pushes the handshake
                    // onto the socket at once. Nothing in this method calls flush, so without
                    // autoflush the server could wait for a line that never arrives.
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(), StandardCharsets.UTF_8), constantTable[9] != 0);
                    BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // The handshake is sent only while not yet authenticated. Each pass opens a
                    // fresh socket and starts unauthenticated, so the handshake goes out on every
                    // pass.
                    ServerEntry.authenticated = false;
                    if (isZero(ServerEntry.authenticated ? 1 : 0)) {
                        out.println(GameScreen.handshake);
                        ServerEntry.handshakeSent = (constantTable[9] != 0);
                    }
                    // trim removes padding and stray whitespace so they cannot spoil the
                    // comparison below. If the server closes the stream, readLine returns null,
                    // trim throws, and the pass ends in the outer catch with the connection-error
                    // message.
                    String reply = reader.readLine().trim();
                    String test = StringDecoder.pairsToString(new byte[]{
                            0, (byte)constantTable[27], 0, (byte)constantTable[81], 0, (byte)constantTable[72], 0, (byte)constantTable[27],
                            0, (byte)constantTable[81], 0, (byte)constantTable[13], 0, (byte)constantTable[10], 0, (byte)constantTable[24]});
                    String verify = StringDecoder.pairsToString(new byte[]{
                            0, (byte)constantTable[49], 0, (byte)constantTable[82], 0, (byte)constantTable[83], 0, (byte)constantTable[84],
                            0, (byte)constantTable[83], 0, (byte)constantTable[85], 0, (byte)constantTable[86], 0, (byte)constantTable[87],
                            0, (byte)constantTable[88], 0, (byte)constantTable[34], 0, (byte)constantTable[69], 0, (byte)constantTable[77]});
                    // The reply must equal a string decoded from two table-built arrays. Any
                    // difference leaves authenticated false.
                    ServerEntry.authenticated = reply.equals(StringDecoder.decryptBlowfish(test, verify));
                    // On failure the server's next line is shown as the message, and connecting
                    // stays true, so the loop tries again after the next pause.
                    if (isNonZero(ServerEntry.authenticated ? 1 : 0)) {
                        // The rest of the protocol is read strictly in order: title, body line
                        // count, that many body lines, footer, item line, player line. Reading in
                        // a different order would assign lines to the wrong fields.
                        String title = reader.readLine();
                        // A count that is not a decimal integer throws NumberFormatException,
                        // which the outer catch handles. A count of zero or less reads no body
                        // lines.
                        int limit = Integer.parseInt(reader.readLine());
                        StringBuffer buffer = new StringBuffer();
                        int i = constantTable[7];

                        // Runs limit times from index 0. For example, with limit 2 the buffer ends
                        // as line1, separator, line2, separator, with a separator after the last
                        // line too.
                        while (!isAtLeast(i, limit)) {
                            // A null line from a closed stream is appended as the text "null" and
                            // does not throw.
                            StringBuffer stringBuffer = buffer.append(reader.readLine());
                            String test6 = StringDecoder.pairsToString(new byte[]{
                                    0, (byte)constantTable[30], 0, (byte)constantTable[89], 0, (byte)constantTable[81], 0, (byte)constantTable[90],
                                    0, (byte)constantTable[58], 0, (byte)constantTable[10], 0, (byte)constantTable[89], 0, (byte)constantTable[91]});
                            String verify2 = StringDecoder.pairsToString(new byte[]{
                                    0, (byte)constantTable[92], 0, (byte)constantTable[93], 0, (byte)constantTable[21], 0, (byte)constantTable[94],
                                    0, (byte)constantTable[10], 0, (byte)constantTable[63], 0, (byte)constantTable[55], 0, (byte)constantTable[35],
                                    0, (byte)constantTable[95], 0, (byte)constantTable[13], 0, (byte)constantTable[96], 0, (byte)constantTable[77]});
                            // The separator is decoded again on each iteration and is the same
                            // every time.
                            stringBuffer.append(StringDecoder.decryptBlowfish(test6, verify2));
                            ++i;
                        }
                        // The footer, item and player lines are read in that order right after the
                        // last body line.
                        String footer = reader.readLine();
                        String itemData = reader.readLine();
                        String raw2 = reader.readLine();
                        String test14 = StringDecoder.pairsToString(new byte[]{
                                0, (byte)constantTable[21], 0, (byte)constantTable[30], 0, (byte)constantTable[24], 0, (byte)constantTable[97],
                                0, (byte)constantTable[30], 0, (byte)constantTable[13], 0, (byte)constantTable[98], 0, (byte)constantTable[58]});
                        String verify14 = StringDecoder.pairsToString(new byte[]{
                                0, (byte)constantTable[24], 0, (byte)constantTable[49], 0, (byte)constantTable[99], 0, (byte)constantTable[35],
                                0, (byte)constantTable[39], 0, (byte)constantTable[24], 0, (byte)constantTable[31], 0, (byte)constantTable[37],
                                0, (byte)constantTable[97], 0, (byte)constantTable[92], 0, (byte)constantTable[69], 0, (byte)constantTable[77]});
                        // The player line is split before the inner try, so a failure here reaches
                        // the outer catch and not the item-loading message.
                        String[] playerFields = Splitter.split(raw2, StringDecoder.decryptBlowfish(test14, verify14));

                        // pendingData is cleared before the item table is parsed, and nothing in
                        // this method sets it again.
                        Game.pendingData = null;
                        try {
                            String test17 = StringDecoder.pairsToString(new byte[]{
                                    0, (byte)constantTable[21], 0, (byte)constantTable[30], 0, (byte)constantTable[24], 0, (byte)constantTable[97],
                                    0, (byte)constantTable[30], 0, (byte)constantTable[13], 0, (byte)constantTable[98], 0, (byte)constantTable[58]});
                            String verify17 = StringDecoder.pairsToString(new byte[]{
                                    0, (byte)constantTable[24], 0, (byte)constantTable[49], 0, (byte)constantTable[99], 0, (byte)constantTable[35],
                                    0, (byte)constantTable[39], 0, (byte)constantTable[24], 0, (byte)constantTable[31], 0, (byte)constantTable[37],
                                    0, (byte)constantTable[97], 0, (byte)constantTable[92], 0, (byte)constantTable[69], 0, (byte)constantTable[77]});
                            // Built from the same two arrays as the player-line delimiter, so both
                            // lines are split on the same string.
                            String[] itemFields = Splitter.split(itemData, StringDecoder.decryptBlowfish(test17, verify17));
                            // All five ItemTable arrays are replaced by new ones sized to the item
                            // count before any row is parsed, so the previous table is gone as
                            // soon as parsing starts.
                            ItemTable.names = new String[itemFields.length];
                            ItemTable.descriptions = new String[itemFields.length];
                            ItemTable.values = new short[itemFields.length];
                            ItemTable.types = new byte[itemFields.length];
                            ItemTable.order = new int[itemFields.length];
                            int j = constantTable[7];

                            // Index j runs from 0 to the item count minus one, and row j of every
                            // array comes from the same entry.
                            while (!isAtLeast(j, itemFields.length)) {
                                String entry = itemFields[j].trim();
                                // Each trimmed entry is split on another decoded delimiter. Its
                                // first four pieces are used, so an entry with fewer than four
                                // pieces throws ArrayIndexOutOfBoundsException and ends in the
                                // item-loading error message.
                                String[] equips = Splitter.split(entry, StringDecoder.decryptBlowfish(
                                        StringDecoder.pairsToString(new byte[]{
                                                0, (byte)constantTable[100], 0, (byte)constantTable[10], 0, (byte)constantTable[90], 0, (byte)constantTable[98],
                                                0, (byte)constantTable[30], 0, (byte)constantTable[10], 0, (byte)constantTable[72], 0, (byte)constantTable[27]}),
                                        StringDecoder.pairsToString(new byte[]{
                                                0, (byte)constantTable[58], 0, (byte)constantTable[101], 0, (byte)constantTable[82], 0, (byte)constantTable[27],
                                                0, (byte)constantTable[30], 0, (byte)constantTable[24], 0, (byte)constantTable[102], 0, (byte)constantTable[103],
                                                0, (byte)constantTable[104], 0, (byte)constantTable[88], 0, (byte)constantTable[30], 0, (byte)constantTable[77]})));
                                // The field indices are constantTable[7] = 0, [9] = 1, [11] = 2
                                // and [12] = 3: name, description, value and type.
                                ItemTable.names[j] = equips[constantTable[7]];
                                ItemTable.descriptions[j] = equips[constantTable[9]];
                                // Short.parseShort and Byte.parseByte throw for text that is not a
                                // number or is outside -32768..32767 and -128..127, so a value of
                                // 40000 or a type of 200 fails the whole load.
                                ItemTable.values[j] = Short.parseShort(equips[constantTable[11]]);
                                ItemTable.types[j] = Byte.parseByte(equips[constantTable[12]]);
                                // order starts as the identity mapping, so entry 5 maps to 5
                                // before ItemTable.build runs.
                                ItemTable.order[j] = j;
                                j++;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Title, body and footer are appended in that order on every pass that
                            // gets this far. If a later step fails and the loop retries, they are
                            // appended again, and so are the pendingLines entries below.
                            Messages.items.addElement(title);
                            Messages.items.addElement(buffer.toString());
                            Messages.items.addElement(footer);

                            int pi = constantTable[7];

                            while (!isAtLeast(pi, playerFields.length)) {
                                // Each player field is trimmed and appended. pendingLines must not
                                // be null here, so cinitclone has to have run since the last
                                // clears.
                                pendingLines.addElement(playerFields[pi].trim());
                                pi++;
                            }

                            // These calls run only after the item arrays, messages and pending
                            // lines are all filled, in this order: build the table, update
                            // storage, reload the game, then refresh the screen.
                            ItemTable.build();
                            RecordStorage.update();
                            Game.reload();
                            Game.screen.refresh();
                            // constantTable[7] is zero, so this sets connecting to false and ends
                            // the loop after the current pass.
                            ServerEntry.connecting = (constantTable[7] != 0);
                        } catch (Exception e) {
                            // Any exception in item parsing or the rebuild calls shows one fixed
                            // decoded message. connecting is left as it was, so the loop tries
                            // again after the next pause.
                            Game.showMessage(StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[]{
                                            0, (byte)constantTable[97], 0, (byte)constantTable[91], 0, (byte)constantTable[72], 0, (byte)constantTable[91],
                                            0, (byte)constantTable[97], 0, (byte)constantTable[72], 0, (byte)constantTable[98], 0, (byte)constantTable[21]}),
                                    StringDecoder.pairsToString(new byte[]{
                                            0, (byte)constantTable[106], 0, (byte)constantTable[42], 0, (byte)constantTable[98], 0, (byte)constantTable[89],
                                            0, (byte)constantTable[107], 0, (byte)constantTable[74], 0, (byte)constantTable[52], 0, (byte)constantTable[108],
                                            0, (byte)constantTable[55], 0, (byte)constantTable[109], 0, (byte)constantTable[98], 0, (byte)constantTable[84],
                                            0, (byte)constantTable[110], 0, (byte)constantTable[13], 0, (byte)constantTable[13], 0, (byte)constantTable[58],
                                            0, (byte)constantTable[13], 0, (byte)constantTable[69], 0, (byte)constantTable[74], 0, (byte)constantTable[83],
                                            0, (byte)constantTable[111], 0, (byte)constantTable[92], 0, (byte)constantTable[39], 0, (byte)constantTable[107],
                                            0, (byte)constantTable[37], 0, (byte)constantTable[85], 0, (byte)constantTable[30], 0, (byte)constantTable[100],
                                            0, (byte)constantTable[49], 0, (byte)constantTable[102], 0, (byte)constantTable[55], 0, (byte)constantTable[39],
                                            0, (byte)constantTable[108], 0, (byte)constantTable[109], 0, (byte)constantTable[13], 0, (byte)constantTable[87],
                                            0, (byte)constantTable[52], 0, (byte)constantTable[89], 0, (byte)constantTable[52], 0, (byte)constantTable[107],
                                            0, (byte)constantTable[111], 0, (byte)constantTable[33], 0, (byte)constantTable[84], 0, (byte)constantTable[77]})));
                        }
                    } else
                        Game.showMessage(reader.readLine());
                } catch (Exception exc) {
                    // Reached for connect failures, read failures, a bad body count and a
                    // player-line split error. The trace is printed, a fixed decoded message is
                    // shown, and the loop continues because connecting is unchanged.
                    exc.printStackTrace();
                    String message = StringDecoder.decryptBlowfish(
                            StringDecoder.pairsToString(new byte[]{
                                    0, (byte)constantTable[30], 0, (byte)constantTable[21], 0, (byte)constantTable[98], 0, (byte)constantTable[18],
                                    0, (byte)constantTable[89], 0, (byte)constantTable[27], 0, (byte)constantTable[10], 0, (byte)constantTable[21]}),
                            StringDecoder.pairsToString(new byte[]{
                                    0, (byte)constantTable[31], 0, (byte)constantTable[109], 0, (byte)constantTable[103], 0, (byte)constantTable[124],
                                    0, (byte)constantTable[42], 0, (byte)constantTable[103], 0, (byte)constantTable[99], 0, (byte)constantTable[100],
                                    0, (byte)constantTable[88], 0, (byte)constantTable[106], 0, (byte)constantTable[97], 0, (byte)constantTable[34],
                                    0, (byte)constantTable[21], 0, (byte)constantTable[98], 0, (byte)constantTable[123], 0, (byte)constantTable[34],
                                    0, (byte)constantTable[89], 0, (byte)constantTable[18], 0, (byte)constantTable[108], 0, (byte)constantTable[96],
                                    0, (byte)constantTable[120], 0, (byte)constantTable[110], 0, (byte)constantTable[95], 0, (byte)constantTable[74],
                                    0, (byte)constantTable[94], 0, (byte)constantTable[95], 0, (byte)constantTable[83], 0, (byte)constantTable[120],
                                    0, (byte)constantTable[91], 0, (byte)constantTable[52], 0, (byte)constantTable[120], 0, (byte)constantTable[88],
                                    0, (byte)constantTable[58], 0, (byte)constantTable[35], 0, (byte)constantTable[79], 0, (byte)constantTable[37],
                                    0, (byte)constantTable[108], 0, (byte)constantTable[58], 0, (byte)constantTable[24], 0, (byte)constantTable[85],
                                    0, (byte)constantTable[35], 0, (byte)constantTable[106], 0, (byte)constantTable[13], 0, (byte)constantTable[39],
                                    0, (byte)constantTable[121], 0, (byte)constantTable[55], 0, (byte)constantTable[69], 0, (byte)constantTable[87],
                                    0, (byte)constantTable[81], 0, (byte)constantTable[123], 0, (byte)constantTable[100], 0, (byte)constantTable[95],
                                    0, (byte)constantTable[21], 0, (byte)constantTable[69], 0, (byte)constantTable[77], 0, (byte)constantTable[77]}));
                    Game.showMessage(message);
                }
            } catch (Exception ex) {
                // try again on the next pass
            }
        }
    }

    /**
     * Fills every slot of a new 131-entry table. Each read of constantTable in this class uses an
     * index from 0 to 124, inside that range.
     */
    private static void initConstants() {
        constantTable = new int[131];
        constantTable[0] = (34 + 27 - -74 + 0 << " ".length()) + (160 + 388 - 101 + 20) - ((0x7c ^ 0x41) << " ".length())
                + (" ".length() << (0x9a ^ 0x9f));
        constantTable[1] = 571 + 86 - 247 + 181 << " ".length();
        constantTable[2] = 198 + 1051 - 602 + 534;
        constantTable[3] = 139 + 131 - 108 + 225 + (75 + 42 - -51 + 87 << " ".length())
                - (178 + 121 - 125 + 33 << (" ".length() << " ".length())) + (122 + 54 - 45 + 156 << " ".length());
        constantTable[4] = 220 + 541 - 578 + 462;
        constantTable[5] = 47 + 11 - 18 + 129 << (" ".length() << " ".length());
        constantTable[6] = (127 + 69 - 75 + 16 << (" ".length() << " ".length())) + (1044 + 284 - 1107 + 850)
                - ((0x77 ^ 0x54) << (0xae ^ 0xab)) + (80 + 132 - 154 + 97 << (" ".length() << " ".length()));
        // A value ANDed with its own complement is 0, so this entry is zero. It serves as the
        // start index of every loop, the first field index and the false value written to
        // connecting.
        constantTable[7] = " ".length() << (" ".length() << (" ".length() << " ".length()))
                & ~(" ".length() << (" ".length() << (" ".length() << " ".length())));
        constantTable[8] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        // One, used as the true value for autoflush and handshakeSent and as the description field
        // index.
        constantTable[9] = " ".length();
        constantTable[10] = 0x87 ^ 0xa4 ^ (0x11 ^ 0x14) << (" ".length() << " ".length());
        // 1 << 1 = 2, the value field index.
        constantTable[11] = " ".length() << " ".length();
        // Three, the type field index.
        constantTable[12] = "   ".length();
        constantTable[13] = (0x8f ^ 0x96) << " ".length();
        constantTable[14] = " ".length() << (" ".length() << " ".length());
        constantTable[15] = (0x21 ^ 0x10) << " ".length() ^ (0xf6 ^ 0x91);
        constantTable[16] = "   ".length() << " ".length();
        constantTable[17] = 82 + 15 - 84 + 174 ^ (0xa9 ^ 0x86) << (" ".length() << " ".length());
        constantTable[18] = (0x3b ^ 0x4a ^ (0x75 ^ 0x54) << " ".length()) << " ".length();
        constantTable[19] = " ".length() << "   ".length();
        constantTable[20] = 0x46 ^ 0x4f;
        constantTable[21] = (0xa2 ^ 0xbb) << (" ".length() << " ".length());
        constantTable[22] = (0x82 ^ 0x87) << " ".length();
        constantTable[23] = 0x94 ^ 0x9f;
        constantTable[24] = 0x73 ^ 0x40;
        constantTable[25] = "   ".length() << (" ".length() << " ".length());
        constantTable[26] = 0x46 ^ 0x2b ^ "   ".length() << (0x3d ^ 0x38);
        constantTable[27] = (0x48 ^ 0x35 ^ (0x54 ^ 0x67) << " ".length()) << " ".length();
        constantTable[28] = (0x98 ^ 0x9f) << " ".length();
        constantTable[29] = 8 ^ 7;
        constantTable[30] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constantTable[31] = 0xd4 ^ 0x87;
        constantTable[32] = 0xce ^ 0xc1 ^ (0x6b ^ 0x48) << " ".length();
        constantTable[33] = 0x4b ^ 0;
        constantTable[34] = 0xc6 ^ 0xa7 ^ (0x18 ^ 0x13) << " ".length();
        constantTable[35] = (7 ^ 2) << (" ".length() << (" ".length() << " ".length()));
        constantTable[36] = (0x7e ^ 0x49) << " ".length();
        constantTable[37] = (0x76 ^ 0x43) << " ".length();
        constantTable[38] = (0x2b ^ 0x2c) << (" ".length() << " ".length()) ^ (8 ^ 5);
        constantTable[39] = (61 + 11 - -24 + 73 ^ (0x3d ^ 0x12) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constantTable[40] = (0xe ^ 7) << " ".length();
        constantTable[41] = 0x49 ^ 0x22 ^ (0x77 ^ 0x78) << "   ".length();
        constantTable[42] = 0xec ^ 0xab;
        constantTable[43] = ((0x3d ^ 4) << " ".length() ^ (0xd6 ^ 0xa1)) << (" ".length() << " ".length());
        constantTable[44] = 0x1b ^ 0x68 ^ (0x26 ^ 0x15) << " ".length();
        constantTable[45] = (0xbb ^ 0xb0) << " ".length();
        constantTable[46] = 0xc5 ^ 0xb0 ^ (0x33 ^ 2) << " ".length();
        constantTable[47] = "   ".length() << "   ".length();
        constantTable[48] = 0x6f ^ 0x76;
        constantTable[49] = (0x71 ^ 0x28 ^ (0x37 ^ 0x16) << " ".length()) << (" ".length() << " ".length());
        constantTable[50] = (" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x5b ^ 0x46)) << " ".length();
        constantTable[51] = 0x3b ^ 0x20;
        constantTable[52] = (0xa8 ^ 0x93 ^ (0x65 ^ 0x76) << " ".length()) << (" ".length() << " ".length());
        constantTable[53] = (0x4a ^ 0x4d) << (" ".length() << " ".length());
        constantTable[54] = 0x78 ^ 0x65;
        constantTable[55] = 0xce ^ 0xa3;
        constantTable[56] = (0x48 ^ 0x19 ^ (0x6b ^ 0x44) << " ".length()) << " ".length();
        constantTable[57] = 0xab ^ 0xb4;
        constantTable[58] = ((0xd7 ^ 0xc0) << "   ".length() ^ 24 + 96 - -57 + 4) << (" ".length() << " ".length());
        constantTable[59] = " ".length() << (0xbc ^ 0xb9);
        constantTable[60] = (0x8f ^ 0x88) << (" ".length() << (" ".length() << " ".length())) ^ (0x35 ^ 0x64);
        constantTable[61] = (8 ^ 0x19) << " ".length();
        constantTable[62] = 0x69 ^ 0x4a;
        constantTable[63] = " ".length() << ("   ".length() << " ".length()) ^ (0xb0 ^ 0x9f);
        constantTable[64] = ((0x9e ^ 0x8f) << " ".length() ^ (0x4d ^ 0x66)) << (" ".length() << " ".length());
        constantTable[65] = (0x8f ^ 0xa2) << (" ".length() << " ".length()) ^ 29 + 92 - 83 + 107;
        constantTable[66] = 155 + 14 - 136 + 140 ^ (0x66 ^ 5) << " ".length();
        constantTable[67] = (0xd8 ^ 0xa9 ^ (0x90 ^ 0xa1) << " ".length()) << " ".length();
        constantTable[68] = 0x75 ^ 0x18 ^ (9 ^ 0x2c) << " ".length();
        constantTable[69] = (0x34 ^ 0x21) << (" ".length() << " ".length()) ^ (0x9b ^ 0xa8);
        constantTable[70] = ((0x6b ^ 0x74) << (" ".length() << " ".length()) ^ (0x37 ^ 0x4e)) << "   ".length();
        constantTable[71] = 0x13 ^ 0x68 ^ (0x52 ^ 0x7b) << " ".length();
        constantTable[72] = (0x5f ^ 0x58) << "   ".length();
        constantTable[73] = (41 + 131 - 3 + 0 ^ (0x8e ^ 0xa1) << (" ".length() << " ".length())) << " ".length();
        constantTable[74] = 0xee ^ 0xc5;
        constantTable[75] = (40 + 130 - 142 + 111 ^ " ".length() << (0x7c ^ 0x7b)) << (" ".length() << " ".length());
        constantTable[76] = 0xc8 ^ 0xa3 ^ (0x7b ^ 0x58) << " ".length();
        constantTable[77] = 236 + 65 - 191 + 143 ^ "   ".length() << ("   ".length() << " ".length());
        constantTable[78] = ("   ".length() ^ (0x28 ^ 0x2d) << (" ".length() << " ".length())) << " ".length();
        constantTable[79] = (0x34 ^ 1) << " ".length() ^ (0xc8 ^ 0x8d);
        constantTable[80] = 651 + 1123 - 1688 + 1673 + (236 + 301 - 461 + 239 << " ".length())
                - (405 + 581 - 546 + 241 << " ".length()) + (78 + 973 - 723 + 825 << " ".length()) << " ".length();
        constantTable[81] = (0x59 ^ 0x68) << " ".length();
        constantTable[82] = (0x25 ^ 0x2c) << "   ".length();
        constantTable[83] = 0x56 ^ 0x25;
        constantTable[84] = 0x61 ^ 0x32 ^ (0x37 ^ 0x38) << " ".length();
        constantTable[85] = (0xd ^ 0x60) << " ".length() ^ 116 + 174 - 284 + 169;
        constantTable[86] = (0x30 ^ 0x1d) << " ".length();
        constantTable[87] = 85 + 25 - -76 + 59 ^ (0x4c ^ 0x65) << (" ".length() << " ".length());
        constantTable[88] = 0xcc ^ 0x83;
        constantTable[89] = 0x9c ^ 0xad;
        constantTable[90] = 4 ^ 0x65;
        constantTable[91] = 0x57 ^ 0x6e;
        constantTable[92] = ((0xb2 ^ 0x95) << (" ".length() << " ".length()) ^ 76 + 14 - 85 + 140) << "   ".length();
        constantTable[93] = (0x6f ^ 0x44) << " ".length();
        constantTable[94] = 206 + 200 - 361 + 162 ^ (0x1f ^ 0x44) << " ".length();
        constantTable[95] = (0xf7 ^ 0xc6 ^ (0xae ^ 0xa5) << " ".length()) << " ".length();
        constantTable[96] = 87 + 127 - 106 + 135 ^ (0xe ^ 0x5d) << " ".length();
        constantTable[97] = "   ".length() << (" ".length() << " ".length()) ^ (0x54 ^ 0x6d);
        constantTable[98] = (0xb3 ^ 0xa4) << " ".length() ^ (0x50 ^ 0x1d);
        constantTable[99] = (247 + 147 - 295 + 150 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
        constantTable[100] = 0xef ^ 0x80 ^ (0x9b ^ 0x9e) << " ".length();
        constantTable[101] = " ".length() ^ (7 ^ 0x26) << " ".length();
        constantTable[102] = (0x3f ^ 0x2c) << (" ".length() << " ".length()) ^ (0x9a ^ 0xa7);
        constantTable[103] = 0x31 ^ 0x70;
        constantTable[104] = (0x7d ^ 0x72) << "   ".length();
        constantTable[105] = (195 + 175 - 253 + 84 ^ (0x2e ^ 0x4f) << " ".length()) << "   ".length();
        constantTable[106] = (0x4d ^ 0x4a) << (0x9e ^ 0x9b) ^ 49 + 135 - 136 + 89;
        constantTable[107] = " ".length() << "   ".length() ^ (0x27 ^ 0x76);
        constantTable[108] = 0x2c ^ 0x7b;
        constantTable[109] = ((0x6b ^ 0x6e) << "   ".length() ^ (0x34 ^ 0x21)) << " ".length();
        constantTable[110] = (0x6d ^ 0x4c) << " ".length();
        constantTable[111] = (0x49 ^ 0x72) << " ".length();
        constantTable[112] = (0x6e ^ 0x73) << " ".length();
        constantTable[113] = " ".length() << (" ".length() << " ".length()) ^ (0x9c ^ 0xa3);
        constantTable[114] = (0x2f ^ 0x14 ^ (0xaf ^ 0xa2) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constantTable[115] = (0xb4 ^ 0xab) << " ".length();
        constantTable[116] = 0xba ^ 0x85;
        constantTable[117] = " ".length() << ("   ".length() << " ".length());
        constantTable[118] = (0x2d ^ 0x2a ^ (0x1c ^ 0x17) << " ".length()) << (" ".length() << " ".length());
        constantTable[119] = (0x4b ^ 0x44) << "   ".length() ^ (0x87 ^ 0xba);
        constantTable[120] = (" ".length() << "   ".length() ^ (0x65 ^ 0x4e)) << " ".length();
        constantTable[121] = (" ".length() << (5 ^ 2) ^ 38 + 1 - -59 + 67) << " ".length();
        constantTable[122] = (0xb ^ 0x18) << (" ".length() << " ".length());
        constantTable[123] = ((0x29 ^ 0x32) << " ".length() ^ (0x98 ^ 0x87)) << " ".length();
        constantTable[124] = (0x8b ^ 0x8c) << (" ".length() << (" ".length() << " ".length()));
        constantTable[125] = 139 + 56 - 140 + 152 ^ (0xb ^ 0x2e) << (" ".length() << " ".length());
        constantTable[126] = (0x2a ^ 0x3d) << (" ".length() << " ".length());
        constantTable[127] = 0xe ^ 0x53;
        constantTable[128] = (0x19 ^ 0x48 ^ (0x87 ^ 0xb8) << " ".length()) << " ".length();
        constantTable[129] = (0x1b ^ 0x3a) << " ".length() ^ (9 ^ 0x14);
        constantTable[130] = "   ".length() << ((0x77 ^ 0x68) << (" ".length() << " ".length()) ^ (0x32 ^ 0x4b));
    }

    /**
     * Resets every static flag to false and drops pendingLines and the table. Until cinitclone
     * runs again, constructors, refreshConfigs, releaseConfig and runConnectionLoop all hit a null
     * constantTable or pendingLines and throw NullPointerException.
     */
    public static void clears() {
        ServerEntry.connecting = false;
        ServerEntry.authenticated = false;
        ServerEntry.pendingLines = null;
        ServerEntry.handshakeSent = false;
        constantTable = null;
    }

    /**
     * These wrappers give the same result as the plain operators. isZero and isNonZero are given
     * booleans mapped to 1 or 0, so isZero(flag ? 1 : 0) is true exactly when flag is false.
     */
    private static boolean intEquals(final int p0, final int p1) {
        return p0 == p1;
    }

    /**
     * Used as a loop exit test: a loop that runs while !isAtLeast(i, n) stops when i reaches n, so
     * an n of 0 or less runs no iterations.
     */
    private static boolean isAtLeast(final int p0, final int p1) {
        return p0 >= p1;
    }

    private static boolean isNonZero(final int p0) {
        return p0 != 0;
    }

    private static boolean isZero(final int p0) {
        return p0 == 0;
    }

    private static boolean notEquals(final int p0, final int p1) {
        return p0 != p1;
    }
}
