package app.net8;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;

/**
 * The game world and the screen that shows it. Its statics are what the screens, the creatures
 * and the effects share: the lists of what is on the map, the view rectangle that the camera
 * shows, the play area the screens lay out in, the images the interface and the sprites are drawn
 * from, and the upgrade tables the server sends. Every list starts empty; the handlers add to
 * them as the server reports things, and each object removes itself when it is done. clear()
 * empties them all when a game ends. The one instance is the screen: each frame it moves the
 * view and everything on the map on by one step and draws them.
 */
public final class World extends GameCanvas3 implements ResultListener {
    /** The action of the menu soft key, and of the game menu's entries. */
    private static final int MENU_ACTION = 1;
    private static final int TITLE_MENU = 2;
    private static final int WORLD_MAP = 10;
    /**
     * Slots of GameCanvas.keyHeld and keyPressed: the arrows and the number keys 2, 4, 6 and 8
     * walk while held; fire and 5 pick out the next character in reach.
     */
    private static final int KEY_UP = 2, KEY_LEFT = 4, KEY_FIRE = 5, KEY_RIGHT = 6, KEY_DOWN = 8;
    /** The game menu's entries. */
    private static final int CHAT_BOX = 20, CHAT_TABS = 21, PROFILE = 22, BLOCK_LIST = 23, FILTER_LIST = 24;
    /** GameCanvas's own result that shows TitleScreen (the language). */
    private static final int LANGUAGE = 8880;
    /** How far the minimap keeps from the view's top and right edge. */
    private static final int MINIMAP_MARGIN = 4;
    /**
     * The tab list's results (as MenuScreen2 builds it): a tab, with its index; a new line; and the
     * exit, which only closes the list.
     */
    private static final int TAB = 12001, NEW_LINE = 12006, TAB_LIST_EXIT = 12008;
    /** The key flags ('*' and '#') that step to the previous and the next chat tab. */
    private static final int PREVIOUS_TAB_KEY = 10, NEXT_TAB_KEY = 11;
    /** The kind of a chat line, as GameCanvas sends it (1700). */
    private static final short CHAT_KIND = 100;
    /**
     * The auto-play entries, one per task, each named by its task: the two tasks that SettingsForm
     * sets up, the one of SettingsForm3, the training task of TrainSettings, the tasks that start
     * where the player stands, and stopping the task that runs.
     */
    private static final int AUTO_RUNNER = 40, AUTO_BOT = 41, AUTO_STATE = 42, AUTO_TRAIN = 43,
            AUTO_SYNC = 44, AUTO_QUEST = 45, AUTO_CARDS = 46, AUTO_GUARD = 47, AUTO_MODE = 48,
            AUTO_HUNT = 49, AUTO_STOP = 50;
    /**
     * The tasks that start where the player stands without a form of their own: the task of the
     * character's task number, and the offer of items of one kind (SettingsForm.port) to the
     * character named in SettingsForm.label.
     */
    private static final int AUTO_STORY = 51, AUTO_OFFER = 52;
    public static World instance;
    /** The soft key that opens the game menu from the world view. */
    public Widget menuSoftKey;
    /** The entry the world's list has selected. */
    public int cursor;
    /**
     * Where an exchange with the server stands (getState): its mode, its stage (0 none, 1 sent,
     * 2 over) and how many replies have come back.
     */
    public int mode, stage, counter;
    /** True while the played character walks; where it stops goes to the server. */
    private boolean moving;

    /** The left and top edge of the view, in map pixels. */
    public static int cameraX, cameraY;
    /** The size of the view, in pixels. */
    public static int viewWidth, viewHeight;
    /** The play area the screens lay out in: its top left corner and its size. */
    public static int originX, originY, areaWidth, areaHeight;
    /** The middle of the view, which the map's far layer (TileMap.render) scrolls around. */
    public static int centerX;
    /** Where the ground is on the screen: the bottom of the view. */
    public static int groundY;
    /** The part of the tile map that is drawn: first and end (exclusive) column and row. */
    public static int colStart, colEnd, rowStart, rowEnd;
    /** How far the background has scrolled: in the world, as far as the view. */
    public static int scrollX;
    /** True while the world is paused (a title or menu screen is up). */
    public static boolean paused;
    /** True from entering the world until the game ends (clear). */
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
    /** Read by TileMap.findPath: the zone a route's travel actions ask for, and which exit it takes. */
    public static int zone;
    public static boolean alternateExit;
    /** The panel open over the world, or null; it takes the keys while it is open (isBusy). */
    public static ConnectionPanel state;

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
    /** The cards and the units offered in the exchange now going on. */
    public static ChatSession[] cards, offeredUnits;
    /** The item being upgraded and the stones chosen for it. */
    public static ChatSession upgradeTarget;
    public static ChatSession[] upgradeMaterials;
    /** The event now running: when it started and how long it lasts. */
    public static Effect eventInfo;

    public static Image projectileImage;
    public static Image spriteSheet3, spriteSheet8, altSpriteSheet8, spriteSheet14, spriteSheet14x15, spriteSheet20;
    public static Image buttonSheet, buttonImage, buttonFocusImage;
    public static Image arrowNormal, arrowSelected;
    /** The frame drawn around the minimap. */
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

    private World() {
        this.menuSoftKey = new Widget(Resources.menuText, this, MENU_ACTION, null);
        this.firstButton = this.menuSoftKey;
    }

    /** The menu soft key opens the game menu; each entry opens its screen. */
    public final void onResult(int actionId, Object data) {
        switch (actionId) {
            case MENU_ACTION: {
                ServerLink5 items = new ServerLink5();
                items.addElement(new Widget(Resources.chatText, this, CHAT_BOX, null));
                items.addElement(new Widget(Resources.chatTabsText, this, CHAT_TABS, null));
                items.addElement(new Widget(Resources.profileText, this, PROFILE, null));
                items.addElement(new Widget(Resources.languageText, GameCanvas.instance, LANGUAGE, null));
                items.addElement(new Widget(Resources.blockListText, this, BLOCK_LIST, null));
                items.addElement(new Widget(Resources.filterListText, this, FILTER_LIST, null));
                items.addElement(new Widget(Resources.worldMapText, this, WORLD_MAP, null));
                items.addElement(new Widget(new AutoTaskRunner().toString(), this, AUTO_RUNNER, null));
                items.addElement(new Widget(new AutoBot().toString(), this, AUTO_BOT, null));
                items.addElement(new Widget(new GameState().toString(), this, AUTO_STATE, null));
                items.addElement(new Widget(new NetworkClient7().toString(), this, AUTO_TRAIN, null));
                // The tasks that start where the player stands are made here, named by themselves.
                BaseTask[] tasks = {new SyncTask(), new NetworkTask(), new RemoteSyncTask2(),
                        new LoginClient(), new ConnectionWorker5(), new ConnectionWorker4()};
                ((ConnectionWorker5) tasks[4]).slot = 1;
                for (int i = 0; i < tasks.length; i++) {
                    items.addElement(new Widget(tasks[i].toString(), this, AUTO_SYNC + i, tasks[i]));
                }
                items.addElement(new Widget(new MessageHandler().toString(), this, AUTO_STORY, null));
                items.addElement(new Widget(new ServerSyncTask2(SettingsForm.label, SettingsForm.port).toString(), this, AUTO_OFFER, null));
                if (CommandHandler.session != null) {
                    items.addElement(new Widget(CommandHandler.session.toString(), this, AUTO_STOP, null));
                }
                items.addElement(new Widget(Resources.titleText, this, TITLE_MENU, null));
                GameCanvas.popupMenu.setItems(items);
                break;
            }
            case TITLE_MENU:
                GameCanvas.gameMenu.show();
                break;
            case WORLD_MAP:
                MapScreen.randomState().show();
                break;
            case CHAT_BOX:
            case NEW_LINE:
                InputState.getInstance().callback = this;
                InputState.getInstance().restart(ClientState.getInstance().getSelected().host);
                break;
            case CHAT_TABS: {
                highlightTags = true;
                ServerLink5 tabs = new ServerLink5();
                for (int i = 0; i < ClientState.getInstance().items.size(); i++) {
                    tabs.addElement(new Widget(((ServerLink) ClientState.getInstance().items.elementAt(i)).host, null, TAB, new Integer(i)));
                }
                tabs.addElement(new Widget(Resources.newEntryLabel, null, NEW_LINE, null));
                tabs.addElement(new Widget(Resources.exitLabel, null, TAB_LIST_EXIT, null));
                GameCanvas.popupMenu.setItems(tabs);
                break;
            }
            case TAB:
                ClientState.getInstance().setSelectedIndex(((Integer) data).intValue());
                ClientState.getInstance().removeName(ClientState.getInstance().getSelected().host);
                refresh();
                break;
            case PROFILE:
                GameCanvas.listMenu.show();
                break;
            case BLOCK_LIST:
                CommandHandler2.getInstance().showScreen();
                break;
            case FILTER_LIST:
                CommandHandler3.getInstance().show();
                break;
            case AUTO_RUNNER:
            case AUTO_BOT:
                if (SettingsForm.getInstance() == null) {
                    SettingsForm.loadSettings();
                }
                SettingsForm.forBot = actionId == AUTO_BOT;
                Display.getDisplay(UpdateMidlet.instance).setCurrent(SettingsForm.getInstance());
                break;
            case AUTO_STATE:
                SettingsForm3.loadSettings();
                Display.getDisplay(UpdateMidlet.instance).setCurrent(new SettingsForm3());
                break;
            case AUTO_TRAIN:
                TrainSettings.loadSettings();
                Display.getDisplay(UpdateMidlet.instance).setCurrent(new TrainSettings());
                break;
            case AUTO_SYNC:
                ((SyncTask) data).snapshotState();
                CommandHandler.start((BaseTask) data);
                break;
            case AUTO_QUEST:
                ((NetworkTask) data).initialize();
                CommandHandler.start((BaseTask) data);
                break;
            case AUTO_CARDS:
                CommandHandler.start((BaseTask) data);
                break;
            case AUTO_GUARD:
                ((LoginClient) data).setup();
                CommandHandler.start((BaseTask) data);
                break;
            case AUTO_MODE:
                ((ConnectionWorker5) data).setup(((ConnectionWorker5) data).slot);
                CommandHandler.start((BaseTask) data);
                break;
            case AUTO_HUNT:
                ((ConnectionWorker4) data).configure();
                CommandHandler.start((BaseTask) data);
                break;
            case AUTO_STOP:
                CommandHandler.popTask();
                break;
            case AUTO_STORY:
                CommandHandler.start(new MessageHandler());
                break;
            case AUTO_OFFER:
                if (SettingsForm.getInstance() == null) {
                    SettingsForm.loadSettings();
                }
                CommandHandler.start(new ServerSyncTask2(SettingsForm.label, SettingsForm.port));
                break;
        }
    }

    /**
     * The view is as large as the screen, its ground at its bottom; the minimap takes a quarter of
     * its width in the top right corner. The game is on.
     */
    public final void show() {
        viewWidth = GameCanvas.screenWidth;
        viewHeight = GameCanvas.screenHeight;
        centerX = viewWidth / 2;
        groundY = viewHeight;
        inGame = true;
        TileMap.setBounds(viewWidth - viewWidth / 4 - MINIMAP_MARGIN, MINIMAP_MARGIN, viewWidth / 4, viewWidth / 4);
        super.show();
    }

    /**
     * Keys go to the chat box while it is open; a letter key (a full keyboard) opens it. The
     * number keys stay the world's hotkeys.
     */
    public final void onKey(int key) {
        if (InputState.getInstance().active || key >= 'A') {
            InputState.getInstance().open(key, this, ClientState.getInstance().getSelected().host);
        }
    }

    /**
     * One frame: the soft keys; the chat box (or, while it is closed, '*' and '#' step through
     * the chat tabs); the keys and a tap walk the current player or pick out a character, unless a
     * panel, the popup menu or the text input has the keys (as for fire's walk to the focus);
     * where the player stops goes to the server; then every player, the missiles, the swarms and
     * the SocketWorker objects move on one step, the view follows the current player and the
     * sprites GameCanvas shows over the map move on.
     */
    public final void handleInput() {
        Player me = Player.current();
        boolean free = me != null && !isBusy() && !GameCanvas.popupMenu.scrolling && !InputState.getInstance().active;
        boolean fire = GameCanvas.keyPressed[KEY_FIRE];
        super.handleInput();
        if (InputState.getInstance().active) {
            InputState.getInstance().state.tick();
        } else if (GameCanvas.keyPressed[PREVIOUS_TAB_KEY]) {
            ClientState.getInstance().previous();
            ClientState.getInstance().removeName(ClientState.getInstance().getSelected().host);
            refresh();
        } else if (GameCanvas.keyPressed[NEXT_TAB_KEY]) {
            ClientState.getInstance().next();
            ClientState.getInstance().removeName(ClientState.getInstance().getSelected().host);
            refresh();
        }
        if (free) {
            if (fire) {
                pickNext(me);
            }
            int dx = 0, dy = 0;
            if (GameCanvas.keyHeld[KEY_LEFT]) {
                dx -= me.speed;
            }
            if (GameCanvas.keyHeld[KEY_RIGHT]) {
                dx += me.speed;
            }
            if (GameCanvas.keyHeld[KEY_UP]) {
                dy -= me.speed;
            }
            if (GameCanvas.keyHeld[KEY_DOWN]) {
                dy += me.speed;
            }
            if (dx != 0 || dy != 0) {
                Player.moveTo(me.x + dx, me.y + dy);
            }
            if (GameCanvas.pointerUp && GameCanvas.pointerTap && GameCanvas.pointerY < GameCanvas.screenHeight - GameCanvas3.tileHeight) {
                tapAt(me);
            }
        }
        if (me != null) {
            if (me.walking) {
                moving = true;
            } else if (moving) {
                moving = false;
                PacketSender.getInstance().sendPosition(me.x, me.y);
            }
        }
        for (int i = 0; i < players.size(); i++) {
            ((Player) players.elementAt(i)).update();
        }
        for (int i = projectiles.size() - 1; i >= 0; i--) {
            ((NetworkClient4) projectiles.elementAt(i)).update();
        }
        for (int i = swarms.size() - 1; i >= 0; i--) {
            ((Swarm) swarms.elementAt(i)).update();
        }
        for (int i = SocketWorker.primaryList.size() - 1; i >= 0; i--) {
            ((SocketWorker) SocketWorker.primaryList.elementAt(i)).update();
        }
        update();
        GameCanvas.instance.advanceSprites();
        GameCanvas.resetKeyPressed();
    }

    /**
     * A tap on the map: on another character it picks that one out; on the one already picked
     * out, or on the ground, the current player walks there (the focus).
     */
    private static void tapAt(Player me) {
        Player picked = null;
        for (int i = 0; i < players.size(); i++) {
            Player player = (Player) players.elementAt(i);
            if (player != me && GameCanvas.isPointerInRect(player.x - player.halfWidth, player.y - player.height, player.width, player.height)) {
                picked = player;
            }
        }
        if (picked != null && picked != Player.selected) {
            pick(me, picked);
        } else {
            me.focus = picked != null ? new Point(picked.x, picked.y) : new Point(GameCanvas.pointerX + cameraX, GameCanvas.pointerY + cameraY);
            Player.moveTo(me.focus.x, me.focus.y);
        }
    }

    /** Picks out the next character after the one picked out (in players) that is in reach. */
    private static void pickNext(Player me) {
        int start = players.indexOf(Player.selected);
        for (int i = 1; i <= players.size(); i++) {
            Player player = (Player) players.elementAt((start + i) % players.size());
            if (player != me && Player.canReach(player)) {
                pick(me, player);
                return;
            }
        }
    }

    /** Makes player the one picked out and the current player's target, and its place the focus. */
    private static void pick(Player me, Player player) {
        Player.selected = player;
        me.target = player;
        me.focus = new Point(player.x, player.y);
    }

    /**
     * Draws the map's tiles, the map objects, the players, the swarms, the SocketWorker objects,
     * the sprites GameCanvas shows and the map's front tiles, shifted by the view, then the
     * minimap, the chat box and the soft keys.
     */
    public final void render(ScaledGraphics g) {
        g.translate(-cameraX, -cameraY);
        TileMap.render(g);
        for (int i = 0; i < objects.size(); i++) {
            ((WorldObject) objects.elementAt(i)).draw(g);
        }
        for (int i = 0; i < players.size(); i++) {
            ((Player) players.elementAt(i)).draw(g);
        }
        for (int i = 0; i < swarms.size(); i++) {
            ((Swarm) swarms.elementAt(i)).draw(g);
        }
        for (int i = 0; i < SocketWorker.primaryList.size(); i++) {
            ((SocketWorker) SocketWorker.primaryList.elementAt(i)).dispatch(g);
        }
        GameCanvas.instance.drawSprites(g);
        TileMap.drawTiles(g);
        g.translate(cameraX, cameraY);
        TileMap.drawScene(g);
        InputState.getInstance().send(g);
        super.render(g);
    }

    /**
     * Centres the view on the current player, kept inside the map (its left and top edge first
     * where the map is smaller than the view), with the tiles it shows; the minimap's window
     * follows the player too.
     */
    public static void update() {
        Player me = Player.current();
        if (me == null) {
            return;
        }
        cameraX = me.x - viewWidth / 2;
        cameraY = me.y - viewHeight / 2;
        if (cameraX > TileMap.mapPixelWidth - viewWidth) {
            cameraX = TileMap.mapPixelWidth - viewWidth;
        }
        if (cameraY > TileMap.mapHeight - viewHeight) {
            cameraY = TileMap.mapHeight - viewHeight;
        }
        if (cameraX < 0) {
            cameraX = 0;
        }
        if (cameraY < 0) {
            cameraY = 0;
        }
        scrollX = cameraX;
        colStart = cameraX / TileMap.tileSize;
        colEnd = Math.min(TileMap.mapWidth, (cameraX + viewWidth) / TileMap.tileSize + 1);
        rowStart = cameraY / TileMap.tileSize;
        rowEnd = Math.min(TileMap.rows, (cameraY + viewHeight) / TileMap.tileSize + 1);
        TileMap.clampScroll();
        TileMap.stepMotion();
    }

    /** Makes the play area width by height; a screen then puts its top left corner at originX, originY. */
    public static void setArea(int width, int height) {
        areaWidth = width;
        areaHeight = height;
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
        inGame = false;
        selection = -1;
        state = null;
        cards = null;
        offeredUnits = null;
    }

    /** The waypoint with this number, or null when there is none. */
    public static Point getWaypoint(int index) {
        if (index < 0 || index >= waypoints.size()) {
            return null;
        }
        return (Point) waypoints.elementAt(index);
    }

    /** The exchange with the server now going on: the world holds it. */
    public static World getState() {
        return getInstance();
    }

    /**
     * The text typed in the chat box over the world goes to the server on the channel of the
     * selected tab, with the box's label, the tab's name (a partner's tab names the partner); an
     * empty text is not sent.
     */
    public final void submitText(String text, String label) {
        if (text != null && text.length() > 0) {
            channel = ClientState.getInstance().getSelected().port;
            PacketSender.getInstance().submitMessage(CHAT_KIND, text, channel, label);
        }
    }

    /** The chat box over the world was emptied and closed: the world takes the keys again. */
    public final void onInputCleared() {
        inputLocked = false;
    }

    /** Closes the panel open over the world. */
    public final void closePanel() {
        state = null;
    }

    /** True while a panel is open over the world or input is locked. */
    public static boolean isBusy() {
        return state != null || inputLocked;
    }

    /** Draws the panel open over the world, if any, over everything else. */
    public static void paintOverlay(ScaledGraphics g) {
        if (state != null) {
            state.render(g);
        }
    }

    /**
     * Scrolls the message view to the last line of the selected channel, after lines were added
     * while the view was at its end.
     */
    public static void refresh() {
        ServerLink channel = ClientState.getInstance().getSelected();
        if (channel != null) {
            queued = channel.messages.size() - 1;
        }
    }

    /**
     * Picks the player with this id (an NPC) as the current player's target and walks the
     * current player to it, dx, dy from where it stands; once there, opens it (the server
     * answers). Nothing happens when it is not on the map.
     */
    public static void selectNpc(int id, int dx, int dy) {
        Player npc = findPlayer(id);
        Player me = Player.current();
        if (npc == null || me == null) {
            return;
        }
        Player.selected = npc;
        me.target = npc;
        if (Math.abs(me.x - npc.x) > dx || Math.abs(me.y - npc.y) > dy) {
            Player.moveTo(npc.x + dx, npc.y + dy);
        } else {
            PacketSender.getInstance().sendOpenNpc(id);
        }
    }

    /** The Sprite3 target of this kind, or null. */
    public static Sprite3 findSprite(int kind) {
        for (int i = 0; i < targets.size(); i++) {
            Sprite3 sprite = (Sprite3) targets.elementAt(i);
            if (sprite.kind == kind) {
                return sprite;
            }
        }
        return null;
    }

    /**
     * Where the nearest dropped item of this kind (any kind when negative) is, if one is within
     * range of x, y on both axes; else null.
     */
    public static Point findDrop(int kind, int x, int y, int range) {
        Point found = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < dropList.size(); i++) {
            Sprite3 drop = (Sprite3) dropList.elementAt(i);
            int dx = Math.abs(drop.x - x);
            int dy = Math.abs(drop.y - y);
            if ((kind < 0 || drop.kind == kind) && dx <= range && dy <= range && dx + dy < best) {
                best = dx + dy;
                found = new Point(drop.x, drop.y);
            }
        }
        return found;
    }

    /** True when a dropped item of this kind (any kind when negative) lies on the map. */
    public static boolean isAvailable(int kind) {
        for (int i = 0; i < dropList.size(); i++) {
            if (kind < 0 || ((Sprite3) dropList.elementAt(i)).kind == kind) {
                return true;
            }
        }
        return false;
    }

    public static Effect getEventInfo() {
        return eventInfo;
    }

    /**
     * Where the nearest actor of this type (any type when negative) is, if one is within range of
     * x, y on both axes; else null.
     */
    public static Point findCreature(int type, int x, int y, int range) {
        Point found = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < actors.size(); i++) {
            Actor actor = (Actor) actors.elementAt(i);
            int dx = Math.abs(actor.posX - x);
            int dy = Math.abs(actor.posY - y);
            if ((type < 0 || actor.type == type) && dx <= range && dy <= range && dx + dy < best) {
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
