/*
 * Moves and draws a short-lived sprite effect, and separately runs a blocking polling loop that
 * fetches a server reply made of a message and an entry table. Both halves read the shared static
 * constants table. The static initializer fills that table through cinitclone before any
 * constructor, update, draw or runNetwork call uses it, and clears nulls it again. update advances
 * a sprite by one frame and removes it from World.swarms when it is finished. draw picks one of
 * two sprite frames from GameCanvas.frameCounter. runNetwork retries while stopped is true; on a
 * fully parsed reply it fills UpdateMidlet's entry arrays, MainScreen2.messages and the static
 * messages list, then clears stopped.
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
 * A short-lived sprite effect with two modes, chosen by the constructor. In state 1 one point
 * rises and then homes in on a Player target. In state 2 a group of points drifts upward. It
 * also holds the static state for the background network loop in runNetwork.
 */
public final class Swarm {
    /**
     * Position of the single point in state 1. State 2 never sets or reads these; it keeps one
     * position per point in xs and ys.
     */
    private int x;
    private int y;
    /**
     * In state 1, originY is the height the point rises to before homing. In state 2, the origin
     * is the centre of a band 20 pixels either side of originX, and each point starts at originY
     * minus 10.
     */
    private int originX;
    private int originY;
    /**
     * Used only in state 1: it is 1 while the point rises and 2 once homing starts. constants[2]
     * is 1 and constants[3] is 2.
     */
    private int phase;
    /**
     * In state 1, every rising frame sets this to 100, and each homing frame lowers it by one.
     * Once it goes negative, the point is pinned to the target.
     */
    private int timer;
    /**
     * Selects the mode: the target constructor sets 1 and the group constructor sets 2. Both
     * update and draw branch on it.
     */
    private int state;
    /**
     * The point homes in on this Player in state 1. A null target makes the next update remove the
     * effect.
     */
    private Player target;
    /**
     * xs, ys and dirs are parallel arrays with one slot per point in the group. dirs holds +1 or
     * -1, the horizontal step each frame.
     */
    private int[] xs;
    private int[] ys;
    private int[] dirs;
    /**
     * Loop flag for runNetwork: the loop repeats while this is true, and a fully handled reply
     * sets it false. Nothing here sets it true, so it must be true before runNetwork is called, or
     * the method returns at once.
     */
    public static boolean stopped;
    /**
     * Reset to false at the start of each connection. It becomes true only when the first reply
     * line equals the expected decoded string.
     */
    public static boolean loggedIn;
    /**
     * Receives the trimmed items of each successful reply. cinitclone creates it and clears nulls
     * it.
     */
    public static ServerLink5 messages;
    /**
     * Set once a handshake line has been written. While it is false, each pass first calls
     * GameCanvas.showWaiting.
     */
    public static boolean handshakeSent;
    private static int[] constants;

    static {
        Static.regClass(87);
        // This must run before any instance is made, since both constructors index constants.
        cinitclone();
    }

    /**
     * Builds the constants table and a new messages list. After clears has nulled both, calling
     * this again restores them.
     */
    public static void cinitclone() {
        initConstants();
        messages = new ServerLink5();
    }

    /**
     * Creates the homing effect in state 1, phase 1, starting at (x, y). timer stays 0 until the
     * first update sets it.
     */
    public Swarm(int x, int y, Player target) {
        this.x = x;
        this.y = y;
        this.originX = x;
        // Rise height is ConnectionLoop.randomInt(40) plus 20. constants[0] is 40 and constants[1] is
        // 20. For example, with y = 200 and a roll of 5, originY is 175.
        this.originY = y - (ConnectionLoop.randomInt(constants[0]) + constants[1]);
        this.phase = constants[2];
        this.state = constants[2];
        this.target = target;
    }

    /**
     * Creates a group of 5 points in state 2 (constants[4] is 5). Each point starts at a random x
     * within 20 of originX and at y = originY - 10. Indices 0, 2 and 4 start moving right (+1),
     * and indices 1 and 3 start moving left (-1).
     */
    public Swarm(int originX, int originY) {
        this.phase = constants[2];
        this.state = constants[3];
        this.originX = originX;
        this.originY = originY;
        this.xs = new int[constants[4]];
        this.ys = new int[constants[4]];
        this.dirs = new int[constants[4]];
        this.timer = constants[5];
        // constants[6] is 0, so the loop visits every slot from index 0.
        for (int i = constants[6]; !isAtLeast(i, this.xs.length); i++) {
            this.xs[i] = ConnectionLoop.randomRange(originX - constants[1], originX + constants[1]);
            this.ys[i] = originY - constants[7];
            int[] dirs = this.dirs;
            int index = i;
            int dir;
            if (isZero(i % constants[3])) {
                dir = constants[2];
            } else {
                dir = constants[8];
            }
            dirs[index] = dir;
        }
    }

    /**
     * Advances the effect by one frame; callers are expected to call it once per tick. State 1
     * rises, then homes in on the target. State 2 drifts every point up and sideways. Each state
     * removes the effect from World.swarms when it is finished.
     */
    public final void update() {
        if (isEqual(this.state, constants[2])) {
            // The target check comes before any use of target.x, so a lost target ends the effect
            // instead of throwing.
            if (isNull(this.target)) {
                World.swarms.removeElement(this);
                return;
            }
            if (isEqual(this.phase, constants[2])) {
                if (isGreater(this.y, this.originY)) {
                    // The point rises 2 pixels per frame while still below originY. For example,
                    // from y = 200 with originY = 175, it takes 13 frames and ends at 174, one
                    // pixel past originY, before the phase switches.
                    this.y -= constants[3];
                    // Sideways jitter: frameCounter % 3 is 0, 1 or 2 for a non-negative counter,
                    // so x shifts by +1, 0 or -1.
                    this.x += constants[2] - (GameCanvas.frameCounter % constants[9]);
                } else {
                    this.phase = constants[3];
                }
                // The timer is refreshed to 100 on every phase-1 frame, including the one that
                // switches to phase 2, so homing always starts from a full count.
                this.timer = constants[10];
                return;
            }
            this.timer -= constants[2];
            // When the gap is at least 50 pixels on both axes, the point closes a tenth of it per
            // frame; otherwise it closes a quarter. Integer division truncates toward zero. For
            // example, dx = 200 and dy = 120 give steps of 20 and 12. With dx = 30 and dy = 300
            // the quarter rule applies, giving steps of 7 and 75. A gap under 4 gives a step of 0.
            if (isAtLeast(ConnectionLoop.abs(this.target.x - this.x), constants[11]) &&
                    isAtLeast(ConnectionLoop.abs(this.target.y - this.y), constants[11])) {
                this.x += (this.target.x - this.x) / constants[7];
                this.y += (this.target.y - this.y) / constants[7];
            } else {
                this.x += (this.target.x - this.x) / constants[12];
                this.y += (this.target.y - this.y) / constants[12];
            }
            // After 100 homing frames the timer goes negative. From then on, each frame the point
            // is pinned to target.x and half the target's height above target.y. It is removed on
            // the frame the timer reaches -6, so it is pinned for six updates.
            if (isNegative(this.timer)) {
                this.x = this.target.x;
                this.y = this.target.y - this.target.height / constants[3];
                if (isLess(this.timer, constants[13])) {
                    World.swarms.removeElement(this);
                }
            } else if (isLess(ConnectionLoop.abs(this.target.x - this.x), constants[7]) &&
                    isLess(ConnectionLoop.abs(this.target.y - this.y), constants[7])) {
                World.swarms.removeElement(this);
            }
        } else if (isEqual(this.state, constants[3])) {
            for (int i = constants[6]; !isAtLeast(i, this.xs.length); i++) {
                // Every point rises by the same amount in a given frame, frameCounter % 5, which
                // is 0 to 4 pixels.
                this.ys[i] -= GameCanvas.frameCounter % constants[4];
                if (isEqual(this.dirs[i], constants[8])) {
                    this.xs[i]--;
                } else {
                    this.xs[i]++;
                }
                // The step happens before this check, so a point turns once it reaches the band
                // edge. For example, with originX = 100, a left-moving point at 81 steps to 80 and
                // then turns right.
                if (!isGreater(this.xs[i], this.originX - constants[1]) ||
                        isAtLeast(this.xs[i], this.originX + constants[1])) {
                    this.dirs[i] = -this.dirs[i];
                }
                // The first point whose y drops below 0 removes the whole group, and the loop
                // still moves the other points this frame.
                if (isNegative(this.ys[i])) {
                    World.swarms.removeElement(this);
                }
            }
        }
    }

    /**
     * Both modes blink between two sprite frames. frameCounter % 5 of 3 or 4 draws constants[14],
     * and 0 to 2 draws constants[15], so the first frame shows 2 ticks out of every 5. State 1
     * draws one point at (x, y); any other state draws each point in xs and ys.
     */
    public final void draw(ScaledGraphics graphics) {
        if (!isEqual(this.state, constants[2])) {
            for (int i = constants[6]; !isAtLeast(i, this.xs.length); i++) {
                if (
                        isGreater(GameCanvas.frameCounter % constants[4], constants[3])) {
                    Renderer2.drawFrame(graphics, constants[14], this.xs[i], this.ys[i], constants[6], constants[9]);
                } else {
                    Renderer2.drawFrame(graphics, constants[15], this.xs[i], this.ys[i], constants[6], constants[9]);
                }
            }
            return;
        }
        if (isGreater(GameCanvas.frameCounter % constants[4], constants[3])) {
            Renderer2.drawFrame(graphics, constants[14], this.x, this.y, constants[6], constants[9]);
        } else {
            Renderer2.drawFrame(graphics, constants[15], this.x, this.y, constants[6], constants[9]);
        }
    }

    // Connects to the server every 3120 ms while the flag is set; a fully parsed reply clears it.
    public static void runNetwork() {
        // Each pass of the loop opens and closes its own socket. stopped is re-checked only
        // between passes.
        while (!isZero(stopped ? 1 : 0)) {
            try {
                if (isZero(handshakeSent ? 1 : 0)) {
                    GameCanvas.showWaiting();
                }
                // The pause comes before connecting, so even the first attempt waits 3120 ms. An
                // interrupt lands in the outermost catch, and the loop continues.
                Thread.sleep(3120L);
                // StringDecoder builds the host name from two byte-pair arrays. Every string in
                // this method is built with the same call pattern.
                String host = StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                        0, (byte) constants[17], 0, (byte) constants[11], 0, (byte) constants[17], 0, (byte) constants[20],
                        0, (byte) constants[10], 0, (byte) constants[24], 0, (byte) constants[27], 0, (byte) constants[11]
                }), StringDecoder.pairsToString(new byte[]{
                        0, (byte) constants[31], 0, (byte) constants[32], 0, (byte) constants[33], 0, (byte) constants[34],
                        0, (byte) constants[35], 0, (byte) constants[31], 0, (byte) constants[36], 0, (byte) constants[37],
                        0, (byte) constants[39], 0, (byte) constants[42], 0, (byte) constants[34], 0, (byte) constants[17],
                        0, (byte) constants[48], 0, (byte) constants[51], 0, (byte) constants[54], 0, (byte) constants[57],
                        0, (byte) constants[34], 0, (byte) constants[62], 0, (byte) constants[65], 0, (byte) constants[68],
                        0, (byte) constants[70], 0, (byte) constants[34], 0, (byte) constants[75], 0, (byte) constants[75]
                }));
                int port = constants[78];
                try {
                    // The finally block below closes the socket on every exit path. If closing
                    // fails after an earlier failure, the close error is attached to that failure
                    // as suppressed.
                    Socket socket = SocketFactory.open(host, port);
                    Throwable failure = null;
                    try {
                        OutputStream out = socket.getOutputStream();
                        // Auto-flush is on (constants[2] is 1), so println sends the handshake at
                        // once instead of leaving it buffered.
                        PrintWriter writer = new PrintWriter(
                                new OutputStreamWriter(out, StandardCharsets.UTF_8),
                                constants[2] != 0
                        );
                        InputStream in = socket.getInputStream();
                        BufferedReader reader = new BufferedReader(
                                new InputStreamReader(in, StandardCharsets.UTF_8)
                        );
                        // Each pass opens a new connection, so the handshake is sent on every
                        // pass.
                        loggedIn = constants[6] != 0;
                        // loggedIn was just set false, so this branch always runs here.
                        if (isZero(loggedIn ? 1 : 0)) {
                            writer.println(LobbyScreen.handshake);
                            handshakeSent = constants[2] != 0;
                        }
                        // If the server closes first, readLine returns null and trim throws. That
                        // failure is rethrown below and ends in the connection-error prompt.
                        String loginResp = reader.readLine().trim();
                        loggedIn = loginResp
                                .equals(StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                                        0, (byte) constants[27], 0, (byte) constants[79], 0, (byte) constants[70], 0, (byte) constants[27],
                                        0, (byte) constants[79], 0, (byte) constants[11], 0, (byte) constants[17], 0, (byte) constants[24]
                                }), StringDecoder.pairsToString(new byte[]{
                                        0, (byte) constants[48], 0, (byte) constants[80], 0, (byte) constants[81], 0, (byte) constants[82],
                                        0, (byte) constants[81], 0, (byte) constants[83], 0, (byte) constants[84], 0, (byte) constants[85],
                                        0, (byte) constants[86], 0, (byte) constants[34], 0, (byte) constants[68], 0, (byte) constants[75]
                                })));
                        // After a matching first line, the reply continues in this order: a
                        // subject line, a line count, that many body lines, a date line, the
                        // entry-table line sn and the item-list line vl.
                        if (isNonZero(loggedIn ? 1 : 0)) {
                            String subject = reader.readLine();
                            // This parse sits outside the inner try, so a bad or missing count
                            // shows the connection-error prompt rather than the parse-error
                            // prompt.
                            int lineCount = Integer.parseInt(reader.readLine());
                            StringBuffer body = new StringBuffer();
                            // Every body line is followed by a decoded separator, the last line
                            // included. A count of 0 or less leaves the body empty.
                            for (int i = constants[6]; !isAtLeast(i, lineCount); i++) {
                                body.append(reader.readLine()).append(StringDecoder.decryptBlowfish(
                                        StringDecoder.pairsToString(new byte[]{
                                                0, (byte) constants[30], 0, (byte) constants[87], 0, (byte) constants[79], 0, (byte) constants[88],
                                                0, (byte) constants[57], 0, (byte) constants[17], 0, (byte) constants[87], 0, (byte) constants[89]
                                        }), StringDecoder.pairsToString(new byte[]{
                                                0, (byte) constants[90], 0, (byte) constants[91], 0, (byte) constants[10], 0, (byte) constants[92],
                                                0, (byte) constants[17], 0, (byte) constants[62], 0, (byte) constants[54], 0, (byte) constants[35],
                                                0, (byte) constants[93], 0, (byte) constants[11], 0, (byte) constants[94], 0, (byte) constants[75]
                                        })));
                            }
                            String sentDate = reader.readLine();
                            String sn = reader.readLine();
                            String vl = reader.readLine();
                            // vl and sn below are split with the same decoded delimiter; both
                            // calls pass identical key and cipher bytes.
                            String[] items = Network.split(vl, StringDecoder.decryptBlowfish(
                                    StringDecoder.pairsToString(new byte[]{
                                            0, (byte) constants[10], 0, (byte) constants[30], 0, (byte) constants[24], 0, (byte) constants[95],
                                            0, (byte) constants[30], 0, (byte) constants[11], 0, (byte) constants[96], 0, (byte) constants[57]
                                    }),
                                    StringDecoder.pairsToString(new byte[]{
                                            0, (byte) constants[24], 0, (byte) constants[48], 0, (byte) constants[97], 0, (byte) constants[35],
                                            0, (byte) constants[39], 0, (byte) constants[24], 0, (byte) constants[31], 0, (byte) constants[37],
                                            0, (byte) constants[95], 0, (byte) constants[90], 0, (byte) constants[68], 0, (byte) constants[75]
                                    })
                            ));
                            GameCanvas.overlay = null;
                            try {
                                String[] entryNames = Network.split(sn,
                                        StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                                                        0, (byte) constants[10], 0, (byte) constants[30], 0, (byte) constants[24], 0, (byte) constants[95],
                                                        0, (byte) constants[30], 0, (byte) constants[11], 0, (byte) constants[96], 0, (byte) constants[57]
                                                }),
                                                StringDecoder.pairsToString(new byte[]{
                                                        0, (byte) constants[24], 0, (byte) constants[48], 0, (byte) constants[97], 0, (byte) constants[35],
                                                        0, (byte) constants[39], 0, (byte) constants[24], 0, (byte) constants[31], 0, (byte) constants[37],
                                                        0, (byte) constants[95], 0, (byte) constants[90], 0, (byte) constants[68], 0, (byte) constants[75]
                                                })
                                        ));
                                // All five arrays are sized from the entry count and filled in
                                // order, with entryIndices[i] set to i.
                                UpdateMidlet.entryNames = new String[entryNames.length];
                                UpdateMidlet.entryPaths = new String[entryNames.length];
                                UpdateMidlet.entrySizes = new short[entryNames.length];
                                UpdateMidlet.entryFlags = new byte[entryNames.length];
                                UpdateMidlet.entryIndices = new int[entryNames.length];
                                int i = constants[6];
                                while (true) {
                                    if (isAtLeast(i, entryNames.length)) {
                                        break;
                                    }
                                    String entry = entryNames[i].trim();
                                    // Each entry must split into at least four fields: name, path,
                                    // a short size and a byte flag. Fewer fields, or a number that
                                    // does not fit its type, throws and leads to the parse-error
                                    // prompt.
                                    String[] parts = Network.split(
                                            entry,
                                            StringDecoder.decryptBlowfish(StringDecoder.pairsToString(new byte[]{
                                                    0, (byte) constants[98], 0, (byte) constants[17], 0, (byte) constants[88], 0, (byte) constants[96],
                                                    0, (byte) constants[30], 0, (byte) constants[17], 0, (byte) constants[70], 0, (byte) constants[27]
                                            }), StringDecoder.pairsToString(new byte[]{
                                                    0, (byte) constants[57], 0, (byte) constants[99], 0, (byte) constants[80], 0, (byte) constants[27],
                                                    0, (byte) constants[30], 0, (byte) constants[24], 0, (byte) constants[100], 0, (byte) constants[101],
                                                    0, (byte) constants[102], 0, (byte) constants[86], 0, (byte) constants[30], 0, (byte) constants[75]
                                            }))
                                    );
                                    UpdateMidlet.entryNames[i] = parts[constants[6]];
                                    UpdateMidlet.entryPaths[i] = parts[constants[2]];
                                    UpdateMidlet.entrySizes[i] = Short.parseShort(parts[constants[3]]);
                                    UpdateMidlet.entryFlags[i] = Byte.parseByte(parts[constants[9]]);
                                    UpdateMidlet.entryIndices[i] = i;
                                    i++;
                                }
                                // The lines and the list entries are kept only once the whole table
                                // has been read, so a pass that fails adds nothing that the next
                                // pass adds again.
                                MainScreen2.messages.addElement(subject);
                                MainScreen2.messages.addElement(body.toString());
                                MainScreen2.messages.addElement(sentDate);
                                // The items go to this class's messages list, not to
                                // MainScreen2.messages.
                                for (int j = constants[6]; !isAtLeast(j, items.length); j++) {
                                    messages.addElement(items[j].trim());
                                }

                                // Saving and the screen refresh run only after every entry has
                                // parsed.
                                UpdateMidlet.saveIndex();
                                AppState.printMessages();
                                GameCanvas.initScreenLayout();
                                GameCanvas.gameMenu.refresh();
                                // Clearing stopped ends the loop once this pass's socket is
                                // closed. This is the only place the method itself leaves the loop
                                // normally.
                                stopped = constants[6] != 0;
                            } catch (Exception parseError) {
                                GameCanvas.showPrompt(StringDecoder.decryptBlowfish(
                                        StringDecoder.pairsToString(new byte[]{
                                                0, (byte) constants[95], 0, (byte) constants[89], 0, (byte) constants[70], 0, (byte) constants[89],
                                                0, (byte) constants[95], 0, (byte) constants[70], 0, (byte) constants[96], 0, (byte) constants[10]
                                        }),
                                        StringDecoder.pairsToString(new byte[]{
                                                0, (byte) constants[104], 0, (byte) constants[42], 0, (byte) constants[96], 0, (byte) constants[87],
                                                0, (byte) constants[105], 0, (byte) constants[72], 0, (byte) constants[51], 0, (byte) constants[106],
                                                0, (byte) constants[54], 0, (byte) constants[107], 0, (byte) constants[96], 0, (byte) constants[82],
                                                0, (byte) constants[108], 0, (byte) constants[11], 0, (byte) constants[11], 0, (byte) constants[57],
                                                0, (byte) constants[11], 0, (byte) constants[68], 0, (byte) constants[72], 0, (byte) constants[81],
                                                0, (byte) constants[109], 0, (byte) constants[90], 0, (byte) constants[39], 0, (byte) constants[105],
                                                0, (byte) constants[37], 0, (byte) constants[83], 0, (byte) constants[30], 0, (byte) constants[98],
                                                0, (byte) constants[48], 0, (byte) constants[100], 0, (byte) constants[54], 0, (byte) constants[39],
                                                0, (byte) constants[106], 0, (byte) constants[107], 0, (byte) constants[11], 0, (byte) constants[85],
                                                0, (byte) constants[51], 0, (byte) constants[87], 0, (byte) constants[51], 0, (byte) constants[105],
                                                0, (byte) constants[109], 0, (byte) constants[33], 0, (byte) constants[82], 0, (byte) constants[75]
                                        }))
                                );
                            }
                        } else {
                            // A non-matching first line is followed by one more line, which is
                            // shown as the prompt. stopped stays true, so the loop retries.
                            GameCanvas.showPrompt(reader.readLine());
                        }
                    } catch (Throwable thrown) {
                        failure = thrown;
                        // Rethrown so the outer catch still handles it. An Error is not an
                        // Exception and escapes both outer catches, ending runNetwork.
                        throw thrown;
                    } finally {
                        if (isNotNull(socket))
                            if (failure != null) {
                                try {
                                    socket.close();
                                } catch (Throwable closeFailure) {
                                    failure.addSuppressed(closeFailure);
                                }
                            } else {
                                socket.close();
                            }
                    }
                } catch (Exception connectionError) {
                    // Connection failures, a null first line and a bad line count all land here.
                    // stopped stays true, so the next pass tries again.
                    connectionError.printStackTrace();
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(
                            StringDecoder.pairsToString(new byte[]{
                                    0, (byte) constants[30], 0, (byte) constants[10], 0, (byte) constants[96], 0, (byte) constants[20],
                                    0, (byte) constants[87], 0, (byte) constants[27], 0, (byte) constants[17], 0, (byte) constants[10]
                            }),
                            StringDecoder.pairsToString(new byte[]{
                                    0, (byte) constants[31], 0, (byte) constants[107], 0, (byte) constants[101], 0, (byte) constants[122],
                                    0, (byte) constants[42], 0, (byte) constants[101], 0, (byte) constants[97], 0, (byte) constants[98],
                                    0, (byte) constants[86], 0, (byte) constants[104], 0, (byte) constants[95], 0, (byte) constants[34],
                                    0, (byte) constants[10], 0, (byte) constants[96], 0, (byte) constants[121], 0, (byte) constants[34],
                                    0, (byte) constants[87], 0, (byte) constants[20], 0, (byte) constants[106], 0, (byte) constants[94],
                                    0, (byte) constants[118], 0, (byte) constants[108], 0, (byte) constants[93], 0, (byte) constants[72],
                                    0, (byte) constants[92], 0, (byte) constants[93], 0, (byte) constants[81], 0, (byte) constants[118],
                                    0, (byte) constants[89], 0, (byte) constants[51], 0, (byte) constants[118], 0, (byte) constants[86],
                                    0, (byte) constants[57], 0, (byte) constants[35], 0, (byte) constants[77], 0, (byte) constants[37],
                                    0, (byte) constants[106], 0, (byte) constants[57], 0, (byte) constants[24], 0, (byte) constants[83],
                                    0, (byte) constants[35], 0, (byte) constants[104], 0, (byte) constants[11], 0, (byte) constants[39],
                                    0, (byte) constants[119], 0, (byte) constants[54], 0, (byte) constants[68], 0, (byte) constants[85],
                                    0, (byte) constants[79], 0, (byte) constants[121], 0, (byte) constants[98], 0, (byte) constants[93],
                                    0, (byte) constants[10], 0, (byte) constants[68], 0, (byte) constants[75], 0, (byte) constants[75]
                            }))
                    );
                }
            } catch (Exception ignored) {
                // retried on the next pass of the loop
            }
        }
    }

    /**
     * Fills all 129 slots; each cinitclone call rebuilds the table. The sprite code reads low
     * slots, and runNetwork reads many slots, some of them shared with the sprite code, as byte
     * values and the port.
     */
    private static void initConstants() {
        constants = new int[129];
        constants[0] = ((0x9D ^ 0xBA) ^ (0x15 ^ 4) << 1) << 3;
        constants[1] = ((0x19 ^ 0xC) ^ 1 << (1 << (1 << 1))) << (1 << 1);
        constants[2] = 1;
        constants[3] = 1 << 1;
        // Evaluates to 5: 0x37 << 1 is 0x6E, and XOR with 0x6B gives 5. It is the point count and
        // the modulus for the rise step and the blink.
        constants[4] = ((0xB0 ^ 0x87) << 1 ^ (0x47 ^ 0x2C));
        // Evaluates to 300: 0x4B is 75, shifted left by 2.
        constants[5] = ((0x8B ^ 0xC0) << (1 << 1));
        // Evaluates to 0: both XOR halves give 0x39, and the second half is inverted before the
        // AND. Every loop in this class starts at this index.
        constants[6] = (((0xA ^ 0x21) ^ (0x81 ^ 0x88) << 1) & ((0x76 ^ 0x19) ^ (0xAB ^ 0x80) << 1 ^ -1));
        // Evaluates to 10: the fast homing divisor, the close-enough distance and the start offset
        // above originY in state 2.
        constants[7] = (0x41 ^ 0x44) << 1;
        constants[8] = -1;
        constants[9] = 3;
        // Evaluates to 100: the homing timer start.
        constants[10] = ((0xDF ^ 0xC6) << (1 << 1));
        // Evaluates to 50: the per-axis distance that picks the slower tenth step.
        constants[11] = ((0x30 ^ 0x29) << 1);
        // Evaluates to 4: the quarter-step divisor used near the target.
        constants[12] = 1 << (1 << 1);
        // Evaluates to -5: removal happens once the timer drops below this, at -6.
        constants[13] = -(0x71 ^ 0x74);
        constants[14] = 247 + 1332 - 1376 + 1230;
        constants[15] = ((112 + 12 - 45 + 52) + (128 + 335 - -33 + 7) - (3 << (0x1E ^ 0x1B)) + (156 + 57 - 76 + 42)) << 1;
        constants[16] = 1 << (1 << (1 << 1));
        constants[17] = (0xA6 ^ 0x91);
        constants[18] = 3 << 1;
        constants[19] = (17 + 87 - 25 + 54 ^ (0x14 ^ 0x55) << 1);
        constants[20] = ((0xE0 ^ 0x81) ^ (0x8D ^ 0xA4) << 1) << 1;
        constants[21] = 1 << 3;
        constants[22] = (0xB6 ^ 0xBF);
        constants[23] = ((0xAB ^ 0xB4) << (1 << 1) ^ (0x76 ^ 1));
        constants[24] = (0x40 ^ 0x73);
        constants[25] = 3 << (1 << 1);
        constants[26] = (176 + 66 - 133 + 76 ^ (0x85 ^ 0xA8) << (1 << 1));
        constants[27] = (0x2C ^ 0x37) << 1;
        constants[28] = ((0x47 ^ 0x72) ^ (0xDC ^ 0xC5) << 1) << 1;
        constants[29] = (41 + 42 - 51 + 125 ^ (0x6F ^ 0x26) << 1);
        constants[30] = 3 << (1 << (1 << 1));
        constants[31] = ((0x58 ^ 0x37) ^ (0x21 ^ 0x2E) << (1 << 1));
        constants[32] = ((0x86 ^ 0x95) << 1 ^ (0x59 ^ 0x36));
        constants[33] = ((0x8F ^ 0x88) << (1 << (1 << 1)) ^ (0x3B ^ 0));
        constants[34] = (0x78 ^ 0xF);
        constants[35] = ((0x3C ^ 0x31) << 3 ^ (0x6F ^ 2)) << (1 << (1 << 1));
        constants[36] = ((0x66 ^ 0x6D) << (1 << (1 << 1)) ^ (24 + 78 - 11 + 44)) << 1;
        constants[37] = (0x7B ^ 0x4E) << 1;
        constants[38] = (0x8F ^ 0x9E);
        constants[39] = ((0x14 ^ 0x4B) ^ (0x94 ^ 0xB1) << 1) << (1 << 1);
        constants[40] = (0xCE ^ 0xC7) << 1;
        constants[41] = ((0x48 ^ 0x53) << 1 ^ (0x28 ^ 0xD));
        constants[42] = (0x5D ^ 0x1A);
        constants[43] = (0x72 ^ 0x67);
        constants[44] = ((0x10 ^ 0x27) << 1 ^ (0x42 ^ 0x27)) << 1;
        constants[45] = (0x1A ^ 0xD);
        constants[46] = 3 << 3;
        constants[47] = (0x67 ^ 0x7E) ^ (0x72 ^ 0x75) << (1 << 1) & ~((8 ^ 0xF) << (1 << 1));
        constants[48] = (0x36 ^ 0x2D) << (1 << 1);
        constants[49] = ((1 << (1 << 1) ^ (0x7E ^ 0x77)) << 1);
        constants[50] = (93 + 53 - 0 + 11 ^ (0x1D ^ 0x5E) << 1);
        constants[51] = ((38 + 88 - -7 + 14) ^ (0x5E ^ 0x19) << 1) << (1 << 1);
        constants[52] = (0x27 ^ 0x20) << (1 << 1);
        constants[53] = ((4 ^ 0x1F) << 1 ^ (0x2B ^ 0));
        constants[54] = (((0x44 ^ 0x71) << 1) ^ (0x3D ^ 0x3A));
        constants[55] = ((0xB6 ^ 0xB9) << 1);
        constants[56] = (0x5E ^ 0x41);
        constants[57] = (0x58 ^ 0x55) << (1 << 1);
        constants[58] = (1 << (0x54 ^ 0x51));
        constants[59] = (1 << (1 << 1) ^ (0x5C ^ 0x79));
        constants[60] = ((1 << 3) ^ (0x5E ^ 0x47)) << 1;
        constants[61] = (0x45 ^ 0x66);
        constants[62] = ((220 + 199 - 368 + 192) ^ (0x7A ^ 0x5D) << (1 << 1));
        constants[63] = ((0xAA ^ 0xAF) << 1 ^ 3) << (1 << 1);
        constants[64] = ((0xE3 ^ 0xB6) << 1 ^ (81 + 6 - 51 + 107));
        constants[65] = ((0x7B ^ 0x7C) << 3 ^ (0x66 ^ 0x35));
        constants[66] = ((0xBF ^ 0xA6) << 1 ^ (0xA3 ^ 0x82)) << 1;
        constants[67] = ((0xB4 ^ 0x83) ^ 1 << (1 << (1 << 1)));
        constants[68] = ((8 ^ 0x73) ^ (0xBD ^ 0xBA) << (1 << 1));
        constants[69] = (0x5B ^ 0x72);
        constants[70] = ((0xB4 ^ 0x8F) ^ (0x9D ^ 0x92) << (1 << 1)) << 3;
        constants[71] = (((0x97 ^ 0x8E) ^ 3 << (1 << 1)) << 1);
        constants[72] = (0x98 ^ 0xB3);
        constants[73] = ((0x58 ^ 0x4F) << 3 ^ (75 + 113 - 38 + 29)) << (1 << 1);
        constants[74] = (0x48 ^ 0x65);
        constants[75] = (0xBA ^ 0x87);
        constants[76] = (((0x32 ^ 0x63) ^ (0xE1 ^ 0xC2) << 1) << 1);
        constants[77] = ((0x39 ^ 0x36) << 3 ^ (0x12 ^ 0x45));
        constants[78] = (31 + 469 - 345 + 346 << 1) + (309 + 13 - 202 + 249 << 1) - (0x67 ^ 0x28) + (134 + 201 - 245 + 119 << 3) << 1;
        constants[79] = (0x9F ^ 0xAE) << 1;
        constants[80] = (0x83 ^ 0x8A) << 3;
        constants[81] = ((0xDA ^ 0x8D) ^ (0x39 ^ 0x30) << (1 << 1));
        constants[82] = ((0x75 ^ 0x3E) ^ 3 << 1);
        constants[83] = (0x3D ^ 0x48);
        constants[84] = ((0x2C ^ 1) << 1);
        constants[85] = ((0x75 ^ 0x78) << (1 << (1 << 1)) ^ (97 + 106 - 99 + 25));
        constants[86] = 8 ^ 0x47;
        constants[87] = (0x10 ^ 0x21);
        constants[88] = (0x46 ^ 0x7B) ^ (0x18 ^ 0xF) << (1 << 1);
        constants[89] = ((0x40 ^ 0x7B) ^ 1 << 1);
        constants[90] = ((0x2B ^ 0x26) << 3);
        constants[91] = ((0xA5 ^ 0xA0) << (1 << (1 << 1)) ^ (0x24 ^ 0x5F)) << 1;
        constants[92] = (0x41 ^ 0x38);
        constants[93] = (((0x40 ^ 0x15) << 1 ^ (28 + 0 - -47 + 66)) << 1);
        constants[94] = ((9 ^ 0x28) ^ (0x7C ^ 0x61) << (1 << 1));
        constants[95] = (0xA5 ^ 0x90);
        constants[96] = (68 + 93 - 137 + 103 ^ (0xAA ^ 0xAD) << (1 << 1));
        constants[97] = (0x3B ^ 2) << 1;
        constants[98] = (0xF6 ^ 0x93);
        constants[99] = ((0x9A ^ 0xA7) ^ (0x5A ^ 0x65) << 1);
        constants[100] = ((0x97 ^ 0xA6) << 1 ^ (0x23 ^ 0x30));
        constants[101] = ((0x7B ^ 0x72) ^ (0x8B ^ 0x82) << 3);
        constants[102] = (0xA5 ^ 0xAA) << 3;
        constants[103] = ((0x3C ^ 0x31) ^ 3 << 1) << 3;
        constants[104] = (0x10 ^ 0x79);
        constants[105] = (0x2E ^ 0x77);
        constants[106] = (0xD0 ^ 0x87);
        constants[107] = ((0xB8 ^ 0x85) << 1);
        constants[108] = ((0xAA ^ 0xA7) << 1 ^ (0x72 ^ 0x49)) << 1;
        constants[109] = ((0x1A ^ 0x73) ^ (0x67 ^ 0x4E) << 1) << 1;
        constants[110] = (((0xA2 ^ 0xB9) << (1 << 1) ^ (0x5A ^ 0x2B)) << 1);
        constants[111] = (0x44 ^ 0x7F);
        constants[112] = ((0x37 ^ 0x38) << (1 << 1));
        constants[113] = ((0x3E ^ 0x7F) ^ (0x6B ^ 0x44) << 1) << 1;
        constants[114] = (0x23 ^ 0x1C) ^ (0x48 ^ 0x5F) << 1 & ~((0x62 ^ 0x75) << 1);
        constants[115] = 1 << (3 << 1);
        constants[116] = (1 ^ 1 << (1 << (1 << 1))) << (1 << 1);
        constants[117] = (0xFC ^ 0xB9);
        constants[118] = ((0x35 ^ 0x1E) << 1 ^ (0 ^ 0x75)) << 1;
        constants[119] = ((0xFC ^ 0xC7) << 1 ^ (0x20 ^ 0x73)) << 1;
        constants[120] = (24 + 98 - -2 + 15 ^ (0x7F ^ 0x6C) << 3) << (1 << 1);
        constants[121] = ((0x74 ^ 0x73) ^ (0x7C ^ 0x6B) << 1) << 1;
        constants[122] = ((92 + 133 - 146 + 70) ^ (0xED ^ 0xA4) << 1) << (1 << (1 << 1));
        constants[123] = ((0x8C ^ 0x83) << (1 << (1 << 1)) ^ (159 + 145 - 248 + 115));
        constants[124] = ((0x71 ^ 0x66) << (1 << 1));
        constants[125] = (101 + 49 - 110 + 115 ^ (0x75 ^ 0x16) << 1);
        constants[126] = ((0x4E ^ 0x61) << 1);
        constants[127] = (0x19 ^ 0x46);
        constants[128] = 3 << (0xE ^ 0xB);
    }

    /**
     * These comparators drive every loop and branch in the class. For example, !isAtLeast(i, n)
     * means i < n.
     */
    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static boolean isNull(Object obj) {
        return obj == null;
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    private static boolean isNegative(int a) {
        return a < 0;
    }

    /**
     * Resets every static. Afterwards the constants table and the messages list are null, so any
     * later constructor, update or draw call throws NullPointerException, as does a runNetwork
     * pass, until cinitclone runs again.
     */
    public static void clears() {
        stopped = false;
        loggedIn = false;
        messages = null;
        handshakeSent = false;
        constants = null;
    }
}
