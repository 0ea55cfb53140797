package app.net8;

/**
 * Per-tick automation driven by TileMap.gameState. Instance fields hold per-run state. The static
 * stopping and skipping flags form a phase shared by all instances.
 */
public final class AutoTaskRunner extends BaseTask {
    private long lastTickTime;
    private long lastRetryTime = 0L;
    private long stateSince;
    public boolean enabled;
    public boolean waitingForReply;
    public int pendingId;
    private static boolean stopping;
    private static boolean skipping;
    private static int[] constants;

    static {
        // The class is registered before the constant table is built. Every method reads
        // constants, so the table must exist before any instance is used.
        Static.regClass(65);
        initConstants();
    }

    
    /**
     * Restores the starting state. pendingId gets the -1 sentinel, and the three boolean fields
     * plus both static flags get the constants[0] flag value.
     */
    public final void initialize() {
        super.resetState();
        stopping = constants[0] != 0;
        skipping = constants[0] != 0;
        pendingId = constants[1];
        enabled = constants[0] != 0;
        waitingForReply = constants[0] != 0;
        // The 30 s notice interval is measured from this point.
        lastTickTime = System.currentTimeMillis();
    }

    @Override
    public final void update() {
        // When recovery is needed, the automation branch below is skipped for this tick. Only the
        // recovery path or the auto-stop path runs.
        if (isNonZero(needsRecovery(Player.current()) ? 1 : 0)) {
            // In state constants[2], a recovery is not started. The automation is only halted, and
            // only if autoStop is on and it is still enabled, so the halt happens once.
            if (equalInts(TileMap.gameState, constants[2])) {
                // Stop the whole automation when the setting asks for it
                if (isNonZero(SettingsForm.active ? 1 : 0) && isNonZero(enabled ? 1 : 0)) {
                    enabled = constants[0] != 0;
                    stopping = constants[0] != 0;
                    skipping = constants[0] != 0;
                    // constants[3] is " ".length(), i.e. 1, so this sets countdownActive to true and sets
                    // both the flag and its timestamp together.
                    GameCanvas.gameMenu.countdownActive = constants[3] != 0;
                    GameCanvas.gameMenu.countdownStart = System.currentTimeMillis();
                    SocketClient3.getInstance().disconnect();
                    GameCanvas.instance.requestReset();
                }
            } else {
                // constants[3] is 1, so recover always receives true here.
                recover(constants[3] != 0);
            }
        } else {
            // Periodic notice, at most every 30 seconds
            if (isNonNegative(Long.compare(System.currentTimeMillis() - lastTickTime, 30000L))) {
                CommandHandler.showMessage(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[5], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[11], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[23]}), StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[31], (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[34], (byte) constants[0], (byte) constants[34], (byte) constants[0], (byte) constants[39], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[55], (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[60], (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[34], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[30], (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[81]})));
                lastTickTime = System.currentTimeMillis();
            }
            CommandHandler.maybeSendReport();
            // stopping and skipping are static, so every instance of this task shares this phase.
            // The branch runs when either flag is set.
            if (!isZero(stopping ? 1 : 0) || !isZero(skipping ? 1 : 0)) {
                // This is entered unless stopping is set and skipping is not. That one combination
                // is handled by the else-if chain below.
                if (!isNonZero(stopping ? 1 : 0) || !isZero(skipping ? 1 : 0)) {
                    // Both flags set: wait until the game leaves state constants[2], then clear
                    // both and pause 1 s before the next tick.
                    if (isNonZero(stopping ? 1 : 0) && isNonZero(skipping ? 1 : 0)) {
                        if (!equalInts(TileMap.gameState, constants[2])) {
                            stopping = constants[0] != 0;
                            skipping = constants[0] != 0;
                            SocketFactory.sleep(1000L);
                        }
                    }
                } else if (equalInts(TileMap.gameState, constants[2])) {
                    stopping = constants[3] != 0;
                    skipping = constants[3] != 0;
                } else if (equalInts(TileMap.gameState, constants[107])) {
                    // The target is always world object index constants[0]. Its position is
                    // compared to the player's before anything is sent.
                    Point targetWorldObject = World.getWaypoint(constants[0]);
                    if (equalInts(Player.current().x, targetWorldObject.x) && equalInts(Player.current().y, targetWorldObject.y)) {
                        // lastRetryTime starts at 0, so the first send happens at once. After
                        // that, sends are at least 2000 ms apart, plus the 3000 ms sleep after
                        // each send.
                        if (isNonNegative(Long.compare(System.currentTimeMillis() - lastRetryTime, 2000L))) {
                            PacketSender.getInstance().sendShortAndString((short) constants[7], String.valueOf(SettingsForm.columns));
                            GameCanvas.clearMenus();
                            SocketFactory.sleep(3000L);
                            lastRetryTime = System.currentTimeMillis();
                        }
                    } else {
                        // When not yet on the target tile, step toward it and restart the 2000 ms
                        // spacing, so the send waits until after arrival.
                        Player.moveTo(targetWorldObject.x, targetWorldObject.y);
                        SocketFactory.sleep(1000L);
                        lastRetryTime = System.currentTimeMillis();
                    }
                } else if (isPositive(Long.compare(System.currentTimeMillis() - stateSince, 30000L))) {
                    stopping = constants[0] != 0;
                    skipping = constants[0] != 0;
                }
            } else if (equalInts(TileMap.gameState, constants[107])) {
                stopping = constants[3] != 0;
                skipping = constants[0] != 0;
                stateSince = System.currentTimeMillis();
            } else if (equalInts(TileMap.gameState, SettingsForm.count) && equalInts(TileMap.fadeLevel, SettingsForm.brightness)) {
                // waitingForReply is set only when CommandHandler.isReady() returns true. Until then
                // the interaction repeats every tick. Only initialize clears it.
                if (!waitingForReply) {
                    World.selectNpc(constants[10], constants[3], constants[0]);
                    if (isNonZero(CommandHandler.isReady() ? 1 : 0)) {
                        waitingForReply = constants[3] != 0;
                        SocketFactory.sleep(1000L);
                    }
                }
                // constants[1] is -1 and marks no pending id. Zero and negatives are never sent,
                // and each id is sent once and then reset.
                if (isPositive(pendingId)) {
                    PacketSender.getInstance().sendIntM(pendingId);
                    pendingId = constants[1];
                }
            } else if (notEqualInts(TileMap.gameState, constants[2]) && notEqualInts(TileMap.gameState, constants[108]) && notEqualInts(TileMap.gameState, constants[109])) {
                travelTo(SettingsForm.count, SettingsForm.brightness, constants[1], constants[1]);
                return;
            } else {
                // The states excluded above only idle, with a 1 s pause per tick.
                SocketFactory.sleep(1000L);
                idle();
            }
        }
    }

    @Override
    public final String toString() {
        // The display text is decrypted from two pairsToString buffers on every call. Nothing is
        // cached.
        return StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[8], (byte) constants[0], (byte) constants[20], (byte) constants[0], (byte) constants[14], (byte) constants[0], (byte) constants[110], (byte) constants[0], (byte) constants[27]}), StringDecoder.pairsToString(new byte[]{(byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[111], (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[112], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[60], (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[27], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[17], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[113], (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[34], (byte) constants[0], (byte) constants[110], (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[102], (byte) constants[0], (byte) constants[112], (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[112], (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[110], (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[75]}));
    }

    public static void initConstants() {
        buildConstantTable();
    }

    private static void buildConstantTable() {
        // The size is 114, and indices 0 to 113 are all read by process and toString. Reading past
        // 113 throws ArrayIndexOutOfBoundsException.
        constants = new int[114];
        constants[0] = (((0x14 ^ 3) << "   ".length() ^ 106 + 124 - 165 + 98) & (0xef ^ 0xb0 ^ (3 ^ 0x12) << (" ".length() << " ".length()) ^ -" ".length()));
        // The -1 sentinel used for pendingId and for the travel arguments.
        constants[1] = -" ".length();
        constants[2] = (79 + 57 - 34 + 91 ^ (0x22 ^ 0x75) << " ".length());
        // The value 1, used wherever a flag must be true.
        constants[3] = " ".length();
        constants[4] = (" ".length() << (" ".length() << (" ".length() << " ".length())));
        constants[5] = ((0x2d ^ 0x28) << (0xa4 ^ 0xa1) ^ 80 + 65 - 78 + 84);
        constants[6] = (" ".length() << " ".length());
        constants[7] = "   ".length();
        constants[8] = (86 + 179 - 214 + 144 ^ (0x9f ^ 0x9a) << (0xb4 ^ 0xb1));
        constants[9] = (" ".length() << (" ".length() << " ".length()));
        constants[10] = (0x70 ^ 0x75);
        constants[11] = ((0x3d ^ 0x32 ^ (0xe ^ 0x11) << " ".length()) << " ".length());
        constants[12] = ("   ".length() << " ".length());
        constants[13] = (152 + 145 - 123 + 1 ^ (0xbe ^ 0xab) << "   ".length());
        constants[14] = ((0x1b ^ 0) << " ".length());
        constants[15] = (" ".length() << "   ".length());
        constants[16] = (131 + 136 - 87 + 3 ^ (0x9a ^ 0xc5) << " ".length());
        constants[17] = ("   ".length() << (" ".length() << (" ".length() << " ".length())));
        constants[18] = (((0x50 ^ 0x7f) << (" ".length() << " ".length()) ^ 180 + 81 - 257 + 181) << " ".length());
        constants[19] = (0x73 ^ 0x78);
        constants[20] = ((0x38 ^ 0x35) << (" ".length() << " ".length()));
        constants[21] = ("   ".length() << (" ".length() << " ".length()));
        constants[22] = (3 ^ 0xe);
        constants[23] = ((" ".length() << " ".length() ^ (0x57 ^ 0x4c)) << " ".length());
        constants[24] = ((0x5c ^ 0x4f ^ (0x8c ^ 0x89) << (" ".length() << " ".length())) << " ".length());
        constants[25] = ((0xc ^ 9) << (" ".length() << (" ".length() << " ".length())) ^ (0xfa ^ 0xa5));
        constants[26] = ((0x86 ^ 0x8d) << "   ".length());
        constants[27] = ((0x10 ^ 0x23) << " ".length());
        constants[28] = ((0x17 ^ 0x48) << " ".length() ^ 3 + 134 - -12 + 0);
        constants[29] = ((0x26 ^ 0x2b) << "   ".length());
        constants[30] = (0x42 ^ 0x1b ^ " ".length() << "   ".length());
        constants[31] = (0x3a ^ 0x63);
        constants[32] = (0x73 ^ 0x4a);
        constants[33] = (0xb ^ 0x1a);
        constants[34] = (0x36 ^ 3);
        constants[35] = ((126 + 44 - 97 + 116 ^ (0x44 ^ 0x69) << (" ".length() << " ".length())) << " ".length());
        constants[36] = ((0xb1 ^ 0x90) << (" ".length() << " ".length()) ^ 93 + 80 - 36 + 14);
        constants[37] = ((0x61 ^ 0x64) << (" ".length() << " ".length()));
        constants[38] = ((0x81 ^ 0xc2) << " ".length() ^ 65 + 39 - -39 + 4);
        constants[39] = ((0x54 ^ 0x4f) << (" ".length() << " ".length()));
        constants[40] = ((("   ".length() << (" ".length() << (" ".length() << " ".length()))) ^ (0x5c ^ 0x67)) << " ".length());
        constants[41] = (0x4a ^ 0x5d);
        constants[42] = (0x1d ^ 0x5e);
        constants[43] = ("   ".length() << "   ".length());
        constants[44] = (0x77 ^ 0x6e);
        constants[45] = (((0x39 ^ 0x64) << " ".length() ^ 37 + 41 - 20 + 125) << " ".length());
        constants[46] = (0x46 ^ 0x5d);
        constants[47] = (0xbb ^ 0x82 ^ (0xb1 ^ 0xa4) << (" ".length() << " ".length()));
        constants[48] = (((0xb5 ^ 0xac) << " ".length() ^ (0xe ^ 0x3b)) << (" ".length() << " ".length()));
        constants[49] = (0x29 ^ 0x34);
        constants[50] = ((0xa6 ^ 0xa9) << (" ".length() << (" ".length() << " ".length())) ^ 66 + 72 - 111 + 126);
        constants[51] = ((0xce ^ 0xc1) << " ".length());
        constants[52] = (0x80 ^ 0x9f);
        constants[53] = (" ".length() << (101 + 161 - 244 + 179 ^ "   ".length() << ("   ".length() << " ".length())));
        constants[54] = (0x3b ^ 0x1a);
        constants[55] = (0xb4 ^ 0xc1);
        constants[56] = (((0x7b ^ 0x4e) << " ".length() ^ (0x11 ^ 0x6a)) << " ".length());
        constants[57] = ((0xa ^ 0x13) << " ".length() ^ (0x78 ^ 0x69));
        constants[58] = ((0xcc ^ 0xc5) << (" ".length() << " ".length()));
        constants[59] = (0xb7 ^ 0x92);
        constants[60] = ((0xb2 ^ 0xb5) << (" ".length() << (" ".length() << " ".length())));
        constants[61] = ((0x7d ^ 0x6e) << " ".length());
        constants[62] = (146 + 24 - -36 + 25 ^ "   ".length() << ("   ".length() << " ".length()));
        constants[63] = ((0xfd ^ 0xa6 ^ (0x75 ^ 0x62) << (" ".length() << " ".length())) << "   ".length());
        constants[64] = ((170 + 15 - 175 + 183 ^ (0x6c ^ 0x5d) << (" ".length() << " ".length())) << "   ".length());
        constants[65] = (0xbf ^ 0x96);
        constants[66] = (((0x74 ^ 0x61) << " ".length() ^ (0x5f ^ 0x50)) << " ".length());
        constants[67] = (((0x13 ^ 0xc) << " ".length() ^ (0xa6 ^ 0x8d)) << " ".length());
        constants[68] = ((0x7e ^ 0x25 ^ (0xa6 ^ 0xa3) << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length()));
        constants[69] = (10 + 35 - -51 + 61 ^ (0xa0 ^ 0xab) << (" ".length() << (" ".length() << " ".length())));
        constants[70] = ((0x3a ^ 0x2d) << " ".length());
        constants[71] = (0xa1 ^ 0x8e);
        constants[72] = (0xcf ^ 0x98);
        constants[73] = (0x5e ^ 0x6f);
        constants[74] = (0x58 ^ 0x6b);
        constants[75] = ((0xa6 ^ 0xbf) << (" ".length() << " ".length()));
        constants[76] = ((37 + 85 - 63 + 116 ^ (9 ^ 0x40) << " ".length()) << " ".length());
        constants[77] = ((0x7f ^ 0x62) << " ".length());
        constants[78] = ((0x9e ^ 0xbd) << " ".length() ^ (0xf3 ^ 0x8e));
        constants[79] = (0xa9 ^ 0xc4 ^ (0x9c ^ 0x97) << (" ".length() << " ".length()));
        constants[80] = ((0x75 ^ 0x5e ^ (0xb0 ^ 0xb9) << (" ".length() << " ".length())) << (" ".length() << " ".length()));
        constants[81] = (0x54 ^ 0x69);
        constants[82] = (((0xe1 ^ 0xc6) << " ".length() & ~((0x3f ^ 0x18) << " ".length()) ^ (0xbb ^ 0xa4)) << " ".length());
        constants[83] = (0xfe ^ 0xc1);
        constants[84] = (" ".length() << ("   ".length() << " ".length()));
        constants[85] = ((73 + 103 - 73 + 32 ^ (0x6f ^ 0x36) << " ".length()) << " ".length());
        constants[86] = ((4 + 70 - 30 + 103 ^ (0x7c ^ 0x25) << " ".length()) << " ".length());
        constants[87] = (0xe3 ^ 0xae);
        constants[88] = ((0x43 ^ 0x52) << (" ".length() << " ".length()));
        constants[89] = (0x50 ^ 0x15);
        constants[90] = ((0x2a ^ 9) << " ".length());
        constants[91] = (0x60 ^ 0x27);
        constants[92] = ((0x3f ^ 0x36) << "   ".length());
        constants[93] = (0x73 ^ 0x3a);
        constants[94] = (189 + 85 - 40 + 5 ^ (0x56 ^ 0x7f) << (" ".length() << " ".length()));
        constants[95] = (((0x32 ^ 0x17) << (" ".length() << " ".length()) ^ 11 + 55 - 3 + 72) << (" ".length() << " ".length()));
        constants[96] = (157 + 77 - 231 + 246 ^ (0xa6 ^ 0xb7) << "   ".length());
        constants[97] = ((0x8c ^ 0xab) << " ".length());
        constants[98] = ((0x72 ^ 0x75) << (" ".length() << (" ".length() << " ".length())) ^ (0x9c ^ 0xa3));
        constants[99] = (29 + 141 - 148 + 201 ^ (0x3c ^ 0x29) << "   ".length());
        constants[100] = (((0x13 ^ 0x54) << " ".length() ^ 72 + 24 - 83 + 126) << (" ".length() << (" ".length() << " ".length())));
        constants[101] = ((((0x3a ^ 0x3d) << "   ".length()) ^ (0xb4 ^ 0xa5)) << " ".length());
        constants[102] = (0x6e ^ 0x3d);
        constants[103] = (((0x98 ^ 0x97) << "   ".length() ^ (0xc ^ 0x61)) << (" ".length() << " ".length()));
        constants[104] = (0xd8 ^ 0x8d);
        constants[105] = (" ".length() << ("   ".length() << " ".length()) ^ (0x4c ^ 0x6b));
        constants[106] = ((0xef ^ 0xc4) << " ".length());
        constants[107] = (((0x2d ^ 0x64) << " ".length() ^ 137 + 33 - 67 + 62) << " ".length());
        constants[108] = ((0x3d ^ 0x10) + ((0x79 ^ 0x4c) << " ".length()) - (" ".length() << ("   ".length() << " ".length())) + ((0xbb ^ 0xae) << " ".length()));
        constants[109] = (36 + 104 - 92 + 101);
        constants[110] = (103 + 11 - 65 + 118 ^ (0x2c ^ 0x4d) << " ".length());
        constants[111] = (0xd6 ^ 0xaf);
        constants[112] = (0xd9 ^ 0xb2);
        constants[113] = ((0xec ^ 0xc1) << " ".length());
    }

    /**
     * These helpers wrap single int comparisons. The boolean callers pass 1 or 0 via ?:.
     */
    private static boolean equalInts(int left, int right) {
        return left == right;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * With Long.compare, this means the first operand is greater than or equal to the second.
     */
    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    /**
     * With Long.compare, this means strictly greater. With pendingId, it means at least 1.
     */
    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean notEqualInts(int left, int right) {
        return left != right;
    }

    /**
     * After this, constants is null. initialize, process and toString then throw
     * NullPointerException until initConstants runs again. Instance fields are left as they were.
     */
    public static void clears() {
        stopping = false;
        skipping = false;
        constants = null;
    }
}
