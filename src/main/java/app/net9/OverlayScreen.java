/*
 * Runs one automation task: start resets its state, and each update call reads the current
 * Session, the Camera phase and level, and SettingsForm choices, then performs a single step and
 * returns. While isPlayerReady is false, update writes a line from StringCipher.blowfishDecrypt to
 * StatusLog at most every 30 seconds and steps a state machine kept in the static started and
 * finished flags. In that machine, idle means travel to or act in the configured area, started
 * alone means walk to a located target and send a request there, and both set means wait for a
 * phase change. While isPlayerReady is true, update either disconnects through ServerLink3 or
 * passes true to applyFlag. Every flag value, index and phase code comes from the constants table
 * that the static initializer fills before any instance can use it, and toString builds its text
 * from the same table.
 */
package app.net9;

/**
 * Extends BaseTask, whose init is run first by start; each call to update performs at most one
 * step and returns, sometimes after a blocking pause.
 */
public final class OverlayScreen
extends BaseTask {
    /**
     * Table of 114 ints built by initConstants; entry 0 holds 0 and entry 3 holds 1, so comparing
     * either with != 0 gives false or true, and entry 1 holds -1. It is null after clears.
     */
    private static int[] constants;
    /**
     * Sent by the next in-area update when above zero; start and each send set it back to -1, so
     * zero or negative values are never sent. It is public, so other code sets it.
     */
    public int pendingCount;
    /**
     * Static, so every instance shares it; set when the idle state sees phase constants[107],
     * cleared by each reset path.
     */
    private static boolean started;
    /**
     * Static partner of started: both false is idle, started alone is travelling, both true is
     * done. The pair started false with finished true matches no branch, and update just returns.
     */
    private static boolean finished;
    /**
     * When true and SettingsForm.choiceGSelected is also true, the next ready update in phase
     * constants[2] disconnects; that path clears it, so the disconnect happens once per setting.
     */
    public boolean pendingDisconnect;
    /**
     * Stays false until Dispatch.isElapsed reports true after a placeTile call; while false, every
     * in-area update calls placeTile again.
     */
    public boolean placed;
    /**
     * Zero at construction, so the first request on the target tile goes out at once, since now
     * minus 0 is far above 2,000. It is also stamped after each move, so a request waits 2 seconds
     * after the last step.
     */
    private long lastRequestTime = 0L;
    /**
     * Stamped by start and after each log line; only the not-ready branch compares it.
     */
    private long lastLogTime;
    /**
     * Stamped when the idle state sees phase constants[107]; the travelling state returns to idle
     * once more than 30,000 ms have passed since then.
     */
    private long startTime;

    static {
        // Registers the class with Static, then builds the table; start, update and toString all
        // index constants, so the table must exist first.
        Static.regClass(65);
        OverlayScreen.cinitclone();
    }

    /**
     * Prepares a run: calls BaseTask's init, resets both static flags to idle, which affects every
     * instance, sets pendingCount to -1, clears pendingDisconnect and placed, and starts the
     * 30-second log timer from now. lastRequestTime and startTime keep their old values.
     */
    public void start() {
        super.init();
        started = constants[0] != 0;
        finished = constants[0] != 0;
        this.pendingCount = constants[1];
        this.pendingDisconnect = constants[0] != 0;
        this.placed = constants[0] != 0;
        this.lastLogTime = System.currentTimeMillis();
    }

    /**
     * Picks one step from isPlayerReady for the current session, then Camera.phaseCode and, when
     * idle, Camera.level. Branches that wait use SocketFactory.pause, so a call can block for one
     * to three seconds.
     */
    @Override
    public void update() {
        SpiderClient target;
        // The ready branch handles only two cases: phase constants[2] with a pending disconnect,
        // and any other phase.
        if (OverlayScreen.isNonZero(isPlayerReady(Session.getCurrent()) ? 1 : 0)) {
            if (OverlayScreen.equalInts(Camera.phaseCode, constants[2])) {
                // Both the settings choice and the instance flag must be true; otherwise phase
                // constants[2] does nothing here.
                if (OverlayScreen.isNonZero(SettingsForm.choiceGSelected ? 1 : 0) && OverlayScreen.isNonZero(this.pendingDisconnect ? 1 : 0)) {
                    // Flags are cleared before the disconnect so that the next update starts from
                    // idle and does not repeat it.
                    this.pendingDisconnect = constants[0] != 0;
                    started = constants[0] != 0;
                    finished = constants[0] != 0;
                    // Marks the battle screen pending, using entry 3 which is 1, and stamps its
                    // start time before the link is dropped.
                    GameCanvas.battleScreen.pending = constants[3] != 0;
                    GameCanvas.battleScreen.startTime = System.currentTimeMillis();
                    ServerLink3.getInstance().disconnect();
                    GameCanvas.instance.resetFlags();
                    return;
                }
            } else {
                // In any phase other than constants[2], the ready branch only passes true to
                // applyFlag.
                applyFlag(constants[3] != 0);
                return;
            }
        } else {
            // compareLongs gives -1, 0 or 1, so this holds once at least 30,000 ms have passed;
            // e.g. a log at 10,000 ms and an update at 40,000 ms gives 30,000, compare 0, and a
            // new line is written.
            if (OverlayScreen.isNonNegative(OverlayScreen.compareLongs(System.currentTimeMillis() - this.lastLogTime, 30000L))) {
                // A 16-slot array (constants[4] is 1 << 4) is filled from table entries and turned
                // into a string by decodePairs; this string and a second decoded one are the two
                // arguments to blowfishDecrypt.
                byte[] arrn = new byte[constants[4]];
                arrn[constants[0]] = (byte) constants[0];
                arrn[constants[3]] = (byte) constants[5];
                arrn[constants[6]] = (byte) constants[0];
                arrn[constants[7]] = (byte) constants[8];
                arrn[constants[9]] = (byte) constants[0];
                arrn[constants[10]] = (byte) constants[11];
                arrn[constants[12]] = (byte) constants[0];
                arrn[constants[13]] = (byte) constants[14];
                arrn[constants[15]] = (byte) constants[0];
                arrn[constants[16]] = (byte) constants[17];
                arrn[constants[18]] = (byte) constants[0];
                arrn[constants[19]] = (byte) constants[20];
                arrn[constants[21]] = (byte) constants[0];
                arrn[constants[22]] = (byte) constants[23];
                arrn[constants[24]] = (byte) constants[0];
                arrn[constants[25]] = (byte) constants[23];
                String string = StringCipher.decodePairs(arrn);
                // The second array, sized by constants[26], is filled and decoded the same way;
                // both strings are rebuilt on every log.
                byte[] arrn2 = new byte[constants[26]];
                arrn2[constants[0]] = (byte) constants[0];
                arrn2[constants[3]] = (byte) constants[27];
                arrn2[constants[6]] = (byte) constants[0];
                arrn2[constants[7]] = (byte) constants[28];
                arrn2[constants[9]] = (byte) constants[0];
                arrn2[constants[10]] = (byte) constants[20];
                arrn2[constants[12]] = (byte) constants[0];
                arrn2[constants[13]] = (byte) constants[14];
                arrn2[constants[15]] = (byte) constants[0];
                arrn2[constants[16]] = (byte) constants[29];
                arrn2[constants[18]] = (byte) constants[0];
                arrn2[constants[19]] = (byte) constants[30];
                arrn2[constants[21]] = (byte) constants[0];
                arrn2[constants[22]] = (byte) constants[31];
                arrn2[constants[24]] = (byte) constants[0];
                arrn2[constants[25]] = (byte) constants[32];
                arrn2[constants[4]] = (byte) constants[0];
                arrn2[constants[33]] = (byte) constants[34];
                arrn2[constants[35]] = (byte) constants[0];
                arrn2[constants[36]] = (byte) constants[34];
                arrn2[constants[37]] = (byte) constants[0];
                arrn2[constants[38]] = (byte) constants[39];
                arrn2[constants[40]] = (byte) constants[0];
                arrn2[constants[41]] = (byte) constants[42];
                arrn2[constants[43]] = (byte) constants[0];
                arrn2[constants[44]] = (byte) constants[30];
                arrn2[constants[45]] = (byte) constants[0];
                arrn2[constants[46]] = (byte) constants[47];
                arrn2[constants[48]] = (byte) constants[0];
                arrn2[constants[49]] = (byte) constants[50];
                arrn2[constants[51]] = (byte) constants[0];
                arrn2[constants[52]] = (byte) constants[17];
                arrn2[constants[53]] = (byte) constants[0];
                arrn2[constants[54]] = (byte) constants[55];
                arrn2[constants[56]] = (byte) constants[0];
                arrn2[constants[57]] = (byte) constants[42];
                arrn2[constants[58]] = (byte) constants[0];
                arrn2[constants[59]] = (byte) constants[60];
                arrn2[constants[61]] = (byte) constants[0];
                arrn2[constants[62]] = (byte) constants[63];
                arrn2[constants[64]] = (byte) constants[0];
                arrn2[constants[65]] = (byte) constants[66];
                arrn2[constants[67]] = (byte) constants[0];
                arrn2[constants[28]] = (byte) constants[34];
                arrn2[constants[68]] = (byte) constants[0];
                arrn2[constants[69]] = (byte) constants[27];
                arrn2[constants[70]] = (byte) constants[0];
                arrn2[constants[71]] = (byte) constants[72];
                arrn2[constants[17]] = (byte) constants[0];
                arrn2[constants[73]] = (byte) constants[14];
                arrn2[constants[23]] = (byte) constants[0];
                arrn2[constants[74]] = (byte) constants[30];
                arrn2[constants[20]] = (byte) constants[0];
                arrn2[constants[34]] = (byte) constants[75];
                arrn2[constants[14]] = (byte) constants[0];
                arrn2[constants[5]] = (byte) constants[76];
                arrn2[constants[63]] = (byte) constants[0];
                arrn2[constants[32]] = (byte) constants[26];
                arrn2[constants[77]] = (byte) constants[0];
                arrn2[constants[78]] = (byte) constants[79];
                arrn2[constants[80]] = (byte) constants[0];
                arrn2[constants[81]] = (byte) constants[76];
                arrn2[constants[82]] = (byte) constants[0];
                arrn2[constants[83]] = (byte) constants[28];
                arrn2[constants[84]] = (byte) constants[0];
                arrn2[constants[79]] = (byte) constants[85];
                arrn2[constants[86]] = (byte) constants[0];
                arrn2[constants[42]] = (byte) constants[87];
                arrn2[constants[88]] = (byte) constants[0];
                arrn2[constants[89]] = (byte) constants[20];
                arrn2[constants[90]] = (byte) constants[0];
                arrn2[constants[91]] = (byte) constants[26];
                arrn2[constants[92]] = (byte) constants[0];
                arrn2[constants[93]] = (byte) constants[91];
                arrn2[constants[66]] = (byte) constants[0];
                arrn2[constants[94]] = (byte) constants[14];
                arrn2[constants[95]] = (byte) constants[0];
                arrn2[constants[87]] = (byte) constants[96];
                arrn2[constants[97]] = (byte) constants[0];
                arrn2[constants[98]] = (byte) constants[99];
                arrn2[constants[100]] = (byte) constants[0];
                arrn2[constants[30]] = (byte) constants[87];
                arrn2[constants[101]] = (byte) constants[0];
                arrn2[constants[102]] = (byte) constants[74];
                arrn2[constants[103]] = (byte) constants[0];
                arrn2[constants[104]] = (byte) constants[105];
                arrn2[constants[106]] = (byte) constants[0];
                arrn2[constants[72]] = (byte) constants[81];
                // The result goes to StatusLog, then the timer restarts so the next line waits
                // another 30 seconds.
                StatusLog.logMessage(StringCipher.blowfishDecrypt(string, StringCipher.decodePairs(arrn2)));
                this.lastLogTime = System.currentTimeMillis();
            }
            // Runs on every not-ready update, whether or not a line was written.
            StatusLog.requestUpdate();
            // The started/finished flags track progress through the step sequence.
            if (!(OverlayScreen.isZero(started ? 1 : 0) && OverlayScreen.isZero(finished ? 1 : 0))) {
                // Travelling state: the checks run in order and the first match returns.
                if (OverlayScreen.isNonZero(started ? 1 : 0) && OverlayScreen.isZero(finished ? 1 : 0)) {
                    // Phase constants[2] ends the trip; both flags become true and the done state
                    // waits for the phase to change.
                    if (OverlayScreen.equalInts(Camera.phaseCode, constants[2])) {
                        started = constants[3] != 0;
                        finished = constants[3] != 0;
                        return;
                    }
                    // In phase constants[107] the task heads for whatever World.locate returns for
                    // 0 and acts once the player stands on its tile.
                    if (OverlayScreen.equalInts(Camera.phaseCode, constants[107])) {
                        target = World.locate(constants[0]);
                        // Both tileX and tileY must match; otherwise the player is moved and the
                        // call ends.
                        if (OverlayScreen.equalInts(Session.getCurrent().tileX, target.tileX) && OverlayScreen.equalInts(Session.getCurrent().tileY, target.tileY)) {
                            // Sends are spaced by this 2,000 ms check plus the 3,000 ms pause
                            // below: a send at t pauses until t + 3,000 and stamps that time, so
                            // the next send comes at t + 5,000 or later.
                            if (OverlayScreen.isNonNegative(OverlayScreen.compareLongs(System.currentTimeMillis() - this.lastRequestTime, 2000L))) {
                                // Sends the short from entry 7, which is 3, with
                                // SettingsForm.speed as decimal text, then clears menus.
                                PacketSender.getInstance().sendShortAndText((short)constants[7], String.valueOf(SettingsForm.speed));
                                GameCanvas.clearMenus();
                                SocketFactory.pause(3000L);
                                this.lastRequestTime = System.currentTimeMillis();
                            }
                            // On the tile but inside the 2-second window, so nothing more happens
                            // this call.
                            return;
                        }
                        // Not on the tile yet: asks Session to move there, waits 1 second and
                        // stamps lastRequestTime, which also delays the first send.
                        Session.moveTo(target.tileX, target.tileY);
                        SocketFactory.pause(1000L);
                        this.lastRequestTime = System.currentTimeMillis();
                        return;
                    }
                    // No phase matched: once strictly more than 30,000 ms have passed since
                    // startTime the trip is dropped and the state returns to idle; exactly 30,000
                    // keeps waiting.
                    if (OverlayScreen.isPositive(OverlayScreen.compareLongs(System.currentTimeMillis() - this.startTime, 30000L))) {
                        started = constants[0] != 0;
                        finished = constants[0] != 0;
                        return;
                    }
                } else if (OverlayScreen.isNonZero(started ? 1 : 0) && OverlayScreen.isNonZero(finished ? 1 : 0) && OverlayScreen.notEqualInts(Camera.phaseCode, constants[2])) {
                    started = constants[0] != 0;
                    finished = constants[0] != 0;
                    SocketFactory.pause(1000L);
                    return;
                }
                return;
            }
            // Idle state: phase constants[107] starts a trip and stamps startTime for the
            // 30-second limit.
            if (OverlayScreen.equalInts(Camera.phaseCode, constants[107])) {
                started = constants[3] != 0;
                finished = constants[0] != 0;
                this.startTime = System.currentTimeMillis();
                return;
            }
            // Idle but outside the configured area, meaning the phase differs from
            // SettingsForm.countC or the level differs from SettingsForm.coins.
            if (!OverlayScreen.equalInts(Camera.phaseCode, SettingsForm.countC) || OverlayScreen.notEqualInts(Camera.level, SettingsForm.coins)) {
                // In phases constants[2], constants[108] or constants[109] the task waits 1 second
                // and calls retryConnect instead of moving; any other phase sends the player
                // toward the area with -1 as the last two arguments.
                if (!(OverlayScreen.notEqualInts(Camera.phaseCode, constants[2]) && OverlayScreen.notEqualInts(Camera.phaseCode, constants[108]) && OverlayScreen.notEqualInts(Camera.phaseCode, constants[109]))) {
                    SocketFactory.pause(1000L);
                    retryConnect();
                    return;
                }
                moveToArea(SettingsForm.countC, SettingsForm.coins, constants[1], constants[1]);
                return;
            }
            // Inside the area: placeTile runs until Dispatch.isElapsed reports true once, then
            // placed is set and the call pauses 1 second; later updates skip this block.
            if (OverlayScreen.isZero(this.placed ? 1 : 0)) {
                World.placeTile(constants[10], constants[3], constants[0]);
                if (OverlayScreen.isNonZero(Dispatch.isElapsed() ? 1 : 0)) {
                    this.placed = constants[3] != 0;
                    SocketFactory.pause(1000L);
                }
            }
            // Sends pendingCount once when above zero and resets it to -1; e.g. 5 is sent on one
            // update and nothing on the next unless other code sets it again.
            if (OverlayScreen.isPositive(this.pendingCount)) {
                PacketSender.getInstance().sendCount2(this.pendingCount);
                this.pendingCount = constants[1];
            }
            return;
        }
    }

    /**
     * Builds its text like the log line: two table-filled arrays, 16 and 64 (constants[84] is 1 <<
     * 6) slots long, are decoded and passed to blowfishDecrypt. Nothing is cached, so each call
     * repeats the work.
     */
    @Override
    public String toString() {
        byte[] arrn = new byte[constants[4]];
        arrn[constants[0]] = (byte) constants[0];
        arrn[constants[3]] = (byte) constants[17];
        arrn[constants[6]] = (byte) constants[0];
        arrn[constants[7]] = (byte) constants[23];
        arrn[constants[9]] = (byte) constants[0];
        arrn[constants[10]] = (byte) constants[27];
        arrn[constants[12]] = (byte) constants[0];
        arrn[constants[13]] = (byte) constants[8];
        arrn[constants[15]] = (byte) constants[0];
        arrn[constants[16]] = (byte) constants[20];
        arrn[constants[18]] = (byte) constants[0];
        arrn[constants[19]] = (byte) constants[14];
        arrn[constants[21]] = (byte) constants[0];
        arrn[constants[22]] = (byte) constants[110];
        arrn[constants[24]] = (byte) constants[0];
        arrn[constants[25]] = (byte) constants[27];
        String string = StringCipher.decodePairs(arrn);
        byte[] arrn2 = new byte[constants[84]];
        arrn2[constants[0]] = (byte) constants[0];
        arrn2[constants[3]] = (byte) constants[42];
        arrn2[constants[6]] = (byte) constants[0];
        arrn2[constants[7]] = (byte) constants[111];
        arrn2[constants[9]] = (byte) constants[0];
        arrn2[constants[10]] = (byte) constants[88];
        arrn2[constants[12]] = (byte) constants[0];
        arrn2[constants[13]] = (byte) constants[112];
        arrn2[constants[15]] = (byte) constants[0];
        arrn2[constants[16]] = (byte) constants[66];
        arrn2[constants[18]] = (byte) constants[0];
        arrn2[constants[19]] = (byte) constants[28];
        arrn2[constants[21]] = (byte) constants[0];
        arrn2[constants[22]] = (byte) constants[60];
        arrn2[constants[24]] = (byte) constants[0];
        arrn2[constants[25]] = (byte) constants[98];
        arrn2[constants[4]] = (byte) constants[0];
        arrn2[constants[33]] = (byte) constants[104];
        arrn2[constants[35]] = (byte) constants[0];
        arrn2[constants[36]] = (byte) constants[87];
        arrn2[constants[37]] = (byte) constants[0];
        arrn2[constants[38]] = (byte) constants[27];
        arrn2[constants[40]] = (byte) constants[0];
        arrn2[constants[41]] = (byte) constants[113];
        arrn2[constants[43]] = (byte) constants[0];
        arrn2[constants[44]] = (byte) constants[94];
        arrn2[constants[45]] = (byte) constants[0];
        arrn2[constants[46]] = (byte) constants[17];
        arrn2[constants[48]] = (byte) constants[0];
        arrn2[constants[49]] = (byte) constants[85];
        arrn2[constants[51]] = (byte) constants[0];
        arrn2[constants[52]] = (byte) constants[113];
        arrn2[constants[53]] = (byte) constants[0];
        arrn2[constants[54]] = (byte) constants[85];
        arrn2[constants[56]] = (byte) constants[0];
        arrn2[constants[57]] = (byte) constants[34];
        arrn2[constants[58]] = (byte) constants[0];
        arrn2[constants[59]] = (byte) constants[110];
        arrn2[constants[61]] = (byte) constants[0];
        arrn2[constants[62]] = (byte) constants[91];
        arrn2[constants[64]] = (byte) constants[0];
        arrn2[constants[65]] = (byte) constants[102];
        arrn2[constants[67]] = (byte) constants[0];
        arrn2[constants[28]] = (byte) constants[112];
        arrn2[constants[68]] = (byte) constants[0];
        arrn2[constants[69]] = (byte) constants[66];
        arrn2[constants[70]] = (byte) constants[0];
        arrn2[constants[71]] = (byte) constants[79];
        arrn2[constants[17]] = (byte) constants[0];
        arrn2[constants[73]] = (byte) constants[106];
        arrn2[constants[23]] = (byte) constants[0];
        arrn2[constants[74]] = (byte) constants[112];
        arrn2[constants[20]] = (byte) constants[0];
        arrn2[constants[34]] = (byte) constants[23];
        arrn2[constants[14]] = (byte) constants[0];
        arrn2[constants[5]] = (byte) constants[110];
        arrn2[constants[63]] = (byte) constants[0];
        arrn2[constants[32]] = (byte) constants[106];
        arrn2[constants[77]] = (byte) constants[0];
        arrn2[constants[78]] = (byte) constants[101];
        arrn2[constants[80]] = (byte) constants[0];
        arrn2[constants[81]] = (byte) constants[76];
        arrn2[constants[82]] = (byte) constants[0];
        arrn2[constants[83]] = (byte) constants[75];
        return StringCipher.blowfishDecrypt(string, StringCipher.decodePairs(arrn2));
    }

    /**
     * Public entry that rebuilds the table; the static initializer calls it, and it is the only
     * shown way to restore the table after clears.
     */
    public static void cinitclone() {
        OverlayScreen.initConstants();
    }

    // Fills the integer table that every index and value in this class is read from.
    private static void initConstants() {
        // Each entry depends only on literals, so a rebuild gives the same values; in Java, << and
        // + bind tighter than ^ and &, so e.g. entry 4 is 1 << (1 << 2) = 16.
        constants = new int[114];
        // Works out to (184 ^ 163) & (27 ^ -1), that is 27 & ~27, which is 0: the false value used
        // throughout update.
        OverlayScreen.constants[0] = ((0x14 ^ 3) << 3 ^ 0x6A + 0x7C - 165 + 98) & (0xEF ^ 0xB0 ^ (3 ^ 0x12) << (1 << 1) ^ -1);
        // -1 is the reset value of pendingCount and the last two moveToArea arguments.
        OverlayScreen.constants[1] = -1;
        OverlayScreen.constants[2] = 0x4F + 57 - 34 + 91 ^ (0x22 ^ 0x75) << 1;
        // 1 is the true value wherever constants[3] != 0 is tested.
        OverlayScreen.constants[3] = 1;
        OverlayScreen.constants[4] = 1 << (1 << (1 << 1));
        OverlayScreen.constants[5] = (0x2D ^ 0x28) << (0xA4 ^ 0xA1) ^ 0x50 + 65 - 78 + 84;
        OverlayScreen.constants[6] = 1 << 1;
        OverlayScreen.constants[7] = 3;
        OverlayScreen.constants[8] = 0x56 + 179 - 214 + 144 ^ (0x9F ^ 0x9A) << (0xB4 ^ 0xB1);
        OverlayScreen.constants[9] = 1 << (1 << 1);
        OverlayScreen.constants[10] = 0x70 ^ 0x75;
        OverlayScreen.constants[11] = (0x3D ^ 0x32 ^ (0xE ^ 0x11) << 1) << 1;
        OverlayScreen.constants[12] = 3 << 1;
        OverlayScreen.constants[13] = 0x98 + 145 - 123 + 1 ^ (0xBE ^ 0xAB) << 3;
        OverlayScreen.constants[14] = (0x1B ^ 0) << 1;
        OverlayScreen.constants[15] = 1 << 3;
        OverlayScreen.constants[16] = 0x83 + 136 - 87 + 3 ^ (0x9A ^ 0xC5) << 1;
        OverlayScreen.constants[17] = 3 << (1 << (1 << 1));
        OverlayScreen.constants[18] = ((0x50 ^ 0x7F) << (1 << 1) ^ 0xB4 + 81 - 257 + 181) << 1;
        OverlayScreen.constants[19] = 0x73 ^ 0x78;
        OverlayScreen.constants[20] = (0x38 ^ 0x35) << (1 << 1);
        OverlayScreen.constants[21] = 3 << (1 << 1);
        OverlayScreen.constants[22] = 3 ^ 0xE;
        OverlayScreen.constants[23] = (1 << 1 ^ (0x57 ^ 0x4C)) << 1;
        OverlayScreen.constants[24] = (0x5C ^ 0x4F ^ (0x8C ^ 0x89) << (1 << 1)) << 1;
        OverlayScreen.constants[25] = (0xC ^ 9) << (1 << (1 << 1)) ^ (0xFA ^ 0xA5);
        OverlayScreen.constants[26] = (0x42 ^ 0x49) << 3;
        OverlayScreen.constants[27] = (0x10 ^ 0x23) << 1;
        OverlayScreen.constants[28] = (0x17 ^ 0x48) << 1 ^ 3 + 134 - -12 + 0;
        OverlayScreen.constants[29] = (0x26 ^ 0x2B) << 3;
        OverlayScreen.constants[30] = 0x42 ^ 0x1B ^ 1 << 3;
        OverlayScreen.constants[31] = 0x3A ^ 0x63;
        OverlayScreen.constants[32] = 0x73 ^ 0x4A;
        OverlayScreen.constants[33] = 0xB ^ 0x1A;
        OverlayScreen.constants[34] = 0x36 ^ 3;
        OverlayScreen.constants[35] = (0x7E + 44 - 97 + 116 ^ (0x44 ^ 0x69) << (1 << 1)) << 1;
        OverlayScreen.constants[36] = (0xB1 ^ 0x90) << (1 << 1) ^ 0x5D + 80 - 36 + 14;
        OverlayScreen.constants[37] = (0x61 ^ 0x64) << (1 << 1);
        OverlayScreen.constants[38] = (0x81 ^ 0xC2) << 1 ^ 0x41 + 39 - -39 + 4;
        OverlayScreen.constants[39] = (0x54 ^ 0x4F) << (1 << 1);
        OverlayScreen.constants[40] = (3 << (1 << (1 << 1)) ^ (0x5C ^ 0x67)) << 1;
        OverlayScreen.constants[41] = 0x4A ^ 0x5D;
        OverlayScreen.constants[42] = 0x1D ^ 0x5E;
        OverlayScreen.constants[43] = 3 << 3;
        OverlayScreen.constants[44] = 0x77 ^ 0x6E;
        OverlayScreen.constants[45] = ((0x39 ^ 0x64) << 1 ^ 0x25 + 41 - 20 + 125) << 1;
        OverlayScreen.constants[46] = 0x46 ^ 0x5D;
        OverlayScreen.constants[47] = 0xBB ^ 0x82 ^ (0xB1 ^ 0xA4) << (1 << 1);
        OverlayScreen.constants[48] = ((0xB5 ^ 0xAC) << 1 ^ (0xE ^ 0x3B)) << (1 << 1);
        OverlayScreen.constants[49] = 0x29 ^ 0x34;
        OverlayScreen.constants[50] = (0xA6 ^ 0xA9) << (1 << (1 << 1)) ^ 0x42 + 72 - 111 + 126;
        OverlayScreen.constants[51] = (0xCE ^ 0xC1) << 1;
        OverlayScreen.constants[52] = 0x80 ^ 0x9F;
        OverlayScreen.constants[53] = 1 << (0x65 + 161 - 244 + 179 ^ 3 << (3 << 1));
        OverlayScreen.constants[54] = 0x3B ^ 0x1A;
        OverlayScreen.constants[55] = 0xB4 ^ 0xC1;
        OverlayScreen.constants[56] = ((0x7B ^ 0x4E) << 1 ^ (0x11 ^ 0x6A)) << 1;
        OverlayScreen.constants[57] = (0xA ^ 0x13) << 1 ^ (0x78 ^ 0x69);
        OverlayScreen.constants[58] = (0xCC ^ 0xC5) << (1 << 1);
        OverlayScreen.constants[59] = 0xB7 ^ 0x92;
        OverlayScreen.constants[60] = (0xB2 ^ 0xB5) << (1 << (1 << 1));
        OverlayScreen.constants[61] = (0x7D ^ 0x6E) << 1;
        OverlayScreen.constants[62] = 0x92 + 24 - -36 + 25 ^ 3 << (3 << 1);
        OverlayScreen.constants[63] = (0xFD ^ 0xA6 ^ (0x75 ^ 0x62) << (1 << 1)) << 3;
        OverlayScreen.constants[64] = (0xAA + 15 - 175 + 183 ^ (0x6C ^ 0x5D) << (1 << 1)) << 3;
        OverlayScreen.constants[65] = 0xBF ^ 0x96;
        OverlayScreen.constants[66] = ((0x74 ^ 0x61) << 1 ^ (0x5F ^ 0x50)) << 1;
        OverlayScreen.constants[67] = ((0x13 ^ 0xC) << 1 ^ (0xA6 ^ 0x8D)) << 1;
        OverlayScreen.constants[68] = (0x7E ^ 0x25 ^ (0xA6 ^ 0xA3) << (1 << (1 << 1))) << (1 << 1);
        OverlayScreen.constants[69] = 0xA + 35 - -51 + 61 ^ (0xA0 ^ 0xAB) << (1 << (1 << 1));
        OverlayScreen.constants[70] = (0x3A ^ 0x2D) << 1;
        OverlayScreen.constants[71] = 0xA1 ^ 0x8E;
        OverlayScreen.constants[72] = 0xCF ^ 0x98;
        OverlayScreen.constants[73] = 0x5E ^ 0x6F;
        OverlayScreen.constants[74] = 0x58 ^ 0x6B;
        OverlayScreen.constants[75] = (0xA6 ^ 0xBF) << (1 << 1);
        OverlayScreen.constants[76] = (0x25 + 85 - 63 + 116 ^ (9 ^ 0x40) << 1) << 1;
        OverlayScreen.constants[77] = (0x7F ^ 0x62) << 1;
        OverlayScreen.constants[78] = (0x9E ^ 0xBD) << 1 ^ (0xF3 ^ 0x8E);
        OverlayScreen.constants[79] = 0xA9 ^ 0xC4 ^ (0x9C ^ 0x97) << (1 << 1);
        OverlayScreen.constants[80] = (0x75 ^ 0x5E ^ (0xB0 ^ 0xB9) << (1 << 1)) << (1 << 1);
        OverlayScreen.constants[81] = 0x54 ^ 0x69;
        OverlayScreen.constants[82] = ((0xE1 ^ 0xC6) << 1 & ~((0x3F ^ 0x18) << 1) ^ (0xBB ^ 0xA4)) << 1;
        OverlayScreen.constants[83] = 0xFE ^ 0xC1;
        OverlayScreen.constants[84] = 1 << (3 << 1);
        OverlayScreen.constants[85] = (0x49 + 103 - 73 + 32 ^ (0x6F ^ 0x36) << 1) << 1;
        OverlayScreen.constants[86] = (0x4 + 70 - 30 + 103 ^ (0x7C ^ 0x25) << 1) << 1;
        OverlayScreen.constants[87] = 0xE3 ^ 0xAE;
        OverlayScreen.constants[88] = (0x43 ^ 0x52) << (1 << 1);
        OverlayScreen.constants[89] = 0x50 ^ 0x15;
        OverlayScreen.constants[90] = (0x2A ^ 9) << 1;
        OverlayScreen.constants[91] = 0x60 ^ 0x27;
        OverlayScreen.constants[92] = (0x3F ^ 0x36) << 3;
        OverlayScreen.constants[93] = 0x73 ^ 0x3A;
        OverlayScreen.constants[94] = 0xBD + 85 - 40 + 5 ^ (0x56 ^ 0x7F) << (1 << 1);
        OverlayScreen.constants[95] = ((0x32 ^ 0x17) << (1 << 1) ^ 0xB + 55 - 3 + 72) << (1 << 1);
        OverlayScreen.constants[96] = 0x9D + 77 - 231 + 246 ^ (0xA6 ^ 0xB7) << 3;
        OverlayScreen.constants[97] = (0x8C ^ 0xAB) << 1;
        OverlayScreen.constants[98] = (0x72 ^ 0x75) << (1 << (1 << 1)) ^ (0x9C ^ 0xA3);
        OverlayScreen.constants[99] = 0x1D + 141 - 148 + 201 ^ (0x3C ^ 0x29) << 3;
        OverlayScreen.constants[100] = ((0x13 ^ 0x54) << 1 ^ 0x48 + 24 - 83 + 126) << (1 << (1 << 1));
        OverlayScreen.constants[101] = ((0x3A ^ 0x3D) << 3 ^ (0xB4 ^ 0xA5)) << 1;
        OverlayScreen.constants[102] = 0x6E ^ 0x3D;
        OverlayScreen.constants[103] = ((0x98 ^ 0x97) << 3 ^ (0xC ^ 0x61)) << (1 << 1);
        OverlayScreen.constants[104] = 0xD8 ^ 0x8D;
        OverlayScreen.constants[105] = 1 << (3 << 1) ^ (0x4C ^ 0x6B);
        OverlayScreen.constants[106] = (0xEF ^ 0xC4) << 1;
        OverlayScreen.constants[107] = ((0x2D ^ 0x64) << 1 ^ 0x89 + 33 - 67 + 62) << 1;
        OverlayScreen.constants[108] = (0x3D ^ 0x10) + ((0x79 ^ 0x4C) << 1) - (1 << (3 << 1)) + ((0xBB ^ 0xAE) << 1);
        OverlayScreen.constants[109] = 36 + 104 - 92 + 101;
        OverlayScreen.constants[110] = 0x67 + 11 - 65 + 118 ^ (0x2C ^ 0x4D) << 1;
        OverlayScreen.constants[111] = 0xD6 ^ 0xAF;
        OverlayScreen.constants[112] = 0xD9 ^ 0xB2;
        OverlayScreen.constants[113] = (0xEC ^ 0xC1) << 1;
    }

    /**
     * These predicates each wrap one comparison; update turns booleans into 1 or 0 before passing
     * them in.
     */
    private static boolean equalInts(int n, int n2) {
        return n == n2;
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

    private static boolean notEqualInts(int n, int n2) {
        return n != n2;
    }

    /**
     * Gives the sign of l - l2 without subtracting, so no long overflow; callers test at-least
     * with isNonNegative and strictly-more with isPositive.
     */
    private static int compareLongs(long l, long l2) {
        return l < l2 ? -1 : (l == l2 ? 0 : 1);
    }

    /**
     * Resets both shared flags to idle and drops the table; after this, start, update and toString
     * throw NullPointerException until cinitclone runs again.
     */
    public static void clears() {
        started = false;
        finished = false;
        constants = null;
    }
}
