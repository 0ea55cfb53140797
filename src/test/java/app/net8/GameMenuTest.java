package app.net8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Vector;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The world's game menu and the screens it opens, driven from the world screen with the keys,
 * taps and the forms' commands. The steps build on each other, so they run in name order.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class GameMenuTest extends ClientTest {
    static final int FIRE = -5, RIGHT = -4, LEFT_SOFT = -6, RIGHT_SOFT = -7, STAR = '*', HASH = '#';
    static final int CHAT_BOX = 0, CHAT_TABS = 1, PROFILE = 2, LANGUAGE = 3, BLOCK_LIST = 4, FILTER_LIST = 5;

    @Test
    public void a_menuOpensFromTheWorld() throws Exception {
        enterWorld("gil", "gilda");
        press(LEFT_SOFT);
        waitFor("the game menu is open", () -> GameCanvas.popupMenu.scrolling);
        press(RIGHT_SOFT);
        waitFor("the game menu is closed", () -> !GameCanvas.popupMenu.scrolling);
    }

    @Test
    public void b_lineTypedInTheChatBoxComesBackInItsTab() throws Exception {
        ServerLink first = ClientState.getInstance().getSelected();
        openMenuEntry(CHAT_BOX);
        InputState box = InputState.getInstance();
        waitFor("the chat box is open", () -> box.active);
        press('2');
        press('2');
        for (char c : "hello all".toCharArray()) {
            press(c);
        }
        assertEquals("hello all", box.state.getText());
        press(LEFT_SOFT);
        waitFor("the line is back in the first tab", () -> first.messages.toString().contains("hello all"));
        assertTrue(first.messages.toString().contains("gilda"));
        assertEquals(4, ClientState.getInstance().items.size());
        press(RIGHT_SOFT);
        waitFor("the emptied chat box is closed", () -> !box.active);
    }

    @Test
    public void c_secondPartnerGetsItsOwnTabAndTheTabsSwitch() throws Exception {
        game.chat("dora", "hi there");
        ClientState tabs = ClientState.getInstance();
        waitFor("dora's tab is there and marked", () -> tabs.findItem("dora") != null && tabs.containsName("dora"));
        ServerLink dora = tabs.findItem("dora");
        openMenuEntry(CHAT_TABS);
        waitFor("the tab list is open", () -> World.highlightTags && GameCanvas.popupMenu.scrolling);
        choose(tabs.items.indexOf(dora));
        waitFor("dora's tab is selected and no longer marked", () -> tabs.getSelected() == dora && !tabs.containsName("dora"));
        press(HASH);
        waitFor("the next tab (the first) is selected", () -> tabs.selectedIndex == 0);
        game.chat("dora", "still there?");
        waitFor("dora's tab is marked again", () -> tabs.containsName("dora"));
        press(STAR);
        waitFor("the previous tab (dora's) is selected and no longer marked", () -> tabs.getSelected() == dora
                && !tabs.containsName("dora"));
    }

    @Test
    public void d_personalInformationIsSentAnsweredAndClosed() throws Exception {
        openMenuEntry(PROFILE);
        AppContext form = GameCanvas.listMenu;
        waitFor("the personal information form is shown", () -> GameCanvas.currentScreen == form);
        TextInput[] entries = (TextInput[]) field(form, "entries");
        for (int i = 0; i < 2; i++) {
            tap(entries[i].posX + 2, entries[i].posY - form.list.posY + 2);
            type(shown(TextBox.class, null), "field" + i);
        }
        press(LEFT_SOFT);
        waitFor("the world is shown again", () -> GameCanvas.currentScreen == World.getInstance());
        assertEquals(Arrays.asList("field0", "field1", "", "", "", "", ""), game.profile("gilda"));
    }

    @Test
    public void e_emptyNameIsRefused() throws Exception {
        openMenuEntry(BLOCK_LIST);
        Form edit = addEntry(shown(Form.class, null), "");
        shown(Form.class, edit);
        assertFalse(CommandHandler2.isListed(""));
    }

    @Test
    public void f_blockedNameIsSavedReadBackAndItsLinesDropped() throws Exception {
        addEntry(shown(Form.class, null), "zed");
        // the list's remove command (its last), again once the list is empty
        List list = shown(List.class, null);
        command(list, Command.SCREEN, true);
        command(list, Command.SCREEN, true);
        assertEquals(0, list.size());
        addEntry(list, "eve");
        command(shown(List.class, list), Command.EXIT);
        waitFor("the world is shown again", () -> current() == GameCanvas2.instance);
        CommandHandler2.cinitclone();
        assertTrue(CommandHandler2.isListed("eve"));
        assertFalse(CommandHandler2.isListed("zed"));
        game.chat("eve", "buy gold");
        game.chat("fay", "hello");
        waitFor("fay's line arrives", () -> ClientState.getInstance().findItem("fay") != null);
        assertNull(ClientState.getInstance().findItem("eve"));
    }

    @Test
    public void g_filteredNamesLinesAreDropped() throws Exception {
        openMenuEntry(FILTER_LIST);
        addEntry(shown(Form.class, null), "zed");
        List list = shown(List.class, null);
        command(list, Command.SCREEN, true);
        command(list, Command.SCREEN, true);
        assertEquals(0, list.size());
        addEntry(list, "gus");
        command(shown(List.class, list), Command.EXIT);
        waitFor("the world is shown again", () -> current() == GameCanvas2.instance);
        game.chat("gus", "spam");
        game.chat("hal", "hello");
        waitFor("hal's line arrives", () -> ClientState.getInstance().findItem("hal") != null);
        assertNull(ClientState.getInstance().findItem("gus"));
    }

    @Test
    public void h_lineTypedInAPartnersTabReachesOnlyThatPartnerAndComesBackThere() throws Exception {
        game.logIn("ivy");
        ServerLink dora = ClientState.getInstance().findItem("dora");
        assertSame(dora, ClientState.getInstance().getSelected());
        say("hi dora");
        waitFor("the line is back in dora's tab", () -> dora.messages.toString().contains("hi dora"));
        assertTrue(game.chatsTo("dora").toString().contains("hi dora"));
        assertFalse(game.chatsTo("ivy").toString().contains("hi dora"));
    }

    @Test
    public void i_lineTypedInADefaultTabGoesOutOnItsChannel() throws Exception {
        openMenuEntry(CHAT_TABS);
        waitFor("the tab list is open", () -> World.highlightTags && GameCanvas.popupMenu.scrolling);
        choose(1);
        waitFor("the second tab is selected", () -> ClientState.getInstance().selectedIndex == 1);
        int tabs = ClientState.getInstance().items.size();
        say("hi all");
        // the default tabs' names are blank: the line comes back in the first
        ServerLink first = (ServerLink) ClientState.getInstance().items.elementAt(0);
        waitFor("the line is back in the first tab", () -> first.messages.toString().contains("hi all"));
        assertEquals(tabs, ClientState.getInstance().items.size());
        assertTrue(game.answers.contains("41 100 hi all 1"));
        waitFor("ivy has it", () -> game.chatsTo("ivy").contains(" gilda hi all"));
    }

    @Test
    public void j_lineArrivingInATabNotSelectedMarksItUntilItIsSelected() throws Exception {
        ClientState tabs = ClientState.getInstance();
        game.chat("kim", "hello");
        waitFor("kim's line arrives and marks its tab", () -> tabs.findItem("kim") != null && tabs.containsName("kim"));
        // hal's tab, before kim's, chosen in the tab list; '#' steps on to kim's
        ServerLink kim = tabs.findItem("kim");
        openMenuEntry(CHAT_TABS);
        waitFor("the tab list is open", () -> World.highlightTags && GameCanvas.popupMenu.scrolling);
        choose(tabs.items.indexOf(kim) - 1);
        waitFor("hal's tab is selected", () -> tabs.getSelected() == tabs.findItem("hal"));
        press(HASH);
        waitFor("kim's tab is selected and no longer marked", () -> tabs.getSelected() == kim && !tabs.containsName("kim"));
        game.chat("hal", "back again");
        waitFor("hal's tab is marked", () -> tabs.containsName("hal"));
        assertFalse(tabs.containsName("kim"));
    }

    @Test
    public void k_lineWithAListedWordIsNotShown() throws Exception {
        waitFor("the word list is in", () -> PollWorker.entries.contains("scam"));
        game.chat("lee", "a SCAM for you");
        game.chat("mo", "hello");
        waitFor("mo's line arrives", () -> ClientState.getInstance().findItem("mo") != null);
        assertNull(ClientState.getInstance().findItem("lee"));
    }

    @Test
    public void l_chosenLanguageIsKeptAndItsTextsLoadNext() throws Exception {
        openMenuEntry(LANGUAGE);
        TitleScreen title = GameCanvas.serverScreen;
        waitFor("the language screen is shown", () -> GameCanvas.currentScreen == title);
        // the second row: the rows start 45 below the dialog's top and are 35 apart
        tap(intField(title, "x") + 20, intField(title, "y") + 45 + 35 + 5);
        waitFor("the title menu is shown", () -> GameCanvas.currentScreen == GameCanvas.gameMenu);
        assertEquals(1, TitleScreen.randomGround());
        // the title menu loads the texts again for the world it points at, as the next start does
        assertEquals(1, Resources.loadedSet);
    }

    /**
     * Opens the chat box from the game menu, types the line with a full keyboard's keys and sends
     * it with the left soft key (again when the box took it within a second of the last line);
     * the right soft key closes the emptied box.
     */
    static void say(String line) throws Exception {
        openMenuEntry(CHAT_BOX);
        InputState box = InputState.getInstance();
        waitFor("the chat box is open", () -> box.active);
        for (char c : line.toCharArray()) {
            typeKey(c);
        }
        for (int i = 0; !box.state.getText().isEmpty(); i++) {
            assertTrue("the line is sent", i < 10);
            press(LEFT_SOFT);
        }
        press(RIGHT_SOFT);
        waitFor("the emptied chat box is closed", () -> !box.active);
    }

    /** Opens the game menu with the left soft key and chooses its entry at index. */
    static void openMenuEntry(int index) throws Exception {
        waitFor("no dialog is up", () -> GameCanvas.overlay == null);
        press(LEFT_SOFT);
        waitFor("the game menu is open", () -> GameCanvas.popupMenu.scrolling);
        choose(index);
    }

    /**
     * Moves the open menu's focus to the entry at index with the right key and chooses it with
     * fire; a press the game loses is pressed again.
     */
    static void choose(int index) throws Exception {
        while (GameCanvas.popupMenu.focusIndex != index) {
            int from = GameCanvas.popupMenu.focusIndex;
            AutoPlayTest.pressUntil(RIGHT, "the focus moves", () -> GameCanvas.popupMenu.focusIndex != from);
        }
        press(FIRE);
    }

    /** Types text into the text box the client opened and confirms it; the canvas comes back. */
    static void type(TextBox editor, String text) throws Exception {
        editor.setString(text);
        command(editor, Command.OK);
        waitFor("the canvas is shown again", () -> current() == GameCanvas2.instance);
    }

    /** On a list screen (or its empty form), adds an entry through its add form, and returns that form. */
    static Form addEntry(Displayable screen, String name) throws Exception {
        command(screen, Command.SCREEN);
        Form edit = shown(Form.class, screen);
        ((TextField) edit.get(0)).setString(name);
        command(edit, Command.OK);
        return edit;
    }

    static Displayable current() {
        return Display.getDisplay(UpdateMidlet.instance).getCurrent();
    }

    /** Waits until the MIDlet shows a screen of this kind other than previous, and returns it. */
    static <T extends Displayable> T shown(Class<T> kind, Displayable previous) throws Exception {
        waitFor("a " + kind.getSimpleName() + " is shown", () -> kind.isInstance(current()) && current() != previous);
        return kind.cast(current());
    }

    /** Chooses the screen's first command of this type from the commands it offers the user. */
    static void command(Displayable screen, int type) throws Exception {
        command(screen, type, false);
    }

    /** Chooses the screen's first (or last) command of this type from the commands it offers. */
    static void command(Displayable screen, int type, boolean last) throws Exception {
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        Method listener = Displayable.class.getDeclaredMethod("getCommandListener");
        commands.setAccessible(true);
        listener.setAccessible(true);
        Command chosen = null;
        for (Object c : (Vector<?>) commands.invoke(screen)) {
            if (((Command) c).getCommandType() == type && (chosen == null || last)) {
                chosen = (Command) c;
            }
        }
        if (chosen == null) {
            fail("the screen offers no command of type " + type);
        }
        ((CommandListener) listener.invoke(screen)).commandAction(chosen, screen);
    }

    /** A private field of a screen (where it laid out what the user taps). */
    static Object field(Object screen, String name) throws ReflectiveOperationException {
        Field f = screen.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(screen);
    }
}
