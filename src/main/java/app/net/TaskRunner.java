package app.net;

/**
 * Runs as a task that is driven by repeated update() calls. Its behaviour depends on the static
 * paused and ready flags, the current ConstantTable.dataIndex and the SettingsForm targets. Every
 * numeric code, array size and byte value it uses comes from the constants table, so that table
 * must be built before any instance method runs.
 */
public final class TaskRunner extends BaseTask {
    // Table of small integers used for the encoded byte arrays and the state codes below
    private static int[] constants;

    /**
     * Time of the last periodic log in update(). reset() sets it; if reset() never runs it stays
     * 0, so the first update() on the logging branch logs at once, because the elapsed time is far
     * above 30000.
     */
    private long lastCheckTime;
    /**
     * Cleared by reset() and by the disconnect branch of update(). While it is false, that
     * disconnect branch cannot run.
     */
    public boolean enabled;
    /**
     * Value waiting to be passed to sendLevel3. reset() and each send set it to constants[1],
     * which is -1, and update() sends only when it is above zero, so 0 and -1 both mean nothing to
     * send. Example: mode 4 is sent on one update and then becomes -1, so it goes out once.
     */
    public int mode;
    /**
     * Stays false until Cleanup.isDone() reports true after GameState.select, so update() repeats
     * the select call on every pass that reaches it. reset() sets it back to false.
     */
    public boolean pending;
    /**
     * Static, so all instances share it. Together with paused it forms the state that update()
     * switches on: both false, paused alone, or both true. When ready is set without paused, no
     * branch matches and update() does nothing after the periodic update.
     */
    private static boolean ready;
    /**
     * Set when dataIndex equals constants[107] (110) while in the idle state. It is cleared again
     * by the 30-second timeout, by leaving index 111 while both flags are set, by reset() and by
     * clears().
     */
    private static boolean paused;
    /**
     * Time of the last move or send near the target tile. A send waits until at least 2000 ms have
     * passed since this time. It starts at 0, so the first send is not delayed.
     */
    private long lastActionTime = 0L;
    /**
     * Time the paused state was entered. If more than 30000 ms pass while dataIndex is neither 111
     * nor 110, both flags drop back to false.
     */
    private long lastEventTime;

    static {
        // Runs once when the class is initialised, before initStatics() fills the table that every
        // other member reads.
        Static.regClass(65);
        initStatics();
    }

    /**
     * Returns the task to its starting state. It clears the base state, sets both shared flags,
     * enabled and pending to false, sets mode to -1 and restarts the 30-second log timer. Because
     * paused and ready are static, resetting one instance also resets the state seen by every
     * other instance.
     */
    public final void reset() {
        super.clearState();
        paused = constants[0] != 0;
        ready = constants[0] != 0;
        mode = constants[1];
        enabled = constants[0] != 0;
        pending = constants[0] != 0;
        this.lastCheckTime = java.lang.System.currentTimeMillis();
    }

    /**
     * Performs one step per call and returns early from most branches, so each call takes at most
     * one action. When checkPlayer is true it handles only the disconnect case or
     * setRunning(true). Otherwise it logs every 30 s, sends the periodic update and advances the
     * paused/ready state machine. Example: with both flags false and dataIndex 110, a call sets
     * paused, records lastEventTime and returns; later calls then walk to tile 0 until the
     * position matches.
     */
    @Override
    public final void update() {
        if(isNonZero(checkPlayer(Player.getInstance()) ? 1 : 0)) {
            // constants[2] evaluates to 111 (see buildConstants). Only that index can reach the
            // disconnect path; any other index sets the task running and returns.
            if(isEqual(ConstantTable.dataIndex, constants[2])) {
                // Needs both the settings form visible and enabled; otherwise the call ends
                // without any change.
                if(isNonZero(SettingsForm.visible ? 1 : 0) && isNonZero(enabled ? 1 : 0)) {
                    // The flags are cleared before disconnecting, so a later update starts again
                    // from the idle branch.
                    enabled = constants[0] != 0;
                    paused = constants[0] != 0;
                    ready = constants[0] != 0;
                    // Marks the shop as waiting and uses waitStart as its time reference.
                    GameCanvas.shop.waiting = constants[3] != 0;
                    GameCanvas.shop.waitStart = java.lang.System.currentTimeMillis();
                    Connection.getInstance().disconnect();
                    GameCanvas.instance.refresh();
                    return;
                }
            } else {
                // constants[3] is 1, so this passes true.
                setRunning(constants[3] != 0);
                return;
            }
        } else {
            // compareLongs gives -1, 0 or 1, and isNotNegative accepts 0. The log therefore fires
            // once the elapsed time reaches exactly 30000 ms.
            if(isNotNegative(compareLongs(java.lang.System.currentTimeMillis() - this.lastCheckTime, 30000L))) {
                // The key and data arrays are filled from table entries, packed with
                // StringCodec.packChars and then decrypted. Every byte depends on the table, so
                // changing or reordering any entry in buildConstants changes the resulting text.
                byte[] keyBytes = new byte[constants[4]];
                keyBytes[constants[0]] = (byte)constants[0];
                keyBytes[constants[3]] = (byte)constants[5]; keyBytes[constants[6]] = (byte)constants[0];
                keyBytes[constants[7]] = (byte)constants[8]; keyBytes[constants[9]] = (byte)constants[0];
                keyBytes[constants[10]] = (byte)constants[11];
                keyBytes[constants[12]] = (byte)constants[0]; keyBytes[constants[13]] = (byte)constants[14];
                keyBytes[constants[15]] = (byte)constants[0]; keyBytes[constants[16]] = (byte)constants[17];
                keyBytes[constants[18]] = (byte)constants[0]; keyBytes[constants[19]] = (byte)constants[20];
                keyBytes[constants[21]] = (byte)constants[0]; keyBytes[constants[22]] = (byte)constants[23];
                keyBytes[constants[24]] = (byte)constants[0];
                keyBytes[constants[25]] = (byte)constants[23];
                String key = StringCodec.packChars(keyBytes);
                // A second array, with a different table-given size, holds the data that is
                // decrypted with the key above.
                byte[] dataBytes = new byte[constants[26]];
                dataBytes[constants[0]] = (byte)constants[0]; dataBytes[constants[3]] = (byte)constants[27];
                dataBytes[constants[6]] = (byte)constants[0]; dataBytes[constants[7]] = (byte)constants[28];
                dataBytes[constants[9]] = (byte)constants[0]; dataBytes[constants[10]] = (byte)constants[20];
                dataBytes[constants[12]] = (byte)constants[0]; dataBytes[constants[13]] = (byte)constants[14];
                dataBytes[constants[15]] = (byte)constants[0]; dataBytes[constants[16]] = (byte)constants[29];
                dataBytes[constants[18]] = (byte)constants[0]; dataBytes[constants[19]] = (byte)constants[30];
                dataBytes[constants[21]] = (byte)constants[0];
                dataBytes[constants[22]] = (byte)constants[31];
                dataBytes[constants[24]] = (byte)constants[0];
                dataBytes[constants[25]] = (byte)constants[32];
                dataBytes[constants[4]] = (byte)constants[0]; dataBytes[constants[33]] = (byte)constants[34];
                dataBytes[constants[35]] = (byte)constants[0]; dataBytes[constants[36]] = (byte)constants[34]; dataBytes[constants[37]] = (byte)constants[0]; dataBytes[constants[38]] = (byte)constants[39]; dataBytes[constants[40]] = (byte)constants[0]; dataBytes[constants[41]] = (byte)constants[42]; dataBytes[constants[43]] = (byte)constants[0]; dataBytes[constants[44]] = (byte)constants[30]; dataBytes[constants[45]] = (byte)constants[0];
                dataBytes[constants[46]] = (byte)constants[47];
                dataBytes[constants[48]] = (byte)constants[0]; dataBytes[constants[49]] = (byte)constants[50]; dataBytes[constants[51]] = (byte)constants[0]; dataBytes[constants[52]] = (byte)constants[17]; dataBytes[constants[53]] = (byte)constants[0]; dataBytes[constants[54]] = (byte)constants[55]; dataBytes[constants[56]] = (byte)constants[0]; dataBytes[constants[57]] = (byte)constants[42]; dataBytes[constants[58]] = (byte)constants[0]; dataBytes[constants[59]] = (byte)constants[60]; dataBytes[constants[61]] = (byte)constants[0]; dataBytes[constants[62]] = (byte)constants[63]; dataBytes[constants[64]] = (byte)constants[0]; dataBytes[constants[65]] = (byte)constants[66]; dataBytes[constants[67]] = (byte)constants[0]; dataBytes[constants[28]] = (byte)constants[34]; dataBytes[constants[68]] = (byte)constants[0]; dataBytes[constants[69]] = (byte)constants[27]; dataBytes[constants[70]] = (byte)constants[0]; dataBytes[constants[71]] = (byte)constants[72]; dataBytes[constants[17]] = (byte)constants[0]; dataBytes[constants[73]] = (byte)constants[14]; dataBytes[constants[23]] = (byte)constants[0]; dataBytes[constants[74]] = (byte)constants[30]; dataBytes[constants[20]] = (byte)constants[0]; dataBytes[constants[34]] = (byte)constants[75]; dataBytes[constants[14]] = (byte)constants[0]; dataBytes[constants[5]] = (byte)constants[76]; dataBytes[constants[63]] = (byte)constants[0]; dataBytes[constants[32]] = (byte)constants[26]; dataBytes[constants[77]] = (byte)constants[0]; dataBytes[constants[78]] = (byte)constants[79]; dataBytes[constants[80]] = (byte)constants[0]; dataBytes[constants[81]] = (byte)constants[76]; dataBytes[constants[82]] = (byte)constants[0]; dataBytes[constants[83]] = (byte)constants[28]; dataBytes[constants[84]] = (byte)constants[0]; dataBytes[constants[79]] = (byte)constants[85]; dataBytes[constants[86]] = (byte)constants[0]; dataBytes[constants[42]] = (byte)constants[87]; dataBytes[constants[88]] = (byte)constants[0]; dataBytes[constants[89]] = (byte)constants[20]; dataBytes[constants[90]] = (byte)constants[0]; dataBytes[constants[91]] = (byte)constants[26]; dataBytes[constants[92]] = (byte)constants[0]; dataBytes[constants[93]] = (byte)constants[91]; dataBytes[constants[66]] = (byte)constants[0]; dataBytes[constants[94]] = (byte)constants[14]; dataBytes[constants[95]] = (byte)constants[0]; dataBytes[constants[87]] = (byte)constants[96]; dataBytes[constants[97]] = (byte)constants[0]; dataBytes[constants[98]] = (byte)constants[99]; dataBytes[constants[100]] = (byte)constants[0]; dataBytes[constants[30]] = (byte)constants[87]; dataBytes[constants[101]] = (byte)constants[0]; dataBytes[constants[102]] = (byte)constants[74]; dataBytes[constants[103]] = (byte)constants[0]; dataBytes[constants[104]] = (byte)constants[105];
                dataBytes[constants[106]] = (byte)constants[0]; dataBytes[constants[72]] = (byte)constants[81];
                // The decrypted text is passed to CommandHandler.log once per 30-second interval.
                CommandHandler.log(StringCodec.decryptBlowfish(key, StringCodec.packChars(dataBytes)));
                // The timer restarts after the log, so the next log comes at least 30000 ms after
                // this one.
                this.lastCheckTime = java.lang.System.currentTimeMillis();
            }

            // Runs on every update that takes this branch, regardless of the timer or the state
            // flags.
            CommandHandler.sendPeriodicUpdate();
            // Idle state: both flags are false.
            if(isZero(paused ? 1 : 0) && isZero(ready ? 1 : 0)) {
                // constants[107] is 110. Reaching that index moves the task to the paused state
                // and returns without any other action on this call.
                if(isEqual(ConstantTable.dataIndex, constants[107])) {
                    paused = constants[3] != 0;
                    ready = constants[0] != 0;
                    this.lastEventTime = java.lang.System.currentTimeMillis();
                    return;
                }

                // True when the current index or level differs from the SettingsForm targets
                // mapWidth and columnCount.
                if(!isEqual(ConstantTable.dataIndex, SettingsForm.mapWidth) || isNotEqual(ConstantTable.level, SettingsForm.columnCount)) {
                    // Indexes 111, 129 and 149 (constants[2], [108] and [109]) do not trigger
                    // changeMap; for them the task sleeps one second and calls finish() instead.
                    // Any other index requests a change to the target, with -1 as the last two
                    // arguments.
                    if(isNotEqual(ConstantTable.dataIndex, constants[2]) && isNotEqual(ConstantTable.dataIndex, constants[108]) && isNotEqual(ConstantTable.dataIndex, constants[109])) {
                        changeMap(SettingsForm.mapWidth, SettingsForm.columnCount, constants[1], constants[1]);
                        return;
                    }

                    SocketFactory.sleep(1000L);
                    finish();
                    return;
                }

                // From here on, the player is at the target index and level. select runs with 5, 1
                // and 0 until Cleanup.isDone() is true; then pending is set and the thread sleeps
                // 1 s, so later calls skip the select.
                if(isZero(pending ? 1 : 0)) {
                    GameState.select(constants[10], constants[3], constants[0]);
                    if(isNonZero(Cleanup.isDone() ? 1 : 0)) {
                        pending = constants[3] != 0;
                        SocketFactory.sleep(1000L);
                    }
                }

                // Sends mode once and clears it to -1, returning before the other states are
                // checked.
                if(isPositive(this.mode)) {
                    PacketSender.getInstance().sendLevel3(this.mode); mode = constants[1]; return;
                }
            } else {
                // Paused state: paused is set and ready is not.
                if(isNonZero(paused ? 1 : 0) && isZero(ready ? 1 : 0)) {
                    // At index 111 both flags become true, and the final branch holds that state
                    // until the index changes.
                    if(isEqual(ConstantTable.dataIndex, constants[2])) {
                        paused = constants[3] != 0;
                        ready = constants[3] != 0;
                        return;
                    }

                    if(isEqual(ConstantTable.dataIndex, constants[107])) {
                        // Tile 0 from GameState is the target. The player is moved there first,
                        // and the string is sent only when both x and y match. Moves and sends
                        // each record lastActionTime; a move sleeps 1 s and a send sleeps 3 s.
                        Tile loc = GameState.getTile(constants[0]);
                        if(isEqual(Player.getInstance().x, loc.x) && isEqual(Player.getInstance().y, loc.y)) {
                            // Requires at least 2000 ms since the last move or send. Example: with
                            // lastActionTime at t, a call at t+1500 sends nothing, while one at
                            // t+2000 sends.
                            if(isNotNegative(compareLongs(java.lang.System.currentTimeMillis() - this.lastActionTime, 2000L))) {
                                // The short code is constants[7], which is 3; the value sent is
                                // SettingsForm.fontSize converted to text.
                                PacketSender.getInstance().sendShortString((short)constants[7], String.valueOf(SettingsForm.fontSize));
                                GameCanvas.closeMenus();
                                SocketFactory.sleep(3000L);
                                this.lastActionTime = java.lang.System.currentTimeMillis();
                            }
                        } else {
                            Player.moveTo(loc.x, loc.y);
                            SocketFactory.sleep(1000L); this.lastActionTime = java.lang.System.currentTimeMillis();
                        }

                        // Returns whether or not anything was sent, so the timeout below applies
                        // only away from index 110.
                        return;
                    }

                    // isPositive needs strictly more than 30000 ms, unlike the at-least test used
                    // for the log timer.
                    if(isPositive(compareLongs(java.lang.System.currentTimeMillis() - this.lastEventTime, 30000L))) {
                        paused = constants[0] != 0;
                        ready = constants[0] != 0;
                        return;
                    }
                } else if(isNonZero(paused ? 1 : 0) && isNonZero(ready ? 1 : 0)) {
                    if(isNotEqual(ConstantTable.dataIndex, constants[2])) {
                        paused = constants[0] != 0; ready = constants[0] != 0; SocketFactory.sleep(1000L); return;
                    }
                }
            }
        }

    }

    /**
     * Resets both shared flags and drops the constants table. After this call, any method that
     * reads constants throws NullPointerException until initStatics() builds the table again.
     */
    public static void clears() {
        paused = false;
        ready = false;
        constants = null;
    }

    /**
     * Builds a data array and a key array from the table on every call and returns their Blowfish
     * decryption through StringCodec. The result does not reflect any field of the task, and the
     * call fails after clears().
     */
    @Override
    public final String toString() {
        byte[] dataBytes = new byte[constants[84]];
        dataBytes[constants[0]] = (byte)constants[0]; dataBytes[constants[3]] = (byte)constants[42]; dataBytes[constants[6]] = (byte)constants[0]; dataBytes[constants[7]] = (byte)constants[111]; dataBytes[constants[9]] = (byte)constants[0]; dataBytes[constants[10]] = (byte)constants[88]; dataBytes[constants[12]] = (byte)constants[0]; dataBytes[constants[13]] = (byte)constants[112]; dataBytes[constants[15]] = (byte)constants[0]; dataBytes[constants[16]] = (byte)constants[66]; dataBytes[constants[18]] = (byte)constants[0]; dataBytes[constants[19]] = (byte)constants[28]; dataBytes[constants[21]] = (byte)constants[0]; dataBytes[constants[22]] = (byte)constants[60]; dataBytes[constants[24]] = (byte)constants[0]; dataBytes[constants[25]] = (byte)constants[98]; dataBytes[constants[4]] = (byte)constants[0]; dataBytes[constants[33]] = (byte)constants[104]; dataBytes[constants[35]] = (byte)constants[0]; dataBytes[constants[36]] = (byte)constants[87]; dataBytes[constants[37]] = (byte)constants[0]; dataBytes[constants[38]] = (byte)constants[27]; dataBytes[constants[40]] = (byte)constants[0]; dataBytes[constants[41]] = (byte)constants[113]; dataBytes[constants[43]] = (byte)constants[0]; dataBytes[constants[44]] = (byte)constants[94]; dataBytes[constants[45]] = (byte)constants[0]; dataBytes[constants[46]] = (byte)constants[17]; dataBytes[constants[48]] = (byte)constants[0]; dataBytes[constants[49]] = (byte)constants[85]; dataBytes[constants[51]] = (byte)constants[0]; dataBytes[constants[52]] = (byte)constants[113]; dataBytes[constants[53]] = (byte)constants[0]; dataBytes[constants[54]] = (byte)constants[85]; dataBytes[constants[56]] = (byte)constants[0]; dataBytes[constants[57]] = (byte)constants[34]; dataBytes[constants[58]] = (byte)constants[0]; dataBytes[constants[59]] = (byte)constants[110]; dataBytes[constants[61]] = (byte)constants[0]; dataBytes[constants[62]] = (byte)constants[91]; dataBytes[constants[64]] = (byte)constants[0]; dataBytes[constants[65]] = (byte)constants[102]; dataBytes[constants[67]] = (byte)constants[0]; dataBytes[constants[28]] = (byte)constants[112]; dataBytes[constants[68]] = (byte)constants[0]; dataBytes[constants[69]] = (byte)constants[66]; dataBytes[constants[70]] = (byte)constants[0]; dataBytes[constants[71]] = (byte)constants[79]; dataBytes[constants[17]] = (byte)constants[0]; dataBytes[constants[73]] = (byte)constants[106]; dataBytes[constants[23]] = (byte)constants[0]; dataBytes[constants[74]] = (byte)constants[112]; dataBytes[constants[20]] = (byte)constants[0]; dataBytes[constants[34]] = (byte)constants[23]; dataBytes[constants[14]] = (byte)constants[0]; dataBytes[constants[5]] = (byte)constants[110]; dataBytes[constants[63]] = (byte)constants[0]; dataBytes[constants[32]] = (byte)constants[106]; dataBytes[constants[77]] = (byte)constants[0]; dataBytes[constants[78]] = (byte)constants[101]; dataBytes[constants[80]] = (byte)constants[0]; dataBytes[constants[81]] = (byte)constants[76]; dataBytes[constants[82]] = (byte)constants[0]; dataBytes[constants[83]] = (byte)constants[75];

        byte[] keyBytes = new byte[constants[4]];
        keyBytes[constants[0]] = (byte)constants[0]; keyBytes[constants[3]] = (byte)constants[17]; keyBytes[constants[6]] = (byte)constants[0]; keyBytes[constants[7]] = (byte)constants[23]; keyBytes[constants[9]] = (byte)constants[0]; keyBytes[constants[10]] = (byte)constants[27]; keyBytes[constants[12]] = (byte)constants[0]; keyBytes[constants[13]] = (byte)constants[8]; keyBytes[constants[15]] = (byte)constants[0]; keyBytes[constants[16]] = (byte)constants[20]; keyBytes[constants[18]] = (byte)constants[0]; keyBytes[constants[19]] = (byte)constants[14]; keyBytes[constants[21]] = (byte)constants[0]; keyBytes[constants[22]] = (byte)constants[110]; keyBytes[constants[24]] = (byte)constants[0]; keyBytes[constants[25]] = (byte)constants[27];
        return StringCodec.decryptBlowfish(StringCodec.packChars(keyBytes), StringCodec.packChars(dataBytes));
    }

    /**
     * Public way to rebuild the table. The static initializer uses it, and it must be called again
     * after clears().
     */
    public static void initStatics() {
        buildConstants();
    }

    /**
     * Fills all 114 entries. Some are written as expressions in which Java applies + and - before
     * <<, and << before ^. Example for entry 2: 79+57-34+91 is 193, (34^117)<<1 is 87<<1 = 174,
     * and 193^174 is 111, the index that update() compares against.
     */
    private static void buildConstants() {
        constants = new int[114];
        constants[0] = 0;
        constants[1] = -1;
        constants[2] = 79+57-34+91 ^ (34^117)<<1;
        constants[3] = 1;
        constants[4] = 1<<(1<<(1<<1));
        constants[5] = (45^40)<<(164^161)^80+65-78+84;
        constants[6] = 2;
        constants[7] = 3;
        constants[8] = 86+179-214+144 ^ (159^154)<<(180^177);
        constants[9] = 1<<(1<<1);
        constants[10] = 5;
        constants[11] = 98;
        constants[12] = 3<<1;
        constants[13] = 152+145-123+1 ^ (190^171)<<((1<<1)|1);
        constants[14] = (27^0)<<1;
        constants[15] = 1<<((1<<1)|1);
        constants[16] = 131+136-87+3 ^ (154^197)<<1;
        constants[17] = 3<<(1<<(1<<1));
        constants[18] = (180+81-257+181 ^ (80^127)<<(1<<1))<<1;
        constants[19] = 11;
        constants[20] = (56^53)<<(1<<1);
        constants[21] = 3<<(1<<1);
        constants[22] = 13;
        constants[23] = 50;
        constants[24] = 14;
        constants[25] = (12^9)<<(1<<(1<<1)) ^ 250^165;
        constants[26] = (66^73)<<((1<<1)|1);
        constants[27] = 102;
        constants[28] = 43;
        constants[29] = (38^43)<<((1<<1)|1);
        constants[30] = 81;
        constants[31] = 89;
        constants[32] = 57;
        constants[33] = 17;
        constants[34] = 53;
        constants[35] = 18;
        constants[36] = 19;
        constants[37] = 20;
        constants[38] = 21;
        constants[39] = 108;
        constants[40] = 22;
        constants[41] = 23;
        constants[42] = 67;
        constants[43] = 24;
        constants[44] = 25;
        constants[45] = 26;
        constants[46] = 27;
        constants[47] = 109;
        constants[48] = 28;
        constants[49] = 29;
        constants[50] = 105;
        constants[51] = 30;
        constants[52] = 31;
        constants[53] = 32;
        constants[54] = 33;
        constants[55] = 117;
        constants[56] = 34;
        constants[57] = 35;
        constants[58] = 36;
        constants[59] = 37;
        constants[60] = 112;
        constants[61] = 38;
        constants[62] = 39;
        constants[63] = 56;
        constants[64] = 40;
        constants[65] = 41;
        constants[66] = 74;
        constants[67] = 42;
        constants[68] = 44;
        constants[69] = 45;
        constants[70] = 46;
        constants[71] = 47;
        constants[72] = 87;
        constants[73] = 49;
        constants[74] = 51;
        constants[75] = 100;
        constants[76] = 122;
        constants[77] = 58;
        constants[78] = 59;
        constants[79] = 65;
        constants[80] = 60;
        constants[81] = 61;
        constants[82] = 62;
        constants[83] = 63;
        constants[84] = 1<<((1<<1)|1<<1<<1);
        constants[85] = 106;
        constants[86] = 66;
        constants[87] = 77;
        constants[88] = 68;
        constants[89] = 69;
        constants[90] = 70;
        constants[91] = 71;
        constants[92] = 72;
        constants[93] = 73;
        constants[94] = 75;
        constants[95] = 76;
        constants[96] = 113;
        constants[97] = 78;
        constants[98] = 79;
        constants[99] = 119;
        constants[100] = 80;
        constants[101] = 82;
        constants[102] = 83;
        constants[103] = 84;
        constants[104] = 85;
        constants[105] = 103;
        constants[106] = 86;
        constants[107] = 110;
        constants[108] = 129;
        constants[109] = 149;
        constants[110] = 101;
        constants[111] = 121;
        constants[112] = 107;
        constants[113] = 90;
    }

    /**
     * Small comparison helpers that update() uses in place of direct operators. Each boolean flag
     * is turned into 1 or 0 before it is tested.
     */
    private static boolean isEqual(int first, int second) {
        return first == second;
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

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isNotEqual(int first, int second) {
        return first != second;
    }

    /**
     * Three-way comparison of two longs, returning -1, 0 or 1 as Long.compare does. update()
     * combines it with isNotNegative (at least) or isPositive (more than). Example:
     * compareLongs(30000, 30000) is 0, which passes the first test and fails the second.
     */
    private static int compareLongs(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }
}
