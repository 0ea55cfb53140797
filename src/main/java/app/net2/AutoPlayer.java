/*
 * Runs a timed, phase-driven automation loop over the game world. Each tick reads the current
 * node, the local player's position and the character list, then moves, sends packets or casts
 * skills. The two static flags phaseActive and phaseReady pick one of three stages, and the
 * timestamp fields throttle how often each stage may act. Every numeric choice comes from the
 * static constants table, which is filled once in the static initializer. cinitclone must rebuild
 * that table after clears before reset or tick run again.
 */
package app.net2;

public class AutoPlayer extends BaseTask {
    /**
     * With phaseReady, selects the stage tick runs. Both false is the approach stage, active alone
     * is the waiting stage, and both true is the combat stage. The flags are static, so every
     * instance shares one stage.
     */
    private static boolean phaseActive;
    private static boolean phaseReady;
    private long lastCycleTime;
    /**
     * Time of the last name-targeted packet in the approach stage. It keeps those packets at least
     * 5000 ms apart.
     */
    private long lastAttackTime;
    /**
     * Time of the last columns packet, or of the last move toward the waypoint. It keeps
     * waiting-stage packets at least 3000 ms apart.
     */
    private long lastCallTime = 0;
    private long lastRetreatTime;
    /**
     * Set on entering the waiting stage. The waiting stage drops back to the approach stage once
     * more than 30000 ms have passed since this time.
     */
    private long lastStateTime;
    /**
     * Lookup table of every integer the class uses, including node ids, packet ids, margins and
     * array indices. It is null between clears and cinitclone, and any access then throws.
     */
    private static int[] constants;

    /**
     * Resets the base task, then sets both stage flags from constants[0], the same value
     * cinitclone and the stage resets use.
     */
    public final void reset() {
        super.resetTask();
        phaseActive = constants[0] != 0;
        phaseReady = constants[0] != 0;
    }

    @Override
    protected void tick() {
        // When checkPlayer accepts the local player, this branch takes priority over the stage
        // machine. Off node constants[1] it only sends true. On that node the tick does nothing at
        // all.
        if (isNonZero(checkPlayer(Config3.getLocalPlayer()) ? 1 : 0)) {
            if (notEqual(Settings3.currentNode, constants[1])) {
                this.sendBoolean(constants[2] != 0);
                return;
            }
        } else if (isZero(phaseActive ? 1 : 0) && isZero(phaseReady ? 1 : 0)) {
            // Reaching node constants[3] ends the approach stage. phaseActive becomes true because
            // constants[2] is 1, and lastStateTime starts the 30 s waiting limit.
            if (equal(Settings3.currentNode, constants[3])) {
                phaseActive = constants[2] != 0;
                phaseReady = constants[0] != 0;
                lastStateTime = System.currentTimeMillis();
                return;
            }
            // Only on the configured node (SettingsForm.counter) with the configured difficulty
            // (SettingsForm.height) does the task walk to waypoint constants[0] and look for the
            // target.
            if (equal(Settings3.currentNode, SettingsForm.counter) && equal(Settings3.difficulty, SettingsForm.height)) {
                MapObject waypoint = World.getWaypoint(constants[0]);
                if (equal(Config3.getLocalPlayer().posX, waypoint.posX) && equal(Config3.getLocalPlayer().posY, waypoint.posY)) {
                    // На точке: ищем персонажа с нужным именем
                    for (int i = constants[0]; !greaterOrEqual(i, World.characters.size()); ++i) {
                        Config3 character = (Config3) World.characters.elementAt(i);
                        if (isNonZero(SettingsForm.title.equals(character.name) ? 1 : 0) && isNonNegative(compareTimes(System.currentTimeMillis() - lastAttackTime, 5000L))) {
                            // The packet id is constants[4], which is 2, and the payload is the
                            // target name. lastAttackTime is stamped only after a send.
                            PacketSender.getInstance().sendStringWithId((short) constants[4], SettingsForm.title);
                            GameScreen2.clearMenus();
                            lastAttackTime = System.currentTimeMillis();
                            break;
                        }
                    }

                    return;
                }

                // Walks toward the waypoint, then blocks the tick for 1 s so the position can
                // update before the next check.
                Config3.moveTo(waypoint.posX, waypoint.posY);
                SocketFactory.sleep(1000L);
                return;
            }

            // Away from nodes constants[1], constants[5] and constants[6], travels to the
            // configured node and difficulty. constants[7] is -1 and is passed for both remaining
            // arguments.
            if (notEqual(Settings3.currentNode, constants[1])
                    && notEqual(Settings3.currentNode, constants[5]) &&
                    notEqual(Settings3.currentNode, constants[6])) {
                navigateTo(SettingsForm.counter, SettingsForm.height, constants[7], constants[7]);
                return;
            }
            
            // On one of those three nodes the approach stage gives up. It waits 1 s and ends the
            // task through finishTask.
            SocketFactory.sleep(1000L);
            finishTask();
            return;
        } else if (isNonZero(phaseActive ? 1 : 0) && isZero(phaseReady ? 1 : 0)) {
            // Arriving on node constants[1] sets both flags true (constants[2] is 1), which enters
            // the combat stage. lastCycleTime is stamped, so the first attack waits the full 59 s.
            if (equal(Settings3.currentNode, constants[1])) {
                phaseActive = constants[2] != 0;
                phaseReady = constants[2] != 0;
                lastCycleTime = System.currentTimeMillis();
                return;
            }

            if (equal(Settings3.currentNode, constants[3])) {
                MapObject waypoint = World.getWaypoint(constants[0]);
                if (equal(Config3.getLocalPlayer().posX, waypoint.posX) && equal(Config3.getLocalPlayer().posY, waypoint.posY)) {
                    // compareTimes returns -1, 0 or 1. isNonNegative therefore means at least 3000
                    // ms have passed. Example: if lastCallTime is 10 000 and now is 13 000, the
                    // difference is exactly 3000, compareTimes gives 0 and the packet is sent.
                    if (isNonNegative(compareTimes(System.currentTimeMillis() - lastCallTime, 3000L))) {
                        // Sends SettingsForm.columns as text under packet id constants[8], which
                        // is 3. The 3 s sleep blocks the tick, and lastCallTime is stamped after
                        // the sleep.
                        PacketSender.getInstance().sendStringWithId((short) constants[8], String.valueOf(SettingsForm.columns));
                        GameScreen2.clearMenus();
                        SocketFactory.sleep(3000L);
                        lastCallTime = System.currentTimeMillis();
                    }

                    return;
                }

                Config3.moveTo(waypoint.posX, waypoint.posY);
                SocketFactory.sleep(1000L);
                // Stamping the time after a move delays the first columns packet until 3 s after
                // the player reaches the waypoint.
                lastCallTime = System.currentTimeMillis();
                return;
            }

            // Слишком долго ждём: сброс фаз
            if (isPositive(compareTimes(System.currentTimeMillis() - lastStateTime, 30000L))) {
                phaseActive = constants[0] != 0;
                phaseReady = constants[0] != 0;
                return;
            }
        } else if (isNonZero(phaseActive ? 1 : 0) && isNonZero(phaseReady ? 1 : 0)) {
            // Leaving node constants[1] during combat resets both flags and pauses 2 s, returning
            // the task to the approach stage.
            if (notEqual(Settings3.currentNode, constants[1])) {
                phaseActive = constants[0] != 0;
                phaseReady = constants[0] != 0;
                lastCycleTime = System.currentTimeMillis();
                SocketFactory.sleep(2000L);
                return;
            }

            // The combat stage acts only once 59000 ms have passed since lastCycleTime.
            // lastCycleTime is set on entering the stage and when it resets, and nothing here
            // updates it after an attack, so once the 59 s have passed every later tick attacks.
            if (isNonNegative(compareTimes(System.currentTimeMillis() - lastCycleTime, 59000L))) {
                Config3 target = null;
                // Takes the first character whose name equals SettingsForm.title. It stays null if
                // no character matches.
                for (int i = constants[0]; !greaterOrEqual(i, World.characters.size()); ++i) {
                    Config3 candidate;
                    if (!isNonZero((candidate = (Config3) World.characters.elementAt(i)).name.equals(SettingsForm.title) ? 1 : 0)) continue;
                    target = candidate;
                    break;
                }

                // With no target present, the stage ends only when the player info wait has run
                // out. Example: startSeconds 1000, waitSeconds 60 and now 1070 give 60 - 70 = -10,
                // which is not positive, so both flags reset. At now 1050 the result is 10, and
                // the task keeps waiting.
                if (isNull(target)) {
                    int nowSeconds = (int) (System.currentTimeMillis() / 1000L);
                    if (isNonPositive(World.getPlayerInfo().waitSeconds - (nowSeconds - World.getPlayerInfo().startSeconds))) {
                        phaseActive = constants[0] != 0;
                        phaseReady = constants[0] != 0;
                        lastCycleTime = System.currentTimeMillis();
                        SocketFactory.sleep(2000L);
                    }
                    return;
                }

                // Acts only when a current skill is selected and the target's hp is above zero.
                // Otherwise it returns without attacking.
                if (isNotNull(BaseTask.currentSkill) && isPositive(target.hp)) {
                    RemoteSync3 skill = BaseTask.currentSkill;
                    Config3 player = Config3.getLocalPlayer();
                    // Skills of type constants[4] (2) are sent by id followed by a status packet,
                    // with no target list.
                    if (equal(skill.template.type, constants[4])) {
                        PacketSender.getInstance().sendShortOnly(skill.template.id);
                        PacketSender.getInstance().sendStatus();
                    } else {
                        // Цель вне дальности: подходим ближе
                        if ((!notEqual(skill.template.type, constants[2]) || equal(skill.template.type, constants[8]))
                                && (!lessOrEqual(Math.abs(player.posX - target.posX), skill.rangeX + constants[9])
                                || greater(Math.abs(player.posY - target.posY), skill.rangeY + constants[9]))) {
                            if (isPositive(compareTimes(System.currentTimeMillis() - lastRetreatTime, 1500L))) {
                                BaseTask.approach(target, 50L);
                                lastRetreatTime = System.currentTimeMillis();
                            }
                        }

                        // Both target vectors are shared with BaseTask. They are cleared before
                        // the target is added so the transfer names only this one character, under
                        // mode constants[4].
                        mobTargets.removeAllElements();
                        charTargets.removeAllElements();
                        charTargets.addElement(target);
                        PacketSender.getInstance().sendShortOnly(skill.template.id);
                        PacketSender.getInstance().sendTransfer(mobTargets, charTargets, constants[4]);
                    }

                    // Local bookkeeping runs only after the cooldown plus 50 ms. Example: with
                    // cooldown 1000 and lastUseTime 5000, it runs from time 6050 onward. Packets
                    // above are still sent on every qualifying tick regardless.
                    if (isNonNegative(compareTimes(System.currentTimeMillis() - skill.lastUseTime, skill.cooldown + 50L))) {
                        skill.lastUseTime = System.currentTimeMillis();
                        skill.used = constants[2] != 0;
                        // The skill is replayed on the local player only while
                        // CommandRunner.loaded is false.
                        if (isZero(CommandRunner.loaded ? 1 : 0)) {
                            Config3.getLocalPlayer().useSkill(World.skillTemplates[skill.template.id], constants[0]);
                        }
                    }

                    lastActionTime = System.currentTimeMillis();
                }
                return;
            }
        }

    }

    @Override
    public String toString() {
        // Fills two byte arrays, of lengths constants[10] and constants[30], entry by entry from
        // the table. It turns each into a string with pairsToString, then returns the first
        // decrypted by Blowfish with the second as key.
        byte[] bs = new byte[constants[10]];
        bs[constants[0]] = (byte) constants[0];
        bs[constants[2]] = (byte) constants[11];
        bs[constants[4]] = (byte) constants[0];
        bs[constants[8]] = (byte) constants[12];
        bs[constants[13]] = (byte) constants[0];
        bs[constants[14]] = (byte) constants[15];
        bs[constants[16]] = (byte) constants[0];
        bs[constants[17]] = (byte) constants[18];
        bs[constants[19]] = (byte) constants[0];
        bs[constants[20]] = (byte) constants[11];
        bs[constants[21]] = (byte) constants[0];
        bs[constants[22]] = (byte) constants[23];
        bs[constants[24]] = (byte) constants[0];
        bs[constants[25]] = (byte) constants[26];
        bs[constants[27]] = (byte) constants[0];
        bs[constants[28]] = (byte) constants[29];
        String encoded = StringDecoder.pairsToString(bs);
        bs = new byte[constants[30]];
        bs[constants[0]] = (byte) constants[0];
        bs[constants[2]] = (byte) constants[31];
        bs[constants[4]] = (byte) constants[0];
        bs[constants[8]] = (byte) constants[32];
        bs[constants[13]] = (byte) constants[0];
        bs[constants[14]] = (byte) constants[26];
        bs[constants[16]] = (byte) constants[0];
        bs[constants[17]] = (byte) constants[12];
        bs[constants[19]] = (byte) constants[0];
        bs[constants[20]] = (byte) constants[33];
        bs[constants[21]] = (byte) constants[0];
        bs[constants[22]] = (byte) constants[34];
        bs[constants[24]] = (byte) constants[0];
        bs[constants[25]] = (byte) constants[35];
        bs[constants[27]] = (byte) constants[0];
        bs[constants[28]] = (byte) constants[36];
        bs[constants[10]] = (byte) constants[0];
        bs[constants[37]] = (byte) constants[18];
        bs[constants[38]] = (byte) constants[0];
        bs[constants[39]] = (byte) constants[40];
        bs[constants[41]] = (byte) constants[0];
        bs[constants[42]] = (byte) constants[43];
        bs[constants[44]] = (byte) constants[0];
        bs[constants[45]] = (byte) constants[46];
        bs[constants[47]] = (byte) constants[0];
        bs[constants[48]] = (byte) constants[49];
        bs[constants[50]] = (byte) constants[0];
        bs[constants[51]] = (byte) constants[26];
        bs[constants[52]] = (byte) constants[0];
        bs[constants[53]] = (byte) constants[54];
        bs[constants[9]] = (byte) constants[0];
        bs[constants[55]] = (byte) constants[56];
        bs[constants[57]] = (byte) constants[0];
        bs[constants[58]] = (byte) constants[59];
        bs[constants[60]] = (byte) constants[0];
        bs[constants[61]] = (byte) constants[59];
        bs[constants[62]] = (byte) constants[0];
        bs[constants[63]] = (byte) constants[64];
        bs[constants[65]] = (byte) constants[0];
        bs[constants[66]] = (byte) constants[59];
        bs[constants[67]] = (byte) constants[0];
        bs[constants[68]] = (byte) constants[31];
        bs[constants[69]] = (byte) constants[0];
        bs[constants[70]] = (byte) constants[56];
        bs[constants[71]] = (byte) constants[0];
        bs[constants[72]] = (byte) constants[73];
        bs[constants[74]] = (byte) constants[0];
        bs[constants[75]] = (byte) constants[56];
        bs[constants[23]] = (byte) constants[0];
        bs[constants[76]] = (byte) constants[77];
        bs[constants[78]] = (byte) constants[0];
        bs[constants[46]] = (byte) constants[79];
        bs[constants[12]] = (byte) constants[0];
        bs[constants[15]] = (byte) constants[80];
        bs[constants[29]] = (byte) constants[0];
        bs[constants[34]] = (byte) constants[18];
        bs[constants[11]] = (byte) constants[0];
        bs[constants[81]] = (byte) constants[49];
        bs[constants[82]] = (byte) constants[0];
        bs[constants[83]] = (byte) constants[84];
        bs[constants[85]] = (byte) constants[0];
        bs[constants[86]] = (byte) constants[87];
        bs[constants[88]] = (byte) constants[0];
        bs[constants[89]] = (byte) constants[90];
        String result = StringDecoder.decryptBlowfish(encoded, StringDecoder.pairsToString(bs));
        return result;
    }

    /**
     * Allocates the 91-entry table and computes each entry from integer expressions. constants[2]
     * is 1, constants[4] is 2, constants[7] is -1 and constants[8] is 3, and tick relies on these.
     */
    private static void fillConstantTable() {
        constants = new int[91];
        constants[0] = (206 ^ 157) & ~(5 ^ 86);
        constants[1] = 213 ^ 186;
        constants[2] = 1;
        constants[3] = ((152 ^ 199) << 1 ^ 26 + 10 - -93 + 8) << 1;
        constants[4] = 1 << 1;
        constants[5] = (4 ^ 53) + (37 ^ 12) - -(71 ^ 94) + ((135 ^ 128) << 1);
        constants[6] = 119 + 141 - 222 + 111;
        constants[7] = -1;
        constants[8] = 3;
        constants[9] = (65 ^ 78) << 1;
        constants[10] = 1 << (1 << (1 << 1));
        constants[11] = (173 ^ 170) << 3;
        constants[12] = (108 ^ 97) << (1 << 1);
        constants[13] = 1 << (1 << 1);
        constants[14] = 198 ^ 195;
        constants[15] = 55 ^ 2;
        constants[16] = 3 << 1;
        constants[17] = 6 ^ 1;
        constants[18] = ((196 ^ 157) << 1 ^ 47 + 53 - 73 + 144) << (1 << 1);
        constants[19] = 1 << 3;
        constants[20] = 56 ^ 127 ^ (90 ^ 125) << 1;
        constants[21] = (109 ^ 84 ^ (190 ^ 177) << (1 << 1)) << 1;
        constants[22] = 142 ^ 133;
        constants[23] = 3 << (1 << (1 << 1));
        constants[24] = 3 << (1 << 1);
        constants[25] = 88 ^ 85;
        constants[26] = 15 ^ 28 ^ (39 ^ 32) << (1 << (1 << 1));
        constants[27] = (45 ^ 42) << 1;
        constants[28] = 61 ^ 50;
        constants[29] = (176 ^ 171) << 1;
        constants[30] = 1 << (3 << 1);
        constants[31] = 97 ^ 46;
        constants[32] = 243 ^ 146;
        constants[33] = (49 ^ 52) << (1 << (1 << 1));
        constants[34] = (163 ^ 180) << 3 ^ 61 + 68 - -2 + 12;
        constants[35] = (167 + 133 - 144 + 19 ^ (167 ^ 162) << (154 ^ 159)) << 3;
        constants[36] = 235 ^ 170;
        constants[37] = 69 ^ 84;
        constants[38] = (57 ^ 102 ^ (118 ^ 93) << 1) << 1;
        constants[39] = 20 ^ 87 ^ (69 ^ 64) << (1 << (1 << 1));
        constants[40] = (37 ^ 52) << (1 << 1);
        constants[41] = (3 << (35 ^ 38) ^ (35 ^ 70)) << (1 << 1);
        constants[42] = 177 ^ 192 ^ (96 ^ 121) << (1 << 1);
        constants[43] = 88 + 10 - -34 + 123 ^ (97 ^ 38) << 1;
        constants[44] = (4 ^ 15) << 1;
        constants[45] = (132 ^ 163) << 1 ^ (99 ^ 58);
        constants[46] = (0 ^ 47) << (1 << 1) ^ 35 + 116 - 112 + 104;
        constants[47] = 3 << 3;
        constants[48] = (151 ^ 180) << 1 ^ (230 ^ 185);
        constants[49] = (45 ^ 8) << 1;
        constants[50] = (152 ^ 149) << 1;
        constants[51] = 119 ^ 108;
        constants[52] = (101 ^ 98) << (1 << 1);
        constants[53] = (138 ^ 199) << 1 ^ 26 + 115 - 76 + 70;
        constants[54] = 126 + 114 - 70 + 25 ^ (11 ^ 66) << 1;
        constants[55] = 88 ^ 71;
        constants[56] = (116 ^ 75 ^ (71 ^ 92) << 1) << 3;
        constants[57] = 1 << (163 ^ 166);
        constants[58] = 13 ^ 44;
        constants[59] = (129 ^ 176) << 1;
        constants[60] = (39 ^ 90 ^ (179 ^ 168) << (1 << 1)) << 1;
        constants[61] = 11 ^ 40;
        constants[62] = (88 + 73 - 55 + 49 ^ (85 ^ 28) << 1) << (1 << 1);
        constants[63] = (54 ^ 5) << 1 ^ (241 ^ 178);
        constants[64] = 67 ^ 52;
        constants[65] = (92 ^ 79) << 1;
        constants[66] = 3 << 1 ^ (6 ^ 39);
        constants[67] = ((39 ^ 106) << 1 ^ 60 + 94 - 14 + 19) << 3;
        constants[68] = 86 + 140 - 125 + 66 ^ (129 ^ 198) << 1;
        constants[69] = (113 + 55 - 54 + 69 ^ (144 ^ 193) << 1) << 1;
        constants[70] = 23 ^ 60;
        constants[71] = (8 ^ 33 ^ (22 ^ 7) << 1) << (1 << 1);
        constants[72] = 32 ^ 13;
        constants[73] = 62 ^ 77;
        constants[74] = (41 + 124 - 40 + 8 ^ (111 ^ 38) << 1) << 1;
        constants[75] = 57 ^ 22;
        constants[76] = (191 ^ 164) << (1 << 1) ^ (77 ^ 16);
        constants[77] = ((151 ^ 158) << 1 ^ 1) << (1 << 1);
        constants[78] = (66 ^ 91) << 1;
        constants[79] = ((134 ^ 131) << (187 ^ 190) ^ 23 + 55 - 16 + 111) << 3;
        constants[80] = ((25 ^ 16) << 3 ^ (193 ^ 146)) << (1 << 1);
        constants[81] = (174 ^ 185) << 1 ^ (75 ^ 92);
        constants[82] = (226 ^ 151 ^ (37 ^ 40) << 3) << 1;
        constants[83] = 14 ^ 53;
        constants[84] = ((139 ^ 144) << (1 << 1) ^ (235 ^ 154)) << (1 << 1);
        constants[85] = (10 ^ 5) << (1 << 1);
        constants[86] = (24 ^ 3) << 1 ^ (141 ^ 134);
        constants[87] = (83 ^ 78) << 1 ^ (16 ^ 95);
        constants[88] = (79 ^ 80) << 1;
        constants[89] = 11 ^ 52;
        constants[90] = (79 ^ 52 ^ (173 ^ 138) << 1) << 1;
    }

    private static boolean equal(int left, int right) {
        return left == right;
    }

    private static boolean greaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static boolean lessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean greater(int left, int right) {
        return left > right;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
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

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    /**
     * Works like a three-way compare on longs. The callers pass an elapsed time and a limit, then
     * test the sign, so the result is never used beyond -1, 0 and 1.
     */
    private static int compareTimes(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    /**
     * Clears both flags and drops the table. tick, reset and toString throw until cinitclone runs
     * again.
     */
    public static void clears() {
        phaseActive = false;
        phaseReady = false;
        constants = null;
    }

    static {
        // Registers the class with Static under 149, then builds the table and sets the initial
        // stage before any instance can run.
        Static.regClass(149);
        cinitclone();
    }

    /**
     * Must run before any other member is used, because everything reads constants. It is public
     * so the table can be rebuilt after clears.
     */
    public static void cinitclone() {
        fillConstantTable();
        phaseActive = constants[0] != 0;
        phaseReady = constants[0] != 0;
    }
}
