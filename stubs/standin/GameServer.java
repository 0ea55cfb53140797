package standin;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the game server (the real one is not rebuilt). It speaks the client's wire
 * protocol as SocketClient3, PacketReader, PacketSender and the handler Checksum define it: the
 * key message -27, byte masking both ways, and frames of command byte, length and body. It keeps
 * accounts and characters in memory and answers login, character listing, creation and choice,
 * entering the game and chat. Everything else the client sends is read and left unanswered.
 */
public class GameServer implements Runnable {
    static final byte KEY = -27, CHARACTERS = 3, LOGIN_FAILED = 2, CHAT = 4, MAP_DATA = 5,
            ENTER_GAME = 9, CHARACTER_FAILED = 10;
    static final byte CLIENT_LOGIN = 21, LOBBY_LOGIN = 22, SELECT = 24, CREATE = 25, SAY = 41;
    static final byte PLACE_NAMES = 17, PLACE = 18;
    static final byte TRAVEL = 26;

    final ServerSocket server;
    final Map<String, String> passwords = new LinkedHashMap<>();
    final Map<String, List<String>> characters = new LinkedHashMap<>();
    final List<Session> sessions = new ArrayList<>();
    /** Where each character stands (x, y), by name; a new character starts at START. */
    final Map<String, int[]> positions = new LinkedHashMap<>();
    static final int[] START = {120, 120};
    /** The place each character is in, by name; a new character starts in START_PLACE. */
    final Map<String, Integer> placeOf = new LinkedHashMap<>();

    /**
     * A place of the world: its name, where a traveller arrives, and its exits (a rectangle of
     * left, top, right, bottom each).
     */
    record Place(String name, int x, int y, short[][] exits) {
    }

    /** How many places the world map has; the stand-in keeps the few in PLACES. */
    static final int WORLD_PLACES = 193;
    static final Map<Integer, Place> PLACES = Map.of(
            1, new Place("Harbour", 120, 120, new short[][] {{0, 96, 24, 144}}),
            21, new Place("Forest", 200, 160, new short[][] {{0, 96, 24, 144}, {216, 0, 264, 24}}),
            44, new Place("Mine", 80, 240, new short[][] {{216, 96, 240, 144}}));
    static final int START_PLACE = 1;

    public GameServer(int port) throws IOException {
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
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
            }
        }

        void handle(byte cmd, DataInputStream body) throws IOException {
            switch (cmd) {
                case KEY -> sendKey();
                case CLIENT_LOGIN -> login(body.readUTF(), body.readUTF());
                case LOBBY_LOGIN -> {
                    body.readUTF();
                    login(body.readUTF(), body.readUTF());
                }
                case CREATE -> create(body.readUTF());
                case SELECT -> select(body.readUTF());
                case SAY -> {
                    body.readShort();
                    String text = body.readUTF();
                    byte channel = body.readByte();
                    synchronized (sessions) {
                        for (Session s : sessions)
                            if (s.character != null)
                                s.send(CHAT, w -> {
                                    w.writeUTF(String.valueOf(channel));
                                    w.writeUTF(character);
                                    w.writeUTF(text);
                                });
                    }
                }
                default -> {
                }
            }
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
            sendCharacters();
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
         * client: the map data, the place (its number and exits) and the enter message.
         */
        void enterPlace(int place, int x, int y) throws IOException {
            int id;
            synchronized (passwords) {
                positions.put(character, new int[] {x, y});
                placeOf.put(character, place);
                id = new ArrayList<>(positions.keySet()).indexOf(character) + 1;
            }
            Place known = PLACES.get(place);
            short[][] exits = known == null ? new short[0][] : known.exits();
            send(MAP_DATA, w -> w.writeInt(0));
            send(PLACE, w -> {
                w.writeShort(place);
                w.writeByte(exits.length);
                for (short[] exit : exits)
                    for (short edge : exit) w.writeShort(edge);
            });
            send(ENTER_GAME, w -> {
                w.writeInt(id);
                w.writeShort(x);
                w.writeShort(y);
            });
        }

        /** The names of the world's places, by number (blank for a place the stand-in lacks). */
        void sendPlaceNames() throws IOException {
            send(PLACE_NAMES, w -> {
                w.writeShort(WORLD_PLACES);
                for (int i = 0; i < WORLD_PLACES; i++)
                    w.writeUTF(PLACES.containsKey(i) ? PLACES.get(i).name() : "");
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
                    w.writeInt(1);
                    w.writeUTF("");
                    w.writeByte(0);
                    for (int i = 0; i < 4; i++) w.writeShort(0);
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

    interface Body {
        void write(DataOutputStream w) throws IOException;
    }

    public static void main(String[] args) throws IOException {
        GameServer s = new GameServer(Integer.parseInt(args.length > 0 ? args[0] : "14444"));
        System.out.println("game stand-in on port " + s.port());
        s.run();
    }
}
