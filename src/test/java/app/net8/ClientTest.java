package app.net8;

import static org.junit.Assert.assertTrue;

import java.util.function.BooleanSupplier;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.TextBox;
import org.junit.BeforeClass;
import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.device.ui.CommandUI;
import standin.GameServer;
import standin.ListServer;

/**
 * What every test class shares: the MIDlet runs in MicroEmulator (headless, in the test's JVM,
 * one JVM per test class) against the stand-in servers on this machine, and the tests drive it as
 * a user does, through GameCanvas2's key and pointer calls and the text box's commands.
 */
public abstract class ClientTest {
    static final int GAME_PORT = 14444;
    static final String GAME = "socket://127.0.0.1:" + GAME_PORT;
    /** Key codes: the soft keys, fire (the centre soft key), down and backspace. */
    static final int LEFT_SOFT = -6, RIGHT_SOFT = -7, FIRE = -5, DOWN = -2, BACKSPACE = 8;
    static GameServer game;

    @BeforeClass
    public static void startMidlet() throws Exception {
        startMidletOn();
    }

    /** Starts the stand-ins and the MIDlet, on the emulator's default device or the one named. */
    static void startMidletOn(String... device) throws Exception {
        game = new GameServer(GAME_PORT);
        new Thread(game).start();
        new Thread(new ListServer(9989, "127.0.0.1", GAME_PORT)).start();
        String[] args = new String[device.length + 4];
        System.arraycopy(device, 0, args, 0, device.length);
        System.arraycopy(new String[] {"--usesystemclassloader", "--rms", "memory",
                UpdateMidlet.class.getName()}, 0, args, device.length, 4);
        org.microemu.app.Headless.main(args);
        // The title menu is built again when the server list comes in (it then names a world).
        waitFor("the title menu is shown with the server list", () -> GameCanvas.currentScreen == GameCanvas.gameMenu
                && UpdateMidlet.entryNames != null && !"".equals(UpdateMidlet.baseUrl));
    }

    static void waitFor(String what, BooleanSupplier done) throws InterruptedException {
        waitFor(what, 30000L, done);
    }

    static void waitFor(String what, long millis, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting until " + what, System.currentTimeMillis() < end);
            Thread.sleep(50L);
        }
    }

    /**
     * Opens the game connection (the title menu's address is blank) and logs in through the login
     * form: user and password typed in their text boxes, its OK, then the title menu's continue
     * row.
     */
    static void login(String user, String password) throws InterruptedException {
        SocketClient3.getInstance().disconnect();
        SocketClient3.getInstance().connect(GAME);
        waitFor("the connection is open", () -> SocketClient3.getInstance().isOpen());
        GameCanvas.overlay = null;
        LobbyScreen form = LobbyScreen.getInstance();
        if (GameCanvas.currentScreen != form) {
            if (GameCanvas.currentScreen != GameCanvas.gameMenu) {
                GameCanvas.gameMenu.show();
            }
            tapTitleRow(MenuScreen3.savedUser.equals("") && MenuScreen3.pendingUser.equals("") ? 1 : 2);
            waitFor("the login form or a warning is shown",
                    () -> GameCanvas.currentScreen == form || GameCanvas.overlay == GameCanvas.dialog);
            if (GameCanvas.currentScreen != form) {
                press(LEFT_SOFT); // past the warning that the stored account is left
            }
            waitFor("the login form is shown", () -> GameCanvas.currentScreen == form);
        }
        tapField(form, "firstInput");
        enterText(user);
        tapField(form, "secondInput");
        enterText(password);
        press(RIGHT_SOFT);
        waitFor("the title menu is shown", () -> GameCanvas.currentScreen == GameCanvas.gameMenu);
        tapTitleRow(0);
    }

    /**
     * Logs in a new account, creates a character with this name on the creation screen and
     * chooses it: the world screen is shown and the character is the one played.
     */
    static void enterWorld(String user, String character) throws Exception {
        login(user, "secret");
        waitFor("the creation screen is shown", () -> GameCanvas.currentScreen instanceof LobbyView);
        createCharacter(character);
        waitFor("the character list is shown", () -> GameCanvas.currentScreen instanceof ServerBrowser);
        chooseFirstSlot();
        waitFor("the world screen is shown", () -> GameCanvas.currentScreen == World.getInstance());
    }

    /** On the creation screen: the name typed in its text box, then its create key (fire). */
    static void createCharacter(String name) throws InterruptedException {
        tapField(GameCanvas.currentScreen, "panel");
        enterText(name);
        press(FIRE);
    }

    /** Taps the first character slot of the character list. */
    static void chooseFirstSlot() throws Exception {
        GameCanvas.overlay = null;
        ServerBrowser list = ServerBrowser.randomState();
        tap(intField(list, "originX") + intField(list, "cellWidth") / 2,
                intField(list, "originY") + intField(list, "cellHeight") / 2);
    }

    /**
     * Moves the open popup's focus down to an entry and chooses it with the popup's select soft
     * key (the left one). The screen under the popup reads the same keys in the same frame, so a
     * key it takes first is pressed again.
     */
    static void choosePopupEntry(int entry) throws InterruptedException {
        for (int tries = 0; GameCanvas.popupMenu.scrolling && GameCanvas.overlay == null; tries++) {
            assertTrue("the popup's entry is chosen", tries < 5);
            while (GameCanvas.popupMenu.focusIndex != entry) {
                press(DOWN);
            }
            press(LEFT_SOFT);
            for (int wait = 0; wait < 40 && GameCanvas.popupMenu.scrolling; wait++) {
                Thread.sleep(50L);
            }
        }
    }

    /** Taps a row of the title menu (rows are 35 apart from 45 below the panel's top). */
    static void tapTitleRow(int row) throws InterruptedException {
        MenuScreen3 menu = GameCanvas.gameMenu;
        int x, y;
        try {
            x = intField(menu, "panelX") + intField(menu, "panelWidth") / 2;
            y = intField(menu, "panelY") + 45 + row * 35 + 14;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        tap(x, y);
    }

    /** A screen's text field (a TextInput member): where it is laid out and what it shows. */
    static TextInput textInput(Object screen, String name) {
        try {
            java.lang.reflect.Field member = screen.getClass().getDeclaredField(name);
            member.setAccessible(true);
            return (TextInput) member.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the middle of a screen's text field: its text box opens. */
    static void tapField(Object screen, String name) throws InterruptedException {
        tapField(textInput(screen, name));
    }

    /** Taps the middle of a text field, again when the game loses the tap, until its text box opens. */
    static void tapField(TextInput field) throws InterruptedException {
        Display display = Display.getDisplay(UpdateMidlet.instance);
        for (int tries = 0; tries < 5 && !(display.getCurrent() instanceof TextBox); tries++) {
            tap(field.posX + field.width / 2, field.posY + field.height / 2);
            long end = System.currentTimeMillis() + 1000L;
            while (!(display.getCurrent() instanceof TextBox) && System.currentTimeMillis() < end) {
                Thread.sleep(20L);
            }
        }
    }

    /**
     * Moves the focus down to a screen's text field, empties it with the backspace key and types
     * text with the keys of a full keyboard (the first letter key tells every field that the phone
     * has one; the fields take letters and digits).
     */
    static void typeInto(Object screen, String name, String text) throws InterruptedException {
        TextInput field = textInput(screen, name);
        for (int i = 0; !field.focused; i++) {
            assertTrue("the field takes the focus", i < 8);
            press(DOWN);
        }
        while (!field.getText().isEmpty()) {
            typeKey(BACKSPACE);
        }
        for (char c : text.toCharArray()) {
            typeKey(c);
        }
    }

    /**
     * Types text into the text box on display and presses its OK command, as the device does:
     * the game canvas comes back.
     */
    static void enterText(String text) throws InterruptedException {
        Display display = Display.getDisplay(UpdateMidlet.instance);
        waitFor("the text box is shown", () -> display.getCurrent() instanceof TextBox);
        TextBox box = (TextBox) display.getCurrent();
        box.setString(text);
        DisplayAccess device = MIDletBridge.getMIDletAccess(UpdateMidlet.instance).getDisplayAccess();
        for (Object ui : device.getCurrentUI().getCommandsUI()) {
            Command command = ((CommandUI) ui).getCommand();
            if (command.getCommandType() == Command.OK) {
                device.commandAction(command, box);
            }
        }
        waitFor("the game canvas is back", () -> display.getCurrent() == GameCanvas2.instance);
    }

    /** A key pressed and released at once (text keys: the canvas hands them on as they come). */
    static void typeKey(int keyCode) {
        GameCanvas2.instance.keyPressed(keyCode);
        GameCanvas2.instance.keyReleased(keyCode);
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
