package app.net8;

/**
 * Base of the automatic tasks. The task that runs is held in CommandHandler.session, and the
 * task loop in CommandHandler calls update() on it once per tick. A task keeps the map, zone and
 * position where it was set up, and shares the moves every task needs: going back to a map and
 * zone, reviving a dead player, waiting, hunting and talking to a character.
 */
public abstract class BaseTask {
    /** Map, zone and position saved when the task is set up; -1 when not saved. */
    protected int savedMapId;
    protected int savedZoneId;
    protected int savedX;
    protected int savedY;
    /** When the task was set up, and when it last sent something to the server. */
    protected long startedAt;
    protected long lastSendAt;
    /** The point the task walks to next, set by moveTo and selectRoute. */
    protected Point target;
    /** When the task last attacked. */
    protected long lastRunTime;
    /** The creatures and the players an attack is sent at, shared by every task. */
    public static ServerLink5 mobTargets;
    public static ServerLink5 playerTargets;
    /** Which dropped items the task picks up; -1 for any. */
    protected int pickupItemId = -1;
    /** How near (in map pixels) a creature or a dropped item must be to be taken. */
    protected static final int HUNT_RANGE = 100;
    /** The character a quest task reports to; -1 when none. */
    protected int npcId = -1;
    /** The skill the player has chosen, used by the tasks that attack. */
    public static ServerConnector3 currentSkill;

    static {
        Static.regClass(92);
        mobTargets = new ServerLink5();
        playerTargets = new ServerLink5();
    }

    /**
     * Clears what a previous run left: the saved place, the target and both timestamps.
     */
    protected void resetState() {
        savedMapId = -1;
        savedZoneId = -1;
        savedX = -1;
        savedY = -1;
        target = null;
        lastRunTime = 0L;
        mobTargets.removeAllElements();
        playerTargets.removeAllElements();
        startedAt = System.currentTimeMillis();
        lastSendAt = 0L;
    }

    /**
     * One step of the task. Called by the task loop while this task is CommandHandler.session.
     * A quest task leaves it as it is: a dead player is revived first, a task whose quests are
     * done ends, and otherwise handleEvent takes the next step of the player's quest, with the
     * map the task was set up on (the map of its first step when nothing set it) and the
     * character it reports to (npcId).
     */
    protected void update() {
        Player player = Player.current();
        if (savedMapId < 0) {
            savedMapId = TileMap.gameState;
        }
        if (needsRecovery(player)) {
            recover(SettingsForm.autoConnect);
        } else if (isEligible(player)) {
            CommandHandler.popTask();
        } else {
            handleEvent(player, savedMapId, (byte) npcId);
        }
    }

    /**
     * Whether the player is past every quest this task knows, so that it has nothing left to do.
     * The base knows no quest; the quest tasks say which they know.
     */
    public boolean isEligible(Player player) {
        return true;
    }

    /**
     * The step of a quest that the task has no own step for: goes to the map of the character
     * the quest reports to and, once there, opens that character's menu.
     */
    public void handleEvent(Player player, int baseMapId, byte npcId) {
        if (TileMap.gameState != baseMapId) {
            travelTo(baseMapId, savedZoneId, -1, -1);
        } else if (npcId >= 0) {
            showCode(npcId, -1);
        } else {
            idle();
        }
    }

    /**
     * Picks another zone than the given one (the next) for the next travelTo of the task, for
     * when what the task looks for is not in this zone.
     */
    protected void approach(int zoneId) {
        savedZoneId = zoneId + 1;
    }

    /**
     * A step of a quest is done: the creatures and players the tasks aimed at are dropped, so
     * the next step starts afresh.
     */
    public static void clearTargets() {
        mobTargets.removeAllElements();
        playerTargets.removeAllElements();
    }

    /**
     * Called by the task loop before each update. A task cannot go on once the player has left
     * the game: it then ends, and the task that waited before it comes back.
     */
    public void refresh() {
        if (Player.current() == null && CommandHandler.session == this) {
            CommandHandler.popTask();
        }
    }

    /**
     * True while the player is dead and has to be revived before anything else can be done.
     */
    protected static boolean needsRecovery(Player player) {
        return player != null && player.hp <= 0;
    }

    /**
     * Asks the server to revive the player: at home when goHome is set, else where it fell.
     */
    protected static void recover(boolean goHome) {
        PacketSender.getInstance().sendRevive(goHome);
        SocketFactory.sleep(1000L);
    }

    /**
     * Goes back to the given map and zone, one step per call: first the map, then the zone, then
     * the position. A negative zone or position means any.
     */
    protected void travelTo(int mapId, int zoneId, int x, int y) {
        if (TileMap.gameState != mapId) {
            PacketSender.getInstance().sendChangeMap(mapId);
            SocketFactory.sleep(1000L);
        } else if (zoneId >= 0 && TileMap.fadeLevel != zoneId) {
            PacketSender.getInstance().sendChangeZone(zoneId);
            SocketFactory.sleep(1000L);
        } else if (x >= 0 && y >= 0) {
            Player.moveTo(x, y);
            SocketFactory.sleep(500L);
        }
    }

    /**
     * Walks up to the given player and waits the given milliseconds.
     */
    protected static void approach(Player player, long delay) {
        Player.moveTo(player.x, player.y);
        SocketFactory.sleep(delay);
    }

    /**
     * Nothing to do this tick: keeps the connection alive, at most once in 30 seconds.
     */
    protected void idle() {
        if (System.currentTimeMillis() - lastSendAt >= 30000L) {
            PacketSender.getInstance().sendPing();
            lastSendAt = System.currentTimeMillis();
        }
        SocketFactory.sleep(100L);
    }

    /**
     * Switches the player to the given mode of play, as the mode command of the game does.
     */
    protected void perform(int mode) {
        PacketSender.getInstance().sendMode(mode);
        lastSendAt = System.currentTimeMillis();
        SocketFactory.sleep(500L);
    }

    /**
     * Walks to the nearest live creature of the given template (any when negative) within range
     * of the player, and attacks it.
     */
    protected void hunt(int templateId, int range) {
        Player me = Player.current();
        Point place = World.findCreature(templateId, me.x, me.y, range);
        if (place != null) {
            Player.moveTo(place.x, place.y);
            PacketSender.getInstance().sendAttackCreature(templateId);
            lastSendAt = System.currentTimeMillis();
        }
        SocketFactory.sleep(200L);
    }

    /**
     * A point of the map; the point to walk to next is built from these.
     */
    protected static Point createEntity(int x, int y) {
        return new Point(x, y);
    }

    /**
     * The place (x, y) on the given map; a negative mapId means the map the player is on.
     */
    protected static Point position(int mapId, int x, int y) {
        Point place = createEntity(x, y);
        place.mapId = mapId;
        return place;
    }

    /**
     * Hunts creatures of the given template (any when negative) around place: goes to the map of
     * place first, attacks a creature within reach of the player, and otherwise walks on towards
     * place (along the route of the map, see resolve).
     */
    protected void huntMob(int templateId, Point place) {
        if (place.mapId >= 0 && place.mapId != TileMap.gameState) {
            travelTo(place.mapId, -1, place.x, place.y);
            return;
        }
        Player me = Player.current();
        if (World.findCreature(templateId, me.x, me.y, HUNT_RANGE) != null) {
            hunt(templateId, HUNT_RANGE);
            return;
        }
        target = place;
        Point next = resolve(me, Math.abs(me.x - place.x) + Math.abs(me.y - place.y), HUNT_RANGE, me, true);
        Player.moveTo(next.x, next.y);
        SocketFactory.sleep(500L);
    }

    /**
     * Sets which dropped items the task picks up (any when negative), and picks up the nearest
     * such item within reach of the player.
     */
    protected void setPickupItem(int itemId) {
        pickupItemId = itemId;
        Player me = Player.current();
        Point drop = World.findDrop(pickupItemId, me.x, me.y, HUNT_RANGE);
        if (drop != null) {
            Player.moveTo(drop.x, drop.y);
            PacketSender.getInstance().sendPickUp(pickupItemId);
            lastSendAt = System.currentTimeMillis();
            SocketFactory.sleep(200L);
        }
    }

    /**
     * Picks the next point of the route recorded for the current map (CommandHandler.routeXs and
     * routeYs): the point after the one the player stands on, or the first point when depth is
     * negative. When keep is set, a target the player has not reached yet is kept. With no route
     * on this map, the target is the player's own place.
     */
    protected void selectRoute(int depth, boolean keep) {
        Player me = Player.current();
        ServerLink5 xs = CommandHandler.routeXs[TileMap.gameState];
        ServerLink5 ys = CommandHandler.routeYs[TileMap.gameState];
        if (xs.size() == 0 || xs.size() != ys.size()) {
            if (!keep || target == null) {
                target = createEntity(me.x, me.y);
            }
            return;
        }
        if (keep && target != null && (me.x != target.x || me.y != target.y)) {
            return;
        }
        if (depth < 0) {
            CommandHandler.routeIndex = 0;
        } else if (target != null && me.x == target.x && me.y == target.y) {
            CommandHandler.routeIndex = (CommandHandler.routeIndex + 1) % xs.size();
        } else if (CommandHandler.routeIndex >= xs.size()) {
            CommandHandler.routeIndex = 0;
        }
        target = createEntity(((Integer) xs.elementAt(CommandHandler.routeIndex)).intValue(),
                ((Integer) ys.elementAt(CommandHandler.routeIndex)).intValue());
    }

    /**
     * The point to walk to next for player, who is distance away from the target and should come
     * within reach of it: the next point of the route of the map when there is one, else the
     * target itself. Tasks that find their way differently override it.
     */
    protected Point resolve(Player player, int distance, int reach, Player reference, boolean keep) {
        Point goal = target;
        selectRoute(distance <= reach ? -1 : distance, keep);
        if (CommandHandler.routeXs[TileMap.gameState].size() == 0 && goal != null) {
            target = goal;
        }
        return target != null ? target : createEntity(player.x, player.y);
    }

    /**
     * Opens the menu of the given character (npc) and picks the entry at index, -1 for none.
     */
    protected void showCode(int npcId, int index) {
        PacketSender.getInstance().sendOpenNpc(npcId);
        SocketFactory.sleep(500L);
        if (index >= 0) {
            PacketSender.getInstance().sendMenuSelect(npcId, index);
            SocketFactory.sleep(500L);
        }
    }

    /**
     * Opens the menu of the given character and picks the entry whose caption is text.
     */
    protected void showMessage(int npcId, String text) {
        PacketSender.getInstance().sendOpenNpc(npcId);
        SocketFactory.sleep(500L);
        PacketSender.getInstance().sendMenuText(npcId, text);
        lastSendAt = System.currentTimeMillis();
    }

    /**
     * Joins the three parts of a caption that are not null.
     */
    protected static String composeText(String first, String second, String third) {
        StringBuffer text = new StringBuffer();
        if (first != null) {
            text.append(first);
        }
        if (second != null) {
            text.append(second);
        }
        if (third != null) {
            text.append(third);
        }
        return text.toString();
    }
}
