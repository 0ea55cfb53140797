package app.net8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextBox;
import javax.microedition.lcdui.TextField;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;
import org.microemu.app.ui.Message;

/**
 * The title menu and the login form: quick play, typing a password, registering, the form's
 * question, the options popup's entries and quitting (last: it ends the MIDlet).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LoginFormTest extends ClientTest {
    @Test
    public void a_quickPlayEntersCharacterCreationForAGuest() throws Exception {
        openConnection();
        tapTitleRow(0);
        waitFor("the creation screen is shown", () -> GameCanvas.currentScreen instanceof LobbyView);
        assertTrue(Checksum.getInstance().loggedIn);
        assertEquals("", game.password("guest1"));
    }

    @Test
    public void b_passwordTypedByKeysAndInTheTextBoxReachesTheServer() throws Exception {
        GameCanvas.gameMenu.show();
        tapTitleRow(1);
        LobbyScreen form = LobbyScreen.getInstance();
        waitFor("the login form is shown", () -> GameCanvas.currentScreen == form);
        typeInto(form, "firstInput", "kim");
        typeInto(form, "secondInput", "abc");
        tapField(form, "secondInput");
        Display display = Display.getDisplay(UpdateMidlet.instance);
        waitFor("the password's text box is shown", () -> display.getCurrent() instanceof TextBox
                && (((TextBox) display.getCurrent()).getConstraints() & TextField.PASSWORD) != 0);
        assertEquals("abc", ((TextBox) display.getCurrent()).getString());
        enterText("abcdef");
        press(RIGHT_SOFT);
        waitFor("the title menu is shown", () -> GameCanvas.currentScreen == GameCanvas.gameMenu);
        tapTitleRow(0);
        waitFor("the creation screen is shown", () -> GameCanvas.currentScreen instanceof LobbyView);
        assertEquals("abcdef", game.password("kim"));
    }

    @Test
    public void c_registeringRefusesAnEmptyNameAndReachesTheCharacterScreens() throws Exception {
        GameCanvas.gameMenu.show();
        openOptions();
        choosePopupEntry(0);
        LobbyScreen form = LobbyScreen.getInstance();
        waitFor("the login form is shown", () -> GameCanvas.currentScreen == form);
        typeInto(form, "firstInput", "");
        press(RIGHT_SOFT);
        waitFor("the refusal is shown", () -> GameCanvas.overlay == GameCanvas.dialog);
        press(FIRE);
        waitFor("the refusal is closed", () -> GameCanvas.overlay == null);
        typeInto(form, "firstInput", "newbie");
        typeInto(form, "secondInput", "pw1");
        typeInto(form, "thirdInput", "pw1");
        press(RIGHT_SOFT);
        waitFor("the confirmation is asked", () -> GameCanvas.overlay == GameCanvas.dialog);
        assertNull(game.password("newbie"));
        press(LEFT_SOFT);
        waitFor("the creation screen is shown", () -> GameCanvas.currentScreen instanceof LobbyView);
        assertEquals("pw1", game.password("newbie"));
    }

    @Test
    public void d_formsMenuQuestionClosesOnCancel() throws Exception {
        GameCanvas.gameMenu.show();
        tapTitleRow(2);
        waitFor("the login form or a warning is shown", () -> GameCanvas.currentScreen == LobbyScreen.getInstance()
                || GameCanvas.overlay == GameCanvas.dialog);
        if (GameCanvas.overlay == GameCanvas.dialog) {
            press(LEFT_SOFT);
        }
        waitFor("the login form is shown", () -> GameCanvas.currentScreen == LobbyScreen.getInstance());
        press(LEFT_SOFT);
        waitFor("the question is shown", () -> GameCanvas.overlay == GameCanvas.dialog);
        press(RIGHT_SOFT);
        // at once: a notice left counting down from before would close it too, after a while
        waitFor("the question is closed", 3000L, () -> GameCanvas.overlay == null);
    }

    @Test
    public void e_linkEntryAsksTheDeviceToOpenTheLink() throws Exception {
        List<String> shown = new CopyOnWriteArrayList<>();
        Message.addListener((level, title, text, thrown) -> shown.add(text));
        GameCanvas.gameMenu.show();
        openOptions();
        choosePopupEntry(1);
        waitFor("the device is asked to open a link", () -> shown.stream()
                .anyMatch(text -> text.startsWith("MIDlet requests that the device handle the following URL")));
    }

    @Test
    public void f_soundQuestionSavesTheAnswer() throws Exception {
        openOptions();
        choosePopupEntry(2);
        waitFor("the question is shown", () -> GameCanvas.overlay == GameCanvas.dialog);
        press(LEFT_SOFT);
        waitFor("the question is closed", () -> GameCanvas.overlay == null);
        // Every setting name of the client is a blank literal: all are kept in the record "".
        assertEquals(2, AppState.readLength(""));
    }

    /**
     * The sound answer is kept in the record "" (every setting name is blank), which the title menu
     * also reads the chosen world from: 2, past the list's one world. The title menu still draws.
     */
    @Test
    public void g_titleMenuDrawsWhenTheStoredWorldIsPastTheList() throws Exception {
        openOptions();
        choosePopupEntry(2);
        waitFor("the question is shown", () -> GameCanvas.overlay == GameCanvas.dialog);
        press(LEFT_SOFT);
        waitFor("the question is closed", () -> GameCanvas.overlay == null);
        assertTrue(AppState.readLength("") >= UpdateMidlet.entryNames.length);
        GameCanvas.gameMenu.render(new ScaledGraphics(
                Image.createImage(GameCanvas.screenWidth, GameCanvas.screenHeight).getGraphics()));
    }

    /**
     * The world list's one entry pressed near its right edge and let go a few pixels to the right of
     * the bar, a tap: the popup closes without a failure and nothing is chosen.
     */
    @Test
    public void h_tapLetGoRightOfTheWorldListClosesItWithoutAFailure() throws Exception {
        GameCanvas.gameMenu.show();
        tapTitleRow(MenuScreen3.savedUser.equals("") && MenuScreen3.pendingUser.equals("") ? 2 : 3);
        MenuScreen2 popup = GameCanvas.popupMenu;
        waitFor("the world list is open", () -> popup.scrolling);
        int right = intField(popup, "startX") + intField(popup, "maxScroll");
        int y = intField(popup, "baseY") + intField(popup, "panelHeight") / 2;
        int stored = AppState.readLength("");
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        PrintStream err = System.err;
        System.setErr(new PrintStream(printed, true));
        try {
            GameCanvas2.instance.pointerPressed(right - 2, y);
            Thread.sleep(200L);
            GameCanvas2.instance.pointerReleased(right + 8, y);
            waitFor("the world list is closed", () -> !popup.scrolling);
            // a frame that fails is reported after the game loop's one second pause
            Thread.sleep(1500L);
        } finally {
            System.setErr(err);
        }
        assertEquals("", printed.toString());
        assertEquals(stored, AppState.readLength(""));
    }

    @Test
    public void z_quitFromTheOptionsEndsTheMidlet() throws Exception {
        openOptions();
        choosePopupEntry(3);
        waitFor("the question is shown", () -> GameCanvas.overlay == GameCanvas.dialog);
        press(LEFT_SOFT);
        waitFor("the MIDlet has ended", () -> MIDletBridge.getMIDletContext(UpdateMidlet.instance) == null);
    }

    private static void openConnection() throws InterruptedException {
        SocketClient3.getInstance().connect(GAME);
        waitFor("the connection is open", () -> SocketClient3.getInstance().isOpen());
    }

    /** The title menu's menu soft key: the options popup opens. */
    private static void openOptions() throws InterruptedException {
        waitFor("the title menu is shown", () -> GameCanvas.currentScreen == GameCanvas.gameMenu);
        press(LEFT_SOFT);
        waitFor("the options popup is open", () -> GameCanvas.popupMenu.scrolling);
    }

}
