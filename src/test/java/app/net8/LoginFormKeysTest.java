package app.net8;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import org.junit.BeforeClass;
import org.junit.Test;

/** The title menu's options on a phone with keys only (the touch layout hides the graphics mode). */
public class LoginFormKeysTest extends ClientTest {
    @BeforeClass
    public static void startMidlet() throws Exception {
        startMidletOn("--device", "org/microemu/device/default/keypad.xml");
    }

    @Test
    public void optionsPopupSavesTheGraphicsMode() throws Exception {
        assertFalse(GameCanvas.touchEnabled);
        // Every setting name of the client is a blank literal: all are kept in the record "".
        int before = AppState.readLength("");
        assertNotEquals(1, before);
        press(LEFT_SOFT);
        waitFor("the options popup is open", () -> GameCanvas.popupMenu.scrolling);
        assertEquals(0, GameCanvas.popupMenu.focusIndex);
        choosePopupEntry(0);
        waitFor("the restart notice is shown", () -> GameCanvas.overlay == GameCanvas.dialog);
        assertEquals(1, AppState.readLength(""));
    }
}
