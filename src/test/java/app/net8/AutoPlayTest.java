package app.net8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.Vector;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.TextField;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The auto-play tasks, from the world screen: the game menu opens their settings forms or starts
 * them where the player stands, and the tasks run against the stand-in.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class AutoPlayTest extends ClientTest {
    static final int FIRE = -5, RIGHT = -4;
    /** The game menu's auto-play entries. */
    static final int RUNNER = 40, BOT = 41, STATE = 42, TRAIN = 43, SYNC = 44, QUEST = 45, CARDS = 46,
            GUARD = 47, MODE = 48, HUNT = 49, STOP = 50;

    @Test
    public void a_settingsFormStartsTheRunnerAndKeepsItsSettings() throws Exception {
        enterWorld("ada", "runner");
        Form form = openForm(RUNNER);
        ((TextField) form.get(5)).setString("5");
        ((TextField) form.get(3)).setString("");
        ok(form);
        waitFor("the runner runs", () -> CommandHandler.session instanceof AutoTaskRunner);
        assertEquals(1000, SettingsForm.columns);
        stop();
        SettingsForm.clears();
        SettingsForm.cinitclone();
        assertEquals(72, SettingsForm.count);
        form = openForm(RUNNER);
        assertEquals("5", ((TextField) form.get(5)).getString());
        assertEquals(5, SettingsForm.count);
        cancel(form);
    }

    @Test
    public void b_settingsForm3StartsGameStateAndKeepsItsSettings() throws Exception {
        Form form = openForm(STATE);
        ((TextField) form.get(1)).setString("");
        ((TextField) form.get(2)).setString("11");
        ok(form);
        assertEquals(9, SettingsForm3.firstValue);
        assertNull(CommandHandler.session);
        form = openForm(STATE);
        ((TextField) form.get(2)).setString("11");
        ok(form);
        waitFor("GameState runs", () -> CommandHandler.session instanceof GameState);
        stop();
        SettingsForm3.clears();
        SettingsForm3.cinitclone();
        form = openForm(STATE);
        assertEquals("11", ((TextField) form.get(2)).getString());
        assertEquals(9, SettingsForm3.firstValue);
        cancel(form);
    }

    /**
     * Opens the game menu with the menu key and picks the entry with this id by keys, once no
     * notice (a timed one that takes no keys) covers the screen.
     */
    static void choose(int id) throws Exception {
        waitFor("no notice covers the screen", () -> GameCanvas.overlay == null);
        press(FIRE);
        waitFor("the game menu is open", () -> GameCanvas.popupMenu.scrolling);
        java.lang.reflect.Field field = MenuScreen2.class.getDeclaredField("items");
        field.setAccessible(true);
        Vector items = (Vector) field.get(GameCanvas.popupMenu);
        int index = 0;
        while (((Widget) items.elementAt(index)).actionId != id) {
            index++;
        }
        for (int i = GameCanvas.popupMenu.focusIndex; i < index; i++) {
            press(RIGHT);
        }
        press(FIRE);
        waitFor("the game menu is closed", () -> !GameCanvas.popupMenu.scrolling);
    }

    /** Picks the entry with this id and waits for the form it opens. */
    static Form openForm(int id) throws Exception {
        choose(id);
        waitFor("a form is shown", () -> Display.getDisplay(UpdateMidlet.instance).getCurrent() instanceof Form);
        return (Form) Display.getDisplay(UpdateMidlet.instance).getCurrent();
    }

    /** Presses the form's OK and waits for the game screen. */
    static void ok(Form form) throws Exception {
        ((CommandListener) form).commandAction(command(form, Command.OK), form);
        waitFor("the game screen is back", () -> Display.getDisplay(UpdateMidlet.instance).getCurrent() == GameCanvas2.instance);
    }

    /** Leaves the form with its other command, without saving. */
    static void cancel(Form form) throws Exception {
        Command other = null;
        for (Object c : commands(form)) {
            if (((Command) c).getCommandType() != Command.OK) {
                other = (Command) c;
            }
        }
        ((CommandListener) form).commandAction(other, form);
        waitFor("the game screen is back", () -> Display.getDisplay(UpdateMidlet.instance).getCurrent() == GameCanvas2.instance);
    }

    /** Stops the running task from the game menu. */
    static void stop() throws Exception {
        choose(STOP);
        waitFor("no task runs", () -> CommandHandler.session == null);
    }

    /** The command of this type that the form offers (the soft key the user presses). */
    static Command command(Displayable form, int type) throws Exception {
        for (Object c : commands(form)) {
            if (((Command) c).getCommandType() == type) {
                return (Command) c;
            }
        }
        throw new AssertionError("no command of type " + type);
    }

    /** The commands the form offers. */
    static Vector commands(Displayable form) throws Exception {
        Method commands = Displayable.class.getDeclaredMethod("getCommands");
        commands.setAccessible(true);
        return (Vector) commands.invoke(form);
    }
}
