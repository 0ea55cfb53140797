/*
 * Shows a two-field text entry panel above a wrapped message, and separately polls a server in a
 * loop until a catalog arrives. setLabels sizes and places both TextInput fields from the label
 * widths and screen size, and setContent fills the message and makes the panel the overlay. On
 * each frame, update moves focus by keys or touch and places the three button layers, then render
 * draws the message, labels and fields. runConnectLoop runs while the static flag connecting is
 * true; each pass opens a socket, sends the handshake, checks the reply and, on success, fills the
 * UpdateMidlet arrays, MainScreen2.messages and entries before clearing the overlay and the flag.
 * setLabels must run before setContent, since the wrap width reads margin.
 */
package app.net8;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Instance state is touched only by the UI methods; the static fields are shared with
 * runConnectLoop and are reset together by clears.
 */
public final class ServerPanel extends ConnectionPanel implements ResultListener
{
    /**
     * Message text wrapped by setContent to the panel's inner width and drawn by render.
     */
    private String[] lines;
    /**
     * Upper field, focused by default; its label is drawn by render and its delete button becomes
     * the third layer while it has focus.
     */
    public TextInput firstInput;
    /**
     * Lower field, placed one row below the first by setLabels.
     */
    public TextInput secondInput;
    /**
     * Horizontal inset of the panel: 40 by default, 10 when the screen is at most 176 pixels wide;
     * set by setLabels.
     */
    private int margin;
    /**
     * Which field receives keys: 0 for firstInput, 1 for secondInput.
     */
    private int focusIndex;
    /**
     * Number of wrapped lines; render grows the message box by 13 pixels per line.
     */
    private int lineCount;
    /**
     * Width of the wider of the two labels in BitmapFont.fontO; both fields start this far right
     * of the margin.
     */
    private int labelWidth;
    /**
     * Loop condition of runConnectLoop; the loop sets it to false only after a catalog has been
     * parsed and stored.
     */
    public static boolean connecting;
    /**
     * Result of the last reply check. Each pass clears it first, so every pass sends the
     * handshake.
     */
    public static boolean authorized;
    /**
     * Receives the trimmed entry lines of a successful reply, appended after any already present;
     * created by initStatics and set to null by clears.
     */
    public static ServerLink5 entries;
    /**
     * Set after the handshake is written. Until then, every pass of the loop first calls
     * GameCanvas.showWaiting().
     */
    public static boolean requestSent;
    /**
     * Lookup table filled by initConstants; null after clears.
     */
    private static int[] constants;

    static 
    {
        // Registers the class, then builds the table and the entries list, so both exist before
        // any instance is made or the connect loop runs.
        Static.regClass(26);
        initStatics();
    }

    /**
     * Rebuilds the table and starts a new, empty entries list; needed again after clears, which
     * sets both to null.
     */
    public static void initStatics()
    {
        initConstants();

        // A new list here drops any entries that a previous run appended.
        entries = new ServerLink5();
    }

    public ServerPanel()
    {
        new Widget("", constants[0], null);
        // Both fields exist from construction, but they get their position, size and titles only
        // in setLabels.
        this.firstInput = new TextInput();
        this.secondInput = new TextInput();
    }

    public final void setLabels(String firstLabel, String secondLabel)
    {
        // The labels column is as wide as the longer of both labels
        if (BitmapFont.fontO.measure(firstLabel) > BitmapFont.fontO.measure(secondLabel))
        {
            this.labelWidth = BitmapFont.fontO.measure(firstLabel);
        }
        else
        {
            this.labelWidth = BitmapFont.fontO.measure(secondLabel);
        }

        // Margin and focus are reset on every call, so calling setLabels again returns focus to
        // the first field.
        this.margin = constants[1];
        this.focusIndex = constants[2];

        // Narrow screens, 176 pixels or less, get the smaller inset of 10.
        if (GameCanvas.screenWidth <= constants[3])
        {
            this.margin = constants[4];
        }

        // Example: with labels measuring 60 and 45 on a 240-pixel screen, labelWidth is 60 and
        // margin is 40, so both fields start at 40 + 60 + 10 = 110 and are 240 - 80 - 60 - 20 = 80
        // wide. On a 176-pixel screen the margin drops to 10, which gives posX 80 and width 76.
        this.firstInput.posX = this.margin + this.labelWidth + constants[4];
        // The first field sits above the second: its top is screenHeight - 2*screenY - 50 and the
        // second's is screenHeight - screenY - 43, and both are screenY + 2 tall.
        this.firstInput.posY = GameCanvas.screenHeight - constants[5] * GameCanvas3.screenY - constants[6];
        this.firstInput.width = GameCanvas.screenWidth - constants[5] * this.margin - this.labelWidth - constants[7];
        this.firstInput.height = GameCanvas3.screenY + constants[5];
        // Starts with the first field flagged as focused, matching focusIndex 0 above;
        // secondInput.focused keeps its old value until update runs.
        this.firstInput.focused = constants[8] != 0;
        this.firstInput.title = firstLabel;
        this.secondInput.posX = this.margin + this.labelWidth + constants[4];
        this.secondInput.posY = GameCanvas.screenHeight - GameCanvas3.screenY - constants[9];
        this.secondInput.width = GameCanvas.screenWidth - constants[5] * this.margin - this.labelWidth - constants[7];
        this.secondInput.height = GameCanvas3.screenY + constants[5];
        this.secondInput.title = secondLabel;
        // The third button layer follows the focused field, so it starts as the first field's
        // delete button.
        this.thirdLayer = this.firstInput.deleteButton;
    }

    public final void setContent(String text, Widget left, Widget center, int firstMode, int secondMode)
    {
        // Both fields are emptied and given their input modes each time new content is shown.
        this.firstInput.setText("");
        this.firstInput.setInputMode(firstMode);
        this.secondInput.setText("");
        this.secondInput.setInputMode(secondMode);
        // The wrap width is screenWidth minus three margins, e.g. 240 - 3*40 = 120 pixels with the
        // default margin; if setLabels has not run yet, margin is 0 and the text spans the full
        // screen width.
        this.lines = BitmapFont.fontO.splitLines(text, GameCanvas.screenWidth - this.margin * constants[10]);
        // lineCount comes from a second wrap at the same width rather than from lines.length, so
        // the box height in render follows wrapText's count.
        this.lineCount = BitmapFont.fontO.wrapText(text, GameCanvas.screenWidth - this.margin * constants[10]).size();
        // The left and center buttons become the first two layers; update positions them on each
        // frame and skips either one if it is null.
        this.firstLayer = left;
        this.secondLayer = center;
        // Becomes the active overlay at once. The connect loop clears GameCanvas.overlay when data
        // arrives.
        GameCanvas.overlay = this;
    }

    @Override
    public final void render(ScaledGraphics graphics)
    {
        // Message box: x at margin, width screenWidth - 2*margin (margin << 1), height 80 plus 13
        // per line, top at screenHeight - 85 - tileHeight - 13 per line. Example: two lines,
        // tileHeight 20 and screenHeight 320 give a top of 320 - 85 - 20 - 26 = 189 and a height
        // of 106.
        GameCanvas.painter.drawMessage(graphics, this.margin, GameCanvas.screenHeight - constants[11] - GameCanvas3.tileHeight - this.lineCount * constants[12], GameCanvas.screenWidth - (this.margin << constants[8]), constants[13] + this.lineCount * constants[12], this.lines, null);
        // Each label is the field's title plus a decoded suffix. It is drawn at posX - labelWidth
        // - 5, so its left edge lands at margin + 5 for both fields, and 5 pixels below the
        // field's top.
        BitmapFont.fontO.drawString(graphics, new StringBuilder(String.valueOf(this.firstInput.title)).append(StringDecoder.decryptBlowfish(
                StringDecoder.pairsToString(new byte[]{(byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[15]}),
                StringDecoder.pairsToString(new byte[]{(byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[35], (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[45]}))).toString(),
                this.firstInput.posX - this.labelWidth - constants[18], this.firstInput.posY + constants[18], constants[2]);
        this.firstInput.paint(graphics);
        // Restores a full-screen clip before the second label is drawn, so that label is not cut
        // by any clip left from painting the first field.
        graphics.setClip(constants[2], constants[2], GameCanvas.screenWidth, GameCanvas.screenHeight);
        BitmapFont.fontO.drawString(graphics, new StringBuilder(String.valueOf(this.secondInput.title)).append(StringDecoder.decryptBlowfish(
                StringDecoder.pairsToString(new byte[]{(byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[15]}),
                StringDecoder.pairsToString(new byte[]{(byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[35], (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[45]}))).toString(),
                this.secondInput.posX - this.labelWidth - constants[18], this.secondInput.posY + constants[18], constants[2]);
        this.secondInput.paint(graphics);
        // Base rendering runs last, so whatever it draws lies on top of the fields.
        super.render(graphics);
    }

    @Override
    public final void applySetting(int key)
    {
        // Keys go only to the focused field, and afterwards always to the base class as well.
        if (this.focusIndex == 0)
        {
            this.firstInput.handleKey(key);
        }
        else
        {
            this.secondInput.handleKey(key);
        }

        super.applySetting(key);
    }

    @Override
    public final void update()
    {
        // Key index 2 selects the first field and key index 8 the second; if both are down in the
        // same frame, the later check wins.
        if (GameCanvas.keyPressed[constants[5]])
        {
            this.focusIndex = constants[2];
        }

        if (GameCanvas.keyPressed[constants[22]])
        {
            this.focusIndex = constants[8];
        }

        // Only the focused field is ticked and flagged, and the third layer switches to that
        // field's delete button, so the delete action targets the field being edited.
        if (this.focusIndex == 0)
        {
            this.firstInput.focused = constants[8] != 0;
            this.secondInput.focused = constants[2] != 0;
            this.thirdLayer = this.firstInput.deleteButton;
            this.firstInput.tick();
        }
        else
        {
            this.firstInput.focused = constants[2] != 0;
            this.secondInput.focused = constants[8] != 0;
            this.thirdLayer = this.secondInput.deleteButton;
            this.secondInput.tick();
        }

        // A tap (touch enabled, pointer down and up) inside a field's box moves focus to it. The
        // focus flags follow only on the next update, because they were already set above; if the
        // boxes overlap, the second field wins.
        if (GameCanvas.touchEnabled && GameCanvas.pointerDown && GameCanvas.pointerUp)
        {
            if (GameCanvas.isPointerInArea(this.firstInput.posX, this.firstInput.posY, this.firstInput.width, this.firstInput.height))
            {
                this.focusIndex = constants[2];
            }

            if (GameCanvas.isPointerInArea(this.secondInput.posX, this.secondInput.posY, this.secondInput.width, this.secondInput.height))
            {
                this.focusIndex = constants[8];
            }
        }

        // All three layers share y = screenHeight - 26 and are offset from the screen centre by
        // -160, -35 and +88. On a 320-pixel screen they sit at x 0, 125 and 248.
        if (this.firstLayer != null)
        {
            this.firstLayer.x = GameCanvas.screenWidth / constants[5] - constants[46];
            this.firstLayer.y = GameCanvas.screenHeight - constants[47];
        }

        if (this.secondLayer != null)
        {
            this.secondLayer.x = GameCanvas.screenWidth / constants[5] - constants[48];
            this.secondLayer.y = GameCanvas.screenHeight - constants[47];
        }

        if (this.thirdLayer != null)
        {
            this.thirdLayer.x = GameCanvas.screenWidth / constants[5] + constants[49];
            this.thirdLayer.y = GameCanvas.screenHeight - constants[47];
        }

        // The base update runs after the layers are placed, so it sees this frame's positions.
        super.update();
    }

    @Override
    public final void onResult(int id, Object value)
    {
    }

    // Polls the server until the catalog has been received
    public static void runConnectLoop()
    {
        // Each pass is one full connection attempt. Only a successful parse ends the loop; every
        // failure path shows a prompt and tries again.
        while (connecting)
        {
            try
            {
                if (!requestSent)
                {
                    GameCanvas.showWaiting();
                }

                // Waits 3120 ms before every attempt, the first included, which also spaces out
                // retries after a failure or a rejection.
                Thread.sleep(3120L);
                String host = StringDecoder.decryptBlowfish(
                        StringDecoder.pairsToString(new byte[]{(byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[6]}),
                        StringDecoder.pairsToString(new byte[]{(byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[55], (byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[58], (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[50],
                                (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[76], (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[45]}));
                // The host is a decoded string and the port comes from the table.
                int port = constants[86];

                // try-with-resources closes the socket at the end of every pass, whether it
                // succeeds or fails.
                try (Socket socket = SocketFactory.open(host, port))
                {
                    OutputStream output = socket.getOutputStream();
                    // The second argument is true, since constants[8] is 1, so println flushes at
                    // once; without that, the handshake could stay buffered while readLine below
                    // waits for a reply.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), constants[8] != 0);
                    InputStream input = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                    // Each pass opens a new connection, so the handshake is sent on every pass.
                    authorized = constants[2] != 0;
                    if (!authorized)
                    {
                        writer.println(LobbyScreen.handshake);
                        // Once set, requestSent stays true on later passes, failed ones included,
                        // so showWaiting runs only until the first handshake is written.
                        requestSent = constants[8] != 0;
                    }

                    // If the server closes without sending a line, readLine returns null and trim
                    // throws NullPointerException, which the connectError handler turns into a
                    // prompt.
                    String reply = reader.readLine().trim();
                    // Only an exact match with the decoded expected reply is accepted; on a
                    // mismatch the next line is shown to the user instead.
                    authorized = reply.equals(StringDecoder.decryptBlowfish(
                            StringDecoder.pairsToString(new byte[]{(byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[51]}),
                            StringDecoder.pairsToString(new byte[]{(byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[90], (byte) constants[2], (byte) constants[91], (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[45]})));
                    if (authorized)
                    {
                        // After an accepted reply the server sends, one line each: title, body
                        // line count, that many body lines, footer, catalog line, entry line.
                        String title = reader.readLine();
                        // A count that is not an integer throws NumberFormatException into the
                        // connectError handler; a count of 0 or less leaves the body empty.
                        int count = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();

                        for (int i = constants[2]; i < count; i++)
                        {
                            String bodyLine = reader.readLine();
                            // A stream that ends early stops the body here, and the readLine calls
                            // that follow return null.
                            if (bodyLine == null)
                            {
                                break;
                            }

                            body.append(bodyLine);
                            // A decoded separator follows each body line, the last one included,
                            // so the body ends with it.
                            body.append(StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[]{(byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[94]}),
                                    StringDecoder.pairsToString(new byte[]{(byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[36], (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[73], (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[11], (byte) constants[2], (byte) constants[45]})));
                        }

                        String footer = reader.readLine();
                        // The whole catalog arrives on one line and is split into entries below.
                        String catalogData = reader.readLine();
                        String entryData = reader.readLine();
                        // The entry line is split before the overlay is cleared and outside the
                        // inner try, so an exception from this split reaches the connectError
                        // handler while the panel is still the overlay.
                        String[] entryLines = Network.split(entryData, StringDecoder.decryptBlowfish(
                                StringDecoder.pairsToString(new byte[]{(byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[15]}),
                                StringDecoder.pairsToString(new byte[]{(byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[45]})));

                        // The panel is removed before the catalog is parsed, so the prompt for a
                        // parse failure appears with the panel already gone.
                        GameCanvas.overlay = null;

                        try
                        {
                            String[] catalogLines = Network.split(catalogData, StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[]{(byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[15]}),
                                    StringDecoder.pairsToString(new byte[]{(byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[45]})));
                            // Five parallel arrays with one slot per catalog line; index i in each
                            // describes the same entry. They replace the previous arrays before
                            // parsing, so a failed parse leaves new, partly filled arrays until a
                            // later pass replaces them.
                            UpdateMidlet.entryNames = new String[catalogLines.length];
                            UpdateMidlet.entryPaths = new String[catalogLines.length];
                            UpdateMidlet.entrySizes = new short[catalogLines.length];
                            UpdateMidlet.entryFlags = new byte[catalogLines.length];
                            UpdateMidlet.entryIndices = new int[catalogLines.length];

                            for (int i = constants[2]; i < catalogLines.length; i++)
                            {
                                String line = catalogLines[i].trim();
                                // Each trimmed line is split into fields read in order as name,
                                // path, size and flags.
                                String[] fields = Network.split(line, StringDecoder.decryptBlowfish(
                                        StringDecoder.pairsToString(new byte[]{(byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[41], (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[52]}),
                                        StringDecoder.pairsToString(new byte[]{(byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[32], (byte) constants[2], (byte) constants[38], (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[103], (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[45]})));
                                UpdateMidlet.entryNames[i] = fields[constants[2]];
                                UpdateMidlet.entryPaths[i] = fields[constants[8]];
                                // The size must fit a short (-32768 to 32767) and the flags a byte
                                // (-128 to 127), so "40000" throws NumberFormatException. A line
                                // with fewer than four fields throws
                                // ArrayIndexOutOfBoundsException. Both end in the parseError
                                // handler.
                                UpdateMidlet.entrySizes[i] = Short.parseShort(fields[constants[5]]);
                                UpdateMidlet.entryFlags[i] = Byte.parseByte(fields[constants[10]]);
                                // entryIndices starts as the identity mapping 0, 1, 2 and so on.
                                UpdateMidlet.entryIndices[i] = i;
                            }

                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Inbox gets exactly three elements in the order title, body, footer.
                            // Readers that step through it by threes depend on that order.
                            MainScreen2.messages.addElement(title);
                            MainScreen2.messages.addElement(body.toString());
                            MainScreen2.messages.addElement(footer);
                            for (int i = constants[2]; i < entryLines.length; i++)
                            {
                                // Entry lines are appended in server order; entries is not cleared
                                // first, so lines from earlier successful runs remain.
                                entries.addElement(entryLines[i].trim());
                            }

                            // Once everything is stored, the index is saved, the messages are
                            // printed, the layout is rebuilt and the menu is refreshed; clearing
                            // connecting afterwards makes the while loop stop after this pass.
                            UpdateMidlet.saveIndex();
                            AppState.printMessages();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();
                            connecting = constants[2] != 0;
                        }
                        catch (Exception parseError)
                        {
                            // connecting stays true here, so the loop connects again and sends
                            // the handshake again.
                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[]{(byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[19], (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[31]}),
                                    StringDecoder.pairsToString(new byte[]{(byte) constants[2], (byte) constants[104], (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[88],
                                            (byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[9], (byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[95], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[105],
                                            (byte) constants[2], (byte) constants[59], (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[34], (byte) constants[2], (byte) constants[101], (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[91],
                                            (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[105], (byte) constants[2], (byte) constants[108], (byte) constants[2], (byte) constants[56], (byte) constants[2], (byte) constants[88], (byte) constants[2], (byte) constants[45]})));
                        }
                    }
                    else
                    {
                        // On rejection the line after the reply is passed to the prompt as it is;
                        // connecting stays true, so the loop tries again after the next sleep.
                        GameCanvas.showPrompt(reader.readLine());
                    }
                }
                catch (Exception connectError)
                {
                    // Any I/O or protocol error prints its stack trace and shows a decoded prompt,
                    // then the loop retries after the next sleep.
                    connectError.printStackTrace();
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(
                            StringDecoder.pairsToString(new byte[]{(byte) constants[2], (byte) constants[53], (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[52], (byte) constants[2], (byte) constants[50], (byte) constants[2], (byte) constants[31]}),
                            StringDecoder.pairsToString(new byte[]{(byte) constants[2], (byte) constants[54], (byte) constants[2], (byte) constants[106], (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[120], (byte) constants[2], (byte) constants[61], (byte) constants[2], (byte) constants[102], (byte) constants[2], (byte) constants[99], (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[104], (byte) constants[2], (byte) constants[16], (byte) constants[2], (byte) constants[57],
                                    (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[98], (byte) constants[2], (byte) constants[119], (byte) constants[2], (byte) constants[57], (byte) constants[2], (byte) constants[93], (byte) constants[2], (byte) constants[25], (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[11], (byte) constants[2], (byte) constants[116], (byte) constants[2], (byte) constants[107], (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[9],
                                    (byte) constants[2], (byte) constants[96], (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[87], (byte) constants[2], (byte) constants[116], (byte) constants[2], (byte) constants[94], (byte) constants[2], (byte) constants[64], (byte) constants[2], (byte) constants[116], (byte) constants[2], (byte) constants[92], (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[85], (byte) constants[2], (byte) constants[59],
                                    (byte) constants[2], (byte) constants[33], (byte) constants[2], (byte) constants[15], (byte) constants[2], (byte) constants[51], (byte) constants[2], (byte) constants[89], (byte) constants[2], (byte) constants[13], (byte) constants[2], (byte) constants[104], (byte) constants[2], (byte) constants[6], (byte) constants[2], (byte) constants[60], (byte) constants[2], (byte) constants[117], (byte) constants[2], (byte) constants[67], (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[91],
                                    (byte) constants[2], (byte) constants[30], (byte) constants[2], (byte) constants[119], (byte) constants[2], (byte) constants[100], (byte) constants[2], (byte) constants[97], (byte) constants[2], (byte) constants[31], (byte) constants[2], (byte) constants[79], (byte) constants[2], (byte) constants[45], (byte) constants[2], (byte) constants[45]})));
                }
            }
            catch (Exception ignored)
            {
            }
        }
    }

    private static void initConstants()
    {
        // 127 entries, indexed directly by the layout code and by the byte arrays passed to
        // StringDecoder. Keep the indices stable.
        constants = new int[127];
        constants[0] = 1000;
        constants[1] = 40;
        // constants[2] is 0 and constants[8] is 1; the code uses both as indices and, through !=
        // 0, as false and true.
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
        // Port used by runConnectLoop for every connection.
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
     * Resets every static field. After this, constants and entries are null, so the constructor,
     * setLabels, render and runConnectLoop throw NullPointerException until initStatics runs
     * again; a running connect loop stops at its next check of connecting.
     */
    public static void clears() {
        connecting = false;
        authorized = false;
        entries = null;
        requestSent = false;
        constants = null;
    }
}
