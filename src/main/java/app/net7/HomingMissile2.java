/*
 * Moves and draws a seeking projectile, and also runs a blocking loop that downloads item and
 * message data from a server. spawn and spawnTracked add instances to NetworkClient2.sessions.
 * Each onStart call then steers the heading in 15-unit turns, steps the position in fixed point
 * and ages the shared trail list. It removes the instance once the goal is within 16 units on both
 * axes or the tick count passes 60, calling Player.applyHit or setting SocketSync.ready. handle
 * draws either a sprite sized by the shared weaponLevel plus the trail, or an animation chosen by
 * kind and GameScreen.tick. Every member reads static tables that cinitclone builds from the
 * constants array, so after clears only cinitclone may run; connect retries the exchange until one
 * reply is accepted and fully parsed.
 */
package app.net7;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Vector;

/**
 * onStart is overridden to advance one movement step and handle to draw one frame. An instance
 * exists for these calls only while it sits in NetworkClient2.sessions: the two spawn methods put
 * it there, and onStart takes it out when the goal is reached or time runs out.
 */
public final class HomingMissile2 extends NetworkClient2 {
    /**
     * Current direction in CountdownFormatter's angle units. setHeading sets it, onStart snaps it
     * or moves it by 15 per turn, and it is fed to CountdownFormatter.cos and sin to rebuild the
     * offsets.
     */
    private int heading;

    /**
     * Fixed-point velocity parts, equal to speed times cos or sin of heading shifted right by 10.
     * They are added to the remaining gap before each position step, so they bias the step along
     * the heading instead of replacing the pull toward the goal.
     */
    private int offsetX;
    private int offsetY;
    /**
     * Both constructors start it at 256. Target-chasing steps add 1024 while it is below 8192:
     * 256, 1280, and so on up to 7424, then 8448, after which it stays. A short holds all of these
     * values.
     */
    private short speed;
    /**
     * Position in the same units as Player.playerX/playerY and
     * SocketSync.majorVersion/minorVersion, because those are subtracted from it directly to get
     * the gap.
     */
    private int posX;
    private int posY;
    /**
     * Step counter that ends the flight once it exceeds 60. A missile with a target adds 1 in the
     * steering block and 1 more in the mode-0 block, so it times out on its 31st onStart call (62
     * > 60). A waypoint missile adds 1 per call and times out on call 61.
     */
    private int ticks;
    private boolean active;
    /**
     * Stored only to be passed back unchanged, together with homing and kind, to Player.applyHit
     * on arrival.
     */
    private int homeX;
    private int homeY;
    /**
     * 0 selects the Player-chasing path in onStart and 1 selects the SocketSync path. The first
     * constructor leaves it at 0 and the second sets it to 1.
     */
    private int mode;
    /**
     * Chased in mode 0. The mode-0 branch of onStart and the non-homing branch of the first
     * constructor read its fields without a null check, so spawn needs a non-null Player for every
     * instance.
     */
    private Player target;
    /**
     * Goal of mode-1 missiles. Its majorVersion and minorVersion are used as the target x and y,
     * and its ready flag is set when the missile arrives or times out.
     */
    private SocketSync waypoint;
    /**
     * In the first constructor it chooses between a fixed start heading and one facing the target.
     * In handle it chooses between the weapon-level sprite and the kind animation, and it is also
     * forwarded to applyHit.
     */
    private boolean homing;
    /**
     * Compared with fixed codes in handle to pick an animation when homing is true. It is also
     * forwarded to applyHit.
     */
    private int kind;
    /**
     * Every constructor resets it to 1, so a homing start heading is always 1 × 90 = 90. The later
     * increment to 2 is checked against 3, so the reset inside that check is not reached during
     * one construction.
     */
    private int shotCount;
    /**
     * Static and overwritten by every spawn, so all live instances share the level of the latest
     * spawn. onStart and handle split it into bands: above 100, 51 to 100, 31 to 50, and 1 to 30.
     * Zero or negative levels add no trail element and draw no body sprite.
     */
    private static int weaponLevel;
    /**
     * Trail of Avatar objects shared by all instances. Each onStart call appends one at the
     * current position, advances every element and drops those whose frame exceeds 3. handle draws
     * the whole list from every non-homing instance.
     */
    private static Vector missiles;
    /**
     * Static, so the latest target-chasing step sets it for every instance. All non-homing
     * missiles drawn afterwards use that last value as drawRegion's sixth argument.
     */
    private static int spriteIndex;
    /**
     * Sprite row selector for the large sprite. It is taken from frameTable by direction sector
     * and multiplied by 23 to give the source y in handle.
     */
    private int frame;
    /**
     * Direction sector 0 to 15 found by the angle search in onStart. It indexes frameTable and
     * spriteTable.
     */
    private int tableIndex;
    /**
     * 25 bytes indexed by sector. For sectors 0 to 15 the pattern 0, 1, 2, 1 repeats every four:
     * sector 0 gives 0, sector 2 gives 2, sector 7 gives 1.
     */
    private static byte[] frameTable;
    /**
     * 16 entries passed as drawRegion's sixth argument. Sectors 0 to 2 give 0, 3 gives 7, 4 to 6
     * give 6, 7 and 8 give 2, 9 and 10 give 3, 11 gives 4, 12 to 14 give 5, and 15 gives 1.
     */
    private static int[] spriteTable;
    /**
     * 18 ascending bounds starting 0, 15, 37, 52, 75, 105, 127, 142, 165 and ending 345, 370. Each
     * neighbouring pair is one inclusive range tested by onStart. Range 16, from 345 to 370, is
     * folded into sector 0, so sector 0 covers both ends of the scale.
     */
    private static int[] angleTable;
    /**
     * connect keeps looping while this is true. Only a fully parsed server reply or clears sets it
     * false.
     */
    public static boolean loaded;
    /**
     * True only when the server's first reply line matched the expected string. It is reset to
     * false at the start of every connection, so each pass sends the handshake.
     */
    public static boolean authenticated;
    /**
     * Receives each trimmed message from the server's message line. Entries are added, never
     * removed here, so repeated successful downloads would accumulate.
     */
    public static ServerList messages;
    /**
     * Set once the handshake line has been written. Until then each retry shows GameScreen's
     * default message before sleeping.
     */
    public static boolean greeted;
    /**
     * Integer table filled by initConstants. Every method except clears and the small predicates
     * indexes it, so it must be filled before anything else runs.
     */
    private static int[] constants;

    static {
        // Runs Static.regClass first and then cinitclone, so the tables are ready before any
        // constructor or static method of this class is used.
        Static.regClass(144);
        cinitclone();
    }

    /**
     * Builds every static table in dependency order: constants first, then the trail list, the
     * three lookup tables and the message list. It is public so the tables can be rebuilt after
     * clears has nulled them.
     */
    public static void cinitclone() {
        // Must stay first: every following line indexes constants, and a null table would throw
        // here.
        initConstants();
        missiles = new Vector();
        spriteIndex = 0;
        // The array is 25 long (constants[1]) and only odd-spaced slots are written, each with 1
        // or 2. Unwritten slots stay 0, which gives the 0, 1, 2, 1 frame cycle per four sectors.
        final byte[] frameTable = new byte[HomingMissile2.constants[1]];
        frameTable[HomingMissile2.constants[2]] = (byte)HomingMissile2.constants[2];
        frameTable[HomingMissile2.constants[3]] = (byte)HomingMissile2.constants[3];
        frameTable[HomingMissile2.constants[4]] = (byte)HomingMissile2.constants[2];
        frameTable[HomingMissile2.constants[5]] = (byte)HomingMissile2.constants[2];
        frameTable[HomingMissile2.constants[6]] = (byte)HomingMissile2.constants[3];
        frameTable[HomingMissile2.constants[7]] = (byte)HomingMissile2.constants[2];
        frameTable[HomingMissile2.constants[8]] = (byte)HomingMissile2.constants[2];
        frameTable[HomingMissile2.constants[9]] = (byte)HomingMissile2.constants[3];
        frameTable[HomingMissile2.constants[10]] = (byte)HomingMissile2.constants[2];
        frameTable[HomingMissile2.constants[11]] = (byte)HomingMissile2.constants[2];
        frameTable[HomingMissile2.constants[12]] = (byte)HomingMissile2.constants[3];
        frameTable[HomingMissile2.constants[13]] = (byte)HomingMissile2.constants[2];
        frameTable[HomingMissile2.constants[14]] = (byte)HomingMissile2.constants[2];
        frameTable[HomingMissile2.constants[15]] = (byte)HomingMissile2.constants[3];
        frameTable[HomingMissile2.constants[16]] = (byte)HomingMissile2.constants[2];
        frameTable[HomingMissile2.constants[17]] = (byte)HomingMissile2.constants[2];
        frameTable[HomingMissile2.constants[18]] = (byte)HomingMissile2.constants[3];
        frameTable[HomingMissile2.constants[19]] = (byte)HomingMissile2.constants[2];
        HomingMissile2.frameTable = frameTable;
        // 16 entries (constants[20]), one per direction sector. Sectors 0, 1 and 2 are left at 0;
        // every other sector is written once.
        final int[] spriteTable = new int[HomingMissile2.constants[20]];
        spriteTable[HomingMissile2.constants[4]] = HomingMissile2.constants[7];
        spriteTable[HomingMissile2.constants[21]] = HomingMissile2.constants[6];
        spriteTable[HomingMissile2.constants[5]] = HomingMissile2.constants[6];
        spriteTable[HomingMissile2.constants[6]] = HomingMissile2.constants[6];
        spriteTable[HomingMissile2.constants[7]] = HomingMissile2.constants[3];
        spriteTable[HomingMissile2.constants[22]] = HomingMissile2.constants[3];
        spriteTable[HomingMissile2.constants[8]] = HomingMissile2.constants[4];
        spriteTable[HomingMissile2.constants[9]] = HomingMissile2.constants[4];
        spriteTable[HomingMissile2.constants[10]] = HomingMissile2.constants[21];
        spriteTable[HomingMissile2.constants[23]] = HomingMissile2.constants[5];
        spriteTable[HomingMissile2.constants[11]] = HomingMissile2.constants[5];
        spriteTable[HomingMissile2.constants[12]] = HomingMissile2.constants[5];
        spriteTable[HomingMissile2.constants[13]] = HomingMissile2.constants[2];
        HomingMissile2.spriteTable = spriteTable;
        // 18 bounds (constants[15]). Slot 0 stays 0 by default and slots 1 to 17 are written in
        // ascending order, which the linear search in onStart relies on, since it takes the first
        // matching range.
        final int[] angleTable = new int[HomingMissile2.constants[15]];
        angleTable[HomingMissile2.constants[2]] = HomingMissile2.constants[13];
        angleTable[HomingMissile2.constants[3]] = HomingMissile2.constants[24];
        angleTable[HomingMissile2.constants[4]] = HomingMissile2.constants[25];
        angleTable[HomingMissile2.constants[21]] = HomingMissile2.constants[26];
        angleTable[HomingMissile2.constants[5]] = HomingMissile2.constants[27];
        angleTable[HomingMissile2.constants[6]] = HomingMissile2.constants[28];
        angleTable[HomingMissile2.constants[7]] = HomingMissile2.constants[29];
        angleTable[HomingMissile2.constants[22]] = HomingMissile2.constants[30];
        angleTable[HomingMissile2.constants[8]] = HomingMissile2.constants[31];
        angleTable[HomingMissile2.constants[9]] = HomingMissile2.constants[32];
        angleTable[HomingMissile2.constants[10]] = HomingMissile2.constants[33];
        angleTable[HomingMissile2.constants[23]] = HomingMissile2.constants[34];
        angleTable[HomingMissile2.constants[11]] = HomingMissile2.constants[35];
        angleTable[HomingMissile2.constants[12]] = HomingMissile2.constants[36];
        angleTable[HomingMissile2.constants[13]] = HomingMissile2.constants[37];
        angleTable[HomingMissile2.constants[20]] = HomingMissile2.constants[38];
        angleTable[HomingMissile2.constants[14]] = HomingMissile2.constants[39];
        HomingMissile2.angleTable = angleTable;
        // A fresh list each time cinitclone runs, so messages gathered by connect before a rebuild
        // are dropped.
        HomingMissile2.messages = new ServerList();
    }

    /**
     * Stores the heading and rebuilds both offsets from the current speed. With speed 256 the
     * shift by 10 divides the product by 1024, rounding toward negative infinity, so speed must be
     * set before this is called.
     */
    private void setHeading(final int heading) {
        this.heading = heading;
        this.offsetX = this.speed * CountdownFormatter.cos(heading) >> HomingMissile2.constants[9];
        this.offsetY = this.speed * CountdownFormatter.sin(heading) >> HomingMissile2.constants[9];
    }

    /**
     * Sets the shared weaponLevel before construction, then queues the new instance in
     * NetworkClient2.sessions. The same level then applies to every live instance when it is
     * drawn.
     */
    public static void spawn(final int x, final int y, final boolean homing, final short weaponLevel, final int kind, final int homeX, final int homeY, final Player player) {
        HomingMissile2.weaponLevel = weaponLevel;
        NetworkClient2.sessions.addElement(new HomingMissile2(x, y, homing, weaponLevel, kind, homeX, homeY, player));
    }

    /**
     * Queues a mode-1 instance that flies to the given SocketSync instead of a Player. No weapon
     * level is set, so the shared level from the last spawn still decides its sprite.
     */
    public static void spawnTracked(final int x, final int y, final SocketSync socketSync) {
        NetworkClient2.sessions.addElement(new HomingMissile2(x, y, socketSync));
    }

    /**
     * Initialises the shared defaults (speed 256, mode 0, shotCount 1, frame 0) before storing the
     * arguments, and then picks a start heading.
     */
    private HomingMissile2(final int posX, final int posY, final boolean homing, final short level, final int kind, final int homeX, final int homeY, final Player target) {
        this.speed = (short)HomingMissile2.constants[40];
        this.active = (HomingMissile2.constants[0] != 0);
        this.mode = HomingMissile2.constants[0];
        this.shotCount = HomingMissile2.constants[2];
        this.frame = HomingMissile2.constants[0];
        this.posX = posX;
        this.posY = posY;
        this.homing = homing;
        this.kind = kind;
        this.homeX = homeX;
        this.homeY = homeY;
        this.target = target;
        // A homing missile starts at shotCount × 90 = 90. Otherwise it starts at 240 when it is to
        // the right of the target's x and at 300 when it is level with or left of it.
        if (isNonZero(homing ? 1 : 0)) {
            this.setHeading(this.shotCount * HomingMissile2.constants[41]);
            this.shotCount += HomingMissile2.constants[2];
            if (isGreater(this.shotCount, HomingMissile2.constants[4])) {
                this.shotCount = HomingMissile2.constants[2];
                return;
            }
        }
        else {
            // Reads target.playerX here, so a null target throws in the constructor for non-homing
            // missiles.
            if (isGreater(posX, target.playerX)) {
                this.setHeading(HomingMissile2.constants[42]);
                return;
            }
            this.setHeading(HomingMissile2.constants[43]);
        }
    }

    /**
     * Builds a waypoint missile. mode is written twice, 0 and then 1, so the SocketSync path in
     * onStart is the one that runs.
     */
    private HomingMissile2(final int posX, final int posY, final SocketSync waypoint) {
        this.speed = (short)HomingMissile2.constants[40];
        this.active = (HomingMissile2.constants[0] != 0);
        this.mode = HomingMissile2.constants[0];
        this.shotCount = HomingMissile2.constants[2];
        this.frame = HomingMissile2.constants[0];
        this.mode = HomingMissile2.constants[2];
        this.posX = posX;
        this.posY = posY;
        this.waypoint = waypoint;
        // The heading chosen by x position, 240 or 300, is replaced at the end of the constructor.
        // Every waypoint missile therefore starts with heading 180 and speed 256.
        if (isGreater(posX, waypoint.majorVersion)) {
            this.setHeading(HomingMissile2.constants[42]);
            "".length();
            if ("   ".length() == 0) {
                throw null;
            }
        }
        else {
            this.setHeading(HomingMissile2.constants[43]);
        }
        this.speed = (short)HomingMissile2.constants[40];
        // Sets the heading and offsets inline with the same formula as setHeading; the result is
        // identical to setHeading(180).
        this.heading = HomingMissile2.constants[44];
        this.offsetX = this.speed * CountdownFormatter.cos(this.heading) >> HomingMissile2.constants[9];
        this.offsetY = this.speed * CountdownFormatter.sin(this.heading) >> HomingMissile2.constants[9];
    }

    /**
     * One movement step. The trail gets a new element, a Player-chasing instance steers and steps
     * once toward the target's middle, and then the mode-specific block checks arrival, may steer
     * again and steps a second time. Removal from sessions ends the call early, before the trail
     * is aged.
     */
    @Override
    public final void onStart() {
        // Bands the shared weaponLevel: above 100, then 51 to 100, then 31 to 50, then 1 to 30.
        // Each band adds an Avatar at the current position with its own third argument (2, 5, 4 or
        // 3).
        if (isGreater(HomingMissile2.weaponLevel, HomingMissile2.constants[45])) {
            final Avatar avatar = new Avatar(this.posX, this.posY, HomingMissile2.constants[3]);
            HomingMissile2.missiles.addElement(avatar);
            "".length();
            if (" ".length() << " ".length() <= " ".length()) {
                return;
            }
        }
        else if (isGreater(HomingMissile2.weaponLevel, HomingMissile2.constants[46]) && isAtMost(HomingMissile2.weaponLevel, HomingMissile2.constants[45])) {
            final Avatar avatar = new Avatar(this.posX, this.posY, HomingMissile2.constants[5]);
            HomingMissile2.missiles.addElement(avatar);
            "".length();
            if (null != null) {
                return;
            }
        }
        else if (isGreater(HomingMissile2.weaponLevel, HomingMissile2.constants[47]) && isAtMost(HomingMissile2.weaponLevel, HomingMissile2.constants[46])) {
            final Avatar avatar = new Avatar(this.posX, this.posY, HomingMissile2.constants[21]);
            HomingMissile2.missiles.addElement(avatar);
            "".length();
            if ((((0x68 ^ 0x45) << " ".length() ^ (0x26 ^ 0x57)) << " ".length() & (((0xFE ^ 0x89) << " ".length() ^ 142 + 22 - 108 + 141) << " ".length() ^ -" ".length())) > " ".length()) {
                return;
            }
        }
        else if (isPositive(HomingMissile2.weaponLevel) && isAtMost(HomingMissile2.weaponLevel, HomingMissile2.constants[47])) {
            final Avatar avatar = new Avatar(this.posX, this.posY, HomingMissile2.constants[4]);
            HomingMissile2.missiles.addElement(avatar);
        }
        // Only instances from spawn have a target, so waypoint missiles skip this whole block,
        // including the speed-up and the direction-sector update.
        if (isNotNull(this.target)) {
            // Steer towards the target's vertical centre and pick the sprite frame for the travel direction.
            final int dx = this.target.playerX - this.posX;
            // Aims at the target's vertical middle: playerY minus half of playerHeight (shift by
            // 1). For example, y = 200 and height 40 give an aim point of 180.
            final int dy = this.target.playerY - (this.target.playerHeight >> HomingMissile2.constants[2]) - this.posY;
            // First of two tick increments per call for target chasers. The other is in the mode-0
            // block below.
            this.ticks += HomingMissile2.constants[2];
            // Runs only while not yet close (|dx| at least 16 or |dy| at least 16) and not timed
            // out (ticks at most 60).
            if ((!isLess(CountdownFormatter.absValue(dx), HomingMissile2.constants[20]) || isAtLeast(CountdownFormatter.absValue(dy), HomingMissile2.constants[20])) && isAtMost(this.ticks, HomingMissile2.constants[48])) {
                int angle;
                // Steers only when the goal is within 90 of the current heading or farther away
                // than 64 units (squared distance above 4096). A goal that is near and behind
                // keeps the current heading.
                if (!isAtLeast(Math.abs((angle = CountdownFormatter.atan2(dx, dy)) - this.heading), HomingMissile2.constants[41]) || isGreater(dx * dx + dy * dy, HomingMissile2.constants[49])) {
                    // A difference under 15 snaps straight onto the goal angle. Larger differences
                    // turn by exactly 15 per step.
                    if (isLess(Math.abs(angle - this.heading), HomingMissile2.constants[13])) {
                        this.heading = angle;
                        "".length();
                        if (-"  ".length() > 0) {
                            return;
                        }
                    }
                    else if (isNonNegative(angle - this.heading) && !isAtLeast(angle - this.heading, HomingMissile2.constants[44]) || !isAtLeast(angle - this.heading, HomingMissile2.constants[50])) {
                        // Turns positively when the difference is in [0, 180) or below -180, which
                        // is the shorter way round. For example, heading 300 and goal 20 give a
                        // difference of -280, so the heading becomes normalizeAngle(315).
                        this.heading = CountdownFormatter.normalizeAngle(this.heading + HomingMissile2.constants[13]);
                    }
                    else {
                        // All other differences turn negatively by 15. For example, heading 90 and
                        // goal 300 give a difference of 210, so the heading becomes 75.
                        this.heading = CountdownFormatter.normalizeAngle(this.heading - HomingMissile2.constants[13]);
                        "".length();
                        if (((0xAC ^ 0xA7) << (" ".length() << " ".length()) & ~((0x21 ^ 0x2A) << (" ".length() << " ".length()))) >= " ".length()) {
                            return;
                        }
                    }
                }
                // Speeds up in 1024 steps until speed reaches 8192 or more, ending at 8448.
                if (isLess(this.speed, HomingMissile2.constants[51])) {
                    this.speed += (short)HomingMissile2.constants[52];
                }
                // Offsets are rebuilt after steering and after the speed change, so this step
                // already uses the new direction and speed.
                this.offsetX = this.speed * CountdownFormatter.cos(this.heading) >> HomingMissile2.constants[9];
                this.offsetY = this.speed * CountdownFormatter.sin(this.heading) >> HomingMissile2.constants[9];
                // The step is (gap + offset) >> 10, so it covers about 1/1024 of the biased gap.
                // With dx = 3000 and offsetX = 0 the step is 2. A small positive sum under 1024
                // gives 0, while any negative sum down to -1024 gives -1 because of the arithmetic
                // shift.
                final int stepX = dx + this.offsetX >> HomingMissile2.constants[9];
                this.posX += stepX;
                final int stepY = dy + this.offsetY >> HomingMissile2.constants[9];
                this.posY += stepY;
                // Direction of the step actually taken, with y negated before the call. It chooses
                // the sprite sector and can differ from the heading.
                final int travelAngle = CountdownFormatter.atan2(stepX, -stepY);
                // Linear search for the first range [angleTable[i], angleTable[i+1]] holding
                // travelAngle. Bounds are inclusive, so a value equal to a bound belongs to the
                // lower range: 15 falls in sector 0, not 1.
                int index = HomingMissile2.constants[0];
                int sector;
                while (true) {
                    // No range matched, or all 17 were tried, so the sector falls back to 0.
                    if (isAtLeast(index, HomingMissile2.angleTable.length - HomingMissile2.constants[2])) {
                        sector = HomingMissile2.constants[0];
                        "".length();
                        if ((((0x21 ^ 8) << (" ".length() << " ".length()) ^ 76 + 120 - 149 + 94) << " ".length() & ((0x77 ^ 0x40 ^ (0x78 ^ 0x77) << " ".length()) << " ".length() ^ -" ".length())) > 0) {
                            return;
                        }
                        break;
                    }
                    // Moves on when travelAngle is below the lower bound or above the upper bound
                    // of the current pair.
                    if (!isAtLeast(travelAngle, HomingMissile2.angleTable[index]) || !isAtMost(travelAngle, HomingMissile2.angleTable[index + HomingMissile2.constants[2]])) {
                        index++;
                        "".length();
                        if ((" ".length() << " ".length() & ~(" ".length() << " ".length())) > 0) {
                            return;
                        }
                        continue;
                    }
                    int chosen;
                    // Range 16 (345 to 370) maps to sector 0, so both ends of the angle scale
                    // share one sprite. For example, 350 gives sector 0, while 100 gives sector 4.
                    if (isAtLeast(index, HomingMissile2.constants[20])) {
                        chosen = HomingMissile2.constants[0];
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) <= " ".length() << " ".length()) {
                            return;
                        }
                    }
                    else {
                        chosen = index;
                    }
                    sector = chosen;
                    "".length();
                    if (((127 + 110 - 179 + 75 ^ (0x10 ^ 0x5b) << " ".length()) & (0xe3 ^ 0x88 ^ (0x49 ^ 0x46) << "   ".length() ^ -" ".length())) != (((0x7f ^ 0x34) << " ".length() ^ 4 + 147 - 101 + 125) & ((0x88 ^ 0x81) << "   ".length() ^ (0x63 ^ 0x12) ^ -" ".length()))) {
                        return;
                    }
                    break;
                }
                // Sector 4 gives frame 0 and spriteIndex 6, and sector 9 gives frame 1 and
                // spriteIndex 3.
                this.tableIndex = sector;
                this.frame = HomingMissile2.frameTable[this.tableIndex];
                // Writes the static field, so the latest chasing missile to move decides the
                // orientation used by every non-homing missile drawn after it.
                HomingMissile2.spriteIndex = HomingMissile2.spriteTable[this.tableIndex];
            }
        }
        // The second phase works out its own gap, depending on mode, for the arrival check and the
        // second step.
        int dx = HomingMissile2.constants[0];
        int dy = HomingMissile2.constants[0];
        // Any mode other than 0 or 1 leaves dx and dy at 0. Such an instance then steps only by
        // its offsets and is never removed here.
        if (isNonZero(this.mode)) {
            if (isEqual(this.mode, HomingMissile2.constants[2])) {
                dx = this.waypoint.majorVersion - this.posX;
                // Aims 10 units above the waypoint's minorVersion.
                dy = this.waypoint.minorVersion - HomingMissile2.constants[9] - this.posY;
                this.ticks += HomingMissile2.constants[2];
                // Arrival means the gap is under 16 on both axes. Either arrival or more than 60
                // ticks flags the waypoint ready and removes the instance, so the trail is not
                // aged on that call.
                if (isLess(CountdownFormatter.absValue(dx), HomingMissile2.constants[20]) && !isAtLeast(CountdownFormatter.absValue(dy), HomingMissile2.constants[20]) || isGreater(this.ticks, HomingMissile2.constants[48])) {
                    this.waypoint.ready = (HomingMissile2.constants[2] != 0);
                    NetworkClient2.sessions.removeElement(this);
                    "".length();
                    return;
                }
            }
        }
        else {
            // Aims 10 units above playerY. This differs from the half-height aim of the steering
            // block, so both gaps are computed each call.
            dx = this.target.playerX - this.posX;
            dy = this.target.playerY - HomingMissile2.constants[9] - this.posY;
            this.ticks += HomingMissile2.constants[2];
            // While the target's state is 5 or 14 the missile also jumps half of the remaining
            // distance each call. For example, a gap of 50 closes by 25, since integer division by
            // 2 truncates toward zero.
            if (!notEqual(this.target.state, HomingMissile2.constants[5]) || isEqual(this.target.state, HomingMissile2.constants[12])) {
                this.posX += (this.target.playerX - this.posX) / HomingMissile2.constants[3];
                this.posY += (this.target.playerY - this.posY) / HomingMissile2.constants[3];
            }
            // The arrival test uses dx and dy from before the half-distance jump, so a jump alone
            // does not count as arrival until the next call.
            if (isLess(CountdownFormatter.absValue(dx), HomingMissile2.constants[20]) && !isAtLeast(CountdownFormatter.absValue(dy), HomingMissile2.constants[20]) || isGreater(this.ticks, HomingMissile2.constants[48])) {
                // Hands the stored home point, homing flag and kind to the target, then removes
                // the instance. It is never stepped again.
                this.target.applyHit(this.homeX, this.homeY, this.homing, this.kind);
                NetworkClient2.sessions.removeElement(this);
                "".length();
                return;
            }
        }
        int angle;
        // Same steering rule as the target block, using the mode-specific gap.
        if (!isAtLeast(Math.abs((angle = CountdownFormatter.atan2(dx, dy)) - this.heading), HomingMissile2.constants[41]) || isGreater(dx * dx + dy * dy, HomingMissile2.constants[49])) {
            if (isLess(Math.abs(angle - this.heading), HomingMissile2.constants[13])) {
                this.heading = angle;
                "".length();
                if (" ".length() == 0) {
                    return;
                }
            }
            else if (isNonNegative(angle - this.heading) && !isAtLeast(angle - this.heading, HomingMissile2.constants[44]) || !isAtLeast(angle - this.heading, HomingMissile2.constants[50])) {
                this.heading = CountdownFormatter.normalizeAngle(this.heading + HomingMissile2.constants[13]);
            }
            else {
                this.heading = CountdownFormatter.normalizeAngle(this.heading - HomingMissile2.constants[13]);
                "".length();
                if (" ".length() << (" ".length() << " ".length()) < -" ".length()) {
                    return;
                }
            }
        }
        // The offsets are not rebuilt here. The second step uses the offsets set in the target
        // block or, for waypoint missiles, by the constructor with heading 180, so a turn made
        // just above changes direction only through later rebuilds.
        final int stepX = dx + this.offsetX >> HomingMissile2.constants[9];
        this.posX += stepX;
        final int stepY = dy + this.offsetY >> HomingMissile2.constants[9];
        this.posY += stepY;
        int index = HomingMissile2.constants[0];
        "".length();
        if (null != null) {
            return;
        }
        // Ages every trail element once per onStart call of each instance. With three live
        // missiles the shared trail advances three times per update.
        for (; !isAtLeast(index, HomingMissile2.missiles.size()); index++) {
            final Avatar avatar = (Avatar)HomingMissile2.missiles.elementAt(index);
            avatar.advanceFrame();
            // Elements whose frame has passed 3 are dropped from the shared list.
            if (isGreater(avatar.frame, HomingMissile2.constants[4])) {
                HomingMissile2.missiles.removeElementAt(index);
            }
        }
    }

    /**
     * Draws one frame. Non-homing instances draw a body sprite sized by weaponLevel and then the
     * whole shared trail. Homing instances draw a two- or four-image animation chosen by kind.
     */
    @Override
    public final void handle(final ScaledGraphics scaledGraphics) {
        if (!isNonZero(this.homing ? 1 : 0)) {
            // Above 100 is the only band that uses the direction frame: a 31 × 23 region whose
            // source y is frame × 23, so frames 0, 1 and 2 start at rows 0, 23 and 46.
            if (isGreater(HomingMissile2.weaponLevel, HomingMissile2.constants[45])) {
                scaledGraphics.drawRegion(World.spriteSheet, HomingMissile2.constants[0], this.frame * HomingMissile2.constants[19], HomingMissile2.constants[71], HomingMissile2.constants[19], HomingMissile2.spriteIndex, this.posX, this.posY, HomingMissile2.constants[0]);
                "".length();
                if (" ".length() << (" ".length() << " ".length()) < ((0xAD ^ 0x94) & ~(0x4D ^ 0x74))) {
                    return;
                }
            }
            else if (isGreater(HomingMissile2.weaponLevel, HomingMissile2.constants[46]) && isAtMost(HomingMissile2.weaponLevel, HomingMissile2.constants[45])) {
                // 51 to 100 draws a fixed 14 × 14 region from the sheet origin, so direction shows
                // only through spriteIndex.
                scaledGraphics.drawRegion(World.spriteSheet, HomingMissile2.constants[0], HomingMissile2.constants[0], HomingMissile2.constants[12], HomingMissile2.constants[12], HomingMissile2.spriteIndex, this.posX, this.posY, HomingMissile2.constants[0]);
                "".length();
                if (-" ".length() > (((0x16 ^ 0x59) << " ".length() ^ 111 + 15 - 104 + 133) << (" ".length() << " ".length()) & ((126 + 120 - 177 + 90 ^ (0xD8 ^ 0x95) << " ".length()) << (" ".length() << " ".length()) ^ -" ".length()))) {
                    return;
                }
            }
            else if (isGreater(HomingMissile2.weaponLevel, HomingMissile2.constants[47]) && isAtMost(HomingMissile2.weaponLevel, HomingMissile2.constants[46])) {
                // 31 to 50 draws an 8 × 8 region from the sheet origin.
                scaledGraphics.drawRegion(World.spriteSheet, HomingMissile2.constants[0], HomingMissile2.constants[0], HomingMissile2.constants[22], HomingMissile2.constants[22], HomingMissile2.spriteIndex, this.posX, this.posY, HomingMissile2.constants[0]);
                "".length();
                if (-"  ".length() >= 0) {
                    return;
                }
            }
            else if (isPositive(HomingMissile2.weaponLevel) && isAtMost(HomingMissile2.weaponLevel, HomingMissile2.constants[47])) {
                // 1 to 30 draws the same 8 × 8 region. A level of 0 or below draws no body but
                // still draws the trail below.
                scaledGraphics.drawRegion(World.spriteSheet, HomingMissile2.constants[0], HomingMissile2.constants[0], HomingMissile2.constants[22], HomingMissile2.constants[22], HomingMissile2.spriteIndex, this.posX, this.posY, HomingMissile2.constants[0]);
            }
            int index = HomingMissile2.constants[0];
            "".length();
            if (((0xA9 ^ 0xBC) << " ".length() & ~((0x60 ^ 0x75) << " ".length())) > 0) {
                return;
            }
            // Draws the shared trail from every non-homing instance, so with several such missiles
            // the same Avatars are drawn more than once per frame. Null slots are skipped.
            for (; !isAtLeast(index, HomingMissile2.missiles.size()); index++) {
                final Avatar avatar = (Avatar)HomingMissile2.missiles.elementAt(index);
                if (isNotNull(avatar)) {
                    avatar.render(scaledGraphics);
                }
            }
            // Returns before the kind animation, so the body sprite and the kind animation are
            // never drawn for the same instance.
            return;
        }
        // The first kind alternates two images on a 7-tick cycle: ticks 0 to 3 show the first and
        // ticks 4 to 6 the second.
        final int cycle = HomingMissile2.constants[7];
        int tick = GameScreen.tick % cycle;
        if (isEqual(this.kind, HomingMissile2.constants[53])) {
            if (isLess(tick, HomingMissile2.constants[21])) {
                SpriteCache.drawFrame(scaledGraphics, HomingMissile2.constants[54], this.posX, this.posY, HomingMissile2.constants[0], HomingMissile2.constants[4]);
                return;
            }
            SpriteCache.drawFrame(scaledGraphics, HomingMissile2.constants[55], this.posX, this.posY, HomingMissile2.constants[0], HomingMissile2.constants[4]);
            return;
        }
        // Four images on a 20-tick cycle, changing at 4, 8, 12 and 16. For example,
        // GameScreen.tick 53 gives 13, which draws the fourth image. Ticks 16 to 19 match no test,
        // so nothing is drawn for those four ticks.
        if (isEqual(this.kind, HomingMissile2.constants[56])) {
            final int period = HomingMissile2.constants[57];
            tick = GameScreen.tick % period;
            if (isLess(tick, HomingMissile2.constants[21])) {
                SpriteCache.drawFrame(scaledGraphics, HomingMissile2.constants[58], this.posX, this.posY, HomingMissile2.constants[0], HomingMissile2.constants[4]);
                return;
            }
            if (isLess(tick, HomingMissile2.constants[22])) {
                SpriteCache.drawFrame(scaledGraphics, HomingMissile2.constants[59], this.posX, this.posY, HomingMissile2.constants[0], HomingMissile2.constants[4]);
                return;
            }
            if (isLess(tick, HomingMissile2.constants[23])) {
                SpriteCache.drawFrame(scaledGraphics, HomingMissile2.constants[58], this.posX, this.posY, HomingMissile2.constants[0], HomingMissile2.constants[4]);
                return;
            }
            // The last image covers 12 to 15 only. No branch handles 16 or more.
            if (isLess(tick, HomingMissile2.constants[20])) {
                SpriteCache.drawFrame(scaledGraphics, HomingMissile2.constants[60], this.posX, this.posY, HomingMissile2.constants[0], HomingMissile2.constants[4]);
                return;
            }
        }
        else if (isEqual(this.kind, HomingMissile2.constants[61])) {
            // Same four thresholds on a 17-tick cycle, so only tick 16 draws nothing.
            final int period = HomingMissile2.constants[14];
            tick = GameScreen.tick % period;
            if (isLess(tick, HomingMissile2.constants[21])) {
                SpriteCache.drawFrame(scaledGraphics, HomingMissile2.constants[62], this.posX, this.posY, HomingMissile2.constants[0], HomingMissile2.constants[4]);
                return;
            }
            if (isLess(tick, HomingMissile2.constants[22])) {
                SpriteCache.drawFrame(scaledGraphics, HomingMissile2.constants[63], this.posX, this.posY, HomingMissile2.constants[0], HomingMissile2.constants[4]);
                return;
            }
            if (isLess(tick, HomingMissile2.constants[23])) {
                SpriteCache.drawFrame(scaledGraphics, HomingMissile2.constants[64], this.posX, this.posY, HomingMissile2.constants[0], HomingMissile2.constants[4]);
                return;
            }
            if (isLess(tick, HomingMissile2.constants[20])) {
                SpriteCache.drawFrame(scaledGraphics, HomingMissile2.constants[65], this.posX, this.posY, HomingMissile2.constants[0], HomingMissile2.constants[4]);
                return;
            }
        }
        else if (isEqual(this.kind, HomingMissile2.constants[66])) {
            // Same 20-tick pattern as the earlier four-image kind but with a different first and
            // third image.
            final int period = HomingMissile2.constants[57];
            tick = GameScreen.tick % period;
            if (isLess(tick, HomingMissile2.constants[21])) {
                SpriteCache.drawFrame(scaledGraphics, HomingMissile2.constants[67], this.posX, this.posY, HomingMissile2.constants[0], HomingMissile2.constants[4]);
                return;
            }
            if (isLess(tick, HomingMissile2.constants[22])) {
                SpriteCache.drawFrame(scaledGraphics, HomingMissile2.constants[59], this.posX, this.posY, HomingMissile2.constants[0], HomingMissile2.constants[4]);
                return;
            }
            if (isLess(tick, HomingMissile2.constants[23])) {
                SpriteCache.drawFrame(scaledGraphics, HomingMissile2.constants[68], this.posX, this.posY, HomingMissile2.constants[0], HomingMissile2.constants[4]);
                return;
            }
            if (isLess(tick, HomingMissile2.constants[20])) {
                SpriteCache.drawFrame(scaledGraphics, HomingMissile2.constants[60], this.posX, this.posY, HomingMissile2.constants[0], HomingMissile2.constants[4]);
                return;
            }
        }
        else if (!notEqual(this.kind, HomingMissile2.constants[69]) || isEqual(this.kind, HomingMissile2.constants[70])) {
            // Two kinds share this animation, identical to the previous one.
            final int period = HomingMissile2.constants[57];
            tick = GameScreen.tick % period;
            if (isLess(tick, HomingMissile2.constants[21])) {
                SpriteCache.drawFrame(scaledGraphics, HomingMissile2.constants[67], this.posX, this.posY, HomingMissile2.constants[0], HomingMissile2.constants[4]);
                return;
            }
            if (isLess(tick, HomingMissile2.constants[22])) {
                SpriteCache.drawFrame(scaledGraphics, HomingMissile2.constants[59], this.posX, this.posY, HomingMissile2.constants[0], HomingMissile2.constants[4]);
                return;
            }
            if (isLess(tick, HomingMissile2.constants[23])) {
                SpriteCache.drawFrame(scaledGraphics, HomingMissile2.constants[68], this.posX, this.posY, HomingMissile2.constants[0], HomingMissile2.constants[4]);
                return;
            }
            if (isLess(tick, HomingMissile2.constants[20])) {
                SpriteCache.drawFrame(scaledGraphics, HomingMissile2.constants[60], this.posX, this.posY, HomingMissile2.constants[0], HomingMissile2.constants[4]);
                return;
            }
        }
    }

    // Retries the server download while the loaded flag is set; a successful download clears it.
    public static void connect() {
        "".length();
        if (-((0x9A ^ 0xB3) << " ".length() ^ (0x43 ^ 0x68) << " ".length()) > 0) {
            return;
        }
        // Returns at once if loaded is already false. Each pass ends with continue, an
        // item-parsing error, a connection error or a swallowed exception, and every case comes
        // back here.
        while (!isZero(HomingMissile2.loaded ? 1 : 0)) {
            try {
                // Shows the default message before every attempt until a handshake has been
                // written at least once.
                if (isZero(HomingMissile2.greeted ? 1 : 0)) {
                    GameScreen.showDefaultMessage();
                }
                // Pauses about three seconds before every attempt, including the first, which also
                // sets the retry rate after failures.
                Thread.sleep(3120L);
                // The key string is built from 16 bytes (constants[20]) filled as pairs, even
                // slots holding constants[0] and odd slots a value. StringCodec.decodePairs turns
                // the pairs into text.
                final byte[] hostKeyBytes = new byte[HomingMissile2.constants[20]];
                hostKeyBytes[HomingMissile2.constants[0]] = (byte)HomingMissile2.constants[0];
                hostKeyBytes[HomingMissile2.constants[2]] = (byte)HomingMissile2.constants[72];
                hostKeyBytes[HomingMissile2.constants[3]] = (byte)HomingMissile2.constants[0];
                hostKeyBytes[HomingMissile2.constants[4]] = (byte)HomingMissile2.constants[46];
                hostKeyBytes[HomingMissile2.constants[21]] = (byte)HomingMissile2.constants[0];
                hostKeyBytes[HomingMissile2.constants[5]] = (byte)HomingMissile2.constants[72];
                hostKeyBytes[HomingMissile2.constants[6]] = (byte)HomingMissile2.constants[0];
                hostKeyBytes[HomingMissile2.constants[7]] = (byte)HomingMissile2.constants[73];
                hostKeyBytes[HomingMissile2.constants[22]] = (byte)HomingMissile2.constants[0];
                hostKeyBytes[HomingMissile2.constants[8]] = (byte)HomingMissile2.constants[45];
                hostKeyBytes[HomingMissile2.constants[9]] = (byte)HomingMissile2.constants[0];
                hostKeyBytes[HomingMissile2.constants[10]] = (byte)HomingMissile2.constants[74];
                hostKeyBytes[HomingMissile2.constants[23]] = (byte)HomingMissile2.constants[0];
                hostKeyBytes[HomingMissile2.constants[11]] = (byte)HomingMissile2.constants[75];
                hostKeyBytes[HomingMissile2.constants[12]] = (byte)HomingMissile2.constants[0];
                hostKeyBytes[HomingMissile2.constants[13]] = (byte)HomingMissile2.constants[46];
                final String hostKey = StringCodec.decodePairs(hostKeyBytes);
                // The encrypted host is built the same way, decoded with decodePairs, and then
                // decrypted with the key above.
                final byte[] hostBytes = new byte[HomingMissile2.constants[76]];
                hostBytes[HomingMissile2.constants[0]] = (byte)HomingMissile2.constants[0];
                hostBytes[HomingMissile2.constants[2]] = (byte)HomingMissile2.constants[77];
                hostBytes[HomingMissile2.constants[3]] = (byte)HomingMissile2.constants[0];
                hostBytes[HomingMissile2.constants[4]] = (byte)HomingMissile2.constants[78];
                hostBytes[HomingMissile2.constants[21]] = (byte)HomingMissile2.constants[0];
                hostBytes[HomingMissile2.constants[5]] = (byte)HomingMissile2.constants[26];
                hostBytes[HomingMissile2.constants[6]] = (byte)HomingMissile2.constants[0];
                hostBytes[HomingMissile2.constants[7]] = (byte)HomingMissile2.constants[79];
                hostBytes[HomingMissile2.constants[22]] = (byte)HomingMissile2.constants[0];
                hostBytes[HomingMissile2.constants[8]] = (byte)HomingMissile2.constants[80];
                hostBytes[HomingMissile2.constants[9]] = (byte)HomingMissile2.constants[0];
                hostBytes[HomingMissile2.constants[10]] = (byte)HomingMissile2.constants[77];
                hostBytes[HomingMissile2.constants[23]] = (byte)HomingMissile2.constants[0];
                hostBytes[HomingMissile2.constants[11]] = (byte)HomingMissile2.constants[81];
                hostBytes[HomingMissile2.constants[12]] = (byte)HomingMissile2.constants[0];
                hostBytes[HomingMissile2.constants[13]] = (byte)HomingMissile2.constants[82];
                hostBytes[HomingMissile2.constants[20]] = (byte)HomingMissile2.constants[0];
                hostBytes[HomingMissile2.constants[14]] = (byte)HomingMissile2.constants[83];
                hostBytes[HomingMissile2.constants[15]] = (byte)HomingMissile2.constants[0];
                hostBytes[HomingMissile2.constants[16]] = (byte)HomingMissile2.constants[84];
                hostBytes[HomingMissile2.constants[57]] = (byte)HomingMissile2.constants[0];
                hostBytes[HomingMissile2.constants[17]] = (byte)HomingMissile2.constants[79];
                hostBytes[HomingMissile2.constants[18]] = (byte)HomingMissile2.constants[0];
                hostBytes[HomingMissile2.constants[19]] = (byte)HomingMissile2.constants[72];
                hostBytes[HomingMissile2.constants[85]] = (byte)HomingMissile2.constants[0];
                hostBytes[HomingMissile2.constants[1]] = (byte)HomingMissile2.constants[86];
                hostBytes[HomingMissile2.constants[87]] = (byte)HomingMissile2.constants[0];
                hostBytes[HomingMissile2.constants[88]] = (byte)HomingMissile2.constants[61];
                hostBytes[HomingMissile2.constants[89]] = (byte)HomingMissile2.constants[0];
                hostBytes[HomingMissile2.constants[90]] = (byte)HomingMissile2.constants[91];
                hostBytes[HomingMissile2.constants[47]] = (byte)HomingMissile2.constants[0];
                hostBytes[HomingMissile2.constants[71]] = (byte)HomingMissile2.constants[25];
                hostBytes[HomingMissile2.constants[92]] = (byte)HomingMissile2.constants[0];
                hostBytes[HomingMissile2.constants[93]] = (byte)HomingMissile2.constants[79];
                hostBytes[HomingMissile2.constants[94]] = (byte)HomingMissile2.constants[0];
                hostBytes[HomingMissile2.constants[95]] = (byte)HomingMissile2.constants[96];
                hostBytes[HomingMissile2.constants[97]] = (byte)HomingMissile2.constants[0];
                hostBytes[HomingMissile2.constants[24]] = (byte)HomingMissile2.constants[98];
                hostBytes[HomingMissile2.constants[99]] = (byte)HomingMissile2.constants[0];
                hostBytes[HomingMissile2.constants[100]] = (byte)HomingMissile2.constants[101];
                hostBytes[HomingMissile2.constants[102]] = (byte)HomingMissile2.constants[0];
                hostBytes[HomingMissile2.constants[103]] = (byte)HomingMissile2.constants[104];
                hostBytes[HomingMissile2.constants[105]] = (byte)HomingMissile2.constants[0];
                hostBytes[HomingMissile2.constants[106]] = (byte)HomingMissile2.constants[79];
                hostBytes[HomingMissile2.constants[107]] = (byte)HomingMissile2.constants[0];
                hostBytes[HomingMissile2.constants[108]] = (byte)HomingMissile2.constants[109];
                hostBytes[HomingMissile2.constants[110]] = (byte)HomingMissile2.constants[0];
                hostBytes[HomingMissile2.constants[111]] = (byte)HomingMissile2.constants[109];
                final String host = StringCodec.decryptBlowfish(hostKey, StringCodec.decodePairs(hostBytes));
                // The port comes from the constants table, so the host and port are both fixed at
                // build time.
                final int port = HomingMissile2.constants[112];
                // try-with-resources closes the socket at the end of every pass, whether it ends
                // by continue, a parse error or an exception.
                try (final Socket socket = SocketFactory.create(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // Autoflush is on (constants[2] != 0 is true), so println sends the handshake
                    // at once, before the blocking read of the reply.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), HomingMissile2.constants[2] != 0);
                    // Both directions use UTF-8, so the server's lines and separators must be
                    // UTF-8 text.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
                    // The handshake goes out only while authenticated is false.
                    // Each pass opens a new connection, which gets the handshake again.
                    HomingMissile2.authenticated = (HomingMissile2.constants[0] != 0);
                    if (isZero(HomingMissile2.authenticated ? 1 : 0)) {
                        printWriter.println(ConnectScreen2.handshake);
                        // Marks that a handshake was written, which stops the default message on
                        // later retries.
                        HomingMissile2.greeted = (HomingMissile2.constants[2] != 0);
                    }
                    // Blocks until the server sends a line. If the stream ends first, readLine
                    // returns null, trim throws, and the connection catch below shows the failure
                    // text.
                    final String reply = bufferedReader.readLine().trim();
                    // The expected reply is built like the host: a 16-byte key and 24 bytes
                    // (constants[85]) of data, decoded and then decrypted.
                    final byte[] acceptKeyBytes = new byte[HomingMissile2.constants[20]];
                    acceptKeyBytes[HomingMissile2.constants[0]] = (byte)HomingMissile2.constants[0];
                    acceptKeyBytes[HomingMissile2.constants[2]] = (byte)HomingMissile2.constants[75];
                    acceptKeyBytes[HomingMissile2.constants[3]] = (byte)HomingMissile2.constants[0];
                    acceptKeyBytes[HomingMissile2.constants[4]] = (byte)HomingMissile2.constants[113];
                    acceptKeyBytes[HomingMissile2.constants[21]] = (byte)HomingMissile2.constants[0];
                    acceptKeyBytes[HomingMissile2.constants[5]] = (byte)HomingMissile2.constants[104];
                    acceptKeyBytes[HomingMissile2.constants[6]] = (byte)HomingMissile2.constants[0];
                    acceptKeyBytes[HomingMissile2.constants[7]] = (byte)HomingMissile2.constants[75];
                    acceptKeyBytes[HomingMissile2.constants[22]] = (byte)HomingMissile2.constants[0];
                    acceptKeyBytes[HomingMissile2.constants[8]] = (byte)HomingMissile2.constants[113];
                    acceptKeyBytes[HomingMissile2.constants[9]] = (byte)HomingMissile2.constants[0];
                    acceptKeyBytes[HomingMissile2.constants[10]] = (byte)HomingMissile2.constants[46];
                    acceptKeyBytes[HomingMissile2.constants[23]] = (byte)HomingMissile2.constants[0];
                    acceptKeyBytes[HomingMissile2.constants[11]] = (byte)HomingMissile2.constants[72];
                    acceptKeyBytes[HomingMissile2.constants[12]] = (byte)HomingMissile2.constants[0];
                    acceptKeyBytes[HomingMissile2.constants[13]] = (byte)HomingMissile2.constants[74];
                    final String acceptKey = StringCodec.decodePairs(acceptKeyBytes);
                    final byte[] acceptBytes = new byte[HomingMissile2.constants[85]];
                    acceptBytes[HomingMissile2.constants[0]] = (byte)HomingMissile2.constants[0];
                    acceptBytes[HomingMissile2.constants[2]] = (byte)HomingMissile2.constants[86];
                    acceptBytes[HomingMissile2.constants[3]] = (byte)HomingMissile2.constants[0];
                    acceptBytes[HomingMissile2.constants[4]] = (byte)HomingMissile2.constants[114];
                    acceptBytes[HomingMissile2.constants[21]] = (byte)HomingMissile2.constants[0];
                    acceptBytes[HomingMissile2.constants[5]] = (byte)HomingMissile2.constants[56];
                    acceptBytes[HomingMissile2.constants[6]] = (byte)HomingMissile2.constants[0];
                    acceptBytes[HomingMissile2.constants[7]] = (byte)HomingMissile2.constants[115];
                    acceptBytes[HomingMissile2.constants[22]] = (byte)HomingMissile2.constants[0];
                    acceptBytes[HomingMissile2.constants[8]] = (byte)HomingMissile2.constants[56];
                    acceptBytes[HomingMissile2.constants[9]] = (byte)HomingMissile2.constants[0];
                    acceptBytes[HomingMissile2.constants[10]] = (byte)HomingMissile2.constants[116];
                    acceptBytes[HomingMissile2.constants[23]] = (byte)HomingMissile2.constants[0];
                    acceptBytes[HomingMissile2.constants[11]] = (byte)HomingMissile2.constants[41];
                    acceptBytes[HomingMissile2.constants[12]] = (byte)HomingMissile2.constants[0];
                    acceptBytes[HomingMissile2.constants[13]] = (byte)HomingMissile2.constants[117];
                    acceptBytes[HomingMissile2.constants[20]] = (byte)HomingMissile2.constants[0];
                    acceptBytes[HomingMissile2.constants[14]] = (byte)HomingMissile2.constants[118];
                    acceptBytes[HomingMissile2.constants[15]] = (byte)HomingMissile2.constants[0];
                    acceptBytes[HomingMissile2.constants[16]] = (byte)HomingMissile2.constants[79];
                    acceptBytes[HomingMissile2.constants[57]] = (byte)HomingMissile2.constants[0];
                    acceptBytes[HomingMissile2.constants[17]] = (byte)HomingMissile2.constants[101];
                    acceptBytes[HomingMissile2.constants[18]] = (byte)HomingMissile2.constants[0];
                    acceptBytes[HomingMissile2.constants[19]] = (byte)HomingMissile2.constants[109];
                    // Exact, case-sensitive comparison with the trimmed reply. Any difference
                    // sends control to the branch that shows the next server line as an error.
                    HomingMissile2.authenticated = reply.equals(StringCodec.decryptBlowfish(acceptKey, StringCodec.decodePairs(acceptBytes)));
                    if (isNonZero(HomingMissile2.authenticated ? 1 : 0)) {
                        // After acceptance the server must send, in order: a header line, a line
                        // count, that many body lines, a footer, one item line and one message
                        // line.
                        final String header = bufferedReader.readLine();
                        // A missing or non-numeric count throws outside the item try block, so it
                        // is handled by the connection catch and the loop retries.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        // Each body line is followed by the same decrypted suffix. With a count of
                        // 2 the result is line1 + suffix + line2 + suffix. A count of 0 or less
                        // gives an empty body.
                        final StringBuffer body = new StringBuffer();
                        int lineIndex = HomingMissile2.constants[0];
                        "".length();
                        if (" ".length() << (" ".length() << " ".length()) != " ".length() << (" ".length() << " ".length())) {
                            return;
                        }
                        for (; !isAtLeast(lineIndex, lineCount); lineIndex++) {
                            // If the stream ends early, readLine returns null and StringBuffer
                            // appends the text "null", so a short reply still completes this loop.
                            body.append(bufferedReader.readLine());
                            // The suffix key and data are rebuilt and decrypted on every pass of
                            // the loop, giving the same string each time.
                            final byte[] suffixKeyBytes = new byte[HomingMissile2.constants[20]];
                            suffixKeyBytes[HomingMissile2.constants[0]] = (byte)HomingMissile2.constants[0];
                            suffixKeyBytes[HomingMissile2.constants[2]] = (byte)HomingMissile2.constants[76];
                            suffixKeyBytes[HomingMissile2.constants[3]] = (byte)HomingMissile2.constants[0];
                            suffixKeyBytes[HomingMissile2.constants[4]] = (byte)HomingMissile2.constants[119];
                            suffixKeyBytes[HomingMissile2.constants[21]] = (byte)HomingMissile2.constants[0];
                            suffixKeyBytes[HomingMissile2.constants[5]] = (byte)HomingMissile2.constants[113];
                            suffixKeyBytes[HomingMissile2.constants[6]] = (byte)HomingMissile2.constants[0];
                            suffixKeyBytes[HomingMissile2.constants[7]] = (byte)HomingMissile2.constants[120];
                            suffixKeyBytes[HomingMissile2.constants[22]] = (byte)HomingMissile2.constants[0];
                            suffixKeyBytes[HomingMissile2.constants[8]] = (byte)HomingMissile2.constants[25];
                            suffixKeyBytes[HomingMissile2.constants[9]] = (byte)HomingMissile2.constants[0];
                            suffixKeyBytes[HomingMissile2.constants[10]] = (byte)HomingMissile2.constants[72];
                            suffixKeyBytes[HomingMissile2.constants[23]] = (byte)HomingMissile2.constants[0];
                            suffixKeyBytes[HomingMissile2.constants[11]] = (byte)HomingMissile2.constants[119];
                            suffixKeyBytes[HomingMissile2.constants[12]] = (byte)HomingMissile2.constants[0];
                            suffixKeyBytes[HomingMissile2.constants[13]] = (byte)HomingMissile2.constants[121];
                            final String suffixKey = StringCodec.decodePairs(suffixKeyBytes);
                            final byte[] suffixBytes = new byte[HomingMissile2.constants[85]];
                            suffixBytes[HomingMissile2.constants[0]] = (byte)HomingMissile2.constants[0];
                            suffixBytes[HomingMissile2.constants[2]] = (byte)HomingMissile2.constants[122];
                            suffixBytes[HomingMissile2.constants[3]] = (byte)HomingMissile2.constants[0];
                            suffixBytes[HomingMissile2.constants[4]] = (byte)HomingMissile2.constants[123];
                            suffixBytes[HomingMissile2.constants[21]] = (byte)HomingMissile2.constants[0];
                            suffixBytes[HomingMissile2.constants[5]] = (byte)HomingMissile2.constants[45];
                            suffixBytes[HomingMissile2.constants[6]] = (byte)HomingMissile2.constants[0];
                            suffixBytes[HomingMissile2.constants[7]] = (byte)HomingMissile2.constants[124];
                            suffixBytes[HomingMissile2.constants[22]] = (byte)HomingMissile2.constants[0];
                            suffixBytes[HomingMissile2.constants[8]] = (byte)HomingMissile2.constants[72];
                            suffixBytes[HomingMissile2.constants[9]] = (byte)HomingMissile2.constants[0];
                            suffixBytes[HomingMissile2.constants[10]] = (byte)HomingMissile2.constants[96];
                            suffixBytes[HomingMissile2.constants[23]] = (byte)HomingMissile2.constants[0];
                            suffixBytes[HomingMissile2.constants[11]] = (byte)HomingMissile2.constants[91];
                            suffixBytes[HomingMissile2.constants[12]] = (byte)HomingMissile2.constants[0];
                            suffixBytes[HomingMissile2.constants[13]] = (byte)HomingMissile2.constants[80];
                            suffixBytes[HomingMissile2.constants[20]] = (byte)HomingMissile2.constants[0];
                            suffixBytes[HomingMissile2.constants[14]] = (byte)HomingMissile2.constants[125];
                            suffixBytes[HomingMissile2.constants[15]] = (byte)HomingMissile2.constants[0];
                            suffixBytes[HomingMissile2.constants[16]] = (byte)HomingMissile2.constants[46];
                            suffixBytes[HomingMissile2.constants[57]] = (byte)HomingMissile2.constants[0];
                            suffixBytes[HomingMissile2.constants[17]] = (byte)HomingMissile2.constants[126];
                            suffixBytes[HomingMissile2.constants[18]] = (byte)HomingMissile2.constants[0];
                            suffixBytes[HomingMissile2.constants[19]] = (byte)HomingMissile2.constants[109];
                            body.append(StringCodec.decryptBlowfish(suffixKey, StringCodec.decodePairs(suffixBytes)));
                        }
                        // These three reads follow the body directly. A missing line yields null
                        // here and fails later when it is split or trimmed.
                        final String footer = bufferedReader.readLine();
                        final String itemLine = bufferedReader.readLine();
                        final String messageLine = bufferedReader.readLine();
                        // The separator for the message line is decrypted from a 16-byte key and
                        // 24 data bytes, built the same way as the other strings.
                        final byte[] messageSepKeyBytes = new byte[HomingMissile2.constants[20]];
                        messageSepKeyBytes[HomingMissile2.constants[0]] = (byte)HomingMissile2.constants[0];
                        messageSepKeyBytes[HomingMissile2.constants[2]] = (byte)HomingMissile2.constants[45];
                        messageSepKeyBytes[HomingMissile2.constants[3]] = (byte)HomingMissile2.constants[0];
                        messageSepKeyBytes[HomingMissile2.constants[4]] = (byte)HomingMissile2.constants[76];
                        messageSepKeyBytes[HomingMissile2.constants[21]] = (byte)HomingMissile2.constants[0];
                        messageSepKeyBytes[HomingMissile2.constants[5]] = (byte)HomingMissile2.constants[74];
                        messageSepKeyBytes[HomingMissile2.constants[6]] = (byte)HomingMissile2.constants[0];
                        messageSepKeyBytes[HomingMissile2.constants[7]] = (byte)HomingMissile2.constants[127];
                        messageSepKeyBytes[HomingMissile2.constants[22]] = (byte)HomingMissile2.constants[0];
                        messageSepKeyBytes[HomingMissile2.constants[8]] = (byte)HomingMissile2.constants[76];
                        messageSepKeyBytes[HomingMissile2.constants[9]] = (byte)HomingMissile2.constants[0];
                        messageSepKeyBytes[HomingMissile2.constants[10]] = (byte)HomingMissile2.constants[46];
                        messageSepKeyBytes[HomingMissile2.constants[23]] = (byte)HomingMissile2.constants[0];
                        messageSepKeyBytes[HomingMissile2.constants[11]] = (byte)HomingMissile2.constants[128];
                        messageSepKeyBytes[HomingMissile2.constants[12]] = (byte)HomingMissile2.constants[0];
                        messageSepKeyBytes[HomingMissile2.constants[13]] = (byte)HomingMissile2.constants[25];
                        final String messageSepKey = StringCodec.decodePairs(messageSepKeyBytes);
                        final byte[] messageSepBytes = new byte[HomingMissile2.constants[85]];
                        messageSepBytes[HomingMissile2.constants[0]] = (byte)HomingMissile2.constants[0];
                        messageSepBytes[HomingMissile2.constants[2]] = (byte)HomingMissile2.constants[74];
                        messageSepBytes[HomingMissile2.constants[3]] = (byte)HomingMissile2.constants[0];
                        messageSepBytes[HomingMissile2.constants[4]] = (byte)HomingMissile2.constants[86];
                        messageSepBytes[HomingMissile2.constants[21]] = (byte)HomingMissile2.constants[0];
                        messageSepBytes[HomingMissile2.constants[5]] = (byte)HomingMissile2.constants[53];
                        messageSepBytes[HomingMissile2.constants[6]] = (byte)HomingMissile2.constants[0];
                        messageSepBytes[HomingMissile2.constants[7]] = (byte)HomingMissile2.constants[80];
                        messageSepBytes[HomingMissile2.constants[22]] = (byte)HomingMissile2.constants[0];
                        messageSepBytes[HomingMissile2.constants[8]] = (byte)HomingMissile2.constants[83];
                        messageSepBytes[HomingMissile2.constants[9]] = (byte)HomingMissile2.constants[0];
                        messageSepBytes[HomingMissile2.constants[10]] = (byte)HomingMissile2.constants[74];
                        messageSepBytes[HomingMissile2.constants[23]] = (byte)HomingMissile2.constants[0];
                        messageSepBytes[HomingMissile2.constants[11]] = (byte)HomingMissile2.constants[77];
                        messageSepBytes[HomingMissile2.constants[12]] = (byte)HomingMissile2.constants[0];
                        messageSepBytes[HomingMissile2.constants[13]] = (byte)HomingMissile2.constants[82];
                        messageSepBytes[HomingMissile2.constants[20]] = (byte)HomingMissile2.constants[0];
                        messageSepBytes[HomingMissile2.constants[14]] = (byte)HomingMissile2.constants[127];
                        messageSepBytes[HomingMissile2.constants[15]] = (byte)HomingMissile2.constants[0];
                        messageSepBytes[HomingMissile2.constants[16]] = (byte)HomingMissile2.constants[122];
                        messageSepBytes[HomingMissile2.constants[57]] = (byte)HomingMissile2.constants[0];
                        messageSepBytes[HomingMissile2.constants[17]] = (byte)HomingMissile2.constants[101];
                        messageSepBytes[HomingMissile2.constants[18]] = (byte)HomingMissile2.constants[0];
                        messageSepBytes[HomingMissile2.constants[19]] = (byte)HomingMissile2.constants[109];
                        final String messageSeparator = StringCodec.decryptBlowfish(messageSepKey, StringCodec.decodePairs(messageSepBytes));
                        // Splits the message line now, but the parts are stored only after the
                        // items have parsed without error.
                        final String[] messageParts = AudioPlayer.splitString(messageLine, messageSeparator);
                        int messageIndex = HomingMissile2.constants[0];
                        "".length();
                        if (" ".length() < ((0x2A ^ 0x37) & ~(0x4E ^ 0x53))) {
                            return;
                        }
                        // Clears the overlay before item parsing starts, so it stays cleared even
                        // when parsing fails and the loop retries.
                        GameScreen.overlay = null;
                        // Any exception from here to the end of the item stage is caught locally.
                        // loaded then stays true and the next pass repeats the whole exchange.
                        try {
                            // The item separator uses exactly the same key and data bytes as the
                            // message separator, so both lines are split on one string.
                            final byte[] itemSepKeyBytes = new byte[HomingMissile2.constants[20]];
                            itemSepKeyBytes[HomingMissile2.constants[0]] = (byte)HomingMissile2.constants[0];
                            itemSepKeyBytes[HomingMissile2.constants[2]] = (byte)HomingMissile2.constants[45];
                            itemSepKeyBytes[HomingMissile2.constants[3]] = (byte)HomingMissile2.constants[0];
                            itemSepKeyBytes[HomingMissile2.constants[4]] = (byte)HomingMissile2.constants[76];
                            itemSepKeyBytes[HomingMissile2.constants[21]] = (byte)HomingMissile2.constants[0];
                            itemSepKeyBytes[HomingMissile2.constants[5]] = (byte)HomingMissile2.constants[74];
                            itemSepKeyBytes[HomingMissile2.constants[6]] = (byte)HomingMissile2.constants[0];
                            itemSepKeyBytes[HomingMissile2.constants[7]] = (byte)HomingMissile2.constants[127];
                            itemSepKeyBytes[HomingMissile2.constants[22]] = (byte)HomingMissile2.constants[0];
                            itemSepKeyBytes[HomingMissile2.constants[8]] = (byte)HomingMissile2.constants[76];
                            itemSepKeyBytes[HomingMissile2.constants[9]] = (byte)HomingMissile2.constants[0];
                            itemSepKeyBytes[HomingMissile2.constants[10]] = (byte)HomingMissile2.constants[46];
                            itemSepKeyBytes[HomingMissile2.constants[23]] = (byte)HomingMissile2.constants[0];
                            itemSepKeyBytes[HomingMissile2.constants[11]] = (byte)HomingMissile2.constants[128];
                            itemSepKeyBytes[HomingMissile2.constants[12]] = (byte)HomingMissile2.constants[0];
                            itemSepKeyBytes[HomingMissile2.constants[13]] = (byte)HomingMissile2.constants[25];
                            final String itemSepKey = StringCodec.decodePairs(itemSepKeyBytes);
                            final byte[] itemSepBytes = new byte[HomingMissile2.constants[85]];
                            itemSepBytes[HomingMissile2.constants[0]] = (byte)HomingMissile2.constants[0];
                            itemSepBytes[HomingMissile2.constants[2]] = (byte)HomingMissile2.constants[74];
                            itemSepBytes[HomingMissile2.constants[3]] = (byte)HomingMissile2.constants[0];
                            itemSepBytes[HomingMissile2.constants[4]] = (byte)HomingMissile2.constants[86];
                            itemSepBytes[HomingMissile2.constants[21]] = (byte)HomingMissile2.constants[0];
                            itemSepBytes[HomingMissile2.constants[5]] = (byte)HomingMissile2.constants[53];
                            itemSepBytes[HomingMissile2.constants[6]] = (byte)HomingMissile2.constants[0];
                            itemSepBytes[HomingMissile2.constants[7]] = (byte)HomingMissile2.constants[80];
                            itemSepBytes[HomingMissile2.constants[22]] = (byte)HomingMissile2.constants[0];
                            itemSepBytes[HomingMissile2.constants[8]] = (byte)HomingMissile2.constants[83];
                            itemSepBytes[HomingMissile2.constants[9]] = (byte)HomingMissile2.constants[0];
                            itemSepBytes[HomingMissile2.constants[10]] = (byte)HomingMissile2.constants[74];
                            itemSepBytes[HomingMissile2.constants[23]] = (byte)HomingMissile2.constants[0];
                            itemSepBytes[HomingMissile2.constants[11]] = (byte)HomingMissile2.constants[77];
                            itemSepBytes[HomingMissile2.constants[12]] = (byte)HomingMissile2.constants[0];
                            itemSepBytes[HomingMissile2.constants[13]] = (byte)HomingMissile2.constants[82];
                            itemSepBytes[HomingMissile2.constants[20]] = (byte)HomingMissile2.constants[0];
                            itemSepBytes[HomingMissile2.constants[14]] = (byte)HomingMissile2.constants[127];
                            itemSepBytes[HomingMissile2.constants[15]] = (byte)HomingMissile2.constants[0];
                            itemSepBytes[HomingMissile2.constants[16]] = (byte)HomingMissile2.constants[122];
                            itemSepBytes[HomingMissile2.constants[57]] = (byte)HomingMissile2.constants[0];
                            itemSepBytes[HomingMissile2.constants[17]] = (byte)HomingMissile2.constants[101];
                            itemSepBytes[HomingMissile2.constants[18]] = (byte)HomingMissile2.constants[0];
                            itemSepBytes[HomingMissile2.constants[19]] = (byte)HomingMissile2.constants[109];
                            final String[] itemParts = AudioPlayer.splitString(itemLine, StringCodec.decryptBlowfish(itemSepKey, StringCodec.decodePairs(itemSepBytes)));
                            // The five parallel arrays replace MainMidlet's previous ones before
                            // any item is parsed. If parsing then fails, MainMidlet is left with
                            // the new arrays partly filled.
                            MainMidlet.itemNames = new String[itemParts.length];
                            MainMidlet.itemValues = new String[itemParts.length];
                            MainMidlet.itemPriorities = new short[itemParts.length];
                            MainMidlet.itemFlags = new byte[itemParts.length];
                            MainMidlet.itemIds = new int[itemParts.length];
                            int itemIndex = HomingMissile2.constants[0];
                            "".length();
                            if (((0x90 ^ 0xB3) << " ".length() & ~((0x70 ^ 0x53) << " ".length())) != ((0x29 ^ 0x7A) & ~(0x35 ^ 0x66))) {
                                return;
                            }
                            // One pass per item part; each part must yield at least four fields.
                            for (; !isAtLeast(itemIndex, itemParts.length); itemIndex++) {
                                final String item = itemParts[itemIndex].trim();
                                // The field separator is decrypted inside the loop, from its own
                                // 16-byte key and 24 data bytes, for every item.
                                final byte[] fieldSepKeyBytes = new byte[HomingMissile2.constants[20]];
                                fieldSepKeyBytes[HomingMissile2.constants[0]] = (byte)HomingMissile2.constants[0];
                                fieldSepKeyBytes[HomingMissile2.constants[2]] = (byte)HomingMissile2.constants[129];
                                fieldSepKeyBytes[HomingMissile2.constants[3]] = (byte)HomingMissile2.constants[0];
                                fieldSepKeyBytes[HomingMissile2.constants[4]] = (byte)HomingMissile2.constants[72];
                                fieldSepKeyBytes[HomingMissile2.constants[21]] = (byte)HomingMissile2.constants[0];
                                fieldSepKeyBytes[HomingMissile2.constants[5]] = (byte)HomingMissile2.constants[120];
                                fieldSepKeyBytes[HomingMissile2.constants[6]] = (byte)HomingMissile2.constants[0];
                                fieldSepKeyBytes[HomingMissile2.constants[7]] = (byte)HomingMissile2.constants[128];
                                fieldSepKeyBytes[HomingMissile2.constants[22]] = (byte)HomingMissile2.constants[0];
                                fieldSepKeyBytes[HomingMissile2.constants[8]] = (byte)HomingMissile2.constants[76];
                                fieldSepKeyBytes[HomingMissile2.constants[9]] = (byte)HomingMissile2.constants[0];
                                fieldSepKeyBytes[HomingMissile2.constants[10]] = (byte)HomingMissile2.constants[72];
                                fieldSepKeyBytes[HomingMissile2.constants[23]] = (byte)HomingMissile2.constants[0];
                                fieldSepKeyBytes[HomingMissile2.constants[11]] = (byte)HomingMissile2.constants[104];
                                fieldSepKeyBytes[HomingMissile2.constants[12]] = (byte)HomingMissile2.constants[0];
                                fieldSepKeyBytes[HomingMissile2.constants[13]] = (byte)HomingMissile2.constants[75];
                                final String fieldSepKey = StringCodec.decodePairs(fieldSepKeyBytes);
                                final byte[] fieldSepBytes = new byte[HomingMissile2.constants[85]];
                                fieldSepBytes[HomingMissile2.constants[0]] = (byte)HomingMissile2.constants[0];
                                fieldSepBytes[HomingMissile2.constants[2]] = (byte)HomingMissile2.constants[25];
                                fieldSepBytes[HomingMissile2.constants[3]] = (byte)HomingMissile2.constants[0];
                                fieldSepBytes[HomingMissile2.constants[4]] = (byte)HomingMissile2.constants[130];
                                fieldSepBytes[HomingMissile2.constants[21]] = (byte)HomingMissile2.constants[0];
                                fieldSepBytes[HomingMissile2.constants[5]] = (byte)HomingMissile2.constants[114];
                                fieldSepBytes[HomingMissile2.constants[6]] = (byte)HomingMissile2.constants[0];
                                fieldSepBytes[HomingMissile2.constants[7]] = (byte)HomingMissile2.constants[75];
                                fieldSepBytes[HomingMissile2.constants[22]] = (byte)HomingMissile2.constants[0];
                                fieldSepBytes[HomingMissile2.constants[8]] = (byte)HomingMissile2.constants[76];
                                fieldSepBytes[HomingMissile2.constants[9]] = (byte)HomingMissile2.constants[0];
                                fieldSepBytes[HomingMissile2.constants[10]] = (byte)HomingMissile2.constants[74];
                                fieldSepBytes[HomingMissile2.constants[23]] = (byte)HomingMissile2.constants[0];
                                fieldSepBytes[HomingMissile2.constants[11]] = (byte)HomingMissile2.constants[131];
                                fieldSepBytes[HomingMissile2.constants[12]] = (byte)HomingMissile2.constants[0];
                                fieldSepBytes[HomingMissile2.constants[13]] = (byte)HomingMissile2.constants[132];
                                fieldSepBytes[HomingMissile2.constants[20]] = (byte)HomingMissile2.constants[0];
                                fieldSepBytes[HomingMissile2.constants[14]] = (byte)HomingMissile2.constants[133];
                                fieldSepBytes[HomingMissile2.constants[15]] = (byte)HomingMissile2.constants[0];
                                fieldSepBytes[HomingMissile2.constants[16]] = (byte)HomingMissile2.constants[118];
                                fieldSepBytes[HomingMissile2.constants[57]] = (byte)HomingMissile2.constants[0];
                                fieldSepBytes[HomingMissile2.constants[17]] = (byte)HomingMissile2.constants[76];
                                fieldSepBytes[HomingMissile2.constants[18]] = (byte)HomingMissile2.constants[0];
                                fieldSepBytes[HomingMissile2.constants[19]] = (byte)HomingMissile2.constants[109];
                                // Fields 0 to 3 are name, value, a short and a byte. Fewer than
                                // four fields, or a number out of range for short or byte, throws
                                // and leads to the fixed error dialog.
                                final String[] fields = AudioPlayer.splitString(item, StringCodec.decryptBlowfish(fieldSepKey, StringCodec.decodePairs(fieldSepBytes)));
                                MainMidlet.itemNames[itemIndex] = fields[HomingMissile2.constants[0]];
                                MainMidlet.itemValues[itemIndex] = fields[HomingMissile2.constants[2]];
                                MainMidlet.itemPriorities[itemIndex] = Short.parseShort(fields[HomingMissile2.constants[3]]);
                                MainMidlet.itemFlags[itemIndex] = Byte.parseByte(fields[HomingMissile2.constants[4]]);
                                // The id is the item's position in the line, so ids run 0, 1, 2,
                                // ... in server order.
                                MainMidlet.itemIds[itemIndex] = itemIndex;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Header, body and footer are appended once the items have been parsed.
                            GameScreen2.entries.addElement(header);
                            // Header, body and footer go in as three consecutive entries, in that
                            // order.
                            GameScreen2.entries.addElement(body.toString());
                            GameScreen2.entries.addElement(footer);

                            // Runs only after every item parsed, so a failed pass adds no
                            // messages.
                            for (; !isAtLeast(messageIndex, messageParts.length); messageIndex++) {
                                // Messages are appended to the shared list, not replacing it.
                                HomingMissile2.messages.addElement(messageParts[messageIndex].trim());
                            }

                            // Order matters: items are saved and messages shown before the layout
                            // is rebuilt and audio reset.
                            MainMidlet.saveItems();
                            RecordStorage.showMessages();
                            GameScreen.initLayout();
                            GameScreen.audio.reset();
                            // The final step of a successful pass. The continue below re-tests the
                            // loop condition and the method returns.
                            HomingMissile2.loaded = (HomingMissile2.constants[0] != 0);
                        }
                        catch (Exception ex) {
                            // Item-stage failures show this fixed text.
                            final byte[] errorKeyBytes = new byte[HomingMissile2.constants[20]];
                            // The key for the fixed error text is filled in pairs like the others.
                            // The text itself is 88 bytes (constants[134]), decrypted and shown
                            // without closing the loop.
                            errorKeyBytes[HomingMissile2.constants[0]] = (byte)HomingMissile2.constants[0];
                            errorKeyBytes[HomingMissile2.constants[2]] = (byte)HomingMissile2.constants[127];
                            errorKeyBytes[HomingMissile2.constants[3]] = (byte)HomingMissile2.constants[0];
                            errorKeyBytes[HomingMissile2.constants[4]] = (byte)HomingMissile2.constants[121];
                            errorKeyBytes[HomingMissile2.constants[21]] = (byte)HomingMissile2.constants[0];
                            errorKeyBytes[HomingMissile2.constants[5]] = (byte)HomingMissile2.constants[104];
                            errorKeyBytes[HomingMissile2.constants[6]] = (byte)HomingMissile2.constants[0];
                            errorKeyBytes[HomingMissile2.constants[7]] = (byte)HomingMissile2.constants[121];
                            errorKeyBytes[HomingMissile2.constants[22]] = (byte)HomingMissile2.constants[0];
                            errorKeyBytes[HomingMissile2.constants[8]] = (byte)HomingMissile2.constants[127];
                            errorKeyBytes[HomingMissile2.constants[9]] = (byte)HomingMissile2.constants[0];
                            errorKeyBytes[HomingMissile2.constants[10]] = (byte)HomingMissile2.constants[104];
                            errorKeyBytes[HomingMissile2.constants[23]] = (byte)HomingMissile2.constants[0];
                            errorKeyBytes[HomingMissile2.constants[11]] = (byte)HomingMissile2.constants[128];
                            errorKeyBytes[HomingMissile2.constants[12]] = (byte)HomingMissile2.constants[0];
                            errorKeyBytes[HomingMissile2.constants[13]] = (byte)HomingMissile2.constants[45];
                            final String errorKey = StringCodec.decodePairs(errorKeyBytes);
                            final byte[] errorBytes = new byte[HomingMissile2.constants[134]];
                            errorBytes[HomingMissile2.constants[0]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[2]] = (byte)HomingMissile2.constants[27];
                            errorBytes[HomingMissile2.constants[3]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[4]] = (byte)HomingMissile2.constants[84];
                            errorBytes[HomingMissile2.constants[21]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[5]] = (byte)HomingMissile2.constants[128];
                            errorBytes[HomingMissile2.constants[6]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[7]] = (byte)HomingMissile2.constants[119];
                            errorBytes[HomingMissile2.constants[22]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[8]] = (byte)HomingMissile2.constants[135];
                            errorBytes[HomingMissile2.constants[9]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[10]] = (byte)HomingMissile2.constants[106];
                            errorBytes[HomingMissile2.constants[23]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[11]] = (byte)HomingMissile2.constants[61];
                            errorBytes[HomingMissile2.constants[12]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[13]] = (byte)HomingMissile2.constants[136];
                            errorBytes[HomingMissile2.constants[20]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[14]] = (byte)HomingMissile2.constants[91];
                            errorBytes[HomingMissile2.constants[15]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[16]] = (byte)HomingMissile2.constants[137];
                            errorBytes[HomingMissile2.constants[57]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[17]] = (byte)HomingMissile2.constants[128];
                            errorBytes[HomingMissile2.constants[18]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[19]] = (byte)HomingMissile2.constants[115];
                            errorBytes[HomingMissile2.constants[85]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[1]] = (byte)HomingMissile2.constants[138];
                            errorBytes[HomingMissile2.constants[87]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[88]] = (byte)HomingMissile2.constants[46];
                            errorBytes[HomingMissile2.constants[89]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[90]] = (byte)HomingMissile2.constants[46];
                            errorBytes[HomingMissile2.constants[47]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[71]] = (byte)HomingMissile2.constants[25];
                            errorBytes[HomingMissile2.constants[92]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[93]] = (byte)HomingMissile2.constants[46];
                            errorBytes[HomingMissile2.constants[94]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[95]] = (byte)HomingMissile2.constants[101];
                            errorBytes[HomingMissile2.constants[97]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[24]] = (byte)HomingMissile2.constants[106];
                            errorBytes[HomingMissile2.constants[99]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[100]] = (byte)HomingMissile2.constants[56];
                            errorBytes[HomingMissile2.constants[102]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[103]] = (byte)HomingMissile2.constants[139];
                            errorBytes[HomingMissile2.constants[105]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[106]] = (byte)HomingMissile2.constants[122];
                            errorBytes[HomingMissile2.constants[107]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[108]] = (byte)HomingMissile2.constants[83];
                            errorBytes[HomingMissile2.constants[110]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[111]] = (byte)HomingMissile2.constants[135];
                            errorBytes[HomingMissile2.constants[76]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[119]] = (byte)HomingMissile2.constants[82];
                            errorBytes[HomingMissile2.constants[46]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[74]] = (byte)HomingMissile2.constants[116];
                            errorBytes[HomingMissile2.constants[25]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[127]] = (byte)HomingMissile2.constants[76];
                            errorBytes[HomingMissile2.constants[75]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[72]] = (byte)HomingMissile2.constants[129];
                            errorBytes[HomingMissile2.constants[104]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[121]] = (byte)HomingMissile2.constants[86];
                            errorBytes[HomingMissile2.constants[140]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[141]] = (byte)HomingMissile2.constants[131];
                            errorBytes[HomingMissile2.constants[48]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[109]] = (byte)HomingMissile2.constants[91];
                            errorBytes[HomingMissile2.constants[142]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[143]] = (byte)HomingMissile2.constants[83];
                            errorBytes[HomingMissile2.constants[144]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[132]] = (byte)HomingMissile2.constants[136];
                            errorBytes[HomingMissile2.constants[138]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[130]] = (byte)HomingMissile2.constants[137];
                            errorBytes[HomingMissile2.constants[145]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[146]] = (byte)HomingMissile2.constants[46];
                            errorBytes[HomingMissile2.constants[147]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[84]] = (byte)HomingMissile2.constants[117];
                            errorBytes[HomingMissile2.constants[114]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[78]] = (byte)HomingMissile2.constants[61];
                            errorBytes[HomingMissile2.constants[148]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[26]] = (byte)HomingMissile2.constants[119];
                            errorBytes[HomingMissile2.constants[149]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[115]] = (byte)HomingMissile2.constants[61];
                            errorBytes[HomingMissile2.constants[125]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[118]] = (byte)HomingMissile2.constants[135];
                            errorBytes[HomingMissile2.constants[80]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[117]] = (byte)HomingMissile2.constants[139];
                            errorBytes[HomingMissile2.constants[150]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[77]] = (byte)HomingMissile2.constants[26];
                            errorBytes[HomingMissile2.constants[83]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[126]] = (byte)HomingMissile2.constants[115];
                            errorBytes[HomingMissile2.constants[123]] = (byte)HomingMissile2.constants[0];
                            errorBytes[HomingMissile2.constants[136]] = (byte)HomingMissile2.constants[109];
                            GameScreen.showErrorDialog(StringCodec.decryptBlowfish(errorKey, StringCodec.decodePairs(errorBytes)));
                        }
                    }
                    else {
                        // On a rejected reply, the next server line is shown as the error text,
                        // and the loop retries after the usual pause.
                        GameScreen.showErrorDialog(bufferedReader.readLine());
                    }
                    // Skips the code after the try and goes straight back to the loaded test. The
                    // socket is closed first by try-with-resources.
                    continue;
                }
                catch (Exception ex) {
                    // Connection, read and count errors land here. The stack trace is printed and
                    // a fixed failure text is shown, then the loop retries.
                    ex.printStackTrace();
                    // The failure text is 112 bytes (constants[151]), decoded and decrypted like
                    // the others.
                    final byte[] failKeyBytes = new byte[HomingMissile2.constants[20]];
                    failKeyBytes[HomingMissile2.constants[0]] = (byte)HomingMissile2.constants[0];
                    failKeyBytes[HomingMissile2.constants[2]] = (byte)HomingMissile2.constants[76];
                    failKeyBytes[HomingMissile2.constants[3]] = (byte)HomingMissile2.constants[0];
                    failKeyBytes[HomingMissile2.constants[4]] = (byte)HomingMissile2.constants[45];
                    failKeyBytes[HomingMissile2.constants[21]] = (byte)HomingMissile2.constants[0];
                    failKeyBytes[HomingMissile2.constants[5]] = (byte)HomingMissile2.constants[128];
                    failKeyBytes[HomingMissile2.constants[6]] = (byte)HomingMissile2.constants[0];
                    failKeyBytes[HomingMissile2.constants[7]] = (byte)HomingMissile2.constants[73];
                    failKeyBytes[HomingMissile2.constants[22]] = (byte)HomingMissile2.constants[0];
                    failKeyBytes[HomingMissile2.constants[8]] = (byte)HomingMissile2.constants[119];
                    failKeyBytes[HomingMissile2.constants[9]] = (byte)HomingMissile2.constants[0];
                    failKeyBytes[HomingMissile2.constants[10]] = (byte)HomingMissile2.constants[75];
                    failKeyBytes[HomingMissile2.constants[23]] = (byte)HomingMissile2.constants[0];
                    failKeyBytes[HomingMissile2.constants[11]] = (byte)HomingMissile2.constants[72];
                    failKeyBytes[HomingMissile2.constants[12]] = (byte)HomingMissile2.constants[0];
                    failKeyBytes[HomingMissile2.constants[13]] = (byte)HomingMissile2.constants[45];
                    final String failKey = StringCodec.decodePairs(failKeyBytes);
                    final byte[] failBytes = new byte[HomingMissile2.constants[151]];
                    failBytes[HomingMissile2.constants[0]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[2]] = (byte)HomingMissile2.constants[77];
                    failBytes[HomingMissile2.constants[3]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[4]] = (byte)HomingMissile2.constants[137];
                    failBytes[HomingMissile2.constants[21]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[5]] = (byte)HomingMissile2.constants[132];
                    failBytes[HomingMissile2.constants[6]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[7]] = (byte)HomingMissile2.constants[151];
                    failBytes[HomingMissile2.constants[22]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[8]] = (byte)HomingMissile2.constants[84];
                    failBytes[HomingMissile2.constants[9]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[10]] = (byte)HomingMissile2.constants[132];
                    failBytes[HomingMissile2.constants[23]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[11]] = (byte)HomingMissile2.constants[53];
                    failBytes[HomingMissile2.constants[12]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[13]] = (byte)HomingMissile2.constants[129];
                    failBytes[HomingMissile2.constants[20]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[14]] = (byte)HomingMissile2.constants[118];
                    failBytes[HomingMissile2.constants[15]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[16]] = (byte)HomingMissile2.constants[27];
                    failBytes[HomingMissile2.constants[57]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[17]] = (byte)HomingMissile2.constants[127];
                    failBytes[HomingMissile2.constants[18]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[19]] = (byte)HomingMissile2.constants[79];
                    failBytes[HomingMissile2.constants[85]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[1]] = (byte)HomingMissile2.constants[45];
                    failBytes[HomingMissile2.constants[87]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[88]] = (byte)HomingMissile2.constants[128];
                    failBytes[HomingMissile2.constants[89]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[90]] = (byte)HomingMissile2.constants[150];
                    failBytes[HomingMissile2.constants[47]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[71]] = (byte)HomingMissile2.constants[79];
                    failBytes[HomingMissile2.constants[92]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[93]] = (byte)HomingMissile2.constants[119];
                    failBytes[HomingMissile2.constants[94]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[95]] = (byte)HomingMissile2.constants[73];
                    failBytes[HomingMissile2.constants[97]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[24]] = (byte)HomingMissile2.constants[136];
                    failBytes[HomingMissile2.constants[99]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[100]] = (byte)HomingMissile2.constants[126];
                    failBytes[HomingMissile2.constants[102]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[103]] = (byte)HomingMissile2.constants[147];
                    failBytes[HomingMissile2.constants[105]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[106]] = (byte)HomingMissile2.constants[138];
                    failBytes[HomingMissile2.constants[107]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[108]] = (byte)HomingMissile2.constants[125];
                    failBytes[HomingMissile2.constants[110]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[111]] = (byte)HomingMissile2.constants[106];
                    failBytes[HomingMissile2.constants[76]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[119]] = (byte)HomingMissile2.constants[124];
                    failBytes[HomingMissile2.constants[46]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[74]] = (byte)HomingMissile2.constants[125];
                    failBytes[HomingMissile2.constants[25]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[127]] = (byte)HomingMissile2.constants[56];
                    failBytes[HomingMissile2.constants[75]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[72]] = (byte)HomingMissile2.constants[147];
                    failBytes[HomingMissile2.constants[104]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[121]] = (byte)HomingMissile2.constants[121];
                    failBytes[HomingMissile2.constants[140]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[141]] = (byte)HomingMissile2.constants[61];
                    failBytes[HomingMissile2.constants[48]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[109]] = (byte)HomingMissile2.constants[147];
                    failBytes[HomingMissile2.constants[142]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[143]] = (byte)HomingMissile2.constants[118];
                    failBytes[HomingMissile2.constants[144]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[132]] = (byte)HomingMissile2.constants[25];
                    failBytes[HomingMissile2.constants[138]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[130]] = (byte)HomingMissile2.constants[80];
                    failBytes[HomingMissile2.constants[145]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[146]] = (byte)HomingMissile2.constants[111];
                    failBytes[HomingMissile2.constants[147]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[84]] = (byte)HomingMissile2.constants[82];
                    failBytes[HomingMissile2.constants[114]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[78]] = (byte)HomingMissile2.constants[136];
                    failBytes[HomingMissile2.constants[148]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[26]] = (byte)HomingMissile2.constants[25];
                    failBytes[HomingMissile2.constants[149]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[115]] = (byte)HomingMissile2.constants[74];
                    failBytes[HomingMissile2.constants[125]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[118]] = (byte)HomingMissile2.constants[116];
                    failBytes[HomingMissile2.constants[80]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[117]] = (byte)HomingMissile2.constants[80];
                    failBytes[HomingMissile2.constants[150]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[77]] = (byte)HomingMissile2.constants[27];
                    failBytes[HomingMissile2.constants[83]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[126]] = (byte)HomingMissile2.constants[46];
                    failBytes[HomingMissile2.constants[123]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[136]] = (byte)HomingMissile2.constants[83];
                    failBytes[HomingMissile2.constants[134]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[135]] = (byte)HomingMissile2.constants[148];
                    failBytes[HomingMissile2.constants[41]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[152]] = (byte)HomingMissile2.constants[91];
                    failBytes[HomingMissile2.constants[153]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[154]] = (byte)HomingMissile2.constants[101];
                    failBytes[HomingMissile2.constants[155]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[156]] = (byte)HomingMissile2.constants[117];
                    failBytes[HomingMissile2.constants[157]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[120]] = (byte)HomingMissile2.constants[113];
                    failBytes[HomingMissile2.constants[113]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[128]] = (byte)HomingMissile2.constants[150];
                    failBytes[HomingMissile2.constants[45]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[129]] = (byte)HomingMissile2.constants[129];
                    failBytes[HomingMissile2.constants[73]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[101]] = (byte)HomingMissile2.constants[125];
                    failBytes[HomingMissile2.constants[122]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[27]] = (byte)HomingMissile2.constants[45];
                    failBytes[HomingMissile2.constants[82]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[98]] = (byte)HomingMissile2.constants[101];
                    failBytes[HomingMissile2.constants[86]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[91]] = (byte)HomingMissile2.constants[109];
                    failBytes[HomingMissile2.constants[81]] = (byte)HomingMissile2.constants[0];
                    failBytes[HomingMissile2.constants[96]] = (byte)HomingMissile2.constants[109];
                    // If showing this dialog throws, the outer catch swallows the exception and
                    // the loop continues.
                    GameScreen.showErrorDialog(StringCodec.decryptBlowfish(failKey, StringCodec.decodePairs(failBytes)));
                }
            }
            catch (Exception ignored) {
                // Catches everything outside the socket block, including an InterruptedException
                // from Thread.sleep. Interrupting the thread therefore does not stop the loop;
                // only loaded becoming false does.
                continue;
            }
            "".length();
            if (" ".length() << " ".length() >= "   ".length()) {
                return;
            }
        }
    }

    // Fills the table of obfuscated integer constants used by this class.
    private static void initConstants() {
        (HomingMissile2.constants = new int[158])[0] = ((0x16 ^ 0x59) << " ".length() ^ 152 + 40 - 61 + 54) & ((0x7f ^ 0x20) << " ".length() ^ 143 + 1 - 122 + 131 ^ -" ".length());
        // 0xbc ^ 0xa5 = 25, the length of frameTable.
        HomingMissile2.constants[1] = 0xbc ^ 0xa5;
        // 1: the true flag, single increments, the half-height shift and the first table slot.
        HomingMissile2.constants[2] = " ".length();
        // 2 is the divisor that halves the gap while the target is in state 5 or 14.
        HomingMissile2.constants[3] = " ".length() << " ".length();
        HomingMissile2.constants[4] = "   ".length();
        HomingMissile2.constants[5] = 4 ^ 0x11 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        HomingMissile2.constants[6] = "   ".length() << " ".length();
        HomingMissile2.constants[7] = 0x45 ^ 0x2e ^ (0xbf ^ 0xa4) << (" ".length() << " ".length());
        HomingMissile2.constants[8] = 0x17 ^ 0x12 ^ "   ".length() << (" ".length() << " ".length());
        // 5 << 1 = 10, the shift applied to every fixed-point product and step, which divides by
        // 1024.
        HomingMissile2.constants[9] = (0x86 ^ 0x83) << " ".length();
        HomingMissile2.constants[10] = 0x50 ^ 0x5b;
        HomingMissile2.constants[11] = (0xa0 ^ 0x81) << " ".length() ^ (0x2f ^ 0x60);
        HomingMissile2.constants[12] = (0xc2 ^ 0xc5) << " ".length();
        // 15 is both the turn size per step and the snapping threshold.
        HomingMissile2.constants[13] = 0xac ^ 0xa3;
        // 177 ^ 160 = 17, the second animation period in handle.
        HomingMissile2.constants[14] = 61 + 24 - 9 + 101 ^ (0x10 ^ 0x15) << (0x20 ^ 0x25);
        // 9 << 1 = 18, the length of angleTable.
        HomingMissile2.constants[15] = (0xba ^ 0xb3) << " ".length();
        HomingMissile2.constants[16] = " ".length() << (0x5b ^ 0x5c) ^ 104 + 98 - 185 + 130;
        HomingMissile2.constants[17] = 0x7b ^ 0x34 ^ (0x6a ^ 0x47) << " ".length();
        HomingMissile2.constants[18] = ("   ".length() << " ".length() ^ (0xa9 ^ 0xa4)) << " ".length();
        // 105 ^ 126 = 23, both the row height and the region height of the large sprite.
        HomingMissile2.constants[19] = 0x3a ^ 0x53 ^ (0x6b ^ 0x54) << " ".length();
        // 1 << 4 = 16: the arrival radius, the number of direction sectors, the length of
        // spriteTable and of every 16-byte key.
        HomingMissile2.constants[20] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        HomingMissile2.constants[21] = " ".length() << (" ".length() << " ".length());
        HomingMissile2.constants[22] = " ".length() << "   ".length();
        HomingMissile2.constants[23] = "   ".length() << (" ".length() << " ".length());
        HomingMissile2.constants[24] = 0x16 ^ 0x33;
        HomingMissile2.constants[25] = ((0xc ^ 0x29) << (" ".length() << " ".length()) ^ 123 + 81 - 80 + 29) << (" ".length() << " ".length());
        HomingMissile2.constants[26] = (0xf4 ^ 0xc3) << (" ".length() << " ".length()) ^ 28 + 75 - -2 + 46;
        HomingMissile2.constants[27] = 0x28 ^ 0x41;
        HomingMissile2.constants[28] = 94 + 122 - 186 + 97;
        HomingMissile2.constants[29] = ((0xdd ^ 0xa4) << " ".length() ^ 28 + 82 - 65 + 136) << " ".length();
        HomingMissile2.constants[30] = 138 + 24 - 16 + 19;
        HomingMissile2.constants[31] = (0x6b ^ 0x78) + (0xbe ^ 0x83) - (0x8d ^ 0x86) + ((0x34 ^ 0xb) << " ".length());
        HomingMissile2.constants[32] = ((0x3d ^ 0x18) << " ".length()) + (0xc6 ^ 0x91) - (0x15 ^ 0x1a) + (0xcd ^ 0x8a);
        HomingMissile2.constants[33] = (0xb2 ^ 0xaf) << "   ".length();
        HomingMissile2.constants[34] = 165 + 212 - 369 + 247;
        HomingMissile2.constants[35] = ((0x39 ^ 0x22) << (" ".length() << " ".length())) + (0xa ^ 1) - ((0 ^ 0xb) << (" ".length() << " ".length())) + ((0x12 ^ 0x7b) << " ".length());
        HomingMissile2.constants[36] = 225 + 113 - 189 + 80 + ("   ".length() << (" ".length() << (" ".length() << " ".length()))) - (0x33 ^ 0x52) + (109 + 33 - 30 + 15);
        HomingMissile2.constants[37] = (0x3f ^ 0x6a) + (" ".length() << (0x18 ^ 0x1f)) - ((0x59 ^ 0x7c) << (" ".length() << " ".length())) + ("   ".length() << (0x20 ^ 0x25)) << " ".length();
        HomingMissile2.constants[38] = 116 + 77 - 65 + 1 + ((0x67 ^ 0x2a) << " ".length()) - (28 + 49 - 64 + 120 << " ".length()) + ((1 ^ 0x28) << "   ".length());
        HomingMissile2.constants[39] = (" ".length() << (" ".length() << (" ".length() << " ".length()))) + (0x9d ^ 0x84) - -(0 ^ 0x4e) + ((0x74 ^ 0x55) << " ".length()) << " ".length();
        // 1 << 8 = 256, the starting speed of every instance.
        HomingMissile2.constants[40] = " ".length() << (" ".length() << "   ".length());
        // (126 ^ 83) << 1 = 90, the half-width of the steering cone and the homing start heading.
        HomingMissile2.constants[41] = ((0x9a ^ 0xa5) << " ".length() ^ (0xe3 ^ 0xb0)) << " ".length();
        // 15 << 4 = 240 and (223 ^ 148) << 2 = 300, the two start headings for non-homing
        // missiles.
        HomingMissile2.constants[42] = (0xe7 ^ 0xa2 ^ (0xb ^ 0x2e) << " ".length()) << (" ".length() << (" ".length() << " ".length()));
        HomingMissile2.constants[43] = (165 + 69 - 86 + 75 ^ (0xe0 ^ 0xc5) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        // 45 << 2 = 180. It bounds the positive-turn test and is the fixed start heading of
        // waypoint missiles.
        HomingMissile2.constants[44] = (7 ^ 0x2a) << (" ".length() << " ".length());
        // 100, 50 and 30 are the lower bounds of the weapon-level bands.
        HomingMissile2.constants[45] = (0x9d ^ 0x84) << (" ".length() << " ".length());
        HomingMissile2.constants[46] = (77 + 81 - 37 + 10 ^ (0x30 ^ 0x7d) << " ".length()) << " ".length();
        HomingMissile2.constants[47] = (0x9b ^ 0x94 ^ (0x61 ^ 0x7c) << " ".length() & ~((0x2a ^ 0x37) << " ".length())) << " ".length();
        // 15 << 2 = 60, the tick limit after which a missile stops steering and is removed.
        HomingMissile2.constants[48] = ((0x76 ^ 0x41) << " ".length() ^ (0xc2 ^ 0xa3)) << (" ".length() << " ".length());
        // 1 << 12 = 4096, the squared distance above which a missile always steers, which is 64
        // units.
        HomingMissile2.constants[49] = " ".length() << ("   ".length() << (" ".length() << " ".length()));
        // -180, the lower bound below which a negative difference still turns positively.
        HomingMissile2.constants[50] = -(175 + 29 - 192 + 168);
        // 1 << 13 = 8192 is the speed cap test and 1 << 10 = 1024 the speed increment.
        HomingMissile2.constants[51] = " ".length() << ((0x7f ^ 0x36) << " ".length() ^ 132 + 105 - 120 + 42);
        HomingMissile2.constants[52] = " ".length() << ((0xaa ^ 0xaf) << " ".length());
        HomingMissile2.constants[53] = ((0x7c ^ 0x67) << (" ".length() << " ".length()) ^ (0xd4 ^ 0x81)) << " ".length();
        HomingMissile2.constants[54] = 39 + 663 - -342 + 255;
        HomingMissile2.constants[55] = 79 + 71 - 74 + 107 + (452 + 239 - 77 + 43) - -(296 + 297 - 574 + 442) + ("   ".length() << " ".length());
        HomingMissile2.constants[56] = "   ".length() << " ".length() ^ (0xb0 ^ 0xc5);
        // 5 << 2 = 20, the first four-image animation period.
        HomingMissile2.constants[57] = ((0x56 ^ 9) << " ".length() ^ 8 + 130 - -27 + 22) << (" ".length() << " ".length());
        HomingMissile2.constants[58] = 883 + 188 - 672 + 980;
        HomingMissile2.constants[59] = 22 + 17 - -146 + 160 << (" ".length() << " ".length());
        HomingMissile2.constants[60] = ((0x64 ^ 0x5b) << "   ".length()) + (245 + 12 - -16 + 0) - (144 + 264 - 96 + 259) + (326 + 243 - 133 + 49) << " ".length();
        HomingMissile2.constants[61] = (3 ^ 0x1e) << (" ".length() << " ".length());
        HomingMissile2.constants[62] = 301 + 62 - -106 + 930;
        HomingMissile2.constants[63] = 88 + 36 - 55 + 106 << "   ".length();
        HomingMissile2.constants[64] = 686 + 609 - -53 + 53;
        HomingMissile2.constants[65] = 35 + 74 - -368 + 224 << " ".length();
        HomingMissile2.constants[66] = (0x29 ^ 0x58) + ((0x15 ^ 0x1a) << "   ".length()) - ((0x43 ^ 0x5e) << (" ".length() << " ".length())) + ((0x82 ^ 0x89) << " ".length());
        HomingMissile2.constants[67] = 493 + 135 - -688 + 143;
        HomingMissile2.constants[68] = 769 + 593 - 782 + 881;
        HomingMissile2.constants[69] = ((0xe5 ^ 0x80) << " ".length() ^ 91 + 0 - 81 + 185) << (" ".length() << (" ".length() << " ".length()));
        HomingMissile2.constants[70] = 139 + 161 - 284 + 147;
        // 0x11 ^ 0x0e = 31, the width of the large sprite region.
        HomingMissile2.constants[71] = 0x11 ^ 0xe;
        HomingMissile2.constants[72] = (0x21 ^ 0x7c) << " ".length() ^ 20 + 46 - -49 + 26;
        HomingMissile2.constants[73] = (0x3d ^ 0xe) << " ".length();
        HomingMissile2.constants[74] = (0x3e ^ 0x39) << (" ".length() << " ".length()) ^ (0x6b ^ 0x44);
        HomingMissile2.constants[75] = (1 + 208 - 102 + 112 ^ "   ".length() << ("   ".length() << " ".length())) << " ".length();
        HomingMissile2.constants[76] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        HomingMissile2.constants[77] = 0x6f ^ 0x3c;
        HomingMissile2.constants[78] = "   ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x63 ^ 0x1a);
        HomingMissile2.constants[79] = 0x5a ^ 0x2d;
        HomingMissile2.constants[80] = (0xc6 ^ 0xc3) << (" ".length() << (" ".length() << " ".length()));
        HomingMissile2.constants[81] = (0x1f ^ 0x28) << " ".length();
        HomingMissile2.constants[82] = (45 + 29 - 30 + 129 ^ (0x51 ^ 0x42) << "   ".length()) << " ".length();
        HomingMissile2.constants[83] = ((0x7f ^ 0x6a) << (" ".length() << " ".length()) ^ (0x18 ^ 0x59)) << (" ".length() << " ".length());
        HomingMissile2.constants[84] = 161 + 190 - 250 + 116 ^ (0x71 ^ 0x3e) << " ".length();
        HomingMissile2.constants[85] = "   ".length() << "   ".length();
        HomingMissile2.constants[86] = (0x12 ^ 9) << (" ".length() << " ".length());
        HomingMissile2.constants[87] = (0xb4 ^ 0xb9) << " ".length();
        HomingMissile2.constants[88] = 167 + 192 - 287 + 145 ^ (0xeb ^ 0x8a) << " ".length();
        HomingMissile2.constants[89] = (0x49 ^ 0x4e) << (" ".length() << " ".length());
        HomingMissile2.constants[90] = (0x56 ^ 0x1f) << " ".length() ^ 107 + 65 - 86 + 57;
        HomingMissile2.constants[91] = (0x2c ^ 0x29) << (" ".length() << (" ".length() << " ".length())) ^ (0x8f ^ 0xb2);
        HomingMissile2.constants[92] = " ".length() << (51 + 114 - 49 + 29 ^ (0x8b ^ 0xae) << (" ".length() << " ".length()));
        HomingMissile2.constants[93] = 0x37 ^ 0x42 ^ (0x8b ^ 0x9e) << (" ".length() << " ".length());
        HomingMissile2.constants[94] = (0x6b ^ 0x7a) << " ".length();
        HomingMissile2.constants[95] = 0x2c ^ 0xf;
        HomingMissile2.constants[96] = 0x16 ^ 0x79;
        HomingMissile2.constants[97] = (0xb1 ^ 0xbe ^ "   ".length() << " ".length()) << (" ".length() << " ".length());
        HomingMissile2.constants[98] = 0xef ^ 0x84;
        HomingMissile2.constants[99] = (0x7c ^ 0x55 ^ (0x63 ^ 0x7e) << " ".length()) << " ".length();
        HomingMissile2.constants[100] = 0xb8 ^ 0x9f;
        HomingMissile2.constants[101] = 0x2a ^ 0x4d;
        HomingMissile2.constants[102] = (0x5b ^ 0x5e) << "   ".length();
        HomingMissile2.constants[103] = 0x94 ^ 0xbd;
        HomingMissile2.constants[104] = (0x3b ^ 0x3c) << "   ".length();
        HomingMissile2.constants[105] = (" ".length() << " ".length() ^ (0x98 ^ 0x8f)) << " ".length();
        HomingMissile2.constants[106] = 0x59 ^ 0x72;
        HomingMissile2.constants[107] = (0xb9 ^ 0xbe ^ "   ".length() << (" ".length() << " ".length())) << (" ".length() << " ".length());
        HomingMissile2.constants[108] = (0x9d ^ 0x94) << (" ".length() << " ".length()) ^ (0x89 ^ 0x80);
        HomingMissile2.constants[109] = (0x3e ^ 0x2d) << " ".length() ^ (3 ^ 0x18);
        HomingMissile2.constants[110] = ((0x1d ^ 0x1a) << "   ".length() ^ (0x64 ^ 0x4b)) << " ".length();
        HomingMissile2.constants[111] = (0x50 ^ 0x43) << "   ".length() ^ 34 + 48 - -56 + 45;
        HomingMissile2.constants[112] = 449 + 0 - -39 + 161 + (228 + 1605 - -373 + 285) - (0x87 ^ 0x88) + ((0x2f ^ 0x22) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        HomingMissile2.constants[113] = (0x82 ^ 0xc5 ^ (0x3d ^ 6) << " ".length()) << " ".length();
        HomingMissile2.constants[114] = (0x4c ^ 0x55 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << "   ".length();
        HomingMissile2.constants[115] = 0xea ^ 0xa7;
        HomingMissile2.constants[116] = 0x3a ^ 0x4f;
        HomingMissile2.constants[117] = 0xb0 ^ 0x85 ^ (0x1a ^ 3) << (" ".length() << " ".length());
        HomingMissile2.constants[118] = 0xfd ^ 0xb2;
        HomingMissile2.constants[119] = 0x56 ^ 0x25 ^ (0x9b ^ 0xba) << " ".length();
        HomingMissile2.constants[120] = 0xd6 ^ 0xb7;
        HomingMissile2.constants[121] = 0x49 ^ 0x70;
        HomingMissile2.constants[122] = ((0xbb ^ 0x92) << " ".length() ^ (0x24 ^ 0x7b)) << "   ".length();
        HomingMissile2.constants[123] = ((0x91 ^ 0x9e) << "   ".length() ^ (0xd1 ^ 0x82)) << " ".length();
        HomingMissile2.constants[124] = 0xee ^ 0x97;
        HomingMissile2.constants[125] = (0x7e ^ 0x59) << " ".length();
        HomingMissile2.constants[126] = 0x27 ^ 0x72;
        HomingMissile2.constants[127] = (0x9b ^ 0x86) << (" ".length() << " ".length()) ^ (0xc7 ^ 0x86);
        HomingMissile2.constants[128] = (0x14 ^ 0x23) << " ".length() ^ (0x7f ^ 0x72);
        HomingMissile2.constants[129] = 0xd ^ 0x68;
        HomingMissile2.constants[130] = 0x11 ^ 0x52;
        HomingMissile2.constants[131] = 0x8c ^ 0xc1 ^ (0x67 ^ 0x68) << (" ".length() << " ".length());
        HomingMissile2.constants[132] = 0xd7 ^ 0x96;
        HomingMissile2.constants[133] = (0xab ^ 0xa4) << "   ".length();
        HomingMissile2.constants[134] = ((0x7a ^ 0x6d) << " ".length() ^ (0xe2 ^ 0xc7)) << "   ".length();
        HomingMissile2.constants[135] = 0xfb ^ 0xa2;
        HomingMissile2.constants[136] = (0x51 ^ 0x70) << " ".length() ^ (0x4c ^ 0x59);
        HomingMissile2.constants[137] = ((0x6c ^ 0x79) << (" ".length() << " ".length()) ^ (0xcc ^ 0xa5)) << " ".length();
        HomingMissile2.constants[138] = (0x1b ^ 0x3a) << " ".length();
        HomingMissile2.constants[139] = (0x3a ^ 1) << " ".length();
        HomingMissile2.constants[140] = (0x8e ^ 0x93) << " ".length();
        HomingMissile2.constants[141] = (0xb9 ^ 0xb4) << "   ".length() ^ (0x2a ^ 0x79);
        HomingMissile2.constants[142] = (0x3c ^ 0x23) << " ".length();
        HomingMissile2.constants[143] = (0x7a ^ 0x7f) << " ".length() ^ (0x44 ^ 0x71);
        HomingMissile2.constants[144] = " ".length() << ("   ".length() << " ".length());
        HomingMissile2.constants[145] = ((0xba ^ 0xbd) << "   ".length() ^ (0x89 ^ 0xa0)) << (" ".length() << " ".length());
        HomingMissile2.constants[146] = 0xc5 ^ 0x80;
        HomingMissile2.constants[147] = (0x7e ^ 0x5d) << " ".length();
        HomingMissile2.constants[148] = (0x69 ^ 8 ^ (0x3f ^ 0x2e) << (" ".length() << " ".length())) << " ".length();
        HomingMissile2.constants[149] = (0x24 ^ 0x37) << (" ".length() << " ".length());
        HomingMissile2.constants[150] = (42 + 53 - 27 + 67 ^ (8 ^ 0x5f) << " ".length()) << " ".length();
        HomingMissile2.constants[151] = (99 + 28 - 95 + 123 ^ (0x2f ^ 8) << (" ".length() << " ".length())) << (" ".length() << (" ".length() << " ".length()));
        HomingMissile2.constants[152] = 0x5e ^ 5;
        HomingMissile2.constants[153] = (0xd7 ^ 0xc0) << (" ".length() << " ".length());
        HomingMissile2.constants[154] = (0x2e ^ 0x1b) << (" ".length() << " ".length()) ^ 112 + 123 - 119 + 21;
        HomingMissile2.constants[155] = ((0x85 ^ 0x80) << "   ".length() ^ (0x1d ^ 0x1a)) << " ".length();
        HomingMissile2.constants[156] = 60 + 112 - 152 + 211 ^ (0x9f ^ 0x88) << "   ".length();
        HomingMissile2.constants[157] = "   ".length() << (0x41 ^ 0x44);
    }

    /**
     * Small comparison helpers used in place of inline operators. Boolean fields are passed to
     * isZero and isNonZero as (flag ? 1 : 0).
     */
    private static boolean isEqual(final int a, final int b) {
        return a == b;
    }

    private static boolean isAtLeast(final int a, final int b) {
        return a >= b;
    }

    private static boolean isLess(final int a, final int b) {
        return a < b;
    }

    private static boolean isAtMost(final int a, final int b) {
        return a <= b;
    }

    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }

    private static boolean notSame(final Object o, final Object o2) {
        return o != o2;
    }

    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    private static boolean isNull(final Object o) {
        return o == null;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isNonNegative(final int value) {
        return value >= 0;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    private static boolean notEqual(final int a, final int b) {
        return a != b;
    }

    /**
     * Releases every static table and resets the flags. Any later call other than cinitclone
     * throws on the null constants or missiles, and a running connect loop ends at its next loaded
     * test.
     */
    public static void clears() {
        HomingMissile2.weaponLevel = 0;
        // Trail elements still held elsewhere are not touched; only this shared reference is
        // dropped.
        HomingMissile2.missiles = null;
        HomingMissile2.spriteIndex = 0;
        HomingMissile2.frameTable = null;
        HomingMissile2.spriteTable = null;
        HomingMissile2.angleTable = null;
        // Setting loaded to false makes connect leave its loop at the next check, so clears also
        // stops retries.
        HomingMissile2.loaded = false;
        HomingMissile2.authenticated = false;
        HomingMissile2.messages = null;
        HomingMissile2.greeted = false;
        // Nulled last; cinitclone refills it through initConstants before it rebuilds the other
        // tables.
        HomingMissile2.constants = null;
    }
}
