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
 * Single instance that drives the text input box and, through connectLoop, the server handshake
 * and the item and message load.
 */
public final class InputState implements ResultListener {
    private static InputState instance;
    public TextInput state;
    /**
     * This initializer and the two MenuItem initializers below read constants, so the static
     * initialization must have run first.
     */
    public boolean active = constants[0] != 0;
    World callback;
    /**
     * Holds the time, in milliseconds, of the last accepted submit. It is used only for the
     * one-second throttle.
     */
    private long lastEventTime = 0L;
    public Widget sender = new Widget(
            Resources.labelA,
            this,
            constants[1],
            null,
            constants[2],
            GameCanvas.screenHeight - GameCanvas3.tileHeight + constants[2]);
    public Widget receiver = new Widget(
            Resources.labelW,
            this,
            constants[3],
            null,
            GameCanvas.screenWidth - constants[4],
            GameCanvas.screenHeight - GameCanvas3.tileHeight + constants[2]);
    public Widget pending = null;
    public String label;
    /**
     * connectLoop repeats while this is true, and 530 is the only place that clears it.
     */
    public static boolean stopped;
    /**
     * This is true once the last reply matched. Each pass clears it before the client id is sent.
     */
    public static boolean verified;
    /**
     * Receives the trimmed parts of the message line on each successful read. clears() sets it to
     * null.
     */
    public static ServerLink5 messages;
    /**
     * This is set once the client id has been written. After that, the retry dialog is no longer
     * shown.
     */
    public static boolean sentHello;
    // Numeric constants shared by every member of this class.
    private static int[] constants;

    static {
        // The class registration runs first, then initStatics. The constants table must exist
        // before the first instance is built, because the field initializers and the constructor
        // read from it.
        Static.regClass(139);
        initStatics();
    }

    /**
     * This rebuilds the constants table and starts a new, empty message list. It must run again
     * after clears() before getInstance or connectLoop is used, since both read constants and
     * messages.
     */
    public static void initStatics() {
        initConstants();
        messages = new ServerLink5();
    }

    /**
     * The instance is built on the first call. After clears() sets it to null, the next call
     * builds a new one.
     */
    public static InputState getInstance() {
        return isNull(instance) ? (instance = new InputState()) : instance;
    }

    /**
     * The constructor sets up the text input box: its title is decoded from the byte arrays below,
     * and its position, size, focus and maximum length come from constants and the current screen
     * sizes.
     */
    protected InputState() {
        state = new TextInput();
        TextInput box = state;
        // The array length and each slot's index and value come from constants. Both arrays must
        // be completely filled before packChars reads them.
        byte[] headBytes = new byte[constants[5]];
        headBytes[constants[0]] = (byte) constants[0];
        headBytes[constants[2]] = (byte) constants[6];
        headBytes[constants[7]] = (byte) constants[0];
        headBytes[constants[8]] = (byte) constants[9];
        headBytes[constants[10]] = (byte) constants[0];
        headBytes[constants[11]] = (byte) constants[12];
        headBytes[constants[13]] = (byte) constants[0];
        headBytes[constants[14]] = (byte) constants[15];
        headBytes[constants[16]] = (byte) constants[0];
        headBytes[constants[17]] = (byte) constants[18];
        headBytes[constants[19]] = (byte) constants[0];
        headBytes[constants[20]] = (byte) constants[21];
        headBytes[constants[22]] = (byte) constants[0];
        headBytes[constants[23]] = (byte) constants[24];
        headBytes[constants[25]] = (byte) constants[0];
        headBytes[constants[26]] = (byte) constants[27];
        String head = StringDecoder.pairsToString(headBytes);
        byte[] tailBytes = new byte[constants[28]];
        tailBytes[constants[0]] = (byte) constants[0];
        tailBytes[constants[2]] = (byte) constants[29];
        tailBytes[constants[7]] = (byte) constants[0];
        tailBytes[constants[8]] = (byte) constants[30];
        tailBytes[constants[10]] = (byte) constants[0];
        tailBytes[constants[11]] = (byte) constants[31];
        tailBytes[constants[13]] = (byte) constants[0];
        tailBytes[constants[14]] = (byte) constants[32];
        tailBytes[constants[16]] = (byte) constants[0];
        tailBytes[constants[17]] = (byte) constants[33];
        tailBytes[constants[19]] = (byte) constants[0];
        tailBytes[constants[20]] = (byte) constants[34];
        tailBytes[constants[22]] = (byte) constants[0];
        tailBytes[constants[23]] = (byte) constants[35];
        tailBytes[constants[25]] = (byte) constants[0];
        tailBytes[constants[26]] = (byte) constants[36];
        tailBytes[constants[5]] = (byte) constants[0];
        tailBytes[constants[37]] = (byte) constants[38];
        tailBytes[constants[39]] = (byte) constants[0];
        tailBytes[constants[40]] = (byte) constants[29];
        tailBytes[constants[41]] = (byte) constants[0];
        tailBytes[constants[42]] = (byte) constants[43];
        tailBytes[constants[44]] = (byte) constants[0];
        tailBytes[constants[45]] = (byte) constants[46];
        // The title is the decrypted result of the packed head and tail. It is set before the
        // box's size and focus are configured below.
        box.title = StringDecoder.decryptBlowfish(head, StringDecoder.pairsToString(tailBytes));
        state.posX = constants[5];
        // The width follows the current view width, so an instance created before the view is
        // sized keeps that earlier width.
        state.width = GameCanvas2.instance.getViewWidth() - constants[47];
        // The height is measured from GameScreen3.baseY.
        state.height = GameCanvas3.screenY + constants[7];
        state.focused = constants[2] != 0;
        state.setMaxLength(constants[48]);
    }

    /**
     * Shows the input box for key, and remembers callback and label for submits and for a
     * backspace that empties the box.
     */
    public final void open(int key, World callback, String label) {
        receiver.label = Resources.labelH;
        this.label = label;
        state.handleKey(key);
        // The key is applied first. The callback is stored and the box activated only when the box
        // then holds text and no dialog is open. The placeholder at 118 is set in every case.
        if (isZero(state.getText().equals("") ? 1 : 0) && isNull(GameCanvas.overlay)) {
            this.callback = callback;
            active = constants[2] != 0;
        }
        state.placeholder = label;
    }

    /**
     * Re-labels and reactivates the box without passing it a key.
     */
    public final void restart(String label) {
        receiver.label = Resources.labelH;
        this.label = label;
        // While a dialog is open, restart only updates the labels and the placeholder. The input
        // box is opened only when the menu is also open.
        if (isNull(GameCanvas.overlay)) {
            active = constants[2] != 0;
            if (nonZero(GameCanvas.menuOpen ? 1 : 0)) {
                state.openEditor();
            }
        }

        state.placeholder = label;
    }

    /**
     * Nothing is drawn while the box is inactive.
     */
    public final void send(ScaledGraphics graphics) {
        if (nonZero(active ? 1 : 0)) {
            state.paint(graphics);
        }
    }

    /**
     * Handles the box's submit (8000) and backspace (8001) results.
     */
    @Override
    public final void onResult(int code, Object data) {
        // Only codes 8000 and 8001 are handled. Every other code is ignored.
        switch (code) {
            case 8000:
                // Without a callback, code 8000 does nothing, and the text stays in the box.
                if (notNull(callback)) {
                    long now;
                    // Ignore repeated submits within one second.
                    if (isNegative(compare((now = System.currentTimeMillis()) - lastEventTime, 1000L))) {
                        return;
                    }

                    lastEventTime = now;
                    // The text goes to the callback before the box is emptied. The callback
                    // receives the text that was typed, and label is passed along with it.
                    callback.submitText(state.getText(), label);
                    state.setText("");
                    receiver.label = Resources.labelH;
                    return;
                }

                break;
            case 8001:
                state.deleteBeforeCaret();
                // When backspace leaves the box empty, the box is deactivated and the callback is
                // told. The callback must already have been set by open by this point.
                if (nonZero(state.getText().equals("") ? 1 : 0)) {
                    active = constants[0] != 0;
                    callback.onInputCleared();
                }
                break;
            default:
                break;
        }
    }

    // Repeats the server handshake while stopped is set; a complete load clears it.
    public static void connectLoop() {
        // Each pass opens a fresh connection, and only the assignment at 530 ends the loop. Any
        // exception inside a pass, including one from the sleep, keeps stopped set, so the loop
        // tries again. A caller must set stopped to true before calling, or the method returns at
        // once.
        while (!isZero(stopped ? 1 : 0)) {
            try {
                // The retry dialog is shown on each pass until the client id has been written
                // once.
                if (isZero(sentHello ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }

                // The wait comes before every attempt, including the first, so the first
                // connection opens 3120 ms after the call.
                Thread.sleep(3120L);
                byte[] hostHeadBytes = new byte[constants[5]];
                hostHeadBytes[constants[0]] = (byte) constants[0];
                hostHeadBytes[constants[2]] = (byte) constants[24];
                hostHeadBytes[constants[7]] = (byte) constants[0];
                hostHeadBytes[constants[8]] = (byte) constants[49];
                hostHeadBytes[constants[10]] = (byte) constants[0];
                hostHeadBytes[constants[11]] = (byte) constants[24];
                hostHeadBytes[constants[13]] = (byte) constants[0];
                hostHeadBytes[constants[14]] = (byte) constants[21];
                hostHeadBytes[constants[16]] = (byte) constants[0];
                hostHeadBytes[constants[17]] = (byte) constants[27];
                hostHeadBytes[constants[19]] = (byte) constants[0];
                hostHeadBytes[constants[20]] = (byte) constants[6];
                hostHeadBytes[constants[22]] = (byte) constants[0];
                hostHeadBytes[constants[23]] = (byte) constants[18];
                hostHeadBytes[constants[25]] = (byte) constants[0];
                hostHeadBytes[constants[26]] = (byte) constants[49];
                String hostHead = StringDecoder.pairsToString(hostHeadBytes);
                byte[] hostTailBytes = new byte[constants[15]];
                hostTailBytes[constants[0]] = (byte) constants[0];
                hostTailBytes[constants[2]] = (byte) constants[50];
                hostTailBytes[constants[7]] = (byte) constants[0];
                hostTailBytes[constants[8]] = (byte) constants[51];
                hostTailBytes[constants[10]] = (byte) constants[0];
                hostTailBytes[constants[11]] = (byte) constants[52];
                hostTailBytes[constants[13]] = (byte) constants[0];
                hostTailBytes[constants[14]] = (byte) constants[33];
                hostTailBytes[constants[16]] = (byte) constants[0];
                hostTailBytes[constants[17]] = (byte) constants[53];
                hostTailBytes[constants[19]] = (byte) constants[0];
                hostTailBytes[constants[20]] = (byte) constants[50];
                hostTailBytes[constants[22]] = (byte) constants[0];
                hostTailBytes[constants[23]] = (byte) constants[54];
                hostTailBytes[constants[25]] = (byte) constants[0];
                hostTailBytes[constants[26]] = (byte) constants[35];
                hostTailBytes[constants[5]] = (byte) constants[0];
                hostTailBytes[constants[37]] = (byte) constants[55];
                hostTailBytes[constants[39]] = (byte) constants[0];
                hostTailBytes[constants[40]] = (byte) constants[56];
                hostTailBytes[constants[41]] = (byte) constants[0];
                hostTailBytes[constants[42]] = (byte) constants[33];
                hostTailBytes[constants[44]] = (byte) constants[0];
                hostTailBytes[constants[45]] = (byte) constants[24];
                hostTailBytes[constants[28]] = (byte) constants[0];
                hostTailBytes[constants[57]] = (byte) constants[58];
                hostTailBytes[constants[59]] = (byte) constants[0];
                hostTailBytes[constants[60]] = (byte) constants[61];
                hostTailBytes[constants[62]] = (byte) constants[0];
                hostTailBytes[constants[63]] = (byte) constants[38];
                hostTailBytes[constants[64]] = (byte) constants[0];
                hostTailBytes[constants[65]] = (byte) constants[43];
                hostTailBytes[constants[47]] = (byte) constants[0];
                hostTailBytes[constants[66]] = (byte) constants[33];
                hostTailBytes[constants[67]] = (byte) constants[0];
                hostTailBytes[constants[68]] = (byte) constants[69];
                hostTailBytes[constants[70]] = (byte) constants[0];
                hostTailBytes[constants[71]] = (byte) constants[72];
                hostTailBytes[constants[73]] = (byte) constants[0];
                hostTailBytes[constants[74]] = (byte) constants[75];
                hostTailBytes[constants[48]] = (byte) constants[0];
                hostTailBytes[constants[76]] = (byte) constants[77];
                hostTailBytes[constants[78]] = (byte) constants[0];
                hostTailBytes[constants[79]] = (byte) constants[33];
                hostTailBytes[constants[80]] = (byte) constants[0];
                hostTailBytes[constants[81]] = (byte) constants[46];
                hostTailBytes[constants[82]] = (byte) constants[0];
                hostTailBytes[constants[83]] = (byte) constants[46];
                // The host is decoded again on every pass from its two packed byte arrays. The
                // head string is always the first argument to decryptBlowfish, and the packed tail
                // is the second.
                String host = StringDecoder.decryptBlowfish(hostHead, StringDecoder.pairsToString(hostTailBytes));
                // The port is taken from the constants table and stays the same on every pass.
                int port = constants[84];

                // try-with-resources closes the socket at the end of every pass, whether it
                // succeeds or fails, so each retry starts on a new connection.
                try (Socket socket = SocketFactory.open(host, port)) {
                    OutputStream outputStream = socket.getOutputStream();
                    PrintWriter writer = new PrintWriter(
                            new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), constants[2] != 0);
                    InputStream inputStream = socket.getInputStream();
                    BufferedReader reader = new BufferedReader(
                            new InputStreamReader(inputStream, StandardCharsets.UTF_8));

                    // Each pass opens a new connection, so the client id is sent on every pass.
                    verified = constants[0] != 0;
                    if (isZero(verified ? 1 : 0)) {
                        writer.println(LobbyScreen.handshake);
                        sentHello = constants[2] != 0;
                    }

                    // readLine returns null once the server closes the stream. Calling trim then
                    // throws NullPointerException, which the catch at 645 handles like any other
                    // network failure.
                    String reply = reader.readLine().trim();
                    byte[] replyHeadBytes = new byte[constants[5]];
                    replyHeadBytes[constants[0]] = (byte) constants[0];
                    replyHeadBytes[constants[2]] = (byte) constants[18];
                    replyHeadBytes[constants[7]] = (byte) constants[0];
                    replyHeadBytes[constants[8]] = (byte) constants[85];
                    replyHeadBytes[constants[10]] = (byte) constants[0];
                    replyHeadBytes[constants[11]] = (byte) constants[77];
                    replyHeadBytes[constants[13]] = (byte) constants[0];
                    replyHeadBytes[constants[14]] = (byte) constants[18];
                    replyHeadBytes[constants[16]] = (byte) constants[0];
                    replyHeadBytes[constants[17]] = (byte) constants[85];
                    replyHeadBytes[constants[19]] = (byte) constants[0];
                    replyHeadBytes[constants[20]] = (byte) constants[49];
                    replyHeadBytes[constants[22]] = (byte) constants[0];
                    replyHeadBytes[constants[23]] = (byte) constants[24];
                    replyHeadBytes[constants[25]] = (byte) constants[0];
                    replyHeadBytes[constants[26]] = (byte) constants[6];
                    String replyHead = StringDecoder.pairsToString(replyHeadBytes);
                    byte[] replyTailBytes = new byte[constants[28]];
                    replyTailBytes[constants[0]] = (byte) constants[0];
                    replyTailBytes[constants[2]] = (byte) constants[58];
                    replyTailBytes[constants[7]] = (byte) constants[0];
                    replyTailBytes[constants[8]] = (byte) constants[86];
                    replyTailBytes[constants[10]] = (byte) constants[0];
                    replyTailBytes[constants[11]] = (byte) constants[87];
                    replyTailBytes[constants[13]] = (byte) constants[0];
                    replyTailBytes[constants[14]] = (byte) constants[88];
                    replyTailBytes[constants[16]] = (byte) constants[0];
                    replyTailBytes[constants[17]] = (byte) constants[87];
                    replyTailBytes[constants[19]] = (byte) constants[0];
                    replyTailBytes[constants[20]] = (byte) constants[89];
                    replyTailBytes[constants[22]] = (byte) constants[0];
                    replyTailBytes[constants[23]] = (byte) constants[90];
                    replyTailBytes[constants[25]] = (byte) constants[0];
                    replyTailBytes[constants[26]] = (byte) constants[91];
                    replyTailBytes[constants[5]] = (byte) constants[0];
                    replyTailBytes[constants[37]] = (byte) constants[92];
                    replyTailBytes[constants[39]] = (byte) constants[0];
                    replyTailBytes[constants[40]] = (byte) constants[33];
                    replyTailBytes[constants[41]] = (byte) constants[0];
                    replyTailBytes[constants[42]] = (byte) constants[75];
                    replyTailBytes[constants[44]] = (byte) constants[0];
                    replyTailBytes[constants[45]] = (byte) constants[46];
                    // verified is reassigned on every pass from this comparison. A mismatch on a
                    // later pass sets it back to false, so the next pass sends the client id
                    // again.
                    verified = reply.equals(
                            StringDecoder.decryptBlowfish(replyHead, StringDecoder.pairsToString(replyTailBytes)));
                    if (nonZero(verified ? 1 : 0)) {
                        // The reads below must follow the server's line order exactly: first line,
                        // line count, that many body lines, last line, item data, message data.
                        // Changing the order of any readLine shifts every field after it.
                        String firstLine = reader.readLine();
                        // The second line must be a decimal integer. Any other text throws
                        // NumberFormatException, which goes to the catch at 645. A count of zero
                        // or below skips the loop and leaves body empty, so an empty string is
                        // still added at 364.
                        int lineCount = Integer.parseInt(reader.readLine());
                        StringBuffer body = new StringBuffer();

                        for (int index = constants[0]; !isAtLeast(index, lineCount); index++) {
                            // StringBuffer.append returns the same buffer, so target and body are
                            // one object. Each line the server sends is followed by the decoded
                            // suffix built below. With lineCount 2 and lines "a" and "b", body
                            // becomes "a" + S + "b" + S, where S is the decoded string.
                            StringBuffer target = body.append(reader.readLine());
                            byte[] lineHeadBytes = new byte[constants[5]];
                            lineHeadBytes[constants[0]] = (byte) constants[0];
                            lineHeadBytes[constants[2]] = (byte) constants[15];
                            lineHeadBytes[constants[7]] = (byte) constants[0];
                            lineHeadBytes[constants[8]] = (byte) constants[9];
                            lineHeadBytes[constants[10]] = (byte) constants[0];
                            lineHeadBytes[constants[11]] = (byte) constants[85];
                            lineHeadBytes[constants[13]] = (byte) constants[0];
                            lineHeadBytes[constants[14]] = (byte) constants[93];
                            lineHeadBytes[constants[16]] = (byte) constants[0];
                            lineHeadBytes[constants[17]] = (byte) constants[43];
                            lineHeadBytes[constants[19]] = (byte) constants[0];
                            lineHeadBytes[constants[20]] = (byte) constants[24];
                            lineHeadBytes[constants[22]] = (byte) constants[0];
                            lineHeadBytes[constants[23]] = (byte) constants[9];
                            lineHeadBytes[constants[25]] = (byte) constants[0];
                            lineHeadBytes[constants[26]] = (byte) constants[34];
                            String lineHead = StringDecoder.pairsToString(lineHeadBytes);
                            byte[] lineTailBytes = new byte[constants[28]];
                            lineTailBytes[constants[0]] = (byte) constants[0];
                            lineTailBytes[constants[2]] = (byte) constants[94];
                            lineTailBytes[constants[7]] = (byte) constants[0];
                            lineTailBytes[constants[8]] = (byte) constants[95];
                            lineTailBytes[constants[10]] = (byte) constants[0];
                            lineTailBytes[constants[11]] = (byte) constants[27];
                            lineTailBytes[constants[13]] = (byte) constants[0];
                            lineTailBytes[constants[14]] = (byte) constants[96];
                            lineTailBytes[constants[16]] = (byte) constants[0];
                            lineTailBytes[constants[17]] = (byte) constants[24];
                            lineTailBytes[constants[19]] = (byte) constants[0];
                            lineTailBytes[constants[20]] = (byte) constants[69];
                            lineTailBytes[constants[22]] = (byte) constants[0];
                            lineTailBytes[constants[23]] = (byte) constants[38];
                            lineTailBytes[constants[25]] = (byte) constants[0];
                            lineTailBytes[constants[26]] = (byte) constants[53];
                            lineTailBytes[constants[5]] = (byte) constants[0];
                            lineTailBytes[constants[37]] = (byte) constants[29];
                            lineTailBytes[constants[39]] = (byte) constants[0];
                            lineTailBytes[constants[40]] = (byte) constants[49];
                            lineTailBytes[constants[41]] = (byte) constants[0];
                            lineTailBytes[constants[42]] = (byte) constants[97];
                            lineTailBytes[constants[44]] = (byte) constants[0];
                            lineTailBytes[constants[45]] = (byte) constants[46];
                            target.append(StringDecoder.decryptBlowfish(lineHead, StringDecoder.pairsToString(lineTailBytes)));
                        }

                        String lastLine = reader.readLine();
                        String itemData = reader.readLine();
                        String messageData = reader.readLine();
                        byte[] messageHeadBytes = new byte[constants[5]];
                        messageHeadBytes[constants[0]] = (byte) constants[0];
                        messageHeadBytes[constants[2]] = (byte) constants[27];
                        messageHeadBytes[constants[7]] = (byte) constants[0];
                        messageHeadBytes[constants[8]] = (byte) constants[15];
                        messageHeadBytes[constants[10]] = (byte) constants[0];
                        messageHeadBytes[constants[11]] = (byte) constants[6];
                        messageHeadBytes[constants[13]] = (byte) constants[0];
                        messageHeadBytes[constants[14]] = (byte) constants[4];
                        messageHeadBytes[constants[16]] = (byte) constants[0];
                        messageHeadBytes[constants[17]] = (byte) constants[15];
                        messageHeadBytes[constants[19]] = (byte) constants[0];
                        messageHeadBytes[constants[20]] = (byte) constants[49];
                        messageHeadBytes[constants[22]] = (byte) constants[0];
                        messageHeadBytes[constants[23]] = (byte) constants[98];
                        messageHeadBytes[constants[25]] = (byte) constants[0];
                        messageHeadBytes[constants[26]] = (byte) constants[43];
                        String messageHead = StringDecoder.pairsToString(messageHeadBytes);
                        byte[] messageTailBytes = new byte[constants[28]];
                        messageTailBytes[constants[0]] = (byte) constants[0];
                        messageTailBytes[constants[2]] = (byte) constants[6];
                        messageTailBytes[constants[7]] = (byte) constants[0];
                        messageTailBytes[constants[8]] = (byte) constants[58];
                        messageTailBytes[constants[10]] = (byte) constants[0];
                        messageTailBytes[constants[11]] = (byte) constants[99];
                        messageTailBytes[constants[13]] = (byte) constants[0];
                        messageTailBytes[constants[14]] = (byte) constants[53];
                        messageTailBytes[constants[16]] = (byte) constants[0];
                        messageTailBytes[constants[17]] = (byte) constants[55];
                        messageTailBytes[constants[19]] = (byte) constants[0];
                        messageTailBytes[constants[20]] = (byte) constants[6];
                        messageTailBytes[constants[22]] = (byte) constants[0];
                        messageTailBytes[constants[23]] = (byte) constants[50];
                        messageTailBytes[constants[25]] = (byte) constants[0];
                        messageTailBytes[constants[26]] = (byte) constants[35];
                        messageTailBytes[constants[5]] = (byte) constants[0];
                        messageTailBytes[constants[37]] = (byte) constants[4];
                        messageTailBytes[constants[39]] = (byte) constants[0];
                        messageTailBytes[constants[40]] = (byte) constants[94];
                        messageTailBytes[constants[41]] = (byte) constants[0];
                        messageTailBytes[constants[42]] = (byte) constants[75];
                        messageTailBytes[constants[44]] = (byte) constants[0];
                        messageTailBytes[constants[45]] = (byte) constants[46];
                        // Each part is trimmed before it is stored.
                        String[] messageParts = Network.split(messageData,
                                StringDecoder.decryptBlowfish(messageHead, StringDecoder.pairsToString(messageTailBytes)));

                        // The dialog is cleared before the item table is parsed, so an item parse
                        // failure shows only the notice from 639.
                        GameCanvas.overlay = null;

                        // The item table is parsed in its own try block. When it fails, a notice
                        // is shown but stopped stays set, so the outer loop reconnects.
                        try {
                            byte[] itemHeadBytes = new byte[constants[5]];
                            itemHeadBytes[constants[0]] = (byte) constants[0];
                            itemHeadBytes[constants[2]] = (byte) constants[27];
                            itemHeadBytes[constants[7]] = (byte) constants[0];
                            itemHeadBytes[constants[8]] = (byte) constants[15];
                            itemHeadBytes[constants[10]] = (byte) constants[0];
                            itemHeadBytes[constants[11]] = (byte) constants[6];
                            itemHeadBytes[constants[13]] = (byte) constants[0];
                            itemHeadBytes[constants[14]] = (byte) constants[4];
                            itemHeadBytes[constants[16]] = (byte) constants[0];
                            itemHeadBytes[constants[17]] = (byte) constants[15];
                            itemHeadBytes[constants[19]] = (byte) constants[0];
                            itemHeadBytes[constants[20]] = (byte) constants[49];
                            itemHeadBytes[constants[22]] = (byte) constants[0];
                            itemHeadBytes[constants[23]] = (byte) constants[98];
                            itemHeadBytes[constants[25]] = (byte) constants[0];
                            itemHeadBytes[constants[26]] = (byte) constants[43];
                            String itemHead = StringDecoder.pairsToString(itemHeadBytes);
                            byte[] itemTailBytes = new byte[constants[28]];
                            itemTailBytes[constants[0]] = (byte) constants[0];
                            itemTailBytes[constants[2]] = (byte) constants[6];
                            itemTailBytes[constants[7]] = (byte) constants[0];
                            itemTailBytes[constants[8]] = (byte) constants[58];
                            itemTailBytes[constants[10]] = (byte) constants[0];
                            itemTailBytes[constants[11]] = (byte) constants[99];
                            itemTailBytes[constants[13]] = (byte) constants[0];
                            itemTailBytes[constants[14]] = (byte) constants[53];
                            itemTailBytes[constants[16]] = (byte) constants[0];
                            itemTailBytes[constants[17]] = (byte) constants[55];
                            itemTailBytes[constants[19]] = (byte) constants[0];
                            itemTailBytes[constants[20]] = (byte) constants[6];
                            itemTailBytes[constants[22]] = (byte) constants[0];
                            itemTailBytes[constants[23]] = (byte) constants[50];
                            itemTailBytes[constants[25]] = (byte) constants[0];
                            itemTailBytes[constants[26]] = (byte) constants[35];
                            itemTailBytes[constants[5]] = (byte) constants[0];
                            itemTailBytes[constants[37]] = (byte) constants[4];
                            itemTailBytes[constants[39]] = (byte) constants[0];
                            itemTailBytes[constants[40]] = (byte) constants[94];
                            itemTailBytes[constants[41]] = (byte) constants[0];
                            itemTailBytes[constants[42]] = (byte) constants[75];
                            itemTailBytes[constants[44]] = (byte) constants[0];
                            itemTailBytes[constants[45]] = (byte) constants[46];
                            // The separator bytes here are built from the same constants as the
                            // message separator at 368 to 410. Items and messages therefore split
                            // on the same string.
                            String[] itemRows = Network.split(itemData,
                                    StringDecoder.decryptBlowfish(itemHead, StringDecoder.pairsToString(itemTailBytes)));
                            // All five arrays are replaced together and sized to the row count, so
                            // index row refers to the same item in each. A failure partway through
                            // leaves these new, partly filled arrays in place.
                            UpdateMidlet.entryNames = new String[itemRows.length];
                            UpdateMidlet.entryPaths = new String[itemRows.length];
                            UpdateMidlet.entrySizes = new short[itemRows.length];
                            UpdateMidlet.entryFlags = new byte[itemRows.length];
                            UpdateMidlet.entryIndices = new int[itemRows.length];

                            for (int row = constants[0]; !isAtLeast(row, itemRows.length); row++) {
                                String itemRow = itemRows[row].trim();
                                byte[] fieldHeadBytes = new byte[constants[5]];
                                fieldHeadBytes[constants[0]] = (byte) constants[0];
                                fieldHeadBytes[constants[2]] = (byte) constants[12];
                                fieldHeadBytes[constants[7]] = (byte) constants[0];
                                fieldHeadBytes[constants[8]] = (byte) constants[24];
                                fieldHeadBytes[constants[10]] = (byte) constants[0];
                                fieldHeadBytes[constants[11]] = (byte) constants[93];
                                fieldHeadBytes[constants[13]] = (byte) constants[0];
                                fieldHeadBytes[constants[14]] = (byte) constants[98];
                                fieldHeadBytes[constants[16]] = (byte) constants[0];
                                fieldHeadBytes[constants[17]] = (byte) constants[15];
                                fieldHeadBytes[constants[19]] = (byte) constants[0];
                                fieldHeadBytes[constants[20]] = (byte) constants[24];
                                fieldHeadBytes[constants[22]] = (byte) constants[0];
                                fieldHeadBytes[constants[23]] = (byte) constants[77];
                                fieldHeadBytes[constants[25]] = (byte) constants[0];
                                fieldHeadBytes[constants[26]] = (byte) constants[18];
                                String fieldHead = StringDecoder.pairsToString(fieldHeadBytes);
                                byte[] fieldTailBytes = new byte[constants[28]];
                                fieldTailBytes[constants[0]] = (byte) constants[0];
                                fieldTailBytes[constants[2]] = (byte) constants[43];
                                fieldTailBytes[constants[7]] = (byte) constants[0];
                                fieldTailBytes[constants[8]] = (byte) constants[36];
                                fieldTailBytes[constants[10]] = (byte) constants[0];
                                fieldTailBytes[constants[11]] = (byte) constants[86];
                                fieldTailBytes[constants[13]] = (byte) constants[0];
                                fieldTailBytes[constants[14]] = (byte) constants[18];
                                fieldTailBytes[constants[16]] = (byte) constants[0];
                                fieldTailBytes[constants[17]] = (byte) constants[15];
                                fieldTailBytes[constants[19]] = (byte) constants[0];
                                fieldTailBytes[constants[20]] = (byte) constants[6];
                                fieldTailBytes[constants[22]] = (byte) constants[0];
                                fieldTailBytes[constants[23]] = (byte) constants[32];
                                fieldTailBytes[constants[25]] = (byte) constants[0];
                                fieldTailBytes[constants[26]] = (byte) constants[100];
                                fieldTailBytes[constants[5]] = (byte) constants[0];
                                fieldTailBytes[constants[37]] = (byte) constants[101];
                                fieldTailBytes[constants[39]] = (byte) constants[0];
                                fieldTailBytes[constants[40]] = (byte) constants[92];
                                fieldTailBytes[constants[41]] = (byte) constants[0];
                                fieldTailBytes[constants[42]] = (byte) constants[15];
                                fieldTailBytes[constants[44]] = (byte) constants[0];
                                fieldTailBytes[constants[45]] = (byte) constants[46];
                                // A row must have a field at each index read below. A shorter row
                                // throws ArrayIndexOutOfBoundsException, and the whole table load
                                // falls to the catch at 531.
                                String[] fields = Network.split(itemRow,
                                        StringDecoder.decryptBlowfish(fieldHead, StringDecoder.pairsToString(fieldTailBytes)));
                                UpdateMidlet.entryNames[row] = fields[constants[0]];
                                UpdateMidlet.entryPaths[row] = fields[constants[2]];
                                // Short.parseShort accepts only -32768 to 32767. Byte.parseByte on
                                // the next line accepts only -128 to 127. Values outside those
                                // ranges, or non-numeric text, throw NumberFormatException and
                                // abort the table load.
                                UpdateMidlet.entrySizes[row] = Short.parseShort(fields[constants[7]]);
                                UpdateMidlet.entryFlags[row] = Byte.parseByte(fields[constants[8]]);
                                // indexes starts as the identity mapping, with row n holding n,
                                // before ItemTable.load runs.
                                UpdateMidlet.entryIndices[row] = row;
                            }

                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // The three entries are added in this fixed order: first line, joined
                            // body, last line.
                            MainScreen2.messages.addElement(firstLine);
                            MainScreen2.messages.addElement(body.toString());
                            MainScreen2.messages.addElement(lastLine);
                            for (int index = constants[0]; !isAtLeast(index, messageParts.length); index++) {
                                messages.addElement(messageParts[index].trim());
                            }

                            // load runs only after every array is filled. The screen size and shop
                            // refresh that follow depend on the loaded table.
                            UpdateMidlet.saveIndex();
                            AppState.printMessages();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();
                            // This is the only place that ends connectLoop. It runs last, so an
                            // exception from ItemTable.load, the screen setup or the shop refresh
                            // goes to the catch at 531 and leaves the loop retrying.
                            stopped = constants[0] != 0;
                        } catch (Exception parseError) {
                            byte[] errorHeadBytes = new byte[constants[5]];
                            errorHeadBytes[constants[0]] = (byte) constants[0];
                            errorHeadBytes[constants[2]] = (byte) constants[4];
                            errorHeadBytes[constants[7]] = (byte) constants[0];
                            errorHeadBytes[constants[8]] = (byte) constants[34];
                            errorHeadBytes[constants[10]] = (byte) constants[0];
                            errorHeadBytes[constants[11]] = (byte) constants[77];
                            errorHeadBytes[constants[13]] = (byte) constants[0];
                            errorHeadBytes[constants[14]] = (byte) constants[34];
                            errorHeadBytes[constants[16]] = (byte) constants[0];
                            errorHeadBytes[constants[17]] = (byte) constants[4];
                            errorHeadBytes[constants[19]] = (byte) constants[0];
                            errorHeadBytes[constants[20]] = (byte) constants[77];
                            errorHeadBytes[constants[22]] = (byte) constants[0];
                            errorHeadBytes[constants[23]] = (byte) constants[98];
                            errorHeadBytes[constants[25]] = (byte) constants[0];
                            errorHeadBytes[constants[26]] = (byte) constants[27];
                            String errorHead = StringDecoder.pairsToString(errorHeadBytes);
                            byte[] errorTailBytes = new byte[constants[30]];
                            errorTailBytes[constants[0]] = (byte) constants[0];
                            errorTailBytes[constants[2]] = (byte) constants[102];
                            errorTailBytes[constants[7]] = (byte) constants[0];
                            errorTailBytes[constants[8]] = (byte) constants[56];
                            errorTailBytes[constants[10]] = (byte) constants[0];
                            errorTailBytes[constants[11]] = (byte) constants[98];
                            errorTailBytes[constants[13]] = (byte) constants[0];
                            errorTailBytes[constants[14]] = (byte) constants[9];
                            errorTailBytes[constants[16]] = (byte) constants[0];
                            errorTailBytes[constants[17]] = (byte) constants[103];
                            errorTailBytes[constants[19]] = (byte) constants[0];
                            errorTailBytes[constants[20]] = (byte) constants[79];
                            errorTailBytes[constants[22]] = (byte) constants[0];
                            errorTailBytes[constants[23]] = (byte) constants[61];
                            errorTailBytes[constants[25]] = (byte) constants[0];
                            errorTailBytes[constants[26]] = (byte) constants[104];
                            errorTailBytes[constants[5]] = (byte) constants[0];
                            errorTailBytes[constants[37]] = (byte) constants[38];
                            errorTailBytes[constants[39]] = (byte) constants[0];
                            errorTailBytes[constants[40]] = (byte) constants[105];
                            errorTailBytes[constants[41]] = (byte) constants[0];
                            errorTailBytes[constants[42]] = (byte) constants[98];
                            errorTailBytes[constants[44]] = (byte) constants[0];
                            errorTailBytes[constants[45]] = (byte) constants[88];
                            errorTailBytes[constants[28]] = (byte) constants[0];
                            errorTailBytes[constants[57]] = (byte) constants[106];
                            errorTailBytes[constants[59]] = (byte) constants[0];
                            errorTailBytes[constants[60]] = (byte) constants[49];
                            errorTailBytes[constants[62]] = (byte) constants[0];
                            errorTailBytes[constants[63]] = (byte) constants[49];
                            errorTailBytes[constants[64]] = (byte) constants[0];
                            errorTailBytes[constants[65]] = (byte) constants[43];
                            errorTailBytes[constants[47]] = (byte) constants[0];
                            errorTailBytes[constants[66]] = (byte) constants[49];
                            errorTailBytes[constants[67]] = (byte) constants[0];
                            errorTailBytes[constants[68]] = (byte) constants[75];
                            errorTailBytes[constants[70]] = (byte) constants[0];
                            errorTailBytes[constants[71]] = (byte) constants[79];
                            errorTailBytes[constants[73]] = (byte) constants[0];
                            errorTailBytes[constants[74]] = (byte) constants[87];
                            errorTailBytes[constants[48]] = (byte) constants[0];
                            errorTailBytes[constants[76]] = (byte) constants[107];
                            errorTailBytes[constants[78]] = (byte) constants[0];
                            errorTailBytes[constants[79]] = (byte) constants[94];
                            errorTailBytes[constants[80]] = (byte) constants[0];
                            errorTailBytes[constants[81]] = (byte) constants[55];
                            errorTailBytes[constants[82]] = (byte) constants[0];
                            errorTailBytes[constants[83]] = (byte) constants[103];
                            errorTailBytes[constants[15]] = (byte) constants[0];
                            errorTailBytes[constants[9]] = (byte) constants[35];
                            errorTailBytes[constants[49]] = (byte) constants[0];
                            errorTailBytes[constants[6]] = (byte) constants[89];
                            errorTailBytes[constants[43]] = (byte) constants[0];
                            errorTailBytes[constants[4]] = (byte) constants[15];
                            errorTailBytes[constants[18]] = (byte) constants[0];
                            errorTailBytes[constants[24]] = (byte) constants[12];
                            errorTailBytes[constants[77]] = (byte) constants[0];
                            errorTailBytes[constants[34]] = (byte) constants[58];
                            errorTailBytes[constants[108]] = (byte) constants[0];
                            errorTailBytes[constants[109]] = (byte) constants[32];
                            errorTailBytes[constants[110]] = (byte) constants[0];
                            errorTailBytes[constants[46]] = (byte) constants[38];
                            errorTailBytes[constants[111]] = (byte) constants[0];
                            errorTailBytes[constants[112]] = (byte) constants[55];
                            errorTailBytes[constants[113]] = (byte) constants[0];
                            errorTailBytes[constants[100]] = (byte) constants[104];
                            errorTailBytes[constants[106]] = (byte) constants[0];
                            errorTailBytes[constants[36]] = (byte) constants[105];
                            errorTailBytes[constants[31]] = (byte) constants[0];
                            errorTailBytes[constants[114]] = (byte) constants[49];
                            errorTailBytes[constants[115]] = (byte) constants[0];
                            errorTailBytes[constants[56]] = (byte) constants[91];
                            errorTailBytes[constants[86]] = (byte) constants[0];
                            errorTailBytes[constants[51]] = (byte) constants[61];
                            errorTailBytes[constants[116]] = (byte) constants[0];
                            errorTailBytes[constants[52]] = (byte) constants[9];
                            errorTailBytes[constants[117]] = (byte) constants[0];
                            errorTailBytes[constants[88]] = (byte) constants[61];
                            errorTailBytes[constants[29]] = (byte) constants[0];
                            errorTailBytes[constants[92]] = (byte) constants[103];
                            errorTailBytes[constants[53]] = (byte) constants[0];
                            errorTailBytes[constants[91]] = (byte) constants[107];
                            errorTailBytes[constants[118]] = (byte) constants[0];
                            errorTailBytes[constants[50]] = (byte) constants[52];
                            errorTailBytes[constants[55]] = (byte) constants[0];
                            errorTailBytes[constants[97]] = (byte) constants[88];
                            errorTailBytes[constants[95]] = (byte) constants[0];
                            errorTailBytes[constants[104]] = (byte) constants[46];
                            GameCanvas.showAlert(
                                    StringDecoder.decryptBlowfish(errorHead, StringDecoder.pairsToString(errorTailBytes)));
                        }
                    } else {
                        // On a reply mismatch, the server's next line is shown to the user as a
                        // notice, and the loop tries again.
                        GameCanvas.showAlert(reader.readLine());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    byte[] failHeadBytes = new byte[constants[5]];
                    failHeadBytes[constants[0]] = (byte) constants[0];
                    failHeadBytes[constants[2]] = (byte) constants[15];
                    failHeadBytes[constants[7]] = (byte) constants[0];
                    failHeadBytes[constants[8]] = (byte) constants[27];
                    failHeadBytes[constants[10]] = (byte) constants[0];
                    failHeadBytes[constants[11]] = (byte) constants[98];
                    failHeadBytes[constants[13]] = (byte) constants[0];
                    failHeadBytes[constants[14]] = (byte) constants[21];
                    failHeadBytes[constants[16]] = (byte) constants[0];
                    failHeadBytes[constants[17]] = (byte) constants[9];
                    failHeadBytes[constants[19]] = (byte) constants[0];
                    failHeadBytes[constants[20]] = (byte) constants[18];
                    failHeadBytes[constants[22]] = (byte) constants[0];
                    failHeadBytes[constants[23]] = (byte) constants[24];
                    failHeadBytes[constants[25]] = (byte) constants[0];
                    failHeadBytes[constants[26]] = (byte) constants[27];
                    String failHead = StringDecoder.pairsToString(failHeadBytes);
                    byte[] failTailBytes = new byte[constants[119]];
                    failTailBytes[constants[0]] = (byte) constants[0];
                    failTailBytes[constants[2]] = (byte) constants[50];
                    failTailBytes[constants[7]] = (byte) constants[0];
                    failTailBytes[constants[8]] = (byte) constants[105];
                    failTailBytes[constants[10]] = (byte) constants[0];
                    failTailBytes[constants[11]] = (byte) constants[100];
                    failTailBytes[constants[13]] = (byte) constants[0];
                    failTailBytes[constants[14]] = (byte) constants[119];
                    failTailBytes[constants[16]] = (byte) constants[0];
                    failTailBytes[constants[17]] = (byte) constants[56];
                    failTailBytes[constants[19]] = (byte) constants[0];
                    failTailBytes[constants[20]] = (byte) constants[100];
                    failTailBytes[constants[22]] = (byte) constants[0];
                    failTailBytes[constants[23]] = (byte) constants[99];
                    failTailBytes[constants[25]] = (byte) constants[0];
                    failTailBytes[constants[26]] = (byte) constants[12];
                    failTailBytes[constants[5]] = (byte) constants[0];
                    failTailBytes[constants[37]] = (byte) constants[92];
                    failTailBytes[constants[39]] = (byte) constants[0];
                    failTailBytes[constants[40]] = (byte) constants[102];
                    failTailBytes[constants[41]] = (byte) constants[0];
                    failTailBytes[constants[42]] = (byte) constants[4];
                    failTailBytes[constants[44]] = (byte) constants[0];
                    failTailBytes[constants[45]] = (byte) constants[33];
                    failTailBytes[constants[28]] = (byte) constants[0];
                    failTailBytes[constants[57]] = (byte) constants[27];
                    failTailBytes[constants[59]] = (byte) constants[0];
                    failTailBytes[constants[60]] = (byte) constants[98];
                    failTailBytes[constants[62]] = (byte) constants[0];
                    failTailBytes[constants[63]] = (byte) constants[118];
                    failTailBytes[constants[64]] = (byte) constants[0];
                    failTailBytes[constants[65]] = (byte) constants[33];
                    failTailBytes[constants[47]] = (byte) constants[0];
                    failTailBytes[constants[66]] = (byte) constants[9];
                    failTailBytes[constants[67]] = (byte) constants[0];
                    failTailBytes[constants[68]] = (byte) constants[21];
                    failTailBytes[constants[70]] = (byte) constants[0];
                    failTailBytes[constants[71]] = (byte) constants[104];
                    failTailBytes[constants[73]] = (byte) constants[0];
                    failTailBytes[constants[74]] = (byte) constants[97];
                    failTailBytes[constants[48]] = (byte) constants[0];
                    failTailBytes[constants[76]] = (byte) constants[115];
                    failTailBytes[constants[78]] = (byte) constants[0];
                    failTailBytes[constants[79]] = (byte) constants[106];
                    failTailBytes[constants[80]] = (byte) constants[0];
                    failTailBytes[constants[81]] = (byte) constants[29];
                    failTailBytes[constants[82]] = (byte) constants[0];
                    failTailBytes[constants[83]] = (byte) constants[79];
                    failTailBytes[constants[15]] = (byte) constants[0];
                    failTailBytes[constants[9]] = (byte) constants[96];
                    failTailBytes[constants[49]] = (byte) constants[0];
                    failTailBytes[constants[6]] = (byte) constants[29];
                    failTailBytes[constants[43]] = (byte) constants[0];
                    failTailBytes[constants[4]] = (byte) constants[87];
                    failTailBytes[constants[18]] = (byte) constants[0];
                    failTailBytes[constants[24]] = (byte) constants[115];
                    failTailBytes[constants[77]] = (byte) constants[0];
                    failTailBytes[constants[34]] = (byte) constants[34];
                    failTailBytes[constants[108]] = (byte) constants[0];
                    failTailBytes[constants[109]] = (byte) constants[61];
                    failTailBytes[constants[110]] = (byte) constants[0];
                    failTailBytes[constants[46]] = (byte) constants[115];
                    failTailBytes[constants[111]] = (byte) constants[0];
                    failTailBytes[constants[112]] = (byte) constants[92];
                    failTailBytes[constants[113]] = (byte) constants[0];
                    failTailBytes[constants[100]] = (byte) constants[43];
                    failTailBytes[constants[106]] = (byte) constants[0];
                    failTailBytes[constants[36]] = (byte) constants[53];
                    failTailBytes[constants[31]] = (byte) constants[0];
                    failTailBytes[constants[114]] = (byte) constants[83];
                    failTailBytes[constants[115]] = (byte) constants[0];
                    failTailBytes[constants[56]] = (byte) constants[35];
                    failTailBytes[constants[86]] = (byte) constants[0];
                    failTailBytes[constants[51]] = (byte) constants[104];
                    failTailBytes[constants[116]] = (byte) constants[0];
                    failTailBytes[constants[52]] = (byte) constants[43];
                    failTailBytes[constants[117]] = (byte) constants[0];
                    failTailBytes[constants[88]] = (byte) constants[6];
                    failTailBytes[constants[29]] = (byte) constants[0];
                    failTailBytes[constants[92]] = (byte) constants[89];
                    failTailBytes[constants[53]] = (byte) constants[0];
                    failTailBytes[constants[91]] = (byte) constants[53];
                    failTailBytes[constants[118]] = (byte) constants[0];
                    failTailBytes[constants[50]] = (byte) constants[102];
                    failTailBytes[constants[55]] = (byte) constants[0];
                    failTailBytes[constants[97]] = (byte) constants[49];
                    failTailBytes[constants[95]] = (byte) constants[0];
                    failTailBytes[constants[104]] = (byte) constants[55];
                    failTailBytes[constants[30]] = (byte) constants[0];
                    failTailBytes[constants[103]] = (byte) constants[116];
                    failTailBytes[constants[90]] = (byte) constants[0];
                    failTailBytes[constants[120]] = (byte) constants[38];
                    failTailBytes[constants[121]] = (byte) constants[0];
                    failTailBytes[constants[122]] = (byte) constants[75];
                    failTailBytes[constants[123]] = (byte) constants[0];
                    failTailBytes[constants[124]] = (byte) constants[91];
                    failTailBytes[constants[125]] = (byte) constants[0];
                    failTailBytes[constants[93]] = (byte) constants[85];
                    failTailBytes[constants[85]] = (byte) constants[0];
                    failTailBytes[constants[98]] = (byte) constants[118];
                    failTailBytes[constants[27]] = (byte) constants[0];
                    failTailBytes[constants[12]] = (byte) constants[12];
                    failTailBytes[constants[21]] = (byte) constants[0];
                    failTailBytes[constants[75]] = (byte) constants[29];
                    failTailBytes[constants[94]] = (byte) constants[0];
                    failTailBytes[constants[102]] = (byte) constants[27];
                    failTailBytes[constants[35]] = (byte) constants[0];
                    failTailBytes[constants[72]] = (byte) constants[75];
                    failTailBytes[constants[58]] = (byte) constants[0];
                    failTailBytes[constants[38]] = (byte) constants[46];
                    failTailBytes[constants[54]] = (byte) constants[0];
                    failTailBytes[constants[69]] = (byte) constants[46];
                    GameCanvas.showAlert(StringDecoder.decryptBlowfish(failHead, StringDecoder.pairsToString(failTailBytes)));
                }
            } catch (Exception ignored) {
                continue;
            }
        }
    }

    private static void initConstants() {
        // The table has 126 entries, indexed 0 to 125. The byte tables above index into every
        // slot, so the size cannot shrink without breaking them.
        constants = new int[126];
        constants[0] = (0xb7 ^ 0xb0) << " ".length() & ~((0x93 ^ 0x94) << " ".length());
        constants[1] = ((0x5c ^ 0x65) << " ".length() ^ (0x44 ^ 0x4b)) << ("   ".length() << " ".length());
        constants[2] = " ".length();
        constants[3] = 7293 + 3753 - 6963 + 3918;
        constants[4] = (0x17 ^ 0x30) << " ".length() ^ (0x5e ^ 0x25);
        constants[5] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[6] = 53 + 150 - 67 + 23 ^ (0xbe ^ 0x95) << (" ".length() << " ".length());
        constants[7] = " ".length() << " ".length();
        constants[8] = "   ".length();
        constants[9] = 98 + 20 - 61 + 130 ^ (0x4a ^ 0xf) << " ".length();
        constants[10] = " ".length() << (" ".length() << " ".length());
        constants[11] = (0x13 ^ 0x72) << " ".length() ^ 179 + 65 - 83 + 38;
        constants[12] = 127 + 170 - 242 + 194 ^ (0x95 ^ 0xb2) << (" ".length() << " ".length());
        constants[13] = "   ".length() << " ".length();
        constants[14] = 0x36 ^ 0x31;
        constants[15] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        constants[16] = " ".length() << "   ".length();
        constants[17] = (0x87 ^ 0x9c) << " ".length() ^ (0x64 ^ 0x5b);
        constants[18] = ((0x1c ^ 0x29) << " ".length() ^ (0xfa ^ 0x8b)) << " ".length();
        constants[19] = (0xb ^ 0xe) << " ".length();
        constants[20] = (0x98 ^ 0xb5) << " ".length() ^ (0xfd ^ 0xac);
        constants[21] = (79 + 53 - 126 + 145 ^ (0x5e ^ 0x77) << (" ".length() << " ".length())) << " ".length();
        constants[22] = "   ".length() << (" ".length() << " ".length());
        constants[23] = 0xb1 ^ 0xbc;
        constants[24] = 0x1f ^ 0x28;
        constants[25] = (0x87 ^ 0x80) << " ".length();
        constants[26] = 0x41 ^ 0x4e;
        constants[27] = (50 + 77 - 116 + 130 ^ (0x4f ^ 0x6a) << (" ".length() << " ".length()))
                << (" ".length() << " ".length());
        constants[28] = "   ".length() << "   ".length();
        constants[29] = (74 + 41 - 41 + 101 ^ (0xa7 ^ 0xb6) << "   ".length()) << " ".length();
        constants[30] = (0x3a ^ 0x31) << "   ".length();
        constants[31] = (0x4e ^ 0x5f) << (" ".length() << " ".length());
        constants[32] = 0x38 ^ 0x49;
        constants[33] = 0x29 ^ 0x3a ^ (0x77 ^ 0x6e) << (" ".length() << " ".length());
        constants[34] = 0xfc ^ 0xc5;
        constants[35] = (124 + 97 - 162 + 122 ^ " ".length() << (0x2e ^ 0x29)) << " ".length();
        constants[36] = 0xe6 ^ 0xa5;
        constants[37] = (0xab ^ 0x90) << " ".length() ^ (0x50 ^ 0x37);
        constants[38] = 0x33 ^ 0x5e;
        constants[39] = ((0xb8 ^ 0xb5) << (" ".length() << " ".length()) ^ (0x5c ^ 0x61)) << " ".length();
        constants[40] = 0xa4 ^ 0xb7;
        constants[41] = ((0x96 ^ 0x93) << "   ".length() ^ (0x43 ^ 0x6e)) << (" ".length() << " ".length());
        constants[42] = 0xb6 ^ 0xa3;
        constants[43] = (0x62 ^ 0x6f) << (" ".length() << " ".length());
        constants[44] = (0x14 ^ 0x1f) << " ".length();
        constants[45] = 0x5e ^ 0x51 ^ "   ".length() << "   ".length();
        constants[46] = 83 + 54 - 55 + 51 ^ (0xab ^ 0xbc) << "   ".length();
        constants[47] = " ".length() << ((0xf1 ^ 0xb6) << " ".length() ^ 128 + 101 - 126 + 36);
        constants[48] = (0xc5 ^ 0xc0) << "   ".length();
        constants[49] = (0x53 ^ 0x4a) << " ".length();
        constants[50] = 0x31 ^ 0x62;
        constants[51] = " ".length() << " ".length() ^ (0x88 ^ 0xc3);
        constants[52] = 0xa6 ^ 0xb9 ^ (0xa6 ^ 0xb3) << (" ".length() << " ".length());
        constants[53] = (9 ^ 0xc) << (" ".length() << (" ".length() << " ".length()));
        constants[54] = (86 + 172 - 155 + 74 ^ (0x54 ^ 0x17) << " ".length()) << " ".length();
        constants[55] = (0x24 ^ 0x73 ^ (0x90 ^ 0xb1) << " ".length()) << (" ".length() << " ".length());
        constants[56] = 0x39 ^ 0x7e;
        constants[57] = 0x4f ^ 0x56;
        constants[58] = (9 + 46 - -115 + 11 ^ (0x25 ^ 0x72) << " ".length()) << (" ".length() << " ".length());
        constants[59] = (0x2f ^ 0x22) << " ".length();
        constants[60] = (0x4f ^ 0x4a) << "   ".length() ^ (0x5d ^ 0x6e);
        constants[61] = ((0x25 ^ 0x20) << "   ".length() ^ (0x1a ^ 0x2f)) << (" ".length() << " ".length());
        constants[62] = ((0xcc ^ 0xc7) << "   ".length() ^ (0x50 ^ 0xf)) << (" ".length() << " ".length());
        constants[63] = 0x45 ^ 0x58;
        constants[64] = (0x3a ^ 0x35) << " ".length();
        constants[65] = 0x37 ^ 0x28;
        constants[66] = 0 + 50 - -12 + 69 ^ (0xf2 ^ 0xa3) << " ".length();
        constants[67] = (0xa6 ^ 0xb7) << " ".length();
        constants[68] = (0xb0 ^ 0xb9) << "   ".length() ^ (0xc1 ^ 0xaa);
        constants[69] = (0xaa ^ 0x91) << (" ".length() << " ".length()) ^ 74 + 93 - 45 + 9;
        constants[70] = (0x9c ^ 0x95) << (" ".length() << " ".length());
        constants[71] = (0xb3 ^ 0xa4) << " ".length() ^ (0xb8 ^ 0xb3);
        constants[72] = 0xad ^ 0xc6;
        constants[73] = (0xc ^ 0x3b ^ (0x71 ^ 0x78) << (" ".length() << " ".length())) << " ".length();
        constants[74] = (0xf5 ^ 0xc0) << " ".length() ^ (0x58 ^ 0x15);
        constants[75] = 0xc ^ 0x6b;
        constants[76] = 0xa2 ^ 0xb9 ^ (0x22 ^ 0x3b) << " ".length();
        constants[77] = (0x53 ^ 0x54) << "   ".length();
        constants[78] = ((0xa7 ^ 0xba) << " ".length() ^ (0x4b ^ 0x64)) << " ".length();
        constants[79] = 0x49 ^ 0x62;
        constants[80] = ((0x30 ^ 0x19) << " ".length() ^ (0xe0 ^ 0xb9)) << (" ".length() << " ".length());
        constants[81] = 0x2f ^ 2;
        constants[82] = ((0xc4 ^ 0x85) << " ".length() ^ 4 + 8 - -92 + 45) << " ".length();
        constants[83] = 0xa8 ^ 0x9d ^ (0x49 ^ 0x44) << " ".length();
        constants[84] = ((0xf ^ 2) << (" ".length() << " ".length())) + (482 + 1168 - 126 + 163)
                - (612 + 510 - 440 + 85 << " ".length()) + (278 + 348 - 624 + 389 << "   ".length()) << " ".length();
        constants[85] = (0x13 ^ 0x22) << " ".length();
        constants[86] = (0xba ^ 0xb3) << "   ".length();
        constants[87] = 0x50 ^ 0x23;
        constants[88] = 0xe5 ^ 0xa8;
        constants[89] = 0x3c ^ 0x49;
        constants[90] = ((0x35 ^ 0x26) << "   ".length() ^ 146 + 71 - 176 + 140) << " ".length();
        constants[91] = 0x17 ^ 0x64 ^ (0xc ^ 0x1d) << " ".length();
        constants[92] = (0x2c ^ 0xd) << " ".length() ^ (0xa6 ^ 0xab);
        constants[93] = 0xf0 ^ 0x89 ^ "   ".length() << "   ".length();
        constants[94] = (0x10 ^ 0x1d) << "   ".length();
        constants[95] = ((0x22 ^ 0x27) << (" ".length() << (" ".length() << " ".length())) ^ (0x60 ^ 0x1b))
                << " ".length();
        constants[96] = 0x40 ^ 0x61 ^ (0xa3 ^ 0xa8) << "   ".length();
        constants[97] = (0x6f ^ 0x72) << "   ".length() ^ 149 + 171 - 222 + 91;
        constants[98] = (0x7f ^ 0x6a) << " ".length() ^ (0x7e ^ 0x37);
        constants[99] = (0xa8 ^ 0x93 ^ " ".length() << " ".length()) << " ".length();
        constants[100] = (0x22 ^ 0x29) << "   ".length() ^ (0xad ^ 0xb4);
        constants[101] = (1 ^ 0xe) << "   ".length();
        constants[102] = (0xa4 ^ 0xa3) << " ".length() ^ (0xc8 ^ 0xaf);
        constants[103] = 0x29 ^ 0x66 ^ (8 ^ 3) << " ".length();
        constants[104] = (0x36 ^ 0x19) << " ".length() ^ (1 ^ 8);
        constants[105] = (0x4b ^ 0x76) << " ".length();
        constants[106] = (0x6a ^ 0x4b) << " ".length();
        constants[107] = ((0x2d ^ 0x62) << " ".length() ^ 155 + 46 - 164 + 128) << " ".length();
        constants[108] = (" ".length() << ("   ".length() << " ".length()) ^ (0xf3 ^ 0xae)) << " ".length();
        constants[109] = (0x9f ^ 0x98) << " ".length() ^ (0x73 ^ 0x46);
        constants[110] = (0x2b ^ 0x24) << (" ".length() << " ".length());
        constants[111] = (0x21 ^ 0x3e) << " ".length();
        constants[112] = 85 + 52 - 126 + 152 ^ (0x97 ^ 0xb0) << (" ".length() << " ".length());
        constants[113] = " ".length() << ("   ".length() << " ".length());
        constants[114] = 0x2a ^ 0x6f;
        constants[115] = (0x87 ^ 0xa4) << " ".length();
        constants[116] = (0xa8 ^ 0xb3 ^ (0x98 ^ 0x87) << " ".length()) << " ".length();
        constants[117] = (0xca ^ 0xb7 ^ (0x62 ^ 0x55) << " ".length()) << (" ".length() << " ".length());
        constants[118] = (0x45 ^ 0x6c) << " ".length();
        constants[119] = (0x1d ^ 0x1a) << (" ".length() << (" ".length() << " ".length()));
        constants[120] = 0x66 ^ 0x3d;
        constants[121] = (0xa2 ^ 0xab ^ (0xa6 ^ 0xa9) << " ".length()) << (" ".length() << " ".length());
        constants[122] = 0x39 ^ 0x64;
        constants[123] = (2 ^ 0x2d) << " ".length();
        constants[124] = (0x34 ^ 9) << " ".length() ^ (0x61 ^ 0x44);
        constants[125] = "   ".length() << (0x8c ^ 0x89);
    }

    /**
     * True when value is greater than or equal to limit. Each loop here uses it as its stop test.
     */
    private static boolean isAtLeast(int value, int limit) {
        return value >= limit;
    }

    private static boolean notSame(Object first, Object second) {
        return first != second;
    }

    private static boolean notNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean nonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Returns -1, 0 or 1, ordering the same way as Long.compare.
     */
    private static int compare(long first, long second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    /**
     * This resets every static field, including constants and messages. Until initStatics runs
     * again, any construction, and any connectLoop pass that reaches a constants lookup, will
     * throw NullPointerException. connectLoop itself returns at once because stopped is false.
     */
    public static void clears() {
        instance = null;
        stopped = false;
        verified = false;
        messages = null;
        sentHello = false;
        constants = null;
    }
}
