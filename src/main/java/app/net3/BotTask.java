/*
 * Runs a per-tick state machine that walks the player through a cycle of maps, finds a player
 * named ScreenFactory.targetName, sends it commands and then attacks it with the current skill.
 * Two static flags, paused and stopped, select the phase. Both false means travelling to the
 * target map and contacting the named player. Paused alone means waiting at a waypoint and sending
 * ScreenFactory.targetCode, and both true means fighting on map constants[1]. Each branch of
 * update does at most one action and returns, so progress depends on repeated calls, with the
 * timestamp fields pacing actions between them.
 */
package app.net3;

public class BotTask extends BaseTask {
    /**
     * Static, so the phase is shared by every BotTask instance rather than kept per task; together
     * with stopped it selects which branch of update runs.
     */
    private static boolean paused;
    private static boolean stopped;
    /**
     * Set when the fight phase starts or restarts; the fight branch waits 59000 ms from this time
     * before it looks for the named player.
     */
    private long lastLoadStart;
    /**
     * Throttles the command sent to the named player on the target map to once per 5000 ms.
     */
    private long lastActionTime;
    /**
     * Starts at zero so the first waypoint command in the paused phase can go out as soon as the
     * player stands on the waypoint without having walked there.
     */
    private long lastNotifyTime = 0L;
    /**
     * Throttles approach moves toward the fight target to one per 1500 ms or more.
     */
    private long lastPushTime;
    /**
     * Recorded on entering map constants[3]; if the paused phase is then on another map for more
     * than 30000 ms, it falls back to the start state.
     */
    private long idleSince;
    /**
     * Filled once by initConstants and read by index everywhere else; null after clears until
     * initStatics runs again.
     */
    private static int[] constants;

    static {
        // Runs when the class is first loaded, so the table and flags are ready before any
        // instance calls update.
        Static.regClass(149);
        initStatics();
    }

    /**
     * Fills the table first because the flag assignments below read constants[0]; calling it after
     * clears restores a usable class.
     */
    public static void initStatics() {
        initConstants();
        // constants[0] evaluates to zero, so both flags start false and the first update takes the
        // travelling branch.
        paused = constants[0] != 0;
        stopped = constants[0] != 0;
    }

    /**
     * Returns the task to its starting phase, clearing the shared flags along with whatever
     * BaseTask.reset clears.
     */
    public final void resetState() {
        super.reset();
        paused = constants[0] != 0;
        stopped = constants[0] != 0;
    }

    @Override
    protected void update() {
        // Recovery takes priority over every phase, but only off map constants[1]; on that map the
        // whole chain is skipped and this call does nothing.
        if (isNonZero(needsRecovery(Player.getMe()) ? 1 : 0)) {
            if (intNotEquals(Settings3.mapId, constants[1])) {
                // constants[2] evaluates to one, so recover always receives true here.
                recover(constants[2] != 0);
                return;
            }
        } else if (isZero(paused ? 1 : 0) && isZero(stopped ? 1 : 0)) {
            if (intEquals(Settings3.mapId, constants[3])) {
                // Arriving on map constants[3] moves to the paused phase; idleSince marks the
                // start of the 30000 ms timeout checked there.
                paused = constants[2] != 0;
                stopped = constants[0] != 0;
                idleSince = System.currentTimeMillis();
                return;
            } else if (intEquals(Settings3.mapId, ScreenFactory.targetMapId) && intEquals(Settings3.zoneId, ScreenFactory.targetZoneId)) {
                Point point = World.getWaypoint(constants[0]);
                // Only once standing exactly on the waypoint does the task look through
                // World.players; otherwise it walks there first below.
                if (intEquals(Player.getMe().posX, point.posX) && intEquals(Player.getMe().posY, point.posY)) {
                    int index = constants[0];
                    for (; !intAtLeast(index, World.players.size()); index++) {
                        Player player = (Player) World.players.elementAt(index);
                        // compareLong returns zero or more once 5000 ms or more have passed; e.g.
                        // lastActionTime 10000 and now 14000 give a difference of 4000, a result
                        // of -1 and no command.
                        if (isNonZero(ScreenFactory.targetName.equals(player.name) ? 1 : 0) && isNonNegative(compareLong(System.currentTimeMillis() - lastActionTime, 5000L))) {
                            Dispatcher2.getInstance().sendCommand((short) constants[4], ScreenFactory.targetName);
                            ClientUi.refresh();
                            lastActionTime = System.currentTimeMillis();
                            return;
                        }
                    }
                    // Reached when no listed player sends a command, either because none has the
                    // target name or because the throttle has not expired; the task stays on the
                    // waypoint.
                    return;
                }
                Player.moveTo(point.posX, point.posY);
                // The one-second sleep gives the move time to take effect before the next update
                // compares positions again.
                SocketFactory.sleep(1000L);
                return;
            } else if (intNotEquals(Settings3.mapId, constants[1]) && intNotEquals(Settings3.mapId, constants[5]) && intNotEquals(Settings3.mapId, constants[6])) {
                // constants[7] evaluates to minus one and is passed for both trailing arguments of
                // travelTo.
                travelTo(ScreenFactory.targetMapId, ScreenFactory.targetZoneId, constants[7], constants[7]);
                return;
            } else {
                SocketFactory.sleep(1000L);
                waitStep();
                return;
            }
        } else if (isNonZero(paused ? 1 : 0) && isZero(stopped ? 1 : 0)) {
            if (intEquals(Settings3.mapId, constants[1])) {
                // Reaching map constants[1] sets both flags and starts the 59000 ms delay before
                // fighting.
                paused = constants[2] != 0;
                stopped = constants[2] != 0;
                lastLoadStart = System.currentTimeMillis();
                return;
            } else {
                if (intEquals(Settings3.mapId, constants[3])) {
                    Point point = World.getWaypoint(constants[0]);
                    if (intEquals(Player.getMe().posX, point.posX) && intEquals(Player.getMe().posY, point.posY)) {
                        // The command carrying targetCode goes out at most every 3000 ms, followed
                        // by a 3000 ms sleep that holds this update call.
                        if (isNonNegative(compareLong(System.currentTimeMillis() - lastNotifyTime, 3000L))) {
                            Dispatcher2.getInstance().sendCommand((short) constants[8], String.valueOf(ScreenFactory.targetCode));
                            ClientUi.refresh();
                            SocketFactory.sleep(3000L);
                            lastNotifyTime = System.currentTimeMillis();
                        }
                        return;
                    } else {
                        Player.moveTo(point.posX, point.posY);
                        SocketFactory.sleep(1000L);
                        // Resetting the notify time while walking means the first command waits
                        // 3000 ms after the player reaches the waypoint.
                        lastNotifyTime = System.currentTimeMillis();
                        return;
                    }
                }
                // On any other map the paused phase gives up after more than 30000 ms since
                // idleSince; exactly 30000 ms is not enough, because isPositive needs compareLong
                // to return 1.
                if (isPositive(compareLong(System.currentTimeMillis() - idleSince, 30000L))) {
                    paused = constants[0] != 0;
                    stopped = constants[0] != 0;
                    return;
                }
                return;
            }
        } else if (isNonZero(paused ? 1 : 0) && isNonZero(stopped ? 1 : 0)) {
            // Leaving map constants[1] ends the fight and returns to the start phase after a
            // two-second pause.
            if (intNotEquals(Settings3.mapId, constants[1])) {
                paused = constants[0] != 0;
                stopped = constants[0] != 0;
                lastLoadStart = System.currentTimeMillis();
                SocketFactory.sleep(2000L);
                return;
            } else {
                // Nothing happens on this map until 59000 ms have passed since lastLoadStart.
                if (isNonNegative(compareLong(System.currentTimeMillis() - lastLoadStart, 59000L))) {
                    Player bot = null;
                    int index = constants[0];
                    // Stops at the first player whose name equals targetName; equals is called on
                    // player.name, so each listed player is expected to have a non-null name.
                    for (; !intAtLeast(index, World.players.size()); index++) {
                        Player player = (Player) World.players.elementAt(index);
                        if (isNonZero(player.name.equals(ScreenFactory.targetName) ? 1 : 0)) {
                            bot = player;
                            break;
                        }
                    }
                    if (isNull(bot)) {
                        // Seconds since the epoch, truncated to int, to match the second-based
                        // wait fields on World.getSelf().
                        int now = (int) (System.currentTimeMillis() / 1000L);
                        // Remaining wait is waitSeconds minus the seconds elapsed since
                        // waitStartSeconds; e.g. waitSeconds 30, waitStartSeconds 100 and now 131
                        // give 30 - 31 = -1, so the fight resets to the start phase.
                        if (isNonPositive(World.getSelf().waitSeconds - (now - World.getSelf().waitStartSeconds))) {
                            paused = constants[0] != 0;
                            stopped = constants[0] != 0;
                            lastLoadStart = System.currentTimeMillis();
                            SocketFactory.sleep(2000L);
                        }
                        return;
                    }
                    // Attacks only while a current skill is chosen and the target still has
                    // positive hp; otherwise the update ends without action.
                    if (isNotNull(BaseTask.currentSkill) && isPositive(bot.hp)) {
                        Record3 record = BaseTask.currentSkill;
                        Player me = Player.getMe();
                        // Skills whose template type equals constants[4] are selected and used
                        // directly, with no target list.
                        if (intEquals(record.template.type, constants[4])) {
                            Dispatcher2.getInstance().selectSkill(record.template.id);
                            Dispatcher2.getInstance().useSelectedSkill();
                        } else {
                            // Reads as: type equals constants[2] or constants[8], the target is
                            // farther than the skill range plus constants[9] on either axis, and
                            // more than 1500 ms have passed since the last approach.
                            if (
                                    (!intNotEquals(record.template.type, constants[2]) || intEquals(record.template.type, constants[8])) &&
                                            (!intAtMost(Math.abs(me.posX - bot.posX), record.rangeX + constants[9]) || intGreaterThan(Math.abs(me.posY - bot.posY), record.rangeY + constants[9])) &&
                                            isPositive(compareLong(System.currentTimeMillis() - lastPushTime, 1500L))) {
                                BaseTask.approach(bot, 50L);
                                lastPushTime = System.currentTimeMillis();
                            }
                            // The target lists are cleared and refilled each time so the attack
                            // goes only to the named player, never to targets left from earlier
                            // updates.
                            mobTargets.removeAllElements();
                            playerTargets.removeAllElements();
                            playerTargets.addElement(bot);
                            Dispatcher2.getInstance().selectSkill(record.template.id);
                            Dispatcher2.getInstance().sendAttack(mobTargets, playerTargets, constants[4]);
                        }

                        // Cooldown bookkeeping runs only after cooldown plus 50 ms has elapsed
                        // since the skill's last recorded use, even though the select and attack
                        // above are sent on each call that reaches this point.
                        if (isNonNegative(compareLong(System.currentTimeMillis() - record.lastUseTime, record.cooldown + 50L))) {
                            record.lastUseTime = System.currentTimeMillis();
                            record.used = constants[2] != 0;
                            // With Splitter.quietMode set, the use is recorded but not played on
                            // the local player.
                            if (isZero(Splitter.quietMode ? 1 : 0)) {
                                Player.getMe().useSkill(World.skills[record.template.id], constants[0]);
                            }
                        }

                        // Updated whenever an attack attempt is made, whether or not the cooldown
                        // block above ran.
                        lastRunTime = System.currentTimeMillis();
                    }
                }
                return;
            }
        } else {
            // Reached with stopped set but paused clear, a combination that no assignment in this
            // class produces.
            return;
        }
    }

    /**
     * Builds two byte arrays from table entries, with every other index given constants[0], passes
     * each to StringDecoder.decode, and returns the two decoded parts joined by
     * StringDecoder.combine; like update, it needs the table filled.
     */
    @Override
    public String toString() {
        byte[] bytes = new byte[constants[10]];
        bytes[constants[0]] = (byte) constants[0];
        bytes[constants[2]] = (byte) constants[11];
        bytes[constants[4]] = (byte) constants[0];
        bytes[constants[8]] = (byte) constants[12];
        bytes[constants[13]] = (byte) constants[0];
        bytes[constants[14]] = (byte) constants[15];
        bytes[constants[16]] = (byte) constants[0];
        bytes[constants[17]] = (byte) constants[18];
        bytes[constants[19]] = (byte) constants[0];
        bytes[constants[20]] = (byte) constants[11];
        bytes[constants[21]] = (byte) constants[0];
        bytes[constants[22]] = (byte) constants[23];
        bytes[constants[24]] = (byte) constants[0];
        bytes[constants[25]] = (byte) constants[26];
        bytes[constants[27]] = (byte) constants[0];
        bytes[constants[28]] = (byte) constants[29];

        String left = StringDecoder.decode(bytes);

        // The second array is sized by constants[30] and filled with the same alternating pattern
        // as the first.
        byte[] bytes1 = new byte[constants[30]];
        bytes1[constants[0]] = (byte) constants[0];
        bytes1[constants[2]] = (byte) constants[31];
        bytes1[constants[4]] = (byte) constants[0];
        bytes1[constants[8]] = (byte) constants[32];
        bytes1[constants[13]] = (byte) constants[0];
        bytes1[constants[14]] = (byte) constants[26];
        bytes1[constants[16]] = (byte) constants[0];
        bytes1[constants[17]] = (byte) constants[12];
        bytes1[constants[19]] = (byte) constants[0];
        bytes1[constants[20]] = (byte) constants[33];
        bytes1[constants[21]] = (byte) constants[0];
        bytes1[constants[22]] = (byte) constants[34];
        bytes1[constants[24]] = (byte) constants[0];
        bytes1[constants[25]] = (byte) constants[35];
        bytes1[constants[27]] = (byte) constants[0];
        bytes1[constants[28]] = (byte) constants[36];
        bytes1[constants[10]] = (byte) constants[0];
        bytes1[constants[37]] = (byte) constants[18];
        bytes1[constants[38]] = (byte) constants[0];
        bytes1[constants[39]] = (byte) constants[40];
        bytes1[constants[41]] = (byte) constants[0];
        bytes1[constants[42]] = (byte) constants[43];
        bytes1[constants[44]] = (byte) constants[0];
        bytes1[constants[45]] = (byte) constants[46];
        bytes1[constants[47]] = (byte) constants[0];
        bytes1[constants[48]] = (byte) constants[49];
        bytes1[constants[50]] = (byte) constants[0];
        bytes1[constants[51]] = (byte) constants[26];
        bytes1[constants[52]] = (byte) constants[0];
        bytes1[constants[53]] = (byte) constants[54];
        bytes1[constants[9]] = (byte) constants[0];
        bytes1[constants[55]] = (byte) constants[56];
        bytes1[constants[57]] = (byte) constants[0];
        bytes1[constants[58]] = (byte) constants[59];
        bytes1[constants[60]] = (byte) constants[0];
        bytes1[constants[61]] = (byte) constants[59];
        bytes1[constants[62]] = (byte) constants[0];
        bytes1[constants[63]] = (byte) constants[64];
        bytes1[constants[65]] = (byte) constants[0];
        bytes1[constants[66]] = (byte) constants[59];
        bytes1[constants[67]] = (byte) constants[0];
        bytes1[constants[68]] = (byte) constants[31];
        bytes1[constants[69]] = (byte) constants[0];
        bytes1[constants[70]] = (byte) constants[56];
        bytes1[constants[71]] = (byte) constants[0];
        bytes1[constants[72]] = (byte) constants[73];
        bytes1[constants[74]] = (byte) constants[0];
        bytes1[constants[75]] = (byte) constants[56];
        bytes1[constants[23]] = (byte) constants[0];
        bytes1[constants[76]] = (byte) constants[77];
        bytes1[constants[78]] = (byte) constants[0];
        bytes1[constants[46]] = (byte) constants[79];
        bytes1[constants[12]] = (byte) constants[0];
        bytes1[constants[15]] = (byte) constants[80];
        bytes1[constants[29]] = (byte) constants[0];
        bytes1[constants[34]] = (byte) constants[18];
        bytes1[constants[11]] = (byte) constants[0];
        bytes1[constants[81]] = (byte) constants[49];
        bytes1[constants[82]] = (byte) constants[0];
        bytes1[constants[83]] = (byte) constants[84];
        bytes1[constants[85]] = (byte) constants[0];
        bytes1[constants[86]] = (byte) constants[87];
        bytes1[constants[88]] = (byte) constants[0];
        bytes1[constants[89]] = (byte) constants[90];

        String right = StringDecoder.decode(bytes1);

        return StringDecoder.combine(left, right);
    }

    // Lookup table for the indices, flags and encoded bytes used above
    private static void initConstants() {
        // Every entry comes from literal arithmetic, so the table holds the same values on each
        // run; indices 0, 2, 4 and 8 evaluate to 0, 1, 2 and 3 and serve in update as flag values,
        // list start indices and command ids.
        constants = new int[91];
        constants[0] = (0xce ^ 0x9d) & ~(5 ^ 0x56);
        constants[1] = 0xd5 ^ 0xba;
        constants[2] = " ".length();
        constants[3] = ((0x98 ^ 0xc7) << " ".length() ^ 26 + 10 - -93 + 8) << " ".length();
        constants[4] = " ".length() << " ".length();
        constants[5] = (4 ^ 0x35) + (0x25 ^ 0xc) - -(0x47 ^ 0x5e) + ((0x87 ^ 0x80) << " ".length());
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
        constants[18] = ((0xc4 ^ 0x9d) << " ".length() ^ 47 + 53 - 73 + 144) << (" ".length() << " ".length());
        constants[19] = " ".length() << "   ".length();
        constants[20] = 0x38 ^ 0x7f ^ (0x5a ^ 0x7d) << " ".length();
        constants[21] = (0x6d ^ 0x54 ^ (0xbe ^ 0xb1) << (" ".length() << " ".length())) << " ".length();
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
        constants[35] = (167 + 133 - 144 + 19 ^ (0xa7 ^ 0xa2) << (0x9a ^ 0x9f)) << "   ".length();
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
        constants[46] = (0 ^ 0x2f) << (" ".length() << " ".length()) ^ 35 + 116 - 112 + 104;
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
        constants[77] = ((0x97 ^ 0x9e) << " ".length() ^ " ".length()) << (" ".length() << " ".length());
        constants[78] = (0x42 ^ 0x5b) << " ".length();
        constants[79] = ((0x86 ^ 0x83) << (0xbb ^ 0xbe) ^ 23 + 55 - 16 + 111) << "   ".length();
        constants[80] = ((0x19 ^ 0x10) << "   ".length() ^ (0xc1 ^ 0x92)) << (" ".length() << " ".length());
        constants[81] = (0xae ^ 0xb9) << " ".length() ^ (0x4b ^ 0x5c);
        constants[82] = (0xe2 ^ 0x97 ^ (0x25 ^ 0x28) << "   ".length()) << " ".length();
        constants[83] = 0xe ^ 0x35;
        constants[84] = ((0x8b ^ 0x90) << (" ".length() << " ".length()) ^ (0xeb ^ 0x9a)) << (" ".length() << " ".length());
        constants[85] = (0xa ^ 5) << (" ".length() << " ".length());
        constants[86] = (0x18 ^ 3) << " ".length() ^ (0x8d ^ 0x86);
        constants[87] = (0x53 ^ 0x4e) << " ".length() ^ (0x10 ^ 0x5f);
        constants[88] = (0x4f ^ 0x50) << " ".length();
        constants[89] = 0xb ^ 0x34;
        constants[90] = (0x4f ^ 0x34 ^ (0xad ^ 0x8a) << " ".length()) << " ".length();
    }

    /**
     * Plain comparisons used in place of the operators in update; each returns exactly the result
     * of the operator it wraps.
     */
    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    private static boolean intAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean intAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean intGreaterThan(int a, int b) {
        return a > b;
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

    private static boolean isNonNegative(int value) {
        return value >= 0;
    }

    private static boolean isNonPositive(int value) {
        return value <= 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean intNotEquals(int a, int b) {
        return a != b;
    }

    /**
     * Returns -1, 0 or 1 for less, equal or greater, so callers test the sign instead of comparing
     * the longs directly; e.g. compareLong(4000, 5000) is -1.
     */
    private static int compareLong(long a, long b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /**
     * Clears the shared flags and drops the table; initStatics must run again before update,
     * resetState or toString, because all of them index constants.
     */
    public static void clears() {
        paused = false;
        stopped = false;
        constants = null;
    }
}
