package standin;

import app.net8.TileMap;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.awt.image.BufferedImage;
import javax.imageio.ImageIO;

/**
 * Stand-in for the game server (the real one is not rebuilt). It speaks the client's wire
 * protocol as SocketClient3, PacketReader, PacketSender and the handler Checksum define it: the
 * key message -27, byte masking both ways, and frames of command byte, length and body. It keeps
 * accounts and characters in memory and answers login (with the part sets characters are drawn
 * from and the effect animations, before the character list; a blank user is a new guest: quick
 * play), registration (as a login), character listing, creation and choice, entering the game
 * (each place's map as a block made for it: blockSize, block),
 * travel by the world map, chat and the personal information. It keeps where each character stands, as the client reports
 * where it stopped, and tells each session in the world the other characters there: who comes,
 * where they walk, who leaves. A character that stops beside an exit of its place goes into the
 * place the exit leads to (the exits follow the client's map of places, TileMap.neighbours). A
 * chat line goes on its channel to everyone in the world, or from a partner's tab to that partner
 * only and back to the sender's tab.
 * It opens the server dialogs when a test calls its methods, and records each answer in
 * answers. It answers the pictures the client asks for (a region layout, a region's picture, a
 * frame's picture) with the id asked for and, made at run time, the smallest
 * layout the client accepts or a blank 1x1 PNG (there is no art), and plays a region's animation
 * when a test asks.
 * For the auto-play tasks it keeps each character's state (with its skill), bag and
 * tasks, and per place who stands there, its waypoints, the items and targets lying there, its
 * creatures and world objects (every place it enters gets a waypoint, two creatures and an
 * object once); it answers the tasks' requests from them: a creature attacked loses hp until it
 * dies and leaves (the hits are recorded in hits), a target opened gives its item, an exchange
 * asked for opens and takes the items offered. Everything else the client sends is read and left
 * unanswered.
 */
public class GameServer implements Runnable {
    static final byte KEY = -27, CHARACTERS = 3, LOGIN_FAILED = 2, CHAT = 4, MAP_DATA = 5,
            ENTER_GAME = 9, CHARACTER_FAILED = 10;
    static final byte CLIENT_LOGIN = 21, REGISTER = 22, SELECT = 24, CREATE = 25, SAY = 41;
    static final byte PLACE_NAMES = 17, PLACE = 18;
    static final byte TRAVEL = 26;
    static final byte MODELS = 11, CHARACTER_IN = 12, CHARACTER_MOVE = 13, CHARACTER_OUT = 14;
    static final byte POSITION = 101;
    static final byte CONFIRM = 6;
    static final byte INPUT = 31, KEYED_INPUT = 32, VALUE_INPUT = 33, PAIR_INPUT = 34, LIST = 35, NAME_LIST = 36,
            ITEMS_QUESTION = 37, LINK = 38, CODE_DIALOG = 39, SMS = 40, OPEN_LINK = 41;
    /**
     * The fields of each request that answers a dialog, in order: U text, b byte, s short, i int,
     * L a byte count and as many ints.
     */
    static final Map<Integer, String> ANSWER_FIELDS = Map.ofEntries(Map.entry(24, "U"), Map.entry(30, "sU"),
            Map.entry(40, "UUb"), Map.entry(41, "sUb"), Map.entry(42, "i"), Map.entry(43, "i"), Map.entry(44, "U"),
            Map.entry(45, "b"), Map.entry(49, "UU"), Map.entry(51, "sU"), Map.entry(53, "Ui"), Map.entry(54, "i"),
            Map.entry(55, "i"), Map.entry(56, "U"), Map.entry(57, "i"), Map.entry(58, "i"), Map.entry(65, "sU"),
            Map.entry(96, "L"), Map.entry(97, "L"));
    static final byte PROFILE = 37;
    static final byte PROFILE_SAVED = 21;
    // Auto-play: what the tasks read (to the client) and the requests they send (from it). The
    // stand-in answers them from each character's state (Hero) and what was put in each place.
    static final byte STATE = 26, BAG = 27, PLACE_CONTENT = 28, NPC_ANSWER = 29, EXCHANGE = 30;
    // Pictures: the client's requests (27 a region's layout, kind 1, or picture, kind 0; 32 a
    // frame's picture) and the answers, and an animation to play.
    static final byte ASK_REGION = 27, ASK_FRAME = 32;
    static final byte REGION = 45, REGION_IMAGE = 46, FRAME_IMAGE = 47, ANIMATION = 49;
    static final byte SIGN_UP = 30, MODE = 33, ATTACK = 72, GO_MAP = 75, GO_ZONE = 76,
            MENU_TEXT = 80, OPEN_NPC = 81, PING = 82, QUIT = 83, REVIVE = 84, TASK = 86, PICK_UP = 90,
            USE_ITEM = 95, OFFER_CARDS = 99;
    // The world view: a place's map block, sent before its enter message, and the effect
    // animations, sent with the part sets.
    static final byte MAP_BLOCK = 42, EFFECTS = 43;
    /**
     * A place's map block is made of TILE-pixel tiles (1 ground, 2 where an exit lies) and reaches
     * BLOCK_MARGIN tiles past the farthest of its arrival point and its exits (for a place the
     * stand-in does not keep, where the character enters it).
     */
    static final int TILE = 24, BLOCK_MARGIN = 10;
    /**
     * The effect animations: EFFECT_COUNT effects of EFFECT_FRAMES frames, each played once, frame
     * f of effect e being sprite EFFECT_SPRITES + e * EFFECT_FRAMES + f (past the part sets').
     */
    static final int EFFECT_COUNT = 64, EFFECT_FRAMES = 4;
    // Auto-play: the kinds, the creatures and the world objects of a place (to the client); the
    // runner's number, choosing a skill, attacking a creature, opening a target, asking a character
    // for an exchange and offering it items (from it).
    static final byte KINDS = 50, CREATURE_IN = 51, CREATURE_HIT = 52, CREATURE_OUT = 53, OBJECT = 54;
    static final byte SIGN_UP_NUMBER = 31, CHOOSE_SKILL = 70, ATTACK_CREATURE = 73, OPEN_TARGET = 85,
            ASK_EXCHANGE = 93, OFFER_ITEMS = 100;

    final ServerSocket server;
    final Map<String, String> passwords = new LinkedHashMap<>();
    final Map<String, List<String>> characters = new LinkedHashMap<>();
    final List<Session> sessions = new ArrayList<>();
    /** Where each character stands (x, y), by name; a new character starts at START. */
    final Map<String, int[]> positions = new LinkedHashMap<>();
    static final int[] START = {120, 120};
    int guests;
    /** The place each character is in, by name; a new character starts in START_PLACE. */
    final Map<String, Integer> placeOf = new LinkedHashMap<>();

    /** A place of the world: its name and where a traveller arrives. */
    record Place(String name, int x, int y) {
    }

    /** How many places the world map has; the stand-in keeps the few in PLACES. */
    static final int WORLD_PLACES = 193;
    static final Map<Integer, Place> PLACES = Map.of(
            1, new Place("Harbour", 120, 120),
            21, new Place("Forest", 200, 160),
            44, new Place("Mine", 80, 240));
    static final int START_PLACE = 1;
    /**
     * The exits of a place: EXIT pixels square, EXIT_COLUMNS a row, EXIT_PITCH apart across and
     * EXIT_ROW_PITCH down, from EXIT_TOP (in the place's top band, out of the way of the walks
     * elsewhere); the client's walk to an exit stops 12 beside it, so a character stopping within
     * EXIT_REACH of one goes through, and it arrives at ARRIVAL_Y below the exit back.
     */
    static final int EXIT = 12, EXIT_COLUMNS = 5, EXIT_PITCH = 40, EXIT_ROW_PITCH = 24, EXIT_TOP = 12,
            EXIT_REACH = 24, ARRIVAL_Y = 120;
    /** The characters in the world, by name: those of the sessions and those logged in by logIn. */
    final List<String> present = new ArrayList<>();
    /** What every character here is like: its level and its size. */
    static final int LEVEL = 1, WIDTH = 24, HEIGHT = 48;
    /**
     * The part sets characters are drawn from: PART_SETS sets of kind 0 (eight pieces), piece p of
     * set s being sprite s * 8 + p (the creation screen shows sets up to 28), and the one pose:
     * for each of the four parts, its piece and its x and y offset.
     */
    static final int PART_SETS = 29, PIECES = 8;
    static final int EFFECT_SPRITES = PART_SETS * PIECES;
    static final int[][] POSE = {{0, 0, 40}, {1, 0, 26}, {2, 0, 10}, {3, 0, 30}};
    /** The dialog answers the clients sent, one line each: the request number, then its fields. */
    public final List<String> answers = Collections.synchronizedList(new ArrayList<>());
    /** The channel of a partner's chat tab (the client's tabs of other players). */
    static final byte PARTNER = 2;
    /** The chat lines sent to each character, by name (chatsTo). */
    final Map<String, List<String>> chats = new LinkedHashMap<>();
    /** The personal information each character sent (request 37), by name. */
    final Map<String, List<String>> profiles = new LinkedHashMap<>();

    /** What the auto-play tasks read of a character: its state, zone, mode, bag and tasks. */
    static class Hero {
        int hp = 100, maxHp = 100, mp = 50, maxMp = 50, level = 1, exp, points, zone, mode;
        /** {item, kind, count} per bag slot, null when the slot is free */
        final int[][] bag = new int[20][];
        /** {progress, needed, creature kind, map} per task number, null for none */
        final int[][] tasks = new int[4][];
        boolean exchanging;
        /** {slot, kind, type, pause between uses (ms), reach across, reach up and down} per skill */
        final int[][] skills = {{1, 3, 1, 1000, 40, 30}};
        /** The slot of the skill chosen (request 70 names its kind), sent in the state. */
        int skill = 1;
        /**
         * The character's task number, the part of it it is on, its planet, the place it is bound
         * to (where it comes back to life) and its flag; {creatures, kind, place} per part of the
         * task: killing so many of the kind there takes it on to the next part.
         */
        int task, part, planet, bound = START_PLACE, flag, partKills;
        int[][] parts = {};
        /** Where the character arrived (x, y) in the place it is in, sent in the state. */
        int arrivedX, arrivedY;
    }

    /** Someone standing in a place. */
    record Figure(int id, String name, int x, int y, int hp) {
    }

    /** An item lying in a place. */
    record Drop(int item, int x, int y) {
    }

    /** A creature in a place: its hp go down as it is hit. */
    static final class Creature {
        final int id, type, x, y, level;
        int hp;

        Creature(int id, int type, int x, int y, int hp, int level) {
            this.id = id;
            this.type = type;
            this.x = x;
            this.y = y;
            this.hp = hp;
            this.level = level;
        }
    }

    /** A world object in a place: its kind and state. */
    record Thing(int id, int kind, int x, int y, int state) {
    }

    /** A target lying in a place: its kind and the item it holds. */
    record Target(int kind, int item, int x, int y) {
    }

    /**
     * The kinds every client is told of: CREATURE_KINDS creature kinds; the object kinds, each the
     * part sets of its three parts and its type; SKILL_KINDS skill effects of one frame each (the
     * sprites past the effect animations').
     */
    static final int CREATURE_KINDS = 40, SKILL_KINDS = 8;
    static final int[][] OBJECT_KINDS = {{0, 1, 2, 0}, {3, 4, 5, 0}};
    /** The hp a creature comes with, and what one hit takes off it. */
    static final int CREATURE_HP = 30, HIT = 10;

    /** Where the arena's fighters wait, and the arena. */
    static final int WAITING_PLACE = 110, ARENA = 111;
    /** How many levels the experience table has; level n needs EXP_STEP * n * n. */
    static final int LEVELS = 100, EXP_STEP = 100;

    /** The state of each character, by name. */
    final Map<String, Hero> heroes = new LinkedHashMap<>();
    /** Who stands in each place, its waypoints and the items lying there, as they were put. */
    final Map<Integer, List<Figure>> figures = new LinkedHashMap<>();
    final Map<Integer, List<int[]>> waypoints = new LinkedHashMap<>();
    final Map<Integer, List<Drop>> drops = new LinkedHashMap<>();
    /**
     * The creatures, world objects and targets in each place, and the places already given their
     * own (every place the stand-in enters gets a waypoint, two creatures and an object once).
     */
    final Map<Integer, List<Creature>> creatures = new LinkedHashMap<>();
    final Map<Integer, List<Thing>> things = new LinkedHashMap<>();
    final Map<Integer, List<Target>> targets = new LinkedHashMap<>();
    final java.util.Set<Integer> furnished = new java.util.HashSet<>();
    int creatureIds = 1000;
    /** The hits on creatures, in order, as "creature hp-left". */
    public final List<String> hits = Collections.synchronizedList(new ArrayList<>());
    /** The task that a task request takes: {number, needed, creature kind, map}, or null. */
    int[] offeredTask;
    /** The auto-play and picture requests received, in order, as "command argument...". */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());

    public GameServer(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    /** The password the account was made with, as the client sent it (null: no such account). */
    public String password(String account) {
        synchronized (passwords) {
            return passwords.get(account);
        }
    }

    public int port() {
        return server.getLocalPort();
    }

    public void close() throws IOException {
        server.close();
    }

    /** Closes every client connection, as a server that goes away does. */
    public void dropAll() throws IOException {
        synchronized (sessions) {
            for (Session s : sessions) s.socket.close();
        }
    }

    /** The personal information this character sent, or null. */
    public List<String> profile(String character) {
        synchronized (profiles) {
            return profiles.get(character);
        }
    }

    /** A chat line from another player to everyone in the world, in a tab of its own (the sender's). */
    public void chat(String from, String text) throws IOException {
        synchronized (sessions) {
            for (Session s : sessions)
                if (s.character != null)
                    s.send(CHAT, w -> {
                        w.writeUTF(from);
                        w.writeUTF(from);
                        w.writeUTF(text);
                    });
        }
    }

    /**
     * A chat line to this character, in the tab named tab: kept in what it was sent, and sent to
     * its client when it has one.
     */
    void deliver(String to, String tab, String from, String text) throws IOException {
        synchronized (chats) {
            chats.computeIfAbsent(to, c -> new ArrayList<>()).add(tab + " " + from + " " + text);
        }
        List<Session> all;
        synchronized (sessions) {
            all = new ArrayList<>(sessions);
        }
        for (Session s : all)
            if (to.equals(s.character))
                s.send(CHAT, w -> {
                    w.writeUTF(tab);
                    w.writeUTF(from);
                    w.writeUTF(text);
                });
    }

    /** The chat lines sent to this character (tab, sender and text each), with a client or without. */
    public List<String> chatsTo(String character) {
        synchronized (chats) {
            return new ArrayList<>(chats.getOrDefault(character, new ArrayList<>()));
        }
    }

    // The walk through exits: each place has one exit for each place that the client's map of
    // places (TileMap.neighbours, as TileMap.findPath walks it) links it to, in that order, in rows
    // along its top. A character that stops beside one goes into the place it leads to.

    /** The places that a place's exits lead to, in order: the client's table, read at run time. */
    static short[] linked(int place) {
        try {
            Field table = TileMap.class.getDeclaredField("neighbours");
            table.setAccessible(true);
            short[][] links = (short[][]) table.get(null);
            return place >= 0 && place < links.length && links[place] != null ? links[place] : new short[0];
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A place's exits (left, top, right, bottom each), in rows of EXIT_COLUMNS. */
    static short[][] exits(int place) {
        short[][] exits = new short[linked(place).length][];
        for (int i = 0; i < exits.length; i++) {
            int x = i % EXIT_COLUMNS * EXIT_PITCH, y = EXIT_TOP + i / EXIT_COLUMNS * EXIT_ROW_PITCH;
            exits[i] = new short[] {(short) x, (short) y, (short) (x + EXIT), (short) (y + EXIT)};
        }
        return exits;
    }

    /** The exit of the place that x, y stands beside (the nearest within EXIT_REACH), or -1. */
    static int exitBeside(int place, int x, int y) {
        short[][] exits = exits(place);
        int found = -1;
        long nearest = (long) EXIT_REACH * EXIT_REACH;
        for (int i = 0; i < exits.length; i++) {
            long dx = Math.max(0, Math.max(exits[i][0] - x, x - exits[i][2]));
            long dy = Math.max(0, Math.max(exits[i][1] - y, y - exits[i][3]));
            if (dx * dx + dy * dy <= nearest) {
                nearest = dx * dx + dy * dy;
                found = i;
            }
        }
        return found;
    }

    /** Puts someone (a character of the game or another player) in a place. */
    public void putFigure(int place, int id, String name, int x, int y, int hp) throws IOException {
        synchronized (figures) {
            figures.computeIfAbsent(place, p -> new ArrayList<>()).add(new Figure(id, name, x, y, hp));
        }
        tellPlace(place);
    }

    /** Adds a waypoint (the next number) to a place. */
    public void putWaypoint(int place, int x, int y) throws IOException {
        synchronized (figures) {
            waypoints.computeIfAbsent(place, p -> new ArrayList<>()).add(new int[] {x, y});
        }
        tellPlace(place);
    }

    /** Lays an item down in a place. */
    public void putDrop(int place, int item, int x, int y) throws IOException {
        synchronized (figures) {
            drops.computeIfAbsent(place, p -> new ArrayList<>()).add(new Drop(item, x, y));
        }
        tellPlace(place);
    }

    /**
     * Sets a character's task number (on its first part), planet, the place it is bound to, its
     * flag and the creatures ({creatures, kind, place}) each part of the task asks for, and tells
     * its client.
     */
    public void setTask(String character, int number, int planet, int bound, int flag, int[]... parts) throws IOException {
        Session s = sessionOf(character);
        Hero h = s.hero();
        h.task = number;
        h.part = h.partKills = 0;
        h.planet = planet;
        h.bound = bound;
        h.flag = flag;
        h.parts = parts;
        s.sendState();
    }

    /** Sets a character's level and tells its client. */
    public void setLevel(String character, int level) throws IOException {
        Session s = sessionOf(character);
        s.hero().level = level;
        s.sendState();
    }

    /** Puts items in a character's bag and tells its client. */
    public void give(String character, int item, int kind, int count) throws IOException {
        Session s = sessionOf(character);
        s.add(item, kind, count);
        s.sendBag();
    }

    /** Puts a creature in a place and tells the clients there; its id, by which its hits are recorded. */
    public int putCreature(int place, int type, int x, int y, int hp) throws IOException {
        Creature c;
        synchronized (figures) {
            c = new Creature(++creatureIds, type, x, y, hp, LEVEL);
            creatures.computeIfAbsent(place, p -> new ArrayList<>()).add(c);
        }
        toPlace(place, CREATURE_IN, w -> creatureIn(w, c));
        return c.id;
    }

    /** Lays a target of a kind, holding an item, down in a place. */
    public void putTarget(int place, int kind, int item, int x, int y) throws IOException {
        synchronized (figures) {
            targets.computeIfAbsent(place, p -> new ArrayList<>()).add(new Target(kind, item, x, y));
        }
        tellPlace(place);
    }

    /**
     * A place entered for the first time gets a waypoint beside where the character arrives (when
     * none was put there), two creatures and a world object.
     */
    void furnish(int place, int x, int y) {
        synchronized (figures) {
            if (!furnished.add(place)) return;
            waypoints.computeIfAbsent(place, p -> new ArrayList<>());
            if (waypoints.get(place).isEmpty()) waypoints.get(place).add(new int[] {x + 20, y});
            List<Creature> there = creatures.computeIfAbsent(place, p -> new ArrayList<>());
            there.add(new Creature(++creatureIds, 1, x + 30, y, CREATURE_HP, LEVEL));
            there.add(new Creature(++creatureIds, 2, x - 30, y + 10, CREATURE_HP, LEVEL));
            things.computeIfAbsent(place, p -> new ArrayList<>()).add(new Thing(++creatureIds, 0, x, y - 30, 0));
        }
    }

    /** A creature as the client reads it: id, type, x, y, hp, level. */
    static void creatureIn(DataOutputStream w, Creature c) throws IOException {
        w.writeInt(c.id);
        w.writeShort(c.type);
        w.writeShort(c.x);
        w.writeShort(c.y);
        w.writeInt(c.hp);
        w.writeShort(c.level);
    }

    /** A world object as the client reads it: id, kind, x, y, state. */
    static void objectIn(DataOutputStream w, Thing t) throws IOException {
        w.writeInt(t.id());
        w.writeShort(t.kind());
        w.writeShort(t.x());
        w.writeShort(t.y());
        w.writeByte(t.state());
    }

    /** Sends every client whose character is in the place this message. */
    void toPlace(int place, byte cmd, Body body) throws IOException {
        List<Session> there = new ArrayList<>();
        synchronized (sessions) {
            for (Session s : sessions)
                if (s.character != null && s.place() == place) there.add(s);
        }
        for (Session s : there) s.send(cmd, body);
    }

    /** The task (number, how many creatures of a kind, on which map) that a task request takes. */
    public void offerTask(int number, int needed, int kind, int map) {
        offeredTask = new int[] {number, needed, kind, map};
    }

    /** Another player opens an exchange with this character. */
    public void openExchange(String character) throws IOException {
        Session s = sessionOf(character);
        s.hero().exchanging = true;
        s.send(EXCHANGE, w -> w.writeByte(0));
    }

    /** Takes a character to another place of the world, as the game does. */
    public void carry(String character, int place) throws IOException {
        sessionOf(character).go(place);
    }

    /** The place a character is in. */
    public int whereIs(String character) {
        synchronized (passwords) {
            return placeOf.get(character);
        }
    }

    Session sessionOf(String character) {
        synchronized (sessions) {
            for (Session s : sessions)
                if (character.equals(s.character)) return s;
        }
        throw new IllegalStateException(character + " is not in the game");
    }

    /** The width and rows of the map block of a place entered at x, y. */
    public static int[] blockSize(int place, int x, int y) {
        Place known = PLACES.get(place);
        int right = known == null ? x : known.x(), bottom = known == null ? y : known.y();
        for (short[] exit : exits(place)) {
            right = Math.max(right, exit[2]);
            bottom = Math.max(bottom, exit[3]);
        }
        return new int[] {tiles(right), tiles(bottom)};
    }

    /** How many tiles a block needs to reach BLOCK_MARGIN tiles past this many pixels (a byte's worth at most). */
    static int tiles(int pixels) {
        return Math.min(Math.max(pixels, 0) / TILE + BLOCK_MARGIN, 255);
    }

    /** The map block of a place entered at x, y: width, rows, then a tile per cell, row by row. */
    static byte[] block(int place, int x, int y) {
        int[] size = blockSize(place, x, y);
        byte[] block = new byte[2 + size[0] * size[1]];
        block[0] = (byte) size[0];
        block[1] = (byte) size[1];
        java.util.Arrays.fill(block, 2, block.length, (byte) 1);
        for (short[] exit : exits(place))
            for (int row = exit[1] / TILE; row <= (exit[3] - 1) / TILE; row++)
                for (int column = exit[0] / TILE; column <= (exit[2] - 1) / TILE; column++)
                    block[2 + row * size[0] + column] = 2;
        return block;
    }

    /** Tells every character in a place what is there now. */
    void tellPlace(int place) throws IOException {
        List<Session> there = new ArrayList<>();
        synchronized (sessions) {
            for (Session s : sessions)
                if (s.character != null && s.place() == place) there.add(s);
        }
        for (Session s : there) s.sendPlaceContent();
    }

    public void run() {
        try {
            while (true) {
                Session s = new Session(server.accept());
                synchronized (sessions) {
                    sessions.add(s);
                }
                new Thread(s).start();
            }
        } catch (IOException closed) {
        }
    }

    class Session implements Runnable {
        final Socket socket;
        final DataInputStream in;
        final OutputStream out;
        byte[] key;
        int readPos, writePos;
        String account, character;

        Session(Socket socket) throws IOException {
            this.socket = socket;
            in = new DataInputStream(socket.getInputStream());
            out = socket.getOutputStream();
        }

        int read() throws IOException {
            int b = in.readUnsignedByte();
            if (key == null) return b;
            b = (b ^ key[readPos]) & 0xFF;
            readPos = (readPos + 1) % key.length;
            return b;
        }

        public void run() {
            try {
                while (true) {
                    byte cmd = (byte) read();
                    int length;
                    if (key != null && cmd == -31) length = in.readUnsignedShort();
                    else length = read() << 8 | read();
                    byte[] body = new byte[length];
                    for (int i = 0; i < length; i++) body[i] = (byte) read();
                    handle(cmd, new DataInputStream(new java.io.ByteArrayInputStream(body)));
                }
            } catch (IOException gone) {
                synchronized (sessions) {
                    sessions.remove(this);
                }
                if (character != null) logOut(character);
            }
        }

        void handle(byte cmd, DataInputStream body) throws IOException {
            answered(cmd, body);
            switch (cmd) {
                case KEY -> sendKey();
                case CLIENT_LOGIN -> login(guestIfBlank(body.readUTF()), body.readUTF());
                case REGISTER -> login(body.readUTF(), body.readUTF());
                case CREATE -> create(body.readUTF());
                case SELECT -> select(body.readUTF());
                case TRAVEL -> travel(body.readUnsignedByte());
                case PROFILE -> saveProfile(body);
                case REVIVE -> revive(body.readBoolean());
                case GO_MAP -> goMap(body.readInt());
                case GO_ZONE -> goZone(body.readByte());
                case OPEN_NPC -> openNpc(body.readShort());
                case MENU_TEXT -> heard(cmd, body.readShort() + " " + body.readUTF());
                case USE_ITEM -> useItem(body.readInt());
                case PICK_UP -> pickUp(body.readInt());
                case TASK -> takeTask(body.readInt() + " " + body.readInt() + " " + body.readInt());
                case MODE -> setMode(body.readByte());
                case ATTACK -> attack(body);
                case SIGN_UP -> signUp(body.readShort(), body.readUTF());
                case OFFER_CARDS -> offerCards(body.readByte());
                case QUIT -> quit();
                case SIGN_UP_NUMBER -> heard(cmd, String.valueOf(body.readInt()));
                case CHOOSE_SKILL -> {
                    byte kind = body.readByte();
                    heard(cmd, String.valueOf(kind));
                    for (int[] k : hero().skills) if (k[1] == kind) hero().skill = k[0];
                }
                case ATTACK_CREATURE -> attackCreature(body.readInt());
                case OPEN_TARGET -> openTarget(body.readShort());
                case ASK_EXCHANGE -> askExchange(body.readInt());
                case OFFER_ITEMS -> offerItems(body);
                case PING -> heard(cmd, "");
                case SAY -> say(body);
                case POSITION -> moved(body.readShort(), body.readShort());
                case ASK_REGION -> sendRegion(body.readByte(), body.readShort());
                case ASK_FRAME -> sendFrameImage(body.readInt());
                default -> {
                }
            }
        }

        /** Records a request that answers a dialog, leaving its body to be read again. */
        void answered(byte cmd, DataInputStream body) throws IOException {
            String fields = ANSWER_FIELDS.get((int) cmd);
            if (fields == null) return;
            body.mark(Integer.MAX_VALUE);
            StringBuilder line = new StringBuilder().append(cmd);
            for (char f : fields.toCharArray()) {
                switch (f) {
                    case 'U' -> line.append(' ').append(body.readUTF());
                    case 'b' -> line.append(' ').append(body.readByte());
                    case 's' -> line.append(' ').append(body.readShort());
                    case 'i' -> line.append(' ').append(body.readInt());
                    default -> {
                        for (int n = body.readByte(); n > 0; n--) line.append(' ').append(body.readInt());
                    }
                }
            }
            body.reset();
            answers.add(line.toString());
        }

        void sendKey() throws IOException {
            byte[] k = new byte[8];
            new Random().nextBytes(k);
            ByteArrayOutputStream frame = new ByteArrayOutputStream();
            DataOutputStream w = new DataOutputStream(frame);
            w.writeByte(KEY);
            w.writeShort(k.length + 1);
            w.writeByte(k.length);
            w.write(k);
            synchronized (this) {
                out.write(frame.toByteArray());
                out.flush();
                for (int i = 0; i < k.length - 1; i++) k[i + 1] ^= k[i];
                key = k;
            }
        }

        void login(String user, String password) throws IOException {
            synchronized (passwords) {
                if (user.isEmpty() || !password.equals(passwords.computeIfAbsent(user, u -> password))) {
                    send(LOGIN_FAILED, w -> w.writeUTF("wrong user name or password"));
                    return;
                }
                characters.computeIfAbsent(user, u -> new ArrayList<>());
            }
            account = user;
            sendModels();
            sendEffects();
            sendKinds();
            sendCharacters();
        }

        /** Quick play logs in with a blank user: a new guest account, by a name of its own. */
        String guestIfBlank(String user) {
            if (!user.isEmpty()) return user;
            synchronized (passwords) {
                String guest;
                do guest = "guest" + ++guests; while (passwords.containsKey(guest));
                return guest;
            }
        }

        void create(String name) throws IOException {
            synchronized (passwords) {
                boolean taken = characters.values().stream().anyMatch(l -> l.contains(name));
                if (account == null || name.isEmpty() || taken) {
                    send(CHARACTER_FAILED, w -> w.writeUTF("that name cannot be used"));
                    return;
                }
                characters.get(account).add(name);
                positions.put(name, START.clone());
                placeOf.put(name, START_PLACE);
            }
            sendCharacters();
        }

        void select(String name) throws IOException {
            if (account == null || !characters.get(account).contains(name)) return;
            character = name;
            int place;
            int[] at;
            synchronized (passwords) {
                place = placeOf.get(name);
                at = positions.get(name);
            }
            sendPlaceNames();
            enterPlace(place, at[0], at[1]);
        }

        /**
         * Moves this session's character to x, y in the place with this number and tells the
         * client: the map data, the place (its number and exits), its map block and the enter
         * message.
         */
        void enterPlace(int place, int x, int y) throws IOException {
            int id;
            synchronized (passwords) {
                positions.put(character, new int[] {x, y});
                placeOf.put(character, place);
                id = new ArrayList<>(positions.keySet()).indexOf(character) + 1;
            }
            hero().arrivedX = x;
            hero().arrivedY = y;
            short[][] exits = exits(place);
            send(MAP_DATA, w -> w.writeInt(0));
            send(PLACE, w -> {
                w.writeShort(place);
                w.writeByte(exits.length);
                for (short[] exit : exits)
                    for (short edge : exit) w.writeShort(edge);
            });
            send(MAP_BLOCK, w -> {
                w.writeShort(place);
                w.write(block(place, x, y));
            });
            send(ENTER_GAME, w -> {
                w.writeInt(id);
                w.writeShort(x);
                w.writeShort(y);
                looks(w);
            });
            arrive();
            furnish(place, x, y);
            sendPlaceAndCharacter();
            sendCreaturesAndObjects(place);
        }

        /** The world map's travel request: to a place the stand-in keeps, arriving where it says. */
        void travel(int place) throws IOException {
            Place to = PLACES.get(place);
            if (character != null && to != null) enterPlace(place, to.x(), to.y());
        }

        /** The names of the world's places, by number (blank for a place the stand-in lacks). */
        void sendPlaceNames() throws IOException {
            send(PLACE_NAMES, w -> {
                w.writeShort(WORLD_PLACES);
                for (int i = 0; i < WORLD_PLACES; i++)
                    w.writeUTF(PLACES.containsKey(i) ? PLACES.get(i).name() : "");
            });
        }

        /** The part sets and the pose table the character screens and the map draw from. */
        void sendModels() throws IOException {
            send(MODELS, w -> {
                w.writeByte(1); // poses
                w.writeByte(POSE.length);
                for (int[] part : POSE) {
                    w.writeByte(part[0]);
                    w.writeShort(part[1]);
                    w.writeShort(part[2]);
                }
                w.writeShort(PART_SETS);
                for (int set = 0; set < PART_SETS; set++) {
                    w.writeByte(0);
                    for (int piece = 0; piece < PIECES; piece++) {
                        w.writeShort(set * PIECES + piece);
                        w.writeShort(0);
                        w.writeShort(0);
                    }
                }
            });
        }

        /** The effect animations, by number. */
        void sendEffects() throws IOException {
            send(EFFECTS, w -> {
                w.writeShort(EFFECT_COUNT);
                for (int effect = 0; effect < EFFECT_COUNT; effect++) {
                    w.writeByte(1);
                    w.writeByte(EFFECT_FRAMES);
                    for (int frame = 0; frame < EFFECT_FRAMES; frame++) {
                        w.writeShort(EFFECT_SPRITES + effect * EFFECT_FRAMES + frame);
                        w.writeShort(0);
                        w.writeShort(0);
                    }
                }
            });
        }

        /** This session's character is in the world: it sees the others there, and they see it. */
        void arrive() throws IOException {
            List<String> others;
            synchronized (present) {
                others = new ArrayList<>(present);
                present.remove(character);
                present.add(character);
            }
            for (String other : others)
                if (!other.equals(character)) send(CHARACTER_IN, w -> characterIn(w, other));
            tellOthers(character, CHARACTER_IN, w -> characterIn(w, character));
        }

        /**
         * The client's character stopped at x, y: kept, and the others see it walk there; beside
         * an exit of its place, it goes through into the place that the exit leads to.
         */
        void moved(int x, int y) throws IOException {
            if (character == null) return;
            move(character, x, y);
            int place = place(), exit = exitBeside(place, x, y);
            if (exit >= 0) goThrough(place, linked(place)[exit]);
        }

        /**
         * Into the place to, below its exit that leads back to from; where a traveller arrives
         * there when none does.
         */
        void goThrough(int from, int to) throws IOException {
            short[] links = linked(to);
            for (int back = 0; back < links.length; back++) {
                if (links[back] == from) {
                    short[] exit = exits(to)[back];
                    enterPlace(to, exit[0], ARRIVAL_Y);
                    return;
                }
            }
            go(to);
        }

        /**
         * A chat line (kind, text, channel, the tab's name): on a partner's tab (channel PARTNER)
         * to the named character only, and back to this one in that tab; on another channel to
         * everyone in the world, in the tab of the name that came with it.
         */
        void say(DataInputStream body) throws IOException {
            body.readShort();
            String text = body.readUTF();
            byte channel = body.readByte();
            String to = body.readUTF();
            if (channel == PARTNER) {
                deliver(to, character, character, text);
                deliver(character, to, character, text);
                return;
            }
            List<String> all;
            synchronized (present) {
                all = new ArrayList<>(present);
            }
            for (String name : all) deliver(name, to, character, text);
        }

        /** Keeps the seven fields of the personal information and tells the client they are stored. */
        void saveProfile(DataInputStream body) throws IOException {
            List<String> fields = new ArrayList<>();
            for (int i = 0; i < 7; i++) fields.add(body.readUTF());
            if (character == null) return;
            synchronized (profiles) {
                profiles.put(character, fields);
            }
            send(PROFILE_SAVED, w -> {
            });
        }

        void sendCharacters() throws IOException {
            List<String> list;
            synchronized (passwords) {
                list = new ArrayList<>(characters.get(account));
            }
            send(CHARACTERS, w -> {
                w.writeByte(list.size());
                for (String name : list) {
                    w.writeUTF(name);
                    w.writeInt(LEVEL);
                    w.writeUTF("");
                    w.writeByte(0);
                    for (int i = 0; i < 4; i++) w.writeShort(0);
                }
            });
        }

        // Auto-play: the answers to the tasks' requests, from this character's state and place.

        Hero hero() {
            synchronized (heroes) {
                return heroes.computeIfAbsent(character, c -> new Hero());
            }
        }

        int place() {
            synchronized (passwords) {
                return placeOf.get(character);
            }
        }

        int[] at() {
            synchronized (passwords) {
                return positions.get(character);
            }
        }

        void heard(byte cmd, String what) {
            requests.add(cmd + " " + what);
        }

        /** Request 27: kind 1 asks for the region's layout, kind 0 for its picture. */
        void sendRegion(byte kind, short region) throws IOException {
            heard(ASK_REGION, kind + " " + region);
            byte[] data = kind == 1 ? smallestRegion() : blankPicture();
            send(kind == 1 ? REGION : REGION_IMAGE, w -> {
                w.writeShort(region);
                w.writeInt(data.length);
                w.write(data);
            });
        }

        /** Request 32: a frame's picture. */
        void sendFrameImage(int frame) throws IOException {
            heard(ASK_FRAME, String.valueOf(frame));
            byte[] data = blankPicture();
            send(FRAME_IMAGE, w -> {
                w.writeInt(frame);
                w.writeInt(data.length);
                w.write(data);
            });
        }

        /** After the enter message: the zone and what is in the place, the state and the bag. */
        void sendPlaceAndCharacter() throws IOException {
            sendPlaceContent();
            sendState();
            sendBag();
        }

        /** Only a dead character comes back to life: at home (the place it is bound to) when asked. */
        void revive(boolean home) throws IOException {
            heard(REVIVE, String.valueOf(home));
            Hero h = hero();
            if (h.hp > 0) {
                sendState();
                return;
            }
            h.hp = h.maxHp;
            if (home) {
                h.zone = 0;
                enterPlace(h.bound, START[0], START[1]);
            } else {
                sendState();
            }
        }

        /** To another place of the world, in its first zone: where the place says a traveller
         * arrives, else where the character stands. */
        void goMap(int map) throws IOException {
            heard(GO_MAP, String.valueOf(map));
            go(map);
        }

        void go(int map) throws IOException {
            if (map < 0 || map >= WORLD_PLACES) return;
            Place to = PLACES.get(map);
            int[] at = at();
            hero().zone = 0;
            enterPlace(map, to == null ? at[0] : to.x(), to == null ? at[1] : to.y());
        }

        /** To another zone of the same place, where the character stands. */
        void goZone(int zone) throws IOException {
            heard(GO_ZONE, String.valueOf(zone));
            hero().zone = zone;
            int[] at = at();
            enterPlace(place(), at[0], at[1]);
        }

        /** A character of this place, opened, answers with its name. */
        void openNpc(int id) throws IOException {
            heard(OPEN_NPC, String.valueOf(id));
            for (Figure f : figuresIn(place()))
                if (f.id() == id) send(NPC_ANSWER, w -> {
                    w.writeInt(id);
                    w.writeUTF(f.name());
                });
        }

        /** One of the item in this bag slot is used up. */
        void useItem(int slot) throws IOException {
            heard(USE_ITEM, String.valueOf(slot));
            Hero h = hero();
            synchronized (heroes) {
                if (slot < 0 || slot >= h.bag.length || h.bag[slot] == null) return;
                if (--h.bag[slot][2] <= 0) h.bag[slot] = null;
            }
            sendBag();
        }

        /** The item of this kind (any when negative) lying in the place goes into the bag. */
        void pickUp(int item) throws IOException {
            heard(PICK_UP, String.valueOf(item));
            Drop got = null;
            synchronized (figures) {
                for (Drop d : drops.getOrDefault(place(), new ArrayList<>()))
                    if (item < 0 || d.item() == item) got = d;
                if (got != null) drops.get(place()).remove(got);
            }
            if (got == null) return;
            add(got.item(), 0, 1);
            sendBag();
            tellPlace(place());
        }

        void add(int item, int kind, int count) {
            Hero h = hero();
            synchronized (heroes) {
                int free = -1;
                for (int i = h.bag.length - 1; i >= 0; i--) {
                    if (h.bag[i] == null) free = i;
                    else if (h.bag[i][0] == item) {
                        h.bag[i][2] += count;
                        return;
                    }
                }
                if (free >= 0) h.bag[free] = new int[] {item, kind, count};
            }
        }

        /**
         * Signing up for the arena: against a character standing here (2, its name) to the
         * waiting place, and from there (3, the stake) into the arena.
         */
        void signUp(int key, String what) throws IOException {
            heard(SIGN_UP, key + " " + what);
            if (key == 2 && figuresIn(place()).stream().anyMatch(f -> f.name().equals(what))) {
                go(WAITING_PLACE);
            } else if (key == 3 && place() == WAITING_PLACE) {
                go(ARENA);
            }
        }

        /** A task request takes the task on offer. */
        void takeTask(String what) throws IOException {
            heard(TASK, what);
            int[] offer = offeredTask;
            if (offer == null) return;
            hero().tasks[offer[0]] = new int[] {0, offer[1], offer[2], offer[3]};
            sendState();
        }

        void setMode(int mode) {
            heard(MODE, String.valueOf(mode));
            hero().mode = mode;
        }

        /** Each player attacked in this place loses 10 hp. */
        void attack(DataInputStream body) throws IOException {
            byte kind = body.readByte();
            body.readByte();
            StringBuilder ids = new StringBuilder(String.valueOf(kind));
            int place = place();
            for (int n = body.readByte(); n > 0; n--) {
                int id = body.readInt();
                ids.append(' ').append(id);
                synchronized (figures) {
                    List<Figure> there = figures.getOrDefault(place, new ArrayList<>());
                    for (int i = 0; i < there.size(); i++) {
                        Figure f = there.get(i);
                        if (f.id() == id) there.set(i, new Figure(id, f.name(), f.x(), f.y(), f.hp() - 10));
                    }
                }
            }
            heard(ATTACK, ids.toString());
            tellPlace(place);
        }

        /**
         * The nearest creature of this type (any when negative) in the place loses HIT hp; a dead
         * one leaves, and counts for the character's tasks of its type in this place.
         */
        void attackCreature(int type) throws IOException {
            heard(ATTACK_CREATURE, String.valueOf(type));
            int place = place();
            int[] at = at();
            Creature hit = null;
            synchronized (figures) {
                for (Creature c : creatures.getOrDefault(place, new ArrayList<>()))
                    if ((type < 0 || c.type == type) && (hit == null
                            || Math.abs(c.x - at[0]) + Math.abs(c.y - at[1]) < Math.abs(hit.x - at[0]) + Math.abs(hit.y - at[1])))
                        hit = c;
                if (hit == null) return;
                hit.hp -= HIT;
                if (hit.hp <= 0) creatures.get(place).remove(hit);
            }
            Creature c = hit;
            hits.add(c.id + " " + c.hp);
            toPlace(place, CREATURE_HIT, w -> {
                w.writeInt(c.id);
                w.writeInt(c.hp);
            });
            if (c.hp > 0) return;
            toPlace(place, CREATURE_OUT, w -> w.writeInt(c.id));
            Hero h = hero();
            for (int[] t : h.tasks)
                if (t != null && t[2] == c.type && t[3] == place) t[0]++;
            if (h.part < h.parts.length && h.parts[h.part][1] == c.type && h.parts[h.part][2] == place
                    && ++h.partKills >= h.parts[h.part][0]) {
                h.part++;
                h.partKills = 0;
            }
            sendState();
        }

        /** The target of this kind in the place is opened: its item goes into the bag. */
        void openTarget(int kind) throws IOException {
            heard(OPEN_TARGET, String.valueOf(kind));
            Target got = null;
            synchronized (figures) {
                for (Target t : targets.getOrDefault(place(), new ArrayList<>()))
                    if (t.kind() == kind) got = t;
                if (got != null) targets.get(place()).remove(got);
            }
            if (got == null) return;
            add(got.item(), 0, 1);
            sendBag();
            tellPlace(place());
        }

        /** Asking a character standing here for an exchange opens it. */
        void askExchange(int id) throws IOException {
            heard(ASK_EXCHANGE, String.valueOf(id));
            if (figuresIn(place()).stream().noneMatch(f -> f.id() == id)) return;
            hero().exchanging = true;
            send(EXCHANGE, w -> w.writeByte(0));
        }

        /** The items offered in an exchange (their bag slots) are taken, and the exchange is over. */
        void offerItems(DataInputStream body) throws IOException {
            StringBuilder what = new StringBuilder().append(body.readByte());
            Hero h = hero();
            synchronized (heroes) {
                for (int n = body.readByte(); n > 0; n--) {
                    int slot = body.readInt();
                    what.append(' ').append(slot);
                    if (h.exchanging && slot >= 0 && slot < h.bag.length) h.bag[slot] = null;
                }
            }
            heard(OFFER_ITEMS, what.toString());
            if (!h.exchanging) return;
            h.exchanging = false;
            sendBag();
            send(EXCHANGE, w -> w.writeByte(2));
        }

        /** The creatures and the world objects of the place, after its content. */
        void sendCreaturesAndObjects(int place) throws IOException {
            List<Creature> there;
            List<Thing> standing;
            synchronized (figures) {
                there = new ArrayList<>(creatures.getOrDefault(place, new ArrayList<>()));
                standing = new ArrayList<>(things.getOrDefault(place, new ArrayList<>()));
            }
            for (Creature c : there) send(CREATURE_IN, w -> creatureIn(w, c));
            for (Thing t : standing) send(OBJECT, w -> objectIn(w, t));
        }

        /** The kinds of creatures, world objects and skill effects, before the character list. */
        void sendKinds() throws IOException {
            send(KINDS, w -> {
                w.writeShort(CREATURE_KINDS);
                w.writeByte(OBJECT_KINDS.length);
                for (int[] kind : OBJECT_KINDS) {
                    w.writeUTF("");
                    for (int part = 0; part < 3; part++) w.writeShort(kind[part]);
                    w.writeByte(kind[3]);
                }
                w.writeByte(SKILL_KINDS);
                for (int i = 0; i < SKILL_KINDS; i++) {
                    w.writeByte(1);
                    w.writeShort(EFFECT_SPRITES + EFFECT_COUNT * EFFECT_FRAMES + i);
                    w.writeShort(0);
                    w.writeShort(0);
                }
            });
        }

        /** In an exchange, the partner answers the offer. */
        void offerCards(int index) throws IOException {
            heard(OFFER_CARDS, String.valueOf(index));
            if (hero().exchanging) send(EXCHANGE, w -> w.writeByte(1));
        }

        /** Leaving ends an exchange. */
        void quit() throws IOException {
            heard(QUIT, "");
            Hero h = hero();
            if (!h.exchanging) return;
            h.exchanging = false;
            send(EXCHANGE, w -> w.writeByte(2));
        }

        List<Figure> figuresIn(int place) {
            synchronized (figures) {
                return new ArrayList<>(figures.getOrDefault(place, new ArrayList<>()));
            }
        }

        /**
         * The place and zone, who stands there, its waypoints, the items and the targets lying
         * there, a target's item with the kind it has in this character's bag (0, the kind an
         * opened target's item gets, when the bag does not hold it).
         */
        void sendPlaceContent() throws IOException {
            int place = place();
            int zone = hero().zone;
            List<Figure> there = figuresIn(place);
            List<int[]> ways;
            List<Drop> lying;
            List<Target> aims;
            synchronized (figures) {
                ways = new ArrayList<>(waypoints.getOrDefault(place, new ArrayList<>()));
                lying = new ArrayList<>(drops.getOrDefault(place, new ArrayList<>()));
                aims = new ArrayList<>(targets.getOrDefault(place, new ArrayList<>()));
            }
            send(PLACE_CONTENT, w -> {
                w.writeShort(place);
                w.writeByte(zone);
                w.writeByte(there.size());
                for (Figure f : there) {
                    w.writeInt(f.id());
                    w.writeUTF(f.name());
                    w.writeShort(f.x());
                    w.writeShort(f.y());
                    w.writeInt(f.hp());
                }
                w.writeByte(ways.size());
                for (int[] p : ways) {
                    w.writeShort(p[0]);
                    w.writeShort(p[1]);
                }
                w.writeByte(lying.size());
                for (Drop d : lying) {
                    w.writeShort(d.item());
                    w.writeShort(d.item());
                    w.writeShort(d.x());
                    w.writeShort(d.y());
                }
                w.writeByte(aims.size());
                for (Target t : aims) {
                    int kind = 0;
                    for (int[] slot : hero().bag) if (slot != null && slot[0] == t.item()) kind = slot[1];
                    w.writeShort(t.kind());
                    w.writeShort(t.item());
                    w.writeByte(kind);
                    w.writeShort(t.x());
                    w.writeShort(t.y());
                }
            });
        }

        /**
         * The character's state, the place it is in and where it arrived there, its task number,
         * part, planet, the place it is bound to (where it comes back to life) and flag, the
         * experience table, its tasks and skills.
         */
        void sendState() throws IOException {
            Hero h = hero();
            int place = place();
            send(STATE, w -> {
                w.writeInt(h.hp);
                w.writeInt(h.maxHp);
                w.writeInt(h.mp);
                w.writeInt(h.maxMp);
                w.writeShort(h.level);
                w.writeInt(h.exp);
                w.writeInt(h.points);
                w.writeShort(place);
                w.writeShort(h.arrivedX);
                w.writeShort(h.arrivedY);
                w.writeShort(h.task);
                w.writeByte(h.part);
                w.writeByte(h.planet);
                w.writeShort(h.bound);
                w.writeInt(h.flag);
                w.writeByte(LEVELS);
                for (int i = 0; i < LEVELS; i++) w.writeLong((long) EXP_STEP * i * i);
                w.writeByte(h.tasks.length);
                for (int[] t : h.tasks) {
                    w.writeByte(t == null ? -1 : 0);
                    if (t != null) for (int v : t) w.writeShort(v);
                }
                w.writeByte(h.skills.length);
                for (int[] k : h.skills) {
                    w.writeShort(k[0]);
                    w.writeByte(k[1]);
                    w.writeByte(k[2]);
                    w.writeInt(k[3]);
                    w.writeShort(k[4]);
                    w.writeShort(k[5]);
                }
                w.writeShort(h.skill);
            });
        }

        void sendBag() throws IOException {
            Hero h = hero();
            send(BAG, w -> {
                w.writeByte(h.bag.length);
                for (int[] slot : h.bag) {
                    w.writeShort(slot == null ? -1 : slot[0]);
                    w.writeByte(slot == null ? 0 : slot[1]);
                    w.writeShort(slot == null ? 0 : slot[2]);
                }
            });
        }

        synchronized void send(byte cmd, Body body) throws IOException {
            ByteArrayOutputStream data = new ByteArrayOutputStream();
            body.write(new DataOutputStream(data));
            byte[] b = data.toByteArray();
            byte[] frame = new byte[b.length + 3];
            frame[0] = cmd;
            frame[1] = (byte) (b.length >> 8);
            frame[2] = (byte) b.length;
            System.arraycopy(b, 0, frame, 3, b.length);
            for (int i = 0; i < frame.length; i++) {
                frame[i] ^= key[writePos];
                writePos = (writePos + 1) % key.length;
            }
            out.write(frame);
            out.flush();
        }
    }

    /** The looks of a character as the enter messages carry them: level, width, height. */
    static void looks(DataOutputStream w) throws IOException {
        w.writeInt(LEVEL);
        w.writeShort(WIDTH);
        w.writeShort(HEIGHT);
    }

    /** The number a character goes by: its place among the known characters, from 1. */
    int idOf(String name) {
        synchronized (passwords) {
            return new ArrayList<>(positions.keySet()).indexOf(name) + 1;
        }
    }

    /** Another character on the map: id, name, where it stands, its looks. */
    void characterIn(DataOutputStream w, String name) throws IOException {
        int[] at;
        synchronized (passwords) {
            at = positions.get(name).clone();
        }
        w.writeInt(idOf(name));
        w.writeUTF(name);
        w.writeShort(at[0]);
        w.writeShort(at[1]);
        looks(w);
    }

    /** Sends every session in the world but the one playing name this message. */
    void tellOthers(String name, byte cmd, Body body) {
        List<Session> all;
        synchronized (sessions) {
            all = new ArrayList<>(sessions);
        }
        for (Session s : all) {
            if (s.character == null || s.character.equals(name)) continue;
            try {
                s.send(cmd, body);
            } catch (IOException gone) {
            }
        }
    }

    /** Logs a character in without a client, at where it last stood (START when new). */
    public void logIn(String name) {
        synchronized (passwords) {
            positions.putIfAbsent(name, START.clone());
        }
        synchronized (present) {
            if (!present.contains(name)) present.add(name);
        }
        tellOthers(name, CHARACTER_IN, w -> characterIn(w, name));
    }

    /** The character walks to x, y: kept, and the others see it walk there. */
    public void move(String name, int x, int y) {
        synchronized (passwords) {
            positions.put(name, new int[] {x, y});
        }
        int id = idOf(name);
        tellOthers(name, CHARACTER_MOVE, w -> {
            w.writeInt(id);
            w.writeShort(x);
            w.writeShort(y);
        });
    }

    /** The character leaves the world; the others see it go. */
    public void logOut(String name) {
        synchronized (present) {
            present.remove(name);
        }
        int id = idOf(name);
        tellOthers(name, CHARACTER_OUT, w -> w.writeInt(id));
    }

    /** Where the character stands, as last told. */
    public int[] position(String name) {
        synchronized (passwords) {
            return positions.get(name).clone();
        }
    }

    /**
     * The smallest region layout the client accepts (MapTileSprite.parseRegion): no picture parts,
     * one block without parts, one frame showing that block.
     */
    static byte[] smallestRegion() throws IOException {
        ByteArrayOutputStream data = new ByteArrayOutputStream();
        DataOutputStream w = new DataOutputStream(data);
        w.writeByte(0); // parts of the picture
        w.writeShort(1); // blocks
        w.writeByte(0); // parts in the block
        w.writeShort(1); // frames
        w.writeShort(0); // the block of the frame
        return data.toByteArray();
    }

    /**
     * A blank PNG made now, 1x1: the screens draw these pictures whole, and the smallest layout
     * cuts no parts out of its picture.
     */
    static byte[] blankPicture() throws IOException {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(1, 1, BufferedImage.TYPE_INT_ARGB), "png", png);
        return png.toByteArray();
    }

    /**
     * An animation of a map region plays where a character is, at x, y: plays times, or for
     * seconds when seconds is above 0.
     */
    public void playAnimation(String character, int region, int x, int y, int plays, int seconds) throws IOException {
        sessionOf(character).send(ANIMATION, w -> {
            w.writeShort(region);
            w.writeShort(x);
            w.writeShort(y);
            w.writeByte(plays);
            w.writeShort(seconds);
            w.writeByte(1);
        });
    }

    /** Sends a message to every client whose character is in the world. */
    void push(byte cmd, Body body) throws IOException {
        synchronized (sessions) {
            for (Session s : sessions) if (s.character != null) s.send(cmd, body);
        }
    }

    /** A yes/no question; the client answers 42 (yes) or 43 (no) with the id. */
    public void ask(String question, int id) throws IOException {
        push(CONFIRM, w -> {
            w.writeUTF(question);
            w.writeInt(id);
        });
    }

    /** A text input that the client's result (1700, 88832, 88833, 88834 or 88843) reads. */
    public void askText(int result, String prompt, int mode) throws IOException {
        push(INPUT, w -> {
            w.writeInt(result);
            w.writeUTF(prompt);
            w.writeByte(mode);
        });
    }

    /** A text input that the client's result (88818 or 888181) sends back with the key. */
    public void askKeyedText(int result, int key, String prompt) throws IOException {
        push(KEYED_INPUT, w -> {
            w.writeInt(result);
            w.writeShort(key);
            w.writeUTF(prompt);
            w.writeByte(0);
        });
    }

    /** A text input that the client sends back (53) with the value. */
    public void askNamedValue(int value, String prompt) throws IOException {
        push(VALUE_INPUT, w -> {
            w.writeInt(value);
            w.writeUTF(prompt);
            w.writeByte(0);
        });
    }

    /** A two-field input that the client's result (1608, 16081 or 88816) reads. */
    public void askPair(int result, String prompt, String first, String second) throws IOException {
        push(PAIR_INPUT, w -> {
            w.writeInt(result);
            w.writeUTF(prompt);
            w.writeUTF(first);
            w.writeUTF(second);
            w.writeByte(0);
            w.writeByte(0);
        });
    }

    /** A list whose entries give the client's result (8890, 88830 or 88831) their value. */
    public void offerList(int result, String[] labels, int[] values) throws IOException {
        push(LIST, w -> {
            w.writeInt(result);
            w.writeByte(labels.length);
            for (int i = 0; i < labels.length; i++) {
                w.writeUTF(labels[i]);
                w.writeInt(values[i]);
            }
        });
    }

    /** A list of the characters now in the world; the client answers 44 with the name chosen. */
    public void offerCharacters() throws IOException {
        List<String> names = new ArrayList<>();
        synchronized (sessions) {
            for (Session s : sessions) if (s.character != null) names.add(s.character);
        }
        push(NAME_LIST, w -> {
            w.writeByte(names.size());
            for (String name : names) w.writeUTF(name);
        });
    }

    /** A yes/no question about the items at these bag slots; yes answers 96 or 97 (result 88813 or 88814). */
    public void askItems(int result, String question, int... slots) throws IOException {
        push(ITEMS_QUESTION, w -> {
            w.writeInt(result);
            w.writeUTF(question);
            w.writeByte(slots.length);
            for (int slot : slots) w.writeInt(slot);
        });
    }

    /** A dialog whose open key has the client open the address. */
    public void offerLink(String open, String close, String address, String text) throws IOException {
        push(LINK, w -> {
            w.writeUTF(open);
            w.writeUTF(close);
            w.writeUTF(address);
            w.writeUTF(text);
        });
    }

    /** A dialog whose yes key has the client send the code and the answer (30). */
    public void offerCode(String yes, String close, int code, String answer, String text) throws IOException {
        push(CODE_DIALOG, w -> {
            w.writeUTF(yes);
            w.writeUTF(close);
            w.writeShort(code);
            w.writeUTF(answer);
            w.writeUTF(text);
        });
    }

    /** The payment offer: the client sends the text by SMS with the number. Nothing answers that it was paid. */
    public void offerPayment(String text, int number) throws IOException {
        push(SMS, w -> {
            w.writeUTF(text);
            w.writeShort(number);
        });
    }

    /** Has the client's platform open the address (the client then ends). */
    public void openLink(String address) throws IOException {
        push(OPEN_LINK, w -> w.writeUTF(address));
    }

    interface Body {
        void write(DataOutputStream w) throws IOException;
    }

    public static void main(String[] args) throws IOException {
        GameServer s = new GameServer(Integer.parseInt(args.length > 0 ? args[0] : "14444"));
        System.out.println("game stand-in on port " + s.port());
        s.run();
    }
}
