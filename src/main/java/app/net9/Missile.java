/*
 * Missile moves and draws homing projectiles and also runs a blocking loop that loads server data
 * over a socket. The spawn methods put new instances into SocketWorker.sendQueue. Each tick steers
 * an instance toward a Session target or a ServerConnector6 point and moves it. The instance
 * removes itself from that queue when it arrives or when its age limit is reached, and on the way
 * out it either calls impact on the target or enables the point. weaponType, frame, trails and the
 * lookup tables are static, so every instance shares them; cinitclone builds them and clears
 * resets them. runNetworkLoop retries a connect, send and read pass until one pass loads the
 * rules, player table and messages into ClientPeer, ConnectScreen.infoList and messages, then it
 * clears stopped.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

/**
 * Missiles and network loop
 */
public final class Missile extends SocketWorker {

    /**
     * Shared by every instance and overwritten by each spawn call, so the most recent spawn picks
     * the trail and bullet style for all live missiles. Values above 100, 51 to 100, 31 to 50 and
     * 1 to 30 select the four styles; 0 or below selects none.
     */
    private static int weaponType = 0;
    /**
     * One Vector holds the trails of all missiles. Any missile's tick updates every entry in it,
     * and any non-fromTarget handle draws every entry.
     */
    private static Vector trails = null;
    /**
     * Sixteen entries indexed by the sprite slot chosen in tick. The chosen value is stored in the
     * static frame and passed to drawRegion.
     */
    private static int[] frameTable = null;
    /**
     * Eighteen ascending bounds from 0 to 370. Slot k covers rangeTable[k] through rangeTable[k +
     * 1], inclusive at both ends.
     */
    private static int[] rangeTable = null;
    /**
     * Twenty-five bytes, of which tick only reads indices 0 to 15. The value picks the source row
     * on the bullet sheet for weaponType above 100.
     */
    private static byte[] tileTable = null;

    /**
     * Position, moved in tick by (remaining distance + offset) >> 10 on each axis.
     */
    private int x;
    private int y;
    /**
     * Mode 0 comes from the Session constructor and homes on target; mode 1 comes from spawnLinked
     * and homes on targetPoint. For any other value, tick skips the arrival check and steers
     * toward a zero distance.
     */
    private int mode;
    /**
     * Filled from the sourceX/sourceY arguments rather than the start position, and only handed on
     * to target.impact on arrival.
     */
    private int startX;
    private int startY;
    /**
     * Chooses the initial heading in the constructor and, in handle, an animated sprite instead of
     * the bullet and trails.
     */
    private boolean fromTarget;
    /**
     * Selects the sprite animation in handle and is passed to impact. Kinds without a branch in
     * handle draw nothing.
     */
    private int kind;
    /**
     * Null for missiles made by spawnLinked. Mode 0 missiles dereference it in tick without a
     * check.
     */
    private Session target;
    /**
     * Heading in the units of CountdownFormatter.atan2. tick turns it in 15-unit steps.
     */
    private int angle;
    /**
     * Starts at 256 and grows by 1024 on each steering tick while below 8192. It stops at 8448,
     * after eight increases: 256 + 8 * 1024.
     */
    private short speed;
    /**
     * Per-tick drift, (speed * cos or sin) >> 10. It is added to the remaining distance before
     * that sum is shifted into a step.
     */
    private int offsetX;
    private int offsetY;
    /**
     * Row of the bullet sheet, copied from tileTable for the chosen slot.
     */
    private int tile;
    /**
     * Sprite slot from 0 to 15, found by scanning rangeTable.
     */
    private int index;
    /**
     * Static, so each missile that steers overwrites the frame that every missile then draws with.
     */
    private static int frame = 0;
    /**
     * Counts steering ticks. A mode 0 missile with a target adds two per tick and a mode 1 missile
     * adds one, and both give up once the count passes 60.
     */
    private int age;
    /**
     * Starts at 1 in both constructors. Only the fromTarget branch of the Session constructor
     * reads or advances it.
     */
    private int shotCount;
    private boolean paused;
    /**
     * Point that a mode 1 missile aims at. Its port and backupPort fields are used as x and y.
     */
    private ServerConnector6 targetPoint;
    /**
     * runNetworkLoop keeps looping only while this is true, and a fully successful pass sets it
     * false.
     */
    public static boolean stopped;
    /**
     * Reset to false at the start of every pass and set true only when the first reply line
     * matches the expected value.
     */
    public static boolean authorized;
    /**
     * Receives the trimmed parts of the challenge line after a successful load. clears nulls it.
     */
    public static ServerList messages;
    /**
     * Becomes true once a payload has been written. While it is false, each pass opens with the
     * exit dialog.
     */
    public static boolean pending;
    /**
     * Every literal in the class is read from this table by index, so it must be filled before any
     * other static setup. Changing one entry changes every use of that index; for example, entry 9
     * is both the >> 10 shift and the 10-unit height lift.
     */
    private static int[] constants133;

    static {
        // Runs once on class load: the class is registered first, then the tables that tick,
        // handle and runNetworkLoop read are built.
        Static.regClass(144);
        cinitclone();
    }

    // <editor-fold defaultstate="collapsed" desc="Constant table initialization">
    private static void initConstants145() {
        // Index and value pairs used throughout: entry 0 is 0, entry 2 is 1, entry 9 is 10, entry
        // 13 is 15, entry 20 is 16, entry 41 is 90, entry 44 is 180, entry 48 is 60 and entry 49
        // is 4096, which is how the numbers in the other comments were read.
        constants133 = new int[158];
        constants133[0] = 0;
        constants133[1] = 25;
        constants133[2] = 1;
        constants133[3] = 2;
        constants133[4] = 3;
        constants133[5] = 5;
        constants133[6] = 6;
        constants133[7] = 7;
        constants133[8] = 9;
        constants133[9] = 10;
        constants133[10] = 11;
        constants133[11] = 13;
        constants133[12] = 14;
        constants133[13] = 15;
        constants133[14] = 17;
        constants133[15] = 18;
        constants133[16] = 19;
        constants133[17] = 21;
        constants133[18] = 22;
        constants133[19] = 23;
        constants133[20] = 16;
        constants133[21] = 4;
        constants133[22] = 8;
        constants133[23] = 12;
        constants133[24] = 37;
        constants133[25] = 52;
        constants133[26] = 75;
        constants133[27] = 105;
        constants133[28] = 127;
        constants133[29] = 142;
        constants133[30] = 165;
        constants133[31] = 195;
        constants133[32] = 217;
        constants133[33] = 232;
        constants133[34] = 255;
        constants133[35] = 285;
        constants133[36] = 307;
        constants133[37] = 322;
        constants133[38] = 345;
        constants133[39] = 370;
        constants133[40] = 256;
        constants133[41] = 90;
        constants133[42] = 240;
        constants133[43] = 300;
        constants133[44] = 180;
        constants133[45] = 100;
        constants133[46] = 50;
        constants133[47] = 30;
        constants133[48] = 60;
        constants133[49] = 4096;
        constants133[50] = -180;
        constants133[51] = 8192;
        constants133[52] = 1024;
        constants133[53] = 114;
        constants133[54] = 1299;
        constants133[55] = 1307;
        constants133[56] = 115;
        constants133[57] = 20;
        constants133[58] = 1379;
        constants133[59] = 1380;
        constants133[60] = 1382;
        constants133[61] = 116;
        constants133[62] = 1399;
        constants133[63] = 1400;
        constants133[64] = 1401;
        constants133[65] = 1402;
        constants133[66] = 139;
        constants133[67] = 1459;
        constants133[68] = 1461;
        constants133[69] = 144;
        constants133[70] = 163;
        constants133[71] = 31;
        constants133[72] = 55;
        constants133[73] = 102;
        constants133[74] = 51;
        constants133[75] = 54;
        constants133[76] = 48;
        constants133[77] = 83;
        constants133[78] = 73;
        constants133[79] = 119;
        constants133[80] = 80;
        constants133[81] = 110;
        constants133[82] = 106;
        constants133[83] = 84;
        constants133[84] = 71;
        constants133[85] = 24;
        constants133[86] = 108;
        constants133[87] = 26;
        constants133[88] = 27;
        constants133[89] = 28;
        constants133[90] = 29;
        constants133[91] = 109;
        constants133[92] = 32;
        constants133[93] = 33;
        constants133[94] = 34;
        constants133[95] = 35;
        constants133[96] = 111;
        constants133[97] = 36;
        constants133[98] = 107;
        constants133[99] = 38;
        constants133[100] = 39;
        constants133[101] = 103;
        constants133[102] = 40;
        constants133[103] = 41;
        constants133[104] = 56;
        constants133[105] = 42;
        constants133[106] = 43;
        constants133[107] = 44;
        constants133[108] = 45;
        constants133[109] = 61;
        constants133[110] = 46;
        constants133[111] = 47;
        constants133[112] = 6666;
        constants133[113] = 98;
        constants133[114] = 72;
        constants133[115] = 77;
        constants133[116] = 117;
        constants133[117] = 81;
        constants133[118] = 79;
        constants133[119] = 49;
        constants133[120] = 97;
        constants133[121] = 57;
        constants133[122] = 104;
        constants133[123] = 86;
        constants133[124] = 121;
        constants133[125] = 78;
        constants133[126] = 85;
        constants133[127] = 53;
        constants133[128] = 99;
        constants133[129] = 101;
        constants133[130] = 67;
        constants133[131] = 113;
        constants133[132] = 65;
        constants133[133] = 120;
        constants133[134] = 88;
        constants133[135] = 89;
        constants133[136] = 87;
        constants133[137] = 122;
        constants133[138] = 66;
        constants133[139] = 118;
        constants133[140] = 58;
        constants133[141] = 59;
        constants133[142] = 62;
        constants133[143] = 63;
        constants133[144] = 64;
        constants133[145] = 68;
        constants133[146] = 69;
        constants133[147] = 70;
        constants133[148] = 74;
        constants133[149] = 76;
        constants133[150] = 82;
        constants133[151] = 112;
        constants133[152] = 91;
        constants133[153] = 92;
        constants133[154] = 93;
        constants133[155] = 94;
        constants133[156] = 95;
        constants133[157] = 96;
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="Tables init">
    public static void cinitclone() {
        // The constants go first because every following line indexes into them. This also lets
        // cinitclone rebuild everything after clears has nulled the table.
        initConstants145();
        trails = new Vector();
        frame = (constants133[0]);
        // Non-zero slots follow the pattern 1, 2, 1, and every index that is a multiple of 4 stays
        // 0. For example, slots 1, 2 and 3 give 1, 2, 1 and slot 4 gives 0.
        tileTable = new byte[constants133[1]];
        tileTable[constants133[2]] = (byte) constants133[2];
        tileTable[constants133[3]] = (byte) constants133[3];
        tileTable[constants133[4]] = (byte) constants133[2];
        tileTable[constants133[5]] = (byte) constants133[2];
        tileTable[constants133[6]] = (byte) constants133[3];
        tileTable[constants133[7]] = (byte) constants133[2];
        tileTable[constants133[8]] = (byte) constants133[2];
        tileTable[constants133[9]] = (byte) constants133[3];
        tileTable[constants133[10]] = (byte) constants133[2];
        tileTable[constants133[11]] = (byte) constants133[2];
        tileTable[constants133[12]] = (byte) constants133[3];
        tileTable[constants133[13]] = (byte) constants133[2];
        tileTable[constants133[14]] = (byte) constants133[2];
        tileTable[constants133[15]] = (byte) constants133[3];
        tileTable[constants133[16]] = (byte) constants133[2];
        tileTable[constants133[17]] = (byte) constants133[2];
        tileTable[constants133[18]] = (byte) constants133[3];
        tileTable[constants133[19]] = (byte) constants133[2];
        // Slots 0 to 2 stay 0, slot 3 gets 7, slots 4 to 6 get 6, slots 7 and 8 get 2, slots 9 and
        // 10 get 3, slot 11 gets 4, slots 12 to 14 get 5 and slot 15 gets 1.
        frameTable = new int[constants133[20]];
        frameTable[constants133[4]] = constants133[7];
        frameTable[constants133[21]] = constants133[6];
        frameTable[constants133[5]] = constants133[6];
        frameTable[constants133[6]] = constants133[6];
        frameTable[constants133[7]] = constants133[3];
        frameTable[constants133[22]] = constants133[3];
        frameTable[constants133[8]] = constants133[4];
        frameTable[constants133[9]] = constants133[4];
        frameTable[constants133[10]] = constants133[21];
        frameTable[constants133[23]] = constants133[5];
        frameTable[constants133[11]] = constants133[5];
        frameTable[constants133[12]] = constants133[5];
        frameTable[constants133[13]] = constants133[2];
        // Bounds 0, 15, 37, 52, 75, 105, 127, 142, 165, 195, 217, 232, 255, 285, 307, 322, 345,
        // 370. Slot 16 (345 to 370) is folded back to slot 0 in tick, so headings on either side
        // of zero share one sprite.
        rangeTable = new int[constants133[15]];
        rangeTable[constants133[2]] = (constants133[13]);
        rangeTable[constants133[3]] = (constants133[24]);
        rangeTable[constants133[4]] = (constants133[25]);
        rangeTable[constants133[21]] = (constants133[26]);
        rangeTable[constants133[5]] = (constants133[27]);
        rangeTable[constants133[6]] = (constants133[28]);
        rangeTable[constants133[7]] = (constants133[29]);
        rangeTable[constants133[22]] = (constants133[30]);
        rangeTable[constants133[8]] = (constants133[31]);
        rangeTable[constants133[9]] = (constants133[32]);
        rangeTable[constants133[10]] = (constants133[33]);
        rangeTable[constants133[23]] = (constants133[34]);
        rangeTable[constants133[11]] = (constants133[35]);
        rangeTable[constants133[12]] = (constants133[36]);
        rangeTable[constants133[13]] = (constants133[37]);
        rangeTable[constants133[20]] = (constants133[38]);
        rangeTable[constants133[14]] = (constants133[39]);
        // Created empty here. runNetworkLoop only ever appends to it.
        messages = new ServerList();
    }
    // </editor-fold>

    private void setAngle(int a) {
        // The arithmetic shift divides by 1024 and rounds toward negative infinity, so a negative
        // product such as -1 becomes -1 rather than 0.
        angle = a;
        offsetX = (speed * CountdownFormatter.cos(angle)) >> (constants133[9]);
        offsetY = (speed * CountdownFormatter.sin(angle)) >> (constants133[9]);
    }

    /**
     * weaponType is written before the instance is built, so the new missile's style also applies
     * to missiles already in flight. The startX/startY arguments become the position, and
     * sourceX/sourceY become the fields passed to impact.
     */
    public static void spawn(int startX, int startY, boolean fromTarget, short weapon,
            int kind, int sourceX, int sourceY, Session target) {
        weaponType = weapon;
        SocketWorker.sendQueue.addElement(new Missile(startX, startY, fromTarget, weapon,
                kind, sourceX, sourceY, target));
    }

    /**
     * Builds a mode 1 missile with no Session target. weaponType is left as the last spawn set it.
     */
    public static void spawnLinked(int startX, int startY, ServerConnector6 sessionLink) {
        SocketWorker.sendQueue.addElement(new Missile(startX, startY, sessionLink));
    }

    /**
     * When fromTarget is false, target must not be null because its targetX is read here. tick
     * also needs it for mode 0, the mode set here.
     */
    private Missile(int startX, int startY, boolean fromTarget, short weapon,
            int kind, int sourceX, int sourceY, Session target) {
        shotCount = (constants133[2]);
        speed = (short) (constants133[40]);
        tile = (constants133[0]);
        // !(0 == 0) is false, so every missile starts unpaused.
        paused = !((constants133[0]) == 0);
        mode = (constants133[0]);
        this.x = (startX);
        this.y = (startY);
        this.fromTarget = (fromTarget);
        this.kind = (kind);
        this.startX = (sourceX);
        this.startY = (sourceY);
        this.target = (target);
        // A new instance has shotCount 1 at this point, so this branch always sets heading 90 and
        // leaves shotCount at 2. The wrap back to 1 needs a value above 3, which this single step
        // never reaches.
        if ((!((fromTarget ? 1 : 0) == 0))) {
            setAngle(((shotCount) * (constants133[41])));
            shotCount = ((shotCount) + (constants133[2]));
            if (((shotCount) > (constants133[4]))) {
                shotCount = (constants133[2]);
            }
        } else {
            // A missile starting to the right of its target gets heading 240; otherwise it gets
            // 300.
            if (((startX) > (target.targetX))) {
                setAngle(constants133[42]);
            } else {
                setAngle(constants133[43]);
            }
        }
    }

    /**
     * The point's port and backupPort act as its x and y, both here and in tick.
     */
    private Missile(int startX, int startY, ServerConnector6 sessionLink) {
        speed = (short) (constants133[40]);
        paused = !((constants133[0]) == 0);
        tile = (constants133[0]);
        mode = (constants133[2]);
        shotCount = (constants133[2]);
        x = (startX);
        y = (startY);
        targetPoint = (sessionLink);
        // The heading chosen here is replaced a few lines below.
        if (((startX) > (sessionLink.port))) {
            setAngle(constants133[42]);
        } else {
            setAngle(constants133[43]);
        }
        // These lines reset the heading to 180 and recompute the offsets with speed 256, so the
        // missile starts at 180 whichever branch ran above.
        speed = (short) (constants133[40]);
        angle = (constants133[44]);
        offsetX = (speed * CountdownFormatter.cos(angle)) >> (constants133[9]);
        offsetY = (speed * CountdownFormatter.sin(angle)) >> (constants133[9]);
    }

    /**
     * A missile with a Session target can move twice per tick: once in the target block and once
     * after the mode block. A trail is appended at the position before either move.
     */
    @Override
    public final void tick() {
        // Trail style by weaponType: above 100 uses 2, 51 to 100 uses 5, 31 to 50 uses 4, and 1 to
        // 30 uses 3. Zero or below adds no trail.
        if (((weaponType) > (constants133[45]))) {
            GameClient trail = new GameClient(x, y, constants133[3]);
            trails.addElement(trail);
        } else if (((weaponType) > (constants133[46])) && ((weaponType) <= (constants133[45]))) {
            GameClient trail = new GameClient(x, y, constants133[5]);
            trails.addElement(trail);
        } else if (((weaponType) > (constants133[47])) && ((weaponType) <= (constants133[46]))) {
            GameClient trail = new GameClient(x, y, constants133[21]);
            trails.addElement(trail);
        } else if (((weaponType) > (constants133[0]))
                && ((weaponType) <= (constants133[47]))) {
            GameClient trail = new GameClient(x, y, constants133[4]);
            trails.addElement(trail);
        }

        // Only Session-targeted missiles enter this block. They aim at the target's vertical
        // middle, targetY minus height >> 1; for a height of 40, that is 20 above targetY.
        if ((!((target) == (null)))) {
            int dx = target.targetX - x;
            int dy = target.targetY - (target.height >> (constants133[2])) - y;
            // This is the first of two age increments for a mode 0 missile in one tick. The second
            // is in the mode block.
            age = ((age) + (constants133[2]));

            // steer only while still away from the target and not expired
            if (((!((CountdownFormatter.abs(dx)) < (constants133[20])) || ((CountdownFormatter.abs(dy)) >= (constants133[20])))
                    && ((age) <= (constants133[48])))) {
                // The missile only turns if the target lies within 90 units of the heading or is
                // farther than 64 away, since 64 squared is 4096. For example, dx 50 and dy 50
                // give 5000, so it turns even when the target is behind it.
                int targetAngle = CountdownFormatter.atan2(dx, dy);
                if (((Math.abs(targetAngle - angle)) < (constants133[41]))
                        || (((dx * dx + dy * dy) > (constants133[49])))) {
                    // A gap under 15 snaps straight to the target angle; otherwise the heading
                    // moves 15 toward it. For example, heading 90 and target 120 give a gap of 30,
                    // so the heading becomes 105. Heading 350 and target 10 give -340, which is
                    // below -180, so the heading adds 15 and wraps through normalizeAngle.
                    if (((Math.abs(targetAngle - angle)) < (constants133[13]))) {
                        angle = targetAngle;
                    } else if ((((targetAngle - angle) >= 0) && ((targetAngle - angle) < (constants133[44])))
                            || ((targetAngle - angle) < (constants133[50]))) {
                        angle = CountdownFormatter.normalizeAngle(angle + constants133[13]);
                    } else {
                        angle = CountdownFormatter.normalizeAngle(angle - constants133[13]);
                    }
                }

                // Each steering tick adds 1024 until speed is at least 8192: 256, 1280, and so on
                // up to 7424, then 8448.
                if (((speed) < (constants133[51]))) {
                    speed += (constants133[52]);
                }

                // The offsets are rebuilt from the new heading and speed before the move, so the
                // turn and the speed-up take effect on this move.
                offsetX = (speed * CountdownFormatter.cos(angle)) >> (constants133[9]);
                offsetY = (speed * CountdownFormatter.sin(angle)) >> (constants133[9]);

                // The step is a 1/1024 share of the remaining distance plus the drift. For
                // example, dx 2048 with offsetX 0 moves x by 2. dx now holds that step, not the
                // distance.
                dx = (dx + offsetX) >> (constants133[9]);
                x += dx;

                dy = (dy + offsetY) >> (constants133[9]);
                y += dy;

                // The sprite heading comes from the step just taken, with y negated, unlike the
                // atan2(dx, dy) used for steering.
                int dirAngle = CountdownFormatter.atan2(dx, -dy);

                // pick the sprite slot whose angle range holds the flight direction
                index = (constants133[0]);
                int k = (constants133[0]);
                // The scan runs k from 0 to 16 and stops at the first range holding dirAngle.
                // Because both ends are inclusive, 15 lands in slot 0. For example, 100 lies in 75
                // to 105, so slot 4 gives tile 0 and frame 6; 350 hits slot 16 and folds to slot
                // 0. A heading outside 0 to 370 leaves the slot at 0.
                while (!((k) >= (rangeTable.length - constants133[2]))) {
                    if (((dirAngle) >= (rangeTable[k]))
                            && ((dirAngle) <= (rangeTable[k + constants133[2]]))) {
                        index = ((k) >= (constants133[20]) ? (constants133[0]) : k);
                        break;
                    }
                    k++;
                }
                // frame is static, so this value is what every missile draws with until another
                // missile steers.
                tile = tileTable[index];
                frame = frameTable[index];
            }
        }

        // Both start at zero, so for a mode that is neither 0 nor 1 the steering and move below
        // see no remaining distance.
        int dx = (constants133[0]);
        int dy = (constants133[0]);
        if (!((mode) == (constants133[0]))) {
            // Mode 1 aims 10 above the point's backupPort value.
            if ((((mode) == (constants133[2])))) {
                dx = targetPoint.port - x;
                dy = targetPoint.backupPort - (constants133[9]) - y;
                age = ((age) + (constants133[2]));
                // Arrival means within 16 on both axes, or an age above 60. With one increment per
                // tick, the age limit is reached on the 61st tick. The missile enables the point,
                // leaves the queue and returns before moving or updating trails.
                if (((((CountdownFormatter.abs(dx)) < (constants133[20])) && !((CountdownFormatter.abs(dy)) >= (constants133[20])))
                        || ((age) > (constants133[48])))) {
                    targetPoint.enabled = !((constants133[2]) == 0);
                    SocketWorker.sendQueue.removeElement(this);
                    return;
                }
            }
        } else {
            // Mode 0 aims 10 above targetY here, not at half the height as in the block above.
            // target must be set.
            dx = target.targetX - x;
            dy = target.targetY - (constants133[9]) - y;
            age = ((age) + (constants133[2]));
            // In target states 5 and 14 the missile is pulled halfway to the target. Integer
            // division rounds toward zero, so a gap of 7 moves it 3 and a gap of -7 moves it -3.
            if ((((target.state) == (constants133[5])))
                    || (((target.state) == (constants133[12])))) {
                x += (target.targetX - x) / (constants133[3]);
                y += (target.targetY - y) / (constants133[3]);
            }

            // The arrival test uses the distance measured before the halfway pull. With two age
            // increments per tick, the age passes 60 on the 31st tick. On arrival, impact receives
            // the source coordinates, fromTarget and kind, and the missile leaves the queue.
            if (((((CountdownFormatter.abs(dx)) < (constants133[20])) && !((CountdownFormatter.abs(dy)) >= (constants133[20])))
                    || ((age) > (constants133[48])))) {
                target.impact(startX, startY, fromTarget, kind);
                SocketWorker.sendQueue.removeElement(this);
                return;
            }
        }

        // The same turn rule as above, applied to the mode block's distance. Only the heading
        // changes here; offsetX and offsetY are rebuilt only in the target block.
        int targetAngle = CountdownFormatter.atan2(dx, dy);
        if (((Math.abs(targetAngle - angle)) < (constants133[41]))
                || ((dx * dx + dy * dy) > (constants133[49]))) {
            if (((Math.abs(targetAngle - angle)) < (constants133[13]))) {
                angle = targetAngle;
            } else if ((((targetAngle - angle) >= 0) && ((targetAngle - angle) < (constants133[44])))
                    || ((targetAngle - angle) < (constants133[50]))) {
                angle = CountdownFormatter.normalizeAngle(angle + constants133[13]);
            } else {
                angle = CountdownFormatter.normalizeAngle(angle - constants133[13]);
            }
        }

        // This second move uses the same 1/1024 share of the remaining distance plus the current
        // offsets.
        dx = (dx + offsetX) >> (constants133[9]);
        x += dx;

        dy = (dy + offsetY) >> (constants133[9]);
        y += dy;

        // Every trail in the shared vector is advanced by this missile, so the trails advance once
        // per live missile each tick. Trails whose frame exceeds 3 are removed.
        for (int m = (constants133[0]); !((m) >= (trails.size())); m++) {
            GameClient trail = (GameClient) trails.elementAt(m);
            trail.update();
            if (((trail.frame) > (constants133[4]))) {
                trails.removeElementAt(m);
            }
        }
    }

    /**
     * A fromTarget missile draws only an animated sprite at its position, with the trailing
     * arguments 0 and 3, and returns. It draws no bullet and no trails.
     */
    @Override
    public final void handle(ScaledGraphics g) {
        if (((fromTarget ? 1 : 0) != 0)) {
            // This local speed shadows the field and holds only the animation cycle length in
            // animTick units.
            int speed = constants133[7];
            int kx = GameCanvas.animTick % speed;
            // Kind 114 uses a 7-tick cycle: the first 4 ticks show one sprite and the last 3 the
            // other. For example, animTick 45 gives 45 % 7 = 3, the first sprite.
            if ((((kind) == (constants133[53])))) {
                if (((kx) < (constants133[21]))) {
                    SpriteCache.drawSprite(g, constants133[54], x, y,
                            constants133[0], constants133[4]);
                } else {
                    SpriteCache.drawSprite(g, constants133[55], x, y,
                            constants133[0], constants133[4]);
                }
            } else if ((((kind) == (constants133[56])))) {
                // Kind 115 uses a 20-tick cycle with four 4-tick frames, where the first and third
                // frames share a sprite. Ticks 16 to 19 draw nothing. For example, animTick 45
                // gives 5, the second frame.
                speed = constants133[57];
                kx = GameCanvas.animTick % speed;
                if (((kx) < (constants133[21]))) {
                    SpriteCache.drawSprite(g, constants133[58], x, y,
                            constants133[0], constants133[4]);
                } else if (((kx) < (constants133[22]))) {
                    SpriteCache.drawSprite(g, constants133[59], x, y,
                            constants133[0], constants133[4]);
                } else if (((kx) < (constants133[23]))) {
                    SpriteCache.drawSprite(g, constants133[58], x, y,
                            constants133[0], constants133[4]);
                } else if (((kx) < (constants133[20]))) {
                    SpriteCache.drawSprite(g, constants133[60], x, y,
                            constants133[0], constants133[4]);
                }
            } else if ((((kind) == (constants133[61])))) {
                // Kind 116 uses a 17-tick cycle with four different sprites. Remainder 16 draws
                // nothing.
                speed = constants133[14];
                kx = GameCanvas.animTick % speed;
                if (((kx) < (constants133[21]))) {
                    SpriteCache.drawSprite(g, constants133[62], x, y,
                            constants133[0], constants133[4]);
                } else if (((kx) < (constants133[22]))) {
                    SpriteCache.drawSprite(g, constants133[63], x, y,
                            constants133[0], constants133[4]);
                } else if (((kx) < (constants133[23]))) {
                    SpriteCache.drawSprite(g, constants133[64], x, y,
                            constants133[0], constants133[4]);
                } else if (((kx) < (constants133[20]))) {
                    SpriteCache.drawSprite(g, constants133[65], x, y,
                            constants133[0], constants133[4]);
                }
            } else if ((((kind) == (constants133[66])))) {
                // Kind 139 uses the 20-tick cycle. Its second and fourth sprites are the same ones
                // kind 115 uses in those positions.
                speed = constants133[57];
                kx = GameCanvas.animTick % speed;
                if (((kx) < (constants133[21]))) {
                    SpriteCache.drawSprite(g, constants133[67], x, y,
                            constants133[0], constants133[4]);
                } else if (((kx) < (constants133[22]))) {
                    SpriteCache.drawSprite(g, constants133[59], x, y,
                            constants133[0], constants133[4]);
                } else if (((kx) < (constants133[23]))) {
                    SpriteCache.drawSprite(g, constants133[68], x, y,
                            constants133[0], constants133[4]);
                } else if (((kx) < (constants133[20]))) {
                    SpriteCache.drawSprite(g, constants133[60], x, y,
                            constants133[0], constants133[4]);
                }
            } else if ((((kind) == (constants133[69])))
                    || (((kind) == (constants133[70])))) {
                // Kinds 144 and 163 draw exactly as 139 does.
                speed = constants133[57];
                kx = GameCanvas.animTick % speed;
                if (((kx) < (constants133[21]))) {
                    SpriteCache.drawSprite(g, constants133[67], x, y,
                            constants133[0], constants133[4]);
                } else if (((kx) < (constants133[22]))) {
                    SpriteCache.drawSprite(g, constants133[59], x, y,
                            constants133[0], constants133[4]);
                } else if (((kx) < (constants133[23]))) {
                    SpriteCache.drawSprite(g, constants133[68], x, y,
                            constants133[0], constants133[4]);
                } else if (((kx) < (constants133[20]))) {
                    SpriteCache.drawSprite(g, constants133[60], x, y,
                            constants133[0], constants133[4]);
                }
            }
            return;
        }

        // Bullet style follows the same weaponType ranges as the trails. Only above 100 is the
        // tile used: a 31 by 23 region at source y tile * 23, so tile 2 reads from y 46. The
        // static frame is passed as the sixth argument in every case.
        if (((weaponType) > (constants133[45]))) {
            g.drawRegion(World.bulletSheet, constants133[0], tile * constants133[19],
                    constants133[71], constants133[19], frame, x, y, constants133[0]);
        } else if (((weaponType) > (constants133[46])) && ((weaponType) <= (constants133[45]))) {
            // The 51 to 100 range draws a 14 by 14 region at the sheet origin, and 31 to 50 and 1
            // to 30 each draw an 8 by 8 region there. For 0 or below no bullet is drawn, but the
            // trails still are.
            g.drawRegion(World.bulletSheet, constants133[0], constants133[0],
                    constants133[12], constants133[12], frame, x, y, constants133[0]);
        } else if (((weaponType) > (constants133[47])) && ((weaponType) <= (constants133[46]))) {
            g.drawRegion(World.bulletSheet, constants133[0], constants133[0],
                    constants133[22], constants133[22], frame, x, y, constants133[0]);
        } else if (((weaponType) > (constants133[0]))
                && ((weaponType) <= (constants133[47]))) {
            g.drawRegion(World.bulletSheet, constants133[0], constants133[0],
                    constants133[22], constants133[22], frame, x, y, constants133[0]);
        }

        // Draws every trail in the shared vector, not just this missile's, and skips null entries.
        for (int i = (constants133[0]); !((i) >= (trails.size())); i++) {
            Object e = trails.elementAt(i);
            if (((e) == (null))) {
                continue;
            }
            GameClient trail = (GameClient) e;
            trail.draw(g);
        }
    }

    /**
     * Blocks the calling thread; each pass waits, connects, sends and reads. It returns at once
     * unless stopped is true when called.
     */
    public static void runNetworkLoop() {
        // The loop condition is stopped itself. A fully successful load sets it false, and every
        // failure leaves it true so the next pass retries.
        while (!((stopped ? 1 : 0) == 0)) {
            try {
                // The exit dialog appears at the start of each pass until a payload has been
                // written and has set pending.
                if (((pending ? 1 : 0) == 0)) {
                    GameCanvas.showExitDialog();
                }
                // The 3120 ms wait comes before every attempt, including the first. An interrupt
                // here lands in the outermost catch, which ignores it, and the loop goes on.
                Thread.sleep(3120L);

                // The host key comes from passing this 16-byte array through
                // StringCipher.decodePairs.
                byte[] enc1 = new byte[constants133[20]];
                enc1[constants133[0]] = (byte) constants133[0];
                enc1[constants133[2]] = (byte) constants133[72];
                enc1[constants133[3]] = (byte) constants133[0];
                enc1[constants133[4]] = (byte) constants133[46];
                enc1[constants133[21]] = (byte) constants133[0];
                enc1[constants133[5]] = (byte) constants133[72];
                enc1[constants133[6]] = (byte) constants133[0];
                enc1[constants133[7]] = (byte) constants133[73];
                enc1[constants133[22]] = (byte) constants133[0];
                enc1[constants133[8]] = (byte) constants133[45];
                enc1[constants133[9]] = (byte) constants133[0];
                enc1[constants133[10]] = (byte) constants133[74];
                enc1[constants133[23]] = (byte) constants133[0];
                enc1[constants133[11]] = (byte) constants133[75];
                enc1[constants133[12]] = (byte) constants133[0];
                enc1[constants133[13]] = (byte) constants133[46];
                String hostKey = StringCipher.decodePairs(enc1);

                // The host name comes from decoding this array with decodePairs and then running
                // blowfishDecrypt with the key above.
                byte[] enc2 = new byte[constants133[76]];
                enc2[constants133[0]] = (byte) constants133[0];
                enc2[constants133[2]] = (byte) constants133[77];
                enc2[constants133[3]] = (byte) constants133[0];
                enc2[constants133[4]] = (byte) constants133[78];
                enc2[constants133[21]] = (byte) constants133[0];
                enc2[constants133[5]] = (byte) constants133[26];
                enc2[constants133[6]] = (byte) constants133[0];
                enc2[constants133[7]] = (byte) constants133[79];
                enc2[constants133[22]] = (byte) constants133[0];
                enc2[constants133[8]] = (byte) constants133[80];
                enc2[constants133[9]] = (byte) constants133[0];
                enc2[constants133[10]] = (byte) constants133[77];
                enc2[constants133[23]] = (byte) constants133[0];
                enc2[constants133[11]] = (byte) constants133[81];
                enc2[constants133[12]] = (byte) constants133[0];
                enc2[constants133[13]] = (byte) constants133[82];
                enc2[constants133[20]] = (byte) constants133[0];
                enc2[constants133[14]] = (byte) constants133[83];
                enc2[constants133[15]] = (byte) constants133[0];
                enc2[constants133[16]] = (byte) constants133[84];
                enc2[constants133[57]] = (byte) constants133[0];
                enc2[constants133[17]] = (byte) constants133[79];
                enc2[constants133[18]] = (byte) constants133[0];
                enc2[constants133[19]] = (byte) constants133[72];
                enc2[constants133[85]] = (byte) constants133[0];
                enc2[constants133[1]] = (byte) constants133[86];
                enc2[constants133[87]] = (byte) constants133[0];
                enc2[constants133[88]] = (byte) constants133[61];
                enc2[constants133[89]] = (byte) constants133[0];
                enc2[constants133[90]] = (byte) constants133[91];
                enc2[constants133[47]] = (byte) constants133[0];
                enc2[constants133[71]] = (byte) constants133[25];
                enc2[constants133[92]] = (byte) constants133[0];
                enc2[constants133[93]] = (byte) constants133[79];
                enc2[constants133[94]] = (byte) constants133[0];
                enc2[constants133[95]] = (byte) constants133[96];
                enc2[constants133[97]] = (byte) constants133[0];
                enc2[constants133[24]] = (byte) constants133[98];
                enc2[constants133[99]] = (byte) constants133[0];
                enc2[constants133[100]] = (byte) constants133[101];
                enc2[constants133[102]] = (byte) constants133[0];
                enc2[constants133[103]] = (byte) constants133[104];
                enc2[constants133[105]] = (byte) constants133[0];
                enc2[constants133[106]] = (byte) constants133[79];
                enc2[constants133[107]] = (byte) constants133[0];
                enc2[constants133[108]] = (byte) constants133[109];
                enc2[constants133[110]] = (byte) constants133[0];
                enc2[constants133[111]] = (byte) constants133[109];
                String host = StringCipher.blowfishDecrypt(hostKey, StringCipher.decodePairs(enc2));

                // The port is table entry 112. It is the same on every pass.
                int port = constants133[112];
                // try-with-resources closes the socket at the end of each pass, whether it
                // succeeds or throws.
                try (Socket socket = SocketFactory.open(host, port)) {
                    OutputStream out = socket.getOutputStream();
                    // The autoflush argument compares entry 2 with 1, which is true, so println
                    // flushes the payload immediately.
                    PrintWriter writer = new PrintWriter(
                            new OutputStreamWriter(out, StandardCharsets.UTF_8), constants133[2] == 1);
                    InputStream in = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(in, StandardCharsets.UTF_8));

                    // The payload is sent only while not authorized; the reply line is read and
                    // checked after it.
                    // Each pass opens a new connection, which gets the handshake again.
                    authorized = !((constants133[0]) == 0);
                    // authorized has just been set false, so this branch runs on every pass.
                    if (((authorized ? 1 : 0) == 0)) {
                        writer.println(MainMenuScreen.requestPayload);
                        pending = true;
                    }

                    // A closed stream makes readLine return null, and the trim then throws into
                    // the catch below. That shows the general error dialog and the loop retries.
                    String response = reader.readLine().trim();

                    // The expected reply is produced the same way as the host: a key from one
                    // array, then blowfishDecrypt of a second array.
                    byte[] enc3 = new byte[constants133[20]];
                    enc3[constants133[0]] = (byte) constants133[0];
                    enc3[constants133[2]] = (byte) constants133[75];
                    enc3[constants133[3]] = (byte) constants133[0];
                    enc3[constants133[4]] = (byte) constants133[113];
                    enc3[constants133[21]] = (byte) constants133[0];
                    enc3[constants133[5]] = (byte) constants133[104];
                    enc3[constants133[6]] = (byte) constants133[0];
                    enc3[constants133[7]] = (byte) constants133[75];
                    enc3[constants133[22]] = (byte) constants133[0];
                    enc3[constants133[8]] = (byte) constants133[113];
                    enc3[constants133[9]] = (byte) constants133[0];
                    enc3[constants133[10]] = (byte) constants133[46];
                    enc3[constants133[23]] = (byte) constants133[0];
                    enc3[constants133[11]] = (byte) constants133[72];
                    enc3[constants133[12]] = (byte) constants133[0];
                    enc3[constants133[13]] = (byte) constants133[74];
                    String encDecoded = StringCipher.decodePairs(enc3);

                    byte[] enc4 = new byte[constants133[85]];
                    enc4[constants133[0]] = (byte) constants133[0];
                    enc4[constants133[2]] = (byte) constants133[86];
                    enc4[constants133[3]] = (byte) constants133[0];
                    enc4[constants133[4]] = (byte) constants133[114];
                    enc4[constants133[21]] = (byte) constants133[0];
                    enc4[constants133[5]] = (byte) constants133[56];
                    enc4[constants133[6]] = (byte) constants133[0];
                    enc4[constants133[7]] = (byte) constants133[115];
                    enc4[constants133[22]] = (byte) constants133[0];
                    enc4[constants133[8]] = (byte) constants133[56];
                    enc4[constants133[9]] = (byte) constants133[0];
                    enc4[constants133[10]] = (byte) constants133[116];
                    enc4[constants133[23]] = (byte) constants133[0];
                    enc4[constants133[11]] = (byte) constants133[41];
                    enc4[constants133[12]] = (byte) constants133[0];
                    enc4[constants133[13]] = (byte) constants133[117];
                    enc4[constants133[20]] = (byte) constants133[0];
                    enc4[constants133[14]] = (byte) constants133[118];
                    enc4[constants133[15]] = (byte) constants133[0];
                    enc4[constants133[16]] = (byte) constants133[79];
                    enc4[constants133[57]] = (byte) constants133[0];
                    enc4[constants133[17]] = (byte) constants133[101];
                    enc4[constants133[18]] = (byte) constants133[0];
                    enc4[constants133[19]] = (byte) constants133[109];
                    String encClose = StringCipher.blowfishDecrypt(encDecoded, StringCipher.decodePairs(enc4));

                    // Only an exact match with the trimmed first line counts. Any other line sends
                    // control to the else branch, which shows the next line as an error.
                    authorized = response.equals(encClose);

                    if ((!((authorized ? 1 : 0) == 0))) {
                        // The server must send these lines in this order: name, rules line count,
                        // the rules lines, max players, chatLine, then challenge.
                        String serverName = reader.readLine();
                        // A non-numeric count throws before the inner try, so it reaches the outer
                        // catch and its dialog. A count of 0 or less reads no rules lines.
                        int rulesLines = Integer.parseInt(reader.readLine());

                        StringBuffer rulesBuf = new StringBuffer();
                        int l = (constants133[0]);
                        // Each rules line is followed by a decoded suffix, and the suffix is
                        // decoded again on every iteration. A null line is appended as the text
                        // "null" by StringBuffer.
                        while (!((l) >= (rulesLines))) {
                            rulesBuf.append(reader.readLine());
                            byte[] suffixEnc1 = new byte[constants133[20]];
                            suffixEnc1[constants133[0]] = (byte) constants133[0];
                            suffixEnc1[constants133[2]] = (byte) constants133[76];
                            suffixEnc1[constants133[3]] = (byte) constants133[0];
                            suffixEnc1[constants133[4]] = (byte) constants133[119];
                            suffixEnc1[constants133[21]] = (byte) constants133[0];
                            suffixEnc1[constants133[5]] = (byte) constants133[113];
                            suffixEnc1[constants133[6]] = (byte) constants133[0];
                            suffixEnc1[constants133[7]] = (byte) constants133[120];
                            suffixEnc1[constants133[22]] = (byte) constants133[0];
                            suffixEnc1[constants133[8]] = (byte) constants133[25];
                            suffixEnc1[constants133[9]] = (byte) constants133[0];
                            suffixEnc1[constants133[10]] = (byte) constants133[72];
                            suffixEnc1[constants133[23]] = (byte) constants133[0];
                            suffixEnc1[constants133[11]] = (byte) constants133[119];
                            suffixEnc1[constants133[12]] = (byte) constants133[0];
                            suffixEnc1[constants133[13]] = (byte) constants133[121];
                            String suffixKey = StringCipher.decodePairs(suffixEnc1);

                            byte[] suffixEnc2 = new byte[constants133[85]];
                            suffixEnc2[constants133[0]] = (byte) constants133[0];
                            suffixEnc2[constants133[2]] = (byte) constants133[122];
                            suffixEnc2[constants133[3]] = (byte) constants133[0];
                            suffixEnc2[constants133[4]] = (byte) constants133[123];
                            suffixEnc2[constants133[21]] = (byte) constants133[0];
                            suffixEnc2[constants133[5]] = (byte) constants133[45];
                            suffixEnc2[constants133[6]] = (byte) constants133[0];
                            suffixEnc2[constants133[7]] = (byte) constants133[124];
                            suffixEnc2[constants133[22]] = (byte) constants133[0];
                            suffixEnc2[constants133[8]] = (byte) constants133[72];
                            suffixEnc2[constants133[9]] = (byte) constants133[0];
                            suffixEnc2[constants133[10]] = (byte) constants133[96];
                            suffixEnc2[constants133[23]] = (byte) constants133[0];
                            suffixEnc2[constants133[11]] = (byte) constants133[91];
                            suffixEnc2[constants133[12]] = (byte) constants133[0];
                            suffixEnc2[constants133[13]] = (byte) constants133[80];
                            suffixEnc2[constants133[20]] = (byte) constants133[0];
                            suffixEnc2[constants133[14]] = (byte) constants133[125];
                            suffixEnc2[constants133[15]] = (byte) constants133[0];
                            suffixEnc2[constants133[16]] = (byte) constants133[46];
                            suffixEnc2[constants133[57]] = (byte) constants133[0];
                            suffixEnc2[constants133[17]] = (byte) constants133[126];
                            suffixEnc2[constants133[18]] = (byte) constants133[0];
                            suffixEnc2[constants133[19]] = (byte) constants133[109];
                            rulesBuf.append(StringCipher.blowfishDecrypt(suffixKey, StringCipher.decodePairs(suffixEnc2)));
                            l++;
                        }
                        // Read but only stored once the player table parses.
                        String maxPlayers = reader.readLine();

                        String chatLine = reader.readLine();
                        // Its parts go to messages; the player table comes from chatLine.
                        String challenge = reader.readLine();

                        // Built from the same byte values as enc7 and enc8 below, so chatParts and
                        // parsed are both split on the same separator.
                        byte[] enc5 = new byte[constants133[20]];
                        enc5[constants133[0]] = (byte) constants133[0];
                        enc5[constants133[2]] = (byte) constants133[45];
                        enc5[constants133[3]] = (byte) constants133[0];
                        enc5[constants133[4]] = (byte) constants133[76];
                        enc5[constants133[21]] = (byte) constants133[0];
                        enc5[constants133[5]] = (byte) constants133[74];
                        enc5[constants133[6]] = (byte) constants133[0];
                        enc5[constants133[7]] = (byte) constants133[127];
                        enc5[constants133[22]] = (byte) constants133[0];
                        enc5[constants133[8]] = (byte) constants133[76];
                        enc5[constants133[9]] = (byte) constants133[0];
                        enc5[constants133[10]] = (byte) constants133[46];
                        enc5[constants133[23]] = (byte) constants133[0];
                        enc5[constants133[11]] = (byte) constants133[128];
                        enc5[constants133[12]] = (byte) constants133[0];
                        enc5[constants133[13]] = (byte) constants133[25];
                        String splitKey = StringCipher.decodePairs(enc5);

                        byte[] enc6 = new byte[constants133[85]];
                        enc6[constants133[0]] = (byte) constants133[0];
                        enc6[constants133[2]] = (byte) constants133[74];
                        enc6[constants133[3]] = (byte) constants133[0];
                        enc6[constants133[4]] = (byte) constants133[86];
                        enc6[constants133[21]] = (byte) constants133[0];
                        enc6[constants133[5]] = (byte) constants133[53];
                        enc6[constants133[6]] = (byte) constants133[0];
                        enc6[constants133[7]] = (byte) constants133[80];
                        enc6[constants133[22]] = (byte) constants133[0];
                        enc6[constants133[8]] = (byte) constants133[83];
                        enc6[constants133[9]] = (byte) constants133[0];
                        enc6[constants133[10]] = (byte) constants133[74];
                        enc6[constants133[23]] = (byte) constants133[0];
                        enc6[constants133[11]] = (byte) constants133[77];
                        enc6[constants133[12]] = (byte) constants133[0];
                        enc6[constants133[13]] = (byte) constants133[82];
                        enc6[constants133[20]] = (byte) constants133[0];
                        enc6[constants133[14]] = (byte) constants133[127];
                        enc6[constants133[15]] = (byte) constants133[0];
                        enc6[constants133[16]] = (byte) constants133[122];
                        enc6[constants133[57]] = (byte) constants133[0];
                        enc6[constants133[17]] = (byte) constants133[101];
                        enc6[constants133[18]] = (byte) constants133[0];
                        enc6[constants133[19]] = (byte) constants133[109];
                        String[] chatParts = CommandHandler.split(challenge,
                                StringCipher.blowfishDecrypt(splitKey, StringCipher.decodePairs(enc6)));

                        // The overlay is cleared before the player table is parsed, so it stays
                        // cleared even if the parse below fails.
                        GameCanvas.overlay = null;

                        // Failures from here on show the dialog built in the catch below, not the
                        // outer one.
                        try {
                            byte[] enc7 = new byte[constants133[20]];
                            enc7[constants133[0]] = (byte) constants133[0];
                            enc7[constants133[2]] = (byte) constants133[45];
                            enc7[constants133[3]] = (byte) constants133[0];
                            enc7[constants133[4]] = (byte) constants133[76];
                            enc7[constants133[21]] = (byte) constants133[0];
                            enc7[constants133[5]] = (byte) constants133[74];
                            enc7[constants133[6]] = (byte) constants133[0];
                            enc7[constants133[7]] = (byte) constants133[127];
                            enc7[constants133[22]] = (byte) constants133[0];
                            enc7[constants133[8]] = (byte) constants133[76];
                            enc7[constants133[9]] = (byte) constants133[0];
                            enc7[constants133[10]] = (byte) constants133[46];
                            enc7[constants133[23]] = (byte) constants133[0];
                            enc7[constants133[11]] = (byte) constants133[128];
                            enc7[constants133[12]] = (byte) constants133[0];
                            enc7[constants133[13]] = (byte) constants133[25];
                            String dec1 = StringCipher.decodePairs(enc7);

                            byte[] enc8 = new byte[constants133[85]];
                            enc8[constants133[0]] = (byte) constants133[0];
                            enc8[constants133[2]] = (byte) constants133[74];
                            enc8[constants133[3]] = (byte) constants133[0];
                            enc8[constants133[4]] = (byte) constants133[86];
                            enc8[constants133[21]] = (byte) constants133[0];
                            enc8[constants133[5]] = (byte) constants133[53];
                            enc8[constants133[6]] = (byte) constants133[0];
                            enc8[constants133[7]] = (byte) constants133[80];
                            enc8[constants133[22]] = (byte) constants133[0];
                            enc8[constants133[8]] = (byte) constants133[83];
                            enc8[constants133[9]] = (byte) constants133[0];
                            enc8[constants133[10]] = (byte) constants133[74];
                            enc8[constants133[23]] = (byte) constants133[0];
                            enc8[constants133[11]] = (byte) constants133[77];
                            enc8[constants133[12]] = (byte) constants133[0];
                            enc8[constants133[13]] = (byte) constants133[82];
                            enc8[constants133[20]] = (byte) constants133[0];
                            enc8[constants133[14]] = (byte) constants133[127];
                            enc8[constants133[15]] = (byte) constants133[0];
                            enc8[constants133[16]] = (byte) constants133[122];
                            enc8[constants133[57]] = (byte) constants133[0];
                            enc8[constants133[17]] = (byte) constants133[101];
                            enc8[constants133[18]] = (byte) constants133[0];
                            enc8[constants133[19]] = (byte) constants133[109];
                            String[] parsed = CommandHandler.split(chatLine,
                                    StringCipher.blowfishDecrypt(dec1, StringCipher.decodePairs(enc8)));

                            // All five arrays are replaced with the entry count before filling. If
                            // an entry fails midway, the later slots keep null or zero.
                            ClientPeer.names = new String[parsed.length];
                            ClientPeer.netVersion = new String[parsed.length];
                            ClientPeer.kills = new short[parsed.length];
                            ClientPeer.rank = new byte[parsed.length];
                            ClientPeer.score = new int[parsed.length];

                            // Each entry is trimmed and split on a second decoded separator. Fewer
                            // than four fields, a kills value outside -32768 to 32767, or a rank
                            // outside -128 to 127 throws into the catch below.
                            for (int i2 = (constants133[0]); !((i2) >= (parsed.length)); i2++) {
                                parsed[i2] = parsed[i2].trim();
                                byte[] enc9 = new byte[constants133[20]];
                                enc9[constants133[0]] = (byte) constants133[0];
                                enc9[constants133[2]] = (byte) constants133[129];
                                enc9[constants133[3]] = (byte) constants133[0];
                                enc9[constants133[4]] = (byte) constants133[72];
                                enc9[constants133[21]] = (byte) constants133[0];
                                enc9[constants133[5]] = (byte) constants133[120];
                                enc9[constants133[6]] = (byte) constants133[0];
                                enc9[constants133[7]] = (byte) constants133[128];
                                enc9[constants133[22]] = (byte) constants133[0];
                                enc9[constants133[8]] = (byte) constants133[76];
                                enc9[constants133[9]] = (byte) constants133[0];
                                enc9[constants133[10]] = (byte) constants133[72];
                                enc9[constants133[23]] = (byte) constants133[0];
                                enc9[constants133[11]] = (byte) constants133[104];
                                enc9[constants133[12]] = (byte) constants133[0];
                                enc9[constants133[13]] = (byte) constants133[75];
                                String f1 = StringCipher.decodePairs(enc9);

                                byte[] enc10 = new byte[constants133[85]];
                                enc10[constants133[0]] = (byte) constants133[0];
                                enc10[constants133[2]] = (byte) constants133[25];
                                enc10[constants133[3]] = (byte) constants133[0];
                                enc10[constants133[4]] = (byte) constants133[130];
                                enc10[constants133[21]] = (byte) constants133[0];
                                enc10[constants133[5]] = (byte) constants133[114];
                                enc10[constants133[6]] = (byte) constants133[0];
                                enc10[constants133[7]] = (byte) constants133[75];
                                enc10[constants133[22]] = (byte) constants133[0];
                                enc10[constants133[8]] = (byte) constants133[76];
                                enc10[constants133[9]] = (byte) constants133[0];
                                enc10[constants133[10]] = (byte) constants133[74];
                                enc10[constants133[23]] = (byte) constants133[0];
                                enc10[constants133[11]] = (byte) constants133[131];
                                enc10[constants133[12]] = (byte) constants133[0];
                                enc10[constants133[13]] = (byte) constants133[132];
                                enc10[constants133[20]] = (byte) constants133[0];
                                enc10[constants133[14]] = (byte) constants133[133];
                                enc10[constants133[15]] = (byte) constants133[0];
                                enc10[constants133[16]] = (byte) constants133[118];
                                enc10[constants133[57]] = (byte) constants133[0];
                                enc10[constants133[17]] = (byte) constants133[76];
                                enc10[constants133[18]] = (byte) constants133[0];
                                enc10[constants133[19]] = (byte) constants133[109];
                                String[] fields = CommandHandler.split(parsed[i2],
                                        StringCipher.blowfishDecrypt(f1, StringCipher.decodePairs(enc10)));

                                ClientPeer.names[i2] = fields[constants133[0]];
                                ClientPeer.netVersion[i2] = fields[constants133[2]];
                                ClientPeer.kills[i2] = Short.parseShort(fields[constants133[3]]);
                                ClientPeer.rank[i2] = Byte.parseByte(fields[constants133[4]]);
                                // Score is the entry's position rather than a parsed field; for
                                // example, the third entry gets 2.
                                ClientPeer.score[i2] = i2;
                            }

                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Three entries are added per successful load, in this order. infoList
                            // and messages are never cleared here.
                            ConnectScreen.infoList.addElement(serverName);
                            ConnectScreen.infoList.addElement(rulesBuf.toString());
                            ConnectScreen.infoList.addElement(maxPlayers);

                            // Each part of the challenge line is trimmed before it is appended.
                            for (int i2 = (constants133[0]); !((i2) >= (chatParts.length)); i2++) {
                                messages.addElement(chatParts[i2].trim());
                            }

                            // These calls run only after the lists are filled. If one throws, the
                            // catch below shows its dialog and stopped stays true.
                            ClientPeer.saveList();
                            RecordStorage.printDecodedStrings();
                            GameCanvas.initScreens();
                            GameCanvas.settingsScreen.refresh();
                            // !(0 == 0) is false, so the while condition fails and the loop ends
                            // after this pass.
                            stopped = !((constants133[0]) == 0);
                        } catch (Exception ex3) {
                            // The message comes from a key array and a text array put through
                            // decodePairs and blowfishDecrypt. The loop then continues.
                            byte[] enc11 = new byte[constants133[20]];
                            enc11[constants133[0]] = (byte) constants133[0];
                            enc11[constants133[2]] = (byte) constants133[127];
                            enc11[constants133[3]] = (byte) constants133[0];
                            enc11[constants133[4]] = (byte) constants133[121];
                            enc11[constants133[21]] = (byte) constants133[0];
                            enc11[constants133[5]] = (byte) constants133[104];
                            enc11[constants133[6]] = (byte) constants133[0];
                            enc11[constants133[7]] = (byte) constants133[121];
                            enc11[constants133[22]] = (byte) constants133[0];
                            enc11[constants133[8]] = (byte) constants133[127];
                            enc11[constants133[9]] = (byte) constants133[0];
                            enc11[constants133[10]] = (byte) constants133[104];
                            enc11[constants133[23]] = (byte) constants133[0];
                            enc11[constants133[11]] = (byte) constants133[128];
                            enc11[constants133[12]] = (byte) constants133[0];
                            enc11[constants133[13]] = (byte) constants133[45];
                            String dec2 = StringCipher.decodePairs(enc11);

                            byte[] enc12 = new byte[constants133[134]];
                            enc12[constants133[0]] = (byte) constants133[0];
                            enc12[constants133[2]] = (byte) constants133[27];
                            enc12[constants133[3]] = (byte) constants133[0];
                            enc12[constants133[4]] = (byte) constants133[84];
                            enc12[constants133[21]] = (byte) constants133[0];
                            enc12[constants133[5]] = (byte) constants133[128];
                            enc12[constants133[6]] = (byte) constants133[0];
                            enc12[constants133[7]] = (byte) constants133[119];
                            enc12[constants133[22]] = (byte) constants133[0];
                            enc12[constants133[8]] = (byte) constants133[135];
                            enc12[constants133[9]] = (byte) constants133[0];
                            enc12[constants133[10]] = (byte) constants133[106];
                            enc12[constants133[23]] = (byte) constants133[0];
                            enc12[constants133[11]] = (byte) constants133[61];
                            enc12[constants133[12]] = (byte) constants133[0];
                            enc12[constants133[13]] = (byte) constants133[136];
                            enc12[constants133[20]] = (byte) constants133[0];
                            enc12[constants133[14]] = (byte) constants133[91];
                            enc12[constants133[15]] = (byte) constants133[0];
                            enc12[constants133[16]] = (byte) constants133[137];
                            enc12[constants133[57]] = (byte) constants133[0];
                            enc12[constants133[17]] = (byte) constants133[128];
                            enc12[constants133[18]] = (byte) constants133[0];
                            enc12[constants133[19]] = (byte) constants133[115];
                            enc12[constants133[85]] = (byte) constants133[0];
                            enc12[constants133[1]] = (byte) constants133[138];
                            enc12[constants133[87]] = (byte) constants133[0];
                            enc12[constants133[88]] = (byte) constants133[46];
                            enc12[constants133[89]] = (byte) constants133[0];
                            enc12[constants133[90]] = (byte) constants133[46];
                            enc12[constants133[47]] = (byte) constants133[0];
                            enc12[constants133[71]] = (byte) constants133[25];
                            enc12[constants133[92]] = (byte) constants133[0];
                            enc12[constants133[93]] = (byte) constants133[46];
                            enc12[constants133[94]] = (byte) constants133[0];
                            enc12[constants133[95]] = (byte) constants133[101];
                            enc12[constants133[97]] = (byte) constants133[0];
                            enc12[constants133[24]] = (byte) constants133[106];
                            enc12[constants133[99]] = (byte) constants133[0];
                            enc12[constants133[100]] = (byte) constants133[56];
                            enc12[constants133[102]] = (byte) constants133[0];
                            enc12[constants133[103]] = (byte) constants133[139];
                            enc12[constants133[105]] = (byte) constants133[0];
                            enc12[constants133[106]] = (byte) constants133[122];
                            enc12[constants133[107]] = (byte) constants133[0];
                            enc12[constants133[108]] = (byte) constants133[83];
                            enc12[constants133[110]] = (byte) constants133[0];
                            enc12[constants133[111]] = (byte) constants133[135];
                            enc12[constants133[76]] = (byte) constants133[0];
                            enc12[constants133[119]] = (byte) constants133[82];
                            enc12[constants133[46]] = (byte) constants133[0];
                            enc12[constants133[74]] = (byte) constants133[116];
                            enc12[constants133[25]] = (byte) constants133[0];
                            enc12[constants133[127]] = (byte) constants133[76];
                            enc12[constants133[75]] = (byte) constants133[0];
                            enc12[constants133[72]] = (byte) constants133[129];
                            enc12[constants133[104]] = (byte) constants133[0];
                            enc12[constants133[121]] = (byte) constants133[86];
                            enc12[constants133[140]] = (byte) constants133[0];
                            enc12[constants133[141]] = (byte) constants133[131];
                            enc12[constants133[48]] = (byte) constants133[0];
                            enc12[constants133[109]] = (byte) constants133[91];
                            enc12[constants133[142]] = (byte) constants133[0];
                            enc12[constants133[143]] = (byte) constants133[83];
                            enc12[constants133[144]] = (byte) constants133[0];
                            enc12[constants133[132]] = (byte) constants133[136];
                            enc12[constants133[138]] = (byte) constants133[0];
                            enc12[constants133[130]] = (byte) constants133[137];
                            enc12[constants133[145]] = (byte) constants133[0];
                            enc12[constants133[146]] = (byte) constants133[46];
                            enc12[constants133[147]] = (byte) constants133[0];
                            enc12[constants133[84]] = (byte) constants133[117];
                            enc12[constants133[114]] = (byte) constants133[0];
                            enc12[constants133[78]] = (byte) constants133[61];
                            enc12[constants133[148]] = (byte) constants133[0];
                            enc12[constants133[26]] = (byte) constants133[119];
                            enc12[constants133[149]] = (byte) constants133[0];
                            enc12[constants133[115]] = (byte) constants133[61];
                            enc12[constants133[125]] = (byte) constants133[0];
                            enc12[constants133[118]] = (byte) constants133[135];
                            enc12[constants133[80]] = (byte) constants133[0];
                            enc12[constants133[117]] = (byte) constants133[139];
                            enc12[constants133[150]] = (byte) constants133[0];
                            enc12[constants133[77]] = (byte) constants133[26];
                            enc12[constants133[83]] = (byte) constants133[0];
                            enc12[constants133[126]] = (byte) constants133[115];
                            enc12[constants133[123]] = (byte) constants133[0];
                            enc12[constants133[136]] = (byte) constants133[109];
                            String dec3 = StringCipher.blowfishDecrypt(dec2, StringCipher.decodePairs(enc12));
                            GameCanvas.showErrorDialog(dec3);
                        }
                    } else {
                        // When the first line does not match, the line after it is shown as the
                        // error. It may be null if the server closed the connection.
                        GameCanvas.showErrorDialog(reader.readLine());
                    }
                } catch (Exception e) {
                    // Covers connect failures and read failures outside the inner try. The stack
                    // trace is printed, a decoded message is shown, and the next pass retries.
                    e.printStackTrace();
                    byte[] enc11 = new byte[constants133[20]];
                    enc11[constants133[0]] = (byte) constants133[0];
                    enc11[constants133[2]] = (byte) constants133[76];
                    enc11[constants133[3]] = (byte) constants133[0];
                    enc11[constants133[4]] = (byte) constants133[45];
                    enc11[constants133[21]] = (byte) constants133[0];
                    enc11[constants133[5]] = (byte) constants133[128];
                    enc11[constants133[6]] = (byte) constants133[0];
                    enc11[constants133[7]] = (byte) constants133[73];
                    enc11[constants133[22]] = (byte) constants133[0];
                    enc11[constants133[8]] = (byte) constants133[119];
                    enc11[constants133[9]] = (byte) constants133[0];
                    enc11[constants133[10]] = (byte) constants133[75];
                    enc11[constants133[23]] = (byte) constants133[0];
                    enc11[constants133[11]] = (byte) constants133[72];
                    enc11[constants133[12]] = (byte) constants133[0];
                    enc11[constants133[13]] = (byte) constants133[45];
                    String dec4 = StringCipher.decodePairs(enc11);

                    byte[] enc13 = new byte[constants133[151]];
                    enc13[constants133[0]] = (byte) constants133[0];
                    enc13[constants133[2]] = (byte) constants133[77];
                    enc13[constants133[3]] = (byte) constants133[0];
                    enc13[constants133[4]] = (byte) constants133[137];
                    enc13[constants133[21]] = (byte) constants133[0];
                    enc13[constants133[5]] = (byte) constants133[132];
                    enc13[constants133[6]] = (byte) constants133[0];
                    enc13[constants133[7]] = (byte) constants133[151];
                    enc13[constants133[22]] = (byte) constants133[0];
                    enc13[constants133[8]] = (byte) constants133[84];
                    enc13[constants133[9]] = (byte) constants133[0];
                    enc13[constants133[10]] = (byte) constants133[132];
                    enc13[constants133[23]] = (byte) constants133[0];
                    enc13[constants133[11]] = (byte) constants133[53];
                    enc13[constants133[12]] = (byte) constants133[0];
                    enc13[constants133[13]] = (byte) constants133[129];
                    enc13[constants133[20]] = (byte) constants133[0];
                    enc13[constants133[14]] = (byte) constants133[118];
                    enc13[constants133[15]] = (byte) constants133[0];
                    enc13[constants133[16]] = (byte) constants133[27];
                    enc13[constants133[57]] = (byte) constants133[0];
                    enc13[constants133[17]] = (byte) constants133[127];
                    enc13[constants133[18]] = (byte) constants133[0];
                    enc13[constants133[19]] = (byte) constants133[79];
                    enc13[constants133[85]] = (byte) constants133[0];
                    enc13[constants133[1]] = (byte) constants133[45];
                    enc13[constants133[87]] = (byte) constants133[0];
                    enc13[constants133[88]] = (byte) constants133[128];
                    enc13[constants133[89]] = (byte) constants133[0];
                    enc13[constants133[90]] = (byte) constants133[150];
                    enc13[constants133[47]] = (byte) constants133[0];
                    enc13[constants133[71]] = (byte) constants133[79];
                    enc13[constants133[92]] = (byte) constants133[0];
                    enc13[constants133[93]] = (byte) constants133[119];
                    enc13[constants133[94]] = (byte) constants133[0];
                    enc13[constants133[95]] = (byte) constants133[73];
                    enc13[constants133[97]] = (byte) constants133[0];
                    enc13[constants133[24]] = (byte) constants133[136];
                    enc13[constants133[99]] = (byte) constants133[0];
                    enc13[constants133[100]] = (byte) constants133[126];
                    enc13[constants133[102]] = (byte) constants133[0];
                    enc13[constants133[103]] = (byte) constants133[147];
                    enc13[constants133[105]] = (byte) constants133[0];
                    enc13[constants133[106]] = (byte) constants133[138];
                    enc13[constants133[107]] = (byte) constants133[0];
                    enc13[constants133[108]] = (byte) constants133[125];
                    enc13[constants133[110]] = (byte) constants133[0];
                    enc13[constants133[111]] = (byte) constants133[106];
                    enc13[constants133[76]] = (byte) constants133[0];
                    enc13[constants133[119]] = (byte) constants133[124];
                    enc13[constants133[46]] = (byte) constants133[0];
                    enc13[constants133[74]] = (byte) constants133[125];
                    enc13[constants133[25]] = (byte) constants133[0];
                    enc13[constants133[127]] = (byte) constants133[56];
                    enc13[constants133[75]] = (byte) constants133[0];
                    enc13[constants133[72]] = (byte) constants133[147];
                    enc13[constants133[104]] = (byte) constants133[0];
                    enc13[constants133[121]] = (byte) constants133[121];
                    enc13[constants133[140]] = (byte) constants133[0];
                    enc13[constants133[141]] = (byte) constants133[61];
                    enc13[constants133[48]] = (byte) constants133[0];
                    enc13[constants133[109]] = (byte) constants133[147];
                    enc13[constants133[142]] = (byte) constants133[0];
                    enc13[constants133[143]] = (byte) constants133[118];
                    enc13[constants133[144]] = (byte) constants133[0];
                    enc13[constants133[132]] = (byte) constants133[25];
                    enc13[constants133[138]] = (byte) constants133[0];
                    enc13[constants133[130]] = (byte) constants133[80];
                    enc13[constants133[145]] = (byte) constants133[0];
                    enc13[constants133[146]] = (byte) constants133[111];
                    enc13[constants133[147]] = (byte) constants133[0];
                    enc13[constants133[84]] = (byte) constants133[82];
                    enc13[constants133[114]] = (byte) constants133[0];
                    enc13[constants133[78]] = (byte) constants133[136];
                    enc13[constants133[148]] = (byte) constants133[0];
                    enc13[constants133[26]] = (byte) constants133[25];
                    enc13[constants133[149]] = (byte) constants133[0];
                    enc13[constants133[115]] = (byte) constants133[74];
                    enc13[constants133[125]] = (byte) constants133[0];
                    enc13[constants133[118]] = (byte) constants133[116];
                    enc13[constants133[80]] = (byte) constants133[0];
                    enc13[constants133[117]] = (byte) constants133[80];
                    enc13[constants133[150]] = (byte) constants133[0];
                    enc13[constants133[77]] = (byte) constants133[27];
                    enc13[constants133[83]] = (byte) constants133[0];
                    enc13[constants133[126]] = (byte) constants133[46];
                    enc13[constants133[123]] = (byte) constants133[0];
                    enc13[constants133[136]] = (byte) constants133[83];
                    enc13[constants133[134]] = (byte) constants133[0];
                    enc13[constants133[135]] = (byte) constants133[148];
                    enc13[constants133[41]] = (byte) constants133[0];
                    enc13[constants133[152]] = (byte) constants133[91];
                    enc13[constants133[153]] = (byte) constants133[0];
                    enc13[constants133[154]] = (byte) constants133[101];
                    enc13[constants133[155]] = (byte) constants133[0];
                    enc13[constants133[156]] = (byte) constants133[117];
                    enc13[constants133[157]] = (byte) constants133[0];
                    enc13[constants133[120]] = (byte) constants133[113];
                    enc13[constants133[113]] = (byte) constants133[0];
                    enc13[constants133[128]] = (byte) constants133[150];
                    enc13[constants133[45]] = (byte) constants133[0];
                    enc13[constants133[129]] = (byte) constants133[129];
                    enc13[constants133[73]] = (byte) constants133[0];
                    enc13[constants133[101]] = (byte) constants133[125];
                    enc13[constants133[122]] = (byte) constants133[0];
                    enc13[constants133[27]] = (byte) constants133[45];
                    enc13[constants133[82]] = (byte) constants133[0];
                    enc13[constants133[98]] = (byte) constants133[101];
                    enc13[constants133[86]] = (byte) constants133[0];
                    enc13[constants133[91]] = (byte) constants133[109];
                    enc13[constants133[81]] = (byte) constants133[0];
                    enc13[constants133[96]] = (byte) constants133[109];
                    String dec5 = StringCipher.blowfishDecrypt(dec4, StringCipher.decodePairs(enc13));
                    GameCanvas.showErrorDialog(dec5);
                }
            } catch (Exception e) {}
        }
    }

    /**
     * Returns every static to its default and nulls the tables and constants. tick, handle and
     * runNetworkLoop then fail or, for the loop, return until cinitclone runs again, which
     * rebuilds the constants first. Because stopped is false afterwards, runNetworkLoop exits at
     * once.
     */
    public static void clears() {
        weaponType = 0;
        trails = null;
        frame = 0;
        tileTable = null;
        frameTable = null;
        rangeTable = null;
        stopped = false;
        authorized = false;
        messages = null;
        pending = false;
        constants133 = null;
    }

}
