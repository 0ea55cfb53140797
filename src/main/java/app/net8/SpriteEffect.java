/*
 * Animates short sprite effects queued on SocketWorker.primaryList, and runs a blocking loop that
 * loads a catalog and a message list from a server. The spawn methods take a frame set from
 * World.effects and choose how the effect ends: after a number of full passes through its frames,
 * or once a wall-clock deadline passes. The tracking variants copy a Player's position on every
 * draw. update advances one frame per call and takes the effect off primaryList, while dispatch
 * only draws. runNetworkLoop reconnects every 3120 ms until a reply matches the expected text and
 * the catalog parses, then fills the UpdateMidlet tables, the message lists and the screen layout.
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
 * Each instance is one live effect. The spawn methods add it to SocketWorker.primaryList, and
 * update is the only code here that removes it. The static half holds the loading flags, the
 * received message list and the constant table that both halves read.
 */
public final class SpriteEffect extends SocketWorker
{
    /**
     * Frame set picked from World.effects at spawn. Its frames array gives each frame's offsets
     * and the z value passed to the renderer, and update compares its count before removal. Only
     * the spawn methods assign it.
     */
    private ClientSession frames;
    /**
     * Index into frames.frames of the frame that dispatch draws. update advances it by one per
     * call and wraps it to 0 at the end of a pass.
     */
    private int frameIndex;
    /**
     * Anchor position. For a tracking effect dispatch overwrites it from the target on each draw;
     * otherwise it keeps the spawn position.
     */
    private int x, y;
    /**
     * Multiplier for the x offset of each frame, starting at CONSTANTS[0], which is 1. Only
     * spawnScaled changes it, and dispatch passes a different mode to the renderer whenever it is
     * not 1.
     */
    private int scale = CONSTANTS[0];
    /**
     * Player to follow, or null for a fixed effect. A non-null target also makes the effect
     * subject to the periodic removal check in update.
     */
    private Player target;
    /**
     * Full passes through the frames that remain for an effect without a deadline. It starts at
     * CONSTANTS[1], which is 0, so spawnTimed effects keep 0 here and never read it.
     */
    private short lifetime = (short)CONSTANTS[1];
    /**
     * Deadline in milliseconds since the epoch. 0 means the effect ends by counting passes, and
     * any other value selects the timed branch in update.
     */
    private long expireTime = 0L;
    /**
     * While loading is true, runNetworkLoop keeps running, and it clears loading only after a full
     * successful parse. connected holds whether the last reply line matched the expected text.
     */
    public static boolean loading, connected;
    /**
     * List that runNetworkLoop appends trimmed message entries to. initStatics replaces it with a
     * new empty instance and clears sets it to null.
     */
    public static ServerLink5 messages;
    /**
     * Set once a handshake has been written. While it is true, the loop no longer calls
     * GameCanvas.showWaiting before each sleep.
     */
    public static boolean pending;
    /**
     * Table of integers built by initConstants and used throughout in place of literals. Instance
     * field initializers read it, so it must be filled before any effect is constructed.
     */
    private static int[] CONSTANTS;

    /**
     * Builds the constant table first because everything after it, including new effects, reads
     * it, then starts an empty message list. A second call drops any messages already received by
     * replacing the list.
     */
    public static void initStatics()
    {
        initConstants();
        messages = new ServerLink5();
    }

    /**
     * Places an effect at a fixed position that plays its frames lifetime times. The index goes
     * straight into World.effects, so an out-of-range index throws before anything is queued.
     * The lifetime is cast to short, so values outside the short range wrap. For example, 40000
     * becomes -25536, and that effect is removed at the end of its first pass.
     */
    public static void spawn(int index, int x, int y, int lifetime)
    {
        SpriteEffect effect;
        (effect = new SpriteEffect()).frames = World.effects[index];
        effect.x = x;
        effect.y = y;
        effect.lifetime = (short)lifetime;
        // Adding to primaryList is what makes the effect live. Nothing checks for an existing
        // effect at the same spot, so repeated calls stack effects.
        SocketWorker.primaryList.addElement(effect);
    }

    /**
     * Works like spawn, but the frame's x offset is multiplied by scale while the y offset is not.
     * A scale of 1 behaves like spawn. Any other value, including 0 or a negative one, switches
     * the draw mode and changes the x offsets. For example, scale -1 turns an offset of 6 into -6,
     * and scale 0 puts every frame at the anchor's x.
     */
    public static void spawnScaled(int index, int x, int y, int lifetime, byte scale)
    {
        SpriteEffect effect;
        (effect = new SpriteEffect()).frames = World.effects[index];
        effect.x = x;
        effect.y = y;
        effect.lifetime = (short)lifetime;
        effect.scale = scale;
        SocketWorker.primaryList.addElement(effect);
    }

    /**
     * x and y stay at 0 until the first dispatch copies the target's position, so nothing
     * reads them before the first draw.
     */
    public static void spawnTracking(int index, Player target, int lifetime)
    {
        SpriteEffect effect;
        (effect = new SpriteEffect()).frames = World.effects[index];
        // A non-null target switches dispatch to follow mode and enables the periodic removal in
        // update. With a null target the effect stays fixed at 0,0.
        effect.target = target;
        effect.lifetime = (short)lifetime;
        SocketWorker.primaryList.addElement(effect);
    }

    /**
     * Ties an effect to a target and ends it by clock instead of by passes. The frames loop until
     * the deadline, and lifetime keeps its default and is not read.
     */
    public static void spawnTimed(int index, Player target, int duration)
    {
        SpriteEffect effect;
        (effect = new SpriteEffect()).frames = World.effects[index];
        effect.target = target;
        // CONSTANTS[2] is 1000, so a duration of 3 puts the deadline 3000 ms after now. A duration
        // of 0 still gives a nonzero deadline, so the effect stays in timed mode and is removed on
        // the first update after the clock moves past it.
        effect.expireTime = System.currentTimeMillis() + duration * SpriteEffect.CONSTANTS[2];
        SocketWorker.primaryList.addElement(effect);
    }

    /**
     * Draws the current frame without advancing frameIndex, so several draws between updates show
     * the same frame. The position is the anchor plus the frame offset, and only the x offset is
     * multiplied by scale. For example, anchor (100, 50), offset (-4, 7) and scale 2 give (92,
     * 57). A frame whose position fails GameCanvas.isInsideViewport is skipped.
     */
    @Override
    public final void dispatch(final ScaledGraphics scaledGraphics)
    {
        // A tracking effect follows its target's position.
        if (SpriteEffect.isNotNull(this.target))
        {
            this.x = this.target.x;
            this.y = this.target.y;
        }
        final int n = this.x + this.frames.frames[this.frameIndex].x * this.scale;
        final int n2 = this.y + this.frames.frames[this.frameIndex].y;
        // The viewport test uses the offset position, not the anchor, so an effect whose anchor is
        // on screen can still skip frames that reach outside.
        if (SpriteEffect.isNonZero(GameCanvas.isInsideViewport(n, n2) ? 1 : 0))
        {
            // The frame's z value goes through to Renderer2.drawFrame with the position. The next
            // argument is CONSTANTS[1] (0) at scale 1 and CONSTANTS[3] (2) otherwise, and the last
            // is always CONSTANTS[4] (3).
            Renderer2.drawFrame(scaledGraphics, this.frames.frames[this.frameIndex].z, n, n2, (SpriteEffect.isEqual(this.scale, SpriteEffect.CONSTANTS[0])) ? SpriteEffect.CONSTANTS[1] : SpriteEffect.CONSTANTS[3], SpriteEffect.CONSTANTS[4]);
        }
    }

    /**
     * Advances the animation by one frame per call and decides removal, in one of two modes chosen
     * by expireTime. In timed mode the frames loop freely until the clock passes the deadline. In
     * pass mode each wrap of frameIndex uses up one unit of lifetime. With 4 frames and lifetime
     * 2, the index runs 1, 2, 3, then 0 with lifetime 1, then 1, 2, 3, and the eighth call removes
     * the effect.
     */
    @Override
    public final void update()
    {
        // compareLong gives 0 only for exactly 0, so a negative deadline also takes the timed
        // branch.
        if (SpriteEffect.isNonZero(SpriteEffect.compareLong(this.expireTime, 0L)))
        {
            // CONSTANTS[0] is 1, so the index moves by one frame per update.
            this.frameIndex += SpriteEffect.CONSTANTS[0];
            if (SpriteEffect.isAtLeast(this.frameIndex, this.frames.frames.length))
            {
                // Wraps to the first frame without touching lifetime, because timed effects loop
                // until the deadline whatever the pass count.
                this.frameIndex = SpriteEffect.CONSTANTS[1];
            }
            // The test is strictly greater than zero, so an update that lands on the exact
            // deadline millisecond keeps the effect for one more call.
            if (SpriteEffect.isPositive(SpriteEffect.compareLong(System.currentTimeMillis() - this.expireTime, 0L)))
            {
                // CONSTANTS[5] is 120. Only an effect whose frame set has that count resets
                // GameCanvas.hudHidden to false as it ends.
                if (SpriteEffect.isEqual(this.frames.count, SpriteEffect.CONSTANTS[5]))
                {
                    GameCanvas.hudHidden = (SpriteEffect.CONSTANTS[1] != 0);
                }
                // The index was already advanced and wrapped above, so an effect removed here
                // keeps frameIndex inside the array.
                SocketWorker.primaryList.removeElement(this);
            }
        }
        else
        {
            // In pass mode the index is advanced first and checked afterwards, so it reaches
            // frames.length at the end of every pass before the decision below.
            this.frameIndex += SpriteEffect.CONSTANTS[0];
            if (SpriteEffect.isAtLeast(this.frameIndex, this.frames.frames.length))
            {
                // lifetime drops by 1 per completed pass. Because the test is <= 0, a starting
                // value of 0 or 1 both end after the first pass, as does a negative value produced
                // by the short cast in spawn.
                this.lifetime -= SpriteEffect.CONSTANTS[0];
                if (SpriteEffect.isNonPositive(this.lifetime))
                {
                    // The same count check and hudHidden reset as the timed branch, so both ways
                    // of ending behave alike for that frame set.
                    if (SpriteEffect.isEqual(this.frames.count, SpriteEffect.CONSTANTS[5]))
                    {
                        GameCanvas.hudHidden = (SpriteEffect.CONSTANTS[1] != 0);
                    }
                    // frameIndex is not reset on this path, so it stays equal to frames.length.
                    SocketWorker.primaryList.removeElement(this);
                }
                else
                {
                    // Passes remain, so the animation restarts at the first frame.
                    this.frameIndex = SpriteEffect.CONSTANTS[1];
                }
            }
        }
        // Periodically drop effects whose target is no longer an active player.
        if (SpriteEffect.isZero(GameCanvas.frameCounter % SpriteEffect.CONSTANTS[6]) && SpriteEffect.isNotNull(this.target) && SpriteEffect.isNotSame(this.target, Player.current()) && SpriteEffect.isZero(World.players.contains(this.target) ? 1 : 0))
        {
            // The check runs only on updates where GameCanvas.frameCounter is a multiple of
            // CONSTANTS[6], which is 11. It never removes an effect that follows Player.current(),
            // and fixed effects with a null target are never removed by it.
            SocketWorker.primaryList.removeElement(this);
        }
    }

    /**
     * Blocks the calling thread and returns at once if loading is already false. Each pass sleeps
     * 3120 ms, opens a fresh socket, sends LobbyScreen.handshake and checks the first reply line.
     * It then reads a fixed sequence: header, line count, that many body lines, footer, catalog
     * line and message line. Every failure leads to another pass, so within this method the only
     * way out is the success path that clears loading.
     */
    public static void runNetworkLoop()
    {
        // Polls the server until the catalog data has been received and applied.
        while (!SpriteEffect.isZero(SpriteEffect.loading ? 1 : 0))
        {
            try
            {
                // showWaiting runs on each pass until a handshake has been sent, and later retries
                // skip it.
                if (SpriteEffect.isZero(SpriteEffect.pending ? 1 : 0))
                {
                    GameCanvas.showWaiting();
                }
                // The sleep also comes before the first attempt, so even a reachable server is
                // contacted no earlier than 3120 ms after the call. An interrupt lands in the
                // outer catch and starts the next pass.
                Thread.sleep(3120L);
                // The host is rebuilt on every pass: pairsToString turns one byte table into a key
                // and decryptBlowfish uses it on a second table. These two lines sit outside the
                // inner try, so an exception here is caught by the outer catch and retried without
                // a prompt.
                final String hostKey = StringDecoder.pairsToString(new byte[]{(byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[8], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[9], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[8], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[14], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[17], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[19], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[22], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[9]});
                final String host = StringDecoder.decryptBlowfish(hostKey, StringDecoder.pairsToString(new byte[]{(byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[26], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[27], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[28], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[29], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[30], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[26], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[31], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[32], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[34], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[37], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[29], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[8], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[44], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[47], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[50], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[53], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[29], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[58], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[61], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[64], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[67], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[29], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[72], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[72]}));
                final int port = SpriteEffect.CONSTANTS[75];
                // try-with-resources closes the socket at the end of every pass, on success or
                // failure. The reader and writer built on it are not closed separately.
                try (Socket socket = SocketFactory.open(host, port))
                {
                    final OutputStream outputStream = socket.getOutputStream();
                    // Auto-flush is on because CONSTANTS[0] is 1, so println sends the handshake
                    // at once without an explicit flush.
                    final PrintWriter printWriter = new PrintWriter(new OutputStreamWriter(outputStream, StandardCharsets.UTF_8), SpriteEffect.CONSTANTS[0] != 0);
                    final InputStream inputStream = socket.getInputStream();
                    // Both directions use UTF-8, so the handshake and the reply lines are encoded
                    // the same way whatever the platform default is.
                    final BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
                    // Each attempt opens a new connection, so connected is cleared and the client
                    // id is sent on every attempt.
                    SpriteEffect.connected = (SpriteEffect.CONSTANTS[1] != 0);
                    if (SpriteEffect.isZero(SpriteEffect.connected ? 1 : 0))
                    {
                        printWriter.println(LobbyScreen.handshake);
                        // pending stays true from here on, and nothing in this method resets it.
                        SpriteEffect.pending = (SpriteEffect.CONSTANTS[0] != 0);
                    }
                    // readLine returns null if the server closes without sending a line. trim then
                    // throws NullPointerException, which the inner catch turns into the failure
                    // prompt.
                    final String line = bufferedReader.readLine();
                    final String reply = line.trim();
                    final String replyKey = StringDecoder.pairsToString(new byte[]{(byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[22], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[76], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[67], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[22], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[76], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[9], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[8], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[19]});
                    // The expected reply is decoded the same way as the host. connected is true
                    // only on an exact, case-sensitive match of the trimmed line.
                    SpriteEffect.connected = reply.equals(StringDecoder.decryptBlowfish(replyKey, StringDecoder.pairsToString(new byte[]{(byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[44], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[77], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[78], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[79], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[78], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[80], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[81], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[82], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[83], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[29], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[64], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[72]})));
                    // On a match the rest of the reply is read on the same connection. On a
                    // mismatch only one more line is read.
                    if (SpriteEffect.isNonZero(SpriteEffect.connected ? 1 : 0))
                    {
                        // From here the reads must follow the server's line order exactly, because
                        // an extra or missing line shifts every later field.
                        final String header = bufferedReader.readLine();
                        // A non-numeric count throws NumberFormatException outside the parse try,
                        // so it shows the general failure prompt instead of the parse error
                        // prompt. A count of 0 or less reads no body lines.
                        final int lineCount = Integer.parseInt(bufferedReader.readLine());
                        // Body lines are joined into one string with a decoded separator after
                        // each line, including the last, so lines A and B give A, separator, B,
                        // separator.
                        final StringBuffer buffer = new StringBuffer();
                        for (int i = SpriteEffect.CONSTANTS[1]; !SpriteEffect.isAtLeast(i, lineCount); i++)
                        {
                            // append returns the same buffer, so appended and buffer are one
                            // object and the separator lands right after the line just read. A
                            // null line from an early end of stream is appended as the text null.
                            final StringBuffer appended = buffer.append(bufferedReader.readLine());
                            final String separatorKey = StringDecoder.pairsToString(new byte[]{(byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[25], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[84], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[76], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[85], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[53], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[8], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[84], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[86]});
                            appended.append(StringDecoder.decryptBlowfish(separatorKey, StringDecoder.pairsToString(new byte[]{(byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[87], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[88], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[17], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[89], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[8], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[58], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[50], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[30], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[90], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[9], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[91], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[72]})));
                        }
                        // footer is the line right after the counted body lines. A count that is
                        // too low or too high makes this read a body line or the catalog line
                        // instead.
                        final String footer = bufferedReader.readLine();
                        // The catalog line is read before the message line, but the messages are
                        // split first. The read order follows the server's order, not the
                        // processing order.
                        final String catalogLine = bufferedReader.readLine();
                        final String messageLine = bufferedReader.readLine();
                        final String messageKey = StringDecoder.pairsToString(new byte[]{(byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[17], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[25], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[19], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[92], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[25], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[9], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[93], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[53]});
                        // Network.split with a decoded delimiter gives the message entries. This
                        // runs before the parse try, so an exception here gets the general failure
                        // prompt.
                        final String[] array = Network.split(messageLine, StringDecoder.decryptBlowfish(messageKey, StringDecoder.pairsToString(new byte[]{(byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[19], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[44], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[94], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[30], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[34], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[19], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[26], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[32], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[92], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[87], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[64], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[72]})));
                        // The overlay is cleared once the reply is accepted and before parsing, so
                        // it stays cleared even if the catalog proves malformed and the loop
                        // retries.
                        GameCanvas.overlay = null;
                        try
                        {
                            final String catalogKey = StringDecoder.pairsToString(new byte[]{(byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[17], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[25], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[19], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[92], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[25], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[9], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[93], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[53]});
                            // The catalog line is split with a delimiter built from the same
                            // constant indices as the message delimiter above.
                            final String[] entries = Network.split(catalogLine, StringDecoder.decryptBlowfish(catalogKey, StringDecoder.pairsToString(new byte[]{(byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[19], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[44], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[94], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[30], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[34], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[19], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[26], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[32], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[92], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[87], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[64], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[72]})));
                            // The five UpdateMidlet tables are reallocated with one slot per entry
                            // before any entry is parsed, which replaces whatever an earlier pass
                            // stored.
                            UpdateMidlet.entryNames = new String[entries.length];
                            UpdateMidlet.entryPaths = new String[entries.length];
                            UpdateMidlet.entrySizes = new short[entries.length];
                            UpdateMidlet.entryFlags = new byte[entries.length];
                            UpdateMidlet.entryIndices = new int[entries.length];
                            for (int i = SpriteEffect.CONSTANTS[1]; !SpriteEffect.isAtLeast(i, entries.length); i++)
                            {
                                // Each entry is trimmed and split into fields with another decoded
                                // delimiter. It needs at least four fields, and a shorter entry
                                // throws ArrayIndexOutOfBoundsException into the parse catch.
                                final String entry = entries[i].trim();
                                final String fieldKey = StringDecoder.pairsToString(new byte[]{(byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[95], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[8], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[85], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[93], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[25], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[8], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[67], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[22]});
                                final String[] fields = Network.split(entry, StringDecoder.decryptBlowfish(fieldKey, StringDecoder.pairsToString(new byte[]{(byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[53], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[96], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[77], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[22], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[25], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[19], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[97], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[98], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[5], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[83], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[25], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[72]})));
                                // Field 0 is stored as the name and field 1 as the path, since
                                // CONSTANTS[1] is 0 and CONSTANTS[0] is 1. Fields after the fourth
                                // are ignored.
                                UpdateMidlet.entryNames[i] = fields[SpriteEffect.CONSTANTS[1]];
                                UpdateMidlet.entryPaths[i] = fields[SpriteEffect.CONSTANTS[0]];
                                // Field 2 must fit a short and field 3 a byte, or parseShort and
                                // parseByte throw NumberFormatException. For example, a size of
                                // 40000 fails, and 127 is the largest flag value accepted.
                                UpdateMidlet.entrySizes[i] = Short.parseShort(fields[SpriteEffect.CONSTANTS[3]]);
                                UpdateMidlet.entryFlags[i] = Byte.parseByte(fields[SpriteEffect.CONSTANTS[4]]);
                                // The index is the entry's position in the catalog line, so the
                                // table starts as the identity mapping.
                                UpdateMidlet.entryIndices[i] = i;
                            }
                            // The lines and the list entries are kept only once the whole table has
                            // been read, so a pass that fails adds nothing that the next pass adds
                            // again.
                            MainScreen2.messages.addElement(header);
                            MainScreen2.messages.addElement(buffer.toString());
                            MainScreen2.messages.addElement(footer);
                            for (int i = SpriteEffect.CONSTANTS[1]; !SpriteEffect.isAtLeast(i, array.length); i++)
                            {
                                // Entries are appended to the existing list. Each entry is trimmed
                                // first.
                                SpriteEffect.messages.addElement(array[i].trim());
                            }

                            // These calls run only after every entry has parsed. If any of them
                            // throws, loading stays true and the whole exchange is repeated on the
                            // next pass.
                            UpdateMidlet.saveIndex();
                            AppState.printMessages();
                            GameCanvas.initScreenLayout();
                            GameCanvas.gameMenu.refresh();
                            // Clearing loading here is the loop's success exit. CONSTANTS[1] is 0,
                            // so this stores false.
                            SpriteEffect.loading = (SpriteEffect.CONSTANTS[1] != 0);
                        }
                        catch (Exception parseError)
                        {
                            // Any exception from the catalog parse or the follow-up calls shows a
                            // decoded error prompt and leaves loading set, so the loop reconnects
                            // after the next sleep.
                            final String errorKey = StringDecoder.pairsToString(new byte[]{(byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[92], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[86], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[67], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[86], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[92], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[67], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[93], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[17]});
                            GameCanvas.showPrompt(StringDecoder.decryptBlowfish(errorKey, StringDecoder.pairsToString(new byte[]{(byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[100], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[37], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[93], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[84], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[101], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[69], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[47], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[102], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[50], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[103], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[93], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[79], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[104], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[9], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[9], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[53], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[9], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[64], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[69], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[78], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[105], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[87], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[34], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[101], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[32], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[80], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[25], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[95], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[44], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[97], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[50], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[34], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[102], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[103], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[9], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[82], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[47], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[84], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[47], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[101], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[105], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[28], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[79], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[72]})));
                        }
                    }
                    else
                    {
                        // The reply did not match, so the next line from the server is shown as
                        // the prompt and loading stays set for another try.
                        GameCanvas.showPrompt(bufferedReader.readLine());
                    }
                }
                catch (Exception ex)
                {
                    // Connection failures, stream errors, null lines and a bad line count all end
                    // here. The stack trace goes to standard error and a decoded failure prompt is
                    // shown.
                    ex.printStackTrace();
                    final String failureKey = StringDecoder.pairsToString(new byte[]{(byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[25], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[17], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[93], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[14], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[84], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[22], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[8], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[17]});
                    GameCanvas.showPrompt(StringDecoder.decryptBlowfish(failureKey, StringDecoder.pairsToString(new byte[]{(byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[26], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[103], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[98], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[118], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[37], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[98], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[94], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[95], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[83], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[100], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[92], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[29], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[17], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[93], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[117], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[29], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[84], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[14], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[102], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[91], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[114], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[104], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[90], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[69], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[89], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[90], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[78], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[114], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[86], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[47], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[114], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[83], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[53], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[30], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[74], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[32], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[102], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[53], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[19], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[80], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[30], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[100], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[9], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[34], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[115], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[50], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[64], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[82], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[76], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[117], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[95], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[90], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[17], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[64], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[72], (byte)SpriteEffect.CONSTANTS[1], (byte)SpriteEffect.CONSTANTS[72]})));
                }
            }
            catch (Exception e)
            {
                // Exceptions from the sleep, from decoding the host, or from showPrompt inside the
                // catch above are dropped here, and the loop goes straight back to its test of
                // loading.
                continue;
            }
        }
    }

    /**
     * Fills the 125-slot table by evaluating integer expressions that depend only on literals and
     * string lengths, so the table comes out the same on every call. The slots the effects use are
     * CONSTANTS[0] = 1, CONSTANTS[1] = 0, CONSTANTS[3] = 2 and CONSTANTS[4] = 3. Other slots
     * supply the byte values for the decoded strings and the port.
     */
    private static void initConstants()
    {
        SpriteEffect.CONSTANTS = new int[125];
        // The length of a one-character string gives 1, and the shorter expressions below build 2
        // and 3 the same way.
        SpriteEffect.CONSTANTS[0] = " ".length();
        // Both XORs give the same value, so this is x & ~x, which is always 0.
        SpriteEffect.CONSTANTS[1] = (0x8f ^ 0x94) << " ".length() & ~((0x9c ^ 0x87) << " ".length());
        // 5 ^ 0x6c is 105 and (0xbc ^ 0xb9) << 2 is 20, because shifts bind tighter than XOR. 105
        // ^ 20 is 125, and shifting that left by 3 gives 1000.
        SpriteEffect.CONSTANTS[2] = (5 ^ 0x6c ^ (0xbc ^ 0xb9) << (" ".length() << " ".length())) << "   ".length();
        SpriteEffect.CONSTANTS[3] = " ".length() << " ".length();
        SpriteEffect.CONSTANTS[4] = "   ".length();
        // 15 << 3 gives 120, the frame count that triggers the hudHidden reset in update.
        SpriteEffect.CONSTANTS[5] = (0x71 ^ 0x7e) << "   ".length();
        // Gives 11, the frameCounter period of the removal check in update.
        SpriteEffect.CONSTANTS[6] = 0xcd ^ 0xc6;
        SpriteEffect.CONSTANTS[7] = " ".length() << (" ".length() << (" ".length() << " ".length()));
        SpriteEffect.CONSTANTS[8] = (0x9c ^ 0x99) << " ".length() ^ (0x56 ^ 0x6b);
        SpriteEffect.CONSTANTS[9] = (0x49 ^ 0x50) << " ".length();
        SpriteEffect.CONSTANTS[10] = " ".length() << (" ".length() << " ".length());
        SpriteEffect.CONSTANTS[11] = "   ".length() << (" ".length() << " ".length()) ^ (0xa7 ^ 0xae);
        SpriteEffect.CONSTANTS[12] = "   ".length() << " ".length();
        SpriteEffect.CONSTANTS[13] = 0x29 ^ 0x2e;
        SpriteEffect.CONSTANTS[14] = (152 + 63 - 107 + 67 ^ (0x3e ^ 0x19) << (" ".length() << " ".length())) << " ".length();
        SpriteEffect.CONSTANTS[15] = " ".length() << "   ".length();
        SpriteEffect.CONSTANTS[16] = 0x72 ^ 0x7b;
        SpriteEffect.CONSTANTS[17] = ((0x65 ^ 0x76) << (" ".length() << " ".length()) ^ (0x97 ^ 0xc2)) << (" ".length() << " ".length());
        SpriteEffect.CONSTANTS[18] = ((0xd5 ^ 0xc4) << "   ".length() ^ 44 + 136 - 90 + 51) << " ".length();
        SpriteEffect.CONSTANTS[19] = 0x84 ^ 0xb7;
        SpriteEffect.CONSTANTS[20] = "   ".length() << (" ".length() << " ".length());
        SpriteEffect.CONSTANTS[21] = (0 ^ 7) << (" ".length() << " ".length()) ^ (0x25 ^ 0x34);
        SpriteEffect.CONSTANTS[22] = (0x81 ^ 0x9a) << " ".length();
        SpriteEffect.CONSTANTS[23] = (0x49 ^ 0x2e ^ "   ".length() << (0x87 ^ 0x82)) << " ".length();
        SpriteEffect.CONSTANTS[24] = 0xc9 ^ 0xc6;
        SpriteEffect.CONSTANTS[25] = "   ".length() << (" ".length() << (" ".length() << " ".length()));
        SpriteEffect.CONSTANTS[26] = 0x6f ^ 0x28 ^ (0xae ^ 0xab) << (" ".length() << " ".length());
        SpriteEffect.CONSTANTS[27] = (0x23 ^ 0x2e) << " ".length() ^ (0x77 ^ 0x24);
        SpriteEffect.CONSTANTS[28] = 0xdc ^ 0x97;
        SpriteEffect.CONSTANTS[29] = 0x7a ^ 0xd;
        SpriteEffect.CONSTANTS[30] = (0x6b ^ 0x6e) << (" ".length() << (" ".length() << " ".length()));
        SpriteEffect.CONSTANTS[31] = (0x34 ^ 3) << " ".length();
        SpriteEffect.CONSTANTS[32] = (0x6b ^ 0x70 ^ (0x54 ^ 0x43) << " ".length()) << " ".length();
        SpriteEffect.CONSTANTS[33] = 0xb9 ^ 0xa8;
        SpriteEffect.CONSTANTS[34] = (121 + 82 - 72 + 0 ^ (0xf7 ^ 0xbc) << " ".length()) << (" ".length() << " ".length());
        SpriteEffect.CONSTANTS[35] = (112 + 102 - 144 + 83 ^ (0xb2 ^ 0xbb) << (" ".length() << (" ".length() << " ".length()))) << " ".length();
        SpriteEffect.CONSTANTS[36] = 0xb ^ 0x18;
        SpriteEffect.CONSTANTS[37] = 0x15 ^ 0x52;
        SpriteEffect.CONSTANTS[38] = (0x75 ^ 0x60 ^ " ".length() << (" ".length() << (" ".length() << " ".length()))) << (" ".length() << " ".length());
        SpriteEffect.CONSTANTS[39] = 0x40 ^ 0x55;
        SpriteEffect.CONSTANTS[40] = (0x5a ^ 0x51) << " ".length();
        SpriteEffect.CONSTANTS[41] = 0xd0 ^ 0xc7;
        SpriteEffect.CONSTANTS[42] = "   ".length() << "   ".length();
        SpriteEffect.CONSTANTS[43] = 0x55 ^ 0x4c;
        SpriteEffect.CONSTANTS[44] = ((0xa1 ^ 0x96) << (" ".length() << " ".length()) ^ 10 + 97 - 68 + 160) << (" ".length() << " ".length());
        SpriteEffect.CONSTANTS[45] = (" ".length() << " ".length() ^ (1 ^ 0xe)) << " ".length();
        SpriteEffect.CONSTANTS[46] = 0x99 ^ 0x82;
        SpriteEffect.CONSTANTS[47] = ((0x3e ^ 0x13) << " ".length() ^ (0x87 ^ 0xc0)) << (" ".length() << " ".length());
        SpriteEffect.CONSTANTS[48] = (0xb9 ^ 0xbe) << (" ".length() << " ".length());
        SpriteEffect.CONSTANTS[49] = 0x9d ^ 0xc6 ^ (0xa7 ^ 0x84) << " ".length();
        SpriteEffect.CONSTANTS[50] = 0x2e ^ 0x43;
        SpriteEffect.CONSTANTS[51] = (0xb8 ^ 0xb7) << " ".length();
        SpriteEffect.CONSTANTS[52] = 0x22 ^ 0x1f ^ (0x7f ^ 0x6e) << " ".length();
        SpriteEffect.CONSTANTS[53] = (0x1e ^ 0x13) << (" ".length() << " ".length());
        SpriteEffect.CONSTANTS[54] = " ".length() << ((0xff ^ 0xb0) << " ".length() ^ 132 + 102 - 84 + 5);
        SpriteEffect.CONSTANTS[55] = 0x89 ^ 0xb2 ^ (0x7a ^ 0x77) << " ".length();
        SpriteEffect.CONSTANTS[56] = (0x80 ^ 0x87 ^ (0x7e ^ 0x75) << " ".length()) << " ".length();
        SpriteEffect.CONSTANTS[57] = (0x71 ^ 0x62) << " ".length() ^ (0x2f ^ 0x2a);
        SpriteEffect.CONSTANTS[58] = 0xa9 ^ 0xc6;
        SpriteEffect.CONSTANTS[59] = (0x89 ^ 0x80) << (" ".length() << " ".length());
        SpriteEffect.CONSTANTS[60] = 34 + 26 - -87 + 4 ^ (0x22 ^ 0x7b) << " ".length();
        SpriteEffect.CONSTANTS[61] = 98 + 85 - 124 + 110 ^ (0xa5 ^ 0xc4) << " ".length();
        SpriteEffect.CONSTANTS[62] = ((0x10 ^ 0x39) << " ".length() ^ (2 ^ 0x43)) << " ".length();
        SpriteEffect.CONSTANTS[63] = (0x74 ^ 0x7f) << " ".length() ^ (0x53 ^ 0x62);
        SpriteEffect.CONSTANTS[64] = 0xef ^ 0x8c ^ " ".length() << (" ".length() << " ".length());
        SpriteEffect.CONSTANTS[65] = ((0x59 ^ 0x4c) << " ".length() ^ (0x83 ^ 0xac)) << "   ".length();
        SpriteEffect.CONSTANTS[66] = 45 + 166 - 150 + 110 ^ (0xc7 ^ 0x86) << " ".length();
        SpriteEffect.CONSTANTS[67] = (0x3f ^ 0x38) << "   ".length();
        SpriteEffect.CONSTANTS[68] = (0x7d ^ 0x68) << " ".length();
        SpriteEffect.CONSTANTS[69] = (0x3f ^ 0x2e) << "   ".length() ^ 74 + 29 - 36 + 96;
        SpriteEffect.CONSTANTS[70] = (0x45 ^ 0x4e) << (" ".length() << " ".length());
        SpriteEffect.CONSTANTS[71] = 0x7d ^ 0x50;
        SpriteEffect.CONSTANTS[72] = (0x8b ^ 0xae) << " ".length() ^ (0xb3 ^ 0xc4);
        SpriteEffect.CONSTANTS[73] = (0xd0 ^ 0xab ^ (0x23 ^ 0x38) << (" ".length() << " ".length())) << " ".length();
        SpriteEffect.CONSTANTS[74] = 43 + 2 - 10 + 104 ^ (0xb1 ^ 0x98) << (" ".length() << " ".length());
        // Shifts bind looser than addition, so the sums are formed first and the whole total is
        // shifted left by 1 at the end.
        SpriteEffect.CONSTANTS[75] = (138 + 34 - 130 + 99 << (" ".length() << (" ".length() << " ".length()))) + (1113 + 504 - -593 + 943) - (284 + 1523 - 1089 + 1429) + (0xd3 ^ 0x94) << " ".length();
        SpriteEffect.CONSTANTS[76] = (0x2e ^ 0x1f) << " ".length();
        SpriteEffect.CONSTANTS[77] = (0x6a ^ 0x63) << "   ".length();
        SpriteEffect.CONSTANTS[78] = 0xcf ^ 0xa8 ^ (0x3a ^ 0x3f) << (" ".length() << " ".length());
        SpriteEffect.CONSTANTS[79] = 0x13 ^ 0x1e ^ " ".length() << ("   ".length() << " ".length());
        SpriteEffect.CONSTANTS[80] = 0x55 ^ 0x20;
        SpriteEffect.CONSTANTS[81] = (0xa9 ^ 0x84) << " ".length();
        SpriteEffect.CONSTANTS[82] = (0x43 ^ 0x22) << " ".length() ^ 66 + 73 - 64 + 72;
        SpriteEffect.CONSTANTS[83] = 0xc7 ^ 0x88;
        SpriteEffect.CONSTANTS[84] = 0x52 ^ 0x63;
        SpriteEffect.CONSTANTS[85] = 0xa ^ 0x6b;
        SpriteEffect.CONSTANTS[86] = 0x7b ^ 0x42;
        SpriteEffect.CONSTANTS[87] = (0x4a ^ 0x47) << "   ".length();
        SpriteEffect.CONSTANTS[88] = (0x98 ^ 0xb3) << " ".length();
        SpriteEffect.CONSTANTS[89] = (0x12 ^ 0x19) << "   ".length() ^ (0x21 ^ 0);
        SpriteEffect.CONSTANTS[90] = (0x49 ^ 0x6e) << " ".length();
        SpriteEffect.CONSTANTS[91] = 0x76 ^ 0x7d ^ (0x1d ^ 0x32) << " ".length();
        SpriteEffect.CONSTANTS[92] = 0x8e ^ 0xbb;
        SpriteEffect.CONSTANTS[93] = (0x51 ^ 0x66) << (" ".length() << " ".length()) ^ 50 + 61 - 61 + 141;
        SpriteEffect.CONSTANTS[94] = (0xd ^ 0x34) << " ".length();
        SpriteEffect.CONSTANTS[95] = (0x31 ^ 0x3a) << " ".length() ^ (0xd1 ^ 0xa2);
        SpriteEffect.CONSTANTS[96] = 0x61 ^ 0x44 ^ (0x36 ^ 5) << " ".length();
        SpriteEffect.CONSTANTS[97] = 48 + 12 - -36 + 119 ^ (0x26 ^ 0x75) << " ".length();
        SpriteEffect.CONSTANTS[98] = 0xfb ^ 0xba;
        SpriteEffect.CONSTANTS[99] = (0x1d ^ 0x16) << "   ".length();
        SpriteEffect.CONSTANTS[100] = (0x48 ^ 0x6d) << " ".length() ^ (0x7a ^ 0x59);
        SpriteEffect.CONSTANTS[101] = (0x13 ^ 0x74) << " ".length() ^ 26 + 128 - 52 + 49;
        SpriteEffect.CONSTANTS[102] = 0x22 ^ 0x75;
        SpriteEffect.CONSTANTS[103] = (0x46 ^ 0x7b) << " ".length();
        SpriteEffect.CONSTANTS[104] = (0x44 ^ 0x65) << " ".length();
        SpriteEffect.CONSTANTS[105] = (0x74 ^ 0x6d ^ (0x9a ^ 0x8b) << " ".length()) << " ".length();
        SpriteEffect.CONSTANTS[106] = ((1 ^ 8) << (" ".length() << (" ".length() << " ".length())) ^ 37 + 71 - -28 + 5) << " ".length();
        SpriteEffect.CONSTANTS[107] = 0x57 ^ 0x6c;
        SpriteEffect.CONSTANTS[108] = (0x41 ^ 0x4e) << (" ".length() << " ".length());
        SpriteEffect.CONSTANTS[109] = ((0xa9 ^ 0xac) << (" ".length() << (" ".length() << " ".length())) ^ (0x8c ^ 0xc3)) << " ".length();
        SpriteEffect.CONSTANTS[110] = 0xf ^ 0x6a ^ (0x42 ^ 0x6f) << " ".length();
        SpriteEffect.CONSTANTS[111] = " ".length() << ("   ".length() << " ".length());
        SpriteEffect.CONSTANTS[112] = ((0xa ^ 0x1f) << (" ".length() << " ".length()) ^ (0x6d ^ 0x28)) << (" ".length() << " ".length());
        SpriteEffect.CONSTANTS[113] = 0xd9 ^ 0x9c;
        SpriteEffect.CONSTANTS[114] = ((0x50 ^ 0x41) << " ".length() ^ " ".length()) << " ".length();
        SpriteEffect.CONSTANTS[115] = (0x88 ^ 0xad) << " ".length();
        SpriteEffect.CONSTANTS[116] = (0xb7 ^ 0xa4) << (" ".length() << " ".length());
        SpriteEffect.CONSTANTS[117] = (0x78 ^ 0x51) << " ".length();
        SpriteEffect.CONSTANTS[118] = (0xa1 ^ 0xa6) << (" ".length() << (" ".length() << " ".length()));
        SpriteEffect.CONSTANTS[119] = 0xaa ^ 0x8d ^ (0xb7 ^ 0xa8) << (" ".length() << " ".length());
        SpriteEffect.CONSTANTS[120] = (0xf4 ^ 0x87 ^ (0xbb ^ 0xa2) << (" ".length() << " ".length())) << (" ".length() << " ".length());
        SpriteEffect.CONSTANTS[121] = (0xb1 ^ 0xc4) << " ".length() ^ 160 + 47 - 124 + 100;
        SpriteEffect.CONSTANTS[122] = (0x2e ^ 7 ^ "   ".length() << " ".length()) << " ".length();
        SpriteEffect.CONSTANTS[123] = (0xce ^ 0xc1) << "   ".length() ^ (0xb4 ^ 0x93);
        SpriteEffect.CONSTANTS[124] = "   ".length() << (0x8e ^ 0xc3 ^ (0x2a ^ 0x23) << "   ".length());
    }

    /**
     * This and the following predicates each return exactly the comparison in their body, and the
     * rest of the class calls them in place of inline comparisons.
     */
    private static boolean isEqual(final int n, final int n2)
    {
        return n == n2;
    }

    private static boolean isAtLeast(final int n, final int n2)
    {
        return n >= n2;
    }

    /**
     * A reference comparison, not equals, so a different Player object with equal state counts as
     * not the same.
     */
    private static boolean isNotSame(final Object o, final Object o2)
    {
        return o != o2;
    }

    private static boolean isNotNull(final Object o)
    {
        return o != null;
    }

    private static boolean isNonZero(final int n)
    {
        return n != 0;
    }

    private static boolean isZero(final int n)
    {
        return n == 0;
    }

    private static boolean isNonPositive(final int n)
    {
        return n <= 0;
    }

    private static boolean isPositive(final int n)
    {
        return n > 0;
    }

    /**
     * Three-way comparison that returns -1, 0 or 1. Callers here only test the result for nonzero
     * or positive.
     */
    private static int compareLong(final long n, final long n2)
    {
        return (n < n2) ? -1 : ((n == n2) ? 0 : 1);
    }

    /**
     * Resets every static field and drops the constant table. After this, constructing, updating
     * or drawing an effect throws NullPointerException until initStatics runs again, because all
     * of them read CONSTANTS.
     */
    public static void clears()
    {
        SpriteEffect.loading = false;
        SpriteEffect.connected = false;
        SpriteEffect.messages = null;
        SpriteEffect.pending = false;
        SpriteEffect.CONSTANTS = null;
    }

    /**
     * Runs once, when the class is first initialised. It calls Static.regClass and then builds the
     * constants before any instance can be constructed, so the field initializers find the table
     * filled.
     */
    static
    {
        Static.regClass(5);
        initStatics();
    }
}
