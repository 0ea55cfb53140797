/*
 * Runs a repeating routine for the current player. While needsRecovery holds, it either ends the
 * session on one node or calls recover. Otherwise it logs a decoded message every 30 seconds,
 * schedules a sync, and steps a three-state machine held in the static busy and ready flags. In
 * the idle state it walks to the configured home map and zone, makes a world request, and sends
 * any queued slot. On reaching node constants[107] it becomes busy and sends a packet carrying
 * SettingsForm.bonusScore while standing on a unit, then falls back to idle on timeout or after
 * leaving node constants[2]. Every number comes from the constants table, which the static
 * initializer fills and clears drops.
 */
package app.net6;

public final class AutoController extends BaseTask {
    /**
     * Static, so it is shared by every instance. Together with ready it encodes the state: both
     * false means idle, busy alone means waiting around node constants[107], and both true means
     * the player has reached node constants[2].
     */
    private static boolean busy;
    /**
     * Set true only in the same step that sets busy true, so the combination ready-without-busy is
     * never produced by this class.
     */
    private static boolean ready;
    /**
     * Must be true, along with SettingsForm.enabledOption, for the recovery path to disconnect.
     * That path clears it, so the disconnect happens once until the field is set true again.
     */
    public boolean enabled;

    /**
     * Once true, the home-map World.request in the idle state is skipped. It is set after a
     * request when Checker.isDone reports true, and init clears it.
     */
    public boolean retrying;
    /**
     * Starts at 0, so the first send in the busy state is not held back. Afterwards it holds the
     * time of the last send or move, keeping sends at least 2000 ms apart.
     */
    private long lastActionTime = 0L;
    /**
     * Set by init, so the first periodic log appears 30 seconds after init rather than on the
     * first update.
     */
    private long lastRefreshTime;

    /**
     * Stamped when the busy state begins. The busy state falls back to idle once more than 30000
     * ms pass while the player is on neither target node.
     */
    private long lastWaitTime;
    /**
     * Slot queued for sending from the idle state at home. init sets it to constants[1], which is
     * -1, and any value of 0 or below counts as nothing queued.
     */
    public int pendingSlot;

    static {
        // Registration runs before the table is built. cinitclone must finish before any code
        // reads constants.
        Static.regClass(65);
        cinitclone();
    }

    /**
     * Returns the task to idle. It calls resetState on the base first, then sets both static flags
     * false (constants[0] evaluates to 0), clears the pending slot, clears enabled and retrying,
     * and restarts the refresh clock. Because busy and ready are static, this also resets the
     * state seen by any other instance.
     */
    public final void init() {
        super.resetState();
        busy = constants[0] != 0;
        ready = constants[0] != 0;
        pendingSlot = constants[1];
        enabled = constants[0] != 0;
        retrying = constants[0] != 0;
        lastRefreshTime = System.currentTimeMillis();
    }

    /**
     * Each call takes one path: the recovery path when needsRecovery holds, otherwise the periodic
     * log, the sync, and at most one step of the busy/ready state machine. Several branches sleep
     * on the calling thread, so one call can block for up to 3 seconds.
     */
    @Override
    public final void update() {
        if (isNonZero(needsRecovery(Player.current()) ? 1 : 0)) {
            // Recovery ends the session only on node constants[2]. On any other node, recover is
            // called with true, since constants[3] is 1.
            if (isEqual(TileMap.currentNode, constants[2])) {
                if (isNonZero(SettingsForm.enabledOption ? 1 : 0) && isNonZero(
                        enabled ? 1 : 0)) {
                    // The flags are cleared before disconnecting, so when play resumes the state
                    // machine starts from idle. The overlay is switched on with a start timestamp
                    // before the connection is dropped and the view reset.
                    enabled = constants[0] != 0;
                    busy = constants[0] != 0;
                    ready = constants[0] != 0;
                    GameScreen.overlay.active = constants[3] != 0;
                    GameScreen.overlay.startedAt = System.currentTimeMillis();
                    ServerConnection.getInstance().disconnect();
                    GameScreen.gameView.reset();
                    "".length();
                    if ("   ".length() < "   ".length()) {
                        return;
                    }
                }
            } else {
                recover(constants[3] != 0);
                "".length();
                if (" ".length() != " ".length()) {
                    return;
                }
            }
        } else {
            // compareLong followed by isNonNegative means elapsed >= 30000. With lastRefreshTime
            // at 10000, an update at 39999 logs nothing and one at 40000 logs.
            if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastRefreshTime,
                    30000L))) {
                // encoded message text
                byte[] bs = new byte[constants[4]];
                // Two byte arrays are filled from table entries and each is turned into a string
                // by decodePairs. s1 and the second decoded string are passed to decryptBlowfish,
                // and the result goes to logMessage.
                bs[constants[0]] = (byte) constants[0];
                bs[constants[3]] = (byte) constants[5];
                bs[constants[6]] = (byte) constants[0];
                bs[constants[7]] = (byte) constants[8];
                bs[constants[9]] = (byte) constants[0];
                bs[constants[10]] = (byte) constants[11];
                bs[constants[12]] = (byte) constants[0];
                bs[constants[13]] = (byte) constants[14];
                bs[constants[15]] = (byte) constants[0];
                bs[constants[16]] = (byte) constants[17];
                bs[constants[18]] = (byte) constants[0];
                bs[constants[19]] = (byte) constants[20];
                bs[constants[21]] = (byte) constants[0];
                bs[constants[22]] = (byte) constants[23];
                bs[constants[24]] = (byte) constants[0];
                bs[constants[25]] = (byte) constants[23];
                String s1 = StringDecoder.decodePairs(bs);
                byte[] bs1 = new byte[constants[26]];
                bs1[constants[0]] = (byte) constants[0];
                bs1[constants[3]] = (byte) constants[27];
                bs1[constants[6]] = (byte) constants[0];
                bs1[constants[7]] = (byte) constants[28];
                bs1[constants[9]] = (byte) constants[0];
                bs1[constants[10]] = (byte) constants[20];
                bs1[constants[12]] = (byte) constants[0];
                bs1[constants[13]] = (byte) constants[14];
                bs1[constants[15]] = (byte) constants[0];
                bs1[constants[16]] = (byte) constants[29];
                bs1[constants[18]] = (byte) constants[0];
                bs1[constants[19]] = (byte) constants[30];
                bs1[constants[21]] = (byte) constants[0];
                bs1[constants[22]] = (byte) constants[31];
                bs1[constants[24]] = (byte) constants[0];
                bs1[constants[25]] = (byte) constants[32];
                bs1[constants[4]] = (byte) constants[0];
                bs1[constants[33]] = (byte) constants[34];
                bs1[constants[35]] = (byte) constants[0];
                bs1[constants[36]] = (byte) constants[34];
                bs1[constants[37]] = (byte) constants[0];
                bs1[constants[38]] = (byte) constants[39];
                bs1[constants[40]] = (byte) constants[0];
                bs1[constants[41]] = (byte) constants[42];
                bs1[constants[43]] = (byte) constants[0];
                bs1[constants[44]] = (byte) constants[30];
                bs1[constants[45]] = (byte) constants[0];
                bs1[constants[46]] = (byte) constants[47];
                bs1[constants[48]] = (byte) constants[0];
                bs1[constants[49]] = (byte) constants[50];
                bs1[constants[51]] = (byte) constants[0];
                bs1[constants[52]] = (byte) constants[17];
                bs1[constants[53]] = (byte) constants[0];
                bs1[constants[54]] = (byte) constants[55];
                bs1[constants[56]] = (byte) constants[0];
                bs1[constants[57]] = (byte) constants[42];
                bs1[constants[58]] = (byte) constants[0];
                bs1[constants[59]] = (byte) constants[60];
                bs1[constants[61]] = (byte) constants[0];
                bs1[constants[62]] = (byte) constants[63];
                bs1[constants[64]] = (byte) constants[0];
                bs1[constants[65]] = (byte) constants[66];
                bs1[constants[67]] = (byte) constants[0];
                bs1[constants[28]] = (byte) constants[34];
                bs1[constants[68]] = (byte) constants[0];
                bs1[constants[69]] = (byte) constants[27];
                bs1[constants[70]] = (byte) constants[0];
                bs1[constants[71]] = (byte) constants[72];
                bs1[constants[17]] = (byte) constants[0];
                bs1[constants[73]] = (byte) constants[14];
                bs1[constants[23]] = (byte) constants[0];
                bs1[constants[74]] = (byte) constants[30];
                bs1[constants[20]] = (byte) constants[0];
                bs1[constants[34]] = (byte) constants[75];
                bs1[constants[14]] = (byte) constants[0];
                bs1[constants[5]] = (byte) constants[76];
                bs1[constants[63]] = (byte) constants[0];
                bs1[constants[32]] = (byte) constants[26];
                bs1[constants[77]] = (byte) constants[0];
                bs1[constants[78]] = (byte) constants[79];
                bs1[constants[80]] = (byte) constants[0];
                bs1[constants[81]] = (byte) constants[76];
                bs1[constants[82]] = (byte) constants[0];
                bs1[constants[83]] = (byte) constants[28];
                bs1[constants[84]] = (byte) constants[0];
                bs1[constants[79]] = (byte) constants[85];
                bs1[constants[86]] = (byte) constants[0];
                bs1[constants[42]] = (byte) constants[87];
                bs1[constants[88]] = (byte) constants[0];
                bs1[constants[89]] = (byte) constants[20];
                bs1[constants[90]] = (byte) constants[0];
                bs1[constants[91]] = (byte) constants[26];
                bs1[constants[92]] = (byte) constants[0];
                bs1[constants[93]] = (byte) constants[91];
                bs1[constants[66]] = (byte) constants[0];
                bs1[constants[94]] = (byte) constants[14];
                bs1[constants[95]] = (byte) constants[0];
                bs1[constants[87]] = (byte) constants[96];
                bs1[constants[97]] = (byte) constants[0];
                bs1[constants[98]] = (byte) constants[99];
                bs1[constants[100]] = (byte) constants[0];
                bs1[constants[30]] = (byte) constants[87];
                bs1[constants[101]] = (byte) constants[0];
                bs1[constants[102]] = (byte) constants[74];
                bs1[constants[103]] = (byte) constants[0];
                bs1[constants[104]] = (byte) constants[105];
                bs1[constants[106]] = (byte) constants[0];
                bs1[constants[72]] = (byte) constants[81];
                String s = StringDecoder.decryptBlowfish(s1, StringDecoder.decodePairs(bs1));
                CommandRunner.logMessage(s);
                // Stamped only after logging, so the time spent decoding and logging pushes the
                // next message back by that amount.
                this.lastRefreshTime = System.currentTimeMillis();
            }
            // Runs on every non-recovery update, whether or not a message was logged, and before
            // any state branch can return.
            CommandRunner.scheduleSync();
            if (isZero(busy ? 1 : 0) && isZero(ready ? 1 : 0)) {
                // Reaching node constants[107] from idle starts the busy state and its 30-second
                // timer, and nothing else runs on this call.
                if (isEqual(TileMap.currentNode,
                        constants[107])) {
                    busy = constants[3] != 0;
                    ready = constants[0] != 0;
                    this.lastWaitTime = System.currentTimeMillis();
                    return;
                }
                // The player is sent home when either the map or the zone differs from the values
                // in SettingsForm.
                if (!isEqual(TileMap.currentNode, SettingsForm.homeMapId) || isNotEqual(TileMap.currentZone,
                        SettingsForm.homeZoneId)) {
                    // On any of the three listed nodes the task does not walk; it sleeps 1 second
                    // and calls stop instead. Otherwise moveToMap is asked for the home map and
                    // zone, with -1 for its last two arguments.
                    if (isNotEqual(TileMap.currentNode, constants[2]) && isNotEqual(TileMap.currentNode, constants[108]) && isNotEqual(TileMap.currentNode, constants[109])) {
                        moveToMap(SettingsForm.homeMapId, SettingsForm.homeZoneId, constants[1], constants[1]);
                        return;
                    }
                    ThreadUtil.sleep(1000L);
                    stop();
                    return;
                }
                // At home, the request is repeated on every idle update until Checker.isDone
                // returns true. After that, retrying stays true until init runs.
                if (isZero(retrying ? 1 : 0)) {
                    World.request(constants[10], constants[3], constants[0]);
                    if (isNonZero(Checker.isDone() ? 1 : 0)) {
                        retrying = constants[3] != 0;
                        ThreadUtil.sleep(1000L);
                    }
                }
                // pendingSlot goes back to -1 right after sending, so each queued value is sent
                // exactly once.
                if (isPositive(pendingSlot)) {
                    PacketSender.getInstance().sendSlot(pendingSlot);
                    pendingSlot = constants[1];
                    return;
                }
            } else if (isNonZero(busy ? 1 : 0) && isZero(ready ? 1 : 0)) {
                // Reaching node constants[2] while busy moves to the busy-and-ready state.
                if (isEqual(
                        TileMap.currentNode, constants[2])) {
                    busy = constants[3] != 0;
                    ready = constants[3] != 0;
                    return;
                }
                if (isEqual(TileMap.currentNode,
                        constants[107])) {
                    // The unit at index 0 is read again on every call, so if it moves the player
                    // follows its current position.
                    Unit unit1 = World.getUnit(constants[0]);
                    if (isEqual(Player.current().x, unit1.x) && isEqual(
                            Player.current().y,
                            unit1.y)) {
                        // Example: with lastActionTime at 5000, a call at 6999 sends nothing and
                        // one at 7000 sends. The method then sleeps 3000 ms before stamping, so
                        // consecutive sends are at least 5 seconds apart in wall time.
                        if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastActionTime,
                                2000L))) {
                            // The packet type is constants[7], which is 3, and the payload is
                            // bonusScore written as decimal text.
                            PacketSender.getInstance().send(
                                    (short) constants[7], String.valueOf(SettingsForm.bonusScore));
                            GameScreen.closeDialogs();
                            ThreadUtil.sleep(3000L);
                            this.lastActionTime = System.currentTimeMillis();
                        }
                        return;
                    }
                    // Moving also stamps lastActionTime, so after arriving on the unit the first
                    // send waits 2000 ms from the last move.
                    Player.moveTo(unit1.x, unit1.y);
                    "".length();
                    ThreadUtil.sleep(1000L);
                    this.lastActionTime = System.currentTimeMillis();
                    return;
                }
                // The check is strictly greater than 30000 ms. At exactly 30000 ms the busy state
                // is kept for one more call.
                if (isPositive(compareLong(System.currentTimeMillis() - this.lastWaitTime,
                        30000L))) {
                    busy = constants[0] != 0;
                    ready = constants[0] != 0;
                    return;
                }
            } else if (isNonZero(busy ? 1 : 0) && isNonZero(ready ? 1 : 0)) {
                // Leaving node constants[2] in any direction returns to idle after a 1-second
                // pause. Staying on it does nothing.
                if (isNotEqual(TileMap.currentNode, constants[2])) {
                    busy = constants[0] != 0;
                    ready = constants[0] != 0;
                    ThreadUtil.sleep(1000L);
                }
            }
        }
    }

    /**
     * Builds the task's text by the same decodePairs and decryptBlowfish steps as the periodic
     * log, using its own arrays. The text is decoded again on every call rather than cached.
     */
    @Override
    public final String toString() {
        byte[] bs = new byte[constants[4]];
        bs[constants[0]] = (byte) constants[0];
        bs[constants[3]] = (byte) constants[17];
        bs[constants[6]] = (byte) constants[0];
        bs[constants[7]] = (byte) constants[23];
        bs[constants[9]] = (byte) constants[0];
        bs[constants[10]] = (byte) constants[27];
        bs[constants[12]] = (byte) constants[0];
        bs[constants[13]] = (byte) constants[8];
        bs[constants[15]] = (byte) constants[0];
        bs[constants[16]] = (byte) constants[20];
        bs[constants[18]] = (byte) constants[0];
        bs[constants[19]] = (byte) constants[14];
        bs[constants[21]] = (byte) constants[0];
        bs[constants[22]] = (byte) constants[110];
        bs[constants[24]] = (byte) constants[0];
        bs[constants[25]] = (byte) constants[27];
        String s1 = StringDecoder.decodePairs(bs);
        byte[] bs1 = new byte[constants[84]];
        bs1[constants[0]] = (byte) constants[0];
        bs1[constants[3]] = (byte) constants[42];
        bs1[constants[6]] = (byte) constants[0];
        bs1[constants[7]] = (byte) constants[111];
        bs1[constants[9]] = (byte) constants[0];
        bs1[constants[10]] = (byte) constants[88];
        bs1[constants[12]] = (byte) constants[0];
        bs1[constants[13]] = (byte) constants[112];
        bs1[constants[15]] = (byte) constants[0];
        bs1[constants[16]] = (byte) constants[66];
        bs1[constants[18]] = (byte) constants[0];
        bs1[constants[19]] = (byte) constants[28];
        bs1[constants[21]] = (byte) constants[0];
        bs1[constants[22]] = (byte) constants[60];
        bs1[constants[24]] = (byte) constants[0];
        bs1[constants[25]] = (byte) constants[98];
        bs1[constants[4]] = (byte) constants[0];
        bs1[constants[33]] = (byte) constants[104];
        bs1[constants[35]] = (byte) constants[0];
        bs1[constants[36]] = (byte) constants[87];
        bs1[constants[37]] = (byte) constants[0];
        bs1[constants[38]] = (byte) constants[27];
        bs1[constants[40]] = (byte) constants[0];
        bs1[constants[41]] = (byte) constants[113];
        bs1[constants[43]] = (byte) constants[0];
        bs1[constants[44]] = (byte) constants[94];
        bs1[constants[45]] = (byte) constants[0];
        bs1[constants[46]] = (byte) constants[17];
        bs1[constants[48]] = (byte) constants[0];
        bs1[constants[49]] = (byte) constants[85];
        bs1[constants[51]] = (byte) constants[0];
        bs1[constants[52]] = (byte) constants[113];
        bs1[constants[53]] = (byte) constants[0];
        bs1[constants[54]] = (byte) constants[85];
        bs1[constants[56]] = (byte) constants[0];
        bs1[constants[57]] = (byte) constants[34];
        bs1[constants[58]] = (byte) constants[0];
        bs1[constants[59]] = (byte) constants[110];
        bs1[constants[61]] = (byte) constants[0];
        bs1[constants[62]] = (byte) constants[91];
        bs1[constants[64]] = (byte) constants[0];
        bs1[constants[65]] = (byte) constants[102];
        bs1[constants[67]] = (byte) constants[0];
        bs1[constants[28]] = (byte) constants[112];
        bs1[constants[68]] = (byte) constants[0];
        bs1[constants[69]] = (byte) constants[66];
        bs1[constants[70]] = (byte) constants[0];
        bs1[constants[71]] = (byte) constants[79];
        bs1[constants[17]] = (byte) constants[0];
        bs1[constants[73]] = (byte) constants[106];
        bs1[constants[23]] = (byte) constants[0];
        bs1[constants[74]] = (byte) constants[112];
        bs1[constants[20]] = (byte) constants[0];
        bs1[constants[34]] = (byte) constants[23];
        bs1[constants[14]] = (byte) constants[0];
        bs1[constants[5]] = (byte) constants[110];
        bs1[constants[63]] = (byte) constants[0];
        bs1[constants[32]] = (byte) constants[106];
        bs1[constants[77]] = (byte) constants[0];
        bs1[constants[78]] = (byte) constants[101];
        bs1[constants[80]] = (byte) constants[0];
        bs1[constants[81]] = (byte) constants[76];
        bs1[constants[82]] = (byte) constants[0];
        bs1[constants[83]] = (byte) constants[75];
        String s = StringDecoder.decodePairs(bs1);
        return StringDecoder.decryptBlowfish(s1, s);
    }

    /**
     * Holds 114 entries, indices 0 to 113, filled once by initConstantTable. Entries serve as
     * array lengths, array indices, byte values, boolean flags (nonzero means true), a packet type
     * and node values.
     */
    private static int[] constants;

    /**
     * Public entry point that rebuilds the table. After clears, calling it is what lets init,
     * update and toString read constants again.
     */
    public static void cinitclone() {
        initConstantTable();
    }

    private static void initConstantTable() {
        // Each entry is a constant integer expression evaluated with Java precedence: + before <<,
        // << before ^, and ^ before &. Since " ".length() is 1, constants[3] is 1, constants[6] is
        // 1<<1 = 2, and constants[1] is -1. For entry 0, (23<<3) ^ 163 = 27, and masking with ~27
        // gives 0.
        constants = new int[114];
        constants[0] = ((0x14 ^ 3) << "   ".length() ^ 106 + 124 - 165 + 98) & (0xef ^ 0xb0 ^ (3 ^ 0x12) << (" ".length() << " ".length()) ^ -" ".length());
        constants[1] = -" ".length();
        constants[2] = 79 + 57 - 34 + 91 ^ (0x22 ^ 0x75) << " ".length();
        constants[3] = " ".length();
        constants[4] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[5] = (0x2d ^ 0x28) << (0xa4 ^ 0xa1) ^ 80 + 65 - 78 + 84;
        constants[6] = " ".length() << " ".length();
        constants[7] = "   ".length();
        constants[8] = 86 + 179 - 214 + 144 ^ (0x9f ^ 0x9a) << (0xb4 ^ 0xb1);
        constants[9] = " ".length() << (" ".length() << " ".length());
        constants[10] = 0x70 ^ 0x75;
        constants[11] = (0x3d ^ 0x32 ^ (0xe ^ 0x11) << " ".length()) << " ".length();
        constants[12] = "   ".length() << " ".length();
        constants[13] = 152 + 145 - 123 + 1 ^ (0xbe ^ 0xab) << "   ".length();
        constants[14] = (0x1b ^ 0) << " ".length();
        constants[15] = " ".length() << "   ".length();
        constants[16] = 131 + 136 - 87 + 3 ^ (0x9a ^ 0xc5) << " ".length();
        constants[17] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[18] = ((0x50 ^ 0x7f) << (" ".length() << " ".length()) ^ 180 + 81 - 257 + 181) << " ".length();
        constants[19] = 0x73 ^ 0x78;
        constants[20] = (0x38 ^ 0x35) << (" ".length() << " ".length());
        constants[21] = "   ".length() << (" ".length() << " ".length());
        constants[22] = 3 ^ 0xe;
        constants[23] = (" ".length() << " ".length() ^ (0x57 ^ 0x4c)) << " ".length();
        constants[24] = (0x5c ^ 0x4f ^ (0x8c ^ 0x89) << (" ".length() << " ".length())) << " ".length();
        constants[25] = (0xc ^ 9) << (" ".length() << (" ".length() << " ".length())) ^ (0xfa ^ 0xa5);
        constants[26] = (0x42 ^ 0x49) << "   ".length();
        constants[27] = (0x10 ^ 0x23) << " ".length();
        constants[28] = (0x17 ^ 0x48) << " ".length() ^ 3 + 134 - -12 + 0;
        constants[29] = (0x26 ^ 0x2b) << "   ".length();
        constants[30] = 0x42 ^ 0x1b ^ " ".length() << "   ".length();
        constants[31] = 0x3a ^ 0x63;
        constants[32] = 0x73 ^ 0x4a;
        constants[33] = 0xb ^ 0x1a;
        constants[34] = 0x36 ^ 3;
        constants[35] = (126 + 44 - 97 + 116 ^ (0x44 ^ 0x69) << (" ".length() << " ".length())) << " ".length();
        constants[36] = (0xb1 ^ 0x90) << (" ".length() << " ".length()) ^ 93 + 80 - 36 + 14;
        constants[37] = (0x61 ^ 0x64) << (" ".length() << " ".length());
        constants[38] = (0x81 ^ 0xc2) << " ".length() ^ 65 + 39 - -39 + 4;
        constants[39] = (0x54 ^ 0x4f) << (" ".length() << " ".length());
        constants[40] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x5c ^ 0x67)) << " ".length();
        constants[41] = 0x4a ^ 0x5d;
        constants[42] = 0x1d ^ 0x5e;
        constants[43] = "   ".length() << "   ".length();
        constants[44] = 0x77 ^ 0x6e;
        constants[45] = ((0x39 ^ 0x64) << " ".length() ^ 37 + 41 - 20 + 125) << " ".length();
        constants[46] = 0x46 ^ 0x5d;
        constants[47] = 0xbb ^ 0x82 ^ (0xb1 ^ 0xa4) << (" ".length() << " ".length());
        constants[48] = ((0xb5 ^ 0xac) << " ".length() ^ (0xe ^ 0x3b)) << (" ".length() << " ".length());
        constants[49] = 0x29 ^ 0x34;
        constants[50] = (0xa6 ^ 0xa9) << (" ".length() << (" ".length() << " ".length())) ^ 66 + 72 - 111 + 126;
        constants[51] = (0xce ^ 0xc1) << " ".length();
        constants[52] = 0x80 ^ 0x9f;
        constants[53] = " ".length() << (101 + 161 - 244 + 179 ^ "   ".length() << ("   ".length() << " ".length()));
        constants[54] = 0x3b ^ 0x1a;
        constants[55] = 0xb4 ^ 0xc1;
        constants[56] = ((0x7b ^ 0x4e) << " ".length() ^ (0x11 ^ 0x6a)) << " ".length();
        constants[57] = (0xa ^ 0x13) << " ".length() ^ (0x78 ^ 0x69);
        constants[58] = (0xcc ^ 0xc5) << (" ".length() << " ".length());
        constants[59] = 0xb7 ^ 0x92;
        constants[60] = (0xb2 ^ 0xb5) << (" ".length() << (" ".length() << " ".length()));
        constants[61] = (0x7d ^ 0x6e) << " ".length();
        constants[62] = 146 + 24 - -36 + 25 ^ "   ".length() << ("   ".length() << " ".length());
        constants[63] = (0xfd ^ 0xa6 ^ (0x75 ^ 0x62) << (" ".length() << " ".length())) << "   ".length();
        constants[64] = (170 + 15 - 175 + 183 ^ (0x6c ^ 0x5d) << (" ".length() << " ".length())) << "   ".length();
        constants[65] = 0xbf ^ 0x96;
        constants[66] = ((0x74 ^ 0x61) << " ".length() ^ (0x5f ^ 0x50)) << " ".length();
        constants[67] = ((0x13 ^ 0xc) << " ".length() ^ (0xa6 ^ 0x8d)) << " ".length();
        constants[68] = (0x7e ^ 0x25 ^ (0xa6 ^ 0xa3) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        constants[69] = 10 + 35 - -51 + 61 ^ (0xa0 ^ 0xab) << (" ".length() << (" ".length() << " ".length()));
        constants[70] = (0x3a ^ 0x2d) << " ".length();
        constants[71] = 0xa1 ^ 0x8e;
        constants[72] = 0xcf ^ 0x98;
        constants[73] = 0x5e ^ 0x6f;
        constants[74] = 0x58 ^ 0x6b;
        constants[75] = (0xa6 ^ 0xbf) << (" ".length() << " ".length());
        constants[76] = (37 + 85 - 63 + 116 ^ (9 ^ 0x40) << " ".length()) << " ".length();
        constants[77] = (0x7f ^ 0x62) << " ".length();
        constants[78] = (0x9e ^ 0xbd) << " ".length() ^ (0xf3 ^ 0x8e);
        constants[79] = 0xa9 ^ 0xc4 ^ (0x9c ^ 0x97) << (" ".length() << " ".length());
        constants[80] = (0x75 ^ 0x5e ^ (0xb0 ^ 0xb9) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[81] = 0x54 ^ 0x69;
        constants[82] = ((0xe1 ^ 0xc6) << " ".length() & ~((0x3f ^ 0x18) << " ".length()) ^ (0xbb ^ 0xa4)) << " ".length();
        constants[83] = 0xfe ^ 0xc1;
        constants[84] = " ".length() << ("   ".length() << " ".length());
        constants[85] = (73 + 103 - 73 + 32 ^ (0x6f ^ 0x36) << " ".length()) << " ".length();
        constants[86] = (4 + 70 - 30 + 103 ^ (0x7c ^ 0x25) << " ".length()) << " ".length();
        constants[87] = 0xe3 ^ 0xae;
        constants[88] = (0x43 ^ 0x52) << (" ".length() << " ".length());
        constants[89] = 0x50 ^ 0x15;
        constants[90] = (0x2a ^ 9) << " ".length();
        constants[91] = 0x60 ^ 0x27;
        constants[92] = (0x3f ^ 0x36) << "   ".length();
        constants[93] = 0x73 ^ 0x3a;
        constants[94] = 189 + 85 - 40 + 5 ^ (0x56 ^ 0x7f) << (" ".length() << " ".length());
        constants[95] = ((0x32 ^ 0x17) << (" ".length() << " ".length()) ^ 11 + 55 - 3 + 72) << (" ".length() << " ".length());
        constants[96] = 157 + 77 - 231 + 246 ^ (0xa6 ^ 0xb7) << "   ".length();
        constants[97] = (0x8c ^ 0xab) << " ".length();
        constants[98] = (0x72 ^ 0x75) << (" ".length() << (" ".length() << " ".length())) ^ (0x9c ^ 0xa3);
        constants[99] = 29 + 141 - 148 + 201 ^ (0x3c ^ 0x29) << "   ".length();
        constants[100] = ((0x13 ^ 0x54) << " ".length() ^ 72 + 24 - 83 + 126) << (" ".length() << (" ".length() << " ".length()));
        constants[101] = ((0x3a ^ 0x3d) << "   ".length() ^ (0xb4 ^ 0xa5)) << " ".length();
        constants[102] = 0x6e ^ 0x3d;
        constants[103] = ((0x98 ^ 0x97) << "   ".length() ^ (0xc ^ 0x61)) << (" ".length() << " ".length());
        constants[104] = 0xd8 ^ 0x8d;
        constants[105] = " ".length() << ("   ".length() << " ".length()) ^ (0x4c ^ 0x6b);
        constants[106] = (0xef ^ 0xc4) << " ".length();
        constants[107] = ((0x2d ^ 0x64) << " ".length() ^ 137 + 33 - 67 + 62) << " ".length();
        constants[108] = (0x3d ^ 0x10) + ((0x79 ^ 0x4c) << " ".length()) - (" ".length() << ("   ".length() << " ".length())) + ((0xbb ^ 0xae) << " ".length());
        constants[109] = 36 + 104 - 92 + 101;
        constants[110] = 103 + 11 - 65 + 118 ^ (0x2c ^ 0x4d) << " ".length();
        constants[111] = 0xd6 ^ 0xaf;
        constants[112] = 0xd9 ^ 0xb2;
        constants[113] = (0xec ^ 0xc1) << " ".length();
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNonNegative(int n) {
        return n >= 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNotEqual(int a, int b) {
        return a != b;
    }

    /**
     * Returns -1, 0 or 1 by the sign of a minus b without subtracting. Callers test that sign
     * against zero to compare an elapsed time with a threshold.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * Resets only the shared flags and drops the table; instance fields keep their values. While
     * constants is null, init, update and toString throw NullPointerException until cinitclone
     * rebuilds it.
     */
    public static void clears() {
        busy = false;
        ready = false;
        constants = null;
    }

}
