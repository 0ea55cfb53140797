package app.net8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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
    static final int FIRE = -5, LEFT = -3, RIGHT = -4;
    /** The game menu's auto-play entries. */
    static final int RUNNER = 40, BOT = 41, STATE = 42, TRAIN = 43, SYNC = 44, QUEST = 45, CARDS = 46,
            GUARD = 47, MODE = 48, HUNT = 49, STOP = 50, STORY = 51, OFFER = 52;

    @Test
    public void a_settingsFormStartsTheRunnerWhichReachesTheChosenPlace() throws Exception {
        enterWorld("ada", "runner");
        game.putFigure(5, 5, "keeper", 160, 120, 100);
        Form form = openForm(RUNNER);
        // The place and the zone to go to, the number sent there once the keeper has answered, and
        // the number sent in the arena's waiting place.
        ((TextField) form.get(5)).setString("5");
        ((TextField) form.get(6)).setString("2");
        ((TextField) form.get(7)).setString("12");
        ((TextField) form.get(3)).setString("");
        ok(form);
        waitFor("the runner runs", () -> CommandHandler.session instanceof AutoTaskRunner);
        AutoTaskRunner runner = (AutoTaskRunner) CommandHandler.session;
        waitFor("the runner is in zone 2 of place 5", () -> TileMap.gameState == 5 && TileMap.fadeLevel == 2);
        assertEquals(5, game.whereIs("runner"));
        waitFor("the keeper answered", () -> runner.waitingForReply);
        assertTrue(game.requests.contains("81 5"));
        assertTrue(game.requests.contains("31 12"));
        // Taken to the arena's waiting place (kept by no place of the stand-in), the runner walks
        // to its first waypoint and signs up for the arena.
        game.carry("runner", 110);
        waitFor("the runner is in the arena", () -> TileMap.gameState == 111);
        assertTrue(game.requests.contains("30 3 1000"));
        assertTrue(CommandHandler.session == runner);
        stop();
        // A restart: the class starts again from its defaults, and the form reads the record.
        SettingsForm.clears();
        SettingsForm.cinitclone();
        assertEquals(72, SettingsForm.count);
        form = openForm(RUNNER);
        assertEquals("5", ((TextField) form.get(5)).getString());
        assertEquals(5, SettingsForm.count);
        cancel(form);
    }

    @Test
    public void b_settingsForm3StartsGameStateWhichGoesToThePlaceOfTheLevel() throws Exception {
        game.setLevel("runner", 35);
        Form form = openForm(STATE);
        ((TextField) form.get(1)).setString("");
        ((TextField) form.get(2)).setString("11");
        // An empty first field refuses the form: every value and the record stay, no task starts.
        ok(form);
        assertEquals(9, SettingsForm3.firstValue);
        assertEquals(10, SettingsForm3.secondValue);
        assertTrue(CommandHandler.session == null);
        form = openForm(STATE);
        ((TextField) form.get(2)).setString("11");
        ok(form);
        waitFor("GameState runs", () -> CommandHandler.session instanceof GameState);
        waitFor("the player is in place 91", () -> TileMap.gameState == 91);
        waitFor("GameState talks", () -> game.requests.contains("80 -1 "));
        assertTrue(game.requests.contains("81 -1"));
        stop();
        // A restart: the class starts again from its defaults, and the form reads the record.
        SettingsForm3.clears();
        SettingsForm3.cinitclone();
        form = openForm(STATE);
        assertEquals("11", ((TextField) form.get(2)).getString());
        assertEquals(9, SettingsForm3.firstValue);
        cancel(form);
    }

    @Test
    public void c_trainSettingsStartTheTrainingTask() throws Exception {
        game.putFigure(21, 7, "rival", 230, 160, 100);
        game.putFigure(21, 9, "second rival", 220, 170, 100);
        Form form = openForm(TRAIN);
        // The place, the zone to train in, the zone to rest in; the targets field left empty.
        ((TextField) form.get(0)).setString("21");
        ((TextField) form.get(1)).setString("1");
        ((TextField) form.get(2)).setString("2");
        ((TextField) form.get(5)).setString("");
        ok(form);
        waitFor("the training task runs", () -> CommandHandler.session instanceof NetworkClient7);
        waitFor("the player trains in zone 2 of place 21", () -> TileMap.gameState == 21 && TileMap.fadeLevel == 2);
        waitFor("both rivals are attacked at once", () -> new java.util.ArrayList<>(game.requests).stream().anyMatch(r -> r.startsWith("72 2 ") && r.contains(" 7") && r.contains(" 9")));
        // one attack a tick, with every rival in reach: none before it took only some of them
        java.util.List<String> requests = new java.util.ArrayList<>(game.requests);
        int both = 0;
        while (!(requests.get(both).startsWith("72 2 ") && requests.get(both).contains(" 7") && requests.get(both).contains(" 9"))) {
            both++;
        }
        assertFalse(requests.get(both - 1).startsWith("72 "));
        assertTrue(game.requests.contains("33 3"));
        assertEquals(200, TrainSettings.posX);
        stop();
        // A restart: the class starts again from its defaults, and the form reads the record.
        TrainSettings.cinitclone();
        form = openForm(TRAIN);
        assertEquals("21", ((TextField) form.get(0)).getString());
        assertEquals(10, TrainSettings.maxTargets);
        cancel(form);
    }

    @Test
    public void d_syncTaskUsesItsItemWhereThePlayerStands() throws Exception {
        game.give("runner", 602, 0, 1);
        game.give("runner", 597, 0, 50);
        waitFor("the items are in the bag", () -> CommandHandler.countUnit(597) == 50);
        choose(SYNC);
        waitFor("the item is used", () -> CommandHandler.countUnit(597) < 48);
        stop();
        assertTrue(game.requests.contains("95 1"));
        assertEquals(21, TileMap.gameState);
    }

    @Test
    public void e_guardGoesBackWhereItWasStarted() throws Exception {
        choose(GUARD);
        waitFor("the guard keeps the link", () -> game.requests.contains("82 "));
        game.carry("runner", 44);
        waitFor("the guard is back in place 21", () -> game.whereIs("runner") == 21 && TileMap.gameState == 21);
        assertTrue(game.requests.contains("75 21"));
        stop();
    }

    @Test
    public void f_modeTaskKeepsItsMode() throws Exception {
        choose(MODE);
        waitFor("the mode is sent", () -> game.requests.contains("33 1"));
        stop();
    }

    @Test
    public void g_huntTaskKillsTheCreaturesWhereItIsSetUpAndPicksUpWhatLies() throws Exception {
        // Every place has its creatures, which the minimap and the world map show. Set up in place
        // 21, away from place 1 where the character comes back to life, the hunt stays there.
        assertEquals(2, World.actors.size());
        game.putDrop(21, 700, 200, 150);
        int before = game.requests.size();
        choose(HUNT);
        waitFor("a creature is killed", () -> new java.util.ArrayList<>(game.hits).stream().anyMatch(h -> h.endsWith(" 0")));
        String killed = new java.util.ArrayList<>(game.hits).stream().filter(h -> h.endsWith(" 0")).findFirst().get();
        int id = Integer.parseInt(killed.split(" ")[0]);
        assertTrue(game.hits.contains(id + " 20") && game.hits.contains(id + " 10"));
        waitFor("the killed creature is off the map", () -> new java.util.ArrayList<>(World.actors).stream().noneMatch(a -> ((Actor) a).id == id));
        waitFor("the item is picked up", () -> CommandHandler.countUnit(700) == 1);
        assertEquals(21, TileMap.gameState);
        java.util.List<String> requests = new java.util.ArrayList<>(game.requests);
        assertTrue(requests.subList(before, requests.size()).stream().noneMatch(r -> r.startsWith("75 ")));
        assertTrue(game.requests.contains("73 -1"));
        assertTrue(game.requests.contains("90 -1"));
        assertEquals(0, World.dropList.size());
        stop();
    }

    @Test
    public void h_questTaskKillsTheCreaturesItsTaskAsksFor() throws Exception {
        // Started away from home, the task takes the player home (place 1) first; there it asks
        // for one creature of kind 30 in place 44, where one stands at the place the player
        // arrives at.
        game.carry("runner", 21);
        waitFor("the player is away from home", () -> TileMap.gameState == 21);
        game.offerTask(1, 1, 30, 44);
        int id = game.putCreature(44, 30, 84, 240, 30);
        choose(QUEST);
        waitFor("the task is taken", () -> game.requests.contains("86 25 2 0"));
        waitFor("the task is done in zone 5 of place 44", () -> CommandHandler.session == null);
        assertEquals(44, TileMap.gameState);
        assertEquals(5, TileMap.fadeLevel);
        assertTrue(game.requests.contains("73 30"));
        assertTrue(game.hits.contains(id + " 20") && game.hits.contains(id + " 10") && game.hits.contains(id + " 0"));
    }

    @Test
    public void i_cardTaskAnswersAnExchange() throws Exception {
        choose(CARDS);
        game.openExchange("runner");
        waitFor("the exchange is over", () -> World.getState().stage == 2 && !World.loaded);
        assertTrue(game.requests.contains("99 0"));
        assertTrue(game.requests.contains("83 "));
        stop();
    }

    @Test
    public void j_botSignsUpAgainstItsRivalAndUsesItsSkillOnItInTheArena() throws Exception {
        // Neither place is kept by the stand-in: the bot walks to the first waypoint each has.
        game.putFigure(27, 8, "rival", 110, 120, 100);
        game.putFigure(111, 8, "rival", 150, 130, 100);
        Form form = openForm(BOT);
        // The rival's name, the place and the zone where the bot signs up against it; the kind of
        // item that the offer task (m_) offers to the character of that name.
        ((TextField) form.get(4)).setString("rival");
        ((TextField) form.get(5)).setString("27");
        ((TextField) form.get(6)).setString("0");
        ((TextField) form.get(9)).setString("650");
        ok(form);
        waitFor("the bot signs up", () -> game.requests.contains("30 2 rival"));
        waitFor("the player is in the arena", () -> TileMap.gameState == 111);
        assertTrue(game.requests.contains("30 3 1000"));
        // The bot fights 59 s after it entered the arena: the test moves that moment back.
        java.lang.reflect.Field entered = AutoBot.class.getDeclaredField("entered");
        entered.setAccessible(true);
        waitFor("the bot has entered the arena", () -> {
            try {
                return entered.getBoolean(null);
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        java.lang.reflect.Field since = AutoBot.class.getDeclaredField("stageStartTime");
        since.setAccessible(true);
        since.setLong(CommandHandler.session, 0L);
        // The character's skill (slot 1, kind 3) is chosen and used on the rival.
        waitFor("the skill is used on the rival", () -> game.requests.contains("70 3") && game.requests.contains("72 2 8"));
        stop();
        // The chosen skill comes back in the character's state, sent again here with its level.
        ServerConnector3 chosen = BaseTask.currentSkill;
        game.setLevel("runner", 35);
        waitFor("the state names the chosen skill", () -> BaseTask.currentSkill != chosen
                && BaseTask.currentSkill != null && BaseTask.currentSkill.state.kind == 3);
    }

    @Test
    public void k_storyTaskStartsWhereThePlayerStands() throws Exception {
        int before = game.requests.size();
        choose(STORY);
        waitFor("the task of the character's task number runs", () -> CommandHandler.session instanceof MessageHandler);
        // Task number 0 has no step of its own: the task keeps the link where it was started.
        waitFor("the task keeps the link", () -> {
            java.util.List<String> requests = new java.util.ArrayList<>(game.requests);
            return requests.subList(before, requests.size()).contains("82 ");
        });
        assertEquals(111, TileMap.gameState);
        stop();
    }

    @Test
    public void l_gameStateOpensTheTargetOfItsPlace() throws Exception {
        // From level 90 GameState works in place 157 (kept by no place of the stand-in), where a
        // target of a kind the player holds lies, after one of item 218, which the player never
        // held and GameState opens as the character is bound to place 1.
        game.setLevel("runner", 90);
        game.give("runner", 660, 19, 1);
        game.putTarget(157, 45, 218, 150, 150);
        game.putTarget(157, 44, 660, 150, 150);
        waitFor("the item is in the bag", () -> CommandHandler.countUnit(660) == 1);
        ok(openForm(STATE));
        waitFor("GameState runs", () -> CommandHandler.session instanceof GameState);
        waitFor("the targets are opened", () -> game.requests.contains("85 45") && game.requests.contains("85 44"));
        waitFor("the targets are gone and their items in the bag", () -> World.targets.size() == 0
                && CommandHandler.countUnit(218) == 1 && CommandHandler.countUnit(660) == 2);
        assertEquals(157, TileMap.gameState);
        assertTrue(CommandHandler.session instanceof GameState);
        stop();
    }

    @Test
    public void m_offerTaskOffersItsItemsToTheNamedCharacter() throws Exception {
        // The name and the kind are the settings form's (j_): the rival, item 650.
        game.give("runner", 650, 0, 3);
        game.putFigure(157, 8, "rival", 120, 120, 100);
        waitFor("the items are in the bag", () -> CommandHandler.countUnit(650) == 3);
        choose(OFFER);
        waitFor("the rival is asked for an exchange", () -> game.requests.contains("93 8"));
        waitFor("the items are handed over and the task ends", () -> CommandHandler.countUnit(650) == 0 && CommandHandler.session == null);
        assertTrue(new java.util.ArrayList<>(game.requests).stream().anyMatch(r -> r.startsWith("100 0 ")));
    }

    @Test
    public void n_storyTaskTakesTheStepsOfTheTaskNumberAndGoesOnWithItsParts() throws Exception {
        // Task 10 hunts creatures of kind 5 in place 28 first, then of kind 6 in place 4, then of
        // kind 7 in place 46, each around where the character arrived in the place (not where it
        // comes back to life, place 28): the stand-in takes it on to the next part once one of the
        // part's kind is killed in the part's place. The character arrives in places the stand-in
        // does not keep where it stands.
        game.setTask("runner", 10, 0, 28, 0, new int[] {1, 5, 28}, new int[] {1, 6, 4});
        int[] at = game.position("runner");
        int id = game.putCreature(28, 5, at[0], at[1], 10);
        int next = game.putCreature(4, 6, at[0], at[1], 10);
        int before = game.requests.size();
        choose(STORY);
        waitFor("the task goes to place 28", () -> game.requests.lastIndexOf("75 28") >= before);
        waitFor("the creature of kind 5 is killed", () -> game.hits.contains(id + " 0"));
        assertTrue(game.requests.lastIndexOf("73 5") >= before);
        waitFor("the task goes on to place 4", () -> game.requests.lastIndexOf("75 4") >= before);
        waitFor("the creature of kind 6 is killed", () -> game.hits.contains(next + " 0"));
        waitFor("the task goes on to place 46", () -> game.requests.lastIndexOf("75 46") >= before);
        // It went to place 4 once, and not back to place 28.
        java.util.List<String> requests = new java.util.ArrayList<>(game.requests);
        java.util.List<String> since = requests.subList(before, requests.size());
        assertTrue(since.contains("73 6") && since.indexOf("75 4") == since.lastIndexOf("75 4") && since.lastIndexOf("75 28") < since.indexOf("75 4"));
        stop();
    }

    @Test
    public void o_gameStateOpensItsTargetBesideOneWhoseItemIsNotInTheBagAndGoesOnToItsNextPlace() throws Exception {
        // The character's flag keeps GameState's stages from starting again in its places.
        game.setTask("runner", 0, 0, 1, 1);
        ok(openForm(STATE));
        waitFor("GameState is in place 157", () -> TileMap.gameState == 157);
        // The nearer target holds item 650, handed over by m_ and no longer in the bag.
        Player me = Player.current();
        game.putTarget(157, 47, 650, me.x + 10, me.y);
        game.putTarget(157, 46, 660, me.x + 20, me.y);
        waitFor("the target is opened", () -> game.requests.contains("85 46"));
        waitFor("GameState goes on to place 158", () -> TileMap.gameState == 158);
        assertTrue(CommandHandler.session instanceof GameState);
        stop();
    }

    @Test
    public void p_aTaskTakesOnlyTheAnswerToItsOwnRequest() throws Exception {
        // GameState opens character 199 in place 157, which answers; the runner started next
        // walks up to its keeper in place 21 and opens it before it takes an answer.
        game.putFigure(157, 199, "guide", 100, 100, 100);
        game.putFigure(21, 5, "keeper", 150, 160, 100);
        ok(openForm(STATE));
        waitFor("the character answers GameState", () -> World.findPlayer(199) != null && World.findPlayer(199).bubble != null);
        stop();
        int before = game.requests.size();
        Form form = openForm(RUNNER);
        ((TextField) form.get(5)).setString("21");
        ((TextField) form.get(6)).setString("0");
        ok(form);
        waitFor("the runner runs", () -> CommandHandler.session instanceof AutoTaskRunner);
        AutoTaskRunner runner = (AutoTaskRunner) CommandHandler.session;
        waitFor("the runner has its answer", () -> runner.waitingForReply);
        assertTrue(game.requests.lastIndexOf("81 5") >= before);
        stop();
    }

    /**
     * Opens the game menu with the menu key and picks the entry with this id by keys (the focus
     * goes round, so the shorter way), once no notice (a timed one that takes no keys) covers the
     * screen.
     */
    static void choose(int id) throws Exception {
        waitFor("no notice covers the screen", () -> GameCanvas.overlay == null);
        pressUntil(LEFT_SOFT, "the game menu is open", () -> GameCanvas.popupMenu.scrolling);
        java.lang.reflect.Field field = MenuScreen2.class.getDeclaredField("items");
        field.setAccessible(true);
        Vector items = (Vector) field.get(GameCanvas.popupMenu);
        int index = 0;
        while (((Widget) items.elementAt(index)).actionId != id) {
            index++;
        }
        int step = index <= items.size() / 2 ? 1 : -1;
        while (GameCanvas.popupMenu.focusIndex != index) {
            int next = (GameCanvas.popupMenu.focusIndex + step + items.size()) % items.size();
            pressUntil(step > 0 ? RIGHT : LEFT, "the next entry is focused", () -> GameCanvas.popupMenu.focusIndex == next);
        }
        pressUntil(FIRE, "the game menu is closed", () -> !GameCanvas.popupMenu.scrolling);
    }

    /**
     * Presses the key until it has done what it does: the game reads keys once a frame, and a
     * press that falls between its reading and its clearing of them is lost.
     */
    static void pressUntil(int key, String what, java.util.function.BooleanSupplier done) throws Exception {
        for (int tries = 0; tries < 5 && !done.getAsBoolean(); tries++) {
            press(key);
            long end = System.currentTimeMillis() + 1000L;
            while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
                Thread.sleep(20L);
            }
        }
        assertTrue("timed out waiting until " + what, done.getAsBoolean());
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
