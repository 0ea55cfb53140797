/*
 * A two-field entry screen and a static server client share this class. The screen lays out two
 * labelled text fields under a wrapped prompt, moves focus between them on keys or pointer hits,
 * and places the inherited buttons. `runClient` loops: it connects, sends
 * `MenuScreen2.handshakeMessage`, checks the first reply and, when accepted, fills `ManagerBoxes`,
 * `GameScreen3.messages` and `messages` from the lines that follow. Every method reads the static
 * `constants` table, so `initStatics` must have run, and `layoutLabels` must run before `setup`
 * and `render` because they use the `margin` and `textWidth` it sets.
 */
package app.net6;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * The `primary`, `secondary` and `tertiary` fields this class assigns are not declared here, so
 * they come from `NetworkClient`, and `update` positions all three in one row near the bottom of
 * the screen.
 */
public final class LobbyScreen2 extends NetworkClient implements ResultListener {
    /**
     * The field that gets keys, focus and `update` calls while `focusIndex` is zero.
     */
    public TextField2 firstPanel;
    /**
     * The field that gets keys, focus and `update` calls while `focusIndex` is non-zero.
     */
    public TextField2 secondPanel;
    /**
     * Left inset in pixels, set by `layoutLabels` to `constants[1]` (40), or to `constants[4]`
     * (10) when the screen is at most 176 pixels wide.
     */
    private int margin;
    /**
     * The wider of the two label widths, measured with `BitmapFont.fontO`, used to place both
     * fields to the right of their labels.
     */
    private int textWidth;
    /**
     * Number of wrapped prompt lines; `render` grows the prompt box 13 pixels for each line.
     */
    private int lineCount;
    /**
     * Zero selects the first field and any other value the second; the code only ever sets it to
     * `constants[2]` (0) or `constants[8]` (1).
     */
    private int focusIndex;
    /**
     * Prompt lines wrapped to the width used in `setup`, drawn by `render`.
     */
    private String[] wrappedLines;

    /**
     * Ends the `runClient` loop; it becomes true only after the lobby data has been parsed and
     * every follow-up call in that pass has returned.
     */
    public static boolean finished;
    /**
     * Reset to false at the start of each connection and set true only when the server's first
     * reply equals the expected decoded text.
     */
    public static boolean authenticated;
    /**
     * List that `runClient` fills with the trimmed items of the last line of an accepted reply.
     */
    public static ServerListing messages;
    /**
     * Stays false until a handshake has been written; while false, each loop pass in `runClient`
     * calls `GameScreen.showExit` before sleeping.
     */
    public static boolean sentGreeting;
    /**
     * Integer table filled by `initConstants`; every method here indexes it, so it must not be
     * null when they run.
     */
    private static int[] constants;

    /**
     * Resets all static state, including `constants` and `messages`, to defaults; `initStatics`
     * has to run again before the constructor, `layoutLabels`, `render` or `runClient`, or they
     * fail on the null `constants`.
     */
    public static void clears(){
        finished = false;
        authenticated = false;
        messages = null;
        sentGreeting = false;
        constants = null;
    }
    static {
        // The static block runs on class load, so `constants` and `messages` exist before the
        // first instance or `runClient` call.
        Static.regClass(26);
        initStatics();
    }

    /**
     * Builds the constant table first and then gives `messages` a new empty list, dropping any
     * entries it held.
     */
    public static void initStatics() {
        initConstants();
        messages = new ServerListing();
    }

    /**
     * The button built here is not stored; the two fields are created unpositioned and get their
     * bounds in `layoutLabels`.
     */
    public LobbyScreen2() {
        new Button("", constants[0], null);
        firstPanel = new TextField2();
        secondPanel = new TextField2();
    }

    /**
     * Puts each field right of its label, with the first field stacked above the second. For a
     * 240-pixel screen with labels 60 pixels wide, `x` is 40+60+10 = 110 and `width` is
     * 240−2·40−60−20 = 80, so the right edge sits at 190, which is `margin` plus 10 pixels in from
     * the screen edge.
     */
    public final void layoutLabels(String first, String second) {
        // Equal widths fall to the else branch, which yields the same value.
        if (isGreater(BitmapFont.fontO.measureWidth(first), BitmapFont.fontO.measureWidth(second))) {
            textWidth = BitmapFont.fontO.measureWidth(first);
        } else {
            textWidth = BitmapFont.fontO.measureWidth(second);
        }
        margin = constants[1];
        // Each layout starts with the first field focused.
        focusIndex = constants[2];
        // Screens 176 pixels wide or narrower get the 10-pixel margin, leaving more width for the
        // fields.
        if (isAtMost(GameScreen.screenWidth, constants[3])) {
            margin = constants[4];
        }
        firstPanel.x = margin + textWidth + constants[4];
        // The first field's top is `screenHeight`−2·`textHeight`−50 and its height is
        // `textHeight`+2, so it ends 48+`textHeight` above the bottom. The second field starts at
        // 43+`textHeight` above the bottom, which leaves a 5-pixel gap for any text height.
        // Example: height 320 and text 12 give 246–260 and 265–279.
        firstPanel.y = GameScreen.screenHeight - constants[5] * GameLoop.textHeight - constants[6];
        firstPanel.width = GameScreen.screenWidth - constants[5] * margin - textWidth - constants[7];
        firstPanel.height = GameLoop.textHeight + constants[5];
        // `constants[8]` is 1, so the first field is marked focused, matching `focusIndex` 0.
        firstPanel.focused = constants[8]!= 0;
        firstPanel.label = first;
        secondPanel.x = margin + textWidth + constants[4];
        secondPanel.y = GameScreen.screenHeight - GameLoop.textHeight - constants[9];
        secondPanel.width = GameScreen.screenWidth - constants[5] * margin - textWidth - constants[7];
        secondPanel.height = GameLoop.textHeight + constants[5];
        secondPanel.label = second;
        // The third button slot shows the focused field's menu; `update` switches it whenever
        // focus moves.
        tertiary = firstPanel.menu;
    }

    /**
     * Empties both fields, applies input modes `i` and `i2`, wraps the prompt, stores the two
     * buttons and registers this screen as `GameScreen.activeLobby`. The wrap width is
     * `screenWidth`−3·`margin`, so `layoutLabels` must have set `margin` first; 240 pixels with
     * margin 40 gives 120.
     */
    public final void setup(String prompt, Button primary2, Button secondary2, int i, int i2) {
        firstPanel.setText("");
        firstPanel.setInputMode(i);
        secondPanel.setText("");
        secondPanel.setInputMode(i2);
        wrappedLines = BitmapFont.fontO.wrapLines(prompt, GameScreen.screenWidth - margin * constants[10]); //wrap the prompt into lines
        lineCount = BitmapFont.fontO.wrapText(prompt, GameScreen.screenWidth - margin * constants[10]).size(); //count the number of lines
        primary = primary2;
        secondary = secondary2;
        // `runClient` clears this registration once the server accepts the handshake.
        GameScreen.activeLobby = this;
    }

    @Override
    public final void render(ScaledGraphics graphics) {
        // The prompt box keeps its bottom at `screenHeight`−`cellHeight`−5 and grows upward 13
        // pixels per line; `margin`<<1 is twice the margin, so the box is centred. Example: height
        // 320, `cellHeight` 20 and 2 lines give `y` = 320−85−20−26 = 189 and height 80+26 = 106,
        // so it ends at 295.
        GameScreen.textRenderer.drawLines(graphics, this.margin, GameScreen.screenHeight - constants[11] - GameLoop.cellHeight - lineCount * constants[12], GameScreen.screenWidth - (this.margin << constants[8]), constants[13] + lineCount * constants[12], wrappedLines, null);

        //label of the first field
        BitmapFont.fontO.drawText(graphics, new StringBuilder(String.valueOf(firstPanel.label)).append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{
                (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[16],
                (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[6],
                (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[25],
                (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[15]}), StringDecoder.decodePairs(new byte[]{
                (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[31],
                (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[33],
                (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[6],
                (byte) constants[2], (byte) constants[35], (byte) constants[2], (byte) constants[36],
                (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[41],
                (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[45]}))).toString(), (firstPanel.x - textWidth) - constants[18], firstPanel.y + constants[18], constants[2]);

        // The label, placed 5 pixels left of the field by `textWidth` and 5 down from its top, is
        // drawn before the field is painted.
        firstPanel.paint(graphics);

        // Resets the clip to the whole screen so that no clip left by the first field's paint cuts
        // off the second label and field.
        graphics.setClipRect(constants[2], constants[2], GameScreen.screenWidth, GameScreen.screenHeight);

        //label of the second field
        BitmapFont.fontO.drawText(graphics, new StringBuilder(String.valueOf(secondPanel.label)).append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{
                (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[16],
                (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[6],
                (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[25],
                (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[15]}), StringDecoder.decodePairs(new byte[]{
                (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[31],
                (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[33],
                (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[6],
                (byte) constants[2], (byte) constants[35], (byte) constants[2], (byte) constants[36],
                (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[41],
                (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[45]}))).toString(), (secondPanel.x - textWidth) - constants[18], secondPanel.y + constants[18], constants[2]);

        // The second label follows the same placement rule relative to `secondPanel`.
        secondPanel.paint(graphics);
        // The superclass render runs last, so whatever it draws lands over the fields.
        super.render(graphics);
    }

    @Override
    public final void applyKeyCommand(int keyCode) {
        // Key presses reach only the focused field, then the superclass also sees every key.
        if (isZero(focusIndex)) {
            firstPanel.keyPressed(keyCode);
        } else {
            secondPanel.keyPressed(keyCode);
        }
        super.applyKeyCommand(keyCode);
    }

    @Override
    public final void update() {
        // Key state 2 selects the first field and key state 8 the second; when both are set in one
        // frame the second check wins.
        if (isNonZero(GameScreen.keyStates[constants[5]]?1:0)) {
            focusIndex = constants[2];
        }
        if (isNonZero(GameScreen.keyStates[constants[22]]?1:0)) {
            focusIndex = constants[8];
        }
        // Focus flags, the third button and the per-frame `update` all follow `focusIndex`, so
        // only the focused field is updated each frame.
        if (isZero(focusIndex)) {
            firstPanel.focused = constants[8] != 0;
            secondPanel.focused = constants[2] != 0;
            tertiary = firstPanel.menu;
            firstPanel.update();
        } else {
            firstPanel.focused = constants[2]!= 0;
            secondPanel.focused = constants[8] != 0;
            tertiary = secondPanel.menu;
            secondPanel.update();
        }
        // Pointer hits are checked after the focus flags were set this frame, so a tap changes
        // `focusIndex` now but the flags and the third button follow on the next `update`.
        if (isNonZero(GameScreen.inputReady?1:0) && isNonZero(GameScreen.pointerReady?1:0) && isNonZero(GameScreen.layoutReady?1:0)) {
            if (isNonZero(GameScreen.hitTest(firstPanel.x, firstPanel.y, firstPanel.width, firstPanel.height)?1:0)) {
                focusIndex = constants[2];
            }
            // Because this test runs second, a point inside both rectangles would focus the second
            // field; the 5-pixel gap from `layoutLabels` keeps them apart.
            if (isNonZero(GameScreen.hitTest(secondPanel.x, secondPanel.y, secondPanel.width, secondPanel.height)?1:0)) {
                focusIndex = constants[8];
            }
        }
        // The three buttons share a row 26 pixels above the bottom, offset from the horizontal
        // centre: −160, −35 and +88. A 480-pixel screen puts them at `x` 80, 205 and 328.
        if (isNotNull(primary)) {
            primary.posX = GameScreen.screenWidth / constants[5] - constants[46];
            primary.posY = GameScreen.screenHeight - constants[47];
        }
        if (isNotNull(secondary)) {
            secondary.posX = GameScreen.screenWidth / constants[5] - constants[48];
            secondary.posY = GameScreen.screenHeight - constants[47];
        }
        if (isNotNull(tertiary)) {
            tertiary.posX = GameScreen.screenWidth / constants[5] + constants[49];
            tertiary.posY = GameScreen.screenHeight - constants[47];
        }
        super.update();
    }

    /**
     * Results passed to this listener are ignored.
     */
    @Override
    public final void onResult(int i, Object obj) {
    }

    // Connects to the server, sends the handshake and reads the lobby data on success.
    public static void runClient() {
        // Runs until finished becomes true, retrying after any failure. Each connection
        // sends the handshake.
        int countt;
        StringBuffer chatBuffer;
        // `isZero(finished?1:0)` is true while `finished` is false, so the loop repeats until a
        // pass completes the whole lobby load.
        while (isZero(finished?1:0)) {
            try {
                // Until the first handshake has been written, each pass calls `showExit` before it
                // waits.
                if (isZero(sentGreeting?1:0)) {
                    GameScreen.showExit();
                }
                // Each attempt, including the first, waits 3120 ms; an interrupt here is caught by
                // the outermost catch and the loop just tries again.
                Thread.sleep(3120);
                // The decoded text is the first argument passed to `SocketFactory.connect`; it is
                // rebuilt on every pass.
                String str = StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{
                        (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[6],
                        (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[25],
                        (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[51],
                        (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[6]}), StringDecoder.decodePairs(new byte[]{
                        (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[55],
                        (byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[57],
                        (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[54],
                        (byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[59],
                        (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[61],
                        (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[50],
                        (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[64],
                        (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[15],
                        (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[73],
                        (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[79],
                        (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[57],
                        (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[45]}));
                // `constants[86]` is 6666, passed as the second `connect` argument.
                int i = constants[86];
                // try-with-resources closes the socket at the end of each pass, whether the pass
                // succeeded or threw.
                try (Socket socket2 = SocketFactory.connect(str, i)) {
                    OutputStream outputStream = socket2.getOutputStream();
                    // The true flag from `constants[8]` turns on auto-flush, so `println` sends
                    // the handshake line at once rather than leaving it buffered.
                    PrintWriter out = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[8]!= 0);
                    InputStream inputStream = socket2.getInputStream();
                    BufferedReader in = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, which gets the handshake again.
                    authenticated = constants[2] != 0;
                    if (isZero(authenticated?1:0)) {
                        out.println(MenuScreen2.handshakeMessage);
                        sentGreeting = constants[8] != 0;
                    }
                    // The first reply line is compared after trimming; if the server closes first,
                    // `readLine` returns null, `trim` throws, and the catch below shows the
                    // connection warning.
                    String readLine = in.readLine().trim();
                    // Acceptance is an exact, case-sensitive string match against the decoded
                    // expected reply.
                    authenticated = readLine.equals(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{
                            (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[30],
                            (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[52],
                            (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[6],
                            (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[51]}), StringDecoder.decodePairs(new byte[]{
                            (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[38],
                            (byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[88],
                            (byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[89],
                            (byte) constants[2], (byte) constants[90], (byte) constants[2], (byte) constants[91],
                            (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[57],
                            (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[45]})));
                    // An accepted reply must follow in this order: one line, a count line, that
                    // many chat lines, a room line, a record line and an item line. A count line
                    // that is not an integer throws outside the inner try and reaches the outer
                    // warning.
                    if (isNonZero(authenticated?1:0)) {
                        String lcNick = in.readLine();
                        countt = Integer.parseInt(in.readLine());
                        chatBuffer = new StringBuffer();
                        // Reads `countt` lines and appends the decoded separator after each one,
                        // the last included; a count of zero or less reads none and leaves the
                        // text empty. With 3 lines the text is line, separator, line, separator,
                        // line, separator.
                        for (int ii = constants[2]; !isAtLeast(ii, countt); ii++) {
                            chatBuffer.append(in.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{
                                    (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[93],
                                    (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[41],
                                    (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[50],
                                    (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[94]}), StringDecoder.decodePairs(new byte[]{
                                    (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[36],
                                    (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[96],
                                    (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[73],
                                    (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[13],
                                    (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[6],
                                    (byte) constants[2], (byte) constants[11], (byte) constants[2], (byte) constants[45]})));
                        }
                        String roomName = in.readLine();
                        String nick = in.readLine();
                        String count = in.readLine();
                        // The screen is unregistered before parsing, so it stays inactive even
                        // when parsing then fails.
                        GameScreen.activeLobby = null;
                        try {
                            // `nick` holds the record line; it is cut with a decoded delimiter
                            // into one record per entry.
                            String[] records = CommandRunner.split(nick, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{
                                    (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[53],
                                    (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[16],
                                    (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[6],
                                    (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[15]}), StringDecoder.decodePairs(new byte[]{
                                    (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[34],
                                    (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[13],
                                    (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[51],
                                    (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[59],
                                    (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[95],
                                    (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[45]})));
                            // Five parallel arrays sized to the record count replace any earlier
                            // ones; entry `index` of each describes the same record.
                            ManagerBoxes.names = new String[records.length];
                            ManagerBoxes.labels = new String[records.length];
                            ManagerBoxes.values = new short[records.length];
                            ManagerBoxes.types = new byte[records.length];
                            ManagerBoxes.indices = new int[records.length];
                            // Each trimmed record is cut into fields. At least four are needed:
                            // name, label, a value that must fit a `short` (−32768 to 32767) and a
                            // type that must fit a `byte` (−128 to 127). Fewer fields or an
                            // out-of-range number throw, and the inner catch shows its warning.
                            for (int index = constants[2]; !isAtLeast(index, records.length); index++) {
                                String record = records[index].trim();
                                String[] fields = CommandRunner.split(record, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{
                                        (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[50],
                                        (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[98],
                                        (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[50],
                                        (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[52]}), StringDecoder.decodePairs(new byte[]{
                                        (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[32],
                                        (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[52],
                                        (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[51],
                                        (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[102],
                                        (byte) constants[2], (byte) constants[103], (byte) constants[2], (byte) constants[92],
                                        (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[45]})));
                                ManagerBoxes.names[index] = fields[constants[2]];
                                ManagerBoxes.labels[index] = fields[constants[8]];
                                ManagerBoxes.values[index] = Short.parseShort(fields[constants[5]]);
                                ManagerBoxes.types[index] = Byte.parseByte(fields[constants[10]]);
                                // Each entry starts with its own position as its index.
                                ManagerBoxes.indices[index] = index;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // GameScreen3.messages gets three entries in this order: the first value,
                            // the joined chat text and the room line.
                            GameScreen3.messages.addElement(lcNick);
                            GameScreen3.messages.addElement(chatBuffer.toString());
                            GameScreen3.messages.addElement(roomName);

                            // `count` holds the item line, cut with the same delimiter as the
                            // record line. Its trimmed items are added to `messages` after
                            // whatever it already holds.
                            for (String string : CommandRunner.split(count, StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{
                                    (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[53],
                                    (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[16],
                                    (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[6],
                                    (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[15]}), StringDecoder.decodePairs(new byte[]{
                                    (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[34],
                                    (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[13],
                                    (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[51],
                                    (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[59],
                                    (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[95],
                                    (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[45]})))) {
                                messages.addElement(string.trim());
                            }

                            // These four calls run only after all tables are filled. `finished` is
                            // set only if every one of them returns; a throw leaves it false, so
                            // the loop reconnects and reads everything again.
                            ManagerBoxes.rebuild();
                            LobbyData.apply();
                            GameScreen.refresh();
                            GameScreen.menuScreen.reload();
                            finished = constants[8] != 0;
                        } catch (Exception e2) {
                            // A parse or follow-up failure shows a fixed decoded warning, and the
                            // loop retries after the next wait.
                            GameScreen.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{
                                    (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[94],
                                    (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[94],
                                    (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[19],
                                    (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[31]}), StringDecoder.decodePairs(new byte[]{
                                    (byte) constants[2], (byte) constants[104], (byte) constants[2], (byte) constants[61],
                                    (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[93],
                                    (byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[9],
                                    (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[33],
                                    (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[106],
                                    (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[88],
                                    (byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[6],
                                    (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[15],
                                    (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[79],
                                    (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[87],
                                    (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[95],
                                    (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[105],
                                    (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[89],
                                    (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[100],
                                    (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[101],
                                    (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[60],
                                    (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[106],
                                    (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[91],
                                    (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[93],
                                    (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[105],
                                    (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[56],
                                    (byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[45]})));
                        }
                    } else {
                        // On rejection the server's next line is shown as the warning, as is.
                        String reason = in.readLine();
                        GameScreen.showWarning(reason);
                    }
                } catch (Exception ex) {
                    // Connection or read failures outside the inner try are printed and reported
                    // with a fixed decoded warning; the socket is still closed by
                    // try-with-resources, and the next pass retries after the wait.
                    ex.printStackTrace();
                    GameScreen.showWarning(StringDecoder.decryptBlowfish(StringDecoder.decodePairs(new byte[]{
                            (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[31],
                            (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[25],
                            (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[52],
                            (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[31]}), StringDecoder.decodePairs(new byte[]{
                            (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[106],
                            (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[120],
                            (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[102],
                            (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[100],
                            (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[104],
                            (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[57],
                            (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[98],
                            (byte) constants[2], (byte) constants[119], (byte) constants[2], (byte) constants[57],
                            (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[25],
                            (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[11],
                            (byte) constants[2], (byte) constants[116], (byte) constants[2], (byte) constants[107],
                            (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[9],
                            (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[97],
                            (byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[116],
                            (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[64],
                            (byte) constants[2], (byte) constants[116], (byte) constants[2], (byte) constants[92],
                            (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[13],
                            (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[59],
                            (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[15],
                            (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[89],
                            (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[104],
                            (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[60],
                            (byte) constants[2], (byte) constants[117], (byte) constants[2], (byte) constants[67],
                            (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[91],
                            (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[119],
                            (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[97],
                            (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[79],
                            (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[45]})));
                }
            } catch (Exception e) {
                // try again on the next pass
            }
        }
    }

    /**
     * Builds the 127-entry table. `constants[2]` is 0 and `constants[8]` is 1, so an expression
     * such as `constants[8] != 0` gives true and `constants[2] != 0` gives false. Other entries
     * serve as pixel sizes, the wait-free connection argument 6666, and byte inputs for the
     * decoded strings.
     */
    private static void initConstants() {
        constants = new int[127];
        constants[0] = 1000;
        constants[1] = 40;
        constants[2] = 0;
        constants[3] = 176;
        constants[4] = 10;
        constants[5] = 2;
        constants[6] = 50;
        constants[7] = 20;
        constants[8] = 1;
        constants[9] = 43;
        constants[10] = 3;
        constants[11] = 85;
        constants[12] = 13;
        constants[13] = 80;
        constants[14] = 16;
        constants[15] = 52;
        constants[16] = 53;
        constants[17] = 4;
        constants[18] = 5;
        constants[19] = 56;
        constants[20] = 6;
        constants[21] = 7;
        constants[22] = 8;
        constants[23] = 9;
        constants[24] = 11;
        constants[25] = 102;
        constants[26] = 12;
        constants[27] = 14;
        constants[28] = 15;
        constants[29] = 24;
        constants[30] = 98;
        constants[31] = 100;
        constants[32] = 67;
        constants[33] = 87;
        constants[34] = 108;
        constants[35] = 68;
        constants[36] = 86;
        constants[37] = 17;
        constants[38] = 72;
        constants[39] = 18;
        constants[40] = 19;
        constants[41] = 97;
        constants[42] = 21;
        constants[43] = 22;
        constants[44] = 23;
        constants[45] = 61;
        constants[46] = 160;
        constants[47] = 26;
        constants[48] = 35;
        constants[49] = 88;
        constants[50] = 55;
        constants[51] = 51;
        constants[52] = 54;
        constants[53] = 48;
        constants[54] = 83;
        constants[55] = 73;
        constants[56] = 75;
        constants[57] = 119;
        constants[58] = 110;
        constants[59] = 106;
        constants[60] = 84;
        constants[61] = 71;
        constants[62] = 25;
        constants[63] = 27;
        constants[64] = 116;
        constants[65] = 28;
        constants[66] = 29;
        constants[67] = 109;
        constants[68] = 30;
        constants[69] = 31;
        constants[70] = 32;
        constants[71] = 33;
        constants[72] = 34;
        constants[73] = 111;
        constants[74] = 36;
        constants[75] = 37;
        constants[76] = 107;
        constants[77] = 38;
        constants[78] = 39;
        constants[79] = 103;
        constants[80] = 41;
        constants[81] = 42;
        constants[82] = 44;
        constants[83] = 45;
        constants[84] = 46;
        constants[85] = 47;
        constants[86] = 6666;
        constants[87] = 115;
        constants[88] = 77;
        constants[89] = 117;
        constants[90] = 90;
        constants[91] = 81;
        constants[92] = 79;
        constants[93] = 49;
        constants[94] = 57;
        constants[95] = 104;
        constants[96] = 121;
        constants[97] = 78;
        constants[98] = 99;
        constants[99] = 114;
        constants[100] = 101;
        constants[101] = 113;
        constants[102] = 65;
        constants[103] = 120;
        constants[104] = 105;
        constants[105] = 89;
        constants[106] = 122;
        constants[107] = 66;
        constants[108] = 118;
        constants[109] = 58;
        constants[110] = 59;
        constants[111] = 60;
        constants[112] = 62;
        constants[113] = 63;
        constants[114] = 64;
        constants[115] = 69;
        constants[116] = 70;
        constants[117] = 74;
        constants[118] = 76;
        constants[119] = 82;
        constants[120] = 112;
        constants[121] = 91;
        constants[122] = 92;
        constants[123] = 93;
        constants[124] = 94;
        constants[125] = 95;
        constants[126] = 96;
    }

    /**
     * Loops run while `!isAtLeast(i, n)`, that is, while `i` is less than `n`.
     */
    private static boolean isAtLeast(int value, int bound) {
        return value >= bound;
    }

    private static boolean isAtMost(int value, int bound) {
        return value <= bound;
    }

    private static boolean isGreater(int value, int bound) {
        return value > bound;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    /**
     * Booleans are passed as `flag?1:0`, so `isZero` of that tests for false and `isNonZero` tests
     * for true.
     */
    private static boolean isZero(int value) {
        return value == 0;
    }

}
