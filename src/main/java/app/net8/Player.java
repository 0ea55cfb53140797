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
    /** The model drawn for each kind of character (0 to 3) while its own parts are not all loaded. */
    private static RemoteClient3[] defaultModels;
    /** The place the current player is in and the point where it arrived there: map number and tile position. */
    public static int spawnMap, spawnX, spawnY;
    /** The character's flag, as the server sends it with its state; GameState reads it. */
    public static int byFlag;
    /** The character the player has picked out on the map, or null. */
    public static Player selected;
    public static String labelA, labelB, labelC;
    /**
     * Read by TileMap.findPath: whether a route may take the shortcut cell, and whether it may
     * drop the connection to start again when the item that cell needs is missing.
     */
    public static boolean shortcutOpen, autoRecover;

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
    public int charId;
    public int gender;
    public int level, hp, maxHp, mp, maxMp, exp, expDown, money, gold, points, score;
    /** The task the character is on, by number. */
    public int taskId;
    /** When set, TileMap.findPath keeps some places out of a route until the level allows them. */
    public boolean levelGated;
    /** The items in the bag, by slot; an empty slot is null. */
    public ChatSession[] bag;
    /** The tasks the character has, by number. */
    public ServerSync[] tasks;
    /** The quest the character is on, or null; the part of its task it is on; its planet; where it is bound. */
    public Quest quest, subTask, planet, anchor;
    /** The chat bubble over this character, or null. */
    public ChatBubble bubble;
    /** The place the player has tapped on the map to walk to, or null. */
    public Point focus;
    /** The marker a SyncClient moves towards this character's target, or null when none. */
    public Point marker;
    /** The items worn, by equipment slot, and the item held as a tool (its kind says which). */
    public ChatSession[] equipment;
    public ChatSession tool;
    /** True while the character moves and fights on its own. */
    public boolean autoMode;
    /** What the character attacks first, and what next when the first is gone. */
    public Player primaryTarget, secondaryTarget;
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

    /** Stops walking where the character stands. */
    public final void resetMove() {
        this.destX = this.x;
        this.destY = this.y;
        this.walking = false;
    }

    /**
     * Builds the default model of each kind once: a RemoteClient3 of that kind whose slots take
     * the pieces of the part set of the same number in World.models where it has them, and an
     * empty piece (sprite 0, no offset) elsewhere, so that every slot can be drawn.
     */
    public static void prepareModels() {
        if (defaultModels != null) {
            return;
        }
        RemoteClient3[] models = new RemoteClient3[4];
        for (int kind = 0; kind < models.length; kind++) {
            RemoteClient3 model = new RemoteClient3(kind);
            RemoteClient3 known = World.models != null && kind < World.models.length ? World.models[kind] : null;
            for (int i = 0; i < model.slots.length; i++) {
                if (known != null && known.slots != null && i < known.slots.length && known.slots[i] != null) {
                    model.slots[i] = known.slots[i];
                } else {
                    model.slots[i] = new ServerLink6();
                }
            }
            models[kind] = model;
        }
        defaultModels = models;
    }

    /** The default model of this kind (prepareModels builds them); kind 0 for an unknown kind. */
    public static RemoteClient3 modelForKind(int kind) {
        prepareModels();
        if (kind < 0 || kind >= defaultModels.length) {
            kind = 0;
        }
        return defaultModels[kind];
    }

    /** The current player's task with this number, or null when there is none. */
    public static ServerSync getTask(int index) {
        if (current == null || current.tasks == null || index < 0 || index >= current.tasks.length) {
            return null;
        }
        return current.tasks[index];
    }

    /**
     * True when the current player can get at target where it stands: both are on the map and
     * target is within the view around the current player.
     */
    public static boolean canReach(Player target) {
        if (current == null || target == null || !target.visible) {
            return false;
        }
        return Math.abs(target.x - current.x) <= World.viewWidth / 2 && Math.abs(target.y - current.y) <= World.viewHeight / 2;
    }

    /**
     * Uses the first item in the bag whose type is itemType: asks the server to use that bag
     * slot. False when the bag holds none.
     */
    public final boolean useItem(int itemType) {
        if (this.bag == null) {
            return false;
        }
        for (int i = 0; i < this.bag.length; i++) {
            ChatSession item = this.bag[i];
            if (item != null && item.config != null && item.config.typeCode == itemType) {
                PacketSender.getInstance().useItem(i);
                return true;
            }
        }
        return false;
    }

    /** Goes back to moving and fighting on its own, from where it stands. */
    public final void resumeAuto() {
        this.autoMode = true;
        this.marker = null;
        resetMove();
    }

    /** Takes a hit: hp drops by the damage, never below 0. */
    public void applyHit(int damage, int hitType, boolean isSkill, int skillId) {
        this.hp -= damage;
        if (this.hp < 0) {
            this.hp = 0;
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

    /** Walks one step towards the destination, each axis by at most speed. */
    public void update() {
        if (this.walking) {
            this.x += step(this.destX - this.x, this.speed);
            this.y += step(this.destY - this.y, this.speed);
            if (this.x == this.destX && this.y == this.destY) {
                this.walking = false;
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

    /**
     * Draws the frame of the effect animation now shown, at the character's position, and moves
     * on to the next frame, back to the first after the last.
     */
    public void draw(ScaledGraphics graphics) {
        if (!this.visible || this.effect == null || this.effectFrame < 0) {
            return;
        }
        RemoteClient frame = this.effect.frames[this.effectFrame];
        Renderer2.drawFrame(graphics, frame.z, this.x + frame.x, this.y + frame.y, 0, 33);
        this.effectFrame++;
        if (this.effectFrame >= this.effect.frames.length) {
            this.effectFrame = 0;
        }
    }
}
