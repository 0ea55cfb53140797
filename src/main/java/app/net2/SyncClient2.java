/*
 * Provides a singleton text-entry bar and a static loop that loads session data from a server. The
 * bar wraps a TextEditor with two MenuItems that report back to onResult: action 8000 hands the
 * typed text and the current target to the World set by start, at most once per second, and action
 * 8001 deletes one character and closes the bar once the text is empty. pollServer runs on its
 * caller's thread and repeats while the done flag is set. On each pass it connects, sends the
 * lobby handshake, reads a fixed sequence of reply lines, fills the MainMidlet record arrays,
 * LoginScreen.serverInfo and the chat message list, then saves and rebuilds the screens.
 * Everything indexes the int table that initStatics builds, so that table must exist before the
 * constructor or pollServer runs.
 */
package app.net2;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Acts as the ResultListener for its own two menu items, so a button press arrives back here as an
 * action id.
 */
public final class SyncClient2 implements ResultListener {
    /**
     * Controls whether send paints the editor. It starts false because constants[0] works out to
     * 14 & ~14 = 0, and it becomes true when start or startWithName opens the bar.
     */
    public boolean enabled;
    /**
     * Receives submitted text and the close notice. Only start assigns it, so startWithName alone
     * leaves it null or at the previous World.
     */
    World callback;
    /**
     * Holds the wall-clock millisecond time of the last accepted submit and drives the one-second
     * throttle in onResult. Starting at 0 lets the first submit through.
     */
    private long lastTime;
    /**
     * Fires action 8000. constants[1] is ((0x39 << 1) ^ 0x0f) << 6 = (114 ^ 15) << 6 = 125 << 6 =
     * 8000.
     */
    public MenuItem outbound;
    /**
     * Fires action 8001. constants[3] is 7293 + 3753 - 6963 + 3918 = 8001. Its label is reset to
     * the delete label whenever the bar opens or submits.
     */
    public MenuItem inbound;
    public MenuItem pending;
    /**
     * Holds the text being typed. Every read of the text and every clear or delete goes through
     * this editor.
     */
    public TextEditor state;
    /**
     * Passed unchanged to the callback with the submitted text, and also used as the editor's
     * default text.
     */
    public String target;
    private static SyncClient2 instance;
    /**
     * Loop condition for pollServer. It is cleared only by a fully successful load or by clears.
     */
    public static boolean done;
    /**
     * Set from the server's first reply line. Each connection sets it to false before sending the
     * handshake.
     */
    public static boolean verified;
    /**
     * Collects the trimmed chat lines appended by each successful load. initStatics replaces it
     * with an empty list, and clears sets it to null.
     */
    public static ServerList messages;
    /**
     * Becomes true once a handshake has been written. From then on, pollServer skips the
     * connecting screen on later passes.
     */
    public static boolean retry;
    /**
     * Integer table that every method indexes for ids, sizes, offsets and the bytes of the encoded
     * strings. initConstants fills it and clears sets it to null.
     */
    private static int[] constants;

    /**
     * Creates the instance on the first call and again after clears has nulled it, then returns
     * the same object until the next clears.
     */
    public static SyncClient2 getInstance() {
        if (!isNull(SyncClient2.instance)) {
            return SyncClient2.instance;
        }
        SyncClient2.instance = new SyncClient2();
        return SyncClient2.instance;
    }

    /**
     * Reads constants throughout, so the table built by initStatics must be present. The static
     * initializer guarantees that on first class load.
     */
    protected SyncClient2() {
        this.enabled = (SyncClient2.constants[0] != 0);
        this.lastTime = 0L;
        // The send item sits at x = constants[2] = 1. Its y is the screen height minus
        // OnlineClient.scrollOffset plus 1, which puts it at the bottom edge.
        this.outbound = new MenuItem(Labels.sendLabel, (ResultListener)this, SyncClient2.constants[1], null, SyncClient2.constants[2], GameScreen2.screenHeight - OnlineClient.scrollOffset + SyncClient2.constants[2]);
        // The back item uses the same bottom y but is placed constants[4] pixels in from the right
        // edge of the screen.
        this.inbound = new MenuItem(Labels.backLabel, (ResultListener)this, SyncClient2.constants[3], null, GameScreen2.screenWidth - SyncClient2.constants[4], GameScreen2.screenHeight - OnlineClient.scrollOffset + SyncClient2.constants[2]);
        this.pending = null;
        this.state = new TextEditor();
        // The editor label is produced at run time by StringDecoder from two byte arrays built out
        // of table entries.
        this.state.label = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[6], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[9], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[12], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[15], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[18], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[21], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[24], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[27] }), StringDecoder.pairsToString(new byte[] { (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[29], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[30], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[31], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[32], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[33], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[34], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[35], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[36], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[38], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[29], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[43], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[46] }));
        this.state.left = SyncClient2.constants[5];
        // The width is the canvas width minus constants[47], so the editor tracks the real screen
        // size at construction time.
        this.state.width = GameCanvas.instance.getScreenWidth() - SyncClient2.constants[47];
        this.state.height = OnlineClient.spawnY + SyncClient2.constants[7];
        // constants[2] is 1, so the editor is created focused.
        this.state.focused = (SyncClient2.constants[2] != 0);
        this.state.setMaxLength(SyncClient2.constants[48]);
    }

    /**
     * Feeds one key into the editor, then opens the bar with worldScreen as callback if text is
     * now present and no dialog is showing. The empty check runs after handleKey, so it sees the
     * key that was just typed.
     */
    public final void start(final int inputType, final World worldScreen, final String defaultName) {
        // Turns the back item into a delete button for as long as the bar is open.
        this.inbound.label = Labels.deleteLabel;
        this.target = defaultName;
        this.state.handleKey(inputType);
        // The callback and enabled change only when the text is not empty and no dialog is open.
        // Otherwise the previous callback stays. The target and default text are updated in every
        // case.
        if (!this.state.getText().equals("") && GameScreen2.activeDialog == null) {
            this.callback = worldScreen;
            // constants[2] is 1, so this sets enabled to true.
            this.enabled = (SyncClient2.constants[2] != 0);
        }
        this.state.defaultText = defaultName;
    }

    /**
     * Opens the bar without typing a key and without changing the callback. A later submit
     * therefore reaches whatever World an earlier start stored, or does nothing if none was
     * stored.
     */
    public final void startWithName(final String defaultName) {
        this.inbound.label = Labels.deleteLabel;
        this.target = defaultName;
        if (GameScreen2.activeDialog == null) {
            // The bar opens here even when the editor is empty, unlike in start.
            this.enabled = (SyncClient2.constants[2] != 0);
            if (GameScreen2.nativeTextInput) {
                // On devices with native text input, the platform text box is shown instead of
                // relying on key events alone.
                this.state.showTextBox();
            }
        }
        this.state.defaultText = defaultName;
    }

    /**
     * Despite its name, it only draws the editor into the given graphics, and only while the bar
     * is enabled.
     */
    public final void send(final ScaledGraphics graphics) {
        if (this.enabled) {
            this.state.paint(graphics);
        }
    }

    @Override
    public final void onResult(final int actionId, final Object context) {
        switch (actionId) {
            case 8000: {
                // Without a callback a submit is silently dropped, and the text and timer stay as
                // they are.
                if (this.callback != null) {
                    final long now = System.currentTimeMillis();
                    // Compares the time since the last accepted submit against 1000 ms. With
                    // lastTime 5000, a press at 5600 gives 600 < 1000 and is dropped without
                    // updating lastTime, while a press at 6000 gives 1000 and goes through.
                    if (compareLongs(now - this.lastTime, 1000L) < 0) {
                        return;
                    }
                    // The time is stored before the callback runs, so a callback that submits
                    // again is throttled too.
                    this.lastTime = now;
                    this.callback.onTextSubmitted(this.state.getText(), this.target);
                    // The text is cleared after delivery, but enabled is left true, so the bar
                    // stays open and empty.
                    this.state.setText("");
                    this.inbound.label = Labels.deleteLabel;
                    break;
                }
                break;
            }
            case 8001: {
                // Each 8001 removes one character. When the text becomes empty, the bar is
                // disabled and the callback is told, if start has set one.
                this.state.deleteBack();
                if (this.state.getText().equals("")) {
                    // constants[0] is 0, so this sets enabled to false and send stops painting the
                    // bar.
                    this.enabled = (SyncClient2.constants[0] != 0);
                    if (this.callback != null) {
                        this.callback.onInputClosed();
                    }
                    break;
                }
                break;
            }
        }
    }

    /**
     * Blocks its thread while done is true and returns at once if done is already false. Each pass
     * waits 3120 ms before connecting, including the first pass, so results arrive no sooner than
     * that.
     */
    public static void pollServer() {
        // keeps polling while the flag is set; a successful load clears it
        while (done) {
            try {
                if (!retry) {
                    GameScreen2.showConnecting();
                }
                Thread.sleep(3120L);
                // The host name is decrypted by StringDecoder from table bytes on every pass. It
                // is not stored between passes.
                final String serverId = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[24], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[49], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[24], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[21], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[27], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[6], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[18], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[49] }), StringDecoder.pairsToString(new byte[] { (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[50], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[51], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[52], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[33], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[53], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[50], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[54], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[35], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[55], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[56], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[33], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[24], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[58], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[61], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[38], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[43], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[33], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[69], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[72], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[75], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[77], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[33], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[46], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[46] }));
                // The port comes from table entry 84.
                final int port = SyncClient2.constants[84];
                // try-with-resources closes the socket at the end of each pass, whether it
                // succeeds or throws. Every retry therefore opens a fresh connection.
                try (final Socket socket = SocketFactory.connect(serverId, port)) {
                    final OutputStream output = socket.getOutputStream();
                    // constants[2] is 1, so autoflush is on and println pushes the handshake out
                    // immediately.
                    final PrintWriter writer = new PrintWriter(new OutputStreamWriter(output, StandardCharsets.UTF_8), SyncClient2.constants[2] != 0);
                    final InputStream input = socket.getInputStream();
                    final BufferedReader reader = new BufferedReader(new InputStreamReader(input, StandardCharsets.UTF_8));
                    // the handshake is sent until the server has accepted this client
                    // Each pass opens a new connection, which gets the handshake again.
                    SyncClient2.verified = (SyncClient2.constants[0] != 0);
                    if (!SyncClient2.verified) {
                        // The handshake goes out only while verified is false.
                        writer.println(LobbyScreen.handshake);
                        SyncClient2.retry = (SyncClient2.constants[2] != 0);
                    }
                    // BufferedReader.readLine returns null when the server closes the stream. trim
                    // then throws, and that failure lands in the e3 handler below.
                    final String response = reader.readLine().trim();
                    // The reply is accepted only if it equals a decrypted expected token exactly,
                    // after surrounding whitespace has been trimmed.
                    SyncClient2.verified = response.equals(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[18], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[85], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[77], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[18], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[85], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[49], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[24], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[6] }), StringDecoder.pairsToString(new byte[] { (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[58], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[86], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[87], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[88], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[87], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[89], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[90], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[91], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[92], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[33], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[75], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[46] })));
                    if (SyncClient2.verified) {
                        // From here the reply must follow a fixed line order: message of the day,
                        // user count, that many user lines, footer, record line, then chat line.
                        final String motd = reader.readLine();
                        // A non-numeric count throws outside the inner try and is reported by the
                        // e3 handler. A zero or negative count reads no user lines.
                        final int userCount = Integer.parseInt(reader.readLine());
                        final StringBuffer userList = new StringBuffer();
                        for (int i = SyncClient2.constants[0]; i < userCount; ++i) {
                            // Each user line gets a decrypted separator appended after it. With a
                            // count of 2, the buffer holds two names, each followed by the
                            // separator, including the last one.
                            userList.append(reader.readLine()).append(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[15], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[9], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[85], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[93], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[43], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[24], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[9], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[34] }), StringDecoder.pairsToString(new byte[] { (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[94], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[95], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[27], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[96], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[24], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[69], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[38], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[53], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[29], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[49], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[97], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[46] })));
                        }
                        final String footer = reader.readLine();
                        // All inventory records arrive on one line and are split below.
                        final String inventoryData = reader.readLine();
                        final String chatData = reader.readLine();
                        // The chat line is split with the same decrypted delimiter as the record
                        // line, before any parsing that could fail.
                        final String[] chatLines = CommandRunner.splitString(chatData, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[27], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[15], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[6], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[4], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[15], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[49], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[98], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[43] }), StringDecoder.pairsToString(new byte[] { (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[6], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[58], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[99], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[53], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[55], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[6], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[50], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[35], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[4], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[94], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[75], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[46] })));
                        // Clearing the dialog here lets start and startWithName open the bar
                        // again.
                        GameScreen2.activeDialog = null;
                        try {
                            final String[] records = CommandRunner.splitString(inventoryData, StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[27], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[15], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[6], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[4], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[15], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[49], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[98], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[43] }), StringDecoder.pairsToString(new byte[] { (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[6], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[58], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[99], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[53], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[55], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[6], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[50], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[35], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[4], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[94], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[75], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[46] })));
                            // All five parallel arrays are replaced with new arrays of the record
                            // count, so earlier records are discarded, not merged.
                            MainMidlet.recordNames = new String[records.length];
                            MainMidlet.recordValues = new String[records.length];
                            MainMidlet.recordFlags = new short[records.length];
                            MainMidlet.recordTypes = new byte[records.length];
                            MainMidlet.recordIds = new int[records.length];
                            for (int i = SyncClient2.constants[0]; i < records.length; ++i) {
                                // Each record is trimmed and split on a second decrypted
                                // separator. Fields 0 and 1 are the name and value, field
                                // constants[7] = 2 is the short flag, and field constants[8] = 3
                                // is the byte type.
                                final String[] parts = CommandRunner.splitString(records[i].trim(), StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[12], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[24], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[93], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[98], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[15], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[24], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[77], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[18] }), StringDecoder.pairsToString(new byte[] { (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[43], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[36], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[86], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[18], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[15], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[6], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[32], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[100], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[101], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[92], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[15], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[46] })));
                                MainMidlet.recordNames[i] = parts[SyncClient2.constants[0]];
                                MainMidlet.recordValues[i] = parts[SyncClient2.constants[2]];
                                // A record with fewer than four fields, or a flag outside the
                                // short range, throws. The e2 handler catches it, and done stays
                                // true, so the whole load is retried.
                                MainMidlet.recordFlags[i] = Short.parseShort(parts[SyncClient2.constants[7]]);
                                MainMidlet.recordTypes[i] = Byte.parseByte(parts[SyncClient2.constants[8]]);
                                // The id is just the record's position in this load, 0 to length -
                                // 1.
                                MainMidlet.recordIds[i] = i;
                            }
                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Server info and chat lines are added once the records have been
                            // parsed.
                            LoginScreen.serverInfo.addElement(motd);
                            // The user list is added as one element holding every name with its
                            // separators.
                            LoginScreen.serverInfo.addElement(userList.toString());
                            LoginScreen.serverInfo.addElement(footer);

                            for (int j = SyncClient2.constants[0]; j < chatLines.length; ++j) {
                                // Chat lines are appended to the existing list, so lines from
                                // earlier successful loads remain.
                                SyncClient2.messages.addElement(chatLines[j].trim());
                            }

                            // Persists the new records before the screens are rebuilt from them.
                            MainMidlet.saveRecords();
                            RecordStorage.printAll();
                            // Screens are rebuilt only after the records and lists are in place,
                            // then the current screen is refreshed to show them.
                            GameScreen2.initScreens();
                            GameScreen2.currentScreen.refresh();
                            // constants[0] is 0, so this sets done to false and this becomes the
                            // final pass of the loop.
                            SyncClient2.done = (SyncClient2.constants[0] != 0);
                        }
                        catch (Exception e2) {
                            // A parsing or rebuild failure only shows a decrypted message. done is
                            // left true, so the loop connects again after the next 3120 ms wait.
                            GameScreen2.showMessage(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[4], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[34], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[77], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[34], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[4], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[77], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[98], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[27] }), StringDecoder.pairsToString(new byte[] { (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[102], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[56], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[98], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[9], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[103], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[79], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[61], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[104], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[38], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[105], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[98], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[88], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[106], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[49], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[49], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[43], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[49], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[75], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[79], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[87], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[107], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[94], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[55], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[103], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[35], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[89], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[15], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[12], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[58], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[32], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[38], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[55], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[104], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[105], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[49], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[91], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[61], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[9], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[61], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[103], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[107], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[52], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[88], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[46] })));
                        }
                    }
                    else {
                        // On a rejected handshake, the line after the reply is shown as the
                        // message. The loop then tries again on the next pass.
                        GameScreen2.showMessage(reader.readLine());
                    }
                }
                catch (Exception e3) {
                    // Catches connection, I/O, count-parsing and null-line failures for this pass,
                    // prints the trace and shows a decrypted error text before the loop repeats.
                    e3.printStackTrace();
                    GameScreen2.showMessage(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[] { (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[15], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[27], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[98], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[21], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[9], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[18], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[24], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[27] }), StringDecoder.pairsToString(new byte[] { (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[50], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[105], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[100], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[119], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[56], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[100], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[99], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[12], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[92], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[102], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[4], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[33], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[27], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[98], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[118], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[33], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[9], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[21], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[104], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[97], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[115], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[106], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[29], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[79], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[96], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[29], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[87], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[115], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[34], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[61], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[115], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[92], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[43], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[53], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[83], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[35], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[104], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[43], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[6], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[89], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[53], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[102], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[49], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[55], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[116], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[38], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[75], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[91], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[85], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[118], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[12], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[29], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[27], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[75], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[46], (byte)SyncClient2.constants[0], (byte)SyncClient2.constants[46] })));
                }
            }
            catch (Exception ex) {}
        }
    }

    /**
     * Allocates 126 entries and fills each with a plain int expression evaluated once. For
     * example, entry 2 is 1, entry 7 is 1 << 1 = 2, entry 8 is 3, and entry 0 is (7 << 1) & ~(7 <<
     * 1) = 0.
     */
    private static void initConstants() {
        SyncClient2.constants = new int[126];
        // Entry 0 serves as the false value, as the starting loop index and as field index 0.
        SyncClient2.constants[0] = (0xb7 ^ 0xb0) << 1 & ~((0x93 ^ 0x94) << 1);
        SyncClient2.constants[1] = ((0x5c ^ 0x65) << 1 ^ (0x44 ^ 0x4b)) << (3 << 1);
        // Entry 2 serves as the true value, as the autoflush flag and as field index 1.
        SyncClient2.constants[2] = 1;
        SyncClient2.constants[3] = 7293 + 3753 - 6963 + 3918;
        SyncClient2.constants[4] = (0x17 ^ 0x30) << 1 ^ (0x5e ^ 0x25);
        SyncClient2.constants[5] = 1 << (1 << (1 << 1));
        SyncClient2.constants[6] = 53 + 150 - 67 + 23 ^ (0xbe ^ 0x95) << (1 << 1);
        SyncClient2.constants[7] = 1 << 1;
        SyncClient2.constants[8] = 3;
        SyncClient2.constants[9] = 98 + 20 - 61 + 130 ^ (0x4a ^ 0xf) << 1;
        SyncClient2.constants[10] = 1 << (1 << 1);
        SyncClient2.constants[11] = (0x13 ^ 0x72) << 1 ^ 179 + 65 - 83 + 38;
        SyncClient2.constants[12] = 127 + 170 - 242 + 194 ^ (0x95 ^ 0xb2) << (1 << 1);
        SyncClient2.constants[13] = 3 << 1;
        SyncClient2.constants[14] = 0x36 ^ 0x31;
        SyncClient2.constants[15] = 3 << (1 << (1 << 1));
        SyncClient2.constants[16] = 1 << 3;
        SyncClient2.constants[17] = (0x87 ^ 0x9c) << 1 ^ (0x64 ^ 0x5b);
        SyncClient2.constants[18] = ((0x1c ^ 0x29) << 1 ^ (0xfa ^ 0x8b)) << 1;
        SyncClient2.constants[19] = (0xb ^ 0xe) << 1;
        SyncClient2.constants[20] = (0x98 ^ 0xb5) << 1 ^ (0xfd ^ 0xac);
        SyncClient2.constants[21] = (79 + 53 - 126 + 145 ^ (0x5e ^ 0x77) << (1 << 1)) << 1;
        SyncClient2.constants[22] = 3 << (1 << 1);
        SyncClient2.constants[23] = 0xb1 ^ 0xbc;
        SyncClient2.constants[24] = 0x1f ^ 0x28;
        SyncClient2.constants[25] = (0x87 ^ 0x80) << 1;
        SyncClient2.constants[26] = 0x41 ^ 0x4e;
        SyncClient2.constants[27] = (50 + 77 - 116 + 130 ^ (0x4f ^ 0x6a) << (1 << 1)) << (1 << 1);
        SyncClient2.constants[28] = 3 << 3;
        SyncClient2.constants[29] = (74 + 41 - 41 + 101 ^ (0xa7 ^ 0xb6) << 3) << 1;
        SyncClient2.constants[30] = (0x3a ^ 0x31) << 3;
        SyncClient2.constants[31] = (0x4e ^ 0x5f) << (1 << 1);
        SyncClient2.constants[32] = 0x38 ^ 0x49;
        SyncClient2.constants[33] = 0x29 ^ 0x3a ^ (0x77 ^ 0x6e) << (1 << 1);
        SyncClient2.constants[34] = 0xfc ^ 0xc5;
        SyncClient2.constants[35] = (124 + 97 - 162 + 122 ^ 1 << (0x2e ^ 0x29)) << 1;
        SyncClient2.constants[36] = 0xe6 ^ 0xa5;
        SyncClient2.constants[37] = (0xab ^ 0x90) << 1 ^ (0x50 ^ 0x37);
        SyncClient2.constants[38] = 0x33 ^ 0x5e;
        SyncClient2.constants[39] = ((0xb8 ^ 0xb5) << (1 << 1) ^ (0x5c ^ 0x61)) << 1;
        SyncClient2.constants[40] = 0xa4 ^ 0xb7;
        SyncClient2.constants[41] = ((0x96 ^ 0x93) << 3 ^ (0x43 ^ 0x6e)) << (1 << 1);
        SyncClient2.constants[42] = 0xb6 ^ 0xa3;
        SyncClient2.constants[43] = (0x62 ^ 0x6f) << (1 << 1);
        SyncClient2.constants[44] = (0x14 ^ 0x1f) << 1;
        SyncClient2.constants[45] = 0x5e ^ 0x51 ^ 3 << 3;
        SyncClient2.constants[46] = 83 + 54 - 55 + 51 ^ (0xab ^ 0xbc) << 3;
        SyncClient2.constants[47] = 1 << ((0xf1 ^ 0xb6) << 1 ^ 128 + 101 - 126 + 36);
        SyncClient2.constants[48] = (0xc5 ^ 0xc0) << 3;
        SyncClient2.constants[49] = (0x53 ^ 0x4a) << 1;
        SyncClient2.constants[50] = 0x31 ^ 0x62;
        SyncClient2.constants[51] = 1 << 1 ^ (0x88 ^ 0xc3);
        SyncClient2.constants[52] = 0xa6 ^ 0xb9 ^ (0xa6 ^ 0xb3) << (1 << 1);
        SyncClient2.constants[53] = (9 ^ 0xc) << (1 << (1 << 1));
        SyncClient2.constants[54] = (86 + 172 - 155 + 74 ^ (0x54 ^ 0x17) << 1) << 1;
        SyncClient2.constants[55] = (0x24 ^ 0x73 ^ (0x90 ^ 0xb1) << 1) << (1 << 1);
        SyncClient2.constants[56] = 0x39 ^ 0x7e;
        SyncClient2.constants[57] = 0x4f ^ 0x56;
        SyncClient2.constants[58] = (9 + 46 - -115 + 11 ^ (0x25 ^ 0x72) << 1) << (1 << 1);
        SyncClient2.constants[59] = (0x2f ^ 0x22) << 1;
        SyncClient2.constants[60] = (0x4f ^ 0x4a) << 3 ^ (0x5d ^ 0x6e);
        SyncClient2.constants[61] = ((0x25 ^ 0x20) << 3 ^ (0x1a ^ 0x2f)) << (1 << 1);
        SyncClient2.constants[62] = ((0xcc ^ 0xc7) << 3 ^ (0x50 ^ 0xf)) << (1 << 1);
        SyncClient2.constants[63] = 0x45 ^ 0x58;
        SyncClient2.constants[64] = (0x3a ^ 0x35) << 1;
        SyncClient2.constants[65] = 0x37 ^ 0x28;
        SyncClient2.constants[66] = 0 + 50 - -12 + 69 ^ (0xf2 ^ 0xa3) << 1;
        SyncClient2.constants[67] = (0xa6 ^ 0xb7) << 1;
        SyncClient2.constants[68] = (0xb0 ^ 0xb9) << 3 ^ (0xc1 ^ 0xaa);
        SyncClient2.constants[69] = (0xaa ^ 0x91) << (1 << 1) ^ 74 + 93 - 45 + 9;
        SyncClient2.constants[70] = (0x9c ^ 0x95) << (1 << 1);
        SyncClient2.constants[71] = (0xb3 ^ 0xa4) << 1 ^ (0xb8 ^ 0xb3);
        SyncClient2.constants[72] = 0xad ^ 0xc6;
        SyncClient2.constants[73] = (0xc ^ 0x3b ^ (0x71 ^ 0x78) << (1 << 1)) << 1;
        SyncClient2.constants[74] = (0xf5 ^ 0xc0) << 1 ^ (0x58 ^ 0x15);
        SyncClient2.constants[75] = 0xc ^ 0x6b;
        SyncClient2.constants[76] = 0xa2 ^ 0xb9 ^ (0x22 ^ 0x3b) << 1;
        SyncClient2.constants[77] = (0x53 ^ 0x54) << 3;
        SyncClient2.constants[78] = ((0xa7 ^ 0xba) << 1 ^ (0x4b ^ 0x64)) << 1;
        SyncClient2.constants[79] = 0x49 ^ 0x62;
        SyncClient2.constants[80] = ((0x30 ^ 0x19) << 1 ^ (0xe0 ^ 0xb9)) << (1 << 1);
        SyncClient2.constants[81] = 0x2f ^ 2;
        SyncClient2.constants[82] = ((0xc4 ^ 0x85) << 1 ^ 4 + 8 - -92 + 45) << 1;
        SyncClient2.constants[83] = 0xa8 ^ 0x9d ^ (0x49 ^ 0x44) << 1;
        // Mixes shifts, additions and subtractions, so the usual precedence applies: addition and
        // subtraction bind before the final << 1.
        SyncClient2.constants[84] = ((0xf ^ 2) << (1 << 1)) + (482 + 1168 - 126 + 163) - (612 + 510 - 440 + 85 << 1) + (278 + 348 - 624 + 389 << 3) << 1;
        SyncClient2.constants[85] = (0x13 ^ 0x22) << 1;
        SyncClient2.constants[86] = (0xba ^ 0xb3) << 3;
        SyncClient2.constants[87] = 0x50 ^ 0x23;
        SyncClient2.constants[88] = 0xe5 ^ 0xa8;
        SyncClient2.constants[89] = 0x3c ^ 0x49;
        SyncClient2.constants[90] = ((0x35 ^ 0x26) << 3 ^ 146 + 71 - 176 + 140) << 1;
        SyncClient2.constants[91] = 0x17 ^ 0x64 ^ (0xc ^ 0x1d) << 1;
        SyncClient2.constants[92] = (0x2c ^ 0xd) << 1 ^ (0xa6 ^ 0xab);
        SyncClient2.constants[93] = 0xf0 ^ 0x89 ^ 3 << 3;
        SyncClient2.constants[94] = (0x10 ^ 0x1d) << 3;
        SyncClient2.constants[95] = ((0x22 ^ 0x27) << (1 << (1 << 1)) ^ (0x60 ^ 0x1b)) << 1;
        SyncClient2.constants[96] = 0x40 ^ 0x61 ^ (0xa3 ^ 0xa8) << 3;
        SyncClient2.constants[97] = (0x6f ^ 0x72) << 3 ^ 149 + 171 - 222 + 91;
        SyncClient2.constants[98] = (0x7f ^ 0x6a) << 1 ^ (0x7e ^ 0x37);
        SyncClient2.constants[99] = (0xa8 ^ 0x93 ^ 1 << 1) << 1;
        SyncClient2.constants[100] = (0x22 ^ 0x29) << 3 ^ (0xad ^ 0xb4);
        SyncClient2.constants[101] = (1 ^ 0xe) << 3;
        SyncClient2.constants[102] = (0xa4 ^ 0xa3) << 1 ^ (0xc8 ^ 0xaf);
        SyncClient2.constants[103] = 0x29 ^ 0x66 ^ (8 ^ 3) << 1;
        SyncClient2.constants[104] = (0x36 ^ 0x19) << 1 ^ (1 ^ 8);
        SyncClient2.constants[105] = (0x4b ^ 0x76) << 1;
        SyncClient2.constants[106] = (0x6a ^ 0x4b) << 1;
        SyncClient2.constants[107] = ((0x2d ^ 0x62) << 1 ^ 155 + 46 - 164 + 128) << 1;
        SyncClient2.constants[108] = (1 << (3 << 1) ^ (0xf3 ^ 0xae)) << 1;
        SyncClient2.constants[109] = (0x9f ^ 0x98) << 1 ^ (0x73 ^ 0x46);
        SyncClient2.constants[110] = (0x2b ^ 0x24) << (1 << 1);
        SyncClient2.constants[111] = (0x21 ^ 0x3e) << 1;
        SyncClient2.constants[112] = 85 + 52 - 126 + 152 ^ (0x97 ^ 0xb0) << (1 << 1);
        SyncClient2.constants[113] = 1 << (3 << 1);
        SyncClient2.constants[114] = 0x2a ^ 0x6f;
        SyncClient2.constants[115] = (0x87 ^ 0xa4) << 1;
        SyncClient2.constants[116] = (0xa8 ^ 0xb3 ^ (0x98 ^ 0x87) << 1) << 1;
        SyncClient2.constants[117] = (0xca ^ 0xb7 ^ (0x62 ^ 0x55) << 1) << (1 << 1);
        SyncClient2.constants[118] = (0x45 ^ 0x6c) << 1;
        SyncClient2.constants[119] = (0x1d ^ 0x1a) << (1 << (1 << 1));
        SyncClient2.constants[120] = 0x66 ^ 0x3d;
        SyncClient2.constants[121] = (0xa2 ^ 0xab ^ (0xa6 ^ 0xa9) << 1) << (1 << 1);
        SyncClient2.constants[122] = 0x39 ^ 0x64;
        SyncClient2.constants[123] = (2 ^ 0x2d) << 1;
        SyncClient2.constants[124] = (0x34 ^ 9) << 1 ^ (0x61 ^ 0x44);
        SyncClient2.constants[125] = 3 << (0x8c ^ 0x89);
    }

    private static boolean greaterOrEqual(final int a, final int b) {
        return a >= b;
    }

    private static boolean notSame(final Object a, final Object b) {
        return a != b;
    }

    private static boolean isNotNull(final Object obj) {
        return obj != null;
    }

    private static boolean isNull(final Object obj) {
        return obj == null;
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static boolean isNegative(final int value) {
        return value < 0;
    }

    /**
     * Returns -1, 0 or 1 like Long.compare. onResult uses it for the throttle test.
     */
    private static int compareLongs(final long a, final long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    /**
     * Drops the singleton and resets every static flag and list. The table is nulled too, so
     * initStatics must run again before getInstance builds a new instance or pollServer runs.
     */
    public static void clears() {
        SyncClient2.instance = null;
        SyncClient2.done = false;
        SyncClient2.verified = false;
        SyncClient2.messages = null;
        SyncClient2.retry = false;
        SyncClient2.constants = null;
    }

    static {
        // Runs once when the class loads, before any static method or constructor can use the
        // table.
        Static.regClass(139);
        initStatics();
    }

    /**
     * Builds a fresh table and an empty message list, replacing any chat lines gathered before.
     */
    public static void initStatics() {
        initConstants();
        SyncClient2.messages = new ServerList();
    }
}
