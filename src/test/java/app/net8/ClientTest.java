package app.net8;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;
import org.junit.BeforeClass;
import standin.GameServer;
import standin.ListServer;

/**
 * What every test class shares: the MIDlet runs in MicroEmulator (headless, in the test's JVM,
 * one JVM per test class) against the stand-in servers on this machine, and the tests drive it as
 * a user does, through GameCanvas2's key and pointer calls.
 */
public abstract class ClientTest {
    static final int GAME_PORT = 14444;
    static final String GAME = "socket://127.0.0.1:" + GAME_PORT;
    static GameServer game;

    @BeforeClass
    public static void startMidlet() throws Exception {
        game = new GameServer(GAME_PORT);
        new Thread(game).start();
        new Thread(new ListServer(9989, "127.0.0.1", GAME_PORT)).start();
        org.microemu.app.Headless.main(new String[] {"--usesystemclassloader", "--rms", "memory",
                UpdateMidlet.class.getName()});
        waitFor("the title menu is shown", () -> GameCanvas.currentScreen == GameCanvas.gameMenu);
    }

    static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 30000L;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting until " + what, System.currentTimeMillis() < end);
            Thread.sleep(50L);
        }
    }

    /** Opens the game connection (the title menu's address is blank) and logs in. */
    static void login(String user, String password) throws InterruptedException {
        SocketClient3.getInstance().disconnect();
        SocketClient3.getInstance().connect(GAME);
        waitFor("the connection is open", () -> SocketClient3.getInstance().isOpen());
        GameCanvas.overlay = null;
        PacketSender.getInstance().sendCredentials(user, password, "1");
    }

    /**
     * Logs in a new account, creates a character with this name and chooses it: the world screen
     * is shown and the character is the one played.
     */
    static void enterWorld(String user, String character) throws Exception {
        login(user, "secret");
        waitFor("the creation screen is shown", () -> GameCanvas.currentScreen == LobbyView.pickRandomFont());
        PacketSender.getInstance().sendNamedCommand(character, 0, 0);
        waitFor("the character list is shown", () -> GameCanvas.currentScreen == ServerBrowser.randomState());
        chooseFirstSlot();
        waitFor("the world screen is shown", () -> GameCanvas.currentScreen == World.getInstance());
    }

    /** Taps the first character slot of the character list. */
    static void chooseFirstSlot() throws Exception {
        GameCanvas.overlay = null;
        ServerBrowser list = ServerBrowser.randomState();
        tap(intField(list, "originX") + intField(list, "cellWidth") / 2,
                intField(list, "originY") + intField(list, "cellHeight") / 2);
    }

    /** A key pressed and released on the game canvas. */
    static void press(int keyCode) throws InterruptedException {
        GameCanvas2.instance.keyPressed(keyCode);
        Thread.sleep(100L);
        GameCanvas2.instance.keyReleased(keyCode);
        Thread.sleep(100L);
    }

    /** A private int field of a screen (where a screen lays out what the user taps). */
    static int intField(Object screen, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = screen.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.getInt(screen);
    }

    /** A tap on the game canvas at x, y. */
    static void tap(int x, int y) throws InterruptedException {
        GameCanvas2.instance.pointerPressed(x, y);
        Thread.sleep(100L);
        GameCanvas2.instance.pointerReleased(x, y);
        Thread.sleep(100L);
    }
}
