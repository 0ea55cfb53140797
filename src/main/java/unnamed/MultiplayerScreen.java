/*
 * Runs a screen's three-slot soft key bar and a background network pass that loads an item catalog
 * from a server. enter makes the instance the current screen. handleClicks turns stored key
 * states, or pointer hits tested by canMove against a bottom bar of three cells sized by cellWidth
 * and cellHeight, into activate calls. paint draws the backdrop, the bar and caption text.
 * runNetworkLoop repeats while polling is set: it connects, sends a handshake and checks the
 * reply, and when every record parses it fills ItemCatalog, ConnectScreen2.log and menuEntries and
 * then clears polling. All static state is derived from the constants table, which cinitclone
 * fills first and clears sets to null again.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Random;

public class MultiplayerScreen {
    /**
     * Key for the left slot; handleClicks activates it on key state 12 or a left-cell hit only
     * while ServerConnection is inactive, and paint draws it only when no popup, active
     * connection, overlay or active session holds the bar.
     */
    public SoftKey leftPiece;
    /**
     * Key for the middle slot, fired by key state 5 or a middle-cell hit; unlike the side slots it
     * is activated even while ServerConnection is active.
     */
    public SoftKey middlePiece;
    /**
     * Key for the right slot, fired by key state 13 or a right-cell hit; while ServerConnection is
     * active, the connection's secondaryTask is activated in its place.
     */
    public SoftKey rightPiece;
    /**
     * Set to the big font's height plus 8 when the class initializes, and reset to 0 by clears.
     */
    public static int baseX;
    /**
     * Width of each bar cell tested in canMove: 70 times ScaledGraphics.scale, so a scale of 2
     * gives 140.
     */
    public static int cellWidth;
    /**
     * Starts at 22 and is then set to 26 or 24 by updateLayout; canMove's cells are cellHeight +
     * 10 tall, with their top edge cellHeight + 5 above pointerY.
     */
    public static int cellHeight;
    /**
     * Records which bar cell the pointer was last found over: -1 for none, 0 left, 1 middle, 2
     * right; canMove sets it and handleClicks resets it to -1.
     */
    public static int hitSide;
    /**
     * Source for randomKind's choice; null after clears, so randomKind throws until cinitclone
     * runs again.
     */
    private static Random random;
    /**
     * Starts at 0; paint maps it through kindForIndex, so any value from 0 to 9 selects titleFont
     * for the caption.
     */
    public static int pieceIndex;
    // The network loop keeps running while this is set.
    public static boolean polling;
    /**
     * Set to false when each connection opens, and becomes true only when the server's first reply
     * line matches the expected text.
     */
    public static boolean authenticated;
    /**
     * Collects the trimmed menu fields from each successful pass; it is never cleared here, only
     * replaced by cinitclone or set to null by clears.
     */
    public static SessionClient3 menuEntries;
    /**
     * False until the first handshake is written; while it is false, each pass calls
     * Game.flushPending before sleeping.
     */
    public static boolean handshakeSent;
    /**
     * Every numeric value in the class is read from this table, so it must be filled before any
     * other static member is used and is null after clears.
     */
    private static int[] constants;

    static {
        // Static.regClass(168) runs before any field is set; the fields only get their values in
        // the cinitclone call that follows.
        Static.regClass(168);
        // Field setup is done here, not in field initializers, because every value depends on
        // constants, which must be filled first.
        cinitclone();
    }

    /**
     * Fills the constants table and then derives the layout fields from it; initConstants has to
     * come first because every later line indexes constants. With a scale of 1 and a big font 16
     * high, baseX becomes 24, cellWidth 70, cellHeight 22, hitSide -1 and pieceIndex 0. Calling it
     * after clears restores these same starting values, creates a new Random and gives a new empty
     * menuEntries.
     */
    public static void cinitclone() {
        initConstants();
        random = new Random();
        pieceIndex = constants[0];
        baseX = BitmapFont.bigFont.getHeight() + constants[1];
        cellWidth = constants[2] * ScaledGraphics.scale;
        cellHeight = constants[3];
        hitSide = constants[4];
        menuEntries = new SessionClient3();
    }

    /**
     * Builds a six-slot font array in the same order as kindForIndex's bands (title, body, small,
     * header, label, button) and returns one slot picked with nextInt(6), so each font is equally
     * likely.
     */
    private static BitmapFont randomKind() {
        BitmapFont[] fonts = new BitmapFont[constants[5]];
        fonts[constants[0]] = BitmapFont.titleFont;
        fonts[constants[6]] = BitmapFont.bodyFont;
        fonts[constants[7]] = BitmapFont.smallFont;
        fonts[constants[8]] = BitmapFont.headerFont;
        fonts[constants[9]] = BitmapFont.labelFont;
        fonts[constants[10]] = BitmapFont.buttonFont;
        BitmapFont[] copy = fonts;
        return copy[random.nextInt(copy.length)];
    }

    /**
     * Clears pending input and touch state, then calls onHide on the outgoing screen while
     * Game.currentScreen still refers to it, and only then installs this instance; swapping the
     * last two steps would call onHide on the incoming screen instead.
     */
    public void enter() {
        Game.clearPending();
        Game.clearTouch();
        if (Game.currentScreen != null) {
            Game.currentScreen.onHide();
        }
        Game.currentScreen = this;
        // Full-screen mode is requested again on every entry, not only the first.
        MainMidlet.instance.setFullScreenMode(true);
    }

    /**
     * Does nothing here; enter calls it on whichever screen is being replaced.
     */
    public void onHide() {
    }

    /**
     * Picks the cell height for the current menu state: 26 when Game.menuOpen is set, 24
     * otherwise. canMove reads cellHeight on every call, so the new size takes effect at the next
     * hit test.
     */
    public static void updateLayout() {
        if (Game.menuOpen) {
            cellHeight = constants[11];
        } else {
            cellHeight = constants[12];
        }
    }

    /**
     * Ignores key presses on this screen.
     */
    public void keyPressed(int keyCode) {
    }

    /**
     * Has no per-frame work on this screen.
     */
    public void update() {
    }

    /**
     * Tests the three slots in the order middle, left, right. A slot fires when its key state (5,
     * 12 or 13) is set or canMove reports a hit on the current screen's key for that slot. Firing
     * clears that key state and Game.dirty and sets hitSide to -1. Because canMove's pointer tests
     * need Game.dirty, a slot tested later in the same call can then pass only through its key
     * state or a key's own checkHit.
     */
    public void handleClicks() {
        // canMove is given Game.currentScreen's key, but this instance's middlePiece is the one
        // activated.
        if (Game.keyStates[constants[10]] || canMove(Game.currentScreen.middlePiece)) {
            // Clearing the stored key state consumes the press, so a single press fires once
            // instead of on every call.
            Game.keyStates[constants[10]] = constants[0] != 0;
            hitSide = constants[4];
            Game.dirty = constants[0] != 0;
            if (middlePiece != null) {
                middlePiece.activate();
            }
        }
        if (Game.keyStates[constants[13]] || canMove(Game.currentScreen.leftPiece)) {
            Game.keyStates[constants[13]] = constants[0] != 0;
            hitSide = constants[4];
            Game.dirty = constants[0] != 0;
            // While ServerConnection is active, its primaryTask takes over the left slot;
            // leftPiece is skipped even when primaryTask is null.
            if (ServerConnection.getInstance().active) {
                if (ServerConnection.getInstance().primaryTask != null) {
                    ServerConnection.getInstance().primaryTask.activate();
                }
            } else if (leftPiece != null) {
                leftPiece.activate();
            }
        }
        if (Game.keyStates[constants[14]] || canMove(Game.currentScreen.rightPiece)) {
            Game.keyStates[constants[14]] = constants[0] != 0;
            hitSide = constants[4];
            Game.dirty = constants[0] != 0;
            // Same rule as the left slot: an active connection routes the right slot to its
            // secondaryTask, and rightPiece is skipped.
            if (ServerConnection.getInstance().active) {
                if (ServerConnection.getInstance().secondaryTask != null) {
                    ServerConnection.getInstance().secondaryTask.activate();
                }
            } else if (rightPiece != null) {
                rightPiece.activate();
            }
        }
    }

    /**
     * Returns true when button owns the bar cell under the pointer and Game.pressed and Game.dirty
     * are both set, and records in hitSide which cell the pointer is over. A null button never
     * matches. Otherwise the bar has three cells, each cellWidth wide and cellHeight + 10 tall,
     * with the top edge at pointerY - cellHeight - 5. With pointerX 240, pointerY 320, cellWidth
     * 70 and cellHeight 22, the left cell spans x 0–70, the middle 85–155 and the right 170–240,
     * each from y 293 to 325.
     */
    public static boolean canMove(SoftKey button) {
        if (button == null) {
            return constants[0] != 0;
        }
        // Only a key with both coordinates nonzero uses its own checkHit; a key placed at x 0 or y
        // 0 falls through to the bar-cell tests.
        if (button.posX != 0 && button.posY != 0) {
            return button.checkHit();
        }
        // With an overlay present, the cells are matched against the overlay's keys instead of the
        // current screen's.
        if (Game.overlay != null) {
            // The shift binds more loosely than the subtraction, so x is (pointerX - cellWidth) >>
            // 1, which centres the cell: (240 - 70) >> 1 = 85. hitSide is updated even when button
            // is not the middle key, so it follows the pointer whichever key is being tested.
            if (Game.overlay.middle != null && Game.inRect(Game.pointerX - cellWidth >> constants[6], Game.pointerY - cellHeight - constants[10], cellWidth, cellHeight + constants[15])) {
                hitSide = constants[6];
                if (button == Game.overlay.middle && Game.pressed && Game.dirty) {
                    return constants[6] != 0;
                }
            }
            // The left cell starts at x 0 and takes the same vertical band as the other two.
            if (Game.overlay.left != null && Game.inRect(constants[0], Game.pointerY - cellHeight - constants[10], cellWidth, cellHeight + constants[15])) {
                hitSide = constants[0];
                if (button == Game.overlay.left && Game.pressed && Game.dirty) {
                    return constants[6] != 0;
                }
            }
            // The right cell ends at pointerX, so it starts at pointerX - cellWidth: 170 for a
            // width of 240 and cells 70 wide.
            if (Game.overlay.right != null && Game.inRect(Game.pointerX - cellWidth, Game.pointerY - cellHeight - constants[10], cellWidth, cellHeight + constants[15])) {
                hitSide = constants[7];
                // Besides the overlay's right key, ServerConnection's secondaryTask is also
                // accepted for this cell.
                if ((button == Game.overlay.right || button == ServerConnection.getInstance().secondaryTask) && Game.pressed && Game.dirty) {
                    return constants[6] != 0;
                }
            }
        } else {
            // Without an overlay, the current screen's own keys are matched, tested in the order
            // left, right, middle.
            if (button == Game.currentScreen.leftPiece && Game.inRect(constants[0], Game.pointerY - cellHeight - constants[10], cellWidth, cellHeight + constants[15])) {
                hitSide = constants[0];
                if (Game.pressed && Game.dirty) {
                    return constants[6] != 0;
                }
            }
            if (button == Game.currentScreen.rightPiece && Game.inRect(Game.pointerX - cellWidth, Game.pointerY - cellHeight - constants[10], cellWidth, cellHeight + constants[15])) {
                hitSide = constants[7];
                if (Game.pressed && Game.dirty) {
                    return constants[6] != 0;
                }
            }
            // While TextPopup.current is set, any button passes the middle-cell test; this matches
            // paint, which then draws only the popup's effect in the middle slot.
            if ((button == Game.currentScreen.middlePiece || TextPopup.current != null) && Game.inRect(Game.pointerX - cellWidth >> constants[6], Game.pointerY - cellHeight - constants[10], cellWidth, cellHeight + constants[15])) {
                hitSide = constants[6];
                if (Game.pressed && Game.dirty) {
                    return constants[6] != 0;
                }
            }
        }
        // Reached when no cell matched the button or the pointer flags were not both set.
        return constants[0] != 0;
    }

    /**
     * Maps an index onto six bands, each 10 wide: 0–9 title, 10–19 body, 20–29 small, 30–39
     * header, 40–49 label, 50–59 button. Negative values and values of 60 or more also give
     * buttonFont. For example, 27 passes the first two tests' lower and upper checks only in the
     * third band and returns smallFont.
     */
    private static BitmapFont kindForIndex(int index) {
        if (index >= 0 && index < constants[15]) {
            return BitmapFont.titleFont;
        }
        if (index >= constants[15] && index < constants[16]) {
            return BitmapFont.bodyFont;
        }
        if (index >= constants[16] && index < constants[17]) {
            return BitmapFont.smallFont;
        }
        if (index >= constants[17] && index < constants[18]) {
            return BitmapFont.headerFont;
        }
        if (index >= constants[18] && index < constants[19]) {
            return BitmapFont.labelFont;
        }
        if (index >= constants[19] && index < constants[20]) {
            return BitmapFont.buttonFont;
        }
        return BitmapFont.buttonFont;
    }

    /**
     * Moves the origin back to zero by translating by the negated current offset, clips to a
     * rectangle pointerX wide and pointerY + 1 high, and draws the backdrop. The soft key bar then
     * comes from the first source that applies, in this order: the popup's effect alone in the
     * middle, the three ServerConnection tasks, or this screen's own keys. Captions follow on top
     * of all of this.
     */
    public void paint(ScaledGraphics graphics) {
        graphics.translate(-graphics.getOffsetX(), -graphics.getOffsetY());
        graphics.setClip(constants[0], constants[0], Game.pointerX, Game.pointerY + constants[6]);
        Renderer.draw(graphics);
        if (TextPopup.current != null) {
            Renderer.draw(graphics, null, TextPopup.current.effect, null);
        } else if (ServerConnection.getInstance().active) {
            Renderer.draw(graphics, ServerConnection.getInstance().primaryTask, ServerConnection.getInstance().pendingTask, ServerConnection.getInstance().secondaryTask);
        } else if (Game.overlay == null && !Game.session.active) {
            Renderer.draw(graphics, leftPiece, middlePiece, rightPiece);
        }
        // Every screen except a MapScreen gets this caption.
        if (!(Game.currentScreen instanceof MapScreen)) {
            // Dividing by 1 leaves pieceIndex unchanged, so its starting value of 0 picks
            // titleFont.
            BitmapFont kind = kindForIndex(pieceIndex / constants[6]);
            // The caption text is decoded from two byte arrays on every paint; nothing keeps the
            // decoded result between frames.
            String text = StringCodec.decryptBlowfish(
                    StringCodec.fromBytes(new byte[] {
                            (byte) constants[0], (byte) constants[22], (byte) constants[0], (byte) constants[22],
                            (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[22],
                            (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[28],
                            (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[22]}),
                    StringCodec.fromBytes(new byte[] {
                            (byte) constants[0], (byte) constants[33], (byte) constants[0], (byte) constants[34],
                            (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[36],
                            (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[38],
                            (byte) constants[0], (byte) constants[39], (byte) constants[0], (byte) constants[40],
                            (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[45],
                            (byte) constants[0], (byte) constants[47], (byte) constants[0], (byte) constants[22],
                            (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[52],
                            (byte) constants[0], (byte) constants[34], (byte) constants[0], (byte) constants[56],
                            (byte) constants[0], (byte) constants[34], (byte) constants[0], (byte) constants[34],
                            (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[66],
                            (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[69],
                            (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[72]}));
            // The caption is placed from Game.screenHeight minus 40 and 5, outlined with
            // scoreFont.
            kind.drawStringOutlined(graphics, text, Game.screenHeight - constants[18], constants[10], constants[0], BitmapFont.scoreFont);
        }
        // World screens get three stacked caption lines at x cameraX + 5 and y cameraY2 + 5, + 15
        // and + 25, so the lines are 10 apart.
        if (Game.currentScreen instanceof World) {
            String text = StringCodec.decryptBlowfish(
                    StringCodec.fromBytes(new byte[] {
                            (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[26],
                            (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[29],
                            (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[32],
                            (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[29]}),
                    StringCodec.fromBytes(new byte[] {
                            (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[78],
                            (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[52],
                            (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[19],
                            (byte) constants[0], (byte) constants[80], (byte) constants[0], (byte) constants[81],
                            (byte) constants[0], (byte) constants[69], (byte) constants[0], (byte) constants[28],
                            (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[72]}));
            // First line: a decoded label followed by the current stage value.
            BitmapFont.captionFont.drawStringOutlined(graphics, String.valueOf(new StringBuilder(text).append(ConstantTable.currentStage)), ConstantTable.cameraX + constants[10], ConstantTable.cameraY2 + constants[10], constants[0], BitmapFont.scoreFont);
            text = StringCodec.decryptBlowfish(
                    StringCodec.fromBytes(new byte[] {
                            (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[19],
                            (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[84],
                            (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[19],
                            (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[84]}),
                    StringCodec.fromBytes(new byte[] {
                            (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[32],
                            (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[87],
                            (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[88],
                            (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[42],
                            (byte) constants[0], (byte) constants[66], (byte) constants[0], (byte) constants[90],
                            (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[72]}));
            // Second line: a decoded label followed by ConstantTable.longLabel, 10 below the
            // first.
            BitmapFont.captionFont.drawStringOutlined(graphics, String.valueOf(new StringBuilder(text).append(ConstantTable.longLabel)), ConstantTable.cameraX + constants[10], ConstantTable.cameraY2 + constants[31], constants[0], BitmapFont.scoreFont);
            text = StringCodec.decryptBlowfish(
                    StringCodec.fromBytes(new byte[] {
                            (byte) constants[0], (byte) constants[22], (byte) constants[0], (byte) constants[29],
                            (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[91],
                            (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[23],
                            (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[23]}),
                    StringCodec.fromBytes(new byte[] {
                            (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[69],
                            (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[84],
                            (byte) constants[0], (byte) constants[34], (byte) constants[0], (byte) constants[66],
                            (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[93],
                            (byte) constants[0], (byte) constants[2], (byte) constants[0], (byte) constants[94],
                            (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[72]}));
            // The third line is built in two steps: a decoded label plus the player's name here,
            // then a second decoded label plus the player's title.
            StringBuilder builder = new StringBuilder(text).append(Session.getPlayer().name);
            text = StringCodec.decryptBlowfish(
                    StringCodec.fromBytes(new byte[] {
                            (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[75],
                            (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[85],
                            (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[75],
                            (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[19]}),
                    StringCodec.fromBytes(new byte[] {
                            (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[34],
                            (byte) constants[0], (byte) constants[33], (byte) constants[0], (byte) constants[94],
                            (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[19],
                            (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[38],
                            (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[78],
                            (byte) constants[0], (byte) constants[79], (byte) constants[0], (byte) constants[72]}));
            // Session.getPlayer() is called again here, so the name and title come from two
            // separate calls.
            BitmapFont.captionFont.drawStringOutlined(graphics, String.valueOf(builder.append(text).append(Session.getPlayer().title)), ConstantTable.cameraX + constants[10], ConstantTable.cameraY2 + constants[49], constants[0], BitmapFont.scoreFont);
        }
    }

    /**
     * Blocks its caller for as long as polling stays set, and returns at once if polling is false
     * on entry. Each pass waits 3120 ms, opens a new socket to the decoded host on port 6666,
     * writes GameScreen.handshake and compares the trimmed first reply line with an expected
     * decoded string. On a mismatch the next line is shown as an error. On a match the rest of the
     * reply is read and ItemCatalog is rebuilt, and only if every record parses are the results
     * stored and polling cleared. Every failure leaves polling set, so the next pass tries again.
     */
    public static void runNetworkLoop() {
        while (polling) {
            try {
                // Game.flushPending runs only on passes before the first handshake has been
                // written; once handshakeSent is true it is skipped, even after failed passes.
                if (!handshakeSent) {
                    Game.flushPending();
                }
                // The wait comes before the connect, so even the first attempt is delayed 3120 ms;
                // an interrupt here lands in the outermost catch, which ignores it, and the loop
                // goes on.
                Thread.sleep(3120L);
                // The host name is decoded anew on every pass.
                String host = StringCodec.decryptBlowfish(
                        StringCodec.fromBytes(new byte[] {
                                (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[19],
                                (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[40],
                                (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[76],
                                (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[19]}),
                        StringCodec.fromBytes(new byte[] {
                                (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[90],
                                (byte) constants[0], (byte) constants[36], (byte) constants[0], (byte) constants[50],
                                (byte) constants[0], (byte) constants[52], (byte) constants[0], (byte) constants[98],
                                (byte) constants[0], (byte) constants[86], (byte) constants[0], (byte) constants[99],
                                (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[100],
                                (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[83],
                                (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[92],
                                (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[84],
                                (byte) constants[0], (byte) constants[50], (byte) constants[0], (byte) constants[47],
                                (byte) constants[0], (byte) constants[82], (byte) constants[0], (byte) constants[87],
                                (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[50],
                                (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[72]}));
                // Port 6666 from the constants table.
                int port = constants[102];
                // try-with-resources closes the socket at the end of every pass, successful or
                // not, so each pass is a separate connection.
                try (Socket socket = SocketOpener.openSocket(host, port)) {
                    OutputStream os = socket.getOutputStream();
                    // Autoflush is on because constants[6] is 1, so println pushes the handshake
                    // out at once; without a flush the handshake would stay in the buffer and the
                    // readLine below would wait for a reply to a request never sent.
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(os, StandardCharsets.UTF_8), constants[6] != 0);
                    InputStream is = socket.getInputStream();
                    // Both directions use UTF-8, so the comparisons and splits below work on
                    // UTF-8-decoded text.
                    BufferedReader in = new BufferedReader(new InputStreamReader(is, StandardCharsets.UTF_8));
                    // The handshake is sent only while not authenticated.
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = constants[0] != 0;
                    // Always true here, because authenticated was just set to false.
                    if (!authenticated) {
                        out.println(GameScreen.handshake);
                        // From this point on, later passes skip Game.flushPending.
                        handshakeSent = constants[6] != 0;
                    }
                    // readLine returns null when the server closes the stream; calling trim on it
                    // then throws NullPointerException, which the socket-level catch turns into
                    // the connection error message.
                    String response = in.readLine().trim();
                    // Only an exact, case-sensitive match of the trimmed line with the decoded
                    // text counts as success; any other reply sends the loop to the error branch.
                    authenticated = response.equals(StringCodec.decryptBlowfish(
                            StringCodec.fromBytes(new byte[] {
                                    (byte) constants[0], (byte) constants[42], (byte) constants[0], (byte) constants[29],
                                    (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[42],
                                    (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[19],
                                    (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[76]}),
                            StringCodec.fromBytes(new byte[] {
                                    (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[103],
                                    (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[45],
                                    (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[81],
                                    (byte) constants[0], (byte) constants[37], (byte) constants[0], (byte) constants[69],
                                    (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[50],
                                    (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[72]})));
                    if (!authenticated) {
                        // The server's next line is shown as the error message without change; it
                        // is null if the stream has ended.
                        String errorMsg = in.readLine();
                        Game.showError(errorMsg);
                    } else {
                        // After a match the reply must hold, in this order: one first line, a
                        // count, that many lines, one link line, the catalog line and the menu
                        // line.
                        String firstLine = in.readLine();
                        // A count that is not a number throws NumberFormatException outside the
                        // inner try, so it reaches the socket-level catch; a count of zero or less
                        // reads no lines.
                        int size = Integer.parseInt(in.readLine());
                        StringBuffer devLog = new StringBuffer();
                        for (int i = constants[0]; i < size; i++) {
                            // Each line is followed by a decoded separator, so the separator also
                            // follows the last line: a count of 2 with lines a and b gives a, sep,
                            // b, sep.
                            devLog.append(in.readLine()).append(StringCodec.decryptBlowfish(
                                    StringCodec.fromBytes(new byte[] {
                                            (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[91],
                                            (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[75],
                                            (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[83],
                                            (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[22]}),
                                    StringCodec.fromBytes(new byte[] {
                                            (byte) constants[0], (byte) constants[35], (byte) constants[0], (byte) constants[66],
                                            (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[88],
                                            (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[47],
                                            (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[52],
                                            (byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[19],
                                            (byte) constants[0], (byte) constants[39], (byte) constants[0], (byte) constants[72]})));
                        }
                        // The line read right after the counted lines; it is logged third on
                        // success.
                        String devLink = in.readLine();
                        // The catalog line arrives before the menu line but is parsed after it.
                        String catalogLine = in.readLine();
                        String menuLine = in.readLine();
                        // The menu line is split with a decoded delimiter before the inner try, so
                        // a failure here also goes to the socket-level catch rather than the
                        // catalog error.
                        String[] menuFields = CommandProcessor.split(menuLine, StringCodec.decryptBlowfish(
                                StringCodec.fromBytes(new byte[] {
                                        (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[32],
                                        (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[77],
                                        (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[19],
                                        (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[84]}),
                                StringCodec.fromBytes(new byte[] {
                                        (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[101],
                                        (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[52],
                                        (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[76],
                                        (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[99],
                                        (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[35],
                                        (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[72]})));
                        // The overlay is cleared before the catalog is parsed, and it stays
                        // cleared even if parsing fails.
                        Game.overlay = null;
                        try {
                            // The catalog line is split into records with the same decoded
                            // delimiter as the menu line.
                            String[] fields = CommandProcessor.split(catalogLine, StringCodec.decryptBlowfish(
                                    StringCodec.fromBytes(new byte[] {
                                            (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[32],
                                            (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[77],
                                            (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[19],
                                            (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[84]}),
                                    StringCodec.fromBytes(new byte[] {
                                            (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[101],
                                            (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[52],
                                            (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[76],
                                            (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[99],
                                            (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[35],
                                            (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[72]})));
                            // All five ItemCatalog arrays are replaced, sized to the record count,
                            // before any record is parsed; a pass that fails partway leaves them
                            // with only the earlier slots filled until a later pass succeeds.
                            ItemCatalog.names = new String[fields.length];
                            ItemCatalog.titles = new String[fields.length];
                            ItemCatalog.sizes = new short[fields.length];
                            ItemCatalog.flags = new byte[fields.length];
                            ItemCatalog.ids = new int[fields.length];
                            for (int i = constants[0]; i < fields.length; i++) {
                                // Each record is trimmed and split with a second decoded delimiter
                                // into fields read in the order name, title, size, flag.
                                String line = fields[i].trim();
                                String[] ids = CommandProcessor.split(line, StringCodec.decryptBlowfish(
                                        StringCodec.fromBytes(new byte[] {
                                                (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[83],
                                                (byte) constants[0], (byte) constants[75], (byte) constants[0], (byte) constants[28],
                                                (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[83],
                                                (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[42]}),
                                        StringCodec.fromBytes(new byte[] {
                                                (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[80],
                                                (byte) constants[0], (byte) constants[103], (byte) constants[0], (byte) constants[42],
                                                (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[76],
                                                (byte) constants[0], (byte) constants[56], (byte) constants[0], (byte) constants[89],
                                                (byte) constants[0], (byte) constants[106], (byte) constants[0], (byte) constants[104],
                                                (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[72]})));
                                // A record with fewer than four fields throws
                                // ArrayIndexOutOfBoundsException, which the inner catch reports.
                                ItemCatalog.names[i] = ids[constants[0]];
                                ItemCatalog.titles[i] = ids[constants[6]];
                                // The size has to fit a short (−32768 to 32767) and the flag a
                                // byte (−128 to 127); a flag of "200" throws
                                // NumberFormatException, which the inner catch reports.
                                ItemCatalog.sizes[i] = Short.parseShort(ids[constants[7]]);
                                ItemCatalog.flags[i] = Byte.parseByte(ids[constants[8]]);
                                // Each id is the record's position, so ids run 0 to n − 1 in the
                                // order the records arrived.
                                ItemCatalog.ids[i] = i;
                            }
                            // The lines and the menu entries are kept only once the whole catalog
                            // has been read, so a pass that fails adds nothing that the next pass
                            // adds again.
                            // The first line, the joined lines and the last line go into
                            // ConnectScreen2.log in that fixed order, three entries per
                            // successful pass.
                            ConnectScreen2.log.addElement(firstLine);
                            ConnectScreen2.log.addElement(devLog.toString());
                            ConnectScreen2.log.addElement(devLink);
                            // Entries are appended to menuEntries without clearing it first.
                            for (int i = constants[0]; i < menuFields.length; i++) {
                                menuEntries.addElement(menuFields[i].trim());
                            }
                            // Saving comes only after all arrays are fully filled, so only a
                            // complete catalog is saved.
                            ItemCatalog.saveCatalog();
                            // Runs after the save and before the UI refresh, with the new catalog
                            // already in place.
                            RecordStorage.decodeAndLog();
                            Game.refreshUi();
                            Game.sessionState.resetState();
                            // Clearing polling ends the loop after this pass; apart from clears,
                            // this is the only line in the class that sets it false, and the only
                            // one that sets it at all.
                            polling = constants[0] != 0;
                        } catch (Exception e) {
                            // A parse failure shows a decoded message and leaves polling set, so
                            // the next pass fetches and parses the whole reply again.
                            Game.showError(StringCodec.decryptBlowfish(
                                    StringCodec.fromBytes(new byte[] {
                                            (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[22],
                                            (byte) constants[0], (byte) constants[26], (byte) constants[0], (byte) constants[22],
                                            (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[26],
                                            (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[23]}),
                                    StringCodec.fromBytes(new byte[] {
                                            (byte) constants[0], (byte) constants[63], (byte) constants[0], (byte) constants[100],
                                            (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[91],
                                            (byte) constants[0], (byte) constants[107], (byte) constants[0], (byte) constants[33],
                                            (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[108],
                                            (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[109],
                                            (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[45],
                                            (byte) constants[0], (byte) constants[110], (byte) constants[0], (byte) constants[19],
                                            (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[84],
                                            (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[87],
                                            (byte) constants[0], (byte) constants[33], (byte) constants[0], (byte) constants[95],
                                            (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[35],
                                            (byte) constants[0], (byte) constants[78], (byte) constants[0], (byte) constants[107],
                                            (byte) constants[0], (byte) constants[99], (byte) constants[0], (byte) constants[81],
                                            (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[85],
                                            (byte) constants[0], (byte) constants[101], (byte) constants[0], (byte) constants[56],
                                            (byte) constants[0], (byte) constants[96], (byte) constants[0], (byte) constants[78],
                                            (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[109],
                                            (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[69],
                                            (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[91],
                                            (byte) constants[0], (byte) constants[92], (byte) constants[0], (byte) constants[107],
                                            (byte) constants[0], (byte) constants[97], (byte) constants[0], (byte) constants[36],
                                            (byte) constants[0], (byte) constants[45], (byte) constants[0], (byte) constants[72]})));
                        }
                    }
                } catch (Exception e) {
                    // Covers connect failures, I/O errors, a null reply line and a count that is
                    // not a number; the stack trace is printed before the decoded message is
                    // shown.
                    e.printStackTrace();
                    String error = StringCodec.decryptBlowfish(
                            StringCodec.fromBytes(new byte[] {
                                    (byte) constants[0], (byte) constants[32], (byte) constants[0], (byte) constants[23],
                                    (byte) constants[0], (byte) constants[28], (byte) constants[0], (byte) constants[40],
                                    (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[42],
                                    (byte) constants[0], (byte) constants[83], (byte) constants[0], (byte) constants[23]}),
                            StringCodec.fromBytes(new byte[] {
                                    (byte) constants[0], (byte) constants[98], (byte) constants[0], (byte) constants[109],
                                    (byte) constants[0], (byte) constants[89], (byte) constants[0], (byte) constants[93],
                                    (byte) constants[0], (byte) constants[100], (byte) constants[0], (byte) constants[89],
                                    (byte) constants[0], (byte) constants[38], (byte) constants[0], (byte) constants[85],
                                    (byte) constants[0], (byte) constants[104], (byte) constants[0], (byte) constants[63],
                                    (byte) constants[0], (byte) constants[77], (byte) constants[0], (byte) constants[50],
                                    (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[28],
                                    (byte) constants[0], (byte) constants[118], (byte) constants[0], (byte) constants[50],
                                    (byte) constants[0], (byte) constants[91], (byte) constants[0], (byte) constants[40],
                                    (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[39],
                                    (byte) constants[0], (byte) constants[2], (byte) constants[0], (byte) constants[110],
                                    (byte) constants[0], (byte) constants[105], (byte) constants[0], (byte) constants[33],
                                    (byte) constants[0], (byte) constants[88], (byte) constants[0], (byte) constants[105],
                                    (byte) constants[0], (byte) constants[95], (byte) constants[0], (byte) constants[2],
                                    (byte) constants[0], (byte) constants[22], (byte) constants[0], (byte) constants[92],
                                    (byte) constants[0], (byte) constants[2], (byte) constants[0], (byte) constants[104],
                                    (byte) constants[0], (byte) constants[84], (byte) constants[0], (byte) constants[52],
                                    (byte) constants[0], (byte) constants[74], (byte) constants[0], (byte) constants[99],
                                    (byte) constants[0], (byte) constants[108], (byte) constants[0], (byte) constants[84],
                                    (byte) constants[0], (byte) constants[76], (byte) constants[0], (byte) constants[81],
                                    (byte) constants[0], (byte) constants[52], (byte) constants[0], (byte) constants[63],
                                    (byte) constants[0], (byte) constants[19], (byte) constants[0], (byte) constants[78],
                                    (byte) constants[0], (byte) constants[94], (byte) constants[0], (byte) constants[96],
                                    (byte) constants[0], (byte) constants[87], (byte) constants[0], (byte) constants[69],
                                    (byte) constants[0], (byte) constants[29], (byte) constants[0], (byte) constants[118],
                                    (byte) constants[0], (byte) constants[85], (byte) constants[0], (byte) constants[105],
                                    (byte) constants[0], (byte) constants[23], (byte) constants[0], (byte) constants[87],
                                    (byte) constants[0], (byte) constants[72], (byte) constants[0], (byte) constants[72]}));
                    // If showError itself throws, the outermost catch takes the exception and the
                    // loop goes on.
                    Game.showError(error);
                }
            } catch (Exception exception) {
                // Try again on the next pass.
            }
        }
    }

    /**
     * Creates a new 125-slot table on each call and fills every slot. The slots serve as small
     * indices and flags (0, 1, 2, …), layout sizes such as 70, 22, 26 and 24, the port 6666, and
     * byte values passed to StringCodec.fromBytes in paint and runNetworkLoop. Many slots are
     * shared by several of these uses, so changing one slot's value changes every site that
     * indexes it, including decoded strings.
     */
    private static void initConstants() {
        constants = new int[125];
        // Slot 0 serves both as the integer 0 and, through constants[0] != 0, as the boolean
        // false.
        constants[0] = 0;
        constants[1] = 8;
        constants[2] = 70;
        constants[3] = 22;
        constants[4] = -1;
        constants[5] = 6;
        // Slot 1 serves as the integer 1, as true through constants[6] != 0, and as the shift that
        // halves the middle cell's offset.
        constants[6] = 1;
        constants[7] = 2;
        constants[8] = 3;
        constants[9] = 4;
        constants[10] = 5;
        // Slots 11 and 12 are the two heights updateLayout switches between.
        constants[11] = 26;
        constants[12] = 24;
        constants[13] = 12;
        constants[14] = 13;
        // Slots 15 through 20 are the band edges 10 to 60 in kindForIndex; slot 15 also pads the
        // cell height by 10 in canMove.
        constants[15] = 10;
        constants[16] = 20;
        constants[17] = 30;
        constants[18] = 40;
        constants[19] = 50;
        constants[20] = 60;
        constants[21] = 16;
        constants[22] = 57;
        constants[23] = 100;
        constants[24] = 7;
        constants[25] = 9;
        constants[26] = 56;
        constants[27] = 11;
        constants[28] = 99;
        constants[29] = 98;
        constants[30] = 14;
        constants[31] = 15;
        constants[32] = 48;
        constants[33] = 43;
        constants[34] = 88;
        constants[35] = 104;
        constants[36] = 75;
        constants[37] = 90;
        constants[38] = 114;
        constants[39] = 85;
        constants[40] = 102;
        constants[41] = 17;
        constants[42] = 54;
        constants[43] = 18;
        constants[44] = 19;
        constants[45] = 77;
        constants[46] = 21;
        constants[47] = 111;
        constants[48] = 23;
        constants[49] = 25;
        constants[50] = 119;
        constants[51] = 27;
        constants[52] = 80;
        constants[53] = 28;
        constants[54] = 29;
        constants[55] = 31;
        constants[56] = 113;
        constants[57] = 32;
        constants[58] = 33;
        constants[59] = 34;
        constants[60] = 35;
        constants[61] = 36;
        constants[62] = 37;
        constants[63] = 105;
        constants[64] = 38;
        constants[65] = 39;
        constants[66] = 86;
        constants[67] = 41;
        constants[68] = 42;
        constants[69] = 81;
        constants[70] = 44;
        constants[71] = 45;
        constants[72] = 61;
        constants[73] = 46;
        constants[74] = 47;
        constants[75] = 97;
        constants[76] = 51;
        constants[77] = 53;
        constants[78] = 84;
        constants[79] = 69;
        constants[80] = 67;
        constants[81] = 117;
        constants[82] = 107;
        constants[83] = 55;
        constants[84] = 52;
        constants[85] = 101;
        constants[86] = 110;
        constants[87] = 103;
        constants[88] = 121;
        constants[89] = 65;
        constants[90] = 73;
        constants[91] = 49;
        constants[92] = 116;
        constants[93] = 112;
        constants[94] = 74;
        constants[95] = 115;
        constants[96] = 109;
        constants[97] = 118;
        constants[98] = 83;
        constants[99] = 106;
        constants[100] = 71;
        constants[101] = 108;
        // The server port used by runNetworkLoop.
        constants[102] = 6666;
        constants[103] = 72;
        constants[104] = 79;
        constants[105] = 78;
        constants[106] = 120;
        constants[107] = 89;
        constants[108] = 87;
        constants[109] = 122;
        constants[110] = 66;
        constants[111] = 58;
        constants[112] = 59;
        constants[113] = 62;
        constants[114] = 63;
        constants[115] = 64;
        constants[116] = 68;
        constants[117] = 76;
        constants[118] = 82;
        constants[119] = 91;
        constants[120] = 92;
        constants[121] = 93;
        constants[122] = 94;
        constants[123] = 95;
        constants[124] = 96;
    }

    /**
     * Resets every static field to its default, including constants and random, so any static
     * method here that reads constants or random throws NullPointerException until cinitclone runs
     * again. Instance fields such as the three keys are not touched. Clearing polling stops
     * runNetworkLoop at its next loop test, after the pass under way has ended.
     */
    public static void clears() {
        baseX = 0;
        cellWidth = 0;
        cellHeight = 0;
        hitSide = 0;
        random = null;
        pieceIndex = 0;
        polling = false;
        authenticated = false;
        menuEntries = null;
        handshakeSent = false;
        constants = null;
    }
}
