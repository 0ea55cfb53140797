package app.net8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.microedition.io.Connection;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.TextBox;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;
import org.microemu.device.ui.CommandUI;
import org.microemu.microedition.ImplFactory;
import org.microemu.microedition.io.ConnectorAdapter;
import org.microemu.microedition.io.ConnectorImpl;

/**
 * The dialogs the game server opens: the stand-in opens each kind, the user answers it with keys
 * (text through the text box's commands), and the answer reaches the stand-in in the request
 * GameCanvas.onResult sends. The link tests end the MIDlet, so they run last.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ServerDialogsTest extends ClientTest {
    static final int FIRE = -5, LEFT_SOFT = -6, DOWN = -2, RIGHT = -4;
    /** What the emulator tells the user (it reports there the links the MIDlet asks it to open). */
    static final List<String> messages = new CopyOnWriteArrayList<>();

    @BeforeClass
    public static void inTheWorld() throws Exception {
        enterWorld("dora", "sage");
        Message.addListener((level, title, text, thrown) -> messages.add(text));
    }

    @Test
    public void a_yesToAQuestionIsSent() throws Exception {
        game.ask("Trade?", 7);
        waitFor("the question is shown", () -> GameCanvas.overlay == GameCanvas.dialog);
        press(LEFT_SOFT);
        waitFor("yes reaches the server", () -> game.answers.contains("42 7"));
    }

    @Test
    public void b_textInputIsSent() throws Exception {
        game.askText(88832, "Whom do you look for?", 0);
        waitFor("the input is shown", () -> GameCanvas.overlay == GameCanvas.inputForm);
        type(GameCanvas.inputForm.panel, "sage");
        press(FIRE);
        waitFor("the text reaches the server", () -> game.answers.contains("56 sage"));
    }

    @Test
    public void c_emptyInputIsRefusedAndNothingSent() throws Exception {
        game.askText(88843, "Say something", 0);
        waitFor("the input is shown", () -> GameCanvas.overlay == GameCanvas.inputForm);
        press(FIRE);
        waitFor("the refusal is shown", () -> GameCanvas.overlay == GameCanvas.dialog);
        Thread.sleep(300L);
        assertFalse(game.answers.toString(), game.answers.contains("24 "));
        press(FIRE);
        waitFor("the refusal is closed", () -> GameCanvas.overlay == null);
    }

    @Test
    public void d_keyedInputIsSentWithItsKey() throws Exception {
        game.askKeyedText(88818, 5, "A note for slot five");
        waitFor("the input is shown", () -> GameCanvas.overlay == GameCanvas.inputForm);
        type(GameCanvas.inputForm.panel, "hi");
        press(FIRE);
        waitFor("the key and text reach the server", () -> game.answers.contains("51 5 hi"));
    }

    @Test
    public void e_namedValueIsSentWithItsValue() throws Exception {
        game.askNamedValue(9, "Name it");
        waitFor("the input is shown", () -> GameCanvas.overlay == GameCanvas.inputForm);
        type(GameCanvas.inputForm.panel, "pet");
        press(FIRE);
        waitFor("the text and value reach the server", () -> game.answers.contains("53 pet 9"));
        waitFor("the wait notice is shown", () -> GameCanvas.overlay == GameCanvas.dialog);
        press(FIRE);
        waitFor("the wait notice is closed", () -> GameCanvas.overlay == null);
    }

    @Test
    public void f_twoFieldInputIsSent() throws Exception {
        // Blank field labels: the font is missing, so a label's measured width would push the
        // fields off the screen.
        game.askPair(88816, "Write to whom?", "", "");
        waitFor("the input is shown", () -> GameCanvas.overlay == GameCanvas.pairInputForm);
        type(GameCanvas.pairInputForm.firstInput, "sage");
        AutoPlayTest.pressUntil(DOWN, "the second field is focused", () -> GameCanvas.pairInputForm.secondInput.focused);
        type(GameCanvas.pairInputForm.secondInput, "hello");
        AutoPlayTest.pressUntil(FIRE, "both fields reach the server", () -> game.answers.contains("49 sage hello"));
    }

    @Test
    public void g_listEntryIsSent() throws Exception {
        game.offerList(8890, new String[] {"red", "blue"}, new int[] {3, 5});
        waitFor("the list is shown", () -> GameCanvas.popupMenu.scrolling);
        chooseListEntry(1);
        waitFor("the second entry's value reaches the server", () -> game.answers.contains("45 5"));
    }

    @Test
    public void h_nameFromAListIsSent() throws Exception {
        game.offerCharacters();
        waitFor("the list is shown", () -> GameCanvas.popupMenu.scrolling);
        chooseListEntry(0);
        waitFor("the name reaches the server", () -> game.answers.contains("44 sage"));
    }

    @Test
    public void i_yesToItemsSendsThem() throws Exception {
        game.askItems(88813, "Sell these?", 3, 4);
        waitFor("the question is shown", () -> GameCanvas.overlay == GameCanvas.dialog);
        press(LEFT_SOFT);
        waitFor("the items reach the server", () -> game.answers.contains("96 3 4"));
    }

    @Test
    public void j_codeDialogSendsItsCode() throws Exception {
        game.offerCode("Use", "Close", 12, "gift", "Use the code?");
        waitFor("the dialog is shown", () -> GameCanvas.overlay == GameCanvas.dialog);
        press(LEFT_SOFT);
        waitFor("the code reaches the server", () -> game.answers.contains("30 12 gift"));
    }

    @Test
    public void k_paymentGoesByConnectorToTheNumberAndFails() throws Exception {
        List<String> opened = new CopyOnWriteArrayList<>();
        List<IOException> failures = new CopyOnWriteArrayList<>();
        // Sees the address the client asks Connector for, then lets the emulator open it: it has
        // no SMS connection, so it fails.
        ImplFactory.registerGCF("sms", new ConnectorAdapter() {
            public Connection open(String name, int mode, boolean timeouts) throws IOException {
                opened.add(name);
                try {
                    return new ConnectorImpl().open(name, mode, timeouts);
                } catch (IOException ex) {
                    failures.add(ex);
                    throw ex;
                }
            }
        });
        game.offerPayment("BUY 1", 8785);
        waitFor("the failure is shown", () -> !failures.isEmpty() && GameCanvas.overlay == GameCanvas.dialog);
        assertEquals(1, opened.size());
        assertTrue("the address ends with the offered number", opened.get(0).endsWith("8785"));
        press(FIRE);
        waitFor("the failure is closed", () -> GameCanvas.overlay == null);
    }

    @Test
    public void y_linkIsOpenedByThePlatform() throws Exception {
        game.offerLink("Open", "Close", "http://localhost/pay", "Pay on the web?");
        waitFor("the dialog is shown", () -> GameCanvas.overlay == GameCanvas.dialog);
        press(LEFT_SOFT);
        waitFor("the platform is asked to open the link",
                () -> messages.stream().anyMatch(m -> m.endsWith("http://localhost/pay")));
    }

    @Test
    public void z_serverOpensALinkWithoutADialog() throws Exception {
        game.openLink("http://localhost/shop");
        waitFor("the platform is asked to open the link",
                () -> messages.stream().anyMatch(m -> m.endsWith("http://localhost/shop")));
    }

    /** Taps a text field, types the text into the text box it opens and confirms it. */
    static void type(TextInput field, String text) throws Exception {
        tapField(field);
        DisplayAccess display = MIDletBridge.getMIDletAccess(UpdateMidlet.instance).getDisplayAccess();
        waitFor("the text box is shown", () -> display.getCurrent() instanceof TextBox);
        TextBox box = (TextBox) display.getCurrent();
        box.setString(text);
        for (Object ui : display.getCurrentUI().getCommandsUI()) {
            Command command = ((CommandUI) ui).getCommand();
            if (command.getCommandType() == Command.OK) {
                display.commandAction(command, box);
            }
        }
        waitFor("the game screen is back", () -> display.getCurrent() == GameCanvas2.instance);
    }

    /**
     * Moves the open list's focus to the entry at index with the right key and chooses it with
     * fire; a press the game loses between its reading and clearing of the keys is pressed again.
     */
    static void chooseListEntry(int index) throws Exception {
        while (GameCanvas.popupMenu.focusIndex < index) {
            int next = GameCanvas.popupMenu.focusIndex + 1;
            AutoPlayTest.pressUntil(RIGHT, "the next entry is focused", () -> GameCanvas.popupMenu.focusIndex == next);
        }
        AutoPlayTest.pressUntil(FIRE, "the list is closed", () -> !GameCanvas.popupMenu.scrolling);
    }
}
