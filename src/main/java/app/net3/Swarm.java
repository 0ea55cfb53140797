/*
 * Animates small particle effects and runs a background poll that loads a content table from a
 * server. An instance is either one particle that rises from its spawn point and then homes in on
 * a Player, or a group of five that climb while bouncing inside a 40-pixel band. update moves it
 * one tick and removes it from World.swarms when done, and draw picks one of two frames from
 * MainCanvas.idleTicks. The static networkLoop repeats while stopped is true, checks the server's
 * reply, then fills notice lines, messages and item arrays in other classes. All tuning numbers
 * come from intConstants, filled at class load.
 */
package app.net3;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Each tick, callers run update and then draw on an instance. The constructor used picks the mode
 * through state: 1 is a single homing particle and 2 is a group. Each method reads only the fields
 * that its mode's constructor set, so a single particle never touches xs and a group never touches
 * target. The public static fields hold the poller's flags and its message list, and are shared by
 * every caller.
 */
public final class Swarm {
    /**
     * Live position of a single particle. Despite the name it changes on every tick while the
     * particle is alive, first during the climb and then while homing.
     */
    private int startX;
    private int startY;
    /**
     * For a single particle, the point it climbs to before homing: the spawn x and a higher y. For
     * a group, the centre used for spawning and for the sideways bounce band.
     */
    private int homeX;
    private int homeY;
    /**
     * 1 while a single particle is still climbing, 2 once it homes on its target. The group
     * constructor sets it to 1, and the group branch of update never changes it.
     */
    private int phase;
    /**
     * Single particle: reset to 100 on every climbing tick, then lowered by one on each homing
     * tick. This bounds how long homing can last before the particle is pinned to the target and
     * removed.
     */
    private int timer;
    /**
     * 1 selects the single-particle code and 2 the group code in update. draw treats any value
     * other than 1 as a group.
     */
    private int state;
    /**
     * Set only by the single-particle constructor and read only in single mode. A null value makes
     * the next update remove the particle.
     */
    private Player target;
    /**
     * Per-particle x positions for a group, allocated only by the group constructor. The three
     * arrays share one length of five, and the loops take that length from xs.
     */
    private int[] xs;
    private int[] ys;
    /**
     * Sideways direction of each group particle, always +1 or -1. update only negates these
     * values, so they stay in that pair.
     */
    private int[] dirs;
    /**
     * The poll loop runs only while this is true. A completed load sets it to false, which ends
     * the loop after the current pass.
     */
    public static boolean stopped;
    /**
     * Result of the reply check. While it is false, each connection first sends the handshake
     * token. Any failure in a session or during the load resets it to false, so the next attempt
     * authenticates from scratch.
     */
    public static boolean authenticated;
    /**
     * Receives each trimmed message part after a successful load. cinitclone creates it and clears
     * nulls it. Nothing in this class ever removes entries, so parts from earlier loads stay in
     * it.
     */
    public static ServerList messages;
    /**
     * Becomes true once the handshake token has been sent. While it is false, every loop pass
     * shows the exit dialog before waiting. Only clears resets it to false.
     */
    public static boolean flushPending;
    /**
     * Fixed table of 129 ints filled by initConstants. Entries serve both as array indices and as
     * values, so changing one entry changes behaviour in every place that reads it.
     */
    private static int[] intConstants;

    static {
        // Runs once at class load. It registers through Static.regClass under 87, then fills the
        // constants and creates the message list, so constructors and networkLoop can read them.
        Static.regClass(87);
        cinitclone();
    }

    /**
     * Rebuilds the static state that clears wipes. It must run again after clears and before any
     * instance is built, updated or drawn, and before networkLoop runs, because all of these index
     * intConstants.
     */
    public static void cinitclone() {
        // The constants come first. Nothing else here works while intConstants is null.
        initConstants();
        messages = new ServerList();
    }

    /** Single particle that rises from its start point and then homes in on the target. */
    public Swarm(int startX, int startY, Player target) {
        // The spawn point becomes the particle's live position. homeX keeps the spawn x, so apart
        // from the jitter added each tick the climb is vertical.
        this.startX = startX;
        this.startY = startY;
        homeX = startX;
        // The climb target sits 20 plus randomInt(40) pixels above the spawn point. For example,
        // startY 300 with a random value of 15 gives homeY 265.
        homeY = startY - (CountdownFormatter.randomInt(intConstants[0]) + intConstants[1]);
        // Phase 1 means climbing, and state 1 selects single mode. timer stays 0 until the first
        // update resets it to 100.
        phase = intConstants[2];
        state = intConstants[2];
        this.target = target;
    }

    /** Group of particles drifting upwards around the given point. */
    public Swarm(int homeX, int homeY) {
        this.phase = intConstants[2];
        // State 2 routes update and draw to the group code. phase is set as in the other
        // constructor, but the group code does not read it.
        state = intConstants[3];
        this.homeX = homeX;
        this.homeY = homeY;
        // Five slots each, from intConstants[4]. The arrays are filled in place below and never
        // resized.
        xs = new int[intConstants[4]];
        ys = new int[intConstants[4]];
        this.dirs = new int[intConstants[4]];
        timer = intConstants[5];
        // Seeds each of the five particles in turn, starting at index 0.
        int index = intConstants[6];
        "".length();
        if (" ".length() << (" ".length() << " ".length()) <= "   ".length()) {
            throw null;
        }
        for (; !intAtLeast(index, xs.length); index++) {
            // The spawn x comes from randomRange over homeX - 20 to homeX + 20. This is the same
            // band that update later bounces particles within.
            xs[index] = CountdownFormatter.randomRange(homeX - intConstants[1], homeX + intConstants[1]);
            // Every particle starts 10 pixels above the centre point. Each one then climbs at the
            // same per-tick speed, so they stay level except for their sideways motion.
            ys[index] = homeY - intConstants[7];
            int direction;
            // Even indices start moving right (+1) and odd ones start moving left (-1). With five
            // particles, indices 0, 2 and 4 go right and indices 1 and 3 go left.
            if (isZero(index % intConstants[3])) {
                direction = intConstants[2];
                "".length();
                if (" ".length() << " ".length() < ((0xbb ^ 0xbe) << (" ".length() << (" ".length() << " ".length()))
                        & ~((0x1c ^ 0x19) << (" ".length() << (" ".length() << " ".length()))))) {
                    throw null;
                }
            } else {
                direction = intConstants[8];
            }
            // The stored value is +1 or -1 only. update compares it against -1 and flips its sign
            // at the band edges.
            this.dirs[index] = direction;
        }
    }

    /**
     * Advances the effect by one tick and removes it from World.swarms once it is finished. In
     * single mode every removal returns at once, so no further move happens on that tick.
     */
    public final void update() {
        // Single-particle mode: a climbing phase, then a homing phase with a time limit.
        if (intEquals(state, intConstants[2])) {
            // A particle built with a null target is removed on its first tick before anything
            // moves.
            if (isNull(target)) {
                World.swarms.removeElement(this);
                "".length();
                return;
            }
            // Climbing phase: move up 2 pixels per tick with sideways jitter until the live y is
            // no longer below homeY.
            if (intEquals(this.phase, intConstants[2])) {
                // Compares the live y with the climb target. Climbing from 300 toward 265, the
                // particle reaches 266 after 17 ticks and 264 on the 18th. On the next tick 264 is
                // not above 265, so the phase switches.
                if (intGreater(startY, homeY)) {
                    startY -= intConstants[3];
                    // For a non-negative tick count, idleTicks % 3 is 0, 1 or 2, so x moves by +1,
                    // 0 or -1. The resulting wobble cancels out over three consecutive ticks.
                    startX += intConstants[2] - MainCanvas.idleTicks % intConstants[9];
                    "".length();
                    if (-"   ".length() > 0) {
                        return;
                    }
                } else {
                    // The switching tick moves nothing. Homing starts on the next update.
                    this.phase = intConstants[3];
                }
                // Runs on every climbing tick, including the switching tick. Homing therefore
                // always starts with a full budget of 100 ticks, however long the climb took.
                timer = intConstants[10];
                return;
            }
            // Homing phase: the budget drops by one on each tick, before any move.
            timer -= intConstants[2];
            // When the particle is at least 50 pixels from the target on both axes it closes a
            // tenth of the gap, otherwise a quarter. A gap of 200 by 100 moves it 20 by 10. A gap
            // of 200 by 30 uses the quarter step and moves it 50 by 7.
            if (intAtLeast(CountdownFormatter.abs(target.x - startX), intConstants[11])
                    && intAtLeast(CountdownFormatter.abs(target.y - startY), intConstants[11])) {
                // Java integer division truncates toward zero, so the steps work in either
                // direction. A gap smaller than the divisor moves that axis by nothing, for
                // example a gap of 3 with the quarter step.
                startX += (target.x - startX) / intConstants[7];
                startY += (target.y - startY) / intConstants[7];
                "".length();
                if (null != null) {
                    return;
                }
            } else {
                // Quarter step: a gap of 12 moves 3, and a gap of -12 moves -3.
                startX += (target.x - startX) / intConstants[12];
                startY += (target.y - startY) / intConstants[12];
            }
            // Budget spent: pin the particle to the target for a few ticks before removing it.
            if (isNegative(timer)) {
                startX = target.x;
                // While pinned, the particle sits half the target's height above target.y. The
                // homing and arrival checks aim at target.y itself.
                startY = target.y - target.height / intConstants[3];
                // The budget starts at 100, so timer first goes negative on the 101st homing tick
                // and falls below -5 on the 106th. The particle is pinned from the 101st tick
                // onward and removed on the 106th, after being pinned once more.
                if (intLess(timer, intConstants[13])) {
                    World.swarms.removeElement(this);
                    "".length();
                    return;
                }
            } else if (intLess(CountdownFormatter.abs(target.x - startX), intConstants[7])
                    && intLess(CountdownFormatter.abs(target.y - startY), intConstants[7])) {
                // Arrival while budget remains: the particle is under 10 pixels from target.x and
                // from target.y. Once the budget is spent this check no longer runs, and only the
                // timer can remove the particle.
                World.swarms.removeElement(this);
                "".length();
                return;
            }
        } else if (intEquals(state, intConstants[3])) {
            int index = intConstants[6];
            "".length();
            if (" ".length() < -" ".length()) {
                return;
            }
            // Moves every particle on this tick. The bound is the array length set in the
            // constructor.
            for (; !intAtLeast(index, this.xs.length); index++) {
                // For a non-negative tick count the climb is idleTicks % 5, so 0 to 4 pixels. All
                // particles of the group climb the same amount on a given tick.
                ys[index] -= MainCanvas.idleTicks % intConstants[4];
                // Each particle steps one pixel sideways in its current direction.
                if (intEquals(dirs[index], intConstants[8])) {
                    this.xs[index] -= intConstants[2];
                    "".length();
                    if (((" ".length() << (" ".length() << (" ".length() << " ".length())) ^ (0x3b ^ 6)) << " ".length()
                            & (((0x21 ^ 0x2e) << (" ".length() << " ".length()) ^ (0x68 ^ 0x79)) << " ".length()
                            ^ -" ".length())) >= " ".length() << " ".length()) {
                        return;
                    }
                } else {
                    this.xs[index] += intConstants[2];
                }
                // The band check runs after the move. With homeX 100, a particle moving right that
                // reaches 120 turns to -1, and one moving left that reaches 80 turns to +1. Both
                // edges count as reached.
                if (!intGreater(this.xs[index], homeX - intConstants[1]) || intAtLeast(this.xs[index], homeX + intConstants[1])) {
                    dirs[index] = -dirs[index];
                }
                // The first particle to pass above row 0 removes the whole group. The loop does
                // not stop there: the remaining particles still move on this tick, and any other
                // particle above 0 repeats the removal call.
                if (isNegative(ys[index])) {
                    World.swarms.removeElement(this);
                    "".length();
                }
            }
            // State values other than 1 and 2 leave the instance untouched.
            return;
        }
    }

    /**
     * Paints the effect at its current positions. It reads state, positions and
     * MainCanvas.idleTicks but changes nothing, so it can be called any number of times between
     * updates.
     */
    public final void draw(ScaledGraphics graphics) {
        // Any state other than 1 is drawn as a group. This relies on xs having been allocated by
        // the group constructor.
        if (!intEquals(state, intConstants[2])) {
            int index = intConstants[6];
            "".length();
            if (-" ".length() > 0) {
                return;
            }
            // Draws each particle at its own position with the same frame.
            for (; !intAtLeast(index, xs.length); index++) {
                // Frame choice by tick: for a non-negative count, idleTicks % 5 of 3 or 4 shows
                // the first image and 0 to 2 show the second. The image therefore changes in a
                // two-in-five rhythm shared by all particles.
                if (intGreater(MainCanvas.idleTicks % intConstants[4], intConstants[3])) {
                    ImageCache.drawFrame(graphics, intConstants[14], xs[index], ys[index], intConstants[6], intConstants[9]);
                    "".length();
                    if (null != null) {
                        return;
                    }
                } else {
                    ImageCache.drawFrame(graphics, intConstants[15], xs[index], ys[index], intConstants[6], intConstants[9]);
                }
            }
            return;
        }
        // The single particle uses the same two-frame rhythm at its live position.
        if (intGreater(MainCanvas.idleTicks % intConstants[4], intConstants[3])) {
            ImageCache.drawFrame(graphics, intConstants[14], startX, startY, intConstants[6], intConstants[9]);
            "".length();
            if (-(0x1c ^ 0x18) >= 0) {
                return;
            }
        } else {
            ImageCache.drawFrame(graphics, intConstants[15], startX, startY, intConstants[6], intConstants[9]);
            "".length();
            if (" ".length() << (" ".length() << " ".length()) <= 0) {
                return;
            }
        }
    }

    /** Polls the server while the flag is set and loads messages and item data from its reply. */
    public static void networkLoop() {
        // The outer handler passes any throwable that escapes the inner handlers through rethrow
        // unchanged.
        try {
            "".length();
            if (-"  ".length() >= 0) {
                return;
            }
            // The loop runs only while stopped is true, despite the name: the test is stopped !=
            // 0. If stopped is false on entry the method returns at once. A completed load sets
            // stopped to false, which ends the loop.
            while (!isZero(stopped ? 1 : 0)) {
                try {
                    // Until the handshake token has been sent once, every pass opens the exit
                    // dialog before waiting.
                    if (isZero(flushPending ? 1 : 0)) {
                        MainCanvas.showExitDialog();
                    }
                    // Waits 3120 milliseconds before every attempt, including the first, which
                    // also paces retries after failures. An interrupt throws InterruptedException,
                    // which the pass's own handler swallows before the loop test runs again.
                    Thread.sleep(3120L);
                    // The host text is assembled as a byte array and turned into a ciphertext
                    // string by decodeBytePairs. decryptBlowfish then decrypts it under a key
                    // assembled the same way. Every text this loop sends, compares, splits on or
                    // shows is produced by these same steps.
                    byte[] encodedHost = new byte[intConstants[16]];
                    encodedHost[intConstants[6]] = (byte) intConstants[6];
                    encodedHost[intConstants[2]] = (byte) intConstants[17];
                    encodedHost[intConstants[3]] = (byte) intConstants[6];
                    encodedHost[intConstants[9]] = (byte) intConstants[11];
                    encodedHost[intConstants[12]] = (byte) intConstants[6];
                    encodedHost[intConstants[4]] = (byte) intConstants[17];
                    encodedHost[intConstants[18]] = (byte) intConstants[6];
                    encodedHost[intConstants[19]] = (byte) intConstants[20];
                    encodedHost[intConstants[21]] = (byte) intConstants[6];
                    encodedHost[intConstants[22]] = (byte) intConstants[10];
                    encodedHost[intConstants[7]] = (byte) intConstants[6];
                    encodedHost[intConstants[23]] = (byte) intConstants[24];
                    encodedHost[intConstants[25]] = (byte) intConstants[6];
                    encodedHost[intConstants[26]] = (byte) intConstants[27];
                    encodedHost[intConstants[28]] = (byte) intConstants[6];
                    encodedHost[intConstants[29]] = (byte) intConstants[11];
                    // Ciphertext for the host. It stays unusable until it is decrypted with the
                    // key built next.
                    String hostCipher = StringDecoder.decodeBytePairs(encodedHost);
                    // Key for the host ciphertext. Both arrays are rebuilt on every pass, so no
                    // decoded text is kept between attempts.
                    byte[] encodedHostKey = new byte[intConstants[30]];
                    encodedHostKey[intConstants[6]] = (byte) intConstants[6];
                    encodedHostKey[intConstants[2]] = (byte) intConstants[31];
                    encodedHostKey[intConstants[3]] = (byte) intConstants[6];
                    encodedHostKey[intConstants[9]] = (byte) intConstants[32];
                    encodedHostKey[intConstants[12]] = (byte) intConstants[6];
                    encodedHostKey[intConstants[4]] = (byte) intConstants[33];
                    encodedHostKey[intConstants[18]] = (byte) intConstants[6];
                    encodedHostKey[intConstants[19]] = (byte) intConstants[34];
                    encodedHostKey[intConstants[21]] = (byte) intConstants[6];
                    encodedHostKey[intConstants[22]] = (byte) intConstants[35];
                    encodedHostKey[intConstants[7]] = (byte) intConstants[6];
                    encodedHostKey[intConstants[23]] = (byte) intConstants[31];
                    encodedHostKey[intConstants[25]] = (byte) intConstants[6];
                    encodedHostKey[intConstants[26]] = (byte) intConstants[36];
                    encodedHostKey[intConstants[28]] = (byte) intConstants[6];
                    encodedHostKey[intConstants[29]] = (byte) intConstants[37];
                    encodedHostKey[intConstants[16]] = (byte) intConstants[6];
                    encodedHostKey[intConstants[38]] = (byte) intConstants[39];
                    encodedHostKey[intConstants[40]] = (byte) intConstants[6];
                    encodedHostKey[intConstants[41]] = (byte) intConstants[42];
                    encodedHostKey[intConstants[1]] = (byte) intConstants[6];
                    encodedHostKey[intConstants[43]] = (byte) intConstants[34];
                    encodedHostKey[intConstants[44]] = (byte) intConstants[6];
                    encodedHostKey[intConstants[45]] = (byte) intConstants[17];
                    encodedHostKey[intConstants[46]] = (byte) intConstants[6];
                    encodedHostKey[intConstants[47]] = (byte) intConstants[48];
                    encodedHostKey[intConstants[49]] = (byte) intConstants[6];
                    encodedHostKey[intConstants[50]] = (byte) intConstants[51];
                    encodedHostKey[intConstants[52]] = (byte) intConstants[6];
                    encodedHostKey[intConstants[53]] = (byte) intConstants[54];
                    encodedHostKey[intConstants[55]] = (byte) intConstants[6];
                    encodedHostKey[intConstants[56]] = (byte) intConstants[57];
                    encodedHostKey[intConstants[58]] = (byte) intConstants[6];
                    encodedHostKey[intConstants[59]] = (byte) intConstants[34];
                    encodedHostKey[intConstants[60]] = (byte) intConstants[6];
                    encodedHostKey[intConstants[61]] = (byte) intConstants[62];
                    encodedHostKey[intConstants[63]] = (byte) intConstants[6];
                    encodedHostKey[intConstants[64]] = (byte) intConstants[65];
                    encodedHostKey[intConstants[66]] = (byte) intConstants[6];
                    encodedHostKey[intConstants[67]] = (byte) intConstants[68];
                    encodedHostKey[intConstants[0]] = (byte) intConstants[6];
                    encodedHostKey[intConstants[69]] = (byte) intConstants[70];
                    encodedHostKey[intConstants[71]] = (byte) intConstants[6];
                    encodedHostKey[intConstants[72]] = (byte) intConstants[34];
                    encodedHostKey[intConstants[73]] = (byte) intConstants[6];
                    encodedHostKey[intConstants[74]] = (byte) intConstants[75];
                    encodedHostKey[intConstants[76]] = (byte) intConstants[6];
                    encodedHostKey[intConstants[77]] = (byte) intConstants[75];
                    // The host is decoded before any socket exists. A failure here is caught by
                    // the pass's handler that ignores errors, so the loop simply retries after the
                    // next wait.
                    String host = StringDecoder.decryptBlowfish(hostCipher, StringDecoder.decodeBytePairs(encodedHostKey));
                    // The port is a fixed entry of the constant table.
                    int port = intConstants[78];
                    try {
                        // Holds the first failure of the session, so that closing the socket in
                        // either handler cannot hide it.
                        Throwable primary = null;
                        try {
                            // The connection attempt sits inside both nested handlers. If connect
                            // throws, the outer one takes it as the first failure and rethrows it
                            // to the warning handler below.
                            Socket socket = SocketConnector.connect(host, port);
                            session: {
                                try {
                                    OutputStream outputStream = socket.getOutputStream();
                                    // Autoflush is on because intConstants[2] is 1, so println
                                    // sends the token at once. PrintWriter reports write errors
                                    // through checkError rather than by throwing, and this loop
                                    // never calls checkError.
                                    PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream,
                                            StandardCharsets.UTF_8), intConstants[2] != 0);
                                    InputStream inputStream = socket.getInputStream();
                                    BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream,
                                            StandardCharsets.UTF_8));
                                    // The token is sent only while not authenticated. Once sent,
                                    // flushPending stays true for all later passes, which stops
                                    // the exit dialog from opening.
                                    if (isZero(authenticated ? 1 : 0)) {
                                        writer.println(GameMenuScreen.handshakeToken);
                                        flushPending = intConstants[2] != 0;
                                    }
                                    // readLine returns null at end of stream, so a server that
                                    // closes without replying makes trim throw
                                    // NullPointerException. The session handler then resets
                                    // authentication, closes the socket and rethrows, and the
                                    // warning handler shows its message.
                                    String reply = reader.readLine().trim();
                                    // Expected reply text, built and decoded like the host.
                                    byte[] encodedExpected = new byte[intConstants[16]];
                                    encodedExpected[intConstants[6]] = (byte) intConstants[6];
                                    encodedExpected[intConstants[2]] = (byte) intConstants[27];
                                    encodedExpected[intConstants[3]] = (byte) intConstants[6];
                                    encodedExpected[intConstants[9]] = (byte) intConstants[79];
                                    encodedExpected[intConstants[12]] = (byte) intConstants[6];
                                    encodedExpected[intConstants[4]] = (byte) intConstants[70];
                                    encodedExpected[intConstants[18]] = (byte) intConstants[6];
                                    encodedExpected[intConstants[19]] = (byte) intConstants[27];
                                    encodedExpected[intConstants[21]] = (byte) intConstants[6];
                                    encodedExpected[intConstants[22]] = (byte) intConstants[79];
                                    encodedExpected[intConstants[7]] = (byte) intConstants[6];
                                    encodedExpected[intConstants[23]] = (byte) intConstants[11];
                                    encodedExpected[intConstants[25]] = (byte) intConstants[6];
                                    encodedExpected[intConstants[26]] = (byte) intConstants[17];
                                    encodedExpected[intConstants[28]] = (byte) intConstants[6];
                                    encodedExpected[intConstants[29]] = (byte) intConstants[24];
                                    String expectedCipher = StringDecoder.decodeBytePairs(encodedExpected);
                                    // Key for the expected reply. It is built fresh on every pass,
                                    // like every other key here.
                                    byte[] encodedExpectedKey = new byte[intConstants[46]];
                                    encodedExpectedKey[intConstants[6]] = (byte) intConstants[6];
                                    encodedExpectedKey[intConstants[2]] = (byte) intConstants[48];
                                    encodedExpectedKey[intConstants[3]] = (byte) intConstants[6];
                                    encodedExpectedKey[intConstants[9]] = (byte) intConstants[80];
                                    encodedExpectedKey[intConstants[12]] = (byte) intConstants[6];
                                    encodedExpectedKey[intConstants[4]] = (byte) intConstants[81];
                                    encodedExpectedKey[intConstants[18]] = (byte) intConstants[6];
                                    encodedExpectedKey[intConstants[19]] = (byte) intConstants[82];
                                    encodedExpectedKey[intConstants[21]] = (byte) intConstants[6];
                                    encodedExpectedKey[intConstants[22]] = (byte) intConstants[81];
                                    encodedExpectedKey[intConstants[7]] = (byte) intConstants[6];
                                    encodedExpectedKey[intConstants[23]] = (byte) intConstants[83];
                                    encodedExpectedKey[intConstants[25]] = (byte) intConstants[6];
                                    encodedExpectedKey[intConstants[26]] = (byte) intConstants[84];
                                    encodedExpectedKey[intConstants[28]] = (byte) intConstants[6];
                                    encodedExpectedKey[intConstants[29]] = (byte) intConstants[85];
                                    encodedExpectedKey[intConstants[16]] = (byte) intConstants[6];
                                    encodedExpectedKey[intConstants[38]] = (byte) intConstants[86];
                                    encodedExpectedKey[intConstants[40]] = (byte) intConstants[6];
                                    encodedExpectedKey[intConstants[41]] = (byte) intConstants[34];
                                    encodedExpectedKey[intConstants[1]] = (byte) intConstants[6];
                                    encodedExpectedKey[intConstants[43]] = (byte) intConstants[68];
                                    encodedExpectedKey[intConstants[44]] = (byte) intConstants[6];
                                    encodedExpectedKey[intConstants[45]] = (byte) intConstants[75];
                                    // After trimming, the server's reply must equal this text
                                    // exactly. Any other reply leaves authenticated false and
                                    // falls to the else branch, which shows the server's next
                                    // line.
                                    authenticated = reply.equals(StringDecoder.decryptBlowfish(expectedCipher,
                                            StringDecoder.decodeBytePairs(encodedExpectedKey)));
                                    // Reply layout after a match: a header line, a count line,
                                    // that many body lines, then a footer line, an item line and a
                                    // message line, read strictly in this order.
                                    if (isNonZero(authenticated ? 1 : 0)) {
                                        String header = reader.readLine();
                                        // A count that is not a number throws
                                        // NumberFormatException into the session handler. A count
                                        // of zero or less reads no body lines at all.
                                        int lineCount = Integer.parseInt(reader.readLine());
                                        // Collects the body lines, each followed by a separator,
                                        // into the single text that becomes the middle notice
                                        // line.
                                        StringBuffer body = new StringBuffer();
                                        int lineIndex = intConstants[6];
                                        "".length();
                                        if (null != null) {
                                            return;
                                        }
                                        // Reads up to lineCount body lines. It stops early only if
                                        // the stream ends.
                                        for (; !intAtLeast(lineIndex, lineCount); lineIndex++) {
                                            String bodyLine = reader.readLine();
                                            // When the stream ends, the body stops early. The
                                            // footer, item and message reads that follow then
                                            // return null.
                                            if (isNull(bodyLine)) {
                                                break;
                                            }
                                            // Each body line is followed by the decoded separator,
                                            // so the joined body ends with a separator too. Two
                                            // lines A and B give A, separator, B, separator.
                                            StringBuffer appended = body.append(bodyLine);
                                            byte[] encodedSeparator = new byte[intConstants[16]];
                                            encodedSeparator[intConstants[6]] = (byte) intConstants[6];
                                            encodedSeparator[intConstants[2]] = (byte) intConstants[30];
                                            encodedSeparator[intConstants[3]] = (byte) intConstants[6];
                                            encodedSeparator[intConstants[9]] = (byte) intConstants[87];
                                            encodedSeparator[intConstants[12]] = (byte) intConstants[6];
                                            encodedSeparator[intConstants[4]] = (byte) intConstants[79];
                                            encodedSeparator[intConstants[18]] = (byte) intConstants[6];
                                            encodedSeparator[intConstants[19]] = (byte) intConstants[88];
                                            encodedSeparator[intConstants[21]] = (byte) intConstants[6];
                                            encodedSeparator[intConstants[22]] = (byte) intConstants[57];
                                            encodedSeparator[intConstants[7]] = (byte) intConstants[6];
                                            encodedSeparator[intConstants[23]] = (byte) intConstants[17];
                                            encodedSeparator[intConstants[25]] = (byte) intConstants[6];
                                            encodedSeparator[intConstants[26]] = (byte) intConstants[87];
                                            encodedSeparator[intConstants[28]] = (byte) intConstants[6];
                                            encodedSeparator[intConstants[29]] = (byte) intConstants[89];
                                            // The separator is decoded again for every body line,
                                            // because it is rebuilt inside the loop.
                                            String separatorCipher = StringDecoder.decodeBytePairs(encodedSeparator);
                                            byte[] encodedSeparatorKey = new byte[intConstants[46]];
                                            encodedSeparatorKey[intConstants[6]] = (byte) intConstants[6];
                                            encodedSeparatorKey[intConstants[2]] = (byte) intConstants[90];
                                            encodedSeparatorKey[intConstants[3]] = (byte) intConstants[6];
                                            encodedSeparatorKey[intConstants[9]] = (byte) intConstants[91];
                                            encodedSeparatorKey[intConstants[12]] = (byte) intConstants[6];
                                            encodedSeparatorKey[intConstants[4]] = (byte) intConstants[10];
                                            encodedSeparatorKey[intConstants[18]] = (byte) intConstants[6];
                                            encodedSeparatorKey[intConstants[19]] = (byte) intConstants[92];
                                            encodedSeparatorKey[intConstants[21]] = (byte) intConstants[6];
                                            encodedSeparatorKey[intConstants[22]] = (byte) intConstants[17];
                                            encodedSeparatorKey[intConstants[7]] = (byte) intConstants[6];
                                            encodedSeparatorKey[intConstants[23]] = (byte) intConstants[62];
                                            encodedSeparatorKey[intConstants[25]] = (byte) intConstants[6];
                                            encodedSeparatorKey[intConstants[26]] = (byte) intConstants[54];
                                            encodedSeparatorKey[intConstants[28]] = (byte) intConstants[6];
                                            encodedSeparatorKey[intConstants[29]] = (byte) intConstants[35];
                                            encodedSeparatorKey[intConstants[16]] = (byte) intConstants[6];
                                            encodedSeparatorKey[intConstants[38]] = (byte) intConstants[93];
                                            encodedSeparatorKey[intConstants[40]] = (byte) intConstants[6];
                                            encodedSeparatorKey[intConstants[41]] = (byte) intConstants[11];
                                            encodedSeparatorKey[intConstants[1]] = (byte) intConstants[6];
                                            encodedSeparatorKey[intConstants[43]] = (byte) intConstants[94];
                                            encodedSeparatorKey[intConstants[44]] = (byte) intConstants[6];
                                            encodedSeparatorKey[intConstants[45]] = (byte) intConstants[75];
                                            appended.append(StringDecoder.decryptBlowfish(separatorCipher,
                                                    StringDecoder.decodeBytePairs(encodedSeparatorKey)));
                                            "".length();
                                        }
                                        // These three lines are read before the item table is
                                        // parsed. If parsing then fails, all of them are dropped
                                        // and nothing from this reply reaches the notice lines.
                                        String footer = reader.readLine();
                                        String itemData = reader.readLine();
                                        // The message line is split on its own delimiter into the
                                        // parts later added to messages.
                                        String messageData = reader.readLine();
                                        byte[] encodedDelimiter = new byte[intConstants[16]];
                                        encodedDelimiter[intConstants[6]] = (byte) intConstants[6];
                                        encodedDelimiter[intConstants[2]] = (byte) intConstants[10];
                                        encodedDelimiter[intConstants[3]] = (byte) intConstants[6];
                                        encodedDelimiter[intConstants[9]] = (byte) intConstants[30];
                                        encodedDelimiter[intConstants[12]] = (byte) intConstants[6];
                                        encodedDelimiter[intConstants[4]] = (byte) intConstants[24];
                                        encodedDelimiter[intConstants[18]] = (byte) intConstants[6];
                                        encodedDelimiter[intConstants[19]] = (byte) intConstants[95];
                                        encodedDelimiter[intConstants[21]] = (byte) intConstants[6];
                                        encodedDelimiter[intConstants[22]] = (byte) intConstants[30];
                                        encodedDelimiter[intConstants[7]] = (byte) intConstants[6];
                                        encodedDelimiter[intConstants[23]] = (byte) intConstants[11];
                                        encodedDelimiter[intConstants[25]] = (byte) intConstants[6];
                                        encodedDelimiter[intConstants[26]] = (byte) intConstants[96];
                                        encodedDelimiter[intConstants[28]] = (byte) intConstants[6];
                                        encodedDelimiter[intConstants[29]] = (byte) intConstants[57];
                                        String delimiterCipher = StringDecoder.decodeBytePairs(encodedDelimiter);
                                        byte[] encodedDelimiterKey = new byte[intConstants[46]];
                                        encodedDelimiterKey[intConstants[6]] = (byte) intConstants[6];
                                        encodedDelimiterKey[intConstants[2]] = (byte) intConstants[24];
                                        encodedDelimiterKey[intConstants[3]] = (byte) intConstants[6];
                                        encodedDelimiterKey[intConstants[9]] = (byte) intConstants[48];
                                        encodedDelimiterKey[intConstants[12]] = (byte) intConstants[6];
                                        encodedDelimiterKey[intConstants[4]] = (byte) intConstants[97];
                                        encodedDelimiterKey[intConstants[18]] = (byte) intConstants[6];
                                        encodedDelimiterKey[intConstants[19]] = (byte) intConstants[35];
                                        encodedDelimiterKey[intConstants[21]] = (byte) intConstants[6];
                                        encodedDelimiterKey[intConstants[22]] = (byte) intConstants[39];
                                        encodedDelimiterKey[intConstants[7]] = (byte) intConstants[6];
                                        encodedDelimiterKey[intConstants[23]] = (byte) intConstants[24];
                                        encodedDelimiterKey[intConstants[25]] = (byte) intConstants[6];
                                        encodedDelimiterKey[intConstants[26]] = (byte) intConstants[31];
                                        encodedDelimiterKey[intConstants[28]] = (byte) intConstants[6];
                                        encodedDelimiterKey[intConstants[29]] = (byte) intConstants[37];
                                        encodedDelimiterKey[intConstants[16]] = (byte) intConstants[6];
                                        encodedDelimiterKey[intConstants[38]] = (byte) intConstants[95];
                                        encodedDelimiterKey[intConstants[40]] = (byte) intConstants[6];
                                        encodedDelimiterKey[intConstants[41]] = (byte) intConstants[90];
                                        encodedDelimiterKey[intConstants[1]] = (byte) intConstants[6];
                                        encodedDelimiterKey[intConstants[43]] = (byte) intConstants[68];
                                        encodedDelimiterKey[intConstants[44]] = (byte) intConstants[6];
                                        encodedDelimiterKey[intConstants[45]] = (byte) intConstants[75];
                                        // The message parts are split here, before the item table
                                        // is parsed. They are added to messages only after every
                                        // item has parsed.
                                        String[] messageParts = StringSplitter.split(messageData,
                                                StringDecoder.decryptBlowfish(delimiterCipher,
                                                        StringDecoder.decodeBytePairs(encodedDelimiterKey)));
                                        // Cursor for the message copy loop near the end of the
                                        // load. It starts at 0.
                                        int index = intConstants[6];
                                        "".length();
                                        if (-((0x19 ^ 0x1e) << (" ".length() << (" ".length() << " ".length()))
                                                ^ (0xb3 ^ 0xc6)) >= 0) {
                                            return;
                                        }
                                        // The active dialog is cleared as soon as the reply
                                        // matches, before any item is parsed. It stays cleared
                                        // even when the load then fails.
                                        MainCanvas.activeDialog = null;
                                        // Everything from here to the follow-up calls is one unit.
                                        // Any exception in it goes to the load handler, which
                                        // warns, drops authentication and leaves the session.
                                        try {
                                            byte[] encodedItemDelimiter = new byte[intConstants[16]];
                                            encodedItemDelimiter[intConstants[6]] = (byte) intConstants[6];
                                            encodedItemDelimiter[intConstants[2]] = (byte) intConstants[10];
                                            encodedItemDelimiter[intConstants[3]] = (byte) intConstants[6];
                                            encodedItemDelimiter[intConstants[9]] = (byte) intConstants[30];
                                            encodedItemDelimiter[intConstants[12]] = (byte) intConstants[6];
                                            encodedItemDelimiter[intConstants[4]] = (byte) intConstants[24];
                                            encodedItemDelimiter[intConstants[18]] = (byte) intConstants[6];
                                            encodedItemDelimiter[intConstants[19]] = (byte) intConstants[95];
                                            encodedItemDelimiter[intConstants[21]] = (byte) intConstants[6];
                                            encodedItemDelimiter[intConstants[22]] = (byte) intConstants[30];
                                            encodedItemDelimiter[intConstants[7]] = (byte) intConstants[6];
                                            encodedItemDelimiter[intConstants[23]] = (byte) intConstants[11];
                                            encodedItemDelimiter[intConstants[25]] = (byte) intConstants[6];
                                            encodedItemDelimiter[intConstants[26]] = (byte) intConstants[96];
                                            encodedItemDelimiter[intConstants[28]] = (byte) intConstants[6];
                                            encodedItemDelimiter[intConstants[29]] = (byte) intConstants[57];
                                            String itemDelimiterCipher = StringDecoder.decodeBytePairs(encodedItemDelimiter);
                                            byte[] encodedItemDelimiterKey = new byte[intConstants[46]];
                                            encodedItemDelimiterKey[intConstants[6]] = (byte) intConstants[6];
                                            encodedItemDelimiterKey[intConstants[2]] = (byte) intConstants[24];
                                            encodedItemDelimiterKey[intConstants[3]] = (byte) intConstants[6];
                                            encodedItemDelimiterKey[intConstants[9]] = (byte) intConstants[48];
                                            encodedItemDelimiterKey[intConstants[12]] = (byte) intConstants[6];
                                            encodedItemDelimiterKey[intConstants[4]] = (byte) intConstants[97];
                                            encodedItemDelimiterKey[intConstants[18]] = (byte) intConstants[6];
                                            encodedItemDelimiterKey[intConstants[19]] = (byte) intConstants[35];
                                            encodedItemDelimiterKey[intConstants[21]] = (byte) intConstants[6];
                                            encodedItemDelimiterKey[intConstants[22]] = (byte) intConstants[39];
                                            encodedItemDelimiterKey[intConstants[7]] = (byte) intConstants[6];
                                            encodedItemDelimiterKey[intConstants[23]] = (byte) intConstants[24];
                                            encodedItemDelimiterKey[intConstants[25]] = (byte) intConstants[6];
                                            encodedItemDelimiterKey[intConstants[26]] = (byte) intConstants[31];
                                            encodedItemDelimiterKey[intConstants[28]] = (byte) intConstants[6];
                                            encodedItemDelimiterKey[intConstants[29]] = (byte) intConstants[37];
                                            encodedItemDelimiterKey[intConstants[16]] = (byte) intConstants[6];
                                            encodedItemDelimiterKey[intConstants[38]] = (byte) intConstants[95];
                                            encodedItemDelimiterKey[intConstants[40]] = (byte) intConstants[6];
                                            encodedItemDelimiterKey[intConstants[41]] = (byte) intConstants[90];
                                            encodedItemDelimiterKey[intConstants[1]] = (byte) intConstants[6];
                                            encodedItemDelimiterKey[intConstants[43]] = (byte) intConstants[68];
                                            encodedItemDelimiterKey[intConstants[44]] = (byte) intConstants[6];
                                            encodedItemDelimiterKey[intConstants[45]] = (byte) intConstants[75];
                                            // The item delimiter is built from the same byte
                                            // values and key as the message delimiter above, so
                                            // entries and message parts are separated by the same
                                            // text.
                                            String[] items = StringSplitter.split(itemData,
                                                    StringDecoder.decryptBlowfish(itemDelimiterCipher,
                                                            StringDecoder.decodeBytePairs(encodedItemDelimiterKey)));
                                            // The five arrays are sized to the entry count and
                                            // indexed together. Entry i's name, value, code, kind
                                            // and id all sit at index i.
                                            AppMain.itemNames = new String[items.length];
                                            AppMain.itemValues = new String[items.length];
                                            AppMain.itemCodes = new short[items.length];
                                            AppMain.itemKinds = new byte[items.length];
                                            AppMain.itemIds = new int[items.length];
                                            int itemIndex = intConstants[6];
                                            "".length();
                                            if (" ".length() << " ".length() <= 0) {
                                                return;
                                            }
                                            // Parses each entry after trimming it. An entry must
                                            // split into at least four fields, or the field reads
                                            // below throw.
                                            for (; !intAtLeast(itemIndex, items.length); itemIndex++) {
                                                String item = items[itemIndex].trim();
                                                byte[] encodedFieldDelimiter = new byte[intConstants[16]];
                                                encodedFieldDelimiter[intConstants[6]] = (byte) intConstants[6];
                                                encodedFieldDelimiter[intConstants[2]] = (byte) intConstants[98];
                                                encodedFieldDelimiter[intConstants[3]] = (byte) intConstants[6];
                                                encodedFieldDelimiter[intConstants[9]] = (byte) intConstants[17];
                                                encodedFieldDelimiter[intConstants[12]] = (byte) intConstants[6];
                                                encodedFieldDelimiter[intConstants[4]] = (byte) intConstants[88];
                                                encodedFieldDelimiter[intConstants[18]] = (byte) intConstants[6];
                                                encodedFieldDelimiter[intConstants[19]] = (byte) intConstants[96];
                                                encodedFieldDelimiter[intConstants[21]] = (byte) intConstants[6];
                                                encodedFieldDelimiter[intConstants[22]] = (byte) intConstants[30];
                                                encodedFieldDelimiter[intConstants[7]] = (byte) intConstants[6];
                                                encodedFieldDelimiter[intConstants[23]] = (byte) intConstants[17];
                                                encodedFieldDelimiter[intConstants[25]] = (byte) intConstants[6];
                                                encodedFieldDelimiter[intConstants[26]] = (byte) intConstants[70];
                                                encodedFieldDelimiter[intConstants[28]] = (byte) intConstants[6];
                                                encodedFieldDelimiter[intConstants[29]] = (byte) intConstants[27];
                                                // The field delimiter comes from different bytes
                                                // than the entry delimiter, so fields and entries
                                                // use distinct separators.
                                                String fieldDelimiterCipher = StringDecoder.decodeBytePairs(encodedFieldDelimiter);
                                                byte[] encodedFieldDelimiterKey = new byte[intConstants[46]];
                                                encodedFieldDelimiterKey[intConstants[6]] = (byte) intConstants[6];
                                                encodedFieldDelimiterKey[intConstants[2]] = (byte) intConstants[57];
                                                encodedFieldDelimiterKey[intConstants[3]] = (byte) intConstants[6];
                                                encodedFieldDelimiterKey[intConstants[9]] = (byte) intConstants[99];
                                                encodedFieldDelimiterKey[intConstants[12]] = (byte) intConstants[6];
                                                encodedFieldDelimiterKey[intConstants[4]] = (byte) intConstants[80];
                                                encodedFieldDelimiterKey[intConstants[18]] = (byte) intConstants[6];
                                                encodedFieldDelimiterKey[intConstants[19]] = (byte) intConstants[27];
                                                encodedFieldDelimiterKey[intConstants[21]] = (byte) intConstants[6];
                                                encodedFieldDelimiterKey[intConstants[22]] = (byte) intConstants[30];
                                                encodedFieldDelimiterKey[intConstants[7]] = (byte) intConstants[6];
                                                encodedFieldDelimiterKey[intConstants[23]] = (byte) intConstants[24];
                                                encodedFieldDelimiterKey[intConstants[25]] = (byte) intConstants[6];
                                                encodedFieldDelimiterKey[intConstants[26]] = (byte) intConstants[100];
                                                encodedFieldDelimiterKey[intConstants[28]] = (byte) intConstants[6];
                                                encodedFieldDelimiterKey[intConstants[29]] = (byte) intConstants[101];
                                                encodedFieldDelimiterKey[intConstants[16]] = (byte) intConstants[6];
                                                encodedFieldDelimiterKey[intConstants[38]] = (byte) intConstants[102];
                                                encodedFieldDelimiterKey[intConstants[40]] = (byte) intConstants[6];
                                                encodedFieldDelimiterKey[intConstants[41]] = (byte) intConstants[86];
                                                encodedFieldDelimiterKey[intConstants[1]] = (byte) intConstants[6];
                                                encodedFieldDelimiterKey[intConstants[43]] = (byte) intConstants[30];
                                                encodedFieldDelimiterKey[intConstants[44]] = (byte) intConstants[6];
                                                encodedFieldDelimiterKey[intConstants[45]] = (byte) intConstants[75];
                                                // Splits one trimmed entry into its fields on the
                                                // decoded field delimiter.
                                                String[] fields = StringSplitter.split(item,
                                                        StringDecoder.decryptBlowfish(fieldDelimiterCipher,
                                                                StringDecoder.decodeBytePairs(encodedFieldDelimiterKey)));
                                                // Field order is name, value, code, kind. An entry
                                                // splitting into a, b, 12 and 3 gives name a, value
                                                // b, code 12 and kind 3. Fields past the fourth are
                                                // ignored.
                                                AppMain.itemNames[itemIndex] = fields[intConstants[6]];
                                                AppMain.itemValues[itemIndex] = fields[intConstants[2]];
                                                // parseShort and parseByte throw
                                                // NumberFormatException on text that is not a number
                                                // or is out of range, for example 200 as a byte.
                                                // That error, like too few fields, ends up in the
                                                // load handler.
                                                AppMain.itemCodes[itemIndex] = Short.parseShort(fields[intConstants[3]]);
                                                AppMain.itemKinds[itemIndex] = Byte.parseByte(fields[intConstants[9]]);
                                                // The id is the entry's position in the table, so
                                                // ids run 0, 1, 2 and so on in the order the server
                                                // sent them.
                                                AppMain.itemIds[itemIndex] = itemIndex;
                                            }
                                            // The lines and the entries are kept only once the whole table
                                            // has been read, so a pass that fails adds nothing that the
                                            // next pass adds again.
                                            NoticeBoard.lines.addElement(header);
                                            // The joined body becomes the middle notice line,
                                            // between the header and the footer.
                                            NoticeBoard.lines.addElement(body.toString());
                                            NoticeBoard.lines.addElement(footer);

                                            // Copies the trimmed message parts into messages after
                                            // the notice lines are added. Earlier contents of
                                            // messages stay in place.
                                            for (; !intAtLeast(index, messageParts.length); index++) {
                                                messages.addElement(messageParts[index].trim());
                                            }

                                            // The follow-up calls run in this order once the
                                            // tables are stored: save items, report messages,
                                            // rebuild screens, refresh the controller. An
                                            // exception from any of them is also caught by the
                                            // load handler, which then warns and retries even
                                            // though the data is already stored.
                                            AppMain.saveItems();
                                            MessageReporter.reportMessages();
                                            MainCanvas.initScreens();
                                            MainCanvas.gameController.refresh();
                                            // Clears stopped, since intConstants[6] is 0. The loop
                                            // runs only while stopped is true, so this pass is the
                                            // last.
                                            stopped = intConstants[6] != 0;
                                        } catch (Exception loadFailure) {
                                            // Load failure: show a decoded warning, drop
                                            // authentication and leave the session block. The
                                            // socket is then closed and the loop retries with a
                                            // fresh handshake.
                                            byte[] encodedLoadError = new byte[intConstants[16]];
                                            encodedLoadError[intConstants[6]] = (byte) intConstants[6];
                                            encodedLoadError[intConstants[2]] = (byte) intConstants[95];
                                            encodedLoadError[intConstants[3]] = (byte) intConstants[6];
                                            encodedLoadError[intConstants[9]] = (byte) intConstants[89];
                                            encodedLoadError[intConstants[12]] = (byte) intConstants[6];
                                            encodedLoadError[intConstants[4]] = (byte) intConstants[70];
                                            encodedLoadError[intConstants[18]] = (byte) intConstants[6];
                                            encodedLoadError[intConstants[19]] = (byte) intConstants[89];
                                            encodedLoadError[intConstants[21]] = (byte) intConstants[6];
                                            encodedLoadError[intConstants[22]] = (byte) intConstants[95];
                                            encodedLoadError[intConstants[7]] = (byte) intConstants[6];
                                            encodedLoadError[intConstants[23]] = (byte) intConstants[70];
                                            encodedLoadError[intConstants[25]] = (byte) intConstants[6];
                                            encodedLoadError[intConstants[26]] = (byte) intConstants[96];
                                            encodedLoadError[intConstants[28]] = (byte) intConstants[6];
                                            encodedLoadError[intConstants[29]] = (byte) intConstants[10];
                                            String loadErrorCipher = StringDecoder.decodeBytePairs(encodedLoadError);
                                            byte[] encodedLoadErrorKey = new byte[intConstants[103]];
                                            encodedLoadErrorKey[intConstants[6]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[2]] = (byte) intConstants[104];
                                            encodedLoadErrorKey[intConstants[3]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[9]] = (byte) intConstants[42];
                                            encodedLoadErrorKey[intConstants[12]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[4]] = (byte) intConstants[96];
                                            encodedLoadErrorKey[intConstants[18]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[19]] = (byte) intConstants[87];
                                            encodedLoadErrorKey[intConstants[21]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[22]] = (byte) intConstants[105];
                                            encodedLoadErrorKey[intConstants[7]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[23]] = (byte) intConstants[72];
                                            encodedLoadErrorKey[intConstants[25]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[26]] = (byte) intConstants[51];
                                            encodedLoadErrorKey[intConstants[28]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[29]] = (byte) intConstants[106];
                                            encodedLoadErrorKey[intConstants[16]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[38]] = (byte) intConstants[54];
                                            encodedLoadErrorKey[intConstants[40]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[41]] = (byte) intConstants[107];
                                            encodedLoadErrorKey[intConstants[1]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[43]] = (byte) intConstants[96];
                                            encodedLoadErrorKey[intConstants[44]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[45]] = (byte) intConstants[82];
                                            encodedLoadErrorKey[intConstants[46]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[47]] = (byte) intConstants[108];
                                            encodedLoadErrorKey[intConstants[49]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[50]] = (byte) intConstants[11];
                                            encodedLoadErrorKey[intConstants[52]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[53]] = (byte) intConstants[11];
                                            encodedLoadErrorKey[intConstants[55]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[56]] = (byte) intConstants[57];
                                            encodedLoadErrorKey[intConstants[58]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[59]] = (byte) intConstants[11];
                                            encodedLoadErrorKey[intConstants[60]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[61]] = (byte) intConstants[68];
                                            encodedLoadErrorKey[intConstants[63]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[64]] = (byte) intConstants[72];
                                            encodedLoadErrorKey[intConstants[66]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[67]] = (byte) intConstants[81];
                                            encodedLoadErrorKey[intConstants[0]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[69]] = (byte) intConstants[109];
                                            encodedLoadErrorKey[intConstants[71]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[72]] = (byte) intConstants[90];
                                            encodedLoadErrorKey[intConstants[73]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[74]] = (byte) intConstants[39];
                                            encodedLoadErrorKey[intConstants[76]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[77]] = (byte) intConstants[105];
                                            encodedLoadErrorKey[intConstants[30]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[87]] = (byte) intConstants[37];
                                            encodedLoadErrorKey[intConstants[11]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[24]] = (byte) intConstants[83];
                                            encodedLoadErrorKey[intConstants[57]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[95]] = (byte) intConstants[30];
                                            encodedLoadErrorKey[intConstants[27]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[17]] = (byte) intConstants[98];
                                            encodedLoadErrorKey[intConstants[70]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[89]] = (byte) intConstants[48];
                                            encodedLoadErrorKey[intConstants[110]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[111]] = (byte) intConstants[100];
                                            encodedLoadErrorKey[intConstants[112]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[75]] = (byte) intConstants[54];
                                            encodedLoadErrorKey[intConstants[113]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[114]] = (byte) intConstants[39];
                                            encodedLoadErrorKey[intConstants[115]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[101]] = (byte) intConstants[106];
                                            encodedLoadErrorKey[intConstants[108]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[99]] = (byte) intConstants[107];
                                            encodedLoadErrorKey[intConstants[116]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[117]] = (byte) intConstants[11];
                                            encodedLoadErrorKey[intConstants[118]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[42]] = (byte) intConstants[85];
                                            encodedLoadErrorKey[intConstants[80]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[32]] = (byte) intConstants[51];
                                            encodedLoadErrorKey[intConstants[119]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[33]] = (byte) intConstants[87];
                                            encodedLoadErrorKey[intConstants[120]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[82]] = (byte) intConstants[51];
                                            encodedLoadErrorKey[intConstants[93]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[86]] = (byte) intConstants[105];
                                            encodedLoadErrorKey[intConstants[35]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[85]] = (byte) intConstants[109];
                                            encodedLoadErrorKey[intConstants[121]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[31]] = (byte) intConstants[33];
                                            encodedLoadErrorKey[intConstants[39]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[94]] = (byte) intConstants[82];
                                            encodedLoadErrorKey[intConstants[91]] = (byte) intConstants[6];
                                            encodedLoadErrorKey[intConstants[106]] = (byte) intConstants[75];
                                            // The warning text is decoded only when this failure
                                            // actually happens.
                                            MainCanvas.showWarning(StringDecoder.decryptBlowfish(loadErrorCipher,
                                                    StringDecoder.decodeBytePairs(encodedLoadErrorKey)));
                                            // Dropping authentication makes the next pass send the
                                            // token again.
                                            authenticated = intConstants[6] != 0;
                                            "".length();
                                            if (null != null) {
                                                return;
                                            }
                                            // Leaves only the session block. The socket is closed
                                            // below and the loop continues with stopped still
                                            // true.
                                            break session;
                                        }
                                        "".length();
                                        if (" ".length() << " ".length() == 0) {
                                            return;
                                        }
                                    } else {
                                        // Reply mismatch: the server's next line is passed on as
                                        // the warning exactly as received, and is null if the
                                        // stream has ended.
                                        MainCanvas.showWarning(reader.readLine());
                                    }
                                } catch (Throwable failure) {
                                    // Records the first failure of the session, so that closing
                                    // the socket in either handler cannot replace it.
                                    primary = failure;
                                    // Any failure in the session, including one that is not an
                                    // Exception, resets authentication so the next pass starts
                                    // with the token.
                                    authenticated = intConstants[6] != 0;
                                    // The socket is closed here before rethrowing. The outer
                                    // handler then only merges failures and does not close it
                                    // again.
                                    if (isNotNull(socket)) {
                                        socket.close();
                                    }
                                    // Rethrown to the outer handler, which finds primary already
                                    // set.
                                    throw primary;
                                }
                            }
                            // Normal end of a session, whether or not the reply matched: close the
                            // socket, then return to the loop test.
                            if (isNotNull(socket)) {
                                socket.close();
                                "".length();
                                if ("   ".length() <= 0) {
                                    return;
                                }
                            }
                            // The loop test decides whether to retry. Only a completed load has
                            // cleared stopped.
                            continue;
                        } catch (Throwable thrown) {
                            // Reached for failures outside the session body, such as connect or a
                            // normal close throwing. The first such failure becomes primary.
                            if (isNull(primary)) {
                                primary = thrown;
                                "".length();
                                if ((((0x2b ^ 0x22) << "   ".length() ^ (0x45 ^ 0x2c))
                                        & (0x43 ^ 0x64 ^ "   ".length() << " ".length() ^ -" ".length())) < 0) {
                                    return;
                                }
                            } else if (notSame(primary, thrown)) {
                                // A different later failure, for example one from close after a
                                // session failure, is attached to the first one as suppressed.
                                primary.addSuppressed(thrown);
                            }
                            // Exceptions go on to the warning handler below. Throwables that are
                            // not Exceptions pass both that handler and the pass's own handler and
                            // leave through the outer rethrow.
                            throw primary;
                        }
                    } catch (Exception error) {
                        // Any exception from connecting or from the session prints its stack trace
                        // and shows a decoded connection warning. The loop then retries after the
                        // next wait, because stopped is still true.
                        error.printStackTrace();
                        byte[] encodedConnectError = new byte[intConstants[16]];
                        encodedConnectError[intConstants[6]] = (byte) intConstants[6];
                        encodedConnectError[intConstants[2]] = (byte) intConstants[30];
                        encodedConnectError[intConstants[3]] = (byte) intConstants[6];
                        encodedConnectError[intConstants[9]] = (byte) intConstants[10];
                        encodedConnectError[intConstants[12]] = (byte) intConstants[6];
                        encodedConnectError[intConstants[4]] = (byte) intConstants[96];
                        encodedConnectError[intConstants[18]] = (byte) intConstants[6];
                        encodedConnectError[intConstants[19]] = (byte) intConstants[20];
                        encodedConnectError[intConstants[21]] = (byte) intConstants[6];
                        encodedConnectError[intConstants[22]] = (byte) intConstants[87];
                        encodedConnectError[intConstants[7]] = (byte) intConstants[6];
                        encodedConnectError[intConstants[23]] = (byte) intConstants[27];
                        encodedConnectError[intConstants[25]] = (byte) intConstants[6];
                        encodedConnectError[intConstants[26]] = (byte) intConstants[17];
                        encodedConnectError[intConstants[28]] = (byte) intConstants[6];
                        encodedConnectError[intConstants[29]] = (byte) intConstants[10];
                        // Ciphertext for the connection warning. Its key below is the longest one
                        // built in this method.
                        String connectErrorCipher = StringDecoder.decodeBytePairs(encodedConnectError);
                        byte[] encodedConnectErrorKey = new byte[intConstants[122]];
                        encodedConnectErrorKey[intConstants[6]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[2]] = (byte) intConstants[31];
                        encodedConnectErrorKey[intConstants[3]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[9]] = (byte) intConstants[107];
                        encodedConnectErrorKey[intConstants[12]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[4]] = (byte) intConstants[101];
                        encodedConnectErrorKey[intConstants[18]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[19]] = (byte) intConstants[122];
                        encodedConnectErrorKey[intConstants[21]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[22]] = (byte) intConstants[42];
                        encodedConnectErrorKey[intConstants[7]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[23]] = (byte) intConstants[101];
                        encodedConnectErrorKey[intConstants[25]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[26]] = (byte) intConstants[97];
                        encodedConnectErrorKey[intConstants[28]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[29]] = (byte) intConstants[98];
                        encodedConnectErrorKey[intConstants[16]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[38]] = (byte) intConstants[86];
                        encodedConnectErrorKey[intConstants[40]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[41]] = (byte) intConstants[104];
                        encodedConnectErrorKey[intConstants[1]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[43]] = (byte) intConstants[95];
                        encodedConnectErrorKey[intConstants[44]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[45]] = (byte) intConstants[34];
                        encodedConnectErrorKey[intConstants[46]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[47]] = (byte) intConstants[10];
                        encodedConnectErrorKey[intConstants[49]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[50]] = (byte) intConstants[96];
                        encodedConnectErrorKey[intConstants[52]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[53]] = (byte) intConstants[121];
                        encodedConnectErrorKey[intConstants[55]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[56]] = (byte) intConstants[34];
                        encodedConnectErrorKey[intConstants[58]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[59]] = (byte) intConstants[87];
                        encodedConnectErrorKey[intConstants[60]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[61]] = (byte) intConstants[20];
                        encodedConnectErrorKey[intConstants[63]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[64]] = (byte) intConstants[106];
                        encodedConnectErrorKey[intConstants[66]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[67]] = (byte) intConstants[94];
                        encodedConnectErrorKey[intConstants[0]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[69]] = (byte) intConstants[118];
                        encodedConnectErrorKey[intConstants[71]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[72]] = (byte) intConstants[108];
                        encodedConnectErrorKey[intConstants[73]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[74]] = (byte) intConstants[93];
                        encodedConnectErrorKey[intConstants[76]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[77]] = (byte) intConstants[72];
                        encodedConnectErrorKey[intConstants[30]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[87]] = (byte) intConstants[92];
                        encodedConnectErrorKey[intConstants[11]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[24]] = (byte) intConstants[93];
                        encodedConnectErrorKey[intConstants[57]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[95]] = (byte) intConstants[81];
                        encodedConnectErrorKey[intConstants[27]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[17]] = (byte) intConstants[118];
                        encodedConnectErrorKey[intConstants[70]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[89]] = (byte) intConstants[89];
                        encodedConnectErrorKey[intConstants[110]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[111]] = (byte) intConstants[51];
                        encodedConnectErrorKey[intConstants[112]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[75]] = (byte) intConstants[118];
                        encodedConnectErrorKey[intConstants[113]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[114]] = (byte) intConstants[86];
                        encodedConnectErrorKey[intConstants[115]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[101]] = (byte) intConstants[57];
                        encodedConnectErrorKey[intConstants[108]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[99]] = (byte) intConstants[35];
                        encodedConnectErrorKey[intConstants[116]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[117]] = (byte) intConstants[77];
                        encodedConnectErrorKey[intConstants[118]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[42]] = (byte) intConstants[37];
                        encodedConnectErrorKey[intConstants[80]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[32]] = (byte) intConstants[106];
                        encodedConnectErrorKey[intConstants[119]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[33]] = (byte) intConstants[57];
                        encodedConnectErrorKey[intConstants[120]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[82]] = (byte) intConstants[24];
                        encodedConnectErrorKey[intConstants[93]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[86]] = (byte) intConstants[83];
                        encodedConnectErrorKey[intConstants[35]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[85]] = (byte) intConstants[35];
                        encodedConnectErrorKey[intConstants[121]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[31]] = (byte) intConstants[104];
                        encodedConnectErrorKey[intConstants[39]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[94]] = (byte) intConstants[11];
                        encodedConnectErrorKey[intConstants[91]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[106]] = (byte) intConstants[39];
                        encodedConnectErrorKey[intConstants[103]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[105]] = (byte) intConstants[119];
                        encodedConnectErrorKey[intConstants[84]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[123]] = (byte) intConstants[54];
                        encodedConnectErrorKey[intConstants[124]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[125]] = (byte) intConstants[68];
                        encodedConnectErrorKey[intConstants[126]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[127]] = (byte) intConstants[85];
                        encodedConnectErrorKey[intConstants[128]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[88]] = (byte) intConstants[79];
                        encodedConnectErrorKey[intConstants[79]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[96]] = (byte) intConstants[121];
                        encodedConnectErrorKey[intConstants[10]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[98]] = (byte) intConstants[98];
                        encodedConnectErrorKey[intConstants[20]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[68]] = (byte) intConstants[93];
                        encodedConnectErrorKey[intConstants[90]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[104]] = (byte) intConstants[10];
                        encodedConnectErrorKey[intConstants[37]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[65]] = (byte) intConstants[68];
                        encodedConnectErrorKey[intConstants[48]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[54]] = (byte) intConstants[75];
                        encodedConnectErrorKey[intConstants[36]] = (byte) intConstants[6];
                        encodedConnectErrorKey[intConstants[62]] = (byte) intConstants[75];
                        // If decoding or showing the warning throws, the pass's own handler
                        // ignores that error and the loop continues.
                        MainCanvas.showWarning(StringDecoder.decryptBlowfish(connectErrorCipher,
                                StringDecoder.decodeBytePairs(encodedConnectErrorKey)));
                    }
                } catch (Exception ignored) {
                    // Swallows exceptions from the wait, from decoding the host and from the
                    // warning handler, then goes straight back to the loop test without a warning.
                    continue;
                }
                "".length();
                if (((0x78 ^ 0x7f) << " ".length() & ~((0x98 ^ 0x9f) << " ".length()))
                        >= " ".length() << (" ".length() << " ".length())) {
                    return;
                }
            }
        } catch (Throwable throwable) {
            // Only throwables that are not Exceptions reach this handler. rethrow never returns;
            // the throw keyword here is there for the compiler.
            throw rethrow(throwable);
        }
    }

    /**
     * Fills the 129-entry table with fixed values, each computed from string lengths, hex XORs and
     * shifts. With " " of length 1 and "   " of length 3, entry 2 is 1, entry 3 is 1 << 1 = 2, and
     * entry 9 is 3.
     */
    private static void initConstants() {
        // The size must cover the highest index read anywhere, which is 128.
        intConstants = new int[129];
        // Entry 0 is 40: 0x9d ^ 0xba is 39, (0x15 ^ 4) << 1 is 34, 39 ^ 34 is 5, and 5 << 3 is 40.
        // It bounds the random part of the climb height.
        intConstants[0] = (0x9d ^ 0xba ^ (0x15 ^ 4) << " ".length()) << "   ".length();
        // Entry 1 is 20: 0x19 ^ 0xc is 21, XOR 16 gives 5, and 5 << 2 is 20. It is both the
        // half-width of the group band and the base climb height.
        intConstants[1] = (0x19 ^ 0xc ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        intConstants[2] = " ".length();
        intConstants[3] = " ".length() << " ".length();
        // Entry 4 is 5: 0x37 << 1 is 110, and 110 ^ 107 is 5. It sets the group size and the
        // modulus used for frame choice and climb speed.
        intConstants[4] = (0xb0 ^ 0x87) << " ".length() ^ (0x47 ^ 0x2c);
        // Entry 5 is 0x4b << 2 = 300, the value the group constructor puts in timer.
        intConstants[5] = (0x8b ^ 0xc0) << (" ".length() << " ".length());
        // Entry 6 is 0. Both halves of the AND come to 57 before the second is XORed with -1, so
        // the result is 57 & ~57. It is the start index of every loop and the false written to the
        // flags.
        intConstants[6] = (0xa ^ 0x21 ^ (0x81 ^ 0x88) << " ".length())
                & (0x76 ^ 0x19 ^ (0xab ^ 0x80) << " ".length() ^ -" ".length());
        // Entry 7 is 5 << 1 = 10. It is the group's start offset, the divisor of the far step and
        // the arrival distance.
        intConstants[7] = (0x41 ^ 0x44) << " ".length();
        // Entry 8 is -1, the leftward direction compared against in the group code.
        intConstants[8] = -" ".length();
        intConstants[9] = "   ".length();
        // Entry 10 is 0x19 << 2 = 100, the homing budget. Entry 11 is 25 << 1 = 50, the distance
        // at which homing switches to the far step.
        intConstants[10] = (0xdf ^ 0xc6) << (" ".length() << " ".length());
        intConstants[11] = (0x30 ^ 0x29) << " ".length();
        // Entry 12 is 1 << 2 = 4, the quarter-step divisor. Entry 13 is -5, the timer value the
        // particle must drop below to be removed once pinned.
        intConstants[12] = " ".length() << (" ".length() << " ".length());
        intConstants[13] = -(0x71 ^ 0x74);
        intConstants[14] = 247 + 1332 - 1376 + 1230;
        intConstants[15] = 112 + 12 - 45 + 52 + (128 + 335 - -33 + 7) - ("   ".length() << (0x1e ^ 0x1b))
                + (156 + 57 - 76 + 42) << " ".length();
        intConstants[16] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        intConstants[17] = 0xa6 ^ 0x91;
        intConstants[18] = "   ".length() << " ".length();
        intConstants[19] = 17 + 87 - 25 + 54 ^ (0x14 ^ 0x55) << " ".length();
        intConstants[20] = (0xe0 ^ 0x81 ^ (0x8d ^ 0xa4) << " ".length()) << " ".length();
        intConstants[21] = " ".length() << "   ".length();
        intConstants[22] = 0xb6 ^ 0xbf;
        intConstants[23] = (0xab ^ 0xb4) << (" ".length() << " ".length()) ^ (0x76 ^ 1);
        intConstants[24] = 0x40 ^ 0x73;
        intConstants[25] = "   ".length() << (" ".length() << " ".length());
        intConstants[26] = 176 + 66 - 133 + 76 ^ (0x85 ^ 0xa8) << (" ".length() << " ".length());
        intConstants[27] = (0x2c ^ 0x37) << " ".length();
        intConstants[28] = (0x47 ^ 0x72 ^ (0xdc ^ 0xc5) << " ".length()) << " ".length();
        intConstants[29] = 41 + 42 - 51 + 125 ^ (0x6f ^ 0x26) << " ".length();
        intConstants[30] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        intConstants[31] = 0x58 ^ 0x37 ^ (0x21 ^ 0x2e) << (" ".length() << " ".length());
        intConstants[32] = (0x86 ^ 0x95) << " ".length() ^ (0x59 ^ 0x36);
        intConstants[33] = (0x8f ^ 0x88) << (" ".length() << (" ".length() << " ".length())) ^ (0x3b ^ 0);
        intConstants[34] = 0x78 ^ 0xf;
        intConstants[35] = ((0x3c ^ 0x31) << "   ".length() ^ (0x6f ^ 2)) << (" ".length() << (" ".length() << " ".length()));
        intConstants[36] = ((0x66 ^ 0x6d) << (" ".length() << (" ".length() << " ".length())) ^ 24 + 78 - 11 + 44)
                << " ".length();
        intConstants[37] = (0x7b ^ 0x4e) << " ".length();
        intConstants[38] = 0x8f ^ 0x9e;
        intConstants[39] = (0x14 ^ 0x4b ^ (0x94 ^ 0xb1) << " ".length()) << (" ".length() << " ".length());
        intConstants[40] = (0xce ^ 0xc7) << " ".length();
        intConstants[41] = (0x48 ^ 0x53) << " ".length() ^ (0x28 ^ 0xd);
        intConstants[42] = 0x5d ^ 0x1a;
        intConstants[43] = 0x72 ^ 0x67;
        intConstants[44] = ((0x10 ^ 0x27) << " ".length() ^ (0x42 ^ 0x27)) << " ".length();
        intConstants[45] = 0x1a ^ 0xd;
        intConstants[46] = "   ".length() << "   ".length();
        intConstants[47] = 0x67 ^ 0x7e
                ^ (0x72 ^ 0x75) << (" ".length() << " ".length()) & ~((8 ^ 0xf) << (" ".length() << " ".length()));
        intConstants[48] = (0x36 ^ 0x2d) << (" ".length() << " ".length());
        intConstants[49] = (" ".length() << (" ".length() << " ".length()) ^ (0x7e ^ 0x77)) << " ".length();
        intConstants[50] = 93 + 53 - 0 + 11 ^ (0x1d ^ 0x5e) << " ".length();
        intConstants[51] = (38 + 88 - -7 + 14 ^ (0x5e ^ 0x19) << " ".length()) << (" ".length() << " ".length());
        intConstants[52] = (0x27 ^ 0x20) << (" ".length() << " ".length());
        intConstants[53] = (4 ^ 0x1f) << " ".length() ^ (0x2b ^ 0);
        intConstants[54] = (0x44 ^ 0x71) << " ".length() ^ (0x3d ^ 0x3a);
        intConstants[55] = (0xb6 ^ 0xb9) << " ".length();
        intConstants[56] = 0x5e ^ 0x41;
        intConstants[57] = (0x58 ^ 0x55) << (" ".length() << " ".length());
        intConstants[58] = " ".length() << (0x54 ^ 0x51);
        intConstants[59] = " ".length() << (" ".length() << " ".length()) ^ (0x5c ^ 0x79);
        intConstants[60] = (" ".length() << "   ".length() ^ (0x5e ^ 0x47)) << " ".length();
        intConstants[61] = 0x45 ^ 0x66;
        intConstants[62] = 220 + 199 - 368 + 192 ^ (0x7a ^ 0x5d) << (" ".length() << " ".length());
        intConstants[63] = ((0xaa ^ 0xaf) << " ".length() ^ "   ".length()) << (" ".length() << " ".length());
        intConstants[64] = (0xe3 ^ 0xb6) << " ".length() ^ 81 + 6 - 51 + 107;
        intConstants[65] = (0x7b ^ 0x7c) << "   ".length() ^ (0x66 ^ 0x35);
        intConstants[66] = ((0xbf ^ 0xa6) << " ".length() ^ (0xa3 ^ 0x82)) << " ".length();
        intConstants[67] = 0xb4 ^ 0x83 ^ " ".length() << (" ".length() << (" ".length() << " ".length()));
        intConstants[68] = 8 ^ 0x73 ^ (0xbd ^ 0xba) << (" ".length() << " ".length());
        intConstants[69] = 0x5b ^ 0x72;
        intConstants[70] = (0xb4 ^ 0x8f ^ (0x9d ^ 0x92) << (" ".length() << " ".length())) << "   ".length();
        intConstants[71] = (0x97 ^ 0x8e ^ "   ".length() << (" ".length() << " ".length())) << " ".length();
        intConstants[72] = 0x98 ^ 0xb3;
        intConstants[73] = ((0x58 ^ 0x4f) << "   ".length() ^ 75 + 113 - 38 + 29) << (" ".length() << " ".length());
        intConstants[74] = 0x48 ^ 0x65;
        intConstants[75] = 0xba ^ 0x87;
        intConstants[76] = (0x32 ^ 0x63 ^ (0xe1 ^ 0xc2) << " ".length()) << " ".length();
        intConstants[77] = (0x39 ^ 0x36) << "   ".length() ^ (0x12 ^ 0x45);
        intConstants[78] = (31 + 469 - 345 + 346 << " ".length()) + (309 + 13 - 202 + 249 << " ".length()) - (0x67 ^ 0x28)
                + (134 + 201 - 245 + 119 << "   ".length()) << " ".length();
        intConstants[79] = (0x9f ^ 0xae) << " ".length();
        intConstants[80] = (0x83 ^ 0x8a) << "   ".length();
        intConstants[81] = 0xda ^ 0x8d ^ (0x39 ^ 0x30) << (" ".length() << " ".length());
        intConstants[82] = 0x75 ^ 0x3e ^ "   ".length() << " ".length();
        intConstants[83] = 0x3d ^ 0x48;
        intConstants[84] = (0x2c ^ 1) << " ".length();
        intConstants[85] = (0x75 ^ 0x78) << (" ".length() << (" ".length() << " ".length())) ^ 97 + 106 - 99 + 25;
        intConstants[86] = 8 ^ 0x47;
        intConstants[87] = 0x10 ^ 0x21;
        intConstants[88] = 0x46 ^ 0x7b ^ (0x18 ^ 0xf) << (" ".length() << " ".length());
        intConstants[89] = 0x40 ^ 0x7b ^ " ".length() << " ".length();
        intConstants[90] = (0x2b ^ 0x26) << "   ".length();
        intConstants[91] = ((0xa5 ^ 0xa0) << (" ".length() << (" ".length() << " ".length())) ^ (0x24 ^ 0x5f))
                << " ".length();
        intConstants[92] = 0x41 ^ 0x38;
        intConstants[93] = ((0x40 ^ 0x15) << " ".length() ^ 28 + 0 - -47 + 66) << " ".length();
        intConstants[94] = 9 ^ 0x28 ^ (0x7c ^ 0x61) << (" ".length() << " ".length());
        intConstants[95] = 0xa5 ^ 0x90;
        intConstants[96] = 68 + 93 - 137 + 103 ^ (0xaa ^ 0xad) << (" ".length() << " ".length());
        intConstants[97] = (0x3b ^ 2) << " ".length();
        intConstants[98] = 0xf6 ^ 0x93;
        intConstants[99] = 0x9a ^ 0xa7 ^ (0x5a ^ 0x65) << " ".length();
        intConstants[100] = (0x97 ^ 0xa6) << " ".length() ^ (0x23 ^ 0x30);
        intConstants[101] = 0x7b ^ 0x72 ^ (0x8b ^ 0x82) << "   ".length();
        intConstants[102] = (0xa5 ^ 0xaa) << "   ".length();
        intConstants[103] = (0x3c ^ 0x31 ^ "   ".length() << " ".length()) << "   ".length();
        intConstants[104] = 0x10 ^ 0x79;
        intConstants[105] = 0x2e ^ 0x77;
        intConstants[106] = 0xd0 ^ 0x87;
        intConstants[107] = (0xb8 ^ 0x85) << " ".length();
        intConstants[108] = ((0xaa ^ 0xa7) << " ".length() ^ (0x72 ^ 0x49)) << " ".length();
        intConstants[109] = (0x1a ^ 0x73 ^ (0x67 ^ 0x4e) << " ".length()) << " ".length();
        intConstants[110] = ((0xa2 ^ 0xb9) << (" ".length() << " ".length()) ^ (0x5a ^ 0x2b)) << " ".length();
        intConstants[111] = 0x44 ^ 0x7f;
        intConstants[112] = (0x37 ^ 0x38) << (" ".length() << " ".length());
        intConstants[113] = (0x3e ^ 0x7f ^ (0x6b ^ 0x44) << " ".length()) << " ".length();
        intConstants[114] = 0x23 ^ 0x1c ^ (0x48 ^ 0x5f) << " ".length() & ~((0x62 ^ 0x75) << " ".length());
        intConstants[115] = " ".length() << ("   ".length() << " ".length());
        intConstants[116] = (" ".length() ^ " ".length() << (" ".length() << (" ".length() << " ".length())))
                << (" ".length() << " ".length());
        intConstants[117] = 0xfc ^ 0xb9;
        intConstants[118] = ((0x35 ^ 0x1e) << " ".length() ^ (0 ^ 0x75)) << " ".length();
        intConstants[119] = ((0xfc ^ 0xc7) << " ".length() ^ (0x20 ^ 0x73)) << " ".length();
        intConstants[120] = (24 + 98 - -2 + 15 ^ (0x7f ^ 0x6c) << "   ".length()) << (" ".length() << " ".length());
        intConstants[121] = (0x74 ^ 0x73 ^ (0x7c ^ 0x6b) << " ".length()) << " ".length();
        intConstants[122] = (92 + 133 - 146 + 70 ^ (0xed ^ 0xa4) << " ".length())
                << (" ".length() << (" ".length() << " ".length()));
        intConstants[123] = (0x8c ^ 0x83) << (" ".length() << (" ".length() << " ".length())) ^ 159 + 145 - 248 + 115;
        intConstants[124] = (0x71 ^ 0x66) << (" ".length() << " ".length());
        intConstants[125] = 101 + 49 - 110 + 115 ^ (0x75 ^ 0x16) << " ".length();
        intConstants[126] = (0x4e ^ 0x61) << " ".length();
        intConstants[127] = 0x19 ^ 0x46;
        intConstants[128] = "   ".length() << (0xe ^ 0xb);
    }

    /**
     * The comparison helpers below each wrap a single primitive or reference comparison with no
     * side effects.
     */
    private static boolean intEquals(int left, int right) {
        return left == right;
    }

    private static boolean intAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean intLess(int left, int right) {
        return left < right;
    }

    private static boolean intGreater(int left, int right) {
        return left > right;
    }

    private static boolean notSame(Object left, Object right) {
        return left != right;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Resets every static field to its default. Afterwards intConstants and messages are null, so
     * constructors, update, draw and networkLoop all fail with NullPointerException until
     * cinitclone runs again.
     */
    public static void clears() {
        stopped = false;
        authenticated = false;
        messages = null;
        flushPending = false;
        intConstants = null;
    }

    /** Throws any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so callers need no throws clause.
        // The cast is erased at runtime, so the original throwable, checked or not, is thrown
        // unchanged and the method never returns normally.
        throw (T) thrown;
    }
}
