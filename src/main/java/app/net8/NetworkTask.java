/*
 * Drives one in-game task tick by tick and, on the static side, pulls startup data from a remote
 * host over a line-based socket exchange. Instance state (current, pageId, savedMapId,
 * savedZoneId) is filled by initialize and refresh. update then uses it on each tick to fetch a
 * task, travel, recover, hunt with hp and mp items, or finish by showing a message and popping the
 * task. pollServer repeats connect, handshake and read while loaded is true, storing notice lines
 * in MainScreen2.messages, the server table in UpdateMidlet's arrays and page entries in pages.
 * Nearly every index, size and string comes from the constants table, so the static initializer
 * must fill it first, and clears leaves the class unusable until cinitclone runs again.
 */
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
 * Automation task that works on the task returned by Player.getTask(constants[0]). It travels to
 * the task's map and zone, hunts until progress reaches the requirement, and keeps hp and mp
 * topped up. Its static part also fetches a notice, a page list and the server list from a remote
 * host.
 */
public final class NetworkTask extends BaseTask {
    /**
     * The task being worked on. It is null until Player.getTask returns one, and it is read
     * again on every refresh.
     */
    private ServerSync current;
    /**
     * Copied from current.kind whenever a task is picked up, and passed to hunt on every hunting
     * tick. It keeps its last value when no task is found, because both initialize and update skip
     * the copy on a null task.
     */
    public int pageId;
    public static boolean active;
    public static long lastCheck;
    /**
     * pollServer loops only while this is true. It sets it back to false once a full reply has
     * been parsed and stored, which ends the loop after that pass; clears also resets it.
     */
    public static boolean loaded;
    /**
     * Set from the first reply line. Once it is true, later attempts no longer send
     * LobbyScreen.handshake.
     */
    public static boolean authorized;
    /**
     * Receives one trimmed entry per page from the server. It is only appended to here.
     */
    public static ServerLink5 pages;
    /**
     * Becomes true when the handshake is first written. While it is true, pollServer skips
     * GameCanvas.showWaiting, so the waiting screen appears only before attempts made while no
     * handshake has yet gone out. clears sets it back to false.
     */
    public static boolean reconnect;
    /**
     * Built by initConstants with 126 entries. Array indices, array lengths and most arguments
     * below read from it, so any method that reads it throws NullPointerException when it is used
     * after clears and before cinitclone.
     */
    private static int[] constants;

    static {
        Static.regClass(53);
        // Filling the table here means it exists before any instance is built or any static method
        // such as pollServer runs.
        cinitclone();
    }

    /**
     * Rebuilds static state in dependency order: constants first, because everything reads from
     * it, then a new empty pages list. clears undoes both by nulling them, so calling this again
     * restores a usable class. Any earlier pages contents are dropped.
     */
    public static void cinitclone() {
        initConstants();
        pages = new ServerLink5();
    }

    /**
     * Sets pageId, savedMapId and the target zone savedZoneId from the current task. With no task, savedMapId
     * keeps whatever super.init left and savedZoneId falls back to constants[1].
     */
    public final void initialize() {
        // The base state is reset before the task fields are set, so the reset does not overwrite
        // the values chosen below.
        super.resetState();
        // constants[0] evaluates to 1, so task slot 1 is read here, in refresh and in update. A
        // null result leaves pageId and savedMapId untouched, and only savedZoneId is set, to the
        // fallback.
        current = Player.getTask(constants[0]);
        if (isNotNull(current)) {
            // pageId and savedMapId are taken from the task before the zone test, so they are set
            // even when the zone falls back.
            pageId = current.kind;
            savedMapId = current.count;
            // The current zone is adopted only when TileMap.gameState already equals the task map
            // and TileMap.fadeLevel is a multiple of constants[1], which evaluates to 5 (111 ^
            // 106). For example, fadeLevel 10 is kept, while fadeLevel 7 drops to the fallback.
            if (isEqual(TileMap.gameState, current.count) && isFalse(TileMap.fadeLevel % constants[1])) {
                savedZoneId = TileMap.fadeLevel;
                return;
            }
        }
        // Fallback zone, reached when there is no task, when the player is on another map, or when
        // fadeLevel is not a multiple. It is constants[1], the same value used as the divisor
        // above.
        savedZoneId = constants[1];
    }

    @Override
    public void refresh() {
        // The task is fetched again before super.refresh runs, so anything inside super.refresh
        // that reads current sees the fresh task rather than the one from the last initialize.
        current = Player.getTask(constants[0]);
        super.refresh();
    }

    @Override
    public final void update() {
        // With no task there is nothing to hunt. The tick either asks for a task or travels, and
        // it always returns before the savedMapId checks.
        if (isNull(current)) {
            // A task is requested only when TileMap.isWaterTile accepts the current
            // TileMap.gameState; otherwise the travelTo call below runs instead.
            if (isTrue(TileMap.isWaterTile(TileMap.gameState) ? 1 : 0)) {
                // Sends the request, then blocks the calling thread for two seconds so the reply
                // can arrive before slot constants[0] is read again. The whole tick stalls during
                // that wait.
                PacketSender.getInstance().sendTaskCommand(constants[2], constants[3], constants[4]);
                SocketFactory.sleep(2000L);
                current = Player.getTask(constants[0]);
                // If there is still no task after the wait, this tick ends, and the next tick with
                // a null task repeats the request.
                if (isNull(current)) {
                    return;
                }
                // Same copying as in initialize, done here because the task has only just
                // appeared.
                pageId = current.kind;
                savedMapId = current.count;
                // Both outcomes return. Unlike initialize, there is no fallback here, so when the
                // zone test fails savedZoneId keeps its previous value, and a later tick travels
                // toward it using the new savedMapId.
                if (isEqual(TileMap.gameState, current.count) && isFalse(TileMap.fadeLevel % constants[1])) {
                    savedZoneId = TileMap.fadeLevel;
                    return;
                }
                return;
            }
            // The tick ends after travelTo, so the savedMapId checks below do not run with the
            // savedMapId from before.
            travelTo(constants[0], constants[5], constants[6], constants[6]);
            return;
        }
        // A negative savedMapId means there is no target, and the whole controller is stopped.
        if (isNonNegative(savedMapId)) {
            // If the player is dead and SettingsForm.autoConnect is off, nothing is done this tick.
            if (isTrue(BaseTask.needsRecovery(Player.current()) ? 1 : 0)) {
                // With autoConnect on, BaseTask.recover runs with true (constants[0] is 1) and the
                // tick ends. The map and zone checks wait for a later tick.
                if (isTrue(SettingsForm.autoConnect ? 1 : 0)) {
                    BaseTask.recover(constants[0] != 0);
                    return;
                }
            } else if (isEqual(TileMap.gameState, savedMapId) && isEqual(TileMap.fadeLevel, savedZoneId)) {
                // Completion test compares current.priority with current.size. With size 10, the
                // task finishes on the first tick that priority reaches 10, and no hunting happens
                // on that tick.
                if (isNotNull(current) && isAtLeast(current.priority, current.size)) {
                    // keyBytes becomes the decryption key for the completion text. Like every
                    // string in this class, it is built from the constants table, turned into a
                    // string by StringDecoder.pairsToString, and paired with an encrypted body for
                    // StringDecoder.decryptBlowfish.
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
                    String key = StringDecoder.pairsToString(keyBytes);
                    // messageBytes holds the encrypted completion text. It is decoded with key
                    // only when the task is finished, so the text is rebuilt on each completion.
                    byte[] messageBytes = new byte[constants[26]];
                    messageBytes[constants[4]] = (byte) constants[4];
                    messageBytes[constants[0]] = (byte) constants[27];
                    messageBytes[constants[3]] = (byte) constants[4];
                    messageBytes[constants[9]] = (byte) constants[25];
                    messageBytes[constants[11]] = (byte) constants[4];
                    messageBytes[constants[1]] = (byte) constants[28];
                    messageBytes[constants[13]] = (byte) constants[4];
                    messageBytes[constants[14]] = (byte) constants[29];
                    messageBytes[constants[15]] = (byte) constants[4];
                    messageBytes[constants[16]] = (byte) constants[30];
                    messageBytes[constants[18]] = (byte) constants[4];
                    messageBytes[constants[19]] = (byte) constants[25];
                    messageBytes[constants[20]] = (byte) constants[4];
                    messageBytes[constants[21]] = (byte) constants[31];
                    messageBytes[constants[23]] = (byte) constants[4];
                    messageBytes[constants[24]] = (byte) constants[32];
                    messageBytes[constants[7]] = (byte) constants[4];
                    messageBytes[constants[33]] = (byte) constants[34];
                    messageBytes[constants[35]] = (byte) constants[4];
                    messageBytes[constants[36]] = (byte) constants[28];
                    messageBytes[constants[37]] = (byte) constants[4];
                    messageBytes[constants[38]] = (byte) constants[39];
                    messageBytes[constants[40]] = (byte) constants[4];
                    messageBytes[constants[41]] = (byte) constants[42];
                    messageBytes[constants[43]] = (byte) constants[4];
                    messageBytes[constants[2]] = (byte) constants[17];
                    messageBytes[constants[44]] = (byte) constants[4];
                    messageBytes[constants[45]] = (byte) constants[46];
                    messageBytes[constants[47]] = (byte) constants[4];
                    messageBytes[constants[48]] = (byte) constants[49];
                    messageBytes[constants[50]] = (byte) constants[4];
                    messageBytes[constants[51]] = (byte) constants[52];
                    messageBytes[constants[53]] = (byte) constants[4];
                    messageBytes[constants[54]] = (byte) constants[55];
                    messageBytes[constants[56]] = (byte) constants[4];
                    messageBytes[constants[57]] = (byte) constants[58];
                    messageBytes[constants[59]] = (byte) constants[4];
                    messageBytes[constants[60]] = (byte) constants[61];
                    messageBytes[constants[62]] = (byte) constants[4];
                    messageBytes[constants[63]] = (byte) constants[34];
                    messageBytes[constants[64]] = (byte) constants[4];
                    messageBytes[constants[65]] = (byte) constants[46];
                    messageBytes[constants[66]] = (byte) constants[4];
                    messageBytes[constants[55]] = (byte) constants[67];
                    messageBytes[constants[68]] = (byte) constants[4];
                    messageBytes[constants[69]] = (byte) constants[70];
                    messageBytes[constants[71]] = (byte) constants[4];
                    messageBytes[constants[72]] = (byte) constants[70];
                    // The text is shown first and the task is popped right after. The return stops
                    // this tick from reaching the hunting code after the pop.
                    CommandHandler.showMessage(StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(messageBytes)));
                    CommandHandler.popTask();
                    return;
                }
                // Hunts the kind stored in pageId from the task, with constants[15] passed
                // unchanged on every call. The hp and mp checks below run on the same tick after
                // hunt returns.
                hunt(pageId, constants[15]);
                // constants[27] evaluates to 100, so CommandHandler.hpThreshold acts as a
                // percentage. With maxHp 2000 and threshold 30 the limit is 2000 * 30 / 100 = 600,
                // so hp 599 uses an item and hp 600 does not. Multiplying before dividing keeps
                // small values exact: maxHp 150 at 30 gives 45, not 0.
                if (isLess(Player.current().hp, Player.current().maxHp * CommandHandler.hpThreshold / constants[27])) {
                    // Item constants[33] is used on every tick that hp stays under the limit.
                    // Nothing here waits for an earlier use to take effect, and the tick goes on
                    // to the mp check.
                    Player.current().useItem(constants[33]);
                    "".length();
                }
                // Same percentage scale as hp, using CommandHandler.mpThreshold: maxMp 500 with
                // threshold 40 gives 500 * 40 / 100 = 200.
                if (isLess(Player.current().mp, Player.current().maxMp * CommandHandler.mpThreshold / constants[27])) {
                    // Current time in whole seconds. effect.startTime and effect.duration are
                    // compared on this scale, so elapsed time is now - startTime.
                    int now = (int) (System.currentTimeMillis() / 1000L);
                    int index = constants[4];
                    "".length();
                    if (((0xc2 ^ 0xc5) << (" ".length() << " ".length())
                            & ~((0xc5 ^ 0xc2) << (" ".length() << " ".length()))) > " ".length() << " ".length()) {
                        return;
                    }
                    // Scans every active effect. Finding a matching one with time left ends the
                    // tick without using the mp item.
                    for (; !isAtLeast(index, Player.current().effects.size()); index++) {
                        Effect effect;
                        // An effect counts only if its template id is constants[38] and duration -
                        // (now - startTime) is at least constants[3], which is 2. Duration 60
                        // started 57 s ago leaves 3 and blocks the item; started 59 s ago, it
                        // leaves 1 and does not.
                        if (isEqual((effect = (Effect) Player.current().effects.elementAt(index)).template.id, constants[38])
                                && isAtLeast(effect.duration - (now - effect.startTime), constants[3])) {
                            return;
                        }
                    }
                    // No qualifying effect was found, so item constants[7] is used. With an empty
                    // effect list the loop body never runs and the item is used straight away.
                    Player.current().useItem(constants[7]);
                    "".length();
                    return;
                }
            } else {
                // Moves towards the task map and zone at savedX, savedY. Hunting starts on a
                // later tick, once both map and zone match.
                travelTo(savedMapId, savedZoneId, savedX, savedY);
                "".length();
                if (" ".length() << " ".length() == " ".length() << (" ".length() << " ".length())) {
                    return;
                }
            }
        } else {
            // popTask is the only action on this path; no travel, hunting or item use happens
            // first.
            CommandHandler.popTask();
        }
    }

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
        String key = StringDecoder.pairsToString(keyBytes);
        byte[] nameBytes = new byte[constants[26]];
        nameBytes[constants[4]] = (byte) constants[4];
        nameBytes[constants[0]] = (byte) constants[10];
        nameBytes[constants[3]] = (byte) constants[4];
        nameBytes[constants[9]] = (byte) constants[74];
        nameBytes[constants[11]] = (byte) constants[4];
        nameBytes[constants[1]] = (byte) constants[75];
        nameBytes[constants[13]] = (byte) constants[4];
        nameBytes[constants[14]] = (byte) constants[58];
        nameBytes[constants[15]] = (byte) constants[4];
        nameBytes[constants[16]] = (byte) constants[73];
        nameBytes[constants[18]] = (byte) constants[4];
        nameBytes[constants[19]] = (byte) constants[76];
        nameBytes[constants[20]] = (byte) constants[4];
        nameBytes[constants[21]] = (byte) constants[61];
        nameBytes[constants[23]] = (byte) constants[4];
        nameBytes[constants[24]] = (byte) constants[61];
        nameBytes[constants[7]] = (byte) constants[4];
        nameBytes[constants[33]] = (byte) constants[77];
        nameBytes[constants[35]] = (byte) constants[4];
        nameBytes[constants[36]] = (byte) constants[17];
        nameBytes[constants[37]] = (byte) constants[4];
        nameBytes[constants[38]] = (byte) constants[27];
        nameBytes[constants[40]] = (byte) constants[4];
        nameBytes[constants[41]] = (byte) constants[28];
        nameBytes[constants[43]] = (byte) constants[4];
        nameBytes[constants[2]] = (byte) constants[31];
        nameBytes[constants[44]] = (byte) constants[4];
        nameBytes[constants[45]] = (byte) constants[76];
        nameBytes[constants[47]] = (byte) constants[4];
        nameBytes[constants[48]] = (byte) constants[78];
        nameBytes[constants[50]] = (byte) constants[4];
        nameBytes[constants[51]] = (byte) constants[79];
        nameBytes[constants[53]] = (byte) constants[4];
        nameBytes[constants[54]] = (byte) constants[80];
        nameBytes[constants[56]] = (byte) constants[4];
        nameBytes[constants[57]] = (byte) constants[81];
        nameBytes[constants[59]] = (byte) constants[4];
        nameBytes[constants[60]] = (byte) constants[82];
        nameBytes[constants[62]] = (byte) constants[4];
        nameBytes[constants[63]] = (byte) constants[83];
        nameBytes[constants[64]] = (byte) constants[4];
        nameBytes[constants[65]] = (byte) constants[72];
        nameBytes[constants[66]] = (byte) constants[4];
        nameBytes[constants[55]] = (byte) constants[52];
        nameBytes[constants[68]] = (byte) constants[4];
        nameBytes[constants[69]] = (byte) constants[70];
        nameBytes[constants[71]] = (byte) constants[4];
        nameBytes[constants[72]] = (byte) constants[70];
        return StringDecoder.decryptBlowfish(key, StringDecoder.pairsToString(nameBytes));
    }

    // Polls the server while loaded is set; it is cleared once the server list has been read.
    public static void pollServer() {
        // Everything runs inside one try, so any Throwable that escapes the inner handlers, an
        // Error included, leaves unchanged through rethrow$ without a throws clause.
        try {
            "".length();
            if (" ".length() << (" ".length() << " ".length()) == -" ".length()) {
                return;
            }
            // loaded must already be true when this is called; if it is false, the method returns
            // without any network access. Each pass of the loop is one complete attempt.
            while (!isFalse(loaded ? 1 : 0)) {
                try {
                    // The waiting screen is shown only while reconnect is still false, which holds
                    // until a handshake has been written at least once.
                    if (isFalse(reconnect ? 1 : 0)) {
                        GameCanvas.showWaiting();
                    }
                    // Waits 3120 ms before every attempt, the first included, so a failing host is
                    // retried at that pace. An InterruptedException here lands in the outer
                    // per-pass handler, which simply starts the next pass.
                    Thread.sleep(3120L);
                    // hostKeyBytes is the key for the host name, and hostBytes holds its encrypted
                    // form.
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
                    String hostKey = StringDecoder.pairsToString(hostKeyBytes);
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
                    // The host name is decrypted fresh on every pass, because both arrays are
                    // rebuilt each time round the loop.
                    String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(hostBytes));
                    // The port comes from the constants table and does not change between passes.
                    int port = constants[92];
                    try {
                        Throwable primary = null;
                        Object resource = null;
                        // Resource handling for the socket: any Throwable inside the body is
                        // recorded in primary, the socket is closed, and primary is thrown on. The
                        // outer catch then merges it with any later failure.
                        try {
                            // If SocketFactory.open throws, no socket exists. The catch below
                            // stores that failure as primary and rethrows it, and it ends in the
                            // connectError handler.
                            Socket socket = SocketFactory.open(host, port);
                            l2: {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // autoFlush is constants[0] != 0, which is true, so println
                                    // pushes the handshake out at once. Without it, the readLine
                                    // below could wait for a reply to a message never sent.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StandardCharsets.UTF_8), constants[0] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StandardCharsets.UTF_8));
                                    // Each attempt opens a new connection, so the client key goes
                                    // out on every attempt.
                                    authorized = constants[4] != 0;
                                    if (isFalse(authorized ? 1 : 0)) {
                                        writer.println(LobbyScreen.handshake);
                                        // reconnect turns true here (constants[0] is 1) and stays
                                        // true until clears, which stops showWaiting on all later
                                        // passes.
                                        reconnect = constants[0] != 0;
                                    }
                                    // The first reply line is the status. If the server closes the
                                    // connection first, readLine returns null and trim throws
                                    // NullPointerException, which ends in the connectError handler
                                    // with a prompt.
                                    String response = reader.readLine().trim();
                                    byte[] okKeyBytes = new byte[constants[7]];
                                    okKeyBytes[constants[4]] = (byte) constants[4];
                                    okKeyBytes[constants[0]] = (byte) constants[25];
                                    okKeyBytes[constants[3]] = (byte) constants[4];
                                    okKeyBytes[constants[9]] = (byte) constants[81];
                                    okKeyBytes[constants[11]] = (byte) constants[4];
                                    okKeyBytes[constants[1]] = (byte) constants[31];
                                    okKeyBytes[constants[13]] = (byte) constants[4];
                                    okKeyBytes[constants[14]] = (byte) constants[25];
                                    okKeyBytes[constants[15]] = (byte) constants[4];
                                    okKeyBytes[constants[16]] = (byte) constants[81];
                                    okKeyBytes[constants[18]] = (byte) constants[4];
                                    okKeyBytes[constants[19]] = (byte) constants[84];
                                    okKeyBytes[constants[20]] = (byte) constants[4];
                                    okKeyBytes[constants[21]] = (byte) constants[73];
                                    okKeyBytes[constants[23]] = (byte) constants[4];
                                    okKeyBytes[constants[24]] = (byte) constants[85];
                                    String okKey = StringDecoder.pairsToString(okKeyBytes);
                                    byte[] okBytes = new byte[constants[43]];
                                    okBytes[constants[4]] = (byte) constants[4];
                                    okBytes[constants[0]] = (byte) constants[89];
                                    okBytes[constants[3]] = (byte) constants[4];
                                    okBytes[constants[9]] = (byte) constants[76];
                                    okBytes[constants[11]] = (byte) constants[4];
                                    okBytes[constants[1]] = (byte) constants[28];
                                    okBytes[constants[13]] = (byte) constants[4];
                                    okBytes[constants[14]] = (byte) constants[82];
                                    okBytes[constants[15]] = (byte) constants[4];
                                    okBytes[constants[16]] = (byte) constants[28];
                                    okBytes[constants[18]] = (byte) constants[4];
                                    okBytes[constants[19]] = (byte) constants[93];
                                    okBytes[constants[20]] = (byte) constants[4];
                                    okBytes[constants[21]] = (byte) constants[94];
                                    okBytes[constants[23]] = (byte) constants[4];
                                    okBytes[constants[24]] = (byte) constants[95];
                                    okBytes[constants[7]] = (byte) constants[4];
                                    okBytes[constants[33]] = (byte) constants[96];
                                    okBytes[constants[35]] = (byte) constants[4];
                                    okBytes[constants[36]] = (byte) constants[67];
                                    okBytes[constants[37]] = (byte) constants[4];
                                    okBytes[constants[38]] = (byte) constants[91];
                                    okBytes[constants[40]] = (byte) constants[4];
                                    okBytes[constants[41]] = (byte) constants[70];
                                    // The trimmed status line must equal the decrypted expected
                                    // text exactly, case included, since String.equals is used.
                                    // Anything else leads to the mismatch branch, which shows the
                                    // next reply line instead.
                                    authorized = response.equals(StringDecoder.decryptBlowfish(okKey, StringDecoder.pairsToString(okBytes)));
                                    if (isTrue(authorized ? 1 : 0)) {
                                        // After a matching status, the reply is read strictly in
                                        // this order: a title line, a count line N, N body lines,
                                        // a footer line, a server-list line and a page-list line.
                                        String title = reader.readLine();
                                        String lineCountText = reader.readLine();
                                        // A count that is not a plain integer makes
                                        // Integer.parseInt throw NumberFormatException here,
                                        // outside the inner parse handler, so it is reported
                                        // through the connectError prompt.
                                        int lineCount = Integer.parseInt(lineCountText);
                                        StringBuffer buffer = new StringBuffer();
                                        int line = constants[4];
                                        "".length();
                                        if (-" ".length() > 0) {
                                            return;
                                        }
                                        // A count of 0 or less skips the loop and leaves the body
                                        // empty.
                                        for (; !isAtLeast(line, lineCount); line++) {
                                            // append returns the same buffer, so appended is
                                            // buffer itself, and the separator below lands in
                                            // buffer as well.
                                            StringBuffer appended = buffer.append(reader.readLine());
                                            byte[] separatorKeyBytes = new byte[constants[7]];
                                            separatorKeyBytes[constants[4]] = (byte) constants[4];
                                            separatorKeyBytes[constants[0]] = (byte) constants[26];
                                            separatorKeyBytes[constants[3]] = (byte) constants[4];
                                            separatorKeyBytes[constants[9]] = (byte) constants[17];
                                            separatorKeyBytes[constants[11]] = (byte) constants[4];
                                            separatorKeyBytes[constants[1]] = (byte) constants[81];
                                            separatorKeyBytes[constants[13]] = (byte) constants[4];
                                            separatorKeyBytes[constants[14]] = (byte) constants[97];
                                            separatorKeyBytes[constants[15]] = (byte) constants[4];
                                            separatorKeyBytes[constants[16]] = (byte) constants[22];
                                            separatorKeyBytes[constants[18]] = (byte) constants[4];
                                            separatorKeyBytes[constants[19]] = (byte) constants[73];
                                            separatorKeyBytes[constants[20]] = (byte) constants[4];
                                            separatorKeyBytes[constants[21]] = (byte) constants[17];
                                            separatorKeyBytes[constants[23]] = (byte) constants[4];
                                            separatorKeyBytes[constants[24]] = (byte) constants[12];
                                            String separatorKey = StringDecoder.pairsToString(separatorKeyBytes);
                                            byte[] separatorBytes = new byte[constants[43]];
                                            separatorBytes[constants[4]] = (byte) constants[4];
                                            separatorBytes[constants[0]] = (byte) constants[98];
                                            separatorBytes[constants[3]] = (byte) constants[4];
                                            separatorBytes[constants[9]] = (byte) constants[29];
                                            separatorBytes[constants[11]] = (byte) constants[4];
                                            separatorBytes[constants[1]] = (byte) constants[27];
                                            separatorBytes[constants[13]] = (byte) constants[4];
                                            separatorBytes[constants[14]] = (byte) constants[79];
                                            separatorBytes[constants[15]] = (byte) constants[4];
                                            separatorBytes[constants[16]] = (byte) constants[73];
                                            separatorBytes[constants[18]] = (byte) constants[4];
                                            separatorBytes[constants[19]] = (byte) constants[78];
                                            separatorBytes[constants[20]] = (byte) constants[4];
                                            separatorBytes[constants[21]] = (byte) constants[32];
                                            separatorBytes[constants[23]] = (byte) constants[4];
                                            separatorBytes[constants[24]] = (byte) constants[87];
                                            separatorBytes[constants[7]] = (byte) constants[4];
                                            separatorBytes[constants[33]] = (byte) constants[99];
                                            separatorBytes[constants[35]] = (byte) constants[4];
                                            separatorBytes[constants[36]] = (byte) constants[84];
                                            separatorBytes[constants[37]] = (byte) constants[4];
                                            separatorBytes[constants[38]] = (byte) constants[46];
                                            separatorBytes[constants[40]] = (byte) constants[4];
                                            separatorBytes[constants[41]] = (byte) constants[70];
                                            // The separator is added after every body line, the
                                            // last included. With N = 2 and lines a and b, the
                                            // body is a, separator, b, separator.
                                            appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.pairsToString(separatorBytes)));
                                            "".length();
                                        }
                                        // These three lines follow the body without further
                                        // checks; serverData and pageData are split below.
                                        String footer = reader.readLine();
                                        String serverData = reader.readLine();
                                        String pageData = reader.readLine();
                                        byte[] splitKeyBytes = new byte[constants[7]];
                                        splitKeyBytes[constants[4]] = (byte) constants[4];
                                        splitKeyBytes[constants[0]] = (byte) constants[27];
                                        splitKeyBytes[constants[3]] = (byte) constants[4];
                                        splitKeyBytes[constants[9]] = (byte) constants[26];
                                        splitKeyBytes[constants[11]] = (byte) constants[4];
                                        splitKeyBytes[constants[1]] = (byte) constants[85];
                                        splitKeyBytes[constants[13]] = (byte) constants[4];
                                        splitKeyBytes[constants[14]] = (byte) constants[100];
                                        splitKeyBytes[constants[15]] = (byte) constants[4];
                                        splitKeyBytes[constants[16]] = (byte) constants[26];
                                        splitKeyBytes[constants[18]] = (byte) constants[4];
                                        splitKeyBytes[constants[19]] = (byte) constants[84];
                                        splitKeyBytes[constants[20]] = (byte) constants[4];
                                        splitKeyBytes[constants[21]] = (byte) constants[8];
                                        splitKeyBytes[constants[23]] = (byte) constants[4];
                                        splitKeyBytes[constants[24]] = (byte) constants[22];
                                        String splitKey = StringDecoder.pairsToString(splitKeyBytes);
                                        byte[] splitBytes = new byte[constants[43]];
                                        splitBytes[constants[4]] = (byte) constants[4];
                                        splitBytes[constants[0]] = (byte) constants[85];
                                        splitBytes[constants[3]] = (byte) constants[4];
                                        splitBytes[constants[9]] = (byte) constants[89];
                                        splitBytes[constants[11]] = (byte) constants[4];
                                        splitBytes[constants[1]] = (byte) constants[101];
                                        splitBytes[constants[13]] = (byte) constants[4];
                                        splitBytes[constants[14]] = (byte) constants[87];
                                        splitBytes[constants[15]] = (byte) constants[4];
                                        splitBytes[constants[16]] = (byte) constants[80];
                                        splitBytes[constants[18]] = (byte) constants[4];
                                        splitBytes[constants[19]] = (byte) constants[85];
                                        splitBytes[constants[20]] = (byte) constants[4];
                                        splitBytes[constants[21]] = (byte) constants[83];
                                        splitBytes[constants[23]] = (byte) constants[4];
                                        splitBytes[constants[24]] = (byte) constants[61];
                                        splitBytes[constants[7]] = (byte) constants[4];
                                        splitBytes[constants[33]] = (byte) constants[100];
                                        splitBytes[constants[35]] = (byte) constants[4];
                                        splitBytes[constants[36]] = (byte) constants[98];
                                        splitBytes[constants[37]] = (byte) constants[4];
                                        splitBytes[constants[38]] = (byte) constants[91];
                                        splitBytes[constants[40]] = (byte) constants[4];
                                        splitBytes[constants[41]] = (byte) constants[70];
                                        // pageData is split before the parse handler starts, so
                                        // any exception from this split goes to the connectError
                                        // prompt rather than the parse prompt.
                                        String[] pageEntries = Network.split(pageData, StringDecoder.decryptBlowfish(splitKey, StringDecoder.pairsToString(splitBytes)));
                                        // The overlay is cleared once all reply lines have been
                                        // read, and it stays cleared even if parsing fails below.
                                        GameCanvas.overlay = null;
                                        try {
                                            // listKeyBytes and listSeparatorBytes are filled from
                                            // the same constants as splitKeyBytes and splitBytes,
                                            // so the server list is split on the same separator as
                                            // the page list.
                                            byte[] listKeyBytes = new byte[constants[7]];
                                            listKeyBytes[constants[4]] = (byte) constants[4];
                                            listKeyBytes[constants[0]] = (byte) constants[27];
                                            listKeyBytes[constants[3]] = (byte) constants[4];
                                            listKeyBytes[constants[9]] = (byte) constants[26];
                                            listKeyBytes[constants[11]] = (byte) constants[4];
                                            listKeyBytes[constants[1]] = (byte) constants[85];
                                            listKeyBytes[constants[13]] = (byte) constants[4];
                                            listKeyBytes[constants[14]] = (byte) constants[100];
                                            listKeyBytes[constants[15]] = (byte) constants[4];
                                            listKeyBytes[constants[16]] = (byte) constants[26];
                                            listKeyBytes[constants[18]] = (byte) constants[4];
                                            listKeyBytes[constants[19]] = (byte) constants[84];
                                            listKeyBytes[constants[20]] = (byte) constants[4];
                                            listKeyBytes[constants[21]] = (byte) constants[8];
                                            listKeyBytes[constants[23]] = (byte) constants[4];
                                            listKeyBytes[constants[24]] = (byte) constants[22];
                                            String listKey = StringDecoder.pairsToString(listKeyBytes);
                                            byte[] listSeparatorBytes = new byte[constants[43]];
                                            listSeparatorBytes[constants[4]] = (byte) constants[4];
                                            listSeparatorBytes[constants[0]] = (byte) constants[85];
                                            listSeparatorBytes[constants[3]] = (byte) constants[4];
                                            listSeparatorBytes[constants[9]] = (byte) constants[89];
                                            listSeparatorBytes[constants[11]] = (byte) constants[4];
                                            listSeparatorBytes[constants[1]] = (byte) constants[101];
                                            listSeparatorBytes[constants[13]] = (byte) constants[4];
                                            listSeparatorBytes[constants[14]] = (byte) constants[87];
                                            listSeparatorBytes[constants[15]] = (byte) constants[4];
                                            listSeparatorBytes[constants[16]] = (byte) constants[80];
                                            listSeparatorBytes[constants[18]] = (byte) constants[4];
                                            listSeparatorBytes[constants[19]] = (byte) constants[85];
                                            listSeparatorBytes[constants[20]] = (byte) constants[4];
                                            listSeparatorBytes[constants[21]] = (byte) constants[83];
                                            listSeparatorBytes[constants[23]] = (byte) constants[4];
                                            listSeparatorBytes[constants[24]] = (byte) constants[61];
                                            listSeparatorBytes[constants[7]] = (byte) constants[4];
                                            listSeparatorBytes[constants[33]] = (byte) constants[100];
                                            listSeparatorBytes[constants[35]] = (byte) constants[4];
                                            listSeparatorBytes[constants[36]] = (byte) constants[98];
                                            listSeparatorBytes[constants[37]] = (byte) constants[4];
                                            listSeparatorBytes[constants[38]] = (byte) constants[91];
                                            listSeparatorBytes[constants[40]] = (byte) constants[4];
                                            listSeparatorBytes[constants[41]] = (byte) constants[70];
                                            // Splits the server-list line into one entry per
                                            // server. The number of pieces sets the length of
                                            // every UpdateMidlet array below.
                                            String[] servers = Network.split(serverData, StringDecoder.decryptBlowfish(listKey, StringDecoder.pairsToString(listSeparatorBytes)));
                                            // All five UpdateMidlet arrays are replaced by new
                                            // arrays of that length before any entry is parsed. If
                                            // parsing stops partway, the earlier slots hold parsed
                                            // values, and the later ones stay null or 0.
                                            UpdateMidlet.entryNames = new String[servers.length];
                                            UpdateMidlet.entryPaths = new String[servers.length];
                                            UpdateMidlet.entrySizes = new short[servers.length];
                                            UpdateMidlet.entryFlags = new byte[servers.length];
                                            UpdateMidlet.entryIndices = new int[servers.length];
                                            int serverIndex = constants[4];
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                            for (; !isAtLeast(serverIndex, servers.length); serverIndex++) {
                                                // Each entry is trimmed and split into at least four
                                                // fields: name, path, a short size and a byte flag.
                                                // Each field is stored at the same index in the
                                                // parallel arrays.
                                                String entry = servers[serverIndex].trim();
                                                byte[] fieldKeyBytes = new byte[constants[7]];
                                                fieldKeyBytes[constants[4]] = (byte) constants[4];
                                                fieldKeyBytes[constants[0]] = (byte) constants[102];
                                                fieldKeyBytes[constants[3]] = (byte) constants[4];
                                                fieldKeyBytes[constants[9]] = (byte) constants[73];
                                                fieldKeyBytes[constants[11]] = (byte) constants[4];
                                                fieldKeyBytes[constants[1]] = (byte) constants[97];
                                                fieldKeyBytes[constants[13]] = (byte) constants[4];
                                                fieldKeyBytes[constants[14]] = (byte) constants[8];
                                                fieldKeyBytes[constants[15]] = (byte) constants[4];
                                                fieldKeyBytes[constants[16]] = (byte) constants[26];
                                                fieldKeyBytes[constants[18]] = (byte) constants[4];
                                                fieldKeyBytes[constants[19]] = (byte) constants[73];
                                                fieldKeyBytes[constants[20]] = (byte) constants[4];
                                                fieldKeyBytes[constants[21]] = (byte) constants[31];
                                                fieldKeyBytes[constants[23]] = (byte) constants[4];
                                                fieldKeyBytes[constants[24]] = (byte) constants[25];
                                                String fieldKey = StringDecoder.pairsToString(fieldKeyBytes);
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
                                                String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.pairsToString(fieldSeparatorBytes)));
                                                UpdateMidlet.entryNames[serverIndex] = fields[constants[4]];
                                                UpdateMidlet.entryPaths[serverIndex] = fields[constants[0]];
                                                // Short.parseShort accepts -32768 to 32767, and
                                                // Byte.parseByte accepts -128 to 127. A value
                                                // outside that range, a non-number, or an entry with
                                                // fewer than four fields throws and goes to the
                                                // parse prompt.
                                                UpdateMidlet.entrySizes[serverIndex] = Short.parseShort(fields[constants[3]]);
                                                UpdateMidlet.entryFlags[serverIndex] = Byte.parseByte(fields[constants[9]]);
                                                // entryIndices starts as the identity mapping, so
                                                // entryIndices[3] is 3 right after a load.
                                                UpdateMidlet.entryIndices[serverIndex] = serverIndex;
                                            }
                                            // The lines and the list entries are kept only once the
                                            // whole table has been read, so a pass that fails adds
                                            // nothing that the next pass adds again.
                                            // Stored as three consecutive entries: title, body,
                                            // footer.
                                            MainScreen2.messages.addElement(title);
                                            MainScreen2.messages.addElement(buffer.toString());
                                            MainScreen2.messages.addElement(footer);
                                            int pageIndex = constants[4];
                                            "".length();
                                            if (" ".length() << " ".length() < -" ".length()) {
                                                return;
                                            }
                                            for (; !isAtLeast(pageIndex, pageEntries.length); pageIndex++) {
                                                // Page entries are trimmed and appended after
                                                // whatever pages already holds. Since loaded turns
                                                // false at the end of this pass, one load appends
                                                // once.
                                                pages.addElement(pageEntries[pageIndex].trim());
                                            }

                                            // These run after all stores, so saveIndex sees the
                                            // new UpdateMidlet arrays, and the layout and menu are
                                            // built with the new data.
                                            UpdateMidlet.saveIndex();
                                            AppState.printMessages();
                                            GameCanvas.initScreenLayout();
                                            GameCanvas.gameMenu.show();
                                            // constants[4] is 0, so loaded becomes false. After
                                            // the socket is closed below, the while test fails and
                                            // polling stops.
                                            loaded = constants[4] != 0;
                                        } catch (Exception parseError) {
                                            // Parse failure: an error prompt is shown and control
                                            // leaves block l2, so the socket is closed. With
                                            // loaded still true, the next pass starts after the
                                            // usual wait, and entries already written to the
                                            // UpdateMidlet arrays remain.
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
                                            String errorKey = StringDecoder.pairsToString(errorKeyBytes);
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
                                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(errorBytes)));
                                            "".length();
                                            if ("   ".length() <= " ".length()) {
                                                return;
                                            }
                                            // Leaves the labelled block, skipping the rest of the
                                            // authorized branch and going straight to the normal
                                            // socket close.
                                            break l2;
                                        }
                                        "".length();
                                        if (" ".length() << " ".length() < 0) {
                                            return;
                                        }
                                    } else {
                                        // Status mismatch: the following reply line is shown as a
                                        // prompt, and the loop tries again on the next pass, since
                                        // loaded is unchanged.
                                        GameCanvas.showPrompt(reader.readLine());
                                    }
                                } catch (Throwable thrown) {
                                    // primary remembers the first failure, so a later exception
                                    // from close can be attached to it instead of replacing it.
                                    primary = thrown;
                                    if (isNotNull(socket)) {
                                        socket.close();
                                    }
                                    throw primary;
                                }
                            }
                            // Normal exit from the block, after success, a parse failure or a
                            // status mismatch; the socket is closed once here.
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if ("   ".length() <= ((0x45 ^ 0x38 ^ (0xac ^ 0xa3) << "   ".length())
                                        << (" ".length() << (" ".length() << " ".length())) & ((0xa4 ^ 0xc1
                                        ^ "   ".length() << (0xd ^ 8))
                                        << (" ".length() << (" ".length() << " ".length())) ^ -" ".length()))) {
                                    return;
                                }
                            }
                            // Back to the while test, which stops the loop only when a successful
                            // parse has set loaded to false.
                            continue;
                        } catch (Throwable caught) {
                            // primary is null when the failure happened outside the body, for
                            // example in SocketFactory.open; that exception then becomes primary.
                            if (isNull(primary)) {
                                primary = caught;
                                "".length();
                                if ((" ".length() << (" ".length() << (" ".length() << " ".length())) & (" ".length()
                                        << (" ".length() << (" ".length() << " ".length())) ^ -" ".length()))
                                        == " ".length()) {
                                    return;
                                }
                            } else if (isDifferent(primary, caught)) {
                                // Keeps both failures: if a read fails and socket.close then
                                // throws too, the close failure is attached to the read failure as
                                // suppressed, and the read failure is the one thrown.
                                primary.addSuppressed(caught);
                            }
                            throw primary;
                        }
                    } catch (Exception connectError) {
                        // Connection-level failure, such as a refused connect, a null status line
                        // or a bad count. The stack trace is printed, an error prompt is shown,
                        // and the loop continues with loaded unchanged.
                        connectError.printStackTrace();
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
                        String failKey = StringDecoder.pairsToString(failKeyBytes);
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
                        GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failKey, StringDecoder.pairsToString(failBytes)));
                    }
                } catch (Exception ignored) {
                    // Any exception that escapes an attempt, such as an interrupted sleep, is
                    // dropped, and the next pass begins.
                    continue;
                }
                "".length();
                if (" ".length() << " ".length() == " ".length() << (" ".length() << " ".length())) {
                    return;
                }
            }
        } catch (Throwable undeclared$) {
            // Rethrows the original Throwable without wrapping. rethrow$ throws before it returns,
            // so this throw statement itself never executes.
            throw rethrow$(undeclared$);
        }
    }

    // Fills the numeric table that the encoded strings and limits are built from.
    private static void initConstants() {
        // 126 slots, indices 0 to 125, every one of which is assigned below.
        constants = new int[126];
        // Evaluates to 1. It serves as true, as the task slot, and as the second position in the
        // byte arrays.
        constants[0] = " ".length();
        // 0x37 ^ 0x58 is 111 and (0x62 ^ 0x57) << 1 is 106, so this is 111 ^ 106 = 5, the zone
        // divisor and the fallback zone.
        constants[1] = 0x37 ^ 0x58 ^ (0x62 ^ 0x57) << " ".length();
        constants[2] = (0x5f ^ 0x70) << (" ".length() << " ".length()) ^ 138 + 157 - 147 + 17;
        // 1 << 1 = 2, which is also the minimum number of seconds an effect must have left to
        // block the mp item.
        constants[3] = " ".length() << " ".length();
        // 9 ^ 0x2a and 0x8e ^ 0xad are both 35, so 35 & ~35 = 0. This is the false value and the
        // first array index.
        constants[4] = (9 ^ 0x2a) & ~(0x8e ^ 0xad);
        // -2 here and -1 on the next line are the last three arguments of the travelTo call made
        // when no task exists.
        constants[5] = -"  ".length();
        constants[6] = -" ".length();
        // 1 << (1 << (1 << 1)) = 1 << 4 = 16. It is both the length of every key array and the
        // item used for low mp.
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
        // 0x56 ^ 0x25 is 115 and (0x53 ^ 0x66) << 1 is 106. 115 ^ 106 = 25, and shifting left by 2
        // gives 100, the divisor that turns the hp and mp thresholds into percentages.
        constants[27] = (0x56 ^ 0x25 ^ (0x53 ^ 0x66) << " ".length()) << (" ".length() << " ".length());
        constants[28] = 0xd4 ^ 0xa7;
        constants[29] = ((0x37 ^ 0x38) << (" ".length() << " ".length()) ^ (0x6a ^ 0x7d)) << " ".length();
        constants[30] = (117 + 96 - 118 + 32 << " ".length() ^ 129 + 86 - 42 + 22) << " ".length();
        constants[31] = ((0x3f ^ 0x1e) << " ".length() ^ (0x74 ^ 0x31)) << "   ".length();
        constants[32] = 0x74 ^ 0x69 ^ (0x5c ^ 0x5b) << (" ".length() << (" ".length() << " ".length()));
        // 0x86 ^ 0x97 = 17, the item used for low hp; it is also used as an array index.
        constants[33] = 0x86 ^ 0x97;
        constants[34] = 0x47 ^ 0;
        constants[35] = (0x2d ^ 0x24) << " ".length();
        constants[36] = 0x83 ^ 0x90;
        constants[37] = (0x74 ^ 0x71) << (" ".length() << " ".length());
        // 0x28 ^ 0x3d = 21, the effect template id that blocks the mp item.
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

    /**
     * Compares references, not equals, so the same exception object is never passed to its own
     * addSuppressed, which addSuppressed would reject.
     */
    private static boolean isDifferent(Object first, Object second) {
        return first != second;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * isTrue and isFalse take ints, so boolean fields are passed as 1 or 0 through a conditional
     * expression.
     */
    private static boolean isTrue(int value) {
        return value != 0;
    }

    private static boolean isFalse(int value) {
        return value == 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * Drops all static state: the flags go false, lastCheck goes to 0, and pages and constants
     * become null. Until cinitclone runs again, any method that reads constants, such as
     * initialize, update or toString, throws NullPointerException on its first lookup.
     */
    public static void clears() {
        active = false;
        lastCheck = 0L;
        loaded = false;
        authorized = false;
        pages = null;
        reconnect = false;
        constants = null;
    }

    /**
     * Throws the given Throwable as unchecked: the cast to T is not checked at run time, so
     * checked exceptions pass through without a throws clause. The RuntimeException return type
     * lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
