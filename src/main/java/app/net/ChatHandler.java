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
 * Task that works from a session found through Player.findSession. update() drives one tick of it:
 * reach the session's dataIndex and level, act there, and keep health and energy above a share of
 * their maximums. The static side (connectLoop and the fields it sets) fetches the item table and
 * entry list over a socket.
 */
public final class ChatHandler extends BaseTask {
    /**
     * Null until Player.findSession returns a session. update() handles the null case first on
     * every tick and ends the tick there.
     */
    private Session session;
    /**
     * Copy of session.port, taken whenever the session is looked up. It is the first argument to
     * queueAction in update(), so it goes stale if the session's port changes without a new
     * lookup.
     */
    public int stage;
    public static boolean running;
    public static long lastCheck;
    /**
     * Despite the name, true means connectLoop should keep trying. The loop runs only while this
     * is true, and a full successful load sets it back to false.
     */
    public static boolean stopped;
    /**
     * Set from the server's first reply line on every attempt, and cleared before each
     * attempt sends Protocol.clientId.
     */
    public static boolean authenticated;
    public static MessageList entries;
    /**
     * Becomes true after the client id has been written once. From then on connectLoop no longer
     * shows the retry dialog before each attempt.
     */
    public static boolean handshakeSent;

    /**
     * Filled by initConstants() and read throughout the class. It is null after clears(), so every
     * method here throws until cinitclone() runs again.
     */
    private static int[] constants;

    static {
        // regClass runs before cinitclone(), so anything it triggers must not read constants or
        // entries yet.
        Static.regClass(53);
        cinitclone();
    }

    /**
     * Rebuilds the static state that clears() drops. initConstants() must run first, because every
     * other method indexes into constants.
     */
    public static void cinitclone() {
        initConstants();
        entries = new MessageList();
    }

    /**
     * Resets the base task, then copies port and level from the session. currentLevel is kept from
     * Settings3 only when the player is already on the session's dataIndex and the level passes
     * the modulus test. In every other case currentLevel falls back to constants[1].
     */
    public final void start() {
        super.reset();
        this.session = Player.findSession(constants[0]);
        if (isNotNull(this.session)) {
            this.stage = this.session.port;
            this.sessionLevel = this.session.level;
            // A level of 0 also passes the modulus test, because 0 % n == 0. In that case
            // currentLevel is kept as 0.
            if (isEqual(Settings3.dataIndex, this.session.level) && isZero(Settings3.level % constants[1])) {
                this.currentLevel = Settings3.level;
                return;
            }
        }

        // Also reached when no session exists. Then stage and sessionLevel keep whatever
        // super.reset() left in them.
        this.currentLevel = constants[1];
    }

    /**
     * The session is looked up again before the base reload runs. stage and sessionLevel are not
     * refreshed here; only start() and update() copy them.
     */
    @Override
    public void reload() {
        this.session = Player.findSession(constants[0]);
        super.reload();
    }

    /**
     * One tick of the task, with these branches in order. Without a session, either wait out a
     * hazard or navigate. A negative sessionLevel stops the whole run. If canAct, only the lock is
     * handled. On the target dataIndex and level, act there and top up health and energy. Anywhere
     * else, navigate to the target.
     */
    @Override
    public final void update() {
        if (isNull(this.session)) {
            // When the current dataIndex is a hazard, the tick spawns and waits instead of
            // navigating. It then ends, whichever way the level test below turns out.
            if (isNonZero(Settings3.isHazard(Settings3.dataIndex) ? 1 : 0)) {
                World.spawnAt(constants[2], constants[3], constants[4]);
                // Blocks this tick for two seconds (2000 ms) so the spawn can take effect before
                // the session is looked up again.
                SocketFactory.pause(2000L);
                this.session = Player.findSession(constants[0]);
                if (isNull(this.session)) {
                    return;
                }
                this.stage = this.session.port;
                this.sessionLevel = this.session.level;
                // Same rule as in start(): currentLevel takes Settings3.level only on the
                // session's dataIndex with a level that passes the modulus test. Unlike start(),
                // nothing resets currentLevel when the test fails.
                if (isEqual(Settings3.dataIndex, this.session.level) && isZero(Settings3.level % constants[1])) {
                    this.currentLevel = Settings3.level;
                    return;
                }
                return;
            }
            // The tick ends after navigating, so the branches below do not run with the
            // sessionLevel from before.
            navigate(constants[0], constants[5], constants[6], constants[6]);
            return;
        }

        // A negative sessionLevel is the only path here that stops the run without logging.
        if (isNotNegative(this.sessionLevel)) {
            // When canAct holds, this tick does nothing except set the lock while Player.locked is
            // true. No health or energy check runs in this branch.
            if (isNonZero(BaseTask.canAct(Player.getInstance()) ? 1 : 0)) {
                if (isNonZero(Player.locked ? 1 : 0)) {
                    // constants[0] is 1 (" ".length()), so this passes true.
                    BaseTask.setLocked(constants[0] != 0);
                    return;
                }
            } else if (isEqual(Settings3.dataIndex, this.sessionLevel) && isEqual(Settings3.level, this.currentLevel)) {
                // The session counts as done once index reaches count. A message is logged and the
                // run stops instead of queueing more actions.
                if (isNotNull(this.session) && isAtLeast(this.session.index, this.session.count)) {
                    byte[] keyBytes = new byte[constants[7]];
                    keyBytes[constants[4]] = (byte) constants[4];
                    keyBytes[constants[0]] = (byte) constants[8];
                    keyBytes[constants[3]] = (byte) constants[4];
                    keyBytes[constants[9]] = (byte) constants[10];
                    keyBytes[constants[11]] = (byte) constants[4];
                    keyBytes[constants[1]] = (byte) constants[12];
                    keyBytes[constants[13]] = (byte) constants[4];
                    keyBytes[constants[14]] = (byte) constants[8];
                    keyBytes[constants[15]] = (byte) constants[4];
                    keyBytes[constants[16]] = (byte) constants[17];
                    keyBytes[constants[18]] = (byte) constants[4];
                    keyBytes[constants[19]] = (byte) constants[10];
                    keyBytes[constants[20]] = (byte) constants[4];
                    keyBytes[constants[21]] = (byte) constants[22];
                    keyBytes[constants[23]] = (byte) constants[4];
                    keyBytes[constants[24]] = (byte) constants[25];
                    String key = StringDecoder.fromBytes(keyBytes);
                    byte[] dataBytes = new byte[constants[26]];
                    dataBytes[constants[4]] = (byte) constants[4];
                    dataBytes[constants[0]] = (byte) constants[27];
                    dataBytes[constants[3]] = (byte) constants[4];
                    dataBytes[constants[9]] = (byte) constants[25];
                    dataBytes[constants[11]] = (byte) constants[4];
                    dataBytes[constants[1]] = (byte) constants[28];
                    dataBytes[constants[13]] = (byte) constants[4];
                    dataBytes[constants[14]] = (byte) constants[29];
                    dataBytes[constants[15]] = (byte) constants[4];
                    dataBytes[constants[16]] = (byte) constants[30];
                    dataBytes[constants[18]] = (byte) constants[4];
                    dataBytes[constants[19]] = (byte) constants[25];
                    dataBytes[constants[20]] = (byte) constants[4];
                    dataBytes[constants[21]] = (byte) constants[31];
                    dataBytes[constants[23]] = (byte) constants[4];
                    dataBytes[constants[24]] = (byte) constants[32];
                    dataBytes[constants[7]] = (byte) constants[4];
                    dataBytes[constants[33]] = (byte) constants[34];
                    dataBytes[constants[35]] = (byte) constants[4];
                    dataBytes[constants[36]] = (byte) constants[28];
                    dataBytes[constants[37]] = (byte) constants[4];
                    dataBytes[constants[38]] = (byte) constants[39];
                    dataBytes[constants[40]] = (byte) constants[4];
                    dataBytes[constants[41]] = (byte) constants[42];
                    dataBytes[constants[43]] = (byte) constants[4];
                    dataBytes[constants[2]] = (byte) constants[17];
                    dataBytes[constants[44]] = (byte) constants[4];
                    dataBytes[constants[45]] = (byte) constants[46];
                    dataBytes[constants[47]] = (byte) constants[4];
                    dataBytes[constants[48]] = (byte) constants[49];
                    dataBytes[constants[50]] = (byte) constants[4];
                    dataBytes[constants[51]] = (byte) constants[52];
                    dataBytes[constants[53]] = (byte) constants[4];
                    dataBytes[constants[54]] = (byte) constants[55];
                    dataBytes[constants[56]] = (byte) constants[4];
                    dataBytes[constants[57]] = (byte) constants[58];
                    dataBytes[constants[59]] = (byte) constants[4];
                    dataBytes[constants[60]] = (byte) constants[61];
                    dataBytes[constants[62]] = (byte) constants[4];
                    dataBytes[constants[63]] = (byte) constants[34];
                    dataBytes[constants[64]] = (byte) constants[4];
                    dataBytes[constants[65]] = (byte) constants[46];
                    dataBytes[constants[66]] = (byte) constants[4];
                    dataBytes[constants[55]] = (byte) constants[67];
                    dataBytes[constants[68]] = (byte) constants[4];
                    dataBytes[constants[69]] = (byte) constants[70];
                    dataBytes[constants[71]] = (byte) constants[4];
                    dataBytes[constants[72]] = (byte) constants[70];
                    // Key and text are rebuilt on every call; nothing is cached between ticks.
                    Splitter.log(StringDecoder.decode(key, StringDecoder.fromBytes(dataBytes)));
                    // Returns straight after stopping, so no queueAction is issued on the final
                    // tick.
                    Splitter.stop();
                    return;
                }
                // Queued on every matching tick, before the health and energy checks.
                queueAction(this.stage, constants[15]);
                // constants[27] is 100, so healthScale works as a percentage of maxHealth.
                // Example: maxHealth 1000 and healthScale 30 give 1000 * 30 / 100 = 300, and
                // health 299 triggers the action. The product is formed before the division, so
                // the integer division only truncates once. The product must also fit in an int.
                if (isLess(Player.getInstance().currentHealth, Player.getInstance().maxHealth * Player.healthScale / constants[27])) {
                    // Does not end the tick, so the energy check below can still issue its own
                    // action in the same tick.
                    Player.getInstance().setAction(constants[33]);
                }

                // Same threshold rule as health: maxEnergy * energyScale / 100.
                if (isLess(Player.getInstance().currentEnergy, Player.getInstance().maxEnergy * Player.energyScale / constants[27])) {
                    // Whole seconds since the epoch. startTime and duration in the records are
                    // compared in these units.
                    int now = (int) (System.currentTimeMillis() / 1000L);

                    // Skip while a matching record still has time left.
                    for (int index = constants[4]; !isAtLeast(index, Player.getInstance().records.size()); index++) {
                        Record record;
                        // Remaining time is duration - (now - startTime), and the record blocks
                        // the action while that is at least constants[3], which is 2. Example:
                        // startTime 1000, duration 30, now 1027 leaves 3, so the tick returns. At
                        // now 1029 it leaves 1, so the action below runs.
                        if (isEqual((record = (Record) Player.getInstance().records.elementAt(index)).entry.id, constants[38])
                                && isAtLeast(record.duration - (now - record.startTime), constants[3])) {
                            return;
                        }
                    }

                    // Reached only when no record with that entry id has 2 or more seconds left,
                    // including when records is empty.
                    Player.getInstance().setAction(constants[7]);
                    return;
                }
            } else {
                // targetX and targetY come from the base task and are not set in this class.
                navigate(this.sessionLevel, this.currentLevel, this.targetX, this.targetY);
            }
        } else {
            // A negative sessionLevel counts as having no valid session.
            Splitter.stop();
        }
    }

    /**
     * Builds and decodes its text on every call. Callers that format the task often pay that cost
     * each time.
     */
    @Override
    public final String toString() {
        byte[] keyBytes = new byte[constants[7]];
        keyBytes[constants[4]] = (byte) constants[4];
        keyBytes[constants[0]] = (byte) constants[27];
        keyBytes[constants[3]] = (byte) constants[4];
        keyBytes[constants[9]] = (byte) constants[26];
        keyBytes[constants[11]] = (byte) constants[4];
        keyBytes[constants[1]] = (byte) constants[73];
        keyBytes[constants[13]] = (byte) constants[4];
        keyBytes[constants[14]] = (byte) constants[8];
        keyBytes[constants[15]] = (byte) constants[4];
        keyBytes[constants[16]] = (byte) constants[8];
        keyBytes[constants[18]] = (byte) constants[4];
        keyBytes[constants[19]] = (byte) constants[22];
        keyBytes[constants[20]] = (byte) constants[4];
        keyBytes[constants[21]] = (byte) constants[8];
        keyBytes[constants[23]] = (byte) constants[4];
        keyBytes[constants[24]] = (byte) constants[17];
        String key = StringDecoder.fromBytes(keyBytes);
        byte[] dataBytes = new byte[constants[26]];
        dataBytes[constants[4]] = (byte) constants[4];
        dataBytes[constants[0]] = (byte) constants[10];
        dataBytes[constants[3]] = (byte) constants[4];
        dataBytes[constants[9]] = (byte) constants[74];
        dataBytes[constants[11]] = (byte) constants[4];
        dataBytes[constants[1]] = (byte) constants[75];
        dataBytes[constants[13]] = (byte) constants[4];
        dataBytes[constants[14]] = (byte) constants[58];
        dataBytes[constants[15]] = (byte) constants[4];
        dataBytes[constants[16]] = (byte) constants[73];
        dataBytes[constants[18]] = (byte) constants[4];
        dataBytes[constants[19]] = (byte) constants[76];
        dataBytes[constants[20]] = (byte) constants[4];
        dataBytes[constants[21]] = (byte) constants[61];
        dataBytes[constants[23]] = (byte) constants[4];
        dataBytes[constants[24]] = (byte) constants[61];
        dataBytes[constants[7]] = (byte) constants[4];
        dataBytes[constants[33]] = (byte) constants[77];
        dataBytes[constants[35]] = (byte) constants[4];
        dataBytes[constants[36]] = (byte) constants[17];
        dataBytes[constants[37]] = (byte) constants[4];
        dataBytes[constants[38]] = (byte) constants[27];
        dataBytes[constants[40]] = (byte) constants[4];
        dataBytes[constants[41]] = (byte) constants[28];
        dataBytes[constants[43]] = (byte) constants[4];
        dataBytes[constants[2]] = (byte) constants[31];
        dataBytes[constants[44]] = (byte) constants[4];
        dataBytes[constants[45]] = (byte) constants[76];
        dataBytes[constants[47]] = (byte) constants[4];
        dataBytes[constants[48]] = (byte) constants[78];
        dataBytes[constants[50]] = (byte) constants[4];
        dataBytes[constants[51]] = (byte) constants[79];
        dataBytes[constants[53]] = (byte) constants[4];
        dataBytes[constants[54]] = (byte) constants[80];
        dataBytes[constants[56]] = (byte) constants[4];
        dataBytes[constants[57]] = (byte) constants[81];
        dataBytes[constants[59]] = (byte) constants[4];
        dataBytes[constants[60]] = (byte) constants[82];
        dataBytes[constants[62]] = (byte) constants[4];
        dataBytes[constants[63]] = (byte) constants[83];
        dataBytes[constants[64]] = (byte) constants[4];
        dataBytes[constants[65]] = (byte) constants[72];
        dataBytes[constants[66]] = (byte) constants[4];
        dataBytes[constants[55]] = (byte) constants[52];
        dataBytes[constants[68]] = (byte) constants[4];
        dataBytes[constants[69]] = (byte) constants[70];
        dataBytes[constants[71]] = (byte) constants[4];
        dataBytes[constants[72]] = (byte) constants[70];
        return StringDecoder.decode(key, StringDecoder.fromBytes(dataBytes));
    }

    /**
     * Runs attempts until the item table and entries are loaded. Each attempt opens a new socket,
     * sends the client id if not yet authenticated, and checks the first reply. It then reads, in
     * order: header, line count, body lines, footer, item line, entry line. Every failure shows a
     * status and leads to another attempt.
     */
    public static void connectLoop() {
        try {
            // Retries until the item table has been loaded.
            while (!isZero(stopped ? 1 : 0)) {
                try {
                    // The dialog appears only until the first client id has been written. Later
                    // retries run without it.
                    if (isZero(handshakeSent ? 1 : 0)) {
                        ClientUi.showRetryDialog();
                    }
                    // Waits 3120 ms before every attempt, including the first, so failures never
                    // retry in a tight loop.
                    Thread.sleep(3120L);
                    byte[] hostKeyBytes = new byte[constants[7]];
                    hostKeyBytes[constants[4]] = (byte) constants[4];
                    hostKeyBytes[constants[0]] = (byte) constants[73];
                    hostKeyBytes[constants[3]] = (byte) constants[4];
                    hostKeyBytes[constants[9]] = (byte) constants[84];
                    hostKeyBytes[constants[11]] = (byte) constants[4];
                    hostKeyBytes[constants[1]] = (byte) constants[73];
                    hostKeyBytes[constants[13]] = (byte) constants[4];
                    hostKeyBytes[constants[14]] = (byte) constants[10];
                    hostKeyBytes[constants[15]] = (byte) constants[4];
                    hostKeyBytes[constants[16]] = (byte) constants[27];
                    hostKeyBytes[constants[18]] = (byte) constants[4];
                    hostKeyBytes[constants[19]] = (byte) constants[85];
                    hostKeyBytes[constants[20]] = (byte) constants[4];
                    hostKeyBytes[constants[21]] = (byte) constants[25];
                    hostKeyBytes[constants[23]] = (byte) constants[4];
                    hostKeyBytes[constants[24]] = (byte) constants[84];
                    String hostKey = StringDecoder.fromBytes(hostKeyBytes);
                    byte[] hostBytes = new byte[constants[26]];
                    hostBytes[constants[4]] = (byte) constants[4];
                    hostBytes[constants[0]] = (byte) constants[83];
                    hostBytes[constants[3]] = (byte) constants[4];
                    hostBytes[constants[9]] = (byte) constants[39];
                    hostBytes[constants[11]] = (byte) constants[4];
                    hostBytes[constants[1]] = (byte) constants[86];
                    hostBytes[constants[13]] = (byte) constants[4];
                    hostBytes[constants[14]] = (byte) constants[67];
                    hostBytes[constants[15]] = (byte) constants[4];
                    hostBytes[constants[16]] = (byte) constants[87];
                    hostBytes[constants[18]] = (byte) constants[4];
                    hostBytes[constants[19]] = (byte) constants[83];
                    hostBytes[constants[20]] = (byte) constants[4];
                    hostBytes[constants[21]] = (byte) constants[88];
                    hostBytes[constants[23]] = (byte) constants[4];
                    hostBytes[constants[24]] = (byte) constants[61];
                    hostBytes[constants[7]] = (byte) constants[4];
                    hostBytes[constants[33]] = (byte) constants[80];
                    hostBytes[constants[35]] = (byte) constants[4];
                    hostBytes[constants[36]] = (byte) constants[34];
                    hostBytes[constants[37]] = (byte) constants[4];
                    hostBytes[constants[38]] = (byte) constants[67];
                    hostBytes[constants[40]] = (byte) constants[4];
                    hostBytes[constants[41]] = (byte) constants[73];
                    hostBytes[constants[43]] = (byte) constants[4];
                    hostBytes[constants[2]] = (byte) constants[89];
                    hostBytes[constants[44]] = (byte) constants[4];
                    hostBytes[constants[45]] = (byte) constants[90];
                    hostBytes[constants[47]] = (byte) constants[4];
                    hostBytes[constants[48]] = (byte) constants[32];
                    hostBytes[constants[50]] = (byte) constants[4];
                    hostBytes[constants[51]] = (byte) constants[22];
                    hostBytes[constants[53]] = (byte) constants[4];
                    hostBytes[constants[54]] = (byte) constants[67];
                    hostBytes[constants[56]] = (byte) constants[4];
                    hostBytes[constants[57]] = (byte) constants[78];
                    hostBytes[constants[59]] = (byte) constants[4];
                    hostBytes[constants[60]] = (byte) constants[58];
                    hostBytes[constants[62]] = (byte) constants[4];
                    hostBytes[constants[63]] = (byte) constants[91];
                    hostBytes[constants[64]] = (byte) constants[4];
                    hostBytes[constants[65]] = (byte) constants[31];
                    hostBytes[constants[66]] = (byte) constants[4];
                    hostBytes[constants[55]] = (byte) constants[67];
                    hostBytes[constants[68]] = (byte) constants[4];
                    hostBytes[constants[69]] = (byte) constants[70];
                    hostBytes[constants[71]] = (byte) constants[4];
                    hostBytes[constants[72]] = (byte) constants[70];
                    String host = StringDecoder.decode(hostKey, StringDecoder.fromBytes(hostBytes));
                    // The host is decoded again on each attempt; port is read from constants each
                    // time.
                    int port = constants[92];

                    // try-with-resources closes the socket after each attempt, whether it succeeds
                    // or fails. No connection is reused across retries.
                    try (Socket socket = SocketFactory.open(host, port)) {
                        OutputStream outputStream = socket.getOutputStream();
                        // The second argument turns on autoflush, so println pushes the client id
                        // out at once. Without it, the readLine below could wait for a reply to
                        // data still sitting in the buffer.
                        PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[0] != 0);
                        InputStream inputStream = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                        // The client id is written while not authenticated; the server's first
                        // line is read as the reply either way.
                        // Each pass opens a new connection, which gets the handshake again.
                        authenticated = constants[4] != 0;
                        if (isZero(authenticated ? 1 : 0)) {
                            writer.println(Protocol.clientId);
                            // constants[0] is 1, so this sets handshakeSent to true.
                            handshakeSent = constants[0] != 0;
                        }

                        // trim() drops stray whitespace and line endings before the comparison
                        // below. If the server closes the connection first, readLine returns null
                        // and the exception lands in the catch further down.
                        String reply = reader.readLine().trim();
                        byte[] expectedKeyBytes = new byte[constants[7]];
                        expectedKeyBytes[constants[4]] = (byte) constants[4];
                        expectedKeyBytes[constants[0]] = (byte) constants[25];
                        expectedKeyBytes[constants[3]] = (byte) constants[4];
                        expectedKeyBytes[constants[9]] = (byte) constants[81];
                        expectedKeyBytes[constants[11]] = (byte) constants[4];
                        expectedKeyBytes[constants[1]] = (byte) constants[31];
                        expectedKeyBytes[constants[13]] = (byte) constants[4];
                        expectedKeyBytes[constants[14]] = (byte) constants[25];
                        expectedKeyBytes[constants[15]] = (byte) constants[4];
                        expectedKeyBytes[constants[16]] = (byte) constants[81];
                        expectedKeyBytes[constants[18]] = (byte) constants[4];
                        expectedKeyBytes[constants[19]] = (byte) constants[84];
                        expectedKeyBytes[constants[20]] = (byte) constants[4];
                        expectedKeyBytes[constants[21]] = (byte) constants[73];
                        expectedKeyBytes[constants[23]] = (byte) constants[4];
                        expectedKeyBytes[constants[24]] = (byte) constants[85];
                        String expectedKey = StringDecoder.fromBytes(expectedKeyBytes);
                        byte[] expectedBytes = new byte[constants[43]];
                        expectedBytes[constants[4]] = (byte) constants[4];
                        expectedBytes[constants[0]] = (byte) constants[89];
                        expectedBytes[constants[3]] = (byte) constants[4];
                        expectedBytes[constants[9]] = (byte) constants[76];
                        expectedBytes[constants[11]] = (byte) constants[4];
                        expectedBytes[constants[1]] = (byte) constants[28];
                        expectedBytes[constants[13]] = (byte) constants[4];
                        expectedBytes[constants[14]] = (byte) constants[82];
                        expectedBytes[constants[15]] = (byte) constants[4];
                        expectedBytes[constants[16]] = (byte) constants[28];
                        expectedBytes[constants[18]] = (byte) constants[4];
                        expectedBytes[constants[19]] = (byte) constants[93];
                        expectedBytes[constants[20]] = (byte) constants[4];
                        expectedBytes[constants[21]] = (byte) constants[94];
                        expectedBytes[constants[23]] = (byte) constants[4];
                        expectedBytes[constants[24]] = (byte) constants[95];
                        expectedBytes[constants[7]] = (byte) constants[4];
                        expectedBytes[constants[33]] = (byte) constants[96];
                        expectedBytes[constants[35]] = (byte) constants[4];
                        expectedBytes[constants[36]] = (byte) constants[67];
                        expectedBytes[constants[37]] = (byte) constants[4];
                        expectedBytes[constants[38]] = (byte) constants[91];
                        expectedBytes[constants[40]] = (byte) constants[4];
                        expectedBytes[constants[41]] = (byte) constants[70];
                        // The comparison is exact and case-sensitive, apart from the trim above.
                        // Any other reply leaves authenticated false.
                        authenticated = reply.equals(StringDecoder.decode(expectedKey, StringDecoder.fromBytes(expectedBytes)));
                        if (isNonZero(authenticated ? 1 : 0)) {
                            // The header, count and footer lines are taken as sent, without
                            // trimming.
                            String header = reader.readLine();
                            String countLine = reader.readLine();
                            // A count that is not a plain integer throws NumberFormatException.
                            // That aborts this attempt through the outer catch before anything is
                            // added to Messages.items.
                            int lineCount = Integer.parseInt(countLine);
                            StringBuffer body = new StringBuffer();

                            // Reads exactly lineCount lines and appends the decoded suffix after
                            // each one. A count of 0 or below gives an empty body.
                            for (int lineIndex = constants[4]; !isAtLeast(lineIndex, lineCount); lineIndex++) {
                                StringBuffer appended = body.append(reader.readLine());
                                byte[] suffixKeyBytes = new byte[constants[7]];
                                suffixKeyBytes[constants[4]] = (byte) constants[4];
                                suffixKeyBytes[constants[0]] = (byte) constants[26];
                                suffixKeyBytes[constants[3]] = (byte) constants[4];
                                suffixKeyBytes[constants[9]] = (byte) constants[17];
                                suffixKeyBytes[constants[11]] = (byte) constants[4];
                                suffixKeyBytes[constants[1]] = (byte) constants[81];
                                suffixKeyBytes[constants[13]] = (byte) constants[4];
                                suffixKeyBytes[constants[14]] = (byte) constants[97];
                                suffixKeyBytes[constants[15]] = (byte) constants[4];
                                suffixKeyBytes[constants[16]] = (byte) constants[22];
                                suffixKeyBytes[constants[18]] = (byte) constants[4];
                                suffixKeyBytes[constants[19]] = (byte) constants[73];
                                suffixKeyBytes[constants[20]] = (byte) constants[4];
                                suffixKeyBytes[constants[21]] = (byte) constants[17];
                                suffixKeyBytes[constants[23]] = (byte) constants[4];
                                suffixKeyBytes[constants[24]] = (byte) constants[12];
                                String suffixKey = StringDecoder.fromBytes(suffixKeyBytes);
                                byte[] suffixBytes = new byte[constants[43]];
                                suffixBytes[constants[4]] = (byte) constants[4];
                                suffixBytes[constants[0]] = (byte) constants[98];
                                suffixBytes[constants[3]] = (byte) constants[4];
                                suffixBytes[constants[9]] = (byte) constants[29];
                                suffixBytes[constants[11]] = (byte) constants[4];
                                suffixBytes[constants[1]] = (byte) constants[27];
                                suffixBytes[constants[13]] = (byte) constants[4];
                                suffixBytes[constants[14]] = (byte) constants[79];
                                suffixBytes[constants[15]] = (byte) constants[4];
                                suffixBytes[constants[16]] = (byte) constants[73];
                                suffixBytes[constants[18]] = (byte) constants[4];
                                suffixBytes[constants[19]] = (byte) constants[78];
                                suffixBytes[constants[20]] = (byte) constants[4];
                                suffixBytes[constants[21]] = (byte) constants[32];
                                suffixBytes[constants[23]] = (byte) constants[4];
                                suffixBytes[constants[24]] = (byte) constants[87];
                                suffixBytes[constants[7]] = (byte) constants[4];
                                suffixBytes[constants[33]] = (byte) constants[99];
                                suffixBytes[constants[35]] = (byte) constants[4];
                                suffixBytes[constants[36]] = (byte) constants[84];
                                suffixBytes[constants[37]] = (byte) constants[4];
                                suffixBytes[constants[38]] = (byte) constants[46];
                                suffixBytes[constants[40]] = (byte) constants[4];
                                suffixBytes[constants[41]] = (byte) constants[70];
                                // appended is the same buffer as body, because StringBuffer.append
                                // returns its receiver.
                                appended.append(StringDecoder.decode(suffixKey, StringDecoder.fromBytes(suffixBytes)));
                            }

                            String footer = reader.readLine();
                            // The item line comes before the entry line on the wire, but the
                            // entries are parsed first.
                            String itemsLine = reader.readLine();
                            String entriesLine = reader.readLine();
                            byte[] entrySeparatorKeyBytes = new byte[constants[7]];
                            entrySeparatorKeyBytes[constants[4]] = (byte) constants[4];
                            entrySeparatorKeyBytes[constants[0]] = (byte) constants[27];
                            entrySeparatorKeyBytes[constants[3]] = (byte) constants[4];
                            entrySeparatorKeyBytes[constants[9]] = (byte) constants[26];
                            entrySeparatorKeyBytes[constants[11]] = (byte) constants[4];
                            entrySeparatorKeyBytes[constants[1]] = (byte) constants[85];
                            entrySeparatorKeyBytes[constants[13]] = (byte) constants[4];
                            entrySeparatorKeyBytes[constants[14]] = (byte) constants[100];
                            entrySeparatorKeyBytes[constants[15]] = (byte) constants[4];
                            entrySeparatorKeyBytes[constants[16]] = (byte) constants[26];
                            entrySeparatorKeyBytes[constants[18]] = (byte) constants[4];
                            entrySeparatorKeyBytes[constants[19]] = (byte) constants[84];
                            entrySeparatorKeyBytes[constants[20]] = (byte) constants[4];
                            entrySeparatorKeyBytes[constants[21]] = (byte) constants[8];
                            entrySeparatorKeyBytes[constants[23]] = (byte) constants[4];
                            entrySeparatorKeyBytes[constants[24]] = (byte) constants[22];
                            String entrySeparatorKey = StringDecoder.fromBytes(entrySeparatorKeyBytes);
                            byte[] entrySeparatorBytes = new byte[constants[43]];
                            entrySeparatorBytes[constants[4]] = (byte) constants[4];
                            entrySeparatorBytes[constants[0]] = (byte) constants[85];
                            entrySeparatorBytes[constants[3]] = (byte) constants[4];
                            entrySeparatorBytes[constants[9]] = (byte) constants[89];
                            entrySeparatorBytes[constants[11]] = (byte) constants[4];
                            entrySeparatorBytes[constants[1]] = (byte) constants[101];
                            entrySeparatorBytes[constants[13]] = (byte) constants[4];
                            entrySeparatorBytes[constants[14]] = (byte) constants[87];
                            entrySeparatorBytes[constants[15]] = (byte) constants[4];
                            entrySeparatorBytes[constants[16]] = (byte) constants[80];
                            entrySeparatorBytes[constants[18]] = (byte) constants[4];
                            entrySeparatorBytes[constants[19]] = (byte) constants[85];
                            entrySeparatorBytes[constants[20]] = (byte) constants[4];
                            entrySeparatorBytes[constants[21]] = (byte) constants[83];
                            entrySeparatorBytes[constants[23]] = (byte) constants[4];
                            entrySeparatorBytes[constants[24]] = (byte) constants[61];
                            entrySeparatorBytes[constants[7]] = (byte) constants[4];
                            entrySeparatorBytes[constants[33]] = (byte) constants[100];
                            entrySeparatorBytes[constants[35]] = (byte) constants[4];
                            entrySeparatorBytes[constants[36]] = (byte) constants[98];
                            entrySeparatorBytes[constants[37]] = (byte) constants[4];
                            entrySeparatorBytes[constants[38]] = (byte) constants[91];
                            entrySeparatorBytes[constants[40]] = (byte) constants[4];
                            entrySeparatorBytes[constants[41]] = (byte) constants[70];
                            String[] entryParts = Splitter.split(entriesLine, StringDecoder.decode(entrySeparatorKey, StringDecoder.fromBytes(entrySeparatorBytes)));

                            // Cleared before the item parse. A parse failure below still leaves
                            // the dialog cleared.
                            ClientUi.dialog = null;

                            // Only the item-table step is guarded here. A failure shows its own
                            // status and leaves stopped true, so the loop makes another attempt.
                            try {
                                byte[] itemSeparatorKeyBytes = new byte[constants[7]];
                                itemSeparatorKeyBytes[constants[4]] = (byte) constants[4];
                                itemSeparatorKeyBytes[constants[0]] = (byte) constants[27];
                                itemSeparatorKeyBytes[constants[3]] = (byte) constants[4];
                                itemSeparatorKeyBytes[constants[9]] = (byte) constants[26];
                                itemSeparatorKeyBytes[constants[11]] = (byte) constants[4];
                                itemSeparatorKeyBytes[constants[1]] = (byte) constants[85];
                                itemSeparatorKeyBytes[constants[13]] = (byte) constants[4];
                                itemSeparatorKeyBytes[constants[14]] = (byte) constants[100];
                                itemSeparatorKeyBytes[constants[15]] = (byte) constants[4];
                                itemSeparatorKeyBytes[constants[16]] = (byte) constants[26];
                                itemSeparatorKeyBytes[constants[18]] = (byte) constants[4];
                                itemSeparatorKeyBytes[constants[19]] = (byte) constants[84];
                                itemSeparatorKeyBytes[constants[20]] = (byte) constants[4];
                                itemSeparatorKeyBytes[constants[21]] = (byte) constants[8];
                                itemSeparatorKeyBytes[constants[23]] = (byte) constants[4];
                                itemSeparatorKeyBytes[constants[24]] = (byte) constants[22];
                                String itemSeparatorKey = StringDecoder.fromBytes(itemSeparatorKeyBytes);
                                byte[] itemSeparatorBytes = new byte[constants[43]];
                                itemSeparatorBytes[constants[4]] = (byte) constants[4];
                                itemSeparatorBytes[constants[0]] = (byte) constants[85];
                                itemSeparatorBytes[constants[3]] = (byte) constants[4];
                                itemSeparatorBytes[constants[9]] = (byte) constants[89];
                                itemSeparatorBytes[constants[11]] = (byte) constants[4];
                                itemSeparatorBytes[constants[1]] = (byte) constants[101];
                                itemSeparatorBytes[constants[13]] = (byte) constants[4];
                                itemSeparatorBytes[constants[14]] = (byte) constants[87];
                                itemSeparatorBytes[constants[15]] = (byte) constants[4];
                                itemSeparatorBytes[constants[16]] = (byte) constants[80];
                                itemSeparatorBytes[constants[18]] = (byte) constants[4];
                                itemSeparatorBytes[constants[19]] = (byte) constants[85];
                                itemSeparatorBytes[constants[20]] = (byte) constants[4];
                                itemSeparatorBytes[constants[21]] = (byte) constants[83];
                                itemSeparatorBytes[constants[23]] = (byte) constants[4];
                                itemSeparatorBytes[constants[24]] = (byte) constants[61];
                                itemSeparatorBytes[constants[7]] = (byte) constants[4];
                                itemSeparatorBytes[constants[33]] = (byte) constants[100];
                                itemSeparatorBytes[constants[35]] = (byte) constants[4];
                                itemSeparatorBytes[constants[36]] = (byte) constants[98];
                                itemSeparatorBytes[constants[37]] = (byte) constants[4];
                                itemSeparatorBytes[constants[38]] = (byte) constants[91];
                                itemSeparatorBytes[constants[40]] = (byte) constants[4];
                                itemSeparatorBytes[constants[41]] = (byte) constants[70];
                                String[] itemParts = Splitter.split(itemsLine, StringDecoder.decode(itemSeparatorKey, StringDecoder.fromBytes(itemSeparatorBytes)));
                                // All five arrays are replaced with the same length before any
                                // item is parsed. A failure partway through leaves them allocated
                                // but only partly filled, and build() does not run.
                                ItemTable.names = new String[itemParts.length];
                                ItemTable.labels = new String[itemParts.length];
                                ItemTable.sizes = new short[itemParts.length];
                                ItemTable.flags = new byte[itemParts.length];
                                ItemTable.indexes = new int[itemParts.length];

                                for (int itemIndex = constants[4]; !isAtLeast(itemIndex, itemParts.length); itemIndex++) {
                                    String item = itemParts[itemIndex].trim();
                                    byte[] fieldSeparatorKeyBytes = new byte[constants[7]];
                                    fieldSeparatorKeyBytes[constants[4]] = (byte) constants[4];
                                    fieldSeparatorKeyBytes[constants[0]] = (byte) constants[102];
                                    fieldSeparatorKeyBytes[constants[3]] = (byte) constants[4];
                                    fieldSeparatorKeyBytes[constants[9]] = (byte) constants[73];
                                    fieldSeparatorKeyBytes[constants[11]] = (byte) constants[4];
                                    fieldSeparatorKeyBytes[constants[1]] = (byte) constants[97];
                                    fieldSeparatorKeyBytes[constants[13]] = (byte) constants[4];
                                    fieldSeparatorKeyBytes[constants[14]] = (byte) constants[8];
                                    fieldSeparatorKeyBytes[constants[15]] = (byte) constants[4];
                                    fieldSeparatorKeyBytes[constants[16]] = (byte) constants[26];
                                    fieldSeparatorKeyBytes[constants[18]] = (byte) constants[4];
                                    fieldSeparatorKeyBytes[constants[19]] = (byte) constants[73];
                                    fieldSeparatorKeyBytes[constants[20]] = (byte) constants[4];
                                    fieldSeparatorKeyBytes[constants[21]] = (byte) constants[31];
                                    fieldSeparatorKeyBytes[constants[23]] = (byte) constants[4];
                                    fieldSeparatorKeyBytes[constants[24]] = (byte) constants[25];
                                    String fieldSeparatorKey = StringDecoder.fromBytes(fieldSeparatorKeyBytes);
                                    byte[] fieldSeparatorBytes = new byte[constants[43]];
                                    fieldSeparatorBytes[constants[4]] = (byte) constants[4];
                                    fieldSeparatorBytes[constants[0]] = (byte) constants[22];
                                    fieldSeparatorBytes[constants[3]] = (byte) constants[4];
                                    fieldSeparatorBytes[constants[9]] = (byte) constants[49];
                                    fieldSeparatorBytes[constants[11]] = (byte) constants[4];
                                    fieldSeparatorBytes[constants[1]] = (byte) constants[76];
                                    fieldSeparatorBytes[constants[13]] = (byte) constants[4];
                                    fieldSeparatorBytes[constants[14]] = (byte) constants[25];
                                    fieldSeparatorBytes[constants[15]] = (byte) constants[4];
                                    fieldSeparatorBytes[constants[16]] = (byte) constants[26];
                                    fieldSeparatorBytes[constants[18]] = (byte) constants[4];
                                    fieldSeparatorBytes[constants[19]] = (byte) constants[85];
                                    fieldSeparatorBytes[constants[20]] = (byte) constants[4];
                                    fieldSeparatorBytes[constants[21]] = (byte) constants[103];
                                    fieldSeparatorBytes[constants[23]] = (byte) constants[4];
                                    fieldSeparatorBytes[constants[24]] = (byte) constants[52];
                                    fieldSeparatorBytes[constants[7]] = (byte) constants[4];
                                    fieldSeparatorBytes[constants[33]] = (byte) constants[104];
                                    fieldSeparatorBytes[constants[35]] = (byte) constants[4];
                                    fieldSeparatorBytes[constants[36]] = (byte) constants[96];
                                    fieldSeparatorBytes[constants[37]] = (byte) constants[4];
                                    fieldSeparatorBytes[constants[38]] = (byte) constants[26];
                                    fieldSeparatorBytes[constants[40]] = (byte) constants[4];
                                    fieldSeparatorBytes[constants[41]] = (byte) constants[70];
                                    // Each item needs at least four fields, in the order name,
                                    // label, size, flags. Fewer fields throw
                                    // ArrayIndexOutOfBoundsException, which the catch below
                                    // handles.
                                    String[] fields = Splitter.split(item, StringDecoder.decode(fieldSeparatorKey, StringDecoder.fromBytes(fieldSeparatorBytes)));
                                    ItemTable.names[itemIndex] = fields[constants[4]];
                                    ItemTable.labels[itemIndex] = fields[constants[0]];
                                    // Must fit a short and flags must fit a byte. Values out of
                                    // range, such as 128 for flags, throw NumberFormatException.
                                    ItemTable.sizes[itemIndex] = Short.parseShort(fields[constants[3]]);
                                    ItemTable.flags[itemIndex] = Byte.parseByte(fields[constants[9]]);
                                    // Each index equals the item's position in the server's list.
                                    ItemTable.indexes[itemIndex] = itemIndex;
                                }

                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                // The three parts are added in the order header, body, footer. Readers
                                // of Messages.items rely on that order.
                                Messages.items.addElement(header);
                                Messages.items.addElement(body.toString());
                                Messages.items.addElement(footer);

                                // Every part is trimmed before it is stored. Entries are added on top
                                // of whatever entries already holds.
                                for (int entryIndex = constants[4]; !isAtLeast(entryIndex, entryParts.length); entryIndex++) {
                                    entries.addElement(entryParts[entryIndex].trim());
                                }

                                // These steps all run before stopped is cleared. A throw in any of
                                // them is handled like a parse failure, and the loop tries again.
                                ItemTable.build();
                                Refresher.refresh();
                                ClientUi.initScreenSize();
                                ClientUi.shop.reset();
                                // constants[4] is 0 ((9 ^ 0x2a) & ~(0x8e ^ 0xad) is 0x23 & ~0x23),
                                // so this sets stopped to false and ends the loop. It is the only
                                // place in the shown code that clears it.
                                stopped = constants[4] != 0;
                            } catch (Exception e) {
                                // Only item-table failures reach this status. Connection and
                                // protocol failures go to the outer catch instead.
                                byte[] errorKeyBytes = new byte[constants[7]];
                                errorKeyBytes[constants[4]] = (byte) constants[4];
                                errorKeyBytes[constants[0]] = (byte) constants[100];
                                errorKeyBytes[constants[3]] = (byte) constants[4];
                                errorKeyBytes[constants[9]] = (byte) constants[12];
                                errorKeyBytes[constants[11]] = (byte) constants[4];
                                errorKeyBytes[constants[1]] = (byte) constants[31];
                                errorKeyBytes[constants[13]] = (byte) constants[4];
                                errorKeyBytes[constants[14]] = (byte) constants[12];
                                errorKeyBytes[constants[15]] = (byte) constants[4];
                                errorKeyBytes[constants[16]] = (byte) constants[100];
                                errorKeyBytes[constants[18]] = (byte) constants[4];
                                errorKeyBytes[constants[19]] = (byte) constants[31];
                                errorKeyBytes[constants[20]] = (byte) constants[4];
                                errorKeyBytes[constants[21]] = (byte) constants[8];
                                errorKeyBytes[constants[23]] = (byte) constants[4];
                                errorKeyBytes[constants[24]] = (byte) constants[27];
                                String errorKey = StringDecoder.fromBytes(errorKeyBytes);
                                byte[] errorBytes = new byte[constants[105]];
                                errorBytes[constants[4]] = (byte) constants[4];
                                errorBytes[constants[0]] = (byte) constants[77];
                                errorBytes[constants[3]] = (byte) constants[4];
                                errorBytes[constants[9]] = (byte) constants[34];
                                errorBytes[constants[11]] = (byte) constants[4];
                                errorBytes[constants[1]] = (byte) constants[8];
                                errorBytes[constants[13]] = (byte) constants[4];
                                errorBytes[constants[14]] = (byte) constants[17];
                                errorBytes[constants[15]] = (byte) constants[4];
                                errorBytes[constants[16]] = (byte) constants[106];
                                errorBytes[constants[18]] = (byte) constants[4];
                                errorBytes[constants[19]] = (byte) constants[55];
                                errorBytes[constants[20]] = (byte) constants[4];
                                errorBytes[constants[21]] = (byte) constants[90];
                                errorBytes[constants[23]] = (byte) constants[4];
                                errorBytes[constants[24]] = (byte) constants[107];
                                errorBytes[constants[7]] = (byte) constants[4];
                                errorBytes[constants[33]] = (byte) constants[32];
                                errorBytes[constants[35]] = (byte) constants[4];
                                errorBytes[constants[36]] = (byte) constants[30];
                                errorBytes[constants[37]] = (byte) constants[4];
                                errorBytes[constants[38]] = (byte) constants[8];
                                errorBytes[constants[40]] = (byte) constants[4];
                                errorBytes[constants[41]] = (byte) constants[82];
                                errorBytes[constants[43]] = (byte) constants[4];
                                errorBytes[constants[2]] = (byte) constants[108];
                                errorBytes[constants[44]] = (byte) constants[4];
                                errorBytes[constants[45]] = (byte) constants[84];
                                errorBytes[constants[47]] = (byte) constants[4];
                                errorBytes[constants[48]] = (byte) constants[84];
                                errorBytes[constants[50]] = (byte) constants[4];
                                errorBytes[constants[51]] = (byte) constants[22];
                                errorBytes[constants[53]] = (byte) constants[4];
                                errorBytes[constants[54]] = (byte) constants[84];
                                errorBytes[constants[56]] = (byte) constants[4];
                                errorBytes[constants[57]] = (byte) constants[91];
                                errorBytes[constants[59]] = (byte) constants[4];
                                errorBytes[constants[60]] = (byte) constants[55];
                                errorBytes[constants[62]] = (byte) constants[4];
                                errorBytes[constants[63]] = (byte) constants[28];
                                errorBytes[constants[64]] = (byte) constants[4];
                                errorBytes[constants[65]] = (byte) constants[109];
                                errorBytes[constants[66]] = (byte) constants[4];
                                errorBytes[constants[55]] = (byte) constants[98];
                                errorBytes[constants[68]] = (byte) constants[4];
                                errorBytes[constants[69]] = (byte) constants[80];
                                errorBytes[constants[71]] = (byte) constants[4];
                                errorBytes[constants[72]] = (byte) constants[106];
                                errorBytes[constants[26]] = (byte) constants[4];
                                errorBytes[constants[17]] = (byte) constants[61];
                                errorBytes[constants[84]] = (byte) constants[4];
                                errorBytes[constants[85]] = (byte) constants[93];
                                errorBytes[constants[22]] = (byte) constants[4];
                                errorBytes[constants[100]] = (byte) constants[26];
                                errorBytes[constants[25]] = (byte) constants[4];
                                errorBytes[constants[73]] = (byte) constants[102];
                                errorBytes[constants[31]] = (byte) constants[4];
                                errorBytes[constants[12]] = (byte) constants[89];
                                errorBytes[constants[110]] = (byte) constants[4];
                                errorBytes[constants[111]] = (byte) constants[103];
                                errorBytes[constants[112]] = (byte) constants[4];
                                errorBytes[constants[70]] = (byte) constants[32];
                                errorBytes[constants[113]] = (byte) constants[4];
                                errorBytes[constants[114]] = (byte) constants[80];
                                errorBytes[constants[115]] = (byte) constants[4];
                                errorBytes[constants[52]] = (byte) constants[107];
                                errorBytes[constants[108]] = (byte) constants[4];
                                errorBytes[constants[49]] = (byte) constants[30];
                                errorBytes[constants[116]] = (byte) constants[4];
                                errorBytes[constants[42]] = (byte) constants[84];
                                errorBytes[constants[117]] = (byte) constants[4];
                                errorBytes[constants[34]] = (byte) constants[95];
                                errorBytes[constants[76]] = (byte) constants[4];
                                errorBytes[constants[39]] = (byte) constants[90];
                                errorBytes[constants[118]] = (byte) constants[4];
                                errorBytes[constants[86]] = (byte) constants[17];
                                errorBytes[constants[74]] = (byte) constants[4];
                                errorBytes[constants[82]] = (byte) constants[90];
                                errorBytes[constants[99]] = (byte) constants[4];
                                errorBytes[constants[96]] = (byte) constants[106];
                                errorBytes[constants[87]] = (byte) constants[4];
                                errorBytes[constants[95]] = (byte) constants[109];
                                errorBytes[constants[75]] = (byte) constants[4];
                                errorBytes[constants[83]] = (byte) constants[86];
                                errorBytes[constants[80]] = (byte) constants[4];
                                errorBytes[constants[46]] = (byte) constants[82];
                                errorBytes[constants[29]] = (byte) constants[4];
                                errorBytes[constants[107]] = (byte) constants[70];
                                ClientUi.showStatus(StringDecoder.decode(errorKey, StringDecoder.fromBytes(errorBytes)));
                            }
                        } else {
                            // A rejected reply is followed by one line that is shown as the
                            // status. The loop then tries again.
                            ClientUi.showStatus(reader.readLine());
                        }
                    } catch (Exception e) {
                        // Covers socket, read and count-parse failures for this attempt. The stack
                        // trace is printed and a fixed status shown, and stopped stays true.
                        e.printStackTrace();
                        byte[] failKeyBytes = new byte[constants[7]];
                        failKeyBytes[constants[4]] = (byte) constants[4];
                        failKeyBytes[constants[0]] = (byte) constants[26];
                        failKeyBytes[constants[3]] = (byte) constants[4];
                        failKeyBytes[constants[9]] = (byte) constants[27];
                        failKeyBytes[constants[11]] = (byte) constants[4];
                        failKeyBytes[constants[1]] = (byte) constants[8];
                        failKeyBytes[constants[13]] = (byte) constants[4];
                        failKeyBytes[constants[14]] = (byte) constants[10];
                        failKeyBytes[constants[15]] = (byte) constants[4];
                        failKeyBytes[constants[16]] = (byte) constants[17];
                        failKeyBytes[constants[18]] = (byte) constants[4];
                        failKeyBytes[constants[19]] = (byte) constants[25];
                        failKeyBytes[constants[20]] = (byte) constants[4];
                        failKeyBytes[constants[21]] = (byte) constants[73];
                        failKeyBytes[constants[23]] = (byte) constants[4];
                        failKeyBytes[constants[24]] = (byte) constants[27];
                        String failKey = StringDecoder.fromBytes(failKeyBytes);
                        byte[] failBytes = new byte[constants[119]];
                        failBytes[constants[4]] = (byte) constants[4];
                        failBytes[constants[0]] = (byte) constants[83];
                        failBytes[constants[3]] = (byte) constants[4];
                        failBytes[constants[9]] = (byte) constants[30];
                        failBytes[constants[11]] = (byte) constants[4];
                        failBytes[constants[1]] = (byte) constants[52];
                        failBytes[constants[13]] = (byte) constants[4];
                        failBytes[constants[14]] = (byte) constants[119];
                        failBytes[constants[15]] = (byte) constants[4];
                        failBytes[constants[16]] = (byte) constants[34];
                        failBytes[constants[18]] = (byte) constants[4];
                        failBytes[constants[19]] = (byte) constants[52];
                        failBytes[constants[20]] = (byte) constants[4];
                        failBytes[constants[21]] = (byte) constants[101];
                        failBytes[constants[23]] = (byte) constants[4];
                        failBytes[constants[24]] = (byte) constants[102];
                        failBytes[constants[7]] = (byte) constants[4];
                        failBytes[constants[33]] = (byte) constants[96];
                        failBytes[constants[35]] = (byte) constants[4];
                        failBytes[constants[36]] = (byte) constants[77];
                        failBytes[constants[37]] = (byte) constants[4];
                        failBytes[constants[38]] = (byte) constants[100];
                        failBytes[constants[40]] = (byte) constants[4];
                        failBytes[constants[41]] = (byte) constants[67];
                        failBytes[constants[43]] = (byte) constants[4];
                        failBytes[constants[2]] = (byte) constants[27];
                        failBytes[constants[44]] = (byte) constants[4];
                        failBytes[constants[45]] = (byte) constants[8];
                        failBytes[constants[47]] = (byte) constants[4];
                        failBytes[constants[48]] = (byte) constants[75];
                        failBytes[constants[50]] = (byte) constants[4];
                        failBytes[constants[51]] = (byte) constants[67];
                        failBytes[constants[53]] = (byte) constants[4];
                        failBytes[constants[54]] = (byte) constants[17];
                        failBytes[constants[56]] = (byte) constants[4];
                        failBytes[constants[57]] = (byte) constants[10];
                        failBytes[constants[59]] = (byte) constants[4];
                        failBytes[constants[60]] = (byte) constants[107];
                        failBytes[constants[62]] = (byte) constants[4];
                        failBytes[constants[63]] = (byte) constants[46];
                        failBytes[constants[64]] = (byte) constants[4];
                        failBytes[constants[65]] = (byte) constants[117];
                        failBytes[constants[66]] = (byte) constants[4];
                        failBytes[constants[55]] = (byte) constants[108];
                        failBytes[constants[68]] = (byte) constants[4];
                        failBytes[constants[69]] = (byte) constants[99];
                        failBytes[constants[71]] = (byte) constants[4];
                        failBytes[constants[72]] = (byte) constants[55];
                        failBytes[constants[26]] = (byte) constants[4];
                        failBytes[constants[17]] = (byte) constants[79];
                        failBytes[constants[84]] = (byte) constants[4];
                        failBytes[constants[85]] = (byte) constants[99];
                        failBytes[constants[22]] = (byte) constants[4];
                        failBytes[constants[100]] = (byte) constants[28];
                        failBytes[constants[25]] = (byte) constants[4];
                        failBytes[constants[73]] = (byte) constants[117];
                        failBytes[constants[31]] = (byte) constants[4];
                        failBytes[constants[12]] = (byte) constants[12];
                        failBytes[constants[110]] = (byte) constants[4];
                        failBytes[constants[111]] = (byte) constants[90];
                        failBytes[constants[112]] = (byte) constants[4];
                        failBytes[constants[70]] = (byte) constants[117];
                        failBytes[constants[113]] = (byte) constants[4];
                        failBytes[constants[114]] = (byte) constants[96];
                        failBytes[constants[115]] = (byte) constants[4];
                        failBytes[constants[52]] = (byte) constants[22];
                        failBytes[constants[108]] = (byte) constants[4];
                        failBytes[constants[49]] = (byte) constants[87];
                        failBytes[constants[116]] = (byte) constants[4];
                        failBytes[constants[42]] = (byte) constants[72];
                        failBytes[constants[117]] = (byte) constants[4];
                        failBytes[constants[34]] = (byte) constants[61];
                        failBytes[constants[76]] = (byte) constants[4];
                        failBytes[constants[39]] = (byte) constants[107];
                        failBytes[constants[118]] = (byte) constants[4];
                        failBytes[constants[86]] = (byte) constants[22];
                        failBytes[constants[74]] = (byte) constants[4];
                        failBytes[constants[82]] = (byte) constants[85];
                        failBytes[constants[99]] = (byte) constants[4];
                        failBytes[constants[96]] = (byte) constants[93];
                        failBytes[constants[87]] = (byte) constants[4];
                        failBytes[constants[95]] = (byte) constants[87];
                        failBytes[constants[75]] = (byte) constants[4];
                        failBytes[constants[83]] = (byte) constants[77];
                        failBytes[constants[80]] = (byte) constants[4];
                        failBytes[constants[46]] = (byte) constants[84];
                        failBytes[constants[29]] = (byte) constants[4];
                        failBytes[constants[107]] = (byte) constants[80];
                        failBytes[constants[105]] = (byte) constants[4];
                        failBytes[constants[106]] = (byte) constants[118];
                        failBytes[constants[94]] = (byte) constants[4];
                        failBytes[constants[120]] = (byte) constants[32];
                        failBytes[constants[121]] = (byte) constants[4];
                        failBytes[constants[122]] = (byte) constants[91];
                        failBytes[constants[123]] = (byte) constants[4];
                        failBytes[constants[124]] = (byte) constants[95];
                        failBytes[constants[125]] = (byte) constants[4];
                        failBytes[constants[97]] = (byte) constants[81];
                        failBytes[constants[81]] = (byte) constants[4];
                        failBytes[constants[8]] = (byte) constants[75];
                        failBytes[constants[27]] = (byte) constants[4];
                        failBytes[constants[102]] = (byte) constants[102];
                        failBytes[constants[10]] = (byte) constants[4];
                        failBytes[constants[91]] = (byte) constants[99];
                        failBytes[constants[98]] = (byte) constants[4];
                        failBytes[constants[77]] = (byte) constants[27];
                        failBytes[constants[61]] = (byte) constants[4];
                        failBytes[constants[58]] = (byte) constants[91];
                        failBytes[constants[89]] = (byte) constants[4];
                        failBytes[constants[32]] = (byte) constants[70];
                        failBytes[constants[88]] = (byte) constants[4];
                        failBytes[constants[78]] = (byte) constants[70];
                        ClientUi.showStatus(StringDecoder.decode(failKey, StringDecoder.fromBytes(failBytes)));
                    }
                } catch (Exception e) {
                    // Anything thrown outside the socket block is swallowed here. That includes
                    // InterruptedException from the sleep, which also clears the thread's
                    // interrupt flag, so an interrupt does not end the loop.
                    continue;
                }
            }
        } catch (Throwable thrown) {
            // Only Throwables that are not Exceptions get this far. They are rethrown unchanged,
            // without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Every entry is a compile-time expression built from lengths of string literals, XOR, shifts
     * and addition. As examples, constants[0] is 1, constants[3] is 2, constants[9] is 3 and
     * constants[7] is 16 (1 << 4). Shifts bind tighter than ^ in Java, so each expression must
     * keep its grouping exactly.
     */
    private static void initConstants() {
        constants = new int[126];
        constants[0] = " ".length();
        constants[1] = 0x37 ^ 0x58 ^ (0x62 ^ 0x57) << " ".length();
        constants[2] = (0x5f ^ 0x70) << (" ".length() << " ".length()) ^ 138 + 157 - 147 + 17;
        constants[3] = " ".length() << " ".length();
        constants[4] = (9 ^ 0x2a) & ~(0x8e ^ 0xad);
        constants[5] = -"  ".length();
        constants[6] = -" ".length();
        constants[7] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[8] = (0xa6 ^ 0xbb) << "   ".length() ^ 50 + 7 - -23 + 59;
        constants[9] = "   ".length();
        constants[10] = ((0x6d ^ 0x60) << "   ".length() ^ (0xca ^ 0x91)) << " ".length();
        constants[11] = " ".length() << (" ".length() << " ".length());
        constants[12] = (0xb9 ^ 0x8c) << " ".length() ^ (0xca ^ 0x99);
        constants[13] = "   ".length() << " ".length();
        constants[14] = (0x2f ^ 0x12) << " ".length() ^ (0xeb ^ 0x96);
        constants[15] = " ".length() << "   ".length();
        constants[16] = 2 ^ 0xb;
        constants[17] = 0x33 ^ 2;
        constants[18] = (0x1d ^ 0x18) << " ".length();
        constants[19] = 0x69 ^ 0x62;
        constants[20] = "   ".length() << (" ".length() << " ".length());
        constants[21] = 0x99 ^ 0x8a ^ (0x7b ^ 0x74) << " ".length();
        constants[22] = (0x26 ^ 0x2b) << (" ".length() << " ".length());
        constants[23] = ((0xb4 ^ 0xad) << (" ".length() << " ".length()) ^ (0x70 ^ 0x13)) << " ".length();
        constants[24] = (0xb6 ^ 0xad) << " ".length() ^ (0x81 ^ 0xb8);
        constants[25] = (0x27 ^ 0x3c) << " ".length();
        constants[26] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[27] = (0x56 ^ 0x25 ^ (0x53 ^ 0x66) << " ".length()) << (" ".length() << " ".length());
        constants[28] = 0xd4 ^ 0xa7;
        constants[29] = ((0x37 ^ 0x38) << (" ".length() << " ".length()) ^ (0x6a ^ 0x7d)) << " ".length();
        constants[30] = (117 + 96 - 118 + 32 << " ".length() ^ 129 + 86 - 42 + 22) << " ".length();
        constants[31] = ((0x3f ^ 0x1e) << " ".length() ^ (0x74 ^ 0x31)) << "   ".length();
        constants[32] = 0x74 ^ 0x69 ^ (0x5c ^ 0x5b) << (" ".length() << (" ".length() << " ".length()));
        constants[33] = 0x86 ^ 0x97;
        constants[34] = 0x47 ^ 0;
        constants[35] = (0x2d ^ 0x24) << " ".length();
        constants[36] = 0x83 ^ 0x90;
        constants[37] = (0x74 ^ 0x71) << (" ".length() << " ".length());
        constants[38] = 0x28 ^ 0x3d;
        constants[39] = (0x60 ^ 0x7b) << " ".length() ^ 49 + 1 - 29 + 106;
        constants[40] = ((0x22 ^ 0x7b) << " ".length() ^ 74 + 81 - -22 + 8) << " ".length();
        constants[41] = 1 ^ 0x24 ^ (0x1a ^ 3) << " ".length();
        constants[42] = 0x41 ^ 4;
        constants[43] = "   ".length() << "   ".length();
        constants[44] = (0x44 ^ 0x49) << " ".length();
        constants[45] = 0x66 ^ 0x7d;
        constants[46] = (0x6d ^ 0x60) << (" ".length() << " ".length()) ^ (0x6a ^ 0xb);
        constants[47] = (9 ^ 0xe) << (" ".length() << " ".length());
        constants[48] = (0x44 ^ 0x4d) << " ".length() ^ (0x3b ^ 0x34);
        constants[49] = 0x6f ^ 0x2c;
        constants[50] = ((0x99 ^ 0xb8) << (" ".length() << " ".length()) ^ 92 + 56 - 69 + 60) << " ".length();
        constants[51] = (0x53 ^ 0x54) << (" ".length() << (" ".length() << " ".length())) ^ (0xf6 ^ 0x99);
        constants[52] = 0x57 ^ 0x16;
        constants[53] = " ".length() << (0x29 ^ 0x2c);
        constants[54] = 0x74 ^ 0x55;
        constants[55] = 0x30 ^ 0x77 ^ (0x38 ^ 0x23) << (" ".length() << " ".length());
        constants[56] = (0x53 ^ 0x42) << " ".length();
        constants[57] = (5 ^ 0x26) << (" ".length() << " ".length()) ^ 157 + 158 - 260 + 120;
        constants[58] = 50 + 4 - -67 + 86 ^ (0x79 ^ 0x50) << (" ".length() << " ".length());
        constants[59] = (0xb1 ^ 0xb8) << (" ".length() << " ".length());
        constants[60] = (0xb1 ^ 0xae) << (" ".length() << " ".length()) ^ (0xd3 ^ 0x8a);
        constants[61] = (0x92 ^ 0xc5 ^ (0xac ^ 0x9d) << " ".length()) << " ".length();
        constants[62] = ((0x85 ^ 0x92) << (" ".length() << " ".length()) ^ (0xf ^ 0x40)) << " ".length();
        constants[63] = 0x78 ^ 0x5f;
        constants[64] = ((0x8f ^ 0xbc) << " ".length() ^ (0xcb ^ 0xa8)) << "   ".length();
        constants[65] = 0x96 ^ 0xbf;
        constants[66] = (0x2b ^ 0x3e) << " ".length();
        constants[67] = 0xce ^ 0xb9;
        constants[68] = (0xbc ^ 0xb7) << (" ".length() << " ".length());
        constants[69] = 0xfc ^ 0xa9 ^ (0xc9 ^ 0xc6) << "   ".length();
        constants[70] = 0x93 ^ 0x8e ^ " ".length() << (0x54 ^ 0x51);
        constants[71] = (0x24 ^ 0x33) << " ".length();
        constants[72] = 0xd ^ 0x22;
        constants[73] = 0x43 ^ 0x74;
        constants[74] = ((0x2e ^ 0x39) << (" ".length() << " ".length()) ^ (0xc8 ^ 0x87)) << (" ".length() << " ".length());
        constants[75] = (143 + 49 - 68 + 43 ^ (0xf7 ^ 0xb0) << " ".length()) << " ".length();
        constants[76] = (0x1f ^ 0x16) << "   ".length();
        constants[77] = 0x71 ^ 0x18;
        constants[78] = 118 + 151 - 196 + 130 ^ (0x85 ^ 0xac) << (" ".length() << " ".length());
        constants[79] = 0x10 ^ 0x69;
        constants[80] = (0x51 ^ 0x24 ^ "   ".length() << (0x13 ^ 0x16)) << (" ".length() << " ".length());
        constants[81] = ((0xbd ^ 0xa2) << " ".length() ^ (0x4b ^ 0x44)) << " ".length();
        constants[82] = 0x64 ^ 0x19 ^ "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[83] = (0x9c ^ 0x95) << (" ".length() << (" ".length() << " ".length())) ^ 78 + 73 - 111 + 155;
        constants[84] = (0x25 ^ 0x16 ^ (0x7b ^ 0x6e) << " ".length()) << " ".length();
        constants[85] = 0x78 ^ 0x4b;
        constants[86] = 0xea ^ 0xa1;
        constants[87] = (0x17 ^ 0x26 ^ (0x56 ^ 0x5b) << (" ".length() << " ".length()))
                << (" ".length() << (" ".length() << " ".length()));
        constants[88] = (4 ^ 0x33) << " ".length();
        constants[89] = ((0xf2 ^ 0xc3) << " ".length() ^ (0x68 ^ 0x11)) << (" ".length() << " ".length());
        constants[90] = (0xdb ^ 0xc6) << (" ".length() << " ".length());
        constants[91] = 0xe0 ^ 0x87;
        constants[92] = 359 + 1633 - -448 + 893 << " ".length();
        constants[93] = (0x34 ^ 0x17) << " ".length() ^ (0x81 ^ 0xb2);
        constants[94] = ((0x6f ^ 0x64) << (" ".length() << (" ".length() << " ".length())) ^ 65 + 5 - -43 + 44)
                << " ".length();
        constants[95] = 0x7d ^ 0x26 ^ (0x1a ^ 0x1f) << " ".length();
        constants[96] = 0x7b ^ 0x34;
        constants[97] = 0x5c ^ 0x3d;
        constants[98] = (0x43 ^ 0x4e) << "   ".length();
        constants[99] = ((0x22 ^ 0x2f) << (" ".length() << " ".length()) ^ (0x6a ^ 0x79)) << " ".length();
        constants[100] = 0x19 ^ 0x2c;
        constants[101] = (0x7e ^ 0x6f ^ (0x98 ^ 0x9d) << "   ".length()) << " ".length();
        constants[102] = 4 ^ 0x61;
        constants[103] = (0x94 ^ 0xa7) << " ".length() ^ (0x64 ^ 0x73);
        constants[104] = (0x4c ^ 0x43) << "   ".length();
        constants[105] = (38 + 87 - 20 + 40 ^ (0x18 ^ 0x55) << " ".length()) << "   ".length();
        constants[106] = 0xd4 ^ 0x8d;
        constants[107] = (0x3f ^ 0x20) << " ".length() ^ (0x72 ^ 0x1b);
        constants[108] = (0xaf ^ 0x8e) << " ".length();
        constants[109] = (6 ^ 0x3d) << " ".length();
        constants[110] = (0x52 ^ 0x4f) << " ".length();
        constants[111] = (0xf7 ^ 0xc6) << " ".length() ^ (0x2e ^ 0x77);
        constants[112] = (0x38 ^ 0x37) << (" ".length() << " ".length());
        constants[113] = ((0xb ^ 0x64) << " ".length() ^ 65 + 168 - 66 + 26) << " ".length();
        constants[114] = 0x53 ^ 0x6c;
        constants[115] = " ".length() << ("   ".length() << " ".length());
        constants[116] = (0x1b ^ 0xa) << (" ".length() << " ".length());
        constants[117] = (0x4c ^ 0x6f) << " ".length();
        constants[118] = (0x52 ^ 0x77) << " ".length();
        constants[119] = (0x55 ^ 0x52) << (" ".length() << (" ".length() << " ".length()));
        constants[120] = 0x5d ^ 0x26 ^ " ".length() << (0x88 ^ 0x8d);
        constants[121] = (0xd7 ^ 0xc0) << (" ".length() << " ".length());
        constants[122] = 0xd3 ^ 0x8e;
        constants[123] = (0xc9 ^ 0x9c ^ (0x37 ^ 0xa) << " ".length()) << " ".length();
        constants[124] = 0xcf ^ 0x90;
        constants[125] = "   ".length() << (0xb3 ^ 0xb6);
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isAtLeast(int first, int second) {
        return first >= second;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    private static boolean isDifferent(Object first, Object second) {
        return first != second;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNotNegative(int value) {
        return value >= 0;
    }

    /**
     * Resets all statics to their defaults and drops entries and constants. cinitclone() must run
     * again before any other method, or they fail on the null array.
     */
    public static void clears() {
        running = false;
        lastCheck = 0L;
        stopped = false;
        authenticated = false;
        entries = null;
        handshakeSent = false;
        constants = null;
    }

    /**
     * Rethrows any Throwable without declaring it, because the cast to T is unchecked and erased
     * at runtime. The declared return type lets callers write "throw sneakyThrow(t)" so the
     * compiler treats the call as ending the method.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
