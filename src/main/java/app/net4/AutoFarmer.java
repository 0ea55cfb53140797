package app.net4;

public class AutoFarmer extends BaseTask {
    private static boolean active;
    private static boolean paused;
    private long lastSwitchTime;
    private long lastActionTime;
    private long lastAlertTime = 0L;
    private long lastPushTime;
    private long lastSeenTime;
    private static int[] constants;

    static{
        // The class is registered before cinitclone runs, and the flags below cannot be set until
        // initConstants has filled the table.
        Static.regClass(149);
    cinitclone();
}

    public static void cinitclone(){
        // This must run before the next two lines, which read constants and would otherwise throw
        // NullPointerException.
        initConstants();
        AutoFarmer.active = AutoFarmer.constants[0] != 0;
        AutoFarmer.paused = AutoFarmer.constants[0] != 0;
    }

    /**
     * This restores the flag pair from the same constants entries that cinitclone uses. It throws
     * NullPointerException if clears() has run and the table has not been rebuilt.
     */
    public final void reset() {
        super.clearState();
        AutoFarmer.active = AutoFarmer.constants[0] != 0;
        AutoFarmer.paused = AutoFarmer.constants[0] != 0;
    }

    // The active/paused pair selects one of three phases; each branch below handles one of them.
    @Override
    protected void updateState() {
        // Recovery takes priority over every phase. While it is needed, this call returns without
        // touching the flags, whichever map the player is on.
        if (isNonZero(needsRecovery(Settings.getSelf()) ? 1 : 0)) {
            if (!intEquals(Camera.mapId, constants[1])) {
                recover(constants[2] != 0);
                return;
            }
            return;
        }
        // Phase one is neither active nor paused. It ends only on reaching the map in
        // constants[3], which starts phase two and stamps lastSeenTime.
        if (isZero(AutoFarmer.active ? 1 : 0) && isZero(AutoFarmer.paused ? 1 : 0)) {
            if (intEquals(Camera.mapId, constants[3])) {
                AutoFarmer.active = constants[2] != 0;
                AutoFarmer.paused = constants[0] != 0;
                this.lastSeenTime = System.currentTimeMillis();
                return;
            }
            if (intEquals(Camera.mapId, SettingsForm.targetMap) && intEquals(Camera.zoneId, SettingsForm.targetZone)) {
                Point point = World.getWaypoint(constants[0]);
                if (intEquals(Settings.getSelf().x, point.x) && intEquals(Settings.getSelf().y, point.y)) {
                    // Only one request goes out per call. A match found within 5000 ms of
                    // lastActionTime does not send, and the loop goes on scanning the remaining
                    // characters.
                    for (int i = constants[0]; !intAtLeast(i, World.characters.size()); i++) {
                        Settings player = (Settings) World.characters.elementAt(i);
                        if (isNonZero(SettingsForm.targetName.equals(player.chatState) ? 1 : 0)) {
                            if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastActionTime, 5000L))) {
                                PacketSender.getInstance().sendRequest((short) constants[4], SettingsForm.targetName);
                                GameScreen.closeMenu();
                                this.lastActionTime = System.currentTimeMillis();
                                return;
                            }
                        }
                    }
                    return;
                }
                // This takes one step toward the waypoint per call, then pauses 1000 ms, so
                // arriving takes several ticks.
                Settings.moveTo(point.x, point.y);
                Delay.pause(1000L);
                return;
            }
            // Away from the target map and the three listed maps, the player travels. On one of
            // those maps, it waits 1000 ms and returns to base instead.
            if (intNotEquals(Camera.mapId, constants[1]) && intNotEquals(Camera.mapId, constants[5]) && intNotEquals(Camera.mapId, constants[6])) {
                travelTo(SettingsForm.targetMap, SettingsForm.targetZone, constants[7], constants[7]);
                return;
            }
            Delay.pause(1000L);
            returnToBase();
            return;
        }
        // Phase two is active but not paused. Reaching the constants[1] map starts phase three and
        // stamps lastSwitchTime, which starts the 59000 ms wait checked at 115.
        if (isNonZero(AutoFarmer.active ? 1 : 0) && isZero(AutoFarmer.paused ? 1 : 0)) {
            if (intEquals(Camera.mapId, constants[1])) {
                AutoFarmer.active = constants[2] != 0;
                AutoFarmer.paused = constants[2] != 0;
                this.lastSwitchTime = System.currentTimeMillis();
                return;
            }
            if (intEquals(Camera.mapId, constants[3])) {
                Point spot = World.getWaypoint(constants[0]);
                if (intEquals(Settings.getSelf().x, spot.x) && intEquals(Settings.getSelf().y, spot.y)) {
                    // Requests are at least 3000 ms apart. Line 97 also resets lastAlertTime on
                    // every move, so the first request goes out only after standing on the spot
                    // for 3000 ms.
                    if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastAlertTime, 3000L))) {
                        // requestValue is sent as its decimal string, for example 250 becomes
                        // "250".
                        PacketSender.getInstance().sendRequest((short) constants[8], String.valueOf(SettingsForm.requestValue));
                        GameScreen.closeMenu();
                        Delay.pause(3000L);
                        this.lastAlertTime = System.currentTimeMillis();
                        return;
                    }
                    return;
                }
                Settings.moveTo(spot.x, spot.y);
                Delay.pause(1000L);
                this.lastAlertTime = System.currentTimeMillis();
                return;
            }
            // Being off both maps for more than 30000 ms since phase two began drops back to phase
            // one. At exactly 30000 ms the result is 0, so nothing happens.
            if (isPositive(compareLong(System.currentTimeMillis() - this.lastSeenTime, 30000L))) {
                AutoFarmer.active = constants[0] != 0;
                AutoFarmer.paused = constants[0] != 0;
                return;
            }
            return;
        }
        // Phase three is active and paused. Any other flag pair is left alone, and the method just
        // returns.
        if (isNonZero(AutoFarmer.active ? 1 : 0) && isNonZero(AutoFarmer.paused ? 1 : 0)) {
            // Leaving the constants[1] map ends phase three, then pauses 2000 ms before the next
            // tick.
            if (intNotEquals(Camera.mapId, constants[1])) {
                AutoFarmer.active = constants[0] != 0;
                AutoFarmer.paused = constants[0] != 0;
                this.lastSwitchTime = System.currentTimeMillis();
                Delay.pause(2000L);
                return;
            }
            // No attack happens until 59000 ms after entering phase three.
            if (isNonNegative(compareLong(System.currentTimeMillis() - this.lastSwitchTime, 59000L))) {
                Settings target = null;
                // This takes the first character whose chatState equals targetName. It assumes no
                // element of World.characters has a null chatState.
                for (int j = constants[0]; !intAtLeast(j, World.characters.size()); j++) {
                    Settings candidate = (Settings) World.characters.elementAt(j);
                    if (isNonZero(candidate.chatState.equals(SettingsForm.targetName) ? 1 : 0)) {
                        target = candidate;
                        break;
                    }
                }
                // With no target present, the phase ends only once the cooldown has run out.
                // Example: cooldownSeconds 60, cooldownStart 1000, now 1070 s gives 60 - 70 = -10,
                // which is 0 or less, so it resets.
                if (isNull(target)) {
                    if (isNonPositive(World.getMe().cooldownSeconds - ((int) (System.currentTimeMillis() / 1000L) - World.getMe().cooldownStart))) {
                        AutoFarmer.active = constants[0] != 0;
                        AutoFarmer.paused = constants[0] != 0;
                        this.lastSwitchTime = System.currentTimeMillis();
                        Delay.pause(2000L);
                        return;
                    }
                    return;
                }
                // Acting needs both a selected link and a target with hp above 0. Otherwise the
                // tick does nothing.
                if (isNotNull(BaseTask.selectedLink) && isPositive(target.hp)) {
                    ServerLink7 link = BaseTask.selectedLink;
                    Settings self = Settings.getSelf();
                    // This link type is cast without a target: select, then confirm. All other
                    // types go through the targeted attack below.
                    if (intEquals(link.template.type, constants[4])) {
                        PacketSender.getInstance().selectSkill(link.template.id);
                        PacketSender.getInstance().confirmSkill();
                    } else {
                        // Step closer when the target is outside the reach of this link.
                        if ((!intNotEquals(link.template.type, constants[2]) || intEquals(link.template.type, constants[8]))
                                && (!intAtMost(Math.abs(self.x - target.x), link.counter + constants[9])
                                || intGreater(Math.abs(self.y - target.y), link.height + constants[9]))
                                && isPositive(compareLong(System.currentTimeMillis() - this.lastPushTime, 1500L))) {
                            // A step toward the target is taken only when a coordinate gap exceeds
                            // the link's reach plus constants[9], and at most once per 1500 ms.
                            BaseTask.approach(target, 50L);
                            this.lastPushTime = System.currentTimeMillis();
                        }
                        // Both lists are emptied first so the attack carries exactly one character
                        // and no mobs.
                        targetMobs.removeAllElements();
                        targetChars.removeAllElements();
                        targetChars.addElement(target);
                        PacketSender.getInstance().selectSkill(link.template.id);
                        PacketSender.getInstance().attack(targetMobs, targetChars, constants[4]);
                    }
                    // The link is reused once its duration plus 50 ms has passed. Example:
                    // duration 500 means after 550 ms.
                    if (isNonNegative(compareLong(System.currentTimeMillis() - link.startTime, link.duration + 50L))) {
                        link.startTime = System.currentTimeMillis();
                        link.active = constants[2] != 0;
                        // When Splitter.pausedFlag is set, startTime and active still update but
                        // useSkill is skipped, so the timer restarts without using the skill.
                        if (isZero(Splitter.pausedFlag ? 1 : 0)) {
                            Settings.getSelf().useSkill(World.skillSlots[link.template.id], constants[0]);
                        }
                    }
                    // This is stamped whenever a link was used this tick, whether it was cast or
                    // an attack.
                    lastAttackTime = System.currentTimeMillis();
                }
                return;
            }
            return;
        }
        return;
    }

    // Builds two encoded byte sequences and passes both to the decoder.
    @Override
    public String toString() {
        // Both the array sizes and every index and value come from constants. Any change to the
        // table changes both decoded strings and can throw ArrayIndexOutOfBoundsException.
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
        String first = StringDecoder.decodeChars(firstBytes);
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
        String second = StringDecoder.decodeChars(secondBytes);
        // first and second are passed in this order; swapping them changes the result.
        return StringDecoder.decryptBlowfish(first, second);
    }

    private static void initConstants(){
        // The table holds 91 entries, and index 90 is the highest one read anywhere in the class.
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
        constants[85] = (0xa ^ 0x5) << (" ".length() << " ".length());
        constants[86] = (0x18 ^ 0x3) << " ".length() ^ (0x8d ^ 0x86);
        constants[87] = (0x53 ^ 0x4e) << " ".length() ^ (0x10 ^ 0x5f);
        constants[88] = (0x4f ^ 0x50) << " ".length();
        constants[89] = 0xb ^ 0x34;
        constants[90] = (0x4f ^ 0x34 ^ (0xad ^ 0x8a) << " ".length()) << " ".length();
    }

    private static boolean intEquals(int a, int b) {
        return a == b;
    }

    private static boolean intAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean intAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean intGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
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

    private static boolean isNonPositive(int n) {
        return n <= 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean intNotEquals(int a, int b) {
        return a != b;
    }

    private static int compareLong(long a, long b) {
        // This returns only -1, 0 or +1, so callers test the sign. Example: 4999 against 5000
        // gives -1, so a 5000 ms wait is not yet over.
        return a < b ? -1 : a == b ? 0 : +1;
    }

    /**
     * After this, constants is null. reset, updateState and toString then throw
     * NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        active = false;
        paused = false;
        constants = null;
    }
}
