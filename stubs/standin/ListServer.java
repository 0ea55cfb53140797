package standin;

import app.net8.LobbyScreen;
import app.net8.StringDecoder;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the server-list server (the real one is not rebuilt), which the client asks on
 * port 9989 for the news lines and the list of game servers (PollWorker.run, class 95). The
 * protocol is lines of UTF-8 text: the client sends its handshake line, LobbyScreen.handshake
 * (its literal is blank in this code base, so the line is empty; the stand-in compares with the
 * client's field at run time). The server answers with the token the client expects, three
 * script lines, info1 (the server list) and info2 (the word list: PollWorker keeps it in entries,
 * and a chat line with one of its words is not shown). Any other first line gets one
 * reject line, which the client shows instead. Every connection starts with the handshake.
 *
 * The answer token and the two separators stay hidden: they are not written here, but obtained
 * at run time from the client's own StringDecoder, on the byte arrays PollWorker.run() builds
 * (ourKey/ourFullKey, menuKey/menuFullKey, segKey/segFull). They are never printed.
 *
 * info1 is entries joined by the list separator; each entry is name, path, size (short) and
 * flags (byte) joined by the field separator. PollWorker puts them in UpdateMidlet.entryNames,
 * entryPaths, entrySizes and entryFlags. When a world is chosen (MenuScreen3.setState and
 * onResult; LobbyScreen and MenuScreen3.show take entry 0) baseUrl = entryPaths[i],
 * loadTimeout = entrySizes[i] and mode = entryFlags[i], and GameCanvas.openPage connects to
 * literal + baseUrl + literal + loadTimeout. So the path is the game host and the size is the
 * game port (it has to fit in a short). Its flags are 0, the mode the client starts with (with 1,
 * MapTileSprite.storeState would not keep the pictures it gets in the record store). A whole
 * socket URL does not survive the client's field split (join() checks every field at run time),
 * so it cannot travel in the path. openPage's two literals are blank in this code base, so the
 * address it builds from these fields has neither scheme nor separator (see README).
 */
public class ListServer implements Runnable {
    // The client's encrypted byte arrays from PollWorker.run(), taken from its constants table.
    static final byte[] ANSWER_KEY = {0, 54, 0, 98, 0, 56, 0, 54, 0, 98, 0, 50, 0, 55, 0, 51};
    static final byte[] ANSWER_DATA =
            {0, 108, 0, 72, 0, 115, 0, 77, 0, 115, 0, 117, 0, 90, 0, 81, 0, 79, 0, 119, 0,
            103, 0, 61};
    static final byte[] LIST_KEY = {0, 100, 0, 48, 0, 51, 0, 53, 0, 48, 0, 50, 0, 99, 0, 52};
    static final byte[] LIST_DATA =
            {0, 51, 0, 108, 0, 114, 0, 80, 0, 84, 0, 51, 0, 83, 0, 106, 0, 53, 0, 104, 0,
            103, 0, 61};
    static final byte[] FIELD_KEY = {0, 101, 0, 55, 0, 97, 0, 99, 0, 48, 0, 55, 0, 56, 0, 54};
    static final byte[] FIELD_DATA =
            {0, 52, 0, 67, 0, 72, 0, 54, 0, 48, 0, 51, 0, 113, 0, 65, 0, 120, 0, 79, 0, 48,
            0, 61};

    /** The word list the stand-in sends (lower case: the client looks for each in a lowered line). */
    static final String[] WORDS = {"scam", "cheat"};

    final ServerSocket server;
    final String gameHost;
    final int gamePort;

    public ListServer(int port, String gameHost, int gamePort) throws IOException {
        if (gamePort <= 0 || gamePort > Short.MAX_VALUE)
            throw new IllegalArgumentException("the client keeps the game port in a short: " + gamePort);
        this.gameHost = gameHost;
        this.gamePort = gamePort;
        server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
    }

    public int port() {
        return server.getLocalPort();
    }

    public void close() throws IOException {
        server.close();
    }

    public void run() {
        try {
            while (true) {
                Socket s = server.accept();
                new Thread(() -> serve(s)).start();
            }
        } catch (IOException closed) {
        }
    }

    static String token(byte[] key, byte[] data) {
        return StringDecoder.decryptBlowfish(StringDecoder.pairsToString(key), StringDecoder.pairsToString(data));
    }

    /** Joins parts with sep, refusing parts that contain it (the client splits on it literally). */
    static String join(String sep, String... parts) {
        for (String p : parts)
            if (p.contains(sep) || p.contains("\n") || p.contains("\r"))
                throw new IllegalStateException("a list field contains one of the separators");
        return String.join(sep, parts);
    }

    String entry(String name, String path, int size, int flags) {
        return join(token(FIELD_KEY, FIELD_DATA), name, path, String.valueOf((short) size),
                String.valueOf((byte) flags));
    }

    void serve(Socket socket) {
        try (socket) {
            socket.setSoTimeout(2000);
            BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(),
                    StandardCharsets.UTF_8));
            PrintWriter out = new PrintWriter(new OutputStreamWriter(socket.getOutputStream(),
                    StandardCharsets.UTF_8), true);
            String expected = LobbyScreen.handshake.trim(), hello = in.readLine();
            if (hello == null) return;
            if (!hello.trim().equals(expected)) {
                out.println("stand-in list server: unknown handshake");
                return;
            }
            String list = token(LIST_KEY, LIST_DATA);
            out.println(token(ANSWER_KEY, ANSWER_DATA));
            out.println("stand-in list server");
            out.println("news and server list come from standin.ListServer");
            out.println("the game server is standin.GameServer");
            out.println(join(list, entry("Stand-in", gameHost, gamePort, 0)));
            out.println(join(list, WORDS));
        } catch (IOException | RuntimeException e) {
            System.err.println("list stand-in: " + e.getClass().getSimpleName());
        }
    }

    public static void main(String[] args) throws IOException {
        String host = System.getProperty("server.host", "127.0.0.1");
        GameServer game = new GameServer(args.length > 1 ? Integer.parseInt(args[1]) : 14444);
        ListServer list = new ListServer(args.length > 0 ? Integer.parseInt(args[0]) : 9989, host, game.port());
        new Thread(game).start();
        System.out.println("list stand-in on port " + list.port() + ", game stand-in on port " + game.port());
        list.run();
    }
}
