/*
 * Runs a per-tick state machine for the local player, chosen by two static flags (waiting, active)
 * and by the current Settings3.dataIndex. Along the way it walks to world points, sends requests
 * through Dispatcher2, and repeatedly sends selections aimed at a player whose name matches
 * ScreenFactory.title. Per-instance timestamps throttle each action, while the flags are static
 * and so shared by every instance. The static initializer registers the class and then builds the
 * constant table, and every method except clears reads that table, so cinitclone must have run
 * before onTick, resetState or toString. toString fills two byte arrays from the table and returns
 * what StringDecoder.decryptBlowfish gives for them.
 */
package app.net;

public class GameScreen2 extends BaseTask {
    /**
     * Static, so shared by all instances; with active it picks the onTick branch, and the pair
     * waiting false, active true matches no branch, so onTick then does nothing unless checkPlayer
     * holds.
     */
    private static boolean waiting;
    private static boolean active;
    /**
     * Stamped whenever the waiting-and-active phase is entered or left; the target search in that
     * phase waits until 59000 ms have passed since this time.
     */
    private long lastRestTime;
    /**
     * Limits the request sent to a title-matching player to one per 5000 ms.
     */
    private long lastActionTime;
    /**
     * Starts at 0, so the first check against it passes at once, since the current time minus 0 is
     * far above 3000 ms.
     */
    private long lastFleeTime = 0;
    /**
     * Limits BaseTask.moveTo calls toward the target to one per more than 1500 ms.
     */
    private long lastPushTime;
    /**
     * Stamped when the waiting-only phase is entered; that phase falls back to both flags reset
     * after more than 30000 ms measured from here.
     */
    private long lastStopTime;
    /**
     * Holds 91 entries filled once by initConstantTable; it is null before that and after clears,
     * and every index read in this class must stay below 91.
     */
    private static int[] constants;

    static {
        // Registration happens before the table is built, so the flags are set only after both
        // steps.
        Static.regClass(149);
        GameScreen2.cinitclone();
    }

    /**
     * The table must be built before the flags, because both flags are derived from constants[0]
     * and so always start equal.
     */
    public static void cinitclone() {
        GameScreen2.initConstantTable();
        GameScreen2.waiting = constants[0] != 0;
        GameScreen2.active = constants[0] != 0;
    }

    /**
     * Because the flags are static, this resets the phase for every instance, not only this one,
     * after the inherited reset.
     */
    public final void resetState() {
        super.reset();
        GameScreen2.waiting = constants[0] != 0;
        GameScreen2.active = constants[0] != 0;
    }

    @Override
    protected void onTick() {
        // A true checkPlayer result pre-empts the whole state machine; in that case the only
        // possible action is applyFlag, and only while dataIndex differs from constants[1].
        if (GameScreen2.isNonZero(this.checkPlayer(Player.getLocalPlayer()) ? 1 : 0)) {
            if (GameScreen2.isNotEqual(Settings3.dataIndex, constants[1])) {
                this.applyFlag(constants[2] != 0);
            }
        } else if (GameScreen2.isZero(waiting ? 1 : 0) && GameScreen2.isZero(active ? 1 : 0)) {
            // Moving to the waiting-only phase also stamps lastStopTime, which starts that phase's
            // 30000 ms timeout.
            if (GameScreen2.isEqual(Settings3.dataIndex, constants[3])) {
                GameScreen2.waiting = constants[2] != 0;
                GameScreen2.active = constants[0] != 0;
                this.lastStopTime = System.currentTimeMillis();
            } else if (GameScreen2.isEqual(Settings3.dataIndex, ScreenFactory.mapWidth) && GameScreen2.isEqual(Settings3.level, ScreenFactory.columnCount)) {
                Point point = World.getPoint(constants[0]);
                // The request is sent only when standing exactly on the point; otherwise the
                // player walks there and the tick sleeps 1000 ms before the next check.
                if (GameScreen2.isEqual(Player.getLocalPlayer().x, point.x) && GameScreen2.isEqual(Player.getLocalPlayer().y, point.y)) {
                    for (int i = constants[0]; !GameScreen2.isAtLeast(i, World.players.size()); ++i) {
                        Player player = (Player) World.players.elementAt(i);
                        // Skips players whose name differs from title, and skips everyone while
                        // under 5000 ms have passed; e.g. lastActionTime 10000 and now 13000 gives
                        // 3000, compareLongs returns -1, so the loop continues. A null title would
                        // throw here, while a null player name just fails the match.
                        if (!GameScreen2.isNonZero(ScreenFactory.title.equals(player.name) ? 1 : 0) || !GameScreen2.isNotNegative(GameScreen2.compareLongs(System.currentTimeMillis() - this.lastActionTime, 5000L)))
                            continue;
                        // Sends once and returns, so at most one request goes out per tick even if
                        // several players match.
                        Dispatcher2.getInstance().sendShortString((short) constants[4], ScreenFactory.title);
                        ClientUi.closeMenus();
                        this.lastActionTime = System.currentTimeMillis();
                        return;
                    }
                } else {
                    Player.walkTo(point.x, point.y);
                    SocketFactory.sleep(1000L);
                }
            } else if (GameScreen2.isNotEqual(Settings3.dataIndex, constants[1]) && GameScreen2.isNotEqual(Settings3.dataIndex, constants[5]) && GameScreen2.isNotEqual(Settings3.dataIndex, constants[6])) {
                this.setPosition(ScreenFactory.mapWidth, ScreenFactory.columnCount, constants[7], constants[7]);
            } else {
                SocketFactory.sleep(1000L);
                this.resetScreen();
            }
        } else if (GameScreen2.isNonZero(waiting ? 1 : 0) && GameScreen2.isZero(active ? 1 : 0)) {
            // Reaching constants[1] promotes both flags to the constants[2] value and stamps
            // lastRestTime, starting the third phase's 59000 ms wait.
            if (GameScreen2.isEqual(Settings3.dataIndex, constants[1])) {
                GameScreen2.waiting = constants[2] != 0;
                GameScreen2.active = constants[2] != 0;
                this.lastRestTime = System.currentTimeMillis();
            } else if (GameScreen2.isEqual(Settings3.dataIndex, constants[3])) {
                Point point = World.getPoint(constants[0]);
                if (GameScreen2.isEqual(Player.getLocalPlayer().x, point.x) && GameScreen2.isEqual(Player.getLocalPlayer().y, point.y)) {
                    // The stamp is taken after the 3000 ms sleep, so sends are at least 6000 ms
                    // apart; e.g. a send at 0 sleeps to 3000, stamps 3000, and the next send needs
                    // now at 6000 or later.
                    if (GameScreen2.isNotNegative(GameScreen2.compareLongs(System.currentTimeMillis() - this.lastFleeTime, 3000L))) {
                        // fontSize goes out as its decimal text.
                        Dispatcher2.getInstance().sendShortString((short) constants[8], String.valueOf(ScreenFactory.fontSize));
                        ClientUi.closeMenus();
                        SocketFactory.sleep(3000L);
                        this.lastFleeTime = System.currentTimeMillis();
                    }
                } else {
                    Player.walkTo(point.x, point.y);
                    SocketFactory.sleep(1000L);
                    // Walking also stamps the time, so after arriving the send still waits 3000 ms
                    // from the last walk step.
                    this.lastFleeTime = System.currentTimeMillis();
                }
            } else if (GameScreen2.isPositive(GameScreen2.compareLongs(System.currentTimeMillis() - this.lastStopTime, 30000L))) {
                GameScreen2.waiting = constants[0] != 0;
                GameScreen2.active = constants[0] != 0;
            }
        } else if (GameScreen2.isNonZero(waiting ? 1 : 0) && GameScreen2.isNonZero(active ? 1 : 0)) {
            // Leaving dataIndex constants[1] drops back to the first phase, stamps lastRestTime
            // and pauses 2000 ms.
            if (GameScreen2.isNotEqual(Settings3.dataIndex, constants[1])) {
                GameScreen2.waiting = constants[0] != 0;
                GameScreen2.active = constants[0] != 0;
                this.lastRestTime = System.currentTimeMillis();
                SocketFactory.sleep(2000L);
            } else if (GameScreen2.isNotNegative(GameScreen2.compareLongs(System.currentTimeMillis() - this.lastRestTime, 59000L))) {
                Player target = null;
                // The first title-matching player wins because of the break; a player with a null
                // name would throw at the equals call.
                for (int index = constants[0]; !GameScreen2.isAtLeast(index, World.players.size()); ++index) {
                    Player slot = (Player) World.players.elementAt(index);
                    if (!GameScreen2.isNonZero(slot.name.equals(ScreenFactory.title) ? 1 : 0))
                        continue;
                    target = slot;
                    break;
                }
                // With no matching player nothing is targeted this tick; the code only checks
                // whether the world state's time window is used up.
                if (GameScreen2.isNull(target)) {
                    int nowSeconds = (int) (System.currentTimeMillis() / 1000L);
                    // Elapsed seconds are nowSeconds minus startSec; e.g. startSec 1000, deadline
                    // 60 and nowSeconds 1060 give 60 - 60 = 0, so the phase resets, while at 1059
                    // the result is 1 and it just returns.
                    if (GameScreen2.isNotPositive(World.getState().deadline - (nowSeconds - World.getState().startSec))) {
                        GameScreen2.waiting = constants[0] != 0;
                        GameScreen2.active = constants[0] != 0;
                        this.lastRestTime = System.currentTimeMillis();
                        SocketFactory.sleep(2000L);
                    }
                    return;
                }
                // Acts only when a current record exists and the target's cooldown is above zero.
                if (GameScreen2.isNotNull(BaseTask.current) && GameScreen2.isPositive(target.cooldown)) {
                    Record3 record = BaseTask.current;
                    Player self = Player.getLocalPlayer();
                    // For this kind only the id and player state are sent, and the distance check
                    // and selection are skipped.
                    if (GameScreen2.isEqual(record.view.kind, constants[4])) {
                        Dispatcher2.getInstance().sendShortValue(record.view.id);
                        Dispatcher2.getInstance().sendPlayerState();
                    } else {
                        // The distance check applies only to kinds equal to constants[2] or
                        // constants[8].
                        if (!GameScreen2.isNotEqual(record.view.kind, constants[2]) || GameScreen2.isEqual(record.view.kind, constants[8])) {
                            // Out of range if either axis exceeds the record's size plus
                            // constants[9]; with W the width plus constants[9], an x gap of W
                            // passes and W + 1 triggers a move.
                            if (!GameScreen2.isAtMost(Math.abs(self.x - target.x), record.width + constants[9]) || GameScreen2.isGreater(Math.abs(self.y - target.y), record.height + constants[9])) {
                                // Strictly more than 1500 ms since the last move, with a 50 ms
                                // argument to moveTo.
                                if (GameScreen2.isPositive(GameScreen2.compareLongs(System.currentTimeMillis() - this.lastPushTime, 1500L))) {
                                    BaseTask.moveTo(target, 50L);
                                    this.lastPushTime = System.currentTimeMillis();
                                }
                            }
                        }
                        // Both lists are emptied and refilled with only the target, so the
                        // selection sent below names exactly that one player.
                        this.net.removeAllElements();
                        OverlayScreen.removeAllElements();
                        OverlayScreen.addElement(target);
                        Dispatcher2.getInstance().sendShortValue(record.view.id);
                        Dispatcher2.getInstance().sendSelection(this.net, OverlayScreen, constants[4]);
                    }
                    // The record restarts once duration + 50 ms have passed; e.g. duration 1000
                    // and startTime 5000 restart at now 6050, where the difference 1050 is not
                    // below the bound.
                    if (GameScreen2.isNotNegative(GameScreen2.compareLongs(System.currentTimeMillis() - record.startTime, record.duration + 50L))) {
                        record.startTime = System.currentTimeMillis();
                        record.dirty = constants[2] != 0;
                        // Sets the tile only while Splitter.enabled is false; record.view.id must
                        // be a valid index into World.tiles.
                        if (GameScreen2.isZero(Splitter.enabled ? 1 : 0)) {
                            Player.getLocalPlayer().setTargetTile(World.tiles[record.view.id], constants[0]);
                        }
                    }
                    // The inherited lastTime is stamped only when a target action ran in this
                    // tick.
                    this.lastTime = System.currentTimeMillis();
                }
            }
        }
    }

    /**
     * Builds two byte arrays of lengths constants[10] and constants[30], writing table values at
     * table-chosen positions. Each array is packed with packChars, and the result is
     * decryptBlowfish with the first string and the second string as its arguments.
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
        String first = StringDecoder.packChars(firstBytes);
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
        // Any index taken from the table must lie inside its array, or the writes above throw
        // ArrayIndexOutOfBoundsException.
        return StringDecoder.decryptBlowfish(first, StringDecoder.packChars(secondBytes));
    }

    // Fills the table of integer constants used throughout this class.
    private static void initConstantTable() {
        // Each entry is a constant expression built from XOR, shifts, sums and the lengths of
        // space-only strings, so the table is the same on every call.
        constants = new int[91];
        constants[0] = (0xCE ^ 0x9D) & ~(5 ^ 0x56);
        constants[1] = 0xD5 ^ 0xBA;
        constants[2] = " ".length();
        constants[3] = ((0x98 ^ 0xC7) << " ".length() ^ (26 + 10 - -93 + 8));
        // The extra shift runs after the first assignment, so entry 3 takes its final value only
        // after this line; the same two-step pattern builds entry 18.
        constants[3] <<= " ".length();
        constants[4] = " ".length() << " ".length();
        constants[5] = (4 ^ 0x35) + ((0x25 ^ 0xC) - -(0x47 ^ 0x5E) + ((0x87 ^ 0x80) << " ".length()));
        constants[6] = 119 + 141 - 222 + 111;
        constants[7] = -" ".length();
        constants[8] = "   ".length();
        constants[9] = (0x41 ^ 0x4E) << " ".length();
        constants[10] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[11] = (0xAD ^ 0xAA) << "   ".length();
        constants[12] = (0x6C ^ 0x61) << (" ".length() << " ".length());
        constants[13] = " ".length() << (" ".length() << " ".length());
        constants[14] = 0xC6 ^ 0xC3;
        constants[15] = 0x37 ^ 2;
        constants[16] = "   ".length() << " ".length();
        constants[17] = 6 ^ 1;
        constants[18] = ((0xC4 ^ 0x9D) << " ".length() ^ (47 + 53 - 73 + 144));
        constants[18] <<= " ".length() << " ".length();
        constants[19] = " ".length() << "   ".length();
        constants[20] = 0x38 ^ 0x7F ^ (0x5A ^ 0x7D) << " ".length();
        constants[21] = ((0x6D ^ 0x54) ^ (0xBE ^ 0xB1) << (" ".length() << " ".length())) << " ".length();
        constants[22] = 0x8E ^ 0x85;
        constants[23] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[24] = "   ".length() << (" ".length() << " ".length());
        constants[25] = 0x58 ^ 0x55;
        constants[26] = (0x1F ^ 0xC) ^ (0x27 ^ 0x20) << (" ".length() << (" ".length() << " ".length()));
        constants[27] = (0x2D ^ 0x2A) << " ".length();
        constants[28] = 0x3D ^ 0x32;
        constants[29] = (0xB0 ^ 0xAB) << " ".length();
        constants[30] = " ".length() << ("   ".length() << " ".length());
        constants[31] = 0x61 ^ 0x2E;
        constants[32] = 0xF3 ^ 0x92;
        constants[33] = (0x31 ^ 0x34) << (" ".length() << (" ".length() << " ".length()));
        constants[34] = (0xA3 ^ 0xB4) << "   ".length() ^ 61 + 68 - -2 + 12;
        constants[35] = (167 + 133 - 144 + 19 ^ (0xA7 ^ 0xA2) << (0x9A ^ 0x9F)) << "   ".length();
        constants[36] = 0xEB ^ 0xAA;
        constants[37] = 0x45 ^ 0x54;
        constants[38] = (0x39 ^ 0x66 ^ (0x76 ^ 0x5D) << " ".length()) << " ".length();
        constants[39] = 0x14 ^ 0x57 ^ (0x45 ^ 0x40) << (" ".length() << (" ".length() << " ".length()));
        constants[40] = (0x25 ^ 0x34) << (" ".length() << " ".length());
        constants[41] = ("   ".length() << (0x23 ^ 0x26) ^ (0x23 ^ 0x46)) << (" ".length() << " ".length());
        constants[42] = 0xB1 ^ 0xC0 ^ (0x60 ^ 0x79) << (" ".length() << " ".length());
        constants[43] = (88 + 10 - -34 + 123 ^ (0x61 ^ 0x26) << " ".length());
        constants[44] = (4 ^ 0xF) << " ".length();
        constants[45] = (0x84 ^ 0xA3) << " ".length() ^ (0x63 ^ 0x3A);
        constants[46] = (0 ^ 0x2F) << (" ".length() << " ".length()) ^ 35 + 116 - 112 + 104;
        constants[47] = "   ".length() << "   ".length();
        constants[48] = (0x97 ^ 0xB4) << " ".length() ^ (0xE6 ^ 0xB9);
        constants[49] = (0x2D ^ 0x8) << " ".length();
        constants[50] = (0x98 ^ 0x95) << " ".length();
        constants[51] = 0x77 ^ 0x6C;
        constants[52] = (0x65 ^ 0x62) << (" ".length() << " ".length());
        constants[53] = (0x8A ^ 0xC7) << " ".length() ^ 26 + 115 - 76 + 70;
        constants[54] = 126 + 114 - 70 + 25 ^ (0xB ^ 0x42) << " ".length();
        constants[55] = 0x58 ^ 0x47;
        constants[56] = (0x74 ^ 0x4B ^ (0x47 ^ 0x5C) << " ".length()) << "   ".length();
        constants[57] = " ".length() << (0x9D ^ 0x98);
        constants[58] = 0xD ^ 0x2C;
        constants[59] = (0x8E ^ 0xBF) << " ".length();
        constants[60] = (0x27 ^ 0x5A ^ (0xB3 ^ 0xA8) << (" ".length() << " ".length())) << " ".length();
        constants[61] = 0xB ^ 0x28;
        constants[62] = (88 + 73 - 55 + 49 ^ (0x55 ^ 0x1C) << " ".length()) << (" ".length() << " ".length());
        constants[63] = (0x36 ^ 5) << " ".length() ^ (0xF1 ^ 0xB2);
        constants[64] = 0x43 ^ 0x34;
        constants[65] = (0x5C ^ 0x4F) << " ".length();
        constants[66] = "   ".length() << " ".length() ^ (6 ^ 0x27);
        constants[67] = ((0x27 ^ 0x6A) << " ".length() ^ 60 + 94 - 14 + 19) << "   ".length();
        constants[68] = 86 + 140 - 125 + 66 ^ (0x81 ^ 0xC6) << " ".length();
        constants[69] = (113 + 55 - 54 + 69 ^ (0x90 ^ 0xC1) << " ".length()) << " ".length();
        constants[70] = 0x17 ^ 0x3C;
        constants[71] = (8 ^ 0x21 ^ (0x16 ^ 7) << " ".length()) << (" ".length() << " ".length());
        constants[72] = 0x20 ^ 0xD;
        constants[73] = 0x3E ^ 0x4D;
        constants[74] = (41 + 124 - 40 + 8 ^ (0x6F ^ 0x26) << " ".length()) << " ".length();
        constants[75] = 0x39 ^ 0x16;
        constants[76] = (0xBF ^ 0xA4) << (" ".length() << " ".length()) ^ (0x4D ^ 0x10);
        constants[77] = ((0x97 ^ 0x9E) << " ".length() ^ " ".length()) << (" ".length() << " ".length());
        constants[78] = (0x42 ^ 0x5B) << " ".length();
        constants[79] = ((0x86 ^ 0x83) << (0xBB ^ 0xBE) ^ 23 + 55 - 16 + 111) << "   ".length();
        constants[80] = ((0x19 ^ 0x10) << "   ".length() ^ (0xC1 ^ 0x92)) << (" ".length() << " ".length());
        constants[81] = (0xAE ^ 0xB9) << " ".length() ^ (0x4B ^ 0x5C);
        constants[82] = (0xE2 ^ 0x97 ^ (0x25 ^ 0x28) << "   ".length()) << " ".length();
        constants[83] = 0xE ^ 0x35;
        constants[84] = ((0x8B ^ 0x90) << (" ".length() << " ".length()) ^ (0xEB ^ 0x9A)) << (" ".length() << " ".length());
        constants[85] = (0xA ^ 5) << (" ".length() << " ".length());
        constants[86] = (0x18 ^ 3) << " ".length() ^ (0x8D ^ 0x86);
        constants[87] = (0x53 ^ 0x4E) << " ".length() ^ (0x10 ^ 0x5F);
        constants[88] = (0x4F ^ 0x50) << " ".length();
        constants[89] = 0xB ^ 0x34;
        constants[90] = (0x4F ^ 0x34 ^ (0xAD ^ 0x8A) << " ".length()) << " ".length();
    }

    /**
     * These helpers wrap single comparisons, and the ones taking an int get booleans passed as 1
     * or 0 by their callers.
     */
    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    private static boolean isNotNegative(int n) {
        return n >= 0;
    }

    private static boolean isNotPositive(int n) {
        return n <= 0;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isNotEqual(int n, int n2) {
        return n != n2;
    }

    /**
     * Returns -1, 0 or 1 by sign, so callers using isNotNegative get an inclusive time bound and
     * callers using isPositive get a strict one.
     */
    private static int compareLongs(long l, long l2) {
        return l < l2 ? -1 : (l == l2 ? 0 : 1);
    }

    /**
     * After this the table is null, so cinitclone must run again before any other method here is
     * called.
     */
    public static void clears() {
        GameScreen2.waiting = false;
        GameScreen2.active = false;
        constants = null;
    }
}
