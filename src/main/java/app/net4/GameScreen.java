/*
 * Runs a login and registration screen: name and password fields, plus two more used only in
 * registration mode, animated in onPause, drawn in render and focused through handleInput. Each
 * MenuItem it builds names this object as listener, so soft keys and dialog buttons return as
 * integer codes to onEvent, which validates fields, stores settings in RecordStorage and hands
 * text to PacketSender. runNetworkLoop is a separate blocking loop that reconnects every few
 * seconds while polling is set, until a server table is parsed into MainMidlet's arrays.
 * initStatics fills the constants array and clears nulls it, so initStatics must run before an
 * instance is built.
 */
package app.net4;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

import javax.microedition.lcdui.Image;

/**
 * Acts both as the screen, filling the inherited firstButton, secondButton and thirdButton
 * soft-key slots, and as the EventListener of every MenuItem it creates.
 */
public final class GameScreen extends BaseScreen implements EventListener {
    /**
     * The four fields share one x, one width and one height and are stacked constants[22] (35)
     * pixels apart; the third and fourth are updated, keyed and painted only while hasThirdPanel
     * is true.
     */
    private TextField2 leftPanel;
    private TextField2 rightPanel;
    private TextField2 thirdPanel;
    private TextField2 fourthPanel;
    /**
     * Set by the constructor, handed out by randomTile and nulled by clears.
     */
    private static GameScreen instance;
    /**
     * Index of the field meant to have focus: 0 name, 1 password, 2 third, 3 fourth. The key
     * handling in handleInput wraps it within 0..3.
     */
    private int selectedIndex;
    /**
     * Screen width minus 30, clamped to 135..155 in the constructor.
     */
    private int panelWidth;
    /**
     * Starts at -50 and eases toward targetY in onPause, halving the gap each frame.
     */
    private int currentY;
    private int targetY;
    /**
     * Instance initializers like this read constants, so the static block must already have run
     * initStatics; constants[1] is 0, so the flag starts false.
     */
    private boolean blinkState = constants[1] != 0;
    /**
     * True means registration mode. show and the constructor set it false; onReset and event 1002
     * set it true; event 10021 sets it back to false.
     */
    private boolean hasThirdPanel = constants[1] != 0;
    private MenuItem normalScreen;
    private MenuItem listScreen;
    private MenuItem extraScreen;
    /**
     * Remembers the left soft key chosen in the constructor or show, so event 10021 can restore it
     * when leaving registration mode.
     */
    private MenuItem currentScreen;
    /**
     * Drawn above the fields only when the screen is taller than 160 pixels and this is non-null.
     */
    public static Image image;
    /**
     * Running y cursor used only while the constructor lays out the fields.
     */
    private int rowY;
    /**
     * Tip text wrapped to screen width minus 40; render shows it only while a dialog is open.
     */
    private String[] lines;
    /**
     * Starts at -1, and the tip rotation in onPause runs only while this is zero or more.
     */
    private int textIndex = constants[6];
    /**
     * Together with the three fields below, drives the scroll animation in onPause: step 2, speed
     * 0, position -40, acceleration +1 at start.
     */
    private int scrollStep = constants[2];
    private int scrollSpeed = constants[1];
    private int scrollPosition = constants[7];
    private int scrollAcceleration = constants[4];
    public static boolean enabled;
    /**
     * Text taken from the input dialog by event 20041 and reused by events 200421 and 200422.
     */
    private String inputText = "";
    /**
     * First line runNetworkLoop writes on each new connection; built once in initStatics from
     * StringCrypt output.
     */
    public static String handshake;
    /**
     * Keeps runNetworkLoop going; it is cleared only after a server table has been fully parsed,
     * or by clears.
     */
    public static boolean polling;
    /**
     * True only when the first line of a server reply matches the expected text.
     */
    public static boolean connected;
    /**
     * Receives the trimmed lines read from the server by runNetworkLoop through addElement.
     */
    public static ChatClient pendingLines;
    /**
     * Set once the handshake has been written; while it is true, runNetworkLoop no longer forces a
     * repaint before each wait.
     */
    public static boolean requested;
    /**
     * Holds every layout number, index and MenuItem code used here; index 1 holds 0 and index 4
     * holds 1, so tests such as constants[4] != 0 yield true.
     */
    private static int[] constants;

    static {
        Static.regClass(32);
        // Runs when the class loads, so constants and handshake exist before the first constructor
        // or instance initializer reads them.
        initStatics();
    }

    public static void initStatics() {
        initConstants();
        handshake = StringCrypt.decryptBlowfish(StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                StringCrypt.decode(StringCrypt.decryptBlowfish("", "")));
        // A fresh collection each time initStatics runs, so lines kept from an earlier run are
        // dropped.
        pendingLines = new ChatClient();
    }

    @Override
    public final void show() {
        // Seeds the record under the StringCrypt-derived key with EndPoint.defaultValue() only
        // when nothing is stored there yet, so an existing value is kept.
        if (null == RecordStorage.get(
                StringCrypt.decryptBlowfish(StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                        StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))))) {
            RecordStorage.put(
                    StringCrypt.decryptBlowfish(StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                            StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))),
                    EndPoint.defaultValue());
        }
        // Restarts the slide-in from -50 and drops back to login mode each time the screen is
        // shown.
        currentY = constants[0];
        hasThirdPanel = constants[1] != 0;
        World.height = GameCanvas.screenHeight;
        // When GameCanvas.state is 2, scene 0 is used; otherwise the scene drawn at random in the
        // constructor is reused.
        if (GameCanvas.state == constants[2]) {
            GameCanvas.setScene(constants[1]);
        } else {
            GameCanvas.setScene(Camera.lives);
        }
        super.show();
        if (null != World.active) {
            World.active = null;
        }
        // Replaces the options menu with a new ItemListScreen only when one already exists; a null
        // menu stays null.
        if (null != GameCanvas.optionsMenu) {
            GameCanvas.optionsMenu = new ItemListScreen();
        }
        GameCanvas.paused = constants[1] != 0;
        // The left soft key carries code 2005, which makes onEvent open a dialog whose buttons
        // report codes 20052 or cancel.
        firstButton = currentScreen =
                new MenuItem(Labels.menuLabel, this, constants[3], null);
        // Removes every entity from World so none carries over onto this screen.
        World.entities.removeAllElements();
    }

    /**
     * Repeats the set-up steps of show, but enters registration mode and gives the left soft key
     * code 20051, which shows the World screen; the flag argument is not read.
     */
    public final void onReset(boolean flag) {
        hasThirdPanel = constants[4] != 0;
        currentY = constants[0];
        World.height = GameCanvas.screenHeight;
        if (GameCanvas.state == constants[2]) {
            GameCanvas.setScene(constants[1]);
        } else {
            GameCanvas.setScene(Camera.lives);
        }
        super.show();
        if (null != World.active) {
            World.active = null;
        }
        if (null != GameCanvas.optionsMenu) {
            GameCanvas.optionsMenu = new ItemListScreen();
        }
        GameCanvas.paused = constants[1] != 0;
        firstButton = currentScreen = new MenuItem(
                StringCrypt.decryptBlowfish(StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                        StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))),
                this, constants[5], null);
    }

    /**
     * Lays out the fields from the screen size, prefills name and password from EndPoint, and
     * chooses soft keys by device type.
     */
    public GameScreen() {
        instance = this;
        hasThirdPanel = constants[1] != 0;
        // pick a random scene, avoiding scenes 5 and 6
        Camera.lives = (byte) (System.currentTimeMillis() % 9L);
        if ((Camera.lives == constants[8]) || (Camera.lives == constants[9])) {
            Camera.lives = (byte) constants[10];
        }
        World.setEnabled(constants[4] != 0);
        // Start offset that onPause advances and wraps back to 100.
        World.scrollX = constants[11];
        // Screens taller than 200 pixels stop the slide 80 pixels above centre, others 65; e.g.
        // centerY 160 gives targetY 80.
        if (GameCanvas.screenHeight > constants[12]) {
            targetY = GameCanvas.centerY - constants[13];
        } else {
            targetY = GameCanvas.centerY - constants[14];
        }
        currentY = constants[0];
        // E.g. a width of 240 gives 210, clamped to 155; a width of 128 gives 98, raised to 135.
        panelWidth = GameCanvas.screenWidth - constants[15];
        if (this.panelWidth < constants[16]) {
            panelWidth = constants[16];
        }
        if (this.panelWidth > constants[17]) {
            panelWidth = constants[17];
        }
        // On screens 160 pixels tall or less the first row is fixed at y 20, so the four rows fall
        // at 20, 55, 90 and 125.
        rowY = GameCanvas.centerY - BaseScreen.baseY - constants[8];
        if (GameCanvas.screenHeight <= constants[18]) {
            rowY = constants[19];
        }
        leftPanel = new TextField2();
        leftPanel.label = Labels.nameLabel;
        // Each field starts 77 pixels left of centre; centerX 120 gives x 43.
        leftPanel.x =
                GameCanvas.centerX - constants[19] - constants[20];
        leftPanel.y = rowY;
        leftPanel.width = panelWidth;
        leftPanel.height = BaseScreen.baseY + constants[2];
        // Only the name field starts focused, matching selectedIndex 0 set further down.
        leftPanel.focused = constants[4] != 0;
        leftPanel.setInputMode(constants[21]);
        // These are static, so every TextField2 shares the same midlet and host references.
        TextField2.midlet = MainMidlet.instance;
        TextField2.host = GameScreen2.instance;
        rightPanel = new TextField2();
        rightPanel.label = Labels.passwordLabel;
        rightPanel.x = GameCanvas.centerX
                - constants[19] - constants[20];
        rowY += constants[22];
        rightPanel.y = rowY;
        rightPanel.width = panelWidth;
        rightPanel.height = BaseScreen.baseY + constants[2];
        rightPanel.focused = constants[1] != 0;
        rightPanel.setInputMode(constants[2]);
        thirdPanel = new TextField2();
        thirdPanel.label = Labels.confirmLabel;
        thirdPanel.x = GameCanvas.centerX
                - constants[19] - constants[20];
        rowY += constants[22];
        thirdPanel.y = rowY;
        thirdPanel.width = panelWidth;
        thirdPanel.height = BaseScreen.baseY + constants[2];
        thirdPanel.focused = constants[1] != 0;
        thirdPanel.setInputMode(constants[2]);
        fourthPanel = new TextField2();
        fourthPanel.label = StringCrypt.decryptBlowfish(
                StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                StringCrypt.decode(StringCrypt.decryptBlowfish("", "")));
        fourthPanel.x =
                GameCanvas.centerX - constants[19]
                        - constants[20];
        rowY += constants[22];
        fourthPanel.y = rowY;
        fourthPanel.width = panelWidth;
        fourthPanel.height = BaseScreen.baseY + constants[2];
        fourthPanel.focused = constants[1] != 0;
        fourthPanel.setInputMode(constants[21]);
        blinkState = constants[4] != 0;
        // A stored name that begins with the StringCrypt-derived prefix leaves both fields empty;
        // any other stored name fills name and password. With no stored name both fields are left
        // as built.
        if (null != EndPoint.storedName) {
            if (EndPoint.storedName.startsWith(
                    StringCrypt.decryptBlowfish(StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                            StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))))) {
                leftPanel.setText("");
                rightPanel.setText("");
            } else {
                leftPanel.setText(EndPoint.storedName);
                rightPanel.setText(EndPoint.storedPassword);
            }
        }
        selectedIndex = constants[1];
        // Codes 2000, 2001 and 2002 reach onEvent as OK, toggle and register.
        normalScreen = new MenuItem(Labels.okLabel, this, constants[23], null);
        listScreen = new MenuItem(Labels.toggleOffLabel, this, constants[24], null);
        extraScreen = new MenuItem(Labels.registerLabel, this, constants[25], null);
        new MenuItem(Labels.menuLabel, this, constants[26], null);
        // hasThirdPanel was set false at the top of the constructor, so the left soft key here is
        // the menu item with code 2005.
        if (!hasThirdPanel) {
            firstButton = currentScreen = new MenuItem(Labels.menuLabel, this, constants[3], null);
        } else {
            firstButton = currentScreen = new MenuItem(Labels.backLabel, this, constants[5], null);
        }
        // Touch screens at least 320 pixels wide get OK on the right slot and nothing in the
        // middle; all others get OK in the middle and the name field's own soft key on the right.
        if ((GameCanvas.touchScreen) && (GameCanvas.screenWidth >= constants[27])) {
            secondButton = null;
            thirdButton = normalScreen;
        } else {
            secondButton = normalScreen;
            thirdButton = leftPanel.softKey;
        }
    }

    /**
     * Returns the last constructed screen, or null before construction or after clears.
     */
    public static GameScreen randomTile() {
        return instance;
    }

    /**
     * Sets GameCanvas.paused and stores 1 when paused or 2 when not under a StringCrypt-derived
     * key; event 3000 passes false and 3001 passes true.
     */
    private static void applyMode(boolean paused) {
        GameCanvas.paused = paused;
        String name =
                StringCrypt.decryptBlowfish(StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                        StringCrypt.decode(StringCrypt.decryptBlowfish("", "")));
        int code;
        if (paused) {
            code = constants[4];
        } else {
            code = constants[2];
        }
        RecordStorage.putInt(name, code);
    }

    /**
     * Reads MainMidlet.values[0], so runNetworkLoop must already have filled that array; then
     * starts a login with the given name, the password field and the fourth field.
     */
    private void showMessage(String message) {
        MainMidlet.selectedValue = MainMidlet.values[constants[1]];
        GameCanvas.setLoadingText(Labels.connectingText);
        GameCanvas.setLoadingStep(constants[21]);
        GameCanvas.setLoadingText(Labels.loginText);
        PacketSender.getInstance().reset();
        PacketSender.getInstance().login(message, rightPanel.getText(), fourthPanel.getText());
    }

    @Override
    public final void onPause() {
        // Advances the scroll by one each frame and wraps it back to 100 after 100 plus three
        // screen widths; a 240-pixel screen wraps after 820.
        World.scrollX += constants[4];
        if (World.scrollX > constants[11] + GameCanvas.screenWidth
                * constants[21]) {
            World.scrollX = constants[11];
        }
        leftPanel.update();
        rightPanel.update();
        if (hasThirdPanel) {
            thirdPanel.update();
            fourthPanel.update();
        }
        if (targetY != currentY) {
            // Moves half of the remaining gap each frame: from -50 toward 80 the steps are 65, 32,
            // 16, reaching 15, 47, 63.
            currentY += targetY - currentY >> constants[4];
        }
        // Picks the soft keys every frame, so a label or item chosen elsewhere is overwritten
        // here. In login mode without touch, index 2 shows the toggle item with a label that
        // follows blinkState.
        if (GameCanvas.touchScreen) {
            secondButton = null;
            if (hasThirdPanel) {
                thirdButton = extraScreen;
            } else {
                thirdButton = normalScreen;
            }
        } else if (hasThirdPanel) {
            secondButton = extraScreen;
        } else if (selectedIndex == constants[2]) {
            secondButton = listScreen;
            if (blinkState) {
                secondButton.label =
                        Labels.toggleOnLabel;
            } else {
                secondButton.label = Labels.toggleOffLabel;
            }
        } else {
            secondButton = normalScreen;
        }
        // bouncing scroll animation
        if (scrollSpeed >= 0) {
            // Trace from position -40, speed 0: speed grows by 2 each frame, giving positions -40,
            // -38, -34, -28, -20, -10, 2. Once past zero the acceleration flips and speed drops by
            // 4, so the position falls until speed reaches 0, then it climbs again, each bounce
            // weaker.
            scrollPosition += scrollAcceleration * scrollSpeed;
            scrollSpeed += scrollAcceleration * scrollStep;
            if (scrollSpeed <= 0) {
                scrollAcceleration = -scrollAcceleration;
            }
            if (scrollPosition > 0) {
                scrollAcceleration = -scrollAcceleration;
                scrollSpeed -= constants[2] * scrollStep;
            }
        }
        // Every 100 frames moves to the next tip, wraps to the first after the last, and rewraps
        // its text.
        if ((textIndex >= 0) && ((GameCanvas.frameCount % constants[11]) == 0)) {
            textIndex += constants[4];
            if (textIndex >= Labels.tips.length) {
                textIndex = constants[1];
            }
            lines = BitmapFont.textFont.wrapLines(Labels.tips[textIndex],
                    GameCanvas.screenWidth - constants[28]);
        }
    }

    /**
     * Sends the key to the first focused field in the order name, password, then third and fourth
     * only in registration mode; the base class sees the key afterwards.
     */
    @Override
    public final void onKey(int key) {
        if (leftPanel.focused) {
            leftPanel.keyPressed(key);
        } else if (rightPanel.focused) {
            rightPanel.keyPressed(key);
        } else if (hasThirdPanel) {
            if (thirdPanel.focused) {
                thirdPanel.keyPressed(key);
            } else if (fourthPanel.focused) {
                fourthPanel.keyPressed(key);
            }
        }
        super.onKey(key);
    }

    @Override
    public final void hide() {
        super.hide();
    }

    @Override
    public final void render(ScaledGraphics graphics) {
        graphics.setColor(constants[1]);
        graphics.fillRect(constants[1], constants[1], GameCanvas.screenWidth,
                GameCanvas.screenHeight);
        GameCanvas.drawBackground(graphics);
        // Image top sits 45 pixels above the name field, moved 5 pixels down on screens 220 pixels
        // tall or less.
        int top = leftPanel.y - constants[29];
        if (GameCanvas.screenHeight <= constants[30]) {
            top += 5;
        }
        if (null == GameCanvas.activeDialog) {
            // The frame is 170 pixels wide, 150 tall around four fields or 90 tall around two,
            // starting 15 pixels above the name field.
            if (hasThirdPanel) {
                GameScreen3.drawPanelFrame(
                        GameCanvas.centerX - constants[31],
                        leftPanel.y - constants[32],
                        constants[33], constants[34], graphics);
            } else {
                GameScreen3.drawPanelFrame(GameCanvas.centerX - constants[31],
                        leftPanel.y - constants[32],
                        constants[33], constants[35], graphics);
            }
            if ((GameCanvas.screenHeight > constants[18]) && (null != image)) {
                graphics.drawImage(image, GameCanvas.centerX, top - constants[2],
                        constants[21]);
            }
            leftPanel.paint(graphics);
            rightPanel.paint(graphics);
            if (hasThirdPanel) {
                thirdPanel.paint(graphics);
                fourthPanel.paint(graphics);
            }
            graphics.setClip(constants[1], constants[1], GameCanvas.screenWidth, GameCanvas.screenHeight);
            int anchor = constants[1];
            // hint texts for empty fields
            if (GameCanvas.screenWidth > constants[12]) {
                if ((leftPanel.getText().equals(""))) {
                    if (!leftPanel.focused) {
                        BitmapFont.hintFont.drawString(
                                graphics,
                                Labels.nameLabel,
                                leftPanel.x + constants[8],
                                leftPanel.y + constants[36], anchor);
                    } else {
                        BitmapFont.shadowFont.drawString(
                                graphics,
                                Labels.nameLabel,
                                leftPanel.x + constants[8],
                                leftPanel.y + constants[36], anchor);
                    }
                }
                if ((rightPanel.getText().equals(""))) {
                    if (!rightPanel.focused) {
                        BitmapFont.hintFont.drawString(
                                graphics,
                                Labels.passwordLabel,
                                rightPanel.x + constants[8],
                                rightPanel.y + constants[36], anchor);
                    } else {
                        BitmapFont.shadowFont.drawString(
                                graphics,
                                Labels.passwordLabel,
                                rightPanel.x + constants[8],
                                rightPanel.y + constants[36], anchor);
                    }
                }
                if (hasThirdPanel) {
                    if ((thirdPanel.getText().equals(""))) {
                        if (!thirdPanel.focused) {
                            BitmapFont.hintFont.drawString(
                                    graphics, Labels.repeatLabel, thirdPanel.x
                                            + constants[8],
                                    thirdPanel.y + constants[36], anchor);
                            BitmapFont.hintFont.drawString(
                                    graphics, Labels.passwordLabel, thirdPanel.x
                                            + constants[37],
                                    thirdPanel.y + constants[36], anchor);
                        } else {
                            BitmapFont.shadowFont.drawString(
                                    graphics, Labels.repeatLabel, thirdPanel.x
                                            + constants[8],
                                    thirdPanel.y + constants[36], anchor);
                            BitmapFont.shadowFont.drawString(
                                    graphics, Labels.passwordLabel, thirdPanel.x
                                            + constants[37],
                                    thirdPanel.y + constants[36], anchor);
                        }
                    }
                    if ((fourthPanel.getText().equals(""))) {
                        if (!fourthPanel.focused) {
                            BitmapFont
                                    .hintFont
                                    .drawString(
                                            graphics,
                                            StringCrypt.decryptBlowfish(
                                                    StringCrypt.decode(
                                                            StringCrypt.decryptBlowfish("", "")),
                                                    StringCrypt.decode(
                                                            StringCrypt.decryptBlowfish("", ""))),
                                            fourthPanel.x + constants[8],
                                            fourthPanel.y + constants[8], anchor);
                        } else {
                            BitmapFont
                                    .shadowFont
                                    .drawString(
                                            graphics,
                                            StringCrypt.decryptBlowfish(
                                                    StringCrypt.decode(
                                                            StringCrypt.decryptBlowfish("", "")),
                                                    StringCrypt.decode(
                                                            StringCrypt.decryptBlowfish("", ""))),
                                            fourthPanel.x + constants[8],
                                            fourthPanel.y + constants[8], anchor);
                        }
                    }
                }
            } else {
                if ((leftPanel.getText().equals(""))) {
                    BitmapFont.hintFont.drawString(
                            graphics,
                            Labels.nameShortLabel,
                            leftPanel.x - constants[22],
                            leftPanel.y + constants[36], anchor);
                }
                if ((rightPanel.getText().equals(""))) {
                    BitmapFont.hintFont.drawString(
                            graphics,
                            Labels.passwordShortLabel,
                            rightPanel.x - constants[22],
                            rightPanel.y + constants[36], anchor);
                }
                if (hasThirdPanel) {
                    BitmapFont.hintFont.drawString(
                            graphics,
                            Labels.repeatShortLabel,
                            thirdPanel.x - constants[22],
                            thirdPanel.y - constants[4], anchor);
                    BitmapFont.hintFont.drawString(
                            graphics,
                            Labels.passwordShortLabel,
                            thirdPanel.x - constants[22],
                            thirdPanel.y + constants[38], anchor);
                    BitmapFont
                            .hintFont
                            .drawString(
                                    graphics,
                                    StringCrypt.decryptBlowfish(
                                            StringCrypt.decode(
                                                    StringCrypt.decryptBlowfish("", "")),
                                            StringCrypt.decode(
                                                    StringCrypt.decryptBlowfish("", ""))),
                                    fourthPanel.x - constants[22],
                                    fourthPanel.y + constants[8], anchor);
                }
            }
        } else {
            // While a dialog is open the fields are hidden and the wrapped tip lines are drawn
            // instead, 10 pixels apart from 15 pixels above the name field; nothing is drawn while
            // lines is null.
            if (null != lines) {
                for (int i = constants[1]; i < lines.length; ++i) {
                    BitmapFont.textFont.drawShadowedString(graphics, lines[i],
                            GameCanvas.screenWidth / constants[2], leftPanel.y
                                    - constants[32] + i
                                    * constants[39], constants[2],
                            BitmapFont.shadowFont);
                }
            }
        }
        // Called last, so whatever the base class draws lands over the screen content.
        super.render(graphics);
    }

    @Override
    public final void handleInput() {
        // Key 2 moves the index up and key 8 down, wrapping: 0 up gives 3, 3 down gives 0.
        if (GameCanvas.keyPressed[constants[2]]) {
            selectedIndex -= constants[4];
            if (selectedIndex < 0) {
                selectedIndex = constants[21];
            }
        } else if (GameCanvas.keyPressed[constants[40]]) {
            selectedIndex += constants[4];
            if (selectedIndex > constants[21]) {
                selectedIndex = constants[1];
            }
        }
        // Focus changes only here, on a key move; in login mode indices 2 and 3 leave every field
        // unfocused and thirdButton unchanged.
        if ((GameCanvas.keyPressed[constants[2]])
                || (GameCanvas.keyPressed[constants[40]])) {
            GameCanvas.clearKeys();
            if (selectedIndex == constants[4]) {
                leftPanel.focused = constants[1] != 0;
                rightPanel.focused = constants[4] != 0;
                thirdPanel.focused = constants[1] != 0;
                fourthPanel.focused = constants[1] != 0;
                thirdButton = rightPanel.softKey;
            } else if (selectedIndex == 0) {
                leftPanel.focused = constants[4] != 0;
                rightPanel.focused = constants[1] != 0;
                thirdPanel.focused = constants[1] != 0;
                fourthPanel.focused = constants[1] != 0;
                thirdButton = leftPanel.softKey;
            } else {
                leftPanel.focused = constants[1] != 0;
                rightPanel.focused = constants[1] != 0;
                if (hasThirdPanel) {
                    if (selectedIndex == constants[2]) {
                        thirdPanel.focused = constants[4] != 0;
                        fourthPanel.focused = constants[1] != 0;
                        thirdButton = thirdPanel.softKey;
                    } else if (selectedIndex == constants[21]) {
                        fourthPanel.focused = constants[4] != 0;
                        thirdPanel.focused = constants[1] != 0;
                        thirdButton = fourthPanel.softKey;
                    }
                }
            }
        }
        // A tap only moves selectedIndex; focus flags are not updated in this branch.
        if (GameCanvas.pointerPressed) {
            if (GameCanvas.pointerIn(leftPanel.x, leftPanel.y,
                    leftPanel.width, leftPanel.height)) {
                selectedIndex = constants[1];
            } else if (GameCanvas.pointerIn(rightPanel.x, rightPanel.y,
                    rightPanel.width, rightPanel.height)) {
                selectedIndex = constants[4];
            } else {
                if (hasThirdPanel) {
                    if (GameCanvas.pointerIn(thirdPanel.x, thirdPanel.y,
                            thirdPanel.width, thirdPanel.height)) {
                        selectedIndex = constants[2];
                    } else if (GameCanvas.pointerIn(fourthPanel.x,
                            fourthPanel.y, fourthPanel.width,
                            fourthPanel.height)) {
                        selectedIndex = constants[21];
                    }
                } else if (GameCanvas.pointerIn(leftPanel.x
                        - constants[19], GameCanvas.centerY
                        + constants[28],
                        constants[13], constants[19])) {
                    // Maps true to 0 and false to 1, so the flag is inverted.
                    int toggled = blinkState ? constants[1]
                            : constants[4];
                    blinkState = (toggled & 1) != 0;
                }
                // Any tap outside the name and password fields ends with selectedIndex at 2,
                // whichever branch ran above.
                selectedIndex = constants[2];
            }
        }
        super.handleInput();
        // Keys are cleared after the base class has handled them, so neither sees them again on
        // the next frame.
        GameCanvas.clearKeys();
    }

    /**
     * Dispatches on the code carried by the MenuItem or dialog button that fired; unknown codes
     * are ignored.
     */
    @Override
    public final void onEvent(int eventType, Object data) {
        switch (eventType) {
            case 1002:
                // Enters registration mode with only the name field focused, and a back item whose
                // code 10021 leads out again.
                hasThirdPanel = constants[4] != 0;
                thirdPanel.focused = constants[1] != 0;
                fourthPanel.focused = constants[1] != 0;
                rightPanel.focused = constants[1] != 0;
                leftPanel.focused = constants[4] != 0;
                thirdButton = leftPanel.softKey;
                this.firstButton =
                        new MenuItem(Labels.backLabel, this, constants[41], null);
                break;
            case 1003:
                try {
                    // Any exception from the platform request is printed and the screen stays as
                    // it is.
                    MainMidlet.instance.platformRequest(StringCrypt.decryptBlowfish(
                            StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                            StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 1004:
                ChatClient items = new ChatClient();
                int setting =
                        RecordStorage.getInt(
                                StringCrypt.decryptBlowfish(StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                                        StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))));
                // On non-touch devices a stored setting of 1 offers disable, code 10041, which
                // stores 0; any other value offers enable, code 10042, which stores 1.
                if (!GameCanvas.touchScreen) {
                    if (setting == constants[4]) {
                        items.addElement(new MenuItem(Labels.disableLabel, this,
                                constants[42], null));
                    } else {
                        items.addElement(new MenuItem(Labels.enableLabel, this,
                                constants[43], null));
                    }
                }
                items.addElement(new MenuItem(Labels.exitLabel, this,
                        constants[44], null));
                // The save entry is added only while this screen is the active one.
                if (GameCanvas.activeScreen == this) {
                    items.addElement(new MenuItem(Labels.saveLabel, this, constants[45], null));
                }
                GameCanvas.optionsMenu.setItems(items);
                break;
            case 1005:
                GameCanvas.showDialog(
                        Labels.modeQuestion,
                        new MenuItem(
                                StringCrypt.decryptBlowfish(
                                        StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                                        StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))),
                                this, constants[46], null),
                        new MenuItem(
                                StringCrypt.decryptBlowfish(
                                        StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                                        StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))),
                                this, constants[47], null));
                break;
            case 1006:
                GameCanvas.showDialog(Labels.exitQuestion,
                        new MenuItem(Labels.yesLabel, this, constants[48],
                                null), new MenuItem(Labels.cancelLabel,
                                GameCanvas.getInstance(),
                                constants[49], null));
                break;
            case 1009:
                RecordStorage.save();
                break;
            case 2000:
                // Name and password are copied to EndPoint only when both are non-empty, but the
                // main menu is shown in either case.
                if (!leftPanel.getText().equals("")
                        && !rightPanel.getText().equals("")) {
                    EndPoint.name = leftPanel.getText();
                    EndPoint.password = rightPanel.getText();
                }
                GameCanvas.mainMenu.show();
                break;
            case 2001:
                if (blinkState) {
                    blinkState = constants[1] != 0;
                } else {
                    blinkState = constants[4] != 0;
                }
                break;
            case 2002:
                char[] chars;
                int index;
                // Checks run in order and the first failure shows its alert: empty name, an
                // invalid character, empty password, empty confirmation, a name shorter than 5,
                // then a password mismatch. E.g. the name abc fails with shortNameError.
                if (leftPanel.getText().equals("")) {
                    GameCanvas.showAlert(Labels.emptyNameError);
                } else {
                    chars = leftPanel.getText().toCharArray();
                    for (index = constants[1]; index < chars.length; ++index) {
                        if (!TextField2.isValidChar(chars[index])) {
                            GameCanvas.showAlert(Labels.invalidNameError);
                            return;
                        }
                    }
                    if (rightPanel.getText().equals("")) {
                        GameCanvas.showAlert(Labels.emptyPasswordError);
                    } else if (thirdPanel.getText().equals("")) {
                        GameCanvas.showAlert(Labels.emptyConfirmError);
                    } else if (thirdPanel.getText().equals("")) {
                        ;
                    } else if (leftPanel.getText().length() < constants[8]) {
                        GameCanvas.showAlert(Labels.shortNameError);
                    } else if (!rightPanel.getText().equals(
                            thirdPanel.getText())) {
                        GameCanvas.showAlert(Labels.passwordMismatchError);
                    } else if (!fourthPanel.getText().equals("")) {
                        GameCanvas.confirmDialog.setup(
                                String.valueOf(new StringBuilder(String
                                        .valueOf(Labels.confirmParts[constants[1]]))
                                        .append(
                                                StringCrypt.decryptBlowfish(
                                                        StringCrypt.decode(
                                                                StringCrypt.decryptBlowfish("", "")),
                                                        StringCrypt.decode(
                                                                StringCrypt.decryptBlowfish("", ""))))
                                        .append(leftPanel.getText())
                                        .append(
                                                StringCrypt.decryptBlowfish(
                                                        StringCrypt.decode(
                                                                StringCrypt.decryptBlowfish("", "")),
                                                        StringCrypt.decode(
                                                                StringCrypt.decryptBlowfish("", ""))))
                                        .append(
                                                Labels.confirmParts[constants[4]])),
                                new MenuItem(Labels.yesLabel, this,
                                        constants[50], null), null,
                                new MenuItem(
                                        Labels.cancelLabel, GameCanvas.backListener,
                                        constants[49], null));
                        GameCanvas.activeDialog = GameCanvas.confirmDialog;
                    } else {
                        GameCanvas.showDialog(
                                StringCrypt.decryptBlowfish(
                                        StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                                        StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))),
                                new MenuItem(Labels.continueLabel, this,
                                        constants[51], null),
                                new MenuItem(
                                        Labels.cancelLabel, GameCanvas.backListener,
                                        constants[49], null));
                    }
                }
                break;
            case 2003:
                MainMidlet.request(StringCrypt.decryptBlowfish(
                        StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                        StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))));
                break;
            case 2004:
                // Its OK button returns code 20041, which reads the typed text.
                GameCanvas.inputDialog.open(Labels.inputTitle, new MenuItem(Labels.okLabel, this,
                        constants[52], null), constants[1]);
                break;
            case 2005:
                GameCanvas.showDialog(
                        StringCrypt.decryptBlowfish(StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                                StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))),
                        new MenuItem(Labels.okLabel, this,
                                constants[53], null),
                        new MenuItem(Labels.cancelLabel, GameCanvas.backListener,
                                constants[49], null));
                break;
            case 3000:
                // constants[1] is 0, so this passes false; 3001 passes true.
                applyMode(constants[1] != 0);
                GameCanvas.closeDialog();
                break;
            case 3001:
                applyMode(constants[4] != 0);
                GameCanvas.closeDialog();
                break;
            case 4000:
                showMessage(leftPanel.getText());
                break;
            case 4001:
                showMessage(leftPanel.getText());
                break;
            case 10021:
                // Leaves registration mode, refocuses the name field and restores the left soft
                // key saved in currentScreen.
                hasThirdPanel = constants[1] != 0;
                thirdPanel.focused = constants[1] != 0;
                rightPanel.focused = constants[1] != 0;
                leftPanel.focused = constants[4] != 0;
                thirdButton = leftPanel.softKey;
                this.firstButton = currentScreen;
                break;
            case 10041:
                RecordStorage.putInt(
                        StringCrypt.decryptBlowfish(StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                                StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))),
                        constants[1]);
                GameCanvas.showNotice(Labels.settingSavedText, constants[54], null);
                break;
            case 10042:
                RecordStorage.putInt(
                        StringCrypt.decryptBlowfish(StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                                StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))),
                        constants[4]);
                GameCanvas.showNotice(Labels.settingSavedText, constants[54], null);
                break;
            case 10061:
                GameCanvas.closeDialog();
                // The platform is told the MIDlet is finished only after LoginScreen.shutdown(-1)
                // returns.
                LoginScreen.shutdown(constants[6]);
                MainMidlet.instance.notifyDestroyed();
                break;
            case 20041:
                // An empty entry shows an alert and stops; otherwise the user is asked to send,
                // code 200421, or cancel, code 200422.
                inputText = GameCanvas.inputDialog.textField.getText().toString();
                GameCanvas.closeDialog();
                if (inputText.equals("")) {
                    GameCanvas.showAlert(Labels.emptyNameError);
                    return;
                }
                GameCanvas.showDialog(Labels.sendQuestion,
                        new MenuItem(Labels.sendLabel, this,
                                constants[55], null), new MenuItem(
                                Labels.cancelLabel, this, constants[56], null));
                break;
            case 20051:
                World.getInstance().show();
                break;
            case 20052:
                MainMidlet.request(StringCrypt.decryptBlowfish(
                        StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                        StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))));
                break;
            case 200421:
                GameCanvas.closeDialog();
                // Sends the text stored by event 20041 with loading step 1, after picking
                // MainMidlet.values[0] as the selected value.
                final String text = inputText;
                MainMidlet.selectedValue = MainMidlet.values[constants[1]];
                GameCanvas.setLoadingText(Labels.connectingText);
                GameCanvas.setLoadingStep(constants[4]);
                GameCanvas.setLoadingText(Labels.requestText);
                PacketSender.getInstance().send(text);
                break;
            case 200422:
                GameCanvas.showAlert(Labels.format(Labels.resultFormat, inputText));
                break;
            default:
        }
    }

    // Polls the server until the handshake is accepted and the server list has been loaded.
    public static void runNetworkLoop() {
        // Each pass waits about three seconds, opens a new socket to port 6666 and reads one
        // reply; the loop stops only when polling is cleared.
        while (polling) {
            try {
                if (!requested) {
                    GameCanvas.repaintNow();
                }
                Thread.sleep(3120L);
                String host = StringCrypt.decryptBlowfish(
                        StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                        StringCrypt.decode(StringCrypt.decryptBlowfish("", "")));
                int port = constants[57];
                Throwable primaryError = null;

                Socket socket;
                try {
                    socket = SocketFactory.open(host, port);
                    try {
                        PrintWriter writer =
                                new PrintWriter(new OutputStreamWriter(socket.getOutputStream(),
                                        StandardCharsets.UTF_8), constants[4] != 0);

                        BufferedReader reader = new BufferedReader(
                                new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));

                        // Each pass opens a new connection, which gets the handshake again.
                        connected = constants[1] != 0;
                        if (!connected) {
                            writer.println(handshake);
                            requested = constants[4] != 0;
                        }
                        // A closed stream makes readLine return null and trim throw, which the
                        // outer catch reports before the next pass.
                        connected = reader.readLine().trim()
                                .equals(StringCrypt.decryptBlowfish(
                                        StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                                        StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))));
                        if (connected) {
                            String title = reader.readLine();
                            String countStr = reader.readLine();
                            // A count that is not a number throws here, outside the inner parse
                            // block, so the outer catch reports it.
                            int count = Integer.parseInt(countStr);
                            StringBuffer description = new StringBuffer();
                            // Reads up to count description lines, stopping early if the stream
                            // ends, appending a StringCrypt-derived separator after each.
                            for (int i = constants[1]; i < count; i++) {
                                String line = reader.readLine();
                                if (null == line) {
                                    break;
                                }
                                description
                                        .append(line)
                                        .append(
                                                StringCrypt.decryptBlowfish(
                                                        StringCrypt.decode(
                                                                StringCrypt.decryptBlowfish("", "")),
                                                        StringCrypt.decode(
                                                                StringCrypt.decryptBlowfish("", ""))));
                            }
                            String status = reader.readLine();
                            String sectorData = reader.readLine();
                            String linesData = reader.readLine();
                            String[] lines = ClientState.splitString(
                                    linesData,
                                    StringCrypt.decryptBlowfish(
                                            StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                                            StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))));
                            // Closes any open dialog before parsing the table.
                            GameCanvas.activeDialog = null;
                            try {
                                String[] sectors = ClientState.splitString(
                                        sectorData,
                                        StringCrypt.decryptBlowfish(
                                                StringCrypt.decode(
                                                        StringCrypt.decryptBlowfish("", "")),
                                                StringCrypt.decode(
                                                        StringCrypt.decryptBlowfish("", ""))));
                                // Five parallel arrays sized to the sector count; entry i comes
                                // from sector i.
                                MainMidlet.names = new String[sectors.length];
                                MainMidlet.values = new String[sectors.length];
                                MainMidlet.sizes = new short[sectors.length];
                                MainMidlet.kinds = new byte[sectors.length];
                                MainMidlet.ids = new int[sectors.length];
                                for (int i = constants[1]; i < sectors.length; i++) {
                                    // Each sector must split into at least four parts: name,
                                    // value, a short size and a byte kind; a missing part or bad
                                    // number throws and is reported by the catch below.
                                    String[] parts =
                                            ClientState.splitString(
                                                    sectors[i]
                                                            .trim(),
                                                    StringCrypt.decryptBlowfish(
                                                            StringCrypt.decode(
                                                                    StringCrypt.decryptBlowfish("", "")),
                                                            StringCrypt.decode(
                                                                    StringCrypt.decryptBlowfish("", ""))));
                                    MainMidlet.names[i] = parts[constants[1]];
                                    MainMidlet.values[i] = parts[constants[4]];
                                    MainMidlet.sizes[i] = Short
                                            .parseShort(parts[constants[2]]);
                                    MainMidlet.kinds[i] = Byte
                                            .parseByte(parts[constants[21]]);
                                    MainMidlet.ids[i] = i;
                                }
                                // The lines and the entries are kept only once the whole table has
                                // been read, so a pass that fails adds nothing that the next pass
                                // adds again.
                                LoadScreen.serverInfo.addElement(title);
                                LoadScreen.serverInfo.addElement(description
                                        .toString());
                                LoadScreen.serverInfo.addElement(status);

                                for (int i = constants[1]; i < lines.length; i++) {
                                    pendingLines.addElement(lines[i].trim());
                                }

                                MainMidlet.saveData();
                                RecordStorage.save();
                                GameCanvas.reload();
                                GameCanvas.mainMenu.show();
                                // Clearing polling here is what ends the loop after a good load.
                                polling = constants[1] != 0;
                            } catch (Exception parseError) {
                                GameCanvas.showError(
                                        StringCrypt.decryptBlowfish(
                                                StringCrypt.decode(
                                                        StringCrypt.decryptBlowfish("", "")),
                                                StringCrypt.decode(
                                                        StringCrypt.decryptBlowfish("", ""))));
                            }
                            // Skips the error line read below; the finally block still closes the
                            // socket.
                            continue;
                        }
                        // A rejected handshake shows the next line the server sends as the error
                        // text.
                        GameCanvas.showError(reader.readLine());
                    } catch (Throwable error) {
                        // Stored so that a failure while closing the socket is attached to the
                        // first error, not thrown in its place.
                        primaryError = error;
                        throw error;
                    } finally {
                        if (null != socket) {
                            if (null != primaryError) {
                                try {
                                    socket.close();
                                } catch (Throwable closeError) {
                                    primaryError.addSuppressed(closeError);
                                }
                            } else {
                                socket.close();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    GameCanvas.showError(
                            StringCrypt.decryptBlowfish(
                                    StringCrypt.decode(StringCrypt.decryptBlowfish("", "")),
                                    StringCrypt.decode(StringCrypt.decryptBlowfish("", ""))));
                }
            } catch (Exception ignored) {
                continue;
            }
        }
    }

    /**
     * Every index is fixed: values from 1002 up are MenuItem codes that must match the case labels
     * in onEvent, e.g. constants[3] = 2005 pairs with case 2005.
     */
    private static void initConstants() {
        constants = new int[58];
        constants[0] = -50;
        constants[1] = 0;
        constants[2] = 2;
        constants[3] = 2005;
        constants[4] = 1;
        constants[5] = 20051;
        constants[6] = -1;
        constants[7] = -40;
        constants[8] = 5;
        constants[9] = 6;
        constants[10] = 4;
        constants[11] = 100;
        constants[12] = 200;
        constants[13] = 80;
        constants[14] = 65;
        constants[15] = 30;
        constants[16] = 135;
        constants[17] = 155;
        constants[18] = 160;
        constants[19] = 20;
        constants[20] = 57;
        constants[21] = 3;
        constants[22] = 35;
        constants[23] = 2000;
        constants[24] = 2001;
        constants[25] = 2002;
        constants[26] = 2004;
        constants[27] = 320;
        constants[28] = 40;
        constants[29] = 45;
        constants[30] = 220;
        constants[31] = 85;
        constants[32] = 15;
        constants[33] = 170;
        constants[34] = 150;
        constants[35] = 90;
        constants[36] = 7;
        constants[37] = 50;
        constants[38] = 13;
        constants[39] = 10;
        constants[40] = 8;
        constants[41] = 10021;
        constants[42] = 10041;
        constants[43] = 10042;
        constants[44] = 1006;
        constants[45] = 1009;
        constants[46] = 3000;
        constants[47] = 3001;
        constants[48] = 10061;
        // Codes 8882 and 8885 are handled by GameCanvas listeners or notices rather than by
        // onEvent here.
        constants[49] = 8882;
        constants[50] = 4000;
        constants[51] = 4001;
        constants[52] = 20041;
        constants[53] = 20052;
        constants[54] = 8885;
        constants[55] = 200421;
        constants[56] = 200422;
        // Port runNetworkLoop connects to.
        constants[57] = 6666;
    }

    /**
     * Resets every static field; afterwards constants is null, so the class cannot be used again
     * until initStatics runs.
     */
    public static void clears() {
        instance = null;
        image = null;
        enabled = false;
        handshake = null;
        polling = false;
        connected = false;
        pendingLines = null;
        requested = false;
        constants = null;
    }
}
