package app.net8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.util.function.BooleanSupplier;
import javax.microedition.lcdui.Image;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import standin.GameServer;

/**
 * In the world: the character screens draw, the played character walks with the arrows, the
 * direction number keys and by touch, other characters the stand-in sends come, walk and are
 * picked out, the 5 key picks out the next one in reach, and the map is the place's block with the
 * view kept in it. The steps build on each other. The screen is wide enough for the minimap.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WorldTest extends ClientTest {
    static final String ME = "walker";
    /** The arrow keys' codes. */
    static final int UP = -1, LEFT = -3, RIGHT = -4;

    @BeforeClass
    public static void startMidlet() throws Exception {
        startMidletOn("--resizableDevice", "240", "320");
    }

    @Test
    public void a_characterScreensDraw() throws Exception {
        login("wanda", "secret");
        waitFor("the creation screen is shown", () -> GameCanvas.currentScreen instanceof LobbyView);
        TextInput name = textInput(GameCanvas.currentScreen, "panel");
        assertEquals("the name field is in the middle of the screen", GameCanvas.screenWidth / 2, name.posX + name.width / 2, 1);
        assertDraws(GameCanvas.currentScreen);
        PacketSender.getInstance().sendNamedCommand(ME, 0, 0);
        waitFor("the character list is shown", () -> GameCanvas.currentScreen == ServerBrowser.randomState());
        assertDraws(ServerBrowser.randomState());
        chooseFirstSlot();
        waitFor("the world screen is shown", () -> GameCanvas.currentScreen == World.getInstance());
    }

    @Test
    public void b_playedCharacterStandsWhereTheServerKeepsIt() throws Exception {
        Player me = Player.current();
        assertEquals(ME, me.name);
        assertEquals(game.position(ME)[0], me.x);
        assertEquals(game.position(ME)[1], me.y);
        assertTrue(me.width > 0 && me.height > 0);
        assertTrue(World.players.contains(me));
    }

    @Test
    public void c_arrowKeyWalksAndTheViewFollows() throws Exception {
        Player me = Player.current();
        int x = me.x;
        press(-4);
        waitFor("the server has where the walk ended", () -> game.position(ME)[0] == me.x && !me.walking);
        assertTrue(me.x > x);
        assertEquals(me.x - World.viewWidth / 2, World.cameraX);
    }

    @Test
    public void d_directionNumberKeyWalks() throws Exception {
        Player me = Player.current();
        int y = me.y;
        press('8');
        waitFor("the walk has ended", () -> game.position(ME)[1] == me.y && !me.walking);
        assertTrue(me.y > y);
    }

    @Test
    public void e_tapWalksThere() throws Exception {
        Player me = Player.current();
        int x = me.x + 30 - World.cameraX, y = me.y + 20 - World.cameraY, cameraX = World.cameraX, cameraY = World.cameraY;
        tap(x, y);
        waitFor("the player stands where the tap was", () -> me.x == x + cameraX && me.y == y + cameraY);
        assertEquals(me.x, me.focus.x);
        waitFor("the server has it", () -> game.position(ME)[0] == me.x && game.position(ME)[1] == me.y);
    }

    @Test
    public void f_otherCharacterComesWalksIsPickedOutAndLeaves() throws Exception {
        game.logIn("rival");
        waitFor("the rival is on the map", () -> World.findPlayer("rival") != null);
        Player rival = World.findPlayer("rival");
        Player me = Player.current();
        game.move("rival", me.x + 40, me.y);
        waitFor("the rival has walked", () -> rival.x == me.x + 40 && rival.y == me.y);
        tap(rival.x - World.cameraX, rival.y - rival.halfHeight - World.cameraY);
        waitFor("the rival is picked out", () -> Player.selected == rival);
        assertSame(rival, me.target);
        game.logOut("rival");
        waitFor("the rival has left", () -> World.findPlayer("rival") == null);
        waitFor("the pick is dropped", () -> Player.selected == null);
    }

    @Test
    public void g_fiveKeyPicksOutTheNextCharacterInReach() throws Exception {
        game.logIn("friend");
        waitFor("the friend is on the map", () -> World.findPlayer("friend") != null);
        press('5');
        waitFor("the friend is picked out", () -> Player.selected == World.findPlayer("friend"));
        assertNotNull(Player.current().focus);
    }

    /**
     * The place's map is the block the stand-in sent for it; walking past each edge of it, the view
     * stays inside the map, and every frame of the walk (the map, the minimap and the sprites) draws
     * without a failure. Fire picks out without opening the game menu.
     */
    @Test
    public void h_theMapIsThePlacesBlockAndTheViewStaysInsideIt() throws Exception {
        int[] block = GameServer.blockSize(1, 120, 120);
        assertEquals(block[0], TileMap.mapWidth);
        assertEquals(block[1], TileMap.rows);
        press(FIRE);
        assertFalse("fire opens no menu", GameCanvas.popupMenu.scrolling);
        Player me = Player.current();
        int right = TileMap.mapPixelWidth - World.viewWidth, bottom = TileMap.mapHeight - World.viewHeight;
        assertTrue(right > 0 && bottom > 0);
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream err = System.err;
        System.setErr(new PrintStream(printed, true));
        try {
            walkPastEdge(LEFT, () -> me.x < 0);
            assertEquals(0, World.cameraX);
            walkPastEdge(RIGHT, () -> me.x > TileMap.mapPixelWidth);
            assertEquals(right, World.cameraX);
            walkPastEdge(UP, () -> me.y < 0);
            assertEquals(0, World.cameraY);
            walkPastEdge(DOWN, () -> me.y > TileMap.mapHeight);
            assertEquals(bottom, World.cameraY);
        } finally {
            System.setErr(err);
        }
        assertEquals("", printed.toString());
    }

    /** Holds an arrow key until the player is past the map's edge that way; the frame then draws. */
    static void walkPastEdge(int key, BooleanSupplier past) throws InterruptedException {
        GameCanvas2.instance.keyPressed(key);
        try {
            waitFor("the player is past the edge", 10000L, past);
        } finally {
            GameCanvas2.instance.keyReleased(key);
        }
        assertDraws(World.getInstance());
    }

    /**
     * Draws the screen as a frame does, into an image: a screen that fails throws, or reports the
     * failure on System.err (caught here for this thread only).
     */
    static void assertDraws(GameCanvas3 screen) {
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream err = System.err;
        Thread drawing = Thread.currentThread();
        System.setErr(new PrintStream(new OutputStream() {
            public void write(int b) {
                if (Thread.currentThread() == drawing) {
                    printed.write(b);
                } else {
                    err.write(b);
                }
            }
        }, true));
        try {
            screen.render(new ScaledGraphics(Image.createImage(GameCanvas.screenWidth, GameCanvas.screenHeight).getGraphics()));
        } finally {
            System.setErr(err);
        }
        assertEquals("", printed.toString());
    }
}
