/*
 * Moves and draws homing projectiles held in SocketWorker.primaryList, and runs a blocking network
 * loop that fetches a message and entry table from a server. A projectile aimed at a Player steers
 * toward it on each update. When it arrives or runs out of ticks, it calls applyHit and removes
 * itself; one aimed at a Point marks the point reached instead. cinitclone builds static tables
 * that map a heading to a sprite frame and a transform. A static trail of AnimatedSprite objects
 * and the size from the latest spawn are shared by every instance. runNetworkLoop repeats a
 * connect, handshake and read pass until one reply parses fully, then clears running; clears nulls
 * all static state, so cinitclone must run again before further use.
 */
package app.net8;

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
 * A projectile kept in EventHub.instances that homes on a Player or a Point. It also owns static
 * state shared by every instance and by the network loop.
 */
public final class Projectile extends SocketWorker
{
    /**
     * Current heading. The turn rules in update treat 180 as half a turn and step this value by 15
     * through ConnectionLoop.normalizeAngle.
     */
    private int angle;
    /**
     * Per-update velocity components: speed times ConnectionLoop.cos or sin of the angle, shifted
     * right by 10 bits, which divides by 1024 and rounds toward negative infinity.
     */
    private int velocityX;
    private int velocityY;
    /**
     * Starts at 256. While homing on a player it grows by 1024 per update as long as it is below
     * 8192: 256, 1280, ... 7424, 8448, then it stays at 8448.
     */
    private short speed;
    /**
     * Position. Each move adds (offset to target + velocity) >> 10, so an offset of 2048 with
     * velocity 1024 moves 3.
     */
    private int x;
    private int y;
    /**
     * Counts updates; the arrival checks end the projectile once this passes 60.
     */
    private int ticks;
    private boolean done;
    /**
     * damage, hitType, isSkill and skillId are passed unchanged to Player.applyHit when a
     * Player-target projectile arrives.
     */
    private int damage;
    private int hitType;
    /**
     * 0 for a Player target and 1 for a Point target; selects which arrival branch update runs.
     */
    private int targetKind;
    private Player targetPlayer;
    private Point targetPose;
    private boolean isSkill;
    private int skillId;
    /**
     * Set to 1 in each constructor, then stepped and wrapped back to 1 past 3 after a skill
     * projectile picks its opening angle.
     */
    private int spreadIndex;
    /**
     * Size from the most recent Player-target spawn. Because it is static, it chooses trail and
     * sprite size for every live projectile, not only the newest.
     */
    private static int projectileSize;
    /**
     * Shared AnimatedSprite trail. Every update of any projectile appends one sprite, and sprites
     * are dropped once their frame passes 3.
     */
    private static Vector trail;
    /**
     * Transform set by the last projectile whose homing step ran, applied when any non-skill
     * projectile is drawn.
     */
    private static int spriteTransform;
    private int frame;
    private int direction;
    /**
     * 25 frame numbers indexed by direction; entries never assigned stay 0.
     */
    private static byte[] directionFrames;
    /**
     * 16 transforms indexed by direction, read together with directionFrames.
     */
    private static int[] directionTransforms;
    /**
     * 18 ascending boundaries from 0 to 370; direction i covers headings from entry i to entry
     * i+1, both ends inclusive.
     */
    private static int[] directionAngles;
    /**
     * Keeps runNetworkLoop going; the loop clears it itself once a reply has been fully parsed.
     */
    public static boolean running;
    /**
     * True only when the first reply line of the current pass matched the expected text.
     */
    public static boolean authenticated;
    /**
     * Receives the trimmed parts of the message line read in runNetworkLoop.
     */
    public static ServerLink5 messages;
    /**
     * Set once a handshake has been sent; while it is set, passes skip GameCanvas.showWaiting.
     */
    public static boolean flushPending;
    /**
     * Lookup table filled by initConstants; most numbers in this class are read from it by index.
     */
    private static int[] constants;
    
    static {
        // cinitclone runs right after, so the tables exist before the first spawn.
        Static.regClass(144);
        cinitclone();
    }
    
    /**
     * Rebuilds all static state from scratch. The constants table comes first, because each later
     * line indexes it; then the empty trail, the three direction tables and a new messages list
     * are built. Calling it after clears restores usable state.
     */
    public static void cinitclone() {
        initConstants();
        Projectile.trail = new Vector();
        Projectile.spriteTransform = Projectile.constants[0];
        // Indices 1 to 23 are filled in groups of three holding 1, 2, 1 (e.g. 1, 2, 3 and 5, 6,
        // 7), while the multiples of 4 from 0 to 24 stay 0.
        final byte[] byte1 = new byte[Projectile.constants[1]];
        byte1[Projectile.constants[2]] = (byte)Projectile.constants[2];
        byte1[Projectile.constants[3]] = (byte)Projectile.constants[3];
        byte1[Projectile.constants[4]] = (byte)Projectile.constants[2];
        byte1[Projectile.constants[5]] = (byte)Projectile.constants[2];
        byte1[Projectile.constants[6]] = (byte)Projectile.constants[3];
        byte1[Projectile.constants[7]] = (byte)Projectile.constants[2];
        byte1[Projectile.constants[8]] = (byte)Projectile.constants[2];
        byte1[Projectile.constants[9]] = (byte)Projectile.constants[3];
        byte1[Projectile.constants[10]] = (byte)Projectile.constants[2];
        byte1[Projectile.constants[11]] = (byte)Projectile.constants[2];
        byte1[Projectile.constants[12]] = (byte)Projectile.constants[3];
        byte1[Projectile.constants[13]] = (byte)Projectile.constants[2];
        byte1[Projectile.constants[14]] = (byte)Projectile.constants[2];
        byte1[Projectile.constants[15]] = (byte)Projectile.constants[3];
        byte1[Projectile.constants[16]] = (byte)Projectile.constants[2];
        byte1[Projectile.constants[17]] = (byte)Projectile.constants[2];
        byte1[Projectile.constants[18]] = (byte)Projectile.constants[3];
        byte1[Projectile.constants[19]] = (byte)Projectile.constants[2];
        Projectile.directionFrames = byte1;
        // Indices 0 to 2 stay 0; for example, index 4 gets 6, index 9 gets 3 and index 15 gets 1.
        final int[] array = new int[Projectile.constants[20]];
        array[Projectile.constants[4]] = Projectile.constants[7];
        array[Projectile.constants[21]] = Projectile.constants[6];
        array[Projectile.constants[5]] = Projectile.constants[6];
        array[Projectile.constants[6]] = Projectile.constants[6];
        array[Projectile.constants[7]] = Projectile.constants[3];
        array[Projectile.constants[22]] = Projectile.constants[3];
        array[Projectile.constants[8]] = Projectile.constants[4];
        array[Projectile.constants[9]] = Projectile.constants[4];
        array[Projectile.constants[10]] = Projectile.constants[21];
        array[Projectile.constants[23]] = Projectile.constants[5];
        array[Projectile.constants[11]] = Projectile.constants[5];
        array[Projectile.constants[12]] = Projectile.constants[5];
        array[Projectile.constants[13]] = Projectile.constants[2];
        Projectile.directionTransforms = array;
        // Index 0 stays 0, and the last range runs from 345 to 370.
        final int[] array2 = new int[Projectile.constants[15]];
        array2[Projectile.constants[2]] = Projectile.constants[13];
        array2[Projectile.constants[3]] = Projectile.constants[24];
        array2[Projectile.constants[4]] = Projectile.constants[25];
        array2[Projectile.constants[21]] = Projectile.constants[26];
        array2[Projectile.constants[5]] = Projectile.constants[27];
        array2[Projectile.constants[6]] = Projectile.constants[28];
        array2[Projectile.constants[7]] = Projectile.constants[29];
        array2[Projectile.constants[22]] = Projectile.constants[30];
        array2[Projectile.constants[8]] = Projectile.constants[31];
        array2[Projectile.constants[9]] = Projectile.constants[32];
        array2[Projectile.constants[10]] = Projectile.constants[33];
        array2[Projectile.constants[23]] = Projectile.constants[34];
        array2[Projectile.constants[11]] = Projectile.constants[35];
        array2[Projectile.constants[12]] = Projectile.constants[36];
        array2[Projectile.constants[13]] = Projectile.constants[37];
        array2[Projectile.constants[20]] = Projectile.constants[38];
        array2[Projectile.constants[14]] = Projectile.constants[39];
        Projectile.directionAngles = array2;
        // A fresh list, so message parts from before a clears call are not carried over.
        Projectile.messages = new ServerLink5();
    }
    
    /**
     * Stores the heading and derives velocity from the current speed, so speed must be set first;
     * both constructors assign 256 before calling this.
     */
    private void setAngle(final int angle) {
        this.angle = angle;
        this.velocityX = this.speed * ConnectionLoop.cos(angle) >> Projectile.constants[9];
        this.velocityY = this.speed * ConnectionLoop.sin(angle) >> Projectile.constants[9];
    }
    
    /**
     * Overwrites the shared projectileSize before adding, so this size governs every projectile's
     * trail and sprite from the next update on.
     */
    public static void spawn(final int x, final int y, final boolean isSkill, final short size, final int skillId, final int damage, final int hitType, final Player target) {
        Projectile.projectileSize = size;
        SocketWorker.primaryList.addElement(new Projectile(x, y, isSkill, size, skillId, damage, hitType, target));
    }
    
    /**
     * Adds a Point-target projectile without changing projectileSize.
     */
    public static void spawn(final int x, final int y, final Point target) {
        SocketWorker.primaryList.addElement(new Projectile(x, y, target));
    }
    
    /**
     * Sets speed 256 and targetKind 0. target must be non-null: non-skill projectiles read
     * target.x here, and update reads targetPlayer for every kind-0 projectile. Non-skill
     * projectiles start at heading 240 when spawned to the right of the target and 300 otherwise.
     */
    private Projectile(final int x, final int y, final boolean isSkill, final short size, final int skillId, final int damage, final int hitType, final Player target) {
        super();
        this.speed = (short)Projectile.constants[40];
        this.done = (Projectile.constants[0] != 0);
        this.spreadIndex = Projectile.constants[2];
        this.frame = Projectile.constants[0];
        this.targetKind = Projectile.constants[0];
        this.x = x;
        this.y = y;
        this.isSkill = isSkill;
        this.skillId = skillId;
        this.damage = damage;
        this.hitType = hitType;
        this.targetPlayer = target;
        if (isNonZero(isSkill ? 1 : 0)) {
            // spreadIndex was just set to 1, so a skill projectile opens at 1 * 90 = 90.
            this.setAngle(this.spreadIndex * Projectile.constants[41]);
            this.spreadIndex += Projectile.constants[2];
            // Wraps after 3: 1 → 2 → 3 → 1.
            if (intGreaterThan(this.spreadIndex, Projectile.constants[4])) {
                this.spreadIndex = Projectile.constants[2];
            }
        }
        else if (intGreaterThan(x, target.x)) {
            this.setAngle(Projectile.constants[42]);
        }
        else {
            this.setAngle(Projectile.constants[43]);
        }
    }
    
    /**
     * targetKind 1 routes update to the point-reached branch; target must be non-null, since
     * target.x is read below.
     */
    private Projectile(final int x, final int y, final Point target) {
        super();
        this.speed = (short)Projectile.constants[40];
        this.done = (Projectile.constants[0] != 0);
        this.spreadIndex = Projectile.constants[2];
        this.frame = Projectile.constants[0];
        this.targetKind = Projectile.constants[2];
        this.x = x;
        this.y = y;
        this.targetPose = target;
        if (intGreaterThan(x, target.x)) {
            this.setAngle(Projectile.constants[42]);
        }
        else {
            this.setAngle(Projectile.constants[43]);
        }
        // Replaces the side-based angle chosen above. Speed is reset to 256 and velocity is
        // recomputed for heading 180, whichever side the projectile starts on.
        this.speed = (short)Projectile.constants[40];
        this.angle = Projectile.constants[44];
        this.velocityX = this.speed * ConnectionLoop.cos(this.angle) >> Projectile.constants[9];
        this.velocityY = this.speed * ConnectionLoop.sin(this.angle) >> Projectile.constants[9];
    }
    
    /**
     * Runs one step. It appends a trail sprite by size, then steers, accelerates and moves when
     * targetPlayer is set. Next comes the arrival check for the target kind, which may apply the
     * hit or mark the point, remove this projectile and return. Otherwise it steers again, moves
     * and ages the trail.
     */
    @Override
    public final void update() {
        // Size bands: above 100 adds sprite kind 2, 51–100 adds 5, 31–50 adds 4 and 1–30 adds 3; a
        // size of 0 or below adds none. dispatch uses the same bands.
        if (intGreaterThan(Projectile.projectileSize, Projectile.constants[45])) {
            Projectile.trail.addElement(new AnimatedSprite(this.x, this.y, Projectile.constants[3]));
        }
        else if (intGreaterThan(Projectile.projectileSize, Projectile.constants[46]) && intAtMost(Projectile.projectileSize, Projectile.constants[45])) {
            Projectile.trail.addElement(new AnimatedSprite(this.x, this.y, Projectile.constants[5]));
        }
        else if (intGreaterThan(Projectile.projectileSize, Projectile.constants[47]) && intAtMost(Projectile.projectileSize, Projectile.constants[46])) {
            Projectile.trail.addElement(new AnimatedSprite(this.x, this.y, Projectile.constants[21]));
        }
        else if (isPositive(Projectile.projectileSize) && intAtMost(Projectile.projectileSize, Projectile.constants[47])) {
            Projectile.trail.addElement(new AnimatedSprite(this.x, this.y, Projectile.constants[4]));
        }
        if (isNotNull(this.targetPlayer)) {
            final int dx = this.targetPlayer.x - this.x;
            // Aims at the target's mid-height: its y minus half its height.
            final int dy = this.targetPlayer.y - (this.targetPlayer.height >> Projectile.constants[2]) - this.y;
            this.ticks += Projectile.constants[2];
            // home in on the player while it is still out of reach
            if ((!intLessThan(ConnectionLoop.abs(dx), Projectile.constants[20]) || intAtLeast(ConnectionLoop.abs(dy), Projectile.constants[20])) && intAtMost(this.ticks, Projectile.constants[48])) {
                final int targetAngle;
                // Steering runs when the bearing is within 90 of the heading, or when the squared
                // distance exceeds 4096 (64 units). A difference under 15 snaps; otherwise the
                // heading turns 15 the shorter way: a difference of 100 turns +15, 200 turns -15
                // and -200 turns +15.
                if (!intAtLeast(Math.abs((targetAngle = ConnectionLoop.atan2(dx, dy)) - this.angle), Projectile.constants[41]) || intGreaterThan(dx * dx + dy * dy, Projectile.constants[49])) {
                    if (intLessThan(Math.abs(targetAngle - this.angle), Projectile.constants[13])) {
                        this.angle = targetAngle;
                    }
                    else if ((isNonNegative(targetAngle - this.angle) && !intAtLeast(targetAngle - this.angle, Projectile.constants[44])) || !intAtLeast(targetAngle - this.angle, Projectile.constants[50])) {
                        this.angle = ConnectionLoop.normalizeAngle(this.angle + Projectile.constants[13]);
                    }
                    else {
                        this.angle = ConnectionLoop.normalizeAngle(this.angle - Projectile.constants[13]);
                    }
                }
                // Speeds up only while below 8192, so the last step goes from 7424 to 8448.
                if (intLessThan(this.speed, Projectile.constants[51])) {
                    this.speed += (short)Projectile.constants[52];
                }
                this.velocityX = this.speed * ConnectionLoop.cos(this.angle) >> Projectile.constants[9];
                this.velocityY = this.speed * ConnectionLoop.sin(this.angle) >> Projectile.constants[9];
                // Precedence makes this x += (dx + velocityX) >> 10: the full offset to the target
                // and the velocity are added, then scaled down by 1024.
                this.x += dx + this.velocityX >> Projectile.constants[9];
                this.y += dy + this.velocityY >> Projectile.constants[9];
                // Heading of the step just taken, with its y part negated before atan2.
                final int heading = ConnectionLoop.atan2(dx + this.velocityX >> Projectile.constants[9], -(dy + this.velocityY >> Projectile.constants[9]));
                // pick the sprite direction whose angle range contains the heading
                int found;
                // Scans ranges 0 to 16 and takes the first match. A heading in 345–370 maps to 0,
                // the same as 0–15, and one outside every range leaves 0. For example, heading 100
                // falls in 75–105, which gives direction 4, frame 0 and transform 6.
                for (int index = found = Projectile.constants[0]; !intAtLeast(index, Projectile.directionAngles.length - Projectile.constants[2]); ++index) {
                    if (intAtLeast(heading, Projectile.directionAngles[index]) && intAtMost(heading, Projectile.directionAngles[index + Projectile.constants[2]])) {
                        found = (intAtLeast(index, Projectile.constants[20]) ? Projectile.constants[0] : index);
                        break;
                    }
                }
                this.direction = found;
                this.frame = Projectile.directionFrames[this.direction];
                // Written to the shared field, so this projectile's facing sets the transform that
                // every non-skill projectile is drawn with.
                Projectile.spriteTransform = Projectile.directionTransforms[this.direction];
            }
        }
        // The offsets stay 0 if targetKind is non-zero but not 1, so the steering and move below
        // then use velocity alone.
        int dx = Projectile.constants[0];
        int dy = Projectile.constants[0];
        if (isNonZero(this.targetKind)) {
            if (intEquals(this.targetKind, Projectile.constants[2])) {
                dx = this.targetPose.x - this.x;
                // Point targets aim 10 above their y rather than at a mid-height.
                dy = this.targetPose.y - Projectile.constants[9] - this.y;
                this.ticks += Projectile.constants[2];
                // Arrival means both offsets are under 16, or ticks exceed 60; for example, dx 10
                // and dy -15 arrives, while dx 16 does not.
                if ((intLessThan(ConnectionLoop.abs(dx), Projectile.constants[20]) && !intAtLeast(ConnectionLoop.abs(dy), Projectile.constants[20])) || intGreaterThan(this.ticks, Projectile.constants[48])) {
                    // Only the flag is set on the Point; the projectile alone leaves the list.
                    this.targetPose.reached = (Projectile.constants[2] != 0);
                    SocketWorker.primaryList.removeElement(this);
                    return;
                }
            }
        }
        else {
            // This adds a second tick after the homing block's, so ticks rise by 2 per update and
            // pass 60 on the 31st update, which forces the hit.
            dx = this.targetPlayer.x - this.x;
            dy = this.targetPlayer.y - Projectile.constants[9] - this.y;
            this.ticks += Projectile.constants[2];
            // When the target's state is 5 or 14, the projectile jumps half the remaining gap at
            // once, e.g. from x 0 to 50 for a target at 100. dx and dy were taken before the jump,
            // so the arrival test below still sees the old gap.
            if (!intNotEqual(this.targetPlayer.state, Projectile.constants[5]) || intEquals(this.targetPlayer.state, Projectile.constants[12])) {
                this.x += (this.targetPlayer.x - this.x) / Projectile.constants[3];
                this.y += (this.targetPlayer.y - this.y) / Projectile.constants[3];
            }
            if ((intLessThan(ConnectionLoop.abs(dx), Projectile.constants[20]) && !intAtLeast(ConnectionLoop.abs(dy), Projectile.constants[20])) || intGreaterThan(this.ticks, Projectile.constants[48])) {
                // Removal and return follow at once, so each projectile applies its hit at most
                // once.
                this.targetPlayer.applyHit(this.damage, this.hitType, this.isSkill, this.skillId);
                SocketWorker.primaryList.removeElement(this);
                return;
            }
        }
        final int targetAngle;
        // Same turn rules as the homing block, but velocity is not recomputed here. For a Point
        // target, whose homing block never runs, velocity stays as set in the constructor.
        if (!intAtLeast(Math.abs((targetAngle = ConnectionLoop.atan2(dx, dy)) - this.angle), Projectile.constants[41]) || intGreaterThan(dx * dx + dy * dy, Projectile.constants[49])) {
            if (intLessThan(Math.abs(targetAngle - this.angle), Projectile.constants[13])) {
                this.angle = targetAngle;
            }
            else if ((isNonNegative(targetAngle - this.angle) && !intAtLeast(targetAngle - this.angle, Projectile.constants[44])) || !intAtLeast(targetAngle - this.angle, Projectile.constants[50])) {
                this.angle = ConnectionLoop.normalizeAngle(this.angle + Projectile.constants[13]);
            }
            else {
                this.angle = ConnectionLoop.normalizeAngle(this.angle - Projectile.constants[13]);
            }
        }
        // For a Player target this is a second move in the same update, on top of the homing step.
        this.x += dx + this.velocityX >> Projectile.constants[9];
        this.y += dy + this.velocityY >> Projectile.constants[9];
        // Every projectile's update advances every trail sprite, so with several projectiles alive
        // the shared trail ages faster. Sprites whose frame passes 3 are removed.
        for (int index = Projectile.constants[0]; !intAtLeast(index, Projectile.trail.size()); ++index) {
            final AnimatedSprite sprite;
            (sprite = (AnimatedSprite)Projectile.trail.elementAt(index)).advance();
            if (intGreaterThan(sprite.frame, Projectile.constants[4])) {
                Projectile.trail.removeElementAt(index);
            }
        }
    }
    
    /**
     * Skill projectiles draw one animated frame chosen by skillId and GameCanvas.frameCounter; any
     * other skillId draws nothing. Non-skill projectiles draw a region of World.projectileImage
     * sized by projectileSize, then the whole shared trail.
     */
    @Override
    public final void dispatch(final ScaledGraphics scaledGraphics) {
        if (isNonZero(this.isSkill ? 1 : 0)) {
            final int shortCycle = Projectile.constants[7];
            // shortTick cycles 0 to 6: values 0–3 show the first frame and 4–6 the second.
            final int shortTick = GameCanvas.frameCounter % shortCycle;
            if (intEquals(this.skillId, Projectile.constants[53])) {
                if (intLessThan(shortTick, Projectile.constants[21])) {
                    Renderer2.drawFrame(scaledGraphics, Projectile.constants[54], this.x, this.y, Projectile.constants[0], Projectile.constants[4]);
                }
                else {
                    Renderer2.drawFrame(scaledGraphics, Projectile.constants[55], this.x, this.y, Projectile.constants[0], Projectile.constants[4]);
                }
            }
            else if (intEquals(this.skillId, Projectile.constants[56])) {
                // Cycle of 20: ticks 0–3, 4–7, 8–11 and 12–15 pick four frames, the first and
                // third being the same, and ticks 16–19 draw nothing, giving a blink.
                final int cycle = Projectile.constants[57];
                final int tick;
                if (intLessThan(tick = GameCanvas.frameCounter % cycle, Projectile.constants[21])) {
                    Renderer2.drawFrame(scaledGraphics, Projectile.constants[58], this.x, this.y, Projectile.constants[0], Projectile.constants[4]);
                }
                else if (intLessThan(tick, Projectile.constants[22])) {
                    Renderer2.drawFrame(scaledGraphics, Projectile.constants[59], this.x, this.y, Projectile.constants[0], Projectile.constants[4]);
                }
                else if (intLessThan(tick, Projectile.constants[23])) {
                    Renderer2.drawFrame(scaledGraphics, Projectile.constants[58], this.x, this.y, Projectile.constants[0], Projectile.constants[4]);
                }
                else if (intLessThan(tick, Projectile.constants[20])) {
                    Renderer2.drawFrame(scaledGraphics, Projectile.constants[60], this.x, this.y, Projectile.constants[0], Projectile.constants[4]);
                }
            }
            else if (intEquals(this.skillId, Projectile.constants[61])) {
                // Cycle of 17 with four distinct frames; only tick 16 draws nothing.
                final int cycle = Projectile.constants[14];
                final int tick;
                if (intLessThan(tick = GameCanvas.frameCounter % cycle, Projectile.constants[21])) {
                    Renderer2.drawFrame(scaledGraphics, Projectile.constants[62], this.x, this.y, Projectile.constants[0], Projectile.constants[4]);
                }
                else if (intLessThan(tick, Projectile.constants[22])) {
                    Renderer2.drawFrame(scaledGraphics, Projectile.constants[63], this.x, this.y, Projectile.constants[0], Projectile.constants[4]);
                }
                else if (intLessThan(tick, Projectile.constants[23])) {
                    Renderer2.drawFrame(scaledGraphics, Projectile.constants[64], this.x, this.y, Projectile.constants[0], Projectile.constants[4]);
                }
                else if (intLessThan(tick, Projectile.constants[20])) {
                    Renderer2.drawFrame(scaledGraphics, Projectile.constants[65], this.x, this.y, Projectile.constants[0], Projectile.constants[4]);
                }
            }
            else if (intEquals(this.skillId, Projectile.constants[66])) {
                // Same timing as skill 115, with a different first and third frame.
                final int cycle = Projectile.constants[57];
                final int tick;
                if (intLessThan(tick = GameCanvas.frameCounter % cycle, Projectile.constants[21])) {
                    Renderer2.drawFrame(scaledGraphics, Projectile.constants[67], this.x, this.y, Projectile.constants[0], Projectile.constants[4]);
                }
                else if (intLessThan(tick, Projectile.constants[22])) {
                    Renderer2.drawFrame(scaledGraphics, Projectile.constants[59], this.x, this.y, Projectile.constants[0], Projectile.constants[4]);
                }
                else if (intLessThan(tick, Projectile.constants[23])) {
                    Renderer2.drawFrame(scaledGraphics, Projectile.constants[68], this.x, this.y, Projectile.constants[0], Projectile.constants[4]);
                }
                else if (intLessThan(tick, Projectile.constants[20])) {
                    Renderer2.drawFrame(scaledGraphics, Projectile.constants[60], this.x, this.y, Projectile.constants[0], Projectile.constants[4]);
                }
            }
            else if (!intNotEqual(this.skillId, Projectile.constants[69]) || intEquals(this.skillId, Projectile.constants[70])) {
                final int cycle = Projectile.constants[57];
                final int tick;
                if (intLessThan(tick = GameCanvas.frameCounter % cycle, Projectile.constants[21])) {
                    Renderer2.drawFrame(scaledGraphics, Projectile.constants[67], this.x, this.y, Projectile.constants[0], Projectile.constants[4]);
                }
                else if (intLessThan(tick, Projectile.constants[22])) {
                    Renderer2.drawFrame(scaledGraphics, Projectile.constants[59], this.x, this.y, Projectile.constants[0], Projectile.constants[4]);
                }
                else if (intLessThan(tick, Projectile.constants[23])) {
                    Renderer2.drawFrame(scaledGraphics, Projectile.constants[68], this.x, this.y, Projectile.constants[0], Projectile.constants[4]);
                }
                else if (intLessThan(tick, Projectile.constants[20])) {
                    Renderer2.drawFrame(scaledGraphics, Projectile.constants[60], this.x, this.y, Projectile.constants[0], Projectile.constants[4]);
                }
            }
        }
        else {
            // Above size 100, the third argument steps by 23 per frame (0, 23, 46) together with
            // the shared spriteTransform. Smaller bands use a fixed 14-wide or 8-wide region at
            // offset 0.
            if (intGreaterThan(Projectile.projectileSize, Projectile.constants[45])) {
                scaledGraphics.drawRegion(World.projectileImage, Projectile.constants[0], this.frame * Projectile.constants[19], Projectile.constants[71], Projectile.constants[19], Projectile.spriteTransform, this.x, this.y, Projectile.constants[0]);
            }
            else if (intGreaterThan(Projectile.projectileSize, Projectile.constants[46]) && intAtMost(Projectile.projectileSize, Projectile.constants[45])) {
                scaledGraphics.drawRegion(World.projectileImage, Projectile.constants[0], Projectile.constants[0], Projectile.constants[12], Projectile.constants[12], Projectile.spriteTransform, this.x, this.y, Projectile.constants[0]);
            }
            else if (intGreaterThan(Projectile.projectileSize, Projectile.constants[47]) && intAtMost(Projectile.projectileSize, Projectile.constants[46])) {
                scaledGraphics.drawRegion(World.projectileImage, Projectile.constants[0], Projectile.constants[0], Projectile.constants[22], Projectile.constants[22], Projectile.spriteTransform, this.x, this.y, Projectile.constants[0]);
            }
            else if (isPositive(Projectile.projectileSize) && intAtMost(Projectile.projectileSize, Projectile.constants[47])) {
                scaledGraphics.drawRegion(World.projectileImage, Projectile.constants[0], Projectile.constants[0], Projectile.constants[22], Projectile.constants[22], Projectile.spriteTransform, this.x, this.y, Projectile.constants[0]);
            }
            // Each non-skill projectile draws the full shared trail, so every sprite appears once
            // per such projectile; null entries are skipped.
            for (int i = Projectile.constants[0]; !intAtLeast(i, Projectile.trail.size()); ++i) {
                final AnimatedSprite sprite;
                if (isNotNull(sprite = (AnimatedSprite)Projectile.trail.elementAt(i))) {
                    sprite.draw(scaledGraphics);
                }
            }
        }
    }
    
    /**
     * Blocks the calling thread until a reply is fully parsed. Each pass waits, connects, sends
     * LobbyScreen.handshake and checks the first reply line. It then reads a title, a line count,
     * that many body lines, a footer, an entry line and a message line. On success it fills
     * UpdateMidlet's arrays and both message lists, saves, refreshes the screen and clears
     * running; any failure shows a prompt and the next pass retries.
     */
    public static void runNetworkLoop() {
        while (!isZero(Projectile.running ? 1 : 0)) {
            try {
                // The waiting screen is shown only until the first handshake has been sent.
                if (isZero(Projectile.flushPending ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // The sleep comes first, so even the first connection waits 3120 ms; an interrupt
                // is caught by the outer handler and the loop goes on.
                Thread.sleep(3120L);
                final String host = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 55, 0, 50, 0, 55, 0, 102, 0, 100, 0, 51, 0, 54, 0, 50 }), StringDecoder.pairsToString(new byte[] { 0, 83, 0, 73, 0, 75, 0, 119, 0, 80, 0, 83, 0, 110, 0, 106, 0, 84, 0, 71, 0, 119, 0, 55, 0, 108, 0, 116, 0, 109, 0, 52, 0, 119, 0, 111, 0, 107, 0, 103, 0, 56, 0, 119, 0, 61, 0, 61 }));
                final int port = Projectile.constants[112];
                // try-with-resources closes the socket at the end of every pass, whether it
                // succeeds or fails.
                try (final Socket socket = SocketFactory.open(host, port)) {
                    final OutputStream outputStream = socket.getOutputStream();
                    // The flag argument is true, so println flushes at once and the handshake
                    // reaches the server before readLine blocks.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), Projectile.constants[2] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // each pass opens a new connection, so the client id is sent on every pass
                    Projectile.authenticated = (Projectile.constants[0] != 0);
                    if (isZero(Projectile.authenticated ? 1 : 0)) {
                        printWriter.println(LobbyScreen.handshake);
                        Projectile.flushPending = (Projectile.constants[2] != 0);
                    }
                    // If the server closes the stream, readLine returns null and trim throws; the
                    // handler below shows a prompt and the loop retries.
                    final String reply = reader.readLine().trim();
                    Projectile.authenticated = reply.equals(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51 }), StringDecoder.pairsToString(new byte[] { 0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0, 103, 0, 61 })));
                    if (isNonZero(Projectile.authenticated ? 1 : 0)) {
                        final String title = reader.readLine();
                        // A non-numeric count throws NumberFormatException, which is handled the
                        // same way.
                        final int lineCount = Integer.parseInt(reader.readLine());
                        final StringBuffer sb = new StringBuffer();
                        // A separator follows every body line, including the last: a count of 2
                        // gives line1, separator, line2, separator.
                        for (int i = Projectile.constants[0]; !intAtLeast(i, lineCount); ++i) {
                            sb.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 48, 0, 49, 0, 98, 0, 97, 0, 52, 0, 55, 0, 49, 0, 57 }), StringDecoder.pairsToString(new byte[] { 0, 104, 0, 86, 0, 100, 0, 121, 0, 55, 0, 111, 0, 109, 0, 80, 0, 78, 0, 50, 0, 85, 0, 61 })));
                        }
                        final String footer = reader.readLine();
                        final String entryLine = reader.readLine();
                        final String messageLine = reader.readLine();
                        final String[] messageParts = Network.split(messageLine, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), StringDecoder.pairsToString(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
                        // The overlay is cleared before parsing, even when parsing then fails.
                        GameCanvas.overlay = null;
                        try {
                            final String[] entries = Network.split(entryLine, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52 }), StringDecoder.pairsToString(new byte[] { 0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0, 103, 0, 61 })));
                            // All five arrays are replaced before the loop fills them. If a field
                            // fails to parse, they stay sized for every entry, with the later
                            // slots unset until a pass succeeds.
                            UpdateMidlet.entryNames = new String[entries.length];
                            UpdateMidlet.entryPaths = new String[entries.length];
                            UpdateMidlet.entrySizes = new short[entries.length];
                            UpdateMidlet.entryFlags = new byte[entries.length];
                            UpdateMidlet.entryIndices = new int[entries.length];
                            for (int i = Projectile.constants[0]; !intAtLeast(i, entries.length); ++i) {
                                final String entry = entries[i].trim();
                                // Each entry needs at least four fields: name, path, a short size
                                // and a byte flag. A size above 32767 or a flag above 127 throws
                                // NumberFormatException and leads to the prompt below.
                                final String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54 }), StringDecoder.pairsToString(new byte[] { 0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48, 0, 61 })));
                                UpdateMidlet.entryNames[i] = fields[Projectile.constants[0]];
                                UpdateMidlet.entryPaths[i] = fields[Projectile.constants[2]];
                                UpdateMidlet.entrySizes[i] = Short.parseShort(fields[Projectile.constants[3]]);
                                UpdateMidlet.entryFlags[i] = Byte.parseByte(fields[Projectile.constants[4]]);
                                // entryIndices starts as the identity mapping: entry i maps to i.
                                UpdateMidlet.entryIndices[i] = i;
                            }
                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Title, body and footer are added in that order.
                            MainScreen2.messages.addElement(title);
                            MainScreen2.messages.addElement(sb.toString());
                            MainScreen2.messages.addElement(footer);
                            for (int j = Projectile.constants[0]; !intAtLeast(j, messageParts.length); ++j) {
                                Projectile.messages.addElement(messageParts[j].trim());
                            }

                            // Saving and screen refresh run only after every message has been
                            // stored.
                            UpdateMidlet.saveIndex();
                            AppState.printMessages();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();
                            // Clearing running ends the while loop once this pass closes the
                            // socket.
                            Projectile.running = (Projectile.constants[0] != 0);
                        }
                        catch (Exception ex) {
                            // Shown when the table fails to parse; running stays true, so the next
                            // pass repeats the whole exchange.
                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 53, 0, 57, 0, 56, 0, 57, 0, 53, 0, 56, 0, 99, 0, 100 }), StringDecoder.pairsToString(new byte[] { 0, 105, 0, 71, 0, 99, 0, 49, 0, 89, 0, 43, 0, 116, 0, 87, 0, 109, 0, 122, 0, 99, 0, 77, 0, 66, 0, 50, 0, 50, 0, 52, 0, 50, 0, 103, 0, 43, 0, 115, 0, 118, 0, 104, 0, 84, 0, 89, 0, 106, 0, 117, 0, 48, 0, 101, 0, 108, 0, 113, 0, 109, 0, 84, 0, 87, 0, 122, 0, 50, 0, 81, 0, 116, 0, 49, 0, 116, 0, 89, 0, 118, 0, 75, 0, 77, 0, 61 })));
                        }
                    }
                    else {
                        // When the first line does not match, the server's next line is shown as
                        // it is and the loop retries.
                        GameCanvas.showPrompt(reader.readLine());
                    }
                }
                catch (Exception ex) {
                    // Connection and read failures land here: the stack trace is printed, a prompt
                    // is shown, and the loop retries after the next sleep.
                    ex.printStackTrace();
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { 0, 48, 0, 100, 0, 99, 0, 102, 0, 49, 0, 54, 0, 55, 0, 100 }), StringDecoder.pairsToString(new byte[] { 0, 83, 0, 122, 0, 65, 0, 112, 0, 71, 0, 65, 0, 114, 0, 101, 0, 79, 0, 105, 0, 53, 0, 119, 0, 100, 0, 99, 0, 82, 0, 119, 0, 49, 0, 102, 0, 87, 0, 85, 0, 70, 0, 66, 0, 78, 0, 43, 0, 121, 0, 78, 0, 115, 0, 70, 0, 57, 0, 116, 0, 70, 0, 79, 0, 52, 0, 80, 0, 47, 0, 106, 0, 87, 0, 52, 0, 51, 0, 117, 0, 80, 0, 105, 0, 50, 0, 84, 0, 74, 0, 109, 0, 103, 0, 81, 0, 98, 0, 82, 0, 101, 0, 78, 0, 100, 0, 103, 0, 61, 0, 61 })));
                }
            }
            catch (Exception ignored) {
                // Reached by failures outside the socket block, such as an interrupted sleep, and
                // the loop simply moves on to its next pass.
                continue;
            }
        }
    }
    
    /**
     * Fills the 158-entry table behind every constants lookup. Changing an entry changes every
     * place that reads it; entry 13, for example, is both a table index and the 15-unit turn step.
     */
    private static void initConstants() {
        constants = new int[158];
        constants[0] = 0;
        constants[1] = 25;
        constants[2] = 1;
        constants[3] = 2;
        constants[4] = 3;
        constants[5] = 5;
        constants[6] = 6;
        constants[7] = 7;
        constants[8] = 9;
        constants[9] = 10;
        constants[10] = 11;
        constants[11] = 13;
        constants[12] = 14;
        constants[13] = 15;
        constants[14] = 17;
        constants[15] = 18;
        constants[16] = 19;
        constants[17] = 21;
        constants[18] = 22;
        constants[19] = 23;
        constants[20] = 16;
        constants[21] = 4;
        constants[22] = 8;
        constants[23] = 12;
        constants[24] = 37;
        constants[25] = 52;
        constants[26] = 75;
        constants[27] = 105;
        constants[28] = 127;
        constants[29] = 142;
        constants[30] = 165;
        constants[31] = 195;
        constants[32] = 217;
        constants[33] = 232;
        constants[34] = 255;
        constants[35] = 285;
        constants[36] = 307;
        constants[37] = 322;
        constants[38] = 345;
        constants[39] = 370;
        constants[40] = 256;
        constants[41] = 90;
        constants[42] = 240;
        constants[43] = 300;
        constants[44] = 180;
        constants[45] = 100;
        constants[46] = 50;
        constants[47] = 30;
        constants[48] = 60;
        constants[49] = 4096;
        constants[50] = -180;
        constants[51] = 8192;
        constants[52] = 1024;
        constants[53] = 114;
        constants[54] = 1299;
        constants[55] = 1307;
        constants[56] = 115;
        constants[57] = 20;
        constants[58] = 1379;
        constants[59] = 1380;
        constants[60] = 1382;
        constants[61] = 116;
        constants[62] = 1399;
        constants[63] = 1400;
        constants[64] = 1401;
        constants[65] = 1402;
        constants[66] = 139;
        constants[67] = 1459;
        constants[68] = 1461;
        constants[69] = 144;
        constants[70] = 163;
        constants[71] = 31;
        constants[72] = 55;
        constants[73] = 102;
        constants[74] = 51;
        constants[75] = 54;
        constants[76] = 48;
        constants[77] = 83;
        constants[78] = 73;
        constants[79] = 119;
        constants[80] = 80;
        constants[81] = 110;
        constants[82] = 106;
        constants[83] = 84;
        constants[84] = 71;
        constants[85] = 24;
        constants[86] = 108;
        constants[87] = 26;
        constants[88] = 27;
        constants[89] = 28;
        constants[90] = 29;
        constants[91] = 109;
        constants[92] = 32;
        constants[93] = 33;
        constants[94] = 34;
        constants[95] = 35;
        constants[96] = 111;
        constants[97] = 36;
        constants[98] = 107;
        constants[99] = 38;
        constants[100] = 39;
        constants[101] = 103;
        constants[102] = 40;
        constants[103] = 41;
        constants[104] = 56;
        constants[105] = 42;
        constants[106] = 43;
        constants[107] = 44;
        constants[108] = 45;
        constants[109] = 61;
        constants[110] = 46;
        constants[111] = 47;
        constants[112] = 6666;
        constants[113] = 98;
        constants[114] = 72;
        constants[115] = 77;
        constants[116] = 117;
        constants[117] = 81;
        constants[118] = 79;
        constants[119] = 49;
        constants[120] = 97;
        constants[121] = 57;
        constants[122] = 104;
        constants[123] = 86;
        constants[124] = 121;
        constants[125] = 78;
        constants[126] = 85;
        constants[127] = 53;
        constants[128] = 99;
        constants[129] = 101;
        constants[130] = 67;
        constants[131] = 113;
        constants[132] = 65;
        constants[133] = 120;
        constants[134] = 88;
        constants[135] = 89;
        constants[136] = 87;
        constants[137] = 122;
        constants[138] = 66;
        constants[139] = 118;
        constants[140] = 58;
        constants[141] = 59;
        constants[142] = 62;
        constants[143] = 63;
        constants[144] = 64;
        constants[145] = 68;
        constants[146] = 69;
        constants[147] = 70;
        constants[148] = 74;
        constants[149] = 76;
        constants[150] = 82;
        constants[151] = 112;
        constants[152] = 91;
        constants[153] = 92;
        constants[154] = 93;
        constants[155] = 94;
        constants[156] = 95;
        constants[157] = 96;
    }
    
    /**
     * Comparison helpers. Conditions often negate them, so !intAtLeast(a, b) reads as a < b and
     * !intNotEqual(a, b) as a == b.
     */
    private static boolean intEquals(final int n, final int n2) {
        return n == n2;
    }
    
    private static boolean intAtLeast(final int n, final int n2) {
        return n >= n2;
    }
    
    private static boolean intLessThan(final int n, final int n2) {
        return n < n2;
    }
    
    private static boolean intAtMost(final int n, final int n2) {
        return n <= n2;
    }
    
    private static boolean intGreaterThan(final int n, final int n2) {
        return n > n2;
    }
    
    private static boolean refNotEqual(final Object o, final Object o2) {
        return o != o2;
    }
    
    private static boolean isNotNull(final Object o) {
        return o != null;
    }
    
    private static boolean isNull(final Object o) {
        return o == null;
    }
    
    private static boolean isNonZero(final int n) {
        return n != 0;
    }
    
    private static boolean isZero(final int n) {
        return n == 0;
    }
    
    private static boolean isNonNegative(final int n) {
        return n >= 0;
    }
    
    private static boolean isPositive(final int n) {
        return n > 0;
    }
    
    private static boolean intNotEqual(final int n, final int n2) {
        return n != n2;
    }
    
    /**
     * Returns every static field to its default and nulls the tables and the trail. The
     * constructors, update and dispatch then throw NullPointerException until cinitclone runs
     * again. Clearing running stops runNetworkLoop at its next check.
     */
    public static void clears() {
        Projectile.projectileSize = 0;
        Projectile.trail = null;
        Projectile.spriteTransform = 0;
        Projectile.directionFrames = null;
        Projectile.directionTransforms = null;
        Projectile.directionAngles = null;
        Projectile.running = false;
        Projectile.authenticated = false;
        Projectile.messages = null;
        Projectile.flushPending = false;
        Projectile.constants = null;
    }
}
