package app.net8;

/**
 * Drives a three-state cycle from the shared registered and entered flags. With neither flag set,
 * it travels to the target map and zone and requests targetName at the waypoint. With only
 * registered set, it sends commandArg at the waypoint on map constants[3] until map constants[1]
 * appears. With both set, it fights targetName on map constants[1].
 */
public class AutoBot extends BaseTask {
    /**
     * These flags are static, so every AutoBot instance shares one state. Only update, reset,
     * cinitclone and clears change them.
     */
    private static boolean registered;
    private static boolean entered;
    private long stageStartTime;
    private long lastSendTime;
    private long lastRequestTime = 0L;
    private long lastApproachTime;
    private long waitStartTime;
    private static int[] constants;

    static {
        // regClass runs before cinitclone. cinitclone must fill constants before anything reads
        // constants[0], or a NullPointerException follows.
        Static.regClass(149);
        cinitclone();
    }

    /**
     * This is the only way to rebuild constants after clears() has set them to null.
     */
    public static void cinitclone() {
        initConstants();
        registered = constants[0] != 0;
        entered = constants[0] != 0;
    }

    /**
     * Clears both shared flags, so every instance restarts the cycle from the first state.
     */
    public final void reset() {
        super.resetState();
        registered = constants[0] != 0;
        entered = constants[0] != 0;
    }

    @Override
    protected void update() {
        // Recovery takes precedence over the whole cycle. While on map constants[1], a player
        // needing recovery gets nothing done this tick.
        if (isNonZero(needsRecovery(Player.current()) ? 1 : 0)) {
            if (isNotEqual(TileMap.gameState, constants[1])) {
                recover(constants[2] != 0);
            }
        } else if (isZero(registered ? 1 : 0) && isZero(entered ? 1 : 0)) {
            // Reaching map constants[3] unregistered advances the state and starts the 30 s
            // timeout clock.
            if (isEqual(TileMap.gameState, constants[3])) {
                registered = constants[2] != 0;
                entered = constants[0] != 0;
                waitStartTime = System.currentTimeMillis();
            } else if (isEqual(TileMap.gameState, SettingsForm.count) && isEqual(TileMap.fadeLevel, SettingsForm.brightness)) {
                Point point = World.getWaypoint(constants[0]);
                // The position must match the waypoint exactly; any offset triggers another moveTo
                // and a 1 s sleep.
                if (isEqual(Player.current().x, point.x)
                        && isEqual(Player.current().y, point.y)) {
                    int i = constants[0];

                    // Waiting at the waypoint for the player named in targetName
                    while (!isAtLeast(i, World.players.size())) {
                        Player player = (Player) World.players.elementAt(i);
                        if (isNonZero(SettingsForm.label.equals(player.name) ? 1 : 0)
                                && isNonNegative(compareLongs(System.currentTimeMillis() - this.lastSendTime, 5000L))) {
                            PacketSender.getInstance().sendShortAndString((short) constants[4], SettingsForm.label);
                            GameCanvas.clearMenus();
                            this.lastSendTime = System.currentTimeMillis();
                            return;
                        }

                        ++i;
                    }

                    return;
                }

                Player.moveTo(point.x, point.y);
                SocketFactory.sleep(1000L);
            } else if (isNotEqual(TileMap.gameState, constants[1]) && isNotEqual(TileMap.gameState, constants[5]) && isNotEqual(TileMap.gameState, constants[6])) {
                travelTo(SettingsForm.count, SettingsForm.brightness, constants[7], constants[7]);
            } else {
                SocketFactory.sleep(1000L);
                idle();
            }
        } else if (isNonZero(registered ? 1 : 0) && isZero(entered ? 1 : 0)) {
            // Map constants[1] reached: both flags are set and the 59 s lead-in clock starts.
            if (isEqual(TileMap.gameState, constants[1])) {
                registered = constants[2] != 0;
                entered = constants[2] != 0;
                stageStartTime = System.currentTimeMillis();
                return;
            }

            if (isEqual(TileMap.gameState, constants[3])) {
                Point point = World.getWaypoint(constants[0]);
                if (isEqual(Player.current().x, point.x) && isEqual(Player.current().y, point.y)) {
                    // A request goes out at most once per three seconds, but the 3000 ms sleep
                    // runs before lastRequestTime is stamped. Consecutive requests are therefore
                    // at least about six seconds apart: 3 s of sleep plus 3 s of throttle.
                    if (isNonNegative(compareLongs(System.currentTimeMillis() - this.lastRequestTime, 3000L))) {
                        PacketSender.getInstance().sendShortAndString((short) constants[8], String.valueOf(SettingsForm.columns));
                        GameCanvas.clearMenus();
                        SocketFactory.sleep(3000L);
                        this.lastRequestTime = System.currentTimeMillis();
                    }

                    return;
                }

                Player.moveTo(point.x, point.y);
                SocketFactory.sleep(1000L);
                // Walking restamps lastRequestTime, so the first request after reaching the
                // waypoint waits a full three seconds.
                this.lastRequestTime = System.currentTimeMillis();
                return;
            }

            // Give up after 30 seconds without entering
            if (isPositive(compareLongs(System.currentTimeMillis() - this.waitStartTime, 30000L))) {
                registered = constants[0] != 0;
                entered = constants[0] != 0;
                return;
            }
        } else if (isNonZero(registered ? 1 : 0) && isNonZero(entered ? 1 : 0)) {
            // Leaving map constants[1] at any point drops back to the first state after a 2 s
            // pause.
            if (isNotEqual(TileMap.gameState, constants[1])) {
                registered = constants[0] != 0;
                entered = constants[0] != 0;
                stageStartTime = System.currentTimeMillis();
                SocketFactory.sleep(2000L);
                return;
            }

            // Nothing is attacked until 59 s after stageStartTime. stageStartTime is set when map
            // constants[1] is first seen while registered.
            if (isNonNegative(compareLongs(System.currentTimeMillis() - stageStartTime, 59000L))) {
                Player player = null;

                // Takes the first player whose name equals targetName.
                for (int i = constants[0]; !isAtLeast(i, World.players.size()); ++i) {
                    Player candidate = (Player) World.players.elementAt(i);
                    if (isNonZero(candidate.name.equals(SettingsForm.label) ? 1 : 0)) {
                        player = candidate;
                        break;
                    }
                }

                if (isNull(player)) {
                    // The event clock is in whole seconds since the epoch, truncated to int, and
                    // compared with startTime in the same unit. For example, startTime 1000,
                    // duration 300 and seconds 1300 leave 0 remaining, which ends the stage.
                    int seconds = (int) (System.currentTimeMillis() / 1000L);
                    if (isNonPositive(World.getEventInfo().duration
                            - (seconds - World.getEventInfo().startTime))) {
                        registered = constants[0] != 0;
                        entered = constants[0] != 0;
                        stageStartTime = System.currentTimeMillis();
                        SocketFactory.sleep(2000L);
                    }

                    return;
                }

                // Skipped when no skill is selected or the target's hp is zero or less.
                if (isNotNull(BaseTask.currentSkill) && isPositive(player.hp)) {
                    ServerConnector3 skill = BaseTask.currentSkill;
                    Player myself = Player.current();
                    // Skills of type constants[4] are used on self, with no approach and no target
                    // list.
                    if (isEqual(skill.state.limit, constants[4])) {
                        PacketSender.getInstance().selectSkill(skill.state.kind);
                        PacketSender.getInstance().useSelfSkill();
                    } else {
                        // Approach only for skill types equal to constants[2] or constants[8],
                        // only when the target is farther than range plus constants[9] on either
                        // axis, and no more than once per 1500 ms (strictly greater).
                        if ((!isNotEqual(skill.state.limit, constants[2]) || isEqual(skill.state.limit, constants[8]))
                                && (!isAtMost(Math.abs(myself.x - player.x), skill.width + constants[9])
                                || isGreater(Math.abs(myself.y - player.y), skill.height
                                + constants[9]))
                                && isPositive(compareLongs(System.currentTimeMillis() - this.lastApproachTime, 1500L))) {
                            BaseTask.approach(player, 50L);
                            this.lastApproachTime = System.currentTimeMillis();
                        }

                        // mobTargets is passed to sendAttack empty, and playerTargets holds only the
                        // chosen target.
                        mobTargets.removeAllElements();
                        playerTargets.removeAllElements();
                        playerTargets.addElement(player);
                        PacketSender.getInstance().selectSkill(skill.state.kind);
                        PacketSender.getInstance().sendAttack(mobTargets, playerTargets, constants[4]);
                    }

                    // This only mirrors the cooldown locally; the attack above is sent on every
                    // tick regardless. lastUseTime moves only after cooldown plus 50 ms, so a 1000
                    // ms cooldown is marked at most every 1050 ms.
                    if (isNonNegative(compareLongs(System.currentTimeMillis() - skill.startTime, skill.duration + 50L))) {
                        skill.startTime = System.currentTimeMillis();
                        skill.flashing = constants[2] != 0;
                        // The visual effect is shown only while CommandHandler.quiet is false.
                        if (isZero(CommandHandler.quiet ? 1 : 0)) {
                            Player.current().showEffect(World.skillEffects[skill.state.kind], constants[0]);
                        }
                    }

                    lastRunTime = System.currentTimeMillis();
                }

                return;
            }
        }
    }

    /**
     * Builds two byte arrays from constants, decodes each with StringDecoder.pairsToString, and returns
     * decrypt of the pair. Changing any referenced constant changes the result. This throws a
     * NullPointerException after clears().
     */
    @Override
    public String toString() {
        byte[] firstBytes = new byte[constants[10]];
        firstBytes[constants[0]] = (byte) constants[0];
        firstBytes[constants[2]] = (byte) constants[11];
        firstBytes[constants[4]] = (byte) constants[0];
        firstBytes[constants[8]] = (byte) constants[12];
        firstBytes[constants[13]] = (byte) constants[0];
        firstBytes[constants[14]] = (byte) constants[15];
        firstBytes[constants[16]] = (byte) constants[0];
        firstBytes[constants[17]] = (byte) constants[18];
        firstBytes[constants[19]] = (byte) constants[0];
        firstBytes[constants[20]] = (byte) constants[11];
        firstBytes[constants[21]] = (byte) constants[0];
        firstBytes[constants[22]] = (byte) constants[23];
        firstBytes[constants[24]] = (byte) constants[0];
        firstBytes[constants[25]] = (byte) constants[26];
        firstBytes[constants[27]] = (byte) constants[0];
        firstBytes[constants[28]] = (byte) constants[29];
        String first = StringDecoder.pairsToString(firstBytes);
        byte[] secondBytes = new byte[constants[30]];
        secondBytes[constants[0]] = (byte) constants[0];
        secondBytes[constants[2]] = (byte) constants[31];
        secondBytes[constants[4]] = (byte) constants[0];
        secondBytes[constants[8]] = (byte) constants[32];
        secondBytes[constants[13]] = (byte) constants[0];
        secondBytes[constants[14]] = (byte) constants[26];
        secondBytes[constants[16]] = (byte) constants[0];
        secondBytes[constants[17]] = (byte) constants[12];
        secondBytes[constants[19]] = (byte) constants[0];
        secondBytes[constants[20]] = (byte) constants[33];
        secondBytes[constants[21]] = (byte) constants[0];
        secondBytes[constants[22]] = (byte) constants[34];
        secondBytes[constants[24]] = (byte) constants[0];
        secondBytes[constants[25]] = (byte) constants[35];
        secondBytes[constants[27]] = (byte) constants[0];
        secondBytes[constants[28]] = (byte) constants[36];
        secondBytes[constants[10]] = (byte) constants[0];
        secondBytes[constants[37]] = (byte) constants[18];
        secondBytes[constants[38]] = (byte) constants[0];
        secondBytes[constants[39]] = (byte) constants[40];
        secondBytes[constants[41]] = (byte) constants[0];
        secondBytes[constants[42]] = (byte) constants[43];
        secondBytes[constants[44]] = (byte) constants[0];
        secondBytes[constants[45]] = (byte) constants[46];
        secondBytes[constants[47]] = (byte) constants[0];
        secondBytes[constants[48]] = (byte) constants[49];
        secondBytes[constants[50]] = (byte) constants[0];
        secondBytes[constants[51]] = (byte) constants[26];
        secondBytes[constants[52]] = (byte) constants[0];
        secondBytes[constants[53]] = (byte) constants[54];
        secondBytes[constants[9]] = (byte) constants[0];
        secondBytes[constants[55]] = (byte) constants[56];
        secondBytes[constants[57]] = (byte) constants[0];
        secondBytes[constants[58]] = (byte) constants[59];
        secondBytes[constants[60]] = (byte) constants[0];
        secondBytes[constants[61]] = (byte) constants[59];
        secondBytes[constants[62]] = (byte) constants[0];
        secondBytes[constants[63]] = (byte) constants[64];
        secondBytes[constants[65]] = (byte) constants[0];
        secondBytes[constants[66]] = (byte) constants[59];
        secondBytes[constants[67]] = (byte) constants[0];
        secondBytes[constants[68]] = (byte) constants[31];
        secondBytes[constants[69]] = (byte) constants[0];
        secondBytes[constants[70]] = (byte) constants[56];
        secondBytes[constants[71]] = (byte) constants[0];
        secondBytes[constants[72]] = (byte) constants[73];
        secondBytes[constants[74]] = (byte) constants[0];
        secondBytes[constants[75]] = (byte) constants[56];
        secondBytes[constants[23]] = (byte) constants[0];
        secondBytes[constants[76]] = (byte) constants[77];
        secondBytes[constants[78]] = (byte) constants[0];
        secondBytes[constants[46]] = (byte) constants[79];
        secondBytes[constants[12]] = (byte) constants[0];
        secondBytes[constants[15]] = (byte) constants[80];
        secondBytes[constants[29]] = (byte) constants[0];
        secondBytes[constants[34]] = (byte) constants[18];
        secondBytes[constants[11]] = (byte) constants[0];
        secondBytes[constants[81]] = (byte) constants[49];
        secondBytes[constants[82]] = (byte) constants[0];
        secondBytes[constants[83]] = (byte) constants[84];
        secondBytes[constants[85]] = (byte) constants[0];
        secondBytes[constants[86]] = (byte) constants[87];
        secondBytes[constants[88]] = (byte) constants[0];
        secondBytes[constants[89]] = (byte) constants[90];
        String second = StringDecoder.pairsToString(secondBytes);
        return StringDecoder.decryptBlowfish(first, second);
    }

    /**
     * The values feed map ids, packet ids, timeouts and the toString bytes all at once. Editing
     * one index affects every place that reads it.
     */
    private static void initConstants() {
        constants = new int[91];
        constants[0] = (0xce ^ 0x9d) & ~(5 ^ 0x56);
        constants[1] = 0xd5 ^ 0xba;
        constants[2] = " ".length();
        constants[3] = ((0x98 ^ 0xc7) << " ".length() ^ 26 + 10
                - -93 + 8) << " ".length();
        constants[4] = " ".length() << " ".length();
        constants[5] = (4 ^ 0x35) + (0x25 ^ 0xc)
                - -(0x47 ^ 0x5e)
                + ((0x87 ^ 0x80) << " ".length());
        constants[6] = 119 + 141 - 222 + 111;
        constants[7] = -" ".length();
        constants[8] = "   ".length();
        constants[9] = (0x41 ^ 0x4e) << " ".length();
        constants[10] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[11] = (0xad ^ 0xaa) << "   ".length();
        constants[12] = (0x6c ^ 0x61) << (" ".length() << " ".length());
        constants[13] = " ".length() << (" ".length() << " ".length());
        constants[14] = 0xc6 ^ 0xc3;
        constants[15] = 0x37 ^ 2;
        constants[16] = "   ".length() << " ".length();
        constants[17] = 6 ^ 1;
        constants[18] = ((0xc4 ^ 0x9d) << " ".length() ^ 47 + 53 - 73
                + 144) << (" ".length() << " ".length());
        constants[19] = " ".length() << "   ".length();
        constants[20] = 0x38 ^ 0x7f ^ (0x5a ^ 0x7d) << " ".length();
        constants[21] = (0x6d ^ 0x54 ^ (0xbe ^ 0xb1) << (" ".length() << " ".length()))
                << " ".length();
        constants[22] = 0x8e ^ 0x85;
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = "   ".length() << (" ".length() << " ".length());
        constants[25] = 0x58 ^ 0x55;
        constants[26] = 0xf ^ 0x1c ^ (0x27 ^ 0x20) << (" ".length() << (" ".length() << " ".length()));
        constants[27] = (0x2d ^ 0x2a) << " ".length();
        constants[28] = 0x3d ^ 0x32;
        constants[29] = (0xb0 ^ 0xab) << " ".length();
        constants[30] = " ".length() << ("   ".length() << " ".length());
        constants[31] = 0x61 ^ 0x2e;
        constants[32] = 0xf3 ^ 0x92;
        constants[33] = (0x31 ^ 0x34) << (" ".length() << (" ".length() << " ".length()));
        constants[34] = (0xa3 ^ 0xb4) << "   ".length() ^ 61 + 68 - -2 + 12;
        constants[35] = (167 + 133 - 144 + 19 ^ (0xa7 ^ 0xa2) << (0x9a ^ 0x9f))
                << "   ".length();
        constants[36] = 0xeb ^ 0xaa;
        constants[37] = 0x45 ^ 0x54;
        constants[38] = (0x39 ^ 0x66 ^ (0x76 ^ 0x5d) << " ".length()) << " ".length();
        constants[39] = 0x14 ^ 0x57 ^ (0x45 ^ 0x40) << (" ".length() << (" ".length() << " ".length()));
        constants[40] = (0x25 ^ 0x34) << (" ".length() << " ".length());
        constants[41] = ("   ".length() << (0x23 ^ 0x26) ^ (0x23 ^ 0x46)) << (" ".length() << " ".length());
        constants[42] = 0xb1 ^ 0xc0 ^ (0x60 ^ 0x79) << (" ".length() << " ".length());
        constants[43] = 88 + 10 - -34 + 123 ^ (0x61 ^ 0x26) << " ".length();
        constants[44] = (4 ^ 0xf) << " ".length();
        constants[45] = (0x84 ^ 0xa3) << " ".length() ^ (0x63 ^ 0x3a);
        constants[46] = (0 ^ 0x2f) << (" ".length() << " ".length()) ^ 35 + 116
                - 112 + 104;
        constants[47] = "   ".length() << "   ".length();
        constants[48] = (0x97 ^ 0xb4) << " ".length() ^ (0xe6 ^ 0xb9);
        constants[49] = (0x2d ^ 8) << " ".length();
        constants[50] = (0x98 ^ 0x95) << " ".length();
        constants[51] = 0x77 ^ 0x6c;
        constants[52] = (0x65 ^ 0x62) << (" ".length() << " ".length());
        constants[53] = (0x8a ^ 0xc7) << " ".length() ^ 26 + 115 - 76 + 70;
        constants[54] = 126 + 114 - 70 + 25 ^ (0xb ^ 0x42) << " ".length();
        constants[55] = 0x58 ^ 0x47;
        constants[56] = (0x74 ^ 0x4b ^ (0x47 ^ 0x5c) << " ".length()) << "   ".length();
        constants[57] = " ".length() << (0xa3 ^ 0xa6);
        constants[58] = 0xd ^ 0x2c;
        constants[59] = (0x81 ^ 0xb0) << " ".length();
        constants[60] = (0x27 ^ 0x5a ^ (0xb3 ^ 0xa8) << (" ".length() << " ".length())) << " ".length();
        constants[61] = 0xb ^ 0x28;
        constants[62] = (88 + 73 - 55 + 49 ^ (0x55 ^ 0x1c) << " ".length()) << (" ".length() << " ".length());
        constants[63] = (0x36 ^ 5) << " ".length() ^ (0xf1 ^ 0xb2);
        constants[64] = 0x43 ^ 0x34;
        constants[65] = (0x5c ^ 0x4f) << " ".length();
        constants[66] = "   ".length() << " ".length() ^ (6 ^ 0x27);
        constants[67] = ((0x27 ^ 0x6a) << " ".length() ^ 60 + 94 - 14 + 19) << "   ".length();
        constants[68] = 86 + 140 - 125 + 66 ^ (0x81 ^ 0xc6) << " ".length();
        constants[69] = (113 + 55 - 54 + 69 ^ (0x90 ^ 0xc1) << " ".length()) << " ".length();
        constants[70] = 0x17 ^ 0x3c;
        constants[71] = (8 ^ 0x21 ^ (0x16 ^ 7) << " ".length()) << (" ".length() << " ".length());
        constants[72] = 0x20 ^ 0xd;
        constants[73] = 0x3e ^ 0x4d;
        constants[74] = (41 + 124 - 40 + 8 ^ (0x6f ^ 0x26) << " ".length()) << " ".length();
        constants[75] = 0x39 ^ 0x16;
        constants[76] = (0xbf ^ 0xa4) << (" ".length() << " ".length()) ^ (0x4d ^ 0x10);
        constants[77] = ((0x97 ^ 0x9e) << " ".length() ^ " ".length()) << (" ".length()
                << " ".length());
        constants[78] = (0x42 ^ 0x5b) << " ".length();
        constants[79] = ((0x86 ^ 0x83) << (0xbb ^ 0xbe) ^ 23 + 55 - 16 + 111)
                << "   ".length();
        constants[80] = ((0x19 ^ 0x10) << "   ".length() ^ (0xc1 ^ 0x92)) << (" ".length()
                << " ".length());
        constants[81] = (0xae ^ 0xb9) << " ".length() ^ (0x4b ^ 0x5c);
        constants[82] = (0xe2 ^ 0x97 ^ (0x25 ^ 0x28) << "   ".length()) << " ".length();
        constants[83] = 0xe ^ 0x35;
        constants[84] = ((0x8b ^ 0x90) << (" ".length() << " ".length()) ^ (0xeb ^ 0x9a))
                << (" ".length() << " ".length());
        constants[85] = (0xa ^ 5) << (" ".length() << " ".length());
        constants[86] = (0x18 ^ 3) << " ".length() ^ (0x8d ^ 0x86);
        constants[87] = (0x53 ^ 0x4e) << " ".length() ^ (0x10 ^ 0x5f);
        constants[88] = (0x4f ^ 0x50) << " ".length();
        constants[89] = 0xb ^ 0x34;
        constants[90] = (0x4f ^ 0x34 ^ (0xad ^ 0x8a) << " ".length()) << " ".length();
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isAtLeast(int first, int second) {
        return first >= second;
    }

    private static boolean isAtMost(int first, int second) {
        return first <= second;
    }

    private static boolean isGreater(int first, int second) {
        return first > second;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    // Returns -1, 0 or 1 like Long.compare
    private static int compareLongs(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    /**
     * After this, update, reset and toString throw a NullPointerException until cinitclone runs
     * again.
     */
    public static void clears() {
        registered = false;
        entered = false;
        constants = null;
    }
}
