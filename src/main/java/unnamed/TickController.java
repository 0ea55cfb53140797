/*
 * Runs a repeating task whose update method acts as a state machine driven by two static flags,
 * paused and active, together with the current map and zone from Settings3. With both flags clear,
 * it travels to the target map and zone from SettingsForm, picks an option there and sends any
 * pending score. Reaching one map sets paused, and then the code moves to a map object's position
 * and sends a command every two seconds until another map sets active. Once isTaskDone reports
 * true, it either disconnects and arms auto-login or calls finish. The int table built at class
 * load supplies every flag value, id and string byte these steps use.
 */
package unnamed;

/**
 * Every helper in the class passes ints through isNonZero, isZero and similar tests, so booleans
 * are turned into 1 or 0 first; isNonZero(flag ? 1 : 0) has the same value as flag.
 */
public final class TickController extends BaseTask {
    /**
     * Static, so all instances share it. It is set true on entering the map held in constants[107]
     * and cleared again on timeout, on leaving, or at disconnect.
     */
    private static boolean paused = false;
    /**
     * Static like paused. It only turns true together with paused, once the map held in
     * constants[2] is reached while paused is already set.
     */
    private static boolean active = false;
    /**
     * Time of the last position fix or command send near the object. It spaces command sends at
     * least 2000 ms apart.
     */
    private long lastRetryTime = 0;
    /**
     * Start of the current 30-second logging window. reset sets it, and update moves it forward
     * each time it logs.
     */
    private long lastSyncTime;
    /**
     * Needed as true, along with SettingsForm.disconnectWhenDone, for the disconnect branch to
     * run. That branch clears it, so the disconnect happens at most once per setting.
     */
    public boolean ready;
    /**
     * Id passed to sendScore2. Values of 0 or less, such as the -1 that reset stores, mean nothing
     * is pending.
     */
    public int pendingId;
    /**
     * Once true, World.selectOption is no longer called on the target map. It is set only after
     * ModuleLoader.isReady returns true.
     */
    public boolean waiting;
    /**
     * Set when paused turns on. It measures the 30-second limit for staying paused outside the two
     * maps that end that state.
     */
    private long lastPauseTime;
    /**
     * Filled by initTable from the static initializer and set to null by clears. Every method that
     * reads it needs the table to be present.
     */
    private static int[] constants;

    /**
     * Returns the task to its starting state: both shared flags false, ready and waiting false,
     * pendingId -1, and the logging timer restarted from now.
     */
    public final void reset() {
        // The base class state is reset before the fields of this class.
        super.resetState();
        paused = isNonZero(constants[0]);
        active = isNonZero(constants[0]);
        // constants[1] is -1, which marks that no score id is pending.
        pendingId = constants[1];
        ready = isNonZero(constants[0]);
        waiting = isNonZero(constants[0]);
        lastSyncTime = System.currentTimeMillis();
    }

    /**
     * Advances the automation state machine.
     */
    @Override
    public final void update() {
        // The main branch runs while the player's task is not done. The else branch at the bottom
        // deals with the task being done.
        if (!isNonZero(isTaskDone(Session.getPlayer()) ? 1 : 0)) {
            long elapsed = System.currentTimeMillis() - lastSyncTime;
            // compareLong returns 0 when elapsed is exactly 30000, so isNotNegative already fires
            // at 30 seconds, not only after them.
            if (isNotNegative(compareLong(elapsed, 30000L))) {
                // Logs a message that StringCodec builds from two byte arrays. The message repeats
                // about every 30 seconds while the task is running.
                CommandProcessor.logMessage(
                        StringCodec.decryptBlowfish(
                                StringCodec.pairsToString(
                                        new byte[]{(byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[8],
                                                (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[14],
                                                (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[20],
                                                (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[23]}
                                ),
                                StringCodec.pairsToString(
                                        new byte[]{(byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[28],
                                                (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[14],
                                                (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[30],
                                                (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[32],
                                                (byte) constants[0], (byte) constants[34], (byte) constants[0], (byte) constants[34],
                                                (byte) constants[0], (byte) constants[39], (byte) constants[0], (byte) constants[42],
                                                (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[47],
                                                (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[17],
                                                (byte) constants[0], (byte) constants[55], (byte) constants[0], (byte) constants[42],
                                                (byte) constants[0], (byte) constants[60], (byte) constants[0], (byte) constants[63],
                                                (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[34],
                                                (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[72],
                                                (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[30],
                                                (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[76],
                                                (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[79],
                                                (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[28],
                                                (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[87],
                                                (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[26],
                                                (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[14],
                                                (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[99],
                                                (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[74],
                                                (byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[81]}
                                )
                        ));
                // Moving the window forward only after logging keeps the message to once per 30
                // seconds, not once per call.
                lastSyncTime = System.currentTimeMillis();
            }
            // Runs on every update until the task is done, in whatever state the flags are in.
            CommandProcessor.maybeRefresh();
            // First state, both flags false: head to the target map and zone, or react to the map
            // the player is on now.
            if (isZero(paused ? 1 : 0) && isZero(active ? 1 : 0)) {
                // Entering the map held in constants[107] starts the paused state (paused true,
                // active false). It also records lastPauseTime for the 30-second limit checked
                // later.
                if (isEqual(Settings3.mapId, constants[107])) {
                    paused = isNonZero(constants[3]);
                    active = isNonZero(constants[0]);
                    lastPauseTime = System.currentTimeMillis();
                    return;
                }
                // On the target map and zone, the option is selected at most once per reset. After
                // that, each update only checks for a pending score id.
                if (isEqual(Settings3.mapId, SettingsForm.targetMapId)
                        && isEqual(Settings3.zoneId, SettingsForm.targetZoneId)) {
                    if (isZero(waiting ? 1 : 0)) {
                        World.selectOption(constants[10], constants[3], constants[0]);
                        // waiting is set only when the module reports ready. Until then
                        // selectOption is called again on each update.
                        if (isNonZero(ModuleLoader.isReady() ? 1 : 0)) {
                            waiting = isNonZero(constants[3]);
                            SocketFactory.sleep(1000L);
                        }
                    }
                    // Sending a score once: after sendScore2, pendingId goes back to -1 so the
                    // next update does not send it again.
                    if (isPositive(pendingId)) {
                        PacketSender.getInstance().sendScore2(pendingId);
                        pendingId = constants[1];
                        return;
                    }
                    return;
                }
                // Away from all three maps held in constants[2], [108] and [109], the code travels
                // to the target. On one of those maps it waits 1 s and leaves the map instead.
                if (isNotEqual(Settings3.mapId, constants[2])
                        && isNotEqual(Settings3.mapId, constants[108])
                        && isNotEqual(Settings3.mapId, constants[109])) {
                    // travelTo is given -1 for both of its last two arguments.
                    travelTo(SettingsForm.targetMapId, SettingsForm.targetZoneId,
                            constants[1], constants[1]);
                    return;
                }
                SocketFactory.sleep(1000L);
                leaveCurrentMap();
            } else {
                // Paused state (paused true, active false). Reaching the map held in constants[2]
                // sets both flags; the other branches stay near the object or run the timeout.
                if (isNonZero(paused ? 1 : 0) && isZero(active ? 1 : 0)) {
                    if (isEqual(Settings3.mapId, constants[2])) {
                        paused = isNonZero(constants[3]);
                        active = isNonZero(constants[3]);
                        return;
                    }
                    // On the map held in constants[107], the player is kept on the position of
                    // object 0. Then a command is sent there repeatedly.
                    if (isEqual(Settings3.mapId, constants[107])) {
                        MapObject map = World.getObject(constants[0]);
                        // If x or y differs from the object's position, one move is sent and
                        // lastRetryTime is restarted. The first command therefore waits at least 2
                        // s after arriving.
                        if (!isEqual(Session.getPlayer().x, map.x)
                                || !isEqual(Session.getPlayer().y, map.y)) {
                            Session.moveTo(map.x, map.y);
                            SocketFactory.sleep(1000L);
                            lastRetryTime = System.currentTimeMillis();
                            return;
                        }
                        // Example: lastRetryTime at 10000 and now at 11999 gives 1999 < 2000, so
                        // nothing is sent. At 12000 compareLong returns 0 and the command goes
                        // out.
                        if (isNotNegative(compareLong(System.currentTimeMillis() - lastRetryTime, 2000L))) {
                            // Sends a command whose short id comes from constants[7] (" ".length()
                            // gives 3) and whose argument is the text of
                            // SettingsForm.commandArgument.
                            PacketSender.getInstance().sendCommand(
                                    (short) constants[7], String.valueOf(SettingsForm.commandArgument));
                            Game.refreshUi();
                            SocketFactory.sleep(3000L);
                            lastRetryTime = System.currentTimeMillis();
                        }
                        return;
                    }
                    // Outside both maps, the paused state only lasts while lastPauseTime is within
                    // 30000 ms.
                    long pauseElapsed = System.currentTimeMillis() - lastPauseTime;
                    // isPositive needs pauseElapsed strictly above 30000, unlike the logging
                    // check, which fires at exactly 30000.
                    if (isPositive(compareLong(pauseElapsed, 30000L))) {
                        paused = isNonZero(constants[0]);
                        active = isNonZero(constants[0]);
                        return;
                    }
                    return;
                }
                // Both flags true: this state ends only when the player leaves the map held in
                // constants[2]. With paused false and active true, nothing in update changes
                // either flag.
                if (isNonZero(paused ? 1 : 0) && isNonZero(active ? 1 : 0)) {
                    if (isNotEqual(Settings3.mapId, constants[2])) {
                        paused = isNonZero(constants[0]);
                        active = isNonZero(constants[0]);
                        SocketFactory.sleep(1000L);
                    }
                }
            }
        } else {
            // The task is done. On the map held in constants[2], the code may disconnect. On any
            // other map it calls finish(true), since constants[3] is 1.
            if (isEqual(Settings3.mapId, constants[2])) {
                // Both conditions must hold. If either is false, update does nothing on this map.
                if (isNonZero(SettingsForm.disconnectWhenDone ? 1 : 0)
                        && isNonZero(ready ? 1 : 0)) {
                    ready = isNonZero(constants[0]);
                    paused = isNonZero(constants[0]);
                    active = isNonZero(constants[0]);
                    // Auto-login is enabled and its start time recorded before the socket closes,
                    // so that state is already in place when the disconnect happens.
                    Game.autoLogin.enabled = isNonZero(constants[3]);
                    Game.autoLogin.startTime = System.currentTimeMillis();
                    SocketClient9.getInstance().disconnect();
                    Game.mainScreen.show();
                    return;
                }
            } else {
                finish(isNonZero(constants[3]));
            }
        }
    }

    /**
     * Public way in to build the constant table. It is also called from the static initializer.
     */
    public static void initConstants() {
        initTable();
    }

    /**
     * Allocates 114 entries and fills each one from a constant expression. " ".length() is 1 and "
     * ".length() is 3, so for example constants[4] = 1 << (1 << (1 << 1)) = 1 << 4 = 16.
     */
    private static void initTable() {
        constants = new int[114];
        // The left side is (23 << 3) ^ 163 = 27 and the right side is ~27, so the & gives 0. Every
        // isNonZero(constants[0]) in the class is therefore false.
        constants[  0] = ((0x14 ^ 3) << "   ".length() ^ 106 + 124 - 165 + 98)
                & (0xef ^ 0xb0 ^ (3 ^ 0x12) << (" ".length() << " ".length()) ^ -" ".length());
        // -" ".length() is -1.
        constants[  1] = -" ".length();
        constants[  2] = 79 + 57 - 34 + 91 ^ (0x22 ^ 0x75) << " ".length();
        // 1, so isNonZero(constants[3]) is true wherever it sets a flag.
        constants[  3] = " ".length();
        constants[  4] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[  5] = (0x2d ^ 0x28) << (0xa4 ^ 0xa1) ^ 80 + 65 - 78 + 84;
        constants[  6] = " ".length() << " ".length();
        constants[  7] = "   ".length();
        constants[  8] = 86 + 179 - 214 + 144 ^ (0x9f ^ 0x9a) << (0xb4 ^ 0xb1);
        constants[  9] = " ".length() << (" ".length() << " ".length());
        constants[ 10] = 0x70 ^ 0x75;
        constants[ 11] = (0x3d ^ 0x32 ^ (0xe ^ 0x11) << " ".length()) << " ".length();
        constants[ 12] = "   ".length() << " ".length();
        constants[ 13] = 152 + 145 - 123 + 1 ^ (0xbe ^ 0xab) << "   ".length();
        constants[ 14] = (0x1b ^ 0) << " ".length();
        constants[ 15] = " ".length() << "   ".length();
        constants[ 16] = 131 + 136 - 87 + 3 ^ (0x9a ^ 0xc5) << " ".length();
        constants[ 17] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[ 18] = ((0x50 ^ 0x7f) << (" ".length() << " ".length()) ^ 180 + 81 - 257 + 181) << " ".length();
        constants[ 19] = 0x73 ^ 0x78;
        constants[ 20] = (0x38 ^ 0x35) << (" ".length() << " ".length());
        constants[ 21] = "   ".length() << (" ".length() << " ".length());
        constants[ 22] = 3 ^ 0xe;
        constants[ 23] = (" ".length() << " ".length() ^ (0x57 ^ 0x4c)) << " ".length();
        constants[ 24] = (0x5c ^ 0x4f ^ (0x8c ^ 0x89) << (" ".length() << " ".length())) << " ".length();
        constants[ 25] = (0xc ^ 9) << (" ".length() << (" ".length() << " ".length())) ^ (0xfa ^ 0xa5);
        constants[ 26] = (0x42 ^ 0x49) << "   ".length();
        constants[ 27] = (0x10 ^ 0x23) << " ".length();
        constants[ 28] = (0x17 ^ 0x48) << " ".length() ^ 3 + 134 - -12 + 0;
        constants[ 29] = (0x26 ^ 0x2b) << "   ".length();
        constants[ 30] = 0x42 ^ 0x1b ^ " ".length() << "   ".length();
        constants[ 31] = 0x3a ^ 0x63;
        constants[ 32] = 0x73 ^ 0x4a;
        constants[ 33] = 0xb ^ 0x1a;
        constants[ 34] = 0x36 ^ 3;
        constants[ 35] = (126 + 44 - 97 + 116 ^ (0x44 ^ 0x69) << (" ".length() << " ".length())) << " ".length();
        constants[ 36] = (0xb1 ^ 0x90) << (" ".length() << " ".length()) ^ 93 + 80 - 36 + 14;
        constants[ 37] = (0x61 ^ 0x64) << (" ".length() << " ".length());
        constants[ 38] = (0x81 ^ 0xc2) << " ".length() ^ 65 + 39 - -39 + 4;
        constants[ 39] = (0x54 ^ 0x4f) << (" ".length() << " ".length());
        constants[ 40] = ("   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x5c ^ 0x67))
                << " ".length();
        constants[ 41] = 0x4a ^ 0x5d;
        constants[ 42] = 0x1d ^ 0x5e;
        constants[ 43] = "   ".length() << "   ".length();
        constants[ 44] = 0x77 ^ 0x6e;
        constants[ 45] = ((0x39 ^ 0x64) << " ".length() ^ 37 + 41 - 20 + 125) << " ".length();
        constants[ 46] = 0x46 ^ 0x5d;
        constants[ 47] = 0xbb ^ 0x82 ^ (0xb1 ^ 0xa4) << (" ".length() << " ".length());
        constants[ 48] = ((0xb5 ^ 0xac) << " ".length() ^ (0xe ^ 0x3b)) << (" ".length() << " ".length());
        constants[ 49] = 0x29 ^ 0x34;
        constants[ 50] = (0xa6 ^ 0xa9) << (" ".length() << (" ".length() << " ".length())) ^ 66 + 72 - 111 + 126;
        constants[ 51] = (0xce ^ 0xc1) << " ".length();
        constants[ 52] = 0x80 ^ 0x9f;
        constants[ 53] = " ".length() << (101 + 161 - 244 + 179 ^ "   ".length() << ("   ".length() << " ".length()));
        constants[ 54] = 0x3b ^ 0x1a;
        constants[ 55] = 0xb4 ^ 0xc1;
        constants[ 56] = ((0x7b ^ 0x4e) << " ".length() ^ (0x11 ^ 0x6a)) << " ".length();
        constants[ 57] = (0xa ^ 0x13) << " ".length() ^ (0x78 ^ 0x69);
        constants[ 58] = (0xcc ^ 0xc5) << (" ".length() << " ".length());
        constants[ 59] = 0xb7 ^ 0x92;
        constants[ 60] = (0xb2 ^ 0xb5) << (" ".length() << (" ".length() << " ".length()));
        constants[ 61] = (0x7d ^ 0x6e) << " ".length();
        constants[ 62] = 146 + 24 - -36 + 25 ^ "   ".length() << ("   ".length() << " ".length());
        constants[ 63] = (0xfd ^ 0xa6 ^ (0x75 ^ 0x62) << (" ".length() << " ".length())) << "   ".length();
        constants[ 64] = (170 + 15 - 175 + 183 ^ (0x6c ^ 0x5d) << (" ".length() << " ".length())) << "   ".length();
        constants[ 65] = 0xbf ^ 0x96;
        constants[ 66] = ((0x74 ^ 0x61) << " ".length() ^ (0x5f ^ 0x50)) << " ".length();
        constants[ 67] = ((0x13 ^ 0xc) << " ".length() ^ (0xa6 ^ 0x8d)) << " ".length();
        constants[ 68] = (0x7e ^ 0x25 ^ (0xa6 ^ 0xa3) << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        constants[ 69] = 10 + 35 - -51 + 61 ^ (0xa0 ^ 0xab) << (" ".length() << (" ".length() << " ".length()));
        constants[ 70] = (0x3a ^ 0x2d) << " ".length();
        constants[ 71] = 0xa1 ^ 0x8e;
        constants[ 72] = 0xcf ^ 0x98;
        constants[ 73] = 0x5e ^ 0x6f;
        constants[ 74] = 0x58 ^ 0x6b;
        constants[ 75] = (0xa6 ^ 0xbf) << (" ".length() << " ".length());
        constants[ 76] = (37 + 85 - 63 + 116 ^ (9 ^ 0x40) << " ".length()) << " ".length();
        constants[ 77] = (0x7f ^ 0x62) << " ".length();
        constants[ 78] = (0x9e ^ 0xbd) << " ".length() ^ (0xf3 ^ 0x8e);
        constants[ 79] = 0xa9 ^ 0xc4 ^ (0x9c ^ 0x97) << (" ".length() << " ".length());
        constants[ 80] = (0x75 ^ 0x5e ^ (0xb0 ^ 0xb9) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        constants[ 81] = 0x54 ^ 0x69;
        constants[ 82] = ((0xe1 ^ 0xc6) << " ".length() & ~((0x3f ^ 0x18) << " ".length()) ^ (0xbb ^ 0xa4)) << " ".length();
        constants[ 83] = 0xfe ^ 0xc1;
        constants[ 84] = " ".length() << ("   ".length() << " ".length());
        constants[ 85] = (73 + 103 - 73 + 32 ^ (0x6f ^ 0x36) << " ".length()) << " ".length();
        constants[ 86] = (4 + 70 - 30 + 103 ^ (0x7c ^ 0x25) << " ".length()) << " ".length();
        constants[ 87] = 0xe3 ^ 0xae;
        constants[ 88] = (0x43 ^ 0x52) << (" ".length() << " ".length());
        constants[ 89] = 0x50 ^ 0x15;
        constants[ 90] = (0x2a ^ 9) << " ".length();
        constants[ 91] = 0x60 ^ 0x27;
        constants[ 92] = (0x3f ^ 0x36) << "   ".length();
        constants[ 93] = 0x73 ^ 0x3a;
        constants[ 94] = 189 + 85 - 40 + 5 ^ (0x56 ^ 0x7f) << (" ".length() << " ".length());
        constants[ 95] = ((0x32 ^ 0x17) << (" ".length() << " ".length()) ^ 11 + 55 - 3 + 72)
                << (" ".length() << " ".length());
        constants[ 96] = 157 + 77 - 231 + 246 ^ (0xa6 ^ 0xb7) << "   ".length();
        constants[ 97] = (0x8c ^ 0xab) << " ".length();
        constants[ 98] = (0x72 ^ 0x75) << (" ".length() << (" ".length() << " ".length())) ^ (0x9c ^ 0xa3);
        constants[ 99] = 29 + 141 - 148 + 201 ^ (0x3c ^ 0x29) << "   ".length();
        constants[100] = ((0x13 ^ 0x54) << " ".length() ^ 72 + 24 - 83 + 126)
                << (" ".length() << (" ".length() << " ".length()));
        constants[101] = ((0x3a ^ 0x3d) << "   ".length() ^ (0xb4 ^ 0xa5)) << " ".length();
        constants[102] = 0x6e ^ 0x3d;
        constants[103] = ((0x98 ^ 0x97) << "   ".length() ^ (0xc ^ 0x61)) << (" ".length() << " ".length());
        constants[104] = 0xd8 ^ 0x8d;
        constants[105] = " ".length() << ("   ".length() << " ".length()) ^ (0x4c ^ 0x6b);
        constants[106] = (0xef ^ 0xc4) << " ".length();
        constants[107] = ((0x2d ^ 0x64) << " ".length() ^ 137 + 33 - 67 + 62) << " ".length();
        constants[108] = (0x3d ^ 0x10) + ((0x79 ^ 0x4c) << " ".length())
                - (" ".length() << ("   ".length() << " ".length())) + ((0xbb ^ 0xae) << " ".length());
        constants[109] = 36 + 104 - 92 + 101;
        constants[110] = 103 + 11 - 65 + 118 ^ (0x2c ^ 0x4d) << " ".length();
        constants[111] = 0xd6 ^ 0xaf;
        constants[112] = 0xd9 ^ 0xb2;
        constants[113] = (0xec ^ 0xc1) << " ".length();
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    /**
     * Three-way comparison of longs, returning -1, 0 or 1. The callers test only its sign.
     */
    private static int compareLong(long left, long right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    private static boolean isNotEqual(int left, int right) {
        return left != right;
    }

    /**
     * Used both for the pause timeout, where it needs a compare result of 1, and for pendingId,
     * where 0 and -1 count as nothing pending.
     */
    private static boolean isPositive(int value) {
        return value > 0;
    }

    /**
     * True for compare results 0 and 1, that is, elapsed time at or above the limit.
     */
    private static boolean isNotNegative(int value) {
        return value >= 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Builds its text on each call from two byte arrays through StringCodec, in the same way as
     * the periodic log message. It needs constants to be non-null.
     */
    @Override
    public final String toString() {
        return StringCodec.decryptBlowfish(
                StringCodec.pairsToString(
                        new byte[]{(byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[23],
                                (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[8],
                                (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[14],
                                (byte) constants[0], (byte) constants[110], (byte) constants[0], (byte) constants[27]}
                ),
                StringCodec.pairsToString(
                        new byte[]{(byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[111],
                                (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[112],
                                (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[28],
                                (byte) constants[0], (byte) constants[60], (byte) constants[0], (byte) constants[98],
                                (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[87],
                                (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[113],
                                (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[17],
                                (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[113],
                                (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[34],
                                (byte) constants[0], (byte) constants[110], (byte) constants[0], (byte) constants[91],
                                (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[112],
                                (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[79],
                                (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[112],
                                (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[110],
                                (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[101],
                                (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[75]}
                )
        );
    }

    /**
     * Resets the shared flags and drops the table. After this, reset, update and toString need
     * initConstants to have run again, because they index into constants.
     */
    public static void clears() {
        paused = false;
        active = false;
        constants = null;
    }

    static {
        // Runs once when the class loads: regClass comes first, then the table is built, before
        // any instance can use constants.
        Static.regClass(65);
        initConstants();
    }
}
