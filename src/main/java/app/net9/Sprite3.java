/*
 * Sprite3 objects are short-lived animated effects kept in World.sprites, and a static routine
 * connects to a server to load the item data. A phase-1 sprite rises a random height above its
 * start and then homes onto a Player until it reaches or passes it, then removes itself. A phase-2
 * sprite holds five particles that sway sideways and drift upward until any one leaves the top
 * edge. The game calls update once per tick to move a sprite and draw to paint it, and draw picks
 * one of two frames from ClientUi.animTick. The static loop retries a socket handshake until it
 * succeeds, then fills ItemTable, entries and Messages.items and starts the UI screens. Every
 * number comes from the constants table, which cinitclone must fill before any constructor, update
 * or the loop runs; clears empties it again.
 */
package app.net9;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * One class holds two effects, and the phase value set by the constructor decides which fields
 * update and draw read: posX, posY, mode, timer and target for phase 1, and the three arrays for
 * phase 2.
 */
public final class Sprite3 {
    /**
     * Current paint position of a phase-1 sprite. The phase-2 constructor leaves it at 0, and only
     * the particle arrays are drawn in that phase.
     */
    private int posX;
    private int posY;
    /**
     * In phase 1, originY is the height the sprite rises to before homing. In phase 2, originX is
     * the centre the particles sway around.
     */
    private int originX;
    private int originY;
    /**
     * Is 1 while a phase-1 sprite is still rising; it becomes 2 once posY is no longer above
     * originY, and homing starts.
     */
    private int mode;
    /**
     * Counts homing ticks down for phase 1. It is reset to 100 on every rising tick, so homing
     * starts from 100. The phase-2 constructor sets it to 300, and phase-2 update never reads it.
     */
    private int timer;
    /**
     * Is 1 for the single homing sprite and 2 for the particle burst; update and draw branch on
     * this before anything else.
     */
    private int phase;
    /**
     * The Player that phase 1 moves toward. While it is null, the sprite removes itself on its
     * next phase-1 update.
     */
    private Player target;
    /**
     * Particle x positions. The three arrays run in parallel with five slots each and exist only
     * for phase 2; they stay null in phase 1.
     */
    private int[] xs;
    private int[] ys;
    /**
     * The sideways step for each particle, +1 or -1. It is negated when the particle reaches the
     * edge of its sway band.
     */
    private int[] flags;

    /**
     * runNetworkLoop repeats only while this is true. A pass that loads the item table sets it to
     * false, which ends the loop.
     */
    public static boolean stopped;
    /**
     * Holds whether the last line read from the server matched the expected handshake string. It
     * is reset to false at the start of each connection.
     */
    public static boolean authenticated;
    /**
     * Filled with the trimmed lines split from the fourth line read after a successful handshake.
     * cinitclone replaces it with a new empty list.
     */
    public static MessageList entries;
    /**
     * Becomes true once the client id has been written. After that the loop no longer shows the
     * connecting screen on later passes.
     */
    public static boolean sentHello;

    /**
     * Holds every number this class uses. It is null until initConstants runs and again after
     * clears, and any read while it is null throws.
     */
    private static int[] constants;

    static {
        // Class initialisation runs cinitclone, so the constants table is filled before any
        // constructor or static method of this class can read it.
        Static.regClass(87);
        cinitclone();
    }

    /**
     * Public so the static state can be rebuilt after clears. It fills the constants first because
     * later steps read them. It then replaces entries with a new empty list, which drops whatever
     * the loop added before.
     */
    public static void cinitclone() {
        Sprite3.initConstants();
        Sprite3.entries = new MessageList();
    }

    /**
     * Builds a phase-1 sprite at (x, y) that targets player. posX and posY start at the spawn
     * point, and originY becomes the height it must rise to before it homes.
     */
    public Sprite3(int x, int y, Player player) {
        this.posX = x;
        this.posY = y;
        this.originX = x;
        // The rise height is randomInt(40) plus 20 above y. For example, if randomInt returns 15
        // with y = 200, originY = 200 - 35 = 165.
        this.originY = y - (MathUtil.randomInt(Sprite3.constants[0]) + Sprite3.constants[1]);
        // Both mode and phase start at 1: a single sprite that is still rising.
        this.mode = Sprite3.constants[2];
        this.phase = Sprite3.constants[2];
        this.target = player;
    }

    /**
     * Builds a phase-2 burst of five particles centred on x, starting 10 above y. It sets no
     * target and leaves posX and posY at 0.
     */
    public Sprite3(int x, int y) {
        this.mode = Sprite3.constants[2];
        this.phase = Sprite3.constants[3];
        this.originX = x;
        this.originY = y;
        // Five slots for each particle array.
        this.xs = new int[Sprite3.constants[4]];
        this.ys = new int[Sprite3.constants[4]];
        this.flags = new int[Sprite3.constants[4]];
        // This timer value is set here, but phase-2 update never reads it.
        this.timer = Sprite3.constants[5];
        // Runs while i is less than the array length, so it covers indices 0 to 4.
        for (int i = Sprite3.constants[6]; !isAtLeast(i, this.xs.length); i++) {
            // Each particle starts at a random x between x - 20 and x + 20, that is, within the
            // band that later bounces it back.
            this.xs[i] = MathUtil.randomRange(x - Sprite3.constants[1], x + Sprite3.constants[1]);
            this.ys[i] = y - Sprite3.constants[7];
            // Particles at even indices move right and those at odd indices move left: for i =
            // 0..4, flags = 1, -1, 1, -1, 1. This splits the burst in two directions.
            this.flags[i] = isZero(i % Sprite3.constants[3]) ? Sprite3.constants[2] : Sprite3.constants[8];
        }
    }

    /**
     * Advances the sprite by one tick. It may remove the sprite from World.sprites, so the
     * caller's list can shrink during a pass over it.
     */
    public final void update() {
        if (isEqual(this.phase, Sprite3.constants[2])) {
            // If there is no target, phase 1 has nothing to home onto, so the sprite is removed
            // right away.
            if (isNull(this.target)) {
                World.sprites.removeElement(this);
            } else if (isEqual(this.mode, Sprite3.constants[2])) {
                // Screen y grows downward, so rising means lowering posY by 2 per tick until it is
                // no longer above originY. From y = 200 with originY = 165, posY reaches 164 after
                // 18 ticks, and mode switches on tick 19.
                if (isAbove(this.posY, this.originY)) {
                    this.posY -= Sprite3.constants[3];
                    // Gives a sideways wobble. For a non-negative animTick, animTick % 3 of 0, 1
                    // or 2 moves x by +1, 0 or -1.
                    this.posX += Sprite3.constants[2] - ClientUi.animTick % Sprite3.constants[9];
                } else {
                    this.mode = Sprite3.constants[3];
                }
                // Runs on every rising tick, including the tick that switches mode, so the homing
                // countdown always begins at 100.
                this.timer = Sprite3.constants[10];
            } else {
                // One homing tick is used up. Combined with the checks below, this limits how long
                // homing can last.
                this.timer -= Sprite3.constants[2];
                // The coarse step is taken only when the target is at least 50 away on both axes.
                // If either axis is closer, the finer step below is used.
                if (isAtLeast(MathUtil.abs(this.target.posX - this.posX), Sprite3.constants[11])
                        && isAtLeast(MathUtil.abs(this.target.posY - this.posY), Sprite3.constants[11])) {
                    // Moves a tenth of the gap on each axis, with integer division truncating
                    // toward zero. For example, dx = 120 and dy = -75 give steps of +12 and -7.
                    this.posX += (this.target.posX - this.posX) / Sprite3.constants[7];
                    this.posY += (this.target.posY - this.posY) / Sprite3.constants[7];
                } else {
                    // Moves a quarter of the gap. For example, dx = 30 and dy = 80 take this
                    // branch because dx is under 50, giving steps of +7 and +20.
                    this.posX += (this.target.posX - this.posX) / Sprite3.constants[12];
                    this.posY += (this.target.posY - this.posY) / Sprite3.constants[12];
                }
                // Once the countdown passes zero, the sprite sticks to the target and no longer
                // approaches it, so a target that keeps moving cannot keep it alive.
                if (isNegative(this.timer)) {
                    this.posX = this.target.posX;
                    // Pins the sprite half the target's height above the target's posY.
                    this.posY = this.target.posY - this.target.height / Sprite3.constants[3];
                    // Counting ticks after the switch to mode 2, tick k leaves timer = 100 - k.
                    // The sprite snaps on ticks 101 to 105 and is removed on tick 106, when timer
                    // drops to -6.
                    if (isBelow(this.timer, Sprite3.constants[13])) {
                        World.sprites.removeElement(this);
                    }
                } else if (isBelow(MathUtil.abs(this.target.posX - this.posX), Sprite3.constants[7])
                        && isBelow(MathUtil.abs(this.target.posY - this.posY), Sprite3.constants[7])) {
                    // This is checked only while the countdown is not negative. Arriving within 10
                    // on both axes removes the sprite early.
                    World.sprites.removeElement(this);
                }
            }
        } else if (isEqual(this.phase, Sprite3.constants[3])) {
            for (int i = Sprite3.constants[6]; !isAtLeast(i, this.xs.length); i++) {
                // For a non-negative animTick, each particle rises 0 to 4 pixels per tick, and all
                // five rise by the same amount on a given tick.
                this.ys[i] -= ClientUi.animTick % Sprite3.constants[4];
                if (isEqual(this.flags[i], Sprite3.constants[8])) {
                    // A flag of -1 steps the particle left and any other flag steps it right, one
                    // pixel per tick.
                    this.xs[i] -= Sprite3.constants[2];
                } else {
                    this.xs[i] += Sprite3.constants[2];
                }
                // The sway band is open on both ends. A particle at or below originX - 20, or at
                // or above originX + 20, reverses. With originX = 100, the turns happen at x = 80
                // and x = 120.
                if (!isAbove(this.xs[i], this.originX - Sprite3.constants[1])
                        || isAtLeast(this.xs[i], this.originX + Sprite3.constants[1])) {
                    // Reversing the sign sends the particle back the way it came. It reaches the
                    // other edge after at most 40 steps.
                    this.flags[i] = -this.flags[i];
                }
                // Any single particle above the top edge removes the whole burst. The loop still
                // finishes its pass over the remaining particles.
                if (isNegative(this.ys[i])) {
                    World.sprites.removeElement(this);
                }
            }
        }
    }

    /**
     * Paints the sprite with frame 1433 or 1434, chosen from animTick, so all sprites flicker
     * together.
     */
    public final void draw(Graphics2 graphics) {
        // Every phase other than 1 is drawn as particles, which reads xs. This assumes the phase-2
        // constructor created the arrays.
        if (!isEqual(this.phase, Sprite3.constants[2])) {
            for (int i = Sprite3.constants[6]; !isAtLeast(i, this.xs.length); i++) {
                // animTick % 5 of 3 or 4 chooses frame 1433, and 0 to 2 chooses 1434. Over five
                // ticks the frames show for two and three ticks.
                if (isAbove(ClientUi.animTick % Sprite3.constants[4], Sprite3.constants[3])) {
                    // The last two arguments, 0 and 3, are passed the same way in every draw call.
                    Renderer2.drawSprite(graphics, Sprite3.constants[14], this.xs[i], this.ys[i], Sprite3.constants[6], Sprite3.constants[9]);
                } else {
                    Renderer2.drawSprite(graphics, Sprite3.constants[15], this.xs[i], this.ys[i], Sprite3.constants[6], Sprite3.constants[9]);
                }
            }
        } else if (isAbove(ClientUi.animTick % Sprite3.constants[4], Sprite3.constants[3])) {
            Renderer2.drawSprite(graphics, Sprite3.constants[14], this.posX, this.posY, Sprite3.constants[6], Sprite3.constants[9]);
        } else {
            Renderer2.drawSprite(graphics, Sprite3.constants[15], this.posX, this.posY, Sprite3.constants[6], Sprite3.constants[9]);
        }
    }

    // Keeps contacting the server until the handshake succeeds and the item table has been loaded.
    public static void runNetworkLoop() {
        // Runs while stopped is true. Each pass waits, opens one socket, tries the whole exchange,
        // and closes the socket before the next check.
        while (!isZero(Sprite3.stopped ? 1 : 0)) {
            try {
                // The connecting screen is shown only until the client id has been written once.
                if (isZero(Sprite3.sentHello ? 1 : 0)) {
                    ClientUi.showConnecting();
                }
                // Every pass, including the first, waits 3120 ms before connecting. This sets the
                // retry rate after a failure.
                Thread.sleep(3120L);

                // The host name is built at run time by passing two byte arrays through
                // decodeBytes and then decryptWith.
                String host = StringDecoder.decryptWith(StringDecoder.decodeBytes(new byte[]{
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[17],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[11],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[17],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[20],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[10],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[24],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[27],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[11]
                }), StringDecoder.decodeBytes(new byte[]{
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[31],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[32],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[33],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[34],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[35],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[31],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[36],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[37],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[39],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[42],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[34],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[17],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[48],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[51],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[54],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[57],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[34],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[62],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[65],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[68],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[70],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[34],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[75],
                    (byte) Sprite3.constants[6],
                    (byte) Sprite3.constants[75]
                }));
                // The server port is 6666.
                int port = Sprite3.constants[78];

                // Try-with-resources closes the socket when the pass ends, whether it succeeds or
                // fails, so a retry opens a fresh connection.
                try (Socket socket = SocketFactory.create(host, port)) {
                    OutputStream out = socket.getOutputStream();
                    // The second argument is true, so the writer autoflushes. println sends the
                    // client id before the blocking readLine below waits for a reply.
                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(out, StandardCharsets.UTF_8), Sprite3.constants[2] != 0);
                    // Both directions use UTF-8, so text sent and read here must be encoded in
                    // UTF-8.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));

                    // The client id is sent while authenticated is false.
                    // Each pass opens a new connection, which gets the handshake again.
                    Sprite3.authenticated = Sprite3.constants[6] != 0;
                    if (isZero(Sprite3.authenticated ? 1 : 0)) {
                        writer.println(Protocol.clientId);
                        // After this, later passes skip showConnecting even if this connection
                        // fails.
                        Sprite3.sentHello = Sprite3.constants[2] != 0;
                    }

                    // If the server closes before sending a line, readLine returns null and trim
                    // throws. The outer catch below then shows the error dialog.
                    String received = reader.readLine().trim();
                    // The handshake line the server must send, built from two byte arrays the same
                    // way as the host.
                    String expected = StringDecoder.decryptWith(StringDecoder.decodeBytes(new byte[]{
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[27],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[79],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[70],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[27],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[79],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[11],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[17],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[24]
                    }), StringDecoder.decodeBytes(new byte[]{
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[48],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[80],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[81],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[82],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[81],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[83],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[84],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[85],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[86],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[34],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[68],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[75]
                    }));

                    // An exact match after trim is required. Any other reply leads to the else
                    // branch, which shows the server's next line.
                    Sprite3.authenticated = received.equals(expected);
                    if (isNonZero(Sprite3.authenticated ? 1 : 0)) {
                        // Kept as is and stored later as the first of three Messages.items
                        // entries.
                        String requestLine = reader.readLine();
                        // The server sends a part count. A non-numeric line throws
                        // NumberFormatException, which the outer catch handles.
                        int requestParts = Integer.parseInt(reader.readLine());
                        StringBuffer encryptedLine = new StringBuffer();
                        // Reads exactly requestParts lines and appends the decoded separator after
                        // each, including the last. Parts "a", "b", "c" become a S b S c S. A
                        // count of zero or less appends nothing.
                        for (int i = Sprite3.constants[6]; !isAtLeast(i, requestParts); i++) {
                            encryptedLine.append(reader.readLine());
                            encryptedLine.append(StringDecoder.decryptWith(StringDecoder.decodeBytes(new byte[]{
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[30],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[87],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[79],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[88],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[57],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[17],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[87],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[89]
                            }), StringDecoder.decodeBytes(new byte[]{
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[90],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[91],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[10],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[92],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[17],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[62],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[54],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[35],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[93],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[11],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[94],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[75]
                            })));
                        }
                        // Read before the item data, so the server must send its lines in this
                        // fixed order: handshake, request, count, parts, footer, items, entries.
                        String footerLine = reader.readLine();

                        // A single line holding every item record, split below.
                        String itemsLine = reader.readLine();
                        // Holds the entries for the entries list in one line, separated by line5.
                        String line4 = reader.readLine();
                        // The separator used to split the entries line.
                        String line5 = StringDecoder.decryptWith(StringDecoder.decodeBytes(new byte[]{
                            (byte) Sprite3.constants[6],
                            (byte) Sprite3.constants[10],
                            (byte) Sprite3.constants[6],
                            (byte) Sprite3.constants[30],
                            (byte) Sprite3.constants[6],
                            (byte) Sprite3.constants[24],
                            (byte) Sprite3.constants[6],
                            (byte) Sprite3.constants[95],
                            (byte) Sprite3.constants[6],
                            (byte) Sprite3.constants[30],
                            (byte) Sprite3.constants[6],
                            (byte) Sprite3.constants[11],
                            (byte) Sprite3.constants[6],
                            (byte) Sprite3.constants[96],
                            (byte) Sprite3.constants[6],
                            (byte) Sprite3.constants[57]
                        }), StringDecoder.decodeBytes(new byte[]{
                            (byte) Sprite3.constants[6],
                            (byte) Sprite3.constants[24],
                            (byte) Sprite3.constants[6],
                            (byte) Sprite3.constants[48],
                            (byte) Sprite3.constants[6],
                            (byte) Sprite3.constants[97],
                            (byte) Sprite3.constants[6],
                            (byte) Sprite3.constants[35],
                            (byte) Sprite3.constants[6],
                            (byte) Sprite3.constants[39],
                            (byte) Sprite3.constants[6],
                            (byte) Sprite3.constants[24],
                            (byte) Sprite3.constants[6],
                            (byte) Sprite3.constants[31],
                            (byte) Sprite3.constants[6],
                            (byte) Sprite3.constants[37],
                            (byte) Sprite3.constants[6],
                            (byte) Sprite3.constants[95],
                            (byte) Sprite3.constants[6],
                            (byte) Sprite3.constants[90],
                            (byte) Sprite3.constants[6],
                            (byte) Sprite3.constants[68],
                            (byte) Sprite3.constants[6],
                            (byte) Sprite3.constants[75]
                        }));
                        // Split before the inner try. The trimmed pieces go into entries only
                        // after the item table parses.
                        String[] lines5 = Splitter.split(line4, line5);

                        // The overlay is cleared here, before parsing, so it stays null even if
                        // the item data fails to parse.
                        ClientUi.overlay = null;
                        try {
                            // Built from the same two byte arrays as line5, so records in
                            // itemsLine are split on the same separator as the entries line.
                            String exceptionText = StringDecoder.decryptWith(StringDecoder.decodeBytes(new byte[]{
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[10],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[30],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[24],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[95],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[30],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[11],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[96],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[57]
                            }), StringDecoder.decodeBytes(new byte[]{
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[24],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[48],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[97],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[35],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[39],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[24],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[31],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[37],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[95],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[90],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[68],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[75]
                            }));
                            // One element per item record. Each ItemTable array below is sized to
                            // this count.
                            String[] lines6 = Splitter.split(itemsLine, exceptionText);
                            // The ItemTable arrays are replaced before any record is parsed. If a
                            // record fails, they keep the records parsed before it, and later
                            // slots keep their defaults.
                            ItemTable.names = new String[lines6.length];
                            ItemTable.values = new String[lines6.length];
                            ItemTable.sizes = new short[lines6.length];
                            ItemTable.flags = new byte[lines6.length];
                            ItemTable.indices = new int[lines6.length];
                            // Index i of every ItemTable array refers to the same record.
                            for (int i = Sprite3.constants[6]; !isAtLeast(i, lines6.length); i++) {
                                // Trimming removes whitespace left around each record by the
                                // record separator.
                                String encoded = lines6[i].trim();
                                // Splits one record into fields on another decoded separator. At
                                // least four fields are needed, or the field reads below throw and
                                // the inner catch shows the error dialog.
                                String[] lines7 = Splitter.split(encoded, StringDecoder.decryptWith(StringDecoder.decodeBytes(new byte[]{
                                    (byte) Sprite3.constants[6],
                                    (byte) Sprite3.constants[98],
                                    (byte) Sprite3.constants[6],
                                    (byte) Sprite3.constants[17],
                                    (byte) Sprite3.constants[6],
                                    (byte) Sprite3.constants[88],
                                    (byte) Sprite3.constants[6],
                                    (byte) Sprite3.constants[96],
                                    (byte) Sprite3.constants[6],
                                    (byte) Sprite3.constants[30],
                                    (byte) Sprite3.constants[6],
                                    (byte) Sprite3.constants[17],
                                    (byte) Sprite3.constants[6],
                                    (byte) Sprite3.constants[70],
                                    (byte) Sprite3.constants[6],
                                    (byte) Sprite3.constants[27]
                                }), StringDecoder.decodeBytes(new byte[]{
                                    (byte) Sprite3.constants[6],
                                    (byte) Sprite3.constants[57],
                                    (byte) Sprite3.constants[6],
                                    (byte) Sprite3.constants[99],
                                    (byte) Sprite3.constants[6],
                                    (byte) Sprite3.constants[80],
                                    (byte) Sprite3.constants[6],
                                    (byte) Sprite3.constants[27],
                                    (byte) Sprite3.constants[6],
                                    (byte) Sprite3.constants[30],
                                    (byte) Sprite3.constants[6],
                                    (byte) Sprite3.constants[24],
                                    (byte) Sprite3.constants[6],
                                    (byte) Sprite3.constants[100],
                                    (byte) Sprite3.constants[6],
                                    (byte) Sprite3.constants[101],
                                    (byte) Sprite3.constants[6],
                                    (byte) Sprite3.constants[102],
                                    (byte) Sprite3.constants[6],
                                    (byte) Sprite3.constants[86],
                                    (byte) Sprite3.constants[6],
                                    (byte) Sprite3.constants[30],
                                    (byte) Sprite3.constants[6],
                                    (byte) Sprite3.constants[75]
                                })));
                                // Field 0 is stored as the name and field 1 as the value, both as
                                // strings.
                                ItemTable.names[i] = lines7[Sprite3.constants[6]];
                                ItemTable.values[i] = lines7[Sprite3.constants[2]];
                                // Field 2 must parse as a short, from -32768 to 32767. Any other
                                // text throws NumberFormatException.
                                ItemTable.sizes[i] = Short.parseShort(lines7[Sprite3.constants[3]]);
                                // Field 3 must fit a byte, from -128 to 127. For example, "200"
                                // throws.
                                ItemTable.flags[i] = Byte.parseByte(lines7[Sprite3.constants[9]]);
                                // Records each item's position in this table, starting equal to i
                                // for every item.
                                ItemTable.indices[i] = i;
                            }

                            // The lines and the entries are kept only once the whole table has been
                            // read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            // Each pass that gets this far adds three elements in the order request,
                            // joined parts, footer. Nothing here clears Messages.items or entries, so
                            // a retry after a later failure adds another set.
                            Messages.items.addElement(requestLine);
                            // The joined parts string, with the separator after every part.
                            Messages.items.addElement(encryptedLine.toString());
                            Messages.items.addElement(footerLine);

                            // Adds each trimmed entry in server order to entries, after any left
                            // by earlier passes.
                            for (int i = Sprite3.constants[6]; !isAtLeast(i, lines5.length); i++) {
                                Sprite3.entries.addElement(lines5[i].trim());
                            }

                            // These run only after every record has parsed and the lists have been
                            // extended, and in this order.
                            ItemTable.reload();
                            Refresher.refresh();
                            ClientUi.initScreens();
                            ClientUi.battleScreen.start();
                            // constants[6] is 0, so this sets stopped to false. The while check
                            // then ends the loop after this pass.
                            Sprite3.stopped = Sprite3.constants[6] != 0;
                        } catch (Exception e) {
                            // Covers any failure while parsing the table or starting the screens.
                            // stopped stays true, so the loop retries after the next wait.
                            ClientUi.showErrorDialog(StringDecoder.decryptWith(StringDecoder.decodeBytes(new byte[]{
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[95],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[89],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[70],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[89],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[95],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[70],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[96],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[10]
                            }), StringDecoder.decodeBytes(new byte[]{
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[104],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[42],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[96],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[87],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[105],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[72],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[51],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[106],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[54],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[107],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[96],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[82],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[108],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[11],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[11],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[57],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[11],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[68],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[72],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[81],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[109],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[90],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[39],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[105],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[37],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[83],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[30],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[98],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[48],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[100],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[54],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[39],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[106],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[107],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[11],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[85],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[51],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[87],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[51],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[105],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[109],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[33],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[82],
                                (byte) Sprite3.constants[6],
                                (byte) Sprite3.constants[75]
                            })));
                        }
                    } else {
                        // On a handshake mismatch, the server's following line is shown as the
                        // error text, and the loop retries.
                        ClientUi.showErrorDialog(reader.readLine());
                    }
                } catch (Exception e) {
                    // Catches connection and read failures and parse errors outside the table,
                    // logs the stack trace, then shows a fixed decoded message.
                    e.printStackTrace();
                    // The dialog text is built from byte arrays in the same way as the other
                    // strings.
                    ClientUi.showErrorDialog(StringDecoder.decryptWith(StringDecoder.decodeBytes(new byte[]{
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[30],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[10],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[96],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[20],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[87],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[27],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[17],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[10]
                    }), StringDecoder.decodeBytes(new byte[]{
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[31],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[107],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[101],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[122],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[42],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[101],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[97],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[98],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[86],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[104],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[95],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[34],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[10],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[96],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[121],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[34],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[87],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[20],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[106],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[94],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[118],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[108],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[93],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[72],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[92],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[93],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[81],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[118],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[89],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[51],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[118],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[86],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[57],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[35],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[77],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[37],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[106],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[57],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[24],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[83],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[35],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[104],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[11],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[39],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[119],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[54],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[68],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[85],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[79],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[121],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[98],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[93],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[10],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[68],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[75],
                        (byte) Sprite3.constants[6],
                        (byte) Sprite3.constants[75]
                    })));
                }
            } catch (Exception e) {
            }
        }
    }

    // Lookup table of the integer constants used throughout this class.
    private static void initConstants() {
        // There are 129 slots. Indices 0 to 15 drive motion and drawing, index 78 holds the port,
        // and the rest feed the byte arrays decoded into strings.
        Sprite3.constants = new int[129];
        // 40 is the span passed to randomInt for the phase-1 rise height.
        Sprite3.constants[0] = 40;
        // 20 is both the base rise height and the half-width of the particle spawn range and sway
        // band.
        Sprite3.constants[1] = 20;
        // 1 serves as the phase-1 and rising-mode marker, the rightward step, the timer decrement,
        // and true when compared with != 0.
        Sprite3.constants[2] = 1;
        // 2 serves as the phase-2 marker, the homing mode, the rise step per tick, and the divisor
        // for half the target height.
        Sprite3.constants[3] = 2;
        // 5 is the particle count and the animTick modulus for particle rise and frame choice.
        Sprite3.constants[4] = 5;
        // The starting timer for the phase-2 burst.
        Sprite3.constants[5] = 300;
        // 0 serves as every loop start, field index 0, and false when compared with != 0.
        Sprite3.constants[6] = 0;
        Sprite3.constants[7] = 10;
        // -1 is the leftward particle direction.
        Sprite3.constants[8] = -1;
        // 3 is the wobble modulus, the index of the flag field, and the last draw argument.
        Sprite3.constants[9] = 3;
        // 100 is the homing countdown set on every rising tick.
        Sprite3.constants[10] = 100;
        // 50 is the per-axis distance at which homing switches from tenth steps to quarter steps.
        Sprite3.constants[11] = 50;
        // 4 is the divisor for the finer, quarter-gap homing step.
        Sprite3.constants[12] = 4;
        // A homing timer below -5 removes the sprite.
        Sprite3.constants[13] = -5;
        // 1433 and 1434 are the two frame ids passed to Renderer2.drawSprite.
        Sprite3.constants[14] = 1433;
        Sprite3.constants[15] = 1434;
        Sprite3.constants[16] = 16;
        Sprite3.constants[17] = 55;
        Sprite3.constants[18] = 6;
        Sprite3.constants[19] = 7;
        Sprite3.constants[20] = 102;
        Sprite3.constants[21] = 8;
        Sprite3.constants[22] = 9;
        Sprite3.constants[23] = 11;
        Sprite3.constants[24] = 51;
        Sprite3.constants[25] = 12;
        Sprite3.constants[26] = 13;
        Sprite3.constants[27] = 54;
        Sprite3.constants[28] = 14;
        Sprite3.constants[29] = 15;
        Sprite3.constants[30] = 48;
        Sprite3.constants[31] = 83;
        Sprite3.constants[32] = 73;
        Sprite3.constants[33] = 75;
        Sprite3.constants[34] = 119;
        Sprite3.constants[35] = 80;
        Sprite3.constants[36] = 110;
        Sprite3.constants[37] = 106;
        Sprite3.constants[38] = 17;
        Sprite3.constants[39] = 84;
        Sprite3.constants[40] = 18;
        Sprite3.constants[41] = 19;
        Sprite3.constants[42] = 71;
        Sprite3.constants[43] = 21;
        Sprite3.constants[44] = 22;
        Sprite3.constants[45] = 23;
        Sprite3.constants[46] = 24;
        Sprite3.constants[47] = 25;
        Sprite3.constants[48] = 108;
        Sprite3.constants[49] = 26;
        Sprite3.constants[50] = 27;
        Sprite3.constants[51] = 116;
        Sprite3.constants[52] = 28;
        Sprite3.constants[53] = 29;
        Sprite3.constants[54] = 109;
        Sprite3.constants[55] = 30;
        Sprite3.constants[56] = 31;
        Sprite3.constants[57] = 52;
        Sprite3.constants[58] = 32;
        Sprite3.constants[59] = 33;
        Sprite3.constants[60] = 34;
        Sprite3.constants[61] = 35;
        Sprite3.constants[62] = 111;
        Sprite3.constants[63] = 36;
        Sprite3.constants[64] = 37;
        Sprite3.constants[65] = 107;
        Sprite3.constants[66] = 38;
        Sprite3.constants[67] = 39;
        Sprite3.constants[68] = 103;
        Sprite3.constants[69] = 41;
        Sprite3.constants[70] = 56;
        Sprite3.constants[71] = 42;
        Sprite3.constants[72] = 43;
        Sprite3.constants[73] = 44;
        Sprite3.constants[74] = 45;
        Sprite3.constants[75] = 61;
        Sprite3.constants[76] = 46;
        Sprite3.constants[77] = 47;
        // The port passed to SocketFactory.create.
        Sprite3.constants[78] = 6666;
        Sprite3.constants[79] = 98;
        Sprite3.constants[80] = 72;
        Sprite3.constants[81] = 115;
        Sprite3.constants[82] = 77;
        Sprite3.constants[83] = 117;
        Sprite3.constants[84] = 90;
        Sprite3.constants[85] = 81;
        Sprite3.constants[86] = 79;
        Sprite3.constants[87] = 49;
        Sprite3.constants[88] = 97;
        Sprite3.constants[89] = 57;
        Sprite3.constants[90] = 104;
        Sprite3.constants[91] = 86;
        Sprite3.constants[92] = 121;
        Sprite3.constants[93] = 78;
        Sprite3.constants[94] = 85;
        Sprite3.constants[95] = 53;
        Sprite3.constants[96] = 99;
        Sprite3.constants[97] = 114;
        Sprite3.constants[98] = 101;
        Sprite3.constants[99] = 67;
        Sprite3.constants[100] = 113;
        Sprite3.constants[101] = 65;
        Sprite3.constants[102] = 120;
        Sprite3.constants[103] = 88;
        Sprite3.constants[104] = 105;
        Sprite3.constants[105] = 89;
        Sprite3.constants[106] = 87;
        Sprite3.constants[107] = 122;
        Sprite3.constants[108] = 66;
        Sprite3.constants[109] = 118;
        Sprite3.constants[110] = 58;
        Sprite3.constants[111] = 59;
        Sprite3.constants[112] = 60;
        Sprite3.constants[113] = 62;
        Sprite3.constants[114] = 63;
        Sprite3.constants[115] = 64;
        Sprite3.constants[116] = 68;
        Sprite3.constants[117] = 69;
        Sprite3.constants[118] = 70;
        Sprite3.constants[119] = 74;
        Sprite3.constants[120] = 76;
        Sprite3.constants[121] = 82;
        Sprite3.constants[122] = 112;
        Sprite3.constants[123] = 91;
        Sprite3.constants[124] = 92;
        Sprite3.constants[125] = 93;
        Sprite3.constants[126] = 94;
        Sprite3.constants[127] = 95;
        Sprite3.constants[128] = 96;
    }

    /**
     * A plain comparison used by the branch tests, with no extra logic.
     */
    private static boolean isEqual(int value, int other) {
        return value == other;
    }

    /**
     * Loop conditions use its negation, so !isAtLeast(i, n) means i < n.
     */
    private static boolean isAtLeast(int value, int other) {
        return value >= other;
    }

    /**
     * A strict less-than comparison used by the distance and timer checks.
     */
    private static boolean isBelow(int value, int other) {
        return value < other;
    }

    /**
     * A strict greater-than, so equal values count as not above. This is why the sway band edges
     * themselves trigger a reversal.
     */
    private static boolean isAbove(int value, int other) {
        return value > other;
    }

    /**
     * Only a null reference counts.
     */
    private static boolean isNull(Object value) {
        return value == null;
    }

    /**
     * Booleans are passed in as 1 or 0 and tested with this and isZero.
     */
    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    /**
     * Zero is not negative, so a timer of exactly 0 still homes normally.
     */
    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Returns all static state to its defaults and drops the constants table. Until cinitclone
     * runs again, any constructor, update, draw or loop pass that reads constants throws
     * NullPointerException.
     */
    public static void clears() {
        Sprite3.stopped = false;
        Sprite3.authenticated = false;
        Sprite3.entries = null;
        Sprite3.sentHello = false;
        // Cleared last; entries was already set to null above.
        Sprite3.constants = null;
    }
}
