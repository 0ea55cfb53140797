package app.net8;

import javax.microedition.lcdui.Image;

/**
 * The game world that the screens, the creatures and the effects share: the lists of what is on
 * the map, the view rectangle that the camera shows, the play area the screens lay out in, the
 * images the interface and the sprites are drawn from, and the upgrade tables the server sends.
 * Every list starts empty; the handlers add to them as the server reports things, and each
 * object removes itself when it is done. clear() empties them all when a game ends.
 */
public final class World {
    private static World instance;
    /** The soft key that opens the game menu from the world view. */
    public Widget menuSoftKey;
    /** The entry the world's list has selected. */
    public int cursor;

    /** The left and top edge of the view, in map pixels. */
    public static int cameraX, cameraY;
    /** The size of the view, in pixels. */
    public static int viewWidth, viewHeight;
    /** The play area the screens lay out in: its top left corner and its size. */
    public static int originX, originY, areaWidth, areaHeight;
    public static int centerX;
    public static int groundY;
    /** The part of the tile map that is drawn: first and end (exclusive) column and row. */
    public static int colStart, colEnd, rowStart, rowEnd;
    public static int startColumn, endColumn, startRow, endRow;
    /** How far the background has scrolled. */
    public static int scrollX;
    /** True while the world is paused (a title or menu screen is up). */
    public static boolean paused;
    public static boolean inGame;
    public static boolean loaded;
    public static boolean waiting;
    public static boolean inputLocked;
    public static boolean highlightTags;
    public static boolean animFrame;
    /** The chat channel messages are sent on. */
    public static int channel;
    /** The index of the last message queued for display. */
    public static int queued;
    public static int supplyCount;

    /** Every player on the map; element 1 is the one that missiles home on. */
    public static ServerLink5 players;
    public static ServerLink5 projectiles;
    public static ServerLink5 swarms;
    public static ServerLink5 objects;
    public static ServerLink5 actors;
    public static ServerLink5 remoteSyncs;
    /** The objects of objects that carry a map marker, rebuilt by refreshMarkers. */
    public static ServerLink5 markedObjects;
    /** The Sprite3 targets on the map. */
    public static ServerLink5 targets;
    /** The Point waypoints the tasks walk to, by number. */
    public static ServerLink5 waypoints;
    public static ServerLink5 entries;
    public static ServerLink5 animationList;
    public static ServerLink5 dropList;
    public static ServerLink5 effectList;
    public static ServerLink5 messageList;
    public static ServerLink5 queue;

    /** Effect animations, by effect number, and the ones the skills show, by skill kind. */
    public static ClientSession[] effects;
    public static ClientSession[] skillEffects;
    /** The part sets characters are drawn from, by part set number. */
    public static RemoteClient3[] models;
    /** The server records that the Session entries are bound to, by number. */
    public static ServerSync3[] R;
    /** The experience each level needs, by level. */
    public static long[] expTable;
    public static int[] upgradeCosts, weaponUpgradeCosts, accessoryUpgradeCosts;
    public static int[] upgradeStones, weaponUpgradeStones, accessoryUpgradeStones;
    /** The item being upgraded and the stones chosen for it. */
    public static ChatSession upgradeTarget;
    public static ChatSession[] upgradeMaterials;
    /** The event now running: when it started and how long it lasts. */
    public static Effect eventInfo;

    public static Image projectileImage;
    public static Image spriteSheet3, spriteSheet8, altSpriteSheet8, spriteSheet14, spriteSheet14x15, spriteSheet20;
    public static Image buttonSheet, buttonImage, buttonFocusImage;
    public static Image arrowNormal, arrowSelected;
    public static Image worldImage;

    /** The type prepareSelection picked for the current target, or -1. */
    private static byte selection;

    static {
        Static.regClass(71);
        players = new ServerLink5();
        projectiles = new ServerLink5();
        swarms = new ServerLink5();
        objects = new ServerLink5();
        actors = new ServerLink5();
        remoteSyncs = new ServerLink5();
        markedObjects = new ServerLink5();
        targets = new ServerLink5();
        waypoints = new ServerLink5();
        entries = new ServerLink5();
        animationList = new ServerLink5();
        dropList = new ServerLink5();
        effectList = new ServerLink5();
        messageList = new ServerLink5();
        queue = new ServerLink5();
        selection = -1;
    }

    public static World getInstance() {
        if (instance == null) {
            instance = new World();
        }
        return instance;
    }

    /** Brings the map screen back, with the view on the current player. */
    public final void show() {
        update();
        GameCanvas.gameMenu.refresh();
    }

    /**
     * Centres the view on the current player, kept inside the map: never left of or above 0.
     */
    public static void update() {
        Player me = Player.current();
        if (me == null) {
            return;
        }
        cameraX = me.x - viewWidth / 2;
        cameraY = me.y - viewHeight / 2;
        if (cameraX < 0) {
            cameraX = 0;
        }
        if (cameraY < 0) {
            cameraY = 0;
        }
    }

    /** Puts the top left corner of the play area at x, y. */
    public static void setOrigin(int x, int y) {
        originX = x;
        originY = y;
    }

    /** Puts the view and the background scroll back at the start. */
    public static void resetCamera() {
        cameraX = 0;
        cameraY = 0;
        scrollX = 0;
    }

    /** Pauses or resumes the world; the background scroll starts again from 100. */
    public static void setActive(boolean paused) {
        World.paused = paused;
        scrollX = 100;
    }

    /** Empties every list of the world, as when a game ends. */
    public static void clear() {
        players.removeAllElements();
        projectiles.removeAllElements();
        swarms.removeAllElements();
        objects.removeAllElements();
        actors.removeAllElements();
        remoteSyncs.removeAllElements();
        markedObjects.removeAllElements();
        targets.removeAllElements();
        waypoints.removeAllElements();
        entries.removeAllElements();
        animationList.removeAllElements();
        dropList.removeAllElements();
        effectList.removeAllElements();
        messageList.removeAllElements();
        queue.removeAllElements();
        selection = -1;
    }

    /** The waypoint with this number, or null when there is none. */
    public static Point getWaypoint(int index) {
        if (index < 0 || index >= waypoints.size()) {
            return null;
        }
        return (Point) waypoints.elementAt(index);
    }

    public static Effect getEventInfo() {
        return eventInfo;
    }

    /**
     * Where the nearest actor of this type is, if one is within range of x, y on both axes; else
     * null.
     */
    public static Point findCreature(int type, int x, int y, int range) {
        Point found = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < actors.size(); i++) {
            Actor actor = (Actor) actors.elementAt(i);
            int dx = Math.abs(actor.posX - x);
            int dy = Math.abs(actor.posY - y);
            if (actor.type == type && dx <= range && dy <= range && dx + dy < best) {
                best = dx + dy;
                found = new Point(actor.posX, actor.posY);
            }
        }
        return found;
    }

    /** The player with this id in players, or null. */
    public static Player findPlayer(int id) {
        for (int i = 0; i < players.size(); i++) {
            Player player = (Player) players.elementAt(i);
            if (player.id == id) {
                return player;
            }
        }
        return null;
    }

    /** The player with this name in players, or null. */
    public static Player findPlayer(String name) {
        for (int i = 0; i < players.size(); i++) {
            Player player = (Player) players.elementAt(i);
            if (name != null && name.equals(player.name)) {
                return player;
            }
        }
        return null;
    }

    /** Rebuilds markedObjects from objects: those whose definition asks for a marker. */
    public static void refreshMarkers() {
        markedObjects.removeAllElements();
        for (int i = 0; i < objects.size(); i++) {
            WorldObject object = (WorldObject) objects.elementAt(i);
            if (object.definition != null && object.definition.status > 0) {
                markedObjects.addElement(object);
            }
        }
    }

    /**
     * The index in markedObjects of the marked object nearest to the current player, or -1 when
     * nothing is marked.
     */
    public static int findMarkedCity() {
        Player me = Player.current();
        int best = -1;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < markedObjects.size(); i++) {
            WorldObject object = (WorldObject) markedObjects.elementAt(i);
            int dx = me == null ? object.x : object.x - me.x;
            int dy = me == null ? object.y : object.y - me.y;
            int distance = dx * dx + dy * dy;
            if (distance < bestDistance) {
                bestDistance = distance;
                best = i;
            }
        }
        return best;
    }

    /**
     * Looks at the current player's target: its definition type when it is a world object, else
     * -1. selectedType returns what was found.
     */
    public static void prepareSelection() {
        selection = -1;
        Player me = Player.current();
        if (me != null && me.target instanceof WorldObject) {
            WorldObject object = (WorldObject) me.target;
            if (object.definition != null) {
                selection = (byte) object.definition.retries;
            }
        }
    }

    public static byte selectedType() {
        return selection;
    }
}
