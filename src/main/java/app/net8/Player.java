package app.net8;

import java.util.Vector;

/**
 * A character on the map: the player, the other players and the creatures (WorldObject and
 * Actor build on it). It holds the position, size, pose and facing, the stats the server sends,
 * and the effect animation that plays on it. current() is the one this client plays.
 */
public class Player {
    /**
     * For each pose, for each of the three body parts: the piece index in the part set, and the
     * x and y offset of that piece from the character's position.
     */
    public static int[][][] offsets;
    private static Player current;
    /** Where the current player comes back to life: map number and tile position. */
    public static int spawnMap, spawnX, spawnY;
    public static int byFlag;
    /** The character the player has picked out on the map, or null. */
    public static Player selected;
    public static String labelA, labelB, labelC;

    public int id;
    public String name;
    public int x, y;
    public int width, height, halfWidth, halfHeight;
    public int pose;
    /** 1 faces right, anything else faces left (pieces are mirrored about x). */
    public int direction;
    /** 0 draws with the character's own parts; anything else draws through Player.draw. */
    public int drawMode;
    public int category;
    public int state;
    public boolean visible = true;
    public ClientSession effect;
    /** The frame of effect now shown; -1 when none plays. */
    public int effectFrame = -1;
    public Player target;
    public int level, hp, maxHp, mp, maxMp, exp, expDown, money, points, score;
    /** The Effect entries now on this character. */
    public Vector effects = new Vector();
    /** The ServerSync quest markers the map screen shows for this character. */
    public Vector questMarkers = new Vector();
    /** A travel the map screen has asked for and not yet done; 0 or less when none. */
    public int pendingTravel;
    /** Where this character walks to; walking is false once it is there. */
    public int destX, destY;
    public boolean walking;
    /** How far the character walks in one update. */
    public int speed = 4;

    static {
        Static.regClass(78);
    }

    public static Player current() {
        return current;
    }

    /** Where the current player stands, or null when there is none. */
    public static Point position() {
        return current == null ? null : new Point(current.x, current.y);
    }

    /** Forgets the played character and the selection, as when a game ends. */
    public static void resetAll() {
        current = null;
        selected = null;
    }

    /** Makes this the character that the client plays. */
    public final void makeCurrent() {
        current = this;
    }

    /** Sends the current player walking to x, y. */
    public static void moveTo(int x, int y) {
        if (current != null) {
            current.destX = x;
            current.destY = y;
            current.walking = true;
        }
    }

    /** Puts the current player at x, y at once. */
    public static void setPosition(int x, int y) {
        if (current != null) {
            current.x = x;
            current.y = y;
            current.walking = false;
        }
    }

    /**
     * Takes a hit: hp drops by the damage, never below 0. A skill hit also shows the skill's
     * effect animation (World.effects by skill id) when there is one.
     */
    public void applyHit(int damage, int hitType, boolean isSkill, int skillId) {
        this.hp -= damage;
        if (this.hp < 0) {
            this.hp = 0;
        }
        if (isSkill && World.effects != null && skillId >= 0 && skillId < World.effects.length) {
            this.showEffect(World.effects[skillId], 0);
        }
    }

    public final boolean isVisible() {
        return this.visible;
    }

    /** Starts the effect animation from its first frame. */
    public final void showEffect(ClientSession effect, int frame) {
        this.effect = effect;
        this.effectFrame = frame;
    }

    /**
     * Walks one step towards the destination (each axis by at most speed), then moves the effect
     * animation on by one frame and ends it after its last frame.
     */
    public void update() {
        if (this.walking) {
            this.x += step(this.destX - this.x, this.speed);
            this.y += step(this.destY - this.y, this.speed);
            if (this.x == this.destX && this.y == this.destY) {
                this.walking = false;
            }
        }
        if (this.effect != null && this.effectFrame >= 0) {
            this.effectFrame++;
            if (this.effectFrame >= this.effect.frames.length) {
                this.effect = null;
                this.effectFrame = -1;
            }
        }
    }

    private static int step(int distance, int speed) {
        if (distance > speed) {
            return speed;
        }
        if (distance < -speed) {
            return -speed;
        }
        return distance;
    }

    /** Draws the frame of the effect animation now shown, at the character's position. */
    public void draw(ScaledGraphics graphics) {
        if (!this.visible || this.effect == null || this.effectFrame < 0) {
            return;
        }
        RemoteClient frame = this.effect.frames[this.effectFrame];
        SpriteCache.drawSprite(graphics, frame.z, this.x + frame.x, this.y + frame.y, 0, 33);
    }
}
