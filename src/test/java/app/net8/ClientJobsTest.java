package app.net8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The client's jobs, run by the MIDlet itself in MicroEmulator (headless, in this JVM) against
 * the stand-in servers on this machine. The steps build on each other, so they run in name order.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ClientJobsTest extends ClientTest {
    @Test
    public void a_serverListIsFetchedAndPointsAtTheGameServer() throws Exception {
        waitFor("the server list is in", () -> UpdateMidlet.entryNames != null);
        assertEquals(1, UpdateMidlet.entryNames.length);
        assertEquals("Stand-in", UpdateMidlet.entryNames[0]);
        assertEquals("127.0.0.1", UpdateMidlet.entryPaths[0]);
        assertEquals(GAME_PORT, UpdateMidlet.entrySizes[0]);
        waitFor("a world is chosen", () -> "127.0.0.1".equals(UpdateMidlet.baseUrl));
    }

    @Test
    public void b_loginOfANewAccountOpensCharacterCreation() throws Exception {
        login("ann", "secret");
        waitFor("the creation screen is shown", () -> GameCanvas.currentScreen instanceof LobbyView);
        assertTrue(Checksum.getInstance().loggedIn);
        assertEquals("secret", game.password("ann"));
        assertNull(ServerBrowser.randomState().names[0]);
    }

    @Test
    public void c_newCharacterFillsASlotAndATakenNameIsRefused() throws Exception {
        createCharacter("hero");
        waitFor("the new character is listed", () -> "hero".equals(ServerBrowser.randomState().names[0]));
        ServerBrowser list = ServerBrowser.randomState();
        waitFor("the character list is shown", () -> GameCanvas.currentScreen == list);
        // the second slot is empty: it opens the creation screen again
        tap(intField(list, "originX") + intField(list, "cellWidth") * 3 / 2 + intField(list, "cellGap"),
                intField(list, "originY") + intField(list, "cellHeight") / 2);
        waitFor("the creation screen is shown", () -> GameCanvas.currentScreen instanceof LobbyView);
        createCharacter("hero");
        waitFor("the refusal is shown", () -> GameCanvas.overlay == GameCanvas.dialog);
        assertNull(ServerBrowser.randomState().names[1]);
        press(FIRE); // closes the refusal
        press(LEFT_SOFT); // back to the character list
    }

    @Test
    public void c_stepsThroughTheCreationScreensColumnsDrawAndCreate() throws Exception {
        ServerBrowser list = ServerBrowser.randomState();
        waitFor("the character list is shown", () -> GameCanvas.currentScreen == list);
        tap(intField(list, "originX") + intField(list, "cellWidth") * 3 / 2 + intField(list, "cellGap"),
                intField(list, "originY") + intField(list, "cellHeight") / 2);
        waitFor("the creation screen is shown", () -> GameCanvas.currentScreen instanceof LobbyView);
        LobbyView screen = (LobbyView) GameCanvas.currentScreen;
        java.lang.reflect.Field panel = LobbyView.class.getDeclaredField("secondaryPanel");
        panel.setAccessible(true);
        Widget columns = (Widget) panel.get(screen);
        // four taps on the column panel (which takes the focus), four right and four left arrows:
        // the column steps round the four the screen has, and every frame draws
        for (int step = 0; step < 12; step++) {
            int column = column();
            if (step < 4) {
                tap(columns.x + columns.width / 2, columns.y + columns.height / 2);
            } else {
                press(step < 8 ? WorldTest.RIGHT : WorldTest.LEFT);
            }
            waitFor("the column steps", () -> column() != column);
            assertEquals((column + (step < 8 ? 1 : 3)) % 4, column());
            WorldTest.assertDraws(screen);
        }
        press(WorldTest.UP); // the focus back up to the name field
        press(WorldTest.UP);
        createCharacter("sidekick");
        waitFor("the new character is listed", () -> "sidekick".equals(ServerBrowser.randomState().names[1]));
    }

    /** The creation screen's selected column. */
    static int column() {
        try {
            return intField(GameCanvas.currentScreen, "selectedColumn");
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void d_choosingACharacterEntersTheWorld() throws Exception {
        waitFor("the character list is shown", () -> GameCanvas.currentScreen instanceof ServerBrowser);
        chooseFirstSlot();
        waitFor("the world screen is shown", () -> GameCanvas.currentScreen == World.getInstance());
        assertTrue(Checksum.getInstance().mapLoaded);
        assertEquals("hero", Player.current().name);
    }

    @Test
    public void d_picturesTheScreensAskForAreAnsweredAndKept() throws Exception {
        // the creation screen, the character list and the world draw with no exception, and asked
        // once for the picture of each frame they draw (32), kept in memory only (kind is 1)
        WorldTest.assertDraws(LobbyView.pickRandomFont());
        WorldTest.assertDraws(ServerBrowser.randomState());
        WorldTest.assertDraws(World.getInstance());
        assertFalse(Renderer2.cache.isEmpty());
        for (Object frame : Collections.list(Renderer2.cache.keys())) {
            waitFor("the picture of " + frame + " is kept", () -> ((SyncWorker3) Renderer2.cache.get(frame)).image != null);
            assertEquals(String.valueOf(frame), 1, Collections.frequency(asked("32 "), "32 " + frame));
            assertNull(String.valueOf(frame), AppState.loadRecord((String) frame));
        }
        // an animation in the world asks once for its region's layout (27 1) and picture (27 0),
        // and plays with them for 4 s (a missing layout would be asked for again after 3 s)
        game.playAnimation("hero", 7, 100, 100, 1, 4);
        waitFor("the animation plays", () -> animations() == 1);
        waitFor("the animation has played", () -> animations() == 0);
        assertEquals(List.of("27 1 7", "27 0 7"), asked("27 "));
        // the next one of the region asks nothing
        game.playAnimation("hero", 7, 100, 100, 1, 1);
        waitFor("the animation plays", () -> animations() == 1);
        waitFor("the animation has played", () -> animations() == 0);
        assertEquals(2, asked("27 ").size());
        // after a restart (the class set up again) both are asked for again: the picture is not
        // kept in the record store (UpdateMidlet.kind is 1)
        MapTileSprite.initStatics();
        game.playAnimation("hero", 7, 100, 100, 1, 1);
        waitFor("the animation plays", () -> animations() == 1);
        waitFor("the animation has played", () -> animations() == 0);
        assertEquals(List.of("27 1 7", "27 0 7", "27 1 7", "27 0 7"), asked("27 "));
    }

    /** The requests the stand-in got that start with the command given, in order. */
    static List<String> asked(String command) {
        List<String> found = new ArrayList<>();
        for (String request : new ArrayList<>(game.requests)) {
            if (request.startsWith(command)) {
                found.add(request);
            }
        }
        return found;
    }

    /** How many region animations the world has queued. */
    static int animations() {
        int count = 0;
        for (Object item : new ArrayList<Object>(SocketWorker.primaryList)) {
            if (item instanceof MapTileSprite) {
                count++;
            }
        }
        return count;
    }

    @Test
    public void e_chatLineTypedInTheFirstTabComesBackThere() throws Exception {
        // a letter key opens the chat box, its left soft key sends the line on the selected tab's
        // channel (again when the box took it within a second of the last line), the right soft
        // key closes the emptied box
        ServerLink first = ClientState.getInstance().getSelected();
        for (char c : "hello there".toCharArray()) {
            typeKey(c);
        }
        for (int i = 0; !InputState.getInstance().state.getText().isEmpty(); i++) {
            assertTrue("the line is sent", i < 10);
            press(LEFT_SOFT);
        }
        waitFor("the line is back in the first tab", () -> first.messages.toString().contains("hello there"));
        assertTrue(String.valueOf(first.messages), first.messages.toString().contains("hero"));
        assertEquals(4, ClientState.getInstance().items.size());
        press(RIGHT_SOFT);
        waitFor("the emptied chat box is closed", () -> !InputState.getInstance().active);
    }

    @Test
    public void f_lostConnectionGoesBackToTheLoginScreen() throws Exception {
        game.dropAll();
        waitFor("the login screen is shown", () -> GameCanvas.currentScreen == LobbyScreen.getInstance());
        assertFalse(Checksum.getInstance().loggedIn);
    }

    @Test
    public void g_wrongPasswordIsRefusedAndKeepsTheConnection() throws Exception {
        login("ann", "wrong");
        waitFor("the refusal is shown", () -> GameCanvas.overlay == GameCanvas.dialog);
        assertFalse(Checksum.getInstance().loggedIn);
        assertTrue(SocketClient3.getInstance().isOpen());
        assertNotNull(ServerBrowser.randomState().names);
    }

    @Test
    public void h_failedConnectGoesBackToTheLoginScreen() throws Exception {
        SocketClient3.getInstance().disconnect();
        World.getInstance().show();
        SocketClient3.getInstance().connect("socket://127.0.0.1:1");
        // the connection counts as open while the attempt runs, and the reader of the connection
        // closed above may still report its loss then
        waitFor("the attempt has failed and the login screen is shown", () -> !SocketClient3.getInstance().isOpen()
                && GameCanvas.currentScreen == LobbyScreen.getInstance());
    }

    @Test
    public void i_hyphenTwiceInTheChatBoxGivesAnUnderscoreAndKeepsTheRest() throws Exception {
        // a second '-' within the repeat delay turns the '-' before the caret into '_' and keeps
        // the text after the caret (key 14 moves the caret left); a '-' after another key or
        // after the delay is typed as it is
        login("ann", "secret");
        waitFor("the character list is shown", () -> GameCanvas.currentScreen instanceof ServerBrowser);
        chooseFirstSlot();
        waitFor("the world screen is shown", () -> GameCanvas.currentScreen == World.getInstance());
        TextInput box = InputState.getInstance().state;
        for (int key : new int[] {'a', 'b', 14, '-'}) {
            typeKey(key);
        }
        Thread.sleep(300L);
        typeKey('-');
        assertEquals("a_b", box.getText());
        for (char c : "c-d".toCharArray()) {
            typeKey(c);
        }
        Thread.sleep(300L);
        typeKey('-');
        assertEquals("a_c-d-b", box.getText());
        Thread.sleep(1000L);
        typeKey('-');
        assertEquals("a_c-d--b", box.getText());
    }
}
