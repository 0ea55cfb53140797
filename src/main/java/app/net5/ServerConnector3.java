/*
 * Shows a message box with up to three menu tasks placed on screen, and separately runs a static
 * loop that connects to a server, compares the first reply line with an expected string, then
 * reads a report, an item table and a list of entries from that connection. On the dialog side,
 * configure wraps the text and lays out the tasks, and render and update, called each frame, draw
 * the box and run a countdown before handing off to ConnectionWorker4. fetch needs no instance and
 * shares state through the static flags pending, verified and greeted and the static entries list.
 * The host, the expected reply, the line ending, the delimiters and both failure messages are
 * rebuilt from the constants table and passed through StringDecoder. initConstants must fill that
 * table before any instance is built or fetch runs; the static initializer does this, and clears
 * empties it again.
 */
package app.net5;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Relies on ConnectionWorker4 for the firstTask, secondTask and thirdTask fields and for the base
 * render and update. It adds the box layout around them and the static fetch loop, which shares no
 * instance state with the dialog.
 */
public final class ServerConnector3 extends ConnectionWorker4 {

    /**
     * Wrapped text from the last configure call. render reads it, so configure, or show which
     * calls it, must run before the first render, or lines is still null.
     */
    private String[] lines;

    /**
     * Left and right margin of the box in pixels. The initializer reads the static table, which
     * class initialization fills before any constructor runs. The constructor may replace this
     * value on narrow screens.
     */
    private int originX = constants[0];

    /**
     * When true, render moves the text down 8 pixels and draws a label above it. configure resets
     * it on every call, so a value set earlier does not survive new text.
     */
    public boolean selected;
    /**
     * Keeps fetch looping, and is tested only at the top of each pass. Within this class it is
     * written only after a fully successful pass and by clears. A caller must set it true before
     * calling fetch, or the loop body never runs.
     */
    public static boolean pending;
    /**
     * Set when a reply has matched. Each connection clears it before sending the request line.
     */
    public static boolean verified;
    /**
     * Receives one trimmed element for each delimited part of the entries line that fetch reads.
     * fetch appends to it and never removes anything, and clears sets it to null until cinitclone
     * makes a new one.
     */
    public static ServerLink5 entries;
    /**
     * Becomes true once a request line has been written on some connection. While it is false,
     * each fetch pass calls GameCanvas.showRetry before waiting. After that, later passes retry
     * without that call.
     */
    public static boolean greeted;
    /**
     * Layout sizes, offsets, indexes and the bytes of every built string come from here. It is
     * filled by initConstants and set to null by clears.
     */
    private static int[] constants;

    /**
     * Box height in pixels. configure sets it to constants[10], or for longer texts derives it
     * from the wrapped line count, and render uses it both to place the box and to center the
     * text.
     */
    private int textHeight;
    /**
     * Frame countdown read by update. Nothing in this class sets it except update itself, so other
     * code loads it to schedule the screen clear.
     */
    public int delay;

    static {
        // Runs once, when the class is first initialized. It passes 47 to Static.regClass and then
        // fills the table and the entries list, so both exist before any constructor or static
        // method runs.
        Static.regClass(47);
        cinitclone();
    }

    /**
     * Rebuilds the constants table and a new empty entries list. After clears, calling this makes
     * the class usable again, but it leaves pending, verified and greeted as clears left them.
     */
    public static void cinitclone() {
        initConstants();
        entries = new ServerLink5();
    }

    /**
     * Narrow screens, at most constants[1] pixels wide, get the margin constants[2] instead of the
     * default constants[0]. The check runs only once here, so a later change of screenWidth does
     * not move the margin of an existing instance.
     */
    public ServerConnector3() {
        if (isAtMost(GameCanvas.screenWidth, constants[1])) {
            originX = constants[2];
        }
    }

    /**
     * Fills the box with Resources.message and no tasks, then makes this instance the active
     * dialog. fetch later sets activeDialog to null before it parses the item table, whether or
     * not that parsing succeeds.
     */
    public final void show() {
        configure(Resources.message, null, null, null);
        GameCanvas.activeDialog = this;
    }

    /**
     * Must run before render, because it sets lines and textHeight, which render reads. Any task
     * argument may be null. A null task is stored as null and no position is set for it, so the
     * positions depend on which of the three are present.
     */
    public final void configure(String text, MenuItem first, MenuItem second, MenuItem third) {
        // The wrap width removes the margin on both sides, originX shifted left by one, since
        // constants[3] is the length of a one-space string, plus a further constants[4]. With
        // screenWidth 240 and originX 10, the text may use 220 minus constants[4] pixels.
        int width = GameCanvas.screenWidth - ((originX << constants[3]) + constants[4]);
        lines = BitmapFont.fontO.wrapLines(text, width);
        this.firstTask = first;
        this.secondTask = second;
        this.thirdTask = third;
        // Layout depends on whether a middle task exists. With one, it sits near the center and
        // the first and third tasks sit on either side of it. Without one, the first and third are
        // spread around the center with other offsets.
        if (isNotNull(second)) {
            // constants[5] is one shifted left by one, so this is half the screen width minus
            // constants[6]. On a 240-pixel screen that is 120 minus constants[6].
            this.secondTask.posX = GameCanvas.screenWidth / constants[5] - constants[6];
            // All three tasks share one baseline, constants[7] pixels above the bottom edge, in
            // both layouts.
            this.secondTask.posY = GameCanvas.screenHeight - constants[7];
            if (isNotNull(first)) {
                // The first task sits left of center by constants[8], further out than the middle
                // one when constants[8] exceeds constants[6].
                this.firstTask.posX = GameCanvas.screenWidth / constants[5] - constants[8];
                this.firstTask.posY = GameCanvas.screenHeight - constants[7];
            }
            if (isNotNull(third)) {
                // The third task sits right of center by constants[9].
                this.thirdTask.posX = GameCanvas.screenWidth / constants[5] + constants[9];
                this.thirdTask.posY = GameCanvas.screenHeight - constants[7];
            }
        } else {
            if (isNotNull(first)) {
                // With no middle task, the first task is placed constants[10] left of center. This
                // offset differs from the one used when a middle task is present.
                this.firstTask.posX = GameCanvas.screenWidth / constants[5] - constants[10];
                this.firstTask.posY = GameCanvas.screenHeight - constants[7];
            }
            if (isNotNull(third)) {
                // The third task sits constants[2] right of center, the same entry that sets the
                // margin on narrow screens.
                this.thirdTask.posX = GameCanvas.screenWidth / constants[5] + constants[2];
                this.thirdTask.posY = GameCanvas.screenHeight - constants[7];
            }
        }
        // Resets the label flag each time new text is set, so render starts without the label
        // shift unless it is set again after this call.
        this.selected = constants[11] != 0;
        // The fixed default height, kept for texts with few wrapped lines.
        this.textHeight = constants[10];
        // Texts with fewer than constants[12] wrapped lines keep the fixed height. Longer ones
        // grow with the line count: five lines of a 12-pixel font give 60 plus constants[13].
        if (isAtLeast(lines.length, constants[12])) {
            textHeight = lines.length * BitmapFont.fontO.getLineHeight() + constants[13];
        }
    }

    /**
     * Draws the box, then the optional label and the wrapped lines, then calls the base render.
     * Everything is placed relative to the bottom of the screen, so the box grows upward as
     * textHeight increases.
     */
    @Override
    public final void render(ScaledGraphics graphics) {
        // The box bottom stays constants[14] above the screen bottom, so a taller text block
        // raises the top of the box instead of moving its bottom.
        int boxY = GameCanvas.screenHeight - this.textHeight - constants[14];
        // The width leaves originX on each side, matching the margins that configure removed from
        // the wrap width, but without the extra constants[4].
        int boxWidth = GameCanvas.screenWidth - (this.originX << constants[3]);
        DrawUtil.drawBox(this.originX, boxY, boxWidth, this.textHeight, graphics);
        // Centers the text block vertically in the box, then lifts it two pixels. With textHeight
        // 80 and five 12-pixel lines, the first line starts at boxY + (80 - 60) / 2 - 2, which is
        // boxY + 8.
        int textY = boxY + (this.textHeight - lines.length * BitmapFont.fontO.getLineHeight()) / constants[5] - constants[5];
        // When selected, the text moves down 8 pixels, and a label is drawn constants[15] pixels
        // above that new start, at the same tileWidth inset as the text.
        if (isNonZero(selected ? 1 : 0)) {
            textY += 8;
            GameCanvas.drawLabel(GameCanvas.tileWidth, textY - constants[15], graphics, constants[11] != 0);
        }
        // Each wrapped line is drawn at x = tileWidth, from index constants[11] up to but not
        // including lines.length. The y position advances by one font line height per line.
        for (int i = constants[11]; !isAtLeast(i, lines.length); i++) {
            BitmapFont.fontO.drawString(graphics, lines[i], GameCanvas.tileWidth, textY, constants[5]);
            textY += BitmapFont.fontO.getLineHeight();
        }
        // The base class draws last, so whatever ConnectionWorker4 renders appears over the box
        // and the text.
        super.render(graphics);
    }

    /**
     * Runs a frame countdown that clears the pending screen at a set point, then always runs the
     * base update.
     */
    @Override
    public final void update() {
        // Counts down only while delay is positive. Zero and negative values are left as they are,
        // so a negative delay never reaches the clear.
        if (isPositive(delay)) {
            // constants[3] is one, so this subtracts one per update.
            delay -= constants[3];
            // The screen is cleared when the count reaches exactly one, not zero. A delay of 3
            // clears on the second update and a delay of 2 on the first, while a delay of 1 drops
            // to 0 and never clears.
            if (isEqual(delay, constants[3])) {
                GameCanvas.clearPendingScreen();
                // Reloads delay from constants[11] once the clear has run.
                delay = constants[11];
            }
        }
        // Runs on every frame, whether or not a countdown is active.
        super.update();
    }

    /**
     * Blocks its caller, opening one connection per pass, for as long as pending stays true.
     * Nothing returns early, and each exception in a pass is caught, so the loop goes on. The
     * successful path ends by setting pending from constants[11], and clears sets it false.
     */
    public static void fetch() {
        // The condition is read only at the top of a pass. Setting pending false elsewhere takes
        // effect after the current pass ends, including its wait and its connection.
        while (!isZero(pending ? 1 : 0)) {
            try {
                // showRetry runs only on passes before any request line has been written. Once
                // greeted is set, later passes retry silently.
                if (isZero(greeted ? 1 : 0)) {
                    GameCanvas.showRetry();
                }
                // Every pass, the first one included, waits 0xc30 milliseconds before connecting,
                // which also spaces out retries after a failure. An interrupt during the wait is
                // caught by the outermost handler, and the loop continues.
                Thread.sleep(0xc30L);
                // hostEnc is assembled byte by byte from the constants table, with alternate
                // assignments storing constants[11], and then turned into text by
                // StringDecoder.bytesToChars. Changing any of the entries used here changes the
                // host.
                byte[] bArr = new byte[constants[16]];
                bArr[constants[11]] = (byte) constants[11];
                bArr[constants[3]] = (byte) constants[17];
                bArr[constants[5]] = (byte) constants[11];
                bArr[constants[18]] = (byte) constants[19];
                bArr[constants[20]] = (byte) constants[11];
                bArr[constants[12]] = (byte) constants[17];
                bArr[constants[21]] = (byte) constants[11];
                bArr[constants[22]] = (byte) constants[23];
                bArr[constants[24]] = (byte) constants[11];
                bArr[constants[25]] = (byte) constants[26];
                bArr[constants[2]] = (byte) constants[11];
                bArr[constants[27]] = (byte) constants[28];
                bArr[constants[15]] = (byte) constants[11];
                bArr[constants[29]] = (byte) constants[30];
                bArr[constants[31]] = (byte) constants[11];
                bArr[constants[32]] = (byte) constants[19];
                String hostEnc = StringDecoder.bytesToChars(bArr);
                // A second string is built the same way and serves as the key when hostEnc is
                // decrypted.
                byte[] bArr2 = new byte[constants[33]];
                bArr2[constants[11]] = (byte) constants[11];
                bArr2[constants[3]] = (byte) constants[34];
                bArr2[constants[5]] = (byte) constants[11];
                bArr2[constants[18]] = (byte) constants[35];
                bArr2[constants[20]] = (byte) constants[11];
                bArr2[constants[12]] = (byte) constants[36];
                bArr2[constants[21]] = (byte) constants[11];
                bArr2[constants[22]] = (byte) constants[37];
                bArr2[constants[24]] = (byte) constants[11];
                bArr2[constants[25]] = (byte) constants[10];
                bArr2[constants[2]] = (byte) constants[11];
                bArr2[constants[27]] = (byte) constants[34];
                bArr2[constants[15]] = (byte) constants[11];
                bArr2[constants[29]] = (byte) constants[38];
                bArr2[constants[31]] = (byte) constants[11];
                bArr2[constants[32]] = (byte) constants[39];
                bArr2[constants[16]] = (byte) constants[11];
                bArr2[constants[40]] = (byte) constants[41];
                bArr2[constants[42]] = (byte) constants[11];
                bArr2[constants[43]] = (byte) constants[44];
                bArr2[constants[13]] = (byte) constants[11];
                bArr2[constants[45]] = (byte) constants[37];
                bArr2[constants[46]] = (byte) constants[11];
                bArr2[constants[47]] = (byte) constants[17];
                bArr2[constants[48]] = (byte) constants[11];
                bArr2[constants[49]] = (byte) constants[50];
                bArr2[constants[7]] = (byte) constants[11];
                bArr2[constants[51]] = (byte) constants[52];
                bArr2[constants[53]] = (byte) constants[11];
                bArr2[constants[54]] = (byte) constants[55];
                bArr2[constants[0]] = (byte) constants[11];
                bArr2[constants[56]] = (byte) constants[57];
                bArr2[constants[58]] = (byte) constants[11];
                bArr2[constants[59]] = (byte) constants[37];
                bArr2[constants[60]] = (byte) constants[11];
                bArr2[constants[6]] = (byte) constants[61];
                bArr2[constants[62]] = (byte) constants[11];
                bArr2[constants[63]] = (byte) constants[64];
                bArr2[constants[14]] = (byte) constants[11];
                bArr2[constants[65]] = (byte) constants[66];
                bArr2[constants[4]] = (byte) constants[11];
                bArr2[constants[67]] = (byte) constants[68];
                bArr2[constants[69]] = (byte) constants[11];
                bArr2[constants[70]] = (byte) constants[37];
                bArr2[constants[71]] = (byte) constants[11];
                bArr2[constants[9]] = (byte) constants[72];
                bArr2[constants[73]] = (byte) constants[11];
                bArr2[constants[74]] = (byte) constants[72];
                String key = StringDecoder.bytesToChars(bArr2);
                // The decrypted result is the host name given to SocketFactory. A failure here is
                // outside the block below, so only the outermost handler catches it, and no
                // message is shown.
                String inner = StringDecoder.decryptBlowfish(hostEnc, key);
                // The port comes from constants[75], which initConstants derives from a sum.
                int port = constants[75];

                // The socket is closed when this block ends, on success or failure, so each pass
                // starts with a new connection. An error while connecting goes to the catch at the
                // end of this block, which shows a message.
                try (Socket socket = SocketFactory.createSocket(inner, port)) {
                    OutputStream out = socket.getOutputStream();
                    // Auto-flush is on because constants[3] != 0 is true, so println sends the
                    // request at once. Without it, the request could stay in the buffer while
                    // readLine below waits for a reply.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), constants[3] != 0);
                    InputStream in = socket.getInputStream();
                    // Both directions use UTF-8, so the request and the reply lines are encoded
                    // and decoded the same way.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));

                    // The request goes out only while no reply has matched, and greeted is set
                    // alongside it.
                    // Each pass opens a new connection, which gets the handshake again.
                    verified = constants[11] != 0;
                    if (isZero(verified ? 1 : 0)) {
                        writer.println(MainCanvas.requestLine);
                        greeted = constants[3] != 0;
                    }

                    // The first reply line, trimmed of surrounding whitespace, is the one
                    // compared. If the server closes the connection before sending it, readLine
                    // returns null and trim throws, which goes to the catch at the end of this
                    // block.
                    String response = reader.readLine().trim();
                    // verifyOk and expectedRaw are built like hostEnc and key. verifyOk is the
                    // first argument to decryptBlowfish and expectedRaw the second, the same order
                    // used for the host.
                    byte[] bArr3 = new byte[constants[16]];
                    bArr3[constants[11]] = (byte) constants[11];
                    bArr3[constants[3]] = (byte) constants[30];
                    bArr3[constants[5]] = (byte) constants[11];
                    bArr3[constants[18]] = (byte) constants[76];
                    bArr3[constants[20]] = (byte) constants[11];
                    bArr3[constants[12]] = (byte) constants[68];
                    bArr3[constants[21]] = (byte) constants[11];
                    bArr3[constants[22]] = (byte) constants[30];
                    bArr3[constants[24]] = (byte) constants[11];
                    bArr3[constants[25]] = (byte) constants[76];
                    bArr3[constants[2]] = (byte) constants[11];
                    bArr3[constants[27]] = (byte) constants[19];
                    bArr3[constants[15]] = (byte) constants[11];
                    bArr3[constants[29]] = (byte) constants[17];
                    bArr3[constants[31]] = (byte) constants[11];
                    bArr3[constants[32]] = (byte) constants[28];
                    String verifyOk = StringDecoder.bytesToChars(bArr3);
                    byte[] bArr4 = new byte[constants[48]];
                    bArr4[constants[11]] = (byte) constants[11];
                    bArr4[constants[3]] = (byte) constants[50];
                    bArr4[constants[5]] = (byte) constants[11];
                    bArr4[constants[18]] = (byte) constants[77];
                    bArr4[constants[20]] = (byte) constants[11];
                    bArr4[constants[12]] = (byte) constants[8];
                    bArr4[constants[21]] = (byte) constants[11];
                    bArr4[constants[22]] = (byte) constants[78];
                    bArr4[constants[24]] = (byte) constants[11];
                    bArr4[constants[25]] = (byte) constants[8];
                    bArr4[constants[2]] = (byte) constants[11];
                    bArr4[constants[27]] = (byte) constants[79];
                    bArr4[constants[15]] = (byte) constants[11];
                    bArr4[constants[29]] = (byte) constants[80];
                    bArr4[constants[31]] = (byte) constants[11];
                    bArr4[constants[32]] = (byte) constants[81];
                    bArr4[constants[16]] = (byte) constants[11];
                    bArr4[constants[40]] = (byte) constants[82];
                    bArr4[constants[42]] = (byte) constants[11];
                    bArr4[constants[43]] = (byte) constants[37];
                    bArr4[constants[13]] = (byte) constants[11];
                    bArr4[constants[45]] = (byte) constants[66];
                    bArr4[constants[46]] = (byte) constants[11];
                    bArr4[constants[47]] = (byte) constants[72];
                    String expectedRaw = StringDecoder.bytesToChars(bArr4);
                    String expected = StringDecoder.decryptBlowfish(verifyOk, expectedRaw);

                    // Needs an exact, case-sensitive match with the decrypted string, and the
                    // outcome is also kept in the static verified flag.
                    verified = response.equals(expected);
                    if (isNonZero(verified ? 1 : 0)) {
                        // After a match, the server must send these lines in order: a header, a
                        // line count, that many body lines, a separator, the item table and the
                        // entries. Reading them in any other order would shift every field.
                        String header = reader.readLine();
                        // A count that is not a plain integer throws NumberFormatException here.
                        // This is outside the inner try, so the failure text of the outer catch is
                        // shown instead.
                        int lineCount = Integer.parseInt(reader.readLine());

                        // The body lines are joined into one string, each one followed by the
                        // decrypted line ending, so the result ends with that ending. A count of
                        // zero or less gives an empty string.
                        StringBuffer buffer = new StringBuffer();
                        for (int i = constants[11]; !isAtLeast(i, lineCount); i++) {
                            // If the stream ends early, readLine returns null, and StringBuffer
                            // appends it as the four letters null.
                            buffer.append(reader.readLine());
                            // The line ending is rebuilt and decrypted from the same constants on
                            // every iteration, so it is identical after each body line.
                            byte[] bArr5 = new byte[constants[16]];
                            bArr5[constants[11]] = (byte) constants[11];
                            bArr5[constants[3]] = (byte) constants[33];
                            bArr5[constants[5]] = (byte) constants[11];
                            bArr5[constants[18]] = (byte) constants[83];
                            bArr5[constants[20]] = (byte) constants[11];
                            bArr5[constants[12]] = (byte) constants[76];
                            bArr5[constants[21]] = (byte) constants[11];
                            bArr5[constants[22]] = (byte) constants[84];
                            bArr5[constants[24]] = (byte) constants[11];
                            bArr5[constants[25]] = (byte) constants[57];
                            bArr5[constants[2]] = (byte) constants[11];
                            bArr5[constants[27]] = (byte) constants[17];
                            bArr5[constants[15]] = (byte) constants[11];
                            bArr5[constants[29]] = (byte) constants[83];
                            bArr5[constants[31]] = (byte) constants[11];
                            bArr5[constants[32]] = (byte) constants[85];
                            String lineEndEnc = StringDecoder.bytesToChars(bArr5);
                            byte[] bArr6 = new byte[constants[48]];
                            bArr6[constants[11]] = (byte) constants[11];
                            bArr6[constants[3]] = (byte) constants[86];
                            bArr6[constants[5]] = (byte) constants[11];
                            bArr6[constants[18]] = (byte) constants[87];
                            bArr6[constants[20]] = (byte) constants[11];
                            bArr6[constants[12]] = (byte) constants[26];
                            bArr6[constants[21]] = (byte) constants[11];
                            bArr6[constants[22]] = (byte) constants[88];
                            bArr6[constants[24]] = (byte) constants[11];
                            bArr6[constants[25]] = (byte) constants[17];
                            bArr6[constants[2]] = (byte) constants[11];
                            bArr6[constants[27]] = (byte) constants[61];
                            bArr6[constants[15]] = (byte) constants[11];
                            bArr6[constants[29]] = (byte) constants[55];
                            bArr6[constants[31]] = (byte) constants[11];
                            bArr6[constants[32]] = (byte) constants[10];
                            bArr6[constants[16]] = (byte) constants[11];
                            bArr6[constants[40]] = (byte) constants[89];
                            bArr6[constants[42]] = (byte) constants[11];
                            bArr6[constants[43]] = (byte) constants[19];
                            bArr6[constants[13]] = (byte) constants[11];
                            bArr6[constants[45]] = (byte) constants[90];
                            bArr6[constants[46]] = (byte) constants[11];
                            bArr6[constants[47]] = (byte) constants[72];
                            String lineEndKey = StringDecoder.bytesToChars(bArr6);
                            String lineEnd = StringDecoder.decryptBlowfish(lineEndEnc, lineEndKey);
                            buffer.append(lineEnd);
                        }

                        // Kept unchanged as the third report line.
                        String sep = reader.readLine();

                        // Holds the item table, which is split into rows further below.
                        String footer2 = reader.readLine();
                        // Holds the entries, which are split right after the delimiter is built.
                        String rawItems = reader.readLine();
                        // delimEnc and its key use the same constants entries as delimEnc2 and its
                        // key below, so both splits use a delimiter derived from identical inputs.
                        byte[] bArr7 = new byte[constants[16]];
                        bArr7[constants[11]] = (byte) constants[11];
                        bArr7[constants[3]] = (byte) constants[26];
                        bArr7[constants[5]] = (byte) constants[11];
                        bArr7[constants[18]] = (byte) constants[33];
                        bArr7[constants[20]] = (byte) constants[11];
                        bArr7[constants[12]] = (byte) constants[28];
                        bArr7[constants[21]] = (byte) constants[11];
                        bArr7[constants[22]] = (byte) constants[91];
                        bArr7[constants[24]] = (byte) constants[11];
                        bArr7[constants[25]] = (byte) constants[33];
                        bArr7[constants[2]] = (byte) constants[11];
                        bArr7[constants[27]] = (byte) constants[19];
                        bArr7[constants[15]] = (byte) constants[11];
                        bArr7[constants[29]] = (byte) constants[92];
                        bArr7[constants[31]] = (byte) constants[11];
                        bArr7[constants[32]] = (byte) constants[57];
                        String delimEnc = StringDecoder.bytesToChars(bArr7);
                        byte[] bArr8 = new byte[constants[48]];
                        bArr8[constants[11]] = (byte) constants[11];
                        bArr8[constants[3]] = (byte) constants[28];
                        bArr8[constants[5]] = (byte) constants[11];
                        bArr8[constants[18]] = (byte) constants[50];
                        bArr8[constants[20]] = (byte) constants[11];
                        bArr8[constants[12]] = (byte) constants[93];
                        bArr8[constants[21]] = (byte) constants[11];
                        bArr8[constants[22]] = (byte) constants[10];
                        bArr8[constants[24]] = (byte) constants[11];
                        bArr8[constants[25]] = (byte) constants[41];
                        bArr8[constants[2]] = (byte) constants[11];
                        bArr8[constants[27]] = (byte) constants[28];
                        bArr8[constants[15]] = (byte) constants[11];
                        bArr8[constants[29]] = (byte) constants[34];
                        bArr8[constants[31]] = (byte) constants[11];
                        bArr8[constants[32]] = (byte) constants[39];
                        bArr8[constants[16]] = (byte) constants[11];
                        bArr8[constants[40]] = (byte) constants[91];
                        bArr8[constants[42]] = (byte) constants[11];
                        bArr8[constants[43]] = (byte) constants[86];
                        bArr8[constants[13]] = (byte) constants[11];
                        bArr8[constants[45]] = (byte) constants[66];
                        bArr8[constants[46]] = (byte) constants[11];
                        bArr8[constants[47]] = (byte) constants[72];
                        String delim = StringDecoder.decryptBlowfish(delimEnc, StringDecoder.bytesToChars(bArr8));
                        // This split happens before the inner try, so a failure here is reported
                        // by the outer catch, and ItemTable, the report lines and entries are not
                        // yet touched.
                        String[] parts = ClientState.split(rawItems, delim);

                        // The active dialog is cleared before parsing starts, so it stays cleared
                        // even if the parsing below fails.
                        GameCanvas.activeDialog = null;
                        try {
                            byte[] bArr9 = new byte[constants[16]];
                            bArr9[constants[11]] = (byte) constants[11];
                            bArr9[constants[3]] = (byte) constants[26];
                            bArr9[constants[5]] = (byte) constants[11];
                            bArr9[constants[18]] = (byte) constants[33];
                            bArr9[constants[20]] = (byte) constants[11];
                            bArr9[constants[12]] = (byte) constants[28];
                            bArr9[constants[21]] = (byte) constants[11];
                            bArr9[constants[22]] = (byte) constants[91];
                            bArr9[constants[24]] = (byte) constants[11];
                            bArr9[constants[25]] = (byte) constants[33];
                            bArr9[constants[2]] = (byte) constants[11];
                            bArr9[constants[27]] = (byte) constants[19];
                            bArr9[constants[15]] = (byte) constants[11];
                            bArr9[constants[29]] = (byte) constants[92];
                            bArr9[constants[31]] = (byte) constants[11];
                            bArr9[constants[32]] = (byte) constants[57];
                            String delimEnc2 = StringDecoder.bytesToChars(bArr9);
                            byte[] bArr10 = new byte[constants[48]];
                            bArr10[constants[11]] = (byte) constants[11];
                            bArr10[constants[3]] = (byte) constants[28];
                            bArr10[constants[5]] = (byte) constants[11];
                            bArr10[constants[18]] = (byte) constants[50];
                            bArr10[constants[20]] = (byte) constants[11];
                            bArr10[constants[12]] = (byte) constants[93];
                            bArr10[constants[21]] = (byte) constants[11];
                            bArr10[constants[22]] = (byte) constants[10];
                            bArr10[constants[24]] = (byte) constants[11];
                            bArr10[constants[25]] = (byte) constants[41];
                            bArr10[constants[2]] = (byte) constants[11];
                            bArr10[constants[27]] = (byte) constants[28];
                            bArr10[constants[15]] = (byte) constants[11];
                            bArr10[constants[29]] = (byte) constants[34];
                            bArr10[constants[31]] = (byte) constants[11];
                            bArr10[constants[32]] = (byte) constants[39];
                            bArr10[constants[16]] = (byte) constants[11];
                            bArr10[constants[40]] = (byte) constants[91];
                            bArr10[constants[42]] = (byte) constants[11];
                            bArr10[constants[43]] = (byte) constants[86];
                            bArr10[constants[13]] = (byte) constants[11];
                            bArr10[constants[45]] = (byte) constants[66];
                            bArr10[constants[46]] = (byte) constants[11];
                            bArr10[constants[47]] = (byte) constants[72];
                            String delim2 = StringDecoder.decryptBlowfish(delimEnc2, StringDecoder.bytesToChars(bArr10));
                            // The number of parts in the item line sets the size of all five
                            // ItemTable arrays.
                            String[] itemParts = ClientState.split(footer2, delim2);
                            // All five arrays are replaced before any row is parsed. A row that
                            // fails partway leaves the new arrays with only the earlier rows
                            // filled and the rest at their default values.
                            ItemTable.names = new String[itemParts.length];
                            ItemTable.values = new String[itemParts.length];
                            ItemTable.sizes = new short[itemParts.length];
                            ItemTable.kinds = new byte[itemParts.length];
                            ItemTable.ids = new int[itemParts.length];
                            for (int i = constants[11]; !isAtLeast(i, itemParts.length); i++) {
                                // Each row is trimmed and split by a third decrypted separator
                                // built inline from the constants table. Indexes up to 3 are read
                                // below, so a row needs at least four fields. Otherwise
                                // ArrayIndexOutOfBoundsException sends control to the inner catch.
                                String[] fields = ClientState.split(itemParts[i].trim(), StringDecoder.decryptBlowfish(StringDecoder.bytesToChars(new byte[]{(byte) constants[11], (byte) constants[94], (byte) constants[11], (byte) constants[17], (byte) constants[11], (byte) constants[84], (byte) constants[11], (byte) constants[92], (byte) constants[11], (byte) constants[33], (byte) constants[11], (byte) constants[17], (byte) constants[11], (byte) constants[68], (byte) constants[11], (byte) constants[30]}), StringDecoder.bytesToChars(new byte[]{(byte) constants[11], (byte) constants[57], (byte) constants[11], (byte) constants[95], (byte) constants[11], (byte) constants[77], (byte) constants[11], (byte) constants[30], (byte) constants[11], (byte) constants[33], (byte) constants[11], (byte) constants[28], (byte) constants[11], (byte) constants[96], (byte) constants[11], (byte) constants[97], (byte) constants[11], (byte) constants[98], (byte) constants[11], (byte) constants[82], (byte) constants[11], (byte) constants[33], (byte) constants[11], (byte) constants[72]})));
                                ItemTable.names[i] = fields[constants[11]];
                                ItemTable.values[i] = fields[constants[3]];
                                // Short.parseShort accepts only -32768 to 32767, and
                                // Byte.parseByte only -128 to 127. Any other text throws
                                // NumberFormatException, which is handled by the inner catch.
                                ItemTable.sizes[i] = Short.parseShort(fields[constants[5]]);
                                ItemTable.kinds[i] = Byte.parseByte(fields[constants[18]]);
                                // ids hold each row's position, so each id equals its own array
                                // index.
                                ItemTable.ids[i] = i;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // The three report lines are appended in this order: header, joined body,
                            // separator.
                            MenuScreen.reportLines.addElement(header);
                            // The joined body, built in the count loop above, goes between the
                            // header and the separator.
                            MenuScreen.reportLines.addElement(buffer.toString());
                            MenuScreen.reportLines.addElement(sep);

                            // Each part of the entries line is trimmed before it is added. entries
                            // is appended to, not replaced, so the parts from this pass follow any
                            // that were already there.
                            for (int i = constants[11]; !isAtLeast(i, parts.length); i++) {
                                entries.addElement(parts[i].trim());
                            }

                            // Saving, showing messages, starting the session and opening the menu
                            // run in this order, and only after all parsing and storing above has
                            // succeeded. An exception from any of them also goes to the inner
                            // catch, after the earlier steps have already taken effect.
                            ItemTable.saveData();
                            Messages.showMessages();
                            GameCanvas.initSession();
                            GameCanvas.menuScreen.show();
                            // This is the only place fetch writes pending, at the end of a fully
                            // successful pass.
                            pending = constants[11] != 0;
                        } catch (Exception e) {
                            // The inner failure text is rebuilt from the constants table and
                            // decrypted with a second built string, as the host is. If building or
                            // showing it throws, the outer catch handles that, because this
                            // handler sits inside the outer try.
                            byte[] bArr11 = new byte[constants[16]];
                            bArr11[constants[11]] = (byte) constants[11];
                            bArr11[constants[3]] = (byte) constants[91];
                            bArr11[constants[5]] = (byte) constants[11];
                            bArr11[constants[18]] = (byte) constants[85];
                            bArr11[constants[20]] = (byte) constants[11];
                            bArr11[constants[12]] = (byte) constants[68];
                            bArr11[constants[21]] = (byte) constants[11];
                            bArr11[constants[22]] = (byte) constants[85];
                            bArr11[constants[24]] = (byte) constants[11];
                            bArr11[constants[25]] = (byte) constants[91];
                            bArr11[constants[2]] = (byte) constants[11];
                            bArr11[constants[27]] = (byte) constants[68];
                            bArr11[constants[15]] = (byte) constants[11];
                            bArr11[constants[29]] = (byte) constants[92];
                            bArr11[constants[31]] = (byte) constants[11];
                            bArr11[constants[32]] = (byte) constants[26];
                            String failText = StringDecoder.bytesToChars(bArr11);
                            byte[] bArr12 = new byte[constants[99]];
                            bArr12[constants[11]] = (byte) constants[11];
                            bArr12[constants[3]] = (byte) constants[100];
                            bArr12[constants[5]] = (byte) constants[11];
                            bArr12[constants[18]] = (byte) constants[44];
                            bArr12[constants[20]] = (byte) constants[11];
                            bArr12[constants[12]] = (byte) constants[92];
                            bArr12[constants[21]] = (byte) constants[11];
                            bArr12[constants[22]] = (byte) constants[83];
                            bArr12[constants[24]] = (byte) constants[11];
                            bArr12[constants[25]] = (byte) constants[101];
                            bArr12[constants[2]] = (byte) constants[11];
                            bArr12[constants[27]] = (byte) constants[70];
                            bArr12[constants[15]] = (byte) constants[11];
                            bArr12[constants[29]] = (byte) constants[52];
                            bArr12[constants[31]] = (byte) constants[11];
                            bArr12[constants[32]] = (byte) constants[102];
                            bArr12[constants[16]] = (byte) constants[11];
                            bArr12[constants[40]] = (byte) constants[55];
                            bArr12[constants[42]] = (byte) constants[11];
                            bArr12[constants[43]] = (byte) constants[103];
                            bArr12[constants[13]] = (byte) constants[11];
                            bArr12[constants[45]] = (byte) constants[92];
                            bArr12[constants[46]] = (byte) constants[11];
                            bArr12[constants[47]] = (byte) constants[78];
                            bArr12[constants[48]] = (byte) constants[11];
                            bArr12[constants[49]] = (byte) constants[104];
                            bArr12[constants[7]] = (byte) constants[11];
                            bArr12[constants[51]] = (byte) constants[19];
                            bArr12[constants[53]] = (byte) constants[11];
                            bArr12[constants[54]] = (byte) constants[19];
                            bArr12[constants[0]] = (byte) constants[11];
                            bArr12[constants[56]] = (byte) constants[57];
                            bArr12[constants[58]] = (byte) constants[11];
                            bArr12[constants[59]] = (byte) constants[19];
                            bArr12[constants[60]] = (byte) constants[11];
                            bArr12[constants[6]] = (byte) constants[66];
                            bArr12[constants[62]] = (byte) constants[11];
                            bArr12[constants[63]] = (byte) constants[70];
                            bArr12[constants[14]] = (byte) constants[11];
                            bArr12[constants[65]] = (byte) constants[8];
                            bArr12[constants[4]] = (byte) constants[11];
                            bArr12[constants[67]] = (byte) constants[105];
                            bArr12[constants[69]] = (byte) constants[11];
                            bArr12[constants[70]] = (byte) constants[86];
                            bArr12[constants[71]] = (byte) constants[11];
                            bArr12[constants[9]] = (byte) constants[41];
                            bArr12[constants[73]] = (byte) constants[11];
                            bArr12[constants[74]] = (byte) constants[101];
                            bArr12[constants[33]] = (byte) constants[11];
                            bArr12[constants[83]] = (byte) constants[39];
                            bArr12[constants[19]] = (byte) constants[11];
                            bArr12[constants[28]] = (byte) constants[79];
                            bArr12[constants[57]] = (byte) constants[11];
                            bArr12[constants[91]] = (byte) constants[33];
                            bArr12[constants[30]] = (byte) constants[11];
                            bArr12[constants[17]] = (byte) constants[94];
                            bArr12[constants[68]] = (byte) constants[11];
                            bArr12[constants[85]] = (byte) constants[50];
                            bArr12[constants[106]] = (byte) constants[11];
                            bArr12[constants[107]] = (byte) constants[96];
                            bArr12[constants[108]] = (byte) constants[11];
                            bArr12[constants[72]] = (byte) constants[55];
                            bArr12[constants[109]] = (byte) constants[11];
                            bArr12[constants[110]] = (byte) constants[41];
                            bArr12[constants[111]] = (byte) constants[11];
                            bArr12[constants[97]] = (byte) constants[102];
                            bArr12[constants[104]] = (byte) constants[11];
                            bArr12[constants[95]] = (byte) constants[103];
                            bArr12[constants[112]] = (byte) constants[11];
                            bArr12[constants[113]] = (byte) constants[19];
                            bArr12[constants[114]] = (byte) constants[11];
                            bArr12[constants[44]] = (byte) constants[81];
                            bArr12[constants[77]] = (byte) constants[11];
                            bArr12[constants[35]] = (byte) constants[52];
                            bArr12[constants[115]] = (byte) constants[11];
                            bArr12[constants[36]] = (byte) constants[83];
                            bArr12[constants[116]] = (byte) constants[11];
                            bArr12[constants[78]] = (byte) constants[52];
                            bArr12[constants[89]] = (byte) constants[11];
                            bArr12[constants[82]] = (byte) constants[101];
                            bArr12[constants[10]] = (byte) constants[11];
                            bArr12[constants[81]] = (byte) constants[105];
                            bArr12[constants[117]] = (byte) constants[11];
                            bArr12[constants[34]] = (byte) constants[36];
                            bArr12[constants[41]] = (byte) constants[11];
                            bArr12[constants[90]] = (byte) constants[78];
                            bArr12[constants[87]] = (byte) constants[11];
                            bArr12[constants[102]] = (byte) constants[72];
                            GameCanvas.showText(StringDecoder.decryptBlowfish(failText, StringDecoder.bytesToChars(bArr12)));
                        }
                    } else {
                        // On a mismatch, the server is expected to send one more line, which is
                        // shown exactly as received. pending is not changed, so the next pass
                        // reconnects and sends the request again.
                        String detail = reader.readLine();
                        GameCanvas.showText(detail);
                    }
                } catch (Exception e) {
                    // Handles connection failures, reply lines that cannot be read or parsed,
                    // splitting errors and anything thrown by the inner handler. The stack trace
                    // goes to standard error before the failure text is shown.
                    e.printStackTrace();
                    byte[] bArr13 = new byte[constants[16]];
                    bArr13[constants[11]] = (byte) constants[11];
                    bArr13[constants[3]] = (byte) constants[33];
                    bArr13[constants[5]] = (byte) constants[11];
                    bArr13[constants[18]] = (byte) constants[26];
                    bArr13[constants[20]] = (byte) constants[11];
                    bArr13[constants[12]] = (byte) constants[92];
                    bArr13[constants[21]] = (byte) constants[11];
                    bArr13[constants[22]] = (byte) constants[23];
                    bArr13[constants[24]] = (byte) constants[11];
                    bArr13[constants[25]] = (byte) constants[83];
                    bArr13[constants[2]] = (byte) constants[11];
                    bArr13[constants[27]] = (byte) constants[30];
                    bArr13[constants[15]] = (byte) constants[11];
                    bArr13[constants[29]] = (byte) constants[17];
                    bArr13[constants[31]] = (byte) constants[11];
                    bArr13[constants[32]] = (byte) constants[26];
                    // Built like the other failure text, it is decrypted with the key string that
                    // follows.
                    String failText = StringDecoder.bytesToChars(bArr13);
                    byte[] bArr14 = new byte[constants[118]];
                    bArr14[constants[11]] = (byte) constants[11];
                    bArr14[constants[3]] = (byte) constants[34];
                    bArr14[constants[5]] = (byte) constants[11];
                    bArr14[constants[18]] = (byte) constants[103];
                    bArr14[constants[20]] = (byte) constants[11];
                    bArr14[constants[12]] = (byte) constants[97];
                    bArr14[constants[21]] = (byte) constants[11];
                    bArr14[constants[22]] = (byte) constants[118];
                    bArr14[constants[24]] = (byte) constants[11];
                    bArr14[constants[25]] = (byte) constants[44];
                    bArr14[constants[2]] = (byte) constants[11];
                    bArr14[constants[27]] = (byte) constants[97];
                    bArr14[constants[15]] = (byte) constants[11];
                    bArr14[constants[29]] = (byte) constants[93];
                    bArr14[constants[31]] = (byte) constants[11];
                    bArr14[constants[32]] = (byte) constants[94];
                    bArr14[constants[16]] = (byte) constants[11];
                    bArr14[constants[40]] = (byte) constants[82];
                    bArr14[constants[42]] = (byte) constants[11];
                    bArr14[constants[43]] = (byte) constants[100];
                    bArr14[constants[13]] = (byte) constants[11];
                    bArr14[constants[45]] = (byte) constants[91];
                    bArr14[constants[46]] = (byte) constants[11];
                    bArr14[constants[47]] = (byte) constants[37];
                    bArr14[constants[48]] = (byte) constants[11];
                    bArr14[constants[49]] = (byte) constants[26];
                    bArr14[constants[7]] = (byte) constants[11];
                    bArr14[constants[51]] = (byte) constants[92];
                    bArr14[constants[53]] = (byte) constants[11];
                    bArr14[constants[54]] = (byte) constants[117];
                    bArr14[constants[0]] = (byte) constants[11];
                    bArr14[constants[56]] = (byte) constants[37];
                    bArr14[constants[58]] = (byte) constants[11];
                    bArr14[constants[59]] = (byte) constants[83];
                    bArr14[constants[60]] = (byte) constants[11];
                    bArr14[constants[6]] = (byte) constants[23];
                    bArr14[constants[62]] = (byte) constants[11];
                    bArr14[constants[63]] = (byte) constants[102];
                    bArr14[constants[14]] = (byte) constants[11];
                    bArr14[constants[65]] = (byte) constants[90];
                    bArr14[constants[4]] = (byte) constants[11];
                    bArr14[constants[67]] = (byte) constants[114];
                    bArr14[constants[69]] = (byte) constants[11];
                    bArr14[constants[70]] = (byte) constants[104];
                    bArr14[constants[71]] = (byte) constants[11];
                    bArr14[constants[9]] = (byte) constants[89];
                    bArr14[constants[73]] = (byte) constants[11];
                    bArr14[constants[74]] = (byte) constants[70];
                    bArr14[constants[33]] = (byte) constants[11];
                    bArr14[constants[83]] = (byte) constants[88];
                    bArr14[constants[19]] = (byte) constants[11];
                    bArr14[constants[28]] = (byte) constants[89];
                    bArr14[constants[57]] = (byte) constants[11];
                    bArr14[constants[91]] = (byte) constants[8];
                    bArr14[constants[30]] = (byte) constants[11];
                    bArr14[constants[17]] = (byte) constants[114];
                    bArr14[constants[68]] = (byte) constants[11];
                    bArr14[constants[85]] = (byte) constants[85];
                    bArr14[constants[106]] = (byte) constants[11];
                    bArr14[constants[107]] = (byte) constants[52];
                    bArr14[constants[108]] = (byte) constants[11];
                    bArr14[constants[72]] = (byte) constants[114];
                    bArr14[constants[109]] = (byte) constants[11];
                    bArr14[constants[110]] = (byte) constants[82];
                    bArr14[constants[111]] = (byte) constants[11];
                    bArr14[constants[97]] = (byte) constants[57];
                    bArr14[constants[104]] = (byte) constants[11];
                    bArr14[constants[95]] = (byte) constants[10];
                    bArr14[constants[112]] = (byte) constants[11];
                    bArr14[constants[113]] = (byte) constants[74];
                    bArr14[constants[114]] = (byte) constants[11];
                    bArr14[constants[44]] = (byte) constants[39];
                    bArr14[constants[77]] = (byte) constants[11];
                    bArr14[constants[35]] = (byte) constants[102];
                    bArr14[constants[115]] = (byte) constants[11];
                    bArr14[constants[36]] = (byte) constants[57];
                    bArr14[constants[116]] = (byte) constants[11];
                    bArr14[constants[78]] = (byte) constants[28];
                    bArr14[constants[89]] = (byte) constants[11];
                    bArr14[constants[82]] = (byte) constants[79];
                    bArr14[constants[10]] = (byte) constants[11];
                    bArr14[constants[81]] = (byte) constants[10];
                    bArr14[constants[117]] = (byte) constants[11];
                    bArr14[constants[34]] = (byte) constants[100];
                    bArr14[constants[41]] = (byte) constants[11];
                    bArr14[constants[90]] = (byte) constants[19];
                    bArr14[constants[87]] = (byte) constants[11];
                    bArr14[constants[102]] = (byte) constants[41];
                    bArr14[constants[99]] = (byte) constants[11];
                    bArr14[constants[101]] = (byte) constants[115];
                    bArr14[constants[80]] = (byte) constants[11];
                    bArr14[constants[119]] = (byte) constants[55];
                    bArr14[constants[120]] = (byte) constants[11];
                    bArr14[constants[121]] = (byte) constants[66];
                    bArr14[constants[122]] = (byte) constants[11];
                    bArr14[constants[123]] = (byte) constants[81];
                    bArr14[constants[124]] = (byte) constants[11];
                    bArr14[constants[84]] = (byte) constants[76];
                    bArr14[constants[76]] = (byte) constants[11];
                    bArr14[constants[92]] = (byte) constants[117];
                    bArr14[constants[26]] = (byte) constants[11];
                    bArr14[constants[94]] = (byte) constants[94];
                    bArr14[constants[23]] = (byte) constants[11];
                    bArr14[constants[66]] = (byte) constants[89];
                    bArr14[constants[86]] = (byte) constants[11];
                    bArr14[constants[100]] = (byte) constants[26];
                    bArr14[constants[39]] = (byte) constants[11];
                    bArr14[constants[64]] = (byte) constants[66];
                    bArr14[constants[50]] = (byte) constants[11];
                    bArr14[constants[55]] = (byte) constants[72];
                    bArr14[constants[38]] = (byte) constants[11];
                    bArr14[constants[61]] = (byte) constants[72];
                    // If building or showing this message throws, the outermost catch absorbs it,
                    // and the next pass begins after the usual wait.
                    GameCanvas.showText(StringDecoder.decryptBlowfish(failText, StringDecoder.bytesToChars(bArr14)));
                }
            } catch (Exception e) {
                // try again on the next pass
            }
        }
    }

    /**
     * Fills every entry from integer literals combined with XOR, shifts, addition and the lengths
     * of one-space and three-space strings. In Java, + and - bind tighter than <<, and << binds
     * tighter than ^ and &. So a << b ^ c means (a << b) ^ c, and 70 + 132 << 1 adds before it
     * shifts. Changing any entry can change both layout and every string built from the table.
     */
    private static void initConstants() {
        // The size must stay above the highest index read, 124. Each entry is zero until it is
        // assigned below.
        constants = new int[125];
        // Default margin for originX, and also an index into the longer built byte arrays.
        constants[0] = ((0x69 ^ 0x52) << " ".length() ^ (0xdc ^ 0xa5)) << " ".length();
        // Screen-width limit at or below which the constructor switches to the narrow margin.
        constants[1] = (0x5d ^ 0x56) << (" ".length() << (" ".length() << " ".length()));
        // Narrow-screen margin, and also the right offset of the third task when there is no
        // middle task.
        constants[2] = (0x9d ^ 0x98) << " ".length();
        // Exactly one, the length of a one-space string. It is the shift used to double margins,
        // the countdown step and, compared with zero, the value true.
        constants[3] = " ".length();
        // Extra amount taken off the wrap width beyond the two margins.
        constants[4] = (0xa3 ^ 0xa6) << "   ".length();
        // One shifted left by one, so configure and render divide by it to find the screen center.
        constants[5] = " ".length() << " ".length();
        // Left offset of the middle task from the screen center.
        constants[6] = 0x6a ^ 0x49;
        // Distance of the shared task baseline above the bottom edge.
        constants[7] = ((0xab ^ 0xa2) << " ".length() ^ (0xb2 ^ 0xad)) << " ".length();
        // Left offset of the first task when a middle task exists.
        constants[8] = 0x46 ^ 0x35;
        // Right offset of the third task when a middle task exists.
        constants[9] = " ".length() << (0x59 ^ 0x5c) ^ (0xca ^ 0xc7);
        // Default box height, and also the left offset of the first task when there is no middle
        // task.
        constants[10] = (0x98 ^ 0x9d) << (" ".length() << (" ".length() << " ".length()));
        // Used as a loop start index, as the value stored in alternate bytes of each built string
        // and, compared with zero, to set selected, verified and pending.
        constants[11] = (0xd4 ^ 0xc1 ^ (1 ^ 0x2e) << " ".length()) & (70 + 132 - 98 + 93 ^ (0xf1 ^ 0xb6) << " ".length() ^ -" ".length());
        // Minimum wrapped line count at which configure sizes the box from the text.
        constants[12] = 0x7e ^ 0xb ^ (0xa2 ^ 0xa5) << (" ".length() << (" ".length() << " ".length()));
        // Padding added to the text height when the box grows with the line count.
        constants[13] = ((0x21 ^ 0x36) << "   ".length() ^ 19 + 138 - 126 + 158) << (" ".length() << " ".length());
        // Gap between the bottom of the box and the bottom of the screen.
        constants[14] = (0xb ^ 0x34 ^ (0x9f ^ 0x94) << (" ".length() << " ".length())) << " ".length();
        // Vertical distance of the selection label above the shifted text start.
        constants[15] = "   ".length() << (" ".length() << " ".length());
        // Length of several of the shorter built byte arrays, and also one of their indexes.
        constants[16] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[17] = 0x8b ^ 0xbc;
        // The length of a three-space string, and also the index of the fourth field in an item
        // row.
        constants[18] = "   ".length();
        constants[19] = (0x53 ^ 0x4a) << " ".length();
        constants[20] = " ".length() << (" ".length() << " ".length());
        constants[21] = "   ".length() << " ".length();
        constants[22] = 0xa0 ^ 0xa7;
        constants[23] = (0x76 ^ 0x45) << " ".length();
        constants[24] = " ".length() << "   ".length();
        constants[25] = 0x3c ^ 0x35;
        constants[26] = ((0x31 ^ 0x1a) << " ".length() ^ (0xc3 ^ 0x8c)) << (" ".length() << " ".length());
        constants[27] = (0x11 ^ 2) << " ".length() ^ (0x9c ^ 0xb1);
        constants[28] = 0x14 ^ 0x27;
        constants[29] = 0xa4 ^ 0x83 ^ (0x82 ^ 0x97) << " ".length();
        constants[30] = (0xa5 ^ 0xbe) << " ".length();
        constants[31] = (7 ^ 0) << " ".length();
        constants[32] = 0x70 ^ 0x39 ^ (0x59 ^ 0x7a) << " ".length();
        constants[33] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[34] = (0x12 ^ 0x17) << "   ".length() ^ (0x3d ^ 0x46);
        constants[35] = 0xd9 ^ 0x90;
        constants[36] = (0x6e ^ 0x15) << " ".length() ^ 156 + 149 - 295 + 179;
        constants[37] = 0xd8 ^ 0xaf;
        constants[38] = ((0x52 ^ 0x4b) << " ".length() ^ (0x85 ^ 0x80)) << " ".length();
        constants[39] = ((0x33 ^ 6) << " ".length() ^ (0xc1 ^ 0x9e)) << " ".length();
        constants[40] = 0x74 ^ 0x4f ^ (0x7e ^ 0x6b) << " ".length();
        constants[41] = (48 + 92 - 80 + 75 ^ (0xd4 ^ 0x9d) << " ".length()) << (" ".length() << " ".length());
        constants[42] = (69 + 30 - 34 + 126 ^ (0xf4 ^ 0xaf) << " ".length()) << " ".length();
        constants[43] = 0xd0 ^ 0xc3;
        constants[44] = (0x41 ^ 0x48) << " ".length() ^ (0xf8 ^ 0xad);
        constants[45] = 0x2d ^ 0x74 ^ (0x10 ^ 3) << (" ".length() << " ".length());
        constants[46] = ((0x3d ^ 8) << " ".length() ^ (0xfa ^ 0x9b)) << " ".length();
        constants[47] = 0x7a ^ 0x73 ^ (0x29 ^ 0x26) << " ".length();
        constants[48] = "   ".length() << "   ".length();
        constants[49] = 0x6c ^ 0x57 ^ (0x82 ^ 0x93) << " ".length();
        constants[50] = (0x8e ^ 0x95) << (" ".length() << " ".length());
        constants[51] = (0xe4 ^ 0xc3) << " ".length() ^ (0x4f ^ 0x1a);
        constants[52] = ((0x70 ^ 0x45) << " ".length() ^ (0xb0 ^ 0xc7)) << (" ".length() << " ".length());
        constants[53] = (0x72 ^ 0x75) << (" ".length() << " ".length());
        constants[54] = 0x65 ^ 0x78;
        constants[55] = 24 + 94 - 72 + 125 ^ (0x7c ^ 0x1f) << " ".length();
        constants[56] = 0xa1 ^ 0xbe;
        constants[57] = (0x3d ^ 0x30) << (" ".length() << " ".length());
        constants[58] = " ".length() << (101 + 109 - 136 + 113 ^ (0x22 ^ 0x7d) << " ".length());
        constants[59] = 0x49 ^ 0x46 ^ (0x8f ^ 0x98) << " ".length();
        constants[60] = (0xd3 ^ 0x8c ^ (0x63 ^ 0x44) << " ".length()) << " ".length();
        constants[61] = (0x44 ^ 0x5f) << (" ".length() << " ".length()) ^ "   ".length();
        constants[62] = (0x49 ^ 0x40) << (" ".length() << " ".length());
        constants[63] = 0x43 ^ 0x38 ^ (0x96 ^ 0xb9) << " ".length();
        constants[64] = 0xb6 ^ 0xb3 ^ (0x80 ^ 0xb7) << " ".length();
        constants[65] = 0xa3 ^ 0x8c ^ " ".length() << "   ".length();
        constants[66] = 0x71 ^ 0x16;
        constants[67] = 0x44 ^ 0x6d;
        constants[68] = (0x5f ^ 0x58) << "   ".length();
        constants[69] = ((0xbb ^ 0x88) << " ".length() ^ (0x67 ^ 0x14)) << " ".length();
        constants[70] = 55 + 24 - -28 + 70 ^ (0xfd ^ 0xb0) << " ".length();
        constants[71] = (0x47 ^ 0x4c) << (" ".length() << " ".length());
        constants[72] = (0xed ^ 0xa0) << " ".length() ^ 122 + 43 - 46 + 48;
        constants[73] = ((0xa1 ^ 0x94) << (" ".length() << " ".length()) ^ 150 + 185 - 169 + 29) << " ".length();
        constants[74] = 0xca ^ 0xad ^ (0x2b ^ 0x22) << "   ".length();
        // Used as the port that fetch connects to. The final shift applies to the whole sum,
        // because << binds more loosely than + and -.
        constants[75] = (317 + 326 - 356 + 70 << (" ".length() << " ".length())) + (0x4a ^ 9) - -(279 + 1 - -107 + 55) + (201 + 70 - -1 + 77 << (" ".length() << " ".length())) << " ".length();
        constants[76] = (0x45 ^ 0x74) << " ".length();
        constants[77] = (16 + 72 - 15 + 66 ^ (1 ^ 0x40) << " ".length()) << "   ".length();
        constants[78] = (0x3e ^ 3) << (" ".length() << " ".length()) ^ 59 + 128 - 134 + 132;
        constants[79] = 0xf ^ 6 ^ (0xb0 ^ 0xaf) << (" ".length() << " ".length());
        constants[80] = (0xfc ^ 0xbd ^ (0x83 ^ 0x98) << (" ".length() << " ".length())) << " ".length();
        constants[81] = (0x3b ^ 0x5a) << " ".length() ^ 45 + 115 - 37 + 24;
        constants[82] = 0xcd ^ 0x84 ^ "   ".length() << " ".length();
        constants[83] = 0x6b ^ 0x5a;
        constants[84] = 0x39 ^ 0x58;
        constants[85] = 0x1a ^ 0x23;
        constants[86] = (0x5c ^ 0x51) << "   ".length();
        constants[87] = (0x33 ^ 0x18) << " ".length();
        constants[88] = (0x59 ^ 0x52) << (" ".length() << " ".length()) ^ (0xf1 ^ 0xa4);
        constants[89] = (0x9d ^ 0xba) << " ".length();
        constants[90] = (0x26 ^ 0x23) << " ".length() ^ (0xfd ^ 0xa2);
        constants[91] = 0x49 ^ 0x7c;
        constants[92] = (0xa5 ^ 0x96) << " ".length() ^ (0x5b ^ 0x5e);
        constants[93] = (0xbb ^ 0x82) << " ".length();
        constants[94] = 0xa3 ^ 0xc6;
        constants[95] = (0x57 ^ 0x26) << " ".length() ^ 21 + 68 - -51 + 21;
        constants[96] = (0x45 ^ 0x2a) << " ".length() ^ 60 + 77 - 133 + 171;
        constants[97] = 0x51 ^ 0x10;
        constants[98] = (0xd0 ^ 0x89 ^ (0x82 ^ 0xa9) << " ".length()) << "   ".length();
        constants[99] = (3 + 159 - 142 + 161 ^ (0x3c ^ 0x63) << " ".length()) << "   ".length();
        constants[100] = 0x36 ^ 0x5f;
        constants[101] = 202 + 173 - 208 + 46 ^ (0x52 ^ 0x71) << (" ".length() << " ".length());
        constants[102] = 0x79 ^ 0x2e;
        constants[103] = (0x1c ^ 0x4d ^ (6 ^ 0x1d) << (" ".length() << " ".length())) << " ".length();
        constants[104] = ((0x5e ^ 0x77) << (" ".length() << " ".length()) ^ 21 + 102 - 4 + 14) << " ".length();
        constants[105] = (0x7b ^ 0x50 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        constants[106] = (0x79 ^ 0x5a ^ (0x52 ^ 0x4d) << " ".length()) << " ".length();
        constants[107] = 0x56 ^ 0x6d;
        constants[108] = (69 + 106 - 93 + 47 ^ (0x4a ^ 0xd) << " ".length()) << (" ".length() << " ".length());
        constants[109] = (0x9c ^ 0x83) << " ".length();
        constants[110] = 0x14 ^ 0x2b;
        constants[111] = " ".length() << ("   ".length() << " ".length());
        constants[112] = ((0x8b ^ 0x8c) << "   ".length() ^ (0x59 ^ 0x70)) << (" ".length() << " ".length());
        constants[113] = (0xaf ^ 0x8e) << " ".length() ^ (0x1e ^ 0x19);
        constants[114] = (0xb5 ^ 0x96) << " ".length();
        constants[115] = (0x35 ^ 0x10) << " ".length();
        constants[116] = (0xc3 ^ 0x90 ^ " ".length() << ("   ".length() << " ".length())) << (" ".length() << " ".length());
        constants[117] = (0x47 ^ 0x6e) << " ".length();
        constants[118] = (0xa3 ^ 0xa4) << (" ".length() << (" ".length() << " ".length()));
        constants[119] = 0x50 ^ 0xb;
        constants[120] = (0x86 ^ 0x91) << (" ".length() << " ".length());
        constants[121] = 0x16 ^ 0x6d ^ (0x12 ^ 1) << " ".length();
        constants[122] = (0x40 ^ 0x6f) << " ".length();
        constants[123] = 0x19 ^ 0x46;
        // Last entry, index 124, which matches the array size of 125 set above.
        constants[124] = "   ".length() << ((0x15 ^ 0x4c) << " ".length() ^ 92 + 125 - 67 + 33);
    }

    /**
     * Plain equality test, used only by the countdown in update.
     */
    private static boolean isEqual(final int n, final int n2) {
        return n == n2;
    }

    /**
     * Loop bounds use it in the negated form !isAtLeast(i, n), which reads as i < n.
     */
    private static boolean isAtLeast(final int n, final int n2) {
        return n >= n2;
    }

    /**
     * Inclusive comparison, so a screen exactly constants[1] wide also gets the narrow margin.
     */
    private static boolean isAtMost(final int n, final int n2) {
        return n <= n2;
    }

    /**
     * Used by configure to decide which tasks receive a position.
     */
    private static boolean isNotNull(final Object o) {
        return o != null;
    }

    /**
     * Called with a boolean turned into 1 or 0, so isNonZero(flag ? 1 : 0) is the same as flag.
     */
    private static boolean isNonZero(final int n) {
        return n != 0;
    }

    /**
     * Likewise isZero(flag ? 1 : 0) is the same as !flag, which is how the fetch loop tests
     * pending.
     */
    private static boolean isZero(final int n) {
        return n == 0;
    }

    /**
     * Strictly greater than zero, so update does nothing when delay is zero.
     */
    private static boolean isPositive(final int n) {
        return n > 0;
    }

    /**
     * Resets the flags and drops the table and the entries list. Until cinitclone runs again,
     * constructing an instance or calling configure, render or update throws NullPointerException,
     * and fetch returns at once because pending is now false. The static initializer does not run
     * a second time.
     */
    public static void clears() {
        pending = false;
        verified = false;
        entries = null;
        greeted = false;
        constants = null;
    }
}
